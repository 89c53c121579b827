/*
 * Activity for cloud print: handheld devices get the drawer fragment in R.id.main_contents, and
 * others get the main menu fragment in R.id.cloudPrintMain. It handles NFC reads reported by its
 * base class. When a functions fragment is visible in R.id.contents, it connects to the printer
 * described by the NDEF records and then runs a CloudPrintTask with getScanSettings, showing a
 * dialog for each stage. setRunning(true) is called when connecting starts; setRunning(false) is
 * called when the connection fails, when the print task finishes, or when the NFC read fails. A
 * return from the add-workflow activity marks a workflow as pending.
 */
package com.galmerio.externalpanellib;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import co.jp.hypasw.tellatro.KMNFC_NdefRecords;

import com.galmerio.externalpanellib.util.CloudPrintTask;
import com.galmerio.externalpanellib.util.ConnectionUtility;

/**
 * The Activity for CloudPrint
 */
public class CloudPrintFragmentActivity extends KmNfcActivity {
    /**
     * Shared by the NFC read dialog and the connecting dialog; each show replaces the reference,
     * so the dismiss helpers close whichever was shown last.
     */
    ProgressDialog progressDialog;
    
    // CloudPrint listener
    private CloudPrintTask.CloudPrintListener cloudPrintListener = 
        new CloudPrintTask.CloudPrintListener() {
        // Separate from progressDialog: created in onPreExecute and cleared in onPostExecute.
        ProgressDialog printProgressDialog = null;

        @Override
        public void onPreExecute() {
            printProgressDialog = ProgressDialog.show(CloudPrintFragmentActivity.this, null,
                    getResources().getString(R.string.printing));
            printProgressDialog.setOnKeyListener(Common.ignoreSearchKeyListener);
        }

        @Override
        public void onPostExecute(int result) {
            // Only a result of 1 counts as success; any other value shows the print error toast
            // after the dialog closes.
            setRunning(false);
            if (printProgressDialog != null) {
                if (printProgressDialog.isShowing()) {
                    printProgressDialog.dismiss();
                }
                printProgressDialog = null;
            }
            if (result != 1){
                Toast.makeText(CloudPrintFragmentActivity.this,
                        getString(R.string.print_error),
                        Toast.LENGTH_SHORT).show();
            }
        }
    };
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       
        // Set Handheld Type
        if (Globals.handheld) {
        	// Applied before setContentView so the layout inflates with this theme.
        	setTheme(R.style.MainThemeLightWithActionBar); 
        }
        setOrientation();
        setContentView(R.layout.cloud_print_main);
        
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_home);
        if (toolbar != null)
        {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
        }

        Bundle bundle = getIntent().getExtras();

        if (bundle != null)
        {
        	bundle.getBoolean("runJobFromWorkflow");
        }
        
        // Pops every back stack entry synchronously before adding the drawer fragment, so
        // main_contents starts from an empty stack.
        if (Globals.handheld) {
            FragmentManager fm = getSupportFragmentManager();
            CloudPrintDrawerFragment cloudPrintDrawerFragment = new CloudPrintDrawerFragment();
            while(fm.popBackStackImmediate());
            FragmentTransaction tran = fm.beginTransaction();
            tran.replace(R.id.main_contents, cloudPrintDrawerFragment);
            tran.commit();
        } else {
            // Create Cloud Print Main Menu from panel
            CloudPrintMainMenuFragment mainMenuFragment = new CloudPrintMainMenuFragment();
            getSupportFragmentManager().beginTransaction()
                .replace(R.id.cloudPrintMain, mainMenuFragment)
                .commit();
        }

    }
    
    @Override
    public void showReadNfcProgressDialog() {
        progressDialog = ProgressDialog.show(this, null,
                getResources().getString(R.string.reading_nfc));
        progressDialog.setOnKeyListener(Common.ignoreSearchKeyListener);
    }

    @Override
    public void dismissReadNfcProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onReadNfcSuccess(KMNFC_NdefRecords ndefRecords) {
        // Only connect and print while the functions fragment is visible
        CloudPrintFunctionsFragment fragment = (CloudPrintFunctionsFragment) 
                getSupportFragmentManager().findFragmentById(R.id.contents);
        
        Log.d("CloudPrint", "onReadNFCSuccess");
        // An NFC read is ignored unless the functions fragment is shown; no connection is
        // attempted and the running flag is not touched.
        if (fragment == null || !fragment.isVisible()) {
            return;
        }
        
        // WiFi Auto-selecting and connection
        Log.d("CloudPrint", "ConnectionUtility");
        // Connection runs through ConnectionUtility, which reports through the callbacks below.
        ConnectionUtility.connectPrinterByIpAddressThenWifiDirect(this, ndefRecords, 
          new ConnectionUtility.ConnectPrinterTaskListener() {
                    
                    @Override
                    public void onStart() {
                        // Sets the running flag; it is cleared by connectionFailed or, after a
                        // successful connection, by the print listener's onPostExecute.
                        progressDialog = ProgressDialog.show(CloudPrintFragmentActivity.this, 
                                        null,
                                        getResources().getString(R.string.connecting));
                        progressDialog.setOnKeyListener(Common.ignoreSearchKeyListener);
                        setRunning(true);
                    }
                    
                    @Override
                    public void connectionSuccess() {
                        // The print task starts only when the fragment is a
                        // CloudPrintBaseFragment, with setCopyCount called first. The connecting
                        // dialog is closed afterwards, and the task's onPreExecute shows the
                        // printing dialog.
                        Log.d("CloudPrint", "connectionSuccess");
                        // Connection success, start the print task
                        if (fragment instanceof CloudPrintBaseFragment) {
                            ((CloudPrintBaseFragment) fragment).setCopyCount();
                            new CloudPrintTask(CloudPrintFragmentActivity.this, cloudPrintListener, getScanSettings()).execute();
                        }
                        dismissProgressDialog();
                    }
                    
                    @Override
                    public void connectionFailed(int errorCode) {
                        Log.d("CloudPrint", "connectionFailed");
                        // Connection failed, display the error dialog
                        if (connectionErrorDialog == null || !connectionErrorDialog.isShowing()) {
                            connectionErrorDialog = new AlertDialog.Builder(
                                    CloudPrintFragmentActivity.this)
                                    .setTitle(getResources().getString(R.string.nfc_tag))
                                    .setMessage(getResources().
                                            getString(R.string.connection_error))
                                    .setPositiveButton(android.R.string.ok, 
                                            new DialogInterface.OnClickListener() {
                                        
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    }).create();
                            connectionErrorDialog.show();
                        }
                        dismissProgressDialog();
                        setRunning(false);
                    }
                    
                    private void dismissProgressDialog() {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        switch(requestCode) {
        // Marks the workflow pending whatever resultCode the save activity returned.
        case KyoExternalPanel.ADD_WORKFLOW:
            // Workflow Save type selected, mark the workflow as pending
            if(!Globals.pendingWorkflow) {
                Globals.pendingWorkflow = true;
            }
            break ;
        }
    }

    @Override
    public void onReadNfcFailed(Throwable throwable) {
        // Same reuse rule as the connection error dialog: at most one read error dialog shows at a
        // time.
        if (nfcErrorDialog == null || !nfcErrorDialog.isShowing()) {
            nfcErrorDialog = new AlertDialog.Builder(CloudPrintFragmentActivity.this)
                    .setTitle(getResources().getString(R.string.nfc_tag))
                    .setMessage(getResources().getString(R.string.read_nfc_error))
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {}
                    }).create();
            nfcErrorDialog.show();
        }
        setRunning(false);
    }
    
    /**
     * Get the ScanSettings. Depending on the extra in case of 
     * starting activity from the workflow 
     * @return the ScanSettings
     */
    public ScanSettings getScanSettings() {
        // The chosen source is dereferenced, so Globals.currentWorkflow must be set for workflow
        // runs and Globals.currentPrinter otherwise.
        boolean isFromWorkflow = isFromWorkflow();
        if (isFromWorkflow) {
            // Run workflow
            return Globals.currentWorkflow.getScanSettings();
        } else {
            // Use settings in the printer
            return Globals.currentPrinter.getCloudPrintSettings();
        }
    }
}
