/*
 * Holds the option values for one scan job and its related print and send choices as a mutable
 * Serializable bean, together with the int codes those options take. Some codes are plain
 * literals, while the resolution, file format, image type, orientation, zoom, exposure, feeder and
 * size codes are read through value() from the imported scan and box enums when the class is
 * initialized. Callers fill an instance through its setters, read it back through the matching
 * getters, and can snapshot one with the copy constructor, which carries over only part of the
 * state. No setter checks its argument against the constants, so any int is stored as given. The
 * destination and send-file lists are created on first read when absent, and their getters hand
 * back the live lists.
 */
package com.galmerio.externalpanellib;

import java.io.Serializable;
import java.util.ArrayList;

import jp.co.tellatro.hypasw.box.KMBOX_FEEDER_TYPE;
import jp.co.tellatro.hypasw.scan.KMSCN_COLOR_MODE_TYPE;
import jp.co.tellatro.hypasw.scan.KMSCN_COLOR_SELECTION;
import jp.co.tellatro.hypasw.scan.KMSCN_COPY_ZOOM;
import jp.co.tellatro.hypasw.scan.KMSCN_EXPOSURE_LEVEL;
import jp.co.tellatro.hypasw.scan.KMSCN_FEEDER_TYPE;
import jp.co.tellatro.hypasw.scan.KMSCN_IMAGE_FILE_FORMAT;
import jp.co.tellatro.hypasw.scan.KMSCN_ORIGINAL_IMAGE;
import jp.co.tellatro.hypasw.scan.KMSCN_ORIGINAL_ORIENTATION;
import jp.co.tellatro.hypasw.scan.KMSCN_ORIGINAL_SIZE;
import jp.co.tellatro.hypasw.scan.KMSCN_SCAN_RESOLUTION;
import jp.co.tellatro.hypasw.scan.KMSCN_SENDING_SIZE;
import jp.co.tellatro.hypasw.scan.KMSCN_ZOOM;

/**
 * Accessors neither validate nor synchronize; each one reads or writes a single field, so an
 * instance holds exactly what was last set, including values that match none of the constants
 * below.
 */
public class ScanSettings implements Serializable {
   /**
    * Codes for the position field set through setScanPosition; that field starts at 0, which
    * matches neither of these two.
    */
   public static final int SCAN_POSITION_LONG_EDGE_ON_LEFT = 1;
   public static final int SCAN_POSITION_SHORT_EDGE_ON_LEFT = 2;
   /**
    * Duplex mode codes for the duplex field, which starts at SCAN_DUPLEX_OFF.
    */
   public static final int SCAN_DUPLEX_OFF = 0;
   public static final int SCAN_DUPLEX_LEFT_RIGHT = 1;
   public static final int SCAN_DUPLEX_TOP = 2;
   public static final int SCAN_DUPLEX_SHORT_EDGE = 3;
   public static final int SCAN_DUPLEX_LONG_EDGE = 4;
   /**
    * These side codes belong in duplexSide, not duplex, and they reuse the numbers 1 to 4 of the
    * mode codes above, so a stored value alone does not show which group it came from; duplexSide
    * starts at SCAN_DUPLEX_11.
    */
   public static final int SCAN_DUPLEX_11 = 1;
   public static final int SCAN_DUPLEX_12 = 2;
   public static final int SCAN_DUPLEX_21 = 3;
   public static final int SCAN_DUPLEX_22 = 4;
   public static final int SCAN_BOX_TYPE_NO_SETUP = 0;
   public static final int SCAN_BOX_TYPE_USER_BOX = 1;
   public static final int SCAN_BOX_TYPE_FAX_BOX = 2;
   public static final int SCAN_BOX_TYPE_FAX_POLLING_BOX = 3;
   public static final int SCAN_BOX_TYPE_JOB_RETENTION_BOX = 4;
   public static final int SCAN_BOX_TYPE_USB_BOX = 5;
   public static final int SCAN_BOX_TYPE_RE_COPY_BOX = 6;
   public static final int SCAN_BOX_TYPE_OVERLAY_BOX = 7;
   public static final int SCAN_BOX_TYPE_FAX_RX_BOX = 8;
   public static final int SCAN_BOX_TYPE_FAX_TX_BOX = 9;
   public static final int SCAN_BOX_TYPE_TEMPORARY_BOX = 10;
   public static final int SCAN_BOX_TYPE_CF_BACKUP_BOX = 11;
   public static final int SCAN_BOX_TYPE_FAX_RESERVE_BOX = 12;
   public static final int SCAN_BOX_TYPE_COPY_MEMORY_BOX = 13;
   public static final int SCAN_BOX_TYPE_FILE_BOX = 14;
   /**
    * These literals are separate from SCAN_ORIENTATION_TOP_EDGE_LEFT and
    * SCAN_ORIENTATION_TOP_EDGE_TOP, whose values are read from an imported enum at load time, so
    * the two sets should not be assumed to line up; the orientation field starts at the literal 1,
    * the value of SCAN_ORIENTATION_POTRAIT.
    */
   public static final int SCAN_ORIENTATION_POTRAIT = 1;
   public static final int SCAN_ORIENTATION_LANDSCAPE = 2;
   /**
    * Result codes are plain ints in separate numeric bands, 1001 to 1010, 2001 to 2003 and 10000
    * to 10011, plus 28 and four HTTP-style numbers; declaration order does not follow numeric
    * order, for example 1003 is declared before 1001 and 2002 before 2001, so look values up by
    * name.
    */
   public static final int SCAN_RESULT_INVALID_SCAN_CONFIG_ERROR = 1003;
   public static final int SCAN_RESULT_JOB_CANCELED_ERROR = 1004;
   public static final int SCAN_RESULT_ALL_GET_COMPLETE = 1001;
   public static final int SCAN_RESULT_MODIFIED_SCAN_CONFIG = 1002;
   public static final int SCAN_RESULT_IMAGE_CREATING_NOW = 1005;
   public static final int SCAN_RESULT_JAM_OCCURRED_ERROR = 1006;
   public static final int SCAN_RESULT_SYSTEM_BUSY_ERROR = 1007;
   public static final int SCAN_RESULT_NOW_POWERSAVING_MODE_ERROR = 1008;
   public static final int SCAN_RESULT_INVALID_HOST_INFORMATION_ERROR = 1009;
   public static final int SCAN_RESULT_INVALID_ACCOUNT_CODE_ERROR = 1010;
   public static final int SCAN_RESULT_INVALID_AUTHENTICATION_TYPE_ERROR = 2002;
   public static final int SCAN_RESULT_OUT_OF_LOGIN_SESSION_ERROR = 2003;
   public static final int SCAN_RESULT_INVALID_PASSWORD_OR_USERID_ERROR = 2001;
   public static final int SCAN_RESULT_INTERNAL_ERROR = 10000;
   public static final int SCAN_RESULT_HOST_INTERNAL_ERROR = 10001;
   public static final int SCAN_RESULT_MEMORY_ALLOC_ERROR = 10002;
   public static final int SCAN_RESULT_CONNECTION_ERROR = 28;
   public static final int SCAN_RESULT_SESSION_TIMEOUT_ERROR = 10003;
   public static final int SCAN_RESULT_INVALID_VALUE_ERROR = 10004;
   public static final int SCAN_RESULT_PAGE_SIZE_NOT_DETECTED_ERROR = 10005;
   public static final int SCAN_RESULT_ALLOWED_SCAN_EXCEEDED_ERROR = 10006;
   public static final int SCAN_RESULT_DOMAIN_NAME_ERROR = 10007;
   public static final int SCAN_RESULT_KERBEROS_SKEW_ERROR = 10008;
   public static final int SCAN_RESULT_JOB_SUSPENDED_ERROR = 10009;
   public static final int SCAN_RESULT_CONTINUE_SCAN = 10010;
   public static final int SCAN_RESULT_DEEP_SLEEP_NOW = 10011;
   /**
    * These four reuse HTTP status numbers as their values, so they can equal a raw status code
    * that a caller compares against them.
    */
   public static final int SCAN_RESULT_HTTP_ERROR_201 = 201;
   public static final int SCAN_RESULT_HTTP_ERROR_401 = 401;
   public static final int SCAN_RESULT_HTTP_ERROR_403 = 403;
   public static final int SCAN_RESULT_HTTP_ERROR_505 = 505;
   /**
    * Codes for continuousScanMode, which starts at 0, a value none of these three use.
    */
   public static final int SCAN_CONTINUOUS_MODE_CONTINUE = 1;
   public static final int SCAN_CONTINUOUS_MODE_END = 2;
   public static final int SCAN_CONTINUOUS_MODE_CANCEL = 3;
   /**
    * Destination codes run 1 to 11; m_lastKnownDestinationType starts at 0, which matches none of
    * them.
    */
   public static final int SCAN_DESTINATION_PRINTER_ADDRBOOK_EMAIL = 1;
   public static final int SCAN_DESTINATION_MOBILE_ADDRBOOK_EMAIL = 2;
   public static final int SCAN_DESTINATION_EMAIL = 3;
   public static final int SCAN_DESTINATION_FOLDER = 4;
   public static final int SCAN_DESTINATION_EVERNOTE = 5;
   public static final int SCAN_DESTINATION_DROPBOX = 6;
   public static final int SCAN_DESTINATION_FAX = 7;
   public static final int SCAN_DESTINATION_PRINTER_ADDRBOOK_FAX = 8;
   public static final int SCAN_DESTINATION_MOBILE_ADDRBOOK_FAX = 9;
   public static final int SCAN_DESTINATION_ONEDRIVE = 10;
   public static final int SCAN_DESTINATION_PRINTER_ADDRBOOK_FOLDER = 11;
   /**
    * The authMode field starts at SCAN_AUTHMODE_OFF, which is 0 even though it is declared last.
    */
   public static final int SCAN_AUTHMODE_LOCAL = 1;
   public static final int SCAN_AUTHMODE_NETWORK = 2;
   public static final int SCAN_AUTHMODE_OFF = 0;
   /**
    * Combine settings are three independent fields whose defaults are 0, -1 and 0, that is
    * SCAN_COMBINE_TYPE_OFF, SCAN_COMBINE_LAYOUT_NONE and SCAN_COMBINE_BORDER_NONE.
    */
   public static final int SCAN_COMBINE_TYPE_OFF = 0;
   public static final int SCAN_COMBINE_TYPE_2IN1 = 1;
   public static final int SCAN_COMBINE_TYPE_4IN1 = 2;
   public static final int SCAN_COMBINE_TYPE_OTHERS = 3;
   /**
    * Layouts 0 and 1 carry 2IN1 in their names and 2 to 5 carry 4IN1; nothing here checks that a
    * stored layout fits the stored combine type.
    */
   public static final int SCAN_COMBINE_LAYOUT_2IN1_LEFT_RIGHT = 0;
   public static final int SCAN_COMBINE_LAYOUT_2IN1_RIGHT_LEFT = 1;
   public static final int SCAN_COMBINE_LAYOUT_4IN1_RIGHT_DOWN = 2;
   public static final int SCAN_COMBINE_LAYOUT_4IN1_DOWN_RIGHT = 3;
   public static final int SCAN_COMBINE_LAYOUT_4IN1_LEFT_DOWN = 4;
   public static final int SCAN_COMBINE_LAYOUT_4IN1_DOWN_LEFT = 5;
   public static final int SCAN_COMBINE_LAYOUT_NONE = -1;
   public static final int SCAN_COMBINE_BORDER_NONE = 0;
   public static final int SCAN_COMBINE_BORDER_SOLID = 1;
   public static final int SCAN_COMBINE_BORDER_DOTTED = 2;
   public static final int SCAN_COMBINE_BORDER_POSITIONING_MARK = 3;
   /**
    * Cloud print codes count from 0, and the fields start at 0, 0, 1, 0, 0 and 0, giving full
    * color, duplex off, normal quality, letter paper, N-up off and collate off.
    */
   public static final int CLOUD_PRINT_COLOR_FULL = 0;
   public static final int CLOUD_PRINT_COLOR_BANDW = 1;
   public static final int CLOUD_DUPLEX_OFF = 0;
   public static final int CLOUD_DUPLEX_SHORT = 1;
   public static final int CLOUD_DUPLEX_LONG = 2;
   public static final int CLOUD_QUALITY_HIGH = 0;
   public static final int CLOUD_QUALITY_NORMAL = 1;
   public static final int CLOUD_QUALITY_LOW = 2;
   public static final int CLOUD_PAPER_LETTER = 0;
   public static final int CLOUD_PAPER_LEGAL = 1;
   public static final int CLOUD_PAPER_LEDGER = 2;
   public static final int CLOUD_PAPER_EXECUTIVE = 3;
   public static final int CLOUD_PAPER_STATEMENT = 4;
   public static final int CLOUD_PAPER_A3 = 5;
   public static final int CLOUD_PAPER_A4 = 6;
   public static final int CLOUD_PAPER_A5 = 7;
   public static final int CLOUD_PAPER_B5 = 8;
   public static final int CLOUD_PAPER_FOLIO = 9;
   public static final int CLOUD_PRINT_COLLATE_OFF = 0;
   public static final int CLOUD_PRINT_COLLATE_ON = 1;
   public static final int CLOUD_NUP_OFF = 0;
   public static final int CLOUD_NUP_2 = 1;
   public static final int CLOUD_NUP_4 = 2;
   /**
    * Eco print codes start at 1, not 0; ecoLevel starts at 1, which is SCAN_ECOPRINT_OFF, and the
    * separate bEcoPrintOn flag is never kept in step with it.
    */
   public static final int SCAN_ECOPRINT_OFF = 1;
   public static final int SCAN_ECOPRINT_ON = 2;
   /**
    * Because these are computed by a method call, they are not compile-time constants: they cannot
    * serve as switch case labels, and the imported enum classes must load when this class is
    * initialized.
    */
   public static final int SCAN_COLOR_SELECTION_FULL = KMSCN_COLOR_SELECTION.KMSCN_COLOR_SELECTION_FULL_COLOR.value();
   public static final int SCAN_COLOR_SELECTION_GRAYSCALE = KMSCN_COLOR_SELECTION.KMSCN_COLOR_SELECTION_GRAYSCALE.value();
   public static final int SCAN_COLOR_SELECTION_BW = KMSCN_COLOR_SELECTION.KMSCN_COLOR_SELECTION_BLACK_AND_WHITE.value();
   public static final int SCAN_COLOR_SELECTION_AUTO_GRAY = KMSCN_COLOR_SELECTION.KMSCN_COLOR_SELECTION_AUTO_GRAYSCALE.value();
   public static final int SCAN_COLOR_SELECTION_AUTO_BW = KMSCN_COLOR_SELECTION.KMSCN_COLOR_SELECTION_AUTO_BLACK_AND_WHITE.value();
   /**
    * Color mode codes come from a different enum than the color selection codes above; the color
    * field defaults to a selection code, SCAN_COLOR_SELECTION_AUTO_GRAY, not to a mode code.
    */
   public static final int SCAN_COLOR_MODE_AUTO = KMSCN_COLOR_MODE_TYPE.KMSCN_COLOR_MODE_TYPE_AUTO_COLOR.value();
   public static final int SCAN_COLOR_MODE_FULL = KMSCN_COLOR_MODE_TYPE.KMSCN_COLOR_MODE_TYPE_FULL_COLOR.value();
   public static final int SCAN_COLOR_MODE_GRAYSCALE = KMSCN_COLOR_MODE_TYPE.KMSCN_COLOR_MODE_TYPE_GRAYSCALE.value();
   public static final int SCAN_COLOR_MODE_BW = KMSCN_COLOR_MODE_TYPE.KMSCN_COLOR_MODE_TYPE_BLACK_AND_WHITE.value();
   public static final int SCAN_COLOR_MODE_AUTO_GRAY = KMSCN_COLOR_MODE_TYPE.KMSCN_COLOR_MODE_TYPE_AUTO_COLOR_GRAYSCALE.value();
   public static final int SCAN_COLOR_MODE_AUTO_BW = KMSCN_COLOR_MODE_TYPE.KMSCN_COLOR_MODE_TYPE_AUTO_COLOR_BLACK_AND_WHITE.value();
   /**
    * Every blank final from here down is assigned exactly once in the static block at the end;
    * Java requires that definite assignment, so a new constant declared here needs its own
    * assignment there.
    */
   public static final int SCAN_RES_200x100;
   public static final int SCAN_RES_200x400;
   public static final int SCAN_RES_200x200;
   public static final int SCAN_RES_300x300;
   public static final int SCAN_RES_400x400;
   public static final int SCAN_RES_600x600;
   public static final int SCAN_FILE_TYPE_JPG;
   public static final int SCAN_FILE_TYPE_PDF;
   public static final int SCAN_FILE_TYPE_TIFF;
   public static final int SCAN_FILE_TYPE_XPS;
   public static final int SCAN_QUALITY_TEXT;
   public static final int SCAN_QUALITY_TEXT_PHOTO;
   public static final int SCAN_QUALITY_PHOTO;
   public static final int SCAN_ORIENTATION_TOP_EDGE_LEFT;
   public static final int SCAN_ORIENTATION_TOP_EDGE_TOP;
   /**
    * SCAN_ZOOM_AUTO and SCAN_ZOOM_100 come from the scan zoom enum, while SCAN_ZOOM_1 to
    * SCAN_ZOOM_3 come from the separate copy zoom enum.
    */
   public static final int SCAN_ZOOM_AUTO;
   public static final int SCAN_ZOOM_100;
   public static final int SCAN_ZOOM_1;
   public static final int SCAN_ZOOM_2;
   public static final int SCAN_ZOOM_3;
   /**
    * Nine exposure steps from negative 4 to positive 4, each read from the imported exposure enum.
    */
   public static final int SCAN_DENSITY_NEG4;
   public static final int SCAN_DENSITY_NEG3;
   public static final int SCAN_DENSITY_NEG2;
   public static final int SCAN_DENSITY_NEG1;
   public static final int SCAN_DENSITY_0;
   public static final int SCAN_DENSITY_POS1;
   public static final int SCAN_DENSITY_POS2;
   public static final int SCAN_DENSITY_POS3;
   public static final int SCAN_DENSITY_POS4;
   /**
    * Scan feeder codes and the box feeder codes below come from two different enums, so a value
    * from one group should not be stored where the other is expected; paperFeeder starts at
    * SCAN_FEEDER_TYPE_CASSETTE_1.
    */
   public static final int SCAN_FEEDER_NO_SETUP;
   public static final int SCAN_FEEDER_TYPE_MP_TRAY;
   public static final int SCAN_FEEDER_TYPE_CASSETTE_1;
   public static final int SCAN_FEEDER_TYPE_CASSETTE_2;
   public static final int SCAN_FEEDER_TYPE_CASSETTE_3;
   public static final int SCAN_FEEDER_TYPE_CASSETTE_4;
   public static final int SCAN_FEEDER_TYPE_CASSETTE_5;
   public static final int SCAN_FEEDER_TYPE_CASSETTE_6;
   public static final int SCAN_FEEDER_TYPE_CASSETTE_7;
   public static final int SCAN_FEEDER_TYPE_ENVELOPE_FEEDER;
   public static final int SCAN_FEEDER_TYPE_BULK_FEEDER;
   public static final int SCAN_FEEDER_TYPE_AUTO;
   public static final int BOX_FEEDER_NO_SETUP;
   public static final int BOX_FEEDER_TYPE_MP_TRAY;
   public static final int BOX_FEEDER_TYPE_CASSETTE_1;
   public static final int BOX_FEEDER_TYPE_CASSETTE_2;
   public static final int BOX_FEEDER_TYPE_CASSETTE_3;
   public static final int BOX_FEEDER_TYPE_CASSETTE_4;
   public static final int BOX_FEEDER_TYPE_CASSETTE_5;
   public static final int BOX_FEEDER_TYPE_CASSETTE_6;
   public static final int BOX_FEEDER_TYPE_CASSETTE_7;
   public static final int BOX_FEEDER_TYPE_ENVELOPE_FEEDER;
   public static final int BOX_FEEDER_TYPE_BULK_FEEDER;
   public static final int BOX_FEEDER_TYPE_AUTO;
   /**
    * Original-size codes, including the separate rotated _R variants; paperSize starts at
    * PAPERSIZE_AUTO.
    */
   public static final int PAPERSIZE_AUTO;
   public static final int PAPERSIZE_A4;
   public static final int PAPERSIZE_A4_R;
   public static final int PAPERSIZE_A5;
   public static final int PAPERSIZE_A5_R;
   public static final int PAPERSIZE_A6;
   public static final int PAPERSIZE_B5;
   public static final int PAPERSIZE_B5_R;
   public static final int PAPERSIZE_B6;
   public static final int PAPERSIZE_LETTER;
   public static final int PAPERSIZE_LETTER_R;
   public static final int PAPERSIZE_STATEMENT;
   public static final int PAPERSIZE_STATEMENT_R;
   public static final int PAPERSIZE_EXECUTIVE;
   public static final int PAPERSIZE_LEGAL;
   public static final int PAPERSIZE_LEDGER;
   public static final int PAPERSIZE_FOLIO;
   public static final int PAPERSIZE_A3;
   /**
    * Sending-size codes for sendPaperSize, which starts at SENDSIZE_SAME_AS_ORIG.
    */
   public static final int SENDSIZE_SAME_AS_ORIG;
   public static final int SENDSIZE_A4;
   public static final int SENDSIZE_A5;
   public static final int SENDSIZE_A6;
   public static final int SENDSIZE_B5;
   public static final int SENDSIZE_B6;
   public static final int SENDSIZE_LETTER;
   public static final int SENDSIZE_LEGAL;
   public static final int SENDSIZE_LEDGER;
   public static final int SENDSIZE_FOLIO;
   public static final int SENDSIZE_A3;
   public static final int SENDSIZE_EXECUTIVE;
   public static final int SENDSIZE_STATEMENT;
   /**
    * Java serialization compares this value when reading a stored instance; a stream written with
    * a different value fails to load with an InvalidClassException.
    */
   private static final long serialVersionUID = 4596623412319651947L;
   private String fileName;
   /**
    * Preview file name, kept apart from fileName; it starts null and the copy constructor leaves
    * it null.
    */
   private String currentPreviewScanFile = null;
   private int paperSize = PAPERSIZE_AUTO;
   /**
    * Page count defaults to 0 and is not carried over by the copy constructor.
    */
   private int numPages;
   private int position;
   /**
    * Field initializers that read the blank finals run only at construction, after the static
    * block has assigned them.
    */
   private int resolution = SCAN_RES_300x300;
   private int color = SCAN_COLOR_SELECTION_AUTO_GRAY;
   private int fileType = SCAN_FILE_TYPE_PDF;
   /**
    * Separate from bContinuousScan and m_bEndContinuousScan; none of the three setters touches the
    * others.
    */
   private int continuousScanMode = 0;
   private int quality = SCAN_QUALITY_TEXT_PHOTO;
   private int orientation = 1;
   private int sendPaperSize = SENDSIZE_SAME_AS_ORIG;
   private int duplex = SCAN_DUPLEX_OFF;
   private int duplexSide = SCAN_DUPLEX_11;
   private int paperFeeder = SCAN_FEEDER_TYPE_CASSETTE_1;
   /**
    * User ID and password are stored as given and are not copied by the copy constructor, unlike
    * szAccountID.
    */
   private String szUserID;
   private String szPassword;
   private String szAccountID = null;
   private int authMode = SCAN_AUTHMODE_OFF;
   private boolean bScanPreview = false;
   private boolean bPortraitReverse = false;
   private boolean bContinuousScan = false;
   private boolean bDeleteAfterPrint = false;
   private boolean bCollate = false;
   /**
    * No lower bound is enforced, so 0 or a negative count is stored as given.
    */
   private int numCopies = 1;
   private boolean m_bEndContinuousScan = false;
   /**
    * Set and read only through setScanInit and isScanInit; the copy constructor leaves it false.
    */
   private boolean m_bScanInit = false;
   private int combineType = 0;
   private int combineLayout = -1;
   private int combineBorder = 0;
   /**
    * The zoom code and the zoomLevel number below are independent fields, and setting one does not
    * change the other.
    */
   private int zoom = 0;
   /**
    * Starts at 3, is read and written only through its accessors, and is not carried over by the
    * copy constructor.
    */
   private int tonerLevel = 3;
   /**
    * densityLevel and the density field below are two independent values with separate accessors;
    * the copy constructor copies densityLevel but leaves density at 0.
    */
   private int densityLevel = 0;
   private int ecoLevel = 1;
   private int zoomLevel = 100;
   private int density;
   /**
    * Package-private, so code in this package can read it directly and see null, bypassing the
    * lazy creation in getSendFileNames.
    */
   ArrayList<String> sendFileNames;
   private boolean confirmAddWorkflow = false;
   private boolean bEcoPrintOn = false;
   /**
    * Starts at 1 and is not carried over by the copy constructor.
    */
   private int paperfeederDirection = 1;
   private int m_lastKnownDestinationType;
   /**
    * Created at construction, so the list is non-null unless setDestinationNameList stores null.
    */
   private ArrayList<Destination> destinationList = new ArrayList<>();
   private int cloudPrintColor = 0;
   private int cloudPrintDuplex = 0;
   private int cloudPrintQuality = 1;
   private int cloudPrintPaperSize = 0;
   private int cloudPrintPagePerSheet = 0;
   private int cloudPrintCollate = 0;

   public boolean isPunchModeSupported() {
      return this.isPunchModeSupported;
   }

   public void setPunchModeSupported(boolean punchModeSupported) {
      this.isPunchModeSupported = punchModeSupported;
   }

   public boolean isStapleSupported() {
      return this.isStapleSupported;
   }

   public void setStapleSupported(boolean stapleSupported) {
      this.isStapleSupported = stapleSupported;
   }

   /**
    * Declared after their accessors, which Java permits; both start false and the copy constructor
    * does not carry them, nor punchMode.
    */
   private boolean isPunchModeSupported;
   private boolean isStapleSupported;
   private int staple;
   /**
    * punchPosition starts at 1 while staple and punchMode start at 0.
    */
   private int punchPosition = 1;
   private int punchMode;

   public void setCloudPrintCollate(int cloudPrintCollate) {
      this.cloudPrintCollate = cloudPrintCollate;
   }

   public int getCloudPrintCollate() {
      return this.cloudPrintCollate;
   }

   public void setCloudPrintColor(int cloudPrintColor) {
      this.cloudPrintColor = cloudPrintColor;
   }

   public int getCloudPrintColor() {
      return this.cloudPrintColor;
   }

   public void setCloudPrintDuplex(int cloudPrintDuplex) {
      this.cloudPrintDuplex = cloudPrintDuplex;
   }

   public int getCloudPrintDuplex() {
      return this.cloudPrintDuplex;
   }

   public void setCloudPrintQuality(int cloudPrintQuality) {
      this.cloudPrintQuality = cloudPrintQuality;
   }

   public int getCloudPrintQuality() {
      return this.cloudPrintQuality;
   }

   public void setCloudPrintPaperSize(int cloudPrintPaperSize) {
      this.cloudPrintPaperSize = cloudPrintPaperSize;
   }

   public int getCloudPrintPaperSize() {
      return this.cloudPrintPaperSize;
   }

   /**
    * Writes cloudPrintPagePerSheet; the accessor pair spells the name in the plural.
    */
   public void setCloudPrintPagesPerSheet(int pagePerSheet) {
      this.cloudPrintPagePerSheet = pagePerSheet;
   }

   public int getCloudPrintPagesPerSheet() {
      return this.cloudPrintPagePerSheet;
   }

   /**
    * Creates and keeps an empty list on the first read if none is held, then returns the live
    * list, so additions by the caller change this instance.
    */
   public ArrayList<String> getSendFileNames() {
      if (this.sendFileNames == null) {
         this.sendFileNames = new ArrayList<>();
      }

      return this.sendFileNames;
   }

   /**
    * Stores the caller's list reference as is; a null makes the next getSendFileNames call create
    * a fresh empty list.
    */
   public void setSendFileNames(ArrayList<String> SendFile) {
      this.sendFileNames = SendFile;
   }

   public void setCopyCount(int numCopy) {
      this.numCopies = numCopy;
   }

   public void setScanFileName(String FName) {
      this.fileName = FName;
   }

   public void setCurrentScanFilePreview(String FName) {
      this.currentPreviewScanFile = FName;
   }

   public void setPaperSize(int pSize) {
      this.paperSize = pSize;
   }

   public void setSendSize(int pSize) {
      this.sendPaperSize = pSize;
   }

   /**
    * Stores any color code; the default is a SCAN_COLOR_SELECTION value, and the parameter name
    * does not limit what is accepted.
    */
   public void setColor(int pSize) {
      this.color = pSize;
   }

   public void setDuplex(int pDup) {
      this.duplex = pDup;
   }

   public void setQuality(int pQual) {
      this.quality = pQual;
   }

   public void setResolution(int pRes) {
      this.resolution = pRes;
   }

   public void setOrientation(int pO) {
      this.orientation = pO;
   }

   public void setScanPosition(int pos) {
      this.position = pos;
   }

   public void setUserName(String pUName) {
      this.szUserID = pUName;
   }

   public void setPassword(String pPassword) {
      this.szPassword = pPassword;
   }

   public void setAccountID(String pAccountID) {
      this.szAccountID = pAccountID;
   }

   public void setAuthenticationMode(int authMode) {
      this.authMode = authMode;
   }

   /**
    * Sets only the preview flag; currentPreviewScanFile is set through setCurrentScanFilePreview.
    */
   public void setScanDocPreview(boolean bScanPreviewDoc) {
      this.bScanPreview = bScanPreviewDoc;
   }

   public void setFileType(int pType) {
      this.fileType = pType;
   }

   public void setNumPages(int numpages) {
      this.numPages = numpages;
   }

   public int getCopyCount() {
      return this.numCopies;
   }

   public int getNumPages() {
      return this.numPages;
   }

   public void setPortraitReverse(boolean bPortrait_reverse) {
      this.bPortraitReverse = bPortrait_reverse;
   }

   public boolean isScanDocPreview() {
      return this.bScanPreview;
   }

   public int getFileType() {
      return this.fileType;
   }

   public String getUserName() {
      return this.szUserID;
   }

   public String getPassword() {
      return this.szPassword;
   }

   public String getAccountID() {
      return this.szAccountID;
   }

   public int getAuthenticationMode() {
      return this.authMode;
   }

   public String getScanFileName() {
      return this.fileName;
   }

   public String getCurrentScanFilePreview() {
      return this.currentPreviewScanFile;
   }

   public int getPaperSize() {
      return this.paperSize;
   }

   public int getSendSize() {
      return this.sendPaperSize;
   }

   public int getColor() {
      return this.color;
   }

   public int getResolution() {
      return this.resolution;
   }

   public int getDuplex() {
      return this.duplex;
   }

   public int getQuality() {
      return this.quality;
   }

   public int getOrientation() {
      return this.orientation;
   }

   public int getScanPosition() {
      return this.position;
   }

   public boolean isPortraitReversed() {
      return this.bPortraitReverse;
   }

   public void setCombineLayout(int combineLayout) {
      this.combineLayout = combineLayout;
   }

   public void setCombineBorder(int combineBorder) {
      this.combineBorder = combineBorder;
   }

   public void setCombineType(int combineType) {
      this.combineType = combineType;
   }

   public void setZoom(int zoom) {
      this.zoom = zoom;
   }

   public void setTonerLevel(int tonerLevel) {
      this.tonerLevel = tonerLevel;
   }

   /**
    * Writes density, not densityLevel; the two are read back by getDensity and getDensityLevel
    * respectively.
    */
   public void setDensity(int density) {
      this.density = density;
   }

   public int getCombineType() {
      return this.combineType;
   }

   public int getCombineLayout() {
      return this.combineLayout;
   }

   public int getCombineBorder() {
      return this.combineBorder;
   }

   public int getZoom() {
      return this.zoom;
   }

   public int getTonerLevel() {
      return this.tonerLevel;
   }

   public int getDensity() {
      return this.density;
   }

   /**
    * Stores into confirmAddWorkflow, which isWorkflowAskAgain returns.
    */
   public void setAddWorkflowAskAgain(boolean askAgain) {
      this.confirmAddWorkflow = askAgain;
   }

   public boolean isWorkflowAskAgain() {
      return this.confirmAddWorkflow;
   }

   public boolean isEcoPrintOn() {
      return this.bEcoPrintOn;
   }

   public void setEcoPrintOn(boolean EcoPrintOn) {
      this.bEcoPrintOn = EcoPrintOn;
   }

   public void setDensityLevel(int level) {
      this.densityLevel = level;
   }

   public int getDensityLevel() {
      return this.densityLevel;
   }

   /**
    * Changes only ecoLevel; bEcoPrintOn is set on its own through setEcoPrintOn.
    */
   public void setEcoPrintLevel(int level) {
      this.ecoLevel = level;
   }

   public int getEcoPrintLevel() {
      return this.ecoLevel;
   }

   public void setDuplexSide(int side) {
      this.duplexSide = side;
   }

   public int getDuplexSide() {
      return this.duplexSide;
   }

   public int getPaperFeeder() {
      return this.paperFeeder;
   }

   public void setPaperFeeder(int mPaperFeeder) {
      this.paperFeeder = mPaperFeeder;
   }

   public int getZoomLevel() {
      return this.zoomLevel;
   }

   public void setZoomLevel(int mZoomLabel) {
      this.zoomLevel = mZoomLabel;
   }

   /**
    * Sets only bContinuousScan; the mode and end flag are set through setContinuousScanMode and
    * setEndContinuousScan.
    */
   public void setContinousScan(boolean isSet) {
      this.bContinuousScan = isSet;
   }

   public boolean isContinuousScan() {
      return this.bContinuousScan;
   }

   public void setDeleteAfterPrint(boolean isSet) {
      this.bDeleteAfterPrint = isSet;
   }

   public boolean isDeleteAfterPrintOn() {
      return this.bDeleteAfterPrint;
   }

   public void setCollate(boolean isSet) {
      this.bCollate = isSet;
   }

   public boolean isCollateOn() {
      return this.bCollate;
   }

   /**
    * Creates an empty list if the field is null and returns the live list, so callers adding to it
    * change this instance.
    */
   public ArrayList<Destination> getDestinationNameList() {
      if (this.destinationList == null) {
         this.destinationList = new ArrayList<>();
      }

      return this.destinationList;
   }

   /**
    * Stores the reference without copying; passing null leaves the field null until
    * getDestinationNameList creates a new list.
    */
   public void setDestinationNameList(ArrayList<Destination> mdest) {
      this.destinationList = mdest;
   }

   // Adds the destination unless one with the same name (ignoring case) and type is already listed.
   public void addDestinationToList(String name, int type) {
      // Linear scan over the field itself, so the list must be non-null here; for example with an
      // entry named Scan of type 4, adding scan with type 4 returns early, while scan with type 3
      // is appended. A null name never matches, because equalsIgnoreCase returns false for a null
      // argument.
      for (Destination d : this.destinationList) {
         if (d.getName().equalsIgnoreCase(name) && d.getType() == type) {
            return;
         }
      }

      // Reached only when no entry matched both name and type.
      Destination d = new Destination();
      d.setName(name);
      d.setType(type);
      this.destinationList.add(d);
   }

   public int getContinuousScanMode() {
      return this.continuousScanMode;
   }

   /**
    * Takes the SCAN_CONTINUOUS_MODE codes 1 to 3, though any int is stored.
    */
   public void setContinuousScanMode(int continuousScanMode) {
      this.continuousScanMode = continuousScanMode;
   }

   public boolean isEndContinuousScan() {
      return this.m_bEndContinuousScan;
   }

   /**
    * Independent of continuousScanMode, even though SCAN_CONTINUOUS_MODE_END exists as a code.
    */
   public void setEndContinuousScan(boolean endContinuousScan) {
      this.m_bEndContinuousScan = endContinuousScan;
   }

   public boolean isScanInit() {
      return this.m_bScanInit;
   }

   public void setScanInit(boolean scanInit) {
      this.m_bScanInit = scanInit;
   }

   public int get_lastKnownDestinationType() {
      return this.m_lastKnownDestinationType;
   }

   /**
    * Takes the same int the caller chooses; the field starts at 0 and is otherwise only copied by
    * the copy constructor.
    */
   public void set_lastKnownDestinationType(int lastKnownDestinationType) {
      this.m_lastKnownDestinationType = lastKnownDestinationType;
   }

   public int getPaperFeederDirection() {
      return this.paperfeederDirection;
   }

   /**
    * Default is 1; the value is not validated or copied.
    */
   public void setPaperFeederDirection(int direction) {
      this.paperfeederDirection = direction;
   }

   public int getStaple() {
      return this.staple;
   }

   public void setStaple(int mStaple) {
      this.staple = mStaple;
   }

   public int getPunchPosition() {
      return this.punchPosition;
   }

   public void setPunchPosition(int position) {
      this.punchPosition = position;
   }

   public int getPunchMode() {
      return this.punchMode;
   }

   public void setPunchMode(int mode) {
      this.punchMode = mode;
   }

   /**
    * Copies most job options from settings, but fileName, currentPreviewScanFile, numPages,
    * szUserID, szPassword, bScanPreview, bPortraitReverse, m_bScanInit, tonerLevel, density,
    * sendFileNames, paperfeederDirection, punchMode and both supported flags keep their field
    * defaults in the copy. A null argument throws NullPointerException on the first call.
    */
   public ScanSettings(ScanSettings settings) {
      this.set_lastKnownDestinationType(settings.get_lastKnownDestinationType());
      this.setAccountID(settings.getAccountID());
      this.setAddWorkflowAskAgain(settings.isWorkflowAskAgain());
      this.setAuthenticationMode(settings.getAuthenticationMode());
      this.setCloudPrintCollate(settings.getCloudPrintCollate());
      this.setCloudPrintColor(settings.getCloudPrintColor());
      this.setCloudPrintDuplex(settings.cloudPrintDuplex);
      this.setCloudPrintPagesPerSheet(settings.getCloudPrintPagesPerSheet());
      this.setCloudPrintPaperSize(settings.cloudPrintPaperSize);
      this.setCloudPrintQuality(settings.cloudPrintQuality);
      this.setCombineBorder(settings.combineBorder);
      this.setCombineLayout(settings.combineLayout);
      this.setCombineType(settings.combineType);
      this.setZoom(settings.zoom);
      this.setOrientation(settings.getOrientation());
      this.setColor(settings.getColor());
      this.setEcoPrintOn(settings.isEcoPrintOn());
      this.setEcoPrintLevel(settings.ecoLevel);
      this.setPaperFeeder(settings.paperFeeder);
      this.setStaple(settings.getStaple());
      this.setPunchPosition(settings.getPunchPosition());
      this.setCopyCount(settings.getCopyCount());
      // Calling getDestinationNameList on the source creates an empty list there if it held null;
      // the copy gets its own list but shares the same Destination objects, so changing one of
      // them is seen by both settings.
      if (settings.getDestinationNameList() != null && !settings.getDestinationNameList().isEmpty()) {
         for (Destination d : settings.getDestinationNameList()) {
            this.getDestinationNameList().add(d);
         }
      }

      // Color, zoom, paper feeder, the last destination type and the cloud print fields are
      // assigned again from here down, and these later assignments are the ones that stand, so a
      // change to how one of them is copied must be made here as well.
      this.set_lastKnownDestinationType(settings.get_lastKnownDestinationType());
      this.setResolution(settings.getResolution());
      this.setColor(settings.getColor());
      this.setScanPosition(settings.getScanPosition());
      this.setFileType(settings.getFileType());
      this.setZoom(settings.getZoom());
      this.setZoomLevel(settings.getZoomLevel());
      this.setSendSize(settings.getSendSize());
      this.setDensityLevel(settings.densityLevel);
      this.setPaperSize(settings.paperSize);
      this.setQuality(settings.getQuality());
      this.setContinousScan(settings.bContinuousScan);
      this.setContinuousScanMode(settings.continuousScanMode);
      this.setEndContinuousScan(settings.isEndContinuousScan());
      this.setDuplex(settings.duplex);
      this.setDuplexSide(settings.duplexSide);
      this.setCloudPrintCollate(settings.getCloudPrintCollate());
      this.setCloudPrintDuplex(settings.getCloudPrintDuplex());
      this.setCloudPrintPagesPerSheet(settings.getCloudPrintPagesPerSheet());
      this.setCloudPrintColor(settings.getCloudPrintColor());
      this.setCloudPrintQuality(settings.getCloudPrintQuality());
      this.setCloudPrintPaperSize(settings.getCloudPrintPaperSize());
      this.setPaperFeeder(settings.getPaperFeeder());
      this.setDeleteAfterPrint(settings.isDeleteAfterPrintOn());
      this.setCollate(settings.isCollateOn());
   }

   /**
    * Relies entirely on the field initializers for its defaults.
    */
   public ScanSettings() {
   }

   static {
      // Runs once at class initialization, after the inline static initializers above, assigning
      // each blank final from its imported enum's value().
      SCAN_RES_200x100 = KMSCN_SCAN_RESOLUTION.KMSCN_SCAN_RESOLUTION_200X100.value();
      SCAN_RES_200x400 = KMSCN_SCAN_RESOLUTION.KMSCN_SCAN_RESOLUTION_200X400.value();
      SCAN_RES_200x200 = KMSCN_SCAN_RESOLUTION.KMSCN_SCAN_RESOLUTION_200X200.value();
      SCAN_RES_300x300 = KMSCN_SCAN_RESOLUTION.KMSCN_SCAN_RESOLUTION_300X300.value();
      SCAN_RES_400x400 = KMSCN_SCAN_RESOLUTION.KMSCN_SCAN_RESOLUTION_400X400.value();
      SCAN_RES_600x600 = KMSCN_SCAN_RESOLUTION.KMSCN_SCAN_RESOLUTION_600X600.value();
      SCAN_FILE_TYPE_JPG = KMSCN_IMAGE_FILE_FORMAT.KMSCN_IMAGE_FILE_FORMAT_JPEG.value();
      SCAN_FILE_TYPE_PDF = KMSCN_IMAGE_FILE_FORMAT.KMSCN_IMAGE_FILE_FORMAT_PDF.value();
      SCAN_FILE_TYPE_TIFF = KMSCN_IMAGE_FILE_FORMAT.KMSCN_IMAGE_FILE_FORMAT_TIFF.value();
      SCAN_FILE_TYPE_XPS = KMSCN_IMAGE_FILE_FORMAT.KMSCN_IMAGE_FILE_FORMAT_XPS.value();
      SCAN_QUALITY_TEXT = KMSCN_ORIGINAL_IMAGE.KMSCN_ORIGINAL_IMAGE_TEXT.value();
      SCAN_QUALITY_TEXT_PHOTO = KMSCN_ORIGINAL_IMAGE.KMSCN_ORIGINAL_IMAGE_TEXT_AND_PHOTO.value();
      SCAN_QUALITY_PHOTO = KMSCN_ORIGINAL_IMAGE.KMSCN_ORIGINAL_IMAGE_PHOTO.value();
      SCAN_ORIENTATION_TOP_EDGE_LEFT = KMSCN_ORIGINAL_ORIENTATION.KMSCN_ORIGINAL_ORIENTATION_TOP_EDGE_LEFT.value();
      SCAN_ORIENTATION_TOP_EDGE_TOP = KMSCN_ORIGINAL_ORIENTATION.KMSCN_ORIGINAL_ORIENTATION_TOP_EDGE_TOP.value();
      SCAN_ZOOM_AUTO = KMSCN_ZOOM.KMSCN_ZOOM_AUTO.value();
      SCAN_ZOOM_100 = KMSCN_ZOOM.KMSCN_ZOOM_100.value();
      // Unlike SCAN_ZOOM_AUTO and SCAN_ZOOM_100, these three read the copy zoom enum, whose
      // constants are auto, 100 and XY zoom.
      SCAN_ZOOM_1 = KMSCN_COPY_ZOOM.KMSCN_COPY_ZOOM_AUTO.value();
      SCAN_ZOOM_2 = KMSCN_COPY_ZOOM.KMSCN_COPY_ZOOM_100.value();
      SCAN_ZOOM_3 = KMSCN_COPY_ZOOM.KMSCN_COPY_ZOOM_XY_ZOOM.value();
      SCAN_DENSITY_NEG4 = KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_NEGATIVE_4.value();
      SCAN_DENSITY_NEG3 = KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_NEGATIVE_3.value();
      SCAN_DENSITY_NEG2 = KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_NEGATIVE_2.value();
      SCAN_DENSITY_NEG1 = KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_NEGATIVE_1.value();
      SCAN_DENSITY_0 = KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_NEUTRAL_0.value();
      SCAN_DENSITY_POS1 = KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_POSITIVE_1.value();
      SCAN_DENSITY_POS2 = KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_POSITIVE_2.value();
      SCAN_DENSITY_POS3 = KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_POSITIVE_3.value();
      SCAN_DENSITY_POS4 = KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_POSITIVE_4.value();
      // Scan feeder codes come from the scan feeder enum; the box feeder codes below come from the
      // box enum.
      SCAN_FEEDER_NO_SETUP = KMSCN_FEEDER_TYPE.KMSCN_FEEDER_TYPE_NO_SETUP.value();
      SCAN_FEEDER_TYPE_MP_TRAY = KMSCN_FEEDER_TYPE.KMSCN_FEEDER_TYPE_MP_TRAY.value();
      SCAN_FEEDER_TYPE_CASSETTE_1 = KMSCN_FEEDER_TYPE.KMSCN_FEEDER_TYPE_CASSETTE_1.value();
      SCAN_FEEDER_TYPE_CASSETTE_2 = KMSCN_FEEDER_TYPE.KMSCN_FEEDER_TYPE_CASSETTE_2.value();
      SCAN_FEEDER_TYPE_CASSETTE_3 = KMSCN_FEEDER_TYPE.KMSCN_FEEDER_TYPE_CASSETTE_3.value();
      SCAN_FEEDER_TYPE_CASSETTE_4 = KMSCN_FEEDER_TYPE.KMSCN_FEEDER_TYPE_CASSETTE_4.value();
      SCAN_FEEDER_TYPE_CASSETTE_5 = KMSCN_FEEDER_TYPE.KMSCN_FEEDER_TYPE_CASSETTE_5.value();
      SCAN_FEEDER_TYPE_CASSETTE_6 = KMSCN_FEEDER_TYPE.KMSCN_FEEDER_TYPE_CASSETTE_6.value();
      SCAN_FEEDER_TYPE_CASSETTE_7 = KMSCN_FEEDER_TYPE.KMSCN_FEEDER_TYPE_CASSETTE_7.value();
      SCAN_FEEDER_TYPE_ENVELOPE_FEEDER = KMSCN_FEEDER_TYPE.KMSCN_FEEDER_TYPE_ENVELOPE_FEEDER.value();
      SCAN_FEEDER_TYPE_BULK_FEEDER = KMSCN_FEEDER_TYPE.KMSCN_FEEDER_TYPE_BULK_FEEDER.value();
      SCAN_FEEDER_TYPE_AUTO = KMSCN_FEEDER_TYPE.KMSCN_FEEDER_TYPE_AUTO.value();
      BOX_FEEDER_NO_SETUP = KMBOX_FEEDER_TYPE.KMBOX_FEEDER_TYPE_NOSETUP.value();
      BOX_FEEDER_TYPE_MP_TRAY = KMBOX_FEEDER_TYPE.KMBOX_FEEDER_TYPE_MP_TRAY.value();
      BOX_FEEDER_TYPE_CASSETTE_1 = KMBOX_FEEDER_TYPE.KMBOX_FEEDER_TYPE_CASSETTE_1.value();
      BOX_FEEDER_TYPE_CASSETTE_2 = KMBOX_FEEDER_TYPE.KMBOX_FEEDER_TYPE_CASSETTE_2.value();
      BOX_FEEDER_TYPE_CASSETTE_3 = KMBOX_FEEDER_TYPE.KMBOX_FEEDER_TYPE_CASSETTE_3.value();
      BOX_FEEDER_TYPE_CASSETTE_4 = KMBOX_FEEDER_TYPE.KMBOX_FEEDER_TYPE_CASSETTE_4.value();
      BOX_FEEDER_TYPE_CASSETTE_5 = KMBOX_FEEDER_TYPE.KMBOX_FEEDER_TYPE_CASSETTE_5.value();
      BOX_FEEDER_TYPE_CASSETTE_6 = KMBOX_FEEDER_TYPE.KMBOX_FEEDER_TYPE_CASSETTE_6.value();
      BOX_FEEDER_TYPE_CASSETTE_7 = KMBOX_FEEDER_TYPE.KMBOX_FEEDER_TYPE_CASSETTE_7.value();
      BOX_FEEDER_TYPE_ENVELOPE_FEEDER = KMBOX_FEEDER_TYPE.KMBOX_FEEDER_TYPE_ENVELOPE_FEEDER.value();
      BOX_FEEDER_TYPE_BULK_FEEDER = KMBOX_FEEDER_TYPE.KMBOX_FEEDER_TYPE_BULK_FEEDER.value();
      BOX_FEEDER_TYPE_AUTO = KMBOX_FEEDER_TYPE.KMBOX_FEEDER_TYPE_NOSETUP.value();
      // Original sizes, used for paperSize and starting at PAPERSIZE_AUTO.
      PAPERSIZE_AUTO = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_AUTO.value();
      PAPERSIZE_A4 = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4.value();
      PAPERSIZE_A4_R = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4_R.value();
      PAPERSIZE_A5 = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A5.value();
      PAPERSIZE_A5_R = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A5_R.value();
      PAPERSIZE_A6 = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A6.value();
      PAPERSIZE_B5 = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B5.value();
      PAPERSIZE_B5_R = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B5_R.value();
      PAPERSIZE_B6 = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B6.value();
      PAPERSIZE_LETTER = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER.value();
      PAPERSIZE_LETTER_R = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER_R.value();
      PAPERSIZE_STATEMENT = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_STATEMENT.value();
      PAPERSIZE_STATEMENT_R = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_STATEMENT_R.value();
      PAPERSIZE_EXECUTIVE = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_EXECUTIVE.value();
      PAPERSIZE_LEGAL = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LEGAL.value();
      PAPERSIZE_LEDGER = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LEDGER.value();
      PAPERSIZE_FOLIO = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_FOLIO.value();
      PAPERSIZE_A3 = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A3.value();
      // Sending sizes, used for sendPaperSize and starting at SENDSIZE_SAME_AS_ORIG.
      SENDSIZE_SAME_AS_ORIG = KMSCN_SENDING_SIZE.KMSCN_SENDING_SIZE_SAME_AS_ORIGINAL.value();
      SENDSIZE_A4 = KMSCN_SENDING_SIZE.KMSCN_SENDING_SIZE_A4.value();
      SENDSIZE_A5 = KMSCN_SENDING_SIZE.KMSCN_SENDING_SIZE_A5.value();
      SENDSIZE_A6 = KMSCN_SENDING_SIZE.KMSCN_SENDING_SIZE_A6.value();
      SENDSIZE_B5 = KMSCN_SENDING_SIZE.KMSCN_SENDING_SIZE_B5.value();
      SENDSIZE_B6 = KMSCN_SENDING_SIZE.KMSCN_SENDING_SIZE_B6.value();
      SENDSIZE_LETTER = KMSCN_SENDING_SIZE.KMSCN_SENDING_SIZE_LETTER.value();
      SENDSIZE_LEGAL = KMSCN_SENDING_SIZE.KMSCN_SENDING_SIZE_LEGAL.value();
      SENDSIZE_LEDGER = KMSCN_SENDING_SIZE.KMSCN_SENDING_SIZE_LEDGER.value();
      SENDSIZE_FOLIO = KMSCN_SENDING_SIZE.KMSCN_SENDING_SIZE_FOLIO.value();
      SENDSIZE_A3 = KMSCN_SENDING_SIZE.KMSCN_SENDING_SIZE_A3.value();
      SENDSIZE_EXECUTIVE = KMSCN_SENDING_SIZE.KMSCN_SENDING_SIZE_EXECUTIVE.value();
      SENDSIZE_STATEMENT = KMSCN_SENDING_SIZE.KMSCN_SENDING_SIZE_STATEMENT.value();
   }
}
