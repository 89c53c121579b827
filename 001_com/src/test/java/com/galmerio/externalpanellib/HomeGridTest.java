/*
 * Drives the home screen's paged grid with synthetic touches. It starts the launcher with the EULA
 * marker in place and queues two workflows in Globals, so that a pause and resume rebuilds the
 * home pages with a second page. It then reads the grid and its adapter from the HomeFragment. The
 * test moves the copy icon onto page 1, then drops it on the delete zone. It checks the adapter's
 * pages, the selection flags in Globals.menuOptions and, after a pause, the pages saved in
 * Globals.homePages.
 */
package com.galmerio.externalpanellib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import ca.lanteria.mobile.pageddragdropgrid.Item;
import ca.lanteria.mobile.pageddragdropgrid.Page;
import ca.lanteria.mobile.pageddragdropgrid.PagedDragDropGrid;

import com.galmerio.externalpanel.KyoExternalPanelKM;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Customising the home screen (job 29): icons dragged to another page and onto the delete zone. */
@RunWith(RobolectricTestRunner.class)
public class HomeGridTest {
    private PagedDragDropGrid grid;

    /**
     * Down time and event time are both now. The idle runs whatever the grid posted, so each event
     * sees the result of the one before.
     */
    private void touch(int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Long-presses the icon of an item of the page shown and drags it to (x, y). */
    private void drag(String name, int x, int y) {
        // Only a child whose left edge lies in [0, width) is on the page shown, since icons of
        // other pages carry the same label view. If several match, the last one wins. If none
        // match, item stays null and the drag fails with a NullPointerException.
        View item = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            if (child.getLeft() >= 0 && child.getLeft() < grid.getWidth() && child.findViewById(R.id.iconLabel) != null
                    && name.contentEquals(((android.widget.TextView) child.findViewById(R.id.iconLabel)).getText())) {
                item = child;
            }
        }
        int startX = item.getLeft() + item.getWidth() / 2;
        int startY = item.getTop() + item.getHeight() / 2;
        touch(MotionEvent.ACTION_DOWN, startX, startY);
        // The down event must come before the long click, and the 20 px move after it, before the
        // jump to (x, y).
        item.findViewById(R.id.iconImage).performLongClick();
        touch(MotionEvent.ACTION_MOVE, startX + 20, startY);
        touch(MotionEvent.ACTION_MOVE, x, y);
    }

    private static List<List<String>> names(List<Page> pages) {
        List<List<String>> names = new ArrayList<>();
        for (Page page : pages) {
            List<String> items = new ArrayList<>();
            for (Item item : page.getItems()) {
                items.add(item.getName());
            }
            names.add(items);
        }
        return names;
    }

    @Test
    public void iconsAreMovedToTheNextPageAndDeleted() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // the EULA was accepted on an earlier start
        new File(app.getFilesDir().getAbsolutePath() + "km_eula_accepted").createNewFile();
        ActivityController<KyoExternalPanelKM> home = Robolectric.buildActivity(KyoExternalPanelKM.class).setup();
        // two workflows saved to the home screen fill its page and open a second one
        for (String name : new String[] { "Scan A", "Scan B" }) {
            Workflow workflow = new Workflow();
            workflow.setName(name);
            Globals.recentWorkflows.add(workflow);
        }
        Globals.pendingWorkflow = true;
        // The pending workflows reach the fragment through this pause and resume; the assertion
        // below then finds only "Scan B" on page 1.
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment fragment = (HomeFragment) home.get().getSupportFragmentManager().findFragmentById(R.id.homeMenu);
        grid = fragment.m_gridView;
        String copy = app.getString(R.string.copy);
        assertEquals(List.of("Scan B"), names(fragment.m_homeAdapter.getPages()).get(1));

        // The icon is held at the grid's right edge (width - 1) and then moved back to the middle
        // and released; the assertions show it lands on page 1, after "Scan B".
        drag(copy, grid.getWidth() - 1, grid.getHeight() / 3);
        touch(MotionEvent.ACTION_MOVE, grid.getWidth() / 2, grid.getHeight() / 3);
        touch(MotionEvent.ACTION_UP, grid.getWidth() / 2, grid.getHeight() / 3);

        List<List<String>> pages = names(fragment.m_homeAdapter.getPages());
        assertEquals(8, pages.get(0).size());
        assertFalse(pages.get(0).contains(copy));
        assertEquals(List.of("Scan B", copy), pages.get(1));

        View zone = grid.getDeleteZone();
        drag(copy, zone.getLeft() + zone.getWidth() / 2, zone.getTop() + zone.getHeight() / 2);
        touch(MotionEvent.ACTION_UP, zone.getLeft() + zone.getWidth() / 2, zone.getTop() + zone.getHeight() / 2);

        assertEquals(List.of("Scan B"), names(fragment.m_homeAdapter.getPages()).get(1));
        // Only the deleted icon's menu option loses its selection; every other option stays
        // selected.
        for (MenuOption option : Globals.menuOptions) {
            assertEquals(!option.getItem().getName().equals(copy), option.isSelected());
        }
        // Globals.homePages is checked after this pause, where the saved pages are read.
        home.pause();
        assertEquals(List.of("Scan B"), names(Globals.homePages).get(1));
    }
}
