/*
 * Writes the trailer dictionary, then the startxref line with the cross-reference offset, then the
 * end-of-file marker. The setters must run before writeObjectInfo. Root is always emitted, while
 * Encrypt, Info and Prev are left out when they are zero. writeXrefOffset is public and can also
 * write the closing lines on its own.
 */
package com.galmerio.fenranix.jpdflib.pdf;

import com.galmerio.fenranix.jpdflib.PdfWriter;

import java.io.IOException;

public class JFileTrailer extends JPdfObject {
    long Size = 1;		/**< number of entries */
    long Prev;	/**< predecessor (if incrementally updated) */
    long Root;
    long Encrypt;
    long Info;
	byte[] ID = null; /**< document and change ids */

	private long m_nXrefOffset = -1;
	
	public static JFileTrailer createObject(PdfWriter pWriter) {
		return new JFileTrailer(pWriter);
	}

	private JFileTrailer(PdfWriter pWriter) {
		super(pWriter);
	}

	@Override
	public void writeObjectInfo() {
		try {
	        String strOut = "trailer\r\n";
			strOut += "<<";
			strOut += "/Size " + Size;
			// References use generation 0; for example, Root 5 is written as /Root 5 0 R.
			strOut += "/Root " + Root + " " + "0 R";
			if(Encrypt != 0)	strOut += "/Encrypt " + Encrypt + " " + "0 R";    				
			if(Info != 0)		strOut += "/Info " + Info + " " + "0 R";    				
			if(Prev != 0)		strOut += "/Prev " + Prev;    				

			// Both ID entries hold the same bytes, each written as two uppercase hex digits, so
			// bytes {0x0A, 0xFF} give /ID[<0AFF><0AFF>].
			if(this.ID != null) {
				strOut += "/ID[<";
				for(byte b : this.ID) {
					strOut += String.format("%02X", b);
				}
				strOut += "><";
				for(byte b : this.ID) {
					strOut += String.format("%02X", b);
				}
				strOut += ">]";
			}
			
			strOut += ">>";
			strOut += "\r\n";
			write(strOut.getBytes());

			writeXrefOffset();			
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Writes startxref with the stored offset, which stays -1 unless setXrefOffset was called.
	 */
	public void writeXrefOffset() {
		try {
			String strOut = "";

			strOut = "startxref\r\n";				
			strOut += m_nXrefOffset + "\r\n";			
			strOut += "%%EOF";
			strOut += "\r\n";
		
			write(strOut.getBytes());		
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
		
  ///
  /// Set Number of Object when close 
  ///
  public void setObjectCount(long n) {
	  Size = n;
  }

  ///
  /// Set Object Root ID 
  ///
  public void setObjectRoot(long n) {
	  Root = n;
  }

  ///
  /// Set Object Encrypt ID 
  ///
  public void setObjectEncrypt(long n) {
	  Encrypt = n;
  }

  ///
  /// Set Object Info ID 
  ///
  public void setObjectInfo(long n) {
	  Info = n;
  }

  ///
  /// Set Document ID 
  /// 
  public void setDocumentID(byte []p) {
	  ID = p;
  }

  ///
  /// Set xref offset
  ///
  public void setXrefOffset(long n) {
	  m_nXrefOffset = n;	  
  }

  ///
  /// Set prev ID 
  /// 
  public void setPrev(long n) {
	Prev = n;
  }
}
