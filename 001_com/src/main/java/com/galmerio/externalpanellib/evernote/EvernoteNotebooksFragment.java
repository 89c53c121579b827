/*
 * Lists the notebooks held in the inherited m_notebooks and, when one is tapped, loads the
 * metadata of all its notes before opening EvernoteNotesByNotebookFragment. Rows come from
 * EvernoteNotebooksListAdapter with a folder icon and the right icon shown. Note fetching pages
 * through findNotesMetadata with a single callback that requests the next page itself. That
 * callback appends each page to m_notesByNotebookInfoList and m_noteNames and opens the notes
 * screen after the last page, if the notebook has notes. A progress dialog covers the whole fetch
 * and is stopped on the last page or on any failure.
 */
package com.galmerio.externalpanellib.evernote;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evernote.client.android.OnClientCallback;
import com.evernote.edam.error.EDAMErrorCode;
import com.evernote.edam.error.EDAMUserException;
import com.evernote.edam.notestore.NoteFilter;
import com.evernote.edam.notestore.NoteMetadata;
import com.evernote.edam.notestore.NotesMetadataList;
import com.evernote.edam.notestore.NotesMetadataResultSpec;
import com.evernote.edam.type.NoteSortOrder;
import com.evernote.edam.type.Notebook;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.util.ConnectionUtility;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class EvernoteNotebooksFragment extends EvernoteBaseFragment {

    protected static final String TAG = "EvernoteNotebooksF";
    View root;
    ListView m_notebooksListView;
    EvernoteNotebooksListAdapter m_notebooksAdapter;

    ArrayList<String> m_noteNamesByNotebook = new ArrayList<String>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        root = inflater.inflate(R.layout.evernote_list_contents, container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // adapter setup
        m_notebooksAdapter = new EvernoteNotebooksListAdapter(getActivity());
        // layout, icon and custom list items
        m_notebooksAdapter.setLayout(R.layout.evernote_list_items);
        m_notebooksAdapter.setIcon(R.drawable.ico_list_folder);
        Log.d(TAG, "setting adapter list items...");

        m_notebooksListView = (ListView) view.findViewById(R.id.evernoteListView);
        m_notebooksListView.setAdapter(m_notebooksAdapter);
        m_notebooksListView.setOnItemClickListener(itemClickListener);

        // Binds the adapter to the current m_notebooks list; setItems keeps the reference rather
        // than copying it.
        updateNotebooksAdapter();

        setHeaderInfo(getResources().getString(R.string.notes_all), getResources().getString(R.string.notebooks), null);
    }

    private void updateNotebooksAdapter() {
        m_notebooksAdapter.setItems(m_notebooks, true);
        m_notebooksAdapter.notifyDataSetChanged();
    }

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // No fetch happens while connected over Wi-Fi Direct; only a short toast is shown.
            if (!ConnectionUtility.isConnectedToWifiDirect(getActivity())){
                // The tapped notebook is stored in the inherited m_currentNotebook before its
                // notes are fetched.
                m_currentNotebook = (Notebook)parent.getItemAtPosition(position);
                getNotesByNotebook(m_currentNotebook);
            }
            else {
                Toast.makeText(getActivity(),
                        getString(R.string.internet_unavailable_wifidirect),
                        Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Clears the per-notebook note list only when it exists and holds items; a null list is left
     * as it is.
     */
    private void resetNotesByNotebookList() {
        if (m_notesByNotebookInfoList != null && m_notesByNotebookInfoList.size() > 0) {
            m_notesByNotebookInfoList.clear();
        }
    }

    /**
     * Fetches the titles and GUIDs of one notebook's notes in title order, 200 per request,
     * starting at offset 0.
     */
    private void getNotesByNotebook(Notebook notebook) {
        final NoteFilter noteFilter = new NoteFilter();
        noteFilter.setNotebookGuid(notebook.getGuid());
        noteFilter.setOrder(NoteSortOrder.TITLE.getValue());
        noteFilter.setAscending(true);

        final NotesMetadataResultSpec spec = new NotesMetadataResultSpec();
        spec.setIncludeTitle(true);

        showProgressDialog(getResources().getString(R.string.loading));

        int offset = 0;
        final int pageSize = 200;

        // Cleared once before the first page; later pages append to it.
        resetNotesByNotebookList();

            // Uses the inherited m_noteStoreClient as it stands; no new client is created here.
            m_noteStoreClient.findNotesMetadata(noteFilter, offset, pageSize, spec,
                    new OnClientCallback<NotesMetadataList>() {
                        @Override
                        public void onSuccess(NotesMetadataList data) {

                            m_notesMetadataList = data;
                            // The next page starts after this one. With 450 notes, pages start at
                            // 0, 200 and 400; after the third, 400 + 50 = 450 is not below 450, so
                            // paging stops.
                            int nextOffset = data.getStartIndex() + data.getNotesSize();
                            // An empty page also ends paging, so it cannot continue past an empty
                            // response.
                            boolean morePages = data.getNotesSize() > 0 && nextOffset < data.getTotalNotes();
                            if (morePages) {
                                // The next request is sent with this same callback object before
                                // this page's notes are appended.
                                m_noteStoreClient.findNotesMetadata(noteFilter, nextOffset, pageSize, spec, this);
                            } else {
                                stopProgressDialog();
                            }

                            // For a notebook with no notes, nothing is added and no screen opens;
                            // the dialog has already been stopped above.
                            if (data.getTotalNotes() > 0) {
                                List<NoteMetadata> notes = data.getNotes();

                                for (NoteMetadata note : notes) {
                                    String noteTitle = note.getTitle();
                                    m_noteNames.add(noteTitle);

                                    NoteInfo newNote = new NoteInfo();
                                    newNote.setGuid(note.getGuid());
                                    newNote.setName(noteTitle);
                                    m_notesByNotebookInfoList.add(newNote);

                                    Log.d(TAG, "Adding note " + noteTitle);
                                    Log.d(TAG, "Note GUID" + note.getGuid());
                                }

                                // Pages before the last one return here, so the notes screen opens
                                // once, after every page has been appended.
                                if (morePages) {
                                    return;
                                }

                                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                EvernoteNotesByNotebookFragment fragment = new EvernoteNotesByNotebookFragment();
                                transaction.replace(R.id.cloudContents, fragment, "EvernoteNotesByNotebookFragment");
                                transaction.addToBackStack(null);
                                transaction.commit();

                            }
                        }

                        @Override
                        public void onException(Exception exception) {
                            boolean handled = false;

                            // Only an InvocationTargetException wrapping an EDAMUserException with
                            // AUTH_EXPIRED restarts authentication and suppresses the toast. Every
                            // failure stops the dialog.
                            if (exception instanceof InvocationTargetException) {
                                InvocationTargetException ite = (InvocationTargetException) exception;
                                if (ite.getTargetException() instanceof EDAMUserException) {
                                    EDAMUserException edue = (EDAMUserException) ite.getTargetException();
                                    if (edue.getErrorCode() == EDAMErrorCode.AUTH_EXPIRED) {
                                        ((EvernoteMainFragmentActivity)getActivity()).mEvernoteSession.authenticate(getActivity());
                                        handled = true;
                                    }
                                }
                            }
                            if (!handled) {
                                Toast.makeText(getActivity(), R.string.error_listing_notes,
                                        Toast.LENGTH_LONG).show();
                            }

                            stopProgressDialog();
                        }
                    });
    }
}
