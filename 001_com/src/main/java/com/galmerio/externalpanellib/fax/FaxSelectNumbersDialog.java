/*
 * Builds a dialog with a list of rows, each holding a checkbox and a number. The caller supplies
 * the row data and the map keys to show. Tapping a row toggles its checkbox and adds or removes
 * that row's text in a map keyed by row id. The caller adds its own positive button and reads the
 * checked numbers with getCheckedItems; only a Cancel button is added here.
 */
package com.galmerio.externalpanellib.fax;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.adapters.SendDestinationEmailsListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * An AlertDialog that displays a selectable list item with their associated text.
 * These "items" are rows in the list that have a checkbox, with some text next to them.
 */
public class FaxSelectNumbersDialog extends AlertDialog.Builder implements ListView.OnItemClickListener {
	private SendDestinationEmailsListAdapter adapter;
	private ArrayList<Map<String, String>> emails;
	/**
	 * Keyed by the adapter's row id. getCheckedItems looks keys up as indexes 0 to size-1, so row
	 * ids are expected to equal positions.
	 */
	private HashMap<Integer, String> checkedItems;

	public FaxSelectNumbersDialog(Context context, ArrayList<Map<String, String>> data, String[] from) {
		super(context);
		emails = data;

		setTitle("Select number");
		adapter = new SendDestinationEmailsListAdapter(context, data, from);
		checkedItems = new HashMap<Integer, String>();

		ListView view = new ListView(context);
		view.setAdapter(adapter);
		view.setOnItemClickListener(this);
		setView(view);
		setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		TextView destTxt = view.findViewById(R.id.emailAddress);
		CheckBox checkBox = view.findViewById(R.id.emailCheckbox);
		// performClick toggles the checkbox first, so the isChecked test below sees the new state.
		checkBox.performClick();

		if (checkBox.isChecked()) {
			// Stores the text shown in the row rather than the value from the backing map.
			checkedItems.put((int)id, destTxt.getText().toString());
		} else if (!checkBox.isChecked()) {
			checkedItems.remove(Integer.valueOf((int)id));
		}
	}

	public ArrayList<String> getCheckedItems() {
		// Walking indexes in order makes the result follow list order; for example, checking row 2
		// and then row 0 returns row 0's number first.
		int totalCount = emails.size();
		ArrayList<String> la = new ArrayList<String>(checkedItems.size());
		for (int i = 0; i < totalCount; i++) {
			String item = checkedItems.get(i);
			if (item != null) {
				la.add(item);
			}
		}
		return la;
	}
}
