/*
 * Callbacks from TiffSingleLoaderTask. The dialog opens first, then one update comes per page, and
 * then exactly one of viewer, failure or cancellation.
 */
package com.galmerio.kcl.tiff.interfaces;

import java.io.File;

/**
 * Told by TiffSingleLoaderTask, on the main thread, how loading the pages of a TIFF goes.
 */
public interface ITiffHandler {
    /** The pages, one image file each, in page order. */
    void displayTiffViewer(File[] pages);

    void displayTiffProgressDialog();

    /** Page (from 1) now being loaded. */
    void displayTiffProgressUpdate(int page);

    void onTiffLoadingFailed();

    void onCancelledTask();
}
