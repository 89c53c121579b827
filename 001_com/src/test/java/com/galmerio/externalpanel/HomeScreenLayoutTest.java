package com.galmerio.externalpanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.Preference;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galmerio.externalpanellib.AdvancedSettingsActivity;
import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.Workflow;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ca.lanteria.mobile.pageddragdropgrid.Item;
import ca.lanteria.mobile.pageddragdropgrid.Page;

/**
 * The home grid customised as a user does it: icons moved, moved to the next page and deleted by
 * dragging, features hidden and shown again in Settings, and all of it kept across a restart.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenLayoutTest {

    @Test
    public void iconsMovedPagedDeletedAndFeaturesShownOrHiddenAreKept() {
        ActivityController<KyoExternalPanelKM> home = HomeScreenStartTest.start();
        for (String name : new String[] {"Morning copy", "Evening copy"}) {
            Workflow workflow = new Workflow();
            workflow.setName(name);
            Globals.recentWorkflows.add(workflow);
        }
        Globals.pendingWorkflow = true;
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        Activity a = home.get();
        String copy = a.getString(R.string.copy), send = a.getString(R.string.send), fax = a.getString(R.string.fax),
                dropbox = a.getString(R.string.dropbox);
        ViewGroup grid = a.findViewById(R.id.gridviewHomeBasic);

        // Copy dropped on Send's cell, Fax held at the right edge, the QR code dropped on the delete zone.
        View sendIcon = icon(a, send);
        drag(grid, icon(a, copy), sendIcon.getLeft() + sendIcon.getWidth() / 2, sendIcon.getTop() + sendIcon.getHeight() / 2);
        assertEquals(List.of(send, copy), HomeScreenStartTest.gridLabels(a).subList(0, 2));
        drag(grid, icon(a, fax), grid.getWidth() - 1, 1);
        drag(grid, icon(a, a.getString(R.string.qr_code)), grid.getWidth() / 2, grid.getHeight() - 1);
        assertFalse(HomeScreenStartTest.gridLabels(a).contains(a.getString(R.string.qr_code)));

        // Settings, "Manage feature": Dropbox hidden, the QR code shown again.
        AdvancedSettingsActivity settings = Robolectric.buildActivity(AdvancedSettingsActivity.class).setup().get();
        Preference manage = settings.findPreference("manageFeature");
        manage.getOnPreferenceClickListener().onPreferenceClick(manage);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView features = dialog.findViewById(R.id.menuOptionListView);
        for (int i = 0; i < features.getAdapter().getCount(); i++) {
            View row = features.getAdapter().getView(i, null, features);
            String label = ((TextView) row.findViewById(R.id.listItemFileName)).getText().toString();
            if (label.equals(dropbox) || label.equals(a.getString(R.string.qr_code))) {
                row.findViewById(R.id.listItemCheckBox).performClick();
            }
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = HomeScreenStartTest.gridLabels(a);
        assertFalse(shown.contains(dropbox));
        assertEquals(a.getString(R.string.qr_code), shown.get(shown.size() - 1));
        List<List<String>> pages = pages();
        assertTrue(pages.get(1).contains(fax));

        home.pause().stop().destroy();
        Globals.recentWorkflows = null;
        Globals.homePages = null;
        Globals.menuOptions = null;
        Activity again = HomeScreenStartTest.start().get();
        assertEquals(shown, HomeScreenStartTest.gridLabels(again));
        assertEquals(pages, pages());
    }

    static View icon(Activity a, String label) {
        ViewGroup grid = a.findViewById(R.id.gridviewHomeBasic);
        for (int i = 1; i < grid.getChildCount(); i++) {
            if (((TextView) grid.getChildAt(i).findViewById(R.id.iconLabel)).getText().toString().equals(label)) {
                return grid.getChildAt(i);
            }
        }
        throw new AssertionError("no icon " + label);
    }

    /** Presses the icon long, moves it to (x, y) and lets it go there. */
    static void drag(ViewGroup grid, View icon, int x, int y) {
        touch(grid, MotionEvent.ACTION_DOWN, icon.getLeft() + icon.getWidth() / 2, icon.getTop() + icon.getHeight() / 2);
        icon.findViewById(R.id.iconImage).performLongClick();
        touch(grid, MotionEvent.ACTION_MOVE, x, y);
        touch(grid, MotionEvent.ACTION_MOVE, x, y);
        touch(grid, MotionEvent.ACTION_UP, x, y);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void touch(View grid, int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** The labels of the stored home pages. */
    static List<List<String>> pages() {
        List<List<String>> pages = new ArrayList<>();
        for (Page page : Globals.homePages) {
            List<String> labels = new ArrayList<>();
            for (Item item : page.getItems()) {
                labels.add(item.getName());
            }
            pages.add(labels);
        }
        return pages;
    }
}
