/*
 * Drives offline speech recognition with PocketSphinx in two modes. A continuous wakeup search
 * listens for the language's key phrase, and once it is heard a menu search listens for commands
 * for up to 5000 ms; both searches use the same n-gram model. Final hypotheses go to the
 * VoiceCommandCallback, timeouts return to the wakeup search, and repeated identical partial
 * results also fall back to it. The recognizer is built on an AsyncTask thread and torn down under
 * the object's lock, and a generation counter lets a stop discard a setup still in progress.
 * Static helpers read accessibility and preference state, and nested enums pair command names with
 * string resource ids.
 */
package com.galmerio.externalpanellib.VoiceCommand;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.accessibility.AccessibilityManager;

import com.galmerio.externalpanellib.R;

import edu.cmu.pocketsphinx.Assets;
import edu.cmu.pocketsphinx.Hypothesis;
import edu.cmu.pocketsphinx.RecognitionListener;
import edu.cmu.pocketsphinx.SpeechRecognizer;
import edu.cmu.pocketsphinx.SpeechRecognizerSetup;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * VoiceCommandController for the app
 */
public class VoiceCommandController implements RecognitionListener {

    /**
     * These codes are compared with Locale.getDefault().getLanguage() in resumeVoiceCommand, so
     * they are plain two-letter language codes.
     */
    public static final String LANGUAGE_ENGLISH = "en";
    public static final String LANGUAGE_FRENCH = "fr";
    /* Named searches allow to quickly reconfigure the decoder */
    public static final String KWS_SEARCH = "wakeup";
    /**
     * Started with a 5000 ms timeout in switchSearch, unlike the wakeup search, which runs without
     * one.
     */
    public static final String MENU_SEARCH = "menu";
    /* Keyword we are looking for to activate menu */
    private static final String EN_KEYPHRASE = "HELLO MY PANEL";
    private static final String FR_KEYPHRASE = "bonjour mypanel";
    /**
     * Model and dictionary names are resolved as files inside the synced asset directory in
     * setupRecognizer.
     */
    public static final String EN_ACOUSTIC_MODEL = "en-us-ptm";
    public static final String EN_DICTIONARY = "menu.dic";
    public static final String EN_LANGUAGE_MODEL = "menu.lm";
    public static final String FR_ACOUSTIC_MODEL = "fr-ptm";
    public static final String FR_DICTIONARY = "fr.dict";
    public static final String FR_LANGUAGE_MODEL = "french_menu.lm";
    String previousPartialResult; // Used to detect partial results stop
    int repetitionCount; // Number of repetitions per partial result
    String mLanguage = LANGUAGE_ENGLISH; // Default language is english
    /**
     * True while the menu search is active; only switchSearch changes it.
     */
    boolean commandStarted;
    boolean stopped = true; // Stop voice commands from responding to the callbacks
    Context mContext;
    VoiceCommandCallback mCallback;
    /**
     * Set after both searches are registered and never reset in this class, so switchSearch then
     * depends only on recognizer being non-null.
     */
    boolean mInitialized;
    /**
     * While true, onResult drops every final hypothesis.
     */
    boolean paused;
    /**
     * Assigned on the setup task's worker thread and cleared under this object's lock in
     * stopVoiceCommand.
     */
    private SpeechRecognizer recognizer;
    private String mKeyPhrase;
    private String mAcousticModel;
    private String mLanguageModel;
    private String mDictionary;
    private int mSetupGeneration; // Incremented by stopVoiceCommand so older setup tasks are discarded

    public VoiceCommandController(Context context, VoiceCommandCallback callback) {
        mContext = context;
        mCallback = callback;
    }

    /**
     * The argument must be non-null; it returns true only for "en" or "fr".
     */
    public static boolean isLanguageSupported(String language) {
        if (!language.equals(LANGUAGE_ENGLISH) && !language.equals(LANGUAGE_FRENCH)) {
            return false;
        }
        return true;
    }

    /**
     * Call this method to start Voice Command feature
     * @param language language for the voice commands
     */
    public void startVoiceCommand(String language) {
        // stopped is cleared before the language check, and an unsupported code returns without
        // changing the model fields or starting setup.
        stopped = false;
        mLanguage = language;
        if(language.equals(LANGUAGE_FRENCH)) {
            mAcousticModel = FR_ACOUSTIC_MODEL;
            mDictionary = FR_DICTIONARY;
            mLanguageModel = FR_LANGUAGE_MODEL;
            mKeyPhrase = FR_KEYPHRASE;
        } else if(language.equals(LANGUAGE_ENGLISH)) {
            mAcousticModel = EN_ACOUSTIC_MODEL;
            mDictionary = EN_DICTIONARY;
            mLanguageModel = EN_LANGUAGE_MODEL;
            mKeyPhrase = EN_KEYPHRASE;
        } else {
            return;
        }
        // An existing recognizer is kept as is, so changing the language requires stopVoiceCommand
        // first, as restartVoiceCommand and resumeVoiceCommand do.
        if(recognizer == null) {
            runRecognizerSetup();
        }
    }

    private void runRecognizerSetup() {
        // Recognizer initialization is a time-consuming and it involves IO,
        // so we execute it in async task
        final int generation = mSetupGeneration;
        new AsyncTask<Void, Void, Exception>() {
            @Override
            protected Exception doInBackground(Void... params) {
                try {
                    Assets assets = new Assets(mContext);
                    File assetDir = assets.syncAssets();
                    setupRecognizer(assetDir);
                    synchronized (VoiceCommandController.this) {
                        if (generation != mSetupGeneration && recognizer != null) {
                            recognizer.shutdown();
                            recognizer = null;
                        }
                    }
                } catch (IOException e) {
                    // An IOException from syncing assets or building the recognizer is returned,
                    // and onPostExecute then skips starting the wakeup search without notifying
                    // the callback.
                    return e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Exception result) {
                // Runs on the main thread; if the recognizer was discarded, switchSearch finds it
                // null and does nothing.
                if (result == null) {
                    switchSearch(KWS_SEARCH);
                }
            }
        }.execute();
    }

    /**
     * The lock pairs with the setup task's generation check, so a recognizer built after this
     * point is shut down there.
     */
    public void stopVoiceCommand() {
        stopped = true;
        synchronized (this) {
            mSetupGeneration++;
            if (recognizer != null) {
                recognizer.stop();
                recognizer.shutdown();
                recognizer = null;
            }
        }
    }

    /**
     * Stops listening but keeps the recognizer, so resumeVoiceCommand can restart the wakeup
     * search without a rebuild.
     */
    protected void pauseVoiceCommand() {
        this.paused = true;
        if (recognizer != null) {
            recognizer.stop();
        }
    }

    protected void resumeVoiceCommand() {
        this.paused = false;
        // Rebuilds when the system language changed to a supported one meanwhile. The rebuild is
        // asynchronous, so recognizer is null below and the setup task starts the wakeup search instead.
        if (!Locale.getDefault().getLanguage().equals(mLanguage)
                && isLanguageSupported(Locale.getDefault().getLanguage())) {
            stopVoiceCommand();
            startVoiceCommand(Locale.getDefault().getLanguage());
        }
        // Without a rebuild the existing recognizer goes straight back to continuous wakeup
        // listening.
        if (recognizer != null) {
            switchSearch(KWS_SEARCH);
        }
    }

    /**
     * Rebuilds from scratch with the stored language, going through the asynchronous setup again.
     */
    public void restartVoiceCommand() {
        stopVoiceCommand();
        startVoiceCommand(mLanguage);
    }

    /**
     * Unlike pauseVoiceCommand, this leaves paused unchanged, so final results are still
     * forwarded; listening resumes on the next switchSearch.
     */
    public void pauseRecognizer() {
        if (recognizer != null) {
            recognizer.stop();
        }
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onPartialResult(Hypothesis hypothesis) {
        // The recognizer passes null when it has no hypothesis yet.
        if (hypothesis == null)
            return;

        String text = hypothesis.getHypstr();

        Log.d("onPartialResult", (recognizer != null ? recognizer.getSearchName() : null) + " -- " + text);
        // Hearing the key phrase enters the menu search only when it is not already active.
        if (text.endsWith(mKeyPhrase) && !commandStarted) {
            switchSearch(MENU_SEARCH);
        } else if (recognizer != null && recognizer.getSearchName().equals(MENU_SEARCH)) {
            if (previousPartialResult.equals(text)) {
                repetitionCount++;
            } else {
                repetitionCount = 0;
            }
            if (repetitionCount > 1) {
                switchSearch(KWS_SEARCH);
            }
        }

        // Stored after any switchSearch, which had reset it to an empty string, so the next
        // comparison uses the text that triggered the switch.
        previousPartialResult = text;
    }

    @Override
    public void onResult(Hypothesis hypothesis) {
        // Results are ignored while paused or stopped, and also when the hypothesis is null.
        if (hypothesis != null && !paused && !stopped) {
            Log.d("onResult", hypothesis.getHypstr());
            // A final result ending in the key phrase while the menu search is active triggers
            // onStartCommand; any other non-empty text is passed on as a command.
            if (hypothesis.getHypstr().endsWith(mKeyPhrase) && commandStarted) {
                mCallback.onStartCommand(); // Start listening to voice commands
            } else if (!hypothesis.getHypstr().isEmpty()) {
                mCallback.onCommandResult(hypothesis); // Get result from voice commands
            }
        }
    }

    @Override
    public void onEndOfSpeech() {
        Log.d("onEndOfSpeech", repetitionCount + " -- " + repetitionCount);
        // Returns to the wakeup search at the end of speech only during the menu search and only
        // once more than 3 repetitions were counted.
        if (recognizer != null && recognizer.getSearchName().equals(MENU_SEARCH)
                && repetitionCount > 3) {
            switchSearch(KWS_SEARCH);
        }
    }

    /**
     * Does nothing until the recognizer exists and is initialized. It stops the current search
     * first, then starts the wakeup search with no timeout or the menu search with 5000 ms, whose
     * expiry arrives in onTimeout.
     */
    public void switchSearch(String searchName) {
        if (recognizer != null && mInitialized) {
            recognizer.stop();
            previousPartialResult = "";
            // Change to the wakeup mode while invoking recognizer
            if (searchName.equals(KWS_SEARCH)) {
                commandStarted = false;
                recognizer.startListening(searchName); // Start continuous voice recognition
            } else { // Or change to menu mode while invoking recognizer
                commandStarted = true;
                recognizer.startListening(searchName, 5000);
            }
        }
    }

    private void setupRecognizer(File assetsDir) throws IOException {
        // Runs on the setup task's worker thread, and raw audio logs go into the same asset
        // directory.
        recognizer = SpeechRecognizerSetup.defaultSetup()
                .setAcousticModel(new File(assetsDir, mAcousticModel))
                .setDictionary(new File(assetsDir, mDictionary))
                .setRawLogDir(assetsDir)
                .getRecognizer();
        recognizer.addListener(this);

        File menuGrammar = new File(assetsDir, mLanguageModel);

        // Both searches use the same language model
        recognizer.addNgramSearch(KWS_SEARCH, menuGrammar);
        recognizer.addNgramSearch(MENU_SEARCH, menuGrammar);
        // Set last, so switchSearch cannot start a search before both searches are registered.
        mInitialized = true;
    }

    @Override
    public void onError(Exception e) { Log.e("onError", e.toString()); }

    @Override
    public void onTimeout() {
        if (recognizer != null) {
            Log.d("onTimeout", recognizer.getSearchName() + " -- onTimeout");
            switchSearch(KWS_SEARCH);
        }
        mCallback.onTimeout();
    }

    /**
     * Called from the recognizer listener methods above, once the paused and stopped checks allow
     * it for results.
     */
    public interface VoiceCommandCallback {
        void onCommandResult(Hypothesis hypothesis);

        void onTimeout();

        void onStartCommand();
    }

    /**
     * Each constant in these enums carries a string resource id in value, and several enums share
     * constants such as BACK_HOME with the same resource.
     */
    public enum DEFAULT_COMMANDS {
        BACK_HOME(R.string.back_to_homescreen);
        public final int value;

        DEFAULT_COMMANDS(int value) {
            this.value = value;
        }
    }

    public enum ABOUT_COMMANDS {
        BACK_SETTINGS(R.string.back_to_settings);
        public final int value;

        ABOUT_COMMANDS(int value) {
            this.value = value;
        }
    }

    public enum SYSTEM_MENU_COMMANDS {
        OPEN_ABOUT(R.string.open_about_screen),
        BACK_HOME(R.string.back_to_homescreen);
        public final int value;

        SYSTEM_MENU_COMMANDS(int value) {
            this.value = value;
        }
    }

    public enum DISCOVERY_COMMANDS {
        START_DISCOVERY(R.string.start_discovery),
        SELECT_SNMP_DISCOVERY(R.string.select_snmp),
        SELECT_WS_DISCOVERY(R.string.select_wsdiscovery),
        BACK_SELECT_DEVICE(R.string.back_to_select_device_screen);
        public final int value;

        DISCOVERY_COMMANDS(int value) {
            this.value = value;
        }
    }

    public enum SELECT_DEVICE_COMMANDS {
        FIND_PRINTERS(R.string.find_printers),
        BACK_HOME(R.string.back_to_homescreen);
        public final int value;

        SELECT_DEVICE_COMMANDS(int value) {
            this.value = value;
        }
    }

    public enum DEVICE_STATUS_COMMANDS {
        SELECT_JOB_STATUS(R.string.select_job_status),
        SELECT_DEVICE_STATUS(R.string.select_device_status),
        SELECT_DEVICE_INFORMATION(R.string.select_device_information),
        BACK_HOME(R.string.back_to_homescreen);
        public final int value;

        DEVICE_STATUS_COMMANDS(int value) {
            this.value = value;
        }
    }

    public enum CLOUD_COMMANDS {
        LOGOUT(R.string.logout),
        BACK_HOME(R.string.back_to_homescreen);
        public final int value;

        CLOUD_COMMANDS(int value) {
            this.value = value;
        }

    }

    public enum SEND_COMMANDS {
        START_SEND(R.string.start_send),
        BACK_HOME(R.string.back_to_homescreen);

        public final int value;

        SEND_COMMANDS(int value) {
            this.value = value;
        }
    }

    public enum FAX_COMMANDS {
        START_FAX(R.string.start_fax),
        BACK_HOME(R.string.back_to_homescreen);

        public final int value;

        FAX_COMMANDS(int value) {
            this.value = value;
        }
    }

    public enum COPY_COMMANDS {
        START_COPY(R.string.start_copy),
        BACK_HOME(R.string.back_to_homescreen);
        public final int value;

        COPY_COMMANDS(int value) {
            this.value = value;
        }
    }

    /**
     * The largest set: open and delete entries for each feature, plus printer discovery and
     * returning home.
     */
    public enum MENU_COMMANDS {
        OPEN_COPY(R.string.open_copy),
        OPEN_SEND(R.string.open_send),
        OPEN_CUSTOM_BOX(R.string.open_custom_box),
        OPEN_DROPBOX(R.string.open_dropbox),
        OPEN_EVERNOTE(R.string.open_evernote),
        OPEN_ONEDRIVE(R.string.open_onedrive),
        OPEN_CREATE_QRCODE(R.string.open_create_qr_code),
        OPEN_FAX(R.string.open_fax),
        OPEN_SETTINGS(R.string.open_settings),
        OPEN_PRODUCT_SUPPORT(R.string.open_product_support),
        OPEN_HELP(R.string.open_help),
        OPEN_FAX_NOTIFICATIONS(R.string.open_fax_notifications),
        OPEN_DEVICE_STATUS(R.string.open_devicestatus),
        DISCOVER_PRINTERS(R.string.discover_printers),
        DELETE_COPY(R.string.delete_copy),
        DELETE_SEND(R.string.delete_send),
        DELETE_CUSTOM_BOX(R.string.delete_custom_box),
        DELETE_DROPBOX(R.string.delete_dropbox),
        DELETE_EVERNOTE(R.string.delete_evernote),
        DELETE_ONEDRIVE(R.string.delete_onedrive),
        DELETE_CREATE_QRCODE(R.string.delete_create_qr_code),
        DELETE_FAX(R.string.delete_fax),
        BACK_HOME(R.string.back_to_homescreen);
        public final int value;

        MENU_COMMANDS(int value) {
            this.value = value;
        }
    }

    /**
     * Returns whether accessibility is enabled on the system in general, not whether any
     * particular service is running.
     */
    public static boolean checkAccesibilityService(Activity activity) {
        AccessibilityManager accessibilityManager = (AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (!accessibilityManager.isEnabled()) {
            return false;
        }
        return true;
    }

    /**
     * Reads the "voiceCommandSwitch" key from default shared preferences, giving false when it was
     * never set.
     */
    public static boolean isVoiceCommandEnabled(Activity activity) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        boolean switchPref = prefs.getBoolean("voiceCommandSwitch", false);
        return switchPref;
    }

}
