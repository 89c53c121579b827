package jp.co.tellatro.hypasw.scan;

/**
 * Static entry points into the native scan library. Every struct accessor takes the raw native
 * address in jarg1 and the owning Java proxy in jarg1_. Passing the proxy keeps that object
 * reachable for the length of the call, so its native memory cannot be released while the native
 * side is still using the address.
 */
public class KmScnJNI {
  /**
   * Enum values are read from the native side at runtime instead of being declared as Java
   * literals. Because the result is a method call and not a constant expression, it cannot be used
   * as a switch case label.
   */
  public final static native int KMSCN_FILE_NAME_ADDITIONAL_INFO_NO_SETUP_get();
  /**
   * Writes a value through the address held by the pointer proxy. jarg2 should be one of the
   * values returned by the matching _get methods above.
   */
  public final static native void KMSCN_FILE_NAME_ADDITIONAL_INFO_Pointer_assign(long jarg1, KMSCN_FILE_NAME_ADDITIONAL_INFO_Pointer jarg1_, int jarg2);
  /**
   * Returns the same native address as a plain long, so it can be handed to a setter or array
   * accessor that expects a raw pointer.
   */
  public final static native long KMSCN_FILE_NAME_ADDITIONAL_INFO_Pointer_cast(long jarg1, KMSCN_FILE_NAME_ADDITIONAL_INFO_Pointer jarg1_);
  /**
   * Wraps an existing native address without a proxy argument. Nothing here ties the result to the
   * owner of that memory, so the caller must keep the owner alive for as long as the result is
   * used.
   */
  public final static native long KMSCN_FILE_NAME_ADDITIONAL_INFO_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_FILE_NAME_ADDITIONAL_INFO_Pointer_value(long jarg1, KMSCN_FILE_NAME_ADDITIONAL_INFO_Pointer jarg1_);
  /**
   * The array wrappers expose a native buffer as a raw address for struct fields that take an
   * address with no proxy, such as collate_set or additionalInformation_set.
   */
  public final static native long KMSCN_FILE_SEPARATION_Array_cast(long jarg1, KMSCN_FILE_SEPARATION_Array jarg1_);
  public final static native long KMSCN_FILE_SEPARATION_Array_frompointer(long jarg1);
  /**
   * The index is passed through unchanged. Callers must keep it between 0 and one less than the
   * element count recorded in the matching num_ field.
   */
  public final static native int KMSCN_FILE_SEPARATION_Array_getitem(long jarg1, KMSCN_FILE_SEPARATION_Array jarg1_, int jarg2);
  /**
   * Stores an enum value as a plain int at index jarg2. The same index range as getitem applies.
   */
  public final static native void KMSCN_FILE_SEPARATION_Array_setitem(long jarg1, KMSCN_FILE_SEPARATION_Array jarg1_, int jarg2, int jarg3);
  /**
   * The separation setting has ON, OFF and EACH_PAGE values in addition to NO_SETUP. Each one is
   * fetched separately from the native side.
   */
  public final static native int KMSCN_FILE_SEPARATION_EACH_PAGE_get();
  public final static native int KMSCN_FILE_SEPARATION_NO_SETUP_get();
  public final static native int KMSCN_FILE_SEPARATION_OFF_get();
  public final static native int KMSCN_FILE_SEPARATION_ON_get();
  public final static native void KMSCN_FILE_SEPARATION_Pointer_assign(long jarg1, KMSCN_FILE_SEPARATION_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_FILE_SEPARATION_Pointer_cast(long jarg1, KMSCN_FILE_SEPARATION_Pointer jarg1_);
  public final static native long KMSCN_FILE_SEPARATION_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_FILE_SEPARATION_Pointer_value(long jarg1, KMSCN_FILE_SEPARATION_Pointer jarg1_);
  public final static native long KMSCN_FOLD_TYPE_Array_cast(long jarg1, KMSCN_FOLD_TYPE_Array jarg1_);
  public final static native long KMSCN_FOLD_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_FOLD_TYPE_Array_getitem(long jarg1, KMSCN_FOLD_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_FOLD_TYPE_Array_setitem(long jarg1, KMSCN_FOLD_TYPE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_FOLD_TYPE_NO_SETUP_get();
  public final static native void KMSCN_FOLD_TYPE_Pointer_assign(long jarg1, KMSCN_FOLD_TYPE_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_FOLD_TYPE_Pointer_cast(long jarg1, KMSCN_FOLD_TYPE_Pointer jarg1_);
  public final static native long KMSCN_FOLD_TYPE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_FOLD_TYPE_Pointer_value(long jarg1, KMSCN_FOLD_TYPE_Pointer jarg1_);
  public final static native long KMSCN_FORM_OVERLAY_METHOD_TYPE_Array_cast(long jarg1, KMSCN_FORM_OVERLAY_METHOD_TYPE_Array jarg1_);
  public final static native long KMSCN_FORM_OVERLAY_METHOD_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_FORM_OVERLAY_METHOD_TYPE_Array_getitem(long jarg1, KMSCN_FORM_OVERLAY_METHOD_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_FORM_OVERLAY_METHOD_TYPE_Array_setitem(long jarg1, KMSCN_FORM_OVERLAY_METHOD_TYPE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_FORM_OVERLAY_METHOD_TYPE_NO_SETUP_get();
  public final static native void KMSCN_FORM_OVERLAY_METHOD_TYPE_Pointer_assign(long jarg1, KMSCN_FORM_OVERLAY_METHOD_TYPE_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_FORM_OVERLAY_METHOD_TYPE_Pointer_cast(long jarg1, KMSCN_FORM_OVERLAY_METHOD_TYPE_Pointer jarg1_);
  public final static native long KMSCN_FORM_OVERLAY_METHOD_TYPE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_FORM_OVERLAY_METHOD_TYPE_Pointer_value(long jarg1, KMSCN_FORM_OVERLAY_METHOD_TYPE_Pointer jarg1_);
  public final static native long KMSCN_FORM_OVERLAY_MODE_TYPE_Array_cast(long jarg1, KMSCN_FORM_OVERLAY_MODE_TYPE_Array jarg1_);
  public final static native long KMSCN_FORM_OVERLAY_MODE_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_FORM_OVERLAY_MODE_TYPE_Array_getitem(long jarg1, KMSCN_FORM_OVERLAY_MODE_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_FORM_OVERLAY_MODE_TYPE_Array_setitem(long jarg1, KMSCN_FORM_OVERLAY_MODE_TYPE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_FORM_OVERLAY_MODE_TYPE_NO_SETUP_get();
  public final static native void KMSCN_FORM_OVERLAY_MODE_TYPE_Pointer_assign(long jarg1, KMSCN_FORM_OVERLAY_MODE_TYPE_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_FORM_OVERLAY_MODE_TYPE_Pointer_cast(long jarg1, KMSCN_FORM_OVERLAY_MODE_TYPE_Pointer jarg1_);
  public final static native long KMSCN_FORM_OVERLAY_MODE_TYPE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_FORM_OVERLAY_MODE_TYPE_Pointer_value(long jarg1, KMSCN_FORM_OVERLAY_MODE_TYPE_Pointer jarg1_);


  /**
   * Scalar settings travel as int. The native field holds one of the enum values read through the
   * _get accessors.
   */
  public final static native int KMSCN_FaxSendJobSettingEntry_fax_direct_transmission_get(long jarg1, KMSCN_FaxSendJobSettingEntry jarg1_);
  public final static native void KMSCN_FaxSendJobSettingEntry_fax_direct_transmission_set(long jarg1, KMSCN_FaxSendJobSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_FaxSendJobSettingEntry_fax_polling_rx_get(long jarg1, KMSCN_FaxSendJobSettingEntry jarg1_);
  public final static native void KMSCN_FaxSendJobSettingEntry_fax_polling_rx_set(long jarg1, KMSCN_FaxSendJobSettingEntry jarg1_, int jarg2);
  /**
   * Struct-typed fields come back as a native address, not a copy held on the Java side. The
   * address is only usable while the containing entry is still alive.
   */
  public final static native long KMSCN_FaxSendJobSettingEntry_fax_timer_send_setting_get(long jarg1, KMSCN_FaxSendJobSettingEntry jarg1_);
  /**
   * A nested struct is set from both its address and its proxy, which keeps the proxy reachable
   * for the duration of the call.
   */
  public final static native void KMSCN_FaxSendJobSettingEntry_fax_timer_send_setting_set(long jarg1, KMSCN_FaxSendJobSettingEntry jarg1_, long jarg2, KMSCN_TimerSendSettingEntry jarg2_);
  public final static native int KMSCN_FaxSendJobSettingEntry_fax_tx_resolution_get(long jarg1, KMSCN_FaxSendJobSettingEntry jarg1_);
  public final static native void KMSCN_FaxSendJobSettingEntry_fax_tx_resolution_set(long jarg1, KMSCN_FaxSendJobSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_FaxSendJobSettingEntry_long_size_original_get(long jarg1, KMSCN_FaxSendJobSettingEntry jarg1_);
  public final static native void KMSCN_FaxSendJobSettingEntry_long_size_original_set(long jarg1, KMSCN_FaxSendJobSettingEntry jarg1_, int jarg2);
  public final static native long KMSCN_FileNameCapabilityEntryArray_cast(long jarg1, KMSCN_FileNameCapabilityEntryArray jarg1_);
  /**
   * Struct arrays are built from a first-element proxy, so jarg1 must point to a
   * KMSCN_FileNameCapabilityEntry. Any following elements must sit contiguously after it.
   */
  public final static native long KMSCN_FileNameCapabilityEntryArray_frompointer(long jarg1, KMSCN_FileNameCapabilityEntry jarg1_);
  public final static native long KMSCN_FileNameCapabilityEntryArray_getitem(long jarg1, KMSCN_FileNameCapabilityEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_FileNameCapabilityEntryArray_setitem(long jarg1, KMSCN_FileNameCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_FileNameCapabilityEntry jarg3_);
  /**
   * The _J form holds additional information as a Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO. The
   * plain form instead holds a raw array plus a separate count.
   */
  public final static native long KMSCN_FileNameCapabilityEntry_J_additionalInformation_get(long jarg1, KMSCN_FileNameCapabilityEntry_J jarg1_);
  public final static native void KMSCN_FileNameCapabilityEntry_J_additionalInformation_set(long jarg1, KMSCN_FileNameCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO jarg2_);
  public final static native long KMSCN_FileNameCapabilityEntry_J_name_get(long jarg1, KMSCN_FileNameCapabilityEntry_J jarg1_);
  public final static native void KMSCN_FileNameCapabilityEntry_J_name_set(long jarg1, KMSCN_FileNameCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
  public final static native long KMSCN_FileNameCapabilityEntry_additionalInformation_get(long jarg1, KMSCN_FileNameCapabilityEntry jarg1_);
  /**
   * Takes only a raw address with no proxy. Whatever owns that buffer must outlive this entry's
   * use of it.
   */
  public final static native void KMSCN_FileNameCapabilityEntry_additionalInformation_set(long jarg1, KMSCN_FileNameCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_FileNameCapabilityEntry_name_get(long jarg1, KMSCN_FileNameCapabilityEntry jarg1_);
  public final static native void KMSCN_FileNameCapabilityEntry_name_set(long jarg1, KMSCN_FileNameCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeStringCapabilityEntry jarg2_);
  /**
   * The count is stored apart from the additionalInformation pointer. Setting one does not change
   * the other, so both must be updated together to stay consistent.
   */
  public final static native int KMSCN_FileNameCapabilityEntry_numAdditionalInformation_get(long jarg1, KMSCN_FileNameCapabilityEntry jarg1_);
  public final static native void KMSCN_FileNameCapabilityEntry_numAdditionalInformation_set(long jarg1, KMSCN_FileNameCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_FinishingProcessCapabilityEntryArray_cast(long jarg1, KMSCN_FinishingProcessCapabilityEntryArray jarg1_);
  public final static native long KMSCN_FinishingProcessCapabilityEntryArray_frompointer(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_);
  public final static native long KMSCN_FinishingProcessCapabilityEntryArray_getitem(long jarg1, KMSCN_FinishingProcessCapabilityEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_FinishingProcessCapabilityEntryArray_setitem(long jarg1, KMSCN_FinishingProcessCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_FinishingProcessCapabilityEntry jarg3_);
  /**
   * Each capability list here (collate, fold, offset, punch, punch_position, staple) is a raw
   * address paired with its own num_ count field.
   */
  public final static native long KMSCN_FinishingProcessCapabilityEntry_collate_get(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_);
  public final static native void KMSCN_FinishingProcessCapabilityEntry_collate_set(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_FinishingProcessCapabilityEntry_fold_get(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_);
  public final static native void KMSCN_FinishingProcessCapabilityEntry_fold_set(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_, long jarg2);
  /**
   * This count is the only length known for the collate array. Reading past it through an array
   * wrapper goes beyond what the native side reports as present.
   */
  public final static native int KMSCN_FinishingProcessCapabilityEntry_num_collate_get(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_);
  public final static native void KMSCN_FinishingProcessCapabilityEntry_num_collate_set(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_FinishingProcessCapabilityEntry_num_fold_get(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_);
  public final static native void KMSCN_FinishingProcessCapabilityEntry_num_fold_set(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_FinishingProcessCapabilityEntry_num_offset_get(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_);
  public final static native void KMSCN_FinishingProcessCapabilityEntry_num_offset_set(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_FinishingProcessCapabilityEntry_num_punch_get(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_);
  public final static native int KMSCN_FinishingProcessCapabilityEntry_num_punch_position_get(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_);
  public final static native void KMSCN_FinishingProcessCapabilityEntry_num_punch_position_set(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_, int jarg2);
  public final static native void KMSCN_FinishingProcessCapabilityEntry_num_punch_set(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_FinishingProcessCapabilityEntry_num_staple_get(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_);
  public final static native void KMSCN_FinishingProcessCapabilityEntry_num_staple_set(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_FinishingProcessCapabilityEntry_offset_get(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_);
  public final static native void KMSCN_FinishingProcessCapabilityEntry_offset_set(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_FinishingProcessCapabilityEntry_punch_get(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_);
  public final static native long KMSCN_FinishingProcessCapabilityEntry_punch_position_get(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_);
  public final static native void KMSCN_FinishingProcessCapabilityEntry_punch_position_set(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_, long jarg2);
  public final static native void KMSCN_FinishingProcessCapabilityEntry_punch_set(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_FinishingProcessCapabilityEntry_staple_get(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_);
  public final static native void KMSCN_FinishingProcessCapabilityEntry_staple_set(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_FinishingProcessCapabilityEntry_three_fold_setting_get(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_);
  /**
   * The three-fold setting is a nested struct, not a list, so it has no num_ partner and is set
   * with a proxy like other struct fields.
   */
  public final static native void KMSCN_FinishingProcessCapabilityEntry_three_fold_setting_set(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_, long jarg2, KMSCN_ThreeFoldCapabilityEntry jarg2_);
  public final static native long KMSCN_FinishingProcessEntryArray_cast(long jarg1, KMSCN_FinishingProcessEntryArray jarg1_);
  public final static native long KMSCN_FinishingProcessEntryArray_frompointer(long jarg1, KMSCN_FinishingProcessEntry jarg1_);
  public final static native long KMSCN_FinishingProcessEntryArray_getitem(long jarg1, KMSCN_FinishingProcessEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_FinishingProcessEntryArray_setitem(long jarg1, KMSCN_FinishingProcessEntryArray jarg1_, int jarg2, long jarg3, KMSCN_FinishingProcessEntry jarg3_);
  /**
   * FinishingProcessEntry holds one chosen value per setting as int. The matching capability entry
   * holds lists of allowed values, each with its count.
   */
  public final static native int KMSCN_FinishingProcessEntry_collate_get(long jarg1, KMSCN_FinishingProcessEntry jarg1_);
  public final static native void KMSCN_FinishingProcessEntry_collate_set(long jarg1, KMSCN_FinishingProcessEntry jarg1_, int jarg2);
  public final static native int KMSCN_FinishingProcessEntry_face_get(long jarg1, KMSCN_FinishingProcessEntry jarg1_);
  public final static native void KMSCN_FinishingProcessEntry_face_set(long jarg1, KMSCN_FinishingProcessEntry jarg1_, int jarg2);
  public final static native int KMSCN_FinishingProcessEntry_fold_get(long jarg1, KMSCN_FinishingProcessEntry jarg1_);
  public final static native void KMSCN_FinishingProcessEntry_fold_set(long jarg1, KMSCN_FinishingProcessEntry jarg1_, int jarg2);
  public final static native int KMSCN_FinishingProcessEntry_mode_get(long jarg1, KMSCN_FinishingProcessEntry jarg1_);
  public final static native void KMSCN_FinishingProcessEntry_mode_set(long jarg1, KMSCN_FinishingProcessEntry jarg1_, int jarg2);
  public final static native int KMSCN_FinishingProcessEntry_offset_get(long jarg1, KMSCN_FinishingProcessEntry jarg1_);
  public final static native void KMSCN_FinishingProcessEntry_offset_set(long jarg1, KMSCN_FinishingProcessEntry jarg1_, int jarg2);
  public final static native int KMSCN_FinishingProcessEntry_punch_get(long jarg1, KMSCN_FinishingProcessEntry jarg1_);
  public final static native int KMSCN_FinishingProcessEntry_punch_position_get(long jarg1, KMSCN_FinishingProcessEntry jarg1_);
  public final static native void KMSCN_FinishingProcessEntry_punch_position_set(long jarg1, KMSCN_FinishingProcessEntry jarg1_, int jarg2);
  public final static native void KMSCN_FinishingProcessEntry_punch_set(long jarg1, KMSCN_FinishingProcessEntry jarg1_, int jarg2);
  public final static native int KMSCN_FinishingProcessEntry_staple_get(long jarg1, KMSCN_FinishingProcessEntry jarg1_);
  public final static native void KMSCN_FinishingProcessEntry_staple_set(long jarg1, KMSCN_FinishingProcessEntry jarg1_, int jarg2);
  public final static native long KMSCN_FormOverlaySettingCapabilityEntryArray_cast(long jarg1, KMSCN_FormOverlaySettingCapabilityEntryArray jarg1_);
  public final static native long KMSCN_FormOverlaySettingCapabilityEntryArray_frompointer(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_);
  public final static native long KMSCN_FormOverlaySettingCapabilityEntryArray_getitem(long jarg1, KMSCN_FormOverlaySettingCapabilityEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_FormOverlaySettingCapabilityEntryArray_setitem(long jarg1, KMSCN_FormOverlaySettingCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_FormOverlaySettingCapabilityEntry jarg3_);
  /**
   * Box number and exposure use the numerical capability type, while password and document name
   * use the string type. Passing the wrong proxy class is rejected at compile time.
   */
  public final static native long KMSCN_FormOverlaySettingCapabilityEntry_box_number_get(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_);
  public final static native void KMSCN_FormOverlaySettingCapabilityEntry_box_number_set(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_FormOverlaySettingCapabilityEntry_box_password_get(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_);
  public final static native void KMSCN_FormOverlaySettingCapabilityEntry_box_password_set(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeStringCapabilityEntry jarg2_);
  public final static native long KMSCN_FormOverlaySettingCapabilityEntry_box_type_get(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_);
  /**
   * box_type and mode are raw list addresses whose lengths are held in num_box_type and num_mode.
   */
  public final static native void KMSCN_FormOverlaySettingCapabilityEntry_box_type_set(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_FormOverlaySettingCapabilityEntry_document_name_get(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_);
  public final static native void KMSCN_FormOverlaySettingCapabilityEntry_document_name_set(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeStringCapabilityEntry jarg2_);
  public final static native long KMSCN_FormOverlaySettingCapabilityEntry_exposure_get(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_);
  public final static native void KMSCN_FormOverlaySettingCapabilityEntry_exposure_set(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_FormOverlaySettingCapabilityEntry_mode_get(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_);
  public final static native void KMSCN_FormOverlaySettingCapabilityEntry_mode_set(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_, long jarg2);
  /**
   * Setting this count does not resize the box_type list. It must match the number of elements
   * actually present at the box_type address.
   */
  public final static native int KMSCN_FormOverlaySettingCapabilityEntry_num_box_type_get(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_);
  public final static native void KMSCN_FormOverlaySettingCapabilityEntry_num_box_type_set(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_FormOverlaySettingCapabilityEntry_num_mode_get(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_);
  public final static native void KMSCN_FormOverlaySettingCapabilityEntry_num_mode_set(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_FormOverlaySettingCapabilityEntry_num_overlay_method_get(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_);
  public final static native void KMSCN_FormOverlaySettingCapabilityEntry_num_overlay_method_set(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_, int jarg2);
}
