/*
 * Builds the left-hand menu of the device information screen and swaps the page shown in the
 * R.id.devicecontents container to match the entry the user touches. onViewCreated fills a
 * ThumbnailedListAdapter from a typed-array resource. It then opens the job status page.
 * switchToMenu maps a menu id to one of three page fragments and replaces the container's
 * contents. A custom touch listener does its own hit-testing on the list rows, so list taps reach
 * switchToMenu only through it. The adapter's selected option id is the state that the touch
 * listener and switchToMenu share.
 */
package com.galmerio.externalpanellib;

import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galmerio.externalpanellib.adapters.ThumbnailedListAdapter;
import com.galmerio.externalpanellib.jobstatus.JobStatusListFragment;
import com.galmerio.externalpanellib.models.ThumbnailedListItem;

public class DeviceInfoMainMenuFragment extends MainMenuBaseFragment {
    /**
     * Holds the highlighted entry through setSelectedOptionId; the touch listener writes it and
     * then reads it back to choose the page.
     */
    ThumbnailedListAdapter mFunctionListAdapter;
    ListView mFunctionList;
    /**
     * Last id passed to switchToMenu; the initial 0 is never a valid resource id, so it matches no
     * menu entry until the first switch.
     */
    int m_CurrentMenuID=0;

    RadioButton radioFuncList, radioMachine, radioPreview;

    View root;

    private void setCurrentMenuID(int id) {
        m_CurrentMenuID = id;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        super.onCreateView(inflater, container, savedInstance);
        root = inflater.inflate(R.layout.left_main_menu_list, container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);

        mFunctionList = (ListView)view.findViewById(R.id.menuListView);
        // The list's own click handling is not used; row selection is decided by this listener's
        // manual hit test.
        mFunctionList.setOnTouchListener(new FunctionItemTouchListener());

        // When Globals.nType is 2 the TA array is read instead, and the TA id variants are used
        // throughout this class.
        TypedArray functionListItems = getResources().obtainTypedArray(R.array.deviceInfoFunctionList);
        if (Globals.nType == 2) {
            functionListItems = getResources().obtainTypedArray(R.array.deviceInfoFunctionListTA);
        }

        // Each list entry takes four consecutive resource ids: id, text, thumbnail, active thumbnail
        final ThumbnailedListItem[] items = new ThumbnailedListItem[functionListItems.length() / 4];
        // Integer division drops any incomplete group, e.g. an array of 13 entries yields 3 items
        // and the last entry is ignored; a missing resource reads as -1.
        for (int i = 0; i < items.length; i++)
        {
            items[i] = new ThumbnailedListItem();
            items[i].setId(functionListItems.getResourceId( i * 4, -1));
            items[i].setText(functionListItems.getResourceId(i * 4 + 1, -1));
            items[i].setThumbnail(functionListItems.getResourceId(i * 4 + 2, -1));
            items[i].setThumbnailActive(functionListItems.getResourceId(i * 4 + 3, -1));
        }
        // The typed array must be recycled once all values have been copied into the items.
        functionListItems.recycle();

        // Construct the data source
        mFunctionListAdapter = new ThumbnailedListAdapter(getActivity(), items, true, R.id.jobStatusId, R.color.colorAccent);
        mFunctionList.setAdapter(mFunctionListAdapter);

        // The job status page is the first page shown, using the id variant that matches the array
        // chosen above.
        if (Globals.nType == 2) {
            switchToMenu(R.id.jobStatusIdTA);
        } else {
            switchToMenu(R.id.jobStatusId);
        }
    }

    public void switchToMenu(int itemId)
    {
        // Stored before the id is checked, so an unrecognised id is still recorded even though the
        // method then returns without changing the page.
        m_CurrentMenuID = itemId;
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Fragment currentFragment = fragmentManager.findFragmentById(R.id.devicecontents);
        SelfCleaningFragment newFragment;
        // Each branch highlights the entry, then stops early if the container already holds that
        // page type, so touching the current entry does not rebuild it.
        if (itemId == R.id.deviceInfoId || itemId == R.id.deviceInfoIdTA) {
            mFunctionListAdapter.setSelectedOptionId(itemId);
            if ((currentFragment instanceof DeviceInfoFragment)) {
                return;
            }
            newFragment = new DeviceInfoFragment();
        } else if (itemId == R.id.deviceStatusId || itemId == R.id.deviceStatusIdTA) {
            mFunctionListAdapter.setSelectedOptionId(itemId);
            if ((currentFragment instanceof DeviceStatusFragment)) {
                return;
            }
            newFragment = new DeviceStatusFragment();
        } else if (itemId == R.id.jobStatusId || itemId == R.id.jobStatusIdTA) {
            mFunctionListAdapter.setSelectedOptionId(itemId);
            if ((currentFragment instanceof JobStatusListFragment)) {
                return;
            }
            newFragment = new JobStatusListFragment();
        } else {
            return;
        }

        // Pops every back stack entry before the replace, so pages pushed on top of the previous
        // menu page do not remain under the new one.
        while (fragmentManager.popBackStackImmediate()) {
        }


        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Needs the fragment to be attached, since getActivity supplies the fragment manager.
        transaction.replace(R.id.devicecontents, newFragment);

        transaction.commit();
    }
    /**
     * Maps a touch on the list to a menu entry by comparing the touch point with each visible row
     * and matching that row's label text.
     */
    class FunctionItemTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            Rect touchedFrameRect = new Rect();

            int i = 0;
            int childcount = mFunctionList.getChildCount();
            int[] listviewLocation = new int[2];
            mFunctionList.getLocationOnScreen(listviewLocation);
            // Raw screen coordinates minus the list's screen position give list-local coordinates,
            // which match the row rectangles from getHitRect; e.g. a touch at (300, 500) on a list
            // placed at (100, 200) is tested as (200, 300).
            int x = (int) event.getRawX();
            x -= listviewLocation[0];
            int y = (int) event.getRawY();
            y -= listviewLocation[1];
            // Only a finger-down selects; returning false leaves other events to the list.
            if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
                return false;
            }
            //Intersection Check with each child
            for (i = 0; i < childcount; i++) {
                View child = mFunctionList.getChildAt(i);
                child.getHitRect(touchedFrameRect);
                // Only the first row containing the point is used, because the loop breaks after
                // handling it.
                if (touchedFrameRect.contains(x, y)) {
                    TextView txtView = (TextView)child.findViewById(R.id.listItemName);
                    String strText = txtView.getText().toString();
                    // The id is chosen from the row's displayed label, not its position; a label
                    // matching none of the three strings leaves the previous selection in place,
                    // and switchToMenu then keeps the current page.
                    if (Globals.nType == 2) {
                        if (strText.equals(getString(R.string.device_status))) {
                            mFunctionListAdapter.setSelectedOptionId(R.id.deviceStatusIdTA);
                        }
                        else if (strText.equals(getString(R.string.device_info))) {
                            mFunctionListAdapter.setSelectedOptionId(R.id.deviceInfoIdTA);
                        }
                        else if (strText.equals(getString(R.string.job_status))) {
                            mFunctionListAdapter.setSelectedOptionId(R.id.jobStatusIdTA);
                        }

                    } else {
                        if (strText.equals(getString(R.string.device_status))) {
                            mFunctionListAdapter.setSelectedOptionId(R.id.deviceStatusId);
                        }
                        else if (strText.equals(getString(R.string.device_info))) {
                            mFunctionListAdapter.setSelectedOptionId(R.id.deviceInfoId);
                        }
                        else if (strText.equals(getString(R.string.job_status))) {
                            mFunctionListAdapter.setSelectedOptionId(R.id.jobStatusId);
                        }
                    }

                    // The selection just written is read back, so the page switch follows the
                    // adapter's highlighted entry.
                    int itemId = mFunctionListAdapter.getSelectedOptionId();
                    switchToMenu(itemId);
                    m_CurrentMenuID = itemId;
                    break;
                }
            }

            Log.e("OnTouch", "ACTION_DOWN: index: " + mFunctionListAdapter.getSelectedOptionId());
            // A finger-down is consumed even when it hits no row, so the list does not process it
            // itself.
            return true;
        }
    }
}
