/*
 * Reads how much of the current printer's user custom box is used and what its quota is, stores
 * both on the shared CustomBox object and notifies a listener. getFreeSpace opens a session
 * through initBox, which connects to the printer address held in Globals, waits out deep sleep and
 * logs in. It then sends one detail request for the box and closes the session whenever a handle
 * exists.
 */
package com.galmerio.externalpanellib.util;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import com.galmerio.externalpanellib.BoxStoreBaseFragment;
import com.galmerio.externalpanellib.CustomBox;
import com.galmerio.externalpanellib.Globals;

import jp.co.tellatro.hypasw.box.KMBOX_AUTHENTICATION_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_BOX_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_BoxIdentificationInfoEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetAuthStatusRes_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetDetailBoxInfoReq_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetDetailBoxInfoRes_J;
import jp.co.tellatro.hypasw.box.KMBOX_HANDLE;
import jp.co.tellatro.hypasw.box.KMBOX_LoginReq_J;
import jp.co.tellatro.hypasw.box.KMBOX_RESULT;
import jp.co.tellatro.hypasw.box.KmBox;

/**
 * Class for the KM CustomBox..
 *
 */
public class KmCustomBoxUtil {

	public static String TAG = "CustomBox";

	/**
	 * Called to read the used area and the quota of the custom box
	 * @param context is the current activity context or app context
	 * @param listener is notified once the custom box sizes have been updated
	 */
	public static void getFreeSpace(final Context context, final BoxStoreBaseFragment.ScanToBoxListener listener) {

		// A null handle is still passed on to GetDetailBoxInfo; the session is closed at the end
		// only when the handle is non-null.
		KMBOX_HANDLE handle = initBox(context);

		// Box number and password come from the CustomBox of Globals.currentPrinter, which must be
		// set before this call; the same object receives the sizes.
		CustomBox customBox = Globals.currentPrinter.getCustomBox();
		KMBOX_GetDetailBoxInfoReq_J req = new KMBOX_GetDetailBoxInfoReq_J();
		KMBOX_GetDetailBoxInfoRes_J res = new KMBOX_GetDetailBoxInfoRes_J();
		KMBOX_BoxIdentificationInfoEntry_J boxIdEntry = new KMBOX_BoxIdentificationInfoEntry_J();
		boxIdEntry.setBoxNum(customBox.getNumber());
		boxIdEntry.setBoxPassword(customBox.getPassword());
		boxIdEntry.setBoxType(KMBOX_BOX_TYPE.KMBOX_BOX_TYPE_USER);
		req.setBoxIdEntry(boxIdEntry);
		int result = KmBox.GetDetailBoxInfo(handle, req, res);
		// An invalid box password result counts as success too, so in that case the sizes are
		// still read from the response and the listener is notified.
		if (result == KMBOX_RESULT.KMBOX_RESULT_OK.value() || result == KMBOX_RESULT.KMBOX_RESULT_INVALID_BOX_PASSWORD_ERROR.value()) {
			// Sizes are integer-divided by 1024, e.g. a used size of 5242880 is stored as 5120,
			// and any remainder below 1024 is dropped.
			customBox.setUsedArea(res.getEntry().getUsedSize() / 1024);
			customBox.setMaxQuota(res.getEntry().getQuotaSize() / 1024);
			if (null != listener) {
				listener.onScanCompleted();
			}
		} else {
			// On any other result the stored sizes stay unchanged and the listener is not called.
			Log.e(TAG, "GetDetailBoxInfo Result = " + KMBOX_RESULT.valueToEnum(result));
		}
		// Logout runs before Exit, and both run whether or not the detail request succeeded.
		if (null != handle) {
			KmBox.Logout(handle);
			KmBox.Exit(handle);
		}
	}

	/**
	 * Opens a session to https plus the current printer IP, waits for the device to leave deep
	 * sleep and logs in with credentials chosen from the settings and the device auth mode.
	 * Returns the handle, or null when Init fails.
	 */
	private static KMBOX_HANDLE initBox(Context context) {
		KMBOX_HANDLE handle = KmBox.Init("https://" + Globals.currentPrinter.getIP());

		if (null != handle) {
			KMBOX_GetAuthStatusRes_J authStatus = new KMBOX_GetAuthStatusRes_J();
			int nResult = KmBox.GetAuthMode(handle, authStatus);
			Log.i(TAG, "GetAuthMode: " + nResult);

			// retry once when the first request returns 307
			if (nResult == 307)
				nResult = KmBox.GetAuthMode(handle, authStatus);

			int iCount = 0;
			// Polls up to 10 more times, one second apart, while the device reports deep sleep;
			// the counter advances even when the sleep is interrupted, so the wait is bounded at
			// about ten seconds.
			while (nResult == KMBOX_RESULT.KMBOX_RESULT_DEEP_SLEEP_NOW.value() && iCount < 10) {
				Log.d(TAG, "KmBox.GetAuthMode() DEEP_SLEEP_NOW ");
				try {
					Thread.sleep(1000);
					nResult = KmBox.GetAuthMode(handle, authStatus);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				iCount++;
			}

			// Login is attempted only when the auth mode query ends OK; otherwise the handle is
			// returned without a login.
			if (nResult==KMBOX_RESULT.KMBOX_RESULT_OK.value()) {
				KMBOX_LoginReq_J loginStatus = new KMBOX_LoginReq_J();
				Log.d(TAG, "m_ctx = " + context);
				// Because && binds tighter than ||, the anonymous OFF login is chosen when the
				// userLoginSwitch preference is false with a non-null context, or when the device
				// reports authentication OFF whatever the preference.
				if (context != null && PreferenceManager.getDefaultSharedPreferences(context) != null &&
						PreferenceManager.getDefaultSharedPreferences(context).getBoolean("userLoginSwitch", false) == false
						|| authStatus.getAuthType() == KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_OFF) {

					loginStatus.setAuthType(KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_OFF);
					loginStatus.setUserID("");
					loginStatus.setPassword("");

				} else {

					// With the switch on and device auth not OFF, Globals.bLocalAuthentication
					// forces local authentication; otherwise the device's own auth type is sent
					// with the global user name and password.
					if (Globals.bLocalAuthentication) {
						loginStatus.setAuthType(KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_LOCAL);
						loginStatus.setUserID(Globals.userName);
						loginStatus.setPassword(Globals.password);
					} else {
						if(authStatus.getAuthType() != (KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_OFF)) {
							loginStatus.setAuthType(authStatus.getAuthType());
							loginStatus.setUserID(Globals.userName);
							loginStatus.setPassword(Globals.password);
						} else {
							loginStatus.setAuthType(authStatus.getAuthType());
						}
					}
				}
				// The login result is not checked, and the handle is returned either way.
				KmBox.Login(handle, loginStatus);
			}
		}

		return handle;
	}
}
