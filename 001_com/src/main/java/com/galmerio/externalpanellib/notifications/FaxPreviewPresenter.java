/*
 * Loads a preview image for each page of a fax on an AsyncTask. The background step logs into the
 * printer's box with the global credentials, fetches each page and decodes it into a bitmap. The
 * result or the last error code goes back to the FaxPreviewListener on the UI thread, with the
 * progress dialog shown before the load and hidden after it.
 */
package com.galmerio.externalpanellib.notifications;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.POJO.FaxDoc;
import com.galmerio.externalpanellib.util.Memory;

import java.util.ArrayList;

public class FaxPreviewPresenter {

  Activity mActivity;
  FaxDoc mFaxDoc;
  FaxBoxModel mModel;
  FaxPreviewListener mListener;
  /**
   * Holds the code of the last page that failed. It is not reset between loads, so a later failure
   * can report an older code.
   */
  int mErrorCode = 0;

  public FaxPreviewPresenter(Activity activity, FaxDoc faxDoc, FaxPreviewListener listener) {
    mActivity = activity;
    mFaxDoc = faxDoc;
    mModel = new FaxBoxModel();
    mListener = listener;
  }

  public void getFaxPreview() {
    new AsyncTask<Void, Void, ArrayList<Bitmap>>() {
      @Override protected void onPreExecute() {
        super.onPreExecute();
        if (mListener != null) mListener.showProgressDialog();
      }

      @Override protected ArrayList<Bitmap> doInBackground(Void... params) {
        ArrayList<Bitmap> bitmapArrayList = null;
        Bitmap bitmap = null;
        if (mFaxDoc != null) {
          mModel.initBox(Globals.currentPrinter.getIP(), mActivity);
          mModel.boxLogin(Globals.userName, Globals.password, Globals.bLocalAuthentication);
          // Pages are numbered from 1 up to getPageCount inclusive.
          for (int i = 1; i <= mFaxDoc.getPageCount(); i++) {
            try {
              byte[] bytes = mModel.getFaxPreview(mFaxDoc, i);
              // A failing page is skipped rather than ending the load. With 3 pages where page 2
              // throws, the user sees 2 bitmaps, the load counts as a success, and the error code
              // is never shown.
              if (bytes != null) {
                bitmap = Memory.loadBitmapFromByteArray(bytes);
                if (bitmapArrayList == null) bitmapArrayList = new ArrayList<>();
                bitmapArrayList.add(bitmap);
              }
            } catch (FaxPreviewException e) {
              mErrorCode = e.getErrorCode();
            }
          }
        }
        return bitmapArrayList;
      }

      // A null list means no page decoded. The failure is then reported with mErrorCode, which is
      // 0 if no page threw, for example when mFaxDoc is null.
      @Override protected void onPostExecute(ArrayList<Bitmap> bitmap) {
        super.onPostExecute(bitmap);
        if (mListener != null) {
          mListener.hideProgressDialog();
          if (bitmap != null) mListener.onPreviewLoaded(bitmap);
          else mListener.onPreviewFailed(mErrorCode);
        }
      }
    }.execute();
  }
}
