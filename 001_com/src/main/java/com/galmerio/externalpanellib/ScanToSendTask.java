/*
 * Runs one scan-to-send pass against the current networked device as an AsyncTask, showing a
 * progress dialog with a cancel button while the worker thread drives the scan library. On the
 * first pass, startScanToSend opens a session, builds the request from ScanSettings and its
 * destinations, and marks the settings as initialised. Every pass then starts or continues the job
 * and polls the device for its next action, refreshing job details through publishProgress. In
 * continuous mode, onPostExecute shows a dialog whose buttons store a mode (1 continue, 2 finish,
 * 3 cancel) in the shared ScanSettings and start a new task with the same handle and request.
 * Otherwise it closes the session, resets the shared settings and reports the result.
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

import java.util.Iterator;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.galmerio.analytics.FirebaseGoogleAnalytics;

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
import jp.co.tellatro.hypasw.scan.KMSCN_BINDING;
import jp.co.tellatro.hypasw.scan.KMSCN_COLOR_SELECTION;
import jp.co.tellatro.hypasw.scan.KMSCN_CONTINUOUS_SCAN;
import jp.co.tellatro.hypasw.scan.KMSCN_COPY_ZOOM;
import jp.co.tellatro.hypasw.scan.KMSCN_DUPLEX_MODE;
import jp.co.tellatro.hypasw.scan.KMSCN_EXPOSURE_LEVEL;
import jp.co.tellatro.hypasw.scan.KMSCN_FILE_NAME_ADDITIONAL_INFO;
import jp.co.tellatro.hypasw.scan.KMSCN_FILE_SEPARATION;
import jp.co.tellatro.hypasw.scan.KMSCN_GetNextScanToSendCapabilityRes;
import jp.co.tellatro.hypasw.scan.KMSCN_GetScanToSendCapabilityRes;
import jp.co.tellatro.hypasw.scan.KMSCN_HANDLE;
import jp.co.tellatro.hypasw.scan.KMSCN_IMAGE_FILE_FORMAT;
import jp.co.tellatro.hypasw.scan.KMSCN_JobChildElementEmailEntry;
import jp.co.tellatro.hypasw.scan.KMSCN_JobChildElementEmailEntryArray;
import jp.co.tellatro.hypasw.scan.KMSCN_JobChildElementEntry;
import jp.co.tellatro.hypasw.scan.KMSCN_NextScanConfigEntry;
import jp.co.tellatro.hypasw.scan.KMSCN_ORIGINAL_IMAGE;
import jp.co.tellatro.hypasw.scan.KMSCN_ORIGINAL_ORIENTATION;
import jp.co.tellatro.hypasw.scan.KMSCN_ORIGINAL_SIZE;
import jp.co.tellatro.hypasw.scan.KMSCN_RESULT;
import jp.co.tellatro.hypasw.scan.KMSCN_SCAN_RESOLUTION;
import jp.co.tellatro.hypasw.scan.KMSCN_SENDING_SIZE;
import jp.co.tellatro.hypasw.scan.KMSCN_SendJobSettingEntry;
import jp.co.tellatro.hypasw.scan.KMSCN_StartNextScanToSendReq;
import jp.co.tellatro.hypasw.scan.KMSCN_StartScanToSendReq;
import jp.co.tellatro.hypasw.scan.KMSCN_ZOOM;
import jp.co.tellatro.hypasw.scan.KMSCN_ZoomSettingEntry;
import jp.co.tellatro.hypasw.scan.KmScn;

/**
 * An AsyncTask can be executed only once, so each continuous-scan step runs in a new instance that
 * shares the scan handle, request and ScanSettings with the one before it.
 */
public class ScanToSendTask extends AsyncTask<Void, Void, Integer> {
	
	protected static final String TAG = "ScanToSendTask";
	/**
	 * Set by the cancel button, by the continuous-scan cancel paths and by cancelContinuousScan.
	 * stopScanToSend reads it to cancel the pending scan, and onPostExecute reads it to skip the
	 * result toast.
	 */
	protected boolean m_bCancel = false;
	/**
	 * Copied from ScanSettings in startScanToSend: 1 continues, 2 finishes and 3 cancels a
	 * continuous session. Any other value, such as the 0 written by resetContinuousScanSettings,
	 * starts a fresh scan.
	 */
	int m_continuousScanOperationType = 0;
	boolean m_bContinuousScan;
	/**
	 * Holds the follow-up task that the continuous-scan dialog buttons create and execute.
	 */
	ScanToSendTask task;
	/**
	 * Copied from ScanSettings.isScanInit(). When true, the handle and request given to the
	 * constructor are reused and session setup is skipped.
	 */
	boolean m_bScanInit = false;
	/**
	 * Passed unchanged to ScanController's job-manager init and exit calls.
	 */
	boolean m_bJobInit = false;
	/**
	 * When true, the add-to-workflow prompt after a successful send is not shown. The value is
	 * handed on to follow-up tasks.
	 */
	boolean m_bRunFromWorkflow = false;
	/**
	 * Last alert status identifier read by getAlertInfo. displayJobInfo replaces the job name with
	 * a suspended message when it ends in "21" or "22".
	 */
	String m_status_identifier = null;
	/**
	 * Chooses which layout onProgressUpdate applies: the reduced suspended view or the full user,
	 * job, number and pages view.
	 */
	boolean m_bIsJobSuspended = false;
	ScanController m_scanController = null;
	AlertDialog continuousScanDialog;
	/**
	 * Created in onPreExecute and dismissed and nulled in onPostExecute. onProgressUpdate
	 * null-checks it because progress may arrive after that.
	 */
	private ProgressDialog progressDialog;
	CheckBox m_bConfirmCheck;
	View root;
	Context m_ctx;
	KMSCN_StartScanToSendReq m_scanToSendReq;
	KMSCN_HANDLE scanHandle;
	/**
	 * Static, so a prompt left open by an earlier task can be found and dismissed by the next
	 * task's onPreExecute.
	 */
	private static AlertDialog confirmWorkflowDialog;
	/**
	 * Set at the start of each displayJobInfo call and cleared at its end.
	 * destroySendJobStatusEnum uses it, so it must run before the handle is cleared.
	 */
	KMJOBMNG_HANDLE jobMngHandle;
	/**
	 * The next four strings are written on the worker thread in displayJobInfo just before
	 * publishProgress, then read on the UI thread in onProgressUpdate.
	 */
	String m_userName;
	String m_jobName;
	String m_jobID;
	String m_pages;
	/**
	 * Assigned by a cast in onPreExecute, so the context must be a SendMainFragmentActivity or the
	 * task fails before the scan starts.
	 */
	SendMainFragmentActivity mSendMainFragmentActivity;
	
	/**
	 * Set to true in onPreExecute and false by the cancel button. The polling loops check it
	 * through isRunning() to stop early.
	 */
	private boolean running = false;
	
	/**
	 * Shared with the caller and with follow-up tasks. This class writes its scan-init flag,
	 * continuous mode, end flag, colour and workflow ask-again choice.
	 */
	ScanSettings scanSettings;

	/**
	 * Cancel the scanning
	 */
	View.OnClickListener cancelListener = new View.OnClickListener() {
		// Only raises flags and shows a toast. The worker notices at its next isRunning() check,
		// and the device-side cancel happens later in stopScanToSend.
		public void onClick(View view) {
			Log.d(TAG, "Scan canceled...");
			running = false;
			m_bCancel = true;
			Toast.makeText(m_ctx, m_ctx.getResources().getString(R.string.cancel_scan), Toast.LENGTH_SHORT).show();
		}
	};
	
	/**
	 * Created lazily by getDefaultTracker after a job starts, and only when analytics are enabled.
	 * onPostExecute sends events only if it is non-null.
	 */
	private Tracker mTracker = null;
	/**
	 * Localised label of the size chosen by setOriginalPaper, later used as an analytics event
	 * label.
	 */
	private String originalPaper;
	/**
	 * Format label set by setFileType for the analytics event sent after a successful send.
	 */
	private String scanFormat;
	
	/**
	 * With a null handle, scanHandle and m_scanToSendReq stay null. A first pass therefore needs
	 * ScanSettings.isScanInit() false so that startScanToSend creates them. Follow-up tasks pass
	 * the existing handle and request.
	 */
	ScanToSendTask(Context ctx, KMSCN_HANDLE sendToScanHandle, KMSCN_StartScanToSendReq sendToScanToSendReq, boolean syncActivated, ScanSettings scanSettings) {
		m_ctx = ctx;
		m_scanController = new ScanController(ctx);

		if (sendToScanHandle != null) {
			scanHandle = sendToScanHandle;
			m_scanToSendReq = sendToScanToSendReq;
		}

		m_bRunFromWorkflow = syncActivated;
		this.scanSettings = scanSettings;
	}
	
	/**
	 * Starts the task only when Wi-Fi is flagged available and a real printer is selected. It
	 * returns false without running anything otherwise, and the caller must handle that.
	 */
	public boolean perform() {
		if (Common.mWifiAvailable && !Globals.currentPrinter.isDummy()) {
			this.execute();
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	protected void onPreExecute() {
		/* DEBUG */Log.d(TAG, "onPreExecute() - ScanToSendTask");
		// Runs on the UI thread before doInBackground, so the dialog, cancel button and running
		// flag are in place before any polling starts.
		super.onPreExecute();

		progressDialog = new ProgressDialog(m_ctx);
		progressDialog.setMessage(m_ctx.getResources().getString(R.string.scanning));
		progressDialog.setCancelable(false);
		progressDialog.setOnKeyListener(KyoExternalPanel.ignoreSearchKeyListener);
		// Any dismissal of the progress dialog clears the global continuous-scan flag that
		// startScanToSend may have set.
		progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				Globals.isContinuousScanRunning = false;
			}
		});
		
		/* DEBUG */Log.d(TAG, "--->> Show progress dialog...");
		progressDialog.show();
		// The content view is replaced after show(). The cancel button, labels and title looked up
		// later come from whichever of the two layouts is chosen here by Globals.nType.
		if (Globals.nType == 2) {
			progressDialog.setContentView(R.layout.copy_progress_info_ta);
		} else {
			progressDialog.setContentView(R.layout.copy_progress_info);
		}
		// Has to follow setContentView, because updateTitle looks up the title label inside the
		// new layout.
		updateTitle();

		Button butt = (Button) progressDialog.findViewById(R.id.cancelButton);
		// Wires the layout's cancel button to cancelListener, the only user-facing way to stop the
		// polling loops.
		butt.setOnClickListener(cancelListener);

		// Must be true before doInBackground runs. Otherwise startScanToSend returns OK right
		// before starting the job.
		running = true;
		
		mSendMainFragmentActivity = (SendMainFragmentActivity)m_ctx;
		// Voice commands stay paused during the scan. onPostExecute resumes them only on the
		// final, non-continuous path.
		mSendMainFragmentActivity.voiceCommandServiceController.pauseVoiceCommand();
		
		// If we have a dialog to confirm the workflow, close it.
		if (confirmWorkflowDialog != null) {
			// Closes any workflow prompt left by an earlier task so it cannot overlap the new
			// progress dialog. The static is then cleared.
			if (confirmWorkflowDialog.isShowing()) {
				confirmWorkflowDialog.dismiss();
			}
			confirmWorkflowDialog = null;
		}
	}
	
	/**
	 * Shows "sending" unless a continuous scan is running in a mode other than 2. For example,
	 * continuous mode 1 shows "scanning", while mode 2 (finish) or a non-continuous scan shows
	 * "sending".
	 */
	private void updateTitle() {
		if (Globals.currentPrinter != null && !Globals.currentPrinter.isDummy()) {
             TextView titleTxt = (TextView) progressDialog.findViewById(R.id.scanLabel);
                if (!scanSettings.isContinuousScan()) {
                        titleTxt.setText(m_ctx.getResources().getString(R.string.sending));
                } else {
                        if (scanSettings.getContinuousScanMode() == 2) {
                                titleTxt.setText(m_ctx.getResources().getString(R.string.sending));
                        } else {
                                titleTxt.setText(m_ctx.getResources().getString(R.string.scanning));
                        }
                }
		}
	}
	
	/**
	 * This function controls the main scanning routine
	 * 
	 * @return Integer with scanning result value (0 - success, anything else
	 *         failed)
	 */
	private int startScanToSend() {
		/* DEBUG */Log.d(TAG, "startScanToSend() - ScanToSendTask");
		
		// Holds the raw scan-library result code. It is returned as is, and onPostExecute treats 0
		// as success.
		int kmScnError;

		/* validate objects and settings */
		Printer printer = Globals.currentPrinter;
		// A dummy printer means none is selected. Both validation failures are reported as a
		// connection error.
		if (printer.isDummy()) {
			Log.e(TAG, "Error - no printer selected!");
			return KMSCN_RESULT.KMSCN_RESULT_CONNECTION_ERROR.value();
		}
		if ((scanSettings == null) || (m_scanController == null)) {
			Log.e(TAG, "Error - unexpected NULL params: "
					+ "scanSettings = " + scanSettings
					+ " m_scanController = " + m_scanController);
			return KMSCN_RESULT.KMSCN_RESULT_CONNECTION_ERROR.value();
		}
		
		/* setup scanning task configuration */
		m_bContinuousScan = scanSettings.isContinuousScan();
		// These settings are read on each pass. The continuous-scan dialog changes the mode
		// between passes.
		m_continuousScanOperationType = scanSettings.getContinuousScanMode();
		// Global flag that the progress and continuous-scan dialog listeners also change.
		Globals.isContinuousScanRunning = m_bContinuousScan;
		m_bScanInit = scanSettings.isScanInit();
		
		/******************************************
		 * Scanner initialization *
		 ******************************************/
		if (!m_bScanInit) {
			scanHandle = KmScn.Init("https://" + printer.getIP());
			
			/* open session */
			kmScnError = m_scanController.openSession(scanHandle);
			/* DEBUG */Log.d(TAG, "Scan retOpenSession = " + KMSCN_RESULT.valueToEnum(kmScnError).toString());
			// If opening the session fails, the raw code is returned and onPostExecute runs
			// stopScanToSend and shows the error.
			if (kmScnError != KMSCN_RESULT.KMSCN_RESULT_OK.value()) {
				return kmScnError;
			}
			
			/* initialize send to request */
			m_scanToSendReq = new KMSCN_StartScanToSendReq();
			// The request is initialised, then the capability query and default configuration are
			// applied through the library before this class overlays its own settings.
			KmScn.KMSCNInitStartScanToSendReq(scanHandle, m_scanToSendReq);

			/* get send to capability */
			KMSCN_GetScanToSendCapabilityRes scanToSendCapRes = new KMSCN_GetScanToSendCapabilityRes();
			KmScn.KMSCNGetScanToSendCapability(scanHandle, scanToSendCapRes);

			/* use default settings */
			KmScn.KMSCNGetScanToSendDefaultConf(scanHandle, m_scanToSendReq);
			
			/* init job manager */
			m_scanController.initJobMng(Globals.currentPrinter, m_bJobInit);
			
			/* init send job settings */
			KMSCN_SendJobSettingEntry sendJobSetting = new KMSCN_SendJobSettingEntry();
			
			/* set destinations */
			setDestinations(sendJobSetting);
			// Destinations are fixed once per session. Continuous passes reuse the request built
			// here.
			m_scanToSendReq.setSend_job_setting(sendJobSetting);
			
			// Marks the shared settings as initialised so that follow-up tasks skip this block and
			// reuse the handle. stopScanToSend clears it.
			scanSettings.setScanInit(true);
		}
		
		/* log analytics information */
		Iterator<Destination> it = scanSettings.getDestinationNameList().iterator();
		// Sends one analytics event for each destination of type 1, 2 or 3, and only when
		// analytics are enabled. Other types are skipped.
		while (it.hasNext()) {
        	Destination entry = it.next();
        	if (entry.getType() == 3 ||
        		entry.getType() == 2 ||
        		entry.getType() == 1) {
        		if (Globals.bGetAnalytics) {
        			FirebaseGoogleAnalytics.sendScanAndSendEvent((Activity) m_ctx, entry.getType());
        		}
        	}
        }
		
		/*******************************************
		 * Scan to Send feature *
		 ******************************************/
		try {
			/* check if this is continuous scan session */
			if (m_bContinuousScan) {
				/* if this is the last scan to send in this session */
				if (m_continuousScanOperationType == 2) {
					// Mode 2 ends the session without configuring a new scan.
					return endContinuousScan();
					
				/* if still looping through continuous scan */
				} else if (m_continuousScanOperationType == 1) {
					// Mode 1 scans the next original within the open session.
					return continueContinuousScan();
					
				} else if (m_continuousScanOperationType == 3) {
					// Mode 3 returns a cancel code. Any other mode falls through to a fresh start.
					return cancelContinuousScan();
				}
			}
			
			// set scanToSend settings
			setScanToSendSettings(m_scanToSendReq);

			/********************************
			 *  Start scan to send request	*
			 ********************************/
			if(!isRunning()){
				/* cancel or task has stopped */
				return KMSCN_RESULT.KMSCN_RESULT_OK.value();
			}
			
			// If the cancel button was pressed before this point, the method returns OK without
			// starting a job.
			kmScnError = KmScn.KMSCNStartScanToSend(scanHandle, m_scanToSendReq);
			if (KMSCN_RESULT.valueToEnum(kmScnError).equals(KMSCN_RESULT.KMSCN_RESULT_OK)) {
				/* DEBUG */
				Log.d(TAG,"KMSCNStartScanToSend() succeed : " + KMSCN_RESULT.KMSCN_RESULT_OK.toString());
				
				if (Globals.bGetAnalytics) {
					mTracker = getDefaultTracker();
				}
				
				// Each iteration refreshes job details, then asks the device for its next action.
				// PREPARING_NOW reads alerts, waits one second and retries. CALL_CLOSE_SESSION
				// means done (OK). SET_NEXT_ORIGINAL or CALL_START_NEXT_SCAN is returned as is so
				// onPostExecute shows the continuous-scan dialog. Anything else is returned as an
				// error.
				while (isRunning()) {
					displayJobInfo(printer);
					kmScnError = KmScn.KMSCNGetNextActionScanToSend(scanHandle);
					if (KMSCN_RESULT.valueToEnum(kmScnError).equals(KMSCN_RESULT.KMSCN_RESULT_PREPARING_NOW)) {
						/* DEBUG */
						Log.d(TAG,"KMSCNGetNextActionScanToSend() PREPARING_NOW : " + KMSCN_RESULT.valueToEnum(kmScnError).toString());
						getAlertInfo();
						// A one-second pause between device polls. An interruption lands in the
						// catch below and becomes a connection error.
						Thread.sleep(1000);

					} else if (KMSCN_RESULT.valueToEnum(kmScnError).equals(KMSCN_RESULT.KMSCN_RESULT_CALL_CLOSE_SESSION)) {
						/* DEBUG */Log.d(TAG, "KMSCNGetNextActionScanToSend() CALL_CLOSE_SESSION : " + KMSCN_RESULT.valueToEnum(kmScnError).toString());
						return KMSCN_RESULT.KMSCN_RESULT_OK.value();

					} else if ((KMSCN_RESULT.valueToEnum(kmScnError) == KMSCN_RESULT.KMSCN_RESULT_SET_NEXT_ORIGINAL)
							|| (KMSCN_RESULT.valueToEnum(kmScnError) == KMSCN_RESULT.KMSCN_RESULT_CALL_START_NEXT_SCAN)) {
						/* DEBUG */ 
						if (KMSCN_RESULT.valueToEnum(kmScnError) == KMSCN_RESULT.KMSCN_RESULT_SET_NEXT_ORIGINAL) {
							Log.d(TAG,"KMSCNGetNextActionScanToSend() KMSCN_RESULT_SET_NEXT_ORIGINAL : " + KMSCN_RESULT.valueToEnum(kmScnError).toString());
						} else if (KMSCN_RESULT.valueToEnum(kmScnError) == KMSCN_RESULT.KMSCN_RESULT_CALL_START_NEXT_SCAN) {
							Log.d(TAG,"KMSCNGetNextActionScanToSend() KMSCN_RESULT_CALL_START_NEXT_SCAN : " + KMSCN_RESULT.valueToEnum(kmScnError).toString());
						}
						
						KMSCN_GetNextScanToSendCapabilityRes getNextScanToSendCapRes = new KMSCN_GetNextScanToSendCapabilityRes();
						// Queries next-scan capability before returning control to the UI for the
						// next original.
						KmScn.KMSCNGetNextScanToSendCapability(scanHandle, getNextScanToSendCapRes);

						return kmScnError;

					} else {
						/* DEBUG */Log.e(TAG,"KMSCNGetNextActionScanToSend() failed : " + KMSCN_RESULT.valueToEnum(kmScnError).toString());
						return kmScnError;
					}
				}
			} else {
				/* DEBUG */Log.e(TAG,"KMSCNStartScanToSend() failed : " + KMSCN_RESULT.valueToEnum(kmScnError).toString());
				return kmScnError;

			}
		} catch (Exception e) {
			/* DEBUG */Log.e(TAG,"startScanToSend() exception has occurred");
			e.printStackTrace();
			// Any exception in the scan-to-send section, including interruption of the sleep, is
			// reported as a connection error.
			return KMSCN_RESULT.KMSCN_RESULT_CONNECTION_ERROR.value();
		}
		// Reached when the cancel button stops the polling loop. The result is then OK, and
		// m_bCancel suppresses the result toast.
		return KMSCN_RESULT.KMSCN_RESULT_OK.value();
	}

	/**
	 * Reapplies the current settings to the stored request, copies the scan parameters into a
	 * next-scan configuration and starts the next scan in the open session. It then polls the
	 * device with the same rules as startScanToSend.
	 */
	private int continueContinuousScan() {
		/* DEBUG */Log.d(TAG, "continueContinuousScan()");
		
		int kmScnError;

		/* initialize next scan to send object */
		KMSCN_StartNextScanToSendReq  kmScnStartNextScanToSendReq = new KMSCN_StartNextScanToSendReq();
		KmScn.KMSCNInitStartNextScanToSendReq(scanHandle, kmScnStartNextScanToSendReq);

		/********************************
		 *  Continue next scan to send  *
		 ********************************/
		try {
			// set scanToSend settings
			setScanToSendSettings(m_scanToSendReq);

			/* init next scan to send request object */
			KMSCN_StartNextScanToSendReq kmScnStartNextScanToSendReq2 = new KMSCN_StartNextScanToSendReq();
			// The request initialised here is the one sent to the device. Its next-scan config is
			// filled from the stored request.
			KmScn.KMSCNInitStartNextScanToSendReq(scanHandle, kmScnStartNextScanToSendReq2);
			
			/* get main send settings */
			KMSCN_NextScanConfigEntry nextScanConfig = kmScnStartNextScanToSendReq2.getNext_scan_config();
			
			// Fields are copied from the stored request just after setScanToSendSettings refreshed
			// it, so changes in ScanSettings reach the next original.
			nextScanConfig.setOriginalSize(m_scanToSendReq.getScanReq().getOriginalSize());
			System.out.println("Original Size: " + m_scanToSendReq.getScanReq().getOriginalSize());
			
			nextScanConfig.setScanResolution(m_scanToSendReq.getScanReq().getScanResolution());
			nextScanConfig.setOriginalImage(m_scanToSendReq.getScanReq().getOriginalImage());
			nextScanConfig.setSendingSize(m_scanToSendReq.getScanReq().getSendingSize());
			nextScanConfig.setBinding(m_scanToSendReq.getScanReq().getBinding());
			nextScanConfig.setExposureLevel(m_scanToSendReq.getScanReq().getExposureLevel());
			nextScanConfig.setOriginalOrientation(m_scanToSendReq.getScanReq().getOriginalOrientation());

			KMSCN_ZoomSettingEntry zoomSetting = new KMSCN_ZoomSettingEntry();
			// The zoom enum is mapped to the copy-zoom enum: ZOOM_100 becomes COPY_ZOOM_100,
			// ZOOM_AUTO becomes COPY_ZOOM_AUTO, and any other zoom becomes NO_SETUP.
			if (m_scanToSendReq.getScanReq().getZoom() == KMSCN_ZOOM.KMSCN_ZOOM_100) {
				zoomSetting.setZoom_type(KMSCN_COPY_ZOOM.KMSCN_COPY_ZOOM_100);
			} else if (m_scanToSendReq.getScanReq().getZoom() == KMSCN_ZOOM.KMSCN_ZOOM_AUTO) {
				zoomSetting.setZoom_type(KMSCN_COPY_ZOOM.KMSCN_COPY_ZOOM_AUTO);
			} else {
				zoomSetting.setZoom_type(KMSCN_COPY_ZOOM.KMSCN_COPY_ZOOM_NO_SETUP);
			}

			/* set zoom options */
			nextScanConfig.setZoom(zoomSetting);
			
			nextScanConfig.setDuplex(m_scanToSendReq.getScanReq().getDuplex());
			nextScanConfig.setBinding(m_scanToSendReq.getScanReq().getBinding());
			
			kmScnStartNextScanToSendReq2.setNext_scan_config(nextScanConfig);

			// Sends the next-scan request on the same handle. A non-OK code skips polling and is
			// returned directly.
			kmScnError = KmScn.KMSCNStartNextScanToSend(scanHandle, kmScnStartNextScanToSendReq2);
			if (KMSCN_RESULT.valueToEnum(kmScnError).equals(KMSCN_RESULT.KMSCN_RESULT_OK)) {
				/* DEBUG */Log.d(TAG, "KMSCNStartScanToSend() succeed : " + KMSCN_RESULT.KMSCN_RESULT_OK.toString());
				
				if (Globals.bGetAnalytics) {
					mTracker = getDefaultTracker();
				}
				
				// Same polling contract as in startScanToSend. A next-original result goes back to
				// onPostExecute, which reopens the continuous-scan dialog.
				while (isRunning()) {
					displayJobInfo(Globals.currentPrinter);
					kmScnError = KmScn.KMSCNGetNextActionScanToSend(scanHandle);
					if (KMSCN_RESULT.valueToEnum(kmScnError).equals(KMSCN_RESULT.KMSCN_RESULT_PREPARING_NOW)) {
						Log.d(TAG, "KmScn.KMSCNGetNextActionScanToSend() PREPARING_NOW : " + KMSCN_RESULT.valueToEnum(kmScnError).toString());
						getAlertInfo();
						Thread.sleep(1000);
					} else if (KMSCN_RESULT.valueToEnum(kmScnError).equals(KMSCN_RESULT.KMSCN_RESULT_CALL_CLOSE_SESSION)) {
						Log.d(TAG, "KmScn.KMSCNGetNextActionScanToSend() CALL_CLOSE_SESSION : " + KMSCN_RESULT.valueToEnum(kmScnError).toString());
						return KMSCN_RESULT.KMSCN_RESULT_OK.value();
					} else if ((KMSCN_RESULT.valueToEnum(kmScnError) == KMSCN_RESULT.KMSCN_RESULT_SET_NEXT_ORIGINAL)
							|| (KMSCN_RESULT.valueToEnum(kmScnError) == KMSCN_RESULT.KMSCN_RESULT_CALL_START_NEXT_SCAN)) {
						/* DEBUG */
						if (KMSCN_RESULT.valueToEnum(kmScnError) == KMSCN_RESULT.KMSCN_RESULT_SET_NEXT_ORIGINAL) {
							Log.d(TAG, "KmScn.KMSCNGetNextActionScanToSend() KMSCN_RESULT_SET_NEXT_ORIGINAL : " + KMSCN_RESULT.valueToEnum(kmScnError).toString());
						} else if (KMSCN_RESULT.valueToEnum(kmScnError) == KMSCN_RESULT.KMSCN_RESULT_CALL_START_NEXT_SCAN) {
							Log.d(TAG, "KmScn.KMSCNGetNextActionScanToSend() KMSCN_RESULT_CALL_START_NEXT_SCAN : " + KMSCN_RESULT.valueToEnum(kmScnError).toString());
						}
						
						KMSCN_GetNextScanToSendCapabilityRes getNextScanToSendCapRes = new KMSCN_GetNextScanToSendCapabilityRes();
						KmScn.KMSCNGetNextScanToSendCapability(scanHandle, getNextScanToSendCapRes);
						
						return kmScnError;
					} else {
						Log.e(TAG, "KmScn.KMSCNGetNextActionScanToSend() failed : " + KMSCN_RESULT.valueToEnum(kmScnError).toString());
						return kmScnError;
					}
				}
			} else {
				Log.e(TAG, "KmScn.KMSCNGetNextActionScanToSend() failed : " + KMSCN_RESULT.valueToEnum(kmScnError).toString());
				return kmScnError;
			}
		} catch (Exception e) {			
			Log.e(TAG, "KMSCNGetNextActionScanToSend() exception has occurred");
			e.printStackTrace();
			return KMSCN_RESULT.KMSCN_RESULT_CONNECTION_ERROR.value();
		}
		// Reached when the polling loop ends because the task stopped running.
		return KMSCN_RESULT.KMSCN_RESULT_OK.value();
	}

	/**
	 * No device call is made here. Because m_bCancel is set, onPostExecute runs stopScanToSend,
	 * which calls CancelScan, and then returns without any toast.
	 */
	private int cancelContinuousScan() {
		/* DEBUG */Log.d(TAG, "continueContinuousScan()");
		scanSettings.setEndContinuousScan(true);
		m_bCancel=true;
		// A non-zero code. onPostExecute does not show the continuous dialog for it, because it is
		// not a next-original result.
		return KMSCN_RESULT.KMSCN_RESULT_JOB_CANCELED_ERROR.value();
	}
	
	/**
	 * Ends the continuous session. If ending fails, the session is closed and the close result is
	 * returned. Otherwise the method polls until the device stops preparing.
	 */
	private int endContinuousScan() {
		/* DEBUG */Log.d(TAG, "endContinuousScan()");
		
		/* end the continuous scan session */
		int kmScnError = KmScn.KMSCNEndContinuousScanToSend(scanHandle);
		if (kmScnError != KMSCN_RESULT.KMSCN_RESULT_OK.value()) {
			Log.d(TAG, "KMSCNEndContinuousScanToSend() failed : " + KMSCN_RESULT.valueToEnum(kmScnError).toString());
			if (m_scanController != null) {
				// On failure, the session close result replaces the end error as the return value.
				kmScnError = m_scanController.closeSession(scanHandle);
			}
			
		} else {
			displayJobInfo(Globals.currentPrinter);
			kmScnError = KmScn.KMSCNGetNextActionScanToSend(scanHandle);
			// Unlike the other polling loops, this one does not consult isRunning(), so it runs
			// until the device reports something other than PREPARING_NOW. It waits two seconds
			// per round.
			while (kmScnError == KMSCN_RESULT.KMSCN_RESULT_PREPARING_NOW.value()) {
				try {
					getAlertInfo();
					Thread.sleep(2000);
					Log.d(TAG, "KMSCNGetNextActionScanToSend() result : "
							+ KMSCN_RESULT.valueToEnum(kmScnError).toString());
				} catch (InterruptedException e) {
					// An interruption is logged, and the loop keeps polling.
					e.printStackTrace();
				}
				kmScnError = KmScn.KMSCNGetNextActionScanToSend(scanHandle);
			}
			// CALL_CLOSE_SESSION is turned into the close-session result. Any other final code is
			// returned unchanged.
			if (kmScnError == KMSCN_RESULT.KMSCN_RESULT_CALL_CLOSE_SESSION.value()) {
				if(m_scanController != null) {
					kmScnError = m_scanController.closeSession(scanHandle);
				}
			} 
			Log.d(TAG, "KMSCNGetNextActionScanToSend() endContinuousScan : " + KMSCN_RESULT.valueToEnum(kmScnError).toString());
			return kmScnError;

		} /* end: else (succeeded) */
		
		return kmScnError;
	}
	
	/**
	 * Helper function used in order to create the scanning request according to
	 * current scan settings
	 * 
	 * @param scanToSendReq
	 *            KMSCN_StartScanToSendReq instance
	 */
	private void setScanToSendSettings(KMSCN_StartScanToSendReq scanToSendReq) {
		// setColor runs first and may rewrite the shared colour setting before the request takes
		// it. The other setters each copy one ScanSettings value into the request.
		setColor(scanToSendReq, scanSettings);
		setResolution(scanToSendReq, scanSettings);
		setFileType(scanToSendReq, scanSettings);
		setDensity(scanToSendReq, scanSettings);
		setOriginalPaper(scanToSendReq, scanSettings);
		setContinuousScan(scanToSendReq, scanSettings);
		setZoom(scanToSendReq, scanSettings);
		setSendingSize(scanToSendReq, scanSettings);
		setOriginalImage(scanToSendReq, scanSettings);
		setOriginalOrientation(scanToSendReq, scanSettings);
		setDuplex(scanToSendReq, scanSettings);		
	}

	
	/**
	 * Helper function to set the destinations of scan to send
	 *
	 * @param SendJobSetting KMSCN_SendJobSettingEntry instance
	 *
	 */@SuppressWarnings("static-access")
	 private int setDestinations(KMSCN_SendJobSettingEntry SendJobSetting) {
		 // This method returns KMSCN_RESULT_OK in every case. Disallowed destinations are logged
		 // rather than reported.
		 int check = KMSCN_RESULT.KMSCN_RESULT_OK.value();
		 // Counts destinations of types 1, 2 and 3, which sizes the email entry array. For types
		 // {3, 1, 5} the size is 2.
		 int size = 0;
		 boolean shouldCheckVersion = false;
		 
		 // create information entries for all the destinations
		 KMSCN_JobChildElementEntry jobChildElementEntry = new KMSCN_JobChildElementEntry();
		 
		 // get destination size
		 Iterator<Destination> it = scanSettings.getDestinationNameList().iterator();
		 while (it.hasNext()) {
			 Destination entry = it.next();
			 if (entry.getType() == 3 ||
					 entry.getType() == 2 ||
					 entry.getType() == 1 ) {
				 ++size;			
			 }
		 }

		 // initialize
		 if(size > 0) {
			 // The array is allocated with the counted size before filtering. Entries are filled
			 // from index 0 in list order.
			 KMSCN_JobChildElementEmailEntryArray emailEntries = new KMSCN_JobChildElementEmailEntryArray(size);
			 KMSCN_JobChildElementEmailEntry emailEntry;
			 int index = 0;

			 it = scanSettings.getDestinationNameList().iterator();
			 while (it.hasNext()) {
				 Destination entry = it.next();

				 emailEntry = new KMSCN_JobChildElementEmailEntry();
				 // Types 1 to 4 require Globals.currentPrinter.canScan(), while other types pass
				 // this check without adding an entry. With types {3, 1, 5} and canScan() true,
				 // entries fill indexes 0 and 1. With canScan() false, size drops from 2 to 0.
				 shouldCheckVersion = shouldCheckWebServiceVersion(entry.getType());				 
				 if (shouldCheckVersion ? Globals.currentPrinter.canScan() : true) {
					 if (entry.getType() == 3) {
						 // set destination address
						 emailEntry.setAddress(entry.getName());
						 // set email entry
						 emailEntries.setitem(index, emailEntry);
						 ++index;
					 } else if (entry.getType() == 2) {
						 // set destination address
						 emailEntry.setAddress(entry.getName());
						 // set email entry
						 emailEntries.setitem(index, emailEntry);
						 ++index;
					 } else if (entry.getType() == 1) {
						 // set destination address
						 emailEntry.setAddress(entry.getName());
						 // set email entry
						 emailEntries.setitem(index, emailEntry);
						 ++index;
					 }
				 } else {
					 // The reported entry count shrinks for each rejected destination. It is this
					 // reduced count that is written as the email information size.
					 --size;
					 Log.e("ScanToSendTask", entry.getName() + " Destination not allowed.");
				 }
			 }

			 // set destinations
			 jobChildElementEntry.setEmail_information(emailEntries.cast());
			 // set size
			 jobChildElementEntry.setEmail_information_size(size);
		 }

		 // set
		 if(size > 0) { 
			 // If no destinations remain, none is attached and the request keeps whatever
			 // destination it had.
			 SendJobSetting.setDestination(jobChildElementEntry);
		 }

		 /* return status */
		 return check;
	}
	
	/**
	 * Helper function used in order to set original scan size.
	 * 
	 * @param req
	 *            KMSCN_StartScanToSendReq instance
	 * @param settings
	 *            ScanSettings instance
	 */
	private void setOriginalPaper(KMSCN_StartScanToSendReq req,
			ScanSettings settings) {

		// On an A4 device (isA4Device), LETTER, STATEMENT, A4, A5, B5 and B6 are sent as their _R
		// variants. Other listed sizes are sent unchanged. For example, A4 on an A4 device becomes
		// A4_R with the a4r label. An unlisted value is passed through, and the label keeps its
		// previous value.
		int originalPaper = settings.getPaperSize();
		int originalPaperToMFP = originalPaper;

		// Check which type of original paper size we have in the settings and
		// select accordingly

		if (originalPaper == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER
				.value()) {
			 if (Globals.currentPrinter.isA4Device()) {
				 originalPaperToMFP =
						KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER_R.value();
				 this.originalPaper = m_ctx.getString(R.string.paper_size_letterr);
			 } else {
				 originalPaperToMFP =
							KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER.value();
				 this.originalPaper = m_ctx.getString(R.string.paper_size_letter);
			 }
		} else if (originalPaper == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER_R.value()) {
			originalPaperToMFP = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER_R.value();
			this.originalPaper = m_ctx.getString(R.string.paper_size_letterr);
			

		} else if (originalPaper == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LEGAL
				.value()) {
			originalPaperToMFP =
					KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LEGAL.value();
			this.originalPaper = m_ctx.getString(R.string.paper_size_legal);

		} else if (originalPaper == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LEDGER
				.value()) {
			originalPaperToMFP =
					KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LEDGER.value();
			this.originalPaper = m_ctx.getString(R.string.paper_size_ledger);

		} else if (originalPaper == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_EXECUTIVE
				.value()) {
			originalPaperToMFP = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_EXECUTIVE.value();
			this.originalPaper = m_ctx.getString(R.string.paper_size_executive);
			
		} else if (originalPaper == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_STATEMENT
				.value()) {
			 if (Globals.currentPrinter.isA4Device()) {
				originalPaperToMFP = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_STATEMENT_R.value();
				this.originalPaper = m_ctx.getString(R.string.paper_size_statementr);
			 } else {
				 originalPaperToMFP = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_STATEMENT.value();
				 this.originalPaper = m_ctx.getString(R.string.paper_size_statement);
			 }
				
		} else if (originalPaper == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_STATEMENT_R.value()) {
				originalPaperToMFP = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_STATEMENT_R.value();
				this.originalPaper = m_ctx.getString(R.string.paper_size_statementr);
			
		} else if (originalPaper == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A3.value()) {
			originalPaperToMFP = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A3.value();
			this.originalPaper = m_ctx.getString(R.string.paper_size_a3);

		} else if (originalPaper == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4.value()) {
			 if (Globals.currentPrinter.isA4Device()) {
				originalPaperToMFP = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4_R.value();
			 	this.originalPaper = m_ctx.getString(R.string.paper_size_a4r);
			 } else {
			 	originalPaperToMFP = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4.value();
			 	this.originalPaper = m_ctx.getString(R.string.paper_size_a4);
			 }	
				
		} else if (originalPaper == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4_R.value()) {
			originalPaperToMFP = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4_R.value();
			this.originalPaper = m_ctx.getString(R.string.paper_size_a4r);

		} else if (originalPaper == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A5.value()) {
			 if (Globals.currentPrinter.isA4Device()) {
					originalPaperToMFP = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A5_R.value();
					this.originalPaper = m_ctx.getString(R.string.paper_size_a5r);
				} else {
					originalPaperToMFP = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A5.value();
					this.originalPaper = m_ctx.getString(R.string.paper_size_a5);
				}

		} else if (originalPaper == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A5_R.value()) {
			originalPaperToMFP = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A5_R.value();
			this.originalPaper = m_ctx.getString(R.string.paper_size_a5r);

		} else if (originalPaper == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B5.value()) {
			 if (Globals.currentPrinter.isA4Device()) {
				    originalPaperToMFP = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B5_R.value();
				    this.originalPaper = m_ctx.getString(R.string.paper_size_b5r);
				} else {
					originalPaperToMFP = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B5.value();
					this.originalPaper = m_ctx.getString(R.string.paper_size_b5);
				}
				
		} else if (originalPaper == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B5_R.value()) {
				originalPaperToMFP = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B5_R.value();
				this.originalPaper = m_ctx.getString(R.string.paper_size_b5r);
			
		} else if (originalPaper == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B6.value()) {
			 if (Globals.currentPrinter.isA4Device()) {
				 originalPaperToMFP = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B6_R.value();
				 this.originalPaper = m_ctx.getString(R.string.paper_size_b6);
			 } else {
				 originalPaperToMFP = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B6.value();
				 this.originalPaper = m_ctx.getString(R.string.paper_size_b6);
			 }

		} else if (originalPaper == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B6_R.value()) {
			 originalPaperToMFP = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B6_R.value();
			 this.originalPaper = m_ctx.getString(R.string.paper_size_b6);

		} else if (originalPaper == KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_FOLIO.value()) {
			originalPaperToMFP = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_FOLIO.value();
			this.originalPaper = m_ctx.getString(R.string.paper_size_folio);

		}
		/* DEBUG */Log.d(TAG, "setOriginalPaper() = " + KMSCN_ORIGINAL_SIZE.valueToEnum(originalPaperToMFP));
		// The chosen value is converted back to the library enum and stored in the shared request.
		req.getScanReq().setOriginalSize(KMSCN_ORIGINAL_SIZE.valueToEnum(originalPaperToMFP));

	}
	

	
	/**
	 * Helper function used in order to set scan file type.
	 * 
	 * @param req
	 *            KMSCN_StartScanToSendReq instance
	 * @param settings
	 *            ScanSettings instance
	 */
	private void setFileType(KMSCN_StartScanToSendReq req,
			ScanSettings settings) {
		/* DEBUG */Log.d(TAG, "setFileType() fileType = " + settings.getFileType());
		
		// Separation is reset to off first because the request is reused across passes. A JPEG
		// pass would otherwise leave per-page separation set for a later PDF.
		req.getScanReq().setFileSeparation(KMSCN_FILE_SEPARATION.KMSCN_FILE_SEPARATION_OFF);
		// The ScanSettings file-type integer is converted directly with valueToEnum, so the two
		// numberings must match.
		req.getScanReq().setImageFileFormat(KMSCN_IMAGE_FILE_FORMAT.valueToEnum(settings.getFileType()));
		
		// JPEG output is split into one file per page.
		if(settings.getFileType() == ScanSettings.SCAN_FILE_TYPE_JPG) {
			req.getScanReq().setFileSeparation(KMSCN_FILE_SEPARATION.KMSCN_FILE_SEPARATION_EACH_PAGE);
		}
		
		// Only the four known types set a label. Any other type leaves the previous value for
		// analytics.
		if (settings.getFileType() == ScanSettings.SCAN_FILE_TYPE_JPG) {
			scanFormat = "JPEG";
		} else if (settings.getFileType() == ScanSettings.SCAN_FILE_TYPE_PDF) {
			scanFormat = "PDF";
		} else if (settings.getFileType() == ScanSettings.SCAN_FILE_TYPE_TIFF){
			scanFormat = "TIFF";
		} else if (settings.getFileType() == ScanSettings.SCAN_FILE_TYPE_XPS) {
			scanFormat = "XPS";
		} 
	}

	
	/**
	 * Helper function used in order to set continuous scan.
	 * 
	 * @param req
	 *            KMSCN_StartScanToSendReq instance
	 * @param settings
	 *            ScanSettings instance
	 */

	private void setContinuousScan(KMSCN_StartScanToSendReq req,
			ScanSettings settings) {
		/* DEBUG */Log.d(TAG, "setContinuousScan() isContinuousScan = " + settings.isContinuousScan());
		// Tells the device whether to wait for further originals after this one.
		req.getScanReq().setContinousScan(settings.isContinuousScan() ? KMSCN_CONTINUOUS_SCAN.KMSCN_CONTINUOUS_SCAN_ON : KMSCN_CONTINUOUS_SCAN.KMSCN_CONTINUOUS_SCAN_OFF);
	}

	/**
	 * Helper function used in order to set scan color.
	 * 
	 * @param req
	 *            KMSCN_StartScanToSendReq instance
	 * @param settings
	 *            ScanSettings instance
	 */
	private void setColor(KMSCN_StartScanToSendReq req, ScanSettings settings) {
		/* DEBUG */Log.d(TAG, "setColor() color = " + settings.getColor());
		
		// Sirius models: auto gray / auto B&W fall back to full color
		 if(!Globals.currentPrinter.isDummy() && Globals.isSiriusMfpModel(Globals.currentPrinter.getName()) 
				 && ( settings.getColor() == ScanSettings.SCAN_COLOR_SELECTION_AUTO_GRAY
					|| settings.getColor() == ScanSettings.SCAN_COLOR_SELECTION_AUTO_BW ) ) {
				// The shared settings are overwritten, so the full-colour fallback persists into
				// later passes and into any workflow saved from these settings.
				settings.setColor(ScanSettings.SCAN_COLOR_SELECTION_FULL);
		 }

		// Colour is converted by valueToEnum from the ScanSettings integer.
		req.getScanReq().setColorSelection(KMSCN_COLOR_SELECTION.valueToEnum(settings.getColor()));
	}

	/**
	 * Helper function used in order to set scan resolution.
	 * 
	 * @param req
	 *            KMSCN_StartScanToSendReq instance
	 * @param settings
	 *            ScanSettings instance
	 */
	private void setResolution(KMSCN_StartScanToSendReq req,
			ScanSettings settings) {
		 /* DEBUG */Log.d(TAG, "setResolution() resolution = " + settings.getResolution());
		// The resolution integer maps through valueToEnum.
		req.getScanReq().setScanResolution(KMSCN_SCAN_RESOLUTION.valueToEnum(settings.getResolution()));
	}
	
	/**
	 * Helper function used in order to set density level.
	 * 
	 * @param req
	 *            KMSCN_StartScanToSendReq instance
	 * @param settings
	 *            ScanSettings instance
	 */
	private void setDensity(KMSCN_StartScanToSendReq req, ScanSettings settings) {
		 /* DEBUG */Log.d(TAG, "setDensity() density = " + settings.getDensityLevel());
		// Density levels -4 through 4 map to the matching exposure level. Any other value, for
		// example 7, becomes NO_SETUP.
		switch (settings.getDensityLevel()) {
		case -4:
			req.getScanReq().setExposureLevel(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_NEGATIVE_4);
			break;
		case -3:
			req.getScanReq().setExposureLevel(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_NEGATIVE_3);
			break;
		case -2:
			req.getScanReq().setExposureLevel(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_NEGATIVE_2);
			break;
		case -1:
			req.getScanReq().setExposureLevel(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_NEGATIVE_1);
			break;
		case 0:
			req.getScanReq().setExposureLevel(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_NEUTRAL_0);
			break;
		case 1:
			req.getScanReq().setExposureLevel(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_POSITIVE_1);
			break;
		case 2:
			req.getScanReq().setExposureLevel(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_POSITIVE_2);
			break;
		case 3:
			req.getScanReq().setExposureLevel(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_POSITIVE_3);
			break;
		case 4:
			req.getScanReq().setExposureLevel(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_POSITIVE_4);
			break;
		default:
			req.getScanReq().setExposureLevel(KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_NO_SETUP);
			break;
	}
		
	}

	
	/**
	 * Helper function used in order to set zoom.
	 * 
	 * @param req
	 *            KMSCN_StartScanToSendReq instance
	 * @param settings
	 *            ScanSettings instance
	 */
	private void setZoom(KMSCN_StartScanToSendReq req, ScanSettings settings) {
		 /* DEBUG */Log.d(TAG, "setZoom() zoom = " + settings.getZoom());
		// The zoom integer maps through valueToEnum. continueContinuousScan later converts this to
		// the copy-zoom enum.
		req.getScanReq().setZoom(KMSCN_ZOOM.valueToEnum(settings.getZoom()));
	}
	
	/**
	 * Helper function used in order to set sending size.
	 * 
	 * @param req
	 *            KMSCN_StartScanToSendReq instance
	 * @param settings
	 *            ScanSettings instance
	 */
	private void setSendingSize(KMSCN_StartScanToSendReq req,
			ScanSettings settings) {
		 /* DEBUG */Log.d(TAG, "setSendingSize() sendingSize = " + settings.getSendSize());
		// The sending size maps through valueToEnum.
		req.getScanReq().setSendingSize(KMSCN_SENDING_SIZE.valueToEnum(settings.getSendSize()));
	}
	
	/**
	 * Helper function used in order to set original quality.
	 * 
	 * @param req
	 *            KMSCN_StartScanToSendReq instance
	 * @param settings
	 *            ScanSettings instance
	 */
	private void setOriginalImage(KMSCN_StartScanToSendReq req,
			ScanSettings settings) {
		 /* DEBUG */Log.d(TAG, "setOriginalImage() originalImage = " + settings.getQuality());
		// The quality setting maps to the original-image type through valueToEnum.
		req.getScanReq().setOriginalImage(KMSCN_ORIGINAL_IMAGE.valueToEnum(settings.getQuality()));
	}
	
	/**
	 * Helper function used in order to set original position.
	 * 
	 * @param req
	 *            KMSCN_StartScanToSendReq instance
	 * @param settings
	 *            ScanSettings instance
	 */
	private void setOriginalOrientation(KMSCN_StartScanToSendReq req,
			ScanSettings settings) {
		 /* DEBUG */Log.d(TAG, "setOriginalOrientation() originalOrientation = " + settings.getScanPosition());
		// The scan position maps to original orientation through valueToEnum.
		req.getScanReq().setOriginalOrientation(KMSCN_ORIGINAL_ORIENTATION.valueToEnum(settings.getScanPosition()));
	}
	
	/**
	 * Helper function used in order to set the scan file name.
	 * 
	 * @param req
	 *            KMSCN_StartScanToSendReq instance
	 * @param settings
	 *            ScanSettings instance
	 */
	private void setFileName(KMSCN_StartScanToSendReq req,
			ScanSettings settings) {
		/* DEBUG */Log.d(TAG, "setFileName() filename = " + settings.getScanFileName());
		// Turns off extra file-name information first so the file name is sent exactly as given.
		req.getScanReq().setFileNameAdditionalInformation(KMSCN_FILE_NAME_ADDITIONAL_INFO.KMSCN_FILE_NAME_ADDITIONAL_INFO_NONE);
		req.getScanReq().setFileName(settings.getScanFileName());
	}

	/**
	 * Duplex 0 is simplex and leaves the binding untouched. Otherwise the mode is duplex, and the
	 * binding depends on duplex and orientation. Duplex 2 with orientation 1 gives TOP, and duplex
	 * 2 with any other orientation gives NO_SETUP. Any other non-zero duplex is the reverse:
	 * orientation 1 gives NO_SETUP, and others give TOP.
	 */
	private void setDuplex(KMSCN_StartScanToSendReq req, ScanSettings settings) {
		int duplex = scanSettings.getDuplex();
		if (duplex == 0) {
			req.getScanReq().setDuplex(KMSCN_DUPLEX_MODE.KMSCN_DUPLEX_MODE_SIMPLEX);
		} else {
			int originalSide = scanSettings.getOrientation();
			boolean LEFT = (originalSide == 1) ? true : false;
			req.getScanReq().setDuplex(KMSCN_DUPLEX_MODE.KMSCN_DUPLEX_MODE_DUPLEX);
			if (duplex == 2) {
				if (LEFT) {
					req.getScanReq().setBinding(KMSCN_BINDING.KMSCN_BINDING_TOP);
				} else {
					req.getScanReq().setBinding(KMSCN_BINDING.KMSCN_BINDING_NO_SETUP);
				}
			} else {
				if (LEFT) {
					req.getScanReq().setBinding(KMSCN_BINDING.KMSCN_BINDING_NO_SETUP);
				} else {
					req.getScanReq().setBinding(KMSCN_BINDING.KMSCN_BINDING_TOP);
				}
			}
		}
	}
	
	/**
	 * Teardown order: cancel the pending scan only if cancelled, exit the job manager, close the
	 * session, then release the handle. Clearing scan-init makes the next task open a new session.
	 */
	private void stopScanToSend() {
		/* DEBUG */Log.d(TAG, "stopScanToSend() - ScanToSendTask");
		// Discard pending image and close connection to panel
		if (m_bCancel) {
			KmScn.CancelScan(scanHandle);
		}
		if (m_scanController != null) {
			m_scanController.exitJobMng(m_bJobInit, jobMngHandle);
			m_scanController.closeSession(scanHandle);
		}
		KmScn.KMSCNExit(scanHandle);
		scanSettings.setScanInit(false);

		resetContinuousScanSettings();
	}

	
	/**
	 * Helper function used in order to reset operation mode for continuous
	 * scan.
	 */
	private void resetContinuousScanSettings() {
		// Mode 0 makes the next startScanToSend begin a fresh scan rather than continue, finish or
		// cancel.
		scanSettings.setContinuousScanMode(0);
	}

	/**
	 * Runs on the UI thread each time displayJobInfo calls publishProgress, and shows the job
	 * fields that call stored.
	 */
	@Override
	protected void onProgressUpdate(Void... values) {
		if (progressDialog != null) {
			updateTitle();

			TextView userNameLabelTxt = (TextView) progressDialog.findViewById(R.id.userNameLabel);
			TextView userNameTxt = (TextView) progressDialog.findViewById(R.id.userName);
			TextView jobNameLabelTxt = (TextView) progressDialog.findViewById(R.id.jobNameLabel);
			TextView jobNameTxt = (TextView) progressDialog.findViewById(R.id.jobName);
			TextView jobNoLabelTxt = (TextView) progressDialog.findViewById(R.id.jobNoLabel);
			TextView jobNoTxt = (TextView) progressDialog.findViewById(R.id.jobNo);
			TextView scanPageLabelTxt = (TextView) progressDialog.findViewById(R.id.scanPageLabel);
			TextView scanPageCurrentTxt = (TextView) progressDialog.findViewById(R.id.scanPageCurrent);
			
			if (m_bIsJobSuspended) {
				userNameLabelTxt.setVisibility(View.GONE);
				userNameTxt.setVisibility(View.GONE);
				jobNameLabelTxt.setVisibility(View.GONE);
				jobNameTxt.setText(m_jobName);
				jobNameTxt.setGravity(Gravity.LEFT);
				jobNoLabelTxt.setVisibility(View.INVISIBLE);
				jobNoTxt.setVisibility(View.INVISIBLE);
				scanPageLabelTxt.setVisibility(View.GONE);
				scanPageCurrentTxt.setVisibility(View.GONE);
			} else {
				userNameLabelTxt.setVisibility(View.VISIBLE);
				userNameTxt.setVisibility(View.VISIBLE);
				userNameTxt.setText(m_userName);
				jobNameLabelTxt.setVisibility(View.VISIBLE);
				jobNameTxt.setVisibility(View.VISIBLE);
				jobNameTxt.setText(m_jobName);
				jobNameTxt.setGravity(Gravity.RIGHT);
				jobNoLabelTxt.setVisibility(View.VISIBLE);
				jobNoTxt.setVisibility(View.VISIBLE);
				// The job number is zero-padded to six digits, so 42 shows as "000042".
				String jobIDStr = String.format("%06d", Integer.parseInt(m_jobID));
				jobNoTxt.setText(jobIDStr);
				// A page count of 0 leaves the page label and value as they were.
				if(Integer.parseInt(m_pages) != 0) {
					scanPageLabelTxt.setVisibility(View.VISIBLE);
					scanPageCurrentTxt.setVisibility(View.VISIBLE);
					scanPageCurrentTxt.setText(m_pages);					
				}
			}
		}
	}

	@Override
	protected Integer doInBackground(Void... arg0) {
		// Runs on the worker thread. The returned code is passed to onPostExecute.
		return startScanToSend();
	}

	@Override
	protected void onPostExecute(Integer result) {
		/* DEBUG */Log.d(TAG, "onPostExecute() - ScanToSendTask");
		super.onPostExecute(result);
		
		// The progress dialog is dismissed before deciding what comes next, including before the
		// continuous-scan dialog is shown.
		if (progressDialog != null) {
			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
			progressDialog = null;
		}
		
		/* DEBUG */
		Log.d(TAG, "onPostExecute() result : " + KMSCN_RESULT.valueToEnum(result).toString());
		// A continuous scan waiting for the next original keeps the session open and asks the user
		// what to do. All other results end the session below.
		if (m_bContinuousScan
				&& ((result == (KMSCN_RESULT.KMSCN_RESULT_SET_NEXT_ORIGINAL.value())) 
						|| (result == KMSCN_RESULT.KMSCN_RESULT_CALL_START_NEXT_SCAN.value()))) {
			showContinuousScanDialog();
		} else {
			
			// Voice commands are resumed only on this final path.
			mSendMainFragmentActivity.voiceCommandServiceController.resumeVoiceCommand();
			
			// Must run before any dialog or toast, so the session is released whatever the result.
			stopScanToSend();
			
			if (m_ctx instanceof SendMainFragmentActivity) {
				((SendMainFragmentActivity) m_ctx).setRunning(false);
			}
			
			// message already appear (cancel message) Or Save
			if (m_bCancel) {
				// The cancel button already showed a toast, and cancelContinuousScan shows none,
				// so nothing more is reported.
				return;
			} else if (result != 0) {
				// Any non-zero code counts as failure. The detailed message is shown before the
				// generic toast.
				KyoExternalPanel.displayScanResult(result, m_ctx);
				Toast.makeText(m_ctx, m_ctx.getResources().getString(R.string.file_send_error), Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(m_ctx, m_ctx.getResources().getString(R.string.file_send_ok), Toast.LENGTH_SHORT).show();
				
				// These events are sent only if a tracker was created when the job started
				// successfully.
				if (Globals.bGetAnalytics && mTracker != null) {
					mTracker.send(new HitBuilders. EventBuilder().setCategory("Send").setAction("Email").build());
					mTracker.send(new HitBuilders. EventBuilder().setCategory("Send").setAction("Scan").setLabel(scanFormat).build());
					mTracker.send(new HitBuilders. EventBuilder().setCategory("Send").setAction("Scan").setLabel(originalPaper).build());
					mTracker.send(new HitBuilders. EventBuilder().setCategory("Send").setAction("Scan").setLabel(Globals.currentPrinter.getName()).build());
				}
					
				// After a successful manual send, the user may be offered to save these settings
				// as a workflow.
				if (!m_bRunFromWorkflow) {
					/* checkbox to determine if we're adding a workflow */
					LayoutInflater linflater = ((Activity) m_ctx).getLayoutInflater();
					LinearLayout layout = (LinearLayout) linflater.inflate(R.layout.confirm_workflow, null);
					m_bConfirmCheck = (CheckBox) layout.findViewById(R.id.checkbox_AddWorkflow);
					m_bConfirmCheck.setOnClickListener(new View.OnClickListener() {
						public void onClick(View arg0) {
							boolean askAgain = ((CheckBox) arg0).isChecked();
							// The checkbox state is stored as the ask-again setting on the shared
							// ScanSettings.
							scanSettings.setAddWorkflowAskAgain(askAgain);
						} // onClick
					});

					m_bConfirmCheck.setChecked(scanSettings.isWorkflowAskAgain());

					// If the stored setting already checks the box, the prompt is not shown at
					// all.
					if (m_bConfirmCheck.isChecked()) {
						return;
					}

					// Send Ok, add to activity to Workflows if user desired it
					if (m_ctx instanceof FaxMainFragmentActivity) {
						((FaxMainFragmentActivity) m_ctx).setRunning(true);
					}

					// Yes opens the workflow save screen with these settings. No and cancel only
					// clear the static reference and the fax activity's running flag.
					AlertDialog.Builder confirmDialog = new AlertDialog.Builder(m_ctx);
					confirmDialog
							.setView(layout)
							.setPositiveButton(
									m_ctx.getResources().getString(R.string.yes),
									new AlertDialog.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											Intent workflowScreen;

											// ScanSettings is put in the intent as the workflow,
											// so it must be storable as an intent extra.
											workflowScreen = new Intent(m_ctx, WorkflowSaveTypeFragmentActivity.class);
											workflowScreen.putExtra("WORKFLOW_TYPE", Workflow.WORKFLOW_TYPE_SEND);
											workflowScreen.putExtra("workflow", scanSettings);
											((Activity) m_ctx).startActivityForResult(workflowScreen, KyoExternalPanel.ADD_WORKFLOW);
											
											if (m_ctx instanceof FaxMainFragmentActivity) {
												((FaxMainFragmentActivity) m_ctx).setRunning(false);
											}
										}
									})
							.setNegativeButton(
									m_ctx.getResources().getString(R.string.no),
									new AlertDialog.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											// The static is cleared so the next task's
											// onPreExecute does not try to dismiss a closed
											// dialog.
											confirmWorkflowDialog = null;
											if (m_ctx instanceof FaxMainFragmentActivity) {
												((FaxMainFragmentActivity) m_ctx).setRunning(false);
											}
										}
									})
							.setOnCancelListener(
									new DialogInterface.OnCancelListener() {

										@Override
										public void onCancel(
												DialogInterface dialog) {
											confirmWorkflowDialog = null;
											if (m_ctx instanceof FaxMainFragmentActivity) {
												((FaxMainFragmentActivity) m_ctx).setRunning(false);
											}
										}

									}).create();

					// Stored statically so that the next task can close this prompt if it is still
					// open.
					confirmWorkflowDialog = confirmDialog.show();

				} // if-b-run-by-workflow

			} // result == 0
		}// else
	}// onPostExecute

	public boolean isRunning(){
		return running;
	}

	/**
	 * Displays a dialog that allows the user to continue with another scanning,
	 * or to finish and send.
	 */
	void showContinuousScanDialog() {
		// Prevents a second continuous-scan dialog while one is showing.
		if (continuousScanDialog != null && continuousScanDialog.isShowing()) {
			return;
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(m_ctx);
		builder.setTitle(m_ctx.getResources().getString(R.string.scanning))
				.setPositiveButton(
						m_ctx.getResources().getString(R.string.continue_scan),
						new AlertDialog.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								// Mode 1 makes the new task call continueContinuousScan. Because
								// scan-init is still true, it reuses the handle and request passed
								// here.
								scanSettings.setContinuousScanMode(1);
								task = new ScanToSendTask(m_ctx, scanHandle, m_scanToSendReq, m_bRunFromWorkflow, scanSettings);
								task.execute();
								continuousScanDialog = null;
							}
						})
				.setNeutralButton(
						m_ctx.getResources().getString(R.string.finish),
						new AlertDialog.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								// Mode 2 makes the new task call endContinuousScan and then close
								// the session.
								scanSettings.setContinuousScanMode(2);
								task = new ScanToSendTask(m_ctx, scanHandle, m_scanToSendReq, m_bRunFromWorkflow, scanSettings);
								task.execute();
								continuousScanDialog = null;
							}

						})
				.setNegativeButton(
						m_ctx.getResources().getString(R.string.cancel),
						new AlertDialog.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								// Mode 3 routes the new task to cancelContinuousScan, which sets
								// that task's own m_bCancel so its teardown cancels the scan.
								scanSettings.setContinuousScanMode(3);
								m_bCancel = true;
								task = new ScanToSendTask(m_ctx, scanHandle, m_scanToSendReq, m_bRunFromWorkflow, scanSettings);
								task.execute();
								continuousScanDialog = null;
							}
						})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						// cancel continuous scan and save the image
						scanSettings.setContinuousScanMode(3);
						m_bCancel = true;
						task = new ScanToSendTask(m_ctx, scanHandle, m_scanToSendReq, m_bRunFromWorkflow, scanSettings);
						task.execute();
						continuousScanDialog = null;
					}
				}).create();

		// The dialog assigned here is the one whose listeners are set and which is shown.
		continuousScanDialog = builder.create();
		
		// The global continuous-scan flag is true while this dialog is on screen and false once it
		// is dismissed.
		continuousScanDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				Globals.isContinuousScanRunning = false;
			}
		});
		continuousScanDialog.setOnShowListener(new DialogInterface.OnShowListener(){

			public void onShow(DialogInterface arg0) {
				Globals.isContinuousScanRunning = true;

			}
			
		});
		continuousScanDialog.show();
	}

	/**
	 * Opens a job-manager session for each call, reads the first send-job status entry and
	 * publishes its user, job, number and pages. It closes the session before returning.
	 */
	private void displayJobInfo(Printer currentPrinter) {
		/* DEBUG */Log.d(TAG, "==> ENTER displayJobInfo()");
		
		if (m_scanController == null) {
			return;
		}
		
		// Returns early without publishing if the job manager cannot be opened. The scan poll
		// continues regardless.
		jobMngHandle = m_scanController.initJobMng(Globals.currentPrinter, m_bJobInit);
		if (jobMngHandle == null) {
			return;
		}
		
		/* Display User information and Job information */
		KMJOBMNG_GetServiceInfoReq getServiceInfoReq = new KMJOBMNG_GetServiceInfoReq();
        KMJOBMNG_GetServiceInfoRes getServiceInfoRes = new KMJOBMNG_GetServiceInfoRes();
        KmJobMng.KMJOBMNG_GetServiceInfo(jobMngHandle, getServiceInfoReq, getServiceInfoRes);
        /* DEBUG */Log.d(TAG, "==> displayJobInfo() -- KMJOBMNG_GetServiceInfo()");
        
        KMJOBMNG_GetSendJobStatusCountReq countReq = new KMJOBMNG_GetSendJobStatusCountReq();
        KMJOBMNG_GetSendJobStatusCountRes countRes = new KMJOBMNG_GetSendJobStatusCountRes();
        KmJobMng.KMJOBMNG_GetSendJobStatusCount(jobMngHandle, countReq, countRes);
        /* DEBUG */Log.d(TAG, "==> displayJobInfo() -- KMJOBMNG_GetSendJobStatusCount()");
        // Job details are fetched only when at least one send job exists and the task is still
        // running.
        if (countRes.getCount() > 0 && isRunning()) {
			/* DEBUG */Log.d(TAG, "==> countRes.getCount() = " + countRes.getCount());
			KMJOBMNG_CreateSendJobStatusEnumReq createSendJobStatusEnumReq = new KMJOBMNG_CreateSendJobStatusEnumReq();
			KMJOBMNG_CreateSendJobStatusEnumRes createSendJobStatusEnumRes = new KMJOBMNG_CreateSendJobStatusEnumRes();
			
			/* set display only the first item */
			createSendJobStatusEnumReq.setNumber(1);
			KmJobMng.KMJOBMNG_CreateSendJobStatusEnum(jobMngHandle, createSendJobStatusEnumReq, createSendJobStatusEnumRes);
			
			KMJOBMNG_GetSendJobStatusListReq getSendJobStatusListReq = new KMJOBMNG_GetSendJobStatusListReq();
			KMJOBMNG_GetSendJobStatusListRes getSendJobStatusListRes = new KMJOBMNG_GetSendJobStatusListRes();
			getSendJobStatusListReq.setEnumeration(createSendJobStatusEnumRes.getEnumeration());
			// Repeats until the list reports ALL_GET_COMPLETE, a result ending in "_ERROR" breaks
			// out, or the task stops.
			do {
				KmJobMng.KMJOBMNG_GetSendJobStatusList(jobMngHandle, getSendJobStatusListReq, getSendJobStatusListRes);
				/* DEBUG */Log.d(TAG, "==> displayJobInfo() -- Getting send job status list... " + getSendJobStatusListRes.getResult());
				
				if (getSendJobStatusListRes.getResult().endsWith("_ERROR")) {
					/* DEBUG */Log.e(TAG, "==> displayJobInfo() -- ERROR getting send job status list... " + getSendJobStatusListRes.getResult());
					break;
				}
			} while (!getSendJobStatusListRes.getResult().equals("ALL_GET_COMPLETE") && isRunning());

			int nextSendJobStatusEntryReq = KmJobMng.KMJOBMNG_RESULT_OK;
			KMJOBMNG_SendJobStatusEntry sendJobStatusEntry = new KMJOBMNG_SendJobStatusEntry();
			int nRetryNum = 0;
			
			// Tries up to 10 times to read the entry. The first success fills the fields,
			// publishes and stops.
			do {
				/* DEBUG */Log.d(TAG, "==> displayJobInfo() -- Getting send job status information... result = " + nextSendJobStatusEntryReq);
				nextSendJobStatusEntryReq = KmJobMng.KMJOBMNG_NextSendJobStatusEntry(jobMngHandle, sendJobStatusEntry);
				if (nextSendJobStatusEntryReq == KmJobMng.KMJOBMNG_RESULT_OK) {
					m_userName = sendJobStatusEntry.getCommon().getUser_name();
					// A suspended alert from getAlertInfo replaces the job name and switches the
					// progress view to its reduced form.
					if (m_status_identifier != null &&
						(m_status_identifier.endsWith("21") ||
						m_status_identifier.endsWith("22"))) {
						m_jobName = m_ctx.getResources().getString(R.string.scan_err_job_suspended);
						m_bIsJobSuspended = true;
					} else {
						m_jobName = sendJobStatusEntry.getCommon().getJob_name();
						m_bIsJobSuspended = false;
					}
					m_jobID = String.valueOf(sendJobStatusEntry.getCommon().getJob_number());
					m_pages = String.valueOf(sendJobStatusEntry.getCommon().getPages());
					publishProgress();
					/* DEBUG */Log.d(TAG, "userName: " + m_userName + 
							" jobName: " + m_jobName + 
							" jobID: " + m_jobID +
							" pages: " + m_pages);
					break;
				}
				nRetryNum++;
			} while ((nextSendJobStatusEntryReq != KmJobMng.KMJOBMNG_RESULT_OK) && (nRetryNum < 10) && isRunning());
			
			// Must run before the handle is cleared below, because the destroy call uses
			// jobMngHandle.
			destroySendJobStatusEnum(createSendJobStatusEnumRes.getEnumeration());
        }
		// The handle is cleared so no later call uses a closed job-manager session.
		m_scanController.exitJobMng(m_bJobInit, jobMngHandle);		
		jobMngHandle = null;
		/* DEBUG */Log.d(TAG, "<== EXIT displayJobInfo()");
	}

	/**
	 * Frees the enumeration that displayJobInfo created, using the still-open jobMngHandle.
	 */
	private void destroySendJobStatusEnum(int handle) {
		KMJOBMNG_DestroySendJobStatusEnumReq destroySendJobStatusEnumReq = new KMJOBMNG_DestroySendJobStatusEnumReq();		
		KMJOBMNG_DestroySendJobStatusEnumRes destroySendJobStatusEnumRes = new KMJOBMNG_DestroySendJobStatusEnumRes();
		destroySendJobStatusEnumReq.setEnumeration(handle);
		KmJobMng.KMJOBMNG_DestroySendJobStatusEnum(jobMngHandle, destroySendJobStatusEnumReq, destroySendJobStatusEnumRes);
	}
	
	
	/**
	 * Reads the device alert information and keeps the last status identifier.
	 */
	private void getAlertInfo() {
		int result = 0;
		KMDEVSTS_HANDLE alertinfoHandle = KmDevSts.KMDEVSTS_Init("https://" + Globals.currentPrinter.getIP());
		KMDEVSTS_AlertInformationEntriesRes alertInformationEntriesRes = new KMDEVSTS_AlertInformationEntriesRes();
		result = KmDevSts.KMDEVSTS_GetAlertInformation(alertinfoHandle, alertInformationEntriesRes);
		if (result == KmDevSts.KMDEVSTS_STATUS_SUCCESS){
			for (int i = 0; i < alertInformationEntriesRes.getSize(); i++) {
				m_status_identifier = alertInformationEntriesRes.getAlert_info().getStatus_identifier();
			}
		}	
		KmDevSts.KMDEVSTS_Exit(alertinfoHandle);
	}
	
	/**
	 * Creates the tracker once and then returns the same instance. Globals.bOEM selects which
	 * tracking ID is used, and IP anonymisation is turned on.
	 */
	public synchronized Tracker getDefaultTracker() {
		if (mTracker == null) {
			GoogleAnalytics analytics = GoogleAnalytics.getInstance(m_ctx);
			if (Globals.bOEM) {
				mTracker = analytics.newTracker("YOUR_GA_TRACKING_ID_OEM");
			} else {
				mTracker = analytics.newTracker("YOUR_GA_TRACKING_ID");
			}
			
			mTracker.setAnonymizeIp(true);
		}
		return mTracker;
	}
	
	/**
	 * Returns true for destination types 1 to 4, which setDestinations gates on
	 * Globals.currentPrinter.canScan(). Other types return false.
	 */
	private boolean shouldCheckWebServiceVersion(int type) {
		boolean ret = false;
		
		if (type == 3 || type == 4 || 
				type == 2 || type == 1) {
			ret =  true;
		}
		
		return ret;
	}
}
