/*
 * Shows a read-only device information screen for the printer held in Globals.currentPrinter. The
 * fragment inflates its layout, then starts an AsyncTask that shows a progress dialog, resets
 * m_deviceInfo to "no"/"not installed" defaults, queries the device over HTTPS on a worker thread,
 * and writes the collected strings into TextViews on the UI thread. The fragment and its inner
 * task share m_deviceInfo, m_paperFeeder500Count, m_handle, m_Init, m_bCancel, running and
 * progressDialog. Order matters: root must be inflated before the task is built, and the
 * device-info handle is released in onPostExecute or onCancelled through stopGettingDeviceInfo.
 */
package com.galmerio.externalpanellib;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import jp.co.tellatro.hypasw.auth.KMAUTH_AUTHENTICATION_TYPE;
import jp.co.tellatro.hypasw.auth.KMAUTH_GetAuthStatusRes;
import jp.co.tellatro.hypasw.auth.KMAUTH_HANDLE;
import jp.co.tellatro.hypasw.auth.KMAUTH_LoginReq;
import jp.co.tellatro.hypasw.auth.KMAUTH_LoginRes;
import jp.co.tellatro.hypasw.auth.KMAUTH_LogoutReq;
import jp.co.tellatro.hypasw.auth.KmAuth;
import jp.co.tellatro.hypasw.auth.KmAuthException;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_ConstitutionInformationEntry;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_FINISHER_COVER_TYPE;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_FinisherCoverInformationEntry;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_GetDeviceConstInfoReq;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_GetDeviceConstInfoRes;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_GetDeviceIdentInfoReq;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_GetDeviceIdentInfoRes;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_GetServiceInfoReq;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_GetServiceInfoRes;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_HANDLE;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_MEMORY_DEVICE_TYPE;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_MEMORY_DEVICE_UNIT_TYPE;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_MemoryDeviceInfomationEntry;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_OPTION_KIT_STATUS_TYPE;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_OPTION_KIT_TYPE;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_OUTPUT_BIN_TYPE;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_OptionKitInfoEntry;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_OutputBinInformationEntry;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_OutputInformationEntry;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_SCANNER_COVER_TYPE;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_ScannerCoverInformaionEntry;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_ScannerInformationEntry;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_UniqueInformationEntry;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_VERSION_INFORMATION_TYPE;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_VersionInformationEntry;
import jp.co.tellatro.hypasw.devinf.KmDevInf;
import jp.co.tellatro.hypasw.devset.prnset.KMDEVPRNSET_DUPLEX_PRINT_TYPE;
import jp.co.tellatro.hypasw.devset.prnset.KMDEVPRNSET_HANDLE;
import jp.co.tellatro.hypasw.devset.prnset.KMDEVPRNSET_PRINT_SETTING_ENTRY_TYPE;
import jp.co.tellatro.hypasw.devset.prnset.KMDEVPRNSET_PrintSettingCapabilityEntryCont;
import jp.co.tellatro.hypasw.devset.prnset.KmDevPrnSet;

public class DeviceInfoFragment extends SelfCleaningFragment 
{
	protected static final String TAG = "DeviceInfoFragment";
	private static String title;
		
	/**
	 * Set on the UI thread by the dialog's Cancel button and read on the worker thread by
	 * checkCancel; onPreExecute clears it before each run.
	 */
	private boolean m_bCancel = false;
	private 
	ProgressDialog progressDialog;

	/**
	 * True while m_handle holds an initialized device-info session; getDeviceInfo only queries
	 * when it is false, and stopGettingDeviceInfo releases the handle and clears it.
	 */
	private boolean m_Init = false;

	/**
	 * Device-info session created from the printer's HTTPS address in getDeviceInfo; each KmDevInf
	 * query and Next...Entry iteration below uses it.
	 */
	KMDEVINF_HANDLE m_handle;	

	TextView m_modelName;
	TextView m_serialNum;
	TextView m_assetNum;
	TextView m_location;
	TextView m_macAddress;
	TextView m_hostName;
	TextView m_hostNameNetwork;
	TextView m_ip;
	TextView m_memory;
	TextView m_scan;
	TextView m_print;
	TextView m_maxPaperSize;
	TextView m_printSpeed;
	TextView m_duplexPrint;
	TextView m_staple;
	TextView m_punch;
	TextView m_fax;
	TextView m_docProcessor;
	TextView m_paperFeeder;
	TextView m_sideFeeder;
	TextView m_finisher;
	TextView m_foldingUnit;
	TextView m_mailbox;
	TextView m_innerSeparator;
	TextView m_rightSeparator;
	TextView m_panel;
	TextView m_system;
	TextView m_engine;
	TextView m_scannerVersion;
	TextView m_faxSystem;
	TextView m_faxVersion;
	TextView m_faxID;

	TextView m_printDocKit;

	TextView m_cardAuthKit;
	TextView m_internetFaxKit;
	TextView m_dataSecKit;

	TextView m_ib50;
	TextView m_ib51;
	TextView m_ug33;
	TextView m_ug34;

    /**
     * True from onPreExecute until onPostExecute or onCancelled; onViewCreated checks it so a
     * second task is not started while one is in progress.
     */
    private boolean running = false;
    
    /**
     * Inflated in onCreateView; initializeViews reads views from it, so it must be set before a
     * DeviceInfoTask is constructed.
     */
    View root;
    
    /**
     * Runs one device query: onPreExecute prepares defaults and the dialog, doInBackground fills
     * m_deviceInfo, and onPostExecute or onCancelled tears down the dialog and handle. Only the
     * post-execute path copies the results into the views.
     */
    class DeviceInfoTask extends AsyncTask<Void, Void, Integer> 
 	{
    	private Context context;
    	/**
    	 * Set once the auth and print-settings handles have been released inside getDeviceInfo, so
    	 * onCancelled does not release them a second time.
    	 */
    	private boolean isExited = false;
    	/**
    	 * True only when the print-settings handle accepted the login token; it decides whether a
    	 * logout request is sent before the handles are released.
    	 */
    	private boolean isLoggedIn = false;

    	/**
    	 * The view lookup happens here, on the calling (UI) thread, so root must already be
    	 * inflated when the task is created.
    	 */
    	public DeviceInfoTask(Context ctx)
    	{
    		context = ctx;
    		initializeViews();
    	}

    	/**
    	 * Handles and login token for the duplex check; created and released within getDeviceInfo,
    	 * and released again by exit() only if cancellation arrives before that.
    	 */
    	private KMAUTH_HANDLE authHandle;
	    private KMDEVPRNSET_HANDLE devPrnHandle;
    	private String token;

 		/**
 		 * AsyncTask calls this instead of onPostExecute once cancel(true) has been requested, so
 		 * the views are not updated with partial data.
 		 */
 		@Override
		protected void onCancelled()
 		{
 			super.onCancelled();
 			
			// remove the waiting progress dialog if cancelled
			if (progressDialog != null)
			{
				if (progressDialog.isShowing()){
					progressDialog.dismiss();
					Log.d(TAG, "<<--- Dismiss progress dialog...");
				}
				progressDialog = null;
			}

	    	// Runs the auth/print-settings teardown only if getDeviceInfo did not already do it
	    	// and a device session was opened.
	    	if (!isExited && m_Init)
			{
				exit();
			}
 			
			running = false;
			
			stopGettingDeviceInfo();
		}

	   /**
	    * Sends a logout with the stored token when a login succeeded, then releases both the auth
	    * and the print-settings handles; logout failures are only printed.
	    */
	   private void exit()
	   {
		   if (isLoggedIn) {

               KMAUTH_LogoutReq pparam = new KMAUTH_LogoutReq();

               pparam.setToken(token);

               // logout if logged in
               try {
                   KmAuth.KMAUTH_Logout(authHandle, pparam);
               } catch (KmAuthException e) {
                   e.printStackTrace();
               }
           }

           // release handles
           KmAuth.KMAUTH_Exit(authHandle);
           KmDevPrnSet.KMDEVPRNSET_Exit(devPrnHandle);
	   }
	   /**
	    * Runs on the UI thread before doInBackground, so defaults are in place before any
	    * background writes to m_deviceInfo.
	    */
	   @Override
		protected void onPreExecute() 
		{
 			super.onPreExecute();

			// Resets every field to "no"/"not installed" and zeroes the 500-sheet feeder count;
			// getDeviceInfo relies on these defaults, for example when it tests whether
			// paperFeeder still contains the "not installed" text.
			initDeviceInformation();
			m_bCancel = false;

			progressDialog = new ProgressDialog(context);
			progressDialog.setTitle(title);
			progressDialog.setMessage(context.getResources().getString(R.string.getting_device_info));
			// Not cancelable by the back key or by touching outside, so the only way out is the
			// Cancel button, which just raises m_bCancel for the worker to notice.
			progressDialog.setCancelable(false);
			progressDialog.setOnKeyListener(KyoExternalPanel.ignoreSearchKeyListener);
			progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					Log.d(TAG, "Cancelling...");
					m_bCancel = true;
				}
			});
			Log.d(TAG, "--->> Show progress dialog...");
			progressDialog.show();
			// Marks the task as in progress for onViewCreated's duplicate-start check.
			running = true;
		}

		/**
		 * Runs on the worker thread; all device I/O happens here through getDeviceInfo.
		 */
		@Override
		protected Integer doInBackground(Void... params) 
		{
			return getDeviceInfo();
		}
    	
		/**
		 * Back on the UI thread: dismisses the dialog if onPause has not already done so, releases
		 * the device-info handle, then shows the results; the Integer result is not read.
		 */
		@Override
		protected void onPostExecute(Integer result) 
		{
			super.onPostExecute(result);

			if (progressDialog != null)
			{
				if (progressDialog.isShowing()){
					progressDialog.dismiss();
					Log.d(TAG, "<<--- Dismiss progress dialog...");
				}
				progressDialog = null;
			}
			
			running = false;
			
			stopGettingDeviceInfo();
			
			updateDeviceInfo();
		}

		/**
		 * Reports the shared running flag of the enclosing fragment rather than a per-task state.
		 */
		boolean isRunning() 
		{
			return running;
		}

		/**
		 * Binds the layout's value fields to the m_ view fields; views declared above but not
		 * looked up here remain null and are not touched by updateDeviceInfo.
		 */
		private void initializeViews() 
		{
			m_modelName = (TextView) root.findViewById(R.id.modelValue);
			m_hostName = (TextView) root.findViewById(R.id.hostnameValue);
			m_location = (TextView) root.findViewById(R.id.locationValue);
			m_serialNum = (TextView) root.findViewById(R.id.serialNumValue);
			m_macAddress = (TextView) root.findViewById(R.id.macAddressValue);
			m_memory = (TextView) root.findViewById(R.id.memoryValue);
			m_scan = (TextView) root.findViewById(R.id.scanValue) ;
			m_print = (TextView) root.findViewById(R.id.printValue);
			m_maxPaperSize = (TextView) root.findViewById(R.id.maxPaperSizeValue);
			m_printSpeed = (TextView) root.findViewById(R.id.printSpeedValue);
			m_duplexPrint = (TextView) root.findViewById(R.id.duplexPrintValue);
			m_staple = (TextView) root.findViewById(R.id.stapleValue);
			m_punch = (TextView) root.findViewById(R.id.punchValue);
			m_fax = (TextView) root.findViewById(R.id.faxValue);
			m_docProcessor = (TextView) root.findViewById(R.id.documentProcessorValue);
			m_paperFeeder = (TextView) root.findViewById(R.id.paperFeederValue);
			m_sideFeeder = (TextView) root.findViewById(R.id.sideFeederValue);
			m_finisher = (TextView) root.findViewById(R.id.finisherValue);
			m_foldingUnit = (TextView) root.findViewById(R.id.foldingUnitValue);
			m_mailbox = (TextView) root.findViewById(R.id.mailboxValue);
			m_innerSeparator = (TextView) root.findViewById(R.id.innerJobSeparatorValue);
			m_rightSeparator = (TextView) root.findViewById(R.id.rightJobSeparatorValue);
			m_hostNameNetwork = (TextView) root.findViewById(R.id.hostNameNetworkValue);
			m_ip = (TextView) root.findViewById(R.id.ipv4AddressValue);
		}

		/**
		 * Copies m_deviceInfo into the views; model name and IP come straight from the current
		 * printer rather than from the device query.
		 */
		private void updateDeviceInfo()
		{
			m_modelName.setText(Globals.currentPrinter.getName());
			m_hostName.setText(m_deviceInfo.hostName);
			m_location.setText(m_deviceInfo.location);
			m_serialNum.setText(m_deviceInfo.serialNum);
			m_macAddress.setText(m_deviceInfo.macAddress);
			
			m_memory.setText(m_deviceInfo.memory);		 
			// m_scan is only set when the printer can scan; otherwise it keeps whatever text the
			// layout gives it.
			if (Globals.currentPrinter.canScan())
			{
				m_scan.setText(R.string.color);
			}
			if (Globals.currentPrinter.isColor())
			{
				m_print.setText(R.string.color);
			}
			else
			{
				m_print.setText(R.string.black_white);
			}
			
			m_maxPaperSize.setText(m_deviceInfo.maxPaperSize);
			m_printSpeed.setText(m_deviceInfo.printSpeed);
			m_duplexPrint.setText(m_deviceInfo.duplexPrint);
			m_staple.setText(m_deviceInfo.staple);
			m_punch.setText(m_deviceInfo.punch);
			m_fax.setText(m_deviceInfo.fax);
			m_docProcessor.setText(m_deviceInfo.docProcessor);
			m_paperFeeder.setText(m_deviceInfo.paperFeeder);
			m_sideFeeder.setText(m_deviceInfo.sideFeeder);
			m_finisher.setText(m_deviceInfo.finisher);
			m_foldingUnit.setText(m_deviceInfo.foldingUnit);
			m_mailbox.setText(m_deviceInfo.mailbox);
			m_innerSeparator.setText(m_deviceInfo.innerSeparator);
			m_rightSeparator.setText(m_deviceInfo.rightSeparator);
			// The network section reuses the same host name read from the device's identity info.
			m_hostNameNetwork.setText(m_deviceInfo.hostName);
			m_ip.setText(Globals.currentPrinter.getCleanIP());
		}

		/**
		 * Releases the device-info session once and clears m_Init, so a later task can open a new
		 * one; with no session open it only logs.
		 */
		private void stopGettingDeviceInfo()
		{
			if (m_handle != null && m_Init)
			{
				Log.e(TAG, "Handle not null");
				KmDevInf.KMDEVINF_Exit(m_handle);
				m_Init = false;
			}
			else 
			{
				Log.e(TAG, "Handle is NULL");
			}
		}

		/**
		 * cancel(true) flags the task as cancelled and interrupts the worker thread; it does not
		 * return from getDeviceInfo, so the remaining queries still run, but onCancelled will
		 * replace onPostExecute.
		 */
		private void checkCancel()
		{
			if (m_bCancel)
			{
				cancel(true);
			}

		}

		/**
		 * Runs the whole query sequence on the worker thread: identity, version entries (fax,
		 * finisher, feeders, document processor), an optional login-protected duplex check, then
		 * constitution info (memory, speed, punch, staple, bins, covers, scanners, option kits).
		 * Returns -1 when the printer has no IP or is a dummy, otherwise null.
		 */
		private Integer getDeviceInfo()
		{
			int iRet;
			// Localized strings are fetched once up front and compared or assigned by value
			// throughout the method.
			String installed = context.getResources().getString(R.string.installed);
			String notInstalled = context.getResources().getString(R.string.not_installed);
			String yes = context.getResources().getString(R.string.yes);
			String no = context.getResources().getString(R.string.no);

			String ipAddr;

			// Dummy printers and printers with an empty IP address are never queried; m_deviceInfo
			// then keeps the defaults set in onPreExecute.
			if (!Globals.currentPrinter.getIP().isEmpty() && !Globals.currentPrinter.isDummy())
			{
				// Guards against opening a second session while one from an earlier run has not
				// been released.
				if (!m_Init)
				{
					checkCancel();

					ipAddr = "https://" + Globals.currentPrinter.getIP();

					m_handle = KmDevInf.KMDEVINF_Init(ipAddr);

					// Set right after the session is created so that stopGettingDeviceInfo and
					// onCancelled know a handle must be released.
					m_Init = true;
					KMDEVINF_GetServiceInfoReq reqh = new KMDEVINF_GetServiceInfoReq();
					KMDEVINF_GetServiceInfoRes resh = new KMDEVINF_GetServiceInfoRes();
					KmDevInf.KMDEVINF_GetServiceInfo(m_handle, reqh, resh);

					KMDEVINF_GetDeviceIdentInfoReq reqi = new KMDEVINF_GetDeviceIdentInfoReq();
					KMDEVINF_GetDeviceIdentInfoRes rspi = new KMDEVINF_GetDeviceIdentInfoRes();
					checkCancel();
					KmDevInf.KMDEVINF_GetDeviceIdentInfo(m_handle, reqi, rspi);

					// Host name, location, MAC address, serial and asset number come from the
					// unique-information entry of the identity response.
					KMDEVINF_UniqueInformationEntry uniqueInfo = rspi.getUniqueInformationEntry();

					rspi.getVersionInformationEntryNum();
					checkCancel();

					m_deviceInfo.hostName = uniqueInfo.getHost__name();

					m_deviceInfo.location = uniqueInfo.getLocation();
					m_deviceInfo.macAddress = uniqueInfo.getMac__address();
					m_deviceInfo.serialNum = uniqueInfo.getSerial_number();
					m_deviceInfo.assetNum = uniqueInfo.getAsset__number();

					// Iterates the version entries by calling KMDEVINF_NextVersionInfoEntry into
					// one reused entry object until the call returns something other than
					// KMDEVINF_RESULT_OK; each recognized type marks an option as present.
					int iRet2 = KmDevInf.KMDEVINF_RESULT_OK;
					KMDEVINF_VersionInformationEntry versionInfo = new KMDEVINF_VersionInformationEntry();
					while (iRet2 == KmDevInf.KMDEVINF_RESULT_OK)
					{
						checkCancel();
						iRet2 = KmDevInf.KMDEVINF_NextVersionInfoEntry(m_handle, versionInfo);

						KMDEVINF_VERSION_INFORMATION_TYPE type = versionInfo.getType();
						String v = versionInfo.getVersion();
						if (type == KMDEVINF_VERSION_INFORMATION_TYPE.KMDEVINF_VERSION_INFORMATION_TYPE_MAIN)
						{
							m_deviceInfo.system = v;
						} else if (type == KMDEVINF_VERSION_INFORMATION_TYPE.KMDEVINF_VERSION_INFORMATION_TYPE_ENGINE)
						{
							m_deviceInfo.engine = v;
						} else if (type == KMDEVINF_VERSION_INFORMATION_TYPE.KMDEVINF_VERSION_INFORMATION_TYPE_PANEL)
						{
							m_deviceInfo.panel = v;
						} else if (type == KMDEVINF_VERSION_INFORMATION_TYPE.KMDEVINF_VERSION_INFORMATION_TYPE_SCANNER)
						{
							m_deviceInfo.scanner = v;
						} else if (type == KMDEVINF_VERSION_INFORMATION_TYPE.KMDEVINF_VERSION_INFORMATION_TYPE_FAX_FIRMWARE_PORT_1 ||
								   type == KMDEVINF_VERSION_INFORMATION_TYPE.KMDEVINF_VERSION_INFORMATION_TYPE_FAX_FIRMWARE_PORT_2)
						{
							// Either fax port's firmware entry marks fax as installed and records
							// that port's firmware version.
							m_deviceInfo.faxVersion = v;
							m_deviceInfo.fax = installed;
						} else if (type == KMDEVINF_VERSION_INFORMATION_TYPE.KMDEVINF_VERSION_INFORMATION_TYPE_MAIL_BOX)
						{
							m_deviceInfo.mailbox = installed;
						} else if (type == KMDEVINF_VERSION_INFORMATION_TYPE.KMDEVINF_VERSION_INFORMATION_TYPE_DOCUMENT_PROCESSOR_DUPLEX)
						{
							// A duplex document processor entry sets the processor text and also
							// sets duplexPrint to "yes", which later skips the login-protected
							// duplex check.
							m_deviceInfo.docProcessor = context.getResources().getString(R.string.dual_scan);
							m_deviceInfo.duplexPrint = yes;
						} else if (type == KMDEVINF_VERSION_INFORMATION_TYPE.KMDEVINF_VERSION_INFORMATION_TYPE_DOCUMENT_PROCESSOR_SIMPLE)
						{
							m_deviceInfo.docProcessor = context.getResources().getString(R.string.reverse_auto);
							m_deviceInfo.duplexPrint = yes;
						} else if (type == KMDEVINF_VERSION_INFORMATION_TYPE.KMDEVINF_VERSION_INFORMATION_TYPE_INNER_FINISHER ||
								   type == KMDEVINF_VERSION_INFORMATION_TYPE.KMDEVINF_VERSION_INFORMATION_TYPE_INNER_FINISHER_PUNCH_UNIT)
						{
							m_deviceInfo.finisher = context.getResources().getString(R.string.finisher_inner);
							Log.d(TAG, "Inner Finisher");
						} else if (type == KMDEVINF_VERSION_INFORMATION_TYPE.KMDEVINF_VERSION_INFORMATION_TYPE_FINISHER_1000)
						{
							m_deviceInfo.finisher = context.getResources().getString(R.string.finisher_1000);
							Log.d(TAG, "Finisher 1000");
						} else if (type == KMDEVINF_VERSION_INFORMATION_TYPE.KMDEVINF_VERSION_INFORMATION_TYPE_FINISHER_3000_MAIN ||
								   type == KMDEVINF_VERSION_INFORMATION_TYPE.KMDEVINF_VERSION_INFORMATION_TYPE_FINISHER_3000_BOOKLET ||
								   type == KMDEVINF_VERSION_INFORMATION_TYPE.KMDEVINF_VERSION_INFORMATION_TYPE_FINISHER_3000_INNER_TRAY)
						{
							m_deviceInfo.finisher = context.getResources().getString(R.string.finisher_3000);
							Log.d(TAG, "Finisher 3000");
						} else if (type == KMDEVINF_VERSION_INFORMATION_TYPE.KMDEVINF_VERSION_INFORMATION_TYPE_FINISHER_4000_MAIN ||
								   type == KMDEVINF_VERSION_INFORMATION_TYPE.KMDEVINF_VERSION_INFORMATION_TYPE_FINISHER_4000_PUNCH_UNIT ||
								   type == KMDEVINF_VERSION_INFORMATION_TYPE.KMDEVINF_VERSION_INFORMATION_TYPE_FINISHER_4000_BOOKLET)
						{
							m_deviceInfo.finisher = context.getResources().getString(R.string.finisher_4000);
							Log.d(TAG, "Finisher 4000");
						} else if (type == KMDEVINF_VERSION_INFORMATION_TYPE.KMDEVINF_VERSION_INFORMATION_TYPE_HANGER_FINISHER)
						{
							m_deviceInfo.finisher = context.getResources().getString(R.string.finisher_hanger);
							Log.d(TAG, "Hanger Finisher");
						} else if (type == KMDEVINF_VERSION_INFORMATION_TYPE.KMDEVINF_VERSION_INFORMATION_TYPE_FEEDER_3000)
						{

							// paperFeeder starts as the "not installed" text; the first feeder
							// found replaces it and each later feeder is appended on a new line,
							// so two large feeders give two lines.
							if (m_deviceInfo.paperFeeder.contains(context.getResources().getString(R.string.not_installed)))
							{
								m_deviceInfo.paperFeeder = "";
							} else
							{
								m_deviceInfo.paperFeeder += '\n';
							}
							m_deviceInfo.paperFeeder += context.getResources().getString(R.string.feeder_large_capacity);
							Log.d(TAG, "Paper Feeder 3000");
						} else if (type == KMDEVINF_VERSION_INFORMATION_TYPE.KMDEVINF_VERSION_INFORMATION_TYPE_FEEDER_500_X_2)
						{
							// 500-sheet feeders are counted here and turned into one line after
							// the loop; a 500 x 2 entry adds 2 and each option cassette 2 to 6
							// adds 1, so one 500 x 2 unit plus cassette 2 gives a count of 3.
							m_paperFeeder500Count += 2;
							Log.d(TAG, "Paper Feeder 500 x 2");
							Log.d(TAG, "Paper Feeder Count: " + m_paperFeeder500Count);
						} else if (type == KMDEVINF_VERSION_INFORMATION_TYPE.KMDEVINF_VERSION_INFORMATION_TYPE_A4_BULK_FEEDER)
						{
							if (m_deviceInfo.paperFeeder.contains(context.getResources().getString(R.string.not_installed)))
							{
								m_deviceInfo.paperFeeder = "";
							} else
							{
								m_deviceInfo.paperFeeder += '\n';
							}
							m_deviceInfo.paperFeeder += context.getResources().getString(R.string.feeder_side_large_capacity_bulk);
						} else if (type == KMDEVINF_VERSION_INFORMATION_TYPE.KMDEVINF_VERSION_INFORMATION_TYPE_A4_OPTION_CASSETTE_2
								   || type == KMDEVINF_VERSION_INFORMATION_TYPE.KMDEVINF_VERSION_INFORMATION_TYPE_A4_OPTION_CASSETTE_3
								   || type == KMDEVINF_VERSION_INFORMATION_TYPE.KMDEVINF_VERSION_INFORMATION_TYPE_A4_OPTION_CASSETTE_4
								   || type == KMDEVINF_VERSION_INFORMATION_TYPE.KMDEVINF_VERSION_INFORMATION_TYPE_A4_OPTION_CASSETTE_5
								   || type == KMDEVINF_VERSION_INFORMATION_TYPE.KMDEVINF_VERSION_INFORMATION_TYPE_A4_OPTION_CASSETTE_6)
						{
							m_paperFeeder500Count++;
							Log.d(TAG, "Paper Feeder 500");
							Log.d(TAG, "Paper Feeder Count: " + m_paperFeeder500Count);
						}
						else if (type == KMDEVINF_VERSION_INFORMATION_TYPE.KMDEVINF_VERSION_INFORMATION_TYPE_FEEDER_3000_OUT_SIDE)
						{
							// Each side-feeder type overwrites sideFeeder, so only the last one
							// seen is shown.
							m_deviceInfo.sideFeeder = context.getResources().getString(R.string.feeder_side_large_capacity);
							Log.d(TAG, type.toString());
						} else if (type == KMDEVINF_VERSION_INFORMATION_TYPE.KMDEVINF_VERSION_INFORMATION_TYPE_FEEDER_500_X_2_OUT_SIDE)
						{
							m_deviceInfo.sideFeeder = context.getResources().getString(R.string.feeder_side_500x3);
							Log.d(TAG, type.toString());
						} else if (type == KMDEVINF_VERSION_INFORMATION_TYPE.KMDEVINF_VERSION_INFORMATION_TYPE_FEEDER_A4_SIDE_DECK)
						{
							m_deviceInfo.sideFeeder = context.getResources().getString(R.string.feeder_side_3000);
							Log.d(TAG, type.toString());
						}
					}

					// Adds the combined 500-sheet line using the same replace-or-append rule as
					// above, e.g. a count of 3 appends the formatted "x 3" text.
					if (m_paperFeeder500Count >= 1)
					{
						if (m_deviceInfo.paperFeeder.contains(context.getResources().getString(R.string.not_installed)))
						{
							m_deviceInfo.paperFeeder = "";
						} else
						{
							m_deviceInfo.paperFeeder += '\n';
						}
						m_deviceInfo.paperFeeder += formatPaperFeeder500(m_paperFeeder500Count);

						Log.d(TAG, "Paper Feeder: " + m_deviceInfo.paperFeeder);
					}

					// Only when no version entry already showed duplex support is the
					// print-settings capability asked, which may need a login.
					if (m_deviceInfo.duplexPrint.equals(no))
					{
						checkCancel();

						// Preferences are read from the hosting activity; if it is gone, the login
						// switch is treated as off.
						SharedPreferences preferences = null;
						if (getActivity() != null)
							preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
						else
							Log.d(TAG, "Activity is null, preferences set to NULL");

						// Both handles use the same HTTPS address as the device-info session.
						authHandle = KmAuth.KMAUTH_Init(ipAddr);

						devPrnHandle = KmDevPrnSet.KMDEVPRNSET_Init(ipAddr);

						token = "";
						isLoggedIn = false;

						// If either handle failed to initialize, the duplex check is skipped and
						// duplexPrint stays "no".
						if (authHandle != null && devPrnHandle != null) {

							boolean appIsUserLoginEnabled = false;
							// Starts as a non-OK value so the capability query runs only when a
							// branch below sets it to KMDEVPRNSET_STATUS_OK; an auth exception
							// leaves it at -1.
							iRet = -1;

							try
							{
								KMAUTH_GetAuthStatusRes res = new KMAUTH_GetAuthStatusRes();
								KmAuth.KMAUTH_GetAuthStatus(authHandle, res);

								// With device authentication off, the capability query needs no
								// token and may run directly.
								if (res.getAuthType() != KMAUTH_AUTHENTICATION_TYPE.KMAUTH_AUTHENTICATION_TYPE_OFF)
								{
									// DETERMINE IF USER LOGIN IS ENABLED IN THE APP'S
									// PREFERENCES
									if( preferences != null )
										appIsUserLoginEnabled = preferences.getBoolean( "userLoginSwitch", false );

                                    else
                                        Log.d(TAG, "Preferences is null, setting to false");

									// With device authentication on, a login is only tried when
									// the app's "userLoginSwitch" preference is true; otherwise
									// the duplex check is skipped.
									if( appIsUserLoginEnabled ) {

										KMAUTH_LoginReq loginReq =
												new KMAUTH_LoginReq();

										loginReq.setLoginUserName( Globals.userName);
										loginReq.setLoginPassword( Globals.password );
										loginReq.setAuthType(res.getAuthType());

										KMAUTH_LoginRes loginRes = new KMAUTH_LoginRes();
										KmAuth.KMAUTH_Login(authHandle, loginReq, loginRes);

										token = loginRes.getToken();

										// The token from the login is handed to the print-settings
										// handle; only a successful hand-off counts as logged in
										// and permits the query.
										iRet = KmDevPrnSet.KMDEVPRNSET_SetToken(devPrnHandle, token);

										// setting the token succeeds only after a successful login
										if (iRet == KmDevPrnSet.KMDEVPRNSET_STATUS_OK) {
											isLoggedIn = true;
										}
									} else {
										// not logged in, skip the capability query
										iRet = -1;
									}
								}
								else
								{
									iRet = KmDevPrnSet.KMDEVPRNSET_STATUS_OK;
								}
							}
							catch (KmAuthException e)
							{
								e.printStackTrace();
							}

							if (iRet == KmDevPrnSet.KMDEVPRNSET_STATUS_OK) {

							KMDEVPRNSET_PrintSettingCapabilityEntryCont pCont = new KMDEVPRNSET_PrintSettingCapabilityEntryCont();
                                checkCancel();

                                if (KmDevPrnSet.KMDEVPRNSET_GetPrintSettingCapability(devPrnHandle, KMDEVPRNSET_PRINT_SETTING_ENTRY_TYPE.KMDEVPRNSET_PRINT_SETTING_ENTRY_TYPE_PRINTER_PAGE_SET, pCont) == KmDevPrnSet.KMDEVPRNSET_STATUS_OK) {
                                    // Reads the duplex capability from the printer page-setting
                                    // capability; any value other than the NULL type means the
                                    // device can print duplex.
                                    KMDEVPRNSET_DUPLEX_PRINT_TYPE duplexType = pCont.getPrint_setting_capability().getPrinter_page_set().getPaper().getDuplex_print().getDuplex_print().value();

                                    if (duplexType != KMDEVPRNSET_DUPLEX_PRINT_TYPE.KMDEVPRNSET_DUPLEX_PRINT_TYPE_NULL)
										m_deviceInfo.duplexPrint = yes;
                                    else
                                        m_deviceInfo.duplexPrint = no;
                                }
							}
							checkCancel();

							// Logs out and releases both handles here, then sets isExited so
							// onCancelled does not release them again.
							if (isLoggedIn) {

								KMAUTH_LogoutReq res1 = new KMAUTH_LogoutReq();

								res1.setToken(token);

								try
								{
									KmAuth.KMAUTH_Logout(authHandle, res1);
								}
								catch (KmAuthException e)
								{
									e.printStackTrace();
								}
							}
							KmAuth.KMAUTH_Exit(authHandle);
							KmDevPrnSet.KMDEVPRNSET_Exit(devPrnHandle);

							isExited = true;
						}
					}
					checkCancel();
					KMDEVINF_GetDeviceConstInfoReq constInfoREQ = new KMDEVINF_GetDeviceConstInfoReq();
					KMDEVINF_GetDeviceConstInfoRes constInfoRSP = new KMDEVINF_GetDeviceConstInfoRes();

					// One constitution request feeds the memory, output-bin, scanner-cover,
					// scanner, finisher-cover and option-kit iterations below, plus the speed,
					// punch and staple fields.
					KmDevInf.KMDEVINF_GetDeviceConstInfo(m_handle, constInfoREQ, constInfoRSP);
					int iStatusRAM = KmDevInf.KMDEVINF_RESULT_OK;
					KMDEVINF_MemoryDeviceInfomationEntry deviceInfoEntryRAM = new KMDEVINF_MemoryDeviceInfomationEntry();

					// Only RAM entries are used and each one overwrites memory, so the last RAM
					// entry seen is displayed.
					while (iStatusRAM == KmDevInf.KMDEVINF_RESULT_OK)
					{
						checkCancel();
						iStatusRAM = KmDevInf.KMDEVINF_NextMemoryDeviceInfomationEntry(m_handle, deviceInfoEntryRAM);

						KMDEVINF_MEMORY_DEVICE_TYPE memDevice = deviceInfoEntryRAM.getMemoryDeviece();

						if (memDevice == KMDEVINF_MEMORY_DEVICE_TYPE.KMDEVINF_MEMORY_DEVICE_TYPE_RAM)
						{
							long currentMemSize = deviceInfoEntryRAM.getMax_size();

							if (deviceInfoEntryRAM.getMemoryDeviceUnit() == KMDEVINF_MEMORY_DEVICE_UNIT_TYPE.KMDEVINF_MEMORY_DEVICE_UNIT_TYPE_BYTE)
							{
								// Sizes are normalized to megabytes by integer division:
								// 2147483648 bytes / 1048576 gives 2048, and 2097152 KB / 1024
								// gives 2048, shown as "2048 MB"; any other unit is shown
								// unscaled.
								currentMemSize = currentMemSize / (1024L * 1024L);
							} else if (deviceInfoEntryRAM.getMemoryDeviceUnit() == KMDEVINF_MEMORY_DEVICE_UNIT_TYPE.KMDEVINF_MEMORY_DEVICE_UNIT_TYPE_K_BYTE)
							{
								currentMemSize = currentMemSize / 1024L;
							}

							m_deviceInfo.memory = String.valueOf(currentMemSize + " MB");
						}
					}


					// The maximum paper size is not queried; it is chosen from whether the printer
					// is an A4 device.
					if (Globals.currentPrinter != null && Globals.currentPrinter.isA4Device())
					{
						m_deviceInfo.maxPaperSize =  context.getResources().getString(R.string.paper_size_a4) + " / " +
								context.getResources().getString(R.string.paper_size_legal) + " / " +
								context.getResources().getString(R.string.paper_size_folio);
					}
					else
					{
						m_deviceInfo.maxPaperSize =  context.getResources().getString(R.string.paper_size_a3) + " / " +
														context.getResources().getString(R.string.paper_size_ledger);
					}

					checkCancel();

					KMDEVINF_ConstitutionInformationEntry constInfoEntry = constInfoRSP.getConstInfoEntry();
					KMDEVINF_OutputInformationEntry outputINFO = constInfoEntry.getOutputInfoEntry();

					// Print speed is shown as the raw number from the print information entry.
					m_deviceInfo.printSpeed = String.valueOf(constInfoEntry.getPrintInfoEntry().getPrint_speed());

					// A punch or staple status value of 0 means "no"; any other value means "yes".
					if (outputINFO.getPunchFunctionStatus().value() == 0)
					{
						m_deviceInfo.punch = no;
					}
					else
					{
						m_deviceInfo.punch = yes;
					}

					if (outputINFO.getStapleFunctionStatus().value() == 0)
					{
						m_deviceInfo.staple = no;
					}
					else
					{
						m_deviceInfo.staple = yes;
					}

					// Output bins mark the inner and right job separators as installed when their
					// face-down bin types appear.
					int iStatusOutBin = KmDevInf.KMDEVINF_RESULT_OK;
					KMDEVINF_OutputBinInformationEntry deviceOutBin = new KMDEVINF_OutputBinInformationEntry();

					while (iStatusOutBin == KmDevInf.KMDEVINF_RESULT_OK)
					{
						checkCancel();

						iStatusOutBin = KmDevInf.KMDEVINF_NextOutputBinInformationEntry(m_handle, deviceOutBin);

						Log.d(TAG, deviceOutBin.getOutputBin().toString());
						if (deviceOutBin.getOutputBin() == KMDEVINF_OUTPUT_BIN_TYPE.KMDEVINF_OUTPUT_BIN_TYPE_JOB_SEPARATOR_FACE_DOWN)
						{
							m_deviceInfo.innerSeparator = installed;
						}
						else if (deviceOutBin.getOutputBin() == KMDEVINF_OUTPUT_BIN_TYPE.KMDEVINF_OUTPUT_BIN_TYPE_JOB_SEPARATOR_RIGHT_FACE_DOWN)
						{
							m_deviceInfo.rightSeparator = installed;
						}
					
					}

					// DETERMINE IF DOCUMENT PROCESSOR IS INSTALLED
					KMDEVINF_ScannerCoverInformaionEntry deviceInfoEntryDP = new KMDEVINF_ScannerCoverInformaionEntry();

					int iStatusDP = KmDevInf.KMDEVINF_RESULT_OK;

					// A document processor cover marks the processor as installed; this overwrites
					// any more specific text set from the version entries, which the scanner scan
					// below then restores.
					while(iStatusDP == KmDevInf.KMDEVINF_RESULT_OK)
					{

						iStatusDP = KmDevInf.KMDEVINF_NextScannerCoverInformaionEntry(m_handle, deviceInfoEntryDP);

						if(deviceInfoEntryDP.getScannerCover() == KMDEVINF_SCANNER_COVER_TYPE.KMDEVINF_SCANNER_COVER_TYPE_DOCUMENT_PROCESSOR_COVER)
						{
							m_deviceInfo.docProcessor = context.getResources().getString(R.string.installed);
						}
					}

					// Determine which document processor is installed
					if (!m_deviceInfo.docProcessor.equalsIgnoreCase(context.getResources().getString(R.string.not_installed)))
					{
						// Runs only when a processor is present; the first scanner whose absolute
						// name matches one of two known model names sets the specific processor
						// text and stops the loop, while any other name leaves the plain
						// "installed" text.
						KMDEVINF_ScannerInformationEntry scanner = new KMDEVINF_ScannerInformationEntry();

						int iStatusScanner = KmDevInf.KMDEVINF_RESULT_OK;

						while (iStatusScanner == KmDevInf.KMDEVINF_RESULT_OK) {
							checkCancel();

							iStatusScanner = KmDevInf.KMDEVINF_NextScannerInformationEntry(m_handle, scanner);

							Log.d(TAG, scanner.getName().toString());
							if (scanner.getAbsolute_name().equalsIgnoreCase("DP-5110")) {
								m_deviceInfo.docProcessor = context.getResources().getString(R.string.dual_scan);
								break;
							} else if (scanner.getAbsolute_name().equalsIgnoreCase("DP-5100")) {
								m_deviceInfo.docProcessor = context.getResources().getString(R.string.reverse_auto);
								break;
							} else {
								m_deviceInfo.docProcessor = context.getResources().getString(R.string.installed);
							}
						}

					}
				
					// Any of the three folding-unit cover types marks the folding unit as
					// installed.
					KMDEVINF_FinisherCoverInformationEntry finisher = new KMDEVINF_FinisherCoverInformationEntry();
					
					int iStatusFinisher = KmDevInf.KMDEVINF_RESULT_OK;
					
					while(iStatusFinisher == KmDevInf.KMDEVINF_RESULT_OK)
					{
						checkCancel();
						
						iStatusFinisher = KmDevInf.KMDEVINF_NextFinisherCoverInformationEntry(m_handle, finisher);
						
						KMDEVINF_FINISHER_COVER_TYPE coverType = finisher.getFinisherCover();
						
						if(coverType == KMDEVINF_FINISHER_COVER_TYPE.KMDEVINF_FINISHER_COVER_TYPE_FOLDING_UNIT_COVER || 
								coverType == KMDEVINF_FINISHER_COVER_TYPE.KMDEVINF_FINISHER_COVER_TYPE_FOLDING_UNIT_LEFT_COVER ||
								coverType == KMDEVINF_FINISHER_COVER_TYPE.KMDEVINF_FINISHER_COVER_TYPE_FOLDING_UNIT_TOP_COVER)
						{
							m_deviceInfo.foldingUnit = installed;
						}
					}
					
					// determine which option kits are installed
					KMDEVINF_OptionKitInfoEntry option = new KMDEVINF_OptionKitInfoEntry();

					int iStatusOptionKit = KmDevInf.KMDEVINF_RESULT_OK;

					// Each of four kit types sets its field from the kit's reported status, so a
					// kit listed with a non-installed status shows "not installed" explicitly.
					while(iStatusOptionKit == KmDevInf.KMDEVINF_RESULT_OK)
					{
						checkCancel();

						iStatusOptionKit = KmDevInf.KMDEVINF_NextOptionKitInfoEntry(m_handle, option);

						if( option.getOptionKit() == KMDEVINF_OPTION_KIT_TYPE.KMDEVINF_OPTION_KIT_TYPE_DOCUMENT_GUARD_KIT )
						{
							if( option.getOptionKitStatus() == KMDEVINF_OPTION_KIT_STATUS_TYPE.KMDEVINF_OPTION_KIT_STATUS_TYPE_INSTALLED )
								m_deviceInfo.printDocGuardKit = installed;
							else
								m_deviceInfo.printDocGuardKit = notInstalled;
						}
						else if( option.getOptionKit() == KMDEVINF_OPTION_KIT_TYPE.KMDEVINF_OPTION_KIT_TYPE_IC_CARD_AUTHENTICATOIN_KIT )
						{
							if( option.getOptionKitStatus() == KMDEVINF_OPTION_KIT_STATUS_TYPE.KMDEVINF_OPTION_KIT_STATUS_TYPE_INSTALLED )
								m_deviceInfo.cardAuthKit = installed;
							else
								m_deviceInfo.cardAuthKit = notInstalled;
						}
						else if( option.getOptionKit() == KMDEVINF_OPTION_KIT_TYPE.KMDEVINF_OPTION_KIT_TYPE_IFAX_KIT )
						{
							if( option.getOptionKitStatus() == KMDEVINF_OPTION_KIT_STATUS_TYPE.KMDEVINF_OPTION_KIT_STATUS_TYPE_INSTALLED )
								m_deviceInfo.internetFaxKit = installed;
							else
								m_deviceInfo.internetFaxKit = notInstalled;
						}
						else if( option.getOptionKit() == KMDEVINF_OPTION_KIT_TYPE.KMDEVINF_OPTION_KIT_TYPE_SECURITY_KIT )
						{
							if( option.getOptionKitStatus() == KMDEVINF_OPTION_KIT_STATUS_TYPE.KMDEVINF_OPTION_KIT_STATUS_TYPE_INSTALLED )
								m_deviceInfo.dataSecurityKit = installed;
							else
								m_deviceInfo.dataSecurityKit = notInstalled;
						}
					}

					// A built-in fax is marked installed when the printer's constraints allow fax
					// and Globals recognizes the model name, even without a fax firmware entry.
					if ( Globals.currentPrinter.getConstraint().getFaxConstraints().isFaxSupported()
						&& Globals.hasBuiltInFAX(Globals.currentPrinter.getName())) {

						m_deviceInfo.fax = installed;
						Log.d(TAG, "Device Information, Built-in fax found: " + Globals.currentPrinter.getName());
					}
				}
			}
			else
				return -1;

			// The successful path returns null; onPostExecute does not use the value.
			return null;

		}
		
		/**
		 * Returns "" for a count of zero or less; otherwise it inserts " x count" before the last
		 * ')' of the feeder resource text, so "Feeder (500)" with count 3 becomes "Feeder (500 x
		 * 3)". The resource text must contain ')', or substring throws.
		 */
		private String formatPaperFeeder500(int count)
		{
			String paperFeeder500 = "";
			
			if (count <= 0)
				return  paperFeeder500;

			paperFeeder500 = context.getResources().getString(R.string.feeder_500);
			paperFeeder500 = paperFeeder500.substring(0, paperFeeder500.lastIndexOf(")")) + " x " + count + ")";
			
			return paperFeeder500;
			
		}
 	}
    
	/**
	 * Holds the most recently started task.
	 */
	private DeviceInfoTask deviceInfoTask;

	/**
	 * Results shared between the worker thread that fills them and the UI thread that displays
	 * them; reset by initDeviceInformation before each run.
	 */
	DeviceInformation m_deviceInfo = new DeviceInformation();

	/**
	 * Running total of 500-sheet feeder units found in the version entries; reset to 0 in
	 * initDeviceInformation.
	 */
	int m_paperFeeder500Count = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		super.onCreateView(inflater, container, savedInstanceState);
		
		// Stored in root rather than only returned, because the task constructor reads its views.
		root = inflater.inflate(R.layout.device_info, container, false);
		
		return root;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) 
	{
		super.onViewCreated(view, savedInstanceState);

        // On handheld layouts the custom action bar view is hidden; this casts the host activity
        // to AppCompatActivity and expects a support action bar.
        if (Globals.handheld)
        {
            ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(false);   // hide the custom action bar view in handheld fragments
        }

        Printer printer = Globals.currentPrinter;
 		
        // A task is started here each time the view is created unless the running flag shows one
        // is already in progress.
        if (running) 
        { 
        	Log.e(TAG,"Task already running");
        } else 
        {
            deviceInfoTask = new DeviceInfoTask(getActivity());
            deviceInfoTask.execute();
        }

        if (printer != null && printer.isDummy()) 	
		{
		}
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
	}
	
	/**
	 * Dismisses and drops the dialog when the fragment pauses; onPostExecute and onCancelled then
	 * find it null and skip the dismissal.
	 */
	@Override
	public void onPause()
	{	
		super.onPause();
		
		if (progressDialog != null) 
		{
			if( progressDialog.isShowing() ){
				progressDialog.dismiss();
				Log.d(TAG, "<<--- Dismiss progress dialog...");
			}
			progressDialog = null;
			
		}
	}

	/**
	 * Sets each displayed option to "no" or "not installed" so that only the device's reported
	 * entries can turn them on; needs an attached activity for its resources.
	 */
	public void initDeviceInformation()
	{
		Log.d(TAG, "Initializing Device Information...");

		Resources resources = getActivity().getResources();
		String notInstalled = resources.getString(R.string.not_installed);
		String no = resources.getString(R.string.no);

		m_deviceInfo.duplexPrint = no;
		m_deviceInfo.staple = no;
		m_deviceInfo.punch = no;
		m_deviceInfo.fax = notInstalled;
		m_paperFeeder500Count = 0;
		m_deviceInfo.docProcessor = notInstalled;
		m_deviceInfo.paperFeeder = notInstalled;
		m_deviceInfo.sideFeeder = notInstalled;
		m_deviceInfo.finisher = notInstalled;
		m_deviceInfo.foldingUnit = notInstalled;
		m_deviceInfo.mailbox = notInstalled;
		m_deviceInfo.innerSeparator = notInstalled;
		m_deviceInfo.rightSeparator = notInstalled;
		m_deviceInfo.printDocGuardKit = notInstalled;
		m_deviceInfo.cardAuthKit = notInstalled;
		m_deviceInfo.faxSystem = notInstalled;
		m_deviceInfo.internetFaxKit = notInstalled;
		m_deviceInfo.dataSecurityKit = notInstalled;
		m_deviceInfo.ib50 = notInstalled;
		m_deviceInfo.ib51 = notInstalled;
		m_deviceInfo.ug33 = notInstalled;
		m_deviceInfo.ug34 = notInstalled;
		m_deviceInfo.scanExtensionKit = notInstalled;
		// The fax ID default is a fixed placeholder text rather than a "not installed" string.
		m_deviceInfo.faxID = "0000";
	}
}
