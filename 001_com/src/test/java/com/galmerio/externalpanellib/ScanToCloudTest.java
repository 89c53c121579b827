/*
 * Drives scan-to-cloud from the send screen through to the upload. Before each test, a
 * connectivity check, a Device on HOST and the send activity are started. Each test then signs in
 * to a local server or folder for the service, adds the destination through
 * SelectDestinationListActivity and picks a folder or notebook in the service's screen. scan()
 * presses Start, waits for the file_send_error toast and scans into a fresh temporary folder
 * behind the ScanTask's check. The service's screen is then picked again and waited on until it
 * finishes, and the test looks for the file in the store.
 */
package com.galmerio.externalpanellib;

import static com.galmerio.externalpanellib.Screens.HOST;
import static com.galmerio.externalpanellib.Screens.choose;
import static com.galmerio.externalpanellib.Screens.idle;
import static com.galmerio.externalpanellib.Screens.pick;
import static com.galmerio.externalpanellib.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dropbox.core.android.AuthActivity;
import com.onedrive.sdk.extensions.OneDriveClient;
import com.evernote.edam.type.Note;
import com.evernote.edam.type.Notebook;
import com.galmerio.externalpanellib.dropbox.DropboxMainFragmentActivity;
import com.galmerio.externalpanellib.evernote.EvernoteMainFragmentActivity;
import com.galmerio.externalpanellib.onedrive.OneDriveMainFragmentActivity;
import com.galmerio.externalpanellib.send.ScanToCloudFragmentActivity;
import com.galmerio.externalpanellib.send.SelectDestinationListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import standin.cloud.ConnectivityCheck;
import standin.cloud.DropboxServer;
import standin.cloud.EvernoteServer;
import standin.device.Device;

/**
 * Scan to the cloud from the send screen (handheld): the folder or notebook chosen in the cloud
 * service's screen after sign-in, the pages scanned just behind ScanTask's licence check, and the
 * upload landing in the service's stand-in store on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanToCloudTest {
    /**
     * Every folder (scan output, Dropbox box, OneDrive drive) is made under this rule. They are
     * removed after each test, and missingScanIsNotReportedAsUploaded can reach them all from its
     * root.
     */
    @Rule
    public TemporaryFolder store = new TemporaryFolder();
    private SendMainFragmentActivity activity;
    private DropboxServer dropbox;
    private EvernoteServer evernote;
    private final ConnectivityCheck internet = new ConnectivityCheck();

    @Before
    public void openSendScreen() throws Exception {
        // Started first and stopped last in stop(), so it spans everything the test opens.
        internet.start();
        Device.start(HOST);
        // currentPrinter is static and must point at HOST before the send screen opens.
        Globals.currentPrinter = new Printer("CS 3500ci", "", HOST, true, true, false, false, false, false);
        activity = Robolectric.setupActivity(SendMainFragmentActivity.class);
        idle();
    }

    @After
    public void stop() throws Exception {
        Device.stopAll();
        // Each test starts only some of the servers, so only those that were started are stopped.
        // AuthActivity.result and the OneDrive folder property are static and are cleared for the
        // next test.
        AuthActivity.result = null;
        if (dropbox != null)
            dropbox.stop();
        if (evernote != null)
            evernote.stop();
        System.clearProperty(OneDriveClient.FOLDER_PROPERTY);
        internet.stop();
    }

    /** Adds a destination of a kind chosen in the destination list (its row id). */
    private void addDestination(int row) {
        // The fragment is found by the tag it was added under. Its add icon opens the destination
        // list, where the row picks the kind.
        SendDestinationFragment destinations = (SendDestinationFragment) activity.getSupportFragmentManager().findFragmentByTag("SendDestinationFragment");
        destinations.getView().findViewById(R.id.destAddIcon).performClick();
        pick(activity, SelectDestinationListActivity.class, select -> choose(select, row));
    }

    /**
     * Start: the licence check refuses, the test scans just behind it, and the scan's end hands the
     * pages on. Returns the name of the scanned file.
     */
    private String scan() throws Exception {
        activity.getSupportActionBar().getCustomView().findViewById(R.id.start).performClick();
        // The ScanTask is taken from the dialog that Start shows, so it can still be given pages
        // after the check fails.
        ScanTask task = Screens.scanTaskOf(ShadowDialog.getLatestDialog());
        Screens.waitForToast(activity.getString(R.string.file_send_error));
        File pages = store.newFolder();
        Screens.scanBehindTheCheck(task, pages);
        // The folder is new and empty, so its first entry is the file just scanned; the tests look
        // for this name in the store.
        return pages.list()[0];
    }

    /** Signs in to the stand-in Dropbox (a folder of that name in it) and picks that folder in the Dropbox screen. */
    private File chooseDropboxFolder(String name) throws Exception {
        File box = store.newFolder("dropbox");
        new File(box, name).mkdir();
        dropbox = new DropboxServer(box);
        dropbox.start();
        DropboxServer.signIn();
        addDestination(R.id.sendDestDropbox);
        pick(activity, DropboxMainFragmentActivity.class, screen -> pickFolder(screen, R.id.dropboxListView));
        return new File(box, name);
    }

    /** Ticks the row of a cloud screen's folder list that is not the root ("/") and adds it. */
    private static void pickFolder(Activity screen, int listId) {
        ListView folders = screen.findViewById(listId);
        // Two rows are expected: the root "/" and the named folder. The folder may come first, as
        // "(Scans)" does since '(' is 0x28 and '/' is 0x2F. In that case row 0 is kept as it is.
        waitUntil(() -> folders.getAdapter() != null && folders.getAdapter().getCount() == 2);
        View row = folders.getAdapter().getView(0, null, folders);
        if (((TextView) row.findViewById(R.id.listItemName)).getText().toString().equals("/"))
            row = folders.getAdapter().getView(1, null, folders);
        // The idle lets the screen take in the ticked row before rightText confirms the choice.
        row.findViewById(R.id.listItemRadioButton).performClick();
        idle();
        screen.findViewById(R.id.rightText).performClick();
    }

    /** Signs in to the stand-in Evernote and picks its notebook "Scans"; returns the notebook's id. */
    private String chooseNotebook() throws Exception {
        evernote = new EvernoteServer();
        evernote.start();
        // addNotebook returns the id that the uploaded note must later carry as its notebook GUID.
        String scans = evernote.addNotebook("Scans");
        evernote.signIn(RuntimeEnvironment.getApplication());
        addDestination(R.id.sendDestEvernote);
        pick(activity, EvernoteMainFragmentActivity.class, screen -> {
            ListView notebooks = screen.findViewById(R.id.evernoteListView);
            waitUntil(() -> notebooks.getAdapter() != null && notebooks.getAdapter().getCount() == 2);
            // Every row is checked, so the order of the two rows does not matter; performItemClick
            // takes the position as the id too.
            for (int i = 0; i < notebooks.getAdapter().getCount(); i++)
                if (((Notebook) notebooks.getAdapter().getItem(i)).getName().equals("Scans"))
                    notebooks.performItemClick(null, i, i);
        });
        return scans;
    }

    private void assertNoteHolds(String notebook, String scan) {
        // Only the first note is read, because each test makes a single upload.
        Note note = evernote.getNotes().get(0);
        assertEquals(notebook, note.getNotebookGuid());
        assertEquals(scan, note.getResources().get(0).getAttributes().getFileName());
    }

    @Test
    public void scanToADropboxFolder() throws Exception {
        File folder = chooseDropboxFolder("Scans");
        String scan = scan();
        // The second pick goes back to the service's screen, which does the upload, and waits
        // until it finishes.
        pick(activity, DropboxMainFragmentActivity.class, screen -> waitUntil(screen::isFinishing));

        assertTrue(new File(folder, scan).exists());
    }

    /** A folder whose name sorts ahead of the root row "/" is the one the scan goes to. */
    @Test
    public void scanToADropboxFolderListedBeforeTheRoot() throws Exception {
        File folder = chooseDropboxFolder("(Scans)");
        String scan = scan();
        pick(activity, DropboxMainFragmentActivity.class, screen -> waitUntil(screen::isFinishing));

        assertTrue(new File(folder, scan).exists());
    }

    /** A scan gone before its upload is reported as failed, not as uploaded. */
    @Test
    public void missingScanIsNotReportedAsUploaded() throws Exception {
        chooseDropboxFolder("Scans");
        String scan = scan();
        // The scan is deleted from every folder under the store root, including the scan output,
        // so the upload finds no file. The screen must then finish with result false. Because the
        // default is true, a missing extra fails the test too.
        for (File dir : store.getRoot().listFiles())
            new File(dir, scan).delete();
        pick(activity, DropboxMainFragmentActivity.class, screen -> {
            waitUntil(screen::isFinishing);
            assertFalse(shadowOf(screen).getResultIntent().getBooleanExtra("result", true));
        });
    }

    @Test
    public void scanToAnEvernoteNotebook() throws Exception {
        String notebook = chooseNotebook();
        String scan = scan();
        pick(activity, EvernoteMainFragmentActivity.class, screen -> waitUntil(screen::isFinishing));

        assertNoteHolds(notebook, scan);
    }

    /** The drive is a folder of this machine; signing in to it needs nothing more. */
    @Test
    public void scanToAOneDriveFolder() throws Exception {
        File drive = store.newFolder("onedrive");
        new File(drive, "Scans").mkdir();
        // The property points OneDriveClient at a local folder. pickFolder is given
        // dropboxListView, the list id the OneDrive screen uses here as well.
        System.setProperty(OneDriveClient.FOLDER_PROPERTY, drive.getPath());
        addDestination(R.id.sendDestOneDrive);
        pick(activity, OneDriveMainFragmentActivity.class, screen -> pickFolder(screen, R.id.dropboxListView));
        String scan = scan();
        pick(activity, OneDriveMainFragmentActivity.class, screen -> waitUntil(screen::isFinishing));

        assertTrue(new File(drive, "Scans/" + scan).exists());
    }

    /** Two services at once: one screen uploads to both and shows a row for each. */
    @Test
    public void scanToDropboxAndEvernoteAtOnce() throws Exception {
        File folder = chooseDropboxFolder("Scans");
        String notebook = chooseNotebook();
        String scan = scan();
        // With two destinations, one ScanToCloudFragmentActivity does both uploads, and both
        // stores must then hold the file.
        pick(activity, ScanToCloudFragmentActivity.class, screen -> waitUntil(screen::isFinishing));

        assertTrue(new File(folder, scan).exists());
        assertNoteHolds(notebook, scan);
    }
}
