/*
 * Shows a help page from the app's bundled assets in a WebView, choosing the file by printer type,
 * UI language and, for Chinese, country. While resumed it also claims NFC foreground dispatch and
 * binds the voice command service, and onPause releases both, so each resume and pause pair turns
 * them on and off once. The back-home voice command closes the page, and so does the toolbar's
 * navigation arrow.
 */
package com.galmerio.externalpanellib;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.galmerio.externalpanellib.VoiceCommand.VoiceCommandController;
import com.galmerio.externalpanellib.VoiceCommand.VoiceCommandServiceController;

import edu.cmu.pocketsphinx.Hypothesis;

import java.util.ArrayList;
import java.util.Locale;

public class HelpActivity extends SelfCleaningFragmentActivity implements VoiceCommandServiceController.VoiceCommandServiceCallback {
    WebView webView;
    /**
     * Action string for a tag leaving the field; it is used only to build one of the dispatch
     * filters below.
     */
    private static final String ACTION_TAG_LEFT_FIELD = "android.nfc.action.TAG_LOST";
    private static final String TAG = "NfcPresenter";
    private NfcAdapter adapter = null;
    private PendingIntent pendingIntent = null;
    private IntentFilter[] intentFiltersArray = null;
    /**
     * Stays null, so enableForegroundDispatch passes no tech lists.
     */
    private String[][] techListsArray = null;
    private Activity mActivity = this;
    VoiceCommandServiceController voiceCommandServiceController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help);

        webView = (WebView) findViewById(R.id.contents);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_home);
        Toolbar toolbarBottom = (Toolbar) findViewById(R.id.toolbar_bottom);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setContentInsetsAbsolute(0, 0);
            toolbar.setNavigationIcon(R.drawable.arrow_left);

            // The navigation arrow finishes the activity and returns to whatever started it.
            toolbar.setNavigationOnClickListener(view -> finish());
            // The bottom toolbar is hidden only when the top toolbar exists.
            toolbarBottom.setVisibility(View.GONE);
        }

        // Languages that have their own help page; any other language falls back to English.
        ArrayList<String> htmlLanguagesList = new ArrayList<>();
        htmlLanguagesList.add("en");
        htmlLanguagesList.add("de");
        htmlLanguagesList.add("es");
        htmlLanguagesList.add("fr");
        htmlLanguagesList.add("it");
        htmlLanguagesList.add("ja");
        htmlLanguagesList.add("ko");
        htmlLanguagesList.add("pt");
        htmlLanguagesList.add("zh");

        String language = java.util.Locale.getDefault().getLanguage();
        // For a default locale of ja_JP the code becomes "_ja", while sv_SE is not in the list and
        // becomes "_en". A language code shorter than two characters is left as it is, with no
        // leading underscore.
        if (language.length() >= 2) {
            language = language.substring(0, 2).toLowerCase();

            if (htmlLanguagesList.contains(language) == true) {
                language = "_" + language;
            } else {
                language = "_en";
            }
        }

        // Globals.nType values 3 and 2 each add their own suffix to the file name; any other value
        // leaves it empty and selects the generic page.
        String printerType = "";
        int type = Globals.nType;
        switch (type) {
            case 3: {
                printerType = "_Olivetti";
                break;
            }
            case 2: {
                printerType = "_UTAX";
                break;
            }
        }

        webView.getSettings().setJavaScriptEnabled(true);

        if (Globals.handheld == false) {
            // Non-handheld devices open the page at 125 percent zoom.
            webView.setInitialScale(125);
        }

        String locale = "";
        // Locale.CHINESE.toString() is "zh", so only Chinese appends the country; zh_TW gives
        // "_tw" after lowercasing.
        if (language.contains(Locale.CHINESE.toString())) {
            locale = "_" + java.util.Locale.getDefault().getCountry();
        }

        // Where the WebView has force dark, it is turned on only in night mode; every other
        // case turns it off.
        if (Build.VERSION.SDK_INT >= 29 && WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            switch (nightModeFlags) {
                case Configuration.UI_MODE_NIGHT_YES: {
                    if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                        WebSettingsCompat.setForceDark(webView.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
                    } else {
                        WebSettingsCompat.setForceDark(webView.getSettings(), WebSettingsCompat.FORCE_DARK_OFF);
                    }
                    break;
                }
                case Configuration.UI_MODE_NIGHT_NO: {
                    WebSettingsCompat.setForceDark(webView.getSettings(), WebSettingsCompat.FORCE_DARK_OFF);
                    break;
                }
                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                default: {
                    WebSettingsCompat.setForceDark(webView.getSettings(), WebSettingsCompat.FORCE_DARK_OFF);
                    break;
                }
            }
        }

        // With Callback installed, links clicked in the page load inside this WebView and are not
        // handed to another app.
        webView.setWebViewClient(new Callback());
        // Joins the three suffixes, all lowercased. With nType 0 and locale zh_CN the result is
        // help/mypanel_help_zh_cn.html.
        webView.loadUrl("file:///android_asset/help/mypanel_help" + printerType.toLowerCase() + language.toLowerCase() + locale.toLowerCase() + ".html");

        // Orientation is locked only below API 26: portrait on handheld devices, landscape
        // otherwise.
        if (Build.VERSION.SDK_INT < 26) {
            if (Globals.handheld == true) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }

        // On a device without NFC this is null, and both dispatch methods then return without
        // doing anything.
        adapter = NfcAdapter.getDefaultAdapter(mActivity);
        if (adapter == null) {
            Log.e(TAG, "NfcAdapter is null!");
        }

        // FLAG_ACTIVITY_SINGLE_TOP delivers a dispatched tag to this running instance through
        // onNewIntent instead of starting a new one.
        pendingIntent = PendingIntent.getActivity(
                mActivity, 0,
                new Intent(mActivity, mActivity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

        IntentFilter ndef    = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        IntentFilter tech    = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
        IntentFilter tag     = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        IntentFilter tagLeft = new IntentFilter(ACTION_TAG_LEFT_FIELD);
        try {
            // Accepting every MIME type lets any NDEF message match; the catch only covers the
            // checked exception of addDataType.
            ndef.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {}
        intentFiltersArray = new IntentFilter[] { ndef, tag, tech, tagLeft };

        // Created once here; binding and unbinding then follow the resume and pause cycle.
        voiceCommandServiceController = new VoiceCommandServiceController(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        //NFC:
        enableForegroundDispatch();

        voiceCommandServiceController.bindVoiceCommandService();
    }

    @Override
    protected void onPause() {
        super.onPause();

        //NFC:
        disableForegorundDispatch();

        voiceCommandServiceController.unbindVoiceCommandService();
    }

    void enableForegroundDispatch() {
        if (adapter == null) {
            return;
        }
        adapter.enableForegroundDispatch(mActivity, pendingIntent, intentFiltersArray, techListsArray);
    }

    public void disableForegorundDispatch() {
        if (adapter == null) {
            return;
        }
        adapter.disableForegroundDispatch(mActivity);
    }

    /**
     * Closes the page when the recognized text equals the back-home command string, ignoring case,
     * and returns true. Any other text shows a toast and returns false, and a null hypothesis
     * returns true with no action.
     */
    public boolean onCommandResult(Hypothesis hypothesis) {
        if (hypothesis != null) {
            if (hypothesis.getHypstr().equalsIgnoreCase(getString(VoiceCommandController.DEFAULT_COMMANDS.BACK_HOME.value))) {
                finish();
            } else {
                Toast.makeText(this, getString(R.string.command_not_recognized), Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean onCommandResult(String command) {
        if (command != null) {
            if (command.equalsIgnoreCase(getString(VoiceCommandController.DEFAULT_COMMANDS.BACK_HOME.value))) {
                finish();
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false means this screen shows no options menu.
        return false;
    }

    /**
     * Returning false from shouldOverrideUrlLoading lets the WebView load every URL itself.
     */
    private class Callback extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return (false);
        }
    }
}
