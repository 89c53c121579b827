/*
 * Uploads the files listed in a ScanSettings to Dropbox destinations in the background. Each
 * destination of type 6 gets every path from getSendFileNames, stored under that destination's
 * extra folder and added with automatic renaming instead of overwriting. Results go to one of two
 * listener kinds, chosen by the constructor: a plain DropboxUploadFileListener, or a
 * DropboxUploadKeyListener that gets the caller's hashKey back. A DbxException or IOException on
 * one file does not stop the loop; onPostExecute reports failure if any was caught.
 */
package com.galmerio.externalpanellib.dropbox;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.DbxClientV2;
import com.dropbox.core.v2.files.WriteMode;
import com.galmerio.externalpanellib.Destination;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.ScanSettings;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class DropboxUploadFileTask extends AsyncTask<Void, Void, Void> {

	/**
	 * Holds the latest caught error; one failure is enough for onPostExecute to report failure,
	 * even if other files uploaded.
	 */
	Exception mError = null;
	private DbxClientV2 mClient;
	private Context mContext;
	private File mFile;
	private DropboxUploadFileListener listener;
	ScanSettings scanSettings = new ScanSettings();
	/**
	 * Stays -1 with the plain-listener constructor; otherwise it is the given key, echoed in every
	 * key-listener callback.
	 */
	public int hashKey = -1;
	ArrayList<Destination> mDestinationList;

	public interface DropboxUploadFileListener {
		public void onUploadSuccess();

		public void onUploadFailed(int errorMsgId, Exception mError);

		public void onPreExecute();
	}
	public interface DropboxUploadKeyListener {
		public void onUploadSuccess(int hashKey);

		public void onUploadFailed(int hashKey, Exception mError);

		public void onPreExecute(int hashKey);
	}
	private DropboxUploadKeyListener keyListener;

	public DropboxUploadFileTask(Context context, DbxClientV2 client, ScanSettings cScanSettings, DropboxUploadFileListener listener, ArrayList<Destination> destinationList) {
		// Only the application context is kept, so the task holds no reference to the calling
		// activity through this field.
		mContext = context.getApplicationContext();
		this.mClient = client;
		this.listener = listener;
		scanSettings = cScanSettings;
		mDestinationList = destinationList;
	}
	public DropboxUploadFileTask(Context context, DbxClientV2 client, ScanSettings cScanSettings, DropboxUploadKeyListener listener, ArrayList<Destination> destinationList, int key) {
		mContext = context.getApplicationContext();
		this.mClient = client;
		this.keyListener = listener;
		scanSettings = cScanSettings;
		mDestinationList = destinationList;
		hashKey = key;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if(listener != null) {
			listener.onPreExecute();
		}
		else if(keyListener != null) {
			keyListener.onPreExecute(hashKey);
		}
	}

	@Override
	protected Void doInBackground(Void... params) {
		
		Log.e("DropboxFileUploadTask", "DROPBOX TASK IS RUNNING");
		ScanSettings cSettings = scanSettings;
		for (Destination destination: mDestinationList) {
			// type 6 is a Dropbox destination
			if (destination.getType() == 6) {
				if(cSettings.getSendFileNames().size() >= 1){
					Log.d("DropboxUploadFileTask","Send File Names Count: "+cSettings.getSendFileNames().size());
					int count=0;
					for (String path : cSettings.getSendFileNames()) {
						Log.d("DropboxUploadFileTask","UPLOAD START count = "+count+" size = "+cSettings.getSendFileNames().size());
						Log.e("DropboxUploadFileTask", "Send File Path: " + path);
						// Keeps the part after the last '/', e.g. "/sdcard/scan/a.pdf" gives
						// "a.pdf", which with extra "/Scans" becomes "/Scans/a.pdf"; a path
						// without a slash is used whole, since lastIndexOf returns -1.
						String fileName = path.substring(path.lastIndexOf("/") + 1, path.length());
						String destPath = destination.getExtra() + File.separator + fileName;
						Log.e("DropboxUploadFileTask", "Send File Name: " + fileName);
						Log.e("DropboxUploadFileTask", "Destination Path: " + destPath);
						try {
							mFile = new File(path);
							FileInputStream inputStream = new FileInputStream(mFile);
							// WriteMode.ADD with autorename keeps any existing file of that name,
							// and Dropbox stores the new one under a changed name.
							mClient.files().uploadBuilder(destPath).withMode(WriteMode.ADD).withAutorename(true)
								.uploadAndFinish(inputStream);
							inputStream.close();
						} catch (DbxException e) {
							mError = e;
							e.printStackTrace();
						} catch (IOException e) {
							mError = e;
							e.printStackTrace();
						} finally{
							Log.d("DropboxUploadFileTask","Send File Names List Size - "+cSettings.getSendFileNames().size());
							Log.d("DropboxUploadFileTask","Removing uploaded file count "+count+" from SendFileNames - "+fileName);
							Log.d("DropboxUploadFileTask","Send File Names New List Size - "+cSettings.getSendFileNames().size());
						}
						count++;
					}
				}
			}
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		// Runs on the main thread, and each constructor sets only one of the two listeners, so
		// exactly one callback fires when a listener was given.
		if (mError != null) {
			if(listener != null) {
				listener.onUploadFailed(R.string.error_file_upload, mError);
			}
			else if(keyListener != null) {
				keyListener.onUploadFailed(hashKey, mError);
			}
			Log.e("KDDP","dropbox upload error! : "+mError.getMessage());
		} else {
			if(listener != null) {
				listener.onUploadSuccess();
			}
			else if(keyListener != null) {
				keyListener.onUploadSuccess(hashKey);
			}
			Log.e("KDDP","dropbox upload postexecute! : ok");
		}
	}

}
