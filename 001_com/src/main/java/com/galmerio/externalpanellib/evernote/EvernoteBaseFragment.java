/*
 * Shared base for the Evernote fragments. It keeps the session, the static lists of notes,
 * notebooks and tags, and the current selection, so every subclass instance sees the same data.
 * onViewCreated binds the header bar views, and it must run before setHeaderInfo, which writes to
 * them. getUserName and getNote each start an asynchronous client call. When they succeed, one
 * fills the header and the other opens EvernoteNoteFragment on the note stored in m_currentNote.
 * The current note is saved to the state bundle and then cleared, and it is read back when the
 * view state is restored.
 */
package com.galmerio.externalpanellib.evernote;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evernote.client.android.AsyncNoteStoreClient;
import com.evernote.client.android.AsyncUserStoreClient;
import com.evernote.client.android.EvernoteSession;
import com.evernote.client.android.InvalidAuthenticationException;
import com.evernote.client.android.OnClientCallback;
import com.evernote.edam.error.EDAMErrorCode;
import com.evernote.edam.error.EDAMNotFoundException;
import com.evernote.edam.error.EDAMSystemException;
import com.evernote.edam.error.EDAMUserException;
import com.evernote.edam.notestore.NotesMetadataList;
import com.evernote.edam.type.Note;
import com.evernote.edam.type.Notebook;
import com.evernote.edam.type.Tag;
import com.evernote.edam.type.User;
import com.evernote.thrift.transport.TTransportException;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.SelfCleaningFragment;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

abstract public class EvernoteBaseFragment extends SelfCleaningFragment {

    protected static final String TAG = "EvernoteBaseFragment";

    // Get the Evernote session object from Evernote session
    protected EvernoteSession mEvernoteSession;
    protected final int DIALOG_PROGRESS = 101;
    /**
     * Static, so one client is shared by every instance. getNote uses m_noteStoreClient, which is
     * not assigned in this class, so it must already be set before getNote is called.
     */
    protected static AsyncNoteStoreClient m_noteStoreClient;
    protected static AsyncUserStoreClient m_userStoreClient;
    protected final int MAX_FILES = 200;
    /**
     * Static lists live as long as the class and outlast any fragment instance. The reset methods
     * empty them in place.
     */
    protected static ArrayList<Note> m_notes = new ArrayList<Note>();
    /**
     * Unlike the lists around it, this one belongs to each instance.
     */
    protected NotesMetadataList m_notesMetadataList = new NotesMetadataList();
    protected static ArrayList<Notebook> m_notebooks = new ArrayList<Notebook>();
    protected static ArrayList<Tag> m_tags = new ArrayList<Tag>();
    protected static ArrayList<String> m_noteNames = new ArrayList<String>();
    protected static ArrayList<NoteInfo> m_notesInfoList = new ArrayList<NoteInfo>();
    protected static ArrayList<NoteInfo> m_notesByNotebookInfoList = new ArrayList<NoteInfo>();
    protected static ArrayList<NoteInfo> m_notesByTagInfoList = new ArrayList<NoteInfo>();
    protected static Note m_currentNote = new Note();
    protected static NoteInfo m_currentNoteInfo = new NoteInfo();
    protected static Notebook m_currentNotebook = new Notebook();
    protected static Tag m_currentTag = new Tag();
    protected static String m_currentNoteName;
    protected ProgressDialog m_progressDialog;
    protected String m_userName;
    protected TextView m_leftText;
    protected TextView m_rightText;
    protected TextView m_title;
    static boolean m_bInit = false;

    /**
     * Pairs a display name with a note GUID, the key that getNote takes.
     */
    public static class NoteInfo {

        String name;
        String guid;

        public String getName() {
            return name;
        }

        public void setName(String _name) {
            this.name = _name;
        }

        public String getGuid() {
            return guid;
        }

        public void setGuid(String _guid) {
            this.guid = _guid;
        }

    }

    public void setEvernoteSession(EvernoteSession evernoteSession) {
        this.mEvernoteSession = evernoteSession;
    }

    public EvernoteSession getEvernoteSession() {
        return mEvernoteSession;
    }

    protected void resetTagsList() {
        if (m_tags != null && m_tags.size() > 0)
            m_tags.clear();
    }

    protected void resetNotebooksList() {
        if (m_notebooks != null && m_notebooks.size() > 0)
            m_notebooks.clear();
    }

    /**
     * Clears the names, the notes and the note info list. The by-notebook and by-tag lists are
     * left as they are.
     */
    protected void resetNotesList() {
        if (m_noteNames != null && m_noteNames.size() > 0)
            m_noteNames.clear();
        if (m_notes != null && m_notes.size() > 0)
            m_notes.clear();
        if (m_notesInfoList != null && m_notesInfoList.size() > 0)
            m_notesInfoList.clear();
    }

    /**
     * A cached user name skips the network and fills the header at once. Otherwise the user store
     * client is created and getUser runs asynchronously. If the session or its client factory is
     * null, nothing happens and the header stays unset. Errors are only printed.
     */
    protected void getUserName(final String type) {
        if (m_userName == null || m_userName.isEmpty()) {
            try {
                if (mEvernoteSession != null && mEvernoteSession.getClientFactory() != null) {
                    m_userStoreClient = mEvernoteSession.getClientFactory().createUserStoreClient();
                    OnClientCallback<User> callback = new OnClientCallback<User>() {

                        @Override
                        public void onSuccess(User m_user) {
                            m_userName = m_user.getUsername();
                            // Runs after the request finishes and calls getActivity(), so the
                            // fragment must still be attached.
                            setHeaderInfo(m_userName, type, getActivity().getResources().getString(R.string.logout));
                        }

                        @Override
                        public void onException(Exception e) {
                            e.printStackTrace();
                        }
                    };
                    m_userStoreClient.getUser(callback);
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (TTransportException e) {
                e.printStackTrace();
            }
        } else
            setHeaderInfo(m_userName, type, getResources().getString(R.string.logout));
    }

    /**
     * Shows a non-cancelable progress dialog, then fetches the note asynchronously. On success the
     * note goes into the static m_currentNote, and the cloudContents container is replaced with
     * EvernoteNoteFragment, which can read that field. The transaction is added to the back stack,
     * so Back returns to this fragment.
     */
    protected void getNote(String noteGuid, boolean withContent, boolean withResourcesData, boolean withResourcesRecognition, boolean withResourcesAlternateData) throws EDAMSystemException, EDAMNotFoundException, EDAMUserException {
        showProgressDialog(getResources().getString(R.string.loading));
        m_noteStoreClient.getNote(noteGuid, withContent, withResourcesData, withResourcesRecognition, withResourcesAlternateData, new OnClientCallback<Note>() {
            @Override
            public void onSuccess(Note data) {
                m_currentNote = data;
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                EvernoteNoteFragment fragment = new EvernoteNoteFragment();
                transaction.replace(R.id.cloudContents, fragment, "EvernoteNoteFragment");
                transaction.addToBackStack(null);
                transaction.commit();
                stopProgressDialog();

            }

            @Override
            public void onException(Exception exception) {

                // Re-authentication starts only when an AUTH_EXPIRED user exception arrives
                // wrapped in an InvocationTargetException. It goes through the host activity's
                // session, cast to EvernoteMainFragmentActivity. Every error is printed, and the
                // dialog is dismissed in all cases.
                if (exception instanceof InvocationTargetException) {
                    Throwable cause = ((InvocationTargetException) exception).getTargetException();
                    if (cause instanceof EDAMUserException) {
                        EDAMErrorCode errorCode = ((EDAMUserException) cause).getErrorCode();
                        if (errorCode == EDAMErrorCode.AUTH_EXPIRED) {
                            // Trigger a re-authentication
                            ((EvernoteMainFragmentActivity)getActivity()).mEvernoteSession.authenticate(getActivity());
                        }
                    }
                }
                exception.printStackTrace();
                stopProgressDialog();

            }
        });
    }

    /**
     * Each call creates a new dialog and overwrites the field, so stopProgressDialog dismisses
     * only the latest one.
     */
    protected void showProgressDialog(String text) {
        m_progressDialog = new ProgressDialog(getActivity());
        m_progressDialog.setMessage(text);
        m_progressDialog.setCancelable(false);
        m_progressDialog.show();
    }

    protected void stopProgressDialog() {
        if (m_progressDialog != null && m_progressDialog.isShowing ()) {
            m_progressDialog.dismiss();
        }
    }

    /**
     * The MIME type and the lower-cased extension must agree. For example, ("image/jpeg",
     * "Scan.JPG") gives true and ("image/png", "scan.jpg") gives false. text/plain accepts any
     * name, and XPS is accepted only under application/octet-stream.
     */
    protected boolean isFileTypeSupported(String type, String file) {
        if ((type.equals("image/jpeg") && (file.toLowerCase().endsWith(".jpeg") || file.toLowerCase().endsWith(".jpg"))) ||
                (type.equals("image/tiff") && (file.toLowerCase().endsWith(".tif") || file.toLowerCase().endsWith(".tiff"))) ||
                (type.equals("image/png") && file.toLowerCase().endsWith(".png")) ||
                (type.equals("image/bmp") && file.toLowerCase().endsWith(".bmp")) ||
                (type.equals("application/pdf") && file.toLowerCase().endsWith(".pdf")) ||
                (type.equals("text/plain")) ||
                (type.equals("application/octet-stream") && file.toLowerCase().endsWith(".xps")))
            return true;
        else
            return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set up buttons of header bar
        m_leftText = (TextView) view.findViewById(R.id.leftText);
        m_rightText = (TextView) view.findViewById(R.id.rightText);
        m_title = (TextView) view.findViewById(R.id.title);

    }

    /**
     * Each non-empty value is shown and, for the two buttons, wired up. A null or empty value
     * hides its view.
     */
    public void setHeaderInfo(final String leftText, String title, String rightText) {


        if (leftText != null && !leftText.isEmpty()) {

            m_leftText.setText(leftText);
            m_leftText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A left label equal to the user name marks the top screen, so tapping it
                    // closes the activity. Any other label goes back one fragment.
                    if (leftText.equals(m_userName)) {
                        (getActivity()).finish();
                    } else {
                        FragmentManager fm = (getActivity()).getSupportFragmentManager();
                        FragmentTransaction transaction = fm.beginTransaction();
                        // popBackStack does the going back. The transaction begun above holds no
                        // operations.
                        fm.popBackStack();
                        transaction.commit();
                    }
                }
            });
        } else
            m_leftText.setVisibility(View.INVISIBLE);

        if (rightText != null && !rightText.isEmpty()) {
            m_rightText.setText(rightText);
            m_rightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The right button logs out whatever its label says.
                    logout();
                }
            });
        } else
            m_rightText.setVisibility(View.INVISIBLE);

        if (title != null && !title.isEmpty()) {
            m_title.setText(title);
        } else
            m_title.setVisibility(View.INVISIBLE);
    }

    /**
     * Stores a deep copy of the current note under "note", then clears the static note. Until it
     * is restored, the bundle holds the only copy of its contents.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.e(TAG, "onSaveInstanceState");

        if (outState != null) {
            outState.putSerializable("note", m_currentNote.deepCopy());
        }
        m_currentNote.clear();
    }

    /**
     * Writes straight into the static field. A bundle without "note" makes m_currentNote null.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Log.e(TAG, "onViewStateRestored");

        if (savedInstanceState != null) {
            m_currentNote = (Note) savedInstanceState.getSerializable("note");
        }

    }

    /**
     * When logOut returns false, the exception is caught, a toast is shown and the activity stays
     * open. On success the activity finishes.
     */
    public void logout() {
        try {
            if (!mEvernoteSession.logOut()) throw new InvalidAuthenticationException("Not logged in");
            getActivity().finish();

        } catch (InvalidAuthenticationException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), getActivity().getString(R.string.error_open_note), Toast.LENGTH_SHORT).show();


        }

    }
}
