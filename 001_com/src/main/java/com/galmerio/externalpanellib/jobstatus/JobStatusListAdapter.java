/*
 * Backs a ListView that mixes section headers and job rows taken from one shared list of
 * JobStatusListItem. getView checks each item's type, reuses a recycled row only when its tag
 * holds the matching holder, and otherwise inflates the right layout and caches its child views in
 * a holder stored as the view's tag. Job rows are filled from the entity's number, name, status
 * label, type icon, time and user.
 */
package com.galmerio.externalpanellib.jobstatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmerio.externalpanellib.R;

import java.util.List;

public class JobStatusListAdapter extends BaseAdapter {

    private Context context;
    private List<JobStatusListItem> items;
    /**
     * Static, so it is shared by every adapter instance and replaced by each constructor call that
     * has a non-null context. Rows can only be inflated once some adapter has been built with a
     * non-null context.
     */
    private static LayoutInflater inflater = null;

    public JobStatusListAdapter(Context context, List<JobStatusListItem> items) {

        this.context = context;
        this.items = items;
        if (context != null)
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
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        JobStatusListItem item = items.get(position);
        View view = convertView;

        // Because this adapter reports a single view type, convertView may be a row of the other
        // kind; the holder type in its tag tells which.
        if (item instanceof JobStatusListItemHeader) {

            // A recycled item row cannot be reused for a header
            if (view != null && view.getTag() instanceof ItemViewHolder) {
                view = null;
            }

            final HeaderViewHolder viewHolder;
            if (view == null) {
                viewHolder = new HeaderViewHolder();
                view = inflater.inflate(R.layout.job_status_listitem_header, parent, false);

                viewHolder.header = (TextView) view.findViewById(R.id.header);
                view.setTag(viewHolder);
            } else {
                viewHolder = (HeaderViewHolder) view.getTag();
            }

            viewHolder.header.setText(((JobStatusListItemHeader) item).getTitle());

        } else if (item instanceof JobStatusEntity) {

            // A recycled header row cannot be reused for an item
            if (view != null && view.getTag() instanceof HeaderViewHolder) {
                view = null;
            }

            final ItemViewHolder viewHolder;
            if (view == null) {
                viewHolder = new ItemViewHolder();
                view = inflater.inflate(R.layout.job_status_listitem, parent, false);

                viewHolder.jobNo = (TextView) view.findViewById(R.id.jobNo);
                viewHolder.jobName = (TextView) view.findViewById(R.id.jobName);
                viewHolder.status = (TextView) view.findViewById(R.id.status);
                viewHolder.typeImg = (ImageView) view.findViewById(R.id.typeImg);
                viewHolder.time = (TextView) view.findViewById(R.id.time);
                viewHolder.user = (TextView) view.findViewById(R.id.user);

                view.setTag(viewHolder);
            } else {
                viewHolder = (ItemViewHolder) view.getTag();
            }

            final JobStatusEntity entity = (JobStatusEntity) item;

            // The empty-string prefix turns the long job number into text; passing a number
            // directly to setText would be taken as a resource id.
            viewHolder.jobNo.setText("" + entity.getJobNumber());
            viewHolder.jobName.setText(entity.getJobName());
            // Resolving the status label needs a non-null context, so rows cannot be filled if the
            // adapter was built without one.
            viewHolder.status.setText(context.getString(entity.getJobStatusStringRes()));
            viewHolder.typeImg.setImageResource(entity.getJobTypeImageRes());
            viewHolder.time.setText(entity.getTimeString());
            viewHolder.user.setText(entity.getUser());
        }

        return view;
    }

    class HeaderViewHolder {
        TextView header;
    }

    class ItemViewHolder {

        TextView jobNo;
        TextView jobName;
        TextView status;
        ImageView typeImg;
        TextView time;
        TextView user;
    }
}
