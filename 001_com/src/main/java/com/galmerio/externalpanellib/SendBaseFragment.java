/*
 * Base fragment for the scan-and-send screens. It wires the start and reset buttons and runs a
 * send job from the ScanSettings it takes from the hosting SendMainFragmentActivity in onCreate.
 * startSend either scans first and then sends to cloud or folder destinations from the app, or
 * hands the whole job to ScanToSendTask. resetSettings restores either the destination list or the
 * other send settings, in the current workflow or on the current printer. It then re-reads
 * sendSettings from the activity.
 */
package com.galmerio.externalpanellib;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.galmerio.analytics.FirebaseGoogleAnalytics;
import com.galmerio.externalpanellib.send.SendToFolderTask;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;

public class SendBaseFragment extends SubMenuBaseFragment {
	protected static final String TAG = "ScanToSend";

	/**
	 * Shared by startSend, getLastDestinationType and resetSettings. It stays null when the host
	 * is not a SendMainFragmentActivity.
	 */
	ScanSettings sendSettings;

	View root;
	Button m_start,m_reset;
	SendMainFragmentActivity mActivity;
	TextView m_numDestination;
	ScanToSendTask scanToSendTask;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The instanceof guard means any other host leaves mActivity and sendSettings null, and
		// startSend then does nothing.
		if (getActivity() instanceof SendMainFragmentActivity) {
			mActivity = (SendMainFragmentActivity) getActivity();
		}

		if(null!=mActivity)
			sendSettings = mActivity.getScanSettings();
	}

	/**
	 * A null view is ignored, so a layout without the button does no harm.
	 */
	public void setStartListener( View view ) {
		if (view == null) return;
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startSend( );
			}
		});
	}

	/**
	 * Nothing is sent when there are no settings or the destination list is empty.
	 */
	public void startSend(){
		// Clear file names left over from a previous scan
		if(null != sendSettings && null != sendSettings.sendFileNames )
			sendSettings.sendFileNames.clear();

		if(null != sendSettings && !sendSettings.getDestinationNameList().isEmpty()){
			// Cloud and folder destinations are scanned first and then sent from the app
			if(sendSettings.get_lastKnownDestinationType() == 5
					|| sendSettings.get_lastKnownDestinationType() == 10
					|| sendSettings.get_lastKnownDestinationType() == 6
					|| sendSettings.get_lastKnownDestinationType() == 4
					|| sendSettings.get_lastKnownDestinationType() == 11
			) {
				ScanTask.perform( getActivity(),
						null,
						null,
						new ScanTask.ScanTaskListener() {

							@Override
							public void onPostExecute(int jobId, ScanSettings sendSettings) {
								boolean bIsSendToCloud = false;
								boolean bIsSendToFolder = false;

								// The routes are chosen from the fragment's own list, while the
								// callback's sendSettings is what gets passed on. A mixed list
								// such as [4, 6] sets both flags, so one scan is sent to the cloud
								// and also to a folder. Types outside both groups set neither
								// flag.
								for (Destination destination: SendBaseFragment.this.sendSettings.getDestinationNameList()) {
									if (destination.getType() == 4 ||
											destination.getType() == 11 ){
										bIsSendToFolder = true;
									}else if(destination.getType() == 6 ||
											destination.getType() == 5 ||
											destination.getType() == 10){
										bIsSendToCloud = true;
									}
									if(Globals.bGetAnalytics){
										FirebaseGoogleAnalytics.sendScanAndSendEvent(mActivity,destination.getType());
									}
								}
								if(bIsSendToCloud)
									ScanTask.sendScanToCloud(getActivity(),sendSettings);
								if(bIsSendToFolder){
									SendToFolderTask sendToFolderTask = new SendToFolderTask(
											getActivity(), sendSettings
									);
									// This cast assumes the host is a SendMainFragmentActivity.
									sendToFolderTask.setRunFromWorkflow(((SendMainFragmentActivity)getActivity()).m_bRunFromWorkflow);
									sendToFolderTask.execute();
								}
							}}, sendSettings );

			}
			else{
				// The workflow flag is passed in so the task knows whether the send was started
				// from a workflow.
				scanToSendTask = new ScanToSendTask(getActivity(),null, null, ((SelfCleaningFragmentActivity)getActivity()).isFromWorkflow(), sendSettings );
				scanToSendTask.perform();
			}
		}
	}

	public void setResetListener( View view ) {
		if (view == null) return;
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				resetSettings( );
			}
		});
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		m_start = (Button) view.findViewById(R.id.start);
		m_reset =  (Button) view.findViewById(R.id.reset);
		// On handheld devices, the buttons found in the fragment layout are replaced by the ones
		// in the inflated action-bar view, and only those get listeners.
		if (!Globals.handheld) {
			setStartListener( m_start);
			setResetListener( m_reset );
		} else { //Handheld device: buttons go into the action bar
			ActionBar ab = ((AppCompatActivity)getActivity()).getSupportActionBar();
			ab.setDisplayHomeAsUpEnabled(true);
			ab.setDisplayShowCustomEnabled(true);
			ab.setDisplayShowTitleEnabled(true);

			LayoutInflater inflator = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final ActionBar.LayoutParams params = new ActionBar.LayoutParams(Gravity.RIGHT);
			View customBarView = inflator.inflate(R.layout.act_start_button, null);

			m_start = (Button) customBarView.findViewById(R.id.start);
			setStartListener(m_start);

			m_reset = (Button) customBarView.findViewById(R.id.reset);
			setResetListener(m_reset);

			ab.setCustomView(customBarView, params);
		}
	}

	/**
	 * Returns the type of the last destination, or 3 when the list is empty. For example, a list
	 * of types [4, 6] gives lastIndex 1 and returns 6.
	 */
	protected int getLastDestinationType(){
		int lastIndex=sendSettings.getDestinationNameList().size()-1;

		if(lastIndex<0){
			return 3; //default value
		}

		return sendSettings.getDestinationNameList().get(lastIndex).getType();
	}

	public void resetSettings( ){
		ScanSettings ss = new ScanSettings();

		// There are three paths: a workflow on a real printer, a direct send from a printer, or
		// neither, which only reloads sendSettings.
		if (Globals.currentPrinter != null && !Globals.currentPrinter.isDummy() && mActivity.isFromWorkflow()) {
			//Copy of the original workflow setting
			ScanSettings originalSetting =new ScanSettings(Globals.currentWorkflow.getOriginalWorkflowSettings());
			// Current send setting of the workflow
			ScanSettings lastSendSettings=Globals.currentWorkflow.getScanSettings();

			ArrayList<Destination> originalDestList = originalSetting.getDestinationNameList();

			// Screen 0 restores only the destinations. Any other screen restores the remaining
			// settings and keeps the current destinations.
			if(SendMainFragmentActivity.selectedScreen==0){
				//Recipient List is reset to original destination setting
				lastSendSettings.set_lastKnownDestinationType(originalSetting.get_lastKnownDestinationType());
				lastSendSettings.setDestinationNameList(originalDestList);
			} else{
				// Send setting is replaced with the original setting, keeping the current destination type
				originalSetting.set_lastKnownDestinationType(sendSettings.get_lastKnownDestinationType());
				Globals.currentWorkflow.setScanSettings(originalSetting);
				//Recipient List is reset to last send destination
				Globals.currentWorkflow.getScanSettings().setDestinationNameList(lastSendSettings.getDestinationNameList());
			}
		}
		else if (Globals.currentPrinter != null) { // Direct Send from Printer
			if(SendMainFragmentActivity.selectedScreen==0){
				Globals.currentPrinter.getSendSettings().getDestinationNameList().clear();
			} else{
				//Set only currently using destination type
				ss.set_lastKnownDestinationType(sendSettings.get_lastKnownDestinationType());
				//Just Destination List, without duplicates
				ArrayList<Destination> destinationList = Globals.currentPrinter.getSendSettings().getDestinationNameList();
				// The LinkedHashSet drops duplicates and keeps first-occurrence order, using
				// Destination's equals and hashCode. For example, [A, B, A] becomes [A, B]. The
				// list is rewritten in place, so the printer's current settings change too.
				LinkedHashSet<Destination> hashSet = new LinkedHashSet<>();
				hashSet.addAll(destinationList);
				destinationList.clear();
				destinationList.addAll(hashSet);

				ss.setDestinationNameList(destinationList);

				if(!Globals.currentPrinter.isDummy() && Globals.isSiriusMfpModel(Globals.currentPrinter.getName()))
					ss.setColor(ScanSettings.SCAN_COLOR_SELECTION_FULL);
				else{
					ss.setColor(ScanSettings.SCAN_COLOR_SELECTION_AUTO_GRAY);
				}
				ss.setResolution(ScanSettings.SCAN_RES_300x300);
				ss.setZoom(ScanSettings.SCAN_ZOOM_100);
				ss.setDuplex(0);
				if(Globals.currentPrinter.isA4Device())
					ss.setScanPosition(ScanSettings.SCAN_ORIENTATION_TOP_EDGE_LEFT);
				else
					ss.setScanPosition(ScanSettings.SCAN_ORIENTATION_TOP_EDGE_TOP);
				// A US locale gets Letter paper and other locales get A4. A4 devices use the _R
				// variant of each size.
				if(Locale.getDefault().getCountry().equals(Locale.US.getCountry())){

					if(Globals.currentPrinter.isA4Device())
						ss.setPaperSize(ScanSettings.PAPERSIZE_LETTER_R);
					else
						ss.setPaperSize(ScanSettings.PAPERSIZE_LETTER);
				}else{
					if(Globals.currentPrinter.isA4Device())
						ss.setPaperSize(ScanSettings.PAPERSIZE_A4_R);
					else
						ss.setPaperSize(ScanSettings.PAPERSIZE_A4);
				}
				Globals.currentPrinter.setSendSettings(ss);
			}
		}
		// Reloading sendSettings means a later startSend uses the settings just written, not the
		// object held before the reset.
		sendSettings=mActivity.getScanSettings();
	}
}
