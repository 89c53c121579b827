/*
 * Hosts the send screen's navigation drawer and swaps the main content between a destinations
 * fragment and a functions fragment. onCreateView builds the drawer items from a typed-array
 * resource, wires the drawer toggle and a raw touch listener on the list, then shows the
 * destinations screen. A touch on a row, or a call to openDrawer from the host activity, sets the
 * adapter's selected id and then replaces the content fragment or starts the add-workflow
 * activity. The drawer callbacks keep isDrawerOpen, the action bar title and the home indicator in
 * step, and onPrepareOptionsMenu reads isDrawerOpen to show or hide the action bar's custom view.
 */
package com.galmerio.externalpanellib.send;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Bundle;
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
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.legacy.app.ActionBarDrawerToggle;

import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.KyoExternalPanel;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.SendBaseFragment;
import com.galmerio.externalpanellib.SendDestinationFragment;
import com.galmerio.externalpanellib.SendFunctionsFragment;
import com.galmerio.externalpanellib.SendMainFragmentActivity;
import com.galmerio.externalpanellib.Workflow;
import com.galmerio.externalpanellib.WorkflowSaveTypeFragmentActivity;
import com.galmerio.externalpanellib.adapters.ThumbnailedListAdapter;
import com.galmerio.externalpanellib.models.ThumbnailedListItem;

/**
 * Must be hosted by an AppCompatActivity, since every action bar access casts getActivity() to it,
 * and by a SendMainFragmentActivity for the add-workflow item.
 */
public class SendDrawerFragment extends SendBaseFragment {
    public static final String TAG = "SendDrawerFragment";

    /**
     * Found in the inflated send_drawer layout; it receives the toggle as its listener and is
     * closed by selectDrawerItem.
     */
    private DrawerLayout mDrawerLayout;

    /*
     * The subclass of ActionBarDrawerToggle to use.
     */
    private ActionBarDrawerToggle mDrawerToggle;

    /*
     * Drawer List components.
     */
    private ListView mFunctionList;
    /**
     * Holds the selected option id, which is the single source of which drawer entry is current;
     * getSelectedDrawerItem reads it back.
     */
    private ThumbnailedListAdapter mFunctionListAdapter;

    /*
     * Application icon, or -1 if it could not be resolved.
     */
    private int mDefaultAppIcon = -1;

    /**
     * Set only by the toggle's onDrawerOpened and onDrawerClosed callbacks; openDrawer reaches it
     * by calling onDrawerOpened directly.
     */
    private boolean isDrawerOpen = false;

    /**
     * Title shown while the drawer is closed; setTitle and openDrawer update it so onDrawerClosed
     * can restore it.
     */
    private CharSequence mTitle;
    private CharSequence mDrawerTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The returned view is the drawer layout itself, so the content_frame container that later
        // transactions target comes from this layout.
        View convertView = inflater.inflate(R.layout.send_drawer, null);

        mTitle = mDrawerTitle = getString(R.string.function_list);
        mDrawerLayout = (DrawerLayout) convertView.findViewById(R.id.drawer_layout);
        mFunctionList = (ListView) convertView.findViewById(R.id.functionListView);

        // set a custom shadow that overlays the main content when the drawer opens
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

        // Row selection is done by hit-testing touches rather than through an item click listener;
        // see FunctionItemTouchListener.
        mFunctionList.setOnTouchListener(new FunctionItemTouchListener());

        // Only the icon resource id is kept, and it serves only as a flag: when it could not be
        // resolved the closed drawer keeps its current home indicator.
        PackageManager pm = getActivity().getPackageManager();
        String pkgName = getActivity().getApplicationContext().getPackageName();
        try {
            ApplicationInfo info = pm.getApplicationInfo(pkgName, 0);
            mDefaultAppIcon = info.icon;
        }
        catch (PackageManager.NameNotFoundException e) {
            mDefaultAppIcon = -1;
        }

        /*
         * Set up the ActionBarDrawerToggle.
         */
        mDrawerToggle = new ActionBarDrawerToggle(getActivity(), mDrawerLayout, R.drawable.ico_btn_3_horizontal_bar, R.string.function_list, R.string.send) {
            /*
             * Called when a drawer has settled in a completely closed state.
             */
            public void onDrawerClosed(View view) {
                // The title restored here is whatever setTitle or openDrawer last stored, not the
                // drawer title.
                isDrawerOpen = false;
                ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
                actionBar.setTitle(mTitle);
                // The arrow indicator is set only when the app icon was found in onCreateView.
                if (mDefaultAppIcon != -1) {
                    actionBar.setHomeAsUpIndicator(R.drawable.arrow_left);
                }
                getActivity().invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
            }

            /*
             * Called when a drawer has settled in a completely open state.
             */
            public void onDrawerOpened(View drawerView) {
                isDrawerOpen = true;
                ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
                actionBar.setTitle(mDrawerTitle);
                // While open, the home indicator shows the home icon, matching
                // onOptionsItemSelected, where home finishes the activity when the drawer is open.
                actionBar.setHomeAsUpIndicator(R.drawable.ico_btn_home);
                getActivity().invalidateOptionsMenu();  // creates call to onPrepareOptionsMenu()
            }
        };

        // Set the drawer toggle as the DrawerListener
        mDrawerLayout.setDrawerListener(mDrawerToggle);

        mFunctionList = convertView.findViewById(R.id.functionListView);

        // Globals.nType selects the array; when it is 2 the TA array and TA ids are used
        // throughout this class.
        TypedArray functionsList = getResources().obtainTypedArray(R.array.sendFunctionList);
        if(Globals.nType == 2) {
            functionsList = getResources().obtainTypedArray(R.array.sendFunctionListTA);
        }
        // Entries come in groups of four per item: id, text, thumbnail and active thumbnail. For
        // example an array of 12 entries gives 3 items, and item 1 reads indexes 4, 5, 6 and 7; an
        // incomplete trailing group is dropped by the integer division.
        int functionCount = functionsList.length() / 4;
        ThumbnailedListItem[] mFunctions = new ThumbnailedListItem[functionCount];
        for(int i = 0; i < functionCount; i++) {
            mFunctions[i] = new ThumbnailedListItem();
            mFunctions[i].setId(functionsList.getResourceId(i * 4, -1));
            mFunctions[i].setText(functionsList.getResourceId(i * 4 + 1, -1));
            mFunctions[i].setThumbnail(functionsList.getResourceId(i * 4 + 2, -1));
            mFunctions[i].setThumbnailActive(functionsList.getResourceId(i * 4 + 3, -1));
        }

        // Recycling after the loop is required because the typed array must not be read once
        // recycled.
        functionsList.recycle();

        // Passes the non-TA destinations id as the initial selection; selectDrawerItem below
        // overwrites it with the id matching Globals.nType.
        mFunctionListAdapter = new ThumbnailedListAdapter(getActivity(), mFunctions, true, R.id.sendDestinationsId, R.color.colorAccent);
        mFunctionList.setAdapter(mFunctionListAdapter);

        // The adapter must exist before this call, since selectDrawerItem writes the selection
        // into it.
        if(Globals.nType == 2) {

            selectDrawerItem(R.id.sendDestinationsIdTA);
        } else {

            selectDrawerItem(R.id.sendDestinationsId);
        }
         return convertView;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Runs after each drawer callback invalidates the options menu; when the action bar has no
        // custom view nothing changes.
        ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
        View customView = actionBar.getCustomView();
        if((customView != null) && (isDrawerOpen)) {
            customView.setVisibility(View.GONE);
        }
        else if((customView != null) && (!isDrawerOpen)) {
            customView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the title before showing it so that a later drawer close restores the same text.
     */
    public void setTitle(CharSequence title) {
        mTitle = title;
        ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
        actionBar.setTitle(mTitle);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home while the drawer is open leaves the screen entirely; while it is closed the toggle
        // handles it, which opens the drawer.
        if (item.getItemId() == android.R.id.home) {

            // The home indicator closes the activity while the drawer is open.
            if (isDrawerOpen) {
                getActivity().finish();
                return true;
            }

            if (mDrawerToggle.onOptionsItemSelected(item)) {
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * This method is called whenever displaying a fragment to the user based on what function is selected in the drawer.
     * 
     * @param position The ID of the selected drawer item
     */
    private void selectDrawerItem(int position) {
        // fragment stays null for the add-workflow item and for unknown ids, which skips closing
        // the drawer at the end.
        SendBaseFragment fragment = null;
        FragmentManager fragmentManager = getFragmentManager();
        if (position == R.id.sendDestinationsId || position == R.id.sendDestinationsIdTA) {
            // The static selectedScreen records 0 for destinations and 1 for functions so the host
            // activity can tell which screen is showing.
            SendMainFragmentActivity.selectedScreen = 0;
            fragment = new SendDestinationFragment();
            mFunctionListAdapter.setSelectedOptionId(position);
            setTitle(getResources().getString(R.string.destinations));

            fragmentManager.beginTransaction().replace(R.id.content_frame, fragment, "SendDestinationFragment").commit();
        } else if (position == R.id.sendFunctionsId || position == R.id.sendFunctionsIdTA) {
            SendMainFragmentActivity.selectedScreen = 1;
            fragment = new SendFunctionsFragment();
            mFunctionListAdapter.setSelectedOptionId(position);
            setTitle(getResources().getString(R.string.send));

            fragmentManager.beginTransaction().replace(R.id.content_frame, fragment, "SendFunctionsFragment").commit();
        } else if (position == R.id.sendAddWorkflowId || position == R.id.sendAddWorkflowIdTA) {
            // The workflow screen is started from the host activity, so its result returns to the
            // activity under the ADD_WORKFLOW request code rather than to this fragment; the
            // current scan settings travel along as the workflow extra.
            mFunctionListAdapter.setSelectedOptionId(position);
            Intent saveWorkflow = new Intent(getActivity(), WorkflowSaveTypeFragmentActivity.class);
            saveWorkflow.putExtra("WORKFLOW_TYPE", Workflow.WORKFLOW_TYPE_SEND);
            saveWorkflow.putExtra("workflow", ((SendMainFragmentActivity) getActivity()).getScanSettings());
            getActivity().startActivityForResult(saveWorkflow, KyoExternalPanel.ADD_WORKFLOW);
        }

        if (fragment == null) {
            return;
        }

        // Reached only after a content fragment was replaced, so picking add-workflow leaves the
        // drawer open.
        mDrawerLayout.closeDrawer(Gravity.LEFT);
    }
    /**
     * Maps a touch to a drawer row by position and then to an option id by comparing the row's
     * label to known strings.
     */
    class FunctionItemTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent me) {
            Rect viewRect = new Rect();
            View v;
            int i;
            // getChildCount covers only the rows currently laid out, so only visible rows can be
            // hit.
            int count = mFunctionList.getChildCount();
            int[] currentScreenLocation = new int[2];
            mFunctionList.getLocationOnScreen(currentScreenLocation);
            // Converts raw screen coordinates into the list's own coordinates, which is the space
            // getHitRect reports child bounds in. For example a raw touch at (150, 400) on a list
            // placed at (100, 250) tests the point (50, 150).
            int x = (int)me.getRawX() - currentScreenLocation[0];
            int y = (int)me.getRawY() - currentScreenLocation[1];

            // Only ACTION_DOWN is handled and consumed, even when it misses every row; all other
            // actions return false and fall through to the list.
            switch (me.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    for (i = 0; i < count; i++) {
                        v = mFunctionList.getChildAt(i);
                        v.getHitRect(viewRect);
                        if (viewRect.contains(x, y)) {
                            String originalText = ((TextView) v.findViewById(R.id.listItemName)).getText().toString();

                            // If the label matches none of the three strings, the previous
                            // selection is kept and selectDrawerItem repeats it.
                            if(Globals.nType == 2) {
                                if (originalText.equals(getString(R.string.functions))) {
                                    mFunctionListAdapter.setSelectedOptionId(R.id.sendFunctionsIdTA);
                                } else if (originalText.equals(getString(R.string.add_workflow))) {
                                    mFunctionListAdapter.setSelectedOptionId(R.id.sendAddWorkflowIdTA);
                                } else if (originalText.equals(getString(R.string.destinations))) {
                                    mFunctionListAdapter.setSelectedOptionId(R.id.sendDestinationsIdTA);
                                }
                            } else {
                                if (originalText.equals(getString(R.string.functions))) {
                                    mFunctionListAdapter.setSelectedOptionId(R.id.sendFunctionsId);
                                } else if (originalText.equals(getString(R.string.add_workflow))) {
                                    mFunctionListAdapter.setSelectedOptionId(R.id.sendAddWorkflowId);
                                } else if (originalText.equals(getString(R.string.destinations))) {
                                    mFunctionListAdapter.setSelectedOptionId(R.id.sendDestinationsId);
                                }
                            }

                            // The id is read back from the adapter so that both the touch path and
                            // selectDrawerItem go through the same stored selection.
                            int selectedOptionId = mFunctionListAdapter.getSelectedOptionId();
                            selectDrawerItem(selectedOptionId);
                            break;
                        }
                    }
                    // Leaves the switch after the row loop, whether or not a row was hit, so the
                    // method returns true.
                    break;

                default:
                    return false;
            }

            return true;
        }
    }

    public boolean isDrawerOpen() {
        return isDrawerOpen;
    }

    /**
     * Reads the adapter, so it is valid only after onCreateView has run.
     */
    public int getSelectedDrawerItem() {
        return mFunctionListAdapter.getSelectedOptionId();
    }

    /**
     * Lets the host activity restore a screen by option id. position picks the content fragment
     * and selectedFrame chooses between destinations (0) and functions (any other value) when
     * position is the add-workflow item; shouldOpen decides whether the drawer is then opened.
     */
    public void openDrawer(boolean shouldOpen, int position, int selectedFrame) {
        FragmentManager fragmentManager = getFragmentManager();

        if(position == R.id.sendDestinationsId || position == R.id.sendDestinationsIdTA) {
            mFunctionListAdapter.setSelectedOptionId(position);
            // Row indexes 0, 1 and 2 are refreshed for destinations, functions and add-workflow,
            // which assumes that item order in the resource array.
            mFunctionListAdapter.refreshItem(0);
            mTitle = getString(R.string.destinations);

            SendDestinationFragment destinationFragment = new SendDestinationFragment();
            fragmentManager
                    .beginTransaction()
                    .replace(R.id.content_frame, destinationFragment, "SendDestinationFragment")
                    .commit();
        }
        else if(position == R.id.sendFunctionsId || position == R.id.sendFunctionsIdTA) {
            mFunctionListAdapter.setSelectedOptionId(position);
            mFunctionListAdapter.refreshItem(1);
            mTitle = getString(R.string.send);

            SendFunctionsFragment functionsFragment = new SendFunctionsFragment();
            fragmentManager
                    .beginTransaction()
                    .replace(R.id.content_frame, functionsFragment, "SendFunctionsFragment")
                    .commit();
        }
        else if(position == R.id.sendAddWorkflowId || position == R.id.sendAddWorkflowIdTA) {
            mFunctionListAdapter.setSelectedOptionId(position);
            mFunctionListAdapter.refreshItem(2);

            // The add-workflow item has no screen of its own, so the content shown underneath
            // follows selectedFrame.
            if(selectedFrame == 0) {
                mTitle = getString(R.string.destinations);
                SendDestinationFragment destinationFragment = new SendDestinationFragment();
                fragmentManager
                        .beginTransaction()
                        .replace(R.id.content_frame, destinationFragment, "SendDestinationFragment")
                        .commit();
            }
            else {
                mTitle = getString(R.string.send);
                SendFunctionsFragment functionsFragment = new SendFunctionsFragment();
                fragmentManager
                        .beginTransaction()
                        .replace(R.id.content_frame, functionsFragment, "SendFunctionsFragment")
                        .commit();
            }
        }

        // Calls the toggle's callback directly so isDrawerOpen, the indicator and the options menu
        // update at once instead of waiting for the open to settle; the title is then forced to
        // the function list text.
        if(shouldOpen == true) {
            mDrawerToggle.onDrawerOpened(mDrawerLayout);
            mDrawerLayout.openDrawer(Gravity.LEFT);
            ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(getString(R.string.function_list));
        }
        else {
            // With the drawer left closed, the stored title chosen above is shown.
            setTitle(mTitle);
        }
    }
}
