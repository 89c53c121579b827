/*
 * Appends a box to a folder list unless an equal box, by CustomBox.equals, is already present, and
 * notifies the adapter only when the list actually grew.
 */
package com.galmerio.externalpanellib;

import android.widget.BaseAdapter;

import java.util.List;

public class BoxFolderListUpdater implements Runnable {
	List<CustomBox> boxFolderList;
	BaseAdapter adapter;
	CustomBox box;

	public BoxFolderListUpdater(List<CustomBox> boxFolderList, BaseAdapter adapter, CustomBox box) {
		this.boxFolderList = boxFolderList;
		this.adapter = adapter;
		this.box = box;
	}

	@Override
	public void run(){
		//Check in case the same folder is added again.
		boolean isDuplicate = false;
		for (CustomBox customBox:boxFolderList){
			if (customBox.equals(box)) {
				isDuplicate = true;
				break;
			}
		}
		// A duplicate leaves both the list and the adapter untouched.
		if (!isDuplicate){
			boxFolderList.add(box);
			adapter.notifyDataSetChanged();
		}
	}

}
