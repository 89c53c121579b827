/*
 * Opens a TrueType/OpenType file or collection read-only and finds the table directory to use. For
 * a plain font that is the directory at offset 0; for a collection it is the first font whose name
 * matches. The constructor then copies scalar values from head, post, hhea, maxp and OS/2, and
 * records whether a CFF table exists. cmap, hmtx and loca are parsed lazily on first use and
 * cached. Those lazy parses depend on the glyph count, metrics count and loca format the
 * constructor read, so construction must finish first. close releases the file and the caches.
 */
package com.galmerio.fenranix.font;

import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 *
 * Ttfファイル
 */
public final class TtfFont {
    private RandomAccessFile m_fptr = null;
    private TTF_DIRECTORY m_dir = null;
    private TTF_CMAP m_pCmap = null;
    private TTF_HMTX m_pHmtx = null;
    private TTF_LOCA m_pLoca = null;

    // TTF_HEAD
    private int m_usUnitsPerEm;
    private short m_sIndexToLocFormat;
    // TTF_POST
    private boolean m_bIsFixedPitch = false;
    // TTF_HHEA
    private int m_numOfLongHorMetrics;
    // TTF_MAXP
    private int m_numOfGlyphs;

    // TTF_OS2
    private short m_aveWidth = 1000;

    private boolean m_bHasCFF = false;

    /**
     * getGlyphId(char, int) returns this value when no cmap table can be found.
     */
    private static char INVAL_CHAR = 65535;

    public TtfFont(File fontFile, String fontName) throws FileNotFoundException {
        // With a null file, m_fptr stays null, so every table lookup returns null and the fields
        // keep their defaults.
        if (fontFile == null) return;
        this.m_fptr = new RandomAccessFile(fontFile, "r");

        // テーブル情報を読み込む
        this.m_dir = findTtfFromFontFile(fontName);

        // TTF_HEAD
        TTF_HEAD head = TTF_HEAD.parse(this.findTtfTable(0x68656164 /* 'head' */));
        // Each parse result is checked for null, so a missing table leaves the matching field at
        // its default.
        if (null != head) {
            this.UnitsPerEm(head.UnitsPerEm);
            this.IndexToLoc(head.IndexToLocFormat);
        }

        // TTF_POST
        TTF_POST post = TTF_POST.parse(this.findTtfTable(0x706f7374 /* 'post' */));
        if (null != post) {
            this.setFixedPitch(post.isFixedPitch);
        }

        // TTF_HHEA
        TTF_HHEA hhea = TTF_HHEA.parse(this.findTtfTable(0x68686561 /* 'hhea' */));
        if (null != hhea) {
            this.NumberOfHMetrics(hhea.numberOfHMetrics);
        }

        // TTF_MAXP
        TTF_MAXP maxp = TTF_MAXP.parse(this.findTtfTable(0x6d617870 /* 'maxp' */));
        if (null != maxp) {
            this.NumberOfGlyphs(maxp.numGlyphs);
        }

        // TTF_OS2
        TTF_OS2 os2 = TTF_OS2.parse(this.findTtfTable(0x4f532f32 /* 'OS/2' */));
        if (null != os2) {
            this.AveCharWidth(os2.xAvgCharWidth);
        }

        // CFFテーブル存在ありなしでCFFフォントか、判断できる
        byte[] bytes = this.findTtfTable(0x43464620 /* 'CFF ' */);
        if (bytes != null) {
            this.setHasCFF(true);
        }
    }

    /**
     * Once m_fptr is cleared, findTtfTable returns null for every tag. An IOException from closing
     * is printed rather than thrown.
     */
    public void close() {
        try {
            if (null != this.m_fptr) {
                this.m_fptr.close();
                this.m_fptr = null;
            }

            if (null != this.m_pCmap) {
                this.m_pCmap = null;
            }

            if (null != this.m_pHmtx) {
                this.m_pHmtx = null;
            }

            if (null != this.m_pLoca) {
                this.m_pLoca = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * フォントファイルからテーブル情報を読み取る。
     * ただし、フォント名が指定されている場合ttc内でフォント名が一致するttfのテーブル種別を返す。
     */
    private TTF_DIRECTORY findTtfFromFontFile(String fontName) {
        if (this.m_fptr == null) {
            return null;
        }
        try {
            // The first four bytes tell a single font apart from a collection; the read is at the
            // start because the file was just opened.
            int fontType = this.m_fptr.readInt();
            if (fontType == 0x00010000 || fontType == 0x4F54544F) { // TrueType or 'OTTO' font file
                return TTF_DIRECTORY.get(this.m_fptr, 0);
            }
            else if (fontType == 0x74746366 /* 'ttcf' */) {
                TTCHEADER ttcheader = TTCHEADER.get(this.m_fptr, 0);
                // Fonts are tried in collection order. For each one, the 'name' table is read at
                // the offset stored in that font's directory, and the first font with a matching
                // record is returned.
                for (int i = 0; i < ttcheader.numFonts; i++) {
                    TTF_DIRECTORY item_ttc = TTF_DIRECTORY.get(this.m_fptr, ttcheader.OffsetTable[i]);
                    TTF_TABLEDIRENTRY nameTag = item_ttc.getEntry(0x6e616d65 /* 'name' */);
                    if (nameTag != null) {
                        byte[] bytes = TtfObject.getBytes(this.m_fptr, nameTag.Offset(), nameTag.Length());
                        TTF_NAME item_name_table = TTF_NAME.parse(bytes);
                        for (int j = 0; j < item_name_table.numRecords; j++) {
                            TTF_NAMERECORD item_name = item_name_table.nameRecord.get(j);
                            Log.i("JPDFLIB", String.format("PlatformID=%d EncordingID=%d LanguageID=%d NameID=%d", item_name.PlatformID, item_name.EncordingID, item_name.LanguageID, item_name.NameID));
                            // Only name IDs 1, 3, 4 and 6 are compared, and the match must be
                            // exact.
                            switch (item_name.NameID) {
                                case 1: // Font Family name
                                case 3: // Unique font identifier:
                                case 4: // Full font nameRecord
                                case 6: // PostScript nameRecord for the font
                                    String ttfName = (String) item_name_table.nameStrings.get(j);
                                    if (fontName.equals(ttfName)) {
                                        return item_ttc;
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            } else {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This is reached when no font in the collection matches, or when reading fails.
        return null;
    }

    public byte[] findTtfTable(int Tag) {
        if (this.m_fptr == null || this.m_dir == null) {
            return null;
        }
        TTF_TABLEDIRENTRY tag_item = this.m_dir.getEntry(Tag);
        if (tag_item == null) {
            return null;
        }
        // The whole table is read from the file on every call, with no caching.
        return TtfObject.getBytes(this.m_fptr, tag_item.Offset(), tag_item.Length());
    }

    public TTF_LONGHORMETRIC getHorMetric(char gid) {
        // If maxp was not parsed, m_numOfGlyphs is 0 and every gid returns null.
        if (gid >= this.m_numOfGlyphs) {
            return null;
        }

        if (null == this.m_pHmtx) {
            this.m_pHmtx = TTF_HMTX.parse(this.findTtfTable(0x686d7478 /* 'hmtx' */), this.m_numOfLongHorMetrics, this.m_numOfGlyphs);
        }
        return this.m_pHmtx.Metrics.get(gid);
    }

    public char getGlyphId(char unicode) {
        if (this.m_pCmap == null) {
            this.m_pCmap = TTF_CMAP.parse(this.findTtfTable(0x636d6170 /* 'cmap' */));
        }
        char gid = 0;
        if (this.m_pCmap.p4 != null) {
            // segCountX2 holds twice the segment count. Segments are scanned in order, and setting
            // i to segCount ends the loop at the first segment containing the code.
            int segCount = this.m_pCmap.p4.segCountX2 / 2;
            for (int i = 0; i < segCount; i++) {
                char startCode = this.m_pCmap.p4.startCount[i];
                char endCode = this.m_pCmap.p4.endCount[i];
                if (startCode <= unicode && unicode <= endCode) {
                    int glyphIndex;
                    if (this.m_pCmap.p4.idRangeOffset[i] == 0) {
                        // Casting to char keeps only the low 16 bits of the sum; for example,
                        // unicode 65 with idDelta 3 gives glyph 68.
                        glyphIndex = (this.m_pCmap.p4.idDelta[i] + unicode);
                    } else {
                        int wIrov = unicode - this.m_pCmap.p4.startCount[i];
                        // idRangeOffset is a byte distance from its own slot. Dividing by 2 turns
                        // it into entries, and subtracting segCount - i skips the rest of the
                        // idRangeOffset array into glyphIdArray. Example: segCount 4, i 1, offset
                        // 8, unicode - start 2 gives 2+1+4-4 = 3.
                        wIrov = wIrov + i + this.m_pCmap.p4.idRangeOffset[i] / 2 - segCount;
                        glyphIndex = this.m_pCmap.p4.glyphIdArray[wIrov];
                    }
                    gid = (char) glyphIndex;
                    i = segCount;
                }
            }
        } else if (this.m_pCmap.p12 != null) {
            long code = unicode;
            for (int i = 0; i < this.m_pCmap.p12.nGroups; i++) {
                long start = this.m_pCmap.p12.startCharcode[i];
                long end = this.m_pCmap.p12.endCharCode[i];
                if (start <= code && code <= end) {
                    // Example: start 0x4E00, glyphID 100 and code 0x4E05 give glyph 105.
                    gid = (char) ((code - start) + this.m_pCmap.p12.glyphID[i]);
                    i = this.m_pCmap.p12.nGroups;
                }
            }
        }
        // Glyph 0 is returned when no segment or group covers the code.
        return gid;
    }

    public char getGlyphId(char unicode, int Encoding) {
        if (this.m_dir == null)
            return 0;
        // 0 means there is no directory, and INVAL_CHAR means no cmap is cached and none exists in
        // the file.
        if (this.m_pCmap == null && this.findTtfTable(0x636d6170 /* 'cmap' */) == null)
            return INVAL_CHAR;
        return getGlyphId(unicode);
    }

    public byte[] getGlyphOutline(char gid) {
        if (null == this.m_pLoca) {
            // This lazy parse uses the loca format and glyph count stored by the constructor.
            this.m_pLoca = TTF_LOCA.parse(this.findTtfTable(0x6c6f6361 /* 'loca' */), this.m_sIndexToLocFormat, this.m_numOfGlyphs);
        }
        // the glyph length needs both Offsets[gid] and Offsets[gid + 1]
        if (this.m_pLoca.Offsets.length <= gid + 1) {
            return null;
        }
        // Example: Offsets[5] 120 and Offsets[6] 180 give 60 bytes, read from the glyf table start
        // plus 120. An empty glyph (length 0) returns null.
        int GlyphLength = (int) (this.m_pLoca.Offsets[gid + 1] - this.m_pLoca.Offsets[gid]);
        if (GlyphLength <= 0) {
            return null;
        }
        TTF_TABLEDIRENTRY gTag = this.m_dir.getEntry(0x676c7966 /* 'glyf' */);
        if (gTag == null) {
            return null;
        }
        return TtfObject.getBytes(this.m_fptr, gTag.Offset() + this.m_pLoca.Offsets[gid], GlyphLength);
    }

    public int getGlyphOutlineSize(char gid) {
        if (null == this.m_pLoca) {
            this.m_pLoca = TTF_LOCA.parse(this.findTtfTable(0x6c6f6361 /* 'loca' */), this.m_sIndexToLocFormat, this.m_numOfGlyphs);
        }
        // the glyph length needs both Offsets[gid] and Offsets[gid + 1]
        if (this.m_pLoca.Offsets.length <= gid + 1) {
            return 0;
        }
        int GlyphLength = (int) (this.m_pLoca.Offsets[gid + 1] - this.m_pLoca.Offsets[gid]);
        // Uses the same length rule as getGlyphOutline, but returns 0 instead of null.
        return GlyphLength <= 0 ? 0 : GlyphLength;
    }

    /**
     * return Directory for TTF/OTF
     */
    public TTF_DIRECTORY getDirectory() {
        return this.m_dir;
    }

    public int getTableCount() {
        // getTableCount and getSize both require a directory to have been found.
        return this.m_dir.getCount();
    }

    public int getSize() {
        return this.m_dir.TotalSize();
    }


    /**
     * TTFファイルのTableChunkのbyte値を返す
     */
    public byte[] getBytes() {
        if (this.m_dir == null || this.m_dir.TotalSize() <= 0) {
            return null;
        }

        // Rebuilds the font into a TotalSize buffer: the header and entries are copied first, then
        // each table is placed at its entry offset.
        byte[] buf = new byte[this.m_dir.TotalSize()];
        int TableCount = this.m_dir.getCount();

        int len = TTF_DIRECTORY.Size + TTF_TABLEDIRENTRY.Size * TableCount;
        // Returns null if the header and entries alone would not fit in the buffer.
        if (len > buf.length) {
            return null;
        }
        byte[] TableDir = TtfObject.getBytes(this.m_fptr, this.m_dir.getOffset(), len);
        System.arraycopy(TableDir, 0, buf, 0, len);

        // i is a short so that getEntry picks the positional overload.
        for (short i = 0; i < TableCount; i++) {
            long entryOffset = this.m_dir.getEntry(i).Offset();
            long entryLength = this.m_dir.getEntry(i).Length();
            // Any table whose stored range falls outside the buffer makes the whole result null.
            if (entryOffset < 0 || entryLength < 0 || entryOffset + entryLength > buf.length) {
                return null;
            }
            byte[] chunkbytes = TtfObject.getBytes(this.m_fptr, this.m_dir.getOffset() + this.m_dir.getEntry(i).Offset(), this.m_dir.getEntry(i).Length());
            System.arraycopy(chunkbytes, 0, buf, (int) this.m_dir.getEntry(i).Offset(), this.m_dir.getEntry(i).Length());
        }

        return buf;
    }

    /**
     * .ttf の先頭からすべての情報を読み込む
     */
    public byte[] getBytesfromFile() {
        if (this.m_dir == null || this.m_dir.TotalSize() == 0) {
            return null;
        }

        byte[] buf = new byte[this.m_dir.TotalSize()];
        // Unlike getBytes, this returns TotalSize contiguous bytes read straight from the
        // directory offset, without placing tables by their entry offsets.
        return TtfObject.getBytes(this.m_fptr, this.m_dir.getOffset(), this.m_dir.TotalSize());
    }

    private void UnitsPerEm(int p_usUnitsPerEm) {
        this.m_usUnitsPerEm = p_usUnitsPerEm;
    }

    public int UnitsPerEm() {
        return this.m_usUnitsPerEm;
    }

    private void IndexToLoc(short p_sIndexToLocFormat) {
        this.m_sIndexToLocFormat = p_sIndexToLocFormat;
    }

    public short IndexToLoc() {
        return this.m_sIndexToLocFormat;
    }

    private void setFixedPitch(boolean p_bIsFixedPitch) {
        this.m_bIsFixedPitch = p_bIsFixedPitch;
    }

    public boolean isFixedPitch() {
        return this.m_bIsFixedPitch;
    }

    private void NumberOfHMetrics(int p_numOfLongHorMetrics) {
        this.m_numOfLongHorMetrics = p_numOfLongHorMetrics;
    }

    public int NumberOfHMetrics() {
        return this.m_numOfLongHorMetrics;
    }

    private void NumberOfGlyphs(int p_numOfGlyphs) {
        this.m_numOfGlyphs = p_numOfGlyphs;
    }

    public int NumberOfGlyphs() {
        return this.m_numOfGlyphs;
    }

    private void AveCharWidth(short m_aveWidth) {
        this.m_aveWidth = m_aveWidth;
    }

    public short AveCharWidth() {
        return this.m_aveWidth;
    }

    private void setHasCFF(boolean bHasCFF) {
        this.m_bHasCFF = bHasCFF;
    }

    public boolean hasCFF() {
        return this.m_bHasCFF;
    }
}
