/*
 * Activity that hosts the fax screens and routes the shared ScanSettings to them. getScanSettings
 * returns the current workflow's settings when isFromWorkflow() holds, and the current printer's
 * fax settings otherwise. When started with the runJobFromWorkflow extra and a non-empty
 * destination list, it opens its own confirmation dialog at once. On handheld it loads
 * FaxDrawerFragment. An NFC read connects to a printer and then shows the visible fragment's
 * confirmation dialog, and voice commands either open that dialog or close the activity. Drawer
 * state and the content fragment that was showing are saved to the instance bundle and handed back
 * to the menu fragments on restore.
 */
package com.galmerio.externalpanellib;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import co.jp.hypasw.tellatro.KMNFC_NdefRecords;

import com.galmerio.externalpanellib.VoiceCommand.VoiceCommandController;
import com.galmerio.externalpanellib.fax.FaxDrawerFragment;
import com.galmerio.externalpanellib.fax.transaction.WorkflowOperationImpl;
import com.galmerio.externalpanellib.util.ConnectionUtility;

import java.util.ArrayList;

public class FaxMainFragmentActivity extends KmNfcActivity implements WorkflowOperationImpl
{
	protected static final String TAG = "FaxMainFragmentActivity";
	private static final int PERMISSIONS_REQUEST_CONTACTS = 3;

	public static final int SCREEN_DESTINATION = 0;
	/**
	 * Static, so its value is shared by all instances. FaxBaseFragment.resetSettings compares it
	 * with SCREEN_DESTINATION to decide what to reset, and nothing in this class assigns it.
	 */
	public static int selectedScreen;

	ScanSettings faxSettings;
	ProgressDialog progressDialog;
	/**
	 * Read from the intent in onCreate. When true it skips binding the voice command service in
	 * onResume and onPause, and makes No in the confirmation dialog finish the activity.
	 */
	private boolean m_bRunFromWorkflow = false;

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		Log.d(TAG, "onCreate");

		super.onCreate(savedInstanceState);

		// Fetched once here; startFax and onReadNfcSuccess read this field.
		faxSettings = getScanSettings();

		// The theme has to be set before setContentView for the inflated layout to use it.
		if (Globals.handheld)
			setTheme( R.style.MainThemeLightWithActionBar );

		setOrientation();

		setContentView(R.layout.fax_main);

		Toolbar toolbar_home = findViewById(R.id.toolbar_home);

		if (toolbar_home != null)
		{
			setSupportActionBar(toolbar_home);

			getSupportActionBar().setDisplayShowHomeEnabled(true);
			getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
		}

		Intent intent = getIntent();
		Bundle extra = intent.getExtras();

		// A missing extras bundle or a missing key both give false.
		m_bRunFromWorkflow = (extra != null && extra.getBoolean("runJobFromWorkflow"));

		if(m_bRunFromWorkflow)
		{
			// Ask for confirmation of the workflow's fax destinations
			if (faxSettings.getDestinationNameList() != null && !faxSettings.getDestinationNameList().isEmpty())
			{
				// Without a current printer, onCreate returns here, which also skips the handheld
				// drawer set-up below.
				if (Globals.currentPrinter == null)
				{
					return;
				}

				faxConfirmationDialog();
			}
		}

		if (Globals.handheld)
		{
			// 6: fax drawer menu
			switchToMenu(6);
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		// Binding happens only outside a workflow, and onPause uses the same test, so each bind is
		// paired with an unbind.
		if (!m_bRunFromWorkflow) {
			voiceCommandServiceController.bindVoiceCommandService();
		}
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();

		if (!m_bRunFromWorkflow) {
			voiceCommandServiceController.unbindVoiceCommandService();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// This clears both the printer's list and the destination fragment's list.
		if(requestCode == KyoExternalPanel.ADD_WORKFLOW)
		{
			// The printer's list is cleared first. resetFaxListDestination then also resets the
			// destination fragment when one exists, and the pending flag records that a workflow
			// was added.
			Globals.currentPrinter.getFaxSettings().getDestinationNameList().clear();

			// clear previous destination list 
			resetFaxListDestination();

			Globals.pendingWorkflow = true;
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);

		FragmentManager fragmentManager = getSupportFragmentManager();

		// Saves "selectedOptionId" from the drawer fragment (handheld) or the main menu fragment,
		// plus "isDrawerOpen" on handheld. "previousDrawerItem" is 0 when the destination fragment
		// exists, 1 when the functions fragment exists, and -1 when neither does.
		if (fragmentManager != null)
		{
			Fragment fragment;

			if(Globals.handheld)
			{
				fragment = fragmentManager.findFragmentByTag("FaxDrawerFragment");

				if (fragment != null)
				{
					FaxDrawerFragment drawerFragment = (FaxDrawerFragment) fragment;
					outState.putBoolean( "isDrawerOpen", drawerFragment.isDrawerOpen());
					outState.putInt("selectedOptionId", drawerFragment.getSelectedDrawerItem());
				}
			}
			else
			{
				fragment = fragmentManager.findFragmentByTag("FaxMainMenuFragment");

				if (fragment != null)
				{
					FaxMainMenuFragment navigationFragment = (FaxMainMenuFragment) fragment;
					outState.putInt("selectedOptionId", navigationFragment.getSelectedDrawerItem());
				}
			}


			fragment = fragmentManager.findFragmentByTag("FaxDestinationFragment");

			if (fragment != null)
			{
				outState.putInt("previousDrawerItem", 0);
			}
			else
			{
				fragment = fragmentManager.findFragmentByTag("FaxFunctionsFragment");
				if (fragment != null)
				{
					outState.putInt("previousDrawerItem", 1);
				}
				else
				{
					outState.putInt("previousDrawerItem", -1);
				}
			}
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState)
	{
		super.onRestoreInstanceState(savedInstanceState);
		// Keys missing from the bundle read back as false or 0. On handheld the drawer is reopened
		// with the saved state; otherwise the main menu selects the saved item.
		if (savedInstanceState != null)
		{
			FragmentManager fragmentManager = getSupportFragmentManager();
			Fragment fragment;
			int previousOptionId;

			if(Globals.handheld)
			{
				boolean isDrawerOpen = savedInstanceState.getBoolean("isDrawerOpen");

				if (fragmentManager != null)
				{
					fragment = fragmentManager.findFragmentByTag("FaxDrawerFragment");

					if (fragment != null)
					{
						FaxDrawerFragment faxDrawerFragment = (FaxDrawerFragment) fragment;
						faxDrawerFragment.openDrawer(isDrawerOpen, savedInstanceState.getInt("selectedOptionId"), savedInstanceState.getInt("previousDrawerItem"));
					}
				}

			}
			else
			{
				fragment = fragmentManager.findFragmentByTag("FaxMainMenuFragment");

				if (fragment != null)
				{
					FaxMainMenuFragment navigationFragment = (FaxMainMenuFragment) fragment;
					previousOptionId = savedInstanceState.getInt("previousDrawerItem");
					navigationFragment.selectDrawerItem(savedInstanceState.getInt("selectedOptionId"), previousOptionId);
				}
			}

		}
	}


	public void switchToMenu(int menuType)
	{
		FragmentManager fragmentManager = getSupportFragmentManager();

		// 6: fax drawer menu
		if(menuType == 6)
		{
			Fragment fragmentToSwitch = new FaxDrawerFragment();

			// Manage history
			// Pop off everything so we don't build up our stack too much
			while (fragmentManager.popBackStackImmediate())
			{
				//
			}

			FragmentTransaction transaction = fragmentManager.beginTransaction();
			// This tag is the one onSaveInstanceState and onRestoreInstanceState look up.
			transaction.replace(R.id.contents, fragmentToSwitch, "FaxDrawerFragment");
			transaction.commit();
		}
	}

	@Override
	public void showReadNfcProgressDialog()
	{
		// progressDialog is one field shared with the NFC connection flow, so whichever dialog was
		// shown last is the one that gets dismissed.
		progressDialog = ProgressDialog.show
		(
			FaxMainFragmentActivity.this,
			null,
			getResources().getString(R.string.reading_nfc)
		);
		
		//Return false from onKey to search key for disabling voice command
		progressDialog.setOnKeyListener(Common.ignoreSearchKeyListener);
	}

	@Override
	public void dismissReadNfcProgressDialog()
	{
		if( progressDialog != null && progressDialog.isShowing())
		{
			progressDialog.dismiss();
		}
	}
	
	@Override
	public void onReadNfcSuccess(KMNFC_NdefRecords ndefRecords)
	{
		FaxBaseFragment fragment;
		if(Globals.handheld)
		{
			// The content container differs between handheld and other layouts, and the cast
			// expects a FaxBaseFragment in either one.
			fragment = (FaxBaseFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);			
		}		
		else
		{
			fragment = (FaxBaseFragment) getSupportFragmentManager().findFragmentById(R.id.faxcontents);
		}
		
		// The destination list is copied before the connection starts. On success the copy is set
		// back on faxSettings before the dialog opens.
		final ArrayList<Destination>destList= new ArrayList<Destination>(faxSettings.getDestinationNameList());
		// With an empty list only a toast is shown and no connection starts. With a non-empty list
		// but no fragment, nothing happens.
		if (destList.isEmpty())
        {
			String message = getResources().getString(R.string.destination_empty);
			Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
			setRunning(false);
        }
		else if (fragment != null)
		{
			Log.d("Fax", "Fax Now!");

			// user start After set data and touch Fax to Button
			final FaxBaseFragment	faxFragment = fragment;

			ConnectionUtility.connectPrinterByIpAddressThenWifiDirect
			(
				this,
				ndefRecords,
				new ConnectionUtility.ConnectPrinterTaskListener()
				{
					@Override
					public void onStart()
					{
						progressDialog = ProgressDialog.show
						(
							FaxMainFragmentActivity.this,
							null,
							getResources().getString(R.string.connecting)
						);
							
						progressDialog.setOnKeyListener(Common.ignoreSearchKeyListener);
						setRunning(true);
					}
					
					public void dismissProgressDialog()
					{
						if (progressDialog != null)
						{
							progressDialog.dismiss();
						}
					}
					
					@Override
					public void connectionSuccess()
					{
						// The confirmation opens only if the fragment is still visible when the
						// connection finishes. The progress dialog is dismissed either way.
						if (faxFragment.isVisible())
						{
							faxSettings.setDestinationNameList(destList);
							faxFragment.faxConfirmationDialog();
						}

						dismissProgressDialog();
					}
					
					@Override
					public void connectionFailed(final int errorCode)
					{
						// An error dialog that is already showing is reused rather than stacked.
						if (connectionErrorDialog == null || !connectionErrorDialog.isShowing())
						{
							connectionErrorDialog = new AlertDialog.Builder(FaxMainFragmentActivity.this)
							.setTitle(getResources().getString(R.string.nfc_tag))
							.setMessage(getResources().getString(R.string.connection_error))
							.setPositiveButton
							(
								android.R.string.ok,
								new DialogInterface.OnClickListener()
								{
									@Override
									public void onClick
									(
										DialogInterface dialogInterface,
										int which
									)
									{
										// Ignore.
									}
								}
						)
						.create();
							
							connectionErrorDialog.show();
						}

						setRunning(false);
						dismissProgressDialog();
					}
				}
			);
		}		
	}

	@Override
	public void onReadNfcFailed(Throwable throwable)
	{
		setRunning(false);
		
		if (nfcErrorDialog == null || !nfcErrorDialog.isShowing())
		{
			nfcErrorDialog = new AlertDialog.Builder(this)
			.setTitle(getResources().getString(R.string.nfc_tag))
			.setMessage(getResources().getString(R.string.read_nfc_error))
			.setPositiveButton
			(
				android.R.string.ok,
				new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialogInterface, int which)
					{
						// Ignore.
					}
				}
			)
			.create();
					
			nfcErrorDialog.show();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		boolean permissionsGranted = grantResults.length > 0;

		if(requestCode == PERMISSIONS_REQUEST_CONTACTS)
		{
			// Any denial counts as refused. Empty result arrays leave permissionsGranted false.
			for (int i = 0; i < grantResults.length; i++)
				if (grantResults[i] == PackageManager.PERMISSION_DENIED)
				{
					permissionsGranted = false;
					break;
				}

			if(permissionsGranted)
			{
				// Contacts open only when the destination fragment is present and visible. The
				// destination type is recorded only in that case.
				FaxDestinationFragment faxDestinationFragment = (FaxDestinationFragment)getSupportFragmentManager().findFragmentByTag("FaxDestinationFragment");
				if(faxDestinationFragment != null && faxDestinationFragment.isVisible())
				{
					faxDestinationFragment.openContacts();
					// 9: contacts destination type
					faxSettings.set_lastKnownDestinationType(9);
				}
			}
			else
			{
				// A denial or an empty result shows this toast instead.
				Toast.makeText(this, getString(R.string.allow_storage), Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * FaxBaseFragment reads its settings through this method too, so both sides see the same
	 * object for the current mode.
	 */
	public ScanSettings getScanSettings()
	{
		if(isFromWorkflow())
			return Globals.currentWorkflow.getScanSettings();
		else
			return Globals.currentPrinter.getFaxSettings();
	}

	@Override
	public boolean onCommandResult(String command)
	{
		// Returns false only for a non-null command that matches neither phrase while a fax
		// fragment is added. A null command, or no added fragment, returns true. For example, an
		// unknown phrase with the fragment shown gives false.
		if(command != null)
		{
			int containerId = Globals.handheld ? R.id.content_frame : R.id.faxcontents;
			FaxBaseFragment fragment = (FaxBaseFragment) getSupportFragmentManager().findFragmentById(containerId);

			if (fragment != null && fragment.isAdded())
			{
				if (command.equalsIgnoreCase(getString(VoiceCommandController.FAX_COMMANDS.START_FAX.value)))
				{
					fragment.faxConfirmationDialog();
				}
				else if(command.equalsIgnoreCase(getString(VoiceCommandController.FAX_COMMANDS.BACK_HOME.value)))
				{
					finish();
				}
				else
					return false;
			}
		}

		return true;
	}

	public void resetFaxListDestination()
	{
		// The tag lookup finds the destination fragment only while it is attached.
		FaxDestinationFragment mFragment = (FaxDestinationFragment) getSupportFragmentManager().findFragmentByTag( "FaxDestinationFragment" );
		// With the Functions page showing there is no destination fragment; the held list is cleared.
		if (mFragment != null)
			mFragment.resetAllValues();
		else
			Globals.currentPrinter.getFaxSettings().getDestinationNameList().clear();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);

		// Either defined night mode shows a toast, clears the destinations and finishes. An
		// undefined mode falls through.
		int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
		switch (currentNightMode)
		{
			case Configuration.UI_MODE_NIGHT_NO:   // Night mode is not active, we're using the light theme
			case Configuration.UI_MODE_NIGHT_YES:  // Night mode is active, we're using dark theme
				Toast.makeText(this, getString(R.string.application_will_be_reloaded), Toast.LENGTH_LONG).show();

				resetFaxListDestination();

				finish();
				break;
		}
	}


	/**
	 * Same list format as the fragment's dialog, but it reads the list through getScanSettings()
	 * and uses the activity as context. No closes the activity only in workflow mode.
	 */
	private void faxConfirmationDialog()
	{
		// Create array adapter that contains destination list using layout that has several tabs for next line
		ArrayList<Destination> destArray = getScanSettings().getDestinationNameList();
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.fax_destination_list_layout);
		for(int i = 0; i < destArray.size(); i++)
		{
			StringBuilder builder  = new StringBuilder();
			builder.append(destArray.get(i).getFaxNumber());
			if(!destArray.get(i).getFaxSubAddress().isEmpty())
			{
				builder.append(" (");
				builder.append(destArray.get(i).getFaxSubAddress());
				builder.append(")");
			}
			adapter.add(builder.toString());
		}

		AlertDialog dialog = new AlertDialog.Builder(this)
		.setTitle(getResources().getString(R.string.fax_permission_dialog))
		.setAdapter(adapter, null)
		.setCancelable(true)
		.setPositiveButton(getResources().getString(R.string.yes), (arg1, arg2) -> {
			// User clicked Yes
			startFax();
		})
		.setNegativeButton(getResources().getString(R.string.no), (arg1, arg2) -> {
			if (m_bRunFromWorkflow)
				finish();
		}).create();
		dialog.show();
	}

	private void startFax()
	{
		// The empty check uses the cached field, while the task is given getScanSettings(). Unlike
		// the fragment's startFax, it also passes the activity as a final argument.
		if (faxSettings.getDestinationNameList().isEmpty())
			return;

		//hide keyboard
		Common.hideSoftKeyboard(this);

		ScanToFaxTask.perform(this, null, null, m_bRunFromWorkflow, getScanSettings(), this);
	}

	@Override
	public void onScanToFaxFinish() {
		// The voice service is started before it is bound.
		voiceCommandServiceController.startVoiceCommandService();
		voiceCommandServiceController.bindVoiceCommandService();
	}

}
