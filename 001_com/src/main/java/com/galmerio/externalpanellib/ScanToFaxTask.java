/*
 * Runs one scan-to-fax job on a networked device as an AsyncTask. onPreExecute shows a progress
 * dialog with a cancel button; doInBackground opens a scan session when faxSettings says none is
 * open, copies faxSettings into the start request and polls the device for its next action;
 * onPostExecute reports the result and closes the session. Continuous scanning spans several
 * tasks: when a poll returns SET_NEXT_ORIGINAL or CALL_START_NEXT_SCAN, the task ends with that
 * code and leaves the session open, then shows a dialog whose buttons store mode 1, 2 or 3 in the
 * shared faxSettings and start a fresh task with the same scan handle and request. That fresh task
 * branches on the stored mode. The scan-init flag and continuous mode in faxSettings, together
 * with Globals.currentPrinter and Globals.isContinuousScanRunning, are the state shared between
 * these tasks and the UI, and job details read during polling reach the dialog through
 * publishProgress.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.galmerio.analytics.FirebaseGoogleAnalytics;
import com.galmerio.externalpanel.KyoExternalPanelKM;
import com.galmerio.externalpanellib.fax.transaction.WorkflowOperationImpl;

import jp.co.tellatro.hypasw.devsts.KMDEVSTS_AlertInformationEntriesRes;
import jp.co.tellatro.hypasw.devsts.KMDEVSTS_HANDLE;
import jp.co.tellatro.hypasw.devsts.KmDevSts;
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
import jp.co.tellatro.hypasw.loginf.KMLOGINF_HANDLE;
import jp.co.tellatro.hypasw.loginf.KMLOGINF_SendJobLogEntry;
import jp.co.tellatro.hypasw.loginf.KmLogInf;
import jp.co.tellatro.hypasw.scan.KMSCN_BINDING;
import jp.co.tellatro.hypasw.scan.KMSCN_COLOR_SELECTION;
import jp.co.tellatro.hypasw.scan.KMSCN_CONTINUOUS_SCAN;
import jp.co.tellatro.hypasw.scan.KMSCN_DUPLEX_MODE;
import jp.co.tellatro.hypasw.scan.KMSCN_EXPOSURE_LEVEL;
import jp.co.tellatro.hypasw.scan.KMSCN_GetNextScanToSendCapabilityRes;
import jp.co.tellatro.hypasw.scan.KMSCN_GetScanToSendCapabilityRes;
import jp.co.tellatro.hypasw.scan.KMSCN_HANDLE;
import jp.co.tellatro.hypasw.scan.KMSCN_JobChildElementEntry;
import jp.co.tellatro.hypasw.scan.KMSCN_JobChildElementFaxEntry;
import jp.co.tellatro.hypasw.scan.KMSCN_JobChildElementFaxEntryArray;
import jp.co.tellatro.hypasw.scan.KMSCN_NextScanConfigEntry;
import jp.co.tellatro.hypasw.scan.KMSCN_ON_OFF;
import jp.co.tellatro.hypasw.scan.KMSCN_ORIGINAL_IMAGE;
import jp.co.tellatro.hypasw.scan.KMSCN_ORIGINAL_ORIENTATION;
import jp.co.tellatro.hypasw.scan.KMSCN_ORIGINAL_SIZE;
import jp.co.tellatro.hypasw.scan.KMSCN_RESULT;
import jp.co.tellatro.hypasw.scan.KMSCN_SCAN_RESOLUTION;
import jp.co.tellatro.hypasw.scan.KMSCN_SCAN_RESOLUTION_Array;
import jp.co.tellatro.hypasw.scan.KMSCN_SCAN_RESOLUTION_Pointer;
import jp.co.tellatro.hypasw.scan.KMSCN_SendJobSettingEntry;
import jp.co.tellatro.hypasw.scan.KMSCN_StartNextScanToSendReq;
import jp.co.tellatro.hypasw.scan.KMSCN_StartScanToSendReq;
import jp.co.tellatro.hypasw.scan.KMSCN_ZOOM;
import jp.co.tellatro.hypasw.scan.KmScn;

/**
 * The Integer result is a KMSCN_RESULT code value, produced by startScanToFax on the worker thread
 * and interpreted by onPostExecute on the UI thread.
 */
public class ScanToFaxTask extends AsyncTask<Void, Void, Integer> {

    protected static final String TAG = "ScanToFAXTask";

    /**
     * Must be a FaxMainFragmentActivity, because onPreExecute casts it unconditionally; it is also
     * the owner of every dialog, toast and started activity.
     */
    private Context m_ctx;

    /**
     * Continuation tasks receive this handle from the task that showed the continuous-scan dialog.
     * The first task replaces it through KmScn.Init, and stopScanToFax cancels, closes and exits
     * it at the end of the chain.
     */
    private KMSCN_HANDLE scanHandle;
    /**
     * Reassigned on every displayJobInfo call and read again by destroySendJobStatusEnum, so the
     * destroy call has to run while the handle from the same displayJobInfo pass is still current.
     */
    private KMJOBMNG_HANDLE jobMngHandle;

    /**
     * The first task builds this start request and fills it with device defaults and destinations.
     * Later tasks in a continuous chain get the same object, so continueContinuousScan can copy
     * its scan settings into the next-scan request.
     */
    private KMSCN_StartScanToSendReq m_scanToFaxReq;
    /**
     * Non-null only while the continuous-scan prompt exists; each button handler sets it back to
     * null after starting the follow-on task.
     */
    private AlertDialog continuousScanDialog;
    private ProgressDialog progressDialog;

    /**
     * Last alert status identifier read by getAlertInfo during PREPARING_NOW polling.
     * displayJobInfo treats a value ending in "21" or "22" as a suspended job.
     */
    String m_status_identifier = null;
    /**
     * Switches onProgressUpdate between the suspended layout (message only) and the full layout
     * showing user, job name, job number and pages.
     */
    boolean m_bIsJobSuspended = false;
    ScanController m_scanController = null;
    private KMSCN_SendJobSettingEntry sendJob;
    private KMSCN_JobChildElementEntry sendjobEntry;
    /**
     * When true, error and success paths in onPostExecute and the cancel button return to the home
     * activity instead of staying on the fax screen.
     */
    private boolean m_bRunFromWorkflow = false;
    /**
     * This class never changes it from false, so initJobMng and exitJobMng always receive false
     * from here.
     */
    private boolean m_bJobInit = false;
    /**
     * True from onPreExecute until the cancel button or the non-continuous path of onPostExecute
     * clears it. Both poll loops and displayJobInfo check it, so a cancel stops them at their next
     * check.
     */
    private boolean running = false;
    /**
     * Set by the cancel button, the continuous dialog's cancel paths, or cancelContinuousScan. It
     * makes stopScanToFax call CancelScan and makes onPostExecute skip every result message.
     */
    private boolean m_bCancel = false;
    /**
     * Copied from faxSettings at the start of doInBackground. Only when it is true does
     * onPostExecute treat a next-original result as a reason to prompt rather than to finish.
     */
    private boolean m_bContinuousScan = false;
    /**
     * Copied from faxSettings.isScanInit(). When it is false, startScanToFax creates the handle,
     * opens the session and builds the request itself.
     */
    private boolean m_bScanInit = false;

    /**
     * Shared by every task in a continuous chain. Besides the user's scan options, it carries the
     * scan-init flag and the continuous mode from one task to the next.
     */
    ScanSettings faxSettings;
    /**
     * Follow-on task started from the continuous-scan dialog; it gets the same handle, request,
     * settings and listener as this one.
     */
    private ScanToFaxTask task;
    private String  m_jobName;
    private String  m_userName;
    /**
     * Starts as "0" because onProgressUpdate and getFaxJobStatus parse it with Integer.parseInt.
     * It keeps that value until displayJobInfo reads a job entry.
     */
    private String  m_jobID = "0";
    /**
     * Assigned in displayJobInfo just before publishProgress, so it is set by the time
     * onProgressUpdate parses it.
     */
    private String  m_pages;
    /**
     * Copied from faxSettings.getContinuousScanMode(). In startScanToFax, 1 continues, 2 ends and
     * 3 cancels a continuous scan; any other value starts a new scan.
     */
    private int m_continuousScanOperationType = 0;
    /**
     * Created on the worker thread once a scan starts with analytics enabled. onPostExecute sends
     * its success event only when this is non-null.
     */
    private Tracker mTracker = null;
    /**
     * Built in onPostExecute from the confirm_workflow layout; its checked state is written back
     * to faxSettings on each click.
     */
    private CheckBox m_bConfirmCheck;
    /**
     * Assigned in onPreExecute by casting m_ctx. onPostExecute and the cancel button use it to
     * reset the destination list and the voice-command controller.
     */
    public FaxMainFragmentActivity mFaxMainFragmentActivity;

    /**
     * When non-null, voice commands are neither paused nor resumed by this task, and a successful
     * workflow run calls onScanToFaxFinish on it.
     */
    private WorkflowOperationImpl mWorkflowOperationListener;

    /**
     * Static so that the next task's onPreExecute can close a save-as-workflow prompt created by
     * an earlier task.
     */
    private static AlertDialog confirmWorkflowDialog;

    /**
     * The request is stored only together with a non-null handle, so with a null handle both stay
     * null. startScanToFax then has to create them, which it does only when
     * faxSettings.isScanInit() is false.
     */
    public ScanToFaxTask(Context ctx, KMSCN_HANDLE scanHandle, KMSCN_StartScanToSendReq scanToFaxReq, boolean runFromWorkflow,
                         ScanSettings workflowSettings){
        m_ctx = ctx;
        // Each task builds its own ScanController; session open and close, and job-management init
        // and exit, go through it.
        m_scanController = new ScanController(m_ctx);
        if (scanHandle != null) {
            this.scanHandle = scanHandle;

            m_scanToFaxReq = scanToFaxReq;
        }
        m_bRunFromWorkflow = runFromWorkflow;
        this.faxSettings = workflowSettings;
    }

    /**
     * Same as above, but with a workflow listener. Tasks started from the continuous-scan dialog
     * pass on the listener of the task that showed it.
     */
    public ScanToFaxTask(Context ctx, KMSCN_HANDLE scanHandle, KMSCN_StartScanToSendReq scanToFaxReq, boolean runFromWorkflow,
                         ScanSettings workflowSettings, WorkflowOperationImpl listener){
        // Each task builds its own ScanController, exactly as the other constructor does.
        m_ctx = ctx;
        m_scanController = new ScanController(m_ctx);
        if (scanHandle != null) {
            this.scanHandle = scanHandle;

            m_scanToFaxReq = scanToFaxReq;
        }
        m_bRunFromWorkflow = runFromWorkflow;
        this.faxSettings = workflowSettings;

        mWorkflowOperationListener = listener;
    }

    /**
     * Returns false without starting anything when Wi-Fi is unavailable or the current printer is
     * a dummy. True means only that the task was queued, not that the fax was sent.
     * Globals.currentPrinter is dereferenced here, so it must be set before the call.
     */
    public static boolean perform(Context context, KMSCN_HANDLE scanHandle,
                                  KMSCN_StartScanToSendReq scanToFaxReq, boolean runFromWorkflow, ScanSettings
                                          workflowSettings){
        boolean bAction = true;

        // do not run if not on wifi or if the printer is a dummy printer
        if (!Common.mWifiAvailable || Globals.currentPrinter.isDummy()){
            bAction = false;
        }else{
            new ScanToFaxTask(context, scanHandle, scanToFaxReq, runFromWorkflow, workflowSettings).execute();
        }

        return bAction;
    }

    /**
     * Same gate as the other overload; the listener travels with the task and is passed on to any
     * continuation task.
     */
    public static boolean perform(Context context, KMSCN_HANDLE scanHandle,
                                  KMSCN_StartScanToSendReq scanToFaxReq, boolean runFromWorkflow, ScanSettings
                                          workflowSettings, WorkflowOperationImpl listener){
        boolean bAction = true;

        // do not run if not on wifi or if the printer is a dummy printer
        if (!Common.mWifiAvailable || Globals.currentPrinter.isDummy()){
            bAction = false;
        }else{
            new ScanToFaxTask(context, scanHandle, scanToFaxReq, runFromWorkflow, workflowSettings, listener).execute();
        }

        return bAction;
    }

    @Override
    protected void onPreExecute() {
        Log.d(TAG, "onPreExecute() - ScanToSendTask" );
        super.onPreExecute();
        progressDialog = new ProgressDialog(m_ctx);
        progressDialog.setMessage(m_ctx.getResources().getString(R.string.scanning));
        // Back cannot dismiss the dialog; only the cancel button stops the job, and onPostExecute
        // removes the dialog.
        progressDialog.setCancelable(false);
        // handle the search button
        progressDialog.setOnKeyListener(KyoExternalPanel.ignoreSearchKeyListener);
        // onPostExecute dismisses this dialog, so the shared continuous-running flag is cleared at
        // the end of every task; the continuous-scan dialog's show listener sets it again.
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
                Log.e(TAG, "Dismissed");
                Globals.isContinuousScanRunning = false;
            }
        });
        Log.d(TAG, "--->> Show progress dialog...");
        // The custom layout set next supplies the views that updateTitle, the cancel button lookup
        // and onProgressUpdate find by id, so both layouts must define the same ids.
        progressDialog.show();

        // pick the dialog layout for the device type
        if (Globals.nType == 2) {
            progressDialog.setContentView(R.layout.copy_progress_info_ta);
        } else {
           progressDialog.setContentView(R.layout.copy_progress_info);
        }
        // updateTitle needs the content view set above and the dialog to be non-null.
        updateTitle();
        final AppCompatButton cancelButton = (AppCompatButton) progressDialog.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(cancelListener);
        // Set before doInBackground starts, because the poll loops in startScanToFax run only
        // while this is true.
        running = true;

        // Throws ClassCastException when the context is not a FaxMainFragmentActivity.
        mFaxMainFragmentActivity = (FaxMainFragmentActivity)m_ctx;
        // Paired with the resume in onPostExecute, which uses the same condition, so voice
        // commands are paused only for runs without a workflow listener.
        if (mWorkflowOperationListener == null) {
            mFaxMainFragmentActivity.voiceCommandServiceController.pauseVoiceCommand();
        }

        // close the Workflow confirm dialog
        if(confirmWorkflowDialog != null) {

            if(confirmWorkflowDialog.isShowing()) {
                confirmWorkflowDialog.dismiss();
            }
            confirmWorkflowDialog = null;
        }

    }

    @Override
    protected Integer doInBackground(Void... params) {
        // Runs on the worker thread; every device call, the polling and the sleeps happen inside
        // startScanToFax.
        return startScanToFax();
    }

    @Override
    protected void onProgressUpdate(Void... values)
    {
        // Called on the UI thread after displayJobInfo calls publishProgress. The fields it reads
        // were written on the worker thread just before that call.
        if(progressDialog!=null ){
            updateTitle();
            // update the progress information
            TextView userNameLabel = progressDialog.findViewById(R.id.userNameLabel);
            TextView userName = progressDialog.findViewById(R.id.userName);
            TextView jobNameLabel = progressDialog.findViewById(R.id.jobNameLabel);
            TextView jobName = progressDialog.findViewById(R.id.jobName);
            TextView jobNoLabel = progressDialog.findViewById(R.id.jobNoLabel);
            TextView jobNo = progressDialog.findViewById(R.id.jobNo);
            TextView pageLabel = progressDialog.findViewById(R.id.scanPageLabel);
            TextView pages = progressDialog.findViewById(R.id.scanPageCurrent);

            // In the suspended case jobName holds the localized suspended message, so it is
            // left-aligned and the labels around it are hidden.
            if (m_bIsJobSuspended) {
                // do not show the user name and job name
                userNameLabel.setVisibility(View.GONE);
                userName.setVisibility(View.GONE);
                jobNameLabel.setVisibility(View.GONE);

                // show the job name instead of the message
                jobName.setText(m_jobName);
                jobName.setGravity(Gravity.LEFT);
                // do not show the job no
                jobNoLabel.setVisibility(View.INVISIBLE);
                jobNo.setVisibility(View.INVISIBLE);

                // do not show the page information
                pageLabel.setVisibility(View.GONE);
                pages.setVisibility(View.GONE);
            } else {
                // show the user name and job name
                userNameLabel.setVisibility(View.VISIBLE);
                userName.setVisibility(View.VISIBLE);
                userName.setText(m_userName);
                jobNameLabel.setVisibility(View.VISIBLE);
                jobName.setVisibility(View.VISIBLE);
                jobName.setText(m_jobName);
                jobName.setGravity(Gravity.END);

                // show the job no
                jobNoLabel.setVisibility(View.VISIBLE);
                jobNo.setVisibility(View.VISIBLE);
                // Pads the job number to six digits; for example m_jobID "42" becomes "000042". A
                // non-numeric value would throw NumberFormatException.
                String jobNumber = String.format("%06d", Integer.parseInt(m_jobID));
                jobNo.setText(jobNumber);

                // show the page information
                if (Integer.parseInt(m_pages) != 0) {
                    pageLabel.setVisibility(View.VISIBLE);
                    pages.setVisibility(View.VISIBLE);
                    pages.setText(m_pages);
                }
            }
        }
    }

    @Override
    protected void onPostExecute(Integer result)
    {
        Log.d(TAG, "onPostExecute() - ScanToFAXTask");
        super.onPostExecute(result);

        // Dismissing the dialog also fires its dismiss listener, which clears
        // Globals.isContinuousScanRunning.
        if(progressDialog!=null )
        {
            if(progressDialog.isShowing())
            {
                progressDialog.dismiss();
            }
            progressDialog=null;
        }

        Log.d(TAG, "onPostExecute() result : " + KMSCN_RESULT.valueToEnum(result).toString());

        // In continuous mode a next-original result skips stopScanToFax entirely, so the session
        // and scanHandle stay open for the task started from the dialog.
        if(m_bContinuousScan==true && ((result == KMSCN_RESULT.KMSCN_RESULT_SET_NEXT_ORIGINAL.value()) || (result == KMSCN_RESULT.KMSCN_RESULT_CALL_START_NEXT_SCAN.value()))){
            // result is either CALL_START_NEXT_SCAN or SET_NEXT_ORIGINAL
            if (continuousScanDialog == null || !continuousScanDialog.isShowing()) {
                showContinuousScanDialog();
            }
        }else{
            Log.d(TAG, "#onPostExecute - not continuous scan");
            // resume voice commands
            if (mWorkflowOperationListener == null) {
                mFaxMainFragmentActivity.voiceCommandServiceController.resumeVoiceCommand();
            }
            if (m_ctx instanceof FaxMainFragmentActivity) {
                ((FaxMainFragmentActivity)m_ctx).setRunning(false);
            }
            // clean up
            running = false;
            // Cancels the scan if m_bCancel is set, closes the session, exits the handle and
            // resets the scan-init flag and continuous mode. The next perform therefore starts
            // with a fresh init.
            stopScanToFax();
            // On cancellation no result toast or dialog is shown; the cancel button has already
            // shown its own toast and cleared the destinations.
            if (m_bCancel == false) {
                // A non-OK scan result is shown through displayScanResult. The destination list is
                // also cleared so the next fax starts without recipients.
                if (result != KMSCN_RESULT.KMSCN_RESULT_OK.value()) {
                    KyoExternalPanel.displayScanResult(result, m_ctx);

                    // clear the destination list
                    Globals.currentPrinter.getFaxSettings().getDestinationNameList().clear();
                    mFaxMainFragmentActivity.resetFaxListDestination();

                    if (m_bRunFromWorkflow) {
                        switchToHomeScreen();
                    }

                    Toast.makeText(m_ctx, m_ctx.getResources().getString(R.string.file_send_error),
                            Toast.LENGTH_SHORT).show();
                } else {
                    // Even when the scan side reports OK, the job log is checked by job number,
                    // and only a job result of 0 counts as sent.
                    int status = getFaxJobStatus();
                    if (status != this.KMLOGINF_JOB_RESULT_OK) {
                        // clear the destination list
                        Globals.currentPrinter.getFaxSettings().getDestinationNameList().clear();
                        mFaxMainFragmentActivity.resetFaxListDestination();

                        if (m_bRunFromWorkflow) {
                            switchToHomeScreen();
                        }

                        Toast.makeText(m_ctx, m_ctx.getResources().getString(R.string.file_send_error),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(m_ctx, m_ctx.getResources().getString(R.string.file_send_ok),
                                Toast.LENGTH_SHORT).show();

                        // Both the tracker hit and the event helper need the tracker that
                        // startScanToFax created on the worker thread.
                        if (Globals.bGetAnalytics && mTracker != null) {
                            // Build and send an Event.
                            mTracker.send(new HitBuilders.EventBuilder()
                                    .setCategory("FAX")
                                    .setAction("Send")
                                    .setLabel(Globals.currentPrinter.getName())
                                    .build());

                            FirebaseGoogleAnalytics.sendFaxEvent((Activity)m_ctx);
                        }
                        // become workflow or exit?
                        if (m_bRunFromWorkflow == false) {
                            LayoutInflater inflater = ((Activity) m_ctx).getLayoutInflater();
                            LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.confirm_workflow, null);

                            m_bConfirmCheck = (CheckBox) linearLayout.findViewById(R.id.checkbox_AddWorkflow);
                            m_bConfirmCheck.setOnClickListener((v) -> {
                                faxSettings.setAddWorkflowAskAgain(((CheckBox) v).isChecked());
                            });

                            // The checkbox starts from the stored flag. When it is checked the
                            // method returns before building the dialog, so neither
                            // setRunning(true) nor the destination clearing in the button handlers
                            // runs.
                            m_bConfirmCheck.setChecked(faxSettings.isWorkflowAskAgain());
                            // don't show the dialog if the flag is set
                            if (m_bConfirmCheck.isChecked())
                                return;

                            // Marks the activity busy while the prompt is up; the Yes, No and
                            // cancel handlers each set it back to false.
                            if (m_ctx instanceof FaxMainFragmentActivity) {
                                ((FaxMainFragmentActivity)m_ctx).setRunning(true);
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(m_ctx);
                            builder.setView(linearLayout)
                                    .setPositiveButton(m_ctx.getResources().getString(R.string.yes), (dialog, id) -> {
                                        // The current faxSettings are passed as the "workflow"
                                        // extra with the fax workflow type. Destinations are not
                                        // cleared on this path because they are part of the saved
                                        // settings.
                                        Intent intent = new Intent(m_ctx, WorkflowSaveTypeFragmentActivity.class);
                                        intent.putExtra("WORKFLOW_TYPE", Workflow.WORKFLOW_TYPE_FAX);
                                        intent.putExtra("workflow", faxSettings);
                                        ((AppCompatActivity) m_ctx).startActivityIfNeeded(intent, 8);
                                        if (m_ctx instanceof FaxMainFragmentActivity) {
                                            ((FaxMainFragmentActivity)m_ctx).setRunning(false);
                                        }
                                    })
                                    .setNegativeButton(m_ctx.getResources().getString(R.string.no), (dialog, id) -> {
                                        // Declining clears the chosen destinations and refreshes
                                        // the fax destination list in the activity.
                                        Globals.currentPrinter.getFaxSettings().getDestinationNameList().clear();
                                        if (m_ctx instanceof FaxMainFragmentActivity) {
                                            ((FaxMainFragmentActivity)m_ctx).setRunning(false);
                                            mFaxMainFragmentActivity.resetFaxListDestination();
                                        }
                                    })
                                    .setOnCancelListener((dialog) -> {
                                        Globals.currentPrinter.getFaxSettings().getDestinationNameList().clear();
                                        if (m_ctx instanceof FaxMainFragmentActivity) {
                                            ((FaxMainFragmentActivity)m_ctx).setRunning(false);
                                            mFaxMainFragmentActivity.resetFaxListDestination();
                                        }
                                    });
                            // Kept in the static field so the next task's onPreExecute can close
                            // it.
                            confirmWorkflowDialog = builder.create();
                            confirmWorkflowDialog.show();
                        } else {
                            // exit the workflow
                            if (mWorkflowOperationListener != null)
                                mWorkflowOperationListener.onScanToFaxFinish();

                            switchToHomeScreen();

                            Toast.makeText(m_ctx, m_ctx.getResources().getString(R.string.file_send_ok),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts the home activity from the current context with no intent flags.
     */
    private void switchToHomeScreen() {
        Intent intent = new Intent( m_ctx, KyoExternalPanelKM.class );
        m_ctx.startActivity(intent);
    }

    /**
     * Runs on the worker thread in a fixed order: validate, optionally initialise the session and
     * request, dispatch on the continuous mode, apply settings, start the job, then poll. Every
     * return value is a KMSCN_RESULT code.
     */
    private int startScanToFax() {
        // check if we have a printer
        if (Globals.currentPrinter == null) {
            Log.d(TAG, "Error - no printer selected!");
            return KMSCN_RESULT.KMSCN_RESULT_CONNECTION_ERROR.value();
        }
        Log.d(TAG, "#startScanToFax: " + Globals.currentPrinter.getIP());

        // check if the printer is the dummy printer
        if(Globals.currentPrinter.isDummy()){
            Log.d(TAG, "Error - no printer selected!");
            return KMSCN_RESULT.KMSCN_RESULT_CONNECTION_ERROR.value();
        }

        // check if the scan objects are valid
        if (faxSettings == null || m_scanController == null) {
            Log.e(TAG, "Error - unexpected NULL params: faxSettings = " + faxSettings + " m_scanController = " +
                    m_scanController);
            return KMSCN_RESULT.KMSCN_RESULT_CONNECTION_ERROR.value();
        }

        // init the run-time flags
        m_bContinuousScan = faxSettings.isContinuousScan();
        m_continuousScanOperationType = faxSettings.getContinuousScanMode();
        // Written from the worker thread; the progress and continuous dialogs' listeners also
        // write this flag on the UI thread.
        Globals.isContinuousScanRunning = m_bContinuousScan;
        m_bScanInit = faxSettings.isScanInit();

        // if we need to init the object
        if (m_bScanInit == false) {
            // get scan handle
            String PanelURL = "https://" + Globals.currentPrinter.getIP();
            // The scan library works against the printer's HTTPS address built from its IP.
            scanHandle = KmScn.Init(PanelURL);

            // When Init returns null only a log line is written, and control falls through to the
            // mode dispatch with a null scanHandle and the request passed to the constructor.
            if (scanHandle != null) {
                //Open Session
                int retOpenSession = m_scanController.openSession(scanHandle);
                Log.d(TAG, "Scan retOpenSession = "
                        + KMSCN_RESULT.valueToEnum(retOpenSession).toString());
                // A failed session open is returned as is; onPostExecute then shows that code and
                // closes the session.
                if (retOpenSession != KMSCN_RESULT.KMSCN_RESULT_OK.value())
                    return retOpenSession;

                m_scanToFaxReq = new KMSCN_StartScanToSendReq();
                // The request is initialised before the default configuration fills it, and before
                // setDestinations and setFaxSettings write into it.
                KmScn.KMSCNInitStartScanToSendReq(scanHandle, m_scanToFaxReq);

                // get the scan capabilities
                KMSCN_GetScanToSendCapabilityRes res = new KMSCN_GetScanToSendCapabilityRes();
                KmScn.KMSCNGetScanToSendCapability(scanHandle, res);

                // set the initial scan params
                int retCap = KmScn.KMSCNGetScanToSendDefaultConf(scanHandle, m_scanToFaxReq);
                Log.d(TAG, "res: " + retCap);

                // set the FAX destinations
                setDestinations();

                // set the flag that we've initialized the scan
                faxSettings.setScanInit(true);
            } else {
                Log.d(TAG, "KMSCN Null Handler");
            }
        }

        try {
            // Mode dispatch: 2 finishes the continuous job, 1 scans the next original, 3 cancels;
            // mode 0 or any other value falls through to a new scan.
            if (m_bContinuousScan == true && m_continuousScanOperationType == 2) {
                return endContinuousScan();
            }

            if (m_bContinuousScan == true && m_continuousScanOperationType == 1) {
                return continueContinuousScan();
            }

            if (m_bContinuousScan == true && m_continuousScanOperationType == 3) {
                return cancelContinuousScan();
            }

            // set the FAX params
            setFaxSettings();

            // If the cancel button was pressed before this point, OK is returned without starting;
            // onPostExecute then sees m_bCancel and shows nothing.
            if (isRunning() == false) {
                return KMSCN_RESULT.KMSCN_RESULT_OK.value();
            }

            // init the job
            Log.d(TAG, "KMSCNStartScanToSend() execute");


            // finally execute it
            int result = KmScn.KMSCNStartScanToSend(scanHandle, m_scanToFaxReq);


            // check if we got an error
            if (KMSCN_RESULT.valueToEnum(result).equals(KMSCN_RESULT.KMSCN_RESULT_OK)) {
                Log.d(TAG, "KMSCNStartScanToSend() succeed : "
                        + KMSCN_RESULT.KMSCN_RESULT_OK.toString());

                // get google analytics
                if (Globals.bGetAnalytics)
                    mTracker = getDefaultTracker();

                // Each pass refreshes the job information in the dialog, then asks the device what
                // to do next. A cancel stops the loop at its next check, and the method then
                // returns OK.
                while (isRunning() == true) {
                    // show the job info
                    displayJobInfo(Globals.currentPrinter);

                    result = KmScn.KMSCNGetNextActionScanToSend(scanHandle);

                    // While the device is preparing, alert information is read so that
                    // displayJobInfo can detect a suspended job, then the loop waits one second
                    // before polling again.
                    if (KMSCN_RESULT.valueToEnum(result).equals(KMSCN_RESULT.KMSCN_RESULT_PREPARING_NOW)) {
                        Log.d(TAG, "KMSCNGetNextActionScanToSend() PREPARING_NOW : "
                                + KMSCN_RESULT.valueToEnum(result).toString());

                        getAlertInfo();
                        // just wait for 1 sec
                        Thread.sleep(1000);
                    } else if (KMSCN_RESULT.valueToEnum(result).equals(KMSCN_RESULT.KMSCN_RESULT_CALL_CLOSE_SESSION)) {
                        Log.d(TAG, "KMSCNGetNextActionScanToSend() CALL_CLOSE_SESSION : "
                                + KMSCN_RESULT.valueToEnum(result).toString());
                        break;
                    } else if (KMSCN_RESULT.valueToEnum(result) == KMSCN_RESULT.KMSCN_RESULT_SET_NEXT_ORIGINAL
                            || KMSCN_RESULT.valueToEnum(result) == KMSCN_RESULT.KMSCN_RESULT_CALL_START_NEXT_SCAN) {
                        // continuous scanning
                        if (KMSCN_RESULT.valueToEnum(result) == KMSCN_RESULT.KMSCN_RESULT_SET_NEXT_ORIGINAL)
                            Log.d(TAG, "KMSCNGetNextActionScanToSend() KMSCN_RESULT_SET_NEXT_ORIGINAL : "
                                    + KMSCN_RESULT.valueToEnum(result).toString());
                        else if (KMSCN_RESULT.valueToEnum(result) == KMSCN_RESULT.KMSCN_RESULT_CALL_START_NEXT_SCAN)
                            Log.d(TAG, "KMSCNGetNextActionScanToSend() KMSCN_RESULT_CALL_START_NEXT_SCAN : "
                                    + KMSCN_RESULT.valueToEnum(result).toString());

                        // get the NextScanCapabilities
                        KMSCN_GetNextScanToSendCapabilityRes nextRes = new KMSCN_GetNextScanToSendCapabilityRes();
                        KmScn.KMSCNGetNextScanToSendCapability(scanHandle, nextRes);
                        return result;
                    } else {
                        Log.d(TAG, "KMSCNGetNextActionScanToSend() failed : "
                                + KMSCN_RESULT.valueToEnum(result).toString());
                        return result;
                    }
                }

                return KMSCN_RESULT.KMSCN_RESULT_OK.value();
            } else {
                Log.d(TAG, "KMSCNStartScanToSend() failed : "
                        + KMSCN_RESULT.valueToEnum(result).toString());
            }
            return result;
        } catch (Exception e) {
            Log.d(TAG, "startScanToSend() exception has occurred");
            e.printStackTrace();
        }
        return KMSCN_RESULT.KMSCN_RESULT_CONNECTION_ERROR.value();
    }

    /**
     * Builds a log text listing the resolutions in a capability response. With two resolutions the
     * text is "\nScan Resolution" followed by "\n\t" and each item in turn; when the pointer is
     * null or the count is 0, only the heading is logged.
     */
    private void getCapabilities(KMSCN_GetScanToSendCapabilityRes res) {
        String allPossibleRes = "\nScan Resolution";

        if ((res.getScanCapability().getScanResolution() != null) &&
           (res.getScanCapability().getNumScanResolution() > 0)) {
           // Wraps the native pointer so items can be read by index up to getNumScanResolution().
           KMSCN_SCAN_RESOLUTION_Array scanResArray = KMSCN_SCAN_RESOLUTION_Array.frompointer(res.getScanCapability().getScanResolution());

          for (int i = 0; i < res.getScanCapability().getNumScanResolution(); i++) {
                allPossibleRes += "\n\t" + scanResArray.getitem(i).toString();
        }
        }

        Log.d(TAG, "ScanRes Capability: " + allPossibleRes);
    }

    /**
     * Runs on the UI thread from onPostExecute. The scan is cancelled first when requested, then
     * the session is closed, then the handle is released.
     */
    private void stopScanToFax(){
        Log.d(TAG, "stopScanToFax() - ScanToFaxTask");
        if (m_bCancel == true)
            KmScn.CancelScan(scanHandle);

        if (m_scanController != null) {
            m_scanController.closeSession(scanHandle);
        }
        KmScn.KMSCNExit(scanHandle);

        // A later perform must open a new session, because the handle has just been released.
        faxSettings.setScanInit(false);

        // reset the continuous scan settings
        resetContinuousScanSettings();
    }

    /**
     * Mode 0 makes the next startScanToFax dispatch start a new scan.
     */
    private void resetContinuousScanSettings() {
        faxSettings.setContinuousScanMode(0);
    }

    /**
     * Shows "Sending" for a non-continuous job or for the finishing task of a continuous one (mode
     * 2), and "Scanning" otherwise. progressDialog must be non-null with its custom layout set.
     */
    private void updateTitle()
    {
        if ((Globals.currentPrinter != null) && !Globals.currentPrinter.isDummy()){
            final TextView scanLabel = progressDialog.findViewById(R.id.scanLabel);
            if (faxSettings.isContinuousScan())  {
                // if this is the last scan, then change the text to "Sending..."
                if (faxSettings.getContinuousScanMode() == 2)
                    scanLabel.setText(m_ctx.getResources().getString(R.string.sending));
                else
                    scanLabel.setText(m_ctx.getResources().getString(R.string.scanning));
            } else {
                scanLabel.setText(m_ctx.getResources().getString(R.string.sending));
            }
        }
    }

    /**
     * Maps each faxSettings option onto the scan request, falling back to a fixed default for any
     * value it does not recognise. It must run before the start call, and before
     * continueContinuousScan copies these fields.
     */
    private void setFaxSettings() {
        /* set scan resolution */
        if(faxSettings.getResolution() == ScanSettings.SCAN_RES_200x100) {
            Log.d(TAG, "FAX Resolution SCAN_RES_200x100");
            m_scanToFaxReq.getScanReq().setScanResolution(KMSCN_SCAN_RESOLUTION.KMSCN_SCAN_RESOLUTION_200X100);
            m_scanToFaxReq.getFax_send_job_setting().setFax_tx_resolution(KMSCN_SCAN_RESOLUTION.KMSCN_SCAN_RESOLUTION_200X100);
        } else if (faxSettings.getResolution() == ScanSettings.SCAN_RES_200x400) {
            Log.d(TAG, "FAX Resolution SCAN_RES_200x400");
            m_scanToFaxReq.getScanReq().setScanResolution(KMSCN_SCAN_RESOLUTION.KMSCN_SCAN_RESOLUTION_200X400);
            m_scanToFaxReq.getFax_send_job_setting().setFax_tx_resolution(KMSCN_SCAN_RESOLUTION.KMSCN_SCAN_RESOLUTION_200X400);
        } else if (faxSettings.getResolution() == ScanSettings.SCAN_RES_200x200) {
            Log.d(TAG, "FAX Resolution SCAN_RES_200x200");
            m_scanToFaxReq.getScanReq().setScanResolution(KMSCN_SCAN_RESOLUTION.KMSCN_SCAN_RESOLUTION_200X200);
            m_scanToFaxReq.getFax_send_job_setting().setFax_tx_resolution(KMSCN_SCAN_RESOLUTION.KMSCN_SCAN_RESOLUTION_200X200);
        } else if (faxSettings.getResolution() == ScanSettings.SCAN_RES_300x300) {
            Log.d(TAG, "FAX Resolution SCAN_RES_300x300");
            m_scanToFaxReq.getScanReq().setScanResolution(KMSCN_SCAN_RESOLUTION.KMSCN_SCAN_RESOLUTION_300X300);
            m_scanToFaxReq.getFax_send_job_setting().setFax_tx_resolution(KMSCN_SCAN_RESOLUTION.KMSCN_SCAN_RESOLUTION_300X300);
        } else if (faxSettings.getResolution() == ScanSettings.SCAN_RES_400x400) {
            Log.d(TAG, "FAX Resolution SCAN_RES_400x400");
            m_scanToFaxReq.getScanReq().setScanResolution(KMSCN_SCAN_RESOLUTION.KMSCN_SCAN_RESOLUTION_400X400);
            m_scanToFaxReq.getFax_send_job_setting().setFax_tx_resolution(KMSCN_SCAN_RESOLUTION.KMSCN_SCAN_RESOLUTION_400X400);
        } else if (faxSettings.getResolution() == ScanSettings.SCAN_RES_600x600) {
            Log.d(TAG, "FAX Resolution SCAN_RES_600x600");
            m_scanToFaxReq.getScanReq().setScanResolution(KMSCN_SCAN_RESOLUTION.KMSCN_SCAN_RESOLUTION_600X600);
            m_scanToFaxReq.getFax_send_job_setting().setFax_tx_resolution(KMSCN_SCAN_RESOLUTION.KMSCN_SCAN_RESOLUTION_600X600);
        }else{
            Log.d(TAG, "FAX Resolution DEFAULT: KMSCN_SCAN_RESOLUTION_300X300");
            m_scanToFaxReq.getScanReq().setScanResolution(KMSCN_SCAN_RESOLUTION.KMSCN_SCAN_RESOLUTION_300X300);
            m_scanToFaxReq.getFax_send_job_setting().setFax_tx_resolution(KMSCN_SCAN_RESOLUTION.KMSCN_SCAN_RESOLUTION_300X300);
        }

        /* set scan orientation */
        int origOrientation = faxSettings.getScanPosition(); //Portrait or Landscape
        Log.d(TAG, "FAX setOriginalOrientation() origOrientation = " + origOrientation);
        KMSCN_ORIGINAL_ORIENTATION kmscn_original_orientation = KMSCN_ORIGINAL_ORIENTATION.valueToEnum(origOrientation);
        m_scanToFaxReq.getScanReq().setOriginalOrientation(kmscn_original_orientation);

        /* set density level */
        if (faxSettings.getDensityLevel() == 0 ){
            Log.d(TAG, "FAX Density SCAN_DENSITY_0");
            m_scanToFaxReq.getScanReq().setExposureLevel(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_NEUTRAL_0);
        }else if (faxSettings.getDensityLevel() == -1){
            Log.d(TAG, "FAX Density SCAN_DENSITY_NEG1");
            m_scanToFaxReq.getScanReq().setExposureLevel(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_NEGATIVE_1);
        }else if (faxSettings.getDensityLevel() == -2){
            Log.d(TAG, "FAX Density SCAN_DENSITY_NEG2");
            m_scanToFaxReq.getScanReq().setExposureLevel(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_NEGATIVE_2);
        }else if (faxSettings.getDensityLevel() == -3){
            Log.d(TAG, "FAX Density SCAN_DENSITY_NEG3");
            m_scanToFaxReq.getScanReq().setExposureLevel(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_NEGATIVE_3);
        }else if (faxSettings.getDensityLevel() == -4){
            Log.d(TAG, "FAX Density SCAN_DENSITY_NEG4");
            m_scanToFaxReq.getScanReq().setExposureLevel(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_NEGATIVE_4);
        }else if (faxSettings.getDensityLevel() == 1){
            Log.d(TAG, "FAX Density SCAN_DENSITY_POS1");
            m_scanToFaxReq.getScanReq().setExposureLevel(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_POSITIVE_1);
        }else if (faxSettings.getDensityLevel() == 2){
            Log.d(TAG, "FAX Density SCAN_DENSITY_POS2");
            m_scanToFaxReq.getScanReq().setExposureLevel(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_POSITIVE_2);
        }else if (faxSettings.getDensityLevel() == 3){
            Log.d(TAG, "FAX Density SCAN_DENSITY_POS3");
            m_scanToFaxReq.getScanReq().setExposureLevel(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_POSITIVE_3);
        }else if (faxSettings.getDensityLevel() == 4){
            Log.d(TAG, "FAX Density SCAN_DENSITY_POS4");
            m_scanToFaxReq.getScanReq().setExposureLevel(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_POSITIVE_4);
        }else{
            Log.d(TAG, "FAX Density DEFAULT SCAN_DENSITY_0");
            m_scanToFaxReq.getScanReq().setExposureLevel(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_NEUTRAL_0);
        }

        /* set quality */
        if (faxSettings.getQuality() == ScanSettings.SCAN_QUALITY_TEXT) {
            Log.d(TAG, "FAX Original Image: SCAN_QUALITY_TEXT");
            m_scanToFaxReq.getScanReq().setOriginalImage(KMSCN_ORIGINAL_IMAGE.KMSCN_ORIGINAL_IMAGE_TEXT);
        }else if (faxSettings.getQuality() == ScanSettings.SCAN_QUALITY_TEXT_PHOTO) {
            Log.d(TAG, "FAX Original Image: SCAN_QUALITY_TEXT_PHOTO");
            m_scanToFaxReq.getScanReq().setOriginalImage(KMSCN_ORIGINAL_IMAGE.KMSCN_ORIGINAL_IMAGE_TEXT_AND_PHOTO);
        }else if (faxSettings.getQuality() == ScanSettings.SCAN_QUALITY_PHOTO) {
            Log.d(TAG, "FAX Original Image: SCAN_QUALITY_PHOTO");
            m_scanToFaxReq.getScanReq().setOriginalImage(KMSCN_ORIGINAL_IMAGE.KMSCN_ORIGINAL_IMAGE_PHOTO);
        }else{
            Log.d(TAG, "FAX Original Image: DEFAULT KMSCN_ORIGINAL_IMAGE_TEXT_AND_PHOTO");
            m_scanToFaxReq.getScanReq().setOriginalImage(KMSCN_ORIGINAL_IMAGE.KMSCN_ORIGINAL_IMAGE_TEXT_AND_PHOTO);
        }

            /* set papersize */
        if (faxSettings.getPaperSize() == ScanSettings.PAPERSIZE_LETTER) {
            Log.d(TAG, "FAX Original Size LETTER");
            if (Globals.currentPrinter.isA4Device()) {
                m_scanToFaxReq.getScanReq().setOriginalSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER_R);
            } else {
                m_scanToFaxReq.getScanReq().setOriginalSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER);
            }
        } else if (faxSettings.getPaperSize() == ScanSettings.PAPERSIZE_LETTER_R) {
            m_scanToFaxReq.getScanReq().setOriginalSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER_R);
        } else if (faxSettings.getPaperSize() == ScanSettings.PAPERSIZE_LEGAL) {
            Log.d(TAG, "FAX Original Size PAPERSIZE_LEGAL");
            m_scanToFaxReq.getScanReq().setOriginalSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LEGAL);
        } else if (faxSettings.getPaperSize() == ScanSettings.PAPERSIZE_LEDGER) {
            Log.d(TAG, "FAX Original Size PAPERSIZE_LEDGER");
            m_scanToFaxReq.getScanReq().setOriginalSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LEDGER);
        } else if (faxSettings.getPaperSize() == ScanSettings.PAPERSIZE_FOLIO) {
            Log.d(TAG, "FAX Original Size PAPERSIZE_FOLIO");
            m_scanToFaxReq.getScanReq().setOriginalSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_FOLIO);
        } else if (faxSettings.getPaperSize() == ScanSettings.PAPERSIZE_A3) {
            Log.d(TAG, "FAX Original Size PAPERSIZE_A3");
            m_scanToFaxReq.getScanReq().setOriginalSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A3);
        } else if (faxSettings.getPaperSize() == ScanSettings.PAPERSIZE_A4) {
            Log.d(TAG, "FAX Original Size PAPERSIZE_A4");
            if (Globals.currentPrinter.isA4Device()) {
                m_scanToFaxReq.getScanReq().setOriginalSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4_R);
            } else {
                m_scanToFaxReq.getScanReq().setOriginalSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4);
            }
        } else if (faxSettings.getPaperSize() == ScanSettings.PAPERSIZE_A4_R) {
            m_scanToFaxReq.getScanReq().setOriginalSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4_R);
        } else if (faxSettings.getPaperSize() == ScanSettings.PAPERSIZE_A5) {
            Log.d(TAG, "FAX Original Size PAPERSIZE_A5");
            if (Globals.currentPrinter.isA4Device()) {
                m_scanToFaxReq.getScanReq().setOriginalSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A5_R);
            } else {
                m_scanToFaxReq.getScanReq().setOriginalSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A5);
            }
        } else if (faxSettings.getPaperSize() == ScanSettings.PAPERSIZE_A5_R) {
            m_scanToFaxReq.getScanReq().setOriginalSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A5_R);
        } else if (faxSettings.getPaperSize() == ScanSettings.PAPERSIZE_STATEMENT) {
            Log.d(TAG, "FAX Original Size PAPERSIZE_STATEMENT");
            if (Globals.currentPrinter.isA4Device()) {
                m_scanToFaxReq.getScanReq().setOriginalSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_STATEMENT_R);
            } else {
                m_scanToFaxReq.getScanReq().setOriginalSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_STATEMENT);
            }
        } else if (faxSettings.getPaperSize() == ScanSettings.PAPERSIZE_STATEMENT_R) {
            m_scanToFaxReq.getScanReq().setOriginalSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_STATEMENT_R);
        } else if (faxSettings.getPaperSize() == ScanSettings.PAPERSIZE_EXECUTIVE) {
            Log.d(TAG, "FAX Original Size PAPERSIZE_EXECUTIVE");
            m_scanToFaxReq.getScanReq().setOriginalSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_EXECUTIVE);
        } else if (faxSettings.getPaperSize() == ScanSettings.PAPERSIZE_B5) {
            Log.d(TAG, "FAX Original Size PAPERSIZE_B5");
            if (Globals.currentPrinter.isA4Device()) {
                m_scanToFaxReq.getScanReq().setOriginalSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B5_R);
            } else {
                m_scanToFaxReq.getScanReq().setOriginalSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B5);
            }
        } else if (faxSettings.getPaperSize() == ScanSettings.PAPERSIZE_B5_R) {
            m_scanToFaxReq.getScanReq().setOriginalSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B5_R);
        } else{
            Log.d(TAG, "FAX Original Size DEFAULT A4");
            if (Globals.currentPrinter.isA4Device()) {
                m_scanToFaxReq.getScanReq().setOriginalSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4_R);
            } else {
                m_scanToFaxReq.getScanReq().setOriginalSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4);
            }
        }

        /* set continuous scanning */
        if (faxSettings.isContinuousScan()) {
            Log.d(TAG, "FAX Cont scan: ON");
            m_scanToFaxReq.getScanReq().setContinousScan(KMSCN_CONTINUOUS_SCAN.KMSCN_CONTINUOUS_SCAN_ON);
        }else{
            Log.d(TAG, "FAX Cont scan: OFF");
            m_scanToFaxReq.getScanReq().setContinousScan(KMSCN_CONTINUOUS_SCAN.KMSCN_CONTINUOUS_SCAN_OFF);
        }

        /* set duplex mode */
        if(faxSettings.getDuplex() == 0){
            m_scanToFaxReq.getScanReq().setDuplex(KMSCN_DUPLEX_MODE.KMSCN_DUPLEX_MODE_SIMPLEX);
        }else{
            m_scanToFaxReq.getScanReq().setDuplex(KMSCN_DUPLEX_MODE.KMSCN_DUPLEX_MODE_DUPLEX);
            if(faxSettings.getDuplex() == 1){
                m_scanToFaxReq.getScanReq().setBinding(KMSCN_BINDING.KMSCN_BINDING_LEFT_RIGHT);
            }else {
                m_scanToFaxReq.getScanReq().setBinding(KMSCN_BINDING.KMSCN_BINDING_TOP);
            }
        }

        /* set other params */
        m_scanToFaxReq.getScanReq().setColorSelection(KMSCN_COLOR_SELECTION.KMSCN_COLOR_SELECTION_BLACK_AND_WHITE);
        m_scanToFaxReq.getScanReq().setZoom(KMSCN_ZOOM.KMSCN_ZOOM_100);
        m_scanToFaxReq.getScanReq().setBlankPageSkip(KMSCN_ON_OFF.KMSCN_ON_OFF_OFF);
    }

    /**
     * Builds the send-job destination from faxSettings. Each entry uses the destination name, or
     * the fax number when the name is empty, as the fax number field, and adds a sub-address only
     * when one is non-empty. With no destinations the request keeps whatever the default
     * configuration held.
     */
    private void setDestinations() {
        // set the FAX destinations
        sendJob = new KMSCN_SendJobSettingEntry();
        sendjobEntry = new KMSCN_JobChildElementEntry();

        int destSize = faxSettings.getDestinationNameList().size();
        // Several destinations go into a native array sized to the list; i tracks the slot, so the
        // entries keep list order.
        if (destSize > 1) {
            Log.d(TAG, destSize + "FAX destinations");
            KMSCN_JobChildElementFaxEntryArray sendFAX = new KMSCN_JobChildElementFaxEntryArray(destSize);

            int i = 0;
            for (Destination dest : faxSettings.getDestinationNameList()) {
                Log.d(TAG, "FAX Entry: " + dest.getName() + "(" + dest.getFaxSubAddress() + ")");

                KMSCN_JobChildElementFaxEntry sendFaxEl = new KMSCN_JobChildElementFaxEntry();
                sendFaxEl.setFax_number((dest.getName().isEmpty()) ? dest.getFaxNumber() : dest.getName());
                if (dest.getFaxSubAddress() != null && !dest.getFaxSubAddress().isEmpty()) {
                    sendFaxEl.setFcode_sub_address(dest.getFaxSubAddress());
                }
                sendFAX.setitem(i, sendFaxEl);

                i++;
            }

            sendjobEntry.setFax_information_size(destSize);
            // The array is handed over through its cast pointer together with the size set above.
            sendjobEntry.setFax_information(sendFAX.cast());
            sendJob.setDestination(sendjobEntry);
            m_scanToFaxReq.setSend_job_setting(sendJob);
        }else if (destSize == 1){
            // A single destination is passed as one entry rather than through an array.
            KMSCN_JobChildElementFaxEntry sendFAX = new KMSCN_JobChildElementFaxEntry();
            Destination dest = (Destination) faxSettings.getDestinationNameList().get(0);
            Log.d(TAG, "1 FAX Entry: " + dest.getName() + "(" + dest.getFaxSubAddress() + ")");

            sendFAX.setFax_number((dest.getName().isEmpty()) ? dest.getFaxNumber() : dest.getName());
            if (dest.getFaxSubAddress() != null && !dest.getFaxSubAddress().isEmpty()) {
                sendFAX.setFcode_sub_address(dest.getFaxSubAddress());
            }

            sendjobEntry.setFax_information_size(1);
            sendjobEntry.setFax_information(sendFAX);
            sendJob.setDestination(sendjobEntry);
            m_scanToFaxReq.setSend_job_setting(sendJob);
        }else{
            Log.d(TAG, "No FAX Destination");
            Log.d(TAG, "DestinationListSize: " + faxSettings.getDestinationNameList().size());
        }
    }

    /**
     * Handles mode 2: asks the device to finish the continuous job and waits until it can close.
     * If the end call fails, the session is closed at once and the close result, not the end
     * failure, is returned.
     */
    private int endContinuousScan(){
        Log.d(TAG, "endContinuousScan()");

        // CloseSession and return to the original screen
        int nextResult = KmScn.KMSCNEndContinuousScanToSend(scanHandle);

        if (nextResult != KMSCN_RESULT.KMSCN_RESULT_OK.value()) {
            Log.d(TAG, "KMSCNEndContinuousScanToSend() failed : "
                    + KMSCN_RESULT.valueToEnum(nextResult).toString());

            if(m_scanController != null){
                nextResult = m_scanController.closeSession(scanHandle);
            }

            return nextResult;
        }

        // show the job info
        displayJobInfo(Globals.currentPrinter);

        nextResult = KmScn.KMSCNGetNextActionScanToSend(scanHandle);
        // Polls every two seconds while the device prepares. Unlike the loop in startScanToFax,
        // this one does not check isRunning, so only a result other than PREPARING_NOW ends it.
        while (nextResult == KMSCN_RESULT.KMSCN_RESULT_PREPARING_NOW.value()){
            try {
                // save the status_identifier info
                getAlertInfo();

                Thread.sleep(2000);
                Log.d(TAG, "KMSCNGetNextActionScanToSend() result : "
                        + KMSCN_RESULT.valueToEnum(nextResult).toString());
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            nextResult = KmScn.KMSCNGetNextActionScanToSend(scanHandle);
        }

        // On CALL_CLOSE_SESSION the returned value becomes the close-session result; any other
        // code is returned as the device gave it.
        if (nextResult == KMSCN_RESULT.KMSCN_RESULT_CALL_CLOSE_SESSION.value()){
            if(m_scanController != null){
                nextResult = m_scanController.closeSession(scanHandle);
            }
        }

        Log.d(TAG, "KMSCNGetNextActionScanToSend() endContinuousScan : "
                + KMSCN_RESULT.valueToEnum(nextResult).toString());

        return nextResult;
    }

    /**
     * Handles mode 1: reapplies the current faxSettings to the stored request, copies its scan
     * options into a next-scan request and runs the same poll loop as startScanToFax. The
     * next-original results are returned the same way, so the dialog appears again after each
     * page.
     */
    private int continueContinuousScan(){
        Log.d(TAG, "continueContinuousScan()");

        KMSCN_StartNextScanToSendReq initReq = new KMSCN_StartNextScanToSendReq();
        KmScn.KMSCNInitStartNextScanToSendReq(scanHandle, initReq);

        try {
            // set the FAX settings
            setFaxSettings();

            KMSCN_StartNextScanToSendReq nextScanReq = new KMSCN_StartNextScanToSendReq();
            KmScn.KMSCNInitStartNextScanToSendReq(scanHandle,nextScanReq);

            // Seven options are copied: size, resolution, image type, exposure, duplex, binding
            // and orientation. Colour, zoom and blank-page skip are not part of this copy.
            KMSCN_NextScanConfigEntry scanConfig = nextScanReq.getNext_scan_config();
            scanConfig.setOriginalSize(m_scanToFaxReq.getScanReq().getOriginalSize());
            System.out.println("Original Size: " + m_scanToFaxReq.getScanReq().getOriginalSize());
            scanConfig.setScanResolution(m_scanToFaxReq.getScanReq().getScanResolution());
            scanConfig.setOriginalImage(m_scanToFaxReq.getScanReq().getOriginalImage());
            scanConfig.setExposureLevel(m_scanToFaxReq.getScanReq().getExposureLevel());
            scanConfig.setDuplex(m_scanToFaxReq.getScanReq().getDuplex());
            scanConfig.setBinding(m_scanToFaxReq.getScanReq().getBinding());
            scanConfig.setOriginalOrientation(m_scanToFaxReq.getScanReq().getOriginalOrientation());
            nextScanReq.setNext_scan_config(scanConfig);

            // Starts the next scan on the session left open by the previous task.
            int result = KmScn.KMSCNStartNextScanToSend(scanHandle,nextScanReq);

            // check if we got an error
            if (KMSCN_RESULT.valueToEnum(result).equals(KMSCN_RESULT.KMSCN_RESULT_OK)) {
                Log.d(TAG, "KMSCNStartScanToSend() succeed : "
                        + KMSCN_RESULT.KMSCN_RESULT_OK.toString());

                // get google analytics
                if (Globals.bGetAnalytics)
                    mTracker = getDefaultTracker();

                // Same polling as in startScanToFax: a one-second wait on PREPARING_NOW, a break
                // on CALL_CLOSE_SESSION, and a return on next-original or any other code.
                while (isRunning() == true) {
                    // show the job info
                    displayJobInfo(Globals.currentPrinter);

                    result = KmScn.KMSCNGetNextActionScanToSend(scanHandle);

                    if(KMSCN_RESULT.valueToEnum(result).equals(KMSCN_RESULT.KMSCN_RESULT_PREPARING_NOW)) {
                        Log.d(TAG, "KmScn.KMSCNGetNextActionScanToSend() PREPARING_NOW : "
                                + KMSCN_RESULT.valueToEnum(result).toString());

                        getAlertInfo();
                        // just wait for 1 sec
                        Thread.sleep(1000);
                    }else if(KMSCN_RESULT.valueToEnum(result).equals(KMSCN_RESULT.KMSCN_RESULT_CALL_CLOSE_SESSION)) {
                        Log.d(TAG, "KmScn.KMSCNGetNextActionScanToSend() CALL_CLOSE_SESSION : "
                                + KMSCN_RESULT.valueToEnum(result).toString());
                        break;
                    }else if(KMSCN_RESULT.valueToEnum(result) == KMSCN_RESULT.KMSCN_RESULT_SET_NEXT_ORIGINAL
                            || KMSCN_RESULT.valueToEnum(result) == KMSCN_RESULT.KMSCN_RESULT_CALL_START_NEXT_SCAN){
                        // continuous scanning
                        if(KMSCN_RESULT.valueToEnum(result) == KMSCN_RESULT.KMSCN_RESULT_SET_NEXT_ORIGINAL)
                            Log.d(TAG, "KmScn.KMSCNGetNextActionScanToSend() KMSCN_RESULT_SET_NEXT_ORIGINAL : "
                                    + KMSCN_RESULT.valueToEnum(result).toString());
                        else if (KMSCN_RESULT.valueToEnum(result) == KMSCN_RESULT.KMSCN_RESULT_CALL_START_NEXT_SCAN)
                            Log.d(TAG, "KmScn.KMSCNGetNextActionScanToSend() KMSCN_RESULT_CALL_START_NEXT_SCAN : "
                                    + KMSCN_RESULT.valueToEnum(result).toString());

                        // get the NextScanCapabilities
                        KMSCN_GetNextScanToSendCapabilityRes nextRes = new KMSCN_GetNextScanToSendCapabilityRes();
                        KmScn.KMSCNGetNextScanToSendCapability(scanHandle, nextRes);
                        return result;
                    }else{
                        Log.d(TAG, "KmScn.KMSCNGetNextActionScanToSend() failed : "
                                + KMSCN_RESULT.valueToEnum(result).toString());
                        return result;
                    }
                }
            }else{
                Log.d(TAG, "KmScn.KMSCNGetNextActionScanToSend() failed : "
                        + KMSCN_RESULT.valueToEnum(result).toString());
                return result;
            }
        } catch (Exception e) {
            Log.d(TAG, "KMSCNGetNextActionScanToSend() exception has occurred");
            e.printStackTrace();
            return KMSCN_RESULT.KMSCN_RESULT_CONNECTION_ERROR.value();
        }

        // Reached when the poll loop ends through CALL_CLOSE_SESSION or a cancel.
        return KMSCN_RESULT.KMSCN_RESULT_OK.value();
    }

    /**
     * Handles mode 3 without any device call. It marks the continuous scan as ended in the
     * settings and sets m_bCancel, so onPostExecute's stopScanToFax calls CancelScan and no result
     * message is shown.
     */
    private int cancelContinuousScan(){
        faxSettings.setEndContinuousScan(true);

        m_bCancel = true;

        return KMSCN_RESULT.KMSCN_RESULT_JOB_CANCELED_ERROR.value();
    }

    /**
     * Opens a job-management handle for the current printer, and when it reports send jobs while
     * the task runs, reads one job entry into the dialog fields and publishes them. The
     * enumeration and the handle are released before returning.
     */
    private void displayJobInfo(Printer printer) {

        jobMngHandle = m_scanController.initJobMng(Globals.currentPrinter, m_bJobInit);

        if (jobMngHandle != null) {
            KMJOBMNG_GetServiceInfoReq svcReq = new KMJOBMNG_GetServiceInfoReq();
            KMJOBMNG_GetServiceInfoRes svcRes = new KMJOBMNG_GetServiceInfoRes();

            //Retrieves the service status
            KmJobMng.KMJOBMNG_GetServiceInfo(jobMngHandle, svcReq, svcRes);
            Log.d(TAG, "==> displayJobInfo() -- KMJOBMNG_GetServiceInfo()");

            KMJOBMNG_GetSendJobStatusCountReq countReq = new KMJOBMNG_GetSendJobStatusCountReq();
            KMJOBMNG_GetSendJobStatusCountRes countRes = new KMJOBMNG_GetSendJobStatusCountRes();

            //Retrieves the send job status count
            KmJobMng.KMJOBMNG_GetSendJobStatusCount(jobMngHandle, countReq, countRes);
            Log.d(TAG, "==> displayJobInfo() -- KMJOBMNG_GetSendJobStatusCount()");

            // With a count of 0, or after a cancel, only the handle exit below runs.
            int size = countRes.getCount();

            if (size > 0 && isRunning()) {
                Log.d(TAG, "==> countRes.getCount() = " + size);
                KMJOBMNG_CreateSendJobStatusEnumReq sendJobStatusEnumReq = new KMJOBMNG_CreateSendJobStatusEnumReq();
                KMJOBMNG_CreateSendJobStatusEnumRes sendJobStatusEnumRes = new KMJOBMNG_CreateSendJobStatusEnumRes();

                // request a single job entry
                sendJobStatusEnumReq.setNumber(1);

                // Creates the scan to send job status list and get the enumeration number
                KmJobMng.KMJOBMNG_CreateSendJobStatusEnum(jobMngHandle, sendJobStatusEnumReq, sendJobStatusEnumRes);

                KMJOBMNG_GetSendJobStatusListReq sendJobStatusListReq = new KMJOBMNG_GetSendJobStatusListReq();
                KMJOBMNG_GetSendJobStatusListRes sendJobStatusListRes = new KMJOBMNG_GetSendJobStatusListRes();

                sendJobStatusListReq.setEnumeration(sendJobStatusEnumRes.getEnumeration());
                // Repeats until the list is complete, an error comes back, or the task is
                // cancelled.
                while (true) {
                    // Retrieves the scan to send job status list.
                    KmJobMng.KMJOBMNG_GetSendJobStatusList(jobMngHandle, sendJobStatusListReq, sendJobStatusListRes);
                    Log.d(TAG, "==> displayJobInfo() -- Getting send job status list... " + sendJobStatusListRes.getResult());

                    // Any list result ending in "_ERROR" stops the fetch; the entry loop below
                    // still runs against the enumeration.
                    if (sendJobStatusListRes.getResult().endsWith("_ERROR")) {
                        Log.d(TAG, "==> displayJobInfo() -- ERROR getting send job status list... " + sendJobStatusListRes.getResult());
                        break;
                    }

                    // check if we're done getting at the jobs
                    if (sendJobStatusListRes.getResult().equals("ALL_GET_COMPLETE") || !isRunning())
                        break;
                }

                // get the send job entry
                int count = 0;
                int result = KmJobMng.KMJOBMNG_RESULT_OK;
                KMJOBMNG_SendJobStatusEntry sendJobStatusEntry = new KMJOBMNG_SendJobStatusEntry();

                // loop
                do {
                    Log.d(TAG, "==> displayJobInfo() -- Getting send job status information... result = " + result);

                    result = KmJobMng.KMJOBMNG_NextSendJobStatusEntry(jobMngHandle, sendJobStatusEntry);
                    if (result == KmJobMng.KMJOBMNG_RESULT_OK) {
                        m_userName = sendJobStatusEntry.getCommon().getUser_name();

                        // get the status identifier
                        if((m_status_identifier != null) && (m_status_identifier.endsWith("21") || m_status_identifier.endsWith("22"))) {
                            // if status_identifier ends with 21 or 22 then the job has been suspended
                            m_jobName = m_ctx.getResources().getString(R.string.scan_err_job_suspended);
                            m_bIsJobSuspended = true;
                        } else {
                            m_jobName = sendJobStatusEntry.getCommon().getJob_name();
                            m_bIsJobSuspended = false;
                        }
                        m_jobID = String.valueOf(sendJobStatusEntry.getCommon().getJob_number());
                        m_pages = String.valueOf(sendJobStatusEntry.getCommon().getPages());

                        // Posts onProgressUpdate to the UI thread; the fields assigned above are
                        // what it displays.
                        publishProgress();
                        Log.d(TAG, "userName: " + m_userName + " jobName: " + m_jobName + " jobID: " +
                                m_jobID + " pages: " + m_pages);
                        // The first successful entry ends the loop.
                        break;
                    }

                    count++;
                    if (result != KmJobMng.KMJOBMNG_RESULT_OK && count < 10 && isRunning())
                        continue;
                    else
                        break;
                } while (true);

                // Releases the enumeration created above, using the same jobMngHandle.
                destroySendJobStatusEnum(sendJobStatusEnumRes.getEnumeration());
            }

            // Closes the handle that initJobMng opened at the start of this call.
            m_scanController.exitJobMng(m_bJobInit, jobMngHandle);
        }
    }

    /**
     * Relies on the jobMngHandle field still holding the handle that created this enumeration.
     */
    private void destroySendJobStatusEnum(int enumeration) {
        KMJOBMNG_DestroySendJobStatusEnumReq destroyReq = new KMJOBMNG_DestroySendJobStatusEnumReq();
        KMJOBMNG_DestroySendJobStatusEnumRes destroyRes = new KMJOBMNG_DestroySendJobStatusEnumRes();
        destroyReq.setEnumeration(enumeration);

        KmJobMng.KMJOBMNG_DestroySendJobStatusEnum(jobMngHandle, destroyReq, destroyRes);
    }

    /**
     * Read by the worker-thread loops; the cancel button and onPostExecute set the flag on the UI
     * thread.
     */
    private boolean isRunning() {
        return running;
    }

    /**
     * Runs on the UI thread and does not dismiss the progress dialog. The loops see running as
     * false at their next check, startScanToFax returns, and onPostExecute then closes the dialog
     * and, because m_bCancel is set, cancels the scan without a result message.
     */
    private final View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View view)
        {
            Log.d(TAG, "Scan canceled...");

            running = false;
            m_bCancel=true;

            // A workflow run returns to the home activity immediately; a manual run stays on the
            // fax screen.
            if(m_bRunFromWorkflow)
                switchToHomeScreen();

            Toast.makeText(m_ctx, m_ctx.getResources().getString(R.string.cancel_scan),
                    Toast.LENGTH_SHORT).show();
            // The chosen destinations are dropped and the activity's destination list is
            // refreshed.
            Globals.currentPrinter.getFaxSettings().getDestinationNameList().clear();
            mFaxMainFragmentActivity.resetFaxListDestination();
        }
    };

     /**
      * Each choice stores a continuous mode in the shared faxSettings, then starts a new task with
      * the same handle, request, settings and listener; that task's startScanToFax reads the mode.
      * Continue is 1, Finish is 2, and both Cancel and dismissing with back are 3.
      */
     private void showContinuousScanDialog()
    {
        // do nothing if the dialog is already showing
        if (continuousScanDialog != null && continuousScanDialog.isShowing()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(m_ctx);
        builder.setTitle(m_ctx.getResources().getString(R.string.scanning))
                .setPositiveButton(m_ctx.getResources().getString(R.string.continue_scan), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        // The mode must be stored before execute, because the new task reads it
                        // when its doInBackground starts.
                        faxSettings.setContinuousScanMode(1);

                        task = new ScanToFaxTask(m_ctx, scanHandle, m_scanToFaxReq, m_bRunFromWorkflow, faxSettings, mWorkflowOperationListener);
                        task.execute();
                        continuousScanDialog = null;
                    }
                })
                .setNeutralButton(m_ctx.getResources().getString(R.string.finish), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        faxSettings.setContinuousScanMode(2);

                        task = new ScanToFaxTask(m_ctx, scanHandle, m_scanToFaxReq, m_bRunFromWorkflow, faxSettings, mWorkflowOperationListener);
                        task.execute();
                        continuousScanDialog = null;
                    }
                })
                .setNegativeButton(m_ctx.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        faxSettings.setContinuousScanMode(3);

                        // Marks this finished task as cancelled; the new task sets its own flag in
                        // cancelContinuousScan.
                        m_bCancel = true;
                        task = new ScanToFaxTask(m_ctx, scanHandle, m_scanToFaxReq, m_bRunFromWorkflow, faxSettings, mWorkflowOperationListener);
                        task.execute();
                        continuousScanDialog = null;
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        faxSettings.setContinuousScanMode(3);

                        m_bCancel = true;
                        task = new ScanToFaxTask(m_ctx, scanHandle, m_scanToFaxReq, m_bRunFromWorkflow, faxSettings, mWorkflowOperationListener);
                        task.execute();
                        continuousScanDialog = null;
                    }
                })
                .create();
        // The show and dismiss listeners keep Globals.isContinuousScanRunning true only while the
        // prompt is visible.
        continuousScanDialog = builder.create();
        continuousScanDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
                Globals.isContinuousScanRunning = false;
            }
        });
        continuousScanDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Globals.isContinuousScanRunning= true;
            }
        });
        continuousScanDialog.show();
    }

    /**
     * Job-log result value that onPostExecute treats as a successful send.
     */
    private final int KMLOGINF_JOB_RESULT_OK = 0;
    /**
     * Looks up the send-job log entry for m_jobID. It returns the lookup status when that is
     * non-zero, otherwise the entry's job result. When the log handle cannot be created, status
     * stays 0 and onPostExecute counts the job as sent.
     */
    private int getFaxJobStatus() {
        int status = 0;

        KMLOGINF_SendJobLogEntry jobLog = new KMLOGINF_SendJobLogEntry();

        String PanelURL = "https://" + Globals.currentPrinter.getIP();
        KMLOGINF_HANDLE handle = KmLogInf.KMLOGINF_Init(PanelURL);
        if (handle != null) {
            // m_jobID is still "0" if displayJobInfo never read a job entry, so the lookup then
            // uses job number 0.
            status = KmLogInf.KMLOGINF_SearchSendJobLogByJobNumber(handle, Integer.parseInt(m_jobID), jobLog);
            if (status == 0) {
                status = jobLog.getCommon().getJob_result().value();
            }
        }
        return status;
    }

    /**
     * Opens a device-status handle, reads the alert information, and on success stores its status
     * identifier for displayJobInfo before releasing the handle. Each loop pass assigns the
     * identifier from getAlert_info(); with a size of 0 the previous value is kept.
     */
    private void getAlertInfo() {
        // Get the printer status
        String PanelURL = "https://" + Globals.currentPrinter.getIP();
        KMDEVSTS_HANDLE deviceStsHandle = KmDevSts.KMDEVSTS_Init(PanelURL);

        KMDEVSTS_AlertInformationEntriesRes alertEntriesRes = new KMDEVSTS_AlertInformationEntriesRes();

        int ret = KmDevSts.KMDEVSTS_GetAlertInformation(deviceStsHandle, alertEntriesRes);
        if(ret == KmDevSts.KMDEVSTS_STATUS_SUCCESS) {
            for(int i = 0 ; i < alertEntriesRes.getSize() ; i++) {
                m_status_identifier = alertEntriesRes.getAlert_info().getStatus_identifier();
            }
        }

        KmDevSts.KMDEVSTS_Exit(deviceStsHandle);
    }

    /**
     * Creates the Google Analytics tracker once per task and returns the same one afterwards. One
     * of two tracker ids is chosen by Globals.bOEM, and IP anonymisation is switched on before
     * first use.
     */
    synchronized public Tracker getDefaultTracker() {
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(m_ctx);
            if (Globals.bOEM) {
                mTracker = analytics.newTracker("UA-XXXXXXXX-11");
            }else{
                mTracker = analytics.newTracker("UA-XXXXXXXX-10");
            }
            mTracker.setAnonymizeIp(true);
        }
        return mTracker;
    }
}
