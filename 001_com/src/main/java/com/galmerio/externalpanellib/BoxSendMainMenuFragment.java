/*
 * Builds the left-hand menu for the box-send screen and swaps the main content area between a
 * destinations pane and a functions pane, or launches the workflow-save activity. onViewCreated
 * reads the menu rows from a typed array resource in groups of four and hands them to a
 * ThumbnailedListAdapter. It then calls switchToMenu so the destinations pane shows first. Touches
 * on the list are resolved by a custom touch listener that matches the tapped row's label to a
 * menu id and routes it through switchToMenu. The adapter's selected option id is the shared
 * state: the touch listener and both switching methods write it, and getSelectedDrawerItem reads
 * it back. Globals.nType equal to 2 selects the TA resource array and the TA menu ids.
 */
package com.galmerio.externalpanellib;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galmerio.externalpanellib.adapters.ThumbnailedListAdapter;
import com.galmerio.externalpanellib.models.ThumbnailedListItem;

public class BoxSendMainMenuFragment extends MainMenuBaseFragment {
    public static final String TAG = "BoxSendMainMenuFragment";

    private ListView mFunctionList;
    private ThumbnailedListAdapter mFunctionListAdapter;
    private View root;

    /**
     * Shared by the home button and its surrounding layout, so a tap on either finishes the
     * hosting activity instead of navigating inside it.
     */
    private View.OnClickListener homeListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            getActivity().finish();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any view built by the base class is discarded; the fragment's view is the inflated menu
        // list returned below.
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        root = inflater.inflate(R.layout.left_main_menu_list, container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFunctionList = view.findViewById(R.id.menuListView);
        mFunctionList.setOnTouchListener(new FunctionItemTouchListener());

        // Each menu row takes four consecutive entries: id, label string, idle thumbnail, active
        // thumbnail. For example, 12 entries give 3 rows, and row 1 reads indices 4 to 7. A
        // trailing group of fewer than four entries is dropped by the integer division.
        TypedArray imgs = getResources().obtainTypedArray(R.array.sendFunctionList);
        if( Globals.nType == 2 )
           imgs = getResources().obtainTypedArray(R.array.sendFunctionListTA);

        final int arraySize = imgs.length() / 4;
        ThumbnailedListItem[] listArray = new ThumbnailedListItem[arraySize];

        for (int i = 0; i < arraySize; i++) {
            listArray[i] = new ThumbnailedListItem();
            // getResourceId yields -1 for an entry that is not a resource reference.
            listArray[i].setId(imgs.getResourceId(i * 4, -1));
            listArray[i].setText(imgs.getResourceId(i * 4 + 1, -1));
            listArray[i].setThumbnail(imgs.getResourceId(i * 4 + 2, -1));
            listArray[i].setThumbnailActive(imgs.getResourceId(i * 4 + 3, -1));
        }
        // All values are copied out above, before the TypedArray is released.
        imgs.recycle();

        // The adapter starts with sendDestinationsId selected. When nType is 2, switchToMenu below
        // replaces that selection with the TA id.
        mFunctionListAdapter = new ThumbnailedListAdapter(getActivity(),
                listArray, true, R.id.sendDestinationsId, R.color.colorAccent);
        mFunctionList.setAdapter(mFunctionListAdapter);
        // Shows the destinations pane and sets selectedScreen to 0. The content is left alone if a
        // BoxSendDestinationFragment already occupies R.id.contents.
        if( Globals.nType == 2 )
           switchToMenu(R.id.sendDestinationsIdTA);
        else
           switchToMenu(R.id.sendDestinationsId);

        // The home button fields are not declared in this class, so they come from the
        // MainMenuBaseFragment hierarchy.
        m_homeButton = view.findViewById(R.id.homeButton);
        m_homeButton.setOnClickListener(homeListener);
        m_homeButtonLayout = view.findViewById(R.id.homeButtonLayout);
        m_homeButtonLayout.setOnClickListener(homeListener);
    }

    /**
     * Public selection entry. Unlike switchToMenu, it skips the current-fragment check and the
     * selectedScreen update, and it always builds a fresh pane. For add-workflow it launches
     * nothing: selectedItemPosition 0 shows destinations and 1 shows functions. Any other
     * position, or an unknown id, commits an empty transaction. refreshItem receives the row index
     * 0, 1 or 2 of the chosen entry.
     */
    public void selectDrawerItem(int itemResId, int selectedItemPosition) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();

        if (itemResId == R.id.sendDestinationsId || itemResId == R.id.sendDestinationsIdTA) {
            mFunctionListAdapter.setSelectedOptionId(itemResId);
            mFunctionListAdapter.refreshItem(0);
            ft.replace(R.id.contents, new BoxSendDestinationFragment(), "BoxSendDestinations");
        } else if (itemResId == R.id.sendFunctionsId || itemResId == R.id.sendFunctionsIdTA) {
            mFunctionListAdapter.setSelectedOptionId(itemResId);
            mFunctionListAdapter.refreshItem(1);
            ft.replace(R.id.contents, new BoxSendFunctionsFragment(), "BoxSendFunctionsFragment");
        } else if (itemResId == R.id.sendAddWorkflowId || itemResId == R.id.sendAddWorkflowIdTA) {
            mFunctionListAdapter.setSelectedOptionId(itemResId);
            mFunctionListAdapter.refreshItem(2);
            if (selectedItemPosition == 0) {
                ft.replace(R.id.contents, new BoxSendDestinationFragment(), "BoxSendDestinations");
            } else if (selectedItemPosition == 1) {
                ft.replace(R.id.contents, new BoxSendFunctionsFragment(), "BoxSendFunctionsFragment");
            }
        }

        // Clears every back-stack entry synchronously so the new pane is not stacked above screens
        // pushed earlier. popBackStackImmediate returns false once the stack is empty, which ends
        // the loop.
        while (fragmentManager.popBackStackImmediate()) {
        }
        ft.commit();
    }

    /**
     * Destinations and functions set BoxSendMainFragmentActivity.selectedScreen to 0 or 1 and mark
     * the adapter. They replace R.id.contents only when a different fragment type is showing.
     * Add-workflow only starts the activity below, and unknown ids return without effect.
     */
    private void switchToMenu(int switchedMenuItemId) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.contents);
        FragmentTransaction ft = fragmentManager.beginTransaction();

        if (switchedMenuItemId == R.id.sendDestinationsId || switchedMenuItemId == R.id.sendDestinationsIdTA) {
            BoxSendMainFragmentActivity.selectedScreen = 0;
            mFunctionListAdapter.setSelectedOptionId(switchedMenuItemId);
            // selectedScreen and the highlight are already updated at this point. Returning here
            // avoids rebuilding a pane that is already shown and leaves the back stack as it is.
            if (fragment instanceof BoxSendDestinationFragment) {
                return;
            }
            fragment = new BoxSendDestinationFragment();
            ft.replace(R.id.contents, fragment, "BoxSendDestinations");
        } else if (switchedMenuItemId == R.id.sendFunctionsId || switchedMenuItemId == R.id.sendFunctionsIdTA) {
            BoxSendMainFragmentActivity.selectedScreen = 1;
            mFunctionListAdapter.setSelectedOptionId(switchedMenuItemId);
            if (fragment instanceof BoxSendFunctionsFragment) {
                return;
            }
            fragment = new BoxSendFunctionsFragment();
            ft.replace(R.id.contents, fragment, "BoxSendFunctionsFragment");
        } else if (switchedMenuItemId == R.id.sendAddWorkflowId || switchedMenuItemId == R.id.sendAddWorkflowIdTA) {
            mFunctionListAdapter.setSelectedOptionId(switchedMenuItemId);

            // The result for ADD_WORKFLOW is delivered to the host activity, not this fragment,
            // because the activity starts it. The workflow type here is 6.
            Intent intent = new Intent(getActivity(), WorkflowSaveTypeFragmentActivity.class);
            intent.putExtra("WORKFLOW_TYPE", Workflow.WORKFLOW_TYPE_BOX_SEND);
            // The cast requires the host to be a BoxSendMainFragmentActivity; any other host
            // throws ClassCastException.
            intent.putExtra("workflow", ((BoxSendMainFragmentActivity)getActivity()).getScanSettings());
            getActivity().startActivityForResult(intent, KyoExternalPanel.ADD_WORKFLOW);
            return;
        } else {
            return;
        }

        if (fragment == null)
            return;

        while (fragmentManager.popBackStackImmediate()) {
        }

        ft.commit();
    }

    public int getSelectedDrawerItem() {
        return mFunctionListAdapter.getSelectedOptionId();
    }

    /**
     * Selects rows itself instead of using an item click listener. On ACTION_DOWN it converts raw
     * screen coordinates into list-relative ones and finds the visible child whose hit rectangle
     * contains the point.
     */
    private class FunctionItemTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            Rect hitRect = new Rect();
            int selectedOptionId;
            boolean eventHandled = false;

            final int children = mFunctionList.getChildCount();
            int[] listViewCord = new int[2];
            mFunctionList.getLocationOnScreen(listViewCord);

            // For example, a list placed at screen (0,120) and a touch at raw (50,300) give
            // (50,180). Child hit rectangles are in the ListView's coordinate space, so the two
            // can be compared directly.
            int x = ((int) event.getRawX()) - listViewCord[0];
            int y = ((int) event.getRawY()) - listViewCord[1];

            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    for (int i = 0; i < children; i++) {

                        View child = mFunctionList.getChildAt(i);
                        child.getHitRect(hitRect);

                        if (hitRect.contains(x, y)) {
                            // The row is identified by its displayed label compared with localized
                            // strings. If the label matches none of the three, the previous
                            // selection stays, and switchToMenu reruns that previous id.
                            String resId = ((TextView) child.findViewById(R.id.listItemName)).getText().toString();
                            if( Globals.nType==2 ) {
                               if (resId.equals(getString(R.string.functions)))
                                  mFunctionListAdapter.setSelectedOptionId(R.id.sendFunctionsIdTA);
                               else if (resId.equals(getString(R.string.add_workflow)))
                                  mFunctionListAdapter.setSelectedOptionId(R.id.sendAddWorkflowIdTA);
                               else if (resId.equals(getString(R.string.destinations)))
                                  mFunctionListAdapter.setSelectedOptionId(R.id.sendDestinationsIdTA);
                            } else {
                               if (resId.equals(getString(R.string.functions)))
                                  mFunctionListAdapter.setSelectedOptionId(R.id.sendFunctionsId);
                               else if (resId.equals(getString(R.string.add_workflow)))
                                  mFunctionListAdapter.setSelectedOptionId(R.id.sendAddWorkflowId);
                               else if (resId.equals(getString(R.string.destinations)))
                                  mFunctionListAdapter.setSelectedOptionId(R.id.sendDestinationsId);
                            }

                            selectedOptionId = mFunctionListAdapter.getSelectedOptionId();
                            switchToMenu(selectedOptionId);
                            break;
                        }
                    }
                    // ACTION_DOWN is consumed even when no row was hit, so the ListView's own
                    // touch handling never sees the down event. Every other action returns false
                    // and reaches the list.
                    eventHandled = true;
                    break;
                default:
                    eventHandled = false;
                    break;
            }

            return eventHandled;
        }
    }
}
