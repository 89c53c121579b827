package jp.co.tellatro.hypasw.scan;

/**
 * Static native entry points for the scan structures. Every method is bound by name to a native
 * symbol, so renaming a method, changing its parameters or moving the class breaks the binding.
 * Calling any of them before the native library is loaded throws UnsatisfiedLinkError. Throughout,
 * a long argument or result is a raw native address, and the object passed next to it is the Java
 * wrapper that owns that address. Passing the wrapper keeps it reachable for the whole call, so it
 * cannot be collected and freed while native code still uses the address.
 */
public class KmScnJNI {
  /**
   * Hue fields are plain ints read and written through the owning entry's address. The wrapper
   * must not have been released, or the address is stale.
   */
  public final static native int KMSCN_HueAdjustmentSettingEntry_red_get(long jarg1, KMSCN_HueAdjustmentSettingEntry jarg1_);
  public final static native void KMSCN_HueAdjustmentSettingEntry_red_set(long jarg1, KMSCN_HueAdjustmentSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_HueAdjustmentSettingEntry_yellow_get(long jarg1, KMSCN_HueAdjustmentSettingEntry jarg1_);
  public final static native void KMSCN_HueAdjustmentSettingEntry_yellow_set(long jarg1, KMSCN_HueAdjustmentSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_HueAdjustmentSettingEntry_yellow_green_blue_magenta_get(long jarg1, KMSCN_HueAdjustmentSettingEntry jarg1_);
  public final static native void KMSCN_HueAdjustmentSettingEntry_yellow_green_blue_magenta_set(long jarg1, KMSCN_HueAdjustmentSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_HueAdjustmentSettingEntry_mode_get(long jarg1, KMSCN_HueAdjustmentSettingEntry jarg1_);
  public final static native void KMSCN_HueAdjustmentSettingEntry_mode_set(long jarg1, KMSCN_HueAdjustmentSettingEntry jarg1_, int jarg2);
  /**
   * Constants are fetched from native code on every call, not held as Java literals, so their
   * values always match the native side. Compare results against these getters rather than against
   * hard-coded numbers.
   */
  public final static native int KMSCN_IMAGE_FILE_FORMAT_NO_SETUP_get();
  public final static native int KMSCN_IMAGE_FILE_FORMAT_RAW_get();
  public final static native int KMSCN_IMAGE_FILE_FORMAT_JPEG_get();
  public final static native int KMSCN_IMAGE_FILE_FORMAT_TIFF_get();
  public final static native int KMSCN_IMAGE_FILE_FORMAT_PDF_get();
  public final static native int KMSCN_IMAGE_FILE_FORMAT_HIGH_COMPRESSION_PDF_get();
  public final static native int KMSCN_IMAGE_FILE_FORMAT_XPS_get();
  public final static native int KMSCN_IMAGE_FILE_FORMAT_OPEN_XPS_get();
  public final static native int KMSCN_IMAGE_FILE_FORMAT_DOCX_get();
  public final static native int KMSCN_IMAGE_FILE_FORMAT_PPTX_get();
  public final static native int KMSCN_IMAGE_FILE_FORMAT_SLSX_get();
  /**
   * The index goes straight to native code and is not checked against any length here. Callers
   * must keep it within the array the handle was created for.
   */
  public final static native void KMSCN_IMAGE_FILE_FORMAT_Array_setitem(long jarg1, KMSCN_IMAGE_FILE_FORMAT_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_IMAGE_FILE_FORMAT_Array_getitem(long jarg1, KMSCN_IMAGE_FILE_FORMAT_Array jarg1_, int jarg2);
  /**
   * Returns the address of the array's first element, for passing to natives that expect a plain
   * pointer rather than the array wrapper.
   */
  public final static native long KMSCN_IMAGE_FILE_FORMAT_Array_cast(long jarg1, KMSCN_IMAGE_FILE_FORMAT_Array jarg1_);
  /**
   * Wraps an existing native address without allocating. The result is only valid while whatever
   * owns that memory stays alive.
   */
  public final static native long KMSCN_IMAGE_FILE_FORMAT_Array_frompointer(long jarg1);
  /**
   * Pointer wrappers hold a single value cell. Assign writes the cell and value reads it back.
   */
  public final static native void KMSCN_IMAGE_FILE_FORMAT_Pointer_assign(long jarg1, KMSCN_IMAGE_FILE_FORMAT_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_IMAGE_FILE_FORMAT_Pointer_value(long jarg1, KMSCN_IMAGE_FILE_FORMAT_Pointer jarg1_);
  public final static native long KMSCN_IMAGE_FILE_FORMAT_Pointer_cast(long jarg1, KMSCN_IMAGE_FILE_FORMAT_Pointer jarg1_);
  public final static native long KMSCN_IMAGE_FILE_FORMAT_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_IMAGE_REPEAT_MODE_TYPE_NO_SETUP_get();
  public final static native void KMSCN_IMAGE_REPEAT_MODE_TYPE_Array_setitem(long jarg1, KMSCN_IMAGE_REPEAT_MODE_TYPE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_IMAGE_REPEAT_MODE_TYPE_Array_getitem(long jarg1, KMSCN_IMAGE_REPEAT_MODE_TYPE_Array jarg1_, int jarg2);
  public final static native long KMSCN_IMAGE_REPEAT_MODE_TYPE_Array_cast(long jarg1, KMSCN_IMAGE_REPEAT_MODE_TYPE_Array jarg1_);
  public final static native long KMSCN_IMAGE_REPEAT_MODE_TYPE_Array_frompointer(long jarg1);
  public final static native void KMSCN_IMAGE_REPEAT_MODE_TYPE_Pointer_assign(long jarg1, KMSCN_IMAGE_REPEAT_MODE_TYPE_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_IMAGE_REPEAT_MODE_TYPE_Pointer_value(long jarg1, KMSCN_IMAGE_REPEAT_MODE_TYPE_Pointer jarg1_);
  public final static native long KMSCN_IMAGE_REPEAT_MODE_TYPE_Pointer_cast(long jarg1, KMSCN_IMAGE_REPEAT_MODE_TYPE_Pointer jarg1_);
  public final static native long KMSCN_IMAGE_REPEAT_MODE_TYPE_Pointer_frompointer(long jarg1);
  /**
   * original_range and mode are int codes. The x/y fields beside them give the range corners as
   * plain ints.
   */
  public final static native int KMSCN_ImageRepeatSettingEntry_original_range_get(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingEntry_original_range_set(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_ImageRepeatSettingEntry_mode_get(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingEntry_mode_set(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_ImageRepeatSettingEntry_original_range_x1_get(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingEntry_original_range_x1_set(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_ImageRepeatSettingEntry_original_range_x2_get(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingEntry_original_range_x2_set(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_ImageRepeatSettingEntry_original_range_y1_get(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingEntry_original_range_y1_set(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_ImageRepeatSettingEntry_original_range_y2_get(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingEntry_original_range_y2_set(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_, int jarg2);
  /**
   * The name marks tenths of a millimetre, so a stored 2100 would stand for 210.0 mm. Do not mix
   * these fields with the unsuffixed x/y fields without converting.
   */
  public final static native int KMSCN_ImageRepeatSettingEntry_original_range_x1_1_over_10_mm_get(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingEntry_original_range_x1_1_over_10_mm_set(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_ImageRepeatSettingEntry_original_range_x2_1_over_10_mm_get(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingEntry_original_range_x2_1_over_10_mm_set(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_ImageRepeatSettingEntry_original_range_y1_1_over_10_mm_get(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingEntry_original_range_y1_1_over_10_mm_set(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_ImageRepeatSettingEntry_original_range_y2_1_over_10_mm_get(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingEntry_original_range_y2_1_over_10_mm_set(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_ImageRepeatSettingEntry_zoom_get(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingEntry_zoom_set(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_, int jarg2);
  /**
   * The element is given as an address plus its wrapper. The wrapper is passed so the source entry
   * stays reachable while native code reads from that address.
   */
  public final static native void KMSCN_ImageRepeatSettingEntryArray_setitem(long jarg1, KMSCN_ImageRepeatSettingEntryArray jarg1_, int jarg2, long jarg3, jp.co.tellatro.hypasw.scan.KMSCN_ImageRepeatSettingEntry jarg3_);
  /**
   * Returns the address of the element inside the array, not a new Java object. Wrap it without
   * taking ownership.
   */
  public final static native long KMSCN_ImageRepeatSettingEntryArray_getitem(long jarg1, KMSCN_ImageRepeatSettingEntryArray jarg1_, int jarg2);
  public final static native long KMSCN_ImageRepeatSettingEntryArray_cast(long jarg1, KMSCN_ImageRepeatSettingEntryArray jarg1_);
  /**
   * Unlike the int arrays, struct arrays take the element wrapper together with the address. That
   * wrapper must stay alive as long as the array built from it is in use.
   */
  public final static native long KMSCN_ImageRepeatSettingEntryArray_frompointer(long jarg1, jp.co.tellatro.hypasw.scan.KMSCN_ImageRepeatSettingEntry jarg1_);
  /**
   * In a capability entry, original_range and mode are addresses of native arrays whose lengths
   * are held in num_original_range and num_mode. When one of these addresses is replaced, set the
   * matching count in the same step, or later reads index past the new array.
   */
  public final static native long KMSCN_ImageRepeatSettingCapabilityEntry_original_range_get(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingCapabilityEntry_original_range_set(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_, long jarg2);
  public final static native int KMSCN_ImageRepeatSettingCapabilityEntry_num_original_range_get(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingCapabilityEntry_num_original_range_set(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_ImageRepeatSettingCapabilityEntry_mode_get(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingCapabilityEntry_mode_set(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_, long jarg2);
  public final static native int KMSCN_ImageRepeatSettingCapabilityEntry_num_mode_get(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingCapabilityEntry_num_mode_set(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_ImageRepeatSettingCapabilityEntry_zoom_get(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_);
  /**
   * zoom and the range limits are capability structs handed over by address plus wrapper. The
   * getters return an address that must be wrapped before its fields can be read.
   */
  public final static native void KMSCN_ImageRepeatSettingCapabilityEntry_zoom_set(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_, long jarg2, jp.co.tellatro.hypasw.scan.KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_ImageRepeatSettingCapabilityEntry_original_range_x1_get(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingCapabilityEntry_original_range_x1_set(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_, long jarg2, jp.co.tellatro.hypasw.scan.KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_ImageRepeatSettingCapabilityEntry_original_range_x2_get(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingCapabilityEntry_original_range_x2_set(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_, long jarg2, jp.co.tellatro.hypasw.scan.KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_ImageRepeatSettingCapabilityEntry_original_range_y1_get(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingCapabilityEntry_original_range_y1_set(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_, long jarg2, jp.co.tellatro.hypasw.scan.KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_ImageRepeatSettingCapabilityEntry_original_range_y2_get(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingCapabilityEntry_original_range_y2_set(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_, long jarg2, jp.co.tellatro.hypasw.scan.KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_ImageRepeatSettingCapabilityEntry_original_range_x1_1_over_10_mm_get(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingCapabilityEntry_original_range_x1_1_over_10_mm_set(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_, long jarg2, jp.co.tellatro.hypasw.scan.KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_ImageRepeatSettingCapabilityEntry_original_range_x2_1_over_10_mm_get(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingCapabilityEntry_original_range_x2_1_over_10_mm_set(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_, long jarg2, jp.co.tellatro.hypasw.scan.KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_ImageRepeatSettingCapabilityEntry_original_range_y1_1_over_10_mm_get(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingCapabilityEntry_original_range_y1_1_over_10_mm_set(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_, long jarg2, jp.co.tellatro.hypasw.scan.KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_ImageRepeatSettingCapabilityEntry_original_range_y2_1_over_10_mm_get(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingCapabilityEntry_original_range_y2_1_over_10_mm_set(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_, long jarg2, jp.co.tellatro.hypasw.scan.KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native void KMSCN_ImageRepeatSettingCapabilityEntryArray_setitem(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntryArray jarg1_, int jarg2, long jarg3, jp.co.tellatro.hypasw.scan.KMSCN_ImageRepeatSettingCapabilityEntry jarg3_);
  public final static native long KMSCN_ImageRepeatSettingCapabilityEntryArray_getitem(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntryArray jarg1_, int jarg2);
  public final static native long KMSCN_ImageRepeatSettingCapabilityEntryArray_cast(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntryArray jarg1_);
  public final static native long KMSCN_ImageRepeatSettingCapabilityEntryArray_frompointer(long jarg1, jp.co.tellatro.hypasw.scan.KMSCN_ImageRepeatSettingCapabilityEntry jarg1_);
  /**
   * Int array and pointer helpers work the same way as the enum ones above. Indices are not
   * checked here.
   */
  public final static native void KMSCN_IntArray_setitem(long jarg1, KMSCN_IntArray jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_IntArray_getitem(long jarg1, KMSCN_IntArray jarg1_, int jarg2);
  public final static native long KMSCN_IntArray_cast(long jarg1, KMSCN_IntArray jarg1_);
  public final static native long KMSCN_IntArray_frompointer(long jarg1);
  public final static native void KMSCN_IntPointer_assign(long jarg1, KMSCN_IntPointer jarg1_, int jarg2);
  public final static native int KMSCN_IntPointer_value(long jarg1, KMSCN_IntPointer jarg1_);
  public final static native long KMSCN_IntPointer_cast(long jarg1, KMSCN_IntPointer jarg1_);
  public final static native long KMSCN_IntPointer_frompointer(long jarg1);
  /**
   * Each destination kind is held as the address of a native array of entries. For ftp, email, fax
   * and ifax, the element count sits in the matching *_size field, which must agree with the array
   * stored at that address.
   */
  public final static native long KMSCN_JobChildElementEntry_ftp_information_get(long jarg1, KMSCN_JobChildElementEntry jarg1_);
  public final static native void KMSCN_JobChildElementEntry_ftp_information_set(long jarg1, KMSCN_JobChildElementEntry jarg1_, long jarg2, KMSCN_JobChildElementFtpEntry jarg2_);
  public final static native long KMSCN_JobChildElementEntry_smb_information_get(long jarg1, KMSCN_JobChildElementEntry jarg1_);
  public final static native void KMSCN_JobChildElementEntry_smb_information_set(long jarg1, KMSCN_JobChildElementEntry jarg1_, long jarg2, KMSCN_JobChildElementSmbEntry jarg2_);
  public final static native long KMSCN_JobChildElementEntry_email_information_get(long jarg1, KMSCN_JobChildElementEntry jarg1_);
  public final static native void KMSCN_JobChildElementEntry_email_information_set(long jarg1, KMSCN_JobChildElementEntry jarg1_, long jarg2, KMSCN_JobChildElementEmailEntry jarg2_);
  public final static native long KMSCN_JobChildElementEntry_fax_information_get(long jarg1, KMSCN_JobChildElementEntry jarg1_);
  public final static native void KMSCN_JobChildElementEntry_fax_information_set(long jarg1, KMSCN_JobChildElementEntry jarg1_, long jarg2, KMSCN_JobChildElementFaxEntry jarg2_);
  public final static native long KMSCN_JobChildElementEntry_ifax_information_get(long jarg1, KMSCN_JobChildElementEntry jarg1_);
  public final static native void KMSCN_JobChildElementEntry_ifax_information_set(long jarg1, KMSCN_JobChildElementEntry jarg1_, long jarg2, KMSCN_JobChildElementIfaxEntry jarg2_);
  /**
   * Counts are ints. A count of zero means the paired address is not to be indexed at all.
   */
  public final static native int KMSCN_JobChildElementEntry_ftp_information_size_get(long jarg1, KMSCN_JobChildElementEntry jarg1_);
  public final static native void KMSCN_JobChildElementEntry_ftp_information_size_set(long jarg1, KMSCN_JobChildElementEntry jarg1_, int jarg2);
  public final static native int KMSCN_JobChildElementEntry_email_information_size_get(long jarg1, KMSCN_JobChildElementEntry jarg1_);
  public final static native void KMSCN_JobChildElementEntry_email_information_size_set(long jarg1, KMSCN_JobChildElementEntry jarg1_, int jarg2);
  public final static native int KMSCN_JobChildElementEntry_fax_information_size_get(long jarg1, KMSCN_JobChildElementEntry jarg1_);
  public final static native void KMSCN_JobChildElementEntry_fax_information_size_set(long jarg1, KMSCN_JobChildElementEntry jarg1_, int jarg2);
  public final static native int KMSCN_JobChildElementEntry_ifax_information_size_get(long jarg1, KMSCN_JobChildElementEntry jarg1_);
  public final static native void KMSCN_JobChildElementEntry_ifax_information_size_set(long jarg1, KMSCN_JobChildElementEntry jarg1_, int jarg2);
  public final static native long KMSCN_JobChildElementEntry_dsm_scan_information_get(long jarg1, KMSCN_JobChildElementEntry jarg1_);
  public final static native void KMSCN_JobChildElementEntry_dsm_scan_information_set(long jarg1, KMSCN_JobChildElementEntry jarg1_, long jarg2, KMSCN_JobChildElementDsmScanEntry jarg2_);
  /**
   * The address field crosses as a Java String. The setter's argument is handed to native code on
   * each call rather than kept by this class.
   */
  public final static native String KMSCN_JobChildElementEmailEntry_address_get(long jarg1, KMSCN_JobChildElementEmailEntry jarg1_);
  public final static native void KMSCN_JobChildElementEmailEntry_address_set(long jarg1, KMSCN_JobChildElementEmailEntry jarg1_, String jarg2);
  /**
   * Email entry arrays follow the same address plus wrapper rule as the other struct arrays, so
   * the element wrapper must outlive the call.
   */
  public final static native void KMSCN_JobChildElementEmailEntryArray_setitem(long jarg1, KMSCN_JobChildElementEmailEntryArray jarg1_, int jarg2, long jarg3, jp.co.tellatro.hypasw.scan.KMSCN_JobChildElementEmailEntry jarg3_);
  public final static native long KMSCN_JobChildElementEmailEntryArray_getitem(long jarg1, KMSCN_JobChildElementEmailEntryArray jarg1_, int jarg2);
  public final static native long KMSCN_JobChildElementEmailEntryArray_cast(long jarg1, KMSCN_JobChildElementEmailEntryArray jarg1_);
  public final static native long KMSCN_JobChildElementEmailEntryArray_frompointer(long jarg1, jp.co.tellatro.hypasw.scan.KMSCN_JobChildElementEmailEntry jarg1_);
  /**
   * Arrays of job child elements let several destination groups be addressed through a single base
   * pointer with an index.
   */
  public final static native void KMSCN_JobChildElementEntryArray_setitem(long jarg1, KMSCN_JobChildElementEntryArray jarg1_, int jarg2, long jarg3, jp.co.tellatro.hypasw.scan.KMSCN_JobChildElementEntry jarg3_);
  public final static native long KMSCN_JobChildElementEntryArray_getitem(long jarg1, KMSCN_JobChildElementEntryArray jarg1_, int jarg2);
  public final static native long KMSCN_JobChildElementEntryArray_cast(long jarg1, KMSCN_JobChildElementEntryArray jarg1_);
  public final static native long KMSCN_JobChildElementEntryArray_frompointer(long jarg1, jp.co.tellatro.hypasw.scan.KMSCN_JobChildElementEntry jarg1_);
  /**
   * Each *_NO_SETUP constant is read from native code like the format constants above.
   */
  public final static native int KMSCN_IFAX_MODE_TYPE_NO_SETUP_get();
  public final static native int KMSCN_IFAX_IMAGE_FILE_FORMAT_TYPE_NO_SETUP_get();
  public final static native int KMSCN_IFAX_SENDING_SIZE_TYPE_NO_SETUP_get();
  /**
   * The DSM process is attached by address plus wrapper. The getter hands back an address, not a
   * copy, so changes made through it affect the entry it came from.
   */
  public final static native void KMSCN_JobChildElementDsmScanEntry_dsm_scan_process_set(long jarg1, KMSCN_JobChildElementDsmScanEntry jarg1_, long jarg2, jp.co.tellatro.hypasw.scan.KMSCN_DsmScanProcessEntry jarg2_);
  public final static native long KMSCN_JobChildElementDsmScanEntry_dsm_scan_process_get(long jarg1, KMSCN_JobChildElementDsmScanEntry jarg1_);
  /**
   * Same element rules as the other struct arrays: the index is unchecked and the element wrapper
   * must stay alive during the call.
   */
  public final static native void KMSCN_JobChildElementDsmScanEntryArray_setitem(long jarg1, KMSCN_JobChildElementDsmScanEntryArray jarg1_, int jarg2, long jarg3, jp.co.tellatro.hypasw.scan.KMSCN_JobChildElementDsmScanEntry jarg3_);
  public final static native long KMSCN_JobChildElementDsmScanEntryArray_getitem(long jarg1, KMSCN_JobChildElementDsmScanEntryArray jarg1_, int jarg2);
  public final static native long KMSCN_JobChildElementDsmScanEntryArray_cast(long jarg1, KMSCN_JobChildElementDsmScanEntryArray jarg1_);
  public final static native long KMSCN_JobChildElementDsmScanEntryArray_frompointer(long jarg1, jp.co.tellatro.hypasw.scan.KMSCN_JobChildElementDsmScanEntry jarg1_);
}
