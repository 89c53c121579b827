package com.galmerio.externalpanellib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;

import standin.device.Device;
import standin.device.Job;
import standin.device.Profile;

/** A copy from the copy screen (tablet layout) on the stand-in device at 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp")
public class CopyTest {
    private static final String HOST = "127.0.0.1";
    /**
     * The controller is kept so the teardown test can drive the lifecycle; activity is the
     * instance it built.
     */
    private ActivityController<CopyMainFragmentActivity> screen;
    private CopyMainFragmentActivity activity;

    @After
    public void stopDevice() {
        Device.stopAll();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a setting's tile and returns the popup it opens. */
    private View open(int tile) {
        activity.findViewById(tile).performClick();
        idle();
        // The popup is read from the application shadow as the latest popup window, so only the
        // popup of the most recently tapped tile can be reached.
        return shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
    }

    private void choose(int tile, int button) {
        open(tile).findViewById(button).performClick();
        idle();
    }

    /**
     * Options are matched by item id, not by position. The number passed in is compared with
     * getItemId, and the click passes that id, so staple 1 picks the entry whose id is 1 wherever
     * it sits in the grid.
     */
    private void chooseListed(int tile, int option) {
        GridView grid = open(tile).findViewById(R.id.optionsGrid);
        for (int i = 0; i < grid.getCount(); i++) {
            if (grid.getAdapter().getItemId(i) == option) {
                grid.performItemClick(null, i, option);
            }
        }
        idle();
    }

    /**
     * Acts on the latest alert dialog, so the answer goes to whichever dialog opened last.
     */
    private void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    private Device openCopyScreen(Profile profile) {
        Device device = Device.start(HOST, profile);
        Globals.currentPrinter = new Printer("CS Loopback MFP", "loopback", HOST, true, true, true, true, false, true);
        // With an inline executor, a tap's background work runs at once, so its device calls
        // finish within the following idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        screen = Robolectric.buildActivity(CopyMainFragmentActivity.class).setup();
        activity = screen.get();
        idle();
        return device;
    }

    private void start() {
        activity.findViewById(R.id.start).performClick();
        idle();
    }

    /** The job number and name the last progress shown holds. */
    private static String progress() {
        // Walks every dialog shown so far and keeps the last ProgressDialog. If none was shown,
        // progress stays null and the findViewById call throws.
        ProgressDialog progress = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            progress = dialog instanceof ProgressDialog ? (ProgressDialog) dialog : progress;
        }
        return ((TextView) progress.findViewById(R.id.jobNo)).getText() + "|" + ((TextView) progress.findViewById(R.id.jobName)).getText();
    }

    /** Copies, colour, duplex, zoom, paper, staple, punch and continuous scan chosen on the screen reach the device's copy job. */
    @Test
    public void copiesWithTheSettingsChosen() {
        Device device = openCopyScreen(Profile.load());
        ((EditText) activity.findViewById(R.id.copies)).setText("3");
        choose(R.id.colorLayout, R.id.bwColorButton);
        choose(R.id.duplexLayout, R.id.duplex2to2);
        choose(R.id.zoomLayout, R.id.zoom3);
        ((SeekBar) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.zoomLevelSeekBar)).setProgress(141 - 25);
        answer(DialogInterface.BUTTON_POSITIVE);
        ViewGroup trays = open(R.id.paperSelectionLayout).findViewById(R.id.optPaperSelectionLayoutRow1);
        trays.getChildAt(2).performClick(); // the MP tray
        idle();
        chooseListed(R.id.stapleLayout, 1); // front
        chooseListed(R.id.punchModeLayout, 1); // two holes
        choose(R.id.continuousScanLayout, R.id.contScanOnButton);

        // With continuous scan on, start leads to the scanning prompt. The positive answer scans
        // again and the neutral answer finishes.
        start();
        // the next-scan prompt: scan the originals once more, then finish
        assertEquals(activity.getString(R.string.scanning), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        answer(DialogInterface.BUTTON_POSITIVE);
        answer(DialogInterface.BUTTON_NEUTRAL);

        assertEquals("000101|Copy", progress());
        assertEquals(activity.getString(R.string.copy_ok), ShadowToast.getTextOfLatestToast());
        Job job = device.jobs(Device.JobType.PRINT).get(0);
        // The job's fields are joined into one string, so a single assertion shows every field
        // that differs.
        assertEquals("COPY|3|4|BLACK_AND_WHITE", job.kind() + "|" + job.copies() + "|" + job.pages() + "|" + job.colorMode());
        // Prefix of the device's copy setting paths.
        String copy = "copy_setting_configuration.";
        assertEquals("DUPLEX|ON|XY_ZOOM|141|MP_TRAY|FRONT|TWO", job.setting(copy + "duplex") + "|"
                + job.setting(copy + "print_duplex_setting.mode") + "|" + job.setting(copy + "zoom.zoom_type") + "|"
                + job.setting(copy + "zoom.x_zoom") + "|" + job.setting(copy + "paper_source.feeder") + "|"
                + job.setting(copy + "finishing_process_setting.staple") + "|" + job.setting(copy + "finishing_process_setting.punch"));
    }

    /** The screen is closed while the paper list is still loading. */
    @Test
    public void closingTheScreenWhileThePaperListLoadsClosesItsDialogAndDoesNotCrash() {
        openCopyScreen(Profile.load());
        // Background work is collected instead of run, so the paper list request is still waiting
        // when the screen is destroyed.
        ArrayList<Runnable> background = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        activity.findViewById(R.id.paperSelectionLayout).performClick();
        // Destroying the screen has to dismiss the progress dialog opened by the paper tap.
        screen.pause().stop().destroy();
        assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
        // the list arrives after the screen has gone
        background.forEach(Runnable::run);
        idle();
    }

    @Test
    public void aCopyCountTooLongForANumberIsRefused() {
        openCopyScreen(Profile.load());
        EditText copies = activity.findViewById(R.id.copies);
        copies.setText("5");

        copies.getText().append("12345678901");

        assertEquals("5", copies.getText().toString());
    }

    /** Jammed and busy answers show the app's messages; a copy held for paper shows as suspended in its progress. */
    @Test
    public void theDevicesJamBusyAndPaperOutAnswersShowTheAppsMessages() {
        Profile profile = Profile.load();
        // scan.result makes the device answer the scan with that error. Both the jam toast and,
        // last, the copy error toast are expected.
        Device device = openCopyScreen(profile.with("scan.result", "JAM_OCCURRED_ERROR"));
        start();
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.scan_err_jam)));
        assertEquals(activity.getString(R.string.copy_error), ShadowToast.getTextOfLatestToast());

        // The running device's profile is swapped between starts, so the same screen meets each
        // answer in turn.
        device.setProfile(profile.with("scan.result", "SYSTEM_BUSY_ERROR"));
        start();
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.scan_err_system_busy)));

        // The profile adds the JobSuspended_0021 alert. The second field of the last progress
        // dialog, normally the job name, then carries the suspended message.
        device.setProfile(profile.with("scan.prepare.polls", "1").with("alerts", "JobSuspended_0021"));
        start();
        assertTrue(progress().endsWith("|" + activity.getString(R.string.scan_err_job_suspended)));
    }

    /** Taps the tag of the device at host (its wired and Wi-Fi address, its Wi-Fi Direct network), then waits out the Wi-Fi Direct try (30 s). */
    private void tap(String host) {
        byte[] address = (host + "\n").getBytes(StandardCharsets.UTF_8);
        // The tag arrives through onNewIntent as an NDEF-discovered intent, the path a tag read
        // while the screen is open takes.
        activity.onNewIntent(new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[] {new NdefMessage(
                NdefRecord.createExternal("hypasw.tellatro", "wiredprint", address), NdefRecord.createExternal("hypasw.tellatro", "wifiprint", address),
                NdefRecord.createExternal("hypasw.tellatro", "wifidirectprint", ("DIRECT-" + host + "\nkey").getBytes(StandardCharsets.UTF_8)))}));
        idle();
        // idleFor moves the paused looper's clock forward and runs delayed messages that fall
        // within those 30 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    }

    /** NFC tap to copy: a tag whose device can't be reached, then the device's own tag twice; each of those two copies there. */
    @Test
    public void tagsAfterAnUnreachableOneAndAfterACopyStillCopy() {
        // Fresh lists replace printers left in the static Globals by earlier tests.
        Globals.recentPrinters = new LinkedList<>();
        Globals.knownPrinters = new ArrayList<>();
        Device device = openCopyScreen(Profile.load());
        ((WifiManager) activity.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        tap("127.0.0.2");
        assertEquals(activity.getString(R.string.connection_error), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        answer(DialogInterface.BUTTON_POSITIVE);
        tap(HOST);
        assertEquals(1, device.jobs(Device.JobType.PRINT).size());
        answer(DialogInterface.BUTTON_NEGATIVE); // no workflow
        tap(HOST);
        // A second job shows that a tap after a finished copy and its declined workflow prompt
        // still starts a copy.
        assertEquals(2, device.jobs(Device.JobType.PRINT).size());
    }
}
