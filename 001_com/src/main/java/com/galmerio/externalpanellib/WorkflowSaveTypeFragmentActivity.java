/*
 * Hosts one of seven workflow save-type fragments in a single frame layout, picked by the integer
 * type in the launching intent, and keeps that intent's ScanSettings for the fragments to read
 * through the getter. onCreate reads the extras and restores the Workflow and a visibility flag
 * written by onSaveInstanceState. It adds a new fragment only when that flag is false. It also
 * builds NFC filters once, so that onResume can route tag intents back to this activity while it
 * is in front. A configuration change with a defined night mode closes the activity after a toast.
 */
package com.galmerio.externalpanellib;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class WorkflowSaveTypeFragmentActivity extends CancelableFragmentActivity {

	/**
	 * Read from saved state in onCreate. True means a tagged fragment was visible when state was
	 * saved, so onCreate adds no second fragment.
	 */
	private boolean isRecreating = false;

	private static final String IS_FRAGMENT_VISIBLE = "isFragmentVisible";

	public static final String TAG = "WorkflowSettingsFragmentActivity";
	public static final String WORKFLOW = "workflow";
	public static final String WORKFLOW_TYPE = "WORKFLOW_TYPE";

	public Workflow m_workFlow;
	
	private int mWorkflowType;
	private ScanSettings scanSettings;

	private NfcAdapter adapter = null;
	private PendingIntent pendingIntent = null;
	private IntentFilter[] intentFiltersArray = null;
	private String[][] techListsArray = null;
	
	private Activity mActivity = this;

    private static final String ACTION_TAG_LOST = "android.nfc.action.TAG_LOST";
	
	/**
	 * Builds a fresh Workflow typed with mWorkflowType and the matching fragment, then hands the
	 * workflow to the fragment. Any value outside 1 to 7, including the 0 left when no extras were
	 * given, falls back to the copy type. Each call replaces m_workFlow, so a workflow restored in
	 * onCreate is overwritten whenever this runs.
	 */
	public WorkflowSaveTypeFragment getWorkflowFragment() {

		WorkflowSaveTypeFragment fragment;

		m_workFlow = new Workflow();

		switch (mWorkflowType) {
		case 1:
			m_workFlow.setType(1);//WORKFLOW_COPY;
			fragment = new WorkflowCopySaveTypeFragment();
			break;
		case 2:
			m_workFlow.setType(2);//WORKFLOW_SEND;
			fragment = new WorkflowSendSaveTypeFragment();
			break;
		case 3:
			m_workFlow.setType(3);//WORKFLOW_BOX_PRINT;
			fragment = new WorkflowBoxPrintSaveTypeFragment();
			break;
		case 4:
			m_workFlow.setType(4);//WORKFLOW_BOX_STORE;
			fragment = new WorkflowBoxStoreSaveTypeFragment();
			break;
		case 5:
			m_workFlow.setType(5);//WORKFLOW_FAX;
			fragment = new WorkflowFaxSaveTypeFragment();

			break;
		case 6:
			m_workFlow.setType(6);//WORKFLOW_BOX_SEND;
			fragment = new WorkflowBoxSendSaveTypeFragment();

			break;
		case 7:
			m_workFlow.setType(7);//WORKFLOW_CLOUD_PRINT;
			fragment = new WorkflowCloudPrintSaveTypeFragment();

			break;
		default:
			m_workFlow.setType(1);//WORKFLOW_COPY;
			fragment = new WorkflowCopySaveTypeFragment();
			break;
		}

		fragment.setWorkflow(m_workFlow);

		return fragment;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

		// アクティビティ変更
		setContentView(R.layout.frame_layout);

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// getInt yields 0 when the key is missing, and getWorkflowFragment maps 0 to the copy
			// type.
			mWorkflowType = bundle.getInt(WORKFLOW_TYPE);
			scanSettings = (ScanSettings) bundle
					.getSerializable(WORKFLOW);
		}

		if (savedInstanceState != null) {
			isRecreating = savedInstanceState.getBoolean(IS_FRAGMENT_VISIBLE);
			if (m_workFlow == null) {
				m_workFlow = (Workflow)savedInstanceState.getSerializable(WORKFLOW);
			}
		}

		if (m_workFlow == null) {
			m_workFlow = new Workflow();
		}

		if (!isRecreating) {
			FragmentManager fragmentManager;
			FragmentTransaction fragmentTransaction;
			fragmentManager = getSupportFragmentManager();
			fragmentTransaction = fragmentManager.beginTransaction();

			// The tag added below is the same one that onSaveInstanceState and
			// onRestoreInstanceState look up.
			WorkflowSaveTypeFragment f = getWorkflowFragment();

			fragmentManager.getFragments();
			
			// 新規フラグメントを追加
			fragmentTransaction.add(R.id.frameLayout, f ,
					"WorkflowSaveTypeFragment");

			// フラグメント変更の実行
			fragmentTransaction.commit();
		}
		
        // The single-top intent targets this same class, so a dispatched tag reaches the running
        // instance as a new intent instead of starting a second activity.
        pendingIntent = PendingIntent.getActivity(mActivity, 0, new Intent(mActivity, mActivity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        // getDefaultAdapter returns null on devices without NFC, and enableForegroundDispatch then
        // does nothing.
        adapter = NfcAdapter.getDefaultAdapter(mActivity);

        IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        IntentFilter tech = new IntentFilter( NfcAdapter.ACTION_TECH_DISCOVERED);
        IntentFilter tag =new IntentFilter( NfcAdapter.ACTION_TAG_DISCOVERED);
        IntentFilter lost =new IntentFilter( ACTION_TAG_LOST);
        try {
            // The wildcard data type lets the NDEF filter match records of any MIME type.
            ndef.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
        }
        intentFiltersArray = new IntentFilter[] {ndef, tag, tech, lost};
	}

	/**
	 * The flag is written only when one of the three tags is found, checked in the order name,
	 * recall, save type. The first fragment found decides the flag, even if it is hidden. With
	 * none found the key is absent, onCreate reads false, and a new save-type fragment is added.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable(WORKFLOW,
				m_workFlow);

		boolean isVisible = false;

		FragmentManager fm = getSupportFragmentManager();

		if (fm != null) {
			String fragmentName = "WorkflowSaveNameFragment";
			Fragment fragment = fm.findFragmentByTag(fragmentName);
			if (null != fragment) {
				isVisible = fragment.isVisible();
				outState.putBoolean(IS_FRAGMENT_VISIBLE, isVisible);
			} else {
				fragmentName = "WorkflowRecallTypeFragment";
				fragment = fm.findFragmentByTag(fragmentName);
				if (null != fragment) {
					isVisible = fragment.isVisible();
					outState.putBoolean(IS_FRAGMENT_VISIBLE, isVisible);
				} else {
					fragmentName = "WorkflowSaveTypeFragment";
					fragment = fm.findFragmentByTag(fragmentName);
					if (null != fragment) {
						isVisible = fragment.isVisible();
						outState.putBoolean(IS_FRAGMENT_VISIBLE, isVisible);
					}
				}
			}
		}
	}

	/**
	 * Each of the two tagged fragments is looked up on its own, and refreshLocale is called only
	 * on those present.
	 */
	@Override
	protected void onRestoreInstanceState(Bundle savedstate) {
		super.onRestoreInstanceState(savedstate);
		FragmentManager fm = getSupportFragmentManager();

		if (fm != null) {
			String fragmentName = "WorkflowRecallTypeFragment";
			Fragment fragment = fm.findFragmentByTag(fragmentName);

			if (null != fragment) {
				WorkflowRecallTypeFragment f = (WorkflowRecallTypeFragment) fragment;
				f.refreshLocale();
			}
			fragmentName = "WorkflowSaveTypeFragment";
			fragment = fm.findFragmentByTag(fragmentName);

			if (null != fragment) {
				WorkflowSaveTypeFragment f = (WorkflowSaveTypeFragment) fragment;
				f.refreshLocale();
			}
		}
	}
	
    @Override
    protected void onResume() {
        super.onResume();
        enableForegroundDispatch();
    }

    /**
     * Runs on each onResume with the filters built in onCreate and a null tech-list array.
     */
    void enableForegroundDispatch() {
        if(null == adapter){
            return;
        }
        adapter.enableForegroundDispatch(mActivity, pendingIntent, intentFiltersArray, techListsArray);
    }
    
    public ScanSettings getScanSettings() {
    	return scanSettings;
    }
    
    public void setScanSettings(ScanSettings settings) {
    	scanSettings = settings;

    }
    
    /**
     * Only the night-mode bits of the current configuration are read, with no comparison to an
     * earlier value. Any configuration change reported here while the mode is yes or no shows the
     * reload toast and finishes the activity. An undefined mode leaves it running.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // ダークモードの変化があるかチェック
        int currentNightMode = getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_NO:   // ダークモードではない
            case Configuration.UI_MODE_NIGHT_YES:  // ダークモード
                Toast toast = Toast.makeText(this,
                        getString(R.string.application_will_be_reloaded),
                        Toast.LENGTH_LONG);
                toast.show();
                // いったん終了
                finish();
        }
    }    
}
