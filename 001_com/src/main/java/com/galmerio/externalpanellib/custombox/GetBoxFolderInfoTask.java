/*
 * Loads details for one custom box on a background thread while a progress dialog that cannot be
 * cancelled is shown. doInBackground logs in through a CustomBoxController built for the current
 * printer's IP, asks it to fill the given CustomBox in place, then logs out. The caller's listener
 * receives the resulting code on the UI thread. The box object is shared with the caller, so the
 * caller reads the updated fields from its own reference rather than from the result.
 */
package com.galmerio.externalpanellib.custombox;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import com.galmerio.externalpanellib.CustomBox;
import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.KyoExternalPanel;
import com.galmerio.externalpanellib.R;

import jp.co.tellatro.hypasw.box.KMBOX_HANDLE;
import jp.co.tellatro.hypasw.box.KMBOX_RESULT;

public class GetBoxFolderInfoTask extends AsyncTask<Void, CustomBox, Integer> {
	GetBoxFolderInfoTaskListener listener;
	Activity activity;
	ProgressDialog progressDialog;
	CustomBox box;
	CustomBoxController m_boxController;
	/**
	 * Set once initBox has created the controller and attempted login; exitBox resets it.
	 */
	boolean mBInit;
	KMBOX_HANDLE boxHandle = null;
	
	public interface GetBoxFolderInfoTaskListener{
		void onPostExecute(int errorCode);
	}
	
	public GetBoxFolderInfoTask(Activity activity, CustomBox customBox,
			GetBoxFolderInfoTaskListener listener) {
		this.listener = listener;
		this.activity = activity;
		box = customBox;

	}

	@Override
	protected void onPreExecute() {
		progressDialog = new ProgressDialog(activity);
		progressDialog.setTitle("");
		progressDialog.setMessage(activity.getResources().getString(R.string.retrieving_box_info));
		progressDialog.setCancelable(false);
		progressDialog.setOnKeyListener(KyoExternalPanel.ignoreSearchKeyListener);
		progressDialog.show();
		super.onPreExecute();
	}

	@Override
	protected Integer doInBackground(Void... arg0) {
		int ret = 0;
		// A login failure code is returned unchanged, so the listener sees the controller's
		// KMBOX_RESULT value.
		ret = initBox(activity);
		boxHandle = m_boxController.getBoxHandle();
		if(ret != KMBOX_RESULT.KMBOX_RESULT_OK.value()) {
			return ret;
		}
		
		if(boxHandle != null && box != null){									
			ret = m_boxController.getBoxInfo(box);
			//box is set by reference so the activity will have the most up to date
			//version as well. This version will have the thumbnail box info.
			exitBox();
			return ret;
		}
	
		// Reached when the controller has no handle or no box was passed; the listener gets 1.
		return 1;
	}
	
    /*
     * Initialize the Box
     */
    private int initBox(Activity activity){
    	int ret = 0;
    	
        // Later calls while mBInit is set return 0 without logging in again.
        if(!mBInit) {  
        	m_boxController = new CustomBoxController(Globals.currentPrinter.getIP(), activity);
        	if(m_boxController != null)
            {         
        		// Whether to send user credentials comes from the "userLoginSwitch" preference,
        		// false if unset; name, password and auth mode come from Globals.
        		ret = m_boxController.boxLogin(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("userLoginSwitch",false), Globals.userName, Globals.password, Globals.bLocalAuthentication);      	
            	mBInit = true;
            }
            else {
            	ret = KMBOX_RESULT.KMBOX_RESULT_CONNECTION_ERROR.value();
            }
        }

        return ret;
    } 
    private void exitBox(){
    	mBInit = false;
		if(m_boxController!=null){
 			m_boxController.exitBox();
	    }
    }
	
	@Override
	protected void onPostExecute(Integer re) {
		super.onPostExecute(re);
		if(listener != null){
			// The listener runs before the dialog is dismissed.
			listener.onPostExecute(re);
		}
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}

	}

}
