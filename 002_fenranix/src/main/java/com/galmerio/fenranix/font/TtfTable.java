/*
 * Describes one entry of a TrueType-style table list: a four-character tag packed into an int,
 * plus an Offset and Size held as public fields with no checks.
 */
package com.galmerio.fenranix.font;

public class TtfTable extends TtfObject {

    /**
     * Each tag packs its four ASCII characters big-endian, with the first character in the high
     * byte, so a tag read with ByteBuffer.getInt in its default order compares equal.
     */
    public static final int TT_TBLE_CMAP = 0x636D6170;    //'cmap'
    public static final int TT_TBLE_GLYF = 0x676C7966;    //'glyf'
    public static final int TT_TBLE_HEAD = 0x68656164;    //'head'
    public static final int TT_TBLE_HHEA = 0x68686561;    //'hhea'
    public static final int TT_TBLE_HMTX = 0x686D7478;    //'hmtx'
    public static final int TT_TBLE_LOCA = 0x6C6F6361;    //'loca'
    public static final int TT_TBLE_MAXP = 0x6D617870;    //'maxp'
    public static final int TT_TBLE_NAME = 0x6E616D65;    //'name'
    public static final int TT_TBLE_POST = 0x706F7374;    //'post'

    public static final int TT_TBLE_OS2 =  0x4F532F32;    //'OS/2'
    public static final int TT_TBLE_CFF = 0x43464620;     //'CFF '
    public static final int TT_TBLE_BASE = 0x42415345;    //'BASE'
    public static final int TT_TBLE_PREP = 0x70726570;    //'prep'
    public static final int TT_TBLE_CVT =  0x63767420;    //'cvt '
    public static final int TT_TBLE_FPGM = 0x6670676D;    //'fpgm'
    public static final int TT_TBLE_HDMX = 0x68646D78;    //'hdmx'

    public int Tag;
    public int Offset;
    public int Size;

}
