/*
 * Reads a font table directory: a 12-byte header, read big-endian (version, table count and three
 * search fields), followed by one fixed-size entry per table. get parses the header, reads all
 * entries as one block and parses them in order. While doing so it totals the directory size plus
 * each table's length padded to 4. After that, entries are looked up by position or by table tag.
 */
package com.galmerio.fenranix.font;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * ttfファイルのTable Directory情報
 */
public final class TTF_DIRECTORY extends TtfObject {
    /**
     * 12 is the 4-byte Version plus the four 2-byte fields read by parse.
     */
    public static int Size = 12;
    public int Version;
    public short EntrySelector;
    public short RangeShift;
    public short SearchRange;
    private int TotalSize;
    private short NumOfTables;
    private long Offset;
    private List<TTF_TABLEDIRENTRY> m_record;

    public static TTF_DIRECTORY get(RandomAccessFile file, long offset) {
        if (file == null) return null;
        byte[] bytes = getBytes(file, offset, Size);
        TTF_DIRECTORY   tableDirectChunk = TTF_DIRECTORY.parse(bytes);

        if (tableDirectChunk != null && tableDirectChunk.NumOfTables > 0) {
            final int entrySize = TTF_TABLEDIRENTRY.Size;
            byte[] entryBytes = new byte[entrySize];
            int countOfTable = tableDirectChunk.NumOfTables;
            bytes = getBytes(file, offset + Size, countOfTable * entrySize);
            ByteBuffer buf = ByteBuffer.wrap(bytes);
            // TotalSize starts with the header and all entries, and the loop then adds each
            // rounded-up table length; for example, Length 5 adds (5+3)>>>2<<2 = 8, and Length 8
            // adds 8.
            tableDirectChunk.TotalSize = Size + countOfTable * entrySize;
            // m_record is created only here, when the count is positive; parse alone leaves it
            // null.
            tableDirectChunk.m_record = new ArrayList<TTF_TABLEDIRENTRY>();
            for (int i = 0; i < countOfTable; i++) {
                buf.get(entryBytes);
                tableDirectChunk.m_record.add(TTF_TABLEDIRENTRY.parse(entryBytes));
                // table lengths are padded to a multiple of 4 bytes
                tableDirectChunk.TotalSize += (tableDirectChunk.m_record.get(i).Length()+3 >>>2)<<2;

            }
        }
        tableDirectChunk.Offset = offset;
        return tableDirectChunk;
    }

    public static TTF_DIRECTORY parse(byte[] bytes) {
        if (bytes == null) return null;
        TTF_DIRECTORY entry = new TTF_DIRECTORY();
        ByteBuffer buf = ByteBuffer.wrap(bytes);
        entry.Version = buf.getInt();
        entry.NumOfTables = buf.getShort();
        entry.SearchRange = buf.getShort();
        entry.EntrySelector = buf.getShort();
        entry.RangeShift = buf.getShort();
        return entry;
    }

    public long getOffset() {
        return this.Offset;
    }

    public int getCount() {
        return this.m_record.size();
    }

    /**
     * A short argument selects this positional overload, while an int argument selects the tag
     * search below, so an index held in an int would be matched as a tag.
     */
    public TTF_TABLEDIRENTRY getEntry(short index) {
        return m_record.get(index);
    }

    /**
     * This is a linear scan, and the first entry whose tag matches wins; null means the table is
     * absent.
     */
    public TTF_TABLEDIRENTRY getEntry(int tag) {
        for (TTF_TABLEDIRENTRY item : m_record) {
            if (item.Tag() == tag) {
                return item;
            }
        }
        return null;
    }

    public int TotalSize() {
        return this.TotalSize;
    }
}
