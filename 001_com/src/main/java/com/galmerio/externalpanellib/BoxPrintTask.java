/*
 * Prints documents stored in a printer's document box as an Android AsyncTask, and shows a
 * progress dialog with live job status while it runs. onPreExecute builds the dialog, and its
 * cancel buttons clear the shared running flag. doInBackground takes one of two paths: the
 * custom-box path prints every selected file of the current printer's custom box, and the fax-box
 * path prints one FaxDoc. Each path opens box and job-manager sessions, builds a print-setting
 * request from the ScanSettings, calls PreparePrintData and then polls StartPrintData. While it
 * polls, displayJobInfo reads the printer's job list and publishes fields for onProgressUpdate.
 * onPostExecute dismisses the dialog, closes both sessions through stopPrintFromBox, reports to
 * the listener and may offer to save the settings as a workflow.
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
import com.galmerio.externalpanellib.POJO.FaxDoc;

import java.util.ArrayList;
import java.util.List;

import jp.co.tellatro.hypasw.box.KMBOX_AUTHENTICATION_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_AUTO_MANUAL_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_BINDING_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_BOX_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_BoxIdentificationInfoEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_BoxPrintSettingEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_COMBINE_BORDER_LINE;
import jp.co.tellatro.hypasw.box.KMBOX_COMBINE_LAYOUT;
import jp.co.tellatro.hypasw.box.KMBOX_COMBINE_MODE;
import jp.co.tellatro.hypasw.box.KMBOX_CancelPrintDataReq_J;
import jp.co.tellatro.hypasw.box.KMBOX_CombineSettingEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_DuplexSettingEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_EcoPrintEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_FEEDER_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_FinishProcSettingEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetAuthStatusRes_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetDetailBoxInfoReq_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetDetailBoxInfoRes_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetServiceInformationRes_J;
import jp.co.tellatro.hypasw.box.KMBOX_HANDLE;
import jp.co.tellatro.hypasw.box.KMBOX_HOST_INFORMATION_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_HostInformationEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_LoginReq_J;
import jp.co.tellatro.hypasw.box.KMBOX_ON_OFF;
import jp.co.tellatro.hypasw.box.KMBOX_PaperSourceEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_PreparePrintDataReq_J;
import jp.co.tellatro.hypasw.box.KMBOX_PreparePrintDataRes_J;
import jp.co.tellatro.hypasw.box.KMBOX_PrintSettingEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_RESULT;
import jp.co.tellatro.hypasw.box.KMBOX_StartPrintDataReq_J;
import jp.co.tellatro.hypasw.box.KMBOX_StartPrintDataRes_J;
import jp.co.tellatro.hypasw.box.KMBOX_XyZoomEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_ZOOM_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_ZoomSettingEntry_J;
import jp.co.tellatro.hypasw.box.KmBox;
import jp.co.tellatro.hypasw.box.Vector_KMBOX_FinishProcSettingEntry_J;
import jp.co.tellatro.hypasw.box.Vector_KMBOX_PrintSettingEntry_J;
import jp.co.tellatro.hypasw.box.Vector_KMBOX_ZoomSettingEntry_J;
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

/**
 * The Integer result is 0 when the print went through and otherwise an error code; onPostExecute
 * and stopPrintFromBox both test it against 0.
 */
public class BoxPrintTask extends AsyncTask<Void, Void, Integer>{
	protected static final String TAG = "BoxPrintTask";
	Context m_ctx;
	ScanSettings boxPrintSettings;
	private ProgressDialog progressDialog;
	/**
	 * Set true at the end of onPreExecute and cleared by either cancel control or by
	 * onPostExecute. The background polling loops read it through isRunning to decide whether to
	 * keep going.
	 */
	private boolean running = false;
	BoxPrintListener mBoxPrintListener;
	/**
	 * True only when the four-argument constructor is used. It selects the fax path in
	 * doInBackground and skips both the local file removal and the workflow prompt.
	 */
	boolean mFaxBoxPrint;
	/**
	 * Set only by the fax path, from the box's own delete-after-print setting, and passed to
	 * onPrintSuccess. It stays false for custom-box prints.
	 */
	boolean mDeleteAfterPrint;
	KMBOX_HANDLE boxHandle;
	KMJOBMNG_HANDLE jobMngHandle;
	AlertDialog confirmWorkflowDialog = null;
	CheckBox m_bConfirmCheck;
	/**
	 * Separates a user cancel from a normal end. stopPrintFromBox then sends CancelPrintData, and
	 * onPostExecute returns before any result reporting.
	 */
	protected boolean m_bCancel = false;
	private static String title;
	/**
	 * These guard initBox/exitBox and initJobMng/exitJobMng, so each session is opened at most
	 * once per task and closed only if it was opened.
	 */
	boolean m_bInit, m_bJobInit = false;
	boolean m_bRunFromWorkflow = false;
	/**
	 * The first four are written by displayJobInfo on the background thread and read by
	 * onProgressUpdate on the UI thread. m_status_identifier is written by getAlertInfo.
	 */
	String m_userName, m_jobName, m_jobID, m_pages, m_status_identifier = null;
	boolean m_bIsJobSuspended = false;
	FaxDoc mFaxDoc;
	/**
	 * The operation id returned by the most recent successful PreparePrintData; stopPrintFromBox
	 * cancels this operation when the user cancels.
	 */
	private int m_currentOperationID;
	private Tracker mTracker = null;


	/**
	 * Custom-box print of the selected files; mFaxBoxPrint stays false.
	 */
	public BoxPrintTask(Context ctx, ScanSettings settings, boolean bRunFromWorkflow){
		m_ctx = ctx;
		boxPrintSettings = settings;
		m_bRunFromWorkflow = bRunFromWorkflow;
	}
	
	/**
	 * Fax-box print of the single document described by faxDoc.
	 */
	public BoxPrintTask(Context ctx, ScanSettings settings, boolean bRunFromWorkflow, FaxDoc faxDoc){
		m_ctx = ctx;
		boxPrintSettings = settings;
		m_bRunFromWorkflow = bRunFromWorkflow;
		mFaxDoc = faxDoc;
		mFaxBoxPrint = true;
	}

    /**
     * Runs on the UI thread before doInBackground, so the dialog and the running flag are in place
     * before any polling starts.
     */
    protected void onPreExecute() {
        Log.d(TAG, "onPreExecute() - BoxPrintTask");
    	super.onPreExecute();
    	
        progressDialog = new ProgressDialog(m_ctx);
        
        progressDialog.setMessage(m_ctx.getResources().getString(R.string.printing));
		// With the dialog not cancelable, the back key cannot dismiss it; cancelling goes only
		// through the buttons, which also set m_bCancel.
		progressDialog.setCancelable(false);
		progressDialog.setOnKeyListener(KyoExternalPanel.ignoreSearchKeyListener);
		progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, m_ctx.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Log.d(TAG, "Box print canceled...");
				running = false;
				m_bCancel = true;
				Toast.makeText(m_ctx, m_ctx.getResources().getString(R.string.cancel_print), Toast.LENGTH_SHORT).show();	
			}
		});
        
        Log.d(TAG, "--->> Show progress dialog...");
    	// setContentView is called after show(), and the findViewById lookups below are made
    	// against the layout set here.
    	progressDialog.show();
		
		
        // Globals.nType picks which of two progress layouts is used; both must contain the views
        // looked up below and in onProgressUpdate.
        if(Globals.nType == 2)
		{
			progressDialog.setContentView(R.layout.copy_progress_info_ta);
		}
		else
		{
			progressDialog.setContentView(R.layout.copy_progress_info);
		}
		
		
		updateTitle();
        
        // initialize cancel button
		Button closeButton = (Button) progressDialog.findViewById(R.id.cancelButton);
	    closeButton.setOnClickListener(cancelListener);
		// Set last, so the background thread, which starts after onPreExecute returns, sees true
		// on its first check.
		running = true;
	    
	}
	
	/**
	 * Sets the label only when a real, non-dummy printer is selected.
	 */
	private void updateTitle() {
		if(Globals.currentPrinter != null && !Globals.currentPrinter.isDummy()){
			TextView scanLabel = (TextView) progressDialog.findViewById(R.id.scanLabel);
			
			scanLabel.setText(m_ctx.getResources().getString(R.string.printing));
		}
	}

	/**
	 * Does the same as the dialog's negative button. It does not stop the background thread
	 * directly: the loops see running as false at their next check.
	 */
	View.OnClickListener cancelListener = new View.OnClickListener(){
		@Override
		public void onClick(View v) {
			Log.d(TAG, "Box print canceled...");
			running = false;
			m_bCancel = true;
			Toast.makeText(m_ctx, m_ctx.getResources().getString(R.string.cancel_print), Toast.LENGTH_SHORT).show();
		}		
	};
	
	/**
	 * Background entry for the custom-box path. It returns 1 when there are no settings; otherwise
	 * it opens the sessions and hands over to the file loop.
	 */
	private int startPrintFromBox(){

        Log.d(TAG, "startPrintFromBox() - BoxPrintTask");
    	
		Printer printer = Globals.currentPrinter; // get the current printer
		CustomBox workFlow;

		workFlow = Globals.currentPrinter.getCustomBox(); // get the selected custom box

        if (boxPrintSettings == null){
            Log.e(TAG, "Error - no current custom box!");
            return 1;//error = 1
        }


        // initBox returns the existing handle when a session is already open, and null when Init
        // failed.
        boxHandle = initBox();
        initJobMng(printer);


        // FILE_NOT_FOUND is the result passed in for the case where no file in the box is
        // selected.
        return startPrintFromBoxThread(printer, workFlow, KMBOX_RESULT.KMBOX_RESULT_FILE_NOT_FOUND_ERROR.value());
	} 
	
	/**
	 * Prints the selected files one after another, each with its own prepare and start pair. The
	 * first prepare or start failure returns that code at once. An exception on one file is logged
	 * and returns 1. If at least one file was selected, the result is OK,
	 * even when the loop was left by cancel. Only when nothing was
	 * selected is filecheck returned.
	 */
	private int startPrintFromBoxThread(Printer printer, CustomBox workFlow, int filecheck){
		int error = filecheck;
		int fileCount = 0;
		// Walks the current printer's custom box, the same box passed in as workFlow; unselected
		// files are skipped and are not counted.
		for (BoxFile workFlowFile : Globals.currentPrinter.getCustomBox().getFiles()){
			if (workFlowFile.isSelected()){
				fileCount++;
			}else{
				continue;
			}

			try{
				// Checked before each file's prepare. Once cancel has cleared running, the loop
				// ends with OK and the remaining files are not sent.
				if(isRunning() == false)
				{
					error = KMBOX_RESULT.KMBOX_RESULT_OK.value();
					break;
				}


				KMBOX_PreparePrintDataReq_J req = new KMBOX_PreparePrintDataReq_J();
				KMBOX_PreparePrintDataRes_J res = new KMBOX_PreparePrintDataRes_J();


				// Custom boxes are addressed as user boxes, with the box number and password taken
				// from the CustomBox.
				KMBOX_BOX_TYPE boxtype = KMBOX_BOX_TYPE.KMBOX_BOX_TYPE_USER;
				
				req.getIdEntry().setBoxNum(workFlow.getNumber());
				req.getIdEntry().setBoxPassword(workFlow.getPassword());
				req.getIdEntry().setBoxType(boxtype);
				
				
				req.setFileName(workFlowFile.getName());

				// set Job Accounting account ID
				SharedPreferences jobAccountingPref = PreferenceManager.getDefaultSharedPreferences(m_ctx);
				boolean jobAccountingSwitchOn = jobAccountingPref.getBoolean("jobAccountingSwitch", false);
				// The account code is attached only when the job accounting preference is on and
				// an account ID is set; otherwise no host information is sent.
				if(jobAccountingSwitchOn && Globals.jobAccountID != null){
					KMBOX_HostInformationEntry_J j_acc = new KMBOX_HostInformationEntry_J();
					j_acc.setType(KMBOX_HOST_INFORMATION_TYPE.KMBOX_HOST_INFORMATION_TYPE_ACCOUNT_CODE);
					j_acc.setData(Globals.jobAccountID);
					req.setHostInformation(j_acc);
				}
		
				KMBOX_BoxPrintSettingEntry_J print_setting = new KMBOX_BoxPrintSettingEntry_J();

				print_setting.setDeleteAfterPrinted((boxPrintSettings.isDeleteAfterPrintOn())?KMBOX_ON_OFF.KMBOX_ON_OFF_ON:KMBOX_ON_OFF.KMBOX_ON_OFF_OFF);
				
				// The request carries exactly one print entry, one zoom entry and one finishing
				// entry, each wrapped in its own vector, and all of them are built from the same
				// boxPrintSettings.
				Vector_KMBOX_PrintSettingEntry_J vp = new Vector_KMBOX_PrintSettingEntry_J();
				KMBOX_PrintSettingEntry_J p = new KMBOX_PrintSettingEntry_J();
				
				KMBOX_DuplexSettingEntry_J dup = new KMBOX_DuplexSettingEntry_J();
				setDuplexSettings(boxPrintSettings, dup);
				p.setDuplex(dup);
				p.setCopies(boxPrintSettings.getCopyCount());
				KMBOX_PaperSourceEntry_J paperSource = new KMBOX_PaperSourceEntry_J();
				setPaperSource(boxPrintSettings, paperSource);
				p.setPaperSource(paperSource);
				KMBOX_EcoPrintEntry_J ecoPrint = new KMBOX_EcoPrintEntry_J();
				setEcoPrintSettings(boxPrintSettings, ecoPrint);
				p.setEcoPrint(ecoPrint);
				KMBOX_ZoomSettingEntry_J zoom = new KMBOX_ZoomSettingEntry_J();
				setZoomSettings(boxPrintSettings, zoom);
				Vector_KMBOX_ZoomSettingEntry_J vz = new Vector_KMBOX_ZoomSettingEntry_J();
				vz.add(zoom);
				print_setting.setZoom(vz);
			
				KMBOX_FinishProcSettingEntry_J finishProc = new KMBOX_FinishProcSettingEntry_J();
				setFinishProcSettings(boxPrintSettings, finishProc);
				Vector_KMBOX_FinishProcSettingEntry_J vf = new Vector_KMBOX_FinishProcSettingEntry_J();
				vf.add(finishProc);
				print_setting.setFinishProc(vf);
				vp.add(p);
				print_setting.setPrint(vp);
				req.setPrintEntry(print_setting);
		
				// On OK, res holds the operation id that StartPrintData and any later cancel must
				// use.
				int result = KmBox.PreparePrintData(boxHandle, req, res);
				
				if(KMBOX_RESULT.valueToEnum(result).equals(KMBOX_RESULT.KMBOX_RESULT_OK))
				{
					Log.d(TAG, "KmBox.PreparePrintData() succeed : " + KMBOX_RESULT.KMBOX_RESULT_OK.toString());
					error = result;
					
					KMBOX_StartPrintDataReq_J start = new KMBOX_StartPrintDataReq_J();
					KMBOX_StartPrintDataRes_J startres = new KMBOX_StartPrintDataRes_J();
					start.setOperationId(res.getOperationId());
					// Stored so that a cancel in onPostExecute can target this file's operation.
					m_currentOperationID = res.getOperationId();

					/*
					 ************************Google Analytics *******************************
					 */
					if (Globals.bGetAnalytics) {
						// The tracker is created here so that onPostExecute can send the print
						// event later; the Firebase print-count event assumes m_ctx is an
						// Activity.
						mTracker = getDefaultTracker();
						FirebaseGoogleAnalytics.sendPrintCountEvent((Activity) m_ctx);
					}
		
					// Polls until the printer accepts the job. PREPARING_NOW refreshes the alert
					// info, waits one second and retries; OK moves on to the next file; any other
					// result is returned at once. For example, PREPARING_NOW, PREPARING_NOW, OK
					// gives two one-second waits and then the next file.
					while(isRunning())
					{
		
						/*StartPrintData()*/
						result = KmBox.StartPrintData(boxHandle, start, startres);
						
						// Called after every StartPrintData attempt, so the dialog shows job
						// status while the printer is still preparing.
						displayJobInfo(printer);
						
						if(KMBOX_RESULT.valueToEnum(result).equals(KMBOX_RESULT.KMBOX_RESULT_PREPARING_NOW))
						{
							Log.d(TAG, "StartPrintData() PREPARING_NOW : "  + KMBOX_RESULT.valueToEnum(result).toString());
							getAlertInfo();
							error = result;
							Thread.sleep(1000);
							continue;
						}
						if(KMBOX_RESULT.valueToEnum(result).equals(KMBOX_RESULT.KMBOX_RESULT_OK))
						{
							error = result;
							Log.d(TAG, "KmBox.StartPrintData() RESULT_OK : " + KMBOX_RESULT.valueToEnum(result).toString());
							break;
						}
						else
						{
							Log.e(TAG, "KmBox.StartPrintData() failed : "  + KMBOX_RESULT.valueToEnum(result).toString());
							error = result;
							return error;
						}
		
					}
				}
				else
				{
					Log.e(TAG, "KmBox.PreparePrintData() failed : " + KMBOX_RESULT.valueToEnum(result).toString());
					error = result;
					return error;
				}
	
		
			}catch(Exception e){
				Log.e(TAG, "startPrintFromBox() exception has occurred");
				Log.e(TAG, e.toString());
				Log.e(TAG, String.valueOf(e.getMessage()));
				return 1;
		
			}
		}// for statement
		
		// Any selected file makes the result OK here. This point is reached only when no prepare
		// or start failed, or when the loop was left by cancel.
		if(fileCount == 0)
		{
			return error;
		}
		else
		{
			return KMBOX_RESULT.KMBOX_RESULT_OK.value();
		}
	}

	/**
	 * Background entry for the fax path. It prints the one FaxDoc with a single prepare and start
	 * pair, using the same settings builders and the same polling as the custom-box path.
	 */
	private int startFaxPrintFromBox() {
		Printer printer = Globals.currentPrinter; // get the current printer
		int result, error = 0;

		if (boxPrintSettings == null){
			Log.e(TAG, "Error - no current custom box!");
			return 1;//error = 1
		}


		boxHandle = initBox();
		initJobMng(printer);



		try{

			KMBOX_PreparePrintDataReq_J req = new KMBOX_PreparePrintDataReq_J();
			KMBOX_PreparePrintDataRes_J res = new KMBOX_PreparePrintDataRes_J();


			// Fax documents are addressed by box number as a fax box with an empty password; the
			// file name is the FaxDoc's document name.
			KMBOX_BOX_TYPE boxtype = KMBOX_BOX_TYPE.KMBOX_BOX_TYPE_FAX;

			req.getIdEntry().setBoxNum(mFaxDoc.getBoxNumber());
			req.getIdEntry().setBoxPassword("");
			req.getIdEntry().setBoxType(boxtype);


			req.setFileName(mFaxDoc.getDocName());

			// set Job Accounting account ID
			SharedPreferences jobAccountingPref = PreferenceManager.getDefaultSharedPreferences(m_ctx);
			boolean jobAccountingSwitchOn = jobAccountingPref.getBoolean("jobAccountingSwitch", false);
			if(jobAccountingSwitchOn && Globals.jobAccountID != null){
				KMBOX_HostInformationEntry_J j_acc = new KMBOX_HostInformationEntry_J();
				j_acc.setType(KMBOX_HOST_INFORMATION_TYPE.KMBOX_HOST_INFORMATION_TYPE_ACCOUNT_CODE);
				j_acc.setData(Globals.jobAccountID);
				req.setHostInformation(j_acc);
			}


			KMBOX_BoxPrintSettingEntry_J print_setting = new KMBOX_BoxPrintSettingEntry_J();


			// This is only a first value; if GetDetailBoxInfo succeeds below, the box's own
			// setting replaces it.
			print_setting.setDeleteAfterPrinted((boxPrintSettings.isDeleteAfterPrintOn())?KMBOX_ON_OFF.KMBOX_ON_OFF_ON:KMBOX_ON_OFF.KMBOX_ON_OFF_OFF);


			Vector_KMBOX_PrintSettingEntry_J vp = new Vector_KMBOX_PrintSettingEntry_J();
			KMBOX_PrintSettingEntry_J p = new KMBOX_PrintSettingEntry_J();

			KMBOX_DuplexSettingEntry_J dup = new KMBOX_DuplexSettingEntry_J();
			setDuplexSettings(boxPrintSettings, dup);
			p.setDuplex(dup);
			p.setCopies(boxPrintSettings.getCopyCount());
			KMBOX_PaperSourceEntry_J paperSource = new KMBOX_PaperSourceEntry_J();
			setPaperSource(boxPrintSettings, paperSource);
			p.setPaperSource(paperSource);
			KMBOX_EcoPrintEntry_J ecoPrint = new KMBOX_EcoPrintEntry_J();
			setEcoPrintSettings(boxPrintSettings, ecoPrint);
			p.setEcoPrint(ecoPrint);
			KMBOX_ZoomSettingEntry_J zoom = new KMBOX_ZoomSettingEntry_J();
			setZoomSettings(boxPrintSettings, zoom);
			Vector_KMBOX_ZoomSettingEntry_J vz = new Vector_KMBOX_ZoomSettingEntry_J();
			vz.add(zoom);
			print_setting.setZoom(vz);

			KMBOX_FinishProcSettingEntry_J finishProc = new KMBOX_FinishProcSettingEntry_J();
			setFinishProcSettings(boxPrintSettings, finishProc);
			Vector_KMBOX_FinishProcSettingEntry_J vf = new Vector_KMBOX_FinishProcSettingEntry_J();
			vf.add(finishProc);
			print_setting.setFinishProc(vf);
			vp.add(p);
			print_setting.setPrint(vp);

			//do GetDetailBoxInfo
			KMBOX_GetDetailBoxInfoReq_J getDetailBoxInfoReq = new KMBOX_GetDetailBoxInfoReq_J();
			KMBOX_GetDetailBoxInfoRes_J getDetailBoxInfoRes = new KMBOX_GetDetailBoxInfoRes_J();

			KMBOX_BoxIdentificationInfoEntry_J boxIDinfo = new KMBOX_BoxIdentificationInfoEntry_J();
			boxIDinfo.setBoxNum(mFaxDoc.getBoxNumber());
			boxIDinfo.setBoxPassword("");
			boxIDinfo.setBoxType(KMBOX_BOX_TYPE.KMBOX_BOX_TYPE_FAX);
			getDetailBoxInfoReq.setBoxIdEntry(boxIDinfo);

			// When the detail query fails, the delete flag from the settings stays in the request
			// and mDeleteAfterPrint stays false.
			result = KmBox.GetDetailBoxInfo(boxHandle, getDetailBoxInfoReq, getDetailBoxInfoRes);
			if(KMBOX_RESULT.valueToEnum(result).equals(KMBOX_RESULT.KMBOX_RESULT_OK)) {

				KMBOX_ON_OFF deleteAfterPrintOn = getDetailBoxInfoRes.getEntry().getDeleteAfterPrinted();
				print_setting.setDeleteAfterPrinted(deleteAfterPrintOn);

				if(deleteAfterPrintOn == KMBOX_ON_OFF.KMBOX_ON_OFF_ON)
				{
					mDeleteAfterPrint = true;
				}else{
					mDeleteAfterPrint = false;
				}


			}

			req.setPrintEntry(print_setting);


			result = KmBox.PreparePrintData(boxHandle, req, res);

			if(KMBOX_RESULT.valueToEnum(result).equals(KMBOX_RESULT.KMBOX_RESULT_OK))
			{
				Log.d(TAG, "KmBox.PreparePrintData() succeed : " + KMBOX_RESULT.KMBOX_RESULT_OK.toString());
				error = result;

				KMBOX_StartPrintDataReq_J start = new KMBOX_StartPrintDataReq_J();
				KMBOX_StartPrintDataRes_J startres = new KMBOX_StartPrintDataRes_J();
				start.setOperationId(res.getOperationId());
				m_currentOperationID = res.getOperationId();

				/*
				 ************************Google Analytics *******************************
				 */
				if (Globals.bGetAnalytics) {
				    // Only the tracker is prepared here; unlike the custom-box path, no Firebase
				    // print-count event is sent.
				    mTracker = getDefaultTracker();

				}

				// Same polling rules as the custom-box path: retry on PREPARING_NOW with a
				// one-second wait, stop on OK, return any other code.
				while(isRunning())
				{

					/*StartPrintData()*/
					result = KmBox.StartPrintData(boxHandle, start, startres);

					displayJobInfo(printer);

					if(KMBOX_RESULT.valueToEnum(result).equals(KMBOX_RESULT.KMBOX_RESULT_PREPARING_NOW))
					{
						Log.d(TAG, "StartPrintData() PREPARING_NOW : "  + KMBOX_RESULT.valueToEnum(result).toString());
						getAlertInfo();
						error = result;
						Thread.sleep(1000);
						continue;
					}
					if(KMBOX_RESULT.valueToEnum(result).equals(KMBOX_RESULT.KMBOX_RESULT_OK))
					{
						error = result;
						Log.d(TAG, "KmBox.StartPrintData() RESULT_OK : " + KMBOX_RESULT.valueToEnum(result).toString());
						break;
					}
					else
					{
						Log.e(TAG, "KmBox.StartPrintData() failed : "  + KMBOX_RESULT.valueToEnum(result).toString());
						error = result;
						return error;
					}

				}
			}
			else
			{
				Log.e(TAG, "KmBox.PreparePrintData() failed : " + KMBOX_RESULT.valueToEnum(result).toString());
				error = result;
				return error;
			}


		}catch(Exception e){
			Log.e(TAG, "startPrintFromBox() exception has occurred");
			Log.e(TAG, e.toString());
			Log.e(TAG, String.valueOf(e.getMessage()));
			return 1;

		}

		// This is reached after a successful start or after cancel, so both report OK.
		return KMBOX_RESULT.KMBOX_RESULT_OK.value();
	}
	
	/**
	 * Maps combineType 0 to no combining. Any other type uses layouts 0 and 1 as 2-in-1 and
	 * layouts 2 to 5 as 4-in-1, always without a border line. For example, type 1 with layout 3
	 * gives 4-in-1 top-bottom-right; a layout outside 0 to 5 leaves mode and layout unset.
	 */
	private void setCombineSettings(ScanSettings scanSetting, KMBOX_CombineSettingEntry_J combine) {
		if(boxPrintSettings == null || combine == null)
			return;
		
		if(boxPrintSettings.getCombineType() == 0) // NONE
		{
			combine.setMode(KMBOX_COMBINE_MODE.KMBOX_COMBINE_MODE_NONE);
		}
		else // 2 or 4 in1
		{
			combine.setBorder(KMBOX_COMBINE_BORDER_LINE.KMBOX_COMBINE_BORDER_LINE_NONE);
			int layout = boxPrintSettings.getCombineLayout();
			switch(layout)
			{
			case 0:
				combine.setMode(KMBOX_COMBINE_MODE.KMBOX_COMBINE_MODE_2_IN_1);
				combine.setLayout(KMBOX_COMBINE_LAYOUT.KMBOX_COMBINE_LAYOUT_2_IN_1_LEFT_RIGHT);
				break;
			case 1:
				combine.setMode(KMBOX_COMBINE_MODE.KMBOX_COMBINE_MODE_2_IN_1);
				combine.setLayout(KMBOX_COMBINE_LAYOUT.KMBOX_COMBINE_LAYOUT_2_IN_1_RIGHT_LEFT);
				break;
			case 2:
				combine.setMode(KMBOX_COMBINE_MODE.KMBOX_COMBINE_MODE_4_IN_1);
				combine.setLayout(KMBOX_COMBINE_LAYOUT.KMBOX_COMBINE_LAYOUT_4_IN_1_LEFT_RIGHT_BOTTOM);
				break;
			case 3:
				combine.setMode(KMBOX_COMBINE_MODE.KMBOX_COMBINE_MODE_4_IN_1);
				combine.setLayout(KMBOX_COMBINE_LAYOUT.KMBOX_COMBINE_LAYOUT_4_IN_1_TOP_BOTTOM_RIGHT);
				break;
			case 4:
				combine.setMode(KMBOX_COMBINE_MODE.KMBOX_COMBINE_MODE_4_IN_1);
				combine.setLayout(KMBOX_COMBINE_LAYOUT.KMBOX_COMBINE_LAYOUT_4_IN_1_RIGHT_LEFT_BOTTOM);
				break;
			case 5:
				combine.setMode(KMBOX_COMBINE_MODE.KMBOX_COMBINE_MODE_4_IN_1);
				combine.setLayout(KMBOX_COMBINE_LAYOUT.KMBOX_COMBINE_LAYOUT_4_IN_1_TOP_BOTTOM_LEFT);
				break;
			}
		}
	}

	/**
	 * The null guard tests the boxPrintSettings field while the values come from the scanSetting
	 * parameter; callers pass that same field. Index 0 turns duplex off, 1 binds left-right, and
	 * any other nonzero value binds at the top. For example, 2 gives duplex on with top binding.
	 */
	private void setDuplexSettings(ScanSettings scanSetting, KMBOX_DuplexSettingEntry_J dup) {
		if(boxPrintSettings == null || dup == null)
			return;
		
		int duplexIndex = scanSetting.getDuplex();
		if(duplexIndex == 0)
		{
			dup.setMode(KMBOX_ON_OFF.KMBOX_ON_OFF_OFF);
		}
		else
		{
			dup.setMode(KMBOX_ON_OFF.KMBOX_ON_OFF_ON);
			dup.setBookOriginalCopyFinishing(KMBOX_ON_OFF.KMBOX_ON_OFF_OFF);
			dup.setFinishBinding((duplexIndex == 1) ? KMBOX_BINDING_TYPE.KMBOX_BINDING_TYPE_LEFT_RIGHT : KMBOX_BINDING_TYPE.KMBOX_BINDING_TYPE_TOP);
		}
	}

	/**
	 * Has no null guard, unlike the other builders. With BOX_FEEDER_NO_SETUP the entry is left at
	 * its defaults; any other value selects manual source and is converted straight into a feeder
	 * enum.
	 */
	private void setPaperSource(ScanSettings scanSetting, KMBOX_PaperSourceEntry_J paperSource) {

		Log.d(TAG, "setPaperSource() paperSource = " + scanSetting.getPaperFeeder());

		if(scanSetting.getPaperFeeder() != ScanSettings.BOX_FEEDER_NO_SETUP){
			paperSource.setAutoManuType(KMBOX_AUTO_MANUAL_TYPE.KMBOX_AUTO_MANUAL_TYPE_MANUAL);
			paperSource.setFeederType(KMBOX_FEEDER_TYPE.valueToEnum(scanSetting.getPaperFeeder()));
		}

	}

	/**
	 * Copies the eco-print switch from the settings as ON or OFF.
	 */
	private void setEcoPrintSettings(ScanSettings scanSetting, KMBOX_EcoPrintEntry_J ecoPrint) {
		if(boxPrintSettings == null || ecoPrint == null)
			return;
		
		if(scanSetting.isEcoPrintOn())
			ecoPrint.setMode(KMBOX_ON_OFF.KMBOX_ON_OFF_ON);
		else
			ecoPrint.setMode(KMBOX_ON_OFF.KMBOX_ON_OFF_OFF);
	}

	/**
	 * Only two results are possible: automatic zoom, or a fixed 100 by 100 percent. Any index
	 * other than SCAN_ZOOM_AUTO gives 100 percent.
	 */
	private void setZoomSettings(ScanSettings scanSetting, KMBOX_ZoomSettingEntry_J zoom) {
		if(boxPrintSettings == null || zoom == null)
			return;
		
		int zoomIndex = scanSetting.getZoom();
		if(zoomIndex == ScanSettings.SCAN_ZOOM_AUTO)
		{
			zoom.setType(KMBOX_ZOOM_TYPE.KMBOX_ZOOM_TYPE_AUTO);
		}
		else
		{
			zoom.setType(KMBOX_ZOOM_TYPE.KMBOX_ZOOM_TYPE_100);
			KMBOX_XyZoomEntry_J xyzoom = new KMBOX_XyZoomEntry_J();
			xyzoom.setX(100);
			xyzoom.setY(100);
			zoom.setXyZoomEntry(xyzoom);
		}
	}

	/**
	 * Copies the collate switch; this is the only finishing option set.
	 */
	private void setFinishProcSettings(ScanSettings scanSetting, KMBOX_FinishProcSettingEntry_J finishProc) {
		if(boxPrintSettings == null || finishProc == null)
			return;
		
		if(scanSetting.isCollateOn())
			finishProc.setCollate(KMBOX_ON_OFF.KMBOX_ON_OFF_ON);
		else
			finishProc.setCollate(KMBOX_ON_OFF.KMBOX_ON_OFF_OFF);
	}

	/**
	 * Polls the status of the current print job and publishes it to the progress dialog.
	 * This method must be called on a separate background thread.
	 * 
	 */
	private void displayJobInfo(Printer p) {
		Log.d(TAG, "==> ENTER displayJobInfo()");
		int retVal;

		KMJOBMNG_GetServiceInfoReq req = new KMJOBMNG_GetServiceInfoReq();
		KMJOBMNG_GetServiceInfoRes res = new KMJOBMNG_GetServiceInfoRes();
		// The service-info result is not checked; only the job count below decides whether to go
		// on.
		KmJobMng.KMJOBMNG_GetServiceInfo(jobMngHandle, req, res);

		Log.d(TAG, "==> displayJobInfo() -- KMJOBMNG_GetServiceInfo()");

		KMJOBMNG_GetPrintJobStatusCountReq req2 = new KMJOBMNG_GetPrintJobStatusCountReq();
		KMJOBMNG_GetPrintJobStatusCountRes res2 = new KMJOBMNG_GetPrintJobStatusCountRes();
		KmJobMng.KMJOBMNG_GetPrintJobStatusCount(jobMngHandle, req2, res2);

		Log.d(TAG, "==> displayJobInfo() -- KMJOBMNG_GetSendJobStatusCount()");

		// Returns before any enumeration is created, so there is nothing to destroy on this path.
		if (res2.getCount() <= 0) {
			// no jobs to display yet
			Log.d(TAG, "<== displayJobInfo()");
			return;
		}
		if (isRunning() == false) {
			// Thread termination detected
			Log.d(TAG, "<== displayJobInfo()");
			return;
		}

		KMJOBMNG_CreatePrintJobStatusEnumReq req3 = new KMJOBMNG_CreatePrintJobStatusEnumReq();
		KMJOBMNG_CreatePrintJobStatusEnumRes res3 = new KMJOBMNG_CreatePrintJobStatusEnumRes();

		try {

			// Asks for an enumeration sized for one entry; only the first entry read below is
			// shown.
			req3.setNumber(1);

			KmJobMng.KMJOBMNG_CreatePrintJobStatusEnum(jobMngHandle, req3, res3);

			KMJOBMNG_GetPrintJobStatusListReq req4 = new KMJOBMNG_GetPrintJobStatusListReq();
			KMJOBMNG_GetPrintJobStatusListRes res4 = new KMJOBMNG_GetPrintJobStatusListRes();

			int enumeration = res3.getEnumeration();
			req4.setEnumeration(enumeration);
			// Repeats GetPrintJobStatusList until it reports ALL_GET_COMPLETE, one of the three
			// error strings, or until running is cleared. Any other result string causes another
			// call.
			do {

				KmJobMng.KMJOBMNG_GetPrintJobStatusList(jobMngHandle, req4, res4);

				Log.d(TAG, "==> displayJobInfo() -- KMJOBMNG_GetPrintJobStatusList() result = " + res4.getResult());

				if (res4.getResult().equals("INTERNAL_ERROR")) {
					Log.e(TAG, "ERROR getting print job status list... " + res4.getResult());
					break;
				} else if (res4.getResult().equals("NOT_EXIST_ERROR")) {
					Log.e(TAG, "ERROR getting print job status list... " + res4.getResult());
					break;
				} else if (res4.getResult().equals("NOT_SUPPORTED_ERROR")) {
					Log.e(TAG, "ERROR getting print job status list... " + res4.getResult());
					break;
				}

				if (res4.getResult().equals("ALL_GET_COMPLETE")) {
					break;
				}
				if (isRunning() == false)
					break;

			} while (true);

			retVal = KmJobMng.KMJOBMNG_RESULT_OK;
			KMJOBMNG_PrintJobStatusEntry pse = new KMJOBMNG_PrintJobStatusEntry();

			int retryCount = 0;
			// Tries up to 10 times to read the next entry and stops at the first OK. For example,
			// two failures and then OK make three calls and publish once.
			do {
				Log.d(TAG, "==> displayJobInfo() -- Getting print job status information... result = " + retVal);
				retVal = KmJobMng.KMJOBMNG_NextPrintJobStatusEntry(jobMngHandle, pse);

				if (retVal == KmJobMng.KMJOBMNG_RESULT_OK) {

					m_userName = pse.getCommon().getUser_name();

					// Uses the identifier from the most recent getAlertInfo call. One ending in
					// "22" replaces the job name with the suspended message and sets the flag that
					// changes the dialog layout.
					if (m_status_identifier != null && m_status_identifier.endsWith("22")) {
						m_jobName = m_ctx.getResources().getString(R.string.scan_err_job_suspended);
						m_bIsJobSuspended = true;
					} else {
						m_jobName = pse.getCommon().getJob_name();
						m_bIsJobSuspended = false;
					}
					m_jobID = String.valueOf(pse.getCommon().getJob_number());
					m_pages = String.valueOf(pse.getCommon().getPages());

					// Schedules onProgressUpdate on the UI thread, which reads the fields set just
					// above.
					publishProgress();

					Log.d(TAG, "userName: " + m_userName + " jobName: " + m_jobName + " jobID: " + m_jobID + " pages: " + m_pages);

				}

				retryCount++;
			}
			while (retVal != KmJobMng.KMJOBMNG_RESULT_OK && retryCount < 10 && isRunning());

			// A half-second pause, so the caller's polling loop does not query the printer back to
			// back.
			Thread.sleep(500);

			KmJobMng.KMJOBMNG_GetPrintJobStatusCount(jobMngHandle, req2, res2);

		} catch (InterruptedException e) {
			Log.e(TAG, "Error creating job enumeration... InterruptedException");
			e.printStackTrace();
		} finally {
			// release the job status enumeration
			int enumeration = res3.getEnumeration();
			destroyBoxPrintStatusEnum(enumeration);
		}
		Log.d(TAG, "<== displayJobInfo()");
	}
	
	/**
	 * Opens the job-manager session at most once. The flag is set only for a non-null handle, so a
	 * failed init is attempted again on the next call.
	 */
	private void initJobMng(Printer p){
		 
		 String url;
		 
		 if(!m_bJobInit){
			 url = "https://";
			 jobMngHandle = KmJobMng.KMJOBMNG_Init(url + p.getIP());
			 
			 Log.d(TAG, "initJobMng()");
			 
			 if(jobMngHandle != null) m_bJobInit = true;
		 }
		 
	}
	
	/**
	 * Closes only a session that initJobMng opened, and clears the flag so a later init opens a
	 * new one.
	 */
	private void exitJobMng(){
		if(m_bJobInit)
		{
			KmJobMng.KMJOBMNG_Exit(jobMngHandle);
			Log.d(TAG, "exitJobMng()");
			m_bJobInit = false;
		}
	}

	/**
	 * Destroys the given print job status enumeration.
	 */
	private void destroyBoxPrintStatusEnum(int enumeration) {

		KMJOBMNG_DestroyPrintJobStatusEnumReq req = new KMJOBMNG_DestroyPrintJobStatusEnumReq();
		KMJOBMNG_DestroyPrintJobStatusEnumRes res = new KMJOBMNG_DestroyPrintJobStatusEnumRes();
		req.setEnumeration(enumeration);
		KmJobMng.KMJOBMNG_DestroyPrintJobStatusEnum(jobMngHandle, req, res);

	}
	
	/**
	 * Runs on the UI thread from onPostExecute after the background work is done, whatever the
	 * outcome, and closes both sessions at the end.
	 */
	private void stopPrintFromBox(int result){
		Log.d(TAG, "stopPrintFromBox() - BoxPrintTask");

		// Cancel the print operation if the user canceled
		if (m_bCancel) {
			KMBOX_CancelPrintDataReq_J cancel_req = new KMBOX_CancelPrintDataReq_J();
			cancel_req.setOperationId(m_currentOperationID);
			KmBox.CancelPrintData(boxHandle, cancel_req); // actual cancel operation
		}

		// Fax prints never touch the local custom-box file list.
		if (!mFaxBoxPrint)
		{
			// Removal needs result 0, no cancel and delete-after-print switched on, so that the
			// local list matches what the printer deletes.
			if (result == 0 && !m_bCancel && boxPrintSettings.isDeleteAfterPrintOn()) {
				// Iterates over a copy so that removing from the real list does not disturb the
				// loop. Only selected files are removed from the local list, and only for custom
				// box prints that finished without failure or cancel.
				List<BoxFile> files = new ArrayList<BoxFile>(Globals.currentPrinter.getCustomBox().getFiles());
				for (BoxFile removeFile : files) {
					if (removeFile.isSelected()) {
						Globals.currentPrinter.getCustomBox().getFiles().remove(removeFile);
					}
				}
			}
		}

		// The job-manager session is closed before the box session.
		exitJobMng();
		exitBox(boxHandle);
	}
	
	/**
	 * Shows the job fields from displayJobInfo; it does nothing once onPostExecute has cleared
	 * progressDialog.
	 */
	protected void onProgressUpdate (Void... Void) {		
		
		if(progressDialog != null){
			updateTitle();
			
			TextView userNameLabel = (TextView) progressDialog.findViewById(R.id.userNameLabel);
			TextView userName = (TextView) progressDialog.findViewById(R.id.userName);
			TextView jobNameLabel = (TextView) progressDialog.findViewById(R.id.jobNameLabel);
			TextView jobName = (TextView) progressDialog.findViewById(R.id.jobName);
			TextView jobNoLabel = (TextView) progressDialog.findViewById(R.id.jobNoLabel);
			TextView jobNo = (TextView) progressDialog.findViewById(R.id.jobNo);
			TextView scanPageLabel = (TextView) progressDialog.findViewById(R.id.scanPageLabel);
			TextView scanPage = (TextView) progressDialog.findViewById(R.id.scanPageCurrent);
			
			// A suspended job hides the user, job number and page rows and shows only the
			// suspended message, left-aligned.
			if(m_bIsJobSuspended == true){
				
				userNameLabel.setVisibility(TextView.GONE);
				userName.setVisibility(TextView.GONE);
				jobNameLabel.setVisibility(TextView.GONE);
				jobName.setText(m_jobName);
				jobName.setGravity(Gravity.LEFT);
				
				jobNoLabel.setVisibility(TextView.INVISIBLE);
				jobNo.setVisibility(TextView.INVISIBLE);
				scanPageLabel.setVisibility(TextView.GONE);
				scanPage.setVisibility(TextView.GONE);
				
			}else{
			
				userNameLabel.setVisibility(TextView.VISIBLE);
				userName.setVisibility(TextView.VISIBLE);
				userName.setText(m_userName);
				jobNameLabel.setVisibility(TextView.VISIBLE);
				jobName.setVisibility(TextView.VISIBLE);
				jobName.setText(m_jobName);
				jobName.setGravity(Gravity.RIGHT);
				jobNoLabel.setVisibility(TextView.VISIBLE);
				jobNo.setVisibility(TextView.VISIBLE);
				// Job numbers are zero-padded to six digits, for example "42" becomes "000042";
				// m_jobID must be numeric.
				jobNo.setText(String.format("%06d", Integer.parseInt(m_jobID)));
				// The page row is made visible only for a nonzero count; a zero count leaves its
				// visibility as it was.
				if(Integer.parseInt(m_pages) != 0){
					scanPageLabel.setVisibility(TextView.VISIBLE);
					scanPage.setVisibility(TextView.VISIBLE);
					scanPage.setText(m_pages);
				}
			}
		}
	}

	/**
	 * Picks the path from mFaxBoxPrint; the returned code goes to onPostExecute.
	 */
	@Override
	protected Integer doInBackground(Void... v) {
		
		int error = 0;
		
		if(!mFaxBoxPrint)
		{
			error = startPrintFromBox();
		}
		else
		{
			error = startFaxPrintFromBox();
		}
		return error;
	}
	
	/**
	 * Runs on the UI thread. It closes the dialog and the sessions first and then reports, so
	 * cleanup happens on failure and on cancel too.
	 */
	protected void onPostExecute (Integer result){
		Log.d(TAG, "onPostExecute() - BoxPrintTask");
		super.onPostExecute(result);
		
		if(progressDialog != null){
			if(progressDialog.isShowing()){
				progressDialog.dismiss();
			}
			progressDialog = null;
		}
		
		// Tells the host activity the print is no longer running; showConfirmAddWorkflow may set
		// it back to running while its dialog is open.
		if (m_ctx instanceof BoxPrintMainFragmentActivity) {
			((BoxPrintMainFragmentActivity) m_ctx).setRunning(false);
		}
		
		// done printing...
		running = false; // stop asynctask
		
		// Must run before the cancel check below, so a cancelled print still gets CancelPrintData
		// and its sessions closed.
		stopPrintFromBox(result);

		// A cancelled print reports nothing: no listener call, no toast and no workflow prompt.
		if(m_bCancel == true) {
			return;
		}
		
		// Any nonzero code is a failure: the listener is told first, then the code is shown
		// through displayBoxResult and a toast.
		if(result != 0){
			if(mBoxPrintListener != null){
				mBoxPrintListener.onPrintFailed(result);
			}
			
			KyoExternalPanel.displayBoxResult(result, m_ctx);
			Toast.makeText(m_ctx, m_ctx.getResources().getString(R.string.box_print_error), Toast.LENGTH_SHORT).show();
		}else{
			
			if(mBoxPrintListener != null){
				// The flag passed is mDeleteAfterPrint, which is set only by the fax path.
				mBoxPrintListener.onPrintSuccess(mDeleteAfterPrint);
			}

			/*
			 ************************Google Analytics *******************************
			 */

			if (Globals.bGetAnalytics) {
				// Relies on mTracker having been created during the print when analytics are on.
				mTracker.send(new HitBuilders.EventBuilder()
						.setCategory("BoxPrint")
						.setAction("Print")
						.setLabel(Globals.currentPrinter.getName())
						.build());
			}

			// A job the printer reports as suspended gets its own toast in isPrintSuccessful, and
			// neither the success toast nor the workflow prompt.
			if(isPrintSuccessful() == false) return;

			Toast.makeText(m_ctx, m_ctx.getResources().getString(R.string.box_print_ok), Toast.LENGTH_SHORT).show();
		
			// check for confirm workflow dialog
			LinearLayout layout = (LinearLayout) ((Activity) m_ctx).getLayoutInflater().inflate(R.layout.confirm_workflow, null);
			m_bConfirmCheck = (CheckBox) layout.findViewById(R.id.checkbox_AddWorkflow);
			m_bConfirmCheck.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Globals.currentPrinter.getCopySettings().setAddWorkflowAskAgain(((CheckBox) v).isChecked());
					
				}
			});
			m_bConfirmCheck.setChecked(Globals.currentPrinter.getCopySettings().isWorkflowAskAgain());
			
			// The workflow prompt is offered only for custom-box prints when the ask-again box is
			// unchecked.
			if (!m_bConfirmCheck.isChecked() && !mFaxBoxPrint){
				showConfirmAddWorkflow((Activity) m_ctx);
			}
		}
	}
	
	/**
	 * Fetches fresh alert info and treats an identifier ending in "21" or "22" as not successful;
	 * with no identifier the print counts as successful.
	 */
	private boolean isPrintSuccessful() {
		getAlertInfo();

		if(m_status_identifier != null &&
				(m_status_identifier.endsWith("21") || m_status_identifier.endsWith("22"))){
			Toast.makeText(m_ctx, m_ctx.getResources().getString(R.string.scan_err_job_suspended), Toast.LENGTH_SHORT).show();
			return false;
		}

		return true;
	}
	
	/**
	 * Marks the host activity as running while the prompt is open; each button and cancelling the
	 * dialog set it back to not running.
	 */
	private void showConfirmAddWorkflow(final Activity activity) {
		
		if (m_ctx instanceof BoxPrintMainFragmentActivity) {
			((BoxPrintMainFragmentActivity) m_ctx).setRunning(true);
		}
		
		// A print started from a saved workflow is not offered for saving again.
		if (m_bRunFromWorkflow)
			return;
		
		LinearLayout layout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.confirm_workflow, null);
		m_bConfirmCheck = (CheckBox) layout.findViewById(R.id.checkbox_AddWorkflow);
		m_bConfirmCheck.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Globals.currentPrinter.getCopySettings().setAddWorkflowAskAgain(((CheckBox) v).isChecked());
				
			}
		});
		m_bConfirmCheck.setChecked(Globals.currentPrinter.getCopySettings().isWorkflowAskAgain());
		
		// Checked again after the checkbox is set from the stored choice; a checked box means no
		// dialog is shown.
		if (m_bConfirmCheck.isChecked())
			return;
		
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder
			.setView(layout)
			.setPositiveButton(activity.getResources().getString(R.string.yes), 
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// start activity
							Intent intent = new Intent(activity, WorkflowSaveTypeFragmentActivity.class);
							intent.putExtra("WORKFLOW_TYPE", Workflow.WORKFLOW_TYPE_BOX_PRINT);
							intent.putExtra("workflow", boxPrintSettings);
							activity.startActivityForResult(intent, KyoExternalPanel.ADD_WORKFLOW);
							
							if (m_ctx instanceof BoxPrintMainFragmentActivity) {
								((BoxPrintMainFragmentActivity) m_ctx).setRunning(false);
							}
						}
						
					})
			.setNegativeButton(activity.getResources().getString(R.string.no),
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							confirmWorkflowDialog = null;
							
							if (m_ctx instanceof BoxPrintMainFragmentActivity) {
								((BoxPrintMainFragmentActivity) m_ctx).setRunning(false);
							}
						}
						
					})
			.setOnCancelListener(new DialogInterface.OnCancelListener() {
				
				@Override
				public void onCancel(DialogInterface dialog) {
					if (m_ctx instanceof BoxPrintMainFragmentActivity) {
						((BoxPrintMainFragmentActivity) m_ctx).setRunning(false);
					}
					confirmWorkflowDialog = null;
				}
			});
		builder.create();
		// show() creates and displays the dialog; the reference is cleared again on No or on
		// cancel.
		confirmWorkflowDialog = builder.show();
	}

	boolean isRunning(){
		return running;
	}
	
    /**
     * Opens, or reuses, the box session and logs in. A handle opened earlier in the task is
     * returned as it is; a null handle is returned when Init fails, and m_bInit then stays false.
     */
    private KMBOX_HANDLE initBox() {
    	
		if (m_bInit)
			return boxHandle;
		
		String url = "https://"+Globals.currentPrinter.getIP();
		boxHandle = KmBox.Init(url);
		if (boxHandle != null)
		{
			KMBOX_GetServiceInformationRes_J res = new KMBOX_GetServiceInformationRes_J();
			// The service-info result is not checked.
			KmBox.GetServiceInfo(boxHandle, res);
			
			// Get auth mode
			KMBOX_GetAuthStatusRes_J authRes = new KMBOX_GetAuthStatusRes_J();
			int result = KmBox.GetAuthMode(boxHandle, authRes);
			// A result of 307 is retried exactly once before the deep-sleep loop below.
			if (result == 307) {
				result = KmBox.GetAuthMode(boxHandle, authRes); // retry once on result 307
			}
			
			int loopCounter = 0;
			// While the printer reports DEEP_SLEEP_NOW, the auth mode is queried again once a
			// second, up to 10 more times, so this waits about 10 seconds at most.
			while (result == KMBOX_RESULT.KMBOX_RESULT_DEEP_SLEEP_NOW.value() && loopCounter < 10) {
				Log.d(TAG, "KmBox.GetAuthMode() DEEP_SLEEP_NOW ");
				try {
					Thread.sleep(1000);
					result = KmBox.GetAuthMode(boxHandle, authRes);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				
				loopCounter++;
			}
			
			// Login uses NOSETUP unless the user-login preference is on; then it uses local
			// authentication when that is configured, and otherwise the type the printer reported.
			KMBOX_AUTHENTICATION_TYPE auth = KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_NOSETUP;
			
			SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(m_ctx);
			boolean userLoginOn = sp.getBoolean("userLoginSwitch", false);
			if (userLoginOn) {
				if (Globals.bLocalAuthentication) {
					auth = KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_LOCAL;
				} else {
					auth = authRes.getAuthType();
				}
			}
			
			KMBOX_LoginReq_J loginReq = new KMBOX_LoginReq_J();
			loginReq.setAuthType(auth);
			loginReq.setPassword(Globals.password);
			loginReq.setUserID(Globals.userName);
			
			// The login result is only printed. The session is marked open whatever it returns,
			// and a failure shows up later in PreparePrintData.
			int loginResult = KmBox.Login(boxHandle, loginReq);
			
			System.out.println("KMBOX Login Result: " + loginResult);
			m_bInit = true;
		}

		return boxHandle;
	}
	
	/**
	 * Closes the session held in boxHandle and clears m_bInit, so a later initBox opens a new one.
	 */
	private void exitBox(KMBOX_HANDLE handle) {
		m_bInit = false;
		KmBox.Exit(boxHandle);
	
	}
	
	/**
	 * Opens a separate device-status session for each call and closes it before returning.
	 */
	private void getAlertInfo() {

		KMDEVSTS_HANDLE handle;
		
		String url = "https://"+Globals.currentPrinter.getIP();
		handle =KmDevSts.KMDEVSTS_Init(url);
   	
		KMDEVSTS_AlertInformationEntriesRes res_ale = new KMDEVSTS_AlertInformationEntriesRes();
		int result = KmDevSts.KMDEVSTS_GetAlertInformation(handle, res_ale);
		if(result == KmDevSts.KMDEVSTS_STATUS_SUCCESS){
			// On success with at least one entry, m_status_identifier is set from getAlert_info.
			// On failure or with no entries, the previous value is kept.
			for(int i=0; i < res_ale.getSize(); i++){
				m_status_identifier = res_ale.getAlert_info().getStatus_identifier();
			}
		}
   	 
		KmDevSts.KMDEVSTS_Exit(handle);
	}

	/*
	**************Google Analytics*****************************
	 */


	synchronized public Tracker getDefaultTracker(){
		if (mTracker == null){
			GoogleAnalytics analytics = GoogleAnalytics.getInstance(m_ctx);
			if (Globals.bOEM){
				mTracker = analytics.newTracker("YOUR_OEM_TRACKING_ID");
			}else{
				mTracker = analytics.newTracker("YOUR_TRACKING_ID");
			}
			mTracker.setAnonymizeIp(true);
		}
		return mTracker;
	}

	/**
	 * Should be set before execute(); with no listener, results are shown only as toasts.
	 */
	public void setBoxPrintListener(BoxPrintListener boxPrintListener){
		mBoxPrintListener = boxPrintListener;
	}
	
	/**
	 * onPrintSuccess receives the fax box's delete-after-print flag; onPrintFailed receives the
	 * nonzero result code from doInBackground.
	 */
	public interface BoxPrintListener{
		public void onPrintSuccess(boolean isDeleteFile);
		public void onPrintFailed(int errorCode);
	}
}
