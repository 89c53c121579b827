/*
 * Lets the user pick the paper source for copying and returns the chosen source's id. An Auto row
 * is shown at once. A background task then asks the current printer for its trays through
 * KmDevInfUtil, which fills the printer's paper selection list; on success, those entries are
 * appended behind Auto and the list redraws. The nested adapter maps each tray name to a
 * string-resource id, which serves as both row id and selection key, and draws size, media type
 * and status icons. A tap on an enabled tray row also sets the copy settings' paper feeder
 * direction from the tray's paper size.
 */
package com.galmerio.externalpanellib.copy;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.nfc.NfcAdapter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.PaperSelection;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.SelfCleaningFragmentActivity;
import com.galmerio.externalpanellib.util.KmDevInfUtil;

import java.util.ArrayList;

import jp.co.tellatro.hypasw.devinf.KmDevInfException;

public class PaperSelectionListActivity extends SelfCleaningFragmentActivity implements AdapterView.OnItemClickListener {

	public static final String SELECTED_OPTION_ID = "SELECTED_OPTION_ID";
	/**
	 * When true, the Auto row is drawn disabled and taps on it are ignored.
	 */
	public static final String DISABLE_AUTO_OPTION = "DISABLE_AUTO_OPTION";
	
	public final static String TAG = "PaperSelectionListActivity";
	
	private PaperSelectionListAdapter mListAdapter;
	
	private int mSelectedOptionId;

	public static final String OPTION_RESULT = "OPTION_RESULT";

	/**
	 * Written by the task's background step and read in onPostExecute. It stays false for a dummy
	 * printer or a failed query, so only the Auto row is shown.
	 */
	boolean getPaperSelectionSuccessful;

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
		
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			if (Globals.handheld) {
				setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			} else {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}
		}

		// Initialize ActionBar
		Toolbar topToolBar = (Toolbar) findViewById(R.id.toolbar_home);
		Toolbar bottomToolBar = (Toolbar) findViewById(R.id.toolbar_bottom);

		if (topToolBar != null) {
			topToolBar.setContentInsetsAbsolute(0, 0);
			topToolBar.setNavigationIcon(R.drawable.arrow_left);
			setSupportActionBar(topToolBar);
			topToolBar.setNavigationOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
			bottomToolBar.setVisibility(View.GONE);
		}
		
		getSupportActionBar().setTitle(R.string.paper_selection);
		
		boolean disableAutoOption = false;
		Bundle extra = getIntent().getExtras();
		
		if(extra != null){
			// Stays 0 when the extra is missing; getId gives 0 only for a null entry, so normally
			// no row starts checked.
			mSelectedOptionId = extra.getInt(PaperSelectionListActivity.SELECTED_OPTION_ID);
			disableAutoOption = extra.getBoolean(PaperSelectionListActivity.DISABLE_AUTO_OPTION, false);
		}
		
		ArrayList<PaperSelection> paperSelectionList = new ArrayList<PaperSelection>();
		// Auto is always position 0, and onItemClick relies on that to skip the feeder-direction
		// update.
		PaperSelection auto = new PaperSelection();
		auto.set_outputBin(getString(R.string.auto));
		paperSelectionList.add(auto);
		
		// The adapter keeps this same list as its data, so entries added later through
		// mListAdapter.data land behind Auto.
		mListAdapter = new PaperSelectionListAdapter(this, mSelectedOptionId, paperSelectionList , !disableAutoOption);
		final ListView mListView = ((ListView) findViewById(android.R.id.list));
		mListView.setAdapter(mListAdapter);
		mListView.setOnItemClickListener(this);
		
		class PaperSelectionTask extends AsyncTask<Void, Void, Void>{
			
			ProgressDialog progressDialog;
			
			@Override
			protected void onPreExecute() {
				// Clears the results of any earlier query first, so onPostExecute appends only
				// this run's trays.
				Globals.currentPrinter.getPaperSelectionList().clear();
				progressDialog = new ProgressDialog(PaperSelectionListActivity.this);
				progressDialog.setTitle(PaperSelectionListActivity.this.getResources().getString(R.string.paper_selection));
				progressDialog.setMessage(PaperSelectionListActivity.this.getResources().getString(R.string.loading));
				// Cancelling the dialog only closes it; the query keeps running and its results
				// are still added.
				progressDialog.setCancelable(true);
				progressDialog.show();
				super.onPreExecute();
			}
			
			@Override
			protected Void doInBackground(Void... params) {
				// A dummy printer is not queried at all, leaving the success flag false.
				if(!Globals.currentPrinter.isDummy()){
					try {
						KmDevInfUtil.getPaperSelectionOptions(Globals.currentPrinter, PaperSelectionListActivity.this);
						getPaperSelectionSuccessful = true;
					} catch (KmDevInfException e) {
						getPaperSelectionSuccessful = false;
					}
				}
				return null;
			}
			
			@Override
			protected void onPostExecute(Void result) {
				
				if(getPaperSelectionSuccessful){
					// Appends the printer's trays after Auto. The flag is passed on so getView
					// shows real sizes and icons instead of not available.
					mListAdapter.data.addAll(Globals.currentPrinter.getPaperSelectionList());
					mListAdapter.setGetPaperSelectionSuccessful(getPaperSelectionSuccessful);
					
					mListAdapter.notifyDataSetChanged();
				}
				progressDialog.hide();
				super.onPostExecute(result);
			}
		}
		
		
		PaperSelectionTask paperSelectionTask = new PaperSelectionTask();
		paperSelectionTask.execute();
		
		// cache nfc adapter
		adapter = NfcAdapter.getDefaultAdapter(mActivity);
		if (adapter == null){
			Log.e(TAG2, "NfcAdapter is null!");
		}

		pendingIntent = PendingIntent.getActivity(mActivity, 0, new Intent(
				mActivity, mActivity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

		IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
		IntentFilter discovery = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
		IntentFilter techDetected = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
		IntentFilter tagLost = new IntentFilter(ACTION_TAG_LEFT_FIELD);
		try {
			ndef.addDataType("*/*");
		} catch(IntentFilter.MalformedMimeTypeException e) {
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
		
		// 1 is the starting value, but it is only applied for tray rows.
		int paperTrayID = 1;

		// Set result code and return
		Intent i = new Intent();
		i.putExtra(OPTION_RESULT, (int) id);
		
		// Position 0 is Auto, which leaves the feeder direction untouched.
		if(position != 0){
			String displayed = KmDevInfUtil.getCommonMediaSizeName(
					mListAdapter.getItem(position).get_mediaSize(), mListAdapter.context);

			// Direction 2 when the size name contains -R or the A3, ledger, executive, legal or
			// folio name; a size name matching none of these gives 1.
			if(displayed.contains("-R")
					|| displayed.contains(getString(R.string.paper_size_a3)) 
					|| displayed.contains(getString(R.string.paper_size_ledger)) 
					|| displayed.contains(getString(R.string.paper_size_executive)) 
					|| displayed.contains(getString(R.string.paper_size_legal)) 
					|| displayed.contains(getString(R.string.paper_size_folio))) {
				paperTrayID = 2;
			}else  {
				paperTrayID = 1;
			}
			// Stored on the global current printer's copy settings, not in the result intent,
			// before finishing.
			Globals.currentPrinter.getCopySettings().setPaperFeederDirection(paperTrayID);
		}
		
		setResult(Activity.RESULT_OK, i);
		finish();
	}
	
	@Override
    protected void onResume() {
		super.onResume();
		// Registered again on each resume, since NFC foreground dispatch is only accepted while
		// the activity is resumed.
		enableForegroundDispatch();
	}

	void enableForegroundDispatch() {
		if(adapter == null) {
			return;
		}
		adapter.enableForegroundDispatch(mActivity, pendingIntent, intentFiltersArray, techListsArray);
    }
		
	/**
	 * Draws the paper sources for this list. Row ids come from getId, so selection compares tray
	 * names, not positions.
	 */
	static class PaperSelectionListAdapter extends ArrayAdapter<PaperSelection> {
		private static LayoutInflater inflater = null;
		public ArrayList<PaperSelection> data;
		private Context context;
		
		private int selectedOptionId;
		
		private boolean isAutoOptionEnabled;
		
		private boolean getPaperSelectionSuccessful;
		
		/**
		 * btnId is passed to ArrayAdapter as its resource argument and is also kept as the
		 * preselected option id; getView inflates its own row layout.
		 */
		public PaperSelectionListAdapter(Context context, int btnId, ArrayList<PaperSelection> objects, boolean isAutoOptionEnabled) {
			super(context, btnId, objects);
			this.context = context;
			this.data = objects;
			
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			this.selectedOptionId = btnId;
			
			this.isAutoOptionEnabled = isAutoOptionEnabled;
		}
		
		public void setSelectedOptionId(int optionId) {
			// Redraws the list so that only rows whose id equals optionId stay checked.
			selectedOptionId = optionId;
			this.notifyDataSetChanged();
		}
		
		@Override 
		public int getCount() { 
			return data.size(); 
		}
		
		@Override
		public PaperSelection getItem(int position){
			return data.get(position);
		}
		
	     @Override
	    public long getItemId(int position) {
	        // Two trays whose names getId does not know both get the Auto id, so they share an id
	        // with the Auto row.
	        return getId(data.get(position));
	    }
		
		@Override 
		public View getView(int position, View convertView, ViewGroup parent) {
			
			View view = convertView;
            	
            // Recycled rows keep the state of the row they showed before, which is why the enabled
            // flags are set again further down.
            if (view == null) {
            	view = inflater.inflate(R.layout.copy_paper_selection_listitem, null);
            }
            
            RadioButton radioButton = (RadioButton) view.findViewById(R.id.listItemRadioButton);
            TextView name = (TextView) view.findViewById(R.id.listItemName);
            TextView a4 = (TextView) view.findViewById(R.id.paperSelectionListA4);
            ImageView a4Img = (ImageView) view.findViewById(R.id.paperSelectionListA4Img);
            TextView plain = (TextView) view.findViewById(R.id.paperSelectionListPlain);
            ImageView trayImg = (ImageView) view.findViewById(R.id.paperSelectionListPlainImg);

            RelativeLayout statusLayout = (RelativeLayout) view.findViewById(R.id.statusLayout);

            // Checked when this row's tray id equals the selected id.
            radioButton.setChecked((getId(data.get(position)) == selectedOptionId));
            
            PaperSelection paperControl = data.get(position);
            
            if(paperControl != null) {
            	
            	String displayed = KmDevInfUtil.getCommonMediaSizeName(
    					paperControl.get_mediaSize(), context);
				String mediaType = KmDevInfUtil.getCommonMediaTypeName(
						paperControl.get_mediaType(), context);
                
				name.setText(paperControl.get_outputBin());
				
				// The Auto row shows Auto in both columns and hides the status block and size
				// icon.
				if(name.getText().equals(context.getString(R.string.auto))){
					
					a4.setText(context.getResources().getString(R.string.auto));
					plain.setText(context.getResources().getString(R.string.auto));
					statusLayout.setVisibility(View.GONE);
					a4Img.setVisibility(View.GONE);
				}else if(!isGetPaperSelectionSuccessful()){
					a4.setText(context.getString(R.string.not_available));
					plain.setText(context.getString(R.string.not_available));
					
					a4Img.setVisibility(View.GONE);
					trayImg.setVisibility(View.GONE);
				}else{
					// The -R marker is stripped from the shown size, while the orientation icon
					// still gets the full name.
					a4.setText(displayed.replace("-R",""));
					
					plain.setText(mediaType);
					// The status icon is chosen from the tray name, paper level and auto-detect
					// flag.
					int paperTrayImageResource = KmDevInfUtil.getStatusIcon(paperControl.get_outputBin(), 
							paperControl.get_level(), paperControl.get_autoDetect());
					trayImg.setImageResource(paperTrayImageResource);
					
					a4Img.setImageResource(KmDevInfUtil.getOrientationIcon(displayed, context));
					statusLayout.setVisibility(View.VISIBLE);
					a4Img.setVisibility(View.VISIBLE);
					trayImg.setVisibility(View.VISIBLE);
				}
				
				if(name.getText().equals(context.getString(R.string.auto))){
					// The Auto row is disabled only when the caller asked; a disabled view makes
					// onItemClick ignore the tap.
					if(!isAutoOptionEnabled){
						radioButton.setEnabled(false);
						name.setEnabled(false);
						a4.setEnabled(false);
						a4Img.setEnabled(false);
						plain.setEnabled(false);
						view.setEnabled(false);
					}
				}else{
					// Tray rows are re-enabled every time, because a recycled view may have been
					// the disabled Auto row.
					radioButton.setEnabled(true);
					name.setEnabled(true);
					a4.setEnabled(true);
					a4Img.setEnabled(true);
					plain.setEnabled(true);
					view.setEnabled(true);
				}
            }
            
			return view;
		}
		
		// unknown output bins fall back to the auto option id
		private int getId(PaperSelection paperSelection){
		
		    // Maps a tray's displayed name to the string-resource id of the matching text. For
		    // example, a name equal to the text of R.string.casette2 gives R.string.casette2.
		    int id = R.string.auto;
		    
		    // A null entry gets 0, which differs from every resource id returned below.
		    if(paperSelection == null)
		        return 0;
		    
		    if(paperSelection.get_outputBin().equals(context.getString(R.string.auto))){
		        id = R.string.auto;
		    }else if(paperSelection.get_outputBin().equals(context.getString(R.string.casette1))){
		        id = R.string.casette1;
            } else if(paperSelection.get_outputBin().equals(context.getString(R.string.casette2))){
                    id = R.string.casette2;
            } else if(paperSelection.get_outputBin().equals(context.getString(R.string.casette3))){
                    id = R.string.casette3;
            } else if(paperSelection.get_outputBin().equals(context.getString(R.string.casette4))){
                    id = R.string.casette4;
            } else if(paperSelection.get_outputBin().equals(context.getString(R.string.casette5))){
                    id = R.string.casette5;
            } else if(paperSelection.get_outputBin().equals(context.getString(R.string.casette6))){
                    id = R.string.casette6;
            } else if(paperSelection.get_outputBin().equals(context.getString(R.string.casette7))){
                    id = R.string.casette7;
            } else if(paperSelection.get_outputBin().equals(context.getString(R.string.mp_tray))){
                    id = R.string.mp_tray;
            } 
		    
		    return id;
		}

		public boolean isGetPaperSelectionSuccessful() {
			// Set only after a successful query; getView reads it to choose between real details
			// and not available.
			return getPaperSelectionSuccessful;
		}

		public void setGetPaperSelectionSuccessful(boolean getPaperSelectionSuccessful) {
			this.getPaperSelectionSuccessful = getPaperSelectionSuccessful;
		} 
	}
}
