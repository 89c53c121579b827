/*
 * Builds popup menu rows from SettingOption entries. For each row it picks a text-only layout with
 * a Button when the option's icon resource is 0, and an icon-plus-label layout otherwise. getView
 * works out noIcon first, then reuses convertView only if it holds the view id that layout needs.
 * Otherwise it inflates the matching layout. Both branches set a content description built from
 * the label string resource.
 */
package com.galmerio.externalpanellib.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmerio.externalpanellib.POJO.SettingOption;
import com.galmerio.externalpanellib.R;

import java.util.ArrayList;

public class PopupOptionsAdapter extends BaseAdapter{
    Activity mActivity;
    ArrayList<SettingOption> mOptionsList;
    /**
     * Scratch flag written at the start of each getView call, so between calls it only reflects
     * the last row drawn.
     */
    boolean noIcon;

    public PopupOptionsAdapter(Activity activity, ArrayList<SettingOption> optionList){
        mActivity = activity;
        noIcon = false;
        mOptionsList = optionList;
    }

    public int getCount() {
        return mOptionsList.size();
    }

    public Object getItem(int position) {
        return mOptionsList.get(position);
    }

    public long getItemId(int position) {
        return mOptionsList.get(position).getId();
    }
    
    public boolean isEnabled(int position){
        return true;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        noIcon = false;
        // An icon resource of 0 marks a text-only option.
        if(mOptionsList.get(position).getIcon() == 0){
            noIcon = true;
        }
        View view = convertView;
        // Reuse is allowed only if the old view contains the id the chosen layout uses. For
        // example, a reused icon row lacks iconButton, so a text-only option gets a freshly
        // inflated text layout.
        if (view == null || view.findViewById(noIcon ? R.id.iconButton : R.id.icon) == null) {
            LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if(noIcon){
                view = inflater.inflate(R.layout.popup_layout_item_text, null);
            }else{
                view = inflater.inflate(R.layout.popup_layout_item, null);
            }
        }
    
        if(noIcon){
            Button button = (Button) view.findViewById(R.id.iconButton);
            button.setText(mOptionsList.get(position).getLabel());
            
            // getLabel is a string resource id, which both setText(int) and getString resolve.
            String optionName = mActivity.getString(mOptionsList.get(position).getLabel());
            button.setContentDescription(optionName);
            
        }else{
            ImageView iconImageView = (ImageView) view.findViewById(R.id.icon);
            TextView textView = (TextView) view.findViewById(R.id.label);
            // Appends the "button" string to the label so accessibility services announce the icon
            // as a button.
            String optionName = mActivity.getString(mOptionsList.get(position).getLabel())+" "+mActivity.getString(R.string.button);
            iconImageView.setContentDescription(optionName);
            iconImageView.setImageResource(mOptionsList.get(position).getIcon());
            textView.setText(mOptionsList.get(position).getLabel());
            
        }
    
        return view;
    }
    
}
