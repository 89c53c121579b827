/*
 * Base activity for the cloud storage screens. It turns cloud print option radio button IDs into
 * numeric print settings, and it handles voice commands. It also runs the NFC flow: reading a tag
 * connects to a printer, then prints the file shown in the current cloud fragment. On a successful
 * tag read it finds the fragment in the cloudContents container, connects by IP address and then
 * Wi-Fi Direct, and on success starts a CloudPrintTask whose listener reports progress and the
 * result. The view field carries the PDF viewer from the connection step to the password retry
 * dialog, so a retry prints from the same viewer. Subclasses must supply logout.
 */
package com.galmerio.externalpanellib;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import co.jp.hypasw.tellatro.KMNFC_NdefRecords;

import com.galmerio.externalpanellib.VoiceCommand.VoiceCommandController;
import com.galmerio.externalpanellib.dropbox.DropboxFileFragment;
import com.galmerio.externalpanellib.evernote.EvernoteNoteFragment;
import com.galmerio.externalpanellib.onedrive.OneDriveFileFragment;
import com.galmerio.externalpanellib.util.CloudPrintTask;
import com.galmerio.externalpanellib.util.ConnectionUtility;
import com.galmerio.fenranix.jpdfutil.JPdfUtil;
import com.qoppa.viewer.QPDFViewerView;

import java.io.File;

/**
 * Base Class for implementing Cloud Fragments.
 */
public abstract class CloudFragmentActivity extends KmNfcActivity {
    /**
     * Values kept through setCloudFragmentType to record which cloud service the activity is
     * showing.
     */
    static final public int DROPBOX_FRAGMENT = 0;
    static final public int EVERNOTE_FRAGMENT = 1;
    static final public int ONEDRIVE_FRAGMENT = 2;

	/**
	 * Option group identifiers passed as optionsId to setOption; COLLATE has no case there and
	 * falls to the default branch, so no setting changes.
	 */
	public static final short REQUEST_CODE_PRINT_QUALITY = 201;
	public static final short REQUEST_CODE_COLOR_SELECTION = 202;
	public static final short REQUEST_CODE_PAPER_SIZE = 203;
	public static final short REQUEST_CODE_DUPLEX = 204;
	public static final short REQUEST_CODE_PAGES_PER_SHEET = 205;
	public static final short REQUEST_CODE_COLLATE = 206;
	
	int cloudFragmentType;
	public static final String SCAN_SETTINGS = "SCAN_SETTINGS";
	/**
	 * PDF viewer of the fragment being printed, captured during the NFC connection step; when it
	 * stays null the print task is built without a viewer.
	 */
	private QPDFViewerView view;
	
	public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
		super.onCreate(savedInstanceState, persistentState);

	}
	
	public void setCloudFragmentType(int type)
	{
		this.cloudFragmentType = type;
	}
	
	public int getCloudFragmentType()
	{
		return this.cloudFragmentType;
	}
	
	/**
	 * Converts a radio button ID from an option group into the index the cloud print settings
	 * store, then writes it on the current printer. For example, REQUEST_CODE_DUPLEX with
	 * cloud_duplex_long_edge stores 2. Index order differs per group: quality high/normal/low
	 * store 0/1/2.
	 */
	public void setOption(int optionsId, int selection)
	{
		switch (optionsId)
		{
			case CloudFragmentActivity.REQUEST_CODE_PRINT_QUALITY:
			
				if (selection == R.id.cloud_quality_high)
				{
					selection = 0;
				}
				else if (selection == R.id.cloud_quality_low)
				{
					selection = 2;
				}
				else if (selection == R.id.cloud_quality_normal)
				{
					selection = 1;
				}
				
				Globals.currentPrinter.getCloudPrintSettings().setCloudPrintQuality(selection);	
        	break;
			case CloudFragmentActivity.REQUEST_CODE_COLOR_SELECTION:
			
				if (selection == R.id.cloud_color_selection_full)
				{
					selection = 0;
				}
				else if (selection == R.id.cloud_color_selection_mono)
				{
					selection = 1;
				}
				
				Globals.currentPrinter.getCloudPrintSettings().setCloudPrintColor(selection);	
        	break;
			// Paper sizes map to 0 through 9 in the order listed, e.g. cloud_size_a4 stores 6; an
			// unknown ID leaves the paper size unchanged.
			case CloudFragmentActivity.REQUEST_CODE_PAPER_SIZE:
			
				if (selection == R.id.cloud_size_letter)
				{
					selection = 0;
				}
				else if (selection == R.id.cloud_size_legal)
				{
					selection = 1;
				}
				else if (selection == R.id.cloud_size_ledger)
				{
					selection = 2;
				}
				else if (selection == R.id.cloud_size_executive)
				{
					selection = 3;
				}
				else if (selection == R.id.cloud_size_statement)
				{
					selection = 4;
				}
				else if (selection == R.id.cloud_size_a3)
				{
					selection = 5;
				}
				else if (selection == R.id.cloud_size_a4)
				{
					selection = 6;
				}
				else if (selection == R.id.cloud_size_a5)
				{
					selection = 7;
				}
				else if (selection == R.id.cloud_size_b5)
				{
					selection = 8;
				}
				else if (selection == R.id.cloud_size_folio)
				{
					selection = 9;
				}
				else
				{
					// Unknown paper size: leave the setting unchanged
					break;
				}
				
				Globals.currentPrinter.getCloudPrintSettings().setCloudPrintPaperSize(selection);
				
        break;
			case CloudFragmentActivity.REQUEST_CODE_DUPLEX:
			
				if (selection == R.id.cloud_duplex_off)
				{
					selection = 0;
				}
				else if (selection == R.id.cloud_duplex_long_edge)
				{
					selection = 2;
				}
				else if (selection == R.id.cloud_duplex_short_edge)
				{
					selection = 1;
				}
				
				Globals.currentPrinter.getCloudPrintSettings().setCloudPrintDuplex(selection);
				
				break;
			case CloudFragmentActivity.REQUEST_CODE_PAGES_PER_SHEET:
			
				// Off, two per sheet and four per sheet store 0, 1 and 2.
				if (selection == R.id.cloud_nup_off)
				{
					selection = 0;
				}
				else if (selection == R.id.cloud_nup_2persheet)
				{
					selection = 1;
				}
				else if (selection == R.id.cloud_nup_4persheet)
				{
					selection = 2;
				}
				
				Globals.currentPrinter.getCloudPrintSettings().setCloudPrintPagesPerSheet(selection);
			
				break;
			default:
				break;
		}
		
	}
	
	
	
	////////////////////////////////////////////////////////////////////////
	// For NFC Connection
	ProgressDialog progressDialog;
	/**
	 * The dialog is kept in progressDialog so dismissReadNfcProgressDialog and the connection
	 * listener can close it later.
	 */
	@Override
	public void showReadNfcProgressDialog()
	{
		progressDialog = ProgressDialog.show(this, null, getResources().getString(R.string.reading_nfc));
		progressDialog.setOnKeyListener(Common.ignoreSearchKeyListener);
	}

	@Override
	public void dismissReadNfcProgressDialog()
	{
		if (progressDialog != null && progressDialog.isShowing())
		{
			progressDialog.dismiss();
		}
	}
	
	@Override
	public void onReadNfcSuccess(final KMNFC_NdefRecords ndefRecords)
	{
		// Only the three cloud file fragments can print, so a tag read while any other fragment,
		// or none, fills cloudContents is ignored.
		final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.cloudContents);

		if (!(fragment instanceof EvernoteNoteFragment ||
			  fragment instanceof DropboxFileFragment ||
			  fragment instanceof OneDriveFileFragment))
		{
			return;
		}
		
		ConnectionUtility.ConnectPrinterTaskListener connectPrinterTaskListener = new ConnectionUtility.ConnectPrinterTaskListener()
		{
			@Override
			public void onStart()
			{
    			// Marks the activity busy while connecting; the success and failure callbacks set
    			// it back to false.
    			setRunning(true);
				progressDialog = ProgressDialog.show(CloudFragmentActivity.this, null, getResources().getString(R.string.connecting));
				progressDialog.setOnKeyListener(Common.ignoreSearchKeyListener);
			}


			@Override
			public void connectionSuccess()
			{
				// Printing starts only if the fragment is still visible once the connection
				// succeeds; otherwise the dialog is just closed.
				if (fragment != null && fragment.isVisible())
    			{
					// The copy count is forced to 1 while the task is built and started, then the
					// saved count is written back to the printer settings.
					int copyCount = Globals.currentPrinter.getCloudPrintSettings().getCopyCount();
					Globals.currentPrinter.getCloudPrintSettings().setCopyCount(1);  //Always 1

					String fileName = Common.getPrintFileName();
					view = null;
					CloudPrintTask task = null;
					// For PDFs the fragment's viewer is captured so the task prints from it; for
					// other files view stays null.
					if (Common.IsPDFFile(fileName) == true)
					{
						if(fragment instanceof EvernoteNoteFragment)
						{
							view = ((EvernoteNoteFragment) fragment).getPDFViewerView();
						}
						else if(fragment instanceof DropboxFileFragment)
						{
							view = ((DropboxFileFragment) fragment).getPDFViewerView();
						}
						else if(fragment instanceof OneDriveFileFragment)
						{
							view = ((OneDriveFileFragment) fragment).getPDFViewerView();
						}
					}
					else
					{
						// A file whose name contains webview.jpg is rendered through the Evernote
						// fragment before the task is built.
						if (fileName.toLowerCase().contains("webview.jpg") == true)
						{
							try
							{
								((EvernoteNoteFragment)fragment).renderOnUiThread(fileName);
							} catch (Exception e)
							{
								e.printStackTrace();
							}
						}
					}
					
					//The workflow file contains the CloudPrint settings for a workflow
					ScanSettings cloudSettings = null;
					// A workflow supplies its own cloud print settings; otherwise the current
					// printer's cloud print settings are used.
					if(isFromWorkflow())
					{
						cloudSettings = Globals.currentWorkflow.getScanSettings();
					}
					else
					{
						cloudSettings = Globals.currentPrinter.getCloudPrintSettings();
					}
					
					if(view == null)
					{
						task = new CloudPrintTask(
								CloudFragmentActivity.this, cloudPrintListener, cloudSettings);
					}
					else //PDF
					{
						task = new CloudPrintTask(
								CloudFragmentActivity.this, cloudPrintListener, view, cloudSettings);
					}
					task.execute();

					Globals.currentPrinter.getCloudPrintSettings().setCopyCount(copyCount);
    			}
				
				dismissProgressDialog();
				
				setRunning(false);

			}

			
			@Override
			public void connectionFailed(int resultCode)
			{
    			// A new error dialog is built only when none is showing, so repeated failures do
    			// not stack dialogs.
    			if (connectionErrorDialog == null || connectionErrorDialog.isShowing() == false)
    			{
    				connectionErrorDialog = new AlertDialog.Builder(CloudFragmentActivity.this)
                       .setTitle(getResources().getString(R.string.nfc_tag))
                       .setMessage(getResources().getString(R.string.connection_error))
                       .setPositiveButton(android.R.string.ok,
                           new DialogInterface.OnClickListener()
                           {
                               @Override
                               public void onClick(DialogInterface dialog, int whichButton)
                               {
                               }
                           }
                       )
                       .create();
    				connectionErrorDialog.show();
    			}
    			
    			dismissProgressDialog();
				
				setRunning(false);
			}
			

			// Sets progressDialog to null after dismissing so later null checks see no open
			// dialog.
			void dismissProgressDialog()
			{
				if (progressDialog != null)
				{
					if (progressDialog.isShowing())
					{
						progressDialog.dismiss();
					}
					progressDialog = null;
				}	
			}
		};

		// IP, then WiFi Direct
		ConnectionUtility.connectPrinterByIpAddressThenWifiDirect(this, ndefRecords, connectPrinterTaskListener);
	}
	
	@Override
	public void onReadNfcFailed(Throwable e)
	{
		if (nfcErrorDialog == null || nfcErrorDialog.isShowing() == false)
		{
			nfcErrorDialog = new AlertDialog.Builder(CloudFragmentActivity.this).setTitle(
					getResources().getString(R.string.nfc_tag)).setMessage(
					getResources().getString(R.string.read_nfc_error)).setPositiveButton(android.R.string.ok,
					new DialogInterface.OnClickListener()
					{
						@Override
						public void onClick(DialogInterface dialog, int whichButton)
						{
						}
					}).create();
			nfcErrorDialog.show();
		}
		
		setRunning(false);
	}
	
	/**
	 * Shared by the NFC print path and the password retry; it keeps its own print progress dialog,
	 * separate from progressDialog.
	 */
	private CloudPrintTask.CloudPrintListener cloudPrintListener = new CloudPrintTask.CloudPrintListener()
	{
		ProgressDialog printProgressDialog = null;
		
		@Override
		public void onPreExecute()
		{
			printProgressDialog = ProgressDialog.show(CloudFragmentActivity.this, null, getResources().getString(R.string.printing));
			printProgressDialog.setOnKeyListener(Common.ignoreSearchKeyListener);
		}

		@Override
		public void onPostExecute(int result)
        {
            // Delays setRunning(false) by 3000 ms, so the activity stays marked busy for three
            // seconds after each print finishes.
            new DelayTask(3000).execute();

            if (printProgressDialog != null)
			{
				if (printProgressDialog.isShowing())
				{
					printProgressDialog.dismiss();
				}

				printProgressDialog = null;
			}

			// Result 1 means success. -2 shows a not-printable toast, -3 asks for the PDF password
			// and retries, and any other value shows a generic print error.
			if (result != 1)
			{
			    if (result == -2)
				{
					Toast.makeText(CloudFragmentActivity.this, getResources().getString(R.string.not_printable), Toast.LENGTH_SHORT).show();
				}
				else if (result == -3)
				{
					showPdfPasswordDialog();
				}
				else
				{
					Toast.makeText(CloudFragmentActivity.this, getString(R.string.print_error), Toast.LENGTH_SHORT).show();
				}
			}
        }
	};
	
	/**
	 * Show password dialog.
	 */
	private void showPdfPasswordDialog()
	{
		// Prompts for the password of the file from Common.getPrintFileName. When accepted, it
		// stores the password and prints again using view and the printer's cloud print settings.
		LayoutInflater pdfPasswordDialogInflater = getLayoutInflater();
		LinearLayout pdfPasswordDialogLL = (LinearLayout) pdfPasswordDialogInflater.inflate(R.layout.pdf_encryption, null);
		TextView tv = (TextView) pdfPasswordDialogLL.findViewById(R.id.text);
		String fileName = new File(Common.getPrintFileName()).getName();
		tv.setText(getResources().getString(R.string.password_print));
		ClearableEditText pdfPasswordEditText = (ClearableEditText) pdfPasswordDialogLL.findViewById(R.id.box);
		final EditText passwordEditText = pdfPasswordEditText.getEditText();
		passwordEditText.setText("");

		final JPdfUtil pPdfUtil = new JPdfUtil();
		// The PDF is opened once here, and each OK press checks the typed password against it.
		pPdfUtil.openPdfFile(Common.getPrintFileName());

		AlertDialog dialog = new AlertDialog.Builder(this).setView(pdfPasswordDialogLL)
				.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int whichButton)
					{
						boolean pdfPrintNotAllowed = false;
						String password = passwordEditText.getText().toString();
						
						JPdfUtil.Password isPasswordCorrect = pPdfUtil.isPdfPasswordCorrect(password);
						boolean isPrintAllowed = pPdfUtil.isPdfPrintAllowed();

						// An owner password lifts a print restriction, but a user password prints
						// only if printing is already allowed. For example, a restricted PDF with
						// a correct user password goes to the else branch, sets pdfPrintNotAllowed
						// and shows the incorrect-password toast.
						if (isPrintAllowed == false && isPasswordCorrect == JPdfUtil.Password.IsOwner)
						{
							isPrintAllowed = true;
						}
						
						if (isPrintAllowed == true && 
								(isPasswordCorrect == JPdfUtil.Password.IsUser 
								          || isPasswordCorrect == JPdfUtil.Password.IsOwner))
						{
							Common.pdfPrintPassword = password;
							Globals.currentPrinter.getDevMode().szUserPassword = password;
							CloudPrintTask task = new CloudPrintTask(
									CloudFragmentActivity.this, cloudPrintListener, view, Globals.currentPrinter.getCloudPrintSettings());
							task.execute();
						}
						else
						{
							// On failure the stored password is cleared in both places so later
							// print jobs do not reuse it.
							Globals.currentPrinter.getDevMode().szUserPassword = null;
							Common.pdfPrintPassword = null;

							if (pPdfUtil.isPdfPrintAllowed() == false && isPasswordCorrect != JPdfUtil.Password.IsOwner)
							{
								pdfPrintNotAllowed = true;
							}

							// Toast password error or print not allowed
							if (isPasswordCorrect == JPdfUtil.Password.Invalid || pdfPrintNotAllowed)
							{
								Toast.makeText(
										CloudFragmentActivity.this, R.string.password_incorrect, Toast.LENGTH_LONG).show();
							}
						}
					}
				}).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int whichButton)
					{
					}
				}).create();

		dialog.show();
	}
	
	
	////////////////////////////////////////////////////////////////////////
	
	
	@Override
	public boolean onCommandResult(String commandResult) {

		// A null result counts as handled. The logout and back-home phrases are compared
		// case-insensitively with their localized strings, and any other text returns false so the
		// caller can handle it.
		if (commandResult == null)
			return true;
		else if (commandResult.equalsIgnoreCase(getString(VoiceCommandController.CLOUD_COMMANDS.LOGOUT.value))) {
			logout();
			return true;
		} else if (commandResult.equalsIgnoreCase(getString(VoiceCommandController.CLOUD_COMMANDS.BACK_HOME.value))) {
			finish();
			return true;
		}
		
		return false;
	}
	
	/**
	 * Sleeps in the background for the given milliseconds, then clears the running flag in
	 * onPostExecute.
	 */
	class DelayTask extends AsyncTask<Void, Void, Void>
    {
        int time = 0;

        public DelayTask(int time)
        {
            super();
            this.time = time;
        }

        @Override
        protected Void doInBackground(Void... params)
        {
            try
            {
                Thread.sleep(time);
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void res)
        {
            CloudFragmentActivity.this.setRunning(false);
            super.onPostExecute(res);
        }
    }
	
	public abstract void logout();

	@Override
	protected void onResume() {

		super.onResume();

		// The voice command service is bound only while the activity is in the foreground and is
		// unbound again in onPause.
		voiceCommandServiceController.bindVoiceCommandService();
	}

	@Override
	protected void onPause() {

		super.onPause();

		voiceCommandServiceController.unbindVoiceCommandService();
	}

}
