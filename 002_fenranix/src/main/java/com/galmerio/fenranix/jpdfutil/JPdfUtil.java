/*
 * Wraps one PDF file object and one text file object behind calls that log their entry and exit
 * and return plain values. Each openPdfFile or openTxtFile call builds a new PdfFile or TxtFile
 * and replaces the one held before, and each query forwards to that object. getPdfPageCount,
 * getPdfVersion, getTxtPageCount and createPdfWithRotatedPages log an error and return 0, 0.0 or
 * null if nothing is open yet, and isPdfPrintAllowed returns false. isPdfEncrypted, isPdfUnlocked
 * and isPdfPasswordCorrect read m_pPdfFileObject directly, so openPdfFile must be called before
 * them.
 */
package com.galmerio.fenranix.jpdfutil;

import android.content.Context;
import android.util.Log;

import com.galmerio.fenranix.jpdflib.Devmode;

import java.io.File;

public class JPdfUtil {
	protected final static String ModuleTag = "JPDFUTIL";

	/**
	 * Result of a password check, with an int code from -2 to 2 and a label; isPdfPasswordCorrect
	 * logs both as "label (code)", for example "Owner Password (1)".
	 */
	public enum Password {
		Unknown(-2, "Warning: Cannot handle password case!"),
		NotRequired(-1, "Not Required"),
		Invalid(0,  "Invalid"),
		IsOwner(1, "Owner Password"),
		IsUser(2, "User Password");

		private final int value;
		private final String string;

		Password(int value, String string)
		{
			this.value = value;
			this.string = string;
		}

		public String toString() { return string; }
		public int toValue() { return value; }
	};

	/**
	 * The PDF and text slots are independent, so opening a text file leaves the open PDF in place
	 * and the other way round.
	 */
	private PdfFile m_pPdfFileObject = null;
	private TxtFile m_pTxtFileObject = null;

	public void openPdfFile(final File pPdfFile) {
		m_pPdfFileObject = new PdfFile(pPdfFile);
	}

	public void openPdfFile(final String strPdfFullFileName) {
		m_pPdfFileObject = new PdfFile(strPdfFullFileName);
	}

	public int getPdfPageCount(){
		Log.i(ModuleTag, String.format("%s::getPdfPageCount() <<", getClass().getName()));
		int nCount = 0;
		// With no PDF opened, the count stays 0 and the exit log line is skipped.
		if (null == m_pPdfFileObject) {
			Log.e(ModuleTag, String.format("%s::getPdfPageCount()::File not opened!\n", getClass().getName()));
			return nCount;
		}
		nCount = m_pPdfFileObject.retPageCount();
		Log.i(ModuleTag, String.format("Page Count : %d", nCount));
		Log.i(ModuleTag, String.format("%s::getPdfPageCount() >>", getClass().getName()));
		return nCount;
	}

	public float getPdfVersion(){
		Log.i(ModuleTag, String.format("%s::getPdfVersion() <<", getClass().getName()));
		float fVersion = (float) 0.0;
		// Returns 0.0 when no PDF has been opened.
		if (null == m_pPdfFileObject) {
			Log.e(ModuleTag, String.format("%s::getPdfVersion()::File not opened!\n", getClass().getName()));
			return fVersion;
		}
		fVersion = m_pPdfFileObject.retPdfVersion();
		Log.i(ModuleTag, String.format("%s::getPdfVersion() >>", getClass().getName()));
		return fVersion;
	}

	public boolean isPdfEncrypted(){
		// Reads m_pPdfFileObject without a null check, so a PDF must already be open.
		boolean bEncrypt = m_pPdfFileObject.isEncrypted();
		Log.i(ModuleTag, String.format("Pdf Encrypt : %s", bEncrypt));
		return bEncrypt;
	}

	public boolean isPdfUnlocked() {
		boolean bUnlocked = m_pPdfFileObject.isFileViewable();
		Log.i(ModuleTag, String.format("Pdf Unlocked : %s", bUnlocked));
		return bUnlocked;
	}

	public boolean isPdfPrintAllowed() {
		boolean bAllowPrint = false;
		// No open PDF counts as printing not allowed.
		if (null != m_pPdfFileObject) {
			bAllowPrint = m_pPdfFileObject.isPrintAllowed();
		}
		Log.i(ModuleTag, String.format("Pdf Allow Print : %s", bAllowPrint));
		return bAllowPrint;
	}

	public Password isPdfPasswordCorrect(final String strPwd) {
		// The Password value comes from PdfFile.checkPasswordValid and is returned unchanged after
		// logging.
		Password eValid = m_pPdfFileObject.checkPasswordValid(strPwd);
		Log.i(ModuleTag, "Received Password");
		Log.i(ModuleTag, String.format("Pdf Valid : %s (%d)", eValid.toString(), eValid.toValue()));
		return eValid;
	}

	public void openTxtFile(final File pTxtFile) {
		m_pTxtFileObject = new TxtFile(pTxtFile);
	}

	public void openTxtFile(final String strTxtFullFileName) {
		m_pTxtFileObject = new TxtFile(strTxtFullFileName);
	}

	/**
	 * Font size, paper size, orientation and encoding are passed unchanged to
	 * TxtFile.retPageCount; the result is 0 when no text file is open.
	 */
	public int getTxtPageCount (final int nFontPt, final short nPaperSize, final short nOrientation,
							final Devmode.DMENCODING nEncodingType) {
		Log.i(ModuleTag, String.format("%s::getTxtPageCount() <<", getClass().getName()));
		int nCount = 0;
		if (null == m_pTxtFileObject) {
			Log.e(ModuleTag, String.format("%s::getTxtPageCount()::File not opened!\n", getClass().getName()));
			return nCount;
		}
		nCount = m_pTxtFileObject.retPageCount(nFontPt, nPaperSize, nOrientation, nEncodingType);	
		Log.i(ModuleTag, String.format("Page Count : %d", nCount));
		Log.i(ModuleTag, String.format("%s::getTxtPageCount() >>", getClass().getName()));
		return nCount;
	}

	
    public File createPdfWithRotatedPages(Context context) {
    	Log.i(ModuleTag, String.format("%s::createPdfWithRotatedPages() <<", getClass().getName()));
    	File fileTemp = null;
    	// Returns null here without an exit log; otherwise the result is whatever rotatePDFPages
    	// builds with the given Context.
    	if (null == m_pPdfFileObject) {
    		Log.e(ModuleTag, String.format("%s::createPdfWithRotatedPages()::Processing uninitialized PDF File.\n", getClass().getName()));
    		return fileTemp;  
    	}
    	fileTemp = m_pPdfFileObject.rotatePDFPages(context);
    	return fileTemp;	
    }
}
