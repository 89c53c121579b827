package com.galmerio.externalpanellib.onedrive;

import java.io.Serializable;

/**
 * Describes one OneDrive file or folder, with the drive's own item id and its parent's id, and
 * travels through Java serialization.
 */
public class OneDriveEntry implements Serializable
{
  /**
   * Keeps serialized instances readable across compatible changes to the fields.
   */
  private static final long serialVersionUID = 6202458019640310547L;
  boolean bSelected;
  String id;
  String parentId;
  String root;
  String path;
  String filename;
  boolean bDir;
  boolean bHasSubFolder;
  String parentPath;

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

  public String getFilename()
  {
    return filename;
  }

  public void setFilename(String filename)
  {
    this.filename = filename;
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
}
