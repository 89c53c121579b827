/*
 * Drives the advanced settings preference screen and reacts to its switches stored in the default
 * SharedPreferences. onCreate sets up the toolbar, forces the analytics switch on unless the user
 * opted out, loads the preferences and prepares NFC foreground dispatch. onResume registers the
 * change listener, binds the voice command service and enables dispatch, and onPause undoes the
 * first two. Turning on job accounting, user login or analytics opens a dialog whose buttons
 * commit the switch value and call updateUI to rebuild the screen. Each dialog field is non-null
 * only while its dialog is open, so it also stops a second copy from opening.
 */
package com.galmerio.externalpanellib;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.SwitchPreference;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.galmerio.externalpanellib.VoiceCommand.VoiceCommandController;
import com.galmerio.externalpanellib.VoiceCommand.VoiceCommandServiceController;
import com.galmerio.externalpanellib.services.FaxPollingService;
import com.galmerio.externalpanellib.util.PermissionsUtil;

import java.util.Locale;

/**
 * Preference activity for Advanced Settings tab.
 */

public class AdvancedSettingsActivity extends AppCompatPreferenceActivity implements
        SharedPreferences.OnSharedPreferenceChangeListener, VoiceCommandServiceController.VoiceCommandServiceCallback {

    // region Global Variables
    private final static String TAG = "NfcPresenter";
    /**
     * Action string used as the fourth intent filter passed to NFC foreground dispatch, next to
     * the three standard discovery actions.
     */
    private final static String ACTION_TAG_LEFT_FIELD = "android.nfc.action.TAG_LOST";

    private SharedPreferences mPreferences;
    /**
     * Stays null on devices without NFC, in which case enableForegroundDispatch returns without
     * doing anything.
     */
    private NfcAdapter adapter = null;
    private PendingIntent pendingIntent = null;
    private IntentFilter[] intentFiltersArray = null;
    /**
     * Never assigned here, so foreground dispatch always receives a null tech list.
     */
    private String[][] techListsArray = null;
    private SharedPreferences.Editor mEditor;
    Preference mManageFeature;
    /**
     * Same object as this; used as the context for the NFC adapter and the pending intent.
     */
    private Activity mActivity = this;
    Preference mAbout;
    /**
     * Non-null from creation until OK or cancel clears it, which turns a repeated
     * showUserLoginDialog call into a no-op.
     */
    AlertDialog userLoginDialog;
    AlertDialog jobAccountingDialog;
    AlertDialog mobileAnalyticsDialog;

    // AlertBoxs for user to enter the username
    EditText usernameEditText;

    // AlertBoxs for user to enter the password
    EditText passwordEditText;

    // AlertBoxs for user to enter the JobAccountID
    EditText jobAccountIdEditText;

    /**
     * Whichever of the two is checked when OK is pressed sets Globals.bLocalAuthentication.
     */
    RadioButton local_Button, network_Button;
    /**
     * Preference keys matched in onSharedPreferenceChanged and written back by the dialogs; they
     * must match the keys in the advanced_settings XML.
     */
    public final static String JOB_ACCOUNT_SWITCH = "jobAccountingSwitch";
    public final static String USER_LOGIN_SWITCH = "userLoginSwitch";
    public static final String FAX_NOTIFICATION_SWITCH = "faxNotificationSwitch";
    VoiceCommandServiceController voiceCommandServiceController;
    public static final String DISCOVERY_PROTOCOL = "discoveryProtocol";
    public static final String MOBILE_ANALYTICS_SWITCH = "mobileAnalyticsSwitch";
    /**
     * Set true when the user switches analytics off, so onCreate stops forcing the switch back on.
     */
    public static final String ANALYTICS_TURNED_OFF = "analyticsTurnedOff";
    /**
     * Held so the change listener can grey it out for 500 ms after each toggle.
     */
    SwitchPreference faxSwitch;
    public static final String VOICE_COMMAND_SWITCH = "voiceCommandSwitch";
    public static final String USE_HOSTNAME_SWITCH = "useHostNameSwitch";
    SwitchPreference hostnameSwitch;
    // endregion


    // region onCreate()
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be applied before super.onCreate builds the views, or it has no effect.
        if(Globals.handheld == true){
            this.setTheme(R.style.MainThemeLightWithActionBar);
        }

        super.onCreate(savedInstanceState);

        // Walks three parents up from the preference list that super.onCreate created; a layout
        // with different nesting makes this cast fail.
        LinearLayout root = (LinearLayout) findViewById(android.R.id.list).getParent().getParent().getParent();
        Toolbar mToolbar = (Toolbar) LayoutInflater.from(this).inflate(R.layout.toolbar, root, false);
        // insert the toolbar at the top of the root layout
        root.addView(mToolbar, 0);
        if (mToolbar != null) {
            mToolbar.setContentInsetsAbsolute(0, 0);

            mToolbar.setNavigationIcon(R.drawable.arrow_left);
            setSupportActionBar(mToolbar);

            // finish when the navigation icon is tapped
            mToolbar.setNavigationOnClickListener(v -> finish());

        }

        // The orientation is locked only below Android O (API 26); on newer releases the manifest
        // setting is left alone.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {

            //lock to portrait if we are in a handheld
            if (Globals.handheld) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }

        mPreferences = PreferenceManager.getDefaultSharedPreferences(this);

       // Example: bGetAnalytics true and analyticsTurnedOff missing or false gives a switch stored
       // as true before the screen loads, so it shows on.
       if (Globals.bGetAnalytics) {
           // By default, analytics data collection will be turned ON in Mobile Print.
           // Once the user turns this OFF in settings, it will stay off. (Use the analyticsTurnedOff boolean to remember this.)
           // Also, if the user deletes the app the preferences will be reset to ON again.
           if (!mPreferences.getBoolean(ANALYTICS_TURNED_OFF, false)) {
               mEditor = mPreferences.edit();
               mEditor.putBoolean(MOBILE_ANALYTICS_SWITCH, true);
               mEditor.apply();
           }
       }
        // The override ignores its argument and always loads advanced_settings, then wires the
        // About and Manage Feature clicks.
        addPreferencesFromResource(R.xml.advanced_settings);

		// Returns null when the device has no NFC hardware; that case is only logged here.
		adapter = NfcAdapter.getDefaultAdapter(mActivity);

        if(adapter == null){
            Log.e(TAG, "NfcAdapter is null!");
        }

        // Targets this same activity with SINGLE_TOP, so discovered tags go to the running
        // instance instead of starting a new one.
        pendingIntent = PendingIntent.getActivity(mActivity, 0,
                new Intent(mActivity, mActivity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

        IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        IntentFilter td = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        IntentFilter tech = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
        IntentFilter tagLeftFilter = new IntentFilter(ACTION_TAG_LEFT_FIELD);

		try {
	        // Lets the NDEF filter match any MIME type; a MalformedMimeTypeException would be
	        // ignored and the filter used as is.
	        ndef.addDataType("*/*");
		} catch (IntentFilter.MalformedMimeTypeException e) {
			// Do nothing...
		}

        intentFiltersArray = new IntentFilter[] {ndef,td,tech,tagLeftFilter};
        faxSwitch =(SwitchPreference) findPreference(FAX_NOTIFICATION_SWITCH);
        // With a dummy printer selected the fax switch is disabled; with no printer or a real one
        // it stays enabled.
        boolean isPrinterDummy = (Globals.currentPrinter != null && Globals.currentPrinter.isDummy());
        if(isPrinterDummy){
            faxSwitch.setEnabled(!isPrinterDummy);
        } else {
            faxSwitch.setEnabled(true);
        }

        SwitchPreference voiceCommandSwitch  = (SwitchPreference) findPreference(VOICE_COMMAND_SWITCH);
        // Example: a default locale of "en" is checked against the supported voice languages; when
        // it is unsupported the switch is unchecked and disabled. The change listener is
        // registered only in onResume, so that uncheck starts or stops nothing.
        String appLanguage = Locale.getDefault().getLanguage();
        boolean isVoiceCommandLanguageSupported = VoiceCommandController.isLanguageSupported(appLanguage);

        if (isVoiceCommandLanguageSupported ) {
            voiceCommandSwitch.setEnabled(true);
        } else {
            voiceCommandSwitch.setChecked(false);
            voiceCommandSwitch.setEnabled(false);
        }
        hostnameSwitch = (SwitchPreference) findPreference(USE_HOSTNAME_SWITCH);
        // Created last; bound in onResume and unbound in onPause.
        voiceCommandServiceController = new VoiceCommandServiceController(this, this);
    }
    //endregion

    private void updateUI() {
        // Clearing and reloading the screen makes every switch re-read its stored value, for
        // example unchecking job accounting after its dialog was cancelled.
        setPreferenceScreen(null);
        addPreferencesFromResource(R.xml.advanced_settings);
    }

    // region addPreferencesFromResource()
    @Override
    public void addPreferencesFromResource(int preferencesResId) {
        // The XML must contain preferences with the keys "about" and "manageFeature"; both lookups
        // are used without a null check.
        super.addPreferencesFromResource(R.xml.advanced_settings);

        mAbout = getPreferenceScreen().findPreference("about");
        mAbout.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                showAboutDialog();
                return true;
            }
        });

        mManageFeature = getPreferenceScreen ().findPreference ("manageFeature");
        mManageFeature.setOnPreferenceClickListener (new Preference.OnPreferenceClickListener(){
            @Override
            public boolean onPreferenceClick(Preference preference) {
                showManageFeatureDialog ();
                return true;
            }
        });
    }
    //endregion

    // region onOptionsItemSelected()
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home item is the up arrow in the action bar; it closes the screen the same way
            // the toolbar icon does.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    // endregion

    // region onResume()
	@Override
	protected void onResume() {
		super.onResume();

		// Because the listener is registered only between onResume and onPause, switch changes
		// start services or dialogs only while this screen is in front.
		PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);
        voiceCommandServiceController.bindVoiceCommandService();
		// Foreground dispatch has to be enabled while the activity is resumed, which is why it is
		// done here and not in onCreate.
		enableForegroundDispatch();
	}
	// endregion

    // region onPause()
    @Override
    protected void onPause() {
        super.onPause();

        voiceCommandServiceController.unbindVoiceCommandService();

        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
    }
    // endregion

    // region onSharedPreferenceChanged()
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		if(key.equals(JOB_ACCOUNT_SWITCH)){
			Boolean jobAccountingSwitch = sharedPreferences.getBoolean(key, false);
			// Only turning the switch on opens the dialog; turning it off just leaves false
			// stored.
			if (jobAccountingSwitch) {
				showJobAccountingDialog();
			}
		}else if(key.equals(USER_LOGIN_SWITCH)){
			Boolean userLoginSwitch = sharedPreferences.getBoolean(key, false);
			if (userLoginSwitch) {
				showUserLoginDialog();
			}
		} else if (key.equals(MOBILE_ANALYTICS_SWITCH)) {

			// On: show the disclosure and clear the opt-out flag. Off: record the opt-out. Writing
			// analyticsTurnedOff calls this method again with that key, which matches no branch.
			SharedPreferences.Editor editor = sharedPreferences.edit();

			if (sharedPreferences.getBoolean(key, false)) {
				showMobileAnalyticsDialog();
				editor.putBoolean(ANALYTICS_TURNED_OFF, false);
			} else {
				// Analytics data collection is now off, remember that the user turned it off.
				editor.putBoolean(ANALYTICS_TURNED_OFF, true);
			}
			editor.apply();
		} else if (key.equals(FAX_NOTIFICATION_SWITCH)) {
			Intent faxPollingIntent = new Intent(this, FaxPollingService.class);
			Boolean faxNotificationSwitch = sharedPreferences.getBoolean(key, false);
			// The switch is greyed out and re-enabled 500 ms later, so it cannot be toggled again
			// straight away while polling starts or stops.
			faxSwitch.setEnabled(false);
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					faxSwitch.setEnabled(true);
				}
			}, 500);
			// Polling starts only when the switch is on and a printer is selected, with its IP in
			// the "IP_ADDRESS" extra; any other case, including on with no printer, stops the
			// service.
			if(faxNotificationSwitch && Globals.currentPrinter != null) {
				faxSwitch.setEnabled(false);
				faxPollingIntent.putExtra("IP_ADDRESS",Globals.currentPrinter.getIP());
				FaxPollingService.enqueueWork(this,faxPollingIntent);
			} else {
				stopService(faxPollingIntent);
			}
		}
		else if (key.equals(VOICE_COMMAND_SWITCH)) {
			Boolean voiceCommandSwitch = sharedPreferences.getBoolean(key, false);
			if (voiceCommandSwitch) {
				voiceCommandServiceController.startVoiceCommandService();
			} else {
				voiceCommandServiceController.stopVoiceCommandService();
			}
		}
		else if (key.equals(USE_HOSTNAME_SWITCH)) {
			// Same 500 ms greying out as the fax switch; no other work is done for this key here.
			hostnameSwitch.setEnabled(false);
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					hostnameSwitch.setEnabled(true);
				}
			}, 500);
		}
	}
	// endregion

    // region showJobAccountingDialog()
	void showJobAccountingDialog(){
		// The field stays set until after the OK or cancel commit, so any call that arrives
		// through the change listener during that commit returns here.
		if(jobAccountingDialog != null) return; // dialog is already showing

		LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.job_account_id, null);

		jobAccountIdEditText = ((ClearableEditText) layout.findViewById (R.id.id_box)).getEditText();

		// set job account ID filters/validation on its text field
		InputFilter[] filters = new InputFilter[1];
		// Replaces any filters on the field with only the job account ID filter.
		filters[0] = InputFilters.jobAccountIdFilter;
		jobAccountIdEditText.setFilters(filters);

		jobAccountIdEditText.setText(Globals.jobAccountID);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

		// The positive listener is null so the default auto-dismiss does not fire; the real OK
		// handler is attached in onShow so that invalid input keeps the dialog open.
		builder.setTitle(getResources().getString(R.string.account_id)).setView(layout)
		.setPositiveButton(getResources().getString(R.string.ok), null)
		.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
			// region onClick()
			public void onClick(DialogInterface dialog, int id) {
				// Cancel stores false and reloads the screen so the switch the user just turned on
				// shows off again.
				mEditor = mPreferences.edit();
				mEditor.putBoolean(AdvancedSettingsActivity.JOB_ACCOUNT_SWITCH, false);
				mEditor.commit();
				jobAccountingDialog = null;
				updateUI();
			}
			// endregion
		})
        .setOnCancelListener(new DialogInterface.OnCancelListener() {

            // region onCancel()
            @Override
            public void onCancel(DialogInterface dialog) {
                mEditor = mPreferences.edit();
                mEditor.putBoolean(AdvancedSettingsActivity.JOB_ACCOUNT_SWITCH, false);
                mEditor.commit();
                jobAccountingDialog = null;
                updateUI();
            }
			// endregion
        });

		jobAccountingDialog = builder.create();
        jobAccountingDialog.setOnShowListener(new DialogInterface.OnShowListener() {

            // region onShow()
            @Override
            public void onShow(DialogInterface dialog) {
                // getButton returns the button only after the dialog is shown, which is why the
                // listener is attached in onShow.
                final Button okButton = jobAccountingDialog.getButton(AlertDialog.BUTTON_POSITIVE);
				okButton.setOnClickListener(new View.OnClickListener() {

				// region onClick()
					@Override
					public void onClick(View view) {
						// Example: "" shows the missing ID toast, "123456789" (9 characters) shows
						// the length toast, and "12345678" is accepted; the dialog stays open in
						// both error cases.
						if(jobAccountIdEditText.getText().toString().isEmpty()){
							Toast.makeText(AdvancedSettingsActivity.this, R.string.scan_err_account_ID, Toast.LENGTH_LONG).show();
						}else if(jobAccountIdEditText.getText().toString().length() > 8){
							Toast.makeText(AdvancedSettingsActivity.this, R.string.job_account_id_desc, Toast.LENGTH_LONG).show();
						}else{
							// Saves the ID globally and commits the switch as true before
							// rebuilding the screen and closing.
							Globals.jobAccountID = jobAccountIdEditText.getText().toString();
							mEditor = mPreferences.edit();
							mEditor.putBoolean(AdvancedSettingsActivity.JOB_ACCOUNT_SWITCH, true);
							mEditor.commit();
							updateUI ();
							jobAccountingDialog.dismiss();
							jobAccountingDialog = null;
						}
					}
					// endregion
                });
            }
            // endregion
        });

		jobAccountingDialog.show();
	}
	// endregion

    // region showUserLoginDialog()
	void showUserLoginDialog() {//show user-login box after user turns on "User login" switch
		// Same re-entry guard as the job accounting dialog.
		if(userLoginDialog != null) return; // dialog is already showing

		LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.username_and_password, null);
	    usernameEditText = ((ClearableEditText) layout.findViewById(R.id.username)).getEditText();
	    passwordEditText = ((ClearableEditText) layout.findViewById(R.id.password)).getEditText();
	    TextView authenticationMode = (TextView) layout.findViewById (R.id.authentication_mode);
	    authenticationMode.setVisibility(View.VISIBLE);
	    RadioGroup authModeGrp = (RadioGroup) layout.findViewById (R.id.authMode);
	    authModeGrp.setVisibility(View.VISIBLE);
	    local_Button = (RadioButton) layout.findViewById (R.id.authLocal);
	    network_Button = (RadioButton) layout.findViewById (R.id.authNetwork);

        InputFilter[] filters = new InputFilter[1];
        filters[0] = InputFilters.usernameFilter;
        usernameEditText.setFilters(filters);

		// Trims the username when the field loses focus, so "  bob " becomes "bob" before OK is
		// pressed.
		usernameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				Log.d("Login", "UseraName Focus Changed: " + hasFocus);
				if(!hasFocus) {
					usernameEditText.setText(usernameEditText.getText().toString().trim());
				}
			}
		});

        InputFilter[] passwordFilters = new InputFilter[1];
        passwordFilters[0] = InputFilters.passwordFilter;
        passwordEditText.setFilters(passwordFilters);

		// Fields and radio buttons start from the current global credentials, so reopening the
		// dialog shows the last saved values.
		usernameEditText.setText(Globals.userName);
		passwordEditText.setText(Globals.password);
		if (Globals.bLocalAuthentication) {
			local_Button.setChecked(true);
		} else {
			network_Button.setChecked(true);
		}
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(getResources().getString(R.string.user_login_prompt)).setView(layout)
		.setPositiveButton(getResources().getString(R.string.ok), null)

		.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
			// region onClick()
			public void onClick(DialogInterface dialog, int id) {
				mEditor = mPreferences.edit();
				mEditor.putBoolean(AdvancedSettingsActivity.USER_LOGIN_SWITCH, false);
				mEditor.commit();
				userLoginDialog = null;
				updateUI();
			}
			// endregion
		})

        .setOnCancelListener(new DialogInterface.OnCancelListener() {

			// region onCancel()
			@Override
			public void onCancel(DialogInterface dialog) {
				mEditor = mPreferences.edit();
				mEditor.putBoolean(AdvancedSettingsActivity.USER_LOGIN_SWITCH, false);
				mEditor.commit();
				userLoginDialog = null;
				updateUI();
			}
			// endregion
        });

		userLoginDialog = builder.create();
		userLoginDialog.setOnShowListener(new DialogInterface.OnShowListener() {

			// region onShow()
			@Override
			public void onShow(DialogInterface dialog) {
				final Button okButton = userLoginDialog.getButton(AlertDialog.BUTTON_POSITIVE);

				okButton.setOnClickListener(new View.OnClickListener() {

					// region onClick()
					@Override
					public void onClick(View view) {
						// Only the username is required; an empty password is accepted.
						if (usernameEditText.getText().toString().isEmpty()) {
							Toast.makeText(AdvancedSettingsActivity.this, R.string.scan_err_auth_type, Toast.LENGTH_LONG).show();
						} else {
							// Trims again before saving, in case OK is pressed while the field
							// still has focus.
							usernameEditText.setText(usernameEditText.getText().toString().trim());

							Globals.userName = usernameEditText.getText().toString();
							Globals.password = passwordEditText.getText().toString();
							Globals.bLocalAuthentication = local_Button.isChecked();

							mEditor = mPreferences.edit();
							mEditor.putBoolean(AdvancedSettingsActivity.USER_LOGIN_SWITCH, true);
							mEditor.commit();
							updateUI();
							userLoginDialog.dismiss();
							userLoginDialog = null;
						}
					}
					// endregion
				});
			}
			// endregion
		});
		userLoginDialog.show();
    }
	// endregion

	// region showManageFeatureDialog()
	void showManageFeatureDialog () {
		// Records each option's isSelected before the dialog opens; OK compares against this array
		// and cancel writes it back.
		final boolean [] originalSelection = new boolean [Globals.menuOptions.size ()];

		for (int i = 0; i < Globals.menuOptions.size (); i += 1) {
			originalSelection [i] = ( (MenuOption) Globals.menuOptions.get (i)).isSelected ();
		}

		LinearLayout layout = (LinearLayout) getLayoutInflater ().inflate (R.layout.manage_feature, null);
		ManageFeatureListAdapter adapter = new ManageFeatureListAdapter (this);

		adapter.setLayout (R.layout.menu_option_list);
		adapter.setItems (Globals.menuOptions);
		adapter.notifyDataSetChanged ();

		ListView lvMenuOptions = (ListView)    layout.findViewById (R.id.menuOptionListView);
		lvMenuOptions.setAdapter (adapter);

		new AlertDialog.Builder (this).setTitle (getResources ().getString (R.string.manage_feature)).setView (layout)
				.setPositiveButton (getResources ().getString (R.string.ok), new DialogInterface.OnClickListener () {
					public void onClick (DialogInterface dialog, int id) {
						// Example: flipping one option sets bPendingMenuOption, while flipping the
						// same option twice back to its start value leaves it unchanged. The
						// snapshot is then refreshed to the current state.
						Boolean changed = false;

						for (int i = 0; i < Globals.menuOptions.size (); i += 1) {
							if (originalSelection [i] != ( (MenuOption) Globals.menuOptions.get (i)).isSelected ()) {
								changed = true;
							}

							originalSelection [i] = ( (MenuOption) Globals.menuOptions.get (i)).isSelected ();
						}

						if (changed) {
							Globals.bPendingMenuOption = true;
						}

						dialog.dismiss ();
					}
				})
				.setOnCancelListener (new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel (DialogInterface dialog) {
						// Restores states by position, so this relies on Globals.menuOptions
						// keeping its size and order while the dialog is open.
						int index = 0;

						for (MenuOption option : Globals.menuOptions) {
							option.setSelected (originalSelection [index]);
							index += 1;
						}

						dialog.dismiss ();
					}
				}).create ().show ();
	}
	// endregion

    // region showMobileAnalyticsDialog()
	void showMobileAnalyticsDialog() {

		// Same re-entry guard as the other dialogs.
		if (mobileAnalyticsDialog != null) return; // dialog is already showing

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle (R.string.data_collection)
				.setMessage(getString(R.string.disclosure_message))
				.setPositiveButton(getString(R.string.accept), new DialogInterface.OnClickListener() {

					// region onClick()
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Accept keeps analytics on: the global flag is set and the switch is
						// committed as true.
						Globals.bGetAnalytics = true;

						mEditor = mPreferences.edit();
						mEditor.putBoolean(MOBILE_ANALYTICS_SWITCH, true);
						mEditor.commit();
						updateUI();
						mobileAnalyticsDialog.dismiss();
						mobileAnalyticsDialog = null;
					}
					// endregion
				})

				.setNegativeButton(getString(R.string.decline), new DialogInterface.OnClickListener() {
					// region onClick()
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Decline commits false, which reaches onSharedPreferenceChanged and
						// records analyticsTurnedOff as true.
						Globals.bGetAnalytics = false;

						mEditor = mPreferences.edit();
						mEditor.putBoolean(MOBILE_ANALYTICS_SWITCH, false);
						mEditor.commit();
						updateUI();
						mobileAnalyticsDialog.dismiss();
						mobileAnalyticsDialog = null;
					}
					// endregion
				})

				.setOnCancelListener(new DialogInterface.OnCancelListener() {

					// region onCancel()
					@Override
					public void onCancel(DialogInterface dialog) {
						// Cancelling with back or an outside tap is handled the same as decline.
						Globals.bGetAnalytics = false;

						mEditor = mPreferences.edit();
						mEditor.putBoolean(MOBILE_ANALYTICS_SWITCH, false);
						mEditor.commit();
						updateUI();
						mobileAnalyticsDialog.dismiss();
						mobileAnalyticsDialog = null;
					}
					// endregion
				});

		mobileAnalyticsDialog = builder.create();

		mobileAnalyticsDialog = builder.show();
	}
	// endregion

    // region showAboutDialog()
	 public void showAboutDialog() {
		startActivity(new Intent(AdvancedSettingsActivity.this, AboutActivity.class));
	}
	// endregion

	// region enableForegroundDispatch()
	void enableForegroundDispatch(){
		// No NFC adapter means nothing is registered for foreground dispatch.
		if (adapter == null) {
			return;
	    }

	    adapter.enableForegroundDispatch(mActivity, pendingIntent, intentFiltersArray, techListsArray);
	}
	// endregion

	// region toggleFaxNotification()
	public static void toggleFaxNotification(Context context, boolean toSet){
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(FAX_NOTIFICATION_SWITCH,toSet);
		editor.commit();
	}
	// endregion

	// region onCommandResult()
	@Override
	public boolean onCommandResult(String commandResult) {
		// Returns false only for a non-null result that matches neither command; both matches and
		// a null result return true. Matching ignores case and uses the localized command strings.
		if (commandResult != null) {
			if (commandResult.equalsIgnoreCase(getString(VoiceCommandController.SYSTEM_MENU_COMMANDS.OPEN_ABOUT.value))) {
				showAboutDialog();
			}
			else if (commandResult.equalsIgnoreCase(getString(VoiceCommandController.SYSTEM_MENU_COMMANDS.BACK_HOME.value))) {
				this.finish();
			}
			else return false;
		}
		return true;
	}
    // endregion

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
										   int[] grantResults) {

		// Only the record audio request is handled; any other request code falls through and does
		// nothing.
		switch (requestCode) {

			case PermissionsUtil.RECORD_AUDIO:
				// An empty result array, as from a cancelled request, counts as a denial.
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					voiceCommandServiceController.startVoiceCommandService();
				} else {
					// If user denies the permission during the below process :
					// 1. Disable voice command.
					PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(AdvancedSettingsActivity.VOICE_COMMAND_SWITCH, false).apply();
					// 2. Refresh the setting page.
					Intent intent = getIntent();
					// Restarting with the same intent rebuilds the screen so the voice command
					// switch shows the false value just stored.
					finish();
					startActivity(intent);

					return;
				}
		}
	}
}
