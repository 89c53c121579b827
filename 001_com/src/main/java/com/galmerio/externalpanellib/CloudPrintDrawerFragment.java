/*
 * Hosts a navigation drawer whose list offers a cloud print functions entry and an add-workflow
 * entry, and changes the content area to match the chosen entry. onCreateView builds the drawer,
 * loads the list rows from a typed array read in groups of four, picks the array variant by
 * Globals.nType, and selects the functions entry at start. Touches on the list are matched against
 * the visible row views, turned into an entry id from the row's label, and routed through
 * selectDrawerItem. That method either replaces the fragment in R.id.contents and closes the
 * drawer, or starts the workflow save activity for a result. The isDrawerOpen flag, set by the
 * toggle callbacks, drives the action bar title, the custom view's visibility in
 * onPrepareOptionsMenu and what the home button does.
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

/**
 * The Fragment for Cloud Print drawer
 */
public class CloudPrintDrawerFragment extends CloudPrintBaseFragment {

    public static final String TAG = "CloudPrintDrawerFragment";

    /**
     * Adapter set on mFunctionList; the rest of the class reaches it through
     * mFunctionList.getAdapter(), and its selected option id records which drawer entry is
     * current.
     */
    private ThumbnailedListAdapter mFunctionListAdapter;
    private ListView mFunctionList;

    private ActionBarDrawerToggle mDrawerToggle;
    private DrawerLayout mDrawerLayout;
    /**
     * Title shown while the drawer is closed; setTitle overwrites it, and onDrawerClosed restores
     * it to the action bar.
     */
    private CharSequence mTitle;
    /**
     * Title shown while the drawer is open.
     */
    private CharSequence mDrawerTitle;
    /**
     * Stays -1 when the application icon lookup fails; onDrawerClosed then leaves the home
     * indicator unchanged.
     */
    private int mDefaultAppIcon = -1;
    /**
     * Changed only by the toggle's onDrawerOpened and onDrawerClosed, including the direct call in
     * openDrawer.
     */
    private boolean isDrawerOpen = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Without this, onPrepareOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.cloud_print_drawer, null);
        
        // While rotating, the Fragment does not destroyed
        setRetainInstance(true);
        
        // Both titles start as the function list string; the initial selectDrawerItem call then
        // sets mTitle to the print string.
        mTitle = mDrawerTitle = getString(R.string.function_list);
        
        //Create Drawer
        mDrawerLayout = (DrawerLayout) rootView.findViewById(R.id.drawer_layout);
        // set a custom shadow that overlays the main content when the drawer opens
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);
        // set up the drawer's list view with a touch listener
        mFunctionList = (ListView) rootView.findViewById(R.id.functionListView);
        // Selection is driven by this touch listener rather than an item click listener, so a row
        // is chosen as soon as it is pressed.
        mFunctionList.setOnTouchListener(new FunctionItemTouchListener());
        
        PackageManager manager = getActivity().getPackageManager();
        String packageName = getActivity().getApplicationContext().getPackageName();
        
        // Get application icon
        try {
            // Only success matters later: any value other than -1 lets onDrawerClosed set the
            // arrow indicator.
            mDefaultAppIcon = manager.getApplicationInfo(packageName, 0)
                    .icon;
        } catch (PackageManager.NameNotFoundException e) {
            mDefaultAppIcon = -1;
        }
        
        // Two callbacks below keep isDrawerOpen, the title and the home indicator in step with the
        // drawer.
        mDrawerToggle = new ActionBarDrawerToggle(
                getActivity() /* host Activity */,
                mDrawerLayout /* DrawerLayout object */,
                R.drawable.ico_btn_3_horizontal_bar /* nav drawer icon */,
                R.string.function_list /* "open drawer" description for accessibility */,
                R.string.print /* "close drawer" description for accessibility */) {
            
            @Override
            public void onDrawerClosed(View view) {
                // The flag must change before invalidateOptionsMenu, because onPrepareOptionsMenu
                // reads it to show the custom view again.
                isDrawerOpen = false;
                // A drawer was closed, set the title
                ActionBar homeActionBar = ((AppCompatActivity)getActivity())
                        .getSupportActionBar();
                homeActionBar.setTitle(mTitle);
                if (mDefaultAppIcon != -1) {
                    homeActionBar.setHomeAsUpIndicator(R.drawable.arrow_left);
                }
                // Invalidate the action bar. So all options will be displayed
                getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Set before invalidating so onPrepareOptionsMenu hides the action bar custom view
                // while the drawer is open.
                isDrawerOpen = true;
                // A drawer was opened, set the title
                ActionBar homeActionBar = ((AppCompatActivity)getActivity())
                        .getSupportActionBar();
                homeActionBar.setTitle(mDrawerTitle);
                homeActionBar.setHomeAsUpIndicator(R.drawable.ico_btn_home);
                // Invalidate the action bar. So all options will be displayed
                getActivity().invalidateOptionsMenu();
            }
        };
        // Registers the toggle so its open and close callbacks fire.
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        
        mFunctionList = (ListView) rootView.findViewById(R.id.functionListView);
        
        TypedArray funcList = getResources().obtainTypedArray(R.array.cloudPrintFunctionList);
        // Variant 2 uses the TA array, whose entry ids are the TA ids that selectDrawerItem and
        // openDrawer also accept.
        if(Globals.nType == 2){        	
        	funcList = getResources().obtainTypedArray(R.array.cloudPrintFunctionListTA);
        }
        // Each row takes four consecutive entries: id, label, thumbnail, active thumbnail. For
        // example 8 entries give 2 rows, and entries 4 to 7 fill items[1]; a trailing group of
        // fewer than four entries is dropped by the integer division (9 entries still give 2
        // rows).
        int numItems = funcList.length() / 4;
        ThumbnailedListItem[] items = new ThumbnailedListItem[numItems];
        for(int i = 0; i < numItems; i++) {
            items[i] = new ThumbnailedListItem();
            // A missing or non-resource entry yields -1.
            items[i].setId(funcList.getResourceId(i*4 + 0, -1));
            items[i].setText(funcList.getResourceId(i*4 + 1, -1));
            items[i].setThumbnail(funcList.getResourceId(i*4 + 2, -1));
            items[i].setThumbnailActive(funcList.getResourceId(i*4 + 3, -1));
        }
        // All reads are done above; the typed array must not be used after recycle.
        funcList.recycle();
        
        mFunctionListAdapter = new ThumbnailedListAdapter(getActivity(),
                items, true, R.id.cloudPrintFunctionsId, R.color.colorAccent);
        mFunctionList.setAdapter(mFunctionListAdapter);
        
        
        // The initial selection for the active variant loads CloudPrintFunctionsFragment into
        // R.id.contents and sets the title to the print string.
        if(Globals.nType == 2){
        	selectDrawerItem(R.id.cloudPrintFunctionsIdTA);
        }else{
        	selectDrawerItem(R.id.cloudPrintFunctionsId);
        }
        
        return rootView;
    }

    /* Called whenever we call invalidateOptionsMenu() */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Requires the host to be an AppCompatActivity with a support action bar. With no custom
        // view set, neither branch runs.
        View actionBarCustomView = ((AppCompatActivity)getActivity()).
                getSupportActionBar().getCustomView();
        
        // If the nav drawer is open, hide custom views
        if (actionBarCustomView != null && isDrawerOpen) {
            actionBarCustomView.setVisibility(View.GONE);
        } else if (actionBarCustomView != null && !isDrawerOpen){
            actionBarCustomView.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * Stores the title in mTitle so closing the drawer restores it, and shows it on the action bar
     * at once.
     */
    public void setTitle(CharSequence title) {
        mTitle = title;
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(mTitle);
    }
    
    /**
     * Functions ids highlight the row, set the print title, replace the content fragment and close
     * the drawer. Add-workflow ids highlight the row and start the save activity instead. Any
     * other id changes nothing past the log line.
     */
    private void selectDrawerItem(int id) {        
        // update the main content by replacing fragments
        CloudPrintFunctionsFragment fragment = null;
        FragmentManager fragmentManager = getFragmentManager();
        
        Log.e("FunctionItem", "id: " + id);
        
        if(id == R.id.cloudPrintFunctionsId || id == R.id.cloudPrintFunctionsIdTA) {
            fragment = new CloudPrintFunctionsFragment();
            ((ThumbnailedListAdapter) mFunctionList.getAdapter()).setSelectedOptionId(id);
            setTitle(getResources().getString(R.string.print));
        } else if (id == R.id.cloudPrintAddWorkflowId || id == R.id.cloudPrintAddWorkflowIdTA) {
            ((ThumbnailedListAdapter) mFunctionList.getAdapter()).setSelectedOptionId(id);
            // Call WorkflowSaveTypeFragmentActivity
            Intent workflowSaveTypeIntent = 
                    new Intent(getActivity(), WorkflowSaveTypeFragmentActivity.class);
            workflowSaveTypeIntent.putExtra("WORKFLOW_TYPE", Workflow.WORKFLOW_TYPE_CLOUD_PRINT);
            // Pass the ScanSettings to WorkflowSaveTypeFragmentActivity.java
            workflowSaveTypeIntent.putExtra("workflow", 
                    ((CloudPrintFragmentActivity)getActivity()).getScanSettings());
            // ADD_WORKFLOW must match the case in CloudPrintFragmentActivity.onActivityResult,
            // which marks the workflow as pending. The host activity must be a
            // CloudPrintFragmentActivity, or the cast above throws.
            getActivity().startActivityForResult(workflowSaveTypeIntent, KyoExternalPanel.ADD_WORKFLOW);
            // Returns before the replace and closeDrawer steps, so the drawer stays open and the
            // content stays as it was.
            return;
        }

        // Reached with null only for ids that match neither branch.
        if (fragment == null) {
            return ;
        }
        // Insert the fragment by replacing any existing fragment then close the drawer
        fragmentManager.beginTransaction().replace(R.id.contents, fragment).commit();
        // close the navigation drawer
        mDrawerLayout.closeDrawer(Gravity.LEFT);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        
        // Home while the drawer is open finishes the host activity; while closed, the toggle
        // handles it, and super runs if the toggle declines.
        if(id == android.R.id.home) {
            // The drawer is open
            if (isDrawerOpen) {
                getActivity().finish();
                return true;
            } else {
                if (mDrawerToggle.onOptionsItemSelected(item)) {
                    return true;
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public boolean isDrawerOpen() {
        return isDrawerOpen;
    }
    
    /**
     * Reflects the last id set by a touch, selectDrawerItem or openDrawer.
     */
    public int getSelectedDrawerItem() {
        return ((ThumbnailedListAdapter) mFunctionList.getAdapter()).getSelectedOptionId();
    }

    public void openDrawer(int id) {
        // Calling the toggle callback directly updates isDrawerOpen, the title and the indicator
        // now, before the drawer animation reports back.
        mDrawerToggle.onDrawerOpened(mDrawerLayout);
        mDrawerLayout.openDrawer(Gravity.LEFT);
        this.setTitle(mDrawerTitle);
        // Set CharSequence again to display the titles in the action bar in the onPrepareOptionMenu method
        mTitle = getString(R.string.print);
         
        // Rows are refreshed by position, 0 for functions and 1 for add workflow, which relies on
        // that order in the typed arrays. Other ids leave the selection unchanged.
        if(id == R.id.cloudPrintFunctionsId || id == R.id.cloudPrintFunctionsIdTA) {
            ((ThumbnailedListAdapter) mFunctionList.getAdapter()).setSelectedOptionId(id);
            ((ThumbnailedListAdapter) mFunctionList.getAdapter()).refreshItem(0);
        } else if(id == R.id.cloudPrintAddWorkflowId || id == R.id.cloudPrintAddWorkflowIdTA){
            ((ThumbnailedListAdapter) mFunctionList.getAdapter()).setSelectedOptionId(id);
            ((ThumbnailedListAdapter) mFunctionList.getAdapter()).refreshItem(1);
        }
    }
    
    /**
     * Maps a press to a drawer row by hit-testing the visible row views, then routes the row
     * through selectDrawerItem.
     */
    class FunctionItemTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            Rect touchedSearchKeyRect = new Rect();
            
            // Counts only the row views currently attached, so only on-screen rows can be hit.
            int listItemCount = mFunctionList.getChildCount();
            int location[] = new int[2];
            mFunctionList.getLocationOnScreen(location);
            
            // Converts screen coordinates into the list's own coordinates, matching getHitRect,
            // which is relative to the parent. For example, with the list at screen (0, 200), a
            // raw touch at (50, 260) becomes (50, 60) and falls in a row whose rect spans y 48 to
            // 96.
            int x = (int) event.getRawX() - location[0];
            int y = (int) event.getRawY() - location[1];
            
            switch(event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                for ( int i = 0; i < listItemCount; i++ ){
                    View child = mFunctionList.getChildAt(i);
                    child.getHitRect(touchedSearchKeyRect);
                    if (touchedSearchKeyRect.contains(x, y)){
                        // The row is identified by its displayed label. A label matching neither
                        // string leaves the previous selection, which selectDrawerItem then
                        // receives again.
                        String titleName = ((TextView) child.findViewById(R.id.listItemName)).getText().toString();
                        int id = -1;
                        if(Globals.nType == 2){
                    	  if(titleName.equals(getString(R.string.functions))){
                              ((ThumbnailedListAdapter) mFunctionList.getAdapter())
                                      .setSelectedOptionId(R.id.cloudPrintFunctionsIdTA);
                          } else if(titleName.equals(getString(R.string.add_workflow)))  {
                              ((ThumbnailedListAdapter) mFunctionList.getAdapter())
                                      .setSelectedOptionId(R.id.cloudPrintAddWorkflowIdTA);
                          }
                        }else{
                          if(titleName.equals(getString(R.string.functions))){
                              ((ThumbnailedListAdapter) mFunctionList.getAdapter())
                                      .setSelectedOptionId(R.id.cloudPrintFunctionsId);
                          } else if(titleName.equals(getString(R.string.add_workflow)))  {
                              ((ThumbnailedListAdapter) mFunctionList.getAdapter())
                                      .setSelectedOptionId(R.id.cloudPrintAddWorkflowId);
                          }
                        }
                        id = ((ThumbnailedListAdapter) mFunctionList.getAdapter()).getSelectedOptionId();
                        selectDrawerItem(id);
                        // Stops at the first row containing the point.
                        break;
                    }
                }
                // Returning true consumes every ACTION_DOWN, hit or not, so the ListView's own
                // handling of it is skipped; all other actions return false and reach the
                // ListView.
                return true;
            default:
                return false;
            }
        }

    }
    
}
