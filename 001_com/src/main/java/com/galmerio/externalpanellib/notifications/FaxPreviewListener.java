/*
 * Callbacks through which FaxPreviewPresenter reports loading progress, the decoded page bitmaps,
 * or a failure code to its view.
 */
package com.galmerio.externalpanellib.notifications;

import android.graphics.Bitmap;

import java.util.ArrayList;

public interface FaxPreviewListener {

  void onPreviewLoaded(ArrayList<Bitmap> bitmap);

  void showProgressDialog();

  void hideProgressDialog();

  void onPreviewFailed(int errorCode);

}
