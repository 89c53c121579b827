package com.galmerio.externalpanellib.jobstatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.galmerio.externalpanellib.DeviceInfoMainFragmentActivity;
import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.Printer;
import com.galmerio.externalpanellib.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import standin.device.Device;
import standin.device.Job;
import standin.device.Profile;

import jp.co.tellatro.hypasw.auth.KMAUTH_AUTHENTICATION_TYPE;

/** The job status screen (tablet layout, where it opens first) for the stand-in device at 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp")
public class JobStatusListFragmentTest {
    private static final String HOST = "127.0.0.1";

    @Before
    public void currentDevice() {
        Globals.currentPrinter = new Printer("CS Loopback MFP", "loopback", HOST, true, true, false, false, false, true);
        Globals.bLocalAuthentication = true;
        Globals.userName = "user1";
        // With the executor replaced, the fetch tasks finish during setup and the looper idle,
        // with no waiting on threads.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopDevice() {
        Device.stopAll();
        Globals.userName = "";
        Globals.password = "";
    }

    /**
     * The activity is fully set up and the main looper drained, so the fetch result has reached
     * the list before the method returns.
     */
    private static DeviceInfoMainFragmentActivity openJobStatus() {
        DeviceInfoMainFragmentActivity activity = Robolectric.buildActivity(DeviceInfoMainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void listsTheJobsByKindAndOpensADetail() {
        Device device = Device.start(HOST, Profile.load().with("auth.mode", "LOCAL"));
        // One print job with a kind, copies and colour mode, and one store job in user box 1;
        // these give the list its rows.
        device.recordJob(new Job(Device.JobType.PRINT, "report").setKind("COPY").setCopies(2).setColorMode("FULL_COLOR"));
        device.recordJob(new Job(Device.JobType.STORE, "stored").setKind("BOX").setBox("USER_BOX", 1));
        Globals.password = "pass1";
        DeviceInfoMainFragmentActivity activity = openJobStatus();

        ListView list = activity.findViewById(R.id.list);
        ListAdapter jobs = list.getAdapter();
        // The adapter holds 5 entries for these two jobs: the print job is at position 1 and the
        // store job at position 4.
        assertEquals(5, jobs.getCount());
        assertEquals("report", ((PrintJobInfoEntity) jobs.getItem(1)).getJobName());
        assertEquals("stored", ((StoreJobInfoEntity) jobs.getItem(4)).getJobName());

        // Clicking position 1, the print job, opens a dialog whose list rows are title and value
        // pairs.
        list.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView rows = dialog.findViewById(R.id.standardListView);
        // Rows 3, 7 and 9 hold the job name, the copies and the colour mode, with the FULL_COLOR
        // mode shown as the full_color string.
        assertEquals(activity.getString(R.string.job_name_prompt) + "=report", row(rows.getAdapter(), 3));
        assertEquals(activity.getString(R.string.copies_prompt) + "=2", row(rows.getAdapter(), 7));
        assertEquals(activity.getString(R.string.color_mode_prompt) + "=" + activity.getString(R.string.full_color), row(rows.getAdapter(), 9));
    }

    /**
     * Joins a detail row's title and value with "=", to match the expected strings above.
     */
    private static String row(ListAdapter rows, int index) {
        JobInfoView.JobInfoItemKeyValue row = (JobInfoView.JobInfoItemKeyValue) rows.getItem(index);
        return row.getTitle() + "=" + row.getValue();
    }

    /** With authentication on, a wrong password leaves no session and the device refuses the lists. */
    @Test
    public void aRefusedLoginShowsTheAppsMessage() {
        Device.start(HOST, Profile.load().with("auth.mode", "LOCAL"));
        // The device runs LOCAL auth with user1, but the password sent is wrong.
        Globals.password = "wrong";
        openJobStatus();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_auth), ShadowToast.getTextOfLatestToast());
    }

    /** A fetch that ends while no list view is bound leaves the next refresh free to fetch. */
    @Test
    public void aRefreshAfterAFetchWithNoViewBoundListsAgain() {
        Device device = Device.start(HOST, Profile.load().with("auth.mode", "LOCAL"));
        Globals.password = "pass1";
        DeviceInfoMainFragmentActivity activity = openJobStatus();
        // Binding a null view leaves no list view attached; the fetch that follows then completes
        // with nothing to show its result.
        JobMngPresenter.getInstance().bindJobStatusView(activity, null);
        JobMngPresenter.getInstance().displayJobStatusList(HOST, KMAUTH_AUTHENTICATION_TYPE.KMAUTH_AUTHENTICATION_TYPE_LOCAL, "user1", "pass1");
        shadowOf(Looper.getMainLooper()).idle();

        // A job added after that fetch must show up when refresh is pressed, which proves the
        // earlier unbound fetch did not block the next one.
        device.recordJob(new Job(Device.JobType.PRINT, "report"));
        activity.findViewById(R.id.refresh).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The refreshed list shows 4 entries with the one recorded print job.
        assertEquals(4, ((ListView) activity.findViewById(R.id.list)).getAdapter().getCount());
    }
}
