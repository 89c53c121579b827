/*
 * Reads numGlyphs + 1 glyph offsets from a loca table, so glyph g spans Offsets[g] to Offsets[g +
 * 1].
 */
package com.galmerio.fenranix.font;

import java.nio.ByteBuffer;

public class TTF_LOCA extends TtfTable {
    public long[] Offsets;    /* offsets of glyphs */

    public static TTF_LOCA parse(byte[] buffer, int indexToLocFormat, int numGlyphs) {
        if (buffer == null) {
            return null;
        }

        TTF_LOCA pLoca = new TTF_LOCA();
        ByteBuffer bybuffer = ByteBuffer.wrap(buffer);

        int i1;

        // With no glyphs, Offsets stays null.
        if (numGlyphs > 0) {
            pLoca.Offsets = new long[numGlyphs + 1];

            // A positive format reads 32-bit offsets; otherwise each 16-bit value is doubled, so a
            // stored 0x0010 becomes 32.
            if (indexToLocFormat > 0) {
                for (i1 = 0; i1 < numGlyphs + 1; i1++) {
                    pLoca.Offsets[i1] = TtfUtil.readULONG(bybuffer);
                }
            } else {
                for (i1 = 0; i1 < numGlyphs + 1; i1++) {
                    pLoca.Offsets[i1] = TtfUtil.readUSHORT(bybuffer) * 2;                    /* short = offset / 2	*/
                }
            }
        }

        pLoca.Tag = 0x6C6F6361;            /* LOCA	*/
        pLoca.Size = buffer.length;

        return pLoca;
    }
}
