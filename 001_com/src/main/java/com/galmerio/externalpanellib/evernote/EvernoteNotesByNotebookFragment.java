/*
 * Shows the notes of the notebook held in the base fragment's m_currentNotebook and opens a note
 * when its row is tapped. onCreateView inflates the shared list layout; onViewCreated then builds
 * the adapter, binds it and the click listener to the list view, loads m_notesByNotebookInfoList
 * into it and puts the notebook's name in the header. Both base-fragment fields must be non-null
 * before the view is created. A tap stores the note and its name in base-fragment fields and
 * passes the note's GUID to the inherited getNote.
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

import com.evernote.edam.error.EDAMNotFoundException;
import com.evernote.edam.error.EDAMSystemException;
import com.evernote.edam.error.EDAMUserException;
import com.galmerio.externalpanellib.R;

/***
 * Fragment displays list of notes of the clicked notebook.
 */
public class EvernoteNotesByNotebookFragment extends EvernoteBaseFragment {
  protected static final String TAG = "EvernoteNotesByNotebookFragment";
  ListView m_notesListView;
  View root;
  EvernoteNotesListAdapter m_notesAdapter;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    root = inflater.inflate(R.layout.evernote_list_contents, container, false);

    return root;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    m_notesAdapter = new EvernoteNotesListAdapter(getActivity());
    m_notesAdapter.setLayout(R.layout.evernote_list_items);
    m_notesAdapter.setIcon(R.drawable.ico_list_notes);

    Log.d(TAG, "setting adapter list items...");

    m_notesListView = (ListView) view.findViewById(R.id.evernoteListView);
    m_notesListView.setAdapter(m_notesAdapter);
    m_notesListView.setOnItemClickListener(itemClickListener);

    // The list must not be null, because setItems reads its size; an empty list still shows one
    // placeholder row, whose item is null.
    updateNotesAdapter();

    setHeaderInfo(getResources().getString(R.string.notebooks),
        m_currentNotebook.getName(), null);
  }

  /**
   * Opens the clicked note; shows an error when no note is behind the clicked row.
   */
  AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

      // For the placeholder row of an empty list the adapter returns null, which leads to the
      // error toast below.
      m_currentNoteInfo = (NoteInfo) parent.getItemAtPosition(position);

      if (m_currentNoteInfo != null) {
        m_currentNoteName = m_currentNoteInfo.getName();

        try {
          // Errors thrown by getNote are only printed; the user sees no message.
          getNote(m_currentNoteInfo.getGuid(), true, true, false, false);
        } catch (EDAMSystemException e) {
          e.printStackTrace();
        } catch (EDAMNotFoundException e) {
          e.printStackTrace();
        } catch (EDAMUserException e) {
          e.printStackTrace();
        }

      } else {
        Toast.makeText(getActivity(), getActivity().getString(R.string.error_open_note),
            Toast.LENGTH_SHORT).show();
      }

    }
  };

  private void updateNotesAdapter() {
    // The adapter keeps this list reference itself; notifyDataSetChanged then makes the list view
    // redraw its rows.
    m_notesAdapter.setItems(m_notesByNotebookInfoList);
    m_notesAdapter.notifyDataSetChanged();
  }
}
