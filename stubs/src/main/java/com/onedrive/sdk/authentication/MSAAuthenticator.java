/*
 * Stand-in for the OneDrive SDK (com.onedrive.sdk), which is not served: the drive is a folder on
 * this machine standing for the user's OneDrive (see extensions/OneDriveClient); sign-in is a plain
 * stand-in. This file: the Microsoft account sign-in, as a plain stand-in: signing in
 * succeeds at once for the app's client id, with an account that does not expire until logout.
 */
package com.onedrive.sdk.authentication;

import android.os.Handler;
import android.os.Looper;

import com.onedrive.sdk.concurrency.ICallback;

public abstract class MSAAuthenticator implements IAuthenticator {
    private IAccountInfo accountInfo;

    public abstract String getClientId();

    public abstract String[] getScopes();

    /** Signs in; called by OneDriveClient.Builder.loginAndBuildClient. */
    public synchronized IAccountInfo login() {
        // Nothing is shown and no email hint is taken here, where the SDK's login(String) opens
        // the account sign-in page. Only a null client id or null scopes fail.
        if (getClientId() == null || getScopes() == null)
            throw new IllegalStateException("no client id or scopes");
        accountInfo = new IAccountInfo() {
            @Override
            public AccountType getAccountType() {
                return AccountType.MicrosoftAccount;
            }

            @Override
            public boolean isExpired() {
                return false;
            }
        };
        return accountInfo;
    }

    @Override
    public synchronized IAccountInfo getAccountInfo() {
        return accountInfo;
    }

    @Override
    public void logout(final ICallback<Void> callback) {
        synchronized (this) {
            accountInfo = null;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.success(null);
            }
        });
    }
}
