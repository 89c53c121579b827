package jp.co.tellatro.hypasw.scan;

/*
 * Native accessors for scan setting types: array cast, frompointer, getitem and
 * setitem helpers, pointer assign, cast and value helpers, constant getters, and
 * field getters and setters for continuous scan, copy, color balance and combine
 * settings.
 */
public class KmScnJNI {
  /**
   * Every method here is native, static and final, and the JVM links each one by package, class
   * and method name. Renaming a method, this class or its package breaks that link, and the call
   * then throws UnsatisfiedLinkError. The same error comes from any call made before the library
   * holding these bindings is loaded. A leading long argument is a native address, and the object
   * after it is the Java wrapper for that address. Passing the wrapper as well keeps it referenced
   * for the length of the call, so it cannot be collected while native code still uses the
   * address.
   */
  public final static native long KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Array_cast(long jarg1, KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Array jarg2);
  /**
   * This frompointer gets only an address and returns a long, with no wrapper beside it. The
   * caller must keep whatever owns that memory alive for as long as the returned value is used.
   */
  public final static native long KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Array_frompointer(long jarg1);
  /**
   * The int index is passed to native code unchanged, and nothing on the Java side compares it
   * with a length. The caller must keep it within the native array.
   */
  public final static native int KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Array_getitem(long jarg1, KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Array jarg2, int jarg3);
  public final static native void KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Array_setitem(long jarg1, KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Array jarg2, int jarg3, int jarg4);
  /**
   * Constant getters fetch their value from native code on every call instead of holding it in a
   * Java field. Code that compares against one in a loop can read it once beforehand.
   */
  public final static native int KMSCN_CONTINUOUS_SCAN_MODE_TYPE_NO_SETUP_get();
  /**
   * Assign passes the int through as given, and value reads it back. Nothing here checks that the
   * int is one of the NO_SETUP style constants.
   */
  public final static native void KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Pointer_assign(long jarg1, KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Pointer jarg2, int jarg3);
  public final static native long KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Pointer_cast(long jarg1, KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Pointer jarg2);
  public final static native long KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Pointer_value(long jarg1, KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Pointer jarg2);
  /**
   * These values are only known at run time, so Java does not accept them as switch case labels,
   * since those need compile-time constants. Compare them with if or equals on the int instead.
   */
  public final static native int KMSCN_CONTINUOUS_SCAN_NO_SETUP_get();
  public final static native int KMSCN_CONTINUOUS_SCAN_OFF_get();
  public final static native int KMSCN_CONTINUOUS_SCAN_ON_get();
  public final static native void KMSCN_CONTINUOUS_SCAN_Pointer_assign(long jarg1, KMSCN_CONTINUOUS_SCAN_Pointer jarg2, int jarg3);
  public final static native long KMSCN_CONTINUOUS_SCAN_Pointer_cast(long jarg1, KMSCN_CONTINUOUS_SCAN_Pointer jarg2);
  public final static native long KMSCN_CONTINUOUS_SCAN_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_CONTINUOUS_SCAN_Pointer_value(long jarg1, KMSCN_CONTINUOUS_SCAN_Pointer jarg2);
  public final static native long KMSCN_CONTRAST_TYPE_Array_cast(long jarg1, KMSCN_CONTRAST_TYPE_Array jarg2);
  public final static native long KMSCN_CONTRAST_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_CONTRAST_TYPE_Array_getitem(long jarg1, KMSCN_CONTRAST_TYPE_Array jarg2, int jarg3);
  public final static native void KMSCN_CONTRAST_TYPE_Array_setitem(long jarg1, KMSCN_CONTRAST_TYPE_Array jarg2, int jarg3, int jarg4);
  public final static native int KMSCN_CONTRAST_TYPE_NO_SETUP_get();
  public final static native void KMSCN_CONTRAST_TYPE_Pointer_assign(long jarg1, KMSCN_CONTRAST_TYPE_Pointer jarg2, int jarg3);
  public final static native long KMSCN_CONTRAST_TYPE_Pointer_cast(long jarg1, KMSCN_CONTRAST_TYPE_Pointer jarg2);
  public final static native long KMSCN_CONTRAST_TYPE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_CONTRAST_TYPE_Pointer_value(long jarg1, KMSCN_CONTRAST_TYPE_Pointer jarg2);
  public final static native long KMSCN_COPY_ZOOM_Array_cast(long jarg1, KMSCN_COPY_ZOOM_Array jarg2);
  public final static native long KMSCN_COPY_ZOOM_Array_frompointer(long jarg1);
  public final static native int KMSCN_COPY_ZOOM_Array_getitem(long jarg1, KMSCN_COPY_ZOOM_Array jarg2, int jarg3);
  public final static native void KMSCN_COPY_ZOOM_Array_setitem(long jarg1, KMSCN_COPY_ZOOM_Array jarg2, int jarg3, int jarg4);
  public final static native int KMSCN_COPY_ZOOM_NO_SETUP_get();
  public final static native void KMSCN_COPY_ZOOM_Pointer_assign(long jarg1, KMSCN_COPY_ZOOM_Pointer jarg2, int jarg3);
  public final static native long KMSCN_COPY_ZOOM_Pointer_cast(long jarg1, KMSCN_COPY_ZOOM_Pointer jarg2);
  public final static native long KMSCN_COPY_ZOOM_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_COPY_ZOOM_Pointer_value(long jarg1, KMSCN_COPY_ZOOM_Pointer jarg2);
  public final static native long KMSCN_COVER_PRINT_TYPE_Array_cast(long jarg1, KMSCN_COVER_PRINT_TYPE_Array jarg2);
  public final static native long KMSCN_COVER_PRINT_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_COVER_PRINT_TYPE_Array_getitem(long jarg1, KMSCN_COVER_PRINT_TYPE_Array jarg2, int jarg3);
  public final static native void KMSCN_COVER_PRINT_TYPE_Array_setitem(long jarg1, KMSCN_COVER_PRINT_TYPE_Array jarg2, int jarg3, int jarg4);
  public final static native int KMSCN_COVER_PRINT_TYPE_NO_SETUP_get();
  public final static native void KMSCN_COVER_PRINT_TYPE_Pointer_assign(long jarg1, KMSCN_COVER_PRINT_TYPE_Pointer jarg2, int jarg3);
  public final static native long KMSCN_COVER_PRINT_TYPE_Pointer_cast(long jarg1, KMSCN_COVER_PRINT_TYPE_Pointer jarg2);
  public final static native long KMSCN_COVER_PRINT_TYPE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_COVER_PRINT_TYPE_Pointer_value(long jarg1, KMSCN_COVER_PRINT_TYPE_Pointer jarg2);
  public final static native long KMSCN_ColorBalanceSettingCapabilityEntryArray_cast(long jarg1, KMSCN_ColorBalanceSettingCapabilityEntryArray jarg2);
  /**
   * Unlike the enum-style arrays, struct-array frompointer takes the element wrapper along with
   * its address. That element object therefore stays reachable during the call.
   */
  public final static native long KMSCN_ColorBalanceSettingCapabilityEntryArray_frompointer(long jarg1, KMSCN_ColorBalanceSettingCapabilityEntry jarg2);
  /**
   * Struct-array getitem returns a long, not a Java object. The caller has to wrap it before
   * reading fields.
   */
  public final static native long KMSCN_ColorBalanceSettingCapabilityEntryArray_getitem(long jarg1, KMSCN_ColorBalanceSettingCapabilityEntryArray jarg2, int jarg3);
  /**
   * The new element is given as an address plus its wrapper, so that wrapper stays reachable while
   * native code uses the address.
   */
  public final static native void KMSCN_ColorBalanceSettingCapabilityEntryArray_setitem(long jarg1, KMSCN_ColorBalanceSettingCapabilityEntryArray jarg2, int jarg3, long jarg4, KMSCN_ColorBalanceSettingCapabilityEntry jarg5);
  /**
   * In capability entries each colour field is a nested entry handled by address. The getter
   * returns a long, and the setter takes an address plus a
   * KMSCN_VariableTypeNumericalCapabilityEntry wrapper. In KMSCN_ColorBalanceSettingEntry the same
   * colour names are plain ints.
   */
  public final static native long KMSCN_ColorBalanceSettingCapabilityEntry_black_get(long jarg1, KMSCN_ColorBalanceSettingCapabilityEntry jarg2);
  public final static native void KMSCN_ColorBalanceSettingCapabilityEntry_black_set(long jarg1, KMSCN_ColorBalanceSettingCapabilityEntry jarg2, long jarg3, KMSCN_VariableTypeNumericalCapabilityEntry jarg4);
  public final static native long KMSCN_ColorBalanceSettingCapabilityEntry_cyan_get(long jarg1, KMSCN_ColorBalanceSettingCapabilityEntry jarg2);
  public final static native void KMSCN_ColorBalanceSettingCapabilityEntry_cyan_set(long jarg1, KMSCN_ColorBalanceSettingCapabilityEntry jarg2, long jarg3, KMSCN_VariableTypeNumericalCapabilityEntry jarg4);
  public final static native long KMSCN_ColorBalanceSettingCapabilityEntry_magenta_get(long jarg1, KMSCN_ColorBalanceSettingCapabilityEntry jarg2);
  public final static native void KMSCN_ColorBalanceSettingCapabilityEntry_magenta_set(long jarg1, KMSCN_ColorBalanceSettingCapabilityEntry jarg2, long jarg3, KMSCN_VariableTypeNumericalCapabilityEntry jarg4);
  /**
   * mode and num_mode are separate fields with separate setters, as are
   * border_line/num_border_line, layout/num_layout and binding_orientation/num_binding_orientation
   * below. Setting one never changes its partner, so callers must update both together.
   */
  public final static native long KMSCN_ColorBalanceSettingCapabilityEntry_mode_get(long jarg1, KMSCN_ColorBalanceSettingCapabilityEntry jarg2);
  public final static native void KMSCN_ColorBalanceSettingCapabilityEntry_mode_set(long jarg1, KMSCN_ColorBalanceSettingCapabilityEntry jarg2, long jarg3);
  public final static native int KMSCN_ColorBalanceSettingCapabilityEntry_num_mode_get(long jarg1, KMSCN_ColorBalanceSettingCapabilityEntry jarg2);
  public final static native void KMSCN_ColorBalanceSettingCapabilityEntry_num_mode_set(long jarg1, KMSCN_ColorBalanceSettingCapabilityEntry jarg2, int jarg3);
  public final static native long KMSCN_ColorBalanceSettingCapabilityEntry_yellow_get(long jarg1, KMSCN_ColorBalanceSettingCapabilityEntry jarg2);
  public final static native void KMSCN_ColorBalanceSettingCapabilityEntry_yellow_set(long jarg1, KMSCN_ColorBalanceSettingCapabilityEntry jarg2, long jarg3, KMSCN_VariableTypeNumericalCapabilityEntry jarg4);
  public final static native long KMSCN_ColorBalanceSettingEntryArray_cast(long jarg1, KMSCN_ColorBalanceSettingEntryArray jarg2);
  public final static native long KMSCN_ColorBalanceSettingEntryArray_frompointer(long jarg1, KMSCN_ColorBalanceSettingEntry jarg2);
  public final static native long KMSCN_ColorBalanceSettingEntryArray_getitem(long jarg1, KMSCN_ColorBalanceSettingEntryArray jarg2, int jarg3);
  public final static native void KMSCN_ColorBalanceSettingEntryArray_setitem(long jarg1, KMSCN_ColorBalanceSettingEntryArray jarg2, int jarg3, long jarg4, KMSCN_ColorBalanceSettingEntry jarg5);
  /**
   * Setting-entry fields are ints passed straight to native code, with no range check here. Values
   * come from the matching capability entry or the constant getters.
   */
  public final static native int KMSCN_ColorBalanceSettingEntry_black_get(long jarg1, KMSCN_ColorBalanceSettingEntry jarg2);
  public final static native void KMSCN_ColorBalanceSettingEntry_black_set(long jarg1, KMSCN_ColorBalanceSettingEntry jarg2, int jarg3);
  public final static native int KMSCN_ColorBalanceSettingEntry_cyan_get(long jarg1, KMSCN_ColorBalanceSettingEntry jarg2);
  public final static native void KMSCN_ColorBalanceSettingEntry_cyan_set(long jarg1, KMSCN_ColorBalanceSettingEntry jarg2, int jarg3);
  public final static native int KMSCN_ColorBalanceSettingEntry_magenta_get(long jarg1, KMSCN_ColorBalanceSettingEntry jarg2);
  public final static native void KMSCN_ColorBalanceSettingEntry_magenta_set(long jarg1, KMSCN_ColorBalanceSettingEntry jarg2, int jarg3);
  public final static native int KMSCN_ColorBalanceSettingEntry_mode_get(long jarg1, KMSCN_ColorBalanceSettingEntry jarg2);
  public final static native void KMSCN_ColorBalanceSettingEntry_mode_set(long jarg1, KMSCN_ColorBalanceSettingEntry jarg2, int jarg3);
  public final static native int KMSCN_ColorBalanceSettingEntry_yellow_get(long jarg1, KMSCN_ColorBalanceSettingEntry jarg2);
  public final static native void KMSCN_ColorBalanceSettingEntry_yellow_set(long jarg1, KMSCN_ColorBalanceSettingEntry jarg2, int jarg3);
  public final static native long KMSCN_CombineSettingCapabilityEntryArray_cast(long jarg1, KMSCN_CombineSettingCapabilityEntryArray jarg2);
  public final static native long KMSCN_CombineSettingCapabilityEntryArray_frompointer(long jarg1, KMSCN_CombineSettingCapabilityEntry jarg2);
  public final static native long KMSCN_CombineSettingCapabilityEntryArray_getitem(long jarg1, KMSCN_CombineSettingCapabilityEntryArray jarg2, int jarg3);
  public final static native void KMSCN_CombineSettingCapabilityEntryArray_setitem(long jarg1, KMSCN_CombineSettingCapabilityEntryArray jarg2, int jarg3, long jarg4, KMSCN_CombineSettingCapabilityEntry jarg5);
  /**
   * Combine capability fields return and take bare longs, with no wrapper. The caller must keep
   * the memory behind a passed address alive for as long as the entry refers to it.
   */
  public final static native long KMSCN_CombineSettingCapabilityEntry_border_line_get(long jarg1, KMSCN_CombineSettingCapabilityEntry jarg2);
  public final static native void KMSCN_CombineSettingCapabilityEntry_border_line_set(long jarg1, KMSCN_CombineSettingCapabilityEntry jarg2, long jarg3);
  public final static native long KMSCN_CombineSettingCapabilityEntry_layout_get(long jarg1, KMSCN_CombineSettingCapabilityEntry jarg2);
  public final static native void KMSCN_CombineSettingCapabilityEntry_layout_set(long jarg1, KMSCN_CombineSettingCapabilityEntry jarg2, long jarg3);
  public final static native long KMSCN_CombineSettingCapabilityEntry_mode_get(long jarg1, KMSCN_CombineSettingCapabilityEntry jarg2);
  public final static native void KMSCN_CombineSettingCapabilityEntry_mode_set(long jarg1, KMSCN_CombineSettingCapabilityEntry jarg2, long jarg3);
  public final static native int KMSCN_CombineSettingCapabilityEntry_num_border_line_get(long jarg1, KMSCN_CombineSettingCapabilityEntry jarg2);
  public final static native void KMSCN_CombineSettingCapabilityEntry_num_border_line_set(long jarg1, KMSCN_CombineSettingCapabilityEntry jarg2, int jarg3);
  public final static native int KMSCN_CombineSettingCapabilityEntry_num_layout_get(long jarg1, KMSCN_CombineSettingCapabilityEntry jarg2);
  public final static native void KMSCN_CombineSettingCapabilityEntry_num_layout_set(long jarg1, KMSCN_CombineSettingCapabilityEntry jarg2, int jarg3);
  public final static native int KMSCN_CombineSettingCapabilityEntry_num_mode_get(long jarg1, KMSCN_CombineSettingCapabilityEntry jarg2);
  public final static native void KMSCN_CombineSettingCapabilityEntry_num_mode_set(long jarg1, KMSCN_CombineSettingCapabilityEntry jarg2, int jarg3);
  public final static native long KMSCN_CombineSettingEntryArray_cast(long jarg1, KMSCN_CombineSettingEntryArray jarg2);
  public final static native long KMSCN_CombineSettingEntryArray_frompointer(long jarg1, KMSCN_CombineSettingEntry jarg2);
  public final static native long KMSCN_CombineSettingEntryArray_getitem(long jarg1, KMSCN_CombineSettingEntryArray jarg2, int jarg3);
  public final static native void KMSCN_CombineSettingEntryArray_setitem(long jarg1, KMSCN_CombineSettingEntryArray jarg2, int jarg3, long jarg4, KMSCN_CombineSettingEntry jarg5);
  /**
   * Combine setting entries store border_line, layout and mode as ints, while the capability entry
   * above holds a long plus a num_ count for each of them.
   */
  public final static native int KMSCN_CombineSettingEntry_border_line_get(long jarg1, KMSCN_CombineSettingEntry jarg2);
  public final static native void KMSCN_CombineSettingEntry_border_line_set(long jarg1, KMSCN_CombineSettingEntry jarg2, int jarg3);
  public final static native int KMSCN_CombineSettingEntry_layout_get(long jarg1, KMSCN_CombineSettingEntry jarg2);
  public final static native void KMSCN_CombineSettingEntry_layout_set(long jarg1, KMSCN_CombineSettingEntry jarg2, int jarg3);
  public final static native int KMSCN_CombineSettingEntry_mode_get(long jarg1, KMSCN_CombineSettingEntry jarg2);
  public final static native void KMSCN_CombineSettingEntry_mode_set(long jarg1, KMSCN_CombineSettingEntry jarg2, int jarg3);
  public final static native long KMSCN_ContinuousScanCapabilityEntryArray_cast(long jarg1, KMSCN_ContinuousScanCapabilityEntryArray jarg2);
  public final static native long KMSCN_ContinuousScanCapabilityEntryArray_frompointer(long jarg1, KMSCN_ContinuousScanCapabilityEntry jarg2);
  public final static native long KMSCN_ContinuousScanCapabilityEntryArray_getitem(long jarg1, KMSCN_ContinuousScanCapabilityEntryArray jarg2, int jarg3);
  public final static native void KMSCN_ContinuousScanCapabilityEntryArray_setitem(long jarg1, KMSCN_ContinuousScanCapabilityEntryArray jarg2, int jarg3, long jarg4, KMSCN_ContinuousScanCapabilityEntry jarg5);
  /**
   * Continuous scan capability fields follow the same long-plus-count layout as combine. The
   * matching setting entry holds one int per field.
   */
  public final static native long KMSCN_ContinuousScanCapabilityEntry_binding_orientation_get(long jarg1, KMSCN_ContinuousScanCapabilityEntry jarg2);
  public final static native void KMSCN_ContinuousScanCapabilityEntry_binding_orientation_set(long jarg1, KMSCN_ContinuousScanCapabilityEntry jarg2, long jarg3);
  public final static native long KMSCN_ContinuousScanCapabilityEntry_mode_get(long jarg1, KMSCN_ContinuousScanCapabilityEntry jarg2);
  public final static native void KMSCN_ContinuousScanCapabilityEntry_mode_set(long jarg1, KMSCN_ContinuousScanCapabilityEntry jarg2, long jarg3);
  public final static native int KMSCN_ContinuousScanCapabilityEntry_num_binding_orientation_get(long jarg1, KMSCN_ContinuousScanCapabilityEntry jarg2);
  public final static native void KMSCN_ContinuousScanCapabilityEntry_num_binding_orientation_set(long jarg1, KMSCN_ContinuousScanCapabilityEntry jarg2, int jarg3);
  public final static native int KMSCN_ContinuousScanCapabilityEntry_num_mode_get(long jarg1, KMSCN_ContinuousScanCapabilityEntry jarg2);
  public final static native void KMSCN_ContinuousScanCapabilityEntry_num_mode_set(long jarg1, KMSCN_ContinuousScanCapabilityEntry jarg2, int jarg3);
  public final static native long KMSCN_ContinuousScanEntryArray_cast(long jarg1, KMSCN_ContinuousScanEntryArray jarg2);
  public final static native long KMSCN_ContinuousScanEntryArray_frompointer(long jarg1, KMSCN_ContinuousScanEntry jarg2);
  public final static native long KMSCN_ContinuousScanEntryArray_getitem(long jarg1, KMSCN_ContinuousScanEntryArray jarg2, int jarg3);
  public final static native void KMSCN_ContinuousScanEntryArray_setitem(long jarg1, KMSCN_ContinuousScanEntryArray jarg2, int jarg3, long jarg4, KMSCN_ContinuousScanEntry jarg5);
  /**
   * binding_orientation and mode are set independently, and neither setter looks at the other
   * field.
   */
  public final static native int KMSCN_ContinuousScanEntry_binding_orientation_get(long jarg1, KMSCN_ContinuousScanEntry jarg2);
  public final static native void KMSCN_ContinuousScanEntry_binding_orientation_set(long jarg1, KMSCN_ContinuousScanEntry jarg2, int jarg3);
  public final static native int KMSCN_ContinuousScanEntry_mode_get(long jarg1, KMSCN_ContinuousScanEntry jarg2);
  public final static native void KMSCN_ContinuousScanEntry_mode_set(long jarg1, KMSCN_ContinuousScanEntry jarg2, int jarg3);
  /**
   * Most copy capability fields take a bare long. Only bates_stamp, booklet_setting,
   * borderEraseEntry and color_balance_setting also take a typed wrapper, so only those four keep
   * the passed object reachable during the set.
   */
  public final static native long KMSCN_CopySettingCapabilityEntry_auto_image_rotation_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2);
  public final static native void KMSCN_CopySettingCapabilityEntry_auto_image_rotation_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2, long jarg3);
  public final static native long KMSCN_CopySettingCapabilityEntry_back_cover_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2);
  public final static native void KMSCN_CopySettingCapabilityEntry_back_cover_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2, long jarg3);
  public final static native long KMSCN_CopySettingCapabilityEntry_background_exposure_adjust_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2);
  public final static native void KMSCN_CopySettingCapabilityEntry_background_exposure_adjust_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2, long jarg3);
  public final static native long KMSCN_CopySettingCapabilityEntry_bates_stamp_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2);
  /**
   * The setter expects the address and the KMSCN_BatesStampCapabilityEntry wrapper of the same
   * object. A mismatched pair keeps the wrong object reachable while native code reads the
   * address.
   */
  public final static native void KMSCN_CopySettingCapabilityEntry_bates_stamp_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2, long jarg3, KMSCN_BatesStampCapabilityEntry jarg4);
  public final static native long KMSCN_CopySettingCapabilityEntry_binding_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2);
  public final static native void KMSCN_CopySettingCapabilityEntry_binding_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2, long jarg3);
  public final static native long KMSCN_CopySettingCapabilityEntry_blank_page_detective_level_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2);
  public final static native void KMSCN_CopySettingCapabilityEntry_blank_page_detective_level_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2, long jarg3);
  public final static native long KMSCN_CopySettingCapabilityEntry_blank_page_skip_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2);
  public final static native void KMSCN_CopySettingCapabilityEntry_blank_page_skip_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2, long jarg3);
  public final static native long KMSCN_CopySettingCapabilityEntry_booklet_setting_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2);
  public final static native void KMSCN_CopySettingCapabilityEntry_booklet_setting_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2, long jarg3, KMSCN_BookletSettingCapabilityEntry jarg4);
  public final static native long KMSCN_CopySettingCapabilityEntry_borderEraseEntry_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2);
  public final static native void KMSCN_CopySettingCapabilityEntry_borderEraseEntry_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2, long jarg3, KMSCN_BorderEraseCapabilityEntry jarg4);
  public final static native long KMSCN_CopySettingCapabilityEntry_centering_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2);
  public final static native void KMSCN_CopySettingCapabilityEntry_centering_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2, long jarg3);
  public final static native long KMSCN_CopySettingCapabilityEntry_color_balance_setting_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2);
  /**
   * color_balance_setting is a nested KMSCN_ColorBalanceSettingCapabilityEntry, whose colour
   * fields are themselves nested entries. A full update can therefore touch three levels of native
   * structures.
   */
  public final static native void KMSCN_CopySettingCapabilityEntry_color_balance_setting_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2, long jarg3, KMSCN_ColorBalanceSettingCapabilityEntry jarg4);
  public final static native long KMSCN_CopySettingCapabilityEntry_color_mode_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2);
}
