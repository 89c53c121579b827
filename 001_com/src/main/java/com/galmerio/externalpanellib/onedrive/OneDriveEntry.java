/*
 * Extends the Dropbox entry model so that OneDrive listings can reuse the same browsing and
 * parceling paths, while also keeping the drive item id and parent id that getID and getParentID
 * expose.
 */
package com.galmerio.externalpanellib.onedrive;

import android.os.Parcel;
import android.os.Parcelable;

import com.galmerio.externalpanellib.dropbox.DropboxEntry;

/**
 * Describes one OneDrive file or folder: a DropboxEntry with the drive's own item id and its
 * parent's id. It travels through Java serialization and Parcel with all its fields.
 */
public class OneDriveEntry extends DropboxEntry
{
  /**
   * Keeps serialized instances readable across compatible changes to the fields.
   */
  private static final long serialVersionUID = 6202458019640310547L;
  String id;
  String parentId;

  public String getID()
  {
    return id;
  }

  public void setID(String id)
  {
    this.id = id;
  }

  public String getParentID()
  {
    return parentId;
  }

  public void setParentID(String parentId)
  {
    this.parentId = parentId;
  }

  /**
   * Empty entry for callers to fill through the setters.
   */
  public OneDriveEntry()
  {}

  /**
   * Reads the fields in exactly the order writeToParcel writes them: DropboxEntry's own, then id,
   * parentId and the parent path. Any change must be made on both sides.
   */
  OneDriveEntry(Parcel in)
  {
    super(in);
    id = in.readString();
    parentId = in.readString();
    setParentPath(in.readString());
  }

  /**
   * Adds the ids and the parent path, which DropboxEntry leaves out, after DropboxEntry's fields.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    super.writeToParcel(dest, flags);
    dest.writeString(id);
    dest.writeString(parentId);
    dest.writeString(getParentPath());
  }

  /**
   * Parcel rebuilds OneDrive entries through this, not through DropboxEntry's.
   */
  public static final Parcelable.Creator<OneDriveEntry> CREATOR = new Parcelable.Creator<OneDriveEntry>()
  {
    @Override
    public OneDriveEntry createFromParcel(Parcel source)
    {
      return new OneDriveEntry(source);
    }

    @Override
    public OneDriveEntry[] newArray(int size)
    {
      return new OneDriveEntry[size];
    }
  };
}
