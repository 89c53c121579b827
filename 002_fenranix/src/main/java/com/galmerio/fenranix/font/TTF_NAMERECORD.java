/*
 * Holds one name record as TTF_NAME.parse reads it; Size gives its 12-byte length.
 */
package com.galmerio.fenranix.font;

public final class TTF_NAMERECORD {

    public short PlatformID;
    public short EncordingID;
    public short LanguageID;
    public short NameID;
    public short StringLength;
    public int StringOffset;

    public static int Size = 12;

}
