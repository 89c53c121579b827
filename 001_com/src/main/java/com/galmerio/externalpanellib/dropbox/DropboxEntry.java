/*
 * Holds one Dropbox file or folder entry with its paths, name, selection state and subfolder flag,
 * and can travel as Serializable or through a Parcel. The Parcel form is written by writeToParcel
 * and read back by the Parcel constructor, which CREATOR calls.
 */
package com.galmerio.externalpanellib.dropbox;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class DropboxEntry implements Serializable, Parcelable
{
  private static final long serialVersionUID = -3900449823726138754L;
  boolean bSelected;
  String root;
  String path;
  String filename;
  boolean bDir;
  boolean bHasSubFolder;
  String parentPath;
  String displayPath;

  public String getFilename()
  {
    return filename;
  }

  public void setFilename(String filename)
  {
    this.filename = filename;
  }

  public String getRoot()
  {
    return root;
  }

  public void setRoot(String root)
  {
    this.root = root;
  }

  public String getPath()
  {
    return path;
  }

  public void setPath(String path)
  {
    this.path = path;
  }

  public boolean isDirectory()
  {
    return bDir;
  }

  public void setIsDirectory(boolean bDir)
  {
    this.bDir = bDir;
  }

  public boolean isSelected()
  {
    return bSelected;
  }

  public void setSelected(boolean bSelected)
  {
    this.bSelected = bSelected;
  }

  public boolean isSubFolderAvailable()
  {
    return bHasSubFolder;
  }

  public void setHasSubFolder(boolean bHasSubFolder)
  {
    this.bHasSubFolder = bHasSubFolder;
  }

  public String getParentPath()
  {
    return parentPath;
  }

  public void setParentPath(String parentPath)
  {
    this.parentPath = parentPath;
  }

  public String getDisplayPath()
  {
    return displayPath;
  }

  public void setDisplayPath(String displayPath)
  {
    this.displayPath = displayPath;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  /**
   * Field order here must match the Parcel constructor exactly. Booleans are written as bytes 1 or
   * 0, and parentPath is not written, so an entry rebuilt from a Parcel has a null parentPath.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeByte((byte) (bSelected ? 1 : 0));
    dest.writeString(root);
    dest.writeString(path);
    dest.writeString(filename);
    dest.writeByte((byte) (bDir ? 1 : 0));
    dest.writeByte((byte) (bHasSubFolder ? 1 : 0));
    dest.writeString(displayPath);
  }

  /**
   * Needed alongside the Parcel constructor so callers can build an entry and fill it with
   * setters.
   */
  public DropboxEntry()
  {}

  public DropboxEntry(Parcel in)
  {
    // Any non-zero byte reads as true.
    bSelected = in.readByte() == 0 ? false : true;
    root = in.readString();
    path = in.readString();
    filename = in.readString();
    bDir = in.readByte() == 0 ? false : true;
    bHasSubFolder = in.readByte() == 0 ? false : true;
    displayPath = in.readString();
  }

  /**
   * Android looks up this static field to rebuild entries, and arrays of them, from a Parcel.
   */
  public static final Parcelable.Creator CREATOR = new Creator()
  {

    @Override
    public DropboxEntry createFromParcel(Parcel source)
    {
      return new DropboxEntry(source);
    }

    @Override
    public DropboxEntry[] newArray(int size)
    {
      return new DropboxEntry[size];
    }
  };

}
