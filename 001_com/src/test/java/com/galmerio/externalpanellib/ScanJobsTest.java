package com.galmerio.externalpanellib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;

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
import standin.device.Document;
import standin.device.Job;

/**
 * The scan jobs from the screens that start them (copy, scan to e-mail, fax, box store; scan to
 * the phone from just behind its licence check), against the stand-in device on 127.0.0.1 with
 * two originals in its feeder.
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

    private static void press(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
    }

    @Test
    public void copyPrintsTheOriginalsWithTheChosenSettings() {
        CopyMainFragmentActivity activity = open(CopyMainFragmentActivity.class);
        ScanSettings copy = activity.getScanSettings();
        copy.setColor(ScanSettings.SCAN_COLOR_MODE_GRAYSCALE);
        copy.setDuplexSide(ScanSettings.SCAN_DUPLEX_22);
        copy.setZoom(ScanSettings.SCAN_ZOOM_3);
        copy.setZoomLevel(120);
        copy.setPaperFeeder(ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_2);
        copy.setCombineType(ScanSettings.SCAN_COMBINE_TYPE_2IN1);
        copy.setCombineLayout(ScanSettings.SCAN_COMBINE_LAYOUT_2IN1_LEFT_RIGHT);
        copy.setEcoPrintOn(true);
        copy.setEcoPrintLevel(2);
        copy.setStaple(1);
        copy.setPunchMode(1);
        copy.setPunchPosition(2);
        ((EditText) activity.findViewById(R.id.copies)).setText("3");
        start(activity);

        Job job = device.jobs(Device.JobType.PRINT).get(0);
        assertEquals("COPY", job.kind());
        assertEquals(3, job.copies());
        assertEquals(4, job.pages()); // two originals, both sides
        assertEquals("GRAYSCALE", job.colorMode());
        String c = "copy_setting_configuration.";
        assertEquals("DUPLEX", job.setting(c + "duplex"));
        assertEquals("ON", job.setting(c + "print_duplex_setting.mode"));
        assertEquals("120", job.setting(c + "zoom.x_zoom"));
        assertEquals("CASSETTE_2", job.setting(c + "paper_source.feeder"));
        assertEquals("2_IN_1_LEFT_RIGHT", job.setting(c + "combine_setting.layout"));
        assertEquals("POSITIVE_2", job.setting(c + "ecoprint.level"));
        assertEquals("FRONT", job.setting(c + "finishing_process_setting.staple"));
        assertEquals("TOP", job.setting(c + "finishing_process_setting.punch_position"));
        // of the profile's bins (INNER_FINISHER, FINISHER_TRAY) the finisher tray wins
        assertEquals("FINISHER_TRAY", job.setting(c + "paper_eject.output_bin"));
    }

    /** Continuous scan: the next originals are added after "Continue", and "Finish" prints once. */
    @Test
    public void continuousCopyPrintsAllRoundsAsOneJob() {
        CopyMainFragmentActivity activity = open(CopyMainFragmentActivity.class);
        activity.getScanSettings().setContinousScan(true);
        start(activity);
        assertTrue(device.jobs().isEmpty());

        device.setOriginals(1);
        press(DialogInterface.BUTTON_POSITIVE);
        run();
        press(DialogInterface.BUTTON_NEUTRAL);
        run();

        assertEquals(1, device.jobs().size());
        assertEquals(3, device.jobs(Device.JobType.PRINT).get(0).pages());
    }

    @Test
    public void copyWithNoDeviceAnsweringShowsTheConnectionError() {
        CopyMainFragmentActivity activity = open(CopyMainFragmentActivity.class);
        Device.stopAll();
        start(activity);

        assertTrue(ShadowToast.showedToast(activity.getString(R.string.scan_err_connection_fail)));
    }

    @Test
    public void scanToEmailSendsThePdfToTheTypedAddress() {
        SendMainFragmentActivity activity = open(SendMainFragmentActivity.class);
        ScanSettings send = activity.getScanSettings();
        Destination to = new Destination();
        to.setType(ScanSettings.SCAN_DESTINATION_EMAIL);
        to.setName("bob@localhost");
        send.setDestinationNameList(new ArrayList<>(Arrays.asList(to)));
        send.set_lastKnownDestinationType(ScanSettings.SCAN_DESTINATION_EMAIL);
        send.setResolution(ScanSettings.SCAN_RES_200x200);
        send.setColor(ScanSettings.SCAN_COLOR_SELECTION_BW);
        start(activity);

        Job job = device.jobs(Device.JobType.SEND).get(0);
        assertEquals("EMAIL", job.kind());
        assertEquals("bob@localhost", job.destinations().get(0).address());
        assertEquals("BLACK_AND_WHITE", job.colorMode());
        assertEquals("200X200", job.setting("scanResolution"));
        assertTrue(new String(job.data(), 0, 8).startsWith("%PDF"));
        assertEquals(2, job.pages());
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
    public void faxSendsTheScanToTheNumberAndSubAddress() {
        FaxMainFragmentActivity activity = open(FaxMainFragmentActivity.class);
        ScanSettings fax = activity.getScanSettings();
        Destination to = new Destination();
        to.setType(ScanSettings.SCAN_DESTINATION_FAX);
        to.setName("0123456789");
        to.setFaxNumber("0123456789");
        to.setFaxSubAddress("77");
        fax.setDestinationNameList(new ArrayList<>(Arrays.asList(to)));
        fax.setResolution(ScanSettings.SCAN_RES_400x400);
        activity.getSupportActionBar().getCustomView().findViewById(R.id.start).performClick();
        press(DialogInterface.BUTTON_POSITIVE); // "send to these numbers?"
        run();

        Job job = device.jobs(Device.JobType.FAX).get(0);
        assertEquals("0123456789 (77)", job.destinations().get(0).address());
        assertEquals("400X400", job.setting("fax_tx_resolution"));
        assertEquals("BLACK_AND_WHITE", job.colorMode());
    }

    @Test
    public void boxStoreAddsTheScannedPagesToTheCustomBox() {
        CustomBox box = new CustomBox();
        box.setNumber(1);
        Globals.currentPrinter.setCustomBox(box);
        BoxStoreMainFragmentActivity activity = open(BoxStoreMainFragmentActivity.class);
        ScanSettings store = activity.getScanSettings();
        store.setResolution(ScanSettings.SCAN_RES_200x100);
        store.setColor(ScanSettings.SCAN_COLOR_SELECTION_GRAYSCALE);
        store.setDuplex(ScanSettings.SCAN_DUPLEX_LEFT_RIGHT);
        start(activity);

        List<Document> documents = device.box("USER", 1).documents();
        Document stored = documents.get(documents.size() - 1);
        assertEquals(3, documents.size());
        assertEquals(4, stored.pageCount());
        assertEquals("200X100", stored.resolution());
        assertEquals("GRAY", stored.form());
        assertEquals(1, device.jobs(Device.JobType.STORE).get(0).boxNumber());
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
