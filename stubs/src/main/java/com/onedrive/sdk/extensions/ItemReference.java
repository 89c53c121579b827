/*
 * Stand-in for the OneDrive SDK (com.onedrive.sdk), which is not served: the drive is a folder on
 * this machine standing for the user's OneDrive (see extensions/OneDriveClient); sign-in is a plain
 * stand-in. This file: where an item's parent is: its id and path.
 */
package com.onedrive.sdk.extensions;

public class ItemReference {
    public String id;
    /** "/drive/root:" then the parent's path, each name URL-encoded. */
    public String path;
}
