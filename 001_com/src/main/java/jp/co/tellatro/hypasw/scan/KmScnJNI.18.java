package jp.co.tellatro.hypasw.scan;

/**
 * Static native accessors and helpers for the scanner's structure, array, pointer
 * and enumeration types.
 */
public class KmScnJNI {
	/**
	 * Every accessor takes a native address as a long, followed by the proxy object that owns it.
	 * Passing the proxy keeps it referenced until the native call returns, so the object holding
	 * that address cannot be collected during the call. Any call here throws UnsatisfiedLinkError
	 * unless the library providing these symbols has been loaded first.
	 */
	public final static native void KMSCN_OneTouchQqualitySettingEntry_detail_set(long jarg1, KMSCN_OneTouchQqualitySettingEntry jarg1_, int jarg2);
	public final static native int KMSCN_OneTouchQqualitySettingEntry_detail_get(long jarg1, KMSCN_OneTouchQqualitySettingEntry jarg1_);
	public final static native void KMSCN_OneTouchQqualitySettingEntry_adjustment_set(long jarg1, KMSCN_OneTouchQqualitySettingEntry jarg1_, int jarg2);
	public final static native int KMSCN_OneTouchQqualitySettingEntry_adjustment_get(long jarg1, KMSCN_OneTouchQqualitySettingEntry jarg1_);
	/**
	 * Array getitem and setitem receive only an address and an int index. No length is passed with
	 * them, so nothing on the Java side bounds the index. The caller has to keep it within the
	 * native block the address refers to.
	 */
	public final static native long KMSCN_OneTouchQqualitySettingEntryArray_getitem(long jarg1, KMSCN_OneTouchQqualitySettingEntryArray jarg1_, int jarg2);
	/**
	 * The element is passed as an address plus its proxy. That proxy stays referenced only for the
	 * duration of this call.
	 */
	public final static native void KMSCN_OneTouchQqualitySettingEntryArray_setitem(long jarg1, KMSCN_OneTouchQqualitySettingEntryArray jarg1_, int jarg2, long jarg3, KMSCN_OneTouchQqualitySettingEntry jarg3_);
	/**
	 * Unlike the getters, frompointer takes the element type's proxy, not an array proxy. cast
	 * takes an array proxy and returns a plain long address.
	 */
	public final static native long KMSCN_OneTouchQqualitySettingEntryArray_frompointer(long jarg1, KMSCN_OneTouchQqualitySettingEntry jarg1_);
	public final static native long KMSCN_OneTouchQqualitySettingEntryArray_cast(long jarg1, KMSCN_OneTouchQqualitySettingEntryArray jarg1_);
	public final static native void KMSCN_OneTouchQqualitySettingCapabilityEntry_num_detail_set(long jarg1, KMSCN_OneTouchQqualitySettingCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_OneTouchQqualitySettingCapabilityEntry_num_detail_get(long jarg1, KMSCN_OneTouchQqualitySettingCapabilityEntry jarg1_);
	/**
	 * The detail count and the detail address are separate fields with separate setters, and
	 * writing one never changes the other. Keeping the two consistent is left to the caller.
	 */
	public final static native void KMSCN_OneTouchQqualitySettingCapabilityEntry_detail_set(long jarg1, KMSCN_OneTouchQqualitySettingCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_OneTouchQqualitySettingCapabilityEntry_detail_get(long jarg1, KMSCN_OneTouchQqualitySettingCapabilityEntry jarg1_);
	public final static native void KMSCN_OneTouchQqualitySettingCapabilityEntry_num_adjustment_set(long jarg1, KMSCN_OneTouchQqualitySettingCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_OneTouchQqualitySettingCapabilityEntry_num_adjustment_get(long jarg1, KMSCN_OneTouchQqualitySettingCapabilityEntry jarg1_);
	/**
	 * The adjustment address and num_adjustment are stored independently, like the detail pair
	 * above.
	 */
	public final static native void KMSCN_OneTouchQqualitySettingCapabilityEntry_adjustment_set(long jarg1, KMSCN_OneTouchQqualitySettingCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_OneTouchQqualitySettingCapabilityEntry_adjustment_get(long jarg1, KMSCN_OneTouchQqualitySettingCapabilityEntry jarg1_);
	public final static native int KMSCN_OriginalConfigurationEntry_original_size_get(long jarg1, KMSCN_OriginalConfigurationEntry jarg1_);
	public final static native void KMSCN_OriginalConfigurationEntry_original_size_set(long jarg1, KMSCN_OriginalConfigurationEntry jarg1_, int jarg2);
	/**
	 * Width and Length are plain ints, separate from the width_1_over_10_mm and
	 * length_1_over_10_mm fields below. Setting one of the pair never updates the other, so both
	 * must be written if both are read later.
	 */
	public final static native int KMSCN_OriginalConfigurationEntry_Width_get(long jarg1, KMSCN_OriginalConfigurationEntry jarg1_);
	public final static native void KMSCN_OriginalConfigurationEntry_Width_set(long jarg1, KMSCN_OriginalConfigurationEntry jarg1_, int jarg2);
	public final static native int KMSCN_OriginalConfigurationEntry_Length_get(long jarg1, KMSCN_OriginalConfigurationEntry jarg1_);
	public final static native void KMSCN_OriginalConfigurationEntry_Length_set(long jarg1, KMSCN_OriginalConfigurationEntry jarg1_, int jarg2);
	public final static native int KMSCN_OriginalConfigurationEntry_original_orientation_get(long jarg1, KMSCN_OriginalConfigurationEntry jarg1_);
	public final static native void KMSCN_OriginalConfigurationEntry_original_orientation_set(long jarg1, KMSCN_OriginalConfigurationEntry jarg1_, int jarg2);
	public final static native int KMSCN_OriginalConfigurationEntry_original_image_get(long jarg1, KMSCN_OriginalConfigurationEntry jarg1_);
	public final static native void KMSCN_OriginalConfigurationEntry_original_image_set(long jarg1, KMSCN_OriginalConfigurationEntry jarg1_, int jarg2);
	/**
	 * This field is independent of Width above. Nothing here converts between the two or keeps
	 * them consistent.
	 */
	public final static native int KMSCN_OriginalConfigurationEntry_width_1_over_10_mm_get(long jarg1, KMSCN_OriginalConfigurationEntry jarg1_);
	public final static native void KMSCN_OriginalConfigurationEntry_width_1_over_10_mm_set(long jarg1, KMSCN_OriginalConfigurationEntry jarg1_, int jarg2);
	public final static native int KMSCN_OriginalConfigurationEntry_length_1_over_10_mm_get(long jarg1, KMSCN_OriginalConfigurationEntry jarg1_);
	public final static native void KMSCN_OriginalConfigurationEntry_length_1_over_10_mm_set(long jarg1, KMSCN_OriginalConfigurationEntry jarg1_, int jarg2);
	public final static native void KMSCN_OriginalConfigurationEntry_original_placement_set(long jarg1, KMSCN_OriginalConfigurationEntry jarg1_, int jarg2);
	public final static native int KMSCN_OriginalConfigurationEntry_original_placement_get(long jarg1, KMSCN_OriginalConfigurationEntry jarg1_);
	public final static native int KMSCN_OriginalConfigurationCapabilityEntry_num_originalSize_get(long jarg1, KMSCN_OriginalConfigurationCapabilityEntry jarg1_);
	public final static native void KMSCN_OriginalConfigurationCapabilityEntry_num_originalSize_set(long jarg1, KMSCN_OriginalConfigurationCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_OriginalConfigurationCapabilityEntry_num_originalOrientation_get(long jarg1, KMSCN_OriginalConfigurationCapabilityEntry jarg1_);
	public final static native void KMSCN_OriginalConfigurationCapabilityEntry_num_originalOrientation_set(long jarg1, KMSCN_OriginalConfigurationCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_OriginalConfigurationCapabilityEntry_num_originalImage_get(long jarg1, KMSCN_OriginalConfigurationCapabilityEntry jarg1_);
	public final static native void KMSCN_OriginalConfigurationCapabilityEntry_num_originalImage_set(long jarg1, KMSCN_OriginalConfigurationCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_OriginalConfigurationCapabilityEntry_num_originalPlacement_get(long jarg1, KMSCN_OriginalConfigurationCapabilityEntry jarg1_);
	public final static native void KMSCN_OriginalConfigurationCapabilityEntry_num_originalPlacement_set(long jarg1, KMSCN_OriginalConfigurationCapabilityEntry jarg1_, int jarg2);
	/**
	 * Capability list fields are returned as raw long addresses, not Java objects. A caller wraps
	 * them and must not let them outlive the owning entry.
	 */
	public final static native long KMSCN_OriginalConfigurationCapabilityEntry_originalSize_get(long jarg1, KMSCN_OriginalConfigurationCapabilityEntry jarg1_);
	public final static native void KMSCN_OriginalConfigurationCapabilityEntry_originalSize_set(long jarg1, KMSCN_OriginalConfigurationCapabilityEntry jarg1_, long jarg2);
	public final static native void KMSCN_OriginalConfigurationCapabilityEntry_originalOrientation_set(long jarg1, KMSCN_OriginalConfigurationCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_OriginalConfigurationCapabilityEntry_originalOrientation_get(long jarg1, KMSCN_OriginalConfigurationCapabilityEntry jarg1_);
	public final static native void KMSCN_OriginalConfigurationCapabilityEntry_originalImage_set(long jarg1, KMSCN_OriginalConfigurationCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_OriginalConfigurationCapabilityEntry_originalImage_get(long jarg1, KMSCN_OriginalConfigurationCapabilityEntry jarg1_);
	public final static native void KMSCN_OriginalConfigurationCapabilityEntry_originalPlacement_set(long jarg1, KMSCN_OriginalConfigurationCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_OriginalConfigurationCapabilityEntry_originalPlacement_get(long jarg1, KMSCN_OriginalConfigurationCapabilityEntry jarg1_);
	/**
	 * This is a struct-valued field, so the setter takes the value's address and its proxy, while
	 * the getter returns only an address. The value type is the non-J OriginalSizeCapabilityEntry.
	 */
	public final static native void KMSCN_OriginalConfigurationCapabilityEntry_originalCustomSizeEntry_set(long jarg1, KMSCN_OriginalConfigurationCapabilityEntry jarg1_, long jarg2, KMSCN_OriginalSizeCapabilityEntry jarg2_);
	public final static native long KMSCN_OriginalConfigurationCapabilityEntry_originalCustomSizeEntry_get(long jarg1, KMSCN_OriginalConfigurationCapabilityEntry jarg1_);
	/**
	 * The _J entry has the same field names as OriginalSizeCapabilityEntry below, but it is a
	 * distinct type. Its setters accept only KMSCN_VariableTypeNumericalCapabilityEntry_J values,
	 * so the two entry types cannot be swapped.
	 */
	public final static native long KMSCN_OriginalSizeCapabilityEntry_J_length_get(long jarg1, KMSCN_OriginalSizeCapabilityEntry_J jarg1_);
	public final static native void KMSCN_OriginalSizeCapabilityEntry_J_length_set(long jarg1, KMSCN_OriginalSizeCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
	public final static native long KMSCN_OriginalSizeCapabilityEntry_J_width_get(long jarg1, KMSCN_OriginalSizeCapabilityEntry_J jarg1_);
	public final static native void KMSCN_OriginalSizeCapabilityEntry_J_width_set(long jarg1, KMSCN_OriginalSizeCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
	public final static native long KMSCN_OriginalSizeCapabilityEntry_J_length_1_over_10_mm_get(long jarg1, KMSCN_OriginalSizeCapabilityEntry_J jarg1_);
	public final static native void KMSCN_OriginalSizeCapabilityEntry_J_length_1_over_10_mm_set(long jarg1, KMSCN_OriginalSizeCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
	public final static native long KMSCN_OriginalSizeCapabilityEntry_J_width_1_over_10_mm_get(long jarg1, KMSCN_OriginalSizeCapabilityEntry_J jarg1_);
	public final static native void KMSCN_OriginalSizeCapabilityEntry_J_width_1_over_10_mm_set(long jarg1, KMSCN_OriginalSizeCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
	/**
	 * Each size field here is a nested numerical capability entry, returned as an address, not a
	 * single int.
	 */
	public final static native long KMSCN_OriginalSizeCapabilityEntry_width_get(long jarg1, KMSCN_OriginalSizeCapabilityEntry jarg1_);
	public final static native void KMSCN_OriginalSizeCapabilityEntry_width_set(long jarg1, KMSCN_OriginalSizeCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
	public final static native long KMSCN_OriginalSizeCapabilityEntry_length_get(long jarg1, KMSCN_OriginalSizeCapabilityEntry jarg1_);
	public final static native void KMSCN_OriginalSizeCapabilityEntry_length_set(long jarg1, KMSCN_OriginalSizeCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
	public final static native long KMSCN_OriginalSizeCapabilityEntry_width_1_over_10_mm_get(long jarg1, KMSCN_OriginalSizeCapabilityEntry jarg1_);
	public final static native void KMSCN_OriginalSizeCapabilityEntry_width_1_over_10_mm_set(long jarg1, KMSCN_OriginalSizeCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
	public final static native long KMSCN_OriginalSizeCapabilityEntry_length_1_over_10_mm_get(long jarg1, KMSCN_OriginalSizeCapabilityEntry jarg1_);
	public final static native void KMSCN_OriginalSizeCapabilityEntry_length_1_over_10_mm_set(long jarg1, KMSCN_OriginalSizeCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
	/**
	 * The elements are whole structures, so getitem returns an element address and setitem takes
	 * an element address and proxy, not a value.
	 */
	public final static native long KMSCN_OriginalSizeCapabilityEntryArray_getitem(long jarg1, KMSCN_OriginalSizeCapabilityEntryArray jarg1_, int jarg2);
	public final static native void KMSCN_OriginalSizeCapabilityEntryArray_setitem(long jarg1, KMSCN_OriginalSizeCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_OriginalSizeCapabilityEntry jarg3_);
	public final static native long KMSCN_OriginalSizeCapabilityEntryArray_frompointer(long jarg1, KMSCN_OriginalSizeCapabilityEntry jarg1_);
	public final static native long KMSCN_OriginalSizeCapabilityEntryArray_cast(long jarg1, KMSCN_OriginalSizeCapabilityEntryArray jarg1_);
	/**
	 * NO_SETUP is read from native code on each call instead of being held as a Java constant.
	 * Comparisons should use the returned value, not a literal.
	 */
	public final static native int KMSCN_PAGE_NUMBER_STYLE_TYPE_NO_SETUP_get();
	/**
	 * Enumeration arrays hold plain ints, so getitem and setitem pass values directly. No index
	 * range is checked on the Java side.
	 */
	public final static native int KMSCN_PAGE_NUMBER_STYLE_TYPE_Array_getitem(long jarg1, KMSCN_PAGE_NUMBER_STYLE_TYPE_Array jarg1_, int jarg2);
	public final static native void KMSCN_PAGE_NUMBER_STYLE_TYPE_Array_setitem(long jarg1, KMSCN_PAGE_NUMBER_STYLE_TYPE_Array jarg1_, int jarg2, int jarg3);
	/**
	 * Enumeration frompointer takes only an address with no proxy, because no Java object owns the
	 * int storage being wrapped.
	 */
	public final static native long KMSCN_PAGE_NUMBER_STYLE_TYPE_Array_frompointer(long jarg1);
	public final static native long KMSCN_PAGE_NUMBER_STYLE_TYPE_Array_cast(long jarg1, KMSCN_PAGE_NUMBER_STYLE_TYPE_Array jarg1_);
	/**
	 * assign writes an int at the pointer's address and value reads it back. The int is not
	 * checked against the enumeration's members on the Java side.
	 */
	public final static native void KMSCN_PAGE_NUMBER_STYLE_TYPE_Pointer_assign(long jarg1, KMSCN_PAGE_NUMBER_STYLE_TYPE_Pointer jarg1_, int jarg2);
	public final static native int KMSCN_PAGE_NUMBER_STYLE_TYPE_Pointer_value(long jarg1, KMSCN_PAGE_NUMBER_STYLE_TYPE_Pointer jarg1_);
	/**
	 * cast and frompointer convert only between the pointer proxy and a raw address, and both
	 * return a long.
	 */
	public final static native long KMSCN_PAGE_NUMBER_STYLE_TYPE_Pointer_cast(long jarg1, KMSCN_PAGE_NUMBER_STYLE_TYPE_Pointer jarg1_);
	public final static native long KMSCN_PAGE_NUMBER_STYLE_TYPE_Pointer_frompointer(long jarg1);
	/**
	 * This follows the same pattern as PAGE_NUMBER_STYLE_TYPE above: a NO_SETUP getter, array
	 * access and single-value pointer access.
	 */
	public final static native int KMSCN_PAGE_NUMBER_POSITION_TYPE_NO_SETUP_get();
	public final static native int KMSCN_PAGE_NUMBER_POSITION_TYPE_Array_getitem(long jarg1, KMSCN_PAGE_NUMBER_POSITION_TYPE_Array jarg1_, int jarg2);
	public final static native void KMSCN_PAGE_NUMBER_POSITION_TYPE_Array_setitem(long jarg1, KMSCN_PAGE_NUMBER_POSITION_TYPE_Array jarg1_, int jarg2, int jarg3);
	public final static native long KMSCN_PAGE_NUMBER_POSITION_TYPE_Array_frompointer(long jarg1);
	public final static native long KMSCN_PAGE_NUMBER_POSITION_TYPE_Array_cast(long jarg1, KMSCN_PAGE_NUMBER_POSITION_TYPE_Array jarg1_);
	public final static native void KMSCN_PAGE_NUMBER_POSITION_TYPE_Pointer_assign(long jarg1, KMSCN_PAGE_NUMBER_POSITION_TYPE_Pointer jarg1_, int jarg2);
	public final static native int KMSCN_PAGE_NUMBER_POSITION_TYPE_Pointer_value(long jarg1, KMSCN_PAGE_NUMBER_POSITION_TYPE_Pointer jarg1_);
	public final static native long KMSCN_PAGE_NUMBER_POSITION_TYPE_Pointer_cast(long jarg1, KMSCN_PAGE_NUMBER_POSITION_TYPE_Pointer jarg1_);
	public final static native long KMSCN_PAGE_NUMBER_POSITION_TYPE_Pointer_frompointer(long jarg1);
	/**
	 * The NO_SETUP value of each enumeration is fetched separately. Code should not assume it
	 * equals NO_SETUP of another enumeration.
	 */
	public final static native int KMSCN_PAPER_DIRECTION_NO_SETUP_get();
	public final static native int KMSCN_PAPER_DIRECTION_Array_getitem(long jarg1, KMSCN_PAPER_DIRECTION_Array jarg1_, int jarg2);
	public final static native void KMSCN_PAPER_DIRECTION_Array_setitem(long jarg1, KMSCN_PAPER_DIRECTION_Array jarg1_, int jarg2, int jarg3);
	public final static native long KMSCN_PAPER_DIRECTION_Array_frompointer(long jarg1);
	public final static native long KMSCN_PAPER_DIRECTION_Array_cast(long jarg1, KMSCN_PAPER_DIRECTION_Array jarg1_);
	public final static native void KMSCN_PAPER_DIRECTION_Pointer_assign(long jarg1, KMSCN_PAPER_DIRECTION_Pointer jarg1_, int jarg2);
	public final static native int KMSCN_PAPER_DIRECTION_Pointer_value(long jarg1, KMSCN_PAPER_DIRECTION_Pointer jarg1_);
	public final static native long KMSCN_PAPER_DIRECTION_Pointer_cast(long jarg1, KMSCN_PAPER_DIRECTION_Pointer jarg1_);
	public final static native long KMSCN_PAPER_DIRECTION_Pointer_frompointer(long jarg1);
	public final static native int KMSCN_PAPER_SIZE_NO_SETUP_get();
	public final static native int KMSCN_PAPER_SIZE_Array_getitem(long jarg1, KMSCN_PAPER_SIZE_Array jarg1_, int jarg2);
	public final static native void KMSCN_PAPER_SIZE_Array_setitem(long jarg1, KMSCN_PAPER_SIZE_Array jarg1_, int jarg2, int jarg3);
	public final static native long KMSCN_PAPER_SIZE_Array_frompointer(long jarg1);
	public final static native long KMSCN_PAPER_SIZE_Array_cast(long jarg1, KMSCN_PAPER_SIZE_Array jarg1_);
	public final static native void KMSCN_PAPER_SIZE_Pointer_assign(long jarg1, KMSCN_PAPER_SIZE_Pointer jarg1_, int jarg2);
	public final static native int KMSCN_PAPER_SIZE_Pointer_value(long jarg1, KMSCN_PAPER_SIZE_Pointer jarg1_);
	public final static native long KMSCN_PAPER_SIZE_Pointer_cast(long jarg1, KMSCN_PAPER_SIZE_Pointer jarg1_);
	public final static native long KMSCN_PAPER_SIZE_Pointer_frompointer(long jarg1);
	/**
	 * PDF_TYPE exposes several member values through getters, not only NO_SETUP. Each one is a
	 * separate native call, so repeated comparisons are cheaper against a cached result.
	 */
	public final static native int KMSCN_PDF_TYPE_NO_SETUP_get();
	public final static native int KMSCN_PDF_TYPE_NORMAL_get();
	public final static native int KMSCN_PDF_TYPE_A_1A_get();
	public final static native int KMSCN_PDF_TYPE_A_1B_get();
	public final static native int KMSCN_PDF_TYPE_A_2U_get();
	public final static native int KMSCN_PDF_TYPE_A_2A_get();
	public final static native int KMSCN_PDF_TYPE_A_2B_get();
	/**
	 * PDF_TYPE array elements are the ints returned by the getters above, and any int is accepted
	 * by setitem.
	 */
	public final static native int KMSCN_PDF_TYPE_Array_getitem(long jarg1, KMSCN_PDF_TYPE_Array jarg1_, int jarg2);
	public final static native void KMSCN_PDF_TYPE_Array_setitem(long jarg1, KMSCN_PDF_TYPE_Array jarg1_, int jarg2, int jarg3);
	public final static native long KMSCN_PDF_TYPE_Array_frompointer(long jarg1);
	public final static native long KMSCN_PDF_TYPE_Array_cast(long jarg1, KMSCN_PDF_TYPE_Array jarg1_);
	public final static native void KMSCN_PDF_TYPE_Pointer_assign(long jarg1, KMSCN_PDF_TYPE_Pointer jarg1_, int jarg2);
	public final static native int KMSCN_PDF_TYPE_Pointer_value(long jarg1, KMSCN_PDF_TYPE_Pointer jarg1_);
	public final static native long KMSCN_PDF_TYPE_Pointer_cast(long jarg1, KMSCN_PDF_TYPE_Pointer jarg1_);
	public final static native long KMSCN_PDF_TYPE_Pointer_frompointer(long jarg1);
	/**
	 * POSTER_MODE_TYPE and POSTER_FINISHING_SIZE_TYPE below use the same accessor set as the
	 * enumerations above.
	 */
	public final static native int KMSCN_POSTER_MODE_TYPE_NO_SETUP_get();
	public final static native int KMSCN_POSTER_MODE_TYPE_Array_getitem(long jarg1, KMSCN_POSTER_MODE_TYPE_Array jarg1_, int jarg2);
	public final static native void KMSCN_POSTER_MODE_TYPE_Array_setitem(long jarg1, KMSCN_POSTER_MODE_TYPE_Array jarg1_, int jarg2, int jarg3);
	public final static native long KMSCN_POSTER_MODE_TYPE_Array_frompointer(long jarg1);
	public final static native long KMSCN_POSTER_MODE_TYPE_Array_cast(long jarg1, KMSCN_POSTER_MODE_TYPE_Array jarg1_);
	public final static native void KMSCN_POSTER_MODE_TYPE_Pointer_assign(long jarg1, KMSCN_POSTER_MODE_TYPE_Pointer jarg1_, int jarg2);
	public final static native int KMSCN_POSTER_MODE_TYPE_Pointer_value(long jarg1, KMSCN_POSTER_MODE_TYPE_Pointer jarg1_);
	public final static native long KMSCN_POSTER_MODE_TYPE_Pointer_cast(long jarg1, KMSCN_POSTER_MODE_TYPE_Pointer jarg1_);
	public final static native long KMSCN_POSTER_MODE_TYPE_Pointer_frompointer(long jarg1);
	public final static native int KMSCN_POSTER_FINISHING_SIZE_TYPE_NO_SETUP_get();
	public final static native int KMSCN_POSTER_FINISHING_SIZE_TYPE_Array_getitem(long jarg1, KMSCN_POSTER_FINISHING_SIZE_TYPE_Array jarg1_, int jarg2);
	public final static native void KMSCN_POSTER_FINISHING_SIZE_TYPE_Array_setitem(long jarg1, KMSCN_POSTER_FINISHING_SIZE_TYPE_Array jarg1_, int jarg2, int jarg3);
	public final static native long KMSCN_POSTER_FINISHING_SIZE_TYPE_Array_frompointer(long jarg1);
	public final static native long KMSCN_POSTER_FINISHING_SIZE_TYPE_Array_cast(long jarg1, KMSCN_POSTER_FINISHING_SIZE_TYPE_Array jarg1_);
	public final static native void KMSCN_POSTER_FINISHING_SIZE_TYPE_Pointer_assign(long jarg1, KMSCN_POSTER_FINISHING_SIZE_TYPE_Pointer jarg1_, int jarg2);
	public final static native int KMSCN_POSTER_FINISHING_SIZE_TYPE_Pointer_value(long jarg1, KMSCN_POSTER_FINISHING_SIZE_TYPE_Pointer jarg1_);
	public final static native long KMSCN_POSTER_FINISHING_SIZE_TYPE_Pointer_cast(long jarg1, KMSCN_POSTER_FINISHING_SIZE_TYPE_Pointer jarg1_);
	public final static native long KMSCN_POSTER_FINISHING_SIZE_TYPE_Pointer_frompointer(long jarg1);
}
