package com.galmerio.externalpanellib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import standin.device.Device;

/** The device information screen (tablet layout) for a stand-in device at 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp")
public class DeviceInfoFragmentTest {
    private static final String HOST = "127.0.0.1";

    @After
    public void stopDevice() {
        Device.stopAll();
    }

    @Test
    public void showsTheIdentityOfTheDevice() {
        Device.start(HOST);
        Globals.currentPrinter = new Printer("CS Loopback MFP", "loopback", HOST, true, true, false, false, false, true);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        DeviceInfoMainFragmentActivity activity = Robolectric.buildActivity(DeviceInfoMainFragmentActivity.class).setup().get();
        DeviceInfoMainMenuFragment menu = (DeviceInfoMainMenuFragment) activity.getSupportFragmentManager().findFragmentById(R.id.deviceInfoMain);
        menu.switchToMenu(R.id.deviceInfoId);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("LBX1234567", ((TextView) activity.findViewById(R.id.serialNumValue)).getText().toString());
        assertEquals("MFP3500ci-loopback", ((TextView) activity.findViewById(R.id.hostnameValue)).getText().toString());
    }
}
