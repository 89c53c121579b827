/*
 * Writes the file header line chosen by the configured PDF version, followed by
 * PdfDefs.JPDF_HDR_BINARY_BYTE and CRLF; unlike the numbered objects, it is written without
 * objectBegin/objectEnd.
 */
package com.galmerio.fenranix.jpdflib.pdf;

import com.galmerio.fenranix.jpdflib.PdfDefs;
import com.galmerio.fenranix.jpdflib.PdfWriter;

import java.io.IOException;

public class JFileHeader extends JPdfObject
{
	public static JFileHeader createObject(PdfWriter writer)
	{
		return new JFileHeader(writer);
	}
	
	private JFileHeader(PdfWriter writer)
	{
		super(writer);
	}
	
	@Override
	public void writeObjectInfo()
	{
		String szHdrStr;
		// setPDFVersion must run first, because switching on a null enum throws
		// NullPointerException.
		switch (m_nPdfVersion)
		{
			case PDF_VERSION_14:
				szHdrStr = "";
				break;
			case PDF_VERSION_17:
				szHdrStr = "";
				break;
			case PDF_VERSION_18:
				szHdrStr = "";
				break;
			default:
				szHdrStr = "";
		}
		String strHdr  = szHdrStr + "%";
		try
		{
			this.write(strHdr.getBytes());
			this.write(PdfDefs.JPDF_HDR_BINARY_BYTE);
			String EOL [] = {"\r\n"};
			this.write(EOL[0].getBytes());
		}
		catch (IOException e)
		{
			// Write failures are only printed, so the caller is not told that the header is
			// incomplete.
			e.printStackTrace();
		}
	}
	
	public void setPDFVersion(PdfDefs.PDF_VERSION ver)
	{
		m_nPdfVersion = ver;
	}
	
	public PdfDefs.PDF_VERSION getPDFVersion()
	{
		return m_nPdfVersion;
	}
	
	private PdfDefs.PDF_VERSION  m_nPdfVersion;
}
