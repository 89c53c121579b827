/*
 * Builds one horizontal metric per glyph from an hmtx table. It reads numOfHMetrics full 4-byte
 * pairs, then a 2-byte bearing for each remaining glyph up to numGlyphs, each reusing the last
 * advance width. With 2 pairs and 5 glyphs, 14 bytes are read and glyphs 2 to 4 share glyph 1's
 * width.
 */
package com.galmerio.fenranix.font;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class TTF_HMTX extends TtfTable {
    List<TTF_LONGHORMETRIC> Metrics;

    public static TTF_HMTX parse(byte[] buffer, int numOfHMetrics, int numGlyphs) {
        // Requiring a positive numOfHMetrics ensures the last pair exists for the loop below.
        if (buffer == null || numOfHMetrics <= 0) {
            return null;
        }

        TTF_HMTX pHmtx = new TTF_HMTX();
        ByteBuffer bybuffer = ByteBuffer.wrap(buffer);

        pHmtx.Metrics = new ArrayList<TTF_LONGHORMETRIC>();

        int i1 = 0;
        for (i1 = 0; i1 < numOfHMetrics; i1++) {
            pHmtx.Metrics.add(new TTF_LONGHORMETRIC(TtfUtil.readUSHORT(bybuffer), bybuffer.getShort()));
        }

        TTF_LONGHORMETRIC lastMetric = pHmtx.Metrics.get(i1 - 1);

        for (; i1 < numGlyphs; i1++) {
            pHmtx.Metrics.add(new TTF_LONGHORMETRIC(lastMetric.aw, bybuffer.getShort()));
        }

        pHmtx.Tag = 0x686D7478;            /* HMTX	*/
        pHmtx.Size = buffer.length;

        return pHmtx;
    }
}
