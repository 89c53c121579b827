/*
 * Shows a printer's paper sources and toner levels, read from the device over HTTPS through the
 * KmDevInf library, in two tables. When the activity is created, the fragment starts an AsyncTask.
 * Its onPreExecute shows a progress dialog with a Cancel button. Its doInBackground fills the
 * current printer's paper selection list and then its toner list, each in its own KmDevInf
 * init/exit session. Its onPostExecute dismisses the dialog and inflates one table row per entry.
 * The fragment and the inner task share the dialog, the cancel flag and the running/init flags as
 * plain fields, and data passes between threads through Globals.currentPrinter's lists.
 */
package com.galmerio.externalpanellib;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.galmerio.externalpanellib.util.KmDevInfUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.List;

import jp.co.tellatro.hypasw.devinf.KMDEVINF_GetDeviceConstInfoReq;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_GetDeviceConstInfoRes;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_HANDLE;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_InputInformationEntry;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_PAPER_REMAIN_EXIST_TYPE;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_TonerInformationEntry;
import jp.co.tellatro.hypasw.devinf.KmDevInf;

public class DeviceStatusFragment extends SubMenuBaseFragment {
	protected static final String TAG = "DeviceStatusFragment";

	private static String title;

	TextView m_modelName;
	TextView m_assetNum;
	TextView m_location;
	TextView m_engine;
	TextView m_memory;
	TextView m_serialNum;
	TextView m_system;
	TextView m_panel;
	TextView m_hostName;
	TextView m_ip;
	TextView m_macAddress;

	TextView m_faxSystem;
	TextView m_scannerVersion;
	TextView m_faxVersion;
	TextView m_faxID;

	TextView m_printSpeed;
	TextView m_duplexPrint;
	TextView m_maxPaperSize;
	TextView m_dataSecKit;
	
	TextView m_cardAuthKit;
	TextView m_mailbox;
	TextView m_paperFeeder;
	TextView m_sideFeeder;
	TextView m_foldingUnit;
	TextView m_innerSeparator;
	TextView m_rightSeparator;
	TextView m_staple;
	TextView m_punch;
	TextView m_finisher;

	TextView m_scan;
	TextView m_fax;
	TextView m_print;

	TextView m_internetFaxKit;
	TextView m_printDocKit;
	TextView m_docProcessor;
	TextView m_ug33;
	TextView m_ug34;
	TextView m_ib50;
	TextView m_ib51;
	
	/**
	 * Both tables are looked up in onCreateView and only ever receive rows appended by
	 * updateDeviceStatus.
	 */
	TableLayout m_paperTable;
	TableLayout m_tonerTable;

	/**
	 * Created in onPreExecute and set back to null by onPause, onCancelled or onPostExecute, so
	 * whichever of these runs later skips the dismiss.
	 */
	private ProgressDialog progressDialog;
	/**
	 * Set on the UI thread by the dialog's Cancel button and read by checkCancel from the
	 * background loops between device entries.
	 */
	private boolean m_bCancel = false;

	/**
	 * True from onPreExecute until onPostExecute or onCancelled; isRunning reports it.
	 */
	private boolean running = false;
	/**
	 * True only while a KmDevInf handle is open, from a successful KMDEVINF_Init until the
	 * matching finally block; stopGettingDeviceInfo relies on it.
	 */
	private boolean m_Init = false;

	View root;
	DeviceInformation m_deviceInfo = new DeviceInformation();
	
	public DeviceStatusFragment() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// attachToRoot is false because the fragment framework attaches the returned view itself.
		root = inflater.inflate(R.layout.device_status, container, false);
		
		m_paperTable = (TableLayout) root.findViewById(R.id.paperTable);
		m_tonerTable = (TableLayout) root.findViewById(R.id.tonerTable);
		return root;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// In handheld mode the custom action bar view is turned off for this screen.
		if (Globals.handheld) {
			ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
			ab.setDisplayShowCustomEnabled(false);
		}
		Printer currentPrinter = Globals.currentPrinter;
		if (currentPrinter != null && currentPrinter != null && currentPrinter.isDummy()) {
		}
	}

	@Override
	public void onActivityCreated( Bundle savedInstanceState ) {
		super.onActivityCreated( savedInstanceState );
		// Started here, after onCreateView, so m_paperTable and m_tonerTable already exist when
		// onPostExecute fills them; the activity serves as the task's context for the dialog and
		// for inflating rows.
		DeviceStatusTask deviceStatusTask = new DeviceStatusTask(getActivity());
		deviceStatusTask.execute();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Note: dismiss progress
		if (progressDialog != null) {
			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
				Log.d(TAG, "<<--- Dismiss progress dialog...");
			}
			
			progressDialog = null;
		}
	}
	
	/**
	 * Inner, non-static class so it can read and write the fragment's dialog, flags and tables
	 * directly.
	 */
	class DeviceStatusTask extends AsyncTask<Void, Void, Integer> {

		private Context context;
		/**
		 * Reused by both fetch methods: each overwrites it with a fresh session and closes that
		 * session in its own finally block.
		 */
		private KMDEVINF_HANDLE handle;
		/**
		 * Becomes true after the first fetch closes its handle and stays true, which turns later
		 * stopGettingDeviceInfo calls into no-ops.
		 */
		private boolean isExited = false;

		public DeviceStatusTask(Context context)
		{
			super();
			this.context = context;
		}

		/**
		 * Runs on the UI thread after checkCancel calls cancel(true); onPostExecute is then not
		 * called, so no rows are added to the tables.
		 */
		@Override
		protected void onCancelled()
		{
			super.onCancelled();

			if (progressDialog != null) {
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
					Log.d(TAG, "<<--- Dismiss progress dialog...");
				}

				progressDialog = null;
			}

			running = false;
			stopGettingDeviceInfo();
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// setCancelable(false) keeps Back and outside taps from closing the dialog; the
			// negative button sets m_bCancel, and the fetch stops only when a loop next calls
			// checkCancel.
			progressDialog = new ProgressDialog(context);

			progressDialog.setTitle(title);
			progressDialog.setMessage(context.getResources().getString(R.string.getting_device_info));
			progressDialog.setCancelable(false);
			progressDialog.setOnKeyListener(KyoExternalPanel.ignoreSearchKeyListener);
			progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getResources().getString(
					R.string.cancel), new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int whichButton) {
							m_bCancel = true;
						}
				});

			Log.d(TAG, "--->> Show progress dialog...");
			progressDialog.show();
			running = true;
		}

		@Override
		protected Integer doInBackground(Void... pVoid) {
			// Paper first, then toner, strictly in sequence. The result reaches the UI through
			// Globals.currentPrinter's lists, and the returned 0 carries no data.
			getPaperSelectionOptions(Globals.currentPrinter, context);
			getTonerLevels(Globals.currentPrinter);

			return 0;
		}

		@Override
		protected void onPostExecute(Integer result) {
			super.onPostExecute(result);

			if (progressDialog != null) {
				if (progressDialog.isShowing()) {
					try {
						progressDialog.dismiss();
					} catch (IllegalArgumentException e) {
						// Dialog is no longer attached to the activity. Ignore it.
					}
					Log.d(TAG, "<<--- Dismiss progress dialog...");
				}
				progressDialog = null;
			}

			running = false;
			// After a normal run isExited is true, so this call closes nothing; it matters only if
			// a session is still open.
			stopGettingDeviceInfo();

			// Safe to touch views here because onPostExecute runs on the UI thread.
			updateDeviceStatus();
		}
		
		/**
		 * Default paper entries are written first, so if the IP is missing or KMDEVINF_Init
		 * returns null the printer keeps those defaults and the tables still show them.
		 */
		public void getPaperSelectionOptions(Printer printer, Context context) {		
			if (printer == null)
				return;
			
			// ----------------------------------------------------------------------------
			// Initialize these to default in case errors occur
			// ----------------------------------------------------------------------------
			KmDevInfUtil.setDefaultPaperSelectionlist(printer, context);		
			
			String printerIP = printer.getIP();
			if (printerIP == null || (printerIP != null && printerIP.length() <= 0))
	        {
	        	return;
	        }
			
			String URL = "https://" + printerIP;
			handle = KmDevInf.KMDEVINF_Init( URL );
			if (handle == null)
				return;

			// Marked before the try, so that if the task is cancelled, stopGettingDeviceInfo knows
			// a session is open.
			m_Init = true;
			
			KMDEVINF_GetDeviceConstInfoReq  constant_req = new KMDEVINF_GetDeviceConstInfoReq();
			KMDEVINF_GetDeviceConstInfoRes  constant_res = new KMDEVINF_GetDeviceConstInfoRes();
			int iResult = 0;
			
	        try
	        {
	        	// Its return value is replaced by KMDEVINF_RESULT_OK just below, so the loop
	        	// always makes at least one KMDEVINF_NextInputInfoEntry call.
	        	iResult = KmDevInf.KMDEVINF_GetDeviceConstInfo( handle,  constant_req, constant_res );
	    		
	    	    // One entry object is refilled on every iteration; each PaperSelection stores only
	    	    // the values read from it at that moment.
	    	    KMDEVINF_InputInformationEntry input_info_entry = new KMDEVINF_InputInformationEntry();
	    	    iResult = KmDevInf.KMDEVINF_RESULT_OK;
	    	    // The printer's list is emptied first and stays empty while the loop runs, then
	    	    // receives all parsed entries at once after it.
	    	    List<PaperSelection> tmpPaperSelectionList = new ArrayList<PaperSelection>();
	    	    
	    	    // - Clear this list and add to it as we parse out the features
	    	    printer.getPaperSelectionList().clear();
	    	    
	    	    // ----------------------------------------------------------------------------
	    	    // Parse all Paper Selection Options
	    	    // ----------------------------------------------------------------------------
	    	    while (iResult == KmDevInf.KMDEVINF_RESULT_OK)
	    	    {
					// Only requests cancellation of the task; the loop itself ends when
					// KMDEVINF_NextInputInfoEntry stops returning OK.
					checkCancel();
	    	    	PaperSelection paperSelection = new PaperSelection();
	    	    	
	    	        // Any non-OK result, including the end of the entries, ends parsing without
	    	        // error handling.
	    	        iResult = KmDevInf.KMDEVINF_NextInputInfoEntry( handle, input_info_entry );
	    	        
	    	        if (iResult != KmDevInf.KMDEVINF_RESULT_OK) {
	                    break;
	                }

	    	        // ------------------
			        // Translate Output Bin Name
			        // ------------------
	    	        paperSelection.set_outputBin(KmDevInfUtil.getTranslatedPaperSourceName(context, input_info_entry.getName()));
	    	        
			        // ------------------
					// Get max capacity
					// ------------------
	    	        paperSelection.set_maxCap(input_info_entry.getMax_capacity());

			        // ------------------
					// Get Media Size
					// ------------------
	    	        paperSelection.set_mediaSize(input_info_entry.getMeidaSizeType().value());
	    	        
			        // ------------------
					// Get Media Type	
					// ------------------
	    	        paperSelection.set_mediaType(input_info_entry.getMedia_type().value());

			        // ------------------
					// Get Auto Detect	
					// ------------------
	    	        paperSelection.set_autoDetect(input_info_entry.getPaperRemainStatus().getPaperRemainExist().value());
	    	        
			        // ------------------
					// Get Orientation		
					// ------------------
	    	        paperSelection.set_orientation(input_info_entry.getMeidaSizeType().value());
	    	        
			        // ------------------
					// Get Level		
					// ------------------
	    	        paperSelection.set_level(input_info_entry.getPaperRemainStatus().getLevel());
	    	        
	    	        // ----------------------------------------------------------------------------
	    	        // Add Paper Feature object to select list
	    	        // ----------------------------------------------------------------------------
	    	        tmpPaperSelectionList.add(paperSelection);

	    	        Log.d(TAG, "Adding Paper Selection: " + input_info_entry.getName());
	    	        Log.d(TAG, "Max Cap: " + input_info_entry.getMax_capacity());
	    	        Log.d(TAG, "Media Size: " + input_info_entry.getMeidaSizeType().toString());
	    	        Log.d(TAG, "Media Type: " + input_info_entry.getMedia_type().toString());
	    	        Log.d(TAG, "Auto Detect: " + input_info_entry.getPaperRemainStatus().getPaperRemainExist().toString());
	    	        Log.d(TAG, "Level: " + input_info_entry.getPaperRemainStatus().getLevel());
	    	    }
	    	    
	    	    // Entries parsed before a break are kept; zero entries leave the list empty, and
	    	    // updateDeviceStatus then shows the fallback row.
	    	    printer.getPaperSelectionList().addAll(tmpPaperSelectionList);
	    	    
	    	    if (printer.getPaperSelectionList() != null && !printer.getPaperSelectionList().isEmpty()) { 
	    	    	// An entry whose name matches the localized "Auto" string sorts before its
	    	    	// partner when it is p1, and one matching the MP tray string sorts after.
	    	    	// Other names use case-sensitive compareTo, so "Cassette 1" comes before
	    	    	// "Cassette 2".
	    	    	Collections.sort(printer.getPaperSelectionList(), 
						 		new Comparator<PaperSelection>(){ 	
					  @Override 			
					  public int compare(PaperSelection p1, PaperSelection p2) {	
					      if (p1.get_outputBin().equalsIgnoreCase(context.getString(R.string.auto)))
					      {
					    	  return -1;
					      }
					      else if (p1.get_outputBin().equalsIgnoreCase(context.getString(R.string.mp_tray)))
					      {
					    	  return 1;
					      }
					      else
					      {
					    	  return p1.get_outputBin().compareTo(p2.get_outputBin());
					      }
					  } 		
						});
 	    	    }
	    	    
	    	    printer.setPaperSelectionList(printer.getPaperSelectionList());
	    	    // Reached only when the try body finishes without an exception, so the printer is
	    	    // marked configured only after a complete parse.
	    	    printer.setPaperSelectionConfigured(true);
	        }
	        finally
	        {
	        	// The handle is closed even when parsing throws, and isExited and m_Init are
	        	// updated so stopGettingDeviceInfo does not close it again.
	        	KmDevInf.KMDEVINF_Exit(handle);
	        	isExited = true;
				m_Init = false;
	        }
		}

		/**
		 * Same session pattern as the paper fetch, but no defaults are written: a missing IP or
		 * failed init leaves the toner list as it was before.
		 */
		public void getTonerLevels(Printer printer) {	
			if (printer == null)
				return;
			
			String printerIP = printer.getIP();
			if (printerIP == null || (printerIP != null && printerIP.length() <= 0))
	        {
	        	return;
	        }
			
			String URL = "https://" + printerIP;
			handle = KmDevInf.KMDEVINF_Init( URL );
			if (handle == null)
				return;

			m_Init = true;

			KMDEVINF_GetDeviceConstInfoReq  constant_req = new KMDEVINF_GetDeviceConstInfoReq();
			KMDEVINF_GetDeviceConstInfoRes  constant_res = new KMDEVINF_GetDeviceConstInfoRes();
			int iResult = 0;
				
	        try
	        {
	        	iResult = KmDevInf.KMDEVINF_GetDeviceConstInfo( handle,  constant_req, constant_res );
	    	    
	    	    KMDEVINF_TonerInformationEntry toner_info_entry = new KMDEVINF_TonerInformationEntry();
	    	    iResult = KmDevInf.KMDEVINF_RESULT_OK;

	    	    // Emptied before parsing; the entries are collected in tmpTonerLevelList and
	    	    // appended after the loop.
	    	    printer.getTonerLevelList().clear();
	    	    List<TonerLevel> tmpTonerLevelList = new ArrayList<TonerLevel>();
	    	    
	    	    // ----------------------------------------------------------------------------
	    	    // Parse all Toner Information Entries
	    	    // ----------------------------------------------------------------------------
	    	    while (iResult == KmDevInf.KMDEVINF_RESULT_OK)
	    	    {
					// Polled once per toner entry, as in the paper loop.
					checkCancel();
	    	    	TonerLevel tonerLevel = new TonerLevel();
	    	    	
	    	    	// ----------------------------------------------------------------------------
	    	        // Look for Toner Entries
	    	        // ----------------------------------------------------------------------------
	    	        iResult = KmDevInf.KMDEVINF_NextTonerInformationEntry( handle, toner_info_entry );
	    	        
	    	        // A non-OK result is treated as the end of the toner entries.
	    	        if ( iResult != KmDevInf.KMDEVINF_RESULT_OK )
	                {
	                    break;
	                }
	    	        
	    	        // ------------------
					// Get Name
					// ------------------
	    	        tonerLevel.setName(toner_info_entry.getName());
	    	        
			        // ------------------
			 		// Get Level
			 		// ------------------
	    	        tonerLevel.setLevel(toner_info_entry.getTonerStatusEntry().getLevel());

			        // ------------------
					// Get Type
					// ------------------
	    	        tonerLevel.setType(toner_info_entry.getToner().value());
	    	        
			        // ------------------
					// Get Capacity	
					// ------------------
	    	        tonerLevel.setCapacity(toner_info_entry.getMax_capacity());

	    	        // ----------------------------------------------------------------------------
	    	        // Add Toner Level to select list
	    	        // ----------------------------------------------------------------------------
	    	        tmpTonerLevelList.add(tonerLevel);
	    	    }
	    	    
	    	    // Rows for these entries are built later on the UI thread in updateDeviceStatus.
	    	    printer.getTonerLevelList().addAll(tmpTonerLevelList);
	    	  
	        }
	        finally
	        {
	        	// Closes the second session and clears m_Init.
	        	KmDevInf.KMDEVINF_Exit(handle);
	        	isExited = true;
				m_Init = false;
	        }
	    }	

		boolean isRunning() {
			return running;
		}

		/**
		 * cancel(true) asks AsyncTask to interrupt the worker; the framework then calls
		 * onCancelled instead of onPostExecute.
		 */
		private void checkCancel()
		{
			if (m_bCancel)
			{
				this.cancel( true );
			}
		}
		
		/**
		 * Rows are appended and the tables are never cleared here, so each task run adds one set
		 * of rows.
		 */
		private synchronized void updateDeviceStatus() {
			if (Globals.currentPrinter != null && Globals.currentPrinter.getPaperSelectionList() != null && !Globals.currentPrinter.getPaperSelectionList().isEmpty()) {
				try {
					for (PaperSelection ps : Globals.currentPrinter.getPaperSelectionList()) {
						TableRow trPSRow = (TableRow)LayoutInflater.from(context).inflate(R.layout.paper_row, null);
						TextView tvPSName = (TextView)trPSRow.findViewById(R.id.name);
						TextView tvPSSize = (TextView)trPSRow.findViewById(R.id.sizeValue);
						TextView tvPSType = (TextView)trPSRow.findViewById(R.id.typeValue);
						TextView tvPSCap = (TextView)trPSRow.findViewById(R.id.capacityValue);
						TextView tvPSLvl = (TextView)trPSRow.findViewById(R.id.statusValue);
						ImageView ivPSType = (ImageView)trPSRow.findViewById(R.id.typeIcon);
						ImageView ivPSStatus = (ImageView)trPSRow.findViewById(R.id.statusIcon);

						String mediaSize = KmDevInfUtil.getCommonMediaSizeName(ps.get_mediaSize(), context);
						String mediaType = KmDevInfUtil.getCommonMediaTypeName(ps.get_mediaType(), context);

						tvPSName.setText(ps.get_outputBin());
						// Removes "-R" only from the displayed text, so "A4-R" shows as "A4"; the
						// orientation icon below still receives the unstripped name.
						tvPSSize.setText(mediaSize.replace("-R", ""));
						tvPSType.setText(mediaType);
						tvPSCap.setText(String.valueOf(ps.get_maxCap()));

						Log.d("LEVEL", ps.get_outputBin() + " = " + ps.get_level());

						// For NO_SETUP the level is shown as a percentage, but anything below 5
						// reads as no paper: level 3 shows "no paper" and level 40 shows "40 %".
						// EMPTY always shows no paper, and every other value shows paper loaded.
						if (ps.get_autoDetect() == KMDEVINF_PAPER_REMAIN_EXIST_TYPE.KMDEVINF_PAPER_REMAIN_EXIST_TYPE_NO_SETUP.value()) {
							tvPSLvl.setText(String.valueOf(ps.get_level()) + " %");
							if (ps.get_level() < 5) {
								tvPSLvl.setText(context.getString(R.string.no_paper));
							}
						} else if (ps.get_autoDetect() == KMDEVINF_PAPER_REMAIN_EXIST_TYPE.KMDEVINF_PAPER_REMAIN_EXIST_TYPE_EMPTY.value()) {
							tvPSLvl.setText(context.getString(R.string.no_paper));
						} else {
							tvPSLvl.setText(context.getString(R.string.paper_loaded));
						}

						ivPSType.setImageResource(KmDevInfUtil.getOrientationIcon(mediaSize, getActivity()));
						ivPSStatus.setImageResource(KmDevInfUtil.getStatusIcon(ps.get_outputBin(), ps.get_level(), ps.get_autoDetect()));
						m_paperTable.addView(trPSRow);
					}
				} catch (ConcurrentModificationException e){
					e.printStackTrace();
				}
			} else {
				// With no printer or no paper entries, a single placeholder cassette row with
				// every value "not available" and hidden icons is shown.
				TableRow trPSRow = (TableRow)LayoutInflater.from(context).inflate(R.layout.paper_row, null);
				TextView tvPSName = (TextView)trPSRow.findViewById(R.id.name);
				TextView tvPSSize = (TextView)trPSRow.findViewById(R.id.sizeValue);
				TextView tvPSType = (TextView)trPSRow.findViewById(R.id.typeValue);
				TextView tvPSCap = (TextView)trPSRow.findViewById(R.id.capacityValue);
				TextView tvPSLvl = (TextView)trPSRow.findViewById(R.id.statusValue);
				ImageView ivPSType = (ImageView)trPSRow.findViewById(R.id.typeIcon);
				ImageView ivPSStatus = (ImageView)trPSRow.findViewById(R.id.statusIcon);
				String notAvailable = context.getResources().getString(R.string.not_available);
				tvPSName.setText(context.getResources().getString(R.string.casette1));
				tvPSCap.setText(notAvailable);
				tvPSSize.setText(notAvailable);
				tvPSType.setText(notAvailable);
				tvPSLvl.setText(notAvailable);
				ivPSType.setVisibility(View.INVISIBLE);
				ivPSStatus.setVisibility(View.INVISIBLE);
				m_paperTable.addView(trPSRow);
			}

			TonerLevel wasteToner = null;
			boolean wastePresent = false;
			if (Globals.currentPrinter != null && Globals.currentPrinter.getTonerLevelList() != null && !Globals.currentPrinter.getTonerLevelList().isEmpty()) {
				try {
					for (TonerLevel tl : Globals.currentPrinter.getTonerLevelList()) {
						TableRow trTLRow = (TableRow) LayoutInflater.from(context).inflate(R.layout.toner_row, null);
						TextView tvTLLevel = (TextView) trTLRow.findViewById(R.id.level);
						TextView tvTLName = (TextView) trTLRow.findViewById(R.id.name);
						ImageView ivIcon = (ImageView) trTLRow.findViewById(R.id.icon);
						// For type 0 the level text keeps whatever the layout defines, and no
						// percentage is written.
						if (tl.getType() != 0) {
							tvTLLevel.setText(String.valueOf(tl.getLevel()) + " %");
						}

						KmDevInfUtil.setTonerIcon(tl.getType(), tl.getLevel(), ivIcon, context);

						String colorName = KmDevInfUtil.getColorName(tl.getType(), context, tl.getName());
						tvTLName.setText(colorName);

						// An entry with an empty name and zero capacity keeps its name row but
						// hides the icon and the level.
						if (tl.getName().equalsIgnoreCase("") && tl.getCapacity() == 0) {
							ivIcon.setVisibility(View.GONE);
							tvTLLevel.setVisibility(View.GONE);
						}

						// Note: need this check because the activity may not be available
						if (getActivity() != null) {
							// Waste toner rows are held back so they appear last; if several
							// entries match, only the last one is shown.
							if (colorName.contains(getActivity().getResources().getString(R.string.waste_toner_prompt))) {
								tl.setName(colorName);
								wasteToner = tl;
								wastePresent = true;
							} else {
								m_tonerTable.addView(trTLRow);
							}
						}

					}
				} catch (ConcurrentModificationException e) {
					e.printStackTrace();
				}

				if (wastePresent) {
					TableRow trTLRow = (TableRow) LayoutInflater.from(context).inflate(R.layout.toner_row, null);
					TextView tvTLName = (TextView) trTLRow.findViewById(R.id.name);
					tvTLName.setText(wasteToner.getName());

					// A level below 100 shows the localized OK text; at 100 or above the level
					// text stays as the layout defines it.
					if (wasteToner.getLevel() < 100) {
						TextView tvTLLevel = (TextView) trTLRow.findViewById(R.id.level);
						tvTLLevel.setText(context.getString(R.string.ok));
					}
					m_tonerTable.addView(trTLRow);
					// The divider is hidden because the waste row is always the final row of the
					// toner table.
					View wasteRowDivider = trTLRow.findViewById(R.id.divider);
					wasteRowDivider.setVisibility(View.GONE);
				}

			} else {
				// With no toner data, one black row reading "not available" is shown, with its
				// icon hidden.
				TableRow trTLRow = (TableRow) LayoutInflater.from(context).inflate(R.layout.toner_row, null);
				TextView tvTLLevel = (TextView) trTLRow.findViewById(R.id.level);
				TextView tvTLName = (TextView) trTLRow.findViewById(R.id.name);
				ImageView ivIcon = (ImageView) trTLRow.findViewById(R.id.icon);
				tvTLName.setText(context.getString(R.string.black_prompt));
				ivIcon.setVisibility(View.GONE);
				tvTLLevel.setText(context.getString(R.string.not_available));
				m_tonerTable.addView(trTLRow);
			}
		}

		/**
		 * Closes the handle only when a session was opened and no finally block has closed one
		 * yet.
		 */
		private void stopGettingDeviceInfo()
		{
			if( isExited == false && m_Init  ){
				if( handle != null ){
					KmDevInf.KMDEVINF_Exit(handle);
				}				
			}
		}
	}
}
