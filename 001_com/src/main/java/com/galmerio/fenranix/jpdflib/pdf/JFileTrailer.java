/*
 * Writes the classic trailer dictionary and then the startxref section that ends the file; every
 * value comes from the setters, so they must be called before writeObjectInfo. Size defaults to 1
 * and the xref offset to -1 when they are never set.
 */
package com.galmerio.fenranix.jpdflib.pdf;

import com.galmerio.fenranix.jpdflib.PdfWriter;

import java.io.IOException;

public class JFileTrailer extends JPdfObject
{
	long 	Size = 1;
	long 	Root;
	long 	Encrypt;
	long 	Info;
	long 	Prev;
	
	byte[] 	ID = null;
	
	public static JFileTrailer createObject(PdfWriter writer)
	{
		return new JFileTrailer(writer);
	}
	
	@Override
	public void writeObjectInfo()
    {
        try
		{
			String pWriteBuf = "trailer\r\n<<";
			pWriteBuf += "/Size " + Size;
			pWriteBuf += "/Root " + Root + " " + "";
			// Encrypt, Info and Prev are optional, and a zero value means absent, so each is
			// written only when nonzero; Root is always written.
			if (Encrypt != 0)
			{
				pWriteBuf += "/Encrypt " + Encrypt + " " + "";
			}
			if(Info != 0)
			{
				pWriteBuf += "/Info " + Info + " " + "";
			}
			
			if (Prev != 0)
			    pWriteBuf += "/Prev " + Prev;
			
			// The same ID array is written for both elements of the ID pair.
			if ( ID != null )
			{
			    pWriteBuf += "";
				for (byte v : ID)
				{
					pWriteBuf += String.format("", v);
				}
				
				pWriteBuf += "><";
				
				for (byte v : ID)
				{
					pWriteBuf += String.format("", v);
				}
				
				pWriteBuf += ">]";
			}
			
			pWriteBuf += ">>";
			
			pWriteBuf += "\r\n";
			
			this.write(pWriteBuf.getBytes());
			
            // startxref must follow the trailer dictionary, so it is written only after the
            // dictionary bytes.
            writeXrefOffset();
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	public void writeXrefOffset()
    {
        try
		{
			String pWriteBuf = "startxref\r\n";
			pWriteBuf += m_nXrefOffset;
			pWriteBuf += "\r\n";
			
			pWriteBuf += "%%EOF";
			
			pWriteBuf += "\r\n";
			
			this.write(pWriteBuf.getBytes());
		}
		catch (IOException e)
		{
			// Unlike writeObjectInfo, this method only prints a failure and does not rethrow it.
			e.printStackTrace();
		}
	}

	public void setObjectCount(long l)
    {
        Size = l;
    }
	
	public void setObjectRoot(long l)
    {
        Root = l;
    }
	
	public void setObjectEncrypt(long l)
    {
        Encrypt = l;
    }
	
	public void setObjectInfo(long l)
    {
        Info = l;
    }
	
	public void setDocumentID(byte[] id)
    {
        ID = id;
    }
	
	public void setXrefOffset(long offset)
    {
        m_nXrefOffset = offset;
    }
	
	public void setPrev(long prev)
    {
        Prev = prev;
    }
	
	private JFileTrailer(PdfWriter writer)
	{
		super(writer);
	}
	
	private long m_nXrefOffset = -1;
}
