/*
 * Hosts a side drawer listing the send screens and swaps the matching screen into the content
 * frame when an entry is touched or chosen from code. onCreateView builds the list from a typed
 * array and picks the start screen. When Globals.nType is 2, it uses the TA variants of the array
 * and ids. The drawer toggle callbacks keep isDrawerOpen and the action bar title in step.
 * onPrepareOptionsMenu and onOptionsItemSelected read that flag. mTitle keeps the title of the
 * current content screen, so closing the drawer can restore it.
 */
package com.galmerio.externalpanellib;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.legacy.app.ActionBarDrawerToggle;

import com.galmerio.externalpanellib.adapters.ThumbnailedListAdapter;
import com.galmerio.externalpanellib.models.ThumbnailedListItem;

public class BoxSendDrawerFragment extends BoxSendBaseFragment {

    public static final String TAG = "BoxSendDrawerFragment";

    private CharSequence mTitle;
    private ThumbnailedListAdapter mFunctionListAdapter;
    private DrawerLayout mDrawerLayout;
    private ListView mFunctionList;
    private ActionBarDrawerToggle mDrawerToggle;
    private CharSequence mDrawerTitle;
    /**
     * Stays -1 when the app's own icon cannot be looked up; onDrawerClosed then leaves the home
     * indicator as it is.
     */
    private int mDefaultAppIcon = -1;

    /**
     * Set by the toggle callbacks, and by openDrawer calling onDrawerOpened directly; read by
     * onPrepareOptionsMenu and onOptionsItemSelected.
     */
    private boolean isDrawerOpen = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onPrepareOptionsMenu and onOptionsItemSelected would not be called for
        // this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = null;

        rootView = inflater.inflate(R.layout.send_drawer, null);

        // Both titles start as the function-list label; setTitle and openDrawer later replace
        // mTitle with the content screen's title.
        mTitle = mDrawerTitle = getString(R.string.function_list);
        mDrawerLayout = rootView.findViewById(R.id.drawer_layout);
        mFunctionList = rootView.findViewById(R.id.functionListView);

        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);
        // Selection is made on touch-down through this listener rather than through an item click
        // listener.
        mFunctionList.setOnTouchListener(new FunctionItemTouchListener());

        PackageManager packageManager = getActivity().getPackageManager();
        String packageName = getActivity().getApplicationContext().getPackageName();

        try {
            mDefaultAppIcon = packageManager.getApplicationInfo(packageName, 0).icon;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package keeps the -1 value, which suppresses the arrow indicator when the
            // drawer closes.
            mDefaultAppIcon = -1;
        }

        mDrawerToggle = new ActionBarDrawerToggle(getActivity(), mDrawerLayout, /** nav drawer icon to replace 'Up' caret */
                R.drawable.ico_btn_3_horizontal_bar,
                /** "open drawer" description */
                R.string.function_list,
                /** "close drawer" description */
                R.string.box_send) {

            /** Called when a drawer has settled in a completely closed state. */
            public void onDrawerClosed(View view) {

                // The flag must change before invalidateOptionsMenu below, because
                // onPrepareOptionsMenu reads it to show the custom view again.
                isDrawerOpen = false;

                Log.e(TAG, "onDrawerClosed, title: " + mTitle);

                ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

                actionBar.setTitle(mTitle);

                if (mDefaultAppIcon != -1)
                    actionBar.setHomeAsUpIndicator(R.drawable.arrow_left);
                getActivity().invalidateOptionsMenu(); // creates call to
                // onPrepareOptionsMenu()

            }

            /** Called when a drawer has settled in a completely open state. */
            public void onDrawerOpened(View drawerView) {

                // Set before invalidating the menu so onPrepareOptionsMenu hides the custom action
                // bar view.
                isDrawerOpen = true;

                AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();

                ActionBar actionBar = appCompatActivity.getSupportActionBar();

                actionBar.setTitle(mDrawerTitle);

                actionBar.setHomeAsUpIndicator(R.drawable.ico_btn_home);

                getActivity().invalidateOptionsMenu(); // creates call to
                // onPrepareOptionsMenu()

            }
        };

        // Registers the toggle so its open and closed callbacks run as the drawer settles.
        mDrawerLayout.setDrawerListener(mDrawerToggle);


        //Set up the drawer items
        mFunctionList = (ListView) rootView.findViewById(R.id.functionListView);

        // A value of 2 selects both the TA typed array here and the TA ids passed to
        // selectDrawerItem below.
        int nType = Globals.nType;

        // Each drawer item takes four entries: id, text, thumbnail, active thumbnail
        TypedArray functionsIds = getResources().obtainTypedArray(R.array.sendFunctionList);
        if(nType == 2)
               functionsIds = getResources().obtainTypedArray(R.array.sendFunctionListTA);
        // Item count is the entry count divided by four with the remainder dropped. For example,
        // 12 entries give 3 items, and 13 entries also give 3 items. Any entry that is not a
        // resource reads as -1.
        ThumbnailedListItem tlia[] = new ThumbnailedListItem[functionsIds.length()/4];
        for (int i = 0; i < tlia.length; i++) {
            tlia[i] = new ThumbnailedListItem();
            tlia[i].setId(functionsIds.getResourceId(4 * i, -1));
            tlia[i].setText(functionsIds.getResourceId(4 * i + 1, -1));
            tlia[i].setThumbnail(functionsIds.getResourceId(4 * i + 2, -1));
            tlia[i].setThumbnailActive(functionsIds.getResourceId(4 * i + 3, -1));
        }
        // Frees the typed array that was read, after all values have been copied into the items.
        functionsIds.recycle();
        mFunctionListAdapter = new ThumbnailedListAdapter(getActivity(), tlia, true, R.id.sendDestinationsId, R.color.colorAccent);

        mFunctionList.setAdapter(mFunctionListAdapter);

        // The first screen shown is always destinations, and it is loaded into content_frame
        // through the same path a touch uses.
        if(nType == 2)
        {
            selectDrawerItem(R.id.sendDestinationsIdTA);
        }
        else {
            selectDrawerItem(R.id.sendDestinationsId);
        }

        return rootView;
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        // Hides the custom action bar view while the drawer is open and shows it when closed; with
        // no custom view set, nothing changes.
        View customView = ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView();

        if (customView != null && isDrawerOpen) {
            customView.setVisibility(View.GONE);
        } else if (customView != null && !isDrawerOpen) {
            customView.setVisibility(View.VISIBLE);
        }
    }

    private void setTitle(CharSequence title) {

        // Storing the title lets onDrawerClosed put it back after the drawer title was shown.
        mTitle = title;

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(mTitle);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the host activity while the drawer is open. Otherwise the toggle may
        // consume the event; if it does not, the event goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            if (isDrawerOpen) {
                getActivity().finish();
                return true;
            } else {
                if (mDrawerToggle.onOptionsItemSelected(item))
                    return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    public int getSelectedDrawerItem() {

        return mFunctionListAdapter.getSelectedOptionId();

    }

    public boolean isDrawerOpen() {
        return isDrawerOpen;
    }

    /**
     * Selects an option by id without a touch. It marks the option in the adapter, refreshes row
     * 0, 1 or 2, and replaces the content fragment. It then either opens the drawer or shows the
     * chosen title. Unlike selectDrawerItem, it does not update
     * BoxSendMainFragmentActivity.selectedScreen. An id matching none of the branches leaves the
     * content and mTitle unchanged.
     */
    public void openDrawer(boolean openDrawer, int selectedOptionId, int connTypeId) {

        FragmentManager fragmentManager = getFragmentManager();

        if (selectedOptionId == R.id.sendDestinationsId || selectedOptionId == R.id.sendDestinationsIdTA) {

            mFunctionListAdapter.setSelectedOptionId(selectedOptionId);
            mFunctionListAdapter.refreshItem(0);

            mTitle = getString(R.string.destinations);

            BoxSendDestinationFragment boxSendDestinationFragment = new BoxSendDestinationFragment();

            fragmentManager.beginTransaction().replace(R.id.content_frame, boxSendDestinationFragment, "BoxSendDestinations").commit();

        } else if (selectedOptionId == R.id.sendFunctionsId || selectedOptionId == R.id.sendFunctionsIdTA) {

            mFunctionListAdapter.setSelectedOptionId(selectedOptionId);
            mFunctionListAdapter.refreshItem(1);

            mTitle = getString(R.string.send);

            BoxSendFunctionsFragment boxSendFunctionsFragment = new BoxSendFunctionsFragment();

            fragmentManager.beginTransaction().replace(R.id.content_frame, boxSendFunctionsFragment, "BoxSendFunctionsFragment").commit();


        } else if (selectedOptionId == R.id.sendAddWorkflowId || selectedOptionId == R.id.sendAddWorkflowIdTA) {
            mFunctionListAdapter.setSelectedOptionId(selectedOptionId);
            mFunctionListAdapter.refreshItem(2);

            // For the add-workflow option, a connTypeId of 0 shows destinations and any other
            // value shows functions. No workflow activity is started here.
            if (connTypeId == 0) {

                mTitle = getString(R.string.destinations);

                BoxSendDestinationFragment boxSendDestinationFragment = new BoxSendDestinationFragment();

                fragmentManager.beginTransaction().replace(R.id.content_frame, boxSendDestinationFragment, "BoxSendDestinations").commit();

            } else {
                mTitle = getString(R.string.box_send);

                BoxSendFunctionsFragment boxSendFunctionsFragment = new BoxSendFunctionsFragment();

                fragmentManager.beginTransaction().replace(R.id.content_frame, boxSendFunctionsFragment, "BoxSendFunctionsFragment").commit();

            }

        }

        if (openDrawer) {
            // Calling the callback directly updates isDrawerOpen, the home icon and the menu at
            // once, before the open animation settles.
            mDrawerToggle.onDrawerOpened(mDrawerLayout);
            mDrawerLayout.openDrawer(Gravity.LEFT);

            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.function_list));

        } else {
            // Shows the content title chosen above, or the previous mTitle when no branch matched.
            setTitle(mTitle);
        }

    }

    /**
     * Destinations and functions record selectedScreen as 0 or 1, replace content_frame and then
     * close the drawer. Add workflow starts another activity and leaves the drawer open. An
     * unknown id returns before anything changes.
     */
    private void selectDrawerItem(int id) {

        Log.e("FunctionItem", "id: " + id);

        FragmentManager fragmentManager = getFragmentManager();
        BoxSendBaseFragment fragment;

        if (id == R.id.sendDestinationsId || id == R.id.sendDestinationsIdTA) {
            BoxSendMainFragmentActivity.selectedScreen = 0;
            fragment = new BoxSendDestinationFragment();
            mFunctionListAdapter.setSelectedOptionId(id);

            setTitle(getResources().getString(R.string.destinations));

            fragmentManager.beginTransaction().replace(R.id.content_frame, fragment, "BoxSendDestinations").commit();

        } else if (id == R.id.sendFunctionsId || id == R.id.sendFunctionsIdTA) {
            BoxSendMainFragmentActivity.selectedScreen = 1;

            fragment = new BoxSendFunctionsFragment();
            mFunctionListAdapter.setSelectedOptionId(id);

            setTitle(getResources().getString(R.string.box_send));

            fragmentManager.beginTransaction().replace(R.id.content_frame, fragment, "BoxSendFunctionsFragment").commit();

        } else if (id == R.id.sendAddWorkflowId || id == R.id.sendAddWorkflowIdTA) {

            mFunctionListAdapter.setSelectedOptionId(id);
            // Adding a workflow opens a new activity instead of swapping content; the activity
            // starts it so the result with ADD_WORKFLOW comes back to the activity.
            fragment = null;


            Intent intent = new Intent(getActivity(), WorkflowSaveTypeFragmentActivity.class);
            intent.putExtra("WORKFLOW_TYPE", Workflow.WORKFLOW_TYPE_BOX_SEND);
            // The cast requires the host activity to be BoxSendMainFragmentActivity; any other
            // host throws ClassCastException.
            intent.putExtra("workflow", ((BoxSendMainFragmentActivity)getActivity()).getScanSettings());
            getActivity().startActivityForResult(intent, KyoExternalPanel.ADD_WORKFLOW);


        } else
            return;

        // Only a swapped content fragment closes the drawer, so the drawer stays open behind the
        // started workflow activity.
        if (fragment == null)
            return;

        mDrawerLayout.closeDrawer(Gravity.LEFT);

    }

    /** Selects the drawer item whose row lies under a touch-down point. */
    private class FunctionItemTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            Rect rect = new Rect();

            TextView textView = null;

            int childCount = mFunctionList.getChildCount();
            int[] listviewCoordinates = new int[2];
            mFunctionList.getLocationOnScreen(listviewCoordinates);

            // Converts screen coordinates into list-relative ones, because getHitRect gives child
            // bounds in the list's coordinates. For example, a list at screen (0,120) and a raw
            // touch at (40,300) give (40,180).
            int x = (int) event.getRawX() - listviewCoordinates[0];

            int y = (int) event.getRawY() - listviewCoordinates[1];

            // Only touch-down is handled. Returning true consumes the down event even when no row
            // is hit, and every other action returns false.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:

                    for (int i = 0; i < childCount; i++) {
                        View child = mFunctionList.getChildAt(i);
                        child.getHitRect(rect);
                        if (rect.contains(x, y)) {

                            textView = (TextView) child.findViewById(R.id.listItemName);

                            // Rows are matched by their visible label against string resources. A
                            // label that matches none of the three strings leaves the adapter's
                            // previous selection, which selectDrawerItem then runs again.
                            String testString = textView.getText().toString();

                            if (Globals.nType == 2) {
                                if (textView != null && testString.equals(getString(R.string.functions))) {
                                    mFunctionListAdapter.setSelectedOptionId(R.id.sendFunctionsIdTA);
                                } else if (textView != null && testString.equals(getString(R.string.add_workflow))) {
                                    mFunctionListAdapter.setSelectedOptionId(R.id.sendAddWorkflowIdTA);
                                } else if (textView != null && testString.equals(getString(R.string.destinations))) {
                                    mFunctionListAdapter.setSelectedOptionId(R.id.sendDestinationsIdTA);
                                }
                            } else {
                                if (textView != null && testString.equals(getString(R.string.functions))) {
                                    mFunctionListAdapter.setSelectedOptionId(R.id.sendFunctionsId);
                                } else if (textView != null && testString.equals(getString(R.string.add_workflow))) {
                                    mFunctionListAdapter.setSelectedOptionId(R.id.sendAddWorkflowId);
                                } else if (textView != null && testString.equals(getString(R.string.destinations))) {
                                    mFunctionListAdapter.setSelectedOptionId(R.id.sendDestinationsId);
                                }
                            }

                            // The id is read back from the adapter, so the selection just stored
                            // decides which screen opens.
                            int id = mFunctionListAdapter.getSelectedOptionId();

                            selectDrawerItem(id);

                            // Stops at the first row whose bounds contain the point.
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
}
