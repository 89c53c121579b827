package com.galmerio.externalpanellib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import jp.co.tellatro.hypasw.scan.KMSCN_COLOR_SELECTION;
import jp.co.tellatro.hypasw.scan.KMSCN_HANDLE;
import jp.co.tellatro.hypasw.scan.KMSCN_IMAGE_FILE_FORMAT;
import jp.co.tellatro.hypasw.scan.KMSCN_ORIGINAL_SIZE;
import jp.co.tellatro.hypasw.scan.KMSCN_SCAN_RESOLUTION;
import jp.co.tellatro.hypasw.scan.KmScn;
import jp.co.tellatro.hypasw.scan.StartScanReq_J;
import standin.device.Device;

/**
 * The error paths of the scan jobs from the screens that start them (copy with no device answering,
 * scan to e-mail with a refused login), and the scan to the phone from just behind its licence
 * check, against the stand-in device on 127.0.0.1 with two originals in its feeder.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanJobsTest {
    private final PausedExecutorService background = new PausedExecutorService();
    private Device device;

    @Before
    public void setUp() {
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
        shadowOf(Looper.getMainLooper()).idle();
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void copyWithNoDeviceAnsweringShowsTheConnectionError() {
        CopyMainFragmentActivity activity = open(CopyMainFragmentActivity.class);
        Device.stopAll();
        start(activity);

        assertTrue(ShadowToast.showedToast(activity.getString(R.string.scan_err_connection_fail)));
    }

    /** The device asks for a login; the user saved in the settings is refused. */
    @Test
    public void scanToEmailWithAWrongPasswordShowsTheLoginError() {
        device.setProfile(device.profile().with("auth.mode", "LOCAL"));
        SendMainFragmentActivity activity = open(SendMainFragmentActivity.class);
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("userLoginSwitch", true).commit();
        Globals.userName = "user1";
        Globals.password = "wrong";
        Destination to = new Destination();
        to.setType(ScanSettings.SCAN_DESTINATION_EMAIL);
        to.setName("bob@localhost");
        activity.getScanSettings().setDestinationNameList(new ArrayList<>(Arrays.asList(to)));
        start(activity);

        assertTrue(device.jobs().isEmpty());
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.scan_err_login)));
    }

    @Test
    public void scanToThePhoneHandsBackAnImagePerOriginalFromJustBehindTheLicenceCheck() throws Exception {
        SendMainFragmentActivity activity = open(SendMainFragmentActivity.class);
        ScanSettings settings = activity.getScanSettings();
        final int[] heard = {-1};
        ScanTask.ScanTaskListener listener = (result, scanSettings) -> heard[0] = result;
        // The licence check refuses, so the task itself stops there.
        assertNotEquals(0, (int) new ScanTask(activity, null, null, listener, settings).doInBackground());

        // Just behind the check: the session and the scan as ScanTask.startScan makes them.
        KMSCN_HANDLE handle = KmScn.Init("https://127.0.0.1");
        assertEquals(0, new ScanController(activity).openSession(handle));
        StartScanReq_J req = new StartScanReq_J();
        KmScn.GetDefaultConfiguration(handle, req);
        req.setImageFileFormat(KMSCN_IMAGE_FILE_FORMAT.valueToEnum(ScanSettings.SCAN_FILE_TYPE_JPG));
        req.setOriginalSize(KMSCN_ORIGINAL_SIZE.valueToEnum(ScanSettings.PAPERSIZE_A5));
        req.setScanResolution(KMSCN_SCAN_RESOLUTION.valueToEnum(ScanSettings.SCAN_RES_200x100));
        req.setColorSelection(KMSCN_COLOR_SELECTION.valueToEnum(ScanSettings.SCAN_COLOR_SELECTION_GRAYSCALE));
        assertEquals(0, KmScn.StartScan(handle, req));
        List<BufferedImage> pages = new ArrayList<>();
        while (KmScn.Retrieve(handle) == 0) {
            pages.add(ImageIO.read(new ByteArrayInputStream(KmScn.GetImage(handle))));
        }
        new ScanTask(activity, handle, req, listener, settings).onPostExecute(0);

        assertEquals(0, heard[0]);
        assertEquals(2, pages.size());
        // A5 (148 x 210 mm) at 200 x 100 dpi, in grey
        assertEquals(1165, pages.get(0).getWidth());
        assertEquals(827, pages.get(0).getHeight());
        assertEquals(1, pages.get(0).getRaster().getNumBands());
    }
}
