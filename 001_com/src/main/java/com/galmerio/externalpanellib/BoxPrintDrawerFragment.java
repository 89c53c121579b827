/*
 * Builds the phone-layout box print screen: a navigation drawer whose list is filled from a typed
 * array resource, plus an ActionBarDrawerToggle that swaps the action bar title, home indicator
 * and custom view as the drawer opens and closes. A touch on a list row is turned into an option
 * id from the row's visible label. selectDrawerItem then either replaces the content frame with
 * the functions fragment or launches the workflow-saving activity. The isDrawerOpen flag is set
 * only through the toggle's callbacks and decides whether the home button finishes the activity or
 * toggles the drawer. The hosting activity reads isDrawerOpen and getSelectedDrawerItem when
 * saving state and calls openDrawer when restoring it.
 */
package com.galmerio.externalpanellib;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.legacy.app.ActionBarDrawerToggle;

import com.galmerio.externalpanellib.adapters.ThumbnailedListAdapter;
import com.galmerio.externalpanellib.models.ThumbnailedListItem;

/**
 * The box and drawer fragment used in the handheld phone view
 */
public class BoxPrintDrawerFragment extends Fragment {
	/**
	 * Used by the host activity as the fragment tag, both when adding this fragment and when
	 * finding it again for state saving.
	 */
	public final static String TAG = BoxPrintDrawerFragment.class.getSimpleName();
	private CharSequence mDrawerTitle;
	private CharSequence mTitle;
	private ListView mFunctionList; // LeftHand
	private DrawerLayout mDrawerLayout;
	private ActionBarDrawerToggle mDrawerToggle;
	/**
	 * -1 marks that the application icon lookup failed; both toggle callbacks then leave the home
	 * indicator unchanged.
	 */
	private int mDefaultAppIcon = -1;
	private ThumbnailedListAdapter mFunctionListAdapter;
	private boolean isDrawerOpen = false;

	/**
	 * Called during the creation of this Fragment
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this the fragment is never offered menu items, so onOptionsItemSelected would
		// not see the home button.
		setHasOptionsMenu(true);
	}

	/**
	 * Method used to generate the Box and Drawer view
	 */
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		TypedArray functionListTypedArray;
		ThumbnailedListItem[] functionList;

		// Inflated without a parent, so the fragment manager attaches the returned view itself.
		final View view = inflater.inflate(R.layout.box_print_drawer, null);

		// Used to set the title of the main action bar
		mTitle = mDrawerTitle = getString(R.string.function_list);

		// Typed as Bundle but unused here: a recreated fragment is rebuilt from resources, and the
		// activity restores the drawer state separately.
		mDrawerLayout = (DrawerLayout) view.findViewById(R.id.drawer_layout);
		mFunctionList = (ListView) view.findViewById(R.id.functionListView);

		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
		// A touch listener is used instead of an item click listener, so selection happens on
		// ACTION_DOWN rather than on release.
		mFunctionList.setOnTouchListener(new FunctionItemTouchListener());

		// Below is used for getting the application's icon
		final PackageManager pkgManager = getActivity().getPackageManager();
		final String packageName = getActivity().getApplicationContext().getPackageName();
		try {
			ApplicationInfo ai;
			// Flags 0 request no extra data; only the icon resource id is kept, and a missing
			// package falls back to -1 below.
			ai = pkgManager.getApplicationInfo(packageName, 0);
			mDefaultAppIcon = ai.icon;
		} catch (final PackageManager.NameNotFoundException e) {
			mDefaultAppIcon = -1;
		}

		mDrawerToggle = new ActionBarDrawerToggle(getActivity(), mDrawerLayout, R.drawable.ico_btn_3_horizontal_bar, R.string.function_list, R.string.box_print) {
			/**
			 * Called when a drawer has settled in a completely closed state.
			 */
			@Override
			public void onDrawerClosed(final View view) {
				// Back in the closed state the bar shows mTitle, which setTitle and openDrawer
				// keep up to date.
				isDrawerOpen = false;
				final ActionBar bar = ((AppCompatActivity) getActivity()).getSupportActionBar();
				bar.setTitle(mTitle);
				if (mDefaultAppIcon != -1) {
					bar.setHomeAsUpIndicator(R.drawable.arrow_left);
				}
				getActivity().invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
				// The custom view hidden in onDrawerOpened is shown again so it appears only while
				// the drawer is closed.
				if (bar.getCustomView() != null) {
					bar.getCustomView().setVisibility(View.VISIBLE);
				}
				getActivity().invalidateOptionsMenu();
			}

			/**
			 * Called when a drawer has settled in a completely open state.
			 */
			@Override
			public void onDrawerOpened(final View drawerView) {
				isDrawerOpen = true;
				final ActionBar bar = ((AppCompatActivity) getActivity()).getSupportActionBar();
				bar.setTitle(mDrawerTitle);
				if (mDefaultAppIcon != -1) {
					bar.setHomeAsUpIndicator(R.drawable.ico_btn_home);
				}
				if (bar.getCustomView() != null) {
					bar.getCustomView().setVisibility(View.GONE);
				}
				getActivity().invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
			}
		};
		// setDrawerListener replaces any earlier listener, so the toggle is the only listener on
		// this layout.
		mDrawerLayout.setDrawerListener(mDrawerToggle);

		// Below is used to set the contents of the Function List
		mFunctionList = (ListView) view.findViewById(R.id.functionListView);

		// Set the Function List for the ***PHONE*** view, 1 pane
		functionListTypedArray = getResources().obtainTypedArray(R.array.boxPrintFunctionList);
		// Type 2 swaps in the alternate array; it must keep the same four-entries-per-item layout
		// read below.
		if (Globals.nType == 2) {
			functionListTypedArray = getResources().obtainTypedArray(R.array.boxPrintFunctionListTA);
		}
		// Entries come in groups of four: id, text, thumbnail and active thumbnail. Integer
		// division drops a partial group, so 10 entries give 2 items, and any missing resource
		// reads as -1.
		functionList = new ThumbnailedListItem[functionListTypedArray.length() / 4];
		for (int i = 0; i < functionList.length; i++) {
			functionList[i] = new ThumbnailedListItem();
			functionList[i].setId(functionListTypedArray.getResourceId(i * 4, -1));
			functionList[i].setText(functionListTypedArray.getResourceId((i * 4) + 1, -1));
			functionList[i].setThumbnail(functionListTypedArray.getResourceId((i * 4) + 2, -1));
			functionList[i].setThumbnailActive(functionListTypedArray.getResourceId((i * 4) + 3, -1));
		}
		// The TypedArray must not be read after recycle, so every value is copied into the items
		// first.
		functionListTypedArray.recycle();
		mFunctionListAdapter = new ThumbnailedListAdapter(getActivity(), functionList, true, R.id.boxPrintFunctionsId, R.color.colorAccent);
		mFunctionList.setAdapter(mFunctionListAdapter);

		// Preselects the functions entry so a content fragment is shown as soon as the view is
		// created.
		if (Globals.nType == 2) {
			selectDrawerItem(R.id.boxPrintFunctionsIdTA);
		} else {
			selectDrawerItem(R.id.boxPrintFunctionsId);
		}

		return view;
	}

	/**
	 * Stores the title as well as showing it, because onDrawerClosed reapplies mTitle.
	 */
	public void setTitle(final CharSequence title) {
		mTitle = title;
		final ActionBar bar = ((AppCompatActivity) getActivity()).getSupportActionBar();
		bar.setTitle(mTitle);
	}

	// Handles the home button: finishes the activity while the drawer is open, otherwise toggles the drawer
	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		// While the drawer is open the home icon shows the home indicator and finishes the
		// activity; otherwise the toggle handles the press by opening or closing the drawer.
		if (item.getItemId() == android.R.id.home) {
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

	/**
	 * Despite its name, position is an option resource id, not a list index. Ids that match
	 * neither pair leave everything unchanged.
	 */
	private void selectDrawerItem(final int position) {
		Fragment fragment = null;
		final FragmentManager fragMgr = getFragmentManager();

		if (position == R.id.boxPrintFunctionsIdTA || position == R.id.boxPrintFunctionsId) {
			fragment = new BoxPrintFunctionsFragment();
			mFunctionListAdapter.setSelectedOptionId(position);
			setTitle(getResources().getString(R.string.box_print));
		} else if (position == R.id.boxPrintAddWorkflowIdTA || position == R.id.boxPrintAddWorkflowId) {
			mFunctionListAdapter.setSelectedOptionId(position);

			final Intent intent = new Intent(getActivity(), WorkflowSaveTypeFragmentActivity.class);
			intent.putExtra("WORKFLOW_TYPE", Workflow.WORKFLOW_TYPE_BOX_PRINT);
			// The cast means this fragment works only when hosted by BoxPrintMainFragmentActivity.
			intent.putExtra("workflow", ((BoxPrintMainFragmentActivity) getActivity()).getScanSettings());
			// ADD_WORKFLOW is what BoxPrintMainFragmentActivity.onActivityResult checks to set
			// Globals.pendingWorkflow.
			getActivity().startActivityForResult(intent, KyoExternalPanel.ADD_WORKFLOW);
		}
		// The add-workflow branch leaves fragment null, so it returns here and the drawer stays
		// open while the other activity runs.
		if (fragment == null) {
			return;
		}
		fragMgr.beginTransaction().replace(R.id.content_frame, fragment).commit();
		mDrawerLayout.closeDrawer(Gravity.LEFT);
	}

	/**
	 * Determines whether the drawer is open or not
	 *
	 * @return True if the drawer is open, false if not.
	 */
	public boolean isDrawerOpen() {
		return isDrawerOpen;
	}

	/**
	 * Function returns the selected drawer item
	 *
	 * @return integer representing the selected drawer item, R.id.boxPrintFunctionsId or R.id.boxPrintAddWorkflowId
	 */
	public int getSelectedDrawerItem() {
		// Reads the selection from the adapter, which holds the only copy of it.
		return mFunctionListAdapter.getSelectedOptionId();
	}

	/**
	 * Open the drawer
	 */
	public void openDrawer(final int selectedItem) {
		// Calls the toggle callback directly so the flag, title and indicator change at once
		// instead of waiting for the drawer to settle.
		mDrawerToggle.onDrawerOpened(mDrawerLayout);
		mDrawerLayout.openDrawer(Gravity.LEFT);
		setTitle(mDrawerTitle);
		// Assigned after setTitle, so the bar shows the drawer title now and the box print title
		// appears only when the drawer closes.
		mTitle = getString(R.string.box_print);
		if (selectedItem == R.id.boxPrintFunctionsIdTA || selectedItem == R.id.boxPrintFunctionsId) {
			mFunctionListAdapter.setSelectedOptionId(selectedItem);
			// List positions 0 and 1 are taken to be the functions and add-workflow rows, matching
			// the resource order.
			mFunctionListAdapter.refreshItem(0);
		} else if (selectedItem == R.id.boxPrintAddWorkflowIdTA || selectedItem == R.id.boxPrintAddWorkflowId) {
			mFunctionListAdapter.setSelectedOptionId(selectedItem);
			mFunctionListAdapter.refreshItem(1);
		}
	}

	/**
	 * A class to handle top level (left pane)
	 * list items in different ways depending on the
	 * event performed on the item.
	 */
	class FunctionItemTouchListener implements View.OnTouchListener {
		@Override
		public boolean onTouch(final View v, final MotionEvent event) {
			final Rect tempRect = new Rect();
			final int functionListChildCount = mFunctionList.getChildCount();
			final int[] ltv = new int[2];
			mFunctionList.getLocationOnScreen(ltv);
			// Converts raw screen coordinates to list-relative ones to match getHitRect, e.g. raw
			// (120, 400) with the list at (0, 300) gives (120, 100).
			final int x = (int) event.getRawX() - ltv[0];
			final int y = (int) event.getRawY() - ltv[1];

			switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					View child = null;
					String listTitle = null;
					for (int i = 0; i < functionListChildCount; i++) {
						child = mFunctionList.getChildAt(i);
						child.getHitRect(tempRect);
						if (tempRect.contains(x, y)) {
							// The row is identified by its displayed label. An unmatched label
							// keeps the previous selection, which is then selected again.
							listTitle = ((TextView) child.findViewById(R.id.listItemName)).getText().toString();
							if (Globals.nType == 2) {
								if (listTitle.equals(getString(R.string.functions)))
									mFunctionListAdapter.setSelectedOptionId(R.id.boxPrintFunctionsIdTA);
								else if (listTitle.equals(getString(R.string.add_workflow)))
									mFunctionListAdapter.setSelectedOptionId(R.id.boxPrintAddWorkflowIdTA);
							} else {
								if (listTitle.equals(getString(R.string.functions)))
									mFunctionListAdapter.setSelectedOptionId(R.id.boxPrintFunctionsId);
								else if (listTitle.equals(getString(R.string.add_workflow)))
									mFunctionListAdapter.setSelectedOptionId(R.id.boxPrintAddWorkflowId);
							}
							final int databaseId = mFunctionListAdapter.getSelectedOptionId();
							selectDrawerItem(databaseId);
							// Stops at the first row containing the point.
							break;
						}
					}
					break;
				// Only ACTION_DOWN is consumed, even when no row was hit; other events return
				// false and reach the list's own handling.
				default:
					return false;
			}
			return true;
		}
	}
}
