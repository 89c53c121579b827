/*
 * Runs one round of a scan job on the selected network printer and saves the returned images as
 * files in the panel's album folder. startScanTask starts this AsyncTask and a JobInfoTask poller
 * side by side on the thread pool. onPreExecute shows a progress dialog, doInBackground sets up
 * and starts the scan, then loops on the retrieve calls and writes each image, and onPostExecute
 * closes the printer session and notifies the ScanTaskListener. The poller reads the printer's
 * send-job status and feeds it into the dialog through onGetJobInfo and publishProgress. A
 * continuous scan runs as a chain of ScanTask instances that share the scan handle, the request
 * and ScanSettings, with Globals holding the file name base, the page counter and the
 * continuous-scan flag across rounds.
 */
package com.galmerio.externalpanellib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.galmerio.externalpanellib.dropbox.DropboxMainFragmentActivity;
import com.galmerio.externalpanellib.evernote.EvernoteMainFragmentActivity;
import com.galmerio.externalpanellib.onedrive.OneDriveMainFragmentActivity;
import com.galmerio.externalpanellib.send.ScanToCloudFragmentActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_CreateSendJobStatusEnumReq;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_CreateSendJobStatusEnumRes;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_DestroySendJobStatusEnumReq;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_DestroySendJobStatusEnumRes;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_GetSendJobStatusCountReq;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_GetSendJobStatusCountRes;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_GetSendJobStatusListReq;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_GetSendJobStatusListRes;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_GetServiceInfoReq;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_GetServiceInfoRes;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_HANDLE;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_SendJobStatusEntry;
import jp.co.tellatro.hypasw.jobmng.KmJobMng;
import jp.co.tellatro.hypasw.lchk.KMLCHK_RESULT;
import jp.co.tellatro.hypasw.lchk.KmLchk;
import jp.co.tellatro.hypasw.scan.GetCapabilityRes;
import jp.co.tellatro.hypasw.scan.KMSCN_BINDING;
import jp.co.tellatro.hypasw.scan.KMSCN_COLOR_SELECTION;
import jp.co.tellatro.hypasw.scan.KMSCN_CONTINUOUS_SCAN;
import jp.co.tellatro.hypasw.scan.KMSCN_DUPLEX_MODE;
import jp.co.tellatro.hypasw.scan.KMSCN_EXPOSURE_LEVEL;
import jp.co.tellatro.hypasw.scan.KMSCN_FILE_SEPARATION;
import jp.co.tellatro.hypasw.scan.KMSCN_HANDLE;
import jp.co.tellatro.hypasw.scan.KMSCN_IMAGE_FILE_FORMAT;
import jp.co.tellatro.hypasw.scan.KMSCN_IntPointer;
import jp.co.tellatro.hypasw.scan.KMSCN_OPERATION_TYPE;
import jp.co.tellatro.hypasw.scan.KMSCN_ORIGINAL_IMAGE;
import jp.co.tellatro.hypasw.scan.KMSCN_ORIGINAL_ORIENTATION;
import jp.co.tellatro.hypasw.scan.KMSCN_ORIGINAL_SIZE;
import jp.co.tellatro.hypasw.scan.KMSCN_RESULT;
import jp.co.tellatro.hypasw.scan.KMSCN_SCAN_RESOLUTION;
import jp.co.tellatro.hypasw.scan.KMSCN_SENDING_SIZE;
import jp.co.tellatro.hypasw.scan.KMSCN_ZOOM;
import jp.co.tellatro.hypasw.scan.KmScn;
import jp.co.tellatro.hypasw.scan.StartScanReq_J;

/**
 * Produces an Integer result that is a KMSCN_RESULT value, or the license check value when that
 * check fails; onPostExecute turns it into success handling, a continuous-scan prompt or an error
 * display. The task is also the JobInfoListener of its own JobInfoTask, which is how job status
 * reaches the progress dialog.
 */
public class ScanTask extends AsyncTask<Void, JobInformation, Integer> implements JobInfoListener {

    protected static final String TAG = "ScanToCloudTask";
    /**
     * Raised by any cancel button and by the cancel choice of a continuous scan; stopScan reads it
     * to cancel the job on the printer before it closes the session.
     */
    protected boolean m_bCancel = false;
    /**
     * Copied from ScanSettings.getContinuousScanMode in startScan: 1 starts another batch, 2
     * terminates the continuous job, 3 cancels it, and 0 is the value stopScan resets it to.
     */
    int m_continuousScanOperationType = 0;
    /**
     * Kept so showContinuousScanDialog returns early while a dialog is already showing; each
     * button clears it after starting the next round.
     */
    AlertDialog continuousScanDialog;
    /**
     * Snapshot of ScanSettings.isContinuousScan, taken at the start of startScan and read again in
     * onPostExecute to decide whether a CONTINUE_SCAN result opens the prompt.
     */
    boolean m_bContinuousScan;
    /**
     * Comes from KmScn.Init on a first round, or from the constructor when a continuous-scan round
     * hands its open session to the next task; stopScan releases it with KMSCNExit.
     */
    KMSCN_HANDLE scanHandle;
    /**
     * Built once on the first round of a job and passed unchanged to each later round, so a
     * continue round calls StartScan with the same settings.
     */
    StartScanReq_J m_scanReq;
    ScanTaskListener m_scanTaskListerer;
    ScanSettings scanSettings;
    /**
     * <pre>
     * startScan variables
     * </pre>
     */
    boolean m_bScanInit = false;
    /**
     * Holds the StartScan result, or OK when this round skips StartScan; it is what startScan
     * returns when StartScan fails.
     */
    int retStartScan;
    /**
     * Opens and closes the printer session around the scan; a new controller is created for every
     * task, including each continuous-scan round.
     */
    ScanController m_scanController = null;
    /**
     * Created in startScanTask and stopped in onPostExecute; a task started through plain execute
     * never gets one, so the null check there matters.
     */
    JobInfoTask jobInfoTask;
    KMJOBMNG_HANDLE jobMngHandle;
    /**
     * Task for the next round, created by a button of the continuous-scan dialog with this task's
     * handle, request and settings.
     */
    ScanTask taskCloud;
    ScanToSendTask task;
    /**
     * Dialogs, toasts and resource strings are all built from this context, and
     * sendScanToCloud-style casts elsewhere need it to be an Activity.
     */
    Context m_ctx;
    private android.app.ProgressDialog progressDialog;
    /**
     * True from the end of onPreExecute until a cancel button or onPostExecute clears it; the
     * retrieve loop in startScan and the job-info poller both stop when it goes false.
     */
    private boolean running = false;
    CheckBox m_bConfirmCheck;

    /**
     * Listener for the cancelButton of the custom progress layout; it leaves the dialog on screen,
     * and the dialog closes in onPostExecute once the retrieve loop sees running false and returns
     * the cancel result.
     */
    View.OnClickListener cancelListener = new View.OnClickListener() {

        public void onClick(View v) {
            Log.d(TAG, "Scan canceled...");
            ScanTask.this.running = false;
            ScanTask.this.m_bCancel = true;

            Toast.makeText(m_ctx,
                    m_ctx.getResources().getString(R.string.cancel_scan), Toast.LENGTH_SHORT).show();

        }
    };
    /**
     * Display label of the paper size, set only by getOriginalPaper while the request is built,
     * and sent as an analytics label on success.
     */
    private String originalPaper;
    /**
     * Name of the file format, set only while the request is built and sent as an analytics label
     * on success.
     */
    private String scanFormat;
    /**
     * Analytics tracker, created on demand by getDefaultTracker only when Globals.bGetAnalytics is
     * set; null otherwise, which the senders in onPostExecute check.
     */
    private Tracker mTracker = null;

    /**
     * A null handle leaves scanHandle and m_scanReq unset, and startScan creates both on a first
     * round; a non-null handle carries the previous round's open session and request into this
     * task.
     */
    ScanTask(Context ctx, KMSCN_HANDLE handle, StartScanReq_J m_scanReq, ScanTaskListener listerer, ScanSettings scanSettings) {
        m_ctx = ctx;
        m_scanController = new ScanController(ctx);
        if (handle != null) {
            scanHandle = handle;
            this.m_scanReq = m_scanReq;
        }
        m_scanTaskListerer = listerer;
        this.scanSettings = scanSettings;
    }

    /**
     * Returns false without starting anything when Wi-Fi is marked unavailable or the current
     * printer is a dummy; otherwise starts the scan task and its poller and returns true at once,
     * before the scan finishes. The result arrives later through the listener.
     */
    public static boolean perform(Context ctx, KMSCN_HANDLE handle, StartScanReq_J m_scanReq, ScanTaskListener listerer, ScanSettings scanSettings) {
        // Only run something if connected to a wifi network
        if (!Common.mWifiAvailable || Globals.currentPrinter.isDummy()) {
            return false;
        }

        // The task is not kept here; it stays alive through the executor and its own dialog.
        ScanTask task = new ScanTask(ctx, handle, m_scanReq, listerer, scanSettings);
        task.startScanTask();
        return true;
    }

    /**
     * Opens the cloud upload screens for the settings' destinations; mContext must be a
     * SendMainFragmentActivity. When two or more different cloud services are selected, a single
     * combined activity is started with CLOUD_FILE_UPLOAD. Otherwise one activity is started per
     * Evernote, Dropbox or OneDrive destination (its own upload code), carrying that destination's
     * index. Two destinations of the same service therefore start two activities. Other
     * destination types are ignored, and a null or empty list does nothing.
     */
    public static void sendScanToCloud(Context mContext, ScanSettings scanSettings) {
        if (scanSettings == null)
            return;

        ArrayList<Destination> nameList = scanSettings.getDestinationNameList();

        if ((nameList == null) || (nameList.size() == 0)) {
            return;
        }

        int destinationIndex = 0;
        int nDestinationSize = nameList.size();
        boolean evernote = false;
        boolean dropbox = false;
        boolean onedrive = false;
        Destination destination = null;

        // First pass only records which cloud services appear. Example: destinations Evernote, a
        // folder and OneDrive set evernote and onedrive, so the combined activity below is started
        // once and the folder entry plays no part here.
        for (int i = 0; i < nDestinationSize; i++) {
            destination = nameList.get(i);

            if (destination.getType() == 5) { // Evernote
                evernote = true;
            } else if (destination.getType() == 6) { // Dropbox
                dropbox = true;
            } else if (destination.getType() == 10) { // OneDrive
                onedrive = true;
            }
        }

        // Any two of the three flags select the combined upload screen, which receives the whole
        // settings object and no destination index.
        if ((dropbox && evernote) || (dropbox && onedrive) || (evernote && onedrive)) {
            Intent saveToCloudIntent = new Intent(mContext, ScanToCloudFragmentActivity.class);
            // The extra is the hosting activity's own ScanSettings, not the scanSettings parameter
            // read above.
            saveToCloudIntent.putExtra("SCAN_SETTINGS", ((SendMainFragmentActivity) mContext).getScanSettings());
            ((Activity) mContext).startActivityForResult(saveToCloudIntent, KyoExternalPanel.CLOUD_FILE_UPLOAD);
        } else {
            for (int i = 0; i < nDestinationSize; i++) {

                // The index counts every entry of the list, cloud or not, so it matches the
                // position of this destination in getDestinationNameList of the settings passed
                // along.
                destinationIndex = i;
                destination = nameList.get(i);

                if (destination.getType() == 5) { // Evernote
                    Intent evernoteIntent = new Intent(mContext, EvernoteMainFragmentActivity.class);
                    evernoteIntent.putExtra("getNotes", false); // we are not retrieving notes
                    evernoteIntent.putExtra("saveNote", true); // we are saving a note
                    evernoteIntent.putExtra("SCAN_SETTINGS", ((SendMainFragmentActivity) mContext).getScanSettings());
                    evernoteIntent.putExtra("selectSaveNotebook", false);
                    evernoteIntent.putExtra("destinationIndex", destinationIndex);
                    ((Activity) mContext).startActivityForResult(evernoteIntent, KyoExternalPanel.EVERNOTE_FILE_UPLOAD);
                } else if (destination.getType() == 6) { // Dropbox
                    Intent dropboxIntent = new Intent(mContext, DropboxMainFragmentActivity.class);
                    dropboxIntent.putExtra("getFiles", false); // we are not retrieving folders
                    dropboxIntent.putExtra("saveFile", true); // we are saving a file
                    dropboxIntent.putExtra("SCAN_SETTINGS", ((SendMainFragmentActivity) mContext).getScanSettings());
                    dropboxIntent.putExtra("selectSaveFolder", false);
                    dropboxIntent.putExtra("destinationIndex", destinationIndex);
                    ((Activity) mContext).startActivityForResult(dropboxIntent, KyoExternalPanel.DROPBOX_FILE_UPLOAD);
                } else if (destination.getType() == 10) { // OneDrive
                    Intent onedriveIntent = new Intent(mContext, OneDriveMainFragmentActivity.class);
                    onedriveIntent.putExtra("getFiles", false); // we are not retrieving folders
                    onedriveIntent.putExtra("saveFile", true); // we are saving a file
                    onedriveIntent.putExtra("SCAN_SETTINGS", ((SendMainFragmentActivity) mContext).getScanSettings());
                    onedriveIntent.putExtra("selectSaveFolder", false);
                    onedriveIntent.putExtra("destinationIndex", destinationIndex);
                    ((Activity) mContext).startActivityForResult(onedriveIntent, KyoExternalPanel.ONEDRIVE_FILE_UPLOAD);
                }
            }
        }
    }

    /**
     * Builds the progress dialog. A folder-destination finish round gets a plain "Sending" dialog
     * whose cancel closes the dialog and raises the cancel flags. Every other case gets the custom
     * progress layout, whose cancel only raises the cancel flags.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new android.app.ProgressDialog(m_ctx);
        // The back key cannot close the dialog; only the cancel buttons or onPostExecute end it.
        progressDialog.setCancelable(false);

        // Any dismiss, whether from a cancel button or from onPostExecute, clears the shared
        // continuous-scan flag.
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            public void onDismiss(DialogInterface dialog) {
                Log.e(TAG, "Dismissed");
                Globals.isContinuousScanRunning = false;
            }
        });

        // Type 4 with mode 2 is the finish choice of a folder continuous scan; that round gets
        // only a titled Sending message and no job-info layout.
        if (scanSettings.get_lastKnownDestinationType() == 4) { // folder destination
            if ((this.scanSettings.getContinuousScanMode() == 2)) { // finishing a continuous scan

                // need to show "Sending..."
                progressDialog.setTitle(m_ctx.getResources().getString(R.string.send));
                progressDialog.setMessage(m_ctx.getResources().getString(R.string.sending_to_folder));
                progressDialog.setOnKeyListener(KyoExternalPanel.ignoreSearchKeyListener);

                progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, m_ctx.getResources().getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Toast.makeText(m_ctx,
                                        m_ctx.getResources().getString(R.string.scan_err_job_canceled), Toast.LENGTH_SHORT).show();
                                // This cancel closes the dialog itself, unlike the layout's
                                // cancelButton, and onDismiss then clears the continuous-scan
                                // flag.
                                progressDialog.dismiss();
                                // The retrieve loop sees running false and returns JOB_CANCELED,
                                // so onPostExecute still ends the job and stops the poller.
                                ScanTask.this.running = false;
                                ScanTask.this.m_bCancel = true;
                            }
                        });
                // Shown with the stock layout, so updateTitle later finds no scanLabel and
                // returns, and onProgressUpdate finds none of its views.
                progressDialog.show();

            } else {

                progressDialog.setOnKeyListener(KyoExternalPanel.ignoreSearchKeyListener);

                // This stock negative button is replaced once setContentView installs the custom
                // layout after show, so the cancelButton listener below is the one on screen.
                progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, m_ctx.getResources().getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Log.d(TAG, "Scan canceled...");
                                ScanTask.this.running = false;
                                ScanTask.this.m_bCancel = true;
                                Toast.makeText(m_ctx,
                                        m_ctx.getResources().getString(R.string.cancel_scan), Toast.LENGTH_SHORT).show();
                            }
                        });

                Log.d(TAG, "--->> Show progress dialog...");
                // show comes before setContentView, and findViewById below then searches the
                // custom layout that replaced the stock content.
                progressDialog.show();
                // Globals.nType 2 picks the _ta variant; either layout must provide a cancelButton
                // view, which is used below without a null check.
                if (Globals.nType == 2)
                    progressDialog.setContentView(R.layout.copy_progress_info_ta);
                else
                    progressDialog.setContentView(R.layout.copy_progress_info);
                updateTitle();

                Button cancelButton = (Button) progressDialog.findViewById(R.id.cancelButton);
                cancelButton.setOnClickListener(cancelListener);
            }
        } else {

            // Every destination type other than 4 takes this path and gets the same custom layout
            // as the non-finish folder case.
            progressDialog.setOnKeyListener(KyoExternalPanel.ignoreSearchKeyListener);

            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, m_ctx.getResources().getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Log.d(TAG, "Scan canceled...");
                            ScanTask.this.running = false;
                            ScanTask.this.m_bCancel = true;
                            Toast.makeText(m_ctx,
                                    m_ctx.getResources().getString(R.string.cancel_scan), Toast.LENGTH_SHORT).show();
                        }
                    });

            Log.d(TAG, "--->> Show progress dialog...");
            progressDialog.show();
            if (Globals.nType == 2)
                progressDialog.setContentView(R.layout.copy_progress_info_ta);
            else
                progressDialog.setContentView(R.layout.copy_progress_info);
            updateTitle();

            Button cancelButton = (Button) progressDialog.findViewById(R.id.cancelButton);
            cancelButton.setOnClickListener(cancelListener);
        }

        // Set last, on the UI thread and before doInBackground can run, so the retrieve loop
        // starts with running true.
        this.running = true;
    }

    /**
     * Sets scanLabel to scanning or sending. Continuous scans and folder destinations show
     * scanning unless the mode is 2 (finish), and every other job shows sending; for example a
     * non-continuous job to a destination type other than 4 shows sending, while a continuous
     * round in mode 1 shows scanning.
     */
    private void updateTitle() {
        // Nothing to update without a real printer
        if (Globals.currentPrinter == null || Globals.currentPrinter.isDummy()) {
            return;
        } else {

            TextView printer = (TextView) progressDialog.findViewById(R.id.scanLabel);

            // The label is missing when the custom layout is not set
            if (printer == null) {
                return;
            }

            if (scanSettings.isContinuousScan() ||
                    (scanSettings.get_lastKnownDestinationType() == 4)) {

                if (scanSettings.getContinuousScanMode() == 2)
                    printer.setText(m_ctx.getResources().getString(R.string.sending));
                else

                    printer.setText(m_ctx.getResources().getString(R.string.scanning));
            } else {
                printer.setText(m_ctx.getResources().getString(R.string.sending));
            }
        }
    }

    /**
     * Runs on the background thread. On a first round it opens a session and builds m_scanReq from
     * ScanSettings; it calls StartScan only on that first round or on a continue round (mode 1).
     * It then loops on Retrieve or Retrieve2 until all pages arrive, an error or continue-scan
     * code comes back, or running goes false, writing JPEG and TIFF pages as they arrive and a PDF
     * or XPS document once after the loop.
     */
    private int startScan() {
        // check HCL license
        KMLCHK_RESULT retVal = KmLchk.KMLCHK_Run("0123456789123456", m_ctx);
        // A failed license check returns its own result value, which onPostExecute handles like
        // any other failure, including a call to stopScan.
        if (retVal != KMLCHK_RESULT.KMLCHK_RESULT_OK) {
            System.out.println("HCL license check failed!!!");
            Log.e(TAG, "HCL license check failed!!! = " + retVal);
            return retVal.value();
        }

        Printer printer = Globals.currentPrinter;

        // A dummy printer reports a connection error, so onPostExecute takes its error path.
        if (printer.isDummy()) { // Do nothing
            Log.e(TAG, "Error - no printer selected!");
            return KMSCN_RESULT.KMSCN_RESULT_CONNECTION_ERROR.value();
        }
        int ret;

        if (scanSettings == null || m_scanController == null) {
            Log.e(TAG, "Error - unexpected NULL params: scanSettings = " + scanSettings +
                    " m_scanController = " + m_scanController);
            return KMSCN_RESULT.KMSCN_RESULT_CONNECTION_ERROR.value();
        }


        //When continuous scan set, find out which type of the continuous scan parameter
        m_bContinuousScan = scanSettings.isContinuousScan();
        m_continuousScanOperationType = scanSettings.getContinuousScanMode();
        // Mirrors the continuous mode into Globals for the rest of the app while the round runs.
        Globals.isContinuousScanRunning = m_bContinuousScan;
        m_bScanInit = scanSettings.isScanInit();

        // Only the first round of a job opens the session and builds the request; later rounds
        // reuse the handle and request passed to the constructor.
        if (!(m_bScanInit)) {

            // Init Scan
            scanHandle = KmScn.Init("https://" + printer.getIP());

            ret = m_scanController.openSession(scanHandle);
            Log.d(TAG, "Scan retOpenSession = " + KMSCN_RESULT.valueToEnum(ret).toString());
            // A failed open returns without StartScan; onPostExecute still calls stopScan, which
            // closes and exits the handle.
            if (ret != KMSCN_RESULT.KMSCN_RESULT_OK.value())
                return ret;
            m_scanReq = new StartScanReq_J();

            // Get default configuration
            KmScn.GetDefaultConfiguration(scanHandle, m_scanReq);

            GetCapabilityRes capRes = new GetCapabilityRes();

            KmScn.startScanReqInit(m_scanReq);

            // getOriginalPaper also records the paper label used for analytics.
            m_scanReq.setOriginalSize(KMSCN_ORIGINAL_SIZE.valueToEnum(getOriginalPaper(scanSettings)));
            m_scanReq.setOriginalImage(KMSCN_ORIGINAL_IMAGE.valueToEnum(scanSettings.getQuality()));

            // On models that Globals.isSiriusMfpModel accepts, auto gray and auto black-and-white
            // become full colour, and the change is written back so every later read of
            // scanSettings sees full colour.
            if (!Globals.currentPrinter.isDummy() && Globals.isSiriusMfpModel(Globals.currentPrinter.getName())) {
                if (scanSettings.getColor() == ScanSettings.SCAN_COLOR_SELECTION_AUTO_GRAY ||
                        scanSettings.getColor() == ScanSettings.SCAN_COLOR_SELECTION_AUTO_BW) {
                    scanSettings.setColor(ScanSettings.SCAN_COLOR_SELECTION_FULL);
                }
            }
            m_scanReq.setColorSelection(KMSCN_COLOR_SELECTION.valueToEnum(scanSettings.getColor()));
            m_scanReq.setScanResolution(KMSCN_SCAN_RESOLUTION.valueToEnum(scanSettings.getResolution()));

            m_scanReq.setOriginalOrientation(KMSCN_ORIGINAL_ORIENTATION.valueToEnum(scanSettings.getScanPosition()));

            m_scanReq.setZoom(KMSCN_ZOOM.valueToEnum(scanSettings.getZoom()));

            m_scanReq.setSendingSize(KMSCN_SENDING_SIZE.valueToEnum(scanSettings.getSendSize()));

            m_scanReq.setExposureLevel(getDensity(scanSettings));

            // A duplex value of 0 means simplex; any other value means duplex, with the binding
            // picked from duplex and orientation. Example: duplex 2 with orientation 1 gives TOP,
            // duplex 2 with orientation 0 gives NO_SETUP, and any other duplex value reverses
            // that, so orientation 1 gives NO_SETUP and orientation 0 gives TOP.
            int duplex = scanSettings.getDuplex();

            if (duplex == 0) {
                m_scanReq.setDuplex(KMSCN_DUPLEX_MODE.KMSCN_DUPLEX_MODE_SIMPLEX);
            } else {
                m_scanReq.setDuplex(KMSCN_DUPLEX_MODE.KMSCN_DUPLEX_MODE_DUPLEX);
                boolean flipFlag = false;
                if (scanSettings.getOrientation() == 1)
                    flipFlag = true;

                if (duplex == 2) {
                    if (flipFlag)
                        m_scanReq.setBinding(KMSCN_BINDING.KMSCN_BINDING_TOP);
                    else
                        m_scanReq.setBinding(KMSCN_BINDING.KMSCN_BINDING_NO_SETUP);
                } else {
                    if (flipFlag)
                        m_scanReq.setBinding(KMSCN_BINDING.KMSCN_BINDING_NO_SETUP);
                    else
                        m_scanReq.setBinding(KMSCN_BINDING.KMSCN_BINDING_TOP);
                }
            }

            // JPEG and TIFF give one file per page, while XPS and any other type, which is treated
            // as PDF, give a single file; getFileExtension follows the same mapping.
            if (scanSettings.getFileType() == ScanSettings.SCAN_FILE_TYPE_JPG) {
                m_scanReq.setImageFileFormat(KMSCN_IMAGE_FILE_FORMAT.KMSCN_IMAGE_FILE_FORMAT_JPEG);
                m_scanReq.setFileSeparation(KMSCN_FILE_SEPARATION.KMSCN_FILE_SEPARATION_EACH_PAGE);
                scanFormat = "JPEG";
            } else if (scanSettings.getFileType() == ScanSettings.SCAN_FILE_TYPE_TIFF) {
                m_scanReq.setImageFileFormat(KMSCN_IMAGE_FILE_FORMAT.KMSCN_IMAGE_FILE_FORMAT_TIFF);
                m_scanReq.setFileSeparation(KMSCN_FILE_SEPARATION.KMSCN_FILE_SEPARATION_EACH_PAGE);
                scanFormat = "TIFF";
            } else if (scanSettings.getFileType() == ScanSettings.SCAN_FILE_TYPE_XPS) {
                m_scanReq.setImageFileFormat(KMSCN_IMAGE_FILE_FORMAT.KMSCN_IMAGE_FILE_FORMAT_XPS);
                m_scanReq.setFileSeparation(KMSCN_FILE_SEPARATION.KMSCN_FILE_SEPARATION_OFF);
                scanFormat = "XPS";
            } else {
                m_scanReq.setImageFileFormat(KMSCN_IMAGE_FILE_FORMAT.KMSCN_IMAGE_FILE_FORMAT_PDF);
                m_scanReq.setFileSeparation(KMSCN_FILE_SEPARATION.KMSCN_FILE_SEPARATION_OFF);
                scanFormat = "PDF";
            }

            // A continuous request keeps the same separation choice and turns continuous scanning
            // on; otherwise it is turned off.
            if (m_bContinuousScan) {
                if (scanSettings.getFileType() == ScanSettings.SCAN_FILE_TYPE_JPG ||
                        scanSettings.getFileType() == ScanSettings.SCAN_FILE_TYPE_TIFF) {
                    m_scanReq.setFileSeparation(KMSCN_FILE_SEPARATION.KMSCN_FILE_SEPARATION_EACH_PAGE);
                } else {
                    m_scanReq.setFileSeparation(KMSCN_FILE_SEPARATION.KMSCN_FILE_SEPARATION_OFF);
                }
                m_scanReq.setContinousScan(KMSCN_CONTINUOUS_SCAN.KMSCN_CONTINUOUS_SCAN_ON);
            } else {
                m_scanReq.setContinousScan(KMSCN_CONTINUOUS_SCAN.KMSCN_CONTINUOUS_SCAN_OFF);
            }

            // Marks the shared settings as initialised, so the next round's startScan skips this
            // block; stopScan clears the flag when the job ends.
            scanSettings.setScanInit(true);
        }
        // Start scanning
        int retRetrieve;
        // Defaulting to OK lets a round that skips StartScan go straight to retrieving.
        retStartScan = KMSCN_RESULT.KMSCN_RESULT_OK.value();

        // Example: a first round has init false and calls StartScan; a continue round has init
        // true and mode 1 and calls it again for the next batch; a finish or cancel round has init
        // true with mode 2 or 3 and skips it.
        if ((!m_bScanInit) ||
                (m_bContinuousScan && (m_continuousScanOperationType == 1)))
            retStartScan = KmScn.StartScan(scanHandle, m_scanReq);

        Log.d(TAG, "Scan Result = " + retStartScan);
        boolean isPreview = false;

        if (retStartScan == KMSCN_RESULT.KMSCN_RESULT_OK.value()) {
            File file;

            //Create folder for save scan files

            long timeStamp = System.currentTimeMillis();
            // The timestamp name is used only while Globals.scanFileName is null, so all rounds of
            // one continuous job share the first round's base name until onPostExecute resets it.
            String scanFilename = "doc" + String.valueOf(timeStamp);

            String ext = getFileExtension(scanSettings);

            if (Globals.scanFileName == null) {
                Globals.scanFileName = scanFilename;
            }


            KMSCN_IntPointer startIdx = new KMSCN_IntPointer();

            String folderName = Common.getAlbumName();

            // Files go under DATA_FILES_DIR, then the mypanel string, then the album name; if the
            // folder cannot be created the writes below fail with FileNotFoundException, which is
            // only logged.
            file = new File((Common.DATA_FILES_DIR + File.separator + m_ctx.getResources().getString(R.string.mypanel) + File.separator + folderName));

            if (!file.exists()) {
                boolean isFolderCreated = file.mkdirs();
            }

            // The tracker is created here, on the background thread, so it exists for the success
            // events in onPostExecute.
            if (Globals.bGetAnalytics)
                mTracker = getDefaultTracker();

            // Counts IMAGE_CREATING_NOW replies; each one is followed by a one-second sleep, so
            // the limit of 180 below gives up after about three minutes of waiting.
            int str_image_creating_now = 0;

            boolean pagesLeftFlag = true;
            // Ends when the printer reports ALL_GET_COMPLETE or a cancel clears running, or
            // through the returns for errors, jams, the timeout and continue-scan replies. A reply
            // outside these lists, such as OK with a page, repeats the call at once without delay.
            while (pagesLeftFlag && running) {

                if (!m_bContinuousScan) {
                    // Single scans use Retrieve; for a JPEG or TIFF job each OK reply carries one
                    // page, which GetImage fetches.
                    retRetrieve = KmScn.Retrieve(scanHandle);
                    Log.d(TAG, "<<-- KmScn.Retrieve(): retRetrieve = " + KMSCN_RESULT.valueToEnum(retRetrieve));

                    if ((retRetrieve == KMSCN_RESULT.KMSCN_RESULT_OK.value()) && ((scanSettings.getFileType() == ScanSettings.SCAN_FILE_TYPE_JPG) || (scanSettings.getFileType() == ScanSettings.SCAN_FILE_TYPE_TIFF))) {
                        Log.d(TAG, "-->> KmScn.GetImage()");
                        byte[] scanImage = KmScn.GetImage(scanHandle);

                        String scanFilePath;
                        // Example: base name doc123 with scanFileNum 0 writes doc123.jpg, then
                        // doc123_1.jpg and doc123_2.jpg; the counter lives in Globals, so
                        // numbering continues across continuous-scan rounds.
                        if (Globals.scanFileNum >= 1)
                            scanFilePath = file.getAbsolutePath() + File.separator + Globals.scanFileName + "_" + Globals.scanFileNum + ext;
                        else
                            scanFilePath = file.getAbsolutePath() + File.separator + Globals.scanFileName + ext;

                        File targetScanFile = new File(scanFilePath);

                        // On a write failure the exception is only logged, the path is not added
                        // to the list and the counter does not advance, so the next page reuses
                        // the same name.
                        try {
                            FileOutputStream outStream = new FileOutputStream(targetScanFile);
                            outStream.write(scanImage);
                            outStream.close();
                            // Each saved path goes into the settings' send list, which also gives
                            // the page count set after the loop.
                            scanSettings.getSendFileNames().add(scanFilePath);
                            Globals.scanFileNum++;
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Keeps the shared flag set for the whole continuous round, since dialog
                    // dismissals clear it.
                    Globals.isContinuousScanRunning = m_bContinuousScan;
                    KMSCN_OPERATION_TYPE operationType = KMSCN_OPERATION_TYPE.KMSCN_OPERATION_TYPE_CONTINUE;

                    // The operation type is chosen by the user in the continuous scan dialog
                    if (this.m_continuousScanOperationType == 3) {
                        this.m_bCancel = true;
                        return KMSCN_RESULT.KMSCN_RESULT_JOB_CANCELED_ERROR.value(); //Show from onPostExecute
                    } else {
                        // Mode 2 terminates the continuous job; any other mode, including 0 and 1,
                        // continues it.
                        if (this.m_continuousScanOperationType == 2) {
                            operationType = KMSCN_OPERATION_TYPE.KMSCN_OPERATION_TYPE_TERMINATE;
                        }
                    }

                    Log.d(TAG, "-->> KmScn.Retrieve2()");
                    // Continuous scans use Retrieve2, which carries the continue or terminate
                    // choice to the printer.
                    retRetrieve = KmScn.Retrieve2(scanHandle, operationType);
                    Log.d(TAG, "<<-- KmScn.Retrieve2(): retRetrieve = " + KMSCN_RESULT.valueToEnum(retRetrieve));

                    if ((retRetrieve == KMSCN_RESULT.KMSCN_RESULT_OK.value()) && ((scanSettings.getFileType() == ScanSettings.SCAN_FILE_TYPE_JPG) || (scanSettings.getFileType() == ScanSettings.SCAN_FILE_TYPE_TIFF))) {

                        byte[] scanImage = KmScn.GetImage(scanHandle);

                        String scanFilePath;
                        if (Globals.scanFileNum >= 1)
                            scanFilePath = file.getAbsolutePath() + File.separator + Globals.scanFileName + "_" + Globals.scanFileNum + ext;
                        else
                            scanFilePath = file.getAbsolutePath() + File.separator + Globals.scanFileName + ext;

                        File targetScanFile = new File(scanFilePath);

                        try {
                            FileOutputStream outStream = new FileOutputStream(targetScanFile);
                            outStream.write(scanImage);
                            outStream.close();
                            scanSettings.getSendFileNames().add(scanFilePath);
                            Globals.scanFileNum++;
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // CONTINUE_SCAN ends this round without closing anything: onPostExecute sees
                    // it with m_bContinuousScan set and shows the continue, finish or cancel
                    // prompt instead of calling stopScan.
                    if (retRetrieve == KMSCN_RESULT.KMSCN_RESULT_CONTINUE_SCAN.value()) {
                        return retRetrieve;
                    }

                }
                // ALL_GET_COMPLETE lets the loop end normally, and the code after it saves a PDF
                // or XPS document.
                if (retRetrieve == KMSCN_RESULT.KMSCN_RESULT_ALL_GET_COMPLETE.value()) {
                    pagesLeftFlag = false;
                }
                if (retRetrieve == KMSCN_RESULT.KMSCN_RESULT_IMAGE_CREATING_NOW.value()) {
                    str_image_creating_now++;
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // A jam cancels the job on the printer and returns the jam code; stopScan then
                // closes the session.
                if (retRetrieve == KMSCN_RESULT.KMSCN_RESULT_JAM_OCCURRED_ERROR.value()) {
                    // finish scanning and return
                    KmScn.CancelScan(scanHandle);
                    return retRetrieve;                          // set return value as error
                }

                // Image creation timed out
                if (str_image_creating_now > 180) {
                    // finish scanning and return
                    KmScn.CancelScan(scanHandle);
                    // The timeout is reported with the jam code, so it reaches onPostExecute the
                    // same way as a jam.
                    return KMSCN_RESULT.KMSCN_RESULT_JAM_OCCURRED_ERROR.value(); //Set as jam error
                }

                //Check error...
                if ((retRetrieve == KMSCN_RESULT.KMSCN_RESULT_CONNECTION_ERROR.value()) ||
                        (retRetrieve == KMSCN_RESULT.KMSCN_RESULT_JOB_CANCELED_ERROR.value()) ||
                        (retRetrieve == KMSCN_RESULT.KMSCN_RESULT_JOB_SUSPENDED_ERROR.value()) ||
                        (retRetrieve == KMSCN_RESULT.KMSCN_RESULT_OUT_OF_LOGIN_SESSION_ERROR.value()) ||
                        (retRetrieve == KMSCN_RESULT.KMSCN_RESULT_INTERNAL_ERROR.value()) ||
                        (retRetrieve == KMSCN_RESULT.KMSCN_RESULT_HOST_INTERNAL_ERROR.value()) ||
                        (retRetrieve == KMSCN_RESULT.KMSCN_RESULT_ALLOWED_SCAN_EXCEEDED_ERROR.value()) ||
                        (retRetrieve == KMSCN_RESULT.KMSCN_RESULT_DEEP_SLEEP_NOW.value()) ||
                        (retRetrieve == KMSCN_RESULT.KMSCN_RESULT_HTTP_ERROR_201.value()) ||
                        (retRetrieve == KMSCN_RESULT.KMSCN_RESULT_HTTP_ERROR_401.value()) ||
                        (retRetrieve == KMSCN_RESULT.KMSCN_RESULT_HTTP_ERROR_403.value()) ||
                        (retRetrieve == KMSCN_RESULT.KMSCN_RESULT_HTTP_ERROR_505.value()) ||
                        (retRetrieve == KMSCN_RESULT.KMSCN_RESULT_HTTP_ERROR_505.value()) ||
                        (retRetrieve == KMSCN_RESULT.KMSCN_RESULT_DOMAIN_NAME_ERROR.value()) ||
                        (retRetrieve == KMSCN_RESULT.KMSCN_RESULT_DOMAIN_NAME_ERROR.value()) ||
                        (retRetrieve == KMSCN_RESULT.KMSCN_RESULT_KERBEROS_SKEW_ERROR.value()) ||
                        (retRetrieve == KMSCN_RESULT.KMSCN_RESULT_MEMORY_ALLOC_ERROR.value()) ||
                        (retRetrieve == KMSCN_RESULT.KMSCN_RESULT_INVALID_VALUE_ERROR.value()) ||
                        (retRetrieve == KMSCN_RESULT.KMSCN_RESULT_SESSION_TIMEOUT_ERROR.value())
                        ) {
                    // finish scanning and return
                    return retRetrieve;                         // set return value as error
                }
            } //End while..

            // A loop ended by a cancel returns JOB_CANCELED even if pages were written, so
            // onPostExecute takes the error path and stopScan cancels the printer job because the
            // cancel paths also set m_bCancel.
            if (!running) {
                return KMSCN_RESULT.KMSCN_RESULT_JOB_CANCELED_ERROR.value();
            }

            //Get images
            byte[] scanImage;
            // PDF and XPS arrive as one document after ALL_GET_COMPLETE, so a single GetImage
            // fetches it and the name carries no page suffix.
            if (scanSettings.getFileType() == ScanSettings.SCAN_FILE_TYPE_PDF ||
                    scanSettings.getFileType() == ScanSettings.SCAN_FILE_TYPE_XPS) {

                scanImage = KmScn.GetImage(scanHandle);
                String scanFilePath;

                scanFilePath = file.getAbsolutePath() + File.separator + Globals.scanFileName + ext;

                File targetScanFile = new File(scanFilePath);
                try {
                    FileOutputStream outStream = new FileOutputStream(targetScanFile);
                    outStream.write(scanImage);
                    outStream.close();
                    scanSettings.getSendFileNames().add(scanFilePath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Counts saved files, not scanned sheets: a three-page JPEG job gives 3, while a PDF
            // or XPS job adds one entry for its document.
            scanSettings.setNumPages(scanSettings.getSendFileNames().size());
            isPreview = true;
            scanSettings.setScanDocPreview(isPreview);

            return KMSCN_RESULT.KMSCN_RESULT_OK.value();
        } else {
            isPreview = false;
            scanSettings.setScanDocPreview(isPreview);
        }
        return retStartScan;
    }

    /**
     * Ends the printer side of a job: cancels the job when a cancel was requested, closes the
     * session, releases the handle and resets the shared settings so the next job starts with a
     * fresh Init. onPostExecute calls it for every result except a continue-scan pause.
     */
    private void stopScan() {


        if (m_bCancel) {

            // An NFC host activity is told that the scan is no longer running before the job is
            // cancelled.
            if (m_ctx instanceof KmNfcActivity) {
                ((KmNfcActivity) m_ctx).setRunning(false);
            }

            KmScn.CancelScan(scanHandle);
            scanSettings.setScanDocPreview(false);
        }
        if (m_scanController != null) {
            m_scanController.closeSession(scanHandle);
        }
        KmScn.KMSCNExit(scanHandle);
        // Clearing the init flag and mode makes the next job's startScan open a new session and
        // start a new scan.
        scanSettings.setScanInit(false);
        scanSettings.setContinuousScanMode(0);
    }

    @Override
    protected Integer doInBackground(Void... params) {
        return startScan();
    }

    /**
     * Runs on the UI thread after every round. It always closes the dialog and stops the poller; a
     * CONTINUE_SCAN result in a continuous job keeps the session open and asks what to do next,
     * while any other result ends the job, resets the shared Globals and calls stopScan before
     * reporting success or the error.
     */
    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);

        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                Log.d(TAG, "<<--- Dismiss progress dialog...");
            }
            progressDialog = null;
        }

        if (jobInfoTask != null) {
            // This only clears the poller's loop flag; a displayJobInfo pass already in progress
            // runs to its end.
            jobInfoTask.stopGetJobInfo();
        }

        if (m_bContinuousScan &&
                (result == KMSCN_RESULT.KMSCN_RESULT_CONTINUE_SCAN.value())) {
            showContinuousScanDialog();
        } else {
            // These resets give the next job a new base file name and restart page numbering at
            // zero.
            Globals.scanFileName = null;
            Globals.scanFileNum = 0;
            Globals.isContinuousScanRunning = false;
            running = false;
            stopScan();
            if (result == KMSCN_RESULT.KMSCN_RESULT_OK.value()) {
                // The listener hears only of success, with settings that hold the saved file paths
                // and the page count.
                m_scanTaskListerer.onPostExecute(KMSCN_RESULT.KMSCN_RESULT_OK.value(), scanSettings);

                boolean evernote = false;
                boolean dropbox = false;
                boolean onedrive = false;

                ArrayList<Destination> nameList = scanSettings.getDestinationNameList();

                // Without destinations the analytics below are skipped; the listener has already
                // been told.
                if ((nameList == null) || (nameList.size() == 0)) {
                    return;
                }

                int nDestinationSize = nameList.size();

                Destination destination = null;

                for (int i = 0; i < nDestinationSize; i++) {
                    destination = nameList.get(i);

                    if (destination.getType() == 5) { // Evernote
                        evernote = true;
                    } else if (destination.getType() == 6) { // Dropbox
                        dropbox = true;
                    } else if (destination.getType() == 10) { // OneDrive
                        onedrive = true;
                    }
                }

                // Each cloud service in the destination list sends one Send event when analytics
                // is on and a tracker exists.
                if (evernote == true) {
                    if (Globals.bGetAnalytics && mTracker != null)
                    mTracker.send(new HitBuilders.EventBuilder().setCategory("Send").setAction("Evernote").build());
                }

                if (dropbox == true) {
                    if (Globals.bGetAnalytics && mTracker != null)
                    mTracker.send(new HitBuilders.EventBuilder().setCategory("Send").setAction("Dropbox").build());
                }

                if (onedrive == true) {
                    if (Globals.bGetAnalytics && mTracker != null)
                    mTracker.send(new HitBuilders.EventBuilder().setCategory("Send").setAction("OneDrive").build());
                }

                // Three scan events carry the format, the paper label and the printer name.
                // scanFormat and originalPaper are set only while the request is built, so on a
                // task for a later continuous round both are null.
                if (Globals.bGetAnalytics) {
                    if (mTracker != null){
                    mTracker.send(new HitBuilders.EventBuilder().
                            setCategory("Send").setAction("Scan").setLabel(scanFormat).build());
                    mTracker.send(new HitBuilders.EventBuilder().
                            setCategory("Send").setAction("Scan").setLabel(originalPaper).build());
                    mTracker.send(new HitBuilders.EventBuilder().
                            setCategory("Send").setAction("Scan").setLabel(Globals.currentPrinter.getName()).build());
                    }
                }

            } else {

                // An NFC host activity is told the scan has stopped before the error is shown.
                if (m_ctx instanceof KmNfcActivity) {
                    ((KmNfcActivity) m_ctx).setRunning(false);
                }

                if (m_ctx != null) {
                    // displayScanResult shows the result code, then a general send-error toast
                    // follows.
                    KyoExternalPanel.displayScanResult(result, m_ctx);
                    Toast.makeText(m_ctx, m_ctx.getResources().getString(R.string.file_send_error), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Read by the job-info poller on its own thread to stop its loops once the scan ends.
     */
    boolean isRunning() {
        return running;
    }

    /**
     * Asks how to go on after a continuous batch. Each choice writes a mode into the shared
     * scanSettings and starts a new ScanTask with this task's handle and request, so the next
     * round's startScan continues (1), terminates (2) or cancels (3) the same printer job. Returns
     * at once if the prompt is already showing.
     */
    void showContinuousScanDialog() {
        if ((continuousScanDialog != null) && (continuousScanDialog.isShowing()))
            return;

        AlertDialog.Builder builder = new AlertDialog.Builder(m_ctx);
        builder.setTitle(m_ctx.getResources().getString(R.string.scanning))
                .setPositiveButton(m_ctx.getResources().getString(R.string.continue_scan), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        //Set the flag, which will be used in doInBackground(..) for the operation type
                        dialog.dismiss();
                        // Set again after dismiss, since the dismiss listener below has just
                        // cleared it.
                        Globals.isContinuousScanRunning = true;
                        ScanTask.this.scanSettings.setContinuousScanMode(1);
                        taskCloud = new ScanTask(m_ctx, scanHandle, m_scanReq, m_scanTaskListerer, scanSettings);
                        taskCloud.startScanTask();
                        continuousScanDialog = null;
                    }
                })
                .setNeutralButton(m_ctx.getResources().getString(R.string.finish), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        //Set the flag, which will be used in doInBackground(..) for the operation type
                        dialog.dismiss();
                        Globals.isContinuousScanRunning = true;
                        ScanTask.this.scanSettings.setContinuousScanMode(2);
                        taskCloud = new ScanTask(m_ctx, scanHandle, m_scanReq, m_scanTaskListerer, scanSettings);
                        taskCloud.startScanTask();
                        continuousScanDialog = null;
                    }
                })
                .setNegativeButton(m_ctx.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        //Set the flag, which will be used in doInBackground(..) for the operation type
                        dialog.dismiss();
                        ScanTask.this.scanSettings.setContinuousScanMode(3);
                        // The flag set on this finished task has no effect on the new one; the new
                        // task reads mode 3 in startScan and sets its own m_bCancel there.
                        ScanTask.this.m_bCancel = true;
                        taskCloud = new ScanTask(m_ctx, scanHandle, m_scanReq, m_scanTaskListerer, scanSettings);
                        taskCloud.startScanTask();
                        continuousScanDialog = null;
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        ScanTask.this.scanSettings.setContinuousScanMode(3);
                        ScanTask.this.m_bCancel = true;
                        taskCloud = new ScanTask(m_ctx, scanHandle, m_scanReq, m_scanTaskListerer, scanSettings);
                        // This cancel path starts the new task with execute, so its onPreExecute
                        // runs but no JobInfoTask poller is created for it.
                        taskCloud.execute();
                        continuousScanDialog = null;
                    }
                })
                .create();

        continuousScanDialog = builder.create();

        // The flag is true while the prompt is on screen and cleared when it closes; the continue
        // and finish handlers set it again for the next round.
        continuousScanDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                Globals.isContinuousScanRunning = false;
            }
        });
        continuousScanDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                Globals.isContinuousScanRunning = true;
            }
        });

        continuousScanDialog.show();
    }


    /**
     * Unknown types fall back to .pdf, matching the PDF default chosen in startScan.
     */
    private String getFileExtension(ScanSettings scanSettings) {
        int fileFormat = scanSettings.getFileType();

        if (fileFormat == ScanSettings.SCAN_FILE_TYPE_JPG) {
            return ".jpg";
        } else if (fileFormat == ScanSettings.SCAN_FILE_TYPE_TIFF) {
            return ".tif";
        } else if (fileFormat == ScanSettings.SCAN_FILE_TYPE_XPS) {
            return ".xps";
        }
        return ".pdf";
    }

    /**
     * Maps the stored paper size to the value sent in the request and records its display label.
     * On A4 devices LETTER, STATEMENT, A4, A5, B5 and B6 switch to their _R form; for example A4
     * on an A4 device sends A4_R with the a4r label. A size not listed is returned unchanged and
     * leaves the label as it was.
     */
    private int getOriginalPaper(ScanSettings scanSettings) {
        int originalPaper = scanSettings.getPaperSize();

        if (originalPaper == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER.value()) {
            if (Globals.currentPrinter.isA4Device()) {
                originalPaper = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER_R.value();
                this.originalPaper = m_ctx.getString(R.string.paper_size_letterr);
            } else {
                originalPaper = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER.value();
                this.originalPaper = m_ctx.getString(R.string.paper_size_letter);
            }
        } else if (originalPaper == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER_R.value()) {
            originalPaper = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER_R.value();
            this.originalPaper = m_ctx.getString(R.string.paper_size_letterr);
        } else if (originalPaper == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LEGAL.value()) {
            originalPaper = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LEGAL.value();
            this.originalPaper = m_ctx.getString(R.string.paper_size_legal);
        } else if (originalPaper == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LEDGER.value()) {
            originalPaper = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LEDGER.value();
            this.originalPaper = m_ctx.getString(R.string.paper_size_ledger);
        } else if (originalPaper == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_EXECUTIVE.value()) {
            originalPaper = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_EXECUTIVE.value();
            this.originalPaper = m_ctx.getString(R.string.paper_size_executive);
        } else if (originalPaper == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_STATEMENT.value()) {
            if (Globals.currentPrinter.isA4Device()) {
                originalPaper = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_STATEMENT_R.value();
                this.originalPaper = m_ctx.getString(R.string.paper_size_statementr);
            } else {
                originalPaper = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_STATEMENT.value();
                this.originalPaper = m_ctx.getString(R.string.paper_size_statement);
            }
        } else if (originalPaper == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_STATEMENT_R.value()) {
            originalPaper = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_STATEMENT_R.value();
            this.originalPaper = m_ctx.getString(R.string.paper_size_statementr);
        } else if (originalPaper == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A3.value()) {
            originalPaper = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A3.value();
            this.originalPaper = m_ctx.getString(R.string.paper_size_a3);
        } else if (originalPaper == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4.value()) {
            if (Globals.currentPrinter.isA4Device()) {
                originalPaper = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4_R.value();
                this.originalPaper = m_ctx.getString(R.string.paper_size_a4r);
            } else {
                originalPaper = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4.value();
                this.originalPaper = m_ctx.getString(R.string.paper_size_a4);
            }
        } else if (originalPaper == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4_R.value()) {
            originalPaper = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4_R.value();
            this.originalPaper = m_ctx.getString(R.string.paper_size_a4r);
        } else if (originalPaper == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A5.value()) {
            if (Globals.currentPrinter.isA4Device()) {
                originalPaper = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A5_R.value();
                this.originalPaper = m_ctx.getString(R.string.paper_size_a5r);
            } else {
                originalPaper = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A5.value();
                this.originalPaper = m_ctx.getString(R.string.paper_size_a5);
            }
        }  else if (originalPaper == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A5_R.value()) {
            originalPaper = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A5_R.value();
            this.originalPaper = m_ctx.getString(R.string.paper_size_a5r);
        } else if (originalPaper == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B5.value()) {
            if (Globals.currentPrinter.isA4Device()) {
                originalPaper = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B5_R.value();
                this.originalPaper = m_ctx.getString(R.string.paper_size_b5r);
            } else {
                originalPaper = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B5.value();
                this.originalPaper = m_ctx.getString(R.string.paper_size_b5);
            }
        } else if (originalPaper == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B5_R.value()) {
            originalPaper = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B5_R.value();
            this.originalPaper = m_ctx.getString(R.string.paper_size_b5r);
        }  else if (originalPaper == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B6.value()) {
            if (Globals.currentPrinter.isA4Device()) {
                originalPaper = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B6_R.value();
                this.originalPaper = m_ctx.getString(R.string.paper_size_b6);
            } else {
                originalPaper = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B6.value();
                this.originalPaper = m_ctx.getString(R.string.paper_size_b6);
            }
        } else if (originalPaper == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B6_R.value()) {
            originalPaper = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B6_R.value();
            this.originalPaper = m_ctx.getString(R.string.paper_size_b6);
        } else if (originalPaper == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_FOLIO.value()) {
            originalPaper = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_FOLIO.value();
            this.originalPaper = m_ctx.getString(R.string.paper_size_folio);
        }

        Log.d(TAG, "setOriginalPaper() = " + KMSCN_ORIGINAL_SIZE.valueToEnum(originalPaper));
        return originalPaper;
    }

    /**
     * Maps density levels -4 to 4 onto the matching exposure level; any value outside that range
     * falls back to neutral, so 5 gives NEUTRAL_0.
     */
    private KMSCN_EXPOSURE_LEVEL getDensity(ScanSettings scanSettings) {
        KMSCN_EXPOSURE_LEVEL density = KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_NEUTRAL_0;
        switch (scanSettings.getDensityLevel()) {
            case -4:
                density = KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_NEGATIVE_4;
                break;
            case -3:
                density = KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_NEGATIVE_3;
                break;
            case -2:
                density = KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_NEGATIVE_2;
                break;
            case -1:
                density = KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_NEGATIVE_1;
                break;
            case 0:
                density = KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_NEUTRAL_0;
                break;
            case 1:
                density = KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_POSITIVE_1;
                break;
            case 2:
                density = KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_POSITIVE_2;
                break;
            case 3:
                density = KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_POSITIVE_3;
                break;
            case 4:
                density = KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_POSITIVE_4;
                break;
            default:
                density = KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_NEUTRAL_0;
        }
        return density;
    }

    /**
     * Creates the analytics tracker once per task and caches it in mTracker; the tracker id
     * depends on Globals.bOEM and IP anonymising is turned on.
     */
    synchronized public Tracker getDefaultTracker() {
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(m_ctx);
            if (Globals.bOEM) {
                mTracker = analytics.newTracker("UA-XXXXXXXX-11");
            } else {
                mTracker = analytics.newTracker("UA-XXXXXXXX-10");
            }
            mTracker.setAnonymizeIp(true);
        }
        return mTracker;
    }

    @Override
    protected void onProgressUpdate(JobInformation... values) {
        // The dialog is null after onPostExecute, so updates that arrive late are dropped.
        if (progressDialog != null) {

            updateTitle();

            JobInformation jobinfo = values[0];

            // Each view is looked up and skipped when missing, which is the case in the stock
            // Sending dialog.
            TextView userName = (TextView) progressDialog.findViewById(R.id.userName);
            if (userName != null) {
                userName.setText(jobinfo.getUserName());
            }
            TextView jobName = (TextView) progressDialog.findViewById(R.id.jobName);
            if (jobName != null) {
                jobName.setText(jobinfo.getJobName());
            }
            TextView textJobNo = (TextView) progressDialog.findViewById(R.id.jobNo);
            if (textJobNo != null) {
                // The job id is zero-padded to six digits, so job id 42 shows as 000042.
                textJobNo.setText(String.format("%06d", Integer.parseInt(jobinfo.getJobID())));
            }

            // A page count of 0 leaves the current-page text as it was.
            if (Integer.parseInt(jobinfo.getPages()) != 0) {
                TextView pageCurrent = (TextView) progressDialog.findViewById(R.id.scanPageCurrent);
                if (pageCurrent != null) {
                    pageCurrent.setText(jobinfo.getPages());
                }
            }
        }
    }

    /**
     * Called from the poller's background thread; publishProgress hands the info to this task's
     * onProgressUpdate on the UI thread.
     */
    @Override
    public void onGetJobInfo(JobInformation result) {
        publishProgress(result);
    }

    /**
     * Order matters: executeOnExecutor runs this task's onPreExecute synchronously, which sets
     * running true before the poller is created, so the poller's first isRunning check already
     * sees a running scan.
     */
    public void startScanTask() {

        // Both tasks run on the thread pool so job info is polled while scanning
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        jobInfoTask = new JobInfoTask(this);
        jobInfoTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Receives only successful jobs, from onPostExecute on the UI thread.
     */
    public interface ScanTaskListener {
        void onPostExecute(int result, ScanSettings scanSettings);
    }

    /**
     * Polls the printer's send-job status in a loop on the thread pool until stopGetJobInfo is
     * called, passing the first status entry of each pass to the listener. Each pass opens and
     * closes its own job-management handle.
     */
    class JobInfoTask extends AsyncTask<Void, JobInformation, Void> {

        /**
         * <pre>
         * displayJobInfo variables
         * </pre>
         */
        KMJOBMNG_HANDLE jobMngHandle;
        /**
         * Set in onPreExecute and cleared by stopGetJobInfo from the UI thread.
         */
        boolean getJobInfo;
        JobInfoListener jobinfoListener;

        JobInfoTask(JobInfoListener listener) {
            this.jobinfoListener = listener;
        }

        @Override
        protected void onProgressUpdate(JobInformation... values) {

            super.onProgressUpdate(values);
            this.jobinfoListener.onGetJobInfo(values[0]);
        }

        protected void onPreExecute() {
            super.onPreExecute();
            // Set before the loop starts, so doInBackground runs at least one pass.
            getJobInfo = true;
        }

        @Override
        protected Void doInBackground(Void... params) {

            // Passes run back to back with no delay, each one making several requests to the
            // printer.
            while (getJobInfo) {
                displayJobInfo();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {


            super.onPostExecute(result);

        }

        /**
         * One polling pass: init a handle, query service info and the send-job count, and when at
         * least one job exists and the scan is running, open an enumeration of one entry, wait for
         * its list, read the first entry and report it. The enumeration is destroyed and the
         * handle exited before returning, except when Init returns null.
         */
        private void displayJobInfo() {
            Log.d(TAG, "==> ENTER displayJobInfo()");
            String url = "https://" + Globals.currentPrinter.getIP();
            jobMngHandle = KmJobMng.KMJOBMNG_Init(url);

            // A failed Init skips the pass; the outer loop tries again at once.
            if (jobMngHandle == null) {
                return;
            }

            //Start of service exists check
            KMJOBMNG_GetServiceInfoReq reqGSI = new KMJOBMNG_GetServiceInfoReq();
            KMJOBMNG_GetServiceInfoRes resGSI = new KMJOBMNG_GetServiceInfoRes();

            KmJobMng.KMJOBMNG_GetServiceInfo(jobMngHandle, reqGSI, resGSI);
            Log.d(TAG, "==> displayJobInfo() -- KMJOBMNG_GetServiceInfo()");
            //End of service exists check

            //Get job status
            KMJOBMNG_GetSendJobStatusCountReq reqGetCount = new KMJOBMNG_GetSendJobStatusCountReq();
            KMJOBMNG_GetSendJobStatusCountRes resGetCount = new KMJOBMNG_GetSendJobStatusCountRes();

            KmJobMng.KMJOBMNG_GetSendJobStatusCount(jobMngHandle, reqGetCount, resGetCount);
            Log.d(TAG, "==> displayJobInfo() -- KMJOBMNG_GetSendJobStatusCount()");

            // The count query runs on every pass; the enumeration work below happens only while a
            // job exists and the scan is running.
            if (resGetCount.getCount() > 0 && ScanTask.this.isRunning()) {
                Log.d(TAG, "==> countRes.getCount() = " + resGetCount.getCount());

                KMJOBMNG_CreateSendJobStatusEnumReq reqGetEnum = new KMJOBMNG_CreateSendJobStatusEnumReq();
                KMJOBMNG_CreateSendJobStatusEnumRes resGetEnum = new KMJOBMNG_CreateSendJobStatusEnumRes();

                // Only one entry is requested, since the dialog shows a single job.
                reqGetEnum.setNumber(1);
                KmJobMng.KMJOBMNG_CreateSendJobStatusEnum(jobMngHandle, reqGetEnum, resGetEnum);

                KMJOBMNG_GetSendJobStatusListReq reqGetList = new KMJOBMNG_GetSendJobStatusListReq();
                KMJOBMNG_GetSendJobStatusListRes resGetList = new KMJOBMNG_GetSendJobStatusListRes();

                reqGetList.setEnumeration(resGetEnum.getEnumeration());

                // Repeats the list call until the printer reports ALL_GET_COMPLETE, returns a
                // result ending in _ERROR, or the scan stops; any other result triggers another
                // call at once.
                while (true) {
                    KmJobMng.KMJOBMNG_GetSendJobStatusList(jobMngHandle, reqGetList, resGetList);
                    Log.d(TAG, "==> displayJobInfo() -- Getting send job status list... " + resGetList.getResult());

                    if (resGetList.getResult().endsWith("_ERROR")) {
                        Log.d(TAG, "==> displayJobInfo() -- ERROR getting send job status list... " + resGetList.getResult());
                        break;
                    }

                    if (resGetList.getResult().equals("ALL_GET_COMPLETE") || !ScanTask.this.isRunning())
                        break;
                }
                // Starting at OK only affects the first log line; the first read sets res.
                int res = KmJobMng.KMJOBMNG_RESULT_OK;
                int num = 0;
                KMJOBMNG_SendJobStatusEntry entry = new KMJOBMNG_SendJobStatusEntry();

                do {
                    // Report the first job entry that is retrieved, up to 10 attempts
                    Log.d(TAG, "==> displayJobInfo() -- Getting send job status information... result = " + res);

                    res = KmJobMng.KMJOBMNG_NextSendJobStatusEntry(jobMngHandle, entry);

                    if (res == KmJobMng.KMJOBMNG_RESULT_OK) {
                        JobInformation info = new JobInformation(entry.getCommon()
                                .getUser_name(), entry.getCommon()
                                .getJob_name(), String.valueOf(entry
                                .getCommon().getJob_number()), String
                                .valueOf(entry.getCommon().getPages()));
                        // The entry is reported straight to the listener from this background
                        // thread.
                        jobinfoListener.onGetJobInfo(info);
                        break;
                    }
                    // Counts failed reads; with the loop condition this allows at most 10 reads,
                    // ending earlier when the scan stops.
                    num++;
                } while ((res != KmJobMng.KMJOBMNG_RESULT_OK) && (num < 10) && ScanTask.this.isRunning());
                // Runs on every path through this block, including after a list error.
                destroySendJobStatusEnum(resGetEnum.getEnumeration());
            }

            // Every pass that got a handle ends by exiting it, so no handle is kept between
            // passes.
            KmJobMng.KMJOBMNG_Exit(jobMngHandle);
            Log.d(TAG, "<== EXIT displayJobInfo()");
        }

        /**
         * Uses the current pass's handle, so it must be called before KMJOBMNG_Exit.
         */
        private void destroySendJobStatusEnum(int enumId) {
                KMJOBMNG_DestroySendJobStatusEnumReq req = new KMJOBMNG_DestroySendJobStatusEnumReq();
                KMJOBMNG_DestroySendJobStatusEnumRes res = new KMJOBMNG_DestroySendJobStatusEnumRes();
                req.setEnumeration(enumId);
                KmJobMng.KMJOBMNG_DestroySendJobStatusEnum(jobMngHandle, req, res);
        }

        /**
         * The flag is read at the top of the loop, so the poller stops only after its current
         * pass.
         */
        public void stopGetJobInfo() {
            getJobInfo = false;
        }
    }


}
