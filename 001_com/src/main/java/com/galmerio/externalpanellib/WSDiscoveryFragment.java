/*
 * Finds printers on the local network through the KmCommon device discovery calls, lists them and
 * connects to the one the user taps. Discovery starts from onActivityCreated unless it has already
 * finished. WSDiscoveryTask shows a progress dialog, pauses voice commands, holds a Wi-Fi
 * multicast lock and walks the found devices. It keeps only supported models, reads their color
 * capability and SNMP location, and posts each Printer to the UI thread through a static Handler.
 * Tapping a row stores the printer in Globals.currentPrinter and connects by IP. A background step
 * then fills in its serial number, NFC, finisher, scan, fax and paper-size data and finishes the
 * activity.
 */
package com.galmerio.externalpanellib;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.galmerio.analytics.FirebaseGoogleAnalytics;
import com.galmerio.externalpanellib.services.FaxPollingService;
import com.galmerio.externalpanellib.util.ConnectionUtility;
import com.galmerio.snmpv1.KxSnmpDiscover;

import java.io.IOException;
import java.io.Serializable;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.tellatro.hypasw.common.KMCMNDV_DiscoverDeviceReq;
import jp.co.tellatro.hypasw.common.KMCMNDV_DiscoverDeviceRes;
import jp.co.tellatro.hypasw.common.KMCMN_DeviceInfo;
import jp.co.tellatro.hypasw.common.KMCMN_HANDLE;
import jp.co.tellatro.hypasw.common.KmCommon;

public class WSDiscoveryFragment extends DiscoveryTypeFragment  {
	public static final String TAG = "WSDiscoveryFragment";

	ListView printerList;
	/**
	 * Shared by the adapter and by PrinterListUpdater, and stored in the saved-state bundle
	 * through a Serializable cast.
	 */
	List<Printer> printers = new ArrayList<Printer>();

	PrinterListAdapter discoveryListAdapter;
	/**
	 * Rebuilt in onActivityCreated on the main thread, so runnables the discovery task posts run
	 * on the UI thread.
	 */
	private static Handler handler;

	WSDiscoveryTask task;
	private ProgressDialog progressDialog;
	/**
	 * Set in onPostExecute. Once it is true, onActivityCreated neither starts discovery again nor
	 * re-shows the dialog.
	 */
	boolean discoveryDone;
	boolean isInPrintDialog;

	public WSDiscoveryFragment() {
	}

	/**
	 * A fragment recreated by the system goes through the no-argument constructor, so this flag is
	 * brought back from the bundle in onCreate.
	 */
	public WSDiscoveryFragment( boolean inPrintDialog ) {
		isInPrintDialog = inPrintDialog;
		discoveryDone = false;
	}

	public void setScanMode( boolean flag ) {
		isScanMode = flag;
	}

	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );

		if (savedInstanceState != null) {
			isInPrintDialog = savedInstanceState.getBoolean( "isInPrintDialog" );
			discoveryDone = savedInstanceState.getBoolean( "discoveryDone" );
			isScanMode = savedInstanceState.getBoolean( "isScanMode" );			
			// The restored list replaces the default empty one before onCreateView gives it to a
			// new adapter.
			printers = (List<Printer>)savedInstanceState.getSerializable( "printers" );
		}
		setHasOptionsMenu( true );
	}

	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
		if (container == null) {
			return null;
		}		
		// A retained instance keeps task and printers across configuration changes, so a task
		// still running can be found again after recreation.
		setRetainInstance( true );   
		printerList = (ListView) inflater.inflate( R.layout.standard_list_view, container, false );
		if (! Globals.handheld) {
			printerList.setLayoutParams( new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT ));
		}		
		discoveryListAdapter = new PrinterListAdapter( getActivity() );
		discoveryListAdapter.setPrinters( printers );

		printerList.setAdapter( discoveryListAdapter );
		printerList.setOnItemClickListener( new AdapterView.OnItemClickListener()
		{
			public void onItemClick( AdapterView<?> parent, View view, int position, long id )
			{
				// The row position indexes printers directly, because the adapter was given this
				// same list.
				Globals.currentPrinter = printers.get( position );
				Globals.currentPrinterDeleted = false;
				connectToMFP();
			}
		});
		return printerList;
	}

	private void connectToMFP() {

		ConnectionUtility.connectPrinterByIpAddress(getActivity(), Globals.currentPrinter.getIP(), new ConnectionUtility.ConnectPrinterTaskListener() {
			@Override
			public void connectionSuccess() {
				// Clears the isAccessed flag and stops fax polling and its notification before the
				// new printer's details are loaded.
				SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
				SharedPreferences.Editor editor = preferences.edit();
				editor.putBoolean("isAccessed", false);
				editor.apply();
				Intent intent = new Intent(getActivity(), FaxPollingService.class);
				getActivity().stopService(intent);
				AdvancedSettingsActivity.toggleFaxNotification(getActivity(), false);

				new AsyncTask<Void, Void, Void>() {
					WifiManager.MulticastLock lock;
					@Override
					protected Void doInBackground(Void... params) {


						WifiManager wifi = (WifiManager)
								getActivity().getApplicationContext().getSystemService(android.content.Context.WIFI_SERVICE);

						lock = wifi.createMulticastLock("mylockthereturn");
						lock.setReferenceCounted( true );
						lock.acquire();

						KxSnmpDiscover dis = new KxSnmpDiscover( wifi );
						String ip = "";
						String serialNumber="";
						if( Globals.currentPrinter != null ) {
							ip = Globals.currentPrinter.getIP();
							// Queries the serial number over SNMP at the printer's IP and stores
							// it on the shared printer object.
							serialNumber = DeviceCapabilities.getSNMPRequest(ip,dis, DeviceCapabilities.OID_SERIAL_NUMBER );
							Globals.currentPrinter.setSerialNumber( serialNumber );

							boolean hasNFC = ConnectionUtility.checkNFCDevice(getActivity(), Globals.currentPrinter.getIP() );							
							Globals.currentPrinter.getConstraint().setIsNFCSupported( hasNFC );
							
							DeviceCapabilities dc = new DeviceCapabilities();
							dc.getDeviceCapabilities(Globals.currentPrinter.getIP(), getActivity());
							Globals.currentPrinter.setStapleFinisher(dc.isStapleAvailable());
							Globals.currentPrinter.setPunchFinisher(dc.isPunchAvailable());
							Globals.currentPrinter.canScan(dc.canScan());

							Globals.currentPrinter.setFaxSupport(dc.canFax());
							Globals.currentPrinter.getConstraint().getFaxConstraints().setFaxSupported(dc.canFax());
							// The A4 flag is the inverse of the A3 check.
							Globals.currentPrinter.setA4Device(!dc.isA3Device());
						}
						return null;
					}

					@Override
					protected void onPostExecute(Void aVoid) {
						// The multicast lock is released before the activity is finished.
						if (lock!= null)
							lock.release();

						// The fragment may have been detached while the background work ran,
						// leaving no activity to finish.
						if (getActivity() != null)
							getActivity().finish();
					}
				}.execute();
			}

			@Override
			public void connectionFailed(int errorCode) {
				Toast.makeText(getActivity(), R.string.device_connect_error, Toast.LENGTH_LONG).show();
				// The helper clears the field after dismissing, so onPause and onResume no longer
				// touch this dialog.
				dismissProgressDialog();
			}

			@Override
			public void onStart() {
				progressDialog = ProgressDialog.show(getActivity(), null, getResources().getString(R.string.connecting));
			}

			void dismissProgressDialog() {
				if (progressDialog != null) {
					if(progressDialog.isShowing())
						progressDialog.dismiss();
					progressDialog = null;
				}
			}
		});
	}

	@Override
	public void onActivityCreated( Bundle savedInstanceState ) {
		super.onActivityCreated( savedInstanceState );

		handler = new Handler(); 

		// After recreation with a task still running, only the dialog is shown again. Otherwise a
		// new discovery starts.
		if( discoveryDone == false ) {
			String dialogTile = getActivity().getResources().getString( R.string.ws_discovery );
			if( task != null && task.isRunning() ) {

				progressDialog = ProgressDialog.show( getActivity(), dialogTile, getActivity().getResources().getString( R.string.finding_devices ) );
				progressDialog.setOnKeyListener( KyoExternalPanel.ignoreSearchKeyListener );

			} else {
				startDiscovery();
			}
		}
	}

	public void startDiscovery() {
		if (Globals.bGetAnalytics){
			FirebaseGoogleAnalytics.sendSelectDeviceEvent(getActivity(),"WS");
		}
		// Starts a new task only when none is running, so repeated calls never start two
		// discoveries at once.
		if( task == null || task.getStatus() != AsyncTask.Status.RUNNING )	{
			task = new WSDiscoveryTask();
			task.execute();
		}
	}
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState( outState );

		outState.putBoolean( "isInPrintDialog", isInPrintDialog );
		outState.putBoolean( "discoveryDone", discoveryDone );		
		outState.putBoolean( "isScanMode", isScanMode );
		
		outState.putSerializable( "printers", (Serializable)printers );
	}

	@Override
	public void onPause() {
		// Dismissed on pause. onResume shows it again if the task is still running.
		if (progressDialog != null)
			progressDialog.dismiss();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();

		if (progressDialog != null &&
				task != null && task.isRunning() ) {

			progressDialog.show();
		}

		// The action bar's custom view, holding the protocol button, is rebuilt on every resume.
		LayoutInflater inflater = (LayoutInflater) getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		ActionBar.LayoutParams lp = new ActionBar.LayoutParams(
				Gravity.RIGHT);
		View customNav = inflater.inflate( R.layout.discovery_menu, null);

		Button protocolMenu = (Button)customNav.findViewById( R.id.discovery_protocol_menu );

		protocolMenu.setOnClickListener(protocolListener);

		((AppCompatActivity)getActivity()).getSupportActionBar().setCustomView( customNav, lp );

		String title = getActivity().getResources().getString( R.string.ws_discovery );
		getActivity().setTitle( title );
		((AppCompatActivity)getActivity()).getSupportActionBar().show();
		((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
		((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled( true );
	}

	class WSDiscoveryTask extends AsyncTask<Void, Void, Void> {
		KMCMN_HANDLE 	handle;
		WifiManager.MulticastLock 	lock;
		private boolean running = false;
		DeviceSettingsFragmentActivity mDeviceSettingsFragmentActivity;

		@Override
		protected void onPreExecute() {

			super.onPreExecute();
			// The handle is created on the UI thread, used by startWSDiscovery, and released by
			// stopWSDiscovery in onPostExecute.
			handle = KmCommon.KMCMNDV_Init();
			String diaTitle = getActivity().getResources().getString( R.string.ws_discovery );
			progressDialog = new ProgressDialog( getActivity() );
			progressDialog.setTitle( diaTitle );
			progressDialog.setMessage( getActivity().getResources().getString( R.string.finding_devices) );
			progressDialog.setCancelable( true );
			progressDialog.setCanceledOnTouchOutside( true );

			DialogInterface.OnCancelListener lis=new DialogInterface.OnCancelListener()
			{
				@Override
				public void onCancel(DialogInterface arg0)
				{
					Log.d(TAG, "WSDiscovery canceled...");
					// Clearing running ends the device loop at its next check, and the activity is
					// finished.
					running =false;
					getActivity().finish();
				}
			};
			progressDialog.setOnCancelListener(lis);
			progressDialog.setOnKeyListener( KyoExternalPanel.ignoreSearchKeyListener );
			progressDialog.show();
			running = true;

			// The cast requires the host activity to be a DeviceSettingsFragmentActivity. Voice
			// commands stay paused until onPostExecute resumes them.
			mDeviceSettingsFragmentActivity = (DeviceSettingsFragmentActivity) getActivity();
			mDeviceSettingsFragmentActivity.voiceCommandServiceController.pauseVoiceCommand();
		}

		private void startWSDiscovery() {

			// A detached fragment has no activity to get the Wi-Fi service or preferences from, so
			// discovery is skipped.
			if (!isAdded()) {
				return;
			}
			WifiManager wifi = (WifiManager)
					getActivity().getApplicationContext().getSystemService(android.content.Context.WIFI_SERVICE);

			lock = wifi.createMulticastLock("mylockthereturn");
			lock.setReferenceCounted( true );
			lock.acquire();

			KmCommon.KMCMNDV_Init();
			KMCMNDV_DiscoverDeviceReq discoverdevicereq = new KMCMNDV_DiscoverDeviceReq();  
			KMCMNDV_DiscoverDeviceRes discoverdeviceres = new KMCMNDV_DiscoverDeviceRes(); 


			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences( getActivity() );
			// The timeout is stored as a string with a default of "10". A non-numeric value makes
			// parseInt throw NumberFormatException.
			String time = prefs.getString( "discoveryTimeout", "10" );

			discoverdevicereq.setTimeout(Integer.parseInt(time));

			// Read the NIC information on the device
			String myInterface = "";

			// The local interface address is IPv6 link-local or IPv4, depending on Globals.isIPv6.
			// If the lookup throws, the address stays an empty string.
			if (Globals.isIPv6) {
				// Link Local address of this device
				try {
					myInterface = getLinkLocalIPv6Address();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				try {
					myInterface = getIPAddress();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			discoverdevicereq.setMyInterface(myInterface);

			KmCommon.KMCMNDV_DiscoverDevice(handle, discoverdevicereq, discoverdeviceres);

			long numberdevice = discoverdeviceres.getNumDeviceInfo();
			Log.d(TAG, "Number of Devices: " + numberdevice);
			KMCMN_DeviceInfo deviceinfo = new KMCMN_DeviceInfo();

			// Stops when the library reports no more devices, or when cancelling the dialog has
			// cleared running.
			while (KmCommon.KMCMNDV_HasNext(handle) > 0 && running) {
				int r = KmCommon.KMCMNDV_Next(handle, deviceinfo);
				if (r > 0) {
					String modelName = "", ipAddress ="", printerName = "";

					modelName = deviceinfo.getModelName();
					if(!Globals.isIPv6) {
						ipAddress = deviceinfo.getIpAddress();
					}
					else {
						// In IPv6 mode the reported address is passed through ConnectionUtility
						// before use.
						ipAddress = ConnectionUtility.resolveLinkLocalv6Address(deviceinfo.getIpAddress());
					}

					printerName = deviceinfo.getPrinterName();
					{

						// Capabilities other than color are not queried during discovery
						boolean finishers = false;
						boolean stapleFinisher = false;
						boolean punchFinisher = false;
						boolean fax = false;
						boolean scanner = false;
						// Models that are not supported are skipped without any capability query.
						if (Globals.isSupportedDevice(modelName)) {
							DeviceCapabilities dc = new DeviceCapabilities();
							dc.getDeviceColorCapability(ipAddress, getActivity());
							boolean colorDevice = dc.isColored();

							Printer printer = new Printer(modelName, printerName, ipAddress, finishers, colorDevice,
									stapleFinisher, punchFinisher, fax, scanner);
							printer.setCanonicalHostName(ConnectionUtility.getHostNamefromIPv4(ipAddress));
							
							try {
								KxSnmpDiscover dis = new KxSnmpDiscover( wifi );

								String sysLocation = "";
								// Reads the standard MIB-II sysLocation value with the "public"
								// community string. A failure is logged and the printer is still
								// listed, just without a location.
								sysLocation = dis.SnmpGetRequest (ipAddress, ".1.3.6.1.2.1.1.6.0", "public", 1000).GetResultString();
								printer.setSysLocation(sysLocation);
								printer.getDevCaps().setSysLocation(sysLocation);
								Log.e(TAG, "Syslocation: " + sysLocation);
							} catch (Exception e) {
								e.printStackTrace();
							}
							
							// The shared list and the adapter are updated on the UI thread through
							// the handler, not from this background thread.
							handler.post(new PrinterListUpdater(printers, discoveryListAdapter, printer));
						}
					}
				}
			}
		}

		private void stopWSDiscovery() {
			KmCommon.KMCMNDV_Exit(handle);

			if( lock != null )
				lock.release();


		}

		@Override
		protected Void doInBackground(Void... params) {

			try {
				startWSDiscovery();
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Marking discovery done keeps onActivityCreated from starting it again after
			// recreation.
			discoveryDone = true;

			if ((progressDialog != null) && progressDialog.isShowing()) {
				progressDialog.dismiss();
				progressDialog = null;
			}
			running = false;
			mDeviceSettingsFragmentActivity.voiceCommandServiceController.resumeVoiceCommand();

			// Runs last: it exits the library handle and releases the multicast lock taken in
			// startWSDiscovery.
			stopWSDiscovery();
		}

		boolean isRunning() { return running; }

		public String getIPAddress() throws IOException {
			Pattern p = Pattern.compile("^(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})$");

			Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
			while (interfaces.hasMoreElements()) {
				NetworkInterface networkInterface = interfaces.nextElement();
				Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
				while (addresses.hasMoreElements()) {
					InetAddress address = addresses.nextElement();
					String host = address.getHostAddress();
					Matcher matcher = p.matcher(host);
					if (matcher.matches()) {
						if (!("127.0.0.1".equals(host)) && !("0.0.0.0").equals(host)) {
							return host;
						}
					}
				}
			}

			// Loopback is returned when no other IPv4 address is found on any interface.
			return "127.0.0.1";
		}

		private String getLinkLocalIPv6Address() throws IOException {
			Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
			while (interfaces.hasMoreElements()) {
				NetworkInterface networkInterface = interfaces.nextElement();
				// Interfaces that are down or loopback are skipped. The first link-local IPv6
				// address found is returned, or an empty string if there is none.
				if (!networkInterface.isUp() || networkInterface.isLoopback()) {
					continue;
				}
				Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
				while (addresses.hasMoreElements()) {
					InetAddress address = addresses.nextElement();
					if (address instanceof Inet6Address && address.isLinkLocalAddress()) {
						return address.getHostAddress();
					}
				}
			}
			return "";
		}
	}
}
