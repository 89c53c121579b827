/*
 * Shows the polled fax notifications in a list and opens a FaxPreviewFragment for the tapped
 * entry. The adapter is built over the same list object that the polling code changes in place, so
 * a refresh only needs a notify call. A broadcast receiver created in onCreate is registered in
 * onResume and unregistered in onPause. When a fax polling broadcast arrives, it updates the empty
 * marker and refreshes the list. The host must be a NotificationsActivity, whose header views
 * setHeader drives on non-handheld devices.
 */
package com.galmerio.externalpanellib.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.POJO.FaxDoc;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.SelfCleaningFragment;
import com.galmerio.externalpanellib.adapters.FaxNotificationAdapter;

import java.util.ArrayList;

public class FaxNotificatonsListFragment extends SelfCleaningFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    public static final String TAG = "FaxNotificatonsListFragment";
    FaxNotificationListPresenter mPresenter;
    ListView mNotificationList;
    BroadcastReceiver mBroadcastReceiver;
    FaxNotificationAdapter mAdapter;
    TextView mEmptyIcon;
    NotificationsActivity mActivity;

    @Override
    public View onCreateView
            (LayoutInflater inflater, ViewGroup group,
             Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fax_notificationlist_fragment, group, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter is created here, so the receiver and item clicks depend on onViewCreated
        // having run.
        mPresenter = new FaxNotificationListPresenter(getActivity());
        mNotificationList = (ListView) view.findViewById(R.id.faxNotificationList);
        mEmptyIcon = (TextView) view.findViewById(R.id.empty_icon);
        ArrayList<FaxDoc> mNotificationsList = mPresenter.getPolledFaxList();
        if (mNotificationsList.isEmpty()) {
            mEmptyIcon.setVisibility(View.VISIBLE);
        } else {
            mEmptyIcon.setVisibility(View.GONE);
        }

        // The adapter keeps this list object, so in-place changes from the polling code appear on
        // the next notify call.
        mAdapter = new FaxNotificationAdapter(getActivity(), mNotificationsList);
        mNotificationList.setAdapter(mAdapter);
        mNotificationList.setOnItemClickListener(this);
        setHasOptionsMenu(true);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the host is an AppCompatActivity; the cast below further assumes a
        // NotificationsActivity.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.arrow_left);
        }
        mActivity = (NotificationsActivity) getActivity();
        // Provide mechanism for refreshing fax list if fax polling successfully adds new faxes or deletes existing faxes
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                    // The guard skips the refresh until onViewCreated has built the adapter.
                    if (mAdapter != null) {
                        ArrayList<FaxDoc> mNotificationsList = mPresenter.getPolledFaxList();
                        if (mNotificationsList.isEmpty()) {
                            mEmptyIcon.setVisibility(View.VISIBLE);
                        } else {
                            mEmptyIcon.setVisibility(View.GONE);
                        }
                            mAdapter.notifyDataSetChanged();
                    }
                }
        };
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backButton) {
            getActivity().finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        // Index i matches the list position because the adapter was built over this same list
        // object.
        ArrayList<FaxDoc> mNotificationsList = mPresenter.getPolledFaxList();
        FaxDoc item = mNotificationsList.get(i);
        // Marks the document read in the shared list; persistent data is not saved here.
        item.setUnread(false);
        mAdapter.notifyDataSetChanged();
        mActivity.mFromPrint = false;
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        FaxPreviewFragment faxPreviewFragment = new FaxPreviewFragment();
        fragmentManager.getFragments();

        Bundle args = new Bundle();
        // The FaxDoc is passed as a Serializable argument, so FaxDoc has to stay Serializable.
        args.putSerializable(FaxPreviewFragment.FAX_DOC, item);
        faxPreviewFragment.setArguments(args);
        transaction.replace(R.id.fragment_container, faxPreviewFragment, TAG);
        // Adding the transaction to the back stack lets Back return to this list rather than leave
        // the activity.
        transaction.addToBackStack(null).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        // Listens only for the action named by the faxpolling_broadcast_action string with the
        // default category.
        filter.addAction(getString(R.string.faxpolling_broadcast_action));
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        getActivity().registerReceiver(mBroadcastReceiver, filter);
        if (mAdapter != null) {
            // Refresh the list so changes made elsewhere are shown
            mAdapter.notifyDataSetInvalidated();
        }
        setHeader();
    }

    /**
     * On handheld devices it sets the support action bar title. On other devices it uses the
     * NotificationsActivity header views: the back button becomes a close button handled by
     * onClick here, and the next button is hidden.
     */
    public void setHeader() {
        if (Globals.handheld) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(getString(R.string.fax_notifications));
            }
        } else {
                mActivity.mBackButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_close, 0, 0, 0);
                mActivity.mBackButton.setOnClickListener(this);
                mActivity.mTitle.setText(getString(R.string.fax_notifications));
                mActivity.mNextButton.setVisibility(View.GONE);
        }
    }

    /**
     * For the home item the activity is finished, and the call still goes on to super, whose
     * result is returned for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only used to handle back button press for handheld
        switch (item.getItemId()) {
            case(android.R.id.home):
                getActivity().finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Must pair with the registerReceiver call in onResume; unregistering a receiver that is
        // not registered throws IllegalArgumentException.
        getActivity().unregisterReceiver(mBroadcastReceiver);
    }
}
