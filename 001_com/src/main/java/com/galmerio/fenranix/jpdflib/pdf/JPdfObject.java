package com.galmerio.fenranix.jpdflib.pdf;

import android.content.Context;

import com.galmerio.fenranix.jpdflib.PdfWriter;

import java.io.IOException;
import java.util.Locale;

/**
 * This class is the base definition of all PDF Objects.
 */
public abstract class JPdfObject
{
	/**
	 * Application Context.
	 */
	private static Context m_pAppContext = null;
	/**
	 * Output Stream where PDF object data streams are written.
	 */
	private PdfWriter m_pWriter;
	/*
	 * Object ID.
	 */
	private int m_nObjId = -1;
	/*
	 * Object Generation Number.
	 */
	private int m_nObjGenNum = 0;
	/*
	 * Object Offset in the file stream.
	 */
	private long m_nObjOffset = -1;
	
	public long getObjectOffset() {
		return m_nObjOffset;
	}

	public int getObjId() {
		return m_nObjId;
	}
	
	public void setObjId(int nId) {
		m_nObjId = nId;
	}
	
	public int getGenNum() {
		return m_nObjGenNum;
	}

	/**
	 * Object Print Interface.
	 * Every derived object class should provide its own implementation of this function.
	 */
	public abstract void writeObjectInfo();

	/**
	 * This function writes the object header and pdf dictionary begin tag.
	 * Contents of the dictionary must be added to the file by calling write().
	 */
	public void objectBegin() throws IOException
	{
		// The generation field is always written as 0, whatever m_nObjGenNum holds. An object
		// whose id was never set is written as "-1 0 obj".
		String sootag = String.format(Locale.US, "%d %d obj", m_nObjId, 0);
		sootag += "\r<<";
		m_pWriter.write(sootag.getBytes());
	}
	
	/**
	 * This function writes the pdf dictionary end tag and the object end keyword.
	 */
	public void objectEnd() throws IOException
	{
		m_pWriter.write(">>\rendobj\r".getBytes()); 
	}
	
	/**
	 * With the given String, quote converts it to a PDF String according to the PDF Specs.
	 * The fundamental idea here is to add a '\' preceding the punctuation characters
	 * and to escape line feeds and carriage returns.
	 * 
	 * @param s Input String to be converted
	 * @return String Converted String
	 */
	public String quote(String s)
	{
		// Null or empty input returns null, not "()", so callers must handle a null result.
		if (s != null && s.length() > 0)
		{
			String sNewTokenString = "(";
			for(int i=0; i < s.length(); i++)
			{
				switch(s.charAt(i))
				{
				 // Backslash and both parentheses are escaped so that an unbalanced parenthesis
				 // cannot end the literal early. For example, "a(b" becomes "(a\(b)".
				 case '\\':case '(':case ')':
					 sNewTokenString += "\\";
					 sNewTokenString += s.charAt(i);
				 break;
		         case '\n':
		        	 sNewTokenString += "\\";
		        	 sNewTokenString += 'n';
		         break;
		         case '\r':
		        	 sNewTokenString += "\\";
		        	 sNewTokenString += 'r';
		         break;
		         default:
		        	 sNewTokenString += s.charAt(i);
		         }
			}
			sNewTokenString += ")";
			return sNewTokenString;
		}
		return null;
	}
	
	/**
	 * Write to File.
	 * @param bytes Input Buffer
	 * @throws IOException 
	 */
	protected void write(byte[] bytes) throws IOException
	{
		if (bytes == null) {
			return;
		}
		m_pWriter.write(bytes);
	}
	
	/**
	 * Write to File.
	 * nLength number of bytes of the input must be known.
	 * Method assumes that the first nLength bytes of the input will be written
	 * @param bytes Input Buffer
	 * @param nLength Number of bytes to be written
	 * @throws IOException 
	 */
	protected void write(byte[] bytes, int nLength) throws IOException
	{
		if ((bytes == null) || (nLength <= 0)) {
			return;
		}
		m_pWriter.write(bytes, 0, nLength);
	}
	

	/**
	 * This is used for 'Flushing' the object's contents to the file.
	 * 1. Gets the file offset of the object to register in the xRef Table
	 * 2. Write the object data (writeObjectInfo())
	 */
	public void flush()
	{
		// The offset is taken before anything is written, so it points at this object's "N 0 obj"
		// header. This only holds if writeObjectInfo starts its output with objectBegin().
		m_nObjOffset = m_pWriter.size();
		writeObjectInfo(); /*CALL ACTUAL INFO PRINTER*/		
	}
	
	public JPdfObject(PdfWriter writer)
	{
		super();
		m_pWriter = writer;
	}
	
	public JPdfObject(PdfWriter writer, int nId) {
		super();
		m_pWriter = writer;
		m_nObjId = nId;
	}
	
	/**
	 * This context is shared by every object. JPdfStream reads it when constructed to open its
	 * temporary file, so it must be set before any stream is created.
	 */
	public static void setAppContext(Context appContext){
		m_pAppContext = appContext;
	}

	public Context getAppContext(){
		return m_pAppContext;
	}
	
	public PdfWriter getWriter() {
		return m_pWriter;
	}
}
