/*
 * Holds the shared constants of a PDF writer: temporary file names, default font locations, status
 * codes, and the literal tokens, dictionary keys, content-stream operators and type names written
 * into a PDF file. It also defines enums for page media, stream filters, fonts, color spaces and
 * graphics state. Each enum that carries a PDF name or code pairs it with a static map, so text
 * read back, such as "FlateDecode", can be turned into its constant through get; get returns null
 * for anything not listed. Nothing here changes at run time. The only instance field is the dash
 * length limit, which the inner GS_LINEDASH class reads from an enclosing PdfDefs instance.
 */
package com.galmerio.fenranix.jpdflib;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public final class PdfDefs {

    public final static String  ModuleTag                       = "JPDFLIB";
    public final static String  UtilModuleTag                   = "JPDFUTIL";
    public final static String  ModuleTmpExt                    = ".tmp";
    public final static String  FontTmpExt                      = ".fon";
    public final static String  StreamTmpExt                    = ".stream";
    public final static String  PdfExt                          = ".pdf";

    public final static String  ModuleKDDA                      = "Kdda";
    /**
     * The temporary names are compile-time concatenations, so this one is "KddaLib.tmp" and the
     * next three are "KddaTxt.tmp", "KddaObj.tmp" and "KddaUtil.tmp"; changing ModuleKDDA or
     * ModuleTmpExt renames all four together.
     */
    public final static String  ModuleTmpFile                   = ModuleKDDA + "Lib" + ModuleTmpExt;
    public final static String  ModuleTmpTxtPageFile            = ModuleKDDA + "Txt" + ModuleTmpExt;
    public final static String  ModuleTmpObjFile                = ModuleKDDA + "Obj" + ModuleTmpExt;
    public final static String  ModuleTmpUtilFile               = ModuleKDDA + "Util" + ModuleTmpExt;

    /**
     * The fallback font is an absolute path on the device file system, while the font file on the
     * next line is a bare file name with no directory, so whatever opens it has to supply the
     * folder.
     */
    public final static String  DefUnicodeFontPath              = "/system/fonts/DroidSansFallback.ttf";
    public final static String  DefUnicodeFontRobotFile         = "Roboto-Regular.ttf";
    /**
     * Each default font has a name without spaces and a family name with spaces; only the
     * spaceless form can follow "/" as a PDF name, because a raw space would end the name token.
     */
    public final static String  DefType0FontName                = "DroidSansFallback";
    public final static String  DefType0FontFamily              = "Droid Sans Fallback";
    public final static String  DefType0FontNameRobot           = "Roboto-Regular";
    public final static String  DefType0FontFamilyRobot         = "Roboto Regular";
    /**
     * Courier is one of the standard fonts a PDF reader supplies itself, so a Type1 font with this
     * base name needs no embedded font data.
     */
    public final static String  DefType1FontName                = "Courier";

    /**
     * S_OK and S_FALSE both report success, so a caller that checks only for S_OK would treat
     * S_FALSE as an error; E_FAIL has its top bit set and is the negative int -2147467259, so a
     * sign test separates failure from both success codes.
     */
    public final static int S_OK            = 0;                                                    //The call was successful.
    public final static int S_FALSE         = 1;                                                    //The call was successful, but returned a nonerror value.
    public final static int E_FAIL          = 0x80004005;                                           //Unspecified failure

    public final static int MAX_PAGECOUNT                       = 16;                               //max page count
    public final static int MAX_ENTRIES                         = 16;
    /**
     * 0xFFFF is 65535, the largest value an unsigned 16-bit field can hold.
     */
    public final static int MAX_TT_WIDTHS                       = 0xFFFF;

    /**
     * The process-set indexes run from 0 to 4, and FG_PROCSET_MAX is an exclusive bound of 5, so
     * an array sized by it has one slot per set; FG_PROCSET_PDF shares 0 with FG_PROCSET_MIN, and
     * the order matches GS_PROCSET, whose ordinals are the same numbers.
     */
    public final static int FG_PROCSET_MIN      = 0;
    public final static int FG_PROCSET_PDF      = 0;
    public final static int FG_PROCSET_TEXT     = (FG_PROCSET_MIN + 1);
    public final static int FG_PROCSET_IMAGEB   = (FG_PROCSET_MIN + 2);                 // 2
    public final static int FG_PROCSET_IMAGEC   = (FG_PROCSET_MIN + 3);                 // 3
    public final static int FG_PROCSET_IMAGEI   = (FG_PROCSET_MIN + 4);                 // 4
    public final static int FG_PROCSET_MAX      = (FG_PROCSET_MIN + 5);                 // 5

    /**
     * The page-status values are consecutive positions 0 to 3, not masks; shifting 1 left by each
     * gives 1, 2, 4 and 8, and giving two constants the same value would make their states
     * indistinguishable.
     */
    public final static int BIT_PSTAT_PAGECONTENT       = 0;
    public final static int BIT_PSTAT_PAGECTM           = 1;
    public final static int BIT_PSTAT_PAGERESOURCE      = 2;
    public final static int BIT_PSTAT_PAGEPENDING       = 3;

    /**
     * The driver-mode values are positions in the same way, giving masks 1 and 2 when 1 is shifted
     * left by them.
     */
    public final static int BIT_DRVMODE_TEXTMODE            = 0;
    public final static int BIT_DRVMODE_CLIPMODE            = 1;

    /**
     * Only two outcomes exist here, so unlike the int codes above there is no separate
     * success-with-note result.
     */
    public enum OPR_RET {
        PDF_RET_SUCCEED,
        PDF_RET_FAILED
    };

    /**
     * These categories match the subdictionaries a page's Resources dictionary can hold (Font,
     * Pattern, XObject, ColorSpace, ExtGState), with UNKNOWN first at ordinal 0.
     */
    public enum RESOURCE_TYPE {
        RESOURCE_TYPE_UNKNOWN,
        RESOURCE_TYPE_FONT,
        RESOURCE_TYPE_PATTERN,
        RESOURCE_TYPE_XOBJECT,
        RESOURCE_TYPE_COLORSPACE,
        RESOURCE_TYPE_EXTGSTATE
    };

    /**
     * These constants carry no filter name; DECODE_FILTERS below holds the names written to a
     * stream's Filter entry, for example FLATEDECODE for "FlateDecode".
     */
    public enum COMPRESSION_TYPE {
        COMPRESS_TYPE_NONE,
        COMPRESS_TYPE_FLATE,
        COMPRESS_TYPE_RLE,
        COMPRESS_TYPE_DCT

    };
    public final static String  JPDF_LF                    = "\n";
    public final static String  JPDF_CR                    = "\r";
    /**
     * JPDF_EOL is a carriage return followed by a line feed, two characters, which is the line-end
     * length a 20-byte PDF cross-reference entry requires.
     */
    public final static String  JPDF_EOL                   = JPDF_CR + JPDF_LF;
    /**
     * An indirect reference is the object number, a space and this text, so object 12 is
     * referenced as "12 0 R", where 0 is the generation; JPDF_IOREF holds "R" alone for writers
     * that emit the generation themselves.
     */
    public final static String  JPDF_REF                   = "0 R";
    public final static String  JPDF_IOREF                 = "R";

    /**
     * With String.format the %d takes the object number: String.format(JPDF_OBJ_BEGIN, 12) yields
     * "12 0 obj", whose generation 0 matches the "0 R" of JPDF_REF, and the object is closed by
     * JPDF_OBJ_END.
     */
    public final static String JPDF_OBJ_BEGIN              = "%d 0 obj";
    public final static String JPDF_OBJ                    = "obj";
    public final static String JPDF_OBJ_END                = "endobj";


    /**
     * "<" for hex strings is also the first character of "<<", so a token reader must test for the
     * dictionary opener before treating "<" as a hex string; the same holds for ">" and ">>".
     */
    public final static String  JPDF_DICT_BEGIN            = "<<";
    public final static String  JPDF_DICT_END              = ">>";
    /**
     * In PDF the keyword "stream" is followed by an end-of-line, either CRLF or LF but not CR
     * alone, before the data, and the Length entry counts only the bytes between that line end and
     * "endstream".
     */
    public final static String  JPDF_STREAM_BEGIN          = "stream";
    public final static String  JPDF_STREAM_END            = "endstream";
    public final static String  JPDF_ARRAY_BEGIN           = "[";
    public final static String  JPDF_ARRAY_END             = "]";
    /**
     * A literal string is wrapped in parentheses; an unbalanced parenthesis or a backslash inside
     * it is escaped with JPDF_OPR_ESCAPE, so the text a(b is written as (a\(b).
     */
    public final static String  JPDF_LITERAL_BEGIN         = "(";
    public final static String  JPDF_LITERAL_END           = ")";
    public final static String  JPDF_HEX_BEGIN             = "<";
    public final static String  JPDF_HEX_END               = ">";
    /**
     * PDF date strings start with this prefix, followed directly by the digits of the date.
     */
    public final static String  JPDF_DATE_PREFIX           = "D:";

    /**
     * The three header lines pair with the three PDF_VERSION constants, and the chosen one must be
     * the very first line of the file.
     */
    public final static String  JPDF_HDR_VERSION_14        = "%PDF-1.4";
    public final static String  JPDF_HDR_VERSION_17        = "%PDF-1.7";
    public final static String  JPDF_HDR_VERSION_18        = "%PDF-1.8";
    public final static String  JPDF_DLL_VERSION           = "Version 5.2";

    /**
     * This marker begins with "%", so a reader treats it as a comment; PDF writers place such a
     * line right after the header to mark the file as binary for transfer tools.
     */
    public final static String  JPDF_HDR_BINARY              = "%\u00e2\u00e3\u00cf\u00d3";
    public final static byte JPDF_HDR_BINARY_BYTE[]         = { -30,-29,-49,-45, };
    /**
     * Written as two big-endian bytes, 0xfeff gives FE FF, the prefix that marks a PDF text string
     * as UTF-16BE; because it is a long, it must be narrowed or masked before it is written as
     * bytes.
     */
    public final static long JPDF_UNICODE_MARKER             = 0xfeff;                         //unicode marker


    /**
     * The cross-reference section starts with "xref", and each of its entries ends with "n" for an
     * object in use or "f" for a free one.
     */
    public final static String  JPDF_XREF_KEYWORD          = "xref";
    public final static String  JPDF_XREF_KEYWORD_INUSE    = "n";
    public final static String  JPDF_XREF_KEYWORD_FREE     = "f";

    /**
     * The file ends with "trailer" and its dictionary, then "startxref", the byte offset of the
     * xref section, and "%%EOF", in that order.
     */
    public final static String  JPDF_TRAILER_KEYWORD       = "trailer";
    public final static String  JPDF_STARTXREF_KEYWORD     = "startxref";
    public final static String  JPDF_EOF_KEYWORD           = "%%EOF";

    /**
     * Keys are stored without the slash and it is prepended when writing, so JPDF_DICTKEY +
     * JPDF_DICTKEY_TYPE gives "/Type".
     */
    public final static String JPDF_DICTKEY                    = "/";
    public final static String JPDF_DICTKEY_TYPE               = "Type";
    public final static String JPDF_DICTKEY_SIZE               = "Size";
    public final static String JPDF_DICTKEY_PREV               = "Prev";
    public final static String JPDF_DICTKEY_ROOT               = "Root";
    public final static String JPDF_DICTKEY_ENCRYPT            = "Encrypt";
    public final static String JPDF_DICTKEY_INFO               = "Info";
    public final static String JPDF_DICTKEY_ID                 = "ID";
    public final static String JPDF_DICTKEY_PARENT             = "Parent";
    public final static String JPDF_DICTKEY_PAGES              = "Pages";
    public final static String JPDF_DICTKEY_CONTENTS           = "Contents";
    public final static String JPDF_DICTKEY_RESOURCES          = "Resources";
    public final static String JPDF_DICTKEY_MEDIABOX           = "MediaBox";
    public final static String JPDF_DICTKEY_CROPBOX            = "CropBox";
    public final static String JPDF_DICTKEY_COUNT              = "Count";
    public final static String JPDF_DICTKEY_KIDS               = "Kids";
    public final static String JPDF_DICTKEY_ROTATE             = "Rotate";
    public final static String JPDF_DICTKEY_LENGTH             = "Length";
    public final static String JPDF_DICTKEY_FILTER             = "Filter";
    public final static String JPDF_DICTKEY_DECODEPARMS        = "DecodeParms";
    public final static String JPDF_DICTKEY_SUBTYPE            = "Subtype";
    public final static String JPDF_DICTKEY_FONTDESC           = "FontDescriptor";
    public final static String JPDF_DICTKEY_FIRSTCHAR          = "FirstChar";
    public final static String JPDF_DICTKEY_LASTCHAR           = "LastChar";
    public final static String JPDF_DICTKEY_WIDTHS             = "Widths";
    public final static String JPDF_DICTKEY_BASEFONT           = "BaseFont";
    public final static String JPDF_DICTKEY_ENCODING           = "Encoding";
    public final static String JPDF_DICTKEY_DESCENDANT         = "DescendantFonts";
    public final static String JPDF_DICTKEY_TOUNICODE          = "ToUnicode";
    public final static String JPDF_DICTKEY_CIDTOGIDMAP        = "CIDToGIDMap";
    public final static String JPDF_DICTKEY_CIDSYSTEMINFO      = "CIDSystemInfo";
    public final static String JPDF_DICTKEY_SUPPLEMENT         = "Supplement";
    public final static String JPDF_DICTKEY_ORDERING           = "Ordering";
    public final static String JPDF_DICTKEY_REGISTRY           = "Registry";
    public final static String JPDF_DICTKEY_DEFAULTWIDTH       = "DW";
    public final static String JPDF_DICTKEY_CHARWIDTH          = "W";
    public final static String JPDF_DICTKEY_PROCEDURESET       = "ProcSet";
    public final static String JPDF_DICTKEY_STEMV              = "StemV";
    public final static String JPDF_DICTKEY_STEMH              = "StemH";
    public final static String JPDF_DICTKEY_FONTNAME           = "FontName";
    public final static String JPDF_DICTKEY_FONTFAMILY         = "FontFamily";
    public final static String JPDF_DICTKEY_FONTSTRETCH        = "FontStretch";
    public final static String JPDF_DICTKEY_FONTWEIGHT         = "FontWeight";
    public final static String JPDF_DICTKEY_FLAGS              = "Flags";
    public final static String JPDF_DICTKEY_FONTBBOX           = "FontBBox";
    public final static String JPDF_DICTKEY_DESCENT            = "Descent";
    public final static String JPDF_DICTKEY_ASCENT             = "Ascent";
    public final static String JPDF_DICTKEY_CAPHEIGHT          = "CapHeight";
    public final static String JPDF_DICTKEY_XHEIGHT            = "XHeight";
    public final static String JPDF_DICTKEY_ITALICANGLE        = "ItalicAngle";
    public final static String JPDF_DICTKEY_FONTFILE           = "FontFile";
    public final static String JPDF_DICTKEY_FONTFILE2          = "FontFile2";
    public final static String JPDF_DICTKEY_FONTFILE3          = "FontFile3";
    public final static String JPDF_DICTKEY_LENGTH1            = "Length1";
    public final static String JPDF_DICTKEY_LENGTH2            = "Length2";
    public final static String JPDF_DICTKEY_LENGTH3            = "Length3";
    public final static String JPDF_DICTKEY_PATTERNTYPE        = "PatternType";
    public final static String JPDF_DICTKEY_PAINTTYPE          = "PaintType";
    public final static String JPDF_DICTKEY_TILINGTYPE         = "TilingType";
    public final static String JPDF_DICTKEY_WIDTH              = "Width";
    public final static String JPDF_DICTKEY_HEIGHT             = "Height";
    public final static String JPDF_DICTKEY_BITSPERCOMP        = "BitsPerComponent";
    public final static String JPDF_DICTKEY_COLORSPACE         = "ColorSpace";
    public final static String JPDF_DICTKEY_IMAGEMASK          = "ImageMask";
    public final static String JPDF_DICTKEY_MASK               = "Mask";
    public final static String JPDF_DICTKEY_DECODE             = "Decode";
    public final static String JPDF_DICTKEY_TITLE              = "Title";
    public final static String JPDF_DICTKEY_CREATOR            = "Creator";
    public final static String JPDF_DICTKEY_PRODUCER           = "Producer";
    public final static String JPDF_DICTKEY_AUTHOR             = "Author";
    public final static String JPDF_DICTKEY_CREATIONDATE       = "CreationDate";
    public final static String JPDF_DICTKEY_MATRIX             = "Matrix";
    public final static String JPDF_DICTKEY_BBOX               = "BBox";
    public final static String JPDF_DICTKEY_XSTEP              = "XStep";
    public final static String JPDF_DICTKEY_YSTEP              = "YStep";
    /**
     * CF holds the crypt filter dictionaries, StmF and StrF name the filter used for streams and
     * for strings, often StdCF, and CFM gives the method inside one crypt filter.
     */
    public final static String JPDF_DICTKEY_CRYPTFILTER        = "CF";
    public final static String JPDF_DICTKEY_ENC_STREAM         = "StmF";
    public final static String JPDF_DICTKEY_ENC_STRING         = "StrF";
    public final static String JPDF_DICTKEY_CF_METHOD          = "CFM";
    /**
     * First and N belong to an object stream: N is how many objects it holds, and First is the
     * byte offset of the first object's data after the number pairs.
     */
    public final static String JPDF_DICTKEY_FIRST              = "First";
    public final static String JPDF_DICTKEY_NUMOBJECTS         = "N";
    public final static String JPDF_DICTKEY_CF_AUTHEVENT       = "AuthEvent";
    /**
     * Several constants share their text: OBJSTM_SIZE and SIZE are both "Size", OBJSTM_FIELDS and
     * CHARWIDTH are both "W", ENCRYPT_FILTER equals FILTER and ENCRYPT_KEYLEN equals LENGTH; the
     * names only tell which dictionary is meant, and equals on the strings cannot tell them apart.
     */
    public final static String JPDF_DICTKEY_OBJSTM_SIZE        = "Size";
    public final static String JPDF_DICTKEY_OBJSTM_INDEX       = "Index";
    public final static String JPDF_DICTKEY_OBJSTM_FIELDS      = "W";
    /**
     * In the encryption dictionary O and U hold password check values, P the permission bits, and
     * R and V the revision and algorithm version; "R" here is the same text as JPDF_IOREF.
     */
    public final static String JPDF_DICTKEY_ENCRYPT_OWNER      = "O";
    public final static String JPDF_DICTKEY_ENCRYPT_USER       = "U";
    public final static String JPDF_DICTKEY_ENCRYPT_PERMISSION = "P";
    public final static String JPDF_DICTKEY_ENCRYPT_REVISION   = "R";
    public final static String JPDF_DICTKEY_ENCRYPT_VERSION    = "V";
    public final static String JPDF_DICTKEY_ENCRYPT_FILTER     = "Filter";
    public final static String JPDF_DICTKEY_ENCRYPT_KEYLEN     = "Length";
    public final static String JPDF_DICTKEY_ENCRYPT_STDCF      = "StdCF";

    /**
     * In Java source "\\" is a single backslash, the character that precedes a special character
     * inside a literal string.
     */
    public final static String JPDF_OPR_ESCAPE                 = "\\";
    /**
     * BT and ET bracket a text object and may not be nested; the positioning and showing operators
     * Tm, Td, T*, Tj and TJ are valid only between them.
     */
    public final static String JPDF_OPR_BEGINTEXT              = "BT";
    public final static String JPDF_OPR_ENDTEXT                = "ET";
    /**
     * q and Q differ only by case; each q saves the graphics state and must be balanced by a Q in
     * the same content stream.
     */
    public final static String JPDF_OPR_GSAVE                  = "q";
    public final static String JPDF_OPR_GRESTORE               = "Q";
    /**
     * cm concatenates a six-number matrix onto the current transformation, so "1 0 0 1 72 72 cm"
     * moves all later drawing 72 units right and 72 up.
     */
    public final static String JPDF_OPR_XFORM                  = "cm";
    public final static String JPDF_OPR_XOBJECT                = "Do";
    public final static String JPDF_OPR_GSTATE                 = "gs";
    /**
     * For the color operators the uppercase form sets the stroking color and the lowercase form
     * the fill color, so "RG" and "rg" take the same three numbers but affect different painting;
     * any comparison of these strings must stay case-sensitive.
     */
    public final static String JPDF_OPR_STROKE_COLORSPACE      = "CS";
    public final static String JPDF_OPR_FILL_COLORSPACE        = "cs";
    public final static String JPDF_OPR_STROKE_COLOR           = "SCN";
    public final static String JPDF_OPR_FILL_COLOR             = "scn";
    public final static String JPDF_OPR_STROKE_GRAYLEVEL       = "G";
    public final static String JPDF_OPR_FILL_GRAYLEVEL         = "g";
    public final static String JPDF_OPR_STROKE_COLOR_RGB       = "RG";
    public final static String JPDF_OPR_FILL_COLOR_RGB         = "rg";
    public final static String JPDF_OPR_STROKE_COLOR_CMYK      = "K";
    public final static String JPDF_OPR_FILL_COLOR_CMYK        = "k";
    /**
     * d takes a dash array and a phase, the two parts GS_LINEDASH keeps; j takes the join code
     * returned by GS_LINEJOIN.getCode.
     */
    public final static String JPDF_OPR_LINE_SETDASH           = "d";
    public final static String JPDF_OPR_LINE_SETFLAT           = "i";
    public final static String JPDF_OPR_LINE_SETJOIN           = "j";
    public final static String JPDF_OPR_LINE_SETCAP            = "J";
    public final static String JPDF_OPR_LINE_SETWIDTH          = "w";
    public final static String JPDF_OPR_LINE_SETMITER          = "M";
    /**
     * m, l, c, y, re and h only build a path, which is then painted or discarded by exactly one
     * operator from S through n.
     */
    public final static String JPDF_OPR_PATH_MOVETO            = "m";
    public final static String JPDF_OPR_PATH_LINETO            = "l";
    public final static String JPDF_OPR_PATH_CURVETO           = "c";
    public final static String JPDF_OPR_PATH_CURVETO_REP       = "y";
    public final static String JPDF_OPR_PATH_RECT              = "re";
    public final static String JPDF_OPR_PATH_CLOSE             = "h";
    public final static String JPDF_OPR_PATH_STROKE            = "S";
    public final static String JPDF_OPR_PATH_CLOSE_STROKE      = "s";
    public final static String JPDF_OPR_PATH_FILL_WINDING      = "f";
    /**
     * The "*" forms fill or clip by the even-odd rule instead of nonzero winding.
     */
    public final static String JPDF_OPR_PATH_FILL_EVENODD      = "f*";
    public final static String JPDF_OPR_PATH_STROKEANDFILL_WINDING = "b";
    public final static String JPDF_OPR_PATH_STROKEANDFILL_EVENODD = "b*";
    public final static String JPDF_OPR_PATH_END               = "n";
    /**
     * W and W* mark the current path for clipping, which takes effect at the next painting
     * operator, so a clip alone is written "W n"; "W" also equals JPDF_DICTKEY_CHARWIDTH, and "n"
     * equals JPDF_XREF_KEYWORD_INUSE.
     */
    public final static String JPDF_OPR_PATH_CLIP              = "W";
    public final static String JPDF_OPR_PATH_EOCLIP            = "W*";
    /**
     * Tm sets the text matrix outright, Td moves relative to the start of the current line, and T*
     * moves to the next line by the leading set with TL.
     */
    public final static String JPDF_OPR_TXT_MATRIX             = "Tm";
    public final static String JPDF_OPR_TXT_MOVETO             = "Td";
    public final static String JPDF_OPR_TXT_MOVETONEWLINE      = "T*";
    /**
     * Tj shows one string, while TJ takes an array mixing strings and numbers, each number
     * shifting the next glyph left by that many thousandths of a text space unit.
     */
    public final static String JPDF_OPR_TXT_SHOW              = "Tj";
    public final static String JPDF_OPR_TXT_SHOWPOS            = "TJ";
    public final static String JPDF_OPR_TXT_CHARSPACE          = "Tc";
    public final static String JPDF_OPR_TXT_WORDSPACE          = "Tw";
    public final static String JPDF_OPR_TXT_SCALE              = "Tz";
    public final static String JPDF_OPR_TXT_LEADING            = "TL";
    /**
     * Tf takes a font resource name and a size, as in "/F1 12 Tf".
     */
    public final static String JPDF_OPR_TXT_FONTSIZE           = "Tf";
    public final static String JPDF_OPR_TXT_RENDER              = "Tr";
    public final static String JPDF_OPR_TXT_RISE               = "Ts";
    /**
     * CA, ca and AIS are keys of an ExtGState dictionary rather than content operators; they take
     * effect when that dictionary is applied with "gs".
     */
    public final static String JPDF_OPR_GS_STROKEALPHA        = "CA";
    public final static String JPDF_OPR_GS_NONSTROKEALPHA     = "ca";
    public final static String JPDF_OPR_GS_ALPHAISSHAPE       = "AIS";

    /**
     * JPDF_NAME_PATTERN has the same text, "P", as JPDF_DICTKEY_ENCRYPT_PERMISSION.
     */
    public final static String JPDF_NAME_TRUETYPE              = "TT";
    public final static String JPDF_NAME_PATTERN               = "P";
    public final static String JPDF_NAME_XOBJECT               = "Im";
    public final static String JPDF_NAME_COLORSPACE            = "Cs";
    public final static String JPDF_NAME_GRAPHICSTATE          = "GS";

    /**
     * Boolean keywords are lowercase and written without a slash, unlike names.
     */
    public final static String JPDFTRUE                = "true";
    public final static String JPDFFALSE               = "false";

    /**
     * These are values of the Type key and are written as names too, so a page dictionary carries
     * "/Type /Page"; Catalog is the document root that the trailer's Root key refers to.
     */
    public final static String JPDF_TYPE_PAGE                  = "Page";
    public final static String JPDF_TYPE_PAGES                 = "Pages";
    public final static String JPDF_TYPE_CATALOG               = "Catalog";
    public final static String JPDF_TYPE_METADATA              = "Metadata";
    public final static String JPDF_TYPE_FONT                  = "Font";
    public final static String JPDF_TYPE_FONTDESC              = "FontDescriptor";
    public final static String JPDF_TYPE_XOBJECT               = "XObject";
    public final static String JPDF_TYPE_PATTERN               = "Pattern";
    public final static String JPDF_TYPE_HALFTONE              = "Halftone";
    public final static String JPDF_TYPE_COLORSPACE            = "ColorSpace";
    public final static String JPDF_TYPE_EXTGSTATE             = "ExtGState";
    /**
     * "Standard" is the filter name of the standard security handler in an Encrypt dictionary.
     */
    public final static String JPDF_TYPE_STANDARD              = "Standard";
    public final static String JPDF_TYPE_OBJECTSTREAM          = "ObjStm";
    public final static String JPDF_TYPE_XREF                  = "XRef";

//------------------------------------------------------------------------------------------------------------------------------------------------------------

    // Maximum allowed number of dash elements.
    public final int		GS_MAX_DASH_LEN = 32;
    //PDF Library Type Definitions type of media size
    public enum MediaSize {
        // size x/y, offset x/y, printable x/y
        LETTER      (215.9, 279.4  , 4.2, 2.8, 4900, 6466 ),
        LEGAL       (215.9, 355.6  , 4.2, 2.8, 4900, 8266 ),
        LEDGER      (279.4, 431.8  , 4.2, 2.8, 6400, 10066),
        STATEMENT   (139.7, 215.9  , 4.2, 4.2, 3100, 4900 ),
        EXECUTIVE   (184.2, 266.7  , 4.2, 2.8, 4150, 6166 ),
        A3          (297.0, 420.0  , 4.2, 3.5, 6814, 9758 ),
        A4          (210.0, 297.0  , 4.2, 3.5, 4760, 6850 ),
        A5          (148.0, 210.0  , 4.2, 3.5, 3308, 4791 ),
        A6          (105.0, 148.0  , 4.2, 3.5, 2275, 3341 ),
        FOLIO       (210.0, 330.0  , 4.2, 4.2, 4760, 7591 ),
        B4          (257.0, 364.0  , 4.2, 3.5, 5870, 8433 ),
        B5          (182.0, 257.0  , 7.4, 4.2, 3950, 5870 ),
        B6          (128.0, 182.0  , 4.2, 3.5, 2833, 4133 ),
        ISOB5       (176.0, 250.0  , 4.2, 4.2, 3956, 5700 ),
        ENV_10      (104.8, 241.3  , 4.2, 2.8, 2274, 5566 ),
        ENV_9       (98.4, 225.4   , 4.2, 2.8, 2126, 5191 ),
        ENV_MONARCH (98.4, 190.5   , 4.2, 2.8, 2124, 4366 ),
        ENV_6       (92.1, 165.1   , 4.2, 2.8, 1976, 3766 ),
        ENV_C4      (229.0, 324.0  , 4.2, 3.5, 5208, 7491 ),
        ENV_C5      (162.0, 229.0  , 4.2, 3.5, 3626, 5241 ),
        ENV_DL      (110.0, 220.0  , 4.2, 3.5, 2398, 5033 ),
        OFICIO2     (215.9, 330.2  , 4.2, 4.2, 4900, 7600 ),
        // custom media size
        DMPAPER_8K  (273.0, 394.0  , 4.2, 4.2, 6248, 9107 ),
        DMPAPER_16K (197.0, 273.0  , 4.2, 4.2, 4453, 6248 ),
        HAGAKI      (100.0, 148.0  , 3.5, 3.5, 2191, 3333 ),
        OUFUKU_HAGAKI(148.0, 200.0 ,3.5, 3.5,  3333, 4558 ),
        YOUKEI2     (114.0, 162.0  , 4.2, 4.2, 2494, 3628 ),
        YOUKEI4     (105.0, 235.0  , 4.2, 4.2, 2280, 5352 ),
        DMPAPER_85X135(216.0, 340.0, 4.2, 4.2, 4902, 7832 ),
        DMPAPER_12X18(305.0, 457.0, 3.0, 3.0,  7060, 10660 ),
        // Stock size
        STOCK       (279.4, 381.0   , 4.2, 3.5, 6400, 8834 ),
        /**
         * Because the fields are final, CUSTOM always reports 215.9 by 215.9, and a size not
         * listed cannot be expressed through this enum alone.
         */
        CUSTOM      (215.9, 215.9   , 4.2, 4.2,  4900, 4900);

        private final double sizeX;
        private final double sizeY;
        private final double offsetX;
        private final double offsetY;
        private final double printableX;
        private final double printableY;

        /**
         * Each constant passes six numbers in the order given in the comment above: page width and
         * height, x and y offsets, then two printable values given as int and widened to double.
         * A4 yields getX 210.0, getY 297.0, getOffsetY 3.5 and getPrintableX 4760.0. The sizes are
         * millimetres (Letter at 215.9 by 279.4 is 8.5 by 11 inches), and the printable pair is on
         * a much larger scale.
         */
        private MediaSize(double x, double y, double ox, double oy, int paperSize1, int paperSize2) {
            sizeX = x;
            sizeY = y;
            offsetX = ox;
            offsetY = oy;
            printableX = paperSize1;
            printableY = paperSize2;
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
    };

    /**
     * These constants carry no data, so only name and ordinal identify them; inserting a constant
     * before AUTO shifts the ordinals of AUTO and NONE, which matters to any code that stores
     * ordinals.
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
        NONE
    };

    /**
     * Each constant pairs with one of the header lines, from "%PDF-1.4" to "%PDF-1.8".
     */
    public enum PDF_VERSION {
        PDF_VERSION_14,
        PDF_VERSION_17,
        PDF_VERSION_18,
    };

    public enum DECODE_FILTERS {
        NOFILTER            ("NoFilter"),
        ASCIIHEXDECODE      ("ASCIIHexDecode"),
        ASCII85DECODE       ("ASCII85Decode"),
        LZWDECODE           ("LZWDecode"),
        FLATEDECODE         ("FlateDecode"),
        RUNLENGTHDECODE     ("RunLengthDecode"),
        CCITTFAXDECODE      ("CCITTFaxDecode"),
        DCTDECODE           ("DCTDecode"),
        JBIG2DECODE         ("JBIG2Decode"),
        JPXDECODE           ("JPXDecode");


        private final String filter;
        /**
         * The static block runs after every constant is constructed, so the map has one entry per
         * constant keyed by its exact name. Lookup is case-sensitive, and abbreviated names such
         * as "Fl" are not in it.
         */
        static private final Map<String,DECODE_FILTERS > lookup = new HashMap<String,DECODE_FILTERS >();
        static {
            for(DECODE_FILTERS s : EnumSet.allOf(DECODE_FILTERS.class))
                lookup.put(s.getString(), s);
        }
        private DECODE_FILTERS (String filter) {
            this.filter = filter;
        }
        public String getString() { return filter; }

        /**
         * get("FlateDecode") gives FLATEDECODE, but an unlisted name gives null, and switching on
         * that null throws NullPointerException, so callers must check first.
         */
        public static DECODE_FILTERS  get(String filter) {
            return lookup.get(filter);
        }
    };

    /**
     * These are Subtype values of a CIDFont dictionary, the font a Type0 font lists in its
     * DescendantFonts array.
     */
    public enum GS_CIDFONTTYPE {
        GS_CIDFONTTYPE_UNKNOWN ("Unknown"),
        GS_CIDFONTTYPE_TYPE0   ("CIDFontType0"),
        GS_CIDFONTTYPE_TYPE2   ("CIDFontType2");

        private final String filter;

        static private final Map<String, GS_CIDFONTTYPE> lookup = new HashMap<String, GS_CIDFONTTYPE>();

        static {
            for (GS_CIDFONTTYPE s : EnumSet.allOf(GS_CIDFONTTYPE.class))
                lookup.put(s.getString(), s);
        }

        private GS_CIDFONTTYPE(String filter) {
            this.filter = filter;
        }

        public String getString() { return filter; }

        public static GS_CIDFONTTYPE get(String filter) {
            return lookup.get(filter);
        }
    }

    /**
     * Unlike its neighbours, this enum stores no PDF name, so the CMap or encoding written for
     * each constant must come from elsewhere.
     */
    public enum GS_CMAP {
        GS_CMAP_UNKNOWN,
        GS_CMAP_WINANSI,
        GS_CMAP_JAPANESE,
        GS_CMAP_SIMPLIFIED,
        GS_CMAP_TRADITIONAL,
        GS_CMAP_KOREAN,
        GS_CMAP_IDENTITY
    };

    /**
     * The device families can be named directly, while CalGray, CalRGB, Lab, ICCBased, Indexed,
     * Separation and DeviceN appear as the first element of an array with parameters; get matches
     * only the family name, so get("DeviceRGB") is GS_CS_DEVICE_RGB.
     */
    public enum GS_CS {
        GS_CS_UNKNOWN          ("Unknown"),
        GS_CS_DEVICE_GRAY      ("DeviceGray"),
        GS_CS_DEVICE_RGB       ("DeviceRGB"),
        GS_CS_DEVICE_CMYK      ("DeviceCMYK"),
        GS_CS_CIE_CALGRAY      ("CalGray"),
        GS_CS_CIE_CALRGB       ("CalRGB"),
        GS_CS_CIE_LAB          ("Lab"),
        GS_CS_CIE_ICCBASED     ("ICCBased"),
        GS_CS_SPECIAL_INDEXED  ("Indexed"),
        GS_CS_SPECIAL_PATTERN  ("Pattern"),
        GS_CS_SPECIAL_SEPARATION ("Separation"),
        GS_CS_SPECIAL_DEVICEN  ("DeviceN");

        private final String filter;

        static private final Map<String, GS_CS> lookup = new HashMap<String, GS_CS>();

        static {
            for (GS_CS s : EnumSet.allOf(GS_CS.class))
                lookup.put(s.getString(), s);
        }

        private GS_CS(String filter) {
            this.filter = filter;
        }

        public String getString() { return filter; }

        public static GS_CS get(String filter) {
            return lookup.get(filter);
        }

    };

    /**
     * Identity-H and Identity-V map two-byte character codes straight to CIDs, for horizontal and
     * vertical writing, and serve as the Encoding of a Type0 font; WinAnsiEncoding and
     * StandardEncoding belong to simple fonts.
     */
    public enum GS_FONTENC {
        GS_FONTENC_UNKNOWN ("Uknown"),
        GS_FONTENC_STANDARD("StandardEncoding"),
        GS_FONTENC_WINANSI ("WinAnsiEncoding"),
        GS_FONTENC_IDENTITY_H("Identity-H"),
        GS_FONTENC_IDENTITY_V("Identity-V"),;

        private final String filter;
        static private final Map<String,GS_FONTENC> lookup = new HashMap<String,GS_FONTENC >();
        static {
            for(GS_FONTENC s : EnumSet.allOf(GS_FONTENC.class))
                lookup.put(s.getString(), s);
        }
        private GS_FONTENC (String filter) {
            this.filter = filter;
        }
        public String getString() { return filter; }

        public static GS_FONTENC  get(String filter) {
            return lookup.get(filter);
        }
    };

    /**
     * These are Subtype values of a font dictionary; Type0 is the composite font that pairs with a
     * GS_CIDFONTTYPE descendant.
     */
    public enum GS_FONTTYPE {
        GS_FONTTYPE_UNKNOWN ("Unknown"),
        GS_FONTTYPE_TYPE0   ("Type0"),
        GS_FONTTYPE_TYPE1   ("Type1"),
        GS_FONTTYPE_MMTYPE1 ("MMType1"),
        GS_FONTTYPE_TRUETYPE("TrueType"),
        GS_FONTTYPE_TYPE3   ("Type3");

        private final String filter;
        static private final Map<String,GS_FONTTYPE> lookup = new HashMap<String,GS_FONTTYPE >();
        static {
            for(GS_FONTTYPE s : EnumSet.allOf(GS_FONTTYPE.class))
                lookup.put(s.getString(), s);
        }
        private GS_FONTTYPE (String filter) {
            this.filter = filter;
        }
        public String getString() { return filter; }

        public static GS_FONTTYPE  get(String filter) {
            return lookup.get(filter);
        }
    };

    /**
     * Ordinals run from the narrowest, 0 at 50%, to the widest, 8 at 200%, with NORMAL at 4, so
     * comparing ordinals orders widths; the factors live only in the comments and are not
     * available at run time.
     */
    public enum GS_FONT_STRETCHTYPE {
        GS_FONT_STRETCH_ULTRACONDENSED,	// 0.5	50%	—
        GS_FONT_STRETCH_EXTRACONDENSED,	// 0.625	62.5%	—
        GS_FONT_STRETCH_CONDENSED,	// 0.75	75%	Condensed
        GS_FONT_STRETCH_SEMICONDENSED,	// 0.875	87.5%	Semi-Condensed Compressed
        GS_FONT_STRETCH_NORMAL,	// 1.0	100%	Normal Medium Plain Regular
        GS_FONT_STRETCH_SEMIEXPANDED,	// 1.125	112.5%	Semi-Expanded
        GS_FONT_STRETCH_EXPANDED,	// 1.25	125%	Expanded Extended
        GS_FONT_STRETCH_EXTRAEXPANDED,	// 1.5	150%	Extra-Expanded Ultra Wide
        GS_FONT_STRETCH_ULTRAEXPANDED,	// 2.0	200%	Ultra-Expanded
    };

    /**
     * These constants carry no code, and UKNOWN takes ordinal 0, so BUTT is ordinal 1.
     */
    public enum GS_LINECAP {
        GS_LINECAP_UKNOWN,
        GS_LINECAP_BUTT,
        GS_LINECAP_ROUND,
        GS_LINECAP_SQUARE
    };

    /**
     * The codes 0, 1 and 2 are the numbers the "j" operator takes for miter, round and bevel
     * joins; -1 lies outside that range.
     */
    public enum GS_LINEJOIN {
        GS_LINEJOIN_UKNOWN (-1),
        GS_LINEJOIN_MITER  (0),
        GS_LINEJOIN_ROUND  (1),
        GS_LINEJOIN_BEVEL  (2);

        private int code;
        static private final Map<Integer,GS_LINEJOIN> lookup = new HashMap<Integer,GS_LINEJOIN >();
        static {
            for(GS_LINEJOIN s : EnumSet.allOf(GS_LINEJOIN.class))
                lookup.put(s.getCode(), s);
        }
        private GS_LINEJOIN (int code) {
            this.code = code;
        }
        public int getCode() { return code; }

        /**
         * The int is autoboxed for the map, so get(2) is GS_LINEJOIN_BEVEL and get(3) is null.
         */
        public static GS_LINEJOIN  get(int code) {
            return lookup.get(code);
        }

    };

    /**
     * These names go into a ProcSet array such as [/PDF /Text /ImageB], and each ordinal from 0 to
     * 4 equals the matching FG_PROCSET constant.
     */
    public enum GS_PROCSET {
        GS_PROCSET_PDF    ("PDF"),
        GS_PROCSET_TEXT   ("Text"),
        GS_PROCSET_IMAGEB ("ImageB"),
        GS_PROCSET_IMAGEC ("ImageC"),
        GS_PROCSET_IMAGEI ("ImageI");


        private final String filter;
        static private final Map<String,GS_PROCSET> lookup = new HashMap<String,GS_PROCSET >();
        static {
            for(GS_PROCSET s : EnumSet.allOf(GS_PROCSET.class))
                lookup.put(s.getString(), s);
        }
        private GS_PROCSET (String filter) {
            this.filter = filter;
        }
        public String getString() { return filter; }

        public static GS_PROCSET  get(String filter) {
            return lookup.get(filter);
        }
    }

    /**
     * The rendering intents store no PDF name; UKNOWN takes ordinal 0 ahead of the four real
     * intents.
     */
    public enum GS_RENDERINT {
        GS_RENDERINT_UKNOWN,
        GS_RENDERINT_ABSCOLOR,
        GS_RENDERINT_RELCOLOR,
        GS_RENDERINT_SATURATE,
        GS_RENDERINT_PERCEPTUAL
    };

    /**
     * These are Subtype values of a FontFile3 stream, which holds compact font or OpenType data;
     * TrueType data goes under FontFile2 instead.
     */
    public enum GS_SUBFONT_FORMAT {
        GS_SUBFONT_UNKNOWN ("Unknown"),
        GS_SUBFONT_TYPE1   ("Type1C"),
        GS_SUBFONT_TYPE0_CID("CIDFontType0C"),
        GS_SUBFONT_OPENTYPE("OpenType");

        private final String filter;
        static private final Map<String,GS_SUBFONT_FORMAT> lookup = new HashMap<String,GS_SUBFONT_FORMAT >();
        static {
            for(GS_SUBFONT_FORMAT s : EnumSet.allOf(GS_SUBFONT_FORMAT.class))
                lookup.put(s.getString(), s);
        }
        private GS_SUBFONT_FORMAT (String filter) {
            this.filter = filter;
        }
        public String getString() { return filter; }

        public static GS_SUBFONT_FORMAT  get(String filter) {
            return lookup.get(filter);
        }

    };

    /**
     * As an inner, non-static class it needs a PdfDefs instance to be created, as in outer.new
     * GS_LINEDASH(), and takes its array length of 32 from that instance's GS_MAX_DASH_LEN; its
     * constructor is package-private.
     */
    public class GS_LINEDASH {
        /**
         * All 32 elements start as the char zero value; DashPhase is set to zero in the
         * constructor, the same value a short field would get by default.
         */
        public char Dashes[] = new char[GS_MAX_DASH_LEN];
        short DashPhase;

        GS_LINEDASH()
        {
            DashPhase= 0;
        }
    };

    /**
     * The three format codes line up with the descriptor keys: TrueType data goes under FontFile2,
     * Type1 under FontFile, and OpenType under FontFile3 with the Subtype from
     * GS_SUBFONT_OPENTYPE.
     */
    public final static int FONT_TRUETYPE           = 0;
    public final static int FONT_OPENTYPE           = 1;
    public final static int FONT_TYPE1              = 2;

    /**
     * Bits are numbered from 1 as in the comments, so bit n has the value 1 shifted left by n-1:
     * bit 6 is 0x20, or 32, and bit 19 is 0x40000, or 262144. Flags are ORed into a font
     * descriptor's Flags entry, so FIXEDPITCH | NONSYMBOLIC is 0x21, or 33. Bit 5, 0x10, has no
     * constant here.
     */
    public final static int FG_FD_FIXEDPITCH        = 0x0001;       // (bit 1)
    public final static int FG_FD_SERIF             = 0x0002;       // (bit 2)
    public final static int FG_FD_SYMBOLIC          = 0x0004;       // (bit 3)
    public final static int FG_FD_SCRIPT            = 0x0008;       // (bit 4)
    public final static int FG_FD_NONSYMBOLIC       = 0x0020;       // (bit 6)
    public final static int FG_FD_ITALIC            = 0x0040;       // (bit 7)
    public final static int FG_FD_FORCEBOLD         = 0x40000;      // (bit 19)
}
