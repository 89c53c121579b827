package jp.co.tellatro.hypasw.scan;

/**
 * Native JNI accessors for scan-setting types: array get and set, pointer assign,
 * cast and value reads, enum constant getters, and field getters and setters for
 * capability and entry structures.
 */
public class KmScnJNI {

  /**
   * Each long jarg1 is a raw native address, and jarg1_ is the Java wrapper that holds it. Passing
   * the wrapper keeps it reachable for the whole call, so it cannot be collected while native code
   * uses the address. No index check is made in Java: jarg2 goes straight to native code, so it
   * must lie within the array at jarg1. Every method here needs the native library already loaded,
   * or the JVM throws UnsatisfiedLinkError.
   */
  public final static native void KMSCN_BACK_BORDER_ERASE_Array_setitem(long jarg1, KMSCN_BACK_BORDER_ERASE_Array jarg1_, int jarg2, int jarg3);
  /**
   * Enum constants are read from the native side at run time, so a Java value always equals what
   * the loaded library defines. Because they are method results, they are not compile-time
   * constants and cannot be used as switch case labels.
   */
  public final static native int KMSCN_BACK_BORDER_ERASE_NO_SETUP_get();
  /**
   * Writes jarg2 into the int at the wrapped address; the wrapper keeps pointing at the same
   * address.
   */
  public final static native void KMSCN_BACK_BORDER_ERASE_Pointer_assign(long jarg1, KMSCN_BACK_BORDER_ERASE_Pointer jarg1_, int jarg2);
  /**
   * Returns the wrapped address as a plain long for calls that take an untyped int pointer.
   */
  public final static native long KMSCN_BACK_BORDER_ERASE_Pointer_cast(long jarg1, KMSCN_BACK_BORDER_ERASE_Pointer jarg1_);
  /**
   * Takes only a bare address with no wrapper, so nothing here keeps that memory alive; the caller
   * has to.
   */
  public final static native long KMSCN_BACK_BORDER_ERASE_Pointer_frompointer(long jarg1);
  /**
   * Reads the int at the address on each call, so a value written natively since the last read is
   * seen.
   */
  public final static native int KMSCN_BACK_BORDER_ERASE_Pointer_value(long jarg1, KMSCN_BACK_BORDER_ERASE_Pointer jarg1_);
  public final static native long KMSCN_BINDING_Array_cast(long jarg1, KMSCN_BINDING_Array jarg1_);
  public final static native long KMSCN_BINDING_Array_frompointer(long jarg1);
  /**
   * Enum arrays hand back the element as an int value, not as an address.
   */
  public final static native int KMSCN_BINDING_Array_getitem(long jarg1, KMSCN_BINDING_Array jarg1_, int jarg2);
  public final static native void KMSCN_BINDING_Array_setitem(long jarg1, KMSCN_BINDING_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_BINDING_LEFT_RIGHT_get();
  public final static native int KMSCN_BINDING_LEFT_get();
  /**
   * Each enum type has its own NO_SETUP getter. Compare a field against the getter of its own
   * type, never against another type's NO_SETUP or a literal.
   */
  public final static native int KMSCN_BINDING_NO_SETUP_get();
  public final static native void KMSCN_BINDING_Pointer_assign(long jarg1, KMSCN_BINDING_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_BINDING_Pointer_cast(long jarg1, KMSCN_BINDING_Pointer jarg1_);
  public final static native long KMSCN_BINDING_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_BINDING_Pointer_value(long jarg1, KMSCN_BINDING_Pointer jarg1_);
  public final static native int KMSCN_BINDING_RIGHT_get();
  public final static native int KMSCN_BINDING_TOP_get();
  public final static native long KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Array_cast(long jarg1, KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Array jarg1_);
  public final static native long KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Array_getitem(long jarg1, KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Array_setitem(long jarg1, KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_NO_SETUP_get();
  public final static native void KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Pointer_assign(long jarg1, KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Pointer_cast(long jarg1, KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Pointer jarg1_);
  public final static native long KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Pointer_value(long jarg1, KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Pointer jarg1_);
  public final static native long KMSCN_BOOKLET_COVER_TYPE_Array_cast(long jarg1, KMSCN_BOOKLET_COVER_TYPE_Array jarg1_);
  public final static native long KMSCN_BOOKLET_COVER_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_BOOKLET_COVER_TYPE_Array_getitem(long jarg1, KMSCN_BOOKLET_COVER_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_BOOKLET_COVER_TYPE_Array_setitem(long jarg1, KMSCN_BOOKLET_COVER_TYPE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_BOOKLET_COVER_TYPE_NO_SETUP_get();
  public final static native void KMSCN_BOOKLET_COVER_TYPE_Pointer_assign(long jarg1, KMSCN_BOOKLET_COVER_TYPE_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_BOOKLET_COVER_TYPE_Pointer_cast(long jarg1, KMSCN_BOOKLET_COVER_TYPE_Pointer jarg1_);
  public final static native long KMSCN_BOOKLET_COVER_TYPE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_BOOKLET_COVER_TYPE_Pointer_value(long jarg1, KMSCN_BOOKLET_COVER_TYPE_Pointer jarg1_);
  public final static native long KMSCN_BORDER_ERASE_Array_cast(long jarg1, KMSCN_BORDER_ERASE_Array jarg1_);
  public final static native long KMSCN_BORDER_ERASE_Array_frompointer(long jarg1);
  public final static native int KMSCN_BORDER_ERASE_Array_getitem(long jarg1, KMSCN_BORDER_ERASE_Array jarg1_, int jarg2);
  public final static native void KMSCN_BORDER_ERASE_Array_setitem(long jarg1, KMSCN_BORDER_ERASE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_BORDER_ERASE_BOOK_get();
  public final static native int KMSCN_BORDER_ERASE_INDIVIDUAL_get();
  public final static native int KMSCN_BORDER_ERASE_NO_SETUP_get();
  public final static native int KMSCN_BORDER_ERASE_OFF_get();
  public final static native void KMSCN_BORDER_ERASE_Pointer_assign(long jarg1, KMSCN_BORDER_ERASE_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_BORDER_ERASE_Pointer_cast(long jarg1, KMSCN_BORDER_ERASE_Pointer jarg1_);
  public final static native long KMSCN_BORDER_ERASE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_BORDER_ERASE_Pointer_value(long jarg1, KMSCN_BORDER_ERASE_Pointer jarg1_);
  /**
   * Separate constant from SHEET; treat the two as distinct values when matching.
   */
  public final static native int KMSCN_BORDER_ERASE_SHEET_1_OVER_100_MM_get();
  public final static native int KMSCN_BORDER_ERASE_SHEET_get();
  public final static native long KMSCN_BOX_TYPE_Array_cast(long jarg1, KMSCN_BOX_TYPE_Array jarg1_);
  public final static native long KMSCN_BOX_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_BOX_TYPE_Array_getitem(long jarg1, KMSCN_BOX_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_BOX_TYPE_Array_setitem(long jarg1, KMSCN_BOX_TYPE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_BOX_TYPE_NO_SETUP_get();
  public final static native void KMSCN_BOX_TYPE_Pointer_assign(long jarg1, KMSCN_BOX_TYPE_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_BOX_TYPE_Pointer_cast(long jarg1, KMSCN_BOX_TYPE_Pointer jarg1_);
  public final static native long KMSCN_BOX_TYPE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_BOX_TYPE_Pointer_value(long jarg1, KMSCN_BOX_TYPE_Pointer jarg1_);
  public final static native long KMSCN_BatesStampCapabilityEntryArray_cast(long jarg1, KMSCN_BatesStampCapabilityEntryArray jarg1_);
  /**
   * Struct arrays take the element wrapper along with the address, unlike enum arrays, so that
   * wrapper also stays reachable during the call.
   */
  public final static native long KMSCN_BatesStampCapabilityEntryArray_frompointer(long jarg1, KMSCN_BatesStampCapabilityEntry jarg1_);
  /**
   * Struct elements come back as a long address rather than a value. Wrap the result in the
   * element type before reading its fields.
   */
  public final static native long KMSCN_BatesStampCapabilityEntryArray_getitem(long jarg1, KMSCN_BatesStampCapabilityEntryArray jarg1_, int jarg2);
  /**
   * The new element is passed as address jarg3 plus its wrapper jarg3_; both must refer to the
   * same object.
   */
  public final static native void KMSCN_BatesStampCapabilityEntryArray_setitem(long jarg1, KMSCN_BatesStampCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_BatesStampCapabilityEntry jarg3_);
  /**
   * The _J accessors mirror the plain ones but take and return _J wrapper types. Their signatures
   * stop a _J wrapper from being passed where a plain one is expected, and the reverse.
   */
  public final static native long KMSCN_BatesStampCapabilityEntry_J_stampAdditionalInformationSetting_get(long jarg1, KMSCN_BatesStampCapabilityEntry_J jarg1_);
  public final static native void KMSCN_BatesStampCapabilityEntry_J_stampAdditionalInformationSetting_set(long jarg1, KMSCN_BatesStampCapabilityEntry_J jarg1_, long jarg2, KMSCN_StampAdditionalInformationSettingCapabilityEntry_J jarg2_);
  public final static native long KMSCN_BatesStampCapabilityEntry_J_stampSetting_get(long jarg1, KMSCN_BatesStampCapabilityEntry_J jarg1_);
  public final static native void KMSCN_BatesStampCapabilityEntry_J_stampSetting_set(long jarg1, KMSCN_BatesStampCapabilityEntry_J jarg1_, long jarg2, KMSCN_StampSettingCapabilityEntry_J jarg2_);
  public final static native long KMSCN_BatesStampCapabilityEntry_stampAdditionalInformationSetting_get(long jarg1, KMSCN_BatesStampCapabilityEntry jarg1_);
  public final static native void KMSCN_BatesStampCapabilityEntry_stampAdditionalInformationSetting_set(long jarg1, KMSCN_BatesStampCapabilityEntry jarg1_, long jarg2, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg2_);
  public final static native long KMSCN_BatesStampCapabilityEntry_stampSetting_get(long jarg1, KMSCN_BatesStampCapabilityEntry jarg1_);
  public final static native void KMSCN_BatesStampCapabilityEntry_stampSetting_set(long jarg1, KMSCN_BatesStampCapabilityEntry jarg1_, long jarg2, KMSCN_StampSettingCapabilityEntry jarg2_);
  public final static native long KMSCN_BatesStampEntryArray_cast(long jarg1, KMSCN_BatesStampEntryArray jarg1_);
  public final static native long KMSCN_BatesStampEntryArray_frompointer(long jarg1, KMSCN_BatesStampEntry jarg1_);
  public final static native long KMSCN_BatesStampEntryArray_getitem(long jarg1, KMSCN_BatesStampEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_BatesStampEntryArray_setitem(long jarg1, KMSCN_BatesStampEntryArray jarg1_, int jarg2, long jarg3, KMSCN_BatesStampEntry jarg3_);
  public final static native long KMSCN_BatesStampEntry_J_stampAdditionalSettingInformationEntry_get(long jarg1, KMSCN_BatesStampEntry_J jarg1_);
  public final static native void KMSCN_BatesStampEntry_J_stampAdditionalSettingInformationEntry_set(long jarg1, KMSCN_BatesStampEntry_J jarg1_, long jarg2, KMSCN_StampAdditionalInformationSettingEntry_J jarg2_);
  public final static native long KMSCN_BatesStampEntry_J_stampSettingEntry_get(long jarg1, KMSCN_BatesStampEntry_J jarg1_);
  public final static native void KMSCN_BatesStampEntry_J_stampSettingEntry_set(long jarg1, KMSCN_BatesStampEntry_J jarg1_, long jarg2, KMSCN_StampSettingEntry_J jarg2_);
  public final static native long KMSCN_BatesStampEntry_stampAdditionalSettingInformationEntry_get(long jarg1, KMSCN_BatesStampEntry jarg1_);
  public final static native void KMSCN_BatesStampEntry_stampAdditionalSettingInformationEntry_set(long jarg1, KMSCN_BatesStampEntry jarg1_, long jarg2, KMSCN_StampAdditionalInformationSettingEntry jarg2_);
  public final static native long KMSCN_BatesStampEntry_stampSettingEntry_get(long jarg1, KMSCN_BatesStampEntry jarg1_);
  public final static native void KMSCN_BatesStampEntry_stampSettingEntry_set(long jarg1, KMSCN_BatesStampEntry jarg1_, long jarg2, KMSCN_StampSettingEntry jarg2_);
  public final static native long KMSCN_BookletSettingCapabilityEntryArray_cast(long jarg1, KMSCN_BookletSettingCapabilityEntryArray jarg1_);
  public final static native long KMSCN_BookletSettingCapabilityEntryArray_frompointer(long jarg1, KMSCN_BookletSettingCapabilityEntry jarg1_);
  public final static native long KMSCN_BookletSettingCapabilityEntryArray_getitem(long jarg1, KMSCN_BookletSettingCapabilityEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_BookletSettingCapabilityEntryArray_setitem(long jarg1, KMSCN_BookletSettingCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_BookletSettingCapabilityEntry jarg3_);
  /**
   * In a capability entry this field is a long address, whereas in the setting entry
   * (binding_orientation below) it is an int. No length travels with the address.
   */
  public final static native long KMSCN_BookletSettingCapabilityEntry_binding_orientation_get(long jarg1, KMSCN_BookletSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_BookletSettingCapabilityEntry_binding_orientation_set(long jarg1, KMSCN_BookletSettingCapabilityEntry jarg1_, long jarg2);
  /**
   * Like binding_orientation, mode is an address here and an int in the setting entry; do not read
   * one as the other.
   */
  public final static native long KMSCN_BookletSettingCapabilityEntry_mode_get(long jarg1, KMSCN_BookletSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_BookletSettingCapabilityEntry_mode_set(long jarg1, KMSCN_BookletSettingCapabilityEntry jarg1_, long jarg2);
  /**
   * The count and the address are set through separate calls, and nothing in this class keeps them
   * consistent. Set both when replacing the list; for example, writing 3 here while the address
   * refers to two elements leaves them disagreeing.
   */
  public final static native int KMSCN_BookletSettingCapabilityEntry_num_binding_orientation_get(long jarg1, KMSCN_BookletSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_BookletSettingCapabilityEntry_num_binding_orientation_set(long jarg1, KMSCN_BookletSettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_BookletSettingCapabilityEntry_num_mode_get(long jarg1, KMSCN_BookletSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_BookletSettingCapabilityEntry_num_mode_set(long jarg1, KMSCN_BookletSettingCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_BookletSettingEntryArray_cast(long jarg1, KMSCN_BookletSettingEntryArray jarg1_);
  public final static native long KMSCN_BookletSettingEntryArray_frompointer(long jarg1, KMSCN_BookletSettingEntry jarg1_);
  public final static native long KMSCN_BookletSettingEntryArray_getitem(long jarg1, KMSCN_BookletSettingEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_BookletSettingEntryArray_setitem(long jarg1, KMSCN_BookletSettingEntryArray jarg1_, int jarg2, long jarg3, KMSCN_BookletSettingEntry jarg3_);
  public final static native int KMSCN_BookletSettingEntry_binding_orientation_get(long jarg1, KMSCN_BookletSettingEntry jarg1_);
  public final static native void KMSCN_BookletSettingEntry_binding_orientation_set(long jarg1, KMSCN_BookletSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_BookletSettingEntry_mode_get(long jarg1, KMSCN_BookletSettingEntry jarg1_);
  public final static native void KMSCN_BookletSettingEntry_mode_set(long jarg1, KMSCN_BookletSettingEntry jarg1_, int jarg2);
  public final static native long KMSCN_BorderEraseBookCapabilityEntryArray_cast(long jarg1, KMSCN_BorderEraseBookCapabilityEntryArray jarg1_);
  public final static native long KMSCN_BorderEraseBookCapabilityEntryArray_frompointer(long jarg1, KMSCN_BorderEraseBookCapabilityEntry jarg1_);
  public final static native long KMSCN_BorderEraseBookCapabilityEntryArray_getitem(long jarg1, KMSCN_BorderEraseBookCapabilityEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_BorderEraseBookCapabilityEntryArray_setitem(long jarg1, KMSCN_BorderEraseBookCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_BorderEraseBookCapabilityEntry jarg3_);
  /**
   * Returns the address of a nested numerical capability entry, to be wrapped as a
   * VariableTypeNumericalCapabilityEntry_J.
   */
  public final static native long KMSCN_BorderEraseBookCapabilityEntry_J_border_1_over_100_mm_get(long jarg1, KMSCN_BorderEraseBookCapabilityEntry_J jarg1_);
  /**
   * Takes the nested entry by address with its wrapper.
   */
  public final static native void KMSCN_BorderEraseBookCapabilityEntry_J_border_1_over_100_mm_set(long jarg1, KMSCN_BorderEraseBookCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
  public final static native long KMSCN_BorderEraseBookCapabilityEntry_J_border_get(long jarg1, KMSCN_BorderEraseBookCapabilityEntry_J jarg1_);
  public final static native void KMSCN_BorderEraseBookCapabilityEntry_J_border_set(long jarg1, KMSCN_BorderEraseBookCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
  public final static native long KMSCN_BorderEraseBookCapabilityEntry_J_gutter_1_over_100_mm_get(long jarg1, KMSCN_BorderEraseBookCapabilityEntry_J jarg1_);
  public final static native void KMSCN_BorderEraseBookCapabilityEntry_J_gutter_1_over_100_mm_set(long jarg1, KMSCN_BorderEraseBookCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
  public final static native long KMSCN_BorderEraseBookCapabilityEntry_J_gutter_get(long jarg1, KMSCN_BorderEraseBookCapabilityEntry_J jarg1_);
  public final static native void KMSCN_BorderEraseBookCapabilityEntry_J_gutter_set(long jarg1, KMSCN_BorderEraseBookCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
  public final static native long KMSCN_BorderEraseBookCapabilityEntry_border_1_over_100_mm_get(long jarg1, KMSCN_BorderEraseBookCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseBookCapabilityEntry_border_1_over_100_mm_set(long jarg1, KMSCN_BorderEraseBookCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_BorderEraseBookCapabilityEntry_border_get(long jarg1, KMSCN_BorderEraseBookCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseBookCapabilityEntry_border_set(long jarg1, KMSCN_BorderEraseBookCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_BorderEraseBookCapabilityEntry_gutter_1_over_100_mm_get(long jarg1, KMSCN_BorderEraseBookCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseBookCapabilityEntry_gutter_1_over_100_mm_set(long jarg1, KMSCN_BorderEraseBookCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_BorderEraseBookCapabilityEntry_gutter_get(long jarg1, KMSCN_BorderEraseBookCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseBookCapabilityEntry_gutter_set(long jarg1, KMSCN_BorderEraseBookCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_BorderEraseCapabilityEntryArray_cast(long jarg1, KMSCN_BorderEraseCapabilityEntryArray jarg1_);
  public final static native long KMSCN_BorderEraseCapabilityEntryArray_frompointer(long jarg1, KMSCN_BorderEraseCapabilityEntry jarg1_);
  public final static native long KMSCN_BorderEraseCapabilityEntryArray_getitem(long jarg1, KMSCN_BorderEraseCapabilityEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_BorderEraseCapabilityEntryArray_setitem(long jarg1, KMSCN_BorderEraseCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_BorderEraseCapabilityEntry jarg3_);
  public final static native long KMSCN_BorderEraseCapabilityEntry_J_backBorderErase_get(long jarg1, KMSCN_BorderEraseCapabilityEntry_J jarg1_);
  /**
   * The _J form holds back-border-erase choices as a Vector_KMSCN_BACK_BORDER_ERASE passed with
   * its wrapper.
   */
  public final static native void KMSCN_BorderEraseCapabilityEntry_J_backBorderErase_set(long jarg1, KMSCN_BorderEraseCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_BACK_BORDER_ERASE jarg2_);
  public final static native long KMSCN_BorderEraseCapabilityEntry_J_eraseSizeEntry_get(long jarg1, KMSCN_BorderEraseCapabilityEntry_J jarg1_);
  public final static native void KMSCN_BorderEraseCapabilityEntry_J_eraseSizeEntry_set(long jarg1, KMSCN_BorderEraseCapabilityEntry_J jarg1_, long jarg2, KMSCN_BorderEraseSizeCapabilityEntry_J jarg2_);
  /**
   * type is a vector of BORDER_ERASE values, not a single enum int.
   */
  public final static native long KMSCN_BorderEraseCapabilityEntry_J_type_get(long jarg1, KMSCN_BorderEraseCapabilityEntry_J jarg1_);
  public final static native void KMSCN_BorderEraseCapabilityEntry_J_type_set(long jarg1, KMSCN_BorderEraseCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_BORDER_ERASE jarg2_);
  public final static native long KMSCN_BorderEraseCapabilityEntry_backBorderErase_get(long jarg1, KMSCN_BorderEraseCapabilityEntry jarg1_);
  /**
   * Unlike the _J form, this setter takes only a bare address with no wrapper, so nothing here
   * keeps the source memory alive during the call.
   */
  public final static native void KMSCN_BorderEraseCapabilityEntry_backBorderErase_set(long jarg1, KMSCN_BorderEraseCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_BorderEraseCapabilityEntry_eraseSizeEntry_get(long jarg1, KMSCN_BorderEraseCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseCapabilityEntry_eraseSizeEntry_set(long jarg1, KMSCN_BorderEraseCapabilityEntry jarg1_, long jarg2, KMSCN_BorderEraseSizeCapabilityEntry jarg2_);
  /**
   * Count of back-border-erase entries, read separately from the backBorderErase address, which
   * carries no length of its own.
   */
  public final static native int KMSCN_BorderEraseCapabilityEntry_numBackBorderErase_get(long jarg1, KMSCN_BorderEraseCapabilityEntry jarg1_);
  /**
   * Setting the count does not go through backBorderErase_set; when replacing the list, update
   * both.
   */
  public final static native void KMSCN_BorderEraseCapabilityEntry_numBackBorderErase_set(long jarg1, KMSCN_BorderEraseCapabilityEntry jarg1_, int jarg2);

}
