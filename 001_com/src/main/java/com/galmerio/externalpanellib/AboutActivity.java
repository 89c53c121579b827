package com.galmerio.externalpanellib;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.provider.Browser;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.galmerio.externalpanellib.VoiceCommand.VoiceCommandController;

import java.util.Calendar;
import java.util.Locale;

@SuppressLint("InflateParams")
public class AboutActivity extends CancelableFragmentActivity {

	/**
	 * Used only to log a missing NFC adapter.
	 */
	private static final String TAG = "NfcPresenter";
	private static final String ACTION_TAG_LOST = "android.nfc.action.TAG_LOST";

	/**
	 * Holds the first margin computed from the logo height; zero means nothing has been measured
	 * yet.
	 */
	int logoHeight = 0;
	/**
	 * Counts logo taps, but the counter is wired up only when nType is 1. onCommandResult needs it
	 * above 10.
	 */
	int secretCounter = 0;
	ImageView logo;
	/**
	 * The most recently shown EULA dialog, read by onSaveInstanceState and onDestroy.
	 */
	AlertDialog mEulaDialog;

	private NfcAdapter adapter = null;
	private PendingIntent pendingIntent = null;
	private IntentFilter[] intentFiltersArray = null;
	private String[][] techListsArray = null;

	private Activity mActivity = this;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView is called.
		supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.about);

		LinearLayout contents = (LinearLayout)findViewById(R.id.contents);
		// The contents stay hidden until the fade-in at the end of onCreate.
		contents.setVisibility(View.INVISIBLE);

		if (!Globals.handheld) {
			// On the big screen, set fixed left/right margins
			contents.setPadding(100, contents.getPaddingTop(), 100, 30);
		}

		// Set the version provided by the package manager
		TextView version = (TextView)findViewById(R.id.version);
		// The layout text serves as a String.format pattern that takes the product name and the
		// version name.
		String versionString = version.getText().toString();
		// Kept if the package lookup throws.
		String verName = "0.0.0";
		try {
			verName = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
		} catch (Exception e) {
			Log.e("AboutActivity", String.valueOf(e.getMessage()));
		}

		switch (Globals.nType) {
		case 1: {
			versionString = String.format(versionString,
				"GALMERIO", verName
			);

			TextView copyright = (TextView)findViewById(R.id.copyright);
			String year = Integer.toString(Calendar.getInstance().get(Calendar.YEAR));
			copyright.setText(String.format(copyright.getText().toString(), year));

			// This local is separate from the logo field, which onCreate assigns near its end.
			ImageView logo = (ImageView)findViewById(R.id.logo_big);
			logo.setOnClickListener(new OnClickListener() {
				public void onClick(View view) {
					++secretCounter;
				}
			});

			break;
		}

		case 2: { // TA/UTAX
			versionString = String.format(versionString,
				"TA/UTAX", verName
			);

			// Set the Copyright string
			TextView copyright = (TextView)findViewById(R.id.copyright);
			String year = Integer.toString(Calendar.getInstance().get(Calendar.YEAR));
			copyright.setText(String.format(copyright.getText().toString(), year));

			// Set the logo
			((ImageView)findViewById(R.id.logo_big)).setImageResource(R.drawable.utax_about_logo);
			
			break;
		}

		default:
			versionString = String.format(versionString,
				"GALMERIO", verName
			);
			break;
		}

		version.setText(versionString);

		// display the legal information dialog box
		final TextView legal = (TextView)findViewById(R.id.legal);
		// Underlining makes the plain label look like a link.
		legal.setText(Html.fromHtml("<u>" + legal.getText().toString() + "</u>"));
		legal.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				// Only Japanese gets its own file: "ja" becomes "-ja" and loads eula-ja.html,
				// while "fr" becomes "" and loads eula.html. A language code shorter than two
				// characters is left as it is.
				String lang = Locale.getDefault().getLanguage();
				if (lang.length() >= 2) {
					lang = lang.substring(0, 2).toLowerCase();
					if (!lang.toLowerCase().equals("ja")) {
						lang = "";
					} else {
						lang = "-" + lang;
					}
				}

				// Inflated with no parent because it becomes the dialog's content view.
				WebView wv = (WebView)getLayoutInflater().inflate(R.layout.eula, null);
				wv.loadUrl("file:///android_asset/eula/eula" + lang + ".html");

				// Dark rendering is forced only on Q and later, and only when the system is in
				// night mode and the WebView supports it. Otherwise, where the WebView has it, it is
				// switched off explicitly.
				if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && WebViewFeature.isFeatureSupported("FORCE_DARK")) {
					final int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
					if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES &&
						WebViewFeature.isFeatureSupported("FORCE_DARK")) {
						WebSettingsCompat.setForceDark(wv.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
					}
					else {
						WebSettingsCompat.setForceDark(wv.getSettings(), WebSettingsCompat.FORCE_DARK_OFF);
					}

				}

				// The dialog returned by create() is discarded; show() builds and shows a new one,
				// and that is the one kept in mEulaDialog.
				AlertDialog.Builder builder = new AlertDialog.Builder(AboutActivity.this);
				builder.setTitle(getString(R.string.legal)).setView(wv).setPositiveButton(
					getString(R.string.ok), null).create();
				mEulaDialog = builder.show();
			}
		});
		// Posting delays the replayed click until the view is attached, so the dialog reopens
		// after layout.
		if (savedInstanceState != null && savedInstanceState.getBoolean("legalShowing", false)) {
			legal.post(new Runnable() {
				public void run() {
					legal.performClick();
				}
			});
		}

		final TextView privacy = (TextView)findViewById(R.id.privacy);
		privacy.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				displayPrivacyPolicy();
			}
		});

		// Fade in the contents
		AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
		// Fades in over 2000 ms and slows toward the end; VISIBLE keeps the contents shown once
		// the animation finishes.
		alphaAnimation.setDuration(2000);
		alphaAnimation.setInterpolator(new DecelerateInterpolator());
        contents.startAnimation(alphaAnimation);
		contents.setVisibility(View.VISIBLE);


		logo = (ImageView)findViewById(R.id.logo_big);

		// Null on devices without NFC, in which case enableForegroundDispatch returns without
		// doing anything.
		adapter = NfcAdapter.getDefaultAdapter(mActivity);
		if (adapter == null) {
			Log.e(TAG, "NfcAdapter is null!");
		}

		// SINGLE_TOP delivers tag intents to the running instance instead of stacking a new one.
		pendingIntent = PendingIntent.getActivity(
				mActivity, 0,new Intent(
						mActivity, mActivity.getClass()).addFlags(
								Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

		IntentFilter  tech = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
		IntentFilter  disc = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
		IntentFilter  tdisc = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
		IntentFilter  lost = new IntentFilter(ACTION_TAG_LOST);

		try {
			// Lets the NDEF filter match messages of any MIME type.
			tech.addDataType("*/*");
		} catch (IntentFilter.MalformedMimeTypeException e) { }

		intentFiltersArray = new IntentFilter[] {tech,disc,tdisc,lost,};
	}

	/**
	 * Runs on every focus change and relies on the logo field that onCreate assigned.
	 */
	public void onWindowFocusChanged(boolean hasFocus) {
		// Make the logo have the same margins as the text, but only on the
		// first creation of the activity
		int margin = (int)(logo.getHeight() * 0.57);
		if (logoHeight == 0) {
			logoHeight = margin;
		}
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.WRAP_CONTENT,
			LinearLayout.LayoutParams.WRAP_CONTENT
		);
		// On handhelds the cached value fixes the height: 114 gives a margin of 57 and margins of
		// 39, 28, 39, 28. On big screens the margin comes from the current height, so 200 gives 79
		// horizontally and 57 vertically.
		if (Globals.handheld) {
			margin = logoHeight / 2;
			lp.height = logoHeight;
		}
		lp.setMargins((int)(margin * 0.7), (int)(margin * 0.5),
			(int)(margin * 0.7), (int)(margin * 0.5));
		logo.setLayoutParams(lp);

		super.onWindowFocusChanged(hasFocus);
	}
	
	protected void onSaveInstanceState(Bundle saveState) {
		super.onSaveInstanceState(saveState);
		// onCreate reads this flag back to reopen the EULA.
		saveState.putBoolean("legalShowing", mEulaDialog != null && mEulaDialog.isShowing());
	}

	@Override
	protected void onDestroy() {
		// Close any dialog before we go if it is showing
		super.onDestroy();
		// The dialog is dismissed so its window does not outlive the activity.
		if (mEulaDialog != null && mEulaDialog.isShowing()) {
			mEulaDialog.dismiss();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume; enableForegroundDispatch skips registration when no adapter
		// exists.
		this.enableForegroundDispatch();
		// Paired with the unbind in onPause, so the service is bound only while the screen is in
		// the foreground.
		voiceCommandServiceController.bindVoiceCommandService();
	}

	@Override
	protected void onPause() {
		super.onPause();
		voiceCommandServiceController.unbindVoiceCommandService();
	}

	void enableForegroundDispatch(){
		if(adapter==null) {
			return;
		}
		adapter.enableForegroundDispatch(mActivity, pendingIntent, intentFiltersArray, techListsArray);
	}

	/**
	 * This function opens the privacy policy link in a browser
	 *
	 * @return always true
	 */
	protected boolean displayPrivacyPolicy() {
		// The default link is kept for any type other than 2; type 2 switches to the TA/UTAX link.
		String url = getString(R.string.privacy_policy_link);

		final int productType = Globals.nType;

		switch (productType){
			case 1:
				url = getString(R.string.privacy_policy_link);
				break;
			case 2:
				url = getString(R.string.privacy_policy_link_tautax);
		}

		Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// Tags the browser request with this package so the browser can reuse the same window for
		// this app.
		browse.putExtra(Browser.EXTRA_APPLICATION_ID, getPackageName());
		startActivity(browse);
		return true;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning false suppresses the options menu.
		return false;
	}

	@Override
	public boolean onCommandResult(String stringResult) {
		// Matches the localized back phrase and closes the screen. "hello hello" shows a dialog
		// only after more than 10 logo taps. The method returns true when a phrase is handled and
		// false otherwise.
		if (stringResult.equalsIgnoreCase(getString(VoiceCommandController.ABOUT_COMMANDS.BACK_SETTINGS.value))) {
			finish();
		} else if (stringResult.equalsIgnoreCase("hello hello") &&
				secretCounter > 10) {
			(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
					? new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert)
					: new AlertDialog.Builder(this))
				.setTitle("Joke Time!")
				.setMessage(
					"Naay duha ka lake, panganlan nato si juan ug pedro \n" +
					"J: Bai, dugay na jud ko naibog nimo \n" +
					"P: Shut up! \n" +
					"J: Paminaw nako pls. kay gihigugma tika \n" +
					"P: Shut up! shut the f*** up! Just Prove it \n"
				).setPositiveButton("HAHAHAAH",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.dismiss();
						}
					})
				.show();
		} else {
			return false;
		}
		return true;
	}
}
