/*
 * Holds one 16-byte table directory entry: tag, checksum, file offset and length. The fields are
 * private and read through same-named accessors. TtfFont uses Offset and Length to fetch table
 * bytes, and uses Size when copying the directory.
 */
package com.galmerio.fenranix.font;

import java.nio.ByteBuffer;

public final class TTF_TABLEDIRENTRY {

    private int Tag;
    private int CheckSum;
    private long Offset;
    private int Length;

    public int Tag() {
        return this.Tag;
    }

    public int CheckSum() {
        return this.CheckSum;
    }

    public long Offset() {
        return this.Offset;
    }

    public int Length() {
        return this.Length;
    }

    public static int Size = 16;

    public static TTF_TABLEDIRENTRY parse(byte[] buffer) {
        if (buffer == null)
            return null;

        TTF_TABLEDIRENTRY pTable = new TTF_TABLEDIRENTRY();
        ByteBuffer bybuffer = ByteBuffer.wrap(buffer);

        pTable.Tag = bybuffer.getInt();
        pTable.CheckSum = bybuffer.getInt();
        // Offset goes through readULONG into a long. Length uses a signed getInt, so a length of
        // 2^31 or more is negative, and TtfObject.getBytes returns null for it.
        pTable.Offset = TtfUtil.readULONG(bybuffer);
        pTable.Length = bybuffer.getInt();

        return pTable;
    }
}
