/*
 * Checks that a saved copy workflow on the home grid runs a copy with its stored copy count. The
 * workflow is added straight to Globals with the pending flag set. A pause and resume of the home
 * screen then lets the grid show the new icon. Clicking that icon starts the copy screen, which is
 * built from the captured intent. With AsyncTasks run inline, the copy screen sends the job that
 * the Device records.
 */
package com.galmerio.externalpanel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmerio.externalpanellib.CopyMainFragmentActivity;
import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.Printer;
import com.galmerio.externalpanellib.Workflow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import standin.device.Device;
import standin.device.Job;

/** A saved copy workflow run from its icon on the home grid: the copy runs with its settings. */
@RunWith(RobolectricTestRunner.class)
public class WorkflowRunTest {

    @After
    public void stopDevice() {
        Device.stopAll();
    }

    @Test
    public void aCopyWorkflowRunsFromItsHomeIconWithItsSettings() {
        Device device = Device.start(HomeScreenStartTest.HOST);
        // AsyncTasks run on the calling thread, so the copy screen's job is sent by the time the
        // looper idles.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ActivityController<KyoExternalPanelKM> home = HomeScreenStartTest.start();
        Globals.currentPrinter = Globals.knowPrinter(new Printer(device.profile().model(), "", HomeScreenStartTest.HOST, true, true, false, false, false, true));
        Workflow workflow = new Workflow();
        workflow.setName("Three copies");
        workflow.setType(Workflow.WORKFLOW_TYPE_COPY);
        workflow.setRecallTypeValues(false);
        workflow.getScanSettings().setCopyCount(3);
        Globals.recentWorkflows.add(workflow);
        // Set before the pause and resume below, which is where the home screen picks up the added
        // workflow.
        Globals.pendingWorkflow = true;
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(home.get()).clearNextStartedActivities();

        ViewGroup grid = home.get().findViewById(R.id.gridviewHomeBasic);
        // Starts at 1, so the grid's first child is never checked; every later icon whose label
        // matches is clicked.
        for (int i = 1; i < grid.getChildCount(); i++) {
            if (((TextView) grid.getChildAt(i).findViewById(R.id.iconLabel)).getText().toString().equals("Three copies")) {
                grid.getChildAt(i).performClick();
            }
        }
        Intent copy = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(CopyMainFragmentActivity.class.getName(), copy.getComponent().getClassName());
        Activity copyScreen = Robolectric.buildActivity(CopyMainFragmentActivity.class, copy).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The first recorded print job is the copy; 3 copies show the workflow's setting was used
        // rather than a default.
        Job job = device.jobs(Device.JobType.PRINT).get(0);
        assertEquals(3, job.copies());
    }
}
