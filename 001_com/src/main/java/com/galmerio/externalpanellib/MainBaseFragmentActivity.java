/*
 * Base activity that holds three click listeners, each forwarding a click to the inherited
 * discoverDevices, getDeviceStatus or getSystem method. They are created along with the activity
 * and ignore which view was clicked.
 */
package com.galmerio.externalpanellib;

import android.view.View;

public class MainBaseFragmentActivity extends SelfCleaningFragmentActivity {
    protected static final String TAG = "MainBaseFragmentActivity";

    View.OnClickListener deviceNameListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            discoverDevices();
        }
    };

    View.OnClickListener deviceInfoListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getDeviceStatus();
        }
    };

    View.OnClickListener settingsListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getSystem();
        }
    };
}
