/*
 * Checks in the background whether the device can actually reach the internet, not only whether a
 * network is up, and hands the answer to a listener on the main thread. hasInternetAccess first
 * asks ConnectivityManager for an active network, then opens an HTTP connection to a
 * connectivity-check endpoint that answers 204.
 */
package com.galmerio.externalpanellib.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class CheckInternetAccessTask extends AsyncTask<Void, Void, Boolean> {
    public interface CheckInternetAccessTaskListener{
        public void onPostExecute(boolean result);
    }

    Activity m_Activity;
    CheckInternetAccessTaskListener m_cb;

    public CheckInternetAccessTask(Activity activity, CheckInternetAccessTaskListener cb){
        super();
        m_Activity = activity;
        m_cb = cb;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        // Runs off the main thread because hasInternetAccess performs network I/O.
        return hasInternetAccess(m_Activity);
    }

    @Override
    protected void onPostExecute(Boolean hasInternetAccess) {
        super.onPostExecute(hasInternetAccess);
        // A null listener just discards the result.
        if(m_cb != null)
            m_cb.onPostExecute(hasInternetAccess);
    }

    public boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting also counts as available here.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public boolean hasInternetAccess(Activity activity) {
        if (isNetworkAvailable(activity)) {
            try {
                String url = "http://clients3.google.com/generate_204";
                // From API level 23 on, a different check host is used.
                if (Build.VERSION.SDK_INT >= 23) {
                    url = "http://connectivitycheck.gstatic.com/generate_204";
                }
                HttpURLConnection urlConnection = (HttpURLConnection) new URL(url).openConnection();
                urlConnection.setRequestProperty("User-Agent", "Android");
                urlConnection.setRequestProperty("Connection", "close");
                // Only the connect step is limited to 1.5 s; reading the response has no timeout
                // set.
                urlConnection.setConnectTimeout(1500);
                urlConnection.connect();

                ConnectivityManager connectionStatus = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                final NetworkInfo wifiNetwork = connectionStatus.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                final NetworkInfo mobileNetwork = connectionStatus.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

                // On Wi-Fi the reply must be 204 with an empty body, which rejects pages that
                // answer with content. On mobile data a 204 alone is enough. With neither network
                // up, the method returns false.
                if (wifiNetwork != null && wifiNetwork.isConnectedOrConnecting()) {
                    if ((urlConnection.getResponseCode() == 204 && urlConnection.getContentLength() == 0)) {
                        return true;
                    }
                } else if (mobileNetwork != null && mobileNetwork.isConnectedOrConnecting()) {
                    if (urlConnection.getResponseCode() == 204) {
                        return true;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            Log.d("ConnectionUtility", "No network available!");
            return false;
        }
        return false;
    }
}
