/*
 * Turns a list of JobInfoItem into rows of the job_status_info_listitem layout, each with a title
 * and a value. Key-value items get a transparent background, normal title and their value text.
 * Any other item, such as a JobInfoItemHeader, is drawn as a section header with a gray
 * background, bold title and empty value. Rows are recycled through a ViewHolder stored in each
 * view's tag.
 */
package com.galmerio.externalpanellib.jobstatus;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galmerio.externalpanellib.R;

import java.util.List;

public class JobInfoListAdapter extends BaseAdapter {
    
    private List<JobInfoView.JobInfoItem> items;
    private LayoutInflater inflater;
    
    public JobInfoListAdapter(Context context, List<JobInfoView.JobInfoItem> items) {
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
    @Override
    public int getCount() {
        return items.size();
    }
    
    @Override
    public Object getItem(int position) {
        return items.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are only stable while the list is unchanged.
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        
        JobInfoView.JobInfoItem jobInfoListItem = items.get(position);
        ViewHolder viewHolder;
        View rootView;
        
        // A null convertView means no row is available for reuse, so a new row is inflated and its
        // child views are looked up once.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // The row is inflated with false so it takes layout parameters from parent without
            // being added to it; ListView adds it.
            rootView = inflater.inflate(R.layout.job_status_info_listitem, parent, false);
            viewHolder.container = rootView.findViewById(R.id.container);
            viewHolder.title = (TextView) rootView.findViewById(R.id.title);
            viewHolder.value = (TextView) rootView.findViewById(R.id.value);
            rootView.setTag(viewHolder);
        } else {
            // A recycled row always came from the branch above, so its tag holds a ViewHolder.
            viewHolder = (ViewHolder) convertView.getTag();
            rootView = convertView;
        }
        
        viewHolder.title.setText(jobInfoListItem.getTitle());
        
        // Both branches set the background, typeface and value text, because a recycled row may
        // still carry the other kind's styling. For example, a header row reused for a key-value
        // item would otherwise stay gray and bold.
        if (jobInfoListItem instanceof JobInfoView.JobInfoItemKeyValue) {
            // key, value layout, normal
            viewHolder.container.setBackgroundResource(android.R.color.transparent);
            viewHolder.title.setTypeface(null, Typeface.NORMAL);
            viewHolder.value.setText(((JobInfoView.JobInfoItemKeyValue)jobInfoListItem).getValue());
        } else {
            // section header
            viewHolder.container.setBackgroundResource(R.color.GrayBackgroundColor);
            viewHolder.title.setTypeface(null, Typeface.BOLD);
            // The value is cleared so text left from a previous key-value row does not show under
            // the header.
            viewHolder.value.setText("");
        }
        
        return rootView;
    }
    
    /**
     * Caches the row's child views so getView skips the findViewById lookups on reuse.
     */
    class ViewHolder {
        View container;
        TextView title;
        TextView value;
    }
}
