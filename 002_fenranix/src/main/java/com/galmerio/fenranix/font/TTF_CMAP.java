/*
 * Parses a cmap table held in one byte array: the header and its encoding records, then the
 * subtable of each record with platform ID 3. Format 4 and format 12 subtables are decoded into p4
 * and p12; formats 0 and 6 and other platforms are skipped. Record offsets are taken from the
 * start of the buffer. When several records share a format, the last one parsed wins.
 */
package com.galmerio.fenranix.font;

import java.nio.ByteBuffer;
import java.util.ArrayList;

class TTF_CMAP extends TtfTable {
    public short version;
    public short numTables;                /* # of encoding tables */
    public ArrayList<TTF_CMAPRECORD> cmapRecord;
    public TTF_CMAP_FORMAT4 p4;
    public TTF_CMAP_FORMAT12 p12;

    public static TTF_CMAP parse(byte[] buffer) {
        if(buffer == null) {
            return null;
        }

        TTF_CMAP pCmap = new TTF_CMAP();
        int i1;

        ByteBuffer bybuffer = ByteBuffer.wrap(buffer);
        pCmap.version = bybuffer.getShort();
        pCmap.numTables = bybuffer.getShort();
        // numTables is a signed short, so a count above 32767 reads as negative and no records are
        // read.
        if(pCmap.numTables > 0) {
            pCmap.cmapRecord = new ArrayList<TTF_CMAPRECORD>();

            TTF_CMAPRECORD record;
            for(i1=0; i1 < pCmap.numTables; i1++) {
                record = new TTF_CMAPRECORD();
                record.platformID = bybuffer.getShort();
                record.encodingID = bybuffer.getShort();
                // Each record takes 8 bytes: two shorts and a 32-bit offset.
                record.offset = TtfUtil.readULONG(bybuffer);

                pCmap.cmapRecord.add(record);
            }
        }

        if(pCmap.cmapRecord == null) {
            pCmap.cmapRecord = new ArrayList<TTF_CMAPRECORD>();
        }

        for(TTF_CMAPRECORD rec : pCmap.cmapRecord) {
            if(rec.platformID == 3) {
                // The offset must leave at least the 2-byte format field inside the buffer;
                // otherwise the record is ignored.
                if(rec.offset < 0 || rec.offset > buffer.length - 2) {
                    continue;
                }
                bybuffer.position((int) rec.offset);
                short format = bybuffer.getShort();
                switch(format) {
                    case 0:
                        continue;
                    case 4:
                        pCmap.p4 = new TTF_CMAP_FORMAT4();
                        pCmap.p4.format = 4;
                        pCmap.p4.length = TtfUtil.readUSHORT(bybuffer);
                        pCmap.p4.language = bybuffer.getShort();
                        pCmap.p4.segCountX2 = TtfUtil.readUSHORT(bybuffer);
                        pCmap.p4.searchRange = TtfUtil.readUSHORT(bybuffer);
                        pCmap.p4.entrySelector = TtfUtil.readUSHORT(bybuffer);
                        pCmap.p4.rangeShift = TtfUtil.readUSHORT(bybuffer);

                        int segCount = pCmap.p4.segCountX2 / 2;
                        int i = 0;
                        // The four segment arrays take 2 * segCount bytes each, and reservedPad
                        // takes 2 more, hence 8 * segCount + 2. If they do not fit, the whole
                        // table is rejected with null.
                        if(segCount * 8 + 2 > bybuffer.remaining()) {
                            return null;
                        }
                        pCmap.p4.endCount = new char[segCount];
                        for(i=0; i < segCount; i++) {
                            pCmap.p4.endCount[i] = (char)TtfUtil.readUSHORT(bybuffer);
                        }

                        pCmap.p4.reservedPad = (short) bybuffer.getShort();

                        pCmap.p4.startCount = new char[segCount];
                        for(i=0; i < segCount; i++) {
                            pCmap.p4.startCount[i] = (char)TtfUtil.readUSHORT(bybuffer);
                        }

                        pCmap.p4.idDelta = new short[segCount];
                        for(i=0; i < segCount; i++) {
                            pCmap.p4.idDelta[i] = bybuffer.getShort();
                        }

                        pCmap.p4.idRangeOffset = new int[segCount];
                        for(i=0; i < segCount; i++) {
                            // The char cast keeps the low 16 bits as an unsigned value, so 0xFFFF
                            // stays 65535 in the int array.
                            pCmap.p4.idRangeOffset[i] = (char)TtfUtil.readUSHORT(bybuffer);
                        }

                        // The glyph ID array fills what is left of the subtable after the 16
                        // header bytes and the four segment arrays. For length 64 and segCountX2 4
                        // that is (64 - 32) / 2 = 16 entries. The count is then clamped to the
                        // bytes left in the buffer and to at least zero.
                        int glyphIdCnt = (pCmap.p4.length - (16 + 4 * pCmap.p4.segCountX2)) / 2;
                        glyphIdCnt = Math.max(0, Math.min(glyphIdCnt, bybuffer.remaining() / 2));
                        pCmap.p4.glyphIdArray = new int[glyphIdCnt];
                        for(i=0; i < glyphIdCnt; i++) {
                            pCmap.p4.glyphIdArray[i] = (char)TtfUtil.readUSHORT(bybuffer);
                        }

                        break;
                    case 6:
                        break;
                    case 12:
                        pCmap.p12 = new TTF_CMAP_FORMAT12();
                        pCmap.p12.format = 12;
                        pCmap.p12.reserved = bybuffer.getShort();
                        pCmap.p12.length = TtfUtil.readULONG(bybuffer);
                        pCmap.p12.language = bybuffer.getInt();
                        pCmap.p12.nGroups = bybuffer.getInt();
                        // Each group is three 32-bit values, 12 bytes, so a group count below zero
                        // or beyond the remaining bytes rejects the table.
                        if(pCmap.p12.nGroups < 0 || pCmap.p12.nGroups > bybuffer.remaining() / 12) {
                            return null;
                        }
                        pCmap.p12.startCharcode = new long[pCmap.p12.nGroups];
                        pCmap.p12.endCharCode = new long[pCmap.p12.nGroups];
                        pCmap.p12.glyphID = new long[pCmap.p12.nGroups];

                        for(i=0; i < pCmap.p12.nGroups; i++) {
                            pCmap.p12.startCharcode[i] = TtfUtil.readULONG(bybuffer);
                            pCmap.p12.endCharCode[i] = TtfUtil.readULONG(bybuffer);
                            pCmap.p12.glyphID[i] = TtfUtil.readULONG(bybuffer);
                        }

                        break;
                }
            }
        }

        pCmap.Tag = 0x636d6170;            /* CMAP	*/
        // Size records the whole buffer length, not just the parsed part.
        pCmap.Size = buffer.length;

        return pCmap;
    }
}
