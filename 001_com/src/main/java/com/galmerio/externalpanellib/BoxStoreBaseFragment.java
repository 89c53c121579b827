/*
 * Shared base for box-store panes. It takes the host activity's scan settings in onCreate and
 * wires a start button that runs a ScanToBoxTask with them. When the task reports completion, it
 * refreshes free space through the subclass hook updateFreeSpace. startTask relies on
 * boxStoreSettings having been captured in onCreate. On handhelds the start button is placed in
 * the action bar instead of the pane's layout.
 */
package com.galmerio.externalpanellib;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BoxStoreBaseFragment extends SubMenuBaseFragment {
    Button mStart;
    Button mReset;
    TextView mfreeSpace;
    /**
     * Stays null when the host is not a BoxStoreMainFragmentActivity, and startTask still passes
     * it along.
     */
    ScanSettings boxStoreSettings;
    BoxStoreMainFragmentActivity mActivity;

    /**
     * Implemented by subclasses to refresh the displayed free space
     */
    abstract void updateFreeSpace();

    /**
     * Interface to allow ScanToBox Task to notify caller of task completion
     */
    public interface ScanToBoxListener {
        void onScanCompleted();
    }

    /**
     * Listener allowing caller to react to ScanToBox task finished. Used to update free space
     * when the scan completes
     */
    final ScanToBoxListener listener = new ScanToBoxListener() {
        public void onScanCompleted() {
            updateFreeSpace();
        }
    };

    View.OnClickListener startListener = new View.OnClickListener() {
        public void onClick(View v) {
            startTask();
        }
    };

    public void startTask() {
        // The host must extend SelfCleaningFragmentActivity, or this cast throws
        // ClassCastException.
        SelfCleaningFragmentActivity parent = (SelfCleaningFragmentActivity) getActivity();
        boolean isFromWorkflow = parent.isFromWorkflow();
        new ScanToBoxTask(getActivity(), null, null,
                isFromWorkflow,
                listener, boxStoreSettings).execute();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        if (getActivity() instanceof BoxStoreMainFragmentActivity) {
            mActivity = (BoxStoreMainFragmentActivity) getActivity();
        }

        if (mActivity != null) {
            boxStoreSettings = mActivity.getScanSettings();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(!Globals.handheld){
            mStart = view.findViewById(R.id.start);
            mStart.setOnClickListener(startListener);
        } else {
            // On handhelds the start button lives in the action bar as a custom view
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);

            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);

            // Gravity.RIGHT places the custom view at the trailing side of the action bar. The
            // inflate uses no parent because setCustomView supplies these layout params.
            ActionBar.LayoutParams layout = new ActionBar.LayoutParams(Gravity.RIGHT);
            View actionBarViews = inflater.inflate(R.layout.act_start_button, null);

            mStart = actionBarViews.findViewById(R.id.start);
            mStart.setOnClickListener(startListener);

            // On handhelds only the reset button is looked up in the pane's own view; the start
            // button comes from the action bar layout.
            mReset = view.findViewById(R.id.reset);
            actionBar.setCustomView(actionBarViews, layout);
        }
    }
}
