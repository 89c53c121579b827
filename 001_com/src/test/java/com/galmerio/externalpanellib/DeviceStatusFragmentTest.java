/*
 * Checks the tablet status page, which builds one table row for each paper tray and each toner
 * from the test Device's default profile. As in the info test, tasks run inline and the main
 * looper is idled, so the tables are filled before they are read. The tray and row helpers flatten
 * a row into text the asserts compare.
 */
package com.galmerio.externalpanellib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TableLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import standin.device.Device;

/** The device status screen (tablet layout): trays and toners of the stand-in device at 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp")
public class DeviceStatusFragmentTest {
    private static final String HOST = "127.0.0.1";

    @After
    public void stopDevice() {
        // Stops the Device started in the test.
        Device.stopAll();
    }

    /**
     * Reads the TextView with the given id inside the row at index; an index past the last row
     * makes getChildAt return null.
     */
    private static String row(TableLayout table, int index, int id) {
        return ((TextView) table.getChildAt(index).findViewById(id)).getText().toString();
    }

    private static String tray(TableLayout table, int index) {
        // Joins name, size and status with a bar, for example cassette 1 shows as its name, then
        // A4, then 80 %.
        return row(table, index, R.id.name) + "|" + row(table, index, R.id.sizeValue) + "|" + row(table, index, R.id.statusValue);
    }

    @Test
    public void showsEachTrayWithItsPaperAndEachTonerWithItsLevel() {
        Device.start(HOST);
        Globals.currentPrinter = new Printer("CS Loopback MFP", "loopback", HOST, true, true, false, false, false, true);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        DeviceInfoMainFragmentActivity activity = Robolectric.buildActivity(DeviceInfoMainFragmentActivity.class).setup().get();
        DeviceInfoMainMenuFragment menu = (DeviceInfoMainMenuFragment) activity.getSupportFragmentManager().findFragmentById(R.id.deviceInfoMain);
        menu.switchToMenu(R.id.deviceStatusId);
        shadowOf(Looper.getMainLooper()).idle();

        TableLayout paper = activity.findViewById(R.id.paperTable);
        TableLayout toner = activity.findViewById(R.id.tonerTable);
        // Three trays: two cassettes and the multi-purpose tray.
        assertEquals(3, paper.getChildCount());
        assertEquals(activity.getString(R.string.casette1) + "|A4|80 %", tray(paper, 0));
        assertEquals(activity.getString(R.string.casette2) + "|" + activity.getString(R.string.paper_size_letter) + "|"
                + activity.getString(R.string.no_paper), tray(paper, 1));
        assertEquals(activity.getString(R.string.mp_tray) + "|A4|50 %", tray(paper, 2));
        // Five toner rows; the fourth shows a percentage and the fifth shows the OK text in place
        // of a level.
        assertEquals(5, toner.getChildCount());
        assertEquals("40 %", row(toner, 3, R.id.level));
        assertEquals(activity.getString(R.string.ok), row(toner, 4, R.id.level));
    }
}
