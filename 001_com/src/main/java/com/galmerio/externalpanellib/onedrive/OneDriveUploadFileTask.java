/*
 * Uploads scanned files to OneDrive in the background. For each destination of type 10 in the scan
 * settings, each file to send is read fully into memory and put as a child of the item whose id is
 * the destination's extra value. Outcome and progress go from the OneDrive SDK callbacks straight
 * to the listener, not through AsyncTask's own onPostExecute and onProgressUpdate, which do
 * nothing. The listener's onPreExecute runs first, from the task's onPreExecute.
 */
package com.galmerio.externalpanellib.onedrive;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.galmerio.externalpanellib.Destination;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.ScanSettings;
import com.onedrive.sdk.concurrency.IProgressCallback;
import com.onedrive.sdk.core.ClientException;
import com.onedrive.sdk.core.OneDriveErrorCodes;
import com.onedrive.sdk.extensions.Item;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Iterator;

public class OneDriveUploadFileTask extends AsyncTask<Void, Long, Exception> {

    private static final String TAG = "OneDriveUploadFileTask";
    private Context mContext;
    private OneDriveUploadFileListener listener;
    private OneDriveController controller;
    /**
     * Replaced by the constructor argument; the default instance only serves until then.
     */
    ScanSettings scanSettings = new ScanSettings();

    public OneDriveUploadFileTask(final Context context,
                                  final OneDriveUploadFileListener listener,
                                  OneDriveController controller,
                                  ScanSettings scanSettings) {
        // The application context is kept rather than the caller's context; the upload callbacks
        // show their toasts with it.
        mContext = context.getApplicationContext();
        this.controller = controller;
        this.listener = listener;
        this.scanSettings = scanSettings;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (listener != null)
            listener.onPreExecute();
    }

    @Override
    protected Exception doInBackground(Void... params) {
        Log.e("OneDriveFileUploadTask", "ONEDRIVE TASK IS RUNNING");

        ScanSettings scanSettings = this.scanSettings;
        // With two destinations of type 10, each file is uploaded once per destination.
        for (final Destination destination : scanSettings
                .getDestinationNameList()) {
            // type 10 is the OneDrive destination
            if (destination.getType() == 10
                    && scanSettings.getSendFileNames().size() >= 1) {
                Log.d(TAG,
                        "Send File Names Count: "
                                + scanSettings.getSendFileNames().size());
                // perform upload task here
                final Iterator<String> iter = scanSettings.getSendFileNames()
                        .iterator();
                while (iter.hasNext()) {
                    Log.d(TAG,
                            "UPLOAD START count = 0 size = "
                                    + scanSettings.getSendFileNames().size());

                    String sendFilePath = iter.next();

                    // The fileName below keeps the leading slash. For example, /sdcard/scan/a.pdf
                    // gives /a.pdf, and that is the name byId receives.
                    Log.e(TAG, "Send File Path: "
                            + sendFilePath);

                    // get partial path of the file
                    String fileName = sendFilePath.substring(
                            sendFilePath.lastIndexOf("/"),
                            sendFilePath.length());

                    // get destination path
                    String destinationPath = destination.getExtra()
                            + java.io.File.separator + fileName;

                    Log.e(TAG, "Send File Name: "
                            + fileName);
                    Log.e(TAG, "Destination Path: "
                            + destinationPath);

                    try {
                        final java.io.File m_file = new java.io.File(
                                sendFilePath);
                        FileInputStream fin = new FileInputStream(m_file);
                        // If the file cannot be read, the task ends here without calling the
                        // listener, and the remaining files and destinations are not sent.
                        byte[] data = getFileInBytes(fin);
                        if (data == null)
                            return null;

                        // The outcome arrives through the callback. Success shows a toast and
                        // reports true; failure reports false, with a separate message when an
                        // item with that name already exists. On success the activity's listener
                        // shows its own toast too.
                        controller.getOneDriveClient().getDrive()
                                .getItems(destination.getExtra()).getChildren()
                                .byId(fileName).getContent()
                                .buildRequest()
                                .put(data, new IProgressCallback<Item>() {
                                    @Override
                                    public void success(final Item driveObject) {
                                        Toast.makeText(
                                                mContext,
                                                mContext.getResources().getString(
                                                        R.string.file_upload),
                                                Toast.LENGTH_LONG).show();
                                        listener.onPostExecute(true);
                                    }

                                    @Override
                                    public void failure(
                                            final ClientException ex) {
                                        int messageResId = R.string.error_file_upload;
                                        if (ex.isError(OneDriveErrorCodes.NameAlreadyExists)) {
                                            messageResId = R.string.error_file_exist;
                                        }
                                        Toast.makeText(mContext, messageResId,
                                                Toast.LENGTH_LONG).show();
                                        listener.onPostExecute(false);
                                    }

                                    @Override
                                    public void progress(long l, long l1) {
                                        // Sent and total byte counts are passed on unchanged.
                                        listener.onProgressUpdate(l, l1);
                                    }
                                });
                    } catch (final Exception e) {
                        Log.e(getClass().getSimpleName(), String.valueOf(e.getMessage()));
                        Log.e(getClass().getSimpleName(), e.toString());
                        listener.onPostExecute(false);
                    }

                }
            }
        }

        // Both return paths yield null, so AsyncTask's onPostExecute always receives null.
        return null;
    }

    /**
     * Reads the stream in 16 KB chunks until read returns -1 and returns the collected bytes. A
     * 40000-byte file takes three reads of 16384, 16384 and 7232 bytes. The stream is closed after
     * a full read, and an IOException yields null.
     */
    private byte[] getFileInBytes(FileInputStream fin) {
        byte data[] = null;

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];

        try {
            int bytesRead = 0;
            while ((bytesRead = fin.read(buffer, 0, buffer.length)) != -1) {
                bos.write(buffer, 0, bytesRead);
            }
            bos.flush();
            fin.close();

            data = bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;

        }
        return data;
    } 
    
    @Override
    protected void onProgressUpdate(Long... values) {

    }

    @Override
    protected void onPostExecute(Exception ex) {

    }

    /**
     * Implemented by the activity to show progress and receive the result; the flag passed to
     * onPostExecute is true only after the SDK confirms the upload.
     */
    interface OneDriveUploadFileListener {

        public void onPreExecute();

        public void onPostExecute(boolean status);

        public void onProgressUpdate(long progress, long filesize);

        public void onException(int message, Exception e);

        public void onCancelled();
    }
}
