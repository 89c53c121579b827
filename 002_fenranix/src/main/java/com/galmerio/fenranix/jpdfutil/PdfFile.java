package com.galmerio.fenranix.jpdfutil;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Log;
import android.util.Pair;

import com.galmerio.fenranix.jpdflib.PdfUtil;
import com.galmerio.fenranix.jpdflib.PdfWriter;
import com.galmerio.fenranix.jpdflib.pdf.JContent;
import com.galmerio.fenranix.jpdflib.pdf.JFileTrailer;
import com.galmerio.fenranix.jpdflib.pdf.JFileXRef;
import com.galmerio.fenranix.jpdflib.pdf.JFileXRefStream;
import com.galmerio.fenranix.jpdflib.pdf.JPage;
import com.galmerio.fenranix.jpdflib.pdf.JPdfObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Page access and rotation for one PDF file on top of PdfParser. Either constructor leaves the
 * object unparsed when given null or when opening fails, and the IOException is only logged.
 */
class PdfFile extends PdfParser
{
	protected static final String ModuleTag = "JPDFUTIL::PdfFileObject";
	private ArrayList<JPage>	m_alPages;
	private File				m_File		= null;

	public PdfFile (File f)
	{
		Log.i(ModuleTag, "PdfFile <<");

		if (f == null) {
			Log.e(ModuleTag, "Invalid file parameter!");
			return;
		}

		Log.i(ModuleTag, String.format("PDF File: %s", f.getAbsolutePath()));
		
		m_File = f;
		try {
			// The parser must be set up first, because openPdfFile() does nothing while
			// m_pdfDataFile is null.
			initPdfParser(m_File);
			openPdfFile();
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}

		Log.i(ModuleTag, "PdfFile >>");
	}

	public PdfFile (String path)
	{
		Log.i(ModuleTag, "PdfFileObject <<");

		if (path == null) {
			Log.e(ModuleTag, "Invalid string parameter!");
			return;
		}

		Log.i(ModuleTag, String.format("PDF File: %s", path));
		
		m_File = new File(path);
		try {
			initPdfParser(m_File);
			openPdfFile();
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}

		Log.i(ModuleTag, "PdfFileObject >>");
	}

	private void openPdfFile ()
	{
		if( m_pdfDataFile == null ) return;
		// Read the PDF version, then the cross-reference data.
		parsePdfVersion();
		parseRefTable();
	}

	/**
	 * Get Page Count
	 * 
	 * @return the PDF page count
	 */
	public int retPageCount ()
	{
		// A non-negative count already held by the parser wins. Otherwise the pages are counted,
		// giving 0 when no version was parsed and -1 when getPages() yields null.
		if( m_nPageCount >= 0 ) return m_nPageCount;

		if( Version <= 0 ) {
			Log.e(ModuleTag, "Invalid PDF file; version was not initialized!");
			return 0;
		}

		// Pages are loaded once and kept in m_alPages, which rotatePDFPages() reuses.
		if( m_alPages == null )
			m_alPages = getPages();
		return m_alPages == null ? -1 : m_alPages.size();
	}
	
	/**
	 * Get PDF Version
	 * 
	 * @return the PDF version
	 */
	public final float retPdfVersion() 
	{
		return Version;
	}
	
	/**
	 * Get FileViewable
	 * 
	 * @return the PDF Viewable status
	 */
	public final boolean isFileViewable ()
	{
		if(m_pdfDataFile != null ) {
			// Viewable when there is no encryption object or it reports flag 100. Without a parsed
			// file the result is always false.
			if( m_pEncrypt == null || m_pEncrypt.getBooleanValue(100) )
				return true;
		}
		return false;
	}
	
	/**
	 * Get Encryption Status
	 * 
	 * @return the PDF Encryption status
	 */
	public final boolean isEncrypted ()
	{
		if( m_pdfDataFile != null ) {
			if( m_pEncrypt == null || !m_pEncrypt.getBooleanValue(101) )
				return false;
			else
				return true;
		}
		return false;
	}

	/**
	 * Get Printable status
	 * 
	 * @return the PDF Printable status
	 */
	public final boolean isPrintAllowed ()
	{
		if(m_pdfDataFile != null )	{
			if(m_pEncrypt==null)
				return true;
			else if(m_pEncrypt.getBooleanValue(105))
				return true;
		}
		return false;
	}
	
    /**
     *  Check the password (unverified) and see if file can
     *  be opened and printed.
     *
     * @param unverified_password string containing user/owner password
     *
     */
	public JPdfUtil.Password checkPasswordValid (String unverified_password)
	{
		if( !isEncrypted() )
			return JPdfUtil.Password.NotRequired;

		if( unverified_password == null || m_pEncrypt.verifyAccess(unverified_password) == false )
			return JPdfUtil.Password.Invalid;

		// Owner is tested before user, so a password that matches both reports IsOwner.
		if( m_pEncrypt.getBooleanValue(106) )
			return JPdfUtil.Password.IsOwner;
		if( m_pEncrypt.getBooleanValue(107) )
			return JPdfUtil.Password.IsUser;
		
		return JPdfUtil.Password.Unknown;
	}
	
	/**
	 * Rotate PDF Pages.
	 * Rotate the contents of the PDF pages a 90 degrees content will also be shifted if needed, then scaled to fit the same
	 * MediaBox.
	 * 
	 * @param context Application Context.
	 * @return the cloned file with its PDF Pages content transformed (rotated).
	 */
	public File rotatePDFPages (Context context)
	{
		Log.i(ModuleTag,String.format("%s::rotatePDFPages() <<", getClass().getName()));
		
		if( m_alPages == null ) {
			m_alPages = getPages();
			if( m_alPages == null || m_alPages.isEmpty() == true )
				return null;
		}

		/** Clone a source file from which to read  */
		File clonedFile = clone(context);
		if (clonedFile==null)
			return null;

		/** Open the cloned file for an incremental update **/
		PdfWriter pWriter=null;
		try {
			pWriter = new PdfWriter(clonedFile, true);
			// Positioning at the current end makes every object written below follow the original
			// bytes, as an incremental update.
			long fOffset = pWriter.size();
			try {
				pWriter.seek(fOffset);
			} catch (IOException e1) {
				try {
					pWriter.close();
				} catch (IOException e2) {
					e2.printStackTrace();
				}
				e1.printStackTrace();
				return null;
			} 
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		}
		JPdfObject.setAppContext(context);

		JFileXRef pXref = JFileXRef.createObject (pWriter);
		pXref.setIncrementalUpdate(true);

		JFileXRefStream pXrefStream = JFileXRefStream.createObject (pWriter, Count);
		
		//Iterate through Pages
		for(JPage ppdfPage : m_alPages ) {
			if( ppdfPage == null ) {
				Log.w(ModuleTag, String.format("[%s] Found NULL page; Skipping page.", getClass().getName()));
				continue;
			}

			RectF rectMBox = ppdfPage.getMediaBox();
			if( rectMBox == null ) {
				Log.e(ModuleTag, String.format("[%s] No Media box found for Object [%d]", getClass().getName(), ppdfPage.getObjId()));
				continue;
			}

			Log.v(ModuleTag, String.format(Locale.US, "Object [%d] : MediaBox[%.3f %.3f %.3f %.3f]", 
					ppdfPage.getObjId(), rectMBox.left, rectMBox.bottom, rectMBox.right, rectMBox.top));

			//Skip pages with an empty MediaBox.
			if(rectMBox.right <= 0 || rectMBox.top <= 0)
				continue;
			
			float fScaleFactor;
			float fXshift;
			float fYshift;
			// For portrait 612x792 the scale is 612/792 ≈ 0.773, xshift is 612 and yshift is (792
			// - 612*0.773)/2 ≈ 159.5. For landscape 792x612 the scale is the same, xshift is 612
			// and yshift is 0.
			if (rectMBox.right < rectMBox.top) {
				fScaleFactor = rectMBox.right / rectMBox.top;
				fXshift = rectMBox.right;
				fYshift = (rectMBox.top - rectMBox.right * fScaleFactor) / 2;
			} else {
				fScaleFactor = rectMBox.top / rectMBox.right;
				fXshift = rectMBox.top;
				fYshift = (rectMBox.top - rectMBox.right * fScaleFactor) / 2;
			}

			/***********************
			 * Step 1: Create a new Rotation Matrix
			 ***********************/
			Matrix mato = new Matrix();
			
			/* Scale the Matrix */
			mato.postScale(fScaleFactor, fScaleFactor);
			/* Rotate the Matrix by -90 */
			mato.postRotate(-90);
			/* Translate the new shift */
			mato.postTranslate(fXshift, fYshift);
			// The six cm operands are formatted with Locale.US so a decimal comma can never
			// appear. Runs matching ".000" are removed, and "-0" not followed by '.' becomes "0".
			float[] m = new float[9];
			mato.getValues(m);
			String sTransform = String.format(Locale.US, "%.3f %.3f %.3f %.3f %.3f %.3f %s%c",
					m[Matrix.MSCALE_X], m[Matrix.MSKEW_X], m[Matrix.MSKEW_Y], m[Matrix.MSCALE_X], m[Matrix.MTRANS_X], m[Matrix.MTRANS_Y], "cm", '\n')
					.replaceAll(".000", "")
					.replaceAll("-0[^\\.]", "0 ");

			//Get original streams
			Pair<Integer,Integer> objLabel = new Pair<Integer,Integer>(ppdfPage.getContentRef().getObjId(), 0);
			// The page's content is read from the original parse using generation 0.
			byte[] byContStream = parseStream(objLabel).getStream();
			
			// Create the new Content objects and write the Rotation Matrix and old stream
			JContent pContent = JContent.createObject (pWriter, ppdfPage.getContentRef().getObjId());
			pContent.writeStream(sTransform);
			pContent.writeStream(byContStream);
			pContent.flush();

			// The entry goes to an xref stream or a classic table, matching the form the source
			// file uses.
			if( m_bIsUseCrossRefStream )
				pXrefStream.setXRef(pContent.getObjId(), pContent.getObjectOffset());
			else
				pXref.setXRef(pContent.getObjId(), pContent.getObjectOffset());
		} // end page iterator

		// The Xref & Trailer are the last components of the PDF file.
		if( m_bIsUseCrossRefStream ) {
			// The xref stream records its own offset. Its Size is Count+1, against Count in the
			// classic trailer.
			pXrefStream.setXRef(pXrefStream.getObjId(), pXrefStream.getObjectOffset());
			pXrefStream.setObjectCount(Count+1);
			pXrefStream.setObjectRoot(m_catalog_ref[0]);
			// Prev chains this new section to the first recorded xref offset of the original file.
			pXrefStream.setPrev(m_xref_offset.elementAt(0));
			if( m_encrypt_ref != null )
				pXrefStream.setObjectEncrypt(m_encrypt_ref[0], Id);
			pXrefStream.flush();
		} else {
			// Flush the xref and trailer blocks.
			pXref.flush();

			JFileTrailer pTrailer = JFileTrailer.createObject (pWriter);
			pTrailer.setObjectCount(Count);
			pTrailer.setObjectRoot(m_catalog_ref[0]);
			pTrailer.setPrev(m_xref_offset.elementAt(0));
			if( m_encrypt_ref != null ) {
				pTrailer.setObjectEncrypt(m_encrypt_ref[0]);
				pTrailer.setDocumentID(Id);
			}
			pTrailer.setXrefOffset(pXref.getObjectOffset());
			pTrailer.flush();
		}
		
		if (pWriter != null) {
			try {
				pWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return clonedFile;
	}	
	
	/**
	 * Copies the file into app-private storage under a tagged name. Open and read errors are only
	 * logged, and the File is still returned.
	 */
	private File clone(Context context)
	{
		if( context == null) {
			Log.e(ModuleTag, "clone(): Invalid Context.");
			return null;
		}
		
		if( m_File == null ) {
			Log.e(ModuleTag, "clone(): Processing uninitialized PDF File.");
			return null;
		}
		
		/** Declare Internal/Private String Filename for the Cloned File */
		String filename = m_File.getName();
		// "doc.pdf" becomes "doc_<tag>.pdf". A name whose only dot is at index 0 keeps its whole
		// name before the suffix.
		if( filename.lastIndexOf('.') > 0 )
			filename = filename.substring(0, m_File.getName().lastIndexOf('.'));
		filename += "_" + PdfUtil.createTag() + ".pdf";
		Log.v("JPDFLIB", String.format("Clone PDF Filename: (%s)", filename));

		File file = context.getFileStreamPath(filename);

		FileInputStream fi;
		try {
			fi = new FileInputStream(m_File);
			FileOutputStream fout = new FileOutputStream(file);
			byte[] buffer = new byte[8192];
			int len = 0;
			try {
				while ((len = fi.read(buffer)) > 0) {
					fout.write(buffer, 0, len);
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					if(fi!=null) fi.close();
					if(fout!=null) fout.close(); 
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
    	
		return file;
	}
} // END.CLASS
