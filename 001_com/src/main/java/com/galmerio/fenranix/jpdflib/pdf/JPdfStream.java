package com.galmerio.fenranix.jpdflib.pdf;

import android.util.Log;

import com.galmerio.fenranix.jpdflib.PdfDefs;
import com.galmerio.fenranix.jpdflib.PdfUtil;
import com.galmerio.fenranix.jpdflib.PdfWriter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Locale;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

/**
 * A stream object whose content is buffered in a temporary file until flush. The filters are
 * applied to that file in finalizeStream, which also sets Length.
 */
class JPdfStream extends JPdfObject
{
	/** <p>Length - The number of bytes in the stream's contents. </p> */
	private int Length = 0;
	/** <p>Filter - The name of a filter to be applied in processing the stream's contents</p> */
	ArrayList<PdfDefs.DECODE_FILTERS> Filter = new ArrayList<PdfDefs.DECODE_FILTERS>();

	private File m_pFile;
	private RandomAccessFile m_ptStream;
	
	public JPdfStream(PdfWriter writer, int nObjId) 
	{
		super(writer, nObjId);
		initializeStream(); 
	}
	
	/**
	 * Write Stream Info to the file.
	 * <p>By default, this function writes the Length entry and, if any, the Filter entry.</p>
	 * <p>Derived objects with extra dictionary fields can override it.</p>
	 * 
	 * @throws IOException 
	 */
	protected void printStreamInfo() throws IOException
	{
		// Length is only valid after finalizeStream has run. Before that it is still 0.
		String sTempString = String.format(Locale.US, "/%s %d", "Length", Length);
		if (!Filter.isEmpty())
		{
			if (Filter.size() > 0) {
				sTempString += String.format("/%s", "Filter");
				
				// Brackets are written only when there is more than one filter. A single filter is
				// written as a bare name.
				if (Filter.size() > 1) {
					sTempString += "[";
				}
				// Filters are written in reverse of the order finalizeStream applied them, because
				// a reader decodes the last-applied filter first. For example, filters added as A
				// then B are written as [/B/A].
				for (int i = Filter.size() - 1; i >= 0; i--) {
					sTempString += String.format("/%s", Filter.get(i).getString());
				}
				if (Filter.size() > 1) {
					sTempString += "]";
				}
			}
		}		
		
		write(sTempString.getBytes());
	}

	/**
	 * Write PDF stream dictionary end and stream begin keyword to the file buffer.
	 * 
	 * @throws IOException 
	 */
	public void streamObjectBegin() throws IOException
	{
		String sTempString = ">>";
		// The stream data follows "\r\n" directly. Length counts only those data bytes.
		sTempString += "stream\r\n";
		write(sTempString.getBytes());
	}
	
	/**
	 * Write end tag/keyword to the file buffer.
	 * 
	 * @throws IOException 
	 */
	public void streamObjectEnd() throws IOException
	{
		write("endstream".getBytes());
	}
	
	@Override
	public void objectEnd() throws IOException
	{
		// streamObjectBegin already closed the dictionary with ">>", so only endobj is written
		// here.
		write("\rendobj\r".getBytes());
	}
	
	/**
	 * Copies the temporary stream file to the output and deletes the file.
	 * 
	 * @throws IOException 
	 */
	protected void flushStream() throws IOException
	{
		if (m_ptStream != null)
		{
			// The file is closed so that all written bytes are in place before it is copied out.
			// Writing through m_ptStream afterwards throws.
			m_ptStream.close();
			
			byte[] bytestream = new byte[8192];
			FileInputStream inst = new FileInputStream(m_pFile);
			int nRead = 0;
			while ((nRead = inst.read(bytestream, 0, 8192)) > 0)
			{
				write(bytestream, nRead);
			}
			inst.close();
			m_pFile.delete();
		}
	}
	
	@Override
	public void writeObjectInfo() 
	{
		try
		{
			int nLength = finalizeStream();
			// An empty stream produces no output at all, not even the object header.
			if (nLength == 0) {
				return;
			}
			
			objectBegin();		/* ADD HEADER & DICTIONARY_BEGIN */
			printStreamInfo();	/* ADD Length Data and Filter Data (if Compressed) */
			streamObjectBegin();/* ADD stream Tag */
			flushStream();		/* Actual Writing of Stream Data to the Output Stream */
			streamObjectEnd();
			objectEnd();
		}catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void writeStream(String sString)
	{
		if (sString == null) {
			return;
		}
		try {
			// getBytes() uses the platform default charset. Write errors are logged and never
			// thrown to the caller.
			m_ptStream.write(sString.getBytes());
		} catch(IOException e){
			Log.e("JPDFLIB", String.format("%s: Failed to write stream.", this.getClass().getName()));
			e.printStackTrace();
		}
	}
	
	public void writeStream(byte[] inputStream, int nLength)
	{
		if ((inputStream == null ) || nLength <= 0) {
			return;
		}
		try {
			m_ptStream.write(inputStream, 0, nLength);
		} catch(IOException e){
			Log.e("JPDFLIB", String.format("%s: Failed to write stream.", this.getClass().getName()));
			e.printStackTrace();
		}
	}
	
	public void writeStream(byte[] inputStream)
	{
		if (inputStream != null && inputStream.length > 0){
			try {
				m_ptStream.write(inputStream, 0, inputStream.length);
			} catch(IOException e){
				Log.e("JPDFLIB", String.format("%s: Failed to write stream.", this.getClass().getName()));				
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Only the low 8 bits of the value are written.
	 */
	public void writeStream(byte singleByte)
	{
		try {
			m_ptStream.write(singleByte);
		} catch(IOException e){
			Log.e("JPDFLIB", String.format("%s: Failed to write stream.", this.getClass().getName()));
			e.printStackTrace();
		}
	}
	
	/**
	 * Seeking back lets later writes overwrite earlier bytes. It does not shorten the file.
	 */
	public void seekStream(long nOffset)
	{
		try {
			m_ptStream.seek(nOffset);
		} catch(IOException e){
			Log.e("JPDFLIB", String.format("%s: Failed to move file pointer.", this.getClass().getName()));
			e.printStackTrace();
		}
	}
	
	public long size()
	{
		return m_pFile.length();
	}
	
	/**
	 * Add Filter.
	 */
	public boolean setFilter(PdfDefs.DECODE_FILTERS filter)
	{
		// At most 16 filters are kept. Once 16 are stored, nothing is added but true is still
		// returned; a duplicate returns false.
		if (Filter.size() < 16)
		{
			for (PdfDefs.DECODE_FILTERS each_filter : Filter) {
				if (each_filter == filter) {
					Log.i("JPDFLIB", "JPdfStream::SetFilter(): 'Warning --- Duplicate filter! Duplicate Filter will be ignored.'");
					return false;
				}
			}
			Filter.add(filter);
			return true;
		}
		return true;
	}
	
	/**
	 * Remove Filter
	 * 
	 * @param filter Filter to be removed
	 * @return true if the filter was removed
	 */
	public boolean removeFilter(PdfDefs.DECODE_FILTERS filter)
	{
		if (Filter.isEmpty())
		{
			Log.i("JPDFLIB", "JPdfStream::RemoveFilter(): 'Warning --- Cannot remove filter! Filter Array List is empty.'");
			return false;
		}

		if (!Filter.remove(filter))
		{
			Log.i("JPDFLIB", "JPdfStream::RemoveFilter(): 'Warning --- Filter not found in the list.'");
			return false;
		}
		return true;
	}

	/**
	 * Initialize Stream.
	 * Gets a System Generated Unique file ID
	 * This unique file ID is used for the creation of temporary objects.
	 * Opens the file for I/O.
	 * */
	public void initializeStream()
	{
		// createTag() makes the name differ per stream. The file lives in the app's private files
		// directory.
		String sFilename = "Kdda" + PdfUtil.createTag() + ".stream";
		
		Log.i("JPDFLIB", String.format("Stream Object Id: %d (%s)", getObjId(), sFilename));
		// Without an app context, no temporary file is opened.
		if(getAppContext() != null)
		{
			m_pFile = getAppContext().getFileStreamPath(sFilename);
			try {
				m_ptStream = new RandomAccessFile(m_pFile, "rw");
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Finalize Stream
	 * Applies the stored Filter List to the stream;
	 * Compresses the Stream using the stored Filter List
	 * and returns the resulting stream length.*/
	public int finalizeStream() throws IOException
	{
		// A missing or zero-length file returns 0, so writeObjectInfo emits nothing.
		if ((m_pFile == null) || (m_ptStream == null) || (m_pFile.length() <= 0)) return 0;
		if (!Filter.isEmpty())
		{
			// The random-access handle is closed so each pass can rewrite the file through
			// separate streams. It is reopened after the loop.
			m_ptStream.close();
			m_ptStream = null;
			File tmpCompFile = getAppContext().getFileStreamPath(m_pFile.getName() + ".tmp");
			boolean bResult = false;
			Log.i("JPDFLIB", "JPdfStream::finalizeStream() --- << Compressing Stream >>\n");
			for (PdfDefs.DECODE_FILTERS each_filter : Filter)
			{
				// Each pass encodes m_pFile into the ".tmp" file, then copies the result back over
				// m_pFile. The next filter therefore works on the previous pass's output.
				FileInputStream m_pCompressed = new FileInputStream(m_pFile);
				FileOutputStream m_pTempStream = new FileOutputStream(tmpCompFile);

				switch (each_filter)
				{
				case FLATEDECODE:
					bResult = flateCompress(m_pCompressed, m_pTempStream);
					break;
				case DCTDECODE:
					bResult = dctEncode(m_pCompressed, m_pTempStream);
					break;
				}
				m_pCompressed.close();
				m_pTempStream.close();

				if (!bResult)
				{
					Log.w("JPDFLIB", "JPdfStream::finalizeStream() 'Warning --- Prematurely terminating compression!'");
					// Passes already completed stay applied to the file. The filter list is left
					// unchanged.
					break;
				}
				m_pCompressed = new FileInputStream(tmpCompFile);
				m_pTempStream = new FileOutputStream(m_pFile);
				copyStream(m_pCompressed, m_pTempStream);
				m_pCompressed.close();
				m_pTempStream.close();
			}
			Log.i("JPDFLIB", "JPdfStream::finalizeStream() --- << Compressing Stream Succesful! >>\n");
			tmpCompFile.delete();
			m_ptStream = new RandomAccessFile(m_pFile, "rw");
		}
		// Length is the byte count after filtering. The int cast limits it to files under 2 GB.
		Length = (int) m_pFile.length();
		return Length;
	}

	/**
	 * Copies file data from IN to OUT
	 * 
	 * @param IN Input File object
	 * @param OUT Output File object
	 * @return Success/error
	 * @throws IOException 
	 */
	protected boolean copyStream(InputStream IN, OutputStream OUT) throws IOException
	{
		if ((IN != null) && (OUT != null))
		{
			int nBytesRead = 0;
			byte[] byteWRSize = new byte[8192];
	
			// read() returns -1 at end of input, which ends the loop.
			while ((nBytesRead = IN.read(byteWRSize)) > 0) {
				OUT.write(byteWRSize, 0, nBytesRead);
			}
			

			return true;
		}
		return false;
	}

	/**
	 * Flate Compresses Stream data from IN on to OUT (DEFLATER)
	 * 
	 * @param IN Uncompressed Input stream
	 * @param OUT Compressed Output stream
	 * @return Success/error
	 * @throws IOException 
	 */
	private boolean flateCompress(InputStream IN, OutputStream OUT) throws IOException
	{
		Log.i("JPDFLIB", "Flate Compressing...");
		int nBytesRead = 0;
		byte[] inBuffer = new byte[8192];
		if ((IN == null) || (OUT == null)) return false;

		// A default Deflater produces zlib-wrapped output, which is the format FlateDecode
		// expects. finish() flushes the remaining compressed data before close.
		Deflater deflater = new Deflater();
		DeflaterOutputStream deflaterStream = new DeflaterOutputStream(OUT, deflater);
		while ((nBytesRead = IN.read(inBuffer)) > 0) {
			deflaterStream.write(inBuffer, 0, nBytesRead);
		}
		
		deflaterStream.finish();
		deflaterStream.close();	
		
		return true;
	}
	
	/**
	 * DCT Encodes Stream data from IN on to OUT.
	 * The data is copied unchanged.
	 * 
	 * @param IN Uncompressed Input stream
	 * @param OUT Compressed Output stream
	 * @return Success/error
	 * @throws IOException 
	 */
	public boolean dctEncode(InputStream IN, OutputStream OUT) throws IOException
	{
		Log.i("JPDFLIB", "DCT Encoding...");
		
		if ((IN == null) || (OUT == null)) {
			return false;
		}
		// The bytes are copied unchanged, so they must already be DCT-encoded when written to the
		// stream.
		return copyStream(IN, OUT);
	}
}
