/*
 * Renders a WebView's Picture into JPEG files in private app storage, adds their paths to Common's
 * print-file list and returns the page count. A small capture, or one no taller than
 * Common.getMaxPageHeight(), is saved whole as webview.jpg. A taller one is drawn at most 5120
 * pixels high, saved, reopened with a BitmapRegionDecoder and cut into page strips named
 * 1webview.jpg, 2webview.jpg and so on. Callbacks run on the UI thread, and only when both an
 * activity and a listener are given.
 */
package com.galmerio.externalpanellib.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.Rect;
import android.util.Log;
import android.webkit.WebView;

import com.galmerio.externalpanellib.Common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * Class responsible for managing WebView Print Jobs.
 */
public class Pages {
    /**
     * Page count of the latest capture, kept across calls so that a call with a null picture can
     * return it; it is reset to 0 before splitting and again when a strip fails.
     */
    static int numPages;
    public static final String TAG = "Pages";

    public interface GetWebPagesListener {
        void onGetWebPagesStarted();

        void onGetWebPagesError();

        void onGetWebPagesCompleted();
    }

    public static int getWebPages(WebView webView) {
        return getWebPages(null, webView, webView.capturePicture(), null);
    }

    public static int getWebPages(Activity activity, WebView webView, Picture picture, GetWebPagesListener listener) {
        if (null == webView) {
            return 0;
        }

        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        // With no picture nothing is captured and the previous count is returned.
        if (null == picture) {
            Log.d("Common", "numPages = " + numPages);
            return numPages;
        }
        if (((listener != null) && (activity != null))) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onGetWebPagesStarted();

                }
            });
        }

        // For example, 1080 x 1400 with a max page height of 1500 fits on one page, while 1080 x
        // 3000 fails both tests below and is split.
        int pageWidth = picture.getWidth();
        int pageHeight = picture.getHeight();
        int maxPageHeight = 0;

        // get the max page height
        maxPageHeight = Common.getMaxPageHeight();

        // if the capture area is smaller than 5120 pixels or fits on one page, capture it as is
        if ((pageWidth * pageHeight < 5120) || (pageHeight <= maxPageHeight))
        {
            Bitmap bitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(),
                    Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            picture.draw(canvas);

            try {
                // The registered path is built from Common.DATA_FILES_DIR, so that directory must
                // be the one openFileOutput writes to; MODE_PRIVATE replaces any earlier
                // webview.jpg.
                FileOutputStream fos = webView.getContext().openFileOutput("webview.jpg", Context.MODE_PRIVATE);
                if (fos != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                    fos.close();
                    Common.setPrintFileName(Common.DATA_FILES_DIR + "webview.jpg");
                    Common.addPrintFileNameToList(Common.DATA_FILES_DIR + "webview.jpg");
                    numPages = 1;
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                getWebPagesError(activity, listener);
            } catch (Exception e) {
                e.printStackTrace();
                getWebPagesError(activity, listener);
            }

            Memory.recycleBitmap(bitmap);
            // Completion fires even after an error callback, so a listener may receive both.
            getWebPagesCompleted(activity, listener);
        }
        // otherwise break the screen image up into pages
        else
        {
            // the captured height is capped at 5120 pixels
            if (pageHeight >= 5120) {
                pageHeight = 5120;
            }
            numPages = 0;

            // first, capture the raw screen into a bitmap
            Bitmap bitmap = Bitmap.createBitmap(picture.getWidth(), pageHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Rect r = new Rect();
            r.top = 0;
            r.left = 0;
            r.right = pageWidth;
            r.bottom = pageHeight;
            // Drawing into a destination rect scales the whole picture to fit it, so content
            // taller than 5120 pixels is squeezed vertically rather than cropped.
            canvas.drawPicture(picture, r);

            // remember the bitmap dimensions before it is recycled
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();

            // next, drop the full size bitmap to disk
            try {
                FileOutputStream fos = webView.getContext().openFileOutput("webview.jpg", Context.MODE_PRIVATE);
                if (fos != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                    fos.close();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                getWebPagesError(activity, listener);
            } catch (Exception e) {
                e.printStackTrace();
                getWebPagesError(activity, listener);
            }

            Memory.recycleBitmap(bitmap);

            // now open up the region decoder against the full size bitmap written to disk
            BitmapRegionDecoder brd = null;
            FileInputStream ins = null;

            try {
                File f = new File(Common.DATA_FILES_DIR + "webview.jpg");
                ins = new FileInputStream(f);
                // If this fails, brd stays null and sourceBitmap is never set, so the scaling call
                // in the loop fails into its catch and the method ends with zero pages.
                brd = BitmapRegionDecoder.newInstance(ins, false);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                getWebPagesError(activity, listener);
            } catch (Exception e) {
                e.printStackTrace();
                getWebPagesError(activity, listener);
            }

            // the screen shot can be very long, but there is a max page height.
            // break the screen shot up into 'n' pages that each fit the max page height.
            Rect walkingRect = new Rect();
            int currentPageStartingOffset = 0;
            int pageNum = 1;
            double sourceHeight = picture.getHeight();
            double targetHeight = pageHeight;
            double ratioTargetToSource = targetHeight / sourceHeight;

            // Strip height is measured in the squeezed bitmap. A 10000-pixel picture capped at
            // 5120 gives a ratio of 0.512, so a max page height of 1500 becomes (int)768 rows,
            // which are later stretched back to 1500.
            int currentPageTargetHeight = (int) (ratioTargetToSource * (double) maxPageHeight);
            int currentPageRequiredHeight = currentPageTargetHeight;
            Bitmap sourceBitmap = null;
            Bitmap targetBitmap = null;

            // With 5120 rows this gives six 768-row strips plus a last strip of 512 rows, seven
            // pages in all.
            while (bitmapHeight > 0) {
                // decode the bitmap in a page sized width/height, and then write it down to disk.

                if (bitmapHeight < currentPageRequiredHeight) {
                    currentPageRequiredHeight = bitmapHeight;
                }
                walkingRect.left = 0;
                walkingRect.top = currentPageStartingOffset;
                // bottom is accumulated rather than assigned. It starts at 0 and grows by the same
                // heights as the offset, so it stays equal to top plus the strip height.
                walkingRect.bottom += currentPageRequiredHeight;
                walkingRect.right = bitmapWidth;

                if (null != brd)
                    sourceBitmap = brd.decodeRegion(walkingRect, null);

                try {
                    // On this path only the numbered strips go into the print list, not the full
                    // webview.jpg.
                    String tempfilename = Integer.toString(pageNum) + "webview.jpg";
                    FileOutputStream fos = webView.getContext().openFileOutput(tempfilename, Context.MODE_PRIVATE);
                    if (fos != null) {
                        // Dividing by the ratio undoes the squeeze, so the 512-row last strip
                        // becomes 1000 pixels tall.
                        targetBitmap = Bitmap.createScaledBitmap(sourceBitmap, bitmapWidth, (int)((double)currentPageRequiredHeight/ratioTargetToSource), true);
                        if (targetBitmap != null) {
                            targetBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                            fos.close();
                            Common.addPrintFileNameToList(Common.DATA_FILES_DIR + Integer.toString(pageNum) + "webview.jpg");

                            currentPageStartingOffset += currentPageRequiredHeight;
                            bitmapHeight -= currentPageRequiredHeight;

                            numPages++;
                            pageNum++;
                            Memory.recycleBitmap(targetBitmap);
                        }
                    }
                } catch (Exception e) {
                    // Any failure zeroes the remaining height to end the loop and reports zero
                    // pages, though strips already written stay in the list.
                    numPages = 0;
                    getWebPagesError(activity, listener);
                    bitmapHeight = 0;
                }
            }

            getWebPagesCompleted(activity, listener);
        }

        Log.d("Common", "numPages = " + numPages);
        return numPages;
    }

    /**
     * Notifies the listener through onGetWebPagesError.
     */
    private static void getWebPagesError(final Activity activity, final GetWebPagesListener listener) {
        // Without both an activity and a listener, the error shows only in the returned count and
        // the printed stack trace.
        if (((listener != null) && (activity != null))) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onGetWebPagesError();

                }
            });
        }
    }

    private static void getWebPagesCompleted(final Activity activity, final GetWebPagesListener listener) {
        if (((listener != null) && (activity != null))) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onGetWebPagesCompleted();
                }
            });
        }
    }
}
