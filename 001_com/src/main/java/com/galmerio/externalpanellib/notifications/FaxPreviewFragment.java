/*
 * Shows the page images of one fax document in a ViewPager and lets the user go on to the print
 * preferences for it. onCreate reads the FaxDoc from the arguments and builds a
 * FaxPreviewPresenter. onCreateView starts the load, and the presenter reports back through the
 * FaxPreviewListener methods to show or hide progress, hand over the pages, or report an error
 * code. The header uses the action bar title on handheld devices and the activity's shared back,
 * title and next widgets otherwise. Printing pushes FaxPreviewPrintPreferencesFragment onto the
 * back stack.
 */
package com.galmerio.externalpanellib.notifications;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.KyoExternalPanel;
import com.galmerio.externalpanellib.POJO.FaxDoc;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.SelfCleaningFragment;
import com.galmerio.externalpanellib.adapters.FaxPreviewViewPagerAdapter;

import java.util.ArrayList;

import jp.co.tellatro.hypasw.box.KMBOX_RESULT;

public class FaxPreviewFragment extends SelfCleaningFragment implements View.OnClickListener,
    FaxPreviewListener {

  /**
   * Argument key for the FaxDoc; onClickPrint reuses it to pass the same document on to the print
   * preferences fragment.
   */
  static public String FAX_DOC = "FAX_DOC";

  ViewPager mImagePager;
  FaxPreviewPresenter mPresenter;
  FaxDoc mFaxDoc;
  NotificationsActivity mActivity;
  ProgressDialog mProgressDialog;
  ActionBar mActionBar;
  /**
   * Pages kept from the last successful load, so that recreating the view after returning from the
   * back stack shows them again without fetching.
   */
  ArrayList<Bitmap> mBitmap;
  /**
   * Drives the print menu item's visibility; true after a load, and also when preview is
   * unsupported, since printing is still possible then.
   */
  boolean mSuccessLoading;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    View v = inflater.inflate(R.layout.fax_notification_preview, container, false);
    mImagePager = (ViewPager) v.findViewById(R.id.image_pager);

    // mPresenter is null when no arguments were given. mFromPrint is set by
    // FaxPreviewPreferencesPresenter after a successful print, so the preview is not reloaded
    // while the back stack unwinds past this screen.
    if (mPresenter != null && !mActivity.mFromPrint) {
      if (mBitmap == null) mPresenter.getFaxPreview();
      else onPreviewLoaded(mBitmap);
    }

    // Fetched here because setHeader, which runs in onResume after onCreateView, needs it on
    // handheld devices.
    mActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

    return v;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    if (bundle != null) {
      mFaxDoc = (FaxDoc) bundle.getSerializable(FAX_DOC);
      mPresenter = new FaxPreviewPresenter(getActivity(), mFaxDoc, this);
    }

    mActivity = (NotificationsActivity) getActivity();
    setHasOptionsMenu(true);
  }

  @Override public void onResume() {
    super.onResume();
    setHeader();
  }

  private void setHeader() {
    if (Globals.handheld) {
      if (mActionBar != null) mActionBar.setTitle(mFaxDoc.getDocName());
    } else {
      // The header widgets belong to the activity and are shared by every fragment, so each
      // fragment rebinds their listeners in onResume to make clicks reach the visible one.
      mActivity.mBackButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_left_active, 0,
          0, 0);
      mActivity.mBackButton.setOnClickListener(this);
      mActivity.mTitle.setText(mFaxDoc.getDocName());
      mActivity.mNextButton.setText(getString(R.string.print));
      mActivity.mNextButton.setOnClickListener(this);
      mActivity.mNextButton.setVisibility(View.VISIBLE);
    }
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.backButton:
        onClickBackButton();
        break;
      // The tablet next button and the handheld print menu item both lead to the same print flow.
      case R.id.nextButton:
      case R.id.print:
        onClickPrint();
        break;
    }
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    getActivity().getMenuInflater().inflate(R.menu.fax_preview_options, menu);
    // invalidateOptionsMenu in the load and failure callbacks re-runs this method so the item
    // reflects the latest outcome.
    menu.findItem(R.id.print).setVisible(mSuccessLoading);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onClickBackButton();
    } else if (item.getItemId() == R.id.print) {
      onClickPrint();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void onPreviewLoaded(ArrayList<Bitmap> bitmap) {
    FaxPreviewViewPagerAdapter adapter = new FaxPreviewViewPagerAdapter(mActivity, bitmap);
    mImagePager.setAdapter(adapter);
    adapter.notifyDataSetChanged();
    // Cache the pages before setting the flag and invalidating the menu, so the print item appears
    // only after the pager has content.
    mBitmap = bitmap;
    mSuccessLoading = true;
    getActivity().invalidateOptionsMenu();
  }

  @Override public void showProgressDialog() {
    String title = getActivity().getResources().getString(R.string.loading_preview);
    mProgressDialog =
        ProgressDialog.show(mActivity, title, getActivity().getResources().getString(R.string.fax_notifications));
    // The dialog cannot be cancelled, so it stays until hideProgressDialog runs in the presenter's
    // onPostExecute.
    mProgressDialog.setCancelable(false);
    mProgressDialog.setOnKeyListener(KyoExternalPanel.ignoreSearchKeyListener);
  }

  @Override public void hideProgressDialog() {
    if (mProgressDialog != null && mProgressDialog.isShowing()) mProgressDialog.dismiss();
  }

  @Override public void onPreviewFailed(int code) {
    // An unsupported preview still allows printing: the toast says preview is unavailable, but
    // print stays enabled. Any other code, including 0, hides print as a download error.
    if (code == KMBOX_RESULT.KMBOX_RESULT_NOT_SUPPORTED_ERROR.value()) {
      Toast.makeText(mActivity, getString(R.string.preview_unavailable), Toast.LENGTH_SHORT).show();
      mSuccessLoading = true;
      if (!Globals.handheld) mActivity.mNextButton.setVisibility(View.VISIBLE);
    } else {
      Toast.makeText(getActivity(), getActivity().getString(R.string.error_file_download),
          Toast.LENGTH_SHORT).show();
      mSuccessLoading = false;
      if (!Globals.handheld) mActivity.mNextButton.setVisibility(View.GONE);
    }
    // On tablets the next button was already set above; only the handheld menu has to be rebuilt.
    if (Globals.handheld) getActivity().invalidateOptionsMenu();
  }

  public void onClickBackButton() {
    mActivity.getSupportFragmentManager().popBackStack();
  }

  public void onClickPrint() {
    FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    FaxPreviewPrintPreferencesFragment fragment = new FaxPreviewPrintPreferencesFragment();

    fragmentManager.getFragments();
    Bundle bundle = new Bundle();
    bundle.putSerializable(FAX_DOC, mFaxDoc);
    fragment.setArguments(bundle);

    fragmentTransaction.replace(R.id.fragment_container, fragment,
        FaxPreviewPrintPreferencesFragment.TAG);
    // Added to the back stack so that back returns here, where the cached mBitmap avoids a second
    // download.
    fragmentTransaction.addToBackStack(null).commit();
  }
}
