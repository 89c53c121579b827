/*
 * Shows a dialog-style list of the scan's cloud destinations and uploads the scan to every
 * Dropbox, Evernote or OneDrive destination, tracking each by an integer key. onCreate builds two
 * maps keyed 0..n-1 from the scan settings and starts a Dropbox login when no token is stored.
 * onResume then saves the token and launches all uploads once. Upload callbacks update the keyed
 * item and refresh the adapter. Each completion removes its key from the pending list, and the
 * activity finishes with RESULT_OK when that list is empty. A failure reveals the Done button and
 * a per-row retry.
 */
package com.galmerio.externalpanellib.send;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evernote.edam.type.Note;
import com.galmerio.externalpanellib.Destination;
import com.galmerio.externalpanellib.KyoExternalPanel;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.ScanSettings;
import com.galmerio.externalpanellib.dropbox.DropboxControllerV2;
import com.galmerio.externalpanellib.dropbox.DropboxUploadFileTask;
import com.galmerio.externalpanellib.evernote.EvernoteUploadInterface;
import com.galmerio.externalpanellib.evernote.EvernoteUploadTask;
import com.galmerio.externalpanellib.onedrive.OneDriveUploadInterface;
import com.galmerio.externalpanellib.onedrive.OneDriveUploadTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class ScanToCloudFragmentActivity extends FragmentActivity implements EvernoteUploadInterface, OneDriveUploadInterface {

	/**
	 * Set when onCreate starts a login, so onResume, which runs right after onCreate and again on
	 * return, does not finish the activity while the token is still missing.
	 */
	private boolean fromLogin;

	private ScanSettings scanSettings;
	/**
	 * Keys run consecutively from 0 in insertion order; the same key indexes mItemsList, the list
	 * row and the upload callbacks.
	 */
	private LinkedHashMap<Integer, Destination> mDestinationsList;
	public static final String SCAN_SETTINGS = "SCAN_SETTINGS";
	
	private ListView mList;
	private Button mDone;
	private ScanToCloudListAdapter adapter;


	DropboxControllerV2 mController;
	/**
	 * Guards executeTasks so uploads start only on the first resume that has a token, not on every
	 * later resume.
	 */
	boolean mUploadStarted = false;
	private LinkedHashMap<Integer, ScanToCloudItem> mItemsList;

	/**
	 * Keys of uploads not yet completed; a failure leaves its key here, so a retried upload that
	 * succeeds still removes it.
	 */
	private List<Integer> mUploadTaskList;

	/**
	 * Routes Dropbox callbacks by key into the same item updates that the Evernote and OneDrive
	 * interface methods use.
	 */
	DropboxUploadFileTask.DropboxUploadKeyListener dropboxListener = new DropboxUploadFileTask.DropboxUploadKeyListener() {
		@Override
		public void onPreExecute(int key) {
			Log.e("KDDP", "onEvernoteUploadPreExecute(key: "+key+")");

			// Clearing the exception makes getView show the progress bar again for a retried row.
			mItemsList.get(key).exception = null;
			onUploadUpdate(key, 0);
			return;
		}

		@Override
		public void onUploadSuccess(int key) {
			mItemsList.get(key).cancelled = false;
			mItemsList.get(key).exception = null;
			onUploadComplete(key);
			return;
		}

		@Override
		public void onUploadFailed(int key, Exception exception) {
			mItemsList.get(key).errorMessage = R.string.error_file_upload;
			mItemsList.get(key).exception = exception;
			adapter.updateItemsList(mItemsList);
			// A failed key stays pending, so the activity cannot finish on its own; Done lets the
			// user leave with RESULT_OK.
			mDone.setVisibility(View.VISIBLE);
			mDone.setEnabled(true);
		}
	};


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.send_destination_to_cloud_dialog);

		// A touch outside the dialog window does not finish the activity while uploads run.
		this.setFinishOnTouchOutside(false);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// Without extras scanSettings stays null and getScanSettings later supplies a new
			// empty ScanSettings.
			this.scanSettings = (ScanSettings) extras.getSerializable(SCAN_SETTINGS);
		}

		mList = (ListView) findViewById(R.id.scanToCloudListView);
		mDone= (Button) findViewById(R.id.scanToCloudDone);

		int counter = 0;
		int imgRes = -1;

		mDestinationsList = new LinkedHashMap<Integer, Destination>();
		mItemsList= new LinkedHashMap<Integer, ScanToCloudItem>();
		List<Destination> destinations = getScanSettings().getDestinationNameList();

		/* Retrieve correct ScanToCloudItem for destination to create lists */
		for (Destination destination : destinations) {
			imgRes = -1;
			if (destination.getType() == 6) { // Dropbox
				imgRes = R.drawable.ico_list_dropbox;
			} else if (destination.getType() == 5) { // Evernote
				imgRes = R.drawable.ico_list_evernote;
			} else if (destination.getType() == 10) { // OneDrive
				imgRes = R.drawable.ico_list_onedrive;
			}

			// Only these three types get a row, and counter advances only here, so keys have no
			// gaps: destinations [Dropbox, other, OneDrive] give keys 0 and 1. The adapter relies
			// on this because it uses list positions as keys.
			if (imgRes != -1) {
				ScanToCloudItem item = new ScanToCloudItem(imgRes, destination);
				mItemsList.put(counter, item);
				mDestinationsList.put(counter++, destination);
			}
		}

		adapter = new ScanToCloudListAdapter(getApplicationContext(), mItemsList);
		mList.setAdapter(adapter);
		// Hidden until an upload fails.
		mDone.setVisibility(View.GONE);
		mDone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clearSendDestinationsList();

				// return dialog result
				Intent in = new Intent();
				in.putExtra("result", true);
				ScanToCloudFragmentActivity.this.setResult(Activity.RESULT_OK, in);

				ScanToCloudFragmentActivity.this.finish();
			}
		});


		mUploadTaskList = new ArrayList<Integer>();

		mController = new DropboxControllerV2(this);

		// Login starts whenever no Dropbox token is stored, whatever the destination types.
		if (mController.getToken() == null) {
			mController.login();
			fromLogin = true;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// saveToken runs on every resume before the check; uploads start only once a token is
		// present and only the first time.
		mController.saveToken();
		if (mController.getToken() != null && !mUploadStarted) {
			executeTasks();

		} else if (mController.getToken() == null && !fromLogin){
			// No token and no login in progress, so there is nothing to wait for.
			finish();
		}
	}

	private void executeTasks() {
		/* Start all Upload Tasks */
		int key;
		mUploadStarted = true;
		for (Iterator<Integer> i = mDestinationsList.keySet().iterator(); i.hasNext();) {
			key = i.next();
			Destination destination = mDestinationsList.get(key);

			if (destination.getType() == 6) { // Dropbox
				mController.uploadFile(scanSettings, destination, dropboxListener, key);
			} else if (destination.getType() == 5) { // Evernote
				new EvernoteUploadTask(key, this).upload(destination);
			} else if (destination.getType() == 10) { // OneDrive
				new OneDriveUploadTask(this, this, key, this, KyoExternalPanel.oneDriveController).upload(destination);
			}
			// Every row has one of the three types, so each key enters the pending list.
			this.mUploadTaskList.add(key);
		}
	}


	/** Interface methods **/
	@Override
	public ScanSettings getScanSettings() {
		// Lazily creates a default so callers never get null.
		if (scanSettings == null) {
			this.scanSettings = new ScanSettings();
		}

		return this.scanSettings;
	}

	@Override
	public void onUploadPreExecute(int key) {
		Log.e("KDDP", "onEvernoteUploadPreExecute(key: "+key+")");

		mItemsList.get(key).exception = null;
		onUploadUpdate(key, 0);
		return;
	}

	@Override
	public void onUploadException(int key, int resource_id, Exception exception) {
		mItemsList.get(key).errorMessage = resource_id;
		mItemsList.get(key).exception = exception;
		adapter.updateItemsList(mItemsList);
		mDone.setVisibility(View.VISIBLE);
		mDone.setEnabled(true);

		return;
	}
	
	@Override
	public void onEvernoteUploadSuccess(int key, Note noteMetadata) {
		onUploadComplete(key);
	}

	@Override
	public void onOneDriveUploadProgress(int key, long percent, long total) {
		// Converts bytes sent into a percentage, e.g. 512 of 2048 gives 25. If total is 0 the
		// double result is infinite or NaN, and the int cast yields Integer.MAX_VALUE or 0.
		this.onUploadUpdate(key, (int) ((percent*100.0)/total));
	}

	@Override
	public void onOneDriveUploadSuccess(int key) {
		mItemsList.get(key).cancelled = false;
		mItemsList.get(key).exception = null;
		onUploadComplete(key);
	}

	public void onUploadUpdate(int key, int progress) {
		mItemsList.get(key).percent = progress;
		adapter.updateItemsList(mItemsList);
	}

	public void onUploadComplete(int key) {
		// Percent 100 makes getView show the icon and the completed message instead of the
		// progress bar.
		mItemsList.get(key).percent = 100;
		adapter.updateItemsList(mItemsList);

		/* Remove item from Task List when completed */
		int position = -1;
		for (int i=0; i<mUploadTaskList.size(); i++) {
			if (mUploadTaskList.get(i) == key) {
				position = i;
				break;
			}
		}

		if (position != -1) {
			// List.remove(int) removes by index, which is why the key's position is looked up
			// first.
			mUploadTaskList.remove(position);
		}

		// All started uploads have succeeded.
		if (mUploadTaskList.size() == 0) {
			// return dialog result
			Intent in = new Intent();
			in.putExtra("result", true);
			ScanToCloudFragmentActivity.this.setResult(Activity.RESULT_OK, in);

			ScanToCloudFragmentActivity.this.finish();
		}

	}

	@Override
	public void onUploadCancelled(int key) {
		/* Mark the item for this destination as cancelled */
		mItemsList.get(key).cancelled = true;
		adapter.updateItemsList(mItemsList);
	}



	public class ScanToCloudItem {
		int completedImgRes;
		String name;
		Destination destination;
		/**
		 * Progress from 0 to 100; below 100 with no exception and no cancel, the row shows the
		 * progress bar.
		 */
		int percent;
		Exception exception;
		/**
		 * String resource id, or -1 for none, in which case getView falls back to the generic
		 * upload error.
		 */
		int errorMessage;
		boolean cancelled;


		public ScanToCloudItem(int imgRes, Destination destination) {
			this.completedImgRes = imgRes;
			this.destination = destination;
			this.name = destination.getName();
			this.percent = 0;
			this.exception = null;
			this.errorMessage = -1;
			this.cancelled = false;
		}
	}

    /**
     * Has an empty body; Done, onStop and onDestroy all call it.
     */
    public void clearSendDestinationsList()
    {
    }
	@Override
	public void onStop()
	{
		super.onStop();

		clearSendDestinationsList();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();

		clearSendDestinationsList();
	}

	
	/** This is an adapter class to show items */
	public class ScanToCloudListAdapter extends BaseAdapter {

		private LayoutInflater inflater=null;
		private LinkedHashMap<Integer, ScanToCloudItem> mItemsList;

		public ScanToCloudListAdapter(Context context, LinkedHashMap<Integer, ScanToCloudItem> itemsList) {
			mItemsList = itemsList;
			inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		
		public void updateItemsList(LinkedHashMap<Integer, ScanToCloudItem> itemsList) {
			this.mItemsList = itemsList;
	        this.notifyDataSetChanged();
	    }

		@Override
		public int getCount() {
			// Counts mDestinationsList, which has the same keys as mItemsList.
			return mDestinationsList.size();
		}

		@Override
		public Object getItem(int position) {
			// The position serves directly as a map key because keys are 0..n-1.
			return mDestinationsList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int key, View currentView, ViewGroup parent) {
			View view = currentView;
			if (currentView == null) {
				view = inflater.inflate(R.layout.send_destination_to_cloud_listitem, null); 
			}

			// The row position is used as the item key.
			final ScanToCloudItem item = mItemsList.get(key);

			final Destination dst = item.destination;
			
			ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.scanToCloudProgressBar);
			ImageView icon = (ImageView) view.findViewById(R.id.scanToCloudIcon);
			TextView path = (TextView) view.findViewById(R.id.scanToCloudPath);
			TextView progressMessage = (TextView) view.findViewById(R.id.scanToCloudProgressMessage);
			ImageButton retry = (ImageButton) view.findViewById(R.id.scanToCloudRetry);
			View divider = (View) view.findViewById(R.id.scanToCloudVDivider);

			// The bar is indeterminate, so percent only decides whether it is visible.
			progressBar.setIndeterminate(true);

			// Retry re-dispatches the same key, so its callbacks update this same row.
			retry.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					if (dst.getType() == 6) { // Dropbox
						mController.uploadFile(scanSettings, dst, dropboxListener, key);
					} else if (dst.getType() == 5) { // Evernote
						new EvernoteUploadTask(key, ScanToCloudFragmentActivity.this).upload(dst);
					} else if (dst.getType() == 10) { // OneDrive
						new OneDriveUploadTask(ScanToCloudFragmentActivity.this, ScanToCloudFragmentActivity.this, key, ScanToCloudFragmentActivity.this, KyoExternalPanel.oneDriveController).upload(dst);
					}
					if (mDone != null) {
						// Done stays disabled while the retry runs; a new failure enables it
						// again.
						mDone.setEnabled(false);
					}
				}
			});

			/* show if not complete or error */
			if (item.percent < 100 && item.exception == null && item.cancelled == false) {
				progressBar.setVisibility(View.VISIBLE);
				divider.setVisibility(View.GONE);
				icon.setVisibility(View.GONE);
				progressMessage.setVisibility(View.GONE);
				retry.setVisibility(View.GONE);

			/* otherwise show not in progress */
			} else {
				progressBar.setVisibility(View.GONE);
				divider.setVisibility(View.GONE);
				icon.setVisibility(View.VISIBLE);
				progressMessage.setVisibility(View.VISIBLE);
			}

			icon.setImageResource(item.completedImgRes);

			path.setText(mItemsList.get(key).name);

			/* If no error and not cancelled */
			if (item.exception == null && item.cancelled == false) {
				progressMessage.setText(R.string.completed);

				/* Otherwise show error and message */
			} else {
				if (item.cancelled == true) {
					progressMessage.setText(getApplicationContext().getString(R.string.error_file_upload_cancel));
				} else {
					// Falls back to the generic upload error when no specific resource was
					// reported.
					int errorId = (item.errorMessage != -1 ? item.errorMessage : R.string.error_file_upload);
					progressMessage.setText(getApplicationContext().getString(errorId));

				}
				retry.setVisibility(View.VISIBLE);
				divider.setVisibility(View.VISIBLE);
			}

			return view;
		}
	}
}
