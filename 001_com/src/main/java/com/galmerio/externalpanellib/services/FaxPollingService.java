/*
 * Polls a device's fax box every 30 seconds while the "faxNotificationSwitch" preference is on,
 * and reports each result by a broadcast sent only to this app's package. onHandleWork takes the
 * IP from the intent extra or from the current printer, then posts mRunable on the Handler created
 * in onCreate. Each run starts an AsyncTask that checks the host can be reached, fetches the box
 * list through FaxBoxModel and saves it. onPostExecute then broadcasts either the new-fax count or
 * an error code. Failed reachability checks are counted in retries, and a run that finds the limit
 * reached or mStop set broadcasts MAX_RETRIES_ERROR instead of polling.
 */
package com.galmerio.externalpanellib.services;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.POJO.FaxDoc;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.exception.BoxInfoException;
import com.galmerio.externalpanellib.notifications.FaxBoxModel;
import com.galmerio.externalpanellib.util.ConnectionUtility;

import java.util.ArrayList;

import jp.co.tellatro.hypasw.box.KMBOX_RESULT;

public class FaxPollingService extends JobIntentService {

	static final int JOB_ID = 1000;
    /**
     * Delay between polls in milliseconds: 1000 * 30 = 30,000, which is 30 seconds.
     */
    private static final int REPEAT_TIME = 1000 * 30;
    /**
     * retries goes back to 0 whenever the host answers, so only 30 misses in a row end polling,
     * about 15 minutes at the 30 s interval.
     */
    public static final int MAX_RETRIES = 30;
    /**
     * Sent as the ERROR_CODE extra when the loop ends through the retry limit or mStop.
     */
    public static final int MAX_RETRIES_ERROR = 701;
    /**
     * Intent extra keys: NEW_FAX holds the new-fax count on success, ERROR_CODE the failure code,
     * and IP_ADDRESS the host handed to onHandleWork.
     */
    public static final String NEW_FAX_COUNT="NEW_FAX";
    public static final String ERROR_CODE="ERROR_CODE";
    public static final String IP_ADDRESS="IP_ADDRESS";
    private ArrayList<FaxDoc> faxList = new ArrayList<>();
    Handler pollHandler = new Handler();
    /**
     * Written on the AsyncTask's background thread and read by mRunable on the handler's thread.
     */
    public int retries = 0;
    /**
     * Counts from the latest successful save; either one above zero makes the poll result OK, and
     * mNewFax goes into the NEW_FAX extra.
     */
    int mNewFax=0,mDeletedFax=0;
    SharedPreferences mPreferences;
	/**
	 * Set when a poll finds that its IP is no longer the current printer's IP; from then on
	 * mRunable only broadcasts MAX_RETRIES_ERROR.
	 */
	boolean mStop;
	String mIpAddress;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context,FaxPollingService.class, JOB_ID, work);
    }

    @Override
    public void onCreate() {
        super.onCreate();
		Log.d("FaxPolling","Service started");
        pollHandler = new Handler();
        mPreferences =  PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
    }
	
	/**
	 * A result of -1 means there is nothing to report, so no broadcast is sent. The OK code sends
	 * NEW_FAX with mNewFax, and any other value is sent as ERROR_CODE. Stopped packages are
	 * included so receivers in this package still get the intent.
	 */
	private void sendFaxPollingBroadcast(int result) {
        Intent broadcastIntent = new Intent();
        broadcastIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        broadcastIntent.setAction(getString(R.string.faxpolling_broadcast_action));
        broadcastIntent.setPackage(this.getPackageName());
        if (result == KMBOX_RESULT.KMBOX_RESULT_OK.value()) {
            Log.d("FaxPolling", "Polling successful" );
            broadcastIntent.putExtra(NEW_FAX_COUNT,mNewFax);
            this.sendBroadcast(broadcastIntent);
        } else if (result != -1) {
            Log.d("FaxPolling", "Polling Failed" );
            broadcastIntent.putExtra(ERROR_CODE,result);
            this.sendBroadcast(broadcastIntent);
        }
    }

    FaxBoxModel mModel;
    /**
     * Each run either ends the loop with MAX_RETRIES_ERROR, or polls and posts itself again 30 s
     * later. When the switch is off it does neither, so polling stops with no broadcast.
     */
    private Runnable mRunable =  new Runnable(){
        public void run(){
            if (retries == MAX_RETRIES || mStop) {
                sendFaxPollingBroadcast(MAX_RETRIES_ERROR);
            } else if (mPreferences != null && mPreferences.getBoolean("faxNotificationSwitch", false)) {
                pollForFax();
                pollHandler.postDelayed(this, REPEAT_TIME);
            }
        }
    };

    private void pollForFax() {
        new AsyncTask<Void, Void, Void>() {
            int resultCode = -1;
            Boolean connected;

            @Override
            protected Void doInBackground(Void... params) {
                Log.d("FaxPolling", "Polling started with ip " + mIpAddress);
				try {
					connected = ConnectionUtility.isIpAvailable(mIpAddress);
					if (connected) {
						retries = 0;
						mModel = new FaxBoxModel();
						mModel.initBox(mIpAddress, FaxPollingService.this);
						faxList = mModel.pollFaxBoxes();

						// Faxes are saved only while the polled IP is still the current printer's
						// IP. Otherwise pending runs are dropped, the service is asked to stop and
						// mStop is set.
						if (mIpAddress.equals(Globals.currentPrinter.getIP())) {
                            mDeletedFax = FaxBoxModel.removeDeletedFaxes(faxList);
                            mNewFax = FaxBoxModel.savePolledFaxList(FaxPollingService.this, faxList);
                        } else {
                            pollHandler.removeCallbacks(mRunable);
                            stopSelf();
                            mStop = true;
                        }

                        Log.d("FaxPolling", "New faxes:" + mNewFax );
                        // With no new or deleted fax the result stays -1, so onPostExecute sends
                        // nothing.
                        if (mNewFax > 0 || mDeletedFax > 0) {
                            resultCode = KMBOX_RESULT.KMBOX_RESULT_OK.value();
                        }
                    } else {
                        // The host could not be reached, so the box is not touched and the result
                        // stays -1; the next run compares retries with MAX_RETRIES.
                        retries++;
                    }
                } catch (BoxInfoException be) {
                    // The box error's own code becomes the broadcast failure code.
                    resultCode = be.getErrorCode();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
				// The switch is read again here because it may have been turned off while the poll
				// ran.
				if (mPreferences != null && mPreferences.getBoolean("faxNotificationSwitch", false)) {
					sendFaxPollingBroadcast(resultCode);
				}
			}
        }.execute();
    }

    @Override
    public void onDestroy() {
		Log.d("FaxPolling", "Service Stopped with ip " + mIpAddress);
        super.onDestroy();
    }

    @Override
    protected void onHandleWork(Intent intent) {
    	Log.d("FaxPolling","Service Start Command");
		// An explicit IP_ADDRESS extra takes priority; without one, the current printer's IP is
		// used.
		if (intent != null && intent.hasExtra(IP_ADDRESS)) {
			mIpAddress = intent.getStringExtra(IP_ADDRESS);
		} else {
			mIpAddress = Globals.currentPrinter.getIP();
		}

		// A null or empty IP is reported at once as invalid host information, and polling never
		// starts.
		if (mIpAddress != null && !mIpAddress.isEmpty()) {
			pollHandler.postDelayed(mRunable, 0);
		} else {
 			sendFaxPollingBroadcast(KMBOX_RESULT.KMBOX_RESULT_INVALID_HOST_INFORMATION_ERROR.value());
		}
    }
}
