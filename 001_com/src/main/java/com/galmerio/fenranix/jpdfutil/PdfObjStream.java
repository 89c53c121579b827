/*
 * Holds one decoded PDF object stream and extracts the objects packed in it. The constructor
 * decodes the stream, reads N and First from its dictionary, and turns the header's number/offset
 * pairs into OffsetMap, in header order, closed by a sentinel at the decoded length. getObjectSize
 * takes the gap to the next entry, and getObjectfromStream copies that slice.
 */
package com.galmerio.fenranix.jpdfutil;

import java.util.Iterator;
import java.util.LinkedHashMap;

class PdfObjStream extends PdfStream {
    private byte[] Decoded_Stream = null;
    private int Length = 0;
    /**
     * Maps object number to absolute offset in Decoded_Stream in header order; key -1 is the end
     * sentinel. A repeated object number keeps its first position but takes the later offset.
     */
    private LinkedHashMap<Integer, Integer> OffsetMap = new LinkedHashMap<>();
    private int First;
    private int N;

    PdfObjStream(PdfParser pdfParser, int objNum, byte[] data_stream) {
        super(pdfParser, objNum, data_stream);
        try {
            this.Decoded_Stream = decode(this.Stream);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // On a decode failure or empty output, OffsetMap stays empty and every lookup gives -1 or
        // null.
        if (this.Decoded_Stream == null || this.Decoded_Stream.length == 0) {
            return;
        }
        String str = new String(pdfParser.parseDictionary(data_stream));
        this.N = this.Parser.parseKeyIntVal(str, "N");
        this.First = this.Parser.parseKeyIntVal(str, "First");
        // The decoded header holds N white-space-separated pairs of object number and offset relative to First
        int pos = 0;
        // Any white-space byte ends a number, and each number must be followed by one; a pair
        // without trailing white space stops the scan.
        for (int i = 0; i < this.N; i++) {
            while (pos < this.Decoded_Stream.length && isWhite(this.Decoded_Stream[pos])) {
                pos++;
            }
            int numEnd = pos;
            while (numEnd < this.Decoded_Stream.length && !isWhite(this.Decoded_Stream[numEnd])) {
                numEnd++;
            }
            if (numEnd >= this.Decoded_Stream.length) {
                break;
            }
            int containedObjNum = PdfParser.parseInt(pos, numEnd, this.Decoded_Stream);
            // Skips the single white-space byte that ended the object number.
            int offsetEnd = numEnd + 1;
            while (offsetEnd < this.Decoded_Stream.length && isWhite(this.Decoded_Stream[offsetEnd])) {
                offsetEnd++;
            }
            int offsetBegin = offsetEnd;
            while (offsetEnd < this.Decoded_Stream.length && !isWhite(this.Decoded_Stream[offsetEnd])) {
                offsetEnd++;
            }
            if (offsetEnd >= this.Decoded_Stream.length) {
                break;
            }
            int relOffset = PdfParser.parseInt(offsetBegin, offsetEnd, this.Decoded_Stream);
            // First is added because header offsets count from the first object. Example: header
            // "10 0 11 25 " with First 12 and decoded length 60 gives {10:12, 11:37, -1:60}.
            this.OffsetMap.put(Integer.valueOf(containedObjNum), Integer.valueOf(relOffset + this.First));
            pos = offsetEnd + 1;
        }
        // Added last, so in insertion order it follows every real object and gives the final one
        // its end.
        this.OffsetMap.put(-1, Integer.valueOf(this.Decoded_Stream.length));
    }

    private static boolean isWhite(byte b) {
        return b == ' ' || b == '\n' || b == '\r' || b == '\t' || b == '\f' || b == 0;
    }

    /**
     * Size is the next entry's offset minus this one's: 25 for object 10 and 23 for object 11 in
     * the example above. The sentinel and unknown numbers give -1.
     */
    public int getObjectSize(int objNum) {
        Iterator<Integer> itr_keys = this.OffsetMap.keySet().iterator();
        if (this.OffsetMap.containsKey(Integer.valueOf(objNum))) {
            while (itr_keys.hasNext()) {
                if (itr_keys.next().intValue() == objNum) {
                    if (!itr_keys.hasNext()) {
                        return -1;
                    }
                    return this.OffsetMap.get(itr_keys.next()).intValue() - this.OffsetMap.get(Integer.valueOf(objNum)).intValue();
                }
            }
        }
        return -1;
    }

    public byte[] getObjectfromStream(int objNum) {
        int obj_size = getObjectSize(objNum);
        // A size of zero or less, which happens when offsets are out of header order, also gives
        // null.
        if (obj_size <= 0 || this.Decoded_Stream == null) {
            return null;
        }
        int start = this.OffsetMap.get(Integer.valueOf(objNum)).intValue();
        // Rejects a slice that would start before the data or run past its end.
        if (start < 0 || start > this.Decoded_Stream.length - obj_size) {
            return null;
        }
        byte[] obj_stream = new byte[obj_size];
        System.arraycopy(this.Decoded_Stream, start, obj_stream, 0, obj_stream.length);
        return obj_stream;
    }
}
