/*
 * Stand-in for qoppa's PDF library (com.qoppa.android.pdfProcess.PDFDocument), a commercial
 * renderer that is not served: a document opened through the project's own PDF library
 * (com.galmerio.fenranix JPdfUtil and its PdfParser), giving its name and page count, and the one
 * permission the app asks. setKey checks nothing.
 */
package com.qoppa.android.pdfProcess;

import android.content.Context;

import com.galmerio.fenranix.jpdfutil.JPdfUtil;

import java.io.File;

public class PDFDocument {
    private final String name;
    private final int pageCount;
    private final Permissions permissions;

    public PDFDocument(String path) {
        File file = new File(path);
        JPdfUtil pdf = new JPdfUtil();
        pdf.openPdfFile(file);
        name = file.getName();
        pageCount = pdf.getPdfPageCount();
        // Opened without asking for a password: owner rights only where the owner password is empty.
        permissions = new Permissions(pageCount > 0 && pdf.isPdfUnlocked());
    }

    /** The library's licence key; the stand-in needs none. */
    public static void setKey(String key, Context context) {
    }

    public String getName() {
        return name;
    }

    public int getPageCount() {
        return pageCount;
    }

    public Permissions getPermissions() {
        return permissions;
    }

    public static class Permissions {
        private final boolean ownerPasswordEntered;

        Permissions(boolean ownerPasswordEntered) {
            this.ownerPasswordEntered = ownerPasswordEntered;
        }

        public boolean ownerPasswordEntered() {
            return ownerPasswordEntered;
        }
    }
}
