/*
 * Shows every note in the base fragment's m_notesInfoList and opens a note when its row is tapped.
 * onCreateView inflates the shared list layout and keeps it in root; onViewCreated builds the
 * adapter, binds it and the click listener to the list view, loads the list and sets a fixed
 * header. Before any note is opened, the tap handler checks the connection: while the device is on
 * Wi-Fi Direct it only shows a toast and fetches nothing. Otherwise it records the note and its
 * name in base-fragment fields and passes the note's GUID to the inherited getNote.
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
import com.galmerio.externalpanellib.util.ConnectionUtility;

/***
 * Fragment displays list of all notes available in Evernote Cloud service.
 */
public class EvernoteNotesFragment extends EvernoteBaseFragment {

  protected static final String TAG = "EvernoteNotesFragment";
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

    // root is the view returned from onCreateView, so this finds the same list view that a lookup
    // on view would.
    m_notesListView = (ListView) root.findViewById(R.id.evernoteListView);
    m_notesListView.setAdapter(m_notesAdapter);
    m_notesListView.setOnItemClickListener(itemClickListener);

    // m_notesInfoList must not be null, because setItems reads its size; an empty list is shown as
    // one placeholder row.
    updateNotesAdapter();

    setHeaderInfo(getResources().getString(R.string.notes_all),
        getResources().getString(R.string.notes), null);
  }

  /**
   * Opens the clicked note, unless the device is connected over Wi-Fi Direct and has no
   * internet access.
   */
  AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      
      // This check runs before the row is read, so on Wi-Fi Direct m_currentNoteInfo keeps its
      // earlier value.
      if(ConnectionUtility.isConnectedToWifiDirect(getActivity()))
      {
        Toast.makeText(getActivity(),getString(R.string.internet_unavailable_wifidirect),Toast.LENGTH_SHORT).show();
      }else{
      m_currentNoteInfo = (NoteInfo) parent.getItemAtPosition(position);

      // Tapping the placeholder row of an empty list gives null here and, unlike the other note
      // lists, does nothing at all.
      if (m_currentNoteInfo != null) {
        m_currentNoteName = m_currentNoteInfo.getName();
        try {
          // Errors from getNote are only printed; the user sees no message.
          getNote(m_currentNoteInfo.getGuid(), true, true, false, false);
        } catch (EDAMSystemException e) {
          e.printStackTrace();
        } catch (EDAMNotFoundException e) {
          e.printStackTrace();
        } catch (EDAMUserException e) {
          e.printStackTrace();
        }

      }
      }
    }
  };

  private void updateNotesAdapter() {
    m_notesAdapter.setItems(m_notesInfoList);
    m_notesAdapter.notifyDataSetChanged();
  }
}
