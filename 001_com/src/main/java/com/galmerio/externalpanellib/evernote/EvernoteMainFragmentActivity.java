/*
 * Hosts the Evernote screens in one content frame and, from intent flags, shows a browse menu, a
 * notebook picker, or uploads the scanned files at once as a single note. Without a logged-in
 * session it starts Evernote authentication first and picks the screen when the login result comes
 * back in onActivityResult. With a session it picks the screen straight away, unless the activity
 * is being rebuilt with an Evernote screen already present. It also listens to a cloud print task,
 * showing a progress dialog while the task runs and reporting the outcome, optionally with
 * analytics events. An upload's outcome goes back to the caller as a "result" boolean extra.
 */
package com.galmerio.externalpanellib.evernote;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evernote.client.android.EvernoteSession;
import com.evernote.client.android.EvernoteUtil;
import com.evernote.client.android.OnClientCallback;
import com.evernote.client.conn.mobile.FileData;
import com.evernote.edam.type.Note;
import com.evernote.edam.type.Resource;
import com.evernote.edam.type.ResourceAttributes;
import com.evernote.thrift.transport.TTransportException;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.galmerio.externalpanellib.Common;
import com.galmerio.externalpanellib.Destination;
import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.ScanSettings;
import com.galmerio.externalpanellib.util.CloudPrintTask;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

public class EvernoteMainFragmentActivity extends EvernoteBaseFragmentActivity implements CloudPrintTask.CloudPrintListener {

    protected static final String TAG = "EvernoteMainFA";
    /**
     * Saved-state key holding the visibility of the first Evernote screen fragment found by
     * onSaveInstanceState.
     */
    private static final String IS_FRAGMENT_VISIBLE = "isFragmentVisible";
    /**
     * Intent flags. switchToFragment tests m_bGetNotes before m_bSaveNote, so when both are set
     * the menu is shown and no upload starts; when neither is set the notebook picker is shown.
     */
    boolean m_bGetNotes = false;
    boolean m_bSaveNote = false;
    boolean m_bSaveBoxFile = false;
    boolean m_bSelectSaveNotebook = false;
    /**
     * Position in the scan settings' destination list that saveNote uploads to; it is read from
     * the "destinationIndex" extra and defaults to 0.
     */
    int m_dstIndex = 0;
    /**
     * Set when onCreate chooses the screen itself, so the login-result path does not choose it a
     * second time.
     */
    boolean isFragmentChanged = false;
    private ScanSettings m_bScanSettings = new ScanSettings();
    /**
     * True when the activity is rebuilt from saved state with a visible screen or a pending upload
     * fragment; it blocks a fresh screen from replacing the restored one.
     */
    private boolean isRecreating = false;
    private Tracker mTracker = null;
    /**
     * Static, so other code can read it; it is true between onStart and onStop of the instance
     * that last ran them.
     */
    public static boolean isActivityRunning = false;
    /**
     * Created in onPreExecute and dismissed and cleared in onPostExecute.
     */
    private ProgressDialog printDialog = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, hence this order.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.frame_layout_cloud);
        // Orientation is locked only below Android O: portrait on handheld devices, landscape
        // otherwise.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (Globals.handheld) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
        if (savedInstanceState != null) {
            // The fragment manager restores fragments by itself on recreation, so either a visible
            // saved screen or a surviving upload fragment marks this start as a rebuild.
            isRecreating = savedInstanceState.getBoolean(IS_FRAGMENT_VISIBLE)
                    || getSupportFragmentManager().findFragmentByTag("EvernoteUploadFragment") != null;
        }
        if (Globals.bGetAnalytics) {
            // Obtain the shared Tracker instance.
            mTracker = getDefaultTracker();
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            m_bGetNotes = extras.getBoolean("getNotes");
            m_bSaveNote = extras.getBoolean("saveNote");
            m_bSaveBoxFile = extras.getBoolean("saveBoxFile");
            m_bSelectSaveNotebook = extras.getBoolean("selectSaveNotebook");
            // Replaces the default ScanSettings with the one passed by the caller; saveNote reads
            // both the destination list and the file list from it.
            m_bScanSettings = (ScanSettings) extras.getSerializable("SCAN_SETTINGS");
        }
        if (extras != null) {
            m_dstIndex = extras.getInt("destinationIndex", 0);
        }

        // authenticate starts the login flow, whose outcome arrives in onActivityResult under
        // EvernoteSession.REQUEST_CODE_LOGIN, where the screen is chosen.
        if (!mEvernoteSession.isLoggedIn()) 
            mEvernoteSession.authenticate(this);
        else {
        		isFragmentChanged = true;
            // Replacing the content here during a rebuild would throw away the restored fragment
            // and its state.
            if (!isRecreating)
            		switchToFragment();
        }

        setCloudFragmentType(1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        isActivityRunning = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isActivityRunning = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The tags are tested in a fixed order and only the first fragment that exists is
        // recorded. For example, if a hidden EvernoteNoteFragment and a visible
        // EvernoteTagFragment both exist, false is stored. If none exists, the key is absent and
        // getBoolean in onCreate yields false.
        super.onSaveInstanceState(outState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            Fragment fragment = 
                (Fragment)fragmentManager.findFragmentByTag("EvernoteNoteFragment");
            if (fragment != null) {
                Log.d(TAG, "EvernoteNoteFragment is visible.");
                outState.putBoolean(IS_FRAGMENT_VISIBLE, fragment.isVisible());
            } else {
                fragment = 
                    (Fragment)fragmentManager.findFragmentByTag("EvernoteNotesByNotebookFragment");
                if (fragment != null) {
                    Log.d(TAG, "EvernoteNotesByNotebookFragment is visible.");
                    outState.putBoolean(IS_FRAGMENT_VISIBLE, fragment.isVisible());
                } else {
                    fragment = 
                        (Fragment)fragmentManager.findFragmentByTag("EvernoteTagFragment");
                    if (fragment != null) {
                        Log.d(TAG, "EvernoteTagFragment is visible.");
                        outState.putBoolean(IS_FRAGMENT_VISIBLE, fragment.isVisible());
                    } else {
                        fragment = 
                            (Fragment)fragmentManager.findFragmentByTag("EvernoteNotesFragment");
                        if (fragment != null) {
                            Log.d(TAG, "EvernoteNotesFragment is visible.");
                            outState.putBoolean(IS_FRAGMENT_VISIBLE, fragment.isVisible());
                        } else {
                            fragment = 
                                (Fragment)fragmentManager.findFragmentByTag("EvernoteNotebooksF");
                            if (fragment != null) {
                                Log.d(TAG, "EvernoteNotebooksF is visible.");
                                outState.putBoolean(IS_FRAGMENT_VISIBLE, fragment.isVisible());
                            } else {
                                fragment = 
                                    (Fragment)fragmentManager.findFragmentByTag("EvernoteTagsFragment");
                                if (fragment != null) {
                                    Log.d(TAG, "EvernoteTagsFragment is visible.");
                                    outState.putBoolean(IS_FRAGMENT_VISIBLE, fragment.isVisible());
                                } else {
                                    fragment = 
                                        (Fragment)fragmentManager.findFragmentByTag("EvernoteMainMenuFr");
                                    if (fragment != null) {
                                        Log.d(TAG, "EvernoteMainMenuFr is visible.");
                                        outState.putBoolean(IS_FRAGMENT_VISIBLE, fragment.isVisible());
                                    } else {
                                        fragment = 
                                            (Fragment)fragmentManager.findFragmentByTag("EvSelectSaveNotebookFr");
                                        if (fragment != null) {
                                            Log.d(TAG, "EvSelectSaveNotebookFr is visible.");
                                            outState.putBoolean(IS_FRAGMENT_VISIBLE, fragment.isVisible());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Cloud print preview result
            case EvernoteNoteFragment.PRINT_OPTIONS:
                // Only result code 100 with settings attached starts printing; the settings come
                // from the returned intent, not from m_bScanSettings, and this activity is both
                // context and listener for the task.
                if (resultCode == 100 && data != null && data.hasExtra(CloudPrintTask.SCAN_SETTINGS)) {
                    new CloudPrintTask(this, this, (ScanSettings) data.getExtras().getSerializable(CloudPrintTask.SCAN_SETTINGS)).execute();
                }
                break;

            // Evernote OAuth result
            case EvernoteSession.REQUEST_CODE_LOGIN:
                // Any other result, such as a cancelled login, closes the activity in the else
                // branch.
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // A transport failure is only logged and the flow goes on, so the client
                        // field may stay unset.
                        m_noteStoreClient = mEvernoteSession.getClientFactory().createNoteStoreClient();
                    } catch (TTransportException e) {
                        e.printStackTrace();
                    }

                // Only a fragment that already sits in the content frame and derives from
                // EvernoteBaseFragment gets the new session and clients.
                Fragment fr = getSupportFragmentManager().findFragmentById(R.id.cloudContents);
                if (fr instanceof EvernoteBaseFragment) {
                    EvernoteBaseFragment ebf = (EvernoteBaseFragment) fr;
                    ebf.setEvernoteSession(mEvernoteSession);
                    try {
                        // These clients are static, so every EvernoteBaseFragment shares them. The
                        // session is set again after creation so the fragment holds it even when
                        // creation throws.
                        EvernoteBaseFragment.m_noteStoreClient = mEvernoteSession.getClientFactory().createNoteStoreClient();
                        EvernoteBaseFragment.m_userStoreClient = mEvernoteSession.getClientFactory().createUserStoreClient();
                        ebf.setEvernoteSession(mEvernoteSession);
                    } catch (TTransportException e) {
                        e.printStackTrace();
                    }
                }
                // Runs only when onCreate did not already pick a screen and no restored screen
                // exists.
                if (!isFragmentChanged && !isRecreating)
                		switchToFragment();
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /*
     * 	Show the fragment matching the requested action
     */
    private void switchToFragment() {
        // The transactions below replace whatever is in cloudContents without a back-stack entry,
        // so Back leaves the activity instead of returning to an earlier screen.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (m_bGetNotes) {
            EvernoteMainMenuFragment mainMenu = new EvernoteMainMenuFragment();
            mainMenu.setEvernoteSession(mEvernoteSession);
            fragmentTransaction.replace(R.id.cloudContents, mainMenu, "EvernoteMainMenuFr");
            fragmentTransaction.commit();
        } else if (m_bSaveNote) {
            // save note to Evernote
            saveNote();
        } else {
            EvernoteSelectSaveNotebookFragment saveNBMenu = new EvernoteSelectSaveNotebookFragment();
            saveNBMenu.setEvernoteSession(mEvernoteSession);
            fragmentTransaction.replace(R.id.cloudContents, saveNBMenu, "EvSelectSaveNotebookFr");
            fragmentTransaction.commit();
        }
    }

    /**
     * Saves the scanned files to Evernote
     * as attachments of one Note
     */
    private void saveNote() {
        String title = getResources().getString(R.string.create_note_title);
        ArrayList<Destination> destArray = m_bScanSettings.getDestinationNameList();
        // Start the upload
        EvernoteUploadFragment uploadFragment = new EvernoteUploadFragment();
        // The progress screen is committed and put on the back stack before any file is read, so
        // it stays on screen while the files are hashed and the note is sent.
        FragmentTransaction fragTransaction = getSupportFragmentManager().beginTransaction();
        fragTransaction.replace(R.id.cloudContents, uploadFragment, "EvernoteUploadFragment");
        fragTransaction.addToBackStack(null);
        fragTransaction.commit();

        // With an empty destination list only the upload screen is shown and the method ends.
        if (destArray.size() > 0) {
            Destination dstObj = destArray.get(m_dstIndex);
            int destType = dstObj.getType();
            // Only Evernote destinations are handled here
            if (destType != 5)
                return;

            Note note = new Note();
            note.setTitle(title);
            // The destination's extra string is used as the notebook GUID of the new note.
            note.setNotebookGuid(dstObj.getExtra());
            Log.d(TAG, "Send File Names Count: " + m_bScanSettings.getSendFileNames().size());
            Iterator<String> iter = m_bScanSettings.getSendFileNames().iterator();
            // ENML envelope: this header and root tag come first, one media tag per file is
            // appended in the loop, and the closing tag is appended after it.
            String nBody = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
            nBody += "<!DOCTYPE en-note SYSTEM \"http://xml.evernote.com/pub/enml2.dtd\">";
            nBody += "<en-note>";
            int i = 0;

            while (iter.hasNext()) {
                Log.d(TAG, "UPLOAD START count = " + i + " size = " + m_bScanSettings.getSendFileNames().size());
                String item = iter.next();
                Log.d(TAG, "Saving Note: " + item);
                // Keeps the leading separator; for "/scans/a.pdf" this gives "/a.pdf". The value
                // is used only in the log line in the finally block.
                String saveFileName = item.substring(item.lastIndexOf("/"), item.length());

                String dstDir = dstObj.getExtra();
                String sdCardFile = File.separator;
                try {
                    // EvernoteUtil.hash reads the stream to produce the content hash, and the
                    // stream is then closed; FileData holds that hash together with the File for
                    // the upload.
                    InputStream in = new BufferedInputStream(new FileInputStream(item));

                    File file = new File(item);
                    FileData data = new FileData(EvernoteUtil.hash(in), file);
                    in.close();
                    Resource attachment = new Resource();
                    attachment.setData(data);

                    // The MIME type is chosen by the first check that matches, in the order PDF,
                    // TIFF, image; a file that matches none gets no MIME type.
                    if (Common.IsPDFFile(file.getAbsolutePath()))
                        attachment.setMime("application/pdf");
                    else if (Common.IsTIFFFile(file.getAbsolutePath()))
                        attachment.setMime("image/tiff");
                    else if (Common.IsImageFile(file.getAbsolutePath()))
                        attachment.setMime("image/jpeg");

                    ResourceAttributes attr = new ResourceAttributes();
                    attr.setFileName(file.getName());
                    attachment.setAttributes(attr);

                    // The media tag is built from this same resource and the resource is attached
                    // to the note in the same pass, so the body and the attachments stay paired.
                    String enmediaTag = EvernoteUtil.createEnMediaTag(attachment);
                    nBody += enmediaTag;
                    note.addToResources(attachment);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(EvernoteMainFragmentActivity.this, getResources().getString(R.string.error_file_not_found), Toast.LENGTH_LONG).show();
                    finish();
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(EvernoteMainFragmentActivity.this, getResources().getString(R.string.error_file_upload), Toast.LENGTH_LONG).show();
                    finish();
                    return;
                } finally {
                    Log.d(TAG, "Send File Names List Size - " + m_bScanSettings.getSendFileNames().size());
                    iter.remove();
                    Log.d(TAG, "Removing uploaded file count " + i + " from SendFileNames - " + saveFileName);
                    Log.d(TAG, "Send File Names New List Size - " + m_bScanSettings.getSendFileNames().size());

                }
                i++;
            }

            nBody += "</en-note>";
            note.setContent(nBody);

            try {
                // createNote runs asynchronously; the activity stays open on the upload screen
                // until one of the callbacks below finishes it.
                mEvernoteSession.getClientFactory().createNoteStoreClient().createNote(note, new OnClientCallback<Note>() {

                    @Override
                    public void onSuccess(Note data) {
                        Toast.makeText(EvernoteMainFragmentActivity.this, getResources().getString(R.string.note_saved), Toast.LENGTH_SHORT).show();
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("result", true);
                        // Success and failure both return RESULT_OK, so the caller must read the
                        // "result" extra to tell them apart.
                        setResult(Activity.RESULT_OK, returnIntent);
                        finish();
                    }

                    @Override
                    public void onException(Exception exception) {
                        exception.printStackTrace();
                        Log.e(TAG, "Error saving note", exception);
                        Toast.makeText(EvernoteMainFragmentActivity.this, getResources().getString(R.string.error_saving_note), Toast.LENGTH_LONG).show();
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("result", false);
                        setResult(Activity.RESULT_OK, returnIntent);
                        finish();
                    }

                });
            } catch (TTransportException e) {
                e.printStackTrace();
                Log.e(TAG, "Error creating notestore", e);
                Toast.makeText(this, getResources().getString(R.string.error_creating_notestore), Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    @Override
    public void onPreExecute() {
        // Called by CloudPrintTask before it works; the indeterminate-style dialog stays up until
        // onPostExecute.
        printDialog = new ProgressDialog(this);
        printDialog.setMessage("Printing...");
        printDialog.setProgress(0);
        printDialog.show();
    }

    @Override
    public void onPostExecute(int status) {

        // The null and showing checks cover a dialog that was never created or was already
        // dismissed.
        if (printDialog != null && printDialog.isShowing()) {
            printDialog.dismiss();
            printDialog = null;
        }

        // Status -1 shows an error and 1 shows success; any other status only closes the dialog.
        if (status == -1) {
            Toast.makeText(this, getString(R.string.print_error), Toast.LENGTH_SHORT).show();
        } else if (status == 1) {
            if (Globals.bGetAnalytics) {
                // Three events share the category and action: one without a label, one labelled
                // with the paper size name, and one labelled with the printer name, all read from
                // Globals.currentPrinter.
                mTracker.send(new HitBuilders.EventBuilder()
                    .setCategory("Evernote")
                    .setAction("Print")
                    .build());
                mTracker.send(new HitBuilders.EventBuilder()
                    .setCategory("Evernote")
                    .setAction("Print")
                    .setLabel(getPrintSize(Globals.currentPrinter.getCloudPrintSettings().getCloudPrintPaperSize()))
                    .build());
                mTracker.send(new HitBuilders.EventBuilder()
                    .setCategory("Evernote")
                    .setAction("Print")
                    .setLabel(Globals.currentPrinter.getName())
                    .build());
            }
            Toast.makeText(this, getString(R.string.box_print_ok), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Synchronized lazy creation: the first call builds the tracker and later calls return the
     * same instance. Globals.bOEM picks which property it reports to.
     */
    synchronized public Tracker getDefaultTracker() {
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(getApplicationContext());
            if (Globals.bOEM)
                mTracker = analytics.newTracker("UA-00000000-2"); // Evernote OEM
            else
                mTracker = analytics.newTracker("UA-00000000-1"); // Evernote app
            // IP anonymizing is set once at creation, so it applies to every hit this tracker
            // sends.
            mTracker.setAnonymizeIp(true);
        }
        return mTracker;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                            String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only permission request code 4 is handled; other codes are left to the superclass call
        // above.
        if (requestCode != 4) {
            return;
        }
        boolean bAllGranted = grantResults.length > 0;
        // Any single denial fails the whole request. An empty result, as when the request is
        // interrupted, leaves bAllGranted false.
        for (int i=0; i<grantResults.length; i++) {
            if (grantResults[i]==PackageManager.PERMISSION_DENIED) {
                bAllGranted = false;
                break;
            }
        }
        // After a full grant the pending file open is retried only if the note fragment exists and
        // is visible; otherwise the grant has no further effect here.
        if (bAllGranted) {
            EvernoteNoteFragment noteF = (EvernoteNoteFragment)getSupportFragmentManager().
                    findFragmentByTag("EvernoteNoteFragment");
            if (noteF != null && noteF.isVisible()) {
                noteF.openSelectedFile();
            }
        } else {
            Toast toast;
            toast = Toast.makeText(this, getString(R.string.allow_storage), Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * Maps the cloud print paper size code to a localized name for the analytics label. For
     * example, 6 gives the A4 string, while 0 and any value outside 1 to 9, such as 12 or -1, give
     * the letter string.
     */
    private String getPrintSize(int size) {
        String tmp = getString(R.string.paper_size_letter);
        switch (size) {
            case 0:
            default:
                tmp = getString(R.string.paper_size_letter);
                break;
            case 1:
                tmp = getString(R.string.paper_size_legal);
                break;
            case 2:
                tmp = getString(R.string.paper_size_ledger);
                break;
            case 3:
                tmp = getString(R.string.paper_size_executive);
                break;
            case 4:
                tmp = getString(R.string.paper_size_statement);
                break;
            case 5:
                tmp = getString(R.string.paper_size_a3);
                break;
            case 6:
                tmp = getString(R.string.paper_size_a4);
                break;
            case 7:
                tmp = getString(R.string.paper_size_a5);
                break;
            case 8:
                tmp = getString(R.string.paper_size_b5);
                break;
            case 9:
                tmp = getString(R.string.paper_size_folio);
                break;
        }
        return tmp;
    }

    @Override
    public void logout() {
        // Logout is passed on to the fragment in the content frame when it derives from
        // EvernoteBaseFragment; with any other fragment, or none, nothing happens.
        Fragment fr = getSupportFragmentManager().findFragmentById(R.id.cloudContents);
        if (fr instanceof EvernoteBaseFragment) {
            EvernoteBaseFragment ebf = (EvernoteBaseFragment) fr;
            ebf.logout();
        }
    }
}
