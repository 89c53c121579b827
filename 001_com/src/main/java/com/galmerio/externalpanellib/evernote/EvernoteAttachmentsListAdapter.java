/*
 * Supplies the rows of a list of attachment file names. Each row is inflated from the layout
 * resource id that the caller stores with setLayout, and shows the stored icon beside the name.
 * When the list is null or empty, the adapter still reports one row, which shows neither icon nor
 * name. setLayout must be called before the list asks for views, because getView inflates whatever
 * id is held.
 */
package com.galmerio.externalpanellib.evernote;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmerio.externalpanellib.R;

import java.util.List;

public class EvernoteAttachmentsListAdapter extends BaseAdapter {
    // Context
    Context mContext=null;
    // Inflates the custom layout for the attachment list items
    private LayoutInflater inflater;
    private List<String> files;
    /**
     * One flag per file. setItems sizes it to the file count.
     */
    private boolean[] selection;
    private boolean bDisplay;

    private int icon;
    private int layout;
    int m_icon;
    View.OnClickListener detailListener;

    public EvernoteAttachmentsListAdapter(Context context){
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    /**
     * Keeps the caller's list itself, not a copy. On an empty list, selection keeps its previous
     * array, or stays null.
     */
    public void setItems(List<String> iFiles) {
        files = iFiles;
        if (files.size() > 0)
            selection = new boolean[files.size()];
    }

    public void setDisplayListDetails(boolean _bDisplay)
    {
        bDisplay = _bDisplay;
    }

    public void setLayout(int _layout) {
        layout = _layout;
    }

    public void setIcon(int _icon) {
        icon = _icon;
    }

    public void setDetailListener(View.OnClickListener _detailListener) {
        detailListener = _detailListener;
    }

    /**
     * Null or empty gives a count of 1, so the list shows one placeholder row. For example, 0
     * files gives 1 and 3 files gives 3.
     */
    public int getCount() {
        if (files == null || files.size() == 0) {
            return 1;
        } else {
            return files.size();
        }
    }

    /**
     * Returns null for the placeholder row, in step with getCount.
     */
    public Object getItem(int position) {
        if (files == null || files.size() == 0) {
            return null;
        } else {
            return files.get(position);
        }
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses convertView when the list supplies one. The info icon is hidden on every row.
     */
    public View getView(int position, View convertView, ViewGroup root) {
        if (convertView == null) {
            convertView = inflater.inflate(layout, null);
        }
        ImageView thumb = (ImageView)convertView.findViewById(R.id.listThumbnail);
        TextView textView = (TextView)convertView.findViewById(R.id.listItemName);

        ImageView info = (ImageView)convertView.findViewById(R.id.listItemInfo);

        info.setVisibility(View.INVISIBLE);
        if (files != null && files.size() != 0) {
            thumb.setImageResource(icon);
            // A null entry leaves the text view as it was.
            if (files.get(position) != null) {
                textView.setText(files.get(position).toString());
            }
        }
        return convertView;
    }
}
