/*
 * Hosts the box-send screen. It takes its scan settings from the current workflow or the current
 * printer, and on first creation from a workflow it sends the selected box files at once. Results
 * from cloud uploads and destination pickers become entries in the shared destination list, and a
 * successful manual upload may offer to save the job as a workflow. An NFC read connects to a
 * printer and then starts the visible box-send fragment's task. Drawer or menu selection is saved
 * across recreation and handed back to the fragment on restore.
 */
package com.galmerio.externalpanellib;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import co.jp.hypasw.tellatro.KMNFC_NdefRecords;

import com.galmerio.externalpanellib.util.ConnectionUtility;

import java.util.ArrayList;
import java.util.Iterator;

public class BoxSendMainFragmentActivity extends KmNfcActivity {

	protected static final String TAG = "BoxSendMainFragmentActivity";
	public static int selectedScreen;
	/**
	 * Static, so it lasts for the whole process: once the add-workflow prompt has been offered
	 * after an Evernote, Dropbox or OneDrive upload, those uploads never offer it again.
	 */
	private static boolean bSendToCloundConfirm = false;
	/**
	 * Set from the runJobFromWorkflow extra, or from a type 6 current workflow; when true, no
	 * add-workflow prompt is offered.
	 */
	private boolean m_bRunFromWorkflow=false;
	protected AlertDialog confirmWorkflowDialog = null;
	/**
	 * The object returned by getScanSettings at creation; addDestination adds to and removes from
	 * the destination list this object returns.
	 */
	ScanSettings boxSendSettings;
	private CheckBox m_bConfirmCheck;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read before the auto-send check below, which needs the destination list.
		boxSendSettings=getScanSettings();
		// The theme is set before setContentView so that the inflated layout uses it.
		if (Globals.handheld) {
			setTheme(R.style.MainThemeLightWithActionBar);
		}
		
		setOrientation();
		setContentView(R.layout.box_send_main);
		Toolbar toolbar = findViewById(R.id.toolbar_home);
		
		if (toolbar != null) {
			
			setSupportActionBar(toolbar);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
			getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
		}
		
		Bundle extra = getIntent().getExtras();
		if (extra != null) {
			if (extra.getBoolean("runJobFromWorkflow")) {
				m_bRunFromWorkflow = true;
			}
		}
		// A type 6 workflow overrides the extra: if it only recalls values, m_bRunFromWorkflow
		// becomes false even when the extra asked to run.
		if (Globals.currentWorkflow!=null  && Globals.currentWorkflow.getType()==6) {
			m_bRunFromWorkflow = !Globals.currentWorkflow.isRecallValuesOnly();
		}
		// A null savedInstanceState means this is the first creation, so a rotation does not send
		// again; at least one destination must exist.
		if (m_bRunFromWorkflow && savedInstanceState == null && Globals.isWorkflow && boxSendSettings.getDestinationNameList()!= null && !boxSendSettings.getDestinationNameList().isEmpty()) {
			ArrayList<BoxFile> selectedFiles=new ArrayList<BoxFile>();
			// Only files marked selected in the printer's custom box are sent.
			for(BoxFile boxFile:Globals.currentPrinter.getCustomBox().getFiles())
			{
				if(boxFile.isSelected())
					selectedFiles.add(boxFile);
			}
			BoxSendTask.perform(this, Globals.currentPrinter.getCustomBox(), selectedFiles,this.isFromWorkflow(),boxSendSettings);
		}
		if (Globals.handheld) {
			// displays the main drawer fragment by default
			switchToMenu(8);	
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		
		this.getWindow().setSoftInputMode(
			      WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}
	@Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // Any denied entry counts as a refusal. An empty result array leaves granted false.
            case 2: {
                boolean granted = grantResults.length > 0;
                for (int i = 0; i < grantResults.length; i++)
                {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED)
                    {
                        granted = false;
                        break;
                    }
                }

                if (granted)
                {
                    // permission was granted, show the device contacts
                    BoxSendDestinationFragment fragment = (BoxSendDestinationFragment)getSupportFragmentManager().findFragmentByTag("BoxSendDestinations");
                    if (fragment != null)
                        fragment.showMobileDeviceContacts();
                }
                else
                {
                    // permission denied, tell the user
                    Toast.makeText(this, getString(R.string.allow_contacts), Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		super.onActivityResult(requestCode, resultCode, data);
		
		switch (requestCode) {
		
		case KyoExternalPanel.EVERNOTE_FILE_UPLOAD:
		case KyoExternalPanel.DROPBOX_FILE_UPLOAD:
		case KyoExternalPanel.ONEDRIVE_FILE_UPLOAD:
			if (resultCode == RESULT_OK) {
				
				if(data!=null)
				{
					boolean result=data.getExtras().getBoolean("result");
					if(result)
					{
						// Prompts only for manual runs and only the first time in this process;
						// see bSendToCloundConfirm.
						if (!bSendToCloundConfirm  && !m_bRunFromWorkflow && !isFromWorkflow()) {
							showConfirmAddWorkflow(this);
							bSendToCloundConfirm=true;
						}

					}
				}
			}
			
			break;
		case KyoExternalPanel.SEND_DESTINATION_EVERNOTE_SELECT_NOTEBOOK:
			if (resultCode == RESULT_OK) {
				
				if(data!=null)
				{
					// The type codes 5, 6 and 10 passed here and below are the ones addDestination
					// checks to keep one entry per cloud service.
					Globals.currentPrinter.getBoxSendSettings().set_lastKnownDestinationType(5);
					String username=data.getStringExtra("notebook");
					String guid=data.getStringExtra("notebookGUID");
					// The notebook name is shown in the label, and the notebook GUID is stored as
					// the destination's extra.
					addDestination("Evernote - "+ username, guid, 5);
				}
			}
			
			break;
		case KyoExternalPanel.SEND_DESTINATION_DROPBOX_SELECT_FOLDER:
			if (resultCode == RESULT_OK) {
				
				if(data!=null)
				{
					Globals.currentPrinter.getBoxSendSettings().set_lastKnownDestinationType(6);
					String value=data.getStringExtra("getFolder");
					addDestination("Dropbox - "+ value, value, 6);
				}
			}
			
			break;

		case KyoExternalPanel.SEND_DESTINATION_ONEDRIVE_SELECT_FOLDER:
			
			if (resultCode == RESULT_OK )
			{
				if(data!=null)
				{
					Globals.currentPrinter.getBoxSendSettings().set_lastKnownDestinationType(10);
					ArrayList<String> selectedFolderName=data.getStringArrayListExtra("folder");
					ArrayList<String> selectedactionIDs=data.getStringArrayListExtra("itemIDs");
					// Names and IDs are paired by position, so the i-th folder gets the i-th entry
					// of itemIDs, which must hold at least as many entries as folder.
					if(selectedFolderName!=null && selectedFolderName.size()>0)
					{
						int i=0;
						for(String name:selectedFolderName)
						{
							String msg="OneDrive - "+ name;
							addDestination(msg, selectedactionIDs.get(i), 10);
							i=i+1;
							
						}
						
					}
					
				}
			}

			break;
		case KyoExternalPanel.CLOUD_FILE_UPLOAD:
			if (resultCode == RESULT_OK) {
				
				if(data!=null)
				{
					boolean result=data.getExtras().getBoolean("result");
					// Unlike the other uploads, this path has no once-per-process guard.
					if(result && !m_bRunFromWorkflow && !isFromWorkflow())
					{
						showConfirmAddWorkflow(this);
					}
				}
			}
			
			break;
		case KyoExternalPanel.ADD_WORKFLOW:
			// Set for any result code, including a cancelled save.
			Globals.pendingWorkflow = true;
			break;
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		FragmentManager fm = getSupportFragmentManager();
		
		if (fm != null) {
			if (Globals.handheld) {
				Fragment drawer = fm.findFragmentByTag("BoxSendDrawerFragment");
				if (drawer != null) {
					BoxSendDrawerFragment drawerFragment = (BoxSendDrawerFragment)drawer;
					outState.putBoolean("isDrawerOpen", drawerFragment.isDrawerOpen());
					outState.putInt("selectedOptionId", drawerFragment.getSelectedDrawerItem());
				}
			} else {
				Fragment menu = fm.findFragmentByTag("BoxSendMainMenuFragment");
				if (menu != null) {
					BoxSendMainMenuFragment menuFragment = (BoxSendMainMenuFragment)menu;
					outState.putInt("selectedOptionId", menuFragment.getSelectedDrawerItem());
				}
			}
			// previousDrawerItem uses 0 when the destinations fragment is attached, 1 for the
			// functions fragment and -1 for neither.
			if(fm.findFragmentByTag("BoxSendDestinations")!=null)
			{
				outState.putInt("previousDrawerItem",0);
			}else if(fm.findFragmentByTag("BoxSendFunctionsFragment")!=null)
			{
				outState.putInt("previousDrawerItem",1);
			}else
			{
				outState.putInt("previousDrawerItem",-1);
			}
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		
		if (savedInstanceState != null) {
			FragmentManager fm = getSupportFragmentManager();
			
			if (Globals.handheld) {
				// A missing key reads as false, so the drawer is restored closed.
				boolean isOpen = savedInstanceState.getBoolean("isDrawerOpen");
				if (fm != null) {
					Fragment drawer = fm.findFragmentByTag("BoxSendDrawerFragment");
					if (drawer != null) {
						BoxSendDrawerFragment drawerFragment = (BoxSendDrawerFragment)drawer;
						drawerFragment.openDrawer(isOpen, savedInstanceState.getInt("selectedOptionId"),
								savedInstanceState.getInt("previousDrawerItem"));
					}
				}
			} else {
				Fragment menu = fm.findFragmentByTag("BoxSendMainMenuFragment");
				if (menu != null) {
					BoxSendMainMenuFragment menuFragment = (BoxSendMainMenuFragment)menu;
					menuFragment.selectDrawerItem(savedInstanceState.getInt("selectedOptionId"),
							savedInstanceState.getInt("previousDrawerItem"));
				}
			}
		}
	}

	/**
	 * Walks the list once. A case-insensitive name match returns without adding, and an entry with
	 * the same cloud type (5, 6 or 10) is removed on the way. Other types are never removed.
	 * Example: with [Dropbox - /A, Dropbox - /B], adding "Dropbox - /B" removes /A, then matches
	 * /B and returns, leaving [Dropbox - /B]. Adding "Dropbox - /C" to [Dropbox - /A] removes /A
	 * and appends /C.
	 */
	private void addDestination(String destination, String extra, int type) {
		if (boxSendSettings.getDestinationNameList().size() > 0) {
			// Removal goes through the iterator so the list can shrink during the walk.
			Iterator<Destination> iter = boxSendSettings.getDestinationNameList().iterator();
			while (iter.hasNext())
			{
				Destination item = iter.next();
				if (item.getName().equalsIgnoreCase(destination)) {
					return;
				}
				else if ( (type == 6) && (item.getType() == 6)) {
					iter.remove();
				}
				else if ( (type == 10) && (item.getType() == 10)) {
					iter.remove();
				}
				else if ( (type == 5) && (item.getType() == 5)) {
					iter.remove();
				}
			}
			
		} 
		
		// Reached only when no name matched; the new entry goes at the end.
		Destination destinationItem = new Destination();
		destinationItem.setName(destination);
		destinationItem.setExtra(extra);
		destinationItem.setType(type);
		boxSendSettings.getDestinationNameList().add(destinationItem);
		
		
	}
	/**
	 * Only type 8, the drawer, is handled; any other value leaves the fragments unchanged.
	 */
	private void switchToMenu(int type) {
		FragmentManager fm = getSupportFragmentManager();
		
		if (type == 8) {
			BoxSendDrawerFragment drawer = new BoxSendDrawerFragment();
			
			// Pops the whole back stack synchronously, so the drawer replaces the contents with no
			// earlier screens left to return to.
			while (fm.popBackStackImmediate()) {
			}	
			FragmentTransaction fragmentTransaction = fm.beginTransaction();
			fragmentTransaction.replace(R.id.contents, drawer, "BoxSendDrawerFragment");
			fragmentTransaction.commit();
		}
	}
	/**
	 * Whether the dialog is shown depends on the stored ask-again flag. A checked box means no
	 * dialog: the method returns before building it. Ticking the box in a shown dialog stores
	 * true, so later calls return early.
	 */
	private void showConfirmAddWorkflow(final Activity activity) {
		LayoutInflater inflater = activity.getLayoutInflater();
		View checkboxlayout = inflater.inflate(R.layout.confirm_workflow, null);
		m_bConfirmCheck = (CheckBox) checkboxlayout.findViewById(R.id.checkbox_AddWorkflow);
		m_bConfirmCheck.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				boxSendSettings.setAddWorkflowAskAgain(((CheckBox) v).isChecked());

			}
		});
		// setChecked does not fire the click listener, so loading the stored state here does not
		// write it back.
		m_bConfirmCheck.setChecked(boxSendSettings.isWorkflowAskAgain());
		if (m_bConfirmCheck.isChecked()) {
			return;
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		AlertDialog confirmDialog = builder.setView(checkboxlayout)
			.setPositiveButton(activity.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {

					// The current settings travel with the intent so that the workflow screen can
					// save them.
					Intent workflow=new Intent(activity,WorkflowSaveTypeFragmentActivity.class);
					// Type 6 matches the workflow type onCreate treats as a box-send workflow.
					// ADD_WORKFLOW returns to onActivityResult.
					workflow.putExtra("WORKFLOW_TYPE", Workflow.WORKFLOW_TYPE_BOX_SEND);
					workflow.putExtra("workflow", BoxSendMainFragmentActivity.this.getScanSettings());
					activity.startActivityForResult(workflow, KyoExternalPanel.ADD_WORKFLOW);
				}
			}).setNegativeButton(activity.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// No and cancel clear the field; after Yes it keeps the dialog.
					confirmWorkflowDialog = null;
				}
			}).setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					confirmWorkflowDialog = null;
				}
			}).create();
		confirmWorkflowDialog = confirmDialog;
		confirmWorkflowDialog.show();
	}
	/**
	 * One field serves both the NFC read dialog and the connecting dialog, so each dismiss acts on
	 * whichever was shown last.
	 */
	ProgressDialog progressDialog;
	@Override
	public void showReadNfcProgressDialog() {
		progressDialog = ProgressDialog.show(this, null, getResources().getString(R.string.reading_nfc));
		progressDialog.setOnKeyListener(Common.ignoreSearchKeyListener);
	}

	@Override
	public void dismissReadNfcProgressDialog() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	@Override
	public void onReadNfcSuccess(KMNFC_NdefRecords records) {
		
		// Handheld layouts place the fragment in content_frame, others in contents; if neither has
		// one, no connection is attempted.
		BoxSendBaseFragment fragment;
		if (Globals.handheld) {
			BoxSendBaseFragment base = (BoxSendBaseFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
			fragment = base;
		} else {
			BoxSendBaseFragment base = (BoxSendBaseFragment) getSupportFragmentManager().findFragmentById(R.id.contents);
			fragment = base;
		}
		
		if (fragment != null) {
			final BoxSendBaseFragment finalFragment = fragment;
			ConnectionUtility.connectPrinterByIpAddressThenWifiDirect(this, records, new ConnectionUtility.ConnectPrinterTaskListener() {

				@Override
				public void onStart() {
					progressDialog = ProgressDialog.show(BoxSendMainFragmentActivity.this, null, getResources().getString(R.string.connecting));
					progressDialog.setOnKeyListener(Common.ignoreSearchKeyListener);
				}
				
				@Override
				public void connectionSuccess() {
					// The task starts only if the fragment is still visible, but the progress
					// dialog is dismissed either way.
					if (finalFragment != null && finalFragment.isVisible()) {
						finalFragment.startTask();
					}
					dismissProgressDialog();
				}
				
				@Override
				public void connectionFailed(int failureCode) {
					// The guard keeps repeated failures from stacking dialogs.
					if (connectionErrorDialog == null || !connectionErrorDialog.isShowing()) {
						connectionErrorDialog = new AlertDialog.Builder(BoxSendMainFragmentActivity.this)
						.setTitle(getResources().getString(R.string.nfc_tag))
						.setMessage(getResources().getString(R.string.connection_error))
						.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {

							}
						})
						.create();
						connectionErrorDialog.show();
					}
					dismissProgressDialog();
					// The running state is cleared here as in onReadNfcFailed, the two failure
					// paths that end an NFC attempt.
					setRunning(false);
				}
				
				private void dismissProgressDialog() {
					if (progressDialog != null && progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
				}
			});
		}
	}

	@Override
	public void onReadNfcFailed(Throwable t) {
		// Only one NFC error dialog is shown at a time.
		if (nfcErrorDialog == null || !nfcErrorDialog.isShowing()) {
			nfcErrorDialog = new AlertDialog.Builder(BoxSendMainFragmentActivity.this)
			.setTitle(getResources().getString(R.string.nfc_tag))
			.setMessage(getResources().getString(R.string.read_nfc_error))
			.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {

				}
			})
			.create();
			nfcErrorDialog.show();
		}
		setRunning(false);
	}

	
	/**
	 * Reports m_bRunFromWorkflow, which is separate from isFromWorkflow, the check that
	 * getScanSettings uses.
	 */
	public boolean isRunFromWorkflow() {
		return m_bRunFromWorkflow;
	}

	public void setRunFromWorkflow(boolean m_bRunFromWorkflow) {
		this.m_bRunFromWorkflow = m_bRunFromWorkflow;
	}
	/**
	 * Workflow runs read and edit the workflow's own settings, while other runs use the current
	 * printer's box-send settings, so destinations added here land in whichever object is
	 * returned.
	 */
	public ScanSettings getScanSettings() {
		if(isFromWorkflow())
		{
            return Globals.currentWorkflow.getScanSettings();
		}else
		{
			return Globals.currentPrinter.getBoxSendSettings();
		}
    }
}
