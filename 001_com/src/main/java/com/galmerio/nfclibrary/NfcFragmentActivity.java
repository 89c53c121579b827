/*
 * Routes NFC tag intents to this activity while it is in the foreground, so a scanned tag reaches
 * the running screen rather than whichever app the system would pick. onCreate builds the
 * PendingIntent and intent filters, onResume hands them with the tech lists to the NFC adapter,
 * and onPause takes them back. The dispatch settings live in public fields with setters, so a
 * subclass can replace them, and changes apply at the next resume.
 */
package com.galmerio.nfclibrary;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

public class NfcFragmentActivity extends FragmentActivity {
    private static final String ACTION_TAG_LEFT_FIELD = "android.nfc.action.TAG_LOST";
    private static final String TAG = "NfcPresenter";
    /**
     * Only stored and returned through the accessors below; nothing in this class reads them.
     */
    private boolean isFromNewIntent;
    private boolean isRunning;
    public PendingIntent pendingIntent = null;
    public IntentFilter[] intentFiltersArray = null;
    public String[][] techListsArray = null;
    private NfcAdapter adapter = null;
    public AlertDialog nfcErrorDialog = null;
    public AlertDialog connectionErrorDialog = null;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Null on devices without NFC; every adapter call below checks for null, so the activity
        // still runs without NFC.
        this.adapter = NfcAdapter.getDefaultAdapter(this);
        if (this.adapter == null) {
            Log.e(TAG, "NfcAdapter is null!");
        }
        // A tag scanned while this activity is on top is delivered to it through onNewIntent
        // instead of starting a new instance.
        setPendingIntent(PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0));
        IntentFilter ndefFilter = new IntentFilter("android.nfc.action.NDEF_DISCOVERED");
        IntentFilter tagFilter = new IntentFilter("android.nfc.action.TAG_DISCOVERED");
        IntentFilter techFilter = new IntentFilter("android.nfc.action.TECH_DISCOVERED");
        IntentFilter tagLostFilter = new IntentFilter(ACTION_TAG_LEFT_FIELD);
        try {
            ndefFilter.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
        }
        setIntentFiltersArray(new IntentFilter[]{ndefFilter, tagFilter, techFilter, tagLostFilter});
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Foreground dispatch may only be active while the activity is resumed, so enabling here
        // pairs with disabling in onPause.
        enableForegroundDispatch();
    }

    @Override
    protected void onPause() {
        super.onPause();
        disableForegorundDispatch();
    }

    public void enableForegroundDispatch() {
        if (this.adapter != null) {
            // Reads the fields at call time; techListsArray stays null unless setTechListsArray
            // was called first.
            this.adapter.enableForegroundDispatch(this, this.pendingIntent, this.intentFiltersArray, this.techListsArray);
        }
    }

    public void disableForegorundDispatch() {
        if (this.adapter != null) {
            this.adapter.disableForegroundDispatch(this);
        }
    }

    public boolean isFromNewIntent() {
        return this.isFromNewIntent;
    }

    public void setFromNewIntent(boolean isFromNewIntent) {
        this.isFromNewIntent = isFromNewIntent;
    }

    public boolean isRunning() {
        return this.isRunning;
    }

    public void setRunning(boolean isRunning) {
        this.isRunning = isRunning;
    }

    public String[][] getTechListsArray() {
        return this.techListsArray;
    }

    public void setTechListsArray(String[][] techListsArray) {
        this.techListsArray = techListsArray;
    }

    public IntentFilter[] getIntentFiltersArray() {
        return this.intentFiltersArray;
    }

    public void setIntentFiltersArray(IntentFilter[] intentFiltersArray) {
        this.intentFiltersArray = intentFiltersArray;
    }

    public PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }

    public void setPendingIntent(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
