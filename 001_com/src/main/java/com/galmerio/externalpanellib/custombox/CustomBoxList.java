package com.galmerio.externalpanellib.custombox;

import com.galmerio.externalpanellib.CustomBox;

import java.util.List;

/**
 * Interface for classes that display Custom Box info
 */
public interface CustomBoxList {
	/**
	 * Returns the boxes this list currently shows.
	 */
	List<CustomBox> getFolderList();
	void updateFolderList();
	void updateBoxFolderListAdapter();
	Object getListItemAtPosition(int position);
}
