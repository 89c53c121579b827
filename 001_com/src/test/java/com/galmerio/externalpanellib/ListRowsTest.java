/*
 * Builds three kinds of list row outside any list screen and fills them with sample values. It
 * lays each row out at a fixed 320 px width and checks that no text view clips its text or runs
 * past the right edge. The printer row comes from PrinterListAdapter. The tray row is inflated
 * from paper_row and added to device_status's paper table. The job-info row comes from
 * JobInfoListAdapter. All three are checked through assertWhole.
 */
package com.galmerio.externalpanellib;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.galmerio.externalpanellib.jobstatus.JobInfoListAdapter;
import com.galmerio.externalpanellib.jobstatus.JobInfoView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * List rows on a 320 px wide phone (device lists, device status trays, job details): the name and
 * each value get the width of their text, inside the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ListRowsTest {

    @Test
    public void aPrinterATrayAndAJobInfoRowShowTheirNameAndValuesWhole() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The ListView is only passed as the parent to getView; it is never laid out itself.
        ListView list = new ListView(activity);

        PrinterListAdapter printers = new PrinterListAdapter(activity);
        printers.setPrinters(List.of(new Printer("CS Loopback MFP", "MFP3500ci-loopback.local", "127.0.0.1", true, true, false, false, false, true)));
        View printer = printers.getView(0, null, list);
        assertWhole(printer, R.id.listItemPrinterName, R.id.listItemPrinterIP, R.id.listItemPrinterHostname);
        // the name has a line of its own, above the values
        assertTrue(printer.findViewById(R.id.listItemPrinterName).getBottom() <= printer.findViewById(R.id.listItemPrinterIP).getTop());

        View status = LayoutInflater.from(activity).inflate(R.layout.device_status, null);
        View tray = LayoutInflater.from(activity).inflate(R.layout.paper_row, null);
        // columns and values are parallel arrays: entry i of values goes into the view of
        // columns[i].
        int[] columns = {R.id.name, R.id.sizeValue, R.id.typeValue, R.id.capacityValue, R.id.statusValue};
        String[] values = {"Cassette 1", "Letter", "Recycled", "500", "No paper"};
        for (int i = 0; i < columns.length; i++) {
            ((TextView) tray.findViewById(columns[i])).setText(values[i]);
        }
        ((TableLayout) status.findViewById(R.id.paperTable)).addView(tray);
        assertWhole(status, columns);

        JobInfoListAdapter info = new JobInfoListAdapter(activity, List.of(new JobInfoView.JobInfoItemKeyValue("Accepted time", "12/15/2026 23:44")));
        assertWhole(info.getView(0, null, list), R.id.title, R.id.value);
    }

    /** Lays the view out 320 px wide and checks that each text view is as wide as its text. */
    private static void assertWhole(View root, int... ids) {
        // The width is exact and the height unspecified, so the row takes whatever height its text
        // needs.
        root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        root.layout(0, 0, 320, root.getMeasuredHeight());
        for (int id : ids) {
            TextView text = root.findViewById(id);
            int right = text.getRight();
            // Adding the left edge of each ancestor below root turns the text's right edge into
            // root coordinates. Every id must name a view inside root, or the walk never reaches
            // it.
            for (View parent = (View) text.getParent(); parent != root; parent = (View) parent.getParent()) {
                right += parent.getLeft();
            }
            float needed = text.getPaint().measureText(text.getText().toString());
            // needed > 0 keeps empty text from passing. A text measuring 100.5 px needs a view at
            // least 101 px wide.
            assertTrue(text.getText() + " is " + text.getWidth() + " px wide", needed > 0 && text.getWidth() >= needed && right <= 320);
        }
    }
}
