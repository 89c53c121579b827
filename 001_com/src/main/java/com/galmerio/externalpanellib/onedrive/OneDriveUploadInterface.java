/*
 * Extends the scan-to-cloud upload callbacks with fragment-manager access and with OneDrive
 * progress and success reports keyed by destination type.
 */
package com.galmerio.externalpanellib.onedrive;

import androidx.fragment.app.FragmentManager;

import com.galmerio.externalpanellib.send.ScanToCloudUploadTask;

public interface OneDriveUploadInterface extends ScanToCloudUploadTask.ScanToCloudUploadInterface {
    public FragmentManager getSupportFragmentManager();
    public void onOneDriveUploadProgress(int destinationType, long progress, long filesize);
    public void onOneDriveUploadSuccess(int destinationType);
}
