/*
 * Shows two-line rows built from string pairs, with the first value on the top line and the second
 * below, plus a per-row enable flag. setEnabled flips a row's flag and redraws the list. Disabled
 * rows are greyed out, and isEnabled reports them to the list as not clickable. getItem returns
 * the second string, and ids are plain positions.
 */
package com.galmerio.externalpanellib.adapters;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galmerio.externalpanellib.R;

import java.util.ArrayList;

public class TwoLineSimpleListItemAdapter extends BaseAdapter {
    private ArrayList<Pair<String, String>> items;
    /**
     * Sized from the list at construction with every slot false, so all rows start enabled.
     * Positions passed here must stay below that construction-time size.
     */
    private boolean[] itemsDisabled;
    
    private Context context;
    public TwoLineSimpleListItemAdapter(Context context, ArrayList<Pair<String, String>> items) {
        itemsDisabled = new boolean[items.size()];
        this.items = items;
        this.context = context;
    }
    
    public void setEnabled (int position, boolean enabled) {
        // Stored inverted so that the default value false means enabled.
        itemsDisabled[position] = !enabled;
        notifyDataSetChanged();
    }
    
    public int getCount() {
        return items.size();
    }
    
    public String getItem(int position) {
        return items.get(position).second;
    }
    
    public long getItemId(int position) {
        return position;
    }
    
    public boolean isEnabled(int position) {
        return !itemsDisabled[position];
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Platform two-line layout, whose text views have the ids text1 and text2.
            view = inflater.inflate(android.R.layout.simple_list_item_2, null);
        }
        
        TextView text1 = (TextView) view.findViewById(android.R.id.text1);
        TextView text2 = (TextView) view.findViewById(android.R.id.text2);
        
        // Both branches set enabled state and colours explicitly because the row may be reused
        // from a position with the other state.
        if (!isEnabled(position)) {
            view.setEnabled(false);
            text1.setEnabled(false);
            text2.setEnabled(false);
            text1.setTextColor(context.getResources().getColor(R.color.TextColorGray));
            text2.setTextColor(context.getResources().getColor(R.color.TextColorGray));
        } else {
            view.setEnabled(true);
            text1.setEnabled(true);
            text2.setEnabled(true);
            text1.setTextColor(context.getResources().getColor(R.color.TextColorBlack));
            text2.setTextColor(context.getResources().getColor(R.color.TextColorBlack));
        }
        text1.setText(items.get(position).first);
        text2.setText(items.get(position).second);

        return view;
    }
    
}
