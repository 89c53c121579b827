/*
 * Holds the ten one-byte PANOSE classification values of a font.
 */
package com.galmerio.fenranix.font;

import java.nio.ByteBuffer;

final class PANOSE {
    public byte bFamilyType;
    public byte bSerifStyle;
    public byte bWeight;
    public byte bProportion;
    public byte bContrast;
    public byte bStrokeVariation;
    public byte bArmStyle;
    public byte bLetterform;
    public byte bMidline;
    public byte bXHeight;

    /**
     * Reads ten consecutive bytes from the buffer's current position into the fields in
     * declaration order, leaving the position 10 bytes further on. A buffer with fewer than ten
     * bytes left throws BufferUnderflowException.
     */
    public static PANOSE readPANOSE(ByteBuffer bybuffer) {
        PANOSE panose = new PANOSE();

        panose.bFamilyType = bybuffer.get();
        panose.bSerifStyle = bybuffer.get();
        panose.bWeight = bybuffer.get();
        panose.bProportion = bybuffer.get();
        panose.bContrast = bybuffer.get();
        panose.bStrokeVariation = bybuffer.get();
        panose.bArmStyle = bybuffer.get();
        panose.bLetterform = bybuffer.get();
        panose.bMidline = bybuffer.get();
        panose.bXHeight = bybuffer.get();

        return panose;
    }
}
