/*
 * Runs the scan-to-send screen: it picks scan settings from the current workflow or printer, shows
 * the send menu fragments, and, when started with the runJobFromWorkflow extra on a fresh launch,
 * starts the saved job at once. For destination types 4, 5, 6, 10 and 11 it scans through ScanTask
 * and then uploads from the app; for any other type it starts a ScanToSendTask. Activity results
 * either add a Dropbox, Evernote or OneDrive destination through addDestination or report an
 * upload, which may lead to the add-workflow dialog. NFC reads reconnect to a printer and then
 * send, and voice commands start a send or close the screen. Every path reads and changes the one
 * shared sendSettings object.
 */
package com.galmerio.externalpanellib;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import co.jp.hypasw.tellatro.KMNFC_NdefRecords;

import com.galmerio.externalpanellib.VoiceCommand.VoiceCommandController;
import com.galmerio.externalpanellib.send.SendDrawerFragment;
import com.galmerio.externalpanellib.send.SendToFolderTask;
import com.galmerio.externalpanellib.util.ConnectionUtility;

import java.util.ArrayList;
import java.util.Iterator;

import jp.co.tellatro.hypasw.scan.KMSCN_HANDLE;
import jp.co.tellatro.hypasw.scan.KMSCN_StartScanToSendReq;
import jp.co.tellatro.hypasw.scan.KmScn;
import jp.co.tellatro.hypasw.scan.StartScanReq_J;

/**
 * NFC read callbacks and the voice command result from the parent activity are overridden here to
 * drive sends from the current fragment.
 */
public class SendMainFragmentActivity extends KmNfcActivity {
    protected static final String TAG = "SendMainFragActivity";

    /**
     * Copied from Globals.currentPrinter in onCreate and used only for its IP address when a
     * workflow job runs.
     */
    Printer printer;

    protected boolean m_bCancel = false;
    /**
     * Set again from the launching intent on every onCreate; while true, successful uploads do not
     * offer to save a workflow.
     */
    public boolean m_bRunFromWorkflow = false;

    CharSequence filename;
    CharSequence username;
    CharSequence password;
    Context m_ctx;
    String m_jobName;
    String m_jobID;
    String m_pages;
    String m_userName;
    Button m_start;
    Button m_optionHomeClear;
    Button m_optionHome;

    /**
     * The settings object that every method here reads and changes. addDestination edits its
     * destination list in place, so the object returned by getScanSettings is changed directly.
     */
    private ScanSettings sendSettings;
    /**
     * Shared by the NFC read phase and the connect phase; onStart overwrites the reference, so a
     * dismiss only affects the dialog shown last.
     */
    ProgressDialog progressDialog;
    public static int selectedScreen;
    /**
     * Static, so it outlives the activity instance; each showConfirmAddWorkflow call replaces it.
     */
    static AlertDialog confirmWorkflowDialog;
    /**
     * Static flag, cleared when a workflow scan is launched and set after a successful cloud
     * upload outside a workflow.
     */
    static boolean bSendToCloundConfirm;

    static {
        // Loaded once when the class is first used, before any instance is created.
        System.loadLibrary("cifsnq");
    }

    /**
     * Get Scan Settings from preferences or workflows
     */
    public ScanSettings getScanSettings() {
        // isFromWorkflow comes from the parent class; onCreate calls this first and may replace
        // the result when the intent asks to run a workflow.
        if (isFromWorkflow())
            return Globals.currentWorkflow.getScanSettings();
        else
            return Globals.currentPrinter.getSendSettings();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate");
        super.onCreate(savedInstanceState);

        // The theme must be set before setContentView inflates the layout, or the handheld action
        // bar style is not applied.
        if (Globals.handheld) {
            setTheme(R.style.MainThemeLightWithActionBar);
        }

        sendSettings = getScanSettings();
        setOrientation();
        setContentView(R.layout.send_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_home);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
        }

        printer = Globals.currentPrinter;

        // The intent is to determined if the workflow has run
        Intent i = getIntent();
        // If there are no extras, the flag stays false and the screen opens as a normal send
        // screen.
        Bundle bundle = i.getExtras();
        if (bundle != null && bundle.getBoolean("runJobFromWorkflow")) {
            m_bRunFromWorkflow = true;
        } else
            m_bRunFromWorkflow = false;

        /* run the job in workflow */
        if (m_bRunFromWorkflow && savedInstanceState == null) {
            // Checking savedInstanceState == null means a recreated activity (for example after
            // rotation) does not run the same job again.
            sendSettings = Globals.currentWorkflow.getScanSettings();

            // A workflow with no destinations starts nothing and falls through to the menu setup.
            if (sendSettings.getDestinationNameList() != null && !sendSettings.getDestinationNameList().isEmpty()) {
                String URL = null;
                // Returning here ends onCreate early, so on a handheld the drawer menu is not
                // opened when no printer is set.
                if (printer == null) return;
                URL = "https://" + printer.getIP();
                KMSCN_HANDLE handle = KmScn.Init(URL);
                // these destination types are scanned first and uploaded by the app afterwards
                if (sendSettings.get_lastKnownDestinationType() == 10
                        || sendSettings.get_lastKnownDestinationType() == 6
                        || sendSettings.get_lastKnownDestinationType() == 5
                        || sendSettings.get_lastKnownDestinationType() == 4
                        || sendSettings.get_lastKnownDestinationType() == 11) {
                    // Earlier file names are cleared so that the upload after this scan does not
                    // send files from a previous job.
                    if (sendSettings != null && sendSettings.sendFileNames != null)
                        sendSettings.sendFileNames.clear();

                    // The listener decides what happens after the scan by checking the activity's
                    // destination list, not the scanSettings passed back. The error code is not
                    // checked before uploading.
                    ScanTask.perform(this, handle, new StartScanReq_J(), new ScanTask.ScanTaskListener() {
                        @Override
                        public void onPostExecute(int err, ScanSettings scanSettings) {
                            // Both flags can be set: a list with a Dropbox entry (type 6) and a
                            // type 4 entry both uploads to the cloud and starts a folder send.
                            boolean bCloud = false;
                            boolean bFolder = false;
                            if (sendSettings.getDestinationNameList() != null) {

                                for (Destination dest : sendSettings.getDestinationNameList()) {
                                    if (dest.getType() == 4
                                            || dest.getType() == 11) {
                                        bFolder = true;
                                    } else if (dest.getType() == 6
                                            || dest.getType() == 5
                                            || dest.getType() == 10) {
                                        bCloud = true;
                                    }
                                }
                            }

                            if (bCloud)
                                ScanTask.sendScanToCloud(SendMainFragmentActivity.this, scanSettings);

                            if (bFolder) {
                                SendToFolderTask sendFolderTask = new SendToFolderTask(SendMainFragmentActivity.this, scanSettings);
                                // Marks the folder send as part of a workflow run, matching
                                // m_bRunFromWorkflow.
                                sendFolderTask.setRunFromWorkflow(true);
                                sendFolderTask.execute();
                            }
                        }
                    }, sendSettings);

                    // Cleared as soon as the scan job is launched; a later successful upload
                    // result sets it again.
                    bSendToCloundConfirm = false;
                } else {
                    // Destination types outside the five above go through the device's
                    // scan-to-send request instead of an app-side upload.
                    KMSCN_StartScanToSendReq req = new KMSCN_StartScanToSendReq();
                    new ScanToSendTask(this, handle, req, isFromWorkflow(), sendSettings).perform();
                }
            }
        }
        // Only handheld layouts open the drawer fragment here; it is added even when a workflow
        // job was just started.
        if (Globals.handheld) {
            // open menu
            switchToMenu(1);
        }

        Log.d(TAG, "<== onCreate() - SendMainFragmentActivity");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Applied on every resume, so the soft keyboard stays hidden when the user comes back to
        // the screen.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        );

        // Bound in onResume and unbound in onPause so that voice commands reach only the visible
        // activity.
        voiceCommandServiceController.bindVoiceCommandService();
    }

    @Override
    protected void onPause() {
        super.onPause();
        voiceCommandServiceController.unbindVoiceCommandService();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "==> onActivityResult() ");

        Log.d(TAG, "code = " + requestCode + " result = " + resultCode + " data = " + data);
        super.onActivityResult(requestCode, resultCode, data);
        boolean result;

        // The SEND_DESTINATION_*_SELECT_* codes add a chosen destination, the *_FILE_UPLOAD codes
        // report an upload, and ADD_WORKFLOW follows a workflow save.
        switch (requestCode) {
        
            // Records type 6 on the printer's box send settings and adds a "Dropbox - <folder>"
            // entry with the folder as its extra. addDestination then leaves at most one Dropbox
            // entry.
            case KyoExternalPanel.SEND_DESTINATION_DROPBOX_SELECT_FOLDER: // Dropbox folder chosen
                if (resultCode == SendMainFragmentActivity.RESULT_OK) {
                    if (data != null) {
                        Globals.currentPrinter.getBoxSendSettings().set_lastKnownDestinationType(6);
                        String folder = data.getStringExtra("getFolder");
                        addDestination("Dropbox - " + folder, folder, 6);
                    }
                }
                break;
            case KyoExternalPanel.DROPBOX_FILE_UPLOAD: // Dropbox upload finished
                Log.d(TAG, "On Activity Result = DROPBOX_FILE_UPLOAD");
                if (resultCode == SendMainFragmentActivity.RESULT_OK) {
                    if (data != null) {
                        Log.d(TAG, "On Activity Result = DROPBOX_FILE_UPLOAD OK!");
                        // The prompt appears only for a successful upload outside a workflow, and
                        // only while the last known destination type is still 6.
                        result = data.getExtras().getBoolean("result");
                        if (result && !m_bRunFromWorkflow) {
                            setRunning(false);
                            if (sendSettings.get_lastKnownDestinationType() == (6))
                                showConfirmAddWorkflow(SendMainFragmentActivity.this);
                            bSendToCloundConfirm = true;
                        }
                    }
                }
                break;
            case KyoExternalPanel.SEND_DESTINATION_EVERNOTE_SELECT_NOTEBOOK: // Evernote notebook chosen
                if (resultCode == SendMainFragmentActivity.RESULT_OK) {
                    if (data != null) {
                        Globals.currentPrinter.getBoxSendSettings().set_lastKnownDestinationType(5);
                        // The notebook name forms the visible label, and its GUID is stored as the
                        // destination's extra.
                        String name = "Evernote - " + data.getStringExtra("notebook");
                        addDestination(name, data.getStringExtra("notebookGUID"), 5);
                    }
                }
                break;
            case KyoExternalPanel.EVERNOTE_FILE_UPLOAD: // Evernote upload finished
                Log.d(TAG, "On Activity Result = EVERNOTE_FILE_UPLOAD");
                if (resultCode == SendMainFragmentActivity.RESULT_OK) {
                    if (data != null) {
                        // Follows the same rule as Dropbox, but the prompt needs the last known
                        // type 5.
                        result = data.getExtras().getBoolean("result");
                        Log.d(TAG, "On Activity Result = EVERNOTE_FILE_UPLOAD OK! result: " + (result ? 1 : 0));
                        if (result && !m_bRunFromWorkflow) {
                            setRunning(false);
                            if (sendSettings.get_lastKnownDestinationType() == (5))
                                showConfirmAddWorkflow(SendMainFragmentActivity.this);
                            bSendToCloundConfirm = true;
                        }
                    }
                }
                break;

            case KyoExternalPanel.ONEDRIVE_FILE_UPLOAD: // OneDrive upload finished
                Log.d(TAG, "On Activity Result = ONEDRIVE_FILE_UPLOAD");
                if (resultCode == SendMainFragmentActivity.RESULT_OK) {
                    if (data != null) {
                        Log.d(TAG, "On Activity Result = ONEDRIVE_FILE_UPLOAD_FILE_UPLOAD OK!");
                        result = data.getExtras().getBoolean("result");
                        // Follows the same rule as Dropbox, but the prompt needs the last known
                        // type 10.
                        if (result && !m_bRunFromWorkflow) {
                            setRunning(false);

                            if (sendSettings.get_lastKnownDestinationType() == (10))
                                showConfirmAddWorkflow(SendMainFragmentActivity.this);
                            bSendToCloundConfirm = true;
                        }
                    }
                }
                break;
            case KyoExternalPanel.CLOUD_FILE_UPLOAD:
                if (resultCode == SendMainFragmentActivity.RESULT_OK) {
                    if (data != null) {
                        // Unlike the cases above, running is cleared whenever data comes back,
                        // even when the upload reports failure, and the prompt does not check the
                        // destination type.
                        setRunning(false);
                        if (data.getExtras().getBoolean("result") && !m_bRunFromWorkflow)
                            showConfirmAddWorkflow(SendMainFragmentActivity.this);
                    }
                }
                break;
            case KyoExternalPanel.ADD_WORKFLOW: // returned from saving a workflow
                // Set whatever the result code is, including when the user backs out of the
                // workflow save.
                Globals.pendingWorkflow = true;
                break;
            case KyoExternalPanel.SEND_DESTINATION_ONEDRIVE_SELECT_FOLDER: // OneDrive folders chosen
                if (resultCode == SendMainFragmentActivity.RESULT_OK) {
                    if (data != null) {
                        // Here the type is recorded on getSendSettings, whereas the Dropbox and
                        // Evernote cases use getBoxSendSettings.
                        Globals.currentPrinter.getSendSettings().set_lastKnownDestinationType(10);

                        ArrayList<String> listNames = data.getStringArrayListExtra("folder");
                        ArrayList<String> listIds = data.getStringArrayListExtra("itemIDs");

                        // Names and IDs are paired by position. Because addDestination drops any
                        // other type-10 entry, choosing ["A","B"] with IDs ["x","y"] first adds
                        // "OneDrive - A", then replaces it with "OneDrive - B"/"y", so only the
                        // last folder remains.
                        int i = 0;
                        if (listNames != null && listNames.size() > 0) {
                            for (String folder : listNames) {
                                String name = "OneDrive - " + folder;
                                addDestination(name, listIds.get(i), 10);
                                i++;
                            }
                        }
                    }
                }
                break;
        }
        Log.d(TAG, "<== onActivityResult() ");
    }


    /*
        Show a confirmation dialog for adding a workflow
    */
    public void showConfirmAddWorkflow(final Activity act) {
        // The layout is inflated with a null parent because it becomes the dialog's custom view.
        LayoutInflater inflater = act.getLayoutInflater();
        LinearLayout addWorkflowLayout = (LinearLayout) inflater.inflate(R.layout.confirm_workflow, null);
        // ask again to add workflow checkbox
        CheckBox chkAskAgain = (CheckBox) addWorkflowLayout.findViewById(R.id.checkbox_AddWorkflow);
        // Each tap writes the checkbox state straight into sendSettings, so the choice is kept
        // even if the dialog is cancelled.
        chkAskAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSettings.setAddWorkflowAskAgain(((CheckBox) v).isChecked());
            }
        });
        chkAskAgain.setChecked(this.sendSettings.isWorkflowAskAgain());
        // A saved checked state means no dialog: the method returns before setRunning(true), so
        // the running state is not changed.
        if (chkAskAgain.isChecked())
            return;
        // Running stays true while the dialog is up; the Yes, No and cancel paths each set it back
        // to false.
        setRunning(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        builder.setView(addWorkflowLayout)
                .setPositiveButton(act.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Passes the current scan settings to the save screen. The result comes
                        // back to act's onActivityResult with the literal request code 8.
                        Intent intent = new Intent(SendMainFragmentActivity.this, WorkflowSaveTypeFragmentActivity.class);
                        intent.putExtra("WORKFLOW_TYPE", Workflow.WORKFLOW_TYPE_SEND);//send
                        intent.putExtra("workflow", getScanSettings());
                        act.startActivityForResult(intent,
                                8);
                        setRunning(false);
                    }
                }).setNegativeButton(act.getResources().getString(R.string.no),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        setRunning(false);
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                setRunning(false);
            }
        });
        confirmWorkflowDialog = builder.create();
        confirmWorkflowDialog.show();

    }

    /*
 Make sure that dropbox always have one item
 and remove old item
*/
    public void addDestination(String name, String sendFolder, int dropboxTypes) {
        // Example: with [Dropbox - X, Dropbox - Y] and name "Dropbox - Y", X is removed first,
        // then Y matches and the method returns, leaving [Dropbox - Y]. Names are compared
        // case-insensitively.
        if (sendSettings.getDestinationNameList().size() > 0) {
            // go through from the beginning of the list and remove elements from the loop
            for (Iterator<Destination> iterator = sendSettings.getDestinationNameList().iterator(); iterator.hasNext(); ) {
                Destination existDest = iterator.next();
                if (!existDest.getName().equalsIgnoreCase(name)) {

                    // Only types 6, 10 and 5 are limited to one entry each; entries of other types
                    // are never removed here.
                    if (dropboxTypes == 6
                            && existDest.getType() == 6
                            || dropboxTypes == 10
                            && existDest.getType() == 10
                            || dropboxTypes == 5
                            && existDest.getType() == 5) {

                        // Removing through the iterator avoids a ConcurrentModificationException
                        // while the loop is running.
                        iterator.remove();
                    }
                } else {
                    // destination already exist don't add it
                    return;
                }
            }
        }
        // Reached only when no entry with the same name was found; the new entry goes at the end
        // of the list.
        Destination dest = new Destination();
        dest.setName(name);
        dest.setExtra(sendFolder);
        dest.setType(dropboxTypes);
        sendSettings.getDestinationNameList().add(dest);
    }

    /**
     * Replaces current menu fragment with the fragment specified as the argument
     *
     * @param selectedMenu
     */
    public void switchToMenu(int selectedMenu) {
        FragmentManager manager = getSupportFragmentManager();

        // Any value other than 1 does nothing.
        if (selectedMenu == 1) {
            // Drawer fragment
            SendDrawerFragment sendDrawerFragment = new SendDrawerFragment();
            // Popping the back stack until popBackStackImmediate returns false empties it, so Back
            // does not return to fragments stacked above the old menu.
            FragmentTransaction transaction;
            // clear backstack if exists
            while(manager.popBackStackImmediate()){};
            // add new fragment
            transaction = manager.beginTransaction();
            // The tag "SendDrawerFragment" is the one onSaveInstanceState and
            // onRestoreInstanceState use to find this fragment again.
            transaction.replace(R.id.contents, sendDrawerFragment, "SendDrawerFragment");
            transaction.commit();
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        FragmentManager fm = getSupportFragmentManager();
        if (fm != null) {
            Fragment f;
            // Handheld layouts store the drawer's open state and selection; other layouts store
            // only the menu fragment's selection.
            if (Globals.handheld) {
                f = fm.findFragmentByTag("SendDrawerFragment");
                if (f != null) {
                    final SendDrawerFragment frag = (SendDrawerFragment) f;
                    outState.putBoolean("isDrawerOpen", frag.isDrawerOpen());
                    outState.putInt("selectedOptionId", frag.getSelectedDrawerItem());
                }
            } else {
                f = fm.findFragmentByTag("SendMainMenuFragment");
                if (f != null) {
                    final SendMainMenuFragment frag = (SendMainMenuFragment) f;
                    outState.putInt("selectedOptionId", frag.getSelectedDrawerItem());
                }
            }

            // find out which one is active and store it's id
            f = fm.findFragmentByTag("SendDestinationFragment");
            if (f != null) {
                outState.putInt("previousDrawerItem", 0);

                return;
            }
            f = fm.findFragmentByTag("SendFunctionsFragment");
            if (f != null) {
                outState.putInt("previousDrawerItem", 1);
                return;
            }
            outState.putInt("previousDrawerItem", -1);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // Keys that were never stored read as false or 0; for example, non-handheld layouts
            // never store isDrawerOpen.
            final boolean isDrawerOpen = savedInstanceState.getBoolean("isDrawerOpen");
            final int selectedOptionId = savedInstanceState.getInt("selectedOptionId");
            final int previousDrawerItem = savedInstanceState.getInt("previousDrawerItem");

            FragmentManager manager = getSupportFragmentManager();

            if (Globals.handheld) {
                if (manager != null) {
                    Fragment f = manager.findFragmentByTag("SendDrawerFragment");
                    if (f != null) {
                        final SendDrawerFragment frag = (SendDrawerFragment) f;
                        // call drag funcion to pick relevant fragment
                        frag.openDrawer(isDrawerOpen, selectedOptionId, previousDrawerItem);
                    }
                }
            } else {
                Fragment f = manager.findFragmentByTag("SendMainMenuFragment");
                if (f != null) {
                    final SendMainMenuFragment frag = (SendMainMenuFragment) f;
                    // call drag funcion to pick relevant fragment
                    frag.selectDrawerItem(selectedOptionId, previousDrawerItem);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            // Request code 2 is the contacts request; contacts are shown only if the destination
            // fragment is currently attached.
            case 2: { // contacts permission
                boolean allGranted = grantResults.length > 0;
                // The loop stops at the first denial. An empty result array leaves allGranted
                // false.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        allGranted = false;
                        break;
                    }
                }
                if (allGranted) {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    SendDestinationFragment mFragment =
                            (SendDestinationFragment) fragmentManager.findFragmentByTag("SendDestinationFragment");
                    if (mFragment != null)
                        mFragment.showMobileDeviceContacts();


                } else {
                    Toast.makeText(SendMainFragmentActivity.this, getString(R.string.allow_contacts), Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    @Override
    public void showReadNfcProgressDialog() {
        // Stored in the shared field so that dismissReadNfcProgressDialog, or the connect listener
        // later, can close it.
        progressDialog = ProgressDialog.show(this, null, getResources().getString(R.string.reading_nfc));
        progressDialog.setOnKeyListener(Common.ignoreSearchKeyListener);
    }

    @Override
    public void dismissReadNfcProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    @Override // nfc read success listener
    public void onReadNfcSuccess(KMNFC_NdefRecords ndefRecords) {
        SendBaseFragment fragment;
        if (Globals.handheld) {
            // Handheld and tablet layouts host the send fragment in different containers.
            fragment = (SendBaseFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        } else {
            fragment = (SendBaseFragment) getSupportFragmentManager().findFragmentById(R.id.contents);
        }

        // The list and type are copied before connecting and written back on success, so the send
        // uses the destinations that were set when the tag was read.
        final ArrayList<Destination> destList = new ArrayList<>(sendSettings.getDestinationNameList());
        final int previousLastKnownDestinationType = sendSettings.get_lastKnownDestinationType();

        // Nothing happens unless a send fragment is shown and the parent class reports running.
        if (fragment != null && isRunning()) {
            final SendBaseFragment sendFragment = fragment;
            ConnectionUtility.connectPrinterByIpAddressThenWifiDirect(this, ndefRecords, new ConnectionUtility.ConnectPrinterTaskListener() {
                @Override
                public void onStart() {
                    progressDialog = ProgressDialog
                            .show(SendMainFragmentActivity.this, null, getResources().getString(R.string.connecting));
                    progressDialog.setOnKeyListener(Common.ignoreSearchKeyListener);
                }

                @Override
                public void connectionSuccess() {
                    // With no destinations, no send starts; calling onResume on the destination
                    // fragment refreshes its list after the connection dialog.
                    if (destList.isEmpty()) {// empty destination list
                        Toast.makeText(SendMainFragmentActivity.this,
                                getResources().getString(R.string.destination_empty),
                                Toast.LENGTH_SHORT).show();

                        // After nfc connection success, a connection progress dialog is shown to user
                        // Need to  update destination UI
                        SendDestinationFragment destinationFragment = (SendDestinationFragment)
                                getSupportFragmentManager().findFragmentByTag("SendDestinationFragment");
                        if (destinationFragment != null) {
                            destinationFragment.onResume();
                        }
                        setRunning(false);
                    } else {
                        // If the fragment is no longer visible, nothing is sent and running is
                        // left as it is.
                        if (sendFragment != null && sendFragment.isVisible()) {
                            sendSettings.setDestinationNameList(destList);
                            sendSettings.set_lastKnownDestinationType(previousLastKnownDestinationType);
                            sendFragment.startSend();
                        }
                    }
                    dismissProgressDialog();
                }

                @Override
                public void connectionFailed(int errorCode) {
                    // An error dialog that is already showing is reused instead of stacking a
                    // second one.
                    if (connectionErrorDialog == null || !connectionErrorDialog.isShowing()) {
                        connectionErrorDialog = new AlertDialog.Builder(SendMainFragmentActivity.this)
                                .setTitle(getResources().getString(R.string.nfc_tag))
                                .setMessage(getResources().getString(R.string.connection_error))
                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .create();
                        connectionErrorDialog.show();
                    }
                    setRunning(false);
                    dismissProgressDialog();
                }

                private void dismissProgressDialog() {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            });
        }
    }

    @Override // nfc read failed listener
    public void onReadNfcFailed(Throwable throwable) {
        // Like connectionFailed, only one read-error dialog is shown at a time, and running is
        // cleared in either case.
        if (nfcErrorDialog == null || !nfcErrorDialog.isShowing()) {
            nfcErrorDialog = new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.nfc_tag))
                    .setMessage(getResources().getString(R.string.read_nfc_error))
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .create();
            nfcErrorDialog.show();
        }
        setRunning(false);
    }

    @Override
    public boolean onCommandResult(String commandResult) {
        // The recognised result is compared case-insensitively with the localized command strings.
        // A null result, or no attached fragment, returns true without doing anything.
        if (commandResult != null) {
            int contentId = R.id.contents;
            if (Globals.handheld)
                contentId = R.id.content_frame;
            SendBaseFragment fragment = (SendBaseFragment) getSupportFragmentManager().findFragmentById(contentId);
            if (fragment != null && fragment.isAdded()) {
                if (commandResult.equalsIgnoreCase(getString(VoiceCommandController.SEND_COMMANDS.START_SEND.value))) {
                    fragment.startSend();
                } else if (commandResult.equalsIgnoreCase(getString(VoiceCommandController.SEND_COMMANDS.BACK_HOME.value))) {
                    finish();
                } else {
                    // Only an unrecognised command returns false, after showing a toast.
                    Toast.makeText(SendMainFragmentActivity.this, getString(R.string.command_not_recognized), Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }
        return true;
    }
}
