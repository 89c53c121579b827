package jp.co.tellatro.hypasw.scan;

/**
 * Native JNI bridge methods that read and write copy setting, scan process, and encryption-related values.
 */
public class KmScnJNI {
	/**
	 * In every struct accessor here, jarg1 is the native address of the struct and jarg1_ is its
	 * Java wrapper. The wrapper is passed as an argument so it stays reachable for the length of
	 * the native call. All methods are static native, so calling any of them before the native
	 * library is loaded throws UnsatisfiedLinkError. The field name gives the unit as hundredths
	 * of a millimetre, so 1050 reads as 10.5 mm.
	 */
	public final static native int KMSCN_CopySettingConfigurationEntry_right_1_over_100_mm_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);
	/**
	 * Takes the same unit as the getter above, so 10.5 mm is passed as 1050, not 10 or 10.5.
	 */
	public final static native void KMSCN_CopySettingConfigurationEntry_right_1_over_100_mm_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);
	public final static native int KMSCN_CopySettingConfigurationEntry_saturation_adjustment_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);
	public final static native void KMSCN_CopySettingConfigurationEntry_saturation_adjustment_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);
	public final static native int KMSCN_CopySettingConfigurationEntry_sharpness_emphasis_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);
	public final static native void KMSCN_CopySettingConfigurationEntry_sharpness_emphasis_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);
	public final static native int KMSCN_CopySettingConfigurationEntry_sharpness_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);
	public final static native int KMSCN_CopySettingConfigurationEntry_sharpness_mode_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);
	public final static native void KMSCN_CopySettingConfigurationEntry_sharpness_mode_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);
	public final static native void KMSCN_CopySettingConfigurationEntry_sharpness_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);
	/**
	 * Same unit as the other 1_over_100_mm fields: 2970 means 29.7 mm.
	 */
	public final static native int KMSCN_CopySettingConfigurationEntry_sheet_1_over_100_mm_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);
	public final static native void KMSCN_CopySettingConfigurationEntry_sheet_1_over_100_mm_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);
	public final static native int KMSCN_CopySettingConfigurationEntry_silent_mode_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);
	public final static native void KMSCN_CopySettingConfigurationEntry_silent_mode_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);
	public final static native int KMSCN_CopySettingConfigurationEntry_single_color_copy_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);
	public final static native void KMSCN_CopySettingConfigurationEntry_single_color_copy_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);
	public final static native int KMSCN_CopySettingConfigurationEntry_table_copy_mode_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);
	public final static native void KMSCN_CopySettingConfigurationEntry_table_copy_mode_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);
	/**
	 * Same unit as the other 1_over_100_mm fields.
	 */
	public final static native int KMSCN_CopySettingConfigurationEntry_top_1_over_100_mm_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);
	public final static native void KMSCN_CopySettingConfigurationEntry_top_1_over_100_mm_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);
	/**
	 * Returns a native address, not the setting's value, so it must be wrapped before its fields
	 * can be read.
	 */
	public final static native long KMSCN_CopySettingConfigurationEntry_two_color_copy_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);
	/**
	 * Only a raw address is passed, with no Java wrapper, so nothing here keeps the memory behind
	 * jarg2 reachable during the call.
	 */
	public final static native void KMSCN_CopySettingConfigurationEntry_two_color_copy_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2);
	/**
	 * Returns the native address of the zoom entry held in this struct, not a Java object.
	 */
	public final static native long KMSCN_CopySettingConfigurationEntry_zoom_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);
	/**
	 * Passes both the address and the wrapper of the zoom entry, so that wrapper stays reachable
	 * during the call.
	 */
	public final static native void KMSCN_CopySettingConfigurationEntry_zoom_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_ZoomSettingEntry jarg2_);
	/**
	 * Returns the array's address as a plain long. Together with frompointer, this lets the same
	 * memory be viewed as an array or as a raw address.
	 */
	public final static native long KMSCN_DATE_FORMAT_Array_cast(long jarg1, KMSCN_DATE_FORMAT_Array jarg1_);
	/**
	 * Takes only a raw address, so the long must already point at memory laid out as this array.
	 */
	public final static native long KMSCN_DATE_FORMAT_Array_frompointer(long jarg1);
	/**
	 * The index is passed to native code unchanged, and items cross as plain ints.
	 */
	public final static native int KMSCN_DATE_FORMAT_Array_getitem(long jarg1, KMSCN_DATE_FORMAT_Array jarg1_, int jarg2);
	public final static native void KMSCN_DATE_FORMAT_Array_setitem(long jarg1, KMSCN_DATE_FORMAT_Array jarg1_, int jarg2, int jarg3);
	/**
	 * Enum constants are fetched from native code rather than written as Java literals, so their
	 * numbers follow the native side. Compare against these results, never against hard-coded
	 * numbers.
	 */
	public final static native int KMSCN_DATE_FORMAT_NO_SETUP_get();
	/**
	 * Pointer assign and value write and read the single int stored at the wrapped address.
	 */
	public final static native void KMSCN_DATE_FORMAT_Pointer_assign(long jarg1, KMSCN_DATE_FORMAT_Pointer jarg1_, int jarg2);
	public final static native long KMSCN_DATE_FORMAT_Pointer_cast(long jarg1, KMSCN_DATE_FORMAT_Pointer jarg1_);
	public final static native long KMSCN_DATE_FORMAT_Pointer_frompointer(long jarg1);
	public final static native int KMSCN_DATE_FORMAT_Pointer_value(long jarg1, KMSCN_DATE_FORMAT_Pointer jarg1_);
	/**
	 * Same pattern as the other NO_SETUP getters: the number comes from native code.
	 */
	public final static native int KMSCN_DEVICE_SCREEN_TYPE_NO_SETUP_get();
	public final static native long KMSCN_DISPLAY_LANGUAGE_TYPE_Array_cast(long jarg1, KMSCN_DISPLAY_LANGUAGE_TYPE_Array jarg1_);
	public final static native long KMSCN_DISPLAY_LANGUAGE_TYPE_Array_frompointer(long jarg1);
	public final static native int KMSCN_DISPLAY_LANGUAGE_TYPE_Array_getitem(long jarg1, KMSCN_DISPLAY_LANGUAGE_TYPE_Array jarg1_, int jarg2);
	public final static native void KMSCN_DISPLAY_LANGUAGE_TYPE_Array_setitem(long jarg1, KMSCN_DISPLAY_LANGUAGE_TYPE_Array jarg1_, int jarg2, int jarg3);
	public final static native int KMSCN_DISPLAY_LANGUAGE_TYPE_NO_SETUP_get();
	public final static native void KMSCN_DISPLAY_LANGUAGE_TYPE_Pointer_assign(long jarg1, KMSCN_DISPLAY_LANGUAGE_TYPE_Pointer jarg1_, int jarg2);
	public final static native long KMSCN_DISPLAY_LANGUAGE_TYPE_Pointer_cast(long jarg1, KMSCN_DISPLAY_LANGUAGE_TYPE_Pointer jarg1_);
	public final static native long KMSCN_DISPLAY_LANGUAGE_TYPE_Pointer_frompointer(long jarg1);
	public final static native int KMSCN_DISPLAY_LANGUAGE_TYPE_Pointer_value(long jarg1, KMSCN_DISPLAY_LANGUAGE_TYPE_Pointer jarg1_);
	public final static native long KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Array_cast(long jarg1, KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Array jarg1_);
	public final static native long KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Array_frompointer(long jarg1);
	public final static native int KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Array_getitem(long jarg1, KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Array jarg1_, int jarg2);
	public final static native void KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Array_setitem(long jarg1, KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Array jarg1_, int jarg2, int jarg3);
	public final static native int KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_NO_SETUP_get();
	public final static native void KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Pointer_assign(long jarg1, KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Pointer jarg1_, int jarg2);
	public final static native long KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Pointer_cast(long jarg1, KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Pointer jarg1_);
	public final static native long KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Pointer_frompointer(long jarg1);
	public final static native int KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Pointer_value(long jarg1, KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Pointer jarg1_);
	public final static native long KMSCN_DUPLEX_MODE_Array_cast(long jarg1, KMSCN_DUPLEX_MODE_Array jarg1_);
	public final static native long KMSCN_DUPLEX_MODE_Array_frompointer(long jarg1);
	public final static native int KMSCN_DUPLEX_MODE_Array_getitem(long jarg1, KMSCN_DUPLEX_MODE_Array jarg1_, int jarg2);
	public final static native void KMSCN_DUPLEX_MODE_Array_setitem(long jarg1, KMSCN_DUPLEX_MODE_Array jarg1_, int jarg2, int jarg3);
	public final static native int KMSCN_DUPLEX_MODE_BOOKLET_get();
	public final static native int KMSCN_DUPLEX_MODE_BOOK_get();
	public final static native int KMSCN_DUPLEX_MODE_DUPLEX_get();
	public final static native void KMSCN_DUPLEX_MODE_Pointer_assign(long jarg1, KMSCN_DUPLEX_MODE_Pointer jarg1_, int jarg2);
	public final static native long KMSCN_DUPLEX_MODE_Pointer_cast(long jarg1, KMSCN_DUPLEX_MODE_Pointer jarg1_);
	public final static native long KMSCN_DUPLEX_MODE_Pointer_frompointer(long jarg1);
	public final static native int KMSCN_DUPLEX_MODE_Pointer_value(long jarg1, KMSCN_DUPLEX_MODE_Pointer jarg1_);
	public final static native int KMSCN_DUPLEX_MODE_SIMPLEX_get();
	public final static native int KMSCN_DUPLEX_NO_SETUP_get();
	/**
	 * Same cast and frompointer pattern as the enum arrays, but items are doubles instead of ints.
	 */
	public final static native long KMSCN_DoubleArray_cast(long jarg1, KMSCN_DoubleArray jarg1_);
	public final static native long KMSCN_DoubleArray_frompointer(long jarg1);
	public final static native double KMSCN_DoubleArray_getitem(long jarg1, KMSCN_DoubleArray jarg1_, int jarg2);
	public final static native void KMSCN_DoubleArray_setitem(long jarg1, KMSCN_DoubleArray jarg1_, int jarg2, double jarg3);
	/**
	 * Writes one double at the wrapped address. Pointer_value reads it back.
	 */
	public final static native void KMSCN_DoublePointer_assign(long jarg1, KMSCN_DoublePointer jarg1_, double jarg2);
	public final static native long KMSCN_DoublePointer_cast(long jarg1, KMSCN_DoublePointer jarg1_);
	public final static native long KMSCN_DoublePointer_frompointer(long jarg1);
	public final static native double KMSCN_DoublePointer_value(long jarg1, KMSCN_DoublePointer jarg1_);
	public final static native long KMSCN_DsmScanProcessEntryArray_cast(long jarg1, KMSCN_DsmScanProcessEntryArray jarg1_);
	/**
	 * Unlike the enum arrays, frompointer here also takes the element wrapper, which keeps that
	 * element reachable during the call.
	 */
	public final static native long KMSCN_DsmScanProcessEntryArray_frompointer(long jarg1, KMSCN_DsmScanProcessEntry jarg1_);
	/**
	 * Returns the native address of an element, not a Java object, so the caller must wrap it
	 * before use.
	 */
	public final static native long KMSCN_DsmScanProcessEntryArray_getitem(long jarg1, KMSCN_DsmScanProcessEntryArray jarg1_, int jarg2);
	/**
	 * Passes the new element as an address plus its wrapper, as the other struct setters do.
	 */
	public final static native void KMSCN_DsmScanProcessEntryArray_setitem(long jarg1, KMSCN_DsmScanProcessEntryArray jarg1_, int jarg2, long jarg3, KMSCN_DsmScanProcessEntry jarg3_);
	/**
	 * Flags and enum-valued fields in this struct all cross as plain ints.
	 */
	public final static native int KMSCN_DsmScanProcessEntry_can_add_addresses_get(long jarg1, KMSCN_DsmScanProcessEntry jarg1_);
	public final static native void KMSCN_DsmScanProcessEntry_can_add_addresses_set(long jarg1, KMSCN_DsmScanProcessEntry jarg1_, int jarg2);
	public final static native int KMSCN_DsmScanProcessEntry_color_selection_get(long jarg1, KMSCN_DsmScanProcessEntry jarg1_);
	/**
	 * Each must_honor flag is a separate int field next to its setting. Setting the value does not
	 * change the flag, and setting the flag does not change the value.
	 */
	public final static native int KMSCN_DsmScanProcessEntry_color_selection_must_honor_get(long jarg1, KMSCN_DsmScanProcessEntry jarg1_);
	public final static native void KMSCN_DsmScanProcessEntry_color_selection_must_honor_set(long jarg1, KMSCN_DsmScanProcessEntry jarg1_, int jarg2);
	public final static native void KMSCN_DsmScanProcessEntry_color_selection_set(long jarg1, KMSCN_DsmScanProcessEntry jarg1_, int jarg2);
	/**
	 * Strings cross as Java String values; the conversion to and from native text happens inside
	 * the native method.
	 */
	public final static native String KMSCN_DsmScanProcessEntry_description_get(long jarg1, KMSCN_DsmScanProcessEntry jarg1_);
	public final static native void KMSCN_DsmScanProcessEntry_description_set(long jarg1, KMSCN_DsmScanProcessEntry jarg1_, String jarg2);
	/**
	 * Returns a native address. The matching email_size field is stored separately, and this
	 * setter pair never changes it.
	 */
	public final static native long KMSCN_DsmScanProcessEntry_email_get(long jarg1, KMSCN_DsmScanProcessEntry jarg1_);
	/**
	 * Takes only a raw address, so the count in email_size has to be set with its own call.
	 */
	public final static native void KMSCN_DsmScanProcessEntry_email_set(long jarg1, KMSCN_DsmScanProcessEntry jarg1_, long jarg2);
	public final static native int KMSCN_DsmScanProcessEntry_email_size_get(long jarg1, KMSCN_DsmScanProcessEntry jarg1_);
	public final static native void KMSCN_DsmScanProcessEntry_email_size_set(long jarg1, KMSCN_DsmScanProcessEntry jarg1_, int jarg2);
	/**
	 * Same address-plus-separate-size layout as the email fields. folder_size is not updated by
	 * folder_set.
	 */
	public final static native long KMSCN_DsmScanProcessEntry_folder_get(long jarg1, KMSCN_DsmScanProcessEntry jarg1_);
	public final static native void KMSCN_DsmScanProcessEntry_folder_set(long jarg1, KMSCN_DsmScanProcessEntry jarg1_, long jarg2);
	public final static native int KMSCN_DsmScanProcessEntry_folder_size_get(long jarg1, KMSCN_DsmScanProcessEntry jarg1_);
	public final static native void KMSCN_DsmScanProcessEntry_folder_size_set(long jarg1, KMSCN_DsmScanProcessEntry jarg1_, int jarg2);
	public final static native int KMSCN_DsmScanProcessEntry_image_file_format_get(long jarg1, KMSCN_DsmScanProcessEntry jarg1_);
	public final static native int KMSCN_DsmScanProcessEntry_image_file_format_must_honor_get(long jarg1, KMSCN_DsmScanProcessEntry jarg1_);
	public final static native void KMSCN_DsmScanProcessEntry_image_file_format_must_honor_set(long jarg1, KMSCN_DsmScanProcessEntry jarg1_, int jarg2);
	public final static native void KMSCN_DsmScanProcessEntry_image_file_format_set(long jarg1, KMSCN_DsmScanProcessEntry jarg1_, int jarg2);
	public final static native String KMSCN_DsmScanProcessEntry_psp_id_get(long jarg1, KMSCN_DsmScanProcessEntry jarg1_);
	public final static native void KMSCN_DsmScanProcessEntry_psp_id_set(long jarg1, KMSCN_DsmScanProcessEntry jarg1_, String jarg2);
	public final static native String KMSCN_DsmScanProcessEntry_scan_process_name_get(long jarg1, KMSCN_DsmScanProcessEntry jarg1_);
	public final static native void KMSCN_DsmScanProcessEntry_scan_process_name_set(long jarg1, KMSCN_DsmScanProcessEntry jarg1_, String jarg2);
	public final static native int KMSCN_DsmScanProcessEntry_scan_resolution_get(long jarg1, KMSCN_DsmScanProcessEntry jarg1_);
	public final static native int KMSCN_DsmScanProcessEntry_scan_resolution_must_honor_get(long jarg1, KMSCN_DsmScanProcessEntry jarg1_);
	public final static native void KMSCN_DsmScanProcessEntry_scan_resolution_must_honor_set(long jarg1, KMSCN_DsmScanProcessEntry jarg1_, int jarg2);
	public final static native void KMSCN_DsmScanProcessEntry_scan_resolution_set(long jarg1, KMSCN_DsmScanProcessEntry jarg1_, int jarg2);
	public final static native String KMSCN_DsmScanProcessEntry_scan_server_get(long jarg1, KMSCN_DsmScanProcessEntry jarg1_);
	public final static native void KMSCN_DsmScanProcessEntry_scan_server_set(long jarg1, KMSCN_DsmScanProcessEntry jarg1_, String jarg2);
	/**
	 * Same address-plus-separate-size layout as the email and folder fields.
	 */
	public final static native long KMSCN_DsmScanProcessEntry_sharepoint_get(long jarg1, KMSCN_DsmScanProcessEntry jarg1_);
	public final static native void KMSCN_DsmScanProcessEntry_sharepoint_set(long jarg1, KMSCN_DsmScanProcessEntry jarg1_, long jarg2);
	public final static native int KMSCN_DsmScanProcessEntry_sharepoint_size_get(long jarg1, KMSCN_DsmScanProcessEntry jarg1_);
	public final static native void KMSCN_DsmScanProcessEntry_sharepoint_size_set(long jarg1, KMSCN_DsmScanProcessEntry jarg1_, int jarg2);
	/**
	 * The encoding choices are BASE64, HEX and NO_SETUP, each read from native code.
	 */
	public final static native int KMSCN_ENCODE_BASE64_get();
	public final static native int KMSCN_ENCODE_HEX_get();
 	public final static native int KMSCN_ENCODE_NO_SETUP_get();
	public final static native long KMSCN_ENCRYPT_PDF_Array_cast(long jarg1, KMSCN_ENCRYPT_PDF_Array jarg1_);
	public final static native long KMSCN_ENCRYPT_PDF_Array_frompointer(long jarg1);
	public final static native int KMSCN_ENCRYPT_PDF_Array_getitem(long jarg1, KMSCN_ENCRYPT_PDF_Array jarg1_, int jarg2);
	public final static native void KMSCN_ENCRYPT_PDF_Array_setitem(long jarg1, KMSCN_ENCRYPT_PDF_Array jarg1_, int jarg2, int jarg3);
	/**
	 * The PDF change-permission constants are each read from native code. Store only values
	 * returned by these getters into the CHANGES_ALLOWED array and pointer.
	 */
	public final static native int KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_ANY_EXCEPT_EXTRACTING_PAGES_ALLOWED_get();
	public final static native long KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_Array_cast(long jarg1, KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_Array jarg1_);
	public final static native long KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_Array_frompointer(long jarg1);
	public final static native int KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_Array_getitem(long jarg1, KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_Array jarg1_, int jarg2);
	public final static native void KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_Array_setitem(long jarg1, KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_Array jarg1_, int jarg2, int jarg3);
	public final static native int KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_COMMENTING_ALLOWED_get();
	public final static native int KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_INSERTING_DELETING_ROTATING_PAGES_ALLOWED_get();
	/**
	 * NOT_ALLOWED is its own constant, separate from NO_SETUP on the next line. The two should not
	 * be treated as the same value.
	 */
	public final static native int KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_NOT_ALLOWED_get();
 	public final static native int KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_NO_SETUP_get();
	public final static native int KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_PAGE_LAYOUT_EXCEPT_EXTRACTING_PAGES_ALLOWED_get();
	public final static native void KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_Pointer_assign(long jarg1, KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_Pointer jarg1_, int jarg2);
	public final static native long KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_Pointer_cast(long jarg1, KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_Pointer jarg1_);
	public final static native long KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_Pointer_frompointer(long jarg1);
	public final static native int KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_Pointer_value(long jarg1, KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_Pointer jarg1_);
	public final static native long KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_Array_cast(long jarg1, KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_Array jarg1_);
	public final static native long KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_Array_frompointer(long jarg1);
	public final static native int KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_Array_getitem(long jarg1, KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_Array jarg1_, int jarg2);
	public final static native void KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_Array_setitem(long jarg1, KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_Array jarg1_, int jarg2, int jarg3);
	/**
	 * COPYING_ALLOWED has three states: NO_SETUP, OFF and ON. Each number comes from native code,
	 * so OFF need not be 0 and ON need not be 1.
	 */
	public final static native int KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_NO_SETUP_get();
	public final static native int KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_OFF_get();
	public final static native int KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_ON_get();
	public final static native void KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_Pointer_assign(long jarg1, KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_Pointer jarg1_, int jarg2);
	public final static native long KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_Pointer_cast(long jarg1, KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_Pointer jarg1_);
	public final static native long KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_Pointer_frompointer(long jarg1);
	public final static native int KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_Pointer_value(long jarg1, KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_Pointer jarg1_);
	/**
	 * These getters return the numbers that select each level, which need not equal 128 or 40.
	 * Compare against the getter results.
	 */
	public final static native int KMSCN_ENCRYPT_PDF_LEVEL_128BIT_get();
 	public final static native int KMSCN_ENCRYPT_PDF_LEVEL_40BIT_get();
	public final static native long KMSCN_ENCRYPT_PDF_LEVEL_Array_cast(long jarg1, KMSCN_ENCRYPT_PDF_LEVEL_Array jarg1_);
	public final static native long KMSCN_ENCRYPT_PDF_LEVEL_Array_frompointer(long jarg1);
	public final static native int KMSCN_ENCRYPT_PDF_LEVEL_Array_getitem(long jarg1, KMSCN_ENCRYPT_PDF_LEVEL_Array jarg1_, int jarg2);
	public final static native void KMSCN_ENCRYPT_PDF_LEVEL_Array_setitem(long jarg1, KMSCN_ENCRYPT_PDF_LEVEL_Array jarg1_, int jarg2, int jarg3);
	/**
	 * NO_SETUP for the encryption level is a third value, separate from the 40-bit and 128-bit
	 * constants.
	 */
	public final static native int KMSCN_ENCRYPT_PDF_LEVEL_NO_SETUP_get();
}
