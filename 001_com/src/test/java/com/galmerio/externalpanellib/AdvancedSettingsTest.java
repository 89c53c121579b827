/*
 * Drives the advanced settings screen under Robolectric the way a user would, then follows the
 * chosen values to the device on 127.0.0.1. Each switch is turned on through switchOn, which flips
 * the preference, drains the main looper so any dialog it opens appears, and returns the latest
 * dialog. ok then presses that dialog's positive button and drains the looper again. The first
 * test saves and reloads Globals and rebuilds the screen. It then resolves a moved host by its
 * name, runs a copy scan and sends a JPEG print, checking what the device records. Globals and
 * Common are static and shared between tests, so the teardown resets the parts these tests touch.
 */
package com.galmerio.externalpanellib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.preference.SwitchPreference;
import android.widget.ListView;

import com.galmerio.externalpanellib.services.FaxPollingService;
import com.galmerio.externalpanellib.services.VoiceCommandService;
import com.galmerio.externalpanellib.util.ConnectionUtility;
import com.galmerio.externalpanellib.util.Print;
import com.galmerio.fenranix.jpdflib.Devmode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import standin.device.Device;
import standin.device.Job;
import standin.device.PrintPort;
import standin.device.Profile;

/**
 * Settings set on AdvancedSettingsActivity as a user does, kept by the next settings screen and
 * the stored data, and carried by a copy's scan session and a print stream's Devmode to the device.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvancedSettingsTest {
    /**
     * Loopback address that the Device and PrintPort are started on; Globals.currentPrinter points
     * at it, so the app's traffic reaches them.
     */
    private static final String HOST = "127.0.0.1";

    /**
     * Runs after each test. The port and the devices are tied to a host, and Common's print file
     * list is static, so each is reset here before the next test.
     */
    @After
    public void stopDevice() {
        PrintPort.close(HOST);
        Device.stopAll();
        Common.resetPrintFileList();
    }

    /**
     * Setting the checked state fires the preference's change handling, and the idle lets the
     * posted work show its dialog. For switches that open no dialog, the returned value is just
     * the last dialog shown, and callers ignore it.
     */
    private static AlertDialog switchOn(AdvancedSettingsActivity settings, String key) {
        ((SwitchPreference) settings.findPreference(key)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Draining the looper after the click lets the dialog's handler store its values before the
     * next switch is touched.
     */
    private static void ok(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsAreKeptAndReachTheScanSessionAndThePrintDevmode() throws Exception {
        // The profile's auth.mode is set to LOCAL to match the local authentication chosen in the
        // login dialog below.
        Device device = Device.start(HOST, Profile.load().with("auth.mode", "LOCAL"));
        PrintPort.open(HOST);
        Application app = RuntimeEnvironment.getApplication();
        // RECORD_AUDIO is granted before the voice command switch is turned on; that switch's
        // service is later expected among the started services.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Globals.currentPrinter = new Printer(device.profile().model(), "localhost", HOST, true, true, false, false, false, true);
        // Analytics starts off, so the later assertTrue shows that the analytics switch turned it
        // on.
        Globals.bGetAnalytics = false;
        AdvancedSettingsActivity settings = Robolectric.buildActivity(AdvancedSettingsActivity.class).setup().get();

        AlertDialog dialog = switchOn(settings, AdvancedSettingsActivity.JOB_ACCOUNT_SWITCH);
        ((ClearableEditText) dialog.findViewById(R.id.id_box)).getEditText().setText("4711");
        ok(dialog);
        dialog = switchOn(settings, AdvancedSettingsActivity.USER_LOGIN_SWITCH);
        ((ClearableEditText) dialog.findViewById(R.id.username)).getEditText().setText(" user1 ");
        ((ClearableEditText) dialog.findViewById(R.id.password)).getEditText().setText("pass1");
        // Selects local authentication, which is read back as Globals.bLocalAuthentication after
        // the reload. The name above is typed with spaces around it, and the reload expects
        // "user1", so the spaces are trimmed on the way to storage.
        dialog.findViewById(R.id.authLocal).performClick();
        ok(dialog);
        // Only the analytics dialog is confirmed. The next three switches are judged only by their
        // effects or their checked state, so any dialog they open is left unanswered.
        ok(switchOn(settings, AdvancedSettingsActivity.MOBILE_ANALYTICS_SWITCH));
        switchOn(settings, AdvancedSettingsActivity.USE_HOSTNAME_SWITCH);
        switchOn(settings, AdvancedSettingsActivity.FAX_NOTIFICATION_SWITCH);
        switchOn(settings, AdvancedSettingsActivity.VOICE_COMMAND_SWITCH);
        assertTrue(Globals.bGetAnalytics);
        // Each entry joins the class name and the IP_ADDRESS extra, so one contains check covers
        // both. The voice service is expected to have no such extra, which prints as "null".
        List<String> started = new ArrayList<>();
        for (Intent service : shadowOf(app).getAllStartedServices()) {
            started.add(service.getComponent().getClassName() + " " + service.getStringExtra("IP_ADDRESS"));
        }
        assertTrue(started.contains(VoiceCommandService.class.getName() + " null"));
        // Turning on fax notification is expected to schedule a job for FaxPollingService; get(0)
        // relies on it being the first pending job.
        JobInfo polling = app.getSystemService(JobScheduler.class).getAllPendingJobs().get(0);
        assertEquals(FaxPollingService.class.getName(), polling.getService().getClassName());

        // Kept: the stored data and the next settings screen hold them.
        Globals.savePersistentData(app);
        // Clearing the fields before loading shows that the values come back from storage and did
        // not just stay in memory.
        Globals.jobAccountID = Globals.userName = Globals.password = null;
        Globals.loadPersistentData(app);
        assertEquals("4711", Globals.jobAccountID);
        assertEquals("user1", Globals.userName);
        assertTrue(Globals.bLocalAuthentication);
        // A new settings screen reads its switch states from the stored preferences; here the keys
        // are written as literals.
        AdvancedSettingsActivity again = Robolectric.buildActivity(AdvancedSettingsActivity.class).setup().get();
        for (String key : new String[] {"jobAccountingSwitch", "userLoginSwitch", "mobileAnalyticsSwitch", "faxNotificationSwitch", "voiceCommandSwitch", "useHostNameSwitch"}) {
            assertTrue(key, ((SwitchPreference) again.findPreference(key)).isChecked());
        }

        // Host-name mode: a device that moved is found again by its name.
        Globals.currentPrinter.setCanonicalHostName("localhost");
        Globals.currentPrinter.setIP("127.0.0.9");
        ConnectionUtility.resolveNewIpAddress(again, Globals.currentPrinter);
        assertEquals(HOST, Globals.currentPrinter.getIP());

        // A copy: the scan session logs in as user1 with the account ID.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        CopyMainFragmentActivity copyScreen = Robolectric.buildActivity(CopyMainFragmentActivity.class).setup().get();
        // The copy's scan becomes the device's first print job, recorded with the login and
        // account code the session used.
        new ScanToPrintTask(copyScreen, null, null, false, new ScanSettings()).perform();
        shadowOf(Looper.getMainLooper()).idle();
        Job copy = device.jobs(Device.JobType.PRINT).get(0);
        assertEquals("user1", copy.loginId());
        assertEquals("4711", copy.accountCode());

        // A print: the Devmode puts the account ID and the login into the stream.
        Common.DATA_FILES_DIR = again.getFilesDir().getAbsolutePath() + "/";
        File picture = new File(again.getFilesDir(), "page.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A blank 120×80 image, compressed as JPEG at quality 90, is enough content for a
            // print job.
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Common.addPrintFileNameToList(picture.getAbsolutePath());
        Print.sendFileToPrinter(again, picture.getAbsolutePath(), "image/jpeg", HOST, new Devmode());
        List<Job> prints = device.jobs(Device.JobType.PRINT);
        // Sending is asynchronous. The loop polls every 20 ms for up to 5 s until a second print
        // job, after the copy, appears; if none arrives, get(1) fails.
        for (long end = System.currentTimeMillis() + 5000; prints.size() < 2 && System.currentTimeMillis() < end; prints = device.jobs(Device.JobType.PRINT)) {
            Thread.sleep(20);
        }
        // ISO-8859-1 turns each byte into one char, so the PJL lines can be found with contains
        // whatever binary data surrounds them.
        String stream = new String(prints.get(1).data(), "ISO-8859-1");
        assertTrue(stream.contains("@PJL SET KJOBMANAGERCODE=\"4711\""));
        assertTrue(stream.contains("@PJL SET KLOGINID=\"user1\""));
    }

    @Test
    public void aUserNameInJapaneseIsKeptByTheStoredData() {
        // Only the login dialog is used here. The save and load round trip checks that a name in
        // Japanese characters keeps its characters.
        AdvancedSettingsActivity settings = Robolectric.buildActivity(AdvancedSettingsActivity.class).setup().get();
        AlertDialog dialog = switchOn(settings, AdvancedSettingsActivity.USER_LOGIN_SWITCH);
        ((ClearableEditText) dialog.findViewById(R.id.username)).getEditText().setText("山田");
        ok(dialog);

        Globals.savePersistentData(settings);
        Globals.userName = null;
        Globals.loadPersistentData(settings);
        assertEquals("山田", Globals.userName);
    }

    @Test
    public void tappingASwitchRowTurnsItOn() {
        AdvancedSettingsActivity settings = Robolectric.buildActivity(AdvancedSettingsActivity.class).setup().get();
        // Finds the host-name switch's row by walking the adapter until the item is that same
        // preference object. The test then toggles it with a row click instead of setChecked.
        ListView rows = settings.getListView();
        SwitchPreference hostName = (SwitchPreference) settings.findPreference(AdvancedSettingsActivity.USE_HOSTNAME_SWITCH);
        int row = 0;
        while (rows.getAdapter().getItem(row) != hostName) {
            row++;
        }

        // A click on the row's position alone has to turn the switch on; no view is passed.
        rows.performItemClick(null, row, row);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(hostName.isChecked());
    }
}
