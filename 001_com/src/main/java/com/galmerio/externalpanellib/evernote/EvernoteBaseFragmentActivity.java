/*
 * Base activity for the Evernote screens. On creation it fixes the screen orientation on Android
 * versions before O, portrait on handheld devices and landscape otherwise, and it obtains the
 * Evernote session from the class's key, secret and production service. It offers a progress
 * dialog in two ways: through the managed dialog callbacks under id DIALOG_PROGRESS, and directly
 * through showProgressDialog. It also has a file filter that checks the extension only.
 */
package com.galmerio.externalpanellib.evernote;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.evernote.client.android.AsyncNoteStoreClient;
import com.evernote.client.android.EvernoteSession;
import com.galmerio.externalpanellib.CloudFragmentActivity;
import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.R;

public abstract class EvernoteBaseFragmentActivity extends CloudFragmentActivity {

    protected static final String TAG = "EvernoteActivity";

    // Evernote session object
    protected EvernoteSession mEvernoteSession;
    protected final int DIALOG_PROGRESS = 101;
    protected ProgressDialog m_progressDialog;
    /**
     * Static, so it is shared by every instance of every subclass.
     */
    protected static AsyncNoteStoreClient m_noteStoreClient;

    protected static final String CONSUMER_KEY = "YOUR_CONSUMER_KEY";
    protected static final String CONSUMER_SECRET = "YOUR_CONSUMER_SECRET";
    protected static final EvernoteSession.EvernoteService EVERNOTE_SERVICE = EvernoteSession.EvernoteService.PRODUCTION;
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
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate");

        super.onCreate(savedInstanceState);
        // Orientation is fixed only below API level O. On later versions it is left unchanged
        // here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
            if(Globals.handheld) {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            else {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }

        // Initial Evernote
        mEvernoteSession = EvernoteSession.getInstance(this, CONSUMER_KEY,
                CONSUMER_SECRET, EVERNOTE_SERVICE, false);
    }

    /**
     * For DIALOG_PROGRESS this creates a bare ProgressDialog. onPrepareDialog configures it before
     * each showing. Other ids go to the superclass.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        switch (id) {
            case DIALOG_PROGRESS:
                dialog = new ProgressDialog(this);
                break;
            default:
                dialog = super.onCreateDialog(id);
                break;
        }
        return dialog;
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        switch (id) {
            case DIALOG_PROGRESS:
                final ProgressDialog progressDialog = (ProgressDialog)dialog;
                progressDialog.setIndeterminate(true);
                dialog.setCancelable(false);
                progressDialog.setMessage(getString(R.string.esdk__loading));
                break;

            default:
                // Nothing to do
                break;
        }
    }

    /**
     * This dialog is separate from the managed one. Each call creates a new dialog, and the field
     * keeps only the latest.
     */
    protected void showProgressDialog(String text) {
        m_progressDialog = new ProgressDialog(EvernoteBaseFragmentActivity.this);
        m_progressDialog.setMessage(text);
        m_progressDialog.setCancelable(false);
        m_progressDialog.show();
    }

    protected void stopProgressDialog() {
        if (m_progressDialog != null && m_progressDialog.isShowing ()) {
            m_progressDialog.dismiss();
        }
    }

    protected boolean isFileTypeSupported(String file) {
        // Matches the extension at the end of the name, ignoring case, with no MIME check.
        // "photo.JPG" passes and "jpg_list.txt" fails. tif, tiff and xps are not accepted here.
        String name = file.toLowerCase();
        if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".bmp") || name.endsWith(".pdf"))
            return true;
        else
            return false;
    }


}
