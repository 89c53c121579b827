package com.galmerio.externalpanellib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import standin.device.Device;

/**
 * Saving a workflow of each type through WorkflowSaveTypeFragmentActivity as the job screens and
 * the after-job prompts open it (the copy's from its prompt after a copy): the type's settings
 * screen, the recall type where it is asked, then the name (an empty one refused).
 */
@RunWith(RobolectricTestRunner.class)
public class WorkflowSaveTest {

    @Test
    public void aWorkflowOfEachTypeIsSavedUnderItsName() {
        Globals.currentPrinter = new Printer("CS Loopback MFP", "loopback", "127.0.0.1", true, true, false, false, false, true);
        CustomBox box = new CustomBox();
        // Box number 1 is checked at the end against the fourth saved workflow.
        box.setNumber(1);
        box.setName("Shared");
        Globals.currentPrinter.setCustomBox(box);
        Globals.recentWorkflows = new ArrayList<>();
        ScanSettings settings = Globals.currentPrinter.getCopySettings();
        // This count should come back out of the first saved workflow, because the same settings
        // object is put in every intent.
        settings.setCopyCount(3);
        // A copy made on the stand-in device; its after-job prompt answered "yes".
        Device.start("127.0.0.1");
        // Runs each AsyncTask's background work inline on the calling thread, so the copy task has
        // finished before the looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        CopyMainFragmentActivity copyScreen = Robolectric.buildActivity(CopyMainFragmentActivity.class).setup().get();
        new ScanToPrintTask(copyScreen, null, null, false, settings).perform();
        // Idling lets the task's result post the after-job prompt, which is then the latest
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This is the intent that the prompt's positive button started; it is kept for the copy
        // iteration of the loop below.
        Intent fromPrompt = shadowOf(copyScreen).getNextStartedActivity();
        // Types 1 to 7 are saved in order into a list that starts empty, so type n ends up at
        // index n - 1.
        for (int type = 1; type <= 7; type++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkflowSaveTypeFragmentActivity.class);
            intent.putExtra(WorkflowSaveTypeFragmentActivity.WORKFLOW_TYPE, type);
            intent.putExtra(WorkflowSaveTypeFragmentActivity.WORKFLOW, settings);
            // For the copy type, the hand-built intent and its extras are dropped and the prompt's
            // own intent is used, so this path is tested as a user reaches it.
            if (type == Workflow.WORKFLOW_TYPE_COPY) {
                intent = fromPrompt;
            }
            WorkflowSaveTypeFragmentActivity screen = Robolectric.buildActivity(WorkflowSaveTypeFragmentActivity.class, intent).setup().get();
            // The first Next leaves the type's settings page.
            click(screen, R.id.nextButton);
            // Only some types show the recall step, and its presence is detected by the view
            // existing; when it is shown, the run option is chosen and Next moves on to the name
            // page.
            if (screen.findViewById(R.id.recallValuesRun) != null) {
                click(screen, R.id.recallValuesRun);
                click(screen, R.id.nextButton);
            }
            // Whichever path was taken, this Next is pressed on the name page while the name is
            // still empty, and the screen must stay open.
            click(screen, R.id.nextButton);
            assertFalse(screen.isFinishing());
            ((EditText) screen.findViewById(R.id.nameEdit)).setText("Workflow " + type);
            click(screen, R.id.nextButton);
            assertTrue(screen.isFinishing());

            // Relies on each save appending exactly one entry; a save that replaced or skipped an
            // entry would shift every later index.
            Workflow saved = Globals.recentWorkflows.get(type - 1);
            assertEquals("Workflow " + type, saved.getName());
            assertEquals(type, saved.getType());
        }
        assertEquals(3, Globals.recentWorkflows.get(0).getScanSettings().getCopyCount());
        assertFalse(Globals.recentWorkflows.get(0).isRecallValuesOnly());
        // Index 3 is type 4; its box number should be the 1 set on the printer's CustomBox above.
        assertEquals(1, Globals.recentWorkflows.get(3).getBoxNum());
    }

    /**
     * Saves a send workflow twice under the same name, with the resolution set to 300x300 and then
     * to 600x600, and expects a single entry holding the second resolution.
     */
    @Test
    public void overwritingAWorkflowKeepsItsNewSettingsToRecall() {
        Globals.currentPrinter = new Printer("CS Loopback MFP", "loopback", "127.0.0.1", true, true, false, false, false, true);
        Globals.recentWorkflows = new ArrayList<>();
        ScanSettings settings = Globals.currentPrinter.getSendSettings();
        // The same settings object is changed between the two rounds, so the second intent carries
        // 600x600.
        for (int resolution : new int[] {ScanSettings.SCAN_RES_300x300, ScanSettings.SCAN_RES_600x600}) {
            settings.setResolution(resolution);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkflowSaveTypeFragmentActivity.class);
            intent.putExtra(WorkflowSaveTypeFragmentActivity.WORKFLOW_TYPE, Workflow.WORKFLOW_TYPE_SEND);
            intent.putExtra(WorkflowSaveTypeFragmentActivity.WORKFLOW, settings);
            WorkflowSaveTypeFragmentActivity screen = Robolectric.buildActivity(WorkflowSaveTypeFragmentActivity.class, intent).setup().get();
            // Next to the recall step, choose run, Next to the name page, then type a name and
            // save.
            click(screen, R.id.nextButton);
            click(screen, R.id.recallValuesRun);
            click(screen, R.id.nextButton);
            ((EditText) screen.findViewById(R.id.nameEdit)).setText("Scan 600");
            click(screen, R.id.nextButton);
            if (!screen.isFinishing()) { // the name is taken: overwrite it
                ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        assertEquals(1, Globals.recentWorkflows.size());
        // After the overwrite, the settings to recall must be the second round's, not the first's.
        assertEquals(ScanSettings.SCAN_RES_600x600, Globals.recentWorkflows.get(0).getOriginalWorkflowSettings().getResolution());
    }

    @Test
    public void theColourTickedForACopyWorkflowOnAColourDeviceIsSaved() {
        Globals.currentPrinter = new Printer("CS Loopback MFP", "loopback", "127.0.0.1", true, true, false, false, false, true);
        Globals.recentWorkflows = new ArrayList<>();
        ScanSettings settings = Globals.currentPrinter.getCopySettings();
        settings.setColor(ScanSettings.SCAN_COLOR_MODE_FULL);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkflowSaveTypeFragmentActivity.class);
        intent.putExtra(WorkflowSaveTypeFragmentActivity.WORKFLOW_TYPE, Workflow.WORKFLOW_TYPE_COPY);
        intent.putExtra(WorkflowSaveTypeFragmentActivity.WORKFLOW, settings);
        // Starts on the settings page of a copy workflow whose scan colour is full colour.
        WorkflowSaveTypeFragmentActivity screen = Robolectric.buildActivity(WorkflowSaveTypeFragmentActivity.class, intent).setup().get();
        // After saveSelected is pressed, the settings list is searched for the colour row and its
        // checkbox is ticked.
        click(screen, R.id.saveSelected);
        ListView list = screen.findViewById(R.id.workflowSendSaveTypeListView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row view is built fresh from the adapter, with no view to reuse, and the match
            // is made on its title text.
            View row = list.getAdapter().getView(i, null, list);
            if (((TextView) row.findViewById(R.id.function_item)).getText().toString().equals(screen.getString(R.string.color_selection)))
                row.findViewById(R.id.function_checkbox).performClick();
        }
        click(screen, R.id.nextButton);
        // Copy workflows show the recall step, so it is answered before the name page.
        click(screen, R.id.recallValuesRun);
        click(screen, R.id.nextButton);
        ((EditText) screen.findViewById(R.id.nameEdit)).setText("Colour copy");
        click(screen, R.id.nextButton);

        Workflow saved = Globals.recentWorkflows.get(0);
        // Both the flag that colour was chosen and the colour value itself must have been kept.
        assertTrue(saved.isColorSaved());
        assertEquals(ScanSettings.SCAN_COLOR_MODE_FULL, saved.getScanSettings().getColor());
    }

    @Test
    public void aBoxPrintWorkflowSavedWithCollateUntickedDoesNotKeepCollate() {
        Globals.currentPrinter = new Printer("CS Loopback MFP", "loopback", "127.0.0.1", true, true, false, false, false, true);
        Globals.recentWorkflows = new ArrayList<>();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkflowSaveTypeFragmentActivity.class);
        intent.putExtra(WorkflowSaveTypeFragmentActivity.WORKFLOW_TYPE, Workflow.WORKFLOW_TYPE_BOX_PRINT);
        intent.putExtra(WorkflowSaveTypeFragmentActivity.WORKFLOW, Globals.currentPrinter.getBoxPrintSettings());
        // The controller is kept so the screen can be paused and resumed part-way through.
        ActivityController<WorkflowSaveTypeFragmentActivity> controller = Robolectric.buildActivity(WorkflowSaveTypeFragmentActivity.class, intent).setup();
        WorkflowSaveTypeFragmentActivity screen = controller.get();
        click(screen, R.id.saveSelected);
        // Collate is ticked, the screen is paused and resumed, then collate is ticked again; the
        // test expects collate not to be saved afterwards.
        tick(screen, R.string.collate);
        controller.pause().resume();
        tick(screen, R.string.collate);
        // No recall step is answered for box print; this Next goes straight to the name page.
        click(screen, R.id.nextButton);
        ((EditText) screen.findViewById(R.id.nameEdit)).setText("Box print");
        click(screen, R.id.nextButton);

        assertFalse(Globals.recentWorkflows.get(0).isCollateSaved());
    }

    @After
    public void stopDevice() {
        Device.stopAll();
    }

    /**
     * Idling after the click runs whatever the click posted to the main thread, so the next
     * findViewById sees the new page or dialog.
     */
    private static void click(WorkflowSaveTypeFragmentActivity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks the checkbox of every row whose title equals the given string resource, using row
     * views freshly built by the adapter.
     */
    private static void tick(WorkflowSaveTypeFragmentActivity screen, int title) {
        ListView list = screen.findViewById(R.id.workflowSendSaveTypeListView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (((TextView) row.findViewById(R.id.function_item)).getText().toString().equals(screen.getString(title)))
                row.findViewById(R.id.function_checkbox).performClick();
        }
    }
}
