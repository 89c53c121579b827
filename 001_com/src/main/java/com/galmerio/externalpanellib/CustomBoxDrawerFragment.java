/*
 * Drawer fragment that lists the custom boxes of Globals.currentPrinter and lets the user open,
 * add or delete them. Picking a row goes through setFolderContentsList, which asks for a password
 * if the box needs one, and then through getFolderContentsList, which replaces content_frame with
 * a CustomBoxDocumentsFragment. mFolderList mirrors the printer's box list, and updateFolderList
 * rebuilds it after the folder fetch started in onActivityCreated and after each delete. Box
 * sessions are opened by initBox and closed by exitBox, with mBInit between them. DeleteFolderTask
 * deletes selected boxes on a background thread, which waits on m_passwordLock while password
 * dialogs are open on the UI thread.
 */
package com.galmerio.externalpanellib;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.legacy.app.ActionBarDrawerToggle;

import com.galmerio.customui.QuickPopupWindow;
import com.galmerio.externalpanellib.custombox.CustomBoxController;
import com.galmerio.externalpanellib.custombox.CustomBoxList;
import com.galmerio.externalpanellib.custombox.GetFolderTask;

import java.util.ArrayList;
import java.util.List;

import jp.co.tellatro.hypasw.box.KMBOX_ACCESS_PERMISSION_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_BOX_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_BoxIdentificationInfoEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_DeleteBoxReq_J;
import jp.co.tellatro.hypasw.box.KMBOX_HANDLE;
import jp.co.tellatro.hypasw.box.KMBOX_RESULT;
import jp.co.tellatro.hypasw.box.KmBox;

public class CustomBoxDrawerFragment extends Fragment implements CustomBoxList, CustomBoxFragmentChangeListener {

	private ListView mBoxListView;
	private ImageButton mOptionAdd;
	private ImageButton mOptionDelete;
	private BoxFolderListAdapter mBoxListAdapter;
	/**
	 * Copy of the current printer's custom boxes in display order, so the adapter's positions and
	 * mCurrentMenuID index into it. It is refilled by updateFolderList.
	 */
	List <CustomBox> mFolderList;
	/**
	 * When true, updateToolsIcon skips the dummy-printer and empty-list checks. It is also handed
	 * to GetFolderTask.
	 */
	static boolean m_bDummyTest = false;

	public final static String TAG = "CustomBoxDrawerFragment";

	private DeleteFolderTask taskDeleteFolder;
	private GetFolderTask taskGetFolders;
	
	private DrawerLayout mDrawerLayout;
	private ActionBarDrawerToggle mDrawerToggle;
	
	private CharSequence mDrawerTitle;
	private CharSequence mTitle;
	/**
	 * Resource id of the application icon, or -1 when the package lookup failed; onDrawerClosed
	 * sets the back-arrow indicator only when it is not -1.
	 */
	private int mDefaultAppIcon = -1;
	
	private boolean isDrawerOpen = false;

	int mCurrentMenuID;
	int mPrevMenuID;
	
	boolean mBInit = false;  // used to prevent initBox more than once
	
	/**
	 * Color resource passed to the QuickPopupWindow built by toolsListener.
	 */
	int m_deviceTypeColor = R.color.colorAccent;
	
	int mPreviousSeledtedBox = -1;
	
	/**
	 * Set by openDrawer and consumed at the end of getFolderContentsList, so on non-handheld
	 * devices the drawer is reopened after a box's contents load.
	 */
	private boolean isRestoredDrawerOpen = false;
	
	/**
	 * Preview mode put into each new documents fragment's arguments as "isThumbnail";
	 * changeFragment updates it.
	 */
	private boolean isThumbnailPreview = false;

	/**
	 * Session handle taken from m_boxController in deleteBox and passed to the box library's
	 * DeleteBox.
	 */
	KMBOX_HANDLE boxHandle;
	
	/**
	 * mPrevMenuID starts at -1, which means no earlier selection; the first row is the current
	 * one.
	 */
	public CustomBoxDrawerFragment() {
		mCurrentMenuID = 0;
		mPrevMenuID = -1;
	}

	/**
	 * Called back by the documents fragment; passing true forces a rebuild of the current box's
	 * fragment even though the position is unchanged, so the new preview mode takes effect.
	 */
	@Override
	public void changeFragment(boolean isThumbnailPreview) {
		this.isThumbnailPreview = isThumbnailPreview;
		setFolderContentsList(mCurrentMenuID, true);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		View rootView = inflater.inflate(R.layout.custom_box_drawer, null);
		// Keeps the instance across configuration changes, so fields such as mFolderList and the
		// task flags survive while onCreateView runs again on the same object.
		setRetainInstance(true);
		
		// With a retained instance the list may already hold boxes; it is only created the first
		// time so existing entries are kept.
		if (mFolderList == null) {
			mFolderList = new ArrayList<CustomBox>();
		}

		mDrawerTitle = mTitle = getString(R.string.custom_box);

		mDrawerLayout = (DrawerLayout) rootView.findViewById(R.id.drawer_layout);
		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

		ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setHomeButtonEnabled(true);

		PackageManager packageMgr = getActivity().getPackageManager();
		String packageName = getActivity().getApplicationContext().getPackageName();
		try {
			ApplicationInfo aInfo = packageMgr.getApplicationInfo(packageName, 0);
			mDefaultAppIcon = aInfo.icon;
		} catch (PackageManager.NameNotFoundException e) {
			mDefaultAppIcon = -1;
		}
		
		// The toggle's callbacks keep isDrawerOpen in step with the drawer and switch the action
		// bar between the drawer title with the home icon and the box title with the back arrow.
		mDrawerToggle = new ActionBarDrawerToggle(getActivity(), mDrawerLayout, R.drawable.ico_btn_3_horizontal_bar, R.string.custom_box, R.string.custom_box)
		{

			@Override
			public void onDrawerClosed(View drawerView) {
				CustomBoxDrawerFragment.this.isDrawerOpen = false;
				ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
				actionBar.setTitle(mTitle);
				if (mDefaultAppIcon != -1) {
					actionBar.setHomeAsUpIndicator(R.drawable.arrow_left);
				}
				if (actionBar.getCustomView() != null) {
					actionBar.getCustomView().setVisibility(View.VISIBLE);
				}
				// Rebuilds the options menu so it matches the closed drawer.
				getActivity().invalidateOptionsMenu();
			}

			@Override
			public void onDrawerOpened(View drawerView) {
				Log.d(TAG, "onDrawerOpened()");
				CustomBoxDrawerFragment.this.isDrawerOpen = true;
				ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
				actionBar.setTitle(mDrawerTitle);
				actionBar.setHomeAsUpIndicator(R.drawable.ico_btn_home);				
				if (actionBar.getCustomView() != null) {
					// The custom action bar view is hidden while the drawer covers the content and
					// shown again in onDrawerClosed.
					actionBar.getCustomView().setVisibility(View.GONE);
				}
				getActivity().invalidateOptionsMenu();
			}
		};


		mDrawerLayout.setDrawerListener(mDrawerToggle);
		
		addBoxListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The cast assumes content_frame holds a CustomBoxDocumentsFragment, which is what
				// getFolderContentsList puts there.
				Fragment boxDocumentsFragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.content_frame);
				if(null != boxDocumentsFragment && boxDocumentsFragment.isAdded()) {
					((CustomBoxDocumentsFragment) boxDocumentsFragment).setShouldRefresh(false);
				}
				Intent intent = new Intent(getActivity(),CustomBoxAddFragmentActivity.class);
				// The result comes back to the activity under ADD_CUSTOM_BOX; the drawer is opened
				// so the box list shows behind the add screen.
				getActivity().startActivityForResult(intent, KyoExternalPanel.ADD_CUSTOM_BOX);
				mDrawerLayout.openDrawer(Gravity.LEFT);
			}           
		};

		toolsListener = new View.OnClickListener() {

			@Override
			public void onClick(final View toolView) {
				// Popup anchored on the left of the tapped view; its add button starts the same
				// add activity as addBoxListener.
				final QuickPopupWindow popup = new QuickPopupWindow(getActivity(), R.layout.opt_custom_box_folder, getActivity(), 0, m_deviceTypeColor);
				popup.show(toolView, QuickPopupWindow.Side.LEFT);
				RelativeLayout boxLayout = (RelativeLayout)popup.getPopupWindow().getContentView().findViewById(R.id.box_folder_options);
				mOptionAdd = (ImageButton)boxLayout.findViewById(R.id.boxAddButton);
				mOptionAdd.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						popup.getPopupWindow().dismiss();

						Intent intent = new Intent(getActivity(),CustomBoxAddFragmentActivity.class);
						getActivity().startActivityForResult(intent, KyoExternalPanel.ADD_CUSTOM_BOX);
					}
				});
				
				mOptionDelete = (ImageButton)boxLayout.findViewById(R.id.boxDeleteButton);
				mOptionDelete.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						popup.getPopupWindow().dismiss();
						
					}
				});

			}           
		};

		mBoxListView = (ListView)rootView.findViewById(R.id.menuCustomBoxListView);
		mOptionAdd = (ImageButton)rootView.findViewById(R.id.boxAddButton);
		mOptionAdd.setOnClickListener(addBoxListener);
		// Long-pressing the add or delete button shows its content description as a toast next to
		// it.
		mOptionAdd.setOnLongClickListener(menuItemFooterLongClickListener);
		mOptionDelete = (ImageButton)rootView.findViewById(R.id.boxDeleteButton);
		mOptionDelete.setOnClickListener(deleteBoxListener);
		mOptionDelete.setOnLongClickListener(menuItemFooterLongClickListener);
		assignBoxListListeners();
		updateToolsIcon();
		
		return rootView;
	}

	private View.OnClickListener addBoxListener;
	private View.OnClickListener toolsListener;
	View.OnClickListener detailListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
		}           
	};

	View.OnLongClickListener menuItemFooterLongClickListener = new View.OnLongClickListener()
	{

		@Override
		public boolean onLongClick(View view) {
			// Assumes the view has a content description set; the toast text comes from it.
			String titleText = view.getContentDescription().toString();

			final int[] screenPos = new int[2]; // origin is device display
			final Rect displayFrame = new Rect(); // includes decorations (e.g.
			// status bar)
			view.getLocationOnScreen(screenPos);
			view.getWindowVisibleDisplayFrame(displayFrame);

			final Context context = view.getContext();
			final int width = view.getWidth();
			final int height = view.getHeight();
			// Vertical centre of the view on screen, used to choose where the toast appears.
			final int midy = screenPos[1] + height / 2;
			int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
			// Added to the y offset so the toast clears the action bar.
			int actionBarHeight = ((AppCompatActivity) getActivity()).getSupportActionBar().getHeight();

			Toast cheatSheet = Toast.makeText(context, titleText, Toast.LENGTH_SHORT);

			// Example: a button 100 px high at screen y 1700 has midy 1750; with a visible frame
			// 1776 px high the toast goes bottom-right, offset from the right edge so its centre
			// lines up with the button's centre, and lifted by the button height plus the action
			// bar height.
			if (midy < displayFrame.height()) {
				// Show along the top; follow action buttons
				cheatSheet.setGravity(Gravity.BOTTOM | Gravity.RIGHT, screenWidth - screenPos[0] - width / 2, height + actionBarHeight);
			} else {
				// Show along the bottom center
				cheatSheet.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, height);
			}

			cheatSheet.show();
			// Returns false so the long click is not consumed and other handling of the event
			// still runs.
			return false;
		}
	};

	AdapterView.OnItemClickListener boxListItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View clickedView,
				int position, long id) {			
			// true forces a reload even when the tapped row is already current, so tapping the
			// same box refreshes its contents.
			setFolderContentsList(position, true);

			updateToolsIcon();
		}           
	};

	View.OnClickListener boxCheckBoxClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Tapping a row's checkbox changes the selection, so the delete button's enabled state
			// is recomputed.
			updateToolsIcon();
		}           
	};

	View.OnClickListener deleteBoxListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			AlertDialog.Builder confirmDlg = new AlertDialog.Builder(getActivity());
			confirmDlg.setTitle(getResources().getString(R.string.delete) + "?");
			confirmDlg.setCancelable(true);
			
			confirmDlg.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {			
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// A new task is made for each confirmed delete because an AsyncTask can run
					// only once.
					taskDeleteFolder = new DeleteFolderTask(getActivity());
					taskDeleteFolder.execute();
				}
			});
			confirmDlg.setNegativeButton(getResources().getString(R.string.no), null);
			
			AlertDialog alertDlg = confirmDlg.create();
			alertDlg.show();
		}           
	};

	/**
	 * Together these keep the folder fetch in onActivityCreated from starting again while the
	 * instance is retained; the running flag is set before execute and is cleared only at the end
	 * of DeleteFolderTask.onPostExecute.
	 */
	private boolean isGetFolderTaskRunning = false;
	private boolean isGetFolderTaskFinished = false;
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		handler = new Handler();

		if(!isGetFolderTaskRunning && !isGetFolderTaskFinished) {
			taskGetFolders = new GetFolderTask(getActivity(), m_bDummyTest, new GetFolderTask.GetFolderTaskListener() {
				@Override
				public void onPreExecute() {
					isGetFolderTaskFinished = false;
					// Emptied before the fetch fills the printer's box list again, so stale boxes
					// do not stay visible.
					if(!mFolderList.isEmpty()) {
						mFolderList.clear();
					}
				}

				@Override
				public void onProgressUpdate() {

				}

				@Override
				public void onPostExecute() {
					
					if (!Globals.currentPrinter.getCustomBoxes().isEmpty()) {
						// The first fetched box becomes the printer's current box before the list
						// is rebuilt.
						Globals.currentPrinter.setCustomBox(Globals.currentPrinter.getCustomBoxes().get(0));
					}
					isGetFolderTaskFinished = false;
					
					updateFolderList();
					// Opens a session only to check login rights; when login is required and the
					// user is not an admin, the add button is disabled on the UI thread. exitBox
					// then closes the session in every case, so mBInit is clear for later deletes.
					int result = initBox(getActivity());
					if(result == KMBOX_RESULT.KMBOX_RESULT_OK.value()) {
						// Check if logged in user can access functions
						if (m_boxController != null && m_boxController.isLogInRequired()){
							if(!m_boxController.isLoggedInUserAdmin() && getActivity() != null) {

								getActivity().runOnUiThread(() -> {
									if (mOptionAdd != null ) {
										Toast.makeText(getActivity(), getString(R.string.scan_err_login), Toast.LENGTH_SHORT).show();
										mOptionAdd.setEnabled(false);
										mOptionAdd.setClickable(false);
									}
								});

							}

						}
					}
					exitBox();
				}
			});

			isGetFolderTaskRunning = true;
			taskGetFolders.execute();

			// The drawer starts open so the user sees the box list first.
			openDrawer();
		}
		
	}
	
	@Override
	public void onDetach() {
		// A password prompt still open goes away with the activity, so the wait in deleteBox is
		// released.
		m_passwordLock = false;
		super.onDetach();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Rebuilds the list from the printer in case boxes changed while paused. With false and
		// the current id, setFolderContentsList does not reload, so the documents fragment already
		// shown stays.
		updateFolderList();
		setFolderContentsList(mCurrentMenuID, false);
		if (isDrawerOpen) {
			openDrawer();
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		if (item.getItemId() == android.R.id.home) {
			// With the drawer open, the home button leaves the activity; otherwise the toggle
			// opens the drawer.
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

	private void setCurrentMenuID(int mCurrentMenuID) {
		this.mCurrentMenuID = mCurrentMenuID;
	}

	CharSequence password;
	EditText passwordEditText;
	AlertDialog passwordDialog;
	boolean m_passwordLock = false;
	CustomBoxController m_boxController = null;

	private void hideKeyboard(EditText et) {
		try {
			InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			inputManager.hideSoftInputFromWindow(et.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * message is not used; title is the starting text of the password field. While the dialog is
	 * up m_passwordLock is true. OK stores the typed password on the box, marks it set and then
	 * loads that box's contents for pos. Cancel and back both clear the lock and passwordDialog
	 * without loading.
	 */
	private void showPasswordDialogGetDocuments(CharSequence message, 
			CharSequence title, 
			final CustomBox currentBox, final int pos)
	{
		LinearLayout dlgPasswordHeader = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.password_with_header, null);

		ClearableEditText et = (ClearableEditText) dlgPasswordHeader.findViewById(R.id.password);
		passwordEditText = et.getEditText();
		passwordEditText.setText(title);  // set previous password if any
		InputFilter[] FilterArray = new InputFilter[1];
		FilterArray[0] = InputFilters.passwordFilter;
		// Input is limited by InputFilters.passwordFilter.
		passwordEditText.setFilters(FilterArray);

		m_passwordLock = true;
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(currentBox.getName()).setView(dlgPasswordHeader)
		.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int whichButton) {
				currentBox.setPassword(passwordEditText.getText().toString());
				currentBox.setPasswordSet(true);
				Log.d(TAG, "CustomBox = " + currentBox.getName());
				hideKeyboard(passwordEditText);
				m_passwordLock = false;
				passwordDialog = null;
				
				getFolderContentsList(pos);
				
			}
		}).setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				hideKeyboard(passwordEditText);
				m_passwordLock = false;
				passwordDialog = null;
				// Call method to update Folder contents
				// File List for Folder will not issued.
				setFolderContentsList(mCurrentMenuID, false);
			}
		}).setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				hideKeyboard(passwordEditText);
				m_passwordLock = false;
				passwordDialog = null;
			}
		}).create(); // end AlertDilaog
		passwordDialog = builder.show();
		// Forces the soft keyboard up as the dialog opens so the password can be typed at once.
		passwordDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
	}
	
	/**
	 * Same dialog as showPasswordDialogGetDocuments, but OK only stores the password. Clearing
	 * m_passwordLock lets the waiting deleteBox go on and send that password with the box number.
	 */
	private void showPasswordDialogDeleteBox(CharSequence message, 
			CharSequence title, 
			final CustomBox currentBox)
	{
		LinearLayout dlgPasswordHeader = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.password_with_header, null);

		ClearableEditText et = (ClearableEditText) dlgPasswordHeader.findViewById(R.id.password);
		passwordEditText = et.getEditText();
		passwordEditText.setText(title);  // set previous password if any
		InputFilter[] FilterArray = new InputFilter[1];
		FilterArray[0] = InputFilters.passwordFilter;
		passwordEditText.setFilters(FilterArray);

		m_passwordLock = true;
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(currentBox.getName()).setView(dlgPasswordHeader)
		.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int whichButton) {
				currentBox.setPassword(passwordEditText.getText().toString());
				currentBox.setPasswordSet(true);
				Log.d(TAG, "CustomBox = " + currentBox.getName());
				hideKeyboard(passwordEditText);
				m_passwordLock = false;
				passwordDialog = null;
			}
		}).setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				hideKeyboard(passwordEditText);
				m_passwordLock = false;
				passwordDialog = null;
				// Call method to update Folder contents
				// File List for Folder will not issued.
				setFolderContentsList(mCurrentMenuID, false);
			}
		}).setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				hideKeyboard(passwordEditText);
				m_passwordLock = false;
				passwordDialog = null;
			}
		}).create(); // end AlertDilaog
		passwordDialog = builder.show();
		passwordDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
	}
	Handler handler;
	
	/**
	 * Acts only when the position differs from mCurrentMenuID or when forced. Example: with box 2
	 * current, a row tap on 2 passes true and reloads, while onResume passes 2 with false and
	 * nothing happens. A password box with no password yet opens the prompt, which loads the box
	 * after OK; any other box loads at once. A null item, such as a position past the list end,
	 * only changes mCurrentMenuID.
	 */
	public void setFolderContentsList(int position, boolean bFblockUserClick) {
		if ((mCurrentMenuID != position) || bFblockUserClick) {
			mPrevMenuID = mCurrentMenuID;
			setCurrentMenuID(position);
			// Needs to Initially display Folder contents
			CustomBox selectedBox = (CustomBox)mBoxListView.getItemAtPosition(position);
			if(selectedBox != null) {
				if (selectedBox.getAccessType() == KMBOX_ACCESS_PERMISSION_TYPE.KMBOX_ACCESS_PERMISSION_TYPE_PASSWORD.value() && !selectedBox.isPasswordSet()) {
					showPasswordDialogGetDocuments("", "", selectedBox, position);
				} else {
					Globals.currentPrinter.setCustomBox((CustomBox)mBoxListView.getItemAtPosition(position));
					getFolderContentsList(position);
				}
			}
		}
	}	
	
	/**
	 * If the printer has no boxes, any fragment in content_frame is hidden. Otherwise a new
	 * documents fragment is built with the box position and preview mode and replaces
	 * content_frame. The action bar title then follows mFolderList[mCurrentMenuID], or the "none"
	 * string when the list is empty, and the drawer closes.
	 */
	private void getFolderContentsList(int position) {
		Globals.currentPrinter.setCustomBox((CustomBox)mBoxListView.getItemAtPosition(position));

		if(getActivity() != null) {
			FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
			
			if(Globals.currentPrinter.getCustomBoxes().isEmpty()) {
				/*
				 * No custom box on printer, check if any Custom box Documents Fragment displayed
				 * if yes then hide that fragment.
				*/
				Fragment documentsFragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.content_frame);
				if(documentsFragment != null) {
					FragmentTransaction documentsFragmentTransaction = fragmentManager.beginTransaction();
					documentsFragmentTransaction.hide(documentsFragment);
					documentsFragmentTransaction.commit();
				}

			} else {
				// Arguments to fragment to indicate what box document list to display.
				Bundle docListBundle = new Bundle();
				docListBundle.putInt("boxPosition", position);
				docListBundle.putBoolean("isThumbnail", isThumbnailPreview);

				CustomBoxDocumentsFragment customBoxListFragment = new CustomBoxDocumentsFragment();
				customBoxListFragment.setListener(this);
				customBoxListFragment.setArguments(docListBundle);

				if(null != fragmentManager) {
					while(fragmentManager.popBackStackImmediate());
					FragmentTransaction transaction = fragmentManager.beginTransaction();
					transaction.replace(R.id.content_frame, customBoxListFragment);
					transaction.commit();
				}
			}
		}

		if(getActivity() != null) {
			ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
			if (mFolderList.size() > 0 && mCurrentMenuID >= 0) {
				// Requires mCurrentMenuID to be within mFolderList; callers set it just before
				// from a list position.
				mTitle = mFolderList.get(mCurrentMenuID).getName();
				actionBar.setTitle(mTitle);
				mDrawerLayout.closeDrawer(Gravity.LEFT);
			}
			else if (mFolderList.size() <= 0) {
				mTitle = getResources().getString(R.string.none);
				actionBar.setTitle(mTitle);
				mDrawerLayout.closeDrawer(Gravity.LEFT);
			}
		}

		// openDrawer set isRestoredDrawerOpen, so on tablets the drawer closed above is reopened
		// once and the flag is cleared.
		if(!Globals.handheld && (isRestoredDrawerOpen)) {
			openDrawer();
			isRestoredDrawerOpen = false;
		}
	}

	/**
	 * Returns 0 and does nothing when a session is already open (mBInit) or ctx is null. Otherwise
	 * it creates a controller for the current printer's IP, logs in using the "userLoginSwitch"
	 * preference and the global user name, password and local-auth flag, and returns the login
	 * result. mBInit stays set until exitBox, so each initBox needs a matching exitBox before the
	 * next login.
	 */
	private int initBox(Context ctx)
	{
		int nRet = 0;
		if(!mBInit && ctx != null) {
			m_boxController = new CustomBoxController(
					Globals.currentPrinter.getIP(), ctx);
			if(m_boxController == null || PreferenceManager.getDefaultSharedPreferences(ctx) == null) {
				nRet = KMBOX_RESULT.KMBOX_RESULT_CONNECTION_ERROR.value();
			}
			else {
				nRet = m_boxController.boxLogin(PreferenceManager.getDefaultSharedPreferences(ctx).getBoolean("userLoginSwitch", false),
						Globals.userName, Globals.password, Globals.bLocalAuthentication);
				mBInit = true;
			}
		}

		return nRet;
	}

	/**
	 * Clears mBInit before closing so the next initBox opens a fresh session.
	 */
	private void exitBox()
	{
		mBInit = false;
		if(m_boxController != null) {
			m_boxController.exitBox();
		}
	}

	// Update list of Folders for current printer
	@Override
	public void updateFolderList() {
		// Also runs as the GetFolderTask callback and after deletes. It relies on mBoxListAdapter
		// from assignBoxListListeners, so it is valid only after onCreateView.
		if(Globals.currentPrinter.getCustomBoxes().isEmpty()) {
    		Log.d(TAG, "No custom box found...");
    	}

		mFolderList.clear();
		
		for (CustomBox box : Globals.currentPrinter.getCustomBoxes()) {
			mFolderList.add(box);
		}
		
		mBoxListAdapter.setItems(mFolderList);
		mBoxListAdapter.setDetailListener(detailListener);
		mBoxListAdapter.setClickListener(boxCheckBoxClickListener);
		mBoxListAdapter.notifyDataSetChanged();
		// Setting the adapter again makes the ListView re-read all rows from the refreshed list.
		mBoxListView.setAdapter(mBoxListAdapter);

		updateToolsIcon();
	}

	private void assignBoxListListeners() {
		mBoxListAdapter = new BoxFolderListAdapter(getActivity());
		
		mBoxListAdapter.setLayout(R.layout.box_folder_list);
		mBoxListAdapter.setItems(mFolderList);
		mBoxListAdapter.setDetailListener(detailListener);
		mBoxListAdapter.notifyDataSetChanged();
		mBoxListAdapter.setClickListener(boxCheckBoxClickListener);
		mBoxListView.setAdapter(mBoxListAdapter);
		mBoxListView.setOnItemClickListener(boxListItemClickListener);
		// Global type 2 uses a different row selector drawable.
		if (Globals.nType == 2) {
			mBoxListView.setSelector(R.drawable.list_selector_ta);
		}
	}

	private void updateToolsIcon() {

		// Disabled by default; only a selected box enables delete. Outside dummy-test mode a dummy
		// printer or an empty box list returns early with delete still disabled.
		mOptionDelete.setEnabled(false);

		if(m_bDummyTest) {
			for (CustomBox box : Globals.currentPrinter.getCustomBoxes()) {
				if (box.isSelected()) {
					mOptionDelete.setEnabled(true);
					break;
				}
			}
		} else {
			if (Globals.currentPrinter.isDummy()
					|| (Globals.currentPrinter.getCustomBoxes().size() == 0))
				return;

			for (CustomBox box : Globals.currentPrinter.getCustomBoxes()) {
				if (box.isSelected()) {	
					mOptionDelete.setEnabled(true);
					break;
				}
			}
		}		
	}
	
	@Override
	public List <CustomBox> getFolderList() {
		// Returns the live list, not a copy, so changes by callers show up in the drawer.
		return mFolderList;
	}
	
	@Override
	public Object getListItemAtPosition(int position) {
		return mBoxListAdapter.getItem(position);
	}
	
	@Override
	public void updateBoxFolderListAdapter() {
		// Posted to the UI thread so background tasks can call it.
		getActivity().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				mBoxListAdapter.notifyDataSetChanged();
			}
		});
	}
	
	public boolean isDrawerOpen() {
		return isDrawerOpen;
	}
	
	/**
	 * Calls the toggle's onDrawerOpened directly so the title, icon and isDrawerOpen update at
	 * once, before the open animation ends.
	 */
	public void openDrawer() {
		isRestoredDrawerOpen = true;
		mDrawerToggle.onDrawerOpened(mDrawerLayout);
		mDrawerLayout.openDrawer(Gravity.LEFT);
	}

	/**
	 * onPreExecute shows a cancellable progress dialog and asks for any missing box passwords.
	 * doInBackground opens a session and deletes the selected boxes. onPostExecute closes the
	 * session and refreshes the list.
	 */
	class DeleteFolderTask extends AsyncTask<Void, Void, Integer> {
		CheckBox m_bConfirmCheck;
		String m_jobID;
		String m_jobName;
		String m_pages;
		String m_userName;
		private ProgressDialog progressDialog;
		private String title = null;
		private boolean running = false;
		protected boolean m_bCancel = false;

		Context m_ctx;
		public DeleteFolderTask(Context ctx) {
			this.m_ctx = ctx;
		}

		View.OnClickListener cancelListener = new View.OnClickListener() {
			public void onClick(View v) {  
				running = false;
				m_bCancel = true;
				Toast.makeText(m_ctx, 
						m_ctx.getResources().getString(R.string.cancel), Toast.LENGTH_SHORT)
						.show();
			}
		};

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			progressDialog = new ProgressDialog(m_ctx);
			progressDialog.setTitle(title);
			progressDialog.setMessage(m_ctx.getResources().getString(R.string.deleting_folder));
			
			progressDialog.setCancelable(false);
			progressDialog.setOnKeyListener(KyoExternalPanel.ignoreSearchKeyListener);

			progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE,
					m_ctx.getResources().getString(R.string.cancel),
					new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					running = false;
					m_bCancel = true;
					Toast.makeText(m_ctx, 
							m_ctx.getResources().getString(R.string.cancel), Toast.LENGTH_SHORT)
							.show();
				}
			});
			progressDialog.show();
			
			// Looks at a copy of the printer's list. Each selected password box with no password,
			// or whose last password was rejected, gets its own prompt; the background delete
			// waits until m_passwordLock is clear.
			List box = (ArrayList) Globals.currentPrinter.getCustomBoxes().clone();
			for (int i = 0; i < box.size(); i++) {			
				CustomBox selectedBox = (CustomBox) box.get(i);
				if (selectedBox != null) {
					if ((selectedBox.isSelected()) &&
							(selectedBox.getAccessType() == KMBOX_ACCESS_PERMISSION_TYPE.KMBOX_ACCESS_PERMISSION_TYPE_PASSWORD.value())
							&& (!selectedBox.isPasswordSet() || selectedBox.isPasswordNoAccess())) {
						showPasswordDialogDeleteBox("", "", selectedBox);
					}
				}
			}
			
			running = true;
		}

		private int startDeleteFolder() {
			int nRet;
			Printer selectedPrinter = Globals.currentPrinter;
			// A failed login returns its error code without attempting a delete; onPostExecute
			// still calls exitBox.
			nRet = initBox(m_ctx);
			if(nRet != KMBOX_RESULT.KMBOX_RESULT_OK.value()) {
				return nRet;
			}
			nRet = deleteBox();
			return nRet;
		}

		private void stopDeleteFolder() {
			exitBox();
		}

		@Override
		protected Integer doInBackground(Void... params) {
			return startDeleteFolder();
		}

		@SuppressWarnings("unused")
		@Override
		protected void onPostExecute(Integer result) {
			super.onPostExecute(result);
			
			try {
				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
			} catch (final Exception e) {
			}
			finally {
				progressDialog = null;
			}

			running = false;
			stopDeleteFolder();
			
			// Cancel does not stop doInBackground. It only skips the toast once the work has
			// finished.
			if(m_bCancel) {
				updateFolderList();
				setFolderContentsList(0, true);
				return;
			}
			
			// 0 means every DeleteBox call succeeded or no box was selected. Example: a dummy
			// printer returns 1, so the error toast shows and the list is not refreshed.
			if(result == 0) {
				Toast.makeText(m_ctx, 
						m_ctx.getResources().getString(R.string.box_delete_ok), Toast.LENGTH_SHORT)
						.show();
				updateFolderList();
				setFolderContentsList(0, true);
			} else {
				Toast.makeText(m_ctx, 
						m_ctx.getResources().getString(R.string.box_delete_error), Toast.LENGTH_SHORT)
						.show();
			}
			
			isGetFolderTaskRunning = false;
		}

		boolean isRunning() {
			return running;
		}
		
		/**
		 * Returns 1 for a dummy printer or a missing controller, otherwise the code of the last
		 * DeleteBox call.
		 */
		public int deleteBox() {
			if (Globals.currentPrinter.isDummy()) {
				return 1;
			}

			// Polls every 500 ms while a password dialog is open; OK, cancel, back or onDetach
			// clear the lock.
			while (m_passwordLock) {
				// wait until password gained
				try {
					Thread.sleep(500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			
			if(m_boxController == null) {
				Log.e(TAG, "deleteBox m_boxController is NULL");
				return 1;
			}
			
			boxHandle = m_boxController.getBoxHandle();

			int nRet = 0;
			
			KMBOX_DeleteBoxReq_J deleteBoxReq = new KMBOX_DeleteBoxReq_J();
			// One request and one entry are reused for each selected box, with number, password
			// and user type set before each call.
			jp.co.tellatro.hypasw.box.KMBOX_BoxIdentificationInfoEntry_J boxIdEntry = new jp.co.tellatro.hypasw.box.KMBOX_BoxIdentificationInfoEntry_J();
			
			// Walks a copy because successful deletes remove boxes from the printer's own list
			// during the loop.
			List box = (ArrayList) Globals.currentPrinter.getCustomBoxes().clone();
			for (int i = 0; i < box.size(); i++) {			
				CustomBox customBox = (CustomBox) box.get(i);
				if (customBox.isSelected()) {
					boxIdEntry.setBoxNum(customBox.getNumber());
					boxIdEntry.setBoxPassword(customBox.getPassword());
					boxIdEntry.setBoxType(KMBOX_BOX_TYPE.KMBOX_BOX_TYPE_USER);
			
					deleteBoxReq.setEntry(boxIdEntry);
					nRet = KmBox.DeleteBox(boxHandle, deleteBoxReq);
					if(nRet != KMBOX_RESULT.KMBOX_RESULT_OK.value()) {						
						// A rejected password marks the box so the next delete run prompts again,
						// and the loop stops at the first failure; boxes deleted before it stay
						// removed.
						if( nRet == KMBOX_RESULT.KMBOX_RESULT_INVALID_BOX_PASSWORD_ERROR.value() ) {
							//Indicates user defined password is invalid.
							customBox.setPasswordNoAccess(true);
						}

						break;
					}
					Globals.currentPrinter.getCustomBoxes().remove(customBox);
					// After each successful delete the printer's current box is set to the first
					// entry of the copy taken before deleting.
					Globals.currentPrinter.setCustomBox((CustomBox) box.get(0));
				}
			}				
			return nRet;
		}
	}	
}
