/*
 * Builds the left-hand menu for box printing and routes menu choices to the content area.
 * onViewCreated fills a ThumbnailedListAdapter from a resource array, with a separate array and
 * separate ids when Globals.nType is 2, and then opens the functions entry. Touches on the list go
 * through FunctionItemTouchListener, which picks the entry under the finger, marks it selected in
 * the adapter and passes its id to switchToMenu. That method either puts a
 * BoxPrintFunctionsFragment into R.id.boxcontents or starts the workflow-save activity. The
 * adapter's selected id is the shared state that the touch handler, switchToMenu and the drawer
 * accessors all read and write.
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

public class BoxPrintMainMenuFragment extends MainMenuBaseFragment {

    // Debugging
    public static final String TAG = "BoxPrintMainMenuFragment";

    /**
     * Set by switchToMenu to whatever id it was given, even an id that matches no branch there.
     */
    int m_CurrentMenuID = 0; // Tracks which menu is currently shown.

    View root;
    ListView mFunctionList;
    ThumbnailedListAdapter mFunctionListAdapter;

    /**
     * Finishes the host activity. It is attached to both the home button and its surrounding
     * layout, so a tap on either one leaves the screen.
     */
    View.OnClickListener homeListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            getActivity().finish();
        }
    };

    public BoxPrintMainMenuFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d(TAG, "==> onViewCreated() - " + TAG);
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.left_main_menu_list, container, false);
        root = view;
        Log.d(TAG, "<== onViewCreated() - " + TAG);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        Log.d(TAG, "==> onViewCreated() - " + TAG);
        super.onViewCreated(view, savedInstanceState);

            // The touch listener replaces normal item clicks as the way a menu entry gets chosen.
            mFunctionList = (ListView) view.findViewById(R.id.menuListView);
        mFunctionList.setOnTouchListener(new FunctionItemTouchListener());
        // build function list for tablet or handheld
        TypedArray resourceArray = getResources().obtainTypedArray(R.array.boxPrintFunctionList);
        if ( Globals.nType == 2 ) {
            resourceArray = getResources().obtainTypedArray(R.array.boxPrintFunctionListTA);
        }
        // The array holds four entries per item: id, text, thumbnail and active thumbnail. A
        // length of 8 gives n = 2, and item 1 reads indices 4 to 7. Leftover entries past a
        // multiple of four are dropped by the integer division.
        int n = resourceArray.length() / 4;
        ThumbnailedListItem[] functionList = new ThumbnailedListItem[n];
        for (int i = 0; i < n; i++) {
            functionList[i] = new ThumbnailedListItem();
            functionList[i].setId(resourceArray.getResourceId(4 * i, -1));
            functionList[i].setText(resourceArray.getResourceId(4 * i + 1, -1));
            functionList[i].setThumbnail(resourceArray.getResourceId(4 * i + 2, -1));
            functionList[i].setThumbnailActive(resourceArray.getResourceId(4 * i + 3, -1));
        }
        resourceArray.recycle();
        // The adapter must be set before switchToMenu below, because switchToMenu writes the
        // selection into it.
        mFunctionListAdapter = new ThumbnailedListAdapter(getActivity(), functionList, true, R.id.boxPrintFunctionsId, R.color.colorAccent);
        mFunctionList.setAdapter(mFunctionListAdapter);


        m_homeButton = (ImageButton)view.findViewById(R.id.homeButton);
        m_homeButton.setOnClickListener(homeListener);

        m_homeButtonLayout = (LinearLayout)view.findViewById(R.id.homeButtonLayout);
        m_homeButtonLayout.setOnClickListener(homeListener);

        // Picks the initial entry id that matches the array loaded above, so that the adapter's
        // selection refers to an id present in the list.
        if ( Globals.nType == 2 ) {
            switchToMenu(R.id.boxPrintFunctionsIdTA);
        } else {
            switchToMenu(R.id.boxPrintFunctionsId);
        }

        Log.d(TAG, "<== onViewCreated() - " + TAG);

    }

    /**
     * Routes a menu id. The functions id swaps the content fragment, and a new one is built only
     * when the container does not already hold a BoxPrintFunctionsFragment. The add-workflow id
     * starts WorkflowSaveTypeFragmentActivity with the host activity's current scan settings and
     * returns without touching fragments. Any other id only updates m_CurrentMenuID. The
     * add-workflow path needs the host to be a BoxPrintMainFragmentActivity, because of the cast.
     */
    private void switchToMenu(int menu_item_id)
    {
        m_CurrentMenuID = menu_item_id;

        Fragment fragment = null;
        FragmentManager manager = getActivity().getSupportFragmentManager();
        Fragment f = manager.findFragmentById(R.id.boxcontents);

        if (menu_item_id == R.id.boxPrintFunctionsId || menu_item_id == R.id.boxPrintFunctionsIdTA) {
            mFunctionListAdapter.setSelectedOptionId(menu_item_id);
            if (!(f instanceof BoxPrintFunctionsFragment)) {
                fragment = new BoxPrintFunctionsFragment();
            }


        } else if (menu_item_id == R.id.boxPrintAddWorkflowId || menu_item_id == R.id.boxPrintAddWorkflowIdTA) {
            mFunctionListAdapter.setSelectedOptionId(menu_item_id);
            Intent intent = new Intent(getActivity(), WorkflowSaveTypeFragmentActivity.class);
            intent.putExtra("WORKFLOW_TYPE", Workflow.WORKFLOW_TYPE_BOX_PRINT);
            BoxPrintMainFragmentActivity mainActivity = ((BoxPrintMainFragmentActivity)getActivity());
            ScanSettings settingsTmp = mainActivity.getScanSettings();
            intent.putExtra("workflow", settingsTmp);
            // ADD_WORKFLOW is sent through the activity, so the result goes to the activity and
            // not to this fragment.
            getActivity().startActivityForResult(intent, KyoExternalPanel.ADD_WORKFLOW);
            return;
        }

        // Reached with null when the functions fragment is already shown, so the existing fragment
        // and the back stack are kept.
        if(fragment == null) return;

        while (manager.popBackStackImmediate());

        // The back stack was emptied just above, so the replaced fragment becomes the only content
        // and Back does not return to earlier pages.
        FragmentTransaction ft = manager.beginTransaction();
        ft.replace(R.id.boxcontents, fragment);
        ft.commit();
    }

    /**
     * Clears the RelativeLayout with the given id under root and adds a newly inflated layout to
     * it. Root is passed to inflate as the parent view, and the flag is passed through as
     * attachToRoot.
     */
    private void inflateDeviceInfoLayout(int layout_to_replace_id, int layout_to_inflate_id, boolean inflate_into_root) {

        RelativeLayout layout = (RelativeLayout) root.findViewById(layout_to_replace_id);

        layout.removeAllViews();

        LayoutInflater inflater =
                (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View centerView = null;

        centerView = inflater.inflate(layout_to_inflate_id, (ViewGroup)root, inflate_into_root);

        layout.addView(centerView);
    }

    public int getSelectedDrawerItem() {
        return mFunctionListAdapter.getSelectedOptionId();
    }

    /**
     * Updates only the highlight and never switches content. Only the functions entry redraws item
     * 0 right away.
     */
    public void selectDrawerItem(int id) {
        if (id == R.id.boxPrintFunctionsId || id == R.id.boxPrintFunctionsIdTA) {
            mFunctionListAdapter.setSelectedOptionId(id);
            mFunctionListAdapter.refreshItem(0);
        } else if (id == R.id.boxPrintAddWorkflowId || id == R.id.boxPrintAddWorkflowIdTA) {
            mFunctionListAdapter.setSelectedOptionId(id);
        }
    }

    /**
     * Resolves the touched row by hand. Raw screen coordinates are made relative to the list by
     * subtracting the list's screen position. For example, raw (150, 400) with the list at (100,
     * 300) gives (50, 100), which is then tested against each visible child's hit rectangle.
     */
    class FunctionItemTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent e) {
            Rect rect = new Rect();
            int childCount = mFunctionList.getChildCount();
            int[] listViewCoordinates = new int[2];
            mFunctionList.getLocationOnScreen(listViewCoordinates);
            int x = (int) e.getRawX() - listViewCoordinates[0];
            int y = (int) e.getRawY() - listViewCoordinates[1];

            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    for (int i = 0; i < childCount; i++) {
                        View child = mFunctionList.getChildAt(i);
                        child.getHitRect(rect);

                        if (rect.contains(x, y)) {
                            // Matches by displayed label instead of position, so the labels must
                            // equal the functions and add_workflow strings exactly. Any other
                            // label leaves the previous selection in place, and that selection is
                            // switched to again.
                            String viewText = ((TextView) child.findViewById(R.id.listItemName)).getText().toString();
                            if ( Globals.nType == 2 ) {
                                if (viewText.equals(getString(R.string.functions))) {
                                    mFunctionListAdapter.setSelectedOptionId(R.id.boxPrintFunctionsIdTA);
                                } else if (viewText.equals(getString(R.string.add_workflow))) {
                                    mFunctionListAdapter.setSelectedOptionId(R.id.boxPrintAddWorkflowIdTA);
                                }
                            } else {
                                if (viewText.equals(getString(R.string.functions))) {
                                    mFunctionListAdapter.setSelectedOptionId(R.id.boxPrintFunctionsId);
                                } else if (viewText.equals(getString(R.string.add_workflow))) {
                                    mFunctionListAdapter.setSelectedOptionId(R.id.boxPrintAddWorkflowId);
                                }
                            }
                            int id = mFunctionListAdapter.getSelectedOptionId();

                            switchToMenu(id);
                            m_CurrentMenuID = id;
                            break;
                        }
                    }
                    // Every ACTION_DOWN is consumed, even one that misses all rows, so the
                    // ListView's own handling never gets the down event. All other actions are
                    // passed on.
                    return true;
                default:
                    return false;
            }
        }
    }
}
