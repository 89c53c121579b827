/*
 * Lists the contents of one OneDrive item and hands the entries to a listener. doInBackground
 * requests the item by ID with its children expanded. The success callback follows every next page
 * of children, turns the collected items into OneDriveEntry objects in a shared result, marks it
 * OK and passes it to onUpdateResults, while failures go to the listener's onPostExecute. The
 * task's own onPostExecute only clears the running flag, so callers get entries only through the
 * listener. The selectSaveFolder and getFiles flags decide whether a root entry is added and
 * whether non-folders are kept.
 */
package com.galmerio.externalpanellib.onedrive;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.galmerio.externalpanellib.Common;
import com.onedrive.sdk.concurrency.ICallback;
import com.onedrive.sdk.core.ClientException;
import com.onedrive.sdk.extensions.IItemCollectionPage;
import com.onedrive.sdk.extensions.IOneDriveClient;
import com.onedrive.sdk.extensions.Item;
import com.onedrive.sdk.extensions.ItemCollectionPage;

import java.util.ArrayList;

public class OneDriveGetContentsTask extends AsyncTask<Void, Long, OneDriveGetContentsTask.OneDriveGetContentsResult> {

    /**
     * Callbacks the task drives: onPreExecute before work starts, onUpdateResults with the filled
     * result on success, onPostExecute with isOk false on a failure, and onCancelled when the task
     * is cancelled.
     */
    interface OneDriveGetContentsListener {
        void onPreExecute();

        void onPostExecute(OneDriveGetContentsResult result);

        void onCancelled();

        void onUpdateResults(OneDriveGetContentsResult result);
    }

    /**
     * Expand clause for Microsoft accounts: each child comes back with its own thumbnails
     * expanded, as well as the item's thumbnails.
     */
    private static final String EXPAND_OPTIONS_FOR_CHILDREN_AND_THUMBNAILS = "children(expand=thumbnails),thumbnails";
    /**
     * Expand clause for every other account type, which requests children and thumbnails without
     * nesting thumbnails inside the children.
     */
    private static final String EXPAND_OPTIONS_FOR_CHILDREN_AND_THUMBNAILS_LIMITED = "children,thumbnails";

    protected static String TAG = "OneDriveGetContentsTask";

    private Context mContext;
    private String m_itemID;
    private String m_itemPath;

    private OneDriveGetContentsListener listener;
    private OneDriveController controller;

    /**
     * Set when doInBackground starts and cleared in onPostExecute; the request callbacks never
     * touch it.
     */
    private boolean isRunning = false;
    /**
     * When true, the root item itself is listed first if it is the requested item, and children
     * that are not folders are skipped unless getFiles is also true.
     */
    private boolean selectSaveFolder;
    /**
     * When true, files are kept in save-folder mode, and outside that mode a single non-folder
     * item with a supported name is listed.
     */
    private boolean getFiles;

    /**
     * Parcelable result that writes isOk as a byte, then errMessage, the entry list, rootPath and
     * userName; the Parcel constructor must read them back in that same order.
     */
    static class OneDriveGetContentsResult implements Parcelable {
        boolean isOk;
        String errMessage;

        ArrayList<OneDriveEntry> oneDriveEntryList;
        String rootPath;

        String userName;
        boolean isLinked;

        public static final Parcelable.Creator<OneDriveGetContentsResult> CREATOR = new Parcelable.Creator<OneDriveGetContentsResult>() {
            public OneDriveGetContentsResult createFromParcel(Parcel pc) {
                return new OneDriveGetContentsResult(pc);
            }

            public OneDriveGetContentsResult[] newArray(int size) {
                return new OneDriveGetContentsResult[size];
            }
        };

        /**
         * Starts as not OK with an empty entry list and rootPath "root", so a failed request still
         * yields an empty result rather than null fields.
         */
        public OneDriveGetContentsResult() {
            super();
            isOk = false;
            errMessage = null;
            oneDriveEntryList = new ArrayList();
            rootPath = "root";

            userName = null;
            isLinked = false;
        }

        public OneDriveGetContentsResult(Parcel in) {
            // Fields are read in the order writeToParcel writes them; changing one side without
            // the other shifts every later field.
            isOk = in.readByte() != 0;
            errMessage = in.readString();

            oneDriveEntryList = new ArrayList<>();
            in.readList(oneDriveEntryList, OneDriveEntry.class.getClassLoader());
            rootPath = in.readString();

            userName = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (isOk ? 1 : 0));
            dest.writeString(errMessage);

            dest.writeList(oneDriveEntryList);
            dest.writeString(rootPath);
            dest.writeString(userName);
        }
    }


    /**
     * item_id is the OneDrive item whose children are requested; the two flags choose which
     * entries end up in the result.
     */
    public OneDriveGetContentsTask(Context context, OneDriveGetContentsListener listener, OneDriveController controller, String item_id, String item_path,
                                   boolean selectSaveFolder, boolean getFiles) {
        super();

        this.mContext = context;
        this.listener = listener;
        this.controller = controller;
        this.m_itemID = item_id;
        this.m_itemPath = item_path;

        this.selectSaveFolder = selectSaveFolder;
        this.getFiles = getFiles;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (null != listener) {
            listener.onPreExecute();
        }
    }

    @Override
    protected OneDriveGetContentsResult doInBackground(Void... voids) {
        // Set here on the background thread and cleared in onPostExecute on the main thread.
        isRunning = true;
        OneDriveGetContentsResult result = new OneDriveGetContentsResult();

        try {
            // Aliases result so the anonymous callback fills the same object that doInBackground
            // returns.
            final OneDriveGetContentsResult getContRet = result;
            // Collects items across all pages; they are turned into entries only once no next page
            // remains.
            final ArrayList<Item> children = new ArrayList<>();
            final ICallback<Item> callback = new ICallback<Item>() {

                @Override
                public void success(final Item item) {
                    // Every page of children is read: a further page is requested in turn and
                    // this callback runs again with it, so the entries are built after the last.
                    if (item.children != null) {
                        children.addAll(item.children.getCurrentPage());
                        if (item.children.getNextPage() != null) {
                            // Keeps this callback so the page callback can re-enter success with
                            // the same item.
                            final ICallback<Item> itemCallback = this;
                            item.children.getNextPage().buildRequest().get(new ICallback<IItemCollectionPage>() {
                                @Override
                                public void success(final IItemCollectionPage page) {
                                    // Replacing item.children with the fetched page means the next
                                    // success call appends that page and checks its next page;
                                    // three pages of 200 give three calls, and only the third
                                    // builds entries from all 600 children.
                                    item.children = (ItemCollectionPage) page;
                                    itemCallback.success(item);
                                }

                                @Override
                                public void failure(final ClientException ex) {
                                    itemCallback.failure(ex);
                                }
                            });
                            // Returning here stops entries being built until the last page has
                            // been read.
                            return;
                        }
                    }
                    if (selectSaveFolder) {
                        // The root entry is added only when the requested item is the drive root,
                        // before any children; its path "root" and null parent path are what
                        // OneDriveListAdapter shows as "/".
                        if (item.name.equals("root")) {
                            OneDriveEntry rootInfo = new OneDriveEntry();
                            rootInfo.setID(item.id);
                            rootInfo.setPath("root");
                            rootInfo.setFilename("root");
                            rootInfo.setRoot(item.folder.toString());
                            rootInfo.setParentPath(null);
                            rootInfo.setParentID(null);
                            rootInfo.setHasSubFolder(isSubFolderAvailable(item));
                            rootInfo.setFilename("root");
                            rootInfo.setIsDirectory(true);
                            getContRet.oneDriveEntryList.add(rootInfo);
                        }
                    }

                    // Show the children of the item if they exist
                    if (item.children != null) {
                        // Iterates the children gathered from every page, not item.children, which
                        // now holds only the last page.
                        for (final Item child : children) {
                            if (selectSaveFolder) {
                                //Select save folder, no files
                                if (!getFiles) {
                                    //Only show folders
                                    if (!isSubFolderAvailable(child)) {
                                        // Only in save-folder mode without files is a child
                                        // lacking a folder facet dropped; in every other mode all
                                        // children are kept, files included.
                                        continue;
                                    }
                                }
                            }

                            OneDriveEntry oneDriveEntry = new OneDriveEntry();
                            oneDriveEntry.setID(child.id);
                            oneDriveEntry.setPath(child.name);
                            if (null != child.folder) {
                                oneDriveEntry.setRoot(child.folder.toString());
                            }
                            if (null != child.parentReference) {
                                // Parent path and ID are copied only when the child carries a
                                // parentReference; otherwise they stay unset on the entry.
                                oneDriveEntry.setParentPath(child.parentReference.path.toString());
                                oneDriveEntry.setParentID(child.parentReference.id);
                            }

                            // Both the sub-folder flag and the directory flag come from the folder
                            // facet, so an empty folder still reads as having sub-folders.
                            oneDriveEntry.setHasSubFolder(isSubFolderAvailable(child));
                            oneDriveEntry.setFilename(child.name);
                            oneDriveEntry.setIsDirectory(isSubFolderAvailable(child));

                            getContRet.oneDriveEntryList.add(oneDriveEntry);
                        }
                    } else {
                        // With no children expanded, the item is listed as a single file only
                        // outside save-folder mode, with getFiles set and a name
                        // Common.isFileSupported accepts; otherwise the list stays empty.
                        if (!selectSaveFolder) {
                            // This item is the only item(may be a file)
                            if (getFiles) {
                                // Get file name and add it to file list
                                if (Common.isFileSupported(item.name)) {
                                    OneDriveEntry oneDriveEntry = new OneDriveEntry();
                                    oneDriveEntry.setID(item.id);
                                    oneDriveEntry.setPath(item.name);
                                    if (null != item.folder) {
                                        oneDriveEntry.setRoot(item.folder.toString());
                                    }
                                    if (null != item.parentReference) {
                                        oneDriveEntry.setParentPath(item.parentReference.path.toString());
                                        oneDriveEntry.setParentID(item.parentReference.id);
                                    }
                                    oneDriveEntry.setHasSubFolder(isSubFolderAvailable(item));
                                    oneDriveEntry.setFilename(item.name);
                                    oneDriveEntry.setIsDirectory(isSubFolderAvailable(item));

                                    getContRet.oneDriveEntryList.add(oneDriveEntry);
                                }
                            }
                        }
                    }
                    // isOk is set even when no entry was added, so an empty folder is reported as
                    // a successful empty list.
                    getContRet.isOk = true;
                    if (listener != null) {
                        listener.onUpdateResults(getContRet);
                    }
                }

                @Override
                public void failure(final ClientException ex) {
                    Log.d(TAG, "Error getting OneDrive items...");

                    getContRet.isOk = false;
                    // A failed first request and a failed next-page request both land here and
                    // reach the listener's onPostExecute with isOk false.
                    listener.onPostExecute(getContRet);
                }
            };

            // Requests the item by ID with its children expanded. Any further pages of children
            // are requested in the callback.
            controller.getOneDriveClient().getDrive().getItems(m_itemID).buildRequest().expand(getExpansionOptions(controller.getOneDriveClient())).get(callback);
        } catch (final java.lang.Exception expt) {
            // An exception while building or issuing the request is reported the same way as a
            // request failure.
            result.isOk = false;
            listener.onPostExecute(result);
        }
        // The returned object is the one the callback fills; how complete it is here depends on
        // whether the callback has already run.
        return result;
    }

    private String getExpansionOptions(final IOneDriveClient oneDriveClient) {
        // Chooses the expand clause from the signed-in account type: only MicrosoftAccount gets
        // thumbnails nested in children.
        switch (oneDriveClient.getAuthenticator().getAccountInfo().getAccountType()) {
            case MicrosoftAccount:
                return EXPAND_OPTIONS_FOR_CHILDREN_AND_THUMBNAILS;
            default:
                return EXPAND_OPTIONS_FOR_CHILDREN_AND_THUMBNAILS_LIMITED;
        }
    }


    /**
     * The folder facet is the only test for being a directory; items without one are treated as
     * files.
     */
    private boolean isSubFolderAvailable(Item item) {
        if (null != item.folder) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onCancelled() {
        if (null != listener) {
            listener.onCancelled();
        }
    }

    @Override
    protected void onPostExecute(OneDriveGetContentsResult result) {
        // Only the running flag is reset; the listener is not called here because results reach it
        // from the request callback.
        isRunning = false;
    }

    public boolean isRunning() {
        return isRunning;
    }
}
