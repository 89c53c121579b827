/*
 * Hosts CustomBoxAddFragment in a frame layout and sets up NFC foreground dispatch while the
 * activity is in the foreground. onCreate adds the fragment unless the saved state records that it
 * was visible, and it builds the pending intent and filters. onResume hands these to the NFC
 * adapter. onSaveInstanceState and onRestoreInstanceState keep the fragment across recreation and
 * refresh its locale afterwards, and onDestroy asks a documents fragment in R.id.contents to
 * refresh.
 */
package com.galmerio.externalpanellib;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class CustomBoxAddFragmentActivity extends CancelableFragmentActivity {
    //-------NFC plus-----------
    private static final String TAG2 = "NfcPresenter";
    private static final String ACTION_TAG_LEFT_FIELD = "android.nfc.action.TAG_LOST";
    //---NFC plus---//

    public final static String TAG = "CustomBoxAddFragmentActivity";
    private static final String IS_FRAGMENT_VISIBLE = null;

    private FragmentManager fm;
    private CustomBoxAddFragment customBoxAddFragment;
    /**
     * True when the saved state shows the fragment was visible; the fragment manager then restores
     * it, and adding it again would create a second copy.
     */
    private boolean isRecreating = false;

    //begin---NFC plus
    private NfcAdapter adapter = null;
    private PendingIntent pendingIntent = null;
    private IntentFilter intentFiltersArray[] = null;
    private String techListsArray[][] = null;
    private Activity mActivity = this;
    //end---NFC plus

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.frame_layout);

        if (savedInstanceState != null)
            isRecreating = savedInstanceState.getBoolean(IS_FRAGMENT_VISIBLE);

        if (!isRecreating) {
            fm = getSupportFragmentManager();
            customBoxAddFragment = new CustomBoxAddFragment();
            fm.beginTransaction()
                    .add(R.id.frameLayout, customBoxAddFragment, CustomBoxAddFragment.TAG).commit();
        }

        //-------------PLUS NFC------//
        adapter = NfcAdapter.getDefaultAdapter(mActivity);
        // A null adapter (no NFC on the device) is only logged; enableForegroundDispatch then does
        // nothing.
        if (adapter == null) {
            Log.e(TAG2, "NfcAdapter is null!");
        }

        // Targets this same activity with SINGLE_TOP, so a dispatched tag is delivered to the
        // running instance instead of starting a new one.
        pendingIntent = PendingIntent.getActivity(mActivity,
                0,
                new Intent(mActivity, mActivity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                0);

        IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        IntentFilter tag = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        IntentFilter tech = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
        IntentFilter lost_tag = new IntentFilter("android.nfc.action.TAG_LOST");

        try {
            // Accepts NDEF messages of any MIME type; the exception can only come from a malformed
            // type string, and it is ignored.
            ndef.addDataType("*/*");
        }
        catch (IntentFilter.MalformedMimeTypeException e) { }

        intentFiltersArray = new IntentFilter[] {
                ndef, tag, tech, lost_tag
        };

        //-------------END PLUS NFC------//
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saving the active fragment
        FragmentManager fm = getSupportFragmentManager();
        if (fm != null) {
            Fragment fragment = fm.findFragmentByTag(CustomBoxAddFragment.TAG);
            if (fragment != null)
                outState.putBoolean(IS_FRAGMENT_VISIBLE, fragment.isVisible());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Runs after fragments are restored, so the add fragment can reload its text for the new
        // configuration.
        super.onRestoreInstanceState(savedInstanceState);

        // Update locale after configuration changed for a fragment in pushed onto backstack
        FragmentManager fm = getSupportFragmentManager();
        if (fm != null) {
            Fragment fragment = fm.findFragmentByTag(CustomBoxAddFragment.TAG);
            if (fragment != null)
                ((CustomBoxAddFragment) fragment).refreshLocale();
        }
    }

    /**
     * With an invalid license on the current printer, it shows a message and closes the activity.
     */
    private void checkMyPanelHyPasAppLicense() {
        if (!Globals.currentPrinter.isLicenseValid()) {
            Toast.makeText(this, getString(R.string.verifying_license_failed), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dispatch has to be enabled while the activity is resumed, so it is done again on every
        // resume.
        enableForegroundDispatch();
    }

    void enableForegroundDispatch() {
        if (adapter == null)
            return;
        adapter.enableForegroundDispatch(mActivity, pendingIntent, intentFiltersArray, techListsArray);
    }

    @Override
    protected void onDestroy() {
        // The fragment in R.id.contents, if one is added, must be a CustomBoxDocumentsFragment; it
        // is flagged to refresh before this activity is torn down.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contents);
        if (fragment != null && fragment.isAdded()) {
            CustomBoxDocumentsFragment documentsFragment = ((CustomBoxDocumentsFragment) fragment);
            documentsFragment.setShouldRefresh(true);
        }
        super.onDestroy();
    }
}
