/*
 * Builds the send menu as a list of thumbnailed rows read from a typed-array resource, and swaps
 * the matching fragment into the R.id.contents container when a row is touched or when the host
 * asks for a drawer item. onViewCreated creates the adapter before it calls switchToMenu, because
 * every menu switch writes the selected id into that adapter. FunctionItemTouchListener hit-tests
 * the visible rows, maps the touched row's label to a menu id, stores it as the adapter's selected
 * option and hands it to switchToMenu. The current choice is shared through the adapter,
 * m_CurrentMenuID and the static SendMainFragmentActivity.selectedScreen (0 for destinations, 1
 * for functions).
 */
package com.galmerio.externalpanellib;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galmerio.externalpanellib.adapters.ThumbnailedListAdapter;
import com.galmerio.externalpanellib.models.ThumbnailedListItem;

public class SendMainMenuFragment extends MainMenuBaseFragment {

    public static final String TAG = "SendMainMenuFragment";
    /**
     * Last menu resource id given to switchToMenu or setCurrentMenuID; stays 0 until onViewCreated
     * opens the first screen.
     */
    int m_CurrentMenuID = 0;

    ListView mFunctionList;
    ThumbnailedListAdapter mFunctionListAdapter;
    View root;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "==> onCreate() - SendMainMenuFragment ");
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without attaching because the fragment manager attaches the returned view; root
        // is kept so inflateDeviceInfoLayout can find placeholders in it later.
        root = inflater.inflate(R.layout.left_main_menu_list, container, false);

        Log.d(TAG, "<== onCreate() - SendMainMenuFragment ");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.d(TAG, "<== onViewCreated() - SendMainMenuFragment ");
        super.onViewCreated(view, savedInstanceState);
        mFunctionList = (ListView) view.findViewById(R.id.menuListView);
        mFunctionList.setOnTouchListener(new FunctionItemTouchListener());

        // type 2 uses the TA resource variants
        TypedArray array = getResources().obtainTypedArray(R.array.sendFunctionList);
        if (Globals.nType == 2) {
            array = getResources().obtainTypedArray(R.array.sendFunctionListTA);
        }

        int nDataLen = array.length();
        // Each list entry uses four consecutive array slots: id, label, thumbnail and active
        // thumbnail. For example 12 slots give 3 items, and integer division drops any trailing
        // slots that do not fill a group of four.
        ThumbnailedListItem functionListItems[] = new ThumbnailedListItem[nDataLen / 4];

        for (int nIndx = 0; nIndx < functionListItems.length; nIndx++) {
            functionListItems[nIndx] = new ThumbnailedListItem();
            // getResourceId yields -1 for a slot that holds no resource, so a malformed entry gets
            // -1 rather than throwing.
            functionListItems[nIndx].setId(array.getResourceId(nIndx * 4, -1));
            functionListItems[nIndx].setText(array.getResourceId((nIndx * 4) + 1, -1));
            functionListItems[nIndx].setThumbnail(array.getResourceId((nIndx * 4) + 2, -1));
            functionListItems[nIndx].setThumbnailActive(array.getResourceId((nIndx * 4) + 3, -1));

        }
        // Recycled only after the loop, since every getResourceId call above reads from this
        // array.
        array.recycle();

        // The adapter must exist before switchToMenu below, which calls setSelectedOptionId on it.
        mFunctionListAdapter = new ThumbnailedListAdapter(this.getActivity(), functionListItems, true, R.id.sendDestinationsId, R.color.colorAccent);
        mFunctionList.setAdapter(mFunctionListAdapter);

        // The screen opens on destinations, using the id variant that matches the resource set
        // loaded above so the highlighted id is one the list actually holds.
        if (Globals.nType == 2) {
            switchToMenu(R.id.sendDestinationsIdTA);
        } else {
            switchToMenu(R.id.sendDestinationsId);
        }

        // The button and its surrounding layout share homeListener, so a tap on either closes the
        // host activity.
        m_homeButton = (ImageButton) view.findViewById(R.id.homeButton);
        m_homeButton.setOnClickListener(homeListener);
        m_homeButtonLayout = (LinearLayout) view.findViewById(R.id.homeButtonLayout);
        m_homeButtonLayout.setOnClickListener(homeListener);

        Log.d(TAG, "<== onViewCreated() - SendMainMenuFragment ");
    }

    /**
     * Replaces the current printer's send settings with a fresh ScanSettings; it does nothing when
     * there is no printer or the printer reports itself as a dummy.
     */
    private void resetSendSettings() {
        if (Globals.currentPrinter != null && !Globals.currentPrinter.isDummy()) {
            Globals.currentPrinter.setSendSettings(new ScanSettings());
        }
    }

    /**
     * Destinations and functions set the highlighted row and swap in the matching fragment. If
     * that fragment type is already showing, it returns early so the existing one is kept.
     * Add-workflow opens WorkflowSaveTypeFragmentActivity for result with ADD_WORKFLOW and
     * leaves the content alone. Any other id only updates m_CurrentMenuID.
     */
    private void switchToMenu(int resId) {
        m_CurrentMenuID = resId;

        // The fragment currently in R.id.contents is looked up so that picking the entry already
        // shown can keep it instead of rebuilding it.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Fragment contentFragment = fragmentManager.findFragmentById(R.id.contents);

        // Begun before branching; on the early returns it is simply dropped without being
        // committed.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (resId == R.id.sendDestinationsId || resId == R.id.sendDestinationsIdTA) {
            // selectedScreen and the highlight are set before the same-type check, so they are
            // updated even when the existing fragment is kept.
            SendMainFragmentActivity.selectedScreen = 0;
            mFunctionListAdapter.setSelectedOptionId(resId);
            if (contentFragment instanceof SendDestinationFragment) {
                return;
            }
            contentFragment = new SendDestinationFragment();
            transaction.replace(R.id.contents, contentFragment, "SendDestinationFragment");
        } else if (resId == R.id.sendFunctionsId || resId == R.id.sendFunctionsIdTA) {
            mFunctionListAdapter.setSelectedOptionId(resId);
            SendMainFragmentActivity.selectedScreen = 1;
            if (contentFragment instanceof SendFunctionsFragment) {
                return;
            }
            contentFragment = new SendFunctionsFragment();
            transaction.replace(R.id.contents, contentFragment, "SendFunctionsFragment");
        } else if (resId == R.id.sendAddWorkflowId || resId == R.id.sendAddWorkflowIdTA) {
            mFunctionListAdapter.setSelectedOptionId(resId);
            Intent intent = new Intent(getActivity(), WorkflowSaveTypeFragmentActivity.class);
            intent.putExtra("WORKFLOW_TYPE", Workflow.WORKFLOW_TYPE_SEND);
            // Assumes the host is SendMainFragmentActivity; any other host makes this cast throw
            // ClassCastException.
            intent.putExtra("workflow", ((SendMainFragmentActivity) getActivity()).getScanSettings());
            // Started through the activity, so the ADD_WORKFLOW result goes to the activity's
            // onActivityResult, not to this fragment.
            getActivity().startActivityForResult(intent, KyoExternalPanel.ADD_WORKFLOW);
            return;
        } else {
            return;
        }
        if (contentFragment == null) {
            return;
        }
        while (fragmentManager.popBackStackImmediate()) ;
        transaction.commit();
    }

    /**
     * Empties the placeholder with id _device inside root, inflates the _rootParent layout using
     * root for layout parameters and adds it to that placeholder; _bAttach goes unchanged to
     * inflate.
     */
    private void inflateDeviceInfoLayout(int _device, int _rootParent, boolean _bAttach) {
        RelativeLayout placeholder = (RelativeLayout) root.findViewById(_device);
        placeholder.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View deviceInfoView = inflater.inflate(_rootParent, (ViewGroup) root, _bAttach);
        placeholder.addView(deviceInfoView);
    }

    /**
     * Returns the adapter's selected id, which taps, switchToMenu and selectDrawerItem all update.
     */
    public int getSelectedDrawerItem() {
        return mFunctionListAdapter.getSelectedOptionId();
    }

    /**
     * Unlike switchToMenu, this always puts a new fragment in place even if one of the same type
     * is showing, and it refreshes the row at a fixed position (0, 1 or 2). For add-workflow,
     * action 0 shows destinations, 1 shows functions and any other value leaves the content alone.
     * The back stack is cleared and the transaction committed on every path. m_CurrentMenuID and
     * selectedScreen are not touched here.
     */
    public void selectDrawerItem(int resId, int action) {
        int nSelItem = 0;
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (resId == R.id.sendDestinationsId || resId == R.id.sendDestinationsIdTA) {
            nSelItem = 0;
            mFunctionListAdapter.setSelectedOptionId(resId);
            mFunctionListAdapter.refreshItem(nSelItem);
            transaction.replace(R.id.contents, new SendDestinationFragment(), "SendDestinationFragment");
        } else if (resId == R.id.sendFunctionsId || resId == R.id.sendFunctionsIdTA) {
            nSelItem = 1;
            mFunctionListAdapter.setSelectedOptionId(resId);
            mFunctionListAdapter.refreshItem(nSelItem);
            transaction.replace(R.id.contents, new SendFunctionsFragment(), "SendFunctionsFragment");
        } else if (resId == R.id.sendAddWorkflowId || resId == R.id.sendAddWorkflowIdTA) {
            nSelItem = 2;
            mFunctionListAdapter.setSelectedOptionId(resId);
            mFunctionListAdapter.refreshItem(nSelItem);
            if (action == 0)
                transaction.replace(R.id.contents, new SendDestinationFragment(), "SendDestinationFragment");
            else if (action == 1)
                transaction.replace(R.id.contents, new SendFunctionsFragment(), "SendFunctionsFragment");
        }
        while (fragmentManager.popBackStackImmediate()) ;
        transaction.commit();

    }

    /**
     * Selects a row on finger-down by hit-testing the visible children itself. Only ACTION_DOWN is
     * consumed; every other action returns false and falls through to the ListView.
     */
    class FunctionItemTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            final Rect rect = new Rect();
            final int nCount = mFunctionList.getChildCount();

            int[] location = new int[2];
            mFunctionList.getLocationOnScreen(location);

            // Raw screen coordinates are shifted into the list's own space, which is where
            // getHitRect reports child bounds; a list at (100, 200) touched at (150, 260) tests
            // the point (50, 60).
            final int x = ((int) event.getRawX()) - location[0];
            final int y = ((int) event.getRawY()) - location[1];

            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    for (int index = 0; index < nCount; ++index) {
                        final View child = mFunctionList.getChildAt(index);
                        child.getHitRect(rect);

                        if (rect.contains(x, y)) {
                            // Rows are matched by their visible label against string resources. A
                            // label matching none of the three keeps the previous selection, which
                            // switchToMenu then applies again.
                            String strListItemName = ((TextView) child.findViewById(R.id.listItemName)).getText().toString();
                            if (Globals.nType == 2) {
                                if (strListItemName.equals(SendMainMenuFragment.this.getString(R.string.functions))) {
                                    SendMainFragmentActivity.selectedScreen = 1;
                                    SendMainMenuFragment.this.mFunctionListAdapter.setSelectedOptionId(R.id.sendFunctionsIdTA);
                                } else if (strListItemName.equals(SendMainMenuFragment.this.getString(R.string.add_workflow))) {
                                    SendMainMenuFragment.this.mFunctionListAdapter.setSelectedOptionId(R.id.sendAddWorkflowIdTA);
                                } else if (strListItemName.equals(SendMainMenuFragment.this.getString(R.string.destinations))) {
                                    SendMainFragmentActivity.selectedScreen = 0;
                                    SendMainMenuFragment.this.mFunctionListAdapter.setSelectedOptionId(R.id.sendDestinationsIdTA);
                                }
                            } else {
                                if (strListItemName.equals(SendMainMenuFragment.this.getString(R.string.functions))) {
                                    SendMainFragmentActivity.selectedScreen = 1;
                                    SendMainMenuFragment.this.mFunctionListAdapter.setSelectedOptionId(R.id.sendFunctionsId);
                                } else if (strListItemName.equals(SendMainMenuFragment.this.getString(R.string.add_workflow))) {
                                    SendMainMenuFragment.this.mFunctionListAdapter.setSelectedOptionId(R.id.sendAddWorkflowId);
                                } else if (strListItemName.equals(SendMainMenuFragment.this.getString(R.string.destinations))) {
                                    SendMainFragmentActivity.selectedScreen = 0;
                                    SendMainMenuFragment.this.mFunctionListAdapter.setSelectedOptionId(R.id.sendDestinationsId);
                                }
                            }

                            // switchToMenu reads back the id just set, so a tap on the entry
                            // already showing keeps its fragment.
                            int resId = SendMainMenuFragment.this.mFunctionListAdapter.getSelectedOptionId();
                            switchToMenu(resId);
                            setCurrentMenuID(resId);
                            // This break leaves only the row loop; the break after the loop ends
                            // the ACTION_DOWN case.
                            break;

                        }
                    }
                    break;
                }
                default:
                    return false;
            }
            return true;
        }

    }

    private void setCurrentMenuID(int currentMenuID) {
        m_CurrentMenuID = currentMenuID;
    }

    /**
     * Closes the host activity rather than moving between fragments.
     */
    View.OnClickListener homeListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            SendMainMenuFragment.this.getActivity().finish();
        }
    };
}
