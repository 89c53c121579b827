package com.galmerio.externalpanellib.send;

/**
 * A simple callback interface for opening a folder.
 */
public interface OnOpenFolderListener {
    /**
     * Callback method for opening a folder.
     * @param filePath The file path of the folder to open.
     */
    public void onOpenFolder(String filePath);

}
