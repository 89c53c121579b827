package jp.co.tellatro.hypasw.scan;

/**
 * JNI bridge class of the scan library. Declares native accessors and helpers
 * for the scan configuration entry types and their enum-like constants,
 * arrays and pointers.
 */
public class KmScnJNI {
    /**
     * Each field accessor takes the struct's native address and also its Java wrapper. The wrapper
     * is a parameter of the native call, so it stays reachable until the call returns. Pass the
     * wrapper that owns jarg1, not a null or unrelated object.
     */
    public final static native int KMSCN_NextScanConfigEntry_border_1_over_100_mm_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_border_1_over_100_mm_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_bottom_1_over_100_mm_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_bottom_1_over_100_mm_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    /**
     * The enum-valued fields, such as color mode, duplex and original image, travel as plain ints.
     * Store only the matching type's constants here, since the int signature does not stop a
     * constant of another type being passed.
     */
    public final static native int KMSCN_NextScanConfigEntry_colorMode_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_colorMode_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_contrast_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_contrast_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_duplex_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_duplex_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_exposureLevel_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_exposureLevel_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_faxTxResolution_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_faxTxResolution_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_gutter_1_over_100_mm_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_gutter_1_over_100_mm_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_highlighter_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_highlighter_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_left_1_over_100_mm_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_left_1_over_100_mm_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    /**
     * Length and width are in tenths of a millimetre, while the margin, border, gutter and sheet
     * fields are in hundredths. By these names, 2100 here means 210 mm, but 2100 in a margin field
     * means 21 mm. Convert before copying a value between the two groups.
     */
    public final static native int KMSCN_NextScanConfigEntry_length_1_over_10_mm_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_length_1_over_10_mm_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_originalImageDetail_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_originalImageDetail_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_originalImage_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_originalImage_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_originalOrientation_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_originalOrientation_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_originalPlacement_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_originalPlacement_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_originalSize_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_originalSize_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    /**
     * Unlike the int fields, this returns a long: the address of a nested paper source entry
     * inside the struct, not a plain value. That address is only usable while the enclosing
     * struct's memory is alive.
     */
    public final static native long KMSCN_NextScanConfigEntry_paperSource_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    /**
     * The new paper source is passed as an address plus its wrapper, the same way the owning
     * struct is passed, so both objects stay reachable during the call.
     */
    public final static native void KMSCN_NextScanConfigEntry_paperSource_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, long jarg2, KMSCN_PaperSourceEntry jarg2_);
    public final static native int KMSCN_NextScanConfigEntry_preventBleedThrough_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_preventBleedThrough_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_right_1_over_100_mm_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_right_1_over_100_mm_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_scanResolution_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_scanResolution_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_sendingSize_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_sendingSize_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_sheet_1_over_100_mm_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_sheet_1_over_100_mm_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_singleColorCopySetting_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_singleColorCopySetting_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_top_1_over_100_mm_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_top_1_over_100_mm_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_twoColorCopySetting_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_twoColorCopySetting_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_width_1_over_10_mm_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_width_1_over_10_mm_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    /**
     * Like paperSource, zoom is a nested struct reached by address. Writing it goes through the
     * address-and-wrapper pair below, not an int.
     */
    public final static native long KMSCN_NextScanConfigEntry_zoom_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_zoom_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, long jarg2, KMSCN_ZoomSettingEntry jarg2_);
    /**
     * Returns the address of the first element, so the same memory can be viewed as a plain
     * pointer of this type.
     */
    public final static native long KMSCN_OFFSET_TYPE_Array_cast(long jarg1, KMSCN_OFFSET_TYPE_Array jarg1_);
    /**
     * Only a raw address is taken here, with no wrapper to keep anything alive. The caller must
     * keep whatever owns that memory alive for as long as the returned array view is used.
     */
    public final static native long KMSCN_OFFSET_TYPE_Array_frompointer(long jarg1);
    /**
     * The index is passed to native code unchanged. Nothing in this class knows the array's
     * length, so callers must keep the index within it.
     */
    public final static native int KMSCN_OFFSET_TYPE_Array_getitem(long jarg1, KMSCN_OFFSET_TYPE_Array jarg1_, int jarg2);
    /**
     * jarg2 is the index and jarg3 is the constant to store. The same index rule as getitem
     * applies.
     */
    public final static native void KMSCN_OFFSET_TYPE_Array_setitem(long jarg1, KMSCN_OFFSET_TYPE_Array jarg1_, int jarg2, int jarg3);
    /**
     * Constant values are read from the native side rather than fixed in Java, so code should call
     * this and never hard-code the number. Like every method here, it has no Java body. Calling it
     * before its native implementation is linked throws UnsatisfiedLinkError.
     */
    public final static native int KMSCN_OFFSET_TYPE_NO_SETUP_get();
    /**
     * Writes the int through the pointer. value reads it back from the same address.
     */
    public final static native void KMSCN_OFFSET_TYPE_Pointer_assign(long jarg1, KMSCN_OFFSET_TYPE_Pointer jarg1_, int jarg2);
    public final static native long KMSCN_OFFSET_TYPE_Pointer_cast(long jarg1, KMSCN_OFFSET_TYPE_Pointer jarg1_);
    /**
     * Like the array form, this wraps a bare address. Keeping the memory alive is left to the
     * caller.
     */
    public final static native long KMSCN_OFFSET_TYPE_Pointer_frompointer(long jarg1);
    public final static native int KMSCN_OFFSET_TYPE_Pointer_value(long jarg1, KMSCN_OFFSET_TYPE_Pointer jarg1_);
    public final static native long KMSCN_OHP_SLIP_SHEET_TYPE_Array_cast(long jarg1, KMSCN_OHP_SLIP_SHEET_TYPE_Array jarg1_);
    public final static native long KMSCN_OHP_SLIP_SHEET_TYPE_Array_frompointer(long jarg1);
    public final static native int KMSCN_OHP_SLIP_SHEET_TYPE_Array_getitem(long jarg1, KMSCN_OHP_SLIP_SHEET_TYPE_Array jarg1_, int jarg2);
    public final static native void KMSCN_OHP_SLIP_SHEET_TYPE_Array_setitem(long jarg1, KMSCN_OHP_SLIP_SHEET_TYPE_Array jarg1_, int jarg2, int jarg3);
    public final static native int KMSCN_OHP_SLIP_SHEET_TYPE_NO_SETUP_get();
    public final static native void KMSCN_OHP_SLIP_SHEET_TYPE_Pointer_assign(long jarg1, KMSCN_OHP_SLIP_SHEET_TYPE_Pointer jarg1_, int jarg2);
    public final static native long KMSCN_OHP_SLIP_SHEET_TYPE_Pointer_cast(long jarg1, KMSCN_OHP_SLIP_SHEET_TYPE_Pointer jarg1_);
    public final static native long KMSCN_OHP_SLIP_SHEET_TYPE_Pointer_frompointer(long jarg1);
    public final static native int KMSCN_OHP_SLIP_SHEET_TYPE_Pointer_value(long jarg1, KMSCN_OHP_SLIP_SHEET_TYPE_Pointer jarg1_);
    public final static native long KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Array_cast(long jarg1, KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Array jarg1_);
    public final static native long KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Array_frompointer(long jarg1);
    public final static native int KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Array_getitem(long jarg1, KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Array jarg1_, int jarg2);
    public final static native void KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Array_setitem(long jarg1, KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Array jarg1_, int jarg2, int jarg3);
    public final static native int KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_NO_SETUP_get();
    public final static native void KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Pointer_assign(long jarg1, KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Pointer jarg1_, int jarg2);
    public final static native long KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Pointer_cast(long jarg1, KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Pointer jarg1_);
    public final static native long KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Pointer_frompointer(long jarg1);
    public final static native int KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Pointer_value(long jarg1, KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Pointer jarg1_);
    public final static native long KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_Array_cast(long jarg1, KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_Array jarg1_);
    public final static native long KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_Array_frompointer(long jarg1);
    public final static native int KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_Array_getitem(long jarg1, KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_Array jarg1_, int jarg2);
    public final static native void KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_Array_setitem(long jarg1, KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_Array jarg1_, int jarg2, int jarg3);
    public final static native int KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_NO_SETUP_get();
    public final static native void KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_Pointer_assign(long jarg1, KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_Pointer jarg1_, int jarg2);
    public final static native long KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_Pointer_cast(long jarg1, KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_Pointer jarg1_);
    public final static native long KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_Pointer_frompointer(long jarg1);
    public final static native int KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_Pointer_value(long jarg1, KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_Pointer jarg1_);
    public final static native long KMSCN_ON_OFF_Array_cast(long jarg1, KMSCN_ON_OFF_Array jarg1_);
    public final static native long KMSCN_ON_OFF_Array_frompointer(long jarg1);
    public final static native int KMSCN_ON_OFF_Array_getitem(long jarg1, KMSCN_ON_OFF_Array jarg1_, int jarg2);
    public final static native void KMSCN_ON_OFF_Array_setitem(long jarg1, KMSCN_ON_OFF_Array jarg1_, int jarg2, int jarg3);
    public final static native int KMSCN_ON_OFF_NO_SETUP_get();
    public final static native void KMSCN_ON_OFF_Pointer_assign(long jarg1, KMSCN_ON_OFF_Pointer jarg1_, int jarg2);
    public final static native long KMSCN_ON_OFF_Pointer_cast(long jarg1, KMSCN_ON_OFF_Pointer jarg1_);
    public final static native long KMSCN_ON_OFF_Pointer_frompointer(long jarg1);
    public final static native int KMSCN_ON_OFF_Pointer_value(long jarg1, KMSCN_ON_OFF_Pointer jarg1_);
    public final static native long KMSCN_OOXML_IMAGE_MODE_TYPE_Array_cast(long jarg1, KMSCN_OOXML_IMAGE_MODE_TYPE_Array jarg1_);
    public final static native long KMSCN_OOXML_IMAGE_MODE_TYPE_Array_frompointer(long jarg1);
    public final static native int KMSCN_OOXML_IMAGE_MODE_TYPE_Array_getitem(long jarg1, KMSCN_OOXML_IMAGE_MODE_TYPE_Array jarg1_, int jarg2);
    public final static native void KMSCN_OOXML_IMAGE_MODE_TYPE_Array_setitem(long jarg1, KMSCN_OOXML_IMAGE_MODE_TYPE_Array jarg1_, int jarg2, int jarg3);
    public final static native int KMSCN_OOXML_IMAGE_MODE_TYPE_NO_SETUP_get();
    public final static native void KMSCN_OOXML_IMAGE_MODE_TYPE_Pointer_assign(long jarg1, KMSCN_OOXML_IMAGE_MODE_TYPE_Pointer jarg1_, int jarg2);
    public final static native long KMSCN_OOXML_IMAGE_MODE_TYPE_Pointer_cast(long jarg1, KMSCN_OOXML_IMAGE_MODE_TYPE_Pointer jarg1_);
    public final static native long KMSCN_OOXML_IMAGE_MODE_TYPE_Pointer_frompointer(long jarg1);
    public final static native int KMSCN_OOXML_IMAGE_MODE_TYPE_Pointer_value(long jarg1, KMSCN_OOXML_IMAGE_MODE_TYPE_Pointer jarg1_);
    /**
     * The operation type has only these three constants here, unlike the other types, which also
     * have array and pointer helpers.
     */
    public final static native int KMSCN_OPERATION_TYPE_CONTINUE_get();
    public final static native int KMSCN_OPERATION_TYPE_NO_SETUP_get();
    public final static native int KMSCN_OPERATION_TYPE_TERMINATE_get();
    /**
     * Each enum-like type with helpers has the same set: cast, frompointer, getitem and setitem
     * for arrays, and assign, cast, frompointer and value for single pointers. A new type should
     * keep this pattern.
     */
    public final static native long KMSCN_ORIGINAL_IMAGE_Array_cast(long jarg1, KMSCN_ORIGINAL_IMAGE_Array jarg1_);
    public final static native long KMSCN_ORIGINAL_IMAGE_Array_frompointer(long jarg1);
    public final static native int KMSCN_ORIGINAL_IMAGE_Array_getitem(long jarg1, KMSCN_ORIGINAL_IMAGE_Array jarg1_, int jarg2);
    public final static native void KMSCN_ORIGINAL_IMAGE_Array_setitem(long jarg1, KMSCN_ORIGINAL_IMAGE_Array jarg1_, int jarg2, int jarg3);
    /**
     * The ORIGINAL_IMAGE constants are declared in name order, mixed in with the helpers. Their
     * numeric values may follow a different order, so compare them by equality, never by position.
     */
    public final static native int KMSCN_ORIGINAL_IMAGE_CUSTOM_get();
    public final static native long KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_Array_cast(long jarg1, KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_Array jarg1_);
    public final static native long KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_Array_frompointer(long jarg1);
    public final static native int KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_Array_getitem(long jarg1, KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_Array jarg1_, int jarg2);
    public final static native void KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_Array_setitem(long jarg1, KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_Array jarg1_, int jarg2, int jarg3);
    public final static native int KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_NO_SETUP_get();
    public final static native void KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_Pointer_assign(long jarg1, KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_Pointer jarg1_, int jarg2);
    public final static native long KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_Pointer_cast(long jarg1, KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_Pointer jarg1_);
    public final static native long KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_Pointer_frompointer(long jarg1);
    public final static native int KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_Pointer_value(long jarg1, KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_Pointer jarg1_);
    public final static native int KMSCN_ORIGINAL_IMAGE_FOR_OCR_get();
    public final static native int KMSCN_ORIGINAL_IMAGE_LIGHT_TEXT_get();
    public final static native int KMSCN_ORIGINAL_IMAGE_MAP_get();
    /**
     * NO_SETUP exists for each type. It is the value to use when a setting is left unset, and it
     * is fetched natively like the others.
     */
    public final static native int KMSCN_ORIGINAL_IMAGE_NO_SETUP_get();
    public final static native int KMSCN_ORIGINAL_IMAGE_PHOTO_get();
    public final static native int KMSCN_ORIGINAL_IMAGE_PRINT_DOCUMENT_get();
    public final static native int KMSCN_ORIGINAL_IMAGE_PRINT_PHOTO_get();
    public final static native void KMSCN_ORIGINAL_IMAGE_Pointer_assign(long jarg1, KMSCN_ORIGINAL_IMAGE_Pointer jarg1_, int jarg2);
    public final static native long KMSCN_ORIGINAL_IMAGE_Pointer_cast(long jarg1, KMSCN_ORIGINAL_IMAGE_Pointer jarg1_);
    public final static native long KMSCN_ORIGINAL_IMAGE_Pointer_frompointer(long jarg1);
    public final static native int KMSCN_ORIGINAL_IMAGE_Pointer_value(long jarg1, KMSCN_ORIGINAL_IMAGE_Pointer jarg1_);
    public final static native int KMSCN_ORIGINAL_IMAGE_TEXT_AND_PHOTO_get();
    public final static native int KMSCN_ORIGINAL_IMAGE_TEXT_get();
    /**
     * The orientation constants are AUTO, NO_SETUP, TOP_EDGE_LEFT and TOP_EDGE_TOP. AUTO is
     * separate from NO_SETUP and is not interchangeable with it.
     */
    public final static native int KMSCN_ORIGINAL_ORIENTATION_AUTO_get();
    public final static native long KMSCN_ORIGINAL_ORIENTATION_Array_cast(long jarg1, KMSCN_ORIGINAL_ORIENTATION_Array jarg1_);
    public final static native long KMSCN_ORIGINAL_ORIENTATION_Array_frompointer(long jarg1);
    public final static native int KMSCN_ORIGINAL_ORIENTATION_Array_getitem(long jarg1, KMSCN_ORIGINAL_ORIENTATION_Array jarg1_, int jarg2);
    public final static native void KMSCN_ORIGINAL_ORIENTATION_Array_setitem(long jarg1, KMSCN_ORIGINAL_ORIENTATION_Array jarg1_, int jarg2, int jarg3);
    public final static native int KMSCN_ORIGINAL_ORIENTATION_NO_SETUP_get();
    public final static native void KMSCN_ORIGINAL_ORIENTATION_Pointer_assign(long jarg1, KMSCN_ORIGINAL_ORIENTATION_Pointer jarg1_, int jarg2);
    public final static native long KMSCN_ORIGINAL_ORIENTATION_Pointer_cast(long jarg1, KMSCN_ORIGINAL_ORIENTATION_Pointer jarg1_);
    public final static native long KMSCN_ORIGINAL_ORIENTATION_Pointer_frompointer(long jarg1);
    public final static native int KMSCN_ORIGINAL_ORIENTATION_Pointer_value(long jarg1, KMSCN_ORIGINAL_ORIENTATION_Pointer jarg1_);
    public final static native int KMSCN_ORIGINAL_ORIENTATION_TOP_EDGE_LEFT_get();
    public final static native int KMSCN_ORIGINAL_ORIENTATION_TOP_EDGE_TOP_get();
}
