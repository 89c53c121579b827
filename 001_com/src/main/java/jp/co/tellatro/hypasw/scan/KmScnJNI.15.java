package jp.co.tellatro.hypasw.scan;

/**
 * Native accessor declarations for the scan capability and configuration entries,
 * each a getter and setter pair.
 */
public class KmScnJNI {

	/**
	 * Each method here is bound by name to a native function. The JVM looks up a symbol made of
	 * "Java_", the package path with dots as underscores, the class name and the method name, with
	 * every underscore in the method name written as "_1". So a method "a_b_get" binds to a symbol
	 * ending in "a_1b_1get". Renaming a method, the class or the package breaks that link. The
	 * break shows only at the first call, as an UnsatisfiedLinkError. This class loads no library
	 * itself, so the library holding these symbols must be loaded before any method here is
	 * called.
	 */
	public final static native int KMSCN_MpTrayCapabilityEntry_num_paper_size_get(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_);
	/**
	 * The value is a Java int, so only signed 32-bit values can be passed, from -2147483648 to
	 * 2147483647.
	 */
	public final static native void KMSCN_MpTrayCapabilityEntry_num_paper_size_set(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_MpTrayCapabilityEntry_num_size_input_mode_get(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_);
	public final static native void KMSCN_MpTrayCapabilityEntry_num_size_input_mode_set(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_, int jarg2);
	/**
	 * Returns the nested entry as a native handle in a long rather than as a Java object. Any
	 * wrapping into a KMSCN_OriginalSizeCapabilityEntry is left to the caller.
	 */
	public final static native long KMSCN_MpTrayCapabilityEntry_originalCustomSizeEntry_get(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_);
	/**
	 * A struct-typed member is set from a pair: the new value's handle (jarg2) and its wrapper
	 * (jarg2_). The pair must describe the same entry. The wrapper is passed so that it stays
	 * reachable during the call, just like jarg1_.
	 */
	public final static native void KMSCN_MpTrayCapabilityEntry_originalCustomSizeEntry_set(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_, long jarg2, KMSCN_OriginalSizeCapabilityEntry jarg2_);
	public final static native long KMSCN_MpTrayCapabilityEntry_paper_direction_get(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_);
	/**
	 * The new value arrives as a bare long with no type attached. Any 64-bit number compiles here,
	 * so checking it before the call is up to the caller.
	 */
	public final static native void KMSCN_MpTrayCapabilityEntry_paper_direction_set(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_MpTrayCapabilityEntry_paper_size_get(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_);
	public final static native void KMSCN_MpTrayCapabilityEntry_paper_size_set(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_MpTrayCapabilityEntry_size_input_mode_get(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_);
	public final static native void KMSCN_MpTrayCapabilityEntry_size_input_mode_set(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_backgroundExposureAdjust_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_backgroundExposureAdjust_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_binding_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_binding_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_blankPageDetectiveLevel_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_blankPageDetectiveLevel_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_blankPageSkip_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_blankPageSkip_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_borderEraseEntry_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	/**
	 * Struct-typed setter: jarg2 and jarg2_ must be the handle and wrapper of the same
	 * KMSCN_BorderEraseCapabilityEntry.
	 */
	public final static native void KMSCN_NextScanConfigCapabilityEntry_borderEraseEntry_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2, KMSCN_BorderEraseCapabilityEntry jarg2_);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_colorMode_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_colorMode_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_contrast_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_contrast_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_duplex_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_duplex_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_exposureLevel_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_exposureLevel_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_faxTxResolution_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_faxTxResolution_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_highlighter_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_highlighter_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	/**
	 * Counts in this entry are ints, while the members they count are longs. The pairing exists
	 * only in the names, so a count and its member are read and written by separate calls.
	 */
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_backgroundExposureAdjust_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_backgroundExposureAdjust_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_binding_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_binding_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_blankPageDetectiveLevel_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_blankPageDetectiveLevel_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_blankPageSkip_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_blankPageSkip_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_colorMode_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_colorMode_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_contrast_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_contrast_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_duplex_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_duplex_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_exposureLevel_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_exposureLevel_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_faxTxResolution_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_faxTxResolution_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_highlighter_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_highlighter_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_originalImageDetail_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_originalImageDetail_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_originalImage_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_originalImage_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_originalOrientation_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_originalOrientation_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_originalPlacement_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_originalPlacement_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_originalSize_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_originalSize_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_outsideErase_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_outsideErase_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_preventBleedThrough_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_preventBleedThrough_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_scanResolution_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_scanResolution_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_sendingSize_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_sendingSize_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_singleColorCopySetting_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_singleColorCopySetting_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_twoColorCopySetting_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_twoColorCopySetting_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_originalCustomSizeEntry_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_originalCustomSizeEntry_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2, KMSCN_OriginalSizeCapabilityEntry jarg2_);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_originalImageDetail_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_originalImageDetail_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_originalImage_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_originalImage_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_originalOrientation_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_originalOrientation_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_originalPlacement_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_originalPlacement_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_originalSize_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_originalSize_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_outsideErase_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_outsideErase_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_paperSource_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	/**
	 * Struct-typed setter. jarg2 and jarg2_ must describe the same
	 * KMSCN_PaperSourceCapabilityEntry.
	 */
	public final static native void KMSCN_NextScanConfigCapabilityEntry_paperSource_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2, KMSCN_PaperSourceCapabilityEntry jarg2_);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_preventBleedThrough_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_preventBleedThrough_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_scanResolution_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_scanResolution_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_sendingSize_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_sendingSize_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_singleColorCopySetting_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_singleColorCopySetting_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_twoColorCopySetting_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_twoColorCopySetting_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_zoom_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	/**
	 * Struct-typed setter. jarg2 and jarg2_ must describe the same
	 * KMSCN_ZoomSettingCapabilityEntry.
	 */
	public final static native void KMSCN_NextScanConfigCapabilityEntry_zoom_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2, KMSCN_ZoomSettingCapabilityEntry jarg2_);
	/**
	 * Config-entry members are plain ints in both directions, so each value is limited to the
	 * signed 32-bit range. The capitalized names (Border, Bottom, Gutter and so on) are part of
	 * the native symbol, and symbol lookup is case-sensitive. Changing their case to match the
	 * lower-case members would break the binding.
	 */
	public final static native int KMSCN_NextScanConfigEntry_Border_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
	public final static native void KMSCN_NextScanConfigEntry_Border_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigEntry_Bottom_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
	public final static native void KMSCN_NextScanConfigEntry_Bottom_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigEntry_Gutter_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
	public final static native void KMSCN_NextScanConfigEntry_Gutter_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigEntry_Left_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
	public final static native void KMSCN_NextScanConfigEntry_Left_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigEntry_Length_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
	public final static native void KMSCN_NextScanConfigEntry_Length_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigEntry_OutsideErase_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
	public final static native void KMSCN_NextScanConfigEntry_OutsideErase_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigEntry_Right_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
	public final static native void KMSCN_NextScanConfigEntry_Right_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigEntry_Sheet_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
	public final static native void KMSCN_NextScanConfigEntry_Sheet_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigEntry_Top_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
	public final static native void KMSCN_NextScanConfigEntry_Top_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigEntry_Width_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
	public final static native void KMSCN_NextScanConfigEntry_Width_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigEntry_backBorderErase_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
	public final static native void KMSCN_NextScanConfigEntry_backBorderErase_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
	/**
	 * In the config entry, backgroundExposureAdjust is an int. In the capability entry it is a
	 * long with a separate num_ count, so values cannot be copied between the two without a
	 * conversion.
	 */
	public final static native int KMSCN_NextScanConfigEntry_backgroundExposureAdjust_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
	public final static native void KMSCN_NextScanConfigEntry_backgroundExposureAdjust_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigEntry_binding_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
	public final static native void KMSCN_NextScanConfigEntry_binding_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigEntry_blankPageDetectiveLevel_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
	public final static native void KMSCN_NextScanConfigEntry_blankPageDetectiveLevel_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigEntry_blankPageSkip_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
	public final static native void KMSCN_NextScanConfigEntry_blankPageSkip_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigEntry_borderErase_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
	public final static native void KMSCN_NextScanConfigEntry_borderErase_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
}
