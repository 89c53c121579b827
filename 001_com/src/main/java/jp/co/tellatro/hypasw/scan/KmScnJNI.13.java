package jp.co.tellatro.hypasw.scan;

/**
 * Native JNI accessors and array helpers for the scan job structures, covering the
 * child job entries, finish notice entries, and the media, page layout and memo type
 * constants and pointers.
 */
public class KmScnJNI {
  /**
   * Every accessor takes the native address in the long and the Java proxy object beside it.
   * Passing the proxy as an argument keeps it reachable for the whole call, so nothing tied to
   * that object's collection can run while native code still reads through the address.
   */
  public final static native int KMSCN_JobChildElementEntry_smb_information_size_get(long jarg1, KMSCN_JobChildElementEntry jarg1_);
  public final static native void KMSCN_JobChildElementEntry_smb_information_size_set(long jarg1, KMSCN_JobChildElementEntry jarg1_, int jarg2);
  /**
   * Struct-valued fields come back as a bare native address rather than a Java object, so the
   * caller has to wrap it. The setter takes both the address and the proxy of the value being
   * stored.
   */
  public final static native long KMSCN_JobChildElementEntry_wsd_scan_information_get(long jarg1, KMSCN_JobChildElementEntry jarg1_);
  public final static native void KMSCN_JobChildElementEntry_wsd_scan_information_set(long jarg1, KMSCN_JobChildElementEntry jarg1_, long jarg2, KMSCN_JobChildElementWsdScanEntry jarg2_);
  /**
   * cast returns the array's base address as a long, for code that expects a plain element
   * pointer. frompointer goes the other way: it takes an element address and treats it as the
   * start of an array.
   */
  public final static native long KMSCN_JobChildElementFaxEntryArray_cast(long jarg1, KMSCN_JobChildElementFaxEntryArray jarg1_);
  public final static native long KMSCN_JobChildElementFaxEntryArray_frompointer(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_);
  /**
   * The index is passed through as given, and nothing on this side knows the array length. Callers
   * must keep it within the native allocation. setitem takes the stored element as an address plus
   * its proxy.
   */
  public final static native long KMSCN_JobChildElementFaxEntryArray_getitem(long jarg1, KMSCN_JobChildElementFaxEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_JobChildElementFaxEntryArray_setitem(long jarg1, KMSCN_JobChildElementFaxEntryArray jarg1_, int jarg2, long jarg3, KMSCN_JobChildElementFaxEntry jarg3_);
  public final static native int KMSCN_JobChildElementFaxEntry_code_box_number_get(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_);
  public final static native void KMSCN_JobChildElementFaxEntry_code_box_number_set(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_, int jarg2);
  public final static native int KMSCN_JobChildElementFaxEntry_code_box_setting_get(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_);
  public final static native void KMSCN_JobChildElementFaxEntry_code_box_setting_set(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_, int jarg2);
  public final static native int KMSCN_JobChildElementFaxEntry_code_key_id_get(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_);
  public final static native void KMSCN_JobChildElementFaxEntry_code_key_id_set(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_, int jarg2);
  public final static native int KMSCN_JobChildElementFaxEntry_code_send_setting_get(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_);
  public final static native void KMSCN_JobChildElementFaxEntry_code_send_setting_set(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_, int jarg2);
  public final static native int KMSCN_JobChildElementFaxEntry_connection_beginning_speed_get(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_);
  public final static native void KMSCN_JobChildElementFaxEntry_connection_beginning_speed_set(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_, int jarg2);
  public final static native int KMSCN_JobChildElementFaxEntry_ecm_get(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_);
  public final static native void KMSCN_JobChildElementFaxEntry_ecm_set(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_, int jarg2);
  /**
   * Strings are converted between Java and native character data inside the native call. Java
   * strings are immutable, so a changed value reaches the struct only through the matching setter.
   */
  public final static native String KMSCN_JobChildElementFaxEntry_fax_number_get(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_);
  public final static native void KMSCN_JobChildElementFaxEntry_fax_number_set(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_, String value);
  public final static native String KMSCN_JobChildElementFaxEntry_fcode_password_get(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_);
  public final static native void KMSCN_JobChildElementFaxEntry_fcode_password_set(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_, String value);
  public final static native String KMSCN_JobChildElementFaxEntry_fcode_sub_address_get(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_);
  public final static native void KMSCN_JobChildElementFaxEntry_fcode_sub_address_set(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_, String value);
  public final static native long KMSCN_JobChildElementFtpEntryArray_cast(long jarg1, KMSCN_JobChildElementFtpEntryArray jarg1_);
  public final static native long KMSCN_JobChildElementFtpEntryArray_frompointer(long jarg1, KMSCN_JobChildElementFtpEntry jarg1_);
  public final static native long KMSCN_JobChildElementFtpEntryArray_getitem(long jarg1, KMSCN_JobChildElementFtpEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_JobChildElementFtpEntryArray_setitem(long jarg1, KMSCN_JobChildElementFtpEntryArray jarg1_, int jarg2, long jarg3, KMSCN_JobChildElementFtpEntry jarg3_);
  public final static native String KMSCN_JobChildElementFtpEntry_file_path_get(long jarg1, KMSCN_JobChildElementFtpEntry jarg1_);
  public final static native void KMSCN_JobChildElementFtpEntry_file_path_set(long jarg1, KMSCN_JobChildElementFtpEntry jarg1_, String value);
  public final static native String KMSCN_JobChildElementFtpEntry_login_name_get(long jarg1, KMSCN_JobChildElementFtpEntry jarg1_);
  public final static native void KMSCN_JobChildElementFtpEntry_login_name_set(long jarg1, KMSCN_JobChildElementFtpEntry jarg1_, String value);
  public final static native String KMSCN_JobChildElementFtpEntry_login_password_get(long jarg1, KMSCN_JobChildElementFtpEntry jarg1_);
  public final static native void KMSCN_JobChildElementFtpEntry_login_password_set(long jarg1, KMSCN_JobChildElementFtpEntry jarg1_, String value);
  public final static native int KMSCN_JobChildElementFtpEntry_port_number_get(long jarg1, KMSCN_JobChildElementFtpEntry jarg1_);
  public final static native void KMSCN_JobChildElementFtpEntry_port_number_set(long jarg1, KMSCN_JobChildElementFtpEntry jarg1_, int jarg2);
  public final static native int KMSCN_JobChildElementFtpEntry_secure_send_get(long jarg1, KMSCN_JobChildElementFtpEntry jarg1_);
  public final static native void KMSCN_JobChildElementFtpEntry_secure_send_set(long jarg1, KMSCN_JobChildElementFtpEntry jarg1_, int jarg2);
  public final static native String KMSCN_JobChildElementFtpEntry_server_name_get(long jarg1, KMSCN_JobChildElementFtpEntry jarg1_);
  public final static native void KMSCN_JobChildElementFtpEntry_server_name_set(long jarg1, KMSCN_JobChildElementFtpEntry jarg1_, String value);
  public final static native long KMSCN_JobChildElementIfaxEntryArray_cast(long jarg1, KMSCN_JobChildElementIfaxEntryArray jarg1_);
  public final static native long KMSCN_JobChildElementIfaxEntryArray_frompointer(long jarg1, KMSCN_JobChildElementIfaxEntry jarg1_);
  public final static native long KMSCN_JobChildElementIfaxEntryArray_getitem(long jarg1, KMSCN_JobChildElementIfaxEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_JobChildElementIfaxEntryArray_setitem(long jarg1, KMSCN_JobChildElementIfaxEntryArray jarg1_, int jarg2, long jarg3, KMSCN_JobChildElementIfaxEntry jarg3_);
  public final static native String KMSCN_JobChildElementIfaxEntry_address_get(long jarg1, KMSCN_JobChildElementIfaxEntry jarg1_);
  public final static native void KMSCN_JobChildElementIfaxEntry_address_set(long jarg1, KMSCN_JobChildElementIfaxEntry jarg1_, String value);
  public final static native int KMSCN_JobChildElementIfaxEntry_file_format_get(long jarg1, KMSCN_JobChildElementIfaxEntry jarg1_);
  public final static native void KMSCN_JobChildElementIfaxEntry_file_format_set(long jarg1, KMSCN_JobChildElementIfaxEntry jarg1_, int jarg2);
  public final static native int KMSCN_JobChildElementIfaxEntry_file_size_get(long jarg1, KMSCN_JobChildElementIfaxEntry jarg1_);
  public final static native void KMSCN_JobChildElementIfaxEntry_file_size_set(long jarg1, KMSCN_JobChildElementIfaxEntry jarg1_, int jarg2);
  public final static native int KMSCN_JobChildElementIfaxEntry_mode_get(long jarg1, KMSCN_JobChildElementIfaxEntry jarg1_);
  public final static native void KMSCN_JobChildElementIfaxEntry_mode_set(long jarg1, KMSCN_JobChildElementIfaxEntry jarg1_, int jarg2);
  /**
   * send_resolution is passed as a raw address with no proxy, unlike the struct fields above. It
   * sits beside a separate send_resolution_size field, and nothing here ties the two together, so
   * a caller who replaces one has to update the other.
   */
  public final static native long KMSCN_JobChildElementIfaxEntry_send_resolution_get(long jarg1, KMSCN_JobChildElementIfaxEntry jarg1_);
  public final static native void KMSCN_JobChildElementIfaxEntry_send_resolution_set(long jarg1, KMSCN_JobChildElementIfaxEntry jarg1_, long jarg2);
  public final static native int KMSCN_JobChildElementIfaxEntry_send_resolution_size_get(long jarg1, KMSCN_JobChildElementIfaxEntry jarg1_);
  public final static native void KMSCN_JobChildElementIfaxEntry_send_resolution_size_set(long jarg1, KMSCN_JobChildElementIfaxEntry jarg1_, int jarg2);
  public final static native int KMSCN_JobChildElementIfaxEntry_sending_mode_get(long jarg1, KMSCN_JobChildElementIfaxEntry jarg1_);
  public final static native void KMSCN_JobChildElementIfaxEntry_sending_mode_set(long jarg1, KMSCN_JobChildElementIfaxEntry jarg1_, int jarg2);
  public final static native long KMSCN_JobChildElementSmbEntryArray_cast(long jarg1, KMSCN_JobChildElementSmbEntryArray jarg1_);
  public final static native long KMSCN_JobChildElementSmbEntryArray_frompointer(long jarg1, KMSCN_JobChildElementSmbEntry jarg1_);
  public final static native long KMSCN_JobChildElementSmbEntryArray_getitem(long jarg1, KMSCN_JobChildElementSmbEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_JobChildElementSmbEntryArray_setitem(long jarg1, KMSCN_JobChildElementSmbEntryArray jarg1_, int jarg2, long jarg3, KMSCN_JobChildElementSmbEntry jarg3_);
  public final static native String KMSCN_JobChildElementSmbEntry_file_path_get(long jarg1, KMSCN_JobChildElementSmbEntry jarg1_);
  public final static native void KMSCN_JobChildElementSmbEntry_file_path_set(long jarg1, KMSCN_JobChildElementSmbEntry jarg1_, String value);
  public final static native String KMSCN_JobChildElementSmbEntry_login_name_get(long jarg1, KMSCN_JobChildElementSmbEntry jarg1_);
  public final static native void KMSCN_JobChildElementSmbEntry_login_name_set(long jarg1, KMSCN_JobChildElementSmbEntry jarg1_, String value);
  public final static native String KMSCN_JobChildElementSmbEntry_login_password_get(long jarg1, KMSCN_JobChildElementSmbEntry jarg1_);
  public final static native void KMSCN_JobChildElementSmbEntry_login_password_set(long jarg1, KMSCN_JobChildElementSmbEntry jarg1_, String value);
  public final static native int KMSCN_JobChildElementSmbEntry_port_number_get(long jarg1, KMSCN_JobChildElementSmbEntry jarg1_);
  public final static native void KMSCN_JobChildElementSmbEntry_port_number_set(long jarg1, KMSCN_JobChildElementSmbEntry jarg1_, int jarg2);
  public final static native String KMSCN_JobChildElementSmbEntry_server_name_get(long jarg1, KMSCN_JobChildElementSmbEntry jarg1_);
  public final static native void KMSCN_JobChildElementSmbEntry_server_name_set(long jarg1, KMSCN_JobChildElementSmbEntry jarg1_, String value);
  public final static native long KMSCN_JobChildElementWsdScanEntryArray_cast(long jarg1, KMSCN_JobChildElementWsdScanEntryArray jarg1_);
  public final static native long KMSCN_JobChildElementWsdScanEntryArray_frompointer(long jarg1, KMSCN_JobChildElementWsdScanEntry jarg1_);
  public final static native long KMSCN_JobChildElementWsdScanEntryArray_getitem(long jarg1, KMSCN_JobChildElementWsdScanEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_JobChildElementWsdScanEntryArray_setitem(long jarg1, KMSCN_JobChildElementWsdScanEntryArray jarg1_, int jarg2, long jarg3, KMSCN_JobChildElementWsdScanEntry jarg3_);
  public final static native long KMSCN_JobChildElementWsdScanEntry_esd_scan_destination_get(long jarg1, KMSCN_JobChildElementWsdScanEntry jarg1_);
  public final static native void KMSCN_JobChildElementWsdScanEntry_esd_scan_destination_set(long jarg1, KMSCN_JobChildElementWsdScanEntry jarg1_, long jarg2, KMSCN_WsdScanDestinationEntry jarg2_);
  public final static native long KMSCN_JobFinishNoticeCapabilityEntryArray_cast(long jarg1, KMSCN_JobFinishNoticeCapabilityEntryArray jarg1_);
  public final static native long KMSCN_JobFinishNoticeCapabilityEntryArray_frompointer(long jarg1, KMSCN_JobFinishNoticeCapabilityEntry jarg1_);
  public final static native long KMSCN_JobFinishNoticeCapabilityEntryArray_getitem(long jarg1, KMSCN_JobFinishNoticeCapabilityEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_JobFinishNoticeCapabilityEntryArray_setitem(long jarg1, KMSCN_JobFinishNoticeCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_JobFinishNoticeCapabilityEntry jarg3_);
  /**
   * In the capability entry these fields hold addresses instead of the int and String values that
   * JobFinishNoticeEntry uses below. address_id and email_address point at structs, the mode
   * fields at unproxied data. Each of the mode fields has its own num_ field, which is written
   * separately.
   */
  public final static native long KMSCN_JobFinishNoticeCapabilityEntry_address_id_get(long jarg1, KMSCN_JobFinishNoticeCapabilityEntry jarg1_);
  public final static native void KMSCN_JobFinishNoticeCapabilityEntry_address_id_set(long jarg1, KMSCN_JobFinishNoticeCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_JobFinishNoticeCapabilityEntry_address_select_mode_get(long jarg1, KMSCN_JobFinishNoticeCapabilityEntry jarg1_);
  public final static native void KMSCN_JobFinishNoticeCapabilityEntry_address_select_mode_set(long jarg1, KMSCN_JobFinishNoticeCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_JobFinishNoticeCapabilityEntry_email_address_get(long jarg1, KMSCN_JobFinishNoticeCapabilityEntry jarg1_);
  public final static native void KMSCN_JobFinishNoticeCapabilityEntry_email_address_set(long jarg1, KMSCN_JobFinishNoticeCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeStringCapabilityEntry jarg2_);
  public final static native long KMSCN_JobFinishNoticeCapabilityEntry_mode_get(long jarg1, KMSCN_JobFinishNoticeCapabilityEntry jarg1_);
  public final static native void KMSCN_JobFinishNoticeCapabilityEntry_mode_set(long jarg1, KMSCN_JobFinishNoticeCapabilityEntry jarg1_, long jarg2);
  public final static native int KMSCN_JobFinishNoticeCapabilityEntry_num_address_select_mode_get(long jarg1, KMSCN_JobFinishNoticeCapabilityEntry jarg1_);
  public final static native void KMSCN_JobFinishNoticeCapabilityEntry_num_address_select_mode_set(long jarg1, KMSCN_JobFinishNoticeCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_JobFinishNoticeCapabilityEntry_num_mode_get(long jarg1, KMSCN_JobFinishNoticeCapabilityEntry jarg1_);
  public final static native void KMSCN_JobFinishNoticeCapabilityEntry_num_mode_set(long jarg1, KMSCN_JobFinishNoticeCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_JobFinishNoticeCapabilityEntry_num_suspend_notice_mode_get(long jarg1, KMSCN_JobFinishNoticeCapabilityEntry jarg1_);
  public final static native void KMSCN_JobFinishNoticeCapabilityEntry_num_suspend_notice_mode_set(long jarg1, KMSCN_JobFinishNoticeCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_JobFinishNoticeCapabilityEntry_suspend_notice_mode_get(long jarg1, KMSCN_JobFinishNoticeCapabilityEntry jarg1_);
  public final static native void KMSCN_JobFinishNoticeCapabilityEntry_suspend_notice_mode_set(long jarg1, KMSCN_JobFinishNoticeCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_JobFinishNoticeEntryArray_cast(long jarg1, KMSCN_JobFinishNoticeEntryArray jarg1_);
  public final static native long KMSCN_JobFinishNoticeEntryArray_frompointer(long jarg1, KMSCN_JobFinishNoticeEntry jarg1_);
  public final static native long KMSCN_JobFinishNoticeEntryArray_getitem(long jarg1, KMSCN_JobFinishNoticeEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_JobFinishNoticeEntryArray_setitem(long jarg1, KMSCN_JobFinishNoticeEntryArray jarg1_, int jarg2, long jarg3, KMSCN_JobFinishNoticeEntry jarg3_);
  /**
   * In the notice entry the same field names carry plain values, not addresses. The proxy
   * parameter is typed but the long is not, so an address of the wrong entry type still compiles.
   */
  public final static native int KMSCN_JobFinishNoticeEntry_address_id_get(long jarg1, KMSCN_JobFinishNoticeEntry jarg1_);
  public final static native void KMSCN_JobFinishNoticeEntry_address_id_set(long jarg1, KMSCN_JobFinishNoticeEntry jarg1_, int jarg2);
  public final static native int KMSCN_JobFinishNoticeEntry_address_select_mode_get(long jarg1, KMSCN_JobFinishNoticeEntry jarg1_);
  public final static native void KMSCN_JobFinishNoticeEntry_address_select_mode_set(long jarg1, KMSCN_JobFinishNoticeEntry jarg1_, int jarg2);
  public final static native String KMSCN_JobFinishNoticeEntry_email_address_get(long jarg1, KMSCN_JobFinishNoticeEntry jarg1_);
  public final static native void KMSCN_JobFinishNoticeEntry_email_address_set(long jarg1, KMSCN_JobFinishNoticeEntry jarg1_, String value);
  public final static native int KMSCN_JobFinishNoticeEntry_mode_get(long jarg1, KMSCN_JobFinishNoticeEntry jarg1_);
  public final static native void KMSCN_JobFinishNoticeEntry_mode_set(long jarg1, KMSCN_JobFinishNoticeEntry jarg1_, int jarg2);
  public final static native int KMSCN_JobFinishNoticeEntry_suspend_notice_mode_get(long jarg1, KMSCN_JobFinishNoticeEntry jarg1_);
  public final static native void KMSCN_JobFinishNoticeEntry_suspend_notice_mode_set(long jarg1, KMSCN_JobFinishNoticeEntry jarg1_, int jarg2);
  public final static native long KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_Array_cast(long jarg1, KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_Array jarg1_);
  /**
   * Arrays of enum-typed elements take only an address in frompointer, with no proxy, and their
   * getitem and setitem move each value as an int.
   */
  public final static native long KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_Array_getitem(long jarg1, KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_Array_setitem(long jarg1, KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_Array jarg1_, int jarg2, int jarg3);
  /**
   * The NO_SETUP value is read from the native library at run time. It is not a compile-time
   * constant, so it cannot appear as a case label, and a change to the native definition takes
   * effect without recompiling Java code.
   */
  public final static native int KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_NO_SETUP_get();
  /**
   * Pointer_assign writes one value through the held address and Pointer_value reads it back. Both
   * act on a single element, never a range.
   */
  public final static native void KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_Pointer_assign(long jarg1, KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_Pointer_cast(long jarg1, KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_Pointer jarg1_);
  public final static native long KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_Pointer_value(long jarg1, KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_Pointer jarg1_);
  /**
   * These limits come from the loaded native library on each call rather than being fixed in Java,
   * so they match whatever library is loaded. Each read crosses JNI, so keep the result when it is
   * needed repeatedly.
   */
  public final static native int KMSCN_MAX_MODEL_NAME_CHARS_get();
  /**
   * The _IN_BYTES limit and the plain character limit are separate values. Use the one that
   * matches the unit being measured.
   */
  public final static native int KMSCN_MAX_PASSWORD_NUM_CHARS_IN_BYTES_get();
  public final static native int KMSCN_MAX_PASSWORD_NUM_CHARS_get();
  public final static native int KMSCN_MAX_RELEASE_DATE_CHARS_get();
  public final static native int KMSCN_MAX_SERVICE_INFO_CHARS_get();
  public final static native int KMSCN_MAX_USERID_NUM_CHARS_IN_BYTES_get();
  public final static native int KMSCN_MAX_USERID_NUM_CHARS_get();
  public final static native int KMSCN_MAX_VERSION_CHARS_get();
  /**
   * Media type arrays follow the same pattern as the other enum arrays: address-only frompointer,
   * with values moved as ints.
   */
  public final static native long KMSCN_MEDIA_TYPE_Array_cast(long jarg1, KMSCN_MEDIA_TYPE_Array jarg1_);
  public final static native long KMSCN_MEDIA_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_MEDIA_TYPE_Array_getitem(long jarg1, KMSCN_MEDIA_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_MEDIA_TYPE_Array_setitem(long jarg1, KMSCN_MEDIA_TYPE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_MEDIA_TYPE_NO_SETUP_get();
  public final static native void KMSCN_MEDIA_TYPE_Pointer_assign(long jarg1, KMSCN_MEDIA_TYPE_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_MEDIA_TYPE_Pointer_cast(long jarg1, KMSCN_MEDIA_TYPE_Pointer jarg1_);
  public final static native long KMSCN_MEDIA_TYPE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_MEDIA_TYPE_Pointer_value(long jarg1, KMSCN_MEDIA_TYPE_Pointer jarg1_);
  /**
   * Memo layout arrays follow the same enum pattern: cast yields the base address and frompointer
   * takes only an address.
   */
  public final static native long KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Array_cast(long jarg1, KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Array jarg1_);
  public final static native long KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Array_frompointer(long jarg1);
}
