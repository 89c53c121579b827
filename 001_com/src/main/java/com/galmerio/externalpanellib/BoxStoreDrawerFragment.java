/*
 * Hosts the box-store screen as a navigation drawer whose list either places a functions pane in
 * content_frame or launches the workflow-save activity. onCreateView builds the drawer, its
 * ActionBarDrawerToggle and the list adapter from a typed array of four entries per row. It then
 * selects the functions entry so that pane appears at once. The toggle callbacks keep
 * isDrawerOpen, the action bar title and the home indicator in step with the drawer. They also
 * invalidate the options menu so onPrepareOptionsMenu hides the custom action bar view while the
 * drawer is open. Row taps go through a touch listener that maps a label to a menu id and calls
 * selectDrawerItem, and openDrawer lets the host open the drawer with a given row highlighted.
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.legacy.app.ActionBarDrawerToggle;

import com.galmerio.externalpanellib.adapters.ThumbnailedListAdapter;
import com.galmerio.externalpanellib.models.ThumbnailedListItem;

public class BoxStoreDrawerFragment extends BoxStoreBaseFragment {
    private DrawerLayout mDrawerLayout;
    private ListView mFunctionList;
    private ThumbnailedListAdapter mFunctionListAdapter;
    private ActionBarDrawerToggle mDrawerToggle;

    private CharSequence mDrawerTitle;
    private CharSequence mTitle;
    public static final String TAG = "BoxStoreDrawerFragment";

    /**
     * -1 means the application icon lookup failed. Closing the drawer sets the back-arrow
     * indicator only when an icon was found.
     */
    private int mDefaultAppIcon = -1;
    /**
     * Set by the toggle callbacks, which openDrawer also invokes directly. It is read by
     * onPrepareOptionsMenu and onOptionsItemSelected.
     */
    private boolean isDrawerOpen = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so the framework calls this fragment's onPrepareOptionsMenu and
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
    }
    /**
     * Hides the custom action bar view while the drawer is open and shows it otherwise.
     * @param menu Menu to configure
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        ActionBar bar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        // The custom view can be the start button that BoxStoreBaseFragment installs on handhelds.
        // When none is set, v is null and neither branch runs.
        View v = bar.getCustomView();
        if(v != null && isDrawerOpen) {
            v.setVisibility(View.GONE);
        }else if(v != null && !isDrawerOpen){
            v.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.copy_drawer, null);
            // Keeps this fragment instance across configuration changes, while this method still
            // rebuilds the views each time.
            setRetainInstance(true);
            // Both titles start as the function list string. setTitle later overwrites mTitle,
            // while mDrawerTitle keeps this value.
            mDrawerTitle = mTitle = getString(R.string.function_list);

            mDrawerLayout = (DrawerLayout) view.findViewById(R.id.drawer_layout);
            mFunctionList = view.findViewById(R.id.functionListView);
            mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);
            // functionItemListener is a field initializer, so it is already assigned when the
            // constructor finishes, before this method runs.
            mFunctionList.setOnTouchListener(functionItemListener);

            /*
             *  Look up the application icon; -1 if it cannot be found.
             */
            PackageManager pm = getActivity().getPackageManager();
            String packageName = getActivity().getApplicationContext().getPackageName();
            try {
                mDefaultAppIcon = pm.getApplicationInfo(packageName, 0).icon;
            } catch(PackageManager.NameNotFoundException e) {
                mDefaultAppIcon = -1;
            }
            // The toggle shows the three-bar icon, and the two strings are its open and close
            // accessibility descriptions.
            mDrawerToggle = new ActionBarDrawerToggle(getActivity(), mDrawerLayout,
                    R.drawable.ico_btn_3_horizontal_bar, R.string.function_list, R.string.copy) {
                @Override
                public void onDrawerClosed(View view) {
                    isDrawerOpen = false;
                    ActionBar bar = ((AppCompatActivity) getActivity()).getSupportActionBar();
                    bar.setTitle(mTitle);
                    if(mDefaultAppIcon != -1) {
                         bar.setHomeAsUpIndicator(R.drawable.arrow_left);
                    }

                    // Triggers onPrepareOptionsMenu, which reads isDrawerOpen. Both callbacks set
                    // the flag before this call so the menu sees the new state.
                    getActivity().invalidateOptionsMenu();
                }

                @Override
                public void onDrawerOpened(View drawerView) {
                    isDrawerOpen = true;
                    ActionBar bar = ((AppCompatActivity) getActivity()).getSupportActionBar();
                    bar.setTitle(mDrawerTitle);
                    bar.setHomeAsUpIndicator(R.drawable.ico_btn_home);

                    getActivity().invalidateOptionsMenu();
                }
            };
            // Routes drawer events to the toggle so the open and close callbacks above run.
            mDrawerLayout.setDrawerListener(mDrawerToggle);
            mFunctionList = view.findViewById(R.id.functionListView);
            // Same layout as the send menu: id, label, idle thumbnail, active thumbnail per row.
            // For example, 8 entries give 2 rows, and the second row reads indices 4 to 7.
            // openDrawer assumes row 0 is functions and row 1 is add-workflow.
            TypedArray imgs = getResources().obtainTypedArray(R.array.copyFunctionList);
            if( Globals.nType == 2 )
               imgs = getResources().obtainTypedArray(R.array.copyFunctionListTA);
            final int arraySize = imgs.length() / 4;
            ThumbnailedListItem[] listArray = new ThumbnailedListItem[arraySize];
            for (int i = 0; i < arraySize; i++) {
                listArray[i] = new ThumbnailedListItem();
                listArray[i].setId(imgs.getResourceId(i * 4, -1));
                listArray[i].setText(imgs.getResourceId(i * 4 + 1, -1));
                listArray[i].setThumbnail(imgs.getResourceId(i * 4 + 2, -1));
                listArray[i].setThumbnailActive(imgs.getResourceId(i * 4 + 3, -1));
            }
            imgs.recycle();
            mFunctionListAdapter = new ThumbnailedListAdapter(getActivity(),
                    listArray, true, R.id.copyFunctionsId, R.color.colorAccent);
            mFunctionList.setAdapter(mFunctionListAdapter);
            // Puts the functions pane in place, sets the title to box_store and closes the drawer
            // before the view is returned.
            if( Globals.nType == 2 )
               selectDrawerItem(R.id.copyFunctionsIdTA);
            else
               selectDrawerItem(R.id.copyFunctionsId);
        return view;
    }

    /**
     * Storing mTitle lets onDrawerClosed restore this title later.
     */
    public void setTitle(CharSequence title) {
        mTitle = title;
        ActionBar bar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        bar.setTitle(mTitle);
    }

    /**
     * If drawer is open, we close activity, if it is closed, we let it exercise it's normal
     * behavior.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if ((item.getItemId() == android.R.id.home)) {
            if (isDrawerOpen) {
                getActivity().finish();
                return true;
            }
            // With the drawer closed, the toggle consumes the home press and opens the drawer.
            if (mDrawerToggle.onOptionsItemSelected(item)) {
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The functions id replaces content_frame and closes the drawer. The add-workflow id starts
     * WorkflowSaveTypeFragmentActivity with workflow type 4 and ADD_WORKFLOW, and leaves the
     * drawer open. Other ids are ignored.
     */
    private void selectDrawerItem(int itemResId) {
        Fragment fragment = null;
        Log.e("FunctionItem", "id: " + itemResId);
        FragmentManager fragmentManager = getFragmentManager();
        // The functions id always builds a new BoxStoreFunctionsFragment, even when one is already
        // shown. The replace below adds no back-stack entry.
        if (itemResId == R.id.copyFunctionsId || itemResId == R.id.copyFunctionsIdTA) {
            fragment = new BoxStoreFunctionsFragment();
            mFunctionListAdapter.setSelectedOptionId(itemResId);
            setTitle(getResources().getString(R.string.box_store));
        } else if (itemResId == R.id.copyAddWorkflowId || itemResId == R.id.copyAddWorkflowIdTA) {
            // The highlight moves to add-workflow, while content_frame keeps the pane it already
            // shows.
            mFunctionListAdapter.setSelectedOptionId(itemResId);
            Intent intent = new Intent(getActivity(), WorkflowSaveTypeFragmentActivity.class);
            intent.putExtra("WORKFLOW_TYPE", Workflow.WORKFLOW_TYPE_BOX_STORE);
            // The cast requires a BoxStoreMainFragmentActivity host; any other host throws
            // ClassCastException.
            intent.putExtra("workflow", ((BoxStoreMainFragmentActivity)getActivity()).getScanSettings());
            getActivity().startActivityForResult(intent, KyoExternalPanel.ADD_WORKFLOW);
            return;
        } else {
            return;
        }
        if (fragment == null)
            return;
        fragmentManager.beginTransaction().replace(R.id.content_frame, fragment).commit();
        mDrawerLayout.closeDrawer(Gravity.LEFT);
    }

    /**
     * Only the functions and add-workflow labels are recognised. Any other label keeps the
     * previous selection, and selectDrawerItem reruns it; for functions, that means the pane is
     * replaced again.
     */
    View.OnTouchListener functionItemListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                Rect hitRect = new Rect();
                int selectedOptionId;
                boolean eventHandled = false;

                final int children = mFunctionList.getChildCount();
                int[] listViewCord = new int[2];
                mFunctionList.getLocationOnScreen(listViewCord);

                // Converts raw screen coordinates into the list's own space so they can be
                // compared with each child's hit rectangle.
                int x = ((int) event.getRawX()) - listViewCord[0];
                int y = ((int) event.getRawY()) - listViewCord[1];

                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        for (int i = 0; i < children; i++) {

                            View child = mFunctionList.getChildAt(i);
                            child.getHitRect(hitRect);

                            if (hitRect.contains(x, y)) {
                                String resId = ((TextView) child.findViewById(R.id.listItemName)).getText().toString();
                                if( Globals.nType==2 ) {
                                   if (resId.equals(getString(R.string.functions)))
                                      mFunctionListAdapter.setSelectedOptionId(R.id.copyFunctionsIdTA);
                                   else if (resId.equals(getString(R.string.add_workflow)))
                                      mFunctionListAdapter.setSelectedOptionId(R.id.copyAddWorkflowIdTA);
                                } else {
                                   if (resId.equals(getString(R.string.functions)))
                                      mFunctionListAdapter.setSelectedOptionId(R.id.copyFunctionsId);
                                   else if (resId.equals(getString(R.string.add_workflow)))
                                      mFunctionListAdapter.setSelectedOptionId(R.id.copyAddWorkflowId);
                                }
                                selectedOptionId = mFunctionListAdapter.getSelectedOptionId();
                                selectDrawerItem(selectedOptionId);
                                break;
                            }
                        }
                        // Consuming ACTION_DOWN keeps the ListView from starting its own press
                        // handling. Later actions return false and reach the list.
                        eventHandled = true;
                        break;
                    default:
                        eventHandled = false;
                        break;
                }
                return eventHandled;
            }
        };

    public boolean isDrawerOpen() {
        return isDrawerOpen;
    }

    public int getSelectedDrawerItem() {
        return mFunctionListAdapter.getSelectedOptionId();
    }

    /**
     * Calling the toggle's onDrawerOpened directly sets isDrawerOpen, the title and the home icon
     * at once, without waiting for the drawer animation. itemId only chooses the highlighted row,
     * by index 0 for functions and 1 for add-workflow. Other ids leave the highlight unchanged.
     */
    public void openDrawer(int itemId) {
        mDrawerToggle.onDrawerOpened(mDrawerLayout);
        mDrawerLayout.openDrawer(Gravity.LEFT);

        setTitle(mDrawerTitle);

        // setTitle above overwrote mTitle with the drawer title, so it is reset here. That way,
        // closing the drawer shows box_store again.
        mTitle = getString(R.string.box_store);

        if (itemId == R.id.copyFunctionsId || itemId == R.id.copyFunctionsIdTA) {
            mFunctionListAdapter.setSelectedOptionId(itemId);
            mFunctionListAdapter.refreshItem(0);
        } else if (itemId == R.id.copyAddWorkflowId || itemId == R.id.copyAddWorkflowIdTA) {
            mFunctionListAdapter.setSelectedOptionId(itemId);
            mFunctionListAdapter.refreshItem(1);
        }
    }

    /**
     * Empty, so scan completion triggers no refresh in this pane.
     */
    @Override
    void updateFreeSpace() {
    }
}
