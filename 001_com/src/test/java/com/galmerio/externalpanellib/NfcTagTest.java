package com.galmerio.externalpanellib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Looper;

import com.galmerio.externalpanel.KyoExternalPanelKM;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.device.Device;
import standin.device.SnmpAgent;

/** NFC tap to connect on the home screen (job 20): the tag's wired address is the device's. */
@RunWith(RobolectricTestRunner.class)
public class NfcTagTest {
    @After
    public void stopDevice() {
        SnmpAgent.close("127.0.0.1");
        Device.stopAll();
    }

    @Test
    public void tagReadOnHomeConnectsToTheAddressItGives() throws Exception {
        Device.start("127.0.0.1");
        SnmpAgent.open("127.0.0.1");
        android.app.Application app = RuntimeEnvironment.getApplication();
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        // the EULA was accepted on an earlier start
        new File(app.getFilesDir().getAbsolutePath() + "km_eula_accepted").createNewFile();
        ActivityController<KyoExternalPanelKM> home = Robolectric.buildActivity(KyoExternalPanelKM.class).setup();

        NdefMessage tag = new NdefMessage(new NdefRecord[] {
                NdefRecord.createExternal("hypasw.tellatro", "wiredprint", "127.0.0.1\n".getBytes(StandardCharsets.UTF_8)),
                NdefRecord.createExternal("hypasw.tellatro", "wifidirectprint", "DIRECT-xx-MFP\nkey".getBytes(StandardCharsets.UTF_8)) });
        home.newIntent(new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[] { tag }));
        for (int i = 0; i < 200 && !"127.0.0.1".equals(Globals.currentPrinter.getIP()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("127.0.0.1", Globals.currentPrinter.getIP());
        assertEquals(app.getString(R.string.connection_success), ShadowToast.getTextOfLatestToast());
    }
}
