/*
 * Lists the logged-in user's Evernote notebooks and returns the tapped one to the calling
 * activity. onViewCreated first asks the base fragment for the user name, starts the asynchronous
 * notebook listing and then prepares the adapter and click listener; the adapter is attached to
 * the list view only when the listing succeeds. A tap puts the user name, notebook name and
 * notebook GUID into a result intent, sets RESULT_OK and finishes the activity. If the listing
 * fails because the login has expired, authentication is restarted. When this fragment receives a
 * successful login result, it renews the note store client and lists the notebooks again; any
 * other login result finishes the activity.
 */
package com.galmerio.externalpanellib.evernote;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.evernote.client.android.EvernoteSession;
import com.evernote.client.android.OnClientCallback;
import com.evernote.edam.error.EDAMErrorCode;
import com.evernote.edam.error.EDAMUserException;
import com.evernote.edam.type.Notebook;
import com.evernote.thrift.transport.TTransportException;
import com.galmerio.externalpanellib.R;

import java.util.ArrayList;
import java.util.List;

/***
 * Fragment that lists the logged-in Evernote user's notebooks so one can be picked as the
 * target for saving.
 */
public class EvernoteSelectSaveNotebookFragment extends EvernoteBaseFragment {

  protected static final String TAG = "EvSelectSaveNotebookFr";
  ListView m_notebooksListView;
  View root;
  int mSelectedPos;
  EvernoteNotebooksListAdapter m_notebooksAdapter;
  ArrayList<String> m_noteNamesByNotebook = new ArrayList<String>();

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

    getUserName(getString(R.string.select_notebook));
    // updateNotebooksAdapter uses the adapter and list view assigned below, so the listing
    // callback must not run before these lines finish.
    getNotebooks();

    m_notebooksAdapter = new EvernoteNotebooksListAdapter(getActivity());
    m_notebooksAdapter.setLayout(R.layout.evernote_list_items);
    m_notebooksAdapter.setIcon(R.drawable.ico_list_folder);

    Log.d(TAG, "setting adapter list items...");

    m_notebooksListView = (ListView) view.findViewById(R.id.evernoteListView);
    m_notebooksListView.setOnItemClickListener(itemClickListener);
  }

  /**
   * Returns the clicked notebook to the calling activity and closes it.
   */
  AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // Stores the tapped row's notebook in the base-fragment field before the result is built.
      m_currentNotebook = (Notebook) parent.getItemAtPosition(position);

      Intent resultIntent = new Intent();
      // These extra keys must match the ones the calling activity reads from the result.
      resultIntent.putExtra("username", m_userName);
      resultIntent.putExtra("notebook", m_currentNotebook.getName());
      resultIntent.putExtra("notebookGUID", m_currentNotebook.getGuid());

      EvernoteSelectSaveNotebookFragment.this.getActivity().setResult(Activity.RESULT_OK,
          resultIntent);
      EvernoteSelectSaveNotebookFragment.this.getActivity().finish();
    }
  };

  private void updateNotebooksAdapter() {
    m_notebooksAdapter.setItems(m_notebooks, false);
    m_notebooksAdapter.notifyDataSetChanged();
    // Attaching the adapter only here keeps the list empty until the first successful listing;
    // each later listing attaches it again.
    m_notebooksListView.setAdapter(m_notebooksAdapter);
  }

  private void getNotebooks() {
    OnClientCallback<List<Notebook>> callback = new OnClientCallback<List<Notebook>>() {
      @Override
      public void onSuccess(List<Notebook> data) {
        // The cast requires the returned list to be an ArrayList.
        m_notebooks = (ArrayList<Notebook>) data;
        updateNotebooksAdapter();
      }

      @Override
      public void onException(Exception exception) {
        Log.e(TAG, "Error listing notebooks", exception);

        // An expired login restarts authentication with the activity as the result target, whose
        // onActivityResult renews the store clients. Other user errors are only logged; all
        // remaining errors show a toast.
        if (exception.getCause() instanceof EDAMUserException) {
          EDAMErrorCode errorCode = ((EDAMUserException) exception.getCause()).getErrorCode();
          if (errorCode == EDAMErrorCode.AUTH_EXPIRED) {
            EvernoteMainFragmentActivity activity =
                ((EvernoteMainFragmentActivity) getActivity());
            // The cast requires the host activity to be an EvernoteMainFragmentActivity.
            activity.mEvernoteSession.authenticate(activity);
          }
        } else {
          Toast.makeText(getActivity(), R.string.error_listing_notebooks, Toast.LENGTH_LONG)
              .show();
        }

        exception.printStackTrace();
      }

    };

    try {
      // The request is asynchronous; its outcome arrives through the callback above.
      mEvernoteSession.getClientFactory().createNoteStoreClient().listNotebooks(callback);
    } catch (TTransportException exception) {
      // If no client can be created, the list stays empty and the activity stays open.
      Log.e(TAG, "Error creating notestore", exception);
      Toast.makeText(getActivity(), R.string.error_creating_notestore, Toast.LENGTH_LONG)
          .show();
      exception.printStackTrace();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // result of the Evernote OAuth login
    if (requestCode == EvernoteSession.REQUEST_CODE_LOGIN) {
      // Only a successful login renews the client and lists again; a cancelled or failed login
      // closes the activity.
      if (resultCode == Activity.RESULT_OK) {
        try {
          // A failure here is only printed; getNotebooks still runs and creates its own client.
          m_noteStoreClient = mEvernoteSession.getClientFactory().createNoteStoreClient();
        } catch (TTransportException e) {
          e.printStackTrace();
        }
        getNotebooks();
      } else
        getActivity().finish();
    }
  }
}
