/*
 * Estimates how many printed pages a text file fills for a given font size, paper size and
 * orientation. retPageCount derives characters per line and lines per page from the paper's
 * printable area, then reads the file line by line, cuts long lines into chunks of that width, and
 * counts a page each time the line counter passes the limit, plus one last page at end of file.
 * US-ASCII text is read with RandomAccessFile and wraps at spaces; any other encoding goes through
 * a BufferedReader in that charset and wraps at a fixed width.
 */
package com.galmerio.fenranix.jpdfutil;

import android.util.Log;

import com.galmerio.fenranix.jpdflib.Devmode;
import com.galmerio.fenranix.jpdflib.PDLInit;
import com.galmerio.fenranix.jpdflib.PdfDefs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;

class TxtFile
{
	protected static final String ModuleTag = "JPDFUTIL::TxtFile";
	private File	m_file = null;

	public TxtFile (File file)
	{
		Log.i(ModuleTag, "TxtFileObject <<");

		if( file == null ) {
			Log.e(ModuleTag, "Invalid file parameter!");
			return;
		}

		Log.i(ModuleTag, String.format("Txt File: %s", file.getAbsolutePath()));
		m_file = file;
		
		Log.i(ModuleTag, "TxtFileObject >>");
	}
	
	public TxtFile (String path)
	{
		Log.i(ModuleTag, "TxtFileObject <<");

		if( path == null ) {
			Log.e(ModuleTag, "Invalid string parameter!");
			return;
		}

		Log.i(ModuleTag, String.format("Txt File: %s", path));
		m_file = new File(path);

		Log.i(ModuleTag, "TxtFileObject >>");
	}

	/**
	 * Page Count.
	 * Get the page count for Text files.
	 * 
	 * @param fontSz font point size.
	 * @param PaperSz paper size.
	 * @param nOrientation Portrait or Landscape Orientation.
	 * @param enc text encoding.
	 * @return Text file page count, or -1.
	 */
	public int retPageCount (int fontSz, short PaperSz, short nOrientation, Devmode.DMENCODING enc)
	{
		// Yctr counts rows placed on the current page and carries over from one input line to the
		// next.
		int xChars = 0, yLines = 0, Yctr = 0;
		int nPageCount = 0;

		/** Get Xsize and Ysize for Paperformat  of Page **/
		Devmode devmode = new Devmode ();
		devmode.dmPaperSize = PaperSz;
		PdfDefs.MediaSize mediaSize = PDLInit.getDevmodePaperSize(devmode);

		if( enc == Devmode.DMENCODING.US_ASCII ) {
			// Orientation 1 takes the width from printable X and the height from printable Y; any
			// other value swaps them.
			if( nOrientation == 1 ) {
				xChars = (int)(mediaSize.getPrintableX() * 72.0 / 3600.0);
				yLines = (int)(mediaSize.getPrintableY() * 72.0 / (600 * fontSz));
			} else {
				xChars = (int)(mediaSize.getPrintableY() * 72.0 / 3600.0);
				yLines = (int)(mediaSize.getPrintableX() * 72.0 / (600 * fontSz));
			}
			xChars -= 2;
			yLines -= 1;

			/*** Get Input from Source **/
			if( m_file == null )
				return -1;

			RandomAccessFile pfPtr = null;
			try {
				pfPtr = new RandomAccessFile(m_file, "r");
			} catch (FileNotFoundException e2) {
				e2.printStackTrace();
				// A file that cannot be opened gives 0 pages, while a null file gives -1.
				return nPageCount;
			}
			String pLine = null;
			int idxBegin = 0, idxEnd = 0;
			try {
				while (true) {
					/*** Read from File **/
					long nOffSetPosition = pfPtr.getFilePointer();
					pLine = pfPtr.readLine();
	
					if (pLine == null) {
						// End of file; count the last page.
						nPageCount += 1;
						break;
					}
					if( pLine.length() > 0) {
						idxBegin = 0;
						idxEnd = 0;
						// Because the test is Yctr <= yLines, a page takes yLines + 1 rows before
						// it is counted.
						while( idxBegin < pLine.length() && Yctr <= yLines ) {
							// Each chunk grows by at most xChars; with xChars 10, a 25-character
							// line ends its chunks at 10, 20 and 25 before wrapping.
							idxEnd += pLine.length()-idxEnd > xChars ? xChars : pLine.length()-idxEnd;
							String subString = pLine.substring(idxBegin, idxEnd);
	
							// Wrap at the last space when a word would be split
							if( idxEnd < pLine.length() ) {
								char c = pLine.charAt(idxEnd);
								if( c != ' ') {
									// If the character after the chunk is not a space, idxEnd
									// moves back to just after the chunk's last space, so "hello
									// worl" followed by "d" ends after "hello "; a chunk with no
									// space keeps its full width.
									int idxSp = subString.lastIndexOf(' ');
									if( idxSp > -1 )
										idxEnd -= subString.length()-(idxSp+1);
								}
							}
							idxBegin = idxEnd;
							Yctr += 1;
						}
					} else { // Empty line (line with just \n symbol)
						Yctr += 1;
					}

					if( Yctr > yLines) {
						if (idxBegin < pLine.length() )
							pfPtr.seek(nOffSetPosition + idxEnd);
						nPageCount++; // Increment page count
						Yctr = 0;
					}
				}
			} catch (IOException e3) {
				e3.printStackTrace();
			}

			// Close the file.
			try {
				pfPtr.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		} else {
			if (nOrientation == 1) {
				xChars = (int)(mediaSize.getPrintableX() * 72.0 / 6000.0);
				yLines = (int)(mediaSize.getPrintableY() * 72.0 / (600 * fontSz));
			} else {
				xChars = (int)(mediaSize.getPrintableY() * 72.0 / 6000.0);
				yLines = (int)(mediaSize.getPrintableX() * 72.0 / (600 * fontSz));
			}
			xChars -= 1;
			yLines -= 1;

			if (m_file == null)
				return -1;

			BufferedReader br = null;
			try {
				final int BUFFER_SIZE = 2 * 4096;

				try {
					// An unsupported charset name leaves br null, and the method then returns -1.
					br = new BufferedReader(new InputStreamReader(new FileInputStream(m_file), enc.getString()), BUFFER_SIZE);
				} catch (UnsupportedEncodingException e1) {
					e1.printStackTrace();
				}
				if( br != null ) {
					int nOffSetPosition = 0;
					String pLine = null;
					try {
						while (true) {
							/** Read from File **/
							if (nOffSetPosition == 0)
								pLine = br.readLine();

							if (pLine == null) {
								// Increment the page count.
								nPageCount++;
								break;
							}

							if( pLine.length() > 0 ) {
								int idxEnd = nOffSetPosition;
								// No word wrap here: every chunk is exactly xChars wide except the
								// last one in a line.
								for( int idxBegin = nOffSetPosition; idxBegin < pLine.length() && Yctr <= yLines; idxBegin = idxEnd, Yctr++ ) {
									idxEnd += pLine.length()-idxEnd > xChars ? xChars : pLine.length()-idxEnd;
									String subString = pLine.substring(idxBegin, idxEnd);
									nOffSetPosition += subString.length();
								}
								// When the whole line fits on the page, adding 2 moves the
								// position to or past the line's end, so the reset below makes the
								// next pass read a new line.
								if( Yctr <= yLines ) 
									nOffSetPosition += 2;
							} else {
								nOffSetPosition += 2;
								Yctr++;
							}

							// If text is left over because the page filled, the position is kept
							// and the next pass continues the same line on the new page.
							if( nOffSetPosition >= pLine.length() )
								nOffSetPosition = 0;
							
							if (Yctr > yLines) { // Number of lines exceeds the line
													// limit.. increment page count...
								nPageCount++; // Increment page count
								Yctr = 0;
							}
						}
					} catch (IOException e3) {
						e3.printStackTrace();
					}
					try {
						br.close();
					} catch (IOException e4) {
						e4.printStackTrace();
					}
				} else {
					Log.e("JPDFLIB", String.format("%s::Problem with BufferedReader!",getClass().getName()));
					return -1;
				}

			} catch (FileNotFoundException e2) {
				e2.printStackTrace();
				// A missing file returns the count so far, which is 0.
				return nPageCount;
			}
		}

		return nPageCount;
	}// end of retPageCount()
}
