/*
 * Drives the custom box screens, and the box print, send and store screens, under Robolectric
 * against a device on 127.0.0.1. Every AsyncTask is queued in background instead of being run. A
 * test finds the queued task with pending and fills in the box session fields through set, or
 * hands it a controller from opened. runBackground then runs the queue and the main looper in turn
 * until nothing is left. Results are read from the device's boxes, jobs and send targets, from the
 * screens' lists and from the latest toast. Each test starts a device and sets the screen size
 * first, and stops the devices and blanks the stored login after.
 */
package com.galmerio.externalpanellib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galmerio.externalpanellib.custombox.CustomBoxController;
import com.galmerio.externalpanellib.custombox.GetFolderTask;
import com.galmerio.externalpanellib.onedrive.OneDriveController;
import com.galmerio.externalpanellib.onedrive.OneDriveMainFragmentActivity;
import com.onedrive.sdk.extensions.OneDriveClient;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import jp.co.tellatro.hypasw.box.KMBOX_AUTHENTICATION_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_GetAuthStatusRes_J;
import jp.co.tellatro.hypasw.box.KMBOX_HANDLE;
import jp.co.tellatro.hypasw.box.KmBox;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;
import standin.device.Box;
import standin.device.Device;
import standin.device.Job;
import standin.device.Profile;

/**
 * The custom box screens, and the box print, send and store screens opened from a box's
 * documents, against a stand-in device at 127.0.0.1 (box 1 "Shared" with "Meeting notes" of two
 * pages and "Price list"; box 2 "Locked" with password 1234 and "Payroll"). The licence check
 * refuses, so each screen's CustomBoxController (and BoxSendTask) has no box session; the test
 * hands each task the one the code right after the check opens, before the task's background work
 * runs (held back by the test's executor).
 */
@RunWith(RobolectricTestRunner.class)
public class CustomBoxScreenTest {
    static final String HOST = "127.0.0.1";
    /**
     * Tasks the overridden executor received, in order. runBackground takes them from the front,
     * and pending searches them.
     */
    final List<Runnable> background = new ArrayList<>();
    Device device;

    @Before
    public void startDevice() {
        device = Device.start(HOST);
        Globals.currentPrinter = new Printer("CS Loopback MFP", "loopback", HOST, true, true, false, false, false, true);
        // set by the home screen at start, from the display
        Common.mScreenWidth = 320;
        Common.mScreenHeight = 470;
        // Replaces the executor for this test, so no background work runs until runBackground is
        // called.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
    }

    @After
    public void stopDevice() {
        Device.stopAll();
        // Blanks the login so a test that signs in as Admin does not leave it in the static
        // Globals for later tests.
        Globals.userName = "";
        Globals.password = "";
    }

    /**
     * Writes a field declared on the target's own class, private or not. getDeclaredField does not
     * search superclasses, so an inherited field name throws NoSuchFieldException.
     */
    static void set(Object target, String name, Object value) throws Exception {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(target, value);
    }

    /** A controller with the box session and authentication mode the constructor reads after the check. */
    static CustomBoxController opened() throws Exception {
        // Init opens a box session to the host, and GetAuthMode fills auth with the device's mode.
        // mIsLogInRequired becomes true for every mode except OFF; the LOCAL profile, for example,
        // gives true.
        CustomBoxController controller = new CustomBoxController(HOST, RuntimeEnvironment.getApplication());
        KMBOX_HANDLE handle = KmBox.Init(HOST);
        KMBOX_GetAuthStatusRes_J auth = new KMBOX_GetAuthStatusRes_J();
        KmBox.GetAuthMode(handle, auth);
        set(controller, "mBoxHandle", handle);
        set(controller, "mAuthMode", auth.getAuthType());
        set(controller, "mIsLogInRequired", auth.getAuthType() != KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_OFF);
        return controller;
    }

    /**
     * Drains the looper, then keeps running the oldest queued task and draining again. Tasks that
     * queue further work, such as a follow-up started from a result, are picked up by the same
     * loop, so it returns only once the queue stays empty.
     */
    void runBackground() {
        shadowOf(Looper.getMainLooper()).idle();
        while (!background.isEmpty()) {
            background.remove(0).run();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Building the screen queues its GetFolderTask. That task gets an opened controller and its
     * init flag before it runs, so the box list is fetched from the device.
     */
    CustomBoxMainFragmentActivity openBoxes() throws Exception {
        CustomBoxMainFragmentActivity activity = Robolectric.buildActivity(CustomBoxMainFragmentActivity.class).setup().get();
        GetFolderTask folders = pending(GetFolderTask.class);
        set(folders, "m_boxController", opened());
        set(folders, "mBInit", true);
        runBackground();
        return activity;
    }

    /** The documents fragment now shown, after its fetch ran with an opened controller. */
    CustomBoxDocumentsFragment documents(CustomBoxMainFragmentActivity activity) throws Exception {
        // Draining first lets the fragment transaction from the click commit, so the fragment can
        // be found in content_frame.
        shadowOf(Looper.getMainLooper()).idle();
        CustomBoxDocumentsFragment documents = (CustomBoxDocumentsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // These fields are reachable from the test, so they are set directly; the queued fetch
        // then runs with the opened controller.
        documents.m_boxController = opened();
        documents.m_bInit = true;
        runBackground();
        return documents;
    }

    static void enterPassword(String password) {
        // Fills the latest dialog's password field and confirms it. The check itself happens in
        // queued work, which the next documents call runs.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((ClearableEditText) dialog.findViewById(R.id.password)).getEditText().setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The task of a type now waiting to run in the background. */
    <T> T pending(Class<T> type) throws Exception {
        // Each queued Runnable is an inner class instance, and this$0 is the compiler-made field
        // holding its enclosing object, which here is the task. A queued runnable without that
        // field throws NoSuchFieldException before any later one is looked at.
        for (Runnable runnable : background) {
            Field outer = runnable.getClass().getDeclaredField("this$0");
            outer.setAccessible(true);
            if (type.isInstance(outer.get(runnable))) {
                return type.cast(outer.get(runnable));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " started");
    }

    /** Opens box 1 and selects its document at a position, as the checkbox does. */
    CustomBoxDocumentsFragment selectDocument(CustomBoxMainFragmentActivity activity, int position) throws Exception {
        // Clicks the first box, fetches its documents and ticks the row at position. In these
        // tests position 0 is "Meeting notes" and position 1 is "Price list".
        shadowOf((ListView) activity.findViewById(R.id.menuCustomBoxListView)).performItemClick(0);
        CustomBoxDocumentsFragment documents = documents(activity);
        ListView files = activity.findViewById(R.id.customBoxContentsListView);
        files.getAdapter().getView(position, null, files).findViewById(R.id.listItemCheckBox).performClick();
        return documents;
    }

    /** Opens the box send screen for the selected documents, adding a destination as the phone's destination list returns it (if any). */
    BoxSendMainFragmentActivity openBoxSend(CustomBoxMainFragmentActivity boxes, CustomBoxDocumentsFragment documents, Intent destination) throws Exception {
        // Opens the overflow menu and fires its send item through the popup's listener. The send
        // screen is then built from the intent the box screen started.
        documents.m_boxOverflow.performClick();
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener().onMenuItemClick(documents.m_boxSendOverflow);
        BoxSendMainFragmentActivity send = Robolectric.buildActivity(BoxSendMainFragmentActivity.class, shadowOf(boxes).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        if (destination != null) {
            send.findViewById(R.id.destAddIcon).performClick();
            // The add-destination tap starts a picker; its result is fed back as if the picker
            // returned the given intent with RESULT_OK.
            shadowOf(send).receiveResult(shadowOf(send).getNextStartedActivity(), Activity.RESULT_OK, destination);
        }
        return send;
    }

    /** Starts the send and runs BoxSendTask from just behind its licence check: the box session it opens there. */
    void startBoxSend(BoxSendMainFragmentActivity send) throws Exception {
        send.findViewById(R.id.start).performClick();
        // The send task's session handle and init flag are filled in before its queued work runs.
        BoxSendTask task = pending(BoxSendTask.class);
        set(task, "m_Handle", KmBox.Init(HOST));
        set(task, "bHandleInit", true);
        runBackground();
    }

    @Test
    public void theBoxesAreListedWithTheDocumentsThumbnailsAndAPagePreview() throws Exception {
        CustomBoxMainFragmentActivity activity = openBoxes();
        ListView boxes = activity.findViewById(R.id.menuCustomBoxListView);
        // Two boxes are listed; the one at index 1 is the password box.
        assertEquals(2, boxes.getAdapter().getCount());
        assertEquals("Locked", ((CustomBox) boxes.getAdapter().getItem(1)).getName());

        shadowOf(boxes).performItemClick(0);
        assertEquals(2, documents(activity).m_filesList.size());
        ((RadioGroup) activity.findViewById(R.id.boxDocumentViewSwitch)).check(528);
        // Switching the view starts a new fetch, so documents is called again to run it with a
        // controller.
        CustomBoxDocumentsFragment thumbnails = documents(activity);
        assertEquals(2, thumbnails.m_thumbnailsList.size());
        GridView grid = activity.findViewById(R.id.customBoxContentsGridView);
        ImageView icon = grid.getAdapter().getView(0, null, grid).findViewById(R.id.listItemIcon);
        // The first grid cell's icon has to hold a bitmap decoded from the device's thumbnail.
        assertNotNull(((BitmapDrawable) icon.getDrawable()).getBitmap());

        icon.performClick();
        // Tapping the icon starts the preview, which is built from that intent; runBackground
        // loads the page.
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        runBackground();
        ImageView page = preview.findViewById(R.id.filePreview);
        assertEquals(297, ((BitmapDrawable) page.getDrawable()).getBitmap().getHeight());
    }

    @Test
    public void aPasswordBoxRefusesAWrongPasswordAndOpensWithItsOwn() throws Exception {
        CustomBoxMainFragmentActivity activity = openBoxes();
        shadowOf((ListView) activity.findViewById(R.id.menuCustomBoxListView)).performItemClick(1);
        // With the wrong password the fetch runs, a toast reports the error and the list stays
        // empty.
        enterPassword("4321");
        CustomBoxDocumentsFragment documents = documents(activity);
        assertEquals(activity.getString(R.string.password_incorrect), ShadowToast.getTextOfLatestToast());
        assertEquals(0, documents.m_filesList.size());

        // The second attempt goes to the latest password dialog.
        enterPassword("1234");
        documents(activity);
        // The fragment instance from the first fetch is still the one shown, so its list now holds
        // the box's only document.
        assertEquals("Payroll", documents.m_filesList.get(0).getName());
    }

    @Test
    public void aBoxIsCreatedWithOwnerQuotaAndPasswordAndAnEmptyNameIsRefused() throws Exception {
        // Restarts the device with local authentication. The stored userLoginSwitch and the
        // Globals login make the form act as Admin.
        device = Device.start(HOST, Profile.load().with("auth.mode", "LOCAL"));
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("userLoginSwitch", true).commit();
        Globals.userName = "Admin";
        Globals.password = "Admin";
        CustomBoxAddFragmentActivity activity = Robolectric.buildActivity(CustomBoxAddFragmentActivity.class).setup().get();
        CustomBoxAddFragment form = (CustomBoxAddFragment) activity.getSupportFragmentManager().findFragmentByTag(CustomBoxAddFragment.TAG);
        // In place of InitControllerTask's work, whose controller the licence check leaves without a session:
        background.clear();
        CustomBoxController controller = opened();
        // A result of 0 from boxLogin is what the test expects before it reads the ranges.
        assertEquals(0, controller.boxLogin(true, "Admin", "Admin", true));
        // PROGRESS_RESULT is a nested enum, loaded as a raw Class so Enum.valueOf accepts it.
        // setValues is then invoked with each range, as the task's progress updates would.
        Class progress = Class.forName(CustomBoxAddFragment.class.getName() + "$PROGRESS_RESULT");
        Method setValues = CustomBoxAddFragment.class.getDeclaredMethod("setValues", progress, Object.class);
        setValues.invoke(form, Enum.valueOf(progress, "BOX_NUM_RANGE_MAX"), controller.getBoxNumberRangeMax());
        setValues.invoke(form, Enum.valueOf(progress, "USAGE_RESTRICTION_RANGE_MAX"), controller.getUserBoxMaxQuota(0));
        form.initController(controller);
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.nextButton).performClick();
        // An empty name is refused with a toast on the first Next.
        assertEquals(activity.getString(R.string.box_add_name_blank), ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.nameEdit)).setText("Projects");
        ((CompoundButton) activity.findViewById(R.id.boxPermission)).setChecked(true);
        ((EditText) activity.findViewById(R.id.boxPermissionSharedPassword)).setText("5678");
        ((EditText) activity.findViewById(R.id.boxPermissionSharedPasswordConfirm)).setText("5678");
        ((EditText) activity.findViewById(R.id.boxUsageRestriction)).setText("20");
        // Next with a name, a shared password entered twice and a 20 MB limit queues the create,
        // which runBackground sends.
        activity.findViewById(R.id.nextButton).performClick();
        runBackground();

        assertEquals(activity.getString(R.string.box_add_ok), ShadowToast.getTextOfLatestToast());
        // The new box is expected as number 3 because the device already holds boxes 1 and 2.
        Box box = device.box("USER", 3);
        assertEquals("Projects", box.name());
        assertEquals("Admin", box.owner());
        assertEquals("LOCAL_USER", box.ownerType());
        assertEquals("5678", box.password());
        assertEquals(20, box.quotaMegabytes());
    }

    @Test
    public void aDocumentAndABoxAreDeleted() throws Exception {
        CustomBoxMainFragmentActivity activity = openBoxes();
        CustomBoxDocumentsFragment documents = selectDocument(activity, 1);
        // Deletes the selected "Price list". After the confirmation, the fragment gets an opened
        // controller for the queued delete.
        documents.m_boxDelete.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        documents.m_boxController = opened();
        documents.m_bInit = true;
        runBackground();
        assertEquals(activity.getString(R.string.file_delete_ok), ShadowToast.getTextOfLatestToast());
        // Only "Meeting notes" is left in box 1.
        assertEquals(List.of("Meeting notes"), device.box("USER", 1).documents().stream().map(d -> d.name()).toList());
        assertEquals(1, documents.m_filesList.size());

        CustomBoxDrawerFragment drawer = (CustomBoxDrawerFragment) activity.getSupportFragmentManager().findFragmentByTag("CustomBoxDrawerFragment");
        ListView boxes = activity.findViewById(R.id.menuCustomBoxListView);
        // Ticks box 1's checkbox in the drawer; the delete button sits in the same parent view as
        // the list.
        boxes.getAdapter().getView(0, null, boxes).findViewById(R.id.listItemCheckBox).performClick();
        ((View) boxes.getParent()).findViewById(R.id.boxDeleteButton).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        drawer.m_boxController = opened();
        drawer.mBInit = true;
        runBackground();
        assertEquals(activity.getString(R.string.box_delete_ok), ShadowToast.getTextOfLatestToast());
        assertEquals(null, device.box("USER", 1));
        assertEquals(1, boxes.getAdapter().getCount());
    }

    @Test
    public void aBoxDeletedWhileItsProgressIsCancelledLeavesTheList() throws Exception {
        CustomBoxMainFragmentActivity activity = openBoxes();
        CustomBoxDrawerFragment drawer = (CustomBoxDrawerFragment) activity.getSupportFragmentManager().findFragmentByTag("CustomBoxDrawerFragment");
        ListView boxes = activity.findViewById(R.id.menuCustomBoxListView);
        boxes.getAdapter().getView(0, null, boxes).findViewById(R.id.listItemCheckBox).performClick();
        ((View) boxes.getParent()).findViewById(R.id.boxDeleteButton).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel is pressed before the queued delete runs. The asserts expect the box to be gone
        // from the device and from the list all the same.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // the progress dialog's Cancel
        drawer.m_boxController = opened();
        drawer.mBInit = true;
        runBackground();
        assertEquals(null, device.box("USER", 1));
        assertEquals(1, boxes.getAdapter().getCount());
    }

    @Test
    public void aDocumentIsPrintedFromItsBoxWithTheChosenSettings() throws Exception {
        CustomBoxMainFragmentActivity boxes = openBoxes();
        // Position 1 selects "Price list"; the print screen is built from the intent that the
        // print button started.
        selectDocument(boxes, 1).m_boxPrint.performClick();
        BoxPrintMainFragmentActivity print = Robolectric.buildActivity(BoxPrintMainFragmentActivity.class, shadowOf(boxes).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) print.findViewById(R.id.copies)).setText("3");
        print.findViewById(R.id.duplexLayout).performClick();
        // Tapping duplex starts an option screen, whose answer duplex_2slr the job shows as duplex
        // ON with LEFT_RIGHT binding.
        shadowOf(print).receiveResult(shadowOf(print).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("OPTION_RESULT", R.id.duplex_2slr));
        print.findViewById(R.id.start).performClick();
        runBackground();

        Job job = device.jobs(Device.JobType.PRINT).get(0);
        assertEquals("Price list", job.name());
        assertEquals(3, job.copies());
        assertEquals("ON", job.setting("printEntry.print[0].duplex.mode"));
        assertEquals("LEFT_RIGHT", job.setting("printEntry.print[0].duplex.finishBinding"));
    }

    /** Tablet: the box print screen is closed while its paper list is still loading. */
    @Test
    @Config(qualifiers = "sw600dp")
    public void closingBoxPrintWhileThePaperListLoadsClosesItsDialogAndDoesNotCrash() throws Exception {
        // An empty CustomBox set on the printer lets the print screen open without going through a
        // documents list.
        Globals.currentPrinter.setCustomBox(new CustomBox());
        ActivityController<BoxPrintMainFragmentActivity> print = Robolectric.buildActivity(BoxPrintMainFragmentActivity.class).setup();
        // The screen's startup tasks run first. The paper tap then queues the list load, which
        // stays waiting through destroy.
        runBackground();
        print.get().findViewById(R.id.paperSelectionLayout).performClick();
        print.pause().stop().destroy();
        assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
        // the list arrives after the screen has gone
        runBackground();
    }

    @Test
    public void documentsAreSentByEMailThroughTheDevice() throws Exception {
        CustomBoxMainFragmentActivity boxes = openBoxes();
        // The destination intent carries option 3 and an address. The document has to reach the
        // device as a SEND job to that address.
        BoxSendMainFragmentActivity send = openBoxSend(boxes, selectDocument(boxes, 0),
                new Intent().putExtra("OPTION_SELECTED", 3).putExtra("OPTION_RESULT", "bob@mail.localhost"));
        startBoxSend(send);

        assertEquals(send.getString(R.string.file_send_ok), ShadowToast.getTextOfLatestToast());
        Job job = device.jobs(Device.JobType.SEND).get(0);
        assertEquals("Meeting notes", job.name());
        assertEquals("bob@mail.localhost", job.destinations().get(0).address());
        // A PDF file starts with the bytes "%PDF".
        assertEquals("%PDF", new String(job.data(), 0, 4));
    }

    @Test
    public void documentsAreSentToAnSmbFolderThroughThePhone() throws Exception {
        CustomBoxMainFragmentActivity boxes = openBoxes();
        // An SMB destination with host, path and credentials; the phone itself writes the file to
        // the share.
        BoxSendMainFragmentActivity send = openBoxSend(boxes, selectDocument(boxes, 1), new Intent().putExtra("OPTION_SELECTED", 4)
                .putExtra("HOSTNAME", "127.0.0.1").putExtra("PATH", "scans\\Documents").putExtra("USERNAME", "scan").putExtra("PASSWORD", "scan-pass"));
        startBoxSend(send);

        // The file is read from the directory the share is served from and is deleted afterwards,
        // even when the assertion fails.
        File sent = new File("/tmp/standin-smb/scans/Documents/Price list.pdf");
        try {
            assertEquals("%PDF", new String(Files.readAllBytes(sent.toPath()), 0, 4));
        } finally {
            sent.delete();
        }
    }

    @Test
    public void documentsAreSentToOneDriveThroughThePhone() throws Exception {
        File drive = Files.createTempDirectory("onedrive").toFile();
        // FOLDER_PROPERTY points the OneDrive client at a temp folder, whose contents the test
        // reads afterwards.
        System.setProperty(OneDriveClient.FOLDER_PROPERTY, drive.getPath());
        // a fresh start of the app signs in anew
        KyoExternalPanel.oneDriveController = null;
        OneDriveController.isLoggedIn = false;
        // the drive's top folder, as the user chose it before
        Destination oneDrive = new Destination();
        oneDrive.setType(10);
        oneDrive.setName("OneDrive");
        oneDrive.setExtra("root");
        // The destination is added straight to the printer's box send list, so openBoxSend gets no
        // picker result.
        Globals.currentPrinter.getBoxSendSettings().getDestinationNameList().add(oneDrive);
        CustomBoxMainFragmentActivity boxes = openBoxes();
        BoxSendMainFragmentActivity send = openBoxSend(boxes, selectDocument(boxes, 1), null);
        startBoxSend(send);
        // The send starts the OneDrive screen, which is built from that intent; runBackground then
        // signs in and uploads.
        Robolectric.buildActivity(OneDriveMainFragmentActivity.class, shadowOf(send).getNextStartedActivity()).setup();
        runBackground();

        System.clearProperty(OneDriveClient.FOLDER_PROPERTY);
        assertEquals("%PDF", new String(Files.readAllBytes(new File(drive, "Price list.pdf").toPath()), 0, 4));
    }

    @Test
    public void aDocumentListedAgainAsANewItemIsNotAddedTwice() {
        List<BoxFile> files = new ArrayList<>();
        BoxFileListAdapter adapter = new BoxFileListAdapter(RuntimeEnvironment.getApplication());
        // The same document, with the same name and page count, goes through the updater twice;
        // the list has to keep one entry.
        for (int i = 0; i < 2; i++) {
            BoxFile file = new BoxFile();
            file.setName("Price list");
            file.setPageCount(1);
            new BoxDocumentsListUpdater(files, adapter, file).run();
        }
        assertEquals(1, files.size());
    }

    /** The first box's store screen, opened from its documents' overflow menu. */
    private BoxStoreMainFragmentActivity openBoxStore() throws Exception {
        // Opens the store screen for box 1 from the overflow menu. runBackground loads its free
        // space.
        CustomBoxMainFragmentActivity boxes = openBoxes();
        CustomBoxDocumentsFragment documents = selectDocument(boxes, 0);
        documents.m_boxOverflow.performClick();
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener().onMenuItemClick(documents.m_boxStoreOverflow);
        BoxStoreMainFragmentActivity store = Robolectric.buildActivity(BoxStoreMainFragmentActivity.class, shadowOf(boxes).getNextStartedActivity()).setup().get();
        runBackground();
        return store;
    }

    @Test
    public void scannedPagesAreStoredInTheBoxAndItsFreeSpaceIsUpdated() throws Exception {
        BoxStoreMainFragmentActivity store = openBoxStore();
        TextView freeSpace = store.findViewById(R.id.freeSpace);
        // Box 1 starts with 100 MB free.
        assertEquals("100", freeSpace.getText().toString());

        ScanSettings settings = store.getScanSettings();
        settings.setFileType(ScanSettings.SCAN_FILE_TYPE_TIFF);
        settings.setResolution(ScanSettings.SCAN_RES_200x200);
        settings.setColor(ScanSettings.SCAN_COLOR_SELECTION_GRAYSCALE);
        // The scan settings are changed directly on the screen's ScanSettings object before start.
        store.findViewById(R.id.start).performClick();
        runBackground();

        Box box = device.box("USER", 1);
        assertEquals(3, box.documents().size());
        assertEquals(1, box.documents().get(2).pageCount());
        // an uncompressed A4 page in grey at 200 dpi takes 3 of the box's 100 MB
        assertEquals(3, box.usedBytes() / 1024 / 1024);
        // 100 - 3 = 97 MB free is shown after the store.
        assertEquals("97", freeSpace.getText().toString());
    }

    /** A continuous scan to the box; the user leaves the next-original prompt with Back: the job is cancelled. */
    @Test
    public void backOnTheContinuousScanPromptCancelsTheStore() throws Exception {
        BoxStoreMainFragmentActivity store = openBoxStore();
        // Continuous scan makes the store stop at a prompt for the next original.
        store.getScanSettings().setContinousScan(true);
        store.findViewById(R.id.start).performClick();
        runBackground();

        // cancel acts like Back on the prompt.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        runBackground();

        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The scan is no longer initialised, and box 1 still holds only its two documents, so
        // nothing was stored.
        assertFalse(store.getScanSettings().isScanInit());
        assertEquals(2, device.box("USER", 1).documents().size());
    }
}
