package com.galmerio.fenranix.jpdflib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

import com.galmerio.fenranix.font.Logfont;
import com.galmerio.fenranix.jpdflib.pdf.JCatalog;
import com.galmerio.fenranix.jpdflib.pdf.JFileHeader;
import com.galmerio.fenranix.jpdflib.pdf.JFileTrailer;
import com.galmerio.fenranix.jpdflib.pdf.JFileXRef;
import com.galmerio.fenranix.jpdflib.pdf.JFont;
import com.galmerio.fenranix.jpdflib.pdf.JFontCID;
import com.galmerio.fenranix.jpdflib.pdf.JFontDescriptor;
import com.galmerio.fenranix.jpdflib.pdf.JFontFile;
import com.galmerio.fenranix.jpdflib.pdf.JImage;
import com.galmerio.fenranix.jpdflib.pdf.JInfo;
import com.galmerio.fenranix.jpdflib.pdf.JPage;
import com.galmerio.fenranix.jpdflib.pdf.JPageTree;
import com.galmerio.fenranix.jpdflib.pdf.JPdfObject;
import com.galmerio.fenranix.jpdflib.pdf.JToUnicode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Locale;
import java.util.Stack;

class JPdfPrinter extends PDLInit {

	private PdfWriter m_pTmpFileStream;
	private Context m_pAppContext;
	private OutputStream m_pOutStream;
	private Devmode m_pDevmode;
	private BitSet m_pjlFlags;
	private JFileHeader m_pHeaderObj;
	private JFileTrailer m_pTrailerObj;
	private JFileXRef m_pXRefObj;
	private JCatalog m_pCatalogObj;
	private JInfo m_pInfoObj;
	
	private int m_nObjectCounter;	//the total number of objects allocated by this printer
	private ArrayList<JPageTree> m_saPageTreePool;
	private ArrayList<JPage> m_saPagePool;
	private JPage m_pPage;	//current (running) page only
	private ArrayList<JFont> m_saJFontPool;
	private JFont m_pCurrentFont;
	private BitSet m_pageStat;
	private Stack<GSTATE> m_saGstate;
	private GSTATE m_pGstate;

	/**
	 * Default Media Size. (default: LETTER - 8.5 x 11.0)
	 */
	private Rect m_defPageSize;	//(in Points)
	private Rect m_defPagePixelPrintable;	//(in Device points @ 600DPI)
	
	/**
	 * Default transformation from device coordinates @ 600DPI to PDF points.
	 */
	private Matrix m_defXform;

	/**
	 * PDF Printer Constructor to initialize member variables of this class.
	 * @param appContext application context
	 * @param outStream stream receiving the print data
	 * @param devmode print settings
	 */
	public JPdfPrinter(final Context appContext, final OutputStream outStream, Devmode devmode) {
		super(outStream, devmode);
		m_pAppContext = appContext;
		m_pOutStream = outStream;
		m_pDevmode = devmode;
		m_pjlFlags = new BitSet();
		
		// Treats getX() as millimetres: mm * 10 / 254 gives inches, times 72 gives points. The
		// cast truncates before the integer division, e.g. 215.9 mm gives 155448 / 254 = 612
		// points.
		int w = (int) (PdfDefs.MediaSize.LETTER.getX()*10.0*72.0)/254;
		int h = (int) (PdfDefs.MediaSize.LETTER.getY()*10.0*72.0)/254;
		// Offsets go to device units at 600 DPI rather than points, e.g. 25.4 gives 600.
		int x = (int) (PdfDefs.MediaSize.LETTER.getOffsetX()*10.0*600.0)/254;
		int y = (int) (PdfDefs.MediaSize.LETTER.getOffsetY()*10.0*600.0)/254;
		
		m_defPageSize = new Rect(0, 0, w, h);
		// right and bottom hold the printable width and height, not edge coordinates. setImage
		// uses them as sizes.
		m_defPagePixelPrintable = new Rect(x, y, (int)PdfDefs.MediaSize.LETTER.getPrintableX(), (int)PdfDefs.MediaSize.LETTER.getPrintableY());

		m_defXform = new Matrix(); //identity matrix
		// 600 device units map to 72 points (factor 0.12). The negative y scale flips the top-down
		// device axis, and the translation puts device y = 0 at (top + bottom) * 0.12 points.
		m_defXform.postScale(72.0f / 600, -72.0f / 600);
		// y = max - y
		m_defXform.postTranslate((float) (m_defPagePixelPrintable.left * 72.0) / 600,
								(float) ((m_defPagePixelPrintable.top + m_defPagePixelPrintable.bottom) * 72.0) / 600); 
		m_nObjectCounter = 0;

		//Initialize our object pools
		m_saPageTreePool = new ArrayList<JPageTree>();
		m_saPagePool = new ArrayList<JPage>();
		m_saJFontPool = new ArrayList<JFont>();
		m_pageStat = new BitSet();
		m_saGstate = new Stack<GSTATE>();

		JPdfObject.setAppContext(m_pAppContext);

		//copy the embedded font from the assets into the app's file storage once
		File outFile = m_pAppContext.getFileStreamPath("Roboto-Regular.ttf");
		// The font is copied only while the file is missing, so later printers reuse the copy.
		if (!outFile.exists()) {
			try {
				InputStream fileStream = m_pAppContext.getAssets().open("fonts/Roboto-Regular.ttf");
				OutputStream fontOut = new FileOutputStream(outFile);
				byte[] buffer = new byte[1024];
			    int length;
			    while ((length = fileStream.read(buffer)) > 0){
			    	fontOut.write(buffer, 0, length);
			    }
				fontOut.close();
				fileStream.close();
			} catch (IOException e) {
			}
		}
	}

	public void startDoc() {
		//Create Temp file for PDF data
		try {
			m_pTmpFileStream = new PdfWriter(m_pAppContext.getFileStreamPath("KddaLib.tmp"));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		// Step 1: file header (version) (fixed content)
		m_pHeaderObj = JFileHeader.createObject(m_pTmpFileStream);
		//Set PDF Version (1.4)
		m_pHeaderObj.setPDFVersion(PdfDefs.PDF_VERSION.PDF_VERSION_14);
		if (m_pHeaderObj != null) {
			m_pHeaderObj.flush();
		}

		// Step 2: file index
		m_pXRefObj = JFileXRef.createObject(m_pTmpFileStream);

		// Step 3: file trailer
		m_pTrailerObj = JFileTrailer.createObject(m_pTmpFileStream);

		// Step 4: info
		m_pInfoObj = JInfo.createObject(m_pTmpFileStream, ++m_nObjectCounter);	// must be flushed before xref is flushed
	}

	/**
	 * Upon reaching EndDoc, create the PageTree and Catalog.
	 * Find pParent for every tree.
	 * We should have only One pTreeRoot.
	 */
	public void endDoc()
	{
		if (m_pTmpFileStream == null)
		{
			Log.e("JPDFLIB", "endDoc() : Temporary file not instantiated!");
			return;
		}

		//write out the fonts used
		sendFontResourceData();

		Log.i("JPDFLIB", "Creating Page Tree...");
		
		// With a single tree, that tree is the root itself, so it gets the media box and the
		// catalog points at it directly.
		if (m_saPageTreePool.size() == 1)
		{
			//Single page tree only
			JPageTree pTreeRoot = m_saPageTreePool.get(0);
			pTreeRoot.setMediaBox(m_defPageSize);
			
			m_pCatalogObj = JCatalog.createObject(m_pTmpFileStream, ++m_nObjectCounter);
			m_pCatalogObj.setPageTreeRootRef(pTreeRoot.getObjId());
			m_pCatalogObj.flush();
			pTreeRoot.flush();
			m_pXRefObj.setXRef(m_pCatalogObj.getObjId(), m_pCatalogObj.getObjectOffset());
			m_pXRefObj.setXRef(pTreeRoot.getObjId(), pTreeRoot.getObjectOffset());
		}
		else
		{
			//More than one page tree, build the tree hierarchy
			createPageTree(m_saPageTreePool);
		}

		m_pInfoObj.flush();

		m_pXRefObj.setXRef(m_pInfoObj.getObjId(), m_pInfoObj.getObjectOffset());
		if (m_pXRefObj != null)
			m_pXRefObj.flush();

		// final. update the trailer dictionary (~EOF)
		if (m_pTrailerObj != null)
		{
			// Object ids run from 1 to m_nObjectCounter, and the xref size also counts object 0.
			// For example, 10 objects give a size of 11.
			m_pTrailerObj.setObjectCount(m_nObjectCounter + 1);	//need to consider the object zero
			if (m_pXRefObj != null)
				m_pTrailerObj.setXrefOffset(m_pXRefObj.getObjectOffset());
			if (m_pCatalogObj != null)
				m_pTrailerObj.setObjectRoot(m_pCatalogObj.getObjId());
			if (m_pInfoObj != null)
			{
				m_pTrailerObj.setObjectInfo(m_pInfoObj.getObjId());
				m_pTrailerObj.setDocumentID(m_pInfoObj.createFileIdentifier());
			}
			m_pTrailerObj.flush();
		}

		m_saPageTreePool.clear();
		m_saPagePool.clear();
		m_saJFontPool.clear();
		m_pCurrentFont = null;

		m_nObjectCounter = 0;	//reset counter for next JOB
		
		// Send Temp File data to Printer
		flushStream();
	}

	/**
	 * Recursive function see Pdf Ref. 3.6.2
	 * - Node tree order is maintained in order to retain this order for page retrieval on client applications
	 */
	private void createPageTree(ArrayList<JPageTree> pTreePool)
	{
		// Builds the page tree from the bottom up. Each call groups nodes under new parents until
		// IsFull(), then recurses until at most 16 nodes remain, which hang under one root.
		// Children are flushed only after their parent exists, because a child's Parent ref is
		// known only then.
		int TreeCount = pTreePool.size();
		// An empty pool (a document with no pages) still gets a root here, with no kids and a
		// count of zero.
		if (TreeCount <= 16)
		{
			//Create final Tree is single (max) node, then create Root (Doc Catalog)

			//finalizing Tree
			JPageTree pRoot = JPageTree.createObject(m_pTmpFileStream, ++m_nObjectCounter);
			
			long count = 0;
			for (int i = 0; i < pTreePool.size(); i++){
				JPageTree pNode = pTreePool.get(i);
				pRoot.setKid(pNode.getObjId());
				pNode.setParentRef(pRoot.getObjId());
				// The count of an intermediate node is the number of leaf pages below it, not its
				// number of direct kids. For example, trees holding 16, 16 and 8 pages give the
				// root a count of 40.
				count += pNode.getKidCount();
				//don't flush yet now, wait after the Doc Catalog is created
			}
			pRoot.setKidCount((int) count);

			m_pCatalogObj = JCatalog.createObject(m_pTmpFileStream, ++m_nObjectCounter);
			m_pCatalogObj.setPageTreeRootRef(pRoot.getObjId());
			m_pCatalogObj.flush();
			m_pXRefObj.setXRef(m_pCatalogObj.getObjId(), m_pCatalogObj.getObjectOffset());

			pRoot.setMediaBox(m_defPageSize);
			pRoot.flush();
			m_pXRefObj.setXRef(pRoot.getObjId(), pRoot.getObjectOffset());
			
			for (int i = 0; i < pTreePool.size(); i++){
				JPageTree pNode = pTreePool.get(i);

				pNode.flush();
				m_pXRefObj.setXRef(pNode.getObjId(), pNode.getObjectOffset());
			}
		}
		else
		{
			ArrayList<JPageTree> pNextList = new ArrayList<JPageTree>();	//ArrayList for the next level allocation
		
			int TreeNodeCount = 0;
			JPageTree pNode = JPageTree.createObject(m_pTmpFileStream, ++m_nObjectCounter);

			pNextList.add(pNode);
		
			for (int i = 0; i < pTreePool.size(); i++){
				if (pNode.IsFull()) {
					pNode.setKidCount(TreeNodeCount);
					pNode = JPageTree.createObject(m_pTmpFileStream, ++m_nObjectCounter);
					pNextList.add(pNode);
					TreeNodeCount = 0;	//reinitialize the count
				}
			
				JPageTree pChildNode = pTreePool.get(i);

				pNode.setKid(pChildNode.getObjId());
				pChildNode.setParentRef(pNode.getObjId());
				TreeNodeCount += pChildNode.getKidCount();
				//we shouldn't flush it yet until leaf nodes of pRoot are defined
				//to make sure that kid reference is correct
			}
			pNode.setKidCount(TreeNodeCount);

			// The recursion finishes the upper levels and the catalog before this level is
			// flushed, so every node here already has its parent ref.
			createPageTree(pNextList);

			for (int i = 0; i < pTreePool.size(); i++){
				JPageTree pTreeNode = pTreePool.get(i);

				pTreeNode.flush();
				m_pXRefObj.setXRef(pTreeNode.getObjId(), pTreeNode.getObjectOffset());
			} 
		}
	}

	/*
	 * Upon start, create an empty page.
	 * Update the PageTree parent-child hierarchy on every startPage
	 */
	public void startPage()
	{
		if (m_pTmpFileStream == null)
		{
			Log.e("JPDFLIB", "startPage() : Temporary file not instantiated!");
			return;
		}
		
		// Reset page stat
		m_pageStat.clear();
		m_saGstate.clear();

		//Start page (new tree every 16 pages)
		JPageTree pPageTree = null;
		// Pages fill trees in blocks of 16. The 17th page (pool size 16) gives index 1, so a
		// second tree is created exactly when the index reaches the number of trees. This relies
		// on pages only ever being appended.
		int nIndex = m_saPagePool.size() / 16;
		
		if (nIndex == m_saPageTreePool.size())
		{
			pPageTree = JPageTree.createObject(m_pTmpFileStream, ++m_nObjectCounter);
			m_saPageTreePool.add(pPageTree); //add and assign new index
		}
		else
		{
			pPageTree = m_saPageTreePool.get(nIndex);
		}

		m_pPage = JPage.createObject(m_pTmpFileStream, ++m_nObjectCounter, pPageTree.getObjId());

		//add the page to the pool
		m_saPagePool.add(m_pPage);

		//assign Kid reference to pageTree object
		pPageTree.setKid(m_pPage.getObjId());

		//Start with new graphic state
		m_pGstate = m_saGstate.push(GSTATE.createGraphicState());

		//check whether these values changed
		PdfDefs.MediaSize pDMMediaSize = getDevmodePaperSize(m_pDevmode);
		/**
		 * Create temp var for clearity purpose
		 */
		int w;
		int h;
		// Orientation 2 swaps width and height, and the landscape branch below swaps the printable
		// area too.
		if (m_pDevmode.dmOrientation == 2) { //landscape
			w = (int) (pDMMediaSize.getY()*10.0*72.0)/254;
			h = (int) (pDMMediaSize.getX()*10.0*72.0)/254;
		} else {
			w = (int) (pDMMediaSize.getX()*10.0*72.0)/254;
			h = (int) (pDMMediaSize.getY()*10.0*72.0)/254;
		}
		Rect tmpMediaSize = new Rect(0, 0, w, h);
		
		// The offsets and transform are rebuilt only when the page size differs from the previous
		// one.
		if (!m_defPageSize.equals(tmpMediaSize))
		{
			//Media Size is the only physical size.
			//All other measurements depends on Media Size
			
			// Update each member
			m_defPageSize.set(tmpMediaSize); //(NOTE: This is in POINT, not pixels @600dpi)
			    		
			int x = (int) (pDMMediaSize.getOffsetX()*10.0*600.0)/254;
			int y = (int) (pDMMediaSize.getOffsetY()*10.0*600.0)/254;
			
			if (m_pDevmode.dmOrientation == 2) { //landscape
				m_defPagePixelPrintable = new Rect(y, x, (int)pDMMediaSize.getPrintableY(), (int)pDMMediaSize.getPrintableX());
			} else {
				m_defPagePixelPrintable = new Rect(x, y, (int)pDMMediaSize.getPrintableX(), (int)pDMMediaSize.getPrintableY());
			}

			m_defXform = new Matrix(); //identity matrix
			m_defXform.postScale(72.0f / 600, -72.0f / 600);
			m_defXform.postTranslate((float) (m_defPagePixelPrintable.left * 72.0) / 600,
									(float) ((m_defPagePixelPrintable.top + m_defPagePixelPrintable.bottom) * 72.0) / 600); // y = max - y
        }

		// set default Page parameters
		m_pPage.setMediaBox(new RectF (tmpMediaSize));
	}

	//Flush the page data from memory to the temp file
	public void endPage()
	{
		if (m_pTmpFileStream == null)
		{
			Log.e("JPDFLIB", "endPage() : Temporary file not instantiated!");
			return;
		}
		if (m_pPage == null)
		{
			return;
		}

		//Flush Content data to temp file
		m_pPage.flush();
		m_pXRefObj.setXRef(m_pPage.getObjId(), m_pPage.getObjectOffset());

		//Resource Font Dictionary
		if(m_pPage.hasResources())
		{
			m_pPage.getResourcesRef().flush();
			m_pXRefObj.setXRef(m_pPage.getResourcesRef().getObjId(), m_pPage.getResourcesRef().getObjectOffset());
		}

		//Image Resource data
		sendImageResourceData(m_pPage);

		m_pPage.clearResources();

		m_pPage = null; //DO NOT DELETE IT
		
		m_pageStat.clear();
		m_saGstate.clear();
	}

	public void passThrough(InputStream pData)
	{
		if (pData == null)
		{
			return;
		}

		//Clear file stream for PDF to receive data from Input Stream
		try {
			// Uses the same temp file name as startDoc, so any document data in it is replaced by
			// the pass-through bytes. These go out with the same PJL wrapping.
			m_pTmpFileStream = new PdfWriter(m_pAppContext.getFileStreamPath("KddaLib.tmp"));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		sendStream(pData);

		// Send Temp File data to Printer
		flushStream();
	}

	private void sendStream(InputStream pStream)
	{
		if (m_pTmpFileStream == null || pStream == null) 
			return;

		byte[] tempData = new byte[2048];
		int size = 0;
		
		try {
			// read returns -1 at the end of the stream. A read error is logged and the rest of the
			// input is dropped.
			while ((size = pStream.read(tempData)) > 0) {
				m_pTmpFileStream.write(tempData, 0, size);
			}
		} catch (IOException e) {
			Log.e("JPDFLIB", "JPdfPrinter::sendStream: " + e.getMessage());
		}
	}
	
	/**
	 * Use to send data from Temporary Stream File to Printer Stream
	 */
	private void flushStream()
	{
		//Send the PJL header first
		if ((m_pDevmode == null) || !m_pDevmode.bPJLOption)
		{
			// No PJL option, use direct streaming
			flushBuffer();
		}
		else
		{
			//Format with PJL language
			sendPJLHeader();

			//Send print data
			flushBuffer();

			//CLOSE PJL format
			sendPJLTrailer();
		}
	}
	
	//Printer must specify OPEN GRAPHICS state prior to using any graphics operator
	//Brush, Image, and other non-font related data are handled here
	public void beginContent(boolean bFont)
	{
		// Bit 0 of m_pageStat means a content stream is open, bit 1 that the page matrix is
		// written, and bit 2 that the resource dictionary id is allocated.
		if (m_pageStat.get(0))	//true if currently opened
		{
			//if current content is text member, insert only if operation is not text-related
			if (!bFont)
				setEndText();
		}
		else
		{
			// Create necessary objects for page content
			m_pPage.setContentRef(++m_nObjectCounter);
			m_pageStat.set(0);	//the page at this point is now opened for content insertion

			if (!m_pageStat.get(2))	//PageResource data is not yet assigned
			{
				m_pPage.setResourcesRef(++m_nObjectCounter);
				m_pageStat.set(2);
			}
		}
	}

	public void endContent()
	{
		if (m_pageStat.get(0))
		{
			//Close EndText if OPEN
			setEndText();

			//Restore all saved states (back to original). Remove Clip of previous items
			while (m_saGstate.size() > 1)
			{
				SetRestoreState();
			}

			if(m_pPage.getContentRef() != null)
			{
				m_pPage.getContentRef().flush();
	    		m_pXRefObj.setXRef(m_pPage.getContentRef().getObjId(), m_pPage.getContentRef().getObjectOffset());
			}

			//Clear previous content related stats
			m_pageStat.clear(0);	//the page is closed for content input
			// Clearing bit 1 makes setPageTransform write the page matrix again for the next
			// content stream.
			m_pageStat.clear(1);	//not default page matrix
		}
	}

	private void sendFontResourceData()
	{
		for (JFont pFont : m_saJFontPool)
		{
			if (pFont == null)
			continue;

			//check if embedded font
			if (!pFont.isStd14Type1())
			{
				// Fonts are written once, at endDoc after all pages, because one font object can
				// be shared by every page.
				pFont.createFontfile(++m_nObjectCounter);
				pFont.flush();
				m_pXRefObj.setXRef(pFont.getObjId(), pFont.getObjectOffset());
				JFontCID pCIDFont = pFont.getCIDFont();
				pCIDFont.flush();
				m_pXRefObj.setXRef(pCIDFont.getObjId(), pCIDFont.getObjectOffset());
				JToUnicode pToUnicode = pFont.getToUnicode();
				pToUnicode.flush();
				m_pXRefObj.setXRef(pToUnicode.getObjId(), pToUnicode.getObjectOffset());
				JFontDescriptor pFontDesc = pFont.getFontDesc();
				pFontDesc.flush();
				m_pXRefObj.setXRef(pFontDesc.getObjId(), pFontDesc.getObjectOffset());
				JFontFile pCompressedFont = pFont.getFontfile();
				pCompressedFont.flush();
				m_pXRefObj.setXRef(pCompressedFont.getObjId(), pCompressedFont.getObjectOffset());

				//delete font object resource from memory
				pFont.deleteFontResource();
			}
			else
			{
				pFont.flush();
				m_pXRefObj.setXRef(pFont.getObjId(), pFont.getObjectOffset());
			}
		}
	}

	private void sendImageResourceData(JPage pPage)
	{
		if (pPage == null)
		{
			Log.w("JPDFLIB", "JPdfPrinter::SendImageResourceData(): Invalid Page!");
			return;
		}

		if (pPage.getImagePoolSize() > 0)
		{
			for (JImage pImage : m_pPage.getImagePool())
			{
				//write the image object to the temp file
				pImage.flush();
				m_pXRefObj.setXRef(pImage.getObjId(), pImage.getObjectOffset());
			}
		}
	}

	/**
	 * Writes the default page transformation (device @ 600DPI to points) once per content.
	 */
	public void setPageTransform()
	{
		// The matrix is written once per content stream; endContent clears bit 1 again.
		if (m_pageStat.get(1))
			return;

		float[] values = new float[9];
		m_defXform.getValues(values);

		// Locale.US keeps the decimal separator a '.', whatever the device locale, as PDF numbers
		// require.
		String s = String.format (Locale.US, "%.2f %.2f %.2f %.2f %.2f %.2f ", values[0], values[1], values[3], values[4], values[2], values[5]);
		s += "cm\n";
		m_pPage.writeContent(s);
		m_pageStat.set(1);
	}

	/*
	 * Writes the given matrix as a content transformation (cm).
	 */
	public void SetTransform(Matrix matrix)
	{
		if (matrix == null)
			return;

		float[] values = new float[9];
		matrix.getValues(values);

		// Android Matrix values are row-major: scaleX, skewX, transX, skewY, scaleY, transY. PDF
		// expects a b c d e f as scaleX, skewY, skewX, scaleY, transX, transY, hence the order 0 3
		// 1 4 2 5.
		String s = String.format (Locale.US, "%.2f %.2f %.2f %.2f %.2f %.2f ", values[0], values[3], values[1], values[4], values[2], values[5]);
		s += "cm\n";
		m_pPage.writeContent(s);
	}
	
	public void SetTextTransform(Matrix matrix)
	{
		if (matrix == null)
			return;

		float[] values = new float[9];
		matrix.getValues(values);

		String s = String.format (Locale.US, "%.2f %.2f %.2f %.2f %.2f %.2f ", values[0], values[3], values[1], values[4], values[2], values[5]);
		s += "Tm\n";
		m_pPage.writeContent(s);
	}

	public PdfDefs.OPR_RET setBeginText()
	{
		PdfDefs.OPR_RET ret = PdfDefs.OPR_RET.PDF_RET_FAILED;
		if (!m_pGstate.gstate.drvMode.get(0)) //if not set
		{
			// Begin Text Object
			m_pGstate.gstate.drvMode.set(0);
			m_pPage.writeContent("BT");
			m_pPage.writeContent("\n");
			ret = PdfDefs.OPR_RET.PDF_RET_SUCCEED;
		}
		return ret;
	}

	public PdfDefs.OPR_RET setEndText()
	{
		PdfDefs.OPR_RET ret = PdfDefs.OPR_RET.PDF_RET_FAILED;
		if (m_pGstate.gstate.drvMode.get(0))
		{
			//set LastFontID (as key) to '-1' to force reset of font
			// needs to be setFont after endText.
			m_pGstate.tstate.LastFontID = -1;
			m_pGstate.gstate.drvMode.clear(0);
			m_pPage.writeContent("ET");
			m_pPage.writeContent("\n");
			ret = PdfDefs.OPR_RET.PDF_RET_SUCCEED;
		}
		return ret;
	}

	public void SetSaveState()
	{
		//Close EndText if OPEN
		if (m_pGstate.gstate.drvMode.get(0))
			setEndText();

		//Isolate current graphic content
		m_pPage.writeContent(String.format("%s%s", "q", "\n"));

		//create new graphic state (maintain state of Font)
		int key = m_pGstate.tstate.LastFontID;
		m_pGstate = m_saGstate.push(GSTATE.createGraphicState());
		m_pGstate.tstate.LastFontID = key;
	}

	public void SetRestoreState()
	{
		//Only the base state is left. Cannot restore last state if none
		if (m_saGstate.size() == 1)
			return;

		//Close EndText if OPEN
		if (m_pGstate.gstate.drvMode.get(0))
			setEndText();

		//Clear current graphic content
		m_pPage.writeContent(String.format("%s%s", "Q", "\n"));

		//restore top graphic-state
		m_saGstate.pop();
		// The base state is never popped, so peek always finds an element.
		m_pGstate = m_saGstate.peek();
	}

	// Rectangle
	public void setRect(Rect r)
	{
		// PDF re takes x, y, width and height; width() and height() give right - left and bottom -
		// top.
		String s = String.format(Locale.US, "%d %d %d %d %s%s",r.left, r.top, r.width(), r.height(), "re", "\n");
		m_pPage.writeContent(s);
	}

	// Clip with the non-zero (W) or the even-odd (W*) rule
	public void setClip(boolean bNonZero)
	{
		// "n" ends the path without painting it, so the clip only affects what is drawn
		// afterwards.
		if(bNonZero)
		{
			// Clip Mode, non-zero
			m_pPage.writeContent(String.format("%s %s%s", "W", "n", "\n"));
		}
		else
		{
			// Clip Mode, even-odd
			m_pPage.writeContent(String.format("%s %s%s", "W*", "n", "\n"));
		}
	}

	public JFont setFont(JFont font, byte pointsize)
	{
		if (font == null)
		{
			Log.w("JPDFLIB", JPdfPrinter.class + ": GetFontInPrinter() failed!");
			return null;
		}

		if (m_pGstate.tstate.LastFontID != font.getKey() || m_pGstate.tstate.pointsize != pointsize)
		{
			m_pGstate.tstate.LastFontID =  font.getKey();
			m_pGstate.tstate.pointsize = pointsize;
			// The resource name is "TT" plus the 1-based pool key, e.g. key 3 at 12 points gives
			// "/TT3 12 Tf". It is written only when the font or size differs from the current
			// state.
			m_pPage.writeContent(String.format(Locale.US, "/%s%d %d %s", "TT", m_pGstate.tstate.LastFontID, m_pGstate.tstate.pointsize, "Tf"));	//Write Font ref
			m_pPage.writeContent("\r\n");
		}

		return font;
	}

	// Draws the bitmap scaled to fit the printable area
	public void setImage(Bitmap bitmap)
	{
		JImage img = getImageInPrinter(bitmap);
		if (img == null)
		{
			Log.w("JPDFLIB", JPdfPrinter.class + ": GetImageInPrinter() failed!");
			return;
		}

		SetSaveState();
		//clipping area ==> set clip
		setRect(new Rect(0,0,m_defPagePixelPrintable.right, m_defPagePixelPrintable.bottom)); //w,h here in device coordinate
		setClip(true);
		Matrix m = new Matrix();
		
		/**
		 * Scale Down Algorithm to fit an image to PDF page without losing aspect ratio.
		 */
		int w = img.getWidth();
		int h = img.getHeight();
		// An image is drawn into the unit square, so the scale factors are the target size in
		// device units. Example: a printable area of 4800 x 6000 and a 2000 x 1000 image give sw =
		// 2.4 and h_ratio = 2400, which fits, so the image is drawn at 4800 x 2400.
		float sw = m_defPagePixelPrintable.right / (float) w;
		float sh = m_defPagePixelPrintable.bottom / (float) h;
		if (w > h) { //If Image is in Landscape orientation
			float h_ratio = sw * h;
			if (h_ratio <= m_defPagePixelPrintable.bottom) { //If scaled height could fit in pdf page
				// The negative y scale plus a translation by the height keeps the image upright in
				// the y-down device space.
				m.postScale(m_defPagePixelPrintable.right, -h_ratio);
				m.postTranslate(0, h_ratio);
			} else { //If scaled width could fit on pdf page
				m.postScale(sh * w, -m_defPagePixelPrintable.bottom);
				m.postTranslate(0, m_defPagePixelPrintable.bottom);
			}
		} else if (w < h)  { //If Image is in Portrait orientation
			float w_ratio = sh * w;
			if (w_ratio <= m_defPagePixelPrintable.right) { //If scaled width could fit in pdf page
				m.postScale(w_ratio, -m_defPagePixelPrintable.bottom);
				m.postTranslate(0, m_defPagePixelPrintable.bottom);
			} else { //If scaled height could fit on pdf page
				m.postScale(m_defPagePixelPrintable.right, -sw * h);
				m.postTranslate(0, sw * h);				
			}
		} else { //Image is a perfect square, retain default 1 ratio
			m.postScale(m_defPagePixelPrintable.right, -m_defPagePixelPrintable.bottom);
			m.postTranslate(0, m_defPagePixelPrintable.bottom);
		}

		SetTransform(m);

		m_pPage.writeContent(String.format(Locale.US, "/%s%d %s%s", "Im", img.getKey(), "Do", "\n"));
		SetRestoreState();
	}

	public void setImage(Bitmap bitmap, PointF origin, short scale) {
		JImage img = getImageInPrinter(bitmap);
		if (img == null)
		{
			Log.w("JPDFLIB", JPdfPrinter.class + ": GetImageInPrinter() failed!");
			return;
		}

		//In host_c: left-top
		//In pdf:: left-bot

		SetSaveState();
		
		//clipping area ==> set clip
		setRect(new Rect(0,0,m_defPagePixelPrintable.right, m_defPagePixelPrintable.bottom)); //w,h here in device coordinate
		setClip(true);
		Matrix m = new Matrix();
		// Converts the origin from millimetres to device units at 600 DPI (25.4 gives 600). This
		// changes the caller's PointF in place.
		origin.x = (float) (origin.x * 10.0f * 600.0 / 254.0); 
		origin.y = (float) (origin.y * 10.0f * 600.0 / 254.0);
	
		// scale is a whole-number multiplier: each image pixel covers scale device units.
		m.postScale(img.getWidth() * scale, -img.getHeight() * scale);
		m.postTranslate(origin.x, origin.y + img.getHeight() * scale);
		SetTransform(m);

		m_pPage.writeContent(String.format(Locale.US, "/%s%d %s%s", "Im", img.getKey(), "Do", "\n"));
		SetRestoreState();
  }

	public void setImage(Bitmap bitmap, Matrix matrix)
	{
		JImage img = getImageInPrinter(bitmap);
		if (img == null)
		{
			Log.w("JPDFLIB", JPdfPrinter.class + ": GetImageInPrinter() failed!");
			return;
		}

		SetSaveState();
		//clipping area ==> set clip
		setRect(new Rect( 0, 0, m_defPagePixelPrintable.right, m_defPagePixelPrintable.bottom)); //w,h here in device coordinate
		setClip(true);
		Matrix m = new Matrix(); // basic matrix
		// Scale image to its size, then apply the given matrix
		m.postScale(img.getWidth(), -img.getHeight());
		m.postTranslate(0, img.getHeight());
		m.postConcat(matrix);
		SetTransform(m);
		m_pPage.writeContent(String.format(Locale.US, "/%s%d %s%s", "Im", img.getKey(), "Do", "\n"));
		SetRestoreState();
	}
	
	public void SendTextMatrix(int Texh, int Tex_v)
	{
		Matrix m = new Matrix();

		// scale text space to device units @ 600DPI
		m.postScale(8.333333f, -8.333333f);
		// Tex_v counts lines of the current point size
		m.postTranslate(Texh + 50.0f, m_pGstate.tstate.pointsize * 600 / 72 * Tex_v + 100.0f);
		SetTextTransform(m);
	}


	public void showText(String text)
	{
		//Quote for string
		m_pPage.Quote(text);
		m_pPage.writeContent(String.format("%s%s", "Tj", "\n"));
	}

	public void showTextUTF8(char text[])
	{
		int i = 0;

		// skip the leading zeros, then write the first character at its offset
		while (i < text.length)
		{
			if (text[i]==0){
				i++;	//don't write zero
				continue;
			}
			else
			if (i>0){
				m_pPage.writeContent(String.format(Locale.US, "%d 0 %s ", i * 10, "Td"));
			}

			//Write Text
			m_pPage.writeContent(String.format("%s%04x%s", "<", (int)text[i], ">"));

			// Shown Text
			m_pPage.writeContent(String.format("%s%s", "Tj", "\n"));
			i++;
			break;
		}
		
		//Write the succeeding characters one cell apart
		for ( ; i < text.length; i++){
			m_pPage.writeContent(String.format(Locale.US, "%d 0 %s ", 10, "Td")); //using Monospaced Cell font
			//Write Text
			m_pPage.writeContent(String.format("%s%04x%s", "<", (int)text[i], ">"));
			//Shown Text
			m_pPage.writeContent(String.format("%s%s", "Tj", "\n"));
		}
	}

	public void showCharUTF8(char text, short x)
	{
		// Always advances one 10-unit cell before drawing, so it only lines up after a character
		// already shown.
		m_pPage.writeContent(String.format(Locale.US, "%d 0 %s ", 10, "Td")); //using Monospaced Cell font
		//Write Text
		m_pPage.writeContent(String.format("%s%04x%s", "<", (int)text, ">"));
		//Shown Text
		m_pPage.writeContent(String.format("%s%s", "Tj", "\n"));
	}

	/**
	 * Search for the font matching the logical font in JFontPool.
	 * 
	 * If not found, a new font object is created and added to the pool.
	 * The font is added to the resources of the current page.
	 * 
	 * @param logfont - font description
	 */
	public JFont getFontInPrinter(Logfont logfont)
	{
		// Only the face name goes into the hash, so Logfonts that differ in any other field share
		// one font object.
		String strHash = CalcFontHash(logfont);

		if (m_pCurrentFont != null)
			if (m_pCurrentFont.getHash().equals(strHash))
			{
				return m_pCurrentFont;
			}

		// Look for font resource in memory pool
		JFont pFont = null;

		for (final JFont _font : m_saJFontPool) {
			if (_font.getHash().equals(strHash))
			{
				pFont = _font;	// found existing font object
				break;
			}
		}

		if (pFont == null)
		{
			// Font was not in the font pool, we have to create the corresponding font object

			//always create an object first without content
			pFont = JFont.createObject(m_pTmpFileStream, ++m_nObjectCounter, logfont);
			// The key is the pool position plus one. Fonts are only appended, so a key is never
			// reused within the pool.
			pFont.setKey(m_saJFontPool.size() + 1);	//key starts at 1
			pFont.setHash(strHash);

			if (!pFont.isStd14Type1())
			{
				// Fonts outside the standard 14 reserve ids for their CID font, ToUnicode map and
				// descriptor now. The font file id is taken only in sendFontResourceData at
				// endDoc.
				pFont.createCIDFont(++m_nObjectCounter);
				pFont.createToUnicode(++m_nObjectCounter);
				pFont.createFontDesc(++m_nObjectCounter);
			}

			m_saJFontPool.add(pFont);
		}
		// This runs on every lookup, cached ones included, so the font is listed in each page that
		// uses it.
		m_pPage.addFontResource(pFont, (short) 1);
		return pFont;
	}
	
	//create MD5 hash for font using the name
	private String CalcFontHash (Logfont logfont)
	{
		String source = "";
		source += logfont.lfFaceName;		
		return PdfSecurity.md5(source);
	}
	
	private JImage getImageInPrinter(Bitmap bitmap)
	{
		// Rotation happens before the mask is derived, so the mask matches the rotated pixels.
		if (m_pDevmode.nRotate != 0)
		{
			bitmap = JImage.toRotate(bitmap, m_pDevmode.nRotate);
		}

		//assign automatic mask
		bitmap = JImage.toTransparent(bitmap);

		// Every call makes a new image object, so the same bitmap drawn twice is stored twice.
		JImage img = JImage.createObject(m_pTmpFileStream, ++m_nObjectCounter);
		// Image keys are per page and start at 1, matching the "/Im<key>" names written by
		// setImage.
		img.setKey(m_pPage.getImagePoolSize() + 1);
		
		short result = img.setImage(bitmap);
		m_pPage.addImageResource(img, result);
		
		return img;
	}
	
	/**
	 * Sets a PJL flag; flag 0 enables the PDFKRANGE command.
	 * @param flag
	 */
	public void setPJL (int flag)
	{
		m_pjlFlags.set(flag);
	}

	private void sendPJLHeader()
	{
		//Generate 1st Block
		SendPJL_UEL();
		SendPJL_JobName();
		SendPJL_JobRetention();
		SendPJL_SetPJLCOMMENT();

		// The PJL header carries the size of the finished temp file, so all PDF data must be
		// written before flushStream runs.
		SendPJL_SetPDFKFILESIZE(m_pTmpFileStream.size());	
		SendPJL_SetPDFKPASSWORD();
		SendPJL_SetPDFKMULTIPAGE();
		SendPJL_SetQUALITY();
		if (m_pjlFlags.get(0))
			SendPJL_SetPDFKRANGE();
		SendPJL_SetPDFKCOLORMODE();

		SendPJL_RESOL();
		SendPJL_Copies();
		SendPJL_PaperSize();
		SendPJL_MediaType();
		SendPJL_Duplex();
		SendPJL_Staple();
		SendPJL_Punch();
		SendPJL_Finish();

		SendPJL_SETUSERLOGIN();
		SendPJL_SETQUEUENAME();
		SendPJL_SETKJOBMANAGERCODE();

		//push mode
		SendPJL_LANG();
	}
	
	private void sendPJLTrailer()
	{
		SendPJL_UEL(); //Mark as EOF
	}
	
	private void flushBuffer() {
		//Send Stream of data in Temp file to defined Output stream
		if (m_pAppContext == null)
		{
			Log.e("JPDFLIB", "flushBuffer() : Invalid application context!");
			return;
		}

		if (m_pTmpFileStream == null)
		{
			Log.e("JPDFLIB", "flushBuffer() : Temporary file not instantiated!");
			return;
		}

		// Flush Streamed Content
		try {
			FileInputStream fis = m_pAppContext.openFileInput("KddaLib.tmp");
			byte[] tempData = new byte[2048];
			int size = 0;
			
			try {
				while ((size = fis.read(tempData)) > 0) {
					m_pOutStream.write(tempData, 0, size);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		// The writer is released after every flush, so startDoc or passThrough must run again
		// before any further output.
		m_pTmpFileStream.free();
		m_pTmpFileStream = null;
	}

	@Override
	public void setDevMode(Devmode m_devmode) {
		// Keeps this copy and the base class copy of the settings in step.
		m_pDevmode = m_devmode;
		super.setDevMode(m_devmode);
	}

	public void setJobName(String strJobName) {
		if ((m_pDevmode != null) && (strJobName != null))
			m_pDevmode.strJobName = strJobName;
	}
}
