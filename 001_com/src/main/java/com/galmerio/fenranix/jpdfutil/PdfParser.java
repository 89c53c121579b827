/*
 * Reads a PDF through one shared RandomAccessFile and builds a table that maps each object number
 * to a file offset, a generation and a compressed flag, then walks the page tree into a list of
 * JPage objects. initPdfParser must run first: it opens the file and records the header position
 * and the file length. parseRefTable then finds the startxref value near the end of the file. It
 * reads either classic xref tables with trailers or cross-reference streams, follows Prev links,
 * fills m_pXref through storeObjectRef and records the catalog and encrypt references. getPages
 * then reads the catalog, the root Pages node and, recursively, every Kids entry. Dictionary
 * values are found by plain text search for "/Key", so the first occurrence of a key in a buffer
 * wins, and every seek moves the one shared file pointer.
 */
package com.galmerio.fenranix.jpdfutil;

import android.graphics.RectF;
import android.util.Log;
import android.util.Pair;

import com.galmerio.fenranix.jpdflib.pdf.JPage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class PdfParser
{
    /**
     * Tag passed to every Log call made by this class.
     */
    protected final static String ModuleTag = "JPDFUTIL::PdfParser";

    /**
     * Status codes returned by the parse methods: zero is success, and each negative value names a
     * different kind of failure.
     */
    static final int PARSE_RET_MORE = 1;
    static final int PARSE_RET_SUCCEED = 0;
    static final int PARSE_RET_FAIL = -1;
    static final int PARSE_RET_NOT_SUPPORTED = -2;
    static final int PARSE_RET_INVALID_PARAM = -3;
    static final int PARSE_RET_NOTFOUND = -4;
    static final int PARSE_RET_BEGIN_NOTFOUND = -5;
    static final int PARSE_RET_END_NOTFOUND = -6;
    static final int PARSE_RET_NOT_INITIALIZED = -7;
    static final int PARSE_RET_ARRAY_OUT_OF_BOUNDS = -8;

    /**
     * Size holds the whole file length in bytes as set by initPdfParser; Version stays 0 until
     * parsePdfVersion reads a well-formed header.
     */
    int Size;
    float Version;

    /**
     * Offset of the header text within the file; startxref values are added to it before they are
     * used as positions, while offsets taken from xref entries and Prev keys are used as they
     * stand.
     */
    private int Begin;
    /**
     * Equal to the file length, and used as the upper bound for every read and search; it stays 0
     * when initPdfParser failed to open the file.
     */
    private int Eof;

    /**
     * ID and GEN index the two-element reference arrays and OBJREFSIZE is their length;
     * readCompressedOffsets also reuses ID and OBJREFSIZE as the indexes 0 and 2 into each
     * three-field row.
     */
    private final int ID = 0;
    private final int GEN = 1;
    private final int OBJREFSIZE = 2;
    /**
     * Block size for the forward byte searches in getPointer, also handed to every PdfObjStream
     * that is built.
     */
    private final int BLOCKSIZE = 4096;

    /**
     * The single file handle that all helpers seek and read through; it becomes null when the
     * header is missing or after closeFile.
     */
    RandomAccessFile m_pdfDataFile = null;
    /**
     * -1 until a Pages node is parsed; set to 0 when the catalog has no Pages key, otherwise to
     * the /Count value or to the number of pages collected.
     */
    int m_nPageCount = -1;

    // Catalog
    int[] m_catalog_ref = null;

    // Root Pages
    int[] m_rootpage_ref = null;

    // Encrypt
    int[] m_encrypt_ref = null;

    // array of xref offsets
    Vector_Int m_xref_offset = new Vector_Int(10);

    /**
     * MediaBox of the root Pages node, kept so that pages without their own MediaBox can inherit
     * it; null when the root node has none.
     */
    RectF MediaBox = null;
    /**
     * Taken from the Size entry of the first trailer or xref stream read, because later reads only
     * fill it while it is still -1.
     */
    int Count = -1;
    /**
     * Bytes of the first hex string in the trailer ID array, parsed only when an Encrypt reference
     * is found; an empty array when the ID cannot be read.
     */
    byte[] Id = null;
    /**
     * Object table indexed by object number; for entries flagged compressed, the offset slot holds
     * the number of the containing object stream rather than a file position.
     */
    PdfXref m_pXref = new PdfXref();
    /**
     * Built by parseEncrypt from the Encrypt object body once a whole xref chain has been read.
     */
    PdfEncrypt m_pEncrypt = null;
    /**
     * Set when startxref points at something other than a classic "xref" table, so the stream path
     * was taken.
     */
    boolean m_bIsUseCrossRefStream = false;

    /**
     * *
     *
     * @fn PdfParser
     * @brief Constructor.
     * @param void
     */
    public PdfParser()
    {

    }

    /**
     * *
     *
     * @fn InitPdfParser
     * @brief Initialize PDF parser
     * @param File pdfFile
     */
    final void initPdfParser(File pdfFile) throws IOException
    {
        // A missing or unreadable file is only logged: m_pdfDataFile stays null and Begin and Eof
        // keep 0, so a later parsePdfVersion call returns PARSE_RET_NOT_SUPPORTED because Begin
        // (0) is not below Eof (0).
        try
        {
            m_pdfDataFile = new RandomAccessFile(pdfFile, "r");
        }
        catch (FileNotFoundException e)
        {
            Log.e(ModuleTag, "File not found or cannot be accessed by the PDF Library!");
            e.printStackTrace();
            return;
        }

        // Only the first 1024 bytes are searched for the header, so junk before it is allowed and
        // Begin records how far in the header starts; bytes beyond a shorter file stay zero.
        byte[] bytes = new byte[1024];

        m_pdfDataFile.seek(0);
        m_pdfDataFile.read(bytes, 0, 1024);

        String pHeader = new String(bytes);
        Begin = pHeader.indexOf("%PDF-");

        // When no header is found, Begin keeps the negative result of indexOf, which is what makes
        // parsePdfVersion return PARSE_RET_NOT_INITIALIZED.
        if (Begin < 0)
        {
            Log.e(ModuleTag, String.format("Invalid PDF file/stream."));
            m_pdfDataFile = null;
            return;
        }

        // The long file length is narrowed to int, so every offset in this class is an int.
        Eof = Size = (int) m_pdfDataFile.length();

        Log.i(ModuleTag, String.format("PDF File Size: %d", Size));
    }

    /**
     * *
     *
     * @fn ParsePdfVersion
     * @brief Extract PDF version from the file
     */
    final int parsePdfVersion()
    {
        // A negative Begin means initPdfParser found no header; this method has to run after
        // initPdfParser.
        if (Begin < 0)
            return PARSE_RET_NOT_INITIALIZED;

        if (Begin >= Eof)
            return PARSE_RET_NOT_SUPPORTED;

        // Reads 255 bytes from the header onward; for a shorter file the rest of the buffer stays
        // zero, and those zero bytes simply fail the digit check below.
        int nCount = 255;
        byte[] buffer = getBytes(Begin, nCount);
        String pStr = new String(buffer);

        int nRet = PARSE_RET_NOTFOUND;
        int nIndex = pStr.indexOf("%PDF-");

        if (nIndex < 0)
        {
            return PARSE_RET_NOTFOUND;
        }

        // Skips the five header characters and keeps the next three, so for example "%PDF-1.7\n"
        // gives "1.7" and then 1.7f.
        nIndex = nIndex + 5;
        String pStrVersion = pStr.substring(nIndex);

        // With fewer than three characters left, or any character that is not a digit or a dot,
        // the result stays PARSE_RET_NOTFOUND and Version keeps its previous value.
        if (pStrVersion.length() > 2)
        {
            pStrVersion = pStrVersion.substring(0, 3);
            if (pStrVersion.matches("[0-9.]+"))
            {
                Version = Float.valueOf(pStrVersion);
                nRet = PARSE_RET_SUCCEED;
            }
        }

        // Logged on every path, so a failed parse logs the old Version value.
        Log.i(ModuleTag, String.format("PDF File Version: %f", Version));

        return nRet;
    }

    /**
     * *
     *
     * @fn GetPages
     * @brief Retrieve page objects from the PDF.
     * @return ArrayList<JPage>
     */
    public ArrayList<JPage> getPages()
    {
        // m_catalog_ref is filled only by parseRefTable, so calling this before parseRefTable
        // always returns null.
        if (m_catalog_ref != null)
        {
            // A catalog held inside an object stream is found through the stream number kept in
            // its offset slot: readObject searches for the header "N 0 obj" from the start of the
            // file, PdfObjStream extracts the catalog by its own number, and the Pages reference
            // is read straight from the extracted text.
            if (m_pXref.isCompressed.elementAt(m_catalog_ref[ID]))
            {
                try
                {
                    byte[] buffer = readObject(m_pXref.offset.elementAt(m_catalog_ref[ID]), 0, 0);
                    byte[] objectData = new PdfObjStream(this, BLOCKSIZE, buffer).getObjectfromStream(m_catalog_ref[ID]);
                    int[] reference = new int[OBJREFSIZE];

                    if (objectData != null && parseKeyRef(new String(objectData), "Pages", reference) == PARSE_RET_SUCCEED)
                    {
                        m_rootpage_ref = reference;
                    }
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
            else
            {
                // For an uncompressed catalog, parseCatalog reads the object at the stored offset
                // and sets m_rootpage_ref as a side effect.
                parseCatalog(m_pXref.offset.elementAt(m_catalog_ref[ID]));
            }

            // The root Pages node can itself be compressed or not, which selects between the two
            // parsePdfPages overloads: one reads by offset, the other takes bytes already
            // extracted from the stream.
            if (m_rootpage_ref != null)
            {
                if (m_pXref.isCompressed.elementAt(m_rootpage_ref[ID]) == false)
                {
                    // The cast holds because both overloads build their result as an ArrayList or
                    // return null.
                    return (ArrayList<JPage>) parsePdfPages(m_pXref.offset.elementAt(m_rootpage_ref[ID]));
                }
                else
                {
                    try
                    {
                        byte[] buffer = readObject(m_pXref.offset.elementAt(m_rootpage_ref[ID]), 0, 0);
                        PdfObjStream objStream = new PdfObjStream(this, BLOCKSIZE, buffer);
                        byte[] objectData = objStream.getObjectfromStream(m_rootpage_ref[ID]);

                        if (objectData != null)
                        {
                            return (ArrayList<JPage>) parsePdfPages(objectData);
                        }
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Reached when there is no catalog reference, no Pages reference, a read fails, or the
        // object-stream extraction returns null.
        return null;
    }

    /**
     * *
     *
     * @fn parseRefTable
     * @brief Parse the file and retrieve referenced data.
     */
    final int parseRefTable()
    {
        // readStartRef also appends the offset it finds to m_xref_offset, which
        // readLegacyReferenceTable uses as the first element of its Prev chain.
        int startRef = readStartRef();

        if (startRef < 0)
        {
            Log.i(ModuleTag, "Pointer not if file - trying to manually find startref");
            readOffsetManually();
        }
        else if (isCompressedStream(Begin + startRef))
        {
            // isCompressedStream returns true whenever the four bytes at the position are not
            // "xref"; the position is the header offset plus startxref, so with Begin 4 and
            // startxref 1000 the table is read at 1004.
            readCompressedStream(Begin + startRef);
            m_bIsUseCrossRefStream = true;
        }
        else
        {
            // traditional xref table + trailer method
            Log.i(ModuleTag, "===> Reading Legacy reference table <===");
            // The classic path reads the table at the startxref position and then any older tables
            // reached through Prev keys in their trailers.
            readLegacyReferenceTable(Begin + startRef);
        }

        // Always reports success; callers can only tell that parsing failed from a null
        // m_catalog_ref or an empty object table.
        return PARSE_RET_SUCCEED;
    }

    /**
     * *
     *
     * @fn parseXref
     * @brief Parse Xref from byte input.
     * @param byte[] pInput
     */
    private final int parseXref(byte[] pInput)
    {
        // Expects the bytes returned by readXRef: the "xref" keyword, the entry lines, and a
        // closing marker.
        if ((pInput == null) || (pInput.length == 0))
            return PARSE_RET_INVALID_PARAM;

        if (pInput.length < 4)
        {
            return PARSE_RET_FAIL;
        }

        int start = 0;
        boolean bXref = false;
        final String strXref = "xref";
        // Stopping three bytes short of the end keeps the four-byte comparison inside the array.
        int nNum = pInput.length - 3;
        int nCur = 0;

        for (nCur = 0; nCur < nNum; ++nCur)
        {
            if (pInput[nCur] == strXref.charAt(0))
            {
                if (pInput[nCur + 1] == strXref.charAt(1))
                {
                    if (pInput[nCur + 2] == strXref.charAt(2))
                        if (pInput[nCur + 3] == strXref.charAt(3))
                        {
                            bXref = true;
                            break;
                        }
                }
            }
        }

        if (bXref == false)
        {
            return PARSE_RET_FAIL;
        }

        // Everything before the keyword is dropped, so indexes in result count from the "x" of
        // "xref".
        start = nCur;

        byte[] result = new byte[pInput.length - start];
        System.arraycopy(pInput, start, result, 0, result.length);

        // The bytes are decoded as a String with the platform default charset only to locate the
        // keyword again; all later work uses the byte array.
        String pXref = new String(result);
        if (pXref.indexOf(strXref) < 0)
        {
            return PARSE_RET_FAIL;
        }

        // start now points just past the keyword.
        start = pXref.indexOf(strXref) + strXref.length();
        // The last seven bytes are never scanned as entry lines, which keeps the closing "trailer"
        // marker that readXRef leaves in the buffer out of the entry scan.
        int end = result.length - 7;

        // Token boundaries for the current line, as indexes relative to its first byte;
        // ptrStart[0] is never written and stays 0 because the first token always begins at the
        // start of the line.
        int ptrStart[] = new int[5];
        int ptrEnd[] = new int[5];

        // nNextLineOffset finds where the current line break is, and nCurrentLineEndIndex marks
        // the last byte of content on the line.
        int nNextLineOffset = 0;
        int nCurrentLineEndIndex = 0;
        // Flipped by each line that has a single token; the line that clears it supplies the next
        // object number.
        boolean bIsPageObject = true;
        // Makes the numbering check against the first verified object run only once per table.
        boolean bDoChecking = true;
        // The object number given to the next in-use or free entry, advanced by one per entry.
        int nCurrentObjectID = 0;

        // Move to the beginning of the next line
        while (result[start] == 0x0A || result[start] == 0x0D)
        {
            // Skips the line breaks that follow the keyword, so the first line scanned is the
            // first subsection header.
            start++;
        }

        // Each pass handles one line: find its end, cut at the first 0x25 byte, trim spaces, split
        // it into tokens and classify it by token count.
        while (start < end)
        {
            // Find next line offset
            nNextLineOffset = start;
            // -1 means no 0x25 byte has been seen yet on this line; the first one sets the content
            // end to the byte before it.
            nCurrentLineEndIndex = -1;
            while (result[nNextLineOffset] != 0x0A && result[nNextLineOffset] != 0x0D)
            {
                if (nCurrentLineEndIndex == -1)
                {
                    if (result[nNextLineOffset] == 0x25)
                    {
                        nCurrentLineEndIndex = nNextLineOffset - 1;
                    }
                }

                nNextLineOffset++;
            }

            // With no 0x25 byte, the content runs up to the byte before the line break.
            if (nCurrentLineEndIndex == -1)
            {
                nCurrentLineEndIndex = nNextLineOffset - 1;
            }

            // Remove whitespace from the beginning and end of the line.
            while (result[start] == 0x20)
            {
                // Leading spaces are stepped over so that token offsets start at the first digit.
                start++;
            }

            // Trailing spaces are removed so that the last token ends at real content.
            while (result[nCurrentLineEndIndex] == 0x20)
            {
                nCurrentLineEndIndex--;
            }

            // Move to the beginning of the next line
            ++nNextLineOffset;

            // Determine current line length
            int nCurrentLineLength = nCurrentLineEndIndex - start + 1;
            // Only one break byte is stepped over per line, so a two-byte break leaves an empty
            // line whose length is 0, and that line is skipped here.
            if (nCurrentLineLength > 0)
            {
                // A new token begins after a run of spaces and ends at the first space after it;
                // for example "0000000017 00000 n" gives the ends 10 and 16, the starts 11 and 17,
                // and a final end of 18, which is three tokens.
                int nNumEntries = 0;
                boolean bNextIsSpace = false;

                for (int i = 1; i < nCurrentLineLength; ++i)
                {
                    if (result[start + i] == 0x20)
                    {
                        if (bNextIsSpace == false)
                        {
                            ptrEnd[nNumEntries] = i;
                            nNumEntries++;
                        }

                        bNextIsSpace = true;
                    }
                    else
                    {
                        if (bNextIsSpace == true)
                        {
                            ptrStart[nNumEntries] = i;
                        }

                        bNextIsSpace = false;
                    }
                }

                // The last token always ends at the line length, because no space follows it.
                ptrEnd[nNumEntries] = nCurrentLineLength;
                nNumEntries += 1;

                // A single-token line either sets nCurrentObjectID from its number or, on the next
                // such line, only flips the flag back.
                if (nNumEntries == 1)
                {
                    // Continue scan when number of entries is 1
                    if (bIsPageObject)
                    {
                        // parseInt reads the token bytes as decimal digits, so a value such as
                        // "12" sets the next object number to 12.
                        int nIsNum = parseInt(start, start + ptrEnd[0], result);
                        bIsPageObject = false;
                        nCurrentObjectID = nIsNum;
                    }
                    else
                    {
                        // This single-token line leaves nCurrentObjectID unchanged.
                        bIsPageObject = true;
                    }
                }
                else if (nNumEntries == 2)
                {
                    // Continue scan when number of entries is 2
                    int nIsNum = parseInt(start, start + ptrEnd[0], result);
                    // A two-token line is a subsection header "first count"; only the first number
                    // is kept, so "0 6" makes the next entry object 0, and the count is not used,
                    // since entry lines advance the number themselves.
                    nCurrentObjectID = nIsNum;
                }
                else
                {
                    // Normal entry: [xxxxxxxxxx yyyyy z] 3 entries.
                    int nCurrentXREFValue = parseInt(start, start + ptrEnd[0], result);
                    // Three or more tokens form an entry: a byte offset, a generation, and a flag
                    // whose first character decides whether the entry is used.
                    int nGenID = parseInt(start + ptrStart[1], start + ptrEnd[1], result);
                    // The flag is the first byte of the third token, so "n" marks an in-use entry
                    // and "f" a free one; any other value neither stores the entry nor advances
                    // the number.
                    char nUseOrFreed = (char) result[start + ptrStart[2]];
                    byte szFirstByte = 0;
                    byte szSecondByte = 0;
                    boolean b2ndPass = false;

                    // An in-use entry is stored only if "obj" can be found near its offset, which
                    // keeps offsets that point at nothing out of the table.
                    if (nUseOrFreed == 'n')
                    {
                        int nReadLength = 0;
                        // The check reads at most 20 bytes and never past the end of the file.
                        if ((nCurrentXREFValue + 20) > Eof)
                        {
                            nReadLength = Eof - nCurrentXREFValue;
                        }
                        else
                        {
                            nReadLength = 20;
                        }

                        if (nReadLength > 0)
                        {
                            // The entry offset is used as an absolute file position; Begin is not
                            // added here.
                            byte[] buf = getBytes(nCurrentXREFValue, nReadLength);

                            // Starting at i = 4 means the byte before "obj" is at index 1 or
                            // later, and that byte must be 0x20 or 0x0A for the entry to count as
                            // verified.
                            for (int i = 4; i < nReadLength; ++i)
                            {
                                if (((buf[i - 3] == 0x20) || (buf[i - 3] == 0x0A)) && (buf[i - 2] == 'o') && (buf[i - 1] == 'b') && (buf[i] == 'j'))
                                {
                                    i = nReadLength;
                                    b2ndPass = true;
                                }
                            }

                            // Check if the Xref table starts on line 0 or 1
                            if (b2ndPass && bDoChecking)
                            {
                                // Not needed anymore, this check will only run once.
                                bDoChecking = false;
                                // On the first verified entry only, the first two bytes of the
                                // object header decide whether numbering in this table starts at 0
                                // or 1, overriding the number taken from the subsection header.
                                szFirstByte = buf[0];
                                szSecondByte = buf[1];

                                // For example, if the running number is 1 and the header begins
                                // with 0x30 not followed by 0x30, numbering restarts at 0; a
                                // header beginning 0x31 followed by 0x20 forces 1.
                                if (szFirstByte == 0x30 && szSecondByte != 0x30 && nCurrentObjectID == 1)
                                {
                                    nCurrentObjectID = 0;
                                }
                                else if (szFirstByte == 0x31 && szSecondByte == 0x20)
                                {
                                    nCurrentObjectID = 1;
                                }
                            }

                            if (b2ndPass)
                            {
                                // storeObjectRef keeps an existing entry unless the new generation
                                // is higher or the slot's offset is still 0.
                                storeObjectRef(nCurrentObjectID, nCurrentXREFValue, nGenID, false);
                            }
                        }

                        // The number advances for every in-use entry, verified or not, so a failed
                        // check never shifts the numbering of the entries after it.
                        nCurrentObjectID++;

                    }
                    else if (nUseOrFreed == 'f')
                    {
                        // Free entries take up an object number but are never stored.
                        nCurrentObjectID++;
                    }
                }
            }

            start = nNextLineOffset;
        }

        // Returned once the keyword is found, however many entries were accepted.
        return PARSE_RET_SUCCEED;
    }

    /**
     * *
     *
     * @fn parseTrailer
     * @brief Parse Trailer from byte input.
     * @param byte[] pInput
     */
    private final int parseTrailer(byte[] pInput)
    {
        // Expects the bytes from "trailer" up to "startxref" as read by readTrailer.
        if ((pInput == null) || (pInput.length == 0))
        {
            return PARSE_RET_INVALID_PARAM;
        }

        // Fresh arrays are used so that a stored reference is never changed by parsing a later
        // trailer.
        final int[] ref_data = new int[OBJREFSIZE];
        final int[] encrypt_data = new int[OBJREFSIZE];

        String strBuffer = new String(pInput);

        // Seven is the length of "trailer"; anything shorter cannot contain it.
        if (pInput.length < 7)
        {
            return PARSE_RET_FAIL;
        }

        // The keyword may appear anywhere in the buffer; only its presence is checked.
        if (strBuffer.indexOf("trailer") < 0)
        {
            return PARSE_RET_FAIL;
        }

        int nRet = 0;

        // Root is only taken while m_catalog_ref is still null, so the first trailer read, the one
        // startxref leads to, decides the catalog.
        if (m_catalog_ref == null)
        {
            nRet = parseKeyRef(strBuffer, "Root", ref_data);
            if (nRet == PARSE_RET_SUCCEED)
            {
                m_catalog_ref = ref_data;
            }
        }

        // Encrypt follows the same first-found rule, and the ID is parsed only together with it,
        // so Id stays null for files without an Encrypt key.
        if (m_encrypt_ref == null)
        {
            nRet = parseKeyRef(strBuffer, "Encrypt", encrypt_data);
            if (nRet == PARSE_RET_SUCCEED)
            {
                m_encrypt_ref = encrypt_data;

                // parseKeyArrHex returns only the first hex string between the first "<" and ">"
                // after /ID, so for "/ID [<AB12><CD34>]" Id becomes the two bytes for AB12.
                String pStrIDHex = parseKeyArrHex(strBuffer, "ID");
                if (pStrIDHex != null)
                {
                    Id = convertHexStringToByte(pStrIDHex);
                }
                else
                {
                    Id = new byte[0];
                }
            }
        }

        // A positive Prev is appended to m_xref_offset; readLegacyReferenceTable sees the list
        // grow and reads that table next, while a missing key (-1) or 0 ends the chain.
        int nPrevOffset = parseKeyIntVal(strBuffer, "Prev");
        if (nPrevOffset > 0)
        {
            m_xref_offset.addElement(nPrevOffset);
        }

        // Size is taken only from the first trailer that supplies it.
        if (Count == -1)
        {
            Count = parseKeyIntVal(strBuffer, "Size");
        }

        // nRet is the result of the last key looked up, the Encrypt lookup when it ran, so a
        // trailer with Root but no Encrypt returns PARSE_RET_NOTFOUND; every caller ignores this
        // value.
        return nRet;
    }

    /**
     * *
     *
     * @fn parseEncrypt
     * @brief Parse Encrypt object.
     */
    private final int parseEncrypt()
    {
        // Called after a whole xref chain has been read, because the encrypt object's offset must
        // already be in m_pXref.
        int nRet = 0;
        if (m_encrypt_ref == null)
        {
            return PARSE_RET_NOT_INITIALIZED;
        }

        byte[] buffer = null;
        try
        {

            // The encrypt object is always read as an uncompressed object, at the offset kept for
            // its number.
            buffer = readObject(m_encrypt_ref[ID], m_encrypt_ref[GEN], m_pXref.offset.elementAt(m_encrypt_ref[ID]));
        }
        catch (IOException e)
        {
            e.printStackTrace();
            return PARSE_RET_FAIL;
        }
        catch (Throwable e)
        {
            // Any other Throwable from the lookup or the read also ends in PARSE_RET_FAIL without
            // logging.
            return PARSE_RET_FAIL;
        }

        if (buffer != null)
        {
            // PdfEncrypt receives the raw body between the object header and "endobj".
            m_pEncrypt = new PdfEncrypt(this, m_encrypt_ref[ID], buffer);
        }
        else
        {
            // readObject returns null when the header or "endobj" cannot be found or the body is
            // empty.
            nRet = PARSE_RET_FAIL;
        }

        return nRet;
    }

    /**
     * *
     *
     * @fn parseCatalog
     * @brief Parse Catalog object.
     * @param int nOffset
     */
    private final int parseCatalog(int nOffset)
    {
        // m_catalog_ref must already be set by a trailer, an xref stream or the manual scan.
        int nRet = 0;
        if (m_catalog_ref == null)
        {
            return PARSE_RET_NOT_INITIALIZED;
        }

        byte[] buffer = null;
        try
        {
            // nOffset is where the search for "N G obj" starts; an offset outside the file is
            // treated by readObject as 0.
            buffer = readObject(m_catalog_ref[ID], m_catalog_ref[GEN], nOffset);
        }
        catch (IOException e)
        {
            e.printStackTrace();
            return PARSE_RET_FAIL;
        }
        catch (Throwable e)
        {
            return PARSE_RET_FAIL;
        }

        if (buffer != null)
        {
            String strBuffer = new String(buffer);

            final int[] ref_data = new int[OBJREFSIZE];
            // When the catalog has no /Pages key, parseKeyRef returns before writing ref_data, so
            // ref_data stays {0, 0}.
            nRet = parseKeyRef(strBuffer, "Pages", ref_data);

            if (nRet == PARSE_RET_FAIL)
            {
                return PARSE_RET_FAIL;
            }
            else if (nRet == PARSE_RET_NOTFOUND)
            {
                // A catalog without Pages is recorded as having zero pages, yet the {0, 0}
                // reference below is still stored.
                m_nPageCount = 0;
            }

            // Stored on success and on PARSE_RET_NOTFOUND, so m_rootpage_ref is non-null whenever
            // a buffer was read.
            m_rootpage_ref = ref_data;
        }
        else
        {
            nRet = PARSE_RET_FAIL;
        }

        return nRet;
    }

    /**
     * *
     *
     * @fn parsePdfPages
     * @brief Parse Pages object
     * @param int pParent
     * @return List<JPage>
     */
    private final List<JPage> parsePdfPages(int pParent)
    {
        // Handles a root Pages node stored uncompressed, located by offset.
        Log.v(ModuleTag, "Parsing Pdf Pages [LEGACY]");
        List<JPage> pPages = null;

        if (m_rootpage_ref == null)
        {
            return null;
        }

        byte[] buffer = null;
        try
        {
            // Uses the number and generation from m_rootpage_ref and pParent as the offset where
            // the header search starts.
            buffer = readObject(m_rootpage_ref[ID], m_rootpage_ref[GEN], pParent);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        // Returns null, not an empty list, when the node cannot be read.
        if (buffer == null)
            return pPages;

        String strBuffer = new String(buffer);

        // /Count is kept as the page count only until pages are actually collected.
        m_nPageCount = parseKeyIntVal(strBuffer, "Count");
        if (m_nPageCount == -1)
        {
            m_nPageCount = -1;
        }
        // The root MediaBox becomes the fallback that the page-leaf parsePdfPage applies to pages
        // without their own box.
        MediaBox = new RectF();
        if (parseKeyRect(strBuffer, "MediaBox", MediaBox) != PARSE_RET_SUCCEED)
        {
            MediaBox = null;
        }
        // parseKeyArrRef returns null when Kids is missing or when a "/" appears before its
        // closing bracket; in both cases this returns null.
        List<Pair<Integer, Integer>> pArrPageRefs = parseKeyArrRef(strBuffer, "Kids");
        if (pArrPageRefs == null)
        {
            return pPages;
        }

        Log.v(ModuleTag, "Acquiring PDF Pages...\n");

        // Pages are appended in depth-first order through the list passed down to each recursive
        // call.
        pPages = new ArrayList<JPage>();
        if (!pArrPageRefs.isEmpty())
        {
            for (int i = 0; i < pArrPageRefs.size(); ++i)
            {
                // The result of each child is ignored, so an unreadable or unknown kid is skipped
                // and the list can be shorter than /Count.
                parsePdfPage(pArrPageRefs.get(i), pPages);
            }
        }

        Log.v(ModuleTag, String.format("Retrieved %d pages.", pPages.size()));
        for (int i = 0; i < pPages.size(); i++)
        {
            Log.v(ModuleTag, String.format("Page Id: [%d] * Content Id: [%d]", pPages.get(i).getObjId(), pPages.get(i).getContentRef().getObjId()));
        }

        // With no pages collected, the /Count value (or -1) is left in place.
        if (pPages.size() > 0)
        {
            m_nPageCount = pPages.size();
        }

        return pPages;
    }

    /**
     * *
     *
     * @fn parsePdfPages
     * @brief Parse Pages object read from an object stream
     * @param byte[] pObject
     * @return List<JPage>
     */
    private final List<JPage> parsePdfPages(byte[] pObject)
    {
        // Same steps as the offset-based overload, but the Pages node bytes were already extracted
        // from an object stream.
        Log.v(ModuleTag, "Parsing Pdf Pages [OBJECT STREAM]");
        List<JPage> pPages = null;

        // Null input gives null, as a failed read does in the other overload.
        if (pObject == null)
        {
            return pPages;
        }

        String strBuffer = new String(pObject);

        // /Count is provisional here too and is replaced by the collected page count when that
        // count is positive.
        m_nPageCount = parseKeyIntVal(strBuffer, "Count");
        if (m_nPageCount == -1)
        {
            m_nPageCount = -1;
        }

        MediaBox = new RectF();
        if (parseKeyRect(strBuffer, "MediaBox", MediaBox) != PARSE_RET_SUCCEED)
        {
            MediaBox = null;
        }

        // A missing or non-array Kids value ends the walk with null.
        List<Pair<Integer, Integer>> pArrPageRefs = parseKeyArrRef(strBuffer, "Kids");
        if (pArrPageRefs == null)
        {
            return pPages;
        }

        Log.v(ModuleTag, "Acquiring PDF Pages...\n");

        pPages = new ArrayList<JPage>();
        if (!pArrPageRefs.isEmpty())
        {
            for (int i = 0; i < pArrPageRefs.size(); ++i)
            {
                // Each kid is resolved on its own, compressed or not, by the recursive
                // parsePdfPage.
                parsePdfPage(pArrPageRefs.get(i), pPages);
            }
        }

        Log.v(ModuleTag, String.format("Retrieved %d pages.", pPages.size()));
        for (int i = 0; i < pPages.size(); i++)
        {
            Log.v(ModuleTag, String.format("Page Id: [%d] * Content Id: [%d]", pPages.get(i).getObjId(), pPages.get(i).getContentRef().getObjId()));
        }

        if (pPages.size() > 0)
        {
            // The collected count overrides /Count only when at least one page was found.
            m_nPageCount = pPages.size();
        }

        return pPages;
    }

    /**
     * *
     *
     * @fn parsePdfPage
     * @brief Parse Page object
     * @param Pair[int] pObject
     * @param List<JPage> pPages
     * @return int
     */
    private final int parsePdfPage(Pair<Integer, Integer> pObject, List<JPage> pPages)
    {
        // Returns PARSE_RET_INVALID_PARAM for a null reference or list and adds nothing.
        if ((pObject == null) || (pPages == null))
            return PARSE_RET_INVALID_PARAM;

        Log.v(ModuleTag, "Parsing object [" + pObject.first + " " + pObject.second + " obj]");

        String strBuffer = null;
        byte[] buffer = null;
        // Compressed objects are reached through the object-stream number kept in their offset
        // slot; the stream is found by a header search from offset 0 and the object is then
        // extracted by its own number.
        if (m_pXref.isCompressed.elementAt(pObject.first))
        {
            Log.v(ModuleTag, "Object is located in an Object Stream.");
            try
            {
                // The stream object is read with generation 0.
                byte[] object_stream = readObject(m_pXref.offset.elementAt(pObject.first), 0, 0);

                PdfObjStream objStream = new PdfObjStream(this, BLOCKSIZE, object_stream);
                buffer = objStream.getObjectfromStream(pObject.first);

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
                // Uncompressed objects are read at the table offset using the generation given in
                // the reference.
                buffer = readObject(pObject.first, pObject.second, m_pXref.offset.elementAt(pObject.first));
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }

        // Both read paths leave buffer null on an IOException, and that ends the branch with
        // PARSE_RET_FAIL.
        if (buffer == null)
        {
            return PARSE_RET_FAIL;
        }

        strBuffer = new String(buffer);
        // parseKeyStr returns the first name after /Type, so "/Type /Page /Parent 3 0 R" gives
        // "Page".
        String[] typeKeyElemArr = parseKeyStr(strBuffer, "Type");

        if (typeKeyElemArr == null)
        {
            return PARSE_RET_FAIL;
        }

        // For a leaf, the page-building overload reads the same object again instead of reusing
        // buffer.
        if (typeKeyElemArr[0].equals("Page"))
        {
            // A page that cannot be built is skipped, while this method still returns success.
            JPage pPdfPage = parsePdfPage(pObject);
            if (pPdfPage != null)
            {
                pPages.add(pPdfPage);
            }
        }
        else if (typeKeyElemArr[0].equals("Pages"))
        {
            // An intermediate Pages node must have an array Kids value, otherwise this branch
            // fails.
            List<Pair<Integer, Integer>> pKidRefArr = parseKeyArrRef(strBuffer, "Kids");

            if (pKidRefArr == null)
            {
                return PARSE_RET_FAIL;
            }

            if (!pKidRefArr.isEmpty())
            {
                for (int nIndex = 0; nIndex < pKidRefArr.size(); ++nIndex)
                {
                    // The recursion descends into the children in array order, which keeps pages
                    // in document order within each branch.
                    parsePdfPage(pKidRefArr.get(nIndex), pPages);
                }
            }
        }
        else
        {
            // Objects of any other /Type are rejected without changing the page list.
            Log.e(ModuleTag, "Invalid object: Neither a Parent node or a Page node.");
            return PARSE_RET_FAIL;
        }

        return PARSE_RET_SUCCEED;
    }

    /**
     * *
     *
     * @fn parsePdfPage
     * @brief Parse Page object
     * @param Pair<int> pObject
     * @return JPage
     */
    private final JPage parsePdfPage(Pair<Integer, Integer> pObject)
    {
        // Builds one JPage from a leaf object, reading it from an object stream or from its offset
        // in the same way as the list-building overload.
        String strBuffer = null;
        byte[] buffer = null;
        try
        {
            // The compressed flag decides whether the offset slot holds a stream number or a file
            // position.
            if (m_pXref.isCompressed.elementAt(pObject.first))
            {
                byte[] object_stream = readObject(m_pXref.offset.elementAt(pObject.first), 0, 0);
                buffer = new PdfObjStream(this, BLOCKSIZE, object_stream).getObjectfromStream(pObject.first);
            }
            else
            {
                buffer = readObject(pObject.first, pObject.second, m_pXref.offset.elementAt(pObject.first));
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        if (buffer != null && buffer.length != 0)
        {
            strBuffer = new String(buffer);
            // Any occurrence of "Page", including inside "Pages", satisfies this check.
            int nObj = strBuffer.indexOf("Page");

            if (nObj < 0)
            {
                return null;
            }

            // The page is created with its object number taken from the reference.
            JPage pdfPage = JPage.createObject(null, pObject.first, 0);
            final int[] ref_data = new int[OBJREFSIZE];
            // A return of 0 is PARSE_RET_SUCCEED, and only then is the parent's object number
            // recorded.
            int nRet = parseKeyRef(strBuffer, "Parent", ref_data);

            if (nRet == 0)
            {
                pdfPage.setParent(ref_data[ID]);
            }

            RectF nRect = new RectF();

            // The page's own MediaBox takes priority over the root Pages box.
            nRet = parseKeyRect(strBuffer, "MediaBox", nRect);

            if (nRet == 0)
            {
                // parseKeyRect filled nRect in PDF order: left, bottom, right, top.
                pdfPage.setMediaBox(nRect);
            }
            else if (MediaBox != null)
            {
                // With neither its own box nor a root box, the page's MediaBox is never set.
                pdfPage.setMediaBox(MediaBox);
            }

            // Contents can be an array of references or a single reference; the array form is
            // tried first.
            List<Pair<Integer, Integer>> pContents = parseKeyArrRef(strBuffer, "Contents");
            if ((pContents == null) || pContents.isEmpty())
            {
                // Check if the Contents is not an array
                if (parseKeyRef(strBuffer, "Contents", ref_data) == 0)
                {
                    // Only the object number of the single reference is passed on.
                    pdfPage.setContentRef(ref_data[ID]);
                }
                else
                {
                    Log.w(ModuleTag, "Contents reference not found for the page.");
                }
            }
            else
            {
                // setContentRef is called once per array element, in array order.
                for (Pair<Integer, Integer> pCurrent : pContents)
                {
                    pdfPage.setContentRef(pCurrent.first);
                }
            }

            return pdfPage;
        }

        return null;
    }

    /**
     * *
     *
     * @fn parseStream
     * @brief Get PdfStream object data.
     * @param Pair<Integer, Integer> pRef
     */
    public final PdfStream parseStream(Pair<Integer, Integer> pRef)
    {
        // A null reference or a negative object number returns null without touching the file.
        if (pRef == null || pRef.first < 0)
        {
            return null;
        }

        // Streams are always read as uncompressed objects from the table offset.
        int nOffset = m_pXref.offset.elementAt(pRef.first);
        byte[] object_data = null;

        // A negative offset also returns null before any read.
        if (nOffset < 0)
        {
            return null;
        }

        try
        {
            // An IOException is logged and leaves object_data null, which returns null below.
            object_data = readObject(pRef.first, pRef.second, nOffset);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        catch (Throwable e)
        {
            // Any other Throwable also returns null, without logging.
            return null;
        }

        if (object_data == null)
        {
            return null;
        }

        // PdfStream receives the object number, generation and raw body.
        PdfStream pStream = new PdfStream(this, pRef.first, pRef.second, object_data);
        return pStream;
    }

    /**
     * *
     *
     * @fn parseDictionary
     * @brief Extracts the outermost dictionary from object data.
     * @param bytes pData
     */
    public byte[] parseDictionary(byte[] pData)
    {
        // A null input returns an empty array rather than null.
        if (pData == null)
        {
            return new byte[0];
        }

        // counter is the current nesting depth of "<<" and ">>" pairs; nStart is set at a depth-0
        // opener and nEnd at the closer that brings the depth back to 0.
        int nStart = -1;
        int nEnd = -1;
        int counter = 0;

        // The bound i + 2 < length keeps the i + 1 look-ahead inside the array.
        for (int i = 0; (i + 2) < pData.length; ++i)
        {
            if (pData[i] == '<')
            {
                if (pData[i + 1] == '<')
                {
                    // Only an opener at depth 0 moves nStart, so nested dictionaries stay inside
                    // the range.
                    if (counter == 0)
                    {
                        nStart = i;
                    }

                    ++i;
                    ++counter;
                }
            }

            // Each pair consumes two bytes, which is why i is advanced an extra step on both
            // openers and closers.
            if (pData[i] == '>')
            {
                if (pData[i + 1] == '>')
                {
                    ++i;
                    --counter;

                    // nEnd is the index of the second ">" of the closing pair, so the copied range
                    // includes it; for "x<</A<</B 1>>>>" the result runs from the first "<" to the
                    // last ">".
                    if (counter == 0)
                    {
                        nEnd = i;
                    }
                }
            }

            if ((nStart > 0) && (nEnd > 0))
            {
                break;
            }
        }

        // No closing pair gives nEnd -1 and so a size of 0 or less, which returns an empty array.
        int nSize = nEnd - nStart + 1;
        if (nSize <= 0)
        {
            return new byte[0];
        }

        // The copy includes both delimiter pairs.
        byte[] result = new byte[nSize];
        System.arraycopy(pData, nStart, result, 0, nSize);

        return result;
    }

    /**
     * *
     *
     * @fn readOffsetManually
     * @brief Manually read references
     * @param void
     */
    private int readOffsetManually()
    {
        // Builds the object table by scanning every line from the start of the file, without using
        // any xref data.
        final int[] objref = new int[OBJREFSIZE];
        int nRet = 0;

        // Rewinds the shared file pointer, so readLine starts at byte 0.
        movePointer(0);
        String strObj = " obj";
        String strOffset = null;

        // The pointer is saved before each readLine so that offset refers to the start of the line
        // just read.
        long lineStart = getPointer();
        while ((strOffset = readLine()) != null)
        {
            // lineStart has been narrowed to int here, matching the int offsets used by the object
            // table.
            int offset = (int) lineStart;
            lineStart = getPointer();

            // Find obj references in objects
            int end = strOffset.indexOf(strObj);
            // A line containing " obj" is taken as an object header; parseObjRef reads its first
            // two digit runs, so "12 0 obj" stores object 12, generation 0, at this line's offset.
            if (end != -1)
            {
                // Only the text up to and including " obj" is parsed, so digits after the keyword
                // on the same line are ignored.
                nRet = parseObjRef(strOffset.substring(0, end + strObj.length()), objref);

                if (nRet == PARSE_RET_SUCCEED)
                {
                    // Each header goes through the usual storeObjectRef rules, so a later copy
                    // with the same generation does not replace the first one found.
                    storeObjectRef(objref[ID], offset, objref[GEN], false);
                }
            }
            else if (strOffset.indexOf("/Root") != -1)
            {
                // A line with "/Root" and no " obj" sets the catalog; if its reference cannot be
                // parsed, the scan ends with PARSE_RET_FAIL and keeps the entries gathered so far.
                nRet = parseKeyRef(strOffset, "Root", objref);
                if (nRet != PARSE_RET_SUCCEED)
                {
                    return PARSE_RET_FAIL;
                }

                // Cloned because objref is reused for every later line.
                m_catalog_ref = objref.clone();
            }
            else if (strOffset.indexOf("/Encrypt") != -1)
            {
                // The scan ends at the first line mentioning "/Encrypt" (without " obj" or "/Root"
                // on it); m_encrypt_ref is not set on this path.
                break;
            }
        }

        // Every path other than a bad Root reference returns success.
        return PARSE_RET_SUCCEED;
    }

    /**
     * *
     *
     * @fn readCompressedStream
     * @brief Read compressed stream data.
     * @param int startRef
     * @return void
     */
    private void readCompressedStream(int startRef)
    {
        // Walks a chain of cross-reference streams, filling the object table from each one and
        // following Prev until getInt returns -1.
        PdfXrefStream pXrefStream = null;
        int nOffset = startRef;

        // nOffset starts at the position startxref gave; each Prev value read later is used as a
        // position with no Begin added.
        while (nOffset != -1)
        {
            movePointer(nOffset);
            // The first line at the position is expected to be the stream object's header, such as
            // "17 0 obj".
            String strXref = readLine();
            int[] ref_data = new int[2];
            // If the header's numbers cannot be read, the walk stops and parseEncrypt still runs
            // on what has been collected.
            final int nRet = parseObjRef(strXref, ref_data);

            if (nRet != PARSE_RET_SUCCEED)
            {
                break;
            }

            byte[] objectData = null;
            try
            {
                // readObject searches from this position for the header it just parsed and returns
                // the body up to "endobj".
                objectData = readObject(ref_data[ID], ref_data[GEN], nOffset);
            }
            catch (IOException e)
            {
                e.printStackTrace();
                return;
            }

            // PdfXrefStream gives access to the dictionary keys and the decoded stream data of the
            // xref stream.
            pXrefStream = new PdfXrefStream(this, ref_data[ID], ref_data[GEN], objectData);

            if (Count == -1)
            {
                // Size is kept from the first stream in the chain only.
                Count = pXrefStream.getInt("Size");
            }

            // W holds the byte widths of the three fields in each row, Index holds pairs of (first
            // object, count), and sData holds the rows.
            int[] param = pXrefStream.getIntArray("W");
            int[] index = pXrefStream.getIntArray("Index");
            byte[] sData = pXrefStream.getDecodedStream();

            // Rows are read back to back: each call returns the byte position after its rows, and
            // that position becomes the start for the next pair.
            if (index != null)
            {
                int startId = 0;
                int total = index.length;
                int counter = 0;
                int size = 0;

                while ((counter + 1) < total)
                {
                    // For example, with Index [0 3 10 2] and W [1 2 1], the first call reads three
                    // 4-byte rows and returns 12, and the second call reads from byte 12,
                    // numbering objects 10 and 11.
                    size = readCompressedOffsets(startId, index[counter], index[counter + 1], param, sData);
                    startId = size;
                    counter = counter + 2;
                }
            }
            else
            {
                // Without Index the rows cover objects 0 to Size - 1, starting at byte 0.
                int nStartId = 0;
                int nSize = pXrefStream.getInt("Size");
                readCompressedOffsets(0, nStartId, nSize, param, sData);
            }

            // The first stream in the chain that supplies a Root sets the catalog.
            if (m_catalog_ref == null)
            {
                m_catalog_ref = pXrefStream.getRootRef();
            }

            if (m_encrypt_ref == null)
            {
                m_encrypt_ref = pXrefStream.getEncryptRef();
            }

            // Prev moves the walk to the previous stream in the chain.
            nOffset = pXrefStream.getInt("Prev");
        }

        // Runs once after the whole chain has been read, so the encrypt object's offset is in the
        // table whichever stream listed it.
        parseEncrypt();
    }

    /**
     * *
     *
     * @fn readLegacyReferenceTable
     * @brief Reads the legacy xref tables and trailers, following the Prev offsets.
     * @param int nOffset
     * @return void
     */
    private void readLegacyReferenceTable(int nOffset)
    {
        // Reads classic xref tables and their trailers, starting at nOffset and moving through the
        // Prev offsets that parseTrailer appends to m_xref_offset.
        byte[] xrefData = null;
        byte[] trailerData = null;

        // Stops when a trailer adds no new Prev offset
        while (true)
        {
            // used is the list size before this round's trailer is parsed; if the trailer adds a
            // Prev, it lands at index used.
            int used = m_xref_offset.size();
            trailerData = null;

            try
            {
                // readXRef collects the bytes from the first "xref" at or after nOffset up to the
                // next "trailer" or "startxref" marker.
                xrefData = readXRef(nOffset);
            }
            catch (Exception e)
            {
                try
                {
                    // A read failure closes the shared file, so no later read in this parser can
                    // succeed.
                    closeFile();
                }
                catch (IOException e1)
                {
                    Log.e(ModuleTag, "Exception " + e + " closing file");
                }

                xrefData = null;
            }

            // A null buffer ends the chain, but parseEncrypt still runs with what has been
            // gathered.
            if (xrefData == null)
            {
                // unable to read xref table
                break;
            }

            // The table result is ignored; the trailer is read even when no entries were accepted.
            parseXref(xrefData);

            try
            {
                // The trailer search starts at the same offset as the table, so the trailer found
                // is the first one at or after that table.
                trailerData = readTrailer(nOffset);
            }
            catch (Exception e)
            {
                try
                {
                    closeFile();
                }
                catch (IOException e1)
                {
                    Log.e(ModuleTag, "Exception " + e + " closing file");
                }
            }

            // Trailer read failure
            if (trailerData == null)
            {
                break;
            }

            // Parse trailer table
            parseTrailer(trailerData);

            // For example, readStartRef leaves [1004]; the first round has used 1, and a Prev of
            // 500 grows the list to size 2, so the next round reads at element 1 (500); when that
            // round's trailer has no Prev, the size stays 2 and the loop ends.
            if (m_xref_offset.size() == used)
            {
                break;
            }

            // Only the newly appended Prev is followed; offsets added earlier are never read
            // again.
            nOffset = m_xref_offset.elementAt(used);
        }

        // Runs once after every table, so the Encrypt object's offset can come from any section in
        // the chain.
        parseEncrypt();
        return;
    }

    /**
     * *
     *
     * @fn readDictionary
     * @brief Reads dictionaries
     * @param int nObj
     * @param int nGen
     * @param int nOffset
     * @return bytes
     */
    private byte[] readDictionary(int nObj, int nGen, int nOffset) throws IOException
    {
        // Locates and returns an object body in exactly the same way as readObject.
        long nStart;
        long nEnd;

        // An offset outside the file falls back to 0, so the search covers the whole file.
        if (nOffset < 0 || nOffset >= Eof)
        {
            nOffset = 0;
        }

        if ((nObj < 0) || (nGen < 0))
        {
            return null;
        }

        // Locale.US keeps the digits in the header string ASCII.
        String objStr = String.format(Locale.US, "%d %d %s", nObj, nGen, "obj");
        byte[] pObjHdr = objStr.getBytes();

        do
        {
            // A digit right before the match means it ended a longer number, so the search resumes
            // after it.
            nStart = getPointer(pObjHdr, nOffset);
            if (nStart < 0)
            {
                return null;
            }
            // Only one byte before the match is checked.
            byte[] bytes = getBytes(nStart - 1, 1);
            String strBuffer = new String(bytes);
            if (!strBuffer.matches("[0-9]"))
            {
                break;
            }
            else
            {
                nOffset = (int) nStart + pObjHdr.length;
            }
        }
        while (true);

        // The body starts immediately after "N G obj".
        nOffset = (int) nStart + pObjHdr.length;

        byte[] pObjEnd = "endobj".getBytes();
        // The first "endobj" after the header ends the body.
        nEnd = getPointer(pObjEnd, nOffset);

        if (nEnd < 0)
        {
            return null;
        }

        if (nOffset >= nEnd)
        {
            return null;
        }

        // Returns the bytes between the header and "endobj", with neither marker included.
        return getBytes(nOffset, (int) (nEnd - nOffset));
    }

    /**
     * *
     *
     * @fn readObject
     * @brief Reads an object.
     * @param int nObj
     * @param int nGen
     * @param int nOffset
     * @return byte[]
     */
    private byte[] readObject(int nObj, int nGen, int nOffset) throws IOException
    {
        long nStart;
        long nEnd;

        // An offset outside the file falls back to 0, so the header search then starts at the
        // beginning of the file.
        if ((nOffset < 0) || (nOffset >= Eof))
        {
            nOffset = 0;
        }

        // Negative numbers return null before any search.
        if ((nObj < 0) || (nGen < 0))
        {
            return null;
        }

        // For example, object 5 generation 0 is searched as "5 0 obj"; Locale.US keeps the digits
        // ASCII.
        String objStr = String.format(Locale.US, "%d %d %s", nObj, nGen, "obj");
        byte[] pObjHdr = objStr.getBytes();

        // Repeats the search until the match is not part of a longer number: searching "2 0 obj"
        // can first hit inside "12 0 obj", and that hit is skipped.
        do
        {
            nStart = getPointer(pObjHdr, nOffset);
            if (nStart < 0)
            {
                return null;
            }
            // A digit right before the match means a longer object number, so the search restarts
            // just past the match.
            byte[] bytes = getBytes(nStart - 1, 1);
            String strBuffer = new String(bytes);
            if (!strBuffer.matches("[0-9]"))
            {
                break;
            }
            else
            {
                nOffset = (int) nStart + pObjHdr.length;
            }
        }
        while (true);

        // The body begins right after the header, so it usually starts with the line break before
        // the dictionary.
        nOffset = (int) nStart + pObjHdr.length;

        byte[] pObjEnd = "endobj".getBytes();
        // The first "endobj" after the header closes the body; a stream whose data contains those
        // bytes ends early.
        nEnd = getPointer(pObjEnd, nOffset);

        if (nEnd < 0)
        {
            return null;
        }

        // An empty body, with "endobj" directly after the header, returns null.
        if (nOffset >= nEnd)
        {
            return null;
        }

        // The length is the distance to "endobj", so the bytes between the two markers are
        // returned.
        return getBytes(nOffset, (int) (nEnd - nOffset));
    }

    /**
     * *
     *
     * @fn readTrailer
     * @brief Parses trailer object.
     * @param int nOffset
     * @return byte[]
     */
    private byte[] readTrailer(int nOffset) throws IOException
    {
        final String trailer = "trailer";
        final String startRef = "startxref";
        // The first "trailer" at or after the table's offset starts the result.
        long sOffset = getPointer(trailer.getBytes(), nOffset);

        if (sOffset == -1)
        {
            return null;
        }

        // The search for "startxref" begins at the trailer, so the result stops before that
        // keyword.
        long eOffset = getPointer(startRef.getBytes(), sOffset);

        if (eOffset == -1)
        {
            return null;
        }

        // A missing keyword returns null earlier, which readLegacyReferenceTable treats as the end
        // of the chain.
        return getBytes(sOffset, (int) (eOffset - sOffset));
    }

    /**
     * *
     *
     * @fn readXRef
     * @brief Reads the xref table data up to the trailer.
     * @param int nOffset
     * @return byte[]
     */
    private byte[] readXRef(int nOffset) throws IOException
    {
        // Despite their names, pXrefEnd is "startxref" and pXrefStart is "trailer"; either one
        // ends the copy.
        byte[] pXrefEnd = "startxref".getBytes();
        byte[] pXrefStart = "trailer".getBytes();

        byte[] pXref = "xref".getBytes();

        // Copying begins at the first "xref" at or after nOffset, and the keyword is included.
        int nXrefPos = (int) getPointer(pXref, nOffset);

        // Reads in 4096-byte chunks, shortened near the end of the file.
        int read = 4096; // 4kb

        if (nXrefPos + read > Eof)
        {
            read = (int) (Eof - nXrefPos);
        }

        ByteArrayOutputStream pOutStream = new ByteArrayOutputStream();

        // char2match counts consecutive bytes matching "startxref" and eofFount counts bytes
        // matching "trailer"; both carry over between chunks, so a marker split across two chunks
        // is still found.
        int char2match = 0;
        int eofFount = 0;
        int nTrailerFound = 0;

        do
        {
            // Tells whether this chunk was copied in part at a marker, so it is not copied again
            // whole.
            boolean bWritten = false;

            // The last chunk is shortened so the read never passes the end of the file.
            if (nXrefPos + 4096 > Eof)
            {
                read = (int) (Eof - nXrefPos);
            }

            if (read == 0)
            {
                break;
            }

            // Each chunk is read afresh at nXrefPos.
            byte[] buffer = getBytes(nXrefPos, read);

            for (int j = 0; j < read; j++)
            {
                // Only five bytes of "startxref" need to match for the copy to stop.
                if (buffer[j] == pXrefEnd[char2match])
                {
                    char2match++;
                }
                else
                {
                    char2match = 0;
                }

                // All seven bytes of "trailer" are needed before nTrailerFound is set.
                if (buffer[j] == pXrefStart[eofFount])
                {
                    eofFount++;
                }
                else
                {
                    eofFount = 0;
                }

                // Seven is the length of "trailer".
                if (eofFount == 7)
                {
                    // found [trailer]
                    nTrailerFound++;
                }

                // Copies the chunk through the current byte and ends the scan, so the buffer ends
                // with "trailer" or with the first five bytes of "startxref".
                if (char2match == 5 || nTrailerFound > 0)
                {
                    // copy to last position
                    for (int k = 0; k < j + 1; k++)
                    {
                        pOutStream.write(buffer[k]);
                    }

                    bWritten = true;
                    j = read;
                }
            }

            // A chunk without a marker is copied whole.
            if (bWritten == false)
            {
                pOutStream.write(buffer);
            }

            // The loop ends at a marker, or at the break above when the last read reaches 0 bytes
            // at the end of the file.
            nXrefPos += read;
        }
        while ((char2match != 5) && (nTrailerFound <= 0));

        // The bytes gathered so far are returned even when no marker was found before the end of
        // the file.
        pOutStream.close();
        byte[] pRevXref = pOutStream.toByteArray();

        return pRevXref;
    }

    /**
     * *
     *
     * @fn readCompressedOffsets
     * @brief Parses compressed objects.
     * @param int nStart
     * @param int nStartId
     * @param int nZW
     * @param int[] pParam
     * @param byte[] pData
     * @return int
     */
    private int readCompressedOffsets(int nStart, int nStartId, int nZW, int[] pParam, byte[] pData)
    {
        // Set by a type-0 row whose two fields are both 0, and kept until the next type-0 row; it
        // makes the check in case 1 decide whether an entry is stored.
        int nPossibleEOF = 0;
        int objId = nStartId;
        int xOffset = 0;
        int genId = 0;
        int type = 0;
        // Index of the second field of a row, which is the offset for type 1 and the stream number
        // for type 2.
        final int nStream_Offset = 1;

        // Values used for fields of width 0; the type defaults to 1
        final int[] defaultValues = new int[3];
        // Fields with width 0 are not present in the data and take these values, so a missing type
        // field counts as 1.
        defaultValues[0] = 1;

        // Without three widths or without data, nothing is stored and the start position is
        // returned unchanged.
        if ((pParam == null) || (pParam.length < 3) || (pData == null))
        {
            return nStart;
        }

        // Each of the nZW rows takes W[0] + W[1] + W[2] bytes; for W [1 2 1], the row 01 00 0F 00
        // is type 1, offset 15, generation 0.
        for (int i = 0; i < nZW; i++)
        {
            final int[] valbuff = new int[3];

            for (int n = 0; n < 3; n++)
            {
                int val = 0;

                // A width of 0 reads no bytes, so nStart only moves past fields that are present.
                if (pParam[n] == 0)
                {
                    val = defaultValues[n];
                }
                else
                {
                    // getWord reads the field big-endian from the current position.
                    val = getWord(pData, nStart, pParam[n]);
                    nStart += pParam[n];
                }

                valbuff[n] = val;
            }

            // ID is 0 here, the index of the type field.
            type = valbuff[ID];

            switch (type)
            {
                // A free entry stores nothing but takes up an object number.
                case 0:
                    nPossibleEOF = 0;
                    objId++;

                    // OBJREFSIZE is 2 here, the index of the third field.
                    xOffset = valbuff[nStream_Offset];
                    genId = valbuff[OBJREFSIZE];

                    // A row with a zero offset and zero generation sets the flag that case 1
                    // checks.
                    if ((xOffset == 0) && (genId == 0))
                    {
                        nPossibleEOF = 1;
                    }

                    break;
                case 1: // obj offset; gen num
                    // Starts as verified, so entries are stored unless the check below says
                    // otherwise.
                    boolean bIsReceivedObjectID = true;

                    xOffset = valbuff[nStream_Offset];
                    genId = valbuff[OBJREFSIZE];

                    // The header check runs only when the object number equals its offset; then 20
                    // bytes are read at that position and the leading number of the header is
                    // compared with the object number.
                    if (objId == xOffset)
                    {
                        // Check if the we received the correct Object ID
                        int nEndPos = 0;
                        int nRetrievedObjID = 0;

                        // objId equals xOffset here, so this reads at the entry's own offset.
                        byte[] buffer_stream = getBytes(objId, 20);

                        for (int j = 0; j < 20; j++)
                        {
                            if ((buffer_stream[j] == 0x20) || (buffer_stream[j] == 0x0A) || (buffer_stream[j] == 0x0D))
                            {
                                nEndPos = j;
                                j = 20;
                            }
                        }

                        // A header that begins with whitespace gives nEndPos 0 and counts as not
                        // verified.
                        if (nEndPos > 0)
                        {
                            nRetrievedObjID = PdfParser.parseInt(0, nEndPos, buffer_stream);

                            if (nRetrievedObjID != objId)
                            {
                                // Received wrong ID; possible hybrid array
                                bIsReceivedObjectID = false;
                            }
                        }
                        else
                        {
                            bIsReceivedObjectID = false;
                        }
                    }

                    // An entry is dropped only when the check ran and failed and the last type-0
                    // row was all zero; for example, object 7 with offset 7 whose header starts
                    // "70" is dropped after an all-zero free row.
                    if ((bIsReceivedObjectID) || (nPossibleEOF == 0))
                    {
                        storeObjectRef(objId, xOffset, genId, false);
                    }

                    objId++;
                    break;
                case 2:
                    // For type 2, the second field is the number of the object stream; the index
                    // within the stream in the third field is not kept, since PdfObjStream finds
                    // the object by its number.
                    int objNum = valbuff[nStream_Offset];

                    // Stored with generation 0 and the compressed flag, so the offset slot holds
                    // the stream number.
                    storeObjectRef(objId, objNum, 0, true);
                    objId++;
                    break;
                default:
                    // Any other type skips the row without advancing objId.
                    continue;
            }
        }

        // The byte position after the last row read, used by readCompressedStream as the start for
        // the next Index pair.
        return nStart;
    }

    /**
     * *
     *
     * @fn readStartRef
     * @brief Searches backwards for startref.
     * @param void
     * @return int
     */
    private int readStartRef()
    {
        // Size of the block read before the end marker, in which startxref is searched for.
        final int window = 4096;
        byte[] buffer = new byte[4096];

        // Four-byte marker that the loop below matches backwards, last byte first.
        byte[] eofchars = new byte[4];
        eofchars[0] = 0x25;
        eofchars[1] = 0x25;
        eofchars[2] = 0x45;
        eofchars[3] = 0x4F;

        try
        {
            // nStart steps back one position per byte examined, so after each comparison it is the
            // file position of that byte.
            long nStart = Eof;
            final int nReadSize = 255;
            long nMatch = 3;
            boolean bIsEOF = true;
            int nChar = 0;
            int i = 0;

            // search for '%%EOF'
            while (bIsEOF)
            {
                // Reads the file in 255-byte chunks moving backwards from the end; nMatch and
                // nChar carry over between chunks, so a marker split across two chunks still
                // matches.
                byte[] tmpBuffer = getBytes(nStart - nReadSize, nReadSize);

                for (i = nReadSize - 1; i > -1; i--)
                {
                    if (nChar == 0)
                    {
                        nMatch = 3;
                    }

                    // A match moves on to the previous marker byte; a mismatch sets nChar to 0, so
                    // the next byte starts again from the marker's last byte.
                    if (tmpBuffer[i] == eofchars[(int) nMatch])
                    {
                        nMatch--;
                        nChar = 1;
                    }
                    else
                    {
                        nChar = 0;
                    }

                    // searching back wards.
                    nStart--;

                    // nMatch below 0 means every marker byte matched, and nStart is the position
                    // of the marker's first byte.
                    if (nMatch < 0)
                    {
                        // found all chars
                        i = -1;
                    }
                }

                // Found: the tail block ends at the marker.
                if (nMatch < 0)
                {
                    bIsEOF = false;
                }
                else if (nStart < 0)
                {
                    // not found
                    bIsEOF = false;

                    // Not found: the search falls back to the block ending at the end of the file.
                    nStart = Eof;
                }
            }

            // The block is the 4096 bytes before the marker, so the marker itself is not in the
            // buffer.
            long offset = nStart - window;

            if (offset < 0)
            {
                // For a position less than 4096 bytes in, the buffer becomes the whole file read
                // from 0.
                buffer = new byte[Eof];
                offset = 0;
            }

            // A failed read leaves buffer as the 4096 zero bytes allocated first, in which the
            // search below finds nothing.
            buffer = getBytes(offset, buffer.length);
        }
        catch (Exception e)
        {
            Log.e(ModuleTag, "Exception " + e + " reading last 1024 bytes");
        }

        // Scans backwards from five bytes before the end so that the five-byte comparison stays in
        // range.
        int i = 0, j = buffer.length - 5;

        for (i = j; i > -1; i--)
        {
            // Accepts "txref" or "rtref" at position i; after a match, i points just past "ref".
            if ((buffer[i] == 't' && buffer[i + 1] == 'x') || (buffer[i] == 'r' && buffer[i + 1] == 't'))
            {
                if (buffer[i + 2] == 'r' && buffer[i + 3] == 'e' && buffer[i + 4] == 'f')
                {
                    i += 5;
                    break;
                }
            }
        }

        // i reaches -1 only when the loop ran out without a match.
        if (i == -1)
        {
            return -1;
        }

        // Skips the line breaks and spaces between the keyword and the number.
        for (; i < 4096; i++) // search for digits
        {
            if ((buffer[i] == 13) || (buffer[i] == 10) || (buffer[i] == 32))
            {
                // jump over whitespaces
            }
            else
            {
                break;
            }
        }

        // Collects bytes up to the next line break or space; for "startxref\n1004\n" this gives
        // "1004".
        final StringBuffer sb = new StringBuffer(10);

        for (; i < 4096; i++)
        {
            if ((buffer[i] == 13) || (buffer[i] == 10) || (buffer[i] == 32))
            {
                // terminates with space or line terminator
                break;
            }
            else
            {
                sb.append((char) buffer[i]);
            }
        }

        int nOffset;
        if (sb.length() > 0)
        {
            // Parsed with Integer.parseInt, so the bytes must be decimal digits.
            nOffset = Integer.parseInt(sb.toString());
        }
        else
        {
            nOffset = -1;
        }

        // No digits at all means no usable offset, and the shared file is closed.
        if (nOffset == -1)
        {
            Log.e(ModuleTag, "No Startref found in last 1024 bytes ");
            try
            {
                closeFile();
            }
            catch (IOException e)
            {
                Log.e(ModuleTag, "Exception " + e + " closing file");
            }
        }

        // The value is always appended, even when it is -1.
        m_xref_offset.addElement(nOffset);
        return nOffset;
    }

    /**
     * *
     *
     * @fn storeObjectRef
     * @brief Store object reference.
     * @param int nObj
     * @param int nOffset
     * @param int nGen
     * @return void
     */
    private void storeObjectRef(int nObj, int nOffset, int nGen, boolean bIsCompressed)
    {
        // Every object takes up at least one byte of the file
        if ((nObj < 0) || (nObj >= Eof))
        {
            // An object number is never larger than the file length, so larger numbers are
            // rejected and logged.
            Log.e(ModuleTag, "storeObjectRef:: Object number out of range: " + nObj);
            return;
        }

        // Existing values are read only when nObj is below the current capacity; otherwise the
        // entry is treated as empty, with generation 0 and offset 0.
        int nNum = m_pXref.generation.getCapacity();
        int nObjGen = 0;
        int nObjOffset = 0;

        // Slots at or beyond the capacity hold nothing yet, so they count as empty.
        if (nObj < nNum)
        {
            nObjGen = m_pXref.generation.elementAt(nObj);
            nObjOffset = m_pXref.offset.elementAt(nObj);
        }

        // An entry is replaced only by a higher generation or when its offset is still 0; for
        // example, object 5 at 900 generation 0 keeps 900 when a later table lists 300 generation
        // 0, but takes 300 if the generation is 1.
        if ((nObjGen < nGen) || (nObjOffset == 0))
        {
            m_pXref.offset.setElementAt(nOffset, nObj);
            m_pXref.generation.setElementAt(nGen, nObj);
            m_pXref.isCompressed.setElementAt(bIsCompressed, nObj);
        }
    }

    /**
     * *
     *
     * @fn isCompressedStream
     * @brief Checks if the xref table is a Compressed stream or Legacy Table Trailer.
     * @param int nOffset
     * @return boolean
     */
    private boolean isCompressedStream(int nOffset)
    {
        // A position past the end is treated as a classic table.
        if (nOffset > Eof)
        {
            Log.e(ModuleTag, "isCompressedStream:: Invalid parameters!");
            return false;
        }

        final int scansize = 4;
        boolean bInvalidStream = false;
        // Reads the four bytes at the position startxref gave.
        byte[] bytes = getBytes(nOffset, scansize);
        String strInput = new String(bytes);

        // Only the exact bytes "xref" count as a classic table; anything else, such as the header
        // "12 0 obj", makes this return true.
        if ("xref".equals(strInput))
        {
            bInvalidStream = false;
        }
        else
        {
            bInvalidStream = true;
        }

        if (bInvalidStream)
        {
            Log.i(ModuleTag, "isCompressedStream::" + bInvalidStream);
        }
        // True means the caller reads a cross-reference stream.
        return bInvalidStream;
    }

    /**
     * *
     *
     * @fn movePointer
     * @brief Moves the pointer to a location.
     * @param long offset
     * @return void
     */
    public void movePointer(long offset)
    {
        // Used by every read helper; a bad position is only logged, so the following read starts
        // from wherever the pointer already was.
        try
        {
            // Positions past the end leave the pointer unmoved.
            if (offset > m_pdfDataFile.length())
            {
                Log.e(ModuleTag, String.format("Attempting to access ref outside file."));
            }
            else
            {
                // A negative position makes seek throw an IOException, which the catch below logs.
                m_pdfDataFile.seek(offset);
            }
        }
        catch (Exception ex)
        {
            Log.e(ModuleTag, String.format("Exception " + ex + " moving pointer to  " + offset + " in file."));
        }
    }

    /**
     * *
     *
     * @fn getPointer
     * @brief Gets the ponter location
     * @param void
     * @return long
     */
    public long getPointer()
    {
        // Returns 0 when the pointer cannot be read.
        long nOffset = 0;
        try
        {
            nOffset = m_pdfDataFile.getFilePointer();
        }
        catch (Exception e)
        {
            Log.e(ModuleTag, String.format("Exception " + e + " getting pointer in file."));
        }

        return nOffset;
    }

    /**
     * *
     *
     * @fn getPointer
     * @brief Searches for bytes from a specific location, returns their file position
     * @param byte[] bytes
     * @param long offset
     * @return long
     */
    public long getPointer(byte[] bytes, long offset)
    {
        // Returns the absolute position of the first match at or after offset, or -1; the shared
        // file pointer ends up past the bytes read.
        int match = bytes.length;
        int readsize = BLOCKSIZE;
        int size;
        byte[] tempByts;
        long nPositon = -1;

        // An empty pattern or a start past the end returns -1 without reading.
        if (bytes.length <= 0 || offset > Eof)
        {
            return -1;
        }

        // The read size is shortened once near the end of the file and then kept for every block.
        if (offset + readsize > Eof)
        {
            readsize = (int) (Eof - offset);
        }

        tempByts = new byte[readsize];
        movePointer(offset);

        // Blocks are read one after another from the current pointer; match carries over between
        // blocks, so a pattern split across two blocks still matches.
        while ((size = getBytes(tempByts)) > 0)
        {
            int j;

            for (j = 0; j < readsize && match != 0; j++)
            {
                // Match it.
                if ((tempByts[j] == bytes[bytes.length - match]) || (tempByts[j] == bytes[bytes.length - (match = bytes.length)]))
                {
                    // On a mismatch, match is reset to the full length and the same byte is
                    // compared with the pattern's first byte.
                    match--;
                }
            }

            // match reaches 0 only after the last byte of the pattern has matched.
            if (match == 0)
            {
                // j is one past the last matched byte, so for a search from 100 whose pattern
                // "obj" sits at 110 to 112, j is 13 and the result is 100 + 13 - 3 = 110.
                offset = offset + j - bytes.length + 0;
                break;
            }

            // Not matching. Continue search in the next block.
            offset += readsize;
        }

        // When nothing matched, offset has moved past the end, so the check below returns -1.
        nPositon = offset;

        // Results at or past Eof also return -1.
        if (nPositon < Eof)
        {
            return nPositon;
        }

        return -1;
    }

    /**
     * *
     *
     * @fn getPointer
     * @brief Searches for a String from a specific location, returns its position relative to that location
     * @param String text
     * @param long offset
     * @return long
     */
    public long getPointer(String strText, long offset)
    {
        // Same search as the byte-array overload, but the result counts from offset instead of
        // from the start of the file.
        byte[] bytes = strText.getBytes();

        int match = bytes.length;
        int readsize = BLOCKSIZE;
        int size;
        byte[] tempByts;

        // Starts at 0 and adds block sizes, so the returned value is relative to the search start.
        long nPositon = 0;

        if (bytes.length <= 0 || offset > Eof)
        {
            return -1;
        }

        if (offset + readsize > Eof)
        {
            readsize = (int) (Eof - offset);
        }

        tempByts = new byte[readsize];

        movePointer(offset);

        while ((size = getBytes(tempByts)) > 0)
        {
            int j;

            for (j = 0; j < readsize && match != 0; j++)
            {
                // Match it.
                if ((tempByts[j] == bytes[bytes.length - match]) || (tempByts[j] == bytes[bytes.length - (match = bytes.length)]))
                {
                    match--;
                }
            }

            if (match == 0)
            {
                // For the same example, with the match at 110 from a start of 100, this returns
                // 10.
                nPositon += j - bytes.length + 0;
                break;
            }

            // Not matching. Continue search in the next block.
            nPositon += readsize;
        }

        // The relative position is compared with Eof.
        if (nPositon < Eof)
        {
            return nPositon;
        }

        return -1;
    }

    /**
     * *
     *
     * @fn readLine
     * @brief Reads a line and returns a String
     * @param void
     * @return String
     */
    public String readLine()
    {
        // Returns null when the file is closed or at the end of the file.
        if (m_pdfDataFile != null)
        {
            try
            {
                // RandomAccessFile.readLine reads bytes as Latin-1 characters and drops the line
                // terminator.
                if (m_pdfDataFile.getFilePointer() <= m_pdfDataFile.length())
                {
                    return m_pdfDataFile.readLine();
                }
                else
                {
                    Log.e(ModuleTag, String.format("Attempting to access ref outside file."));
                }
            }
            catch (IOException ex)
            {
                Log.e(ModuleTag, String.format("IOException " + ex + " reading in file."));
            }
        }
        return null;
    }

    /**
     * *
     *
     * @fn getBytes
     * @brief Gets the content of a specific location.
     * @param long position
     * @param int size
     * @return byte[]
     */
    public byte[] getBytes(long position, int size)
    {
        // size must not be negative; the array is allocated before any read.
        byte[] buffer = new byte[size];

        movePointer(position);

        try
        {
            // A single read is made, so a short read leaves the rest of the buffer zero.
            int tmp = m_pdfDataFile.read(buffer);

            if (tmp < 0)
            {
                Log.e(ModuleTag, "Error getting bytes!\n");
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        // The buffer is returned even after an error, zero-filled where nothing was read.
        return buffer;
    }

    /**
     * *
     *
     * @fn getBytes
     * @brief Reads content from the current location.
     * @param byte[] pBuffer
     * @return int
     */
    public int getBytes(byte[] pBuffer)
    {
        try
        {
            // Reads from the current pointer and returns the byte count, or -1 at the end of the
            // file.
            return m_pdfDataFile.read(pBuffer);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        return -1;
    }

    /**
     * *
     *
     * @fn closeFile
     * @brief Closes the file.
     * @param void
     * @throws IOException
     */
    void closeFile() throws IOException
    {
        // Closing twice does nothing the second time, because the handle is set to null after
        // close.
        if (m_pdfDataFile != null)
        {
            m_pdfDataFile.close();
            // Later reads through a null handle are logged where they are caught, so parsing after
            // a close yields null or empty results.
            m_pdfDataFile = null;
        }
    }

    /**
     * *
     *
     * @fn parseObjRef
     * @brief Parses Object Reference.
     * @param String strObj
     * @param int[] nRef
     */
    public int parseObjRef(String strObj, int[] nRef)
    {
        // Reads the first two decimal digit runs of strObj as an object number and a generation.
        if (strObj == null || nRef == null)
        {
            // invalid parameter
            return PARSE_RET_INVALID_PARAM;
        }

        // nRef needs room for both the number and the generation.
        if (nRef.length <= 0 || GEN >= nRef.length)
        {
            return PARSE_RET_ARRAY_OUT_OF_BOUNDS;
        }

        // Both values are -1 until parsing succeeds.
        nRef[ID] = -1;
        nRef[GEN] = -1;

        // Splitting on non-digit runs drops minus signs and separators: " 5 0 R" gives "", "5",
        // "0".
        String[] arr = strObj.split("[\\D]+");

        if (arr.length < 2)
        {
            return PARSE_RET_FAIL;
        }

        int nIndex = 0;
        // A leading empty element means the text started with a non-digit, so parsing begins at
        // index 1.
        if (arr[0].length() == 0)
        {
            nIndex = 1;
        }

        // Uses this class's parseInt, which does not check that the characters are digits.
        nRef[ID] = parseInt(arr[nIndex++]);
        nRef[GEN] = parseInt(arr[nIndex]);

        return PARSE_RET_SUCCEED;
    }

    /**
     * *
     *
     * @fn parseKeyRef
     * @brief Parses Key Reference.
     * @param String data
     * @param String key
     * @param int[] nRef
     */
    public int parseKeyRef(String data, String key, int[] nRef)
    {
        // Finds the first "/Key" in data and parses the "N G R" reference that follows it.
        if (data == null || key == null || nRef == null)
        {
            // invalid parameter
            return PARSE_RET_INVALID_PARAM;
        }

        // The match is by prefix, so looking for "Page" would also match "/Pages".
        key = "/" + key;
        int begin = data.indexOf(key);
        if (begin < 0)
        {
            return PARSE_RET_NOTFOUND;
        }

        begin += key.length();
        // end points at the "R" of the first " R" after the key; with no " R", indexOf gives -1
        // and end becomes 0, which fails the next check.
        int end = data.indexOf(" R", begin) + 1;
        // Also requires that the "R" is not the last character of data.
        if ((end < 0) || (begin >= end) || (end + 1 > data.length()))
        {
            return PARSE_RET_FAIL;
        }

        // For "/Root 1 0 R", the substring is " 1 0 R", which gives 1 and 0.
        return parseObjRef(data.substring(begin, end + 1), nRef);
    }

    /**
     * *
     *
     * @fn parseKeyIntVal
     * @brief Parses Key Value.
     * @param String data
     * @param String key
     */
    public int parseKeyIntVal(String data, String key)
    {
        // Returns -1 for null input or a missing key, so -1 can also be a real value.
        if (data == null || key == null)
        {
            // invalid parameter
            return -1;
        }

        int nRet = -1;
        String keyStr = null;
        // Matches the first "/Key" prefix in data.
        keyStr = "/" + key;
        int begin = data.indexOf(keyStr);

        if (begin < 0)
        {
            return nRet;
        }

        // A key at the very end of data has no value and returns -1.
        if ((begin += keyStr.length()) >= data.length())
        {
            return nRet;
        }

        String strObj = null;
        strObj = data.substring(begin, data.length());
        // The first digit run after the key is the value, even when it sits several tokens later.
        String[] arr = strObj.split("[\\D]+");

        if (arr.length < 1)
        {
            return nRet;
        }

        int nIndex = 0;
        // A leading empty element means the text after the key began with a non-digit.
        if (arr[0].length() == 0)
        {
            nIndex = 1;
        }

        // The first occurrence of the digit run is its real position, since only non-digits come
        // before it.
        int nStart = strObj.indexOf(arr[nIndex], 0);
        if ((nStart > 0) && (nStart < strObj.length()))
        {
            if (strObj.charAt(nStart - 1) == '-')
            {
                arr[nIndex] = '-' + arr[nIndex];
            }
        }

        // For "/Size 22/Root", this gives 22; for "/Prev -5", the "-" just before the digits makes
        // it -5.
        nRet = parseInt(arr[nIndex]);
        return nRet;
    }

    /**
     * *
     *
     * @fn parseKeyArr
     * @brief Parses Array.
     * @param String data
     * @param String key
     */
    public String[] parseKeyArr(String data, String key)
    {
        // Returns the digit runs between the first "[" and the first "]" after the key, with no
        // check that the bracket belongs to this key's value.
        if (data == null || key == null)
        {
            // invalid parameter
            return null;
        }

        int begin = data.indexOf("/" + key);
        if (begin < 0)
        {
            return null;
        }

        // An empty pair "[]" fails the cBegin + 1 >= cEnd test and returns null.
        int cBegin = data.indexOf("[", begin);
        int cEnd = data.indexOf("]", begin);
        if ((cBegin < 0) || (cEnd < 0) || (cBegin + 1 >= cEnd) || (cEnd > data.length()))
        {
            return null;
        }

        // A leading non-digit inside the brackets leaves an empty first element in the result.
        String strTarget = data.substring(cBegin + 1, cEnd);
        String[] arr = strTarget.split("[\\D]+");

        if (arr.length < 1)
        {
            return null;
        }

        return arr;
    }

    /**
     * *
     *
     * @fn parseKeyArrByte
     * @brief Parses Array.
     * @param String data
     * @param String key
     */
    public String[] parseKeyArrByte(String data, String key)
    {
        // Same steps and result as parseKeyArr.
        if (data == null || key == null)
        {
            // invalid parameter
            return null;
        }

        int begin = data.indexOf("/" + key);
        if (begin < 0)
        {
            return null;
        }

        int cBegin = data.indexOf("[", begin);
        int cEnd = data.indexOf("]", begin);
        if ((cBegin < 0) || (cEnd < 0) || (cBegin + 1 >= cEnd) || (cEnd > data.length()))
        {
            return null;
        }

        // The text between the brackets is split into decimal digit runs.
        String strTarget = data.substring(cBegin + 1, cEnd);
        String[] arr = strTarget.split("[\\D]+");

        if (arr.length < 1)
        {
            return null;
        }

        return arr;
    }

    /**
     * *
     *
     * @fn parseKeyArrHex
     * @brief Parses Array of Hex Strings
     * @param String data
     * @param String key
     */
    public String parseKeyArrHex(String data, String key)
    {
        // Returns the first non-empty word between the first "<" and the first ">" after the key,
        // which for an ID array is its first hex string.
        if (data == null || key == null)
        {
            // invalid parameter
            return null;
        }

        int begin = data.indexOf("/" + key);
        if (begin < 0)
        {
            return null;
        }

        // With "[<AB><CD>]", cBegin and cEnd surround "AB", so only the first string is seen.
        int cBegin = data.indexOf("<", begin);
        int cEnd = data.indexOf(">", begin);
        if ((cBegin < 0) || (cEnd < 0) || (cBegin + 1 >= cEnd) || (cEnd > data.length()))
        {
            return null;
        }

        String strTarget = data.substring(cBegin + 1, cEnd);
        // Splitting on non-word characters drops spaces inside the hex string, so only the part
        // before the first space is returned.
        String[] arr = strTarget.split("[\\W]+");

        if (arr.length < 1)
        {
            return null;
        }

        String strResult = null;
        // Returns null when every element is empty.
        for(int i = 0; i < arr.length; i++)
        {
            if(arr[i].length() != 0)
            {
                strResult = arr[i];
                break;
            }
        }

        return strResult;
    }

    /**
     * *
     *
     * @fn parseKeyArrLit
     * @brief Parses Array of Literal String
     * @param byte[] data
     * @param String key
     */
    public byte[] parseKeyArrLit(byte[] data, String key)
    {
        // Returns the decoded bytes of the first literal string after "/Key"; the search works on
        // bytes so binary content is kept unchanged.
        if (data == null || key == null)
        {
            // invalid parameter
            return null;
        }

        int begin = -1;

        String strKey = "/" + key;
        byte[] keyArr = strKey.getBytes();

        // A byte-by-byte search for the key; the first occurrence wins.
        for(int i = 0; i + keyArr.length <= data.length; ++i)
        {
            boolean bFoundKey = true;

            for(int n = 0; n < keyArr.length; ++n)
            {
                if(keyArr[n] != data[i + n])
                {
                    bFoundKey = false;
                    break;
                }
            }

            if(bFoundKey)
            {
                begin = i;
                break;
            }
        }

        if(begin < 0)
        {
            return null;
        }

        int cBegin = -1;
        int cEnd = -1;

        // The first "(" at or after the key opens the string.
        for(int i = begin; i < data.length; ++i)
        {
            if(data[i] == '(')
            {
                cBegin = i;
                break;
            }
        }

        if (cBegin < 0)
        {
            return null;
        }

        // The string ends at the first ")" that is not escaped; a backslash counts as escaping it
        // unless it is itself escaped, and nested parentheses are not counted.
        for(int i = cBegin; i < data.length; ++i)
        {
            // i starts on the "(" itself, so i - 1 and i - 2 are only reached from cBegin + 1
            // onward, where i - 1 is at least cBegin.
            if((data[i] == ')') && ((data[i - 1] != '\\') || (data[i - 2] == '\\')))
            {
                cEnd = i;
                break;
            }
        }

        if ((cBegin < 0) || (cEnd < 0))
        {
            return null;
        }

        // The output can only shrink, since every escape sequence produces one byte, so
        // data.length is always enough room.
        byte[] result = new byte[data.length];
        int nCount = 0;

        for(int i = cBegin + 1; i < cEnd;)
        {
            // A backslash moves to the next byte and converts the escape into one output byte.
            if(data[i] == '\\')
            {
                ++i;

                // Named escapes map to their control or delimiter bytes.
                switch(data[i])
                {
                    case 'n':
                    {
                        result[nCount] = 0x0A;
                    }
                    break;
                    case 'r':
                    {
                        result[nCount] = 0x0D;
                    }
                    break;
                    case 't':
                    {
                        result[nCount] = 0x09;
                    }
                    break;
                    case 'b':
                    {
                        result[nCount] = 0x08;
                    }
                    break;
                    case 'f':
                    {
                        result[nCount] = 0x0c;
                    }
                    break;
                    case '(':
                    {
                        result[nCount] = 0x28;
                    }
                    break;
                    case ')':
                    {
                        result[nCount] = 0x29;
                    }
                    break;
                    case '\\':
                    {
                        result[nCount] = 0x5C;
                    }
                    break;
                    // An octal escape like "\101" becomes the single byte 65; a line break after
                    // the backslash, or any other byte, leaves a zero byte here.
                    default:
                    {
                        // Octal escape of up to three digits; any other escape leaves the entry as zero
                        int nDigits = 0;
                        int nOctal = 0;
                        // At most three octal digits are taken, and never past the closing
                        // parenthesis.
                        while ((nDigits < 3) && (i < cEnd) && (data[i] >= '0') && (data[i] <= '7'))
                        {
                            nOctal = (nOctal << 3) + (data[i] - '0');
                            ++nDigits;
                            ++i;
                        }

                        if (nDigits > 0)
                        {
                            result[nCount] = (byte) nOctal;
                            // Steps back one byte, because the loop's ++i moves past the last
                            // digit.
                            --i;
                        }
                    }
                }
            }
            else
            {
                // Bytes that are not escaped are copied as they are.
                result[nCount] = data[i];
            }

            ++nCount;
            ++i;
        }

        // resize
        byte[] buffer = new byte[nCount];
        // Trimmed to the bytes actually written.
        System.arraycopy(result, 0, buffer, 0, nCount);
        return buffer;
    }

    /**
     * *
     *
     * @fn parseKeyArrRef
     * @brief Parses Array Of References.
     * @param String data
     * @param String key
     */
    public List<Pair<Integer, Integer>> parseKeyArrRef(String data, String key)
    {
        // Returns the "N G R" references between the first "[" and "]" after the key as (number,
        // generation) pairs.
        if (data == null || key == null)
        {
            // invalid parameter
            return null;
        }

        int begin = data.indexOf("/" + key);
        if (begin < 0)
        {
            return null;
        }

        // Both brackets are searched from the key, so a "]" from another value can be found.
        int cBegin = data.indexOf("[", begin);
        int cEnd = data.indexOf("]", begin);

        if ((cBegin < 0) || (cEnd < 0) || (cEnd > data.length()))
        {
            return null;
        }

        // Another key before the brackets means the value is not an array
        int cLastKey = data.indexOf("/", begin + 1);
        // Rejects the value whenever a "/" follows the key before the closing bracket, since
        // cBegin is normally below cEnd and the test then comes down to cLastKey < cEnd.
        if ((cLastKey > 0) && (cLastKey < cBegin || cLastKey < cEnd))
        {
            return null;
        }

        // The substring starts at "[", so splitting leaves an empty first element; "[3 0 R 5 0 R"
        // gives "", "3", "0", "5", "0".
        String[] refArr = data.substring(cBegin, cEnd).split("\\D+");
        Log.v(ModuleTag, "Number of entries: " + refArr.length);
        String adata = "";
        for(String s : refArr)
        {
            adata += "[" + s + "] ";
        }
        Log.v(ModuleTag, adata);

        // An even count goes straight into pairs; the usual odd count, caused by the leading empty
        // element, goes through the filter below.
        if (!((refArr.length % 2) > 0))
        {
            List<Pair<Integer, Integer>> pArrRef = new ArrayList<Pair<Integer, Integer>>(refArr.length / 2);

            for (int nIndex = 0; nIndex < (refArr.length / 2); nIndex++)
            {
                int nItem = nIndex * 2;

                Pair<Integer, Integer> pItem = new Pair<Integer, Integer>(Integer.parseInt(refArr[nItem]), Integer.parseInt(refArr[nItem + 1]));

                pArrRef.add(pItem);
            }

            return pArrRef;
        }
        else // Odd count: drop empty entries
        {
            // Dropping the empty elements leaves "3", "0", "5", "0", which give the pairs (3, 0)
            // and (5, 0).
            List<String> pFinalArray = new ArrayList<String>();

            for(String s : refArr)
            {
                if(s.length() > 0)
                {
                    pFinalArray.add(s);
                }
            }

            if(pFinalArray.size() > 0)
            {
                refArr = pFinalArray.toArray(new String[pFinalArray.size()]);
            }


            // With an odd number of non-empty elements, the last one is ignored by the integer
            // division.
            List<Pair<Integer, Integer>> pArrRef = new ArrayList<Pair<Integer, Integer>>(refArr.length / 2);

            for (int nIndex = 0; nIndex < (refArr.length / 2); nIndex++)
            {
                int nItem = nIndex * 2;

                Pair<Integer, Integer> pItem = new Pair<Integer, Integer>(Integer.parseInt(refArr[nItem]), Integer.parseInt(refArr[nItem + 1]));
                pArrRef.add(pItem);
            }

            return pArrRef;
        }
    }

    /**
     * *
     *
     * @fn parseKeyRect
     * @brief Parses Rectangle.
     * @param String data
     * @param String key
     * @param RectF pRect
     * @return int
     */
    public int parseKeyRect(String data, String key, RectF pRect)
    {
        // Fills pRect from the first four numbers between the brackets after the key.
        if (data == null || key == null || pRect == null)
        {
            // invalid parameter
            return PARSE_RET_INVALID_PARAM;
        }

        int begin = data.indexOf("/" + key);
        if (begin < 0)
        {
            // A missing key returns PARSE_RET_FAIL, not PARSE_RET_NOTFOUND.
            return PARSE_RET_FAIL;
        }

        int cBegin = data.indexOf("[", begin);
        int cEnd = data.indexOf("]", begin);
        if ((cBegin < 0) || (cEnd < 0) || (cBegin + 1 >= cEnd) || (cEnd > data.length()))
        {
            return PARSE_RET_FAIL;
        }

        // Every run of characters other than digits, dots and minus signs becomes a space, so "[0
        // 0 612 792" becomes "0 0 612 792".
        String strTarget = data.substring(cBegin, cEnd).replaceAll("[^0-9.-]+", " ").trim();

        String[] arr = strTarget.split("[^0-9.-]+");

        if (arr.length < 4)
        {
            return PARSE_RET_FAIL;
        }

        // PDF order is lower-left x, lower-left y, upper-right x, upper-right y, so top holds the
        // larger y value, for example left 0, bottom 0, right 612, top 792.
        pRect.left = Float.valueOf(arr[0]);
        pRect.bottom = Float.valueOf(arr[1]);
        pRect.right = Float.valueOf(arr[2]);
        pRect.top = Float.valueOf(arr[3]);
        return PARSE_RET_SUCCEED;
    }

    /**
     * *
     *
     * @fn parseKeyStr
     * @brief Parses Key Array of Name Objects.
     * @param String data
     * @param String key
     * @return String[]
     */
    public String[] parseKeyStr(String data, String key)
    {
        // Returns the names after "/Key": all names of an array, or only the first name of a
        // single value.
        if (data == null || key == null)
        {
            // invalid parameters
            return null;
        }

        key = "/" + key;
        int begin = data.indexOf(key);

        if (begin < 0)
        {
            return null;
        }

        if (begin + key.length() >= data.length())
        {
            return null;
        }

        // The trimmed text after the key decides the form of the value.
        String pStr = data.substring(begin + key.length()).trim();
        int cBegin = pStr.indexOf("[");
        int cEnd = pStr.indexOf("]");
        int nSlashIndex = pStr.indexOf("/");
        String[] pResult = null;

        // Array of names or a single name
        boolean bIsNameArray = (nSlashIndex >= 0 && (cBegin < 0 || cBegin >= nSlashIndex) ? false : true);
        // An array is assumed when a "[" comes before the first "/", or when there is no "/" at
        // all, and then missing brackets return null.
        if (bIsNameArray)
        {
            if ((cBegin < 0) || (cEnd < 0) || (cBegin >= cEnd) || (cEnd > pStr.length()))
            {
                return null;
            }

            // "[/A /B]" splits into "", "A ", "B", and after dropping empties and trimming gives A
            // and B.
            pResult = pStr.substring(cBegin + 1, cEnd).trim().split("/");

            if (pResult == null)
            {
                return null;
            }

            List<String> pTempStorage = new ArrayList<String>();

            for (String pString : pResult)
            {
                if (pString.length() > 0)
                {
                    pTempStorage.add(pString.trim());
                }
            }

            if (pTempStorage.size() <= 0)
            {
                return null;
            }

            pResult = pTempStorage.toArray(new String[pTempStorage.size()]);
        }
        else
        {
            if (nSlashIndex < 0)
            {
                return null;
            }

            // A single name ends at the next "/" or ">" run, so "/Pages>>" gives "Pages" and "
            // /Page /Parent 3 0 R" gives "Page".
            pResult = pStr.split("(/|[>]+)");
            if (pResult == null)
            {
                return null;
            }

            List<String> pTempStorage = new ArrayList<String>();
            // Only the first non-empty piece is kept.
            for (String pString : pResult)
            {
                if (pString.length() > 0)
                {
                    pTempStorage.add(pString.trim());
                    break;
                }
            }

            if (pTempStorage.size() <= 0)
            {
                return null;
            }

            pResult = pTempStorage.toArray(new String[pTempStorage.size()]);
        }

        for (String pResultStr : pResult)
        {
            Log.v(ModuleTag, "[" + pResultStr.trim() + "] ");
        }

        return pResult;
    }

    /**
     * *
     *
     * @fn parseInt
     * @brief Parses an Integer.
     * @param int nStart
     * @param int nEnd
     * @param byte[] nInput
     */
    public static int parseInt(int nStart, int nEnd, byte[] nInput)
    {
        // Reads the bytes from nStart up to nEnd - 1 as a decimal number, last digit first, with
        // no check that they are digits; at most ten digits fit the dec table.
        int[] dec = new int[]
            {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};

        int nResult = 0;

        if (nInput == null || nInput.length == 0)
        {
            return nResult;
        }

        boolean bNegative = false;
        int nIndex = 0;
        // nEnd is exclusive and nStart inclusive; reading also stops at the end of the array.
        int nJ = nStart - 1;
        int nI = nEnd - 1;

        // For the bytes "0000000017", this gives 17.
        for (nI = nEnd - 1; nI > nJ && nI < nInput.length; nI--)
        {
            if (nInput[nI] == '-')
            {
                bNegative = true;
            }
            else
            {
                // Each byte's offset from 0x30 times the next power of ten.
                nResult += ((nInput[nI] - 0x30) * dec[nIndex]);
                nIndex++;
            }
        }

        if (bNegative)
        {
            return -nResult;
        }

        return nResult;
    }

    /**
     * *
     *
     * @fn parseInt
     * @brief Parses an Integer.
     * @param String value
     * @return int
     */
    public static int parseInt(String value)
    {
        // Same decimal conversion applied to the whole string; a "-" anywhere makes the result
        // negative.
        int[] dec = new int[]
            {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};

        boolean bNegative = false;
        int nI = 0;
        int nIndex = 0;
        int nResult = 0;
        byte[] arr = value.getBytes();
        nI = arr.length - 1;

        // For "-12", the digits give 12 and the minus sign turns it into -12.
        for (nI = arr.length - 1; nI > -1; nI--)
        {
            if (arr[nI] == '-')
            {
                bNegative = true;
            }
            else
            {
                nResult += ((arr[nI] - 0x30) * dec[nIndex]);
                nIndex++;
            }
        }

        if (bNegative)
        {
            return -nResult;
        }

        return nResult;
    }

    /**
     * *
     *
     * @fn getWord
     * @brief Reads a big-endian value from a byte array.
     * @param byte[] buff
     * @param int offset
     * @param int size
     * @return int
     */
    public static int getWord(byte[] buff, int offset, int size)
    {
        // Reads size bytes as an unsigned big-endian number; for the bytes 01 02 with size 2 the
        // result is 258.
        int nOut = 0;
        int nCount = 0;
        int nError = offset + nCount;

        // Stops at the end of the buffer, so a cut-off field keeps only the bytes that exist; size
        // 0 gives 0.
        for (; nCount < size && nError < buff.length; nCount++)
        {
            // Masking with 255 keeps bytes above 127 positive.
            int nResult = (nOut << 8) + (buff[nError++] & 255);
            nOut = nResult;
        }

        return nOut;
    }

    /**
     * *
     *
     * @fn convertHexStringToByte
     * @brief Converts Hexadecimal Strings to byte array.
     * @param String pName
     * @return byte[]
     */
    public static byte[] convertHexStringToByte(String pName)
    {
        // must always be even
        if ((pName.length() % 2) > 0)
        {
            // An odd-length string gets a "0" inserted before its last digit, so "ABC" becomes
            // "AB0C" and gives the bytes AB and 0C.
            StringBuilder strBuilder = new StringBuilder();
            char newChar = pName.charAt(pName.length() - 1);
            strBuilder.append(pName.substring(0, pName.length() - 1)).append('0').append(newChar);
            pName = strBuilder.toString();
        }

        // Each pair of characters makes one byte.
        byte[] pData = new byte[pName.length() / 2];
        for (int nIndex = 0; nIndex < pData.length; nIndex++)
        {
            // Integer.parseInt throws NumberFormatException for characters that are not hex
            // digits.
            pData[nIndex] = (byte) Integer.parseInt(pName.substring(nIndex * 2, (nIndex * 2) + 2), 16);
        }

        return pData;
    }

    /**
     * Closes the shared file when the parser is collected, in case closeFile was never called.
     */
    @Override
    protected void finalize() throws Throwable
    {
        super.finalize();
        // closeFile ignores a handle that is already null, so an earlier close causes no error
        // here.
        closeFile();
    }
}
