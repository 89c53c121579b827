package jp.co.tellatro.hypasw.scan;

/**
 * Entry point for every native accessor in the scan package. Each method is static and native, so
 * the library that implements it must be loaded before the first call, or the JVM throws
 * UnsatisfiedLinkError. Most methods take a native address as a long, then the Java object that
 * holds that address, so both must refer to the same native object.
 */
public class KmScnJNI {
  public final static native void KMSCN_StampFontSettingEntry_color_set(long jarg1, KMSCN_StampFontSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_StampFontSettingEntry_density_get(long jarg1, KMSCN_StampFontSettingEntry jarg1_);
  public final static native void KMSCN_StampFontSettingEntry_density_set(long jarg1, KMSCN_StampFontSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_StampFontSettingEntry_duplexPositionAlignment_get(long jarg1, KMSCN_StampFontSettingEntry jarg1_);
  public final static native void KMSCN_StampFontSettingEntry_duplexPositionAlignment_set(long jarg1, KMSCN_StampFontSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_StampFontSettingEntry_numStyle_get(long jarg1, KMSCN_StampFontSettingEntry jarg1_);
  public final static native void KMSCN_StampFontSettingEntry_numStyle_set(long jarg1, KMSCN_StampFontSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_StampFontSettingEntry_positionAdjustmentLeftRight_get(long jarg1, KMSCN_StampFontSettingEntry jarg1_);
  public final static native void KMSCN_StampFontSettingEntry_positionAdjustmentLeftRight_set(long jarg1, KMSCN_StampFontSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_StampFontSettingEntry_positionAdjustmentTopBottom_get(long jarg1, KMSCN_StampFontSettingEntry jarg1_);
  public final static native void KMSCN_StampFontSettingEntry_positionAdjustmentTopBottom_set(long jarg1, KMSCN_StampFontSettingEntry jarg1_, int jarg2);
  /**
   * By the field name the unit is 1/100 mm, so 250 would mean 2.5 mm. This field sits beside
   * positionAdjustmentLeftRight, which has its own getter and setter, so setting one does not set
   * the other.
   */
  public final static native int KMSCN_StampFontSettingEntry_position_adjustment_left_right_1_over_100_mm_get(long jarg1, KMSCN_StampFontSettingEntry jarg1_);
  public final static native void KMSCN_StampFontSettingEntry_position_adjustment_left_right_1_over_100_mm_set(long jarg1, KMSCN_StampFontSettingEntry jarg1_, int jarg2);
  /**
   * Same 1/100 mm unit as the left/right field: -150 would mean 1.5 mm in the negative direction.
   * It is kept apart from positionAdjustmentTopBottom.
   */
  public final static native int KMSCN_StampFontSettingEntry_position_adjustment_top_bottom_1_over_100_mm_get(long jarg1, KMSCN_StampFontSettingEntry jarg1_);
  public final static native void KMSCN_StampFontSettingEntry_position_adjustment_top_bottom_1_over_100_mm_set(long jarg1, KMSCN_StampFontSettingEntry jarg1_, int jarg2);
  /**
   * Size is the only double in the font entry; every other font field crosses as int.
   */
  public final static native double KMSCN_StampFontSettingEntry_size_get(long jarg1, KMSCN_StampFontSettingEntry jarg1_);
  public final static native void KMSCN_StampFontSettingEntry_size_set(long jarg1, KMSCN_StampFontSettingEntry jarg1_, double jarg2);
  /**
   * Unlike the other long getters here, style's setter takes a plain long with no proxy object
   * beside it. So this long is a value, not an address to wrap.
   */
  public final static native long KMSCN_StampFontSettingEntry_style_get(long jarg1, KMSCN_StampFontSettingEntry jarg1_);
  public final static native void KMSCN_StampFontSettingEntry_style_set(long jarg1, KMSCN_StampFontSettingEntry jarg1_, long jarg2);
  public final static native int KMSCN_StampFontSettingEntry_type_get(long jarg1, KMSCN_StampFontSettingEntry jarg1_);
  public final static native void KMSCN_StampFontSettingEntry_type_set(long jarg1, KMSCN_StampFontSettingEntry jarg1_, int jarg2);
  /**
   * Struct-valued members come back as a long address. The matching setter takes both the address
   * and the proxy of the value, and the two must match.
   */
  public final static native long KMSCN_StampSettingCapabilityEntry_J_fontSetting_get(long jarg1, KMSCN_StampSettingCapabilityEntry_J jarg1_);
  public final static native void KMSCN_StampSettingCapabilityEntry_J_fontSetting_set(long jarg1, KMSCN_StampSettingCapabilityEntry_J jarg1_, long jarg2, KMSCN_StampFontSettingCapabilityEntry_J jarg2_);
  public final static native long KMSCN_StampSettingCapabilityEntry_J_mode_get(long jarg1, KMSCN_StampSettingCapabilityEntry_J jarg1_);
  public final static native void KMSCN_StampSettingCapabilityEntry_J_mode_set(long jarg1, KMSCN_StampSettingCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_ON_OFF jarg2_);
  public final static native long KMSCN_StampSettingCapabilityEntry_J_ornamentalString_get(long jarg1, KMSCN_StampSettingCapabilityEntry_J jarg1_);
  public final static native void KMSCN_StampSettingCapabilityEntry_J_ornamentalString_set(long jarg1, KMSCN_StampSettingCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE jarg2_);
  public final static native long KMSCN_StampSettingCapabilityEntry_J_rotationAngle_get(long jarg1, KMSCN_StampSettingCapabilityEntry_J jarg1_);
  public final static native void KMSCN_StampSettingCapabilityEntry_J_rotationAngle_set(long jarg1, KMSCN_StampSettingCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
  public final static native long KMSCN_StampSettingCapabilityEntry_J_stampAdditionalMode_get(long jarg1, KMSCN_StampSettingCapabilityEntry_J jarg1_);
  public final static native void KMSCN_StampSettingCapabilityEntry_J_stampAdditionalMode_set(long jarg1, KMSCN_StampSettingCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE jarg2_);
  public final static native long KMSCN_StampSettingCapabilityEntry_J_stampCharacters_get(long jarg1, KMSCN_StampSettingCapabilityEntry_J jarg1_);
  public final static native void KMSCN_StampSettingCapabilityEntry_J_stampCharacters_set(long jarg1, KMSCN_StampSettingCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeStringCapabilityEntry_J jarg2_);
  public final static native long KMSCN_StampSettingCapabilityEntry_J_stampPosition_get(long jarg1, KMSCN_StampSettingCapabilityEntry_J jarg1_);
  public final static native void KMSCN_StampSettingCapabilityEntry_J_stampPosition_set(long jarg1, KMSCN_StampSettingCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_STAMP_POSITION jarg2_);
  public final static native long KMSCN_StampSettingCapabilityEntry_fontSetting_get(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_StampSettingCapabilityEntry_fontSetting_set(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_, long jarg2, KMSCN_StampFontSettingCapabilityEntry jarg2_);
  public final static native long KMSCN_StampSettingCapabilityEntry_mode_get(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_);
  /**
   * The non-_J capability entry sets mode, ornamentalString, stampAdditionalMode and stampPosition
   * from a bare address with no proxy argument. Each has a num* int field beside it. The _J form
   * uses Vector proxies for these members and has no num* fields.
   */
  public final static native void KMSCN_StampSettingCapabilityEntry_mode_set(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_, long jarg2);
  /**
   * numMode is an independent int field. Writing it does not resize or check anything reached
   * through mode_get.
   */
  public final static native int KMSCN_StampSettingCapabilityEntry_numMode_get(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_StampSettingCapabilityEntry_numMode_set(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_StampSettingCapabilityEntry_numOrnamentalString_get(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_StampSettingCapabilityEntry_numOrnamentalString_set(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_StampSettingCapabilityEntry_numStampAdditionalMode_get(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_StampSettingCapabilityEntry_numStampAdditionalMode_set(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_StampSettingCapabilityEntry_numStampPosition_get(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_StampSettingCapabilityEntry_numStampPosition_set(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_StampSettingCapabilityEntry_ornamentalString_get(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_StampSettingCapabilityEntry_ornamentalString_set(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_StampSettingCapabilityEntry_rotationAngle_get(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_StampSettingCapabilityEntry_rotationAngle_set(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_StampSettingCapabilityEntry_stampAdditionalMode_get(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_StampSettingCapabilityEntry_stampAdditionalMode_set(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_StampSettingCapabilityEntry_stampCharacters_get(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_StampSettingCapabilityEntry_stampCharacters_set(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeStringCapabilityEntry jarg2_);
  public final static native long KMSCN_StampSettingCapabilityEntry_stampPosition_get(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_StampSettingCapabilityEntry_stampPosition_set(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_, long jarg2);
  /**
   * The _J setting entry and the plain entry have the same member names, but their fontSetting
   * setters take different proxy types. An object of one family cannot be passed where the other
   * is expected.
   */
  public final static native long KMSCN_StampSettingEntry_J_fontSetting_get(long jarg1, KMSCN_StampSettingEntry_J jarg1_);
  public final static native void KMSCN_StampSettingEntry_J_fontSetting_set(long jarg1, KMSCN_StampSettingEntry_J jarg1_, long jarg2, KMSCN_StampFontSettingEntry_J jarg2_);
  public final static native int KMSCN_StampSettingEntry_J_mode_get(long jarg1, KMSCN_StampSettingEntry_J jarg1_);
  public final static native void KMSCN_StampSettingEntry_J_mode_set(long jarg1, KMSCN_StampSettingEntry_J jarg1_, int jarg2);
  public final static native int KMSCN_StampSettingEntry_J_ornamentalString_get(long jarg1, KMSCN_StampSettingEntry_J jarg1_);
  public final static native void KMSCN_StampSettingEntry_J_ornamentalString_set(long jarg1, KMSCN_StampSettingEntry_J jarg1_, int jarg2);
  public final static native int KMSCN_StampSettingEntry_J_rotationAngle_get(long jarg1, KMSCN_StampSettingEntry_J jarg1_);
  public final static native void KMSCN_StampSettingEntry_J_rotationAngle_set(long jarg1, KMSCN_StampSettingEntry_J jarg1_, int jarg2);
  public final static native int KMSCN_StampSettingEntry_J_stampAdditionalMode_get(long jarg1, KMSCN_StampSettingEntry_J jarg1_);
  public final static native void KMSCN_StampSettingEntry_J_stampAdditionalMode_set(long jarg1, KMSCN_StampSettingEntry_J jarg1_, int jarg2);
  /**
   * Stamp characters cross as a Java String in both directions. Any conversion to native
   * characters happens on the native side.
   */
  public final static native String KMSCN_StampSettingEntry_J_stampCharacters_get(long jarg1, KMSCN_StampSettingEntry_J jarg1_);
  public final static native void KMSCN_StampSettingEntry_J_stampCharacters_set(long jarg1, KMSCN_StampSettingEntry_J jarg1_, String jarg2);
  public final static native int KMSCN_StampSettingEntry_J_stampPosition_get(long jarg1, KMSCN_StampSettingEntry_J jarg1_);
  public final static native void KMSCN_StampSettingEntry_J_stampPosition_set(long jarg1, KMSCN_StampSettingEntry_J jarg1_, int jarg2);
  public final static native long KMSCN_StampSettingEntry_fontSetting_get(long jarg1, KMSCN_StampSettingEntry jarg1_);
  public final static native void KMSCN_StampSettingEntry_fontSetting_set(long jarg1, KMSCN_StampSettingEntry jarg1_, long jarg2, KMSCN_StampFontSettingEntry jarg2_);
  public final static native int KMSCN_StampSettingEntry_mode_get(long jarg1, KMSCN_StampSettingEntry jarg1_);
  public final static native void KMSCN_StampSettingEntry_mode_set(long jarg1, KMSCN_StampSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_StampSettingEntry_ornamentalString_get(long jarg1, KMSCN_StampSettingEntry jarg1_);
  public final static native void KMSCN_StampSettingEntry_ornamentalString_set(long jarg1, KMSCN_StampSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_StampSettingEntry_rotationAngle_get(long jarg1, KMSCN_StampSettingEntry jarg1_);
  public final static native void KMSCN_StampSettingEntry_rotationAngle_set(long jarg1, KMSCN_StampSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_StampSettingEntry_stampAdditionalMode_get(long jarg1, KMSCN_StampSettingEntry jarg1_);
  public final static native void KMSCN_StampSettingEntry_stampAdditionalMode_set(long jarg1, KMSCN_StampSettingEntry jarg1_, int jarg2);
  public final static native String KMSCN_StampSettingEntry_stampCharacters_get(long jarg1, KMSCN_StampSettingEntry jarg1_);
  public final static native void KMSCN_StampSettingEntry_stampCharacters_set(long jarg1, KMSCN_StampSettingEntry jarg1_, String jarg2);
  public final static native int KMSCN_StampSettingEntry_stampPosition_get(long jarg1, KMSCN_StampSettingEntry jarg1_);
  public final static native void KMSCN_StampSettingEntry_stampPosition_set(long jarg1, KMSCN_StampSettingEntry jarg1_, int jarg2);
  /**
   * Box, print and send next-scan requests all embed the same KMSCN_NextScanConfigEntry type, so
   * one config object's address can be given to any of the three setters.
   */
  public final static native long KMSCN_StartNextScanToBoxReq_next_scan_config_get(long jarg1, KMSCN_StartNextScanToBoxReq jarg1_);
  public final static native void KMSCN_StartNextScanToBoxReq_next_scan_config_set(long jarg1, KMSCN_StartNextScanToBoxReq jarg1_, long jarg2, KMSCN_NextScanConfigEntry jarg2_);
  public final static native long KMSCN_StartNextScanToPrintReq_next_scan_config_get(long jarg1, KMSCN_StartNextScanToPrintReq jarg1_);
  public final static native void KMSCN_StartNextScanToPrintReq_next_scan_config_set(long jarg1, KMSCN_StartNextScanToPrintReq jarg1_, long jarg2, KMSCN_NextScanConfigEntry jarg2_);
  public final static native long KMSCN_StartNextScanToSendReq_next_scan_config_get(long jarg1, KMSCN_StartNextScanToSendReq jarg1_);
  public final static native void KMSCN_StartNextScanToSendReq_next_scan_config_set(long jarg1, KMSCN_StartNextScanToSendReq jarg1_, long jarg2, KMSCN_NextScanConfigEntry jarg2_);
  /**
   * StartScanReq is shared by the box and send requests as their ScanReq member. The print request
   * has no such member and uses original and copy configuration entries instead.
   */
  public final static native long KMSCN_StartScanToBoxReq_ScanReq_get(long jarg1, KMSCN_StartScanToBoxReq jarg1_);
  public final static native void KMSCN_StartScanToBoxReq_ScanReq_set(long jarg1, KMSCN_StartScanToBoxReq jarg1_, long jarg2, StartScanReq jarg2_);
  public final static native long KMSCN_StartScanToBoxReq_Store_job_setting_get(long jarg1, KMSCN_StartScanToBoxReq jarg1_);
  public final static native void KMSCN_StartScanToBoxReq_Store_job_setting_set(long jarg1, KMSCN_StartScanToBoxReq jarg1_, long jarg2, KMSCN_StoreJobSettingEntry jarg2_);
  public final static native long KMSCN_StartScanToPrintReq_copy_setting_configuration_get(long jarg1, KMSCN_StartScanToPrintReq jarg1_);
  public final static native void KMSCN_StartScanToPrintReq_copy_setting_configuration_set(long jarg1, KMSCN_StartScanToPrintReq jarg1_, long jarg2, KMSCN_CopySettingConfigurationEntry jarg2_);
  public final static native long KMSCN_StartScanToPrintReq_original_configuration_get(long jarg1, KMSCN_StartScanToPrintReq jarg1_);
  public final static native void KMSCN_StartScanToPrintReq_original_configuration_set(long jarg1, KMSCN_StartScanToPrintReq jarg1_, long jarg2, KMSCN_OriginalConfigurationEntry jarg2_);
  public final static native long KMSCN_StartScanToSendReq_Fax_send_job_setting_get(long jarg1, KMSCN_StartScanToSendReq jarg1_);
  public final static native void KMSCN_StartScanToSendReq_Fax_send_job_setting_set(long jarg1, KMSCN_StartScanToSendReq jarg1_, long jarg2, KMSCN_FaxSendJobSettingEntry jarg2_);
  public final static native long KMSCN_StartScanToSendReq_ScanReq_get(long jarg1, KMSCN_StartScanToSendReq jarg1_);
  public final static native void KMSCN_StartScanToSendReq_ScanReq_set(long jarg1, KMSCN_StartScanToSendReq jarg1_, long jarg2, StartScanReq jarg2_);
  public final static native long KMSCN_StartScanToSendReq_Send_job_setting_get(long jarg1, KMSCN_StartScanToSendReq jarg1_);
  public final static native void KMSCN_StartScanToSendReq_Send_job_setting_set(long jarg1, KMSCN_StartScanToSendReq jarg1_, long jarg2, KMSCN_SendJobSettingEntry jarg2_);
  /**
   * Box number and box type are plain ints, and box path is a String. The signatures show no link
   * between them.
   */
  public final static native int KMSCN_StoreJobSettingEntry_box_number_get(long jarg1, KMSCN_StoreJobSettingEntry jarg1_);
  public final static native void KMSCN_StoreJobSettingEntry_box_number_set(long jarg1, KMSCN_StoreJobSettingEntry jarg1_, int jarg2);
  public final static native String KMSCN_StoreJobSettingEntry_box_path_get(long jarg1, KMSCN_StoreJobSettingEntry jarg1_);
  public final static native void KMSCN_StoreJobSettingEntry_box_path_set(long jarg1, KMSCN_StoreJobSettingEntry jarg1_, String jarg2);
  public final static native int KMSCN_StoreJobSettingEntry_box_type_get(long jarg1, KMSCN_StoreJobSettingEntry jarg1_);
  public final static native void KMSCN_StoreJobSettingEntry_box_type_set(long jarg1, KMSCN_StoreJobSettingEntry jarg1_, int jarg2);
  /**
   * The sub-address and its password are separate String fields, each with its own getter and
   * setter. Setting one leaves the other as it was.
   */
  public final static native String KMSCN_StoreJobSettingEntry_fax_sub_address_get(long jarg1, KMSCN_StoreJobSettingEntry jarg1_);
  public final static native String KMSCN_StoreJobSettingEntry_fax_sub_address_password_get(long jarg1, KMSCN_StoreJobSettingEntry jarg1_);
  public final static native void KMSCN_StoreJobSettingEntry_fax_sub_address_password_set(long jarg1, KMSCN_StoreJobSettingEntry jarg1_, String jarg2);
  public final static native void KMSCN_StoreJobSettingEntry_fax_sub_address_set(long jarg1, KMSCN_StoreJobSettingEntry jarg1_, String jarg2);
  public final static native long KMSCN_StoreJobSettingEntry_job_finish_notice_get(long jarg1, KMSCN_StoreJobSettingEntry jarg1_);
  public final static native void KMSCN_StoreJobSettingEntry_job_finish_notice_set(long jarg1, KMSCN_StoreJobSettingEntry jarg1_, long jarg2, KMSCN_JobFinishNoticeEntry jarg2_);
  /**
   * String array access takes only an address and an int index. The length is not part of the
   * signature, so callers must keep the index inside the native array.
   */
  public final static native String KMSCN_StringArray_getitem(long jarg1, int jarg2);
  public final static native void KMSCN_StringArray_setitem(long jarg1, int jarg2, String jarg3);
  /**
   * cast and frompointer convert in opposite directions. cast takes the array object and yields an
   * address, while frompointer takes only an address.
   */
  public final static native long KMSCN_TABLE_COPY_MODE_TYPE_Array_cast(long jarg1, KMSCN_TABLE_COPY_MODE_TYPE_Array jarg1_);
  public final static native long KMSCN_TABLE_COPY_MODE_TYPE_Array_frompointer(long jarg1);
  /**
   * Elements are enum values carried as int. The index is not checked against a length anywhere in
   * these signatures.
   */
  public final static native int KMSCN_TABLE_COPY_MODE_TYPE_Array_getitem(long jarg1, KMSCN_TABLE_COPY_MODE_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_TABLE_COPY_MODE_TYPE_Array_setitem(long jarg1, KMSCN_TABLE_COPY_MODE_TYPE_Array jarg1_, int jarg2, int jarg3);
  /**
   * The NO_SETUP value is fetched from the native side at run time. It is not a compile-time
   * constant, so it cannot be a case label in a switch.
   */
  public final static native int KMSCN_TABLE_COPY_MODE_TYPE_NO_SETUP_get();
  /**
   * assign writes one int through the pointer object, and value reads it back. Both act on the
   * same native cell.
   */
  public final static native void KMSCN_TABLE_COPY_MODE_TYPE_Pointer_assign(long jarg1, KMSCN_TABLE_COPY_MODE_TYPE_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_TABLE_COPY_MODE_TYPE_Pointer_cast(long jarg1, KMSCN_TABLE_COPY_MODE_TYPE_Pointer jarg1_);
  public final static native long KMSCN_TABLE_COPY_MODE_TYPE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_TABLE_COPY_MODE_TYPE_Pointer_value(long jarg1, KMSCN_TABLE_COPY_MODE_TYPE_Pointer jarg1_);
  public final static native long KMSCN_THREE_FOLD_FACE_TYPE_Array_cast(long jarg1, KMSCN_THREE_FOLD_FACE_TYPE_Array jarg1_);
  public final static native long KMSCN_THREE_FOLD_FACE_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_THREE_FOLD_FACE_TYPE_Array_getitem(long jarg1, KMSCN_THREE_FOLD_FACE_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_THREE_FOLD_FACE_TYPE_Array_setitem(long jarg1, KMSCN_THREE_FOLD_FACE_TYPE_Array jarg1_, int jarg2, int jarg3);
  /**
   * Same run-time NO_SETUP fetch as the copy-mode type, and the result cannot be used as a case
   * label either.
   */
  public final static native int KMSCN_THREE_FOLD_FACE_TYPE_NO_SETUP_get();
  public final static native void KMSCN_THREE_FOLD_FACE_TYPE_Pointer_assign(long jarg1, KMSCN_THREE_FOLD_FACE_TYPE_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_THREE_FOLD_FACE_TYPE_Pointer_cast(long jarg1, KMSCN_THREE_FOLD_FACE_TYPE_Pointer jarg1_);
  public final static native long KMSCN_THREE_FOLD_FACE_TYPE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_THREE_FOLD_FACE_TYPE_Pointer_value(long jarg1, KMSCN_THREE_FOLD_FACE_TYPE_Pointer jarg1_);
  public final static native long KMSCN_THREE_FOLD_MODE_TYPE_Array_cast(long jarg1, KMSCN_THREE_FOLD_MODE_TYPE_Array jarg1_);
  public final static native long KMSCN_THREE_FOLD_MODE_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_THREE_FOLD_MODE_TYPE_Array_getitem(long jarg1, KMSCN_THREE_FOLD_MODE_TYPE_Array jarg1_, int jarg2);
  /**
   * setitem writes an int enum value at the given index. As with getitem, nothing here bounds the
   * index.
   */
  public final static native void KMSCN_THREE_FOLD_MODE_TYPE_Array_setitem(long jarg1, KMSCN_THREE_FOLD_MODE_TYPE_Array jarg1_, int jarg2, int jarg3);
}
