/*
 * Shows the Evernote main menu with counts of notes, notebooks and tags, and opens the matching
 * list screen when a row is tapped. While contents are not yet loaded, view creation shows a
 * progress dialog and starts three asynchronous loads that fill lists inherited from
 * EvernoteBaseFragment. Notes are fetched in title order in pages of pageSize, while notebooks and
 * tags are each fetched in one call and sorted by lowercase name. Each load calls
 * countFinishedLoad once, on success or failure, and the third call closes the dialog. A tapped
 * row replaces the cloudContents container with the notes, notebooks or tags fragment.
 */
package com.galmerio.externalpanellib.evernote;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evernote.client.android.EvernoteSession;
import com.evernote.client.android.OnClientCallback;
import com.evernote.edam.error.EDAMErrorCode;
import com.evernote.edam.error.EDAMUserException;
import com.evernote.edam.notestore.NoteFilter;
import com.evernote.edam.notestore.NoteMetadata;
import com.evernote.edam.notestore.NotesMetadataList;
import com.evernote.edam.notestore.NotesMetadataResultSpec;
import com.evernote.edam.type.NoteSortOrder;
import com.evernote.edam.type.Notebook;
import com.evernote.edam.type.Tag;
import com.evernote.thrift.transport.TTransportException;
import com.galmerio.externalpanellib.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class EvernoteMainMenuFragment extends EvernoteBaseFragment {

    public static final String TAG = "EvernoteMainMenuFr";

    TableRow m_notesRow = null;
    TableRow m_notebooksRow = null;
    TableRow m_tagsRow = null;
    TextView m_totalNotes = null;
    TextView m_totalNotebooks = null;
    TextView m_totalTags = null;

    View root;
    /**
     * Last menu code chosen; written by the row listeners and again by setFolderContentsList.
     */
    int m_CurrentMenuID = 0;

    /**
     * Set only after the tag list loads successfully. Because setRetainInstance keeps this
     * instance, a recreated view then skips the reload, and onActivityResult skips it too.
     */
    private boolean isGetContentsFinished = false;

    int offset = 0;
    /**
     * Notes requested per findNotesMetadata call; getAllNotes keeps requesting pages until its
     * collected count reaches the reported total.
     */
    int pageSize = 200;
    /**
     * Whether the next successful notes page must clear the notes lists first; true only for the
     * page requested at offset 0.
     */
    Boolean reset = true;

    /**
     * Counts finished loads for the progress dialog.
     */
    AtomicInteger counterEvernote;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Keeps this fragment instance and its fields across activity recreation, so a rotation
        // after loading does not start the three loads again.
        setRetainInstance(true);
        root = inflater.inflate(R.layout.evernote_main_menu, container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getUserName("");

        m_notesRow = (TableRow)view.findViewById(R.id.notesRow);
        m_totalNotes = (TextView)view.findViewById(R.id.notesCountText);
        m_notebooksRow = (TableRow)view.findViewById(R.id.notebooksRow);
        m_totalNotebooks = (TextView)view.findViewById(R.id.notebooksCountText);
        m_tagsRow = (TableRow)view.findViewById(R.id.tagsRow);
        m_totalTags = (TextView)view.findViewById(R.id.tagsCountText);

        // Counts start at zero; the load callbacks and onResume overwrite them with list sizes.
        m_totalNotes.setText(String.format(getResources().getString(R.string.num_notes), 0));
        m_totalNotebooks.setText(String.format(getResources().getString(R.string.num_notebooks), 0));
        m_totalTags.setText(String.format(getResources().getString(R.string.num_tags), 0));

        if (!isGetContentsFinished) {
            showProgressDialog(getResources().getString(R.string.loading));

            // A fresh counter for this round of three loads, so countFinishedLoad counts from zero
            // up to three.
            counterEvernote = new AtomicInteger();

            getAllNotes(0);
            getNotebooks();
            getTags();
        }

        // When notes are already held, as on a retained instance whose loads finished, the rows
        // get their listeners here; otherwise each load's success callback attaches its own row's
        // listener.
        if (m_noteNames != null && m_noteNames.size()>0 ) {
            m_notesRow.setOnClickListener(rowNotesClickListener);
            m_notebooksRow.setOnClickListener(rowNotebooksClickListener);
            m_tagsRow.setOnClickListener(rowTagsClickListener);
        }
    }

    /**
     * Requests one page of note metadata at offset and, on success, appends it and calls itself
     * with the new list size until every note is held. With 450 notes: offset 0 returns 200, and
     * 200 < 450 leads to getAllNotes(200), which brings the size to 400. The third page of 50
     * makes it 450, which sets the label and counts the notes load as finished.
     */
    private void getAllNotes(int offset) {
        // Only the first page clears old notes; later pages append to them.
        reset = offset == 0;
        NoteFilter noteFilter = new NoteFilter();
        noteFilter.setOrder(NoteSortOrder.TITLE.getValue());
        noteFilter.setAscending(true);

        NotesMetadataResultSpec spec = new NotesMetadataResultSpec();
        spec.setIncludeTitle(true);

        try {
            // A new client is created for each page and stored in the inherited m_noteStoreClient
            // field.
            m_noteStoreClient = mEvernoteSession.getClientFactory().createNoteStoreClient();
            m_noteStoreClient.findNotesMetadata(noteFilter, offset, pageSize, spec,
                    new OnClientCallback<NotesMetadataList>() {
                        @Override
                        public void onSuccess(NotesMetadataList data) {
                            if (reset) {
                                resetNotesList();
                            }
                            // Holds only the latest page's metadata, replacing the previous page.
                            m_notesMetadataList = data;
                            Log.d(TAG, "Total Notes: " + data.getNotesSize());

                            List<NoteMetadata> notes = data.getNotes();
                            for (NoteMetadata note : notes) {
                                String noteTitle = note.getTitle();
                                m_noteNames.add(noteTitle);

                                NoteInfo newNote = new NoteInfo();
                                newNote.setGuid(note.getGuid());
                                newNote.setName(noteTitle);
                                m_notesInfoList.add(newNote);

                                Log.d(TAG, "Adding note " + noteTitle);
                                Log.d(TAG, "Note GUID" + note.getGuid());
                            }

                            // The next offset is the number of notes collected so far, not the
                            // server's start index, so it depends on the lists having been cleared
                            // on the first page.
                            int offset = m_notesInfoList.size();
                            if (offset < data.getTotalNotes()) {
                                reset = false;
                                getAllNotes(offset);
                            } else {
                                m_totalNotes.setText(String.format(getResources().getString(R.string.num_notes), m_notesInfoList.size()));
                                m_notesRow.setOnClickListener(rowNotesClickListener);

                                // Counted once, after the last page, so all the paged requests
                                // together count as one of the three loads.
                                countFinishedLoad();
                            }
                        }

                        @Override
                        public void onException(Exception exception) {
                            // On AUTH_EXPIRED the session re-authenticates. The activity's
                            // onActivityResult renews the clients when REQUEST_CODE_LOGIN comes back.
                            if (exception.getCause() instanceof EDAMUserException) {
                                EDAMUserException edue = (EDAMUserException) exception.getCause();
                                if (edue.getErrorCode() == EDAMErrorCode.AUTH_EXPIRED) {
                                    ((EvernoteMainFragmentActivity)getActivity()).mEvernoteSession.authenticate(getActivity());
                                    // The expired-auth path still counts the load as finished so
                                    // the dialog can close; reloading is left to onActivityResult.
                                    countFinishedLoad();
                                } else {
                                    Toast.makeText(getActivity(), R.string.error_listing_notes, Toast.LENGTH_LONG).show();
                                    countFinishedLoad();
                                }
                            } else {
                                Toast.makeText(getActivity(), R.string.error_listing_notes, Toast.LENGTH_LONG).show();
                                countFinishedLoad();
                            }
                        }
                    });
        } catch (TTransportException exception) {
            // Failing to create the client also counts as a finished load, so the dialog still
            // closes.
            Toast.makeText(getActivity(), R.string.error_creating_notestore, Toast.LENGTH_LONG)
                    .show();
            countFinishedLoad();
        }
    }

    /** Notes, notebooks and tags each count once, loaded or failed; the third closes the dialog. */
    private void countFinishedLoad() {
        // Only the call that brings the count to exactly 3 closes the dialog; a later increment
        // does nothing.
        if(counterEvernote.incrementAndGet() == 3) {
            stopProgressDialog();
        }
    }

    private void getNotebooks() {
        // Cleared before the request and again on success, so the list holds only the latest
        // response.
        resetNotebooksList();

        try {
            mEvernoteSession.getClientFactory().createNoteStoreClient().listNotebooks(new OnClientCallback<List<Notebook>>() {
                @Override
                public void onSuccess(List<Notebook> data) {
                    Log.d(TAG, "Total Notebooks: " + data.size());
                    resetNotebooksList();
                    for (Notebook notebook: data) {
                        m_notebooks.add(notebook);

                        // The list is re-sorted after each add, so when the loop ends m_notebooks
                        // is in case-insensitive name order.
                        if (m_notebooks != null && !m_notebooks.isEmpty()) {
                            Collections.sort(m_notebooks, new Comparator<Notebook>() {
                                @Override
                                public int compare(final Notebook object1, final Notebook object2) {
                                    // Names are compared in lowercase, so "apple" sorts before
                                    // "Banana" even though uppercase letters come first in plain
                                    // string order.
                                    return object1.getName().toLowerCase().compareTo(object2.getName().toLowerCase());
                                }
                            });
                        }

                        Log.d(TAG, "Adding notebook " + notebook.getName());
                    }

                    m_totalNotebooks.setText(String.format(getResources().getString(R.string.num_notebooks), m_notebooks.size()));
                    m_notebooksRow.setOnClickListener(rowNotebooksClickListener);

                    countFinishedLoad();
                }

                @Override
                public void onException(Exception exception) {
                    // Only failures not caused by EDAMUserException show a toast. Every failure
                    // counts as a finished load.
                    if (!(exception.getCause() instanceof EDAMUserException)) {
                        Toast.makeText(getActivity(), R.string.error_listing_notebooks, Toast.LENGTH_LONG).show();
                    }

                    countFinishedLoad();
                }
            });
        } catch (TTransportException exception) {
            Toast.makeText(getActivity(), R.string.error_creating_notestore, Toast.LENGTH_LONG)
                    .show();
            countFinishedLoad();
        }
    }

    /**
     * Loads all tags in one call, sorts them by lowercase name and marks the contents as loaded.
     * This is the only place where isGetContentsFinished becomes true.
     */
    private void getTags() {
        resetTagsList();

        try {
            mEvernoteSession.getClientFactory().createNoteStoreClient().listTags(new OnClientCallback<List<Tag>>() {
                @Override
                public void onSuccess(List<Tag> data) {
                    resetTagsList();
                    for (Tag t: data) {
                        m_tags.add(t);
                    }
                    if (m_tags != null && !m_tags.isEmpty()) {
                        Collections.sort(m_tags, new Comparator<Tag>() {
                            @Override
                            public int compare(final Tag object1, final Tag object2) {
                                return object1.getName().toLowerCase().compareTo(object2.getName().toLowerCase());
                            }
                        });
                    }
                    m_totalTags.setText(String.format(getResources().getString(R.string.num_tags), m_tags.size()));
                    m_tagsRow.setOnClickListener(rowTagsClickListener);
                    isGetContentsFinished = true;

                    countFinishedLoad();
                }

                @Override
                public void onException(Exception exception) {
                    // As for notebooks, a failure caused by EDAMUserException shows no toast but
                    // still counts as finished.
                    if (!(exception.getCause() instanceof EDAMUserException)) {
                        Toast.makeText(getActivity(), R.string.error_listing_notebooks, Toast.LENGTH_LONG).show();
                    }

                    countFinishedLoad();
                }
            });
        } catch (TTransportException exception) {
            Toast.makeText(getActivity(), R.string.error_creating_notestore, Toast.LENGTH_LONG)
                    .show();
            countFinishedLoad();
        }
    }

    /**
     * Each row listener records its menu code and opens the matching list screen.
     */
    View.OnClickListener rowNotesClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            m_CurrentMenuID = 0;
            setFolderContentsList(m_CurrentMenuID);
        }
    };

    View.OnClickListener rowNotebooksClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            m_CurrentMenuID = 1;
            setFolderContentsList(m_CurrentMenuID);
        }
    };

    View.OnClickListener rowTagsClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            m_CurrentMenuID = 2;
            setFolderContentsList(m_CurrentMenuID);
        }
    };

    // menuId: 0 = notes, 1 = notebooks, 2 = tags
    public void setFolderContentsList(int menuId){
        Log.d(TAG, "==> setFolderContentsList()");
        m_CurrentMenuID = menuId;

        EvernoteBaseFragment fragment = null;
        String fragmentTAG = null;
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        switch(menuId){
            case 0:
                fragment = new EvernoteNotesFragment();
                fragmentTAG = "EvernoteNotesFragment";
                break;
            case 1:
                fragment = new EvernoteNotebooksFragment();
                fragmentTAG = "EvernoteNotebooksF";
                break;
            case 2:
                fragment = new EvernoteTagsFragment();
                fragmentTAG = "EvernoteTagsFragment";
                break;
            // Unknown codes return before the back stack is touched.
            default:
                return;
        }
        // Pops the most recent back stack entry, then replaces cloudContents and adds this
        // transaction to the back stack, so Back returns to what was shown before.
        fragmentManager.popBackStack();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.cloudContents, fragment, fragmentTAG);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /** HOME button Listener **/
    View.OnClickListener homeListener = new View.OnClickListener() {
        public void onClick(View v) {
            getActivity().finish();
        }
    };

    @Override
    public void onResume() {
        super.onResume();

        // Redraws the three counts from the current sizes of m_tags, m_notebooks and
        // m_notesInfoList each time the fragment resumes.
        m_totalTags.setText(String.format(getResources().getString(R.string.num_tags), m_tags.size()));
        m_totalNotebooks.setText(String.format(getResources().getString(R.string.num_notebooks), m_notebooks.size()));
        m_totalNotes.setText(String.format(getResources().getString(R.string.num_notes), m_notesInfoList.size()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful result reloads only if contents are not loaded yet. Any
        // other result for this request closes the activity.
        if (requestCode == EvernoteSession.REQUEST_CODE_LOGIN) {
            if (resultCode == Activity.RESULT_OK && !isGetContentsFinished) {
                getAllNotes(0);
                getNotebooks();
                getTags();
            } else {
                getActivity().finish();
            }
        }
    }
}
