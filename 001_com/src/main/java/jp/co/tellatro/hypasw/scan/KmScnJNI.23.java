package jp.co.tellatro.hypasw.scan;

/**
 * Every method here is a static native entry point with no Java body. The library that defines
 * them must be loaded before the first call, or the JVM throws UnsatisfiedLinkError when a method
 * is first invoked. Each call passes a raw native address as a long together with the Java object
 * that holds it. The object argument keeps that wrapper reachable until the call returns, so it
 * cannot be garbage collected while native code is still working on its address.
 */
public class KmScnJNI {
	/**
	 * Struct-valued setters take the target's address and wrapper, then the value's address and
	 * wrapper. The value's wrapper is passed for the same reachability reason as the target's, so
	 * both stay alive for the whole call.
	 */
	public final static native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_startPageNumberOfDigits_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
	public final static native long KMSCN_StampAdditionalInformationSettingCapabilityEntry_startPageNumber_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_);
	public final static native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_startPageNumber_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
	public final static native long KMSCN_StampAdditionalInformationSettingEntry_J_additionalInformationCharacters_get(long jarg1, KMSCN_StampAdditionalInformationSettingEntry_J jarg1_);
	public final static native void KMSCN_StampAdditionalInformationSettingEntry_J_additionalInformationCharacters_set(long jarg1, KMSCN_StampAdditionalInformationSettingEntry_J jarg1_, long jarg2, KMSCN_StampAdditionalInformationCharactersEntry_J jarg2_);
	public final static native long KMSCN_StampAdditionalInformationSettingEntry_J_additionalInformationKind_get(long jarg1, KMSCN_StampAdditionalInformationSettingEntry_J jarg1_);
	public final static native void KMSCN_StampAdditionalInformationSettingEntry_J_additionalInformationKind_set(long jarg1, KMSCN_StampAdditionalInformationSettingEntry_J jarg1_, long jarg2, KMSCN_StampAdditionalInformationKindEntry_J jarg2_);
	/**
	 * Int fields such as additionalInformationMode, dateFormat and stampPosition carry a plain
	 * numeric code. No mapping to named values is held in this class, so the matching setter
	 * passes whatever int it is given straight through.
	 */
	public final static native int KMSCN_StampAdditionalInformationSettingEntry_J_additionalInformationMode_get(long jarg1, KMSCN_StampAdditionalInformationSettingEntry_J jarg1_);
	public final static native void KMSCN_StampAdditionalInformationSettingEntry_J_additionalInformationMode_set(long jarg1, KMSCN_StampAdditionalInformationSettingEntry_J jarg1_, int jarg2);
	public final static native int KMSCN_StampAdditionalInformationSettingEntry_J_dateFormat_get(long jarg1, KMSCN_StampAdditionalInformationSettingEntry_J jarg1_);
	public final static native void KMSCN_StampAdditionalInformationSettingEntry_J_dateFormat_set(long jarg1, KMSCN_StampAdditionalInformationSettingEntry_J jarg1_, int jarg2);
	/**
	 * Struct-typed fields come back as a long address rather than a Java object. A wrapper has to
	 * be built around the address before use, and it is only valid while the memory it points to
	 * is.
	 */
	public final static native long KMSCN_StampAdditionalInformationSettingEntry_J_fontSetting_get(long jarg1, KMSCN_StampAdditionalInformationSettingEntry_J jarg1_);
	public final static native void KMSCN_StampAdditionalInformationSettingEntry_J_fontSetting_set(long jarg1, KMSCN_StampAdditionalInformationSettingEntry_J jarg1_, long jarg2, KMSCN_StampFontSettingEntry_J jarg2_);
	public final static native int KMSCN_StampAdditionalInformationSettingEntry_J_stampPosition_get(long jarg1, KMSCN_StampAdditionalInformationSettingEntry_J jarg1_);
	public final static native void KMSCN_StampAdditionalInformationSettingEntry_J_stampPosition_set(long jarg1, KMSCN_StampAdditionalInformationSettingEntry_J jarg1_, int jarg2);
	public final static native int KMSCN_StampAdditionalInformationSettingEntry_J_startPageNumberOfDigits_get(long jarg1, KMSCN_StampAdditionalInformationSettingEntry_J jarg1_);
	public final static native void KMSCN_StampAdditionalInformationSettingEntry_J_startPageNumberOfDigits_set(long jarg1, KMSCN_StampAdditionalInformationSettingEntry_J jarg1_, int jarg2);
	public final static native int KMSCN_StampAdditionalInformationSettingEntry_J_startPageNumber_get(long jarg1, KMSCN_StampAdditionalInformationSettingEntry_J jarg1_);
	public final static native void KMSCN_StampAdditionalInformationSettingEntry_J_startPageNumber_set(long jarg1, KMSCN_StampAdditionalInformationSettingEntry_J jarg1_, int jarg2);
	/**
	 * The plain setting entry has the same fields as the _J one but takes the plain struct types.
	 * The two families cannot be mixed, because each method's second parameter fixes its exact
	 * wrapper class.
	 */
	public final static native long KMSCN_StampAdditionalInformationSettingEntry_additionalInformationCharacters_get(long jarg1, KMSCN_StampAdditionalInformationSettingEntry jarg1_);
	public final static native void KMSCN_StampAdditionalInformationSettingEntry_additionalInformationCharacters_set(long jarg1, KMSCN_StampAdditionalInformationSettingEntry jarg1_, long jarg2, KMSCN_StampAdditionalInformationCharactersEntry jarg2_);
	public final static native long KMSCN_StampAdditionalInformationSettingEntry_additionalInformationKind_get(long jarg1, KMSCN_StampAdditionalInformationSettingEntry jarg1_);
	public final static native void KMSCN_StampAdditionalInformationSettingEntry_additionalInformationKind_set(long jarg1, KMSCN_StampAdditionalInformationSettingEntry jarg1_, long jarg2, KMSCN_StampAdditionalInformationKindEntry jarg2_);
	public final static native int KMSCN_StampAdditionalInformationSettingEntry_additionalInformationMode_get(long jarg1, KMSCN_StampAdditionalInformationSettingEntry jarg1_);
	public final static native void KMSCN_StampAdditionalInformationSettingEntry_additionalInformationMode_set(long jarg1, KMSCN_StampAdditionalInformationSettingEntry jarg1_, int jarg2);
	public final static native int KMSCN_StampAdditionalInformationSettingEntry_dateFormat_get(long jarg1, KMSCN_StampAdditionalInformationSettingEntry jarg1_);
	public final static native void KMSCN_StampAdditionalInformationSettingEntry_dateFormat_set(long jarg1, KMSCN_StampAdditionalInformationSettingEntry jarg1_, int jarg2);
	public final static native long KMSCN_StampAdditionalInformationSettingEntry_fontSetting_get(long jarg1, KMSCN_StampAdditionalInformationSettingEntry jarg1_);
	public final static native void KMSCN_StampAdditionalInformationSettingEntry_fontSetting_set(long jarg1, KMSCN_StampAdditionalInformationSettingEntry jarg1_, long jarg2, KMSCN_StampFontSettingEntry jarg2_);
	public final static native int KMSCN_StampAdditionalInformationSettingEntry_stampPosition_get(long jarg1, KMSCN_StampAdditionalInformationSettingEntry jarg1_);
	public final static native void KMSCN_StampAdditionalInformationSettingEntry_stampPosition_set(long jarg1, KMSCN_StampAdditionalInformationSettingEntry jarg1_, int jarg2);
	public final static native int KMSCN_StampAdditionalInformationSettingEntry_startPageNumberOfDigits_get(long jarg1, KMSCN_StampAdditionalInformationSettingEntry jarg1_);
	public final static native void KMSCN_StampAdditionalInformationSettingEntry_startPageNumberOfDigits_set(long jarg1, KMSCN_StampAdditionalInformationSettingEntry jarg1_, int jarg2);
	public final static native int KMSCN_StampAdditionalInformationSettingEntry_startPageNumber_get(long jarg1, KMSCN_StampAdditionalInformationSettingEntry jarg1_);
	public final static native void KMSCN_StampAdditionalInformationSettingEntry_startPageNumber_set(long jarg1, KMSCN_StampAdditionalInformationSettingEntry jarg1_, int jarg2);
	/**
	 * cast goes the other way and returns the address of the array's first element.
	 */
	public final static native long KMSCN_StampFontSettingCapabilityEntryArray_cast(long jarg1, KMSCN_StampFontSettingCapabilityEntryArray jarg1_);
	/**
	 * frompointer turns the address of a single KMSCN_StampFontSettingCapabilityEntry into an
	 * array address. No length is passed with it, so the caller has to know how many entries
	 * follow from elsewhere.
	 */
	public final static native long KMSCN_StampFontSettingCapabilityEntryArray_frompointer(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_);
	/**
	 * getitem has the same rule as setitem: the index is not checked here. It returns the
	 * element's address as a long, not a Java object.
	 */
	public final static native long KMSCN_StampFontSettingCapabilityEntryArray_getitem(long jarg1, KMSCN_StampFontSettingCapabilityEntryArray jarg1_, int jarg2);
	/**
	 * setitem writes into native memory at the given int index. Nothing on the Java side checks
	 * bounds, so the index must lie inside the array the base address was made for.
	 */
	public final static native void KMSCN_StampFontSettingCapabilityEntryArray_setitem(long jarg1, KMSCN_StampFontSettingCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_StampFontSettingCapabilityEntry jarg3_);
	/**
	 * The _J capability entry holds its lists as Vector_ objects, which carry their own size. That
	 * is why it has no num fields, unlike the plain entry further down.
	 */
	public final static native long KMSCN_StampFontSettingCapabilityEntry_J_background_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_J_background_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_STAMP_BACKGROUND jarg2_);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_J_color_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_J_color_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_STAMP_FONT_COLOR jarg2_);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_J_density_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_J_density_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_J_duplexPositionAlignment_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_J_duplexPositionAlignment_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_ON_OFF jarg2_);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_J_positionAdjustmentLeftRight_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_J_positionAdjustmentLeftRight_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_J_positionAdjustmentTopBottom_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_J_positionAdjustmentTopBottom_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_J_position_adjustment_left_right_1_over_100_mm_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_J_position_adjustment_left_right_1_over_100_mm_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_J_position_adjustment_top_bottom_1_over_100_mm_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_J_position_adjustment_top_bottom_1_over_100_mm_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_J_size_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_J_size_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_, long jarg2, Vector_DOUBLE jarg2_);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_J_style_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_J_style_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_STAMP_FONT_STYLE jarg2_);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_J_type_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_J_type_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_STAMP_FONT jarg2_);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_background_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_);
	/**
	 * On the plain capability entry, background is a bare address with no wrapper type, and its
	 * element count is stored separately in numBackground. Change the two together so the count
	 * never exceeds the entries behind the address. The same pairing holds for color,
	 * duplexPositionAlignment, size, style and type with their num fields.
	 */
	public final static native void KMSCN_StampFontSettingCapabilityEntry_background_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_color_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_color_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_density_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_density_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_duplexPositionAlignment_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_duplexPositionAlignment_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_, long jarg2);
	/**
	 * This is the element count for the background address. A count larger than the array at that
	 * address lets an index based on it run past the end.
	 */
	public final static native int KMSCN_StampFontSettingCapabilityEntry_numBackground_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_numBackground_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_StampFontSettingCapabilityEntry_numColor_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_numColor_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_StampFontSettingCapabilityEntry_numDuplexPositionAlignment_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_numDuplexPositionAlignment_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_StampFontSettingCapabilityEntry_numSize_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_numSize_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_StampFontSettingCapabilityEntry_numStyle_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_numStyle_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_StampFontSettingCapabilityEntry_numType_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_numType_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_, int jarg2);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_positionAdjustmentLeftRight_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_positionAdjustmentLeftRight_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_positionAdjustmentTopBottom_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_positionAdjustmentTopBottom_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_position_adjustment_left_right_1_over_100_mm_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_position_adjustment_left_right_1_over_100_mm_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_position_adjustment_top_bottom_1_over_100_mm_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_position_adjustment_top_bottom_1_over_100_mm_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_size_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_size_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_style_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_style_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_type_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_type_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_, long jarg2);
	public final static native int KMSCN_StampFontSettingEntry_J_background_get(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingEntry_J_background_set(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_, int jarg2);
	public final static native int KMSCN_StampFontSettingEntry_J_color_get(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingEntry_J_color_set(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_, int jarg2);
	public final static native int KMSCN_StampFontSettingEntry_J_density_get(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingEntry_J_density_set(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_, int jarg2);
	public final static native int KMSCN_StampFontSettingEntry_J_duplexPositionAlignment_get(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingEntry_J_duplexPositionAlignment_set(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_, int jarg2);
	public final static native int KMSCN_StampFontSettingEntry_J_positionAdjustmentLeftRight_get(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingEntry_J_positionAdjustmentLeftRight_set(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_, int jarg2);
	public final static native int KMSCN_StampFontSettingEntry_J_positionAdjustmentTopBottom_get(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingEntry_J_positionAdjustmentTopBottom_set(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_, int jarg2);
	public final static native int KMSCN_StampFontSettingEntry_J_position_adjustment_left_right_1_over_100_mm_get(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingEntry_J_position_adjustment_left_right_1_over_100_mm_set(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_, int jarg2);
	public final static native int KMSCN_StampFontSettingEntry_J_position_adjustment_top_bottom_1_over_100_mm_get(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingEntry_J_position_adjustment_top_bottom_1_over_100_mm_set(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_, int jarg2);
	/**
	 * size is a double on both sides of JNI, so a fractional value such as 10.5 passes through
	 * unchanged.
	 */
	public final static native double KMSCN_StampFontSettingEntry_J_size_get(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingEntry_J_size_set(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_, double jarg2);
	/**
	 * style is the only setting field held as a vector rather than a single code. One setting can
	 * therefore carry several Vector_KMSCN_STAMP_FONT_STYLE values at once.
	 */
	public final static native long KMSCN_StampFontSettingEntry_J_style_get(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingEntry_J_style_set(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_, long jarg2, Vector_KMSCN_STAMP_FONT_STYLE jarg2_);
	public final static native int KMSCN_StampFontSettingEntry_J_type_get(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingEntry_J_type_set(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_, int jarg2);
	/**
	 * Like the _J form, the plain setting entry keeps background and color as int codes.
	 */
	public final static native int KMSCN_StampFontSettingEntry_background_get(long jarg1, KMSCN_StampFontSettingEntry jarg1_);
	public final static native void KMSCN_StampFontSettingEntry_background_set(long jarg1, KMSCN_StampFontSettingEntry jarg1_, int jarg2);
	public final static native int KMSCN_StampFontSettingEntry_color_get(long jarg1, KMSCN_StampFontSettingEntry jarg1_);
}
