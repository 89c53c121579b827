package com.galmerio.externalpanellib;

import static com.galmerio.externalpanellib.Screens.HOST;
import static com.galmerio.externalpanellib.Screens.choose;
import static com.galmerio.externalpanellib.Screens.idle;
import static com.galmerio.externalpanellib.Screens.pick;
import static com.galmerio.externalpanellib.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.dropbox.core.android.AuthActivity;
import com.evernote.edam.type.Note;
import com.evernote.edam.type.Notebook;
import com.galmerio.externalpanellib.dropbox.DropboxMainFragmentActivity;
import com.galmerio.externalpanellib.evernote.EvernoteMainFragmentActivity;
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
    @Rule
    public TemporaryFolder store = new TemporaryFolder();
    private SendMainFragmentActivity activity;
    private DropboxServer dropbox;
    private EvernoteServer evernote;

    @Before
    public void openSendScreen() {
        Device.start(HOST);
        Globals.currentPrinter = new Printer("CS 3500ci", "", HOST, true, true, false, false, false, false);
        activity = Robolectric.setupActivity(SendMainFragmentActivity.class);
        idle();
    }

    @After
    public void stop() {
        Device.stopAll();
        AuthActivity.result = null;
        if (dropbox != null)
            dropbox.stop();
        if (evernote != null)
            evernote.stop();
    }

    /** Adds a destination of a kind chosen in the destination list (its row id). */
    private void addDestination(int row) {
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
        ScanTask task = Screens.scanTaskOf(ShadowDialog.getLatestDialog());
        Screens.waitForToast(activity.getString(R.string.file_send_error));
        File pages = store.newFolder();
        Screens.scanBehindTheCheck(task, pages);
        return pages.list()[0];
    }

    @Test
    public void scanToADropboxFolder() throws Exception {
        File box = store.newFolder("dropbox");
        new File(box, "Scans").mkdir();
        dropbox = new DropboxServer(box);
        dropbox.start();
        DropboxServer.signIn();

        addDestination(R.id.sendDestDropbox);
        pick(activity, DropboxMainFragmentActivity.class, screen -> {
            ListView folders = screen.findViewById(R.id.dropboxListView);
            waitUntil(() -> folders.getAdapter() != null && folders.getAdapter().getCount() == 2);
            folders.getAdapter().getView(1, null, folders).findViewById(R.id.listItemRadioButton).performClick();
            idle();
            screen.findViewById(R.id.rightText).performClick();
        });
        String scan = scan();
        pick(activity, DropboxMainFragmentActivity.class, screen -> waitUntil(screen::isFinishing));

        assertTrue(new File(box, "Scans/" + scan).exists());
    }

    @Test
    public void scanToAnEvernoteNotebook() throws Exception {
        evernote = new EvernoteServer();
        evernote.start();
        String scans = evernote.addNotebook("Scans");
        evernote.signIn(RuntimeEnvironment.getApplication());

        addDestination(R.id.sendDestEvernote);
        pick(activity, EvernoteMainFragmentActivity.class, screen -> {
            ListView notebooks = screen.findViewById(R.id.evernoteListView);
            waitUntil(() -> notebooks.getAdapter() != null && notebooks.getAdapter().getCount() == 2);
            for (int i = 0; i < notebooks.getAdapter().getCount(); i++)
                if (((Notebook) notebooks.getAdapter().getItem(i)).getName().equals("Scans"))
                    notebooks.performItemClick(null, i, i);
        });
        String scan = scan();
        pick(activity, EvernoteMainFragmentActivity.class, screen -> waitUntil(screen::isFinishing));

        Note note = evernote.getNotes().get(0);
        assertEquals(scans, note.getNotebookGuid());
        assertEquals(scan, note.getResources().get(0).getAttributes().getFileName());
    }
}
