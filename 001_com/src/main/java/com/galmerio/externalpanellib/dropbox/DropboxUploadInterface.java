/*
 * Adds Dropbox byte progress and success callbacks to the cloud-upload interface, and requires the
 * implementer's fragment manager.
 */
package com.galmerio.externalpanellib.dropbox;

import androidx.fragment.app.FragmentManager;

import com.galmerio.externalpanellib.send.ScanToCloudUploadTask;

public interface DropboxUploadInterface extends ScanToCloudUploadTask.ScanToCloudUploadInterface {
	FragmentManager getSupportFragmentManager();
	void onDropboxUploadProgress(int i, long bytesWritten, long totalRequested);
	void onDropboxUploadSuccess(int i);
	
}
