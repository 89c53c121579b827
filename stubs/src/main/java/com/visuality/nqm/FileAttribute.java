/*
 * Stand-in for the NQ SMB client's com.visuality.nqm.FileAttribute (commercial, not served; see
 * CifsNqManager): an entry of a folder listing.
 */
package com.visuality.nqm;

public class FileAttribute {
    private final String fileName;

    FileAttribute(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }
}
