/*
 * Shows and edits the print preferences for a fax document. onCreateView builds a
 * FaxPreviewPreferencesPresenter from the FaxDoc in the arguments. onResume asks the presenter for
 * the current settings, and it answers through the load callbacks, which fill in each option row.
 * Tapping a row opens FaxPreviewPrintOptionsFragment for one string array, and back pops to this
 * screen, which reloads on resume. Print and reset come from the activity header and an in-layout
 * button, or, on handheld devices, from a custom action bar view.
 */
package com.galmerio.externalpanellib.notifications;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galmerio.customui.IconLabelLayout;
import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.InputFilters;
import com.galmerio.externalpanellib.POJO.FaxDoc;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.SelfCleaningFragment;

/*******************************************************************************
 * Intermediate fragment for handling option changes
 * e.g. button press, values
 * 
 **/

public class FaxPreviewPrintPreferencesFragment extends SelfCleaningFragment
		implements View.OnClickListener, FaxPreviewPreferencesListener {

	public static String TAG = "FaxPreviewPrintPreferencesFragment";
	/**
	 * Created in onCreateView from the fax document argument; it reads and writes the print
	 * settings and reports values back through the load callbacks below.
	 */
	FaxPreviewPreferencesPresenter mPresenter;
	FaxDoc mFaxDoc;
	IconLabelLayout mPagesPerSheet;
	IconLabelLayout mDuplex;
	IconLabelLayout mPaperSize;
	IconLabelLayout mCollate;
	IconLabelLayout mPrintQuality;
	IconLabelLayout mColorSelection;
	EditText mCopies;
	Button mResetButton;
	ActionBar mActionBar;
	/**
	 * Set in onCreate by casting the host, so the host must be a NotificationsActivity; its header
	 * views and fragment manager are used below.
	 */
	NotificationsActivity mActivity;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// The serialized fax document is read under FaxPreviewFragment.FAX_DOC; the presenter is
		// only built when arguments exist, and onResume and onClick call it without a check.
		Bundle fileBundle = getArguments();
		if (fileBundle != null) {
			mFaxDoc = (FaxDoc) fileBundle
					.getSerializable(FaxPreviewFragment.FAX_DOC);
			mPresenter = new FaxPreviewPreferencesPresenter(this.getActivity(),
					this, mFaxDoc);
		}

		return inflater.inflate(R.layout.fax_preview_print, container, false);
	}

	@Override
	public void onViewCreated(final View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		mPagesPerSheet = (IconLabelLayout) view
				.findViewById(R.id.pages_per_sheet);
		mDuplex = (IconLabelLayout) view.findViewById(R.id.duplex);
		mPaperSize = (IconLabelLayout) view.findViewById(R.id.paper_size);
		mCollate = (IconLabelLayout) view.findViewById(R.id.collate);
		mPrintQuality = (IconLabelLayout) view
				.findViewById(R.id.print_quality);
		mColorSelection = (IconLabelLayout) view
				.findViewById(R.id.color_selection);
		mCopies = (EditText) view.findViewById(R.id.copies);
		mResetButton = (Button) view.findViewById(R.id.resetButton);

		// Each option row opens the option list for its own string array and passes the matching
		// title for that list's header.
		mPagesPerSheet.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onClickIconLabel(R.array.cloudPrintPagesPerSheetOptions, getString(R.string.nup_label));
				
			}

		});

		mDuplex.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onClickIconLabel(R.array.cloudPrintDuplexOptions, getString(R.string.duplex));

			}

		});

		mPaperSize.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onClickIconLabel(R.array.cloudPrintPaperSizeOptions, getString(R.string.paper_size));

			}

		});

		mCollate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onClickIconLabel(R.array.cloudPrintCollateOptions, getString(R.string.collate));

			}

		});

		mPrintQuality.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onClickIconLabel(R.array.cloudPrintQualityOptions,  getString(R.string.print_quality));
			}

		});

		mColorSelection.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onClickIconLabel(R.array.cloudPrintColorSelectionOptions, getString(R.string.color_selection));

			}

		});

		// Listeners are attached here even though the field is disabled a few lines below.
		setCopyCountListener(mCopies);
		mActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
		// All six option rows show with their icons disabled, and the copy field is locked showing
		// a gray "0001"; loadCopyCount can still replace that text when it is called.
		IconLabelLayout.disableIcon(mPagesPerSheet);
		IconLabelLayout.disableIcon(mCollate);
		IconLabelLayout.disableIcon(mDuplex);
		IconLabelLayout.disableIcon(mPaperSize);
		IconLabelLayout.disableIcon(mPrintQuality);
		IconLabelLayout.disableIcon(mColorSelection);
		mCopies.setEnabled(false);
		mCopies.setText("0001");
		mCopies.setTextColor(Color.GRAY);

		// Non-handheld layouts use the in-layout reset button plus the activity header set in
		// setHeader; handheld layouts get start and reset buttons in the action bar instead.
		if (!Globals.handheld) {
			mResetButton.setOnClickListener(this);
		} else {
			setActionBar();
		}
	}

	/**
	 * Inflates start and reset buttons into a custom action bar view aligned to the end; their IDs
	 * R.id.start and R.id.reset route them into onClick, and onResume and onPause toggle whether
	 * the custom view is shown.
	 */
	private void setActionBar() {
		LayoutInflater inflater = (LayoutInflater) getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
				Gravity.END);

		View customNav = inflater.inflate(R.layout.act_start_button, null);
		Button mStartBtn = (Button) customNav.findViewById(R.id.start);
		Button mResetBtn = (Button) customNav.findViewById(R.id.reset);
		mStartBtn.setOnClickListener(this);
		mResetBtn.setOnClickListener(this);
		if (mActionBar != null) {
			mActionBar.setDisplayHomeAsUpEnabled(true);
			mActionBar.setCustomView(customNav, layoutParams);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActivity = (NotificationsActivity) getActivity();
		setHasOptionsMenu(true);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so the header and the row values refresh when this fragment
		// returns after the options list is popped off the back stack.
		setHeader();
		mPresenter.loadPrintSettings();
		if (mActionBar != null) {
			mActionBar.setDisplayShowCustomEnabled(true);
		}
	}

	private void setHeader() {
		if (!Globals.handheld) {
			// Takes over the activity's shared back, title and next buttons, so their click
			// listeners point at this fragment while it is resumed.
			mActivity.mBackButton.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.arrow_left_active, 0, 0, 0);
			mActivity.mBackButton.setOnClickListener(this);
			mActivity.mTitle
					.setText(getString(R.string.printing_preferences));
			mActivity.mNextButton.setText(getString(R.string.print));
			mActivity.mNextButton.setOnClickListener(this);
			mActivity.mNextButton.setVisibility(View.VISIBLE);
		} else {
			if (mActionBar != null) {
				mActionBar.setDisplayShowTitleEnabled(true);
				mActionBar.setTitle(getString(R.string.printing_preferences));
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Hides the custom action bar buttons while paused; onResume shows them again.
		if (mActionBar != null) {
			mActionBar.setDisplayShowCustomEnabled(false);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Dispatch is by view ID, so header, in-layout and action bar buttons share this listener;
		// printing needs a fax document, and reset is followed by a load so the rows show the
		// reset values at once.
		case R.id.backButton:
			onClickBackButton();
			break;
		case R.id.nextButton:
		case R.id.start:
			if (mFaxDoc != null) {
				mPresenter.print();
			}
			break;
		case R.id.resetButton:
		case R.id.reset:
			mPresenter.resetPrintSettings();
			mPresenter.loadPrintSettings();
			break;
		}

	}

	/**
	 * Replaces the container content with the options list and adds the change to the back stack,
	 * so back returns here and onResume reloads the chosen value; ARRAY_KEY carries the string
	 * array ID and PREFERENCES_TITLE the header text.
	 */
	private void onClickIconLabel(int arrayID, String preferencesTitle) {
		FaxPreviewPrintOptionsFragment newFragment = new FaxPreviewPrintOptionsFragment();
		Bundle args = new Bundle();
		args.putInt("ARRAY_KEY", arrayID);
		args.putString("PREFERENCES_TITLE", preferencesTitle);
		newFragment.setArguments(args);
		FragmentManager fragManager = mActivity.getSupportFragmentManager();
		FragmentTransaction transaction = fragManager.beginTransaction();
		transaction.setCustomAnimations(R.anim.enter_from_right,R.anim.exit_to_left,R.anim.enter_from_left, R.anim.exit_to_right);
		fragManager.getFragments();
		transaction.replace(R.id.fragment_container, newFragment,
				"FaxNotificatonsListFragment");
		transaction.addToBackStack(null).commit();
	}

	public void setCopyCountListener(final EditText txtCopyCount) {
		if (txtCopyCount == null) {
			return;
		}

		// The filter limits what can be typed, and the value only reaches the presenter on an
		// Enter key-down, not on each keystroke or on focus loss.
		txtCopyCount.setFilters(new InputFilter[] { InputFilters.copiesFilter });
		txtCopyCount.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if ((event.getAction() == (KeyEvent.ACTION_DOWN))
						&& (keyCode == KeyEvent.KEYCODE_ENTER)) {
					mPresenter.setCopyCount(mCopies.getText().toString());
					return true;
				}
				return false;
			}
		});

		txtCopyCount.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Shows the cursor and puts it after the last character; returning false lets the
				// field still handle the touch normally.
				txtCopyCount.setCursorVisible(true);
				txtCopyCount.setSelection(txtCopyCount.getText().length());

				return false;
			}
		});

		txtCopyCount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Forces the soft keyboard open when the field gains focus and hides it from the
				// field's window when focus leaves.
				if (v.hasFocus()) {
					InputMethodManager imm = (InputMethodManager) getActivity()
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.showSoftInput(txtCopyCount,
							InputMethodManager.SHOW_FORCED);
				} else {
					InputMethodManager imm = (InputMethodManager) getActivity()
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(txtCopyCount.getWindowToken(),
							0);
				}
			}
		});

	}

	/**
	 * Presenter callbacks: each one sets a row's label and icon from resource IDs.
	 */
	@Override
	public void loadPagesPerSheet(int stringID, int iconID) {
		mPagesPerSheet.setTextLayout(stringID, iconID);
	}

	@Override
	public void loadDuplex(int stringID, int iconID) {
		mDuplex.setTextLayout(stringID, iconID);
	}

	@Override
	public void loadPaperSize(int stringID, int iconID) {
		mPaperSize.setTextLayout(stringID, iconID);
	}

	@Override
	public void loadCollate(int stringID, int iconID) {
		mCollate.setTextLayout(stringID, iconID);
	}

	@Override
	public void loadPrintQuality(int stringID, int iconID) {
		mPrintQuality.setTextLayout(stringID, iconID);
	}

	@Override
	public void loadColorSelection(int stringID, int iconID, boolean isEnabled) {
		mColorSelection.setTextLayout(stringID, iconID); 
	}

	@Override
	public void loadCopyCount(String printCopies) {
		mCopies.setText(printCopies);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// After the home item pops the back stack, the call still falls through to the default
		// handling.
		if (item.getItemId() == android.R.id.home) {
			onClickBackButton();
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Pops the top back stack entry; shared by the header back button and the action bar home
	 * item.
	 */
	public void onClickBackButton() {
		FragmentManager fm = mActivity.getSupportFragmentManager();
		fm.popBackStack();
	}
}
