/*
 * Wraps one PDF file object and one text file object, each created by an open method and replaced
 * on each later open, and forwards queries to them with entry and exit logging. The page count,
 * version, print permission, text page count and rotated-page export methods check for an unopened
 * file and return 0, false or null. The encryption, unlock and password methods have no such
 * check, so a PDF must be opened before they are called.
 */
package com.galmerio.fenranix.jpdfutil;

import android.content.Context;
import android.util.Log;

import com.galmerio.fenranix.jpdflib.Devmode;

import java.io.File;

public class JPdfUtil {
    protected static final String ModuleTag = "JPDFUTIL";

    private PdfFile m_pPdfFileObject;
    private TxtFile m_pTxtFileObject;

    /**
     * Pairs a numeric code from -2 to 2 with a display string. toString returns that string rather
     * than the constant name, so the password log line reads, for example, "Owner Password (1)".
     */
    public enum Password {
        Unknown(-2, "Warning: Cannot handle password case!"),
        NotRequired(-1, "Not Required"),
        Invalid(0, "Invalid"),
        IsOwner(1, "Owner Password"),
        IsUser(2, "User Password");

        private final int value;
        private final String string;

        private Password(int value, String string){
             this.value = value;
             this.string = string;
        }

        public String toString(){
            return this.string;
        }

        public int toValue(){
            return this.value;
        }
    }


    /**
     * Both handles start as null, which is the unopened state the guarded methods test for.
     */
    public JPdfUtil() {
        m_pPdfFileObject = null;
        m_pTxtFileObject = null;
    }

    /**
     * Replaces any previously opened PDF, and later queries use only the newest object.
     */
    public void openPdfFile(final String pszFileName) {
        m_pPdfFileObject = new PdfFile(pszFileName);
    }

    public void openPdfFile(final File file) {
        m_pPdfFileObject = new PdfFile(file);
    }

    public int getPdfPageCount() {
        Log.i(ModuleTag, String.format("%s::getPdfPageCount() <<", this.getClass().getName()));

        if ( null == m_pPdfFileObject ) {
            Log.e(ModuleTag, String.format("%s::getPdfPageCount()::File not opened!\n", this.getClass().getName()));
            return 0;
        }

        int nPageCount = m_pPdfFileObject.retPageCount();
        Log.i(ModuleTag, String.format("Page Count : %d", nPageCount));
        Log.i(ModuleTag, String.format("%s::getPdfPageCount() >>", this.getClass().getName()));
        return nPageCount;
    }

    /**
     * Returns 0 when no PDF is open, the same value the page count uses for that case.
     */
    public float getPdfVersion() {
        Log.i(ModuleTag, String.format("%s::getPdfVersion() <<", this.getClass().getName()));

        if ( null == m_pPdfFileObject ) {
            Log.e(ModuleTag, String.format("%s::getPdfVersion()::File not opened!\n", this.getClass().getName()));
            return 0;
        }

        float fPdfVersion = m_pPdfFileObject.retPdfVersion();
        Log.i(ModuleTag, String.format("%s::getPdfVersion() >>", this.getClass().getName()));
        return fPdfVersion;
    }

    /**
     * Precondition: openPdfFile must have been called, because the handle is dereferenced without
     * a null check.
     */
    public boolean isPdfEncrypted() {
        boolean bValue = m_pPdfFileObject.isEncrypted();
        Log.i(ModuleTag, String.format("Pdf Encrypt : %s", bValue));
        return bValue;
    }

    /**
     * Same precondition as isPdfEncrypted. The result comes from PdfFile.isFileViewable.
     */
    public boolean isPdfUnlocked() {
        boolean bValue = m_pPdfFileObject.isFileViewable();
        Log.i(ModuleTag, String.format("Pdf Unlocked : %s", bValue));
        return bValue;
    }

    /**
     * Returns false both when no PDF is open and when printing is not permitted, so callers cannot
     * tell these two cases apart.
     */
    public boolean isPdfPrintAllowed() {
        boolean bValue = false;

        if ( null != m_pPdfFileObject ) {
            bValue = m_pPdfFileObject.isPrintAllowed();
        }

        Log.i(ModuleTag, String.format("Pdf Allow Print : %s", bValue));
        return bValue;
    }

    /**
     * Only the outcome name and code are logged, never the password text. Needs an opened PDF,
     * like isPdfEncrypted.
     */
    public Password isPdfPasswordCorrect(final String pszPassword) {
        Password nValue = m_pPdfFileObject.checkPasswordValid(pszPassword);
        Log.i(ModuleTag, "Received Password");
        Log.i(ModuleTag, String.format("Pdf Valid : %s (%d)", nValue.toString(), nValue.toValue()));

        return nValue;
    }

    /**
     * Replaces any previously opened text file, and later page counts use only the newest one.
     */
    public void openTxtFile(final String pszFileName) {
        m_pTxtFileObject = new TxtFile(pszFileName);
    }

    public void openTxtFile(final File file) {
        m_pTxtFileObject = new TxtFile(file);
    }

    /**
     * The count depends on the layout arguments, which are passed unchanged to TxtFile. Returns 0
     * when no text file has been opened.
     */
    public int getTxtPageCount(int nFontSize, short nShiftWidth, short nShiftHeight, Devmode.DMENCODING dmEncoding) {
        Log.i(ModuleTag, String.format("%s::getTxtPageCount() <<", this.getClass().getName()));

        if ( null == m_pTxtFileObject ) {
            Log.e(ModuleTag, String.format("%s::getTxtPageCount()::File not opened!\n", this.getClass().getName()));
            return 0;
        }

        int nPageCount = m_pTxtFileObject.retPageCount(nFontSize, nShiftWidth, nShiftHeight, dmEncoding);
        Log.i(ModuleTag, String.format("Page Count : %d", nPageCount));
        Log.i(ModuleTag, String.format("%s::getTxtPageCount() >>", this.getClass().getName()));
        return nPageCount;
    }

    /**
     * Returns null when no PDF is open. Otherwise it returns whatever File rotatePDFPages produces
     * from the given Context.
     */
    public File createPdfWithRotatedPages(final Context inContext) {
        Log.i(ModuleTag, String.format("%s::createPdfWithRotatedPages() <<", this.getClass().getName()));

        if ( null == m_pPdfFileObject ) {
            Log.e(ModuleTag, String.format("%s::createPdfWithRotatedPages()::Processing uninitialized PDF File.\n", this.getClass().getName()));
            return null;
        }

        return m_pPdfFileObject.rotatePDFPages(inContext);
    }
}
