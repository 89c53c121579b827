/*
 * Reads unsigned 32- and 16-bit values from the buffer, advancing its position.
 */
package com.galmerio.fenranix.font;

import java.nio.ByteBuffer;

public final class TtfUtil {

    public static long readULONG(ByteBuffer b) {
        // The shift pair drops sign extension, so a getInt of -1 yields 4294967295.
        return ((long)b.getInt()) << 32 >>> 32;
    }
    public static int readUSHORT(ByteBuffer b){
        return (((int)b.getShort()) << 16) >>> 16;
    }
}
