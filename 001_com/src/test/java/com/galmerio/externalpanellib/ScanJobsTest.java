package com.galmerio.externalpanellib;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import standin.device.Device;

/**
 * The error paths of the scan jobs from the screens that start them (copy with no device answering,
 * scan to e-mail with a refused login), against the stand-in device on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanJobsTest {
    private final PausedExecutorService background = new PausedExecutorService();
    private Device device;

    @Before
    public void setUp() {
        // From here on, AsyncTasks wait in background until runAll, which lets the test decide
        // when they finish.
        ShadowPausedAsyncTask.overrideExecutor(background);
        device = Device.start("127.0.0.1");
        device.setOriginals(2);
        Globals.handheld = true;
        Globals.currentPrinter = new Printer("MFP 3500ci", "mfp", "127.0.0.1", true, true, true, true, false, true);
    }

    @After
    public void tearDown() {
        background.shutdown();
        Device.stopAll();
        Globals.handheld = false;
        Globals.userName = "";
        Globals.password = "";
    }

    /** Opens a screen and lets the tasks it starts (capability look-ups) finish, as the user waits for them. */
    private <T extends AppCompatActivity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        run();
        return activity;
    }

    /** Presses the screen's Start button (in the action bar) and runs the task it starts. */
    private void start(AppCompatActivity screen) {
        screen.getSupportActionBar().getCustomView().findViewById(R.id.start).performClick();
        run();
    }

    /** Runs the tasks started so far to their end. */
    private void run() {
        // The first idle lets main-thread work submit its tasks. The second delivers what the
        // finished tasks post back, such as toasts and dialogs.
        shadowOf(Looper.getMainLooper()).idle();
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void copyWithNoDeviceAnsweringShowsTheConnectionError() {
        CopyMainFragmentActivity activity = open(CopyMainFragmentActivity.class);
        // The device answers the look-ups made when the screen opens and is stopped only
        // afterwards, so the failure falls on the scan itself.
        Device.stopAll();
        start(activity);

        assertTrue(ShadowToast.showedToast(activity.getString(R.string.scan_err_connection_fail)));
    }

    /** The device asks for a login; the user saved in the settings is refused. */
    @Test
    public void scanToEmailWithAWrongPasswordShowsTheLoginError() {
        device.setProfile(device.profile().with("auth.mode", "LOCAL"));
        SendMainFragmentActivity activity = open(SendMainFragmentActivity.class);
        // commit writes the preference at once, before Start is pressed.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("userLoginSwitch", true).commit();
        Globals.userName = "user1";
        Globals.password = "wrong";
        Destination to = new Destination();
        to.setType(ScanSettings.SCAN_DESTINATION_EMAIL);
        to.setName("bob@localhost");
        activity.getScanSettings().setDestinationNameList(new ArrayList<>(Arrays.asList(to)));
        start(activity);

        // A refused login leaves the device with no job.
        assertTrue(device.jobs().isEmpty());
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.scan_err_login)));
    }

    /** A continuous scan to e-mail; the user leaves the next-original prompt with Back: the job is cancelled. */
    @Test
    public void backOnTheContinuousScanPromptCancelsTheScanToEmail() {
        SendMainFragmentActivity activity = open(SendMainFragmentActivity.class);
        Destination to = new Destination();
        to.setType(ScanSettings.SCAN_DESTINATION_EMAIL);
        to.setName("bob@localhost");
        activity.getScanSettings().setDestinationNameList(new ArrayList<>(Arrays.asList(to)));
        activity.getScanSettings().setContinousScan(true);
        start(activity);

        // cancel() is what Back does to a dialog: the prompt closes through its cancel path rather
        // than through a button.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        run();

        assertTrue(device.jobs().isEmpty());
        assertFalse(activity.getScanSettings().isScanInit());
    }
}
