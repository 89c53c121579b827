/*
 * Reads a font's table directory from a file: a 12-byte header giving the table count, then one
 * fixed-size entry per table directly after it. get also adds up the header, the entries and every
 * table length rounded up to 4 bytes into TotalSize, and remembers the start offset. Callers then
 * look up entries by index or by tag.
 */
package com.galmerio.fenranix.font;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TTF_DIRECTORY extends TtfObject {
    public static int Size = 12;            /* # of bytes	*/
    private long Offset;
    private int TotalSize;

    public int Version;
    private short NumOfTables;        /* # of tables */
    public short SearchRange;
    public short EntrySelector;        /* log2(NumOfTables) */
    public short RangeShift;        /* (NumOfTables * 16) - SearchRange  */
    private List<TTF_TABLEDIRENTRY> m_record;

    public static TTF_DIRECTORY get(RandomAccessFile file, long offset) {
        TTF_DIRECTORY pDir = null;
        byte[] buffer;

        if (file == null) {
            return null;
        }

        buffer = getBytes(file, offset, Size);            /* first 12 bytes	*/

        pDir = parse(buffer);

        // Entries are read only when the signed table count is positive; otherwise m_record stays
        // null.
        if (pDir != null && pDir.NumOfTables > 0) {
            buffer = new byte[TTF_TABLEDIRENTRY.Size];
            ByteBuffer bybuffer = ByteBuffer.wrap(getBytes(file, offset + Size, pDir.NumOfTables * TTF_TABLEDIRENTRY.Size));
            pDir.TotalSize = Size + pDir.NumOfTables * TTF_TABLEDIRENTRY.Size;
            pDir.m_record = new ArrayList<TTF_TABLEDIRENTRY>();

            for (int i = 0; i < pDir.NumOfTables; i++) {
                // The same scratch array is refilled for each entry before it is parsed.
                bybuffer.get(buffer);
                pDir.m_record.add(TTF_TABLEDIRENTRY.parse(buffer));
                // Rounds each table length up to a multiple of 4, so a length of 13 adds 16.
                pDir.TotalSize += ((pDir.m_record.get(i).Length() + 3) >>> 2) << 2;
            }
        }

        if (pDir != null) {
            pDir.Offset = offset;
        }
        return pDir;
    }

    public static TTF_DIRECTORY parse(byte[] buffer) {
        if (buffer == null) {
            return null;
        }

        TTF_DIRECTORY pDir = new TTF_DIRECTORY();

        ByteBuffer bybuffer = ByteBuffer.wrap(buffer);
        pDir.Version = bybuffer.getInt();
        pDir.NumOfTables = bybuffer.getShort();
        pDir.SearchRange = bybuffer.getShort();
        pDir.EntrySelector = bybuffer.getShort();
        pDir.RangeShift = bybuffer.getShort();

        return pDir;
    }

    public long getOffset() {
        return Offset;
    }

    public int getCount() {
        return m_record.size();
    }

    /**
     * The argument type decides which overload runs: a short picks this index lookup, and an int
     * picks the tag search below.
     */
    public TTF_TABLEDIRENTRY getEntry(short idx) {
        return m_record.get(idx);
    }

    /**
     * Returns the first entry whose tag matches, or null if none does.
     */
    public TTF_TABLEDIRENTRY getEntry(int tag) {
        for (TTF_TABLEDIRENTRY entry : m_record) {
            if (entry.Tag() == tag) {
                return entry;
            }
        }

        return null;
    }

    public int TotalSize() {
        return TotalSize;
    }
}
