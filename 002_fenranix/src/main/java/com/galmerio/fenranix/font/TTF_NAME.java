/*
 * Parses a 'name' table from raw bytes. It first reads every fixed-size record and then, in a
 * second pass, decodes each record's string from the storage area. nameStrings is filled in record
 * order so that index j matches nameRecord index j. TtfFont.findTtfFromFontFile relies on that
 * alignment to compare names when choosing a font from a collection.
 */
package com.galmerio.fenranix.font;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class TTF_NAME extends TtfTable {

    public short FormatSelector;
    public short numRecords;
    public short offsetStringStorage;
    public ArrayList<TTF_NAMERECORD> nameRecord;
    public ArrayList<String> nameStrings;

    /**
     * Only format selector 0 builds the record and string lists. Any other format leaves both
     * lists null while Tag and Size are still set.
     */
    public static TTF_NAME parse(byte[] buffer) {
        if (buffer == null)
            return null;

        TTF_NAME pName = new TTF_NAME();
        ByteBuffer bybuffer = ByteBuffer.wrap(buffer);

        pName.FormatSelector = bybuffer.getShort();
        pName.numRecords = bybuffer.getShort();
        pName.offsetStringStorage = bybuffer.getShort();
        Log.i("JPDFLIB", String.format("numRecords=%d", pName.numRecords));
        if (pName.FormatSelector == 0) {
            pName.nameRecord = new ArrayList<TTF_NAMERECORD>();
            pName.nameStrings = new ArrayList<String>();
            for (int i = 0; i < pName.numRecords; i++) {
                TTF_NAMERECORD record = new TTF_NAMERECORD();
                record.PlatformID = bybuffer.getShort();
                record.EncordingID = bybuffer.getShort();
                record.LanguageID = bybuffer.getShort();
                record.NameID = bybuffer.getShort();
                record.StringLength = bybuffer.getShort();
                // StringOffset is read through readUSHORT into an int, while StringLength stays a
                // signed short, so a length above 32767 comes out negative.
                record.StringOffset = TtfUtil.readUSHORT(bybuffer);
                pName.nameRecord.add(record);
            }

            // When the storage offset lies at or past the buffer end, no strings are decoded at
            // all and nameStrings stays empty.
            if (pName.offsetStringStorage < buffer.length) {
                for (int i = 0; i < pName.numRecords; i++) {
                    int length = pName.nameRecord.get(i).StringLength;
                    int start = pName.offsetStringStorage + pName.nameRecord.get(i).StringOffset;
                    // Checking start against length minus length avoids int overflow. With a
                    // 100-byte buffer, start 90 and length 20 fail (90 > 80), so an empty string
                    // keeps the indices aligned.
                    if ((length < 0) || (start < 0) || (start > buffer.length - length)) {
                        pName.nameStrings.add("");
                        continue;
                    }
                    byte[] buf = new byte[length];
                    // Absolute positioning is needed because the strings are not stored in record
                    // order.
                    bybuffer.position(start);
                    bybuffer.get(buf);
                    try {
                        // Java's "UTF-16" decoder assumes big-endian unless the bytes begin with a
                        // byte-order mark.
                        String s = new String(buf, "UTF-16");
                        pName.nameStrings.add(s);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        pName.Tag = 0x6E616D65; // 'name'
        pName.Size = buffer.length;
        return pName;
    }

}
