/*
 * Takes the options, the checked index and the disabled ids in the constructor. Each row binds its
 * title, an optional icon, its checked state and its enabled state. getView only reads
 * mCheckedIndex, so clicking a row does not move the check by itself. isEnabled serves both the
 * list's click handling and the greying in getView.
 */
package com.galmerio.externalpanellib.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galmerio.externalpanellib.POJO.PrintOption;
import com.galmerio.externalpanellib.R;

import java.util.ArrayList;

/**
 * Single-choice list of fax print options. The row at the checked index shows a checked radio
 * button, and rows whose option id is disabled are greyed out and cannot be picked. A null option
 * list shows no rows.
 */
public class FaxPreviewOptionsListAdapter extends BaseAdapter {
    Context mContext;
    ArrayList<PrintOption> mOptionList;
    /**
     * A position, not an option id; -1 or any out-of-range value leaves every row unchecked.
     */
    int mCheckedIndex;
    /**
     * Option ids, not positions, and null means every row is enabled. With options of ids 10, 11
     * and 12 and disabled ids [11], row 1 is greyed out and getItemId(1) returns 11.
     */
    ArrayList<Integer> mDisabledIds;

    public FaxPreviewOptionsListAdapter(Context context, ArrayList<PrintOption> optionList, int checkedIndex, ArrayList<Integer> disabledIds) {
        mContext = context;
        mOptionList = optionList;
        mCheckedIndex = checkedIndex;
        mDisabledIds = disabledIds;
    }

    public int getCount() {
        return mOptionList == null ? 0 : mOptionList.size();
    }

    public Object getItem(int position) {
        return mOptionList.get(position);
    }

    public long getItemId(int position) {
        // The option's own id, which the caller stores as the chosen setting.
        return mOptionList.get(position).getId();
    }

    @Override
    public boolean isEnabled(int position) {
        // A disabled row takes no clicks, so its option can never be chosen.
        return mDisabledIds == null || !mDisabledIds.contains(mOptionList.get(position).getId());
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View listView = convertView;
        if (listView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            listView = inflater.inflate(R.layout.options_listitem, null);
        }

        TextView textView = (TextView) listView.findViewById(R.id.listItemName);
        RadioButton radioButton = (RadioButton) listView.findViewById(R.id.listItemRadioButton);
        ImageView iconImageView = (ImageView) listView.findViewById(R.id.listItemIcon);

        PrintOption option = mOptionList.get(position);
        textView.setText(option.getTitle());
        // Rows without an icon (-1 or 0) hide the image.
        if (option.getIcon() > 0) {
            iconImageView.setImageResource(option.getIcon());
            iconImageView.setVisibility(View.VISIBLE);
        } else {
            iconImageView.setVisibility(View.GONE);
        }
        // Every state is set, because a recycled row keeps the previous row's state.
        radioButton.setChecked(position == mCheckedIndex);
        boolean enabled = isEnabled(position);
        listView.setEnabled(enabled);
        textView.setEnabled(enabled);
        radioButton.setEnabled(enabled);

        return listView;
    }
}
