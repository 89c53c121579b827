/*
 * Binds a list of OneDriveEntry objects to list rows, showing each entry's last path segment with
 * a folder or file icon. In folders-only mode each folder row gets a radio button, and the adapter
 * tracks at most one selected position, mirrors it into the entries' selected flags and forwards
 * clicks to an optional listener. An empty or missing list still reports one row, which getView
 * returns without filling in.
 */
package com.galmerio.externalpanellib.onedrive;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galmerio.externalpanellib.R;

import java.util.List;

public class OneDriveListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    Context mContext = null;

    /**
     * Index of the selected folder row, or -1 when none; setItems resets it but setOneDriveItems
     * does not.
     */
    private int mSelectedPosition = -1;
    /**
     * Radio button of the selected row, kept so it can be unchecked directly when another row is
     * chosen.
     */
    RadioButton mSelectedBtn = null;
    private int layout;
    private List<OneDriveEntry> oneDriveItems;
    private boolean bFoldersOnly;
    private View.OnClickListener clickListener;
    View.OnClickListener detailListener;
    View.OnClickListener checkBoxListener;

    public OneDriveListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    /**
     * Replaces the entries and clears the selection; foldersOnly switches folder rows to
     * radio-button mode.
     */
    public void setItems(List<OneDriveEntry> oneDriveItems, boolean foldersOnly){
        this.oneDriveItems = oneDriveItems;
        bFoldersOnly = foldersOnly;
        mSelectedPosition = -1;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public void setOneDriveItems(List<OneDriveEntry> oneDriveItems){
        this.oneDriveItems = oneDriveItems;
    }

    public void setDetailListener(View.OnClickListener listener){
        this.detailListener = listener;
    }

    @Override
    public int getCount() {
        // Reports one row for a null or empty list; getItem then returns null and getView leaves
        // that row unfilled.
        if(oneDriveItems == null || oneDriveItems.size() == 0){
            return 1;
        }
        return oneDriveItems.size();
    }

    @Override
    public Object getItem(int position) {
        if(oneDriveItems == null || oneDriveItems.size() == 0) {
            return null;
        }
        return oneDriveItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a row only when no recycled view is given, so setLayout must be called before
        // the list is shown.
        if (convertView == null) {
            convertView = (View) inflater.inflate(layout, null);
        }
        TextView itemName = (TextView) convertView.findViewById(R.id.listItemName);
        ImageView thumbnail = (ImageView) convertView.findViewById(R.id.listThumbnail);
        RadioButton itemRadioButton = (RadioButton) convertView.findViewById(R.id.listItemRadioButton);
        ImageView detailIcon = (ImageView) convertView.findViewById(R.id.listItemInfo);

        if (oneDriveItems == null || oneDriveItems.size() == 0) {
            return convertView;
        }

        final OneDriveEntry oneDriveEntry = oneDriveItems.get(position);
        convertView.setTag(oneDriveEntry);
        String str = oneDriveEntry.getPath();
        // Takes the text after the last slash: "Documents/Notes.txt" gives "Notes.txt", and a path
        // with no slash is used whole because lastIndexOf returns -1.
        String name = str.substring(str.lastIndexOf("/") + 1, str.length());


        // The root entry built by OneDriveGetContentsTask has path "root" and no parent path, and
        // is labelled "/".
        if (str.equals("root") && oneDriveEntry.getParentPath() == null) {
            itemName.setText("/");
        } else {
            itemName.setText(name);
        }

        // Files get the notes icon and no radio button; folders get the folder icon.
        if(!oneDriveEntry.isDirectory()){
            thumbnail.setImageResource(R.drawable.ico_list_notes);
            itemRadioButton.setVisibility(View.GONE);
        } else {

            thumbnail.setImageResource(R.drawable.ico_list_folder);
            if(bFoldersOnly) {
                itemRadioButton.setVisibility(View.VISIBLE);
                detailIcon.setVisibility(View.GONE);

                // The position is stored in the button's tag so the click handler knows which row
                // it belongs to after the view is recycled.
                itemRadioButton.setTag(position);
                // Checked state is set again on every bind because a recycled button keeps the
                // state of its previous row.
                itemRadioButton.setChecked(position == mSelectedPosition);
                if (position == mSelectedPosition) {
                    mSelectedBtn = itemRadioButton;
                }
                itemRadioButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int pos = (int)(((RadioButton)view).getTag());
                        if (mSelectedBtn != null) {
                            mSelectedBtn.setChecked(false);
                        }

                        // Clears the previous entry's selected flag first, so tapping the selected
                        // row again leaves no entry selected.
                        if (mSelectedPosition >= 0) {
                            //unselect previous
                            final OneDriveEntry previousOneDriveEntry = oneDriveItems.get(mSelectedPosition);
                            if (previousOneDriveEntry != null) {
                                previousOneDriveEntry.setSelected(false);
                            }
                        }

                        // Tapping another row selects it, and tapping the selected row again
                        // deselects it: two taps on position 2 take the selection from -1 to 2 and
                        // back to -1.
                        if (pos != mSelectedPosition) {
                            //select current
                            mSelectedPosition = pos;
                            mSelectedBtn = (RadioButton) view;
                            mSelectedBtn.setChecked(true);

                            final OneDriveEntry oneDriveEntry = oneDriveItems.get(pos);
                            if (oneDriveEntry != null) {
                                Log.d("ContactListAdapter", "name = " + oneDriveEntry.getPath() + " checked = " + mSelectedBtn.isChecked());
                                oneDriveEntry.setSelected(mSelectedBtn.isChecked());
                            }
                        } else {
                            //unselect current
                            mSelectedPosition = -1;
                            mSelectedBtn = null;
                        }

                        // The outer listener runs after the selection state is updated and
                        // receives the tapped radio button.
                        if(clickListener != null) {
                            clickListener.onClick(view);
                        }
                    }
                });
            } else {
                // Outside folders-only mode, folders show the detail icon instead of a radio
                // button.
                itemRadioButton.setVisibility(View.GONE);
                detailIcon.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    public void setClickListener(View.OnClickListener click_listener){
        clickListener = click_listener;
    }
}
