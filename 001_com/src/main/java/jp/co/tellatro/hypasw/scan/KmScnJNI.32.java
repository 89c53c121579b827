package jp.co.tellatro.hypasw.scan;

/**
 * Each method here is bound to native code by its exact name, not by its position in the file, so
 * reordering lines has no effect at run time. The lines are kept in plain character order, where
 * capitals sort before lower case: that is why BatesStamp comes after BOX_TYPE. Nothing in this
 * class loads a native library. The first call of any method throws UnsatisfiedLinkError unless a
 * library exporting the matching symbol is already loaded.
 */
public class KmScnJNI {
  /**
   * The JNI symbol for each method is built from the package, the class and the method name, with
   * every underscore in the method name written as "_1". For example, delete_Vector_KMSCN_ZOOM
   * resolves to Java_jp_co_tellatro_hypasw_scan_KmScnJNI_delete_1Vector_1KMSCN_1ZOOM. Renaming
   * a method, the class or the package breaks that lookup without any compile error.
   */
  public final static native  void delete_Vector_KMSCN_STAMP_FONT_COLOR(long jarg1);
  public final static native  void delete_Vector_KMSCN_STAMP_FONT_STYLE(long jarg1);
  public final static native  void delete_Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE(long jarg1);
  public final static native  void delete_Vector_KMSCN_STAMP_POSITION(long jarg1);
  public final static native  void delete_Vector_KMSCN_TABLE_COPY_MODE_TYPE(long jarg1);
  /**
   * The handle is passed to native code as a bare long, and the JVM checks nothing about it. A
   * stale value, a repeated value, or a value from an unrelated constructor compiles and is handed
   * over unchanged.
   */
  public final static native  void delete_Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J(long jarg1);
  public final static native  void delete_Vector_KMSCN_VariableTypeStringCapabilityEntry_J(long jarg1);
  /**
   * None of these names is overloaded, so the short JNI symbol form is enough. Adding a second
   * method with the same name would switch both to the long form, which carries the argument
   * signature after a double underscore, and the native side would have to match.
   */
  public final static native  void delete_Vector_KMSCN_ZOOM(long jarg1);
  /**
   * Every constructor returns its native object as a Java long, which is wide enough for an
   * address on both 32-bit and 64-bit platforms. The return type does not tell one kind of object
   * from another.
   */
  public final static native  long new_GetCapabilityRes();
  /**
   * This and the variant without the suffix are separate native entry points that both return a
   * plain long. Java cannot stop a handle from one being passed where the other is expected.
   */
  public final static native  long new_GetCapabilityRes_J();
  public final static native  long new_GetServiceInfoRes();
  public final static native  long new_GetServiceInfoRes_J();
  public final static native  long new_KMSCNInitStruct();
  public final static native  long new_KMSCNInitStruct_J();
  public final static native  long new_KMSCNLoginReq();
  public final static native  long new_KMSCNOpenSession2Req();
  /**
   * The element count is an int passed through unchanged, and no Java-side range check is made. A
   * zero or negative count reaches the native code as given.
   */
  public final static native  long new_KMSCN_ADDRESS_SELECT_MODE_Array(int jarg1);
  /**
   * The Pointer form takes no count. It is the single-element counterpart of the Array form above.
   */
  public final static native  long new_KMSCN_ADDRESS_SELECT_MODE_Pointer();
  public final static native  long new_KMSCN_ADJUST_LEVEL_Array(int jarg1);
  public final static native  long new_KMSCN_ADJUST_LEVEL_Pointer();
  public final static native  long new_KMSCN_AUTO_MANUAL_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_AUTO_MANUAL_TYPE_Pointer();
  public final static native  long new_KMSCN_BACKGROUND_EXPOSURE_ADJUST_Array(int jarg1);
  public final static native  long new_KMSCN_BACKGROUND_EXPOSURE_ADJUST_Pointer();
  public final static native  long new_KMSCN_BACK_BORDER_ERASE_Array(int jarg1);
  public final static native  long new_KMSCN_BACK_BORDER_ERASE_Pointer();
  public final static native  long new_KMSCN_BINDING_Array(int jarg1);
  public final static native  long new_KMSCN_BINDING_Pointer();
  public final static native  long new_KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Pointer();
  public final static native  long new_KMSCN_BOOKLET_COVER_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_BOOKLET_COVER_TYPE_Pointer();
  public final static native  long new_KMSCN_BORDER_ERASE_Array(int jarg1);
  public final static native  long new_KMSCN_BORDER_ERASE_Pointer();
  public final static native  long new_KMSCN_BOX_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_BOX_TYPE_Pointer();
  public final static native  long new_KMSCN_BatesStampCapabilityEntry();
  public final static native  long new_KMSCN_BatesStampCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_BatesStampCapabilityEntry_J();
  public final static native  long new_KMSCN_BatesStampEntry();
  public final static native  long new_KMSCN_BatesStampEntryArray(int jarg1);
  public final static native  long new_KMSCN_BatesStampEntry_J();
  public final static native  long new_KMSCN_BookletSettingCapabilityEntry();
  public final static native  long new_KMSCN_BookletSettingCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_BookletSettingEntry();
  public final static native  long new_KMSCN_BookletSettingEntryArray(int jarg1);
  public final static native  long new_KMSCN_BorderEraseBookCapabilityEntry();
  public final static native  long new_KMSCN_BorderEraseBookCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_BorderEraseBookCapabilityEntry_J();
  public final static native  long new_KMSCN_BorderEraseCapabilityEntry();
  public final static native  long new_KMSCN_BorderEraseCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_BorderEraseCapabilityEntry_J();
  public final static native  long new_KMSCN_BorderEraseIndividualCapabilityEntry();
  public final static native  long new_KMSCN_BorderEraseIndividualCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_BorderEraseIndividualCapabilityEntry_J();
  public final static native  long new_KMSCN_BorderEraseSizeCapabilityEntry();
  public final static native  long new_KMSCN_BorderEraseSizeCapabilityEntry_J();
  public final static native  long new_KMSCN_CENTERING_Array(int jarg1);
  public final static native  long new_KMSCN_CENTERING_Pointer();
  public final static native  long new_KMSCN_COLOR_MODE_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_COLOR_MODE_TYPE_Pointer();
  public final static native  long new_KMSCN_COLOR_SELECTION_Array(int jarg1);
  public final static native  long new_KMSCN_COLOR_SELECTION_Pointer();
  public final static native  long new_KMSCN_COMBINE_BORDER_LINE_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_COMBINE_BORDER_LINE_TYPE_Pointer();
  public final static native  long new_KMSCN_COMBINE_LAYOUT_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_COMBINE_LAYOUT_TYPE_Pointer();
  public final static native  long new_KMSCN_COMBINE_MODE_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_COMBINE_MODE_TYPE_Pointer();
  /**
   * Character order is why CONTINUOUS_SCAN_Array, CONTINUOUS_SCAN_MODE_TYPE_Array and
   * CONTINUOUS_SCAN_MODE_TYPE_Pointer all sit before CONTINUOUS_SCAN_Pointer: 'A' sorts before
   * 'M', and 'M' before 'P'. A new entry keeps that pattern by being placed by full name.
   */
  public final static native  long new_KMSCN_CONTINUOUS_SCAN_Array(int jarg1);
  public final static native  long new_KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Pointer();
  public final static native  long new_KMSCN_CONTINUOUS_SCAN_Pointer();
  public final static native  long new_KMSCN_CONTRAST_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_CONTRAST_TYPE_Pointer();
  public final static native  long new_KMSCN_COPY_ZOOM_Array(int jarg1);
  public final static native  long new_KMSCN_COPY_ZOOM_Pointer();
  public final static native  long new_KMSCN_COVER_PRINT_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_COVER_PRINT_TYPE_Pointer();
  public final static native  long new_KMSCN_ColorBalanceSettingCapabilityEntry();
  public final static native  long new_KMSCN_ColorBalanceSettingCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_ColorBalanceSettingEntry();
  public final static native  long new_KMSCN_ColorBalanceSettingEntryArray(int jarg1);
  public final static native  long new_KMSCN_CombineSettingCapabilityEntry();
  public final static native  long new_KMSCN_CombineSettingCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_CombineSettingEntry();
  public final static native  long new_KMSCN_CombineSettingEntryArray(int jarg1);
  public final static native  long new_KMSCN_ContinuousScanCapabilityEntry();
  public final static native  long new_KMSCN_ContinuousScanCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_ContinuousScanEntry();
  public final static native  long new_KMSCN_ContinuousScanEntryArray(int jarg1);
  public final static native  long new_KMSCN_CopySettingCapabilityEntry();
  public final static native  long new_KMSCN_CopySettingConfigurationEntry();
  public final static native  long new_KMSCN_DATE_FORMAT_Array(int jarg1);
  public final static native  long new_KMSCN_DATE_FORMAT_Pointer();
  public final static native  long new_KMSCN_DISPLAY_LANGUAGE_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_DISPLAY_LANGUAGE_TYPE_Pointer();
  public final static native  long new_KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Pointer();
  public final static native  long new_KMSCN_DUPLEX_MODE_Array(int jarg1);
  public final static native  long new_KMSCN_DUPLEX_MODE_Pointer();
  /**
   * As with the enum arrays, the count goes to native code unchecked, and the result is an opaque
   * long rather than a Java double[].
   */
  public final static native  long new_KMSCN_DoubleArray(int jarg1);
  public final static native  long new_KMSCN_DoublePointer();
  public final static native  long new_KMSCN_DsmScanProcessEntry();
  public final static native  long new_KMSCN_DsmScanProcessEntryArray(int jarg1);
  public final static native  long new_KMSCN_ENCRYPT_PDF_Array(int jarg1);
  public final static native  long new_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_Array(int jarg1);
  public final static native  long new_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_Pointer();
  public final static native  long new_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_Array(int jarg1);
  public final static native  long new_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_Pointer();
  public final static native  long new_KMSCN_ENCRYPT_PDF_LEVEL_Array(int jarg1);
  public final static native  long new_KMSCN_ENCRYPT_PDF_LEVEL_Pointer();
  public final static native  long new_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Array(int jarg1);
  public final static native  long new_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Pointer();
  public final static native  long new_KMSCN_ENCRYPT_PDF_Pointer();
  public final static native  long new_KMSCN_EXPOSURE_LEVEL_Array(int jarg1);
  public final static native  long new_KMSCN_EXPOSURE_LEVEL_Pointer();
  public final static native  long new_KMSCN_EcoPrintCapabilityEntry();
  public final static native  long new_KMSCN_EcoPrintCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_EcoPrintEntry();
  public final static native  long new_KMSCN_EcoPrintEntryArray(int jarg1);
  public final static native  long new_KMSCN_EncryptPdfConfigurationCapabilityEntry();
  public final static native  long new_KMSCN_EncryptPdfConfigurationCapabilityEntry_J();
  public final static native  long new_KMSCN_FEEDER_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_FEEDER_TYPE_Pointer();
  public final static native  long new_KMSCN_FILE_NAME_ADDITIONAL_INFO_Array(int jarg1);
  public final static native  long new_KMSCN_FILE_NAME_ADDITIONAL_INFO_Pointer();
  public final static native  long new_KMSCN_FILE_SEPARATION_Array(int jarg1);
  public final static native  long new_KMSCN_FILE_SEPARATION_Pointer();
  public final static native  long new_KMSCN_FOLD_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_FOLD_TYPE_Pointer();
  public final static native  long new_KMSCN_FORM_OVERLAY_METHOD_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_FORM_OVERLAY_METHOD_TYPE_Pointer();
  public final static native  long new_KMSCN_FORM_OVERLAY_MODE_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_FORM_OVERLAY_MODE_TYPE_Pointer();
  public final static native  long new_KMSCN_FaxSendJobSettingEntry();
  public final static native  long new_KMSCN_FileNameCapabilityEntry();
  public final static native  long new_KMSCN_FileNameCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_FileNameCapabilityEntry_J();
  public final static native  long new_KMSCN_FinishingProcessCapabilityEntry();
  public final static native  long new_KMSCN_FinishingProcessCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_FinishingProcessEntry();
  public final static native  long new_KMSCN_FinishingProcessEntryArray(int jarg1);
  public final static native  long new_KMSCN_FormOverlaySettingCapabilityEntry();
  public final static native  long new_KMSCN_FormOverlaySettingCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_FormOverlaySettingEntry();
  public final static native  long new_KMSCN_FormOverlaySettingEntryArray(int jarg1);
  public final static native  long new_KMSCN_GetDsmSendDestinationRes();
  public final static native  long new_KMSCN_GetNextActionScanToSendRes();
  public final static native  long new_KMSCN_GetNextScanToBoxCapabilityRes();
  public final static native  long new_KMSCN_GetNextScanToPrintCapabilityRes();
  public final static native  long new_KMSCN_GetNextScanToSendCapabilityRes();
  public final static native  long new_KMSCN_GetScanToBoxCapabilityRes();
  public final static native  long new_KMSCN_GetScanToPrintCapabilityRes();
  public final static native  long new_KMSCN_GetScanToSendCapabilityRes();
  public final static native  long new_KMSCN_GetWsdScanDestinationRes();
  public final static native  long new_KMSCN_HIGH_COMPRESS_PDF_QUALITY_Array(int jarg1);
  public final static native  long new_KMSCN_HIGH_COMPRESS_PDF_QUALITY_Pointer();
  public final static native  long new_KMSCN_HUE_ADJUSTMENT_MODE_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_HUE_ADJUSTMENT_MODE_TYPE_Pointer();
  public final static native  long new_KMSCN_HueAdjustmentSettingCapabilityEntry();
  public final static native  long new_KMSCN_HueAdjustmentSettingCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_HueAdjustmentSettingEntry();
  public final static native  long new_KMSCN_HueAdjustmentSettingEntryArray(int jarg1);
  public final static native  long new_KMSCN_IMAGE_FILE_FORMAT_Array(int jarg1);
  public final static native  long new_KMSCN_IMAGE_FILE_FORMAT_Pointer();
  public final static native  long new_KMSCN_IMAGE_REPEAT_MODE_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_IMAGE_REPEAT_MODE_TYPE_Pointer();
  public final static native  long new_KMSCN_ImageRepeatSettingCapabilityEntry();
  public final static native  long new_KMSCN_ImageRepeatSettingCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_ImageRepeatSettingEntry();
  public final static native  long new_KMSCN_ImageRepeatSettingEntryArray(int jarg1);
  public final static native  long new_KMSCN_IntArray(int jarg1);
  public final static native  long new_KMSCN_IntPointer();
  public final static native  long new_KMSCN_JobChildElementDsmScanEntry();
  public final static native  long new_KMSCN_JobChildElementDsmScanEntryArray(int jarg1);
  public final static native  long new_KMSCN_JobChildElementEmailEntry();
  public final static native  long new_KMSCN_JobChildElementEmailEntryArray(int jarg1);
  public final static native  long new_KMSCN_JobChildElementEntry();
  public final static native  long new_KMSCN_JobChildElementEntryArray(int jarg1);
  public final static native  long new_KMSCN_JobChildElementFaxEntry();
  public final static native  long new_KMSCN_JobChildElementFaxEntryArray(int jarg1);
  public final static native  long new_KMSCN_JobChildElementFtpEntry();
  public final static native  long new_KMSCN_JobChildElementFtpEntryArray(int jarg1);
  public final static native  long new_KMSCN_JobChildElementIfaxEntry();
  public final static native  long new_KMSCN_JobChildElementIfaxEntryArray(int jarg1);
  public final static native  long new_KMSCN_JobChildElementSmbEntry();
  public final static native  long new_KMSCN_JobChildElementSmbEntryArray(int jarg1);
  public final static native  long new_KMSCN_JobChildElementWsdScanEntry();
  public final static native  long new_KMSCN_JobChildElementWsdScanEntryArray(int jarg1);
  public final static native  long new_KMSCN_JobFinishNoticeCapabilityEntry();
  public final static native  long new_KMSCN_JobFinishNoticeCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_JobFinishNoticeEntry();
  public final static native  long new_KMSCN_JobFinishNoticeEntryArray(int jarg1);
  public final static native  long new_KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_Pointer();
  public final static native  long new_KMSCN_MEDIA_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_MEDIA_TYPE_Pointer();
  public final static native  long new_KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Pointer();
  public final static native  long new_KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_Pointer();
  public final static native  long new_KMSCN_MP_TRAY_SIZE_INPUT_MODE_Array(int jarg1);
  public final static native  long new_KMSCN_MP_TRAY_SIZE_INPUT_MODE_Pointer();
  public final static native  long new_KMSCN_MULTI_PAGE_FORM_Array(int jarg1);
  public final static native  long new_KMSCN_MULTI_PAGE_FORM_Pointer();
  public final static native  long new_KMSCN_MailInformationEntry();
  public final static native  long new_KMSCN_MailInformationEntryArray(int jarg1);
  public final static native  long new_KMSCN_MarginSettingCapabilityEntry();
  public final static native  long new_KMSCN_MarginSettingCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_MarginSettingEntry();
  public final static native  long new_KMSCN_MarginSettingEntryArray(int jarg1);
  public final static native  long new_KMSCN_MemoPageSettingCapabilityEntry();
  public final static native  long new_KMSCN_MemoPageSettingCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_MemoPageSettingEntry();
  public final static native  long new_KMSCN_MemoPageSettingEntryArray(int jarg1);
  public final static native  long new_KMSCN_MpTrayCapabilityEntry();
  public final static native  long new_KMSCN_MpTrayCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_NextScanConfigCapabilityEntry();
  public final static native  long new_KMSCN_NextScanConfigEntry();
  public final static native  long new_KMSCN_OFFSET_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_OFFSET_TYPE_Pointer();
  public final static native  long new_KMSCN_OHP_SLIP_SHEET_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_OHP_SLIP_SHEET_TYPE_Pointer();
  public final static native  long new_KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Pointer();
  public final static native  long new_KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_Pointer();
  public final static native  long new_KMSCN_ON_OFF_Array(int jarg1);
  public final static native  long new_KMSCN_ON_OFF_Pointer();
  public final static native  long new_KMSCN_OOXML_IMAGE_MODE_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_OOXML_IMAGE_MODE_TYPE_Pointer();
  public final static native  long new_KMSCN_ORIGINAL_IMAGE_Array(int jarg1);
  public final static native  long new_KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_Pointer();
  public final static native  long new_KMSCN_ORIGINAL_IMAGE_Pointer();
  public final static native  long new_KMSCN_ORIGINAL_ORIENTATION_Array(int jarg1);
  public final static native  long new_KMSCN_ORIGINAL_ORIENTATION_Pointer();
  public final static native  long new_KMSCN_ORIGINAL_PLACEMENT_Array(int jarg1);
  public final static native  long new_KMSCN_ORIGINAL_PLACEMENT_Pointer();
  public final static native  long new_KMSCN_ORIGINAL_SIZE_Array(int jarg1);
  public final static native  long new_KMSCN_ORIGINAL_SIZE_MIXED_Array(int jarg1);
  public final static native  long new_KMSCN_ORIGINAL_SIZE_MIXED_Pointer();
  public final static native  long new_KMSCN_ORIGINAL_SIZE_Pointer();
  public final static native  long new_KMSCN_OUTPUT_BIN_Array(int jarg1);
  public final static native  long new_KMSCN_OUTPUT_BIN_Pointer();
  public final static native  long new_KMSCN_OUTPUT_FACE_Array(int jarg1);
  public final static native  long new_KMSCN_OUTPUT_FACE_Pointer();
  public final static native  long new_KMSCN_OcrCapabilityEntry();
  public final static native  long new_KMSCN_OcrCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_OcrCapabilityEntry_J();
  public final static native  long new_KMSCN_OcrEntry();
  public final static native  long new_KMSCN_OcrEntryArray(int jarg1);
  public final static native  long new_KMSCN_OcrEntry_J();
  public final static native  long new_KMSCN_OhpSettingCapabilityEntry();
  public final static native  long new_KMSCN_OhpSettingCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_OhpSettingEntry();
  public final static native  long new_KMSCN_OhpSettingEntryArray(int jarg1);
  /**
   * The spelling here has to stay exactly as it is, because the native symbol is looked up
   * character for character. The same applies to the ONE_TOUGH names above.
   */
  public final static native  long new_KMSCN_OneTouchQqualitySettingCapabilityEntry();
  public final static native  long new_KMSCN_OneTouchQqualitySettingCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_OneTouchQqualitySettingEntry();
  public final static native  long new_KMSCN_OneTouchQqualitySettingEntryArray(int jarg1);
  public final static native  long new_KMSCN_OriginalConfigurationCapabilityEntry();
  public final static native  long new_KMSCN_OriginalConfigurationEntry();
  public final static native  long new_KMSCN_OriginalSizeCapabilityEntry();
  public final static native  long new_KMSCN_OriginalSizeCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_OriginalSizeCapabilityEntry_J();
  /**
   * Every member is static, so callers use the class without creating an instance. Marking each
   * one final also stops a subclass from hiding it with its own static method of the same name.
   */
  public final static native  long new_KMSCN_PAGE_NUMBER_POSITION_TYPE_Array(int jarg1);

}
