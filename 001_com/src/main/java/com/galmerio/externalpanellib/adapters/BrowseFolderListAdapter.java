/*
 * Makes one row per folder name in the given list, using the shared options_listitem layout with
 * its icon hidden. The single selection is kept in selectedIndex. The radio button's handler
 * changes it, tells the listener, and refreshes every row. setSelectedIndex sets it without
 * telling the listener or refreshing.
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

import com.galmerio.externalpanellib.R;

import java.util.ArrayList;

/**
 * Folder names of one level of an SMB share. Tapping a row's radio button selects that folder,
 * and tapping it again clears the selection; the listener hears of each change. Tapping the row
 * itself is left to the list's item click, which opens the folder.
 */
public class BrowseFolderListAdapter extends BaseAdapter {

    public interface OnFolderSelectedListener {
        void onFolderSelected(boolean isFolderSelected);
    }

    /**
     * The caller's list as given. selectedIndex is a position, so after the list changes it points
     * at whatever folder now sits there.
     */
    private ArrayList<String> folders;
    private Activity activity;
    private OnFolderSelectedListener folderSelectedListener;
    /**
     * -1 while no folder is selected.
     */
    private int selectedIndex = -1;

    public BrowseFolderListAdapter(ArrayList<String> folders, Activity activity) {
        this.folders = folders;
        this.activity = activity;
    }

    public void setFolderSelectedListener(OnFolderSelectedListener listener) {
        folderSelectedListener = listener;
    }

    public int getSelectedPosition() {
        return selectedIndex;
    }

    public void setSelectedIndex(int position) {
        selectedIndex = position;
    }

    public int getCount() {
        return folders.size();
    }

    /**
     * Returns the folder name.
     */
    public Object getItem(int position) {
        return folders.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.options_listitem, null);
        }

        TextView name = (TextView) view.findViewById(R.id.listItemName);
        RadioButton selectButton = (RadioButton) view.findViewById(R.id.listItemRadioButton);
        ImageView icon = (ImageView) view.findViewById(R.id.listItemIcon);

        icon.setVisibility(View.GONE);
        name.setText(folders.get(position));
        // Set on every bind, because a recycled row keeps its old checked state.
        selectButton.setChecked(position == selectedIndex);
        // Not focusable, so taps on the rest of the row still reach the list's item click.
        selectButton.setFocusable(false);
        // A new handler on every bind captures this row's position and replaces the one left on a
        // recycled view.
        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap on the selected folder clears the selection.
                selectedIndex = (selectedIndex == position) ? -1 : position;
                // Reports only whether some folder is selected; getSelectedPosition gives which
                // one.
                folderSelectedListener.onFolderSelected(selectedIndex != -1);
                // Redraws every row so the button that was checked before clears.
                notifyDataSetChanged();
            }
        });

        return view;
    }
}
