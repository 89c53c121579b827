/*
 * Collects the fixed vocabulary that PDF writing and parsing code shares: header and trailer
 * keywords, dictionary keys and type names, content-stream operator tokens, font descriptor flag
 * bits, status codes and paper sizes. Most values are compile-time constants or enums. Each
 * string-backed enum fills a private static map from its constants' strings, so get() turns a name
 * string back into a constant and yields null for any string not listed. Those maps are written
 * only during enum initialization and only read afterwards. The only instance member,
 * GS_MAX_DASH_LEN, is reached through a PdfDefs object, which is also how the inner GS_LINEDASH
 * sizes its array.
 */
package com.galmerio.fenranix.jpdflib;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Besides the static constants and nested types, it has the implicit public constructor, which is
 * needed to get a PdfDefs instance for GS_MAX_DASH_LEN or for creating GS_LINEDASH objects.
 */
public final class PdfDefs
{
    public static final String ModuleTag = "JPDFLIB";
    public static final String UtilModuleTag = "JPDFUTIL";
    public static final String ModuleKDDA = "Kdda";
    public static final String JPDF_DLL_VERSION = "Version 5.2";
    /**
     * A two-byte line end. A PDF cross-reference entry is fixed at 20 bytes including a two-byte
     * end of line, and this value meets that.
     */
    public static final String JPDF_EOL = "\r\n";

    /**
     * CR alone, LF alone and CRLF are all valid PDF line ends, so code scanning for line ends has
     * to accept JPDF_CR, JPDF_LF and JPDF_EOL.
     */
    public static final String JPDF_CR = "\r";
    public static final String JPDF_LF = "\n";
    /**
     * Each cast takes a value above 127, so the stored Java bytes are negative; for example,
     * (byte)226 is -30. Writing this array emits exactly these four values, whereas
     * JPDF_HDR_BINARY has to go through a charset to become bytes, and the result depends on that
     * charset.
     */
    public static final byte[] JPDF_HDR_BINARY_BYTE = {(byte)226, (byte)227, (byte)207, (byte)211}; //"%âãÏÓ"
    public static final String JPDF_HDR_BINARY = "%âãÏÓ";

    /**
     * These are the header lines for the three PDF_VERSION constants, in the same order as its
     * ordinals.
     */
    public static final String JPDF_HDR_VERSION_14 = "%PDF-1.4";
    public static final String JPDF_HDR_VERSION_17 = "%PDF-1.7";
    public static final String JPDF_HDR_VERSION_18 = "%PDF-1.8";
    /**
     * At the end of a PDF file, startxref is followed by the byte offset of the cross-reference
     * section and then by JPDF_EOF_KEYWORD.
     */
    public static final String JPDF_STARTXREF_KEYWORD = "startxref";
    public static final String JPDF_XREF_KEYWORD = "xref";
    public static final String JPDF_TRAILER_KEYWORD = "trailer";
    public static final String JPDF_EOF_KEYWORD = "%%EOF";

    /**
     * These are the entry markers in a cross-reference table. The same strings are also content
     * operators (JPDF_OPR_PATH_END is "n" and JPDF_OPR_PATH_FILL_WINDING is "f"), so their meaning
     * depends on whether the text is an xref line or a content stream.
     */
    public static final String JPDF_XREF_KEYWORD_INUSE = "n";
    public static final String JPDF_XREF_KEYWORD_FREE = "f";
    public static final String JPDFTRUE = "true";
    public static final String JPDFFALSE = "false";
    public static final String JPDF_DICT_BEGIN = "<<";
    public static final String JPDF_DICT_END = ">>";
    /**
     * JPDF_HEX_BEGIN is the first character of JPDF_DICT_BEGIN. A tokenizer must therefore test
     * for "<<" before "<", or every dictionary would be taken for a hex string; ">>" and ">" work
     * the same way.
     */
    public static final String JPDF_HEX_BEGIN = "<";
    public static final String JPDF_HEX_END = ">";
    public static final String JPDF_ARRAY_BEGIN = "[";
    public static final String JPDF_ARRAY_END = "]";
    public static final String JPDF_LITERAL_BEGIN = "(";
    public static final String JPDF_LITERAL_END = ")";
    /**
     * This prefix begins PDF date strings, such as a CreationDate value, and the digits follow
     * directly with no space.
     */
    public static final String JPDF_DATE_PREFIX = "D:";
    /**
     * After the stream keyword, an end of line comes before the data. The stream dictionary's
     * Length gives the number of data bytes up to endstream.
     */
    public static final String JPDF_STREAM_BEGIN = "stream";
    public static final String JPDF_STREAM_END = "endstream";
    /**
     * The Java literal holds a single backslash. In a PDF literal string it goes before "(", ")"
     * or another backslash to take that character literally; for example, the text a(b is written
     * (a\(b).
     */
    public static final String JPDF_OPR_ESCAPE = "\\";

    public static final String JPDF_NAME_TRUETYPE = "TT";
    /**
     * These are plain int codes 0 to 2, separate from the string-backed GS_FONTTYPE enum, so
     * converting between the two needs an explicit mapping.
     */
    public static final int FONT_TRUETYPE   = 0;
    public static final int FONT_OPENTYPE   = 1;
    public static final int FONT_TYPE1      = 2;

    /**
     * These are absolute paths under the platform's system font directory. The files may be absent
     * on a given system, so opening them can fail.
     */
    public static final String DefUnicodeFontPath       = "/system/fonts/DroidSansFallback.ttf";
    public static final String DefUnicodeFontRobotPath  = "/system/fonts/Roboto-Regular.ttf";

    public static final String DefType0FontName         = "DroidSansFallback";
    public static final String DefType0FontFamily       = "Droid Sans Fallback";
    public static final String DefType0FontFamilyRobot  = "Roboto Regular";
    public static final String DefType0FontNameRobot    = "Roboto-Regular";
    public static final String DefType1FontName         = "Courier";
    /**
     * Equals the last path segment of DefUnicodeFontRobotPath.
     */
    public static final String DefUnicodeFontRobotFile  = "Roboto-Regular.ttf";

    /**
     * Each of these four names ends with ModuleTmpExt. The extension constants include their
     * leading dot, so they are appended straight to a base name; for example, "page1" +
     * StreamTmpExt gives "page1.stream".
     */
    public static final String ModuleTmpFile = "KddaLib.tmp";
    public static final String ModuleTmpObjFile = "KddaObj.tmp";
    public static final String ModuleTmpUtilFile = "KddaUtil.tmp";
    public static final String ModuleTmpTxtPageFile = "KddaTxt.tmp";
    public static final String ModuleTmpExt = ".tmp";
    public static final String StreamTmpExt = ".stream";
    public static final String PdfExt = ".pdf";
    public static final String FontTmpExt = ".fon";

    /**
     * These run consecutively from 0, so they work as bit positions (a shift or a BitSet index)
     * rather than as masks that can be ORed together. As masks they would be 1 << 0 = 1 up to 1 <<
     * 3 = 8.
     */
    public static final int BIT_PSTAT_PAGECONTENT   = 0;
    public static final int BIT_PSTAT_PAGECTM       = 1;
    public static final int BIT_PSTAT_PAGERESOURCE  = 2;
    public static final int BIT_PSTAT_PAGEPENDING   = 3;

    /**
     * These are bit positions 0 and 1 in their own mode word, which give masks 1 and 2.
     */
    public static final int BIT_DRVMODE_TEXTMODE    = 0;
    public static final int BIT_DRVMODE_CLIPMODE    = 1;

    /**
     * The hex literal sets the sign bit, so E_FAIL is negative (-2147467259). A sign test
     * separates it from S_OK and S_FALSE, while a test for != S_OK treats S_FALSE as a failure
     * too.
     */
    public static final int E_FAIL                  = 0x80004005;
    public static final int S_OK                    = 0;
    public static final int S_FALSE                 = 1;

    /**
     * This is the value of the Unicode byte order mark U+FEFF; in UTF-16 big-endian text it
     * appears as the bytes FE FF at the start.
     */
    public static final long JPDF_UNICODE_MARKER    = 0xFEFFL;

    /**
     * 0xFFFF is 65535, the largest unsigned 16-bit value.
     */
    public static final int MAX_TT_WIDTHS           = 0xFFFF;
    public static final int MAX_ENTRIES             = 16;
    public static final int MAX_PAGECOUNT           = 16;


    /**
     * This is a format string: String.format(JPDF_OBJ_BEGIN, 12) gives "12 0 obj". The generation
     * number is always written as 0.
     */
    public static final String JPDF_OBJ_BEGIN                     = "%d 0 obj";
    public static final String JPDF_OBJ                         = "obj";
    public static final String JPDF_OBJ_END                     = "endobj";

    /**
     * JPDF_IOREF is the bare reference operator, and JPDF_REF adds the fixed generation 0, so
     * object 12 is referenced as "12 " + JPDF_REF, which gives "12 0 R".
     */
    public static final String JPDF_IOREF                       = "R";
    public static final String JPDF_REF                         = "0 R";
    public static final String JPDF_DICTKEY_STEMV               = "StemV";
    public static final String JPDF_DICTKEY_STEMH               = "StemH";
    public static final String JPDF_DICTKEY_FONTNAME            = "FontName";
    public static final String JPDF_DICTKEY_FONTFAMILY          = "FontFamily";
    public static final String JPDF_DICTKEY_ENCODING            = "Encoding";
    public static final String JPDF_DICTKEY_FIRSTCHAR           = "FirstChar";
    public static final String JPDF_DICTKEY_LASTCHAR            = "LastChar";
    public static final String JPDF_DICTKEY_CIDSYSTEMINFO       = "CIDSystemInfo";
    public static final String JPDF_DICTKEY_DEFAULTWIDTH        = "DW";
    /**
     * These keys belong to the encryption dictionary's crypt filters: StdCF names the standard
     * filter inside CF, and AuthEvent says when the filter's authentication takes place.
     */
    public static final String JPDF_DICTKEY_ENCRYPT_STDCF       = "StdCF";
    public static final String JPDF_DICTKEY_FONTDESC            = "FontDescriptor";
    public static final String JPDF_DICTKEY_CF_AUTHEVENT        = "AuthEvent";
    public static final String JPDF_DICTKEY_CIDTOGIDMAP         = "CIDToGIDMap";
    public static final String JPDF_DICTKEY_TOUNICODE           = "ToUnicode";
    public static final String JPDF_DICTKEY_ROOT                = "Root";
    public static final String JPDF_DICTKEY_PREV                = "Prev";
    public static final String JPDF_DICTKEY_INFO                = "Info";
    public static final String JPDF_DICTKEY_DESCENDANT          = "DescendantFonts";
    public static final String JPDF_DICTKEY_SUPPLEMENT          = "Supplement";
    public static final String JPDF_DICTKEY_ENCRYPT             = "Encrypt";
    public static final String JPDF_DICTKEY_ENCRYPT_FILTER      = "Filter";
    /**
     * Several encryption keys share their string with keys elsewhere in this class:
     * ENCRYPT_REVISION and JPDF_IOREF are both "R", ENCRYPT_KEYLEN and JPDF_DICTKEY_LENGTH are
     * both "Length", and ENCRYPT_FILTER and JPDF_DICTKEY_FILTER are both "Filter". Comparing
     * strings alone cannot tell which dictionary a key came from.
     */
    public static final String JPDF_DICTKEY_ENCRYPT_VERSION     = "V";
    public static final String JPDF_DICTKEY_ENCRYPT_REVISION    = "R";
    public static final String JPDF_DICTKEY_ENCRYPT_OWNER       = "O";
    public static final String JPDF_DICTKEY_ENCRYPT_USER        = "U";
    public static final String JPDF_DICTKEY_ENCRYPT_PERMISSION  = "P";
    public static final String JPDF_DICTKEY_CRYPTFILTER         = "CF";
    public static final String JPDF_DICTKEY_ENCRYPT_KEYLEN      = "Length";
    public static final String JPDF_DICTKEY_CF_METHOD           = "CFM";
    /**
     * These are cross-reference stream keys. W gives the byte width of each field, so [1 2 1]
     * makes every entry 4 bytes. Index lists pairs of first object number and count, and Size is
     * one more than the highest object number.
     */
    public static final String JPDF_DICTKEY_OBJSTM_FIELDS       = "W";
    public static final String JPDF_DICTKEY_OBJSTM_INDEX        = "Index";
    public static final String JPDF_DICTKEY_OBJSTM_SIZE         = "Size";

    /**
     * These name the crypt filter, taken from the CF dictionary, that applies by default to
     * streams and to strings respectively.
     */
    public static final String JPDF_DICTKEY_ENC_STREAM      = "StmF";
    public static final String JPDF_DICTKEY_ENC_STRING      = "StrF";

    /**
     * N and First describe an object stream: N is how many objects it holds, and First is the byte
     * offset of the first object's data after the leading pairs of object numbers and offsets.
     */
    public static final String JPDF_DICTKEY_NUMOBJECTS      = "N";
    public static final String JPDF_DICTKEY_ID              = "ID";
    public static final String JPDF_DICTKEY_KIDS            = "Kids";
    public static final String JPDF_DICTKEY_COUNT           = "Count";

    /* default key */
    public static final String JPDF_DICTKEY                 = "/";
    /**
     * Keys are stored without the leading slash and written as JPDF_DICTKEY + key; for example,
     * "/" + JPDF_DICTKEY_TYPE gives "/Type".
     */
    public static final String JPDF_DICTKEY_TYPE            = "Type";
    public static final String JPDF_DICTKEY_AUTHOR          = "Author";
    public static final String JPDF_DICTKEY_TITLE           = "Title";
    public static final String JPDF_DICTKEY_SUBTYPE         = "Subtype";
    public static final String JPDF_DICTKEY_CREATOR         = "Creator";
    public static final String JPDF_DICTKEY_FILTER          = "Filter";
    public static final String JPDF_DICTKEY_FONTBBOX        = "FontBBox";
    public static final String JPDF_DICTKEY_FONTSTRETCH     = "FontStretch";
    public static final String JPDF_DICTKEY_FONTWEIGHT      = "FontWeight";
    public static final String JPDF_DICTKEY_BASEFONT        = "BaseFont";
    public static final String JPDF_DICTKEY_ASCENT          = "Ascent";
    public static final String JPDF_DICTKEY_DESCENT         = "Descent";
    public static final String JPDF_DICTKEY_CAPHEIGHT       = "CapHeight";
    public static final String JPDF_DICTKEY_XHEIGHT         = "XHeight";
    public static final String JPDF_DICTKEY_FLAGS           = "Flags";
    public static final String JPDF_DICTKEY_ITALICANGLE     = "ItalicAngle";
    public static final String JPDF_DICTKEY_MASK            = "Mask";
    /**
     * FontFile holds Type 1 data, FontFile2 TrueType data and FontFile3 data whose Subtype is a
     * GS_SUBFONT_FORMAT string. Length1 to Length3 give the lengths of the parts of an embedded
     * font program, separately from the stream's own Length.
     */
    public static final String JPDF_DICTKEY_FONTFILE        = "FontFile";
    public static final String JPDF_DICTKEY_FONTFILE2       = "FontFile2";
    public static final String JPDF_DICTKEY_FONTFILE3       = "FontFile3";
    public static final String JPDF_DICTKEY_LENGTH          = "Length";
    public static final String JPDF_DICTKEY_LENGTH1         = "Length1";
    public static final String JPDF_DICTKEY_LENGTH2         = "Length2";
    public static final String JPDF_DICTKEY_LENGTH3         = "Length3";
    public static final String JPDF_DICTKEY_FIRST           = "First";
    public static final String JPDF_DICTKEY_WIDTH           = "Width";
    /**
     * A CID font's W array lists widths either as a start code followed by an array or as a range
     * with one width; for example, [120 [500 600]] gives CID 120 width 500 and CID 121 width 600.
     */
    public static final String JPDF_DICTKEY_CHARWIDTH       = "W";
    public static final String JPDF_DICTKEY_WIDTHS          = "Widths";
    public static final String JPDF_DICTKEY_DECODE          = "Decode";
    public static final String JPDF_DICTKEY_DECODEPARMS     = "DecodeParms";
    public static final String JPDF_DICTKEY_BITSPERCOMP     = "BitsPerComponent";
    public static final String JPDF_DICTKEY_CREATIONDATE    = "CreationDate";
    public static final String JPDF_DICTKEY_PRODUCER        = "Producer";
    public static final String JPDF_DICTKEY_PAGES           = "Pages";
    public static final String JPDF_DICTKEY_COLORSPACE      = "ColorSpace";
    public static final String JPDF_DICTKEY_BBOX            = "BBox";
    /**
     * MediaBox and CropBox take [llx lly urx ury] in units of 1/72 inch, so LETTER from MediaSize,
     * 215.9 by 279.4 mm, becomes [0 0 612 792].
     */
    public static final String JPDF_DICTKEY_CROPBOX         = "CropBox";
    public static final String JPDF_DICTKEY_MEDIABOX        = "MediaBox";
    public static final String JPDF_DICTKEY_HEIGHT          = "Height";
    public static final String JPDF_DICTKEY_IMAGEMASK       = "ImageMask";
    public static final String JPDF_DICTKEY_MATRIX          = "Matrix";
    public static final String JPDF_DICTKEY_RESOURCES       = "Resources";
    public static final String JPDF_DICTKEY_PROCEDURESET    = "ProcSet";
    public static final String JPDF_DICTKEY_CONTENTS        = "Contents";
    public static final String JPDF_DICTKEY_PARENT          = "Parent";
    public static final String JPDF_DICTKEY_REGISTRY        = "Registry";
    public static final String JPDF_DICTKEY_ORDERING        = "Ordering";
    /**
     * Rotate takes a multiple of 90 degrees.
     */
    public static final String JPDF_DICTKEY_ROTATE          = "Rotate";

    /**
     * These are tiling pattern keys. PaintType 1 is colored and 2 is uncolored, TilingType ranges
     * from 1 to 3, and XStep and YStep give the spacing between tiles in pattern space.
     */
    public static final String JPDF_DICTKEY_PATTERNTYPE     = "PatternType";
    public static final String JPDF_DICTKEY_PAINTTYPE       = "PaintType";
    public static final String JPDF_DICTKEY_TILINGTYPE      = "TilingType";
    public static final String JPDF_DICTKEY_XSTEP           = "XStep";
    public static final String JPDF_DICTKEY_YSTEP           = "YStep";

    public static final String JPDF_DICTKEY_SIZE            = "Size";

    /**
     * Font descriptor Flags bits combine with bitwise OR; bit 19 is 262144, which is 1 << 18. For
     * example, a fixed-pitch, nonsymbolic font gets 1 | 32 = 33. PDF expects exactly one of
     * SYMBOLIC and NONSYMBOLIC to be set.
     */
    public static final int FG_FD_FIXEDPITCH                = 1;
    public static final int FG_FD_SERIF                     = 2;
    public static final int FG_FD_SYMBOLIC                  = 4;
    public static final int FG_FD_SCRIPT                    = 8;
    public static final int FG_FD_NONSYMBOLIC               = 32;
    public static final int FG_FD_ITALIC                    = 64;
    public static final int FG_FD_FORCEBOLD                 = 262144;
    /**
     * PDF through IMAGEI equal the ordinals of GS_PROCSET's constants in declared order, and MAX
     * is an exclusive bound equal to GS_PROCSET.values().length, so loops run from MIN while i <
     * MAX.
     */
    public static final int FG_PROCSET_MIN                  = 0;
    public static final int FG_PROCSET_PDF                  = 0;
    public static final int FG_PROCSET_TEXT                 = 1;
    public static final int FG_PROCSET_IMAGEB               = 2;
    public static final int FG_PROCSET_IMAGEC               = 3;
    public static final int FG_PROCSET_IMAGEI               = 4;
    public static final int FG_PROCSET_MAX                  = 5;

    public enum PDF_VERSION {
        PDF_VERSION_14,
        PDF_VERSION_17,
        PDF_VERSION_18
    }

    public static final String JPDF_TYPE_CATALOG            = "Catalog";
    public static final String JPDF_TYPE_PAGES              = "Pages";
    public static final String JPDF_TYPE_PAGE               = "Page";
    public static final String JPDF_TYPE_FONT               = "Font";
    public static final String JPDF_TYPE_FONTDESC           = "FontDescriptor";
    public static final String JPDF_TYPE_XREF               = "XRef";
    public static final String JPDF_TYPE_OBJECTSTREAM       = "ObjStm";
    public static final String JPDF_TYPE_XOBJECT            = "XObject";
    public static final String JPDF_TYPE_METADATA           = "Metadata";
    public static final String JPDF_TYPE_PATTERN            = "Pattern";
    public static final String JPDF_TYPE_HALFTONE           = "Halftone";
    public static final String JPDF_TYPE_COLORSPACE         = "ColorSpace";
    public static final String JPDF_TYPE_EXTGSTATE          = "ExtGState";

    public static final String JPDF_TYPE_STANDARD           = "Standard";
    public static final String JPDF_NAME_PATTERN            = "P";
    public static final String JPDF_NAME_COLORSPACE         = "Cs";
    public static final String JPDF_NAME_GRAPHICSTATE       = "GS";
    public static final String JPDF_NAME_XOBJECT            = "Im";

    /**
     * Each BT must be closed by ET before another BT, and the text showing operators are valid
     * only between the two.
     */
    public static final String JPDF_OPR_BEGINTEXT           = "BT";
    public static final String JPDF_OPR_ENDTEXT             = "ET";

    /**** Text Positioning Operations ****/
    public static final String JPDF_OPR_TXT_MOVETO          = "Td";
    /**
     * Tm replaces the text matrix with six operands, Td offsets from the start of the current
     * line, and T* moves down by the leading set with TL.
     */
    public static final String JPDF_OPR_TXT_MATRIX          = "Tm";
    public static final String JPDF_OPR_TXT_MOVETONEWLINE   = "T*";

    /**** Text Showing Operations ****/
    public static final String JPDF_OPR_TXT_SHOW            = "Tj";
    /**
     * TJ takes an array that mixes strings and numbers. Each number shifts the next glyph left by
     * number/1000 of the font size, so -250 at size 12 moves it 3 units right.
     */
    public static final String JPDF_OPR_TXT_SHOWPOS         = "TJ";


    /**** Text State Operations ****/
    public static final String JPDF_OPR_TXT_SCALE           = "Tz";
    /**
     * Tf takes a font resource name and a size, as in /F1 12 Tf. Tz takes a horizontal scale in
     * percent, where 100 leaves text unscaled.
     */
    public static final String JPDF_OPR_TXT_FONTSIZE        = "Tf";
    public static final String JPDF_OPR_TXT_LEADING         = "TL";
    public static final String JPDF_OPR_TXT_CHARSPACE       = "Tc";
    public static final String JPDF_OPR_TXT_WORDSPACE       = "Tw";
    /**
     * Tr takes a render mode from 0 to 7. Mode 3 paints nothing, which leaves the text invisible
     * but still present.
     */
    public static final String JPDF_OPR_TXT_RENDER          = "Tr";
    public static final String JPDF_OPR_TXT_RISE            = "Ts";

    /**** Graphics State Operations ****/
    public static final String JPDF_OPR_GSTATE              = "gs";
    /**
     * CA, ca and AIS are keys inside an ExtGState dictionary selected with gs, not content-stream
     * operators, despite the JPDF_OPR_ prefix. CA applies to stroking and ca to everything else.
     */
    public static final String JPDF_OPR_GS_STROKEALPHA          = "CA";
    public static final String JPDF_OPR_GS_NONSTROKEALPHA       = "ca";
    public static final String JPDF_OPR_GS_ALPHAISSHAPE         = "AIS";


    public static final String JPDF_OPR_XFORM               = "cm";
    /**
     * q and Q must balance, because Q restores the state saved by the matching q, including any
     * matrix change made by cm in between.
     */
    public static final String JPDF_OPR_GSAVE               = "q";
    public static final String JPDF_OPR_GRESTORE            = "Q";
    public static final String JPDF_OPR_XOBJECT             = "Do";

    /**** Line Style Operations ****/
    public static final String JPDF_OPR_LINE_SETDASH        = "d";
    public static final String JPDF_OPR_LINE_SETWIDTH       = "w";
    public static final String JPDF_OPR_LINE_SETMITER       = "M";
    /**
     * J takes 0, 1 or 2 for butt, round and square caps. GS_LINECAP ordinals are one higher,
     * because GS_LINECAP_UKNOWN comes first.
     */
    public static final String JPDF_OPR_LINE_SETCAP         = "J";
    public static final String JPDF_OPR_LINE_SETFLAT        = "i";
    public static final String JPDF_OPR_LINE_SETJOIN        = "j";

/**** Color Operations ****/
    public static final String JPDF_OPR_STROKE_COLORSPACE   = "CS";
    public static final String JPDF_OPR_FILL_COLORSPACE     = "cs";
    /**
     * The uppercase operators set the stroking color and the lowercase ones the fill color. RG and
     * rg take three components from 0 to 1, G and g take one, and K and k take four; SCN and scn
     * use the space chosen with CS or cs.
     */
    public static final String JPDF_OPR_STROKE_COLOR_RGB    = "RG";
    public static final String JPDF_OPR_FILL_COLOR_RGB      = "rg";
    public static final String JPDF_OPR_STROKE_GRAYLEVEL    = "G";
    public static final String JPDF_OPR_FILL_GRAYLEVEL      = "g";
    public static final String JPDF_OPR_STROKE_COLOR_CMYK   = "K";
    public static final String JPDF_OPR_FILL_COLOR_CMYK     = "k";
    public static final String JPDF_OPR_STROKE_COLOR        = "SCN";
    public static final String JPDF_OPR_FILL_COLOR          = "scn";

    /**** Path Construction Operations *****/
    public static final String JPDF_OPR_PATH_MOVETO         = "m";
    public static final String JPDF_OPR_PATH_LINETO         = "l";
    public static final String JPDF_OPR_PATH_CURVETO        = "c";
    public static final String JPDF_OPR_PATH_CURVETO_REP    = "y"; // Final point is replicated
    public static final String JPDF_OPR_PATH_CLOSE          = "h";
    public static final String JPDF_OPR_PATH_RECT           = "re";


    /**** Path Painting Operations ****/
    public static final String JPDF_OPR_PATH_STROKE             = "S";
    /**
     * s is h followed by S. f and b use the nonzero winding rule and f* and b* the even-odd rule;
     * the two rules give different results only where a path overlaps itself.
     */
    public static final String JPDF_OPR_PATH_CLOSE_STROKE       = "s";
    public static final String JPDF_OPR_PATH_FILL_WINDING       = "f";
    public static final String JPDF_OPR_PATH_FILL_EVENODD       = "f*";
    public static final String JPDF_OPR_PATH_STROKEANDFILL_WINDING = "b";
    public static final String JPDF_OPR_PATH_STROKEANDFILL_EVENODD = "b*";
    public static final String JPDF_OPR_PATH_END                = "n";
    /**
     * W and W* mark the current path for clipping, which takes effect after the next painting
     * operator, so they are usually followed by n.
     */
    public static final String JPDF_OPR_PATH_CLIP               = "W";
    public static final String JPDF_OPR_PATH_EOCLIP             = "W*";

    /**
     * This field is not static, so reading it needs a PdfDefs instance; GS_LINEDASH reaches it
     * through its enclosing object.
     */
    public final int GS_MAX_DASH_LEN                        = 32;

    public enum OPR_RET {
        PDF_RET_SUCCEED,
        PDF_RET_FAILED
    }

    /**
     * The device spaces take one, three and four components for gray, RGB and CMYK.
     */
    public enum GS_CS {
        GS_CS_UNKNOWN("Unknown"),
        GS_CS_DEVICE_GRAY("DeviceGray"),
        GS_CS_DEVICE_RGB("DeviceRGB"),
        GS_CS_DEVICE_CMYK("DeviceCMYK"),
        GS_CS_CIE_CALGRAY("CalGray"),
        GS_CS_CIE_CALRGB("CalRGB"),
        GS_CS_CIE_LAB("Lab"),
        GS_CS_CIE_ICCBASED("ICCBased"),
        GS_CS_SPECIAL_INDEXED("Indexed"),
        GS_CS_SPECIAL_PATTERN("Pattern"),
        GS_CS_SPECIAL_SEPARATION("Separation"),
        GS_CS_SPECIAL_DEVICEN("DeviceN");
        /**
         * Java sets up the enum constants first, then this map, then the static block, so each
         * getString() is ready when the block runs. Moving the block above this declaration would
         * be an illegal forward reference. If two constants shared a string, the later one would
         * overwrite the earlier.
         */
        private static final Map<String, GS_CS> lookup = new HashMap<>();
        private final String filter;

        static {
            for (GS_CS d : EnumSet.allOf(GS_CS.class)) {
                lookup.put(d.getString(), d);
            }
        }

        GS_CS(String filter) {
            this.filter = filter;
        }

        public String getString() {
            return filter;
        }

        /**
         * This is an exact, case-sensitive match on the stored string. It returns null, not
         * GS_CS_UNKNOWN, for any string not listed, so a caller that dereferences the result has
         * to check for null first.
         */
        public static GS_CS get(String filter) {
            return lookup.get(filter);
        }
    }

    /**
     * CIDFontType0 holds glyphs based on compact font data and CIDFontType2 glyphs based on
     * TrueType. get follows the same null-on-miss lookup as GS_CS.
     */
    public enum GS_CIDFONTTYPE {
        GS_CIDFONTTYPE_UNKNOWN("Unknown"),
        GS_CIDFONTTYPE_TYPE0("CIDFontType0"),
        GS_CIDFONTTYPE_TYPE2("CIDFontType2");
        private static final Map<String, GS_CIDFONTTYPE> lookup = new HashMap<>();
        private final String filter;

        static {
            for (GS_CIDFONTTYPE d : EnumSet.allOf(GS_CIDFONTTYPE.class)) {
                lookup.put(d.getString(), d);
            }
        }

        GS_CIDFONTTYPE(String filter) {
            this.filter = filter;
        }

        public String getString() {
            return filter;
        }

        public static GS_CIDFONTTYPE get(String filter) {
            return lookup.get(filter);
        }
    }

    /**
     * These strings are the Subtype values of a FontFile3 stream.
     */
    public enum GS_SUBFONT_FORMAT {
        GS_SUBFONT_UNKNOWN("Unknown"),
        GS_SUBFONT_TYPE1("Type1C"),
        GS_SUBFONT_TYPE0_CID("CIDFontType0C"),
        GS_SUBFONT_OPENTYPE("OpenType");
        private static final Map<String, GS_SUBFONT_FORMAT> lookup = new HashMap<>();
        private final String filter;

        static {
            for (GS_SUBFONT_FORMAT d : EnumSet.allOf(GS_SUBFONT_FORMAT.class)) {
                lookup.put(d.getString(), d);
            }
        }

        GS_SUBFONT_FORMAT(String filter) {
            this.filter = filter;
        }

        public String getString() {
            return filter;
        }

        public static GS_SUBFONT_FORMAT get(String filter) {
            return lookup.get(filter);
        }
    }

    /**
     * Identity-H and Identity-V map two-byte codes directly to CIDs, for horizontal and vertical
     * writing respectively.
     */
    public enum GS_FONTENC {
        GS_FONTENC_UNKNOWN("Uknown"),
        GS_FONTENC_STANDARD("StandardEncoding"),
        GS_FONTENC_WINANSI("WinAnsiEncoding"),
        GS_FONTENC_IDENTITY_H("Identity-H"),
        GS_FONTENC_IDENTITY_V("Identity-V");
        private static final Map<String, GS_FONTENC> lookup = new HashMap<>();
        private final String filter;

        static {
            for (GS_FONTENC d : EnumSet.allOf(GS_FONTENC.class)) {
                lookup.put(d.getString(), d);
            }
        }

        GS_FONTENC(String filter) {
            this.filter = filter;
        }

        public String getString() {
            return filter;
        }

        public static GS_FONTENC get(String filter) {
            return lookup.get(filter);
        }
    }

    /**
     * This enum carries no string or code, so its only numeric form is ordinal(), where
     * GS_RENDERINT_UKNOWN is 0.
     */
    public enum GS_RENDERINT {
        GS_RENDERINT_UKNOWN,
        GS_RENDERINT_ABSCOLOR,
        GS_RENDERINT_RELCOLOR,
        GS_RENDERINT_SATURATE,
        GS_RENDERINT_PERCEPTUAL;
    }

    /**
     * These strings match the Subtype values of a font dictionary.
     */
    public enum GS_FONTTYPE {
        GS_FONTTYPE_UNKNOWN("Unknown"),
        GS_FONTTYPE_TYPE0("Type0"),
        GS_FONTTYPE_TYPE1("Type1"),
        GS_FONTTYPE_MMTYPE1("MMType1"),
        GS_FONTTYPE_TRUETYPE("TrueType"),
        GS_FONTTYPE_TYPE3("Type3");
        private static final Map<String, GS_FONTTYPE> lookup = new HashMap<>();
        private final String filter;

        static {
            for (GS_FONTTYPE d : EnumSet.allOf(GS_FONTTYPE.class)) {
                lookup.put(d.getString(), d);
            }
        }

        GS_FONTTYPE(String filter) {
            this.filter = filter;
        }

        public String getString() {
            return filter;
        }

        public static GS_FONTTYPE get(String filter) {
            return lookup.get(filter);
        }
    }

    public enum GS_PROCSET {
        GS_PROCSET_PDF("PDF"),
        GS_PROCSET_TEXT("Text"),
        GS_PROCSET_IMAGEB("ImageB"),
        GS_PROCSET_IMAGEC("ImageC"),
        GS_PROCSET_IMAGEI("ImageI");
        private static final Map<String, GS_PROCSET> lookup = new HashMap<>();
        private final String filter;

        static {
            for (GS_PROCSET d : EnumSet.allOf(GS_PROCSET.class)) {
                lookup.put(d.getString(), d);
            }
        }

        GS_PROCSET(String filter) {
            this.filter = filter;
        }

        public String getString() {
            return filter;
        }

        public static GS_PROCSET get(String filter) {
            return lookup.get(filter);
        }
    }

    public enum GS_LINECAP {
        GS_LINECAP_UKNOWN,
        GS_LINECAP_BUTT,
        GS_LINECAP_ROUND,
        GS_LINECAP_SQUARE
    }

    /**
     * Codes 0 to 2 are the operands of j. GS_LINEJOIN_UKNOWN uses -1, so it cannot collide with
     * them.
     */
    public enum GS_LINEJOIN {
        GS_LINEJOIN_UKNOWN(-1),
        GS_LINEJOIN_MITER(0),
        GS_LINEJOIN_ROUND(1),
        GS_LINEJOIN_BEVEL(2);
        private static final Map<Integer, GS_LINEJOIN> lookup = new HashMap<>();
        private int code;

        static {
            for (GS_LINEJOIN d : EnumSet.allOf(GS_LINEJOIN.class)) {
                lookup.put(d.getCode(), d);
            }
        }

        GS_LINEJOIN(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /**
         * The int is autoboxed to an Integer key, so any code outside -1 to 2, such as 3, returns
         * null.
         */
        public static GS_LINEJOIN get(int code) {
            return lookup.get(code);
        }
    }

    /**
     * This is an inner class, not a static one, so creating one needs a PdfDefs instance, as in
     * defs.new GS_LINEDASH(); the package-private constructor limits that to this package. Dashes
     * starts as 32 zero chars and DashPhase as 0.
     */
    public class GS_LINEDASH {
        public char[] Dashes    = new char[GS_MAX_DASH_LEN];
        short DashPhase = 0;
        GS_LINEDASH() {
        }
    }

    /**
     * Every constant except UNKNOWN matches a key of a Resources dictionary (Font, Pattern,
     * XObject, ColorSpace and ExtGState), which are the same strings as the matching JPDF_TYPE_
     * constants.
     */
    public enum RESOURCE_TYPE {
        RESOURCE_TYPE_UNKNOWN,
        RESOURCE_TYPE_FONT,
        RESOURCE_TYPE_PATTERN,
        RESOURCE_TYPE_XOBJECT,
        RESOURCE_TYPE_COLORSPACE,
        RESOURCE_TYPE_EXTGSTATE,
    }

    /**
     * The constants run from narrowest to widest, the same order as the FontStretch names, so
     * comparing ordinals ranks widths; NORMAL is ordinal 4.
     */
    public enum GS_FONT_STRETCHTYPE {
        GS_FONT_STRETCH_ULTRACONDENSED,
        GS_FONT_STRETCH_EXTRACONDENSED,
        GS_FONT_STRETCH_CONDENSED,
        GS_FONT_STRETCH_SEMICONDENSED,
        GS_FONT_STRETCH_NORMAL,
        GS_FONT_STRETCH_SEMIEXPANDED,
        GS_FONT_STRETCH_EXPANDED,
        GS_FONT_STRETCH_EXTRAEXPANDED,
        GS_FONT_STRETCH_ULTRAEXPANDED,
    }

    public enum GS_CMAP {
        GS_CMAP_UNKNOWN,
        GS_CMAP_WINANSI,
        GS_CMAP_JAPANESE,
        GS_CMAP_SIMPLIFIED,
        GS_CMAP_TRADITIONAL,
        GS_CMAP_KOREAN,
        GS_CMAP_IDENTITY,
    }

    /**
     * FLATE, RLE and DCT correspond to FLATEDECODE, RUNLENGTHDECODE and DCTDECODE in
     * DECODE_FILTERS, but their ordinals differ (1 against 4 for flate), so conversion has to go
     * by name rather than by ordinal().
     */
    public enum COMPRESSION_TYPE {
        COMPRESS_TYPE_NONE,
        COMPRESS_TYPE_FLATE,
        COMPRESS_TYPE_RLE,
        COMPRESS_TYPE_DCT,
    }

    /**
     * The strings are the full Filter names, so get("FlateDecode") returns FLATEDECODE, while the
     * abbreviated inline-image form "Fl" returns null.
     */
    public enum DECODE_FILTERS {
        NOFILTER("NoFilter"),
        ASCIIHEXDECODE("ASCIIHexDecode"),
        ASCII85DECODE("ASCII85Decode"),
        LZWDECODE("LZWDecode"),
        FLATEDECODE("FlateDecode"),
        RUNLENGTHDECODE("RunLengthDecode"),
        CCITTFAXDECODE("CCITTFaxDecode"),
        DCTDECODE("DCTDecode"),
        JBIG2DECODE("JBIG2Decode"),
        JPXDECODE("JPXDecode");
        private static final Map<String, DECODE_FILTERS> lookup = new HashMap<>();
        private final String filter;

        static {
            for (DECODE_FILTERS d : EnumSet.allOf(DECODE_FILTERS.class)) {
                lookup.put(d.getString(), d);
            }
        }

        DECODE_FILTERS(String filter) {
            this.filter = filter;
        }

        public String getString() {
            return filter;
        }

        public static DECODE_FILTERS get(String filter) {
            return lookup.get(filter);
        }
    }

    /**
     * This enum has no strings or codes; ordinal() runs from PLAIN at 0 to NONE at 26, and
     * inserting a constant shifts every ordinal after it.
     */
    public enum MediaType {
        PLAIN,
        TRANSPARENCY,
        PREPRINTED,
        LABELS,
        BOND,
        RECYCLED,
        VELLUM,
        ROUGH,
        LETTERHEAD,
        COLOR,
        PREPUNCHED,
        ENVELOPE,
        CARDSTOCK,
        COATED,
        SECONDSIDE,
        THICK,
        FINE,
        CUSTOM1,
        CUSTOM2,
        CUSTOM3,
        CUSTOM4,
        CUSTOM5,
        CUSTOM6,
        CUSTOM7,
        CUSTOM8,
        AUTO,
        NONE,
    }

    /**
     * Width and height are in millimetres, portrait. Multiplying by 72/25.4 gives PDF points, so
     * A4's 210 by 297 becomes about 595 by 842.
     */
    public enum MediaSize {
        LETTER(215.9, 279.4, 4.2, 2.8, 4900, 6466),
        LEGAL(215.9, 355.6, 4.2, 2.8, 4900, 8266),
        LEDGER(279.4, 431.8, 4.2, 2.8, 6400, 10066),
        STATEMENT(139.7, 215.9, 4.2, 4.2, 3100, 4900),
        EXECUTIVE(184.2, 266.7, 4.2, 2.8, 4150, 6166),
        A3(297.0, 420.0, 4.2, 3.5, 6814, 9758),
        A4(210.0, 297.0, 4.2, 3.5, 4760, 6850),
        A5(148.0, 210.0, 4.2, 3.5, 3308, 4791),
        A6(105.0, 148.0, 4.2, 3.5, 2275, 3341),
        FOLIO(210.0, 330.0, 4.2, 4.2, 4760, 7591),
        B4(257.0, 364.0, 4.2, 3.5, 5870, 8433),
        B5(182.0, 257.0, 7.4, 4.2, 3950, 5870),
        B6(128.0, 182.0, 4.2, 3.5, 2833, 4133),
        ISOB5(176.0, 250.0, 4.2, 4.2, 3956, 5700),
        ENV_10(104.8, 241.3, 4.2, 2.8, 2274, 5566),
        ENV_9(98.4, 225.4, 4.2, 2.8, 2126, 5191),
        ENV_MONARCH(98.4, 190.5, 4.2, 2.8, 2124, 4366),
        ENV_6(92.1, 165.1, 4.2, 2.8, 1976, 3766),
        ENV_C4(229.0, 324.0, 4.2, 3.5, 5208, 7491),
        ENV_C5(162.0, 229.0, 4.2, 3.5, 3626, 5241),
        ENV_DL(110.0, 220.0, 4.2, 3.5, 2398, 5033),
        OFICIO2(215.9, 330.2, 4.2, 4.2, 4900, 7600),
        DMPAPER_8K(273.0, 394.0, 4.2, 4.2, 6248, 9107),
        DMPAPER_16K(197.0, 273.0, 4.2, 4.2, 4453, 6248),
        HAGAKI(100.0, 148.0, 3.5, 3.5, 2191, 3333),
        OUFUKU_HAGAKI(148.0, 200.0, 3.5, 3.5, 3333, 4558),
        YOUKEI2(114.0, 162.0, 4.2, 4.2, 2494, 3628),
        YOUKEI4(105.0, 235.0, 4.2, 4.2, 2280, 5352),
        DMPAPER_85X135(216.0, 340.0, 4.2, 4.2, 4902, 7832),
        DMPAPER_12X18(305.0, 457.0, 3.0, 3.0, 7060, 10660),
        STOCK(279.4, 381.0, 4.2, 3.5, 6400, 8834),
        CUSTOM(215.9, 215.9, 4.2, 4.2, 4900, 4900),
        ;

        private final double sizeX;
        private final double sizeY;
        private final double offsetX;
        private final double offsetY;
        private final double printableX;
        private final double printableY;

        /**
         * printableX and printableY arrive as int and are widened to double. They are not on the
         * millimetre scale of the size fields, as LETTER's 4900 against its 215.9 width shows.
         */
        MediaSize(double sizeX, double sizeY, double offsetX, double offsetY, int printableX, int printableY) {
            this.sizeX = sizeX;
            this.sizeY = sizeY;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            this.printableX = printableX;
            this.printableY = printableY;
        }

        public double getX() {
            return sizeX;
        }

        public double getY() {
            return sizeY;
        }

        public double getOffsetX() {
            return offsetX;
        }

        public double getOffsetY() {
            return offsetY;
        }

        public double getPrintableX() {
            return printableX;
        }

        public double getPrintableY() {
            return printableY;
        }
    }
}
