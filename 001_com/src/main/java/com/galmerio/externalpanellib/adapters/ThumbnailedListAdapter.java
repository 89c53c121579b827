/*
 * Renders list rows from a ThumbnailedListItem array, each with text, a thumbnail and an optional
 * right arrow, and tracks one selected id. For items with an active variant, the selected one gets
 * the active thumbnail, the selector background and highlight text colour; the others get the
 * normal thumbnail and a transparent background. Items whose id is destEvernote or destDropbox are
 * dimmed and reported as disabled while ConnectionUtility reports a Wi-Fi Direct connection, which
 * requires the context to be an Activity. setSelectedOptionId changes the selection and triggers a
 * redraw.
 */
package com.galmerio.externalpanellib.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.models.ThumbnailedListItem;
import com.galmerio.externalpanellib.util.ConnectionUtility;

public class ThumbnailedListAdapter extends BaseAdapter {
    private ThumbnailedListItem[] data;
    private boolean hasArrowRight = false;
    /**
     * Compared with item ids; -1 is the default.
     */
    private int selectedOptionId = -1;
    /**
     * Background resource for the selected row; -1 means the row keeps its current background.
     */
    private int selectorColor = -1;
    
    /**
     * Static, so it is shared by every instance and replaced by each constructor call.
     */
    private static LayoutInflater inflater = null;
    private Context context;
    
    public ThumbnailedListAdapter(Context context, ThumbnailedListItem[] data, boolean hasArrowRight,
            int selectedOptionId, int selectorColor) {
        this.context = context;
        this.data = data;
        this.hasArrowRight = hasArrowRight;
        this.selectedOptionId = selectedOptionId;
        this.selectorColor = selectorColor;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
    /**
     * Caches the row's three child views in its tag so reused rows skip findViewById.
     */
    private class ViewHolder {
        TextView text;
        ImageView arrowRight;
        ImageView thumbnail;
    }
    
    public void setSelectedOptionId(int selectedOptionId) {
        this.selectedOptionId = selectedOptionId;
        // Rebinds the visible rows so the new selection is drawn.
        this.notifyDataSetChanged();
    }
    
    public int getSelectedOptionId() {
        return this.selectedOptionId;
    }
    
    public int getCount() {
        return data.length;
    }
    
    public Object getItem(int position) {
        return data[position];
    }
    
    public long getItemId(int position) {
        return data[position].getId();
    }
    
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        
        if (convertView == null) {
            view = inflater.inflate(R.layout.icon_text_arrow_right_listitem, null);
            holder = new ViewHolder();
            holder.text = (TextView) view.findViewById(R.id.listItemName);
            holder.arrowRight = (ImageView) view.findViewById(R.id.listItemArrowRight);
            holder.thumbnail = (ImageView) view.findViewById(R.id.listThumbnail);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        
        // hasArrowRight is the same for every row of one adapter, so all rows, including reused
        // ones, match.
        if (!hasArrowRight) {
            holder.arrowRight.setVisibility(View.GONE);
        }
        
        // Sets the row's selected view state for every item type, including items without an
        // active variant.
        view.setSelected(data[position].getId() == selectedOptionId);
        
        holder.text.setText(data[position].getText());
        // Items without an active variant only get their normal thumbnail; their background and
        // text colour are left as the view already had them.
        if (data[position].containsActive()) {
            if (data[position].getId() == selectedOptionId) {
                // When selectorColor is -1, the selected row keeps whatever background it had
                // before.
                if (selectorColor != -1)
                    view.setBackgroundResource(selectorColor);
                holder.thumbnail.setImageResource(data[position].getThumbnailActive());
                holder.text.setTextColor(context.getResources().getColor(R.color.TextDrawerColor));
                if(hasArrowRight){
                    holder.arrowRight.setImageResource(R.drawable.ico_arrow_right_active);
                }
            } else {
                view.setBackgroundResource(R.color.transparent_color);
                holder.thumbnail.setImageResource(data[position].getThumbnail());
                holder.text.setTextColor(context.getResources().getColor(R.color.TextColorBlack));
                if(hasArrowRight){
                    holder.arrowRight.setImageResource(R.drawable.ico_arrow_right);
                }
            }
        } else
            holder.thumbnail.setImageResource(data[position].getThumbnail());
        
        // talkback description for OneDrive
        if(data[position].getId() == R.id.destOneDrive){
            view.setContentDescription(context.getString(R.string.onedrive_talkback));
        }
        
        // Checked on every bind so the row follows the current Wi-Fi Direct state. The else branch
        // restores full opacity because a reused row may have been dimmed. The cast throws
        // ClassCastException if the context is not an Activity.
        if ((data[position].getId() == R.id.destEvernote || data[position].getId() == R.id.destDropbox) && ConnectionUtility.isConnectedToWifiDirect((Activity)context)) {
            disableIcon(holder.thumbnail);
            holder.text.setEnabled(false);
        } else {
            holder.thumbnail.setEnabled(true);
            holder.thumbnail.setAlpha(1f);
            holder.text.setEnabled(true);
        }
        return view;
    }
    
    /**
     * Sets half opacity as well as disabling the view; enableIcon restores enabled and clickable
     * but leaves alpha unchanged.
     */
    public void disableIcon(View view) {
        if (view != null) {
            view.setEnabled(false);
            view.setClickable(false);
            view.setAlpha(0.5f);
        }
    }
    
    public void enableIcon(View view) {
        if (view != null) {
            view.setEnabled(true);
            view.setClickable(true);
        }
    }
    
    public boolean isEnabled(int position) {
        // Uses the same condition as getView, so the list blocks clicks on exactly the rows it
        // dims.
        if ((data[position].getId() == R.id.destEvernote || data[position].getId() == R.id.destDropbox) && ConnectionUtility.isConnectedToWifiDirect((Activity)context)) {
            return false;
        } else {
            return super.isEnabled(position);
        }
    }
    
    public void refreshItem(int position){
      getView(position, null, null);
    }
}
