/*
 * Downloads one Dropbox file, shows a preview chosen by file type, and starts printing it.
 * onViewCreated wires the views and calls downloadFile, which passes downloadListener to the host
 * activity's controller. When the download finishes, the local path becomes the only entry in
 * Common's print list and updatePreview picks a viewer: a WebView for text, the PDF viewer for
 * PDF, a placeholder for XPS, a background page loader for TIFF, or a bitmap for anything else.
 * The print label checks Common and Globals, then sends TIFF/XPS straight to CloudPrintTask or
 * opens the print settings screen, sending encrypted PDFs through a password check first. The
 * ITiffHandler callbacks drive the loading dialog and page gallery, and isTaskRunning and
 * isInterrupted carry loader state across destruction.
 */
package com.galmerio.externalpanellib.dropbox;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dropbox.core.v2.files.FileMetadata;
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
import com.galmerio.externalpanellib.util.Memory;
import com.galmerio.externalpanellib.util.PermissionsUtil;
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
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that previews and prints a single downloaded Dropbox file. It also receives the TIFF
 * loader's callbacks through ITiffHandler.
 */
public class DropboxFileFragment extends DropboxBaseFragment implements ITiffHandler {
    public static final String TAG = "DropboxFileFragment";
    /**
     * Dropbox entry to download, set through setmFileMetadata. Its name decides whether storage
     * permission is requested first, and onDownloadFinished uses it for the header.
     */
    FileMetadata mFileMetadata;
    /**
     * Host activity, kept only when it is a DropboxMainFragmentActivity. Its controller performs
     * the download and the re-login.
     */
    DropboxMainFragmentActivity mActivity;
    /**
     * Request code for the print settings screen. That screen is started from the host activity,
     * so the result goes to the activity and not to this fragment.
     */
    public static final int PRINT_OPTIONS = 528;
    private ImageView m_noteImageView;
    private WebView m_noteWebView;
    private QPDFViewerView m_notePDFViewer;
    /**
     * Bitmap shown for image files. updatePreview recycles it before loading the next one.
     */
    private Bitmap m_BmpPreview;
    private TextView m_print;

    /**
     * TIFF loading dialog, obtained from mTiff. It is separate from the download listener's own
     * dialog of the same name.
     */
    private ProgressDialog mDialog;
    private Tiff mTiff;
    private TimelineGallery mTiffGallery;
    private TiffGalleryAdapter tiffAdapter;
    private TiffSingleLoaderTask mTiffLoaderTask;
    private JPdfUtil pPdfUtil;
    /**
     * Non-null only while the PDF password prompt is open. Both buttons reset it.
     */
    private AlertDialog pdfPasswordDialog = null;
    private EditText pdfPasswordEditText;
    /**
     * Set by onDestroy when it closed a visible loading dialog in the middle of a TIFF load.
     * onResume then shows a new dialog and clears the flag.
     */
    private boolean isInterrupted = false;

    /**
     * True from the start of TiffSingleLoaderTask until its completion, failure or cancellation
     * callback. While true, updatePreview will not start a second loader.
     */
    private boolean isTaskRunning = false;
    private TextView m_leftText;
    private Tracker mTracker = null;

    /**
     * Page files produced by the TIFF loader, handed to the activity for deletion in onDestroy.
     * convertedStrings holds their absolute paths so that each file is added only once.
     */
    private ArrayList<File> convertedFiles;
    private ArrayList<String> convertedStrings;

    /**
     * Shows a modal "printing" dialog while CloudPrintTask runs. A result of 1 counts as success;
     * any other value closes the dialog and shows a print error toast.
     */
    CloudPrintTask.CloudPrintListener cloudPrintListener = new CloudPrintTask.CloudPrintListener() {
        ProgressDialog printProgressDialog = null;
        @Override
        public void onPreExecute() {
            printProgressDialog = ProgressDialog.show(getActivity(), null, getResources().getString(R.string.printing));
            printProgressDialog.setOnKeyListener(Common.ignoreSearchKeyListener);
        }
        @Override
        public void onPostExecute(int message) {
            if(printProgressDialog!=null){
                if (printProgressDialog.isShowing()) {
                    printProgressDialog.dismiss();
                }
                // Cleared so that the next print job creates its own dialog.
                printProgressDialog = null;
            }
            if (message!=1) {
                Toast.makeText(getActivity(), getActivity().getString(R.string.print_error), Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Printing needs a downloaded file in Common and a real printer. A dummy printer asks the user
     * to select a device, and no file shows a print error.
     */
    View.OnClickListener printListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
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
     * Passed to the controller by downloadFile. It owns its own progress dialog, which cannot be
     * cancelled or dismissed by touching outside it, so the user cannot leave during a download.
     */
    DropboxDownloadFileTask.DropboxDownloadListener downloadListener = new DropboxDownloadFileTask.DropboxDownloadListener() {
        ProgressDialog mDialog;

        @Override
        public void onDownloadStarted() {
            mDialog = new ProgressDialog(mActivity);
            mDialog.setMax(100);
            mDialog.setMessage(mActivity.getResources().getString(R.string.downloading));
            mDialog.setProgress(0);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setCancelable(false);
            mDialog.show();
        }

        @Override
        public void onDownloadFinished(File file) {
            if (mDialog != null) {
                mDialog.dismiss();
            }
            setHeaderInfo("dropbox", mFileMetadata.getName(),null);
            // Any earlier print list is cleared so the downloaded file is its only entry. An
            // ArrayIndexOutOfBoundsException from the reset is only logged.
            try{
                if (Common.getPrintNumOfFiles()>0){
                    Common.resetPrintFileList();
                }

                Log.d(TAG,"Reset Print File List");
            }catch(ArrayIndexOutOfBoundsException e){
                e.printStackTrace();
            }

            // The path is stored before updatePreview, and updatePreview reads it back from
            // Common.
            Common.setPrintFileName(file.getAbsolutePath().toString());
            Common.addPrintFileNameToList(Common.getPrintFileName());
            updatePreview(Common.getPrintFileName());
        }

        @Override
        public void onDownloadFailed(Exception error) {
            // The exception message is tried as a JSON error body. For example,
            // {"error":{".tag":"invalid_access_token"}} yields "invalid_access_token". Text that
            // is not JSON, or JSON without an "error" object, throws JSONException, and the raw
            // message is kept.
            String exceptionMsg = error.getMessage();
            String message = error.getMessage();
            try {
                if (exceptionMsg != null) {
                    message = new JSONObject(exceptionMsg).getJSONObject("error").getString(".tag");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // An invalid token is deleted and a new login is started, and the activity is marked
            // as coming from login. Any other error is shown as a toast, and a null message shows
            // nothing.
            if ("invalid_access_token".equals(message)) {
                mActivity.getController().deleteToken();
                mActivity.getController().login();
                mActivity.setFromLogin();
            } else {
                showToast(message);
            }

            if (mDialog != null) {
                mDialog.dismiss();
            }
        }
    };

    /**
     * Shows nothing for a null message or when the fragment is detached from its activity.
     */
    private void showToast(String errorMessage) {
        if (errorMessage != null) {
            if (getActivity() != null) {
                Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The printer's user password is cleared first, so a password from an earlier file is not
     * sent. Only the encrypted-PDF and password-dialog paths set it again, after a successful
     * check.
     */
    private void print() {
        Globals.currentPrinter.getDevMode().szUserPassword = null;
        if (Common.IsPDFFile(Common.getPrintFileName())) {
            // pPdfUtil was opened on this file by updatePreview's PDF branch.
            if (pPdfUtil.isPdfEncrypted()) {
                encryptedPdfPrint();
            } else {
                proceedWithPrinting();
            }
        } else if (Common.IsTIFFFile(Common.getPrintFileName()) || Common.IsXPSFile(Common.getPrintFileName())) {

            // TIFF and XPS files print directly with the current cloud settings and do not open
            // the settings screen. When analytics is enabled, three events are sent: a plain print
            // event, one labelled with the paper size, and one labelled with the printer name.
            CloudPrintTask task = new CloudPrintTask(getActivity(), cloudPrintListener, Globals.currentPrinter.getCloudPrintSettings());
            if (Globals.bGetAnalytics){
                mTracker.send(new HitBuilders.EventBuilder().setCategory("Dropbox").setAction("Print").build());
                mTracker.send(new HitBuilders.EventBuilder().setCategory("Dropbox").setAction("Print").setLabel(getPrintSize(Globals.currentPrinter.getCloudPrintSettings().getCloudPrintPaperSize())).build());
                mTracker.send(new HitBuilders.EventBuilder().setCategory("Dropbox").setAction("Print").setLabel(Globals.currentPrinter.getName()).build());
            }
            task.execute();
            // The ellipsis is removed from the string and the bare file name is appended. For
            // example, "Printing…" and "/data/x/scan.tif" give "Printing: scan.tif".
            String text = getString(R.string.printing).replace("…", "");
            String filename = Common.getPrintFileName().substring(Common.getPrintFileName().lastIndexOf("/") + 1);
            Toast.makeText(getActivity(), text + ": " + filename, Toast.LENGTH_SHORT).show();

        } else {
            proceedWithPrinting();
        }
    }

    public QPDFViewerView getPDFViewerView() {
        return m_notePDFViewer;
    }

    /**
     * Reopens the file in a new JPdfUtil and combines whether the file allows printing with
     * whether it opened unlocked. If the viewer has a document that forbids printing and is still
     * locked, printing needs the viewer's owner-password state plus a remembered owner password,
     * otherwise the prompt opens. Forbidden and unlocked gives "not printable". Allowed and locked
     * accepts a remembered user or owner password, or else prompts. Allowed and unlocked prints at
     * once. The last branch, forbidden and locked, is reached only when the viewer or its document
     * is null.
     */
    private void encryptedPdfPrint() {
        pPdfUtil = new JPdfUtil();
        pPdfUtil.openPdfFile(Common.getPrintFileName());
        boolean openWithOwnerPassword = pPdfUtil.isPdfUnlocked();

        if (m_notePDFViewer != null && m_notePDFViewer.getDocument() != null && !pPdfUtil.isPdfPrintAllowed() && !openWithOwnerPassword) {
            if(!m_notePDFViewer.getDocument().getPermissions().ownerPasswordEntered()){
                Toast.makeText(getActivity(), getResources().getString(R.string.not_printable), Toast.LENGTH_SHORT).show();
            }else if (Common.pdfPrintPassword != null) {
                    if (JPdfUtil.Password.IsOwner == pPdfUtil.isPdfPasswordCorrect(Common.pdfPrintPassword)) {
                        Globals.currentPrinter.getDevMode().szUserPassword = Common.pdfPrintPassword;
                        proceedWithPrinting();
                    } else {
                        showPdfPasswordDialog();
                    }
            }else{
                showPdfPasswordDialog();
            }
        } else if (!pPdfUtil.isPdfPrintAllowed() && openWithOwnerPassword) {
            Toast.makeText(getActivity(), getResources().getString(R.string.not_printable), Toast.LENGTH_SHORT).show();
        } else if (pPdfUtil.isPdfPrintAllowed() && !openWithOwnerPassword) {
            if (Common.pdfPrintPassword != null) {
                JPdfUtil.Password m_pdfPsw = pPdfUtil.isPdfPasswordCorrect(Common.pdfPrintPassword);
                if (m_pdfPsw == JPdfUtil.Password.IsUser || m_pdfPsw == JPdfUtil.Password.IsOwner) {
                    Globals.currentPrinter.getDevMode().szUserPassword = Common.pdfPrintPassword;
                    proceedWithPrinting();
                } else {
                    showPdfPasswordDialog();
                }
            } else {
                showPdfPasswordDialog();
            }
        } else if (pPdfUtil.isPdfPrintAllowed() && openWithOwnerPassword) {
            proceedWithPrinting();
        } else if (!pPdfUtil.isPdfPrintAllowed() && !openWithOwnerPassword) {
            Toast.makeText(getActivity(), getResources().getString(R.string.not_printable), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Travel to print settings activity.
     */
    private void proceedWithPrinting() {
        // The host must be a CloudFragmentActivity, because the cast reads its isFromWorkflow flag
        // to pass on to the settings screen.
        Intent printActivity = new Intent(getActivity(), CloudPrintFragmentActivity.class);
        printActivity.putExtra("FromWorkflow",((CloudFragmentActivity) getActivity()).isFromWorkflow);
        getActivity().startActivityForResult(printActivity, PRINT_OPTIONS);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mActivity stays null if the host is another activity type. downloadFile depends on it.
        if (getActivity() instanceof DropboxMainFragmentActivity) {
            mActivity = (DropboxMainFragmentActivity) getActivity();
        }
        Log.d(TAG, "<== onCreate() - DropboxFileFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows a new loading dialog from mTiff after onDestroy closed the previous one during a
        // TIFF load.
        if (isInterrupted) {
            mDialog = mTiff.getProgressDialogInstance(getActivity());
            mDialog.show();
            isInterrupted = false;
        }

    }

    @Override
    public void onDestroy() {
        // Closes the loading dialog if a TIFF load is running and marks it interrupted. It hands
        // converted page files to the activity for deletion, recycles the gallery's bitmaps, and
        // deletes the downloaded print file from disk.
        super.onDestroy();
        if (mDialog != null && isTaskRunning) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
                mDialog = null;
                isInterrupted = true;
            }
        }
        if (convertedFiles!=null){
            if (((DropboxMainFragmentActivity)getActivity())!=null) {
                ((DropboxMainFragmentActivity) getActivity()).addToFilesToDelete(convertedFiles);
            }
        }
        if (tiffAdapter != null) {
            ArrayList<Bitmap> bitmapList = tiffAdapter.getBitmapList();
            if (bitmapList != null) {
                for (int i = 0; i < bitmapList.size(); i++) {
                    Bitmap bmp = bitmapList.get(i);
                    if (bmp != null)
                        bmp.recycle();
                }
            }
        }
        if(Common.getPrintFileName() != null) {
            File file = new File(Common.getPrintFileName());
            if (file.exists()) {
                file.delete();
            }
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.dropbox_file, container, false);

        // If inflation gives no view, the whole host activity is closed.
        if (view == null) {
            getActivity().finish();
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Retaining the instance keeps fields such as mTiff, isTaskRunning and the converted-file
        // lists when the activity is recreated.
        setRetainInstance(true);
        if (getActivity() instanceof DropboxMainFragmentActivity) {
            mActivity = (DropboxMainFragmentActivity) getActivity();
        }

        m_noteImageView = (ImageView) view.findViewById(R.id.page);
        m_noteWebView = (WebView) view.findViewById(R.id.docs_textWebview);
        m_notePDFViewer = (QPDFViewerView) view.findViewById(R.id.scrollview);
        m_notePDFViewer.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        m_print = (TextView) view.findViewById(R.id.printLabel);
        m_print.setOnClickListener(printListener);

        mTiffGallery = (TimelineGallery) view.findViewById(R.id.gallery);

        // The tracker exists only when analytics is enabled, and print() checks the same flag
        // before using it.
        if (Globals.bGetAnalytics) {
            mTracker = getDefaultTracker();
        }
        // Each list is created only when null, so a retained instance keeps the entries it already
        // collected.
        if (convertedFiles==null){
            convertedFiles = new ArrayList<>();
        }
        if (convertedStrings==null){
            convertedStrings = new ArrayList<>();
        }
        // The left text view in the top bar pops the back stack when clicked
        m_leftText = getLeftTextView();
        m_leftText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
       // For TIFF names, storage read permission is requested first with request code 4, and the
       // download starts only from the allowed callback. Every other case, including null
       // metadata, downloads at once.
       if (mFileMetadata!=null&&Common.IsTIFFFile(mFileMetadata.getName())) {
           PermissionsUtil.requestPermission(
                   getActivity(), new String[] {android.Manifest.permission.READ_EXTERNAL_STORAGE},4, new PermissionsUtil.PermissionFunction()
           {
               @Override
               public void allowedFunction()
               {
                   downloadFile();
               }
           });
       }else{
        downloadFile();
       }
        Log.d(TAG, "<== onViewCreated() - DropboxFileFragment");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * Builds the PDF password prompt. OK checks the typed password against pPdfUtil, the file
     * opened most recently by updatePreview or encryptedPdfPrint.
     */
    void showPdfPasswordDialog() {
        LinearLayout layout = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.pdf_encryption, null);
        TextView fileName = (TextView) layout.findViewById(R.id.text);
        File filePath = new File(Common.getPrintFileName());
        String fileNameLabel = filePath.getName();
        fileName.setText(getActivity().getResources().getString(R.string.password_print));
        pdfPasswordEditText = ((ClearableEditText) layout.findViewById(R.id.box)).getEditText();
        pdfPasswordEditText.setText("");
        pdfPasswordDialog = new AlertDialog.Builder(getActivity())
                .setView(layout)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        String password = pdfPasswordEditText.getText().toString();
                        boolean passCorrect = false;
                        boolean printable = false;
                            // An owner password makes the file printable even when its permissions
                            // forbid printing. A user password is accepted only when printing is
                            // allowed. For example, printing forbidden plus a user password shows
                            // "incorrect", while printing allowed plus a user password opens the
                            // settings screen.
                            JPdfUtil.Password m_pdfPsw = pPdfUtil.isPdfPasswordCorrect(password);
                            printable = pPdfUtil.isPdfPrintAllowed();
                            if ((printable == false) && (m_pdfPsw == JPdfUtil.Password.IsOwner)) {
                                printable = true;
                            }
                            if ((printable == true) && (m_pdfPsw == JPdfUtil.Password.IsUser || m_pdfPsw == JPdfUtil.Password.IsOwner)) {
                                passCorrect = true;
                        }
                        if (passCorrect == true) {
                            // Remembered in Common so that the next print() on an encrypted PDF
                            // tries it before asking again.
                            Common.pdfPrintPassword = password;
                            Globals.currentPrinter.getDevMode().szUserPassword = password;
                            // go to print option page
                            Intent printActivity = new Intent(getActivity(), CloudPrintFragmentActivity.class);
                            printActivity.putExtra("FromWorkflow",((CloudFragmentActivity) getActivity()).isFromWorkflow);
                            getActivity().startActivityForResult(printActivity, PRINT_OPTIONS);
                            pdfPasswordDialog = null;
                        } else {
                            // Any rejected attempt clears the printer password so that no wrong
                            // value is sent.
                            Globals.currentPrinter.getDevMode().szUserPassword = null;
                            boolean isFail = false;
                            if (printable == false && m_pdfPsw != JPdfUtil.Password.IsOwner)
                                isFail = true;
                            if ((m_pdfPsw == JPdfUtil.Password.Invalid) || isFail) {
                                // information the user failed logging in.
                                Toast.makeText(getActivity(), R.string.password_incorrect,
                                        Toast.LENGTH_LONG).show();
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
     * Chooses the viewer from the file type and hides the others. A null path hides the image and
     * web views and returns. Each branch sets Common's print file name; the image branch clears it
     * if decoding fails.
     */
    void updatePreview(String file) {
        if (file == null) {
            m_noteImageView.setVisibility(View.GONE);
            m_noteWebView.setVisibility(View.GONE);
            return;
        }

        // The previous bitmap is detached from the view before it is recycled, so the view never
        // draws a recycled bitmap.
        if (m_BmpPreview != null) {
            m_noteImageView.setImageBitmap(null);
            m_BmpPreview.recycle();
            m_BmpPreview = null;
        }
        // Text files load in the WebView with JavaScript off and cross-file access from file URLs
        // off. The page is scaled to fit, with zoom controls.
        if (Common.IsTextFile(file)) {
            m_noteImageView.setVisibility(View.GONE);
            m_notePDFViewer.setVisibility(View.GONE);
            m_notePDFViewer.releaseDocument();
            m_noteWebView.setVisibility(View.VISIBLE);
            m_noteWebView.clearView();
            m_noteWebView.getSettings().setJavaScriptEnabled(false);
            m_noteWebView.getSettings().setBuiltInZoomControls(true);
            m_noteWebView.getSettings().setLoadWithOverviewMode(true);
            m_noteWebView.getSettings().setUseWideViewPort(true);
            m_noteWebView.getSettings().setAllowFileAccess(true);
            m_noteWebView.getSettings().setAllowFileAccessFromFileURLs(false);
            m_noteWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            m_noteWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            // The WebView's default encoding is saved in Common as the fallback.
            String originalWebEncoding = m_noteWebView.getSettings().getDefaultTextEncodingName();
            Common.setOriginalWebEncoding(originalWebEncoding);
            String[] encodings = {"Latin-1", "ISO-2022-JP", "EUC-JP", "Shift_JIS", "UTF-8"};
            int i = 0;

            // UTF detection is tried first. If it returns null, the five candidates are tried in
            // order until one returns a name, and the i < 5 bound matches the array length. For
            // example, if only EUC-JP matches, the loop stops with i = 3. An IOException only
            // moves on to the next candidate.
            String str = null;
            try {
                str = Common.checkUTFFileEncoding(file);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (str == null) {
                do {
                    try {
                        str = Common.getEncoding(file, encodings[i]);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    i++;
                } while (str == null && i < 5);
            }

            // If no candidate matched, the WebView and Common use the saved original encoding.
            if (str != null) {
                m_noteWebView.getSettings().setDefaultTextEncodingName(str);
                Common.setFileEncoding(str);
            } else {
                m_noteWebView.getSettings().setDefaultTextEncodingName(Common.getOriginalWebEncoding());
                Common.setFileEncoding(Common.getOriginalWebEncoding());
            }

            String urlPath = file;
            if (file.contains("#")) {
                urlPath = file.replaceAll("#", "%23");
            }
            m_noteWebView.loadUrl("file:////" + urlPath);

            Common.setPrintFileName(file);
            Common.setWebView(m_noteWebView);
        } else if (Common.IsPDFFile(file)) {
            m_noteImageView.setVisibility(View.GONE);
            m_noteWebView.setVisibility(View.GONE);
            // The viewer is set up only while the fragment is attached, because it needs the
            // activity. The PDF utility is opened either way, so print() can test encryption.
            if(isAdded()){
                m_notePDFViewer.setVisibility(View.VISIBLE);
                m_notePDFViewer.setActivity(getActivity());
                m_notePDFViewer.getToolbar().removeAllViews();
                m_notePDFViewer.releaseDocument();
                m_notePDFViewer.loadDocument(file);
            }
            Common.setPrintFileName(file);
            pPdfUtil = new JPdfUtil();
            pPdfUtil.openPdfFile(file);
        } else if (Common.IsXPSFile(file)) {
            // XPS files get a placeholder image and a "preview unavailable" toast instead of a
            // rendered page.
            m_noteImageView.setVisibility(View.VISIBLE);
            m_noteWebView.setVisibility(View.GONE);
            m_notePDFViewer.setVisibility(View.GONE);
            m_notePDFViewer.releaseDocument();
            Toast.makeText(getActivity(), getResources().getString(R.string.preview_unavailable), Toast.LENGTH_SHORT).show();
            m_noteImageView.setImageResource(R.drawable.xps_placeholder);
            Common.setPrintFileName(file);

        } else if (Common.IsTIFFFile(file)) {
            m_noteImageView.setVisibility(View.GONE);
            m_noteWebView.setVisibility(View.GONE);
            m_notePDFViewer.setVisibility(View.GONE);
            m_notePDFViewer.releaseDocument();
            Common.setPrintFileName(file);
                // A new loader starts only when none is running. It reports back through this
                // fragment's ITiffHandler methods. If the file is missing or not a valid TIFF, the
                // error is logged and isTaskRunning stays false.
                if(!isTaskRunning){
                   try {
                    if ((mTiff = new Tiff(getActivity(), new File(Common.getPrintFileName()), true)) != null) {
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
        } else {
            // Any other type is treated as a one-page image.
            m_noteImageView.setVisibility(View.VISIBLE);
            m_noteWebView.setVisibility(View.GONE);
            m_notePDFViewer.setVisibility(View.GONE);
            m_notePDFViewer.releaseDocument();
            Common.setNumPrintPages(1);

            m_BmpPreview = Memory.loadBitmapFromFile(new File(file));

            // PNG transparency is flattened onto white. The image is written to a temp file that
            // is overwritten each time, and the original is recycled. A white ARGB bitmap of the
            // same size is then created and the PNG from the file is drawn over it. Any exception,
            // including a null bitmap, shows its message as a toast.
            if (file.toLowerCase().endsWith(".png")) {
                try {
                    // Redraw the PNG on top of a white background.
                    int width = m_BmpPreview.getWidth();
                    int height = m_BmpPreview.getHeight();
                    String m_TempPreviewImage = Common.DATA_FILES_DIR + "tempDocsImg";
                    File m_TempFileReferenceToBitmap = new File(m_TempPreviewImage);
                    m_TempFileReferenceToBitmap.createNewFile();
                    FileOutputStream fos = new FileOutputStream(m_TempFileReferenceToBitmap);
                    m_BmpPreview.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.close();
                    m_BmpPreview.recycle();
                    m_BmpPreview = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(m_BmpPreview);
                    Paint paint = new Paint();
                    paint.setColor(Color.WHITE);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(0, 0, width, height, paint);

                    FileInputStream fis = new FileInputStream(m_TempFileReferenceToBitmap);
                    Drawable d = Drawable.createFromStream(fis, "savedPreview");
                    d.setBounds(0, 0, width, height);
                    d.draw(canvas);
                    fis.close();
                } catch (Exception e) {
                    Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            m_noteImageView.setImageBitmap(m_BmpPreview);
            // A failed decode clears the print file name, so the print label then shows a print
            // error.
            if (m_BmpPreview != null) {
                Common.setPrintFileName(file);
            } else {
                Common.setPrintFileName(null);
            }
        }
    }

    @Override
    public void displayTiffViewer(File[] files) {
        if (isTaskRunning && !mTiffLoaderTask.isCancelled()) {
            new AddToMapTask(files).execute();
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
                    tiffAdapter = new TiffGalleryAdapter(getActivity(), files,
                            mTiff);
                    mTiffGallery.setAdapter(tiffAdapter);
                    mTiffGallery.setSelection(0);
                    mTiff.setCurrentPage(1);
                }
            }
        }
    }

    @Override
    public void displayTiffProgressDialog() {
        if(mTiffGallery.getVisibility() == View.VISIBLE)
        {
            mTiffGallery.setVisibility(View.GONE);
        }
        if (mDialog == null && isAdded() ) {
            mDialog = mTiff.getProgressDialogInstance(getActivity());
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
        }
    }

    @Override
    public void displayTiffProgressUpdate(int progress) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.setMessage(mTiff.getTiffProgress(getActivity(), progress));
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
     * Records the loader's page files off the main thread. Null entries and paths already in
     * convertedStrings are skipped, so the same page reported twice is added once.
     */
    private class AddToMapTask extends AsyncTask<Void, Void, Void> {
        private File[] toAdd;

        public AddToMapTask(File[] toAdd) {
            this.toAdd = toAdd ;
        }

        @Override
        protected Void doInBackground(Void... params) {
            if (toAdd!=null && convertedStrings != null && convertedFiles!=null) {
                   for (int i = 0; i < toAdd.length; i++) {
                       if (toAdd[i]!=null && !convertedStrings.contains(toAdd[i].getAbsolutePath())) {
                           convertedStrings.add(toAdd[i].getAbsolutePath());
                           convertedFiles.add(toAdd[i]);
                       }
                   }
            }
            return null;
        }
    }

    /**
     * Creates the tracker once and reuses it. Calls are synchronized so that concurrent callers
     * share one instance. Globals.bOEM selects which tracking ID is used, and IP anonymization is
     * switched on.
     */
    synchronized public Tracker getDefaultTracker() {
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(getContext());

            if (Globals.bOEM) {
                mTracker = analytics.newTracker("UA-XXXXXXXX-11");
            } else {
                mTracker = analytics.newTracker("UA-XXXXXXXX-10");
            }
            mTracker.setAnonymizeIp(true);

        }
        return mTracker;
    }

    /**
     * Maps the cloud paper size code to its label, from 0 = Letter to 9 = Folio. For example, 6
     * gives the A4 label. Codes outside 0–9 fall back to Letter.
     */
    private String getPrintSize (int size) {
        String sizeString = null;

        switch (size) {
            case 0:
                sizeString = getString(R.string.paper_size_letter);
                break;
            case 1:
                sizeString = getString(R.string.paper_size_legal);
                break;
            case 2:
                sizeString = getString(R.string.paper_size_ledger);
                break;
            case 3:
                sizeString = getString(R.string.paper_size_executive);
                break;
            case 4:
                sizeString = getString(R.string.paper_size_statement);
                break;
            case 5:
                sizeString = getString(R.string.paper_size_a3);
                break;
            case 6:
                sizeString = getString(R.string.paper_size_a4);
                break;
            case 7:
                sizeString = getString(R.string.paper_size_a5);
                break;
            case 8:
                sizeString = getString(R.string.paper_size_b5);
                break;
            case 9:
                sizeString = getString(R.string.paper_size_folio);
                break;
            default:
                sizeString = getString(R.string.paper_size_letter);
                break;
        }
        return sizeString;
    }

    public DropboxDownloadFileTask.DropboxDownloadListener getDownloadListener(){
        return downloadListener;
    }

    /**
     * Must be called before the view is created, because onViewCreated downloads this entry and
     * onDownloadFinished reads its name.
     */
    public void setmFileMetadata(FileMetadata mFileMetadata) {
        this.mFileMetadata = mFileMetadata;
    }

    /**
     * Needs mActivity, which is set only when the host is a DropboxMainFragmentActivity. Progress
     * and the result arrive through downloadListener.
     */
    public void downloadFile() {
        mActivity.getController().downloadFile(mFileMetadata, downloadListener);
    }
}
