/*
 * Shows the device information screen: on handheld builds it puts the drawer fragment into the
 * contents container, otherwise it wires the layout's home button and its surrounding layout to
 * close the activity. While resumed it turns on NFC foreground dispatch and binds the voice
 * command service, and it unbinds that service on pause. Recognized voice commands become drawer
 * selections through selectDrawerItem on handhelds or switchToMenu on the main menu fragment
 * otherwise. In both cases the id set is chosen by Globals.nType.
 */
package com.galmerio.externalpanellib;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galmerio.externalpanellib.VoiceCommand.VoiceCommandController;

public class DeviceInfoMainFragmentActivity extends SelfCleaningFragmentActivity {
	protected static final String TAG = "DeviceInfoMFA";
	int m_CurrentMenuIndex = 0;
	ImageButton m_settingsButton;
	ImageButton m_searchButton;
	ImageButton m_statusButton;
	TextView m_currentDeviceName;
	Button m_optionHome;
	Button m_optionHomeClear;
	ImageButton m_homeButton;
	LinearLayout m_homeButtonLayout;
	private NfcAdapter adapter	        = null;
	private PendingIntent pendingIntent = null;
	private IntentFilter[] intentFiltersArray = null;
	private String[][] techListsArray   = null;
	private static final String TAG2  = "NfcPresenter";
	private Activity     mActivity   = this;
	private static final String ACTION_TAG_LEFT_FIELD = "android.nfc.action.TAG_LOST";
	
	View.OnClickListener homeListener = new View.OnClickListener()
	{
		public void onClick(View v)
		{
			finish();
		}
	};

	protected void onCreate(Bundle savedInstanceState) {
		Log.d(TAG, "==> onCreate()");
		
		// The theme has to be set before super.onCreate and setContentView, so the inflated layout
		// is styled with it.
		if (Globals.handheld)
			this.setTheme(R.style.MainThemeLightWithActionBar);
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.device_info_main);

		// Set up ActionBar
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_home);
		// The layout may have no toolbar, and then action bar setup is skipped entirely.
		if (toolbar != null) {
			setSupportActionBar(toolbar);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
			getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
		}

		setOrientation();

		// Handheld builds hand navigation to the drawer fragment. Other builds get their content
		// from the layout itself and only need the home controls hooked up.
		if (Globals.handheld) {
			FragmentManager fragmentManager = getSupportFragmentManager();

			DeviceInfoDrawerFragment deviceView = new DeviceInfoDrawerFragment();

			FragmentTransaction fragmentTransaction = fragmentManager
					.beginTransaction();
			fragmentTransaction.replace(R.id.contents, deviceView);
			fragmentTransaction.commit();
		} else {
			m_homeButton = (ImageButton) findViewById(R.id.homeButton);
			m_homeButton.setOnClickListener(homeListener);

			m_homeButtonLayout = (LinearLayout) findViewById(R.id.homeButtonLayout);
			m_homeButtonLayout.setOnClickListener(homeListener);
		}

		updateDeviceBox();

		Log.d(TAG, "<== onCreate()");
		// With no NFC adapter only an error is logged. enableForegroundDispatch later sees the
		// null and does nothing.
		this.adapter = NfcAdapter.getDefaultAdapter(this.mActivity);
		if (this.adapter == null) {
			Log.e(TAG2, "NfcAdapter is null!");
		}

		//
		// For RESUME (foreground dispatch)
		// Create a PendingIntent object so the Android system
		// can populate it with the details of the tag when it is scanned.
		//
		Intent intent = new Intent(this.mActivity, this.mActivity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// The intent points back at this activity with FLAG_ACTIVITY_SINGLE_TOP, so a scanned tag
		// reaches the running instance instead of starting a new one.
		this.pendingIntent = PendingIntent.getActivity(this.mActivity, 0, intent, 0);

		//
		// intentFiltersArray With Media filter
		//
		IntentFilter ndef = new IntentFilter(android.nfc.NfcAdapter.ACTION_NDEF_DISCOVERED);
		IntentFilter tag = new IntentFilter(android.nfc.NfcAdapter.ACTION_TAG_DISCOVERED);
		IntentFilter tech = new IntentFilter(android.nfc.NfcAdapter.ACTION_TECH_DISCOVERED);
		IntentFilter tagleft = new IntentFilter(ACTION_TAG_LEFT_FIELD);

		// The NDEF filter accepts any MIME type. If the type is rejected, the exception is ignored
		// and the filter stays without a data type.
		try {
			// set type
			ndef.addDataType("*/*");
		} catch (IntentFilter.MalformedMimeTypeException e) {
		}

		// All four filters are registered together, including the tag-lost action. techListsArray
		// is never assigned, so null is passed as the tech list.
		this.intentFiltersArray = new IntentFilter[] { ndef, tag, tech, tagleft };
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The status button item is consumed here with no further action.
		if (item.getItemId() == R.id.statusButton)
			return true;

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Dispatch is set up on every resume, and the voice service is bound at the same point
		// that onPause unbinds it.
		enableForegroundDispatch();
		voiceCommandServiceController.bindVoiceCommandService();
	}

	@Override
	protected void onPause() {
		super.onPause();
		voiceCommandServiceController.unbindVoiceCommandService();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	void enableForegroundDispatch() {
		if (this.adapter == null) {
			return;
		}
		this.adapter.enableForegroundDispatch(this.mActivity, this.pendingIntent, this.intentFiltersArray, this.techListsArray);
	}

	/*
	 * Dispatches a recognized voice command to the drawer fragment (handheld)
	 * or to the main menu fragment (tablet).
	 */
	@Override
	public boolean onCommandResult(String command) {
		// On non-handheld layouts the main menu fragment is looked up under this id.
		int handleId = R.id.deviceInfoMain;
		int idOne, idTwo, idThree;

		// nType 1 uses the plain ids and any other value uses the TA ids. For example, with nType
		// 2 a "select job status" command yields jobStatusIdTA.
		if(Globals.nType == 1) {
			idOne = R.id.deviceInfoId;
			idTwo = R.id.deviceStatusId;
			idThree = R.id.jobStatusId;
		}
		else {
			idOne = R.id.deviceInfoIdTA;
			idTwo = R.id.deviceStatusIdTA;
			idThree = R.id.jobStatusIdTA;
		}
		
		// Whichever fragment is missing for the current layout comes back null. The branches below
		// check for null before using either one.
		DeviceInfoDrawerFragment menuFrag = (DeviceInfoDrawerFragment) getSupportFragmentManager().findFragmentById(
				R.id.contents);
		DeviceInfoMainMenuFragment deviceMainFragment = (DeviceInfoMainMenuFragment) getSupportFragmentManager()
				.findFragmentById(handleId);
		
		// Each branch returns false only when no known command matches. If neither fragment is
		// available, the method still returns true.
		if (Globals.handheld && menuFrag != null ) {
			if (command.equalsIgnoreCase(this.getString(VoiceCommandController.DEVICE_STATUS_COMMANDS.SELECT_DEVICE_INFORMATION.value))) {
				menuFrag.selectDrawerItem(idOne);
			} else if (command.equalsIgnoreCase(this.getString(VoiceCommandController.DEVICE_STATUS_COMMANDS.SELECT_DEVICE_STATUS.value))) {
				menuFrag.selectDrawerItem(idTwo);
			} else if (command.equalsIgnoreCase(this.getString(VoiceCommandController.DEVICE_STATUS_COMMANDS.SELECT_JOB_STATUS.value))) {
				menuFrag.selectDrawerItem(idThree);
			} else if (command.equalsIgnoreCase(this.getString(VoiceCommandController.DEVICE_STATUS_COMMANDS.BACK_HOME.value))) {
				this.finish();
			}
			else
				return false;
		} else if (!Globals.handheld && deviceMainFragment != null) {
			if (command.equalsIgnoreCase(this.getString(VoiceCommandController.DEVICE_STATUS_COMMANDS.SELECT_DEVICE_INFORMATION.value))) {
				deviceMainFragment.switchToMenu(idOne);
			} else if (command.equalsIgnoreCase(this.getString(VoiceCommandController.DEVICE_STATUS_COMMANDS.SELECT_DEVICE_STATUS.value))) {
				deviceMainFragment.switchToMenu(idTwo);
			} else if (command.equalsIgnoreCase(this.getString(VoiceCommandController.DEVICE_STATUS_COMMANDS.SELECT_JOB_STATUS.value))) {
				deviceMainFragment.switchToMenu(idThree);
			} else if (command.equalsIgnoreCase(this.getString(VoiceCommandController.DEVICE_STATUS_COMMANDS.BACK_HOME.value))) {
				this.finish();
			}
			else
				return false;
		}
		return true;
	}
	
}
