/*
 * Builds the fax menu list from a typed resource array and swaps the screen shown in the
 * faxcontents container as the user touches its rows. onViewCreated reads the array in groups of
 * four, fills a ThumbnailedListAdapter, then opens the destinations screen. The touch listener
 * maps the touched row's label to a menu id and passes it to switchToMenu. That method either
 * replaces the content fragment or starts the workflow-save activity. Globals.nType == 2 selects
 * the TA array and TA ids, and the home button finishes the host activity.
 */
package com.galmerio.externalpanellib;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galmerio.externalpanellib.adapters.ThumbnailedListAdapter;
import com.galmerio.externalpanellib.models.ThumbnailedListItem;

/**
 * The host activity must be a FaxMainFragmentActivity with a faxcontents container, because
 * switchToMenu casts getActivity() and replaces that container.
 */
public class FaxMainMenuFragment extends MainMenuBaseFragment {

    public static final String TAG = "FaxMainMenuFragment";
    private View root; // The root View

    private ThumbnailedListAdapter mFunctionListAdapter;
    private ListView mFunctionList;
    /**
     * Holds the menu id most recently passed to switchToMenu or chosen by touch.
     */
    private int m_CurrentMenuID = 0;

    private void setCurrentMenuID(int currentID) {
        m_CurrentMenuID = currentID;
    }

    public FaxMainMenuFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflate the layout for this fragment
        root = inflater.inflate(R.layout.left_main_menu_list, container, false);

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mFunctionList = view.findViewById(R.id.menuListView);
        mFunctionList.setOnTouchListener(new FunctionItemTouchListener());

        TypedArray ta = getResources().obtainTypedArray(R.array.faxFunctionList);

        // Type 2 panels read the TA array, whose ids are the TA variants that switchToMenu and the
        // touch listener compare against.
        if (Globals.nType == 2) {
            ta = getResources().obtainTypedArray(R.array.faxFunctionListTA);
        }

        // Each list entry occupies four consecutive array slots: id, text, thumbnail, active thumbnail
        int itemCount = ta.length() / 4;

        // Example: a 12-slot array gives 3 items, and slots 4 to 7 fill item 1. Integer division
        // drops trailing slots when the length is not a multiple of 4.
        ThumbnailedListItem items[] = new ThumbnailedListItem[itemCount];

        for (int i = 0; i < itemCount; i++) {
            items[i] = new ThumbnailedListItem();
            // getResourceId returns the -1 default for any slot that holds no resource reference.
            items[i].setId(ta.getResourceId(i * 4, -1));
            items[i].setText(ta.getResourceId(i * 4 + 1, -1));
            items[i].setThumbnail(ta.getResourceId(i * 4 + 2, -1));
            items[i].setThumbnailActive(ta.getResourceId(i * 4 + 3, -1));
        }

        // The TypedArray must not be read after recycle, so all values are copied into the items
        // first.
        ta.recycle();

        // The adapter starts with faxDestinationsId highlighted. The switchToMenu call below
        // replaces this with the TA id on type 2 panels.
        mFunctionListAdapter = new ThumbnailedListAdapter(getActivity(), items, true, R.id.faxDestinationsId, R.color.colorAccent);

        mFunctionList.setAdapter(mFunctionListAdapter);

        // On first creation the container holds no FaxDestinationFragment, so this call commits
        // one as the initial screen.
        if (Globals.nType == 2)
            switchToMenu(R.id.faxDestinationsIdTA);
        else
            switchToMenu(R.id.faxDestinationsId);

        // Both the button and the layout around it share homeListener, so a touch on either
        // finishes the activity.
        m_homeButton = view.findViewById(R.id.homeButton);
        m_homeButton.setOnClickListener(homeListener);

        m_homeButtonLayout = view.findViewById(R.id.homeButtonLayout);
        m_homeButtonLayout.setOnClickListener(homeListener);
    }

    class FunctionItemTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            Rect rect = new Rect();
            int childCount = mFunctionList.getChildCount();
            int[] listViewCoordinates = new int[2];
            mFunctionList.getLocationOnScreen(listViewCoordinates);
            // Raw screen coordinates minus the list's screen origin give list-local coordinates,
            // which is the frame of the children's hit rects. Example: a touch at raw (150, 400)
            // on a list at (100, 300) tests the point (50, 100).
            int x = (int) event.getRawX() - listViewCoordinates[0];
            int y = (int) event.getRawY() - listViewCoordinates[1];
            View child;
            // Only ACTION_DOWN is handled, and it returns true even when no row is hit. Every
            // other action returns false and falls through to the list's own handling.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    for (int i = 0; i < childCount; i++) {
                        child = mFunctionList.getChildAt(i);
                        child.getHitRect(rect);
                        if (rect.contains(x, y)) {
                            TextView view = (TextView) child.findViewById(R.id.listItemName);

                            String viewText = view.getText().toString();

                            // Rows are matched by their visible label against localized strings.
                            // An unmatched label keeps the previous selection, and that selection
                            // is then switched to again.
                            if (Globals.nType == 2) {
                                if (viewText.equals(getString(R.string.functions))) {
                                    mFunctionListAdapter.setSelectedOptionId(R.id.faxFunctionsIdTA);
                                } else if (viewText.equals(getString(R.string.add_workflow))) {
                                    mFunctionListAdapter.setSelectedOptionId(R.id.faxAddWorkflowIdTA);
                                } else if (viewText.equals(getString(R.string.destinations))) {
                                    mFunctionListAdapter.setSelectedOptionId(R.id.faxDestinationsIdTA);
                                }
                            } else {
                                if (viewText.equals(getString(R.string.functions))) {
                                    mFunctionListAdapter.setSelectedOptionId(R.id.faxFunctionsId);
                                } else if (viewText.equals(getString(R.string.add_workflow))) {
                                    mFunctionListAdapter.setSelectedOptionId(R.id.faxAddWorkflowId);
                                } else if (viewText.equals(getString(R.string.destinations))) {
                                    mFunctionListAdapter.setSelectedOptionId(R.id.faxDestinationsId);
                                }
                            }

                            int currentID = mFunctionListAdapter.getSelectedOptionId();

                            switchToMenu(currentID);
                            setCurrentMenuID(currentID);

                            // This break leaves the row loop after the first hit. The break below
                            // leaves the switch.
                            break;
                        }
                    }
                    break;
                default:
                    return false;
            }
            return true;
        }
    }

    /**
     * For the destinations and functions ids, this sets the selection and returns early if that
     * fragment is already shown, so the begun transaction is never committed. The add-workflow ids
     * start an activity with the fax type and the current scan settings, and the result returns to
     * the activity under ADD_WORKFLOW. That path leaves the container unchanged.
     */
    private void switchToMenu(int menuId) {
        setCurrentMenuID(menuId);

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Fragment firstFragment = fragmentManager.findFragmentById(R.id.faxcontents);
        FragmentTransaction ft = fragmentManager.beginTransaction();

        Fragment newFragment = null;

        if (menuId == R.id.faxDestinationsIdTA || menuId == R.id.faxDestinationsId) {

            // selectedScreen is 0 for destinations and 1 for functions. The add-workflow path
            // leaves it unchanged.
            FaxMainFragmentActivity.selectedScreen = 0;

            mFunctionListAdapter.setSelectedOptionId(menuId);

            if (firstFragment instanceof FaxDestinationFragment) {
                return;
            } else {
                newFragment = new FaxDestinationFragment();

                ft.replace(R.id.faxcontents, newFragment, "FaxDestinationFragment");
            }
        } else if (menuId == R.id.faxFunctionsId || menuId == R.id.faxFunctionsIdTA) {

            FaxMainFragmentActivity.selectedScreen = 1;

            mFunctionListAdapter.setSelectedOptionId(menuId);

            if (firstFragment instanceof FaxFunctionsFragment) {
                return;
            } else {
                newFragment = new FaxFunctionsFragment();

                ft.replace(R.id.faxcontents, newFragment, "FaxFunctionsFragment");
            }
        } else if (menuId == R.id.faxAddWorkflowId || menuId == R.id.faxAddWorkflowIdTA) {
            mFunctionListAdapter.setSelectedOptionId(menuId);

            Intent intent = new Intent(getActivity(), WorkflowSaveTypeFragmentActivity.class);
            intent.putExtra("WORKFLOW_TYPE", Workflow.WORKFLOW_TYPE_FAX);
            FaxMainFragmentActivity activity = (FaxMainFragmentActivity) getActivity();
            intent.putExtra("workflow", activity.getScanSettings());
            getActivity().startActivityForResult(intent, KyoExternalPanel.ADD_WORKFLOW);
        }

        // The back stack is emptied before the commit, so the new fragment becomes the only
        // content. The commit happens only when a fragment was chosen.
        if (newFragment != null) {
            while (fragmentManager.popBackStackImmediate()) ;
            ft.commit();
        }
    }

    /**
     * Returns the id the adapter last recorded as selected, which may be an add-workflow id.
     */
    public int getSelectedDrawerItem() {
        return mFunctionListAdapter.getSelectedOptionId();
    }

    /**
     * Unlike switchToMenu, this always replaces the content, even when the same fragment is
     * already shown. The refreshItem positions 0, 1 and 2 follow the array order. For add-workflow
     * items, index picks the screen shown beneath: 0 for destinations, 1 for functions. Any other
     * index, or an unknown item, commits an empty transaction after the back stack is cleared.
     */
    public void selectDrawerItem(int item, int index) {

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();

        if (item == R.id.faxDestinationsIdTA || item == R.id.faxDestinationsId) {
            mFunctionListAdapter.setSelectedOptionId(item);
            mFunctionListAdapter.refreshItem(0);
            ft.replace(R.id.faxcontents, new FaxDestinationFragment(), "FaxDestinationFragment");
        } else if (item == R.id.faxFunctionsIdTA || item == R.id.faxFunctionsId) {
            mFunctionListAdapter.setSelectedOptionId(item);
            mFunctionListAdapter.refreshItem(1);
            ft.replace(R.id.faxcontents, new FaxFunctionsFragment(), "FaxFunctionsFragment");
        } else if (item == R.id.faxAddWorkflowIdTA || item == R.id.faxAddWorkflowId) {
            mFunctionListAdapter.setSelectedOptionId(item);
            mFunctionListAdapter.refreshItem(2);
            if (index == 0)
                ft.replace(R.id.faxcontents, new FaxDestinationFragment(), "FaxDestinationFragment");
            else if (index == 1)
                ft.replace(R.id.faxcontents, new FaxFunctionsFragment(), "FaxFunctionsFragment");
        }

        while (fragmentManager.popBackStackImmediate()) ;
        // As in switchToMenu, the back stack is popped completely before this commit.
        ft.commit();
    }

    /**
     * Resolves getActivity() at click time, so the listener is usable only while the fragment is
     * attached.
     */
    private View.OnClickListener homeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // キーボード出したままホームボタンタッチ→キーボード表示のまま残ってしまう際の対策
            View v2 = getActivity().getCurrentFocus();
            if (v2 != null) {
                InputMethodManager imManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imManager.hideSoftInputFromWindow(v2.getWindowToken(), 0);
            }
            // Finishing comes after the keyboard is hidden, because the focused view's window
            // token is needed for that call.
            getActivity().finish();
        }
    };

}
