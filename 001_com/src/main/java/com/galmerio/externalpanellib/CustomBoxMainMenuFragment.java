/*
 * Lists the user boxes stored on the current printer, shows the chosen box's documents in a second
 * pane, and deletes the boxes the user has ticked. A GetFolderTask loads the boxes once per
 * fragment instance. Its callback then copies them into m_folderList, which backs the list
 * adapter, and opens the first box. Tapping a box goes through setFolderContentsList, which asks
 * for a password if the box needs one and has none yet, then swaps in a
 * CustomBoxDocumentsFragment. Deleting runs DeleteFolderTask, which logs in with initBox, waits on
 * m_passwordLock while any password dialog is open, calls KmBox.DeleteBox for each selected box
 * and ends the session with exitBox.
 */
package com.galmerio.externalpanellib;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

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

public class CustomBoxMainMenuFragment extends SelfCleaningFragment
        implements CustomBoxList, CustomBoxFragmentChangeListener {

    protected static final String TAG = "CustomBoxMainMenu";
    /**
     * When true, this is passed to GetFolderTask, and updateToolsIcon enables delete from the
     * selection without checking whether the printer is a dummy.
     */
    static boolean m_bDummyTest = false;
    private ListView m_boxListView;
    private BoxFolderListAdapter m_boxListAdapter;
    private View root;
    /**
     * m_CurrentMenuID is the list position whose contents are shown. setFolderContentsList copies
     * the old value into m_PrevMenuID whenever the position changes or a reload is forced.
     */
    int m_PrevMenuID = -1;
    int m_CurrentMenuID = 0;
    /**
     * True from a call to initBox until exitBox. While it is set, initBox neither creates a
     * controller nor logs in, and it returns 0.
     */
    boolean m_bInit = false;
    /**
     * Backs the list adapter. The adapter keeps this same instance, and updateFolderList refills
     * it from the printer's box list instead of replacing it.
     */
    List<CustomBox> m_folderList = new ArrayList<>();;
    /**
     * Holds the color resource id passed to the options popup; onViewCreated resolves the accent
     * color into a local variable of its own and leaves this field unchanged.
     */
    int m_deviceTypeColor = R.color.colorAccent;
    /**
     * Set while a password dialog is open and cleared by each of its OK, Cancel and cancel paths.
     * deleteBox polls it from the background thread every 500 ms.
     */
    boolean m_passwordLock = false;
    /**
     * Created by initBox and left in place by exitBox, so deleteBox and the admin check can still
     * read it after the session ends.
     */
    CustomBoxController m_boxController = null;
    private ImageButton m_optionAdd;
    private ImageButton m_optionDelete;
    /**
     * Filled from the controller in deleteBox just before the delete requests are sent.
     */
    KMBOX_HANDLE boxHandle;
    private DeleteFolderTask taskDeleteFolder;
    Handler handler;

    /**
     * Both fields point at whichever password dialog was opened last, and passwordDialog goes back
     * to null when that dialog closes.
     */
    EditText    passwordEditText;
    AlertDialog passwordDialog;

    CharSequence password;

    /**
     * Hides the soft keyboard shown for editText's window. Any exception, for example when the
     * fragment has no activity, is printed and not rethrown.
     */
    private void hideKeyboard(EditText editText) {

        InputMethodManager imm;

        try {
            imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for a box password while boxes are being deleted. OK only stores the password on the
     * box, and the background deletion then goes on with it.
     */
    private void showPasswordDialog(CharSequence message, CharSequence value, final CustomBox currentBox) {

        LinearLayout linearLayout = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.password_with_header, null);
        ClearableEditText clearableEditText = (ClearableEditText) linearLayout.findViewById(R.id.password);
        passwordEditText = clearableEditText.getEditText();
        passwordEditText.setText(value);

        InputFilter[] inputFilters = {InputFilters.passwordFilter};
        passwordEditText.setFilters(inputFilters);

        // Set before the dialog is shown, so deleteBox waits until the user has answered.
        m_passwordLock = true;

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle(currentBox.getName())
                .setView(linearLayout)
                .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The text is stored exactly as typed, and an empty entry still marks the
                        // password as set.
                        currentBox.setPassword(passwordEditText.getText().toString());
                        currentBox.setPasswordSet(true);
                        Log.d(TAG, "CustomBox = " + currentBox.getName());
                        hideKeyboard(passwordEditText);
                        m_passwordLock = false;
                        passwordDialog = null;
                    }
                }).setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                hideKeyboard(passwordEditText);
                m_passwordLock = false;
                passwordDialog = null;
                setFolderContentsList(m_CurrentMenuID, false);
            }
        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                hideKeyboard(passwordEditText);
                m_passwordLock = false;
                passwordDialog = null;
            }
        }).create();

        passwordDialog = alertDialogBuilder.show();
        // Opens the keyboard straight away so the user can type the password without tapping the
        // field.
        passwordDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    private void setCurrentMenuID(int currentMenuID) {
        this.m_CurrentMenuID = currentMenuID;
    }

    /**
     * Only inflates the layout; the adapter, list and buttons are wired in onViewCreated once the
     * view exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        root = inflater.inflate(R.layout.custom_box_main_menu, container, false);

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is given m_folderList here, so later updateFolderList calls only need
        // notifyDataSetChanged to show the new contents.
        m_boxListAdapter = new BoxFolderListAdapter(getActivity());
        m_boxListAdapter.setLayout(R.layout.box_folder_list);
        m_boxListAdapter.setItems(m_folderList);
        m_boxListAdapter.setDetailListener(detailListener);
        m_boxListAdapter.notifyDataSetChanged();
        m_boxListAdapter.setClickListener(boxCheckBoxClickListener);

        m_boxListView = (ListView) view.findViewById(R.id.menuCustomBoxListView);
        m_boxListView.setAdapter(m_boxListAdapter);
        m_boxListView.setOnItemClickListener(boxListItemClickListener);

        // When Globals.nType is 2 the list uses the list_selector_ta drawable; otherwise it keeps
        // the layout's selector.
        if (Globals.nType == 2) {
            m_boxListView.setSelector(R.drawable.list_selector_ta);
        }

        m_optionAdd = (ImageButton) view.findViewById(R.id.boxAddButton);
        m_optionAdd.setOnClickListener(addBoxListener);
        m_optionDelete = (ImageButton) view.findViewById(R.id.boxDeleteButton);
        m_optionDelete.setOnClickListener(deleteBoxListener);

        // The home button and the layout around it share one listener, which finishes the hosting
        // activity.
        m_homeButton = (ImageButton) view.findViewById(R.id.homeButton);
        m_homeButton.setOnClickListener(homeListener);

        m_homeButtonLayout = (LinearLayout) view.findViewById(R.id.homeButtonLayout);
        m_homeButtonLayout.setOnClickListener(homeListener);

        int m_deviceTypeColor = getActivity().getResources().getColor(R.color.colorAccent);

        m_homeButton.setColorFilter(m_deviceTypeColor, PorterDuff.Mode.MULTIPLY);

        // Must come after m_optionDelete is looked up, because updateToolsIcon enables or disables
        // that button straight away.
        updateToolsIcon();

    }

    /**
     * Rebuilds the list from the printer's boxes each time the fragment returns. The contents call
     * passes force false, so it only acts if the position differs from m_CurrentMenuID.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateFolderList();
        setFolderContentsList(m_CurrentMenuID, false);
    }

    @Override
    public void onDestroy() {
        // A password dialog still open goes away with the activity, so the wait in deleteBox is
        // released.
        m_passwordLock = false;
        super.onDestroy();
    }

    /**
     * Sent to the documents fragment as "isThumbnail"; changeFragment sets it.
     */
    private boolean isThumbnailPreview;

    /**
     * Starts loading the printer's boxes once per fragment instance. isGetFolderTaskRunning is set
     * after execute and never cleared in this class, so a later onActivityCreated on the same
     * instance does not start a second load.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        handler = new Handler();

        if(!isGetFolderTaskRunning && !isGetFolderTaskFinished) {
            taskGetFolders = new GetFolderTask(getActivity(), m_bDummyTest, new GetFolderTask.GetFolderTaskListener() {
                @Override
                public void onPreExecute() {
                    // Clears the old list before the load so the adapter never mixes boxes from
                    // two loads.
                    isGetFolderTaskFinished = false;
                    if (!m_folderList.isEmpty()) {
                        m_folderList.clear();
                    }
                }

                @Override
                public void onProgressUpdate() {

                }

                @Override
                public void onPostExecute() {
                    // Makes the first loaded box the printer's current box; with no boxes the
                    // current box is left unchanged.
                    if (!Globals.currentPrinter.getCustomBoxes().isEmpty()) {
                        Globals.currentPrinter.setCustomBox(Globals.currentPrinter.getCustomBoxes().get(0));
                    }

                    isGetFolderTaskFinished = false;
                    updateFolderList();
                    // force is true because m_CurrentMenuID may already be 0, and the contents
                    // pane still has to be built for the new list.
                    setFolderContentsList(0, true);

                    /** Disable adding boxes when login is required and the user is not an administrator */
                    int iSt = initBox(getActivity());
                    if (iSt == KMBOX_RESULT.KMBOX_RESULT_OK.value()) {
                        if (m_boxController != null) {
                            if (m_boxController.isLogInRequired()) {
                                if (!m_boxController.isLoggedInUserAdmin()) {
                                    if (getActivity() != null) {
                                        // The add button is a view, so disabling it is posted to
                                        // the UI thread.
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (m_optionAdd != null) {
                                                    m_optionAdd.setEnabled(false);
                                                    m_optionAdd.setClickable(false);
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }
                    // Runs whatever the login returned, which clears m_bInit so the delete task
                    // can log in again later.
                    exitBox();
                }
            });

            ((GetFolderTask)taskGetFolders).execute();
            isGetFolderTaskRunning = true;
        }
    }

    View.OnClickListener homeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().finish();
        }
    };

    /**
     * Asks for a box password before opening the box. OK stores the password and then shows that
     * box's documents at position. Nothing happens once the fragment is detached.
     */
    private void showPasswordDialogGetDocuments(CharSequence message, CharSequence value, final CustomBox currentBox, final int position) {

        if(isAdded()) {

            LinearLayout linearLayout = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.password_with_header, null);
            ClearableEditText clearableEditText = (ClearableEditText) linearLayout.findViewById(R.id.password);
            passwordEditText = clearableEditText.getEditText();
            passwordEditText.setText(value);

            InputFilter[] inputFilters = {InputFilters.passwordFilter};
            passwordEditText.setFilters(inputFilters);

            m_passwordLock = true;

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
            alertDialogBuilder.setTitle(currentBox.getName())
                    .setView(linearLayout)
                    .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            currentBox.setPassword(passwordEditText.getText().toString());
                            currentBox.setPasswordSet(true);
                            Log.d(TAG, "CustomBox = " + currentBox.getName());
                            hideKeyboard(passwordEditText);
                            m_passwordLock = false;
                            passwordDialog = null;
                            // Opens the box only after its password is stored, so the documents
                            // fragment can read it from the current box.
                            getFolderContentsList(position);
                        }
                    }).setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    hideKeyboard(passwordEditText);
                    m_passwordLock = false;
                    passwordDialog = null;
                    // Cancel re-runs setFolderContentsList for the current position with force
                    // false.
                    setFolderContentsList(m_CurrentMenuID, false);
                }
            }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    hideKeyboard(passwordEditText);
                    m_passwordLock = false;
                    passwordDialog = null;
                }
            }).create();

            passwordDialog = alertDialogBuilder.show();
            passwordDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Shows the box at position unless it is already shown and force is false. For example, with
     * m_CurrentMenuID 0, tapping position 3 sets m_PrevMenuID to 0 and m_CurrentMenuID to 3. If
     * box 3 is password-protected and has no password yet, the password dialog opens; otherwise
     * box 3 becomes current and its documents open. Both ids are updated before the dialog, so
     * they keep the new position even if the user cancels.
     */
    public void setFolderContentsList(int position, boolean force) {

        Log.d(TAG, "==> setFolderContentsList() position = " + position);

        if(m_CurrentMenuID != position || force) {

            m_PrevMenuID = m_CurrentMenuID;
            m_CurrentMenuID = position;

            CustomBox cBox = (CustomBox) m_boxListView.getItemAtPosition(position);

            // A null item leaves the contents pane as it was, although the ids above have already
            // moved.
            if(cBox != null) {
                if (     cBox.getAccessType() == KMBOX_ACCESS_PERMISSION_TYPE.KMBOX_ACCESS_PERMISSION_TYPE_PASSWORD.value() &&
                        !cBox.isPasswordSet()) {
                    showPasswordDialogGetDocuments("", "", cBox, position);
                } else {
                    Globals.currentPrinter.setCustomBox((CustomBox) m_boxListView.getItemAtPosition(position));
                    getFolderContentsList(position);
                }
            }
        }

        Log.d(TAG, "<== setFolderContentsList()");
    }

    /**
     * Makes the box at pos current and swaps the contents pane. With no boxes the existing pane is
     * hidden; otherwise a new documents fragment is created for the box. Without an activity only
     * the current box is set.
     */
    private void getFolderContentsList(int pos) {
        Globals.currentPrinter.setCustomBox((CustomBox) m_boxListView.getItemAtPosition(pos));
        FragmentManager fm = null;

        if (getActivity() != null) {
            fm = getActivity().getSupportFragmentManager();

            if (Globals.currentPrinter.getCustomBoxes().isEmpty()) {
                Fragment details = fm.findFragmentById(R.id.contents);
                if (details != null) {
                    FragmentTransaction fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.hide(details);
                    fragmentTransaction.commit();
                }
            } else {
                Bundle args = new Bundle();
                args.putInt("boxPosition", pos);
                args.putBoolean("isThumbnail", isThumbnailPreview);

                CustomBoxDocumentsFragment newDetailsFragment = new CustomBoxDocumentsFragment();
                // The documents fragment reports preview mode changes back through changeFragment
                // on this fragment.
                newDetailsFragment.setListener(this);
                newDetailsFragment.setArguments(args);

                while (fm.popBackStackImmediate()) ;

                // The back stack is emptied first, so the new pane replaces everything and Back
                // does not return to an earlier box.
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.contents, newDetailsFragment);
                fragmentTransaction.commit();
            }
        }
    }

    /**
     * Opens a box session: creates a controller for the printer's IP and logs in, using the global
     * credentials and the "userLoginSwitch" preference (false when unset). m_bInit is set whatever
     * boxLogin returns, so until exitBox, later calls return 0 without logging in again. With no
     * activity it returns 0 and does nothing.
     */
    private int initBox(Context ctx) {

        int nRet = 0;

        if(!m_bInit && getActivity() != null) {

            /** Initialize connection */
            m_boxController = new CustomBoxController(Globals.currentPrinter.getIP(), ctx);

            if (m_boxController != null) {
                boolean bLoginRequesred = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("userLoginSwitch", false);
                nRet = m_boxController.boxLogin(bLoginRequesred, Globals.userName, Globals.password, Globals.bLocalAuthentication);
                m_bInit = true;
            }
            else {
                nRet = KMBOX_RESULT.KMBOX_RESULT_CONNECTION_ERROR.value();
            }
        }

        return nRet;
    }

    /**
     * Clears m_bInit before closing the controller's session, so the next initBox makes a new
     * controller and logs in again.
     */
    private void exitBox() {

        m_bInit = false;

        if (m_boxController != null) {
            m_boxController.exitBox();
        }
    }

    /**
     * Copies the printer's boxes into m_folderList in the same order, refreshes the adapter and
     * re-evaluates the delete button. It touches views, so callers must be on the UI thread.
     */
    @Override
    public void updateFolderList() {

        Log.d(TAG, "==> updateFolderList()");

        if (Globals.currentPrinter.getCustomBoxes().isEmpty()) {
            Log.d(TAG, "No custom box found...");
        }

        m_folderList.clear();

        for (CustomBox cBox : Globals.currentPrinter.getCustomBoxes()) {
            m_folderList.add(cBox);
        }

        m_boxListAdapter.setItems(m_folderList);
        m_boxListAdapter.setDetailListener(detailListener);
        m_boxListAdapter.setClickListener(boxCheckBoxClickListener);
        m_boxListAdapter.notifyDataSetChanged();

        updateToolsIcon();

        Log.d(TAG, "<== updateFolderList()");
    }

    /**
     * force is true, so tapping the box that is already shown reloads its documents.
     */
    AdapterView.OnItemClickListener boxListItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View v,
                                int position, long id) {

            setFolderContentsList(position, true);
            updateToolsIcon();
        }
    };

    /**
     * A box checkbox changed the selection, so the delete button's state is recomputed.
     */
    View.OnClickListener boxCheckBoxClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            updateToolsIcon();
        }
    };

    View.OnClickListener addBoxListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            // Stops the open documents pane from refreshing while the add screen is shown. The
            // cast assumes the contents container always holds a CustomBoxDocumentsFragment.
            Fragment contentView = getActivity().getSupportFragmentManager().findFragmentById(R.id.contents);

            if (contentView != null && contentView.isAdded())
                ((CustomBoxDocumentsFragment)contentView).setShouldRefresh(false);

            Intent intent = new Intent(getActivity(), CustomBoxAddFragmentActivity.class);
            // Started from the activity, so the result for ADD_CUSTOM_BOX goes to the activity,
            // not this fragment.
            getActivity().startActivityForResult(intent, KyoExternalPanel.ADD_CUSTOM_BOX);
        }
    };

    /**
     * Asks for confirmation, and each Yes starts a new DeleteFolderTask for every box ticked at
     * that moment.
     */
    View.OnClickListener deleteBoxListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            new AlertDialog.Builder(getActivity()).setTitle(getResources().getString(R.string.delete) + "?").setCancelable(true).setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                    taskDeleteFolder = new DeleteFolderTask(getActivity());
                    taskDeleteFolder.execute();
                }
            }).setNegativeButton(getResources().getString(R.string.no), null).create().show();

        }
    };

    View.OnClickListener detailListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {



        }
    };

    /**
     * Returns the live list that backs the adapter, not a copy.
     */
    @Override
    public List<CustomBox> getFolderList() {
        return m_folderList;
    }

    @Override
    public Object getListItemAtPosition(int position) {
        return m_boxListAdapter.getItem(position);
    }

    /**
     * Posts the refresh to the UI thread so it can be called from a background thread. It needs
     * the fragment to still have an activity.
     */
    @Override
    public void updateBoxFolderListAdapter() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                m_boxListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Called by the documents fragment. It stores the preview mode and forces the current box's
     * pane to be rebuilt with the new isThumbnail argument.
     */
    @Override
    public void changeFragment(boolean isThumbnailPreview) {
        this.isThumbnailPreview = isThumbnailPreview;
        setFolderContentsList(m_CurrentMenuID, true);
    }

    /**
     * Guards the one-time start of GetFolderTask in onActivityCreated.
     */
    private boolean isGetFolderTaskRunning = false;
    private boolean isGetFolderTaskFinished = false;

    private GetFolderTask taskGetFolders;
    ImageButton m_homeButton;
    LinearLayout m_homeButtonLayout;

    /**
     * Shows a popup with add and delete buttons. Its buttons replace m_optionAdd and
     * m_optionDelete, so later updateToolsIcon calls act on the popup's buttons instead of the
     * layout's.
     */
    View.OnClickListener toolsListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            final QuickPopupWindow optionsPopup = new QuickPopupWindow(getActivity(), R.layout.opt_custom_box_folder, getActivity(), 0, m_deviceTypeColor);

            optionsPopup.show(v, QuickPopupWindow.Side.LEFT);
            RelativeLayout options = (RelativeLayout) optionsPopup.getPopupWindow().getContentView().findViewById(R.id.box_folder_options);

            m_optionAdd = (ImageButton) options.findViewById(R.id.boxAddButton);
            m_optionAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    optionsPopup.getPopupWindow().dismiss();

                    Intent intent = new Intent(getActivity(), CustomBoxAddFragmentActivity.class);
                    getActivity().startActivityForResult(intent, KyoExternalPanel.ADD_CUSTOM_BOX);
                }
            });

            m_optionDelete = (ImageButton) options.findViewById(R.id.boxDeleteButton);
            m_optionDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    optionsPopup.getPopupWindow().dismiss();

                }
            });

        }
    };

    /**
     * Enables delete only when at least one box is selected. For example, with three boxes and
     * only the second ticked, the loop enables it at the second box and stops. On a dummy printer
     * outside dummy-test mode, delete stays disabled.
     */
    private void updateToolsIcon() {

        m_optionDelete.setEnabled(false);

        if(m_bDummyTest) {
            for(CustomBox cBox : Globals.currentPrinter.getCustomBoxes()) {
                if(cBox.isSelected()) {
                    m_optionDelete.setEnabled(true);
                    break;
                }
            }
        } else if(!Globals.currentPrinter.isDummy()) {
            // With no boxes, delete stays disabled.
            if(Globals.currentPrinter.getCustomBoxes().size() == 0) return;

            for(CustomBox cBox : Globals.currentPrinter.getCustomBoxes()) {
                if(cBox.isSelected()) {
                    m_optionDelete.setEnabled(true);
                    break;
                }
            }
        }
    }

    /**
     * Deletes the ticked boxes off the UI thread. onPreExecute shows progress and asks for any
     * missing passwords, doInBackground logs in and sends the delete requests, and onPostExecute
     * ends the session and refreshes the list.
     */
    class DeleteFolderTask extends AsyncTask<Void, Void, Integer> {
        private ProgressDialog progressDialog;
        private String title = null;
        private boolean running = false;
        protected boolean m_bCancel = false;

        View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.d(TAG, "Delete Folder canceled...");

                running = false;
                m_bCancel = true;

                Toast.makeText(m_ctx, m_ctx.getResources().getString(R.string.cancel), Toast.LENGTH_SHORT).show();
            }
        };

        /**
         * The context for the progress dialog, the toasts and initBox; it is the fragment's
         * activity when the task is created.
         */
        Context m_ctx = null;

        String m_jobID;
        String m_jobName;
        String m_pages;
        String m_userName;
        CheckBox m_bConfirmCheck;

        public DeleteFolderTask(Context ctx) {
            m_ctx = ctx;
        }

        /**
         * Runs on the UI thread before doInBackground. The password dialogs it opens set
         * m_passwordLock, which holds the background deleteBox until a dialog closes.
         */
        @Override
        protected void onPreExecute() {
            Log.d(TAG, "onPreExecute DeleteFolderTask");
            super.onPreExecute();

            progressDialog = new ProgressDialog(m_ctx);
            progressDialog.setTitle(title);
            progressDialog.setMessage(m_ctx.getResources().getString(R.string.deleting_folder));
            // Back cannot dismiss the dialog; only the Cancel button sets m_bCancel. That does not
            // stop doInBackground, it only suppresses the result toast in onPostExecute.
            progressDialog.setCancelable(false);
            progressDialog.setOnKeyListener(KyoExternalPanel.ignoreSearchKeyListener);
            progressDialog.setButton(AlertDialog.BUTTON_NEGATIVE, m_ctx.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    Log.d(TAG, "Get Folders canceled...");

                    running = false;
                    m_bCancel = true;

                    Toast.makeText(m_ctx, m_ctx.getResources().getString(R.string.cancel), Toast.LENGTH_SHORT).show();
                }
            });

            Log.d(TAG, "--->> Show progress dialog...");
            progressDialog.show();

            /** Searching for the password protected box and open a dialog for inputting password */
            for(CustomBox cBox : Globals.currentPrinter.getCustomBoxes()) {

                if(cBox != null && cBox.isSelected()) {
                    // A box is asked for again when it has no password or when the printer
                    // rejected its stored password last time (isPasswordNoAccess).
                    if(cBox.getAccessType() == KMBOX_ACCESS_PERMISSION_TYPE.KMBOX_ACCESS_PERMISSION_TYPE_PASSWORD.value() && (!cBox.isPasswordSet() || cBox.isPasswordNoAccess())) {
                        Globals.currentPrinter.setCustomBox(cBox);
                        showPasswordDialog("", "", cBox);
                    }
                }
            }

            // Marks the task as running for isRunning; the Cancel button and onPostExecute clear
            // it.
            running = true;
        }

        /**
         * Runs on the background thread. If login fails, its result code is returned and nothing
         * is deleted; the session is closed later in onPostExecute.
         */
        private int startDeleteFolder() {

            Log.d(TAG, "startDeleteFolder");

            int st = initBox(m_ctx);
            if(st != KMBOX_RESULT.KMBOX_RESULT_OK.value()) {
                return st;
            }

            st = deleteBox();

            return st;
        }

        private void stopDeleteFolder () {

            Log.d(TAG, "stopDeleteFolder");

            exitBox();
        }

        @Override
        protected Integer doInBackground(Void... params) {
            return startDeleteFolder();
        }

        /**
         * Closes the progress dialog and the box session first, then reports the result. After a
         * cancel the list is refreshed without a toast. A result of 0 shows success and reopens
         * the first box; any other value, such as 1 from a dummy printer, only shows the error
         * toast.
         */
        @Override
        protected void onPostExecute(Integer iRet) {
            Log.d(TAG, "onPostExecute DeleteFolderTask");
            super.onPostExecute(iRet);

            // Any exception from dismissing the dialog is ignored, and the reference is cleared
            // either way.
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {

            } finally {
                progressDialog = null;
            }

            running = false;

            stopDeleteFolder();

            if (m_bCancel) {
                updateFolderList();
                setFolderContentsList(0, true);
                return;
            }

            if(iRet == 0) {
                Toast.makeText(m_ctx, m_ctx.getResources().getString(R.string.box_delete_ok), Toast.LENGTH_SHORT).show();
                updateFolderList();
                setFolderContentsList(0, true);
            }
            else {
                Toast.makeText(m_ctx, m_ctx.getResources().getString(R.string.box_delete_error), Toast.LENGTH_SHORT).show();
            }
        }

        boolean isRunning() {
            return running;
        }

        /**
         * Returns 1 for a dummy printer or a missing controller. Otherwise it returns the result
         * of the last selected box, or 0 if no box was selected; an earlier failure followed by a
         * later success therefore still returns OK.
         */
        public int deleteBox() {
            int iRet = 1;

            if(Globals.currentPrinter.isDummy())
                return iRet;

            // Sleeps while a password dialog is open, so each box's password is read only after
            // the user answered.
            while (m_passwordLock) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            if (m_boxController == null) {
                Log.e(TAG, "deleteBox m_boxController is NULL");
                return iRet;
            }

            boxHandle = m_boxController.getBoxHandle();

            KMBOX_DeleteBoxReq_J deleteBoxReq = new KMBOX_DeleteBoxReq_J();

            KMBOX_BoxIdentificationInfoEntry_J entry = new KMBOX_BoxIdentificationInfoEntry_J();

            // Works on a shallow copy of the list, so removing deleted boxes from the printer's
            // list does not disturb this loop. The cast requires the list to be an ArrayList.
            List<CustomBox> tempList = (ArrayList<CustomBox>)Globals.currentPrinter.getCustomBoxes().clone();

            iRet = 0;

            for(int i = 0; i < tempList.size(); i++) {
                CustomBox cBox = tempList.get(i);

                if(cBox.isSelected()) {
                    // The same entry and request objects are reused for each box, with all three
                    // fields overwritten before each request.
                    entry.setBoxNum(cBox.getNumber());
                    entry.setBoxPassword(cBox.getPassword());
                    entry.setBoxType(KMBOX_BOX_TYPE.KMBOX_BOX_TYPE_USER);
                    deleteBoxReq.setEntry(entry);

                    iRet = KmBox.DeleteBox(boxHandle, deleteBoxReq);

                    if(iRet == KMBOX_RESULT.KMBOX_RESULT_OK.value()) {
                        Globals.currentPrinter.getCustomBoxes().remove(cBox);
                        // After a successful delete, the current box becomes the first box of the
                        // copy taken before deleting.
                        Globals.currentPrinter.setCustomBox(tempList.get(0));
                        Log.d(TAG, "Deleting box..." + cBox.getName() + " result = " + KMBOX_RESULT.valueToEnum(iRet).toString());
                    } else {
                        Log.e(TAG, "Deleting box..." + cBox.getName() + " result = " + KMBOX_RESULT.valueToEnum(iRet).toString());
                        if(iRet == KMBOX_RESULT.KMBOX_RESULT_INVALID_BOX_PASSWORD_ERROR.value()) {
                            // Marks the box so the next delete attempt asks for its password again
                            // in onPreExecute.
                            cBox.setPasswordNoAccess(true);
                        }
                    }
                }
            }

            return iRet;
        }
    }
}
