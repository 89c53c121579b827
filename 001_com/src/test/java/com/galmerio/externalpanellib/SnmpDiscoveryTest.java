package com.galmerio.externalpanellib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.device.Device;
import standin.device.Profile;
import standin.device.SnmpAgent;

/** SNMP discovery (job 15) on a Wi-Fi network that is the loopback address alone. */
@RunWith(RobolectricTestRunner.class)
public class SnmpDiscoveryTest {
    @After
    public void stopDevice() {
        SnmpAgent.close("127.0.0.1");
        Device.stopAll();
    }

    @Test
    public void discoveryFindsAndIdentifiesTheDeviceAtLoopback() throws Exception {
        Profile profile = Device.start("127.0.0.1").profile();
        SnmpAgent.open("127.0.0.1");
        DhcpInfo wifi = new DhcpInfo();
        wifi.ipAddress = 0x0100007f; // 127.0.0.1, first byte lowest
        wifi.netmask = 0xffffffff; // so the broadcast address is 127.0.0.1 itself
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(wifi);

        // no device chosen yet and none known, as at the app's first start
        Globals.currentPrinter = new Printer();
        Globals.recentPrinters = new LinkedList<>();
        Globals.favoritePrinters = new ArrayList<>();
        Globals.knownPrinters = new ArrayList<>();
        DeviceSettingsFragmentActivity activity = Robolectric.buildActivity(DeviceSettingsFragmentActivity.class).setup().get();
        ((DiscoveryFragment) activity.getSupportFragmentManager().findFragmentByTag("DiscoveryFragment")).disoverDevices();
        shadowOf(Looper.getMainLooper()).idle();
        SNMPDiscoveryFragment discovery = (SNMPDiscoveryFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.deviceSettingsLayout);
        for (int i = 0; i < 200 && !discovery.discoveryDone; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(discovery.discoveryDone);
        assertEquals(1, discovery.printers.size());
        Printer printer = discovery.printers.get(0);
        assertEquals("127.0.0.1", printer.getIP());
        assertEquals(profile.model(), printer.getName());
        assertEquals(profile.hostName(), printer.getHostname());
        assertEquals(profile.location(), printer.getDevCaps().getSysLocation());
    }
}
