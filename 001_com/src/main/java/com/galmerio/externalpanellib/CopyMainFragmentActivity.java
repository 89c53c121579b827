/*
 * Hosts the copy feature. It loads the copy layout, and on handheld devices it puts a
 * CopyDrawerFragment into the contents area. When launched with the runJobFromWorkflow extra, it
 * starts a ScanToPrintTask at once on first creation. getScanSettings supplies the settings: the
 * current workflow's scan settings when isFromWorkflow() is true, otherwise the current printer's
 * copy settings. NFC callbacks reach the CopyBaseFragment in the content container by connecting
 * to a printer from the tag data and then calling startCopy; voice commands can start a copy or
 * close the screen. Drawer or menu selection is saved and restored across recreation, and voice
 * commands are bound only while resumed outside a workflow job.
 */
package com.galmerio.externalpanellib;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import co.jp.hypasw.tellatro.KMNFC_NdefRecords;

import com.galmerio.externalpanellib.VoiceCommand.VoiceCommandController;
import com.galmerio.externalpanellib.copy.CopyDrawerFragment;
import com.galmerio.externalpanellib.copy.transaction.WorkflowCopyOperationImpl;
import com.galmerio.externalpanellib.util.ConnectionUtility;

public class CopyMainFragmentActivity extends KmNfcActivity implements WorkflowCopyOperationImpl {

    protected static final String TAG = "CopyMainFragmentActivity";
    
    public static final String COPY_TAG = "CopyFragment";
    
    /**
     * Set from the runJobFromWorkflow extra. It starts the job at once in onCreate and keeps
     * onResume and onPause from binding voice commands.
     */
    private boolean isRunFromWorkflow = false;
    
    ProgressDialog progressDialog;
    
    int x;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
     
        
        // The theme must be applied before setContentView inflates the layout, or the views do not
        // use it.
        if (Globals.handheld)
            setTheme(R.style.MainThemeLightWithActionBar);
        
        setOrientation();
        
        setContentView(R.layout.copy_main);
        
        // The toolbar is optional in the layout; without it, no action bar is installed here.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_home);
        if (toolbar != null){
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
        }
        
        Bundle b = getIntent().getExtras();
        if (b != null) {
            isRunFromWorkflow = b.getBoolean("runJobFromWorkflow", false);
        }
        
        // Checking savedInstanceState starts the job only on first creation, not again when the
        // activity is recreated, for example after rotation.
        if (isRunFromWorkflow && savedInstanceState == null) {
            new ScanToPrintTask(this, //activity
                    null, // Bundle
                    null, // pathname
                    true, // fromWorkflow
                    getScanSettings(), // scanSettings
                    this).perform(this);
        } 
        
        if (Globals.handheld) {
        	switchToMenu(0);
        }
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the add-workflow screen only raises Globals.pendingWorkflow; the result
        // code and data are not checked.
        if(requestCode==KyoExternalPanel.ADD_WORKFLOW){
            Globals.pendingWorkflow = true;
        }
    }
    
    /**
     * Only position 0 is handled. It empties the back stack, then replaces the contents area with
     * a new CopyDrawerFragment under the tag that the save and restore methods look up.
     */
    public void switchToMenu(int position) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (position == 0) {
        	CopyDrawerFragment d = new CopyDrawerFragment();
            while (fragmentManager.popBackStackImmediate());
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.contents, d, "CopyDrawerFragment");
            ft.commit();
        }
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        FragmentManager mFragmentManager = getSupportFragmentManager();
        if (mFragmentManager != null) {
            if (Globals.handheld) {
                Fragment fr = mFragmentManager.findFragmentByTag("CopyDrawerFragment");
                if (fr != null) {
                    outState.putBoolean("isDrawerOpen", ((CopyDrawerFragment)fr).isDrawerOpen());
                    outState.putInt("selectedOptionId", ((CopyDrawerFragment)fr).getSelectedDrawerItem());
                }
            } else {
                Fragment fr = mFragmentManager.findFragmentByTag("CopyMainMenuFragment");
                if (fr != null) {
                    outState.putInt("selectedOptionId", ((CopyMainMenuFragment)fr).getSelectedDrawerItem());
                }
            }
        }
    }
    
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        
        if (savedInstanceState == null) {
            return;
        }
        
        FragmentManager mFragmentManager = getSupportFragmentManager();
        if (mFragmentManager != null) {
            if (Globals.handheld) {
                boolean isDrawerOpen = savedInstanceState.getBoolean("isDrawerOpen");
                // The drawer is reopened with its saved item only if it was open; a closed
                // drawer's selection is not restored.
                if (isDrawerOpen) {
                    Fragment fr = mFragmentManager.findFragmentByTag("CopyDrawerFragment");
                    if (fr != null) {
                        ((CopyDrawerFragment)fr).openDrawer(savedInstanceState.getInt("selectedOptionId"));
                    }
                }
            } else {
                Fragment fr = mFragmentManager.findFragmentByTag("CopyMainMenuFragment");
                if (fr != null) {
                    ((CopyMainMenuFragment)fr).selectDrawerItem(savedInstanceState.getInt("selectedOptionId"));
                }
            }
        }
    }
    
    @Override
    public void showReadNfcProgressDialog() {
        progressDialog = ProgressDialog.show(
                this,
                null,
                getResources().getString(
                        R.string.reading_nfc));
        progressDialog.setOnKeyListener(Common.ignoreSearchKeyListener);


    }

    @Override
    public void dismissReadNfcProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    public void onReadNfcSuccess(KMNFC_NdefRecords message) {
        

        // The copy fragment sits in content_frame on handheld devices and in contents otherwise;
        // onCommandResult uses the same lookup.
        CopyBaseFragment fragment = null;
        if (Globals.handheld) {
            fragment = (CopyBaseFragment)getSupportFragmentManager().findFragmentById(R.id.content_frame);
        } else {
            fragment = (CopyBaseFragment)getSupportFragmentManager().findFragmentById(R.id.contents);
        }
        
        
        // Without a copy fragment in that container, the tag data is dropped and no connection is
        // tried.
        if (fragment != null) {
            Log.d("COPY", "# = " + ++x);
            
            final CopyBaseFragment copyFragment = fragment;
        
            // Connects to the printer described by the tag. The listener shows a connecting
            // dialog, starts the copy on success and shows an error on failure.
            ConnectionUtility.connectPrinterByIpAddressThenWifiDirect(this, message,
                    new ConnectionUtility.ConnectPrinterTaskListener() {

                        @Override
                        public void onStart() {
                            progressDialog = ProgressDialog
                                    .show(CopyMainFragmentActivity.this,
                                            null,
                                            getResources()
                                                    .getString(
                                                            R.string.connecting));
                            progressDialog
                                    .setOnKeyListener(Common.ignoreSearchKeyListener);
                        }

                        @Override
                        public void connectionSuccess() {
                            // The copy starts only if the fragment is still visible when the
                            // connection completes.
                            if (copyFragment.isVisible()) {
                                copyFragment.startCopy();
                            }
                            dismissProgressDialog();
                        }

                        @Override
                        public void connectionFailed(int reason) {
                            // A new error dialog is built only when none is showing, so repeated
                            // failures do not stack dialogs.
                            if (connectionErrorDialog == null
                                    || (connectionErrorDialog != null && !connectionErrorDialog
                                            .isShowing())) {
                                connectionErrorDialog = new AlertDialog.Builder(
                                        CopyMainFragmentActivity.this)
                                        .setTitle(
                                                getResources().getString(
                                                        R.string.nfc_tag))
                                        .setMessage(
                                                getResources()
                                                        .getString(
                                                                R.string.connection_error))
                                        .setPositiveButton(
                                                android.R.string.ok,
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(
                                                            DialogInterface dialog,
                                                            int which) {
                                                    }
                                                }).create();
                                connectionErrorDialog.show();
                            }
                            dismissProgressDialog();
                            // A connection failure clears the running state at once, while an NFC
                            // read error clears it only when the user presses OK.
                            setRunning(false);

                        }
                        
                        private void dismissProgressDialog() {
                            if (progressDialog != null
                                    && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    });
        } 
    }

    @Override
    public void onReadNfcFailed(Throwable e) {
        
        // Same guard as for the connection error: at most one read-error dialog is shown at a
        // time.
        if (nfcErrorDialog == null
                || (nfcErrorDialog != null && !nfcErrorDialog.isShowing())) {
            nfcErrorDialog = new AlertDialog.Builder(CopyMainFragmentActivity.this)
                    .setTitle(getResources().getString(R.string.nfc_tag))
                    .setMessage(getResources().getString(R.string.read_nfc_error))
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            setRunning(false);
                        }
                    }).create();
            nfcErrorDialog.show();
        }
    }
    
    /**
     * Workflow runs copy with the current workflow's scan settings; other runs use the current
     * printer's copy settings.
     */
    public ScanSettings getScanSettings() {
        if (isFromWorkflow()) {
            return Globals.currentWorkflow.getScanSettings();
        }
        return Globals.currentPrinter.getCopySettings();
    }
    
    @Override
    public boolean onCommandResult(String recognizedCommand) {
        
        // Null text, or no attached copy fragment, returns true without acting; only text that
        // matches neither command returns false.
        if (recognizedCommand == null)
            
            return true;
        
        CopyBaseFragment copyFragment = null;
        
        int id = Globals.handheld ? R.id.content_frame : R.id.contents;
        
        
        copyFragment = (CopyBaseFragment)getSupportFragmentManager().findFragmentById(id);
        

        if (copyFragment == null || !copyFragment.isAdded())
            return true;
        
        // Matching ignores case against the localized START_COPY and BACK_HOME strings, so the
        // recognized text must equal the whole phrase.
        if (recognizedCommand.equalsIgnoreCase(getString(VoiceCommandController.COPY_COMMANDS.START_COPY.value))) {
            copyFragment.startCopy();
        } else if (recognizedCommand.equalsIgnoreCase(getString(VoiceCommandController.COPY_COMMANDS.BACK_HOME.value))) {
            finish();
        } else {
            return false;
        }

        return true;

    }
    
    @Override
    protected void onResume() {
        super.onResume();
        
        // Binding here and unbinding in onPause keeps the service bound only while this screen is
        // in the foreground and not running a workflow job.
        if (!isRunFromWorkflow)
            voiceCommandServiceController.bindVoiceCommandService();
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        if (!isRunFromWorkflow)
            voiceCommandServiceController.unbindVoiceCommandService();
    }

    @Override
    public void onScanToPrintFinish() {
        voiceCommandServiceController.startVoiceCommandService();
        voiceCommandServiceController.bindVoiceCommandService();
    }

}
