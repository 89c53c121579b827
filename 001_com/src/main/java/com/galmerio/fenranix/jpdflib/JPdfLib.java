/*
 * Turns print jobs into PDF output by driving a JPdfPrinter that writes to the stream given at
 * construction. DrvStartDoc copies the Devmode settings (quality, color, job name, media size,
 * orientation, page range) into fields and starts the document; after it, any mix of DrvTextOut,
 * DrvBitBlt, DrvBitList, DrvStretchBlt and DrvMatrixBlt adds pages, and DrvEndDoc closes the
 * document. Each page-producing call wraps its drawing in EmitStartPage and EmitEndPage, and names
 * the job once per document through m_bIsJobNameSet. Text is paginated one page at a time into a
 * temporary file, and the source position is carried between pages in m_lineOffset. Images are
 * decoded with a sample size chosen from quality, color setting and the app's memory class.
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
 * Public Drv methods return 0 or E_FAIL; the private Emit methods each forward to one or a few
 * JPdfPrinter calls.
 */
public class JPdfLib {
    /**
     * Created once in the constructor and used for all output; every document and page call goes
     * through it.
     */
    private JPdfPrinter m_pPrinter = null;
    private Context m_pContext = null;
    /**
     * Copied from the Devmode in DrvStartDoc; with m_colorSetting it chooses the starting bitmap
     * sample size in createBitmapFromStream.
     */
    private byte m_nQuality;
    private  short m_colorSetting;

    public JPdfLib(Context pContext, OutputStream stream)
    {
        m_pPrinter = new JPdfPrinter(pContext, stream, null);
        m_pContext = pContext;
    }

    /**
     * Must run before the text and image calls, because the pagers read m_nMediaSize,
     * m_nOrientation and the page range set here. Resetting m_bIsJobNameSet lets the first
     * page-producing call of this document set the job name.
     */
    public int DrvStartDoc(Devmode pDevmode)
    {
        Log.i("JPDFLIB", String.format("%s::DrvStartDoc <<",this.getClass().getName()));

        this.m_bIsJobNameSet = false;
        this.m_nQuality = pDevmode.nQuality;
        this.m_sJobname = pDevmode.strJobName;
        this.m_nMediaSize = PDLInit.getDevmodePaperSize(pDevmode);
        this.m_nOrientation = pDevmode.dmOrientation;
        this.m_sStartPage = pDevmode.sStartPage;
        this.m_sEndPage = pDevmode.sEndPage;
        this.m_colorSetting = pDevmode.dmColor;

        // An empty, non-positive or reversed range means all pages: for example start 5 and end 3
        // become 1 to 32767, the largest short.
        if (this.m_sStartPage <= 0 || this.m_sEndPage <= 0 || this.m_sStartPage > this.m_sEndPage) {
            this.m_sStartPage = 1;
            this.m_sEndPage = 32767;
        }

        this.EmitStartDoc(pDevmode);
        Log.i("JPDFLIB", String.format("%s::DrvStartDoc >>",this.getClass().getName()));

        return 0;
    }

    public int DrvEndDoc()
    {
        Log.i("JPDFLIB", String.format("%s::DrvEndDoc <<",this.getClass().getName()));

        this.EmitEndDoc();
        Log.i("JPDFLIB", String.format("%s::DrvEndDoc >>",this.getClass().getName()));

        return 0;
    }

    /**
     * Sends the file to the printer unchanged, after setPJL(0) and after naming the job from the
     * file name and the current time.
     */
    public int DrvPassthrough(File pfile, Devmode pDevmode)
    {
        Log.i("JPDFLIB", String.format("%s::DrvPassthrough <<",this.getClass().getName()));

        m_pPrinter.setPJL(0);
        FileInputStream fstream = null;
        try
        {
            fstream = new FileInputStream(pfile);
            // createJobNameFromFile returns null if the job was already named in this document,
            // and that null is then stored in the Devmode passed on.
            pDevmode.strJobName = this.createJobNameFromFile(pfile);
            this.EmitPDFPassthrough(fstream, pDevmode);
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }

        Log.i("JPDFLIB", String.format("%s::DrvPassthrough >>",this.getClass().getName()));

        return 0;
    }

    /**
     * Returns E_FAIL without output when the Logfont or the context is null. Otherwise it writes
     * one page of text at a time into KddaTxt.tmp in app storage, renders pages inside the range,
     * and repeats until m_lineOffset reaches the file length or the page count reaches m_sEndPage.
     */
    public int DrvTextOut(File pFile, Logfont pLogfont, Devmode.DMENCODING encoding)
    {
        Log.i("JPDFLIB", String.format("%s::DrvTextOut <<",this.getClass().getName()));

        if(pLogfont == null)
        {
            Log.e("JPDFLIB", String.format("Logfont not initialized."));
            Log.i("JPDFLIB", String.format("%s::DrvTextOut >>",this.getClass().getName()));
            return E_FAIL;
        }
        if(m_pContext == null)
        {
            Log.e("JPDFLIB", String.format("Application context not initialized."));
            Log.i("JPDFLIB", String.format("%s::DrvTextOut >>",this.getClass().getName()));
            return E_FAIL;
        }

        File pFileTxt = m_pContext.getFileStreamPath("KddaTxt.tmp");
        RandomAccessFile pRAFileTxt = null;
        int nPage = 0;

        this.createJobNameFromDevmode();
        // The start offset is 1 for UTF-8 text with a byte-order mark and 0 otherwise, so the
        // reader-based pager skips the one char the mark decodes to.
        m_lineOffset = this.getLineOffset(pFile, encoding);
        do {
            // Courier with US_ASCII uses the byte-based pager (readLine and writeBytes); every
            // other case uses the reader-based pager with writeUTF records. EmitTextOut must read
            // the page file with the matching reader.
            if(encoding == Devmode.DMENCODING.US_ASCII && "Courier".equals(pLogfont.lfFaceName))
                pRAFileTxt = this.createTextPageFromFile(pFile, pFileTxt, pLogfont);
            else
                pRAFileTxt = this.createTextPageFromFile(pFile, pFileTxt, pLogfont, encoding);

            // The counter rises for every paginated page, including those outside the range, so
            // page numbers match the full document.
            Log.i("JPDFLIB", String.format("Processing Text Page %d...", ++nPage));
            // Null means the pager found nothing left to print or hit an I/O error; either way the
            // loop stops.
            if(pRAFileTxt == null)
            {
                Log.e("JPDFLIB", String.format("Invalid! --- Problem processing."));
                break;
            }
            // Pages before m_sStartPage are still paginated, because that advances m_lineOffset,
            // but they are not emitted.
            if(nPage >= this.m_sStartPage && nPage <= this.m_sEndPage)  // Check pages
            {
                this.EmitStartPage();
                this.EmitTextOut(pRAFileTxt, pLogfont, encoding);
                this.EmitEndPage();
            }
            // Each page file is closed here; the next pager call reopens KddaTxt.tmp and truncates
            // it with setLength(0).
            try {
                pRAFileTxt.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }while (m_lineOffset < pFile.length() && nPage < this.m_sEndPage);   // Check pages

        if(pFileTxt.exists())                // delete temporary file
            pFileTxt.delete();

        Log.i("JPDFLIB", String.format("%s::DrvTextOut >>",this.getClass().getName()));

        return 0;
    }

    /**
     * Decodes the image file, downsampled as createBitmapFromStream decides, and prints it as one
     * page; returns E_FAIL if decoding gives no bitmap.
     */
    public int DrvBitBlt(File pFile)
    {
        Log.i("JPDFLIB", String.format("%s::DrvBitBlt <<",this.getClass().getName()));
        Bitmap pBmp = this.createBitmapFromStream(pFile);
        if(pBmp == null)
        {
            Log.i("JPDFLIB", String.format("%s::DrvBitBlt >>",this.getClass().getName()));
            return E_FAIL;
        }

        this.createJobNameFromDevmode();
        this.EmitStartPage();
        this.EmitBitBlt(pBmp);
        this.EmitEndPage();
        Log.i("JPDFLIB", String.format("%s::DrvBitBlt >>",this.getClass().getName()));

        return 0;
    }

    /**
     * Prints one page per listed path, in list order. The first path that does not decode ends the
     * call with E_FAIL, and pages already emitted stay in the document. Each bitmap is recycled
     * after its page to free memory before the next decode.
     */
    public int DrvBitList(ArrayList<String> imgList)
    {
        Log.i("JPDFLIB", String.format("%s::DrvBitBlt <<",this.getClass().getName()));
        this.createJobNameFromDevmode();

        File vFile = null;
        Bitmap pBmp = null;

        Log.i("TIFF PRINT", "JPG LIST SIZE: " + String.valueOf(imgList.size()));
        for(int i = 0; i < imgList.size(); i++)
        {
            vFile = new File(imgList.get(i));
            pBmp = this.createBitmapFromStream(vFile);
            if(pBmp == null)
            {
                Log.i("JPDFLIB", String.format("%s::DrvBitBlt >>",this.getClass().getName()));
                return E_FAIL;
            }

            Log.i("TIFF PRINT","Making start page...");
            this.EmitStartPage();
            Log.i("TIFF PRINT","Making Bitmap for " + vFile.getAbsolutePath());
            this.EmitBitBlt(pBmp);
            Log.i("TIFF PRINT","Making end page...");
            this.EmitEndPage();
            Log.i("TIFF PRINT","successful");
            pBmp.recycle();
        }

        // File.createNewFile makes an empty file at the last listed path only if nothing exists
        // there; an existing file is left as it is.
        if(vFile!=null){
            try {
                vFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        Log.i("JPDFLIB", String.format("%s::DrvBitBlt >>",this.getClass().getName()));

        return 0;
    }

    public int DrvStretchBlt(File pFile, PointF ptScale, short sOptions)
    {
        Log.i("JPDFLIB", String.format("%s::DrvStretchBlt <<",this.getClass().getName()));
        Bitmap pBmp = this.createBitmapFromStream(pFile);
        if(pBmp == null)
        {
            Log.i("JPDFLIB", String.format("%s::DrvStretchBlt >>",this.getClass().getName()));
            return E_FAIL;
        }

        this.createJobNameFromDevmode();
        this.EmitStartPage();
        // A non-positive option becomes 1, so 0 or -3 is sent as 1.
        this.EmitStretchBlt(pBmp, ptScale, (short)(sOptions > 0 ? sOptions : 1));
        this.EmitEndPage();
        Log.i("JPDFLIB", String.format("%s::DrvStretchBlt >>",this.getClass().getName()));

        return 0;
    }

    /**
     * The decode pre-scales pMatrix by the downsampling factor, so the caller's matrix is changed
     * and the smaller bitmap is drawn at the original image size.
     */
    public int DrvMatrixBlt(File pFile, Matrix pMatrix)
    {
        Log.i("JPDFLIB", String.format("%s::DrvMatrixBlt <<",this.getClass().getName()));
        Bitmap pBmp = this.createBitmapFromStream(pFile, pMatrix);
        if(pBmp == null)
        {
            Log.i("JPDFLIB", String.format("%s::DrvMatrixBlt >>",this.getClass().getName()));
            return E_FAIL;
        }

        this.createJobNameFromDevmode();
        this.EmitStartPage();
        this.EmitMatrixBlt(pBmp, pMatrix);
        this.EmitEndPage();
        Log.i("JPDFLIB", String.format("%s::DrvMatrixBlt >>",this.getClass().getName()));

        return 0;
    }

    /**
     * The bitmap is drawn with pMatrix as given, with no decoding or rescaling.
     */
    public int DrvMatrixBlt(Bitmap pBitmap, Matrix pMatrix)
    {
        Log.i("JPDFLIB", String.format("%s::DrvMatrixBlt <<",this.getClass().getName()));
        if(pBitmap == null)
        {
            Log.i("JPDFLIB", String.format("%s::DrvMatrixBlt >>",this.getClass().getName()));
            return E_FAIL;
        }

        this.createJobNameFromDevmode();
        this.EmitStartPage();
        this.EmitMatrixBlt(pBitmap, pMatrix);
        this.EmitEndPage();
        Log.i("JPDFLIB", String.format("%s::DrvMatrixBlt >>",this.getClass().getName()));

        return 0;
    }

    private void EmitStartDoc(Devmode pDevmode)
    {
        // The printer gets the Devmode before startDoc so the document starts with these settings.
        m_pPrinter.setDevMode(pDevmode);
        m_pPrinter.startDoc();
    }

    private void EmitStartPage()
    {
        m_pPrinter.startPage();
    }

    /**
     * The page file is read back in the format it was written in: newline-terminated bytes for
     * US_ASCII text in a standard 14 Type 1 font, writeUTF records for any other page. Reading a
     * file with the other reader garbles the page.
     */
    private void EmitTextOut(RandomAccessFile fp, Logfont pFont, Devmode.DMENCODING encoding)
    {
        Log.i("JPDFLIB", String.format("  %s::EmitTextOut <<",this.getClass().getName()));
        // Text pages pass true to beginContent; all three image paths pass false.
        m_pPrinter.beginContent(true);
        m_pPrinter.setPageTransform();
        m_pPrinter.setBeginText();
        JFont font = m_pPrinter.getFontInPrinter(pFont);

        String s;
        // Starting at -1 puts the first line on row 0; blank lines still advance y, which keeps
        // the vertical spacing of the source.
        int y = -1;
        if(!font.isStd14Type1() || encoding != Devmode.DMENCODING.US_ASCII)
        {
            try
            {
                fp.seek(0);
                // RandomAccessFile.readUTF throws EOFException at the end of the file rather than
                // returning null, so the loop ends through the catch below.
                while((s = fp.readUTF()) != null)
                {
                    y++;
                    if(s.length() != 0)
                    {
                        m_pPrinter.SendTextMatrix(0, y);
                        short x = 0;
                        for(int i = 0; i < s.length(); i++)
                        {
                            // This changes the caller's Logfont face name. After a switch to
                            // Roboto-Regular, the next character switches back to
                            // DroidSansFallback, so each character is looked up in the fallback
                            // font first.
                            if(!pFont.lfFaceName.equals("DroidSansFallback"))
                            {
                                pFont.lfFaceName = "DroidSansFallback";
                                font = m_pPrinter.getFontInPrinter(pFont);
                            }
                            char nGlyphIndex = font.toGlyphIndex(s.charAt(i));
                            // glyph missing in the fallback font: try Roboto instead
                            if(nGlyphIndex == 0 && pFont.lfFaceName.equals("DroidSansFallback"))
                            {
                                pFont.lfFaceName = "Roboto-Regular";
                                font = m_pPrinter.getFontInPrinter(pFont);
                                nGlyphIndex = font.toGlyphIndex(s.charAt(i));
                            }
                            // setFont is called for every character because the font can change
                            // between characters; when it returns null, the character is skipped
                            // and logged.
                            JFont pF = m_pPrinter.setFont(font, pFont.lfPointSize);
                            if (pF != null) {
                                font.mapGlyphIndex(nGlyphIndex);
                                m_pPrinter.showCharUTF8(nGlyphIndex, x);
                                // x carries the previous glyph's horizontal metric into the next
                                // showCharUTF8 call; the first character of each line gets 0.
                                x = pF.getHorMetric(nGlyphIndex);
                            } else {
                                Log.e("JPDFLIB", "Font not supported!");
                            }
                        }
                    }
                }// end while
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            try
            {
                fp.seek(0);
                // A standard-font page sets the font once and shows whole lines, instead of
                // placing glyphs one at a time.
                JFont f = m_pPrinter.setFont(font, pFont.lfPointSize);
                if(f == null)
                {
                    Log.e("JPDFLIB", "Font not supported!");
                    return;
                }
                // readLine turns each byte into one char, which matches the writeBytes and newline
                // format the byte-based pager writes.
                while((s = fp.readLine()) != null)
                {
                    y++;
                    if(s.length() != 0)
                    {
                        m_pPrinter.SendTextMatrix(0, y);
                        m_pPrinter.showText(s);
                    }
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }

        m_pPrinter.endContent();
        Log.i("JPDFLIB", String.format("  %s::EmitTextOut >>",this.getClass().getName()));
    }

    private void EmitBitBlt(Bitmap pBmp)
    {
        // All three image emitters use the same order: begin content, page transform, image, end
        // content.
        m_pPrinter.beginContent(false);
        m_pPrinter.setPageTransform();
        m_pPrinter.setImage(pBmp);
        m_pPrinter.endContent();
    }

    private void EmitStretchBlt(Bitmap pBmp, PointF ptScale, short sOptions)
    {
        m_pPrinter.beginContent(false);
        m_pPrinter.setPageTransform();
        m_pPrinter.setImage(pBmp, ptScale, sOptions);
        m_pPrinter.endContent();
    }

    private void EmitMatrixBlt(Bitmap pBmp, Matrix pMatrix)
    {
        m_pPrinter.beginContent(false);
        m_pPrinter.setPageTransform();
        m_pPrinter.setImage(pBmp, pMatrix);
        m_pPrinter.endContent();
    }

    private void EmitEndPage()
    {
        m_pPrinter.endPage();
    }

    private void EmitEndDoc()
    {
        m_pPrinter.endDoc();
    }

    private void EmitPDFPassthrough(InputStream pPDFFp, Devmode pDevmode)
    {
        // The Devmode is set again here because passthrough does not depend on DrvStartDoc having
        // run.
        m_pPrinter.setDevMode(pDevmode);
        m_pPrinter.passThrough(pPDFFp);
    }

    /**
     * Opens the file twice because the first decode, which reads bounds only, uses up its stream.
     * The pixel budget is half the memory class in bytes; for a 256 MB class that is 134217728. A
     * 4000x3000 image counts as 48000000 bytes, the ratio gives an exponent term of 2^0 = 1, and
     * color 2 with quality 1 starts at 2, so the sum is 3. The while loop keeps 3, and the odd
     * value is raised to 4. BitmapFactory may round a sample size down to a power of two.
     */
    private Bitmap createBitmapFromStream(File pFile, Matrix pMatrix)
    {
        if (pFile == null)
            return null;

        try {
            FileInputStream fs = new FileInputStream(pFile);
            FileInputStream fs2 = new FileInputStream(pFile);
            BitmapFactory.Options options = new BitmapFactory.Options();

            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(fs, null, options);
            // getMemoryClass is in megabytes, hence the two factors of 1024.
            ActivityManager am = (ActivityManager) (this.m_pContext.getSystemService(Context.ACTIVITY_SERVICE));
            // limit the decoded bitmap to half of the app's memory class
            int maxFileSizePrint = am.getMemoryClass() * 1024 * 1024 / 2;
            Log.d("JPdfLib", "maxFileSizePrint: " + maxFileSizePrint);
            int originalImgWidth = options.outWidth;
            int fileSize = options.outWidth * options.outHeight * 4;
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = 1;
            Log.d("JPdfLib", "size: " + fileSize);
            // The starting sample size depends on color setting and quality: 2 with quality 1
            // gives 2; 1 with quality 3 gives 2 and with quality 1 gives 4; any other pair keeps
            // 1.
            if (m_colorSetting == 2) {
                if (m_nQuality == 1) {
                    options2.inSampleSize = 2;
                }
            } else if (m_colorSetting == 1) {
                if(m_nQuality == 3)
                {
                    options2.inSampleSize = 2;
                }
                else if(m_nQuality == 1)
                {
                    options2.inSampleSize = 4;
                }
            }

            options2.inSampleSize += (int) Math.pow(2,
                    (int) ((Math.log10(Math.sqrt((double) fileSize / maxFileSizePrint))
                            / Math.log10(2))
                            + 1));
            // grow the sample size until the decoded image fits the limit
            while (fileSize / options2.inSampleSize > maxFileSizePrint)
                options2.inSampleSize += 2;
            // Sample sizes above 2 are made even; for example 5 becomes 6, while 1 and 2 stay as
            // they are.
            if (options2.inSampleSize > 2) {
                if (options2.inSampleSize % 2 != 0)
                    options2.inSampleSize += 1;
            }
            options2.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Log.d("JPdfLib", "inSampleSize: " + options2.inSampleSize);
            Bitmap bitmap = BitmapFactory.decodeStream(fs2, null, options2);

            // options2.outWidth is the decoded width, so a 4000-pixel image decoded to 1000 gives
            // a factor of 4, which the matrix pre-scale uses to restore the original size.
            float factor = (float) originalImgWidth / (float) options2.outWidth;
            if (pMatrix != null)
                pMatrix.preScale(factor, factor);
            fs.close();
            fs2.close();

            return bitmap;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    private Bitmap createBitmapFromStream(File s)
    {
        return this.createBitmapFromStream(s, null);
    }

    /**
     * Builds the file name, then month, day, two-digit year, hour, minute and second, each
     * zero-padded to two digits; Time.month is zero-based, hence the +1. Returns null without
     * changes once the job is named.
     */
    private String createJobNameFromFile(File a_pFile)
    {
        if(m_bIsJobNameSet == true)
            return null;

        String strJobname;
        Time now = new Time();
        now.setToNow();
        strJobname = String.format("%s %02d%02d%02d %02d%02d%02d", a_pFile.getName(), now.month + 1, now.monthDay, now.year- 2000,
                now.hour, now.minute, now.second);
        this.m_pPrinter.setJobName(strJobname);
        this.m_bIsJobNameSet = true;
        return strJobname;
    }

    /**
     * Same format, but from the Devmode job name; with no name it returns null and leaves the flag
     * unset, so a later call can still name the job.
     */
    private String createJobNameFromDevmode()
    {
        if(m_bIsJobNameSet == true)
            return null;

        if(m_sJobname == null)
            return null;

        String strJobname;
        Time now = new Time();
        now.setToNow();
        strJobname = String.format("%s %02d%02d%02d %02d%02d%02d", m_sJobname, now.month + 1, now.monthDay, now.year - 2000,
                now.hour, now.minute, now.second);
        this.m_pPrinter.setJobName(strJobname);
        this.m_bIsJobNameSet = true;
        return strJobname;
    }

    /**
     * Fills destFile with one page of newline-terminated lines, read as bytes from m_lineOffset,
     * and leaves m_lineOffset where the next page starts. With printable X 4800 the width is
     * 4800*72/3600 = 96, less 2 gives 94 chars. With printable Y 6600 at 10 points the height is
     * 79.2, floored to 79 and less 1 gives 78. Lines are written while lineCount <= 78, so the
     * page holds 79 lines. The returned file is open and positioned at 0, and the caller closes
     * it.
     */
    private RandomAccessFile createTextPageFromFile(File pSrcFile, File destFile, Logfont pFont)
    {
        int nCharPerLine;
        double nLinesPerPage;

        if(pSrcFile == null || destFile == null)
            return null;

        if(this.m_nOrientation == 1)	// PORTRAIT
        {
            nCharPerLine = (int) ((this.m_nMediaSize.getPrintableX() * 72.0) / 3600.0);
            nLinesPerPage = (this.m_nMediaSize.getPrintableY() * 72.0) / (pFont.lfPointSize * 600.0);
        }
        else	// LANDSCAPE
        {
            nCharPerLine = (int) ((this.m_nMediaSize.getPrintableY() * 72.0) / 3600.0);
            nLinesPerPage = (this.m_nMediaSize.getPrintableX() * 72.0) / (pFont.lfPointSize * 600.0);
        }
        nCharPerLine -= 2;	// subtract two spaces on left and right of page
        nLinesPerPage = Math.floor(nLinesPerPage);
        nLinesPerPage--;

        RandomAccessFile stream = null;
        try {
            stream = new RandomAccessFile(pSrcFile, "r");
            RandomAccessFile pDest = new RandomAccessFile(destFile, "rw");
            try {
                stream.seek(m_lineOffset);
                pDest.setLength(0);

                int lineCount = 0;

                while (true) {
                    // Start of this line in the source; a page break inside the line resumes at
                    // this position plus endIndex, which works because readLine maps one byte to
                    // one char.
                    long lineOffset = stream.getFilePointer();
                    String s = stream.readLine();
                    if(s == null)
                    {
                        // An empty page file becomes null, which tells DrvTextOut there is no more
                        // text.
                        if(pDest.length() == 0)		// nothing to print
                            pDest = null;
                        m_lineOffset = stream.getFilePointer();
                        break;
                    }

                    int begIndex = 0;
                    int endIndex = 0;
                    // split up lines that won't fit on one line
                    if(s.length() >0)
                    {
                        while(begIndex < s.length() && lineCount <= nLinesPerPage)
                        {
                            endIndex += (s.length() - endIndex) > nCharPerLine ? nCharPerLine : (s.length() - endIndex);
                            String sBuf = s.substring(begIndex,endIndex);

                            // Wrapping: with 10 chars per line, "hello bigworld" cuts at index 10
                            // in mid-word, so endIndex moves back by 4 to 6 and the line is "hello
                            // ", and "bigworld" goes on the next line. A chunk with no space is
                            // cut hard.
                            if(endIndex < s.length())   // check if next character to be next line is a space
                            {
                                if(s.charAt(endIndex) != ' ')
                                {
                                    int nPos = sBuf.lastIndexOf(' '); // find space in string (if any)
                                    if(nPos > -1)
                                    {
                                        endIndex -= (sBuf.length() - (nPos + 1));		// wrap after the last space
                                        sBuf = sBuf.substring(0, nPos + 1);
                                    }
                                }
                            }

                            pDest.writeBytes(sBuf);
                            pDest.writeByte('\n');

                            lineCount++;
                            begIndex = endIndex;
                        }
                    }
                    else
                    {
                        pDest.writeByte('\n');
                        lineCount++;
                    }

                    // Until the page is full, go on to the next source line. When the last slot is
                    // filled exactly at a line's end, begIndex equals the length and the next page
                    // starts after that line.
                    if(lineCount <= nLinesPerPage)
                        continue;

                    // page is full: continue next page inside this line or after it
                    if(begIndex < s.length())
                        m_lineOffset = lineOffset + endIndex;
                    else
                        m_lineOffset = stream.getFilePointer();
                    break;
                } //end while
                stream.close();

                if(pDest != null)
                {
                    pDest.seek(0);
                    return pDest;
                }
                return null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Reader-based pager: decodes with the given encoding, counts m_lineOffset in chars, and
     * writes each line as a writeUTF record. There is no word wrap. With printable X 4800 the
     * width is 4800*72/6000 = 57, less 1 gives 56 chars per line. The line count works as in the
     * byte version.
     */
    private RandomAccessFile createTextPageFromFile(File pSrcFile, File destFile, Logfont pFont, Devmode.DMENCODING eEncoding)
    {
        int nCharPerLine;
        double nLinesPerPage;

        if(pSrcFile == null || destFile == null)
            return null;

        if(this.m_nOrientation == 1)	// PORTRAIT
        {
            nCharPerLine = (int) ((this.m_nMediaSize.getPrintableX() * 72.0) / 6000.0);
            nLinesPerPage = (this.m_nMediaSize.getPrintableY() * 72.0) / (pFont.lfPointSize * 600.0);
        }
        else	// LANDSCAPE
        {
            nCharPerLine = (int) ((this.m_nMediaSize.getPrintableY() * 72.0) / 6000.0);
            nLinesPerPage = (this.m_nMediaSize.getPrintableX() * 72.0) / (pFont.lfPointSize * 600.0);
        }
        nCharPerLine -= 1;
        nLinesPerPage = Math.floor(nLinesPerPage);
        nLinesPerPage--;

        try {
            BufferedReader bufReader = null;
            int[] eol = new int[1];
            try {
                bufReader = new BufferedReader(new InputStreamReader(new FileInputStream(pSrcFile), eEncoding.getString()), 8192);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            RandomAccessFile pDest = new RandomAccessFile(destFile, "rw");
            if(bufReader == null)
            {
                Log.e("JPDFLIB", String.format("%s::Problem with BufferedReader!", this.getClass().getName() ));
                return null;
            }
            try {
                // The reader is reopened for each page and skips m_lineOffset chars, so the offset
                // must count every char consumed: the byte-order-mark char, text, and terminators.
                bufReader.skip(m_lineOffset);
                pDest.setLength(0);

                int lineCount = 0;

                do
                {
                    String s = readLineEol(bufReader, eol);
                    if(s == null)
                    {
                        if(pDest.length() == 0)		// nothing to print
                            pDest = null;
                        // At end of input the offset is set to the file length in bytes, which
                        // makes DrvTextOut's offset-versus-length test end its loop.
                        m_lineOffset = pSrcFile.length();
                        break;
                    }
                    // split up lines that won't fit on one line
                    if(s.length() >0)
                    {
                        int begIndex = 0;
                        int endIndex = 0;
                        while(begIndex < s.length() && lineCount <= nLinesPerPage)
                        {
                            endIndex += (s.length() - endIndex) > nCharPerLine ? nCharPerLine : (s.length() - endIndex);
                            String sBuf = s.substring(begIndex,endIndex);
                            pDest.writeUTF(sBuf);
                            m_lineOffset += sBuf.length();
                            lineCount++;
                            begIndex = endIndex;
                        }
                        // When this line fills the page, its terminator is not counted, so the
                        // next page's reader starts at that terminator.
                        if(lineCount <= nLinesPerPage)
                            m_lineOffset += eol[0];		// if not a full page of text, the line's terminator is passed too
                    }
                    else
                    {
                        // Blank lines count their terminator's chars too.
                        m_lineOffset += eol[0];
                        pDest.writeUTF("");
                        lineCount++;
                    }
                }while(lineCount <= nLinesPerPage);
                bufReader.close();

                if(pDest != null)
                {
                    pDest.seek(0);
                    return pDest;
                }
                return null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Reads one line like readLine, and puts the length of its terminator (0, 1 or 2 chars) in eol[0].
     */
    private static String readLineEol(BufferedReader r, int[] eol) throws IOException
    {
        // Treats "\n", "\r" and "\r\n" as terminators: "ab\r\ncd" gives "ab" with eol 2. mark and
        // reset push back a char that follows a lone "\r". A last line without a terminator is
        // returned with eol 0, and null comes back only when no chars are left.
        StringBuilder sb = new StringBuilder();
        int c;
        eol[0] = 0;
        while((c = r.read()) != -1)
        {
            if(c == '\n')
            {
                eol[0] = 1;
                return sb.toString();
            }
            if(c == '\r')
            {
                eol[0] = 1;
                r.mark(1);
                if(r.read() == '\n') eol[0] = 2; else r.reset();
                return sb.toString();
            }
            sb.append((char) c);
        }
        return (sb.length() > 0) ? sb.toString() : null;
    }

    /**
     * Returns how many decoded chars to skip at the start of the file: 1 after a UTF-8 byte-order
     * mark, and 0 for every UTF16 branch, any other encoding, or an I/O failure.
     */
    private long getLineOffset(File pSrcFile, Devmode.DMENCODING eEncoding)
    {
        byte[] szBuf = new byte[4];
        if(pSrcFile == null)
            return 0;

        long nBytesRead = 0;
        try {
            FileInputStream fin = new FileInputStream(pSrcFile);

            switch(eEncoding)
            {
                case UTF8:
                    nBytesRead = fin.read(szBuf, 0, 3);
                    // If fewer than 3 bytes exist, the unread buffer bytes stay 0, so the mark
                    // test fails and the result is 0.
                    if(nBytesRead>0 && (szBuf[0] == (byte)0xEF && szBuf[1] == (byte)0xBB && szBuf[2] == (byte)0xBF)) // UTF8 header
                    {
                        nBytesRead = 1;
                    }
                    else
                        nBytesRead = 0;
                    break;
                case UTF16:
                    nBytesRead = fin.read(szBuf, 0, 2);
                    if(nBytesRead>0 && (szBuf[0] == (byte)0xFF && szBuf[1] == (byte)0xFE)) // UTF16 header (little endian)
                    {
                        nBytesRead = 0;
                    }
                    else if(nBytesRead>0 && (szBuf[0] == (byte)0xFE && szBuf[1] == (byte)0xFF))		// UTF16 header (big endian)
                    {
                        nBytesRead = 0;
                    }
                    else
                        nBytesRead = 0;
                    break;
                default:
                    nBytesRead = 0;
                    break;
            }

            fin.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return nBytesRead;
    }
    /**
     * 1 selects the portrait extents in the pagers; any other value uses landscape, with the X and
     * Y extents swapped.
     */
    private short m_nOrientation ;
    /**
     * The page range is 1-based and inclusive; DrvTextOut skips pages outside it.
     */
    private short m_sStartPage ;
    private short m_sEndPage ;
    private String m_sJobname;
    /**
     * Its printable X and Y extents set the chars per line and lines per page in both pagers.
     */
    private PdfDefs.MediaSize m_nMediaSize;
    private boolean m_bIsJobNameSet;
    /**
     * Where the next text page starts in the source: a byte position for the byte-based pager and
     * a char count for the reader-based one. It is shared between DrvTextOut and the pagers.
     */
    private long m_lineOffset;

    /**
     * As an int this value is negative, -2147467259, so callers can tell it apart from the success
     * value 0.
     */
    private static final int E_FAIL = 0x80004005;
}
