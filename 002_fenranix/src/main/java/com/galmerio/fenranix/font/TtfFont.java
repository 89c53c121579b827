/*
 * Opens a font file read-only and locates one font's table directory, either the single directory
 * of a TrueType or 'OTTO' file or the one in a collection whose name matches fontName. The
 * constructor then reads head, post, hhea, maxp and OS/2 once to cache scalar metrics. The cmap,
 * hmtx and loca tables are parsed lazily on first use and kept until close. getGlyphId maps a
 * character to a glyph id through cmap. That id then indexes getHorMetric and getGlyphOutline,
 * which depend on glyph and metric counts the constructor gathered. All reads share one
 * RandomAccessFile.
 */
package com.galmerio.fenranix.font;

import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class TtfFont {
    /**
     * Returned by the two-argument getGlyphId when the font has no cmap table, as distinct from
     * the 0 it returns when no directory was found.
     */
    private static char INVAL_CHAR = 0xFFFF;

    /**
     * Every TtfObject.getBytes call seeks this file, so its position is never preserved between
     * reads.
     */
    private RandomAccessFile m_fptr = null;
    /**
     * Stays null when the file is missing or no font matches. findTtfTable then returns null for
     * every tag, and the cached metrics keep their defaults.
     */
    private TTF_DIRECTORY m_dir = null;

    // cached table objects
    private TTF_CMAP m_pCmap = null;
    private TTF_HMTX m_pHmtx = null;
    private TTF_LOCA m_pLoca = null;

    /**
     * These values are set only by the constructor through the private setters below. They are
     * zero when the source table is absent, except for m_aveWidth, which falls back to 1000.
     */
    private int m_usUnitsPerEm;
    private short m_sIndexToLocFormat;
    private boolean m_bIsFixedPitch = false;
    private int m_numOfLongHorMetrics;
    private int m_numOfGlyphs;
    private short m_aveWidth = 1000;
    private boolean m_bHasCFF = false;

    /**
     * A null file returns immediately. A missing file is only logged, so both cases yield an empty
     * object rather than an exception.
     */
    public TtfFont(File file, String fontName) {
        // from raw file
        if (file == null)
            return;

        try {
            m_fptr = new RandomAccessFile(file, "r");
        } catch (FileNotFoundException e) {
            Log.e("JPDFLIB", "File not found!");
            e.printStackTrace();
        }

        // This must run before any table lookup because findTtfTable consults m_dir. Its readInt
        // also depends on the file pointer still being at 0 right after opening.
        m_dir = findTtfFromFontFile(fontName);

        // Each parse returns null when findTtfTable finds no such table, so a missing table just
        // leaves the defaults in place.
        TTF_HEAD pHead = TTF_HEAD.parse(findTtfTable(0x68656164)); // 'head'
        if (pHead != null) {
            UnitsPerEm(pHead.UnitsPerEm);
            IndexToLoc(pHead.IndexToLocFormat);
        }

        TTF_POST pPost = TTF_POST.parse(findTtfTable(0x706F7374)); // 'post'
        if (pPost != null) {
            setFixedPitch(pPost.isFixedPitch);
        }

        TTF_HHEA pHhea = TTF_HHEA.parse(findTtfTable(0x68686561)); // 'hhea'
        if (pHhea != null) {
            NumberOfHMetrics(pHhea.numberOfHMetrics);
        }

        TTF_MAXP pMaxp = TTF_MAXP.parse(findTtfTable(0x6D617870)); // 'maxp'
        if (pMaxp != null) {
            NumberOfGlyphs(pMaxp.numGlyphs);
        }

        TTF_OS2 pOS2 = TTF_OS2.parse(findTtfTable(0x4F532F32)); // 'OS/2'
        if (pOS2 != null) {
            AveCharWidth(pOS2.xAvgCharWidth);
        }

        // 'CFF ' table present
        if (findTtfTable(0x43464620)
                != null)  setHasCFF(true);
    }

    // destroy TtfFont
    public void close() {
        try {
            if (m_fptr != null) {
                m_fptr.close();
                m_fptr = null;
            }

            if (m_pCmap != null) {
                m_pCmap = null;
            }

            if (m_pHmtx != null) {
                m_pHmtx = null;
            }

            if (m_pLoca != null) {
                m_pLoca = null;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * fontName only matters for a collection. A single TrueType or 'OTTO' file returns its
     * directory at offset 0 whatever name is passed.
     */
    private TTF_DIRECTORY findTtfFromFontFile(String fontName) {
        if (m_fptr == null) {
            return null;
        }

    /*
    * To determine whether the file is a TTF or TTC, examine sfntVersion.
    */
        try {
            int sfntVersion = m_fptr.readInt();

            if (sfntVersion == 0x00010000 || sfntVersion == 0x4F54544F) { // TrueType or 'OTTO'
                TTF_DIRECTORY pTtf = TTF_DIRECTORY.get(m_fptr, 0);
                return pTtf;
            }

            // Only this value leads to reading a collection header. Any other leading value
            // returns null.
            if (sfntVersion != 0x74746366){
                return null;
            }

            TTCHEADER pTtcHead = TTCHEADER.get(m_fptr, 0);

            // The loop returns the first font whose name table has a record with name ID 1, 3, 4
            // or 6 whose string equals fontName exactly and case-sensitively. If font 0 has no
            // match but font 1's full name equals fontName, font 1's directory is returned.
            for (int i = 0; i < pTtcHead.numFonts; i++) {
                TTF_DIRECTORY pTtf = TTF_DIRECTORY.get(m_fptr, pTtcHead.OffsetTable[i]);
                TTF_TABLEDIRENTRY pEntry = pTtf.getEntry(0x6E616D65); // 'name'
                if (pEntry != null) {
                    byte[] buffer = TtfObject.getBytes(m_fptr, pEntry.Offset(),
                            pEntry.Length());
                    TTF_NAME pName = TTF_NAME.parse(buffer);
                    for (int j = 0; j < pName.numRecords; j++) {
                        TTF_NAMERECORD pRecord = pName.nameRecord.get(j);
                        Log.i("JPDFLIB", String.format("PlatformID=%d EncordingID=%d LanguageID=%d NameID=%d",
                                pRecord.PlatformID, pRecord.EncordingID, pRecord.LanguageID, pRecord.NameID));
                        if ((pRecord.NameID == 1) || (pRecord.NameID == 3) || (pRecord.NameID == 4) || (pRecord.NameID == 6)) {
                            String nameString = pName.nameStrings.get(j);
                            if (fontName.equals(nameString)) {
                                return pTtf;
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached when no collection font matches or an IOException occurs.
        return  null;
    }

    /**
     * dwTable is a four-character tag packed big-endian. The result is the table's raw bytes, or
     * null when the file is closed, the directory is absent, the tag is not listed or the range
     * lies outside the file.
     */
    public byte[] findTtfTable(int dwTable) {
        if ((m_fptr == null) || (m_dir == null)) {
            return null;
        }

        TTF_TABLEDIRENTRY pEntry = m_dir.getEntry(dwTable);
        if (pEntry == null) {
            return null;
        }

        return TtfObject.getBytes(m_fptr, pEntry.Offset(), pEntry.Length());
    }

    /**
     * gId compares as an unsigned 16-bit value. When maxp was missing, m_numOfGlyphs is 0 and
     * every call returns null. The hmtx table is parsed once using the counts from hhea and maxp.
     */
    public TTF_LONGHORMETRIC getHorMetric(char gId) {
        if (gId >= m_numOfGlyphs)
            return null;

        if (m_pHmtx == null) {
            m_pHmtx = TTF_HMTX.parse(findTtfTable(0x686D7478), // 'hmtx'
                    m_numOfLongHorMetrics, m_numOfGlyphs);
        }

        return m_pHmtx.Metrics.get(gId);
    }

    /**
     * Format 4 is used when present, otherwise format 12. The result is 0 when no segment or group
     * covers wChar.
     */
    public char getGlyphId(char wChar) {
        char wCharId = 0;
        if (m_pCmap == null) {
            m_pCmap = TTF_CMAP.parse(findTtfTable(0x636D6170)); // 'cmap'
        }

        /* format 4 */
        if (m_pCmap.p4 != null) {
            // The cmap stores twice the segment count, so it is halved here.
            int segCount = m_pCmap.p4.segCountX2 / 2;

            for (int seg = 0; seg < segCount; seg++) {
                char startCode = m_pCmap.p4.startCount[seg];
                char endCode = m_pCmap.p4.endCount[seg];
                if (startCode <= wChar && wChar <= endCode) {
                    int idRangeOffset = m_pCmap.p4.idRangeOffset[seg];
                    if (idRangeOffset == 0) {
                        short idDelta = m_pCmap.p4.idDelta[seg];
                        // The char cast makes the addition wrap modulo 65536. For example, wChar
                        // 0x41 (65) with idDelta -29 gives glyph 36.
                        wCharId = (char) (wChar + idDelta);
                    } else {
                        char code = m_pCmap.p4.startCount[seg];
                        // idRangeOffset is a byte distance from this segment's idRangeOffset slot.
                        // Halving it gives entries, adding seg reaches the slot, and subtracting
                        // segCount moves into glyphIdArray. With segCount 4, seg 1, idRangeOffset
                        // 8 and wChar 2 past startCode, idx is 4+1+2-4 = 3.
                        int idx = (m_pCmap.p4.idRangeOffset[seg] / 2) + seg + (wChar - code) - segCount;
                        wCharId = (char) m_pCmap.p4.glyphIdArray[idx];
                    }
                    // Setting seg to segCount stops the loop after the first covering segment.
                    seg = segCount;
                }
            }
        }

        /* format 12 */
        else if (m_pCmap.p12 != null) {
            long lChar = wChar;
            for (int seg = 0; seg < m_pCmap.p12.nGroups; seg++) {
                long startCode = m_pCmap.p12.startCharcode[seg];
                long endCode = m_pCmap.p12.endCharCode[seg];
                if (startCode <= lChar && lChar <= endCode) {
                    long glyphID = m_pCmap.p12.glyphID[seg];

                    // The glyph is the group's starting glyph plus the distance from startCode.
                    // The group 0x4E00 to 0x4E0F starting at glyph 100 maps 0x4E05 to 105.
                    wCharId  =  (char)( lChar - startCode + glyphID );
                    seg = m_pCmap.p12.nGroups;
                }
            }
        }
        return wCharId;
    }

    /**
     * The cmap bytes fetched here are only checked for presence. Parsing and lookup happen in the
     * one-argument getGlyphId.
     */
    public char getGlyphId(char wChar, int WritingMode) {
        if (m_dir == null) {
            return 0;
        }

        if (m_pCmap == null) {
            byte[] pbCMAP = findTtfTable(0x636D6170); // 'cmap'
            if (pbCMAP == null) {
                return INVAL_CHAR;
            }
        }
        char id = getGlyphId(wChar);
        return id;
    }

    /**
     * loca offsets are relative to the start of glyf, so the glyf entry offset is added before
     * reading. A glyph with zero length, or one whose next offset is lower, returns null.
     */
    public byte[] getGlyphOutline(char gId) {
        int sz = 0;
        if (m_pLoca == null) {
            m_pLoca = TTF_LOCA.parse(findTtfTable(0x6C6F6361), // 'loca'
                    m_sIndexToLocFormat, m_numOfGlyphs);
        }
        // the outline size needs the offset of the next glyph too
        if (m_pLoca.Offsets.length <= gId + 1) {
            return null;
        }

        // With Offsets[5] = 120 and Offsets[6] = 180, glyph 5 is 60 bytes read at the glyf offset
        // plus 120.
        sz = (int) (m_pLoca.Offsets[gId + 1] - m_pLoca.Offsets[gId]);
        if (sz <= 0) {
            return null;
        }

        TTF_TABLEDIRENTRY pEntry = m_dir.getEntry(0x676C7966); // 'glyf'
        if (pEntry == null) {
            return null;
        }

        byte[] buffer = TtfObject.getBytes(m_fptr, pEntry.Offset() +  m_pLoca.Offsets[gId], sz);

        return buffer;
    }

    /**
     * Uses the same lazy loca cache and size rule as getGlyphOutline, but returns 0 where that
     * method returns null.
     */
    public int getGlyphOutlineSize(char gId) {
        int sz = 0;
        if (m_pLoca == null) {
            m_pLoca = TTF_LOCA.parse(findTtfTable(0x6C6F6361), // 'loca'
                    m_sIndexToLocFormat, m_numOfGlyphs);
        }

        if (m_pLoca.Offsets.length <= gId + 1) {
            return 0;
        }

        sz = (int) (m_pLoca.Offsets[gId + 1] - m_pLoca.Offsets[gId]);
        if (sz <= 0) {
            return 0;
        }
        return sz;
    }

    public TTF_DIRECTORY getDirectory() {
        return m_dir;
    }

    /**
     * Both this and getSize need a directory to have been found.
     */
    public int getTableCount() {
        return m_dir.getCount();
    }

    public int getSize() {
        return m_dir.TotalSize();
    }

    /**
     * Builds a TotalSize-byte array. First it copies the directory header plus 16 bytes per entry,
     * so 10 tables give TTF_DIRECTORY.Size + 160 bytes. It then reads each table from the
     * directory offset plus its entry offset and places it at the entry offset inside the result.
     */
    public byte[] getBytes() {
        if ((m_dir == null) || m_dir.TotalSize() == 0) {
            return null;
        }

        byte[] font = new byte[m_dir.TotalSize()];

        int count = m_dir.getCount();
        int size = TTF_DIRECTORY.Size + count * TTF_TABLEDIRENTRY.Size;
        byte[] buffer = TtfObject.getBytes(m_fptr, m_dir.getOffset(), size);

        System.arraycopy(buffer, 0, font, 0, size);

        for (short i = 0; i < count; i++) {
            buffer = TtfObject.getBytes(m_fptr, m_dir.getOffset() + m_dir.getEntry(i).Offset(),
                    m_dir.getEntry(i).Length());

            System.arraycopy(buffer, 0, font, (int) m_dir.getEntry(i).Offset(), m_dir.getEntry(i).Length());
        }

        return font;
    }

    /**
     * Reads TotalSize bytes starting at the directory offset in a single read, and returns null
     * when that range runs past the end of the file.
     */
    public byte[] getBytesfromFile() {
        if ((m_dir == null) || m_dir.TotalSize() == 0) {
            return null;
        }

        byte []font = new byte[m_dir.TotalSize()];

        font = TtfObject.getBytes(m_fptr, m_dir.getOffset(), m_dir.TotalSize());

        return font;
    }

    private void UnitsPerEm(int n) {
        m_usUnitsPerEm = n;
    }

    public int UnitsPerEm() {
        return m_usUnitsPerEm;
    }

    private void IndexToLoc(short n) {
        m_sIndexToLocFormat = n;
    }

    public short IndexToLoc() {
        return m_sIndexToLocFormat;
    }

    private void setFixedPitch(boolean b) {
        m_bIsFixedPitch = b;
    }

    public boolean isFixedPitch() {
        return m_bIsFixedPitch;
    }

    private void NumberOfHMetrics(int n) {
        m_numOfLongHorMetrics = n;
    }

    public int NumberOfHMetrics() {
        return m_numOfLongHorMetrics;
    }

    private void NumberOfGlyphs(int n) {
        m_numOfGlyphs = n;
    }

    public int NumberOfGlyphs() {
        return m_numOfGlyphs;
    }

    private void AveCharWidth(short n) {
        m_aveWidth = n;
    }

    public short AveCharWidth() {
        return m_aveWidth;
    }

    private void setHasCFF(boolean n) {
        m_bHasCFF = n;
    }

    public boolean hasCFF() {
        return m_bHasCFF;
    }
}
