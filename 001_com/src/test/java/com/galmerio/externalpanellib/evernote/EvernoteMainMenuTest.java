package com.galmerio.externalpanellib.evernote;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evernote.edam.type.Note;
import com.galmerio.externalpanellib.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.cloud.EvernoteServer;

/** The Evernote screen against the stand-in of Evernote's servers on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class EvernoteMainMenuTest {
    private final EvernoteServer server = new EvernoteServer();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void signedInUserSeesTheCountsOfNotesNotebooksAndTags() throws Exception {
        server.start();
        server.addNotebook("Scans");
        String tag = server.addTag("printed");
        Note note = new Note();
        note.setTitle("Meeting");
        note.addToTagGuids(tag);
        server.addNote(note);
        server.signIn(RuntimeEnvironment.getApplication());

        Intent browse = new Intent(RuntimeEnvironment.getApplication(), EvernoteMainFragmentActivity.class).putExtra("getNotes", true);
        EvernoteMainFragmentActivity activity = Robolectric.buildActivity(EvernoteMainFragmentActivity.class, browse).setup().get();
        String expected = String.format(activity.getString(R.string.num_notes), 1) + "|"
                + String.format(activity.getString(R.string.num_notebooks), 2) + "|"
                + String.format(activity.getString(R.string.num_tags), 1);
        String shown = "";
        for (int i = 0; i < 200 && !shown.equals(expected); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            shown = ((TextView) activity.findViewById(R.id.notesCountText)).getText() + "|"
                    + ((TextView) activity.findViewById(R.id.notebooksCountText)).getText() + "|"
                    + ((TextView) activity.findViewById(R.id.tagsCountText)).getText();
        }

        assertEquals(expected, shown);
    }
}
