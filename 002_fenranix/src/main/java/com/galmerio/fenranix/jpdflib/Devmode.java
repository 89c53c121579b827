package com.galmerio.fenranix.jpdflib;

import java.io.Serializable;
import java.util.BitSet;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Print settings for one job: paper, tray, quality, duplex, finishing, authentication and job
 * retention. Constant families reuse the same numbers (286 is both DMPAPER_8K and DMMEDIA_COATED),
 * so a value only means something next to the field it is stored in.
 */
public final class Devmode implements Serializable {

    /**
     * Fixed so that instances serialized earlier still load. Changing a field's type makes those
     * older streams fail to read even with the same UID.
     */
    private static final long serialVersionUID = -8285551731945199965L;

    /** PAPER ORIENTATION Defines */
    public final static short DMORIENT_PORTRAIT = 0x00000001;
    public final static short DMORIENT_LANDSCAPE = 0x00000002;

    /** Paper Size Define  */
    public final static short  DMPAPER_LETTER          = 0x0001;  /* Letter 8 1/2 x 11 in               */
    public final static short  DMPAPER_LETTERSMALL     = 0x0002;  /* Letter Small 8 1/2 x 11 in         */
    public final static short  DMPAPER_TABLOID         = 0x0003;  /* Tabloid 11 x 17 in                 */
    public final static short  DMPAPER_LEDGER          = 0x0004;  /* Ledger 17 x 11 in                  */
    public final static short  DMPAPER_LEGAL           = 0x0005;  /* Legal 8 1/2 x 14 in                */
    public final static short  DMPAPER_STATEMENT       = 0x0006;  /* Statement 5 1/2 x 8 1/2 in         */
    public final static short  DMPAPER_EXECUTIVE       = 0x0007;  /* Executive 7 1/4 x 10 1/2 in        */
    public final static short  DMPAPER_A3              = 0x0008;  /* A3 297 x 420 mm                    */
    public final static short  DMPAPER_A4              = 0x0009;  /* A4 210 x 297 mm                    */
    public final static short  DMPAPER_A4SMALL         = 0x000A;  /* A4 Small 210 x 297 mm              */
    public final static short  DMPAPER_A5              = 0x000B;  /* A5 148 x 210 mm                    */
    public final static short  DMPAPER_B4              = 0x000C;  /* B4 250 x 354                       */
    public final static short  DMPAPER_B5              = 0x000D;  /* B5 182 x 257 mm                    */
    public final static short  DMPAPER_FOLIO           = 0x000E;  /* Folio 8 1/2 x 13 in                */
    public final static short  DMPAPER_QUARTO          = 0x000F;  /* Quarto 215 x 275 mm                */
    public final static short  DMPAPER_10X14           = 0x0010;  /* 10x14 in                           */
    public final static short  DMPAPER_11X17           = 0x0011;  /* 11x17 in                           */
    public final static short  DMPAPER_NOTE            = 0x0012;  /* Note 8 1/2 x 11 in                 */
    public final static short  DMPAPER_ENV_9           = 0x0013;  /* Envelope #9 3 7/8 x 8 7/8          */
    public final static short  DMPAPER_ENV_10          = 0x0014;  /* Envelope #10 4 1/8 x 9 1/2         */
    public final static short  DMPAPER_ENV_11          = 0x0015;  /* Envelope #11 4 1/2 x 10 3/8        */
    public final static short  DMPAPER_ENV_12          = 0x0016;  /* Envelope #12 4 \276 x 11          */
    public final static short  DMPAPER_ENV_14          = 0x0017;  /* Envelope #14 5 x 11 1/2            */
    public final static short  DMPAPER_CSHEET          = 0x0018;  /* C size sheet                       */
    public final static short  DMPAPER_DSHEET          = 0x0019;  /* D size sheet                       */
    public final static short  DMPAPER_ESHEET          = 0x001A;  /* E size sheet                       */
    public final static short  DMPAPER_ENV_DL          = 0x001B;  /* Envelope DL 110 x 220mm            */
    public final static short  DMPAPER_ENV_C5          = 0x001C;  /* Envelope C5 162 x 229 mm           */
    public final static short  DMPAPER_ENV_C3          = 0x001D;  /* Envelope C3  324 x 458 mm          */
    public final static short  DMPAPER_ENV_C4          = 0x001E;  /* Envelope C4  229 x 324 mm          */
    public final static short  DMPAPER_ENV_C6          = 0x001F;  /* Envelope C6  114 x 162 mm          */
    public final static short  DMPAPER_ENV_C65         = 0x0020;  /* Envelope C65 114 x 229 mm          */
    public final static short  DMPAPER_ENV_B4          = 0x0021;  /* Envelope B4  250 x 353 mm          */
    public final static short  DMPAPER_ENV_B5          = 0x0022;  /* Envelope B5  176 x 250 mm          */
    public final static short  DMPAPER_ENV_B6          = 0x0023;  /* Envelope B6  176 x 125 mm          */
    public final static short  DMPAPER_ENV_ITALY       = 0x0024;  /* Envelope 110 x 230 mm              */
    public final static short  DMPAPER_ENV_MONARCH     = 0x0025;  /* Envelope Monarch 3.875 x 7.5 in    */
    public final static short  DMPAPER_ENV_PERSONAL    = 0x0026;  /* 3 5/8 x 6 1/2 in                   */
    public final static short  DMPAPER_FANFOLD_US      = 0x0027;  /* US Std Fanfold 14 7/8 x 11 in      */
    public final static short  DMPAPER_FANFOLD_STD_GERMAN = 0x0028;  /* German Std Fanfold 8 1/2 x 12 in   */
    public final static short  DMPAPER_FANFOLD_LGL_GERMAN = 0x0029;  /* German Legal Fanfold 8 1/2 x 13 in */
    public final static short  DMPAPER_ISO_B4          = 0x002A;  /* B4 (ISO) 250 x 353 mm              */
    public final static short  DMPAPER_JAPANESE_POSTCARD    = 0x002B;  /* Japanese Postcard 100 x 148 mm     */
    public final static short  DMPAPER_9X11                 = 0x002C;  /* 9 x 11 in                          */
    public final static short  DMPAPER_10X11                = 0x002D;  /* 10 x 11 in                         */
    public final static short  DMPAPER_15X11                = 0x002E;  /* 15 x 11 in                         */
    public final static short  DMPAPER_ENV_INVITE           = 0x002F;  /* Envelope Invite 220 x 220 mm       */
    /**
     * 0x30 and 0x31 are reserved, but DMPAPER_FIRST..DMPAPER_LAST still spans them, so a range
     * check alone accepts them.
     */
    public final static short  DMPAPER_RESERVED_48          = 0x0030;  /* RESERVED--DO NOT USE               */
    public final static short  DMPAPER_RESERVED_49          = 0x0031;  /* RESERVED--DO NOT USE               */
    public final static short  DMPAPER_LETTER_EXTRA         = 0x0032;  /* Letter Extra 9 \275 x 12 in       */
    public final static short  DMPAPER_LEGAL_EXTRA          = 0x0033;  /* Legal Extra 9 \275 x 15 in        */
    public final static short  DMPAPER_TABLOID_EXTRA        = 0x0034;  /* Tabloid Extra 11.69 x 18 in        */
    public final static short  DMPAPER_A4_EXTRA             = 0x0035;  /* A4 Extra 9.27 x 12.69 in          */
    public final static short  DMPAPER_LETTER_TRANSVERSE    = 0x0036;  /* Letter Transverse 8 \275 x 11 in  */
    public final static short  DMPAPER_A4_TRANSVERSE        = 0x0037;  /* A4 Transverse 210 x 297 mm         */
    public final static short  DMPAPER_LETTER_EXTRA_TRANSVERSE = 0x0038;  /* Letter Extra Transverse      */
    public final static short  DMPAPER_A_PLUS               = 0x0039;  /* SuperA/SuperA/A4 227 x 356 mm      */
    public final static short  DMPAPER_B_PLUS               = 0x003A;  /* SuperB/SuperB/A3 305 x 487 mm      */
    public final static short  DMPAPER_LETTER_PLUS          = 0x003B;  /* Letter Plus 8.5 x 12.69 in         */
    public final static short  DMPAPER_A4_PLUS              = 0x003C;  /* A4 Plus 210 x 330 mm               */
    public final static short  DMPAPER_A5_TRANSVERSE        = 0x003D;  /* A5 Transverse 148 x 210 mm         */
    public final static short  DMPAPER_B5_TRANSVERSE        = 0x003E;  /* B5 (JIS) Transverse 182 x 257 mm   */
    public final static short  DMPAPER_A3_EXTRA             = 0x003F;  /* A3 Extra 322 x 445 mm              */
    public final static short  DMPAPER_A5_EXTRA             = 0x0040;  /* A5 Extra 174 x 235 mm              */
    public final static short  DMPAPER_B5_EXTRA             = 0x0041;  /* B5 (ISO) Extra 201 x 276 mm        */
    public final static short  DMPAPER_A2                   = 0x0042;  /* A2 420 x 594 mm                    */
    public final static short  DMPAPER_A3_TRANSVERSE        = 0x0043;  /* A3 Transverse 297 x 420 mm         */
    public final static short  DMPAPER_A3_EXTRA_TRANSVERSE  = 0x0044;  /* A3 Extra Transverse 322 x 445 mm   */
    public final static short  DMPAPER_DBL_JAPANESE_POSTCARD  = 0x0045;  /* Japanese Double Postcard 200 x 148 mm   */
    public final static short  DMPAPER_A6                     = 0x0046;  /* A6 105 x 148 mm                    */
    public final static short  DMPAPER_JENV_KAKU2             = 0x0047;  /* Japanese Envelope Kaku #2          */
    public final static short  DMPAPER_JENV_KAKU3             = 0x0048;  /* Japanese Envelope Kaku #3          */
    public final static short  DMPAPER_JENV_CHOU3             = 0x0049;  /* Japanese Envelope Chou #3          */
    public final static short  DMPAPER_JENV_CHOU4             = 0x004A;  /* Japanese Envelope Chou #4          */
    public final static short  DMPAPER_LETTER_ROTATED         = 0x004B;  /* Letter Rotated 11 x 8 \275 in     */
    public final static short  DMPAPER_A3_ROTATED             = 0x004C;  /* A3 Rotated 420 x 297 mm            */
    public final static short  DMPAPER_A4_ROTATED             = 0x004D;  /* A4 Rotated 297 x 210 mm            */
    public final static short  DMPAPER_A5_ROTATED             = 0x004E;  /* A5 Rotated 210 x 148 mm            */
    public final static short  DMPAPER_B4_JIS_ROTATED         = 0x004F;  /* B4 (JIS) Rotated 364 x 257 mm      */
    public final static short  DMPAPER_B5_JIS_ROTATED         = 0x0050;  /* B5 (JIS) Rotated 257 x 182 mm      */
    public final static short  DMPAPER_JAPANESE_POSTCARD_ROTATED = 0x0051;  /* Japanese Postcard Rotated 148 x 100 mm  */
    public final static short  DMPAPER_DBL_JAPANESE_POSTCARD_ROTATED = 0x0052;  /* Double Japanese Postcard Rotated 148 x 200 mm        */
    public final static short  DMPAPER_A6_ROTATED             = 0x0053;  /* A6 Rotated 148 x 105 mm            */
    public final static short  DMPAPER_JENV_KAKU2_ROTATED     = 0x0054;  /* Japanese Envelope Kaku #2 Rotated  */
    public final static short  DMPAPER_JENV_KAKU3_ROTATED     = 0x0055;  /* Japanese Envelope Kaku #3 Rotated  */
    public final static short  DMPAPER_JENV_CHOU3_ROTATED     = 0x0056;  /* Japanese Envelope Chou #3 Rotated  */
    public final static short  DMPAPER_JENV_CHOU4_ROTATED     = 0x0057;  /* Japanese Envelope Chou #4 Rotated  */
    public final static short  DMPAPER_B6_JIS                 = 0x0058;  /* B6 (JIS) 128 x 182 mm              */
    public final static short  DMPAPER_B6_JIS_ROTATED         = 0x0059;  /* B6 (JIS) Rotated 182 x 128 mm      */
    public final static short  DMPAPER_12X11                  = 0x005A;  /* 12 x 11 in                         */
    public final static short  DMPAPER_JENV_YOU4              = 0x005B;  /* Japanese Envelope You #4           */
    public final static short  DMPAPER_JENV_YOU4_ROTATED      = 0x005C;  /* Japanese Envelope You #4 Rotated   */
    public final static short  DMPAPER_P16K                   = 0x005D;  /* PRC 16K 146 x 215 mm               */
    public final static short  DMPAPER_P32K                   = 0x005E;  /* PRC 32K 97 x 151 mm                */
    public final static short  DMPAPER_P32KBIG                = 0x005F;  /* PRC 32K(Big) 97 x 151 mm           */
    public final static short  DMPAPER_PENV_1                 = 0x0060;  /* PRC Envelope #1 102 x 165 mm       */
    public final static short  DMPAPER_PENV_2                 = 0x0061;  /* PRC Envelope #2 102 x 176 mm       */
    public final static short  DMPAPER_PENV_3                 = 0x0062;  /* PRC Envelope #3 125 x 176 mm       */
    public final static short  DMPAPER_PENV_4                 = 0x0063;  /* PRC Envelope #4 110 x 208 mm       */
    public final static short  DMPAPER_PENV_5                 = 0x0064;  /* PRC Envelope #5 110 x 220 mm       */
    public final static short  DMPAPER_PENV_6                 = 0x0065;  /* PRC Envelope #6 120 x 230 mm       */
    public final static short  DMPAPER_PENV_7                 = 0x0066;  /* PRC Envelope #7 160 x 230 mm       */
    public final static short  DMPAPER_PENV_8                 = 0x0067;  /* PRC Envelope #8 120 x 309 mm       */
    public final static short  DMPAPER_PENV_9                 = 0x0068;  /* PRC Envelope #9 229 x 324 mm       */
    public final static short  DMPAPER_PENV_10                = 0x0069;  /* PRC Envelope #10 324 x 458 mm      */
    public final static short  DMPAPER_P16K_ROTATED           = 0x006A;  /* PRC 16K Rotated                    */
    public final static short  DMPAPER_P32K_ROTATED           = 0x006B;  /* PRC 32K Rotated                    */
    public final static short  DMPAPER_P32KBIG_ROTATED        = 0x006C;  /* PRC 32K(Big) Rotated               */
    public final static short  DMPAPER_PENV_1_ROTATED         = 0x006D;  /* PRC Envelope #1 Rotated 165 x 102 mm   */
    public final static short  DMPAPER_PENV_2_ROTATED         = 0x006E;  /* PRC Envelope #2 Rotated 176 x 102 mm   */
    public final static short  DMPAPER_PENV_3_ROTATED         = 0x006F;  /* PRC Envelope #3 Rotated 176 x 125 mm   */
    public final static short  DMPAPER_PENV_4_ROTATED         = 0x0070;  /* PRC Envelope #4 Rotated 208 x 110 mm   */
    public final static short  DMPAPER_PENV_5_ROTATED         = 0x0071;  /* PRC Envelope #5 Rotated 220 x 110 mm   */
    public final static short  DMPAPER_PENV_6_ROTATED         = 0x0072;  /* PRC Envelope #6 Rotated 230 x 120 mm   */
    public final static short  DMPAPER_PENV_7_ROTATED         = 0x0073;  /* PRC Envelope #7 Rotated 230 x 160 mm   */
    public final static short  DMPAPER_PENV_8_ROTATED         = 0x0074;  /* PRC Envelope #8 Rotated 309 x 120 mm   */
    public final static short  DMPAPER_PENV_9_ROTATED         = 0x0075;  /* PRC Envelope #9 Rotated 324 x 229 mm   */
    public final static short  DMPAPER_PENV_10_ROTATED        = 0x0076;  /* PRC Envelope #10 Rotated 458 x 324 mm  */

    
    /**
     * FIRST..LAST covers the contiguous values 1 to 0x76 (118). A size added after
     * DMPAPER_PENV_10_ROTATED must also move DMPAPER_LAST, or range checks against it reject the
     * new value.
     */
    public final static short  DMPAPER_FIRST           = DMPAPER_LETTER;
    public final static short  DMPAPER_LAST            = DMPAPER_PENV_10_ROTATED;
    /**
     * Values from DMPAPER_USER up lie outside FIRST..LAST. The extra sizes below start at 286 and
     * are not contiguous with the standard list.
     */
    public final static short  DMPAPER_USER            = 256;

    public final static short  DMPAPER_8K             = 286;
    public final static short  DMPAPER_16K                =  287;
    public final static short  DMPAPER_OFICIO1_A       =  288;    // LONG BOND
    public final static short  DMPAPER_OFICIO1_B       =  289;    // SHORT BOND
    public final static short  DMPAPER_OFICIO1_C       =  290;
    public final static short  DMPAPER_OFICIO2_CUSTOM  =  291;    // OFICIO2_CUSTOM

    /** PaperBin Define  */
    public final static short  DMBIN_UPPER             = 1;
    /**
     * Shares the value 1 with DMBIN_UPPER, so a stored 1 cannot tell which of the two was meant.
     */
    public final static short  DMBIN_ONLYONE           = 1;
    public final static short  DMBIN_LOWER             = 2;
    public final static short  DMBIN_MIDDLE            = 3;
    public final static short  DMBIN_MANUAL            = 4;
    public final static short  DMBIN_ENVELOPE          = 5;
    public final static short  DMBIN_ENVMANUAL         = 6;
    public final static short  DMBIN_AUTO              = 7;
    public final static short  DMBIN_TRACTOR           = 8;
    public final static short  DMBIN_SMALLFMT          = 9;
    public final static short  DMBIN_LARGEFMT          = 10;
    public final static short  DMBIN_LARGECAPACITY     = 11;
    /**
     * 12 and 13 have no name here, yet DMBIN_FIRST..DMBIN_LAST (1 to 15) still spans them.
     */
    public final static short  DMBIN_CASSETTE          = 14;
    public final static short  DMBIN_FORMSOURCE        = 15;
    public final static short  DMBIN_FIRST             = DMBIN_UPPER;
    public final static short  DMBIN_LAST              = DMBIN_FORMSOURCE;
    public final static short  DMBIN_USER              = 256;       /* device specific bins start here  */

    /** Resolution defines */
    public final static short DMRES_DRAFT             = -1;
    /**
     * Quality levels are negative, so they never collide with a positive DPI such as RESOLUTION600
     * held in the same short field. dmPrintQuality defaults to a DPI.
     */
    public final static short DMRES_LOW               = -2;
    public final static short DMRES_MEDIUM            = -3;
    public final static short DMRES_HIGH              = -4;

    /** Color Enable defines */
    public final static short DMCOLOR_MONOCHROME      = 1;     /* no      Print in Mono */
    public final static short DMCOLOR_COLOR           = 2;

    /** DuplexMode defines */
    public final static short DMDUP_SIMPLEX           = 1;
    public final static short DMDUP_VERTICAL          = 2;
    public final static short DMDUP_HORIZONTAL        = 3;

    /** Resolution defines */
    public final static short RESOLUTION1200          = 1200;
    public final static short RESOLUTION600           = 600;
    public final static short RESOLUTION300           = 300;

    /** Colate Enable defines */
    public final static short DMCOLLATE_FALSE         = 0;
    public final static short DMCOLLATE_TRUE          = 1;

    /** Nup defines */
    public final static short DMNUP_SYSTEM            = 1;
    public final static short DMNUP_ONEUP             = 2;

    /** MediaType defines */
    public final static short DMMEDIA_STANDARD        = 1;    /* Standard paper          STANDARD */
    public final static short DMMEDIA_TRANSPARENCY    = 2;    /* Transparent sheets      TRANSPARENCY */
    public final static short DMMEDIA_GLOSSY          = 3;    /* Glossy paper            GLOSSY */
    public final static short DMMEDIA_USER            = 256;  /* Device specific types start here */
    /**
     * These evaluate to 277 and 276, that is DMMEDIA_USER + 21 and + 20, between DMMEDIA_CUSTOM8
     * (273) and DMMEDIA_AUTO (284). Without the + 12 they would equal DMMEDIA_CARDSTOCK (265) and
     * DMMEDIA_ENVELOPE (264).
     */
    public final static short DMMEDIA_PREPRINTED      = 265 + 12;
    public final static short DMMEDIA_LABELS          = 264 + 12;
    public final static short DMMEDIA_BOND            = DMMEDIA_USER + 1;
    public final static short DMMEDIA_RECYCLED        = DMMEDIA_USER + 2;
    public final static short DMMEDIA_VELLUM          = DMMEDIA_USER + 3;
    public final static short DMMEDIA_ROUGH           = DMMEDIA_USER + 4;
    public final static short DMMEDIA_LETTERHEAD      = DMMEDIA_USER + 5;
    public final static short DMMEDIA_COLOR           = DMMEDIA_USER + 6;
    public final static short DMMEDIA_PREPUNCHED      = DMMEDIA_USER + 7;
    public final static short DMMEDIA_ENVELOPE        = DMMEDIA_USER + 8;
    public final static short DMMEDIA_CARDSTOCK       = DMMEDIA_USER + 9;
    public final static short DMMEDIA_CUSTOM1         = DMMEDIA_USER + 10;
    public final static short DMMEDIA_CUSTOM2         = DMMEDIA_USER + 11;
    public final static short DMMEDIA_CUSTOM3         = DMMEDIA_USER + 12;
    public final static short DMMEDIA_CUSTOM4         = DMMEDIA_USER + 13;
    public final static short DMMEDIA_CUSTOM5         = DMMEDIA_USER + 14;
    public final static short DMMEDIA_CUSTOM6         = DMMEDIA_USER + 15;
    public final static short DMMEDIA_CUSTOM7         = DMMEDIA_USER + 16;
    public final static short DMMEDIA_CUSTOM8         = DMMEDIA_USER + 17;
    /**
     * Offsets jump from 17 to 28, leaving 274, 275 and 278 to 283 without a name. The highest
     * value used, DMMEDIA_NONE, is 290.
     */
    public final static short DMMEDIA_AUTO            = DMMEDIA_USER + 28;
    public final static short DMMEDIA_UNKNOWN         = DMMEDIA_USER + 29;
    public final static short DMMEDIA_COATED          = DMMEDIA_USER + 30;/* 286 coated */
    public final static short DMMEDIA_2NDSIDE         = DMMEDIA_USER + 31;/*2nd sided */
    public final static short DMMEDIA_THICK           = DMMEDIA_USER + 32;/* thick */
    public final static short DMMEDIA_FINEPAPER       = DMMEDIA_USER + 33;/* fine paper */
    public final static short DMMEDIA_NONE            = DMMEDIA_USER + 34;


    public String dmDeviceName = "";
    /**
     * char is an unsigned 16-bit type, so version values up to 65535 fit without turning negative.
     */
    public char dmSpecVersion = 0x0001;
    public char dmDriverVersion = 0x0001;
    public int dmSize;
    public char dmDriverExtra;

    public BitSet dmFields = new BitSet();
    public short dmOrientation = DMORIENT_PORTRAIT;
    public short dmPaperSize   = DMPAPER_LETTER;
    public short dmPaperLength;
    public short dmPaperWidth;
    public short dmScale;
    public short dmCopies = 1;
    public short dmDefaultSource = DMBIN_AUTO;
    public short dmPrintQuality = RESOLUTION600;
    public short dmColor = DMCOLOR_COLOR;
    public short dmDuplex = DMDUP_SIMPLEX;
    public short dmYResolution;
    public short dmCollate = DMCOLLATE_FALSE;
    public short dmNup = DMNUP_SYSTEM;
    /**
     * Declared int while every DMMEDIA constant is a short. The constants widen on assignment, but
     * copying this field into a short needs a cast and can truncate.
     */
    public int   dmMediaType  = DMMEDIA_AUTO;

    //Reserved for private use
    public long dmReserved1;
    public long dmReserved2;
    public long dmReserved3;
    public long dmReserved4;

    public static final byte bUnspecifiedMTSupport = 0x0000;

    public BitSet cModelDataFlag = new BitSet();	    //A/B flag

    public static final byte PRINT_AllPages = 0x01;
    public static final byte PRINT_PageRange = 0x02;
    /**
     * Defaults to all pages. sStartPage and sEndPage both start at 0, so switching to
     * PRINT_PageRange without setting them leaves a range of 0 to 0.
     */
    public byte nPrintMode = PRINT_AllPages;
    public short sStartPage = 0;
    public short sEndPage = 0;

    //Duplex
    public static final byte DUPLEX_Duplex           = 0x01;
    /**
     * These run 1 to 5 and are not powers of two (3 equals 1 | 2). They can serve as BitSet
     * indexes or plain values, but not as OR-able mask bits.
     */
    public static final byte DUPLEX_ManualDuplex     = 0x02;
    public static final byte DUPLEX_MDInstruction    = 0x03;
    public static final byte DUPLEX_DuplexPossible   = 0x04;
    public static final byte DUPLEX_BindingEdge      = 0x05;
    public BitSet cDuplexFlag = new BitSet();


    //BookletFlag
    public static final byte BOOKLET_Booklet         = 0x0;
    /**
     * BOOKLET_Booklet is 0, so it can be a plain value or a BitSet index, never a mask bit.
     */
    public static final byte BOOKLET_BookletPossible = 0x01;
    public BitSet cBookletFlag = new BitSet();
    //Finishing
    short sBooklet;
    /**
     * Package-private, unlike the public settings around them, so only classes in this package can
     * read or set them.
     */
    short sFoldCount;
    int iTotalCount;

    //N up
    public byte nNup = 1;                 		//Nup print default is 1:1Up

    //Staple Feature
    public static final byte FINISHING_STAPLE = 0x0;
    /**
     * These start at 0 and count up by one, so, as with the booklet values, they fit as BitSet
     * indexes but not as mask bits.
     */
    public static final byte FINISHING_PUNCH = 0x1;
    public static final byte FINISHING_FOLD = 0x2;
    public BitSet cFinishingFlag = new BitSet();

    //binding mode

    public static final byte STAPLE_UPPER_LEFT =2;
    /**
     * Staple values are not in positional order: 1 is SADDLE, 2 and 4 are the upper corners, 3 and
     * 5 to 7 are booklet variants, 8 and 9 are the lower corners, and 10 and 11 are BACK and
     * FRONT.
     */
    public static final byte STAPLE_UPPER_RIGHT =4;
    public static final byte STAPLE_BOOKLET = 3;
    public static final byte STAPLE_SADDLE = 1;

    public static final byte STAPLE_BOOKLET_LEFT = 5;
    public static final byte STAPLE_BOOKLET_RIGHT = 6;
    public static final byte STAPLE_BOOKLET_UPPER = 7;

    public static final byte STAPLE_LOWER_LEFT =8;
    public static final byte STAPLE_LOWER_RIGHT =9;
    public static final byte STAPLE_ALLPAGES = 0;
    public static final byte STAPLE_BACK = 10;
    public static final byte STAPLE_FRONT = 11;
    
    /**
     * The default 0 is STAPLE_ALLPAGES. No constant here is named as "no staple".
     */
    public byte nStapleMode = 0;         //binding mode
    public byte nStapleCount = 1;        //Staple count, default 1


    public static final byte PUNCH_AUTO = 0;
    /**
     * 1 is unused, so for 2, 3 and 4 holes the value equals the hole count.
     */
    public static final byte PUNCH_2HOLE = 2;
    public static final byte PUNCH_3HOLE = 3;
    public static final byte PUNCH_4HOLE = 4;

    public static final byte PUNCH_2HOLE_LEFT = 5;
    public static final byte PUNCH_2HOLE_RIGHT = 6;
    public static final byte PUNCH_2HOLE_UPPER = 7;

    public static final byte PUNCH_3HOLE_LEFT = 8;
    public static final byte PUNCH_3HOLE_RIGHT = 9;
    public static final byte PUNCH_3HOLE_UPPER = 10;

    public static final byte PUNCH_4HOLE_LEFT = 11;
    public static final byte PUNCH_4HOLE_RIGHT = 12;
    public static final byte PUNCH_4HOLE_UPPER = 13;

    public static final byte PUNCH_MAIN_UNIT = 14;
    public static final byte PUNCH_SUB_UNIT = 15;


    /**
     * A separate scale from PUNCH_: PUNCHUNIT_2 is 1 while PUNCH_2HOLE is 2, so values from the
     * two families must not be swapped.
     */
    public static final byte PUNCHUNIT_NONE = 0;
    public static final byte PUNCHUNIT_2 = 1;
    public static final byte PUNCHUNIT_23 = 2;
    public static final byte PUNCHUNIT_24 = 3;
    public static final byte PUNCHUNIT_4 = 4;

    /**
     * nPunchUnit is initialized from PUNCHUNIT_2 directly, not from this constant. Changing one
     * without the other makes the default and the initial value differ.
     */
    public final static byte  DEFAULT_PUNCHUNIT          = PUNCHUNIT_2;
    public byte nPunchMode = PUNCH_AUTO;                    //default auto
    public byte nPunchUnit = PUNCHUNIT_2;       //2hole default

    //Authentication
    public boolean bUserLogin = false;
    public boolean bKMPM = false;
    /**
     * These arrays start null and stay null until something assigns them.
     */
    public char [] szUserID;
    public char [] szPassword;
    public char [] szQueueName;
    public boolean bManageCode = false;
    public char [] szManageCodeValue;

    //Encription
    public static final byte SECURITY_ARC4_40        = 0x01;
    /**
     * Encryption levels start at 1. There is no constant for 0.
     */
    public static final byte SECURITY_ARC4_128       = 0x02;
    public static final byte SECURITY_AES_128        = 0x03;
    public static final byte SECURITY_AES_256        = 0x04;
    public String szUserPassword;

    /** Standard PDL for KPDL */
    public final static byte PD_PDL_ID_XL         =  0; // XL for KPDL
    public final static byte PD_PDL_ID_5C         =  1; // KC PS
    public final static byte PD_PDL_ID_5E         =  2; // KC EPS
    public final static byte PD_PDL_ID_KPDL       =  3; // KC PDF
    public final static byte PD_PDL_ID_PRESCRIBE  =  4;
    public final static byte PD_PDL_ID_TIFF6      =  5;
    public final static byte PD_PDL_ID_CANON      =  6;
    public final static byte PD_PDL_ID_PDF        =  7; // PDF
    public final static byte PD_PDL_ID_MGDI       =  8; // MGDI for IPS
    public final static byte PD_PDL_ID_OAKT       =  9; // TSK - Open API PDL for IPS
    public final static byte PD_PDL_ID_FAX        = 10; // Fax
    public final static byte PD_PDL_ID_XPS        = 11; // XPS

    /**
     * Defaults to PD_PDL_ID_PDF (7). The IDs run contiguously from 0 to 11.
     */
    public byte nPdlID = PD_PDL_ID_PDF;

    //high quality in default case for RDA
    public static final byte HIGH_QUA = 5;
    /**
     * Quality steps are 1, 3 and 5, with gaps between them. They are independent of
     * dmPrintQuality's DPI and DMRES values.
     */
    public static final byte NORMAL_QUA =3;
    public static final byte DRAFT_QUA = 1;
    public byte nQuality = HIGH_QUA;

    //rotation
    public static final char ROTATE_0 = 0;
    /**
     * Kept as char because a byte's range of -128 to 127 cannot hold 180 or 270.
     */
    public static final char ROTATE_CW_90 = 90;
    public static final char ROTATE_180 = 180;
    public static final char ROTATE_CCW_90 = 270;
    /**
     * Holds degrees. Only the four values above are named.
     */
    public char nRotate = ROTATE_0;

    //Job Information
    public String strJobName;

    /**
     * Separate from nJobRetentionMode, whose default JOB_NONE (4) is the highest mode rather than
     * 0. The flag and the mode are not tied together here.
     */
    public boolean bJobRetention = false;

    public static final byte JOB_QUICK_COPY     = 0x0;
    public static final byte JOB_PROOF_HOLD     = 0x1;
    public static final byte JOB_JOB_STORAGE    = 0x2;
    public static final byte JOB_PRIVATE_PRINT  = 0x3;
    public static final byte JOB_NONE  = 0x4;

    public byte nJobRetentionMode = JOB_NONE;
    public String strPrivatePrintAccessCode;
    public boolean bPJLOption = true;
    public String[] szArrComment;
   
    /**
     * Each encoding carries a name string. get() looks up that exact string, case-sensitively, and
     * returns null for anything else: get("SJIS") gives SHIFT_JIS, but get("Shift_JIS") gives
     * null.
     */
    public enum DMENCODING {
		     US_ASCII("ASCII"), 	      //HALF ALPHA 
			 UTF8("UTF8"),				  //ALPHA
			 UTF16("UTF-16"),
			 EUC_JP("EUC_JP"), //JAPANESE
			 SHIFT_JIS("SJIS"), 
			 ISO_JIS("ISO2022JP");
		 
			private final String filter;
			/**
			 * Declared before the static block, so the map exists when the block fills it. The
			 * constructor runs earlier, while this field is still null, so it must not use lookup.
			 */
			private static final Map<String,DMENCODING> lookup    = new HashMap<String,DMENCODING>();
		    static {
		        // Two constants with the same string would leave only the later one reachable
		        // through get().
		        for(DMENCODING s : EnumSet.allOf(DMENCODING.class))
		             lookup.put(s.getString(), s);
		        }	 
			    private DMENCODING(String filter){
			        this.filter=filter;
			    }	 
			    /**
			     * Returns the lookup key, not name(): SHIFT_JIS gives "SJIS".
			     */
			    public String getString() {
			    	return filter;    	   
			    }	    
			    public static DMENCODING get(String filter) { 
			         return lookup.get(filter); 
			    }
    };

}
