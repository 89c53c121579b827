/*
 * Stand-in for the OneDrive SDK (com.onedrive.sdk), which is not served: the drive is a folder on
 * this machine standing for the user's OneDrive (see extensions/OneDriveClient); sign-in is a plain
 * stand-in. This file: the callback of a request, called on the main thread.
 */
package com.onedrive.sdk.concurrency;

import com.onedrive.sdk.core.ClientException;

public interface ICallback<Result> {
    void success(Result result);

    void failure(ClientException ex);
}
