/*
 * Adapts two parallel arrays of resource ids, icons and names, to rows of an icon-and-text list
 * layout.
 */
package com.galmerio.externalpanellib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class MenuListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private int[]     icons;
	private int[]     names;
	Context mContext = null;

	public MenuListAdapter(Context context) {
		inflater = LayoutInflater.from(context);
		mContext = context;
	}

	public void setIcons(int[] resIcons) {
		icons = resIcons;
	}

	public void setNames(int[] resNames) {
		names = resNames;
	}

	/**
	 * The row count comes from icons alone, so names needs at least as many entries, since getView
	 * reads both arrays at the same position.
	 */
	public int getCount() {
		if(icons == null || icons.length == 0)
			return 0;
		else
			return icons.length;
	}

	/**
	 * Returns the icon resource id boxed as an Integer, not the name.
	 */
	public Object getItem(int i) {

		if(icons == null || icons.length == 0)
			return null;
		else
			return icons[i];
	}

	public long getItemId(int i) {
		return i;
	}

	/**
	 * Reuses a recycled row when one is given and only rebinds its text and icon.
	 */
	public View getView(final int position, View v, ViewGroup parent) {

		if (v == null) {
			v = inflater.inflate(R.layout.icon_text_list_items, null);
		}

		TextView textView = (TextView) v.findViewById(R.id.listItemName);
		textView.setText(names[position]);
		ImageView listThumbnail = (ImageView) v.findViewById(R.id.listThumbnail);
		listThumbnail.setImageResource(icons[position]);
		return v;
	}

}
