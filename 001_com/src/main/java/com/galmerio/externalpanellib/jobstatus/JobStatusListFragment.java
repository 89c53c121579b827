/*
 * Shows the job status list for the current printer and opens details for a tapped job.
 * onCreateView wires the refresh button and the list, and fetches the presenter; onViewCreated
 * adds a second refresh button to the action bar in handheld mode, then starts a load.
 * displayJobStatusList shows a blocking progress dialog and asks the presenter for the list, and
 * the presenter answers through the three JobStatusListView callbacks, each of which dismisses
 * that dialog. Returning from JobInfoActivity sets a flag in onActivityResult that makes the next
 * onViewCreated skip one reload.
 */
package com.galmerio.externalpanellib.jobstatus;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.KyoExternalPanel;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.SubMenuBaseFragment;

import java.util.List;

import jp.co.tellatro.hypasw.auth.KMAUTH_AUTHENTICATION_TYPE;

/**
 * Displays job status list view.
 */
public class JobStatusListFragment extends SubMenuBaseFragment implements JobStatusListView, AdapterView.OnItemClickListener {

    /**
     * Request code for launching JobInfoActivity; onActivityResult matches on it to tell that
     * return apart from any other result.
     */
    private static final int JOB_INFO_REQ_CODE = 1101;

    private ListView mListView;

    /**
     * Set in onCreateView, so displayJobStatusList must not run before it; it issues the list
     * request and, from the dialog's Cancel button, cancels it.
     */
    private JobMngPresenter presenter;

    // Whether we move to this fragment from JobInfoActivity or not
    private boolean isFromJobInfoActivity = false;

    private static final String TAG = "JobStatusListFragment";

    /**
     * Only one request dialog is kept: displayJobStatusList reuses it while it is showing, and the
     * result, cancel and error callbacks all dismiss it.
     */
    private ProgressDialog mProgressDialog;
    
    

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.job_status, container, false);

        // The layout's own refresh button; setRefreshButton ignores a null, so a layout without
        // R.id.refresh still inflates and runs.
        this.setRefreshButton(view.findViewById(R.id.refresh));

        this.mListView = (ListView) view.findViewById(R.id.list);
        this.mListView.setOnItemClickListener(this);

        // Bind JobMng Presenter instance
        this.presenter = JobMngPresenter.getInstance();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // In handheld mode a right-aligned custom action-bar view carries another refresh control,
        // with the Up button and title kept visible; both controls get the same handlers.
        if (Globals.handheld) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);

            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ActionBar.LayoutParams lp = new ActionBar.LayoutParams(Gravity.RIGHT);
            View customV = inflater.inflate(R.layout.act_job_status, null);
            this.setRefreshButton(customV.findViewById(R.id.refresh));
            actionBar.setCustomView(customV, lp);
        }

        // If we do not move to here from JobInfoActivity, then display job status list
        if (this.isFromJobInfoActivity == false) {
            // The first view creation, and any one not following a return from JobInfoActivity,
            // loads the list.
            this.displayJobStatusList();
        }
        else {
            // The flag is consumed here, so only one view creation after JobInfoActivity skips the
            // reload.
            this.isFromJobInfoActivity = false;
        }
    }

    /**
     * A tap reloads the list. A long press shows the content description as a toast and is
     * consumed only when a description exists; otherwise false lets default handling run.
     */
    private void setRefreshButton(View view) {
        if (view == null) {
            return;
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayJobStatusList();
            }
        });

        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (v != null && v.getContentDescription() != null) {
                    Toast.makeText(getActivity(), v.getContentDescription(), Toast.LENGTH_SHORT).show();
                    return true;
                }

                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A new dialog is made only when none is showing, so repeated refresh taps do not stack
     * dialogs. The dialog cannot be dismissed by the back key or an outside touch; its Cancel
     * button asks the presenter to cancel. The view is bound again on every call, before the
     * request, with the current activity.
     */
    private void displayJobStatusList() {
        //Show progress dialog
        if (mProgressDialog == null || !mProgressDialog.isShowing()) {
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setTitle(null);
            mProgressDialog.setMessage(getString(R.string.getting_device_info));
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setOnKeyListener(KyoExternalPanel.ignoreSearchKeyListener);
            mProgressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (presenter != null) {
                                presenter.cancelJobStatusList();
                            }
                        }
                    });
            mProgressDialog.show();
        }

        // Bind JobStatusList View to Presenter
        this.presenter.bindJobStatusView(getActivity(), this);

        // Display Job Status List
        Log.i(TAG,"Hostname : " + Globals.currentPrinter.getIP());
        Log.i(TAG,"AuthType : " + (Globals.bLocalAuthentication ? KMAUTH_AUTHENTICATION_TYPE.KMAUTH_AUTHENTICATION_TYPE_LOCAL :
                KMAUTH_AUTHENTICATION_TYPE.KMAUTH_AUTHENTICATION_TYPE_NETWORK).toString());
        Log.i(TAG,"Username : " + Globals.userName);

        // The auth type is LOCAL when Globals.bLocalAuthentication is true and NETWORK otherwise,
        // and the host is the current printer's IP. The outcome comes back through one of the
        // JobStatusListView callbacks below.
        this.presenter.displayJobStatusList(Globals.currentPrinter.getIP(),
                (Globals.bLocalAuthentication ? KMAUTH_AUTHENTICATION_TYPE.KMAUTH_AUTHENTICATION_TYPE_LOCAL :
                        KMAUTH_AUTHENTICATION_TYPE.KMAUTH_AUTHENTICATION_TYPE_NETWORK),
                Globals.userName, Globals.password);
    }

    /**
     * Replaces the adapter with a new one over the given list instead of updating rows in place.
     */
    @Override
    public void onJobStatusListResult(List<JobStatusListItem> list) {
        // Hide progress dialog
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }

        //set result on a list
        this.mListView.setAdapter(new JobStatusListAdapter(this.getActivity(), list));
        
        //set result on a list
        if(this.getActivity() != null && mListView != null) {
            mListView.setAdapter(new JobStatusListAdapter(this.getActivity(), list));
        }
    }

    @Override
    public void onJobStatusListCancelled() {
        // Hide progress dialog
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onJobStatusListError(String message, Throwable exception) {
        // Hide progress dialog
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }

        Toast.makeText(this.getActivity(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Taps are ignored when no adapter is set, when the item is null, or when it is a section
     * header. Every other item is cast to JobStatusEntity, so the adapter may hold only headers
     * and JobStatusEntity subclasses. Handheld devices open JobInfoActivity with the entity in the
     * "JobStatusEntity" extra; other devices show a JobInfoDialog over this screen.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        JobStatusListAdapter adapter = (JobStatusListAdapter) mListView.getAdapter();
        if (adapter == null) {
            return;
        }

        JobStatusListItem item = (JobStatusListItem) adapter.getItem(position);
        if (item == null || item instanceof JobStatusListItemHeader) {
            return;
        }
        
        if (Globals.handheld) {
            Intent intentJobInfo = new Intent(this.getActivity(), JobInfoActivity.class);
            intentJobInfo.putExtra("JobStatusEntity", (JobStatusEntity) item);
            this.startActivityForResult(intentJobInfo, JOB_INFO_REQ_CODE);
        } else {
            JobInfoDialog dialog = new JobInfoDialog(this.getActivity(), (JobStatusEntity) item);
            dialog.show();
        }
    }

    /**
     * Any result with JOB_INFO_REQ_CODE only sets the flag, whatever its resultCode; other request
     * codes go to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // If result is from JobInfoActivity, then just set isFromJobInfoActivity to true
        if (requestCode == JOB_INFO_REQ_CODE) {
            this.isFromJobInfoActivity = true;
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
