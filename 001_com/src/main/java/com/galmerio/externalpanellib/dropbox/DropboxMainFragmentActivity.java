/*
 * Runs the Dropbox screen. onCreate reads mode flags and scan settings from the launching intent,
 * and starts a login through DropboxControllerV2 when no token is stored. Each onResume saves the
 * token. If a token exists, it either uploads the scan's files through dropboxUploadFileListener
 * or shows a DropboxGetContentsFragment for browsing; otherwise it finishes. A print chosen from a
 * file fragment comes back through onActivityResult and runs a CloudPrintTask, whose callbacks
 * show progress, toast the outcome and send analytics events. Files registered through
 * addToFilesToDelete are deleted in the background once the activity is destroyed.
 */
package com.galmerio.externalpanellib.dropbox;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dropbox.core.v2.users.FullAccount;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.galmerio.externalpanellib.CloudFragmentActivity;
import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.ScanSettings;
import com.galmerio.externalpanellib.util.CloudPrintTask;

import java.io.File;
import java.util.ArrayList;

public class DropboxMainFragmentActivity extends CloudFragmentActivity implements CloudPrintTask.CloudPrintListener{

	private static final String TAG = DropboxMainFragmentActivity.class.getSimpleName();
	/**
	 * Mode flags from the launching intent: m_bSaveFile makes startDropbox upload instead of
	 * browse, and m_bSelectSaveFolder and m_bGetFiles are forwarded to the contents fragment.
	 */
	private boolean m_bGetFiles  = false;
	private boolean m_bSaveFile = false;
	private boolean m_bSaveBoxFile = false;
	private boolean m_bSelectSaveFolder = false;
	/**
	 * Set when onCreate starts a login, so the resume that follows does not finish the activity
	 * while the token is still missing; every onResume clears it.
	 */
	private boolean fromLogin = false;
	/**
	 * Together with isFragmentAdded, this keeps startDropbox from replacing the contents fragment
	 * on every resume; setFromLogin resets both.
	 */
	private boolean isGetContentsFragmentFinished = false;
	private boolean isFragmentAdded = false;
	/**
	 * True from the upload dialog appearing until hideDialog, so a resume during an upload does
	 * not start a second one.
	 */
	private boolean isUploadRunning = false;
	ScanSettings m_bScanSettings;
	private Tracker mTracker = null;
	private DropboxControllerV2 mController;
	private FullAccount mFullAccount;
	private ArrayList<File> convertedFiles = new ArrayList<File>();

	/**
	 * Drives the upload in save mode: it shows a non-cancelable progress dialog, then on either
	 * outcome toasts, dismisses the dialog and finishes.
	 */
	DropboxUploadFileTask.DropboxUploadFileListener dropboxUploadFileListener = new DropboxUploadFileTask.DropboxUploadFileListener() {
		ProgressDialog mDialog;

		@Override
		public void onUploadSuccess() {
			showToast(getResources().getString(
					R.string.file_upload));
			hideDialog();
			finishActivity(true);
		}

		@Override
		public void onUploadFailed(int errorMsgId, Exception e) {
			showToast(getString(errorMsgId));
			hideDialog();
			finishActivity(false);
		}

		@Override
		public void onPreExecute() {
			mDialog = new ProgressDialog(DropboxMainFragmentActivity.this);
			mDialog.setMessage(getString(R.string.uploading));
			mDialog.setCancelable(false);
			mDialog.show();
			isUploadRunning = true;
		}

		public void hideDialog() {
			isUploadRunning = false;
			if (mDialog != null && mDialog.isShowing()) {
				mDialog.dismiss();
			}
		}

		// The result code is RESULT_OK for success and failure alike, so callers must read the
		// boolean "result" extra to tell them apart.
		public void finishActivity(boolean isResultSuccess) {
			Intent intent = new Intent();
			intent.putExtra("result", isResultSuccess);
			setResult(RESULT_OK, intent);
			finish();

		}
	};

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A print starts only for PRINT_OPTIONS with result code 100 and a scan-settings extra. Any
		// other combination is ignored.
		if (requestCode == DropboxFileFragment.PRINT_OPTIONS) {
			if (data != null) {
				if (data.hasExtra(CloudPrintTask.SCAN_SETTINGS)) {
					if (resultCode == 100) {
						new CloudPrintTask(this, this,(ScanSettings) data
								.getExtras().getSerializable(
										CloudPrintTask.SCAN_SETTINGS)).execute();
					}
				}
			}
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.frame_layout_cloud);
		setOrientation();
		if(Globals.bGetAnalytics){
			mTracker = getDefaultTracker();
		}
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// Missing keys read as false, and a missing "SCAN_SETTINGS" leaves m_bScanSettings
			// null.
			m_bGetFiles = extras.getBoolean("getFiles");
			m_bSaveFile = extras.getBoolean("saveFile");
			m_bSelectSaveFolder = extras.getBoolean("selectSaveFolder");
			m_bSaveBoxFile = extras.getBoolean("saveBoxFile");
			m_bScanSettings = (ScanSettings) extras.getSerializable("SCAN_SETTINGS");

		}
		mController = new DropboxControllerV2(this);
		// With no stored token the user must authenticate first; fromLogin tells the next onResume
		// to wait instead of finishing.
		if (mController.getToken() == null) {
			mController.login();
			fromLogin = true;
		}
		setCloudFragmentType(0);
	}

	/**
	 * Files already present (by File.equals) are skipped.
	 */
	public void addToFilesToDelete(ArrayList<File> files) {
		for (File file : files) {
			if (convertedFiles != null && !convertedFiles.contains(file)) {
				convertedFiles.add(file);
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Deletion runs off the main thread after the activity is gone; the task reads this
		// instance's convertedFiles.
		new DeleteFilesTask().execute();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mController.saveToken();
		if (mController.getToken() != null) {
			startDropbox();
		} else {
			// The resume right after onCreate's login call has fromLogin set and keeps the
			// activity; any later resume still without a token finishes it.
			if (!fromLogin) {
				finish();
			}
		}
		fromLogin = false;
	}

	private void showToast(String msg) {
		Toast error = Toast.makeText(this, msg, Toast.LENGTH_LONG);
		error.show();
	}

	private void startDropbox() {
		if (m_bSaveFile) {
			if (!isUploadRunning) {
				// Save mode needs m_bScanSettings from the intent, because both the settings and
				// their destination list are passed on.
				getController().uploadFiles(m_bScanSettings,m_bScanSettings.getDestinationNameList(), dropboxUploadFileListener);
			}
		} else if (!isGetContentsFragmentFinished) {
			// The fragment is created only once; isFragmentAdded is set either way, so later
			// resumes skip this block.
			if (!isFragmentAdded) {
					DropboxGetContentsFragment getFragment = new DropboxGetContentsFragment();
				Bundle bundle = new Bundle();
				bundle.putBoolean("selectSaveFolder", m_bSelectSaveFolder);
				bundle.putBoolean("getFile", m_bGetFiles);
				bundle.putString("currentPath", "");
				getFragment.setArguments(bundle);
				FragmentManager fragmentManager = getSupportFragmentManager();
				FragmentTransaction fragmentTransaction = fragmentManager
				.beginTransaction();
				fragmentTransaction.replace(R.id.cloudContents,
						getFragment, "DropboxGetContentsFragment");
				fragmentTransaction.commit();
			}
			isFragmentAdded = true;
		}
	}

	@Override
	public void onBackPressed() {
		// While the contents fragment is shown, back moves up one folder; any other fragment, or
		// none, gets default back handling.
		Fragment f = getSupportFragmentManager().findFragmentById(R.id.cloudContents);
		if(f != null && (f instanceof DropboxGetContentsFragment)) {
			DropboxGetContentsFragment dg = (DropboxGetContentsFragment) f;
			dg.goUpOneLevel();
		}
		else {
			super.onBackPressed();
		}
	}

	private ProgressDialog printDialog = null;
	@Override
	public void onPreExecute() {
		printDialog = new ProgressDialog(DropboxMainFragmentActivity.this);
		printDialog.setMessage("Printing...");
		printDialog.setProgress(0);
		printDialog.show();
		
	}

	@Override
	public void onPostExecute(int result) {
		if(printDialog != null && printDialog.isShowing()){
			printDialog.dismiss();
			printDialog = null;
		}
		if(result == -1){
			Toast.makeText(DropboxMainFragmentActivity.this, getString(R.string.print_error), Toast.LENGTH_SHORT).show();
		}
		else if(result == 1){

			if(Globals.bGetAnalytics){
				// Three events share category and action: one without a label, one labelled with
				// the paper-size name, and one with the printer name.
				mTracker.send(new HitBuilders.EventBuilder()
					.setCategory("Dropbox")
					.setAction("Print")
					.build());
				mTracker.send(new HitBuilders.EventBuilder()
					.setCategory("Dropbox")
					.setAction("Print")
					.setLabel(getPrintSize(Globals.currentPrinter.getCloudPrintSettings().getCloudPrintPaperSize()))
					.build());
				mTracker.send(new HitBuilders.EventBuilder()
					.setCategory("Dropbox")
					.setAction("Print")
					.setLabel(Globals.currentPrinter.getName())
					.build());
			}
			Toast.makeText(DropboxMainFragmentActivity.this, getString(R.string.box_print_ok), Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * Gets the default {@link Tracker}, creating it on first use.
	 * @return tracker
	 */
	synchronized public Tracker getDefaultTracker() {
		// The tracker ID depends on Globals.bOEM, and IP anonymization is set once, at creation.
		if (mTracker == null) {
			GoogleAnalytics analytics = GoogleAnalytics.getInstance(getApplicationContext());
			if(Globals.bOEM){
				mTracker = analytics.newTracker("UA-00000000-11");
			}
			else{
				mTracker = analytics.newTracker("UA-00000000-10");
			}
			
			mTracker.setAnonymizeIp(true);
		}
		return mTracker;
	}
	/**
	 * Deletes each non-null registered file; the result of delete is not checked.
	 */
	private class DeleteFilesTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			if (convertedFiles != null) {
				for (int i = 0; i < convertedFiles.size(); i++) {
					if (convertedFiles.get(i) != null) {
						convertedFiles.get(i).delete();
					}
				}
			}
			return null;
		}
	}
	/**
	 * Maps paper-size codes 0–9 to display names, e.g. 6 gives paper_size_a4; unknown codes fall
	 * back to letter, like 0.
	 */
	private String getPrintSize(int paperSize){
		switch(paperSize){
		case 0:
			return getString(R.string.paper_size_letter);
		case 1:
			return getString(R.string.paper_size_legal);
		case 2:
			return getString(R.string.paper_size_ledger);
		case 3:
			return getString(R.string.paper_size_executive);
		case 4:
			return getString(R.string.paper_size_statement);
		case 5:
			return getString(R.string.paper_size_a3);
		case 6:
			return getString(R.string.paper_size_a4);
		case 7:
			return getString(R.string.paper_size_a5);
		case 8:
			return getString(R.string.paper_size_b5);
		case 9:
			return getString(R.string.paper_size_folio);
		default:
			return getString(R.string.paper_size_letter);	
		}
	}
	public DropboxControllerV2 getController() {
		return mController;
	}
	/*
	 * handles the storage permission request
	 */
	@Override
	public void onRequestPermissionsResult(int permsRequestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults);
		// The pending download resumes only if the result is non-empty and no permission was
		// denied, e.g. {GRANTED, DENIED} leaves granted false.
		if (permsRequestCode == 4) {
			// True unless the result is empty; if any negative found, set false and break
			boolean granted = grantResults.length > 0;
			for (int i=0; i<grantResults.length; i++) {
				if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
					granted = false;
					break;
				}
			}

			if (granted) {
				// The fragment in cloudContents must be a DropboxFileFragment when this request
				// code returns.
				DropboxFileFragment df = (DropboxFileFragment)getSupportFragmentManager().findFragmentById(R.id.cloudContents);
				if (df != null && df.isVisible())
					df.downloadFile();
			}
			else {
				Toast.makeText(this, getString(R.string.allow_storage), Toast.LENGTH_SHORT).show();
			}
		}
	}
	public FullAccount getDropboxAccount() {
		return mFullAccount;
	}
	public void setDropboxFullAccount(FullAccount result) {
		mFullAccount = result;
	}
	/**
	 * Resets both flags so the next startDropbox adds a fresh contents fragment.
	 */
	public void setFromLogin() {
		this.isGetContentsFragmentFinished = false;
		isFragmentAdded = false;
	}
	@Override
	public void logout() {
		getController().deleteToken();
		finish();
	}

}
