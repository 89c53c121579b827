/*
 * Abstract base activity that reads NFC tags while it is in the foreground. onCreate prepares a
 * pending intent back to the running instance and filters for NDEF, tech, tag and tag-lost
 * intents; onResume enables foreground dispatch with them and onPause disables it. For NDEF or
 * tech intents, onNewIntent starts an NFCLibrary read and passes this activity as its
 * ReadNfcListener. The isRunning flag blocks further reads until it is cleared, and no read starts
 * while Globals.isContinuousScanRunning is set.
 */
package com.galmerio.externalpanellib;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.util.Log;

import com.galmerio.nfclibrary.NFCLibrary;
import com.galmerio.nfclibrary.ReadNfcListener;

public abstract class KmNfcActivity extends SelfCleaningFragmentActivity implements ReadNfcListener {
    private static final String ACTION_TAG_LEFT_FIELD = "android.nfc.action.TAG_LOST";
    private static final String TAG = "NfcPresenter";
    private NfcAdapter adapter = null;
    private PendingIntent pendingIntent = null;
    private IntentFilter[] intentFiltersArray = null;
    private String[][] techListsArray = null;
    /**
     * This class only declares these dialogs; it never creates or shows them.
     */
    public AlertDialog nfcErrorDialog;
    public AlertDialog connectionErrorDialog;
    /**
     * Set once a read is started from onNewIntent; only the setter clears it.
     */
    private boolean isFromNewIntent;
    /**
     * True from the start of a tag read. Nothing in this class resets it, so later tags are
     * ignored until setRunning(false) is called.
     */
    private boolean isRunning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = NfcAdapter.getDefaultAdapter(this);
        if (adapter == null) {
            Log.e(TAG, "NfcAdapter is null!");
        }

        // FLAG_ACTIVITY_SINGLE_TOP routes dispatched tags to this instance's onNewIntent instead
        // of starting a new activity.
        pendingIntent = PendingIntent.getActivity(
                this, 0,
                new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

        IntentFilter ndef    = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        IntentFilter tech    = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
        IntentFilter tag     = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        IntentFilter tagLeft = new IntentFilter(ACTION_TAG_LEFT_FIELD);
        try {
            ndef.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {}
        // Tag-discovered and tag-lost intents also match and reach onNewIntent, which ignores
        // them.
        intentFiltersArray = new IntentFilter[] { ndef, tag, tech, tagLeft };
    }

    @Override
    protected void onResume() {
        super.onResume();

        //NFC:
        enableForegroundDispatch();
    }

    @Override
    protected void onPause() {
        super.onPause();

        //NFC:
        disableForegorundDispatch();
    }

    void enableForegroundDispatch() {
        if (adapter == null) {
            return;
        }
        // techListsArray is null unless it was set through setTechListsArray.
        adapter.enableForegroundDispatch(this, pendingIntent, intentFiltersArray, techListsArray);
    }

    public void disableForegorundDispatch() {
        if (adapter == null) {
            return;
        }
        adapter.disableForegroundDispatch(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        String action = intent.getAction();

        // A tag that arrives while a read is running, or during a continuous scan, is dropped with
        // no feedback.
        if (!isRunning && !Globals.isContinuousScanRunning) {
            if (action != null) {
                if (action.equals(NfcAdapter.ACTION_NDEF_DISCOVERED) || action.equals(NfcAdapter.ACTION_TECH_DISCOVERED)) {
                    // The flag is set before the read starts, so the guard above applies from this
                    // point on.
                    setRunning(true);
                    NFCLibrary nfcLibrary = new NFCLibrary(this, intent);
                    nfcLibrary.readNFCTag(this);
                    setFromNewIntent(true);
                    Log.d("onNewIntent", "readNFCTag");
                }
            }
        }
    }

    public boolean isFromNewIntent() {
        return isFromNewIntent;
    }

    public void setFromNewIntent(boolean fromNewIntent) {
        isFromNewIntent = fromNewIntent;
    }

    public boolean isRunning() {
        return isRunning;
    }

    public void setRunning(boolean running) {
        isRunning = running;
    }

    public String[][] getTechListsArray() {
        return techListsArray;
    }

    /**
     * New filters, tech lists or a new pending intent take effect only at the next
     * enableForegroundDispatch, that is, on the next resume.
     */
    public void setTechListsArray(String[][] techListsArray) {
        this.techListsArray = techListsArray;
    }

    public IntentFilter[] getIntentFiltersArray() {
        return intentFiltersArray;
    }

    public void setIntentFiltersArray(IntentFilter[] intentFiltersArray) {
        this.intentFiltersArray = intentFiltersArray;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    public void setPendingIntent(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
