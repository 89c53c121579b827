/*
 * Binds a list of Evernote Tag objects to rows showing the configured icon and the tag's name. The
 * caller sets the row layout and icon, then passes the tags through setItems. When the list is
 * null or empty, getCount still reports one row and getItem returns null for it, so a row is drawn
 * with no icon or text set.
 */
package com.galmerio.externalpanellib.evernote;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evernote.edam.type.Tag;
import com.galmerio.externalpanellib.R;

import java.util.List;

public class EvernoteTagsListAdapter extends BaseAdapter {

    Context mContext = null;
    private LayoutInflater inflater;
    private int layout;
    private int icon;
    View.OnClickListener detailListener;

    int m_icon;

    private List<Tag> m_items;
    private boolean[] selection;

    public EvernoteTagsListAdapter(Context ctx) {
        inflater = LayoutInflater.from(ctx);
        mContext = ctx;
    }

    /**
     * Keeps the caller's list object rather than a copy; the selection array is resized only for a
     * non-empty list.
     */
    public void setItems(List<Tag> items) {
        m_items = items;
        if (items.size() > 0)
            selection = new boolean[m_items.size()];
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setDetailListener(View.OnClickListener listener) {
        detailListener = listener;
    }

    @Override
    public int getCount() {
        if (m_items == null || m_items.size() == 0)
            return 1;
        return m_items.size();
    }

    @Override
    public Object getItem(int position) {
        if (m_items == null || m_items.size() == 0)
            return null;
        return m_items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order and change when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Rows are inflated with no parent, so layout parameters on the row layout's root are not
        // applied; a recycled convertView is reused as it is.
        if (convertView == null)
            convertView = inflater.inflate(layout, null);

        ImageView icon = (ImageView) convertView.findViewById(R.id.listThumbnail);
        TextView text = (TextView) convertView.findViewById(R.id.listItemName);
        ImageView detail = (ImageView) convertView.findViewById(R.id.listItemInfo);
        detail.setVisibility(View.VISIBLE);
        TextView notesCount = (TextView) convertView.findViewById(R.id.listNotesCount);
        if (m_items == null || m_items.size() == 0) {
        } else {
            icon.setImageResource(this.icon);
            text.setText(((Tag) m_items.get(position)).getName());
        }

        return convertView;
    }

}
