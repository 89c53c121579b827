/*
 * Connects as an AsyncTask. On the main thread it hands the listener to the receiver, registers
 * the receiver and calls onStart. In the background it finds a saved network with the printer's
 * SSID or adds one with its key, then drops the current link and enables that network. Back on the
 * main thread it calls onFailure only when this could not be started. setConnectionListener must
 * come before execute, because onPreExecute copies the listener. unRegisterReceiver is left to the
 * caller.
 */
package com.galmerio.wifidirect;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.util.Log;

/**
 * Joins the printer's Wi-Fi Direct network as a Wi-Fi client, so that the printer becomes the
 * phone's gateway. The receiver reports the connection; a network Wi-Fi won't take is reported as
 * a failure at once.
 */
public class ConnectToWifiDirectAsyncTask extends AsyncTask<Void, Void, Boolean> {
    private static final String TAG = "ConnectToWifiDirect";
    private final WifiDirectPrintData printData;
    private final Activity activity;
    private final WifiDirectBroadcastReceiver receiver;
    private IWifiDirectConnectionListener listener;
    /**
     * Guards unRegisterReceiver, because unregistering a receiver that isn't registered throws
     * IllegalArgumentException.
     */
    private boolean registered;

    public ConnectToWifiDirectAsyncTask(WifiDirectPrintData printData, Activity activity,
                                        WifiDirectBroadcastReceiver receiver) {
        this.printData = printData;
        this.activity = activity;
        this.receiver = receiver;
    }

    public void setConnectionListener(IWifiDirectConnectionListener listener) {
        this.listener = listener;
    }

    public void unRegisterReceiver() {
        if (registered) {
            registered = false;
            activity.unregisterReceiver(receiver);
        }
    }

    @Override
    protected void onPreExecute() {
        receiver.setConnectionListener(listener);
        activity.registerReceiver(receiver, WifiDirectBroadcastReceiver.intentFilter());
        registered = true;
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // WifiConfiguration holds a text SSID and passphrase inside double quotes, so both are
        // quoted to match saved entries and to add a new one.
        String ssid = "\"" + printData.getSsidValue() + "\"";
        int networkId = -1;
        if (wifiManager.getConfiguredNetworks() != null) {
            for (WifiConfiguration configured : wifiManager.getConfiguredNetworks()) {
                // There is no break, so when several saved networks match, the last one is used.
                if (ssid.equals(configured.SSID)) {
                    networkId = configured.networkId;
                }
            }
        }
        if (networkId == -1) {
            WifiConfiguration config = new WifiConfiguration();
            config.SSID = ssid;
            config.preSharedKey = "\"" + printData.getNetworkKey() + "\"";
            // addNetwork returns -1 when Wi-Fi won't take the network.
            networkId = wifiManager.addNetwork(config);
        }
        if (networkId == -1) {
            Log.e(TAG, "Wi-Fi did not take the network " + ssid);
            return false;
        }
        wifiManager.disconnect();
        // enableNetwork with true asks Wi-Fi to disable the other saved networks. The && means
        // reconnect runs only if enabling worked.
        return wifiManager.enableNetwork(networkId, true) && wifiManager.reconnect();
    }

    @Override
    protected void onPostExecute(Boolean started) {
        if (!started && listener != null) {
            // Detaching the listener stops the receiver, which is still registered, from also
            // reporting this attempt later.
            receiver.setConnectionListener(null);
            listener.onFailure();
        }
    }
}
