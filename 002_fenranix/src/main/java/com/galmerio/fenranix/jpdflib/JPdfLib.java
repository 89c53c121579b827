/*
 * Turns print jobs into PDF output by driving a JPdfPrinter through document, page and content
 * calls. DrvStartDoc caches the Devmode settings that later calls read (quality, paper size,
 * orientation, page range, color) and starts the document, and DrvEndDoc ends it. Between them,
 * DrvPassthrough streams a finished PDF, DrvTextOut paginates a text file, and the blit methods
 * emit images, each page bracketed by startPage and endPage. The job name is set at most once per
 * document, guarded by a flag that DrvStartDoc clears. Text pagination keeps m_lineOffset across
 * page builds to mark where the next page begins in the source.
 */
package com.galmerio.fenranix.jpdflib;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.text.format.Time;
import android.util.Log;

import com.galmerio.fenranix.font.Logfont;
import com.galmerio.fenranix.jpdflib.pdf.JFont;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * @brief   This is the PDF Class that mimics behavior of the PDL wrapper
 */
public class JPdfLib {
	private JPdfPrinter m_pPrinter = null;
	private Context m_pContext = null;
	private byte m_nQuality;
	private String m_sJobname;
	private PdfDefs.MediaSize m_nMediaSize;
	private short m_nOrientation;
	/**
	 * First page to emit, 1-based; with m_sEndPage it filters only the pages built by DrvTextOut.
	 */
	private short m_sStartPage;
	private short m_sEndPage;
	private short m_colorSetting;
	/**
	 * Resume position in the source text for the next page: a byte offset for the single-byte page
	 * builder, a count of decoded characters for the encoded one.
	 */
	private long m_lineOffset = 0;
	/**
	 * Set once a job name has been sent to the printer; cleared by DrvStartDoc so each document
	 * gets one name.
	 */
	private boolean m_bIsJobNameSet = false;
	
	public JPdfLib(Context ctx, OutputStream pIO) {
		m_pPrinter = new JPdfPrinter(ctx, pIO, null);
		m_pContext = ctx;
	}
	
	/**
	 * Must run before the other Drv methods, since text paging and bitmap sampling read the values
	 * cached here.
	 */
	public int DrvStartDoc(Devmode pDevmode) {
		Log.i("JPDFLIB", String.format("%s::DrvStartDoc <<", this.getClass().getName()));
		
		m_bIsJobNameSet = false;
		m_nQuality = pDevmode.nQuality;
		m_sJobname = pDevmode.strJobName;
		m_nMediaSize = PDLInit.getDevmodePaperSize(pDevmode);
		m_nOrientation = pDevmode.dmOrientation;
		m_sStartPage = pDevmode.sStartPage;
		m_sEndPage = pDevmode.sEndPage;
		m_colorSetting = pDevmode.dmColor;
		
		// An unset or inverted range, for example start 5 and end 3, becomes 1 to 32767 (the
		// largest short), so every page is emitted.
		if (m_sStartPage <= 0 || 
				m_sEndPage <= 0 ||
				m_sStartPage > m_sEndPage) {
			m_sStartPage = 1;
			m_sEndPage = (short)0x7FFF;
		}
		
		EmitStartDoc(pDevmode);
		Log.i("JPDFLIB", String.format("%s::DrvStartDoc >>", this.getClass().getName()));
		return 0;
	}
	
	public int DrvEndDoc() {
		Log.i("JPDFLIB", String.format("%s::DrvEndDoc <<", this.getClass().getName()));
		
		EmitEndDoc();
		Log.i("JPDFLIB", String.format("%s::DrvEndDoc >>", this.getClass().getName()));
		return 0;
	}
	
	public int DrvPassthrough(File pFileTmp, Devmode pDevmode) {
		Log.i("JPDFLIB", String.format("%s::DrvPassthrough <<", this.getClass().getName()));
		m_pPrinter.setPJL(0);
		try {
			InputStream pInputStream = new FileInputStream(pFileTmp);
			// Stores the file name plus a timestamp in the Devmode before it goes to the printer
			// with the stream, or null when a name was already set for this document.
			pDevmode.strJobName = createJobNameFromFile(pFileTmp);
			EmitPDFPassthrough(pInputStream, pDevmode);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		Log.i("JPDFLIB", String.format("%s::DrvPassthrough >>", this.getClass().getName()));
		return 0;
	}
	
	/**
	 * Error returns use the same negative code as the blit methods and happen before any page is
	 * started.
	 */
	public int DrvTextOut(File pFileTmp, Logfont pLogfont, Devmode.DMENCODING dmEncoding) {	
		Log.i("JPDFLIB", String.format("%s::DrvTextOut <<", this.getClass().getName()));
		
		RandomAccessFile pRAFileTxt;
		int page = 0;
		
		if (pLogfont == null) {
			Log.e("JPDFLIB", String.format("Logfont not initialized."));
			Log.i("JPDFLIB", String.format("%s::DrvTextOut >>", this.getClass().getName()));
			return -2147467259;
		}
		
		if (m_pContext == null) {
			Log.e("JPDFLIB", String.format("Application context not initialized."));
			Log.i("JPDFLIB", String.format("%s::DrvTextOut >>", this.getClass().getName()));
			return -2147467259;
		}
		
		// One temporary file in the app's private files directory is rewritten for every page and
		// removed after the loop.
		File pFileTxt = m_pContext.getFileStreamPath("KddaTxt.tmp");
		
		createJobNameFromDevmode();
		
		// Starts at 1 for UTF-8 input with a byte order mark, so the encoded builder skips that
		// character, otherwise at 0.
		m_lineOffset = getLineOffset(pFileTmp, dmEncoding);

		do {
			// Only US_ASCII Courier text takes the single-byte builder; every other font or
			// encoding goes through the decoding builder, whose records EmitTextOut reads with
			// readUTF.
			if (dmEncoding == Devmode.DMENCODING.US_ASCII && "Courier".equals(pLogfont.lfFaceName)) {
				pRAFileTxt = createTextPageFromFile(pFileTmp, pFileTxt, pLogfont);	
			} else {
				pRAFileTxt = createTextPageFromFile(pFileTmp, pFileTxt, pLogfont, dmEncoding);
			}
			
			// The counter advances before the null check, so a failed build still counts as a page
			// attempt.
			Log.i("JPDFLIB", String.format("Processing Text Page %d...", ++page));
			if (pRAFileTxt == null) {
				Log.e("JPDFLIB", String.format("Invalid! --- Problem processing."));
				break;
			}

			// Pages before the start are still built so m_lineOffset moves past them; they just
			// produce no output.
			if (page >= m_sStartPage && page <= m_sEndPage) {
				EmitStartPage();
				EmitTextOut(pRAFileTxt, pLogfont, dmEncoding);
				EmitEndPage();
			}

			try {
				pRAFileTxt.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
		} while (m_lineOffset < pFileTmp.length() && page < m_sEndPage);
		
		// The loop above ends when the offset reaches the file length, when the end page has been
		// built, or when a builder returns null.
		if (pFileTxt.exists()) pFileTxt.delete();
		Log.i("JPDFLIB", String.format("%s::DrvTextOut >>", this.getClass().getName()));
		return 0;
	}
	
	public int DrvBitBlt(File pFileTmp) {
		Log.i("JPDFLIB", String.format("%s::DrvBitBlt <<", this.getClass().getName()));
		
		Bitmap pBitmap = createBitmapFromStream(pFileTmp);

		if (pBitmap == null) {
			Log.i("JPDFLIB", String.format("%s::DrvBitBlt >>", this.getClass().getName()));
			return -2147467259;
		}
		
		createJobNameFromDevmode();
		
		EmitStartPage();
		EmitBitBlt(pBitmap);
		EmitEndPage();
		
		Log.i("JPDFLIB", String.format("%s::DrvBitBlt >>", this.getClass().getName()));
		return 0;
	}
	
	/**
	 * Each path becomes one page in list order; if any image fails to decode the method returns
	 * the error code at once, leaving pages already emitted in place.
	 */
	public int DrvBitList(ArrayList<String> file_path_pages) {
		Log.i("JPDFLIB", String.format("%s::DrvBitBlt <<", this.getClass().getName()));
		
		File pFileTmp = null;
		
		createJobNameFromDevmode();
		
		Log.i("TIFF PRINT", "JPG LIST SIZE: " +String.valueOf(file_path_pages.size()));
		for (int y = 0; y < file_path_pages.size(); y++) {
			pFileTmp = new File(file_path_pages.get(y));
			
			Bitmap pBitmap = createBitmapFromStream(pFileTmp);

			if (pBitmap == null) {
				Log.i("JPDFLIB", String.format("%s::DrvBitBlt >>", this.getClass().getName()));
				return -2147467259;
			}
			
			Log.i("TIFF PRINT", "Making start page...");
			EmitStartPage();
			Log.i("TIFF PRINT", "Making Bitmap for " +pFileTmp.getAbsolutePath());
			EmitBitBlt(pBitmap);
			Log.i("TIFF PRINT", "Making end page...");
			EmitEndPage();
			Log.i("TIFF PRINT", "successful");
			// Recycling each bitmap before the next decode keeps at most one decoded image alive
			// here.
			pBitmap.recycle();
			pBitmap = null;
		}
		
		try {
			// createNewFile creates an empty file at the last path only if none exists there; an
			// existing file is left unchanged.
			if (pFileTmp != null) pFileTmp.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		Log.i("JPDFLIB", String.format("%s::DrvBitBlt >>", this.getClass().getName()));
		return 0;
	}
	
	public int DrvStretchBlt(File pFileTmp, PointF currentPos, short height) {
		Log.i("JPDFLIB", String.format("%s::DrvStretchBlt <<", this.getClass().getName()));
		
		Bitmap pBitmap = createBitmapFromStream(pFileTmp);

		if (pBitmap == null) {
			Log.i("JPDFLIB", String.format("%s::DrvStretchBlt >>", this.getClass().getName()));
			return -2147467259;
		}
		
		createJobNameFromDevmode();
		
		EmitStartPage();
		// A height of zero or less is passed as 1, so 0 and -5 both become 1.
		EmitStretchBlt(pBitmap, currentPos, (short) (height <= 0 ? 1:height));
		EmitEndPage();
		
		Log.i("JPDFLIB", String.format("%s::DrvStretchBlt >>", this.getClass().getName()));
		return 0;
	}
	
	public int DrvMatrixBlt(File pFileTmp, Matrix pMatrix) {
		Log.i("JPDFLIB", String.format("%s::DrvMatrixBlt <<", this.getClass().getName()));
		
		// This overload also pre-scales pMatrix by the downsampling factor, so the caller's matrix
		// is changed and maps the smaller bitmap over the same area as the full image.
		Bitmap pBitmap = createBitmapFromStream(pFileTmp, pMatrix);

		if (pBitmap == null) {
			Log.i("JPDFLIB", String.format("%s::DrvMatrixBlt >>", this.getClass().getName()));
			return -2147467259;
		}
		
		createJobNameFromDevmode();
		
		EmitStartPage();
		EmitMatrixBlt(pBitmap, pMatrix);
		EmitEndPage();
		
		Log.i("JPDFLIB", String.format("%s::DrvMatrixBlt >>", this.getClass().getName()));
		return 0;
	}
	
	/**
	 * Takes an already decoded bitmap, so no downsampling happens and the matrix is used
	 * unchanged.
	 */
	public int DrvMatrixBlt(Bitmap pBitmap, Matrix m) {
		Log.i("JPDFLIB", String.format("%s::DrvMatrixBlt <<", this.getClass().getName()));
		
		if (pBitmap == null) {
			Log.i("JPDFLIB", String.format("%s::DrvMatrixBlt >>", this.getClass().getName()));
			return -2147467259;
		}
		
		createJobNameFromDevmode();
		
		EmitStartPage();
		EmitMatrixBlt(pBitmap, m);
		EmitEndPage();
		
		Log.i("JPDFLIB", String.format("%s::DrvMatrixBlt >>", this.getClass().getName()));
		return 0;
	}
	
	private void EmitStartDoc(Devmode pDevmode) {
		m_pPrinter.setDevMode(pDevmode);
		m_pPrinter.startDoc();
	}
	
	private void EmitStartPage() {
		m_pPrinter.startPage();
	}
	
	private void EmitTextOut(RandomAccessFile pFile, Logfont pLogfont, Devmode.DMENCODING dmEncoding) {	
		Log.i("JPDFLIB", String.format("  %s::EmitTextOut <<", this.getClass().getName()));
		// Text content passes true here while the image paths pass false; transform and text begin
		// are set before any font is chosen.
		m_pPrinter.beginContent(true);
		m_pPrinter.setPageTransform();		
		m_pPrinter.setBeginText();
		JFont pJFont = m_pPrinter.getFontInPrinter(pLogfont);

		String str = null;
		int line = -1;
		
		try {
			pFile.seek(0);
			
			// US_ASCII text in the Std14 font is a newline-separated single-byte page; any other
			// page holds the writeUTF records of the encoded page builder.
			if (pJFont.isStd14Type1() && dmEncoding == Devmode.DMENCODING.US_ASCII) {
				JFont jft = m_pPrinter.setFont(pJFont, pLogfont.lfPointSize);
				if (jft == null) {
					Log.e("JPDFLIB", "Font not supported!");
					return;		
				}
				
				// RandomAccessFile.readLine turns each byte into one char, matching the writeBytes
				// output of the single-byte builder.
				while ((str = pFile.readLine()) != null) {
					line++;
					
					if (str.length() == 0) {
						continue;
					}

					m_pPrinter.SendTextMatrix(0, line);
					/// now printing data in one byte per char (ansi string)
					m_pPrinter.showText(str);

				}
			} else {
				// the end of the file is reached when readUTF throws
				while ((str = pFile.readUTF()) != null) {
					// Advance of the previous glyph, sent with the next glyph; 0 for the first
					// character of each line.
					short horMetric = 0;
					
					line++;
					
					if (str.length() == 0) {
						continue;
					}
					
					m_pPrinter.SendTextMatrix(0, line);
				
					for (int i = 0; i  < str.length(); i++) {
						// switch to DroidSansFallback unless it is already selected
						if (!pLogfont.lfFaceName.equals("DroidSansFallback")) {
							// This rewrites the caller's Logfont, so the face name stays changed
							// after this method returns and on later pages.
							pLogfont.lfFaceName = "DroidSansFallback";
							pJFont = m_pPrinter.getFontInPrinter(pLogfont);
						}
						char glyphIndex = pJFont.toGlyphIndex(str.charAt(i));
						
						// glyph missing in DroidSansFallback: try Roboto-Regular
						if ((glyphIndex == 0) && (pLogfont.lfFaceName.equals("DroidSansFallback"))) {
							pLogfont.lfFaceName = "Roboto-Regular";
							pJFont = m_pPrinter.getFontInPrinter(pLogfont);
							glyphIndex = pJFont.toGlyphIndex(str.charAt(i));
						}
						
						// The font is set again for every character because the face can change
						// between characters.
						JFont jft = m_pPrinter.setFont(pJFont, pLogfont.lfPointSize);

						if (jft == null) {
							Log.e("JPDFLIB", "Font not supported!");
							// When setFont fails the character is skipped and horMetric keeps the
							// previous advance.
							continue;
						}
						
						pJFont.mapGlyphIndex(glyphIndex);
						m_pPrinter.showCharUTF8(glyphIndex, horMetric);
						// Taken from the font setFont returned, after drawing, so it applies to
						// the next character.
						horMetric = jft.getHorMetric(glyphIndex);
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// Also reached after the EOFException that ends the readUTF loop, since IOException is
		// caught above.
		m_pPrinter.endContent();
		Log.i("JPDFLIB", String.format("  %s::EmitTextOut >>", this.getClass().getName()));
	}
	
	private void EmitBitBlt(Bitmap pBitmap) {
		m_pPrinter.beginContent(false);
		m_pPrinter.setPageTransform();
		
		m_pPrinter.setImage(pBitmap);
		m_pPrinter.endContent();
	}
	
	private void EmitStretchBlt(Bitmap pBitmap, PointF currentPos, short sHeight) {
		m_pPrinter.beginContent(false);
		m_pPrinter.setPageTransform();
		m_pPrinter.setImage(pBitmap, currentPos, sHeight);
		m_pPrinter.endContent();
	}
	
	private void EmitMatrixBlt(Bitmap pBitmap, Matrix pMatrix) {
		m_pPrinter.beginContent(false);
		m_pPrinter.setPageTransform();
		
		m_pPrinter.setImage(pBitmap, pMatrix);
		m_pPrinter.endContent();
	}
	
	private void EmitEndPage() {
		m_pPrinter.endPage();
	}
	
	private void EmitEndDoc() {
		m_pPrinter.endDoc();
	}
	
	private void EmitPDFPassthrough(InputStream pInputStream, Devmode pDevmode) {
		m_pPrinter.setDevMode(pDevmode);
		m_pPrinter.passThrough(pInputStream);
	}
	
	/**
	 * Decodes an image file with a sample factor chosen from color, quality and half the app's
	 * memory class, returning null when the file is null, missing or unreadable. When m is given
	 * it is pre-scaled to undo the downsampling.
	 */
	private Bitmap createBitmapFromStream(File pFile, Matrix m) {
		Bitmap pBitmap = null;
		if (pFile == null) return null;

		try {
			// Two streams are opened because the bounds-only decode consumes the first one.
			InputStream pStream1 = new FileInputStream(pFile);
			InputStream pStream2 = new FileInputStream(pFile);
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;			
			// With inJustDecodeBounds set this returns null and only fills outWidth and outHeight.
			pBitmap = BitmapFactory.decodeStream(pStream1, null, options);
			
			ActivityManager am = (ActivityManager) m_pContext.getSystemService(Context.ACTIVITY_SERVICE);
			int memoryClass = am.getMemoryClass();
			
			// Half the memory class in bytes; a memory class of 64 gives 2 * (67108864 / 4) =
			// 33554432.
			int maxFileSizePrint = 2 * ((memoryClass * 1024 * 1024) / 4);
			Log.d("JPdfLib", "maxFileSizePrint: " + maxFileSizePrint); 
			
			int full_width = options.outWidth;
			// A 4000 by 3000 image gives 48,000,000 bytes.
			int full_image_size = options.outWidth * options.outHeight * 4; // expect 4 bytes a pixel
			
			options = new BitmapFactory.Options();
			Log.d("JPdfLib", "size: " + full_image_size);
			
			// Starting factor: color 2 with quality 1 gives 2, color 1 with quality 3 gives 2 and
			// with quality 1 gives 4, anything else 1. The inSampleSize set here is overwritten
			// below.
			int sample_size = 1;
			if (m_colorSetting == 2) {
				if (m_nQuality == 1) {
					options.inSampleSize = 2;
					sample_size = 2;
				}
			} else if (m_colorSetting == 1) {
				if (m_nQuality == 3) {
					options.inSampleSize = 2;
					sample_size = 2;
				} else if (m_nQuality == 1) {
					options.inSampleSize = 4;
					sample_size = 4;
				}
			}
			
			/**
			 * What is the image size that downsampling has reached:
			 * Try sample_size = 2^n where n = {1,2,...}
			 * Check if image size is within maxFileSizePrint
			 */
			sample_size += (int) Math.pow(2, (int) ( ( (Math.log10(Math.sqrt( ( (double) full_image_size / (double) maxFileSizePrint ) )) / Math.log10(2) ) + 1) ));
			// Worked example: 48,000,000 over 33,554,432 is about 1.43, log2 of its square root is
			// about 0.26, plus 1 truncates to 1, so 2 is added and a start of 1 becomes 3;
			// 48,000,000 / 3 is under the limit, so this loop adds nothing. Far below the limit
			// the power truncates to 0 and nothing is added.
			while ( (full_image_size / sample_size) > maxFileSizePrint)
				sample_size +=2;
			
			// Odd factors above 2 round up to even, so 3 becomes 4; 1 stays 1.
			if (sample_size > 2 && (sample_size % 2) != 0)
				sample_size++;
			
			options.inSampleSize = sample_size;
			
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;

			Log.d("JPdfLib", "inSampleSize: " + options.inSampleSize);
			
			pBitmap = BitmapFactory.decodeStream(pStream2, null, options);
			// outWidth now holds the decoded width; 4000 pixels decoded at factor 4 give 1000, so
			// scale is 4.
			float scale = (float)full_width / (float)options.outWidth;
			if (m != null) {
				m.preScale(scale, scale);
			}
			pStream1.close();
			pStream2.close();
			return pBitmap;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return null;
	}
	
	private Bitmap createBitmapFromStream(File pFile) {
		return createBitmapFromStream(pFile, null);
	}
	
	/**
	 * Formats the file name, then month, day and two-digit year, then hour, minute and second, two
	 * digits each; 1 is added to the month because Time months start at 0. Returns null without
	 * changes once a name is set.
	 */
	private String createJobNameFromFile(File pFile) {
		String strJobName = null;
		Time now = new Time();
		
		if (m_bIsJobNameSet) return null;
		
		now.setToNow();
		strJobName = String.format("%s %02d%02d%02d %02d%02d%02d", pFile.getName(), (now.month + 1), now.monthDay, (now.year - 2000), now.hour, now.minute, now.second);
		
		m_pPrinter.setJobName(strJobName);
		m_bIsJobNameSet = true;
		
		return strJobName;
	}
	
	/**
	 * Same format from the Devmode job name; when that name is null nothing is set and the flag
	 * stays false, so a later call can still try.
	 */
	private String createJobNameFromDevmode() {
		String strJobName = null;
		if (m_bIsJobNameSet) return null;
		if (m_sJobname == null) return null;
		Time now = new Time();
		now.setToNow();
		strJobName = String.format("%s %02d%02d%02d %02d%02d%02d", m_sJobname, (now.month + 1), now.monthDay, (now.year - 2000), now.hour, now.minute, now.second);
		
		m_pPrinter.setJobName(strJobName);
		m_bIsJobNameSet = true;
		
		return strJobName;
	}
	
	/**
	 * Builds the next page of single-byte text into pfDst from m_lineOffset, one
	 * newline-terminated output line each, wrapping long lines at spaces. It moves m_lineOffset to
	 * the start of the following page and returns the rewound page file, or null at end of input
	 * with nothing written or on an I/O error.
	 */
	private RandomAccessFile createTextPageFromFile(File pfSrc, File pfDst, Logfont pLogfont) 
  {
		int maxXchars;
		int maxYlines;
		int Yctr=0;
		int idxBegin=0, idxEnd=0;
		RandomAccessFile pSrcFile;
		RandomAccessFile pDestFile;
		long prevOffset;
		double mediaH, mediaW;
		
		if (pfSrc == null || pfDst == null) return null;
		
		// Orientation 1 keeps printable X as the width; any other value swaps the axes.
		if (m_nOrientation == 1) {
			mediaW = m_nMediaSize.getPrintableX() * 72.0;
			mediaH = m_nMediaSize.getPrintableY() * 72.0;
		} else {
			mediaW = m_nMediaSize.getPrintableY() * 72.0;
			mediaH = m_nMediaSize.getPrintableX() * 72.0;
		}
		
		maxXchars = (int) (mediaW / (3600.0) );
		// Lines are written while Yctr <= maxYlines, so a page holds maxYlines + 1 lines: mediaH
		// 648000 at 10 points gives 108, reduced to 107, so 108 lines fit.
		maxYlines = (int) (mediaH / (600 * pLogfont.lfPointSize));
		
		maxYlines -= 1;
		maxXchars -= 2;
		
    try {
    	String pLine = null;
      pSrcFile = new RandomAccessFile(pfSrc,"r");
      pDestFile = new RandomAccessFile(pfDst,"rw");
			
      try {
		// Truncated because the same file is reused for every page.
		for(pSrcFile.seek(m_lineOffset), pDestFile.setLength(0);; ) {
      		idxBegin = 0;
      		idxEnd = 0;
  				// Byte offset where this line starts, used to resume inside it when the page fills
  				// mid-line.
  				prevOffset = pSrcFile.getFilePointer();
  				pLine = pSrcFile.readLine();
  				// An empty page file becomes null so DrvTextOut stops.
  				if (pLine == null) {
  					if (pDestFile.length() == 0) {
  						pDestFile = null;
  					}
  				
  					m_lineOffset = pSrcFile.getFilePointer();
  					break;
  				}
					if ((pLine.length() > 0) ) {
						idxBegin = 0;
						idxEnd = 0;
						
						while((idxBegin < pLine.length()) && (Yctr <= maxYlines)) {
							// Takes at most maxXchars more characters; a 250-character line with
							// maxXchars 118 is cut at 118, 236 and 250 before word breaking.
							idxEnd += ((pLine.length() - idxEnd) > maxXchars ? maxXchars : (pLine.length() - idxEnd));
            	String subString = pLine.substring(idxBegin, idxEnd);
            	char pChar;
    					
    					// break the line at the last space when a word would be cut
    					if (idxEnd < pLine.length()) {
    						// When the next character is not a space, the chunk is shortened to
    						// end after its last space and idxEnd moves back by the same amount; a
    						// chunk without a space is cut hard.
    						pChar = pLine.charAt(idxEnd);
                		if (pChar != ' ') {
    							int idxSp = subString.lastIndexOf(' ');
                    			if (idxSp > -1) {
    								idxEnd -= (subString.length() - (idxSp + 1));
    								subString = subString.substring(0, idxSp+1);
    							}
    						}
    					}
    					
    					// writeBytes keeps only the low byte of each char, then a newline byte
    					// ends the output line.
    					pDestFile.writeBytes(subString);
    					pDestFile.writeByte(10);
						
    					idxBegin = idxEnd;
    					Yctr += 1;
    				}
    			} else {
    				pDestFile.writeByte(10);
    				Yctr += 1;
    			}
  				if (Yctr <= maxYlines)
  					continue;
  			
  				// page full: remember where the next page starts
  				if (idxBegin < pLine.length()) {
  					// idxEnd is a character index within the line, equal to a byte count here
  					// because readLine maps one byte to one char.
  					m_lineOffset = prevOffset + idxEnd;
  				} else {
  					m_lineOffset = pSrcFile.getFilePointer();
  				}
  				
  				break;
  			}
  			
  			pSrcFile.close();
  			if (pDestFile != null) {
          pDestFile.seek(0);
  			} else {
   				return null;
  			}
  			
  			return (pDestFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    }
    
    return null;
  }
	
  /**
   * Decoding variant: reads the source through the charset named by enc, writes each output line
   * as a writeUTF record, and wraps at a fixed character count without looking for spaces. The
   * reader is reopened for each page and positioned with skip.
   */
  private RandomAccessFile createTextPageFromFile(File pfSrc, File pfDst, Logfont pLogfont, Devmode.DMENCODING enc) 
  {
		int maxXchars;
		int maxYlines;
		int Yctr=0;
		int idxBegin=0, idxEnd=0;
		BufferedReader buf_fSrc;
		RandomAccessFile pDestFile;
		double mediaH, mediaW;
		if (pfSrc == null || pfDst == null) return null;

		if (m_nOrientation == 1) {
			mediaW = m_nMediaSize.getPrintableX() * 72.0;
			mediaH = m_nMediaSize.getPrintableY() * 72.0;
		} else {
			mediaW = m_nMediaSize.getPrintableY() * 72.0;
			mediaH = m_nMediaSize.getPrintableX() * 72.0;
		}
		
		// A wider cell than the single-byte builder: mediaW 432000 gives 72, reduced to 71
		// characters per line.
		maxXchars = (int) ((mediaW) / (6000));
		maxYlines = (int) (mediaH / (600 * pLogfont.lfPointSize));
		maxXchars -= 1;
		maxYlines -= 1;
		
    try {
    	String pLine = null;
        int BUFFER_SIZE = 8192;
        int[] eol = new int[1];
        buf_fSrc = null;
        
        try {
			// If the charset name is rejected, buf_fSrc stays null and the method returns null.
			buf_fSrc = new BufferedReader(new InputStreamReader(new FileInputStream(pfSrc), enc.getString()), BUFFER_SIZE);
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
        
      pDestFile = new RandomAccessFile(pfDst,"rw");
      if (buf_fSrc == null) {
    	  Log.e("JPDFLIB", String.format("%s::Problem with BufferedReader!", this.getClass().getName()));
    	  return null;
      }

      try {
			
        // BufferedReader.skip counts characters, which is why m_lineOffset is kept in decoded
        // characters; an offset of 1 skips a decoded UTF-8 byte order mark.
        buf_fSrc.skip(m_lineOffset);
        // pfSrc was checked above, so this condition holds and the loop ends only through break.
        for(pDestFile.setLength(0); pfSrc != null;) {
    		  idxBegin = 0;
    		  idxEnd = 0;
    		  
    		  pLine = readLineEol(buf_fSrc, eol);
    		  
    		  if (pLine == null) {
  				if (pDestFile.length() == 0) {
  					pDestFile = null;
  				}
  				
  				// Setting the offset to the file length makes the loop in DrvTextOut end.
  				m_lineOffset = pfSrc.length();
  				break;
  			}
    		  
  			if ((pLine.length() > 0) ) {
  				idxBegin = 0;
  				idxEnd = 0;
            	
  				while((idxBegin < pLine.length()) && (Yctr <= maxYlines)) {
  					idxEnd += ((pLine.length() - idxEnd) > maxXchars ? maxXchars : (pLine.length() - idxEnd));
              		String subString = pLine.substring(idxBegin, idxEnd);
  					
              		pDestFile.writeUTF(subString);
  					
  					idxBegin = idxEnd;
  					// Counts decoded characters, plus each line end's length below, so that skip() on
  					// the next page lands after the consumed text.
  					m_lineOffset += (long) subString.length();
  					Yctr += 1;
  				}
  				// account for the line terminator
  				if (Yctr <= maxYlines)
  					m_lineOffset += eol[0];
  			} else {
  				m_lineOffset += eol[0];
  				// An empty record keeps the blank line, so EmitTextOut still advances its line
  				// index.
  				pDestFile.writeUTF("");
  				Yctr += 1;
  			}
  			
  			if (Yctr <= maxYlines)
  				continue;
  			
  			break;
  		}
  		buf_fSrc.close();
		
  			if (pDestFile != null) {
  		    pDestFile.seek(0);
  			} else {
  				return null;
  			}
  				
  			return (pDestFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    }
    
    return null;
  }
	
	/**
	 * Reads one line and stores its terminator length in eol[0]: 1 for a lone \n or \r, 2 for
	 * \r\n, 0 when input ends without one. For "ab\r\ncd" it returns "ab" with 2, then "cd" with
	 * 0, then null.
	 */
	private static String readLineEol(BufferedReader r, int[] eol) throws IOException {
		StringBuilder sb = new StringBuilder();
		int c;
		eol[0] = 0;
		while ((c = r.read()) != -1) {
			if (c == '\n') {
				eol[0] = 1;
				return sb.toString();
			}
			if (c == '\r') {
				eol[0] = 1;
				// mark(1) lets the character after \r be peeked and pushed back when it is not \n.
				r.mark(1);
				if (r.read() == '\n') eol[0] = 2; else r.reset();
				return sb.toString();
			}
			sb.append((char) c);
		}
		// Null only when nothing was read before end of input; an unterminated last line is still
		// returned.
		return (sb.length() > 0) ? sb.toString() : null;
	}
	
	/**
	 * Returns the starting character offset for DrvTextOut: 1 when a UTF-8 file begins with a byte
	 * order mark, otherwise 0, including a null or unopenable file and UTF-16 with or without a
	 * mark.
	 */
	private long getLineOffset(File pFileTxt, Devmode.DMENCODING dmEncoding) {
		FileInputStream fin = null;
		byte[] bom = new byte[4];
		long lineOffset = 0;
		
		if (pFileTxt == null) return 0;
		
		try {
			fin = new FileInputStream(pFileTxt);
			
			switch (dmEncoding) {
				case UTF8:
					// skip the UTF-8 byte order mark
					if (fin.read(bom, 0, 3) > 0) {
						// The three mark bytes are compared as signed Java bytes; the mark decodes
						// to one character, so an offset of 1 skips it.
						if (bom[0] == -17 &&
								bom[1] == -69 &&
								bom[2] == -65) {
							lineOffset = 1;
						}
					}
					break;
					
				case UTF16:
					if (fin.read(bom, 0, 2) > 0) {
						if ((bom[0] == -1 && bom[1] == -2) ||
								(bom[0] == -2 && bom[1] == -1)) {
							lineOffset = 0;
						}
					}
					break;

				default:
					break;
			}
			
			if (fin != null) {
				fin.close();
				fin = null;
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return lineOffset;
	}

}
