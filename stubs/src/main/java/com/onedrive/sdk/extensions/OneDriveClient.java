/*
 * Stand-in for the OneDrive SDK (com.onedrive.sdk), which is not served: the drive is a folder on
 * this machine standing for the user's OneDrive (see extensions/OneDriveClient); sign-in is a plain
 * stand-in. This file: the client. The drive is the folder named by the system property
 * onedrive.folder (by default onedrive-standin in java.io.tmpdir); an item's id is its path from
 * the drive's top folder, whose id and name are "root".
 */
package com.onedrive.sdk.extensions;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.onedrive.sdk.authentication.IAuthenticator;
import com.onedrive.sdk.authentication.MSAAuthenticator;
import com.onedrive.sdk.concurrency.ICallback;
import com.onedrive.sdk.core.ClientException;
import com.onedrive.sdk.core.IClientConfig;
import com.onedrive.sdk.core.OneDriveErrorCodes;

import java.io.File;

public class OneDriveClient implements IOneDriveClient {
    public static final String FOLDER_PROPERTY = "onedrive.folder";

    private final IClientConfig config;
    final File folder;

    OneDriveClient(IClientConfig config, File folder) {
        this.config = config;
        this.folder = folder;
    }

    @Override
    public IAuthenticator getAuthenticator() {
        return config.getAuthenticator();
    }

    @Override
    public DriveRequestBuilder getDrive() {
        return new DriveRequestBuilder(this);
    }

    void log(String message) {
        config.getLogger().logDebug(message);
    }

    /** Runs a callback on the main thread, as the SDK delivers its results. */
    static void onMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static class Builder {
        private IClientConfig config;

        public Builder fromConfig(IClientConfig config) {
            this.config = config;
            return this;
        }

        /** Signs in with the config's authenticator and hands the callback a client on the drive folder. */
        public void loginAndBuildClient(Activity activity, final ICallback<IOneDriveClient> callback) {
            // The activity is ignored here. The SDK shows the account sign-in page in it when no
            // account is remembered.
            final File folder = new File(System.getProperty(FOLDER_PROPERTY,
                    new File(System.getProperty("java.io.tmpdir"), "onedrive-standin").getPath()));
            onMainThread(new Runnable() {
                @Override
                public void run() {
                    // Only an MSAAuthenticator works here: any other authenticator fails the login
                    // through the ClassCastException caught below. The SDK signs in through any
                    // IAuthenticator.
                    try {
                        ((MSAAuthenticator) config.getAuthenticator()).login();
                        if (!folder.isDirectory() && !folder.mkdirs())
                            throw new IllegalStateException("no drive folder " + folder);
                    } catch (RuntimeException e) {
                        callback.failure(new ClientException("Unable to login", e, OneDriveErrorCodes.GeneralException));
                        return;
                    }
                    callback.success(new OneDriveClient(config, folder));
                }
            });
        }
    }
}
