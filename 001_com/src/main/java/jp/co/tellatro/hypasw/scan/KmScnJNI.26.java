package jp.co.tellatro.hypasw.scan;

/**
 * Single entry point for the native scan library. Every method is a static native call, and each
 * takes the native object's address as a long together with the Java object that owns it. Passing
 * the Java object keeps it reachable until the call returns, so its native memory cannot be
 * released while the call is still using the address. Callers must never pass an address whose
 * owner has already been disposed, because the long carries no type or lifetime check of its own.
 */
public class KmScnJNI {

  /**
   * Accessors for a native growable array of doubles. Elements are indexed with a Java int, but
   * size and capacity come back as long. This is because an int cannot hold an unsigned native
   * count above Integer.MAX_VALUE, so callers narrowing the result to int must range-check it
   * first. Valid indices run from 0 to size minus 1.
   */
  public final static native void Vector_DOUBLE_add(long jarg1, Vector_DOUBLE jarg1_, double jarg2);
  public final static native double Vector_DOUBLE_get(long jarg1, Vector_DOUBLE jarg1_, int jarg2);
  public final static native void Vector_DOUBLE_set(long jarg1, Vector_DOUBLE jarg1_, int jarg2, double jarg3);
  public final static native long Vector_DOUBLE_size(long jarg1, Vector_DOUBLE jarg1_);
  /**
   * Capacity is the number of slots already allocated, not the number in use. It is never smaller
   * than size, and after clear the size drops to 0.
   */
  public final static native long Vector_DOUBLE_capacity(long jarg1, Vector_DOUBLE jarg1_);
  /**
   * The requested count is passed as a long to match the native count type. Reserving only affects
   * capacity, and size stays unchanged.
   */
  public final static native void Vector_DOUBLE_reserve(long jarg1, Vector_DOUBLE jarg1_, long jarg2);
  /**
   * Use this instead of comparing size to 0, which would need the long result and an extra native
   * call.
   */
  public final static native boolean Vector_DOUBLE_isEmpty(long jarg1, Vector_DOUBLE jarg1_);
  public final static native void Vector_DOUBLE_clear(long jarg1, Vector_DOUBLE jarg1_);
  /**
   * This array holds int codes rather than objects, so each element is passed by value with no
   * owning Java object. Only add, capacity and clear are declared for it here.
   */
  public final static native void Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST_add(long jarg1, Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST jarg1_, int jarg2);
  public final static native long Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST_capacity(long jarg1, Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST jarg1_);
  public final static native void Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST_clear(long jarg1, Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST jarg1_);

  /**
   * The file name crosses the boundary as a Java String, so the native side holds its own
   * representation. Changing the Java string later does not affect a value already set.
   */
  public final static native void StartScanReq_FileName_set(long jarg1, StartScanReq jarg1_, String jarg2);
  public final static native String StartScanReq_FileName_get(long jarg1, StartScanReq jarg1_);
  /**
   * Most fields of this request are plain ints holding native option codes. Their allowed ranges
   * are defined by the native side and are not checked here, so a setter accepts any int.
   */
  public final static native void StartScanReq_FileNameAdditionalInformation_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_FileNameAdditionalInformation_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_FileSeparation_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_FileSeparation_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_FileSeparationPerPage_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_FileSeparationPerPage_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_ImageCompressLevel_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_ImageCompressLevel_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_ImageFileFormat_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_ImageFileFormat_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_MultiPageForm_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_MultiPageForm_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_OriginalImage_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_OriginalImage_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_OriginalOrientation_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_OriginalOrientation_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_OriginalPlacement_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_OriginalPlacement_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_OriginalSize_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_OriginalSize_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_OriginalSizeMixed_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_OriginalSizeMixed_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_PdfType_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_PdfType_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_SendingSize_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_SendingSize_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_SilentMode_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_SilentMode_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_HighCompressionPdfQuality_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_HighCompressionPdfQuality_get(long jarg1, StartScanReq jarg1_);
  /**
   * The suffix gives the unit, hundredths of a millimetre, so a value of 1500 means 15 mm. The
   * left, top, gutter, border, bottom, right and sheet fields all use this scale.
   */
  public final static native void StartScanReq_left_1_over_100_mm_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_left_1_over_100_mm_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_top_1_over_100_mm_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_top_1_over_100_mm_get(long jarg1, StartScanReq jarg1_);
  /**
   * Width and length use tenths of a millimetre, a scale ten times coarser than the margins around
   * them. A 210 mm width is 2100 here, but 2100 in a 1_over_100_mm field means only 21 mm. Copying
   * a number between the two kinds of field without converting it changes the size by a factor of
   * 10.
   */
  public final static native void StartScanReq_width_1_over_10_mm_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_width_1_over_10_mm_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_length_1_over_10_mm_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_length_1_over_10_mm_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_gutter_1_over_100_mm_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_gutter_1_over_100_mm_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_border_1_over_100_mm_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_border_1_over_100_mm_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_bottom_1_over_100_mm_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_bottom_1_over_100_mm_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_right_1_over_100_mm_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_right_1_over_100_mm_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_sheet_1_over_100_mm_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_sheet_1_over_100_mm_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_ScanResolution_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_ScanResolution_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_PreventBleedThrough_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_PreventBleedThrough_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_SharpnessEmphasis_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_SharpnessEmphasis_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_SharpnessMode_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_SharpnessMode_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_Sharpness_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_Sharpness_get(long jarg1, StartScanReq jarg1_);
  /**
   * Gutter, Left, Length, OutsideErase, Right, Sheet, Top, Width and Zoom have their own accessor
   * pairs. They are separate from the fields carrying a unit suffix, so setting one pair does not
   * write through to the other.
   */
  public final static native void StartScanReq_Gutter_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_Gutter_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_Left_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_Left_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_Length_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_Length_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_OutsideErase_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_OutsideErase_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_Right_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_Right_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_Sheet_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_Sheet_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_Top_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_Top_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_Width_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_Width_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_Zoom_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_Zoom_get(long jarg1, StartScanReq jarg1_);
  /**
   * Stores a struct member. The value's address and its owning Java object are both passed, so the
   * value stays reachable for the length of the call.
   */
  public final static native void StartScanReq_OcrEntry_set(long jarg1, StartScanReq jarg1_, long jarg2, KMSCN_OcrEntry jarg2_);
  /**
   * Returns the member's address as a long rather than a Java object. Wrapping it is up to the
   * caller, and the address refers into this request, so it should not outlive the request.
   */
  public final static native long StartScanReq_OcrEntry_get(long jarg1, StartScanReq jarg1_);
  /**
   * Second request layout, with its own accessor set. It repeats many fields of the first layout
   * under the same names, but the two layouts are never interchangeable. Each accessor takes only
   * its own request type, and addresses from one must not be passed to methods of the other.
   */
  public final static native void StartScanReq_J_FileName_set(long jarg1, StartScanReq_J jarg1_, String jarg2);
  public final static native String StartScanReq_J_FileName_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_FileNameAdditionalInformation_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_FileNameAdditionalInformation_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_FileSeparation_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_FileSeparation_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_FileSeparationPerPage_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_FileSeparationPerPage_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_ImageCompressLevel_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_ImageCompressLevel_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_ImageFileFormat_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_ImageFileFormat_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_MultiPageForm_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_MultiPageForm_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_OriginalImage_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_OriginalImage_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_OriginalOrientation_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_OriginalOrientation_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_OriginalPlacement_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_OriginalPlacement_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_OriginalSize_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_OriginalSize_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_OriginalSizeMixed_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_OriginalSizeMixed_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_PdfType_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_PdfType_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_Binding_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_Binding_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_BorderErase_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_BorderErase_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_Centering_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_Centering_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_OutsideErase_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_OutsideErase_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_BackBorderErase_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_BackBorderErase_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_BannerSending_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_BannerSending_get(long jarg1, StartScanReq_J jarg1_);
  /**
   * The field is a native array of stamp entries, so both the array's address and its owning Java
   * object are passed.
   */
  public final static native void StartScanReq_J_BatesStampEntry_set(long jarg1, StartScanReq_J jarg1_, long jarg2, Vector_KMSCN_BatesStampEntry_J jarg2_);
  /**
   * Returns the array member's address as a long. The result depends on this request staying
   * alive.
   */
  public final static native long StartScanReq_J_BatesStampEntry_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_Duplex_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_Duplex_get(long jarg1, StartScanReq_J jarg1_);
  /**
   * Here the OCR field is an array of entries, whereas the first layout holds a single entry. Code
   * moving OCR settings between the two layouts has to convert between one entry and a list.
   */
  public final static native void StartScanReq_J_OcrEntry_set(long jarg1, StartScanReq_J jarg1_, long jarg2, Vector_KMSCN_OcrEntry_J jarg2_);
  public final static native long StartScanReq_J_OcrEntry_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_Border_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_Border_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_BlankPageSkip_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_BlankPageSkip_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_BlankPageDetectiveLevel_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_BlankPageDetectiveLevel_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_BackgroundExposureAdjust_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_BackgroundExposureAdjust_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_ContinousScan_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_ContinousScan_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_Contrast_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_Contrast_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_ColorSelection_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_ColorSelection_get(long jarg1, StartScanReq_J jarg1_);
  /**
   * Both passwords cross the boundary as plain Java Strings, with no separate encoding step here.
   * The PDF encryption fields that follow are plain int option codes and are set independently of
   * these strings.
   */
  public final static native void StartScanReq_J_DocumentOpenPassword_set(long jarg1, StartScanReq_J jarg1_, String jarg2);
  public final static native String StartScanReq_J_DocumentOpenPassword_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_DocumentRestrictionPassword_set(long jarg1, StartScanReq_J jarg1_, String jarg2);
  public final static native String StartScanReq_J_DocumentRestrictionPassword_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_EncryptPdf_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_EncryptPdf_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_SilentMode_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_SilentMode_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_ExposureLevel_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_ExposureLevel_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_PreventBleedThrough_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_PreventBleedThrough_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_SharpnessEmphasis_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_SharpnessEmphasis_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_SharpnessMode_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_SharpnessMode_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_Sharpness_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_Sharpness_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_SendingSize_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_SendingSize_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_ScanResolution_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_ScanResolution_get(long jarg1, StartScanReq_J jarg1_);
  /**
   * The level and the three permission fields (changes, copying, printing) are separate ints. This
   * code keeps no link between them and EncryptPdf, so each one has to be set explicitly.
   */
  public final static native void StartScanReq_J_EncryptPdfLevel_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_EncryptPdfLevel_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_EncryptPdfChangesAllowed_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_EncryptPdfChangesAllowed_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_EncryptPdfCopyingAllowed_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_EncryptPdfCopyingAllowed_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_EncryptPdfPrintingAllowed_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_EncryptPdfPrintingAllowed_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_Zoom_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_Zoom_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_Sheet_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_Sheet_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_Gutter_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_Gutter_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_Left_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_Left_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_Length_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_Length_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_Top_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_Top_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_Width_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_Width_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_Right_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_Right_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_Bottom_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_Bottom_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_HighCompressionPdfQuality_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_HighCompressionPdfQuality_get(long jarg1, StartScanReq_J jarg1_);
  /**
   * These unit-suffixed fields of this layout use the same scales as in the first layout. The
   * border, bottom, gutter, left, right, sheet and top fields are in hundredths of a millimetre.
   */
  public final static native void StartScanReq_J_border_1_over_100_mm_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_border_1_over_100_mm_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_bottom_1_over_100_mm_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_bottom_1_over_100_mm_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_gutter_1_over_100_mm_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_gutter_1_over_100_mm_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_left_1_over_100_mm_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_left_1_over_100_mm_get(long jarg1, StartScanReq_J jarg1_);
  /**
   * Length and width here are again in tenths of a millimetre, unlike the hundredth-scale fields
   * around them. For example, a length of 2970 means 297 mm.
   */
  public final static native void StartScanReq_J_length_1_over_10_mm_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_length_1_over_10_mm_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_right_1_over_100_mm_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_right_1_over_100_mm_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_sheet_1_over_100_mm_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_sheet_1_over_100_mm_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_top_1_over_100_mm_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_top_1_over_100_mm_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_width_1_over_10_mm_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_width_1_over_10_mm_get(long jarg1, StartScanReq_J jarg1_);
}
