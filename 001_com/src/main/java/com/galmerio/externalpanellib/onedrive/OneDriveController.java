/*
 * Wraps one OneDrive client built through the OneDrive SDK with an MSA authenticator.
 * loginOneDriveClient shows a progress dialog unless told not to, then builds and signs in the
 * client. It stores the client in mClient, sets the static isLoggedIn flag and reports success or
 * failure to the caller's callback. getOneDriveClient throws until a login has stored a client,
 * and isLoggedIn asks the stored client whether its account has expired, falling back to the
 * static flag when there is none. logOut clears the flag at once and drops the client only when
 * the SDK confirms the logout.
 */
package com.galmerio.externalpanellib.onedrive;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.R;
import com.onedrive.sdk.authentication.MSAAuthenticator;
import com.onedrive.sdk.concurrency.ICallback;
import com.onedrive.sdk.core.ClientException;
import com.onedrive.sdk.core.DefaultClientConfig;
import com.onedrive.sdk.core.IClientConfig;
import com.onedrive.sdk.extensions.IOneDriveClient;
import com.onedrive.sdk.extensions.OneDriveClient;
import com.onedrive.sdk.logger.LoggerLevel;

import java.util.concurrent.atomic.AtomicReference;

/*
* Manages the OneDrive client:
* 1. loginOneDriveClient() - Login to OneDrive and keep the built client
* 2. getOneDriveClient() - Access the client for operations (Upload, download, etc)
* 3. logOut() - Logout and drop the client
* */

public class OneDriveController{
    private static final String TAG = "OneDriveController";
    private Context m_context;
    /**
     * Holds the signed-in client, or null before login and after a confirmed logout; it is written
     * from the SDK callbacks.
     */
    private AtomicReference<IOneDriveClient> mClient;
    private ProgressDialog progressDialog = null;

    private static final String CLIENT_ID = "YOUR_ONEDRIVE_CLIENT_ID";
    private static final String CLIENT_ID_UTAX = "YOUR_ONEDRIVE_UTAX_CLIENT_ID";
    /**
     * The flag is static, so every controller instance shares it; it is set by the login callbacks
     * and cleared by signOut.
     */
    public static boolean isLoggedIn = false;

    private static final String ACCESS_KEY_NAME = "ACCESS_KEY";
    private static final String ACCESS_SECRET_NAME = "ACCESS_SECRET";
    private static final String ACCOUNT_PREFS_NAME = "prefs";

    public static final String ROOT_DIR = "root";
    public static final String ROOT_PATH = "/drive/root:";
    public static final int MAX_COUNT = 1000;

    /**
     * When true, login runs without showing the connecting dialog.
     */
    boolean m_bHideProgress = false;

    public OneDriveController(Context context, boolean bHideProgress) {
        m_context = context;
        m_bHideProgress = bHideProgress;
        mClient = new AtomicReference<IOneDriveClient>();
    }

    private IClientConfig createConfig() {
        final IClientConfig oneDriveConfig = DefaultClientConfig.createWithAuthenticator(new MSAAuthenticator() {
            @Override
            public String getClientId() {
                // A Globals.nType of 2 selects CLIENT_ID_UTAX; every other value uses CLIENT_ID.
                return (Globals.nType == 2)? CLIENT_ID_UTAX : CLIENT_ID;
            }

            @Override
            public String[] getScopes() {
                // Requests read/write access to the user's drive and to the app folder.
                return new String[]{"onedrive.readwrite", "onedrive.appfolder"};
            }
        });
        oneDriveConfig.getLogger().setLoggingLevel(LoggerLevel.Debug);

        return oneDriveConfig;
    }

    void signOut() {
        // The flag is cleared before the asynchronous logout, so it reads false even if the logout
        // later fails and the client is kept.
        isLoggedIn = false;

        if(mClient.get() == null)
            return;

        mClient.get().getAuthenticator().logout(new ICallback<Void>() {
            @Override
            public void success(final Void result) {
                // mClient is cleared only on success; after a failed logout, getOneDriveClient
                // still returns the old client.
                mClient.set(null);
                Log.d(TAG, "Logout OK");
            }

            @Override
            public void failure(final ClientException error) {
                Log.d(TAG, "Logout error");
            }
        });
    }

    synchronized IOneDriveClient getOneDriveClient() {
        // Throws instead of returning null when no client is stored, which isLoggedIn() relies on
        // to fall back to the static flag.
        if((mClient != null) && (mClient.get() == null)) {
            throw new UnsupportedOperationException("Unable to generate a new service object");
        }
        return mClient.get();
    }

    public synchronized void loginOneDriveClient(final Activity activity, final ICallback<Void> serviceCreated) {
        final ICallback<IOneDriveClient> callback = new ICallback<IOneDriveClient>() {
            @Override
            public void success(final IOneDriveClient result) {
                mClient.set(result);
                isLoggedIn = true;
                hideProgressDialog(progressDialog);
                if (serviceCreated != null) {
                    serviceCreated.success(null);
                }
            }

            @Override
            public void failure(final ClientException error) {
                hideProgressDialog(progressDialog);
                isLoggedIn = false;
                if (serviceCreated != null) {
                    serviceCreated.failure(error);
                }
            }
        };

        // A new dialog is created on each login even when it stays hidden, so the callbacks always
        // have a non-null dialog to check.
        progressDialog = new ProgressDialog(activity);
        if(!m_bHideProgress) {
            showProgressDialog(progressDialog, R.string.connecting);
        }
        new OneDriveClient.Builder()
                .fromConfig(createConfig())
                .loginAndBuildClient(activity, callback);
    }

    public boolean isLoggedIn() {
        try {
            // With a stored client, the answer comes only from the account's expiry and the static
            // flag is not consulted.
            return !getOneDriveClient().getAuthenticator().getAccountInfo().isExpired();
        } catch (UnsupportedOperationException exception) {
            android.util.Log.e(TAG, "#isLoggedIn() - Exception occured, return: " + isLoggedIn);
            return isLoggedIn;
        }
    }

    public void logOut(){
        signOut();
    }

    private void showProgressDialog(ProgressDialog progressDialog,
                            int strId) {
        progressDialog.setMessage(m_context.getString(strId));
        progressDialog.setCancelable(false);

        progressDialog.show();
    }

    private void hideProgressDialog(ProgressDialog progressDialog) {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }
}
