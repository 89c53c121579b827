/*
 * Lists the folder names under one SMB path on a background thread and reports the outcome to an
 * SmbBrowseFolderListener. onPreExecute signals the start, doInBackground checks that the host is
 * reachable and then queries it, and onPostExecute calls exactly one of the failure or completion
 * callbacks. A completion with null means the query threw an SmbException, while an empty list
 * means it found nothing.
 */
package com.galmerio.externalpanellib.send;

import android.os.AsyncTask;
import android.util.Log;

import com.galmerio.externalpanellib.util.ConnectionUtility;
import com.visuality.nqm.CifsNqManager;
import com.visuality.nqm.FileAttribute;
import com.visuality.nqm.SmbException;

import java.util.ArrayList;

public class SmbBrowseFolderTask extends AsyncTask<Void, Void, ArrayList<String>> {
    public static final String TAG = "SmbBrowseFolderTask";
    private String username;
    private String password;
    private String workGroup;
    private String smbPath;
    private String smbHost;
    /**
     * Set in the background when the host's address is not reachable; onPostExecute reads it to
     * choose onConnectionFailed over onGetFoldersComplete.
     */
    private boolean mConnectionFailed = false;

    private SmbBrowseFolderListener listener;

    public interface SmbBrowseFolderListener {
        void onGetFolderStarted();
        void onGetFoldersComplete(ArrayList<String> folders);
        void onConnectionFailed();
    }

    public SmbBrowseFolderTask(String username, String password, String workGroup, String smbPath, String smbHost, SmbBrowseFolderListener listener){
        this.username = username;
        this.password = password;
        this.workGroup = workGroup;
        this.smbPath = smbPath;
        this.smbHost = smbHost;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        listener.onGetFolderStarted();
    }

    @Override
    protected ArrayList<String> doInBackground(Void... voids) {
        ArrayList<String> folderNames = new ArrayList<String>();

        CifsNqManager manager = new CifsNqManager(username, password, workGroup);

        try {
            manager.setCredentials(username, password, workGroup);

            // Check that the host is reachable
            String hostIp = ConnectionUtility.getIPv4fromHost(smbHost);
            // The null returned here is never delivered as a result, because the flag routes this
            // case to onConnectionFailed.
            if(!ConnectionUtility.isIpAvailable(hostIp)){
                mConnectionFailed = true;
                return null;
            }

            ArrayList<FileAttribute> fileAttributeArrayList = manager.getFolders(smbPath, hostIp);
            if(fileAttributeArrayList != null && fileAttributeArrayList.size() > 0) {    //There can be query failure which would result to null list.
                for(FileAttribute attr: fileAttributeArrayList){
                    // Null entries are skipped, so the list can be shorter than the query result.
                    if(attr != null) {
                        folderNames.add(attr.getFileName());
                    }
                }
            }
            else {
                // A null or empty query result leaves folderNames empty, which reaches the
                // listener as an empty folder rather than a failure.
                Log.d(TAG, "Folder empty.");
            }

        } catch (SmbException e) {
            Log.d(TAG, "Connection Error: " + e.getErrorCode());
            folderNames = null; // Report as failed browse operation
        }

        return folderNames;
    }

    @Override
    protected void onPostExecute(ArrayList<String> folderNames) {
        super.onPostExecute(folderNames);
        // Runs on the UI thread, so the listener may update views directly.
        if(mConnectionFailed){
            listener.onConnectionFailed();
        }
        else {
            listener.onGetFoldersComplete(folderNames);
        }
    }
}
