/*
 * Reads a PDF file through one RandomAccessFile and turns its cross-reference data and page tree
 * into JPage objects. initPdfParser must run first, because it opens the file and sets Begin and
 * Eof, which bound every later search. parseRefTable then follows the startxref value into either
 * classic xref tables with trailers or a chain of cross-reference streams, fills m_pXref and
 * records the catalog and encrypt references. getPages uses those references to walk the page
 * tree. All low-level helpers share the file's single pointer, so each one seeks before it reads,
 * and parse methods report PARSE_RET_* codes instead of throwing.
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
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * One instance holds the state of one file, and it is not reset between files: catalog, encrypt
 * and Count are filled only while still unset, so the first value found wins.
 */
class PdfParser {
    protected final static String ModuleTag = "JPDFUTIL::PdfParser";
    //
    // Indices:
    //
    private final int ID = 0;
    /**
     * ID and GEN index the two-slot reference arrays that parseObjRef fills, with slot 0 holding
     * the object number and slot 1 the generation; OBJREFSIZE is their length.
     */
    private final int GEN = 1;
    private final int OBJREFSIZE = 2;
    /**
     * BLOCKSIZE is handed only to PdfObjStream; the search helpers below size their own 4096-byte
     * buffers with a literal.
     */
    private final int BLOCKSIZE = 4096;
    /**
     * INVALID_VALUE equals PARSE_RET_FAIL numerically, so a caller that compares parseKeyIntVal's
     * result with PARSE_RET_FAIL also catches a missing key.
     */
    private final int INVALID_VALUE = -1;
    //
    // Parser return values:
    //
    static final int PARSE_RET_ARRAY_OUT_OF_BOUNDS = -8;
    /**
     * Every failure code is negative, success is zero and PARSE_RET_MORE is positive, so callers
     * can branch on the sign alone.
     */
    static final int PARSE_RET_NOT_INITIALIZED = -7;
    static final int PARSE_RET_END_NOTFOUND = -6;
    static final int PARSE_RET_BEGIN_NOTFOUND = -5;
    static final int PARSE_RET_NOTFOUND = -4;
    static final int PARSE_RET_INVALID_PARAM = -3;
    static final int PARSE_RET_NOT_SUPPORTED = -2;
    static final int PARSE_RET_FAIL = -1;
    static final int PARSE_RET_SUCCEED = 0;
    static final int PARSE_RET_MORE = 1;

    /**
     * m_pdfDataFile is null after a failed initPdfParser or after closeFile; every read and seek
     * below goes through this one handle and moves its shared position.
     */
    RandomAccessFile m_pdfDataFile = null;
    /**
     * m_nPageCount is -1 while unknown, 0 when the catalog has no Pages key, and otherwise the
     * root's Count, replaced by the number of pages actually collected when that is non-zero.
     */
    int m_nPageCount = -1;
    /**
     * Each of the three references is null until found and then holds {object number, generation};
     * trailer and xref-stream parsing assign them only while they are still null.
     */
    int m_catalog_ref[] = null;
    int m_rootpage_ref[] = null;
    int m_encrypt_ref[] = null;

    /**
     * m_xref_offset lists xref section offsets: readStartRef adds the startxref value and
     * parseTrailer appends each new Prev offset. readLegacyReferenceTable decides whether to
     * continue by checking whether this list grew.
     */
    Vector_Int m_xref_offset = new Vector_Int(10);
    /**
     * Begin is the index of the header within the first 1024 bytes; startxref offsets are added to
     * it, so three junk bytes before the header shift every section lookup by three.
     */
    private int Begin;
    /**
     * Eof is the file length cast to int and is the upper bound for every search and read size.
     */
    private int Eof;
    /**
     * Version is set only by parsePdfVersion, from the three characters after the header tag.
     */
    float Version;
    /**
     * Id is filled only when the trailer has an Encrypt entry: it holds the bytes of the first hex
     * string of the ID array, or an empty array when ID is absent.
     */
    byte[] Id = null;
    /**
     * MediaBox is the page tree root's box; parsePdfPage(Pair) copies it into each page that has
     * no MediaBox of its own.
     */
    RectF MediaBox = null;
    /**
     * Size always equals Eof; Count, unlike Size, comes from the Size entry of the first trailer
     * or xref stream read, and stays -1 until then.
     */
    int Size;
    int Count = -1;


    /**
     * m_pXref holds per-object-number tables (offset, generation, isCompressed). For an entry
     * flagged compressed, the offset slot holds the object number of the object stream that
     * contains it, not a byte offset.
     */
    PdfXref m_pXref;
    PdfEncrypt m_pEncrypt;
    /**
     * m_bIsUseCrossRefStream is set only when startxref leads to something other than an "xref"
     * keyword.
     */
    boolean m_bIsUseCrossRefStream = false;
    /**
     * m_visitedPageNodes collects the object numbers met during one page-tree walk, so a node
     * reached twice, whether through a cycle or through a duplicate Kids entry, is not parsed
     * again; it is cleared at the start of each walk.
     */
    private final Set<Integer> m_visitedPageNodes = new HashSet<Integer>();

    /****************************************************************************************************
     *
     * 		Constructor: PdfParser
     *
     ****************************************************************************************************/
    public PdfParser()
    {
        // Only the empty cross-reference table is created here; file state exists only after
        // initPdfParser.
        m_pXref = new PdfXref();
    }
    /****************************************************************************************************
     *
     * 		Method: initPdfParser
     * 		Initialize the Data File in the Parser
     * 		Checks for '%PDF-' tag to ensure compatibility (file is a PDF file)
     *
     ****************************************************************************************************/
    final void initPdfParser(File pdffile) throws IOException
    {
        // Open failures are logged and swallowed, so a caller sees them only as m_pdfDataFile
        // staying null.
        try {
            m_pdfDataFile = new RandomAccessFile(pdffile, "r");
        } catch (FileNotFoundException e1) {
            Log.e(ModuleTag, "File not found or cannot be accessed by the PDF Library!");
            e1.printStackTrace();
            return;
        }

        //
        // Check file validity
        //
        int size = 1024;
        // Reads the first 1024 bytes and looks for the header anywhere in them; a file shorter
        // than that leaves the rest of the buffer zero, which cannot match the tag.
        byte[] buffer = new byte[size];
        m_pdfDataFile.seek(0);
        m_pdfDataFile.read(buffer,0,size);
        String strBuffer = new String(buffer);
        Begin = strBuffer.indexOf("%PDF-");
        // With no header, Begin stays negative, which later makes parsePdfVersion return
        // PARSE_RET_NOT_INITIALIZED, and the handle field is cleared so no later read has a file.
        if (Begin < 0)
        {
            Log.e(ModuleTag, String.format("Invalid PDF file/stream."));
            m_pdfDataFile = null;
            return;
        }
        // Set only after the header check passes, so Eof and Size remain 0 for a rejected file.
        Eof = Size = (int)(m_pdfDataFile.length());
        Log.i(ModuleTag,String.format("PDF File Size: %d", Eof));
    }
    /****************************************************************************************************
     *
     * 		Method: parsePdfVersion
     * 		Parses the top of the PDF file for the Version tag
     *
     ****************************************************************************************************/
    final int parsePdfVersion() {
        // Begin below zero means initPdfParser found no header; Begin at or past Eof leaves
        // nothing to read.
        if (Begin < 0)
            return PARSE_RET_NOT_INITIALIZED;
        if (Begin >= Eof)
            return PARSE_RET_NOT_SUPPORTED;
        int nResult = PARSE_RET_NOTFOUND;

        // Reads 255 bytes starting at the header and searches them again, so offset is normally 0.
        String strBuffer = new String(getBytes(Begin, 255));
        int offset = strBuffer.indexOf("%PDF-");
        if (offset < 0)
            return PARSE_RET_NOTFOUND;
        String verString = strBuffer.substring(offset + "%PDF-".length());
        // Keeps exactly three characters, e.g. "%PDF-1.7\n" gives "1.7", which matches the
        // digit-and-dot pattern and becomes 1.7f. Text like "1.x" fails the pattern, the result
        // stays PARSE_RET_NOTFOUND and Version keeps its earlier value, yet it is still logged.
        if (verString.length() > 2) {
            verString = verString.substring(0, 3);
            if (verString.matches("[0-9.]+"))
            {
                Version = Float.valueOf(verString);
                nResult = PARSE_RET_SUCCEED;
            }
        }
        Log.i(ModuleTag, String.format("PDF File Version: %f", Version));
        return nResult;
    }
    /****************************************************************************************************
     *
     * 		Method: getPages
     * 		Returns the list of pages found in the page tree
     *
     ****************************************************************************************************/
    public ArrayList<JPage> getPages()
    {
        // Resolves the catalog, then the page tree root, and each object is read either from an
        // object stream or from its direct file offset according to the xref flag; null comes back
        // when the catalog is unknown or any step fails.
        ArrayList<JPage> vPages = null;

        if (m_catalog_ref != null)
        {
            // isCompressed is indexed by object number and set only for type 2 entries of a
            // cross-reference stream.
            if (m_pXref.isCompressed.elementAt(m_catalog_ref[ID]))
            {
                try {
                    // Object streams hold bare dictionaries, so the Pages reference is parsed
                    // straight from the extracted bytes instead of going through parseCatalog.
                    byte[] Bytes = readObjectFromStream(m_catalog_ref[ID]);
                    int[] reference = new int[OBJREFSIZE];
                    if (Bytes != null && parseKeyRef(new String(Bytes), "Pages", reference) == PARSE_RET_SUCCEED)
                        m_rootpage_ref = reference;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            else
                parseCatalog(m_pXref.offset.elementAt(m_catalog_ref[ID]));
            // Both overloads of parsePdfPages reset the visited set and share the same walk; they
            // differ only in how the root dictionary bytes are obtained.
            if (m_rootpage_ref != null)
            {
                if (m_pXref.isCompressed.elementAt(m_rootpage_ref[ID]))
                {
                    try {
                        byte[] Bytes = readObjectFromStream(m_rootpage_ref[ID]);
                        if (Bytes != null)
                            vPages = (ArrayList<JPage>) parsePdfPages(Bytes);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                else {
                    vPages = (ArrayList<JPage>) parsePdfPages(m_pXref.offset.elementAt(m_rootpage_ref[ID]));
                }
            }
        }

        return vPages;
    }

    /****************************************************************************************************/
    /*
    /*		Cross-Reference Table Functions
    /*
    /****************************************************************************************************/

    /****************************************************************************************************
     *
     * 		Method: parseRefTable
     * 		Main reference table parsing function.
     * 		Reads the cross reference table either normally or manually if problems exist
     *
     ****************************************************************************************************/
    final int parseRefTable()
    {
        // Always returns PARSE_RET_SUCCEED; callers learn the outcome only from m_pXref and the
        // catalog and encrypt references.
        int nResult = PARSE_RET_SUCCEED;
        // readStartRef returns -1 when no startxref value is found, and that triggers a full
        // line-by-line scan of the file.
        int pointer = readStartRef();
        if (pointer < 0)
        {
            Log.i(ModuleTag, "Pointer not if file - trying to manually find startref");
            readOffsetManually();
        }
        else if (isCompressedStream(Begin + pointer))
        {
            readCompressedStream(Begin + pointer);
            m_bIsUseCrossRefStream = true;
        }
        else
        {
            Log.i(ModuleTag, "===> Reading Legacy reference table <===");
            readLegacyReferenceTable(Begin + pointer);
        }
        return nResult;
    }

    /****************************************************************************************************
     *
     * 		Method: parseXref
     *
     ****************************************************************************************************/
    private final int parseXref(byte[] Bytes)
    {
        // Parses one classic xref section (subsection headers and 20-byte entries) into m_pXref,
        // numbering entries with the running counter current.
        int nResult = PARSE_RET_SUCCEED;
        if (Bytes == null || Bytes.length == 0)
            return PARSE_RET_INVALID_PARAM;

        // Fewer bytes than "xref" cannot hold the keyword.
        if (Bytes.length < "xref".length())
            return PARSE_RET_FAIL;

        //
        // Find xref tag in xref byte array block
        //
        boolean bExists = false;
        int i;
        // Byte search for the first "xref"; i stays at its index so the copy below can start
        // there.
        for (i = 0; i < Bytes.length - 3; i++)
        {
            if (Bytes[i] == 'x' && Bytes[i+1] == 'r' && Bytes[i+2] == 'e' && Bytes[i+3] == 'f')
            {
                bExists = true;
                break;
            }
        }
        if (!bExists)
            return PARSE_RET_FAIL;
        //
        // Restructure Byte array (shift to start of the xref pattern)
        //
        int size = Bytes.length - i;
        // After the copy, index 0 of Bytes2 is the 'x' of the keyword.
        byte[] Bytes2 = new byte[size];
        System.arraycopy(Bytes, i, Bytes2, 0, size);
        String s_Bytes = new String(Bytes2);
        if (s_Bytes.indexOf("xref") < 0)
            return PARSE_RET_FAIL;

        //
        // Line parsing variables:
        //
        int current = 0;
        // Stops scanning seven bytes before the end, the length of "trailer", because readXRef's
        // block usually ends on that keyword.
        int end = Bytes2.length - "trailer".length();
        // skipNext makes a single-number line after another single-number line be ignored;
        // isFirstValue arms a one-time renumbering check on the first verified in-use entry.
        boolean skipNext = false;
        boolean isFirstValue = true;
        //
        // New line line parsing variables:
        //
        int[] breaks = new int[5];
        // For up to five tokens per line, breaks holds the offset just past each token and starts
        // holds where each token after the first begins, both relative to startline; the first
        // token always starts at 0.
        int[] starts = new int[5];
        int numtokens;
        int startline;
        int endline = -1;
        int lineLen;
        int ii;
        //
        // Look for start of table by ignoring white space.
        // ( Not 100% reliable if object entry starts with white space )
        //
        i = (s_Bytes.indexOf("xref") + "xref".length());
        while(Bytes2[i] == '\n' || Bytes2[i] == '\r')
        {
            i++;
        }
        //
        // Read each line in Reference Table
        //
        while (i < end)
        {
            // Each pass consumes one line; endline marks the last character before a '%' comment,
            // or the last character before the line break.
            startline = i;
            //
            // Read this line
            //
            endline = -1;
            while ((Bytes2[i] != '\n') && (Bytes2[i] != '\r'))
            {
                if ( (endline == -1) && (Bytes2[i] == '%'))
                    endline = i-1;
                i++;
            }
            if (endline == -1)
                endline = i-1;

            //
            // Trim spaces from start and end values
            //
            while (Bytes2[startline] == ' ')
                startline++;
            // Trims spaces at both ends so that lineLen covers only the tokens.
            while (Bytes2[endline] == ' ')
                endline--;

            // Steps over exactly one line-end byte, so a CRLF pair yields an empty line next,
            // which lineLen ≤ 0 skips.
            i++;
            numtokens = 0; // total number of tokens in the line
            // lastchar starts as a non-space value and j starts at 1, so the first character can
            // never count as the start of a later token.
            int lastchar = 1;
            lineLen = endline - startline + 1;
            // Example: "0000000017 00000 n" gives breaks[0]=10, starts[1]=11, breaks[1]=16,
            // starts[2]=17, breaks[2]=18 and numtokens=3.
            if (lineLen > 0)
            {
                int j;
                //
                // Identify positions of each token
                //
                for (j = 1; j < lineLen; j++)
                {
                    int currentchar = Bytes2[startline+j];
                    if (currentchar == ' ' && lastchar != ' ')
                    {
                        breaks[numtokens] = j;
                        numtokens++;
                    }
                    else if (currentchar != ' ' && lastchar == ' ')
                    {
                        starts[numtokens] = j;
                    }
                    lastchar = currentchar;
                }
                breaks[numtokens] = lineLen;
                numtokens ++;
                //
                // Parse Line in Reference Table
                //
                if (numtokens == 1)
                {
                    if (skipNext)
                    {
                        skipNext = false;
                    }
                    else
                    {
                        current = parseInt(startline, startline + breaks[0], Bytes2);
                        skipNext = true;
                    }
                }
                else if (numtokens == 2)
                {
                    current = parseInt(startline, startline + breaks[0], Bytes2);
                }
                else
                {
                    // The first field is the entry's byte offset even though it lands in a
                    // variable called id; the object number is the running counter current.
                    int id = parseInt(startline, startline + breaks[0], Bytes2);
                    int generation = parseInt(startline + starts[1], startline + breaks[1], Bytes2);
                    char flag = (char)Bytes2[startline + starts[2]];
                    boolean isValid = false;
                    //
                    // Line in xref table holds an In-Use Entry
                    //
                    if (flag == 'n')        // Object is in use
                    {
                        //
                        // Verify validity of the xref entry
                        //
                        //
                        // Retrieve the 20 chars at the offset retrieved when parsing the xref table
                        // Check for the obj tag at 3rd position in buffer
                        //
                        int readSize = 20;
                        // Clamps the read at the file end, e.g. an offset five bytes before Eof
                        // reads only five bytes.
                        if (id + readSize > Eof)
                            readSize = Eof - id;
                        if (readSize > 0)
                        {
                            byte[] buffer = getBytes(id, readSize);
                            isValid = false;
                            for (ii = 4; ii < readSize; ii++)
                            {
                                if ((buffer[ii-3] == ' ' || buffer[ii-3] == '\n' ) && buffer[ii-2] == 'o' && buffer[ii-1] == 'b' && buffer[ii] == 'j')
                                {
                                    isValid = true;
                                    ii = readSize;
                                }
                            }
                            //
                            // Check if there is one entry off (offset should be set to previous or next object offset instead)
                            // If first run Buffer == 0's except for offset
                            //
                            if (isValid && isFirstValue)
                            {
                                isFirstValue = false;
                                if (buffer[0] == '0' && buffer[1] != '0' && current == 1)
                                {
                                    current = 0;
                                }
                                else if ( buffer[0] == '1' && buffer[1] == ' ' )
                                {
                                    current = 1;
                                }
                            }
                        }
                        //
                        // Store Value in Cross-Reference Table object
                        //
                        if (isValid)
                            storeObjectRef(current, id, generation, false);
                        current ++;
                    }
                    //
                    // Line in xref table holds an Free Entry
                    //
                    else if (flag == 'f')
                    {
                        current ++;
                    }
                }
            }
        }
        return nResult;
    }

    /****************************************************************************************************
     *
     * 		Method: parseTrailer
     * 		parses for the location of the Catalog and Encryption objects.
     * 		Also parses for the location of the last Trailer.
     *
     ****************************************************************************************************/
    private final int parseTrailer(byte[] Bytes)
    {
        // Reads Root, Encrypt, ID, Prev and Size from one trailer's text. Because startxref leads
        // to the newest section and Prev to older ones, the first trailer parsed supplies Root and
        // Encrypt.
        int nResult = PARSE_RET_SUCCEED;
        int offset;
        int root_ref[] = new int[OBJREFSIZE];
        int encrypt_ref[] = new int[OBJREFSIZE];

        if (Bytes == null || Bytes.length == 0)
            return PARSE_RET_INVALID_PARAM;
        String s_Bytes = new String(Bytes);
        if (Bytes.length < "trailer".length())
            return PARSE_RET_FAIL;
        if (s_Bytes.indexOf("trailer") < 0)
            return PARSE_RET_FAIL;

        // Only the first Root found is kept; later, older trailers cannot replace it.
        if (m_catalog_ref == null)
        {
            nResult = parseKeyRef(s_Bytes, "Root", root_ref);
            if (nResult == PARSE_RET_SUCCEED)
            {
                m_catalog_ref = root_ref;
            }
        }
        if (m_encrypt_ref == null)
        {
            // ID is examined only when Encrypt is present in this trailer, which leaves Id null
            // for files without encryption.
            nResult = parseKeyRef(s_Bytes, "Encrypt", encrypt_ref);
            if (nResult == PARSE_RET_SUCCEED)
            {
                m_encrypt_ref = encrypt_ref;
                String id = parseKeyArrHex(s_Bytes, "ID");
                if (id != null)
                {
                    Id = convertHexStringToByte(id);

                }
                else
                    Id = new byte[0];
            }
        }
        //
        // If there is a previous xref offset, add to the list.
        //
        if ((offset = parseKeyIntVal(s_Bytes, "Prev")) > 0 && !containsXrefOffset(offset))
        {
            m_xref_offset.addElement(offset);
        }
        // Size comes from the first trailer parsed and is not overwritten afterwards.
        if (Count == -1)
        {
            Count = parseKeyIntVal(s_Bytes, "Size");
        }
        // The code returned is from the last lookup made, so a trailer without Encrypt gives
        // PARSE_RET_NOTFOUND even when Root was found; readLegacyReferenceTable ignores it.
        return nResult;
    }

    /****************************************************************************************************
     *
     * 		Method: parseEncrypt
     * 		Navigates to the Encryption Object and initializes the PdfEncrypt object.
     * 		Should be called after parsing xref table.
     *
     ****************************************************************************************************/
    private final int parseEncrypt()
    {
        // Called after all xref sections are read, so the Encrypt object's offset is known; files
        // without encryption get PARSE_RET_NOT_INITIALIZED, which both callers ignore.
        int nResult = PARSE_RET_SUCCEED;
        if (m_encrypt_ref == null)
            return PARSE_RET_NOT_INITIALIZED;

        //
        // Read dictionary of Encrypt Object
        //
        byte[] Bytes = null;
        try {
            // The offset comes straight from the xref table slot, and readObject searches forward
            // from it for the "id gen obj" label.
            Bytes = readObject(m_encrypt_ref[ID], m_encrypt_ref[GEN], m_pXref.offset.elementAt(m_encrypt_ref[ID]));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (Bytes == null)
                return PARSE_RET_FAIL;
        }
        // m_pEncrypt stays null whenever this point is not reached.
        m_pEncrypt = new PdfEncrypt(this, m_encrypt_ref[ID], Bytes);
        return nResult;
    }

    /****************************************************************************************************/
    /*
    /*		Catalog and Page Objects Parsing Functions
    /*
    /****************************************************************************************************/

    /****************************************************************************************************
     *
     * 		Method: parseCatalog
     * 		Navigates to the Catalog Object
     *
     ****************************************************************************************************/
    private final int parseCatalog(int pointer)
    {
        // Reads the catalog at pointer and records its Pages reference in m_rootpage_ref.
        int nResult = PARSE_RET_SUCCEED;
        if (m_catalog_ref == null)
            return PARSE_RET_NOT_INITIALIZED;
        //
        // Read dictionary of Catalog Object
        //
        byte[] Bytes = null;
        try {
            Bytes = readObject(m_catalog_ref[ID], m_catalog_ref[GEN], pointer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (Bytes == null)
                return PARSE_RET_FAIL;
        }
        String s_Bytes = new String(Bytes);
        int[] reference = new int[OBJREFSIZE];
        // PARSE_RET_FAIL aborts; on PARSE_RET_NOTFOUND the page count becomes 0 and the untouched
        // array, still holding zeros, is assigned anyway.
        nResult  = parseKeyRef(s_Bytes, "Pages", reference);
        if (nResult == PARSE_RET_FAIL)
            return PARSE_RET_FAIL;
        if (nResult == PARSE_RET_NOTFOUND)
            m_nPageCount = 0;
        m_rootpage_ref = reference;
        return nResult;
    }

    /****************************************************************************************************
     *
     * 		Method: parsePdfPages
     *
     ****************************************************************************************************/
    private final List<JPage> parsePdfPages(int pointer)
    {
        // Builds the page list from a root Pages node read at pointer, filling m_nPageCount and
        // MediaBox on the way.
        Log.v(ModuleTag, "Parsing Pdf Pages [LEGACY]");
        List<JPage> vPages = null;
        // Clearing first lets getPages be called again without every node counting as already
        // visited.
        m_visitedPageNodes.clear();

        if (m_rootpage_ref == null)
            return null;

        //
        // Read dictionary for root page object
        //
        byte[] RootPage = null;
        try {
            RootPage = readObject(m_rootpage_ref[ID], m_rootpage_ref[GEN], pointer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (RootPage == null)
            return null;
        String s_Bytes = new String(RootPage);

        //
        // Capture the page count
        //
        m_nPageCount = parseKeyIntVal(s_Bytes, "Count");
        if (m_nPageCount == PARSE_RET_FAIL)
            m_nPageCount = -1;
        // Becomes null when the root has no parseable MediaBox, so pages without their own box
        // then get none.
        MediaBox = new RectF();
        if (parseKeyRect(s_Bytes, "MediaBox", MediaBox) != PARSE_RET_SUCCEED )
            MediaBox = null;

        //
        // Navigate the page tree to find all pages
        //
        List<Pair<Integer, Integer>> vKids = parseKeyArrRef(s_Bytes, "Kids");
        if (vKids == null)
            return null;
        Log.v(ModuleTag, "Acquiring PDF Pages...\n");
        vPages = new ArrayList<JPage>();
        if (!vKids.isEmpty())
        {
            for (int i = 0; i < vKids.size(); i++)
            {
                // Each kid's return code is ignored, so a bad branch loses only its own pages.
                parsePdfPage(vKids.get(i), vPages);
            }
        }

        Log.v(ModuleTag, String.format("Retrieved %d pages.", vPages.size()));
        for (int i = 0; i < vPages.size(); i++)
        {
            // Debug listing only; the page list is not changed here.
            Log.v(ModuleTag, String.format("Page Id: [%d] * Content Id: [%d]",vPages.get(i).getObjId(), vPages.get(i).getContentRef().getObjId()));
        }
        //
        // Quick check of the page count
        //
        if (vPages.size() > 0)
            m_nPageCount = vPages.size();

        return vPages;
    }

    /****************************************************************************************************
     *
     * 		Method: parsePdfPages
     *
     ****************************************************************************************************/
    private final List<JPage> parsePdfPages(byte[] Bytes)
    {
        // Same walk as the offset overload, for a root already extracted from an object stream;
        // the null check replaces the read step.
        Log.v(ModuleTag, "Parsing Pdf Pages [OBJECT STREAM]");
        List<JPage> vPages = null;
        m_visitedPageNodes.clear();

        if (Bytes == null)
            return null;
        String s_Bytes = new String(Bytes);
        //
        // Capture the page count
        //
        m_nPageCount = parseKeyIntVal(s_Bytes, "Count");
        if (m_nPageCount == PARSE_RET_FAIL)
            m_nPageCount = -1;
        MediaBox = new RectF();
        if (parseKeyRect(s_Bytes, "MediaBox", MediaBox) != PARSE_RET_SUCCEED )
            MediaBox = null;

        //
        // Navigate the page tree to find all pages
        //
        List<Pair<Integer, Integer>> vKids = parseKeyArrRef(s_Bytes, "Kids");
        if (vKids == null)
            return null;

        Log.v(ModuleTag, "Acquiring PDF Pages...\n");
        vPages = new ArrayList<JPage>();
        if (!vKids.isEmpty())
        {
            for (int i = 0; i < vKids.size(); i++)
            {
                parsePdfPage(vKids.get(i), vPages);
            }
        }

        Log.v(ModuleTag, String.format("Retrieved %d pages.", vPages.size()));
        for (int i = 0; i < vPages.size(); i++)
        {
            Log.v(ModuleTag, String.format("Page Id: [%d] * Content Id: [%d]",vPages.get(i).getObjId(), vPages.get(i).getContentRef().getObjId()));
        }
        //
        // Quick check of the page count
        //
        if (vPages.size() > 0)
            m_nPageCount = vPages.size();

        return vPages;
    }


    /****************************************************************************************************
     *
     * 		Method: parsePdfPage
     * 		Recursive Branch Function
     *
     ****************************************************************************************************/
    private final int parsePdfPage(Pair<Integer, Integer> pKid, List<JPage> vPages)
    {
        // Depth-first walk of the page tree that appends leaf pages to vPages in Kids order, so
        // the output keeps document page order.
        if (pKid == null || vPages == null)
            return PARSE_RET_INVALID_PARAM;
        // Set.add returns false for an object number already seen, which stops cycles in Kids and
        // prevents adding the same page twice.
        if (!m_visitedPageNodes.add(pKid.first))
            return PARSE_RET_FAIL;

        Log.v(ModuleTag,"Parsing object ["+pKid.first+" "+pKid.second+" obj]");
        byte[] Page = null;
        // The compressed flag chooses between extraction from an object stream and a direct read
        // at the object's xref offset.
        if (m_pXref.isCompressed.elementAt(pKid.first))
        {
            Log.v(ModuleTag, "Object is located in an Object Stream.");
            try {
                Page = readObjectFromStream(pKid.first);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        else {
            try {
                Page = readObject(pKid.first, pKid.second, m_pXref.offset.elementAt(pKid.first));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // -1 is PARSE_RET_FAIL.
        if (Page == null)
            return -1;
        String s_Page = new String(Page);
        // For "/Type /Pages /Kids [...]", Value[0] is "Pages"; an object without a Type key fails
        // the whole branch.
        String[] Value = parseKeyStr(s_Page, "Type");
        if (Value == null)
            return PARSE_RET_FAIL;
        //
        // Retrieve the parent node for each page
        // Check if this is a Parent Node or a Page Node
        //
        if (Value[0].equals("Page"))  // leaf
        {
            JPage pJPage;
            pJPage = parsePdfPage(pKid);
            if (pJPage != null)
            {
                vPages.add(pJPage);
            }
        }
        else if (Value[0].equals("Pages")) // branch
        {
            //
            // Navigate the tree for each Kid
            //
            List<Pair<Integer, Integer>> vKids = parseKeyArrRef(s_Page, "Kids");
            // Intermediate nodes recurse into their own Kids, and each result is ignored as at the
            // root.
            if (vKids == null)
                return PARSE_RET_FAIL;

            if (!vKids.isEmpty())
            {
                for (int i = 0; i < vKids.size(); i++)
                {
                    parsePdfPage(vKids.get(i), vPages);
                }
            }
        }
        else
        {
            Log.e(ModuleTag, "Invalid object: Neither a Parent node or a Page node.");
            return PARSE_RET_FAIL;
        }
        return PARSE_RET_SUCCEED;
    }

    /****************************************************************************************************
     *
     * 		Method: parsePdfPage
     * 		Leaf Function
     *
     ****************************************************************************************************/
    private final JPage parsePdfPage(Pair<Integer, Integer> pKid)
    {
        // Requires the text "Page" somewhere in the object, then fills parent, media box and
        // content references from the page dictionary.
        JPage pJPage=null;
        byte[] Bytes = null;
        try {
            if (m_pXref.isCompressed.elementAt(pKid.first))
                Bytes = readObjectFromStream(pKid.first);
            else
                Bytes = readObject(pKid.first, pKid.second, m_pXref.offset.elementAt(pKid.first));
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        if (Bytes == null || Bytes.length == 0)
            return null;
        String s_Bytes= new String(Bytes);
        if (s_Bytes.indexOf("Page") < 0)
            return null;
        pJPage = JPage.createObject(null, pKid.first, 0);
        int[] ref = new int[2];
        //
        // Retrieve the parent node for each page
        //
        if (parseKeyRef(s_Bytes, "Parent", ref) == PARSE_RET_SUCCEED)
        {
            pJPage.setParent(ref[ID]);
        }

        //
        // Parse the MediaBox, if available
        //
        RectF mediaBox = new RectF();
        if (parseKeyRect(s_Bytes, "MediaBox", mediaBox) == PARSE_RET_SUCCEED)
            pJPage.setMediaBox(mediaBox);
        else if (MediaBox != null)
        {
            pJPage.setMediaBox(MediaBox);
        }

        //
        // Determine the Content Stream Object Reference
        // Contents could be a single reference or an array of references.
        //
        List<Pair<Integer, Integer>> vContentRef = parseKeyArrRef(s_Bytes, "Contents");
        if (vContentRef == null || vContentRef.isEmpty())
        {
            if(parseKeyRef(s_Bytes, "Contents", ref) == PARSE_RET_SUCCEED)
            {
                pJPage.setContentRef(ref[ID]);
            }
            else
            {
                Log.w(ModuleTag, "Contents reference not found for the page.");
            }
        }
        else
        {
            // Each reference of a Contents array is passed to setContentRef in array order.
            for (Pair<Integer,Integer> pRef : vContentRef)
            {
                pJPage.setContentRef(pRef.first);
            }
        }

        return pJPage;
    }

    /****************************************************************************************************
     *
     * 		Method: parseStream
     *   	Parameter 'objLabel' holds the object id and generation of the stream object
     *
     ****************************************************************************************************/
    public final PdfStream parseStream(Pair<Integer, Integer> objLabel)
    {
        // Reads a stream object through its xref offset and wraps it in a PdfStream; null for a
        // negative object number, a negative offset or a failed read.
        PdfStream pdfStream = null;
        if (objLabel == null || objLabel.first < 0  )
            return null;

        //
        // Determine the stream's offset in the file
        //
        int pointer = m_pXref.offset.elementAt(objLabel.first);
        if (pointer < 0)
            return null;
        //
        // Capture the content stream object
        //
        byte[] Bytes = null;
        try {
            Bytes = readObject(objLabel.first, objLabel.second, pointer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // As in parseEncrypt, the return inside finally covers both the exception and a null
            // read.
            if (Bytes == null)
                return null;
        }

        pdfStream = new PdfStream(this, objLabel.first, objLabel.second, Bytes);
        return pdfStream;
    }

    /**
     * Method: parseDictionary
     *   	Retrieve Dictionary (denoted by << >> in the beginning of the Byte array
     *
     */
    public byte[] parseDictionary(byte[] Bytes)
    {
        // Returns the first top-level << >> dictionary including its brackets by tracking nesting
        // depth b, e.g. "<< /A << /B 1 >> >>stream" gives depth 1, 2, 1, 0 and copies through the
        // final '>'.
        if(Bytes == null)
            return new byte[0];
        int sz;
        byte dstBytes[] = null;
        int start = -1;
        int b = 0;
        int end = -1;
        // i+2 bounds the look-ahead, and the i++ inside each match skips the second bracket of the
        // pair.
        for (int i = 0; (i + 2) < Bytes.length; i++)
        {
            if (Bytes[i] == '<' && Bytes[i+1] == '<')
            {
                if (b == 0)
                {
                    start = i;
                }
                b++;
                i++;
            }
            if (Bytes[i] == '>' && Bytes[i+1] == '>')
            {
                b--;
                i++;
                if (b == 0)
                    end = i;
            }
            // The early stop needs both positions positive, so a dictionary starting at index 0
            // keeps the loop scanning to the end.
            if (start > 0 && end > 0)
                break;
        }
        sz = end - start + 1;
        // When a << was seen but never balanced, end stays -1 and sz is not positive, so an empty
        // array is returned.
        if (sz <=0)
            return dstBytes = new byte[0];
        dstBytes = new byte[sz];
        System.arraycopy(Bytes, start, dstBytes, 0, sz);
        return dstBytes;
    }

    /****************************************************************************************************/
    /*
    /*		Private Parsing Functions
    /*
    /****************************************************************************************************/

    /****************************************************************************************************
     *
     * 			Method: readOffsetManually
     * 			Backup method if there are problems in the reference table or if parsing other parts
     * 			of the pdf file failed.
     * 			Parses the file line by line looking for obj tags and updating the reference table.
     *
     ****************************************************************************************************/
    private int readOffsetManually()
    {
        // Fallback when no startxref exists: scans the whole file line by line, recording every
        // "id gen obj" line at its line-start offset and taking the catalog from the first /Root
        // line.
        int nResult = PARSE_RET_SUCCEED;
        int current_ref[] = new int[2];
        int current_offset = -1;
        int end = 0;
        int next_offset = 0;

        // RandomAccessFile.readLine turns each byte into one char and ends lines at LF, CR or
        // CRLF, so the byte positions stay exact.
        movePointer((long) 0);
        String line;
        while ((line = readLine()) != null)
        {
            // current_offset is where the line just read began, and next_offset where the next
            // will begin; e.g. with a 9-byte first line they become 0 and 9.
            current_offset = next_offset;
            next_offset = (int)getPointer();

            if ((end = line.indexOf(" obj")) != -1)
            {
                // Parses the text up to and including "obj", e.g. "12 0 obj<<" gives object 12,
                // generation 0, stored with the absolute line-start offset.
                if ( parseObjRef(line.substring(0, end + 4), current_ref) == PARSE_RET_SUCCEED)
                {
                    storeObjectRef(current_ref[ID], current_offset, current_ref[GEN], false);
                }
                continue;
            }
            if (line.indexOf("/Root") != -1)
            {
                // A /Root line whose reference cannot be parsed ends the scan with PARSE_RET_FAIL;
                // the clone is needed because current_ref is reused by later obj lines.
                if ( parseKeyRef(line, "Root", current_ref) != PARSE_RET_SUCCEED)
                    return PARSE_RET_FAIL;
                m_catalog_ref = current_ref.clone();
                continue;
            }
            // Scanning stops at the first line naming /Encrypt, so objects after it are not
            // recorded.
            if (line.indexOf("/Encrypt") != -1)
            {
                break;
            }
        }
        return nResult;

    }

    /****************************************************************************************************
     *
     * 		Method: readCompressedStream
     * 		Reads the chain of cross-reference stream objects
     *
     ****************************************************************************************************/
    private void readCompressedStream(int pointer)
    {
        // Follows the chain of cross-reference stream objects through their Prev values, loading
        // each one's entries into m_pXref, then parses the Encrypt object.
        PdfXrefStream refObjStm;
        Set<Integer> visitedOffsets = new HashSet<Integer>();

        while (pointer != -1)
        {
            // Stops if a Prev value leads back to an offset already read.
            if (!visitedOffsets.add(pointer))
                break;
            //
            // Read reference to XrefStream object
            //
            movePointer(pointer);
            // The first line at the offset must carry the object label, whose first two digit runs
            // give its number and generation.
            String str_ref = readLine();
            int b_ref[] = new int[2];
            if (parseObjRef(str_ref, b_ref)!= PARSE_RET_SUCCEED)
                break;

            //
            // Read Xref Stream Object
            //
            byte[] raw = null;
            try {
                // An IOException ends the whole chain and skips parseEncrypt.
                raw = readObject(b_ref[ID], b_ref[GEN], pointer);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            refObjStm = new PdfXrefStream(this, b_ref[ID], b_ref[GEN], raw);

            // Size is taken from the first stream in the chain only.
            if (Count == -1)
            {
                Count = refObjStm.getInt("Size");
            }
            // W gives the byte widths of the three entry fields, and Index gives (first object,
            // count) pairs; e.g. Index [0 5 10 3] reads 5 entries as objects 0 to 4 and then 3 as
            // objects 10 to 12, each call continuing at the byte where the last stopped.
            int[] Fields = refObjStm.getIntArray("W");
            int[] Index = refObjStm.getIntArray("Index");
            byte[] Xref = refObjStm.getDecodedStream();
            //
            // Populate Xref Object from its stream
            //
            int ii = 0;
            if (Index != null)
            {
                int count = Index.length;
                int pntr = 0;
                for (ii = 0; (ii+1) < count; ii += 2)
                {
                    pntr = readCompressedOffsets(pntr, Index[ii], Index[ii + 1], Fields, Xref);
                }
            }
            else
            {		// if no Index entry assume as [0 Size]
                // Without Index the entries run from object 0 for Size entries.
                readCompressedOffsets(0, 0, refObjStm.getInt("Size"), Fields, Xref);
            }

            //
            // Catalog and Encryption references
            //
            if (this.m_catalog_ref == null)
            {
                m_catalog_ref	= refObjStm.getRootRef();
            }
            if (this.m_encrypt_ref	== null)
            {
                m_encrypt_ref	= refObjStm.getEncryptRef();
            }
            //
            // Set next offset for next Xref item in the list
            //
            pointer = refObjStm.getInt("Prev");
        }
        //
        // Parse Encrypt Object using Encrypt Parameters if not yet initialized
        //
        parseEncrypt();
    }


    /****************************************************************************************************
     *
     * 		Method: readLegacyReferenceTable
     * 		XREF table methods
     *
     *      Order of Operation:
     *      1. Read & Parse cross reference table (update Vector_Int of pXRef object)
     *      2. Read & Parse trailer to get Root (/Catalog), Encrypt and Prev offset
     *      3. Repeat reading Xref table and trailer using new offset for each previous reference.
     *
     * 		readXRef -> parseXRef -> readTrailer -> parseTrailer
     *
     ****************************************************************************************************/
    private void readLegacyReferenceTable(int pointer)
    {
        // Reads classic xref sections newest first: each pass parses one table and its trailer,
        // then jumps to the Prev offset that trailer added.
        byte[] xrefBytes, trailerBytes;

        do
        {
            // offsetCount snapshots the list size; if parseTrailer appended a Prev, it sits at
            // that index, e.g. [5000] becoming [5000, 1200] makes the next pointer 1200.
            int offsetCount = m_xref_offset.size();
            //
            // Read the cross reference table objects
            // Parser the cross reference table if not empty
            //
            xrefBytes = null;
            try {
                // Any exception while reading closes the file and ends the loop.
                xrefBytes = readXRef(pointer);
            } catch(Exception e)
            {
                try {
                    closeFile();
                } catch(IOException ioe)
                {
                    Log.e(ModuleTag, "Exception " + e + " closing file");
                }
                break;
            }
            if (xrefBytes == null)
                break;
            // The parse result is ignored; a section without entries simply adds nothing.
            parseXref(xrefBytes);
            //
            // Read the trailer object
            // Parse the trailer for reference to Catalog, Encrypt and Previous Reference offset
            //
            trailerBytes = null;
            try {
                // The trailer search starts at the same offset as the table, so it finds the
                // trailer that follows this table.
                trailerBytes = readTrailer(pointer);
            } catch(Exception e)
            {
                try {
                    closeFile();
                } catch(IOException ioe)
                {
                    Log.e(ModuleTag, "Exception " + e + " closing file");
                }
                break;
            }
            if (trailerBytes == null)
                break;
            parseTrailer(trailerBytes);
            //
            // No Offset Added so you've reached the end of the reference table entries.
            //
            if ((offsetCount) == m_xref_offset.size())
                break;
            pointer = m_xref_offset.elementAt(offsetCount);
        } while(true);
        //
        // Parse Encrypt Object using Encrypt Parameters if not yet initialized
        //
        parseEncrypt();
    }

    /****************************************************************************************************
     *
     * 		Method: readDictionary
     * 		Returns the bytes between the "id gen obj" tag and the following "endobj" tag.
     *
     * 		Parameter 'pointer' is the offset in the pdf file where the search starts.
     *
     ****************************************************************************************************/
    private byte[] readDictionary(int id, int gen, int pointer) throws IOException
    {
        // Returns the bytes between the "id gen obj" label and the next "endobj", searching
        // forward from pointer; an out-of-range pointer restarts at the file start.
        if (pointer < 0 || pointer >= Eof)
            pointer = 0;
        if (id < 0 || gen < 0)
            return null;
        //
        // Setup pattern representing the object
        //
        String s_ref = String.format(Locale.US, "%d %d %s", id, gen, "obj");
        // Locale.US keeps the digits ASCII so the label matches the file bytes, e.g. "3 0 obj".
        byte[] b_ref = s_ref.getBytes();
        int offset_start;
        while (true)
        {
            //
            // Look for obj record starting in given position
            //
            offset_start = (int)getPointer(b_ref, (long) pointer);
            if (offset_start < 0)
                return null;
            //
            // Check if beginning is valid and not capturing a sub pattern unintentionally
            // :: Check if first character is a digit and then increment offset startpoint
            //
            String s_check = new String(getBytes(offset_start-1, 1));
            offset_start += b_ref.length;
            if (!s_check.matches("[0-9]"))
                break;
            pointer = offset_start;
        }

        //
        // Look for 'endobj' record starting in offset_start position
        //
        int offset_end = (int)getPointer("endobj".getBytes(), (long) offset_start);
        if (offset_end < 0)
            return null;

        if (offset_start >= offset_end)
            return null;
        return getBytes(offset_start, offset_end - offset_start);
    }

    /** Reads object id from the object stream that the cross-reference table names for it. */
    private byte[] readObjectFromStream(int id) throws IOException
    {
        // For a compressed entry the offset slot holds the containing stream's object number, read
        // here with generation 0 and a search from the file start; PdfObjStream then extracts
        // object id from it.
        byte[] stream = readObject(m_pXref.offset.elementAt(id), 0, 0);
        return new PdfObjStream(this, BLOCKSIZE, stream).getObjectfromStream(id);
    }

    /****************************************************************************************************
     *
     * 		Method: readObject
     *
     ****************************************************************************************************/
    private byte[] readObject(int id, int gen, int pointer) throws IOException
    {
        // Same lookup as readDictionary: label search from pointer, digit check against longer
        // labels, then the bytes up to "endobj".
        if (pointer < 0 || pointer >= Eof)
            pointer = 0;
        if (id < 0 || gen < 0)
            return null;
        //
        // Setup pattern representing the object
        //
        String s_ref = String.format(Locale.US, "%d %d %s", id, gen, "obj");
        byte[] b_ref = s_ref.getBytes();
        int offset_start;
        while (true)
        {
            //
            // Look for obj record starting in given position
            //
            offset_start = (int)getPointer(b_ref, (long) pointer);
            if (offset_start < 0)
                return null;
            //
            // Check if beginning is valid and not capturing a sub pattern unintentionally
            // :: Check if first character is a digit and then increment offset startpoint
            //
            String s_check = new String(getBytes(offset_start-1, 1));
            offset_start += b_ref.length;
            if (!s_check.matches("[0-9]"))
                break;
            pointer = offset_start;
        }

        //
        // Look for 'endobj' record starting in offset_start position
        //
        int offset_end = (int)getPointer("endobj".getBytes(), (long) offset_start);
        if (offset_end < 0)
            return null;

        if (offset_start >= offset_end)
            return null;
        return getBytes(offset_start, offset_end-offset_start);
    }

    /****************************************************************************************************
     *
     * 		Method: readTrailer
     *
     ****************************************************************************************************/
    private byte[] readTrailer(int pointer) throws IOException
    {
        //
        // Look for trailer starting at pointer position, then for startxref after it
        //
        int pTrailer = (int)getPointer("trailer".getBytes(), (long) pointer);
        if (pTrailer == -1)
            return null;
        int pStartxref = (int)getPointer("startxref".getBytes(), (long) pTrailer);
        if (pStartxref == -1)
            return null;
        int size = pStartxref - pTrailer;
        byte[] Bytes = getBytes(pTrailer, size);
        return Bytes;
    }

    /****************************************************************************************************
     *
     * 		Method: readXRef
     * 		Returns the Xref Table from the xref tag to the trailer tag
     *
     ****************************************************************************************************/
    private byte[] readXRef(int pointer) throws IOException
    {

        // end is 5, so matching only "start", the first five letters of "startxref", already ends
        // the block; in practice the first "trailer" usually stops it first.
        int charReached = 0, charReached2 = 0, trailerCount = 0;
        // number of matched 'startxref' characters that ends the table
        int end = 5;
        byte[] startxrefpattern = "startxref".getBytes();
        byte[] trailerpattern = "trailer".getBytes();
        //
        // Setup the buffer size to read
        //
        int bufsize = 4096;
        // Reading begins at the first "xref" at or after pointer.
        pointer = (int)getPointer("xref".getBytes(), (long) pointer);

        //
        // Copy bytes until last one found
        //
        ByteArrayOutputStream bis = new ByteArrayOutputStream();

        //
        // Go through buffer until startxref tag is found
        //
        do
        {
            // The last block shrinks to what remains before Eof, and a block size of zero ends the
            // loop.
            if (pointer+4096 > Eof)
                bufsize = Eof-pointer;
            if (bufsize == 0)
                break;
            byte[] buffer = getBytes((long) pointer, bufsize);
            //
            // Check next set of bytes incrementing on charReached position
            //
            boolean endFound = false;
            for (int i = 0; i < bufsize; i++)
            {
                byte currentByte = buffer[i];
                //
                // Search for startxref marker
                //
                if (currentByte == (byte)startxrefpattern[charReached])
                    charReached++;
                else
                    charReached = 0;
                //
                // Search for trailer marker
                //
                if (currentByte == (byte)trailerpattern[charReached2])
                    charReached2++;
                else
                    charReached2 = 0;
                if (charReached2 == trailerpattern.length)
                {
                    trailerCount++;
                }
                //
                // End found (stop saving bytes)
                //
                if (charReached == end || trailerCount > 0)
                {
                    for (int j = 0; j < i+1; j++)
                    {
                        bis.write(buffer[j]);
                    }
                    endFound = true;
                    i = bufsize;
                }
            }
            //
            // Buffer CopyArray positioned at end of buffer when 'startxref' pattern reached.
            //
            if (!endFound)
            {
                bis.write(buffer);
            }
            // Advances by the block size so the next block continues where this one ended.
            pointer += bufsize;
        }
        while ((charReached != end) && (trailerCount <= 0));
        bis.close();
        return bis.toByteArray();
    }

    /****************************************************************************************************
     *
     * 		Method: readCompressedOffsets
     * 		Similar to Xref table entry format with compressed format
     * 		Every object is stored with one entry
     *
     ****************************************************************************************************/
    private int readCompressedOffsets(int pntr, int current, int numbEntries, int[] fieldSizes, byte[] xrefs)
    {
        // Decodes entries of a cross-reference stream: fields are read big-endian with W widths,
        // and a zero-width field takes its default from {1,0,0}. E.g. W [1 2 1] and bytes 01 00 0F
        // 00 give type 1, offset 15, generation 0.
        int ptr = pntr;
        int id;
        int gen;
        int ii;
        int[] defaults = new int[] {1,0,0};
        int[] nextValue;
        int[] defaultValue = defaults;
        int ref;
        boolean refIsvalid;
        boolean hasCase0 = false;

        // Invalid W leaves the position unchanged, so the next Index pair starts at the same byte.
        if (fieldSizes == null || fieldSizes.length < 3 || xrefs == null)
            return ptr;
        for (ii = 0; ii < 3; ii++)
        {
            if (fieldSizes[ii] < 0)
                return ptr;
        }

        for (int i = 0; i < numbEntries; i++)
        {
            // Stops when the decoded data runs out, even if Index promised more entries.
            if (ptr < 0 || ptr >= xrefs.length)
                break;
            //
            // Read fields from entry in this Xref Stream
            //
            nextValue = new int[3];
            for (ii = 0; ii < 3; ii++)
            {
                if (fieldSizes[ii] == 0)
                {
                    nextValue[ii] = defaultValue[ii];
                }
                else
                {
                    nextValue[ii] = getWord(xrefs, ptr, fieldSizes[ii]);
                    ptr += fieldSizes[ii];
                }
            }
            switch(nextValue[0])
            {
                case 0:
                    // A free entry only advances the number; hasCase0 records whether the latest
                    // free entry had all-zero fields.
                    current++;
                    hasCase0 = (0 == nextValue[1] && 0 == nextValue[2]);
                    break;
                case 1:
                    id 		= nextValue[1];
                    gen 	= nextValue[2];
                    refIsvalid = true;
                    //
                    // Double check if system capture something unintended
                    // Capture nothing if buffer capture is not aligned with the start of an object.
                    //
                    if (current == id)
                    {
                        refIsvalid = false;
                        int size = 20;
                        int pos = 0;
                        byte[] data = getBytes((long) current, size);
                        for (ii = 0; ii < size; ii++)
                        {
                            if (data[ii] == ' ' || data[ii] == '\n' || data[ii] == '\r')
                            {
                                pos = ii;
                                ii = size;
                            }
                        }
                        if (pos > 0)
                        {
                            ref = parseInt(0, pos, data);
                            if (ref == current)
                            {
                                refIsvalid = true;
                            }
                        }
                    }
                    // The entry is stored when that check passed, or regardless of it when the
                    // latest free entry was not all zeros.
                    if ((refIsvalid) || !hasCase0)
                    {
                        storeObjectRef(current, id, gen, false);
                    }
                    current++;
                    break;
                case 2:
                    // For type 2 the second field is the containing stream's object number, stored
                    // in the offset slot; the index within the stream is not stored and the
                    // generation is 0.
                    id 		= nextValue[1];
                    gen		= nextValue[2];					// gen is the position within the Object Stream
                    storeObjectRef(current, id, 0, true);
                    current++;
                    break;
            } // switch
        }
        // The returned position lets the next Index subsection continue in the same decoded
        // buffer.
        return ptr;
    }

    /****************************************************************************************************
     *
     * 		Method: readStartRef
     * 		StartxRef methods
     *
     ****************************************************************************************************/
    private int readStartRef()
    {
        // Finds the startxref value: scans backwards in 255-byte blocks for "%%EO", then reads up
        // to 4096 bytes ending there and parses the number after the last startxref keyword. The
        // result is also added to m_xref_offset.
        int pointer = -1;
        byte[] lastBytes = new byte[4096];
        int[] EndOfFileMarker = new int[] {'%','%','E','O'};
        int valReached = 3;
        boolean EOFFound = false;
        try {
            long end = Eof;
            int bufSize = 255;
            do
            {
                byte[] buffer = getBytes(end-bufSize, bufSize);
                int offset = 0;
                // Matches the marker back to front: valReached counts from 3 down, and is reset to
                // 3 before any byte that is not continuing a partial match.
                for (int i = bufSize-1; i > -1; i--)
                {
                    if (!EOFFound)
                        valReached = 3;
                    if (buffer[i] == (byte)EndOfFileMarker[valReached])
                    {
                        valReached--;
                        EOFFound = true;
                    }
                    else
                    {
                        EOFFound = false;
                    }
                    offset++;
                    if (valReached < 0)
                        i = -1;
                }
                // offset counts the bytes scanned in this block, so end minus offset is the
                // absolute position of the marker's first '%'; e.g. a match at index 200 of a
                // 255-byte block gives offset 55.
                if (valReached < 0) {
                    end = end - offset;
                    break;
                }
                end = end - bufSize;
                // With no marker found, the window ends at the file end instead.
                if (end < 0) {
                    end = Eof;
                    break;
                }
            } while(true);
            int count = (int) end - 4096;
            // A file shorter than the window is read whole from offset 0.
            if (count < 0) {
                count = 0;
                lastBytes = new byte[Eof];
            }
            lastBytes = getBytes(count, lastBytes.length);
        } catch(Exception e)
        {
            Log.e(ModuleTag, "Exception " + e + " reading last 1024 bytes");
        }
        //
        // Search backwards for the end of the startxref tag
        //
        int fileSize = lastBytes.length;
        // Backward search for the five-byte ending "txref" or "rtref"; idx then sits on its first
        // byte, so idx + 5 is just past the keyword.
        int idx = fileSize - 5;
        while (idx > -1)
        {
            if ((lastBytes[idx]   == 't' && lastBytes[idx+1] == 'x') || (lastBytes[idx] == 'r' && lastBytes[idx+1] == 't'))
            {
                if (lastBytes[idx+2] == 'r' && lastBytes[idx+3] == 'e' && lastBytes[idx+4] == 'f')
                    break;
            }
            idx--;
        }
        if (idx == -1)
        {
            return pointer; // startxref not found
        }
        //
        // Found the pattern.
        // Skip the following LF/Space/CR characters.
        //
        idx += 5;
        // Skips LF, space and CR between the keyword and the number.
        while ((idx < 4096) && ((lastBytes[idx] == '\n') || (lastBytes[idx] == ' ') || (lastBytes[idx] == '\r')))
        {
            idx++;
        }
        //
        // Retrieve the startxref value
        //
        StringBuffer strBuffer = new StringBuffer(10);
        // Collects characters up to the next whitespace, e.g. "startxref\n116\n%%EOF" gives 116.
        while ((idx < 4096) && (lastBytes[idx] != '\n') && (lastBytes[idx] != ' ') && (lastBytes[idx] != '\r'))
        {
            strBuffer.append((char)lastBytes[idx]);
            idx++;
        }
        if (strBuffer.length() > 0)
            pointer = Integer.parseInt(strBuffer.toString());
        // When no value is found the file is closed, and -1 is still appended to the offset list.
        if (pointer == -1)
        {
            Log.e(ModuleTag, "No Startref found in last 1024 bytes ");
            try {
                closeFile();
            } catch(IOException e)
            {
                Log.e(ModuleTag, "Exception " + e + " closing file");
            }
        }
        m_xref_offset.addElement(pointer);
        return pointer;
    }

    /****************************************************************************************************
     *
     * 		Method: storeObjectRef
     * 		Invoked while parsing the Xref Stream and the cross reference table.
     * 		(This populates the pXref object)
     *
     *
     ****************************************************************************************************/
    private boolean containsXrefOffset(int offset)
    {
        // Linear membership test used by parseTrailer so each Prev offset is queued at most once.
        for (int i = 0; i < m_xref_offset.size(); i++)
        {
            if (m_xref_offset.elementAt(i) == offset)
                return true;
        }
        return false;
    }

    /**
     * Keeps one entry per object number, replacing it only when the new generation is higher or
     * the slot's offset is still 0. Because newer sections are parsed first, an older section's
     * entry with the same generation cannot replace it: object 7 at 900 stays even if an older
     * table says 300.
     */
    private void storeObjectRef(int current_id, int current_offset, int current_generation, boolean isEntryCompressed)
    {
        int existing_generation = 0;
        int existing_offset = 0;

        // Object numbers at or beyond the current capacity are treated as empty slots, with offset
        // and generation both 0.
        if (current_id < m_pXref.generation.getCapacity())
        {
            existing_generation = m_pXref.generation.elementAt(current_id);
            existing_offset = m_pXref.offset.elementAt(current_id);
        }
        if ((existing_generation < current_generation)||(existing_offset == 0))
        {
            m_pXref.offset.setElementAt(current_offset, current_id);
            m_pXref.generation.setElementAt(current_generation, current_id);
            m_pXref.isCompressed.setElementAt(isEntryCompressed, current_id);
        }
    }

    /****************************************************************************************************
     *
     * 		Method: isCompressedStream
     * 		Returns false if the cross reference section at the pointer starts with an "xref" tag
     *
     ****************************************************************************************************/
    private boolean isCompressedStream(int pointer)
    {
        // Only the exact four bytes "xref" at pointer mean a classic table, so leading whitespace
        // makes this return true; a pointer past Eof returns false.
        boolean bRet = true;

        if (pointer > Eof)
        {
            Log.e(ModuleTag, "isCompressedStream:: Invalid parameters!");
            return false;
        }   byte[] buffer;
        String sCheck;

        buffer = getBytes(pointer, 4);
        sCheck = new String(buffer);

        if ("xref".equals(sCheck))
            return false;
        Log.i(ModuleTag,"isCompressedStream::"+bRet);
        return bRet;
    }

    /****************************************************************************************************
     *
     * 	Low-Level File I/O Functions
     *
     ****************************************************************************************************/
    public void movePointer(long pointer)
    {
        // A target past the file length is logged and the position is left unchanged, so the
        // caller's next read happens at the old position; other exceptions are also only logged.
        try {
            if ( pointer > m_pdfDataFile.length() )
            {
                Log.e(ModuleTag, String.format("Attempting to access ref outside file."));
                return;
            }
            m_pdfDataFile.seek(pointer);
        } catch (Exception e)
        {
            Log.e(ModuleTag, String.format("Exception " + e + " moving pointer to  " +pointer+ " in file."));
            return;
        }
    }

    public long getPointer()
    {
        // Returns 0 when the position cannot be read.
        long old_pointer = 0;
        try {
            old_pointer = m_pdfDataFile.getFilePointer();

        } catch (Exception e)
        {
            Log.e(ModuleTag, String.format("Exception " + e + " getting pointer in file."));
        }
        return old_pointer;
    }

    /**
     * Returns the absolute offset of the first occurrence of tag at or after pointer, or -1 when
     * it is not found before Eof.
     */
    public long getPointer(byte[] tag, long pointer)
    {
        long offset = pointer;
        int tagctr = tag.length;
        int bufSize = 4096;

        if (tag.length <= 0 || pointer>Eof)
            return -1;
        // The buffer is sized once, so near the end of the file it is only as long as what remains
        // after pointer.
        if ((pointer + bufSize) > Eof)
            bufSize = (int)(Eof - pointer);
        byte[] buffer = new byte[bufSize];
        movePointer(pointer);

        while (getBytes(buffer) > 0)
        {
            int i;
            for (i = 0; (i < bufSize); i++)
            {
                // The loop breaks one step after the last tag byte matched, hence the subtraction
                // below: "obj" inside "1 0 obj" read from 100 ends with i = 7, giving 100 + 7 - 3
                // = 104.
                if (tagctr == 0)
                    break;
                if (buffer[i] == tag[tag.length - tagctr])
                    tagctr--;
                else
                {
                    tagctr = tag.length;
                    if (buffer[i] == tag[tag.length - tagctr])
                        tagctr--;
                }
            }
            // Tag Found at Offset+i position of current buffer
            if (tagctr == 0)
            {
                offset = offset + i - tag.length;
                break;
            }
            // tagctr is not reset between blocks, so a tag split across two blocks is still found.
            offset += bufSize;
        }
        // Tag not found before the end of the file
        if (offset >= Eof)
            offset = -1;
        return offset;
    }
    /****************************************************************************************************
     *
     * 		Method: getPointer
     *
     ****************************************************************************************************/
    public long getPointer(String str, long pointer)
    {
        // Same search as the byte[] overload, but offset starts at 0, so the result counts from
        // pointer instead of from the file start.
        long offset = 0;
        byte[] tag = str.getBytes();
        int tagctr = tag.length;
        int bufSize = 4096;

        if (tag.length <= 0 || pointer>Eof)
            return -1;
        if ((pointer + bufSize) > Eof)
            bufSize = (int)(Eof - pointer);
        byte[] buffer = new byte[bufSize];
        movePointer(pointer);

        while (getBytes(buffer) > 0)
        {
            int i;
            for (i = 0; (i < bufSize); i++)
            {
                if (tagctr == 0)
                    break;
                if (buffer[i] == tag[tag.length - tagctr])
                    tagctr--;
                else
                {
                    tagctr = tag.length;
                    if (buffer[i] == tag[tag.length - tagctr])
                        tagctr--;
                }
            }
            // Tag Found at Offset+i position of current buffer
            if (tagctr == 0)
            {
                offset = offset + i - tag.length;
                break;
            }
            offset += bufSize;
        }
        // Tag not found before the end of the file
        if (offset >= Eof)
            offset = -1;
        return offset;
    }

    public String readLine()
    {
        // Returns null with no file, past the end, or on an IOException; otherwise one line
        // without its terminator.
        if (m_pdfDataFile == null)
            return null;
        try {
            if ( m_pdfDataFile.getFilePointer() > m_pdfDataFile.length() )
            {
                Log.e(ModuleTag, String.format("Attempting to access ref outside file."));
                return null;
            }
            return m_pdfDataFile.readLine();
        } catch (IOException e)
        {
            Log.e(ModuleTag, String.format("IOException " + e + " reading in file."));
            return null;
        }
    }

    public byte[] getBytes(long start, int count)
    {
        // Always returns an array of count bytes; anything not read, whether from a short read,
        // the end of file or an error, stays zero.
        byte[] buffer = new byte[count];
        movePointer(start);
        int nRet;

        try
        {
            nRet = m_pdfDataFile.read(buffer);
            if (nRet < 0)
                Log.e(ModuleTag,"Error getting bytes!\n");
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return buffer;
    }

    public int getBytes(byte[] buffer)
    {
        // Reads at the current file position and returns the byte count, or -1 at end of file or
        // on an IOException.
        int result;
        try {
            result = m_pdfDataFile.read(buffer);
            return result;
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        return -1;
    }

    void closeFile()
            throws IOException
    {
        // Clearing the field makes repeated calls harmless and makes readLine return null
        // afterwards.
        if (m_pdfDataFile != null) {
            m_pdfDataFile.close();
            m_pdfDataFile = null;
        }
    }


    /****************************************************************************************************
     *
     * 			Method: parseObjRef
     * 			Parses strings like "2 0 obj" or "1 0 R"
     * 			Returns an array containing the object id in [0] and the generation in [1]
     *
     ****************************************************************************************************/
    public int parseObjRef(String s, int[] arr)
    {
        // Takes the first two digit runs of text such as "2 0 obj" or "1 0 R"; a leading empty
        // split element from a non-digit start is skipped. Both slots are set to -1 first, so a
        // failed parse leaves -1 values.
        int nResult = PARSE_RET_SUCCEED;
        int n = 0;
        if (s == null || arr == null)
            return PARSE_RET_INVALID_PARAM;
        if (arr.length <= 0 || (1) >= arr.length)
            return PARSE_RET_ARRAY_OUT_OF_BOUNDS;
        arr[1] = INVALID_VALUE;
        arr[0] = INVALID_VALUE;
        String[] s_split = s.split("[\\D]+");
        if (s_split.length < 2)
            return PARSE_RET_FAIL;

        //
        // Capture object id and generation ignoring spaces and other characters
        //
        if (s_split[n].length() == 0)
            n++;
        arr[0] = parseInt(s_split[n++]);
        arr[1] = parseInt(s_split[n]);
        return nResult;
    }

    /****************************************************************************************************
     *
     * 			Method: parseKeyRef: parse the format "/Key ObjNum ObjGen R" and
     * 			stores the values into the integer array (ID = 0, GEN = 1)
     *
     * 			If the referenced key is not found, the method returns PARSE_RET_NOTFOUND.
     * 			Else it returns the result of parseObjRef.
     *
     ****************************************************************************************************/
    public int parseKeyRef(String s, String key, int[] arr)
    {
        // Finds the first "/Key", cuts from after it through the 'R' of the next " R", and parses
        // that, e.g. "/Root 1 0 R" gives " 1 0 R" and then {1, 0}. A missing " R" makes keyIdxEnd
        // 0, which fails the range check.
        if (s == null || key == null || arr == null)
            return PARSE_RET_INVALID_PARAM;
        key = "/"+key;
        int keyIdx = s.indexOf(key);
        if (keyIdx < 0)
            return PARSE_RET_NOTFOUND;
        keyIdx += key.length();
        int keyIdxEnd = s.indexOf(" R", keyIdx) + 1;
        if (keyIdxEnd < 0 || keyIdx >= keyIdxEnd
                || (keyIdxEnd + 1) > s.length())
            return PARSE_RET_FAIL;
        s = s.substring(keyIdx, keyIdxEnd + 1);

        return parseObjRef(s, arr);
    }

    /****************************************************************************************************
     *
     * 			Method: parseKeyIntVal: parse the fomat "/Key [Value]" and
     * 			returns the Value of the key ("-1" if not found)
     *
     ****************************************************************************************************/
    public int parseKeyIntVal(String s, String key)
    {
        // Returns the first digit run after "/Key", with a minus sign kept if the character before
        // it is '-', e.g. "/Size 22" gives 22 and "/Prev -5" gives -5. When the key has no number,
        // the digits may come from a later entry.
        int n = 0;
        if (s == null || key == null)
            return INVALID_VALUE;
        key = "/" + key;
        // Find location of key using length of the entire array
        int keyIdx = s.indexOf(key);
        if (keyIdx < 0 || (keyIdx + key.length()) >= s.length())
            return INVALID_VALUE;
        // Collect the substring starting from offset after key to end of byte array
        s = s.substring(keyIdx + key.length(), s.length());
        // Split the byte array into dynamic child arrays
        String[] s_split = s.split("[\\D]+");
        if (s_split.length < 1)
            return INVALID_VALUE;

        // Determine if the first character is the offset (blank) or the value (number?)
        if (s_split[n].length() == 0)
            n++;
        // Search for - (negative) to determine if the returned value should be negative
        int idx = s.indexOf(s_split[n],0);
        if (idx > 0 && idx < s.length() && s.charAt(idx-1)=='-')
            s_split[n] = '-' + s_split[n];
        // Return the value str containing value
        return parseInt(s_split[n]);
    }

    /****************************************************************************************************
     *
     * 			Method: parseKeyArr:
     * 					1. Find each key and bracket locations
     * 					2. Isolate array substring
     * 					3. Split the array string by breaking at non digit (\D)
     * 					4. Trimming initial offset character if it exists
     * 					5. Return array of strings
     *
     ****************************************************************************************************/
    public String[] parseKeyArr(String s, String key)
    {
        // Returns the digit runs between the first '[' and the first ']' after the key; the array
        // may begin with an empty string when the bracket text starts with a non-digit.
        if (s == null || key == null)
            return null;
        int n = 0;
        key = "/" + key;
        int keyIdx = s.indexOf(key);
        if (keyIdx < 0)
            return null;
        int arrBIdx = s.indexOf("[", keyIdx);
        int arrEIdx = s.indexOf("]", keyIdx);
        if (arrBIdx < 0 || arrEIdx < 0 || (arrBIdx + 1) >= arrEIdx
                || arrEIdx > s.length())
            return null;
        s = s.substring(arrBIdx + 1, arrEIdx);
        String[] s_split = s.split("[\\D]+");
        if (s_split.length < 1)
            return null;
        if (s_split[n].length() == 0)
            n++;
        return s_split;
    }

    /****************************************************************************************************
     *
     * 			Method: parseKeyArrByte
     *
     ****************************************************************************************************/
    public String[] parseKeyArrByte(String s, String key)
    {
        // Same splitting as parseKeyArr, returning digit runs rather than bytes.
        if (s == null || key == null)
            return null;
        int n = 0;
        key = "/" + key;
        int keyIdx = s.indexOf(key);
        if (keyIdx < 0)
            return null;
        int arrBIdx = s.indexOf("[", keyIdx);
        int arrEIdx = s.indexOf("]", keyIdx);
        if (arrBIdx < 0 || arrEIdx < 0 || (arrBIdx + 1) >= arrEIdx
                || arrEIdx > s.length())
            return null;
        s = s.substring(arrBIdx + 1, arrEIdx);
        String[] s_split = s.split("[\\D]+");
        if (s_split.length < 1)
            return null;
        if (s_split[n].length() == 0)
            n++;
        return s_split;
    }

    /****************************************************************************************************
     *
     * 			Method: parseKeyArrHex
     *
     ****************************************************************************************************/
    public String parseKeyArrHex(String s, String key)
    {
        // Returns the first word-character run between the first '<' and '>' after the key, e.g.
        // "/ID [<AB12> <CD34>]" gives "AB12".
        if (s == null || key == null)
            return null;
        key = "/" + key;
        int keyIdx = s.indexOf(key);
        if (keyIdx < 0)
            return null;
        int arrBIdx = s.indexOf("<", keyIdx);
        int arrEIdx = s.indexOf(">", keyIdx);
        if (arrBIdx < 0 || arrEIdx < 0 || (arrBIdx + 1) >= arrEIdx
                || arrEIdx > s.length())
            return null;
        s = s.substring(arrBIdx + 1, arrEIdx);
        String[] s_split = s.split("[\\W]+");
        if (s_split.length < 1)
            return null;
        String hex_string = null;
        for (int i = 0; i < s_split.length; i++)
        {
            if (s_split[i].length() != 0){
                // Return first entry ignoring blank offsets as separators
                hex_string = s_split[i];
                break;
            }
        }
        return hex_string;
    }

    /****************************************************************************************************
     *
     * 			Method: parseKeyArrLit
     *
     ****************************************************************************************************/
    public byte[] parseKeyArrLit(byte[] byte_array, String key)
    {
        // Decodes the first literal string "( ... )" after the key: the end is the first ')' not
        // escaped by a single backslash, so nested unescaped parentheses end it early. Escapes n,
        // r, t, b, f, (, ) and backslash map to their characters.
        int i, j;
        int keyIdx = -1;
        int arrBIdx = -1;
        int arrEIdx = -1;
        if (byte_array == null || key == null)
            return null;
        key = "/" + key;
        byte[] byte_key = key.getBytes();
        boolean found = false;
        for (i = 0; (i + byte_key.length) <= byte_array.length; i++)
        {
            found = true;
            for(j = 0; j < byte_key.length; j++)
                if (byte_key[j] != byte_array[i+j])
                {
                    found = false;
                    break;
                }
            if (found)
            {
                keyIdx = i;
                break;
            }
        }
        if (keyIdx < 0)
            return null;
        for (i = keyIdx; i < byte_array.length; i++)
        {
            if (byte_array[i] == '(')
            {
                arrBIdx = i;
                break;
            }
        }
        if (arrBIdx < 0)
            return null;
        for (i = arrBIdx; i < byte_array.length; i++)
        {
            if (byte_array[i] == ')')
            {
                if (byte_array[i-1] != '\\' || byte_array[i-2] == '\\')
                {
                    arrEIdx = i;
                    break;
                }
            }
        }

        if (arrBIdx < 0 || arrEIdx < 0)
            return null;
        byte[] temp_array = new byte[byte_array.length];
        i = arrBIdx+1;
        j = 0;
        while (i < arrEIdx)
        {
            if (byte_array[i] == '\\')
            {
                byte b2 = byte_array[i+1];
                switch (b2)
                {
                    case 'n':
                        temp_array[j] = '\n';
                        break;
                    case 'r':
                        temp_array[j] = '\r';
                        break;
                    case 't':
                        temp_array[j] = '\t';
                        break;
                    case 'b':
                        temp_array[j] = '\b';
                        break;
                    case 'f':
                        temp_array[j] = '\f';
                        break;
                    case '(':
                        temp_array[j] = '(';
                        break;
                    case ')':
                        temp_array[j] = ')';
                        break;
                    case '\\':
                        temp_array[j] = '\\';
                        break;
                    default:
                        // Up to three octal digits form one byte, e.g. "\101" gives 65; the i--
                        // balances the two increments that follow, so i lands just after the last
                        // digit.
                        if (b2 >= '0' && b2 <= '7')
                        {
                            int oct = 0;
                            int k = 0;
                            while (k < 3 && (i + 1) < arrEIdx && byte_array[i+1] >= '0' && byte_array[i+1] <= '7')
                            {
                                oct = oct * 8 + (byte_array[i+1] - '0');
                                i++;
                                k++;
                            }
                            temp_array[j] = (byte)oct;
                            i--;
                        }
                        break;
                }
                i++;
            }
            else
            {
                temp_array[j] = byte_array[i];
            }
            i++;
            j++;
        }
        // temp_array was sized to the whole input, and only the j bytes written are kept.
        byte_array = new byte[j];
        System.arraycopy(temp_array, 0, byte_array, 0, j);
        return byte_array;
    }
    /****************************************************************************************************
     *
     * 			Method: parseKeyArrRef: parse the format "/Key [ObjNum ObjGen R ...]" and
     * 			returns a list of (ObjNum, ObjGen) pairs.
     *
     * 			If the referenced key is not found, the method returns null.
     *
     ****************************************************************************************************/
    public List<Pair<Integer, Integer>> parseKeyArrRef(String s, String key)
    {
        // Parses "/Key [n g R ...]" into (number, generation) pairs; if another '/' name comes
        // after the key and before the closing bracket, the value is not treated as a reference
        // array and null is returned.
        if (s == null || key == null)
            return null;
        key = "/" + key;
        int keyIdx = s.indexOf(key);
        if (keyIdx < 0)
            return null;
        int arrBIdx = s.indexOf("[", keyIdx);
        int arrEIdx = s.indexOf("]", keyIdx);
        if (arrBIdx < 0 || arrEIdx < 0)
            return null;
        keyIdx = s.indexOf("/", keyIdx + 1);
        if (keyIdx > 0 && ((keyIdx < arrBIdx) || (keyIdx < arrEIdx)))
            return null;
        s = s.substring(arrBIdx, arrEIdx);
        String[] s_split = s.split("\\D+");

        Log.v(ModuleTag,"Number of entries: "+s_split.length);
        String logdump = "";
        for (String entry : s_split)
        {
            logdump += "[" + entry + "] ";
        }
        Log.v(ModuleTag,logdump);

        // The substring always starts with '[', so the split begins with an empty string; with 2k
        // numbers that gives an odd length, and packing removes the empty entry, e.g. "[3 0 R 7 0
        // R" gives pairs (3,0) and (7,0).
        if (s_split.length % 2 > 0)
        {
            // Pack String split into an ArrayList excluding zero length strings
            List<String> stringList = new ArrayList<String>();
            for(String entry : s_split)
            {
                if (entry.length() > 0){
                    stringList.add(entry);
                }
            }
            // Replace the String split with packed array contents if list holds values
            if (stringList.size() > 0){
                s_split = stringList.toArray(new String[stringList.size()]);
            }
        }
        // An empty array produces no split elements and therefore an empty list rather than null.
        List<Pair<Integer, Integer>> refList = new ArrayList<Pair<Integer, Integer>>(s_split.length / 2);
        for (int i = 0; i < s_split.length / 2; i++)
        {
            refList.add(
                    new Pair<Integer, Integer>(
                            Integer.parseInt(s_split[i*2]),
                            Integer.parseInt(s_split[i*2+1])
                    )
            );
        }
        return refList;
    }

    /****************************************************************************************************
     *
     * 			Method: parseKeyRect: parse the fomat "/Key [pLeft, pBottom, pRight, pTop]" and
     * 			stores the values into the rectangle
     *
     ****************************************************************************************************/
    public int parseKeyRect(String s, String key, RectF rect)
    {
        // Reads four numbers from the first bracket after the key in PDF order (left, bottom,
        // right, top), e.g. "/MediaBox [0 0 612 792]" sets left 0, bottom 0, right 612, top 792.
        String[] s_split;
        if (s == null || key == null || rect == null)
            return PARSE_RET_INVALID_PARAM;
        key = "/" + key;
        int keyIdx = s.indexOf(key);
        if (keyIdx < 0)
            return PARSE_RET_FAIL;
        int arrBIdx = s.indexOf("[", keyIdx);
        int arrEIdx = s.indexOf("]", keyIdx);
        if (arrBIdx < 0 || arrEIdx < 0
                || (arrBIdx + 1) >= arrEIdx
                || arrEIdx > s.length())
            return PARSE_RET_FAIL;
        s = s.substring(arrBIdx, arrEIdx);
        // Every run of characters other than digits, '.' and '-' becomes a space, so commas or
        // extra whitespace between values do not matter.
        s = s.replaceAll("[^0-9.-]+", " ").trim();
        s_split = s.split("[^0-9.-]+");

        if (s_split.length < 4)
            return PARSE_RET_FAIL;
        rect.left = Float.valueOf(s_split[0]);
        rect.bottom = Float.valueOf(s_split[1]);
        rect.right = Float.valueOf(s_split[2]);
        rect.top = Float.valueOf(s_split[3]);

        return PARSE_RET_SUCCEED;
    }

    /****************************************************************************************************
     *
     * 		Method: parseKeyStr: parse the value of "/Key", either a single name or an array of names.
     * 		Returns an array containing the elements of the value
     *
     ****************************************************************************************************/
    public String[] parseKeyStr(String s, String key)
    {
        // Returns the key's value as names: either the elements of a bracketed array of names, or
        // the single name that follows, without its slash.
        String[] s_split = null;
        boolean bArray = false;
        if (s == null || key == null)
            return s_split;
        key = "/" + key;
        int keyIdx = s.indexOf(key);
        if (keyIdx < 0)
            return s_split;
        if ((keyIdx + key.length()) >= s.length())
            return s_split;
        // extract everything after the name (/) and trim whitespace
        s = s.substring(keyIdx + key.length()).trim();
        // see if this is an array (have to check for '[' and the position of the next name)
        int arrBIdx = s.indexOf("[");
        int arrEIdx = s.indexOf("]");
        int end = s.indexOf("/");                        // end is offset of next name
        // The value counts as an array when no further '/' exists or when '[' comes before the
        // next '/'; e.g. "/Type /Pages /Kids [...]" has its next '/' at 0, so it is not an array.
        bArray = (end < 0) || (arrBIdx >= 0 && arrBIdx < end);
        if (bArray){                                    // this is an array
            if (arrBIdx < 0 || arrEIdx < 0 || (arrEIdx <= arrBIdx)
                    || (arrEIdx > s.length()))
                return s_split;
            // extract the array elements creating a String array
            s = s.substring(arrBIdx + 1, arrEIdx).trim();
            // "/FlateDecode /DCT" splits into "", "FlateDecode " and "DCT"; packing drops the
            // empty entry and trims the rest.
            s_split = s.split("/");
            if (s_split == null)
                return s_split;
            // pack split array to remove unintended empty strings
            List<String> stringList = new ArrayList<String>();
            for (String entry : s_split)
            {
                if (entry.length() > 0)
                {
                    stringList.add(entry.trim());
                }
            }
            if (stringList.size() <= 0)
                return null;
            s_split = stringList.toArray(new String[stringList.size()]);
        }
        else                        // values are not in an array
        {
            if (end < 0)
                return s_split;
            // Splitting on '/' or runs of '>' and keeping only the first non-empty piece gives
            // "Pages" from "/Pages /Kids [...".
            s_split = s.split("(/|[>]+)");
            if (s_split == null)
                return s_split;
            // pack split array to remove unintended empty strings
            List<String> stringList = new ArrayList<String>();
            for (String entry : s_split)
            {
                if (entry.length() > 0)
                {
                    stringList.add(entry.trim());
                    break;                                    // don't care about other entries in dictionary
                }
            }
            if (stringList.size() <= 0)
                return null;
            s_split = stringList.toArray(new String[stringList.size()]);
        }

        for (String entry : s_split)
        {
            Log.v(ModuleTag, "[" + entry.trim() + "] ");
        }

        return s_split;
    }

    /****************************************************************************************************
     *
     * 		Method: parseInt
     * 		Converts a string into its number representation digit by digit instead of conversion as a whole
     *
     ****************************************************************************************************/
    public static int parseInt(int start, int end, byte[] bytes)
    {
        // Builds the value from the last byte backwards, with each byte minus '0' times a power of
        // ten, e.g. "0000000017" gives 17. No byte is validated, and a '-' anywhere in the range
        // makes the result negative.
        int[] powers = {1,10,100,1000,10000,100000,1000000,10000000,100000000,1000000000};
        int finalValue = 0;
        int power = 0;
        if (bytes == null || bytes.length == 0)
            return 0;
        int current = 0;
        boolean isNegative = false;
        //
        // End is actually the segment end byte + 1,
        // decrement because of increment executed at the base of for loop
        //
        start--;
        for (current = end - 1; ((current > start) && (current < bytes.length)); current--) {
            //
            // Negative Sign (-)
            //
            if (bytes[current] == '-')
                isNegative = true;
            else {
                finalValue += (bytes[current] - '0') * powers[power];
                power++;
            }
        }
        if (isNegative)
        {
            return -finalValue;
        }
        return finalValue;
    }
    /**
     * Same digit-by-digit conversion over the whole string's bytes.
     */
    public static int parseInt(String s)
    {
        int[] powers = {1,10,100,1000,10000,100000,1000000,10000000,100000000,1000000000};
        int finalValue = 0;
        int power = 0;
        byte[] bytes = s.getBytes();
        int current = 0;
        int start = 0;
        int end = bytes.length;
        boolean isNegative = false;
        //
        // End is actually the segment end byte + 1,
        // decrement because of increment executed at the base of for loop
        //
        start--;
        for (current = end - 1; ((current > start) && (current < bytes.length)); current--) {
            //
            // Negative Sign (-)
            //
            if (bytes[current] == '-')
                isNegative = true;
            else {
                finalValue += (bytes[current] - '0') * powers[power];
                power++;
            }
        }
        if (isNegative)
        {
            return -finalValue;
        }
        return finalValue;
    }
    /****************************************************************************************************
     *
     * 	Return a word with a given size of bytes from a byte buffer
     *
     ****************************************************************************************************/
    public static int getWord(byte[] content,int index,int size)
    {
        int result=0;

        // Big-endian: each byte is shifted in from the right, e.g. 01 02 with size 2 gives 258;
        // reading stops early at the end of content.
        for (int i=0;(i<size) && ((index+i)<content.length);i++)
        {
            result=((result<<8)+(content[index+i]&0x000000FF));		// keep only 8 bits per byte
        }

        return result;
    }
    /****************************************************************************************************
     *
     * 			Method: convertHexStringToByte
     *
     ****************************************************************************************************/
    public static byte[] convertHexStringToByte(String hex_string)
    {
        // An odd-length string gets a '0' inserted before its last digit, e.g. "ABC" becomes
        // "AB0C" and then the bytes 0xAB and 0x0C.
        if (hex_string.length() % 2 > 0)
        {
            // An odd number of hex-digits gets a zero inserted before the last digit
            int len = hex_string.length();
            char lastchar = hex_string.charAt(len - 1);
            hex_string = hex_string.substring(0, len - 1) + '0' + lastchar;
        }
        int hex_array_size = hex_string.length() / 2;
        byte[] hex_array = new byte[hex_array_size];
        for (int i = 0; i < hex_array_size; i++)
        {
            // Integer.parseInt with radix 16 throws on any non-hex pair.
            hex_array[i] = (byte)Integer.parseInt(hex_string.substring(i * 2, i * 2 + 2), 16);
        }
        return hex_array;
    }

    protected void finalize()
            throws Throwable
    {
        // The file is closed when the parser is collected, if it is still open then.
        super.finalize();
        closeFile();
    }
}
