/*
 * Feeds a list view with one row per BoxFile, showing its name, a thumbnail bitmap and a checkbox
 * tied to the file's selected flag. setItems, setLayout and setThumbnails supply the data that
 * getView reads. getView inflates the given layout and copies each file's selection into a
 * parallel boolean array. A checkbox click flips that array entry, writes it back to the file and
 * forwards the click to an optional outside listener. Thumbnails are matched to files by name,
 * ignoring case, and decoded bitmaps are kept in a cache keyed by name.
 */
package com.galmerio.externalpanellib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class SubMenuFunctionsAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	MemoryCache mCache = new MemoryCache();
	Context mContext = null;
	private List<BoxFile> files;
	private List<Thumbnail> thumbnails;

	private List<BoxFile> m_checkedItems;
	/**
	 * Parallel to files by position. It is only reallocated for a non-empty list, so an empty list
	 * leaves the earlier array in place.
	 */
	private boolean[] selection;

	private int layout;

	ViewHolder viewHolder;
	View.OnClickListener checkBoxListener;
	View.OnClickListener detailListener;

	public SubMenuFunctionsAdapter(Context context) {
		inflater = LayoutInflater.from(context);
		this.mContext = context;
	}

	public void setItems(List<BoxFile> items) {
		files = items;
		if (items.size() > 0) {
			selection = new boolean[items.size()];
		}
		

	}

	public void setThumbnails(List<Thumbnail> thumbs) {
		thumbnails = thumbs;
	}

	public void setLayout(int view_resource_id) {
		layout = view_resource_id;
	}

	public void setCheckBoxListener(View.OnClickListener listener) {
		checkBoxListener = listener;
	}

	public void setDetailListener(View.OnClickListener listener) {
		detailListener = listener;
	}

	/**
	 * With a null or empty list this still reports one row, and getView shows it with no file
	 * bound and no checkbox listener.
	 */
	public int getCount() {
		if (files == null || files.size() == 0) {
			return 1;
		}
		return files.size();
	}

	public Object getItem(int i) {
		if (files == null || files.size() == 0) {
			return null;
		}
		return files.get(i);
	}

	public long getItemId(int i) {
		return i;
	}

	private class ViewHolder {
		TextView name;
		CheckBox checkBox;
		ImageView icon;
		ImageView info;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = (View) inflater.inflate(layout, null);
		}
		TextView name = (TextView) convertView.findViewById(R.id.listItemFileName);
		CheckBox check_box = (CheckBox) convertView.findViewById(R.id.listItemCheckBox);
		ImageView icon_view = (ImageView) convertView.findViewById(R.id.listItemIcon);

		if (!(files == null || files.size() == 0)) {

			BoxFile file = files.get(position);

			name.setText(file.getName());
			icon_view.setImageBitmap(getThumbnail(file.getName()));
			check_box.setChecked(file.isSelected());
			// Refreshed from the file each time the row is drawn, so the array matches the file
			// even when a row view is recycled.
			selection[position] = file.isSelected();

			// The tag carries the row position, so the click handler can find the file and its
			// array entry for the row this checkbox belongs to.
			check_box.setTag(position);
			check_box.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					CheckBox cb = (CheckBox) view;
					int position = (Integer) cb.getTag();
					BoxFile file = files.get(position);

					// The new checked state comes from flipping the array entry, not from the
					// checkbox's own toggle, so the array decides what is shown.
					if (selection[position]) {
						cb.setChecked(false);
						selection[position] = false;
					} else {
						cb.setChecked(true);
						selection[position] = true;
					}

					if (file != null) {
						Log.d("BoxListAdapter", "name = " + file.getName() + " checked = " + cb.isChecked());
						file.setSelected(cb.isChecked());
					}
					if (checkBoxListener != null) {
						checkBoxListener.onClick(view);
					}
				}

			});
		} else {
			check_box.setOnClickListener(null);
		}
		return convertView;
	}

	private Bitmap getThumbnail(String name) {
		Bitmap bitmap = null;

		// file data not currently loaded on the device, just return null
		if (thumbnails == null || (thumbnails != null && thumbnails.size() == 0)) {
			return bitmap;
		}

		for (Thumbnail icon : thumbnails) {
			if (icon.getName().equalsIgnoreCase(name)) {
				// The cache key is the requested name, so the bitmap is decoded once and later
				// calls for that name reuse it.
				bitmap = mCache.get(name);
				if (bitmap == null) {
					// Only the first getSize() bytes of the thumbnail data are decoded.
					bitmap = BitmapFactory.decodeByteArray(icon.getData(), 0, icon.getSize());
					mCache.put(name, bitmap);
				}
				break;
			}
		}

		return bitmap;
	}

}
