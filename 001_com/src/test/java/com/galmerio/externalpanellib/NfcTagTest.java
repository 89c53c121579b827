/*
 * Delivers NDEF messages to the launcher activity as ACTION_NDEF_DISCOVERED intents and checks
 * what the home screen does with them. The static tap overload enables Wi-Fi, writes the EULA
 * marker and sets up the activity. The other overload sends the intent to an activity that is
 * already running. Both then poll the given condition while idling the main looper. The tests
 * assert on Globals.currentPrinter, the latest toast or the latest alert dialog.
 */
package com.galmerio.externalpanellib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.device.Device;

/** NFC tap to connect on the home screen (job 20): the tag's wired address is the device's. */
@RunWith(RobolectricTestRunner.class)
public class NfcTagTest {
    @After
    public void stopDevice() {
        Device.stopAll();
    }

    /** Starts home (the EULA accepted on an earlier start), taps a tag and waits until done. */
    private static ActivityController<KyoExternalPanelKM> tap(BooleanSupplier done, NdefRecord... records) throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        new File(app.getFilesDir().getAbsolutePath() + "km_eula_accepted").createNewFile();
        ActivityController<KyoExternalPanelKM> home = Robolectric.buildActivity(KyoExternalPanelKM.class).setup();
        tap(home, done, records);
        return home;
    }

    private static void tap(ActivityController<KyoExternalPanelKM> home, BooleanSupplier done, NdefRecord... records) throws Exception {
        home.newIntent(new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[] { new NdefMessage(records) }));
        // The loop runs at most 200 rounds of 50 ms, about 10 s, and ends early once done holds.
        // The sleep lets work on other threads progress. The loop asserts nothing itself, so a
        // timeout shows up in the test's own assertions.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void tagReadOnHomeConnectsToTheAddressItGives() throws Exception {
        Device.start("127.0.0.1");

        // The message carries a wired-print record (the address followed by a newline) and a Wi-Fi
        // Direct record; the connection must go to the wired address.
        tap(() -> "127.0.0.1".equals(Globals.currentPrinter.getIP()),
                NdefRecord.createExternal("hypasw.tellatro", "wiredprint", "127.0.0.1\n".getBytes(StandardCharsets.UTF_8)),
                NdefRecord.createExternal("hypasw.tellatro", "wifidirectprint", "DIRECT-xx-MFP\nkey".getBytes(StandardCharsets.UTF_8)));

        assertEquals("127.0.0.1", Globals.currentPrinter.getIP());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.connection_success),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tagOfAnotherKindGivesTheReadError() throws Exception {
        String error = RuntimeEnvironment.getApplication().getString(R.string.read_nfc_error);
        // The tag holds only a URI record, and the wait lasts until an alert with the read error
        // message is the latest dialog.
        tap(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && error.contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()),
                NdefRecord.createUri("http://127.0.0.1/"));

        assertEquals(error, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aSecondBadTagWhileTheReadErrorShowsLeavesTagReadingOn() throws Exception {
        String error = RuntimeEnvironment.getApplication().getString(R.string.read_nfc_error);
        NdefRecord uri = NdefRecord.createUri("http://127.0.0.1/");
        ActivityController<KyoExternalPanelKM> home = tap(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && error.contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()), uri);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // The second tap goes to the same activity while the error dialog still shows. The wait
        // ends once the activity no longer reports itself running.
        tap(home, () -> !home.get().isRunning(), uri);

        assertFalse(home.get().isRunning());
    }
}
