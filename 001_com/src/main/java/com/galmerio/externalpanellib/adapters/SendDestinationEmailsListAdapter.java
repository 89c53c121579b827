/*
 * Shows email destinations from a list of string maps: each row reads its address from key from[0]
 * and its type from key from[1]. getItem returns a position's address, and item ids are plain
 * positions. Checkboxes are reset to unchecked on every bind, so any check state lives only in the
 * visible views.
 */
package com.galmerio.externalpanellib.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galmerio.externalpanellib.R;

import java.util.ArrayList;
import java.util.Map;

public class SendDestinationEmailsListAdapter extends BaseAdapter {
    
    private ArrayList<Map<String, String>> data;
    /**
     * Map keys, index 0 for the address and index 1 for the type, so the array needs at least two
     * entries.
     */
    private String[] from;
    /**
     * Static, so it is shared by every instance and replaced by each constructor call.
     */
    private static LayoutInflater inflater = null;
    private Context context;
    
    public SendDestinationEmailsListAdapter(Context context, ArrayList<Map<String, String>> data, String[] from) {
        this.context = context;
        this.data = data;
        this.from = from;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    public int getCount() {
        return data.size();
    }
    
    public long getItemId(int position) {
        return position;
    }
    
    public Object getItem(int position) {
        return data.get(position).get(from[0]);
    }
    
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        
        if (convertView == null) {
            view = inflater.inflate(R.layout.send_destination_email_listitem, null);
        }

        TextView emailType = (TextView) view.findViewById(R.id.emailType);
        TextView emailAddress = (TextView) view.findViewById(R.id.emailAddress);
        CheckBox emailCheckbox = (CheckBox) view.findViewById(R.id.emailCheckbox);

        // Reset so a reused row does not carry a check over from another address.
        emailCheckbox.setChecked(false);
        emailType.setText(data.get(position).get(from[1]));  
        emailAddress.setText(data.get(position).get(from[0]));
        
        return view;
    }
    
}
