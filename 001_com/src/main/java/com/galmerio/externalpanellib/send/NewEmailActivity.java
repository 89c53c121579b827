/*
 * Lets the user type one email address and returns it to the calling activity. Done sets RESULT_OK
 * with the text under the EMAIL_ADDRESS extra, while Cancel or the action bar home item sets
 * RESULT_CANCELED. While resumed it also claims NFC dispatch for NDEF, tag, technology and
 * tag-lost intents, delivered back to this same activity through a single-top pending intent.
 * enableForegroundDispatch overrides the parent's hook and does nothing on devices without an NFC
 * adapter.
 */
package com.galmerio.externalpanellib.send;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.R;

public class NewEmailActivity extends SelectDestinationListActivity implements View.OnClickListener{
    /**
     * Extra key under which onClick returns the typed address.
     */
    public static final String EMAIL_ADDRESS = "EMAIL_ADDRESS";
    private static final String TAG2 = "NfcPresenter";
    private static final String ACTION_TAG_LEFT_FIELD = "android.nfc.action.TAG_LOST";
    private NfcAdapter adapter = null;
    private PendingIntent pendingIntent = null;
    private IntentFilter intentFiltersArray[] = null;
    private String techListsArray[][] = null;
    private Activity mActivity = this;
    private EditText txtEmailAddress;
    private Button btnDone;
    private Button btnCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies when the layout is inflated.
        if (Globals.handheld) {
            setTheme(R.style.MainThemeLightWithActionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.send_new_email);
        // Orientation is locked only below API 26: portrait on handhelds, landscape otherwise.
        if (Build.VERSION.SDK_INT < 26) {
            if (Globals.handheld) {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }

        txtEmailAddress = findViewById(R.id.emailAddress);
        btnDone = findViewById(R.id.footerBarDone);
        btnCancel = findViewById(R.id.footerBarCancel);

        btnDone.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        Toolbar toolbar = findViewById(R.id.toolbar_home);
        Toolbar footerToolbar = findViewById(R.id.toolbar_bottom);

        // When the layout has a top toolbar, the footer holding Done and Cancel is hidden. The
        // toolbar's back arrow finishes without setting a result, so the caller gets the default
        // RESULT_CANCELED.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setContentInsetsAbsolute(0, 0);
            toolbar.setNavigationIcon(R.drawable.arrow_left);
            toolbar.setNavigationOnClickListener(view -> finish());
            footerToolbar.setVisibility(View.GONE);
        }
        getSupportActionBar().setTitle(R.string.new_email);

        //Create NFC adapter and listener
        adapter = NfcAdapter.getDefaultAdapter(mActivity);
        if (adapter == null) {
            Log.e(TAG2, "NfcAdapter is null!");
        }
        // FLAG_ACTIVITY_SINGLE_TOP makes a scanned tag reach the running instance instead of
        // starting a new one.
        pendingIntent = PendingIntent.getActivity(mActivity, 0,
                new Intent(mActivity, mActivity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

        IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        IntentFilter tag = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        IntentFilter tech = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
        IntentFilter tagLost = new IntentFilter(ACTION_TAG_LEFT_FIELD);
        try {
            // If the MIME type is rejected, the exception is swallowed and the filter is still
            // registered without a data type.
            ndef.addDataType("*/*");    /* Handles all MIME based dispatches.
                                 You should specify only the ones that you need. */
        }
        catch (IntentFilter.MalformedMimeTypeException e) {
        }
        intentFiltersArray = new IntentFilter[] {ndef, tag, tech, tagLost};

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                setResult(RESULT_CANCELED, new Intent());
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the two footer ids are handled; the address is returned exactly as typed, with no
        // trimming or checking.
        int id = view.getId();
        if (id == R.id.footerBarDone) {
            Intent broadcastIntent = new Intent();
            broadcastIntent.putExtra(EMAIL_ADDRESS, txtEmailAddress.getText().toString());
            setResult(RESULT_OK, broadcastIntent);
            finish();
        } else if (id == R.id.footerBarCancel) {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();

        enableForegroundDispatch();
    }
    @Override
    void enableForegroundDispatch() {
        // Without an adapter no dispatch is registered, so NFC intents reach this activity only
        // through normal intent resolution.
        if (adapter == null) return;
        adapter.enableForegroundDispatch(mActivity, pendingIntent, intentFiltersArray, techListsArray);
    }
}
