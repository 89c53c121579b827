/*
 * Stand-in for the OneDrive SDK (com.onedrive.sdk), which is not served: the drive is a folder on
 * this machine standing for the user's OneDrive (see extensions/OneDriveClient); sign-in is a plain
 * stand-in. This file: a page of an item's children (here always the only page).
 */
package com.onedrive.sdk.extensions;

import java.util.List;

public class ItemCollectionPage implements IItemCollectionPage {
    private final List<Item> page;

    ItemCollectionPage(List<Item> page) {
        this.page = page;
    }

    public List<Item> getCurrentPage() {
        return page;
    }

    public IItemCollectionRequestBuilder getNextPage() {
        // Always null here: one page holds every child, where OneDrive splits large folders into
        // pages.
        return null;
    }
}
