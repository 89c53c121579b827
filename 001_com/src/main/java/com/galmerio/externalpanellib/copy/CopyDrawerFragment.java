/*
 * Runs the copy screen's left navigation drawer. It builds the drawer's rows from a typed-array
 * resource, choosing the variant set when Globals.nType is 2, and matches touches to rows by
 * screen position. A choice either swaps a new CopyFunctionsFragment into content_frame or starts
 * the workflow-save activity for a result. The isDrawerOpen flag is set by the drawer toggle's
 * callbacks and read by the options menu and the Home button. The host must be an
 * AppCompatActivity with a support action bar, and the workflow path also casts it to
 * CopyMainFragmentActivity.
 */
package com.galmerio.externalpanellib.copy;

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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.legacy.app.ActionBarDrawerToggle;

import com.galmerio.externalpanellib.CopyBaseFragment;
import com.galmerio.externalpanellib.CopyFunctionsFragment;
import com.galmerio.externalpanellib.CopyMainFragmentActivity;
import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.KyoExternalPanel;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.Workflow;
import com.galmerio.externalpanellib.WorkflowSaveTypeFragmentActivity;
import com.galmerio.externalpanellib.adapters.ThumbnailedListAdapter;
import com.galmerio.externalpanellib.models.ThumbnailedListItem;

public class CopyDrawerFragment extends CopyBaseFragment {

	/** Copy functions list **/
	private ListView mFunctionList;

	/**
	 * Title shown while the drawer is open.
	 */
	private CharSequence mDrawerTitle;
	/**
	 * Title shown while the drawer is closed; setTitle and openDrawer update it.
	 */
	private CharSequence mTitle;

	/** Function list adapter **/
	private ThumbnailedListAdapter mFunctionListAdapter;

	/** Drawer that slides in from the left **/
	private DrawerLayout mDrawerLayout;
	
	/** Toggle to allow the drawer to open and close **/
	private ActionBarDrawerToggle mDrawerToggle;

    /**
     * Icon resource of this app's own package, or -1 if the package lookup fails.
     */
    private int mDefaultAppIcon = -1;

	/** Tag for debug **/
	public static final String TAG = "CopyDrawerFragment";

	/**
	 * Set by the toggle's open and close callbacks, before the menu is invalidated, so
	 * onPrepareOptionsMenu sees the new state.
	 */
	private boolean isDrawerOpen = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Needed, or onPrepareOptionsMenu and onOptionsItemSelected are never called for this
		// fragment.
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// With a null parent, the layout params on the root of copy_drawer are not applied.
		View baseView = inflater.inflate(R.layout.copy_drawer, null);
		// Keeps this fragment object, and its fields, across configuration changes; the view is
		// still rebuilt through this method.
		setRetainInstance(true);

		mDrawerTitle = mTitle = getString(R.string.function_list);
		mDrawerLayout = (DrawerLayout) baseView.findViewById(R.id.drawer_layout);
		mFunctionList = (ListView) baseView.findViewById(R.id.functionListView);

		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);
        
		// Rows are picked by hit-testing raw touches in FunctionItemTouchListener rather than by
		// an item-click listener.
		mFunctionList.setOnTouchListener(new FunctionItemTouchListener());
		PackageManager pManager = getActivity().getPackageManager();
		try {
			mDefaultAppIcon = pManager.getApplicationInfo(getActivity().getApplicationContext().getPackageName(), 0).icon;
		} catch (PackageManager.NameNotFoundException e) {
			mDefaultAppIcon = -1;
		}

		// ActionBarDrawerToggle ties together the the proper interactions
        // between the sliding drawer and the action bar app icon
        mDrawerToggle = new ActionBarDrawerToggle(
                getActivity(),                    /* host Activity */
                mDrawerLayout,           /* DrawerLayout object */
                R.drawable.ico_btn_3_horizontal_bar,  /* nav drawer icon to replace 'Up' caret */
                R.string.function_list,  /* "open drawer" description */
                R.string.copy  /* "close drawer" description */
                ) {

            /** Called when a drawer has settled in a completely closed state. */
            public void onDrawerClosed(View view) {
            	isDrawerOpen = false;
            	AppCompatActivity mainActivity = ((AppCompatActivity) getActivity());
				ActionBar actionBar = mainActivity.getSupportActionBar();
				
				actionBar.setTitle(mTitle);
				// While closed, the indicator is a back arrow; while open it is the home icon, and
				// Home then finishes the activity.
				actionBar.setHomeAsUpIndicator(R.drawable.arrow_left);
				getActivity().invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
            }

            /** Called when a drawer has settled in a completely open state. */
            public void onDrawerOpened(View drawerView) {
            	isDrawerOpen = true;
            	AppCompatActivity mainActivity = ((AppCompatActivity) getActivity());
				ActionBar actionBar = mainActivity.getSupportActionBar();
				
				actionBar.setTitle(mDrawerTitle);
				actionBar.setHomeAsUpIndicator(R.drawable.ico_btn_home);
				getActivity().invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
            }
        };

        // Set the drawer toggle as the DrawerListener
        ((DrawerLayout) mDrawerLayout).setDrawerListener(mDrawerToggle);
        
		mFunctionList = (ListView) baseView.findViewById(R.id.functionListView);
		// Each row takes four consecutive slots: id, text, thumbnail, active thumbnail.
		TypedArray functionList = getResources().obtainTypedArray(R.array.copyFunctionList);
        if (Globals.nType == 2) {
            functionList = getResources().obtainTypedArray(R.array.copyFunctionListTA);
        }
		// Integer division drops an incomplete trailing group; for example, 9 slots give 2 rows
		// and slot 8 is ignored.
		final ThumbnailedListItem[] functionListItems = new ThumbnailedListItem[functionList.length() / 4];
		for (int i = 0; i < functionListItems.length; ++i) {
			functionListItems[i] = new ThumbnailedListItem();
			// For row i=1 this reads slots 4 to 7; a slot with no resource gives -1.
			functionListItems[i].setId(functionList.getResourceId((i * 4), -1));
			functionListItems[i].setText(functionList.getResourceId((i * 4) + 1, -1));
			functionListItems[i].setThumbnail(functionList.getResourceId((i * 4) + 2, -1));
			functionListItems[i].setThumbnailActive(functionList.getResourceId((i * 4) + 3, -1));
		}
		// Releases the typed array; it must not be read after this.
		functionList.recycle();
		mFunctionListAdapter = new ThumbnailedListAdapter(getActivity(), functionListItems, true, R.id.copyFunctionsId, R.color.colorAccent);
		mFunctionList.setAdapter(mFunctionListAdapter);

        // Shows the functions screen at startup, which also sets the title to Copy and closes the
        // drawer.
        if (Globals.nType == 2) {
            selectDrawerItem(R.id.copyFunctionsIdTA);
        } else {
            selectDrawerItem(R.id.copyFunctionsId);
        }
		return baseView;
	}

    @Override
	public void onPrepareOptionsMenu(Menu menu) {
    	AppCompatActivity mainActivity = ((AppCompatActivity) getActivity());
		ActionBar actionBar = mainActivity.getSupportActionBar();
		
		View customView = actionBar.getCustomView();
		// Hides the action bar's custom view while the drawer is open and shows it when closed;
		// does nothing if there is none.
		if (customView != null && isDrawerOpen) {
			customView.setVisibility(View.GONE);
		} else if (customView != null && !isDrawerOpen) {
			customView.setVisibility(View.VISIBLE);
		}
	}
    
	/**
	 * Stores the title for the next drawer close and shows it now, if the activity has an action
	 * bar.
	 */
	public void setTitle(CharSequence title) {
		mTitle = title;
        AppCompatActivity mainActivity = ((AppCompatActivity) getActivity());
		ActionBar actionBar = mainActivity.getSupportActionBar();
		if (actionBar != null) {
			actionBar.setTitle(mTitle);
		}
	}
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: 
            	// Home while the drawer is open leaves the activity; otherwise the toggle handles
            	// it, normally by opening the drawer.
            	if (isDrawerOpen) {
	    			getActivity().finish();
	                return true;
	    		}
	    		
                // Pass the event to ActionBarDrawerToggle, if it returns
                // true, then it has handled the app icon touch event
                if (mDrawerToggle.onOptionsItemSelected(item)) {
                    return true;
                }
                // Falls through to the superclass when the toggle did not handle the item.
                break;
        }
        
        return super.onOptionsItemSelected(item);
    }
	
	class FunctionItemTouchListener implements View.OnTouchListener {
		/**
		 * Action:  Handle item selection
		 */
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			Rect rect = new Rect();
			int childCount = mFunctionList.getChildCount();
			int[] listViewCoords = new int[2];

			mFunctionList.getLocationOnScreen(listViewCoords);
			// Converts raw screen coordinates to coordinates relative to the list, since
			// getHitRect gives each child's bounds in the list's own coordinate space.
			int x = (int) event.getRawX() - listViewCoords[0];
			int y = (int) event.getRawY() - listViewCoords[1];
			String selectedItem;

			// Only a press starts a selection; other events are not consumed
			if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
				return false;
			}
			// Only rows currently attached to the list are counted in getChildCount, so only
			// visible rows can be hit.
			for (int i = 0; i < childCount; i++) {
				View child = mFunctionList.getChildAt(i);
				child.getHitRect(rect);

				if (rect.contains(x, y)) {
					// Matches the row by its shown text; if the text matches neither string, the
					// adapter keeps its previous id and that choice runs again.
					selectedItem = ((TextView) child.findViewById(R.id.listItemName)).getText().toString();
                    if (Globals.nType == 2) {
                        if (selectedItem.equals(getString(R.string.functions))) {
                            mFunctionListAdapter.setSelectedOptionId(R.id.copyFunctionsIdTA);
                        } else if (selectedItem.equals(getString(R.string.add_workflow))) {
                            mFunctionListAdapter.setSelectedOptionId(R.id.copyAddWorkflowIdTA);
                        }
                    } else {
                        if (selectedItem.equals(getString(R.string.functions))) {
                            mFunctionListAdapter.setSelectedOptionId(R.id.copyFunctionsId);
                        } else if (selectedItem.equals(getString(R.string.add_workflow))) {
                            mFunctionListAdapter.setSelectedOptionId(R.id.copyAddWorkflowId);
                        }
                    }
					int selectedID = mFunctionListAdapter.getSelectedOptionId();
					selectDrawerItem(selectedID);
					break;
				}
			}
			// Consumes every press, even one that misses all rows, so the ListView's own touch
			// handling never gets the down event.
			return true;
		}
	}
	
	/**
	 * Action:  Open the fragment or activity for the given function ID.
	 * @param id Function ID
	 */
	private void selectDrawerItem(int id) {
        // Logs each choice at error level.
        Log.e("FunctionItem", "id: " + id);
		Fragment fragment = null;
		FragmentManager fragmentManager = getFragmentManager();
        // Builds a new functions fragment on every choice, even when it is already showing.
        if (id == R.id.copyFunctionsId || id == R.id.copyFunctionsIdTA) {
			fragment = new CopyFunctionsFragment();
			mFunctionListAdapter.setSelectedOptionId(id);

			setTitle(getResources().getString(R.string.copy));

		} else if (id == R.id.copyAddWorkflowId || id == R.id.copyAddWorkflowIdTA) {
			mFunctionListAdapter.setSelectedOptionId(id);
			Intent intent = new Intent(getActivity(),
					WorkflowSaveTypeFragmentActivity.class);
			intent.putExtra("WORKFLOW_TYPE", Workflow.WORKFLOW_TYPE_COPY);
			intent.putExtra("workflow", ((CopyMainFragmentActivity) getActivity()).getScanSettings());
			getActivity().startActivityForResult(intent, KyoExternalPanel.ADD_WORKFLOW);
    	}   
		if (fragment == null) {
			return;
		}
		// The tagged replace commits asynchronously, so the new fragment may not exist yet when
		// this method returns.
		fragmentManager.beginTransaction()
		               .replace(R.id.content_frame, fragment, "CopyFragment")
		               .commit();

		// Closing fires onDrawerClosed, which restores mTitle and the back arrow.
		mDrawerLayout.closeDrawer(Gravity.LEFT);
	}

	public boolean isDrawerOpen() {
    	return isDrawerOpen;
    }
    
    /**
     * Gives the adapter's selected id, which may be either the plain or the TA variant.
     */
    public int getSelectedDrawerItem() {
    	return mFunctionListAdapter.getSelectedOptionId();
    }
	public void openDrawer(int nSelectedItem) {
        // Calls the toggle's open callback directly, so the flag, title and menu update before the
        // open animation ends.
        mDrawerToggle.onDrawerOpened(mDrawerLayout);
		mDrawerLayout.openDrawer(Gravity.LEFT);
		// setTitle sets mTitle to the drawer title, so the next line resets it to Copy for when
		// the drawer closes.
		setTitle(mDrawerTitle);
		mTitle = getString(R.string.copy);
        // The functions ids highlight row 0 and the workflow ids row 1; any other id leaves the
        // selection unchanged.
        if (nSelectedItem == R.id.copyFunctionsId || nSelectedItem == R.id.copyFunctionsIdTA) {
			mFunctionListAdapter.setSelectedOptionId(nSelectedItem);
			mFunctionListAdapter.refreshItem(0);
    	} else if (nSelectedItem == R.id.copyAddWorkflowId || nSelectedItem == R.id.copyAddWorkflowIdTA) {
			mFunctionListAdapter.setSelectedOptionId(nSelectedItem);
			mFunctionListAdapter.refreshItem(1);
    	}
	}
}
