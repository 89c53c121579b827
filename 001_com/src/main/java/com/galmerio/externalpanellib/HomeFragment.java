/*
 * Runs the home screen, a paged drag-and-drop grid whose pages are copied from Globals.homePages
 * when the view is created, extended with pending workflows and newly selected menu options, and
 * written back to Globals.homePages on pause. Built-in entries take their names from their numeric
 * index label in the mainMenuOptions string array, so they follow the current language, while
 * workflow entries carry the label -1 and keep their stored names. A tap is debounced, resolved by
 * its label text in openMenuItem, checked against Globals.menuOptions and the current printer's
 * capabilities, and then opens the matching activity, dialog or background task. Dropping an item
 * on the grid's delete zone removes the matching workflow or unselects the matching menu option.
 * Most shared state lives in Globals and KyoExternalPanel, and the main menu ID there is set to
 * MAIN_HOME whenever this screen is created or resumed.
 */
package com.galmerio.externalpanellib;

import android.accounts.NetworkErrorException;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.InputFilter;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import ca.lanteria.mobile.pageddragdropgrid.HomePageDragDropGridAdapter;
import ca.lanteria.mobile.pageddragdropgrid.Item;
import ca.lanteria.mobile.pageddragdropgrid.Page;
import ca.lanteria.mobile.pageddragdropgrid.PagedDragDropGrid;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.galmerio.externalpanellib.custombox.CustomBoxController;
import com.galmerio.externalpanellib.custombox.GetFolderTask;
import com.galmerio.externalpanellib.dropbox.DropboxMainFragmentActivity;
import com.galmerio.externalpanellib.evernote.EvernoteMainFragmentActivity;
import com.galmerio.externalpanellib.onedrive.OneDriveController;
import com.galmerio.externalpanellib.onedrive.OneDriveMainFragmentActivity;
import com.galmerio.externalpanellib.qr.GenerateQrCodeDialog;
import com.galmerio.externalpanellib.util.CheckInternetAccessTask;
import com.galmerio.externalpanellib.util.ConnectionUtility;
import com.galmerio.externalpanellib.util.KmDevInfUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.tellatro.hypasw.box.KMBOX_ACCESS_PERMISSION_TYPE;

/**
 * Home screen showing the main menu options and workflows in a paged drag-and-drop grid.
 */
public class HomeFragment extends SelfCleaningFragment {
	// ====================================================================================================================================
	// Static
	// ====================================================================================================================================
	
	public static final String TAG = "HomeFragment";
	
	/**
	 * Inflated home layout; initializeGridView finds the grid inside it, so it must be set before
	 * that call.
	 */
	View root;
	/**
	 * Kept so dismissQRCodeDialog can close the QR dialog opened from the menu later.
	 */
	GenerateQrCodeDialog mQRDialog;
	
	// Middle Grid View
	PagedDragDropGrid m_gridView;
	HomePageDragDropGridAdapter m_homeAdapter;
	/**
	 * Working page list given to the adapter; setWorkflowPage and setAddedMenuOption append to its
	 * last page or add pages, while Globals.homePages holds the copy that outlives this fragment.
	 */
	List<Page> m_Pages = new ArrayList<Page>();
	/**
	 * Box password dialog while it is on screen; each button and the cancel path set it back to
	 * null.
	 */
	AlertDialog passwordDialog;
	/**
	 * Created lazily by getDefaultTracker and fetched in openMenuItem only when
	 * Globals.bGetAnalytics is set, the same flag that guards every send there.
	 */
	private Tracker mTracker = null;

	// ====================================================================================================================================
	// Inherited
	// ====================================================================================================================================
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Log.d(TAG, "==>> onCreateView");
		super.onCreateView(inflater, container, savedInstanceState);
		root = inflater.inflate(R.layout.home, container, false);
		// The home screen sets MAIN_HOME each time it is shown. Opening a menu sets that menu's own id,
		// from 0 to 7.
		KyoExternalPanel.setMainMenuID(KyoExternalPanel.MAIN_HOME);

		// Configure grid
		initializeGridView();
		Log.d(TAG, "<<== onCreateView");
		return root;
	}
	
	/**
	 * Tells the grid its data changed and attaches the listeners again; each caller has just
	 * handed the adapter a new page list.
	 */
	protected void updateGridView( PagedDragDropGrid gridView, View.OnLongClickListener itemLongClickListener, View.OnTouchListener itemTouchListener ) {
		Log.d(TAG, "==>> updateGridView");
		
		gridView.notifyDataSetChanged();
		gridView.setLongClickListener( itemLongClickListener );
		gridView.setTouchListener( itemTouchListener );
		Log.d(TAG, "<<== updateGridView");
	}

	/**
	 * Order matters: the adapter needs its column and row counts before any page is filled,
	 * because the page-filling methods use their product as the page capacity, and the adapter is
	 * attached to the grid only after its pages are set.
	 */
	private void initializeGridView() {
		m_gridView = (PagedDragDropGrid)root.findViewById(R.id.gridviewHomeBasic);

		m_homeAdapter = new HomePageDragDropGridAdapter(getActivity(), m_gridView);
		m_homeAdapter.setOnClickListener(itemClickListener);
		
		// Phones and tablets use different grid sizes from Globals, which decides how many items
		// fit on a page.
		if(Globals.handheld) {
			m_homeAdapter.setColumnCount(Globals.PHONE_NUM_COLUMN);
			m_homeAdapter.setRowCount(Globals.PHONE_NUM_ROW);	
		} else {
			m_homeAdapter.setColumnCount(Globals.TABLET_NUM_COLUMN);
			m_homeAdapter.setRowCount(Globals.TABLET_NUM_ROW);
		}

		setSavedHomePage();
		// Workflows saved while this screen was not shown are placed after the saved pages have
		// been restored.
		if(Globals.pendingWorkflow) {
			setWorkflowPage();
		}
		
		m_gridView.setAdapter(m_homeAdapter);
		m_gridView.setClickListener(itemClickListener);
		m_gridView.setLongClickListener(itemLongClickListener);
		m_gridView.setTouchListener(itemBasicTouchListener);

	}
	
	@Override
    public void onSaveInstanceState(Bundle outState) {
		Log.d(TAG, "==>> onSaveInstanceState");
		outState.putString("message", "This is my message to be reloaded");
		super.onSaveInstanceState(outState);
		Log.d(TAG, "<<== onViewCreated");
	}
	
	@Override
	public void onPause() {
		// Saves the current arrangement, including any drags, into Globals.homePages so the next
		// onCreateView restores it through setSavedHomePage.
		updateHomePages();
		super.onPause();
	}
	
	private void updateHomePages() {
		// Replaces the global copy with the adapter's pages; the cast means the adapter's getPages
		// must return an ArrayList.
		if(Globals.homePages != null && !Globals.homePages.isEmpty()) {
			Globals.homePages.clear();
		}
		ArrayList<Page>pages = (ArrayList<Page>) m_homeAdapter.getPages();
		Globals.homePages.addAll(pages);
	}
	
	@Override
	public void onResume() {
		Log.d(TAG, "==>> onResume");
		// Set again on each resume, not only at creation, so the ID returns to home when the user
		// comes back from a menu that set its own.
		KyoExternalPanel.setMainMenuID(KyoExternalPanel.MAIN_HOME);
		super.onResume();
		((SelfCleaningFragmentActivity)getActivity()).updateDeviceBox();
		// Workflows saved on another screen while this one was paused are placed now.
		if(Globals.pendingWorkflow) {
			setWorkflowPage();
		}
		
		// Applies any menu options selected or unselected elsewhere, adding or removing their grid
		// items.
		setAddedMenuOption();
		if (Globals.bCopyModifyPending) {
            // Stores the printer's custom box support flag once, then clears the pending flag so
            // later resumes skip the write.
            SharedPreferences prefs =
                    getActivity().getApplicationContext()
                            .getSharedPreferences(
                                    "MyPanelPrefs", Context.MODE_PRIVATE
                            );
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("bCopySupported", Globals.currentPrinter.getCustomBoxSupport());

            editor.apply();
            Globals.bCopyModifyPending = false;
		}
		// Runs on every resume, but changes something only when the menu resource and
		// Globals.menuOptions differ in size.
		updateHomePageFromUpgrade();
		Log.d(TAG, "<<== onResume");
	}
	
	/**
	 * Update the Home page upon upgrade.
	 */
	public void updateHomePageFromUpgrade() {
		// Read existing menu option
		ArrayList<String> menus = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.mainMenuOptions)));
		// The typed array reads the same resource as the string list, so count equals
		// menus.size().
		TypedArray te = getResources().obtainTypedArray(R.array.mainMenuOptions);
		int count = te.length();
    	
		// Compare with Globals.menuOptions
		if(Globals.menuOptions.size() != count) {
			// Finds the first resource entry whose name no menu option has; names are compared
			// exactly, so they must be in the same language.
			for(int i=0; i< menus.size(); i++) {
				String menu = menus.get(i);
				// Check if menu exists
				Boolean exist = false;
				for(MenuOption temp: Globals.menuOptions) {
					if(menu.equals(temp.getItem().getName())) {
						exist = true;
						break;
					}
				}
				// Else, menu needs to be added on bottom page
				if(!exist) {
					// The resource index serves as both id and index label, so a missing entry at
					// position 7 becomes Item(7, name, "7") and is later renamed from that label.
					Item item = new Item(i, menu, String.valueOf(i));
					MenuOption option = new MenuOption();
					option.setItem(item);
					option.setSelected(true);
					option.setExisting(false);
					Globals.menuOptions.add(option);
					// The new option is selected but not existing, so setAddedMenuOption puts it
					// on the grid; the break limits each call to one added option.
					setAddedMenuOption();
					break;
				}					
			}
		}    	
	}
	
	/**
	 * Renames each option from its stored index label so option names match the current locale;
	 * null or empty lists are skipped.
	 */
	private void updateMenuOptions(List<MenuOption> options) {
		if(options!= null && options.size() > 0) {
			for(MenuOption option: options) {
				Item item = option.getItem();
				String indexLabel= item.getIndexLabel();
				// parseInt throws NumberFormatException on a non-numeric label, and a label
				// outside the array gives null, which is then stored as the name.
				String name = getStringFromIndex(Integer.parseInt(indexLabel));
				item.setName(name);
			}
		}
	}

	/**
	 * Sets the home screen pages to previously set pages.
	 */
	private void setSavedHomePage () {
		Log.d(TAG, "==>> setSavedHomePage");
		Log.d(TAG, "Globals.homePages.isEmpty()? " + Globals.homePages.isEmpty());
		// Rebuilds m_Pages as a copy of Globals.homePages with new Item objects, keeping each
		// item's id and index label.
		m_Pages.clear();
		for ( Page p : Globals.homePages ) {
			Page newPage = new Page();
			for ( Item i : p.getItems() ) {
				Item item = null;
				int index = Integer.parseInt(i.getIndexLabel());
				item = new Item(i.getId(), i.getName(), i.getIndexLabel());
				// The name is correct based on the index label.
				// This way the name changes based on the language selected.
				String name = getStringFromIndex(index);
				if(name != null) {
					item.setName(name);
				}
				
				newPage.addItem(item);
			}
			m_Pages.add(newPage);
		}
		
		// After the grid shows the copied pages, updateHomePages writes the adapter's list back to
		// Globals.homePages, so the global copy carries the renamed items too.
		m_homeAdapter.setPages( m_Pages );
		updateGridView( m_gridView, itemLongClickListener, itemBasicTouchListener );
		//Save Pages
		updateHomePages();
		//Update name with current locale
		updateMenuOptions(Globals.menuOptions);
		Log.d(TAG, "<<== setSavedHomePage");
	}
	
	/**
	 * Maps an index label to the localized mainMenuOptions entry, for example 2 to the third
	 * entry; a negative index or one at or past the array length returns null.
	 */
	private String getStringFromIndex(int IndexLable) {
		if(IndexLable < 0) {
			return null;
		}
		String substring = null;
		String MainMenuOptionsString[] = getResources().getStringArray(R.array.mainMenuOptions);
		Log.d("Test", "IndexLable = " + IndexLable);
		if(MainMenuOptionsString != null) {
			if(IndexLable < MainMenuOptionsString.length) {
				substring = MainMenuOptionsString[IndexLable];
			}
		}
		else {
			substring = null;		
		}
		return substring;
	}
	
	/**
	 * Add workflows to the Home page, filling the last page first
	 * and adding new pages once it is full.
	 */
	private void setWorkflowPage () {
		Log.d(TAG, "==>> setWorkflowPage");
		// Expects m_Pages to hold at least one page, since it starts from the last one.
		if (!Globals.recentWorkflows.isEmpty()) {
			// Page capacity, for example 3 columns by 3 rows gives 9 items per page.
			int maxItems = m_homeAdapter.columnCount() * m_homeAdapter.rowCount();
			int pageIdx = m_Pages.size() - 1;
			Page lastPage = (Page) m_Pages.get(pageIdx);
			List<Item> items = lastPage.getItems();
			int itemsOnPage = m_homeAdapter.itemCountInPage(pageIdx);
			Page currPage = null;
			List<Item> currItems = null;
			int newItemsOnPage = 0;
			// Fills the last page up to maxItems, then starts new pages; with 7 items on a 9-slot
			// last page and three new workflows, two go to positions 8 and 9 of the last page and
			// the third starts a new page at position 1.
			for(Workflow w : Globals.recentWorkflows) {
				// Workflows already placed are skipped, so calling this again does not add
				// duplicates.
				if(w.isInHomePage())
					continue;
				int itemPos;
				// Still room on the last page: the item is added straight to that page's own item
				// list.
				if (itemsOnPage < maxItems) {
					itemsOnPage++;
					itemPos = itemsOnPage;
					currPage = lastPage;
					
					currItems = items;
				} else {
					// A new page is started only when the previous new page was committed, which
					// resets newItemsOnPage to 0.
					if (newItemsOnPage == 0)
					{
						currPage = new Page();
						currItems = new ArrayList<Item>();
					}
					newItemsOnPage++;
					itemPos = newItemsOnPage;
				}
				// The index label -1 marks a workflow, so later renaming by index leaves its name
				// unchanged.
				currItems.add( new Item(itemPos, w.getName(), String.valueOf(-1)) );
				w.setInHomePage(true);
				// A full page is committed and added to m_Pages unless it is the last page already
				// in the list; itemPos is reset so the next item opens a fresh page.
				if (itemPos == maxItems)
				{
					currPage.setItems(currItems);
					if (currPage != lastPage)
						m_Pages.add(currPage);
					itemPos = 0;
				}
				// Tracks the position of the item just placed, or 0 after a commit, so the check
				// after the loop knows whether a partly filled page still needs committing.
				newItemsOnPage = itemPos;
			}
			// Commits the final partly filled page; if it is the existing last page, it is not
			// added a second time.
			if (newItemsOnPage > 0)
			{
				currPage.setItems(currItems);
				if (currPage != lastPage)
					m_Pages.add(currPage);
			}

			// Set adapter and update grid
			m_homeAdapter.setPages(m_Pages);
			updateGridView( m_gridView, itemLongClickListener, itemBasicTouchListener );
		}
		// Cleared even when there were no workflows, so a pending request is handled only once.
		Globals.pendingWorkflow = false;
		Log.d(TAG, "<<== setWorkflowPage");
	}
	
	private void setAddedMenuOption() {
		Log.d(TAG, "==>> setAddedMenuOption");
		// Reconciles Globals.menuOptions with the grid: selected options missing from the pages
		// are queued for adding, and unselected options still on the pages are removed from the
		// grid.
		ArrayList<Item> itemsToAdd = new ArrayList<Item>();
		for (MenuOption option : Globals.menuOptions) {
			boolean bFoundItem = false;
			// currentHomePage counts the items on earlier pages, so pageItemPos becomes a position
			// across all pages.
			int currentHomePage = 0;
			int pageItemPos = 1;
			for (Page pg : Globals.homePages) {
				for (Item item : pg.getItems()) {
					if (item.getName().equals(option.getItem().getName())) {
						// Flat position: with pages of 9 and 4 items, a match at index 2 on the
						// second page gives 2 + 9 = 11; a later page with the same name overwrites
						// the result, because only the inner loop breaks.
						pageItemPos = pg.getItems().indexOf(item) + currentHomePage;
						bFoundItem = true;
						break;
					}
				}
				currentHomePage += pg.getItems().size();
			}
			// Marked existing as soon as it is queued, so openMenuItem will open it.
			if (option.isSelected() && !bFoundItem)
			{
				itemsToAdd.add(option.getItem());
				option.setExisting(true);
				m_gridView.requestLayout();
			} 
			else if (!option.isSelected() && bFoundItem && pageItemPos != -1)
			{
				// The grid removes the item at the flat position found above; the option is marked
				// not existing so its taps are ignored.
				option.setExisting(false);
				m_gridView.rearrangeAfterDelete(pageItemPos);
                m_gridView.requestLayout();
			}
		}
		if (!itemsToAdd.isEmpty()) {
			int maxItems = m_homeAdapter.columnCount() * m_homeAdapter.rowCount();
			int pageCount = m_Pages.size();
			// With no pages at all, an empty first page is created so the last-page fill below has
			// a target.
			if (pageCount < 1) {
				Page newPage = new Page();
				m_Pages.add(newPage);
				pageCount = 1;
			}
			Page lastPage = (Page) m_Pages.get(pageCount - 1);
			List<Item> items = lastPage.getItems();
			int itemsOnPage = m_homeAdapter.itemCountInPage(pageCount - 1);
			Page currPage = null;
			List<Item> currItems = null;
			int newItemsOnPage = 0;
			for ( Item i : itemsToAdd ) {
				int itemPos;
				// Same fill rule as setWorkflowPage: the last page is topped up to maxItems, and
				// further items go to new pages of up to maxItems each.
				if (itemsOnPage < maxItems) {
					itemsOnPage++;
					itemPos = itemsOnPage;
					currPage = lastPage;
					currItems = items;
				} else {
					if (newItemsOnPage == 0)
					{
						currPage = new Page();
						currItems = new ArrayList<Item>();
					}
					newItemsOnPage++;
					itemPos = newItemsOnPage;
				}
				// The option's own index label is kept, so the new item is renamed with the
				// language like other menu entries.
				currItems.add( new Item(itemPos, i.getName(), String.valueOf(i.getIndexLabel())) );
				if (itemPos == maxItems)
				{
					currPage.setItems(currItems);
					if (currPage != lastPage)
						m_Pages.add(currPage);
					itemPos = 0;
				}
				newItemsOnPage = itemPos;
			}
			if (newItemsOnPage > 0)
			{
				currPage.setItems(currItems);
				if (currPage != lastPage)
					m_Pages.add(currPage);
			}
			m_homeAdapter.setPages(m_Pages);
			// Mirrors the updated pages into the global copy right away instead of waiting for
			// onPause.
			Globals.homePages.clear();
			Globals.homePages.addAll(m_Pages);
			updateGridView(m_gridView, itemLongClickListener, itemBasicTouchListener );
		}
		// Cleared on every call, whether or not anything changed.
		Globals.bPendingMenuOption = false;
		Log.d(TAG, "<<== setAddedMenuOption");
	}

	// ====================================================================================================================================
	// Helpers
	// ====================================================================================================================================
	
	public void dismissQRCodeDialog ()
	{
		// Safe to call when no QR dialog was ever opened or it is already closed.
		if (mQRDialog != null && mQRDialog.isShowing())
			mQRDialog.dismiss();
	}
	
	public void deleteMenuItem(String name) {
		// Unselects the option and removes any matching workflow first; setAddedMenuOption then
		// finds it unselected but still on the pages and removes it from the grid.
		deleteItem(name);
		setAddedMenuOption();
	}

	/**
	 * Sets the custom box of the current workflow for box related functions.
	 *
	 * @param intent The intent to start activity after the custom box is set.
	 */
	private void setCustomBox(final Intent intent)
	{
		// Uses the first printer box whose number matches both the workflow's box number and its
		// custom box, whose name matches, and whose printer name matches the workflow's printer.
		boolean bFound = false;
		for(CustomBox box: Globals.currentPrinter.getCustomBoxes()) {
			if(box.getNumber() == Globals.currentWorkflow.getBoxNum() &&
					 box.getNumber() == Globals.currentWorkflow.getCustomBox().getNumber() &&
	                 box.getName().equals(Globals.currentWorkflow.getCustomBox().getName()) &&
	                 Globals.currentWorkflow.getPrinterName().equals(Globals.currentPrinter.getName())) {
	        	KyoExternalPanel.setMainMenuID(KyoExternalPanel.MAIN_CUSTOM_BOX);
	        	Globals.currentPrinter.setCustomBox(box);
	        	bFound = true;
	        	// check if access setting
	        	final CustomBox currentBox = box;
	            if (currentBox != null) {
	            	// Password-protected boxes open the intent only after the password dialog
	            	// checks the password; other boxes open it at once.
	            	if (currentBox.getAccessType() == KMBOX_ACCESS_PERMISSION_TYPE.KMBOX_ACCESS_PERMISSION_TYPE_PASSWORD.value()) {
	            		showPasswordDialog(currentBox, intent);
	            	} else {
	            		getActivity().startActivity(intent);
	            	}
	            }
	        	break;
			}
		}

		// If box couldn't be found on device
		if (!bFound) {
			Toast.makeText(getActivity(), getActivity().getString(R.string.workflow_box_store_unavailable), Toast.LENGTH_SHORT).show();
		}

	}
	
	private void showPasswordDialog(final CustomBox currentBox, final Intent intent) {
		// Skipped when the fragment is detached, since the dialog needs the activity.
		if (isAdded())
		{
			LayoutInflater inflater = getActivity().getLayoutInflater();
			final LinearLayout layout = (LinearLayout)inflater.inflate(R.layout.password_with_header, null);
			ClearableEditText noReallyJustTheOnePasswordfieldIswear = (ClearableEditText) layout.findViewById(R.id.password);
			final EditText passwordEditText = noReallyJustTheOnePasswordfieldIswear.getEditText();
			// Input is limited by the shared password filter.
			passwordEditText.setFilters(new InputFilter[] { InputFilters.passwordFilter });

			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setTitle(currentBox.getName())
					.setView(layout)
					.setPositiveButton(
							getResources().getString(R.string.ok),
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// The typed password is stored on the box before it is
									// checked, and the box is marked as having a password set.
									currentBox.setPassword(passwordEditText.getText().toString());
									currentBox.setPasswordSet(true);

									// The check talks to the device at the printer's IP, so it
									// runs off the UI thread behind a progress dialog.
									new AsyncTask<Void, Void, Boolean>() {
										ProgressDialog dialog;
										CustomBoxController m_boxController;

										@Override
										protected void onPreExecute() {
											dialog = ProgressDialog.show(getActivity(), getString(R.string.box_store), getString(R.string.retrieving_box_info));
											super.onPreExecute();
										}

										@Override
										protected Boolean doInBackground(Void... args) {
											m_boxController = new CustomBoxController(Globals.currentPrinter.getIP(), getActivity());
											return m_boxController.checkBoxPassword(getActivity(), currentBox);
										}

										@Override
										protected void onPostExecute(Boolean bPasswordCorrect) {
											dialog.dismiss();
											// Only a correct password opens the box screen; a
											// wrong one leaves the user on the home screen with a
											// message.
											if (bPasswordCorrect) {
												getActivity().startActivity(intent);
											} else {
												Toast.makeText(getActivity(), getString(R.string.password_incorrect), Toast.LENGTH_LONG).show();
											}
											super.onPostExecute(bPasswordCorrect);
										}
									}.execute();
									// Runs right after the check starts, without waiting for its
									// result.
									hideKeyboard(passwordEditText);
									passwordDialog = null;
								}
							})
					.setNegativeButton(
							getResources().getString(R.string.cancel),
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// Each way of closing the dialog hides the keyboard and
									// forgets the dialog reference.
									hideKeyboard(passwordEditText);
									passwordDialog = null;
								}
							}).setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							hideKeyboard(passwordEditText);
							passwordDialog = null;
						}
					}).create();

			passwordDialog = builder.show();
			// Keeps the soft keyboard showing as soon as the dialog opens so the password can be
			// typed at once.
			passwordDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		}
	}

    private void hideKeyboard(EditText editText) {
    	// Any failure from the lookup or the call is printed and swallowed, so closing a dialog
    	// never fails because of it.
    	try {
    		InputMethodManager inputMethodManager = (InputMethodManager)  getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    		inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    	} catch (Exception ex) {
    		ex.printStackTrace();
		}
    }
	
	// ====================================================================================================================================
	// Item Touches
	// ====================================================================================================================================
	
	protected boolean isWifiDisabled() {
        // True only while Wi-Fi is disabling or disabled; enabling, enabled and unknown states
        // count as not disabled.
        WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager.getWifiState() == WifiManager.WIFI_STATE_DISABLING ||
            wifiManager.getWifiState() == WifiManager.WIFI_STATE_DISABLED;
	}

	/**
	 * Time of the last accepted tap, from SystemClock.elapsedRealtime in milliseconds.
	 */
	long mLastClickTime = 0;

	View.OnClickListener itemClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			// Ignore clicks within one second of the previous one
	        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
	            return;
	        }
	        // Only accepted taps move the mark: taps at 5000 and 5600 ms leave it at 5000, so a
	        // tap at 6100 ms is accepted.
	        mLastClickTime = SystemClock.elapsedRealtime();
	        
			try {		        
				// Alpha 0 makes the item background fully transparent, clearing any pressed
				// highlight.
				v.setBackgroundColor( Color.argb( 0, 155, 155, 155 ) );
				TextView textView = (TextView)v.findViewById( R.id.iconLabel );
				String text = textView.getText().toString();
				// The label text is the key for openMenuItem, so it must equal a menu name or
				// workflow name.
				openMenuItem(text);
			} catch (Exception x) {
				Log.d(TAG, "Error getting view: " + x.getMessage());
			}
		}
	};
	
	public void openMenuItem(String name) {
		// Menus are matched by their localized names from the same resource array that
		// setSavedHomePage uses to name items.
		String[] menus = getResources().getStringArray(R.array.mainMenuOptions);
		
		if (Globals.bGetAnalytics)
			mTracker = getDefaultTracker();

		// Returns early for any option with this name that is not existing or is unselected, so
		// removed or hidden entries do nothing when tapped.
		for (MenuOption option : Globals.menuOptions) {
			if(option.getItem().getName().equalsIgnoreCase(name) &&
					(!option.isExisting() || (option.isExisting() && !option.isSelected() ) )) {
				return;
			}
		}
		// Built-in menus are matched case-insensitively in the order 0, 1, 2, 3, 4, 7, 5, 6;
		// anything that matches none of them, and none of the four fixed names below, is treated
		// as a workflow name.
		if (name.equalsIgnoreCase(menus[0])) {
			// 0 = "Copy");
			if (Globals.bGetAnalytics)
				mTracker.send(new HitBuilders.EventBuilder()
			    .setCategory("Top menu")
			    .setAction("Copy is selected")
			    .build());
			if(!Globals.currentPrinter.canScan()) {
				Toast.makeText(getActivity(), getString(R.string.device_not_supported), Toast.LENGTH_SHORT).show();			
				return;
			}
			KyoExternalPanel.setMainMenuID(KyoExternalPanel.MAIN_COPY);
			Intent intent = new Intent(getActivity(), CopyMainFragmentActivity.class);
			intent.putExtra("runJobFromWorkflow", false);
			// Started through the activity with COPY_REQUEST, so the result goes to the
			// activity's onActivityResult, not this fragment's.
			getActivity().startActivityForResult(intent, KyoExternalPanel.COPY_REQUEST);
		
		} else if (name.equalsIgnoreCase(menus[1])) {
			// 1 = "Send");
			if (Globals.bGetAnalytics)
				mTracker.send(new HitBuilders.EventBuilder()
			    .setCategory("Top menu")
			    .setAction("Send is selected")
			    .build());
			//check if device supports SCAN
			if(!Globals.currentPrinter.canScan()) {
				Toast.makeText(getActivity(), getString(R.string.device_not_supported), Toast.LENGTH_SHORT).show();			
				return;
			}
			KyoExternalPanel.setMainMenuID(KyoExternalPanel.MAIN_SEND);
			Intent intent = new Intent(getActivity(), SendMainFragmentActivity.class);
			getActivity().startActivity(intent);
								
		} else if (name.equalsIgnoreCase(menus[2])) {
			// 2 = "Box");
			if (Globals.bGetAnalytics)
				mTracker.send(new HitBuilders.EventBuilder()
			    .setCategory("Top menu")
			    .setAction("Box is selected")
			    .build());
			
			// With a placeholder printer, the user picks a device first; otherwise a background
			// task checks that the device supports custom boxes.
			if (Globals.currentPrinter.isDummy()) {
				Intent intent = new Intent(getActivity(), DeviceSettingsFragmentActivity.class);
				// Started through the fragment with SELECT_DEVICE, so the result comes back to
				// this fragment.
				startActivityForResult(intent, KyoExternalPanel.SELECT_DEVICE);
			} else {
				AsyncTask<Void, Void, Integer> getBoxTasks = new AsyncTask<Void, Void, Integer>() {
					ProgressDialog progressDialog;
					
					// Result codes passed from doInBackground to onPostExecute.
					final int SUCCESS = 0;
					final int FAILED = 1;
					final int CONNECTION_ERROR = 2;

					@Override
					protected void onPreExecute() {
						super.onPreExecute();
						progressDialog = android.app.ProgressDialog.show(getActivity(), getString(R.string.custom_box), getString(R.string.retrieving_box_info));
					}

					@Override
					protected Integer doInBackground(
							Void... arg0) {
						// A NetworkErrorException becomes CONNECTION_ERROR, kept separate from the
						// device simply lacking support.
						KmDevInfUtil kmDevInfUtil = new KmDevInfUtil();
						try {
							if (!kmDevInfUtil.isCustomBoxAvailable())
								return FAILED;
						} catch (NetworkErrorException e) {
							return CONNECTION_ERROR;
						}
						return SUCCESS;
					}

					@Override
					protected void onPostExecute(Integer result) {
						super.onPostExecute(result);
						progressDialog.dismiss();
						if(result.intValue() == SUCCESS) {
							// The supported flag is stored on the printer before the box screen
							// opens.
							Globals.currentPrinter.setCustomBoxSupport(true);
							KyoExternalPanel.setMainMenuID(KyoExternalPanel.MAIN_CUSTOM_BOX);						
							Intent intent = new Intent(getActivity(), CustomBoxMainFragmentActivity.class);
							getActivity().startActivity(intent);
						} else if (result.intValue() == CONNECTION_ERROR){
							Toast.makeText(getActivity(), getString(R.string.connection_error), Toast.LENGTH_SHORT).show();																						
						} else {
							Toast.makeText(getActivity(), getString(R.string.device_not_supported), Toast.LENGTH_SHORT).show();						
						}
						
					}
				};
				getBoxTasks.execute();
			}		
		} else if (name.equalsIgnoreCase(menus[3])) {
			// 3 = "Evernote");
			if (Globals.bGetAnalytics)
				mTracker.send(new HitBuilders.EventBuilder()
			    .setCategory("Top menu")
			    .setAction("Evernote is selected")
			    .build());
			
			// Evernote, Dropbox and OneDrive first check internet access in the background; each
			// opens only if that check succeeds.
			new CheckInternetAccessTask( getActivity(), new CheckInternetAccessTask.CheckInternetAccessTaskListener() {
						public void onPostExecute(boolean canAccess) {
							if (canAccess)
							{
								// Not started again while its activity is already running.
								if (!EvernoteMainFragmentActivity.isActivityRunning)
								{
									KyoExternalPanel.setMainMenuID(KyoExternalPanel.MAIN_EVERNOTE);
									Intent intent = new Intent(getActivity(), EvernoteMainFragmentActivity.class);
									intent.putExtra("getNotes", true);
									getActivity().startActivity(intent);
								}
							} else
								Toast.makeText(getActivity(), getString(R.string.connection_error), Toast.LENGTH_SHORT).show();
						}
						
					}
				).execute();
		
		} else if (name.equalsIgnoreCase(menus[4])) {
			// 4 = "Dropbox");
			if (Globals.bGetAnalytics)
				mTracker.send(new HitBuilders.EventBuilder()
			    .setCategory("Top menu")
			    .setAction("Dropbox is selected")
			    .build());
			
			new CheckInternetAccessTask( getActivity(), new CheckInternetAccessTask.CheckInternetAccessTaskListener() {
						public void onPostExecute(boolean canAccess) {
							if (canAccess)
							{
								KyoExternalPanel.setMainMenuID(KyoExternalPanel.MAIN_DROPBOX);
								Intent intent = new Intent(getActivity(), DropboxMainFragmentActivity.class);
								intent.putExtra("getFiles", true);
								getActivity().startActivity(intent);
							} else
								Toast.makeText(getActivity(), getString(R.string.connection_error), Toast.LENGTH_SHORT).show();
						}
						
					}
				).execute();

		} else if (name.equalsIgnoreCase(menus[7])) {
			// 7 = "OneDrive")
			if (Globals.bGetAnalytics)
				mTracker.send(new HitBuilders.EventBuilder()
			    .setCategory("Top menu")
			    .setAction("OneDrive is selected")
			    .build());
			new CheckInternetAccessTask( getActivity(), new CheckInternetAccessTask.CheckInternetAccessTaskListener() {
						public void onPostExecute(boolean canAccess) {
    						if(canAccess) {
        						// The shared OneDrive controller is created on first use and
        						// reused after that.
        						if (KyoExternalPanel.oneDriveController == null)
        						{
        							KyoExternalPanel.oneDriveController = new OneDriveController(getActivity(), false);
        						}
        						KyoExternalPanel.setMainMenuID(KyoExternalPanel.MAIN_ONEDRIVE);    						
        						Intent i = new Intent(getActivity(), OneDriveMainFragmentActivity.class);
    							i.putExtra("getFiles", true);
        						getActivity().startActivity(i);
							} else {
								Toast.makeText(getActivity(), getString(R.string.connection_error), Toast.LENGTH_SHORT).show();
							}
						}
						
					}
				).execute();
		} else if (name.equalsIgnoreCase(menus[5])) {
			// 5 = "Create QR Code");
			if (Globals.bGetAnalytics)
				mTracker.send(new HitBuilders.EventBuilder()
			    .setCategory("Top menu")
			    .setAction("Create QR Code is selected")
			    .build());
			KyoExternalPanel.setMainMenuID(KyoExternalPanel.MAIN_QRCODE);
			// Sets the menu ID and keeps the dialog so it can be dismissed later.
			Context context = getActivity();
			mQRDialog = new GenerateQrCodeDialog( context, Globals.currentPrinter );
			mQRDialog.show();
		} else if (name.equalsIgnoreCase(menus[6])) {
			// 6 = "FAX";
			if (Globals.bGetAnalytics)
				mTracker.send(new HitBuilders.EventBuilder()
			    .setCategory("Top menu")
			    .setAction("FAX is selected")
			    .build());
			KyoExternalPanel.setMainMenuID( KyoExternalPanel.MAIN_FAX );
			
			// Fax support is checked only for a real device; a placeholder printer goes to the fax
			// screen without the check.
			if(!Globals.currentPrinter.isDummy()) {
				if(!Globals.currentPrinter.getFaxSupport()) {
					//not supported device
					Toast.makeText(getActivity(), getString(R.string.device_not_supported), Toast.LENGTH_SHORT).show();
					return;
				}
			}
			Intent intent = new Intent(getActivity(), FaxMainFragmentActivity.class);
												
			getActivity().startActivity(intent);
		} else if (name.equalsIgnoreCase(getActivity().getResources().getString(R.string.job_box)) || 
				name.equalsIgnoreCase(getActivity().getResources().getString(R.string.fax_box)) ||
				name.equalsIgnoreCase(getActivity().getResources().getString(R.string.removable_memory)) ||
				name.equalsIgnoreCase(getActivity().getResources().getString(R.string.internet_browser))) {
			//do nothing
			return;
		} else {

			boolean found = false;
			// Takes the first workflow whose name matches case-insensitively and makes it
			// Globals.currentWorkflow, which the screen started below reads.
			for ( Workflow s : Globals.recentWorkflows ) {
				if ( s.getName().equalsIgnoreCase(name) ) {
					Globals.currentWorkflow = s;
					found = true;
					break;
				}
			}
			
			if(!found) {
				//Workflow unavailable.
				return;
			}

			// Handle workflow types
			switch (Globals.currentWorkflow.getType()) {
			// Workflow type 1 opens copy; the recall-values-only flag decides whether the copy
			// screen runs the job, and a placeholder printer is allowed only when values are just
			// recalled.
			case 1:
				//copy
				//check if device supports SCAN
				if(!Globals.currentPrinter.canScan()) {
					Toast.makeText(getActivity(), getString(R.string.device_not_supported), Toast.LENGTH_SHORT).show();			
					return;
				}
				//if current printer is dummy and not just recalling values only, then select a device first
				if(Globals.currentPrinter != null) {
					if (Globals.currentPrinter.isDummy() && !Globals.currentWorkflow.isRecallValuesOnly()) {
						Toast.makeText(getActivity(), getString(R.string.select_device), Toast.LENGTH_SHORT).show();						
						return;
					}
				}
				KyoExternalPanel.setMainMenuID(KyoExternalPanel.MAIN_COPY);
				Intent copyIntent =  new Intent(getActivity(), CopyMainFragmentActivity.class);
				if(Globals.currentWorkflow.isRecallValuesOnly()) {
					copyIntent.putExtra("runJobFromWorkflow", false);
				}
				else {
					copyIntent.putExtra("runJobFromWorkflow", true);
				}
				copyIntent.putExtra("FromWorkflow", true);
				getActivity().startActivityForResult(copyIntent, KyoExternalPanel.COPY_REQUEST);
				break;
			case 2:
				//scan and send
				// set when the last destination has one of the listed types
				boolean supportFax = false;
				// supportFax ends up reflecting only the last non-null destination, since each one
				// overwrites it; types 1 then 5 give true and then false.
				if(( Globals.currentPrinter == null ||
					   Globals.currentPrinter.isDummy() ||
					   Globals.currentPrinter.getSendSettings() == null ||
					   Globals.currentPrinter.getSendSettings().getDestinationNameList() == null)) {
					supportFax = false;
				}
				else {
					ArrayList<Destination> destinations = Globals.currentPrinter.getSendSettings().getDestinationNameList();
					
					for(Destination temp: destinations) {
						if(temp == null) {
							continue;
						}
						if(temp.getType() == 1 || temp.getType() == 2 || temp.getType() == 4 || temp.getType() == 11 || temp.getType() == 3) {
							supportFax = true;
						}
						else {
							supportFax = false;
						}
					}
				}
				//if current printer is dummy then select a device first
				if(!Globals.currentPrinter.isDummy()) {
					if(!Globals.currentPrinter.canScan()) {
						Toast.makeText(getActivity(), getString(R.string.device_not_supported), Toast.LENGTH_SHORT).show();
						return;
					}
				}
				// Message asking for a firmware upgrade when the last destination is one of the
				// listed types and the printer cannot scan.
				if (supportFax && !Globals.currentPrinter.canScan()) {
					Toast.makeText(getActivity(), getString(R.string.device_not_supported_upgrade_firmware), Toast.LENGTH_SHORT).show();
					return;
				}
				if(Globals.currentPrinter != null) {
					if (Globals.currentPrinter.isDummy() && !Globals.currentWorkflow.isRecallValuesOnly()) {
						Toast.makeText(getActivity(), getString(R.string.select_device), Toast.LENGTH_SHORT).show();
						return;
					}
				}
				KyoExternalPanel.setMainMenuID(KyoExternalPanel.MAIN_SEND);
				Intent sendIntent = new Intent(getActivity(), SendMainFragmentActivity.class);
				if(Globals.currentWorkflow.isRecallValuesOnly()) {
					sendIntent.putExtra("runJobFromWorkflow", false);
				}
				else {
					sendIntent.putExtra("runJobFromWorkflow", true);
				}
				sendIntent.putExtra("FromWorkflow", true);
				getActivity().startActivity(sendIntent);
				break;
			case 3: //custom box store
				// Types 3 and 6 open the custom box screen; they do nothing for a placeholder
				// printer and warn when no printer is set.
				if(Globals.currentPrinter != null) {
					if(Globals.currentPrinter.isDummy()) {
						return;
					}
					if(!Globals.currentPrinter.getCustomBoxSupport()) {
						Toast.makeText(getActivity(), getString(R.string.device_not_supported), Toast.LENGTH_SHORT).show();						
						return;
					}
					KyoExternalPanel.setMainMenuID(KyoExternalPanel.MAIN_CUSTOM_BOX);
					Intent customboxIntent = new Intent(getActivity(), CustomBoxMainFragmentActivity.class);
					customboxIntent.putExtra("FromWorkflow", true);
					if(Globals.currentWorkflow.isRecallValuesOnly()) {
						customboxIntent.putExtra("runJobFromWorkflow", false);
					}
					else {
						customboxIntent.putExtra("runJobFromWorkflow", true);
					}
					getActivity().startActivity(customboxIntent);							
				}
				else {
					Toast.makeText(getActivity(), getString(R.string.printer), Toast.LENGTH_LONG).show();
				}
				break;
			case 4:
				//Save to Box Store
				if(!Globals.currentPrinter.getCustomBoxSupport()) {
					Toast.makeText(getActivity(), getString(R.string.device_not_supported), Toast.LENGTH_SHORT).show();
					return;
				}
				// Final because the folder task callback below uses it after this method returns.
				final Intent intent = new Intent(getActivity(), BoxStoreMainFragmentActivity.class);
				intent.putExtra("FromWorkflow", true);
				if(Globals.currentWorkflow.isRecallValuesOnly()) {
					intent.putExtra("runJobFromWorkflow", false);
				}
				else {
					intent.putExtra("runJobFromWorkflow", true);
				}
				
				// Load the boxes from the device first if none are known yet.
				if(Globals.currentPrinter.getCustomBoxes().isEmpty()) {
					
					// The callback calls setCustomBox after the task finishes, so the box lookup
					// sees the loaded boxes.
					GetFolderTask task = new GetFolderTask(getActivity(), false, new GetFolderTask.GetFolderTaskListener() {

						@Override
						public void onPreExecute() {}

						@Override
						public void onProgressUpdate() {}

						@Override
						public void onPostExecute() {
							setCustomBox(intent);
						}
						
					});
					
					task.execute();

				} else {
					setCustomBox(intent);				
				}
				break;
			case 5: //fax
				if(Globals.currentPrinter != null) {
					// The fax constraint is checked only for a real device; a placeholder printer
					// is blocked only if the workflow runs a job.
					if(!Globals.currentPrinter.isDummy() && !Globals.currentPrinter.getConstraint().getFaxConstraints().isFaxSupported()) {
						Toast.makeText(getActivity(), getString(R.string.device_not_supported), Toast.LENGTH_SHORT).show();
						return;
					}
					if (Globals.currentPrinter.isDummy() && !Globals.currentWorkflow.isRecallValuesOnly()) {
						Toast.makeText(getActivity(), getString(R.string.select_device), Toast.LENGTH_SHORT).show();
						return;
					}
				}
				KyoExternalPanel.setMainMenuID(KyoExternalPanel.MAIN_FAX);
				Intent faxIntent = new Intent(getActivity(), FaxMainFragmentActivity.class);
				faxIntent.putExtra("FromWorkflow", true);
				if(Globals.currentWorkflow.isRecallValuesOnly()) {
					faxIntent.putExtra("runJobFromWorkflow", false);
				}
				else {
					faxIntent.putExtra("runJobFromWorkflow", true);
				}
				getActivity().startActivity(faxIntent);
				break;
			case 6: //my MFP box
				if(Globals.currentPrinter != null) {			
					if(Globals.currentPrinter.isDummy()) {
						return;
					}
					if(!Globals.currentPrinter.getCustomBoxSupport()) {
						Toast.makeText(getActivity(), getString(R.string.device_not_supported), Toast.LENGTH_SHORT).show();						
						return;
					}
					// Marks workflow mode before the custom box screen starts.
					Globals.isWorkflow = true;
					KyoExternalPanel.setMainMenuID(KyoExternalPanel.MAIN_CUSTOM_BOX);
					Intent myMfpBoxIntent = new Intent(getActivity(), CustomBoxMainFragmentActivity.class);
					myMfpBoxIntent.putExtra("FromWorkflow", true);
					if(Globals.currentWorkflow.isRecallValuesOnly()) {
						myMfpBoxIntent.putExtra("runJobFromWorkflow", false);
					}
					else {
						myMfpBoxIntent.putExtra("runJobFromWorkflow", true);
					}
					getActivity().startActivity(myMfpBoxIntent);
				}
				else {
					Toast.makeText(getActivity(), getString(R.string.printer), Toast.LENGTH_LONG).show();
				}
				break;
			case 7:
				//Cloud Storage				
				if(Globals.currentPrinter != null) {
					if(Globals.currentPrinter.isDummy()) {
						return;
					}
					Globals.isWorkflow = true;
					// The index of the tapped entry selects the service: 0, 1 or 2 in this order.
					final CharSequence[] items = {getString(R.string.dropbox), getString(R.string.evernote), getString(R.string.onedrive)};
					AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
					// The title shows the workflow's copy count above the request to choose a
					// cloud service.
					int copies = Globals.currentWorkflow.getScanSettings().getCopyCount();
					builder.setTitle(getString(R.string.print) + " " + copies + " " + getString(R.string.copies) + "\n" + getString(R.string.select_cloud_service));
					builder.setItems(items, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int item) {
							switch(item) {
							case 0: //dropbox
								// Each service needs Wi-Fi enabled and a connection other than
								// Wi-Fi Direct before its screen opens.
								if (isWifiDisabled()) {
									Toast.makeText(getActivity(), getString(R.string.wifi_needed), Toast.LENGTH_SHORT).show();
								} else if (ConnectionUtility.isConnectedToWifiDirect(getActivity())) {
									Toast.makeText(getActivity(), getString(R.string.internet_unavailable_wifidirect), Toast.LENGTH_SHORT).show();
								} else {
        							KyoExternalPanel.setMainMenuID(KyoExternalPanel.MAIN_DROPBOX);
        							Intent intent = new Intent(getActivity(), DropboxMainFragmentActivity.class);
        							intent.putExtra("getFiles", true);
        							intent.putExtra("FromWorkflow", true);
        							getActivity().startActivity(intent);
								}
								break;
							case 1: //evernote
								if (isWifiDisabled()) {
									Toast.makeText(getActivity(), getString(R.string.wifi_needed), Toast.LENGTH_SHORT).show();
								} else if (ConnectionUtility.isConnectedToWifiDirect(getActivity())) {
									Toast.makeText(getActivity(), getString(R.string.internet_unavailable_wifidirect), Toast.LENGTH_SHORT).show();
								} else {
									KyoExternalPanel.setMainMenuID(KyoExternalPanel.MAIN_EVERNOTE);
									Intent intent = new Intent(getActivity(), EvernoteMainFragmentActivity.class);
	    							intent.putExtra("getNotes", true);
	    							intent.putExtra("FromWorkflow", true);
	    							getActivity().startActivity(intent);
								}
								break;
							case 2: //onedrive
								if (isWifiDisabled()) {
									Toast.makeText(getActivity(), getString(R.string.wifi_needed), Toast.LENGTH_SHORT).show();
								} else if (ConnectionUtility.isConnectedToWifiDirect(getActivity())) {
									Toast.makeText(getActivity(), getString(R.string.internet_unavailable_wifidirect), Toast.LENGTH_SHORT).show();
								} else {
									KyoExternalPanel.setMainMenuID(KyoExternalPanel.MAIN_ONEDRIVE);    						
									Intent intent = new Intent(getActivity(), OneDriveMainFragmentActivity.class);								    									
									intent.putExtra("FromWorkflow", true);
									intent.putExtra("getFiles", true);
									getActivity().startActivity(intent);
								}
								break;
							default:
								Toast.makeText(getActivity(), "No Option clicked!", Toast.LENGTH_SHORT).show();
								break;	
							}								
						}
					});
					AlertDialog alert = builder.show();
					//this is required as setting the gravity for the builder does not work
					TextView messageText = (TextView)alert.findViewById(android.R.id.message);
					messageText.setGravity(Gravity.CENTER);
					TextView titleText =  (TextView)alert.findViewById(android.R.id.title);
					titleText.setGravity(Gravity.CENTER);
				}
				else {
					Toast.makeText(getActivity(), getString(R.string.printer), Toast.LENGTH_LONG).show();
				}
				break;
			default:
				break;
			}
		}
	}
		
	/**
	 * Last touch position recorded by the touch listener and checked against the delete zone on
	 * release.
	 */
	private int m_lastTouchX, m_lastTouchY;
	View.OnLongClickListener itemLongClickListener = new View.OnLongClickListener() {				
		@Override
		public boolean onLongClick(View v) {
			Log.d(TAG, "==>> onLongClick");
			Log.d(TAG, "<<== onLongClick");
			// Returning false leaves the long press unconsumed.
			return false;
		}
	};
	
	View.OnTouchListener itemBasicTouchListener = new View.OnTouchListener() {
		
		@Override
		public boolean onTouch(View v, MotionEvent event) {

			// Masking keeps only the action part of the event code.
			switch (event.getAction() & MotionEvent.ACTION_MASK)
				{
				case MotionEvent.ACTION_DOWN:
					// Down and move both record the position, so on release the last known point
					// is tested.
					m_lastTouchX = (int)event.getX();
					m_lastTouchY = (int)event.getY();
					break;
				case MotionEvent.ACTION_MOVE:
					m_lastTouchX = (int)event.getX();
					m_lastTouchY = (int)event.getY();
					break;
				case MotionEvent.ACTION_UP:
					if(v != null) {
						// Releasing over the delete zone deletes the item named by its label.
						if(touchUpInDeleteZoneDrop(m_lastTouchX, m_lastTouchY)) {
							TextView textView = (TextView)v.findViewById( R.id.iconLabel );
							String text = textView.getText().toString();
							
							Log.d(TAG, "Deleted Icon = " + text);
							deleteItem(text);
						}
					}
					break;
				}		
			
			// Always returns false so the grid still receives the events for dragging and tapping.
			return false;
		}
	};
	
	private boolean touchUpInDeleteZoneDrop(int dropX, int dropY) {
		// Tests a 1x1 rectangle at the drop point against the delete zone's hit rectangle; for a
		// zone of (0,0,200,80) a drop at (150,40) overlaps and returns true.
		Rect rect = new Rect();
		m_gridView.getDeleteZone().getHitRect(rect);
		int width = 1;
		int height = 1;
		// intersect changes the local rect only; the result just says whether they overlap.
		if(rect.intersect(dropX, dropY, dropX+width, dropY+height)) {
			return true;
		}
		return false;
	}
	
	private boolean deleteItem(String iconName) {
		
		Workflow removeWorkflow = null;
		// Removes only the first workflow whose name matches case-insensitively.
		for ( Workflow s : Globals.recentWorkflows ) {
			if ( s.getName().equalsIgnoreCase(iconName) ) {
				removeWorkflow = s;
				break;
			}
		}
		if (removeWorkflow != null)
		{
			Globals.recentWorkflows.remove(removeWorkflow);
		}
				
		// The first option with this name is unselected and marked not existing, so openMenuItem
		// ignores it and setAddedMenuOption no longer adds it.
		for(MenuOption o: Globals.menuOptions) {
			if(o.getItem().getName().equalsIgnoreCase(iconName)) {
				o.setSelected(false);		//unselect the item
				o.setExisting(false);
				break;
			}
		}
		// Always false; callers use it only for its side effects.
		return false;
	}

	/**
	 * Synchronized so only one tracker is created; later calls return the same one.
	 */
	public synchronized Tracker getDefaultTracker() 
	{
		if (mTracker == null) 
		{
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(getActivity().getApplicationContext());
            // The tracker ID depends on Globals.bOEM.
            if (Globals.bOEM)
            	mTracker = analytics.newTracker("YOUR_GA_OEM_TRACKER_ID");
            else
            	mTracker = analytics.newTracker("YOUR_GA_APP_TRACKER_ID");
			// IP anonymization is enabled on the new tracker.
			mTracker.setAnonymizeIp(true);
		}
		return mTracker;
	}

}
