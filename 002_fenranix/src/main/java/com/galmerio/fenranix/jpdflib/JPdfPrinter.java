/*
 * Builds a PDF document in a temporary app file and then copies it to the caller's output stream,
 * wrapped in a PJL header and trailer when the devmode asks for them. A caller runs startDoc, then
 * for each page startPage, beginContent, drawing calls such as setFont, showText or setImage,
 * endContent and endPage, and finally endDoc. Each numbered PDF object takes its number from one
 * shared counter, and every flushed object's offset goes into the cross-reference object, which
 * endDoc writes just before the trailer. Pages hang under page trees of sixteen pages each. Fonts
 * are pooled for the whole document and written at its end, while images are written with the page
 * that uses them.
 */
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

/**
 * PJL command senders and paper-size lookup come from PDLInit; this class adds the PDF object
 * graph and the content-stream operators.
 */
class JPdfPrinter extends PDLInit {
    /**
     * Final destination: flushBuffer copies the finished temporary file into this stream.
     */
    private OutputStream m_pOutStream;
    private Context m_pAppContext;

    /**
     * Writer for the temporary file. It is null before startDoc and after each flushBuffer, and
     * the page methods check for that.
     */
    private PdfWriter m_pTmpFileStream;
    private ArrayList<JFont> m_saJFontPool;

    /**
     * Bits set through setPJL; bit 0 makes the PJL header include the range command.
     */
    private BitSet m_pjlFlags;
    private Devmode m_pDevmode;

    /**
     * Last PDF object number handed out. It is pre-incremented at every use, so the first object
     * gets 1, and endDoc resets it to 0.
     */
    private int m_nObjectCounter;
    private JFileHeader m_pHeaderObj;
    private JFileXRef m_pXRefObj;
    private JFileTrailer m_pTrailerObj;
    private JCatalog m_pCatalogObj;
    private JInfo m_pInfoObj;

    /**
     * Page trees in creation order; page n (from 0) belongs to tree n / 16.
     */
    private ArrayList<JPageTree> m_saPageTreePool;
    private ArrayList<JPage> m_saPagePool;

    /**
     * Page being built, or null between endPage and the next startPage.
     */
    private JPage m_pPage;
    private JFont m_pCurrentFont;

    /**
     * Top of m_saGstate. Push and pop go through SetSaveState and SetRestoreState so the two stay
     * in step.
     */
    private GSTATE m_pGstate;
    private Stack<GSTATE> m_saGstate;
    /**
     * Per-page flags: bit 0 means a content stream is open, bit 1 means the page transform has
     * been written to it, bit 2 means the page's resources object exists.
     */
    private BitSet m_pageStat;

    /**
     * Maps 600-dpi device pixels to PDF points with the y axis flipped so that device y grows
     * downward.
     */
    private Matrix m_defXform;
    private Rect m_defPageSize;
    /**
     * left and top are offsets in 600-dpi pixels, while right and bottom hold the printable
     * extent, not the corner coordinates.
     */
    private Rect m_defPagePixelPrintable;

    public JPdfPrinter(Context context, OutputStream outStream, Devmode devmode) {
        super(outStream, devmode);

        m_pAppContext = context;
        m_pOutStream = outStream;
        m_pDevmode = devmode;

        m_pjlFlags = new BitSet();
        // Multiplying by 720/254 equals 72/25.4, the factor from millimetres to points; a value of
        // 100 gives (int)(72000/254) = 283.
        int nPageWidth = (int) ((PdfDefs.MediaSize.LETTER.getX() * 10.0 * 72.0) / 254);
        int nPageHeight = (int) ((PdfDefs.MediaSize.LETTER.getY() * 10.0 * 72.0) / 254);
        // Offsets become 600-dpi pixels by the factor 6000/254; an offset of 5 gives
        // (int)(30000/254) = 118.
        int nPrintableX = (int) ((PdfDefs.MediaSize.LETTER.getOffsetX() * 10.0 * 600.0) / 254);
        int nPrintableY = (int) ((PdfDefs.MediaSize.LETTER.getOffsetY() * 10.0 * 600.0) / 254);
        m_defPageSize = new Rect(0, 0, nPageWidth, nPageHeight);
        m_defPagePixelPrintable = new Rect(nPrintableX, nPrintableY, (int) PdfDefs.MediaSize.LETTER.getPrintableX(),
                (int) PdfDefs.MediaSize.LETTER.getPrintableY());
        m_defXform = new Matrix();
        // 0.12 is 72/600, one device pixel in points; the negative y scale flips the axis.
        m_defXform.postScale(0.12f, -0.12f);
        // The x shift is the left offset in points, for example 118 * 72 / 600 = 14.16. The y
        // shift puts device y = 0 at (top + bottom) in points, since the flipped scale maps y
        // downward from there.
        m_defXform.postTranslate((float) (m_defPagePixelPrintable.left * 72.0) / 600.0f,
                (float) ((m_defPagePixelPrintable.top + m_defPagePixelPrintable.bottom) * 72.0) / 600.0f);
        m_nObjectCounter = 0;

        m_saPageTreePool = new ArrayList<>();
        m_saPagePool = new ArrayList<>();
        m_saJFontPool = new ArrayList<>();
        m_pageStat = new BitSet();
        m_saGstate = new Stack<>();

        JPdfObject.setAppContext(m_pAppContext);
        // The bundled font is copied from assets into the app files directory only once; later
        // constructions find the file and skip the copy.
        File fontFile = m_pAppContext.getFileStreamPath("Roboto-Regular.ttf");
        if (!fontFile.exists()) {
            String sFileName="fonts/Roboto-Regular.ttf";
            try {
                InputStream in = m_pAppContext.getAssets().open(sFileName);
                OutputStream out = new FileOutputStream(fontFile);

                byte[] buffer = new byte[1024];
                int length;
                while ((length = in.read(buffer)) > 0) {
                    out.write(buffer, 0, length);
                }

                out.close();
                in.close();
            }catch (IOException e){
                // On a copy failure the constructor returns early. That is its last step anyway,
                // so the object is still fully set up.
                return;
            }
        }
    }

    public void startDoc() {
        try {
            m_pTmpFileStream = new PdfWriter(m_pAppContext.getFileStreamPath("KddaLib.tmp"));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        //  Initialize File Components
        m_pHeaderObj = JFileHeader.createObject(m_pTmpFileStream);
        // The header is flushed at once so it opens the temporary file. The cross-reference and
        // trailer objects are only created here; endDoc writes them.
        m_pHeaderObj.setPDFVersion(PdfDefs.PDF_VERSION.PDF_VERSION_14);
        if (m_pHeaderObj != null) {
            m_pHeaderObj.flush();
        }

        m_pXRefObj = JFileXRef.createObject(m_pTmpFileStream);
        m_pTrailerObj = JFileTrailer.createObject(m_pTmpFileStream);
        // With the counter at 0, the Info object always takes number 1.
        m_pInfoObj = JInfo.createObject(m_pTmpFileStream, ++m_nObjectCounter);
    }

    public void endDoc() {
        if (m_pTmpFileStream == null) {
            Log.e("JPDFLIB", "endDoc() : Temporary file not instantiated!");
            return;
        }
        //  Finalize Document
        sendFontResourceData();

        // Fonts are flushed first because a non-standard font only gets its font-file object
        // number there, and the trailer's object count needs every number to be assigned.
        Log.i("JPDFLIB", "Creating Page Tree...");
        //  If only One Pagetree was created
        if (m_saPageTreePool.size() == 1){
            JPageTree pRoot = m_saPageTreePool.get(0);
            pRoot.setMediaBox(m_defPageSize);
            m_pCatalogObj = JCatalog.createObject(m_pTmpFileStream, ++m_nObjectCounter);
            m_pCatalogObj.setPageTreeRootRef(pRoot.getObjId());
            m_pCatalogObj.flush();
            pRoot.flush();
            // Offsets are read after each flush, when the object's position in the file is known.
            m_pXRefObj.setXRef(m_pCatalogObj.getObjId(), m_pCatalogObj.getObjectOffset());
            m_pXRefObj.setXRef(pRoot.getObjId(), pRoot.getObjectOffset());
        } else
            createPageTree(m_saPageTreePool);

        // The Info object is written last among the numbered objects, after fonts, pages, images
        // and the page tree.
        m_pInfoObj.flush();
        m_pXRefObj.setXRef(m_pInfoObj.getObjId(), m_pInfoObj.getObjectOffset());
        if (m_pXRefObj != null)
            m_pXRefObj.flush();
        if (m_pTrailerObj != null) {
            // The count is the highest object number plus one, which accounts for the PDF
            // cross-reference's object 0.
            m_pTrailerObj.setObjectCount(m_nObjectCounter + 1);
            if (m_pXRefObj != null)
                m_pTrailerObj.setXrefOffset(m_pXRefObj.getObjectOffset());
            if (m_pCatalogObj != null)
                m_pTrailerObj.setObjectRoot(m_pCatalogObj.getObjId());
            if (m_pInfoObj != null) {
                m_pTrailerObj.setObjectInfo(m_pInfoObj.getObjId());
                // The trailer's file identifier comes from the Info object.
                m_pTrailerObj.setDocumentID(m_pInfoObj.createFileIdentifier());
            }

            m_pTrailerObj.flush();
        }

        //  Clear Pool
        m_saPageTreePool.clear();
        // Pools and the counter are reset so the same printer can build another document after
        // startDoc.
        m_saPagePool.clear();
        m_saJFontPool.clear();
        m_nObjectCounter = 0;

        //  Flush Temporary FileStream
        flushStream();
    }

    /**
     * Builds the upper levels of the page tree bottom-up. Each call groups the given trees under
     * new parents and recurses on those parents until at most sixteen remain under one root.
     * Children are flushed only after their parent exists, because setParentRef must run before
     * the child is written.
     */
    private void createPageTree(ArrayList<JPageTree> pPageTreePool) {
        int i, nCount = 0;
        // Up to sixteen trees go straight under a new root. For example, 40 pages make 3 leaf
        // trees and take this branch.
        if (pPageTreePool.size() <= 16) {      //  All page trees fit under a single root
            JPageTree pRoot = JPageTree.createObject(m_pTmpFileStream, ++m_nObjectCounter);
            JPageTree pChild;
            for (i = 0; i < pPageTreePool.size(); i++) {
                pChild = pPageTreePool.get(i);
                pRoot.setKid(pChild.getObjId());
                pChild.setParentRef(pRoot.getObjId());
                // Each parent's count is the sum of its children's counts, so the root ends with
                // the document's page count.
                nCount += pChild.getKidCount();
            }
            pRoot.setKidCount(nCount);
            m_pCatalogObj = JCatalog.createObject(m_pTmpFileStream, ++m_nObjectCounter);
            m_pCatalogObj.setPageTreeRootRef(pRoot.getObjId());
            // The catalog is written before the root and the root before its children, and each
            // offset is recorded right after its own flush.
            m_pCatalogObj.flush();
            m_pXRefObj.setXRef(m_pCatalogObj.getObjId(), m_pCatalogObj.getObjectOffset());
            // The root's MediaBox is the last page size set by startPage.
            pRoot.setMediaBox(m_defPageSize);
            pRoot.flush();
            m_pXRefObj.setXRef(pRoot.getObjId(), pRoot.getObjectOffset());
            for (i = 0; i < pPageTreePool.size(); i++) {
                pChild = pPageTreePool.get(i);
                pChild.flush();
                m_pXRefObj.setXRef(pChild.getObjId(), pChild.getObjectOffset());
            }
        } else {                 //  Have to create Sub PageTree
            ArrayList<JPageTree> saPageTreePool = new ArrayList<>();

            // More than sixteen trees: children are packed into parents, starting a new parent
            // whenever IsFull reports the current one full, and the counted pages are stored on a
            // parent before moving on.
            JPageTree pParent = JPageTree.createObject(m_pTmpFileStream, ++m_nObjectCounter);
            saPageTreePool.add(pParent);

            JPageTree pChild;

            for (i = 0; i < pPageTreePool.size(); i++) {
                if (pParent.IsFull()) {
                    pParent.setKidCount(nCount);
                    nCount = 0;

                    pParent = JPageTree.createObject(m_pTmpFileStream, ++m_nObjectCounter);
                    saPageTreePool.add(pParent);
                }
                pChild = pPageTreePool.get(i);
                pParent.setKid(pChild.getObjId());
                pChild.setParentRef(pParent.getObjId());
                nCount += pChild.getKidCount();
            }
            pParent.setKidCount(nCount);
            // The recursion handles the new, smaller level, and it writes the catalog and root
            // once the level fits under one root.
            createPageTree(saPageTreePool);
            // Children of this level are written after the recursion, once every parent reference
            // has been set.
            for (i = 0; i < pPageTreePool.size(); i++) {
                pChild = pPageTreePool.get(i);
                pChild.flush();
                m_pXRefObj.setXRef(pChild.getObjId(), pChild.getObjectOffset());
            }
        }
    }

    /**
     * Starts a new page object under the leaf tree that has room, resets the page flags and state
     * stack, and recomputes the page geometry from the devmode.
     */
    public void startPage() {
        if (m_pTmpFileStream == null) {
            Log.e("JPDFLIB", "startPage() : Temporary file not instantiated!");
            return;
        }
        // Clearing the flags makes the next beginContent open a new content stream and resources
        // for this page.
        m_pageStat.clear();
        m_saGstate.clear();

        //  Get / Create PageTree that can contain the page
        int nPageTreeIdx = m_saPagePool.size() / 16;
        JPageTree pPageTree;
        // A new leaf tree is made exactly when the page count reaches a multiple of sixteen; for
        // example, the 17th page (pool size 16) gives index 1 and creates the second tree.
        if (nPageTreeIdx == m_saPageTreePool.size()) {
            pPageTree = JPageTree.createObject(m_pTmpFileStream, ++m_nObjectCounter);
            m_saPageTreePool.add(pPageTree);
        } else
            pPageTree = m_saPageTreePool.get(nPageTreeIdx);

        // The page gets its parent tree's object number at creation, before the tree is written.
        m_pPage = JPage.createObject(m_pTmpFileStream, ++m_nObjectCounter, pPageTree.getObjId());
        m_saPagePool.add(m_pPage);
        pPageTree.setKid(m_pPage.getObjId());

        //  Initialize Global State
        m_pGstate = m_saGstate.push(GSTATE.createGraphicState());

        //  Determine MediaSize & Transformations
        int nPageWidth, nPageHeight;
        int nPrintableX, nPrintableY;
        // Paper dimensions and offsets come from the devmode; the conversions match the
        // constructor's.
        PdfDefs.MediaSize dmPaper = PDLInit.getDevmodePaperSize(m_pDevmode);
        //  Orientation 2 swaps width and height
        if (m_pDevmode.dmOrientation == 2) {
            nPageWidth = (int) ((dmPaper.getY() * 10.0 * 72.0) / 254);
            nPageHeight = (int) ((dmPaper.getX() * 10.0 * 72.0) / 254);
        } else {
            nPageWidth = (int) ((dmPaper.getX() * 10.0 * 72.0) / 254);
            nPageHeight = (int) ((dmPaper.getY() * 10.0 * 72.0) / 254);
        }
        Rect mSize = new Rect(0, 0, nPageWidth, nPageHeight);
        // Printable area and transform are rebuilt only when the page size differs from the
        // previous page, so pages of the same size reuse the existing matrix.
        if (!m_defPageSize.equals(mSize)) {
            m_defPageSize.set(mSize);
            nPrintableX = (int) ((dmPaper.getOffsetX() * 10.0 * 600.0) / 254);
            nPrintableY = (int) ((dmPaper.getOffsetY() * 10.0 * 600.0) / 254);
            if (m_pDevmode.dmOrientation == 2)
                m_defPagePixelPrintable = new Rect(nPrintableY, nPrintableX, (int) dmPaper.getPrintableY(),
                        (int) dmPaper.getPrintableX());
            else m_defPagePixelPrintable = new Rect(nPrintableX, nPrintableY, (int) dmPaper.getPrintableX(),
                    (int) dmPaper.getPrintableY());

            m_defXform = new Matrix();
            m_defXform.postScale(0.12f, -0.12f);
            m_defXform.postTranslate((float) (m_defPagePixelPrintable.left * 72.0) / 600.0f,
                    (float) ((m_defPagePixelPrintable.top + m_defPagePixelPrintable.bottom) * 72.0) / 600.0f);
        }
        // Each page carries its own MediaBox, while the root's MediaBox is taken from
        // m_defPageSize at endDoc.
        m_pPage.setMediaBox(new RectF(mSize));
    }

    /**
     * Writes the page object, its resources object if one was created, and the page's images, and
     * records each offset, then drops the page so it can't be drawn on afterwards.
     */
    public void endPage() {
        if (m_pTmpFileStream == null) {
            Log.e("JPDFLIB", "endPage() : Temporary file not instantiated!");
            return;
        }
        if (m_pPage == null)
            return;

        // The page object is flushed and its offset recorded before the resources object it points
        // to is written.
        m_pPage.flush();
        m_pXRefObj.setXRef(m_pPage.getObjId(), m_pPage.getObjectOffset());
        if (m_pPage.hasResources()) {
            m_pPage.getResourcesRef().flush(); //  Save Resource Data to file before freeing
            m_pXRefObj.setXRef(m_pPage.getResourcesRef().getObjId(), m_pPage.getResourcesRef().getObjectOffset());
        }
        //  Write Image Objects used by Page
        sendImageResourceData(m_pPage);
        // Resources are cleared only after being written, because the resources object and images
        // are read during the writes above.
        m_pPage.clearResources();                        //  Clear Resources of Page

        // With m_pPage null, a repeated endPage returns early until startPage runs again.
        m_pPage = null;
        m_pageStat.clear();
        m_saGstate.clear();
    }

    /**
     * Sends an existing stream through unchanged: the input is copied into a fresh temporary file
     * and then flushed to the output, with PJL wrapping if enabled, and no PDF objects are built.
     */
    public void passThrough(InputStream iStream) {
        //  Open a new Temporary File Stream
        if (iStream == null)
            return;
        try {
            m_pTmpFileStream = new PdfWriter(m_pAppContext.getFileStreamPath("KddaLib.tmp"));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        sendStream(iStream);
        flushStream();
    }

    private void sendStream(InputStream iStream) {
        if ((m_pTmpFileStream == null) || (iStream == null))
            return;

        byte[] tempBuffer = new byte[2048];
        int readSize;
        try {
            // Copies in 2048-byte chunks until read returns 0 or -1. An IOException is logged and
            // whatever was already copied stays in the file.
            while ((readSize = iStream.read(tempBuffer)) > 0)
                m_pTmpFileStream.write(tempBuffer, 0, readSize);
        } catch (IOException e) {
            Log.e("JPDFLIB", "JPdfPrinter::sendStream: " + e.getMessage());
        }
    }

    private void flushStream() {
        // When the devmode enables PJL, the header goes out first, followed by the PDF body copied
        // from the temporary file and then the trailer.
        if ((m_pDevmode != null) && m_pDevmode.bPJLOption) {
            sendPJLHeader();
            flushBuffer();
            sendPJLTrailer();
        } else
            flushBuffer();
    }

    /**
     * Opens the page's content stream if none is open; otherwise, when the caller is not drawing
     * text, it closes any open text object.
     */
    public void beginContent(boolean drawText) {
        // An already open stream is reused, so one content stream can hold many drawing calls.
        if (m_pageStat.get(0)) {
            if (!drawText)
                setEndText();
        } else {            //  Content Stream
            // Each new content stream takes a fresh object number; after endContent a later call
            // opens another one.
            m_pPage.setContentRef(++m_nObjectCounter);
            m_pageStat.set(0);

            // The resources object is created once per page, and bit 2 keeps it from being made
            // again when later content streams open.
            if (!m_pageStat.get(2)) {//  Create Page Resources
                m_pPage.setResourcesRef(++m_nObjectCounter);
                m_pageStat.set(2);
            }
        }
    }

    /**
     * Closes the open content stream: it ends any text object, balances every q with a Q, and
     * writes the stream object.
     */
    public void endContent() {
        if (m_pageStat.get(0)) {
            setEndText();
            // Restoring down to one entry keeps the page-level state that startPage pushed and
            // matches every q written since.
            while (m_saGstate.size() > 1)
                SetRestoreState();
            if (m_pPage.getContentRef() != null) {
                m_pPage.getContentRef().flush();
                m_pXRefObj.setXRef(m_pPage.getContentRef().getObjId(), m_pPage.getContentRef().getObjectOffset());
            }
            // Clearing bits 0 and 1 makes the next beginContent open a new stream, and
            // setPageTransform writes the page transform into it again.
            m_pageStat.clear(0);
            m_pageStat.clear(1);
        }
    }

    /**
     * Writes every pooled font once at document end, since fonts are shared across pages while
     * images are written per page.
     */
    private void sendFontResourceData() {
        //  Write and free All Font Resources of Pool
        JFontCID pCIDFont;
        JToUnicode pJToUnicode;
        JFontDescriptor pFontDescriptor;
        JFontFile pFontFile;

        for (JFont pJFont : m_saJFontPool) {
            if (pJFont == null)
                continue;
            // A font that is not a standard Type 1 font has four extra objects: the CID font,
            // ToUnicode map, font descriptor and font file. Each is flushed and its offset
            // recorded.
            if (!pJFont.isStd14Type1()) {
                // Only the font-file number is allocated here; the other three were numbered in
                // getFontInPrinter.
                pJFont.createFontfile(++m_nObjectCounter);
                pJFont.flush();
                m_pXRefObj.setXRef(pJFont.getObjId(), pJFont.getObjectOffset());

                pCIDFont = pJFont.getCIDFont();
                pCIDFont.flush();
                m_pXRefObj.setXRef(pCIDFont.getObjId(), pCIDFont.getObjectOffset());

                pJToUnicode = pJFont.getToUnicode();
                pJToUnicode.flush();
                m_pXRefObj.setXRef(pJToUnicode.getObjId(), pJToUnicode.getObjectOffset());

                pFontDescriptor = pJFont.getFontDesc();
                pFontDescriptor.flush();
                m_pXRefObj.setXRef(pFontDescriptor.getObjId(), pFontDescriptor.getObjectOffset());

                pFontFile = pJFont.getFontfile();
                pFontFile.flush();
                m_pXRefObj.setXRef(pFontFile.getObjId(), pFontFile.getObjectOffset());
                // The font's extra data is released once all its objects are written.
                pJFont.deleteFontResource();
            } else {
                // A standard Type 1 font needs only its font dictionary.
                pJFont.flush();
                m_pXRefObj.setXRef(pJFont.getObjId(), pJFont.getObjectOffset());
            }
        }
    }

    /**
     * Writes each image registered on the page and records its offset; endPage calls it before
     * clearing the page resources.
     */
    private void sendImageResourceData(JPage pPage) {
        if (pPage == null) {
            Log.w("JPDFLIB", "JPdfPrinter::SendImageResourceData(): Invalid Page!");
            return;
        }
        // Pages without images write nothing.
        if (pPage.getImagePoolSize() > 0) {
            ArrayList<JImage> pImagePool = m_pPage.getImagePool();

            for (JImage image : pImagePool) {
                //  Write Each Image
                image.flush();
                m_pXRefObj.setXRef(image.getObjId(), image.getObjectOffset());
            }
        }
    }
    /********************************************************
     * Graphic Modes                                              *
     *********************************************************/

    public void setPageTransform() {
        // Bit 1 makes the page transform go out at most once per content stream.
        if (m_pageStat.get(1))
            return;

        float[] values = new float[9];
        m_defXform.getValues(values);

        // The default matrix is built only from scale and translate, so its skew slots are zero.
        // For a shift of (14.16, 734.4) the output is "0.12 -0.00 0.00 -0.12 14.16 734.40 cm" or
        // the same with plain zeros.
        String strOut = String.format(Locale.US, "%.2f %.2f %.2f %.2f %.2f %.2f ", values[0], values[1], values[3],
                values[4], values[2], values[5]);
        strOut += "cm\n";
        m_pPage.writeContent(strOut);
        m_pageStat.set(1);
    }

    /**
     * Concatenates an Android matrix onto the current transformation with the PDF cm operator.
     */
    public void SetTransform(Matrix xform) {
        if (xform == null)
            return;

        float[] values = new float[9];
        xform.getValues(values);

        // Android stores x' = v0*x + v1*y + v2 and y' = v3*x + v4*y + v5, and PDF's a b c d e f
        // are v0 v3 v1 v4 v2 v5. The Locale.US format keeps the decimal point a dot.
        String strOut = String.format(Locale.US, "%.2f %.2f %.2f %.2f %.2f %.2f ", values[0], values[3], values[1],
                values[4], values[2], values[5]);
        strOut += "cm\n";
        m_pPage.writeContent(strOut);
    }

    /**
     * Same operand order as SetTransform, but emitted as Tm, which sets the text matrix; it is
     * meant to run inside BT and ET.
     */
    public void SetTextTransform(Matrix xform) {
        if (xform == null)
            return;

        float[] values = new float[9];
        xform.getValues(values);

        String strOut = String.format(Locale.US, "%.2f %.2f %.2f %.2f %.2f %.2f ", values[0], values[3], values[1],
                values[4], values[2], values[5]);
        strOut += "Tm\n";
        m_pPage.writeContent(strOut);
    }

    //  Text state Operations
    public PdfDefs.OPR_RET setBeginText() {
        PdfDefs.OPR_RET nRet = PdfDefs.OPR_RET.PDF_RET_FAILED;
        // drvMode bit 0 marks an open text object, so BT is written only when none is open. A
        // second call returns failure and writes nothing.
        if (!m_pGstate.gstate.drvMode.get(0)) {
            m_pGstate.gstate.drvMode.set(0);
            m_pPage.writeContent("BT");
            m_pPage.writeContent("\n");
            nRet = PdfDefs.OPR_RET.PDF_RET_SUCCEED;
        }
        return nRet;
    }

    /**
     * Closes an open text object; it returns failure when none is open.
     */
    public PdfDefs.OPR_RET setEndText() {
        PdfDefs.OPR_RET nRet = PdfDefs.OPR_RET.PDF_RET_FAILED;
        if (m_pGstate.gstate.drvMode.get(0)) {
            // Forgetting the last font forces setFont to write Tf again in the next text object.
            m_pGstate.tstate.LastFontID = -1;
            m_pGstate.gstate.drvMode.clear(0);
            m_pPage.writeContent("ET");
            m_pPage.writeContent("\n");
            nRet = PdfDefs.OPR_RET.PDF_RET_SUCCEED;
        }
        return nRet;
    }

    //  Graphic State Operations
    public void SetSaveState() {
        // q may not appear inside a text object, so any open BT is closed first.
        if (m_pGstate.gstate.drvMode.get(0))
            setEndText();
        m_pPage.writeContent(String.format("%s%s", "q", "\n"));
        // The new state inherits the font ID, so setFont does not repeat Tf when the font has not
        // changed.
        int dwFontID = m_pGstate.tstate.LastFontID;

        m_pGstate = m_saGstate.push(GSTATE.createGraphicState());
        m_pGstate.tstate.LastFontID = dwFontID;
    }

    /**
     * Writes Q and makes the previous stack entry current, closing any open text object first.
     */
    public void SetRestoreState() {
        // The bottom entry is the page-level state from startPage and is never popped, which keeps
        // m_pGstate non-null.
        if (m_saGstate.size() == 1)
            return;

        if (m_pGstate.gstate.drvMode.get(0))
            setEndText();
        m_pPage.writeContent(String.format("%s%s", "Q", "\n"));

        m_saGstate.pop();
        m_pGstate = m_saGstate.peek();
    }

    /**
     * Adds a rectangle path from the left and top corner with the rectangle's width and height, in
     * the current user units.
     */
    public void setRect(Rect pRect) {
        m_pPage.writeContent(String.format(Locale.US, "%d %d %d %d %s%s", pRect.left, pRect.top, pRect.width(), pRect.height(), "re", "\n"));
    }

    /**
     * Turns the last path into a clip: true uses the nonzero winding rule (W) and false the
     * even-odd rule (W*). The path is ended with n without being painted.
     */
    public void setClip(boolean nRule) {
        if (nRule)
            m_pPage.writeContent(String.format("%s %s%s", "W", "n", "\n"));
        else
            m_pPage.writeContent(String.format("%s %s%s", "W*", "n", "\n"));
    }

    //  Text Operations
    public JFont setFont(JFont pJFont, byte size) {
        if (pJFont == null) {
            Log.w("JPDFLIB", JPdfPrinter.class + ": GetFontInPrinter() failed!");
            return (null);
        }
        // The key, counted from 1, names the font resource /TT<key> that the page's resources
        // refer to.
        int nFontID = pJFont.getKey();
        // Tf is written only when the font or size changes; for example, font 2 at size 12 writes
        // "/TT2 12 Tf".
        if ((m_pGstate.tstate.LastFontID != nFontID) || (m_pGstate.tstate.pointsize != size)) {
            m_pGstate.tstate.LastFontID = nFontID;
            m_pGstate.tstate.pointsize = size;
            m_pPage.writeContent(String.format(Locale.US, "/%s%d %d %s", "TT", nFontID, m_pGstate.tstate.pointsize, "Tf"));
            m_pPage.writeContent("\r\n");
        }
        return (pJFont);
    }

    //  Image Operations
    public void setImage(Bitmap pBitmap) {
        // Draws a bitmap scaled to the printable area with its aspect ratio kept; the square case
        // fills the whole area. This happens inside q/Q with a clip to the printable extent.
        JImage pJImage = getImageInPrinter(pBitmap);
        if (pJImage == null) {
            Log.w("JPDFLIB", JPdfPrinter.class + ": GetImageInPrinter() failed!");
            return;
        }
        // Saving state keeps the clip and image matrix from reaching later drawing, because
        // SetRestoreState undoes both.
        SetSaveState();
        // The clip covers 0 to the printable width and height in the current user space.
        Rect clipRegion = new Rect(0, 0, m_defPagePixelPrintable.right, m_defPagePixelPrintable.bottom);
        setRect(clipRegion);
        setClip(true);

        Matrix xform = new Matrix();
        int x = pJImage.getWidth();//draw x;
        int y = pJImage.getHeight();//draw y;
        float imageScaleX = (float) m_defPagePixelPrintable.right / x;//draw x scale;
        float imageScaleY = (float) m_defPagePixelPrintable.bottom / y;//draw y scale;

        // A PDF image fills the unit square, so the matrix scales it to its drawn size, flips it
        // with a negative y scale and shifts it down by its height to put its top row at y = 0.
        if (x > y) {
            // Wide image: fit the width when the scaled height still fits. With a printable area
            // of 4800 by 6000 and a 1000 by 500 image, scaleX is 4.8 and the height 2400 fits,
            // giving scale(4800, -2400) and translate(0, 2400).
            if (imageScaleX * y <= m_defPagePixelPrintable.bottom) {
                xform.postScale(m_defPagePixelPrintable.right, -(imageScaleX * y));
                xform.postTranslate(0, (imageScaleX * y));
            } else {
                xform.postScale(imageScaleY * x, -m_defPagePixelPrintable.bottom);
                xform.postTranslate(0, m_defPagePixelPrintable.bottom);
            }
        } else if (y > x) {
            if (imageScaleY * x <= m_defPagePixelPrintable.right) {
                xform.postScale(imageScaleY * x, -m_defPagePixelPrintable.bottom);
                xform.postTranslate(0, m_defPagePixelPrintable.bottom);
            } else {
                xform.postScale(m_defPagePixelPrintable.right, -(imageScaleX * y));
                xform.postTranslate(0, (imageScaleX * y));
            }
        } else {
            // A square image is stretched to the full printable width and height, which differ
            // unless the printable area is square.
            xform.postScale(m_defPagePixelPrintable.right, -m_defPagePixelPrintable.bottom);
            xform.postTranslate(0, m_defPagePixelPrintable.bottom);
        }
        SetTransform(xform);

        m_pPage.writeContent(String.format(Locale.US, "/%s%d %s%s", "Im", pJImage.getKey(), "Do", "\n"));
        SetRestoreState();
    }

    /**
     * Draws a bitmap at a given point, with its pixel size multiplied by nZoomRate, clipped to the
     * printable area.
     */
    public void setImage(Bitmap pBitmap, PointF ptCoordinate, short nZoomRate) {
        JImage pJImage = getImageInPrinter(pBitmap);
        if (pJImage == null) {
            Log.w("JPDFLIB", JPdfPrinter.class + ": GetImageInPrinter() failed!");
            return;
        }
        SetSaveState();
        Rect clipRegion = new Rect(0, 0, m_defPagePixelPrintable.right, m_defPagePixelPrintable.bottom);
        setRect(clipRegion);
        setClip(true);

        Matrix xform = new Matrix();

        // The point is converted by 6000/254 into 600-dpi pixels, so 25.4 becomes 600. The
        // caller's PointF is overwritten with the converted values.
        ptCoordinate.x = (float) (ptCoordinate.x * 10.0f * 600.0 / 254.0);
        ptCoordinate.y = (float) (ptCoordinate.y * 10.0f * 600.0 / 254.0);
        // Zoom 2 on a 300 by 200 image draws it 600 by 400, with the top placed at the converted
        // y.
        xform.postScale((pJImage.getWidth() * nZoomRate), -(pJImage.getHeight() * nZoomRate));
        xform.postTranslate(ptCoordinate.x, (ptCoordinate.y + (pJImage.getHeight() * nZoomRate)));
        SetTransform(xform);

        m_pPage.writeContent(String.format(Locale.US, "/%s%d %s%s", "Im", pJImage.getKey(), "Do", "\n"));
        SetRestoreState();
    }

    /**
     * Draws a bitmap at its pixel size, flipped the same way as the other overloads, and then
     * placed by the caller's matrix, which postConcat applies last.
     */
    public void setImage(Bitmap pBitmap, Matrix pMatrix) {
        JImage pJImage = getImageInPrinter(pBitmap);
        if (pJImage == null) {
            Log.w("JPDFLIB", JPdfPrinter.class + ": GetImageInPrinter() failed!");
            return;
        }
        SetSaveState();
        Rect clipRegion = new Rect(0, 0, m_defPagePixelPrintable.right, m_defPagePixelPrintable.bottom);
        setRect(clipRegion);
        setClip(true);

        Matrix xform = new Matrix();
        xform.postScale(pJImage.getWidth(), -pJImage.getHeight());
        xform.postTranslate(0,pJImage.getHeight());
        xform.postConcat(pMatrix);

        SetTransform(xform);

        m_pPage.writeContent(String.format(Locale.US, "/%s%d %s%s", "Im", pJImage.getKey(), "Do", "\n"));
        SetRestoreState();
    }

    /**
     * Positions a text line: x is a column in device pixels and y a line number, both offset by a
     * margin of 50 and 100 pixels.
     */
    public void SendTextMatrix(int x, int y) {
        Matrix xform = new Matrix();
        float xml = 50;
        float yml = 100;
        // 8.333333 is 600/72, the inverse of the page transform's 0.12, and the negative y undoes
        // the page flip so glyphs stand upright.
        xform.postScale(8.333333f, -8.333333f);
        xform.postTranslate(xml + x, yml + (m_pGstate.tstate.pointsize * 600 / 72) * y);

        SetTextTransform(xform);
    }

    /**
     * Writes the string through the page's Quote and then draws it with Tj.
     */
    public void showText(String line) {
        m_pPage.Quote(line);
        m_pPage.writeContent(String.format("%s%s", "Tj", "\n"));
    }

    /**
     * Writes each character as a separate four-digit hex string followed by Tj, moving 10 text
     * units right with Td before each one after the first.
     */
    public void showTextUTF8(char[] line) {
        int width = 1;
        int i = 0;

        // Leading zero characters are skipped; the first nonzero one at index i > 0 is shifted by
        // i * 10, so {0, 0, 'A'} writes "20 0 Td <0041>Tj".
        for (i = 0; i < line.length; i++) {
            if (line[i] == 0) {
                continue;
            }
            if (i > 0) {
                m_pPage.writeContent(String.format(Locale.US, "%d 0 %s ", i * 10, "Td"));
            }
            m_pPage.writeContent(String.format("%s%04x%s", "<", (int) (line[i]), ">"));
            m_pPage.writeContent(String.format("%s%s", "Tj", "\n"));
            i++;
            break;
        }

        // Each remaining character is moved 10 units from the previous one, since Td is relative
        // to the current line start.
        for (; i < line.length; i++) {
            m_pPage.writeContent(String.format(Locale.US, "%d 0 %s ", width * 10, "Td"));
            m_pPage.writeContent(String.format("%s%04x%s", "<", (int)(line[i]), ">"));
            m_pPage.writeContent(String.format("%s%s", "Tj", "\n"));
            width = 1;
        }
    }

    /**
     * Writes one character as a hex string after a fixed 10-unit Td move, the same step that
     * showTextUTF8 uses.
     */
    public void showCharUTF8(char line, short Displacement) {
        m_pPage.writeContent(String.format("10 0 %s ", "Td"));
        m_pPage.writeContent(String.format("%s%04x%s", "<", (int)(line), ">"));
        m_pPage.writeContent(String.format("%s%s", "Tj", "\n"));

    }

    /********************************************************
     * Object Management Routines  				   		   *
     *********************************************************/
    public JFont getFontInPrinter(Logfont logfont) {
        // Finds or creates the pooled font whose hash matches the Logfont and registers it in the
        // current page's resources; it needs a started page.
        JFont pPrtFont = null;
        // The hash comes only from the face name, so Logfonts that differ only in size or style
        // share one pooled font.
        String Hash = CalcFontHash(logfont);

        if ((m_pCurrentFont != null) && m_pCurrentFont.getHash().equals(Hash))
            return (m_pCurrentFont);

        //  Search Hash to get ID
        for (JFont pFont : m_saJFontPool) {
            if (pFont.getHash().equals(Hash)) {
                pPrtFont = pFont;
                break;
            }
        }
        // A new font gets its dictionary number now, and three more for its CID font, ToUnicode
        // map and descriptor if it is not a standard Type 1 font. A pooled font is reused and only
        // added to this page's resources.
        if (pPrtFont == null) {
            //  Create Font
            pPrtFont = JFont.createObject(m_pTmpFileStream, ++m_nObjectCounter, logfont);
            // Keys count from 1 in pool order; they name /TT<key> in setFont.
            pPrtFont.setKey(m_saJFontPool.size() + 1);
            pPrtFont.setHash(Hash);
            //  Create CIDFont, ToUnicode, FontDesc objects
            if (!pPrtFont.isStd14Type1()) {
                pPrtFont.createCIDFont(++m_nObjectCounter);
                pPrtFont.createToUnicode(++m_nObjectCounter);
                pPrtFont.createFontDesc(++m_nObjectCounter);
            }
            m_saJFontPool.add(pPrtFont);
        }
        //  Add Font Resource to Page
        m_pPage.addFontResource(pPrtFont, (short) 1);
        return (pPrtFont);
    }


    /**
     * MD5 of the face name, used as the pool lookup key.
     */
    private String CalcFontHash(Logfont pLogfont) {
        String Hash = "";
        Hash += pLogfont.lfFaceName;
        Hash = PdfSecurity.md5(Hash);
        return (Hash);
    }

    /**
     * Turns a bitmap into an image object on the current page: it rotates it by the devmode angle,
     * converts it through toTransparent, allocates an object number and registers the image in the
     * page resources.
     */
    private JImage getImageInPrinter(Bitmap pBitmap) {
        boolean bUnique = true;
        short sProcSet;
        JImage pJImage = null;

        // A rotation of 0 leaves the bitmap unrotated.
        if (m_pDevmode.nRotate != 0) {
            pBitmap = JImage.toRotate(pBitmap, m_pDevmode.nRotate);
        }

        pBitmap = JImage.toTransparent(pBitmap);

        if (bUnique) {
            //  Create Image Data
            pJImage = JImage.createObject(m_pTmpFileStream, ++m_nObjectCounter);
            // Keys count from 1 per page and name /Im<key> in the Do operator.
            pJImage.setKey(m_pPage.getImagePoolSize() + 1);

            sProcSet = pJImage.setImage(pBitmap);
            m_pPage.addImageResource(pJImage, sProcSet);
        }
        return (pJImage);
    }

    /**
     * Sets one PJL flag bit; bit 0 adds the range command to the header.
     */
    public void setPJL(int PJLFlag) {
        m_pjlFlags.set(PJLFlag);
    }

    /**
     * Writes the PJL job header in a fixed command order before the PDF body, which flushBuffer
     * sends afterwards.
     */
    private void sendPJLHeader() {
        SendPJL_UEL();
        SendPJL_JobName();
        SendPJL_JobRetention();
        SendPJL_SetPJLCOMMENT();
        // The size is the temporary file's size, so this must run before flushBuffer frees the
        // writer.
        SendPJL_SetPDFKFILESIZE(m_pTmpFileStream.size());
        SendPJL_SetPDFKPASSWORD();
        SendPJL_SetPDFKMULTIPAGE();
        SendPJL_SetQUALITY();
        if (m_pjlFlags.get(0)) {
            SendPJL_SetPDFKRANGE();
        }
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
        SendPJL_LANG();
    }

    /**
     * The job closes with another UEL command.
     */
    private void sendPJLTrailer() {
        SendPJL_UEL();
    }

    /**
     * Copies the temporary file to the output stream in 2048-byte chunks, then frees the writer
     * and nulls it so page calls log an error until the next startDoc or passThrough.
     */
    private void flushBuffer() {
        if (m_pAppContext == null) {
            Log.e("JPDFLIB", "flushBuffer() : Invalid application context!");
            return;
        }
        if (m_pTmpFileStream == null) {
            Log.e("JPDFLIB", "flushBuffer() : Temporary file not instantiated!");
            return;
        }
        try {
            // openFileInput reads the same app files directory that getFileStreamPath points to,
            // so this opens the file the writer filled.
            FileInputStream fIn = m_pAppContext.openFileInput("KddaLib.tmp");
            //  Flush LibTemp: stream to OutputStream
            byte[] buffer = new byte[2048];
            int readSize;

            try {
                while ((readSize = fIn.read(buffer)) > 0) {
                    m_pOutStream.write(buffer, 0, readSize);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // The writer is released even if reading failed.
        m_pTmpFileStream.free();
        m_pTmpFileStream = null;
    }

    /**
     * Keeps this class's devmode and the base class's devmode the same.
     */
    @Override
    public void setDevMode(Devmode devmode) {
        m_pDevmode = devmode;
        super.setDevMode(devmode);
    }

    /**
     * Stores the job name on the devmode; a null devmode or name is ignored.
     */
    public void setJobName(String strJobName) {
        if ((m_pDevmode == null) || (strJobName == null))
            return;
        m_pDevmode.strJobName = strJobName;
    }
}
