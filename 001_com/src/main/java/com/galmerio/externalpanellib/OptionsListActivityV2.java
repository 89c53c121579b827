/*
 * Shows a list of SettingOption entries passed in the launching intent and returns the picked
 * option's id to the caller as an activity result. The extras carry the title resource, the option
 * list and the current selection. Without extras, only the layout is shown. NFC foreground
 * dispatch is prepared in onCreate and enabled in each onResume, so tag intents come back to this
 * activity while it is in front.
 */
package com.galmerio.externalpanellib;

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
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.galmerio.externalpanellib.POJO.SettingOption;
import com.galmerio.externalpanellib.adapters.OptionsListAdapterV2;

import java.util.ArrayList;

public class OptionsListActivityV2 extends SelfCleaningFragmentActivity implements AdapterView.OnItemClickListener {

    public static final String TITLE_RES = "TITLE_RES";
    public static final String SUPPORTED_OPTIONS = "SUPPORTED_OPTIONS";
    public static final String SELECTED_OPTION = "SELECTED_OPTION";
    public static final String OPTION_RESULT = "OPTION_RESULT";

    private OptionsListAdapterV2 mListAdapter;

    ArrayList<SettingOption> mOptionsLIst;

    private NfcAdapter	        adapter = null;
    private PendingIntent       pendingIntent = null;
    private IntentFilter[]      intentFiltersArray = null;
    private String[][]			techListsArray=null;
    /**
     * Tag-lost action string, added as a fourth dispatch filter.
     */
    private static final String ACTION_TAG_LEFT_FIELD = "android.nfc.action.TAG_LOST";
    private static final String TAG2 = "NfcPresenter";


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The theme is set before super.onCreate so that it applies to the window.
        if(Globals.handheld) {
            setTheme(R.style.MainThemeLightWithActionBar);
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.options_listview);

        // Orientation is locked only below Android O: portrait on handhelds, landscape otherwise.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
        {
            if (Globals.handheld) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }

        // Without extras nothing below runs, so there is no adapter and no NFC setup, and the
        // dispatch call in onResume finds no NFC adapter.
        Bundle extras = getIntent().getExtras();
        if (extras == null)
        {
            return;
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_home);
        Toolbar bToolbar =  (Toolbar) findViewById(R.id.toolbar_bottom);

        // When the layout has a top toolbar, it becomes the action bar with a back arrow that
        // finishes the activity, and the bottom toolbar is hidden.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setContentInsetsAbsolute(0, 0);
            toolbar.setNavigationIcon(R.drawable.arrow_left);
            toolbar.setNavigationOnClickListener(view -> finish());
            bToolbar.setVisibility(View.GONE);
        }

        getSupportActionBar().setTitle(extras.getInt(TITLE_RES));

        // The extras must hold an ArrayList of SettingOption under this key; the cast is
        // unchecked.
        mOptionsLIst = (ArrayList<SettingOption>) extras.getSerializable(SUPPORTED_OPTIONS);
        mListAdapter = new OptionsListAdapterV2(this, mOptionsLIst, extras.getInt(SELECTED_OPTION));

        ListView listView = (ListView) findViewById(android.R.id.list);
        listView.setAdapter(mListAdapter);
        listView.setOnItemClickListener(this);

        setupNFC();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if (id == android.R.id.home)
        {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // A click on a row the adapter marked disabled is ignored and the activity stays open.
        if (!view.isEnabled())
        {
            return;
        }

        Intent returnData = new Intent();
        // The result is the adapter's item id for the row, cast to int, and the caller reads it
        // under OPTION_RESULT.
        returnData.putExtra(OPTION_RESULT, (int)id);

        setResult(RESULT_OK, returnData);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        enableForegroundDispatch();
    }

    /**
     * Skipped when the device has no NFC adapter or setupNFC never ran.
     */
    void enableForegroundDispatch() {
        if(adapter == null) return;
        adapter.enableForegroundDispatch(this, pendingIntent, intentFiltersArray, techListsArray);
    }

    private void setupNFC() {
        adapter = NfcAdapter.getDefaultAdapter(this);

        if(adapter == null) {
            Log.e(TAG2, "NfcAdapter is null!");
        }

        // SINGLE_TOP routes a tag to the running instance instead of starting a new one.
        pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        IntentFilter td = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        IntentFilter tch = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
        IntentFilter tl = new IntentFilter(ACTION_TAG_LEFT_FIELD);

        try {
            // A malformed-type exception is swallowed, leaving the NDEF filter without a data
            // type.
            ndef.addDataType("*/*");

        }
        catch (IntentFilter.MalformedMimeTypeException e) {

        }

        // techListsArray stays null, so dispatch is enabled with these filters and no tech lists.
        intentFiltersArray = new IntentFilter[]{ndef, td, tch, tl};

    }

}
