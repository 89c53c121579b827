package com.galmerio.externalpanellib.util;

import android.content.BroadcastReceiver;

/**
 * Receiver for the connectivity and Wi-Fi state broadcasts. The activity that registers it
 * supplies onReceive, deciding there how the traffic is routed.
 */
public abstract class WifiReceiver extends BroadcastReceiver {
}
