/*
 * Binds a list of SettingOption entries to single-choice rows, each showing the option's label and
 * a radio button that is checked only when the option's id equals the id given at construction. No
 * member changes that id afterwards, so showing a different selection means building a new
 * adapter. Rows are reused through convertView and fully rebound on each call.
 */
package com.galmerio.externalpanellib.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galmerio.externalpanellib.POJO.SettingOption;
import com.galmerio.externalpanellib.R;

import java.util.ArrayList;

public class OptionsListAdapterV2 extends BaseAdapter{
    /**
     * Compared with each option's getId() in getView; it is set once, in the constructor.
     */
    int mSelectedOptionID;
    ArrayList<SettingOption> mOptionList;
    Activity mActivity;
    
    public OptionsListAdapterV2(Activity activity, ArrayList<SettingOption> optionList, int selectedOptionId){
        mActivity = activity;
        mOptionList = optionList;
        mSelectedOptionID = selectedOptionId;
    }

    public int getCount() {
        return mOptionList.size();
    }

    public Object getItem(int position) {
        return mOptionList.get(position);
    }

    public long getItemId(int position) {
        // Item ids are the option's own id, not its position in the list.
        return mOptionList.get(position).getId();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View listView = convertView;
        if (listView == null) {
            LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            listView = inflater.inflate(R.layout.options_listitem, null);
        }
        
        TextView textView = (TextView) listView.findViewById(R.id.listItemName);
        RadioButton radioButton = (RadioButton) listView.findViewById(R.id.listItemRadioButton);
        ImageView iconImageView = (ImageView) listView.findViewById(R.id.listItemIcon);
    
        // Hidden on every bind, whether the row is new or reused.
        iconImageView.setVisibility(View.GONE);
        SettingOption option = (SettingOption)mOptionList.get(position);
        textView.setText(option.getLabel());
        // Both branches set the radio state so that a reused row checked for an earlier option is
        // cleared.
        if(option.getId() == mSelectedOptionID){
            radioButton.setChecked(true);
        }else{
            radioButton.setChecked(false);
        }
    
        return listView;
    }
    
}
