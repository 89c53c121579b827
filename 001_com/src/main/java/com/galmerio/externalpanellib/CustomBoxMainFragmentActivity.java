/*
 * Hosts the Custom Box browsing screen and registers it for NFC foreground dispatch while it is in
 * front. onCreate picks the theme and, on handheld builds, installs the drawer fragment, then
 * builds the PendingIntent and the four intent filters that onResume hands to the NFC adapter.
 * onActivityResult reacts to the workflow and custom-box child screens. After a successful box
 * addition it refreshes the device box and probes thumbnail support off the main thread, keeping
 * the answer in a flag read through isThumbnailSupported. updateCustomBoxList copies an edited
 * box's fields into the matching list entry, and the drawer's open state survives recreation
 * through the saved-instance bundle.
 */
package com.galmerio.externalpanellib;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galmerio.externalpanellib.VoiceCommand.VoiceCommandController;
import com.galmerio.externalpanellib.custombox.CustomBoxController;
import com.galmerio.externalpanellib.custombox.CustomBoxList;
import com.galmerio.externalpanellib.util.CustomBoxNameUpdater;

import java.util.List;

/**
 * Activity used for browsing Custom Boxes.
 */
@SuppressWarnings("deprecation")
public class CustomBoxMainFragmentActivity extends SelfCleaningFragmentActivity {

    protected static final String 	TAG = CustomBoxMainFragmentActivity.class.getSimpleName();


    private static final String TAG2 	= "NfcPresenter";
    private static final String ACTION_TAG_LEFT_FIELD = "android.nfc.action.TAG_LOST";
    private NfcAdapter adapter = null;
    private PendingIntent		pendingIntent = null;
    private IntentFilter[]		intentFiltersArray = null;
    private String[][]			techListsArray = null;
    private Activity			mActivity = this;

    private boolean				isThumbnailSupported = false;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	// setTheme must run before super.onCreate and setContentView so that the handheld theme
    	// applies to the first views inflated.
    	if (Globals.handheld) {
    		setTheme(R.style.MainThemeLightWithActionBar);
    	}
    	super.onCreate(savedInstanceState);

        setOrientation();
        setContentView(R.layout.custom_box_main);

        if (Globals.handheld) {
	        // On handheld builds the drawer fragment goes into R.id.contents under the tag
	        // "CustomBoxDrawerFragment", which updateCustomBoxList and the save and restore
	        // methods look up by that same string.
	        switchToBoxView();
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_home);
		// The toolbar is optional in the layout, so getSupportActionBar is only dereferenced once
		// a toolbar has been set as the action bar.
		if(toolbar != null) {
			setSupportActionBar(toolbar);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
			getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
		}

        updateDeviceBox();
		CustomBoxNameUpdater.updateDeviceBox(this);
		
		
        // Create Nfc Adapter instance
        adapter = NfcAdapter.getDefaultAdapter(mActivity);
        // A null adapter is only logged; enableForegroundDispatch checks for it and then skips
        // registration.
        if(adapter == null) {
        	Log.e(TAG2, "NfcAdapter is null!");
        }
        
        // FLAG_ACTIVITY_SINGLE_TOP sends tag intents back to this running instance instead of
        // starting a new copy on top of it.
        pendingIntent = PendingIntent.getActivity(mActivity, 0, new Intent(mActivity,mActivity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
		// Prepare an array of IntentFilter objects to match most tags
		IntentFilter 	ndefIntentFilter = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
		IntentFilter	techIntentFilter = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
		IntentFilter	discIntentFilter = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
		IntentFilter	lostIntentFilter = new IntentFilter(ACTION_TAG_LEFT_FIELD);

		try {
			// The wildcard MIME type lets the NDEF filter match messages of any data type.
			ndefIntentFilter.addDataType("*/*");
		} catch (IntentFilter.MalformedMimeTypeException e){
		}

		// This array order is the order passed to enableForegroundDispatch; the last filter uses
		// the literal action held in ACTION_TAG_LEFT_FIELD.
		intentFiltersArray = new IntentFilter[4];
		intentFiltersArray[0] = ndefIntentFilter;
		intentFiltersArray[1] = discIntentFilter;
		intentFiltersArray[2] = techIntentFilter;
		intentFiltersArray[3] = lostIntentFilter;
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
 
		switch(requestCode) {
		case KyoExternalPanel.ADD_WORKFLOW:
				// ADD_WORKFLOW only raises the global pendingWorkflow flag; no result data is
				// read.
				Globals.pendingWorkflow = true;
			break;
		case KyoExternalPanel.ADD_CUSTOM_BOX:
			if(intent != null) {
				// A missing extra reads as -1, so only an explicit 0 in "result" triggers the
				// refresh and the thumbnail probe.
				int errPos = intent.getIntExtra("result", -1);
				if(errPos == 0){
					CustomBoxNameUpdater.updateDeviceBox(this);
					
					new AsyncTask<Void, Void, Void>(){
						ProgressDialog progressDialog;

						@Override
						protected void onPreExecute() {
							super.onPreExecute();
							
							progressDialog = new ProgressDialog(CustomBoxMainFragmentActivity.this);
							progressDialog.setMessage(getResources().getString(R.string.getting_folders));
							progressDialog.setCancelable(false);
							progressDialog.setOnKeyListener(KyoExternalPanel.ignoreSearchKeyListener);
							progressDialog.show();
						}

						@Override
						protected Void doInBackground(Void... params) {
							// Thumbnail support is probed against the first custom box only; with
							// no boxes the flag is cleared without sending any request, and
							// exitBox runs in both cases.
							CustomBoxController cbController = new CustomBoxController(Globals.currentPrinter.getIP(), CustomBoxMainFragmentActivity.this);
							if(Globals.currentPrinter.getCustomBoxes().size() > 0 
									&& cbController.checkThumbnailSupport((CustomBox) Globals.currentPrinter.getCustomBoxes().get(0))) {
								setThumbnailSupported(true);
							} else {
								setThumbnailSupported(false);
							}
							cbController.exitBox();
							
							return null;
						}

						@Override
						protected void onPostExecute(Void result) {
							super.onPostExecute(result);
							
							if(progressDialog != null) {
								progressDialog.dismiss();
							}
						}
					}.execute();
				}
			}
			break;
		default:
		}
	}
    
    
    private void switchToBoxView() {
    	FragmentManager fm = getSupportFragmentManager();
		CustomBoxDrawerFragment cbdFragment = new CustomBoxDrawerFragment();
		
		while(fm.popBackStackImmediate());
		
		FragmentTransaction ft = fm.beginTransaction();
		ft.replace(R.id.contents, cbdFragment, "CustomBoxDrawerFragment");
		ft.commit();
	}
    
    public void updateCustomBoxList(CustomBox cb) {
		Fragment fragment;

		// Handheld builds find the list by the drawer fragment's tag, and other builds use the
		// fragment in R.id.customBoxMain; either way it must implement CustomBoxList or nothing is
		// updated.
		if(Globals.handheld) {
			FragmentManager fm = getSupportFragmentManager();
			fragment = fm.findFragmentByTag("CustomBoxDrawerFragment");
		} else {
			FragmentManager fm = getSupportFragmentManager(); 
			fragment = fm.findFragmentById(R.id.customBoxMain);
		}
		if(fragment == null || !(fragment instanceof CustomBoxList)) {
			return;
		}
		
		CustomBoxList cbList = (CustomBoxList)fragment;
		
		// A null box means the whole folder list is reloaded instead of one entry being patched.
		if(cb == null) {
			cbList.updateFolderList();
			
			return;
		}
		
		List<CustomBox> customBoxes = cbList.getFolderList();
		int cbSize = customBoxes.size();
		int cbNum = -1;
		int cbIndex = -1;
		
		cbNum = cb.getNumber();
		
		// Boxes are matched by number, and with duplicate numbers the first match wins; for
		// numbers [3, 7, 7] and a box numbered 7, cbIndex becomes 1.
		for (int i = 0; i < cbSize; i++) {
			if(customBoxes.get(i).getNumber() == cbNum) {
				cbIndex = i;
				
				break;
			}
		}
		
		if(cbIndex == -1) {
			return;
		}
		
		// The fields are copied into the object the list itself holds at that position, and
		// updateBoxFolderListAdapter then redraws it.
		Object listItem = cbList.getListItemAtPosition(cbIndex);
		
		if(listItem == null || !(listItem instanceof CustomBox)) {
			return;
		}
		
		CustomBox targetCB = (CustomBox)listItem;
		targetCB.setNumber(cb.getNumber());
		targetCB.setName(cb.getName());
		targetCB.setOwner(cb.getOwner());
		targetCB.setAccessType(cb.getAccessType());
		targetCB.setDummy(cb.isDummy());
		targetCB.setPassword(cb.getPassword());
		targetCB.setPasswordSet(cb.isPasswordSet());
		targetCB.setUsedArea(cb.getUsedArea());
		targetCB.setMaxQuota(cb.getMaxQuota());

		cbList.updateBoxFolderListAdapter();
	}
    
    @Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
		FragmentManager fm = getSupportFragmentManager();

		if(fm != null) {
			Fragment f = fm.findFragmentByTag("CustomBoxDrawerFragment");
	
			if(f != null) {
				CustomBoxDrawerFragment cbdFragment = (CustomBoxDrawerFragment)f;
				// The flag is written only when the drawer fragment exists; getBoolean in
				// onRestoreInstanceState reads false when the key is absent.
				outState.putBoolean("isDrawerOpen", cbdFragment.isDrawerOpen());
			}
		}
	}
    
    @Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		
		if(savedInstanceState != null) {
			if(savedInstanceState.getBoolean("isDrawerOpen")) {
				FragmentManager fm = getSupportFragmentManager();
				
				if(fm != null) {
					Fragment f = fm.findFragmentByTag("CustomBoxDrawerFragment");
					
					if(f != null) {
						((CustomBoxDrawerFragment)f).openDrawer();
					}
				}
			}
		}
	}
    
    @Override
    protected void onResume() {
    	super.onResume();
    	// Dispatch is re-enabled on every resume, and the voice command service is bound here and
    	// unbound in onPause, so it stays bound only while the screen is in front.
    	enableForegroundDispatch();
    	voiceCommandServiceController.bindVoiceCommandService();
    }
    
    @Override
    protected void onPause() {
    	super.onPause();
		voiceCommandServiceController.unbindVoiceCommandService();
    }
    
	void enableForegroundDispatch() {
		if (adapter==null) {
			return;
		}
		adapter.enableForegroundDispatch(mActivity, pendingIntent, intentFiltersArray, techListsArray);
	}

	
	public boolean isThumbnailSupported() {
		return isThumbnailSupported;
	}

	public void setThumbnailSupported(boolean isThumbnailSupported) {
		this.isThumbnailSupported = isThumbnailSupported;
	}
	
	
	@Override
	public boolean onCommandResult(String recognitionResult) {
		if (recognitionResult != null) {
			if (!recognitionResult.equalsIgnoreCase(getString(VoiceCommandController.DEFAULT_COMMANDS.BACK_HOME
					.value))) {
				return false;
			} else {
				this.finish();
				return true;
			}
		}
		return true;
	}
}
