/*
 * Shows one OneDrive folder's listing in a ListView and lets the user move into subfolders, step
 * back up, open a file in a child fragment, or pick folders as save destinations. Each listing is
 * fetched by an OneDriveGetContentsTask. Its listener stores the result in mContentsResult and
 * passes it to displayResults, which fills the header and the adapter. The current and parent IDs
 * and paths live in fields and are also written to the shared Globals maps, so later steps can
 * look up a parent's parent. A fetch starts from onResume, setFolderData, a row tap or the left
 * header text.
 */
package com.galmerio.externalpanellib.onedrive;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.galmerio.externalpanellib.Common;
import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.onedrive.OneDriveGetContentsTask.OneDriveGetContentsResult;
import com.galmerio.externalpanellib.util.PermissionsUtil;
import com.onedrive.sdk.extensions.Item;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

// This is main fragment that displays Folder/File list for OneDrive.
// It is created and displayed in OneDriveMainFragmentActivity.
public class OneDriveGetContentsFragment extends OneDriveBaseFragment {
    private static int REQUEST_CODE_DOWNLOAD = 1;

    private OneDriveListAdapter m_Adapter;
    private ListView m_ListView;
    /**
     * The row tapped most recently. parentEntry keeps the row tapped before it, so an empty-folder
     * result can roll back to that row's parent data.
     */
    private OneDriveEntry entry;
    private OneDriveEntry parentEntry;
    /**
     * Folder path and ID that the next fetch lists. The path "root" marks the top level, where
     * going back closes the activity.
     */
    private String m_currentPath, m_currentID;
    /**
     * Parent of the current folder. The path is URL-decoded when it is set from a tap, and
     * getParentContents slices it to go up one level.
     */
    private String m_parentPath, m_currentParentID;
    private TextView m_leftText, m_rightText;
    /**
     * Copy of the last displayed entries, which the header listeners scan for selected
     * directories.
     */
    private ArrayList<OneDriveEntry> m_oneDriveEntryList = new ArrayList<OneDriveEntry>();
    /**
     * Mode flags read from the arguments. With m_bGetFiles, tapping a file opens it. With
     * m_bSelectSaveFolder, the adapter shows selection buttons and tapping a folder that has
     * subfolders goes into it.
     */
    private boolean m_bGetFiles = false;
    private boolean m_bSelectSaveFolder = false;
    private String m_userName;

    /**
     * Non-null only from onPreExecute until displayResults clears it. onResume treats null as "no
     * fetch showing progress".
     */
    private ProgressDialog mDialog = null;
    /**
     * Set by onActivityResult so that onCreateView and setFolderData keep the path and ID it
     * computed, instead of resetting them from the arguments or the folder Item.
     */
    private boolean m_bFromActivityResult = false;
    private Bundle args;
    private OneDriveGetContentsResult mContentsResult;
    protected static final String TAG = "1DGetContentsFragment";
    /**
     * The first unlinked result only sets this flag. A second unlinked result in a row finishes
     * the activity. Any OK result clears it.
     */
    private boolean isUnlinkedOnPurpose = false;
    private OneDriveGetContentsTask task = null;
    /**
     * True after an OK or an error result. False while a fetch is starting and after an unlinked
     * result. It is saved with the instance state.
     */
    private boolean isGetContentsTaskFinished = false;
    /**
     * Tells onResume whether the stored result still needs to be shown.
     */
    private boolean isDisplayedResults = false;

    /**
     * onPostExecute and onUpdateResults do the same work: keep the result, show it, and clear task
     * so that onResume may start a new fetch.
     */
    private OneDriveGetContentsTask.OneDriveGetContentsListener oneDriveGetContentsListener =
            new OneDriveGetContentsTask.OneDriveGetContentsListener() {
                @Override
                public void onPreExecute() {
                    // Reset so the coming result counts as not yet displayed.
                    isGetContentsTaskFinished = false;
                    isDisplayedResults = false;
                    mContentsResult = null;
                    mDialog = new ProgressDialog(getActivity());
                    mDialog.setMessage(getResources().getString(R.string.getting_files));
                    // When the fragment is not attached, the dialog stays unshown but non-null, so
                    // onResume shows it later.
                    if (isAdded())
                        mDialog.show();
                    mDialog.setCancelable(false);
                }

                @Override
                public void onPostExecute(OneDriveGetContentsResult results) {
                    mContentsResult = results;
                    displayResults(results);
                    isDisplayedResults = true;
                    task = null;
                }

                @Override
                public void onCancelled() {
                }

                @Override
                public void onUpdateResults(OneDriveGetContentsResult results) {
                    mContentsResult = results;
                    displayResults(results);
                    isDisplayedResults = true;
                    task = null;
                }
            };

    /**
     * Pushes an OneDriveFileFragment for the tapped entry onto the back stack. Its header label is
     * the last segment of the entry's parent path, URL-decoded, or the OneDrive label when the
     * parent is exactly "/drive/root:". For example, "/drive/root:/My%20Docs" gives "My Docs". The
     * method does nothing before any row has been tapped.
     */
    public void openSelectedFile() {
        if (entry != null) {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            OneDriveFileFragment m_downloadFragment = new OneDriveFileFragment();
            String parentFolderName = null;
            try {
                // If the path has no slash, lastIndexOf returns -1, so the whole path is kept.
                String s = entry.getParentPath().substring(entry.getParentPath().lastIndexOf("/") + 1, entry.getParentPath().length());
                parentFolderName = URLDecoder.decode(s, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            String dp = null;
            if (entry.getParentPath().equalsIgnoreCase("/drive/root:")){
                dp = getString(R.string.onedrive);
            }
            else{
                dp = parentFolderName.replaceAll("%20", " ");
            }
            Bundle arg = new Bundle();
            arg.putString("displayPath", dp);
            arg.putString("userName", m_userName);
            // These hold the tapped file's ID and path. onActivityResult reads extras with the
            // same names from the returned intent.
            arg.putString("currentID", m_currentID);
            arg.putString("currentPath", m_currentPath);
            m_downloadFragment.setOneDriveController(getOneDriveController());
            m_downloadFragment.setArguments(arg);
            // Makes the child's result come back to this fragment's onActivityResult with
            // REQUEST_CODE_DOWNLOAD.
            m_downloadFragment.setTargetFragment(OneDriveGetContentsFragment.this, OneDriveMainFragmentActivity.REQUEST_CODE_DOWNLOAD);

            ((OneDriveMainFragmentActivity) getActivity()).setOneDriveFileFragment(m_downloadFragment);
            m_downloadFragment.setEntry(entry);
            fragmentTransaction.add(R.id.cloudContents, m_downloadFragment,
                    "OneDriveFileFragment");
            fragmentTransaction.addToBackStack(null);
            // Commits even if the activity has already saved its state. Such a change can be lost
            // if the activity is recreated.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * On a tap, the earlier row becomes parentEntry and the tapped row becomes current. Its
     * ID-to-parent and path-to-parent links go into Globals, and then either the folder is listed
     * or the file is opened.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {
            // Clear the stored PDF password.
            Common.pdfPrintPassword = null;
            if (entry != null)
                parentEntry = entry;
            entry = (OneDriveEntry) adapter.getItemAtPosition(position);
            m_currentPath = entry.getPath();
            m_currentID = entry.getID();
            // A row with no parent path is handled as an empty folder. Only a toast is shown, and
            // the current path and ID have already moved to the tapped row.
            if (entry.getParentPath() == null) {
                Toast.makeText(getActivity(), getString(R.string.folder_empty), Toast.LENGTH_SHORT).show();
            } else {
                try {
                    // Decoding here means later substring work on m_parentPath sees plain text,
                    // not %-escapes.
                    m_parentPath = URLDecoder.decode(entry.getParentPath(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                m_currentParentID = entry.getParentID();

                //add current path and parent path
                setParentID(m_currentID, m_currentParentID);
                setParentPath(m_currentPath, m_parentPath);

                // In select-save mode, a folder without subfolders falls through to the
                // m_bGetFiles branch. If that flag is false, the tap changes only the fields
                // above.
                if (m_bSelectSaveFolder && entry.isSubFolderAvailable()) {
                    executeOneDriveGetContentsTask(m_currentID, m_currentPath, m_bSelectSaveFolder, m_bGetFiles);
                } else if (m_bGetFiles) {
                    // Folders and entries with subfolders are listed. Anything else is treated as
                    // a file and opened.
                    if (entry.isSubFolderAvailable() || entry.isDirectory()) {
                        executeOneDriveGetContentsTask(m_currentID, m_currentPath, m_bSelectSaveFolder, m_bGetFiles);
                    } else {
                        // A TIFF file is opened only from the permission callback once
                        // read-storage access is granted, using request code 4. Other files open
                        // at once.
                        if (Common.IsTIFFFile(entry.getFilename())) {
                            PermissionsUtil.requestPermission(getActivity(),
                                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                    4,
                                    new PermissionsUtil.PermissionFunction(){
                                        @Override
                                        public void allowedFunction() {
                                            openSelectedFile();
                                        }
                                    });
                        } else {
                            openSelectedFile();
                        }

                    }
                }
            }
        }
    };

    /**
     * Builds parallel lists of path and ID for every selected directory, with "root" sent as "/",
     * and returns them with RESULT_OK. When there are no entries, no result is set, but the
     * activity still finishes.
     */
    private OnClickListener addDestinationListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (m_oneDriveEntryList != null && m_oneDriveEntryList.size() > 0) {
                ArrayList<String> folders = new ArrayList<>();
                ArrayList<String> itemIDs = new ArrayList<>();
                for (OneDriveEntry m_box : m_oneDriveEntryList) {
                    if (m_box.isDirectory() && m_box.isSelected()) {
                        if (m_box.getPath().equalsIgnoreCase("root")) {
                            folders.add("/");
                        } else{
                            folders.add(m_box.getPath());
                        }
                        itemIDs.add(m_box.getID());
                    }
                }
                Intent i = new Intent();
                i.putExtra("username", "");
                i.putStringArrayListExtra("itemIDs", itemIDs);
                i.putStringArrayListExtra("folder", folders);
                getActivity().setResult(Activity.RESULT_OK, i);
            }
            getActivity().finish();
        }
    };

    /**
     * Logs out through the controller, then closes the activity.
     */
    private OnClickListener logoutListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                getOneDriveController().logOut();
            } catch(ArithmeticException e) {
                e.printStackTrace();
            }
            getActivity().finish();
        }
    };

    /**
     * Swaps the right header action between "add destination" and logout. A checked button
     * switches to "add destination" at once. Any selected directory in the list also forces "add
     * destination". Otherwise the choice made from the checked state stays.
     */
    private OnClickListener checkBoxClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            RadioButton cb = (RadioButton) v;
            if (cb.isChecked()) {
                m_rightText.setText(getActivity().getString(R.string.add_destination));
                m_rightText.setOnClickListener(addDestinationListener);
            } else {
                m_rightText.setText(getActivity().getString(R.string.logout));
                m_rightText.setOnClickListener(logoutListener);
            }
            if (m_oneDriveEntryList != null && m_oneDriveEntryList.size() > 0) {
                for (OneDriveEntry m_box : m_oneDriveEntryList) {
                    if (m_box.isDirectory() && m_box.isSelected()) {
                        m_rightText.setText(getActivity().getString(R.string.add_destination));
                        m_rightText.setOnClickListener(addDestinationListener);
                        break;
                    }
                }
            } else {
                // With no entries, only the click action is reset to logout. The text is left as
                // set above.
                m_rightText.setOnClickListener(logoutListener);
            }
        }
    };

    /**
     * The mode flags are read again each time the view is created. The start path and ID come from
     * the arguments only when the fragment is not returning from the file fragment. A non-null
     * args lets onResume start a fetch.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (getArguments() != null) {
            args = getArguments();
            m_bGetFiles = getArguments().getBoolean("getFile");
            m_bSelectSaveFolder = getArguments().getBoolean("selectSaveFolder");
            if (!m_bFromActivityResult) {
                m_currentPath = getArguments().getString("currentPath");
                m_currentID = getArguments().getString("currentID");
            }
        }
        return inflater.inflate(R.layout.dropbox_main, container, false);
    }

    /**
     * Restores the finished flag and the last result so that they survive recreation and are saved
     * again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            isGetContentsTaskFinished = savedInstanceState.getBoolean("isGetContentsTaskFinished");
            mContentsResult = savedInstanceState.getParcelable("contentsResult");
        }
    }

    /**
     * The header views come from the base class. The right text starts as logout, and the left
     * text acts as "go up one level".
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        m_ListView = (ListView) view.findViewById(R.id.dropboxListView);
        m_Adapter = new OneDriveListAdapter(getActivity());
        m_leftText = getLeftTextView();
        m_rightText = getRightTextView();
        m_rightText.setOnClickListener(logoutListener);

        m_leftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentContents();
            }
        });
        Log.d(TAG, "<== onViewCreated() - 1DGetContentsFragment");
    }

    /**
     * Empty left text or a current path of "root" means the top level, so the activity closes. If
     * the left text equals the OneDrive label, the listing goes to root. Otherwise the last
     * segment of m_parentPath becomes the current path and is cut from the parent path, and the
     * new parent ID is looked up in Globals. For example, "/drive/root:/A/B" gives current "B" and
     * parent "/drive/root:/A".
     */
    public void getParentContents() {
        String directory = m_leftText.getText().toString();
        Log.e(TAG,"Current path: "+m_currentPath);
        Log.e(TAG,"Parent path: "+m_parentPath);
        // If there is no parent folder, close the activity.
        if (directory.equalsIgnoreCase("") || m_currentPath.equals("root")) {
            getActivity().finish();
        } else {
            if (directory.equalsIgnoreCase(getString(R.string.onedrive))) {
                m_currentPath = "root";
                m_currentID = m_currentParentID;
                m_parentPath = "/drive/root:";
            } else {
                m_currentPath = m_parentPath.substring(m_parentPath.lastIndexOf("/")+1,m_parentPath.length());
                m_currentID = m_currentParentID;
                m_parentPath = m_parentPath.substring(0,m_parentPath.lastIndexOf("/"));
                m_currentParentID = getParentID(m_currentID);
            }
            executeOneDriveGetContentsTask(m_currentID, m_currentPath, m_bSelectSaveFolder, m_bGetFiles);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isGetContentsTaskFinished", isGetContentsTaskFinished);
        outState.putParcelable("contentsResult", mContentsResult);
        Log.d(TAG, "<== onSaveInstanceState() - 1DGetContentsFragment");
    }

    /**
     * A null dialog plus arguments starts a fetch when none is pending. It shows a stored result
     * that has not been displayed yet. A non-null dialog means a fetch is running, so the dialog
     * that onPause dismissed is shown again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mDialog == null) {
                if (args != null) {
                    if (task == null) {
                        executeOneDriveGetContentsTask(m_currentID, m_currentPath, m_bSelectSaveFolder, m_bGetFiles);
                    } else if (mContentsResult != null && !isDisplayedResults) {
                            displayResults(mContentsResult);
                        }
                    }
        } else {
            if (!mDialog.isShowing())
                mDialog.show();
        }
    }

    /**
     * Dismisses the dialog but keeps the reference, so that onResume can show it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Records a child-to-parent ID link in the process-wide map. A repeated ID overwrites the old
     * link. Nothing is stored when the map is null.
     */
    private void setParentID(String m_id, String m_parentID) {
        if (Globals.oneDriveItemIDMap != null)
            Globals.oneDriveItemIDMap.put(m_id, m_parentID);
    }

    /**
     * Returns null when the map is missing or the ID was never recorded.
     */
    private String getParentID(String m_Id) {
        if (Globals.oneDriveItemIDMap != null) {
            return Globals.oneDriveItemIDMap.get(m_Id);
        }
        return null;
    }

    private void setParentPath(String currentpath, String parentPath) {
        if (Globals.oneDriveItemPathMap != null)
            Globals.oneDriveItemPathMap.put(currentpath, parentPath);
    }

    /**
     * A path that was never recorded maps to "/drive/root:". A null map gives null instead.
     */
    private String getParentPath(String currentpath) {
        String m_parentPath = null;
        if (Globals.oneDriveItemPathMap != null) {
            m_parentPath = Globals.oneDriveItemPathMap.get(currentpath);
            if (m_parentPath == null)
                m_parentPath = "/drive/root:";
        }
        return m_parentPath;
    }

    /**
     * An OK result with entries fills the header and the list. An OK result with no entries rolls
     * back to the parent and shows a toast. The first unlinked result only sets a flag, and a
     * second one closes the activity. Any other result shows its error message. In every case the
     * dialog is then dismissed and cleared.
     */
    private void displayResults(OneDriveGetContentsResult results) {
        Log.e(TAG, "displayResults");
        if (results != null) {
            if (results.userName != null)
                m_userName = results.userName;
            if (results.isOk) {
                isGetContentsTaskFinished = true;
                isUnlinkedOnPurpose = false;
                if (results.oneDriveEntryList != null && results.oneDriveEntryList.size() > 0) {
                    String pathItem;
                    String bookname;
                    String patherPath;
                    String parent;
                    // At root, the header shows the user name and the OneDrive label.
                    if (m_currentPath.equalsIgnoreCase("root")) {
                        if (isAdded())
                            setHeaderInfo(m_userName, getString(R.string.onedrive), getString(R.string.logout));
                        m_rightText.setOnClickListener(logoutListener);
                    } else if (isAdded()) {
                        // Elsewhere, the title is the last segment of the current path and the
                        // left label is the last segment of the parent path. For example, a parent
                        // of "/drive/root:" gives the OneDrive label.
                        pathItem = m_currentPath.substring(m_currentPath.lastIndexOf("/")+1, m_currentPath.length());
                        if (m_currentPath.equalsIgnoreCase("/drive/root:")){
                            bookname = getString(R.string.onedrive);
                        }
                        else{
                            bookname = pathItem.replaceAll("%20", " ");
                        }

                        patherPath = m_parentPath.substring(m_parentPath.lastIndexOf("/")+1, m_parentPath.length());
                        if (m_parentPath.equalsIgnoreCase("/drive/root:"))
                            parent = getString(R.string.onedrive);
                        else
                            parent = patherPath.replaceAll("%20", " ");

                        // A parent path ending in "/" leaves an empty segment, which is shown as
                        // "root".
                        if (parent.isEmpty()){
                            parent = "root";
                        }
                        setHeaderInfo(parent.substring(parent.lastIndexOf("/")+1, parent.length()), bookname, getString(R.string.logout));
                        m_rightText.setOnClickListener(logoutListener);
                    }
                    // The adapter is attached again on each result, and its rows report their
                    // radio buttons to checkBoxClickListener.
                    m_Adapter.setLayout(R.layout.dropbox_list_items);
                    m_Adapter.setClickListener(checkBoxClickListener);
                    m_ListView.setAdapter(m_Adapter);
                    m_ListView.setOnItemClickListener(itemClickListener);
                    updateAdapter(results.oneDriveEntryList);
                } else {
                    // For an empty folder, the parent becomes current again. If a previous row is
                    // known, its parent data becomes the new parent and the link is stored again.
                    m_currentPath = m_parentPath;
                    m_currentID = m_currentParentID;
                    if (parentEntry != null) {
                        entry = parentEntry;
                        m_parentPath = entry.getParentPath();
                        m_currentParentID = entry.getParentID();
                        setParentID(m_currentID, m_currentParentID);
                        setParentPath(m_currentPath, m_parentPath);
                    }
                    if (isAdded())
                        Toast.makeText(getActivity(), getString(R.string.error_folder_empty), Toast.LENGTH_SHORT).show();
                }
            } else if (!results.isLinked) {
                isGetContentsTaskFinished = false;
                if (!isUnlinkedOnPurpose) {
                    isUnlinkedOnPurpose = true;
                } else {
                    getActivity().finish();
                }
            } else {
                isGetContentsTaskFinished = true;
                showToast(results.errMessage);
            }
        }
        // Errors from dismiss are ignored. The finally block clears mDialog in every case, which
        // onResume reads as "no fetch in progress".
        try {
            if (mDialog != null) {
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        } catch (Exception e) {
        } finally {
            mDialog = null;
        }
    }

    /**
     * Replaces the task reference with a new task. Its callbacks go to
     * oneDriveGetContentsListener.
     */
    private void executeOneDriveGetContentsTask(String m_Id, String m_Path, boolean selectSaveFolder, boolean getFile) {
        task = new OneDriveGetContentsTask(getActivity(), oneDriveGetContentsListener, getOneDriveController(), m_Id, m_Path, selectSaveFolder, getFile);
        task.execute();
    }

    /**
     * Keeps its own copy for the header listeners. The adapter gets the result list itself, with
     * the selection-mode flag.
     */
    private void updateAdapter(ArrayList<OneDriveEntry> oneDriveEntryList) {
        m_oneDriveEntryList = new ArrayList<OneDriveEntry>(oneDriveEntryList);
        m_Adapter.setLayout(R.layout.dropbox_list_items);
        m_Adapter.setItems(oneDriveEntryList, m_bSelectSaveFolder);
        m_Adapter.notifyDataSetChanged();
    }

    /**
     * Does nothing for a null message or when the fragment is detached.
     */
    private void showToast(String msg) {
        if (msg != null && getActivity() != null)
            Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }

    public boolean isGetContentsTaskFinished() {
        return isGetContentsTaskFinished;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The file's ID and path are mapped to its folder, then the
        // folder's parent is looked up by the folder's last path segment.
        if (requestCode == OneDriveMainFragmentActivity.REQUEST_CODE_DOWNLOAD && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Example: the returned file ID maps to its folder's ID, and that folder's ID then
                // maps to the folder's parent ID.
                String objectPathId = data.getStringExtra("currentID");
                m_currentID = getParentID(objectPathId);
                String objectPath = data.getStringExtra("currentPath");
                m_currentPath = getParentPath(objectPath);
                m_currentParentID = getParentID(m_currentID);
                String m_pathItem = m_currentPath != null ? m_currentPath.substring(m_currentPath.lastIndexOf("/")+1, m_currentPath.length()): null;
                m_parentPath = getParentPath(m_pathItem);
            }
            // Set even when no intent came back, so that the next onCreateView and setFolderData
            // keep the current fields.
            m_bFromActivityResult = true;
        }
    }

    /**
     * Sets the modes and, unless the fragment is returning from the file fragment, starts from the
     * given Item's name and id. It always starts a fetch.
     */
    public void setFolderData(Item folder, boolean getFiles, boolean selectSaveFolder) {
        m_bGetFiles = getFiles;
        m_bSelectSaveFolder = selectSaveFolder;
        if (!m_bFromActivityResult) {
            m_currentPath = folder.name;
            m_currentID = folder.id;
        }
        executeOneDriveGetContentsTask(m_currentID, m_currentPath, m_bSelectSaveFolder, m_bGetFiles);
    }

}
