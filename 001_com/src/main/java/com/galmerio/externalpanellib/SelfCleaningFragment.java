/*
 * Base fragment that loads persistent Globals data on creation, holds a reference to its view only
 * while that view exists, and shows a blocking spinner dialog, replacing any it is already
 * showing.
 */
package com.galmerio.externalpanellib;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class SelfCleaningFragment extends Fragment {
    private View m_contentView = null;
    private ProgressDialog mProgressDialog = null;

    public SelfCleaningFragment() {
        super();
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on each creation with the host activity, before subclasses continue their own
        // onCreate after calling super.
        Globals.loadPersistentDataIfNeeded(this.getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);

        // Store the Fragment's View.
        this.m_contentView = this.getView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Release the Fragment's View.
        this.m_contentView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * A null activity does nothing, so callers may pass getActivity() even after detach.
     */
    public void showProgressBar(Activity aActivity, String aMessage) {
        if (aActivity == null) {
            return;
        }

        // Any earlier dialog still showing is dismissed before the reference is replaced.
        dismissProgressBar();
        mProgressDialog = new ProgressDialog(aActivity);
        // Neither back nor an outside touch closes it; only dismissProgressBar does.
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(aMessage);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.show();
    }

    public void dismissProgressBar() {
        // Only a showing dialog is dismissed and has its reference cleared.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }
}
