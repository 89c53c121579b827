/*
 * Holds one print job's device and job settings as a mutable, serializable set of public fields
 * with defaults, alongside the named constants those fields are meant to take. Nothing here checks
 * or converts values: callers read and assign fields directly, so any short or byte can be stored,
 * including values with no constant. The constants are grouped by paper, bins, media, stapling,
 * punching, page description languages, quality, rotation, retention and security. A nested enum
 * maps charset-name strings to encodings through a static lookup table.
 */
package com.galmerio.fenranix.jpdflib;

import java.io.Serializable;
import java.util.BitSet;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * No constructor is declared, so the implicit one runs the field initializers below. A
 * deserialized instance instead takes its values from the stream, and any field missing from an
 * older stream is left at 0, false or null rather than at the initializer shown here; for example,
 * dmCopies would read 0 instead of 1.
 */
public final class Devmode implements Serializable
	{

		public static final byte bUnspecifiedMTSupport = 0; 
		
		/**
		 * As per microsoft specification
		 */
		public int dmSize;
        
		/**
		 * As per microsoft specification
		 */
		public String dmDeviceName="";

		/**
		 * Kept as char so the 16-bit value is unsigned; both version fields start at 1.
		 */
		public char dmSpecVersion = 0x0001;
		public char dmDriverVersion = 0x0001;
		
		 /**
         * Used for a custom paper size.
         */
		public static final short DMPAPER_USER = 256;
		    
		/**
         * First paper size id
         */
		public static final short DMPAPER_FIRST= 1;
		/**
		 * A3 paper
		 */
		public static final short DMPAPER_A3 = 8;
		/**
		 * A4 paper
		 */
		public static final short DMPAPER_A4 = 9;
		/**
		 * B4 paper
		 */
		public static final short DMPAPER_B4 = 12;
		/**
		 * B5 paper
		 */
		public static final short DMPAPER_B5 = 13;
		/**
		 * Letter paper
		 */
		public static final short DMPAPER_LETTER = 1;
		/**
		 * Legal paper
		 */
		public static final short DMPAPER_LEGAL = 5;
		/**
		 * Ledger sized paper
		 */
		public static final short DMPAPER_LEDGER = 4;
		/**
		 * Last paper size id
		 */
		public static final short DMPAPER_LAST = 118;
		/**
		 * Statement size
		 */
		public static final short DMPAPER_STATEMENT=6; 
		/**
		 * A2 size
		 */
		public static final short DMPAPER_A2 = 66;
		/**
		 * A5 size
		 */
		public static final short DMPAPER_A5 = 11; 
		/**
		 * A6 size
		 */
		public static final short DMPAPER_A6 = 70;
		
		/**
		 * DMPAPER_FIRST and DMPAPER_LAST share their values with DMPAPER_LETTER (1) and
		 * DMPAPER_PENV_10_ROTATED (118), so a switch over dmPaperSize can name only one of each
		 * pair. Some ids here, such as 286 to 291, lie above 118.
		 */
		public static final short DMPAPER_10X11 = 45;
		public static final short DMPAPER_10X14 = 16;
		public static final short DMPAPER_11X17 = 17;
		public static final short DMPAPER_12X11 = 90;
		public static final short DMPAPER_15X11 = 46;
		public static final short DMPAPER_16K 	= 287;
		public static final short DMPAPER_8K 	= 286;
		public static final short DMPAPER_9X11  = 44;
		public static final short DMPAPER_A3_EXTRA = 63;
		public static final short DMPAPER_A3_EXTRA_TRANSVERSE = 68;
		public static final short DMPAPER_A3_ROTATED = 76;
		public static final short DMPAPER_A3_TRANSVERSE = 67;
		public static final short DMPAPER_A4_EXTRA 		= 53;
		public static final short DMPAPER_A4_PLUS		= 60;
		public static final short DMPAPER_A4_ROTATED	= 77;
		public static final short DMPAPER_A4_TRANSVERSE	= 55;
		public static final short DMPAPER_A4SMALL		= 10;
		public static final short DMPAPER_A5_EXTRA		= 64;
		public static final short DMPAPER_A5_ROTATED	= 78;
		public static final short DMPAPER_A5_TRANSVERSE	= 61;
		public static final short DMPAPER_A6_ROTATED	= 83;
		public static final short DMPAPER_A_PLUS		= 57;
		public static final short DMPAPER_B4_JIS_ROTATED= 79;
		public static final short DMPAPER_B5_EXTRA		= 65;
		public static final short DMPAPER_B5_JIS_ROTATED= 80;
		public static final short DMPAPER_B5_TRANSVERSE	= 62;
		public static final short DMPAPER_B6_JIS		= 88;
		public static final short DMPAPER_B6_JIS_ROTATED= 89;
		public static final short DMPAPER_B_PLUS		= 58;
		public static final short DMPAPER_CSHEET 		= 24;
		public static final short DMPAPER_DBL_JAPANESE_POSTCARD				= 69;
		public static final short DMPAPER_DBL_JAPANESE_POSTCARD_ROTATED		= 82;
		public static final short DMPAPER_DSHEET		= 25;
		public static final short DMPAPER_ENV_10		= 20;
		public static final short DMPAPER_ENV_11		= 21;
		public static final short DMPAPER_ENV_12		= 22;
		public static final short DMPAPER_ENV_14		= 23;
		public static final short DMPAPER_ENV_9 		= 19;
		public static final short DMPAPER_ENV_B4 		= 33;
		public static final short DMPAPER_ENV_B5		= 34;
		public static final short DMPAPER_ENV_B6		= 35;
		public static final short DMPAPER_ENV_C3		= 29;
		public static final short DMPAPER_ENV_C4		= 30;
		public static final short DMPAPER_ENV_C5		= 28;
		public static final short DMPAPER_ENV_C6		= 31;
		public static final short DMPAPER_ENV_C65		= 32;
		public static final short DMPAPER_ENV_DL		= 27;
		public static final short DMPAPER_ENV_INVITE	= 47;
		public static final short DMPAPER_ENV_ITALY		= 36;
		public static final short DMPAPER_ENV_MONARCH	= 37;
		public static final short DMPAPER_ENV_PERSONAL	= 38;
		public static final short DMPAPER_ESHEET		= 26;
		public static final short DMPAPER_EXECUTIVE		= 7;
		public static final short DMPAPER_FANFOLD_LGL_GERMAN	= 41; 
		public static final short DMPAPER_FANFOLD_STD_GERMAN	= 40;
		public static final short DMPAPER_FANFOLD_US			= 39;
		public static final short DMPAPER_FOLIO 		= 14;
		public static final short DMPAPER_ISO_B4 		= 42;
		public static final short DMPAPER_JAPANESE_POSTCARD = 43;
		public static final short DMPAPER_JAPANESE_POSTCARD_ROTATED = 81;
		public static final short DMPAPER_JENV_CHOU3	= 73;
		public static final short DMPAPER_JENV_CHOU3_ROTATED	= 86;
		public static final short DMPAPER_JENV_CHOU4	= 74;
		public static final short DMPAPER_JENV_CHOU4_ROTATED	= 87;
		public static final short DMPAPER_JENV_KAKU2		= 71;
		public static final short DMPAPER_JENV_KAKU2_ROTATED	= 84;
		public static final short DMPAPER_JENV_KAKU3		= 72;
		public static final short DMPAPER_JENV_KAKU3_ROTATED	= 85;
		public static final short DMPAPER_JENV_YOU4		= 91;
		public static final short DMPAPER_JENV_YOU4_ROTATED	= 92;
		public static final short DMPAPER_LEGAL_EXTRA	= 51;
		public static final short DMPAPER_LETTER_EXTRA	= 50;
		public static final short DMPAPER_LETTER_EXTRA_TRANSVERSE	= 56;
		public static final short DMPAPER_LETTER_PLUS	= 59;
		public static final short DMPAPER_LETTER_ROTATED= 75;
		public static final short DMPAPER_LETTER_TRANSVERSE	= 54;
		public static final short DMPAPER_LETTERSMALL	= 2;
		public static final short DMPAPER_NOTE			= 18;
		public static final short DMPAPER_P16K			= 93;
		public static final short DMPAPER_P16K_ROTATED	= 106;		
		public static final short DMPAPER_P32K			= 94;
		public static final short DMPAPER_P32KBIG		= 95;
		public static final short DMPAPER_P32KBIG_ROTATED=108;
		public static final short DMPAPER_P32K_ROTATED	= 107;
		public static final short DMPAPER_PENV_1		= 96;
		public static final short DMPAPER_PENV_10		= 105;
		public static final short DMPAPER_PENV_10_ROTATED= 118;
		public static final short DMPAPER_PENV_1_ROTATED	= 109;
		public static final short DMPAPER_PENV_2			= 97;
		public static final short DMPAPER_PENV_2_ROTATED	= 110;
		public static final short DMPAPER_PENV_3			= 98;
		public static final short DMPAPER_PENV_3_ROTATED	= 111;
		public static final short DMPAPER_PENV_4			= 99;
		public static final short DMPAPER_PENV_4_ROTATED	= 112;
		public static final short DMPAPER_PENV_5			= 100;
		public static final short DMPAPER_PENV_5_ROTATED	= 113;
		public static final short DMPAPER_PENV_6			= 101;
		public static final short DMPAPER_PENV_6_ROTATED	= 114;
		public static final short DMPAPER_PENV_7			= 102;
		public static final short DMPAPER_PENV_7_ROTATED	= 115;
		public static final short DMPAPER_PENV_8			= 103;
		public static final short DMPAPER_PENV_8_ROTATED	= 116;
		public static final short DMPAPER_PENV_9			= 104;
		public static final short DMPAPER_PENV_9_ROTATED	= 117;
		public static final short DMPAPER_QUARTO			= 15;
		public static final short DMPAPER_RESERVED_48		= 48;
		public static final short DMPAPER_RESERVED_49		= 49;
		public static final short DMPAPER_TABLOID_EXTRA		= 52;
		public static final short DMPAPER_TABLOID			= 3;
		public static final short DMPAPER_OFICIO1_A			= 288;
		public static final short DMPAPER_OFICIO1_B			= 289;
		public static final short DMPAPER_OFICIO1_C			= 290;
		public static final short DMPAPER_OFICIO2_CUSTOM	= 291;
		
	/**
	 * These quality levels are negative, so they cannot collide with the positive RESOLUTION300 to
	 * RESOLUTION1200 values that dmPrintQuality holds by default.
	 */
	public static final short DMRES_DRAFT = -1;
	public static final short DMRES_LOW = -2;
	public static final short DMRES_MEDIUM = -3;
	public static final short DMRES_HIGH = -4;
	/**
	 * Initialized from DMBIN_AUTO (7) although that constant is declared on the next line. This
	 * compiles because a static final short with a constant initializer is a compile-time constant
	 * and is inlined here.
	 */
	public short dmDefaultSource = DMBIN_AUTO;
	public static final short DMBIN_AUTO = 7;
	public static final short DMBIN_CASSETTE = 14;
	public static final short DMBIN_ENVELOPE = 5;
	public static final short DMBIN_ENVMANUAL = 6;
	/**
	 * DMBIN_FIRST, DMBIN_ONLYONE and DMBIN_UPPER all equal 1, and DMBIN_LAST equals
	 * DMBIN_FORMSOURCE at 15, so a bin id alone cannot tell these names apart.
	 */
	public static final short DMBIN_FIRST = 1;
	public static final short DMBIN_FORMSOURCE = 15;
	public static final short DMBIN_LARGECAPACITY = 11;
	public static final short DMBIN_LARGEFMT = 10;
	public static final short DMBIN_LAST = 15;
	public static final short DMBIN_LOWER = 2;
	public static final short DMBIN_MANUAL = 4;
	public static final short DMBIN_MIDDLE = 3;
	public static final short DMBIN_ONLYONE = 1;
	public static final short DMBIN_SMALLFMT = 9;
	public static final short DMBIN_TRACTOR = 8;
	public static final short DMBIN_UPPER = 1;
	public static final short DMBIN_USER = 256;
	public static final short DMCOLLATE_FALSE = 0;
	public static final short DMCOLLATE_TRUE = 1;
	public static final short DMCOLOR_COLOR = 2;
	public static final short DMCOLOR_MONOCHROME = 1;
	/**
	 * DMDUP_SIMPLEX (1) is the value dmDuplex starts with; the two other duplex modes are 2 and 3.
	 */
	public static final short DMDUP_HORIZONTAL = 3;
	public static final short DMDUP_SIMPLEX = 1;
	public static final short DMDUP_VERTICAL = 2;
	/**
	 * Media ids mostly sit from 256 upward, with DMMEDIA_USER at 256 and the eight custom slots at
	 * 266 to 273 in order. STANDARD, TRANSPARENCY and GLOSSY take 1 to 3. dmMediaType is an int,
	 * so these shorts widen into it without loss.
	 */
	public static final short DMMEDIA_2NDSIDE = 287;
	public static final short DMMEDIA_AUTO = 284;
	public static final short DMMEDIA_BOND = 257;
	public static final short DMMEDIA_CARDSTOCK = 265;
	public static final short DMMEDIA_COATED = 286;
	public static final short DMMEDIA_COLOR = 262;
	public static final short DMMEDIA_CUSTOM1 = 266;
	public static final short DMMEDIA_CUSTOM2 = 267;
	public static final short DMMEDIA_CUSTOM3 = 268;
	public static final short DMMEDIA_CUSTOM4 = 269;
	public static final short DMMEDIA_CUSTOM5 = 270;
	public static final short DMMEDIA_CUSTOM6 = 271;
	public static final short DMMEDIA_CUSTOM7 = 272;
	public static final short DMMEDIA_CUSTOM8 = 273;
	public static final short DMMEDIA_ENVELOPE = 264;
	public static final short DMMEDIA_FINEPAPER = 289;
	public static final short DMMEDIA_GLOSSY = 3;
	public static final short DMMEDIA_LABELS = 276;
	public static final short DMMEDIA_LETTERHEAD = 261;
	public static final short DMMEDIA_NONE = 290;
	public static final short DMMEDIA_PREPRINTED = 277;
	public static final short DMMEDIA_PREPUNCHED = 263;
	public static final short DMMEDIA_RECYCLED = 258;
	public static final short DMMEDIA_ROUGH = 260;
	public static final short DMMEDIA_STANDARD = 1;
	public static final short DMMEDIA_THICK = 288;
	public static final short DMMEDIA_TRANSPARENCY = 2;
	public static final short DMMEDIA_UNKNOWN = 285;
	public static final short DMMEDIA_USER = 256;
	public static final short DMMEDIA_VELLUM = 259;
	public static final short DMNUP_ONEUP = 2;
	public static final short DMNUP_SYSTEM = 1;
	public static final short DMORIENT_LANDSCAPE = 2;
	public static final short DMORIENT_PORTRAIT = 1;
	public static final short RESOLUTION1200 = 1200;
	public static final short RESOLUTION300 = 300;
	public static final short RESOLUTION600 = 600;

	/**
	 * Staple modes take the byte values 0 to 11, each used once; nStapleMode starts at 0, which is
	 * STAPLE_ALLPAGES.
	 */
	public static final byte STAPLE_ALLPAGES =0;
	public static final byte STAPLE_SADDLE = 1;
	public static final byte STAPLE_UPPER_LEFT = 2;
	public static final byte STAPLE_BOOKLET = 3;
	public static final byte STAPLE_UPPER_RIGHT = 4;
	public static final byte STAPLE_BOOKLET_LEFT = 5;
	public static final byte STAPLE_BOOKLET_RIGHT = 6;
	public static final byte STAPLE_BOOKLET_UPPER = 7;
	public static final byte STAPLE_LOWER_LEFT = 8;
	public static final byte STAPLE_LOWER_RIGHT = 9;
	public static final byte STAPLE_BACK = 10;
	public static final byte STAPLE_FRONT = 11;

	/**
	 * Punch modes use 0 and 2 to 15, each once, with no mode at 1; nPunchMode starts at 0, which
	 * is PUNCH_AUTO.
	 */
	public static final byte PUNCH_AUTO = 0;

	public static final byte PUNCH_2HOLE = 2;
	public static final byte PUNCH_2HOLE_LEFT = 5;
	public static final byte PUNCH_2HOLE_RIGHT = 6;
	public static final byte PUNCH_2HOLE_UPPER = 7;

	public static final byte PUNCH_3HOLE = 3;
	public static final byte PUNCH_3HOLE_LEFT = 8;
	public static final byte PUNCH_3HOLE_RIGHT = 9;
	public static final byte PUNCH_3HOLE_UPPER = 10;

	public static final byte PUNCH_4HOLE = 4;
	public static final byte PUNCH_4HOLE_LEFT = 11;
	public static final byte PUNCH_4HOLE_RIGHT = 12;
	public static final byte PUNCH_4HOLE_UPPER = 13;

	public static final byte PUNCH_MAIN_UNIT = 14;
	public static final byte PUNCH_SUB_UNIT = 15;

	public static final byte FINISHING_STAPLE = 0;
	public static final byte FINISHING_PUNCH = 1;
	public static final byte FINISHING_FOLD = 2;

	public static final byte PUNCHUNIT_NONE = 0; // default
	public static final byte PUNCHUNIT_2 = 1; //2 hole punch
	public static final byte PUNCHUNIT_23 = 2; //2 or 3 hole punch
	public static final byte PUNCHUNIT_24 = 3; //2 or 4 hole punch
	public static final byte PUNCHUNIT_4 = 4; //4 hole punch
	
	/**
	 * Page description language ids run from 0 to 11; nPdlID defaults to PD_PDL_ID_PDF, which is
	 * 7.
	 */
	public static final byte PD_PDL_ID_XL = 0;
	public static final byte PD_PDL_ID_5C = 1;
	public static final byte PD_PDL_ID_5E = 2;
	public static final byte PD_PDL_ID_KPDL = 3;
	public static final byte PD_PDL_ID_PRESCRIBE = 4;
	public static final byte PD_PDL_ID_TIFF6 = 5;
	public static final byte PD_PDL_ID_CANON = 6;
	public static final byte PD_PDL_ID_PDF = 7;
	public static final byte PD_PDL_ID_MGDI = 8;
	public static final byte PD_PDL_ID_OAKT = 9;
	public static final byte PD_PDL_ID_FAX = 10;// FAX 
	public static final byte PD_PDL_ID_XPS = 11;// XPS
	
	/*
	 * Supported character encodings, looked up by their charset name
	 */
	public enum DMENCODING
	{
		/** Coded character set for 7-bit American English characters and symbols as set out in ISO 646 -> ASCII */
		US_ASCII("ASCII"),
		/** The Unicode Transformation Format with 8-bit units, (UTF-8, [RFC-2279]) */
		UTF8("UTF8"),
		/** Unicode 16-bit UCS Transformation Format, byte order identified by an optional byte-order mark) (UTF-16, [RFC-2781]) */
		UTF16("UTF-16"),
		/** Extended Unix Code, packed format for Japanese (EUC_JP, [JIS X 0201, JIS X 0208]) */
		EUC_JP("EUC_JP"),
		/** Shift Japanese Industry Standard code (SHIFT_JIS, [JIS X 0201, JIS X 0208]) */
		SHIFT_JIS("SJIS"),
		/** ISO 2022 Japanese (ISO_JIS, [JIS X 0202]) */
		ISO_JIS("ISO2022JP");
		/**
		 * The charset name for each constant; it is also the key under which get finds that
		 * constant.
		 */
		private final String filter;

		/**
		 * Filled once in the static block below. An enum constructor may not refer to a
		 * non-constant static field, so the entries are registered after all constants exist. The
		 * map must be declared above the block because static initializers run in text order.
		 */
		private static final Map<String, DMENCODING> lookup = new HashMap<String, DMENCODING>();

	    static 
	    {
	    	// EnumSet.allOf yields all six constants. Their names are distinct, so no entry
	    	// overwrites another.
	    	for (DMENCODING codepage : EnumSet.allOf(DMENCODING.class))
	    		lookup.put(codepage.getString(), codepage);
	    }
		
		DMENCODING(String filter)
		{
			this.filter = filter;
		}
		
		public String getString()
		{
			return filter;
		}
		
		/**
		 * Exact-match lookup: get("SJIS") returns SHIFT_JIS, while a differently cased or unlisted
		 * name such as "Shift_JIS", or null, yields null.
		 */
		public static DMENCODING get(String value)
		{
			return lookup.get(value);
		}
	}

	/**
	 * nPrintMode starts at 1, PRINT_AllPages, and sStartPage and sEndPage both start at 0.
	 */
	public static final byte PRINT_AllPages = 1;
	public static final byte PRINT_PageRange = 2;

	/**
	 * These byte codes, 1 to 5, are separate from the DMDUP_ shorts that dmDuplex holds.
	 * DUPLEX_Duplex and DMDUP_SIMPLEX are both 1, so a value from one set cannot be told apart
	 * from the other once stored.
	 */
	public static final byte DUPLEX_Duplex = 1;
	public static final byte DUPLEX_ManualDuplex = 2;
	public static final byte DUPLEX_MDInstruction = 3;
	public static final byte DUPLEX_DuplexPossible = 4;
	public static final byte DUPLEX_BindingEdge = 5;
	
	public static final byte BOOKLET_Booklet = 0;
	public static final byte BOOKLET_BookletPossible = 1;
	
	/**
	 * Equals PUNCHUNIT_2 (1), the same value nPunchUnit starts with.
	 */
	public static final byte DEFAULT_PUNCHUNIT = PUNCHUNIT_2;
	/**
	 * The quality levels are 1, 3 and 5 for draft, normal and high; nQuality starts at HIGH_QUA.
	 */
	public static final byte NORMAL_QUA = 3;
	
	public static final byte DRAFT_QUA = 1;
	public static final byte HIGH_QUA = 5;

	/**
	 * Every BitSet flag field starts empty, with all bits clear, and grows as bits are set.
	 */
	public BitSet dmFields          = new BitSet(  ) ;

	/**
	 * 1 is the value of DMORIENT_PORTRAIT.
	 */
	public short dmOrientation = 1;

	public short dmPaperSize = DMPAPER_LETTER;

	/**
	 * Width, length, scale and Y resolution have no initializer, so they start at 0.
	 */
	public short dmPaperWidth ;
	public short dmPaperLength ;

	public short dmScale ;

	public short dmCopies = 1;

	
	public short dmPrintQuality = RESOLUTION600;

	public short dmColor = DMCOLOR_COLOR;

	public short dmDuplex = DMDUP_SIMPLEX;//No

	public short dmYResolution ;

	public short dmCollate = DMCOLLATE_FALSE;//No 0
	public short dmNup = DMNUP_SYSTEM;//No


	/**
	 * An int holding short media ids; starts at DMMEDIA_AUTO, which is 284.
	 */
	public int dmMediaType = DMMEDIA_AUTO;

	public long dmReserved1 ;
	public long dmReserved2 ;
	public long dmReserved3 ;
	public long dmReserved4 ;

	/**
	 * A char, so this 16-bit count is unsigned and starts at 0.
	 */
	public char dmDriverExtra ;
	
	/**
	 * Starts null, as do the comment array and every char-array field below.
	 */
	public String strJobName;


	public BitSet cModelDataFlag = new BitSet(  ) ;
    public byte nPrintMode = 1;
	public short sStartPage = 0;
	public short sEndPage = 0;

	public BitSet cDuplexFlag = new BitSet(  ) ;

	/**
	 * These three are package-private, unlike the other instance fields, and start at 0.
	 */
	short sBooklet;
	short sFoldCount;
	int iTotalCount;

	public BitSet cBookletFlag = new BitSet(  ) ;

	/**
	 * A byte kept apart from the short dmNup; both start at 1.
	 */
	public byte nNup = 1;   																	  

	public BitSet cFinishingFlag = new BitSet(  ) ;
	public byte nStapleMode = 0; 

	public byte nStapleCount = 1;


	public byte nPunchMode = 0;
	public byte nPunchUnit = 1;


	

	/**
	 * As char arrays, these can be overwritten in place. Their contents are written out whenever
	 * an instance is serialized.
	 */
	public char[] szUserID;

	public char[] szPassword;

	public char[] szQueueName;

	public String strPrivatePrintAccessCode;
	
		
	public boolean	 bUserLogin = false;
	public boolean  bKMPM = false;
    
	public boolean bManageCode = false;
	public char[] szManageCodeValue;
    public String szUserPassword;
    
	public byte nPdlID = PD_PDL_ID_PDF;
	
	public byte nQuality =HIGH_QUA;
	
	/**
	 * Initialized from ROTATE_0 before that constant's declaration, which compiles because a char
	 * constant is inlined here.
	 */
	public char nRotate= ROTATE_0;
	public static final char ROTATE_0 = '\0';
	public static final char ROTATE_180 = '\u00b4';
	public static final char ROTATE_CW_90 = 'Z';	 //Clockwise
	public static final char ROTATE_CCW_90 = '\u010e';   //Counter Clockwise
	
	public String[] szArrComment;
	
	/**
	 * The flag and the mode are independent fields: the flag starts false, while the mode starts
	 * at JOB_NONE (4), the highest of the five retention codes.
	 */
	public boolean bJobRetention=false;
    public byte nJobRetentionMode = JOB_NONE; 

	public static final byte	JOB_QUICK_COPY = 0;
    
	public static final byte	JOB_PROOF_HOLD = 1;
    
	public static final byte	JOB_JOB_STORAGE = 2;
    
	public static final byte	JOB_PRIVATE_PRINT = 3;
    
	public static final byte	JOB_NONE = 4;

	public boolean bPJLOption = true;
     
     /**
      * Fixed so that streams written under the same value keep deserializing. Changing it makes
      * previously written instances fail with an InvalidClassException.
      */
     private static final long serialVersionUID = -8285551731945199965L;
	/**
	 * Security levels are numbered 1 to 4 with none at 0; no field in this class stores one.
	 */
	public static final byte SECURITY_ARC4_40 = 0x01;      
	public static final byte SECURITY_ARC4_128 = 0x02;     
	public static final byte SECURITY_AES_128 = 0x03;   
	public static final byte SECURITY_AES_256 = 0x04;   

	}
