/*
 * Writes the file header: a version comment line, then a second comment line that holds binary
 * marker bytes. setPDFVersion must be called first, because switching on a null version throws
 * NullPointerException.
 */
package com.galmerio.fenranix.jpdflib.pdf;

import com.galmerio.fenranix.jpdflib.PdfDefs;
import com.galmerio.fenranix.jpdflib.PdfWriter;

import java.io.IOException;

public class JFileHeader extends JPdfObject {

	private PdfDefs.PDF_VERSION m_nPdfVersion;
	
	public static JFileHeader createObject(PdfWriter pWriter) {
		return new JFileHeader(pWriter);
	}

	private JFileHeader(PdfWriter pWriter) {
		super(pWriter);
	}

	@Override
	public void writeObjectInfo() {
		String strOut = "";
		
		switch(m_nPdfVersion) {
			case PDF_VERSION_14:
				strOut = "%PDF-1.4\r";
				break;
			case PDF_VERSION_17:
				strOut = "%PDF-1.7\r";
				break;
			case PDF_VERSION_18:
				strOut = "%PDF-1.8\r";
				break;
			// Any other version leaves the first line empty, so only the marker line is written.
			default:
				break;
		}
		
		// Comment line followed by binary bytes marking the file as binary
		strOut += "%";
		try {
			write(strOut.getBytes());
			// The marker bytes follow the '%' directly on the same line, and CRLF ends that line.
			write(PdfDefs.JPDF_HDR_BINARY_BYTE);
			write("\r\n".getBytes());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
  ///
  /// Set PDF Version 
  ///
  public void setPDFVersion(PdfDefs.PDF_VERSION pdfVersion) {
	  m_nPdfVersion = pdfVersion;
  }

  ///
  /// Get PDF Version 
  ///
  public PdfDefs.PDF_VERSION getPDFVersion() {
	  return m_nPdfVersion;
  }
}
