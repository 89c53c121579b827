/*
 * Feeds an expandable list of supported model names grouped under header strings, showing two
 * models per child row. Each group view shows its header. Child row i shows the models at indices
 * 2i and 2i+1 of the group's list, so the child count is half the list length rounded up. getChild
 * turns an out-of-range index into null, which lets the last row of an odd-length list show a
 * single name. No child row is selectable.
 */
package com.galmerio.externalpanellib.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.galmerio.externalpanellib.R;

import java.util.HashMap;
import java.util.List;

public class SupportedModelsAdapter extends BaseExpandableListAdapter {
    private List<String> mListHeader;
    /**
     * Maps each header to its model list. Every header in mListHeader needs an entry here, or get
     * returns null and the size and index calls throw NullPointerException.
     */
    private HashMap<String, List<String>> mListChild;
    private Context mContext;

    public SupportedModelsAdapter(Context context, List<String> listHeader, HashMap<String, List<String>> listChild){
        this.mContext = context;
        this.mListHeader = listHeader;
        this.mListChild = listChild;
    }

    @Override
    public int getGroupCount() {
        return this.mListHeader.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Dividing by 2.0 gives a floating result so the ceiling rounds up. For example, 5 models
        // gives ceil(2.5) = 3 rows, and 4 models gives 2.
        return (int) Math.ceil((mListChild.get(this.mListHeader.get(groupPosition))).size()/2.0);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.mListHeader.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // getChildView calls this with model indices rather than row indices, and the second index
        // can run one past the end of the list.
        try{
            return this.mListChild.get(this.mListHeader.get(groupPosition)).get(childPosititon);
        }catch(IndexOutOfBoundsException exep){
            // Returns null for an absent second slot instead of throwing.
            return null;
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions within the group; because hasStableIds is false, the list does not
        // rely on them across data changes.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.supported_models_header, null);
        }
        TextView textView = (TextView)convertView.findViewById(R.id.groupHeader);
        textView.setText(headerTitle);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
            ViewGroup parent) {
        // Row index is doubled to get model indices. For 5 models, row 2 reads model 4 and then
        // index 5, which comes back null.
        String childText1 = (String) getChild(groupPosition, childPosition+childPosition);
        String childText2 = (String) getChild(groupPosition, childPosition+childPosition+1);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.supported_models_item, null);
        }

        TextView textModel1 = (TextView) convertView.findViewById(R.id.model1);
        TextView textModel2 = (TextView) convertView.findViewById(R.id.model2);
        // A null second slot is cleared so a recycled row shows no stale name.
        if(childText1!=null){
            textModel1.setText(childText1);
        }
        if(childText2!=null){
            textModel2.setText(childText2);
        }else{
            textModel2.setText("");
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
    
}
