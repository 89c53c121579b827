/*
 * Declares the base type for a cloud upload started with an integer key, plus the callback
 * interface through which the upload reports progress, errors and cancellation to its host.
 */
package com.galmerio.externalpanellib.send;

import android.content.Context;

import com.galmerio.externalpanellib.Destination;
import com.galmerio.externalpanellib.ScanSettings;

public abstract class ScanToCloudUploadTask {
	
	public ScanToCloudUploadTask(int key, ScanToCloudUploadInterface scanToCLoudInterface) {}
	
	public abstract void upload(Destination destination);
	
	public abstract void cancel();
	
	public interface ScanToCloudUploadInterface {
		
		public ScanSettings getScanSettings();
		
		public void onUploadPreExecute(int key);
		
		public void onUploadException(int key, int id, Exception e);

		public void onUploadCancelled(int key);

		public Context getApplicationContext();
	}
}
