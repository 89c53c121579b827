/*
 * Uploads each scanned file listed in the listener's scan settings to a OneDrive folder, after
 * making sure a OneDrive client is logged in. upload() checks the destination, creates or reuses
 * the shared controller, and then does one of two things: it logs in first, with a callback that
 * continues to uploadFile(), or it calls uploadFile() straight away. uploadFile() runs an
 * AsyncTask whose background step reads each file fully into memory through getFileInBytes() and
 * sends it with a PUT request. Progress, success and failure are reported to the listener under
 * the request id given to the constructor.
 */
package com.galmerio.externalpanellib.onedrive;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.galmerio.externalpanellib.Destination;
import com.galmerio.externalpanellib.KyoExternalPanel;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.ScanSettings;
import com.galmerio.externalpanellib.send.ScanToCloudUploadTask;
import com.onedrive.sdk.concurrency.ICallback;
import com.onedrive.sdk.concurrency.IProgressCallback;
import com.onedrive.sdk.core.ClientException;
import com.onedrive.sdk.core.OneDriveErrorCodes;
import com.onedrive.sdk.extensions.Item;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class OneDriveUploadTask extends ScanToCloudUploadTask
{
    private Activity        activity;
    private String          TAG = "OneDriveUploadTask";
    private Context         context;
    private OneDriveUploadInterface listener;
    /**
     * Request id handed back to the listener in every pre-execute, progress, success and exception
     * callback, so the caller can tell uploads apart.
     */
    private int             key;
    /**
     * Destination kept from upload() so the login callback, which has no parameter for it, can
     * start the upload once credentials arrive.
     */
    Destination             m_dst;
    /**
     * May be null from the constructor; upload() then creates one and also stores it in
     * KyoExternalPanel.oneDriveController.
     */
    private OneDriveController controller;

    public OneDriveUploadTask(Context context, Activity activity, int requestId, OneDriveUploadInterface listener, OneDriveController oneDriveController)
    {
        super(requestId, listener);
        this.context = context;
        this.activity = activity;
        this.listener = listener;
        this.key = requestId;
        this.controller = oneDriveController;
    }

    @Override
    public void upload(Destination dst)
    {
        Log.e(TAG, "oneDrive upload!");
        
        // Nothing happens unless the destination has type 10 and at least one file is queued; any
        // other destination or an empty file list returns silently.
        if(dst.getType() == 10 && this.listener.getScanSettings().getSendFileNames().size() >= 1)
        {
            m_dst = dst;
            // Runs once login completes: success starts the upload with the saved destination,
            // while failure finishes the hosting activity instead of uploading.
            final ICallback<Void> oneDriveCredentialsCallback = new ICallback<Void>()
            {
                @Override
                public void success(final Void aVoid)
                {
                    Log.e(TAG, "Success - proceeding to upload file");
                    uploadFile(m_dst);
                }

                @Override
                public void failure(final ClientException error)
                {
                    Log.e(TAG,"Failure occurred - exit Activity");
                    activity.finish();
                }
            };

            if(controller == null)
            {
                controller = KyoExternalPanel.oneDriveController = new OneDriveController(this.activity, false);
            }

            // If isLoggedIn() throws UnsupportedOperationException, the catch treats the client as
            // not logged in and starts the login flow.
            try
            {
                if(!controller.isLoggedIn())
                {
                    Log.e(TAG,"#onCreate() Not logged in, create OneDrive controller");
                    controller.loginOneDriveClient(this.activity, oneDriveCredentialsCallback);
                }
                else
                {
                    Log.e(TAG,"#onCreate() Logged in already");
                    uploadFile(m_dst);
                }
            }
            catch(UnsupportedOperationException e)
            {
                e.printStackTrace();
                controller.loginOneDriveClient(this.activity, oneDriveCredentialsCallback);
            }
        }
    }

    private void uploadFile(final Destination dst)
    {
        // Only the Destination input type is used: progress goes through the SDK callback, and
        // doInBackground always returns null.
        AsyncTask<Destination, Long, Exception> asyncTask = new AsyncTask<Destination, Long, Exception>()
        {
            @Override
            protected void onPreExecute()
            {
                super.onPreExecute();
                
                listener.onUploadPreExecute(key);
               Log.e(TAG,"oneDrive upload preexecute!");
            }
            
            @Override
            protected Exception doInBackground(Destination... params)
            {
                Log.e(TAG,"onedrive upload doinbackground!");

                Destination destination = params[0];
                ScanSettings settings = listener.getScanSettings();
                Log.e(TAG,"Send File Names Count: "+settings.getSendFileNames().size());
                // Each file is handled on its own: an exception for one path is caught and logged
                // below, and the loop goes on to the next path.
                for(String path : settings.getSendFileNames())
                {
                    Log.d(TAG, "UPLOAD START count = 0 size = "+settings.getSendFileNames().size());
                    Log.d(TAG,"Send File Path: "+path);
                    // Keeps the last '/' in the name, e.g. '/sdcard/scan/doc1.pdf' gives
                    // '/doc1.pdf'; a path with no '/' makes substring(-1) throw, and the catch
                    // below logs it.
                    final String sendFilename = path.substring(path.lastIndexOf("/"), path.length());

                    // dstPath is only logged; the request below addresses the file with the
                    // destination's extra value as the parent item id and sendFilename as the
                    // child.
                    String dstPath = destination.getExtra() + File.separator + sendFilename;

                    Log.d(TAG,"Send File Name: "+sendFilename);
                    Log.d(TAG,"Destination Path: "+dstPath);

                    File uploadFile = null;
                    try
                    {
                        uploadFile = new File(path);

                        FileInputStream stream = new FileInputStream(uploadFile);
                        final byte[] fileBytes = getFileInBytes(stream);
                        // A read failure returns from doInBackground, so the remaining paths in
                        // the list are not uploaded.
                        if(fileBytes == null)
                            return null;

                        // The whole file is held in memory and sent as one content PUT; the
                        // outcome arrives through this callback, not through the method's return
                        // value.
                        controller.getOneDriveClient().getDrive().getItems(destination.getExtra()).getChildren().byId(sendFilename).getContent().buildRequest().put(fileBytes,new IProgressCallback<Item>()
                        {
                            @Override
                            public void success(final Item item)
                            {
                                Toast.makeText(context, context.getResources().getString(R.string.file_upload, item.name), Toast.LENGTH_LONG).show();
                                listener.onOneDriveUploadSuccess(key);

                            }

                            @Override
                            public void failure(final ClientException error)
                            {
                                int errorMessageId = R.string.error_file_upload;
                                // A name clash gets its own message id; every other failure uses
                                // the generic upload error, and the chosen id is passed to the
                                // listener with the exception.
                                if(error.isError(OneDriveErrorCodes.NameAlreadyExists))
                                    errorMessageId = R.string.error_file_exist;
                                final int errorMessageIdFinal = errorMessageId;
                                Toast.makeText(context, errorMessageIdFinal, Toast.LENGTH_LONG).show();
                                listener.onUploadException(key, errorMessageIdFinal, error);
                            }

                            @Override
                            public void progress(final long current, final long max)
                            {

                                listener.onOneDriveUploadProgress(key,current,max);

                                // Reaching the full size also reports success, so
                                // onOneDriveUploadSuccess can be called from here as well as from
                                // success().
                                if(current >= max) {
                                    listener.onOneDriveUploadSuccess(key);
                                }
                            }
                        });

                    }
                    catch(Exception e)
                    {
                        Log.e(getClass().getSimpleName(), String.valueOf(e.getMessage()));
                        Log.e(getClass().getSimpleName(), e.toString());
                    }
                }

                return null;
            }

            @Override
            protected void onPostExecute(Exception exception)
            {
                super.onPostExecute(exception);
            }
            
            @Override
            protected void onProgressUpdate(final Long... values)
            {
                super.onProgressUpdate(values);
            }
        };
        asyncTask.execute(dst);
    }

    /**
     * Reads the stream in 16 KiB chunks until read() returns -1, then closes it and returns all
     * the bytes; any IOException returns null.
     */
    private byte[] getFileInBytes(FileInputStream inputStream)
    {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 16 * 1024;
        byte[] buffer = new byte[bufferSize];

        try
        {
            int len = 0;
            while((len = inputStream.read(buffer, 0, bufferSize)) != -1)
                byteBuffer.write(buffer, 0, len);
            byteBuffer.flush();

            inputStream.close();
        }
        catch(IOException e)
        {
            e.printStackTrace();
            return null;
        }

        return byteBuffer.toByteArray();
    }

    @Override
    public void cancel()
    {

    }
}
