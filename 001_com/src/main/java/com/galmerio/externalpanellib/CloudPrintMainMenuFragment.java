/*
 * Builds the cloud print screen's side menu from a resource array, shows it in a ListView and
 * keeps the content pane in step with the chosen entry. onViewCreated turns each group of four
 * array entries into a ThumbnailedListItem, installs the adapter and the home handlers, then
 * selects the functions entry, which loads a CloudPrintFunctionsFragment into R.id.contents. A
 * touch on a row goes through FunctionItemTouchListener, which maps the row's label to a menu ID
 * and passes it to switchToMenu. Choosing add-workflow starts a separate activity instead of
 * replacing the content, and that path needs the host activity to be a CloudPrintFragmentActivity.
 * When Globals.nType is 2, the alternate array and the TA set of IDs are used throughout.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galmerio.externalpanellib.adapters.ThumbnailedListAdapter;
import com.galmerio.externalpanellib.models.ThumbnailedListItem;

public class CloudPrintMainMenuFragment extends MainMenuBaseFragment {

    public static final String TAG = "cloudPrintMainMenuFragment";
    /**
     * ID last passed to switchToMenu; it stays 0 until onViewCreated selects the first entry.
     */
    int m_CurrentMenuID = 0;

    View root;
    ListView mFunctionList;

    ThumbnailedListAdapter mFunctionListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "==> onCreate() - CloudPrintMainMenuFragment ");
        super.onCreateView(inflater, container, savedInstanceState);


        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        root = inflater.inflate(R.layout.left_main_menu_list, container, false);
        Log.d(TAG, "<== onCreate() - CloudPrintMainMenuFragment ");
        return root;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState){
        Log.d(TAG, "<== onViewCreated() - CloudPrinMainMenuFragment ");
        super.onViewCreated(rootView, savedInstanceState);
        mFunctionList = (ListView) rootView.findViewById(R.id.menuListView);
        mFunctionList.setOnTouchListener(new FunctionItemTouchListener());

        // The array is flat, with four entries per item in the order ID, label, thumbnail and
        // active thumbnail. For example, 8 entries give 2 items, and any group of fewer than four
        // at the end is dropped by the integer division below.
        TypedArray functionListArray = getResources().obtainTypedArray(R.array.cloudPrintFunctionList);
        if (Globals.nType == 2)
            functionListArray = getResources().obtainTypedArray(R.array.cloudPrintFunctionListTA);

        ThumbnailedListItem [] functionListItems = new ThumbnailedListItem[functionListArray.length()/4];
        for (int i = 0; i < functionListItems.length; i++) {
            functionListItems[i] = new ThumbnailedListItem();
            functionListItems[i].setId(functionListArray.getResourceId(i*4, -1));
            functionListItems[i].setText(functionListArray.getResourceId(i*4 + 1, -1));
            functionListItems[i].setThumbnail(functionListArray.getResourceId(i*4 + 2, -1));
            functionListItems[i].setThumbnailActive(functionListArray.getResourceId(i*4 + 3, -1));
        }
        // Releases the TypedArray, so it has to come after every getResourceId call above.
        functionListArray.recycle();

        // This must run before the switchToMenu call below, because switchToMenu writes the
        // selection into mFunctionListAdapter.
        mFunctionListAdapter = new ThumbnailedListAdapter(getActivity(),functionListItems,true, R.id.cloudPrintFunctionsId, R.color.colorAccent);

        mFunctionList.setAdapter(mFunctionListAdapter);

        // Install the home button click handler
        m_homeButton = (ImageButton) rootView.findViewById(R.id.homeButton);
        m_homeButton.setOnClickListener(homeListener);
        m_homeButtonLayout = (LinearLayout) rootView.findViewById(R.id.homeButtonLayout);
        m_homeButtonLayout.setOnClickListener(homeListener);

        // Start-up selection: this marks the functions entry and, unless a
        // CloudPrintFunctionsFragment already fills R.id.contents, loads one.
        if (Globals.nType == 2)
            switchToMenu(R.id.cloudPrintFunctionsIdTA);
        else
            switchToMenu(R.id.cloudPrintFunctionsId);
        Log.d(TAG, "<== onViewCreated() - cloudPrintMainMenuFragment ");
    }


    /**
     * The button and its surrounding layout share this listener, so a tap on either one closes the
     * host activity.
     */
    View.OnClickListener homeListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Close the hosting activity
            getActivity().finish();
        }

    };


    /**
     * Stores id and acts on it. Functions IDs replace R.id.contents with a new
     * CloudPrintFunctionsFragment only when one isn't already shown, so repeated taps add no
     * transactions. Add-workflow IDs open WorkflowSaveTypeFragmentActivity with the cloud-print
     * type and the host's current scan settings. Any other ID only updates m_CurrentMenuID.
     */
    private void switchToMenu(int id) {
        m_CurrentMenuID = id;
        FragmentManager fm = getActivity().getSupportFragmentManager();
        Fragment currentContent = fm.findFragmentById(R.id.contents);
        Fragment newContent = null;

        if (id == R.id.cloudPrintFunctionsId || id == R.id.cloudPrintFunctionsIdTA) {
            mFunctionListAdapter.setSelectedOptionId(id);
            if (!(currentContent instanceof CloudPrintFunctionsFragment))
                newContent = new CloudPrintFunctionsFragment();
        } else if (id == R.id.cloudPrintAddWorkflowId || id == R.id.cloudPrintAddWorkflowIdTA) {
            mFunctionListAdapter.setSelectedOptionId(id);
            Intent intentWorkFlow = new Intent(getActivity(), WorkflowSaveTypeFragmentActivity.class);
            intentWorkFlow.putExtra("WORKFLOW_TYPE", Workflow.WORKFLOW_TYPE_CLOUD_PRINT);
            // The cast throws ClassCastException if the host activity is not a
            // CloudPrintFragmentActivity.
            intentWorkFlow.putExtra("workflow", ((CloudPrintFragmentActivity) getActivity()).getScanSettings());
            // Started through the activity, so ADD_WORKFLOW is delivered to the activity's
            // onActivityResult, not to this fragment's.
            getActivity().startActivityForResult(intentWorkFlow, KyoExternalPanel.ADD_WORKFLOW);
        }

        // newContent is still null when the right fragment is already in place or when a workflow
        // activity was started, and then no transaction is committed.
        if (newContent != null) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.contents, newContent);

            transaction.commit();

        }
    }

    /**
     * Must be called after onViewCreated, since the adapter is created there.
     */
    public int getSelectedDrawerItem(){
        return mFunctionListAdapter.getSelectedOptionId();
    }

    /**
     * Changes only the highlight and never switches content. The refreshItem positions 0 and 1
     * assume functions is the first row and add-workflow the second.
     */
    public void selectDrawerItem(int id){
        if (id == R.id.cloudPrintFunctionsId || id == R.id.cloudPrintFunctionsIdTA) {
            mFunctionListAdapter.setSelectedOptionId(id);
            mFunctionListAdapter.refreshItem(0);
        } else if (id == R.id.cloudPrintAddWorkflowId || id == R.id.cloudPrintAddWorkflowIdTA) {
            mFunctionListAdapter.setSelectedOptionId(id);
            mFunctionListAdapter.refreshItem(1);
        }
    }

    /**
     * Selects a row on ACTION_DOWN by hit-testing each visible child, instead of waiting for an
     * item click.
     */
    class FunctionItemTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            Rect listRect = new Rect();
            int count = mFunctionList.getChildCount();
            int[] location = new int[2];
            String selected = "";

            mFunctionList.getLocationOnScreen(location);
            // Converts raw screen coordinates to list coordinates, the space that getHitRect uses.
            // For example, a list at screen (100,200) touched at raw (130,260) gives (30,60).
            int xloc = ((int) event.getRawX()) - location[0];
            int yloc = ((int) event.getRawY()) - location[1];


            switch (event.getActionMasked()) {

                case MotionEvent.ACTION_DOWN:
                    for (int i = 0; i < count; i++) {
                        View listElement = mFunctionList.getChildAt(i);
                        listElement.getHitRect(listRect);

                        if (listRect.contains(xloc, yloc)) {

                            // The row is identified by its label text. A label that matches
                            // neither string leaves the earlier selection in the adapter, so
                            // switchToMenu runs that earlier menu again.
                            selected = ((TextView) listElement.findViewById(R.id.listItemName)).getText().toString();
                            if (Globals.nType == 2) {
                                if (selected.equals(getString(R.string.functions)))
                                    mFunctionListAdapter.setSelectedOptionId(R.id.cloudPrintFunctionsIdTA);
                                else if (selected.equals(getString(R.string.add_workflow)))
                                    mFunctionListAdapter.setSelectedOptionId(R.id.cloudPrintAddWorkflowIdTA);
                            }
                            else {
                                if (selected.equals(getString(R.string.functions)))
                                    mFunctionListAdapter.setSelectedOptionId(R.id.cloudPrintFunctionsId);
                                else if (selected.equals(getString(R.string.add_workflow)))
                                    mFunctionListAdapter.setSelectedOptionId(R.id.cloudPrintAddWorkflowId);
                            }
                            int item_index = mFunctionListAdapter.getSelectedOptionId();
                            switchToMenu(item_index);
                            m_CurrentMenuID = item_index;

                            // Leaves the row loop only; the break after the loop ends the switch.
                            break;
                        }
                    }
                    break;
                // Only ACTION_DOWN is consumed, whether or not a row was hit. Every other action
                // returns false and goes on to the ListView's own handling.
                default:
                    return false;
            }
            return true;
        }
    }

}
