/*
 * A base activity that loads shared app state from Globals and Common and builds the options menu.
 * The menu goes in the top action bar on larger screens or in a bottom toolbar on handhelds, and
 * shows the current printer's name, its NFC support, whether it is reachable and how many faxes
 * are unread. Menu clicks open other screens. Wi-Fi and connectivity broadcasts are received only
 * between onResume and onPause, while the three receivers are registered. When the network
 * receiver sees a new BSSID it notifies the wifiNetworkState Observable, on which this activity
 * registers itself in onCreate. update() then re-checks the IP version and, when the Wi-Fi Direct
 * network has changed, reconnects to the printer with a bounded number of retries.
 */
package com.galmerio.externalpanellib;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiManager;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Browser;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.galmerio.externalpanellib.POJO.FaxDoc;
import com.galmerio.externalpanellib.VoiceCommand.VoiceCommandServiceController;
import com.galmerio.externalpanellib.notifications.FaxBoxModel;
import com.galmerio.externalpanellib.notifications.NotificationsActivity;
import com.galmerio.externalpanellib.util.ConnectionUtility;
import com.galmerio.externalpanellib.util.PermissionsUtil;
import com.galmerio.externalpanellib.util.WifiReceiver;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

@SuppressWarnings({ "deprecation", "unused" })
public class SelfCleaningFragmentActivity extends AppCompatActivity implements Observer, VoiceCommandServiceController.VoiceCommandServiceCallback
{
	private static final String TAG = SelfCleaningFragmentActivity.class.getSimpleName();
	// Key of a boolean extra in the launching intent; onCreate copies it into isFromWorkflow and
	// uses false when the extra or all extras are absent.
	public static final String FROM_WORKFLOW = "FromWorkflow";
	protected VoiceCommandServiceController voiceCommandServiceController;
	// Set once wifiNetworkChangeReceiver is registered in onResume and cleared in onPause after it
	// is unregistered, so each resume registers that receiver only once.
	private boolean isListeningToNetworkChanges = false;
	// Kept so onSaveInstanceState can record whether the Wi-Fi prompt is showing and onDestroy can
	// dismiss it.
	private AlertDialog mWifiDialog = null;
	// Kept so onCreate can dismiss an earlier NFC prompt once the adapter reports NFC as enabled.
	private AlertDialog mNfcDialog = null;
	WifiManager mWifiManager;
	// Stays null until onCreateOptionsMenu or hideActionBarMenu stores a menu, and updateDeviceBox
	// does nothing while it is null. On handhelds it holds the hidden top-bar menu, not the bottom
	// toolbar menu.
	private Menu actionBarMenu = null;
	NfcAdapter nfc;
	NfcManager nfcMngr;
	// Set to 1 when the user chooses to open the NFC settings screen; onResume then checks the
	// adapter, shows a toast once NFC is on and resets it to 0.
	private int flagOnNfc = 0;
	public boolean isFromWorkflow()
	{
		return isFromWorkflow;
	}

	public boolean isFromWorkflow = false;
	// Time of the last accepted search or fax click. Both buttons share this time, so they share
	// one 1000 ms debounce window.
	private long mLastClickTime = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Shared data is loaded before anything below reads Globals or Common.
		Globals.loadPersistentDataIfNeeded(this);
		
		// The handheld flag comes from a resource, so the value matching the device's resource
		// qualifiers decides the menu layout and orientation.
		Globals.handheld = getResources().getBoolean(R.bool.isHandheld);
		Bundle b = getIntent().getExtras();
		isFromWorkflow = b != null && b.getBoolean(FROM_WORKFLOW, false);
		Globals.loadPersistentDataIfNeeded(this);
		
		nfc = NfcAdapter.getDefaultAdapter(getApplicationContext());
		nfcMngr = (NfcManager) getSystemService(Context.NFC_SERVICE);
		mWifiManager = (WifiManager)getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		//Restore the dialog's state
		if (savedInstanceState != null) {
			// A dialog is not recreated on its own after a configuration change, so a fresh Wi-Fi
			// prompt is shown when one was showing at save time.
			boolean mainWifiDialogBundle = savedInstanceState.getBoolean("wifiDialogShowing", false);
			if (mainWifiDialogBundle) {	
				showWifiDialog();				
			}
		}
		
		// The NFC prompt appears only while Common.startupFlag is 1, and answering No sets it to
		// 0, so later launches skip it. Devices without NFC give a null adapter and skip this
		// block.
		if (Common.startupFlag == 1) {
		if(nfc != null) {
		     if(!nfc.isEnabled()) {					
				showNfcDialog();				
		     }else if (mNfcDialog != null) {	
					mNfcDialog.dismiss();
					mNfcDialog = null;
				}
			}
		}
		
		// Registers this activity on wifiNetworkState so update() runs after a BSSID change;
		// onDestroy removes it again.
		addWifiNetworkChangeObserver(this);

		// This activity serves as both context and callback; the controller's service is started
		// from onRequestPermissionsResult once audio recording is granted.
		this.voiceCommandServiceController = new VoiceCommandServiceController(this, this);


	}

	// Runs each time the menu is invalidated, for example from updateDeviceBox and onResume. While
	// the current printer is a placeholder (isDummy), the items keep their inflated state.
	@Override
	public boolean onPrepareOptionsMenu(Menu menu){

		super.onPrepareOptionsMenu(menu);
		if (!Globals.currentPrinter.isDummy()){
			menu.findItem(R.id.currentDevice).setTitle(Globals.currentPrinter.getName());
			// The top-bar NFC icon is shown only for a printer that supports NFC, and never on
			// handhelds.
			if (Globals.currentPrinter.getConstraint().isNFCSupported() && !Globals.handheld){
				menu.findItem(R.id.nfcIcon).setVisible(true);
				
			} else{
				menu.findItem(R.id.nfcIcon).setVisible(false);
				
			}
			// This if covers only the next statement; the fax count and reachability check below
			// run on handhelds as well.
			if(!Globals.handheld)
				menu.findItem(R.id.connectedIcon).setVisible(true);
			
				int unreadFaxesCountNavDrawer = 0;
				List<FaxDoc> f = FaxBoxModel.getPolledFaxList();
				for (FaxDoc temp : f) {
					if (temp.isUnread()) {
						unreadFaxesCountNavDrawer += 1;
					}
				}
				int faxIconId = R.drawable.fax_notification_inactive;
				// Maps the unread count to a badge drawable: 1 to 9 each have their own icon, more
				// than 9 uses the 9plus icon and 0 falls to the inactive icon. For example, 12
				// unread faxes take the default branch, pass the > 9 test and get the 9plus icon,
				// and the title becomes the fax label followed by "(9+)".
				switch (unreadFaxesCountNavDrawer) {
				case 1:
					faxIconId = R.drawable.fax_notification_unread_1;
					break;
				case 2:
					faxIconId = R.drawable.fax_notification_unread_2;
					break;
				case 3:
					faxIconId = R.drawable.fax_notification_unread_3;
					break;
				case 4:
					faxIconId = R.drawable.fax_notification_unread_4;
					break;
				case 5:
					faxIconId = R.drawable.fax_notification_unread_5;
					break;
				case 6:
					faxIconId = R.drawable.fax_notification_unread_6;
					break;
				case 7:
					faxIconId = R.drawable.fax_notification_unread_7;
					break;
				case 8:
					faxIconId = R.drawable.fax_notification_unread_8;
					break;
				case 9:
					faxIconId = R.drawable.fax_notification_unread_9;
					break;
				default:
					if (unreadFaxesCountNavDrawer > 9) {
						faxIconId = R.drawable.fax_notification_unread_9plus;
					} else {
						faxIconId = R.drawable.fax_notification_inactive;
					}
					break;
				}
				
				menu.findItem(R.id.faxNotificationIcon).setIcon(ContextCompat.getDrawable(this, faxIconId));
				// The text count is capped the same way as the icon, so both show "9+" above nine.
				String count = (unreadFaxesCountNavDrawer > 9) ? "9+" : String.valueOf(unreadFaxesCountNavDrawer);
				
				String faxCountStrNavDrawer = getString(R.string.fax_notifications) + " (" + count + ")";
			
				menu.findItem(R.id.faxNotificationIcon).setTitle(faxCountStrNavDrawer);
				
				
				/*this code to check whether any status of device showing in current device tool bar  */
				new AsyncTask<Void, Void, Boolean>(){

					@Override
					protected Boolean doInBackground(Void... params) {
						return ConnectionUtility.isIpAvailable(Globals.currentPrinter.getIP());
					}
					
					@Override
					protected void onPostExecute(Boolean result) {
						boolean status =result;
						if(status)
						{
							menu.findItem(R.id.connectedIcon).setIcon(ContextCompat.getDrawable(SelfCleaningFragmentActivity.this, R.drawable.connected_device));
							menu.findItem(R.id.connectedIcon).setTitle(getString(R.string.device_online));
						}
						else
						{
							menu.findItem(R.id.connectedIcon).setIcon(ContextCompat.getDrawable(SelfCleaningFragmentActivity.this, R.drawable.not_connected_to_device));
							menu.findItem(R.id.connectedIcon).setTitle(getString(R.string.device_offline));
						}

						super.onPostExecute(result);
					}
				}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
		}
		// Returning true keeps the menu displayed.
		return true;
	}
	// On handhelds every top-bar item is hidden and the same menu resource is inflated into the
	// bottom toolbar's ActionMenuView. Clicks there are routed to onOptionsItemSelected, so both
	// layouts share one dispatch.
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.options, menu);

		if (menu != null) {
			if (Globals.handheld) {
				// This also stores the top-bar menu in actionBarMenu, so updateDeviceBox edits the
				// hidden top-bar menu on handhelds.
				hideActionBarMenu(true, menu);
				Toolbar bottomToolbar = findViewById(R.id.toolbar_bottom);
				ActionMenuView amv = (ActionMenuView) bottomToolbar.findViewById(R.id.amvMenu);
				amv.setOnMenuItemClickListener(this::onOptionsItemSelected);
				Menu m = amv.getMenu();
				// The bottom menu is cleared first so a repeated onCreateOptionsMenu call does not
				// add a second set of items.
				m.clear();
				inflater.inflate(R.menu.options, m);
				for (int i=0; i<m.size(); i++) {
					m.getItem(i).setOnMenuItemClickListener(this::onOptionsItemSelected);
				}
				MenuItem searchItem = m.findItem(R.id.searchButton);
				MenuItem faxNotifItem = m.findItem(R.id.faxNotificationIcon);
				MenuItem systemItem = m.findItem(R.id.systemButton);
            	// Search and fax notifications are shown only when getMainMenuID() returns MAIN_HOME.
            	if ( KyoExternalPanel.getMainMenuID() == KyoExternalPanel.MAIN_HOME ) {
					searchItem.setVisible(true);
					faxNotifItem.setVisible(true);
				}else {
					searchItem.setVisible(false);
					faxNotifItem.setVisible(false);
					// Off the home screen, search and fax are hidden and the system button is
					// always shown in the bottom bar.
					systemItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
				}
				// Fills the bottom menu with printer state once per menu creation;
				// onPrepareOptionsMenu does this separately for the top-bar menu.
				prepareButtomMenu(m);
			} else {
				actionBarMenu = menu;
				MenuItem searchItem = actionBarMenu.findItem(R.id.searchButton);
				MenuItem faxNotifItem = actionBarMenu.findItem(R.id.faxNotificationIcon);
            	if ( KyoExternalPanel.getMainMenuID() == KyoExternalPanel.MAIN_HOME ) {
  					searchItem.setVisible(true);
					faxNotifItem.setVisible(true);
				}else {
					searchItem.setVisible(false);
					faxNotifItem.setVisible(false);
				}
			}

		}
		return true;
	}
	
	// Sets all nine items visible when hide is false and hidden when it is true. The menu must
	// contain every one of these IDs, because a missing item makes findItem return null. The given
	// menu also replaces actionBarMenu.
	public void hideActionBarMenu(boolean hide, Menu menu)
	{
		actionBarMenu = menu;
		MenuItem searchButton = actionBarMenu.findItem(R.id.searchButton);
		MenuItem notifButton = actionBarMenu.findItem(R.id.faxNotificationIcon);
		MenuItem statusButton = actionBarMenu.findItem(R.id.statusButton);
		MenuItem nfcButton = actionBarMenu.findItem(R.id.nfcIcon);
		MenuItem connectedButton = actionBarMenu.findItem(R.id.connectedIcon);
		MenuItem currentDevice = actionBarMenu.findItem(R.id.currentDevice);
		MenuItem helpButton = actionBarMenu.findItem(R.id.helpButton);
		MenuItem productSupportButton = actionBarMenu.findItem(R.id.productSupportButton);
		MenuItem systemButton = actionBarMenu.findItem(R.id.systemButton);

		if (hide) {
			searchButton.setVisible(false);
			notifButton.setVisible(false);
			statusButton.setVisible(false);
			nfcButton.setVisible(false);
			connectedButton.setVisible(false);
			currentDevice.setVisible(false);
			helpButton.setVisible(false);
			productSupportButton.setVisible(false);
			systemButton.setVisible(false);
		} else {
			searchButton.setVisible(true);
			notifButton.setVisible(true);
			statusButton.setVisible(true);
			nfcButton.setVisible(true);
			connectedButton.setVisible(true);
			currentDevice.setVisible(true);
			helpButton.setVisible(true);
			productSupportButton.setVisible(true);
			systemButton.setVisible(true);
		}
	}

	// Same steps as onPrepareOptionsMenu, with two differences: the NFC icon depends only on the
	// printer's NFC support, and connectedIcon is always shown.
	public void prepareButtomMenu(Menu menu){
		if (!Globals.currentPrinter.isDummy()){
			menu.findItem(R.id.currentDevice).setTitle(Globals.currentPrinter.getName());
			if (Globals.currentPrinter.getConstraint().isNFCSupported()){
				menu.findItem(R.id.nfcIcon).setVisible(true);

			} else{
				menu.findItem(R.id.nfcIcon).setVisible(false);

			}
			
			menu.findItem(R.id.connectedIcon).setVisible(true);


			int unreadFaxesCountNavDrawer = 0;
			List<FaxDoc> f = FaxBoxModel.getPolledFaxList();
			for (FaxDoc temp : f) {
				if (temp.isUnread()) {
					unreadFaxesCountNavDrawer += 1;
				}
			}
			int faxIconId = R.drawable.fax_notification_inactive;
			switch (unreadFaxesCountNavDrawer) {
			case 1:
				faxIconId = R.drawable.fax_notification_unread_1;
				break;
			case 2:
				faxIconId = R.drawable.fax_notification_unread_2;
				break;
			case 3:
				faxIconId = R.drawable.fax_notification_unread_3;
				break;
			case 4:
				faxIconId = R.drawable.fax_notification_unread_4;
				break;
			case 5:
				faxIconId = R.drawable.fax_notification_unread_5;
				break;
			case 6:
				faxIconId = R.drawable.fax_notification_unread_6;
				break;
			case 7:
				faxIconId = R.drawable.fax_notification_unread_7;
				break;
			case 8:
				faxIconId = R.drawable.fax_notification_unread_8;
				break;
			case 9:
				faxIconId = R.drawable.fax_notification_unread_9;
				break;
			default:
				if (unreadFaxesCountNavDrawer > 9) {
					faxIconId = R.drawable.fax_notification_unread_9plus;
				} else {
					faxIconId = R.drawable.fax_notification_inactive;
				}
				break;
			}
			menu.findItem(R.id.faxNotificationIcon).setIcon(ContextCompat.getDrawable(this, faxIconId));

			String count = (unreadFaxesCountNavDrawer > 9) ? "9+" : String.valueOf(unreadFaxesCountNavDrawer);

			String faxCountStrNavDrawer = getString(R.string.fax_notifications) + " (" + count + ")";

			menu.findItem(R.id.faxNotificationIcon).setTitle(faxCountStrNavDrawer);


			/*this code to check whether any status of device showing in current device tool bar  */
			new AsyncTask<Void, Void, Boolean>(){

				@Override
				protected Boolean doInBackground(Void... params) {
					return ConnectionUtility.isIpAvailable(Globals.currentPrinter.getIP());
				}

				@Override
				protected void onPostExecute(Boolean result) {
					boolean status =result;
					if(status)
					{
						menu.findItem(R.id.connectedIcon).setIcon(ContextCompat.getDrawable(SelfCleaningFragmentActivity.this, R.drawable.connected_device));
						menu.findItem(R.id.connectedIcon).setTitle(getString(R.string.device_online));
					}
					else
					{
						menu.findItem(R.id.connectedIcon).setIcon(ContextCompat.getDrawable(SelfCleaningFragmentActivity.this, R.drawable.not_connected_to_device));
						menu.findItem(R.id.connectedIcon).setTitle(getString(R.string.device_offline));
					}

					super.onPostExecute(result);
				}
			}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
		}
	}



	// Sets the device item title and then invalidates the menu. That makes onPrepareOptionsMenu
	// run again, which recounts the faxes and starts a new reachability check.
	public void updateDeviceBox()
	{
		if (null == actionBarMenu) {
			return;
		}

		MenuItem deviceItem = actionBarMenu.findItem(R.id.currentDevice);
		if (Globals.currentPrinter.isDummy()) {
			// A placeholder printer shows a prompt to select a device instead of a name.
			deviceItem.setTitle(getResources().getString(R.string.select_device));
		} else {
			// A NullPointerException here is printed and the title is left as it was.
			try {
				String tempDevName = Globals.currentPrinter.getName(); 
				deviceItem.setTitle(tempDevName);
			} catch(NullPointerException ex) {
				ex.printStackTrace();
			}
		}
		
		invalidateOptionsMenu();
	}

	// Dispatches on the item ID. For search and fax, a click within 1000 ms of the last accepted
	// one returns false. For example, with search accepted at 5000 ms, a fax tap at 5600 ms is
	// ignored (600 < 1000), while one at 6100 ms opens notifications and stores 6100.
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if(item.getItemId() == R.id.searchButton){
			if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
				return false;
			}
			mLastClickTime = SystemClock.elapsedRealtime();
			return discoverDevices();
		}
		else if(item.getItemId() == R.id.faxNotificationIcon){
			if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
				return false;
			}
			mLastClickTime = SystemClock.elapsedRealtime();
			return showNotifications();

		} else if(item.getItemId() == R.id.statusButton){

			return getDeviceStatus();

		} else if (item.getItemId() == R.id.helpButton) {
			return displayHelp();
		} else if (item.getItemId() == R.id.productSupportButton) {
			return displayProductSupport();
		} else if(item.getItemId() == R.id.systemButton){
			return getSystem();
		} else {
			// Items not handled here go to the framework.
			return super.onOptionsItemSelected(item);
		}
	}

	protected boolean getSystem(){
		Intent intent = new Intent(this, AdvancedSettingsActivity.class);
		startActivity(intent);

		return true;

	}

	// The link depends on Globals.nType: 2 selects the alternate link, while 1 and any other value
	// keep the default one.
	protected boolean displayProductSupport(){
		String productSupportURL = getString(R.string.product_support_link);
		switch (Globals.nType) {
		case 1:
			productSupportURL = getString(R.string.product_support_link);
			break;
		case 2:
			productSupportURL = getString(R.string.product_support_link_utax);
			break;
		}

		Log.d("ProductSupport", "URL: " + productSupportURL);
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(productSupportURL));
		// With the application ID extra, the browser reuses one window for links opened from this
		// app.
		intent.putExtra(Browser.EXTRA_APPLICATION_ID, SelfCleaningFragmentActivity.this.getPackageName());
		startActivity(intent);
		return true;
	}

	protected boolean displayHelp() {
		Intent intent = new Intent(this, HelpActivity.class);
		startActivity(intent);
		return true;
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResult);
		switch (requestCode)
		{
			// On RECORD_AUDIO, a cancelled request gives empty arrays and is handled like a
			// denial: the voiceCommandSwitch preference is switched off.
			case PermissionsUtil.RECORD_AUDIO:
			{
				// If request is cancelled, the result arrays are empty.
				if (grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
					voiceCommandServiceController.startVoiceCommandService();
				}else{
					PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("voiceCommandSwitch", false).apply();
				}
			}
		}
	}

	// With no real printer selected this only shows a toast; either way the click counts as
	// handled.
	protected boolean getDeviceStatus() {

		if (Globals.currentPrinter.isDummy()) {
			String msg = getString(R.string.select_device);
			Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
		} else {
			Intent intent = new Intent(this, DeviceInfoMainFragmentActivity.class);
			startActivity(intent);
		}

		return true;
	}

	protected boolean discoverDevices() {
		Intent intent = new Intent(this, DeviceSettingsFragmentActivity.class);
		// The device selection screen returns its result under request code
		// KyoExternalPanel.SELECT_DEVICE.
		startActivityForResult(intent, KyoExternalPanel.SELECT_DEVICE);

		return true;
	}

	protected boolean showNotifications() {
		Intent intent = new Intent(this, NotificationsActivity.class);
		startActivity(intent);
		return true;
	}

	void addWifiStateObserver(Observer ob)
	{
		wifiState.addObserver(ob);
	}

	void deleteWifiStateObserver(Observer ob)
	{
		wifiState.deleteObserver(ob);
	}

	// java.util.Observable notifies observers only when its changed flag is set. This override
	// sets the flag first, so every notifyObservers() call reaches all observers, with a null
	// argument.
	Observable wifiState = new Observable() {
		@Override
		public void notifyObservers() 
		{
			setChanged();
			super.notifyObservers();
		}
	};

	// Same pattern as wifiState, used for BSSID changes; this activity is an observer of it.
	Observable wifiNetworkState = new Observable() {
		@Override
		public void notifyObservers() 
		{
			setChanged();
			super.notifyObservers();
		}
	};


	/**
	 * Relevant method for handling wifi connected status
	 */
	BroadcastReceiver wifiStateReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION)) {
				// A missing extra counts as disconnected.
				boolean connected = intent.getBooleanExtra(WifiManager.EXTRA_SUPPLICANT_CONNECTED, false);
				onWifiStateChanged(connected);
			}
		}
	};

	// On Wi-Fi state or network state broadcasts, compares the current BSSID with
	// Globals.currentNetworkID ignoring case. When they differ and the supplicant state is
	// COMPLETED, it records the new BSSID, sets wifiChanged and notifies wifiNetworkState. With an
	// empty stored ID, the first completed connection counts as a change.
	BroadcastReceiver wifiNetworkChangeReceiver = new BroadcastReceiver(){

		@Override
		public void onReceive(Context context, Intent intent) {
			final String action = intent.getAction();
			if (action.equals(WifiManager.WIFI_STATE_CHANGED_ACTION) || action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
				if( mWifiManager != null ) {

					String currentNetworkId = mWifiManager.getConnectionInfo().getBSSID();
					SupplicantState state = mWifiManager.getConnectionInfo().getSupplicantState();

					// A null stored ID becomes empty before the comparison below.
					if (Globals.currentNetworkID == null) {
						Globals.currentNetworkID = "";
					}

					if (!Globals.getCurrentNetworkID().equalsIgnoreCase(currentNetworkId) && state == SupplicantState.COMPLETED) {
						// Read by checkIfWiFiDirectChanged to decide whether an SSID change should
						// trigger a reconnect.
						wifiChanged = true;
						Globals.setCurrentNetworkID(mWifiManager.getConnectionInfo().getBSSID());
						onWifiNetworkChanged();
					}
				}
			}
		}
	};

	// The prompt appears only on the change from available to unavailable. If onResume finds Wi-Fi
	// off twice in a row, the first call shows the dialog and stores false, so the second call
	// does not show it again. Observers of wifiState are notified on every call.
	void onWifiStateChanged(boolean enabled)
	{
		if(Common.mWifiAvailable && !enabled)
		{			
			showWifiDialog();			
		}

		Common.mWifiAvailable = enabled;

		wifiState.notifyObservers();
	}

	void addWifiNetworkChangeObserver(Observer ob)
	{
		wifiNetworkState.addObserver(ob);
	}

	void deleteWifiNetworkChangeObserver(Observer ob)
	{
		wifiNetworkState.deleteObserver(ob);
	}

	void onWifiNetworkChanged()
	{
		wifiNetworkState.notifyObservers();
	}	

	void showWifiDialog()
	{
		// Yes turns Wi-Fi on through WifiManager; No only closes the dialog.
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);

		builder1.setTitle(R.string.wifi).setMessage(getString(R.string.no_wifi)).setPositiveButton(getString(R.string.yes),
				new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				mWifiManager.setWifiEnabled(true);
			}
		}).setNegativeButton(getString(R.string.no), null).create();

		mWifiDialog = builder1.show();
	}

	void showNfcDialog() {

		
		// Yes records flagOnNfc and opens the system NFC settings so onResume can confirm the
		// result. No clears Common.startupFlag so onCreate stops prompting.
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);

		builder1.setTitle(R.string.nfc_tag)
				.setMessage(getString(R.string.no_nfc))
				.setPositiveButton(getString(R.string.yes),
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								flagOnNfc = 1;
								startActivity(new Intent(
										Settings.ACTION_NFC_SETTINGS));								
							}
						})
				.setNegativeButton(getString(R.string.no),
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								flagOnNfc = 0;
								Common.startupFlag = 0;
							}
						}).create();
		mNfcDialog = builder1.show();
	}

	
	
	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) {
		// Dialog state is saved
		savedInstanceState.putBoolean("wifiDialogShowing",
				mWifiDialog != null && mWifiDialog.isShowing());
		super.onSaveInstanceState(savedInstanceState);
	}

	// Registers each receiver that onPause unregisters, refreshes orientation and the device
	// title, reloads shared data and then redraws the menu.
	@Override
	protected void onResume() 
	{		
		super.onResume(); 
		setOrientation();	
		updateDeviceBox();		

		IntentFilter filter = new IntentFilter();
		filter.addAction(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION);
		// Registered on every resume and unregistered on every pause, so the two calls stay
		// paired.
		registerReceiver(wifiStateReceiver, filter);

		if (!isListeningToNetworkChanges){
			filter = new IntentFilter();
			filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
			filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
			registerReceiver(wifiNetworkChangeReceiver, filter);
			isListeningToNetworkChanges = true;
		}
		Globals.loadPersistentDataIfNeeded(SelfCleaningFragmentActivity.this);
		// After the splash, the current Wi-Fi state is fed through onWifiStateChanged: disabled or
		// disabling counts as off, and any other state (enabling, enabled or unknown) counts as
		// on.
		if(Common.isSplashed()) {
			if(mWifiManager.getWifiState() == WifiManager.WIFI_STATE_DISABLED || mWifiManager.getWifiState() == WifiManager.WIFI_STATE_DISABLING) {				
				onWifiStateChanged(false);
			} else {				
				onWifiStateChanged(true);				
			}
		}
		
		if (flagOnNfc == 1) {

			// flagOnNfc becomes 1 only from the NFC dialog, which onCreate shows only when an
			// adapter exists. The adapter is fetched again here, and if NFC is still off the flag
			// stays set for the next resume.
			if ((nfc = NfcAdapter.getDefaultAdapter(getApplicationContext())).isEnabled()) {
				Toast.makeText(getApplicationContext(), "NFC Enabled", Toast.LENGTH_LONG).show();
				flagOnNfc = 0;
			}
		}
		invalidateOptionsMenu();
		filter = new IntentFilter();
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);

		// mWifiReceiver listens for connectivity and Wi-Fi state changes until onPause.
		registerReceiver(mWifiReceiver, filter);
	}

	@Override
	protected void onPause() 
	{		
		super.onPause();
		// All three receivers registered in onResume are unregistered here. The flag is cleared so
		// the next resume registers the network receiver again, and shared data is saved.
		unregisterReceiver(wifiStateReceiver);
		unregisterReceiver(wifiNetworkChangeReceiver);
		unregisterReceiver(mWifiReceiver);
		isListeningToNetworkChanges = false;
		Globals.savePersistentData(SelfCleaningFragmentActivity.this);
	}

	@Override
	protected void onDestroy() 
	{		
		super.onDestroy();
		// A dialog still showing when its activity is destroyed would leak its window.
		if(mWifiDialog != null && mWifiDialog.isShowing() ) {
			mWifiDialog.dismiss();			
		}
		// Removes this activity from wifiNetworkState, matching the registration in onCreate.
		deleteWifiNetworkChangeObserver(this);	

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		super.onConfigurationChanged(newConfig);

	}
	public void setOrientation(){
		// The handheld flag is read again from resources: handhelds are locked to portrait and
		// other devices to landscape.
		Globals.handheld = getResources().getBoolean(R.bool.isHandheld);
		System.out.println("setOrientation() handheld? = "+Globals.handheld);
		// A fixed orientation is only requested below Android O
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
			if(Globals.handheld)
			{
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
			else {
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}
		}
	}
	// A new dialog is created for each connection attempt.
	private ProgressDialog progressDialog;
	// Runs when wifiNetworkState notifies; both arguments are ignored. It first refreshes the IP
	// version type and then checks the Wi-Fi Direct SSID.
	@Override
	public void update(Observable arg0, Object arg1) 
	{
		ConnectionUtility.checkNetworkIPVersionType();
		if(mWifiManager != null) checkIfWiFiDirectChanged();
	}

	private void checkIfWiFiDirectChanged(){
		String connectedssid = mWifiManager.getConnectionInfo().getSSID();
		String previousSSID = "";
		// When no SSID has been recorded yet, the first non-empty one is stored and nothing else
		// happens.
		if(Globals.SSID.equals("") && connectedssid != null && !connectedssid.equals("")) {
			Globals.SSID = connectedssid;
			return;
		}

		// previousSSID keeps the old SSID only when it is a DIRECT network; otherwise it stays
		// empty and the reconnect test below fails.
		if(Globals.SSID.contains("DIRECT")) previousSSID = Globals.SSID;
		if(wifiChanged && connectedssid != null){
			if(connectedssid.contains("DIRECT")) Globals.SSID = connectedssid;
		}

		// Reconnects only when both the old and new SSIDs contain DIRECT and they differ. For
		// example, going from DIRECT-A to DIRECT-B with wifiChanged set stores DIRECT-B, resets
		// retries and connects. Joining a network without DIRECT in its name leaves the stored
		// SSID unchanged, so nothing happens and wifiChanged stays set.
		if(wifiChanged && !previousSSID.contentEquals(Globals.SSID) && previousSSID.contains("DIRECT") && Globals.SSID.contains("DIRECT")){
			// Without a current printer there is no reconnect, and wifiChanged stays true for the
			// next update.
			if(Globals.currentPrinter == null) return;
			retries = 0;
			connectDirectly();
			wifiChanged = false;
		}
		
	}
	
	// Connects to the printer at the IP address reported by ConnectionUtility. A progress dialog
	// is shown at start, and on success the device title is refreshed. Each failure closes the
	// dialog and, while retries is below 5, starts another attempt and then increments retries.
	private void connectDirectly() {
		String ipAddress = ConnectionUtility.getConnectedIpAddress(this);	
		ConnectionUtility.connectPrinterByIpAddress(this, ipAddress, new ConnectionUtility.ConnectPrinterTaskListener() {
			
			@Override
			public void onStart() {
				showProgressDialog();
			}
			
			@Override
			public void connectionSuccess() {
				dismissProgressDialog(R.string.connection_success);
				updateDeviceBox();	
			}
			
			@Override
			public void connectionFailed(int errMsg) {
				dismissProgressDialog(R.string.connection_error);
				if(retries < 5){
					connectDirectly();
					retries++;
				}
				
			}
		});           
	}
	
	// Adds the retry text to the message once retries is above 0. The dialog cannot be cancelled,
	// so it stays until the attempt reports back.
	private void showProgressDialog() {
		progressDialog = new ProgressDialog(this);
		String message = "";
		if(retries > 0) message = getString(R.string.retry) + " ";
		progressDialog.setMessage(message + getString(R.string.connecting));
		progressDialog.setCancelable(false);
		progressDialog.show();
	}
	
	private void dismissProgressDialog(int message) {
		if(progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();		
		// Success always shows a toast. An error shows one only when retries has reached 5, so
		// earlier failed attempts close the dialog silently.
		if (message == R.string.connection_success || (message == R.string.connection_error && retries == 5)) Toast.makeText(this, getString(message), Toast.LENGTH_LONG).show();
	}
	
	private void showSnackbar(int message) {
		Snackbar bar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
		TextView txtView = bar.getView().findViewById(R.id.snackbar_text);
		txtView.setTextColor(Color.WHITE);
		bar.show();
	}
	
	// Set by the network receiver on a new BSSID and cleared once a Direct reconnect has been
	// started.
	private boolean wifiChanged = false;
	// Reset to 0 before each reconnect sequence; read by the progress and dismiss helpers.
	private int retries = 0;
	
	// When Wi-Fi is enabled and associated (state COMPLETED), a mobile active network makes
	// ConnectionUtility force traffic onto Wi-Fi. Any other active network, or none, restores the
	// default connection.
	WifiReceiver mWifiReceiver = new WifiReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if(((WifiManager)getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getWifiState() == WifiManager.WIFI_STATE_ENABLED
					&& ((WifiManager)getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getSupplicantState() == SupplicantState.COMPLETED){

				ConnectivityManager cm =
						(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

				NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
				if (activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE){
					ConnectionUtility.setToForceWifi(SelfCleaningFragmentActivity.this);
				}else{
					ConnectionUtility.setToDefaultConnection(SelfCleaningFragmentActivity.this);
				}
			}
		}
	};

	// Voice command callback; it returns false for every command.
	@Override
	public boolean onCommandResult(String command)
	{
		return false;
	}
}
