/*
 * Collects the settings for an SMB folder destination (host, path, user name, password, domain)
 * and hands them back to the calling activity as a result. Typing in the host or user field
 * enables Browse and Done only when both are filled. Test Connection builds a temporary
 * destination and runs SendToFolderTask; Browse runs SmbBrowseFolderTask with this activity as its
 * listener, whose callbacks show progress, report failures or open SmbBrowseFolderActivity for
 * result. The folder chosen there is written back into the path field, and Done checks the network
 * state before returning the fields as extras. The activity also builds intent filters for NFC
 * foreground dispatch, which is enabled on each resume.
 */
package com.galmerio.externalpanellib.send;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.galmerio.externalpanellib.ClearableEditText;
import com.galmerio.externalpanellib.Destination;
import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.InputFilters;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.util.ConnectionUtility;

import java.util.ArrayList;

/**
 * Implements SmbBrowseFolderTask.SmbBrowseFolderListener, so the browse task reports through
 * onGetFolderStarted, onGetFoldersComplete and onConnectionFailed.
 */
public class SmbActivity
	extends SelectDestinationListActivity
	implements View.OnClickListener, SmbBrowseFolderTask.SmbBrowseFolderListener{
	
	/**
	 * Holds this activity for the NFC setup calls below.
	 */
	private Activity mActivity = this;

	/**
	 * Extra keys under which Done returns the form fields to the caller; the caller reads the
	 * result with the same keys.
	 */
	public static final String HOSTNAME = "HOSTNAME";
	public static final String PATH = "PATH";
	public static final String USERNAME = "USERNAME";
	public static final String PASSWORD = "PASSWORD";
        public static final String DOMAIN_NAME = "DOMAIN_NAME";
	/**
	 * Request code for SmbBrowseFolderActivity, matched in onActivityResult.
	 */
	private static final int BROWSE_FOLDER_REQUEST = 22;
	private static final String TAG2 = "NfcPresenter";
	/**
	 * Action string added as a fourth intent filter next to the three standard NFC discovery
	 * actions.
	 */
	private static final String ACTION_TAG_LEFT_FIELD = "android.nfc.action.TAG_LOST";
	
	private Destination destination = new Destination();
	
	/**
	 * Stays null on devices without NFC, which makes enableForegroundDispatch return without doing
	 * anything.
	 */
	private NfcAdapter adapter = null;
	private PendingIntent pendingIntent = null;
	private IntentFilter[] intentFiltersArray = null;
	private String[][] techListsArray = null;	
	
	private EditText txtHostName;
	private EditText txtPath;
	private EditText txtUserName;
	private EditText txtPassword;
        private EditText txtDomain;
	
	private Button btnTestConnection;
	private Button btnBrowsePath;
	private Button btnCancel;
	private Button btnDone;
        
        private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
            // The theme is applied before super.onCreate and setContentView so the inflated views
            // pick it up.
            if (Globals.handheld) {
                    setTheme(R.style.MainThemeLightWithActionBar);
            }    
            
            super.onCreate(savedInstanceState);
            
            setContentView(R.layout.send_smb);
            // Orientation is locked only below Android O: portrait for handheld builds, landscape
            // otherwise.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                if (Globals.handheld) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }
	    
            // initialize all controls
            txtHostName = ((ClearableEditText) findViewById(R.id.hostname)).getEditText();
            // Each field is the inner EditText of a ClearableEditText wrapper, so listeners and
            // filters below attach to the inner text view.
            txtPath = ((ClearableEditText) findViewById(R.id.path)).getEditText();
            txtUserName = ((ClearableEditText) findViewById(R.id.username)).getEditText();
            txtPassword = ((ClearableEditText) findViewById(R.id.password)).getEditText();
            txtDomain = ((ClearableEditText) findViewById(R.id.domain)).getEditText();
            btnTestConnection = (Button) findViewById(R.id.test_connection);
            btnBrowsePath = (Button) findViewById(R.id.smb_browse_folder);
            btnCancel  = (Button) findViewById(R.id.footerBarCancel);
            btnDone = (Button) findViewById(R.id.footerBarDone);
            
            // Browse and Done start disabled because host and user name begin empty; the text
            // watcher enables them later.
            btnBrowsePath.setOnClickListener(this);
            btnBrowsePath.setEnabled(false);
            btnDone.setEnabled(false);

            // One watcher is shared by the host and user fields, so only those two fields affect
            // the button state.
            TextWatcher textWatcher = new TextWatcher() {

                @Override
		public void onTextChanged(CharSequence s, int start, int before,
                        int count) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		}

                @Override
		public void afterTextChanged(Editable s) {
                    // Length zero counts as empty; whitespace counts as text. For example host
                    // "srv" with an empty user leaves both buttons disabled, and typing "a" into
                    // the user field enables them.
                    boolean hostEmpty = txtHostName.getText().toString().length() <= 0;
                    boolean userEmpty = txtUserName.getText().toString().length() <= 0;
                    boolean enable = !hostEmpty && !userEmpty;

                    // host name and user name must have information before
                    // we enable the browse path button and done button
                    if (hostEmpty) {
                    	btnBrowsePath.setEnabled(false);
                    	btnDone.setEnabled((false));
                    }
                    else {
	                    if(userEmpty) {
	                    	btnBrowsePath.setEnabled(false);
                    		btnDone.setEnabled(false);
	                    }
	                    else{
	                    	btnBrowsePath.setEnabled(enable);
	                    	btnDone.setEnabled(enable);
	                    }
                    }
		}
            };

            txtHostName.addTextChangedListener(textWatcher);
            txtUserName.addTextChangedListener(textWatcher);

            btnCancel.setOnClickListener(this);

            btnDone.setOnClickListener(this);
            
            // Each field gets exactly one filter, set with setFilters, which replaces any filters
            // the layout declared; the path field reuses the server name filter.
            InputFilter userNameFilter = InputFilters.usernamePolicyFilter;
            InputFilter hostFilter = InputFilters.serverNameFilter;
            InputFilter passwordFilter = InputFilters.passwordPolicyFilter;
            InputFilter pathFilter = InputFilters.serverNameFilter;

            InputFilter[] usernameFilterArray = new InputFilter[] { userNameFilter };
            InputFilter[] hostFilterArray = new InputFilter[] { hostFilter };
            InputFilter[] passwordFilterArray = new InputFilter[] { passwordFilter };
            InputFilter[] pathFilterArray = new InputFilter[] { pathFilter };

            txtUserName.setFilters(usernameFilterArray);
            txtHostName.setFilters(hostFilterArray);
            txtPassword.setFilters(passwordFilterArray);
            txtPath.setFilters(pathFilterArray);

            // Handle click event of button
            btnTestConnection.setOnClickListener(new View.OnClickListener() {

                // Tests the current form values without touching the destination field; the name
                // is host and path joined by a backslash, so "srv" and "scans" give "srv\scans".
                @Override
                public void onClick(View v) {
                    Destination tempDestination = new Destination();
                    tempDestination.setSmbHost(txtHostName.getText().toString());
                    tempDestination.setSmbPath(txtPath.getText().toString());
                    tempDestination.setSmbUsername(txtUserName.getText().toString());
                    tempDestination.setSmbPassword(txtPassword.getText().toString());
                    tempDestination.setDomain(txtDomain.getText().toString());
                    tempDestination.setName(txtHostName.getText().toString()
                    		+ "\\"
                    		+ txtPath.getText().toString());
                    tempDestination.setType(4);
                    // The task is started with this activity as context and runs on its own; its
                    // result is not handled in this class.
                    SendToFolderTask task = new SendToFolderTask(SmbActivity.this, tempDestination, true);
                    task.execute();
                }
            });
            
            // When the layout has a top toolbar it becomes the action bar and the bottom toolbar
            // is hidden; its navigation arrow finishes without calling setResult, so the caller
            // gets the default cancelled result.
            Toolbar toolbarHome = (Toolbar) findViewById(R.id.toolbar_home);
            Toolbar toolbarBottom = (Toolbar) findViewById(R.id.toolbar_bottom);
            if(toolbarHome != null){
                setSupportActionBar(toolbarHome);
                toolbarHome.setContentInsetsAbsolute(0, 0);
                toolbarHome.setNavigationIcon(R.drawable.arrow_left);
                toolbarHome.setNavigationOnClickListener(v -> {
                    finish();
                });

                toolbarBottom.setVisibility(View.GONE);

                getSupportActionBar().setTitle(R.string.folder_path);
            }

	    // Returns null when the device has no NFC hardware; setup continues either way.
	    adapter = NfcAdapter.getDefaultAdapter(mActivity);
	    if (adapter == null) {
	        Log.e(TAG2, "NfcAdapter is null!");
	    }

	    // Targets this same activity class with SINGLE_TOP so tag intents reach the running
	    // instance instead of starting a new one.
	    pendingIntent = PendingIntent.getActivity(
	        mActivity, 
	        0, 
	        new Intent(mActivity, mActivity.getClass()).
	        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

	    IntentFilter ndef = new IntentFilter(
	        NfcAdapter.ACTION_NDEF_DISCOVERED);
	    IntentFilter tag = new IntentFilter(
	        NfcAdapter.ACTION_TAG_DISCOVERED);
	    IntentFilter tech = new IntentFilter(
	        NfcAdapter.ACTION_TECH_DISCOVERED);
	    IntentFilter leftField = new IntentFilter(
	        ACTION_TAG_LEFT_FIELD);

	    // The wildcard type lets the NDEF filter match any MIME type.
	    try {
	        ndef.addDataType("*/*");
	    } catch (IntentFilter.MalformedMimeTypeException e) {
	    }

	    intentFiltersArray = new IntentFilter[] { ndef, tag, tech, leftField };
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The action bar home item cancels explicitly with an empty result intent.
            case android.R.id.home:
                
            	Intent intent = new Intent();
		setResult(Activity.RESULT_CANCELED, intent);
		finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View v) {
            // Handles Done, Cancel and Browse; Test Connection has its own listener.
            int id = v.getId();

            if (id == R.id.footerBarDone) {
                View rootView = this.findViewById(android.R.id.content);
                  // getNetworkType is checked against -3, -6, -2 and -5, each showing its own
                  // message and keeping the form open; any other value returns the fields. The
                  // call is repeated for each comparison.
                  if (ConnectionUtility.getNetworkType(this) == -3) {
                        String message = getString(R.string.wifi_needed);
                        Snackbar sackBarMsg = Snackbar.make(rootView, message, Snackbar.LENGTH_SHORT);
                        sackBarMsg.show();
                  } else if (ConnectionUtility.getNetworkType(this) == -6) {
                        String message = getString(R.string.location_not_enabled);
                        Snackbar sackBarMsg = Snackbar.make(rootView, message, Snackbar.LENGTH_SHORT);
                        sackBarMsg.show();
                  } else if (ConnectionUtility.getNetworkType(this) == -2) {
                        String message = getString(R.string.feature_unavailable);
                        Snackbar sackBarMsg = Snackbar.make(rootView, message, Snackbar.LENGTH_SHORT);
                        sackBarMsg.show();
                  } else if (ConnectionUtility.getNetworkType(this) == -5) {
                        String message = getString(R.string.allow_location);
                        Snackbar sackBarMsg = Snackbar.make(rootView, message, Snackbar.LENGTH_SHORT);
                        sackBarMsg.show();
                  } else {
                          	// Every field is returned as entered, including an empty path,
                          	// password or domain.
                          	Intent intent = new Intent();
                          	intent.putExtra(HOSTNAME, txtHostName.getText().toString());
                          	intent.putExtra(PATH, txtPath.getText().toString());
                          	intent.putExtra(USERNAME, txtUserName.getText().toString());
                          	intent.putExtra(PASSWORD, txtPassword.getText().toString());
                              intent.putExtra(DOMAIN_NAME, txtDomain.getText().toString());
                          	setResult(Activity.RESULT_OK, intent);
                          	finish();
                  }
            } else if (id == R.id.footerBarCancel) {
            	Intent intent = new Intent();
        		setResult(Activity.RESULT_CANCELED, intent);
                finish();
            } else {
            	// destination is set at construction and not reassigned in this class.
            	if(destination == null) {
                    View rootView = this.findViewById(android.R.id.content);
                    String message = getString(R.string.error_folder_empty);
                    Snackbar sackBarMsg = Snackbar.make(rootView, message, Snackbar.LENGTH_SHORT);
                    sackBarMsg.show();
            	} else {
            	    
            		if (id == R.id.smb_browse_folder) {   		                       
                            String username = txtUserName.getText().toString();
                            String password = txtPassword.getText().toString();
                            String domain = txtDomain.getText().toString();
                            String basePath = txtPath.getText().toString();
                            String hostname = txtHostName.getText().toString();

                            // The task gets the typed credentials and the current path as its
                            // starting point, with this activity as listener for the progress and
                            // result callbacks.
                            SmbBrowseFolderTask browseTask = 
                                    new SmbBrowseFolderTask(username, password,
                                                domain, basePath, hostname, this);
                            browseTask.execute();
            		}
            	}
            }
    }
    
	@Override
	protected void onResume() {
	    super.onResume();
	    // Re-enabled on every resume because NFC foreground dispatch works only while the activity
	    // is in front.
	    enableForegroundDispatch();
	}
	
	@Override
	void enableForegroundDispatch() {

	    // No NFC adapter means no dispatch to enable.
	    if (adapter == null) {
	        return;
	    }
	    
	    /*
	     * Only enables NFC while app is in the foreground.
	     */
	    adapter.enableForegroundDispatch(mActivity, pendingIntent, 
	        intentFiltersArray, techListsArray);
	}

    @Override
    public void onGetFolderStarted() {
      // The dialog is not cancelable, so it stays until onGetFoldersComplete or onConnectionFailed
      // dismisses it.
      progressDialog = new ProgressDialog(SmbActivity.this);
      progressDialog.setMessage(getString(R.string.getting_folders));
      progressDialog.setCancelable(false);
      progressDialog.show();
    }

    @Override
    public void onGetFoldersComplete(ArrayList<String> folderList) {

      // The showing check lets this run even if the started callback never created a dialog.
      if (progressDialog != null && progressDialog.isShowing()) {
          progressDialog.dismiss();
      }

      // Only a non-empty list opens the browser; it receives the list plus the same credentials,
      // with the domain sent under the workGroup key.
      if (folderList != null && folderList.size() > 0) {
          Intent intent = new Intent(this, SmbBrowseFolderActivity.class);
          intent.putStringArrayListExtra("folderList", folderList);
          intent.putExtra("username", txtUserName.getText().toString());
	        intent.putExtra("password", txtPassword.getText().toString());
	        intent.putExtra("hostname", txtHostName.getText().toString());
	        intent.putExtra("rootPath", txtPath.getText().toString());
	        intent.putExtra("workGroup", txtDomain.getText().toString());
	        startActivityForResult(intent, BROWSE_FOLDER_REQUEST);          
          
      }
      else {
	      // A null list shows the cannot-access message, and an empty list shows the folder-empty
	      // message.
	      if(folderList == null) {
              View rootView = this.findViewById(android.R.id.content);
              String message = getString(R.string.cannot_access_folder);
              Snackbar sackBarMsg = Snackbar.make(rootView, message, Snackbar.LENGTH_SHORT);
              sackBarMsg.show();
	      }
	      else if (folderList.size() <= 0){
              View rootView = this.findViewById(android.R.id.content);
                String message = getString(R.string.folder_empty);
                Snackbar sackBarMsg = Snackbar.make(rootView, message, Snackbar.LENGTH_SHORT);
                sackBarMsg.show();
	      }
      }
    }

    @Override
    public void onConnectionFailed() {

      // Dismisses any progress dialog first so the failure message is not hidden behind it.
      if (progressDialog != null && progressDialog.isShowing()) {
      	progressDialog.dismiss();
      }
      
      View rootView = this.findViewById(android.R.id.content);
      String message = getString(R.string.smb_test_failed);
      Snackbar sackBarMsg = Snackbar.make(rootView, message, Snackbar.LENGTH_SHORT);
      sackBarMsg.show();
    }    
    
     
    /**
     * Handles the result of the folder browser.
     * 
     */
    @Override 
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

            // Only the folder browser's request code is handled here; other results go only to the
            // superclass.
            super.onActivityResult(requestCode, resultCode, data);

            if (requestCode == BROWSE_FOLDER_REQUEST) 
            {
                    if(resultCode == RESULT_OK) 
                    {
                            // On success the chosen path replaces the path field; the path field
                            // has no text watcher, so button states do not change.
                            String newPath = data.getStringExtra("newPath");

                            txtPath.setText(newPath);
                    }
            }           
    } // end onActivityResult(...)
}
