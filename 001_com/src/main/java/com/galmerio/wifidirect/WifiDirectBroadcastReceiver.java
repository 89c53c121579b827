/*
 * Reacts to network-state broadcasts. Once a connected state arrives, it compares the phone's
 * current SSID with the wanted one and calls onSuccess a single time, then drops the listener.
 */
package com.galmerio.wifidirect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Watches the Wi-Fi network state and tells the listener, once, when the phone is connected to
 * the network of the given SSID.
 */
public class WifiDirectBroadcastReceiver extends BroadcastReceiver {
    /**
     * The bare SSID, without quotes; onReceive adds the quotes before comparing.
     */
    private final String ssid;
    private IWifiDirectConnectionListener listener;

    public WifiDirectBroadcastReceiver(String ssid) {
        this.ssid = ssid;
    }

    /**
     * Must be set before the broadcast arrives. Broadcasts that come while it is null are ignored,
     * and it is cleared after onSuccess.
     */
    void setConnectionListener(IWifiDirectConnectionListener listener) {
        this.listener = listener;
    }

    /**
     * The filter to register this receiver with, so only network state changes are delivered.
     */
    static IntentFilter intentFilter() {
        return new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
        if (info == null || !info.isConnected() || listener == null) {
            return;
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // getSSID wraps a UTF-8 SSID in double quotes, so the wanted SSID is quoted before
        // comparing: for DIRECT-xx-MFP the match is "DIRECT-xx-MFP".
        if (wifiInfo != null && ("\"" + ssid + "\"").equals(wifiInfo.getSSID())) {
            // The field is cleared before the callback, so later broadcasts return early and
            // onSuccess runs at most once for each listener set.
            IWifiDirectConnectionListener connected = listener;
            listener = null;
            connected.onSuccess();
        }
    }
}
