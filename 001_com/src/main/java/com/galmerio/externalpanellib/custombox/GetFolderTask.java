/*
 * Builds the current printer's list of user custom boxes on a background thread, or three
 * placeholder boxes when dummy mode is set. onPreExecute notifies the listener and shows a
 * progress dialog whose Cancel button sets m_bCancel. doInBackground logs in via initBox, fetches
 * the user box list with KmBox.GetBoxInfo, refills Globals.currentPrinter's box list in place and
 * flags thumbnail support on the hosting activity. onPostExecute notifies the listener, closes the
 * dialog and logs out. The listener gets no result code, so callers read the outcome from the
 * printer's box list.
 */
package com.galmerio.externalpanellib.custombox;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.Toast;

import com.galmerio.externalpanellib.CustomBox;
import com.galmerio.externalpanellib.CustomBoxMainFragmentActivity;
import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.KyoExternalPanel;
import com.galmerio.externalpanellib.Printer;
import com.galmerio.externalpanellib.R;

import java.util.ArrayList;
import java.util.Iterator;

import jp.co.tellatro.hypasw.box.KMBOX_BOX_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_BoxReferenceEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetBoxInfoReq_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetBoxInfoRes_J;
import jp.co.tellatro.hypasw.box.KMBOX_HANDLE;
import jp.co.tellatro.hypasw.box.KMBOX_RESULT;
import jp.co.tellatro.hypasw.box.KmBox;

/**
 * Retrieves box folder info
 */
public class GetFolderTask extends AsyncTask<Void, Void, Integer> {
	private static String TAG = "GetFolderTask";
	GetFolderTaskListener getFolderListener;
	protected boolean m_bDummyTest = false;
	KMBOX_HANDLE boxHandle;
	CheckBox m_bConfirmCheck;
	AlertDialog confirmWorkflowDialog = null;
	/**
	 * Checked once per box at the top of the fetch loop, so the box being fetched when Cancel is
	 * pressed still finishes.
	 */
	protected boolean m_bCancel = false;
	String m_jobID, m_jobName, m_pages, m_userName;
	Context m_ctx;
	CustomBoxController m_boxController = null;
 
	protected boolean mBInit = false;
	private ProgressDialog progressDialog;

	public interface GetFolderTaskListener {
		void onPreExecute();
		void onPostExecute();
		void onProgressUpdate();
	}

	
	public GetFolderTask(Context ctx, boolean dummyTest, GetFolderTaskListener listener) {
		super();
		m_ctx = ctx;
		getFolderListener = listener;
		m_bDummyTest = dummyTest;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		getFolderListener.onPreExecute();

		progressDialog = new ProgressDialog(m_ctx);
		progressDialog.setTitle(title);
		progressDialog.setMessage(m_ctx.getResources().getString(R.string.getting_folders));
		progressDialog.setCancelable(false);
		progressDialog.setOnKeyListener(KyoExternalPanel.ignoreSearchKeyListener);
		progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, m_ctx.getResources().getString(R.string.cancel), 
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						running = false;
						m_bCancel = true;
						Toast.makeText(m_ctx, m_ctx.getResources().getString(R.string.cancel), Toast.LENGTH_SHORT).show();
					}
		}); 
		progressDialog.show();
		running = true;
	}
			
	//dummy folders to show list view is working
	private int startGetDummyFolders() {
		ArrayList<CustomBox> customBoxes = Globals.currentPrinter.getCustomBoxes();
		customBoxes.clear();
		// Produces boxes named "Box Folder 1" to "Box Folder 3", numbered 1 to 3 with empty
		// owners, replacing whatever the printer list held.
		for(int i=0; i<3; i++) {
		    CustomBox box = new CustomBox();
		    box.setName("Box Folder " + String.valueOf(i+1));
		    box.setNumber(i+1);
		    box.setOwner("");
		    box.setDummy(false);
			customBoxes.add(box);
		}

		return 0;
	}
	
	//gets list of user box folders
	private int startGetFolders() {
		int re;
		Printer currentPrinter = Globals.currentPrinter;
		if(m_boxController == null) {
			Log.e(TAG, "startGetFolders m_boxController is NULL");
			// 1 is returned when initBox has not created a controller.
			return 1;
		}
		
		//get folders list
		boxHandle = m_boxController.getBoxHandle();
		ArrayList<CustomBox> customBoxes = currentPrinter.getCustomBoxes();
		ArrayList<CustomBox> previouslyStoredBoxes = new ArrayList<CustomBox>();
		
		// The printer's list is cleared in place below, so a copy is kept to carry each box's
		// store settings over to the refreshed entries.
		previouslyStoredBoxes.addAll( customBoxes );
		if((customBoxes != null) && (!customBoxes.isEmpty())) {
			customBoxes.clear();
		}
		
		KMBOX_GetBoxInfoReq_J get_box_info_req_j = new KMBOX_GetBoxInfoReq_J();
		KMBOX_GetBoxInfoRes_J get_box_info_res_j = new KMBOX_GetBoxInfoRes_J();

		// Only user-type boxes are requested.
		get_box_info_req_j.setBoxType(KMBOX_BOX_TYPE.KMBOX_BOX_TYPE_USER);

		re = KmBox.GetBoxInfo(boxHandle, get_box_info_req_j, get_box_info_res_j);
		
		if(re != KMBOX_RESULT.KMBOX_RESULT_OK.value()) {
			Log.e(TAG, "GetBoxInfo error " + KMBOX_RESULT.valueToEnum(re).toString());
			return re;
		}
		
		int index = (int) get_box_info_res_j.getBoxRefEntry().size();
		KMBOX_BoxReferenceEntry_J box_refer_entry_j = new KMBOX_BoxReferenceEntry_J();
		
		//get folder info for each folder
		CustomBoxController boxController = new CustomBoxController(currentPrinter.getIP(),m_ctx);
		// Each box's details are filled by a second controller for the same printer IP, while the
		// logged-in m_boxController supplied the handle for the list request.
		for(int i=0; i<index; i++) {
			if(m_bCancel) {
				// Cancelling returns 0, leaving the printer list holding only the boxes added
				// before this point.
				return 0;
			}
			
		    CustomBox box = new CustomBox();
			box_refer_entry_j = get_box_info_res_j.getBoxRefEntry().get(i);
			
			box.setName(box_refer_entry_j.getCommonEntry().getName());
			box.setNumber(box_refer_entry_j.getCommonEntry().getNumber());
			box.setOwner(box_refer_entry_j.getCommonEntry().getOwner());
			box.setAccessType(box_refer_entry_j.getAccessType().value());
			boxController.getBoxInfo(box);
			box.setDummy(false);

			//copy box store settings from previously stored boxes
			Iterator<CustomBox> itr = previouslyStoredBoxes.iterator();
			// Matches by box number; if several stored boxes share a number, the last one's
			// settings win, and a box with no match keeps its defaults.
			while(itr.hasNext()){
				CustomBox prestoredBox = itr.next();
				if(prestoredBox.getNumber() == box.getNumber()){
					box.setBoxStoreSettings(prestoredBox.getBoxStoreSettings());
				}
			}
			customBoxes.add(box);
			
			//if the current customBox is a dummy, automatically set the first box as the customBox
			if(i==0 && Globals.currentPrinter.getCustomBox()!=null && Globals.currentPrinter.getCustomBox().isDummy()){
				// Runs only for the first entry returned, and only when the printer's selected box
				// is a dummy, so a placeholder selection is replaced by a real box.
				Printer printer = Globals.currentPrinter;
				printer.setCustomBox(box);
			}

		}
		// re is still the OK code from GetBoxInfo here, since any other code returned earlier.
		return re;
	}

	private void stopGetFolders() {
		exitBox();
	}

	@Override
	protected Integer doInBackground(Void... arg0) {
		int ret = 0;
        Globals.currentPrinter.getCustomBox();

		ret = initBox(m_ctx);
		// A login failure is returned as is and no list is fetched.
		if(ret != KMBOX_RESULT.KMBOX_RESULT_OK.value()) {
			return ret;
		}

		if(!m_bDummyTest) {
			// The thumbnail flag below depends only on the first box in the list, and an empty
			// list sets it false. The check runs whatever code startGetFolders returned.
			ret = startGetFolders();
			//set thumbnailSupported if the first box in the list supports thumbnails
			if(Globals.currentPrinter.getCustomBoxes().size()>0 && m_boxController.checkThumbnailSupport(Globals.currentPrinter.getCustomBoxes().get(0))){
				if( m_ctx instanceof CustomBoxMainFragmentActivity)
									((CustomBoxMainFragmentActivity)m_ctx).setThumbnailSupported(true);
			} else {
				if( m_ctx instanceof CustomBoxMainFragmentActivity)
					((CustomBoxMainFragmentActivity)m_ctx).setThumbnailSupported(false);
			}
		} else {
			ret = startGetDummyFolders();
		}
		
		return ret;
	}

	@Override
	protected void onPostExecute(Integer re) {
		
		getFolderListener.onPostExecute();

		try {
			// Exceptions from dismiss are swallowed and the field is cleared either way, so the
			// logout below still runs.
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
		} catch (Exception e) {
		} finally {
			progressDialog = null;
		}
		running = false;
		// Logs out and clears mBInit.
		stopGetFolders();
	}

	
	boolean isRunning() {
		return running;
	}
	
	private String title = null;
	private boolean running = false;

	/*
	 * Initialize the Box
	 */
	private int initBox(Context context) {
		int ret = 0;
		
		// Later calls while mBInit is set return 0 without a new login.
		if(!mBInit) {  
			m_boxController = new CustomBoxController(Globals.currentPrinter.getIP(), context);
			if(m_boxController != null)
			{
				ret = m_boxController.boxLogin(PreferenceManager.getDefaultSharedPreferences(m_ctx).getBoolean("userLoginSwitch",false), Globals.userName, Globals.password, Globals.bLocalAuthentication);      	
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


}
