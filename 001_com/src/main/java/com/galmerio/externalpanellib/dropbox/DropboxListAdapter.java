/*
 * Adapts a list of Dropbox metadata for a ListView: each row shows the entry name and a folder or
 * file icon. In folder-only mode each row also gets a radio button, and one selected position is
 * tracked, with -1 meaning none. A radio tap toggles the selection, tells the registered listener,
 * and redraws the list so only the selected row stays checked. Rows are recycled through a
 * ViewHolder stored in each view's tag.
 */
package com.galmerio.externalpanellib.dropbox;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dropbox.core.v2.files.FolderMetadata;
import com.dropbox.core.v2.files.Metadata;
import com.galmerio.externalpanellib.R;

import java.util.List;

public class DropboxListAdapter extends BaseAdapter {

    private List<Metadata> dropboxItems;
    private boolean bFoldersOnly;


    static class ViewHolder {
        protected ImageView arrow;
        protected ImageView icon;
        protected TextView name;
        protected RadioButton rb;
    }

    Context mContext = null;
    View.OnClickListener detailListener;
    private RadioButtonListener onRadioButtonChangedListener;
    /**
     * -1 means no row is selected; a new adapter starts with no selection.
     */
    private int mSelectedPosition = -1;

    public DropboxListAdapter(Context context) {
        mContext = context;
    }

    /**
     * The list is kept as given, so the caller's positions match the adapter's.
     */
    public void setItems(List<Metadata> dropboxItems, boolean bFolders) {
        this.dropboxItems = dropboxItems;
        this.bFoldersOnly = bFolders;
    }

    public void setDetailListener(View.OnClickListener detailPanelListener) {
        this.detailListener = detailPanelListener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows before setItems is called.
        if (dropboxItems != null) {
            return dropboxItems.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return dropboxItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder view;
        // Child views are looked up once per new row and cached in the tag; recycled rows reuse
        // them.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.dropbox_list_items, null);
            view = new ViewHolder();
            view.name = (TextView) convertView.findViewById(R.id.listItemName);
            view.icon = (ImageView) convertView.findViewById(R.id.listThumbnail);
            view.rb = (RadioButton) convertView.findViewById(R.id.listItemRadioButton);
            view.arrow = (ImageView) convertView.findViewById(R.id.listItemInfo);
            convertView.setTag(view);
        } else {
            view = (ViewHolder) convertView.getTag();
        }

        Metadata entry = (Metadata) getItem(position);

        view.name.setText(entry.getName());

        if (entry instanceof FolderMetadata) {
            view.icon.setImageResource(R.drawable.ico_list_folder);
        } else {
            view.icon.setImageResource(R.drawable.ico_list_notes);
        }

        // The radio button replaces the arrow only in folder-only mode.
        if (bFoldersOnly) {
            view.rb.setVisibility(View.VISIBLE);
            view.arrow.setVisibility(View.GONE);

            RadioButton radioButton = view.rb;
            radioButton.setTag(Integer.valueOf(position));
            // The checked state is recomputed on every bind because a recycled row may still show
            // another position's check.
            radioButton.setChecked(position == mSelectedPosition);
            radioButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Boolean isCheckedChanged = false;
                    // Selected 2 and tapping 2 gives -1 with isSelected false; tapping 3 instead
                    // gives 3 with isSelected true.
                    if (position != mSelectedPosition) {
                        mSelectedPosition = position;
                        isCheckedChanged = true;
                    } else {
                        mSelectedPosition = -1;
                    }

                    if (onRadioButtonChangedListener != null) {
                        onRadioButtonChangedListener.onCheckChanged(position, isCheckedChanged);
                    }
                    // Redrawing unchecks the previously selected row through the setChecked
                    // comparison above.
                    notifyDataSetChanged();
                }
            });
        }

        return convertView;
    }

    public interface RadioButtonListener {
        void onCheckChanged(int position, boolean isSelected);
    }

    public void setOnRadioChangedListener(RadioButtonListener listener) {
        this.onRadioButtonChangedListener = listener;
    }

    /**
     * Returns -1 when nothing is selected; callers must check before using it as an index.
     */
    public int getmSelectedPosition() {
        return mSelectedPosition;
    }
}
