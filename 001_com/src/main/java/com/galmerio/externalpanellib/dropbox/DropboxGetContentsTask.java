/*
 * Lists the entries of one Dropbox folder off the main thread and can also fetch the current
 * account first. Results reach the listener on the UI thread in a fixed order: onPreExecute, then
 * the account if one was fetched, then either the folder result or the failure. setGetUser must be
 * called before execute, since doInBackground reads the flag.
 */
package com.galmerio.externalpanellib.dropbox;

import android.os.AsyncTask;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.DbxClientV2;
import com.dropbox.core.v2.files.ListFolderErrorException;
import com.dropbox.core.v2.files.ListFolderResult;
import com.dropbox.core.v2.users.FullAccount;

/**
 * 
 * Task to return the list of the next level in the file hierarchy as given by the supplied path.
 * 
 */
public class DropboxGetContentsTask extends AsyncTask<Void, Long, ListFolderResult> {

    protected static String TAG = "DropboxGetContentsTask";

    private DbxClientV2 mClient;
    /**
     * Holds the error caught in the background so onPostExecute can pass it to onGetFolderFailed.
     */
    private Exception mException;
    private DropboxGetContentsListener mListener;
    private String mDropboxPath;
    private boolean isRunning = false;
    private boolean mGetName = false;

    private FullAccount mUserAccount = null;

    /**
     * Task to return the list of the next level in the file hierarchy as given
     * by the supplied path.
     * 
     * @param listener
     *            Listener to receive the folder contents
     * @param mClient
     *            Dropbox client
     * @param mDropboxPath
     *            the path of the folder
     */
    public DropboxGetContentsTask(DropboxGetContentsListener listener,
                                  DbxClientV2 mClient, String mDropboxPath) {
        this.mListener = listener;
        this.mClient = mClient;
        this.mDropboxPath = mDropboxPath;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (mListener != null) {
            mListener.onPreExecute();
        }
    }

    @Override
    protected ListFolderResult doInBackground(Void... params) {

        try {
            isRunning = true;

            if (mGetName) {
                // If this call throws, the listing is skipped and only the failure is reported.
                mUserAccount = mClient.users().getCurrentAccount();
            }

            return mClient.files().listFolder(mDropboxPath);

        } catch (ListFolderErrorException e) {
            e.printStackTrace();
            mException = e;
        } catch (DbxException e) {
            e.printStackTrace();
            mException = e;
        }
        // A null result routes to onGetFolderFailed with the stored exception.
        return null;
    }

    @Override
    protected void onPostExecute(ListFolderResult contents) {
        isRunning = false;

        // The account is delivered before the folder result, so listeners can rely on it when the
        // listing arrives.
        if (mUserAccount != null && mListener != null) {
            mListener.onGetUserAccountSuccess(mUserAccount);
        }

        if (contents != null && mListener != null) {
            mListener.onGetFolderSuccess(contents);
        } else if (mListener != null) {
            mListener.onGetFolderFailed(mException);
        }
    }

    public interface DropboxGetContentsInterface {
        public void onPreExecute();

        public void onGetFolderSuccess(ListFolderResult result);

        public void onGetFolderFailed(Exception e);

        public void onGetUserAccountSuccess(FullAccount account);
    }

    /**
     * Gives onGetUserAccountSuccess an empty default so listeners only need to implement the three
     * folder callbacks.
     */
    public abstract static class DropboxGetContentsListener implements
            DropboxGetContentsInterface {

        @Override
        public void onGetUserAccountSuccess(FullAccount account) {

        }
    }

    public void setGetUser(boolean b) {
        mGetName = b;
    }

    /**
     * True from the start of the background work until onPostExecute runs.
     */
    public boolean isRunning() {
        return isRunning;
    }
}
