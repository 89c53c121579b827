/*
 * Stand-in for the OneDrive SDK (com.onedrive.sdk), which is not served: the drive is a folder on
 * this machine standing for the user's OneDrive (see OneDriveClient); sign-in is a plain
 * stand-in. This file: the request chains the app builds on getDrive() (items by id, the root,
 * an item's children and content), each acting on the drive folder.
 */
package com.onedrive.sdk.extensions;

import android.net.Uri;

import com.onedrive.sdk.concurrency.ICallback;
import com.onedrive.sdk.concurrency.IProgressCallback;
import com.onedrive.sdk.core.ClientException;
import com.onedrive.sdk.core.OneDriveErrorCodes;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DriveRequestBuilder {
    private static final String ROOT = "root";
    private static final String ROOT_PATH = "/drive/root:";
    private final OneDriveClient client;

    DriveRequestBuilder(OneDriveClient client) {
        this.client = client;
    }

    /**
     * An id here is the item's path under the drive folder, such as "Docs/a.pdf". OneDrive's item
     * ids are opaque strings that do not spell a path.
     */
    public ItemRequestBuilder getItems(String itemId) {
        return new ItemRequestBuilder(itemId);
    }

    public ItemRequestBuilder getRoot() {
        return getItems(ROOT);
    }

    /** The file of an item id; the id must name a path inside the drive folder. */
    private File file(String itemId) {
        if (itemId == null)
            throw notFound(null);
        if (itemId.equals(ROOT))
            return client.folder;
        for (String name : itemId.split("/"))
            if (name.equals("..") || name.equals("."))
                throw notFound(itemId);
        return new File(client.folder, itemId);
    }

    private static ClientException notFound(String itemId) {
        return new ClientException("Item not found: " + itemId, null, OneDriveErrorCodes.ItemNotFound);
    }

    private static String childId(String parentId, String name) {
        name = name.replaceAll("^/+", "");
        return parentId.equals(ROOT) ? name : parentId + "/" + name;
    }

    private Item item(String itemId, boolean withChildren) {
        File file = file(itemId);
        if (!file.exists())
            throw notFound(itemId);
        Item item = new Item();
        // The top folder's id is "root" here. OneDrive gives the root an opaque id of its own, as
        // it does for any item.
        item.id = itemId;
        item.name = itemId.equals(ROOT) ? ROOT : file.getName();
        if (!itemId.equals(ROOT)) {
            int slash = itemId.lastIndexOf('/');
            item.parentReference = new ItemReference();
            item.parentReference.id = slash < 0 ? ROOT : itemId.substring(0, slash);
            StringBuilder path = new StringBuilder(ROOT_PATH);
            if (slash > 0)
                for (String name : itemId.substring(0, slash).split("/"))
                    path.append('/').append(Uri.encode(name));
            item.parentReference.path = path.toString();
        }
        if (file.isDirectory()) {
            String[] names = file.list();
            Arrays.sort(names);
            item.folder = new Folder();
            item.folder.childCount = names.length;
            if (withChildren) {
                List<Item> children = new ArrayList<>();
                for (String name : names)
                    children.add(item(childId(itemId, name), false));
                item.children = new ItemCollectionPage(children);
            }
        } else {
            // Only files get a size here. OneDrive also gives a folder a size, the total of what
            // it holds.
            item.size = file.length();
        }
        return item;
    }

    public class ItemRequestBuilder {
        private final String itemId;

        ItemRequestBuilder(String itemId) {
            this.itemId = itemId;
        }

        public ItemRequest buildRequest() {
            return new ItemRequest(itemId);
        }

        public ItemCollectionRequestBuilder getChildren() {
            return new ItemCollectionRequestBuilder(itemId);
        }

        public ItemStreamRequestBuilder getContent() {
            return new ItemStreamRequestBuilder(itemId);
        }
    }

    public class ItemCollectionRequestBuilder {
        private final String parentId;

        ItemCollectionRequestBuilder(String parentId) {
            this.parentId = parentId;
        }

        /** The child of that name (which need not exist yet, as for an upload). */
        public ItemRequestBuilder byId(String name) {
            return new ItemRequestBuilder(childId(parentId, name));
        }
    }

    public class ItemRequest {
        private final String itemId;
        private String expand = "";

        ItemRequest(String itemId) {
            this.itemId = itemId;
        }

        /** Children are only listed when expanded, e.g. "children,thumbnails". */
        public ItemRequest expand(String value) {
            // Only children are ever expanded here. Other values, such as thumbnails, are ignored,
            // where OneDrive returns those facets.
            expand = value;
            return this;
        }

        public void get(final ICallback<Item> callback) {
            client.log("GET item " + itemId + " expand=" + expand);
            Item result = null;
            ClientException error = null;
            // The drive folder is read on the calling thread before the callback is posted. The
            // SDK does the request on a background thread.
            try {
                result = item(itemId, expand.startsWith("children") || expand.contains(",children"));
            } catch (ClientException e) {
                error = e;
            }
            final Item item = result;
            final ClientException failure = error;
            OneDriveClient.onMainThread(new Runnable() {
                @Override
                public void run() {
                    if (failure != null)
                        callback.failure(failure);
                    else
                        callback.success(item);
                }
            });
        }
    }

    public class ItemStreamRequestBuilder {
        private final String itemId;

        ItemStreamRequestBuilder(String itemId) {
            this.itemId = itemId;
        }

        public ItemStreamRequest buildRequest() {
            return new ItemStreamRequest(itemId);
        }
    }

    public class ItemStreamRequest {
        private final String itemId;

        ItemStreamRequest(String itemId) {
            this.itemId = itemId;
        }

        /** The file's content, read on the calling thread. */
        public InputStream get() {
            client.log("GET content " + itemId);
            File file = file(itemId);
            if (!file.isFile())
                throw notFound(itemId);
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new ClientException("Error reading " + itemId, e, OneDriveErrorCodes.GeneralException);
            }
        }

        /** Writes the file (replacing one of the same name) into its parent folder, which must exist. */
        public void put(final byte[] content, final IProgressCallback<Item> callback) {
            client.log("PUT content " + itemId + " (" + content.length + " bytes)");
            Item result = null;
            ClientException error = null;
            try {
                File file = file(itemId);
                if (!file.getParentFile().isDirectory())
                    throw notFound(itemId.contains("/") ? itemId.substring(0, itemId.lastIndexOf('/')) : ROOT);
                try (OutputStream out = new FileOutputStream(file)) {
                    out.write(content);
                } catch (IOException e) {
                    throw new ClientException("Error writing " + itemId, e, OneDriveErrorCodes.GeneralException);
                }
                result = item(itemId, false);
            } catch (ClientException e) {
                error = e;
            }
            final Item item = result;
            final ClientException failure = error;
            OneDriveClient.onMainThread(new Runnable() {
                @Override
                public void run() {
                    if (failure != null) {
                        callback.failure(failure);
                    } else {
                        callback.progress(content.length, content.length);
                        callback.success(item);
                    }
                }
            });
        }
    }
}
