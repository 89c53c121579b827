/*
 * Wraps one PDF file on disk: the constructors hand the file to the inherited parser, which reads
 * the version and cross-reference data, and the query methods answer page count, version,
 * encryption and password questions from the parser's fields. rotatePDFPages copies the file into
 * app storage. It then appends an incremental update that rewrites the content stream of each page
 * with a usable media box, putting a scale-and-rotate transform in front of the existing content.
 * The new objects go into a cross-reference table or stream, whichever the source file uses. Page
 * objects are loaded lazily and cached in m_alPages, which both the page count and the rotation
 * share.
 */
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

class PdfFile extends PdfParser {
    protected static final String ModuleTag = "JPDFUTIL::PdfFileObject";
    /**
     * Source file; it stays null when a constructor is given null, which makes clone return null.
     */
    private File m_File;
    /**
     * Pages cached on first use by retPageCount or rotatePDFPages; null until then.
     */
    private ArrayList<JPage> m_alPages = null;

    /**
     * An IOException from the parser setup is printed and swallowed, so construction never throws;
     * the object then has m_File set but may lack parsed data.
     */
    public PdfFile(File pdfFileObj) {
        this.m_File = null;
        Log.i(ModuleTag, "PdfFile <<");
        if (pdfFileObj == null) {
            Log.e(ModuleTag, "Invalid file parameter!");
            return;
        }
        Log.i(ModuleTag, String.format("PDF File: %s", new Object[]{pdfFileObj.getAbsolutePath()}));
        this.m_File = pdfFileObj;
        try {
            initPdfParser(pdfFileObj);
            // Runs after initPdfParser; openPdfFile returns early while m_pdfDataFile is null.
            openPdfFile();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Log.i(ModuleTag, "PdfFile >>");
    }

    /**
     * Same flow as the File constructor, with the File built from the path string.
     */
    public PdfFile(String pdfFileName) {
        this.m_File = null;
        Log.i(ModuleTag, "PdfFileObject <<");
        if (pdfFileName == null) {
            Log.e(ModuleTag, "Invalid string parameter!");
            return;
        }
        Log.i(ModuleTag, String.format("PDF File: %s", new Object[]{pdfFileName}));
        File pdfFileObj = new File(pdfFileName);
        this.m_File = pdfFileObj;
        try {
            initPdfParser(pdfFileObj);
            openPdfFile();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Log.i(ModuleTag, "PdfFileObject >>");
    }

    private void openPdfFile() {
        if (this.m_pdfDataFile == null) {
            return;
        }
        // The version is parsed before the reference table; retPageCount treats a Version of zero
        // or less as an unparsed file.
        parsePdfVersion();
        parseRefTable();
    }

    /**
     * Uses the parser's m_nPageCount when it is zero or more; otherwise it loads and caches the
     * page list. Returns 0 when no version was parsed and -1 when getPages yields null.
     */
    public int retPageCount() {
        if (this.m_nPageCount >= 0) {
            return this.m_nPageCount;
        }
        if (this.Version <= 0.0f) {
            Log.e(ModuleTag, "Invalid PDF file; version was not initialized!");
            return 0;
        }
        if (this.m_alPages == null) {
            this.m_alPages = getPages();
        }
        ArrayList<JPage> arrayList = this.m_alPages;
        return arrayList == null ? -1 : arrayList.size();
    }

    public final float retPdfVersion() {
        return this.Version;
    }

    /**
     * True for a parsed file that has no encryption object, or whose encryption object reports
     * true for key 100; isEncrypted and isPrintAllowed test keys 101 and 105 the same way.
     */
    public final boolean isFileViewable() {
        if (this.m_pdfDataFile != null) {
            if (this.m_pEncrypt == null || this.m_pEncrypt.getBooleanValue(100)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isEncrypted() {
        return this.m_pdfDataFile != null && this.m_pEncrypt != null && this.m_pEncrypt.getBooleanValue(101);
    }

    public final boolean isPrintAllowed() {
        if (this.m_pdfDataFile != null) {
            if (this.m_pEncrypt == null) {
                return true;
            }
            if (this.m_pEncrypt.getBooleanValue(105)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives NotRequired when there is no encryption object, even if a password is given, or when
     * no password is given and isEncrypted is false. Otherwise the password must pass
     * verifyAccess, and the owner check (key 106) is tested before the user check (key 107).
     */
    public JPdfUtil.Password checkPasswordValid(String pwd) {
        if ((pwd == null && !isEncrypted()) || this.m_pEncrypt == null) {
            return JPdfUtil.Password.NotRequired;
        }
        if (!this.m_pEncrypt.verifyAccess(pwd)) {
            return JPdfUtil.Password.Invalid;
        }
        if (this.m_pEncrypt.getBooleanValue(106)) {
            return JPdfUtil.Password.IsOwner;
        }
        if (this.m_pEncrypt.getBooleanValue(107)) {
            return JPdfUtil.Password.IsUser;
        }
        return JPdfUtil.Password.Unknown;
    }

    /**
     * Returns the rotated copy, or null when there are no pages, the copy cannot be made or
     * opened, or the seek fails; only the copy is written, never m_File.
     */
    public File rotatePDFPages(Context context) {
        Log.i(ModuleTag, String.format("%s::rotatePDFPages() <<", new Object[]{getClass().getName()}));
        // Pages are only loaded when none are cached, so a cached empty list passes this check and
        // gives an update with no page changes.
        if (this.m_alPages == null && ((this.m_alPages = getPages()) == null || this.m_alPages.isEmpty())) {
            return null;
        }
        File tmpPDF = clone(context);
        if (tmpPDF == null) {
            return null;
        }
        PdfWriter pdfWriter;
        try {
            // The writer opens the copy, and its current size is the offset where the update
            // starts.
            pdfWriter = new PdfWriter(tmpPDF, true);
            long offset = pdfWriter.size();
            // Append an incremental update after the existing file content
            try {
                pdfWriter.seek(offset);
            } catch (IOException e) {
                try {
                    pdfWriter.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                e.printStackTrace();
                return null;
            }
        } catch (FileNotFoundException e2) {
            e2.printStackTrace();
            return null;
        }
        JPdfObject.setAppContext(context);
        // Both a classic xref and an xref stream are created; m_bIsUseCrossRefStream decides which
        // one receives entries and gets flushed.
        JFileXRef fileXRef = JFileXRef.createObject(pdfWriter);
        fileXRef.setIncrementalUpdate(true);
        JFileXRefStream fileXRefStm = JFileXRefStream.createObject(pdfWriter, this.Count);
        for (JPage page : this.m_alPages) {
            if (page == null) {
                Log.w(ModuleTag, String.format("[%s] Found NULL page; Skipping page.", new Object[]{getClass().getName()}));
                continue;
            }
            RectF rcMedia = page.getMediaBox();
            if (rcMedia == null) {
                Log.e(ModuleTag, String.format("[%s] No Media box found for Object [%d]", new Object[]{getClass().getName(), Integer.valueOf(page.getObjId())}));
                continue;
            }
            float left = rcMedia.left;
            float bottom = rcMedia.bottom;
            Log.v(ModuleTag, String.format(Locale.US, "Object [%d] : MediaBox[%.3f %.3f %.3f %.3f]", new Object[]{Integer.valueOf(page.getObjId()), Float.valueOf(left), Float.valueOf(bottom), Float.valueOf(rcMedia.right), Float.valueOf(rcMedia.top)}));
            // Pages whose media box right or top is zero or less stay unchanged; left and bottom
            // are only logged, and right and top act as width and height. The page is shrunk by
            // short side over long side, turned -90 degrees and shifted: for a 612 x 792 box the
            // scale is 612/792 ≈ 0.773, dx is 612 and dy is (792 − 612·0.773)/2 ≈ 159.5.
            if (!(rcMedia.right <= 0.0f) && !(rcMedia.top <= 0.0f)) {
                float dx = rcMedia.right < rcMedia.top ? rcMedia.right : rcMedia.top;
                float dy = (rcMedia.top - (rcMedia.right * (rcMedia.right < rcMedia.top ? rcMedia.right / rcMedia.top : rcMedia.top / rcMedia.right))) / 2.0f;
                Matrix mtxRotate = new Matrix();
                mtxRotate.postScale(rcMedia.right < rcMedia.top ? rcMedia.right / rcMedia.top : rcMedia.top / rcMedia.right, rcMedia.right < rcMedia.top ? rcMedia.right / rcMedia.top : rcMedia.top / rcMedia.right);
                mtxRotate.postRotate(-90.0f);
                mtxRotate.postTranslate(dx, dy);
                float[] rgMatrix = new float[9];
                mtxRotate.getValues(rgMatrix);
                // Six of the nine Android Matrix values become the operands of the PDF cm
                // operator, followed by a newline (char 10). The replacements shorten the %.3f
                // text, e.g. 612.000 becomes 612, and -0.000 followed by a space becomes 0.
                String mtxString = String.format(Locale.US, "%.3f %.3f %.3f %.3f %.3f %.3f %s%c", new Object[]{Float.valueOf(rgMatrix[0]), Float.valueOf(rgMatrix[1]), Float.valueOf(rgMatrix[3]), Float.valueOf(rgMatrix[0]), Float.valueOf(rgMatrix[2]), Float.valueOf(rgMatrix[5]), "cm", 10}).replaceAll(".000", "").replaceAll("-0[^\\.]", "0 ");
                // Reads back the bytes of the page's existing content object, generation 0, so
                // they follow the new transform.
                byte[] bufContent = parseStream(new Pair<>(Integer.valueOf(page.getContentRef().getObjId()), 0)).getStream();
                // The new content object reuses the old object number, so under PDF incremental
                // update rules it replaces the original stream when the file is read.
                JContent contentStm = JContent.createObject(pdfWriter, page.getContentRef().getObjId());
                contentStm.writeStream(mtxString);
                contentStm.writeStream(bufContent);
                contentStm.flush();
                // Records the new object's offset in whichever cross-reference form the source
                // file uses.
                if (this.m_bIsUseCrossRefStream) {
                    fileXRefStm.setXRef(contentStm.getObjId(), contentStm.getObjectOffset());
                } else {
                    fileXRef.setXRef(contentStm.getObjId(), contentStm.getObjectOffset());
                }
            }
        }
        // The xref stream records its own offset and counts one more object than the trailer
        // branch. Like the trailer, it points Root at the parsed catalog reference and Prev at the
        // first stored xref offset, so readers chain back to the original sections.
        if (this.m_bIsUseCrossRefStream) {
            fileXRefStm.setXRef(fileXRefStm.getObjId(), fileXRefStm.getObjectOffset());
            fileXRefStm.setObjectCount(this.Count + 1);
            fileXRefStm.setObjectRoot(this.m_catalog_ref[0]);
            fileXRefStm.setPrev(this.m_xref_offset.elementAt(0));
            fileXRefStm.flush();
        } else {
            // The table is flushed before the trailer is built, and the trailer takes the table's
            // offset.
            fileXRef.flush();
            JFileTrailer fileTlr = JFileTrailer.createObject(pdfWriter);
            fileTlr.setObjectCount(this.Count);
            fileTlr.setObjectRoot(this.m_catalog_ref[0]);
            fileTlr.setPrev(this.m_xref_offset.elementAt(0));
            fileTlr.setXrefOffset(fileXRef.getObjectOffset());
            fileTlr.flush();
        }
        // Close errors are only printed; the copy is still returned.
        try {
            pdfWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return tmpPDF;
    }

    /**
     * Copies the source byte for byte into the app's private files directory
     * (Context.getFileStreamPath) under a name made of the base name, an underscore,
     * PdfUtil.createTag() and .pdf, e.g. report.pdf becomes report_<tag>.pdf.
     */
    private File clone(Context ctx) {
        if (ctx == null) {
            Log.e(ModuleTag, "clone(): Invalid Context.");
            return null;
        }
        File file = this.m_File;
        if (file == null) {
            Log.e(ModuleTag, "clone(): Processing uninitialized PDF File.");
            return null;
        }
        String filename = file.getName();
        // 46 is '.'; the extension is cut only when the last dot comes after the first character,
        // so a name like .hidden keeps its dot.
        if (filename.lastIndexOf(46) > 0) {
            filename = filename.substring(0, this.m_File.getName().lastIndexOf(46));
        }
        String clonePdfFilename = filename + "_" + PdfUtil.createTag() + ".pdf";
        Log.v("JPDFLIB", String.format("Clone PDF Filename: (%s)", new Object[]{clonePdfFilename}));
        File tmpPDF = ctx.getFileStreamPath(clonePdfFilename);
        try {
            FileInputStream ins = new FileInputStream(this.m_File);
            FileOutputStream fos = new FileOutputStream(tmpPDF);
            try {
                byte[] buf = new byte[8192];
                while (true) {
                    // Copies in 8 KB chunks until read reports the end of the stream.
                    int bytesRead = ins.read(buf);
                    if (bytesRead <= 0) {
                        break;
                    }
                    fos.write(buf, 0, bytesRead);
                }
                try {
                    ins.close();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e2) {
                e2.printStackTrace();
                try {
                    ins.close();
                    fos.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            } catch (Throwable th) {
                try {
                    ins.close();
                    fos.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
                throw th;
            }
        } catch (FileNotFoundException e5) {
            e5.printStackTrace();
        }
        return tmpPDF;
    }
}
