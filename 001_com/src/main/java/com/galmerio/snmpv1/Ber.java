/*
 * Encodes and decodes BER for the two SNMP v1 messages in use. getRequest nests tag-length-value
 * blocks built by tlv, cat and integer. parseResponse walks an answer with Reader, which checks
 * each tag and keeps every element inside its parent's bounds. NO_VALUE is one shared object that
 * callers compare by identity. It means the device answered with nothing usable, while null means
 * the message is not the answer being waited for.
 */
package com.galmerio.snmpv1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The BER encoding of SNMP v1 messages: a GetRequest is built, a GetResponse read back.
 */
final class Ber {
    static final int GET_REQUEST = 0xa0;
    static final int GET_RESPONSE = 0xa2;
    /**
     * A NULL with empty content. KxSnmpDiscover turns it into null or skips it, so it never leaves
     * that class.
     */
    static final KxSnmpResult NO_VALUE = new KxSnmpResult(0x05, new byte[0]);

    private Ber() {
    }

    /** message = SEQUENCE { version 0, community, GetRequest { id, 0, 0, { { oid, NULL } } } } */
    static byte[] getRequest(String community, int requestId, String oid) {
        byte[] varbind = tlv(0x30, cat(tlv(0x06, encodeOid(oid)), new byte[] { 0x05, 0x00 }));
        // The two zero integers are the error status and error index, which are always 0 in a
        // request.
        byte[] pdu = tlv(GET_REQUEST, cat(integer(requestId), integer(0), integer(0), tlv(0x30, varbind)));
        // Version 0 is the SNMP v1 value.
        return tlv(0x30, cat(integer(0), tlv(0x04, community.getBytes(StandardCharsets.UTF_8)), pdu));
    }

    /**
     * The value of the first binding of a GetResponse to requestId; null for any other message.
     * An answer with an error status or no value (NULL or an SNMPv2 exception) gives NO_VALUE.
     */
    static KxSnmpResult parseResponse(byte[] data, int length, int requestId) {
        try {
            Reader message = new Reader(data, 0, length).enter(0x30);
            message.next(0x02);
            message.next(0x04);
            Reader pdu = message.enter(GET_RESPONSE);
            // An answer to another request, such as a late one to an earlier ID, gives null so the
            // caller keeps waiting.
            if (toInt(pdu.next(0x02)) != requestId) {
                return null;
            }
            // Any non-zero error status means the device has no value to give.
            if (toInt(pdu.next(0x02)) != 0) {
                return NO_VALUE;
            }
            // The error index is read only to step past it.
            pdu.next(0x02);
            // Enters the binding list, then its first binding. Any further bindings are ignored.
            Reader varbind = pdu.enter(0x30).enter(0x30);
            varbind.next(0x06);
            byte[] value = varbind.next(-1);
            // After next(-1), tag holds the value's own tag. Tags from 0x80 up are the
            // context-specific SNMPv2 exceptions.
            if (varbind.tag == 0x05 || varbind.tag >= 0x80) {
                return NO_VALUE;
            }
            return new KxSnmpResult(varbind.tag, value);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /**
     * Packs the first two arcs as first*40+second, then every other arc in base 128, high groups
     * first, with bit 0x80 set on all but the last byte. For example, "1.3.6.1.300" gives 0x2b
     * (1*40+3), 6, 1, then 300 = 2*128+44 as 0x82 0x2c. A leading dot is dropped.
     */
    static byte[] encodeOid(String oid) {
        String[] arcs = (oid.startsWith(".") ? oid.substring(1) : oid).split("\\.");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(Integer.parseInt(arcs[0]) * 40 + Integer.parseInt(arcs[1]));
        for (int i = 2; i < arcs.length; i++) {
            long arc = Long.parseLong(arcs[i]);
            int shift = 28;
            // Skips leading empty 7-bit groups so each arc takes the fewest bytes. Arc 0 ends with
            // shift 0 and becomes the single byte 0x00.
            while (shift > 0 && (arc >> shift) == 0) {
                shift -= 7;
            }
            for (; shift > 0; shift -= 7) {
                out.write((int) (0x80 | ((arc >> shift) & 0x7f)));
            }
            out.write((int) (arc & 0x7f));
        }
        return out.toByteArray();
    }

    /**
     * Reverses encodeOid. The first byte splits into a first arc of at most 2 and the rest, so
     * 0x2b gives 1.3 and 0x78 gives 2.40. Later bytes add 7 bits each until a byte without 0x80
     * ends the arc, so 0x82 0x2c gives 300.
     */
    static String oidToString(byte[] oid) {
        int first = Math.min(2, (oid[0] & 0xff) / 40);
        StringBuilder s = new StringBuilder().append(first).append('.').append((oid[0] & 0xff) - 40 * first);
        long arc = 0;
        for (int i = 1; i < oid.length; i++) {
            arc = (arc << 7) | (oid[i] & 0x7f);
            if ((oid[i] & 0x80) == 0) {
                s.append('.').append(arc);
                arc = 0;
            }
        }
        return s.toString();
    }

    /**
     * Gives the shortest two's-complement content. A leading byte is dropped while it and the top
     * bit of the next byte both match the sign. So 0 and -1 take one byte (00, ff), but 200 takes
     * two, 00 c8, because c8 alone would read as negative.
     */
    private static byte[] integer(int value) {
        int size = 4;
        while (size > 1 && (value >> (8 * size - 9)) == (value >> 31)) {
            size--;
        }
        byte[] b = new byte[size];
        for (int i = 0; i < size; i++) {
            b[i] = (byte) (value >> (8 * (size - 1 - i)));
        }
        return tlv(0x02, b);
    }

    private static int toInt(byte[] b) {
        return new KxSnmpResult(0x02, b).GetResultInteger();
    }

    /**
     * Uses definite lengths: under 128 in one byte, then 0x81 plus one byte, else 0x82 plus two
     * bytes high first. For example, 300 bytes of content give 0x82 0x01 0x2c.
     */
    private static byte[] tlv(int tag, byte[] content) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int n = content.length;
        if (n < 0x80) {
            out.write(n);
        } else if (n < 0x100) {
            out.write(0x81);
            out.write(n);
        } else {
            out.write(0x82);
            out.write(n >> 8);
            out.write(n);
        }
        out.write(content, 0, n);
        return out.toByteArray();
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.write(p, 0, p.length);
        }
        return out.toByteArray();
    }

    /** Walks the elements of one constructed BER value. */
    private static final class Reader {
        private final byte[] data;
        private int pos;
        private final int end;
        /**
         * The tag of the last element read, left for the caller to check after next(-1).
         */
        int tag;

        Reader(byte[] data, int pos, int end) {
            this.data = data;
            this.pos = pos;
            this.end = end;
        }

        /** The contents of the next element, which must have the tag expected (-1: any tag). */
        byte[] next(int expected) throws IOException {
            int[] bounds = element(expected);
            byte[] b = new byte[bounds[1] - bounds[0]];
            System.arraycopy(data, bounds[0], b, 0, b.length);
            return b;
        }

        Reader enter(int expected) throws IOException {
            int[] bounds = element(expected);
            return new Reader(data, bounds[0], bounds[1]);
        }

        /**
         * Reads the tag and length at pos, moves pos past the contents, and returns their start
         * and end. A long-form length takes as many following bytes as its low seven bits say, so
         * 0x82 0x01 0x2c means 300. The first check needs at least a tag and one length byte left.
         */
        private int[] element(int expected) throws IOException {
            if (pos + 2 > end) {
                throw new IOException("truncated");
            }
            tag = data[pos++] & 0xff;
            if (expected != -1 && tag != expected) {
                throw new IOException("tag " + tag + " where " + expected + " was expected");
            }
            int length = data[pos++] & 0xff;
            if (length >= 0x80) {
                int bytes = length & 0x7f;
                length = 0;
                while (bytes-- > 0) {
                    length = (length << 8) | (data[pos++] & 0xff);
                }
            }
            // A length that overflowed to negative, or contents reaching past this element's
            // parent, count as truncated.
            if (length < 0 || pos + length > end) {
                throw new IOException("truncated");
            }
            int start = pos;
            pos += length;
            return new int[] { start, pos };
        }
    }
}
