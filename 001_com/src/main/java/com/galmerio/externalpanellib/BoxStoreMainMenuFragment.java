/*
 * Builds the left-side main menu of the Box Store screen. It fills a list from a typed array
 * holding four resource ids per item, then switches the content area to the functions fragment.
 * The add-workflow entry opens the workflow save screen instead. Taps are handled by a touch
 * listener that finds the touched row itself, matches its label text to a menu option and calls
 * switchToMenu with that id. The adapter's selected option id is the shared state:
 * getSelectedDrawerItem, which the host activity saves, reads it, and selectDrawerItem sets it.
 */
package com.galmerio.externalpanellib;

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
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galmerio.externalpanellib.adapters.ThumbnailedListAdapter;
import com.galmerio.externalpanellib.models.ThumbnailedListItem;

public class BoxStoreMainMenuFragment extends MainMenuBaseFragment
{
	public final static String TAG = "BoxStoreMainMenuFragment";
	
	View root;
	RadioButton radioFuncList;
	RadioButton radioMachine;
	RadioButton radioPreview;
	ListView mFunctionList;
	/**
	 * Holds the selected option id that the rest of the class reads and writes.
	 */
	ThumbnailedListAdapter mFunctionListAdapter;
	// last selected menu item id
	int m_CurrentMenuID = 0;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);
		this.root = inflater.inflate(R.layout.left_main_menu_list, container, false);
		return this.root;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		this.mFunctionList = (ListView) view.findViewById(R.id.menuListView);
		// Selection is handled by a touch listener rather than an item click listener; see
		// functionItemListener.
		this.mFunctionList.setOnTouchListener(this.functionItemListener);
		
		// The array is read in groups of four: menu id, label text, thumbnail, active thumbnail.
		// Globals.nType 2 swaps in the TA variant.
		TypedArray functionList = getResources().obtainTypedArray(R.array.copyFunctionList);
		
		if(Globals.nType == 2)
			functionList = getResources().obtainTypedArray(R.array.copyFunctionListTA);
		
		// Integer division drops a trailing partial group; for example, 9 entries give 2 items and
		// the last entry is ignored.
		int size = functionList.length() / 4;
		
		ThumbnailedListItem[] funcListItems = new ThumbnailedListItem[size];
		
		for (int i = 0; i < size; i++)
		{
			funcListItems[i]= new ThumbnailedListItem();
			
			// A missing resource in any slot becomes -1.
			funcListItems[i].setId(functionList.getResourceId((i * 4), -1));
			funcListItems[i].setText(functionList.getResourceId(((i * 4) + 1), -1));
			funcListItems[i].setThumbnail(functionList.getResourceId(((i * 4) + 2), -1));
			funcListItems[i].setThumbnailActive(functionList.getResourceId(((i * 4) + 3), -1));
		}
		
		// Every id has been copied into the items before the TypedArray is recycled; it is not
		// read afterwards.
		functionList.recycle();
		
		// Set the adapter
		this.mFunctionListAdapter = new ThumbnailedListAdapter(getActivity(), funcListItems, true,
				R.id.copyFunctionsId, R.color.colorAccent);
		this.mFunctionList.setAdapter(this.mFunctionListAdapter);
		
		this.m_homeButton = (ImageButton) view.findViewById(R.id.homeButton);
		this.m_homeButton.setOnClickListener(homeListener);
		this.m_homeButtonLayout = (LinearLayout) view.findViewById(R.id.homeButtonLayout);
		this.m_homeButtonLayout.setOnClickListener(homeListener);
		
		// The functions entry opens by default on every view creation, which also marks it
		// selected in the adapter.
		if(Globals.nType == 2)
			this.switchToMenu(R.id.copyFunctionsIdTA);
		else
			this.switchToMenu(R.id.copyFunctionsId);
		
		Log.d(TAG, "<== onViewCreated() - CopyMainMenuFragment ");
	}
	
	/**
	 * OnClickListener for Home button in the left drawer
	 */
	View.OnClickListener homeListener = new View.OnClickListener() 
	{
		// Finishes the hosting activity rather than popping a fragment, so the whole Box Store
		// screen closes.
		@Override
		public void onClick(View v)
		{
			// Finish activity and go back to the main activity
			getActivity().finish();
		}
	};

	/**
	 * OnTouchListener for the main list of left-side menu items 
	 */
	View.OnTouchListener functionItemListener = new View.OnTouchListener()
	{
		@Override
		public boolean onTouch(View v, MotionEvent event)
		{
			Rect listItemRect = new Rect();
			// Only rows that are currently laid out are children of the list, so the hit test
			// covers visible rows only.
			int listItemCount = mFunctionList.getChildCount();
			int[] brakeListLocation = new int[2];
			
			// Get coordinates of the function list
			mFunctionList.getLocationOnScreen(brakeListLocation);
			
			// Adjust touch event coordinates based on the position of the item on the screen 
			int touchEventX = (int)event.getRawX() - brakeListLocation[0];
			// Subtracting the list's screen position from the raw coordinates puts the touch in
			// the same space as each child's hit rectangle; for example, a raw y of 300 with the
			// list at y 100 tests 200.
			int touchEventY = (int)event.getRawY() - brakeListLocation[1];
			
			switch (event.getActionMasked()) 
			{
				case MotionEvent.ACTION_DOWN:
				{
					for(int i = 0; i < listItemCount; i++)
					{
						// Select the item if it belongs to Touch Event coordinates
						View listItem = mFunctionList.getChildAt(i);
						listItem.getHitRect(listItemRect);
						// Matching is by the displayed label. A row whose text equals neither
						// string keeps the previous selected id and switches to it again.
						if(listItemRect.contains(touchEventX, touchEventY)) 
						{
							// User clicked list item; match its label to a menu option
							TextView listItemTextView = (TextView) listItem.findViewById(R.id.listItemName);
							String listItemText = listItemTextView.getText().toString();
							
							if(Globals.nType == 2)
							{
								if(listItemText.equals(getString(R.string.functions)))
									mFunctionListAdapter.setSelectedOptionId(R.id.copyFunctionsIdTA);
								else if(listItemText.equals(getString(R.string.add_workflow)))
									mFunctionListAdapter.setSelectedOptionId(R.id.copyAddWorkflowIdTA);
							}
							else
							{
								if(listItemText.equals(getString(R.string.functions)))
									mFunctionListAdapter.setSelectedOptionId(R.id.copyFunctionsId);
								else if(listItemText.equals(getString(R.string.add_workflow)))
									mFunctionListAdapter.setSelectedOptionId(R.id.copyAddWorkflowId);
							}
							
							// For the add-workflow entry this starts the workflow save screen as
							// soon as the finger goes down.
							int selectedItem = mFunctionListAdapter.getSelectedOptionId();
							switchToMenu(selectedItem);
							
							m_CurrentMenuID = selectedItem;
							break;
						}
					}
					
					break;
				}
				// Only ACTION_DOWN is consumed, even when no row was hit; every other action
				// returns false and is left to the ListView.
				default:
					return false;
			}
			
			return true;
		}
	};
	
	/**
	 * Adds a new Fragment to fragment container depending on the ID of the selected menu item 
	 * @param menuID ID of the selected menu item
	 */
	private void switchToMenu(int menuID)
	{
		// remember last selected menu id
		m_CurrentMenuID = menuID;
		
		// find the fragment currently shown in the content area
		final FragmentActivity containerActivity = getActivity();
		final FragmentManager fragmentManager = containerActivity.getSupportFragmentManager();
		Fragment curFragment = fragmentManager.findFragmentById(R.id.boxcontents);
		
		BoxStoreFunctionsFragment optionsFragment = null;
		Intent intent;
	
		// Choosing functions again while a BoxStoreFunctionsFragment is already shown only updates
		// the highlight and keeps the existing fragment.
		if (menuID == R.id.copyFunctionsId || menuID == R.id.copyFunctionsIdTA)
		{
			mFunctionListAdapter.setSelectedOptionId(menuID);
			
			if (curFragment instanceof BoxStoreFunctionsFragment)
				return;

			optionsFragment = new BoxStoreFunctionsFragment();
		}
		else if (menuID == R.id.copyAddWorkflowId || menuID == R.id.copyAddWorkflowIdTA)
		{
			mFunctionListAdapter.setSelectedOptionId(menuID);
			
			intent = new Intent(getActivity(), WorkflowSaveTypeFragmentActivity.class);
			
			intent.putExtra("WORKFLOW_TYPE", Workflow.WORKFLOW_TYPE_BOX_STORE);
			// The cast requires the host to be BoxStoreMainFragmentActivity, whose scan settings
			// are passed as the workflow to save.
			intent.putExtra("workflow", ((BoxStoreMainFragmentActivity) this.getActivity()).getScanSettings());
			// The screen is started from the activity, not the fragment, so the result reaches
			// BoxStoreMainFragmentActivity.onActivityResult under ADD_WORKFLOW, which sets
			// Globals.pendingWorkflow.
			getActivity().startActivityForResult(intent, KyoExternalPanel.ADD_WORKFLOW);
			
			return;
		}
		
		// Any id other than the four known ones leaves optionsFragment null, so nothing changes
		// except m_CurrentMenuID.
		if (optionsFragment == null)
			return;
		
		// clear back stack
		while (fragmentManager.popBackStackImmediate())
		{
		}
		
		// switch fragment
		final FragmentTransaction ft = fragmentManager.beginTransaction();
		// The back stack has already been popped empty above, and this replace is not added to it.
		ft.replace(R.id.boxcontents, optionsFragment);
		ft.commit();
	}
	
	public int getSelectedDrawerItem()
	{
		// Returns the adapter's selection, which the host activity saves as selectedOptionId.
		return mFunctionListAdapter.getSelectedOptionId();
	}
	
	public void selectDrawerItem(int selectOptionId) 
	{
		// Updates the highlight without switching fragments. The refreshItem positions 0 and 1
		// require functions to be the first row and add-workflow the second. Unknown ids are
		// ignored.
		if (selectOptionId == R.id.copyFunctionsId || selectOptionId == R.id.copyFunctionsIdTA)
		{
			mFunctionListAdapter.setSelectedOptionId(selectOptionId);
			mFunctionListAdapter.refreshItem(0);
		}
		else if (selectOptionId == R.id.copyAddWorkflowId || selectOptionId == R.id.copyAddWorkflowIdTA)
		{
			mFunctionListAdapter.setSelectedOptionId(selectOptionId);
			mFunctionListAdapter.refreshItem(1);
		}
	}
}
