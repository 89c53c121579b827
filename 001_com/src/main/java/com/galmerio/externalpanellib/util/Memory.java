package com.galmerio.externalpanellib.util;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galmerio.externalpanellib.Common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class Memory {
    
    /**
     * Recurses depth-first and clears children before their parent. A leaf view fails the
     * ViewGroup cast; that exception is swallowed, so leaves just skip the loop.
     */
    @SuppressWarnings("unused")
    @Deprecated
    public static void nullViewDrawablesRecursive(View v) {
        if (v != null) {
            try {
                ViewGroup viewGroup = ((ViewGroup) v);
                for (int i = 0; i < viewGroup.getChildCount(); i ++) {
                    nullViewDrawablesRecursive(viewGroup.getChildAt(i));
                }
            }
            catch (Exception e) {}

            nullViewDrawable(v);
        }
    }

    /**
     * Both steps swallow exceptions, so a view that is not an ImageView only has its background
     * cleared.
     */
    @SuppressWarnings("unused")
    @Deprecated
    public static void nullViewDrawable(View v) {
        try { v.setBackgroundDrawable(null); } catch (Exception e) {}
        try { nullImageViewDrawable((ImageView) v); } catch (Exception e) {}
    }

    /**
     * Clears the drawable callback first so the old drawable no longer refers back to this view
     * once it is detached.
     */
    @SuppressWarnings("unused")
    @Deprecated
    public static void nullImageViewDrawable(ImageView iv) {
        if (iv.getDrawable() != null) iv.getDrawable().setCallback(null);
        iv.setImageDrawable(null);
        iv.setImageBitmap(null);
    }
    
    /**
     * Load image from content provider and return the scaled bitmap
     * 
     * @param uri Content provider uri
     * @param activity The activity to perform loading
     * @return A bitmap scaled down according to Common.MAX_FILE_SIZE_DISPLAY
     * @throws Exception if the uri scheme is not recognized
     */
    public static Bitmap loadScaledBitmap(Uri uri, Activity activity) throws Exception {
        Bitmap b = null;
        
        //Check: For gmail, won't give a path, we will have to load it from a stream.
        if (uri.toString().startsWith("content://gmail")) {
            b = loadBitmapFromStream(uri, activity);
        }
        else if (uri.toString().startsWith("content://")) {
            // The DATA column is read as a path first; when it is null, the same column is read as
            // raw image bytes.
            String[] projection = new String[]{MediaStore.Images.Media.DATA};
            Cursor cursor = activity.managedQuery(uri, projection, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            String filePath = cursor.getString(column_index);
            
            if (filePath != null) {
                if (filePath.startsWith("content://")) {
                    b = loadBitmapFromStream(Uri.parse(filePath), activity);
                }
                else {
                    b = loadBitmapFromFile(new File(filePath));
                }
            } 
            else {
                byte[] data = cursor.getBlob(column_index);
                b = BitmapFactory.decodeByteArray(data, 0, data.length);
            }
        } 
        //Check: if it is starting with file://, we can load it from a regular file.
        else if (uri.toString().startsWith("file://")) {
            b = loadBitmapFromFile(new File(uri.getPath()));
        }
        
        //Check: otherwise we don't know what it is.
        else {
            throw new Exception("Unrecognized uri: " + uri);
        }
        
        return b;
    }
    
    /**
     * Reads the stream once only to count its bytes, then reopens it because the first stream is
     * consumed. The sample size uses the encoded byte count, floored: 4 times
     * MAX_FILE_SIZE_DISPLAY gives sqrt(4) = 2, while anything under 4 times gives 1, no reduction.
     */
    static Bitmap loadBitmapFromStream(Uri uri, Activity activity) throws IOException {
        Bitmap b;
        InputStream input = activity.getContentResolver().openInputStream(uri);
        int streamSize = 0;
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = input.read(buffer)) != -1) {
            streamSize += len; 
        }
        input.close();
        
        input = activity.getContentResolver().openInputStream(uri);
        if (streamSize > Common.MAX_FILE_SIZE_DISPLAY) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = (int) Math.sqrt((double) streamSize / Common.MAX_FILE_SIZE_DISPLAY);
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            b = BitmapFactory.decodeStream(input, null, options);
        }
        else {
            b = BitmapFactory.decodeStream(input);
        }
        input.close();
        return b;
    }
    
    /**
     * Load image from a file and return the scaled bitmap
     * 
     * @param file File to load
     * @return A bitmap scaled down according to Common.MAX_FILE_SIZE_DISPLAY, or null if the file is not a valid image
     */
    public static Bitmap loadBitmapFromFile(File file) {
        // A bounds-only decode leaves outWidth and outHeight at -1 when the file cannot be
        // decoded; then null is returned without loading pixels.
        Bitmap b = null;
        //First: check that it's a valid image. luckily this won't load the actual file, still just the stats.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        if (options.outWidth == -1 && options.outHeight == -1) {
            Log.e("Memory", "Not a valid image file.");
        }
        else {
            Log.e("Memory", "Valid image file, proceed processing.");
            //File can be decoded, let's figure out how we want to decode get the bitmap.
            int size = options.outHeight * options.outWidth * 4;
            if(size > Common.MAX_FILE_SIZE_DISPLAY) {
                options = new BitmapFactory.Options();
                options.inSampleSize = (int) Math.ceil(Math.sqrt((double) size / Common.MAX_FILE_SIZE_DISPLAY));
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                b = BitmapFactory.decodeFile(file.getPath(), options);
            }
            else {
                b = BitmapFactory.decodeFile(file.getPath(), null);
            }
        }
        
        return b;
    }
    
    /**
     * Downsamples only when a side exceeds the screen, using the pixel-count ratio: 4000 x 3000 on
     * a 1000 x 750 screen is 16, giving 4; margin 1.5 then makes 6 after truncation to int.
     */
    public static Bitmap loadScannedImageFromFile(File file, float margin) {
        Bitmap bm;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        
        int fileSize = options.outHeight * options.outWidth;
        int screenSize = Common.getScreenWidth() * Common.getScreenHeight();
        
        if((options.outHeight > Common.getScreenHeight() || options.outWidth > Common.getScreenWidth())) {
            options = new BitmapFactory.Options();
            int sampleSize = (int)Math.ceil(Math.sqrt((double)fileSize/screenSize));
            options.inSampleSize = (int) (sampleSize * margin);
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            bm = BitmapFactory.decodeFile(file.getPath(), options);
        }
        else {
            bm = BitmapFactory.decodeFile(file.getPath(), null);
        }
        
        return bm;
    }
    
    
    /**
     * Null-safe; a recycled bitmap must not be drawn or read again.
     */
    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            bitmap.recycle();
        }
    }
    
    /**
     * Same validity check and sampling as loadBitmapFromFile, applied to an encoded image held in
     * memory.
     */
    public static Bitmap loadBitmapFromByteArray(byte[] data) {
        
        Bitmap bitmap = null;
        
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (options.outWidth == -1 && options.outHeight == -1) {
            Log.e("Memory", "Not a valid image file.");
        }
        else {
            Log.e("Memory", "Valid image file, proceed processing.");
            //File can be decoded, let's figure out how we want to decode get the bitmap.
            int size = options.outHeight * options.outWidth * 4;
            if(size > Common.MAX_FILE_SIZE_DISPLAY) {
                options = new BitmapFactory.Options();
                options.inSampleSize = (int) Math.ceil(Math.sqrt((double) size / Common.MAX_FILE_SIZE_DISPLAY));
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            }
            else {
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, null);
            }
        }
        
        return bitmap;
    }

}
