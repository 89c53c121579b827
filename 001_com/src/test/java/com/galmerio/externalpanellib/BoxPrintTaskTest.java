/*
 * Runs BoxPrintTask's steps directly on the test thread, against a Device on the loopback address.
 * Both tests call onPreExecute, then doInBackground, and the failure case also passes that result
 * to onPostExecute. A helper puts one selected file into box 1 of the current printer, and that is
 * the file the task prints. The Device's recorded jobs, the task's fields and the box's file list
 * show the outcome.
 */
package com.galmerio.externalpanellib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.device.Device;
import standin.device.Job;

/** Printing a document of a custom box with BoxPrintTask, against a stand-in device at 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class BoxPrintTaskTest {
    private static final String HOST = "127.0.0.1";

    @After
    public void stopDevice() {
        Device.stopAll();
    }

    /** The loopback printer, with box 1 holding one selected file of that name. */
    private static BoxFile selectInBox(String name) {
        // Replaces the current printer on each call, so each test gets a new box holding only this
        // file.
        Globals.currentPrinter = new Printer("CS Loopback MFP", "loopback", HOST, true, true, false, false, false, true);
        CustomBox box = new CustomBox();
        box.setNumber(1);
        BoxFile file = new BoxFile();
        file.setName(name);
        file.setSelected(true);
        box.getFiles().add(file);
        Globals.currentPrinter.setCustomBox(box);
        return file;
    }

    @Test
    public void aDocumentPrintedFromABoxBecomesAJobAndASuspendedJobAlertIsShown() {
        Device device = Device.start(HOST);
        // The alert the Device reports while the job is prepared, which the task is expected to
        // read as a suspension.
        device.setAlerts(List.of("JobSuspended_0022"));
        selectInBox("Price list");
        ScanSettings settings = new ScanSettings();
        settings.setCopyCount(2);
        settings.setPaperFeeder(ScanSettings.BOX_FEEDER_NO_SETUP);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        BoxPrintTask task = new BoxPrintTask(activity, settings, false);
        task.onPreExecute();
        // Called directly rather than executed, so it runs synchronously and its result can be
        // checked at once.
        assertEquals(0, (int) task.doInBackground());

        Job job = device.jobs(Device.JobType.PRINT).get(0);
        assertEquals("Price list", job.name());
        assertEquals(2, job.copies());
        // The copy count must reach both the job itself and the first print entry's setting.
        assertEquals("2", job.setting("printEntry.print[0].copies"));
        // the device answered "preparing" first, so the task read its alerts: the job is suspended
        assertTrue(task.m_bIsJobSuspended);
        assertEquals(activity.getString(R.string.scan_err_job_suspended), task.m_jobName);
    }

    @Test
    public void aFailedPrintWithDeleteAfterPrintKeepsTheFileInTheBoxList() {
        Device.start(HOST);
        BoxFile file = selectInBox("Removed meanwhile");
        CustomBox box = Globals.currentPrinter.getCustomBox();
        ScanSettings settings = new ScanSettings();
        settings.setDeleteAfterPrint(true);
        settings.setPaperFeeder(ScanSettings.BOX_FEEDER_NO_SETUP);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        BoxPrintTask task = new BoxPrintTask(activity, settings, false);
        task.onPreExecute();
        // Passing doInBackground's result to onPostExecute is what lets delete-after-print act on
        // the box list after a failed print.
        task.onPostExecute(task.doInBackground());

        // the device has no such document, so nothing was printed and the file stays listed
        assertEquals(List.of(file), box.getFiles());
    }
}
