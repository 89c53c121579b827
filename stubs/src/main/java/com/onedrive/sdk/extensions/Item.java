/*
 * Stand-in for the OneDrive SDK (com.onedrive.sdk), which is not served: the drive is a folder on
 * this machine standing for the user's OneDrive (see extensions/OneDriveClient); sign-in is a plain
 * stand-in. This file: a file or folder of the drive.
 */
package com.onedrive.sdk.extensions;

/**
 * OneDrive's Item has many more fields, such as thumbnails.
 */
public class Item {
    public String id;
    public String name;
    public Long size;
    /** Set for a folder only. */
    public Folder folder;
    public ItemReference parentReference;
    /** Set when the request expanded the children. */
    public ItemCollectionPage children;
}
