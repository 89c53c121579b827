/*
 * Runnable that adds a BoxFile to the shared list only when no entry is equal to it by equals,
 * then tells the adapter to refresh.
 */
package com.galmerio.externalpanellib;

import android.widget.BaseAdapter;

import java.util.List;

public class BoxDocumentsListUpdater implements Runnable {
    BaseAdapter adapter;
    BoxFile file;
    List<BoxFile> boxFileList;
    public BoxDocumentsListUpdater(List<BoxFile> boxFileList,BaseAdapter adapter,BoxFile file){
        this.boxFileList = boxFileList;
        this.adapter = adapter;
        this.file = file;
    }

    public void run(){
        boolean boxFileFound = false;
        for(BoxFile boxFile : boxFileList){
            if(boxFile.equals(file)){
                boxFileFound = true;
                break;
            }
        }
        // Duplicates leave the list untouched and skip the adapter refresh.
        if(!boxFileFound){
            boxFileList.add(file);
            adapter.notifyDataSetChanged();
        }
    }
}
