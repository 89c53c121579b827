/*
 * Writes the PJL header of a print job to an output stream by turning fields of a Devmode settings
 * object into @PJL command lines. The constructor or setDevMode sets the stream and settings that
 * every SendPJL_* method shares. Each method reads a few settings, builds one or more
 * CRLF-terminated lines and writes them with String.getBytes() in the platform default charset.
 * Most methods return without writing when the settings are null or their feature is off, and
 * every write catches IOException and only prints the stack trace, so callers never learn that a
 * write failed. The caller picks the order: the UEL goes first, SendPJL_SetQUALITY must run before
 * SendPJL_RESOL because it rewrites dmPrintQuality, and the ENTER LANGUAGE line from SendPJL_LANG
 * hands the rest of the stream to the page language, so it belongs last.
 */
package com.galmerio.fenranix.jpdflib;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

public class PDLInit {
	// PJL
	private static final String PJL_UEL = "\u001B%-12345X@PJL\r\n";
	private static final String PJL_CRLF = "\r\n";
	/**
	 * Constants ending in '=' are command prefixes; the sending method adds the value and the CRLF
	 * after them.
	 */
	private static final String PJL_JOBNAME = "@PJL JOB NAME=";
	private static final String PJL_SETBINDING = "@PJL SET BINDING=";
	private static final String PJL_SET_PAPER = "@PJL SET PAPER=";
	private static final String PJL_SET_KCOLORMODE = "@PJL SET KCOLORMODE=";
	/**
	 * Value constants such as this one and the option words below carry their own trailing space
	 * and CRLF, so they are appended with nothing after them.
	 */
	private static final String PJL_SETDUPLEX_ON = "@PJL SET DUPLEX=ON \r\n";
	private static final String PJL_SETDUPLEX_OFF = "@PJL SET DUPLEX=OFF \r\n";
	private static final String PJL_SETSTAPLEOPTION = "@PJL SET STAPLEOPTION=";
	private static final String PJL_SETKPUNCHOPTION = "@PJL SET KPUNCHOPTION=";
	private static final String PJL_SETFINISH = "@PJL SET FINISH=";
	private static final String PJL_SET_KJOBMANAGERCODE = "@PJL SET KJOBMANAGERCODE=";
	private static final String PJL_SET_KLOGINID = "@PJL SET KLOGINID=";
	private static final String PJL_SET_KLOGINPWD = "@PJL SET KLOGINPWD=";
	private static final String PJL_SET_QUEUENAME = "@PJL SET QUEUENAME=";
	private static final String PJL_COPIES = "@PJL SET COPIES=";
	private static final String PJL_QTY = "@PJL SET QTY=";
	private static final String PJL_LANG = "@PJL ENTER LANGUAGE=";
	private static final String PJL_KPDL = "KPDL\r\n";
	private static final String PJL_PDF = "PDF\r\n";
	private static final String PJL_PCL5C = "PCL\r\n";
	private static final String PJL_PCL5E = "PCL\r\n";
	private static final String PJL_PCLXL = "PCLXL\r\n";
	private static final String PJL_SET_MEDIATYPE = "@PJL SET MEDIATYPE=";
	/**
	 * Has no line end of its own; both quality methods add the CRLF when they append it.
	 */
	private static final String PJL_SETECOPRINT_ON = "@PJL SET ECOPRINT=ON";
	/**
	 * Resolution values that SendPJL_RESOL appends after PJL_RESOL, each with its own CRLF.
	 */
	private static final String PJL_RES1200 = "1200\r\n";
	private static final String PJL_RES600 = "600\r\n";
	private static final String PJL_RES300 = "300\r\n";
	private static final String PJL_RES150 = "150\r\n";
	private static final String PJL_OFF = "OFF";
	private static final String PJL_ON = "ON";
	private static final String PJL_STAPLEOPTION_ONE = "ONE \r\n";
	private static final String PJL_STAPLEOPTION_TWO = "TWO \r\n";
	private static final String PJL_STAPLEOPTION_ONEOPPOSED = "ONEOPPOSED \r\n";
	private static final String PJL_KPUNCHOPTION_DEFAULT = "DEFAULT \r\n";
	private static final String PJL_KPUNCHOPTION_MAIN = "MAIN \r\n";
	private static final String PJL_KPUNCHOPTION_SUB = "SUB1 \r\n";
	private static final String PJL_KPUNCHOPTION_LEFTMAIN = "LEFTMAIN \r\n";
	private static final String PJL_KPUNCHOPTION_RIGHTMAIN = "RIGHTMAIN \r\n";
	private static final String PJL_KPUNCHOPTION_UPPERMAIN = "UPPERMAIN \r\n";
	private static final String PJL_KPUNCHOPTION_LEFTSUB = "LEFTSUB \r\n";
	private static final String PJL_KPUNCHOPTION_RIGHTSUB = "RIGHTSUB \r\n";
	private static final String PJL_KPUNCHOPTION_UPPERSUB = "UPPERSUB \r\n";
	private static final String PJL_FINISH_STAPLE = "STAPLE \r\n";
	private static final String PJL_FINISH_KPUNCH = "KPUNCH \r\n";
	private static final String PJL_FINISH_STAPLEKPUNCH = "KPNCHANDSTPL \r\n";
	private static final String PJL_FINISH_NONE = "NONE \r\n";
	private static final String PJL_COLOROPTION_MONO = "MONO \r\n";
	private static final String PJL_COLOROPTION_COLOR = "COLOR \r\n";
	private static final String PJL_BINDING_SHORTEDGE = "SHORTEDGE \r\n";
	private static final String PJL_BINDING_LONGEDGE = "LONGEDGE \r\n";
	private static final String PJL_KFOLD = "KFOLD \r\n";
	private static final String PJL_JOBHOLD = "@PJL SET HOLD=";
	private static final String PJL_JOBHOLDTYPE = "@PJL SET HOLDTYPE=";
	private static final String PJL_JOBHOLDKEY = "@PJL SET HOLDKEY=";
	private static final String PJL_RESOL = "@PJL SET RESOLUTION=";

	/**
	 * LPARM:PDF lines set parameters for the PDF interpreter only, so they matter only when the
	 * language chosen by SendPJL_LANG is PDF.
	 */
	private static final String PJL_SET_PDF_KSTARTPAGE = "@PJL SET LPARM:PDF KSTARTPAGE=";
	private static final String PJL_SET_PDF_KENDPAGE = "@PJL SET LPARM:PDF KENDPAGE=";
	private static final String PJL_SET_PDF_KMULTIPAGE = "@PJL SET LPARM:PDF KMULTIPAGE=";
	private static final String PJL_NUPOPTION_ONE = "ONE \r\n";
	private static final String PJL_NUPOPTION_TWO = "TWO \r\n";
	private static final String PJL_NUPOPTION_FOUR = "FOUR \r\n";
	private static final String PJL_SET_PDF_KQUALITY = "@PJL SET LPARM:PDF KTRQUALITY=";

	/**
	 * Destination of every write; this class never flushes or closes it, so the caller keeps
	 * ownership.
	 */
	private OutputStream m_pStream = null;
	/**
	 * Settings read by every SendPJL_* method except SendPJL_UEL and SendPJL_SetPDFKFILESIZE;
	 * SendPJL_SetQUALITY also writes dmPrintQuality back into it.
	 */
	private Devmode m_pDevmode = null;

	private static final String PJL_COMMENT = "@PJL COMMENT=";
	private static final String PJL_PRIVATE = "PRIVATE";
	private static final String PJL_SET_PDF_KPASSWORD = "@PJL SET LPARM:PDF KPASSWORD=";
	private static final String PJL_SET_PDF_KFILESIZE = "@PJL SET LPARM:PDF KFILESIZE=";

	public static final int PJL_BIT_PDFKRANGE = 0x00;
	public static final int PJL_BIT_KCOLORMODE = 0x01;

	/**
	 * Lets the same writer and stream be reused with a different settings object; a null argument
	 * turns most senders into no-ops.
	 */
	protected void setDevMode(Devmode pDevmode) {
		m_pDevmode = pDevmode;
	}

	public PDLInit(OutputStream output, Devmode pDevmode) {
		m_pStream = output;
		m_pDevmode = pDevmode;
	}

	// PJL quoted strings may not contain double quotes or control characters other than tab
	private static String toPjlString(String value) {
		// Strips the characters 0x00-0x08, 0x0A-0x1F, 0x7F and the double quote, and keeps tab
		// (0x09). For example, a"b followed by a newline and c becomes abc, so the value can't
		// close its quotes early or break the line. A null value throws, which is why callers
		// check for null first.
		return value.replaceAll("[\\x00-\\x08\\x0A-\\x1F\\x7F\"]", "");
	}

	/**
	 * Returns LETTER for null settings and CUSTOM for any code not listed below, so the result is
	 * never null.
	 */
	public static PdfDefs.MediaSize getDevmodePaperSize(Devmode pDevmode) {

		if (pDevmode == null) {
			return PdfDefs.MediaSize.LETTER;
		}

		PdfDefs.MediaSize iRet = PdfDefs.MediaSize.LETTER;

		// Example: dmPaperSize 9 gives A4, while an unlisted code such as 256 falls to default and
		// gives CUSTOM.
		short dmSize = pDevmode.dmPaperSize;
		switch (dmSize) {
			case 1:
				iRet = PdfDefs.MediaSize.LETTER;
				break;
			case 5:
				iRet = PdfDefs.MediaSize.LEGAL;
				break;
			case 4:
				iRet = PdfDefs.MediaSize.LEDGER;
				break;
			case 8:
				iRet = PdfDefs.MediaSize.A3;
				break;
			case 9:
				iRet = PdfDefs.MediaSize.A4;
				break;
			case 11:
				iRet = PdfDefs.MediaSize.A5;
				break;
			case 70:
				iRet = PdfDefs.MediaSize.A6;
				break;
			case 12:
				iRet = PdfDefs.MediaSize.B4;
				break;
			case 13:
				iRet = PdfDefs.MediaSize.B5;
				break;
			case 7:
				iRet = PdfDefs.MediaSize.EXECUTIVE;
				break;
			case 14:
				iRet = PdfDefs.MediaSize.FOLIO;
				break;
			case 291:
				iRet = PdfDefs.MediaSize.OFICIO2;
				break;
			case 20:
				iRet = PdfDefs.MediaSize.ENV_10;
				break;
			case 19:
				iRet = PdfDefs.MediaSize.ENV_9;
				break;
			case 30:
				iRet = PdfDefs.MediaSize.ENV_C4;
				break;
			case 37:
				iRet = PdfDefs.MediaSize.ENV_MONARCH;
				break;
			case 28:
				iRet = PdfDefs.MediaSize.ENV_C5;
				break;
			case 27:
				iRet = PdfDefs.MediaSize.ENV_DL;
				break;
			case 6:
				iRet = PdfDefs.MediaSize.STATEMENT;
				break;
			case 88:
				iRet = PdfDefs.MediaSize.B6;
				break;
			case 65:
				iRet = PdfDefs.MediaSize.ISOB5;
				break;
			default:
				iRet = PdfDefs.MediaSize.CUSTOM;
				break;
		}
		return iRet;
	}

	/**
	 * Must be the first bytes of the job; it writes no settings and needs none.
	 */
	void SendPJL_UEL() {
		try {
			m_pStream.write(PJL_UEL.getBytes());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	void SendPJL_SetPJLCOMMENT() {
		String szBuffer = null;

		if (m_pDevmode == null) {
			return;
		}
		if (m_pDevmode.szArrComment == null) {
			return;
		}
		// Sends one COMMENT line for each entry in order, so three non-empty entries give three
		// lines. The array may be null, but its entries must not be, because length() is called on
		// each one.
		for (String comment : m_pDevmode.szArrComment) {
			// Sets the comment only when valid data has been set up.
			if (comment.length() > 0) {
				szBuffer = String.format("%s\"%s\"\r\n", PJL_COMMENT, toPjlString(comment));
				// Sends
				try {
					m_pStream.write(szBuffer.getBytes());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	void SendPJL_SetPDFKFILESIZE(long length) {
		String szBuffer = String.format(Locale.US, "%s%d\r\n", PJL_SET_PDF_KFILESIZE, length);

		// Sends
		try {
			m_pStream.write(szBuffer.getBytes());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	void SendPJL_SetPDFKPASSWORD() {
		String szBuffer = null;

		if (m_pDevmode == null) {
			return;
		}
		if (m_pDevmode.szUserPassword == null) {
			return;
		}
		// Gets the encrypted password to be set in the job option
		String szEnc = PdfSecurity.KMDP_GetCipher(m_pDevmode.szUserPassword);

		// A null cipher result sends nothing. A non-empty result is written unquoted as
		// PdfSecurity returns it, and an empty one is written as a pair of empty double quotes, so
		// the line always has a value.
		if (szEnc != null) {
			if (szEnc.length() > 0) {
				// Sets the password.
				szBuffer = String.format("%s%s\r\n", PJL_SET_PDF_KPASSWORD, szEnc);
			} else {
				// Sets an empty password.
				szBuffer = String.format("%s\"\"\r\n", PJL_SET_PDF_KPASSWORD);
			}
			// Sends
			try {
				m_pStream.write(szBuffer.getBytes());
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Sends nothing for nNup of 1 or less. Exactly 4 selects FOUR, and any other value above 1 (2,
	 * 3, 6 and so on) selects TWO.
	 */
	void SendPJL_SetPDFKMULTIPAGE() {
		String szBuffer;

		if (m_pDevmode == null) {
			return;
		}
		if (m_pDevmode.nNup <= 1) {
			return;
		}

		if (m_pDevmode.nNup == 4) {
			szBuffer = String.format("%s%s", PJL_SET_PDF_KMULTIPAGE, PJL_NUPOPTION_FOUR);
		} else {
			szBuffer = String.format("%s%s", PJL_SET_PDF_KMULTIPAGE, PJL_NUPOPTION_TWO);
		}
		// Sends
		try {
			m_pStream.write(szBuffer.getBytes());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	void SendPJL_SetPDFKQUALITY() {
		String szBuffer = null;

		if (m_pDevmode == null) {
			return;
		}

		// nQuality is written as a plain decimal with Locale.US. When it is 1 a second line,
		// ECOPRINT=ON, joins it, and both go out in one write.
		szBuffer = String.format(Locale.US, "%s%d\r\n", PJL_SET_PDF_KQUALITY, m_pDevmode.nQuality);

		// Eco print quality
		if (m_pDevmode.nQuality == 1) {
			szBuffer += String.format("%s\r\n", PJL_SETECOPRINT_ON);
		}
		// Sends
		try {
			m_pStream.write(szBuffer.getBytes());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Maps nQuality onto dmPrintQuality in the shared settings: 5 gives 1200, 1 gives 300 and
	 * every other value gives 600. SendPJL_RESOL reads that field, so this must run first. Only
	 * quality 1 writes anything, the ECOPRINT=ON line.
	 */
	void SendPJL_SetQUALITY() {
		if (m_pDevmode == null) {
			return;
		}
		String szBuffer = "";
		switch (m_pDevmode.nQuality) {
			case 5: /* 1200dpi */
				m_pDevmode.dmPrintQuality = 1200;
				break;
			case 1: /* 300dpi + ecoprint */
				m_pDevmode.dmPrintQuality = 300;
				szBuffer += String.format("%s\r\n", PJL_SETECOPRINT_ON);
				break;
			default: /* 600dpi */
				m_pDevmode.dmPrintQuality = 600;
				break;
		}
		// Sends
		if (szBuffer.length() > 0) {
			// The 1200 and 600 cases leave the buffer empty, so those qualities write no bytes
			// here.
			try {
				m_pStream.write(szBuffer.getBytes());
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	void SendPJL_SetPDFKRANGE() {
		String szBuffer1;
		String szBuffer2;

		if (m_pDevmode == null) {
			return;
		}

		// Only a valid page range in range print mode is sent
		if ((m_pDevmode.nPrintMode != 2)
				|| ((m_pDevmode.sStartPage <= 0) || (m_pDevmode.sEndPage <= 0))
				|| (m_pDevmode.sStartPage > m_pDevmode.sEndPage)) {
			return;
		}

		// Example: nPrintMode 2 with pages 3 to 7 sends KSTARTPAGE=3 and KENDPAGE=7. Pages 7 to 3,
		// or a page of 0, send nothing.
		szBuffer1 = String.format(Locale.US, "%s%d\r\n", PJL_SET_PDF_KSTARTPAGE, m_pDevmode.sStartPage);
		szBuffer2 = String.format(Locale.US, "%s%d\r\n", PJL_SET_PDF_KENDPAGE, m_pDevmode.sEndPage);

		// Sends
		try {
			m_pStream.write((szBuffer1).getBytes());
			m_pStream.write((szBuffer2).getBytes());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	void SendPJL_SETUSERLOGIN() {
		if (m_pDevmode == null) {
			return;
		}

		// Login lines go out when either user login or bKMPM is on, and only when both the ID and
		// the password are set; if one is missing, neither line is sent.
		if (m_pDevmode.bUserLogin == true
				|| m_pDevmode.bKMPM == true) {
			if (m_pDevmode.szUserID == null || m_pDevmode.szPassword == null)
				return;
			String szBuffer = String.format("%s\"%s\"\r\n", PJL_SET_KLOGINID, toPjlString(new String(m_pDevmode.szUserID)));
			// The password is sent quoted as entered, filtered only by toPjlString; it is not run
			// through PdfSecurity as the PDF password is.
			String szBufferPwd = String.format("%s\"%s\"\r\n", PJL_SET_KLOGINPWD, toPjlString(new String(m_pDevmode.szPassword)));
			// Sends
			try {
				m_pStream.write(szBuffer.getBytes());
				m_pStream.write(szBufferPwd.getBytes());
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}

	void SendPJL_SETQUEUENAME() {
		if (m_pDevmode == null) {
			return;
		}

		// The queue name is sent only in bKMPM mode, quoted and stripped of quote and control
		// characters.
		if (m_pDevmode.bKMPM == true) {
			if (m_pDevmode.szQueueName == null)
				return;
			String szBuffer = String.format("%s\"%s\"\r\n", PJL_SET_QUEUENAME, toPjlString(new String(m_pDevmode.szQueueName)));
			// Sends
			try {
				m_pStream.write(szBuffer.getBytes());
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}

	void SendPJL_SETKJOBMANAGERCODE() {
		if (m_pDevmode == null) {
			return;
		}

		// Sends the manager code only when bManageCode is set and a value is present.
		if (m_pDevmode.bManageCode == true) {
			if (m_pDevmode.szManageCodeValue == null)
				return;
			String szBuffer = String.format("%s\"%s\"\r\n", PJL_SET_KJOBMANAGERCODE, toPjlString(new String(m_pDevmode.szManageCodeValue)));
			// Sends
			try {
				m_pStream.write(szBuffer.getBytes());
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * dmColor 1 selects MONO. Any other value, including 0, selects COLOR, so this method always
	 * sends one line when settings exist.
	 */
	void SendPJL_SetPDFKCOLORMODE() {
		if (m_pDevmode == null) {
			return;
		}

		String szBufferPrintBody = "";

		// 1 = monochrome
		if (m_pDevmode.dmColor == 1) {
			szBufferPrintBody += PJL_SET_KCOLORMODE + PJL_COLOROPTION_MONO;
		} else {
			szBufferPrintBody += PJL_SET_KCOLORMODE + PJL_COLOROPTION_COLOR;
		}
		// Sends
		try {
			m_pStream.write(szBufferPrintBody.getBytes());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	void SendPJL_RESOL() {
		if (m_pDevmode == null) {
			return;
		}

		String szBuffer;
		String resol = PJL_RES600;
		// Example: dmPrintQuality 1200 gives 1200 unless nPdlID is 2, in which case it stays 600.
		// Values of 300 and 150 pass through, and any other value, such as 0, sends 600.
		if (m_pDevmode.dmPrintQuality == 1200) //1200dpi
		{
			if (m_pDevmode.nPdlID != 2) {
				resol = PJL_RES1200;
			}
		} else {
			if (m_pDevmode.dmPrintQuality == 300) //300dpi
			{
				resol = PJL_RES300;
			} else {
				if (m_pDevmode.dmPrintQuality == 150) //150dpi
				{
					resol = PJL_RES150;
				}
			}
		}
		szBuffer = String.format("%s%s", PJL_RESOL, resol);
		// Sends
		try {
			m_pStream.write(szBuffer.getBytes());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	void SendPJL_Copies() {
		if (m_pDevmode == null) {
			return;
		}

		String szBuffer = "";

		// 1 = collate
		if (m_pDevmode.dmCollate == 1) {
			// dmCollate 1 sends the count as QTY and any other value sends COPIES, for example 3
			// collated copies gives "@PJL SET QTY=3". The count is written as it is, with no range
			// check.
			szBuffer = String.format(Locale.US, "%s%d\r\n", PJL_QTY, m_pDevmode.dmCopies);
		} else {
			szBuffer = String.format(Locale.US, "%s%d\r\n", PJL_COPIES, m_pDevmode.dmCopies);
		}
		// Sends
		try {
			m_pStream.write(szBuffer.getBytes());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	void SendPJL_PaperSize() {
		if (m_pDevmode == null) {
			return;
		}

		// The PJL value is the toString text of the MediaSize constant chosen by
		// getDevmodePaperSize, so null-safe defaults there (LETTER, CUSTOM) reach the printer
		// as-is.
		String mediaSize = getDevmodePaperSize(m_pDevmode).toString();
		String szBuffer = String.format("%s%s\r\n", PJL_SET_PAPER, mediaSize);
		// Sends
		try {
			m_pStream.write(szBuffer.getBytes());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	void SendPJL_MediaType() {
		if (m_pDevmode == null) {
			return;
		}

		PdfDefs.MediaType mediaType;
		// Codes 284 and 285 both map to AUTO. Unknown codes fall back to NONE or AUTO depending on
		// flag 0 of cModelDataFlag.
		switch (m_pDevmode.dmMediaType) {
			case 1:
				mediaType = PdfDefs.MediaType.PLAIN;
				break;
			case 2:
				mediaType = PdfDefs.MediaType.TRANSPARENCY;
				break;
			case 261:
				mediaType = PdfDefs.MediaType.LETTERHEAD;
				break;
			case 264:
				mediaType = PdfDefs.MediaType.ENVELOPE;
				break;
			case 265:
				mediaType = PdfDefs.MediaType.CARDSTOCK;
				break;
			case 262:
				mediaType = PdfDefs.MediaType.COLOR;
				break;
			case 277:
				mediaType = PdfDefs.MediaType.PREPRINTED;
				break;
			case 276:
				mediaType = PdfDefs.MediaType.LABELS;
				break;
			case 257:
				mediaType = PdfDefs.MediaType.BOND;
				break;
			case 258:
				mediaType = PdfDefs.MediaType.RECYCLED;
				break;
			case 263:
				mediaType = PdfDefs.MediaType.PREPUNCHED;
				break;
			case 259:
				mediaType = PdfDefs.MediaType.VELLUM;
				break;
			case 260:
				mediaType = PdfDefs.MediaType.ROUGH;
				break;
			case 266:
				mediaType = PdfDefs.MediaType.CUSTOM1;
				break;
			case 267:
				mediaType = PdfDefs.MediaType.CUSTOM2;
				break;
			case 268:
				mediaType = PdfDefs.MediaType.CUSTOM3;
				break;
			case 269:
				mediaType = PdfDefs.MediaType.CUSTOM4;
				break;
			case 270:
				mediaType = PdfDefs.MediaType.CUSTOM5;
				break;
			case 271:
				mediaType = PdfDefs.MediaType.CUSTOM6;
				break;
			case 272:
				mediaType = PdfDefs.MediaType.CUSTOM7;
				break;
			case 273:
				mediaType = PdfDefs.MediaType.CUSTOM8;
				break;
			case 286:
				mediaType = PdfDefs.MediaType.COATED;
				break;
			case 287:
				mediaType = PdfDefs.MediaType.SECONDSIDE;
				break;
			case 288:
				mediaType = PdfDefs.MediaType.THICK;
				break;
			case 289:
				mediaType = PdfDefs.MediaType.FINE;
				break;
			case 290:
				mediaType = PdfDefs.MediaType.NONE;
				break;
			case 284:
				mediaType = PdfDefs.MediaType.AUTO;
				break;
			case 285:
				mediaType = PdfDefs.MediaType.AUTO;
				break;
			default:
				if (m_pDevmode.cModelDataFlag.get(0)) {
					mediaType = PdfDefs.MediaType.NONE;
				} else {
					mediaType = PdfDefs.MediaType.AUTO;
				}
				break;
		}

		// Like the paper size, the value is the toString text of the chosen MediaType constant.
		String szBuffer = String.format("%s%s\r\n", PJL_SET_MEDIATYPE, mediaType.toString());
		// Sends
		try {
			m_pStream.write(szBuffer.getBytes());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	void SendPJL_Duplex() {
		if (m_pDevmode == null) {
			return;
		}

		String szBuffer = "";

		// Duplex is off only when dmDuplex is 1 or less and duplex flag 1 is clear. Otherwise it
		// is on, with LONGEDGE binding when flag 5 is set and SHORTEDGE when it is not. For
		// example, dmDuplex 2 with flag 5 clear gives ON plus SHORTEDGE.
		if (m_pDevmode.dmDuplex <= 1 && m_pDevmode.cDuplexFlag.get(1) == false) {
			szBuffer += PJL_SETDUPLEX_OFF;
		} else {
			if (m_pDevmode.cDuplexFlag.get(5)) {
				szBuffer += PJL_SETDUPLEX_ON + PJL_SETBINDING + PJL_BINDING_LONGEDGE;
			} else {
				szBuffer += PJL_SETDUPLEX_ON + PJL_SETBINDING + PJL_BINDING_SHORTEDGE;
			}
		}
		// Sends
		try {
			m_pStream.write(szBuffer.getBytes());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Requires finishing flag 0. Staple modes 3, 10 and 11 map to TWO, ONE and ONEOPPOSED, and any
	 * other mode returns before writing, so no bare prefix is sent.
	 */
	void SendPJL_Staple() {
		if (m_pDevmode == null) {
			return;
		}

		if (m_pDevmode.cFinishingFlag.get(0) == false) {
			return;
		}
		String szBufferPrintBody = PJL_SETSTAPLEOPTION;
		switch (m_pDevmode.nStapleMode) {
			case 3:
				szBufferPrintBody += PJL_STAPLEOPTION_TWO;
				break;
			case 10:
				szBufferPrintBody += PJL_STAPLEOPTION_ONE;
				break;
			case 11:
				szBufferPrintBody += PJL_STAPLEOPTION_ONEOPPOSED;
				break;
			default:
				return;
		}
		// Sends
		try {
			m_pStream.write(szBufferPrintBody.getBytes());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	void SendPJL_Punch() {
		if (m_pDevmode == null) {
			return;
		}

		if (m_pDevmode.cFinishingFlag.get(1) == false) {
			return;
		}
		String szBufferPrintBody = PJL_SETKPUNCHOPTION;
		// Some modes pick the option from nPunchUnit and append nothing when the unit matches no
		// branch. For example, mode 4 with unit 2 leaves only the prefix, and so do unlisted
		// modes.
		switch (m_pDevmode.nPunchMode) {
			case 0:
				szBufferPrintBody += PJL_KPUNCHOPTION_DEFAULT;
				break;
			case 2:
				if (m_pDevmode.nPunchUnit == 1) {
					szBufferPrintBody += PJL_KPUNCHOPTION_DEFAULT;
				} else if (m_pDevmode.nPunchUnit == 3) {
					szBufferPrintBody += PJL_KPUNCHOPTION_MAIN;
				} else if (m_pDevmode.nPunchUnit == 2) {
					szBufferPrintBody += PJL_KPUNCHOPTION_SUB;
				}
				break;
			case 3:
				szBufferPrintBody += PJL_KPUNCHOPTION_MAIN;
				break;
			case 4:
				if (m_pDevmode.nPunchUnit == 4) {
					szBufferPrintBody += PJL_KPUNCHOPTION_DEFAULT;
				} else if (m_pDevmode.nPunchUnit == 3) {
					szBufferPrintBody += PJL_KPUNCHOPTION_SUB;
				}
				break;
			case 5:
				if (m_pDevmode.nPunchUnit == 2) {
					szBufferPrintBody += PJL_KPUNCHOPTION_SUB;
				} else {
					szBufferPrintBody += PJL_KPUNCHOPTION_LEFTMAIN;
				}
				break;
			case 6:
				if (m_pDevmode.nPunchUnit == 2) {
					szBufferPrintBody += PJL_KPUNCHOPTION_RIGHTSUB;
				} else {
					szBufferPrintBody += PJL_KPUNCHOPTION_RIGHTMAIN;
				}
				break;
			case 7:
				if (m_pDevmode.nPunchUnit == 2) {
					szBufferPrintBody += PJL_KPUNCHOPTION_UPPERSUB;
				} else {
					szBufferPrintBody += PJL_KPUNCHOPTION_UPPERMAIN;
				}
				break;
			case 8:
				szBufferPrintBody += PJL_KPUNCHOPTION_LEFTMAIN;
				break;
			case 9:
				szBufferPrintBody += PJL_KPUNCHOPTION_RIGHTMAIN;
				break;
			case 10:
				szBufferPrintBody += PJL_KPUNCHOPTION_UPPERMAIN;
				break;
			case 11:
				szBufferPrintBody += PJL_KPUNCHOPTION_SUB;
				break;
			case 12:
				szBufferPrintBody += PJL_KPUNCHOPTION_RIGHTSUB;
				break;
			case 13:
				szBufferPrintBody += PJL_KPUNCHOPTION_UPPERSUB;
				break;
			case 14:
				szBufferPrintBody += PJL_KPUNCHOPTION_MAIN;
				break;
			case 15:
				szBufferPrintBody += PJL_KPUNCHOPTION_SUB;
				break;
			default:
				break;
		}
		// A buffer still equal to the bare prefix means no option was chosen, so nothing is
		// written rather than an empty KPUNCHOPTION value.
		if (szBufferPrintBody.equals(PJL_SETKPUNCHOPTION)) {
			return;
		}
		// Sends
		try {
			m_pStream.write(szBufferPrintBody.getBytes());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	void SendPJL_Finish() {
		if (m_pDevmode == null) {
			return;
		}

		String szBufferPrintBody;
		// Checked in priority order: staple plus punch, staple, punch, then fold (flag 2), else
		// NONE. Fold is sent only when neither staple nor punch is set, and some FINISH line
		// always goes out.
		if (m_pDevmode.cFinishingFlag.get(0) && m_pDevmode.cFinishingFlag.get(1)) {
			szBufferPrintBody = PJL_SETFINISH + PJL_FINISH_STAPLEKPUNCH;
		} else if (m_pDevmode.cFinishingFlag.get(0)) {
			szBufferPrintBody = PJL_SETFINISH + PJL_FINISH_STAPLE;
		} else if (m_pDevmode.cFinishingFlag.get(1)) {
			szBufferPrintBody = PJL_SETFINISH + PJL_FINISH_KPUNCH;
		} else if (m_pDevmode.cFinishingFlag.get(2)) {
			szBufferPrintBody = PJL_SETFINISH + PJL_KFOLD;
		} else {
			szBufferPrintBody = PJL_SETFINISH + PJL_FINISH_NONE;
		}
		// Sends
		try {
			m_pStream.write(szBufferPrintBody.getBytes());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	void SendPJL_LANG() {
		if (m_pDevmode == null) {
			return;
		}
		String szPcl;
		String szBuffer = "";
		// nPdlID 0 selects PCLXL, 1 and 2 select PCL, 3 selects KPDL, and every other value
		// selects PDF. Under the PJL standard, bytes after this line go to that interpreter, so no
		// further @PJL lines are parsed.
		switch (m_pDevmode.nPdlID) {
			case 0:
				szPcl = PJL_PCLXL;
				break;
			case 1:
			case 2:
				szPcl = PJL_PCL5E;
				break;
			case 3:
				szPcl = PJL_KPDL;
				break;
			default:
				szPcl = PJL_PDF;
				break;
		}
		szBuffer = String.format("%s%s", PJL_LANG, szPcl);
		// Sends
		try {
			m_pStream.write(szBuffer.getBytes());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	void SendPJL_JobName() {
		if (m_pDevmode == null) {
			return;
		}
		if (m_pDevmode.strJobName == null) {
			return;
		}
		// Quoted after toPjlString filtering. An empty name still sends a line with an empty pair
		// of quotes; only null skips it.
		String szBuffer = String.format("%s\"%s\"%s", PJL_JOBNAME, toPjlString(m_pDevmode.strJobName), PJL_CRLF);
		// Sends
		try {
			m_pStream.write(szBuffer.getBytes());
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	void SendPJL_JobRetention() {
		if (m_pDevmode == null) {
			return;
		}
		if (m_pDevmode.bJobRetention == false) {
			return;
		}
		// HOLD=ON is sent whenever retention is on, whatever the retention mode.
		String szBufferPrintBody = String.format("%s%s%s", PJL_JOBHOLD, PJL_ON, PJL_CRLF);
		// Sends
		try {
			m_pStream.write(szBufferPrintBody.getBytes());
		} catch (IOException e) {
			e.printStackTrace();
		}

		// 3 = private print
		if (m_pDevmode.nJobRetentionMode == 3) {
			// Mode 3 swaps the buffer for a PRIVATE hold type plus a quoted HOLDKEY built from the
			// access code, so both go out in the second write.
			szBufferPrintBody = String.format("%s%s%s", PJL_JOBHOLDTYPE, PJL_PRIVATE, PJL_CRLF);
			szBufferPrintBody += PJL_JOBHOLDKEY + '"' + toPjlString(String.valueOf(m_pDevmode.strPrivatePrintAccessCode)) + '"' + PJL_CRLF;
		}
		// Sends
		try {
			m_pStream.write(szBufferPrintBody.getBytes());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
