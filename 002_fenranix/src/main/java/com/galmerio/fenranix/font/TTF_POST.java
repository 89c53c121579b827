/*
 * Parses the fixed header of a 'post' table from raw bytes in big-endian order. It has no version
 * gate and does not read per-glyph names. TtfFont uses only isFixedPitch.
 */
package com.galmerio.fenranix.font;

import java.nio.ByteBuffer;

public final class TTF_POST extends TtfTable {

    public int Version;
    public int ItalicAngle;
    public short underlinePosition;
    public short underlineThickness;
    public boolean isFixedPitch;
    public long minMemType42;
    public long maxMemType42;
    public long minMemType1;
    public long maxMemType1;

    public static TTF_POST parse(byte[] buffer) {
        if (buffer == null)
            return null;

        TTF_POST pPost = new TTF_POST();
        ByteBuffer bybuffer = ByteBuffer.wrap(buffer);

        pPost.Version = bybuffer.getInt();
        // Version and ItalicAngle are kept as raw 32-bit ints without conversion.
        pPost.ItalicAngle = bybuffer.getInt();
        pPost.underlinePosition = bybuffer.getShort();
        pPost.underlineThickness = bybuffer.getShort();
        // Any nonzero 32-bit value counts as fixed pitch.
        pPost.isFixedPitch = TtfUtil.readULONG(bybuffer) != 0;
        pPost.minMemType42 = TtfUtil.readULONG(bybuffer);
        pPost.maxMemType42 = TtfUtil.readULONG(bybuffer);
        pPost.minMemType1 = TtfUtil.readULONG(bybuffer);
        pPost.maxMemType1 = TtfUtil.readULONG(bybuffer);

        pPost.Tag = 0x706F7374; // 'post'
        pPost.Size = buffer.length;
        return pPost;
    }

}
