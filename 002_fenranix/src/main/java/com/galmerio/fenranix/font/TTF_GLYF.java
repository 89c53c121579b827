/*
 * Parses a glyph header of five 16-bit fields, 10 bytes in all. A negative contour count marks a
 * composite glyph, whose component records are walked one by one. For each component the flags and
 * glyph index are kept, while the argument and transform bytes are read only to step past them.
 */
package com.galmerio.fenranix.font;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class TTF_GLYF extends TtfTable {
    public short numberOfContours;        /* number of contours in this glyph	*/

    public short xMin;                /* xMin bounding box		*/
    public short yMin;                /* yMin bounding box		*/
    public short xMax;                /* xMax bounding box		*/
    public short yMax;                /* yMax bounding box		*/

    public List<TTF_GLYFCOMP> pCompDesc;

    public static TTF_GLYF parse(byte[] buffer) {
        if (buffer == null) {
            return null;
        }

        TTF_GLYF pGlyf = new TTF_GLYF();

        ByteBuffer bybuffer = ByteBuffer.wrap(buffer);

        pGlyf.numberOfContours = bybuffer.getShort(); //0
        pGlyf.xMin = bybuffer.getShort(); //2
        pGlyf.yMin = bybuffer.getShort(); //4
        pGlyf.xMax = bybuffer.getShort(); //6
        pGlyf.yMax = bybuffer.getShort(); //8

        if (pGlyf.numberOfContours < 0)            //compound glyph
        {
            pGlyf.pCompDesc = new ArrayList<TTF_GLYFCOMP>();

            int Flag;
            // Components follow each other until one lacks flag 0x20. For example, flags 0x0021
            // consume 4 argument bytes and no transform, and the loop continues.
            do {
                TTF_GLYFCOMP pComponent = new TTF_GLYFCOMP();
                pComponent.Flags = TtfUtil.readUSHORT(bybuffer);
                pComponent.GlyphId = (char) TtfUtil.readUSHORT(bybuffer);

                Flag = pComponent.Flags;
                if ((Flag & 0x01) > 0)                /* flags bit 0 (arg1and2)	*/
                {
                    //args are signed 16-bit int otherwise signed byte pair
                    bybuffer.getInt();
                } else {
                    bybuffer.getShort();
                }

                // At most one transform is read, checked in this order: one 2-byte scale, two
                // 2-byte scales, or a four-value 8-byte matrix.
                if ((Flag & 0x8) > 0)    //bit 3: scale
                {
                    bybuffer.getShort();
                } else if ((Flag & 0x40) > 0)        //bit 6:  xscale|yscale
                {
                    bybuffer.getInt();
                } else if ((Flag & 0x80) > 0)        //bit 7:  matrix of F2Dot14
                {
                    bybuffer.getLong();
                }
                pGlyf.pCompDesc.add(pComponent);
            } while ((Flag & 0x20) > 0);
        }

        pGlyf.Tag = 0x676C7966;            /* GLYF	*/
        // For simple glyphs only the header is parsed; their outline data stays unread in the
        // buffer.
        pGlyf.Size = buffer.length;

        return pGlyf;
    }

    public boolean isComposite() {
        return numberOfContours < 0;
    }
}
