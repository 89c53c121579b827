/*
 * Runs the OneDrive browse, select-folder and save flows, chosen by boolean intent extras, and
 * prints files picked in the browser. On creation it reuses or builds the OneDrive controller kept
 * statically in KyoExternalPanel and logs in if needed. It then either uploads the scan settings'
 * files or fetches the drive root and hands it to the contents fragment. The login callback,
 * navigation and the upload listener share the progress dialog, the upload-running flag and the
 * fragment-added flag. navigateToRoot closes the activity if the controller has no client. Print
 * results come back through CloudPrintTask's listener, and analytics events go out only when the
 * global flag is on.
 */
package com.galmerio.externalpanellib.onedrive;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.KyoExternalPanel;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.ScanSettings;
import com.galmerio.externalpanellib.util.CloudPrintTask;
import com.onedrive.sdk.concurrency.ICallback;
import com.onedrive.sdk.core.ClientException;
import com.onedrive.sdk.extensions.Item;

public class OneDriveMainFragmentActivity extends
        com.galmerio.externalpanellib.CloudFragmentActivity implements
        CloudPrintTask.CloudPrintListener {
    private static final String TAG = "1DMainFragmentActivity";
    /**
     * Mode flags copied from the launching intent's extras in onCreate; a missing extra reads as
     * false. m_bSaveFile switches the activity from browsing to uploading.
     */
    private boolean m_bGetFiles = false;
    private boolean m_bSaveFile = false;
    private boolean m_bSaveBoxFile = false;
    private boolean m_bSelectSaveFolder = false;
    private OneDriveGetContentsFragment oneDriveGetContentsFragment;
    private OneDriveFileFragment oneDriveFileFragment;
    /**
     * Restored after rotation; while true, navigateToFolder leaves the current listing as it is
     * instead of rebuilding it.
     */
    private boolean isGetContentsFragmentFinished = false; // flag for whether
                                                           // the
                                                           // GetContentsFragment
                                                           // task is stopped
    private boolean isFragmentAdded = false; // flag for whether fragment is added
    /**
     * Keeps uploadOneDrive from starting a second upload task; the upload listener sets it when
     * the task starts and clears it when the task reports back.
     */
    private boolean isUploadRunning = false;
    ScanSettings scanSettings;
    /**
     * Static copy of the controller held in KyoExternalPanel, so every instance of this activity
     * shares one login.
     */
    private static OneDriveController controller;
    private ProgressDialog progressDialog = null;
    private Tracker mTracker = null;
    public static int REQUEST_CODE_DOWNLOAD = 1;

    @Override
    public void onActivityResult(final int requestCode, int resultCode,
            final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A print starts only for a print-options result with code 100 that carries scan settings;
        // CloudPrintTask then reports back through onPreExecute and onPostExecute below.
        if (requestCode == OneDriveFileFragment.PRINT_OPTIONS) {
            if (resultCode == 100) {
                if (data != null
                        && data.hasExtra(CloudPrintTask.SCAN_SETTINGS)) {
                    Bundle b = data.getExtras();
                    ScanSettings scan = (ScanSettings) b
                            .getSerializable(CloudPrintTask.SCAN_SETTINGS);

                    CloudPrintTask cloudPrintTask = new CloudPrintTask(this,
                            this, scan);
                    cloudPrintTask.execute();
                }
            }
        }

        Log.e(TAG, "return result here in activity");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.frame_layout_cloud);
            setOrientation();

        // The tracker is created only when analytics is on, and onPostExecute checks the same flag
        // before using it.
        if (Globals.bGetAnalytics)
            mTracker = getDefaultTracker();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            m_bGetFiles = extras.getBoolean("getFiles");
            m_bSaveFile = extras.getBoolean("saveFile");
            m_bSelectSaveFolder = extras.getBoolean("selectSaveFolder");
            m_bSaveBoxFile = extras.getBoolean("saveBoxFile");
            scanSettings = (ScanSettings) extras
                    .getSerializable("SCAN_SETTINGS");
        }
        // isGetContentsFragmentFinished for rotation
        if (savedInstanceState != null) {
            // After a rotation the saved flags and the existing fragment, found by its tag, are
            // recovered so the listing is not rebuilt and back navigation still reaches the
            // fragment.
            isGetContentsFragmentFinished = savedInstanceState
                    .getBoolean("isGetContentsFragmentFinished");
            isFragmentAdded = savedInstanceState
                    .getBoolean("isFragmentAdded");
            oneDriveGetContentsFragment = (OneDriveGetContentsFragment) getSupportFragmentManager()
                    .findFragmentByTag("1DGetContentsFragment");

        }
        // Runs after an interactive login. In browse modes it places an empty contents fragment
        // once and then loads the root; in save mode the root fetch leads to the upload through
        // navigateToFolder. On failure any message is shown and the activity closes.
        ICallback<Void> callback = new ICallback<Void>() {
            @Override
            public void success(final Void ignore) {
                Log.e(TAG, "Success - navigating to root");
                if (!isFragmentAdded && !m_bSaveFile) {
                    addEmptyFragment();
                    isFragmentAdded = true;
                }

                navigateToRoot();
            }

            @Override
            public void failure(final ClientException ex) {
                Log.e(TAG, "Failure occurred - exit Activity");
                Intent i = new Intent();
                if (ex.getMessage() != null) {
                    showToast(ex.getMessage());
                }
                finish();
            }
        };

        // The controller is created lazily and kept in a static field, so a login done here
        // outlives this activity.
        if (KyoExternalPanel.oneDriveController == null) {
            KyoExternalPanel.oneDriveController = new OneDriveController(this,
                    false);
        }
        controller = KyoExternalPanel.oneDriveController;

        try {
            // Already logged in: browse modes add the empty fragment and load the root, while save
            // mode uploads at once without fetching the root.
            if (!controller.isLoggedIn()) {
                Log.e(TAG,
                        "#onCreate() Not logged in, create OneDrive controller");
                controller.loginOneDriveClient(this, callback);
            } else {
                Log.e(TAG, "#onCreate() Logged in already");
                if (!m_bSaveFile) {
                    if (!isFragmentAdded && !m_bSaveFile) {
                        addEmptyFragment();
                        isFragmentAdded = true;
                    }
                    navigateToRoot();
                } else {
                    uploadOneDrive();
                }

            }
        } catch (final UnsupportedOperationException ex) {
            // An UnsupportedOperationException from the login check or from navigation falls back
            // to a fresh login with the same callback.
            ex.printStackTrace();
            // log user in again
            controller.loginOneDriveClient(this, callback);
        }
        setCloudFragmentType(2);
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode,
            String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // An empty result array counts as denial, as does any single denied entry. For
            // example, {GRANTED, DENIED} shows the storage message. The selected file is reopened
            // only if every entry was granted and the contents fragment is visible.
            case 4:
                // If request is cancelled, the result arrays are empty.
                boolean allPermissionsGranted = grantResults.length > 0;
                for(int i = 0; i < grantResults.length; i++) {
                    if(grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        allPermissionsGranted = false;
                        break;
                    }
                }
                if (allPermissionsGranted) {
                    OneDriveGetContentsFragment fragment = (OneDriveGetContentsFragment) getSupportFragmentManager().findFragmentByTag("1DGetContentsFragment");
                    if( fragment != null && fragment.isVisible()) {
                        fragment.openSelectedFile();
                    }
                } else {
                    // permission denied
                    Toast.makeText(this, getString(R.string.allow_storage), Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    /**
     * Save whether the GetContentsFragment task has stopped so that when, for
     * example, a screen rotation occurs, we will not refresh the current
     * directory while browsing a lower directory in the tree.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        FragmentManager fm = getSupportFragmentManager();

        if (fm != null) {
            // check if fragments are added
            Fragment oneDriveGetContentsFragment = (Fragment) fm
                    .findFragmentByTag("1DGetContentsFragment");
            // The flags are written only when the contents fragment exists; otherwise onCreate
            // restores both as false.
            if (oneDriveGetContentsFragment != null) {
                // save the isGetContentsTaskFinished flag in the
                // OneDriveGetContentsFragment
                isGetContentsFragmentFinished = ((OneDriveGetContentsFragment) oneDriveGetContentsFragment)
                        .isGetContentsTaskFinished();
                outState.putBoolean("isGetContentsFragmentFinished",
                        isGetContentsFragmentFinished);
                outState.putBoolean("isFragmentAdded", isFragmentAdded);

            }
        }
    }

    private void showToast(final String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    private ProgressDialog printDialog = null;

    /**
     * Print callbacks from CloudPrintTask; the dialog is kept in printDialog so onPostExecute can
     * dismiss it.
     */
    @Override
    public void onPreExecute() {
        printDialog = new ProgressDialog(this);
        printDialog.setMessage("Printing...");
        printDialog.setProgress(0);
        printDialog.show();
    }

    @Override
    public void onPostExecute(int val) {
        if (printDialog != null && printDialog.isShowing()) {
            printDialog.dismiss();
            printDialog = null;
        }

        // -1 means the print failed and 1 that it succeeded; any other value shows nothing. On
        // success with analytics on, three events go out: a plain print event, one labelled with
        // the paper size and one labelled with the printer name.
        if (val == -1)
            Toast.makeText(this, getString(R.string.print_error),
                    Toast.LENGTH_SHORT).show();
        else if (val == 1) {
            if (Globals.bGetAnalytics) {
                mTracker.send(new HitBuilders.EventBuilder().setCategory("OneDrive").setAction("Print").build());
                mTracker.send(new HitBuilders.EventBuilder().setCategory("OneDrive").setAction("Print")
                        .setLabel(getPrintSize(Globals.currentPrinter.getCloudPrintSettings().getCloudPrintPaperSize())).build());
                mTracker.send(new HitBuilders.EventBuilder().setCategory("OneDrive").setAction("Print")
                        .setLabel(Globals.currentPrinter.getName()).build());
            }

            Toast.makeText(this, getString(R.string.box_print_ok),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Gets the default (and only) tracker for this application.
     *
     * @return tracker.
     */
    synchronized public Tracker getDefaultTracker() {
        // Created once and cached; the synchronized method keeps two callers from building
        // separate trackers. The tracker id depends on Globals.bOEM, and IP anonymization is
        // turned on.
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(getApplicationContext());
            if (Globals.bOEM)
                mTracker = analytics.newTracker("UA-XXXXXXXX-11");
            else
                mTracker = analytics.newTracker("UA-XXXXXXXX-10");
            mTracker.setAnonymizeIp(true);
        }
        return mTracker;
    }

	private void navigateToRoot() {

        Log.e(TAG, "#navigateToRoot()");

        // Without a client, the stored login is cleared and the activity closes instead of
        // requesting the root.
        if (controller.getOneDriveClient() == null) {
            controller.logOut();
            finish();
            return;
        }

        progressDialog = new ProgressDialog(this);
        showProgressDialog(progressDialog, R.string.getting_folders);
        // The root item is requested with a callback. The dialog is hidden in both branches,
        // success passes the item to navigateToFolder, and failure closes the activity.
        controller.getOneDriveClient().getDrive().getRoot().buildRequest()
                .get(new ICallback<Item>() {
                    @Override
                    public void success(Item driveObject) {
                        Log.d(TAG, "Root drive found...");
                        hideProgressDialog(progressDialog);
                        navigateToFolder(driveObject);
                    }

                    @Override
                    public void failure(ClientException ex) {
                        Log.d(TAG, "Root drive NOT found...");
                        Toast.makeText(
                                OneDriveMainFragmentActivity.this,
                                getString(R.string.error_getting_contents),
                                Toast.LENGTH_SHORT).show();
                        hideProgressDialog(progressDialog);
                        finish();
                    }
                });
    }

    /**
     * The listener's onPreExecute sets isUploadRunning, so a call made while a task is running
     * starts nothing.
     */
    private void uploadOneDrive() {
        if (!isUploadRunning)
            new OneDriveUploadFileTask(this, oneDriveUploadFileListener,
                    controller, scanSettings).execute();
    }

    private void navigateToFolder(Item parent) {
        Log.e(TAG, "#navigateToFolder()");

        // Save mode ignores the fetched folder and uploads to the destinations named in
        // scanSettings.
        if (m_bSaveFile) {
            hideProgressDialog(progressDialog);
            uploadOneDrive();

        } else {
            hideProgressDialog(progressDialog);
            //if get contents fragment are not already running
            if (!isGetContentsFragmentFinished) {
                //if fragment is not added
                if (!isFragmentAdded) {
                    //ensure that there's no fragments are created,
                    //create fragment and add when folder item has been retrived
                    if( oneDriveGetContentsFragment == null) {
                        // First creation passes the mode flags and the root's name and id as
                        // arguments, then replaces whatever is in the cloudContents container
                        // under the shared tag.
                        oneDriveGetContentsFragment = new OneDriveGetContentsFragment();
                        Bundle data = new Bundle();
                        data.putBoolean("selectSaveFolder", m_bSelectSaveFolder);
                        data.putBoolean("getFile", m_bGetFiles);
                        data.putString("currentPath", parent.name);
                        data.putString("currentID", parent.id);
                        oneDriveGetContentsFragment.setArguments(data);
                        oneDriveGetContentsFragment.setOneDriveController(controller);

                        FragmentManager fm = getSupportFragmentManager();
                        FragmentTransaction ft = fm.beginTransaction();
                        ft.replace(R.id.cloudContents, oneDriveGetContentsFragment,
                                "1DGetContentsFragment");
                        ft.commit();
                    }
                } else {
                    // With a fragment already in place, such as the empty one added in onCreate,
                    // the controller and root item are pushed into it directly.
                    oneDriveGetContentsFragment.setOneDriveController(controller);
                    //set child root folder item, and other params
                    oneDriveGetContentsFragment.setFolderData(parent, m_bGetFiles, m_bSelectSaveFolder);
                }
                // Set even when a fragment already existed, so later calls take the setFolderData
                // branch.
                isFragmentAdded = true;
            }
        }
    }

    /**
     * Places a contents fragment without arguments under the same tag used elsewhere, so lookups
     * by tag and onBackPressed find it before the root arrives.
     */
    private void addEmptyFragment() {
        //add empty fragment here...
        oneDriveGetContentsFragment = new OneDriveGetContentsFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.cloudContents, oneDriveGetContentsFragment,
                "1DGetContentsFragment");
        ft.commit();
    }

    @Override
    public void onBackPressed() {

        // Back first moves up in the file fragment if one is registered and attached, then up in
        // the contents listing. Only otherwise does the default handling close the activity.
        if (oneDriveFileFragment != null && !oneDriveFileFragment.isDetached()) {
            oneDriveFileFragment.goUpOneLevel();
        } else if (oneDriveGetContentsFragment != null && isFragmentAdded) {
            oneDriveGetContentsFragment.getParentContents();
        } else {
            // end activity if back button is pressed when at root
            super.onBackPressed();
        }
    }
    /**
     * Receives the reports of tasks started by uploadOneDrive. It drives the horizontal progress
     * dialog and ends the activity with the result.
     */
    OneDriveUploadFileTask.OneDriveUploadFileListener oneDriveUploadFileListener = new OneDriveUploadFileTask.OneDriveUploadFileListener() {
        ProgressDialog mDialog;

        @Override
        public void onPreExecute() {
            mDialog = new ProgressDialog(OneDriveMainFragmentActivity.this);
            mDialog.setMax(100);
            mDialog.setMessage(getString(R.string.uploading));
            mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mDialog.setProgress(0);
            mDialog.setCancelable(false);
            mDialog.show();
            isUploadRunning = true;
        }

        @Override
        public void onPostExecute(boolean success) {
            isUploadRunning = false;
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
                mDialog = null;
            }

            if (success)
                showToast(getResources().getString(R.string.file_upload));
            // The result extra carries the success flag, while the result code is RESULT_OK either
            // way, so callers must read the extra.
            Intent intent = new Intent();
            intent.putExtra("result", success);
            setResult(RESULT_OK, intent);
            finish();
            Log.d(TAG, "--->> Finish activity...");
            return;
        }

        @Override
        public void onProgressUpdate(long uploadedBytes, long totalBytes) {
            // Percentage of bytes sent: 512 of 2048 gives 25. With a zero total and zero bytes
            // sent the division gives NaN, which the int cast turns into 0.
            if (mDialog != null)
                mDialog.setProgress((int) ((float) uploadedBytes / totalBytes * 100.0));

        }

        @Override
        public void onException(int stringId, Exception e) {
            // Only shows the message; the dialog stays up and the activity stays open.
            showToast(OneDriveMainFragmentActivity.this.getString(stringId));
            return;
        }

        @Override
        public void onCancelled() {

        }
    };

    /**
     * Registered by the file fragment so onBackPressed can hand it the step up one level.
     */
    public void setOneDriveFileFragment(OneDriveFileFragment fileFragment) {
        oneDriveFileFragment = fileFragment;
    }

    /**
     * Made non-cancelable, so the user cannot dismiss it while the request is pending.
     */
    private void showProgressDialog(ProgressDialog dialog, int messageResId) {
        dialog.setMessage(getResources().getString(messageResId));
        dialog.setCancelable(false);
        dialog.show();
    }

    private void hideProgressDialog(ProgressDialog dialog) {
        if (dialog != null)
            dialog.dismiss();
    }

    /**
     * Maps the printer's paper-size code to its display label for the analytics event. Codes 0 to
     * 9 run from letter to folio, and any other code falls back to letter. For example, 6 gives A4
     * and 12 gives letter.
     */
    private String getPrintSize(int size) {
        switch (size) {
            case 0:
                return getString(R.string.paper_size_letter);
            case 1:
                return getString(R.string.paper_size_legal);
            case 2:
                return getString(R.string.paper_size_ledger);
            case 3:
                return getString(R.string.paper_size_executive);
            case 4:
                return getString(R.string.paper_size_statement);
            case 5:
                return getString(R.string.paper_size_a3);
            case 6:
                return getString(R.string.paper_size_a4);
            case 7:
                return getString(R.string.paper_size_a5);
            case 8:
                return getString(R.string.paper_size_b5);
            case 9:
                return getString(R.string.paper_size_folio);
            default:
                return getString(R.string.paper_size_letter);
        }
    }

    @Override
    public void logout() {
        if (oneDriveGetContentsFragment != null)
            oneDriveGetContentsFragment.logout();
    }

}
