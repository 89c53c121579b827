/*
 * Parses an 'OS/2' table from raw bytes into public fields. It reads sequentially from a
 * big-endian ByteBuffer, so each read consumes exactly the bytes of the field that follows in the
 * table. Adding or dropping a read shifts every later field, including what PANOSE.readPANOSE
 * consumes from the same buffer. The Version field gates two optional tails: code page ranges when
 * it is at least 1, and xHeight through MaxContext when it is at least 2. Fields that are not read
 * keep their default of 0. TtfFont takes only xAvgCharWidth from the result.
 */
package com.galmerio.fenranix.font;

import java.nio.ByteBuffer;

public final class TTF_OS2 extends TtfTable {
    public short Version;
    public short xAvgCharWidth;
    public short WeightClass;
    public short WidthClass;
    public int fsType;
    public short SubscriptXSize;
    public short SubscriptYSize;
    public short SubscriptXOffset;
    public short SubscriptYOffset;
    public short SuperscriptXSize;
    public short SuperscriptYSize;
    public short SuperscriptXOffset;
    public short SuperscriptYOffset;
    public short StrikeoutSize;
    public short StrikeoutPosition;
    public short FamilyClass;
    public PANOSE Panose;
    public long UnicodeRange1;
    public long UnicodeRange2;
    public long UnicodeRange3;
    public long UnicodeRange4;
    public char[] achVendID; // Char[4]
    public int fsSelection;
    public char FirstCharIndex;
    public char LastCharIndex;
    public short TypoAscender;
    public short TypoDescender;
    public short TypoLineGap;
    public int WinAscent;
    public int WinDescent;
    public long CodePageRange1;
    public long CodePageRange2;
    public short xHeight;
    public short CapHeight;
    public char DefaultChar;
    public char BreakChar;
    public char MaxContext;

    /**
     * Returns null for a null buffer. Reading past the end throws BufferUnderflowException.
     */
    public static TTF_OS2 parse(byte[] buffer) {
        if (buffer == null)
            return null;

        TTF_OS2 pOS2 = new TTF_OS2();
        ByteBuffer bybuffer = ByteBuffer.wrap(buffer);

        pOS2.Version = bybuffer.getShort();
        pOS2.xAvgCharWidth = bybuffer.getShort();
        pOS2.WeightClass = bybuffer.getShort();
        pOS2.WidthClass = bybuffer.getShort();
        // fsType, fsSelection, WinAscent and WinDescent are read through readUSHORT into int,
        // whereas the other 16-bit fields stay signed shorts.
        pOS2.fsType = TtfUtil.readUSHORT(bybuffer);
        pOS2.SubscriptXSize = bybuffer.getShort();
        pOS2.SubscriptYSize = bybuffer.getShort();
        pOS2.SubscriptXOffset = bybuffer.getShort();
        pOS2.SubscriptYOffset = bybuffer.getShort();
        pOS2.SuperscriptXSize = bybuffer.getShort();
        pOS2.SuperscriptYSize = bybuffer.getShort();
        pOS2.SuperscriptXOffset = bybuffer.getShort();
        pOS2.SuperscriptYOffset = bybuffer.getShort();
        pOS2.StrikeoutSize = bybuffer.getShort();
        pOS2.StrikeoutPosition = bybuffer.getShort();
        pOS2.FamilyClass = bybuffer.getShort();
        // PANOSE.readPANOSE reads from the shared buffer, so its position after the call
        // determines where UnicodeRange1 is read.
        pOS2.Panose = PANOSE.readPANOSE(bybuffer);
        // The four Unicode ranges and the code page ranges are read with readULONG into long
        // fields.
        pOS2.UnicodeRange1 = TtfUtil.readULONG(bybuffer);
        pOS2.UnicodeRange2 = TtfUtil.readULONG(bybuffer);
        pOS2.UnicodeRange3 = TtfUtil.readULONG(bybuffer);
        pOS2.UnicodeRange4 = TtfUtil.readULONG(bybuffer);
        pOS2.achVendID = new char[4];
        // Each byte is cast straight to char. A byte of 0x80 or above is sign-extended first, so
        // it becomes a char in 0xFF80 to 0xFFFF.
        pOS2.achVendID[0] = (char) bybuffer.get();
        pOS2.achVendID[1] = (char) bybuffer.get();
        pOS2.achVendID[2] = (char) bybuffer.get();
        pOS2.achVendID[3] = (char) bybuffer.get();
        pOS2.fsSelection = TtfUtil.readUSHORT(bybuffer);
        // getChar reads two big-endian bytes as an unsigned 16-bit value, so 0xFFFF stays 65535.
        pOS2.FirstCharIndex = bybuffer.getChar();
        pOS2.LastCharIndex = bybuffer.getChar();
        pOS2.TypoAscender = bybuffer.getShort();
        pOS2.TypoDescender = bybuffer.getShort();
        pOS2.TypoLineGap = bybuffer.getShort();
        pOS2.WinAscent = TtfUtil.readUSHORT(bybuffer);
        pOS2.WinDescent = TtfUtil.readUSHORT(bybuffer);
        // A version-0 table ends after WinDescent. Because Version is a signed short, a value
        // above 32767 is negative and skips both optional tails.
        if (pOS2.Version >= 1) {
            pOS2.CodePageRange1 = TtfUtil.readULONG(bybuffer);
            pOS2.CodePageRange2 = TtfUtil.readULONG(bybuffer);
        }
        if (pOS2.Version >= 2) {
            pOS2.xHeight = bybuffer.getShort();
            pOS2.CapHeight = bybuffer.getShort();
            pOS2.DefaultChar = bybuffer.getChar();
            pOS2.BreakChar = bybuffer.getChar();
            pOS2.MaxContext = bybuffer.getChar();
        }

        pOS2.Tag = 0x4F532F32; // 'OS/2'
        pOS2.Size = buffer.length;
        return pOS2;
    }
}
