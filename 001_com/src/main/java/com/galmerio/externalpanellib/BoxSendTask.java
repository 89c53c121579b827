/*
 * Runs a background job that takes documents stored in a box on the current printer and either has
 * the device send them to e-mail destinations or downloads them into app storage for later cloud
 * or folder upload. doInBackground sorts the destinations in boxSendSettings and then calls
 * sendToEmail or downloadFile. Both loop over fileList; for each file they open a KmBox handle,
 * authenticate, issue a prepare request, poll a start call until the device is done, and close the
 * handle. While polling, displayJobInfo and getAlertInfo read job and alert status through
 * separate handles and push it to the progress dialog with publishProgress. The cancel button only
 * sets flags that the loops check between device calls, and onPostExecute reports the outcome and
 * opens the next screen.
 */
package com.galmerio.externalpanellib;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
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
import com.galmerio.externalpanellib.dropbox.DropboxMainFragmentActivity;
import com.galmerio.externalpanellib.evernote.EvernoteMainFragmentActivity;
import com.galmerio.externalpanellib.onedrive.OneDriveMainFragmentActivity;
import com.galmerio.externalpanellib.send.ScanToCloudFragmentActivity;
import com.galmerio.externalpanellib.send.SendToFolderTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import jp.co.tellatro.hypasw.box.KMBOX_ADJUST_LEVEL_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_AUTHENTICATION_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_BOX_DOCUMENT_FORM_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_BOX_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_BoxIdentificationInfoEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_BoxSendSettingEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_COLOR_MODE;
import jp.co.tellatro.hypasw.box.KMBOX_COLOR_MODIFY_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_COLOR_SELECTION_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_CancelDocDownloadReq_J;
import jp.co.tellatro.hypasw.box.KMBOX_CancelSendDataReq_J;
import jp.co.tellatro.hypasw.box.KMBOX_ColorSettingEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_FILE_FORMAT;
import jp.co.tellatro.hypasw.box.KMBOX_FILE_SEPARATION_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_FILE_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_FileSettingEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetAuthStatusRes_J;
import jp.co.tellatro.hypasw.box.KMBOX_HANDLE;
import jp.co.tellatro.hypasw.box.KMBOX_HOST_INFORMATION_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_HostInformationEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_IMAGE_RESOLUTION;
import jp.co.tellatro.hypasw.box.KMBOX_ImageSettingEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_JobChildElementEmailEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_JobChildElementSettingEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_LoginReq_J;
import jp.co.tellatro.hypasw.box.KMBOX_ON_OFF;
import jp.co.tellatro.hypasw.box.KMBOX_ORIGINAL_IMAGE_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_ORIGINAL_SIZE;
import jp.co.tellatro.hypasw.box.KMBOX_OriginalSizeSettingEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_PrepareDocDownloadReq_J;
import jp.co.tellatro.hypasw.box.KMBOX_PrepareDocDownloadRes_J;
import jp.co.tellatro.hypasw.box.KMBOX_PrepareSendDataReq_J;
import jp.co.tellatro.hypasw.box.KMBOX_PrepareSendDataRes_J;
import jp.co.tellatro.hypasw.box.KMBOX_RESULT;
import jp.co.tellatro.hypasw.box.KMBOX_SENDING_REPORT_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_SENDING_SIZE;
import jp.co.tellatro.hypasw.box.KMBOX_ScanSettingEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_SendSettingEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_StartDocDownloadReq_J;
import jp.co.tellatro.hypasw.box.KMBOX_StartDocDownloadRes_J;
import jp.co.tellatro.hypasw.box.KMBOX_StartSendDataReq_J;
import jp.co.tellatro.hypasw.box.KMBOX_StartSendDataRes_J;
import jp.co.tellatro.hypasw.box.KMBOX_UseFileSettingForSendingEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_ZOOM_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_ZoomSettingEntry_J;
import jp.co.tellatro.hypasw.box.KmBox;
import jp.co.tellatro.hypasw.box.Vector_KMBOX_BatesStampEntry_J;
import jp.co.tellatro.hypasw.box.Vector_KMBOX_FileSettingEntry_J;
import jp.co.tellatro.hypasw.box.Vector_KMBOX_JobChildElementEmailEntry_J;
import jp.co.tellatro.hypasw.box.Vector_KMBOX_ScanSettingEntry_J;
import jp.co.tellatro.hypasw.box.Vector_KMBOX_SendSettingEntry_J;
import jp.co.tellatro.hypasw.box.Vector_KMBOX_UseFileSettingForSendingEntry_J;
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
import jp.co.tellatro.hypasw.lchk.KMLCHK_RESULT;
import jp.co.tellatro.hypasw.lchk.KmLchk;

/**
 * The Integer result is either a device result code or one of two local codes: -1 for a local
 * failure or a cancel, and -5 for a rejected login. onPostExecute treats 0 as success and passes
 * any other value to KyoExternalPanel.displayBoxResult.
 */
public class BoxSendTask extends AsyncTask<Void, Void, Integer> {

	private static final String TAG = "BoxSendTask";
	/**
	 * Created and shown in onPreExecute, refreshed from onProgressUpdate, and dismissed and set to
	 * null in onPostExecute.
	 */
	private ProgressDialog progressDialog;
	private Context context;
	
	/**
	 * Each entry is handled as its own device operation, in list order, by both downloadFile and
	 * sendToEmail.
	 */
	private ArrayList<BoxFile> fileList;
	
	/**
	 * Supplies the box number and password that go into every prepare request.
	 */
	private CustomBox m_Box;
	private String m_FileName;
	/**
	 * These three are written on the background thread by displayJobInfo and read on the UI thread
	 * by onProgressUpdate. m_jobID always holds a decimal string, so the parseInt there succeeds.
	 */
	private String m_userName;
	private String m_jobName;
	private String m_jobID;
	private String m_pages;
	/**
	 * Analytics labels. Only setSendSettings assigns them, and it runs only on the e-mail path; on
	 * the cloud and folder paths they are still null when onPostExecute sends the Scan events.
	 */
	private String scanFormat;
	private String originalPaper;

	/**
	 * When true, showWorkflowDialog does nothing, so a job started from a saved workflow never
	 * offers to save itself again.
	 */
	private boolean bRunFromWorkflow = false;
	
	/**
	 * Set only by cancelListener on the UI thread. The download and send loops poll it between
	 * device calls, so a cancel takes effect only after the current call returns.
	 */
	private boolean m_bCancel = false;
	/**
	 * Ends up reflecting the last destination in the list, because an e-mail destination resets it
	 * to false. It picks the background path and decides what onPostExecute opens afterwards.
	 */
	private boolean isCloudOrFolder = false;
	/**
	 * Guards initJobMng and exitJobMng so the job-management handle is opened at most once before
	 * each exit.
	 */
	private boolean m_bJobInit = false;
	private KMJOBMNG_HANDLE jobMngHandle;

	/**
	 * Rebuilt for each file in sendToEmail. The operation id in the response links the
	 * StartSendData and CancelSendData calls to the prepared send.
	 */
	private KMBOX_PrepareSendDataReq_J o_PrepareSendDataReq;
	private KMBOX_PrepareSendDataRes_J o_PrepareSendDataRes;
	/**
	 * Shared state for one e-mail send: sendToEmail creates these objects, then setSendSettings
	 * fills boxSendEntry and setSendDestinations appends to vecEmail. They must be created before
	 * those helpers run, or the helpers write into the previous file's objects or null.
	 */
	private KMBOX_BoxSendSettingEntry_J boxSendEntry;
	private KMBOX_JobChildElementSettingEntry_J jobChild;
	private Vector_KMBOX_JobChildElementEmailEntry_J vecEmail;
	/**
	 * Current device-box handle. initKmBoxHandle replaces it for each file, and a null value makes
	 * both send paths return -1 before any request is made.
	 */
	private KMBOX_HANDLE m_Handle = null;
	/**
	 * Set when KmBox.Init returns a non-null handle. The exit guards check it so KmBox.Exit is not
	 * called on a handle that never opened.
	 */
	private boolean bHandleInit;
	/**
	 * Paired with bHandleInit in the guarded exit blocks, so a handle is exited at most once on
	 * those paths. initKmBoxHandle resets it to false for each new handle.
	 */
	private boolean isExited = false;

	/**
	 * Count of files finished in the current run. The dialog shows filesSent + 1 as the page being
	 * sent, so with 2 files done it shows "03".
	 */
	private int filesSent = 0;

	private CheckBox m_bConfirmCheck;
	/**
	 * Holds the save-workflow dialog while it is open. The No and cancel handlers reset it to
	 * null.
	 */
	AlertDialog confirmWorkflowDialog = null;

	/**
	 * uploadType codes chosen in doInBackground and read in onPostExecute.
	 * DROPBOX_AND_EVERNOTE_UPLOAD stands for any two or more cloud services with no folder,
	 * whichever services they are.
	 */
	private static final int DROPBOX_AND_EVERNOTE_UPLOAD = 0;
	private static final int DROPBOX_ONLY_UPLOAD = 1;
	private static final int EVERNOTE_ONLY_UPLOAD = 2;
	private static final int ONEDRIVE_ONLY_UPLOAD = 3;
	private static final int FOLDER_ONLY_UPLOAD = 4;
	private static final int CLOUD_AND_FOLDER_UPLOAD = 5;
	private int uploadType;

	/**
	 * Last device status identifier read by getAlertInfo. displayJobInfo treats a value ending in
	 * "22" as a suspended job.
	 */
	String m_status_identifier = null;
	ScanSettings boxSendSettings;

	/**
	 * Switches the progress dialog between the normal job layout and the reduced suspended layout.
	 */
	boolean m_bIsJobSuspended = false;

	/**
	 * Obtained in doInBackground only when Globals.bGetAnalytics is set; onPostExecute uses it
	 * under the same flag.
	 */
	private Tracker mTracker = null;
	/**
	 * One flag per kind of destination seen in doInBackground. Each one that is set produces one
	 * analytics event after a successful run.
	 */
	private boolean isSendToEmail = false;
	private boolean isSendToFolder = false;
	private boolean isSendToDropbox = false;
	private boolean isSendToEvernote = false;
	private boolean isSendToOneDrive = false;
	
	/**
	 * Only stores the arguments; no device work starts until execute() runs doInBackground.
	 */
	public BoxSendTask(Context context, CustomBox box, ArrayList<BoxFile> fileList, boolean runFromWorkflow, ScanSettings settings){
		this.context = context;
		this.m_Box = box;
		this.fileList = fileList;
		this.bRunFromWorkflow = runFromWorkflow;
		this.boxSendSettings = settings;
	}

	/**
	 * Returns false without starting anything when Common.mWifiAvailable is false or the current
	 * printer is a dummy. Otherwise it starts a new task and returns true. The caller learns the
	 * outcome of the send only through the task's own dialogs and toasts.
	 */
	public static boolean perform(Context context, CustomBox box, ArrayList<BoxFile> fileList, boolean runFromWorkflow, ScanSettings settings){
		if(Common.mWifiAvailable){
            if (Globals.currentPrinter.isDummy()){
            	return false;
            }else {
                new BoxSendTask(context, box, fileList, runFromWorkflow, settings).execute();
                return true;
            }
        } else return false;
	}


	protected void onPreExecute(){
		super.onPreExecute();
		
		// The dialog cannot be dismissed by back or outside touch, so the cancel button is the
		// only way for the user to stop the job.
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(context.getResources().getString(R.string.sending));
		progressDialog.setCancelable(false);
		progressDialog.setOnKeyListener(KyoExternalPanel.ignoreSearchKeyListener);
        progressDialog.show();
        // setContentView is called after show(), so the custom layout replaces the default
        // progress content. Globals.nType == 2 selects the alternate layout; both layouts must
        // contain the view ids used here and in onProgressUpdate.
        if (Globals.nType == 2) 
        	progressDialog.setContentView(R.layout.copy_progress_info_ta);
        else 
        	progressDialog.setContentView(R.layout.copy_progress_info);

        // Labels are filled only for a real printer, because perform never starts a task for a
        // dummy.
        if(Globals.currentPrinter != null && !Globals.currentPrinter.isDummy()) {
        	((TextView)progressDialog.findViewById(R.id.scanLabel)).setText(context.getString(R.string.sending));
	        ((TextView)progressDialog.findViewById(R.id.scanPageLabel)).setText(context.getString(R.string.send));
	        ((TextView)progressDialog.findViewById(R.id.scanPageCurrent)).setText(String.format("%02d", filesSent + 1));
        }
        
		// The cancel button does not cancel the AsyncTask; its listener only raises flags that
		// doInBackground polls.
		Button cancelButton = (Button)progressDialog.findViewById(R.id.cancelButton);
		cancelButton.setOnClickListener(cancelListener);
		
		// Set here and again in doInBackground. displayJobInfo keeps polling the job list only
		// while this stays true.
		isRunning = true;
	}

	/**
	 * Runs on the UI thread after displayJobInfo calls publishProgress with new job fields. It
	 * does nothing once onPostExecute has set progressDialog to null.
	 */
	protected void onProgressUpdate(Void... progress){
		if (progressDialog != null) {
            TextView userNameLabel = (TextView) progressDialog.findViewById(R.id.userNameLabel);
            TextView userNameText = (TextView) progressDialog.findViewById(R.id.userName);
            TextView jobNameLabel = (TextView) progressDialog.findViewById(R.id.jobNameLabel);
            TextView jobNameText = (TextView) progressDialog.findViewById(R.id.jobName);
            TextView jobNoLabel = (TextView) progressDialog.findViewById(R.id.jobNoLabel);
            TextView jobNoText = (TextView) progressDialog.findViewById(R.id.jobNo);
            TextView pageLabel = (TextView) progressDialog.findViewById(R.id.scanPageLabel);
            TextView pageCount = (TextView) progressDialog.findViewById(R.id.scanPageCurrent);

            // A suspended job shows only its name, left-aligned. The user, job-number and page
            // views are hidden, or made invisible so the row keeps its space.
            if (m_bIsJobSuspended) {
                userNameLabel.setVisibility(View.GONE);
                userNameText.setVisibility(View.GONE);
                jobNameLabel.setVisibility(View.GONE);
                jobNameText.setText(m_jobName);
                jobNameText.setGravity(Gravity.LEFT);
                jobNoLabel.setVisibility(View.INVISIBLE);
                jobNoText.setVisibility(View.INVISIBLE);
                pageLabel.setVisibility(View.GONE);
                pageCount.setVisibility(View.GONE);
            } else {
                userNameLabel.setVisibility(View.VISIBLE);
                userNameText.setVisibility(View.VISIBLE);
                userNameText.setText(m_userName);
                jobNameLabel.setVisibility(View.VISIBLE);
                jobNameText.setVisibility(View.VISIBLE);
                jobNameText.setText(m_jobName);
                jobNameText.setGravity(Gravity.RIGHT);
                jobNoLabel.setVisibility(View.VISIBLE);
                jobNoText.setVisibility(View.VISIBLE);
                // Pads the job number to six digits, so job 42 shows as "000042".
                jobNoText.setText(String.format("%06d", Integer.parseInt(m_jobID)));

                pageLabel.setVisibility(View.VISIBLE);
                pageCount.setVisibility(View.VISIBLE);
                pageLabel.setText(context.getString(R.string.send));
                pageCount.setText(String.format("%02d", filesSent + 1));
            }
        }
	}

	/**
	 * Nothing in this class calls cancel(), so user cancellation is reported through onPostExecute
	 * instead of this method.
	 */
	protected void onCancelled(Integer result){
		super.onCancelled(result);
		
	}

	/**
	 * Chooses between the e-mail path and the download path from the destination types, and sets
	 * uploadType for onPostExecute. Destinations other than cloud or folder types count as e-mail.
	 */
	protected Integer doInBackground(Void... params){
		Log.e(TAG, "doInBackground");

		ArrayList<Destination> destinations = boxSendSettings.getDestinationNameList();

		// The tracker is fetched here on the background thread so it is ready for the events sent
		// in onPostExecute.
		if(Globals.bGetAnalytics) {
			mTracker = getDefaultTracker();
		}

		isCloudOrFolder = false;
		int evernoteSend = 0;
		int dropboxSend = 0;
		int oneDriveSend = 0;
		int folderSend = 0;
		// Each flag is only ever raised, so the counters record whether a type is present and not
		// how many times. Example: destinations [Dropbox, e-mail] end with isCloudOrFolder false
		// and take the e-mail path, while [e-mail, Dropbox] end with it true and take the download
		// path with DROPBOX_ONLY_UPLOAD.
		for(int i = 0; i < destinations.size(); i++){

			Destination currentDestination = destinations.get(i);

			// Type 6 is Dropbox, 5 is Evernote, 10 is OneDrive; 4 and 11 are folders
			if(currentDestination.getType() == 6 ||
					currentDestination.getType() == 10 ||
					currentDestination.getType() == 5) {
				isCloudOrFolder = true;
				if (currentDestination.getType() == 6) {
					dropboxSend = 1;
					isSendToDropbox = true;
				}
				else if (currentDestination.getType() == 5) {
					evernoteSend = 1;
					isSendToEvernote = true;
				}
				else if (currentDestination.getType() == 10) {
					oneDriveSend = 1;
					isSendToOneDrive = true;
				}
			}else if(destinations.get(i).getType() == 4 ||
					destinations.get(i).getType() == 11) {
				isCloudOrFolder = true;
				isSendToFolder = true;
				folderSend = 1;
			}else {
				// Resetting here makes the last destination decide the path, even when a cloud or
				// folder destination came earlier.
				isCloudOrFolder = false;
				isSendToEmail = true;
			}

			// The cast requires the context to be an Activity whenever analytics are enabled.
			if(Globals.bGetAnalytics) {
				FirebaseGoogleAnalytics.sendBoxSendEvent((Activity) context, currentDestination.getType());
			}
		}

		// Resetting the counter makes each run start the page display at "01".
		isRunning = true;
		filesSent = 0;
		if(isCloudOrFolder) {
			// A folder destination takes priority. Example: folder with OneDrive gives
			// CLOUD_AND_FOLDER_UPLOAD, and folder alone gives FOLDER_ONLY_UPLOAD. Either way the
			// files are downloaded first and uploaded after onPostExecute.
			if (folderSend != 0) {
				if (dropboxSend != 0 || evernoteSend != 0 || oneDriveSend != 0) {
					uploadType = CLOUD_AND_FOLDER_UPLOAD;
				} else {
					uploadType = FOLDER_ONLY_UPLOAD;
				}
				return downloadFile();
			} else if ((dropboxSend != 0 && evernoteSend != 0) ||
					(dropboxSend != 0 && oneDriveSend != 0) ||
					(evernoteSend != 0 && oneDriveSend != 0)) {
				// Reached for any pair of cloud services, such as Evernote and OneDrive, not only
				// Dropbox with Evernote.
				uploadType = DROPBOX_AND_EVERNOTE_UPLOAD;
				return downloadFile();
			} else if (dropboxSend != 0) {
				Log.e(TAG, "Dropbox upload");
				uploadType = DROPBOX_ONLY_UPLOAD;
				return downloadFile();
			} else if (evernoteSend != 0) {
				Log.e(TAG, "Evernote upload");
				uploadType = EVERNOTE_ONLY_UPLOAD;
				return downloadFile();
			} else if (oneDriveSend != 0) {
				Log.e(TAG, "OneDrive upload");
				uploadType = ONEDRIVE_ONLY_UPLOAD;
				return downloadFile();
			}
			// Reached only when isCloudOrFolder is true but no counter was set. Every branch above
			// that sets the flag also sets a counter, so this return is a fallback.
			return -1;
		}else{
			// The device sends the stored documents directly; nothing is downloaded to the phone
			// on this path.
			return sendToEmail();
		}

	}

	/**
	 * Downloads each box document into context.getFilesDir() and records every saved path in
	 * boxSendSettings.getSendFileNames(), where sendToFolder picks them up after onPostExecute. It
	 * returns at the first failure, so files already saved stay on disk and in the list. The
	 * handle is exited after each file, but the job-management handle stays open for the whole
	 * run.
	 */
	private int downloadFile(){

		for(BoxFile file : fileList){
			// initJobMng opens a handle only on the first pass; later passes reuse it because this
			// path never calls exitJobMng.
			initJobMng(Globals.currentPrinter);
			initKmBoxHandle();

			// Stops the whole run when the license check failed or Init returned null. No handle
			// exists to exit in that case.
			if(m_Handle == null || !bHandleInit) {
				Log.e(TAG,"Handle is not initialized. Please Call Init().");
				return -1;
			}

			KMBOX_PrepareDocDownloadReq_J prepareDocDownloadReq = new KMBOX_PrepareDocDownloadReq_J();
			KMBOX_PrepareDocDownloadRes_J prepareDocDownloadRes = new KMBOX_PrepareDocDownloadRes_J();

			// The box is addressed as a user box by number and password taken from m_Box.
			prepareDocDownloadReq.setIdEntry(new KMBOX_BoxIdentificationInfoEntry_J());
			prepareDocDownloadReq.getIdEntry().setBoxType(KMBOX_BOX_TYPE.KMBOX_BOX_TYPE_USER);
			prepareDocDownloadReq.getIdEntry().setBoxNum(m_Box.getNumber());
			prepareDocDownloadReq.getIdEntry().setBoxPassword(m_Box.getPassword());

			prepareDocDownloadReq.setFileName(file.getName());

			// authenticate returns -1 only when a login was attempted and rejected; that case is
			// reported as -5.
			if(authenticate() == -1)
			{
				if(!isExited && bHandleInit)
				{
					KmBox.Exit(m_Handle);
					isExited = true;
				}
				return -5;
			}

			// The account code is attached only when the job-accounting preference is on and an
			// account id is known.
			SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
			boolean jobAccountingSwitch = preference.getBoolean("jobAccountingSwitch", false);
			if(jobAccountingSwitch && Globals.jobAccountID != null) {
				KMBOX_HostInformationEntry_J HostInfo = new KMBOX_HostInformationEntry_J();
				HostInfo.setType(KMBOX_HOST_INFORMATION_TYPE.KMBOX_HOST_INFORMATION_TYPE_ACCOUNT_CODE);
				HostInfo.setData(Globals.jobAccountID);
				prepareDocDownloadReq.setHostInformation(HostInfo);
			}

			// JPEG output is split into one file per page; every other format comes back as a
			// single file.
			if(boxSendSettings.getFileType() != ScanSettings.SCAN_FILE_TYPE_JPG){
				prepareDocDownloadReq.setFileSeparationType(KMBOX_FILE_SEPARATION_TYPE.KMBOX_FILE_SEPARATION_TYPE_OFF);
			}else{
				prepareDocDownloadReq.setFileSeparationType(KMBOX_FILE_SEPARATION_TYPE.KMBOX_FILE_SEPARATION_TYPE_EACH_PAGE);
			}

			// Any file type other than PDF, JPEG, XPS or TIFF is requested as PDF.
			if(boxSendSettings.getFileType() == ScanSettings.SCAN_FILE_TYPE_PDF){
				prepareDocDownloadReq.setFileType(KMBOX_FILE_TYPE.KMBOX_FILE_TYPE_PDF);
			}else if(boxSendSettings.getFileType() == ScanSettings.SCAN_FILE_TYPE_JPG){
				prepareDocDownloadReq.setFileType(KMBOX_FILE_TYPE.KMBOX_FILE_TYPE_JPEG);
			}else if(boxSendSettings.getFileType() == ScanSettings.SCAN_FILE_TYPE_XPS){
				prepareDocDownloadReq.setFileType(KMBOX_FILE_TYPE.KMBOX_FILE_TYPE_XPS);
			}else if(boxSendSettings.getFileType() == ScanSettings.SCAN_FILE_TYPE_TIFF){
				prepareDocDownloadReq.setFileType(KMBOX_FILE_TYPE.KMBOX_FILE_TYPE_TIFF);
			}else{
				prepareDocDownloadReq.setFileType(KMBOX_FILE_TYPE.KMBOX_FILE_TYPE_PDF);
			}

			// Any unrecognised color setting falls back to auto grayscale.
			if(boxSendSettings.getColor() == ScanSettings.SCAN_COLOR_MODE_AUTO) {
				prepareDocDownloadReq.setColorType(KMBOX_COLOR_SELECTION_TYPE.KMBOX_COLOR_SELECTION_TYPE_AUTO);
			}else if(boxSendSettings.getColor() == ScanSettings.SCAN_COLOR_MODE_AUTO_BW){
				prepareDocDownloadReq.setColorType(KMBOX_COLOR_SELECTION_TYPE.KMBOX_COLOR_SELECTION_TYPE_AUTO_BLACK_AND_WHITE);
			}else if(boxSendSettings.getColor() == ScanSettings.SCAN_COLOR_MODE_AUTO_GRAY){
				prepareDocDownloadReq.setColorType(KMBOX_COLOR_SELECTION_TYPE.KMBOX_COLOR_SELECTION_TYPE_AUTO_GRAYSCALE);
			}else if(boxSendSettings.getColor() == ScanSettings.SCAN_COLOR_MODE_BW){
				prepareDocDownloadReq.setColorType(KMBOX_COLOR_SELECTION_TYPE.KMBOX_COLOR_SELECTION_TYPE_BLACK_AND_WHITE);
			}else if(boxSendSettings.getColor() == ScanSettings.SCAN_COLOR_MODE_FULL){
				prepareDocDownloadReq.setColorType(KMBOX_COLOR_SELECTION_TYPE.KMBOX_COLOR_SELECTION_TYPE_FULL_COLOR);
			}else if(boxSendSettings.getColor() == ScanSettings.SCAN_COLOR_MODE_GRAYSCALE){
				prepareDocDownloadReq.setColorType(KMBOX_COLOR_SELECTION_TYPE.KMBOX_COLOR_SELECTION_TYPE_GRAYSCALE);
			}else{
				prepareDocDownloadReq.setColorType(KMBOX_COLOR_SELECTION_TYPE.KMBOX_COLOR_SELECTION_TYPE_AUTO_GRAYSCALE);
			}
			//Not Allowed to edit color
			//Set color type to auto
			if(KMBOX_COLOR_MODIFY_TYPE.valueToEnum(file.getColorModifyType()) == KMBOX_COLOR_MODIFY_TYPE.KMBOX_COLOR_MODIFY_TYPE_NOT_ALLOWED){
				prepareDocDownloadReq.setColorType(KMBOX_COLOR_SELECTION_TYPE.KMBOX_COLOR_SELECTION_TYPE_AUTO);
			}

			// An empty Bates stamp list is attached so the request carries no stamp.
			Vector_KMBOX_BatesStampEntry_J BatesStampEntry = new Vector_KMBOX_BatesStampEntry_J();
			BatesStampEntry.clear();
			prepareDocDownloadReq.setBatesStampEntry(BatesStampEntry);

		    prepareDocDownloadReq.setImageCompressLevel(0);

		    try {
				// A non-OK result is returned as is, so onPostExecute can show the device's own
				// error for it.
				int res = KmBox.PrepareDocDownload(m_Handle, prepareDocDownloadReq, prepareDocDownloadRes);
				if(!KMBOX_RESULT.valueToEnum(res).equals(KMBOX_RESULT.KMBOX_RESULT_OK)) {
					Log.e(TAG, "PrepareDocDownload not okay");
					if(!isExited && bHandleInit)
					{
						KmBox.Exit(m_Handle);
						isExited = true;
					}
					return res;
				}
			}catch(Exception e){
				e.printStackTrace();
				if(!isExited && bHandleInit)
				{
					KmBox.Exit(m_Handle);
					isExited = true;
				}
				return -1;
			}

			KMBOX_StartDocDownloadReq_J startDocDownloadReq = new KMBOX_StartDocDownloadReq_J();
			KMBOX_StartDocDownloadRes_J startDocDownloadRes = new KMBOX_StartDocDownloadRes_J();
			// The operation id from the prepare response ties every StartDocDownload call to this
			// request.
			startDocDownloadReq.setOperationId(prepareDocDownloadRes.getOperationId());

			// Fills the dialog's job fields once per file, before polling starts.
			displayJobInfo(Globals.currentPrinter);

			File fileDownloaded = null;
			// i counts the chunks saved for this file and is used only to give each chunk a
			// distinct name.
			int i = 0;
			do{

				try {
		            // Each OK result delivers one chunk, such as one page when output is split per
		            // page. The loop keeps calling until ALL_GET_COMPLETE, waits one second on
		            // PREPARING_NOW, and treats any other result as fatal for the run.
		            int res = KmBox.StartDocDownload(m_Handle, startDocDownloadReq, startDocDownloadRes);
		            if(KMBOX_RESULT.valueToEnum(res).equals(KMBOX_RESULT.KMBOX_RESULT_OK)){
		            	
		            	// The extension follows the type the device actually returned, defaulting
		            	// to .pdf for unlisted types.
		            	String type = ".pdf";
		            	
		            	if(startDocDownloadRes.getBinaryEntry().getFileType() == KMBOX_FILE_TYPE.KMBOX_FILE_TYPE_JPEG){
		            		type = ".jpg";
		            	}else if(startDocDownloadRes.getBinaryEntry().getFileType() == KMBOX_FILE_TYPE.KMBOX_FILE_TYPE_TIFF){
		            		type = ".tif";
		            	}else if(startDocDownloadRes.getBinaryEntry().getFileType() == KMBOX_FILE_TYPE.KMBOX_FILE_TYPE_XPS){
		            		type = ".xps";
		            	}else if(startDocDownloadRes.getBinaryEntry().getFileType() == KMBOX_FILE_TYPE.KMBOX_FILE_TYPE_PNG){
		            		type = ".png";
		            	}

		            	String tempFileName;
						// The first chunk keeps the document name and later chunks get an index.
						// Example: a document "Scan" split into three JPEG pages is saved as
						// Scan.jpg, Scan_1.jpg and Scan_2.jpg.
						if (i < 1){
							tempFileName = startDocDownloadRes.getBinaryEntry().getDocName() + type;	
						} else {
							tempFileName = startDocDownloadRes.getBinaryEntry().getDocName() + "_" + i + type;
						}	
						i++;
						
		            	// The device-supplied name is checked so the file is written inside the
		            	// app files directory. An IOException from the check is caught below,
		            	// ending the run with -1.
		            	fileDownloaded = fileInDirectory(context.getFilesDir(), tempFileName);
		            	

						// The output file is created fresh for each chunk, and a write failure is
						// only logged before the stream is flushed and closed.
						FileOutputStream file_out = null;
						try {
							file_out = new FileOutputStream(fileDownloaded);
							file_out.write(startDocDownloadRes.getBinaryEntry().getBinaryData());
						} catch (Exception e){
							e.printStackTrace();
						} finally {
							file_out.flush();
							file_out.close();
							System.gc();
						}
						
						// Paths are appended and never cleared here, so the list keeps growing
						// across files in one run.
						boxSendSettings.getSendFileNames().add(fileDownloaded.getAbsolutePath());

		            }else if (KMBOX_RESULT.valueToEnum(res).equals(KMBOX_RESULT.KMBOX_RESULT_PREPARING_NOW)){
		            	// Refreshing alert info while the device prepares can flip the dialog into
		            	// its suspended layout on the next displayJobInfo call.
		            	getAlertInfo();
		            	Thread.sleep(1000);
		            }else if (KMBOX_RESULT.valueToEnum(res).equals(KMBOX_RESULT.KMBOX_RESULT_ALL_GET_COMPLETE)){
						//Job Completed
						break;
		            } else {
		            	// The device download buffer is released before the handle is exited, and
		            	// the device result is returned to onPostExecute.
		            	Log.e(TAG, "StartDocDownload error");
		            try {
							KmBox.ReleaseDocDownloadBuf(m_Handle);
						} catch (Exception e) {
							e.printStackTrace();
						}
						if(!isExited && bHandleInit)
			    		{
			    			KmBox.Exit(m_Handle);
			    			isExited = true;
			    		}
		            	return res;
		            }
					
				} catch (Exception e) {
					e.printStackTrace();
					Log.e(TAG, "Exception somewhere here");
					try {
						KmBox.ReleaseDocDownloadBuf(m_Handle);
					} catch (Exception e1) {
						e1.printStackTrace();
					}
					if(!isExited && bHandleInit)
		    		{
		    			KmBox.Exit(m_Handle);
		    			isExited = true;
		    		}
		    		return -1;
				}

				// The cancel flag is checked after every poll. The device operation is cancelled,
				// the buffer released, and -1 returned; onPostExecute reports the cancel from
				// m_bCancel and not from the code.
				if(m_bCancel){
					KMBOX_CancelDocDownloadReq_J cancelDocDownload = new KMBOX_CancelDocDownloadReq_J();
					cancelDocDownload.setOperationId(prepareDocDownloadRes.getOperationId());
					try {
						KmBox.CancelDocDownload(m_Handle, cancelDocDownload);
					} catch (Exception e) {
						Log.e(TAG, "Exception in CancelDocDownload");
						
						try {
							KmBox.ReleaseDocDownloadBuf(m_Handle);
						} catch (Exception e1) {
							e1.printStackTrace();
						}
						
						if(!isExited && bHandleInit)
			    		{
			    			KmBox.Exit(m_Handle);
			    			isExited = true;
			    		}
			    		return -1;
					}
					
					
					try {
		            	KmBox.ReleaseDocDownloadBuf(m_Handle);
					} catch (Exception e) {
						e.printStackTrace();
						Log.e(TAG, "Exception in ReleaseDocDownloadBuf");
						
						if(!isExited && bHandleInit)
			    		{
			    			KmBox.Exit(m_Handle);
			    			isExited = true;
			    		}
			    		return -1;
					}
					
					return -1; //job canceled because of m_bCancel boolean
				}
				
			}while(true);
			// Normal completion also releases the download buffer before the handle is exited; a
			// release failure is only logged.
			try {
				KmBox.ReleaseDocDownloadBuf(m_Handle);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if(!isExited && bHandleInit)
    		{
    			KmBox.Exit(m_Handle);
    			isExited = true;
    		}
			
			Log.e(TAG,"BoxSendTask fileAbsPath: " + fileDownloaded.getAbsolutePath());

			// Counted only after the whole document has been saved.
			filesSent += 1;
		}

		Log.e(TAG, "Return okay");
		// Reached only when every file finished without error or cancel.
		return KMBOX_RESULT.KMBOX_RESULT_OK.value();
	}

	/**
	 * Resolves the name against baseDir and rejects it unless the canonical path stays inside that
	 * directory. A separator is added to the prefix, so base /data/files accepts /data/files/a.pdf
	 * but rejects /data/files2/a.pdf. A name such as ../x, which resolves outside, throws
	 * IOException.
	 */
	private static File fileInDirectory(File baseDir, String name) throws IOException {
		File file = new File(baseDir, name);
		String basePath = baseDir.getCanonicalPath();
		String filePath = file.getCanonicalPath();
		if (!filePath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator)) {
			throw new IOException("Invalid document name: " + name);
		}
		return file;
	}

	/**
	 * Has the device send each stored document to the e-mail destinations using the scan and send
	 * settings in boxSendSettings. Each file gets a fresh handle and prepared send, and the
	 * job-management handle is closed after each file so the next one reopens it.
	 */
	private int sendToEmail()
	{
		ArrayList<Destination> destinations = boxSendSettings.getDestinationNameList();

		// A cancel does not leave this outer loop. m_bCancel stays set, so each later file is
		// still prepared and then cancelled after one start call.
		for(int i = 0; i < fileList.size(); i++){
			
			initJobMng(Globals.currentPrinter);
			initKmBoxHandle();
			if(m_Handle == null || !bHandleInit) {
				Log.e(TAG,"Handle is not initialized. Please Call Init().");
				return -1;
			}

			// A rejected login ends the run with -5 before any send request is made.
			if(authenticate() == -1)
			{
				if(!isExited && bHandleInit)
				{
					KmBox.Exit(m_Handle);
					isExited = true;
				}
				return -5;
			}

			m_FileName = fileList.get(i).getName();
			Log.e(TAG, "Filename: " + m_FileName);

			// The request objects are kept in fields and replaced for every file.
			o_PrepareSendDataReq	= new KMBOX_PrepareSendDataReq_J();
			o_PrepareSendDataRes	= new KMBOX_PrepareSendDataRes_J();

			KMBOX_BoxIdentificationInfoEntry_J id = new KMBOX_BoxIdentificationInfoEntry_J(); 
			id.setBoxType(KMBOX_BOX_TYPE.KMBOX_BOX_TYPE_USER);
			id.setBoxNum(m_Box.getNumber());
			id.setBoxPassword(m_Box.getPassword());

			o_PrepareSendDataReq.setIdEntry(id);
			o_PrepareSendDataReq.setFileName(m_FileName);

			// boxSendEntry must exist before setSendSettings, which writes into it.
			boxSendEntry = new KMBOX_BoxSendSettingEntry_J();

			Vector_KMBOX_UseFileSettingForSendingEntry_J useFileVec = new Vector_KMBOX_UseFileSettingForSendingEntry_J();
			KMBOX_UseFileSettingForSendingEntry_J setting = new KMBOX_UseFileSettingForSendingEntry_J();

			// Flags which of the file's stored settings the send reuses.
			setting.setContrast(KMBOX_ON_OFF.KMBOX_ON_OFF_ON);

			// Color mode is turned off when the stored document is in color and on otherwise.
			if (fileList.get(i).getColorValue() == KMBOX_BOX_DOCUMENT_FORM_TYPE.KMBOX_BOX_DOCUMENT_FORM_TYPE_COLOR.value()) {
				setting.setColorMode(KMBOX_ON_OFF.KMBOX_ON_OFF_OFF);
			} else {
				setting.setColorMode(KMBOX_ON_OFF.KMBOX_ON_OFF_ON);
			}

			setting.setScanResolution(KMBOX_ON_OFF.KMBOX_ON_OFF_ON);
			setting.setOriginalImage(KMBOX_ON_OFF.KMBOX_ON_OFF_ON);
			setting.setExposureLevel(KMBOX_ON_OFF.KMBOX_ON_OFF_ON);

			useFileVec.add(setting);

			boxSendEntry.setUseFile(useFileVec);
			// Adds the scan, file-format, zoom, size, image and auto-delete settings, and also
			// sets the analytics labels.
			setSendSettings();

			// No sending report is requested from the device.
			boxSendEntry.setReportType(KMBOX_SENDING_REPORT_TYPE.KMBOX_SENDING_REPORT_TYPE_NOSETUP);

			SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
			boolean jobAccountingSwitch = mPrefs.getBoolean("jobAccountingSwitch", false);
			if (jobAccountingSwitch && Globals.jobAccountID != null) {
				KMBOX_HostInformationEntry_J HostInfo = new KMBOX_HostInformationEntry_J();
				HostInfo.setType(KMBOX_HOST_INFORMATION_TYPE.KMBOX_HOST_INFORMATION_TYPE_ACCOUNT_CODE);
				HostInfo.setData(Globals.jobAccountID);
				o_PrepareSendDataReq.setHostInformation(HostInfo);
			}

			// Both must be new before the destination loop, because setSendDestinations appends to
			// vecEmail.
			vecEmail = new Vector_KMBOX_JobChildElementEmailEntry_J();
			jobChild = new KMBOX_JobChildElementSettingEntry_J();
			
			// Only e-mail-type destinations are added; cloud and folder destinations in the same
			// list are skipped by setSendDestinations.
			for(int j = 0; j < destinations.size(); j++){
				setSendDestinations(o_PrepareSendDataReq, destinations.get(j));
			}

			jobChild.setEmail(vecEmail);
			boxSendEntry.setJobChildElement(jobChild);
			
			o_PrepareSendDataReq.setSendEntry(boxSendEntry);

			// A non-OK result is returned as the task result so onPostExecute shows the device
			// error.
			try {
				int res = KmBox.PrepareSendData(m_Handle, o_PrepareSendDataReq, o_PrepareSendDataRes);
				
				if(!KMBOX_RESULT.valueToEnum(res).equals(KMBOX_RESULT.KMBOX_RESULT_OK)){
					Log.e(TAG, "PrepareSendData result: " + KMBOX_RESULT.valueToEnum(res));
					if(!isExited && bHandleInit)
		    		{
		    			KmBox.Exit(m_Handle);
		    			isExited = true;
		    		}
					return res;
				}
			} catch (Exception e) {
				e.printStackTrace();
				if(!isExited && bHandleInit)
	    		{
	    			KmBox.Exit(m_Handle);
	    			isExited = true;
	    		}
				return -1;
			}

			KMBOX_StartSendDataReq_J startSendDataReq = new KMBOX_StartSendDataReq_J();
			KMBOX_StartSendDataRes_J startSendDataRes = new KMBOX_StartSendDataRes_J();
			// The operation id from the prepare response ties the start and cancel calls to this
			// send.
			startSendDataReq.setOperationId(o_PrepareSendDataRes.getOperationId());
			
			// Refreshes the dialog's job fields once per file, before polling.
			displayJobInfo(Globals.currentPrinter);
			
			// Polls StartSendData until the device accepts the send. It waits one second on
			// PREPARING_NOW, stops the run with -1 on any other result, and after an exception
			// waits and calls again. Only OK or a cancel ends the loop normally.
			do{
				
				try {
					int res = KmBox.StartSendData(m_Handle, startSendDataReq, startSendDataRes);
					
					if(KMBOX_RESULT.valueToEnum(res).equals(KMBOX_RESULT.KMBOX_RESULT_OK)){
						Log.e(TAG, "StartSendData - RESULT OK");
						break;
					} else if (KMBOX_RESULT.valueToEnum(res).equals(KMBOX_RESULT.KMBOX_RESULT_PREPARING_NOW)){
						getAlertInfo();
						Thread.sleep(1000);
					} else {
						// This failure path exits the handle without the isExited guard used
						// elsewhere and returns -1, not the device result.
						Log.e(TAG, "Error here @ StartSendData");
						KmBox.Exit(m_Handle);
						isExited = true;
						return -1;
					}
				} catch (Exception e) {
					e.printStackTrace();
					// Retry sending after an exception, after the same one-second pause
					try {
						Thread.sleep(1000);
					} catch (InterruptedException ie) {
						ie.printStackTrace();
					}
				} if(m_bCancel)
					break;
				
			} while(true);
			
			// The send is cancelled on the device using the same operation id. A failure here ends
			// the run with -1; a success falls through and the loop goes on to the next file.
			if(m_bCancel){
				KMBOX_CancelSendDataReq_J cancelSendDataReq = new KMBOX_CancelSendDataReq_J();
				cancelSendDataReq.setOperationId(o_PrepareSendDataRes.getOperationId());
				
				try {
					KmBox.CancelSendData(m_Handle, cancelSendDataReq);
				} catch (Exception e) {
					e.printStackTrace();
					Log.e(TAG, "Exception here @ CancelSendData");
					if(!isExited && bHandleInit)
		    		{
		    			KmBox.Exit(m_Handle);
		    			isExited = true;
		    		}
					return -1;
				}
			}
			
			// Exiting per file lets the next iteration open a fresh handle through
			// initKmBoxHandle.
			if(!isExited && bHandleInit)
    		{
    			KmBox.Exit(m_Handle);
    			isExited = true;
    		}
			
			// Counted after either a completed send or a cancel.
			filesSent += 1;
			exitJobMng();
			
		}

		// onPostExecute shows the success toast when this value is 0 and the task was not
		// cancelled.
		return KMBOX_RESULT.KMBOX_RESULT_OK.value();
	}
	
	/**
	 * Returns -1 only when the device requires a local or network login and rejects
	 * Globals.userName and Globals.password. Every other outcome returns 1: no login needed, the
	 * device still asleep after retries, or an exception.
	 */
	private int authenticate(){

		Log.e(TAG, "#authenticate()");
		try {
			KMBOX_GetAuthStatusRes_J pAuthStatus = new KMBOX_GetAuthStatusRes_J();
			// Allows up to 10 extra polls one second apart, so a sleeping device gets about ten
			// seconds to wake before the result is used.
			int RetryMax = 10;
			int RetryCount = 0;
			int id_no = KmBox.GetAuthMode(m_Handle, pAuthStatus);

			// Retry while the device is waking up from deep sleep
			while(id_no == KMBOX_RESULT.KMBOX_RESULT_DEEP_SLEEP_NOW.value() && RetryCount < RetryMax){
				Log.d(TAG, "KmBox.GetAuthMode() DEEP_SLEEP_NOW ");
				RetryCount ++;

				try {
					Thread.sleep(1000);
					id_no = KmBox.GetAuthMode(m_Handle, pAuthStatus);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			// The auth type reported by the device is passed back unchanged in the login request.
			if(id_no == KMBOX_RESULT.KMBOX_RESULT_OK.value()){
				KMBOX_LoginReq_J loginReq = new KMBOX_LoginReq_J();
				loginReq.setUserID(Globals.userName);
				loginReq.setPassword(Globals.password);
				loginReq.setAuthType(pAuthStatus.getAuthType());

				// Only local and network authentication trigger a login; any other auth type skips
				// it and counts as success.
				if(pAuthStatus.getAuthType() == KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_LOCAL ||
						pAuthStatus.getAuthType() == KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_NETWORK) {
					id_no = KmBox.Login(m_Handle, loginReq);
					if(KMBOX_RESULT.valueToEnum(id_no).equals(KMBOX_RESULT.KMBOX_RESULT_OK)){
						Log.e(TAG, "KmBox.Login OK");
						return 1;
					}else
					{
						Log.e(TAG, "KmBox.Login NOT_OK");
						return -1;
					}
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		// Exceptions and non-OK auth-mode results also end here, so callers proceed as if
		// authenticated.
		return 1;
	}

	/**
	 * The library check must pass before a handle is opened. If it fails, m_Handle keeps its
	 * previous value and the callers' null or bHandleInit check decides whether to stop.
	 */
	private void initKmBoxHandle(){
		try {
			// The fixed key string and the context are handed to the license check; the handle is
			// opened only when it returns OK.
			KMLCHK_RESULT ls = KmLchk.KMLCHK_Run("0123456789123456", context);
			if (ls == KMLCHK_RESULT.KMLCHK_RESULT_OK) {

				m_Handle = KmBox.Init(Globals.currentPrinter.getIP());

				// bHandleInit is set only on success; it is not reset here when Init returns null.
				if (m_Handle != null) {
					bHandleInit = true;
				}
				// Resetting this lets the guarded KmBox.Exit calls run once for the new handle.
				isExited = false;
			} else {
				Log.e(TAG, "KMLCHK failed: " + ls.toString());
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Runs on the UI thread after doInBackground. It closes the progress dialog, shows one toast
	 * for cancel, failure or e-mail success, and then starts the next step. Cloud and folder
	 * uploads start only when result is 0, while e-mail runs go to the workflow dialog whatever
	 * the result.
	 */
	protected void onPostExecute(Integer result){
		super.onPostExecute(result);
		// Marks the box document list for reload, since sending can delete files when
		// auto-deletion is on.
		CustomBoxDocumentsFragment.shouldRefresh = true;

		// Clears the host activity's running state so it accepts input again.
		if (context instanceof BoxSendMainFragmentActivity) {
			((BoxSendMainFragmentActivity) context).setRunning(false);	
		}

		isRunning = false;
		
		if (progressDialog != null){
			if(progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
			progressDialog = null;
		}

		// Cancel is checked first, so a cancelled run shows only the cancel toast even with a
		// non-zero result.
		if(m_bCancel){
			Toast.makeText(context, context.getString(R.string.scan_err_job_canceled), Toast.LENGTH_SHORT).show();
		}else if (result != 0){
			KyoExternalPanel.displayBoxResult(result, context);
			Toast.makeText(context, context.getString(R.string.file_send_error), Toast.LENGTH_SHORT).show();
		}else if (!isCloudOrFolder) {
			Toast.makeText(context, context.getString(R.string.file_send_ok), Toast.LENGTH_SHORT).show();
		}

		// E-mail runs always offer the workflow dialog here. For cloud and folder runs it is
		// offered only by the FOLDER_ONLY_UPLOAD listener after the folder upload finishes.
		if (!isCloudOrFolder) {
			showWorkflowDialog();
		} else if(result == 0) {
			// The cloud branches cast the context to BoxSendMainFragmentActivity and Activity, so
			// they require the task to be started from that activity. The scan settings passed
			// come from the activity, not from this task's boxSendSettings.
			if (uploadType == DROPBOX_AND_EVERNOTE_UPLOAD) {
				Intent cloudIntent = new Intent(context, ScanToCloudFragmentActivity.class);
				cloudIntent.putExtra("saveBoxFile", true);
				cloudIntent.putExtra("SCAN_SETTINGS", ((BoxSendMainFragmentActivity)context).getScanSettings());
				((Activity) context).startActivityForResult(cloudIntent, KyoExternalPanel.CLOUD_FILE_UPLOAD);
			} else if (uploadType == CLOUD_AND_FOLDER_UPLOAD) {
				// The folder task is started with no listener, and the cloud screen opens at the
				// same time without waiting for it.
				sendToFolder(null);
				Intent cloudIntent = new Intent(context, ScanToCloudFragmentActivity.class);
				cloudIntent.putExtra("saveBoxFile", true);
				cloudIntent.putExtra("SCAN_SETTINGS", ((BoxSendMainFragmentActivity)context).getScanSettings());
				((Activity) context).startActivityForResult(cloudIntent, KyoExternalPanel.CLOUD_FILE_UPLOAD);
			} else if (uploadType == EVERNOTE_ONLY_UPLOAD) {
				// The single-service screens are told to save the downloaded box file and not to
				// browse or pick a destination first.
				Intent evernoteIntent = new Intent(context, EvernoteMainFragmentActivity.class);
				evernoteIntent.putExtra("getNotes", false);
				evernoteIntent.putExtra("saveNote", true);
				evernoteIntent.putExtra("SCAN_SETTINGS", ((BoxSendMainFragmentActivity)context).getScanSettings());
				evernoteIntent.putExtra("selectSaveNotebook", false);
				evernoteIntent.putExtra("saveBoxFile", true);
				((Activity) context).startActivityForResult(evernoteIntent, KyoExternalPanel.EVERNOTE_FILE_UPLOAD);
			} else if (uploadType == DROPBOX_ONLY_UPLOAD) {
				Intent dropboxIntent = new Intent(context, DropboxMainFragmentActivity.class);
				dropboxIntent.putExtra("getFiles", false);
				dropboxIntent.putExtra("saveFile", true);
				dropboxIntent.putExtra("SCAN_SETTINGS", ((BoxSendMainFragmentActivity)context).getScanSettings());
				dropboxIntent.putExtra("selectSaveFolder", false);
				dropboxIntent.putExtra("saveBoxFile", true);
				((Activity) context).startActivityForResult(dropboxIntent, KyoExternalPanel.DROPBOX_FILE_UPLOAD);
			} else if (uploadType == ONEDRIVE_ONLY_UPLOAD) {
				Intent onedriveIntent = new Intent(context, OneDriveMainFragmentActivity.class);
				onedriveIntent.putExtra("getFiles", false);
				onedriveIntent.putExtra("saveFile", true);
				onedriveIntent.putExtra("SCAN_SETTINGS", ((BoxSendMainFragmentActivity)context).getScanSettings());
				onedriveIntent.putExtra("selectSaveFolder", false);
				onedriveIntent.putExtra("saveBoxFile", true);
				((Activity) context).startActivityForResult(onedriveIntent, KyoExternalPanel.ONEDRIVE_FILE_UPLOAD);
			} else if (uploadType == FOLDER_ONLY_UPLOAD) {
				// Only the folder-only case chains the workflow dialog after the folder upload
				// completes.
				sendToFolder(new SendToFolderTask.SendToFolderListener() {
					@Override
					public void onSendFinished() {
						showWorkflowDialog();
					}
				});
			}
		}

		// Events are sent only for a successful, uncancelled run, with one event per destination
		// kind used.
		if (!m_bCancel && result == 0) {
			if(Globals.bGetAnalytics) {
				if (isSendToEmail) {
					mTracker.send(new HitBuilders.EventBuilder()
							.setCategory("BoxSend")
							.setAction("Email")
							.build());
				}
				if (isSendToFolder) {
					mTracker.send(new HitBuilders.EventBuilder()
							.setCategory("BoxSend")
							.setAction("Folder")
							.build());
				}
				if (isSendToEvernote) {
					mTracker.send(new HitBuilders.EventBuilder()
							.setCategory("BoxSend")
							.setAction("Evernote")
							.build());
				}
				if (isSendToDropbox) {
					mTracker.send(new HitBuilders.EventBuilder()
							.setCategory("BoxSend")
							.setAction("Dropbox")
							.build());
				}
				if (isSendToOneDrive) {
					mTracker.send(new HitBuilders.EventBuilder()
							.setCategory("BoxSend")
							.setAction("OneDrive")
							.build());
				}
				// The three Scan events carry the file format, original paper size and printer
				// name as labels.
				mTracker.send(new HitBuilders.EventBuilder()
						.setCategory("BoxSend")
						.setAction("Scan")
						.setLabel(scanFormat)
						.build());
				mTracker.send(new HitBuilders.EventBuilder()
						.setCategory("BoxSend")
						.setAction("Scan")
						.setLabel(originalPaper)
						.build());
				mTracker.send(new HitBuilders.EventBuilder()
						.setCategory("BoxSend")
						.setAction("Scan")
						.setLabel(Globals.currentPrinter.getName())
						.build());
			}
		}
	}

	/**
	 * Cleared by the cancel button and in onPostExecute. displayJobInfo checks it to stop polling
	 * the job list.
	 */
	private boolean isRunning = false;
	/**
	 * Runs on the UI thread. It only raises the flags the background loops poll, so the job stops
	 * at the next check and not at once.
	 */
	private View.OnClickListener cancelListener = new View.OnClickListener() {
		public void onClick(View view){
			isRunning = false;
			m_bCancel = true;

			Toast.makeText(context, context.getResources().getString(R.string.canceling), Toast.LENGTH_SHORT).show();
		}
	};

	/**
	 * Opens the job-management handle over HTTPS at the printer's IP. Calls while a handle is
	 * already open do nothing.
	 */
	private void initJobMng(Printer info){
		if(!m_bJobInit){
			String tmp = "https://" + info.getIP();
			jobMngHandle = KmJobMng.KMJOBMNG_Init(tmp);
			m_bJobInit = true;
		}
	}

	/**
	 * Closes the job-management handle only if one is open, so calling it twice is harmless.
	 */
	private void exitJobMng(){
		if(m_bJobInit){
			KmJobMng.KMJOBMNG_Exit(jobMngHandle);
			m_bJobInit = false;
		}
	}

	/**
	 * Fills boxSendEntry with one send entry and one scan entry built from boxSendSettings, so
	 * boxSendEntry must already exist. Every lookup has an else branch, so an unrecognised setting
	 * maps to a default and never leaves a field unset.
	 */
	private void setSendSettings() {
		Vector_KMBOX_SendSettingEntry_J sendVec = new Vector_KMBOX_SendSettingEntry_J();
		Vector_KMBOX_ScanSettingEntry_J scanVec = new Vector_KMBOX_ScanSettingEntry_J();
		KMBOX_SendSettingEntry_J send = new KMBOX_SendSettingEntry_J();
		KMBOX_ScanSettingEntry_J scan = new KMBOX_ScanSettingEntry_J();

		// Each vector holds exactly one entry, so the getScan().get(0) and getSend().get(0) calls
		// below refer to the entries created here.
		sendVec.add(send);
		scanVec.add(scan);

		boxSendEntry.setSend(sendVec);
		boxSendEntry.setScan(scanVec);

		KMBOX_ColorSettingEntry_J setColor = new KMBOX_ColorSettingEntry_J();

		if(boxSendSettings.getColor() == ScanSettings.SCAN_COLOR_MODE_AUTO){
			setColor.setColorType(KMBOX_COLOR_MODE.KMBOX_COLOR_MODE_AUTO_COLOR);
		}else if(boxSendSettings.getColor() == ScanSettings.SCAN_COLOR_MODE_AUTO_BW){
			setColor.setColorType(KMBOX_COLOR_MODE.KMBOX_COLOR_MODE_AUTO_COLOR_BLACK_AND_WHITE);
		}else if(boxSendSettings.getColor() == ScanSettings.SCAN_COLOR_MODE_AUTO_GRAY){
			setColor.setColorType(KMBOX_COLOR_MODE.KMBOX_COLOR_MODE_AUTO_COLOR_GRAYSCALE);
		}else if(boxSendSettings.getColor() == ScanSettings.SCAN_COLOR_MODE_BW){
			setColor.setColorType(KMBOX_COLOR_MODE.KMBOX_COLOR_MODE_BLACK_AND_WHITE);
		}else if(boxSendSettings.getColor() == ScanSettings.SCAN_COLOR_MODE_FULL){
			setColor.setColorType(KMBOX_COLOR_MODE.KMBOX_COLOR_MODE_FULL_COLOR);
		}else if(boxSendSettings.getColor() == ScanSettings.SCAN_COLOR_MODE_GRAYSCALE){
			setColor.setColorType(KMBOX_COLOR_MODE.KMBOX_COLOR_MODE_GRAYSCALE);
		}else{
			setColor.setColorType(KMBOX_COLOR_MODE.KMBOX_COLOR_MODE_AUTO_COLOR_GRAYSCALE);
		}

		boxSendEntry.getScan().get(0).setColor(setColor);

		Vector_KMBOX_FileSettingEntry_J	fileSetVec = new Vector_KMBOX_FileSettingEntry_J();
		KMBOX_FileSettingEntry_J file = new KMBOX_FileSettingEntry_J();

		// Unknown file types are sent as PDF, and the label recorded for analytics follows the
		// same choice.
		if(boxSendSettings.getFileType() == ScanSettings.SCAN_FILE_TYPE_PDF){
			file.setFormat(KMBOX_FILE_FORMAT.KMBOX_FILE_FORMAT_PDF);
			scanFormat = "PDF";
		}else if(boxSendSettings.getFileType() == ScanSettings.SCAN_FILE_TYPE_TIFF){
			file.setFormat(KMBOX_FILE_FORMAT.KMBOX_FILE_FORMAT_TIFF);
			scanFormat = "TIFF";
		}else if(boxSendSettings.getFileType() == ScanSettings.SCAN_FILE_TYPE_XPS){
			file.setFormat(KMBOX_FILE_FORMAT.KMBOX_FILE_FORMAT_XPS);
			scanFormat = "XPS";
		}else if(boxSendSettings.getFileType() == ScanSettings.SCAN_FILE_TYPE_JPG){
			file.setFormat(KMBOX_FILE_FORMAT.KMBOX_FILE_FORMAT_JPEG);
			scanFormat = "JPEG";
		}else{
			file.setFormat(KMBOX_FILE_FORMAT.KMBOX_FILE_FORMAT_PDF);
			scanFormat = "PDF";
		}

		fileSetVec.add(file);

		boxSendEntry.setFileSet(fileSetVec);

		KMBOX_ZoomSettingEntry_J setZoom = new KMBOX_ZoomSettingEntry_J();

		// Only auto and 100% are mapped; any other zoom is sent as auto.
		if(boxSendSettings.getZoom() == ScanSettings.SCAN_ZOOM_AUTO){
			setZoom.setType(KMBOX_ZOOM_TYPE.KMBOX_ZOOM_TYPE_AUTO);
		}else if(boxSendSettings.getZoom() == ScanSettings.SCAN_ZOOM_100){
			setZoom.setType(KMBOX_ZOOM_TYPE.KMBOX_ZOOM_TYPE_100);
		}else{
			setZoom.setType(KMBOX_ZOOM_TYPE.KMBOX_ZOOM_TYPE_AUTO);
		}

		boxSendEntry.getScan().get(0).setZoom(setZoom);

		// Any unlisted send size is sent at the original size.
		if(boxSendSettings.getSendSize() == ScanSettings.SENDSIZE_SAME_AS_ORIG){
			boxSendEntry.getSend().get(0).setSendSize(KMBOX_SENDING_SIZE.KMBOX_SENDING_SIZE_SAME_AS_ORIGINAL);
		}else if(boxSendSettings.getSendSize() == ScanSettings.SENDSIZE_LETTER){
			boxSendEntry.getSend().get(0).setSendSize(KMBOX_SENDING_SIZE.KMBOX_SENDING_SIZE_LETTER);
		}else if(boxSendSettings.getSendSize() == ScanSettings.SENDSIZE_LEDGER){
			boxSendEntry.getSend().get(0).setSendSize(KMBOX_SENDING_SIZE.KMBOX_SENDING_SIZE_LEDGER);
		}else if(boxSendSettings.getSendSize() == ScanSettings.SENDSIZE_LEGAL){
			boxSendEntry.getSend().get(0).setSendSize(KMBOX_SENDING_SIZE.KMBOX_SENDING_SIZE_LEGAL);
		}else if(boxSendSettings.getSendSize() == ScanSettings.SENDSIZE_EXECUTIVE){
			boxSendEntry.getSend().get(0).setSendSize(KMBOX_SENDING_SIZE.KMBOX_SENDING_SIZE_EXECUTIVE);
		}else if(boxSendSettings.getSendSize() == ScanSettings.SENDSIZE_STATEMENT){
			boxSendEntry.getSend().get(0).setSendSize(KMBOX_SENDING_SIZE.KMBOX_SENDING_SIZE_STATEMENT);
		}else if(boxSendSettings.getSendSize() == ScanSettings.SENDSIZE_FOLIO){
			boxSendEntry.getSend().get(0).setSendSize(KMBOX_SENDING_SIZE.KMBOX_SENDING_SIZE_FOLIO);
		}else if(boxSendSettings.getSendSize() == ScanSettings.SENDSIZE_A3){
			boxSendEntry.getSend().get(0).setSendSize(KMBOX_SENDING_SIZE.KMBOX_SENDING_SIZE_A3);
		}else if(boxSendSettings.getSendSize() == ScanSettings.SENDSIZE_A4){
			boxSendEntry.getSend().get(0).setSendSize(KMBOX_SENDING_SIZE.KMBOX_SENDING_SIZE_A4);
		}else if(boxSendSettings.getSendSize() == ScanSettings.SENDSIZE_A5){
			boxSendEntry.getSend().get(0).setSendSize(KMBOX_SENDING_SIZE.KMBOX_SENDING_SIZE_A5);
		}else if(boxSendSettings.getSendSize() == ScanSettings.SENDSIZE_B5){
			boxSendEntry.getSend().get(0).setSendSize(KMBOX_SENDING_SIZE.KMBOX_SENDING_SIZE_B5);
		} else {
			boxSendEntry.getSend().get(0).setSendSize(KMBOX_SENDING_SIZE.KMBOX_SENDING_SIZE_SAME_AS_ORIGINAL);
		}

		// Each original size also sets a localized paper label for analytics.
		KMBOX_OriginalSizeSettingEntry_J originalSize = new KMBOX_OriginalSizeSettingEntry_J();
		
		if(boxSendSettings.getPaperSize() == ScanSettings.PAPERSIZE_LETTER){
			originalSize.setSize(KMBOX_ORIGINAL_SIZE.KMBOX_ORIGINAL_SIZE_LETTER);
			originalPaper = context.getString(R.string.paper_size_letter);
		}else if(boxSendSettings.getPaperSize() == ScanSettings.PAPERSIZE_LETTER_R){
			originalSize.setSize(KMBOX_ORIGINAL_SIZE.KMBOX_ORIGINAL_SIZE_LETTER_R);
			originalPaper = context.getString(R.string.paper_size_letterr);
		}else if(boxSendSettings.getPaperSize() == ScanSettings.PAPERSIZE_EXECUTIVE){
			originalSize.setSize(KMBOX_ORIGINAL_SIZE.KMBOX_ORIGINAL_SIZE_EXECUTIVE);
			originalPaper = context.getString(R.string.paper_size_executive);
		}else if(boxSendSettings.getPaperSize() == ScanSettings.PAPERSIZE_LEGAL){
			originalSize.setSize(KMBOX_ORIGINAL_SIZE.KMBOX_ORIGINAL_SIZE_LEGAL);
			originalPaper = context.getString(R.string.paper_size_legal);
		}else if(boxSendSettings.getPaperSize() == ScanSettings.PAPERSIZE_LEDGER){
			originalSize.setSize(KMBOX_ORIGINAL_SIZE.KMBOX_ORIGINAL_SIZE_LEDGER);
			originalPaper = context.getString(R.string.paper_size_ledger);
		}else if(boxSendSettings.getPaperSize() == ScanSettings.PAPERSIZE_FOLIO){
			originalSize.setSize(KMBOX_ORIGINAL_SIZE.KMBOX_ORIGINAL_SIZE_FOLIO);
			originalPaper = context.getString(R.string.paper_size_folio);
		}else if(boxSendSettings.getPaperSize() == ScanSettings.PAPERSIZE_STATEMENT){
			originalSize.setSize(KMBOX_ORIGINAL_SIZE.KMBOX_ORIGINAL_SIZE_STATEMENT);
			originalPaper = context.getString(R.string.paper_size_statement);
		}else if(boxSendSettings.getPaperSize() == ScanSettings.PAPERSIZE_STATEMENT_R){
			originalSize.setSize(KMBOX_ORIGINAL_SIZE.KMBOX_ORIGINAL_SIZE_STATEMENT_R);
			originalPaper = context.getString(R.string.paper_size_statementr);
		}else if(boxSendSettings.getPaperSize() == ScanSettings.PAPERSIZE_A3){
			originalSize.setSize(KMBOX_ORIGINAL_SIZE.KMBOX_ORIGINAL_SIZE_A3);
			originalPaper = context.getString(R.string.paper_size_a3);
		}else if(boxSendSettings.getPaperSize() == ScanSettings.PAPERSIZE_A4){
			originalSize.setSize(KMBOX_ORIGINAL_SIZE.KMBOX_ORIGINAL_SIZE_A4);
			originalPaper = context.getString(R.string.paper_size_a4);
		}else if(boxSendSettings.getPaperSize() == ScanSettings.PAPERSIZE_A4_R){
			originalSize.setSize(KMBOX_ORIGINAL_SIZE.KMBOX_ORIGINAL_SIZE_A4_R);
			originalPaper = context.getString(R.string.paper_size_a4r);
		}else if(boxSendSettings.getPaperSize() == ScanSettings.PAPERSIZE_A5){
			originalSize.setSize(KMBOX_ORIGINAL_SIZE.KMBOX_ORIGINAL_SIZE_A5);
			originalPaper = context.getString(R.string.paper_size_a5);
		}else if(boxSendSettings.getPaperSize() == ScanSettings.PAPERSIZE_A5_R){
			originalSize.setSize(KMBOX_ORIGINAL_SIZE.KMBOX_ORIGINAL_SIZE_A5_R);
			originalPaper = context.getString(R.string.paper_size_a5r);
		}else if(boxSendSettings.getPaperSize() == ScanSettings.PAPERSIZE_B5){
			originalSize.setSize(KMBOX_ORIGINAL_SIZE.KMBOX_ORIGINAL_SIZE_B5);
			originalPaper = context.getString(R.string.paper_size_b5);
		}else if(boxSendSettings.getPaperSize() == ScanSettings.PAPERSIZE_B5_R){
			originalSize.setSize(KMBOX_ORIGINAL_SIZE.KMBOX_ORIGINAL_SIZE_B5_R);
			originalPaper = context.getString(R.string.paper_size_b5r);
		}else{
			// With no recognised paper size, the default depends on the device: an A4 device gets
			// LETTER_R and any other gets LETTER.
			if(Globals.currentPrinter.isA4Device()){
				originalSize.setSize(KMBOX_ORIGINAL_SIZE.KMBOX_ORIGINAL_SIZE_LETTER_R);
				originalPaper = context.getString(R.string.paper_size_letterr);
			}else{
				originalSize.setSize(KMBOX_ORIGINAL_SIZE.KMBOX_ORIGINAL_SIZE_LETTER);
				originalPaper = context.getString(R.string.paper_size_letter);
			}
		}

		boxSendEntry.getScan().get(0).setOriginal(originalSize);

		KMBOX_ImageSettingEntry_J setImage = new KMBOX_ImageSettingEntry_J();
		// Density runs from -4 to +4; unknown values become neutral 0.
		if(boxSendSettings.getDensityLevel() == ScanSettings.SCAN_DENSITY_0)
		{
			setImage.setLevel(KMBOX_ADJUST_LEVEL_TYPE.KMBOX_ADJUST_LEVEL_TYPE_NEUTRAL_0);
		}
		else if(boxSendSettings.getDensityLevel() == ScanSettings.SCAN_DENSITY_NEG1)
		{
			setImage.setLevel(KMBOX_ADJUST_LEVEL_TYPE.KMBOX_ADJUST_LEVEL_TYPE_NEGATIVE_1);
		}
		else if(boxSendSettings.getDensityLevel() == ScanSettings.SCAN_DENSITY_NEG2)
		{
			setImage.setLevel(KMBOX_ADJUST_LEVEL_TYPE.KMBOX_ADJUST_LEVEL_TYPE_NEGATIVE_2);
		}
		else if(boxSendSettings.getDensityLevel() == ScanSettings.SCAN_DENSITY_NEG3)
		{
			setImage.setLevel(KMBOX_ADJUST_LEVEL_TYPE.KMBOX_ADJUST_LEVEL_TYPE_NEGATIVE_3);
		}
		else if(boxSendSettings.getDensityLevel() == ScanSettings.SCAN_DENSITY_NEG4)
		{
			setImage.setLevel(KMBOX_ADJUST_LEVEL_TYPE.KMBOX_ADJUST_LEVEL_TYPE_NEGATIVE_4);
		}
		else if(boxSendSettings.getDensityLevel() == ScanSettings.SCAN_DENSITY_POS1)
		{
			setImage.setLevel(KMBOX_ADJUST_LEVEL_TYPE.KMBOX_ADJUST_LEVEL_TYPE_POSITIVE_1);
		}
		else if(boxSendSettings.getDensityLevel() == ScanSettings.SCAN_DENSITY_POS2)
		{
			setImage.setLevel(KMBOX_ADJUST_LEVEL_TYPE.KMBOX_ADJUST_LEVEL_TYPE_POSITIVE_2);
		}
		else if(boxSendSettings.getDensityLevel() == ScanSettings.SCAN_DENSITY_POS3)
		{
			setImage.setLevel(KMBOX_ADJUST_LEVEL_TYPE.KMBOX_ADJUST_LEVEL_TYPE_POSITIVE_3);
		}
		else if(boxSendSettings.getDensityLevel() == ScanSettings.SCAN_DENSITY_POS4)
		{
			setImage.setLevel(KMBOX_ADJUST_LEVEL_TYPE.KMBOX_ADJUST_LEVEL_TYPE_POSITIVE_4);
		}
		else
		{
			setImage.setLevel(KMBOX_ADJUST_LEVEL_TYPE.KMBOX_ADJUST_LEVEL_TYPE_NEUTRAL_0);
		}

		// Unrecognised quality settings are sent as text and photo.
		if(boxSendSettings.getQuality() == ScanSettings.SCAN_QUALITY_TEXT_PHOTO)
		{
			setImage.setOriginal(KMBOX_ORIGINAL_IMAGE_TYPE.KMBOX_ORIGINAL_IMAGE_TYPE_TEXT_AND_PHOTO);
		}else if(boxSendSettings.getQuality() == ScanSettings.SCAN_QUALITY_PHOTO){
			setImage.setOriginal(KMBOX_ORIGINAL_IMAGE_TYPE.KMBOX_ORIGINAL_IMAGE_TYPE_PHOTO);
		}else if(boxSendSettings.getQuality() == ScanSettings.SCAN_QUALITY_TEXT){
			setImage.setOriginal(KMBOX_ORIGINAL_IMAGE_TYPE.KMBOX_ORIGINAL_IMAGE_TYPE_TEXT);
		}else{
			setImage.setOriginal(KMBOX_ORIGINAL_IMAGE_TYPE.KMBOX_ORIGINAL_IMAGE_TYPE_TEXT_AND_PHOTO);
		}

		// Unlisted resolutions are sent as 300x300.
		if(boxSendSettings.getResolution() == ScanSettings.SCAN_RES_300x300){
			setImage.setResolution(KMBOX_IMAGE_RESOLUTION.KMBOX_IMAGE_RESOLUTION_300X300);
		}else if(boxSendSettings.getResolution() == ScanSettings.SCAN_RES_600x600){
			setImage.setResolution(KMBOX_IMAGE_RESOLUTION.KMBOX_IMAGE_RESOLUTION_600X600);
		}else if(boxSendSettings.getResolution() == ScanSettings.SCAN_RES_400x400){
			setImage.setResolution(KMBOX_IMAGE_RESOLUTION.KMBOX_IMAGE_RESOLUTION_400X400);
		}else if(boxSendSettings.getResolution() == ScanSettings.SCAN_RES_200x400){
			setImage.setResolution(KMBOX_IMAGE_RESOLUTION.KMBOX_IMAGE_RESOLUTION_200X400);
		}else if(boxSendSettings.getResolution() == ScanSettings.SCAN_RES_200x200){
			setImage.setResolution(KMBOX_IMAGE_RESOLUTION.KMBOX_IMAGE_RESOLUTION_200X200);
		}else if(boxSendSettings.getResolution() == ScanSettings.SCAN_RES_200x100){
			setImage.setResolution(KMBOX_IMAGE_RESOLUTION.KMBOX_IMAGE_RESOLUTION_200X100);
		}else{
			setImage.setResolution(KMBOX_IMAGE_RESOLUTION.KMBOX_IMAGE_RESOLUTION_300X300);
		}

		boxSendEntry.getScan().get(0).setImage(setImage);

		// Auto-deletion follows the delete-after-print setting.
		if(boxSendSettings.isDeleteAfterPrintOn()){
			boxSendEntry.setAutoFileDeletion(KMBOX_ON_OFF.KMBOX_ON_OFF_ON);
		}else{
			boxSendEntry.setAutoFileDeletion(KMBOX_ON_OFF.KMBOX_ON_OFF_OFF);
		}
	}

	/**
	 * Appends an e-mail entry to the shared vecEmail for each destination of an e-mail type. Other
	 * types add nothing, and nothing is added when no handle is open.
	 */
	private void setSendDestinations(KMBOX_PrepareSendDataReq_J req, Destination destination){
		if(m_Handle == null){
			return;
		}
		// Destination types 1, 2 and 3 are added as e-mail entries
		if(destination.getType() == 2 || destination.getType() == 1 || destination.getType() == 3){
			KMBOX_JobChildElementEmailEntry_J emailEntry = new KMBOX_JobChildElementEmailEntry_J();
			emailEntry.setAddress(destination.getName());
			vecEmail.add(emailEntry);
		}
	}

	/* Displays the current send job info in the progress dialog */
	private void displayJobInfo(Printer info){

		// Queries the send-job list through the job-management handle and copies the first
		// available entry's user, job name and number into the fields onProgressUpdate reads.
		// Nothing happens when the device reports no send jobs or the task is no longer running.
		KMJOBMNG_GetServiceInfoReq     GetServiceInfoReq     = new KMJOBMNG_GetServiceInfoReq();
		KMJOBMNG_GetServiceInfoRes     GetServiceInfoRes     = new KMJOBMNG_GetServiceInfoRes();
		KMJOBMNG_SendJobStatusEntry		JobStatusEntry				= new KMJOBMNG_SendJobStatusEntry();

		// Service info is requested before the job count; its response is not read here.
		KmJobMng.KMJOBMNG_GetServiceInfo(jobMngHandle, GetServiceInfoReq, GetServiceInfoRes);

		KMJOBMNG_GetSendJobStatusCountReq     Count_Request     = new KMJOBMNG_GetSendJobStatusCountReq();
		KMJOBMNG_GetSendJobStatusCountRes     Count_Response    = new KMJOBMNG_GetSendJobStatusCountRes();

		KmJobMng.KMJOBMNG_GetSendJobStatusCount(jobMngHandle, Count_Request, Count_Response );

		// The enumeration is created only when jobs exist and the task is still running, and it is
		// destroyed at the end of this block.
		if(Count_Response.getCount() > 0 && isRunning){

			KMJOBMNG_CreateSendJobStatusEnumReq   req     = new KMJOBMNG_CreateSendJobStatusEnumReq();
			KMJOBMNG_CreateSendJobStatusEnumRes   res     = new KMJOBMNG_CreateSendJobStatusEnumRes();
			// Requests an enumeration at level 1 for the job status list.
			int verbosity = 1;
			req.setNumber(verbosity);

			KmJobMng.KMJOBMNG_CreateSendJobStatusEnum(jobMngHandle, req, res);

			KMJOBMNG_GetSendJobStatusListReq   CopyJobStatusListReq = new KMJOBMNG_GetSendJobStatusListReq();
			KMJOBMNG_GetSendJobStatusListRes   CopyJobStatusListRes = new KMJOBMNG_GetSendJobStatusListRes();
			CopyJobStatusListReq.setEnumeration(res.getEnumeration());

			// Repeats the list request until the device returns one of the four end results, or
			// until isRunning is cleared by cancel or completion.
			do {
				KmJobMng.KMJOBMNG_GetSendJobStatusList(jobMngHandle, CopyJobStatusListReq, CopyJobStatusListRes);
		   	}while(!CopyJobStatusListRes.getResult().equals("INTERNAL_ERROR") && !CopyJobStatusListRes.getResult().equals("NOT_EXIST_ERROR") 
		   		 && !CopyJobStatusListRes.getResult().equals("NOT_SUPPORTED_ERROR") && !CopyJobStatusListRes.getResult().equals("ALL_GET_COMPLETE") && isRunning);

			// Reads at most 10 entries and keeps only the first that returns OK, then stops.
			int i = 0;
			int nextResult;
			do {
				nextResult = KmJobMng.KMJOBMNG_NextSendJobStatusEntry(jobMngHandle, JobStatusEntry);
				if (nextResult == KmJobMng.KMJOBMNG_RESULT_OK) {
					m_userName = JobStatusEntry.getCommon().getUser_name();
					
					// The suspended layout uses a fixed label instead of the job's name. The flag
					// is recomputed on every successful read, so it clears once the status no
					// longer ends in "22".
					if(m_status_identifier != null && m_status_identifier.endsWith("22")) {
						m_jobName = context.getResources().getString(R.string.scan_err_job_suspended);
						m_bIsJobSuspended = true;
					} else {
						m_jobName = JobStatusEntry.getCommon().getJob_name();
						m_bIsJobSuspended = false;
					}
					m_jobID = String.valueOf(JobStatusEntry.getCommon().getJob_number());

					// Hands the new fields to onProgressUpdate on the UI thread.
					publishProgress();
					break;
				}
				i++;
			} while (nextResult != KmJobMng.KMJOBMNG_RESULT_OK && i < 10 && isRunning);

			// Releases the enumeration whether or not an entry was found.
			destroySendJobStatusEnum(res.getEnumeration());
		}
	}
	
	/**
	 * Destroys the job-status enumeration created in displayJobInfo, using the same job-management
	 * handle.
	 */
	private void destroySendJobStatusEnum(int enumeration){
		
		KMJOBMNG_DestroySendJobStatusEnumReq   req     = new KMJOBMNG_DestroySendJobStatusEnumReq();
		KMJOBMNG_DestroySendJobStatusEnumRes   res     = new KMJOBMNG_DestroySendJobStatusEnumRes();
		
		req.setEnumeration(enumeration);
		
		KmJobMng.KMJOBMNG_DestroySendJobStatusEnum(jobMngHandle, req, res);
	}
	
	/* Reads the device alert info */
	private void getAlertInfo(){
		// Opens a fresh device-status handle over HTTPS for each call and exits it before
		// returning, so no status handle outlives this method.
		KMDEVSTS_HANDLE DeviceMonitorHandle = KmDevSts.KMDEVSTS_Init("https://" + Globals.currentPrinter.getIP());
		KMDEVSTS_AlertInformationEntriesRes alert_info	= new KMDEVSTS_AlertInformationEntriesRes();

		// m_status_identifier changes only when the call succeeds and reports at least one entry;
		// otherwise it keeps its previous value.
		int alertInfoEntries = KmDevSts.KMDEVSTS_GetAlertInformation(DeviceMonitorHandle, alert_info);
		if(alertInfoEntries == KmDevSts.KMDEVSTS_STATUS_SUCCESS){
			for (int loop = 0; loop < alert_info.getSize(); loop++ ) {
				// Keep the status identifier as the device status
				m_status_identifier = alert_info.getAlert_info().getStatus_identifier();
			}
		}
		// Called on every path, including when the alert query fails.
		KmDevSts.KMDEVSTS_Exit(DeviceMonitorHandle);
	}

	/**
	 * Offers to save the finished send as a workflow unless the task came from a workflow or the
	 * saved ask-again flag is set. The host activity is kept in its running state while the dialog
	 * is open.
	 */
	private void showWorkflowDialog(){
		LayoutInflater inflater;
		LinearLayout confirmLayout; 
		// The casts below require the context to be an Activity.
		if(bRunFromWorkflow == false){
			inflater = ((Activity) context).getLayoutInflater();	
			confirmLayout = (LinearLayout) inflater.inflate(R.layout.confirm_workflow, null);
			
			m_bConfirmCheck = (CheckBox) confirmLayout.findViewById(R.id.checkbox_AddWorkflow);

			m_bConfirmCheck.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					boxSendSettings.setAddWorkflowAskAgain(((CheckBox) v).isChecked());
				}
			});
			// The checkbox starts from the stored flag, and clicking it writes the new state back
			// into boxSendSettings.
			m_bConfirmCheck.setChecked(boxSendSettings.isWorkflowAskAgain());

			// A checked box means the user chose not to be asked, so no dialog is built.
			if (m_bConfirmCheck.isChecked()) {
				return;
			} else {
				// Marking the host as running blocks it while the dialog is open; every button and
				// the cancel path clear it again.
				if (context instanceof BoxSendMainFragmentActivity) {
					((BoxSendMainFragmentActivity) context).setRunning(true);	
				}
				AlertDialog.Builder ad = new AlertDialog.Builder(context);
			 
				// Yes opens the workflow-save screen with this task's boxSendSettings and the
				// box-send workflow type, then clears the running state.
				ad.setView(confirmLayout).setPositiveButton(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
	
		            public void onClick(DialogInterface dialog, int whichButton) {
		            	Intent workflowIntent = new Intent(context, WorkflowSaveTypeFragmentActivity.class);
	    				workflowIntent.putExtra("WORKFLOW_TYPE", Workflow.WORKFLOW_TYPE_BOX_SEND);
	    				workflowIntent.putExtra("workflow", boxSendSettings);
	    				((Activity) context).startActivityForResult(workflowIntent, KyoExternalPanel.ADD_WORKFLOW);
		            	if (context instanceof BoxSendMainFragmentActivity) {
						((BoxSendMainFragmentActivity) context).setRunning(false);	
	    			}
	    		            }
	        	});
		    	// No only clears the running state and the stored dialog reference.
		    	ad.setNegativeButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
		    		public void onClick(DialogInterface dialog, int whichButton) {
		    			if (context instanceof BoxSendMainFragmentActivity) {
							((BoxSendMainFragmentActivity) context).setRunning(false);	
		    			}
		    			confirmWorkflowDialog = null;
		    		}
		    	});
		    	// Dismissing with back has the same effect as No.
		    	ad.setOnCancelListener(new DialogInterface.OnCancelListener() {
			    	public void onCancel(DialogInterface dialog) {
			    		if (context instanceof BoxSendMainFragmentActivity) {
							((BoxSendMainFragmentActivity) context).setRunning(false);	
		    			}
		    			confirmWorkflowDialog = null;
			    	}
		    	});
		    	ad.create();
				confirmWorkflowDialog = ad.show();
			}
		}
	}

	/**
	 * Starts a SendToFolderTask over boxSendSettings, which holds the file paths saved by
	 * downloadFile. The listener, which may be null, is passed through to that task.
	 */
	public void sendToFolder(SendToFolderTask.SendToFolderListener listener){
		SendToFolderTask sendFolder = new SendToFolderTask(context, boxSendSettings, listener);
		// The workflow flag is read from the host activity when it is a
		// BoxSendMainFragmentActivity, and is false for any other context.
		sendFolder.setRunFromWorkflow((context instanceof BoxSendMainFragmentActivity) ? ((BoxSendMainFragmentActivity) context).isRunFromWorkflow() : false);
		sendFolder.execute();
	}

	/**
	 * Creates the tracker on first use and returns the same instance afterwards. The synchronized
	 * modifier keeps two threads from both creating one.
	 */
	public synchronized Tracker getDefaultTracker() {
		if(mTracker == null) {
			GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);

			// Globals.bOEM chooses which tracker id the tracker is created with.
			if(Globals.bOEM) {
				mTracker = analytics.newTracker("YOUR_OEM_GA_TRACKER_ID");
			}else {
				mTracker = analytics.newTracker("YOUR_GA_TRACKER_ID");
			}
			// IP anonymization is turned on for every hit sent through this tracker.
			mTracker.setAnonymizeIp(true);
		}
		return mTracker;
	}
}
