/*
 * Advance width and left side bearing of one glyph, as built by TTF_HMTX.parse.
 */
package com.galmerio.fenranix.font;

public class TTF_LONGHORMETRIC {

    TTF_LONGHORMETRIC() {
    }

    TTF_LONGHORMETRIC(int advanceWidth, short leftSideBearing) {
        aw = advanceWidth;
        lsb = leftSideBearing;
    }

    public int aw;
    public short lsb;
}
