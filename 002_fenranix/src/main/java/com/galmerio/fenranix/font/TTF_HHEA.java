/*
 * Decodes an hhea table in stored order: a 32-bit version, fifteen signed 16-bit fields and an
 * unsigned 16-bit metric count, 36 bytes in all. The metric count is the number of full
 * width-and-bearing pairs that TTF_HMTX.parse takes as numOfHMetrics.
 */
package com.galmerio.fenranix.font;

import java.nio.ByteBuffer;

public class TTF_HHEA extends TtfTable {
    public int version;
    public short ascender;                /* typographic ascent	*/
    public short descender;                /* typographic descent	*/
    public short lineGap;                /* typographic line gap	*/
    public short advanceWidthMax;            /* maximum advance width	*/
    public short minLeftSideBearing;        /* minimum lsb		*/
    public short minRightSideBearing;        /* minimum rsb		*/
    public short xMaxExtent;                /* horizontal extent	*/
    public short caretSlopeRise;            /* caret slope rise --numerator */
    public short caretSlopeRun;            /* caret slope run --denominator*/
    public short caretOffset;                /* caret slope offset	*/
    public short Reserved1;
    public short Reserved2;
    public short Reserved3;
    public short Reserved4;
    public short metricDataFormat;            /* metric data format	*/
    public int numberOfHMetrics;            /* number of hMetric's	*/

    public static TTF_HHEA parse(byte[] buffer) {
        if (buffer == null) {
            return null;
        }

        TTF_HHEA pHhea = new TTF_HHEA();
        // A buffer shorter than 36 bytes throws BufferUnderflowException partway through.
        ByteBuffer bybuffer = ByteBuffer.wrap(buffer);

        pHhea.version = bybuffer.getInt();                /* HHEA format version	*/
        pHhea.ascender = bybuffer.getShort();            /* typographic ascent	*/
        pHhea.descender = bybuffer.getShort();            /* typographic descent	*/
        pHhea.lineGap = bybuffer.getShort();            /* typographic line gap	*/
        pHhea.advanceWidthMax = bybuffer.getShort();        /* maximum advance width	*/
        pHhea.minLeftSideBearing = bybuffer.getShort();    /* minimum lsb		*/
        pHhea.minRightSideBearing = bybuffer.getShort();    /* minimum rsb		*/
        pHhea.xMaxExtent = bybuffer.getShort();            /* horizontal extent	*/
        pHhea.caretSlopeRise = bybuffer.getShort();        /* caret slope rise --numerator */
        pHhea.caretSlopeRun = bybuffer.getShort();        /* caret slope run --denominator*/
        pHhea.caretOffset = bybuffer.getShort();            /* caret slope offset	*/
        // The reserved words carry no data but must still be read to keep the buffer position on
        // the following fields.
        pHhea.Reserved1 = bybuffer.getShort();
        pHhea.Reserved2 = bybuffer.getShort();
        pHhea.Reserved3 = bybuffer.getShort();
        pHhea.Reserved4 = bybuffer.getShort();
        pHhea.metricDataFormat = bybuffer.getShort();    /* metric data format	*/
        // Read unsigned into an int, so a count of 0xFFFF is 65535 rather than negative.
        pHhea.numberOfHMetrics = TtfUtil.readUSHORT(bybuffer);    /* number of hMetric's	*/

        pHhea.Tag = 0x68686561;            /* HHEA	*/
        // Size is the whole buffer length, which may exceed the 36 bytes read.
        pHhea.Size = buffer.length;

        return pHhea;
    }
}
