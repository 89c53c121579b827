/*
 * Stand-in for the OneDrive SDK (com.onedrive.sdk), which is not served: the drive is a folder on
 * this machine standing for the user's OneDrive (see extensions/OneDriveClient); sign-in is a plain
 * stand-in. This file: a callback that is also told how much of an upload is done.
 */
package com.onedrive.sdk.concurrency;

public interface IProgressCallback<Result> extends ICallback<Result> {
    void progress(long current, long max);
}
