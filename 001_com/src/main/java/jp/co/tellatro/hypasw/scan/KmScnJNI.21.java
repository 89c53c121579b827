package jp.co.tellatro.hypasw.scan;

/*
 * Native JNI bridge methods for scan-related settings types, covering array access, pointer handling
 * and constant getters.
 */
public class KmScnJNI {
  /**
   * Each method links to a native symbol built from the package, class and method name, with every
   * underscore in the name encoded as "_1". Renaming a method, the class or the package breaks
   * that link, and the first call then throws UnsatisfiedLinkError. The same error comes from any
   * call made before the native library is loaded. The enumeration values exist only on the native
   * side and every getter crosses JNI on each call, so read a value once and keep it rather than
   * copying numbers into Java code.
   */
  public final static native int KMSCN_SHARPNESS_MODE_NO_SETUP_get();
  public final static native int KMSCN_SHARPNESS_MODE_EMPHASIS_get();
  public final static native int KMSCN_SHARPNESS_MODE_DESCREEN_get();
  public final static native int KMSCN_SHARPNESS_MODE_WHOLE_get();
  /**
   * In every pointer, array and field method, the long is a native address and the wrapper object
   * is passed beside it. Holding the wrapper as a JNI argument keeps it reachable until the native
   * call returns, so anything tied to its collection cannot run midway. Always pass the wrapper
   * that belongs to that address.
   */
  public final static native long KMSCN_SHARPNESS_MODE_Pointer_cast(long jarg1, KMSCN_SHARPNESS_MODE_Pointer jarg1_);
  /**
   * frompointer takes a bare address with no wrapper, so nothing on the Java side ties the result
   * to the memory it points at. The caller must keep that memory alive for as long as the result
   * is used.
   */
  public final static native long KMSCN_SHARPNESS_MODE_Pointer_frompointer(long jarg1);
  /**
   * assign writes an int through the pointer, and value reads it back. The Java side does not
   * check the int against the enumeration, so it reaches native code exactly as given.
   */
  public final static native void KMSCN_SHARPNESS_MODE_Pointer_assign(long jarg1, KMSCN_SHARPNESS_MODE_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_SHARPNESS_MODE_Pointer_value(long jarg1, KMSCN_SHARPNESS_MODE_Pointer jarg1_);
  /**
   * No length travels with the array address. The index must stay within the native array's
   * bounds, and nothing on the Java side checks its range or sign.
   */
  public final static native int KMSCN_SHARPNESS_MODE_Array_getitem(long jarg1, KMSCN_SHARPNESS_MODE_Array jarg1_, int jarg2);
  public final static native void KMSCN_SHARPNESS_MODE_Array_setitem(long jarg1, KMSCN_SHARPNESS_MODE_Array jarg1_, int jarg2, int jarg3);
  /**
   * The levels run from POSITIVE_3 through NEUTRAL_0 to NEGATIVE_3, with NO_SETUP as a separate
   * value. Their numbers come only from the native getters, so do not assume from the names that
   * they are ordered or contiguous.
   */
  public final static native int KMSCN_SHARPNESS_NO_SETUP_get();
  public final static native int KMSCN_SHARPNESS_POSITIVE_3_get();
  public final static native int KMSCN_SHARPNESS_POSITIVE_2_get();
  public final static native int KMSCN_SHARPNESS_POSITIVE_1_get();
  public final static native int KMSCN_SHARPNESS_NEUTRAL_0_get();
  public final static native int KMSCN_SHARPNESS_NEGATIVE_1_get();
  public final static native int KMSCN_SHARPNESS_NEGATIVE_2_get();
  public final static native int KMSCN_SHARPNESS_NEGATIVE_3_get();
  public final static native long KMSCN_SHARPNESS_Pointer_cast(long jarg1, KMSCN_SHARPNESS_Pointer jarg1_);
  public final static native long KMSCN_SHARPNESS_Pointer_frompointer(long jarg1);
  public final static native void KMSCN_SHARPNESS_Pointer_assign(long jarg1, KMSCN_SHARPNESS_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_SHARPNESS_Pointer_value(long jarg1, KMSCN_SHARPNESS_Pointer jarg1_);
  public final static native int KMSCN_SILENT_MODE_NO_SETUP_get();
  public final static native long KMSCN_SILENT_MODE_Pointer_cast(long jarg1, KMSCN_SILENT_MODE_Pointer jarg1_);
  public final static native long KMSCN_SILENT_MODE_Pointer_frompointer(long jarg1);
  public final static native void KMSCN_SILENT_MODE_Pointer_assign(long jarg1, KMSCN_SILENT_MODE_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_SILENT_MODE_Pointer_value(long jarg1, KMSCN_SILENT_MODE_Pointer jarg1_);
  /**
   * cast returns a plain address for the array behind the wrapper, and frompointer goes the other
   * way from a bare address. The lifetime rule above applies to both.
   */
  public final static native long KMSCN_SILENT_MODE_Array_cast(long jarg1, KMSCN_SILENT_MODE_Array jarg1_);
  public final static native long KMSCN_SILENT_MODE_Array_frompointer(long jarg1);
  public final static native int KMSCN_SILENT_MODE_Array_getitem(long jarg1, KMSCN_SILENT_MODE_Array jarg1_, int jarg2);
  public final static native void KMSCN_SILENT_MODE_Array_setitem(long jarg1, KMSCN_SILENT_MODE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_SINGLE_COLOR_MODE_TYPE_NO_SETUP_get();
  public final static native long KMSCN_SINGLE_COLOR_MODE_TYPE_Pointer_cast(long jarg1, KMSCN_SINGLE_COLOR_MODE_TYPE_Pointer jarg1_);
  public final static native long KMSCN_SINGLE_COLOR_MODE_TYPE_Pointer_frompointer(long jarg1);
  public final static native void KMSCN_SINGLE_COLOR_MODE_TYPE_Pointer_assign(long jarg1, KMSCN_SINGLE_COLOR_MODE_TYPE_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_SINGLE_COLOR_MODE_TYPE_Pointer_value(long jarg1, KMSCN_SINGLE_COLOR_MODE_TYPE_Pointer jarg1_);
  public final static native long KMSCN_SINGLE_COLOR_MODE_TYPE_Array_cast(long jarg1, KMSCN_SINGLE_COLOR_MODE_TYPE_Array jarg1_);
  public final static native long KMSCN_SINGLE_COLOR_MODE_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_SINGLE_COLOR_MODE_TYPE_Array_getitem(long jarg1, KMSCN_SINGLE_COLOR_MODE_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_SINGLE_COLOR_MODE_TYPE_Array_setitem(long jarg1, KMSCN_SINGLE_COLOR_MODE_TYPE_Array jarg1_, int jarg2, int jarg3);
  /**
   * This array holds structs rather than ints, so getitem returns an element address instead of a
   * value. That address is only usable while the array's memory lives.
   */
  public final static native long KMSCN_SendAndStoreSettingEntryArray_cast(long jarg1, KMSCN_SendAndStoreSettingEntryArray jarg1_);
  /**
   * Unlike the enumeration arrays, frompointer here also takes the entry wrapper, so the entry
   * behind jarg1 stays reachable during the call.
   */
  public final static native long KMSCN_SendAndStoreSettingEntryArray_frompointer(long jarg1, KMSCN_SendAndStoreSettingEntry jarg1_);
  public final static native long KMSCN_SendAndStoreSettingEntryArray_getitem(long jarg1, KMSCN_SendAndStoreSettingEntryArray jarg1_, int jarg2);
  /**
   * setitem takes both the source entry's address and its wrapper; the wrapper must be the one
   * that owns jarg3.
   */
  public final static native void KMSCN_SendAndStoreSettingEntryArray_setitem(long jarg1, KMSCN_SendAndStoreSettingEntryArray jarg1_, int jarg2, long jarg3, KMSCN_SendAndStoreSettingEntry jarg3_);
  /**
   * Scalar and enumeration fields cross JNI as int and act directly on the struct at address
   * jarg1. box_number and mode follow this rule, as do the int fields of the send job entry.
   */
  public final static native int KMSCN_SendAndStoreSettingEntry_box_number_get(long jarg1, KMSCN_SendAndStoreSettingEntry jarg1_);
  public final static native void KMSCN_SendAndStoreSettingEntry_box_number_set(long jarg1, KMSCN_SendAndStoreSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_SendAndStoreSettingEntry_mode_get(long jarg1, KMSCN_SendAndStoreSettingEntry jarg1_);
  public final static native void KMSCN_SendAndStoreSettingEntry_mode_set(long jarg1, KMSCN_SendAndStoreSettingEntry jarg1_, int jarg2);
  /**
   * Nested struct fields come back as addresses inside the owning native struct; this covers
   * destination, job_finish_notice, mail_information and send_and_store_setting. Such an address
   * is only valid while the owning entry lives.
   */
  public final static native long KMSCN_SendJobSettingEntry_destination_get(long jarg1, KMSCN_SendJobSettingEntry jarg1_);
  /**
   * The nested setters take the source struct's address together with its wrapper, so the source
   * stays reachable until the write returns.
   */
  public final static native void KMSCN_SendJobSettingEntry_destination_set(long jarg1, KMSCN_SendJobSettingEntry jarg1_, long jarg2, KMSCN_JobChildElementEntry jarg2_);
  public final static native int KMSCN_SendJobSettingEntry_file_size_confirmation_get(long jarg1, KMSCN_SendJobSettingEntry jarg1_);
  public final static native void KMSCN_SendJobSettingEntry_file_size_confirmation_set(long jarg1, KMSCN_SendJobSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_SendJobSettingEntry_ftp_secure_send_get(long jarg1, KMSCN_SendJobSettingEntry jarg1_);
  public final static native void KMSCN_SendJobSettingEntry_ftp_secure_send_set(long jarg1, KMSCN_SendJobSettingEntry jarg1_, int jarg2);
  public final static native long KMSCN_SendJobSettingEntry_job_finish_notice_get(long jarg1, KMSCN_SendJobSettingEntry jarg1_);
  public final static native void KMSCN_SendJobSettingEntry_job_finish_notice_set(long jarg1, KMSCN_SendJobSettingEntry jarg1_, long jarg2, KMSCN_JobFinishNoticeEntry jarg2_);
  public final static native long KMSCN_SendJobSettingEntry_mail_information_get(long jarg1, KMSCN_SendJobSettingEntry jarg1_);
  public final static native void KMSCN_SendJobSettingEntry_mail_information_set(long jarg1, KMSCN_SendJobSettingEntry jarg1_, long jarg2, KMSCN_MailInformationEntry jarg2_);
  public final static native int KMSCN_SendJobSettingEntry_result_report_setting_get(long jarg1, KMSCN_SendJobSettingEntry jarg1_);
  public final static native void KMSCN_SendJobSettingEntry_result_report_setting_set(long jarg1, KMSCN_SendJobSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_SendJobSettingEntry_send_and_print_get(long jarg1, KMSCN_SendJobSettingEntry jarg1_);
  public final static native void KMSCN_SendJobSettingEntry_send_and_print_set(long jarg1, KMSCN_SendJobSettingEntry jarg1_, int jarg2);
  public final static native long KMSCN_SendJobSettingEntry_send_and_store_setting_get(long jarg1, KMSCN_SendJobSettingEntry jarg1_);
  public final static native void KMSCN_SendJobSettingEntry_send_and_store_setting_set(long jarg1, KMSCN_SendJobSettingEntry jarg1_, long jarg2, KMSCN_SendAndStoreSettingEntry jarg2_);
  public final static native int KMSCN_SSL_FLAG_DEFAULT_get();
  public final static native int KMSCN_SSL_FLAG_IGNORE_CERT_DATE_get();
  public final static native int KMSCN_SSL_FLAG_IGNORE_HOST_NAME_get();
  public final static native int KMSCN_STAMP_ADDITIONAL_INFORMATION_NO_SETUP_get();
  public final static native long KMSCN_STAMP_ADDITIONAL_INFORMATION_Pointer_cast(long jarg1, KMSCN_STAMP_ADDITIONAL_INFORMATION_Pointer jarg1_);
  public final static native long KMSCN_STAMP_ADDITIONAL_INFORMATION_Pointer_frompointer(long jarg1);
  public final static native void KMSCN_STAMP_ADDITIONAL_INFORMATION_Pointer_assign(long jarg1, KMSCN_STAMP_ADDITIONAL_INFORMATION_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_STAMP_ADDITIONAL_INFORMATION_Pointer_value(long jarg1, KMSCN_STAMP_ADDITIONAL_INFORMATION_Pointer jarg1_);
  public final static native long KMSCN_STAMP_ADDITIONAL_INFORMATION_Array_cast(long jarg1, KMSCN_STAMP_ADDITIONAL_INFORMATION_Array jarg1_);
  public final static native long KMSCN_STAMP_ADDITIONAL_INFORMATION_Array_frompointer(long jarg1);
  public final static native int KMSCN_STAMP_ADDITIONAL_INFORMATION_Array_getitem(long jarg1, KMSCN_STAMP_ADDITIONAL_INFORMATION_Array jarg1_, int jarg2);
  public final static native void KMSCN_STAMP_ADDITIONAL_INFORMATION_Array_setitem(long jarg1, KMSCN_STAMP_ADDITIONAL_INFORMATION_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_STAMP_ADDITIONAL_MODE_TYPE_NO_SETUP_get();
  public final static native long KMSCN_STAMP_ADDITIONAL_MODE_TYPE_Pointer_cast(long jarg1, KMSCN_STAMP_ADDITIONAL_MODE_TYPE_Pointer jarg1_);
  public final static native long KMSCN_STAMP_ADDITIONAL_MODE_TYPE_Pointer_frompointer(long jarg1);
  public final static native void KMSCN_STAMP_ADDITIONAL_MODE_TYPE_Pointer_assign(long jarg1, KMSCN_STAMP_ADDITIONAL_MODE_TYPE_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_STAMP_ADDITIONAL_MODE_TYPE_Pointer_value(long jarg1, KMSCN_STAMP_ADDITIONAL_MODE_TYPE_Pointer jarg1_);
  public final static native long KMSCN_STAMP_ADDITIONAL_MODE_TYPE_Array_cast(long jarg1, KMSCN_STAMP_ADDITIONAL_MODE_TYPE_Array jarg1_);
  public final static native long KMSCN_STAMP_ADDITIONAL_MODE_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_STAMP_ADDITIONAL_MODE_TYPE_Array_getitem(long jarg1, KMSCN_STAMP_ADDITIONAL_MODE_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_STAMP_ADDITIONAL_MODE_TYPE_Array_setitem(long jarg1, KMSCN_STAMP_ADDITIONAL_MODE_TYPE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_STAMP_BACKGROUND_NO_SETUP_get();
  public final static native long KMSCN_STAMP_BACKGROUND_Pointer_cast(long jarg1, KMSCN_STAMP_BACKGROUND_Pointer jarg1_);
  public final static native long KMSCN_STAMP_BACKGROUND_Pointer_frompointer(long jarg1);
  public final static native void KMSCN_STAMP_BACKGROUND_Pointer_assign(long jarg1, KMSCN_STAMP_BACKGROUND_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_STAMP_BACKGROUND_Pointer_value(long jarg1, KMSCN_STAMP_BACKGROUND_Pointer jarg1_);
  public final static native long KMSCN_STAMP_BACKGROUND_Array_cast(long jarg1, KMSCN_STAMP_BACKGROUND_Array jarg1_);
  public final static native long KMSCN_STAMP_BACKGROUND_Array_frompointer(long jarg1);
  public final static native int KMSCN_STAMP_BACKGROUND_Array_getitem(long jarg1, KMSCN_STAMP_BACKGROUND_Array jarg1_, int jarg2);
  public final static native void KMSCN_STAMP_BACKGROUND_Array_setitem(long jarg1, KMSCN_STAMP_BACKGROUND_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_STAMP_FONT_NO_SETUP_get();
  public final static native long KMSCN_STAMP_FONT_Pointer_cast(long jarg1, KMSCN_STAMP_FONT_Pointer jarg1_);
  public final static native long KMSCN_STAMP_FONT_Pointer_frompointer(long jarg1);
  public final static native void KMSCN_STAMP_FONT_Pointer_assign(long jarg1, KMSCN_STAMP_FONT_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_STAMP_FONT_Pointer_value(long jarg1, KMSCN_STAMP_FONT_Pointer jarg1_);
  public final static native long KMSCN_STAMP_FONT_Array_cast(long jarg1, KMSCN_STAMP_FONT_Array jarg1_);
  public final static native long KMSCN_STAMP_FONT_Array_frompointer(long jarg1);
  public final static native int KMSCN_STAMP_FONT_Array_getitem(long jarg1, KMSCN_STAMP_FONT_Array jarg1_, int jarg2);
  public final static native void KMSCN_STAMP_FONT_Array_setitem(long jarg1, KMSCN_STAMP_FONT_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_STAMP_FONT_COLOR_NO_SETUP_get();
  public final static native long KMSCN_STAMP_FONT_COLOR_Pointer_cast(long jarg1, KMSCN_STAMP_FONT_COLOR_Pointer jarg1_);
  public final static native long KMSCN_STAMP_FONT_COLOR_Pointer_frompointer(long jarg1);
  public final static native void KMSCN_STAMP_FONT_COLOR_Pointer_assign(long jarg1, KMSCN_STAMP_FONT_COLOR_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_STAMP_FONT_COLOR_Pointer_value(long jarg1, KMSCN_STAMP_FONT_COLOR_Pointer jarg1_);
  public final static native long KMSCN_STAMP_FONT_COLOR_Array_cast(long jarg1, KMSCN_STAMP_FONT_COLOR_Array jarg1_);
  public final static native long KMSCN_STAMP_FONT_COLOR_Array_frompointer(long jarg1);
  public final static native int KMSCN_STAMP_FONT_COLOR_Array_getitem(long jarg1, KMSCN_STAMP_FONT_COLOR_Array jarg1_, int jarg2);
  public final static native void KMSCN_STAMP_FONT_COLOR_Array_setitem(long jarg1, KMSCN_STAMP_FONT_COLOR_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_STAMP_FONT_STYLE_NO_SETUP_get();
  public final static native long KMSCN_STAMP_FONT_STYLE_Pointer_cast(long jarg1, KMSCN_STAMP_FONT_STYLE_Pointer jarg1_);
  public final static native long KMSCN_STAMP_FONT_STYLE_Pointer_frompointer(long jarg1);
  public final static native void KMSCN_STAMP_FONT_STYLE_Pointer_assign(long jarg1, KMSCN_STAMP_FONT_STYLE_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_STAMP_FONT_STYLE_Pointer_value(long jarg1, KMSCN_STAMP_FONT_STYLE_Pointer jarg1_);
  public final static native long KMSCN_STAMP_FONT_STYLE_Array_cast(long jarg1, KMSCN_STAMP_FONT_STYLE_Array jarg1_);
  public final static native long KMSCN_STAMP_FONT_STYLE_Array_frompointer(long jarg1);
  public final static native int KMSCN_STAMP_FONT_STYLE_Array_getitem(long jarg1, KMSCN_STAMP_FONT_STYLE_Array jarg1_, int jarg2);
  public final static native void KMSCN_STAMP_FONT_STYLE_Array_setitem(long jarg1, KMSCN_STAMP_FONT_STYLE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_NO_SETUP_get();
  public final static native long KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_Pointer_cast(long jarg1, KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_Pointer jarg1_);
  public final static native long KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_Pointer_frompointer(long jarg1);
  public final static native void KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_Pointer_assign(long jarg1, KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_Pointer_value(long jarg1, KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_Pointer jarg1_);
  public final static native long KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_Array_cast(long jarg1, KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_Array jarg1_);
  public final static native long KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_Array_getitem(long jarg1, KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_Array_setitem(long jarg1, KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_STAMP_POSITION_NO_SETUP_get();
  public final static native long KMSCN_STAMP_POSITION_Pointer_cast(long jarg1, KMSCN_STAMP_POSITION_Pointer jarg1_);
  public final static native long KMSCN_STAMP_POSITION_Pointer_frompointer(long jarg1);
  public final static native void KMSCN_STAMP_POSITION_Pointer_assign(long jarg1, KMSCN_STAMP_POSITION_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_STAMP_POSITION_Pointer_value(long jarg1, KMSCN_STAMP_POSITION_Pointer jarg1_);
  public final static native long KMSCN_STAMP_POSITION_Array_cast(long jarg1, KMSCN_STAMP_POSITION_Array jarg1_);
  public final static native long KMSCN_STAMP_POSITION_Array_frompointer(long jarg1);
  public final static native int KMSCN_STAMP_POSITION_Array_getitem(long jarg1, KMSCN_STAMP_POSITION_Array jarg1_, int jarg2);
  public final static native void KMSCN_STAMP_POSITION_Array_setitem(long jarg1, KMSCN_STAMP_POSITION_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_STAPLE_POSITION_TYPE_NO_SETUP_get();
  public final static native long KMSCN_STAPLE_POSITION_TYPE_Pointer_cast(long jarg1, KMSCN_STAPLE_POSITION_TYPE_Pointer jarg1_);
  public final static native long KMSCN_STAPLE_POSITION_TYPE_Pointer_frompointer(long jarg1);
  public final static native void KMSCN_STAPLE_POSITION_TYPE_Pointer_assign(long jarg1, KMSCN_STAPLE_POSITION_TYPE_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_STAPLE_POSITION_TYPE_Pointer_value(long jarg1, KMSCN_STAPLE_POSITION_TYPE_Pointer jarg1_);
  public final static native long KMSCN_STAPLE_POSITION_TYPE_Array_cast(long jarg1, KMSCN_STAPLE_POSITION_TYPE_Array jarg1_);
  public final static native long KMSCN_STAPLE_POSITION_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_STAPLE_POSITION_TYPE_Array_getitem(long jarg1, KMSCN_STAPLE_POSITION_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_STAPLE_POSITION_TYPE_Array_setitem(long jarg1, KMSCN_STAPLE_POSITION_TYPE_Array jarg1_, int jarg2, int jarg3);
  /**
   * The plain entry exposes only a getter for additionalInformationCharacters1. The _J variant
   * reads and writes both additionalInformationCharacters1 and additionalInformationCharacters2.
   * Each method accepts only its own wrapper type, so addresses from one type cannot be passed to
   * the other's methods through these signatures.
   */
  public final static native long KMSCN_StampAdditionalInformationCharactersCapabilityEntry_additionalInformationCharacters1_get(long jarg1, KMSCN_StampAdditionalInformationCharactersCapabilityEntry jarg1_);
  public final static native long KMSCN_StampAdditionalInformationCharactersCapabilityEntry_J_additionalInformationCharacters1_get(long jarg1, KMSCN_StampAdditionalInformationCharactersCapabilityEntry_J jarg1_);
  /**
   * The _J setters take a KMSCN_VariableTypeStringCapabilityEntry_J address with its wrapper. The
   * long return of the matching getter is an address of that same kind.
   */
  public final static native void KMSCN_StampAdditionalInformationCharactersCapabilityEntry_J_additionalInformationCharacters1_set(long jarg1, KMSCN_StampAdditionalInformationCharactersCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeStringCapabilityEntry_J jarg2_);
  public final static native long KMSCN_StampAdditionalInformationCharactersCapabilityEntry_J_additionalInformationCharacters2_get(long jarg1, KMSCN_StampAdditionalInformationCharactersCapabilityEntry_J jarg1_);
  public final static native void KMSCN_StampAdditionalInformationCharactersCapabilityEntry_J_additionalInformationCharacters2_set(long jarg1, KMSCN_StampAdditionalInformationCharactersCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeStringCapabilityEntry_J jarg2_);
}
