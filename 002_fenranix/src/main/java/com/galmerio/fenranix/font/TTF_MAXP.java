/*
 * Parses a raw 'maxp' table into the public fields by reading big-endian values in table order
 * from a ByteBuffer wrapped around the bytes. numGlyphs is always read. The other limits are read
 * only for the one version value checked in parse. TtfFont uses numGlyphs from here to bound its
 * glyph lookups and to size its hmtx and loca parsing.
 */
package com.galmerio.fenranix.font;

import java.nio.ByteBuffer;

public class TTF_MAXP extends TtfTable {

    public int version;             // 0x00010000 for version 1.0,  0x00005000 for version 0.5
    public int numGlyphs;           // number of glyphs in the font
    public int maxPoints;           // points in non-compound glyph
    public int maxContours;         // contours in non-compound glyph
    public int maxCompositePoints;  // points in compound glyph
    public int maxCompositeContours;    // contours in compound glyph
    public int maxZones;                // set to 2 if instructions use twilight zone, otherwise set to 1
    public int maxTwilightPoints;       // max points in twilight zone
    public int maxStorage;              // number of storage locations
    public int maxFunctionDefs;         // number of function definitions
    public int maxInstructionDefs;      // number of instruction definitions
    public int maxStackElements;        // max number of elements on the stack
    public int maxSizeOfInstructions;   // max number of bytes for instruction in a glyph
    public int maxComponentElements;    // number of glyphs referenced at top level
    public int maxComponentDepth;       // levels of recursion

    /**
     * Returns null for a null buffer. A buffer shorter than the fields being read makes ByteBuffer
     * throw BufferUnderflowException instead of returning a partial table.
     */
    public static TTF_MAXP parse(byte[] buffer) {
        if (buffer == null)
            return null;

        TTF_MAXP pMaxp = new TTF_MAXP();
        ByteBuffer bybuffer = ByteBuffer.wrap(buffer);

        // ByteBuffer.wrap starts in big-endian order, which matches the table layout, so no order
        // call is needed before these reads.
        pMaxp.version = bybuffer.getInt();
        pMaxp.numGlyphs = TtfUtil.readUSHORT(bybuffer);
        // For any other version, only version and numGlyphs are filled. Every max field keeps its
        // default of 0.
        if (pMaxp.version == 0x00010000) {
            pMaxp.maxPoints = TtfUtil.readUSHORT(bybuffer);
            pMaxp.maxContours = TtfUtil.readUSHORT(bybuffer);
            pMaxp.maxCompositePoints = TtfUtil.readUSHORT(bybuffer);
            pMaxp.maxCompositeContours = TtfUtil.readUSHORT(bybuffer);
            pMaxp.maxZones = TtfUtil.readUSHORT(bybuffer);
            pMaxp.maxTwilightPoints = TtfUtil.readUSHORT(bybuffer);
            pMaxp.maxStorage = TtfUtil.readUSHORT(bybuffer);
            pMaxp.maxFunctionDefs = TtfUtil.readUSHORT(bybuffer);
            pMaxp.maxInstructionDefs = TtfUtil.readUSHORT(bybuffer);
            pMaxp.maxStackElements = TtfUtil.readUSHORT(bybuffer);
            pMaxp.maxSizeOfInstructions = TtfUtil.readUSHORT(bybuffer);
            pMaxp.maxComponentElements = TtfUtil.readUSHORT(bybuffer);
            pMaxp.maxComponentDepth = TtfUtil.readUSHORT(bybuffer);
        }

        // Tag and Size come from TtfTable. Size is the whole buffer length, not the number of
        // bytes consumed.
        pMaxp.Tag = 0x6D617870; // 'maxp'
        pMaxp.Size = buffer.length;
        return pMaxp;
    }

}
