/*
 * Holds the app-wide constants and mutable static state for the panel: file names, extensions,
 * MIME types, storage folders, screen size, the queue of files to print and the text encodings in
 * use. The class is never instantiated. Callers read and write its static fields directly or
 * through small accessors, so every screen sees the same values. Print files are queued with
 * addPrintFileNameToList, read back by index and cleared by resetPrintFileList, which also resets
 * the current print file and MIME type kept in Globals. The other helpers classify files by
 * extension, decode previews scaled to the screen, check text encodings and show styled Snackbar
 * messages.
 */
package com.galmerio.externalpanellib;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.nio.charset.MalformedInputException;
import java.nio.charset.UnmappableCharacterException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Common {
  
    /**
     * Values compared against Globals.nType, for example in getAlbumName.
     */
    public static final int TYPE_KM=1;
    public static final int TYPE_UTAX=2;
    public static final int TYPE_OLIVETTI=3;

    public static final String VER_STRING_OLIVETTI="OLIVETTI";
    public static final String VER_STRING_UTAX="TA/UTAX";
    public static final String VER_STRING_KM="GALMERIO";

    public static final String DEFAULT_URL_OLIVETTI="http://www.partner-one.example/EN/Page/t01/view_html?idp=334";
    public static final String DEFAULT_URL_UTAX="http://www.partner-two.example/MobilePrint";
    public static final String DEFAULT_URL="http://www.panel-vendor.example";

    public static final String ALBUM_NAME_OLIVETTI="OlivettiPanel";
    public static final String ALBUM_NAME_UTAX="TAUTAXPanel";
    public static final String ALBUM_NAME="GalmerioPanel";

    public static final String CLIPBOARD_FILE = "clipboard.txt";
    public static final String WEBVIEW_FILE = "webview.jpg";
    public static final String PHOTO_FILE_FOR_PRINTING = "photo.jpg";
    public static final String QRCODE_FILE = "panel_qr_code.jpg";
    public static final String TEMP_CAMERA_FILE = "/sdcard/camera.jpg";
    public static final String ATTACHMENT_FILENAME = "attachment";

    public static final String EXT_PDF = ".pdf";
    public static final String EXT_XPS = ".xps";
    public static final String EXT_BMP = ".bmp";
    public static final String EXT_JPG = ".jpg";
    public static final String EXT_JPEG = ".jpeg";
    public static final String EXT_PNG = ".png";
    public static final String EXT_TIF = ".tif";
    public static final String EXT_TIFF = ".tiff";
    public static final String EXT_TXT = ".txt";

    public static final String MIME_TYPE_OCTET_STREAM = "application/octet-stream";
    public static final String MIME_TYPE_PDF      = "application/pdf";
    public static final String MIME_TYPE_BMP     = "image/bmp";
    public static final String MIME_TYPE_JPEG       = "image/jpeg";
    public static final String MIME_TYPE_TEXT_PLAIN       = "text/plain";
    public static final String MIME_TYPE_PNG       = "image/png";
    public static final String MIME_TYPE_TIFF       = "image/tiff";

    public static int MAX_FILE_SIZE_DISPLAY;
    public static final String DEFAULT_FILE_LOCATION = "/sdcard/download";
    /**
     * Resolved once, when the class loads, from the external storage root.
     */
    public static final String DOWNLOAD = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "download";

    /**
     * Also resolved at class load: one folder under the public Pictures directory for each album
     * name.
     */
    public final static File ALBUM_DIR = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ALBUM_NAME);
    public final static File ALBUM_DIR_UTAX = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ALBUM_NAME_UTAX);
    public final static File ALBUM_DIR_OLIVETTI = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ALBUM_NAME_OLIVETTI);

    /**
     * Screen size in pixels, used by getPreview as the target size. If it is still 0 by 0 when a
     * preview is decoded, calculateInSampleSize keeps doubling until a half-dimension divides down
     * to 0, and the bitmap comes out very small.
     */
    public static int mScreenWidth;
    public static int mScreenHeight;
    public static boolean mSplashed = true;
    public static boolean mWifiAvailable = true;

    /**
     * Set together with the current print file by setPrintFileName and cleared by
     * resetPrintFileList.
     */
    public static Matrix matrixBlt;
    public static int numOfPrintFiles = 1;

    public static int getScreenWidth() { return mScreenWidth; }
    public static int getScreenHeight() { return mScreenHeight; }

    public static final int MAX_WEB_FILE_HEIGHT = 1200;
    public static final int MAX_WEB_BITMAP_SIZE = 5120;

    /**
     * Ordered list of queued print file paths with no duplicates.
     */
    static List<String> PrintFileNames = new ArrayList<String>();

    /**
     * Adds the name only when an equal one is not already listed, so adding it again keeps its
     * first position.
     */
    public static void addPrintFileNameToList(String name){
        if (PrintFileNames.contains(name) == true) {
            return;
        }
        PrintFileNames.add(name);
    }
    
    /**
     * There is no bounds check, so an index outside 0 to size-1 throws IndexOutOfBoundsException.
     */
    public static String getNextPrintFileNameFromList(int iCount){
        return PrintFileNames.get(iCount);
    }
    

    public static String getPrintFileName(){
        return Globals.absFileName;
    }

    public static String getPrintFileMimeType(){
        return Globals.absFileMimeType;
    }

    public static boolean isSplashed() {
        return mSplashed;
    }

    public static void setSplashed(boolean splashed) {
        mSplashed = splashed;
    }

    /**
     * Walks the list from the last index down to 0. Paths inside DATA_FILES_DIR, except clipboard
     * and attachment files, are marked with deleteOnExit, so they are removed when the VM exits,
     * not now. Each entry has its own try, so a failure on one entry doesn't stop the rest; for
     * example, a null DATA_FILES_DIR makes contains throw and that entry is skipped. Afterwards
     * the list and the current file, MIME type and matrix are cleared.
     */
    public static void resetPrintFileList(){

        int clearCount = getPrintNumOfFiles();

        while(clearCount >= 1){
             try{
                  String filename = getNextPrintFileNameFromList(clearCount-1);
                  if (filename != null) {
                     if (filename.contains(DATA_FILES_DIR)) {
                         if (!filename.contains(CLIPBOARD_FILE) && !filename.contains(ATTACHMENT_FILENAME)) {
                             File file = new File(filename);
                             file.deleteOnExit();

                         }
                     }
                 }
             }
             catch(Exception ex){
                  ex.printStackTrace();
             }

            if (clearCount <= 0) {
                break;
            }

            clearCount--;
        }

        PrintFileNames.clear();

        Globals.absFileName = null;
        Globals.absFileMimeType = null;

        matrixBlt = null;
    }

    public static int getPrintNumOfFiles(){
        return PrintFileNames.size();
    }

    /**
     * Deletes only regular files directly inside the folder, then the folder itself. File.delete
     * fails on a directory that is not empty, so a folder that has subfolders remains. When
     * listFiles returns null, the code goes straight to deleting the folder.
     */
    public static void DeleteFolder(String folderPaths){
        File file = new File(folderPaths);

        if(file.exists()){
        /* Listing the files in the folder
            and deleting those files */

            File[] files = file. listFiles();
            if (files != null) {
                for(int i=0;i <files. length;i++){
                    if(files[i].isFile())
                        DeleteFile(files[i].getAbsolutePath());

                }
            }

            //Deleting the empty folder
            file.delete();
        }
    }

    /**
     * The result of delete is ignored, so a file that is missing or can't be deleted fails
     * silently.
     */
    public static void DeleteFile(String file){

         File  fileToDelete = new File(file);
         fileToDelete.delete();
    }

    public static void setNumPrintPages(int num){

        numOfPrintFiles = num;
    }

    public static int getNumPrintPages(){

        return numOfPrintFiles;
    }

    /**
     * The extension checks here are case-insensitive suffix matches, and a null name gives false.
     */
    public static boolean IsPDFFile(String szFile)
    {
        if (szFile == null)return false;

        return szFile.toLowerCase().endsWith(EXT_PDF);
    }

    public static boolean IsTextFile(String szFile)
    {
        if (szFile == null)return false;

        return szFile.toLowerCase().endsWith(EXT_TXT);
    }

    public static boolean IsXPSFile(String szFile)
    {
        if (szFile == null)return false;

        return szFile.toLowerCase().endsWith(EXT_XPS);
    }

    public static boolean IsTIFFFile(String szFile)
    {
        if (szFile == null)return false;

        return szFile.toLowerCase().endsWith(EXT_TIF) || szFile.toLowerCase().endsWith(EXT_TIFF);
    }

    /**
     * TIFF extensions count here too, so "a.TIF" passes both IsTIFFFile and IsImageFile.
     */
    public static boolean IsImageFile(String szFile)
    {
        if (szFile == null)return false;

        return szFile.toLowerCase().endsWith(EXT_JPG) || szFile.toLowerCase().endsWith(EXT_JPEG)
                || szFile.toLowerCase().endsWith(EXT_TIF) || szFile.toLowerCase().endsWith(EXT_TIFF) || szFile.toLowerCase().endsWith(EXT_BMP)
                || szFile.toLowerCase().endsWith(EXT_PNG);
    }

    /**
     * Decodes twice. The first pass sets inJustDecodeBounds, so only the width and height are read
     * into options. The sample size is then worked out against the screen size, and the second
     * pass decodes the downsampled bitmap.
     */
    public static Bitmap getPreview(String pathName, byte[] buffer, int dataLen) {

          final BitmapFactory.Options options = new BitmapFactory.Options();
          options.inJustDecodeBounds = true;
          BitmapFactory.decodeByteArray(buffer, 0, dataLen, options);
          options.inSampleSize = calculateInSampleSize(options, getScreenWidth(), getScreenHeight());
          options.inJustDecodeBounds = false;
          return  BitmapFactory.decodeByteArray(buffer, 0, dataLen, options);

    }

    /**
     * Worked example: a 3000 wide by 4000 high image with a 720 by 1280 target. The height exceeds
     * 1280, so the halves are 2000 and 1500. At sample size 1, neither 2000 <= 1280 nor 1500 <=
     * 720 holds, so the size doubles to 2. At 2, 1000 <= 1280 holds and the loop stops, so the
     * image decodes at 1500 by 2000.
     */
    private static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
      // Raw height and width of image
      final int height = options.outHeight;
      final int width = options.outWidth;
      int inSampleSize = 1;

      if (height > reqHeight || width > reqWidth) {

        // Half of the raw height and width
        final int heightRatio = height / 2;
        final int widthRatio = width / 2;

        // Largest power of two that keeps both dimensions larger than
        // the requested height and width.
          while (!(heightRatio / inSampleSize <= reqHeight || widthRatio / inSampleSize <= reqWidth))      {
              inSampleSize *= 2;
          }
      }

      return inSampleSize;
    }

    public static void recycleBitmap(Bitmap b)
    {
        if (b != null)
            b.recycle();
    }

    /**
     * Used by setOriginalWebEncoding: the encoding stored first and the default locale in effect
     * when it was stored.
     */
    private static String szOriginalEnc = null;
    private static String szFileEncoding = null;
    private static Locale locale = null;


    // Set if the file to be loaded in the WebView is a text file.
    public static boolean isAscii = true;

    public static WebView webView = null;

    public static boolean mNfcAvailable = true;
    public static int startupFlag = 1;
    public static int SDK_API_LEVEL_10 = 10;

    public static int MAX_COPY_COUNT = 999;
    public static String pdfPrintPassword;

    public static boolean isAscii(){
        return isAscii;
    }

    public static void setAscii(boolean value){
        isAscii = value;
    }
    /**
     * Consumes only the first press of the search key, so dialogs that use this listener ignore
     * it. Repeats and all other keys return false and are handled as usual.
     */
    public static DialogInterface.OnKeyListener ignoreSearchKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
          if (keyCode == KeyEvent.KEYCODE_SEARCH && event.getRepeatCount() == 0) {
            return true; // Pretend we processed it
          }
          return false; // Any other keys are still processed as normal
        }
    };

    public static void setFileEncoding(String encoding){
        szFileEncoding = encoding;
    }

    public static String getFileEncoding(){
        return szFileEncoding;
    }

    public static String getOriginalWebEncoding(){
        return szOriginalEnc;
    }

    /**
     * The value is kept only on the first call, or when the default locale's country differs from
     * the one recorded at the last store. For example, a second call under the same country leaves
     * the first value in place.
     */
    public static void setOriginalWebEncoding(String value){

        if ((szOriginalEnc == null) || ((locale != null) && (!locale.getCountry().equals(Locale.getDefault().getCountry())))) {
            szOriginalEnc = value;
            locale = Locale.getDefault();
        }
    }

    public static void setWebView(WebView wv) {
        webView = wv;
    }

    /**
     * Checks whether the file decodes in the given charset by reading it in 1024-byte chunks. The
     * decoded characters go into a throwaway buffer, because only decoding errors matter here.
     * Returns the charset name on success, null on a malformed sequence or a missing file.
     * Charset.forName throws for an unknown name.
     */
    public static String getEncoding(String fPath, String charset) throws IOException {

        CharsetDecoder cs = Charset.forName(charset).newDecoder();
        String retval = null;

        try {

            byte[] bbuff = new byte[1024];
            ByteBuffer buffer = ByteBuffer.allocate(2048);

            FileInputStream fis = new FileInputStream(fPath);
            int size;

            do {
                size = fis.read(bbuff);
                if (size > 0) {
                    try {
                        buffer.put(bbuff, 0, size);
                        // flip makes the buffered bytes readable from the start. After decoding,
                        // compact moves any bytes not yet decoded, such as a multi-byte sequence
                        // split across two reads, to the front for the next chunk.
                        buffer.flip();
                        CoderResult result = cs.decode(buffer, CharBuffer.allocate(2048), false);
                        if (result.isError()) {
                            result.throwException();
                        }
                        buffer.compact();
                    } catch (MalformedInputException e) {
                        fis.close();
                        e.printStackTrace();
                        return null;
                    } catch (UnmappableCharacterException e) {
                        fis.close();
                        e.printStackTrace();
                    } catch (CharacterCodingException e) {
                        fis.close();
                        e.printStackTrace();
                    }
                }
            } while (size > 0 || size != -1);

            fis.close();
            retval = charset;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return retval; // don't return coded string

    }

    /**
     * Reads the first bytes and checks them for a byte order mark: EF BB BF gives "UTF-8", and FE
     * FF or FF FE gives "UTF16" for either byte order. Anything else gives null. A file shorter
     * than 5 bytes leaves the unread slots at 0, and a missing file throws FileNotFoundException.
     */
    public static String checkUTFFileEncoding(String szFullPathFile) throws IOException {

        String encoding = null;
        byte[] bom = new byte[5];
        FileInputStream fis = new FileInputStream(new File(szFullPathFile));

        fis.read(bom, 0, 5);

        // Detect the byte order mark
        if (bom[0] == (byte) 0xEF && bom[1] == (byte) 0xBB && bom[2] == (byte) 0xBF)
            encoding = "UTF-8";
        else if (bom[0] == (byte) 0xFE && bom[1] == (byte) 0xFF || bom[0] == (byte) 0xFF && bom[1] == (byte) 0xFE)
            encoding = "UTF16";
        else // Assume normal ASCII
            encoding = null;

        fis.close();

        return encoding;
    }

    /**
     * Stays null until a caller sets it; resetPrintFileList matches queued paths against it.
     */
    public static String DATA_FILES_DIR;

    public static final int MAX_FAVORITE_PRINTERS = 10;
    public static final int MAX_RECENT_PRINTERS = 10;

    public static final String PRINTER_DATA_FILENAME = "kyo_externalpanel_printers";
    public static final String FILE_DIR = "file:////";

    public static final String EULA_ACCEPTED = "km_eula_accepted";

    /**
     * Sets the one current print file in Globals together with an optional transform matrix. The
     * one-argument overload clears the matrix.
     */
    public static void setPrintFileName(String filename, Matrix matrix){

        Globals.absFileName = filename;
        matrixBlt = matrix;
    }

    public static void setPrintFileName(String filename){
        setPrintFileName(filename, null);
    }

    public static void setPrintFileMimeType(String mimetype){
        Globals.absFileMimeType = mimetype;
    }

    /**
     * Build.VERSION.SDK holds the API level as a string, and Integer.valueOf parses it.
     */
    public static int getSDKVersion(){

        return Integer.valueOf(Build.VERSION.SDK);
    }

    /**
     * Returns string literals equal to the ALBUM_NAME constants. Any nType other than 2 or 3 gets
     * the default album name.
     */
    public static String getAlbumName(){
        String ALBUM_NAME;

        switch (Globals.nType) {
            case TYPE_UTAX:
                ALBUM_NAME = "TAUTAXPanel";
                break;
            case TYPE_OLIVETTI:
                ALBUM_NAME = "OlivettiPanel";
                break;
            case TYPE_KM:
            default:
                ALBUM_NAME = "GalmerioPanel";
        }
        return ALBUM_NAME;
    }

    /**
     * Decided by extension only: text, PDF, image or XPS. A null path gives false.
     */
    public static boolean isFileSupported(String szFullPathFile){
        boolean supported = false;

        if (IsTextFile(szFullPathFile)) supported = true;
        else if (IsPDFFile(szFullPathFile)) supported = true;
        else if (IsImageFile(szFullPathFile)) supported = true;
        else if (IsXPSFile(szFullPathFile)) supported = true;
        return supported;
    }    

    public static int maxPageHeight = 1200;

    /**
     * Despite the parameter's name, the value stored is a page height in pixels, not a factor.
     */
    public static void setMaxPageHeight(int scale) {
        maxPageHeight = scale;
    }
    
    /**
     * Requires Globals.currentPrinter and its DevMode to be set. Orientation 2 scales the height
     * to 70%, so the default 1200 becomes 840, and the cast drops any fraction.
     */
    public static int getMaxPageHeight() {
        double scale = 1;

        // Landscape orientation
        if (Globals.currentPrinter.getDevMode().dmOrientation == 2) {
            scale = 0.7;
        }

        return (int)(maxPageHeight * scale);
    }

    /**
     * Hides the soft keyboard
     */
    public static void hideSoftKeyboard(Activity myActivity) {
        // Asks to hide the keyboard only while the input method is accepting text, using the
        // window token of the currently focused view.
        InputMethodManager inputMethodManager = (InputMethodManager) myActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if(inputMethodManager.isAcceptingText()){
            inputMethodManager.hideSoftInputFromWindow(myActivity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    // Show the SnackBar message.
    public static void showSnackBar(int resource, View rootView) {
        Snackbar snackbar = Snackbar.make(rootView, resource, Snackbar.LENGTH_SHORT);
        getSnackbar(snackbar).show();
    }

    // Show the SnackBar message.
    public static void showSnackBar(String message, View rootView) {
        Snackbar snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_SHORT);
        getSnackbar(snackbar).show();
    }

    /**
     * Turns the message text white by finding R.id.snackbar_text inside the snackbar view.
     * setGestureInsetBottomIgnored(true) keeps the snackbar from adding padding for the bottom
     * gesture inset.
     */
    private static Snackbar getSnackbar(Snackbar snackbar) {
        View snackbarView = snackbar.getView();
        TextView tv_snackbar_text = (TextView)snackbarView.findViewById(R.id.snackbar_text);
        tv_snackbar_text.setTextColor(Color.WHITE);

        snackbar.setGestureInsetBottomIgnored(true);
        return snackbar;
    }


}
