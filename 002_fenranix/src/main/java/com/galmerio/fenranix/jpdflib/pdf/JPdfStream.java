/*
 * Buffers a PDF stream object's body in a temporary file in the app's internal files directory,
 * then writes it out as one complete object. While the object is open, callers add or overwrite
 * bytes through writeStream and seekStream. writeObjectInfo then runs finalizeStream, which passes
 * the file through each queued filter in list order and records the resulting Length. It then
 * writes the dictionary entries, the stream keyword, the file bytes, endstream and endobj through
 * the inherited write methods. The temporary file is closed and deleted after its bytes are
 * copied, so an instance cannot be reused after writeObjectInfo.
 */
package com.galmerio.fenranix.jpdflib.pdf;

import android.annotation.SuppressLint;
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

/*
 * Base class for representing Stream Objects.
 */
@SuppressLint("DefaultLocale")
class JPdfStream extends JPdfObject {
    /**
     * Null when no application context was available at construction; finalizeStream then returns
     * 0 and writeObjectInfo writes nothing for this object.
     */
    private File                        m_pFile;                /* Temporary stream file  */
    /**
     * Opened in read/write mode so seekStream can move back and overwrite earlier bytes;
     * finalizeStream closes and reopens it when filters run, and flushStream closes it for good.
     */
    private RandomAccessFile            m_ptStream;             /* Writer for the temporary stream file */
    /**
     * Stays 0 until finalizeStream sets it to the file size after filtering, which printStreamInfo
     * writes as the /Length entry.
     */
    private int                         Length;                 /* Length of Stream, in bytes */
    /**
     * Kept in the order the filters are applied; setFilter rejects duplicates and stops adding at
     * 16 entries.
     */
    ArrayList<PdfDefs.DECODE_FILTERS>   Filter;                 /* Filter array list */

    //////////////////////////////////////////////////////////////////////////////////////
    //  Class Methods/Functions:
    //////////////////////////////////////////////////////////////////////////////////////

    public JPdfStream(PdfWriter pWriter, int ObjId)
    {
        super(pWriter, ObjId);
        this.Length = 0;
        // Must be non-null before the constructor returns, because subclass constructors such as
        // JToUnicode's call setFilter right after super.
        Filter = new ArrayList<>();

        // Create stream file...
        initializeStream();
    }

    /////////////////////////////////////////////////////////////////////////////
    //  Close actual PDF Object; write all necessary information.
    //  ----------------------------------------------------------------
    //  See each class Handler/Children for more info...
    /////////////////////////////////////////////////////////////////////////////
    public void writeObjectInfo()
    {
        // Any IOException from finalizing, copying or writing is printed and not rethrown; output
        // already written before the failure stays written.
        try {
            // Zero means no file, no writer or no bytes written, so the object is skipped entirely
            // instead of being emitted with an empty body.
            if (finalizeStream() == 0)
                return;

            objectBegin();

            // The order is required: Length is only known after finalizeStream, and the dictionary
            // entries must come before the stream keyword and the data.
            printStreamInfo();
            streamObjectBegin();
            // Flush stream data, if available, to output stream...
            flushStream();
            streamObjectEnd();
            objectEnd();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /////////////////////////////////////////////////////////////////////////////
    //  Print Stream Information
    //  ----------------------------------------------------------------
    /////////////////////////////////////////////////////////////////////////////
    protected void  printStreamInfo() throws IOException
    {
        // Locale.US keeps the number in ASCII digits. Example: a 1234-byte body with filters
        // [FLATEDECODE, DCTDECODE] gives '/Length 1234/Filter[', then the DCT name, then the Flate
        // name, then ']', because finalizeStream applies index 0 first, so it must be decoded
        // last.
        String strOut = String.format(Locale.US, "/%s %d", "Length", this.Length);

        if(!this.Filter.isEmpty()) {
            int i;
            strOut += String.format("/%s", "Filter");
            // A single filter is written as a bare name; two or more are wrapped in an array.
            if(Filter.size() > 1)
                strOut += "[";
            // Filters are listed in reverse order of application
            for(i = Filter.size() - 1;i >= 0;i--)
                strOut += String.format("/%s", Filter.get(i).getString());
            if(Filter.size() > 1)
                strOut += "]";
        }

        write(strOut.getBytes());
    }

    /////////////////////////////////////////////////////////////////////////////
    //  Add beginning of Stream Object statement.
    //  ----------------------------------------------------------------
    /////////////////////////////////////////////////////////////////////////////
    public void  streamObjectBegin() throws IOException
    {
        // '>>' closes the dictionary that holds the entries from printStreamInfo; the CR LF after
        // 'stream' separates the keyword from the first data byte and is not counted in Length.
        String strOut = ">>";

        strOut += "stream\r\n";
        write(strOut.getBytes());
    }

    /////////////////////////////////////////////////////////////////////////////
    //  Add end of Stream Object statement.
    //  ----------------------------------------------------------------
    /////////////////////////////////////////////////////////////////////////////
    public void  streamObjectEnd() throws IOException
    {
        String strOut = "endstream";
        write(strOut.getBytes());
    }

    /////////////////////////////////////////////////////////////////////////////
    //  Close object (write 'end' to the file).
    //  ----------------------------------------------------------------
    /////////////////////////////////////////////////////////////////////////////
    public void  objectEnd() throws IOException
    {
        // The leading CR separates 'endobj' from the 'endstream' written just before it.
        String strOut = "\rendobj\r";
        write(strOut.getBytes());
    }

    /////////////////////////////////////////////////////////////////////////////
    //  Copy the temporary stream file to the output and delete it.
    //  ----------------------------------------------------------------
    /////////////////////////////////////////////////////////////////////////////
    protected void  flushStream() throws IOException
    {
        byte[] buffer = new byte[8192];
        int count;

        // When reached through writeObjectInfo this is never null: finalizeStream returns 0 for a
        // null writer and reopens the writer after filtering.
        if (m_ptStream != null) {
            // Close and clean up...
            FileInputStream fis = null;
            // The writer is closed before the file is read and deleted, but the field still points
            // at the closed handle, so any later writeStream call hits an IOException that is only
            // logged.
            m_ptStream.close();

            // Flush data to stream.
            fis = new FileInputStream(m_pFile);
            // Copies in 8192-byte chunks until read returns -1 at end of file.
            while ((count = fis.read(buffer, 0, 8192)) > 0)
                write(buffer, count);
            fis.close();
            // After the delete, a second writeObjectInfo sees a zero-length file and writes
            // nothing.
            m_pFile.delete();
        }
    }

    /////////////////////////////////////////////////////////////////////////////
    //  Writes string to stream
    //  ----------------------------------------------------------------
    //  i.e. to the temporary stream file.
    //
    /////////////////////////////////////////////////////////////////////////////
    public void writeStream(String p)
    {
        // Null is ignored; the string is encoded with the platform default charset, so the bytes
        // for non-ASCII text depend on that charset.
        if(p == null)
            return;

        try {
            m_ptStream.write(p.getBytes());
        } catch (IOException e) {
            // Write failures are only logged; the caller is not told, and Length later counts only
            // the bytes that reached the file.
            Log.e("JPDFLIB", String.format("%s: Failed to write stream.", this.getClass().getName()));
            e.printStackTrace();
        }
    }

    /////////////////////////////////////////////////////////////////////////////
    //  Writes buffer contents to stream
    //  ----------------------------------------------------------------
    //  i.e. to the temporary stream file.
    //
    /////////////////////////////////////////////////////////////////////////////
    public void writeStream(byte[] p, int len)
    {
        // Writes only the first len bytes of p at the current file position; a null array or a
        // non-positive length is ignored.
        if(p == null || len <= 0)
            return;

        try {
            m_ptStream.write(p, 0, len);
        } catch (IOException e) {
            Log.e("JPDFLIB", String.format("%s: Failed to write stream.", this.getClass().getName()));
            e.printStackTrace();
        }
    }

    /////////////////////////////////////////////////////////////////////////////
    //  Writes buffer contents to stream
    //  ----------------------------------------------------------------
    //  i.e. to the temporary stream file.
    //
    /////////////////////////////////////////////////////////////////////////////
    public void writeStream(byte[] p)
    {
        // Writes the whole array at the current position; a null or empty array is ignored.
        if(p == null || p.length <= 0)
            return;

        try {
            m_ptStream.write(p, 0, p.length);
        } catch (IOException e) {
            Log.e("JPDFLIB", String.format("%s: Failed to write stream.", this.getClass().getName()));
            e.printStackTrace();
        }
    }

    /////////////////////////////////////////////////////////////////////////////
    //  Writes a single byte to stream
    //  ----------------------------------------------------------------
    //  i.e. to the temporary stream file.
    //
    /////////////////////////////////////////////////////////////////////////////
    public void writeStream(byte b)
    {
        try {
            // RandomAccessFile.write(int) keeps only the low 8 bits, so a byte of -1, widened to
            // int -1, is still written as 0xFF.
            m_ptStream.write((int)b);
        } catch (IOException e) {
            Log.e("JPDFLIB", String.format("%s: Failed to write stream.", this.getClass().getName()));
            e.printStackTrace();
        }
    }

    /////////////////////////////////////////////////////////////////////////////
    //  Seek
    //  ----------------------------------------------------------------
    /////////////////////////////////////////////////////////////////////////////
    public void seekStream(long offset)
    {
        try {
            // Later writes start at offset and overwrite existing bytes; seeking past the end and
            // then writing extends the file, and the gap has unspecified content.
            m_ptStream.seek(offset);
        } catch (IOException e) {
            Log.e("JPDFLIB", String.format("%s: Failed to move file pointer.", this.getClass().getName()));
            e.printStackTrace();
        }
    }

    /////////////////////////////////////////////////////////////////////////////
    //  Get stream size
    //  ----------------------------------------------------------------
    /////////////////////////////////////////////////////////////////////////////
    public long size()
    {
        // Returns the on-disk size: the unfiltered byte count before finalizeStream and the
        // filtered count after it; it measures up to the furthest write, not the current seek
        // position.
        return this.m_pFile.length();
    }

    /////////////////////////////////////////////////////////////////////////////
    //  Sets an encoding/compression filter on this stream.
    //  ----------------------------------------------------------------
    //  Returns false if the filter is already set.
    /////////////////////////////////////////////////////////////////////////////
    public boolean  setFilter(PdfDefs.DECODE_FILTERS Type)
    {
        // Log a warning if a duplicate filter is going to be applied...
        if(Filter.size() < 16) {
            // Example: with [FLATEDECODE] already set, setFilter(FLATEDECODE) logs, returns false
            // and leaves one entry.
            for(PdfDefs.DECODE_FILTERS existFilter: Filter)
            {
                if(existFilter == Type) {
                    Log.i("JPDFLIB", "JPdfStream::SetFilter(): 'Warning --- Duplicate filter! Duplicate Filter will be ignored.'");
                    return false;
                }
            }
            // Add Filter...
            Filter.add(Type);
            return true;
        }

        // Once 16 filters are queued, Type is not added, yet true is still returned.
        return true;
    }

    /////////////////////////////////////////////////////////////////////////////
    //  Removes/Cancels any decoding or encoding filter solely from being applied to this stream.
    //  ----------------------------------------------------------------
    //  Returns false on failure.
    /////////////////////////////////////////////////////////////////////////////
    public boolean  removeFilter(PdfDefs.DECODE_FILTERS Type)
    {
        if(Filter.isEmpty()) {
            Log.i("JPDFLIB", "JPdfStream::RemoveFilter(): 'Warning --- Cannot remove filter! Filter Array List is empty.'");
            return false;
        }

        // List.remove(Object) drops the first equal entry; when entries come only through
        // setFilter there is at most one.
        if(!Filter.remove(Type)) {
            Log.i("JPDFLIB", "JPdfStream::RemoveFilter(): 'Warning --- Filter not found in the list.'");
            return false;
        }

        return true;
    }

    /////////////////////////////////////////////////////////////////////////////
    //  Open temporary stream to file on Android internal storage.
    //  ----------------------------------------------------------------
    /////////////////////////////////////////////////////////////////////////////
    public void initializeStream()
    {
        String filename = new StringBuilder("Kdda").append(PdfUtil.createTag()).append(".stream").toString();
        Log.i("JPDFLIB", String.format("Stream Object Id: %d (%s)",
                this.getObjId(), filename));

        // Without an application context both fields stay null, and finalizeStream later returns
        // 0.
        if (getAppContext() != null) {
            m_pFile = this.getAppContext().getFileStreamPath(filename);
            try {
                // 'rw' creates the file if it is missing and does not truncate an existing one.
                m_ptStream = new RandomAccessFile(m_pFile, "rw");
            } catch (FileNotFoundException e) {
                // If opening fails, the stack trace is printed and m_ptStream stays null, which
                // finalizeStream treats like an empty stream.
                e.printStackTrace();
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////////
    //  Close temporary Stream File and apply filters, if any.
    //  ----------------------------------------------------------------
    /////////////////////////////////////////////////////////////////////////////
    public int   finalizeStream() throws IOException
    {
        boolean bSucceed = false;

        // Returns 0 and leaves Length unchanged when the file or the writer is missing or the body
        // is empty.
        if ((m_pFile == null) || (m_ptStream == null) || (m_pFile.length() <= 0)) {
            return 0;
        }
        else if(!Filter.isEmpty()) {
            // The writer is closed and nulled before FileOutputStream instances rewrite the file,
            // so no other open handle writes to it during filtering.
            m_ptStream.close();
            m_ptStream = null;

            // Create tmp file for coded operations...
            File pTmpFile = this.getAppContext().getFileStreamPath(m_pFile.getName() + ".tmp");

            Log.i("JPDFLIB", "JPdfStream::finalizeStream() --- << Compressing Stream >>\n");

            // Filters run in list order, and each one reads the previous one's output: m_pFile is
            // encoded into pTmpFile, then pTmpFile is copied back over m_pFile. Example:
            // [FLATEDECODE] turns a 1000-byte body into its zlib form in pTmpFile, which then
            // replaces m_pFile's contents.
            for (PdfDefs.DECODE_FILTERS filter : Filter) {
                FileInputStream	pfis = new FileInputStream(m_pFile);
                // Opening pTmpFile for output truncates it, so no bytes from an earlier pass
                // remain.
                FileOutputStream pfos	= new FileOutputStream(pTmpFile);

                switch (filter) {
                    case FLATEDECODE:
                        bSucceed = flateCompress(pfis, pfos);
                        break;
                    case DCTDECODE:
                        bSucceed = dctEncode(pfis, pfos);
                        break;
                    // Only FLATEDECODE and DCTDECODE have encoders; for any other type, bSucceed
                    // keeps its value from the previous pass, which starts as false.
                    default:
                        break;
                }
                pfis.close();
                pfos.close();

                // On failure the loop stops, and m_pFile keeps the output of the last filter that
                // succeeded.
                if(!bSucceed) {
                    Log.w("JPDFLIB", "JPdfStream::finalizeStream() 'Warning --- Prematurely terminating compression!'");
                    break;
                }
                else {
                    pfis = new FileInputStream(pTmpFile);
                    // Opening m_pFile for output truncates it before the encoded bytes are copied
                    // back.
                    pfos = new FileOutputStream(m_pFile);
                    copyStream(pfis, pfos);
                    pfis.close();
                    pfos.close();
                }
            }

            Log.i("JPDFLIB", "JPdfStream::finalizeStream() --- << Compressing Stream Succesful! >>\n");

            pTmpFile.delete();
            // Reopened so that flushStream has a handle to close; 'rw' keeps the filtered contents
            // intact.
            m_ptStream = new RandomAccessFile(m_pFile, "rw");
        }

        // The long size is narrowed to int; this value is both the /Length entry and the nonzero
        // check in writeObjectInfo.
        Length = (int)m_pFile.length();
        return Length;
    }

    /////////////////////////////////////////////////////////////////////////////
    //  Copy input stream contents to output stream
    //  ----------------------------------------------------------------
    /////////////////////////////////////////////////////////////////////////////
    protected boolean    copyStream(InputStream pIn, OutputStream pOut)
            throws IOException
    {
        byte[] buffer = new byte[8192];
        int count;
        // Neither stream is closed here; callers own and close them. Returns false only when a
        // stream is null.
        if((pIn == null) || (pOut == null))
            return false;

        // Move data to pOut.
        while ((count = pIn.read(buffer)) > 0)
            pOut.write(buffer, 0, count);

        return true;
    }

    /////////////////////////////////////////////////////////////////////////////
    //  Compresses data using ZLib into a stream
    //  ----------------------------------------------------------------
    ////////////////////////////////////////////////////////////////////////////////////////////
    private boolean flateCompress(InputStream pIn, OutputStream pOut) throws IOException {
        Log.i("JPDFLIB", "Flate Compressing...");
        int count;
        byte[] buffer = new byte[8192];;

        if((pIn == null) || (pOut == null))
            return false;

        // Perform Compression...
        Deflater deflater = new Deflater();
        // A Deflater built with no arguments uses default compression and the zlib wrapper (header
        // and Adler-32 checksum), which is the format FlateDecode reads.
        DeflaterOutputStream dflOutStream = new DeflaterOutputStream(pOut, deflater);

        while((count = pIn.read(buffer)) > 0)
            dflOutStream.write(buffer, 0, count);

        // finish writes the remaining compressed data and the trailer; close then also closes
        // pOut, so the caller's later close of the same stream has no further effect.
        dflOutStream.finish();
        dflOutStream.close();

        return true;
    }

    /////////////////////////////////////////////////////////////////////////////
    //  DCT stream data is passed through unchanged.
    //  ----------------------------------------------------------------
    /////////////////////////////////////////////////////////////////////////////
    public boolean dctEncode(InputStream pIn, OutputStream pOut) throws IOException {
        Log.i("JPDFLIB", "DCT Encoding...");

        if((pIn == null) || (pOut == null))
            return false;

        // Bytes are copied unchanged, so data written to a stream with this filter must already be
        // DCT-coded.
        return copyStream(pIn, pOut);
    }
}
