/*
 * Runs one copy (scan-to-print) job on the current networked device as an Android AsyncTask.
 * doInBackground checks that the printer's IP is reachable, opens a scan session unless the shared
 * ScanSettings says one is already open, maps every ScanSettings value into a
 * KMSCN_StartScanToPrintReq, starts the job, and polls the device's next-action call while
 * publishing job status to a progress dialog. A continuous scan spans several task instances. When
 * the device asks for the next original, onPostExecute leaves the session open and shows a dialog.
 * Each choice in that dialog stores a mode (1 continue, 2 end, 3 cancel) in the shared
 * ScanSettings and executes a new task that reuses the same handle and request. Session teardown,
 * the result toasts and the add-to-workflow prompt run on the UI thread, in onPostExecute or
 * onCancelled, through stopScanToPrint.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.galmerio.analytics.FirebaseGoogleAnalytics;
import com.galmerio.externalpanellib.copy.transaction.WorkflowCopyOperationImpl;
import com.galmerio.externalpanellib.util.ConnectionUtility;

import java.util.ArrayList;

import jp.co.tellatro.hypasw.devinf.KMDEVINF_GetDeviceIdentInfoReq;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_GetDeviceIdentInfoRes;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_HANDLE;
import jp.co.tellatro.hypasw.devinf.KmDevInf;
import jp.co.tellatro.hypasw.devsts.KMDEVSTS_AlertInformationEntriesRes;
import jp.co.tellatro.hypasw.devsts.KMDEVSTS_HANDLE;
import jp.co.tellatro.hypasw.devsts.KmDevSts;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_CreatePrintJobStatusEnumReq;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_CreatePrintJobStatusEnumRes;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_DestroyPrintJobStatusEnumReq;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_DestroyPrintJobStatusEnumRes;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_GetPrintJobStatusCountReq;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_GetPrintJobStatusCountRes;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_GetPrintJobStatusListReq;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_GetPrintJobStatusListRes;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_GetServiceInfoReq;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_GetServiceInfoRes;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_HANDLE;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_PrintJobStatusEntry;
import jp.co.tellatro.hypasw.jobmng.KmJobMng;
import jp.co.tellatro.hypasw.scan.KMSCN_ADJUST_LEVEL;
import jp.co.tellatro.hypasw.scan.KMSCN_AUTO_MANUAL_TYPE;
import jp.co.tellatro.hypasw.scan.KMSCN_BINDING;
import jp.co.tellatro.hypasw.scan.KMSCN_COLOR_MODE_TYPE;
import jp.co.tellatro.hypasw.scan.KMSCN_COMBINE_BORDER_LINE_TYPE;
import jp.co.tellatro.hypasw.scan.KMSCN_COMBINE_LAYOUT_TYPE;
import jp.co.tellatro.hypasw.scan.KMSCN_COMBINE_MODE_TYPE;
import jp.co.tellatro.hypasw.scan.KMSCN_CONTINUOUS_SCAN_MODE_TYPE;
import jp.co.tellatro.hypasw.scan.KMSCN_COPY_ZOOM;
import jp.co.tellatro.hypasw.scan.KMSCN_CombineSettingEntry;
import jp.co.tellatro.hypasw.scan.KMSCN_ContinuousScanEntry;
import jp.co.tellatro.hypasw.scan.KMSCN_DUPLEX_MODE;
import jp.co.tellatro.hypasw.scan.KMSCN_EXPOSURE_LEVEL;
import jp.co.tellatro.hypasw.scan.KMSCN_EcoPrintEntry;
import jp.co.tellatro.hypasw.scan.KMSCN_FEEDER_TYPE;
import jp.co.tellatro.hypasw.scan.KMSCN_FinishingProcessEntry;
import jp.co.tellatro.hypasw.scan.KMSCN_GetNextScanToPrintCapabilityRes;
import jp.co.tellatro.hypasw.scan.KMSCN_GetScanToPrintCapabilityRes;
import jp.co.tellatro.hypasw.scan.KMSCN_HANDLE;
import jp.co.tellatro.hypasw.scan.KMSCN_NextScanConfigEntry;
import jp.co.tellatro.hypasw.scan.KMSCN_ON_OFF;
import jp.co.tellatro.hypasw.scan.KMSCN_ORIGINAL_IMAGE;
import jp.co.tellatro.hypasw.scan.KMSCN_ORIGINAL_ORIENTATION;
import jp.co.tellatro.hypasw.scan.KMSCN_ORIGINAL_SIZE;
import jp.co.tellatro.hypasw.scan.KMSCN_OUTPUT_BIN;
import jp.co.tellatro.hypasw.scan.KMSCN_OUTPUT_BIN_Array;
import jp.co.tellatro.hypasw.scan.KMSCN_OUTPUT_BIN_Pointer;
import jp.co.tellatro.hypasw.scan.KMSCN_PAPER_DIRECTION;
import jp.co.tellatro.hypasw.scan.KMSCN_PUNCH_MODE_TYPE;
import jp.co.tellatro.hypasw.scan.KMSCN_PUNCH_POSITION_TYPE;
import jp.co.tellatro.hypasw.scan.KMSCN_PaperSourceEntry;
import jp.co.tellatro.hypasw.scan.KMSCN_PrintDuplexSettingEntry;
import jp.co.tellatro.hypasw.scan.KMSCN_RESULT;
import jp.co.tellatro.hypasw.scan.KMSCN_STAPLE_POSITION_TYPE;
import jp.co.tellatro.hypasw.scan.KMSCN_StartNextScanToPrintReq;
import jp.co.tellatro.hypasw.scan.KMSCN_StartScanToPrintReq;
import jp.co.tellatro.hypasw.scan.KMSCN_ZoomSettingEntry;
import jp.co.tellatro.hypasw.scan.KmScn;

/**
 * Scan to Copy
 * 
 */
public class ScanToPrintTask extends AsyncTask<Void, Void, Integer> {
	
	protected static final String TAG = "ScanToPrintTask";
	
    /**
     * UI context for the dialogs, toasts and resources. The analytics calls and the add-workflow
     * prompt cast it to Activity, and several steps also check whether it is a
     * CopyMainFragmentActivity.
     */
    Context m_ctx;
    /**
     * Set only in onPreExecute, and only when m_ctx is a CopyMainFragmentActivity. onCancelled and
     * onPostExecute use it to resume voice commands.
     */
    CopyMainFragmentActivity mCopyMainFragmentActivity;
    private ProgressDialog progressDialog;
    /**
     * Static, so it is shared by every task instance. The onPreExecute of each new task dismisses
     * and clears any confirmation prompt left over from an earlier task.
     */
    private static AlertDialog mConfirmAlertDialog = null;
    
    /**
     * Either passed in by a follow-on continuous-scan task or created by KmScn.Init in
     * startScanToPrint. Reusing it keeps every step of a continuous scan on one device session.
     */
    KMSCN_HANDLE scanHandle;
    /**
     * Request that the setters below fill in. A follow-on continuous task gets the previous task's
     * instance, so its settings and device defaults carry over.
     */
    KMSCN_StartScanToPrintReq m_printReq;
    /**
     * Chooses two things: the continue/end/cancel dispatch in startScanToPrint, and whether
     * onPostExecute shows the continue dialog. Constructors start it at false, the third
     * constructor overrides it, and setContinuousScan rewrites it from the settings once a job is
     * started.
     */
    boolean m_bContinuousScan;
    /**
     * Set by the cancel button, by cancelContinuousScan and by the cancel paths of the continuous
     * dialog. stopScanToPrint calls KmScn.CancelScan only while it is set, and onPostExecute then
     * skips every result toast.
     */
    protected boolean m_bCancel = false;
    /**
     * Re-created on each displayJobInfo call. destroyPrintJobStatusEnum reads it, so that call
     * must come before exitJobMng releases it.
     */
    KMJOBMNG_HANDLE jobMngHandle;
    /**
     * Stays false within this class. It is passed unchanged to initJobMng and exitJobMng.
     */
    boolean m_bJobInit = false;
    /**
     * Job status fields written by displayJobInfo on the worker thread and read by
     * onProgressUpdate on the UI thread. m_jobID and m_pages hold decimal strings and remain null
     * until a status entry has been read.
     */
    String m_jobName;
    String m_userName;
    String m_pages;
    String m_jobID;
    /**
     * Copied from ScanSettings at the start of each run. 1, 2 and 3 select continue, end and
     * cancel. 0 is the value stopScanToPrint resets it to, and it leads to a fresh job start.
     */
    int m_continuousScanOperationType = 0;
    /**
     * Copied from ScanSettings.isScanInit(). When true, startScanToPrint skips Init and
     * openSession and uses the handle and request it already has.
     */
    boolean m_bScanInit = false;
    ScanSettings scanSettings;
    /**
     * When true, a successful copy notifies the workflow listener instead of offering to save the
     * settings as a workflow.
     */
    boolean m_bRunFromWorkflow = false;
    /**
     * Last status identifier read by getAlertInfo. displayJobInfo checks its suffix to decide
     * whether to show the job as suspended.
     */
    String m_status_identifier = null;
    boolean m_bIsJobSuspended = false;
    
    CheckBox m_bConfirmCheck;
    /**
     * Dialog offering continue, finish or cancel between originals. It is set back to null once a
     * choice has started the next task.
     */
    AlertDialog continuousScanDialog;
    /**
     * Follow-on task created by a choice in the continuous dialog. It receives this task's handle,
     * request, settings and flags.
     */
    ScanToPrintTask task;
	/**
	 * Created lazily by getDefaultTracker, and only after a successful continue step with
	 * analytics enabled. onPostExecute sends its hits only when this is non-null.
	 */
	private Tracker mTracker = null;
	/**
	 * Label string chosen by setOriginalPaper. For a size that its chain does not list, the label
	 * keeps its previous value, which may still be null.
	 */
	private String originalPaper;	// for Google Analytics
	private WorkflowCopyOperationImpl mWorkflowCopyOperationListener;
	/**
	 * Static, so every task shares it. setCombine sets it to 1, 2 or 4 sheets. For a combine
	 * layout it does not recognise, the value from an earlier run is kept.
	 */
	private static int pagesPerSheet;	// for Google Analytics


    
    private static final int FINISHER_TYPE_PUNCH = 0;
    private static final int FINISHER_TYPE_STAPLE = 1;
    

    /**
     * Opens and closes scan sessions and job-management handles for this task. Each constructor
     * creates a new one.
     */
    ScanController m_scanController = null;
    /**
     * Set true in doInBackground only after the reachability check passes. It gates the polling
     * loops, and stopScanToPrint sends cancel, close and exit to the device only while it is true.
     */
    private boolean running = false;

    /**
     * Stores the handle and request only when the handle is non-null. Otherwise both stay null
     * until startScanToPrint creates them, which it does only when ScanSettings reports no open
     * session.
     */
    ScanToPrintTask(Context ctx, KMSCN_HANDLE handle,
            KMSCN_StartScanToPrintReq req, boolean bFromworkflow, ScanSettings s) {

        m_ctx = ctx;
        m_scanController = new ScanController(ctx);

        if (handle != null) {
            this.scanHandle = handle;
            this.m_printReq = req;
        }
        this.m_bRunFromWorkflow = bFromworkflow;
        m_bContinuousScan = false;
        scanSettings = s;
    }

    /**
     * Same as the constructor above, plus the listener that onPostExecute calls with
     * onScanToPrintFinish when a workflow copy succeeds.
     */
    ScanToPrintTask(Context ctx, KMSCN_HANDLE handle,
            KMSCN_StartScanToPrintReq req, boolean bFromworkflow, ScanSettings s,
            WorkflowCopyOperationImpl workflow) {
    	
        m_ctx = ctx;
        m_scanController = new ScanController(ctx);

        if (handle != null) {
            this.scanHandle = handle;
            this.m_printReq = req;
        }
        this.m_bRunFromWorkflow = bFromworkflow;
        m_bContinuousScan = false;
        scanSettings = s;
        mWorkflowCopyOperationListener = workflow;
    }

    /**
     * Used by the continuous-scan dialog to build follow-on tasks. The boolean tells the new task
     * to dispatch on the stored continuous mode rather than start a new job.
     */
    ScanToPrintTask(Context ctx, KMSCN_HANDLE handle,
            KMSCN_StartScanToPrintReq req, boolean bFromworkflow, ScanSettings s,
            Boolean isContinuousScan) {
    	
        this(ctx, handle, req, bFromworkflow, s);

        m_bContinuousScan = isContinuousScan;
    }
    
    /**
     * Executes the task only when the Wi-Fi flag is set and the current printer is not a dummy,
     * and returns whether it did. AsyncTask allows execute() only once per instance, so each job
     * needs a new ScanToPrintTask.
     */
    public boolean perform() {
       
        if (Common.mWifiAvailable && !Globals.currentPrinter.isDummy()) {
            execute();
            return true;
        }
        return false;
    }
    
    /**
     * Uses the same gate as perform(). The listener that onPostExecute notifies is the one given
     * to the constructor.
     */
    public boolean perform(WorkflowCopyOperationImpl workflowListener) {
        if (Common.mWifiAvailable && !Globals.currentPrinter.isDummy()) {
            execute();
            return true;
        }
        return false;
    }
    
    /**
     * Changes the dialog label only for continuous scans: "printing" when mode 2 (end) is active,
     * otherwise "scanning". It looks views up in progressDialog, so it must run after
     * setContentView.
     */
    private void updateTitle() {
        if (Globals.currentPrinter != null
                && !Globals.currentPrinter.isDummy()) {

            if (scanSettings.isContinuousScan()) {
                TextView lblTitle = (TextView) progressDialog
                        .findViewById(R.id.scanLabel);
                if (scanSettings.getContinuousScanMode() == 2) {
                    lblTitle.setText(m_ctx.getResources().getString(
                            R.string.printing));
                } else {
                    lblTitle.setText(m_ctx.getResources().getString(
                            R.string.scanning));
                }
            }
        }
    }

    /**
     * Runs on the worker thread and returns a KMSCN_RESULT value, which becomes the task result
     * handed to onPostExecute. A continuous run returns early through one of the three dispatch
     * methods. Otherwise it starts the job and polls the device until the device asks for the
     * session to be closed (returns OK) or reports anything else, which is returned as is.
     */
    private int startScanToPrint() {

        Log.d(TAG, "startScanToPrint() - ScanToPrintTask");

        Printer p = Globals.currentPrinter;

        int retOpenSession;

        if (scanSettings != null && m_scanController != null) {

            // The init flag lives in the shared ScanSettings. The first task of a continuous scan
            // opens the session, and follow-on tasks find the flag set and skip straight to the
            // dispatch.
            m_bScanInit = scanSettings.isScanInit();
            m_continuousScanOperationType = scanSettings
                    .getContinuousScanMode();

            if (!m_bScanInit) {

                KMSCN_HANDLE k = KmScn.Init("https://" + p.getIP());

                scanHandle = k;
                retOpenSession = m_scanController.openSession(k);

                Log.d(TAG,
                        "Scan retOpenSession = "
                                + KMSCN_RESULT.valueToEnum(retOpenSession)
                                        .toString());

                // A failed open is returned as the task result. onPostExecute then shows it
                // through displayScanResult.
                if (retOpenSession != KMSCN_RESULT.KMSCN_RESULT_OK.value()) {
                    return retOpenSession;
                }
                // The request is initialised and then filled with the device's default
                // configuration. Fields that setScanToPrintSettings leaves alone, such as a staple
                // or punch value of 0, keep those defaults.
                m_printReq = new KMSCN_StartScanToPrintReq();
                KmScn.KMSCNInitStartScanToPrintReq(scanHandle, m_printReq);

                KmScn.KMSCNGetScanToPrintDefaultConf(scanHandle, m_printReq);

                // Marks the session as open so that follow-on tasks reuse it. stopScanToPrint
                // clears the flag again.
                scanSettings.setScanInit(true);
            }

            try {

                // Handle the chosen continuous scan operation
                if (m_bContinuousScan) {

                    // At this point m_bContinuousScan still holds the constructor's value, because
                    // setContinuousScan has not run in this task. A first task therefore always
                    // starts a new job. A mode of 0 falls through to a new start even on a
                    // follow-on task.
                    if (m_continuousScanOperationType == 2) {
                        return endContinuousScan();

                    } else if (m_continuousScanOperationType == 1) {
                        return continueContinuousScan();

                    } else if (m_continuousScanOperationType == 3) {
                        return cancelContinuousScan();
                    }
                }

                // Re-applied on every start, so the request reflects the current ScanSettings. As
                // a side effect this also updates m_bContinuousScan and the global continuous flag
                // from the settings.
                setScanToPrintSettings(m_printReq, scanSettings);

                int result;
                // When running is false, nothing is sent to the device and OK is returned.
                if (isRunning()) {

                    result = KmScn.KMSCNStartScanToPrint(scanHandle,
                            m_printReq);
                    if (KMSCN_RESULT.valueToEnum(result).equals(
                            KMSCN_RESULT.KMSCN_RESULT_OK)) {
                        Log.d(TAG, "KMSCNStartScanToPrint() succeed : "
                                + KMSCN_RESULT.KMSCN_RESULT_OK.toString());
                    } else {
                        Log.e(TAG,
                                "KMSCNStartScanToPrint() failed : "
                                        + KMSCN_RESULT.valueToEnum(result)
                                                .toString());
                        return result;
                    }
                } else {
                    return KMSCN_RESULT.KMSCN_RESULT_OK.value();
                }

                // Polls the device. PREPARING_NOW reads alerts and waits one second.
                // CALL_CLOSE_SESSION ends the loop with OK. Any other value is returned, including
                // SET_NEXT_ORIGINAL or CALL_START_NEXT_SCAN on the first pass of a continuous
                // scan, and onPostExecute recognises those two to show the continue dialog.
                while (isRunning()) {

                    // Refreshes the dialog's job info before each poll. Each call opens and
                    // releases its own job-management handle.
                    displayJobInfo(p);

                    result = KmScn.KMSCNGetNextActionScanToPrint(scanHandle);
                    if (KMSCN_RESULT.valueToEnum(result).equals(
                            KMSCN_RESULT.KMSCN_RESULT_PREPARING_NOW)) {
                        Log.d(TAG,
                                "KMSCNGetNextActionScanToPrint() PREPARING_NOW : "
                                        + KMSCN_RESULT.valueToEnum(result)
                                                .toString());
                        getAlertInfo();
                        // cancel(true) interrupts this sleep. The InterruptedException falls into
                        // the catch below, and because the task is cancelled, AsyncTask then calls
                        // onCancelled instead of onPostExecute.
                        Thread.sleep(1000);
                    } else if (KMSCN_RESULT.valueToEnum(result).equals(
                            KMSCN_RESULT.KMSCN_RESULT_CALL_CLOSE_SESSION)) {
            			if(Globals.bGetAnalytics){
            				// Only the full-colour mode counts as colour. The page count comes
            				// from the last m_pages value that displayJobInfo published.
            				boolean isColor = (KMSCN_COLOR_MODE_TYPE.KMSCN_COLOR_MODE_TYPE_FULL_COLOR == m_printReq.getCopy_setting_configuration().getColor_mode()) ? true : false;
							FirebaseGoogleAnalytics.sendCopyCountEvent((Activity)m_ctx, isColor, Integer.parseInt(m_pages), pagesPerSheet);
            			}                    	
                        Log.d(TAG,
                                "KMSCNGetNextActionScanToPrint() CALL_CLOSE_SESSION : "
                                        + KMSCN_RESULT.valueToEnum(result)
                                                .toString());
                        break;
                    } else {
                        Log.e(TAG,
                                "KMSCNGetNextActionScanToPrint() failed : "
                                        + KMSCN_RESULT.valueToEnum(result)
                                                .toString());
                        return result;
                    }
                }

            } catch (Exception e) {
                // Any exception thrown in the dispatch, setup or polling is reported as
                // CONNECTION_ERROR.
                Log.e(TAG, "startScanToPrint() exception has occurred");
                e.printStackTrace();
                return KMSCN_RESULT.KMSCN_RESULT_CONNECTION_ERROR.value();
            }
        } else {
            // Reached only when the task was built without ScanSettings. No device call is made.
            Log.e(TAG, "Error - unexpected NULL params: scanSettings = "
                    + scanSettings + " m_scanController = " + m_scanController);
            return KMSCN_RESULT.KMSCN_RESULT_CONNECTION_ERROR.value();
        }

        return KMSCN_RESULT.KMSCN_RESULT_OK.value();
    }

    /**
     * Copies every ScanSettings field into the request. setStaple and setPunch can each choose an
     * output bin by querying the device's capabilities through scanHandle, so a session must
     * already be open. setContinuousScan also refreshes m_bContinuousScan.
     */
    private void setScanToPrintSettings(KMSCN_StartScanToPrintReq data,
            ScanSettings s) {

        setCopies(data, s);
        setPaperSource(data, s);
        setZoom(data, s);
        setDensity(data, s);
        setCombine(data, s);
        setDuplex(data, s);
        setEcoPrint(data, s);
        setOriginalPaper(data, s);
        setColor(data, s);
        setOriginalImage(data, s);
        setOriginalOrientation(data, s);
        setContinuousScan(data, s);
        setStaple(data, s);
        setPunch(data, s);
    }

    /**
     * Handles the "continue" choice. It rebuilds the request from the current settings, copies
     * eight of its fields into a next-scan config and starts the next scan on the open session. It
     * then polls like startScanToPrint, except that a request for yet another original is returned
     * so that onPostExecute shows the dialog again.
     */
    private int continueContinuousScan() {

        Log.d(TAG, "continueContinuousScan()");

        final KMSCN_StartNextScanToPrintReq req = new KMSCN_StartNextScanToPrintReq();
        KmScn.KMSCNInitStartNextScanToPrintReq(scanHandle, req);

        try {

            // Refreshes m_printReq first, so that any settings changed between originals reach the
            // next-scan config copied below.
            setScanToPrintSettings(m_printReq, scanSettings);

            // The next-scan request carries only size, image, binding, exposure, orientation,
            // duplex, zoom and paper source. Other settings, such as staple, punch or combine, are
            // not part of it.
            KMSCN_StartNextScanToPrintReq nextScanConfReq = new KMSCN_StartNextScanToPrintReq();
            KmScn.KMSCNInitStartNextScanToPrintReq(scanHandle, nextScanConfReq);

            KMSCN_NextScanConfigEntry scanConfig = nextScanConfReq
                    .getNext_scan_config();
            scanConfig.setOriginalSize(m_printReq.getOriginal_configuration()
                    .getOriginal_size());
            scanConfig.setOriginalImage(m_printReq.getOriginal_configuration()
                    .getOriginal_image());
            scanConfig.setBinding(m_printReq.getCopy_setting_configuration()
                    .getBinding());
            scanConfig.setExposureLevel(m_printReq
                    .getCopy_setting_configuration().getExposure_level());
            scanConfig.setOriginalOrientation(m_printReq
                    .getOriginal_configuration().getOriginal_orientation());
            scanConfig.setDuplex(m_printReq.getCopy_setting_configuration()
                    .getDuplex());
            scanConfig.setZoom(m_printReq.getCopy_setting_configuration()
                    .getZoom());
            scanConfig.setPaperSource(m_printReq.getCopy_setting_configuration()
                    .getPaper_source());

            nextScanConfReq.setNext_scan_config(scanConfig);

            // Asks the device to scan the next original with that config. A non-OK result is
            // returned at once as the task result.
            int result = KmScn.KMSCNStartNextScanToPrint(scanHandle,
                    nextScanConfReq);
            if (KMSCN_RESULT.valueToEnum(result).equals(
                    KMSCN_RESULT.KMSCN_RESULT_OK)) {
                Log.d(TAG, "KMSCNGetNextActionScanToPrint() succeed : "
                        + KMSCN_RESULT.KMSCN_RESULT_OK.toString());
		        // This is the only place the analytics tracker is created, so onPostExecute sends
		        // its hits only after at least one successful continue step.
		        if(Globals.bGetAnalytics){
					mTracker = getDefaultTracker();
		        }
            } else {
                Log.e(TAG,
                        "KmScn.KMSCNGetNextActionScanToPrint() failed : "
                                + KMSCN_RESULT.valueToEnum(result).toString());
                return result;
            }

            // Same polling as the first run: PREPARING_NOW waits one second, and
            // CALL_CLOSE_SESSION breaks out and leads to an OK return.
            while (isRunning()) {

                displayJobInfo(Globals.currentPrinter);

                result = KmScn.KMSCNGetNextActionScanToPrint(scanHandle);
                if (KMSCN_RESULT.valueToEnum(result).equals(
                        KMSCN_RESULT.KMSCN_RESULT_PREPARING_NOW)) {
                    Log.d(TAG,
                            "KmScn.KMSCNGetNextActionScanToPrint() PREPARING_NOW : "
                                    + KMSCN_RESULT.valueToEnum(result)
                                            .toString());
                    getAlertInfo();
                    Thread.sleep(1000);

                } else if (KMSCN_RESULT.valueToEnum(result).equals(
                        KMSCN_RESULT.KMSCN_RESULT_CALL_CLOSE_SESSION)) {
                    Log.d(TAG,
                            "KmScn.KMSCNGetNextActionScanToPrint() CALL_CLOSE_SESSION : "
                                    + KMSCN_RESULT.valueToEnum(result)
                                            .toString());
    			    if(Globals.bGetAnalytics){
    				    boolean isColor = ((KMSCN_COLOR_MODE_TYPE.KMSCN_COLOR_MODE_TYPE_FULL_COLOR == m_printReq.getCopy_setting_configuration().getColor_mode())) ? true : false;
    				    FirebaseGoogleAnalytics.sendCopyCountEvent((Activity)m_ctx, isColor, Integer.parseInt(m_pages), pagesPerSheet);
    		        }                
                    break;
                } else if (KMSCN_RESULT.valueToEnum(result).equals(
                        KMSCN_RESULT.KMSCN_RESULT_SET_NEXT_ORIGINAL)
                        || KMSCN_RESULT.valueToEnum(result).equals(
                                KMSCN_RESULT.KMSCN_RESULT_CALL_START_NEXT_SCAN)) {

                    if (KMSCN_RESULT.valueToEnum(result).equals(
                            KMSCN_RESULT.KMSCN_RESULT_SET_NEXT_ORIGINAL)) {
                        Log.d(TAG,
                                "KmScn.KMSCNGetNextActionScanToPrint() KMSCN_RESULT_SET_NEXT_ORIGINAL : "
                                        + KMSCN_RESULT.valueToEnum(result)
                                                .toString());
                    } else if (KMSCN_RESULT.valueToEnum(result).equals(
                            KMSCN_RESULT.KMSCN_RESULT_CALL_START_NEXT_SCAN)) {
                        Log.d(TAG,
                                "KmScn.KMSCNGetNextActionScanToPrint() KMSCN_RESULT_CALL_START_NEXT_SCAN : "
                                        + KMSCN_RESULT.valueToEnum(result)
                                                .toString());
                    }

                    // Reads the device's next-scan capability into a fresh response before the
                    // result is handed back to onPostExecute.
                    KMSCN_GetNextScanToPrintCapabilityRes nextCapablitiesRes = new KMSCN_GetNextScanToPrintCapabilityRes();
                    KmScn.KMSCNGetNextScanToPrintCapability(scanHandle,
                            nextCapablitiesRes);

                    return result;

                } else {
                    Log.e(TAG,
                            "KmScn.KMSCNGetNextActionScanToPrint() failed : "
                                    + KMSCN_RESULT.valueToEnum(result)
                                            .toString());
                    return result;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "KMSCNGetNextActionScanToPrint() exception has occurred");
            e.printStackTrace();
            return KMSCN_RESULT.KMSCN_RESULT_CONNECTION_ERROR.value();
        }
        return KMSCN_RESULT.KMSCN_RESULT_OK.value();
    }

    /**
     * Makes no device call here. It marks the continuous scan as ended, sets m_bCancel and returns
     * JOB_CANCELED_ERROR. In onPostExecute that result does not reopen the dialog, stopScanToPrint
     * sends CancelScan, close and exit because running and m_bCancel are both true, and the early
     * return then suppresses the error toasts.
     */
    private int cancelContinuousScan() {

        Log.d(TAG, "continueContinuousScan()");

        scanSettings.setEndContinuousScan(true);
        m_bCancel = true;

        return KMSCN_RESULT.KMSCN_RESULT_JOB_CANCELED_ERROR.value();
    }

    /**
     * Handles the "finish" choice. If the device rejects the end request, the session is closed
     * and the close result is returned. Otherwise it polls every two seconds until the device
     * stops preparing, sends analytics and closes the session on CALL_CLOSE_SESSION, and returns
     * the last result. stopScanToPrint in onPostExecute still runs its own close and exit
     * afterwards.
     */
    private int endContinuousScan() {

        Log.d(TAG, "endContinuousScan()");

        int result = KmScn.KMSCNEndContinuousScanToPrint(scanHandle);

        if (result != KMSCN_RESULT.KMSCN_RESULT_OK.value()) {
            Log.d(TAG, "KMSCNEndContinuousScanToPrint() failed : "
                    + KMSCN_RESULT.valueToEnum(result).toString());
            if (m_scanController != null) {
                result = m_scanController.closeSession(scanHandle);
                return result;
            }
        } else {
	        displayJobInfo(Globals.currentPrinter);
	        result = KmScn.KMSCNGetNextActionScanToPrint(scanHandle);
	
	        // The interrupt from cancel(true) is caught inside each pass, so this loop keeps
	        // polling until the device returns something other than PREPARING_NOW.
	        while (result == KMSCN_RESULT.KMSCN_RESULT_PREPARING_NOW.value()) {
	            try {
	                getAlertInfo();
	                Thread.sleep(2000);
	                Log.d(TAG,
	                        "KMSCNGetNextActionScanToPrint() result : "
	                                + KMSCN_RESULT.valueToEnum(result).toString());
	            } catch (InterruptedException e) {
	                e.printStackTrace();
	            }
	            result = KmScn.KMSCNGetNextActionScanToPrint(scanHandle);
	        }
	
	        if (result == KMSCN_RESULT.KMSCN_RESULT_CALL_CLOSE_SESSION.value()) {
	            if(Globals.bGetAnalytics){
	            	boolean isColor = (KMSCN_COLOR_MODE_TYPE.KMSCN_COLOR_MODE_TYPE_FULL_COLOR == m_printReq.getCopy_setting_configuration().getColor_mode()) ? true : false;
					FirebaseGoogleAnalytics.sendCopyCountEvent((Activity)m_ctx, isColor, Integer.parseInt(m_pages), pagesPerSheet);
	            }            	
	            if (m_scanController != null) {
	                result = m_scanController.closeSession(scanHandle);
	            }
	        }
	        Log.d(TAG,
	                "KMSCNGetNextActionScanToPrint() endContinuousScan : "
	                        + KMSCN_RESULT.valueToEnum(result).toString());
	        return result;
        }
        return result;
    }

    /**
     * Maps the eco level onto the device's adjust levels: 1→+1, 2→+2, 4→+3, 5→+4. Every other
     * value, including 3, gives +1. With eco print off, only the mode is set on the new entry.
     */
    private void setEcoPrint(KMSCN_StartScanToPrintReq req, ScanSettings s) {

        Log.d(TAG, "setEcoPrint() ecoPrintOn = " + s.isEcoPrintOn() + "level = " + s.getEcoPrintLevel());

        KMSCN_EcoPrintEntry ecoPrintEntry = new KMSCN_EcoPrintEntry();

        if (s.isEcoPrintOn()) {

            ecoPrintEntry.setMode(KMSCN_ON_OFF.KMSCN_ON_OFF_ON); // ECO print
                                                                 // On

            switch (s.getEcoPrintLevel()) {
                case 1:
                    ecoPrintEntry.setLevel(KMSCN_ADJUST_LEVEL.KMSCN_ADJUST_LEVEL_POSITIVE_1);
                    break;
                case 2:
                    ecoPrintEntry.setLevel(KMSCN_ADJUST_LEVEL.KMSCN_ADJUST_LEVEL_POSITIVE_2);
                    break;
                case 4:
                    ecoPrintEntry.setLevel(KMSCN_ADJUST_LEVEL.KMSCN_ADJUST_LEVEL_POSITIVE_3);
                    break;
                case 5:
                    ecoPrintEntry.setLevel(KMSCN_ADJUST_LEVEL.KMSCN_ADJUST_LEVEL_POSITIVE_4);
                    break;
                default:
                    ecoPrintEntry.setLevel(KMSCN_ADJUST_LEVEL.KMSCN_ADJUST_LEVEL_POSITIVE_1);
                    break;
            }
        } else {
            ecoPrintEntry.setMode(KMSCN_ON_OFF.KMSCN_ON_OFF_OFF); // ECO print
                                                                  // Off
        }

        // Replaces the whole eco-print entry in the copy settings rather than editing the existing
        // one.
        req.getCopy_setting_configuration().setEcoprint(ecoPrintEntry);
    }

    /**
     * Writes the settings' continuous flag to both Globals.isContinuousScanRunning and
     * m_bContinuousScan. onPostExecute reads the latter when this task's result arrives.
     */
    private void setContinuousScan(KMSCN_StartScanToPrintReq req, ScanSettings s) {

        Log.d(TAG, "setContinuousScan() isContinuousScan = " + s.isContinuousScan());

        Globals.isContinuousScanRunning = m_bContinuousScan = s
                .isContinuousScan();

        KMSCN_ContinuousScanEntry continuousScan = new KMSCN_ContinuousScanEntry();

        continuousScan
                .setMode(s.isContinuousScan() ? KMSCN_CONTINUOUS_SCAN_MODE_TYPE.KMSCN_CONTINUOUS_SCAN_MODE_TYPE_ON
                        : KMSCN_CONTINUOUS_SCAN_MODE_TYPE.KMSCN_CONTINUOUS_SCAN_MODE_TYPE_OFF);

        req.getCopy_setting_configuration().setContinuous_scan_mode(
                continuousScan);

    }

    /**
     * Passes the chosen original size to the device. On A4 devices, Letter, Statement, A4, A5, B5
     * and B6 are swapped for their rotated _R variants. For example, A4 on an A4 device becomes
     * A4_R with the "a4r" label. Sizes the chain does not list pass through unchanged and leave
     * the analytics label as it was.
     */
    private void setOriginalPaper(KMSCN_StartScanToPrintReq req, ScanSettings s) {

        int paperSize = s.getPaperSize();

        if (paperSize == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER.value()) {
            if (Globals.currentPrinter.isA4Device()) {
                paperSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER_R
                        .value();
                originalPaper = m_ctx.getString(R.string.paper_size_letterr); // for
                                                                              // Google
                                                                              // Analytics
            } else {
                paperSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER
                        .value();
                originalPaper = m_ctx.getString(R.string.paper_size_letter); // for
                                                                             // Google
                                                                             // Analytics
            }
        } else if (paperSize == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER_R
                .value()) {

            paperSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER_R.value();
            originalPaper = m_ctx.getString(R.string.paper_size_letterr); // for
                                                                          // Google
                                                                          // Analytics

        } else if (paperSize == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LEGAL
                .value()) {

            paperSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LEGAL.value();
            originalPaper = m_ctx.getString(R.string.paper_size_legal); // for
                                                                        // Google
                                                                        // Analytics

        } else if (paperSize == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LEDGER
                .value()) {

            paperSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LEDGER.value();
            originalPaper = m_ctx.getString(R.string.paper_size_ledger); // for
                                                                         // Google
                                                                         // Analytics

        } else if (paperSize == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_EXECUTIVE
                .value()) {

            paperSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_EXECUTIVE
                    .value();
            originalPaper = m_ctx.getString(R.string.paper_size_executive); // for
                                                                            // Google
                                                                            // Analytics

        } else if (paperSize == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_STATEMENT
                .value()) {
            if (Globals.currentPrinter.isA4Device()) {
                paperSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_STATEMENT_R
                        .value();
                originalPaper = m_ctx.getString(R.string.paper_size_statementr); // for
                                                                                 // Google
                                                                                 // Analytics
            } else {
                paperSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_STATEMENT
                        .value();
                originalPaper = m_ctx.getString(R.string.paper_size_statement); // for
                                                                                // Google
                                                                                // Analytics
            }
        } else if (paperSize == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_STATEMENT_R
                .value()) {

            paperSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_STATEMENT_R
                    .value();
            originalPaper = m_ctx.getString(R.string.paper_size_statementr); // for
                                                                             // Google
                                                                             // Analytics

        } else if (paperSize == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A3
                .value()) {

            paperSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A3.value();
            originalPaper = m_ctx.getString(R.string.paper_size_a3); // for
                                                                     // Google
                                                                     // Analytics

        } else if (paperSize == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4
                .value()) {
            if (Globals.currentPrinter.isA4Device()) {
                paperSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4_R.value();
                originalPaper = m_ctx.getString(R.string.paper_size_a4r); // for
                                                                          // Google
                                                                          // Analytics
            } else {
                paperSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4.value();
                originalPaper = m_ctx.getString(R.string.paper_size_a4); // for
                                                                         // Google
                                                                         // Analytics
            }
        } else if (paperSize == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4_R
                .value()) {

            paperSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4_R.value();
            originalPaper = m_ctx.getString(R.string.paper_size_a4r); // for
                                                                      // Google
                                                                      // Analytics

        } else if (paperSize == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A5
                .value()) {

            if (Globals.currentPrinter.isA4Device()) {
                paperSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A5_R.value();
                originalPaper = m_ctx.getString(R.string.paper_size_a5r); // for
                                                                          // Google
                                                                          // Analytics
            } else {
                paperSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A5.value();
                originalPaper = m_ctx.getString(R.string.paper_size_a5); // for
                                                                         // Google
                                                                         // Analytics
            }
        } else if (paperSize == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A5_R
                .value()) {

            paperSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A5_R.value();
            originalPaper = m_ctx.getString(R.string.paper_size_a5r); // for
                                                                      // Google
                                                                      // Analytics

        } else if (paperSize == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B5
                .value()) {

            if (Globals.currentPrinter.isA4Device()) {
                paperSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B5_R.value();
                originalPaper = m_ctx.getString(R.string.paper_size_b5r); // for
                                                                          // Google
                                                                          // Analytics
            } else {
                paperSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B5.value();
                originalPaper = m_ctx.getString(R.string.paper_size_b5); // for
                                                                         // Google
                                                                         // Analytics
            }
        } else if (paperSize == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B5_R
                .value()) {

            paperSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B5_R.value();
            originalPaper = m_ctx.getString(R.string.paper_size_b5r); // for
                                                                      // Google
                                                                      // Analytics

        } else if (paperSize == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B6
                .value()) {

            if (Globals.currentPrinter.isA4Device()) {
                // Both B6 branches set the same "b6" label, so only the device value differs
                // between them.
                paperSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B6_R.value();
                originalPaper = m_ctx.getString(R.string.paper_size_b6); // for
                                                                         // Google
                                                                         // Analytics
            } else {
                paperSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B6.value();
                originalPaper = m_ctx.getString(R.string.paper_size_b6); // for
                                                                         // Google
                                                                         // Analytics
            }
        } else if (paperSize == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B6_R
                .value()) {

            paperSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B6_R.value();
            originalPaper = m_ctx.getString(R.string.paper_size_b6); // for
                                                                     // Google
                                                                     // Analytics

        } else if (paperSize == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_FOLIO
                .value()) {

            paperSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_FOLIO.value();
            originalPaper = m_ctx.getString(R.string.paper_size_folio); // for
                                                                        // Google
                                                                        // Analytics

        }
        // The value is converted back to an enum after the chain. Any size the chain did not list
        // is converted as given.
        Log.d(TAG, "setOriginalPaper() = " + KMSCN_ORIGINAL_SIZE.valueToEnum(paperSize));

        req.getOriginal_configuration().setOriginal_size(
                KMSCN_ORIGINAL_SIZE.valueToEnum(paperSize));
    }

    /**
     * Auto feeding lets the device pick, with the feeder left unset. Manual feeding passes the
     * chosen feeder value as an enum. Paper direction is set only on non-A4 devices: in auto mode
     * it follows the original orientation (TOP_EDGE_LEFT gives R), and in manual mode a feeder
     * direction of 2 gives R. Anything else gives E.
     */
    private void setPaperSource(KMSCN_StartScanToPrintReq req, ScanSettings s) {
        Log.d(TAG, "setPaperSource() paperSource = " + s.getPaperFeeder());
        
        KMSCN_PaperSourceEntry parperSrc = new KMSCN_PaperSourceEntry();

        if (s.getPaperFeeder() == ScanSettings.SCAN_FEEDER_TYPE_AUTO) {

            parperSrc.setFeeder_selection(KMSCN_AUTO_MANUAL_TYPE.KMSCN_AUTO_MANUAL_TYPE_AUTO);
            parperSrc.setFeeder(KMSCN_FEEDER_TYPE.KMSCN_FEEDER_TYPE_NO_SETUP);

            if (!Globals.currentPrinter.isA4Device()) {
                if (KMSCN_ORIGINAL_ORIENTATION.valueToEnum(s.getScanPosition()) == KMSCN_ORIGINAL_ORIENTATION.KMSCN_ORIGINAL_ORIENTATION_TOP_EDGE_LEFT) {
                    parperSrc.setPaper_direction(KMSCN_PAPER_DIRECTION.KMSCN_PAPER_DIRECTION_R);
                } else {
                    parperSrc.setPaper_direction(KMSCN_PAPER_DIRECTION.KMSCN_PAPER_DIRECTION_E);
                }
            }
        } else {

            parperSrc.setFeeder_selection(KMSCN_AUTO_MANUAL_TYPE.KMSCN_AUTO_MANUAL_TYPE_MANUAL);
            // Reads the feeder from the scanSettings field rather than the parameter. Both are the
            // same object in every call this class makes.
            parperSrc.setFeeder(KMSCN_FEEDER_TYPE.valueToEnum(scanSettings.getPaperFeeder()));
            if (!Globals.currentPrinter.isA4Device()) {
                if (s.getPaperFeederDirection() == 2) {
                    parperSrc.setPaper_direction(KMSCN_PAPER_DIRECTION.KMSCN_PAPER_DIRECTION_R);
                } else {
                    parperSrc.setPaper_direction(KMSCN_PAPER_DIRECTION.KMSCN_PAPER_DIRECTION_E);
                }
            }

        }

        req.getCopy_setting_configuration().setPaper_source(parperSrc);
    }

    /**
     * Maps density levels -4..4 onto exposure levels. 0 and any out-of-range value, such as 5,
     * give NEUTRAL_0.
     */
    private void setDensity(KMSCN_StartScanToPrintReq req, ScanSettings s) {

        Log.d(TAG, "setDensity() density = " + s.getDensityLevel());

        switch (s.getDensityLevel()) {
            case 4:
                req.getCopy_setting_configuration().setExposure_level(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_POSITIVE_4);
                break;
            case 3:
                req.getCopy_setting_configuration().setExposure_level(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_POSITIVE_3);
                break;
            case 2:
                req.getCopy_setting_configuration().setExposure_level(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_POSITIVE_2);
                break;
            case 1:
                req.getCopy_setting_configuration().setExposure_level(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_POSITIVE_1);
                break;
            case -1:
                req.getCopy_setting_configuration().setExposure_level(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_NEGATIVE_1);
                break;
            case -2:
                req.getCopy_setting_configuration().setExposure_level(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_NEGATIVE_2);
                break;
            case -3:
                req.getCopy_setting_configuration().setExposure_level(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_NEGATIVE_3);
                break;
            case -4:
                req.getCopy_setting_configuration().setExposure_level(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_NEGATIVE_4);
                break;
            default:
                req.getCopy_setting_configuration().setExposure_level(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_NEUTRAL_0);
                break;
        }
    }

    /**
     * ZOOM_1 lets the device pick the zoom and ZOOM_2 gives 100%. Any other zoom type applies the
     * same custom level to both axes: a level of 141 sets x and y to 141.
     */
    private void setZoom(KMSCN_StartScanToPrintReq req, ScanSettings s) {

        KMSCN_ZoomSettingEntry zoomData = new KMSCN_ZoomSettingEntry();
        Log.d(TAG, "setZoom() Type = " + s.getZoom() + " Level = " + s.getZoomLevel());

        if (s.getZoom() == ScanSettings.SCAN_ZOOM_1) {
            zoomData.setZoom_type(KMSCN_COPY_ZOOM.KMSCN_COPY_ZOOM_AUTO);

        } else if (s.getZoom() == ScanSettings.SCAN_ZOOM_2) {
            zoomData.setZoom_type(KMSCN_COPY_ZOOM.KMSCN_COPY_ZOOM_100);

        } else {

            zoomData.setZoom_type(KMSCN_COPY_ZOOM.KMSCN_COPY_ZOOM_XY_ZOOM);

            zoomData.setX_zoom(s.getZoomLevel());
            zoomData.setY_zoom(s.getZoomLevel());
        }

        req.getCopy_setting_configuration().setZoom(zoomData);
    }

    /**
     * The stored scan position is handed to the device as its enum value. setPaperSource reads the
     * same value to choose the paper direction.
     */
    private void setOriginalOrientation(KMSCN_StartScanToPrintReq req,
            ScanSettings s) {

        Log.d(TAG, "setOriginalOrientation() origOrientation = " + s.getScanPosition());

        KMSCN_ORIGINAL_ORIENTATION origOrientation = KMSCN_ORIGINAL_ORIENTATION
                .valueToEnum(s.getScanPosition());

        req.getOriginal_configuration().setOriginal_orientation(origOrientation);
    }

    /**
     * The copy count is passed unchanged, with no range check in this class.
     */
    private void setCopies(KMSCN_StartScanToPrintReq req, ScanSettings s) {

        Log.d(TAG, "setCopies() copies = " + s.getCopyCount());
        req.getCopy_setting_configuration().setCopies(s.getCopyCount());
    }

    /**
     * Maps staple codes 1..11 onto positions, and any other code onto OFF. The position is written
     * into the request's existing finishing entry only when the code is non-zero, so a code of 0
     * keeps whatever staple value the entry already had. Any position other than OFF also triggers
     * the output-bin selection.
     */
    private void setStaple(KMSCN_StartScanToPrintReq req, ScanSettings s) {

        KMSCN_STAPLE_POSITION_TYPE staple;
        switch (s.getStaple()) {
            case 1:
                staple = KMSCN_STAPLE_POSITION_TYPE.KMSCN_STAPLE_POSITION_TYPE_FRONT;
                break;
            case 2:
                staple = KMSCN_STAPLE_POSITION_TYPE.KMSCN_STAPLE_POSITION_TYPE_BOOKLET;
                break;
            case 3:
                staple = KMSCN_STAPLE_POSITION_TYPE.KMSCN_STAPLE_POSITION_TYPE_BACK;
                break;
            case 4:
                staple = KMSCN_STAPLE_POSITION_TYPE.KMSCN_STAPLE_POSITION_TYPE_LEFT;
                break;
            case 5:
                staple = KMSCN_STAPLE_POSITION_TYPE.KMSCN_STAPLE_POSITION_TYPE_RIGHT;
                break;
            case 6:
                staple = KMSCN_STAPLE_POSITION_TYPE.KMSCN_STAPLE_POSITION_TYPE_UPPER;
                break;
            case 7:
                staple = KMSCN_STAPLE_POSITION_TYPE.KMSCN_STAPLE_POSITION_TYPE_UPPER_LEFT;
                break;
            case 8:
                staple = KMSCN_STAPLE_POSITION_TYPE.KMSCN_STAPLE_POSITION_TYPE_UPPER_RIGHT;
                break;
            case 9:
                staple = KMSCN_STAPLE_POSITION_TYPE.KMSCN_STAPLE_POSITION_TYPE_LOWER_LEFT;
                break;
            case 10:
                staple = KMSCN_STAPLE_POSITION_TYPE.KMSCN_STAPLE_POSITION_TYPE_LOWER_RIGHT;
                break;
            case 11:
                staple = KMSCN_STAPLE_POSITION_TYPE.KMSCN_STAPLE_POSITION_TYPE_TWO;
                break;
            default:
                staple = KMSCN_STAPLE_POSITION_TYPE.KMSCN_STAPLE_POSITION_TYPE_OFF;
                break;
        }
        KMSCN_FinishingProcessEntry finishingEntry = req
                .getCopy_setting_configuration().getFinishing_process_setting();
        if (finishingEntry != null) {
            if (s.getStaple() != 0) {
                finishingEntry.setStaple(staple);
            }
        }
        req.getCopy_setting_configuration().setFinishing_process_setting(
                finishingEntry);

        if (staple != KMSCN_STAPLE_POSITION_TYPE.KMSCN_STAPLE_POSITION_TYPE_OFF) {

            setFinisherOutputBin(req);
        }
    }

    /**
     * Maps punch position codes 1..4 and mode codes 1..5. Anything else gives NONE or OFF. Mode
     * and position are written only when the mode is not OFF, so a mode with position 0 sends that
     * mode with position NONE. An OFF mode leaves the existing punch fields untouched.
     */
    private void setPunch(KMSCN_StartScanToPrintReq req, ScanSettings s) {

        KMSCN_PUNCH_POSITION_TYPE punchPosition;
        KMSCN_PUNCH_MODE_TYPE punchMode;

        switch (s.getPunchPosition()) {
            case 1:
                punchPosition = KMSCN_PUNCH_POSITION_TYPE.KMSCN_PUNCH_POSITION_TYPE_LEFT;
                break;
            case 2:
                punchPosition = KMSCN_PUNCH_POSITION_TYPE.KMSCN_PUNCH_POSITION_TYPE_TOP;
                break;
            case 3:
                punchPosition = KMSCN_PUNCH_POSITION_TYPE.KMSCN_PUNCH_POSITION_TYPE_RIGHT;
                break;
            case 4:
                punchPosition = KMSCN_PUNCH_POSITION_TYPE.KMSCN_PUNCH_POSITION_TYPE_BOTTOM;
                break;
            default:
                punchPosition = KMSCN_PUNCH_POSITION_TYPE.KMSCN_PUNCH_POSITION_TYPE_NONE;
        }

        switch (s.getPunchMode()) {
            case 1:
                punchMode = KMSCN_PUNCH_MODE_TYPE.KMSCN_PUNCH_MODE_TYPE_TWO;
                break;
            case 2:
                punchMode = KMSCN_PUNCH_MODE_TYPE.KMSCN_PUNCH_MODE_TYPE_THREE;
                break;
            case 3:
                punchMode = KMSCN_PUNCH_MODE_TYPE.KMSCN_PUNCH_MODE_TYPE_FOUR;
                break;
            case 4:
                punchMode = KMSCN_PUNCH_MODE_TYPE.KMSCN_PUNCH_MODE_TYPE_MAIN;
                break;
            case 5:
                punchMode = KMSCN_PUNCH_MODE_TYPE.KMSCN_PUNCH_MODE_TYPE_SUB;
                break;
            default:
                punchMode = KMSCN_PUNCH_MODE_TYPE.KMSCN_PUNCH_MODE_TYPE_OFF;
        }

        KMSCN_FinishingProcessEntry finishingEntry = req
                .getCopy_setting_configuration().getFinishing_process_setting();

        if (finishingEntry != null && (punchMode != KMSCN_PUNCH_MODE_TYPE.KMSCN_PUNCH_MODE_TYPE_OFF)) {

            finishingEntry.setPunch(punchMode);
            finishingEntry.setPunch_position(punchPosition);
            req.getCopy_setting_configuration().setFinishing_process_setting(
                    finishingEntry);

            // Staple and punch can both run this selection for one request. The second run queries
            // the device again and writes the same choice.
            setFinisherOutputBin(req);
        }
    }

   
    /**
     * Queries the device's identity through a new device-info handle, then checks four finisher
     * bins against the supported list in a fixed order. Each match overwrites the last, so a
     * device that supports both INNER_FINISHER and FINISHER_TRAY ends up with FINISHER_TRAY. With
     * no match, the request's output bin is left as it was.
     */
    private void setFinisherOutputBin(KMSCN_StartScanToPrintReq req) {
        KMDEVINF_GetDeviceIdentInfoReq devInfoReq = new KMDEVINF_GetDeviceIdentInfoReq();
        KMDEVINF_GetDeviceIdentInfoRes devCaps = new KMDEVINF_GetDeviceIdentInfoRes();
        KMDEVINF_HANDLE handle = KmDevInf.KMDEVINF_Init("https://"
                + Globals.currentPrinter.getIP());

        KmDevInf.KMDEVINF_GetDeviceIdentInfo(handle, devInfoReq,
                devCaps);
        // Each getSupportedOutputBin call is a separate capability query to the device.
        if (getSupportedOutputBin().contains(
                KMSCN_OUTPUT_BIN.KMSCN_OUTPUT_BIN_FINISHER_TRAY_LEFT)) {
            req.getCopy_setting_configuration().getPaper_eject()
                    .setOutput_bin(KMSCN_OUTPUT_BIN.KMSCN_OUTPUT_BIN_FINISHER_TRAY_LEFT);
        }
        if (getSupportedOutputBin().contains(
                KMSCN_OUTPUT_BIN.KMSCN_OUTPUT_BIN_INNER_FINISHER)) {
            req.getCopy_setting_configuration().getPaper_eject()
                    .setOutput_bin(KMSCN_OUTPUT_BIN.KMSCN_OUTPUT_BIN_INNER_FINISHER);
        }

        if (getSupportedOutputBin().contains(
                KMSCN_OUTPUT_BIN.KMSCN_OUTPUT_BIN_FINISHER_TRAY_A)) {
            req.getCopy_setting_configuration().getPaper_eject()
                    .setOutput_bin(KMSCN_OUTPUT_BIN.KMSCN_OUTPUT_BIN_FINISHER_TRAY_A);
        }
        if (getSupportedOutputBin().contains(
                KMSCN_OUTPUT_BIN.KMSCN_OUTPUT_BIN_FINISHER_TRAY)) {
            req.getCopy_setting_configuration().getPaper_eject()
                    .setOutput_bin(KMSCN_OUTPUT_BIN.KMSCN_OUTPUT_BIN_FINISHER_TRAY);
        }
    }

    /**
     * Reads the output bins the device supports through scanHandle, so the session opened in
     * startScanToPrint must still be open.
     */
    private ArrayList<KMSCN_OUTPUT_BIN> getSupportedOutputBin() {

        KMSCN_GetScanToPrintCapabilityRes res = new KMSCN_GetScanToPrintCapabilityRes();
        int result = KmScn.KMSCNGetScanToPrintCapability(scanHandle, res);

        Log.d("OutputBin", "getSupportedOutputBin res: " + result
                + " (devCaps != null): " + true);
        if (result == KMSCN_RESULT.KMSCN_RESULT_OK.value()) {
            // Returns an empty list when the capability call fails, the device reports no bin
            // pointer, or the count is 0. Entries are read from the native array
            // by index, up to num_output_bin.
            KMSCN_OUTPUT_BIN_Pointer output = res.getCopy_setting_capability()
                    .getPaper_eject().getOutput_bin();
            if (output != null) {
                KMSCN_OUTPUT_BIN_Array pArray = KMSCN_OUTPUT_BIN_Array
                        .frompointer(output);
                int size = res.getCopy_setting_capability().getPaper_eject()
                        .getNum_output_bin();

                ArrayList<KMSCN_OUTPUT_BIN> bins = new ArrayList<KMSCN_OUTPUT_BIN>();

                // Copies exactly num_output_bin entries in the order the device reports them.
                for (int i = 0; i < size; i++) {

                    KMSCN_OUTPUT_BIN outbinEnum = pArray.getitem(i);
                    Log.d(" S/P Outputbin ",
                            pArray.getitem(i).toString());

                    bins.add(outbinEnum);
                }
                return bins;
            }
        }
        return new ArrayList<KMSCN_OUTPUT_BIN>();
    }

    /**
     * The stored quality value is converted directly to the original-image enum, so the
     * ScanSettings values must match the device's enum values.
     */
    private void setOriginalImage(KMSCN_StartScanToPrintReq req, ScanSettings s) {

        Log.d(TAG, "setOriginalImage() origImage = " + s.getQuality());

        KMSCN_ORIGINAL_IMAGE origImage = KMSCN_ORIGINAL_IMAGE.valueToEnum(s.getQuality());
        
        req.getOriginal_configuration().setOriginal_image(origImage);
    }

    /**
     * Colour is converted the same way, with no mapping in between. startScanToPrint and the
     * dispatch methods later compare this enum with FULL_COLOR for analytics.
     */
    private void setColor(KMSCN_StartScanToPrintReq req, ScanSettings s) {

        KMSCN_COLOR_MODE_TYPE color = KMSCN_COLOR_MODE_TYPE.valueToEnum(s
                .getColor());
        req.getCopy_setting_configuration().setColor_mode(color);
    }

    /**
     * Combine type 0 turns combining off and counts one page per sheet. Otherwise the border line
     * is removed, and layouts 0..5 pick 2-in-1 (2 pages) or 4-in-1 (4 pages) with a reading order.
     * Any other layout only logs, so the mode stays as the new entry was created and pagesPerSheet
     * keeps its earlier value.
     */
    private void setCombine(KMSCN_StartScanToPrintReq req, ScanSettings s) {

        KMSCN_CombineSettingEntry combine = new KMSCN_CombineSettingEntry();

        if (s.getCombineType() == 0) {

            combine.setMode(KMSCN_COMBINE_MODE_TYPE.KMSCN_COMBINE_MODE_TYPE_NONE);
            pagesPerSheet = 1;	// for Google Analytics
        } else {

            combine.setBorder_line(KMSCN_COMBINE_BORDER_LINE_TYPE.KMSCN_COMBINE_BORDER_LINE_TYPE_NONE);

            switch (s.getCombineLayout()) {
                case 0:
                    combine.setMode(KMSCN_COMBINE_MODE_TYPE.KMSCN_COMBINE_MODE_TYPE__2_IN_1);
                    combine.setLayout(KMSCN_COMBINE_LAYOUT_TYPE.KMSCN_COMBINE_LAYOUT_TYPE_2_IN_1_LEFT_RIGHT);
                	pagesPerSheet = 2;// for Google Analytics
                    break;
                case 1:
                    combine.setMode(KMSCN_COMBINE_MODE_TYPE.KMSCN_COMBINE_MODE_TYPE__2_IN_1);
                    combine.setLayout(KMSCN_COMBINE_LAYOUT_TYPE.KMSCN_COMBINE_LAYOUT_TYPE_2_IN_1_RIGHT_LEFT);
                	pagesPerSheet = 2;// for Google Analytics
                    break;
                case 2:
                	combine.setMode(KMSCN_COMBINE_MODE_TYPE.KMSCN_COMBINE_MODE_TYPE__4_IN_1);
                    combine.setLayout(KMSCN_COMBINE_LAYOUT_TYPE.KMSCN_COMBINE_LAYOUT_TYPE_4_IN_1_LEFT_RIGHT_BOTTOM);
                	pagesPerSheet = 4;// for Google Analytics
                    break;
                case 3:
                	combine.setMode(KMSCN_COMBINE_MODE_TYPE.KMSCN_COMBINE_MODE_TYPE__4_IN_1);
                    combine.setLayout(KMSCN_COMBINE_LAYOUT_TYPE.KMSCN_COMBINE_LAYOUT_TYPE_4_IN_1_TOP_BOTTOM_RIGHT);
                	pagesPerSheet = 4;// for Google Analytics
                    break;
                case 4:
                	combine.setMode(KMSCN_COMBINE_MODE_TYPE.KMSCN_COMBINE_MODE_TYPE__4_IN_1);
                    combine.setLayout(KMSCN_COMBINE_LAYOUT_TYPE.KMSCN_COMBINE_LAYOUT_TYPE_4_IN_1_RIGHT_LEFT_BOTTOM);
                	pagesPerSheet = 4;// for Google Analytics
                    break;
                case 5:
                	combine.setMode(KMSCN_COMBINE_MODE_TYPE.KMSCN_COMBINE_MODE_TYPE__4_IN_1);
                    combine.setLayout(KMSCN_COMBINE_LAYOUT_TYPE.KMSCN_COMBINE_LAYOUT_TYPE_4_IN_1_TOP_BOTTOM_LEFT);
                	pagesPerSheet = 4;// for Google Analytics
                    break;
                default:
                    Log.d("ScanToPrint", "default");
                    break;
            }
        }
        req.getCopy_setting_configuration().setCombine_setting(combine);
    }

    /**
     * Binding is always left/right and book-original finishing is always off. Side 2 scans
     * one-sided and turns print duplex on. Side 3 scans two-sided with print duplex off. Side 4
     * scans two-sided with print duplex on. Any other value scans one-sided with print duplex off.
     */
    private void setDuplex(KMSCN_StartScanToPrintReq req, ScanSettings s) {

        KMSCN_PrintDuplexSettingEntry duplexEntry = new KMSCN_PrintDuplexSettingEntry();

        duplexEntry
                .setBook_original_copy_finishing(KMSCN_ON_OFF.KMSCN_ON_OFF_OFF);
        duplexEntry
                .setFinishing_binding(KMSCN_BINDING.KMSCN_BINDING_LEFT_RIGHT);

        switch (s.getDuplexSide()) {
            case 2:
                duplexEntry.setMode(KMSCN_ON_OFF.KMSCN_ON_OFF_ON);
                req.getCopy_setting_configuration().setDuplex(KMSCN_DUPLEX_MODE.KMSCN_DUPLEX_MODE_SIMPLEX);
                break;

            case 3:
                duplexEntry.setMode(KMSCN_ON_OFF.KMSCN_ON_OFF_OFF);
                req.getCopy_setting_configuration().setDuplex(KMSCN_DUPLEX_MODE.KMSCN_DUPLEX_MODE_DUPLEX);
                break;
            case 4:
                duplexEntry.setMode(KMSCN_ON_OFF.KMSCN_ON_OFF_ON);
                req.getCopy_setting_configuration().setDuplex(KMSCN_DUPLEX_MODE.KMSCN_DUPLEX_MODE_DUPLEX);
                break;
            default:
                duplexEntry.setMode(KMSCN_ON_OFF.KMSCN_ON_OFF_OFF);
                req.getCopy_setting_configuration().setDuplex(KMSCN_DUPLEX_MODE.KMSCN_DUPLEX_MODE_SIMPLEX);
        }

        req.getCopy_setting_configuration().setPrint_duplex_setting(
                duplexEntry);
    }

    /**
     * Ends the task's use of the device. It sends cancel (only if the user cancelled), close and
     * exit, but only when doInBackground got as far as setting running. It then clears the
     * activity's running flag. Clearing the init flag and the continuous mode makes the next task
     * open a new session and start a fresh job.
     */
    private void stopScanToPrint() {

        Log.d(TAG, "stopScanToPrint() - ScanToPrintTask");

        if (running) {
            if (m_bCancel && running) {
                KmScn.CancelScan(scanHandle);
            }
            if (m_scanController != null) {
                m_scanController.closeSession(scanHandle);
            }
            KmScn.KMSCNExit(scanHandle);

        }

        if (m_ctx instanceof CopyMainFragmentActivity) {
            ((CopyMainFragmentActivity) m_ctx).setRunning(false);
        }

        if (scanSettings != null) {
            scanSettings.setScanInit(false);
            resetContinuousScanSettings();
        }
    }

    /**
     * Mode 0 matches none of the dispatch cases in startScanToPrint, so a later task falls through
     * to a new start.
     */
    private void resetContinuousScanSettings() {

        scanSettings
                .setContinuousScanMode(0);
    }

    /**
     * Disables the cancel button so a second tap does nothing. cancel(true) interrupts the
     * worker's sleep, and AsyncTask then routes the end of the task to onCancelled, which tears
     * the session down with m_bCancel set.
     */
    View.OnClickListener cancelListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            Log.d(TAG, "Scan canceled...");
            m_bCancel = true;
            if (progressDialog != null && progressDialog.isShowing()) {
                Button b = (Button) progressDialog.findViewById(R.id.cancelButton);
                b.setClickable(false);
            }

            cancel(true);

            Toast.makeText(m_ctx, m_ctx.getResources().getString(R.string.cancel_scan), Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Runs on the UI thread before the worker starts. The dialog cannot be dismissed by the user;
     * only the task dismisses it. setContentView runs after show, and updateTitle and the
     * cancel-button lookup both depend on that layout being in place. Voice commands are paused
     * only outside workflow runs.
     */
    @Override
    protected void onPreExecute() {

        Log.d(TAG, "onPreExecute() - ScanToPrintTask");

        super.onPreExecute();

        progressDialog = new ProgressDialog(m_ctx);
        progressDialog.setCancelable(false);
        progressDialog.setOnKeyListener(KyoExternalPanel.ignoreSearchKeyListener);
        // Whenever the progress dialog closes, the global continuous-scan flag is cleared.
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {

                Log.e(TAG, "Dismissed");
                Globals.isContinuousScanRunning = false;
            }
        });

        Log.d(TAG, "--->> Show progress dialog...");
        progressDialog.show();
        
        // Globals.nType 2 selects an alternate layout. Both layouts must contain every view id
        // that onProgressUpdate and the cancel button look up.
        if(Globals.nType == 2){
            progressDialog.setContentView(R.layout.copy_progress_info_ta);
        }
        else{
            progressDialog.setContentView(R.layout.copy_progress_info);
        }

        updateTitle();

        Button b = (Button) progressDialog.findViewById(R.id.cancelButton);
        b.setOnClickListener(cancelListener);

        if (m_ctx instanceof CopyMainFragmentActivity) {
            ((CopyMainFragmentActivity) m_ctx).setRunning(true);
            mCopyMainFragmentActivity = (CopyMainFragmentActivity) m_ctx;
            if(mWorkflowCopyOperationListener == null){
            	mCopyMainFragmentActivity.voiceCommandServiceController.pauseVoiceCommand();
            }
        }
        // Discards any add-workflow prompt left by a previous task, so two prompts never stack.
        if (mConfirmAlertDialog != null) {
            if (mConfirmAlertDialog.isShowing()) {
            	mConfirmAlertDialog.dismiss();
            }
            mConfirmAlertDialog = null;
        }
    }

    /**
     * Runs on the UI thread for each publishProgress in displayJobInfo. A suspended job shows only
     * the suspended message, left-aligned. The job number row stays invisible rather than gone, so
     * it still takes up space. Otherwise user, job name and job number are shown, and the page row
     * appears only once the page count is non-zero.
     */
    @Override
    protected void onProgressUpdate(Void... values) {

        if (progressDialog != null) {

            updateTitle();

            TextView lblUserName = (TextView) progressDialog.findViewById(R.id.userNameLabel);
            TextView lblUserNameVal = (TextView) progressDialog.findViewById(R.id.userName);

            TextView lblJobName = (TextView) progressDialog.findViewById(R.id.jobNameLabel);
            TextView lblJobNameVal = (TextView) progressDialog.findViewById(R.id.jobName);

            TextView lblJobNum = (TextView) progressDialog.findViewById(R.id.jobNoLabel);
            TextView lblJobNumVal = (TextView) progressDialog.findViewById(R.id.jobNo);

            TextView lblScanPages = (TextView) progressDialog.findViewById(R.id.scanPageLabel);
            TextView valScanPages = (TextView) progressDialog.findViewById(R.id.scanPageCurrent);

            if (m_bIsJobSuspended) {
                lblUserName.setVisibility(View.GONE);
                lblUserNameVal.setVisibility(View.GONE);

                lblJobName.setVisibility(View.GONE);
                lblJobNameVal.setText(m_jobName);
                lblJobNameVal.setGravity(Gravity.LEFT);

                lblJobNum.setVisibility(View.INVISIBLE);
                lblJobNumVal.setVisibility(View.INVISIBLE);

                lblScanPages.setVisibility(View.GONE);
                valScanPages.setVisibility(View.GONE);

            } else {
                lblUserName.setVisibility(View.VISIBLE);
                lblUserNameVal.setVisibility(View.VISIBLE);
                lblUserNameVal.setText(m_userName);

                lblJobName.setVisibility(View.VISIBLE);
                lblJobNameVal.setVisibility(View.VISIBLE);
                lblJobNameVal.setText(m_jobName);
                lblJobNameVal.setGravity(Gravity.RIGHT);

                lblJobNum.setVisibility(View.VISIBLE);
                lblJobNumVal.setVisibility(View.VISIBLE);
                // Job numbers are zero-padded to six digits: 42 is shown as 000042.
                lblJobNumVal.setText(String.format("%06d", Integer.parseInt(m_jobID)));

                if (Integer.parseInt(m_pages) != 0) {
                    lblScanPages.setVisibility(View.VISIBLE);
                    valScanPages.setVisibility(View.VISIBLE);
                    valScanPages.setText(m_pages);
                }

            }

        }
    }

    /**
     * An unreachable printer gives result 28 without setting running. onPostExecute then treats
     * the non-zero result as an error, and stopScanToPrint skips the session teardown.
     */
    @Override
    protected Integer doInBackground(Void... params) {

        if (!ConnectionUtility.isIpAvailable(Globals.currentPrinter.getIP())) {
            return 28;
        }
        running = true;

        return startScanToPrint();
    }

    /**
     * Called instead of onPostExecute after cancel(true). It resumes voice commands on every path
     * and then runs stopScanToPrint. Because the cancel button has already set m_bCancel, a job in
     * progress is cancelled on the device before the session is closed.
     */
    @Override
    protected void onCancelled() {

        super.onCancelled();

        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    	((CopyMainFragmentActivity)mCopyMainFragmentActivity).voiceCommandServiceController.resumeVoiceCommand();

        stopScanToPrint();
    }

    /**
     * Runs on the UI thread with the worker's result. A continuous scan waiting for another
     * original skips the teardown, so the session stays open for the task the dialog will start.
     * Every other result ends the session first. Then a cancel ends silently, a non-zero result is
     * shown as an error, and success either offers to save a workflow or notifies the workflow
     * listener.
     */
    @Override
    protected void onPostExecute(Integer result) {

        Log.d(TAG, "onPostExecute() - ScanToPrintTask");

        super.onPostExecute(result);
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            progressDialog = null;
        }

        if ((m_bContinuousScan)
                && (result == KMSCN_RESULT.KMSCN_RESULT_SET_NEXT_ORIGINAL
                        .value() || result == KMSCN_RESULT.KMSCN_RESULT_CALL_START_NEXT_SCAN
                        .value())) {

            showContinuousScanDialog();

        } else {
            
            // workflow copy
            if(mWorkflowCopyOperationListener == null){
                ((CopyMainFragmentActivity)mCopyMainFragmentActivity).voiceCommandServiceController.resumeVoiceCommand();
            }
            
            stopScanToPrint();

            running = false;
            if (m_bCancel) {
                return;
            }

            // Any non-zero result is passed to displayScanResult, which shows it, followed by a
            // generic copy-error toast.
            if (result != 0) {

                KyoExternalPanel.displayScanResult(result, m_ctx);
                 Toast.makeText(m_ctx,
                 m_ctx.getResources().getString(R.string.copy_error),Toast.LENGTH_SHORT).show();
                 
            } else {
                Toast.makeText(m_ctx, m_ctx.getResources().getString(R.string.copy_ok), Toast.LENGTH_SHORT).show();
                if(Globals.bGetAnalytics){
	                if (mTracker != null) {
	                    String printerName = Globals.currentPrinter.getName();
	                    // Two hits go to the same category and action: one labelled with the
	                    // original paper size, one with the printer name.
	                    mTracker.send(new HitBuilders.EventBuilder().setCategory("Copy").setAction("Print").setLabel(originalPaper).build());
		                mTracker.send(new HitBuilders.EventBuilder().setCategory("Copy").setAction("Print").setLabel(printerName).build()); // count usage per device 
	            	}
                }
                if (m_bRunFromWorkflow == false) {

                    // The checkbox inflated here decides only whether to prompt at all.
                    // showConfirmAddWorkflow inflates its own view for the dialog it builds.
                    LayoutInflater inflater = ((Activity) m_ctx).getLayoutInflater();
                    LinearLayout linrView = (LinearLayout) inflater.inflate(
                            R.layout.confirm_workflow, null);
                    m_bConfirmCheck = (CheckBox) linrView.findViewById(R.id.checkbox_AddWorkflow);
                    m_bConfirmCheck
                            .setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    CheckBox check = (CheckBox) v;
                                    scanSettings.setAddWorkflowAskAgain(check
                                            .isChecked());
                                    return;
                                }
                            });

                    m_bConfirmCheck.setChecked(scanSettings
                            .isWorkflowAskAgain());
                    // check if this alert should be shown
                    if (!m_bConfirmCheck.isChecked()) {

                        // showConfirmAddWorkflow creates mConfirmAlertDialog under the same
                        // ask-again check, so the dialog exists when show is called on the next
                        // line.
                        showConfirmAddWorkflow((Activity) m_ctx);

                        mConfirmAlertDialog.show();
                    }
                } else {
                	if(mWorkflowCopyOperationListener != null){
                		mWorkflowCopyOperationListener.onScanToPrintFinish();
                	}
                }
            }
        }
    }

    /**
     * Builds the save-as-workflow prompt but does not show it. The activity's running flag is set
     * for as long as the prompt is open, and Yes, No and back-cancel each clear it. When the
     * ask-again box is already checked, no dialog is created.
     */
    private void showConfirmAddWorkflow(Activity a) {

        if (m_ctx instanceof CopyMainFragmentActivity) {
            ((CopyMainFragmentActivity) m_ctx).setRunning(true);
        }

        LayoutInflater inflater = a.getLayoutInflater();
        LinearLayout linrView = (LinearLayout) inflater.inflate(R.layout.confirm_workflow, null);

        m_bConfirmCheck = (CheckBox) linrView.findViewById(R.id.checkbox_AddWorkflow);
        m_bConfirmCheck
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        CheckBox check = (CheckBox) v;
                        // Stores the checkbox state in ScanSettings at once, so a later task sees
                        // it even if the dialog is closed without choosing.
                        scanSettings.setAddWorkflowAskAgain(check.isChecked());
                    }
                });

        m_bConfirmCheck.setChecked(scanSettings.isWorkflowAskAgain());

        // check if this alert should be shown
        if (!m_bConfirmCheck.isChecked()) {

            AlertDialog.Builder builder = new AlertDialog.Builder(a);
            builder.setView(linrView)
                    .setPositiveButton(
                            a.getResources().getString(R.string.yes),
                            new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int which) {
                                    Intent i = new Intent(m_ctx,
                                            WorkflowSaveTypeFragmentActivity.class);
                                    // Opens the workflow save screen with type 1 and the current
                                    // settings, under ADD_WORKFLOW. The activity's
                                    // onActivityResult must handle that code.
                                    i.putExtra("WORKFLOW_TYPE", Workflow.WORKFLOW_TYPE_COPY);
                                    // putExtra accepting scanSettings requires ScanSettings to be
                                    // Parcelable or Serializable.
                                    i.putExtra("workflow", scanSettings);
                                    a.startActivityForResult(i, KyoExternalPanel.ADD_WORKFLOW);
                                    if (m_ctx instanceof CopyMainFragmentActivity) {
                                        ((CopyMainFragmentActivity) m_ctx).setRunning(false);
                                    }
                                }
                            })
                    .setNegativeButton(
                            a.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    if (m_ctx instanceof CopyMainFragmentActivity) {
                                        ((CopyMainFragmentActivity) m_ctx).setRunning(false);
                                    }
                                }
                            })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {

                        @Override
                        public void onCancel(DialogInterface dialog) {

                            if (m_ctx instanceof CopyMainFragmentActivity) {
                                ((CopyMainFragmentActivity) m_ctx).setRunning(false);
                            }
                            dialog.dismiss();
                        }
                    });
            mConfirmAlertDialog = builder.create();
        }
    }

    /**
     * Offers continue, finish or cancel between originals. Each choice writes mode 1, 2 or 3 into
     * the shared ScanSettings and executes a new task built with this task's handle, request and
     * continuous flag. The new task's startScanToPrint finds the session marked as open and
     * dispatches on that mode. Follow-on tasks call execute() directly, so they skip perform()'s
     * Wi-Fi check.
     */
    void showContinuousScanDialog() {

        if ((continuousScanDialog != null) && continuousScanDialog.isShowing()) {
            // reuse existing popup
        } else {

            AlertDialog.Builder builder = new AlertDialog.Builder(m_ctx);
            builder.setTitle(m_ctx.getResources().getString(R.string.scanning))
                    .setPositiveButton(m_ctx.getResources().getString(R.string.continue_scan),
                            new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.dismiss();

                                    scanSettings
                                            .setContinuousScanMode(1);

                                    task = new ScanToPrintTask(m_ctx, scanHandle,
                                            m_printReq, m_bRunFromWorkflow, scanSettings,
                                            m_bContinuousScan);
                                    task.mWorkflowCopyOperationListener = mWorkflowCopyOperationListener;
                                    task.execute();
                                    continuousScanDialog = null;
                                }
                            })
                    .setNeutralButton(m_ctx.getResources().getString(R.string.finish),
                            new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.dismiss();

                                    scanSettings
                                            .setContinuousScanMode(2);

                                    task = new ScanToPrintTask(m_ctx, scanHandle,
                                            m_printReq, m_bRunFromWorkflow, scanSettings,
                                            m_bContinuousScan);
                                    task.mWorkflowCopyOperationListener = mWorkflowCopyOperationListener;
                                    task.execute();
                                    continuousScanDialog = null;

                                }
                            })
                    .setNegativeButton(m_ctx.getResources().getString(R.string.cancel),
                            new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.dismiss();
                                    Globals.isContinuousScanRunning = m_bContinuousScan;

                                    // Cancel through the button or the back key (below) sets mode
                                    // 3 and m_bCancel. The follow-on task then returns
                                    // JOB_CANCELED_ERROR, and its teardown sends CancelScan.
                                    scanSettings
                                            .setContinuousScanMode(3);
                                    m_bCancel = true;

                                    task = new ScanToPrintTask(m_ctx, scanHandle,
                                            m_printReq, m_bRunFromWorkflow, scanSettings,
                                            m_bContinuousScan);
                                    task.execute();
                                    continuousScanDialog = null;

                                }
                            })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {

                        public void onCancel(DialogInterface dialog) {

                            Globals.isContinuousScanRunning = m_bContinuousScan;

                            scanSettings
                                    .setContinuousScanMode(3);
                            m_bCancel = true;

                            task = new ScanToPrintTask(m_ctx, scanHandle,
                                    m_printReq, m_bRunFromWorkflow, scanSettings,
                                    m_bContinuousScan);
                            task.execute();
                            continuousScanDialog = null;

                        }
                    }).create();

            // The show and dismiss listeners keep Globals.isContinuousScanRunning true only while
            // this dialog is on screen.
            continuousScanDialog = builder.create();
            continuousScanDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                public void onDismiss(DialogInterface dialog) {

                    Globals.isContinuousScanRunning = false;
                }
            });

            continuousScanDialog.setOnShowListener(new DialogInterface.OnShowListener() {

                public void onShow(DialogInterface dialog) {

                    Globals.isContinuousScanRunning = true;
                }
            });

            continuousScanDialog.show();
        }
    }

    private boolean isRunning() {
        return running;
    }

    /**
     * Runs on the worker thread and fills the status fields for the dialog. It opens a
     * job-management handle, counts print jobs, and if there are any, creates an enumeration of
     * one entry and pages the list until ALL_GET_COMPLETE, an "_ERROR" result or a stop. It then
     * tries up to ten times to read an entry and publishes progress on the first success. Finally
     * it destroys the enumeration and releases the handle.
     */
    private void displayJobInfo(Printer p) {

        Log.d(TAG, "==> ENTER displayJobInfo()" + p.getIP());

        if (m_scanController == null) {
            return;
        } else {
            jobMngHandle = m_scanController.initJobMng(Globals.currentPrinter, m_bJobInit);
            // Without a handle no device call is made, and the status fields keep their previous
            // values.
            if (jobMngHandle == null) {
                return;
            }

            KMJOBMNG_GetServiceInfoReq serviceInfoReq = new KMJOBMNG_GetServiceInfoReq();
            KMJOBMNG_GetServiceInfoRes serviceInfoRes = new KMJOBMNG_GetServiceInfoRes();
            KmJobMng.KMJOBMNG_GetServiceInfo(jobMngHandle, serviceInfoReq, serviceInfoRes);

            Log.d(TAG, "==> displayJobInfo() -- KMJOBMNG_GetServiceInfo()");

            KMJOBMNG_GetPrintJobStatusCountReq req = new KMJOBMNG_GetPrintJobStatusCountReq();
            KMJOBMNG_GetPrintJobStatusCountRes res = new KMJOBMNG_GetPrintJobStatusCountRes();

            KmJobMng.KMJOBMNG_GetPrintJobStatusCount(jobMngHandle, req, res);

            Log.d(TAG, "==> displayJobInfo() -- KMJOBMNG_GetSendJobStatusCount()");

            if (res.getCount() > 0 && isRunning()) {

                Log.d(TAG, "==> countRes.getCount() = " + res.getCount());

                KMJOBMNG_CreatePrintJobStatusEnumReq cReq = new KMJOBMNG_CreatePrintJobStatusEnumReq();
                KMJOBMNG_CreatePrintJobStatusEnumRes cRes = new KMJOBMNG_CreatePrintJobStatusEnumRes();

                cReq.setNumber(1);

                KmJobMng.KMJOBMNG_CreatePrintJobStatusEnum(jobMngHandle, cReq, cRes);

                KMJOBMNG_GetPrintJobStatusListReq req2 = new KMJOBMNG_GetPrintJobStatusListReq();
                KMJOBMNG_GetPrintJobStatusListRes res2 = new KMJOBMNG_GetPrintJobStatusListRes();

                req2.setEnumeration(cRes.getEnumeration());
                // The paging loop ends on completion, on any result ending in "_ERROR", or when
                // the task stops running.
                do {
                    KmJobMng.KMJOBMNG_GetPrintJobStatusList(jobMngHandle,
                            req2, res2);
                    Log.d(TAG, "==> displayJobInfo() -- Getting print job status list... " + res2.getResult());

                    if (res2.getResult().endsWith("_ERROR")) {
                        Log.e(TAG, "==> displayJobInfo() -- ERROR getting print job status list... " + res2.getResult());
                        break;
                    }
                } while (!res2.getResult().equals("ALL_GET_COMPLETE") && isRunning());

                int retCount = KmJobMng.KMJOBMNG_RESULT_OK;
                int iCount = 0;

                KMJOBMNG_PrintJobStatusEntry entry = new KMJOBMNG_PrintJobStatusEntry();

                // Stops on the first OK read or after ten attempts. If every attempt fails,
                // nothing is published and the previous status values stay on screen.
                do {
                    Log.d(TAG,
                            "==> displayJobInfo() -- Getting print job status information... result = " + retCount);

                    retCount = KmJobMng.KMJOBMNG_NextPrintJobStatusEntry(jobMngHandle, entry);

                    if (retCount == KmJobMng.KMJOBMNG_RESULT_OK) {
                        m_userName = entry.getCommon().getUser_name();

                        // An alert identifier from getAlertInfo ending in "21" or "22" replaces
                        // the job name with the suspended-job message. onProgressUpdate then
                        // switches to its reduced layout.
                        if (m_status_identifier != null
                                && (m_status_identifier.endsWith("21") || m_status_identifier.endsWith("22"))) {
                            m_jobName = m_ctx.getResources().getString(
                                    R.string.scan_err_job_suspended);
                            m_bIsJobSuspended = true;
                        } else {
                            m_jobName = entry.getCommon().getJob_name();
                            m_bIsJobSuspended = false;
                        }
                        m_jobID = String.valueOf(entry.getCommon().getJob_number());
                        m_pages = String.valueOf(entry.getCommon().getPages());
                        publishProgress(new Void[0]);
                        Log.d(TAG, "userName: " + m_userName + " jobName: " + m_jobName + " jobID: " + m_jobID + " pages: " + m_pages);
                    }
                    iCount++;
                } while (retCount != KmJobMng.KMJOBMNG_RESULT_OK && iCount < 10 && isRunning());

                destroyPrintJobStatusEnum(cRes.getEnumeration());
            }

            m_scanController.exitJobMng(m_bJobInit, jobMngHandle);

            Log.d(TAG, "<== EXIT displayJobInfo()");
        }
    }

    /**
     * Releases the enumeration created in displayJobInfo. It uses the jobMngHandle field, so it
     * must run before exitJobMng.
     */
    private void destroyPrintJobStatusEnum(int hEnumeration) {

        KMJOBMNG_DestroyPrintJobStatusEnumReq dReq = new KMJOBMNG_DestroyPrintJobStatusEnumReq();
        KMJOBMNG_DestroyPrintJobStatusEnumRes dRes = new KMJOBMNG_DestroyPrintJobStatusEnumRes();

        dReq.setEnumeration(hEnumeration);
        KmJobMng.KMJOBMNG_DestroyPrintJobStatusEnum(jobMngHandle, dReq, dRes);

    }

    /**
     * Opens its own device-status handle on each call and always exits it. The loop reads the same
     * getter on every pass, so any non-empty alert list stores that identifier. A failed call or
     * an empty list keeps the previous identifier, and a suspended status therefore stays until a
     * later alert replaces it.
     */
    private void getAlertInfo() {

        KMDEVSTS_HANDLE handle = KmDevSts.KMDEVSTS_Init("https://" + Globals.currentPrinter.getIP());

        KMDEVSTS_AlertInformationEntriesRes alertInfo = new KMDEVSTS_AlertInformationEntriesRes();
        int result = KmDevSts.KMDEVSTS_GetAlertInformation(handle, alertInfo);

        if (result == KmDevSts.KMDEVSTS_STATUS_SUCCESS) {
            for (int i = 0; i < alertInfo.getSize(); i++) {

                m_status_identifier = alertInfo.getAlert_info()
                        .getStatus_identifier();
            }
        }
        KmDevSts.KMDEVSTS_Exit(handle);
    }
    
    /**
     * Synchronized lazy creation: the first call builds the tracker and later calls return the
     * same one. Globals.bOEM chooses between the two tracking IDs, and IP anonymisation is enabled
     * on the new tracker.
     */
    synchronized public Tracker getDefaultTracker() {
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(m_ctx);
            
            if(Globals.bOEM){
                mTracker = analytics.newTracker("UA-00000000-11");	// OEM Tracking ID;
            }
            else{
                mTracker = analytics.newTracker("UA-00000000-10");	// CV Tracking ID;
            }
            mTracker.setAnonymizeIp(true);
        }
        return mTracker;
    }
}
