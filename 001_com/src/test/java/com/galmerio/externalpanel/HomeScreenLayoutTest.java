/*
 * Changes the home grid through the same touch and settings paths a user takes, and checks the
 * order of labels before and after a new process is mimicked. drag sends a down event, a long
 * click, moves and an up event to the grid. toggleFeature ticks a row of the manage-feature dialog
 * and confirms. icon and gridLabels read the grid from child index 1. After each change the home
 * screen is paused, resumed and idled, so it rebuilds the grid from the new state.
 */
package com.galmerio.externalpanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


/**
 * The home grid customised as a user does it: an icon moved onto another's cell, a feature hidden
 * and shown again in Settings, kept across a restart (HomeGridTest drags icons to the next page
 * and onto the delete zone).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenLayoutTest {

    @Test
    public void iconsMovedAndFeaturesHiddenOrShownAreKeptAcrossARestart() {
        ActivityController<KyoExternalPanelKM> home = HomeScreenStartTest.start();
        Activity a = home.get();
        // Labels are read from resources, so the test follows the current locale.
        String copy = a.getString(R.string.copy), send = a.getString(R.string.send), dropbox = a.getString(R.string.dropbox);

        // Copy dropped on Send's cell; Dropbox hidden in Settings, "Manage feature".
        View sendIcon = icon(a, send);
        // The drop point is the centre of Send's cell, in grid coordinates, the same frame the
        // touch events use.
        drag(a.findViewById(R.id.gridviewHomeBasic), icon(a, copy), sendIcon.getLeft() + sendIcon.getWidth() / 2, sendIcon.getTop() + sendIcon.getHeight() / 2);
        // After the drop, Send is first and Copy second.
        assertEquals(List.of(send, copy), HomeScreenStartTest.gridLabels(a).subList(0, 2));
        toggleFeature(dropbox);
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = HomeScreenStartTest.gridLabels(a);
        assertFalse(shown.contains(dropbox));

        // A new process: the layout comes back as it was left; Dropbox shown again lands last.
        home.pause().stop().destroy();
        // Clearing these globals forces the next start to read the grid layout and feature choices
        // from storage.
        Globals.recentWorkflows = null;
        Globals.homePages = null;
        Globals.menuOptions = null;
        home = HomeScreenStartTest.start();
        assertEquals(shown, HomeScreenStartTest.gridLabels(home.get()));
        toggleFeature(dropbox);
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // A feature shown again is expected at the end of the stored order.
        shown.add(dropbox);
        assertEquals(shown, HomeScreenStartTest.gridLabels(home.get()));
    }

    /** Ticks or unticks a feature in Settings, "Manage feature", and confirms. */
    static void toggleFeature(String label) {
        // Each call builds a fresh settings screen and takes the dialog as the latest one shown.
        AdvancedSettingsActivity settings = Robolectric.buildActivity(AdvancedSettingsActivity.class).setup().get();
        Preference manage = settings.findPreference("manageFeature");
        manage.getOnPreferenceClickListener().onPreferenceClick(manage);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView features = dialog.findViewById(R.id.menuOptionListView);
        // Every row whose label matches has its checkbox clicked, so a label that matches no row
        // changes nothing but is still confirmed.
        for (int i = 0; i < features.getAdapter().getCount(); i++) {
            View row = features.getAdapter().getView(i, null, features);
            if (((TextView) row.findViewById(R.id.listItemFileName)).getText().toString().equals(label)) {
                row.findViewById(R.id.listItemCheckBox).performClick();
            }
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the grid child whose label matches, skipping child 0 as gridLabels does, and throws
     * if no icon carries the label.
     */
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
        // The press starts at the icon's centre, in grid coordinates, since the icon is a direct
        // child of the grid.
        touch(grid, MotionEvent.ACTION_DOWN, icon.getLeft() + icon.getWidth() / 2, icon.getTop() + icon.getHeight() / 2);
        // The long click on the icon's image starts the drag.
        icon.findViewById(R.id.iconImage).performLongClick();
        // The move is sent twice at the target before the release.
        touch(grid, MotionEvent.ACTION_MOVE, x, y);
        touch(grid, MotionEvent.ACTION_MOVE, x, y);
        touch(grid, MotionEvent.ACTION_UP, x, y);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Down time and event time are both now, with no meta state; the coordinates are taken as the
     * grid's own.
     */
    static void touch(View grid, int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }
}
