/*
 * Shows one note's HTML body in a WebView, lists its attachments whose type is supported, and
 * previews a chosen attachment by writing its bytes to app storage and switching between the web,
 * PDF, image and TIFF gallery views. Printing runs through static state in Common: the current
 * print file name, the print file list, the web view and the remembered PDF password. The note
 * body prints by splitting the captured WebView into pages through Pages and then opening the
 * print options activity. TIFF and XPS files go straight to a cloud print task, and PDFs first
 * pass permission and password checks. TIFF previews load in a loader task that reports back
 * through the ITiffHandler methods, and the page files it produces are recorded and deleted when
 * the view is destroyed.
 */
package com.galmerio.externalpanellib.evernote;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Picture;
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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evernote.edam.type.Resource;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.galmerio.customui.QuickPopupWindow;
import com.galmerio.externalpanellib.ClearableEditText;
import com.galmerio.externalpanellib.CloudFragmentActivity;
import com.galmerio.externalpanellib.CloudPrintFragmentActivity;
import com.galmerio.externalpanellib.Common;
import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.util.CloudPrintTask;
import com.galmerio.externalpanellib.util.Memory;
import com.galmerio.externalpanellib.util.Pages;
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
import java.util.Locale;

public class EvernoteNoteFragment extends EvernoteBaseFragment implements ITiffHandler, Pages.GetWebPagesListener {

	protected static final String TAG = "EvernoteNoteFragment";
	
	/**
	 * MIME type and encoding handed to WebView.loadData when the note body is shown.
	 */
	protected static final String MIME_TYPE = "text/html; charset=UTF-8";
	protected static final String ENCODING = "UTF-8";
	
	ImageView m_noteImageView;	
	/**
	 * Raw bytes of the attachment picked from the list. It is set together with fileType and
	 * fileName, and openSelectedFile writes it to disk.
	 */
	private byte[]	fileContent;
	/**
	 * Bitmap currently shown in m_noteImageView. updatePreview recycles it before loading a
	 * replacement.
	 */
	Bitmap			m_BmpPreview;
	/**
	 * Request code passed to startActivityForResult whenever the print options activity is opened.
	 */
	public static final int	PRINT_OPTIONS = 0x210;
	
	TextView m_print;
	TextView m_openAttachment;
	EvernoteAttachmentsListAdapter m_attachmentsAdapter;
	
	/**
	 * Display names of the supported attachments. Each entry sits at the same index as its
	 * Resource in m_supportedAttachmentsList, because a tapped list position is used to index that
	 * list.
	 */
	ArrayList<String> m_attachmentsList = new ArrayList<String>();
	
	ListView m_attachmentsListView;
	/**
	 * Attachment popup used when Globals.handheld is false. It is dismissed on item click and in
	 * onDestroyView.
	 */
	QuickPopupWindow popup = null;
	
	ArrayList<Resource> m_supportedAttachmentsList = new ArrayList<Resource>();
	
	QPDFViewerView m_notePDFViewer;
	JPdfUtil pPdfUtil;
	EditText pdfPasswordEditText;
	AlertDialog pdfPasswordDialog = null;
	BottomSheetDialog bottomSheetDialog = null;
	WebView m_noteWebView;
	
	private String fileType;
	private String fileName;
	
	//Tiff
	private Tiff mTiff;
	private Tiff mTiff1;
	private TiffSingleLoaderTask mTiffLoaderTask;
	private ProgressDialog mDialog;
	private TiffGalleryAdapter tiffAdapter;
	private TimelineGallery mTiffGallery;
	/**
	 * convertedStrings holds absolute paths and is used only to avoid recording a page file twice.
	 * convertedFiles holds the File objects that DeleteFilesTask removes.
	 */
	private ArrayList<String> convertedStrings; //to delete temp Tiff images from cache
	private ArrayList<File> convertedFiles; //to delete temp Tiff images from cache
	/**
	 * isInterrupted is set when onPause dismisses the TIFF progress dialog during a load, so that
	 * onResume shows a new one. isTaskRunning keeps a second loader from starting while one is
	 * running.
	 */
	private boolean isInterrupted = false;
	private boolean isTaskRunning = false;
	
	private Tracker mTracker = null;

	
	/**
	 * Disables the print label for one second so repeated taps don't start several print jobs.
	 * With no print file set, it shows an error toast instead.
	 */
	View.OnClickListener printListener = new View.OnClickListener() {
        @Override
        public void onClick(View btn) {
        	
        	m_print.setEnabled(false);
           	
           	if(Common.getPrintFileName() != null)
        	{
        		print();
        	}
        	else
        	{
        		Toast.makeText(getActivity(), getResources().getString(R.string.print_error), Toast.LENGTH_SHORT).show();
        	}
        	
            // Re-enables the label after 1000 ms whether or not printing started.
            m_print.postDelayed(new Runnable() {
                @Override
                public void run() {
                	m_print.setEnabled(true);
                }
            }, 1000);
            
        }};

	CloudPrintTask.CloudPrintListener cloudPrintListener = new CloudPrintTask.CloudPrintListener() {
	    // Progress dialog that stays open for the life of one cloud print task.
	    ProgressDialog printProgressDialog = null;

	    @Override
	    public void onPreExecute() {
	        printProgressDialog = ProgressDialog.show(getActivity(), null, getResources().getString(R.string.printing));
	        
	        printProgressDialog.setOnKeyListener(Common.ignoreSearchKeyListener);
	    }

	    @Override
	    public void onPostExecute(int result) {
	        if(printProgressDialog != null) {
	            if(printProgressDialog.isShowing()) {
	                printProgressDialog.dismiss();
	            }
	            printProgressDialog = null;
	        }
	        
	        // Only a result of 1 counts as success. Any other value shows the print error toast.
	        if(result != 1){
	            Toast.makeText(getActivity(), getActivity().getString(R.string.print_error), Toast.LENGTH_SHORT).show();
	        }
	    }
	};
	
	@Override
	public void onResume() {
	    super.onResume();
	 
	    // onPause sets isInterrupted only while a load is running and a dialog built from mTiff
	    // exists, so mTiff is non-null here and a fresh dialog can be built from it.
	    if ( isInterrupted ) {
	    	// reinstantiate mDialog (since we dismissed it onPause() below)
	    	mDialog = mTiff.getProgressDialogInstance(getActivity());
	    	mDialog.show();
	        isInterrupted = false;
	    }
	}
	
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
    	
	    // On API 21 and later this must run before any WebView is created. It lets capturePicture
	    // draw the whole note rather than only its visible part, which the web page print path
	    // needs.
	    if (Build.VERSION.SDK_INT >= 21) {
	        WebView.enableSlowWholeDocumentDraw();
		}

    	super.onCreateView(inflater, container, savedInstanceState);
    	
    	// The fragment instance is retained across configuration changes, so fields such as the
    	// TIFF state and the converted-file lists outlive a recreated view.
    	setRetainInstance(true);
   	
	    View view = null;
	    int loops = 0;
	    int maxLoops = 5;
	    boolean isViewCreated = false;
	    
	    // Tries inflation up to five times, logging each InflateException. If every try fails, the
	    // host activity is finished and null is returned.
	    while((loops < maxLoops) && (!isViewCreated)) {
	        loops++;
	        try
	        {
	        	view = inflater.inflate(R.layout.evernote_note, container, false);
	            
	            if (view != null) {
	                isViewCreated = true;
	            }
	        }
	        catch(InflateException e) {
	            Log.d(TAG, "Caught Exception: " + e.getMessage());
	            e.printStackTrace();
	        }
	    }
	    
	    
	    if (view == null) {
	        getActivity().finish();
	    }
	    
		return view;

	}  // end onCreateView
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		
		m_noteImageView	= (ImageView) view.findViewById(R.id.page);
		m_noteWebView = (WebView)view.findViewById(R.id.docs_textWebview);
		m_notePDFViewer = (QPDFViewerView)view.findViewById(R.id.scrollview);

		m_notePDFViewer.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		
		m_print = (TextView)view.findViewById(R.id.printLabel);
		
		m_print.setOnClickListener(printListener);
        m_openAttachment = (TextView)view.findViewById(R.id.attachmentsLabel);
		
		m_openAttachment.setOnClickListener(listAttachmentsListener);
		
		mTiffGallery = (TimelineGallery) view.findViewById(R.id.gallery);
		
		
		// Set up the analytics tracker
		if(Globals.bGetAnalytics)
		{
			mTracker = getDefaultTracker();
		}
		
		// Because the instance is retained, these lists are created only once and survive view
		// recreation, which keeps earlier page files scheduled for deletion.
		if(convertedFiles == null)
			convertedFiles = new ArrayList<File>();
		
		if(convertedStrings == null)
			convertedStrings = new ArrayList<String>();
		
		// Rebuilds both attachment lists on every view creation. The counter i counts only
		// resources that have a file name and a supported type. For example, three resources, one
		// without a file name and one unsupported, give i = 1 and a label showing one attachment.
		// The log line uses the same counter, so it numbers only the kept resources.
		m_attachmentsList.clear();
		m_supportedAttachmentsList.clear();
		int i = 0;
        if(m_currentNote.getResources() != null) {
        	for(Resource resource: m_currentNote.getResources()) {
        	    Log.d(TAG,"Resource #" + i + ": " + resource.getAttributes().getFileName() + resource.getMime());
        	    if(resource.getAttributes().isSetFileName())
        	    {
        	    	if(isFileTypeSupported(resource.getMime(), resource.getAttributes().getFileName())) {
        	    		m_attachmentsList.add(resource.getAttributes().getFileName());
        	    		m_supportedAttachmentsList.add(resource);
        	    		i++;
        	    	}
        	    }
        	}
        }
        m_openAttachment.setText(String.format(getResources().getString(R.string.num_attachments), i));
        // The attachment label responds to taps only when at least one supported attachment
        // exists.
        if(i > 0)
        {
        	m_openAttachment.setClickable(true);
        }
        else
        {
        	m_openAttachment.setClickable(false);
        }
        
		setHeaderInfo(getResources().getString(R.string.notes), m_currentNote.getTitle(), null);
		loadNoteContent();
		
	}
	
	/**
	 * Handheld form of the attachment list. Each call builds a new dialog and adapter and fills
	 * the adapter from m_attachmentsList.
	 */
	private void showBottomSheetDialog(){
		bottomSheetDialog = new BottomSheetDialog(getActivity());
		bottomSheetDialog.setContentView(R.layout.evernote_attachment_handheld);
		
		m_attachmentsAdapter = new EvernoteAttachmentsListAdapter(getActivity());
		m_attachmentsAdapter.setLayout(R.layout.evernote_list_items);
		m_attachmentsAdapter.setIcon(R.drawable.ico_list_notes);
		
		Log.d(TAG,"setting adapter list items...");
		
		m_attachmentsListView = (ListView)bottomSheetDialog.findViewById(R.id.evernoteAttachmentsListView);
		
		m_attachmentsListView.setAdapter(m_attachmentsAdapter);
		m_attachmentsListView.setOnItemClickListener(openAttachmentListener);
		
		updateAttachmentsAdapter();
		
		bottomSheetDialog.show();
	}
	
	@Override
	public void onDestroyView() {
		// Dismisses the popup, deletes the recorded TIFF page files on a background task and
		// recycles the gallery's bitmaps.
		super.onDestroyView();
		if(popup != null)
			popup.getPopupWindow().dismiss();

		DeleteFilesTask mDeleteTask = new DeleteFilesTask();
		mDeleteTask.execute();

		if (tiffAdapter != null) {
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
	
	@Override
	public void onDestroy()
	{
		// Clears the shared print file list only when it holds entries, so a later screen does not
		// print this note's files.
		if(Common.getPrintNumOfFiles() > 0)
		{
			Common.resetPrintFileList();
		}
		super.onDestroy();
	}
	
	View.OnClickListener listAttachmentsListener = new View.OnClickListener() {
		@Override
	    public void onClick(View btn) {
			
			// Tablets get an anchored popup to the right of the tapped label, and handhelds get a
			// bottom sheet. Both use the same adapter setup and item listener.
			if(!Globals.handheld) {
				popup = new QuickPopupWindow(getActivity(), R.layout.evernote_attachments, getActivity(), 4, R.color.transparent_color);
				popup.show(btn, QuickPopupWindow.Side.RIGHT);
				
				RelativeLayout v = (RelativeLayout) popup.getPopupWindow().getContentView().findViewById(R.id.evernoteAttachments);
				
				m_attachmentsAdapter = new EvernoteAttachmentsListAdapter(getActivity());
				m_attachmentsAdapter.setLayout(R.layout.evernote_list_items);
				m_attachmentsAdapter.setIcon(R.drawable.ico_list_notes);
				
				Log.d(TAG,"setting adapter list items...");
				m_attachmentsListView = (ListView)v.findViewById(R.id.evernoteAttachmentsListView);
				
				m_attachmentsListView.setAdapter(m_attachmentsAdapter);
				m_attachmentsListView.setOnItemClickListener(openAttachmentListener);
				
				updateAttachmentsAdapter();
			}else{
				showBottomSheetDialog();
			}
			
		}
	};
	
	AdapterView.OnItemClickListener openAttachmentListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {

			//weird case where file was corrupted, will allow user to print first available
			Common.pdfPrintPassword = null;
			int i = position;
			int i_size = m_supportedAttachmentsList.size();
			
			if(!Globals.handheld && popup != null) {
				popup.getPopupWindow().dismiss();
			}else{
				if(bottomSheetDialog != null)
					bottomSheetDialog.dismiss();

			}
					
			// Starts at the tapped position and loads that resource's bytes, MIME type and name.
			// If the name is null it moves on to the following entries until one has a name or the
			// list ends. For example, tapping position 2 of 4 where entry 2 has no name ends up
			// using entry 3. The lists hold only resources with a set file name, so normally one
			// pass is made.
			do
			{
				Resource resCurrent = m_supportedAttachmentsList.get(i);
				fileContent = resCurrent.getData().getBody();
				fileType = resCurrent.getMime();
				fileName = resCurrent.getAttributes().getFileName();
				i++;
			}
			while(fileName == null && i < i_size);
			
			if (fileName == null || fileName.isEmpty())
				return;
			
			// TIFF files need READ_EXTERNAL_STORAGE (request code 4). openSelectedFile is passed
			// as the function to run once the permission is allowed. Other types open at once.
			if (Common.IsTIFFFile(fileName)) {
				PermissionsUtil.requestPermission(getActivity(), new String[] {
						Manifest.permission.READ_EXTERNAL_STORAGE }, 4,
						new PermissionsUtil.PermissionFunction() {
							@Override
							public void allowedFunction() {
								openSelectedFile();
							}
						});
			} else {
				openSelectedFile();
			}
		}
	};

	/**
	 * Shows the note's HTML and points the print file name at a fixed webview.jpg path under
	 * DATA_FILES_DIR. print() treats that name as a marker to render the stored WebView into pages
	 * rather than print a file.
	 */
	private void loadNoteContent() {
		Log.d(TAG, "Loading note content in web view...");
		m_noteWebView.loadData(m_currentNote.getContent(), MIME_TYPE, ENCODING);
		m_noteWebView.setVisibility(View.VISIBLE);
		Common.resetPrintFileList();
		Common.setPrintFileName(Common.DATA_FILES_DIR + "webview.jpg");
		Common.webView = m_noteWebView;
	}

	/**
	 * With a dummy printer, only a prompt to select a device is shown. The job name is the text
	 * after the last '/': "/files/report.pdf" becomes "report.pdf", and a name without '/' is kept
	 * whole because lastIndexOf returns -1.
	 */
	public void print()
	{
		// If we are trying to print and we don't have a printer chosen
		if (!Globals.currentPrinter.isDummy()){
			String printName = Common.getPrintFileName();
			Globals.currentPrinter.getDevMode().strJobName = printName.substring(printName.lastIndexOf("/") + 1);
			// The webview marker goes to render. Every other print file goes to normalPrint.
			// Exceptions from render are only logged.
			if(printName.toLowerCase().contains("webview.jpg")) {
				try {		
						render(printName);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				normalPrint(printName);
			}
		}else{
			Toast.makeText(getActivity(), getResources().getString(R.string.select_device), Toast.LENGTH_SHORT).show();
		}
	}
	
	public QPDFViewerView getPDFViewerView() {
		return (m_notePDFViewer);
	}

	/**
	 * Adds the file to the print list unless it is the webview marker, and clears any password
	 * left in the printer's dev mode. It then dispatches by type: PDFs go through the encryption
	 * check, TIFF and XPS go to a cloud print task, and all else opens the print options activity.
	 */
	private void normalPrint(String printName) 
	{
		String name = printName.toLowerCase(Locale.getDefault());
		if(!name.contains("webview.jpg")) {
			Common.addPrintFileNameToList(printName);
		}
		Globals.currentPrinter.getDevMode().szUserPassword = null;
		if(Common.IsPDFFile(Common.getPrintFileName())) {
			// pPdfUtil is the utility that updatePreview opened for the PDF being shown.
			if(pPdfUtil.isPdfEncrypted()) {
				encryptedPdfPrint();
			} else {
				proceedWithPrinting();
			}
			
		} else if(Common.IsTIFFFile(Common.getPrintFileName()) || Common.IsXPSFile(Common.getPrintFileName())) {
			CloudPrintTask cloudPrintTask = new CloudPrintTask(getActivity(), cloudPrintListener, 
					Globals.currentPrinter.getCloudPrintSettings());
			
			// Sends three analytics events for the same print: one plain, one labelled with the
			// paper size and one labelled with the printer name.
			if(Globals.bGetAnalytics)
			{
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
			
	        cloudPrintTask.execute();
	        // Strips the ellipsis from the "printing" text and shows it with the file's name, for
	        // example "Printing: scan.tif".
	        String inProgress = getString(R.string.printing).replace("…", "");
	        String fileName = Common.getPrintFileName().substring(Common.getPrintFileName().lastIndexOf("/") + 1);
	        Toast.makeText(getActivity(), inProgress + ": " + fileName, Toast.LENGTH_SHORT).show();
		} else {
			proceedWithPrinting();
		}
		
	}

	/**
	 * Reopens the print file and decides on two flags: whether printing is permitted and whether
	 * the PDF is already unlocked. The first branch applies when the viewer holds a document and
	 * both flags are false. It requires the owner password to have been entered in the viewer,
	 * then accepts a remembered password only if it is the owner's, and otherwise asks for one.
	 * The later branches cover the remaining flag pairs. Permitted but locked accepts a remembered
	 * user or owner password. Both true prints at once. Not permitted shows "not printable".
	 */
	private void encryptedPdfPrint() 
	{
		pPdfUtil = new JPdfUtil();
		pPdfUtil.openPdfFile(Common.getPrintFileName());
		
		boolean printPasswordCorrect = pPdfUtil.isPdfUnlocked();
		
		if((m_notePDFViewer != null) && (m_notePDFViewer.getDocument() != null) &&
				(!pPdfUtil.isPdfPrintAllowed()) && (!printPasswordCorrect)){
			
			if(!m_notePDFViewer.getDocument().getPermissions().ownerPasswordEntered()) {
				Toast.makeText(getActivity(), getResources().getString(R.string.not_printable), Toast.LENGTH_SHORT).show();
				return;
			}
			
			if(Common.pdfPrintPassword != null) {
				JPdfUtil.Password checkOwnerPassword = pPdfUtil.isPdfPasswordCorrect(Common.pdfPrintPassword);
				if(checkOwnerPassword == JPdfUtil.Password.IsOwner) {
					Globals.currentPrinter.getDevMode().szUserPassword = Common.pdfPrintPassword;
					proceedWithPrinting();
				} else {
					showPdfPasswordDialog();
				}
			} else {
				showPdfPasswordDialog();
			}
			
		}
		
		else if(pPdfUtil.isPdfPrintAllowed() == false && printPasswordCorrect == true) { 
			Toast.makeText(getActivity(), getResources().getString(R.string.not_printable), Toast.LENGTH_SHORT).show();
		} else if(pPdfUtil.isPdfPrintAllowed() == true && printPasswordCorrect == false) {
			if(Common.pdfPrintPassword != null) {
				JPdfUtil.Password checkPassword = pPdfUtil.isPdfPasswordCorrect(Common.pdfPrintPassword);
				if(checkPassword == JPdfUtil.Password.IsUser || checkPassword == JPdfUtil.Password.IsOwner) {
					Globals.currentPrinter.getDevMode().szUserPassword = Common.pdfPrintPassword;
					proceedWithPrinting();
				} else {
					showPdfPasswordDialog();
				}
			} else {
				showPdfPasswordDialog();
			}
	
		} else if(pPdfUtil.isPdfPrintAllowed() == true && printPasswordCorrect == true) {
			proceedWithPrinting();
		} else if(pPdfUtil.isPdfPrintAllowed() == false && printPasswordCorrect == false) {
			Toast.makeText(getActivity(), getResources().getString(R.string.not_printable), Toast.LENGTH_SHORT).show();
		}
			
	}
	
	/**
	 * Opens the print options activity from the host activity, so the result goes to the activity
	 * rather than this fragment. The host must be a CloudFragmentActivity for the cast to succeed.
	 */
	private void proceedWithPrinting(){
		Intent intent = new Intent(getActivity(), CloudPrintFragmentActivity.class);
		intent.putExtra("FromWorkflow", ((CloudFragmentActivity) getActivity()).isFromWorkflow);
        getActivity().startActivityForResult(intent, PRINT_OPTIONS);
	}

	/**
	 * Opens the password dialog with an empty box.
	 */
	void showPdfPasswordDialog() {
		showPdfPasswordDialog("");
	}
	
	/**
	 * Builds the dialog from the pdf_encryption layout, names the print file in its message and
	 * pre-fills the box with tempPassword.
	 */
	void showPdfPasswordDialog(CharSequence tempPassword) {
		final LinearLayout view = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.pdf_encryption, null);
		
		TextView text = (TextView) view.findViewById(R.id.text);

		String filename = new File(Common.getPrintFileName()).getName();

		text.setText(getActivity().getResources().getString(R.string.password_print, filename));

		ClearableEditText box = (ClearableEditText) view.findViewById(R.id.box);
		pdfPasswordEditText = box.getEditText();

		pdfPasswordEditText.setText(tempPassword);

		pdfPasswordDialog = new AlertDialog.Builder(getActivity())
				.setView(view)
				.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				// Checks the typed password against the open PDF. An owner password makes up for a
				// missing print permission. A user password is accepted only when printing is
				// permitted.
				String printPassword = pdfPasswordEditText.getText().toString();

				JPdfUtil.Password pdfChosenPassword = pPdfUtil.isPdfPasswordCorrect(printPassword);

				boolean isPrintAllowed = pPdfUtil.isPdfPrintAllowed();

				// The owner password grants printing even without print permission
				if (!isPrintAllowed)
				{
					if (pdfChosenPassword == JPdfUtil.Password.IsOwner)
					{
						isPrintAllowed = true;
					}
				}

				if (isPrintAllowed && (pdfChosenPassword == JPdfUtil.Password.IsUser || pdfChosenPassword == JPdfUtil.Password.IsOwner))
				{
					// On success the password is kept both in Common, for later checks, and in the
					// printer's dev mode, for the job itself.
					Common.pdfPrintPassword = printPassword;
					Globals.currentPrinter.getDevMode().szUserPassword = printPassword;
					Intent intent = new Intent(getActivity(), CloudPrintFragmentActivity.class);
					intent.putExtra("FromWorkflow", ((CloudFragmentActivity) getActivity()).isFromWorkflow);
					getActivity().startActivityForResult(intent, PRINT_OPTIONS);
					pdfPasswordDialog = null;
				} else {
					// On failure both stored passwords are cleared. The "incorrect" toast appears
					// for an invalid password, and also for a user password on a PDF that forbids
					// printing.
					Globals.currentPrinter.getDevMode().szUserPassword = null;
					Common.pdfPrintPassword = null;
					boolean privCheck = false;
					if(!pPdfUtil.isPdfPrintAllowed() && pdfChosenPassword != JPdfUtil.Password.IsOwner) {
						privCheck = true;
					}
					if (pdfChosenPassword == JPdfUtil.Password.Invalid) {
						Toast.makeText(getActivity(), R.string.password_incorrect, Toast.LENGTH_LONG).show();
					} else if (privCheck) {
						Toast.makeText(getActivity(), R.string.password_incorrect, Toast.LENGTH_LONG).show();
					}


				}

			}
		}).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which) 
			{
				pdfPasswordDialog = null;
			}
		}).create();

		pdfPasswordDialog.show();
	}
	
	/**
	 * Pushes the current attachment names into whichever adapter was created last and refreshes
	 * the list.
	 */
	private void updateAttachmentsAdapter(){
		m_attachmentsAdapter.setItems(m_attachmentsList);
		m_attachmentsAdapter.notifyDataSetChanged();
	}
	
	/**
	 * Resets the print list, writes the attachment bytes through openFileOutput under the file's
	 * name, and sets the print file to that name under DATA_FILES_DIR. It then previews the file
	 * and adds it to the print list. The MIME type is recorded in Common only for text/plain.
	 */
	public void openSelectedFile()
	{
		if ((fileName == null) || fileName.isEmpty())
			return;
		
		try
		{
			Common.resetPrintFileList();
		
			File docsFile = new File(Common.DATA_FILES_DIR+fileName);
			FileOutputStream writer = getActivity().openFileOutput(fileName, 0);
			Common.setPrintFileName(docsFile.getAbsolutePath());
			
			Log.d("Evernote", "Print File Name: " +Common.getPrintFileName() );
			if(fileType.equals("text/plain"))
			{
				Common.setPrintFileMimeType(fileType);
			}
			
			writer.write(fileContent);  
			writer.close();
			
			updatePreview(Common.getPrintFileName(), fileType);
			
			Common.addPrintFileNameToList(Common.getPrintFileName());
			
			docsFile.deleteOnExit();
		}
		catch (IOException e) 
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * A null localUri hides the image and web views. Otherwise the preview type is chosen by the
	 * text/plain MIME type first, then by file type: PDF, XPS, TIFF, and anything else is decoded
	 * as a bitmap.
	 */
	void updatePreview(String localUri, String fileInfo) {
	
		if(localUri == null){
			m_noteImageView.setVisibility(View.GONE);
			m_noteWebView.setVisibility(View.GONE);
			
		} else {
			//CLear the existing image first
			if(m_BmpPreview != null) {
				m_noteImageView.setImageBitmap(null);
				m_BmpPreview.recycle();
				m_BmpPreview	= null;
			}
		
			if(fileInfo.equals("text/plain")) {
				
				m_noteImageView.setVisibility(View.GONE);
				m_notePDFViewer.setVisibility(View.GONE);
				m_notePDFViewer.releaseDocument();
				m_noteWebView.setVisibility(View.VISIBLE);
				m_noteWebView.clearView();
				if(mTiffGallery != null)
					mTiffGallery.setVisibility(View.GONE);
				
				m_noteWebView.getSettings().setJavaScriptEnabled(false);
				m_noteWebView.getSettings().setBuiltInZoomControls(true);
				m_noteWebView.getSettings().setLoadWithOverviewMode(true);
				m_noteWebView.getSettings().setUseWideViewPort(true);
		        m_noteWebView.getSettings().setAllowFileAccess(true);
				
		        // Set the webview layout algorithm to normal.
		        m_noteWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		        
		        
		       	// Candidate encodings, tried in order only when checkUTFFileEncoding finds none.
		       	String[] encodings = { "Latin-1", "ISO-2022-JP",
                        "EUC-JP", "Shift_JIS", "UTF-8"};
		        
		        
		        
		          String encoding = null;

		          try {
					encoding = Common.checkUTFFileEncoding(localUri);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
		          
		          if (encoding == null) {
		          
		        	  int index = 0;
			          
			          // Stops at the first candidate for which getEncoding returns non-null. A
			          // candidate that throws IOException is skipped. The bound 5 matches the
			          // array length.
			          do {
			              
			              try {
							encoding = Common.getEncoding(localUri, encodings[index]);
						} catch (IOException e) {
							e.printStackTrace();
						}
			              index++;
			          } while (encoding == null && index < 5);
		          
		          }
		          
		          String replaceString = "#";
		          
		          // A detected encoding becomes the WebView default and is saved in Common.
		          // Otherwise Common's original web encoding is used for both.
		          if (encoding != null) {
		        	  
		        	  // set primary encoding
		        	  m_noteWebView.getSettings().setDefaultTextEncodingName(encoding);
		        	  
		        	  // and save for future reference
		        	  Common.setFileEncoding(encoding);
		        	  
		          
		      	  } else {
		      		 m_noteWebView.getSettings().setDefaultTextEncodingName(Common.getOriginalWebEncoding());
	        		 Common.setFileEncoding(Common.getOriginalWebEncoding());
		      	  } 
					        
		          // A '#' in a file path would be read as a URL fragment, so it is escaped. For
		          // example, "/files/a#1.txt" becomes "/files/a%231.txt".
		          String urlPath = localUri;
		          if(localUri.contains(replaceString)) {
		        	  urlPath = localUri.replaceAll(replaceString, "%23");
		          }
		         
		          m_noteWebView.loadUrl("file:////" + urlPath);
					   
		          Common.setPrintFileName(localUri);
		          Common.setPrintFileMimeType(fileInfo);
		          Common.setWebView(m_noteWebView);
			}
			else if(Common.IsPDFFile(localUri))
			{
				// Clears the viewer's toolbar and releases any previous document before loading. A
				// fresh JPdfUtil is kept in pPdfUtil for the encryption checks in normalPrint.
				m_notePDFViewer.setVisibility(View.VISIBLE);
				m_noteImageView.setVisibility(View.GONE);
				m_noteWebView.setVisibility(View.GONE);
				m_notePDFViewer.setActivity(getActivity());
		        m_notePDFViewer.getToolbar().removeAllViews();
				m_notePDFViewer.releaseDocument();
				m_notePDFViewer.loadDocument(localUri);
				if(mTiffGallery != null)
					mTiffGallery.setVisibility(View.GONE);
				Common.setPrintFileName(localUri);
				pPdfUtil = new JPdfUtil();
				pPdfUtil.openPdfFile(localUri);	
			} 
			else if (Common.IsXPSFile(localUri))
			{
				// XPS files get only a placeholder image and a "preview unavailable" toast, but
				// stay set as the print file.
				m_noteImageView.setVisibility(View.VISIBLE);
				m_noteWebView.setVisibility(View.GONE);
				m_notePDFViewer.setVisibility(View.GONE);
				m_notePDFViewer.releaseDocument();
				if (mTiffGallery != null)
					mTiffGallery.setVisibility(View.GONE);
				Toast.makeText(getActivity(), getResources().getString(R.string.preview_unavailable), Toast.LENGTH_SHORT).show();
				m_noteImageView.setImageResource(R.drawable.xps_placeholder);
				Common.setPrintFileName(localUri);				
			}
			else if (Common.IsTIFFFile(localUri)) {
					m_noteImageView.setVisibility(View.GONE);
					m_noteWebView.setVisibility(View.GONE);
					m_notePDFViewer.setVisibility(View.GONE);
					m_notePDFViewer.releaseDocument();
					if(mTiffGallery != null)
						mTiffGallery.setVisibility(View.GONE);
					Common.setPrintFileName(localUri);
					
					// Starts a loader only if none is running. Results arrive through
					// displayTiffViewer or the failure callbacks. The page count is set for
					// printing as soon as the Tiff opens.
					if(!isTaskRunning) {
						try {
							mTiff = new Tiff(getActivity(), new File(Common.getPrintFileName()), true);
							mTiffLoaderTask = new TiffSingleLoaderTask(mTiff, this);
							mTiffLoaderTask.execute();
							
							isTaskRunning = true;
							Common.setNumPrintPages(mTiff.getPageCount());
						
						} catch (FileNotFoundException | InvalidTiffFileException e) {
							e.printStackTrace();
							e.printStackTrace();
							Toast.makeText(getActivity(), getResources().getString(R.string.preview_unavailable), Toast.LENGTH_SHORT).show();
							m_noteImageView.setVisibility(View.VISIBLE);
							m_noteImageView.setImageResource(R.drawable.tiff_placeholder);
						}
					}
				
			} else {
							
					// Any other file is decoded as a bitmap and printed as one page. If decoding
					// fails, the print file is cleared so print() shows its error toast.
					if(mTiffGallery != null)
						mTiffGallery.setVisibility(View.GONE);
					m_noteImageView.setVisibility(View.VISIBLE);
					m_noteWebView.setVisibility(View.GONE);
					m_notePDFViewer.setVisibility(View.GONE);
					m_notePDFViewer.releaseDocument();
					Bitmap.Config config = Bitmap.Config.ARGB_8888;
					Common.setNumPrintPages(1);
					m_BmpPreview = Memory.loadBitmapFromFile(new File(localUri));
					if(m_BmpPreview == null) {
						Toast.makeText(getActivity(), getResources().getString(R.string.preview_unavailable), Toast.LENGTH_SHORT).show();
						Common.setPrintFileName(null);
						return;
					}
	
					//Prevent transparent backgrounds when export to PNG or other types that can support it by:
					//Saving temporary file and reload it to composite it with canvas object
					if(localUri.toLowerCase().endsWith(".png")){
						try{
							
							int width = m_BmpPreview.getWidth();
			                int height = m_BmpPreview.getHeight();
			                
			                String tempImgPath = Common.DATA_FILES_DIR+"tempDocsImg";
			                
							File File1 = new File(tempImgPath);
			                if(!File1.createNewFile()){
			                	Log.e("Evernote", "unable to create file");
			                }
			                FileOutputStream File_OutputStream = new FileOutputStream(File1);
			                
			                m_BmpPreview.compress(Bitmap.CompressFormat.PNG, 100, File_OutputStream);
			                File_OutputStream.close();
			                m_BmpPreview.recycle();

			                Bitmap AlteredBitmap = Bitmap.createBitmap(width, height, config);
			                m_BmpPreview = AlteredBitmap;
			                Canvas canvas = new Canvas(AlteredBitmap);

			                Paint paint = new Paint();
			                paint.setColor(Color.WHITE);
			                paint.setStyle(Paint.Style.FILL);
			                canvas.drawRect(0, 0, width, height, paint);
			                
			                FileInputStream File_InputStream = new FileInputStream(File1);
			                
			                Drawable d = Drawable.createFromStream(File_InputStream, "savedPreview");
			                
			                d.setBounds(0,0,width,height);
			                
			                d.draw(canvas);
			                
					        File_InputStream.close();
							
						} catch (Exception e) {
	
							Toast.makeText(getActivity(), e.getMessage(),
								    Toast.LENGTH_LONG).show();
						}
					}
					
					m_noteImageView.setImageBitmap(m_BmpPreview);
					
					if(m_BmpPreview != null)
					{
						Common.setPrintFileName(localUri);
					}
					else
					{
						Toast.makeText(getActivity(), getResources().getString(R.string.preview_unavailable), Toast.LENGTH_SHORT).show();
						Common.setPrintFileName(null);
					}
			}
		}
		
	}
	
	/**
	 * Captures the stored WebView and splits it into pages on the calling thread. No listener is
	 * passed, so no started, completed or error callbacks follow.
	 */
	public void renderOnUiThread(String printName) throws Exception 
	{
		if(printName.toLowerCase().contains("webview.jpg")) {
			Picture picture = Common.webView.capturePicture();
			Pages.getWebPages(this.getActivity(), Common.webView, picture, null);
		}
	}
	
	/**
	 * The picture is captured on the calling thread before the page splitting runs in an
	 * AsyncTask. This fragment is passed as the listener, so the callbacks below show progress and
	 * then open the print options.
	 */
	public void render(final String printName) throws Exception 
	{
		
		if(printName.toLowerCase().contains("webview.jpg")) {
			final Picture picture = Common.webView.capturePicture();
			
			new AsyncTask<Void, Void, Void>() {
				
				@Override
				protected Void doInBackground(Void... params) {
					Pages.getWebPages(getActivity(), Common.webView, picture, EvernoteNoteFragment.this);	
					return null;
				}
				
				@Override
				protected void onPostExecute(Void result) {
					super.onPostExecute(result);

				}
				
			}.execute();
			
		}
	}
	
	private ProgressDialog progressDialog;
	
	/**
	 * Shows a loading dialog while the web pages are being produced.
	 */
	@Override
	public void onGetWebPagesStarted() {
		progressDialog = new ProgressDialog(this.getActivity());
        progressDialog.setMessage(this.getActivity().getString(R.string.loading));
        progressDialog.setTitle(null);
        progressDialog.show();
	}
	
	/**
	 * Closes the loading dialog and opens the print options activity for the rendered pages.
	 */
	@Override
	public void onGetWebPagesCompleted() {
		if(progressDialog != null){
			progressDialog.dismiss();
		}
		Intent intent = new Intent(this.getActivity(), CloudPrintFragmentActivity.class);
		intent.putExtra("FromWorkflow", ((CloudFragmentActivity) getActivity()).isFromWorkflow);
		this.getActivity().startActivityForResult(intent, PRINT_OPTIONS);
	}
	
	/**
	 * Only closes the loading dialog, so nothing is printed.
	 */
	@Override
	public void onGetWebPagesError() {
		if(progressDialog != null){
			progressDialog.dismiss();
		}
		return;
	}
	
	/**
	 * Deletes every recorded TIFF page file off the UI thread. Failed deletions are only logged,
	 * and the lists are not cleared.
	 */
	private class DeleteFilesTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... params) {
			if ((convertedStrings != null) && (convertedFiles != null)) {
				for (int i = 0; i < convertedFiles.size(); i++) {
					if ( !convertedFiles.get(i).delete() ) {
						Log.e("Evernote", "unable to delete file");
					}
				}
			}
			return null;
		}
	}
	
	/**
	 * Records page files by absolute path, skipping null entries and paths already recorded, so
	 * each file is listed once for DeleteFilesTask.
	 */
	private class AddToMapTask extends AsyncTask<Void, Void, Void> {
		private File[] toAdd;

		AddToMapTask(File[] toAdd) {
			this.toAdd = toAdd;
		}
		@Override
		protected Void doInBackground(Void... params) {
			if ((toAdd != null) && (convertedStrings != null) && (convertedFiles != null)) {

				for (File f : toAdd) {
					if (f != null) {
						if (!convertedStrings.contains(f.getAbsolutePath())) {
							convertedStrings.add(f.getAbsolutePath());
							convertedFiles.add(f);
						}
					}
				}
			}

			return null;
		}
	}
	
	// ===========================================================================================

	// Tiff Interface methods
	@Override
	public void displayTiffViewer(File[] bitmapFiles) {

		// Results are ignored unless a load is marked running and the task was not cancelled. The
		// gallery is filled only if a print file is still set. Its position 0 is paired with Tiff
		// page 1.
		if (isTaskRunning && !mTiffLoaderTask.isCancelled()) {
			new AddToMapTask(bitmapFiles).execute();
			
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
				
				if(Common.getPrintFileName() != null)
				{
					tiffAdapter = new TiffGalleryAdapter(getActivity(), bitmapFiles, mTiff);
					mTiffGallery.setAdapter(tiffAdapter);
					mTiffGallery.setSelection(0);
					mTiff.setCurrentPage(1);
				}
			}
	
		}

	}

	@Override
	public void displayTiffProgressDialog() {

		// Hides any old gallery. The dialog is created only once and only while an activity is
		// attached, starting at page 1.
		if (mTiffGallery.getVisibility() == View.VISIBLE)
			mTiffGallery.setVisibility(View.GONE);

		if ((mDialog == null) && (getActivity() != null)) {
			mDialog = mTiff.getProgressDialogInstance(getActivity());
			mDialog.setMessage(mTiff.getTiffProgress(getActivity(), 1));
			if (!mDialog.isShowing())
				mDialog.show();
		}
	}

	@Override
	public void displayTiffProgressUpdate(int pageNum) {

		// Updates are dropped while no dialog is showing, for example after onPause, until
		// onResume builds a new one.
		if ((mDialog != null) && (mDialog.isShowing())) {
			mDialog.setMessage(mTiff.getTiffProgress(getActivity(), pageNum));
		}
	}

	@Override
	public void onTiffLoadingFailed() {
		// Shows the TIFF placeholder and clears both flags so a later TIFF can start loading.
		m_noteImageView.setVisibility(View.VISIBLE);
		m_noteImageView.setImageResource(R.drawable.tiff_placeholder);
		Toast.makeText(getActivity(),getResources().getString(R.string.preview_unavailable),Toast.LENGTH_SHORT).show();
		isInterrupted = false;
		isTaskRunning = false;
	}
	
	@Override
	public void onCancelledTask() {
		// Handled the same way as a failed load.
		m_noteImageView.setVisibility(View.VISIBLE);
		m_noteImageView.setImageResource(R.drawable.tiff_placeholder);
		Toast.makeText(getActivity(),getResources().getString(R.string.preview_unavailable),Toast.LENGTH_SHORT).show();
		isInterrupted = false;
		isTaskRunning = false;
	}

	@Override
	public void onPause() {
		super.onPause();

		// Dismisses a showing progress dialog during a load and marks it interrupted so onResume
		// shows a new one.
		if ((mDialog != null) && isTaskRunning) {
			if (mDialog.isShowing()) {
				mDialog.dismiss();
				mDialog = null;
				isInterrupted = true;
			}
		}
	}
	/**
	 * Creates the tracker lazily and once, picking the tracking id by Globals.bOEM, with IP
	 * anonymizing on. It runs only when Globals.bGetAnalytics is set, which is the same flag
	 * normalPrint checks before using mTracker.
	 */
	synchronized public Tracker getDefaultTracker() {
		if (mTracker == null) {
		    GoogleAnalytics analytics = GoogleAnalytics.getInstance(getContext());
			if(Globals.bOEM)
			{
				mTracker = analytics.newTracker("YOUR_OEM_TRACKING_ID");
			}
			else
			{
				mTracker = analytics.newTracker("YOUR_TRACKING_ID");
			}
			mTracker.setAnonymizeIp(true);
		}
		return mTracker;
	}
	
	/**
	 * Maps the cloud print paper size code 0 to 9 to a localized name, for example 6 gives A4. Any
	 * other code, such as 12, falls back to Letter.
	 */
	private String getPrintSize(int pageSize)
	{
		switch (pageSize) {
		case 0:
			return getString(R.string.paper_size_letter);
		case 1:
			return getString(R.string.paper_size_legal);
		case 2:
			return getString(R.string.paper_size_ledger);
		case 3:
			return getString(R.string.paper_size_executive);
		case 4:
			return getString(R.string.paper_size_statement);
		case 5:
			return getString(R.string.paper_size_a3);
		case 6:
			return getString(R.string.paper_size_a4);
		case 7:
			return getString(R.string.paper_size_a5);
		case 8:
			return getString(R.string.paper_size_b5);
		case 9:
			return getString(R.string.paper_size_folio);
		default:
			return getString(R.string.paper_size_letter);
		}
	}
	
}
