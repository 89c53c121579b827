/*
 * Reads a TrueType collection header: a tag, a version and a font count, each 32 bits, followed by
 * one 32-bit offset per font. get reads the fixed 12 bytes and takes the count from them. It then
 * rereads the header together with the offset array and passes the result to parse.
 */
package com.galmerio.fenranix.font;

import android.util.Log;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

class TTCHEADER extends TtfObject {
    public int TTCTag;
    public int Version;
    public int numFonts;
    public long[] OffsetTable;

    public static TTCHEADER get(RandomAccessFile file, long offset) {
        TTCHEADER pTtfObj = null;
        byte[] buffer;
        int size = 0;

        if(file == null) {
            return null;
        }

        buffer = getBytes(file, offset, 12);            /* first 12 bytes	*/
        size = getCount(buffer);

        // The upper bound keeps 12 + size * 4 from overflowing int; for 3 fonts the second read is
        // 12 + 12 = 24 bytes.
        if(size > 0 && size <= (Integer.MAX_VALUE - 12) / 4) {
            buffer = getBytes(file, offset, 12 + size * 4);
            if(buffer != null) {
                pTtfObj = parse(buffer);
            }
        }

        return pTtfObj;
    }

    public static TTCHEADER parse(byte[] buffer) {
        if(buffer == null) {
            return null;
        }

        TTCHEADER pHdr = new TTCHEADER();
        int i1;

        ByteBuffer bybuffer = ByteBuffer.wrap(buffer);
        pHdr.TTCTag = bybuffer.getInt();
        pHdr.Version = bybuffer.getInt();
        pHdr.numFonts = bybuffer.getInt();
        // Rejects a count that is negative or larger than the offsets left in the buffer, so a
        // short buffer gives null instead of an underflow.
        if (pHdr.numFonts < 0 || pHdr.numFonts > bybuffer.remaining() / 4) {
            return null;
        }
        pHdr.OffsetTable = new long[pHdr.numFonts];
        Log.i("JPDFLIB", String.format("numFonts=%d", pHdr.numFonts));

        for (i1 = 0; i1 < pHdr.numFonts; i1++) {
            pHdr.OffsetTable[i1] = TtfUtil.readULONG(bybuffer);
        }
        return pHdr;
    }

    private static int getCount(byte[] buffer) {
        if(buffer == null || buffer.length < 12) {
            return -1;
        }
        ByteBuffer bybuffer = ByteBuffer.wrap(buffer);
        // The font count is the third 32-bit field, at byte 8.
        bybuffer.position(8);
        return bybuffer.getInt();
    }
}
