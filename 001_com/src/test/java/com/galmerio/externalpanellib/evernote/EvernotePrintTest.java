/*
 * Runs EvernoteMainFragmentActivity against an EvernoteServer. Each test starts the server, fills
 * it with notebooks, tags and notes, and signs in. Only then does it call browse, because the main
 * menu's counts are loaded from the server as the activity starts. list opens one of the menu's
 * lists and reads the names back, whatever item type the adapter holds. print clicks Print, waits
 * for the settings screen, completes it and hands its result back. The tests check the lists and
 * two printed jobs, that a notebook of 201 notes opens one screen, and that the loading dialog
 * closes when the server is unreachable.
 */
package com.galmerio.externalpanellib.evernote;

import static com.galmerio.externalpanellib.PrintTarget.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evernote.edam.type.Data;
import com.evernote.edam.type.Note;
import com.evernote.edam.type.Notebook;
import com.evernote.edam.type.Resource;
import com.evernote.edam.type.ResourceAttributes;
import com.evernote.edam.type.Tag;
import com.galmerio.externalpanellib.CloudPrintFragmentActivity;
import com.galmerio.externalpanellib.PrintTarget;
import com.galmerio.externalpanellib.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.cloud.EvernoteServer;
import standin.device.Device;
import standin.device.Job;

/** Evernote lists from the stand-in server; a note and its attachment printed to the stand-in device. */
@RunWith(RobolectricTestRunner.class)
public class EvernotePrintTest {
    @Rule
    public PrintTarget printer = new PrintTarget();
    /**
     * Built with the test, and stop stops it even in a test that has already stopped it itself.
     */
    private final EvernoteServer server = new EvernoteServer();
    private EvernoteMainFragmentActivity activity;

    @After
    public void stop() {
        server.stop();
    }

    /** Opens a list from the main menu and gives the names it shows. */
    private List<String> list(int row) throws Exception {
        // row is the id of a main menu row, such as R.id.notebooksRow.
        activity.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListAdapter items = ((ListView) activity.findViewById(R.id.evernoteListView)).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < items.getCount(); i++) {
            Object item = items.getItem(i);
            // The adapter holds Notebook, Tag or EvernoteBaseFragment.NoteInfo items depending on
            // the list; any other type fails the NoteInfo cast.
            names.add(item instanceof Notebook ? ((Notebook) item).getName() : item instanceof Tag ? ((Tag) item).getName()
                    : ((EvernoteBaseFragment.NoteInfo) item).getName());
        }
        return names;
    }

    private void print() throws InterruptedException {
        activity.findViewById(R.id.printLabel).performClick();
        ShadowActivity.IntentForResult settings = null;
        // Polls up to 400 times, 25 ms apart (about 10 seconds), because the settings screen only
        // starts after that rendering.
        for (int i = 0; i < 400 && settings == null; i++) { // a note is first rendered to page images
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            settings = shadowOf(activity).getNextStartedActivityForResult();
        }
        // If no settings screen started within the wait, settings is still null and this line
        // throws NullPointerException, failing the test.
        CloudPrintFragmentActivity screen = Robolectric.buildActivity(CloudPrintFragmentActivity.class, settings.intent).setup().get();
        screen.findViewById(R.id.start).performClick();
        shadowOf(activity).receiveResult(settings.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Opens the Evernote screen as the home screen does, listing notes, notebooks and tags. */
    private void browse() {
        Intent browse = new Intent(RuntimeEnvironment.getApplication(), EvernoteMainFragmentActivity.class).putExtra("getNotes", true);
        activity = Robolectric.buildActivity(EvernoteMainFragmentActivity.class, browse).setup().get();
    }

    @Test
    public void listsShownAndANoteAndItsAttachmentPrinted() throws Exception {
        server.start();
        server.addNotebook("Scans");
        Note note = new Note();
        note.setTitle("Meeting");
        // ENML note content; the test only checks that it prints as one page.
        note.setContent("<?xml version=\"1.0\" encoding=\"UTF-8\"?><en-note><h1>Agenda</h1><p>Print the minutes.</p></en-note>");
        // addTag returns the tag's guid, which the note refers to.
        note.addToTagGuids(server.addTag("printed"));
        Resource pdf = new Resource();
        pdf.setMime("application/pdf");
        pdf.setData(new Data());
        // The attachment body is the one-page PDF from PrintTarget.pdf.
        pdf.getData().setBody(PrintTarget.pdf(""));
        pdf.setAttributes(new ResourceAttributes());
        pdf.getAttributes().setFileName("minutes.pdf");
        note.addToResources(pdf);
        server.addNote(note);
        // Signs in before browse, because the activity asks the server for notes, notebooks and
        // tags as soon as it is built.
        server.signIn(RuntimeEnvironment.getApplication());
        browse();
        TextView tags = activity.findViewById(R.id.tagsCountText);
        // Waits until the menu shows one tag, the sign that the server's reply has been applied.
        waitFor(() -> tags.getText().toString().equals(String.format(activity.getString(R.string.num_tags), 1)));

        // My Notebook appears beside Scans, so the account holds a default notebook besides the
        // one added.
        assertEquals(List.of("My Notebook", "Scans"), list(R.id.notebooksRow));
        // Back returns to the main menu, so the next row can be clicked.
        activity.onBackPressed();
        assertEquals(List.of("printed"), list(R.id.tagsRow));
        activity.onBackPressed();
        assertEquals(List.of("Meeting"), list(R.id.notesRow));
        ((ListView) activity.findViewById(R.id.evernoteListView)).performItemClick(null, 0, 0);
        // The note opens in a fragment tagged EvernoteNoteFragment, and Print is only clicked once
        // it is there.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("EvernoteNoteFragment") != null);
        print();
        waitFor(() -> printer.device.jobs(Device.JobType.PRINT).size() == 1);

        // The attachments open in a bottom sheet; its first entry is minutes.pdf, the note's only
        // resource.
        activity.findViewById(R.id.attachmentsLabel).performClick();
        ListView attachments = ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.evernoteAttachmentsListView);
        attachments.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        print();

        waitFor(() -> printer.device.jobs(Device.JobType.PRINT).size() == 2);
        List<Job> jobs = printer.device.jobs(Device.JobType.PRINT);
        // The note is printed as a rendered image whose job name begins webview.jpg; the message
        // shows the actual name if it differs.
        assertTrue(jobs.get(0).name(), jobs.get(0).name().startsWith("webview.jpg")); // the note, rendered
        assertTrue(jobs.get(1).name(), jobs.get(1).name().startsWith("minutes.pdf"));
        assertEquals(1, jobs.get(0).pages());
        assertEquals(1, jobs.get(1).pages());
    }

    @Test
    public void aNotebookOfMoreThanOnePageOfNotesOpensOnceWithAllOfThem() throws Exception {
        server.start();
        String scans = server.addNotebook("Scans");
        // 201 notes fill more than one page of results, yet the test expects them all in a single
        // list.
        for (int i = 0; i < 201; i++) {
            Note note = new Note();
            note.setTitle("Scan " + i);
            note.setNotebookGuid(scans);
            server.addNote(note);
        }
        server.signIn(RuntimeEnvironment.getApplication());
        browse();
        TextView notebooks = activity.findViewById(R.id.notebooksCountText);
        // Two notebooks: the default My Notebook plus Scans.
        waitFor(() -> notebooks.getText().toString().equals(String.format(activity.getString(R.string.num_notebooks), 2)));
        assertEquals(List.of("My Notebook", "Scans"), list(R.id.notebooksRow));
        // Back stack depth before the tap; exactly one more entry afterwards means the notebook
        // screen was pushed once, not once per page of notes.
        int depth = activity.getSupportFragmentManager().getBackStackEntryCount();

        ((ListView) activity.findViewById(R.id.evernoteListView)).performItemClick(null, 1, 1);
        // The tap above chose position 1, which is Scans in the list just checked.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("EvernoteNotesByNotebookFragment") != null
                && ((ListView) activity.findViewById(R.id.evernoteListView)).getAdapter().getCount() == 201);
        assertEquals(depth + 1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void theLoadingDialogClosesWhenEvernoteCannotBeReached() throws Exception {
        server.start();
        server.signIn(RuntimeEnvironment.getApplication());
        // Stopped after sign-in, so the activity starts with a session while every request fails.
        server.stop();
        browse();
        Dialog loading = ShadowDialog.getLatestDialog(); // "Loading", while notes, notebooks and tags are asked for
        waitFor(() -> !loading.isShowing());
    }
}
