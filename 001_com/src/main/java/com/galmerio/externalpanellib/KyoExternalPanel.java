/*
 * Main home activity of the panel app. onCreate runs the PDF and license setup, stores display and
 * memory limits in the shared static holders Common and Globals, and either restores the menu
 * state or builds fresh printer, workflow and menu data. On first run it shows a data-collection
 * dialog and a non-cancelable EULA dialog, then starts fax polling and the voice command service
 * when preferences allow. The lifecycle callbacks pair up the fax broadcast receiver
 * (onStart/onStop) and the voice service binding (onResume/onPause). NFC reads connect to a
 * printer only after the EULA is accepted, and static helpers turn scan and box result codes into
 * toasts.
 */
package com.galmerio.externalpanellib;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import ca.lanteria.mobile.pageddragdropgrid.Item;

import co.jp.hypasw.tellatro.KMNFC_NdefRecords;

import com.galmerio.externalpanellib.VoiceCommand.VoiceCommandController;
import com.galmerio.externalpanellib.onedrive.OneDriveController;
import com.galmerio.externalpanellib.services.FaxPollingService;
import com.galmerio.externalpanellib.util.ConnectionUtility;
import com.galmerio.externalpanellib.util.Mappings;
import com.qoppa.android.pdfProcess.PDFDocument;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Objects;

import jp.co.tellatro.hypasw.box.KMBOX_RESULT;
import jp.co.tellatro.hypasw.lchk.KMLCHK_RESULT;
import jp.co.tellatro.hypasw.lchk.KmLchk;

/**
 * The public int constants below are index tables shared with other screens. Several tables reuse
 * the same numbers, so a value only has meaning together with the table it came from.
 */
public class KyoExternalPanel extends KmNfcActivity {
	static final String TAG = "KyoExternalPanel";
	// menu index of Sub menu
	public static final int SENDSIZE_INDEX_AUTO = 0;
	public static final int SENDSIZE_INDEX_LETTER = 1;
	/**
	 * The subtraction form still gives a contiguous run: LEGAL is 2, LEDGER is 3 and so on up to
	 * FOLIO at 10, following AUTO at 0 and LETTER at 1.
	 */
	public static final int SENDSIZE_INDEX_LEGAL = 3 - 1;
	public static final int SENDSIZE_INDEX_LEDGER = 4 - 1;
	public static final int SENDSIZE_INDEX_EXECUTIVE = 5 - 1;
	public static final int SENDSIZE_INDEX_STATEMENT = 6 - 1;
	public static final int SENDSIZE_INDEX_A3 = 7 - 1;
	public static final int SENDSIZE_INDEX_A4 = 8 - 1;
	public static final int SENDSIZE_INDEX_A5 = 9 - 1;
	public static final int SENDSIZE_INDEX_B5 = 10 - 1;
	public static final int SENDSIZE_INDEX_FOLIO = 11 - 1;

	public static final int SCANRES_INDEX_ULTRA_FINE = 0;
	public static final int SCANRES_INDEX_SUPER_FINE = 1;
	public static final int SCANRES_INDEX_FINE = 2;
	public static final int SCANRES_INDEX_NORMAL = 3;
	/**
	 * This second resolution table reuses 0 to 3 from the table above, so an index alone does not
	 * tell which resolution list it refers to.
	 */
	public static final int SCANRES_INDEX_600x600 = 0;
	public static final int SCANRES_INDEX_400x400 = 1;
	public static final int SCANRES_INDEX_300x300 = 2;
	public static final int SCANRES_INDEX_200x400 = 3;
	public static final int SCANRES_INDEX_200x200 = 4;
	public static final int SCANRES_INDEX_200x100 = 5;

	public static final int COLOR_INDEX_AUTO = 0;
	public static final int COLOR_INDEX_FULL = 1;
	public static final int COLOR_INDEX_BW = 2;
	public static final int COLOR_INDEX_GRAYSCALE = 3;
	public static final int COLOR_INDEX_BLACKWHITE = 4;
	/**
	 * This constant has the same value, 2, as COLOR_INDEX_BW, so code comparing against either one
	 * matches both.
	 */
	public static final int COLOR_INDEX_FULLCOLOR = 2;

	public static final int COLOR_SEND_INDEX_COLOR = 0;
	public static final int COLOR_SEND_INDEX_GRAY = 1;
	public static final int COLOR_SEND_INDEX_BW = 2;

	public static final int FILE_INDEX_PDF = 0;
	public static final int FILE_INDEX_TIFF = 1;
	public static final int FILE_INDEX_JPG = 2;
	public static final int FILE_INDEX_XPS = 3;

	/**
	 * These two reuse 0 and 1 from the color table above and make up their own two-entry table.
	 */
	public static final int COLOR_INDEX_AUTO_BW = 1;
	public static final int COLOR_INDEX_AUTO_GRAY = 0;

	public static final int ZOOM_INDEX_1 = 0;
	public static final int ZOOM_INDEX_2 = 1;
	public static final int ZOOM_INDEX_3 = 2;
	public static final int ZOOM_INDEX_4 = 3;
	public static final int ZOOM_INDEX_5 = 4;
	public static final int ZOOM_INDEX_6 = 5;
	public static final int ZOOM_INDEX_7 = 6;

	/**
	 * Staple positions take 0 and 4 to 11 here and with the corner constants further down (7 to
	 * 10). Values 1 to 3 belong to the separate STAPLE_FRONT, STAPLE_BOOKLET and STAPLE_BACK
	 * group.
	 */
	public static final int STAPLE_OFF = 0;
	public static final int STAPLE_LEFT = 4;
	public static final int STAPLE_RIGHT = 5;
	public static final int STAPLE_UPPER = 6;
	public static final int STAPLE_TWO = 11;

	public static final int INDEX_OFF = 0;
	public static final int INDEX_ON = 1;

	public static final int DUPLEX_INDEX_OFF = 0;
	public static final int DUPLEX_INDEX_SHORT_EDGE = 1;
	public static final int DUPLEX_INDEX_LONG_EDGE = 2;

	/**
	 * TEXT_PHOTO is index 0, so the default (first) entry is the mixed mode, not PHOTO.
	 */
	public static final int ORIG_IMAGE_INDEX_PHOTO = 1;
	public static final int ORIG_IMAGE_INDEX_TEXT = 2;
	public static final int ORIG_IMAGE_INDEX_TEXT_PHOTO = 0;

	public static final int DELETE_INDEX_OFF = 0;
	public static final int DELETE_INDEX_ON = 1;

	public static final int ORIG_ORIENTATION_INDEX_TOP_EDGE_TOP = 0;
	public static final int ORIG_ORIENTATION_INDEX_TOP_EDGE_LEFT = 1;

	/**
	 * AUTO is -1, so the concrete paper sizes start at 0. Each rotated "_R" variant sits directly
	 * before its plain size, where one exists.
	 */
	public static final int PAPERSIZE_INDEX_AUTO = -1;
	public static final int PAPERSIZE_INDEX_LETTER_R = 0;
	public static final int PAPERSIZE_INDEX_LETTER = 1;
	public static final int PAPERSIZE_INDEX_LEGAL = 2;
	public static final int PAPERSIZE_INDEX_LEDGER = 3;
	public static final int PAPERSIZE_INDEX_EXECUTIVE = 4;
	public static final int PAPERSIZE_INDEX_STATEMENT_R = 5;
	public static final int PAPERSIZE_INDEX_STATEMENT = 6;
	public static final int PAPERSIZE_INDEX_A3 = 7;
	public static final int PAPERSIZE_INDEX_A4_R = 8;
	public static final int PAPERSIZE_INDEX_A4 = 9;
	public static final int PAPERSIZE_INDEX_A5_R = 10;
	public static final int PAPERSIZE_INDEX_A5 = 11;
	public static final int PAPERSIZE_INDEX_B5_R = 12;
	public static final int PAPERSIZE_INDEX_B5 = 13;
	public static final int PAPERSIZE_INDEX_FOLIO = 14;

	/**
	 * The combine constants overlap in pairs: 2IN1 and 2IN1_LR are both 1, 4IN1 and 2IN1_RL are
	 * both 2, and OTHERS shares 3 with 4IN1_RD.
	 */
	public static final int COMBINE_INDEX_OFF = 0;
	public static final int COMBINE_INDEX_2IN1 = 1;
	public static final int COMBINE_INDEX_2IN1_LR = 1;
	public static final int COMBINE_INDEX_2IN1_RL = 2;
	public static final int COMBINE_INDEX_4IN1 = 2;
	public static final int COMBINE_INDEX_4IN1_RD = 3;
	public static final int COMBINE_INDEX_4IN1_LD = 4;
	public static final int COMBINE_INDEX_4IN1_DR = 5;
	public static final int COMBINE_INDEX_4IN1_DL = 6;
	public static final int COMBINE_INDEX_OTHERS = 3;

	public static final int PUNCH_LEFT = 1;
	public static final int PUNCH_TOP = 2;
	public static final int PUNCH_RIGHT = 3;
	public static final int PUNCH_BOTTOM = 4;
	public static final int PUNCH_OFF = 0;

	/**
	 * PUNCH_MODE_MAIN is 4, the same value as PUNCH_BOTTOM, so these mode selectors must not be
	 * mixed with punch positions.
	 */
	public static final int PUNCH_MODE_MAIN = 4;
	public static final int PUNCH_MODE_SUB = 5;

	public static final int PUNCH_MODE_OFF = 0;
	public static final int PUNCH_MODE_TWO = 1;
	public static final int PUNCH_MODE_THREE = 2;
	public static final int PUNCH_MODE_FOUR = 3;

	public static final int DUPLEX_INDEX_1TO1 = 0;
	public static final int DUPLEX_INDEX_1TO2 = 1;
	public static final int DUPLEX_INDEX_2TO1 = 2;
	public static final int DUPLEX_INDEX_2TO2 = 3;

	/**
	 * LEFT_RIGHT (1) and TOP (2) share their values with DUPLEX_INDEX_SHORT_EDGE/LONG_EDGE and
	 * with 1TO2/2TO1.
	 */
	public static final int DUPLEX_INDEX_LEFT_RIGHT = 1;
	public static final int DUPLEX_INDEX_TOP = 2;

	public static final int POPUP_NUM_DEFAULT = 4;
	public static final int POPUP_NUM_2 = 2;
	public static final int POPUP_NUM_3 = 3;
	public static final int POPUP_NUM_8 = 8;
	public static final int POPUP_NUM_10 = 10;
	public static final int COPY_SUB_FUNCTIONS = 0;
	public static final int COPY_SUB_ADD_WORKFLOW = 1;

	public static final int STAPLE_LOWER_LEFT = 9;
	public static final int STAPLE_LOWER_RIGHT = 10;
	public static final int STAPLE_UPPER_LEFT = 7;
	public static final int STAPLE_UPPER_RIGHT = 8;

	public static final int STAPLE_FRONT = 1;
	public static final int STAPLE_BOOKLET = 2;
	public static final int STAPLE_BACK = 3;

	/**
	 * These two are negative so they can never clash with the main-menu indexes 0 to 9 below.
	 */
	public static final int MAIN_WORKFLOW = -1;
	public static final int MAIN_HOME = -2;

	/**
	 * MAIN_COPY through MAIN_FAX are used in onCommandResult as positions into the
	 * R.array.mainMenuOptions string array. The order of that resource must therefore match these
	 * numbers.
	 */
	public static final int MAIN_COPY = 0;
	public static final int MAIN_SEND = 1;
	public static final int MAIN_CUSTOM_BOX = 2;
	public static final int MAIN_EVERNOTE = 3;
	public static final int MAIN_DROPBOX = 4;
	public static final int MAIN_QRCODE = 5;
	public static final int MAIN_FAX = 6;
	public static final int MAIN_ONEDRIVE = 7;
	public static final int MAIN_BOXSEND = 8;
	public static final int MAIN_BOXSTORE = 9;

	/**
	 * Request codes for startActivityForResult are spread across the declarations below. Each
	 * value from 1 to 18 appears once, so a returned result can be routed by its code alone. This
	 * activity itself only handles SPLASH_REQUEST, SELECT_DEVICE and ADD_WORKFLOW.
	 */
	public static final int COPY_REQUEST = 1;
    public static final int SEND_REQUEST = 2;
	public static final int FAX_REQUEST = 3;
    public static final int DOCUMENT_BOX__REQUEST = 4;
    public static final int ADVANCED_SETTING_REQUEST = 5;
	public static final int SPLASH_REQUEST = 6;
	public static final int SELECT_DEVICE = 7;

	public static final int ADD_WORKFLOW = 8;
	public static final int ADD_CUSTOM_BOX = 9;
	public static final int FILE_PREVIEW = 10;
	public static final int CLOUD_FILE_UPLOAD = 16;

	/**
	 * Row indexes within a list, not request codes. They reuse 0 to 2.
	 */
	public static final int EVERNOTE_ROW_NOTES = 0;
	public static final int EVERNOTE_ROW_NOTEBOOKS = 1;
	public static final int EVERNOTE_ROW_TAGS = 2;
	public static final int DROPBOX_FILE_UPLOAD = 15;
    public static final int ONEDRIVE_FILE_UPLOAD = 17;

	/**
	 * Default shared preferences. Assigned in onCreate and fetched again in onResume, so values
	 * changed by other screens are picked up on return.
	 */
	SharedPreferences preferences;

	public static final int EVERNOTE_FILE_UPLOAD = 14;

	public static final int SEND_DESTINATION_EVERNOTE_SELECT_NOTEBOOK = 11;
	public static final int SEND_DESTINATION_DROPBOX_SELECT_FOLDER = 12;
	public static final int SEND_DESTINATION_ONEDRIVE_SELECT_FOLDER = 18;
    public static final int SEND_DESTINATION_REQUEST_CODE = 13;

	/**
	 * Holds the most recently created instance. Each onCreate overwrites it, including after a
	 * configuration change.
	 */
	public static Activity kyoActivity;

	/**
	 * Static and set only through setMainMenuID. Unlike currentMainMenuID it is not written to the
	 * saved-instance bundle.
	 */
	static int m_CurrentMenuID;

	/**
	 * Saved as "mainMenu"/"subMenu" in onSaveInstanceState and read back in onCreate. On a fresh
	 * start the main menu becomes MAIN_COPY and the sub menu keeps its default of 0.
	 */
	int currentMainMenuID;
	int currentSubMenuID;
	/**
	 * True from the connect listener's onStart until success or failure. While it is set, a
	 * further NFC read does not start a second connection.
	 */
	private boolean isConnecting;
	AlertDialog mEulaDialog;
	BroadcastReceiver mFaxBroadcastReceiver;
	/**
	 * Becomes true when the EULA marker file already exists or is newly created by Accept. All NFC
	 * callbacks check it, so nothing from NFC appears over an unanswered EULA.
	 */
	boolean hasAccepted = false;
	/**
	 * Shared by the NFC-reading dialog and the connecting dialog. Whichever was shown last is the
	 * one dismissed.
	 */
	ProgressDialog progressDialog;
	Resources resources;

	public static OneDriveController oneDriveController;

	AlertDialog mAnalyticsDialog;

	/**
	 * Consumes only the first press of the search key (repeat count 0) by returning true. Repeats
	 * and every other key fall through to normal dialog handling.
	 */
	public static final DialogInterface.OnKeyListener ignoreSearchKeyListener = new DialogInterface.OnKeyListener() {
		@Override
		public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
			return keyCode == KeyEvent.KEYCODE_SEARCH && event.getRepeatCount() == 0;
		}
	};

	static {
		// Runs once when the class loads, before any instance exists. If the library cannot be
		// loaded, the class fails to initialise.
		System.loadLibrary("cifsnq");
	}

	/**
	 * Setup order matters. The shared static holders and mappings are filled before any view is
	 * inflated, and setTheme runs before setContentView.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Registers the key with the PDF library before any PDFDocument use in this process.
		PDFDocument.setKey("YOUR_PDF_LIBRARY_LICENSE_KEY", this);

		// save KyoExternalPanel Activity instance
		kyoActivity = this;

		// Check the license
		KMLCHK_RESULT result = KmLchk.KMLCHK_Run("0123456789123456", this);
		// A failed license check is only logged. Startup continues either way.
		if (result != KMLCHK_RESULT.KMLCHK_RESULT_OK) {
			Log.e(TAG,"HCL license check failed!!! = " + result);
		}


		preferences = PreferenceManager.getDefaultSharedPreferences(this);

		// data file folder path
		Common.DATA_FILES_DIR = getFilesDir().getAbsolutePath() + "/";

		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
		activityManager.getMemoryInfo(mi);
		// The display size limit grows with the app's per-process memory class. For example, a
		// memory class of 192 MB gives 192/48 = 4, then 4 × 600 KB + 400 KB = 2800 KB (2,867,200
		// bytes). A class of 48 gives 1000 KB.
		Common.MAX_FILE_SIZE_DISPLAY = (int)((activityManager.getMemoryClass()/48.f) * 600 * 1024) + 400 * 1024;

		resources = getResources();

		// The mappings are built from resources here, before any fragment that reads them is
		// created by setContentView.
		Mappings.initAllMaps(resources);

		// Get screen size data
		getScreenSize();

		Globals.handheld = getResources().getBoolean(R.bool.isHandheld);
		// A device counts as 7-inch only when its screen layout is LARGE and the isHandheld
		// resource is false.
		Globals.m_is7inDevice = (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE && !Globals.handheld;

		Log.d(TAG, " SDK Version = " + Common.getSDKVersion());

		setOrientation();
		int orientationMode = getResources().getConfiguration().orientation;

		Log.d(TAG, "Handheld?  = " + Globals.handheld + "  orientation? = " + orientationMode);

		// On re-creation only the menu IDs and the splash flag come from the bundle. The Globals
		// collections are not rebuilt on this path.
		if (savedInstanceState != null) {
			currentMainMenuID = savedInstanceState.getInt("mainMenu");
			currentSubMenuID = savedInstanceState.getInt("subMenu");

			//Sets the status of the splash screen in common
			Common.setSplashed(savedInstanceState.getBoolean("splashed"));
		} else {
			currentMainMenuID = MAIN_COPY;

			// The printer, workflow and page containers are set up empty before loadPersistentData
			// runs.
			Globals.currentPrinter = new Printer();
			Globals.recentPrinters = new LinkedList<>();
			Globals.favoritePrinters = new ArrayList<>();
			Globals.knownPrinters = new ArrayList<>();

			Globals.currentWorkflow = new Workflow();
			Globals.recentWorkflows = new ArrayList<>();
			Globals.homePages = new ArrayList<>();
			Globals.commonPages = new ArrayList<>();

			setDefaultMenuOptions();

			Globals.loadPersistentData(this);

			// The splash result comes back as SPLASH_REQUEST, and onActivityResult then marks the
			// splash as done.
			if (Common.isSplashed()) {
				//Launch splash screen
				startActivityForResult(new Intent(this, SplashActivity.class), SPLASH_REQUEST);
			}
		}

		// The theme has to be applied before setContentView, because views that are already
		// inflated keep the theme they were created with.
		if (Globals.handheld)
			setTheme(R.style.MainThemeLightWithActionBar);

		setContentView(R.layout.main);

		Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar_home);
		// Layouts without a toolbar_home view skip the action bar setup.
		if (toolbar != null) {
			toolbar.setContentInsetsAbsolute(0, 0);
			toolbar.setTitleMarginStart(55);
			setSupportActionBar(toolbar);
			Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
		}

		getApplicationContext().getSharedPreferences("MyPanelPrefs", MODE_PRIVATE);

		File filesDir = getFilesDir();

		// The existence of this marker file in internal storage is the only record that the EULA
		// was accepted. Both dialogs below appear only while it is missing.
		final File eulaAccepted = new File(filesDir.getAbsolutePath()+"km_eula_accepted");
		if (!eulaAccepted.exists()) {

			//analytics disclosure
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			// The data-collection choice sets Globals.bGetAnalytics. This dialog can be cancelled,
			// which leaves the flag unchanged.
			builder.setTitle(R.string.data_collection)
					.setMessage(getString(R.string.disclosure_message))
					.setPositiveButton(getString(R.string.accept), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							Globals.bGetAnalytics = true;
						}
					})
					.setNegativeButton(getString(R.string.decline), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							Globals.bGetAnalytics = false;
						}
					})
					.create();

			mAnalyticsDialog = builder.show();

			// Only Japanese gets its own page. "ja" becomes "-ja", giving eula-ja.html, while any
			// other two-letter language such as "fr" becomes an empty suffix, giving eula.html. A
			// language code shorter than two characters is appended unchanged.
			String country = Locale.getDefault().getLanguage();
			if(country.length()>=2)
			{
				String leftTwoDigits = country.substring(0,2);
				String localeString = leftTwoDigits.toLowerCase();
				if (!localeString.toLowerCase().equals("ja"))
					localeString = "";
				else
					localeString = "-"+localeString;
				country = localeString;
			}
			WebView webView = (WebView) getLayoutInflater().inflate(R.layout.eula, null);

			//process eula url depending upon the locale
			webView.loadUrl("file:///android_asset/eula/eula"+ country +".html");
			// On Android 10 and later, where the WebView has force dark, the EULA page follows the system night mode.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q && WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
				// UI_MODE_NIGHT_MASK isolates the night bits of uiMode, so only the system night
				// setting decides whether dark rendering is turned on.
				final int nightModeFlags = this.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
				if (nightModeFlags == android.content.res.Configuration.UI_MODE_NIGHT_YES && WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
					WebSettingsCompat.setForceDark(webView.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
				} else {
					WebSettingsCompat.setForceDark(webView.getSettings(), WebSettingsCompat.FORCE_DARK_OFF);
				}
			}

			// This dialog is shown after the analytics dialog, so it sits on top and is answered
			// first. It cannot be cancelled and swallows the search key, leaving Accept or Cancel
			// as the only ways to close it. Cancel finishes the activity.
			builder = new AlertDialog.Builder(this);
			mEulaDialog = builder.setTitle(getString(R.string.legal))
					.setView(webView)
					.setPositiveButton(getString(R.string.accept), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							try {
								// hasAccepted is set only when createNewFile reports that it
								// created the file. An exception is shown as a toast and leaves
								// hasAccepted false.
								if (eulaAccepted.createNewFile())
									hasAccepted = true;
							} catch (Exception e) {
								Toast.makeText(KyoExternalPanel.this, e.getMessage(), Toast.LENGTH_LONG).show();
							}
						}
					})
					.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							finish();
						}
					})
					.setCancelable(false)
					.setOnKeyListener(ignoreSearchKeyListener)
					.create();

			mEulaDialog.show();
		} else{
			hasAccepted = true;
		}

		// The receiver only invalidates the options menu, so the menu is rebuilt to reflect new
		// fax state. It is registered in onStart and unregistered in onStop.
		mFaxBroadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				invalidateOptionsMenu();
			}
		};

		// Fax polling starts only for a real (non-dummy) printer with the fax notification
		// preference on. The service receives the printer IP as the "IP_ADDRESS" extra.
		if (!Globals.currentPrinter.isDummy() && preferences.getBoolean("faxNotificationSwitch", false)) {
			Intent faxPollIntent = new Intent(this, FaxPollingService.class);

			faxPollIntent.putExtra("IP_ADDRESS", Globals.currentPrinter.getIP());
			FaxPollingService.enqueueWork(this, faxPollIntent);
		}

		// When the accessibility service check passes, the voiceCommandSwitch preference is set to
		// true so that it matches.
		if (VoiceCommandController.checkAccesibilityService(this)) {
			PreferenceManager.getDefaultSharedPreferences(this)
					.edit()
					.putBoolean("voiceCommandSwitch", true)
					.apply();
		}

		if (VoiceCommandController.checkAccesibilityService(this)) {
			PreferenceManager.getDefaultSharedPreferences(this)
					.edit()
					.putBoolean("voiceCommandSwitch", true)
					.apply();
		}

		// Starts the voice command service only when voice commands are enabled. Binding to it
		// happens separately in onResume.
		if (VoiceCommandController.isVoiceCommandEnabled(this)) {
			voiceCommandServiceController.startVoiceCommandService();
		}


		// The update warning is shown at most once: the flag is written as true right after this
		// block on every launch. It appears only when the flag was never set and the app was
		// updated rather than freshly installed.
		if(!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("isGenericCapable",false)) {
			if (isInstallFromUpdate(this)){
				AlertDialog alertDialog = new AlertDialog.Builder(this).create();
				alertDialog.setIcon(AppCompatResources.getDrawable(this, R.drawable.ico_warning));
				alertDialog.setCancelable(false);
				alertDialog.setTitle(R.string.update_warning_title);
				alertDialog.setMessage(getString(R.string.update_warning_message));
				alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
				alertDialog.show();
			}
		}
		PreferenceManager.getDefaultSharedPreferences(this).edit()
				.putBoolean("isGenericCapable",true).apply();
		// The current versionCode is stored on every launch. A lookup failure is only printed.
		try {
			PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
			PreferenceManager
					.getDefaultSharedPreferences(this)
					.edit()
					.putInt("versionCode", pInfo.versionCode)
					.apply();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * A fresh install has equal first-install and last-update times, while any update makes them
	 * differ. For example, installed at T and updated at T+1 gives true. If the package lookup
	 * fails the method returns false.
	 */
	public static boolean isInstallFromUpdate(Activity activity) {
		try {
			return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).firstInstallTime !=
					activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).lastUpdateTime;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Rebuilds Globals.menuOptions in place from R.array.mainMenuOptions, reusing the list when it
	 * exists. Entry i gets an Item with id i, the option string and the text of i, and is marked
	 * both selected and existing. bPendingMenuOption tells later readers that the list has
	 * changed.
	 */
	private void setDefaultMenuOptions() {
		Log.d(TAG, "==>> setDefaultHomePage");
		if (Globals.menuOptions == null) {
			Globals.menuOptions = new ArrayList<>();
		} else {
			Globals.menuOptions.clear();
		}

		// The string array and the typed array come from the same resource, so they have the same
		// length and optionDomains[i] stays in bounds.
		String[] optionDomains = getResources().getStringArray(R.array.mainMenuOptions);
		TypedArray mainMenuOptionsStringArray = getResources().obtainTypedArray(R.array.mainMenuOptions);
		for (int i = 0; i < mainMenuOptionsStringArray.length(); i++) {
			MenuOption menuOption = new MenuOption();
			menuOption.setItem(new Item(i, optionDomains[i], String.valueOf(i)));
			menuOption.setSelected(true);
			menuOption.setExisting(true);

			Globals.menuOptions.add(menuOption);
		}

		Globals.bPendingMenuOption = true;

		Log.d(TAG, "<<== setDefaultHomePage");
	}

	@Override
	protected void onStart() {
		super.onStart();

		// The action name comes from a string resource, so the sender must broadcast that same
		// action with the default category for the receiver to fire.
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(getString(R.string.faxpolling_broadcast_action));
		intentFilter.addCategory(Intent.CATEGORY_DEFAULT);

		registerReceiver(mFaxBroadcastReceiver, intentFilter);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Paired with the registration in onStart. Each stop unregisters what the matching start
		// registered.
		unregisterReceiver(mFaxBroadcastReceiver);
	}

	/**
	 * The splash flag is stored alongside the menu IDs so that re-creation does not launch the
	 * splash again.
	 */
	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		savedInstanceState.putInt("mainMenu", currentMainMenuID);
		savedInstanceState.putInt("subMenu", currentSubMenuID);

		//Saves the status of the splash screen in common
		savedInstanceState.putBoolean("splashed", Common.isSplashed());
	}

	@Override
	protected void onResume(){
		super.onResume();
		// Checks the network IP version on every resume, then binds the voice service. onPause
		// unbinds it, so the binding exists only while the activity is in the foreground.
		ConnectionUtility.checkNetworkIPVersionType();
		preferences = PreferenceManager.getDefaultSharedPreferences(this);

		voiceCommandServiceController.bindVoiceCommandService();
	}

	@Override
	protected void onPause() {
		super.onPause();
		voiceCommandServiceController.unbindVoiceCommandService();
	}

	/**
	 * The super call runs first so the base class also sees the result. Request codes other than
	 * the three handled here are ignored by this method.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "==> onActivityResult() - KyoExternalPanel");
		Log.d(TAG, "code = " + requestCode + " result = " + resultCode + " data = " + data);


		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
		case SPLASH_REQUEST:
			//Splash screen finished. We update the common status
			Common.setSplashed(true);
			break;
		case SELECT_DEVICE:
			//Device selected; refresh only when a real device was chosen
			if (!Globals.currentPrinter.isDummy() ){
				updateDeviceBox();
				Printer.updateRecentPrinterList();
			}
			break;
		case ADD_WORKFLOW:
			// Only a flag is set here. The new workflow is picked up later by whatever reads
			// pendingWorkflow.
			Globals.pendingWorkflow = true;
			break;
		}

		Log.d(TAG, "<== onActivityResult() - KyoExternalPanel");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Scan files are deleted only when the activity is really finishing. A
		// configuration-change teardown keeps them for the re-created instance.
		if (isFinishing()) {
			deleteScanFiles();
		}

		// Open dialogs are dismissed so they do not outlive the destroyed window.
		if (mEulaDialog != null && mEulaDialog.isShowing()) {
			mEulaDialog.dismiss();
		}
		if (mAnalyticsDialog != null && mAnalyticsDialog.isShowing()) {
			mAnalyticsDialog.dismiss();
		}
	}

	/**
	 * Compares the spoken command case-insensitively with localized command strings and maps it to
	 * opening or deleting a home menu item, or to another screen action. It returns false only
	 * when the home fragment exists and no command matches. A null command or a missing fragment
	 * still returns true.
	 */
	@Override
	public boolean onCommandResult(String command) {
		if (command != null) {
			HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentById(R.id.homeMenu);
			if (homeFragment != null) {
				String[] domains = getResources().getStringArray(R.array.mainMenuOptions);
				if (command.equalsIgnoreCase(getString(VoiceCommandController.MENU_COMMANDS.OPEN_COPY.value))) {
					// domains is indexed by the MAIN_* constants, so this relies on the resource
					// array order matching MAIN_COPY through MAIN_FAX.
					homeFragment.openMenuItem(domains[MAIN_COPY]);
				} else if (command.equalsIgnoreCase(getString(VoiceCommandController.MENU_COMMANDS.OPEN_SEND.value))) {
					homeFragment.openMenuItem(domains[MAIN_SEND]);
				} else if (command.equalsIgnoreCase(getString(VoiceCommandController.MENU_COMMANDS.OPEN_CUSTOM_BOX.value))) {
					homeFragment.openMenuItem(domains[MAIN_CUSTOM_BOX]);
				} else if (command.equalsIgnoreCase(getString(VoiceCommandController.MENU_COMMANDS.OPEN_DROPBOX.value))) {
					homeFragment.openMenuItem(domains[MAIN_DROPBOX]);
				} else if (command.equalsIgnoreCase(getString(VoiceCommandController.MENU_COMMANDS.OPEN_EVERNOTE.value))) {
					homeFragment.openMenuItem(domains[MAIN_EVERNOTE]);
				} else if (command.equalsIgnoreCase(getString(VoiceCommandController.MENU_COMMANDS.OPEN_ONEDRIVE.value))) {
					homeFragment.openMenuItem(domains[MAIN_ONEDRIVE]);
				} else if (command.equalsIgnoreCase(getString(VoiceCommandController.MENU_COMMANDS.OPEN_CREATE_QRCODE.value))) {
					homeFragment.openMenuItem(domains[MAIN_QRCODE]);
				} else if (command.equalsIgnoreCase(getString(VoiceCommandController.MENU_COMMANDS.OPEN_FAX.value))) {
					homeFragment.openMenuItem(domains[MAIN_FAX]);
				} else if (command.equalsIgnoreCase(getString(VoiceCommandController.MENU_COMMANDS.DISCOVER_PRINTERS.value))) {
					discoverDevices();
				} else if (command.equalsIgnoreCase(getString(VoiceCommandController.MENU_COMMANDS.OPEN_FAX_NOTIFICATIONS.value))) {
					showNotifications();
				} else if (command.equalsIgnoreCase(getString(VoiceCommandController.MENU_COMMANDS.OPEN_DEVICE_STATUS.value))) {
					getDeviceStatus();
				} else if (command.equalsIgnoreCase(getString(VoiceCommandController.MENU_COMMANDS.OPEN_HELP.value))) {
					displayHelp();
				} else if (command.equalsIgnoreCase(getString(VoiceCommandController.MENU_COMMANDS.OPEN_PRODUCT_SUPPORT.value))) {
					displayProductSupport();
				} else if (command.equalsIgnoreCase(getString(VoiceCommandController.MENU_COMMANDS.OPEN_SETTINGS.value))) {
					getSystem();
				} else if (command.equalsIgnoreCase(getString(VoiceCommandController.MENU_COMMANDS.DELETE_COPY.value))) {
					homeFragment.deleteMenuItem(domains[MAIN_COPY]);
				} else if (command.equalsIgnoreCase(getString(VoiceCommandController.MENU_COMMANDS.DELETE_SEND.value))) {
					homeFragment.deleteMenuItem(domains[MAIN_SEND]);
				} else if (command.equalsIgnoreCase(getString(VoiceCommandController.MENU_COMMANDS.DELETE_CUSTOM_BOX.value))) {
					homeFragment.deleteMenuItem(domains[MAIN_CUSTOM_BOX]);
				} else if (command.equalsIgnoreCase(getString(VoiceCommandController.MENU_COMMANDS.DELETE_DROPBOX.value))) {
					homeFragment.deleteMenuItem(domains[MAIN_DROPBOX]);
				} else if (command.equalsIgnoreCase(getString(VoiceCommandController.MENU_COMMANDS.DELETE_EVERNOTE.value))) {
					homeFragment.deleteMenuItem(domains[MAIN_EVERNOTE]);
				} else if (command.equalsIgnoreCase(getString(VoiceCommandController.MENU_COMMANDS.DELETE_ONEDRIVE.value))) {
					homeFragment.deleteMenuItem(domains[MAIN_ONEDRIVE]);
				} else if (command.equalsIgnoreCase(getString(VoiceCommandController.MENU_COMMANDS.DELETE_CREATE_QRCODE.value))) {
					homeFragment.deleteMenuItem(domains[MAIN_QRCODE]);
				} else if (command.equalsIgnoreCase(getString(VoiceCommandController.MENU_COMMANDS.DELETE_FAX.value))) {
					homeFragment.deleteMenuItem(domains[MAIN_FAX]);
				} else if (command.equalsIgnoreCase(getString(VoiceCommandController.MENU_COMMANDS.BACK_HOME.value))) {
					homeFragment.dismissQRCodeDialog();
				} else {
					return false;
				}
			}
		}
		return true;
	}

	// Delete scan files
	private void deleteScanFiles() {
		// The target is DATA_FILES_DIR, then the mypanel folder name, then the album name, joined
		// with the file separator.
		String folderName = Common.getAlbumName();
		String filePath = Common.DATA_FILES_DIR + File.separator + getResources().getString(R.string.mypanel) + File.separator + folderName;
		Common.DeleteFolder(filePath);
	}

	/**
	 * Static, so the value is shared by every instance and survives activity re-creation within
	 * the process.
	 */
	public static void setMainMenuID(int menuID){
		m_CurrentMenuID = menuID;
	}

	public static int getMainMenuID() {
		return m_CurrentMenuID;
   }

	// Shows a toast for a non-zero scan result code
	public static void displayScanResult(int result, Context context) {
		// A result of 0 means success, and no toast is shown.
		if (result == 0) {
			return;
		}

		// Non-zero codes not listed below fall back to this generic connection message.
		int resid = R.string.scan_connect_error;

		switch (result) {
		case ScanSettings.SCAN_RESULT_CONNECTION_ERROR:
			resid = R.string.scan_err_connection_fail;
			break;
		// All four HTTP error codes share a single message.
		case ScanSettings.SCAN_RESULT_HTTP_ERROR_201:
		case ScanSettings.SCAN_RESULT_HTTP_ERROR_401:
		case ScanSettings.SCAN_RESULT_HTTP_ERROR_403:
		case ScanSettings.SCAN_RESULT_HTTP_ERROR_505:
			resid = R.string.scan_err_http;
			break;
		case ScanSettings.SCAN_RESULT_INVALID_SCAN_CONFIG_ERROR:
			resid = R.string.scan_err_config;
			break;
		case ScanSettings.SCAN_RESULT_JOB_CANCELED_ERROR:
			resid = R.string.scan_err_job_canceled;
			break;
		case ScanSettings.SCAN_RESULT_JAM_OCCURRED_ERROR:
			resid = R.string.scan_err_jam;
			break;
		case ScanSettings.SCAN_RESULT_SYSTEM_BUSY_ERROR:
			resid = R.string.scan_err_system_busy;
			break;
		case ScanSettings.SCAN_RESULT_NOW_POWERSAVING_MODE_ERROR:
			resid = R.string.scan_err_power_save_mode;
			break;
		case ScanSettings.SCAN_RESULT_INVALID_ACCOUNT_CODE_ERROR:
			resid = R.string.scan_err_account_ID;
			break;
		case ScanSettings.SCAN_RESULT_INVALID_PASSWORD_OR_USERID_ERROR:
			resid = R.string.scan_err_login;
			break;
		case ScanSettings.SCAN_RESULT_INVALID_AUTHENTICATION_TYPE_ERROR:
			resid = R.string.scan_err_auth_type;
			break;
		case ScanSettings.SCAN_RESULT_OUT_OF_LOGIN_SESSION_ERROR:
			resid = R.string.scan_err_out_of_session_login;
			break;
		case ScanSettings.SCAN_RESULT_INTERNAL_ERROR:
			resid = R.string.scan_err_internal;
			break;
		case ScanSettings.SCAN_RESULT_HOST_INTERNAL_ERROR:
			resid = R.string.scan_err_host_internal;
			break;
		case ScanSettings.SCAN_RESULT_SESSION_TIMEOUT_ERROR:
			resid = R.string.scan_err_session_timeout;
			break;
		case ScanSettings.SCAN_RESULT_DEEP_SLEEP_NOW:
			resid = R.string.scan_err_deep_sleep;
			break;
		default:
			break;
		}

		Resources appResouces = context.getResources();
		String errorString = appResouces.getString(resid);
		Toast toast = Toast.makeText(context, errorString, Toast.LENGTH_SHORT);
		toast.show();
	}


	/**
	 * Uses an if chain because KMBOX_RESULT codes come from value() calls, which are not constant
	 * expressions and cannot be switch labels. As in displayScanResult, 0 shows nothing and
	 * unmatched codes fall back to scan_connect_error.
	 */
	public static void displayBoxResult(int result, Context context) {
		int resid = R.string.scan_connect_error;

		if (result == 0) {
			return;
		} else if (result == KMBOX_RESULT.KMBOX_RESULT_CONNECTION_ERROR.value()) {
			resid = R.string.scan_err_connection_fail;

		} else if (result == KMBOX_RESULT.KMBOX_RESULT_JOB_CANCELLED_ERROR.value()) {
			resid = R.string.scan_err_job_canceled;

		} else if (result == KMBOX_RESULT.KMBOX_RESULT_SYSTEM_BUSY_ERROR.value()) {
			resid = R.string.scan_err_system_busy;

		} else if (result == KMBOX_RESULT.KMBOX_RESULT_FILE_NOT_FOUND_ERROR.value()) {
			resid = R.string.error_file_not_found;

		} else if (result == KMBOX_RESULT.KMBOX_RESULT_DEEP_SLEEP_NOW.value()) {
			resid = R.string.scan_err_deep_sleep;

		} else if (result == KMBOX_RESULT.KMBOX_RESULT_HOST_INTERNAL_ERROR.value()) {
			resid = R.string.scan_err_host_internal;

		}else if (result == KMBOX_RESULT.KMBOX_RESULT_INVALID_ACCOUNT_CODE_ERROR.value()) {
			resid = R.string.scan_err_account_ID;

		}else if (result == KMBOX_RESULT.KMBOX_RESULT_INVALID_PASSWORD_OR_USERID_ERROR.value()) {
			resid = R.string.scan_err_login;

		}else if (result == KMBOX_RESULT.KMBOX_RESULT_INTERNAL_ERROR.value()) {
			resid = R.string.scan_err_internal;

		}else if (result == KMBOX_RESULT.KMBOX_RESULT_INVALID_REQUEST_INFO.value()) {
			resid = R.string.scan_err_config;

		}else if (result == KMBOX_RESULT.KMBOX_RESULT_OUT_OF_LOGIN_SESSION_ERROR.value()) {
			resid = R.string.scan_err_out_of_session_login;

		}else if (result == KMBOX_RESULT.KMBOX_RESULT_AUTHENTICATION_ERROR.value()) {
			resid = R.string.scan_err_auth_type;

		}else if ( (result == KMBOX_RESULT.KMBOX_RESULT_HTTP_ERROR_201.value()) || (result == KMBOX_RESULT.KMBOX_RESULT_HTTP_ERROR_505.value()) ) {
			resid = R.string.scan_err_http;

		}else if ( result == KMBOX_RESULT.KMBOX_RESULT_NOT_SUPPORTED_ERROR.value()) {
			resid = R.string.device_not_supported;
		}

		String errorString = context.getString(resid);
		Toast toast = Toast.makeText(context, errorString, Toast.LENGTH_SHORT);
		toast.show();
	}

	private void getScreenSize() {
		// Get Screen Dpi value
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Density is a scale relative to 160 dpi. For example, a density of 2.0 gives 320. The
		// value is only logged.
		int dens = (int)(metrics.density * 160.0f);

		// Stores the size in pixels in Common for other screens to read.
		Common.mScreenWidth  = metrics.widthPixels;
		Common.mScreenHeight = metrics.heightPixels;

		Log.d(TAG, "Display W = " + Common.mScreenWidth +"  H = " + Common.mScreenHeight + " DPI = " + dens);
	}

	 @Override
	 public void showReadNfcProgressDialog() {
		 // Before the EULA is accepted no progress dialog appears, so nothing covers the EULA
		 // dialog.
		 if (hasAccepted) {
			 progressDialog = ProgressDialog.show(this, null, getResources().getString(R.string.reading_nfc));
			 progressDialog.setOnKeyListener(Common.ignoreSearchKeyListener);
		 }
	 }

	@Override
	public void dismissReadNfcProgressDialog() {
		if (hasAccepted) {
			if (progressDialog != null && progressDialog.isShowing()){
				progressDialog.dismiss();
			}
		}
	}

	@Override
	public void onReadNfcSuccess(KMNFC_NdefRecords records) {
		 if (hasAccepted) {
			 // A read that arrives while a connection is in progress is dropped, and only
			 // setRunning(false) is called. When hasAccepted is false, nothing is done at all.
			 if (!isConnecting) {
				 ConnectionUtility.connectPrinterByIpAddressThenWifiDirect(this, records, new ConnectionUtility.ConnectPrinterTaskListener() {
					 @Override
					 public void connectionSuccess() {
						 Toast.makeText(getApplicationContext(), getResources().getString(R.string.connection_success), Toast.LENGTH_SHORT).show();
						 updateDeviceBox();
						 isConnecting = false;
						 dismissProgressDialog();
					 }

					 @Override
					 public void connectionFailed(int error) {
						 // A new error dialog is built only if none is showing, so repeated
						 // failures do not stack dialogs.
						 if ((connectionErrorDialog == null || !connectionErrorDialog.isShowing())){
							 connectionErrorDialog = new AlertDialog.Builder(KyoExternalPanel.this)
									 .setTitle(getResources().getString(R.string.nfc_tag))
									 .setMessage(getResources().getString(R.string.connection_error))
									 .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
										 @Override
										 public void onClick(DialogInterface dialog, int which) {
										 }
									 })
									 .create();
							 connectionErrorDialog.show();
						 }
						 isConnecting = false;
						 dismissProgressDialog();
					 }

					 @Override
					 public void onStart() {
						 // Replaces any NFC-reading dialog held in progressDialog with the
						 // connecting dialog. Later dismissal therefore targets this one.
						 progressDialog = ProgressDialog.show(KyoExternalPanel.this, null, getResources().getString(R.string.connecting));
						 progressDialog.setOnKeyListener(Common.ignoreSearchKeyListener);
						 isConnecting = true;
					 }
					 // Clears the dialog reference and isConnecting, and calls setRunning(false).
					 // Both the success and failure paths end here.
					 private void dismissProgressDialog(){
						 if (progressDialog != null){
							 if (progressDialog.isShowing()) {
								 progressDialog.dismiss();
							 }
							 progressDialog = null;
						 }
						 isConnecting = false;
						 setRunning(false);
					 }
				 });
			 } else {
				 setRunning(false);
			 }
		 }
	 }

	 @Override
	 public void onReadNfcFailed(Throwable throwable) {
		 if (hasAccepted) {
			 // As with connection errors, at most one NFC error dialog is shown at a time.
			 if (nfcErrorDialog == null || !nfcErrorDialog.isShowing()) {
				 nfcErrorDialog = new AlertDialog.Builder(this)
						 .setTitle(getResources().getString(R.string.nfc_tag))
						 .setMessage(getResources().getString(R.string.read_nfc_error))
						 .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
							 @Override
							 public void onClick(DialogInterface dialog, int which) {
							 }
						 })
						 .create();
				 nfcErrorDialog.show();
			 }
			 // setRunning(false) is called in both branches, whether or not the EULA has been
			 // accepted.
			 setRunning(false);
		 } else {
			 setRunning(false);
		 }
	 }
}
