package com.galmerio.externalpanellib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Saving a workflow of each type through WorkflowSaveTypeFragmentActivity as the job screens and
 * the after-job prompts open it: the type's settings screen, the recall type where it is asked,
 * then the name (an empty one refused).
 */
@RunWith(RobolectricTestRunner.class)
public class WorkflowSaveTest {

    @Test
    public void aWorkflowOfEachTypeIsSavedUnderItsName() {
        Globals.currentPrinter = new Printer("CS Loopback MFP", "loopback", "127.0.0.1", true, true, false, false, false, true);
        CustomBox box = new CustomBox();
        box.setNumber(1);
        box.setName("Shared");
        Globals.currentPrinter.setCustomBox(box);
        Globals.recentWorkflows = new ArrayList<>();
        ScanSettings settings = new ScanSettings();
        settings.setCopyCount(3);
        for (int type = 1; type <= 7; type++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkflowSaveTypeFragmentActivity.class);
            intent.putExtra(WorkflowSaveTypeFragmentActivity.WORKFLOW_TYPE, type);
            intent.putExtra(WorkflowSaveTypeFragmentActivity.WORKFLOW, settings);
            WorkflowSaveTypeFragmentActivity screen = Robolectric.buildActivity(WorkflowSaveTypeFragmentActivity.class, intent).setup().get();
            click(screen, R.id.nextButton);
            if (screen.findViewById(R.id.recallValuesRun) != null) {
                click(screen, R.id.recallValuesRun);
                click(screen, R.id.nextButton);
            }
            click(screen, R.id.nextButton);
            assertFalse(screen.isFinishing());
            ((EditText) screen.findViewById(R.id.nameEdit)).setText("Workflow " + type);
            click(screen, R.id.nextButton);
            assertTrue(screen.isFinishing());

            Workflow saved = Globals.recentWorkflows.get(type - 1);
            assertEquals("Workflow " + type, saved.getName());
            assertEquals(type, saved.getType());
        }
        assertEquals(3, Globals.recentWorkflows.get(0).getScanSettings().getCopyCount());
        assertFalse(Globals.recentWorkflows.get(0).isRecallValuesOnly());
        assertEquals(1, Globals.recentWorkflows.get(3).getBoxNum());
    }

    private static void click(WorkflowSaveTypeFragmentActivity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
