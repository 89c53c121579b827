package com.galmerio.externalpanellib;

import android.content.pm.ApplicationInfo;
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
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.legacy.app.ActionBarDrawerToggle;

import com.galmerio.externalpanellib.adapters.ThumbnailedListAdapter;
import com.galmerio.externalpanellib.jobstatus.JobStatusListFragment;
import com.galmerio.externalpanellib.models.ThumbnailedListItem;

/**
 * Hosts the side drawer that lists the device functions and swaps the matching screen into
 * content_frame. The list content and the selectable ids depend on Globals.nType: 2 uses the TA
 * variants, any other value uses the plain ones.
 */
public class DeviceInfoDrawerFragment extends SelfCleaningFragment {
	private CharSequence mTitle, mDrawerTitle;
	private DrawerLayout mDrawerLayout;
	private ActionBarDrawerToggle mDrawerToggle;
	private ListView mFunctionList;
	private ThumbnailedListAdapter mFunctionListAdapter;
	private int mDefaultAppIcon = -1;
	
	//is my drawer open or closed (for menu purposes)
	private boolean isDrawerOpen = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This fragment contributes to the options menu
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// inflate our view
		// The inflater that is passed in will have the custom theme on it
		View rootView = (View) inflater.inflate(R.layout.device_info_drawer,
				null);

		// Init title strings
		mTitle = mDrawerTitle = getString(R.string.function_list);


		// Init Drawer Layout and Drawer list
		mDrawerLayout = (DrawerLayout) rootView
				// Let's get our drawerlayout from our layout
				.findViewById(R.id.drawer_layout);
		mFunctionList = (ListView) rootView
				.findViewById(R.id.functionListView); 

		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

		//  FunctionItemTouchListener

		mFunctionList.setOnTouchListener(new FunctionItemTouchListener());

		// Set up the action bar
		ActionBar ab = ((AppCompatActivity) getActivity())
				.getSupportActionBar();

		ab.setDisplayHomeAsUpEnabled(true);
		ab.setDisplayShowCustomEnabled(true);
		ab.setDisplayShowTitleEnabled(true);

		// Default icon, if everything else fails use the app icon
		PackageManager pm = getActivity().getPackageManager();
		String sPkgName = getActivity().getApplicationContext()
				.getPackageName();
		try {
			ApplicationInfo ai = pm.getApplicationInfo(sPkgName, 0);
			mDefaultAppIcon = ai.icon;
		} catch (PackageManager.NameNotFoundException e1) {
			// -1 marks that the package's own icon could not be looked up.
			mDefaultAppIcon = -1;
		}

		// Init Drawer Toggle
		mDrawerToggle = new ActionBarDrawerToggle(getActivity(), /* host Activity */
		mDrawerLayout, /* DrawerLayout object */
		// nav menu toggle icon
		R.drawable.ico_btn_3_horizontal_bar,
				R.string.function_list, // "open drawer description"
				R.string.device_info // "close drawer description"
		) {
			// Called when a drawer has settled in a completely closed state.
			@Override
			public void onDrawerClosed(View view) {
				//set drawer open flag, restore the title and the back arrow indicator
				isDrawerOpen = false;
				ActionBar ab = ((AppCompatActivity)getActivity())
						.getSupportActionBar();
				ab.setTitle(mTitle);
				// The closed drawer shows the back arrow and the open drawer shows the home icon,
				// so the same home button reads differently depending on drawer state.
				ab.setHomeAsUpIndicator(R.drawable.arrow_left);
				//call to update the menu to recognize that I closed my drawer, which will make my theme icon back visible
				getActivity().invalidateOptionsMenu(); // calls
															// onPrepareOptionsMenu()
			}

			// Called when a drawer has settled in a completely open state.
			@Override
			public void onDrawerOpened(View drawerView) {
				//set drawer open flag, show the drawer title and the home indicator
				isDrawerOpen = true;
				
				ActionBar ab = ((AppCompatActivity)getActivity())
						.getSupportActionBar();
				ab.setTitle(mDrawerTitle);
				ab.setHomeAsUpIndicator(R.drawable.ico_btn_home);
	
				//call to update the menu to recognize that I opened my drawer, which will make my theme icon go away
				getActivity().invalidateOptionsMenu(); // calls
														// onPrepareOptionsMenu()
			}
		};

		mDrawerLayout.setDrawerListener(mDrawerToggle);

		mFunctionList = (ListView) rootView
				.findViewById(R.id.functionListView);

		// Each list entry takes four consecutive resource ids: id, text, thumbnail, active thumbnail
		TypedArray arr = getResources().obtainTypedArray(R.array.deviceInfoFunctionList);
		// The TA array replaces the default one, so the two arrays must share the same four-entry
		// layout.
		if(Globals.nType == 2)
			arr = getResources().obtainTypedArray(R.array.deviceInfoFunctionListTA);
		
		// Integer division drops a partial group, e.g. 14 entries give 3 items and the last 2
		// entries are ignored.
		ThumbnailedListItem[] items = new ThumbnailedListItem[(arr.length()/4)];

		for (int i = 0 ; i < (arr.length()/4); i++) {
			items[i] = new ThumbnailedListItem();
			// Any entry that is not a resource reads as -1.
			items[i].setId(arr.getResourceId(i*4, -1));
			items[i].setText(arr.getResourceId((i*4)+1, -1));
			items[i].setThumbnail(arr.getResourceId((i*4)+2, -1));
			items[i].setThumbnailActive(arr.getResourceId((i*4)+3, -1));		
		}
		// Every value is copied out above, so the array is not read after this.
		arr.recycle();
		
		mFunctionListAdapter = new ThumbnailedListAdapter(getActivity(), items, true, R.id.jobStatusId, R.color.colorAccent);
		mFunctionList.setAdapter(mFunctionListAdapter);

		// The initial screen is always job status, using the id family that matches the loaded
		// list.
		if(Globals.nType == 2)
			selectDrawerItem(R.id.jobStatusIdTA);
		else
			selectDrawerItem(R.id.jobStatusId);
		
		return rootView;
	}

	/**
	 * Selection is driven from raw touch-down events, not item clicks. Every ACTION_DOWN is
	 * consumed, even one that lands outside all rows, and every other action is passed on.
	 */
	class FunctionItemTouchListener implements View.OnTouchListener {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			Rect outRect = new Rect();
			int childCount = mFunctionList.getChildCount();
			int[] location = new int[2];

			mFunctionList.getLocationOnScreen(location);
			// getHitRect reports child bounds relative to the list, so screen coordinates are
			// shifted into list space. For example, a list at screen y 200 and a touch at rawY 260
			// give y 60.
			int x = (int) event.getRawX() - location[0];
			int y = (int) event.getRawY() - location[1];

			if (event.getActionMasked() != MotionEvent.ACTION_DOWN)
				return false;

			for (int i = 0; i < childCount; i++) {
				View child = mFunctionList.getChildAt(i);

				child.getHitRect(outRect);
				if (outRect.contains(x, y)) {
					// Rows are matched by their visible label, so labels must equal these string
					// resources exactly. An unmatched label keeps the previous selection, and that
					// screen is reloaded.
					String  optionItem = ((TextView) child.findViewById(R.id.listItemName)).getText().toString();
					if(Globals.nType == 2){
						if (optionItem.equals(getString(R.string.device_status))) {
							mFunctionListAdapter.setSelectedOptionId(R.id.deviceStatusIdTA);
						} else if (optionItem.equals(getString(R.string.device_info))) {
							mFunctionListAdapter.setSelectedOptionId(R.id.deviceInfoIdTA);
						} else if (optionItem.equals(getString(R.string.job_status))) {
							mFunctionListAdapter.setSelectedOptionId(R.id.jobStatusIdTA);
						}
					}
					else {
						if (optionItem.equals(getString(R.string.device_status))) {
							mFunctionListAdapter.setSelectedOptionId(R.id.deviceStatusId);
						} else if (optionItem.equals(getString(R.string.device_info))) {
							mFunctionListAdapter.setSelectedOptionId(R.id.deviceInfoId);
						} else if (optionItem.equals(getString(R.string.job_status))) {
							mFunctionListAdapter.setSelectedOptionId(R.id.jobStatusId);
						}
					}
				
					int optionId = mFunctionListAdapter.getSelectedOptionId();
					
					selectDrawerItem(optionId);
					break;
				}
			}
			Log.e("OnTouch", "ACTION_DOWN: index: " + mFunctionListAdapter.getSelectedOptionId());
			return true;
		} // End---- onTouch
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {

		// Hide the custom view while the drawer is open, show it otherwise
		View view = ((AppCompatActivity)getActivity())
				.getSupportActionBar().getCustomView();
		// The action bar custom view is hidden only while the drawer is open.
		if (view != null && isDrawerOpen)
				view.setVisibility(View.GONE);
			else if (view != null && !isDrawerOpen)
				view.setVisibility(View.VISIBLE);
	}

	public void setTitle(CharSequence title) {
		mTitle = title;
		((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(mTitle);
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {

		// Pass the event to ActionBarDrawerToggle, if it returns
		// true, then it has handled the app icon touch event
		
		if (item.getItemId() == android.R.id.home)
		{
			// With the drawer open, the home button leaves the activity instead of closing the
			// drawer.
			if (isDrawerOpen) {
				getActivity().finish();
				return true;
			}
			else if (mDrawerToggle.onOptionsItemSelected(item))
				return true;
		}
		
				
		return super.onOptionsItemSelected(item);
	}

	/** Swaps fragments in the main content view */
	public void selectDrawerItem(int id) {
		// Create a new fragment and specify the force type to show based on
		// id
		SelfCleaningFragment forceFragment = null;
		FragmentManager fragmentManager = getFragmentManager();

		if (id == R.id.deviceInfoId || id == R.id.deviceInfoIdTA) {
			forceFragment = new DeviceInfoFragment();
			mFunctionListAdapter.setSelectedOptionId(id);
			// setTitle also stores mTitle, which onDrawerClosed restores later.
			setTitle(getResources().getString(R.string.device_info));
		} else if (id == R.id.deviceStatusId || id == R.id.deviceStatusIdTA) {
			forceFragment = new DeviceStatusFragment();
			mFunctionListAdapter.setSelectedOptionId(id);
			setTitle(getResources().getString(R.string.device_status));
		} else if (id == R.id.jobStatusId || id == R.id.jobStatusIdTA) {
			forceFragment = new JobStatusListFragment();
			mFunctionListAdapter.setSelectedOptionId(id);
			setTitle(getResources().getString(R.string.job_status));
		} else {
			return;
		}

		// Insert the fragment by replacing any existing fragment
		fragmentManager.beginTransaction()
				.replace(R.id.content_frame, forceFragment).commit();

		// Close the drawer
		mDrawerLayout.closeDrawer(Gravity.LEFT);

	}
	
	public ThumbnailedListAdapter getmFunctionListAdapter() {
		return mFunctionListAdapter;
	}

}
