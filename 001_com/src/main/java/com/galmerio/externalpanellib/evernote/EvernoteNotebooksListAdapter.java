/*
 * Adapts a list of Evernote notebooks to list rows that show a fixed icon and the notebook name,
 * with a right-hand icon shown or hidden by a flag. setItems keeps the list by reference, and
 * setLayout and setIcon must be called before rows are built.
 */
package com.galmerio.externalpanellib.evernote;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evernote.edam.type.Notebook;
import com.galmerio.externalpanellib.R;

import java.util.List;

public class EvernoteNotebooksListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<Notebook> m_items;
    private int layout;
    private int icon;
    Context mContext = null;
    int m_icon;
    /* true: display right icon, false: don't display */
    private boolean mDisplayRightIcon = false;
    /**
     * Allocated by setItems with one flag per notebook, and only when the list is not empty.
     */
    private boolean[] selection;
    View.OnClickListener detailListener;

    public EvernoteNotebooksListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    public void setItems(List<Notebook> items, boolean displayRightIcon){
        m_items = items;
        mDisplayRightIcon = displayRightIcon;
        if (items.size() > 0){
            selection = new boolean[items.size()];
        }
    }
    public void setLayout(int layout) { this.layout = layout; }
    public void setIcon(int icon) { this.icon = icon; }

    public void setDetailListener(View.OnClickListener listener){
        this.detailListener = listener;
    }

    @Override
    public int getCount() {
        // A null or empty list still reports one row, so the list shows a single blank row instead
        // of nothing; getItem returns null for that row.
        if(m_items == null || m_items.size() == 0){
            return 1;
        }
        return m_items.size();
    }

    @Override
    public Object getItem(int position) {
        if(m_items == null || m_items.size() == 0){
            return null;
        }
        return m_items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Recycled rows are reused. Icon and name are set only for a real notebook, so the
        // empty-state row keeps whatever the inflated or recycled view already held.
        if (convertView == null) {
            convertView = inflater.inflate(layout, null);
        }

        ImageView thumbnailView = (ImageView) convertView.findViewById(R.id.listThumbnail);
        TextView nameView = (TextView) convertView.findViewById(R.id.listItemName);
        ImageView rightIcon = (ImageView) convertView.findViewById(R.id.listItemInfo);

        if (mDisplayRightIcon){
            rightIcon.setVisibility(View.VISIBLE);
        }
        else {
            rightIcon.setVisibility(View.GONE);
        }

        if (m_items != null && m_items.size() != 0){

            Notebook notebook = m_items.get(position);

            //select icon
            thumbnailView.setImageResource(icon);

            String name = notebook.getName();
            nameView.setText( name );
        }

        return convertView;
    }
}
