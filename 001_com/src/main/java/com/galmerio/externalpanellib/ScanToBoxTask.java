/*
 * Runs a scan-to-box job on the selected device as an Android AsyncTask. onPreExecute shows a
 * progress dialog with a cancel button. doInBackground opens a scan session, copies the user's
 * ScanSettings into the start request and polls the device until it asks to close the session,
 * needs another original, or returns another code. onPostExecute closes the session and reports
 * the outcome. Continuous scanning spans several task instances that share one scan handle,
 * request and ScanSettings; a dialog sets the continuous-scan mode (1 continue, 2 end, 3 cancel)
 * before starting the next instance. The running and m_bCancel flags let the UI thread stop the
 * background polling loops.
 */
package com.galmerio.externalpanellib;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.galmerio.analytics.FirebaseGoogleAnalytics;
import com.galmerio.externalpanellib.util.KmCustomBoxUtil;

import jp.co.tellatro.hypasw.devsts.KMDEVSTS_AlertInformationEntriesRes;
import jp.co.tellatro.hypasw.devsts.KMDEVSTS_HANDLE;
import jp.co.tellatro.hypasw.devsts.KmDevSts;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_CreateStoreJobStatusEnumReq;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_CreateStoreJobStatusEnumRes;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_DestroyStoreJobStatusEnumReq;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_DestroyStoreJobStatusEnumRes;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_GetServiceInfoReq;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_GetServiceInfoRes;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_GetStoreJobStatusCountReq;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_GetStoreJobStatusCountRes;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_GetStoreJobStatusListReq;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_GetStoreJobStatusListRes;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_HANDLE;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_StoreJobStatusEntry;
import jp.co.tellatro.hypasw.jobmng.KmJobMng;
import jp.co.tellatro.hypasw.scan.KMSCN_BINDING;
import jp.co.tellatro.hypasw.scan.KMSCN_BOX_TYPE;
import jp.co.tellatro.hypasw.scan.KMSCN_COLOR_SELECTION;
import jp.co.tellatro.hypasw.scan.KMSCN_CONTINUOUS_SCAN;
import jp.co.tellatro.hypasw.scan.KMSCN_COPY_ZOOM;
import jp.co.tellatro.hypasw.scan.KMSCN_DUPLEX_MODE;
import jp.co.tellatro.hypasw.scan.KMSCN_EXPOSURE_LEVEL;
import jp.co.tellatro.hypasw.scan.KMSCN_FILE_NAME_ADDITIONAL_INFO;
import jp.co.tellatro.hypasw.scan.KMSCN_FILE_SEPARATION;
import jp.co.tellatro.hypasw.scan.KMSCN_GetNextScanToBoxCapabilityRes;
import jp.co.tellatro.hypasw.scan.KMSCN_GetScanToBoxCapabilityRes;
import jp.co.tellatro.hypasw.scan.KMSCN_HANDLE;
import jp.co.tellatro.hypasw.scan.KMSCN_IMAGE_FILE_FORMAT;
import jp.co.tellatro.hypasw.scan.KMSCN_NextScanConfigEntry;
import jp.co.tellatro.hypasw.scan.KMSCN_ORIGINAL_IMAGE;
import jp.co.tellatro.hypasw.scan.KMSCN_ORIGINAL_ORIENTATION;
import jp.co.tellatro.hypasw.scan.KMSCN_ORIGINAL_SIZE;
import jp.co.tellatro.hypasw.scan.KMSCN_RESULT;
import jp.co.tellatro.hypasw.scan.KMSCN_SCAN_RESOLUTION;
import jp.co.tellatro.hypasw.scan.KMSCN_SENDING_SIZE;
import jp.co.tellatro.hypasw.scan.KMSCN_StartNextScanToBoxReq;
import jp.co.tellatro.hypasw.scan.KMSCN_StartScanToBoxReq;
import jp.co.tellatro.hypasw.scan.KMSCN_ZOOM;
import jp.co.tellatro.hypasw.scan.KMSCN_ZoomSettingEntry;
import jp.co.tellatro.hypasw.scan.KmScn;

/**
 * The Integer result is a KMSCN_RESULT value produced on the worker thread. onPostExecute treats 0
 * as success, unless the job was marked suspended. It treats the next-original codes of a
 * continuous scan as a request to ask the user what to do next.
 */
public class ScanToBoxTask extends AsyncTask<Void, Void, Integer> {

    protected static final String TAG = "ScanToBoxTask";
    /**
     * Set by the cancel button and by the continuous-scan cancel paths. When true, stopScanToBox
     * issues CancelScan once, and onPostExecute returns before showing either the success or the
     * error toast. A follow-up task starts with its own copy set to false.
     */
    protected boolean m_bCancel = false;
    String m_jobName;
    String m_userName;
    String m_pages;
    String m_jobID;
    Context m_ctx;
    AlertDialog confirmWorkflowDialog = null;
    /**
     * Copied from ScanSettings at the start of startScanToBox. 1 continues, 2 ends and 3 cancels a
     * continuous scan; any other value, such as the 0 set after a finished job, takes the normal
     * start path.
     */
    int m_continuousScanOperationType = 0;
    /**
     * Stays false within this class; it is only passed through to initJobMng and exitJobMng so
     * that both calls get the same flag.
     */
    boolean m_bJobInit = false;
    ScanSettings boxStoreSettings;
    /**
     * Either handed over by the previous task of a continuous scan or created in startScanToBox
     * when the settings report that no scan is initialised. stopScanToBox exits it, so it must not
     * be reused after that call.
     */
    KMSCN_HANDLE scanHandle;
    KMJOBMNG_HANDLE jobMngHandle;
    /**
     * Request shared across the tasks of one continuous scan. It is filled with the device
     * defaults first and then overwritten with the user's settings on every run.
     */
    KMSCN_StartScanToBoxReq scanReq = null;
    boolean m_bContinuousScan;
    /**
     * Follow-up task started from the continuous-scan dialog; it receives this task's handle,
     * request and settings.
     */
    ScanToBoxTask task;
    boolean m_bRunFromWorkflow = false;
    AlertDialog continuousScanDialog;
    /**
     * Last alert status identifier read by getAlertInfo while the device reports PREPARING_NOW.
     * displayJobInfo treats suffixes "20", "21" and "22" as a suspended job.
     */
    String m_status_identifier = null;
    boolean m_bIsJobSuspended = false;
    ScanController m_scanController = null;
    CheckBox m_bConfirmCheck;
    BoxStoreBaseFragment.ScanToBoxListener scanToBoxListener;
    private ProgressDialog progressDialog;
    /**
     * Guards stopScanToBox so that CancelScan is sent at most once per task, even when both
     * handleCancel and onPostExecute reach it.
     */
    private boolean isCancelled;
    /**
     * Becomes true only at the end of onPreExecute. Every polling loop and the job-list reads
     * check it through isRunning, so clearing it stops the worker at its next check.
     */
    private boolean running = false;
    /**
     * Runs on the UI thread. Clearing running ends the polling loop, which then falls through to
     * return OK. Because m_bCancel is now true, onPostExecute calls stopScanToBox, which sends
     * CancelScan, and then returns without a result toast.
     */
    View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Log.e("ScanToBoxTask", "CANCEL LISTENER");
            running = false;
            m_bCancel = true;
            Toast.makeText(m_ctx, m_ctx.getResources().getString(R.string.cancel_scan), Toast.LENGTH_SHORT).show();
        }
    };
    /**
     * Localised paper-size label chosen by setOriginalPaper. It is sent as an analytics label
     * after a successful store.
     */
    private String originalPaper;
    /**
     * Created lazily by getDefaultTracker once a scan has started and analytics are enabled.
     * onPostExecute only sends events when it is non-null.
     */
    private Tracker mTracker = null;

    /**
     * The handle and request are stored only when a handle is given. Otherwise both stay null, and
     * startScanToBox must create them, which it does when the settings report that no scan is
     * initialised.
     */
    public ScanToBoxTask(Context ctx, KMSCN_HANDLE scanHandle2, KMSCN_StartScanToBoxReq scanReq, boolean bRunFromWorkflow, BoxStoreBaseFragment.ScanToBoxListener listener, ScanSettings scanSettings) {
        m_ctx = ctx;
        m_scanController = new ScanController(m_ctx);
        if (scanHandle2 != null) {
            this.scanHandle = scanHandle2;
            this.scanReq = scanReq;
        }

        scanToBoxListener = listener;
        m_bRunFromWorkflow = bRunFromWorkflow;
        boxStoreSettings = scanSettings;
    }

    /**
     * Starts a task only when Wi-Fi is available and a real printer is selected, and returns
     * whether it did. Note that this method takes the settings before the listener, while the
     * constructor takes them the other way round.
     */
    public static boolean perform(Context ctx, KMSCN_HANDLE scanHandle, KMSCN_StartScanToBoxReq scanReq, boolean bRunFromWorkflow, ScanSettings scanSettings, BoxStoreBaseFragment.ScanToBoxListener listener) {
        if(Common.mWifiAvailable && !Globals.currentPrinter.isDummy()) {
            new ScanToBoxTask(ctx, scanHandle, scanReq, bRunFromWorkflow, listener, scanSettings).execute();
            return true;
        }
        return false;
    }

    /**
     * After cancel(), AsyncTask calls this instead of onPostExecute. This override does not call
     * super, so it does not reach the no-argument version through this path.
     */
    @Override
    protected void onCancelled(Integer integer) {
        handleCancel();
    }

    @Override
    protected void onCancelled() {
        handleCancel();
    }

    /**
     * The isCancelled check keeps stopScanToBox from running again after CancelScan has already
     * been sent. Dismissing the dialog afterwards also fires the dismiss listener, which clears
     * Globals.isContinuousScanRunning.
     */
    private void handleCancel() {
        Log.e("ScanToBoxTask", "HANDLE CANCEL");
        if (!isCancelled) {
            progressDialog.setCancelable(true);
            stopScanToBox();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Runs on the UI thread before doInBackground. The dialog cannot be cancelled with the back
     * key; the only way to stop is the cancel button wired below.
     */
    protected void onPreExecute() {
        Log.d(TAG, "onPostExecute() - ScanToBoxTask");
        super.onPreExecute();
        progressDialog = new ProgressDialog(m_ctx);
        progressDialog.setMessage(m_ctx.getResources().getString(R.string.storing));
        progressDialog.setCancelable(false);
        progressDialog.setOnKeyListener(KyoExternalPanel.ignoreSearchKeyListener);
        // Any dismissal, whether on success, error or cancel, marks the continuous scan as no
        // longer running in the global flag.
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                Globals.isContinuousScanRunning = false;
                Log.e(TAG, "DISMISSED");
            }
        });
        Log.d(TAG, "--->> Show progress dialog...");
        if (m_ctx != null) {
            // The dialog is not shown when the task is already cancelled, but its layout and
            // button are still set up below.
            if(!m_bCancel) {
                progressDialog.show();
            }
        }
        // The content view is replaced after show(), and the layout depends on Globals.nType.
        // Views looked up later, such as scanLabel and cancelButton, must exist in both layouts.
        if(Globals.nType == 2)
            progressDialog.setContentView(R.layout.copy_progress_info_ta);
        else
            progressDialog.setContentView(R.layout.copy_progress_info);
        updateTitle();

        // This lookup must follow setContentView, because the cancel button only exists in the
        // inflated layout.
        Button cancelButton = progressDialog.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(cancelListener);

        // Set last, so the worker thread only starts polling after the dialog and its cancel
        // button are in place.
        running = true;
    }

    /**
     * Runs on the worker thread; the int returned here reaches onPostExecute, or onCancelled if
     * the task was cancelled.
     */
    @Override
    protected Integer doInBackground(Void... params) {
        return startScanToBox();
    }

    /**
     * Flow: check inputs, open a session if none is open, dispatch the continuous-scan modes, copy
     * the settings into the request, check for a cancel, target the current custom box, start the
     * scan, then poll the device. Each exit returns a KMSCN_RESULT value; failures that are not
     * from the library are reported as CONNECTION_ERROR.
     */
    private int startScanToBox() {
        Log.d(TAG, "startScanToBox() - ScanToBoxTask");
        int retGetNextActionScanToBox;
        Printer printer = Globals.currentPrinter;
        // Missing inputs are reported as a connection error, so onPostExecute takes its error path
        // and shows the scan-result message.
        if (boxStoreSettings == null || m_scanController == null) {
            Log.e(TAG, "Error - unexpected NULL params: scanSettings = " + boxStoreSettings + " m_scanController = " + m_scanController);
            return KMSCN_RESULT.KMSCN_RESULT_CONNECTION_ERROR.value();
        }

        if (printer.isDummy()) {
            Log.e(TAG, "Error - no printer selected!");
            return KMSCN_RESULT.KMSCN_RESULT_CONNECTION_ERROR.value();
        }

        m_bContinuousScan = boxStoreSettings.isContinuousScan();
        m_continuousScanOperationType = boxStoreSettings.getContinuousScanMode();
        Globals.isContinuousScanRunning = m_bContinuousScan;
        // Only the first task of a run sets up the session. setScanInit(true) tells follow-up
        // tasks to reuse the handle and request they were given, and stopScanToBox sets the flag
        // back to false.
        if (!boxStoreSettings.isScanInit()) {
            scanHandle = KmScn.Init("https://" + printer.getIP());
            KMSCN_GetScanToBoxCapabilityRes res = null;
            int retOpenSession = m_scanController.openSession(scanHandle);
            Log.d(TAG, "Scan retOpenSession = " + KMSCN_RESULT.valueToEnum(retOpenSession).toString());
            // When the session fails to open, its code is returned as is, and onPostExecute shows
            // it through displayScanResult.
            if (retOpenSession != KMSCN_RESULT.KMSCN_RESULT_OK.value()) {
                return retOpenSession;
            }

            scanReq = new KMSCN_StartScanToBoxReq();
            // The request is initialised and then loaded with the device defaults.
            // setScanToBoxSettings later overwrites only the fields it sets, so every other field
            // keeps the device default.
            KmScn.KMSCNInitStartScanToBoxReq(scanHandle, scanReq);
            res = new KMSCN_GetScanToBoxCapabilityRes();
            KmScn.KMSCNGetScanToBoxCapability(scanHandle, res);
            KmScn.KMSCNGetScanToBoxDefaultConf(scanHandle, scanReq);
            boxStoreSettings.setScanInit(true);
        }
        
        try {
            // Example: the first run has mode 0 and starts a normal scan. Choosing Continue sets
            // mode 1, so the next task calls continueContinuousScan. Finish sets 2 and leads to
            // endContinuousScan; Cancel sets 3 and leads to cancelContinuousScan.
            if(m_bContinuousScan) {
                if (m_continuousScanOperationType == 2) { //continuous scan ends
                    return endContinuousScan();
                }
                else if (m_continuousScanOperationType == 1) { //continuous scan continue
                    return continueContinuousScan();
                }
                else if (m_continuousScanOperationType == 3) { //continuous scan cancel scan
                	return cancelContinuousScan();
                }
            }

            setScanToBoxSettings(scanReq);

            // A cancel that arrives before the scan starts returns OK without contacting the
            // device; onPostExecute then closes the session.
            if(!isRunning())
                return KMSCN_RESULT.KMSCN_RESULT_OK.value();

            // Without a real custom box there is no box number to store into, so the job is
            // rejected as an invalid configuration.
            if(Globals.currentPrinter.getCustomBox().isDummy())
                return KMSCN_RESULT.KMSCN_RESULT_INVALID_SCAN_CONFIG_ERROR.value();

            // Stores into a user box numbered after the currently selected custom box, with no
            // extra file-name information.
            scanReq.getStore_job_setting().setBox_type(KMSCN_BOX_TYPE.KMSCN_BOX_TYPE_USER_BOX);
            scanReq.getStore_job_setting().setBox_number(Globals.currentPrinter.getCustomBox().getNumber());
            scanReq.getScanReq().setFileNameAdditionalInformation(KMSCN_FILE_NAME_ADDITIONAL_INFO.KMSCN_FILE_NAME_ADDITIONAL_INFO_NO_SETUP);

            int retStartScanToBox = KmScn.KMSCNStartScanToBox(scanHandle, scanReq);
            if (KMSCN_RESULT.valueToEnum(retStartScanToBox).equals(KMSCN_RESULT.KMSCN_RESULT_OK)) {
                Log.d(TAG, "KMSCNStartScanToBox() succeed : " + KMSCN_RESULT.KMSCN_RESULT_OK.toString());
                if(Globals.bGetAnalytics) {
                    mTracker = getDefaultTracker();
                    FirebaseGoogleAnalytics.sendBoxStoreEvent((Activity) m_ctx);
                }
                // Each pass first refreshes the job details in the dialog. It then asks the device
                // for the next action: PREPARING_NOW reads the alerts and retries after one
                // second, CALL_CLOSE_SESSION means the job is done, and a next-original code is
                // returned so that onPostExecute can show the continuous-scan dialog. Any other
                // code is returned as a failure.
                while (isRunning()) {
                    displayJobInfo(printer);
                    retGetNextActionScanToBox = KmScn.KMSCNGetNextActionScanToBox(scanHandle);
                    if (KMSCN_RESULT.valueToEnum(retGetNextActionScanToBox).equals(KMSCN_RESULT.KMSCN_RESULT_PREPARING_NOW)) {
                        Log.d(TAG, "KMSCNGetNextActionScanToBox() PREPARING_NOW : " + KMSCN_RESULT.valueToEnum(retGetNextActionScanToBox).toString());
                        getAlertInfo();
                        Thread.sleep(1000);
                    } else if (KMSCN_RESULT.valueToEnum(retGetNextActionScanToBox).equals(KMSCN_RESULT.KMSCN_RESULT_CALL_CLOSE_SESSION)) {
                        Log.d(TAG, "KMSCNGetNextActionScanToBox() CALL_CLOSE_SESSION : " + KMSCN_RESULT.valueToEnum(retGetNextActionScanToBox).toString());
                        return KMSCN_RESULT.KMSCN_RESULT_OK.value();
                    } else if (KMSCN_RESULT.valueToEnum(retGetNextActionScanToBox) == KMSCN_RESULT.KMSCN_RESULT_SET_NEXT_ORIGINAL
                            || KMSCN_RESULT.valueToEnum(retGetNextActionScanToBox) == KMSCN_RESULT.KMSCN_RESULT_CALL_START_NEXT_SCAN) {
                        if(KMSCN_RESULT.valueToEnum(retGetNextActionScanToBox) == KMSCN_RESULT.KMSCN_RESULT_SET_NEXT_ORIGINAL)
                            Log.d(TAG, "KMSCNGetNextActionScanToBox() KMSCN_RESULT_SET_NEXT_ORIGINAL : " + KMSCN_RESULT.valueToEnum(retGetNextActionScanToBox).toString());
                        else if(KMSCN_RESULT.valueToEnum(retGetNextActionScanToBox) == KMSCN_RESULT.KMSCN_RESULT_CALL_START_NEXT_SCAN)
                            Log.d(TAG, "KMSCNGetNextActionScanToBox() KMSCN_RESULT_CALL_START_NEXT_SCAN : " + KMSCN_RESULT.valueToEnum(retGetNextActionScanToBox).toString());

                        // The next-scan capability is queried before returning, while the session
                        // is still open.
                        KMSCN_GetNextScanToBoxCapabilityRes resTCNc = new KMSCN_GetNextScanToBoxCapabilityRes();
                        KmScn.KMSCNGetNextScanToBoxCapability(scanHandle, resTCNc);

                        return retGetNextActionScanToBox;
                    } else {
                        Log.d(TAG, "KMSCNGetNextActionScanToBox() failed : " + KMSCN_RESULT.valueToEnum(retGetNextActionScanToBox).toString());
                        return retGetNextActionScanToBox;
                    }
                }
            } else {
                Log.e(TAG, "KMSCNStartScanToBox() failed : " + KMSCN_RESULT.valueToEnum(retStartScanToBox).toString());
                return retStartScanToBox;
            }
        }
        catch (Exception e) {
            Log.e(TAG, "startScanToBox() exception has occurred");
            Log.e(TAG, "Exception: " + e.toString());
            Log.e(TAG, "Message: " + e.getMessage());
            return KMSCN_RESULT.KMSCN_RESULT_CONNECTION_ERROR.value();
        }

        // Reached when the polling loop stops because running was cleared, for example by the
        // cancel button.
        return KMSCN_RESULT.KMSCN_RESULT_OK.value();
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        if(progressDialog != null) {
            updateTitle();
            TextView userNameLabel =  progressDialog.findViewById(R.id.userNameLabel);
            TextView userName =  progressDialog.findViewById(R.id.userName);
            TextView jobNameLabel =  progressDialog.findViewById(R.id.jobNameLabel);
            TextView jobName =  progressDialog.findViewById(R.id.jobName);
            TextView jobNoLabel =  progressDialog.findViewById(R.id.jobNoLabel);
            TextView jobNo =  progressDialog.findViewById(R.id.jobNo);
            TextView scanPageLabel =  progressDialog.findViewById(R.id.scanPageLabel);
            TextView scanPageCurrent =  progressDialog.findViewById(R.id.scanPageCurrent);
            if(m_bIsJobSuspended) {
                userNameLabel.setVisibility(View.GONE);
                userName.setVisibility(View.GONE);
                jobNameLabel.setVisibility(View.GONE);
                jobName.setText(m_jobName);
                jobName.setGravity(Gravity.LEFT);
                jobNoLabel.setVisibility(View.INVISIBLE);
                jobNo.setVisibility(View.INVISIBLE);
                scanPageLabel.setVisibility(View.GONE);
                scanPageCurrent.setVisibility(View.GONE);
            }else {
                userNameLabel.setVisibility(View.VISIBLE);
                userName.setVisibility(View.VISIBLE);
                userName.setText(m_userName);
                jobNameLabel.setVisibility(View.VISIBLE);
                jobName.setVisibility(View.VISIBLE);
                jobName.setText(m_jobName);
                jobName.setGravity(Gravity.RIGHT);
                jobNoLabel.setVisibility(View.VISIBLE);
                jobNo.setVisibility(View.VISIBLE);
                // Pads the job number to six digits, so "42" becomes "000042". m_jobID must hold a
                // numeric string here.
                jobNo.setText(String.format("%06d", Integer.parseInt(m_jobID)));
                // The page row is only made visible for a non-zero count; with 0 pages it keeps
                // whatever visibility it had before.
                if(Integer.parseInt(m_pages) != 0) {
                    scanPageLabel.setVisibility(View.VISIBLE);
                    scanPageCurrent.setVisibility(View.VISIBLE);
                    scanPageCurrent.setText(m_pages);
                }
            }
        }
    }

    @Override
    protected void onPostExecute(Integer result) {
        Log.d(TAG, "onPostExecute() - ScanToBoxTask");
        super.onPostExecute(result);
        Globals.isBoxAutoStore = false;
        if (progressDialog != null && progressDialog.getContext()!=null) {
            if (this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            progressDialog = null;
        }
        
        // Example: a continuous scan that returns SET_NEXT_ORIGINAL shows the dialog and keeps the
        // session open. The same code in a non-continuous scan falls into the else branch and is
        // reported as an error.
        if (m_bContinuousScan && 
        		(result.intValue() == KMSCN_RESULT.KMSCN_RESULT_SET_NEXT_ORIGINAL.value() || result.intValue() == KMSCN_RESULT.KMSCN_RESULT_CALL_START_NEXT_SCAN.value())) {
            showContinuousScanDialog();
        }else {
            Globals.shouldRefreshAfterScan = true;
            if(m_ctx instanceof BoxStoreMainFragmentActivity)
                ((BoxStoreMainFragmentActivity)m_ctx).setRunning(false);
            running = false;

            // Closes and exits the scan handle. Resetting the mode to 0 means the next task
            // started with these settings takes the normal start path.
            stopScanToBox();
            boxStoreSettings.setContinuousScanMode(0);
            
            // A cancelled job is not reported as either a success or an error.
            if (m_bCancel) {
            	return;
            }
            
            // A zero result while the job was marked suspended is treated as a failure and goes to
            // displayScanResult.
            if(result.intValue() == 0 && !m_bIsJobSuspended) {
                CustomBoxDocumentsFragment.shouldRefresh = true;
                Toast.makeText(m_ctx, m_ctx.getResources().getString(R.string.box_store_ok), Toast.LENGTH_SHORT).show();
                // Sends two events: one labelled with the paper size picked in setOriginalPaper
                // and one labelled with the printer name.
                if(Globals.bGetAnalytics && mTracker != null){
                    mTracker.send(new HitBuilders.EventBuilder()
                            .setCategory("BoxStore")
                            .setAction("Scan")
                            .setLabel(originalPaper)
                            .build());
                    mTracker.send(new HitBuilders.EventBuilder()
                            .setCategory("BoxStore")
                            .setAction("Scan")
                            .setLabel(Globals.currentPrinter.getName())
                            .build());
                }
                KmCustomBoxUtil.getFreeSpace(m_ctx,scanToBoxListener);
                // The offer to save the settings as a workflow is only made when the job was not
                // itself started from a workflow.
                if(!m_bRunFromWorkflow) {
                    LayoutInflater inflater = ((Activity)m_ctx).getLayoutInflater();
                    LinearLayout popupView = (LinearLayout) inflater.inflate(R.layout.confirm_workflow, null);

                    m_bConfirmCheck  = popupView.findViewById(R.id.checkbox_AddWorkflow);
                    m_bConfirmCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // The checkbox state is saved into the settings, so the next
                            // successful store can skip the prompt.
                            boxStoreSettings.setAddWorkflowAskAgain(isChecked);
                        }
                    });

                    // Once the user has ticked the checkbox, the prompt is skipped and the
                    // inflated view is dropped.
                    if(boxStoreSettings.isWorkflowAskAgain()) return;

                    // Marks the activity busy while the prompt is open. Each button, and the back
                    // key, clears the flag again.
                    if(m_ctx instanceof BoxStoreMainFragmentActivity)
                        ((BoxStoreMainFragmentActivity)m_ctx).setRunning(true);

                    AlertDialog.Builder confirmWorkflowDialogBuilder = new AlertDialog.Builder(m_ctx);
                    confirmWorkflowDialogBuilder.setView(popupView).setPositiveButton(m_ctx.getResources().getString(R.string.yes),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,int id) {
                                    // Yes opens the workflow save screen with the current settings
                                    // attached, and its result comes back under the ADD_WORKFLOW
                                    // request code.
                                    Intent intent = new Intent(m_ctx, WorkflowSaveTypeFragmentActivity.class);
                                    intent.putExtra("WORKFLOW_TYPE", Workflow.WORKFLOW_TYPE_BOX_STORE);
                                    intent.putExtra("workflow", boxStoreSettings);
                                    ((Activity)m_ctx).startActivityForResult(intent, KyoExternalPanel.ADD_WORKFLOW);

                                    if(m_ctx instanceof BoxStoreMainFragmentActivity)
                                        ((BoxStoreMainFragmentActivity)m_ctx).setRunning(false);
                                }
                            }).setNegativeButton(m_ctx.getResources().getString(R.string.no),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,int id) {
                                    confirmWorkflowDialog = null;
                                    if(m_ctx instanceof BoxStoreMainFragmentActivity)
                                        ((BoxStoreMainFragmentActivity)m_ctx).setRunning(false);
                                }

                            }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            confirmWorkflowDialog = null;
                            if(m_ctx instanceof BoxStoreMainFragmentActivity)
                                ((BoxStoreMainFragmentActivity)m_ctx).setRunning(false);
                        }
                    }).create();
                    confirmWorkflowDialog = confirmWorkflowDialogBuilder.show();
                }
            }else {
                KyoExternalPanel.displayScanResult(result,m_ctx);
                Toast.makeText(m_ctx, m_ctx.getResources().getString(R.string.box_store_error), Toast.LENGTH_SHORT).show();
            }
        }
    }
    
    /**
     * Each choice sets the continuous-scan mode in the shared settings and starts a new task with
     * the same handle, request and settings, so that the mode selects that task's branch in
     * startScanToBox. A second call while the dialog is showing does nothing.
     */
    void showContinuousScanDialog() {
    	if (continuousScanDialog != null && continuousScanDialog.isShowing()) return;
    	AlertDialog.Builder continuousScanDialogBuilder = new AlertDialog.Builder(m_ctx);
    	continuousScanDialogBuilder.setTitle(m_ctx.getResources().getString(R.string.scanning)).setPositiveButton(
    			m_ctx.getResources().getString(R.string.continue_scan),new DialogInterface.OnClickListener() {
//          			Continue Scan
                    public void onClick(DialogInterface dialog,int id) {
                        dialog.dismiss();
                        boxStoreSettings.setContinuousScanMode(1);
                        task = new ScanToBoxTask(m_ctx, scanHandle,scanReq, m_bRunFromWorkflow, scanToBoxListener, boxStoreSettings);
                        // Carries the page count over so that the new dialog title shows it before
                        // the first job refresh.
                        task.setM_pages(m_pages);
                        task.execute();
                        continuousScanDialog = null;
                    }
               	}).setNeutralButton(m_ctx.getResources().getString(R.string.finish),
//                      Finish Scan
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                Globals.shouldRefreshAfterScan = true;
                                dialog.dismiss();
                                boxStoreSettings.setContinuousScanMode(2);
                                task = new ScanToBoxTask(m_ctx, scanHandle,scanReq, m_bRunFromWorkflow, scanToBoxListener, boxStoreSettings);
                                // Finish passes all the job fields, because endContinuousScan
                                // publishes them before it starts polling.
                                task.setM_jobID(m_jobID);
                                task.setM_jobName(m_jobName);
                                task.setM_pages(m_pages);
                                task.setM_userName(m_userName);
                                task.execute();
                                continuousScanDialog = null;
                            }
                        }).setNegativeButton(m_ctx.getResources().getString(R.string.cancel),
//                      Cancel Scan
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {
                                        dialog.dismiss();
                                        boxStoreSettings.setContinuousScanMode(3);
                                        m_bCancel = true;
                                        task = new ScanToBoxTask(m_ctx, scanHandle,scanReq, m_bRunFromWorkflow, scanToBoxListener, boxStoreSettings);
                                        task.execute();
                                        continuousScanDialog = null;
                                    }

                                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
//          Cancel Scan(back)
            public void onCancel(DialogInterface dialog) {
                // Pressing back is handled the same as the Cancel button: the mode is set to 3 and
                // a cancelling task is started.
                m_continuousScanOperationType = 3;
                boxStoreSettings.setContinuousScanMode(3);
                m_bCancel = true;
                task = new ScanToBoxTask(m_ctx, scanHandle,scanReq, m_bRunFromWorkflow, scanToBoxListener, boxStoreSettings);
                task.execute();
                continuousScanDialog = null;
            }
        }).create();
    	// The dialog that is kept and shown is built here, with the listeners set on the builder
    	// above.
    	continuousScanDialog = continuousScanDialogBuilder.create();
    	continuousScanDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			
			@Override
			public void onDismiss(DialogInterface dialog) {
				Globals.isContinuousScanRunning = false;
			}
		});
        // The global flag is true only while this dialog is visible, and it is cleared again by
        // the dismiss listener.
        continuousScanDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Globals.isContinuousScanRunning = true;
            }
        });
        continuousScanDialog.show();
    }
    
    /**
     * The label reads "storing" for a normal scan or when a continuous scan is ending (mode 2),
     * and "scanning" while a continuous scan is still collecting originals. scanLabel and
     * scanPageCurrent must exist in the layout that onPreExecute set.
     */
    private void updateTitle() {
        if(Globals.currentPrinter != null && !Globals.currentPrinter.isDummy()) {
            TextView scanLabel =  progressDialog.findViewById(R.id.scanLabel);
            if (!boxStoreSettings.isContinuousScan())
                scanLabel.setText(m_ctx.getResources().getString(R.string.storing));
            else {
                if (boxStoreSettings.getContinuousScanMode() == 2)
                    scanLabel.setText(m_ctx.getResources().getString(R.string.storing));
                else
                    scanLabel.setText(m_ctx.getResources().getString(R.string.scanning));
            }
            TextView scanPageCurrent =  progressDialog.findViewById(R.id.scanPageCurrent);
            scanPageCurrent.setText(m_pages);
        }
    }
	
	/**
	 * Mode 1. Re-applies the user's settings to the shared request, copies its scan fields into a
	 * next-scan request, and starts the next scan on the same handle. It then polls exactly like
	 * startScanToBox, except that CALL_CLOSE_SESSION breaks out to the final OK.
	 */
	private int continueContinuousScan() {
        Log.d(TAG, "continueContinuousScan()");
        int result;
        
        KMSCN_StartNextScanToBoxReq nextScanReq = new KMSCN_StartNextScanToBoxReq();
        KmScn.KMSCNInitStartNextScanToBoxReq(scanHandle, nextScanReq);

        try {
            setScanToBoxSettings(scanReq);
            
            nextScanReq = new KMSCN_StartNextScanToBoxReq();
            KmScn.KMSCNInitStartNextScanToBoxReq(scanHandle, nextScanReq);

            // The next-scan configuration takes the same original size, resolution, image, sending
            // size, binding, exposure, orientation and duplex as the first scan, so every original
            // in a run uses the same settings.
            KMSCN_NextScanConfigEntry continuousScanCareConf = nextScanReq.getNext_scan_config();

        	continuousScanCareConf.setOriginalSize(scanReq.getScanReq().getOriginalSize());
        	System.out.println("Original Size: " + scanReq.getScanReq().getOriginalSize());
        	continuousScanCareConf.setScanResolution(scanReq.getScanReq().getScanResolution());
        	continuousScanCareConf.setOriginalImage(scanReq.getScanReq().getOriginalImage());        	
        	continuousScanCareConf.setSendingSize(scanReq.getScanReq().getSendingSize());
        	continuousScanCareConf.setBinding(scanReq.getScanReq().getBinding());
        	continuousScanCareConf.setExposureLevel(scanReq.getScanReq().getExposureLevel());
        	continuousScanCareConf.setOriginalOrientation(scanReq.getScanReq().getOriginalOrientation());
        	continuousScanCareConf.setDuplex(scanReq.getScanReq().getDuplex());
        	continuousScanCareConf.setBinding(scanReq.getScanReq().getBinding());
        	KMSCN_ZoomSettingEntry zoom = new KMSCN_ZoomSettingEntry();
        	// Zoom uses a different enum here. 100 maps to COPY_ZOOM_100, AUTO maps to
        	// COPY_ZOOM_AUTO, and every other zoom becomes NO_SETUP.
        	if (scanReq.getScanReq().getZoom() == KMSCN_ZOOM.KMSCN_ZOOM_100) {
        		zoom.setZoom_type(KMSCN_COPY_ZOOM.KMSCN_COPY_ZOOM_100);
        	} else if (scanReq.getScanReq().getZoom() == KMSCN_ZOOM.KMSCN_ZOOM_AUTO) {
        		zoom.setZoom_type(KMSCN_COPY_ZOOM.KMSCN_COPY_ZOOM_AUTO);
        	} else {
        		zoom.setZoom_type(KMSCN_COPY_ZOOM.KMSCN_COPY_ZOOM_NO_SETUP);
        	}
        	continuousScanCareConf.setZoom(zoom);

        	nextScanReq.setNext_scan_config(continuousScanCareConf);
        	// Uses the handle that was handed over by the previous task, so the session it opened
        	// must still be open.
        	result = KmScn.KMSCNStartNextScanToBox(this.scanHandle, nextScanReq);
            if (KMSCN_RESULT.valueToEnum(result).equals(KMSCN_RESULT.KMSCN_RESULT_OK)) {
                Log.d(TAG, "KMSCNStartScantoBox() succeed : " + KMSCN_RESULT.KMSCN_RESULT_OK.toString());
                if(Globals.bGetAnalytics) {
                    mTracker = getDefaultTracker();
                }
                while(isRunning()) {
                    displayJobInfo(Globals.currentPrinter);
                    result = KmScn.KMSCNGetNextActionScanToBox(scanHandle);
                    if (KMSCN_RESULT.valueToEnum(result).equals(KMSCN_RESULT.KMSCN_RESULT_PREPARING_NOW)) {
                        Log.d(TAG, "KmScn.KMSCNGetNextActionScantoBox() PREPARING_NOW : " + KMSCN_RESULT.valueToEnum(result).toString());
                        getAlertInfo();
                        Thread.sleep(1000);
                    } else if (KMSCN_RESULT.valueToEnum(result).equals(KMSCN_RESULT.KMSCN_RESULT_CALL_CLOSE_SESSION)) {
                        Log.d(TAG, "KmScn.KMSCNGetNextActionScantoBox() CALL_CLOSE_SESSION : " + KMSCN_RESULT.valueToEnum(result).toString());
                        result = KMSCN_RESULT.KMSCN_RESULT_OK.value();
                        break;
                    } else if (KMSCN_RESULT.valueToEnum(result) == KMSCN_RESULT.KMSCN_RESULT_SET_NEXT_ORIGINAL
                            || KMSCN_RESULT.valueToEnum(result) == KMSCN_RESULT.KMSCN_RESULT_CALL_START_NEXT_SCAN) {
                    	if (KMSCN_RESULT.valueToEnum(result) == KMSCN_RESULT.KMSCN_RESULT_SET_NEXT_ORIGINAL)
                    		Log.d(TAG, "KmScn.KMSCNGetNextActionScantoBox() KMSCN_RESULT_SET_NEXT_ORIGINAL : " + KMSCN_RESULT.valueToEnum(result).toString());
                    	else if (KMSCN_RESULT.valueToEnum(result) == KMSCN_RESULT.KMSCN_RESULT_CALL_START_NEXT_SCAN)
                    		Log.d(TAG, "KmScn.KMSCNGetNextActionScantoBox() KMSCN_RESULT_CALL_START_NEXT_SCAN : " + KMSCN_RESULT.valueToEnum(result).toString());

                    	KMSCN_GetNextScanToBoxCapabilityRes resTCNc = new KMSCN_GetNextScanToBoxCapabilityRes();
                        KmScn.KMSCNGetNextScanToBoxCapability(scanHandle, resTCNc);
                        
                        return result;
                    } else {
                        Log.e(TAG, "KmScn.KMSCNGetNextActionScantoBox() failed : " + KMSCN_RESULT.valueToEnum(result).toString());
                        return result;
                    }
                }
            } else {
                Log.e(TAG, "KmScn.KMSCNGetNextActionScantoBox() failed : " + KMSCN_RESULT.valueToEnum(result).toString());
                return result;
            }
        } catch (Exception e) {
            Log.e(TAG, "KMSCNGetNextActionScantoBox() exception has occurred");
            e.printStackTrace();
            return KMSCN_RESULT.KMSCN_RESULT_CONNECTION_ERROR.value();
        }
        // Reached after CALL_CLOSE_SESSION and after the loop stops for a cancel; both report OK.
        return KMSCN_RESULT.KMSCN_RESULT_OK.value();
    }

	/**
	 * Mode 3. Nothing is sent from here. The settings are marked as ending, and m_bCancel makes
	 * onPostExecute's stopScanToBox send CancelScan. The JOB_CANCELED code is not a next-original
	 * code, so the finish branch runs, closes and exits the handle, and returns before any toast.
	 */
	private int cancelContinuousScan() {
        Log.d(TAG, "continueContinuousScan()");
        boxStoreSettings.setEndContinuousScan(true);
        m_bCancel = true;
        
        return KMSCN_RESULT.KMSCN_RESULT_JOB_CANCELED_ERROR.value();
    }
    
    /**
     * Mode 2. Tells the device to end the continuous scan, waits while it prepares, and closes the
     * session when asked to. When the end request fails, the session is closed right away and the
     * close result is returned; without a controller, the end result is returned instead.
     */
    private int endContinuousScan() {
        Log.d(TAG, "endContinuousScan()");
        int result = KmScn.KMSCNEndContinuousScanToBox(scanHandle);
        if (result != KMSCN_RESULT.KMSCN_RESULT_OK.value()) {
            Log.d(TAG, "KMSCNEndContinuousScanToBox() failed : "
                    + KMSCN_RESULT.valueToEnum(result).toString());
            int ret = result;
            if (m_scanController != null) {
            	ret = m_scanController.closeSession(scanHandle);
            }
            
            return ret;
        }

        // Shows the job details copied in from the previous task before the device is polled,
        // when a job entry was read.
        if (m_jobID != null) {
            publishProgress();
        }
        
        // Polls every two seconds while the device reports PREPARING_NOW. An interrupted sleep is
        // only logged, and polling goes on.
        result = KmScn.KMSCNGetNextActionScanToBox(scanHandle);
        while (result == KMSCN_RESULT.KMSCN_RESULT_PREPARING_NOW.value()) {
            try {
                getAlertInfo();
                Thread.sleep(2000);
                Log.d(TAG, "KMSCNGetNextActionScanToBox() result : " + KMSCN_RESULT.valueToEnum(result).toString());
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            result = KmScn.KMSCNGetNextActionScanToBox(scanHandle);
        }
        
        // When the device asks for CALL_CLOSE_SESSION, the result becomes the closeSession code.
        // Any other code is returned unchanged, and onPostExecute still calls stopScanToBox
        // afterwards.
        if (result == KMSCN_RESULT.KMSCN_RESULT_CALL_CLOSE_SESSION.value()) {
        	if (m_scanController != null) {
            	result = m_scanController.closeSession(scanHandle);
            }
        }
        
        Log.d(TAG, "KMSCNGetNextActionScanToBox() endContinuousScan : " + KMSCN_RESULT.valueToEnum(result).toString());
        return result;
    }
	
	/**
	 * Called on each poll to fill the progress dialog with the current store job. The job manager
	 * is initialised and exited around every call. When jobs exist, an enumeration is created and
	 * its list is loaded until one of three things happens: ALL_GET_COMPLETE, an error, or a
	 * cancel. Then up to 10 entries are read. Each entry publishes progress,
	 * so the last one read is the one left showing.
	 */
	private void displayJobInfo(Printer copyPrinter) {
        Log.d(TAG, "==> ENTER displayJobInfo()");
        KMJOBMNG_GetServiceInfoReq serviceInfoReq = new KMJOBMNG_GetServiceInfoReq();
        KMJOBMNG_GetStoreJobStatusCountReq countReq = new KMJOBMNG_GetStoreJobStatusCountReq();
        KMJOBMNG_GetStoreJobStatusCountRes countRes = null;
        KMJOBMNG_GetServiceInfoRes res = null;
        int result = KmJobMng.KMJOBMNG_RESULT_OK;
        KMJOBMNG_CreateStoreJobStatusEnumReq createEnumReq = null;
        KMJOBMNG_CreateStoreJobStatusEnumRes createEnumRes = null;
        KMJOBMNG_GetStoreJobStatusListReq listReq = null;
        KMJOBMNG_GetStoreJobStatusListRes listRes = null;
        KMJOBMNG_StoreJobStatusEntry entry = null;

        if(m_scanController == null)
            return;
        // Without a job-manager handle, the dialog simply keeps the job details it already shows.
        jobMngHandle = m_scanController.initJobMng(Globals.currentPrinter,m_bJobInit);
        if(jobMngHandle == null)
        	return;
        
		res = new KMJOBMNG_GetServiceInfoRes();
		result = KmJobMng.KMJOBMNG_GetServiceInfo(jobMngHandle, serviceInfoReq, res);
		
		countRes = new KMJOBMNG_GetStoreJobStatusCountRes();
		result = KmJobMng.KMJOBMNG_GetStoreJobStatusCount(jobMngHandle, countReq, countRes);
		// The enumeration is only built when the device reports stored jobs and the task has not
		// been stopped.
		if (countRes.getCount() > 0 && isRunning()) {
			Log.d(TAG, "==> countRes.getCount() = "+countRes.getCount());
		    createEnumReq = new KMJOBMNG_CreateStoreJobStatusEnumReq();
		    createEnumRes = new KMJOBMNG_CreateStoreJobStatusEnumRes();
		    Log.d("COUNT RES", "count: " + countRes.getCount());
		    createEnumReq.setNumber(1);
		    result = KmJobMng.KMJOBMNG_CreateStoreJobStatusEnum(jobMngHandle, createEnumReq, createEnumRes);
		    
		    listReq = new KMJOBMNG_GetStoreJobStatusListReq();
		    listRes = new KMJOBMNG_GetStoreJobStatusListRes();
		    // The list and entry calls below use the enumeration id returned by the create call.
		    listReq.setEnumeration(createEnumRes.getEnumeration());
		    
	        do {
                result = KmJobMng.KMJOBMNG_GetStoreJobStatusList(jobMngHandle, listReq, listRes);
	    		Log.d(TAG, "Getting store job status list... " + listRes.getResult());
				// A result string ending in "_ERROR" ends the list loading. ALL_GET_COMPLETE, or a
				// cleared running flag, also ends it normally.
				if (listRes.getResult().endsWith("_ERROR")) {
					Log.e(TAG, "ERROR getting store job status list... " + listRes.getResult());
					break;
				}
			} while (!listRes.getResult().equals("ALL_GET_COMPLETE") && isRunning());
	        
	        entry = new KMJOBMNG_StoreJobStatusEntry();
	        result = KmJobMng.KMJOBMNG_RESULT_OK;
	        int i = 0;
	        
	        do {
	        	Log.d(TAG, "Getting print job status entry... " + result);
	        	result = KmJobMng.KMJOBMNG_NextStoreJobStatusEntry(jobMngHandle, entry);

	        	if (result == KmJobMng.KMJOBMNG_RESULT_OK) {
	        		m_userName = entry.getCommon().getUser_name();
		        	// When the last alert identifier ends in 20, 21 or 22, the job name is
		        	// replaced with the suspended message and the job is flagged as suspended.
		        	// That flag hides the details in onProgressUpdate and blocks the success
		        	// toast.
		        	if(m_status_identifier != null && (m_status_identifier.endsWith("20") || m_status_identifier.endsWith("21") || m_status_identifier.endsWith("22"))) { 
		        		m_jobName = m_ctx.getResources().getString(R.string.scan_err_job_suspended);
		        		m_bIsJobSuspended = true;
		        	}
		        	else {
		        		m_jobName = entry.getCommon().getJob_name();
		        		m_bIsJobSuspended = false;
		        	}
		        	m_jobID = String.valueOf(entry.getCommon().getJob_number());
		        	m_pages = String.valueOf(entry.getCommon().getPages());
		            publishProgress();
	        	}
	        	i++;
	    	} while (result == KmJobMng.KMJOBMNG_RESULT_OK && (i < 10) && isRunning()); 
	        // The enumeration is destroyed while jobMngHandle is still open, before exitJobMng
	        // runs below.
	        destroyStoreJobStatusEnum(createEnumRes.getEnumeration());
		}
        // Reached for every handle that initJobMng returned, whether or not any jobs were read.
        m_scanController.exitJobMng(m_bJobInit,jobMngHandle);
        Log.d(TAG, "<== displayJobInfo()");
    }
	
	/**
	 * Uses the jobMngHandle field, so it must be called before exitJobMng releases that handle.
	 */
	private void destroyStoreJobStatusEnum(int enumeration) {
		KMJOBMNG_DestroyStoreJobStatusEnumReq destroyEnumReq = new KMJOBMNG_DestroyStoreJobStatusEnumReq();
		KMJOBMNG_DestroyStoreJobStatusEnumRes destroyEnumRes = new KMJOBMNG_DestroyStoreJobStatusEnumRes();
        destroyEnumReq.setEnumeration(enumeration);
        KmJobMng.KMJOBMNG_DestroyStoreJobStatusEnum(jobMngHandle, destroyEnumReq, destroyEnumRes);
	}
	
	/**
	 * Shared by handleCancel and onPostExecute. It dismisses the dialog, sends CancelScan once if
	 * the user cancelled, and closes the session. Setting scanInit back to false makes the next
	 * task open a new handle, because the current one is exited at the end of this method.
	 */
	private void stopScanToBox() {
        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if(m_bCancel && !isCancelled) {
            KmScn.CancelScan(scanHandle);
            isCancelled = true;
        }
        if(m_scanController != null)
            m_scanController.closeSession(scanHandle);

        boxStoreSettings.setScanInit(false);
        KmScn.KMSCNExit(scanHandle);
    }
    
    /**
     * Copies each user setting into the request. Fields not set here keep the device defaults
     * loaded in startScanToBox. setDuplex runs last, and it alone sets the binding.
     */
    private void setScanToBoxSettings(KMSCN_StartScanToBoxReq scanReq) {
        setColor(scanReq,boxStoreSettings);
        setResolution(scanReq,boxStoreSettings);
        setFileType(scanReq,boxStoreSettings);
        setDensity(scanReq,boxStoreSettings);
        setOriginalPaper(scanReq,boxStoreSettings);
        setContinuousScan(scanReq, boxStoreSettings);
        setZoom(scanReq, boxStoreSettings);
        setSendingSize(scanReq, boxStoreSettings);
        setOriginalImage(scanReq, boxStoreSettings);
        setOriginalOrientation(scanReq, boxStoreSettings);
        setDuplex(scanReq, boxStoreSettings);
    }
    
    /**
     * On A4 devices, Letter, Statement, A4, A5, B5 and B6 are replaced by their _R forms; the
     * other sizes pass through unchanged. Example: Letter on an A4 device becomes LETTER_R with
     * the letterr label. A size that matches no branch is sent unchanged and leaves originalPaper
     * as it was.
     */
    private void setOriginalPaper(KMSCN_StartScanToBoxReq scanReq, ScanSettings settings) {
        int originalSize = settings.getPaperSize();
        if(originalSize == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER.value()) {
            if(Globals.currentPrinter.isA4Device()) {
                originalSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER_R.value();
                originalPaper = m_ctx.getString(R.string.paper_size_letterr);
            }
            else {
                originalSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER.value();
                originalPaper = m_ctx.getString(R.string.paper_size_letter);
            }
        }else if(originalSize == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER_R.value()) {
            originalSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER_R.value();
            originalPaper = m_ctx.getString(R.string.paper_size_letterr);
        }else if(originalSize == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LEGAL.value()){
            originalSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LEGAL.value();
            originalPaper = m_ctx.getString(R.string.paper_size_legal);
        }else if(originalSize == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LEDGER.value()){
            originalSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LEDGER.value();
            originalPaper = m_ctx.getString(R.string.paper_size_ledger);
        }else if(originalSize == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_EXECUTIVE.value()){
            originalSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_EXECUTIVE.value();
            originalPaper = m_ctx.getString(R.string.paper_size_executive);
        }else if(originalSize == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_STATEMENT.value()){
            if(Globals.currentPrinter.isA4Device()) {
                originalSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_STATEMENT_R.value();
                originalPaper = m_ctx.getString(R.string.paper_size_statementr);
            }
            else {
                originalSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_STATEMENT.value();
                originalPaper = m_ctx.getString(R.string.paper_size_statement);
            }
        }else if(originalSize == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_STATEMENT_R.value()){
            originalSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_STATEMENT_R.value();
            originalPaper = m_ctx.getString(R.string.paper_size_statementr);
        }else if(originalSize == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A3.value()){
            originalSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A3.value();
            originalPaper = m_ctx.getString(R.string.paper_size_a3);
        }else if(originalSize == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4.value()){
            if(Globals.currentPrinter.isA4Device()) {
                originalSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4_R.value();
                originalPaper = m_ctx.getString(R.string.paper_size_a4r);
            }
            else {
                originalSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4.value();
                originalPaper = m_ctx.getString(R.string.paper_size_a4);
            }
        }else if(originalSize == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4_R.value()){
            originalSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4_R.value();
            originalPaper = m_ctx.getString(R.string.paper_size_a4r);
        }else if(originalSize == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A5.value()){
            if(Globals.currentPrinter.isA4Device()) {
                originalSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A5_R.value();
                originalPaper = m_ctx.getString(R.string.paper_size_a5r);
            }
            else {
                originalSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A5.value();
                originalPaper = m_ctx.getString(R.string.paper_size_a5);
            }
        }else if(originalSize == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A5_R.value()){
            originalSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A5_R.value();
            originalPaper = m_ctx.getString(R.string.paper_size_a5r);
        }else if(originalSize == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B5.value()){
            if(Globals.currentPrinter.isA4Device()) {
                originalSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B5_R.value();
                originalPaper = m_ctx.getString(R.string.paper_size_b5r);
            }
            else {
                originalSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B5.value();
                originalPaper = m_ctx.getString(R.string.paper_size_b5);
            }
        }else if(originalSize == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B5_R.value()){
            originalSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B5_R.value();
            originalPaper = m_ctx.getString(R.string.paper_size_b5r);
        }else if(originalSize == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B6.value()){
            if(Globals.currentPrinter.isA4Device()) {
                originalSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B6_R.value();
                originalPaper = m_ctx.getString(R.string.paper_size_b6);
            }
            else {
                originalSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B6.value();
                originalPaper = m_ctx.getString(R.string.paper_size_b6);
            }
        }else if(originalSize == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B6_R.value()){
            originalSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B6_R.value();
            originalPaper = m_ctx.getString(R.string.paper_size_b6);
        }else if(originalSize == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_FOLIO.value()){
            originalSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_FOLIO.value();
            originalPaper = m_ctx.getString(R.string.paper_size_folio);
        }
        Log.d(TAG, "setOriginalPaper() = " +  KMSCN_ORIGINAL_SIZE.valueToEnum(originalSize));
        scanReq.getScanReq().setOriginalSize(KMSCN_ORIGINAL_SIZE.valueToEnum(originalSize));
    }

    /**
     * File separation defaults to off, and JPG gets one file per page. The format enum comes
     * straight from the settings value through valueToEnum.
     */
    private void setFileType(KMSCN_StartScanToBoxReq scanReq, ScanSettings settings) {
        Log.d(TAG, "setFileType() fileType = " +  settings.getFileType());
        scanReq.getScanReq().setFileSeparation(KMSCN_FILE_SEPARATION.KMSCN_FILE_SEPARATION_OFF);
        scanReq.getScanReq().setImageFileFormat(KMSCN_IMAGE_FILE_FORMAT.valueToEnum(settings.getFileType()));
        if (settings.getFileType() == ScanSettings.SCAN_FILE_TYPE_JPG) {
            scanReq.getScanReq().setFileSeparation(KMSCN_FILE_SEPARATION.KMSCN_FILE_SEPARATION_EACH_PAGE);
        }
    }

	private void setContinuousScan(KMSCN_StartScanToBoxReq scanReq, ScanSettings settings) {
		Log.d(TAG, "setContinuousScan() isContinuousScan = " +  settings.isContinuousScan());
		scanReq.getScanReq().setContinousScan(settings.isContinuousScan() ? KMSCN_CONTINUOUS_SCAN.KMSCN_CONTINUOUS_SCAN_ON : KMSCN_CONTINUOUS_SCAN.KMSCN_CONTINUOUS_SCAN_OFF);
	}

    private void setColor(KMSCN_StartScanToBoxReq scanReq, ScanSettings settings) {
        Log.d(TAG, "setColor() color = " +  settings.getColor());
        scanReq.getScanReq().setColorSelection(KMSCN_COLOR_SELECTION.valueToEnum(settings.getColor()));
    }

    private void setResolution(KMSCN_StartScanToBoxReq scanReq, ScanSettings settings) {
        Log.d(TAG, "setResolution() resolution = " +  settings.getResolution());
        scanReq.getScanReq().setScanResolution(KMSCN_SCAN_RESOLUTION.valueToEnum(settings.getResolution()));
    }

    /**
     * Maps density -4 to 4 onto the matching exposure level. Any other value, for example 5, is
     * sent as NO_SETUP.
     */
    private void setDensity(KMSCN_StartScanToBoxReq scanReq, ScanSettings settings) {
        Log.d(TAG, "setDensity() density = " + settings.getDensityLevel());
        switch (settings.getDensityLevel()) {
            case -4:
            	scanReq.getScanReq().setExposureLevel(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_NEGATIVE_4);
                break;
            case -3:
            	scanReq.getScanReq().setExposureLevel(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_NEGATIVE_3);
                break;
            case -2:
            	scanReq.getScanReq().setExposureLevel(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_NEGATIVE_2);
                break;
            case -1:
            	scanReq.getScanReq().setExposureLevel(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_NEGATIVE_1);
                break;
            case 0:
            	scanReq.getScanReq().setExposureLevel(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_NEUTRAL_0);
                break;
            case 1:
            	scanReq.getScanReq().setExposureLevel(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_POSITIVE_1);
                break;
            case 2:
            	scanReq.getScanReq().setExposureLevel(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_POSITIVE_2);
                break;
            case 3:
            	scanReq.getScanReq().setExposureLevel(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_POSITIVE_3);
                break;
            case 4:
            	scanReq.getScanReq().setExposureLevel(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_POSITIVE_4);
                break;
            default:
            	scanReq.getScanReq().setExposureLevel(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_NO_SETUP);
        }
    }

    private void setZoom(KMSCN_StartScanToBoxReq scanReq, ScanSettings settings) {
        Log.d(TAG, "setZoom() zoom = " +  settings.getZoom());
        scanReq.getScanReq().setZoom(KMSCN_ZOOM.valueToEnum(settings.getZoom()));
    }

    /**
     * 0 means simplex and leaves the binding as it is. 1 means duplex with left/right binding, and
     * any other value means duplex with top binding.
     */
    private void setDuplex(KMSCN_StartScanToBoxReq scanReq, ScanSettings settings) {
        if(settings.getDuplex() == 0){
            scanReq.getScanReq().setDuplex(KMSCN_DUPLEX_MODE.KMSCN_DUPLEX_MODE_SIMPLEX);
        }else {
            scanReq.getScanReq().setDuplex(KMSCN_DUPLEX_MODE.KMSCN_DUPLEX_MODE_DUPLEX);
            if(settings.getDuplex() == 1) {
                scanReq.getScanReq().setBinding(KMSCN_BINDING.KMSCN_BINDING_LEFT_RIGHT);
            } else {
                scanReq.getScanReq().setBinding(KMSCN_BINDING.KMSCN_BINDING_TOP);
            }
        }
        Log.d(TAG, "setDuplex() duplex = " + settings.getDuplex());
    }

    private void setSendingSize(KMSCN_StartScanToBoxReq scanReq, ScanSettings settings) {
        Log.d(TAG, "setSendingSize() sendingSize = " +  settings.getSendSize());
        scanReq.getScanReq().setSendingSize(KMSCN_SENDING_SIZE.valueToEnum(settings.getSendSize()));
    }

    private void setOriginalImage(KMSCN_StartScanToBoxReq scanReq, ScanSettings settings) {
        Log.d(TAG, "setOriginalImage() originalImage = " +  settings.getQuality());
        scanReq.getScanReq().setOriginalImage(KMSCN_ORIGINAL_IMAGE.valueToEnum(settings.getQuality()));
    }

    private void setOriginalOrientation(KMSCN_StartScanToBoxReq scanReq, ScanSettings settings) {
        Log.d(TAG, "setOriginalOrientation() originalOrientation = " +  settings.getScanPosition());
        scanReq.getScanReq().setOriginalOrientation(KMSCN_ORIGINAL_ORIENTATION.valueToEnum(settings.getScanPosition()));
    }

    boolean isRunning() {
        return running;
    }

    /**
     * Opens a new device-status handle on each call and exits it at the end. If the call succeeds
     * and reports at least one alert, m_status_identifier takes the identifier from the alert
     * info; otherwise it keeps its previous value.
     */
    private void getAlertInfo() {
        KMDEVSTS_HANDLE m_DevStsHandle = null;
        m_DevStsHandle = KmDevSts.KMDEVSTS_Init("https://" + Globals.currentPrinter.getIP());
        KMDEVSTS_AlertInformationEntriesRes alertInfo = new KMDEVSTS_AlertInformationEntriesRes();
        int result = KmDevSts.KMDEVSTS_GetAlertInformation(m_DevStsHandle, alertInfo);
        if(result == KmDevSts.KMDEVSTS_STATUS_SUCCESS) {
        	for (int i = 0; i < alertInfo.getSize(); i++) {
        		m_status_identifier = alertInfo.getAlert_info().getStatus_identifier();
        	}
        }
        KmDevSts.KMDEVSTS_Exit(m_DevStsHandle);
    }
    
    /**
     * Synchronized, so the tracker is created only once per task. The tracking ID depends on
     * Globals.bOEM, and IP anonymisation is turned on.
     */
    public synchronized Tracker getDefaultTracker() {
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(m_ctx);
            if(Globals.bOEM) {
                mTracker = analytics.newTracker("UA-XXXXXXXX-OEM");
            }
            else {
                mTracker = analytics.newTracker("UA-XXXXXXXX-APP");
            }
            mTracker.setAnonymizeIp(true);
        }
        return mTracker;
    }

    /**
     * These setters let showContinuousScanDialog pass the job details to the follow-up task before
     * it is executed.
     */
    public void setM_userName(String m_userName) {
        this.m_userName = m_userName;
    }

    public void setM_pages(String m_pages) {
        this.m_pages = m_pages;
    }

    public void setM_jobName(String m_jobName) {
        this.m_jobName = m_jobName;
    }

    public void setM_jobID(String m_jobID) {
        this.m_jobID = m_jobID;
    }
}
