package com.galmerio.externalpanellib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.Printer;
import com.galmerio.externalpanellib.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.device.Device;

@RunWith(RobolectricTestRunner.class)
public class SnmpIdentifyTest {
    @After
    public void stopDevice() {
        Device.stopAll();
    }

    @Test
    public void getPrinterIdentifiesTheDeviceFromItsProfile() throws Exception {
        Device device = Device.start("127.0.0.1");
        Activity activity = Robolectric.setupActivity(Activity.class);
        // as the app's start leaves them on a first run
        Globals.currentPrinter = new Printer();
        Globals.recentPrinters = new LinkedList<>();
        Globals.knownPrinters = new ArrayList<>();

        Printer printer = ConnectionUtility.getPrinter(activity, "127.0.0.1");

        assertEquals(device.profile().model(), printer.getName());
        assertEquals(device.profile().hostName(), printer.getHostname());
        assertTrue(printer.isColor());
        assertTrue(printer.canScan());
        assertTrue(printer.getFaxSupport());
        assertTrue(printer.getStapleFinisherSupport());
        assertTrue(printer.getPunchFinisherSupport());
        assertTrue(printer.isA4Device());
    }

    @Test
    public void aHostWhoseDeviceIsStoppedGivesTheConnectError() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        try {
            ConnectionUtility.getPrinter(activity, "127.0.0.1");
            fail();
        } catch (IOException e) {
            assertEquals(activity.getString(R.string.device_connect_error), e.getMessage());
        }
    }
}
