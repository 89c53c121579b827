/*
 * Stand-in for the OneDrive SDK (com.onedrive.sdk), which is not served: the drive is a folder on
 * this machine standing for the user's OneDrive (see extensions/OneDriveClient); sign-in is a plain
 * stand-in. This file: what signs the user in and out.
 */
package com.onedrive.sdk.authentication;

import com.onedrive.sdk.concurrency.ICallback;

/**
 * The SDK's interface also declares init, login and loginSilent.
 */
public interface IAuthenticator {
    IAccountInfo getAccountInfo();

    void logout(ICallback<Void> callback);
}
