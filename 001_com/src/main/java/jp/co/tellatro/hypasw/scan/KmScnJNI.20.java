package jp.co.tellatro.hypasw.scan;

/**
 * Native JNI accessors and helpers for the scan settings types, including their array, pointer
 * and getter/setter entry points, and the scan result and resolution constants.
 */
public class KmScnJNI {

  /**
   * Each constant is read from the native library on every call instead of being a Java literal,
   * so Java never holds a copy that could drift from the native headers. Compare results against
   * these getters, not against hard-coded numbers. Calling any method in this class before the
   * native library is loaded throws UnsatisfiedLinkError.
   */
  public final static native int KMSCN_RESULT_OK_get();
  public final static native int KMSCN_RESULT_NOT_INITIALIZED_ERROR_get();
  public final static native int KMSCN_RESULT_CONTINUE_SCAN_get();
  public final static native int KMSCN_RESULT_INVALID_VALUE_ERROR_get();
  public final static native int KMSCN_RESULT_MEMORY_ALLOC_ERROR_get();
  public final static native int KMSCN_RESULT_OUT_OF_LOGIN_SESSION_ERROR_get();
  public final static native int KMSCN_RESULT_PAGE_SIZE_NOT_DETECTED_ERROR_get();
  public final static native int KMSCN_RESULT_NOW_POWERSAVING_MODE_ERROR_get();
  public final static native int KMSCN_RESULT_OVERLAPED_DOCUMENT_ERROR_get();
  public final static native int KMSCN_RESULT_DEEP_SLEEP_NOW_get();
  public final static native int KMSCN_RESULT_ALLOWED_SCAN_EXCEEDED_ERROR_get();
  public final static native int KMSCN_RESULT_HTTP_ERROR_505_get();
  public final static native int KMSCN_RESULT_HTTP_ERROR_403_get();
  public final static native int KMSCN_RESULT_HTTP_ERROR_401_get();
  public final static native int KMSCN_RESULT_HTTP_ERROR_201_get();
  public final static native int KMSCN_RESULT_SESSION_TIMEOUT_ERROR_get();
  public final static native int KMSCN_RESULT_SYSTEM_BUSY_ERROR_get();
  public final static native int KMSCN_RESULT_KERBEROS_SKEW_ERROR_get();
  public final static native int KMSCN_RESULT_INVALID_ACCOUNT_CODE_ERROR_get();
  public final static native int KMSCN_RESULT_PASSWORD_EXPIRED_ERROR_get();
  public final static native int KMSCN_RESULT_PASSWORD_POLICY_ERROR_get();
  public final static native int KMSCN_RESULT_INTERNAL_ERROR_get();
  public final static native int KMSCN_RESULT_INVALID_SCAN_CONFIG_ERROR_get();
  public final static native int KMSCN_RESULT_DOMAIN_NAME_ERROR_get();
  public final static native int KMSCN_RESULT_INVALID_AUTHENTICATION_TYPE_ERROR_get();
  public final static native int KMSCN_RESULT_INVALID_HOST_INFORMATION_ERROR_get();
  public final static native int KMSCN_RESULT_INVALID_PASSWORD_OR_USERID_ERROR_get();
  public final static native int KMSCN_RESULT_HOST_INTERNAL_ERROR_get();
  public final static native int KMSCN_RESULT_CONNECTION_ERROR_get();
  public final static native int KMSCN_RESULT_JAM_OCCURRED_ERROR_get();
  public final static native int KMSCN_RESULT_JOB_CANCELED_ERROR_get();
  public final static native int KMSCN_RESULT_NOT_SUPPORTED_ERROR_get();
  public final static native int KMSCN_RESULT_JOB_SUSPENDED_ERROR_get();
  public final static native int KMSCN_RESULT_MODIFIED_SCAN_CONFIG_get();
  public final static native int KMSCN_RESULT_SET_NEXT_ORIGINAL_get();
  public final static native int KMSCN_RESULT_ALL_GET_COMPLETE_get();
  public final static native int KMSCN_RESULT_PREPARING_NOW_get();
  public final static native int KMSCN_RESULT_CHECK_DATA_SIZE_get();
  public final static native int KMSCN_RESULT_CALL_START_NEXT_SCAN_get();
  public final static native int KMSCN_RESULT_IMAGE_CREATING_NOW_get();
  public final static native int KMSCN_RESULT_CALL_CLOSE_SESSION_get();
  /**
   * Field accessors take the struct's native address as a long, plus the Java object that wraps
   * it. Passing the wrapper keeps it reachable for the whole native call. The width is in tenths
   * of a millimetre, so a 210 mm edge reads as 2100.
   */
  public final static native int KMSCN_PaperSourceEntry_width_1_over_10_mm_get(long jarg1, KMSCN_PaperSourceEntry jarg1_);
  /**
   * Writes straight into the native struct at the given address, so the change is seen by every
   * wrapper of that same address.
   */
  public final static native void KMSCN_PaperSourceEntry_width_1_over_10_mm_set(long jarg1, KMSCN_PaperSourceEntry jarg1_, int jarg2);
  /**
   * Returns the native address of the first element, for handing the array to calls that expect an
   * entry pointer.
   */
  public final static native long KMSCN_PrintDuplexSettingEntryArray_cast(long jarg1, KMSCN_PrintDuplexSettingEntryArray jarg1_);
  /**
   * Wraps an existing native address as an array view without taking ownership of the memory
   * behind it. The address must stay valid for as long as the returned view is used.
   */
  public final static native long KMSCN_PrintDuplexSettingEntryArray_frompointer(long jarg1, KMSCN_PrintDuplexSettingEntry jarg1_);
  /**
   * Returns the address of the element at the given index, not a copy of it. The index must lie
   * within the native array's length, which this signature does not carry.
   */
  public final static native long KMSCN_PrintDuplexSettingEntryArray_getitem(long jarg1, KMSCN_PrintDuplexSettingEntryArray jarg1_, int jarg2);
  /**
   * Takes the source element both as an address and as its wrapper, so the source also stays
   * reachable while its contents are written into the slot.
   */
  public final static native void KMSCN_PrintDuplexSettingEntryArray_setitem(long jarg1, KMSCN_PrintDuplexSettingEntryArray jarg1_, int jarg2, long jarg3, KMSCN_PrintDuplexSettingEntry jarg3_);
  public final static native int KMSCN_PrintDuplexSettingEntry_mode_get(long jarg1, KMSCN_PrintDuplexSettingEntry jarg1_);
  public final static native void KMSCN_PrintDuplexSettingEntry_mode_set(long jarg1, KMSCN_PrintDuplexSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_PrintDuplexSettingEntry_book_original_copy_finishing_get(long jarg1, KMSCN_PrintDuplexSettingEntry jarg1_);
  public final static native void KMSCN_PrintDuplexSettingEntry_book_original_copy_finishing_set(long jarg1, KMSCN_PrintDuplexSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_PrintDuplexSettingEntry_finishing_binding_get(long jarg1, KMSCN_PrintDuplexSettingEntry jarg1_);
  public final static native void KMSCN_PrintDuplexSettingEntry_finishing_binding_set(long jarg1, KMSCN_PrintDuplexSettingEntry jarg1_, int jarg2);
  public final static native long KMSCN_PrintDuplexSettingCapabilityEntryArray_cast(long jarg1, KMSCN_PrintDuplexSettingCapabilityEntryArray jarg1_);
  public final static native long KMSCN_PrintDuplexSettingCapabilityEntryArray_frompointer(long jarg1, KMSCN_PrintDuplexSettingCapabilityEntry jarg1_);
  public final static native long KMSCN_PrintDuplexSettingCapabilityEntryArray_getitem(long jarg1, KMSCN_PrintDuplexSettingCapabilityEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_PrintDuplexSettingCapabilityEntryArray_setitem(long jarg1, KMSCN_PrintDuplexSettingCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_PrintDuplexSettingCapabilityEntry jarg3_);
  /**
   * In capability entries, mode, book_original_copy_finishing and finishing_binding come back as
   * long native addresses, while the plain setting entries return int values. Each is paired with
   * a num_ accessor of the same name.
   */
  public final static native long KMSCN_PrintDuplexSettingCapabilityEntry_mode_get(long jarg1, KMSCN_PrintDuplexSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_PrintDuplexSettingCapabilityEntry_mode_set(long jarg1, KMSCN_PrintDuplexSettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_PrintDuplexSettingCapabilityEntry_book_original_copy_finishing_get(long jarg1, KMSCN_PrintDuplexSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_PrintDuplexSettingCapabilityEntry_book_original_copy_finishing_set(long jarg1, KMSCN_PrintDuplexSettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_PrintDuplexSettingCapabilityEntry_finishing_binding_get(long jarg1, KMSCN_PrintDuplexSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_PrintDuplexSettingCapabilityEntry_finishing_binding_set(long jarg1, KMSCN_PrintDuplexSettingCapabilityEntry jarg1_, long jarg2);
  /**
   * Holds the element count for the address returned by the mode getter. Keep the two consistent
   * when setting either one, because readers step through mode using this count.
   */
  public final static native int KMSCN_PrintDuplexSettingCapabilityEntry_num_mode_get(long jarg1, KMSCN_PrintDuplexSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_PrintDuplexSettingCapabilityEntry_num_mode_set(long jarg1, KMSCN_PrintDuplexSettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_PrintDuplexSettingCapabilityEntry_num_book_original_copy_finishing_get(long jarg1, KMSCN_PrintDuplexSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_PrintDuplexSettingCapabilityEntry_num_book_original_copy_finishing_set(long jarg1, KMSCN_PrintDuplexSettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_PrintDuplexSettingCapabilityEntry_num_finishing_binding_get(long jarg1, KMSCN_PrintDuplexSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_PrintDuplexSettingCapabilityEntry_num_finishing_binding_set(long jarg1, KMSCN_PrintDuplexSettingCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_PosterSettingEntryArray_cast(long jarg1, KMSCN_PosterSettingEntryArray jarg1_);
  public final static native long KMSCN_PosterSettingEntryArray_frompointer(long jarg1, KMSCN_PosterSettingEntry jarg1_);
  public final static native long KMSCN_PosterSettingEntryArray_getitem(long jarg1, KMSCN_PosterSettingEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_PosterSettingEntryArray_setitem(long jarg1, KMSCN_PosterSettingEntryArray jarg1_, int jarg2, long jarg3, KMSCN_PosterSettingEntry jarg3_);
  public final static native int KMSCN_PosterSettingEntry_mode_get(long jarg1, KMSCN_PosterSettingEntry jarg1_);
  public final static native void KMSCN_PosterSettingEntry_mode_set(long jarg1, KMSCN_PosterSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_PosterSettingEntry_finishing_size_get(long jarg1, KMSCN_PosterSettingEntry jarg1_);
  public final static native void KMSCN_PosterSettingEntry_finishing_size_set(long jarg1, KMSCN_PosterSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_PosterSettingEntry_zoom_get(long jarg1, KMSCN_PosterSettingEntry jarg1_);
  public final static native void KMSCN_PosterSettingEntry_zoom_set(long jarg1, KMSCN_PosterSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_PosterSettingEntry_copies_get(long jarg1, KMSCN_PosterSettingEntry jarg1_);
  public final static native void KMSCN_PosterSettingEntry_copies_set(long jarg1, KMSCN_PosterSettingEntry jarg1_, int jarg2);
  public final static native long KMSCN_PosterSettingCapabilityEntryArray_cast(long jarg1, KMSCN_PosterSettingCapabilityEntryArray jarg1_);
  public final static native long KMSCN_PosterSettingCapabilityEntryArray_frompointer(long jarg1, KMSCN_PosterSettingCapabilityEntry jarg1_);
  public final static native long KMSCN_PosterSettingCapabilityEntryArray_getitem(long jarg1, KMSCN_PosterSettingCapabilityEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_PosterSettingCapabilityEntryArray_setitem(long jarg1, KMSCN_PosterSettingCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_PosterSettingCapabilityEntry jarg3_);
  public final static native long KMSCN_PosterSettingCapabilityEntry_mode_get(long jarg1, KMSCN_PosterSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_PosterSettingCapabilityEntry_mode_set(long jarg1, KMSCN_PosterSettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_PosterSettingCapabilityEntry_finishing_size_get(long jarg1, KMSCN_PosterSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_PosterSettingCapabilityEntry_finishing_size_set(long jarg1, KMSCN_PosterSettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_PosterSettingCapabilityEntry_zoom_get(long jarg1, KMSCN_PosterSettingCapabilityEntry jarg1_);
  /**
   * The value is a nested numerical-capability struct passed by address with its wrapper, unlike
   * the int-valued setters of PosterSettingEntry. The matching getter returns that struct's
   * address.
   */
  public final static native void KMSCN_PosterSettingCapabilityEntry_zoom_set(long jarg1, KMSCN_PosterSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_PosterSettingCapabilityEntry_copies_get(long jarg1, KMSCN_PosterSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_PosterSettingCapabilityEntry_copies_set(long jarg1, KMSCN_PosterSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native int KMSCN_PosterSettingCapabilityEntry_num_mode_get(long jarg1, KMSCN_PosterSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_PosterSettingCapabilityEntry_num_mode_set(long jarg1, KMSCN_PosterSettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_PosterSettingCapabilityEntry_num_finishing_size_get(long jarg1, KMSCN_PosterSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_PosterSettingCapabilityEntry_num_finishing_size_set(long jarg1, KMSCN_PosterSettingCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_RepeatCopySettingEntryArray_cast(long jarg1, KMSCN_RepeatCopySettingEntryArray jarg1_);
  public final static native long KMSCN_RepeatCopySettingEntryArray_frompointer(long jarg1, KMSCN_RepeatCopySettingEntry jarg1_);
  public final static native long KMSCN_RepeatCopySettingEntryArray_getitem(long jarg1, KMSCN_RepeatCopySettingEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_RepeatCopySettingEntryArray_setitem(long jarg1, KMSCN_RepeatCopySettingEntryArray jarg1_, int jarg2, long jarg3, KMSCN_RepeatCopySettingEntry jarg3_);
  /**
   * Crosses the boundary as a Java String, so it is converted between Java and native character
   * data on each get and set.
   */
  public final static native String KMSCN_RepeatCopySettingEntry_password_get(long jarg1, KMSCN_RepeatCopySettingEntry jarg1_);
  public final static native void KMSCN_RepeatCopySettingEntry_password_set(long jarg1, KMSCN_RepeatCopySettingEntry jarg1_, String jarg2);
  public final static native int KMSCN_RepeatCopySettingEntry_reserve_get(long jarg1, KMSCN_RepeatCopySettingEntry jarg1_);
  public final static native void KMSCN_RepeatCopySettingEntry_reserve_set(long jarg1, KMSCN_RepeatCopySettingEntry jarg1_, int jarg2);
  public final static native long KMSCN_RepeatCopySettingCapabilityEntryArray_cast(long jarg1, KMSCN_RepeatCopySettingCapabilityEntryArray jarg1_);
  public final static native long KMSCN_RepeatCopySettingCapabilityEntryArray_frompointer(long jarg1, KMSCN_RepeatCopySettingCapabilityEntry jarg1_);
  public final static native long KMSCN_RepeatCopySettingCapabilityEntryArray_getitem(long jarg1, KMSCN_RepeatCopySettingCapabilityEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_RepeatCopySettingCapabilityEntryArray_setitem(long jarg1, KMSCN_RepeatCopySettingCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_RepeatCopySettingCapabilityEntry jarg3_);
  public final static native long KMSCN_RepeatCopySettingCapabilityEntry_reserve_get(long jarg1, KMSCN_RepeatCopySettingCapabilityEntry jarg1_);
  public final static native void KMSCN_RepeatCopySettingCapabilityEntry_reserve_set(long jarg1, KMSCN_RepeatCopySettingCapabilityEntry jarg1_, long jarg2);
  /**
   * On the capability side, password is a string-capability struct addressed by a long, not a
   * String like the setting entry's password field.
   */
  public final static native long KMSCN_RepeatCopySettingCapabilityEntry_password_get(long jarg1, KMSCN_RepeatCopySettingCapabilityEntry jarg1_);
  public final static native void KMSCN_RepeatCopySettingCapabilityEntry_password_set(long jarg1, KMSCN_RepeatCopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeStringCapabilityEntry jarg2_);
  public final static native int KMSCN_RepeatCopySettingCapabilityEntry_num_reserve_get(long jarg1, KMSCN_RepeatCopySettingCapabilityEntry jarg1_);
  public final static native void KMSCN_RepeatCopySettingCapabilityEntry_num_reserve_set(long jarg1, KMSCN_RepeatCopySettingCapabilityEntry jarg1_, int jarg2);
  /**
   * Enum-valued arrays read and write elements as plain ints. Valid values are the ones returned
   * by the matching constant getters, such as KMSCN_SCAN_RESOLUTION_*_get.
   */
  public final static native int KMSCN_SCAN_RESOLUTION_Array_getitem(long jarg1, KMSCN_SCAN_RESOLUTION_Array jarg1_, int jarg2);
  public final static native void KMSCN_SCAN_RESOLUTION_Array_setitem(long jarg1, KMSCN_SCAN_RESOLUTION_Array jarg1_, int jarg2, int jarg3);
  public final static native long KMSCN_SCAN_RESOLUTION_Array_cast(long jarg1, KMSCN_SCAN_RESOLUTION_Array jarg1_);
  /**
   * Unlike the struct arrays, enum-array and pointer frompointer calls take only a raw address,
   * with no wrapper object to keep reachable.
   */
  public final static native long KMSCN_SCAN_RESOLUTION_Array_frompointer(long jarg1);
  /**
   * Stores the int through the wrapped pointer, overwriting whatever value the native side sees at
   * that address.
   */
  public final static native void KMSCN_SCAN_RESOLUTION_Pointer_assign(long jarg1, KMSCN_SCAN_RESOLUTION_Pointer jarg1_, int jarg2);
  /**
   * Reads the current value at the pointer's address each time. Nothing is cached on the Java
   * side, so it reflects native writes made after the last read.
   */
  public final static native int KMSCN_SCAN_RESOLUTION_Pointer_value(long jarg1, KMSCN_SCAN_RESOLUTION_Pointer jarg1_);
  public final static native long KMSCN_SCAN_RESOLUTION_Pointer_cast(long jarg1, KMSCN_SCAN_RESOLUTION_Pointer jarg1_);
  public final static native long KMSCN_SCAN_RESOLUTION_Pointer_frompointer(long jarg1);
  public final static native long KMSCN_SHARPNESS_Array_cast(long jarg1, KMSCN_SHARPNESS_Array jarg1_);
  public final static native long KMSCN_SHARPNESS_Array_frompointer(long jarg1);
  public final static native int KMSCN_SHARPNESS_Array_getitem(long jarg1, KMSCN_SHARPNESS_Array jarg1_, int jarg2);
  public final static native void KMSCN_SHARPNESS_Array_setitem(long jarg1, KMSCN_SHARPNESS_Array jarg1_, int jarg2, int jarg3);
  /**
   * Resolution constants are not declared in ascending order. Compare them by identity, never by
   * their numeric order.
   */
  public final static native int KMSCN_SCAN_RESOLUTION_200X400_get();
  public final static native int KMSCN_SCAN_RESOLUTION_600X600_get();
  public final static native int KMSCN_SCAN_RESOLUTION_90X90_get();
  public final static native int KMSCN_SCAN_RESOLUTION_150X150_get();
  public final static native int KMSCN_SCAN_RESOLUTION_200X100_get();
  public final static native int KMSCN_SCAN_RESOLUTION_200X200_get();
  public final static native int KMSCN_SCAN_RESOLUTION_300X300_get();
  public final static native int KMSCN_SCAN_RESOLUTION_400X400_get();
  /**
   * NO_SETUP is a separate resolution constant alongside the real resolutions. Treat it as a
   * distinct case rather than as a resolution.
   */
  public final static native int KMSCN_SCAN_RESOLUTION_NO_SETUP_get();
  /**
   * The sharpness-mode array only exposes cast and frompointer here, with no getitem or setitem,
   * so its elements cannot be read or written through this class.
   */
  public final static native long KMSCN_SHARPNESS_MODE_Array_cast(long jarg1, KMSCN_SHARPNESS_MODE_Array jarg1_);
  public final static native long KMSCN_SHARPNESS_MODE_Array_frompointer(long jarg1);
  /**
   * Sending-size constants, like the result and resolution constants, come from native code. Store
   * the value returned here, never an assumed literal.
   */
  public final static native int KMSCN_SENDING_SIZE_SAME_AS_ORIGINAL_get();
  public final static native int KMSCN_SENDING_SIZE_STATEMENT_get();
  public final static native int KMSCN_SENDING_SIZE_LETTER_get();
  public final static native int KMSCN_SENDING_SIZE_LEGAL_get();
  public final static native int KMSCN_SENDING_SIZE_LEDGER_get();
  public final static native int KMSCN_SENDING_SIZE_EXECUTIVE_get();
  public final static native int KMSCN_SENDING_SIZE_A3_get();
  public final static native int KMSCN_SENDING_SIZE_A4_get();
  public final static native int KMSCN_SENDING_SIZE_A5_get();
  public final static native int KMSCN_SENDING_SIZE_A6_get();
  public final static native int KMSCN_SENDING_SIZE_B4_get();
  public final static native int KMSCN_SENDING_SIZE_B5_ISO_get();
  public final static native int KMSCN_SENDING_SIZE_B5_get();
  public final static native int KMSCN_SENDING_SIZE_B6_get();
  public final static native int KMSCN_SENDING_SIZE__11_X_15_get();
  public final static native int KMSCN_SENDING_SIZE_ENVELOPE_10_get();
  public final static native int KMSCN_SENDING_SIZE_ENVELOPE_9_get();
  public final static native int KMSCN_SENDING_SIZE__16K_get();
  public final static native int KMSCN_SENDING_SIZE__8K_get();
  public final static native int KMSCN_SENDING_SIZE_ENVELOPE_MONARCH_get();
  public final static native int KMSCN_SENDING_SIZE_ENVELOPE_6_get();
  public final static native int KMSCN_SENDING_SIZE_ENVELOPE_C5_get();
  public final static native int KMSCN_SENDING_SIZE__8_5_X_13_5_get();
  public final static native int KMSCN_SENDING_SIZE_ENVELOPE_DL_get();
  public final static native int KMSCN_SENDING_SIZE_FOLIO_get();
  public final static native int KMSCN_SENDING_SIZE_OFICIO_II_get();
  public final static native int KMSCN_SENDING_SIZE_YOUKEI_4_get();
  public final static native int KMSCN_SENDING_SIZE_YOUKEI_2_get();
  public final static native int KMSCN_SENDING_SIZE_HAGAKI_get();
  public final static native int KMSCN_SENDING_SIZE_OUFUKU_HAGAKI_get();
  public final static native int KMSCN_SENDING_SIZE__216_X_340_get();
  public final static native int KMSCN_SENDING_SIZE_NO_SETUP_get();
  /**
   * Same element rules as the resolution array. The index is not bounds-checked by anything in
   * this signature.
   */
  public final static native int KMSCN_SENDING_SIZE_Array_getitem(long jarg1, KMSCN_SENDING_SIZE_Array jarg1_, int jarg2);
  public final static native void KMSCN_SENDING_SIZE_Array_setitem(long jarg1, KMSCN_SENDING_SIZE_Array jarg1_, int jarg2, int jarg3);
  public final static native long KMSCN_SENDING_SIZE_Array_cast(long jarg1, KMSCN_SENDING_SIZE_Array jarg1_);
  public final static native long KMSCN_SENDING_SIZE_Array_frompointer(long jarg1);
  public final static native void KMSCN_SENDING_SIZE_Pointer_assign(long jarg1, KMSCN_SENDING_SIZE_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_SENDING_SIZE_Pointer_value(long jarg1, KMSCN_SENDING_SIZE_Pointer jarg1_);
  public final static native long KMSCN_SENDING_SIZE_Pointer_cast(long jarg1, KMSCN_SENDING_SIZE_Pointer jarg1_);
  public final static native long KMSCN_SENDING_SIZE_Pointer_frompointer(long jarg1);
  /**
   * These constants are named NO_SET_UP and NO_SETUP, with different spellings across the
   * sending-mode and sending-report types. Use the exact method names as they stand.
   */
  public final static native int KMSCN_SENDING_MODE_TYPE_NO_SET_UP_get();
  public final static native int KMSCN_SENDING_REPORT_TYPE_NO_SETUP_get();
}
