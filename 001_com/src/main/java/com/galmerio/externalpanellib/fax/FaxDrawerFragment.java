/*
 * Builds a side drawer that lists fax functions read from a typed-array resource, then swaps the
 * main content between a destinations screen and a functions screen, or starts a workflow-save
 * activity. A touch listener on the list maps the touched row's label to an option id, and
 * selectDrawerItem acts on that id. The drawer toggle records open or closed state in
 * isDrawerOpen, switches the action bar title and home indicator, and invalidates the menu so that
 * onPrepareOptionsMenu hides the bar's custom view while the drawer is open. The host activity
 * calls openDrawer to restore a saved selection and can open the drawer at the same time. State
 * shared across these paths is mTitle, isDrawerOpen, the adapter's selected option id and the
 * static FaxMainFragmentActivity.selectedScreen.
 */
package com.galmerio.externalpanellib.fax;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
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
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.legacy.app.ActionBarDrawerToggle;

import com.galmerio.externalpanellib.FaxBaseFragment;
import com.galmerio.externalpanellib.FaxDestinationFragment;
import com.galmerio.externalpanellib.FaxFunctionsFragment;
import com.galmerio.externalpanellib.FaxMainFragmentActivity;
import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.KyoExternalPanel;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.Workflow;
import com.galmerio.externalpanellib.WorkflowSaveTypeFragmentActivity;
import com.galmerio.externalpanellib.adapters.ThumbnailedListAdapter;
import com.galmerio.externalpanellib.models.ThumbnailedListItem;

public class FaxDrawerFragment extends FaxBaseFragment {

	public static final String TAG = "FaxDrawerFragment";
	
	private DrawerLayout mDrawerLayout;
	private ListView mFunctionList;
	
	/**
	 * Icon resource id of the host application, or -1 when the package lookup fails.
	 */
	private int mDefaultAppIcon = -1;
	
	private ActionBarDrawerToggle mDrawerToggle;
	private CharSequence mTitle;
	private CharSequence mDrawerTitle;
	
	/**
	 * Written by the toggle's open and closed callbacks. It decides whether the home button
	 * finishes the activity and whether the action bar's custom view is shown.
	 */
	private boolean isDrawerOpen = false;
	
	// Adapter for the fax function list
	private ThumbnailedListAdapter mFunctionListAdapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this call, the fragment would not receive onPrepareOptionsMenu or
		// onOptionsItemSelected.
		setHasOptionsMenu(true);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View vDrawer = inflater.inflate(R.layout.fax_drawer, null);
		
		// Both titles start as the function-list label. Only mTitle is replaced later, by setTitle
		// or openDrawer, so closing the drawer shows the selected screen's title.
		mDrawerTitle = mTitle = getString(R.string.function_list);
		
		mDrawerLayout = (DrawerLayout) vDrawer.findViewById(R.id.drawer_layout);
		mFunctionList = (ListView) vDrawer.findViewById(R.id.functionListView);
		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
		
		// Rows are selected from this touch listener on ACTION_DOWN rather than from an item click
		// listener.
		mFunctionList.setOnTouchListener(new FunctionItemTouchListener());
		
		PackageManager pm = getActivity().getPackageManager();
        String appName = getActivity().getApplicationContext().getPackageName();
        try {
			ApplicationInfo info = pm.getApplicationInfo(appName, 0);
	        mDefaultAppIcon = info.icon;
		} catch (NameNotFoundException e1) {
			// Lookup failure is not fatal. The icon id simply falls back to -1.
			mDefaultAppIcon = -1;
		}
        
		// The two string resources serve as the toggle's content descriptions for the open and
		// closed states.
		mDrawerToggle = new ActionBarDrawerToggle(getActivity(), mDrawerLayout, R.drawable.ico_btn_3_horizontal_bar, R.string.function_list, R.string.fax) {

            /** Called when a drawer has settled in a completely closed state. */
            @Override
            public void onDrawerClosed(View view) {
            	isDrawerOpen = false;
            	Log.e(TAG, "onDrawerClosed, title: " + mTitle);
				ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
				actionBar.setTitle(mTitle);
				actionBar.setHomeAsUpIndicator(R.drawable.arrow_left);
				// Invalidating the menu re-runs onPrepareOptionsMenu, which makes the custom view
				// visible again now that isDrawerOpen is false.
				getActivity().invalidateOptionsMenu();


            }

            /** Called when a drawer has settled in a completely open state. */
            @Override
            public void onDrawerOpened(View drawerView) {
            	isDrawerOpen = true;
            	ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
            	actionBar.setTitle(mDrawerTitle);
            	actionBar.setHomeAsUpIndicator(R.drawable.ico_btn_home);
            	getActivity().invalidateOptionsMenu();
            	
            }
        };
        
        // The toggle's callbacks fire only after it is registered here as the drawer listener.
        mDrawerLayout.setDrawerListener(mDrawerToggle);
		
		
		mFunctionList = (ListView) vDrawer.findViewById(R.id.functionListView);

		TypedArray functions = getResources().obtainTypedArray(R.array.faxFunctionList);	
		
		if (Globals.nType == 2)
		{
			functions = getResources().obtainTypedArray(R.array.faxFunctionListTA);
		}
		
		// Each item uses four consecutive entries: id, text, thumbnail and active thumbnail.
		// Integer division drops an incomplete trailing group, so 14 entries give 3 items and the
		// last 2 entries are ignored.
		int length = functions.length()/4;
		ThumbnailedListItem[] theList = new ThumbnailedListItem[length];
		
		for (int i=0; i<length; i++) {
			theList[i] = new ThumbnailedListItem();
			// An entry that is not a resource reads as -1.
			theList[i].setId(functions.getResourceId(i*4, -1));
			theList[i].setText(functions.getResourceId((i*4) + 1, -1));
			theList[i].setThumbnail(functions.getResourceId((i*4) + 2, -1));
			theList[i].setThumbnailActive(functions.getResourceId((i*4) + 3, -1));
		}

		// All reads must happen before recycle, because the TypedArray cannot be used afterwards.
		functions.recycle();
		
		mFunctionListAdapter = new ThumbnailedListAdapter(getActivity(), theList, true, R.id.faxDestinationsId, R.color.colorAccent);
		mFunctionList.setAdapter(mFunctionListAdapter);
		
		// The initial id variant matches the array chosen above. Selecting it also fills
		// content_frame and sets the title.
		if (Globals.nType == 2)
		{
			selectDrawerItem(R.id.faxDestinationsIdTA);
		}
		else
		{
			selectDrawerItem(R.id.faxDestinationsId);
		}
		return vDrawer;
		
	}
	
	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		// The custom view is visible only while the drawer is closed. If the bar has no custom
		// view, nothing changes.
		View v = ((AppCompatActivity)getActivity()).getSupportActionBar().getCustomView();
		if (v != null && isDrawerOpen)
			v.setVisibility(View.GONE);
		else if (v != null && !isDrawerOpen)
			v.setVisibility(View.VISIBLE);
	}
	
	public void setTitle(CharSequence title) {
		
		// The stored title is restored by onDrawerClosed after the drawer has shown its own title.
		mTitle = title;
		((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(mTitle);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Log.e("onOptionsItemSelected", "test");
        // While the drawer is open, Home finishes the activity. Otherwise the toggle handles the
        // tap and returns true if it did.
        if (item.getItemId() == android.R.id.home) {
        	// Close the activity only if drawer is currently visible
        	if (isDrawerOpen) {
        		getActivity().finish();
        		return true;
        	}
        	else if (mDrawerToggle.onOptionsItemSelected(item)) {
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Each pair of id variants is handled the same way. An unknown id returns without changing
	 * anything.
	 */
	private void selectDrawerItem(int id) {
		
		Log.e("FunctionItem", "id: " + id);

		FragmentManager fragmentManager = getFragmentManager();
		FaxBaseFragment fragment = null;

		if (id == R.id.faxDestinationsId || id == R.id.faxDestinationsIdTA)
		{
			// Static value read outside this fragment: 0 means destinations and 1 means functions.
			FaxMainFragmentActivity.selectedScreen = 0;
			fragment = new FaxDestinationFragment();	
			mFunctionListAdapter.setSelectedOptionId(id);
			setTitle(getResources().getString(R.string.destinations));
			// commit is asynchronous, so the fragment is attached later. The tag lets other code
			// find it with findFragmentByTag.
			fragmentManager.beginTransaction().replace(R.id.content_frame, fragment, "FaxDestinationFragment").commit();
		}
		else if (id == R.id.faxFunctionsId || id == R.id.faxFunctionsIdTA)
		{
			FaxMainFragmentActivity.selectedScreen = 1;
			fragment = new FaxFunctionsFragment();	
			mFunctionListAdapter.setSelectedOptionId(id);
			setTitle(getResources().getString(R.string.fax));
			fragmentManager.beginTransaction().replace(R.id.content_frame, fragment, "FaxFunctionsFragment").commit();
		}
		else if (id == R.id.faxAddWorkflowId || id == R.id.faxAddWorkflowIdTA)
		{
			mFunctionListAdapter.setSelectedOptionId(id);
			Intent i = new Intent(getActivity(), WorkflowSaveTypeFragmentActivity.class);
			i.putExtra("WORKFLOW_TYPE", Workflow.WORKFLOW_TYPE_FAX);
			// This cast requires the host to be FaxMainFragmentActivity; any other host throws
			// ClassCastException.
			i.putExtra("workflow", ((FaxMainFragmentActivity)getActivity()).getScanSettings());
	        // Started through the activity, so the result for ADD_WORKFLOW goes to the
	        // activity's onActivityResult, not to this fragment's.
	        getActivity().startActivityForResult(i, KyoExternalPanel.ADD_WORKFLOW);
	        // Returning here skips closeDrawer, so the drawer stays open while the workflow
	        // activity runs.
	        return;

		}
		else
		{
			return;
		}

		if(fragment == null)
		{
			return;
		}
		
		// Closing the drawer triggers onDrawerClosed, which puts back the title set just above.
		mDrawerLayout.closeDrawer(Gravity.LEFT);

	}

	public boolean isDrawerOpen() {
		return isDrawerOpen;
	}

	public int getSelectedDrawerItem() {
		// This can be an add-workflow id even while content_frame shows one of the other two
		// screens.
		return mFunctionListAdapter.getSelectedOptionId();
	}
	
	/**
	 * Unlike selectDrawerItem, this method does not set selectedScreen. For add-workflow it
	 * chooses the content from activeScreen: 0 gives destinations, any other value gives
	 * functions. An unrecognised id replaces no fragment.
	 */
	public void openDrawer(boolean openIt, int id, int activeScreen)
	{		
		FragmentManager fragmentManager = getFragmentManager();
		FaxBaseFragment fragment = null;

		if (id == R.id.faxDestinationsId || id == R.id.faxDestinationsIdTA)
		{
			mFunctionListAdapter.setSelectedOptionId(id);
			// Refreshes the adapter row at the fixed position that this branch expects for its
			// entry.
			mFunctionListAdapter.refreshItem(0);
			mTitle = getString(R.string.destinations);
			fragment = new FaxDestinationFragment();
			fragmentManager.beginTransaction().replace(R.id.content_frame, fragment, "FaxDestinationFragment").commit();
		}
		else if (id == R.id.faxFunctionsId || id == R.id.faxFunctionsIdTA)
		{
			mFunctionListAdapter.setSelectedOptionId(id);
			mFunctionListAdapter.refreshItem(1);
			mTitle = getString(R.string.fax);
			fragment = new FaxFunctionsFragment();
			fragmentManager.beginTransaction().replace(R.id.content_frame, fragment, "FaxFunctionsFragment").commit();
		}
		else if (id == R.id.faxAddWorkflowId || id == R.id.faxAddWorkflowIdTA)
		{
			mFunctionListAdapter.setSelectedOptionId(id);
			mFunctionListAdapter.refreshItem(2);
			if (activeScreen == 0)
			{
				mTitle = getString(R.string.destinations);
				fragment = new FaxDestinationFragment();
				fragmentManager.beginTransaction().replace(R.id.content_frame, fragment, "FaxDestinationFragment").commit();
			}
			else
			{
				mTitle = getString(R.string.fax);
				fragment = new FaxFunctionsFragment();
				fragmentManager.beginTransaction().replace(R.id.content_frame, fragment, "FaxFunctionsFragment").commit();
			}
		}
		
		if (openIt) {
			// The toggle callback is called directly so that isDrawerOpen, the title and the home
			// indicator update at once, not only after the drawer animation settles.
			mDrawerToggle.onDrawerOpened(mDrawerLayout);
	        mDrawerLayout.openDrawer(Gravity.LEFT);
	        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(getString(R.string.function_list));
		}
		else 
			setTitle(mTitle);
	}
	
	/**
	 * Hit-tests the touch against each visible row rather than relying on the list's own click
	 * handling.
	 */
	class FunctionItemTouchListener implements View.OnTouchListener
    {
		@Override
		public boolean onTouch(View view, MotionEvent motionEvent) {
			
			Rect childRect = new Rect();
            int childCount = mFunctionList.getChildCount();
            int[] listViewCoords = new int[2];
            mFunctionList.getLocationOnScreen(listViewCoords);

            // Raw coordinates are relative to the screen. Subtracting the list's screen position
            // puts them in the same space as the child hit rects: a list at (0,120) touched at raw
            // (50,300) gives (50,180).
            int x = (int) motionEvent.getRawX() - listViewCoords[0];
            int y = (int) motionEvent.getRawY() - listViewCoords[1];
            View child;

            switch (motionEvent.getActionMasked()) {
	            // Only ACTION_DOWN is consumed. Every other action returns false so the list
	            // handles it normally.
	            case MotionEvent.ACTION_DOWN:
	            	for(int i = 0; i < childCount; i++) {
	                    child = mFunctionList.getChildAt(i);
	                    child.getHitRect(childRect);

	                    if (childRect.contains(x, y)) {
	                            // The row is identified by its displayed label. A label matching
	                            // none of the three strings keeps the previous selection, which
	                            // selectDrawerItem then applies again.
	                            TextView selectedTextView = (TextView)child.findViewById(R.id.listItemName);
	                            String Text = selectedTextView.getText().toString();
	                            
	                            if (Globals.nType == 2) {
	                            	if (Text.equals(getString(R.string.functions))) {
	                            		mFunctionListAdapter.setSelectedOptionId(R.id.faxFunctionsIdTA);
	                            	}
	                            	else if (Text.equals(getString(R.string.add_workflow))) {
	                            		mFunctionListAdapter.setSelectedOptionId(R.id.faxAddWorkflowIdTA);
	                            	}
	                            	else if (Text.equals(getString(R.string.destinations))) {
	                            		mFunctionListAdapter.setSelectedOptionId(R.id.faxDestinationsIdTA);
	                            	}
	                            }
	                            else {
	                            	if (Text.equals(getString(R.string.functions))) {
	                            		mFunctionListAdapter.setSelectedOptionId(R.id.faxFunctionsId);
	                            	}
	                            	else if (Text.equals(getString(R.string.add_workflow))) {
	                            		mFunctionListAdapter.setSelectedOptionId(R.id.faxAddWorkflowId);
	                            	}
	                            	else if (Text.equals(getString(R.string.destinations))) {
	                            		mFunctionListAdapter.setSelectedOptionId(R.id.faxDestinationsId);
	                            	}
	                            }
	                            
	                            selectDrawerItem(mFunctionListAdapter.getSelectedOptionId());
	                            // Stops at the first row that contains the point.
	                            break;
	                    	}
	            	}
	            	
	            	break;
	            default:
	            	return false;
            }
            
            // ACTION_DOWN is reported as handled even when it lands on no row.
            return true;
		}
    	
    }
}
