/*
 * Stand-in for the OneDrive SDK (com.onedrive.sdk), which is not served: the drive is a folder on
 * this machine standing for the user's OneDrive (see extensions/OneDriveClient); sign-in is a plain
 * stand-in. This file: the folder facet of an item.
 */
package com.onedrive.sdk.extensions;

public class Folder {
    public Integer childCount;
}
