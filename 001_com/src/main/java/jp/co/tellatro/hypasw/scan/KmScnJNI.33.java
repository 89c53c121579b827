package jp.co.tellatro.hypasw.scan;

/**
 * Native bindings of the scan library. It declares static native factory methods
 * that allocate scan setting entries, request objects, arrays and vectors on the
 * native side, returning their handles as longs, and methods that initialise
 * request objects from such handles. The request types used here (OpenSessionReq,
 * OpenSessionReq_J, StartScanReq, StartScanReq_J) are declared elsewhere in the package.
 */
public class KmScnJNI {
  /**
   * Every method here is static native with no Java body, so each call goes straight into the
   * native library, and a call made before that library is loaded throws UnsatisfiedLinkError. The
   * JVM finds each native function by method name, class name and package. Renaming a method or
   * moving the class therefore breaks the binding at the first call, not at compile time. A
   * _Pointer factory takes no argument and returns one handle.
   */
  public final static native long new_KMSCN_PAGE_NUMBER_POSITION_TYPE_Pointer();
  /**
   * The int goes to native code as it is. Nothing on the Java side rejects zero or negative
   * counts, so any range rule for it lives only in the native library. The same holds for every
   * other factory below that takes an int.
   */
  public final static native long new_KMSCN_PAGE_NUMBER_STYLE_TYPE_Array(int jarg1);
  public final static native long new_KMSCN_PAGE_NUMBER_STYLE_TYPE_Pointer();
  public final static native long new_KMSCN_PAPER_DIRECTION_Array(int jarg1);
  public final static native long new_KMSCN_PAPER_DIRECTION_Pointer();
  public final static native long new_KMSCN_PAPER_SIZE_Array(int jarg1);
  public final static native long new_KMSCN_PAPER_SIZE_Pointer();
  public final static native long new_KMSCN_PDF_TYPE_Array(int jarg1);
  public final static native long new_KMSCN_PDF_TYPE_Pointer();
  public final static native long new_KMSCN_POSTER_FINISHING_SIZE_TYPE_Array(int jarg1);
  public final static native long new_KMSCN_POSTER_FINISHING_SIZE_TYPE_Pointer();
  public final static native long new_KMSCN_POSTER_MODE_TYPE_Array(int jarg1);
  public final static native long new_KMSCN_POSTER_MODE_TYPE_Pointer();
  public final static native long new_KMSCN_PREVENT_BLEED_THROUGH_Array(int jarg1);
  public final static native long new_KMSCN_PREVENT_BLEED_THROUGH_Pointer();
  public final static native long new_KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Array(int jarg1);
  public final static native long new_KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Pointer();
  public final static native long new_KMSCN_PUNCH_MODE_TYPE_Array(int jarg1);
  public final static native long new_KMSCN_PUNCH_MODE_TYPE_Pointer();
  public final static native long new_KMSCN_PUNCH_POSITION_TYPE_Array(int jarg1);
  public final static native long new_KMSCN_PUNCH_POSITION_TYPE_Pointer();
  /**
   * Entry factories return a handle to memory allocated on the native side. The garbage collector
   * does not track that memory, so dropping the long does not free it. Copying the long does not
   * copy the entry either: two holders of the same value share one native object. Nothing in this
   * class releases it.
   */
  public final static native long new_KMSCN_PageSettingCapabilityEntry();
  public final static native long new_KMSCN_PageSettingCapabilityEntryArray(int jarg1);
  public final static native long new_KMSCN_PageSettingEntry();
  public final static native long new_KMSCN_PageSettingEntryArray(int jarg1);
  public final static native long new_KMSCN_PaperEjectCapabilityEntry();
  public final static native long new_KMSCN_PaperEjectCapabilityEntryArray(int jarg1);
  public final static native long new_KMSCN_PaperEjectEntry();
  public final static native long new_KMSCN_PaperEjectEntryArray(int jarg1);
  public final static native long new_KMSCN_PaperSourceCapabilityEntry();
  public final static native long new_KMSCN_PaperSourceCapabilityEntryArray(int jarg1);
  public final static native long new_KMSCN_PaperSourceEntry();
  public final static native long new_KMSCN_PaperSourceEntryArray(int jarg1);
  public final static native long new_KMSCN_PosterSettingCapabilityEntry();
  public final static native long new_KMSCN_PosterSettingCapabilityEntryArray(int jarg1);
  public final static native long new_KMSCN_PosterSettingEntry();
  public final static native long new_KMSCN_PosterSettingEntryArray(int jarg1);
  public final static native long new_KMSCN_PrintDuplexSettingCapabilityEntry();
  public final static native long new_KMSCN_PrintDuplexSettingCapabilityEntryArray(int jarg1);
  public final static native long new_KMSCN_PrintDuplexSettingEntry();
  public final static native long new_KMSCN_PrintDuplexSettingEntryArray(int jarg1);
  public final static native long new_KMSCN_RepeatCopySettingCapabilityEntry();
  public final static native long new_KMSCN_RepeatCopySettingCapabilityEntryArray(int jarg1);
  public final static native long new_KMSCN_RepeatCopySettingEntry();
  public final static native long new_KMSCN_RepeatCopySettingEntryArray(int jarg1);
  public final static native long new_KMSCN_SCAN_RESOLUTION_Array(int jarg1);
  public final static native long new_KMSCN_SCAN_RESOLUTION_Pointer();
  public final static native long new_KMSCN_SENDING_SIZE_Array(int jarg1);
  public final static native long new_KMSCN_SENDING_SIZE_Pointer();
  public final static native long new_KMSCN_SHARPNESS_Array(int jarg1);
  public final static native long new_KMSCN_SHARPNESS_MODE_Array(int jarg1);
  public final static native long new_KMSCN_SHARPNESS_MODE_Pointer();
  public final static native long new_KMSCN_SHARPNESS_Pointer();
  public final static native long new_KMSCN_SILENT_MODE_Array(int jarg1);
  public final static native long new_KMSCN_SILENT_MODE_Pointer();
  public final static native long new_KMSCN_SINGLE_COLOR_MODE_TYPE_Array(int jarg1);
  public final static native long new_KMSCN_SINGLE_COLOR_MODE_TYPE_Pointer();
  public final static native long new_KMSCN_STAMP_ADDITIONAL_INFORMATION_Array(int jarg1);
  public final static native long new_KMSCN_STAMP_ADDITIONAL_INFORMATION_Pointer();
  public final static native long new_KMSCN_STAMP_ADDITIONAL_MODE_TYPE_Array(int jarg1);
  public final static native long new_KMSCN_STAMP_ADDITIONAL_MODE_TYPE_Pointer();
  public final static native long new_KMSCN_STAMP_BACKGROUND_Array(int jarg1);
  public final static native long new_KMSCN_STAMP_BACKGROUND_Pointer();
  public final static native long new_KMSCN_STAMP_FONT_Array(int jarg1);
  public final static native long new_KMSCN_STAMP_FONT_COLOR_Array(int jarg1);
  public final static native long new_KMSCN_STAMP_FONT_COLOR_Pointer();
  public final static native long new_KMSCN_STAMP_FONT_Pointer();
  public final static native long new_KMSCN_STAMP_FONT_STYLE_Array(int jarg1);
  public final static native long new_KMSCN_STAMP_FONT_STYLE_Pointer();
  public final static native long new_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_Array(int jarg1);
  public final static native long new_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_Pointer();
  public final static native long new_KMSCN_STAMP_POSITION_Array(int jarg1);
  public final static native long new_KMSCN_STAMP_POSITION_Pointer();
  public final static native long new_KMSCN_STAPLE_POSITION_TYPE_Array(int jarg1);
  public final static native long new_KMSCN_STAPLE_POSITION_TYPE_Pointer();
  public final static native long new_KMSCN_SendAndStoreSettingEntry();
  public final static native long new_KMSCN_SendAndStoreSettingEntryArray(int jarg1);
  public final static native long new_KMSCN_SendJobSettingEntry();
  public final static native long new_KMSCN_StampAdditionalInformationCharactersCapabilityEntry();
  /**
   * The _J factories are separate native entry points from their unsuffixed twins. Every handle is
   * a plain long with no type attached, so passing a handle from one factory where another kind is
   * expected compiles and is not checked on the Java side.
   */
  public final static native long new_KMSCN_StampAdditionalInformationCharactersCapabilityEntry_J();
  public final static native long new_KMSCN_StampAdditionalInformationCharactersEntry();
  public final static native long new_KMSCN_StampAdditionalInformationCharactersEntry_J();
  public final static native long new_KMSCN_StampAdditionalInformationKindCapabilityEntry();
  public final static native long new_KMSCN_StampAdditionalInformationKindCapabilityEntry_J();
  public final static native long new_KMSCN_StampAdditionalInformationKindEntry();
  public final static native long new_KMSCN_StampAdditionalInformationKindEntry_J();
  public final static native long new_KMSCN_StampAdditionalInformationSettingCapabilityEntry();
  public final static native long new_KMSCN_StampAdditionalInformationSettingCapabilityEntry_J();
  public final static native long new_KMSCN_StampAdditionalInformationSettingEntry();
  public final static native long new_KMSCN_StampAdditionalInformationSettingEntry_J();
  public final static native long new_KMSCN_StampFontSettingCapabilityEntry();
  public final static native long new_KMSCN_StampFontSettingCapabilityEntryArray(int jarg1);
  public final static native long new_KMSCN_StampFontSettingCapabilityEntry_J();
  public final static native long new_KMSCN_StampFontSettingEntry();
  public final static native long new_KMSCN_StampFontSettingEntry_J();
  public final static native long new_KMSCN_StampSettingCapabilityEntry();
  public final static native long new_KMSCN_StampSettingCapabilityEntry_J();
  public final static native long new_KMSCN_StampSettingEntry();
  public final static native long new_KMSCN_StampSettingEntry_J();
  /**
   * Each call returns a fresh, independent native request. Calling twice yields two objects rather
   * than one shared object.
   */
  public final static native long new_KMSCN_StartNextScanToBoxReq();
  public final static native long new_KMSCN_StartNextScanToPrintReq();
  public final static native long new_KMSCN_StartNextScanToSendReq();
  public final static native long new_KMSCN_StartScanToBoxReq();
  public final static native long new_KMSCN_StartScanToPrintReq();
  public final static native long new_KMSCN_StartScanToSendReq();
  public final static native long new_KMSCN_StoreJobSettingEntry();
  public final static native long new_KMSCN_StringArray(int jarg1);
  public final static native long new_KMSCN_TABLE_COPY_MODE_TYPE_Array(int jarg1);
  public final static native long new_KMSCN_TABLE_COPY_MODE_TYPE_Pointer();
  public final static native long new_KMSCN_THREE_FOLD_FACE_TYPE_Array(int jarg1);
  public final static native long new_KMSCN_THREE_FOLD_FACE_TYPE_Pointer();
  public final static native long new_KMSCN_THREE_FOLD_MODE_TYPE_Array(int jarg1);
  public final static native long new_KMSCN_THREE_FOLD_MODE_TYPE_Pointer();
  public final static native long new_KMSCN_ThreeFoldCapabilityEntry();
  public final static native long new_KMSCN_ThreeFoldCapabilityEntryArray(int jarg1);
  public final static native long new_KMSCN_TimerSendSettingEntry();
  public final static native long new_KMSCN_TimerSendSettingEntryArray(int jarg1);
  public final static native long new_KMSCN_VariableTypeNumericalCapabilityEntry();
  public final static native long new_KMSCN_VariableTypeNumericalCapabilityEntryArray(int jarg1);
  public final static native long new_KMSCN_VariableTypeNumericalCapabilityEntry_J();
  public final static native long new_KMSCN_VariableTypeStringCapabilityEntry();
  public final static native long new_KMSCN_VariableTypeStringCapabilityEntryArray(int jarg1);
  public final static native long new_KMSCN_VariableTypeStringCapabilityEntry_J();
  public final static native long new_KMSCN_WsdScanDestinationEntry();
  public final static native long new_KMSCN_WsdScanDestinationEntryArray(int jarg1);
  public final static native long new_KMSCN_XY_ZOOM_CapabilityEntry();
  public final static native long new_KMSCN_ZOOM_Array(int jarg1);
  public final static native long new_KMSCN_ZOOM_Pointer();
  public final static native long new_KMSCN_ZoomSettingCapabilityEntry();
  public final static native long new_KMSCN_ZoomSettingCapabilityEntryArray(int jarg1);
  public final static native long new_KMSCN_ZoomSettingEntry();
  public final static native long new_KMSCN_ZoomSettingEntryArray(int jarg1);
  /**
   * The request handle has to exist before the matching init method below can be called, because
   * that method takes the handle as its first argument. Each call allocates a new native object.
   */
  public final static native long new_OpenSessionReq();
  /**
   * openSessionReqInit_J takes an OpenSessionReq_J, so this factory's handle and that init method
   * form their own pair. Only the names tie them together.
   */
  public final static native long new_OpenSessionReq_J();
  public final static native long new_StartScanReq();
  public final static native long new_StartScanReq_J();

  /**
   * Initialises the Java OpenSessionReq from the native object behind jarg1. jarg1 can be any
   * long: a value that did not come from new_OpenSessionReq is not detected here and reaches
   * native code unchanged. A null jarg2 is also passed straight through, so how it is handled is
   * decided in native code.
   */
  public final static native void openSessionReqInit(long jarg1, OpenSessionReq jarg2);
  public final static native void openSessionReqInit_J(long jarg1, OpenSessionReq_J jarg2);
  /**
   * _0 takes no argument and _1 takes one long. Both return a new vector handle. The long given to
   * _1 reaches native code without any check on the Java side, as with every handle in this class.
   * The same pattern holds for each Vector pair below.
   */
  public final static native long new_Vector_DOUBLE__SWIG_0();
  public final static native long new_Vector_DOUBLE__SWIG_1(long jarg1);

  /**
   * This has the same contract as openSessionReqInit, here for a StartScanReq and a handle from
   * new_StartScanReq. A handle from the _J factory is not rejected here, because both are plain
   * longs.
   */
  public final static native void startScanReqInit(long jarg1, StartScanReq jarg2);
  /**
   * This is the _J form, which takes a StartScanReq_J. As with openSessionReqInit_J, only the
   * names tie it to new_StartScanReq_J.
   */
  public final static native void startScanReqInit_J(long jarg1, StartScanReq_J jarg2);
  public final static native long new_Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST__SWIG_0();
  public final static native long new_Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_BACK_BORDER_ERASE__SWIG_0();
  public final static native long new_Vector_KMSCN_BACK_BORDER_ERASE__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_BINDING__SWIG_0();
  public final static native long new_Vector_KMSCN_BINDING__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_BORDER_ERASE__SWIG_0();
  public final static native long new_Vector_KMSCN_BORDER_ERASE__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_BatesStampCapabilityEntry_J__SWIG_0();
  public final static native long new_Vector_KMSCN_BatesStampCapabilityEntry_J__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_BatesStampEntry_J__SWIG_0();
  public final static native long new_Vector_KMSCN_BatesStampEntry_J__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_BorderEraseBookCapabilityEntry_J__SWIG_0();
  public final static native long new_Vector_KMSCN_BorderEraseBookCapabilityEntry_J__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J__SWIG_0();
  public final static native long new_Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_CENTERING__SWIG_0();
  public final static native long new_Vector_KMSCN_CENTERING__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_COLOR_SELECTION__SWIG_0();
  public final static native long new_Vector_KMSCN_COLOR_SELECTION__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_CONTINUOUS_SCAN__SWIG_0();
  public final static native long new_Vector_KMSCN_CONTINUOUS_SCAN__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_DATE_FORMAT__SWIG_0();
  public final static native long new_Vector_KMSCN_DATE_FORMAT__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_DISPLAY_LANGUAGE_TYPE__SWIG_0();
  public final static native long new_Vector_KMSCN_DISPLAY_LANGUAGE_TYPE__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_DUPLEX_MODE__SWIG_0();
  public final static native long new_Vector_KMSCN_DUPLEX_MODE__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED__SWIG_0();
  public final static native long new_Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED__SWIG_0();
  public final static native long new_Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_ENCRYPT_PDF_LEVEL__SWIG_0();
  public final static native long new_Vector_KMSCN_ENCRYPT_PDF_LEVEL__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED__SWIG_0();
  public final static native long new_Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_ENCRYPT_PDF__SWIG_0();
  public final static native long new_Vector_KMSCN_ENCRYPT_PDF__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_EXPOSURE_LEVEL__SWIG_0();
  public final static native long new_Vector_KMSCN_EXPOSURE_LEVEL__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO__SWIG_0();
  public final static native long new_Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_FILE_SEPARATION__SWIG_0();
  public final static native long new_Vector_KMSCN_FILE_SEPARATION__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY__SWIG_0();
  public final static native long new_Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_IMAGE_FILE_FORMAT__SWIG_0();
  public final static native long new_Vector_KMSCN_IMAGE_FILE_FORMAT__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_MULTI_PAGE_FORM__SWIG_0();
  public final static native long new_Vector_KMSCN_MULTI_PAGE_FORM__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_ON_OFF__SWIG_0();
  public final static native long new_Vector_KMSCN_ON_OFF__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_OOXML_IMAGE_MODE_TYPE__SWIG_0();
  public final static native long new_Vector_KMSCN_OOXML_IMAGE_MODE_TYPE__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_ORIGINAL_IMAGE__SWIG_0();
  public final static native long new_Vector_KMSCN_ORIGINAL_IMAGE__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_ORIGINAL_ORIENTATION__SWIG_0();
  public final static native long new_Vector_KMSCN_ORIGINAL_ORIENTATION__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_ORIGINAL_PLACEMENT__SWIG_0();
  public final static native long new_Vector_KMSCN_ORIGINAL_PLACEMENT__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_ORIGINAL_SIZE_MIXED__SWIG_0();
  public final static native long new_Vector_KMSCN_ORIGINAL_SIZE_MIXED__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_ORIGINAL_SIZE__SWIG_0();
  public final static native long new_Vector_KMSCN_ORIGINAL_SIZE__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_OcrCapabilityEntry_J__SWIG_0();
  public final static native long new_Vector_KMSCN_OcrCapabilityEntry_J__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_OcrEntry_J__SWIG_0();
  public final static native long new_Vector_KMSCN_OcrEntry_J__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_PDF_TYPE__SWIG_0();
  public final static native long new_Vector_KMSCN_PDF_TYPE__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_PREVENT_BLEED_THROUGH__SWIG_0();
  public final static native long new_Vector_KMSCN_PREVENT_BLEED_THROUGH__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_SCAN_RESOLUTION__SWIG_0();
  public final static native long new_Vector_KMSCN_SCAN_RESOLUTION__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_SENDING_SIZE__SWIG_0();
  public final static native long new_Vector_KMSCN_SENDING_SIZE__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_SHARPNESS_MODE__SWIG_0();
  public final static native long new_Vector_KMSCN_SHARPNESS_MODE__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_SHARPNESS__SWIG_0();
  public final static native long new_Vector_KMSCN_SHARPNESS__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_SILENT_MODE__SWIG_0();
  public final static native long new_Vector_KMSCN_SILENT_MODE__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION__SWIG_0();
  public final static native long new_Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE__SWIG_0();
  public final static native long new_Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_STAMP_BACKGROUND__SWIG_0();
  public final static native long new_Vector_KMSCN_STAMP_BACKGROUND__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_STAMP_FONT_COLOR__SWIG_0();
  public final static native long new_Vector_KMSCN_STAMP_FONT_COLOR__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_STAMP_FONT_STYLE__SWIG_0();
  public final static native long new_Vector_KMSCN_STAMP_FONT_STYLE__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_STAMP_FONT__SWIG_0();
  public final static native long new_Vector_KMSCN_STAMP_FONT__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE__SWIG_0();
  public final static native long new_Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_STAMP_POSITION__SWIG_0();
  public final static native long new_Vector_KMSCN_STAMP_POSITION__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_TABLE_COPY_MODE_TYPE__SWIG_0();
  public final static native long new_Vector_KMSCN_TABLE_COPY_MODE_TYPE__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J__SWIG_0();
  public final static native long new_Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_VariableTypeStringCapabilityEntry_J__SWIG_0();
  public final static native long new_Vector_KMSCN_VariableTypeStringCapabilityEntry_J__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_ZOOM__SWIG_0();
  public final static native long new_Vector_KMSCN_ZOOM__SWIG_1(long jarg1);
}
