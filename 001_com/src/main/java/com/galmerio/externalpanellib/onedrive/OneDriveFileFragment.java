/*
 * Shows one file chosen from a OneDrive listing and lets the user print it. When the view is first
 * created, a download task streams the item's content into app-private storage and records the
 * local path as the shared print file in Common. updatePreview then picks a viewer by file type: a
 * WebView for text, the PDF viewer, a placeholder for XPS, a background TIFF loader that reports
 * back through the ITiffHandler callbacks, or a decoded bitmap for other images. The print label
 * checks PDF permissions and passwords first, sends TIFF and XPS straight to a CloudPrintTask, and
 * opens the print options activity for everything else. setEntry must run before the view is
 * created, and the retained fragment keeps its paths and download state so a recreated view shows
 * the file again without downloading it.
 */
package com.galmerio.externalpanellib.onedrive;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.galmerio.externalpanellib.ClearableEditText;
import com.galmerio.externalpanellib.CloudFragmentActivity;
import com.galmerio.externalpanellib.CloudPrintFragmentActivity;
import com.galmerio.externalpanellib.Common;
import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.util.CloudPrintTask;
import com.galmerio.externalpanellib.util.ConnectionUtility;
import com.galmerio.externalpanellib.util.Memory;
import com.galmerio.kcl.tiff.Tiff;
import com.galmerio.kcl.tiff.TiffGalleryAdapter;
import com.galmerio.kcl.tiff.exceptions.InvalidTiffFileException;
import com.galmerio.kcl.tiff.interfaces.ITiffHandler;
import com.galmerio.kcl.tiff.tasks.TiffSingleLoaderTask;
import com.galmerio.fenranix.jpdfutil.JPdfUtil;
import com.neutobo.timelinesample.view.TimelineGallery;
import com.qoppa.viewer.QPDFViewerView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Implements ITiffHandler so the TIFF loader started in updatePreview can report progress,
 * results, failure and cancellation back to this fragment on the UI side.
 */
public class OneDriveFileFragment extends OneDriveBaseFragment implements ITiffHandler {

    public static final String TAG = "OneDriveFileFragment";
    /**
     * Request code for the print options screen. It is started through the hosting activity, so
     * the result comes back to the activity's onActivityResult and not to this fragment.
     */
    public static final int PRINT_OPTIONS = 0x210;

    private String m_currentID;
    private String m_currentPath;
    /**
     * Path shown in the header. An empty value is displayed as "root", and goUpOneLevel overwrites
     * it from the header's left text.
     */
    private String m_displayPath;
    private String m_parentPath;
    private String m_parentID;
    /**
     * Entry being shown. Its filename names the local copy and its ID selects the OneDrive item to
     * download, so it must be set through setEntry or restored in onCreate before onViewCreated
     * runs.
     */
    private OneDriveEntry m_entry;
    /**
     * Set by the download task and saved across recreation. onViewCreated reads it to decide
     * between starting a download and previewing the file already recorded in Common.
     */
    public boolean isDownloadFinished = false;
    private String m_userName;
    private ImageView m_noteImageView;
    private QPDFViewerView m_notePDFViewer;
    private WebView m_noteWebView;
    private JPdfUtil pPdfUtil;
    private TextView m_print;
    /**
     * Bitmap owned by this fragment for image previews. It is recycled before being replaced, so
     * it must be detached from the ImageView first.
     */
    private Bitmap m_BmpPreview;
    private TimelineGallery mTiffGallery;
    private TiffGalleryAdapter tiffAdapter;
    /**
     * Progress dialog for TIFF loading only. The download task keeps its own dialog in a field of
     * the same name.
     */
    private ProgressDialog mDialog;
    private Tiff mTiff;
    private TiffSingleLoaderTask mTiffLoaderTask;
    /**
     * Kept in step with convertedStrings: each file added here has its absolute path added there,
     * and the path list is what duplicate checks search.
     */
    private ArrayList<File> convertedFiles;
    private ArrayList<String> convertedStrings;
    private TextView m_leftText;

    public QPDFViewerView getPDFViewerView() {
        return m_notePDFViewer;
    }

    /**
     * Shows a progress dialog while a CloudPrintTask runs and removes it afterwards. A result of 1
     * counts as success and any other value shows the print error toast.
     */
    CloudPrintTask.CloudPrintListener cloudPrintListener = new CloudPrintTask.CloudPrintListener() {
        ProgressDialog printProgressDialog = null;

        @Override
        public void onPreExecute() {
            printProgressDialog = ProgressDialog.show(getActivity(), null, getResources().getString(R.string.printing));
            printProgressDialog.setOnKeyListener(Common.ignoreSearchKeyListener);
        }

        @Override
        public void onPostExecute(int result) {

            // The dialog reference is cleared after dismissing, so a later print builds a new
            // dialog in onPreExecute.
            if (printProgressDialog != null) {
                if (printProgressDialog.isShowing()) {
                    printProgressDialog.dismiss();
                }
                printProgressDialog = null;
            }
            if(result != 1) {
                Toast.makeText(getActivity(), getActivity().getString(R.string.print_error), Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Set to true for text previews, to the PDF's print permission for PDFs, and to true once
     * encryptedPdfPrint finds an owner password entered in the viewer.
     */
    private boolean m_bAllowPrint = false;
    private EditText pdfPasswordEditText;
    private AlertDialog pdfPasswordDialog = null;
    /**
     * Set when onDestroy dismisses the TIFF dialog while a load is still running. onResume then
     * shows a new dialog from mTiff and clears the flag.
     */
    private boolean isInterrupted = false;
    /**
     * True from starting the TIFF loader until a result, failure or cancellation callback. While
     * it is set, updatePreview will not start a second loader.
     */
    private boolean isTaskRunning = false;
    private OneDriveDownloadFileTask m_downloadTask;
    /**
     * Adds TIFF page files to the two converted lists off the UI thread. Null entries and paths
     * already present are skipped, so for files [a, null, a] only a is added, once.
     */
    private class AddToMapTask extends AsyncTask<Void, Void, Void> {
        private File[] toAdd;

        public AddToMapTask(File[] toAdd) {
            this.toAdd = toAdd;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Does nothing if the input or either list is null. The lists are created in
            // onViewCreated.
            if (toAdd != null && convertedStrings != null && convertedFiles != null) {
                for (int i = 0; i < toAdd.length; i++) {
                    if (toAdd[i] != null) {
                        if (!convertedStrings.contains(toAdd[i].getAbsolutePath())) {
                            convertedStrings.add(toAdd[i].getAbsolutePath());
                            convertedFiles.add(toAdd[i]);
                        }
                    }
                }
            }
            return null;
        }
    }

    /**
     * Downloads the entry's content into a local file, then publishes that file as the print file
     * and previews it. Constructing the task reads m_entry in the field initializers, so the entry
     * must already be set.
     */
    public class OneDriveDownloadFileTask extends AsyncTask<Void, Long, Boolean> {

        private ProgressDialog mDialog;
        private Context mContext;
        /**
         * Computed when the task is created and computed again in onPreExecute, so an entry
         * changed between construction and execute is still honoured.
         */
        String filename = m_entry.getFilename();
        File localFile = new File(Common.DATA_FILES_DIR + filename);

        /**
         * Clears the fragment's finished flag at once, so a task that exists but has not completed
         * is never mistaken for a finished download.
         */
        public OneDriveDownloadFileTask(final Context context, final String path,final File file) {
            OneDriveFileFragment.this.isDownloadFinished = false;
            this.mContext = getActivity();
            createDialog(context);

        }

        @Override
        protected void onPreExecute() {
            // Empties the shared print file list before the download, so a file from an earlier
            // screen cannot stay queued if this download fails.
            Common.resetPrintFileList();
            Log.d(TAG,"Reset Print File List");
            // The dialog is shown only while the fragment is attached, because a detached fragment
            // has no window to show it in.
            if(getActivity() != null) {
                mDialog.show();
            }
            filename = m_entry.getFilename();
            localFile = new File(Common.DATA_FILES_DIR + filename);

        }


        @Override
        protected final Boolean doInBackground(final Void... params) {
            FileOutputStream fos;
            try {
                // MODE_PRIVATE writes into the app's private files directory and truncates any
                // earlier file with the same name. The path published later is built from
                // Common.DATA_FILES_DIR and the same name.
                fos = getActivity().openFileOutput(filename, Context.MODE_PRIVATE);
                // Blocking request through the OneDrive client for the item's content stream,
                // keyed by the entry ID. It runs here on the background thread.
                InputStream fis = getOneDriveController().getOneDriveClient().getDrive().getItems(m_entry.getID()).getContent().buildRequest().get();
                // Copies in 1024-byte chunks until read returns -1. A 2500-byte file takes reads
                // of 1024, 1024 and 452 bytes.
                byte[] buf = new byte[1024];
                int n;
                while (-1 != (n = fis.read(buf)))
                    fos.write(buf, 0, n);
                fis.close();
                fos.close();
                // The local copy is scheduled for removal when the VM exits normally, so
                // downloaded files do not pile up across runs.
                localFile.deleteOnExit();
                OneDriveFileFragment.this.isDownloadFinished = true;
                return isDownloadFinished;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Reached only after a caught FileNotFoundException or IOException. A false result
            // makes onPostExecute show an error and finish the activity.
            OneDriveFileFragment.this.isDownloadFinished = false;
            return isDownloadFinished;
        }

        @Override
        protected final void onPostExecute(final Boolean success) {
            // Dismissed before either branch, so the dialog closes on both success and failure.
            mDialog.dismiss();

            if (success) {

                String displayPath = m_displayPath;

                if (displayPath.isEmpty()) {
                    setHeaderInfo("root", filename,null);
                } else {
                    setHeaderInfo(displayPath,filename,null);
                }

                try {
                   // The list is reset again here, because other code may have added entries
                   // during the download. An ArrayIndexOutOfBoundsException from the count or
                   // reset is logged and ignored, and the file is still added.
                   if( Common.getPrintNumOfFiles()>0) {
                       Common.resetPrintFileList();
                   }
                    Log.d(TAG,"Reset Print File List");
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                // Common now holds this file as both the current print file name and a list entry.
                // printListener and the preview read it from Common.
                Common.setPrintFileName(localFile.getAbsolutePath().toString());
                Common.addPrintFileNameToList(Common.getPrintFileName());
                Log.d(TAG,"Set Print File Name: "+ localFile.getAbsolutePath().toString());


                // With no context there is no preview now. The name stays recorded in Common, and
                // a recreated view previews it because isDownloadFinished is true.
                if(getContext() != null) {
                    Log.d(TAG, "getContext still OK");
                    updatePreview(Common.getPrintFileName());
                }else {
                    Log.d(TAG, "getContext NOT PRESENT");
                }

            } else {
                showToast(getResources().getString(R.string.error_file_download));
                // A failed download closes the whole screen instead of showing an empty preview.
                getActivity().finish();
            }
        }

        private void showToast(String message) {
            Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
        }

        /**
         * Creates the dialog without showing it. onPreExecute shows it, and showDialog recreates
         * and shows it for a new activity.
         */
        private void createDialog(final Context context) {
            mDialog = new ProgressDialog(context);
            mDialog.setMax(100);
            mDialog.setMessage(getResources().getString(R.string.downloading));
            mDialog.setProgress(0);
        }

        /**
         * Called from onViewCreated when a recreated view finds this task still running, so the
         * dialog is rebuilt on the new activity's context.
         */
        private void showDialog(final Context context) {
            createDialog(context);
            mDialog.show();
        }
    }

    /**
     * Created only when Globals.bGetAnalytics is set. print() sends events only under the same
     * flag.
     */
    private Tracker mTracker = null;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = null;

        int count=0;
        // Tries to inflate up to five times and stops at the first success. InflateException is
        // logged and retried, so five failures end with view still null.
        while(view == null && count < 5) {
            Log.d(TAG, "onCreateView() - OneDriveFileFragment");
            count++;
            try {
                view = inflater.inflate(R.layout.dropbox_file, container, false);
                if (view != null) {
                    break;
                }
            } catch (InflateException e) {
                Log.d(TAG, "Caught Exception: " + e.getMessage());
                e.printStackTrace();
            }
        }
        // With no view the activity is finished and null is returned.
        if(view == null) {
            getActivity().finish();
        }
        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // retain this fragment
        setRetainInstance(true);

        // Arguments are required and are read again on every view creation, overwriting the path
        // and ID values restored in onCreate.
        m_displayPath = getArguments().getString("displayPath");
        m_userName = getArguments().getString("userName");
        m_currentID = getArguments().getString("currentID");
        m_currentPath = getArguments().getString("currentPath");
        m_parentID = getArguments().getString("parentID");
        m_parentPath = getArguments().getString("parentPath");

        m_noteImageView = (ImageView) view.findViewById(R.id.page);
        m_noteWebView = (WebView) view.findViewById(R.id.docs_textWebview);
        m_notePDFViewer = (QPDFViewerView) view.findViewById(R.id.scrollview);
        m_notePDFViewer.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        m_print = (TextView) view.findViewById(R.id.printLabel);
        m_print.setOnClickListener(printListener);
        // Force dark is applied only on API 29 and later, where the WebView supports it. It follows
        // the system night mode and is switched off explicitly otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            int nightModeFlags =
                    getResources().getConfiguration().uiMode &
                            Configuration.UI_MODE_NIGHT_MASK;
            if ((nightModeFlags == Configuration.UI_MODE_NIGHT_YES) && WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(m_noteWebView.getSettings(),WebSettingsCompat.FORCE_DARK_ON);
            }else {
                WebSettingsCompat.setForceDark(m_noteWebView.getSettings(),WebSettingsCompat.FORCE_DARK_OFF);
            }
        }

        mTiffGallery = (TimelineGallery) view.findViewById(R.id.gallery);
        // Created only once, so a recreated view on the retained fragment keeps the pages already
        // collected.
        if(convertedFiles == null) {
            convertedFiles = new ArrayList<File>();
        }
        if(convertedStrings == null) {
            convertedStrings = new ArrayList<String>();
        }

        if (Globals.bGetAnalytics) {
            mTracker = getDefaultTracker();
        }

        // The header's left text works as the back control for this screen.
        m_leftText = getLeftTextView();
        m_leftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goUpOneLevel();
            }
        });
        // Three cases. A task still running gets its dialog shown again; an unfinished download
        // starts a new task if the device is connected, and otherwise shows an error and finishes;
        // a finished download restores the header and previews the file already in Common.
        if(m_downloadTask != null && m_downloadTask.getStatus() != AsyncTask.Status.FINISHED) {
            m_downloadTask.showDialog(getActivity());
        } else if(!isDownloadFinished) {
            if(getActivity() != null && !getActivity().isFinishing() && ConnectionUtility.isConnectedToWifiOrMobile(getActivity())) {
                m_downloadTask = new OneDriveDownloadFileTask(getActivity(), m_displayPath, null);
                m_downloadTask.execute();
            }else {
                Toast.makeText(getActivity(), getString(R.string.error_file_download), Toast.LENGTH_SHORT).show();
                getActivity().finish();
            }
        }else {

            String filename = m_entry.getFilename();

            String displayPath = m_displayPath;

            if (displayPath.isEmpty()) {
                setHeaderInfo("root", filename,null);
            } else {
                setHeaderInfo(displayPath, filename,null);
            }

            updatePreview(Common.getPrintFileName());
        }
        Log.d(TAG, "<== onViewCreated() - OneDriveFileFragment");
    }

    /**
     * The header's left text holds the parent name. When it equals the user name the screen is at
     * the top level and the activity finishes. Otherwise the display path is normalized and the
     * current ID and path are sent to the target fragment.
     */
    public void goUpOneLevel() {
        String newPath = m_leftText.getText().toString();
        if (newPath.equalsIgnoreCase(m_userName)) {
            getActivity().finish();
        } else {
            // Both an empty parent name and any casing of "root" become "root".
            if (newPath.isEmpty() || newPath.equalsIgnoreCase("root")) {
                m_displayPath = "root";
            }else {
                m_displayPath = newPath;
            }
            if(!isDetached()) {
                ((OneDriveMainFragmentActivity) getActivity()).setOneDriveFileFragment(null);
                Intent intent = new Intent();
                intent.putExtra("currentID", m_currentID);
                intent.putExtra("currentPath", m_currentPath);
                // Calls the target fragment's onActivityResult directly with RESULT_OK, so a
                // target fragment must have been set when this fragment was created.
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK,intent);
                getActivity().getSupportFragmentManager().popBackStack();
            }
        }
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(final Bundle save) {
        super.onSaveInstanceState(save);

        // State is saved only when an entry exists. The keys match those read back in onCreate.
        if (m_entry != null)
        {
            save.putSerializable("oneDriveEntry", m_entry);
            save.putBoolean("isDownloadFinished",isDownloadFinished);
            save.putString("m_displayPath", m_displayPath);
            save.putString("m_currentPath", m_currentPath);
            save.putString("m_currentID", m_currentID);
            save.putString("m_parentID", m_parentID);
            save.putString("m_parentPath", m_parentPath);
        }
        Log.d(TAG, "<== onSaveInstanceState() - OneDriveFileFragment");
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the entry and the download flag, so onViewCreated can skip downloading again
        // after the process recreates the fragment.
        if (savedInstanceState != null)
        {
            m_entry = (OneDriveEntry) savedInstanceState.getSerializable("oneDriveEntry");
            isDownloadFinished = savedInstanceState.getBoolean("isDownloadFinished");
            m_displayPath = savedInstanceState.getString("m_displayPath");
            m_currentPath = savedInstanceState.getString("m_currentPath");
            m_currentID = savedInstanceState.getString("m_currentID");
            m_parentID = savedInstanceState.getString("m_parentID");
            m_parentPath = savedInstanceState.getString("m_parentPath");
        }
        Log.d(TAG, "<== onCreate() - OneDriveFileFragment");
    }

    @Override
    public void onResume() {
        super.onResume();

        // mTiff is non-null here, because isInterrupted is set only while a TIFF load that created
        // it was running.
        if (isInterrupted) {
            mDialog = mTiff.getProgressDialogInstance(getActivity());
            mDialog.show();
            isInterrupted = false;
        }
    }
    @Override
    public void onDestroyView() {
        // Only the dialog is dismissed, so it does not outlive the view's window. The task keeps
        // running, and a recreated view calls showDialog again.
        if (m_downloadTask != null && m_downloadTask.getStatus() != AsyncTask.Status.FINISHED
                && m_downloadTask.mDialog != null && m_downloadTask.mDialog.isShowing()) {
            m_downloadTask.mDialog.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A TIFF dialog is dismissed only if a load is running and the dialog is showing. In that
        // case isInterrupted records that it should be shown again on resume.
        if (mDialog != null) {
            if (isTaskRunning) {
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                    mDialog = null;
                    isInterrupted = true;
                }
            }
        }
        //clear all objects in the adapter
        if (tiffAdapter != null) {
            // Recycles every page bitmap the gallery adapter holds, releasing their pixel memory
            // when the fragment goes away.
            ArrayList<Bitmap> bitmapList = tiffAdapter.getBitmapList();
            if (bitmapList != null) {
                for (int i = 0; i < bitmapList.size(); i++) {
                    if (bitmapList.get(i) != null) {
                        bitmapList.get(i).recycle();
                    }
                }
            }
        }
    }

    /**
     * Must be called before the view is created, because onViewCreated and the download task read
     * the entry's filename and ID.
     */
    public void setEntry(final OneDriveEntry entry) {
        this.m_entry = entry;
    }

    /**
     * Clears the password on the printer's settings first, so a password from an earlier file is
     * never sent with this one. For PDFs, pPdfUtil must already be open from updatePreview.
     */
    private void print() {
        Globals.currentPrinter.getDevMode().szUserPassword = null;

        if (Common.IsPDFFile(Common.getPrintFileName()))
        {
            if (pPdfUtil.isPdfEncrypted()) {
                encryptedPdfPrint();
            } else {
                proceedWithPrinting();
            }
        }
        else if (Common.IsTIFFFile(Common.getPrintFileName()) || Common.IsXPSFile(Common.getPrintFileName()))
        {
            // TIFF and XPS go straight to a cloud print job with the current printer's settings,
            // skipping the print options screen.
            final CloudPrintTask pCloudPrintTask = new CloudPrintTask(getActivity(), cloudPrintListener, Globals.currentPrinter.getCloudPrintSettings());
            if (Globals.bGetAnalytics) {
                mTracker.send(new HitBuilders.EventBuilder().setCategory("OneDrive").setAction("Print").build());
                // The paper size code is turned into a label through getPrintSize before it is
                // sent.
                mTracker.send(new HitBuilders.EventBuilder().setCategory("OneDrive").setAction("Print").setLabel(getPrintSize(Globals.currentPrinter.getCloudPrintSettings().getCloudPrintPaperSize())).build());
                mTracker.send(new HitBuilders.EventBuilder().setCategory("OneDrive").setAction("Print").setLabel(Globals.currentPrinter.getName()).build());
            }
            pCloudPrintTask.execute();
            // Removes any U+2026 ellipsis character from the printing string, so the toast reads
            // as the label, a colon, then the file name.
            String printing = getString(R.string.printing).replace("\u2026", "");
            // Keeps only the part after the last slash, so "/x/y/report.tif" becomes "report.tif".
            String filename = Common.getPrintFileName().substring(Common.getPrintFileName().lastIndexOf("/") + 1);
            Toast.makeText(getActivity(), printing  + ": " + filename, Toast.LENGTH_SHORT).show();
        }
        else
        {
            proceedWithPrinting();
        }
    }

    /**
     * Opens the file again and chooses a path from two facts: whether printing is permitted, and
     * whether the document is already unlocked for the owner. A password cached in Common is tried
     * before the user is asked for one.
     */
    private void encryptedPdfPrint() {
        pPdfUtil = new JPdfUtil();
        pPdfUtil.openPdfFile(Common.getPrintFileName());
        boolean ownerAuthenticated = pPdfUtil.isPdfUnlocked();
        // Printing is not permitted, the document is not unlocked, and the viewer has a document.
        // Printing can go ahead only if an owner password was entered in the viewer, and then only
        // with a cached owner password or one typed into the dialog.
        if(m_notePDFViewer != null && m_notePDFViewer.getDocument() != null
                && !pPdfUtil.isPdfPrintAllowed() && !ownerAuthenticated) {
            if(!m_notePDFViewer.getDocument().getPermissions().ownerPasswordEntered()) {
                Toast.makeText(getActivity(), getResources().getString(R.string.not_printable), Toast.LENGTH_SHORT).show();
                return;
            } else {
                m_bAllowPrint = true;
                if (Common.pdfPrintPassword != null) {
                    // A cached user password is not enough here. Only an owner password passes,
                    // because printing is otherwise forbidden.
                    if (pPdfUtil.isPdfPasswordCorrect(Common.pdfPrintPassword) == JPdfUtil.Password.IsOwner) {
                        Globals.currentPrinter.getDevMode().szUserPassword = Common.pdfPrintPassword;
                        proceedWithPrinting();
                    } else {
                        showPdfPasswordDialog();
                    }
                } else {
                    showPdfPasswordDialog();
                }
            }
        } else if (!pPdfUtil.isPdfPrintAllowed() && ownerAuthenticated) {
            Toast.makeText(getActivity(), getResources().getString(R.string.not_printable), Toast.LENGTH_SHORT).show();
            return;
        } else if (pPdfUtil.isPdfPrintAllowed() && !ownerAuthenticated) {
            if (Common.pdfPrintPassword != null) {
                JPdfUtil.Password passwordType = pPdfUtil.isPdfPasswordCorrect(Common.pdfPrintPassword);
                if (passwordType == JPdfUtil.Password.IsUser || passwordType == JPdfUtil.Password.IsOwner) {
                    Globals.currentPrinter.getDevMode().szUserPassword = Common.pdfPrintPassword;
                    proceedWithPrinting();
                } else {
                    showPdfPasswordDialog();
                }
            } else {
                showPdfPasswordDialog();
            }
        } else if (pPdfUtil.isPdfPrintAllowed() && ownerAuthenticated)
        {
            proceedWithPrinting();
        } else if (!pPdfUtil.isPdfPrintAllowed() && !ownerAuthenticated)
        {
            Toast.makeText(getActivity(), getResources().getString(R.string.not_printable), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The host must be a CloudFragmentActivity, whose isFromWorkflow flag is passed on to the
     * print options screen.
     */
    private void proceedWithPrinting(){//open the print options screen
        final Intent nextIntent = new Intent(getActivity(), CloudPrintFragmentActivity.class);
        nextIntent.putExtra("FromWorkflow", ((CloudFragmentActivity) getActivity()).isFromWorkflow);
        getActivity().startActivityForResult(nextIntent, PRINT_OPTIONS);
    }

    void showPdfPasswordDialog() {
        showPdfPasswordDialog("");
    }

    /**
     * The OK handler checks the typed password. An owner password allows printing even when
     * permissions forbid it, and a user password works only when printing is permitted. If
     * printing is forbidden and a user password is given, the result is not authorized and an
     * "incorrect" toast appears.
     */
    void showPdfPasswordDialog(final CharSequence defaultText) {
        final LayoutInflater factory = getActivity().getLayoutInflater();
        final View myView = factory.inflate(R.layout.pdf_encryption, null);
        final TextView textBox = (TextView) myView.findViewById(R.id.text);
        String filename = new File(Common.getPrintFileName()).getName();
        textBox.setText(getActivity().getResources().getString(R.string.password_print, filename));
        final ClearableEditText pdfTextField = (ClearableEditText) myView.findViewById(R.id.box);
        pdfPasswordEditText = pdfTextField.getEditText();
        pdfPasswordEditText.setText(defaultText);
        pdfPasswordDialog = new AlertDialog.Builder(getActivity())
                .setView(myView)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        String password = pdfPasswordEditText.getText().toString();
                        JPdfUtil.Password passwordType = pPdfUtil.isPdfPasswordCorrect(password);
                        boolean isOwnerAllowedForUserOnlyOperations = pPdfUtil.isPdfPrintAllowed();
                        if (!isOwnerAllowedForUserOnlyOperations && passwordType == JPdfUtil.Password.IsOwner) {
                            isOwnerAllowedForUserOnlyOperations = true;
                        }
                        // Requires both permission and a valid password. A file that allows
                        // printing with an Invalid result gives false, and so does one that
                        // forbids printing with a user password.
                        boolean isAuthorized = isOwnerAllowedForUserOnlyOperations && (passwordType == JPdfUtil.Password.IsUser || passwordType == JPdfUtil.Password.IsOwner);
                        if (isAuthorized) {
                            // The accepted password is cached in Common, so the next print of the
                            // file can skip the dialog.
                            Common.pdfPrintPassword = password;
                            Globals.currentPrinter.getDevMode().szUserPassword = password;
                            final Intent nextIntent = new Intent(getActivity(), CloudPrintFragmentActivity.class);
                            nextIntent.putExtra("FromWorkflow", ((CloudFragmentActivity) getActivity()).isFromWorkflow);
                            getActivity().startActivityForResult(nextIntent, PRINT_OPTIONS);
                            pdfPasswordDialog = null;
                        }else { // not authorized for printing
                            // Any failure clears both stored passwords. AlertDialog buttons close
                            // the dialog, so the user has to tap print again to retry.
                            Globals.currentPrinter.getDevMode().szUserPassword = null;
                            Common.pdfPrintPassword = null;
                            boolean isNotAllowedToPrint = !pPdfUtil.isPdfPrintAllowed() && passwordType != JPdfUtil.Password.IsOwner;
                            if (passwordType == JPdfUtil.Password.Invalid || isNotAllowedToPrint) {
                                Toast.makeText(getActivity(), R.string.password_incorrect, Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        pdfPasswordDialog = null;
                    }
                })
                .create();
        pdfPasswordDialog.show();
    }
    /**
     * Printing needs a recorded print file and a real printer. A dummy printer gets a "select
     * device" message instead.
     */
    View.OnClickListener printListener = new View.OnClickListener() {
        public void onClick(View v) {
            if (Common.getPrintFileName() != null) {
                if (!Globals.currentPrinter.isDummy()) {
                    print();
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.select_device), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.print_error), Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Chooses a viewer from the file type and records the file as the print file for every type it
     * accepts. A null path only hides the image and web views.
     */
    void updatePreview(String filePath) {

        if (filePath == null) {
            m_noteImageView.setVisibility(View.GONE);
            m_noteWebView.setVisibility(View.GONE);
            return;
        }

        // The old bitmap is detached from the ImageView before it is recycled, so the view never
        // draws a recycled bitmap.
        if (m_BmpPreview != null) {
            m_noteImageView.setImageBitmap(null);
            m_BmpPreview.recycle();
            m_BmpPreview = null;
        }

        if (Common.IsTextFile(filePath)) {
            m_bAllowPrint = true;
            m_noteImageView.setVisibility(View.GONE);
            m_notePDFViewer.setVisibility(View.GONE);
            m_notePDFViewer.releaseDocument();
            m_noteWebView.setVisibility(View.VISIBLE);
            m_noteWebView.clearView();
            // Text is shown with JavaScript off. File access is allowed so the local file can
            // load, but file URLs cannot reach other files or origins.
            m_noteWebView.getSettings().setJavaScriptEnabled(false);
            m_noteWebView.getSettings().setBuiltInZoomControls(true);
            m_noteWebView.getSettings().setLoadWithOverviewMode(true);
            m_noteWebView.getSettings().setUseWideViewPort(true);
            m_noteWebView.getSettings().setAllowFileAccess(true);
            m_noteWebView.getSettings().setAllowFileAccessFromFileURLs(false);
            m_noteWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            m_noteWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            // The WebView's default encoding is saved before it is changed, so it can be used as
            // the fallback below.
            Common.setOriginalWebEncoding(m_noteWebView.getSettings().getDefaultTextEncodingName());

            String encodings[] = {"Latin-1", "ISO-2022-JP", "EUC-JP", "Shift_JIS", "UTF-8"};
            int i = 0;
            String encoding = null;
            try {
                encoding = Common.checkUTFFileEncoding(filePath);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Each candidate encoding is tried in array order, and the first non-null result wins.
            // If Latin-1 gives null and ISO-2022-JP gives a result, the loop stops with i at 2.
            // The limit of 5 matches the array length.
            if (encoding == null) {
                do {
                    try {
                        encoding = Common.getEncoding(filePath, encodings[i]);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    i++;
                } while (encoding == null && i < 5);
            }
            if (encoding != null) {
                m_noteWebView.getSettings().setDefaultTextEncodingName(encoding);
                Common.setFileEncoding(encoding);
            } else {
                //use original encoding to display
                m_noteWebView.getSettings().setDefaultTextEncodingName(Common.getOriginalWebEncoding());
                Common.setFileEncoding(Common.getOriginalWebEncoding());
            }
            // escape '#' so the URL doesn't treat it as a fragment
            String urlPath = filePath;
            if(filePath.contains("#")) {
                // A path such as "/d/a#1.txt" becomes "/d/a%231.txt" before it is loaded as a URL.
                urlPath = filePath.replaceAll("#", "%23");
            }
            m_noteWebView.loadUrl("file:////" + urlPath);
            Common.setPrintFileName(filePath);
            // The WebView is also handed to Common, which keeps it alongside the print file name.
            Common.setWebView(m_noteWebView);
        } else if (Common.IsPDFFile(filePath)) {
            m_noteImageView.setVisibility(View.GONE);
            m_noteWebView.setVisibility(View.GONE);
            // The viewer is loaded only while the fragment is attached, because it needs the
            // activity. The print file and the JPdfUtil are set either way.
            if(isAdded()) {
                m_notePDFViewer.setVisibility(View.VISIBLE);
                m_notePDFViewer.setActivity(getActivity());
                m_notePDFViewer.getToolbar().removeAllViews();
                m_notePDFViewer.releaseDocument();
                m_notePDFViewer.loadDocument(filePath);
            }
            Common.setPrintFileName(filePath);
            // This JPdfUtil is the one print() later asks about encryption.
            pPdfUtil = new JPdfUtil();
            pPdfUtil.openPdfFile(filePath);
            m_bAllowPrint = pPdfUtil.isPdfPrintAllowed();
        } else if (Common.IsXPSFile(filePath)) {
            m_noteImageView.setVisibility(View.VISIBLE);
            m_noteWebView.setVisibility(View.GONE);
            m_notePDFViewer.setVisibility(View.GONE);
            m_notePDFViewer.releaseDocument();
            Toast.makeText(getActivity(), getResources().getString(R.string.preview_unavailable), Toast.LENGTH_SHORT).show();
            m_noteImageView.setImageResource(R.drawable.xps_placeholder);
            Common.setPrintFileName(filePath);
        } else if (Common.IsTIFFFile(filePath)) {
            m_noteImageView.setVisibility(View.GONE);
            m_noteWebView.setVisibility(View.GONE);
            m_notePDFViewer.setVisibility(View.GONE);
            m_notePDFViewer.releaseDocument();
            Common.setPrintFileName(filePath);

            // A load already in progress is left alone. Its callbacks will fill the gallery.
            if (!isTaskRunning) {
                try {
                    mTiff = new Tiff(getActivity(), new File(Common.getPrintFileName()), true);
                    if (mTiff != null) {
                        mTiffLoaderTask = new TiffSingleLoaderTask(mTiff, this);
                        mTiffLoaderTask.execute();
                        isTaskRunning = true;
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (InvalidTiffFileException e) {
                    e.printStackTrace();
                }
            }
        } else {//supported image formats
            m_noteImageView.setVisibility(View.VISIBLE);
            m_noteWebView.setVisibility(View.GONE);
            m_notePDFViewer.setVisibility(View.GONE);
            m_notePDFViewer.releaseDocument();
            // A single image always counts as one print page.
            Common.setNumPrintPages(1);
            m_BmpPreview = Memory.loadBitmapFromFile(new File(filePath));
            // PNG previews are redrawn over a white background. The bitmap is saved to a temporary
            // file and recycled, then decoded back as a Drawable onto a new opaque-white canvas of
            // the same size, so transparent areas show as white.
            if (filePath.toLowerCase().endsWith(".png")) {
                try {
                    int hPreview = m_BmpPreview.getHeight();
                    int wPreview = m_BmpPreview.getWidth();
                    String inPath = Common.DATA_FILES_DIR + "tempDocsImg";
                    File inFile = new File(inPath);
                    inFile.createNewFile();
                    FileOutputStream outStream = new FileOutputStream(inFile);
                    m_BmpPreview.compress(Bitmap.CompressFormat.PNG, 100, outStream);
                    outStream.close();
                    m_BmpPreview.recycle();
                    m_BmpPreview = Bitmap.createBitmap(wPreview, hPreview, Bitmap.Config.ARGB_8888);
                    Canvas tCanvas = new Canvas(m_BmpPreview);
                    Paint p = new Paint();
                    p.setColor(Color.WHITE);
                    p.setStyle(Paint.Style.FILL);
                    tCanvas.drawRect(0, 0, wPreview, hPreview, p);
                    FileInputStream inStream = new FileInputStream(inFile);
                    Drawable d = Drawable.createFromStream(inStream, "savedPreview");
                    d.setBounds(0, 0, wPreview, hPreview);
                    d.draw(tCanvas);
                    inStream.close();
                } catch (Exception e) {
                    Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
            m_noteImageView.setImageBitmap(m_BmpPreview);
            // A file that did not decode clears the print file name, so printListener reports a
            // print error instead of printing.
            if (m_BmpPreview != null) {
                Common.setPrintFileName(filePath);
            } else {
                Common.setPrintFileName(null);
            }
        }
    }

    /**
     * Only acts if this fragment started the load and the loader was not cancelled. It records the
     * pages, clears the loading flags, closes the dialog and shows the pages in the gallery
     * starting from the first one.
     */
    @Override
    public void displayTiffViewer(File[]toAdd) {
        //check if cancel was clicked
        if(isTaskRunning && !mTiffLoaderTask.isCancelled()) {
            new AddToMapTask(toAdd).execute();

            isTaskRunning = false;
            isInterrupted = false;

            if (mDialog != null) {
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                mDialog = null;
            }

            if (mTiffGallery != null) {
                mTiffGallery.setVisibility(View.VISIBLE);

                if (Common.getPrintFileName() != null) {
                    tiffAdapter = new TiffGalleryAdapter(getActivity(), toAdd, mTiff);
                    mTiffGallery.setAdapter(tiffAdapter);
                    mTiffGallery.setSelection(0);

                    // The gallery selection is 0-based, while the Tiff's current page is 1-based,
                    // so both refer to the first page.
                    mTiff.setCurrentPage(1);
                }
            }
        }
    }

    @Override
    public void displayTiffProgressDialog() {

        // The gallery is hidden while pages load and shown again in displayTiffViewer.
        if (mTiffGallery.getVisibility() == View.VISIBLE) {
            mTiffGallery.setVisibility(View.GONE);
        }
        // At most one dialog is created per load, and only while the fragment is attached.
        if (mDialog == null) {
            if(isAdded()){
                mDialog = mTiff.getProgressDialogInstance(getActivity());
                if(!mDialog.isShowing()){
                mDialog.show();
                }
            }
        }
    }

    @Override
    public void displayTiffProgressUpdate(int counter) {
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                // The dialog text is rebuilt from the Tiff for each counter value reported by the
                // loader.
                mDialog.setMessage(mTiff.getTiffProgress(getActivity(), counter));
            }
        }
    }

    @Override
    public void onTiffLoadingFailed() {
        m_noteImageView.setVisibility(View.VISIBLE);
        m_noteImageView.setImageResource(R.drawable.tiff_placeholder);
        Toast.makeText(getActivity(), getResources().getString(R.string.preview_unavailable), Toast.LENGTH_SHORT).show();
        isInterrupted = false;
        isTaskRunning = false;
    }

    @Override
    public void onCancelledTask() {
        m_noteImageView.setVisibility(View.VISIBLE);
        m_noteImageView.setImageResource(R.drawable.tiff_placeholder);
        Toast.makeText(getActivity(), getResources().getString(R.string.preview_unavailable), Toast.LENGTH_SHORT).show();
        isInterrupted = false;
        isTaskRunning = false;
    }
    /**
     * Synchronized lazy creation, so the tracker is built once. The tracker ID depends on
     * Globals.bOEM, and IP anonymization is turned on before first use.
     */
    synchronized public Tracker getDefaultTracker() {
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(getContext());
            if (Globals.bOEM) {
                mTracker = analytics.newTracker("UA-00000000-11");
            } else {
                mTracker = analytics.newTracker("UA-00000000-10");
            }
            mTracker.setAnonymizeIp(true);
        }
        return mTracker;
    }

    /**
     * Maps the printer's paper size code to a localized name for analytics labels. Codes 0 to 9
     * each have a name, so 6 gives the A4 string, and any other value falls back to Letter.
     */
    private String getPrintSize(int value) {
        String paperSize = null;
        switch (value) {
            case 0:
                paperSize = getString(R.string.paper_size_letter);
                break;
            case 1:
                paperSize = getString(R.string.paper_size_legal);
                break;
            case 2:
                paperSize = getString(R.string.paper_size_ledger);
                break;
            case 3:
                paperSize = getString(R.string.paper_size_executive);
                break;
            case 4:
                paperSize = getString(R.string.paper_size_statement);
                break;
            case 5:
                paperSize = getString(R.string.paper_size_a3);
                break;
            case 6:
                paperSize = getString(R.string.paper_size_a4);
                break;
            case 7:
                paperSize = getString(R.string.paper_size_a5);
                break;
            case 8:
                paperSize = getString(R.string.paper_size_b5);
                break;
            case 9:
                paperSize = getString(R.string.paper_size_folio);
                break;
            default:
                paperSize = getString(R.string.paper_size_letter);
        }
        return paperSize;
    }
}
