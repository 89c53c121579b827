/*
 * Provides the start path every other test here uses, and checks what a first and a second start
 * show. start builds the launcher, plays the splash it asks for, delivers the splash's result and
 * new intent, resumes the launcher and accepts any first-run dialogs. gridLabels, menus,
 * toolbarItems and deviceBox read the home screen, and save draws it to a file. Globals carry
 * state between steps; tests clear them to mimic a new process, which then starts from stored
 * state only.
 */
package com.galmerio.externalpanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.Printer;
import com.galmerio.externalpanellib.SplashActivity;
import com.galmerio.externalpanellib.Workflow;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import standin.device.Device;

/**
 * The start of the app (README, "Start"): KyoExternalPanelKM as the app starts it, with the
 * stand-in device on 127.0.0.1, the splash, the first-run dialogs answered as a new user would, and
 * the home screen printed and drawn to target/home-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenStartTest {
    /**
     * Address of the Device this class starts before each test.
     */
    static final String HOST = "127.0.0.1";
    Device device;

    @Before
    public void startDevice() {
        device = Device.start(HOST);
        System.out.println("Stand-in device: " + device.profile().model() + " on " + HOST);
    }

    @After
    public void stopDevice() {
        // Only the Device on HOST is stopped here.
        Device.stop(HOST);
    }

    @Test
    public void startShowsTheHomeScreen() throws Exception {
        ActivityController<KyoExternalPanelKM> home = start();
        // MAIN_COPY .. MAIN_ONEDRIVE: the home grid's features (box send and box store are reached from the custom box).
        List<String> features = new ArrayList<>();
        for (int id : new int[] {R.string.copy, R.string.send, R.string.custom_box, R.string.evernote, R.string.dropbox, R.string.qr_code, R.string.fax, R.string.onedrive}) {
            features.add(home.get().getString(id));
        }
        // The grid must match both the mainMenuOptions resource array and this fixed order.
        assertEquals(Arrays.asList(home.get().getResources().getStringArray(R.array.mainMenuOptions)), features);
        assertEquals(features, gridLabels(home.get()));
        // With no device chosen yet, the device box shows the current_device string.
        assertEquals(home.get().getString(R.string.current_device), deviceBox(home.get()));
        assertTrue(toolbarItems(home.get()).contains(home.get().getString(R.string.help)));
        // The launcher logs a line starting with HCL under the KyoExternalPanel tag; start printed
        // it.
        assertTrue(ShadowLog.getLogsForTag("KyoExternalPanel").stream().anyMatch(l -> l.msg.startsWith("HCL license check failed")));
        // Writing fails with FileNotFoundException if the target directory does not exist.
        save(home.get(), new File("target/home-screen.png"));
    }

    @Test
    public void secondStartReadsBackWhatTheFirstStored() throws Exception {
        ActivityController<KyoExternalPanelKM> first = start();
        // What choosing the stand-in device and saving a workflow leave behind; the user comes back.
        Globals.currentPrinter = Globals.knowPrinter(new Printer(device.profile().model(), "", HOST, true, true, false, false, false, true));
        Printer.updateRecentPrinterList();
        Workflow workflow = new Workflow();
        workflow.setName("Copy duplex");
        Globals.recentWorkflows.add(workflow);
        Globals.pendingWorkflow = true;
        // Pausing and resuming, then idling, makes the grid read below include that state.
        first.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = gridLabels(first.get());
        first.pause().stop().destroy();

        // A new process: nothing in memory, only what the first start stored.
        Globals.currentPrinter = null;
        Globals.recentPrinters = null;
        Globals.knownPrinters = null;
        Globals.recentWorkflows = null;
        Globals.homePages = null;
        Globals.menuOptions = null;
        ActivityController<KyoExternalPanelKM> second = start();
        assertEquals(HOST, Globals.currentPrinter.getIP());
        assertEquals(HOST, Globals.knownPrinters.get(0).getIP());
        assertEquals(HOST, Globals.recentPrinters.get(0).getIP());
        assertEquals("Copy duplex", Globals.recentWorkflows.get(0).getName());
        // Nine icons, one more than the eight features of a fresh start.
        assertEquals(9, shown.size());
        // The second start rebuilds the same grid and shows the chosen device's model in the
        // device box.
        assertEquals(shown, gridLabels(second.get()));
        assertEquals(device.profile().model(), deviceBox(second.get()));
    }

    /** Starts the launcher as the app does, through splash and first-run dialogs, and prints the home screen. */
    static ActivityController<KyoExternalPanelKM> start() {
        // Clears the log, so the HCL lines read below come only from this start.
        ShadowLog.reset();
        // Only create runs at first, so the splash request made there can be read before start and
        // resume.
        ActivityController<KyoExternalPanelKM> home = Robolectric.buildActivity(KyoExternalPanelKM.class).create();
        // Null when the launcher asks for no splash, in which case the splash steps are skipped.
        ShadowActivity.IntentForResult splash = shadowOf(home.get()).getNextStartedActivityForResult();
        ShadowLog.getLogsForTag("KyoExternalPanel").stream().filter(l -> l.msg.startsWith("HCL"))
                .forEach(l -> System.out.println("Licence check: refused, logged \"" + l.msg + "\""));
        // postCreate with no saved state, as after a cold start.
        home.start().postCreate(null);
        if (splash != null) {
            // The splash waits 3 s, starts the launcher again and finishes.
            ActivityController<SplashActivity> s = Robolectric.buildActivity(SplashActivity.class, splash.intent).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Intent again = shadowOf(s.get()).getNextStartedActivity();
            System.out.println("Splash: shown 3 s, then " + again.getComponent().getShortClassName() + (s.get().isFinishing() ? ", closed" : ""));
            s.pause().stop().destroy();
            // The launcher gets a cancelled result for the splash request, then the splash's own
            // intent through newIntent.
            shadowOf(home.get()).receiveResult(splash.intent, Activity.RESULT_CANCELED, null);
            home.newIntent(again);
        }
        // visible attaches the window, so views get laid out and can be touched and drawn.
        home.resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        // First run: the EULA lies on the analytics consent; a new user accepts both.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // The dialogs are walked from the last shown to the first, so the dialog on top is
        // answered first. Dialogs dismissed in earlier starts fail the isShowing check, so a later
        // start clicks nothing.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i) instanceof AlertDialog) {
                AlertDialog dialog = (AlertDialog) dialogs.get(i);
                System.out.println("Dialog \"" + shadowOf(dialog).getTitle() + "\": " + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        Activity a = home.get();
        System.out.println("Home screen features: " + gridLabels(a));
        System.out.println("Device box: " + deviceBox(a));
        System.out.println("Toolbar: " + toolbarItems(a));
        return home;
    }

    /** The labels of the home grid's icons, page by page. */
    static List<String> gridLabels(Activity a) {
        List<String> labels = new ArrayList<>();
        android.view.ViewGroup grid = a.findViewById(R.id.gridviewHomeBasic);
        // Child 0 of the grid is skipped; labels come from the iconLabel view of every child after
        // it, in child order.
        for (int i = 1; i < grid.getChildCount(); i++) {
            labels.add(((TextView) grid.getChildAt(i).findViewById(R.id.iconLabel)).getText().toString());
        }
        return labels;
    }

    /** The menus of the toolbars: the top one and, on phones, the bottom one. */
    static List<Menu> menus(Activity a) {
        List<Menu> menus = new ArrayList<>();
        menus.add(((Toolbar) a.findViewById(R.id.toolbar_home)).getMenu());
        ActionMenuView bottom = a.findViewById(R.id.amvMenu);
        // Null when the layout has no bottom menu view, in which case only the top menu is
        // returned.
        if (bottom != null) {
            menus.add(bottom.getMenu());
        }
        return menus;
    }

    static List<String> toolbarItems(Activity a) {
        List<String> items = new ArrayList<>();
        for (Menu m : menus(a)) {
            for (int i = 0; i < m.size(); i++) {
                // Hidden items are left out, and a null title appears as "null".
                if (m.getItem(i).isVisible()) {
                    items.add(String.valueOf(m.getItem(i).getTitle()));
                }
            }
        }
        return items;
    }

    /**
     * Returns the title of the first visible currentDevice item across the menus, or null when no
     * menu shows one.
     */
    static String deviceBox(Activity a) {
        for (Menu m : menus(a)) {
            MenuItem item = m.findItem(R.id.currentDevice);
            if (item != null && item.isVisible()) {
                return String.valueOf(item.getTitle());
            }
        }
        return null;
    }

    static void save(Activity a, File file) throws Exception {
        View root = a.getWindow().getDecorView();
        // The bitmap takes the laid-out size of the window; a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getAbsolutePath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
}
