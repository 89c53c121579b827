/*
 * Holds a value's BER tag and raw content and converts them on demand. Numeric tags are decoded
 * big-endian into an int, an OID back into dotted form and an IpAddress into four dotted octets.
 * Anything else is read as UTF-8 text.
 */
package com.galmerio.snmpv1;

import java.nio.charset.StandardCharsets;

/**
 * The value of one variable binding of an SNMP response. nValueType is its BER tag: 2 INTEGER,
 * 4 OCTET STRING, 6 OBJECT IDENTIFIER, 0x40 IpAddress, 0x41 Counter32, 0x42 Gauge32, 0x43
 * TimeTicks.
 */
public class KxSnmpResult {
    public int nValueType;
    private final byte[] value;

    KxSnmpResult(int valueType, byte[] value) {
        this.nValueType = valueType;
        this.value = value;
    }

    public String GetResultString() {
        switch (nValueType) {
            case 0x02:
            case 0x41:
            case 0x42:
            case 0x43:
                return Integer.toString(GetResultInteger());
            case 0x06:
                return Ber.oidToString(value);
            case 0x40:
                return (value[0] & 0xff) + "." + (value[1] & 0xff) + "." + (value[2] & 0xff) + "." + (value[3] & 0xff);
            default:
                return new String(value, StandardCharsets.UTF_8);
        }
    }

    /**
     * INTEGER is signed; Counter32, Gauge32 and TimeTicks are unsigned and keep their low 32
     * bits. A string value must hold a number.
     */
    public int GetResultInteger() {
        switch (nValueType) {
            case 0x02:
            case 0x41:
            case 0x42:
            case 0x43:
                // Only a negative INTEGER starts from all ones, so its bytes extend the sign: ff
                // 38 gives -200, while a Gauge32 of 00 c8 gives 200.
                long n = (nValueType == 0x02 && value.length > 0 && value[0] < 0) ? -1 : 0;
                for (byte b : value) {
                    n = (n << 8) | (b & 0xff);
                }
                return (int) n;
            default:
                // The two methods call each other only for types the other handles directly, so
                // the recursion ends after one step. Text that isn't a number throws
                // NumberFormatException.
                return Integer.parseInt(GetResultString().trim());
        }
    }
}
