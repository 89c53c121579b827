/*
 * Hosts the Box Store screen. On creation it picks a theme and layout and installs the toolbar,
 * and it flags an automatic box store when first launched from a workflow; on handheld devices it
 * also fills the contents area with the drawer fragment. After an NFC tag is read, it connects to
 * a printer and, on success, asks the visible Box Store fragment to start its task. The reading
 * and connecting dialogs share the one progressDialog field. It saves the selected menu option for
 * recreation, marks a workflow pending when the workflow save screen returns, and gives scan
 * settings from either the current workflow or the current printer.
 */
package com.galmerio.externalpanellib;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import co.jp.hypasw.tellatro.KMNFC_NdefRecords;

import com.galmerio.externalpanellib.util.ConnectionUtility;

/**
 * Main Box Store UI Activity, all user interactions are handled using fragment
 */
public class BoxStoreMainFragmentActivity extends KmNfcActivity
{
	protected static final String TAG = "BoxStoreMainFragmentActivity";
	ProgressDialog progressDialog;
	
	/**
	 * Initialization of the UI Activity
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// The theme is set before setContentView below, so handheld devices get the light theme
		// with an action bar before any view is inflated.
		if(Globals.handheld)
			setTheme(R.style.MainThemeLightWithActionBar);
		
		setOrientation();
		setContentView(R.layout.box_store_main);
		// Set toolbar as ActionBar
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_home);
		if (toolbar != null) 
		{
			setSupportActionBar(toolbar);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
			getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
		}
		
		Bundle extras = getIntent().getExtras();
	 	// Missing extras and a missing runJobFromWorkflow key both count as false.
	 	boolean fromWorkflow = extras != null && extras.getBoolean("runJobFromWorkflow");
	 	
	 	// Only the first creation from a workflow sets the global flag; recreations such as a
	 	// rotation leave it as it is.
	 	if(fromWorkflow && savedInstanceState == null) {
	 		Globals.isBoxAutoStore = true;
	 	}
		
		// The drawer fragment is loaded on every handheld creation, including recreations.
		if(Globals.handheld) {
			 switchToMenu();
		}
	}

	/**
	 * Marks a workflow as pending when the workflow save screen returns
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		
        switch (requestCode)
        {
	        // ADD_WORKFLOW is the one BoxStoreMainMenuFragment uses to start the workflow save
	        // screen. The result code is not checked, so any return, including a cancel, marks the
	        // workflow pending.
	        case KyoExternalPanel.ADD_WORKFLOW:
	        {
	        	Globals.pendingWorkflow = true;
	        	break;
	        }
        }
	}
	
	/**
	 * Switch to the main list of left-side menu items
	 */
	public void switchToMenu()
	{
		final FragmentManager fragmentManager = getSupportFragmentManager();
		final BoxStoreDrawerFragment drawerF = new BoxStoreDrawerFragment();
		final FragmentTransaction outerTransaction = fragmentManager.beginTransaction();
		// The tag BoxStoreDrawerFragment is the one onSaveInstanceState looks up later; replace
		// removes whatever fragment currently sits in R.id.contents.
		outerTransaction.replace(R.id.contents, drawerF, "BoxStoreDrawerFragment");
		outerTransaction.commit();
	}
	
	/**
	 * Saves information about whether the left-side drawer was open, and which option was selected
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
        super.onSaveInstanceState(outState);
        
        final FragmentManager fragmentManager = getSupportFragmentManager();
        
        if(fragmentManager != null) 
        {
        	// Handheld saves both the drawer's open state and its selected item; other devices
        	// save only the main menu fragment's selected item. Both paths use the same
        	// selectedOptionId key.
        	if(Globals.handheld)
        	{
        		Fragment f = fragmentManager.findFragmentByTag("BoxStoreDrawerFragment");
        		
        		if(f != null)
        		{
		        	BoxStoreDrawerFragment drawerF = (BoxStoreDrawerFragment) f;
		        	outState.putBoolean("isDrawerOpen", drawerF.isDrawerOpen());
		        	outState.putInt("selectedOptionId", drawerF.getSelectedDrawerItem());
        		}
        	}
        	else
        	{
        		Fragment f = fragmentManager.findFragmentByTag("BoxStoreMainMenuFragment");
        		
        		if(f != null)
        		{
        			BoxStoreMainMenuFragment menuF = (BoxStoreMainMenuFragment) f;
        			outState.putInt("selectedOptionId", menuF.getSelectedDrawerItem());
        		}
        	}
        }
	}
	
	public void showReadNfcProgressDialog() 
    {
		// The dialog is stored in the shared progressDialog field, which
		// dismissReadNfcProgressDialog and the connection callbacks below both close.
		progressDialog = ProgressDialog.show(this, null, getResources().getString(R.string.reading_nfc));
		progressDialog.setOnKeyListener(Common.ignoreSearchKeyListener);
    }

    public void dismissReadNfcProgressDialog() 
    {
    	// Does nothing when no dialog has been shown or the dialog is already closed.
    	if(progressDialog != null && progressDialog.isShowing())
    		progressDialog.dismiss();
    }

    public void onReadNfcSuccess(KMNFC_NdefRecords kmnfc_NdefRecords) 
    {
		BoxStoreBaseFragment f;

		// On handheld the active Box Store fragment is looked up in R.id.content_frame, and
		// otherwise in R.id.boxcontents, where BoxStoreMainMenuFragment places it. The cast
		// requires whatever is there to extend BoxStoreBaseFragment.
		if (Globals.handheld) {
			f = (BoxStoreBaseFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
		} else {
			f = (BoxStoreBaseFragment) getSupportFragmentManager().findFragmentById(R.id.boxcontents);
		}

		// If no fragment is found, no connection is attempted and no dialog appears.
		if(f != null) {

			final BoxStoreBaseFragment fragment = f;
			// The listener opens the connecting dialog, then either starts the fragment's task or
			// reports the error; both outcomes close the dialog.
			ConnectionUtility.connectPrinterByIpAddressThenWifiDirect(this, kmnfc_NdefRecords, new ConnectionUtility.ConnectPrinterTaskListener()
			{
				@Override
				public void onStart() {
					progressDialog = ProgressDialog.show(BoxStoreMainFragmentActivity.this, null, getResources().getString(R.string.connecting));
					progressDialog.setOnKeyListener(Common.ignoreSearchKeyListener);
				}

				@Override
				public void connectionSuccess() {

					// The fragment was captured when the tag was read. If it is no longer visible,
					// its task is not started, but the dialog is still closed.
					if(fragment != null && fragment.isVisible())
						fragment.startTask();

					dismissProgressDialog();
				}

				@Override
				public void connectionFailed(int taskID) {
					// At most one connection error dialog is visible; failures that occur while it
					// shows leave it as it is.
					if(connectionErrorDialog == null || !connectionErrorDialog.isShowing())
					{
						connectionErrorDialog = new AlertDialog.Builder(BoxStoreMainFragmentActivity.this)
								.setTitle(getResources().getString(R.string.nfc_tag))
								.setMessage(getResources().getString(R.string.connection_error))
								.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
								{
									public void onClick(DialogInterface dialog, int whichButton)
									{
										// Ignore
									}
								}).create();

						connectionErrorDialog.show();
					}

					// The running state is cleared on every failure, whether or not a new dialog
					// was built.
					BoxStoreMainFragmentActivity.this.setRunning(false);

					dismissProgressDialog();
				}

				// Closes whichever dialog progressDialog currently refers to, normally the
				// connecting dialog from onStart.
				private void dismissProgressDialog()
				{
					if(progressDialog != null && progressDialog.isShowing())
						progressDialog.dismiss();
				}

			});


		}
    }

    public void onReadNfcFailed(Throwable tr) 
    {
    	// As with connection errors, a new read-error dialog is built only when none is visible.
    	if(nfcErrorDialog == null || !nfcErrorDialog.isShowing())
    	{
    		nfcErrorDialog = new AlertDialog.Builder(this)
    		.setTitle(getResources().getString(R.string.nfc_tag)) 
    		.setMessage(getResources().getString(R.string.read_nfc_error))
    		.setPositiveButton(android.R.string.ok,
    				new DialogInterface.OnClickListener()
    				{
    			public void onClick(DialogInterface dialog, int whichButton)
    			{
    				// Ignore
    			}
    		}).create();
    		nfcErrorDialog.show();
    	}

    	// This runs even when an error dialog is already showing.
    	setRunning(false);
    }

	public ScanSettings getScanSettings()
	{
		// Workflow runs use the workflow's saved scan settings; otherwise the current printer's
		// box store settings apply. The add-workflow screen receives whichever of these is in
		// effect.
		if(isFromWorkflow()) {
			return Globals.currentWorkflow.getScanSettings();
		} else {
			return Globals.currentPrinter.getBoxStoreSettings();
		}
	}
}
