/*
 * Decodes the fixed fields of a head table in stored order, 54 bytes in all, into public fields,
 * and tags the result as the head table.
 */
package com.galmerio.fenranix.font;

import java.nio.ByteBuffer;

public final class TTF_HEAD extends TtfTable {
    public int Version;
    public int Revision;
    public int CheckSum;
    public int MagicNumber;
    public int Flags;
    public int UnitsPerEm;
    public long DateCreated;
    public long DateModified;
    public short Xmin;
    public short Ymin;
    public short Xmax;
    public short Ymax;
    public int MacStyle;
    public int LowestRecPPEM;
    public short FontDirectionHint;
    public short IndexToLocFormat;
    public short GlyphDataFormat;

    public static TTF_HEAD parse(byte[] buffer) {
        if (buffer == null) {
            return null;
        }

        TTF_HEAD pHead = new TTF_HEAD();
        ByteBuffer bybuffer = ByteBuffer.wrap(buffer);

        pHead.Version = bybuffer.getInt();
        pHead.Revision = bybuffer.getInt();
        pHead.CheckSum = bybuffer.getInt();
        pHead.MagicNumber = bybuffer.getInt();
        // Unsigned 16-bit fields are read into ints so values above 32767 stay positive.
        pHead.Flags = TtfUtil.readUSHORT(bybuffer);
        pHead.UnitsPerEm = TtfUtil.readUSHORT(bybuffer);
        // The two dates are read as raw 64-bit values with no conversion.
        pHead.DateCreated = bybuffer.getLong();
        pHead.DateModified = bybuffer.getLong();
        pHead.Xmin = bybuffer.getShort();
        pHead.Ymin = bybuffer.getShort();
        pHead.Xmax = bybuffer.getShort();
        pHead.Ymax = bybuffer.getShort();
        pHead.MacStyle = TtfUtil.readUSHORT(bybuffer);
        pHead.LowestRecPPEM = TtfUtil.readUSHORT(bybuffer);
        pHead.FontDirectionHint = bybuffer.getShort();
        // TTF_LOCA.parse reads 32-bit offsets when given a positive value here; zero or below
        // selects 16-bit offsets.
        pHead.IndexToLocFormat = bybuffer.getShort();
        pHead.GlyphDataFormat = bybuffer.getShort();

        pHead.Tag = 0x68656164;            /* HEAD	*/
        pHead.Size = buffer.length;

        return pHead;
    }
}
