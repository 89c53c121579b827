/*
 * Loads a TIFF as an AsyncTask. Before starting, it registers itself with the Tiff and opens the
 * progress dialog. In the background it writes each page file, reporting the page number just
 * before writing it. Finally it passes the files or a failure to the ITiffHandler on the main
 * thread. A cancel stops the loop between pages, and AsyncTask then calls onCancelled, and so
 * onCancelledTask, instead of onPostExecute.
 */
package com.galmerio.kcl.tiff.tasks;

import android.os.AsyncTask;
import android.util.Log;

import com.galmerio.kcl.tiff.Tiff;
import com.galmerio.kcl.tiff.interfaces.ITiffHandler;

import java.io.File;

/**
 * Decodes every page of a TIFF, one after another, into image files for the gallery.
 */
public class TiffSingleLoaderTask extends AsyncTask<Void, Integer, File[]> {
    private static final String TAG = "TiffSingleLoaderTask";
    private final Tiff tiff;
    private final ITiffHandler handler;

    public TiffSingleLoaderTask(Tiff tiff, ITiffHandler handler) {
        this.tiff = tiff;
        this.handler = handler;
    }

    @Override
    protected void onPreExecute() {
        // The progress dialog's cancel button cancels this task.
        tiff.setLoaderTask(this);
        handler.displayTiffProgressDialog();
    }

    @Override
    protected File[] doInBackground(Void... params) {
        File[] pages = new File[tiff.getPageCount()];
        try {
            // Pages count from 1 while the array counts from 0. The cancel check runs before each
            // page, so a page already being written finishes first.
            for (int page = 1; page <= pages.length && !isCancelled(); page++) {
                publishProgress(page);
                pages[page - 1] = tiff.writePageFile(page);
            }
        } catch (Exception e) {
            Log.e(TAG, "loading failed: " + e);
            return null;
        }
        return pages;
    }

    @Override
    protected void onProgressUpdate(Integer... page) {
        handler.displayTiffProgressUpdate(page[0]);
    }

    @Override
    protected void onPostExecute(File[] pages) {
        if (pages == null) {
            handler.onTiffLoadingFailed();
        } else {
            handler.displayTiffViewer(pages);
        }
    }

    @Override
    protected void onCancelled() {
        handler.onCancelledTask();
    }
}
