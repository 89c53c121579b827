/*
 * Shows the account's tags in a list and, when one is tapped, loads the metadata of every note
 * with that tag before opening EvernoteNotesByTagFragment. The tags are read from m_tags, and the
 * results are written to m_currentTag, m_notesByTagInfoList, m_noteNames and m_notesMetadataList,
 * all inherited from EvernoteBaseFragment. onViewCreated builds the adapter, binds it to the list
 * and fills it, so the tag list must be ready by then. A tap starts a chain of paged
 * findNotesMetadata calls on one callback, and only the last page closes the progress dialog and
 * pushes the next fragment onto the back stack.
 */
package com.galmerio.externalpanellib.evernote;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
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
import com.evernote.edam.type.Tag;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.util.ConnectionUtility;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class EvernoteTagsFragment extends EvernoteBaseFragment {

    /**
     * Root view inflated for this fragment
     */
    View root;
    protected static final String TAG = "EvernoteTagsFragment";

    TextView m_title;
    TextView m_leftText;
    TextView m_rightText;
    EvernoteTagsListAdapter m_tagsAdapter;

    ListView m_tagsListView;

    ArrayList<String> m_noteNamesByTag = new ArrayList<String>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
     // The superclass's return value is ignored; the fragment's view is the list layout below,
     // inflated without attaching to container because the fragment manager adds it.
     super.onCreateView(inflater, container, savedInstanceState);
        root = inflater.inflate(R.layout.evernote_list_contents, container, false);

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new adapter is made each time the view is created, so a recreated view is filled from
        // the current m_tags.
        m_tagsAdapter = new EvernoteTagsListAdapter(getActivity());
        m_tagsAdapter.setLayout(R.layout.evernote_list_items);
        m_tagsAdapter.setIcon(R.drawable.ico_list_tag);

        m_tagsListView = (ListView) view.findViewById(R.id.evernoteListView);
        m_tagsListView.setAdapter(m_tagsAdapter);
        m_tagsListView.setOnItemClickListener(itemClickListener);

        updateTagsAdapter();

        setHeaderInfo(getResources().getString(R.string.notes_all), getResources().getString(R.string.tags), null);
    }

    // listener for tag items click
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Notes are requested only when ConnectionUtility reports no Wi-Fi Direct connection;
            // otherwise a short toast is shown and m_currentTag keeps its old value.
            if (ConnectionUtility.isConnectedToWifiDirect(getActivity()) == false) {
                // For the single placeholder row the adapter shows when there are no tags,
                // getItemAtPosition returns null, so getNotesByTag returns without any request.
                m_currentTag = (Tag) parent.getItemAtPosition(position);
                getNotesByTag(m_currentTag);
            } else {
                Toast.makeText(EvernoteTagsFragment.this.getActivity(), getString(R.string.internet_unavailable_wifidirect), Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * The adapter keeps the m_tags list object itself, not a copy; notifyDataSetChanged makes the
     * ListView redraw its rows.
     */
    private void updateTagsAdapter() {
        m_tagsAdapter.setItems(m_tags);
        m_tagsAdapter.notifyDataSetChanged();
    }

    /**
     * Drops results left from an earlier tapped tag so this tag's list starts empty.
     */
    private void resetNotesByTagList() {
        if (m_notesByTagInfoList != null && m_notesByTagInfoList.size() > 0)
            m_notesByTagInfoList.clear();
    }

    private void getNotesByTag(Tag tag) {
        if (null == tag)
            return;

        int offset = 0;

        resetNotesByTagList();

        // Matches notes carrying this tag's GUID, sorted by title from A to Z, so pages arrive in
        // title order.
        final NoteFilter noteFilter = new NoteFilter();
        noteFilter.addToTagGuids(tag.getGuid());
        noteFilter.setOrder(NoteSortOrder.TITLE.getValue());
        noteFilter.setAscending(true);

        // Request the title of each note in the results.
        final NotesMetadataResultSpec spec = new NotesMetadataResultSpec();
        spec.setIncludeTitle(true);

        // The dialog stays up across every page and is stopped only after the last page or on an
        // error.
        showProgressDialog(getResources().getString(R.string.loading));

            // Further pages are requested from onSuccess until offset reaches the total count in
            // m_notesMetadataList. For example, 450 notes would take offsets 0, 200 and 400.
            m_noteStoreClient.findNotesMetadata(noteFilter, offset, 200, spec,
                    new OnClientCallback<NotesMetadataList>() {
                        @Override
                        public void onSuccess(NotesMetadataList notesMetadataList) {
                            // Overwritten by each page, so once loading ends it holds the counts
                            // of the last page.
                            m_notesMetadataList = notesMetadataList;

                            List<NoteMetadata> notes = notesMetadataList.getNotes();
                            for (NoteMetadata note : notes) {
                                String title = note.getTitle();
                                m_noteNames.add(title);
                                NoteInfo noteInfo = new NoteInfo();
                                noteInfo.setGuid(note.getGuid());
                                noteInfo.setName(title);
                                m_notesByTagInfoList.add(noteInfo);
                                Log.d(TAG, "Adding note " + title);
                                Log.d(TAG, "Note GUID" + note.getGuid());
                            }

                            int nextOffset = notesMetadataList.getStartIndex() + notesMetadataList.getNotesSize();
                            // The getNotesSize() > 0 check ends the loop if a page comes back
                            // empty before the total is reached, which would otherwise request the
                            // same offset again and again.
                            if (notesMetadataList.getNotesSize() > 0 && nextOffset < notesMetadataList.getTotalNotes()) {
                                // Passing this reuses the callback, so every page appends to the
                                // same lists and the dialog stays open.
                                m_noteStoreClient.findNotesMetadata(noteFilter, nextOffset, 200, spec, this);
                                return;
                            }

                            stopProgressDialog();

                            FragmentManager fragmentManager = EvernoteTagsFragment.this.getActivity().getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                            // Replaces whatever is shown in cloudContents and is added to the back
                            // stack, so Back returns to this tag list.
                            Fragment fragment = new EvernoteNotesByTagFragment();
                            fragmentTransaction.replace(R.id.cloudContents, fragment, "EvernoteTagFragment");
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();

                        }

                        @Override
                        public void onException(Exception exception) {
                            // Only an InvocationTargetException wrapping an EDAMUserException with
                            // AUTH_EXPIRED starts the session's authenticate flow; that case skips
                            // the error toast, and every other failure shows it.
                            boolean reauth = false;
                            if (exception instanceof InvocationTargetException) {
                                InvocationTargetException ite = (InvocationTargetException) exception;
                                if (ite.getTargetException() instanceof EDAMUserException) {
                                    EDAMUserException ude = (EDAMUserException) ite.getTargetException();
                                    if (ude.getErrorCode() == EDAMErrorCode.AUTH_EXPIRED) {
                                        ((EvernoteMainFragmentActivity) getActivity()).mEvernoteSession.authenticate(getActivity());
                                        reauth = true;
                                    }
                                }
                            }
                            if (!reauth)
                                Toast.makeText(EvernoteTagsFragment.this.getActivity(), R.string.error_listing_notes, Toast.LENGTH_LONG).show();
                            stopProgressDialog();
                        }

                    });

    }

}
