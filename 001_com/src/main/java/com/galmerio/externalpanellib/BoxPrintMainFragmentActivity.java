/*
 * Hosts the box print screens. It applies the theme, layout and toolbar, and on handheld devices
 * it clears the back stack and installs BoxPrintDrawerFragment. When started with the
 * runJobFromWorkflow extra on a fresh launch, it runs a BoxPrintTask with getScanSettings. Drawer
 * state and the selected item go through the instance-state bundle, handled by the drawer fragment
 * on handheld and by BoxPrintMainMenuFragment otherwise. A successful NFC read connects to the
 * printer and starts the task of the visible functions fragment, while failures show one error
 * dialog at a time.
 */
package com.galmerio.externalpanellib;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import co.jp.hypasw.tellatro.KMNFC_NdefRecords;

import com.galmerio.externalpanellib.util.ConnectionUtility;
import com.galmerio.externalpanellib.util.CustomBoxNameUpdater;

/**
 * This activity is loaded when user taps Box Print icon from the main activity
 */
public class BoxPrintMainFragmentActivity extends KmNfcActivity {
	protected static final String TAG = BoxPrintMainFragmentActivity.class.getSimpleName();

	Button m_optionHome;
	Button m_optionHomeClear;
	ProgressDialog progressDialog;
	BoxPrintTask boxPrintTask = null;

	private ScanSettings tempSettings;

	/**
	 * Called during the creation of this Activity
	 */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Set before setContentView so the inflated layout uses this theme.
		if (Globals.handheld) {
			setTheme(R.style.MainThemeLightWithActionBar);
		}
		setOrientation();
		setContentView(R.layout.box_print_main);

		final Toolbar actionBar = (Toolbar) findViewById(R.id.toolbar_home);
		if (actionBar != null) {
			setSupportActionBar(actionBar);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
			getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
		}

		if (Globals.handheld) {
			switchToBoxPrintPhoneView();
		}

		updateDeviceBox();

		CustomBoxNameUpdater.updateDeviceBox(this);

		final Bundle extras = getIntent().getExtras();
		// No extras means the activity was not launched to run a workflow job.
		final boolean isRunScanFromWorkflow = (extras != null && extras.getBoolean("runJobFromWorkflow")) ? true : false;

		// Checking savedInstanceState keeps a recreated activity, e.g. after rotation, from
		// running the job a second time.
		if (isRunScanFromWorkflow && savedInstanceState == null) {
			// Create a new BoxPrintTask, then run it
			boxPrintTask = new BoxPrintTask(this, getScanSettings(), isFromWorkflow());
			boxPrintTask.execute();
		}
	}

	@Override
	protected void onResume() {

		super.onResume();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		/** Case: Return from the Workflow page. */
		if (requestCode == KyoExternalPanel.ADD_WORKFLOW) {
			// Set for any result code, including a cancelled workflow save.
			Globals.pendingWorkflow = true;
		}
	}

	/**
	 * Load the drawer fragment
	 */
	private void switchToBoxPrintPhoneView() {
		final FragmentManager mgr = getSupportFragmentManager();
		final BoxPrintDrawerFragment fragment = new BoxPrintDrawerFragment();

		// Clear the back stack
		while (mgr.popBackStackImmediate());

		FragmentTransaction fragTransaction = mgr.beginTransaction();
		// The tag must match the lookups in onSaveInstanceState and onRestoreInstanceState.
		fragTransaction.replace(R.id.contents, fragment, BoxPrintDrawerFragment.TAG);
		fragTransaction.commit();
	}

	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		final FragmentManager fmanager = getSupportFragmentManager();

		if (fmanager != null) {
			if (Globals.handheld) {
				final Fragment contentsFragment = fmanager.findFragmentByTag(BoxPrintDrawerFragment.TAG);
				if (contentsFragment != null) {
					// Remember if the drawer is open
					final BoxPrintDrawerFragment fragment = (BoxPrintDrawerFragment) contentsFragment;
					// These keys must match the ones read in onRestoreInstanceState.
					outState.putBoolean("isDrawerOpen", fragment.isDrawerOpen());
					outState.putInt("selectedOptionId", fragment.getSelectedDrawerItem()); // Remember the selected drawer item
				}
			} else {
				final Fragment contentsFragment = fmanager.findFragmentByTag("BoxPrintMainMenuFragment");
				if (contentsFragment != null) {
					final BoxPrintMainMenuFragment fragment = (BoxPrintMainMenuFragment) contentsFragment;
					outState.putInt("selectedOptionId", fragment.getSelectedDrawerItem()); // Remember the selected drawer item
				}
			}
		}
	}

	@Override
	protected void onRestoreInstanceState(final Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		if (savedInstanceState != null) {
			final FragmentManager fmanager = getSupportFragmentManager();
			if (fmanager != null) {
				if (Globals.handheld) {
					// A missing key reads as false, so the drawer is reopened only when it was
					// saved open; a missing selectedOptionId reads as 0 and matches no option.
					if (savedInstanceState.getBoolean("isDrawerOpen")) {
						final Fragment contentsFragment = fmanager.findFragmentByTag(BoxPrintDrawerFragment.TAG);
						if (contentsFragment != null) {
							// Open drawer and select appropriate item
							final BoxPrintDrawerFragment fragment = (BoxPrintDrawerFragment) contentsFragment;
							fragment.openDrawer(savedInstanceState.getInt("selectedOptionId"));
						}
					}
				} else {
					final Fragment contentsFragment = fmanager.findFragmentByTag("BoxPrintMainMenuFragment");
					if (contentsFragment != null) {
						// Select appropriate drawer item
						final BoxPrintMainMenuFragment fragment = (BoxPrintMainMenuFragment) contentsFragment;
						fragment.selectDrawerItem(savedInstanceState.getInt("selectedOptionId"));
					}
				}
			}
		}
	}

	@Override
	public void showReadNfcProgressDialog() {
		// One progressDialog field serves both the NFC read and the connection dialogs, so a later
		// show replaces the stored reference.
		progressDialog = ProgressDialog.show(BoxPrintMainFragmentActivity.this, null, getResources().getString(R.string.reading_nfc));
		progressDialog.setOnKeyListener(Common.ignoreSearchKeyListener);
	}

	@Override
	public void dismissReadNfcProgressDialog() {
		if ( progressDialog != null && progressDialog.isShowing() ) {
			progressDialog.dismiss();
		}
	}

	@Override
	public void onReadNfcSuccess(KMNFC_NdefRecords nfc) {
		final BoxPrintFunctionsFragment fragment;
		if (Globals.handheld) {
			// The content container depends on layout, content_frame inside the drawer and
			// boxcontents otherwise; both casts expect a BoxPrintFunctionsFragment there.
			fragment = (BoxPrintFunctionsFragment)getSupportFragmentManager().findFragmentById(R.id.content_frame);
		} else {
			fragment = (BoxPrintFunctionsFragment)getSupportFragmentManager().findFragmentById(R.id.boxcontents);
		}
		// With no functions fragment on screen nothing is connected and no dialog appears.
		if (fragment == null) {
			return;
		}

		ConnectionUtility.connectPrinterByIpAddressThenWifiDirect(this, nfc, new ConnectionUtility.ConnectPrinterTaskListener() {
			@Override
			public void onStart() {
				progressDialog = ProgressDialog.show(BoxPrintMainFragmentActivity.this, null, getResources().getString(R.string.connecting));
				progressDialog.setOnKeyListener(Common.ignoreSearchKeyListener);
			}

			@Override
			public void connectionSuccess() {
				// The connection finishes asynchronously, so the task starts only if the fragment
				// is still visible by then.
				if (fragment != null && fragment.isVisible()) {
					fragment.startTask();
				}
				dismissProgressDialog();
			}

			@Override
			public void connectionFailed(final int errorCode) {
				// Prevents stacking a second error dialog.
				if (connectionErrorDialog == null || connectionErrorDialog.isShowing() == false) {
					connectionErrorDialog = new AlertDialog.Builder(BoxPrintMainFragmentActivity.this).setTitle(getResources().getString(R.string.nfc_tag))
							.setMessage(getResources().getString(R.string.connection_error))
							.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(final DialogInterface dialog, final int which) {
								}
							}).create();
					connectionErrorDialog.show();
				}
				// Failure resets the running state before the connecting dialog is dismissed.
				setRunning(false);
				dismissProgressDialog();
			}

			private void dismissProgressDialog() {
				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
			}
		});
	}

	@Override
	public void onReadNfcFailed(Throwable e) {
		// Reuses one dialog field so repeated read failures do not stack dialogs.
		if (nfcErrorDialog == null || nfcErrorDialog.isShowing() == false) {
			nfcErrorDialog = new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.nfc_tag))
					.setMessage(getResources().getString(R.string.read_nfc_error))
					.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog, final int which) {
					}
			}).create();
			nfcErrorDialog.show();
		}
		setRunning(false);
	}

	/**
	 * Called to return the scan settings in use
	 *
	 * @return The ScanSettings of the current workflow when run from a workflow,
	 * 		   otherwise the current printer's box print settings
	 */
	public ScanSettings getScanSettings() {
		// When run from a workflow, Globals.currentWorkflow must be set; otherwise
		// Globals.currentPrinter must be.
		if (isFromWorkflow())
			return Globals.currentWorkflow.getScanSettings();
		else
			return Globals.currentPrinter.getBoxPrintSettings();
	}
}
