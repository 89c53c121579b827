/*
 * Reads a block of bytes at an absolute file offset. It returns null for a null file, a size of
 * zero or less, or a range that does not fit inside the file.
 */
package com.galmerio.fenranix.font;

import java.io.IOException;
import java.io.RandomAccessFile;

class TtfObject {
    protected static byte[] getBytes(RandomAccessFile file, long offset, int size) {

        if ((file == null) || (size <= 0)) {
            return null;
        }

        try {
            // Comparing offset against length minus size avoids overflow. In a 100-byte file with
            // size 20, offsets 0 to 80 are accepted.
            if ((offset < 0) || (offset > file.length() - size)) {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        byte[] buffer = new byte[size];

        try {
            file.seek(offset);
            file.read(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return buffer;
    }
}
