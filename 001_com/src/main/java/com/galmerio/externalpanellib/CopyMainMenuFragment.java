/*
 * Builds the left-side menu for the copy screens and turns touches on its rows into content
 * changes. onViewCreated reads a flat resource array into list items, wires the home controls and
 * calls switchToMenu for the starting entry. switchToMenu either puts a CopyFunctionsFragment into
 * R.id.contents after clearing the back stack, or starts the add-workflow activity with the host's
 * scan settings. Touches are handled on ACTION_DOWN by FunctionItemTouchListener, which finds the
 * row by its label text, sets the adapter's selected id and calls switchToMenu. The adapter's
 * selected id is the shared state that getSelectedDrawerItem and selectDrawerItem read and write.
 */
package com.galmerio.externalpanellib;

import android.content.Context;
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

/**
 * This Fragment manages the left side main menu list for Copy MFP
 * models
 */
public class CopyMainMenuFragment extends MainMenuBaseFragment {

    public final static String TAG = "CopyMainMenuFragment";

    View root;
    ListView mFunctionList;
    ThumbnailedListAdapter mFunctionListAdapter;
    /**
     * Last menu id given to switchToMenu or picked by touch; it stays 0 until the first switch.
     */
    int m_CurrentMenuID = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "==> onCreate() - CopyMainMenuFragment ");
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflated without attaching; the view is kept in root so inflateDeviceInfoLayout can look
        // up containers in it later.
        root = inflater.inflate(R.layout.left_main_menu_list, container, false);

        Log.d(TAG, "<== onCreate() - CopyMainMenuFragment ");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        Log.d(TAG, "<== onViewCreated() - CopyMainMenuFragment ");
        super.onViewCreated(view, savedInstanceState);

        mFunctionList = (ListView)view.findViewById(R.id.menuListView);
        // Selection uses a raw touch listener rather than an item click listener, so it reacts as
        // soon as the finger goes down.
        mFunctionList.setOnTouchListener(new FunctionItemTouchListener());

        TypedArray functionsArray = getResources().obtainTypedArray(R.array.copyFunctionList);
        // When Globals.nType is 2 the TA array is read instead, and the TA menu ids are used
        // throughout.
        if( Globals.nType == 2) {
            functionsArray = getResources().obtainTypedArray(R.array.copyFunctionListTA);
        }
        // The array holds four entries per item: id, label, thumbnail and active thumbnail. For
        // example, 8 entries give 2 items, and item 1 reads indexes 4 to 7; any leftover entries
        // beyond a multiple of four are dropped by the integer division.
        int functionItemCount = functionsArray.length() / 4;

        ThumbnailedListItem functionItems[] = new ThumbnailedListItem[functionItemCount];

        for ( int x = 0; x < functionItemCount; x++ )
        {
            functionItems[x] = new ThumbnailedListItem();
            // -1 is stored for any entry that is not a resource reference.
            functionItems[x].setId( functionsArray.getResourceId( (x*4), -1 ) );
            functionItems[x].setText( functionsArray.getResourceId( (x*4)+1, -1 ) );
            functionItems[x].setThumbnail( functionsArray.getResourceId( (x*4)+2, -1 ) );
            functionItems[x].setThumbnailActive( functionsArray.getResourceId( (x*4)+3, -1 ) );

        }

        // The TypedArray must not be read after this.
        functionsArray.recycle();

        mFunctionListAdapter = new ThumbnailedListAdapter(getActivity(), functionItems, true, R.id.copyFunctionsId, R.color.colorAccent);
        mFunctionList.setAdapter(mFunctionListAdapter);

        // The button and its surrounding layout share homeListener, so a tap on either one closes
        // the host activity.
        m_homeButton = (ImageButton) view.findViewById(R.id.homeButton);
        m_homeButton.setOnClickListener(homeListener);
        m_homeButtonLayout = (LinearLayout) view.findViewById(R.id.homeButtonLayout);
        m_homeButtonLayout.setOnClickListener(homeListener);
        // The starting entry matches the array chosen above, so the first selection highlights an
        // id that the adapter actually holds.
        if (Globals.nType == 2) {
            switchToMenu(R.id.copyFunctionsIdTA);
        }
        else {
            switchToMenu(R.id.copyFunctionsId);
        }
        Log.d(TAG, "<== onViewCreated() - CopyMainMenuFragment ");
    }

    /**
     * View.OnClickListener to handle actions of
     * home button
     */
    View.OnClickListener homeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().finish();
        }
    };



    /**
     * The functions ids show a CopyFunctionsFragment in R.id.contents. The add workflow ids start
     * WorkflowSaveTypeFragmentActivity for a result with ADD_WORKFLOW. Any other id does nothing
     * beyond being stored.
     */
    private void switchToMenu(int menuID) {
        // Stored even for ids that are then ignored.
        m_CurrentMenuID = menuID;   // Save menu id for fragment creation
        CopyFunctionsFragment copyFunctionsFragment = null;
        final FragmentManager fm = getActivity().getSupportFragmentManager();
        // The fragment now shown in R.id.contents; it is checked below so an existing functions
        // screen is not replaced by a new one.
        final Fragment currentContentFragment = fm.findFragmentById(R.id.contents);
        if (menuID == R.id.copyFunctionsId || menuID == R.id.copyFunctionsIdTA) {
            // The highlight is updated before the early return, so the row is marked even when the
            // content stays as it is.
            mFunctionListAdapter.setSelectedOptionId(menuID);
            // Make sure we are not setting the same fragment twice
            if (currentContentFragment instanceof CopyFunctionsFragment)
                return;

            copyFunctionsFragment = new CopyFunctionsFragment();
        } else if (menuID == R.id.copyAddWorkflowId || menuID == R.id.copyAddWorkflowIdTA) {
            mFunctionListAdapter.setSelectedOptionId(menuID);
            // The settings come from the host, which must be a CopyMainFragmentActivity. The
            // request is started on the activity, so the ADD_WORKFLOW result arrives at the
            // activity and not at this fragment.
            Intent intent = new Intent(getActivity(), WorkflowSaveTypeFragmentActivity.class);
            intent.putExtra("WORKFLOW_TYPE", Workflow.WORKFLOW_TYPE_COPY);
            ScanSettings tmp = ((CopyMainFragmentActivity) getActivity()).getScanSettings();
            intent.putExtra("workflow", tmp);
            getActivity().startActivityForResult(intent, KyoExternalPanel.ADD_WORKFLOW);
            return;
        } else {
            return;
        }

        // Clear backstack
        while (fm.popBackStackImmediate());
        final FragmentTransaction contentsTransaction = fm.beginTransaction();
        contentsTransaction.replace(R.id.contents, copyFunctionsFragment);
        contentsTransaction.commit();
    }

    /**
     * Removes whatever the container held and puts a freshly inflated layout in it; when attach is
     * false, root only supplies layout parameters to the new view.
     */
    private void inflateDeviceInfoLayout(int containerID, int devInfoLayoutID, boolean attach)
    {
        RelativeLayout deviceInfoLayoutContainer = root.findViewById(containerID);
        deviceInfoLayoutContainer.removeAllViews();
        View ll = ((LayoutInflater)getActivity().getSystemService( Context.LAYOUT_INFLATER_SERVICE )).inflate(devInfoLayoutID, (ViewGroup) root, attach);
        deviceInfoLayoutContainer.addView(ll);
    }

    /**
     * Get the ID of the item that is currently selected
     * in the drawer, menu
     * @return the ID of the selected item
     */
    public int getSelectedDrawerItem()
    {
        return mFunctionListAdapter.getSelectedOptionId();
    }

    /**
     * Handle menu item selection in the drawer
     * @param id the ID of the selected item
     */
    public void selectDrawerItem(int id) {
        // Changes only the highlight and redraws row 0 for the functions id or row 1 for the
        // add-workflow id; it does not switch content. Other ids are ignored.
        if (id == R.id.copyFunctionsId || id == R.id.copyFunctionsIdTA) {
            mFunctionListAdapter.setSelectedOptionId(id);
            mFunctionListAdapter.refreshItem(0);
        } else if (id == R.id.copyAddWorkflowId || id == R.id.copyAddWorkflowIdTA) {
            mFunctionListAdapter.setSelectedOptionId(id);
            mFunctionListAdapter.refreshItem(1);
        }
    }

    /**
     * OnTouchListener for FunctionList items
     */
    class FunctionItemTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch ( View view, MotionEvent motionEvent ) {
            int motionAction = motionEvent.getActionMasked();
            Rect outRect = new Rect();
            int x,y;
            int index = 0;
            int id = 0;

            int childCount = mFunctionList.getChildCount();
            int[] listViewCoordinates = new int[2];
            mFunctionList.getLocationOnScreen(listViewCoordinates);
            // Raw screen coordinates minus the list's screen position give list-relative
            // coordinates, the same frame as the children's hit rects; e.g. a touch at (50, 200)
            // over a list at (0, 120) becomes (50, 80).
            x = (int) motionEvent.getRawX() - listViewCoordinates[0];
            y = (int) motionEvent.getRawY() - listViewCoordinates[1];

            switch(motionAction)
            {
                case MotionEvent.ACTION_DOWN:
                    // Only rows that are currently laid out are children, so only visible rows can
                    // be hit.
                    for (index = 0; index < childCount; index++) {
                        View child = mFunctionList.getChildAt(index);
                        child.getHitRect(outRect);
                        if ( outRect.contains(x, y) ) {
                            // The row is matched by its label text, not its position. If the label
                            // matches neither string, the previous selection is kept and
                            // switchToMenu runs again with it.
                            TextView text = (TextView)child.findViewById(R.id.listItemName );
                            String itemtext = text.getText().toString();
                            if( Globals.nType == 2) {
                                if (itemtext.equals(getString(R.string.functions))) {
                                    mFunctionListAdapter.setSelectedOptionId(R.id.copyFunctionsIdTA);
                                } else if (itemtext.equals(getString(R.string.add_workflow))) {
                                    mFunctionListAdapter.setSelectedOptionId(R.id.copyAddWorkflowIdTA);
                                }
                            }
                            else {
                                if (itemtext.equals(getString(R.string.functions))) {
                                    mFunctionListAdapter.setSelectedOptionId(R.id.copyFunctionsId);
                                } else if (itemtext.equals(getString(R.string.add_workflow))) {
                                    mFunctionListAdapter.setSelectedOptionId(R.id.copyAddWorkflowId);
                                }
                            }
                            id = mFunctionListAdapter.getSelectedOptionId();
                            switchToMenu(id);
                            m_CurrentMenuID = id;
                            break;
                        }
                    }
                    // ACTION_DOWN is always consumed, whether or not a row was hit; every other
                    // action returns false and is left to the list.
                    break;
                default:
                    return false;
            }

            return true;
        }
    }

}
