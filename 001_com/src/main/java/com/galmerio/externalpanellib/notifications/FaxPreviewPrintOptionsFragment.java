/*
 * Lists the choices for one print setting, picked by the array resource id in the arguments. It
 * marks the currently stored choice and any disabled ones, and a tap saves the choice through the
 * presenter, which then pops back to the preferences. The header is set in onResume on either the
 * action bar or the activity's shared widgets.
 */
package com.galmerio.externalpanellib.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.POJO.PrintOption;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.SelfCleaningFragment;
import com.galmerio.externalpanellib.adapters.FaxPreviewOptionsListAdapter;

import java.util.ArrayList;

public class FaxPreviewPrintOptionsFragment extends SelfCleaningFragment implements
    View.OnClickListener, AdapterView.OnItemClickListener {

  /**
   * Key for the array resource id that selects which setting this screen edits.
   */
  public static final String ARRAY_KEY = "ARRAY_KEY";
  public static final String PREFERENCES_TITLE = "PREFERENCES_TITLE";

  FaxPreviewPrintOptionsPresenter mPresenter;
  int mArrayID;
  ListView mList;
  FaxPreviewOptionsListAdapter mAdapter;
  String mTitle;
  NotificationsActivity mActivity;
  ActionBar mActionBar;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mActivity = (NotificationsActivity) getActivity();
    Bundle bundle = getArguments();
    if (bundle != null) {
      // A missing id gives -1, which matches no type: the presenter then reports 0 as the stored
      // choice and null as the disabled list.
      mArrayID = bundle.getInt(ARRAY_KEY, -1);
      mTitle = bundle.getString(PREFERENCES_TITLE);
      mPresenter = new FaxPreviewPrintOptionsPresenter(getActivity(), mArrayID);
    }

    mActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
    setHasOptionsMenu(true);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fax_preview_print_options, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    mList = (ListView) view.findViewById(R.id.print_options);
    // The list is null if the option resource cannot be found.
    ArrayList<PrintOption> optionArray = mPresenter.getPrintOptions(mArrayID);
    ArrayList<Integer> disabledIDs = mPresenter.getDisabledIDs(mArrayID);
    // Despite the name, this is the stored option id from the model, the same kind of id that
    // onItemClick passes in, not a list position.
    int indexOfcheckedOptionID = mPresenter.getSelectedIndex();

    mAdapter = new FaxPreviewOptionsListAdapter(getActivity(), optionArray, indexOfcheckedOptionID,
        disabledIDs);
    mList.setAdapter(mAdapter);
    mList.setOnItemClickListener(this);
  }

  @Override public void onResume() {
    super.onResume();
    setHeader();
  }

  private void setHeader() {
    if (Globals.handheld) {
      if (mActionBar != null) mActionBar.setTitle(mTitle);
    } else {
      // The next button is hidden and its listener cleared, so a listener left by an earlier
      // screen cannot fire here.
      mActivity.mBackButton.setText(getString(R.string.preferences));
      mActivity.mBackButton.setOnClickListener(this);
      mActivity.mTitle.setText(mTitle);
      mActivity.mNextButton.setOnClickListener(null);
      mActivity.mNextButton.setVisibility(View.GONE);
    }
  }

  @Override public void onClick(View v) {
    if (v.getId() == R.id.backButton) {
      mActivity.getSupportFragmentManager().popBackStack();
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      mActivity.getSupportFragmentManager().popBackStack();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The adapter's item id is the option's resource id, and the presenter stores it in the model
    // for the matching setting.
    int optionID = (int) mAdapter.getItemId(position);
    mPresenter.setFaxPrintOption(optionID);
  }
}
