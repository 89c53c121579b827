/*
 * Browses Dropbox folders in a list and returns a chosen folder path to the calling activity. Each
 * load goes through the activity's controller, with the shared dropboxGetContentsListener as the
 * callback. That listener shows a progress dialog, fills the list on success, and otherwise puts
 * m_currentPath back to previousPath. Tapping a folder saves the current path in previousPath and
 * descends into the folder; tapping a file opens DropboxFileFragment; the left header moves up one
 * level. In save-folder mode only folders are listed, each with a radio button, and a selection
 * turns the right header from logout into "add destination".
 */
package com.galmerio.externalpanellib.dropbox;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dropbox.core.v2.files.FileMetadata;
import com.dropbox.core.v2.files.FolderMetadata;
import com.dropbox.core.v2.files.ListFolderResult;
import com.dropbox.core.v2.files.Metadata;
import com.dropbox.core.v2.users.FullAccount;
import com.galmerio.externalpanellib.Common;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.util.ConnectionUtility;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DropboxGetContentsFragment extends DropboxBaseFragment {
    protected static final String TAG = "DropboxGetContentsFragment";

    public static final String GET_FILE = "getFile";
    public static final String GET_FOLDER = "getFolder";
    public static final String SELECT_SAVE_FOLDER = "selectSaveFolder";
    public static final String CURRENT_PATH = "currentPath";

    private ListView m_ListView;
    private String m_currentPath;
    private String previousPath;
    private TextView m_leftText;
    private TextView m_rightText;
    private String m_userName;

    private ProgressDialog mDialog = null;

    private DropboxListAdapter m_Adapter;

    private boolean m_bSelectSaveFolder = false;
    private List<Metadata> mDropboxEntryList;
    private DropboxMainFragmentActivity mActiviy;

    private long mLastClickTime;

    private boolean isGetContentsTaskFinished = false;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The fragment is retained across configuration changes, so m_currentPath keeps its last
        // value and the null check below stops the argument from resetting it.
        setRetainInstance(true);
        if (getActivity() instanceof DropboxMainFragmentActivity) {
            mActiviy = (DropboxMainFragmentActivity) getActivity();
        }
        m_bSelectSaveFolder = getArguments().getBoolean(SELECT_SAVE_FOLDER);

        if (m_currentPath == null) {
            m_currentPath = getArguments().getString(CURRENT_PATH);
        }

        // A load is requested on every view creation, including after a configuration change, so
        // the list is fetched again for the retained path.
        mActiviy.getController().getPathAndUserContent(m_currentPath, dropboxGetContentsListener);
        return inflater.inflate(R.layout.dropbox_main, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() instanceof DropboxMainFragmentActivity) {
            mActiviy = (DropboxMainFragmentActivity) getActivity();
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        m_ListView = (ListView) view.findViewById(R.id.dropboxListView);
        m_Adapter = new DropboxListAdapter(getActivity());
        m_leftText = getLeftTextView();
        m_rightText = getRightTextView();
        m_rightText.setOnClickListener(logoutListener);

        m_leftText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                goUpOneLevel();
            }
        });


    }

    /**
     * Cuts the path at its last "/": "/a/b" becomes "/a", and "/a" becomes "" (root); at root the
     * activity finishes instead. previousPath is not updated here.
     */
    public void goUpOneLevel() {
        final String currentMsgLeftText = m_leftText.getText().toString();
        if (!m_currentPath.isEmpty()) {
            int lastIndex = m_currentPath.lastIndexOf("/");
            String down_path = m_currentPath.substring(0, lastIndex);
            m_currentPath = down_path;
            // m_currentPath already holds the parent before the request runs, so a failed or empty
            // result puts back whatever previousPath held from the last folder tap.
            mActiviy.getController().getPathContent(down_path, dropboxGetContentsListener);
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The dialog is dismissed on pause so it does not stay up while the fragment is not in
        // front; the callbacks dismiss it again only if it is still set.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Sets the header for the new path and rebuilds the list; the dialog is closed at the end
     * whether or not a list was given.
     */
    private void displayFolderList(List<Metadata> folderList) {
        if (folderList != null) {
            if (folderList != null && folderList.size() > 0) {
                // At root the header shows the account's display name, which the task hands to the
                // activity before this runs.
                if (m_currentPath.equalsIgnoreCase("")) {
                    if (isAdded()) {
                        m_userName = mActiviy.getDropboxAccount().getName().getDisplayName();
                        setHeaderInfo(m_userName, "dropbox", getString(R.string.logout));
                        m_rightText.setOnClickListener(logoutListener);
                    }

                } else {
                    // For "/a/b" the header becomes left "a", title "b"; for "/a" the parent part
                    // is empty, so the left text is "dropbox".
                    String current_path_name = m_currentPath.substring(m_currentPath.lastIndexOf("/") + 1, m_currentPath.length());
                    String down_path = m_currentPath.substring(0, m_currentPath.lastIndexOf("/"));

                    if (!down_path.isEmpty()) {
                        down_path = down_path.substring(down_path.lastIndexOf("/") + 1, down_path.length());
                    } else {
                        down_path = "dropbox";
                    }
                    setHeaderInfo(down_path, current_path_name, getString(R.string.logout));
                    m_rightText.setOnClickListener(logoutListener);
                }
                updateAdapter(folderList);

            } else {
                if(previousPath != null) {
                    m_currentPath = previousPath;
                }
                m_rightText.setOnClickListener(logoutListener);
            }
        }

        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    private void updateAdapter(List<Metadata> dropboxEntries) {
        // A new adapter is built for each listing, so any radio selection resets to none (-1) on
        // every folder change.
        m_Adapter = new DropboxListAdapter(getActivity());
        m_Adapter.setOnRadioChangedListener(onRadioChangedListener);
        // mDropboxEntryList is replaced by the filtered, sorted list here, so adapter positions
        // index straight into it.
        mDropboxEntryList = getDropboxFileList(dropboxEntries, m_bSelectSaveFolder);
        m_Adapter.setItems(mDropboxEntryList, m_bSelectSaveFolder);
        m_ListView.setAdapter(m_Adapter);
        m_ListView.setOnItemClickListener(itemClickListener);
        m_Adapter.notifyDataSetChanged();
    }

    private List<Metadata> getDropboxFileList(List<Metadata> fileList, boolean bFoldersOnly) {
        List<Metadata> listItems = new ArrayList<>();
        // Save-folder mode keeps folders only and, at root, adds a synthetic "/" entry so the root
        // itself can be picked.
        if (bFoldersOnly) {
            if (m_currentPath.equalsIgnoreCase("")) {
                FolderMetadata path = new FolderMetadata("/", "root");
                listItems.add(path);
            }
            for (Metadata entry : fileList) {
                if (entry instanceof FolderMetadata) {
                    listItems.add(entry);
                }
            }
        } else {
            listItems.addAll(fileList);
        }

        // Sorted case-insensitively by name. "/" sorts ahead of letters and digits, and
        // addDestinationListener recognises that entry by its name.
        Collections.sort(listItems, new Comparator<Metadata>() {
            public int compare(Metadata arg0, Metadata arg1) {
                return arg0.getName().toLowerCase().compareTo(arg1.getName().toLowerCase());
            }
        });

        return listItems;
    }

    private void showToast(String msg) {
        if (msg != null) {
            if (getActivity() != null) {
                Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
            }
        }

    }

    private DropboxGetContentsTask.DropboxGetContentsListener dropboxGetContentsListener = new DropboxGetContentsTask.DropboxGetContentsListener() {
        @Override
        public void onPreExecute() {
            // The flag stays false from here until a success or failure callback has finished its
            // work.
            isGetContentsTaskFinished = false;
            mDialog = new ProgressDialog(getActivity());
            mDialog.setMessage(getResources().getString(R.string.getting_files));
            // The dialog is built even when the fragment is detached but is only shown while
            // added; it is made non-cancelable so the user cannot back out of a running load.
            if (isAdded()) {
                mDialog.show();
            }
            mDialog.setCancelable(false);
        }

        @Override
        public void onGetFolderFailed(Exception e) {

            // Any failure returns to the folder the user was in before the last folder tap.
            if(previousPath != null) {
                m_currentPath = previousPath;
            }

            isGetContentsTaskFinished = true;

            // The message is parsed as JSON of the form {"error":{".tag":...}}.
            // {"error":{".tag":"invalid_access_token"}} yields "invalid_access_token". Unparseable
            // text stays as the raw message, and a null message gives no toast.
            String errMsg = e.getMessage();
            String error = e.getMessage();
            try {
                if (errMsg != null) {
                    JSONObject obj = new JSONObject(errMsg);
                    JSONObject errObj = obj.getJSONObject("error");
                    error = errObj.getString(".tag");
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            if ("invalid_access_token".equals(error)) {
                // An expired or revoked token is deleted and a fresh login is started instead of
                // showing an error.
                mActiviy.getController().deleteToken();
                mActiviy.getController().login();
                mActiviy.setFromLogin();
            } else {
                showToast(error);
            }
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }

        @Override
        public void onGetFolderSuccess(ListFolderResult result) {
            // The old list is kept so it can be put back if the new folder has nothing to show.
            List<Metadata> previousList = mDropboxEntryList;
            mDropboxEntryList = result.getEntries();

            boolean isFolderAvailable = false;
            for (Metadata m : mDropboxEntryList) {
                if (m instanceof FolderMetadata) {
                    isFolderAvailable = true;
                    break;
                }
            }

            // Save-folder mode needs at least one subfolder; browse mode needs any entry at all.
            // Otherwise the screen stays on the previous folder.
            if (isFolderAvailable && m_bSelectSaveFolder || (!m_bSelectSaveFolder && !mDropboxEntryList.isEmpty())) {
                    // display folder list
                    displayFolderList(mDropboxEntryList);
            } else {
                // folder is empty
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                // List and path are reverted together so they still match the rows already on
                // screen.
                mDropboxEntryList = previousList;
                if (previousPath != null) {
                    m_currentPath = previousPath;
                }
                Toast.makeText(mActiviy, getString(R.string.error_folder_empty), Toast.LENGTH_SHORT).show();
            }
            isGetContentsTaskFinished = true;
        }

        @Override
        public void onGetUserAccountSuccess(FullAccount userAccount) {
            super.onGetUserAccountSuccess(userAccount);
            // The task delivers this callback before the folder result, so the account is stored
            // before displayFolderList reads it at root.
            mActiviy.setDropboxFullAccount(userAccount);
        }
    };

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // Prevent multiple clicking
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            
            Common.pdfPrintPassword = null;

            // Nothing happens while ConnectionUtility.isConnectedToWifiDirect reports true.
            if(!ConnectionUtility.isConnectedToWifiDirect(getActivity())) {
                Metadata entry = (Metadata) parent.getItemAtPosition(position);
                if (entry instanceof FolderMetadata) {
                    // The synthetic root entry is only a selection target: tapping it never
                    // navigates, and a toast appears only when no row is selected.
                    if (m_bSelectSaveFolder && entry.getName().equals("/")) {
                        if(m_Adapter.getmSelectedPosition() < 0) {
                            Toast.makeText(mActiviy, getString(R.string.folder_empty), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        return;
                    }

                    // previousPath is saved before the request so onGetFolderFailed and the
                    // empty-folder case can return here.
                    previousPath = m_currentPath;
                    m_currentPath = entry.getPathLower();
                    mActiviy.getController().getPathContent(m_currentPath, dropboxGetContentsListener);

                } else {
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();

                    DropboxFileFragment dFragment = new DropboxFileFragment();
                    dFragment.setmFileMetadata((FileMetadata) entry);

                    ft.replace(R.id.cloudContents, dFragment, "DropboxFileFragment");
                    ft.addToBackStack(null);
                    // State-loss commit lets the transaction go through even after the activity
                    // has saved its state.
                    ft.commitAllowingStateLoss();
                }
            }
        }
    };

    /**
     * Returns the selected folder's lowercase path, or File.separator for the "/" root entry of
     * the root list. The activity always finishes, but RESULT_OK is set only when a
     * list exists.
     */
    private View.OnClickListener addDestinationListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            if (mDropboxEntryList != null && mDropboxEntryList.size() > 0) {
                Intent intent = new Intent();
                String postback = "";
                // The index comes from the adapter's radio selection and points into the same
                // sorted list the adapter shows. This listener is only attached while a row is
                // selected, so the index is not -1.
                Metadata selected = mDropboxEntryList.get(m_Adapter.getmSelectedPosition());
                if (m_currentPath.equals("") && "/".equals(selected.getName())) {
                    postback = File.separator;
                } else {
                    postback = selected.getPathLower();
                }
                intent.putExtra(GET_FOLDER, postback);
                getActivity().setResult(Activity.RESULT_OK, intent);
            }
            getActivity().finish();
        }
    };

    private View.OnClickListener logoutListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            try {
                mActiviy.getController().deleteToken();
            } catch (java.lang.ArithmeticException e) {
                e.printStackTrace();
            }
            getActivity().finish();
        }
    };

    private DropboxListAdapter.RadioButtonListener onRadioChangedListener = new DropboxListAdapter.RadioButtonListener() {
        @Override
        public void onCheckChanged(int position, boolean isSelected) {
            // Selecting a row turns the right header into "add destination"; clearing the
            // selection turns it back into logout.
            if (isSelected) {
                m_rightText.setText(getActivity().getString(R.string.add_destination));
                m_rightText.setOnClickListener(addDestinationListener);
            } else {
                m_rightText.setText(getActivity().getString(R.string.logout));
                m_rightText.setOnClickListener(logoutListener);
            }
        }
    };

    /**
     * Callers can poll this to know when the last requested load has been handled.
     */
    public boolean isGetContentsTaskFinished() {
        return isGetContentsTaskFinished;
    }
}
