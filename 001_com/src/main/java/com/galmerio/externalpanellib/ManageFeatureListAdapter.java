/*
 * Backs a list of MenuOption rows, each showing a name, a thumbnail looked up from that name, and
 * a checkbox. getView inflates the layout id stored by setLayout, so that must be set before rows
 * are drawn. Each row's checked state lives in its MenuOption and is mirrored in the selection
 * array. A checkbox tap flips both and then passes the click to the listener from
 * setClickListener.
 */
package com.galmerio.externalpanellib;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import ca.lanteria.mobile.pageddragdropgrid.Item;

import java.util.List;

public class ManageFeatureListAdapter extends BaseAdapter{

	private LayoutInflater          inflater;
	private int layout;
	private View.OnClickListener clickListener;
	private List<MenuOption> listItems;
	/**
	 * One flag per item, allocated in setItems only for a non-empty list; getView copies each
	 * item's state into it and the checkbox handler flips it.
	 */
	protected boolean[] selection;
	Activity mContext = null;
	
	View.OnClickListener detailListener;
	
	public ManageFeatureListAdapter(Activity context) {
		inflater = LayoutInflater.from(context);
		mContext = context;
	}

	/**
	 * Replaces the list without notifying the view; for an empty list no new selection array is
	 * made, so the previous array is kept.
	 */
	public void setItems(List<MenuOption> items) {
		listItems = items;
		if (listItems.size() > 0) {
			selection = new boolean[items.size()];
		}
	}

	public void setLayout(int layout){
		this.layout = layout;
	}

	public void setDetailListener(View.OnClickListener listener){
		detailListener = listener;
	}
	/**
	 * Counts one row when there are no items, so a single row is shown whose text and thumbnail
	 * getView leaves unfilled.
	 */
	public int getCount() {
		if(listItems == null || listItems.size() == 0)
			return 1;
		else
			return listItems.size();
	}

	/**
	 * Returns null for that lone placeholder row when the list is empty.
	 */
	public Object getItem(int i) {

		if(listItems == null || listItems.size() == 0)
			return null;
		else
			return listItems.get(i);
	}

	public long getItemId(int i) {
		return i;
	}

	@SuppressWarnings("deprecation")
	public View getView(final int position, View v, ViewGroup parent) {
		String name;

		if (v == null) {
			v = inflater.inflate(layout, null);
		}
		// A recycled row may still hold an old click listener; clearing it leaves only the
		// checkbox reacting.
		v.setOnClickListener(null);

		TextView textView = (TextView) v.findViewById(R.id.listItemFileName);
		ImageView listThumbnail = (ImageView) v.findViewById(R.id.listThumbnail);
		final CheckBox cb = (CheckBox) v.findViewById(R.id.listItemCheckBox);
		final ImageView detail = (ImageView) v.findViewById(R.id.listItemInfo);
		detail.setVisibility(View.GONE);
		
		if (listItems != null && listItems.size() != 0) {
			final MenuOption item = listItems.get(position);
			name = item.getItem().getName();
			textView.setText(name);
			listThumbnail.setImageResource(Item.getDrawableFromLabel(mContext, name));
			// Re-syncing from the item on every bind matters for recycled rows, whose checkbox
			// state and tag belong to another position.
			selection[position] = item.isSelected();
			cb.setChecked(item.isSelected());
			// The click handler reads the position back from this tag.
			cb.setTag(Integer.valueOf(position));

			cb.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
		    		CheckBox checkbox = (CheckBox)v;
		    		int position = (Integer)checkbox.getTag();
		    		MenuOption item = listItems.get(position);
					Log.d("setOnClickListener", "name = " + item.getItem().getName() + " selection = " + selection[position]);
		    		// Toggles from the stored flag and then sets the box explicitly, so the box,
		    		// the array and the MenuOption end up agreeing; e.g. a false flag checks the
		    		// box and stores true.
		    		if(selection[position]){
		    			checkbox.setChecked(false);
		    			selection[position] = false;
		    		}
		    		else{
		    			checkbox.setChecked(true);
		    			selection[position] = true;
		    		}
					if (item != null)
		    			item.setSelected(checkbox.isChecked());
					// The outer listener gets the checkbox as its view.
					if(clickListener != null) {
						clickListener.onClick(v);
					}
				}
			});

		}
		return v;
	}

	public void setClickListener(View.OnClickListener listener) {
		clickListener = listener;
	}
}
