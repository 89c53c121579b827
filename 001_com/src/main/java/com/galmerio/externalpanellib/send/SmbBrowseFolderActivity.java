/*
 * Lets the user walk down the folders of an SMB share one level at a time and return a chosen
 * folder path to the caller as the "newPath" extra with RESULT_OK. The activity reads the
 * connection info and the root's folder list from its intent and hands them to a retained
 * BrowseFolderFragment. It runs an SmbBrowseFolderTask each time the fragment reports a clicked
 * folder. The fragment owns two stacks, one of folder lists and one of path segments starting with
 * the root path, and the activity pushes and pops them as folders open and as the toolbar's home
 * button is pressed. The fragment outlives activity recreation while a task may still call back
 * the old activity, so callbacks are passed on to whichever activity the fragment is attached to
 * now.
 */
package com.galmerio.externalpanellib.send;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.adapters.BrowseFolderListAdapter;

import java.util.ArrayList;
import java.util.Stack;

public class SmbBrowseFolderActivity extends AppCompatActivity implements OnOpenFolderListener, SmbBrowseFolderTask.SmbBrowseFolderListener {
    private static final String TAG = "BrowseFolderActivity";

    /**
     * Retained across recreation, so it carries the browse stacks from one activity instance to
     * the next.
     */
    private BrowseFolderFragment browseFolderFragment;
    /**
     * Created anew in onGetFolderStarted for each task, and dismissed when a result or failure
     * arrives or in onDestroy.
     */
    private ProgressDialog progressDialog;

    // SMB Host connection info
    private String rootPath;
    /**
     * Copied from the intent extras in onCreate and passed unchanged to each SmbBrowseFolderTask.
     */
    private String username;
    private String password;
    private String workGroup;
    private String hostname;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is applied before setContentView so the layout is inflated with it.
        if (Globals.handheld) {
            setTheme(R.style.MainThemeLightWithActionBar);
        }

        setContentView(R.layout.smb_browse_folder);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if(Globals.handheld) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }

        // Reuse the retained fragment, or create it and pass it the connection info and initial folder list
        browseFolderFragment = (BrowseFolderFragment) getFragmentManager().findFragmentByTag(BrowseFolderFragment.TAG);
        // A fragment found by tag was kept by setRetainInstance from an earlier instance of this
        // activity, so it already holds its arguments and stacks.
        boolean retained = browseFolderFragment != null;
        if (!retained) {
            browseFolderFragment = new BrowseFolderFragment();
        }
        Bundle args = new Bundle();
        if(getIntent() != null && getIntent().getExtras() != null) {
            // SMB Host connection info
            username = getIntent().getExtras().getString("username");
            password = getIntent().getExtras().getString("password");
            workGroup = getIntent().getExtras().getString("workGroup");
            rootPath = getIntent().getExtras().getString("rootPath");
            hostname = getIntent().getExtras().getString("hostname");

            args.putString("username", username);
            args.putString("password", password);
            args.putString("workGroup", workGroup);
            args.putString("rootPath", rootPath);
            args.putString("hostname", hostname);
            args.putStringArrayList("folderList", getIntent().getExtras().getStringArrayList("folderList"));
            // A retained fragment keeps its first arguments; the new bundle is handed only to a
            // freshly created fragment.
            if (!retained) {
                browseFolderFragment.setArguments(args);
            }
        }
        // Register OnOpenFolderListener
        browseFolderFragment.setOpenFolderListener(this);

        // Put the fragment into the content container
        if (!retained) {
            // The tag is what lets findFragmentByTag locate this fragment after the next
            // recreation.
            getFragmentManager().beginTransaction().replace(R.id.content, browseFolderFragment, BrowseFolderFragment.TAG).commit();
        }

        // Setup ActionBar
        Toolbar myToolbar = (Toolbar)findViewById(R.id.toolbar);
        // The toolbar is set up only if the layout has one.
        if(myToolbar != null) {
            myToolbar.setContentInsetsAbsolute(0, 0);
            myToolbar.setNavigationIcon(R.drawable.arrow_left);
            setSupportActionBar(myToolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The title is the last segment of rootPath and the subtitle shows every segment, so
        // "share\docs" gives the title "docs" and the subtitle "share > docs".
        if(!rootPath.contains("\\")){
            getSupportActionBar().setTitle(rootPath);
        }
        else {
            // Doubling each backslash and then splitting on a single one leaves empty strings
            // between segments, but the last element is still the final segment: "share\docs"
            // becomes ["share", "", "docs"].
            String[] pathUnits = rootPath.replace("\\", "\\\\").split("\\\\");  // double escaped backslash
            getSupportActionBar().setTitle(pathUnits[pathUnits.length - 1]);
            getSupportActionBar().setSubtitle(rootPath.replace("\\", " > "));
        }
        // A retained fragment below the root keeps its place, so the title follows it.
        if (retained && browseFolderFragment.getFolderStack().size() > 1) {
            // Replaces the root title set just above with the folder the retained fragment was
            // showing.
            getSupportActionBar().setTitle(browseFolderFragment.getFolderPathStack().peek());
            getSupportActionBar().setSubtitle(getBreadcrumbs());
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled, but only home does anything.
        switch (item.getItemId()) {
            case android.R.id.home:
                // A size of 1 means only the root list remains, so going up leaves the activity
                // with RESULT_CANCELED instead of popping the root.
                if (browseFolderFragment.getFolderStack().size() < 2) {
                    // If we have no more folder levels in the stack, let the activity finish
                    setResult(RESULT_CANCELED);
                    finish();
                } else {
                    if (!browseFolderFragment.getFolderStack().isEmpty()) {
                        browseFolderFragment.getFolderStack().pop();  // Remove current list
                        // Peek leaves the parent list on the stack so that it stays the current
                        // level for a later back press.
                        ArrayList<String> folders = (ArrayList<String>) browseFolderFragment.getFolderStack().peek();    // Peek to previous list without actually removing it so that we can retain it for later view
                        browseFolderFragment.refreshFolders(folders);
                    }
                    if(!browseFolderFragment.getFolderPathStack().isEmpty()) {
                        browseFolderFragment.getFolderPathStack().pop();  // Remove current folder and use previous on for actionbar title
                        String currentFolder = browseFolderFragment.getFolderPathStack().peek();
                        // The same split as in onCreate: the title is the last backslash-separated
                        // segment.
                        if(currentFolder.contains("\\")){
                            // Split path into individual folder names
                            String[] pathUnits = currentFolder.replace("\\", "\\\\").split("\\\\");  // double escaped backslash
                            getSupportActionBar().setTitle(pathUnits[pathUnits.length - 1]);
                        }
                        else {
                            getSupportActionBar().setTitle(currentFolder);
                        }
                    }
                    // For a root without backslashes, the breadcrumbs equal rootPath once only the
                    // root entry is left, and the subtitle is cleared there.
                    if(getBreadcrumbs().contentEquals(rootPath)){
                        getSupportActionBar().setSubtitle(null);
                    }
                    else {
                        // Use the full path as the actionbar subtitle
                        getSupportActionBar().setSubtitle(getBreadcrumbs());
                    }
                }
                return true;
        }
        return true;
    }

    @Override
    public void onOpenFolder(String folder) {
        // The fragment calls this before it pushes the clicked name, so the request path is the
        // current level plus that name.
        getFoldersInPath(folder);
    }

    @Override
    public void onGetFolderStarted() {
        // The dialog can't be cancelled, so the list can't be used until the task reports back.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.getting_folders));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void onGetFoldersComplete(ArrayList<String> folders) {
        Log.d(TAG, "onGetFoldersComplete.");
        // After a configuration change the task still calls the activity that started it, while
        // the retained fragment belongs to a new activity; the new activity receives the result
        // instead.
        SmbBrowseFolderActivity current = getCurrentActivity();
        if (current != this) {
            current.onGetFoldersComplete(folders);
            return;
        }
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }

        if(browseFolderFragment != null){
            // The top of the path stack is already the clicked folder, so pushing its list brings
            // both stacks to the same depth and the title becomes that folder's name.
            if(folders != null && folders.size() > 0){
                browseFolderFragment.getFolderStack().push(folders);
                browseFolderFragment.refreshFolders(folders);
                getSupportActionBar().setSubtitle(getBreadcrumbs());
                getSupportActionBar().setTitle(browseFolderFragment.getFolderPathStack().peek());
            }
            else if (folders == null){
                Toast.makeText(SmbBrowseFolderActivity.this, getString(R.string.cannot_access_folder), Toast.LENGTH_SHORT).show();
                browseFolderFragment.getFolderPathStack().pop(); // Pop current target folder. We should not count it if no folder recieved to display
            }
            else if (folders != null && folders.size() == 0){
                Toast.makeText(SmbBrowseFolderActivity.this, getString(R.string.folder_empty), Toast.LENGTH_SHORT).show();
                Log.d(TAG, "onGetFoldersComplete folder path:" + getBreadcrumbs());
                browseFolderFragment.getFolderPathStack().pop(); // Pop current target folder. We should not count it if no folder recieved to display
                browseFolderFragment.getAddPathButton().setEnabled(true);
            }
        }
    }

    @Override
    public void onConnectionFailed() {
        Log.d(TAG, "ConnectionFailed.");
        // Passed on to the current activity in the same way as onGetFoldersComplete.
        SmbBrowseFolderActivity current = getCurrentActivity();
        if (current != this) {
            current.onConnectionFailed();
            return;
        }
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        Toast.makeText(SmbBrowseFolderActivity.this, getString(R.string.smb_test_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // closed first.
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * The activity the retained fragment is attached to now, or this one when it is detached.
     */
    private SmbBrowseFolderActivity getCurrentActivity() {
        // getActivity returns null while the fragment is detached; null fails instanceof, so the
        // method falls back to this.
        if (browseFolderFragment != null && browseFolderFragment.getActivity() instanceof SmbBrowseFolderActivity) {
            return (SmbBrowseFolderActivity) browseFolderFragment.getActivity();
        }
        return this;
    }

    private String getBreadcrumbs(){
        // Joins the path stack with backslashes and then shows each backslash as " > ", so
        // ["share", "docs"] becomes "share > docs".
        return browseFolderFragment.getFullPathFromStack().replace("\\", " > ");
    }

    private void getFoldersInPath(String folderName){
        // With a null name the path stays empty; otherwise the name is appended to the current
        // full path, so "share\docs" plus "img" gives "share\docs\img".
        String path = "";
        if(folderName != null){
            path += browseFolderFragment.getFullPathFromStack() + "\\"+ folderName;
        }
        new SmbBrowseFolderTask(username, password, workGroup, path, hostname, this).execute();
    }

    /**
     * Holds the folder list UI and both browse stacks; setRetainInstance keeps this instance, and
     * with it the stacks, across activity recreation while only its view is rebuilt.
     */
    public static class BrowseFolderFragment extends Fragment implements BrowseFolderListAdapter.OnFolderSelectedListener {
        public static final String TAG = "BrowseFolderFragment";

        private RelativeLayout toolbar;
        private String username;
        private String password;
        private String host;
        private String rootPath;
        private String workGroup;
        private String smbPath;
        /**
         * The list now on screen; row clicks index into it.
         */
        private ArrayList<String> folderList;
        /**
         * The root path at the bottom, then one folder name per opened level; getFullPathFromStack
         * joins it into the current path.
         */
        private Stack<String> folderPathStack;  // This is initialized with the root Folder.
        /**
         * One folder list per level: the top is the list on screen, and the size is the depth the
         * home button checks.
         */
        private Stack<ArrayList<String>> folderStack;   // Stack for retaining the folders in current position of the filesystem

        private ListView listView;
        private BrowseFolderListAdapter browseFolderListAdapter;
        private OnOpenFolderListener listener;
        private Button cancelBtn;
        private Button addPathBtn;

        /**
         * Returned as a raw Stack, so callers cast a peeked element back to ArrayList<String>.
         */
        public Stack getFolderStack() {
            return folderStack;
        }

        public Stack<String> getFolderPathStack() {
            return folderPathStack;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A retained fragment runs onCreate only once, so recreation does not reset the
            // stacks.
            folderPathStack = new Stack<>();
            folderStack = new Stack<>();
        }

        public void setOpenFolderListener(OnOpenFolderListener listener) {
            this.listener = listener;
        }

        /**
         * Renders the browse folder UI
         *
         * @param layoutInflater The LayoutInflater object that can be used to inflate any views in the
         *                       fragment
         * @param parent         The view the fragment's UI will be attached to
         * @param bundle         The saved state, if any
         * @return Returns the View for the fragment's UI
         */
        @Override public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle bundle) {
            super.onCreateView(layoutInflater, parent, bundle);
            // Set on the first view creation so that later recreations of the activity keep this
            // instance.
            setRetainInstance(true);

            View v = layoutInflater.inflate(R.layout.browse_folder_main, parent, false);

            listView = (ListView) v.findViewById(R.id.browseFolderListView);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Open the selected folder
                    listener.onOpenFolder(folderList.get(position));
                    folderPathStack.push(folderList.get(position));
                    // Set the selected folder
                    browseFolderListAdapter.setSelectedIndex(position);
                    browseFolderListAdapter.notifyDataSetChanged();
                }
            });

            toolbar = (RelativeLayout) v.findViewById(R.id.toolbar);
            toolbar.setVisibility(View.GONE);

            cancelBtn = (Button) v.findViewById(R.id.smbCancelBtn);
            cancelBtn.setOnClickListener((view -> {
                // Finishes without setting a result, so the caller receives RESULT_CANCELED.
                getActivity().finish();
            }));

            addPathBtn = (Button) v.findViewById(R.id.smbAddPathBtn);
            addPathBtn.setOnClickListener((view -> {
                // Current path plus the selected row, so "share\docs" with "img" selected gives
                // "share\docs\img".
                String newPath = getFullPathFromStack() + "\\" + getCurrentlySelectedFolder();
                Intent data = new Intent();
                data.putExtra("newPath", newPath);
                getActivity().setResult(RESULT_OK, data);
                getActivity().finish();
            }));
            // Stays disabled until onFolderSelected reports a selection.
            addPathBtn.setEnabled(false);

            // Get latest connection info
            host = getArguments().getString("hostname");
            rootPath = getArguments().getString("rootPath");
            username = getArguments().getString("username");
            password = getArguments().getString("password");
            workGroup = getArguments().getString("workGroup");
            folderList = getArguments().getStringArrayList("folderList");

            // Update the ListView with the new data
            if (folderStack.isEmpty()) {
                folderStack.push(folderList);
                folderPathStack.push(rootPath);
            } else {
                folderList = folderStack.peek();
            }
            refreshFolders(folderList);
            return v;
        }

        public void refreshFolders(ArrayList<String> folders) {
            folderList = folders;
            // Each call builds a new adapter for the given list and disables the add button until
            // onFolderSelected reports a selection.
            browseFolderListAdapter = new BrowseFolderListAdapter(folderList, getActivity());
            browseFolderListAdapter.setFolderSelectedListener(this);  // OnFolderSelectedListener
            listView.setAdapter(browseFolderListAdapter);
            addPathBtn.setEnabled(false);
        }

        private String getFullPathFromStack(){
            if(folderPathStack != null){
                // Pops from a clone so the real stack is untouched. Popping the top first and
                // prepending rebuilds bottom-to-top order, so ["share", "docs", "img"] gives
                // "share\docs\img" and an empty stack gives "".
                Stack<String> tempFolderStack = (Stack<String>) folderPathStack.clone();
                String fullPath = "";
                while(!tempFolderStack.isEmpty()){  // Loop until empty.
                    if(fullPath.contentEquals("")) {
                        fullPath = tempFolderStack.pop();
                    }
                    else {
                        fullPath = tempFolderStack.pop() + "\\" + fullPath; // Folder name then backslash is correct format for path
                    }
                }
                return fullPath;
            }
            return null;
        }

        private String getCurrentlySelectedFolder(){
            if(browseFolderListAdapter != null){
                // Reads the row at the adapter's selected position; with no adapter an empty name
                // is returned.
                return (String) browseFolderListAdapter.getItem(browseFolderListAdapter.getSelectedPosition());
            }
            return "";
        }

        public Button getAddPathButton() {
            return addPathBtn;
        }

        @Override
        public void onFolderSelected(boolean isFolderSelected) {
            // The adapter reports selection changes here, which enable or disable adding the
            // selected folder.
            addPathBtn.setEnabled(isFolderSelected);
        }
    }
}
