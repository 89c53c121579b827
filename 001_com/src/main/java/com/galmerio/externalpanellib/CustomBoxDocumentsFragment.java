/*
 * Shows the documents stored in one custom box of the current printer and offers store, send,
 * print and delete actions on them. When the activity is created, GetBoxDocumentsTask logs in
 * through CustomBoxController. It asks the device for document info and thumbnails and rebuilds
 * the shared box's file list, and its onPostExecute hands off to updateFolderDocumentsList. That
 * method copies the files into m_filesList and refreshes either the grid adapter or the list
 * adapter. Checkbox clicks call updateToolsIcon, which enables buttons by how many files are
 * selected. DeleteFileTask removes selected files on the device and then refreshes; both tasks
 * share m_boxController, m_bInit and the static shouldRefresh flag, and an open password dialog
 * holds the fetch back through m_passwordLock.
 */
package com.galmerio.externalpanellib;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.galmerio.externalpanellib.custombox.CustomBoxController;
import com.galmerio.externalpanellib.util.CustomBoxNameUpdater;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.tellatro.hypasw.box.KMBOX_ACCESS_PERMISSION_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_BOX_RESOLUTION_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_BOX_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_BinaryDocEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_BoxDocEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_BoxIdentificationInfoEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_DeleteDocReq_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetDetailBoxInfoReq_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetDetailBoxInfoRes_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetDocInfoReq_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetDocInfoRes_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetDocThumbnailReq_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetDocThumbnailRes_J;
import jp.co.tellatro.hypasw.box.KMBOX_RESULT;
import jp.co.tellatro.hypasw.box.KmBox;

/**
 * Fragment for retrieving the contents of a MFP Printer's Box Folder
 * Has buttons Store, Send, Print and Delete
 * Lists the files either in a thumbnail view or in a list view
 */
public class CustomBoxDocumentsFragment extends SelfCleaningFragment {

    static final String TAG = "CustomBoxDocsFrag";
    /**
     * View ids given to the list and thumbnail radio buttons in onViewCreated; the switch's change
     * listener compares the checked id with THUMBNAIL_VIEW to decide which mode the user picked.
     */
    private static final int LIST_VIEW = 123;
    private static final int THUMBNAIL_VIEW = 528;

    /**
     * Positions into the overflow popup menu inflated from custom_box_menu_overflow: item 0 is
     * taken as the store entry and item 1 as the send entry, so the order of items in that menu
     * resource must match these values.
     */
    private static int BOX_STORE_MENU = 0;
    private static int BOX_SEND_MENU = 1;

    /**
     * Bound only on non-handheld layouts; on handheld the store and send actions live in the
     * overflow popup as m_boxStoreOverflow and m_boxSendOverflow instead.
     */
    ImageButton m_boxStore;
    /**
     * Set in onAttach and used to build every dialog, intent, adapter and task in this fragment,
     * so it must be assigned before onCreateView runs.
     */
    SelfCleaningFragmentActivity mActivity;
    ImageButton m_boxSend;
    /**
     * Print and delete are bound in both modes: from the action bar custom view on handheld, from
     * the fragment's own layout otherwise.
     */
    ImageButton m_boxPrint;
    ImageButton m_boxDelete;
    private SegmentedGroup documentViewSwitch;
    int m_CurrentMenuID = 0;
    /**
     * Fragment-side copy of the current box's files handed to the adapters; it is cleared and
     * refilled in place on each refresh rather than replaced by a new list.
     */
    List<BoxFile> m_filesList = new ArrayList<BoxFile>();
    /**
     * Filled by GetBoxDocumentsTask on its background thread from the device's thumbnail response
     * and passed to the thumbnail adapter in updateFolderDocumentsList.
     */
    List<Thumbnail> m_thumbnailsList = new ArrayList<Thumbnail>();
    private GridView m_boxGridView;
    private BoxFileThumbnailsAdapter m_boxThumbnailAdapter;
    ListView m_boxListView;
    BoxFileListAdapter m_boxListAdapter;

    TextView m_currentBoxNameTitle;
    Handler handler;

    /**
     * True once initBox has created the controller and called boxLogin; only exitBox clears it, so
     * each task that ends with exitBox makes the next task log in afresh.
     */
    boolean m_bInit = false;
    /**
     * Read from the isThumbnail argument; picks both the layout inflated in onCreateView and which
     * adapter is built and refreshed.
     */
    boolean m_ThumbnailView = false;

    View root;
    CustomBoxController m_boxController = null;
    /**
     * Index into the printer's custom box list, read from the boxPosition argument; onPreExecute
     * uses it to find the box whose password may need to be asked for.
     */
    int m_currentFolderPosition = -1;
    private GetBoxDocumentsTask task;
    /**
     * When true, the fetch task fills the box from asset file names instead of calling the device,
     * and stopGetBoxDocuments skips the logout.
     */
    static boolean m_bDummyTest = false;
    private DeleteFileTask taskDeleteFile;
    /**
     * Raised by DeleteFileTask when it finishes and read by the next document fetch, which resets
     * it.
     */
    private boolean isDeleteTask;
    private CustomBoxFragmentChangeListener listener;

    // ALERT DIALOG variables
    AlertDialog passwordDialog;
    EditText passwordEditText;
    CharSequence password;
    /**
     * While true, a running fetch waits in the sleep loop of startGetBoxDocuments and the store
     * action stays disabled; raised when the password dialog opens and cleared by each of the
     * dialog's exits.
     */
    boolean m_passwordLock = false;
    ImageButton m_boxOverflow;
    protected MenuItem m_boxStoreOverflow;
    protected MenuItem m_boxSendOverflow;
    private PopupMenu popup;

    public CustomBoxFragmentChangeListener getListener() {
        return listener;
    }

    /**
     * The view switch calls changeFragment on this listener without a null check, so it must be
     * set before the user can touch the switch.
     */
    public void setListener(CustomBoxFragmentChangeListener listener) {
        this.listener = listener;
    }

    /**
     * On handheld the action buttons are placed in a custom action bar view rather than in the
     * fragment layout; the body layout inflated depends on the isThumbnail argument.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LayoutInflater inflater2;
        Log.d(TAG, "onCreateView()");
        super.onCreateView(inflater, container, savedInstanceState);

        if (Globals.handheld) {
            inflater2 = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Gravity.RIGHT keeps the custom sub-header at the right end of the action bar.
            ActionBar.LayoutParams params = new ActionBar.LayoutParams(Gravity.RIGHT);
            View vView = inflater2.inflate(R.layout.custom_box_folder_sub_header, null);
            m_boxDelete = ((ImageButton) vView.findViewById(R.id.boxDeleteButton));
            // Long presses on the header buttons show their content description as a toast near
            // the button, since these buttons carry only icons.
            m_boxDelete.setOnLongClickListener(menuItemHeaderLongClickListener);
            m_boxDelete.setOnClickListener(deleteFileListener);
            m_boxPrint = ((ImageButton) vView.findViewById(R.id.boxPrintButton));
            m_boxPrint.setOnLongClickListener(menuItemHeaderLongClickListener);
            m_boxPrint.setOnClickListener(boxPrintListener);

            m_boxOverflow = ((ImageButton) vView.findViewById(R.id.boxOverflowButton));
            popup = new PopupMenu(mActivity, m_boxOverflow);
            // Reaches the popup's private mPopup helper by reflection and calls its
            // setForceShowIcon(true) so the overflow items show icons; any exception is only
            // printed and the popup still works without icons.
            try {
                Field[] fields = popup.getClass().getDeclaredFields();
                for (Field field : fields) {
                    if ("mPopup".equals(field.getName())) {
                        field.setAccessible(true);
                        Object menuPopupHelper = field.get(popup);
                        Class<?> clazz = Class.forName(menuPopupHelper.getClass().getName());
                        Method setForceIcons = clazz.getMethod("setForceShowIcon",
                                boolean.class);
                        setForceIcons.invoke(menuPopupHelper, true);
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            popup.getMenuInflater().inflate(R.menu.custom_box_menu_overflow, popup.getMenu());
            // Items are picked by position, so the store and send entries must stay first and
            // second in the menu resource for updateToolsIcon to enable the right ones.
            m_boxStoreOverflow = popup.getMenu().getItem(BOX_STORE_MENU);
            m_boxSendOverflow = popup.getMenu().getItem(BOX_SEND_MENU);
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (item.getItemId() == R.id.boxSendButton) {
                        // m_IsChecked is recomputed by updateToolsIcon after each checkbox click
                        // and is true when at least one file is selected; otherwise a toast asks
                        // the user to select documents.
                        if (m_IsChecked) {
                            Intent intent = new Intent(mActivity, BoxSendMainFragmentActivity.class);
                            intent.putExtra("FromWorkflow", mActivity.isFromWorkflow());

                            mActivity.startActivity(intent);
                        } else {
                            Toast.makeText(mActivity, getActivity().getString(R.string.select_documents), Toast.LENGTH_SHORT).show();
                        }
                    } else if (item.getItemId() == R.id.boxStoreButton) {
                        Intent intent = new Intent(mActivity, BoxStoreMainFragmentActivity.class);
                        mActivity.startActivity(intent);
                    }
                    return true;
                }
            });
            m_boxOverflow.setOnClickListener(overflowListener);
            // The whole overflow, and with it store and send, is disabled when the printer reports
            // no custom box support.
            m_boxOverflow.setEnabled(Globals.currentPrinter.getCustomBoxSupport());

            mActivity.getSupportActionBar().setCustomView(vView, params);
        }
        // Bundle getters fall back to 0 and false for missing keys, so a fragment created without
        // arguments keys would open box position 0 in list mode.
        m_currentFolderPosition = this.getArguments().getInt("boxPosition");


        // get view mode (thumbnail/list view)
        m_ThumbnailView = this.getArguments().getBoolean("isThumbnail");

        if (m_ThumbnailView) {
            root = inflater.inflate(R.layout.custom_box_folder_contents_th, container, false);
        } else {
            root = inflater.inflate(R.layout.custom_box_folder_contents_list, container, false);
        }

        return root;
    }

    /**
     * Asks for the box password with the box's name as the dialog title and text pre-filled in the
     * field. OK stores the entry on the box and may start a new fetch, while Cancel and the back
     * key only close the dialog and clear the refresh flag.
     */
    private void showPasswordDialog(CharSequence title, CharSequence text, final CustomBox currentBox) {
        LinearLayout layout = (LinearLayout) mActivity.getLayoutInflater()
                .inflate(R.layout.password_with_header, null);
        ClearableEditText editText = (ClearableEditText) layout.findViewById(R.id.password);
        passwordEditText = editText.getEditText();
        passwordEditText.setText(text);

        InputFilter[] filters = new InputFilter[1];
        // Input is restricted to the shared password filter, the only filter applied to this
        // field.
        filters[0] = InputFilters.passwordFilter;
        passwordEditText.setFilters(filters);

        // Raised before the dialog appears so that a fetch already inside doInBackground sits in
        // its polling loop until one of the three exits below clears it.
        m_passwordLock = true;


        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle(currentBox.getName())
                .setView(layout)
                .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The entered text becomes the password sent with every later box request.
                        // A fetch blocked in the polling loop resumes by itself once the lock
                        // drops; when the dialog was opened from onPostExecute after a wrong
                        // password, the task is no longer running, so a fresh fetch is started
                        // here.
                        currentBox.setPassword(passwordEditText.getText().toString());
                        Log.d(TAG, "CustomBox = " + currentBox.getName());
                        m_passwordLock = false;
                        hideKeyboard(passwordEditText);
                        passwordDialog = null;
                        if ((task != null) && !task.isRunning()) {
                            // start task
                            startGetBoxDocumentsTask();
                        }
                    }
                })
                .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        m_passwordLock = false;
                        hideKeyboard(passwordEditText);
                        passwordDialog = null;
                        // Dismissing without a password also stops onResume from refetching the
                        // box on the next return to this screen.
                        shouldRefresh = false;
                    }
                })
                .setOnCancelListener(new AlertDialog.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        m_passwordLock = false;
                        hideKeyboard(passwordEditText);
                        passwordDialog = null;
                        shouldRefresh = false;
                    }
                })
                .create();

        passwordDialog = builder.show();
        // Forces the soft keyboard open as soon as the dialog shows.
        passwordDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);


    }

    /**
     * Hides the soft keyboard using the password field's window token; any exception, for example
     * when no field has been created yet, is printed and ignored.
     */
    private void hideKeyboard(EditText input) {
        try {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(passwordEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Seeds m_filesList from whatever the shared box already holds so the first draw shows the
     * cached list before the fetch returns, then builds the adapter for the chosen mode, the view
     * switch and the non-handheld buttons.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.d(TAG, "onViewCreated()");
        super.onViewCreated(view, savedInstanceState);

        if (m_filesList.size() != 0)
            m_filesList.clear();
        if (Globals.currentPrinter.getCustomBox() != null) {
            if (Globals.currentPrinter.getCustomBox().getName() != "") {
                for (BoxFile f : Globals.currentPrinter.getCustomBox().getFiles()) {
                    m_filesList.add(f);
                }
            }
        }

        // update box name
        CustomBoxNameUpdater.updateDeviceBox(mActivity);

        // check list or thumbnail view
        if (m_ThumbnailView) {
            //gridview,thumbnail

            m_boxThumbnailAdapter = new BoxFileThumbnailsAdapter(mActivity, m_filesList, m_thumbnailsList, this);
            // The thumbnail adapter receives the file list, the thumbnail list and this fragment;
            // checkbox clicks from it come back through boxCheckBoxClickListener.
            m_boxThumbnailAdapter.setCheckBoxListener(boxCheckBoxClickListener);
            m_boxThumbnailAdapter.notifyDataSetChanged();
            m_boxGridView = (GridView) view.findViewById(R.id.customBoxContentsGridView);

            m_boxGridView.setAdapter(m_boxThumbnailAdapter);

        } else {
            //listview

            m_boxListAdapter = new BoxFileListAdapter(mActivity);
            m_boxListAdapter.setLayout(R.layout.box_files_list);
            m_boxListAdapter.setItems(m_filesList);
            m_boxListAdapter.setCheckBoxListener(boxCheckBoxClickListener);
            m_boxListAdapter.notifyDataSetChanged();

            m_boxListView = (ListView) view.findViewById(R.id.customBoxContentsListView);
            m_boxListView.setAdapter(m_boxListAdapter);
            // Row taps only record the tapped file globally; selection for actions comes from the
            // row checkboxes.
            m_boxListView.setOnItemClickListener(boxListItemClickListener);

            if (Globals.nType == 2) {
                m_boxListView.setSelector(R.drawable.list_selector_ta);
            }

        }

        // The two radio buttons are created in code with the fixed ids, and the segmented group's
        // background is recomputed only after both have been added.
        documentViewSwitch = (SegmentedGroup) view.findViewById(R.id.boxDocumentViewSwitch);


        RadioButton listButton = (RadioButton) mActivity.getLayoutInflater().inflate(R.layout.radio_button_item, null);
        listButton.setId(LIST_VIEW);
        listButton.setText(mActivity.getString(R.string.list));
        listButton.setChecked(!m_ThumbnailView);

        RadioButton thumbnailButton = (RadioButton) mActivity.getLayoutInflater().inflate(R.layout.radio_button_item, null);
        thumbnailButton.setId(THUMBNAIL_VIEW);
        thumbnailButton.setText(mActivity.getString(R.string.thumbnail));
        thumbnailButton.setChecked(m_ThumbnailView);

        documentViewSwitch.addView(listButton);
        documentViewSwitch.addView(thumbnailButton);
        documentViewSwitch.updateBackground();
        documentViewSwitch.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Picking a mode does not swap layouts in this fragment; the listener is asked to
                // replace it, passing true when the thumbnail button is checked.
                listener.changeFragment(group.getCheckedRadioButtonId() == THUMBNAIL_VIEW);
            }
        });


        getBoxCount = true;

        // On larger screens all four action buttons come from the fragment layout and get plain
        // click handlers without long-press hints.
        if (!Globals.handheld) {
            m_boxStore = ((ImageButton) view.findViewById(R.id.boxStoreButton));
            m_boxStore.setOnClickListener(boxStoreListener);
            m_boxSend = ((ImageButton) view.findViewById(R.id.boxSendButton));
            m_boxSend.setOnClickListener(boxSendListener);
            m_boxPrint = ((ImageButton) view.findViewById(R.id.boxPrintButton));
            m_boxPrint.setOnClickListener(boxPrintListener);
            m_boxDelete = ((ImageButton) view.findViewById(R.id.boxDeleteButton));
            m_boxDelete.setOnClickListener(deleteFileListener);
        }


        // Must run after the buttons are bound, since updateToolsIcon calls setEnabled on
        // m_boxDelete, m_boxPrint and either the overflow items or m_boxStore and m_boxSend.
        updateToolsIcon();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Log.d(TAG, "onActivityCreated()");
        super.onActivityCreated(savedInstanceState);

        // Created on the main thread, so it is tied to the main looper.
        handler = new Handler();

        // The first fetch starts here rather than in onCreateView because onPostExecute touches
        // documentViewSwitch and the adapters built in onViewCreated.
        startGetBoxDocumentsTask();
    }

    // static to persist the same value on different instances of the Activity
    public static boolean shouldRefresh = false;
    private boolean getBoxCount = false;

    public void setShouldRefresh(boolean refresh) {
        shouldRefresh = refresh;
    }

    /**
     * Refetches at most once per raised flag and never while the previous fetch is still running;
     * the flag is cleared first so repeated resumes do not queue extra tasks.
     */
    @Override
    public void onResume() {
        Log.d(TAG, "onResume()");

        super.onResume();

        CustomBoxNameUpdater.updateDeviceBox(mActivity);

        if (shouldRefresh) {
            shouldRefresh = false;

            boolean isTaskRunning = (task != null && task.isRunning());

            // if task is running, do not execute another one
            if (!isTaskRunning) {
                // start task
                startGetBoxDocumentsTask();
            }
        }
    }

    /**
     * Given to the list adapter as its detail handler in updateFolderDocumentsList; its click does
     * nothing.
     */
    View.OnClickListener detailListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
        }
    };

    // shows the button description as a toast on long press
    View.OnLongClickListener menuItemHeaderLongClickListener = new View.OnLongClickListener() {

        @Override
        public boolean onLongClick(View view) {
            String hint = view.getContentDescription().toString();
            int[] screenPos = new int[2]; // x,y location
            Rect displayFrame = new Rect();
            view.getLocationOnScreen(screenPos);
            view.getWindowVisibleDisplayFrame(displayFrame);

            final Context context = view.getContext();
            final int width = view.getWidth();
            final int height = view.getHeight();
            // The button's vertical center on screen decides whether the hint goes near the top or
            // at the bottom of the screen.
            final int midy = screenPos[1] + height / 2;
            final DisplayMetrics dm = context.getResources().getDisplayMetrics();
            final int screenWidth = dm.widthPixels;
            final Toast cheatSheet = Toast.makeText(context, hint,
                    Toast.LENGTH_SHORT);
            // Top-right placement measures from the right screen edge to the button's center: a
            // 48-pixel-wide button at x=1000 on a 1080-pixel-wide screen gives an offset of
            // 1080-1000-24=56, with the button height as the vertical offset.
            if (midy < displayFrame.height()) {
                // approximately in the middle of the screen
                cheatSheet.setGravity(Gravity.TOP | Gravity.RIGHT, screenWidth
                        - screenPos[0] - width / 2, height);
            } else {
                // most likely at the bottom of the screen
                cheatSheet.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                        0, height);
            }

            cheatSheet.show();
            // Returning false reports the long press as not handled.
            return false;
        }
    };

    /**
     * Unlike store and send, print raises shouldRefresh so the document list is fetched again when
     * the user comes back.
     */
    View.OnClickListener boxPrintListener = new View.OnClickListener() {
        public void onClick(View view) {
            Intent intent = new Intent(mActivity, BoxPrintMainFragmentActivity.class);
            intent.putExtra("FromWorkflow", mActivity.isFromWorkflow);
            setShouldRefresh(true);
            mActivity.startActivity(intent);
        }
    };

    View.OnClickListener boxStoreListener = new View.OnClickListener() {
        public void onClick(View view) {
            Intent intent = new Intent(mActivity, BoxStoreMainFragmentActivity.class);
            intent.putExtra("FromWorkflow", mActivity.isFromWorkflow);
            mActivity.startActivity(intent);
        }
    };

    View.OnClickListener boxSendListener = new View.OnClickListener() {
        public void onClick(View view) {
            Intent intent = new Intent(mActivity, BoxSendMainFragmentActivity.class);
            intent.putExtra("FromWorkflow", mActivity.isFromWorkflow());
            mActivity.startActivity(intent);
        }
    };

    /**
     * Asks for confirmation, then deletes the selected files in the background with
     * DeleteFileTask; "No" just closes the dialog.
     */
    View.OnClickListener deleteFileListener = new View.OnClickListener() {
        public void onClick(View view) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setTitle(getResources().getString(R.string.delete) + "?");
            builder.setCancelable(true);
            builder.setPositiveButton(getResources().getString(R.string.yes),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int arg1) {
                            // delete selected files
                            taskDeleteFile = new DeleteFileTask(mActivity);
                            // execute returns at once, so shouldRefresh is raised while the
                            // deletion is still running and takes effect on a later onResume.
                            taskDeleteFile.execute();
                            //refresh folder and files
                            setShouldRefresh(true);
                        }
                    }
            );
            builder.setNegativeButton(getResources().getString(R.string.no), null);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    };

    /**
     * True when at least one file is selected; recomputed by updateToolsIcon and read by the
     * handheld send menu item before it opens the send screen.
     */
    private boolean m_IsChecked = false;

    /**
     * Adapters call this after a checkbox click; updateToolsIcon then rereads the selected flag of
     * every file in the shared box.
     */
    View.OnClickListener boxCheckBoxClickListener = new View.OnClickListener() {

        public void onClick(View view) {
            updateToolsIcon();
        }
    };

    View.OnClickListener overflowListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            popup.show();
        }
    };

    /**
     * Each call creates a new task object because an AsyncTask can be executed only once; the
     * field keeps the latest one so onResume and the password dialog can ask whether it is still
     * running.
     */
    private void startGetBoxDocumentsTask() {
        task = new GetBoxDocumentsTask(mActivity);
        task.execute();
    }

    /**
     * Logs in to the box service at the current printer's IP, using the user-login switch from
     * default shared preferences and the global credentials. When already initialised it makes no
     * call and returns its starting value 0; otherwise it returns the boxLogin result.
     */
    private int initBox(Context ctx) {
        int ret = 0;
        if (!m_bInit) {
            m_boxController = new CustomBoxController
                    (Globals.currentPrinter.getIP(), ctx);

            if (m_boxController != null) {
                ret = m_boxController.boxLogin(
                        PreferenceManager.
                                getDefaultSharedPreferences(mActivity)
                                .getBoolean("userLoginSwitch", false),
                        Globals.userName, Globals.password, Globals.bLocalAuthentication);
                // m_bInit is set whatever boxLogin returned, and only exitBox clears it again.
                m_bInit = true;
            } else {
                ret = KMBOX_RESULT.KMBOX_RESULT_CONNECTION_ERROR.value();
            }
        }

        return ret;
    }

    /**
     * Clears m_bInit before ending the controller's session so the next initBox call logs in
     * again.
     */
    private void exitBox() {
        m_bInit = false;
        if (m_boxController != null)
            m_boxController.exitBox();
    }

    /**
     * Background fetch of the current box's document list, thumbnails and, for password boxes,
     * usage figures. onPreExecute shows a progress dialog with a cancel button and may open the
     * password prompt. onPostExecute logs out, handles a wrong password and refreshes the views.
     */
    class GetBoxDocumentsTask extends AsyncTask<Void, Void, Integer> {

        /**
         * Set by the cancel button; the document loop checks it between entries and onPostExecute
         * returns early on it.
         */
        protected boolean m_bCancel = false;
        CheckBox m_bConfirmCheck;
        String m_userName;
        String m_jobID;
        String m_pages;
        String m_jobName;
        Context m_ctx;
        AlertDialog confirmWorkflowDialog = null;

        private ProgressDialog progressDialog;
        private String title = null;
        private boolean running = false;
        /**
         * Counts taken from the latest device responses; each new task object starts them at 0.
         */
        int numFiles;
        int numThumbnails;

        public GetBoxDocumentsTask(Context ctx) {
            super();
            m_ctx = ctx;
        }

        /**
         * Runs instead of onPostExecute after cancel(true), so the progress dialog is dismissed
         * and the box session closed here as well.
         */
        protected void onCancelled() {
            stopGetBoxDocuments();
            super.onCancelled();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(m_ctx);
            progressDialog.setTitle(title);
            progressDialog.setMessage(m_ctx.getResources()
                    .getString(R.string.getting_files));
            // The dialog cannot be dismissed with back; only its cancel button ends the wait
            // early.
            progressDialog.setCancelable(false);
            progressDialog.setOnKeyListener(KyoExternalPanel.ignoreSearchKeyListener);
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, m_ctx
                            .getResources().getString(R.string.cancel),
                    cancelListener);
            progressDialog.show();

            // Prompts only for a password-protected box that has neither a stored password nor a
            // no-access mark; the size check keeps the lookup inside the printer's box list.
            if (!Globals.currentPrinter.getCustomBoxes().isEmpty() && m_currentFolderPosition < Globals.currentPrinter.getCustomBoxes().size()) {
                CustomBox box = Globals.currentPrinter.getCustomBoxes().get(m_currentFolderPosition);
                if (box != null) {
                    if (box.getAccessType() == KMBOX_ACCESS_PERMISSION_TYPE.KMBOX_ACCESS_PERMISSION_TYPE_PASSWORD.value()
                            && !box.isPasswordSet() && !box.isPasswordNoAccess()) {
                        // get password dialog
                        showPasswordDialog("", "", box);
                    }
                }
            }

            // isRunning reports true from here until stopGetBoxDocuments or the cancel button
            // clears it.
            running = true;
        }

        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(
                    DialogInterface dialog,
                    int which) {
                running = false;
                m_bCancel = true;
                // cancel(true) interrupts the worker thread and routes completion to onCancelled
                // instead of onPostExecute.
                cancel(true);

                Toast.makeText(m_ctx,
                        m_ctx.getResources().getString(R.string.cancel),
                        Toast.LENGTH_SHORT).show();
            }
        };

        /**
         * Test path: empties the box's files and adds one BoxFile per name found in the images
         * asset folder, setting only the name; it always returns 0.
         */
        private int startGetDummyBoxDocuments() {
            Log.d(TAG, "==> startGetDummyBoxDocuments()");
            CustomBox box = Globals.currentPrinter.getCustomBox();

            if (box != null) {
                // The cast requires getFiles to hand back an ArrayList, and clearing it empties
                // the box's own list in place.
                ArrayList<BoxFile> files = (ArrayList<BoxFile>) box.getFiles();
                if (files.size() != 0) {
                    files.clear();
                }

                String[] dummyFiles = null;
                try {
                    dummyFiles = mActivity.getAssets().list("images");
                } catch (IOException e) {
                    Log.e(TAG, String.valueOf(e.getMessage()));
                }

                for (String s : dummyFiles) {
                    BoxFile f = new BoxFile();
                    f.setName(s);
                    box.getFiles().add(f);

                    Log.d(TAG, "adding file to box... ");
                }

            }

            Log.d(TAG, "<== startGetBoxDocuments()");
            return 0;
        }

        /**
         * Runs on the worker thread. It waits out any open password dialog, logs in and rebuilds
         * the shared box's file list from GetDocInfo. It then reloads m_thumbnailsList from
         * GetDocThumbnail and, for password boxes, refreshes usage with GetDetailBoxInfo. ret is
         * overwritten by each later device call, so the value returned is that of the last call
         * made.
         */
        private int startGetBoxDocuments() {
            // wait until the password dialog is closed
            while (m_passwordLock) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            int ret = initBox(m_ctx);

            // A failed login skips every request and its error code is returned as is.
            if (ret == KMBOX_RESULT.KMBOX_RESULT_OK.value()) {
                if (m_boxController == null) {
                    Log.e(TAG, "deleteBox m_boxController is NULL");
                    // Returns 1 when the controller or the current box is missing.
                    return 1;
                }

                if (Globals.currentPrinter.getCustomBox() == null)
                    return 1;

                CustomBox box = Globals.currentPrinter.getCustomBox();
                ArrayList<BoxFile> files = (ArrayList<BoxFile>) box.getFiles();
                // A shallow copy of the previous list keeps each old BoxFile and its selected flag
                // available after the live list is cleared, so selections can be carried over by
                // name.
                ArrayList<BoxFile> oldFiles = (ArrayList<BoxFile>) files.clone();
                if (files.size() != 0) {
                    files.clear();
                }

                // check isDeleteTask flag to know if the last action was a Delete file
                // if true, check if file should be displayed, else continue adding
                // file to box

                // get list of files in the box and add to box...
                KMBOX_GetDocInfoReq_J req = new KMBOX_GetDocInfoReq_J();
                KMBOX_GetDocInfoRes_J res = new KMBOX_GetDocInfoRes_J();
                req.getEntry().setBoxNum(box.getNumber());
                req.getEntry().setBoxPassword(box.getPassword());
                req.getEntry().setBoxType(KMBOX_BOX_TYPE.KMBOX_BOX_TYPE_USER);
                ret = KmBox.GetDocInfo(m_boxController.getBoxHandle(), req, res);
                if (ret == KMBOX_RESULT.KMBOX_RESULT_OK.value()) {
                    // process file list
                    numFiles = (int) res.getEntry().size();
                    for (int i = 0; i < numFiles; i++) {
                        // Cancelling partway returns 0, leaving only the documents read so far in
                        // the box.
                        if (m_bCancel == true)
                            return 0;

                        KMBOX_BoxDocEntry_J entry = res.getEntry().get(i);
                        if (isDeleteTask) {
                            // check if file should display or not
                            isDeleteTask = false;
                            if (oldFiles != null && !oldFiles.isEmpty()) {
                                if (!isBoxFileExisting(oldFiles, entry))
                                    continue;
                            }
                        }

                        BoxFile f = new BoxFile();
                        f.setPageCount(entry.getCommonEntry().getPageCount());
                        f.setName(entry.getCommonEntry().getName());
                        f.setDataSize(entry.getDataSize());
                        // If reading the resolution type throws IllegalArgumentException, the file
                        // falls back to 1200x1200 instead of dropping the document.
                        try {
                            f.setResolutionType(entry.getCommonEntry().getResolutionType());
                        } catch (IllegalArgumentException e) {
                            f.setResolutionType(KMBOX_BOX_RESOLUTION_TYPE.KMBOX_BOX_RESOLUTION_TYPE_1200X1200);
                        }
                        f.setColorType(entry.getFormType());
                        f.setColorModifyType(entry.getColorModify().value());
                        f.setDocumentType(entry.getOrgDataType());

                        //set ischecked
                        if (oldFiles != null) {
                            // Selection carries over by exact name: if "report" was checked before
                            // the refresh, the new "report" entry is checked too.
                            Iterator iter = oldFiles.iterator();
                            while (iter.hasNext()) {
                                BoxFile myFile = (BoxFile) iter.next();
                                if (myFile.getName().toString().equals(f.getName().toString())) {
                                    f.setSelected(myFile.isSelected());
                                    break;
                                }
                            }
                        }

                        box.getFiles().add(f);
                        Log.d(TAG, "adding file to box... ");
                    }
                } else {
                    Log.e(TAG, "Error getting folder contents... " + KMBOX_RESULT.valueToEnum(ret));

                    // A wrong password marks the box as unset and no-access, which keeps
                    // onPreExecute from prompting for this box on later fetches.
                    if (ret == KMBOX_RESULT.KMBOX_RESULT_INVALID_BOX_PASSWORD_ERROR.value()) {
                        //reset password
                        box.setPasswordSet(false);
                        box.setPasswordNoAccess(true);
                    }

                }

                //end get doc info

                //get doc thumb
                KMBOX_GetDocThumbnailReq_J reqfile = new KMBOX_GetDocThumbnailReq_J();
                KMBOX_GetDocThumbnailRes_J resfile = new KMBOX_GetDocThumbnailRes_J();
                reqfile.getEntry().setBoxNum(box.getNumber());
                reqfile.getEntry().setBoxPassword(box.getPassword());
                reqfile.getEntry().setBoxType(KMBOX_BOX_TYPE.KMBOX_BOX_TYPE_USER);
                ret = KmBox.GetDocThumbnail(m_boxController.getBoxHandle(), reqfile, resfile);
                // The old thumbnails are dropped whatever the result, so a failed thumbnail call
                // leaves the thumbnail view without images.
                m_thumbnailsList.clear();
                if (ret == KMBOX_RESULT.KMBOX_RESULT_OK.value()) {
                    // process file list
                    numThumbnails = (int) resfile.getEntry().size();
                    for (int i = 0; i < numThumbnails; i++) {
                        KMBOX_BinaryDocEntry_J entry = resfile.getEntry().get(i);
                        Thumbnail t = new Thumbnail();

                        // A missing entry or missing image data still adds a Thumbnail marked
                        // dummy, so the list holds one element per returned entry.
                        if (entry == null || entry.getBinaryData() == null) {
                            t.setDummy(true);
                        } else {
                            t.setName(entry.getDocName());
                            t.setSize(entry.getDataSize());
                            t.setType(entry.getFileType().value());
                            t.setData((entry.getBinaryData()));
                        }

                        m_thumbnailsList.add(t);
                    }
                    // The library's thumbnail buffer is released only after every entry has been
                    // read into Thumbnail objects.
                    KmBox.ReleaseDocThumbnailBuf(m_boxController.getBoxHandle());
                } else {
                    if (numThumbnails != 0) {
                        Thumbnail t = new Thumbnail();
                        t.setDummy(true);
                        m_thumbnailsList.add(t);
                    }
                    Log.e(TAG, "Error getting thumbnails... " + KMBOX_RESULT.valueToEnum(ret));
                }
                //end get doc thumb

                //get detailbox
                if (box.getAccessType() == KMBOX_ACCESS_PERMISSION_TYPE.KMBOX_ACCESS_PERMISSION_TYPE_PASSWORD.value()) {
                    if (box.isPasswordSet()) {
                        if (mActivity instanceof CustomBoxMainFragmentActivity) {
                            KMBOX_GetDetailBoxInfoReq_J reqbox = new KMBOX_GetDetailBoxInfoReq_J();
                            KMBOX_GetDetailBoxInfoRes_J resbox = new KMBOX_GetDetailBoxInfoRes_J();
                            KMBOX_BoxIdentificationInfoEntry_J boxEntry = new KMBOX_BoxIdentificationInfoEntry_J();

                            boxEntry.setBoxNum(box.getNumber());
                            boxEntry.setBoxPassword(box.getPassword());
                            boxEntry.setBoxType(KMBOX_BOX_TYPE.KMBOX_BOX_TYPE_USER);
                            reqbox.setBoxIdEntry(boxEntry);
                            ret = KmBox.GetDetailBoxInfo(m_boxController.getBoxHandle(), reqbox, resbox);
                            if (ret == KMBOX_RESULT.KMBOX_RESULT_OK.value()
                                    || ret == KMBOX_RESULT.KMBOX_RESULT_INVALID_BOX_PASSWORD_ERROR.value()) {
                                box.setUsedArea(resbox.getEntry().getUsedSize() / 1024);
                                box.setMaxQuota(resbox.getEntry().getQuotaSize() / 1024);
                            } else {
                                Log.e(TAG, "GetDetailBoxInfo Result = " + KMBOX_RESULT.valueToEnum(ret));
                            }

                            ((CustomBoxMainFragmentActivity) (mActivity)).updateCustomBoxList(box);
                        }
                    }
                }
                //end get detailbox

            }

            return ret;
        }

        /**
         * Checks whether a document returned by the device is among the previously listed files.
         */
        private boolean isBoxFileExisting(ArrayList<BoxFile> oldFiles, KMBOX_BoxDocEntry_J res) {
            boolean isFound = false;
            for (BoxFile file : oldFiles) {
                // Names match case-insensitively here, unlike the exact match used when carrying
                // over selections.
                if (res.getCommonEntry().getName().equalsIgnoreCase(file.getName())) {
                    return true;
                }
            }
            return isFound;
        }

        /**
         * Shared by onPostExecute and onCancelled: clears the running flag, dismisses the progress
         * dialog and, outside dummy mode, ends the box session so the next task logs in again.
         */
        private void stopGetBoxDocuments() {
            running = false;
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = null;
            }
            Log.d(TAG, "stopGetBoxDocuments");
            if (!m_bDummyTest)
                exitBox();

        }

        @Override
        protected Integer doInBackground(Void... params) {
            int ret = 0;

            if (!m_bDummyTest)
                ret = startGetBoxDocuments();
            else
                ret = startGetDummyBoxDocuments();

            return ret;
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);

            // The session is closed before the result is examined, so a retry after a wrong
            // password starts a new task that logs in again.
            stopGetBoxDocuments();
            if (m_bCancel)
                return;

            // On a wrong password the user is prompted again, and the dialog's OK starts a new
            // fetch because this task no longer reports running; any other result, errors
            // included, marks the current box's password as set.
            if (result == KMBOX_RESULT.KMBOX_RESULT_INVALID_BOX_PASSWORD_ERROR.value()) {

                Toast.makeText(m_ctx, m_ctx.getResources().getString(R.string.password_incorrect), Toast.LENGTH_SHORT).show();
                CustomBox customBox = Globals.currentPrinter.getCustomBox();
                // get new password then redo this method with new password
                showPasswordDialog("", "", customBox);

                customBox.setPasswordSet(false);
                m_passwordLock = true;
            } else {
                if (Globals.currentPrinter.getCustomBox() != null)
                    Globals.currentPrinter.getCustomBox().setPasswordSet(true);
                m_passwordLock = false;
            }
            // Called for every result that is not a cancellation, so the views always reflect
            // whatever the box list now holds.
            updateFolderDocumentsList();

        }

        boolean isRunning() {
            return running;
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host activity to be a SelfCleaningFragmentActivity.
        mActivity = (SelfCleaningFragmentActivity) activity;
    }

    AdapterView.OnItemClickListener boxListItemClickListener = new AdapterView.OnItemClickListener() {

        public void onItemClick(AdapterView<?> parent, final View view,
                                int position, long id) {
            BoxFile f = (BoxFile) m_boxListView.getItemAtPosition(position);
            // The tapped file becomes the global current file that displayFilePreview and other
            // screens read.
            Globals.currentBoxFile = f;
        }
    };

    /**
     * Runs on the UI thread after each fetch or successful delete. It copies the shared box's
     * files into m_filesList, shows the view switch only when the host supports thumbnails and the
     * box has files, and updates the active adapter. List mode builds and sets a new adapter each
     * time, also wiring detailListener; thumbnail mode keeps its adapter and only gives it the new
     * thumbnails.
     */
    private void updateFolderDocumentsList() {
        Log.d(TAG, "==> updateFolderDocumentsList()");
        if ((Globals.currentPrinter.getCustomBox() == null) || Globals.currentPrinter.getCustomBox().isDummy()
                || Globals.currentPrinter.getCustomBox().getFiles().isEmpty()) {
            Log.e(TAG, "No files found...");
            // An empty, dummy or missing box triggers a box-name update on larger screens; the
            // list rebuild below still runs.
            if (!Globals.handheld) {
                if (mActivity != null)
                    CustomBoxNameUpdater.updateDeviceBox(mActivity);
            }
        }
        if (m_filesList.size() != 0) m_filesList.clear();

        // When an activity is attached it must be a CustomBoxMainFragmentActivity, as the result
        // of getActivity is cast without a check.
        if ((getActivity() != null) && (((CustomBoxMainFragmentActivity) getActivity()).isThumbnailSupported()) &&
                (Globals.currentPrinter.getCustomBox() != null) &&
                (Globals.currentPrinter.getCustomBox().getFiles().size() > 0)) {
            documentViewSwitch.setVisibility(View.VISIBLE);
        } else {
            documentViewSwitch.setVisibility(View.GONE);
        }

        if (Globals.currentPrinter.getCustomBox() != null) {
            for (BoxFile f : Globals.currentPrinter.getCustomBox().getFiles()) {
                m_filesList.add(f);
            }
        }

        if (m_ThumbnailView) {

            m_boxThumbnailAdapter.setThumbnails(m_thumbnailsList);
            m_boxThumbnailAdapter.notifyDataSetChanged();

        } else {
            //listview
            m_boxListAdapter = new BoxFileListAdapter(mActivity);
            m_boxListAdapter.setLayout(R.layout.box_files_list);
            m_boxListAdapter.setItems(m_filesList);
            m_boxListAdapter.setDetailListener(detailListener);
            m_boxListAdapter.setCheckBoxListener(boxCheckBoxClickListener);

            m_boxListAdapter.notifyDataSetChanged();

            m_boxListView.setAdapter(m_boxListAdapter);
        }

        if (!Globals.handheld) {
            if (mActivity != null) {
                CustomBoxNameUpdater.updateDeviceBox(mActivity);
            }
        }

        updateToolsIcon();

        Log.d(TAG, "<== updateFolderDocumentsList()");
    }


    /**
     * Opens the preview for the global current file and clears shouldRefresh so onResume does not
     * refetch when the preview returns.
     */
    private void displayFilePreview() {
        if (Globals.currentBoxFile != null) {
            CustomBoxDocumentsFragment.shouldRefresh = false;
            startActivityForResult(new Intent(mActivity, PreviewActivity.class), KyoExternalPanel.FILE_PREVIEW);
        }
    }

    /**
     * Recomputes button states from the shared box's selected files. All actions start disabled;
     * store then depends on box support and no open password prompt, and delete needs a selection.
     * Print needs exactly one selected file and send at least one with box support. Counting stops
     * at two, so five selected files give selectedCtr 2.
     */
    private void updateToolsIcon() {
        Log.d(TAG, "==> updateToolsIcon()");
        Log.d(TAG, "m_currentFolderPosition: " + m_currentFolderPosition);

        m_boxDelete.setEnabled(false);
        m_boxPrint.setEnabled(false);

        if (Globals.handheld) {
            m_boxStoreOverflow.setEnabled(false);
            m_boxSendOverflow.setEnabled(false);
        } else {
            m_boxSend.setEnabled(false);
            m_boxStore.setEnabled(false);
        }
        int selectedCtr = 0;
        m_IsChecked = false;

        // A missing or dummy box leaves every action disabled and m_IsChecked false.
        if ((Globals.currentPrinter.getCustomBox() != null) && (!Globals.currentPrinter.getCustomBox().isDummy())) {
            Log.d(TAG, "Globals.currentPrinter.getCustomBox() != null");

            Boolean customBoxSupport = Globals.currentPrinter.getCustomBoxSupport();
            Boolean copyBoxSupport = Globals.currentPrinter.getCustomBoxSupport();

            if (Globals.handheld) {
                m_boxStoreOverflow.setEnabled(copyBoxSupport && !(m_passwordLock));
            } else {
                m_boxStore.setEnabled(copyBoxSupport && !(m_passwordLock));
            }
            Log.d(TAG, (Globals.currentPrinter.getCustomBox().getFiles().isEmpty() ? "empty" : "not empty"));
            for (BoxFile f : Globals.currentPrinter.getCustomBox().getFiles()) {
                Log.d(TAG, "Globals.currentPrinter.getCustomBox().getFiles()");
                //if at least one is selected allow delete
                if (f != null) {
                    if (f.isSelected()) {
                        Log.d(TAG, "f != null && f.isSelected()");
                        m_boxDelete.setEnabled(true);
                        // Once a second file is found, print stays off and counting further cannot
                        // change any state.
                        if (++selectedCtr > 1) //more than one file selected, no need to count further
                            break;
                    }
                }
            }
            Log.d(TAG, "selectedCtr: " + selectedCtr);
            if (selectedCtr == 1) {
                m_boxPrint.setEnabled(true);
                m_IsChecked = true;
                if (Globals.handheld) {
                    m_boxSendOverflow.setEnabled(customBoxSupport);
                } else {
                    m_boxSend.setEnabled(customBoxSupport);
                }
            } else if (selectedCtr != 0) {
                m_IsChecked = true;
                if (Globals.handheld) {
                    m_boxSendOverflow.setEnabled(customBoxSupport);
                } else {
                    m_boxSend.setEnabled(customBoxSupport);
                }
            } else if (selectedCtr == 0) {
                if (Globals.handheld) {
                    m_boxSendOverflow.setEnabled(false);
                } else {
                    m_boxSend.setEnabled(false);
                }

            }

            // Asks the host to rebuild its options menu after the states change.
            if (mActivity != null)
                mActivity.invalidateOptionsMenu();
        }
        Log.d(TAG, "<== updateToolsIcon()");
    }

    /**
     * Adds nothing to the options menu; this fragment's actions are the buttons and popup bound in
     * onCreateView and onViewCreated.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    /**
     * Asynctask used for deleting the selected files in the folder
     */
    class DeleteFileTask extends AsyncTask<Void, Void, Integer> {

        /**
         * The cancel button only sets flags; deletions still run to the end, and m_bCancel just
         * skips the refresh and result toast in onPostExecute.
         */
        protected boolean m_bCancel = false;
        CheckBox m_bConfirmCheck;
        String m_userName;
        String m_jobID;
        String m_pages;
        String m_jobName;
        Context m_ctx;

        private ProgressDialog progressDialog;
        private String title = null;
        private boolean running = false;

        View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "Add Folder canceled...");
                running = false;
                m_bCancel = true;
                Toast.makeText(m_ctx,
                        m_ctx.getResources().getString(R.string.cancel),
                        Toast.LENGTH_SHORT).show();
            }
        };

        public DeleteFileTask(Context ctx) {
            super();
            m_ctx = ctx;
        }

        @Override
        protected void onPreExecute() {
            Log.d(TAG, "onPreExecute DeleteFileTask");
            super.onPreExecute();

            // Same dialog setup as the fetch task; back is ignored and the cancel button only
            // raises m_bCancel.
            progressDialog = new ProgressDialog(m_ctx);
            progressDialog.setTitle(title);
            progressDialog.setMessage(m_ctx.getResources()
                    .getString(R.string.deleting_file));
            progressDialog.setCancelable(false);
            progressDialog.setOnKeyListener(KyoExternalPanel.ignoreSearchKeyListener);
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, m_ctx
                            .getResources().getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(
                                DialogInterface dialog,
                                int which) {
                            Log.d(TAG, "Get Folders canceled...");
                            running = false;
                            m_bCancel = true;
                            Toast.makeText(m_ctx,
                                    m_ctx.getResources()
                                            .getString(R.string.cancel),
                                    Toast.LENGTH_SHORT).show();
                        }
                    });
            Log.d(TAG, "--->> Show progress dialog...");
            progressDialog.show();

            running = true;
        }

        /**
         * Logs in with initBox and deletes only on a good login; otherwise the login error is
         * returned.
         */
        private int startDeleteFiles() {
            Log.d(TAG, "startDeleteFiles");
            int ret = initBox(m_ctx);

            if (ret == KMBOX_RESULT.KMBOX_RESULT_OK.value()) {
                ret = deleteBoxFiles();
            }

            return ret;
        }

        private void stopDeleteFiles() {
            Log.d(TAG, "stopDeleteFiles");

            exitBox();
        }

        @Override
        protected Integer doInBackground(Void... params) {
            int ret = 0;
            ret = startDeleteFiles();
            return ret;
        }

        @Override
        protected void onPostExecute(Integer result) {
            Log.d(TAG, "onPostExecute DeleteFileTask");
            super.onPostExecute(result);

            // Set whatever the outcome, so the next GetBoxDocumentsTask knows a delete ran just
            // before it.
            isDeleteTask = true;

            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = null;
            }
            running = false;

            // Each delete ends the box session, so a later fetch or delete logs in again.
            stopDeleteFiles();

            if (m_bCancel)
                return;


            // Only a result of 0 refreshes the views, and they are rebuilt from the in-memory box
            // list that deleteBoxFiles has already pruned, without asking the device.
            if (result == 0) {
                //refresh folder and files
                updateFolderDocumentsList();
                Toast.makeText(m_ctx, m_ctx.getResources().getString(R.string.file_delete_ok), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(m_ctx, m_ctx.getResources().getString(R.string.file_delete_error), Toast.LENGTH_SHORT).show();
            }
        }

        boolean isRunning() {
            return running;
        }

        /**
         * Repetitively call DeleteDoc KMBox method depending on the number of selected files
         */
        private int deleteBoxFiles() {
            // A dummy printer makes no device call and returns 1, which onPostExecute reports as a
            // delete error.
            if (Globals.currentPrinter.isDummy()) {
                return 1;
            }

            KMBOX_DeleteDocReq_J reqfile = new KMBOX_DeleteDocReq_J();
            KMBOX_BoxIdentificationInfoEntry_J entryfile = new KMBOX_BoxIdentificationInfoEntry_J();
            CustomBox box = Globals.currentPrinter.getCustomBox();
            // Walks a copy of the file list so removing deleted files from the live list does not
            // shift the indexes being walked: with files A, B and C where A and B are selected,
            // removing A from the live list while walking it would move B to index 0 and skip it.
            CustomBox tmpbox = new CustomBox();
            int ret = 0;
            tmpbox.setName(box.getName());
            tmpbox.setNumber(box.getNumber());
            tmpbox.setOwner(box.getOwner());
            tmpbox.setPassword(box.getPassword());
            tmpbox.setSelected(box.isSelected());
            tmpbox.setType(box.getType());

            for (int i = 0; i < box.getFiles().size(); i++) {
                tmpbox.getFiles().add(box.getFiles().get(i));
            }
            for (int i = 0; i < tmpbox.getFiles().size(); i++) {
                BoxFile f = tmpbox.getFiles().get(i);
                Log.d(TAG, "i = " + i + " " + f.getName() + " isSelected? = " + f.isSelected() + " size = " + tmpbox.getFiles().size());
                if (f.isSelected()) {

                    // One request object is reused for every selected file, with only the document
                    // name changing between calls.
                    entryfile.setBoxNum(tmpbox.getNumber());
                    entryfile.setBoxPassword(tmpbox.getPassword());
                    entryfile.setBoxType(KMBOX_BOX_TYPE.KMBOX_BOX_TYPE_USER);

                    reqfile.setDocName(f.getName());
                    reqfile.setEntry(entryfile);
                    ret = KmBox.DeleteDoc(m_boxController.getBoxHandle(), reqfile);

                    if (ret == KMBOX_RESULT.KMBOX_RESULT_OK.value()) {
                        box.getFiles().remove(f);
                        Log.d(TAG, "Deleting file... " + f.getName() + " result = " + ret);
                    } else {
                        Log.d(TAG, "Deleting file... " + f.getName() + " result = " + ret);
                        // Stops at the first failed delete and returns its code; files deleted
                        // before it are already gone from both the device and the box list.
                        return ret;
                    }
                }

            }

            // When no file is selected no request is made and the initial 0 is returned, which
            // onPostExecute treats as success.
            return ret;
        }
    }
}
