/*
 * Checks that the tablet device-information page shows values read from a test Device on the
 * loopback host. Each test starts the Device with its own profile and sets the current printer.
 * AsyncTasks run inline on the submitting thread, so the fetch started by switchToMenu finishes
 * straight away. Idling the main looper then runs the view updates it posted before the text is
 * read.
 */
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
import standin.device.Profile;

/** The device information screen (tablet layout) for a stand-in device at 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp")
public class DeviceInfoFragmentTest {
    private static final String HOST = "127.0.0.1";

    @After
    public void stopDevice() {
        // Each test starts its own Device, so all are stopped here; otherwise the next test's
        // start would find the host in use.
        Device.stopAll();
    }

    /**
     * Text of the TextView with the given id; any other view type there throws ClassCastException.
     */
    private static String shown(DeviceInfoMainFragmentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Identity, memory, versions (fax firmware, duplex document processor, inner finisher), output bins and covers. */
    @Test
    public void showsTheIdentityAndConstitutionOfTheDevice() {
        // The versions list adds the main firmware, a duplex document processor, fax firmware on
        // port 1 and an inner finisher to the profile.
        Device.start(HOST, Profile.load().with("versions", "MAIN,DOCUMENT_PROCESSOR_DUPLEX,FAX_FIRMWARE_PORT_1,INNER_FINISHER"));
        Globals.currentPrinter = new Printer("CS Loopback MFP", "loopback", HOST, true, true, false, false, false, true);
        // Runnable::run makes each task's background work run at once on the calling thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        DeviceInfoMainFragmentActivity activity = Robolectric.buildActivity(DeviceInfoMainFragmentActivity.class).setup().get();
        DeviceInfoMainMenuFragment menu = (DeviceInfoMainMenuFragment) activity.getSupportFragmentManager().findFragmentById(R.id.deviceInfoMain);
        // Switches to the identity page, which starts the fetch.
        menu.switchToMenu(R.id.deviceInfoId);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("LBX1234567", ((TextView) activity.findViewById(R.id.serialNumValue)).getText().toString());
        assertEquals("MFP3500ci-loopback", ((TextView) activity.findViewById(R.id.hostnameValue)).getText().toString());
        assertEquals("2048 MB", shown(activity, R.id.memoryValue));
        assertEquals("35", shown(activity, R.id.printSpeedValue));
        // Expected strings come from resources, so the asserts hold in any locale.
        String installed = activity.getString(R.string.installed);
        String notInstalled = activity.getString(R.string.not_installed);
        assertEquals(installed, shown(activity, R.id.faxValue));
        assertEquals(activity.getString(R.string.yes), shown(activity, R.id.duplexPrintValue));
        assertEquals(installed, shown(activity, R.id.documentProcessorValue));
        assertEquals(activity.getString(R.string.finisher_inner), shown(activity, R.id.finisherValue));
        // The folding unit and the right job separator are not in the versions list, so they show
        // as not installed.
        assertEquals(notInstalled, shown(activity, R.id.foldingUnitValue));
        assertEquals(installed, shown(activity, R.id.innerJobSeparatorValue));
        assertEquals(notInstalled, shown(activity, R.id.rightJobSeparatorValue));
    }

    /** A device that gives its RAM size in bytes. */
    @Test
    public void showsARamSizeGivenInBytesInMegabytes() {
        // The RAM is given in bytes, 1073741824, and shown in megabytes: 1073741824 / 1024 / 1024
        // = 1024.
        Device.start(HOST, Profile.load().with("ram.unit", "BYTE").with("ram.size", "1073741824"));
        Globals.currentPrinter = new Printer("CS Loopback MFP", "loopback", HOST, true, true, false, false, false, true);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        DeviceInfoMainFragmentActivity activity = Robolectric.buildActivity(DeviceInfoMainFragmentActivity.class).setup().get();
        ((DeviceInfoMainMenuFragment) activity.getSupportFragmentManager().findFragmentById(R.id.deviceInfoMain)).switchToMenu(R.id.deviceInfoId);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1024 MB", shown(activity, R.id.memoryValue));
    }
}
