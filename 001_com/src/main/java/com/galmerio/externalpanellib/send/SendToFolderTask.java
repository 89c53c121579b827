/*
 * Runs on the AsyncTask path: onPreExecute shows a progress dialog on the UI thread,
 * doInBackground connects to each folder in turn off that thread, and onPostExecute dismisses the
 * dialog, shows the toast and then calls back. The destination list is fixed when the task is
 * built. setRunFromWorkflow must be called before execute so that onPostExecute sees it. The
 * Boolean result carries both the send outcome and the test outcome.
 */
package com.galmerio.externalpanellib.send;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.galmerio.externalpanellib.Destination;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.ScanSettings;
import com.galmerio.externalpanellib.SendMainFragmentActivity;
import com.galmerio.externalpanellib.util.ConnectionUtility;
import com.visuality.nqm.CifsNqManager;
import com.visuality.nqm.SmbException;

import java.util.ArrayList;

/**
 * Uploads the files in the settings' send list (scanned pages, or documents downloaded from a
 * box) to every SMB folder destination (types 4 and 11), each file under its own name. Built with
 * a single destination and testConnection, it only checks that the folder can be opened. The
 * outcome is shown as a toast; after a successful send that was not run from a workflow, the send
 * screen offers to save it as one, or the listener hears that the send has finished.
 */
public class SendToFolderTask extends AsyncTask<Void, Void, Boolean> {
    public static final String TAG = "SendToFolderTask";

    public interface SendToFolderListener {
        void onSendFinished();
    }

    private Context context;
    private ScanSettings scanSettings;
    /**
     * Filled once by a constructor; doInBackground walks it in order.
     */
    private ArrayList<Destination> destinations = new ArrayList<Destination>();
    private boolean testConnection = false;
    private boolean runFromWorkflow = false;
    /**
     * When set, it replaces the save-as-workflow prompt after a successful send.
     */
    private SendToFolderListener listener;
    private ProgressDialog progressDialog;

    public SendToFolderTask(Context context, ScanSettings scanSettings) {
        this(context, scanSettings, null);
    }

    public SendToFolderTask(Context context, ScanSettings scanSettings, SendToFolderListener listener) {
        this.context = context;
        this.scanSettings = scanSettings;
        this.listener = listener;
        // Only folder types 4 and 11 are kept; with none, doInBackground has nothing to do and
        // reports success.
        for (Destination destination : scanSettings.getDestinationNameList()) {
            if (destination.getType() == 4 || destination.getType() == 11) {
                destinations.add(destination);
            }
        }
    }

    /**
     * scanSettings stays null here; the test paths of doInBackground and onPostExecute never read
     * it, while the send paths do.
     */
    public SendToFolderTask(Context context, Destination destination, boolean testConnection) {
        this.context = context;
        this.testConnection = testConnection;
        destinations.add(destination);
    }

    public void setRunFromWorkflow(boolean runFromWorkflow) {
        this.runFromWorkflow = runFromWorkflow;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(context);
        // The user cannot dismiss the dialog, so it stays up until onPostExecute.
        progressDialog.setCancelable(false);
        if (testConnection) {
            progressDialog.setMessage(context.getString(R.string.connecting));
        } else {
            progressDialog.setTitle(context.getString(R.string.send));
            progressDialog.setMessage(context.getString(R.string.sending_to_folder));
        }
        progressDialog.show();
    }

    /**
     * True only when every destination was reached and, unless testing, took every file. The
     * first failure ends the run.
     */
    @Override
    protected Boolean doInBackground(Void... params) {
        for (Destination destination : destinations) {
            CifsNqManager manager = new CifsNqManager(destination.getSmbUsername(), destination.getSmbPassword(), destination.getDomain());
            try {
                manager.setCredentials(destination.getSmbUsername(), destination.getSmbPassword(), destination.getDomain());
                // Resolved once per destination and reused for every file sent there.
                String hostIp = ConnectionUtility.getIPv4fromHost(destination.getSmbHost());
                if (testConnection) {
                    // Listing the folder proves that the share, the path and the credentials work.
                    manager.getFolders(destination.getSmbPath(), hostIp);
                } else {
                    // For example, two folders and three files make six uploads, folder by folder;
                    // a failure at the second folder leaves the first one holding all three files.
                    for (String filePath : scanSettings.getSendFileNames()) {
                        manager.uploadFile(filePath, destination.getSmbPath(), hostIp);
                    }
                }
            } catch (SmbException e) {
                // Only the failing destination is logged, by its error code and name.
                Log.e(TAG, "SMB error " + e.getErrorCode() + " for " + destination.getName());
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onPostExecute(Boolean sent) {
        super.onPostExecute(sent);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // A test reports only by toast; it never calls the listener or shows the prompt.
        if (testConnection) {
            Toast.makeText(context, context.getString(sent ? R.string.connection_success : R.string.smb_test_failed), Toast.LENGTH_SHORT).show();
            return;
        }

        Toast.makeText(context, context.getString(sent ? R.string.file_send_ok : R.string.file_send_error), Toast.LENGTH_SHORT).show();
        if (sent) {
            // The listener and the prompt exclude each other: with a listener set, the prompt is
            // never offered.
            if (listener != null) {
                listener.onSendFinished();
            } else if (!runFromWorkflow && context instanceof SendMainFragmentActivity
                    && (scanSettings.get_lastKnownDestinationType() == 4 || scanSettings.get_lastKnownDestinationType() == 11)) {
                // As for the cloud uploads, only the last chosen destination kind offers the prompt.
                ((SendMainFragmentActivity) context).showConfirmAddWorkflow((Activity) context);
            }
        }
    }
}
