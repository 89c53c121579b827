/*
 * Shows a single-choice list of options built from a typed-array resource and returns the tapped
 * option's id to the caller. onCreate reads the array's row layout, the preselected id and the
 * disabled ids from the launching intent's extras. It turns each row into a pair of an id and its
 * resource ids, and hands the pairs to OptionsListAdapter behind a ListView. A tap on an enabled
 * row checks its radio button, puts the row id into OPTION_RESULT with RESULT_OK and finishes.
 * While resumed, the activity also registers for NFC tag intents aimed back at itself.
 */
package com.galmerio.externalpanellib.copy;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;

import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.SelfCleaningFragmentActivity;
import com.galmerio.externalpanellib.adapters.OptionsListAdapter;

public class OptionsListActivity extends SelfCleaningFragmentActivity implements
		AdapterView.OnItemClickListener {
	
	// Extras to pass to this activity
	public static final String TITLE_RES = "TITLE_RES";
	/**
	 * Typed-array resource laid out row after row, OPTIONS_DATA_PER_ROW entries per option;
	 * TEXT_COLUMN and ID_COLUMN give offsets inside a row.
	 */
	public static final String OPTIONS_RES = "OPTIONS_RES";
	public static final String TALKBACK_STRING_RES = "TALKBACK_STRING_RES";

	public static final String OPTIONS_DATA_PER_ROW = "OPTIONS_DATA_PER_ROW";
	public static final String TEXT_COLUMN = "TEXT_COLUMN";
	public static final String ID_COLUMN = "ID_COLUMN";

	public static final String SELECTED_OPTION_ID = "SELECTED_OPTION_ID";
	public static final String DISABLED_IDS = "DISABLED_IDS";
	public static final String REQUEST_CODE = "REQUEST_CODE";

	// Extras returned by this activity
	public static final String OPTION_RESULT = "OPTION_RESULT";

	// Local properties
	private OptionsListAdapter mListAdapter;

	int mTitleRes;
	int mOptionsRes;
	/**
	 * -1 means no talkback string was passed, and it selects the adapter constructor without one.
	 */
	int mTalkbackStringRes = -1;

	int mOptionDataPerRow;

	int mSelectedOptionId;
	int[] mDisabledIds;

	int mTextColNum;
	int mIdColNum;

	short mRequestCode;
	
	private static final String TAG2 = "NfcPresenter";

	private static final String ACTION_TAG_LEFT_FIELD = "android.nfc.action.TAG_LOST";
	private NfcAdapter adapter = null;
    private PendingIntent pendingIntent = null;
    private IntentFilter[] intentFiltersArray = null;
    private String[][] techListsArray = null;
    private Activity mActivity = this;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (Globals.handheld) {
			setTheme(R.style.MainThemeLightWithActionBar);
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.options_listview);

		// Orientation is locked only below Android O; from O on, this code requests no
		// orientation.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			if (Globals.handheld) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			} else {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}
		}

		Intent i = getIntent();

		Bundle extras = i.getExtras();

		// get values from intent
		if (extras == null)
			return;

		mTitleRes = extras.getInt(TITLE_RES);
		mOptionsRes = extras.getInt(OPTIONS_RES);
		mTalkbackStringRes = extras.getInt(TALKBACK_STRING_RES, -1);

		mOptionDataPerRow = extras.getInt(OPTIONS_DATA_PER_ROW);

		mSelectedOptionId = extras.getInt(SELECTED_OPTION_ID);
		mTextColNum = extras.getInt(TEXT_COLUMN);
		mIdColNum = extras.getInt(ID_COLUMN);

		mDisabledIds = extras.getIntArray(DISABLED_IDS);

		mRequestCode = extras.getShort(REQUEST_CODE);

		// default
		if (mOptionDataPerRow == 0) {
			// A missing extra reads as 0, which would divide by zero below, so one entry per
			// option is assumed.
			mOptionDataPerRow = 1;
		}

		// Initialize ActionBar
		Toolbar topToolBar = (Toolbar) findViewById(R.id.toolbar_home);
		Toolbar bottomToolBar = (Toolbar) findViewById(R.id.toolbar_bottom);


		if(topToolBar != null){
			setSupportActionBar(topToolBar);
			topToolBar.setContentInsetsAbsolute(0,0);
			topToolBar.setNavigationIcon(R.drawable.arrow_left);
			topToolBar.setNavigationOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
			bottomToolBar.setVisibility(View.GONE);
		}

		getSupportActionBar().setTitle(mTitleRes);

		// Create options data set
		TypedArray ta = getResources().obtainTypedArray(mOptionsRes);
		// Trailing entries that do not fill a whole row are dropped; for example, 10 entries at 3
		// per row give 3 options.
		int optionsCount = ta.length() / mOptionDataPerRow;
		
		@SuppressWarnings("unchecked")
		// generic array creation needs an unchecked cast
		Pair<Integer, Integer[]>[] options = (Pair<Integer, Integer[]>[]) new Pair[optionsCount];

		// With one entry per row, the id is the row index j and the text is entry j + mTextColNum.
		// Otherwise, for example with 3 per row, id column 0 and text column 1, row j=2 takes its
		// id from entry 6, its text from entry 7 and its extra resource from entry 8 (always
		// column 2). Missing resources read as -1.
		for (int j = 0; j < optionsCount; j++) {
			// Add data item to options list
			Pair<Integer, Integer[]> option = new Pair<Integer, Integer[]>(
					mOptionDataPerRow == 1 ? j : ta.getResourceId(j
							* mOptionDataPerRow + mIdColNum, -1),
					new Integer[] { ta.getResourceId(j * mOptionDataPerRow
							+ mTextColNum, -1),
							mOptionDataPerRow > 2 ? ta.getResourceId(j * mOptionDataPerRow + 2, -1) : -1 });
			options[j] = option;
		}

		// Recycled only after every entry has been read, since the typed array must not be used
		// afterwards.
		ta.recycle();

		if (mTalkbackStringRes != -1) {
			mListAdapter = new OptionsListAdapter(this, options,
					mSelectedOptionId, mDisabledIds, mRequestCode,
					mTalkbackStringRes);
		} else {
			mListAdapter = new OptionsListAdapter(this, options,
					mSelectedOptionId, mDisabledIds, mRequestCode);
		}
		final ListView mListView = ((ListView) findViewById(android.R.id.list));
		mListView.setAdapter(mListAdapter);
		mListView.setOnItemClickListener(this);

		// cache nfc adapter
		adapter = NfcAdapter.getDefaultAdapter(mActivity);
		if (adapter == null){
			Log.e(TAG2, "NfcAdapter is null!");
		}

		// Foreground NFC dispatch targets this same activity class with FLAG_ACTIVITY_SINGLE_TOP,
		// so a tag seen while it is on top goes to this instance instead of starting a new one.
		pendingIntent = PendingIntent.getActivity(mActivity, 0, new Intent(
				mActivity, mActivity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

		IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        IntentFilter discovery = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        IntentFilter techDetected = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
        IntentFilter tagLost = new IntentFilter(ACTION_TAG_LEFT_FIELD);
        try {
            // Makes the NDEF filter match messages of any MIME type; the catch is only needed
            // because the exception is checked.
            ndef.addDataType("*/*");
        }catch (IntentFilter.MalformedMimeTypeException e) {
        }
        intentFiltersArray = new IntentFilter[] { ndef, discovery, techDetected, tagLost };
	
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// ignore if disabled
		if (!view.isEnabled())
			return;

		// Change selected option
		mListAdapter.setSelectedOptionId((int) id);

		// Update radio button
		RadioButton optionRB = (RadioButton) view
				.findViewById(R.id.listItemRadioButton);
		optionRB.setChecked(true);

		// Set result code and return
		Intent i = new Intent();
		// The id the list reports for the tapped row, narrowed to int, is what the caller
		// receives.
		i.putExtra(OPTION_RESULT, (int) id);
		setResult(Activity.RESULT_OK, i);
		finish();
	}
	
    @Override
    protected void onResume() {
    	super.onResume();
    	// Registered again on each resume, after super.onResume(), because NFC foreground dispatch
    	// is only accepted while the activity is resumed.
    	enableForegroundDispatch();
    }
	
	/**
	 * Does nothing on a device without NFC, where onCreate left the adapter null.
	 */
	void enableForegroundDispatch() {
        if(adapter == null) {
            return;
        }

        adapter.enableForegroundDispatch(mActivity, pendingIntent, intentFiltersArray, techListsArray);
    }
}
