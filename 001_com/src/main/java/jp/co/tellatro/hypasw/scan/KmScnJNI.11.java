package jp.co.tellatro.hypasw.scan;

/**
 * Native JNI bridge methods for the overlay setting, DSM and WSD destination,
 * capability, and hue adjustment structures used by the scan code.
 */
public class KmScnJNI {

    // arrays
    public final static native long KMSCN_FormOverlaySettingEntryArray_frompointer(
            long jarg1, KMSCN_FormOverlaySettingEntry jarg1_);

    /**
     * Every method here is bound to native code through its JNI name, which is built from the
     * package, class and method names. Renaming any of them breaks the link only when the method
     * is first called, with UnsatisfiedLinkError, never at compile time. Each long argument
     * carries a native address. Passing the proxy object beside it keeps that proxy reachable for
     * the length of the call.
     */
    public final static native long KMSCN_FormOverlaySettingEntryArray_getitem(long jarg1,
            KMSCN_FormOverlaySettingEntryArray jarg1_, int jarg2);

    /**
     * The new element is handed over as an address plus its proxy object. The index is unchecked
     * here, just as it is for getitem.
     */
    public final static native void KMSCN_FormOverlaySettingEntryArray_setitem(
            long jarg1, KMSCN_FormOverlaySettingEntryArray jarg1_, int jarg2, long jarg3,
            KMSCN_FormOverlaySettingEntry jarg3_);

    public final static native long KMSCN_FormOverlaySettingEntryArray_cast(long jarg1,
            KMSCN_FormOverlaySettingEntryArray jarg1_);

    /**
     * The capability form of overlay_method is a long address, while the entry form further down
     * is a plain int. The two are not interchangeable.
     */
    public final static native long KMSCN_FormOverlaySettingCapabilityEntry_overlay_method_get(
            long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_);

    public final static native void KMSCN_FormOverlaySettingCapabilityEntry_overlay_method_set(
            long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_, long jarg2);

    public final static native int KMSCN_FormOverlaySettingEntry_mode_get(long jarg1,
            KMSCN_FormOverlaySettingEntry jarg1_);

    public final static native void KMSCN_FormOverlaySettingEntry_mode_set(long jarg1,
            KMSCN_FormOverlaySettingEntry jarg1_, int jarg2);

    /**
     * The document name crosses JNI as a Java String. Conversion to native characters happens
     * entirely on the native side.
     */
    public final static native String KMSCN_FormOverlaySettingEntry_document_name_get(
            long jarg1, KMSCN_FormOverlaySettingEntry jarg1_);

    public final static native void KMSCN_FormOverlaySettingEntry_document_name_set(long jarg1,
            KMSCN_FormOverlaySettingEntry jarg1_, String jarg2);

    public final static native int KMSCN_FormOverlaySettingEntry_exposure_get(long jarg1,
            KMSCN_FormOverlaySettingEntry jarg1_);

    public final static native void KMSCN_FormOverlaySettingEntry_exposure_set(long jarg1,
            KMSCN_FormOverlaySettingEntry jarg1_, int jarg2);

    public final static native int KMSCN_FormOverlaySettingEntry_overlay_method_get(
            long jarg1, KMSCN_FormOverlaySettingEntry jarg1_);

    public final static native void KMSCN_FormOverlaySettingEntry_overlay_method_set(
            long jarg1, KMSCN_FormOverlaySettingEntry jarg1_, int jarg2);

    public final static native int KMSCN_FormOverlaySettingEntry_box_type_get(long jarg1,
            KMSCN_FormOverlaySettingEntry jarg1_);

    public final static native void KMSCN_FormOverlaySettingEntry_box_type_set(long jarg1,
            KMSCN_FormOverlaySettingEntry jarg1_, int jarg2);

    public final static native int KMSCN_FormOverlaySettingEntry_box_number_get(
            long jarg1, KMSCN_FormOverlaySettingEntry jarg1_);

    public final static native void KMSCN_FormOverlaySettingEntry_box_number_set(long jarg1,
            KMSCN_FormOverlaySettingEntry jarg1_, int jarg2);

    public final static native String KMSCN_FormOverlaySettingEntry_box_password_get(
            long jarg1, KMSCN_FormOverlaySettingEntry jarg1_);

    public final static native void KMSCN_FormOverlaySettingEntry_box_password_set(long jarg1,
            KMSCN_FormOverlaySettingEntry jarg1_, String jarg2);

    // HUE TYPE
    public final static native long KMSCN_HueAdjustmentSettingEntryArray_cast(long jarg1,
            KMSCN_HueAdjustmentSettingEntryArray jarg1_);

    // arrays
    public final static native long KMSCN_HueAdjustmentSettingEntryArray_frompointer(
            long jarg1, KMSCN_HueAdjustmentSettingEntry jarg1_);

    /**
     * The index is unchecked on the Java side. Take the range from whatever field records how many
     * entries the native array holds.
     */
    public final static native long KMSCN_HueAdjustmentSettingEntryArray_getitem(long jarg1,
            KMSCN_HueAdjustmentSettingEntryArray jarg1_, int jarg2);

    public final static native void KMSCN_HueAdjustmentSettingEntryArray_setitem(long jarg1,
            KMSCN_HueAdjustmentSettingEntryArray jarg1_, int jarg2, long jarg3,
            KMSCN_HueAdjustmentSettingEntry jarg3_);

    public final static native int KMSCN_HueAdjustmentSettingEntry_cyan_get(long jarg1,
            KMSCN_HueAdjustmentSettingEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingEntry_cyan_set(long jarg1,
            KMSCN_HueAdjustmentSettingEntry jarg1_, int jarg2);

    public final static native int KMSCN_HueAdjustmentSettingEntry_magenta_get(long jarg1,
            KMSCN_HueAdjustmentSettingEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingEntry_magenta_set(long jarg1,
            KMSCN_HueAdjustmentSettingEntry jarg1_, int jarg2);

    public final static native int KMSCN_HueAdjustmentSettingEntry_green_get(long jarg1,
            KMSCN_HueAdjustmentSettingEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingEntry_green_set(long jarg1,
            KMSCN_HueAdjustmentSettingEntry jarg1_, int jarg2);

    /**
     * The combined colour names are separate fields with their own get and set bridges, so
     * changing one never changes the single-colour fields.
     */
    public final static native int KMSCN_HueAdjustmentSettingEntry_green_cyan_magenta_red_get(
            long jarg1, KMSCN_HueAdjustmentSettingEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingEntry_green_cyan_magenta_red_set(
            long jarg1, KMSCN_HueAdjustmentSettingEntry jarg1_, int jarg2);

    public final static native int KMSCN_HueAdjustmentSettingEntry_cyan_blue_red_yellow_get(
            long jarg1, KMSCN_HueAdjustmentSettingEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingEntry_cyan_blue_red_yellow_set(
            long jarg1, KMSCN_HueAdjustmentSettingEntry jarg1_, int jarg2);

    public final static native int KMSCN_HueAdjustmentSettingEntry_blue_get(long jarg1,
            KMSCN_HueAdjustmentSettingEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingEntry_blue_set(long jarg1,
            KMSCN_HueAdjustmentSettingEntry jarg1_, int jarg2);

    /**
     * Casting returns the raw address of the array's first element, for use wherever a plain
     * capability-entry pointer is expected.
     */
    public final static native long KMSCN_HueAdjustmentSettingCapabilityEntryArray_cast(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntryArray jarg1_);

    /**
     * Unlike the entry field mode_get, which returns an int, this returns a long. It is a native
     * address, not a single setting value. Treat it together with the int num_mode field beside
     * it, and keep the two consistent when setting either one.
     */
    public final static native long KMSCN_HueAdjustmentSettingCapabilityEntry_mode_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_mode_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, long jarg2);

    public final static native int KMSCN_HueAdjustmentSettingCapabilityEntry_num_mode_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_num_mode_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, int jarg2);

    public final static native long KMSCN_HueAdjustmentSettingCapabilityEntry_cyan_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_cyan_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, long jarg2);

    public final static native int KMSCN_HueAdjustmentSettingCapabilityEntry_num_cyan_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_num_cyan_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, int jarg2);

    public final static native long KMSCN_HueAdjustmentSettingCapabilityEntry_magenta_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_magenta_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, long jarg2);

    public final static native int KMSCN_HueAdjustmentSettingCapabilityEntry_num_magenta_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_num_magenta_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, int jarg2);

    public final static native long KMSCN_HueAdjustmentSettingCapabilityEntry_green_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_green_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, long jarg2);

    public final static native int KMSCN_HueAdjustmentSettingCapabilityEntry_num_green_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_num_green_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, int jarg2);

    /**
     * Like the other capability colour fields, this one is a long address paired with an int num_
     * field.
     */
    public final static native long KMSCN_HueAdjustmentSettingCapabilityEntry_green_cyan_magenta_red_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_green_cyan_magenta_red_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, long jarg2);

    public final static native int KMSCN_HueAdjustmentSettingCapabilityEntry_num_green_cyan_magenta_red_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_num_green_cyan_magenta_red_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, int jarg2);

    public final static native long KMSCN_HueAdjustmentSettingCapabilityEntry_cyan_blue_red_yellow_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_cyan_blue_red_yellow_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, long jarg2);

    public final static native int KMSCN_HueAdjustmentSettingCapabilityEntry_num_cyan_blue_red_yellow_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_num_cyan_blue_red_yellow_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, int jarg2);

    public final static native long KMSCN_HueAdjustmentSettingCapabilityEntry_yellow_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_yellow_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, long jarg2);

    public final static native int KMSCN_HueAdjustmentSettingCapabilityEntry_num_yellow_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_num_yellow_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, int jarg2);

    public final static native long KMSCN_HueAdjustmentSettingCapabilityEntry_yellow_green_blue_magenta_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_yellow_green_blue_magenta_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, long jarg2);

    public final static native int KMSCN_HueAdjustmentSettingCapabilityEntry_num_yellow_green_blue_magenta_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_num_yellow_green_blue_magenta_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, int jarg2);

    public final static native long KMSCN_HueAdjustmentSettingCapabilityEntry_red_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_red_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, long jarg2);

    public final static native int KMSCN_HueAdjustmentSettingCapabilityEntry_num_red_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_num_red_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, int jarg2);

    public final static native long KMSCN_HueAdjustmentSettingCapabilityEntry_blue_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_blue_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, long jarg2);

    public final static native int KMSCN_HueAdjustmentSettingCapabilityEntry_num_blue_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_num_blue_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, int jarg2);

    // arrays
    public final static native long KMSCN_HueAdjustmentSettingCapabilityEntryArray_frompointer(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    /**
     * The index is unchecked on the Java side. The returned long addresses one capability entry in
     * the native array.
     */
    public final static native long KMSCN_HueAdjustmentSettingCapabilityEntryArray_getitem(
            long jarg1,
            KMSCN_HueAdjustmentSettingCapabilityEntryArray jarg1_, int jarg2);

    /**
     * Both the array and the element are passed as address-plus-proxy pairs, so both proxies stay
     * reachable during the call.
     */
    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntryArray_setitem(
            long jarg1,
            KMSCN_HueAdjustmentSettingCapabilityEntryArray jarg1_, int jarg2,
            long jarg3, KMSCN_HueAdjustmentSettingCapabilityEntry jarg3_);

    /**
     * Constant values are read from the native side instead of being written as Java literals, so
     * Java never holds its own copy that could drift from the native definition. Calling any of
     * these before the native library is loaded throws UnsatisfiedLinkError, so read them only
     * after loading.
     */
    public final static native int KMSCN_HUE_ADJUSTMENT_MODE_TYPE_NO_SETUP_get();

    // PTR
    public final static native void KMSCN_HUE_ADJUSTMENT_MODE_TYPE_Pointer_assign(
            long jarg1, KMSCN_HUE_ADJUSTMENT_MODE_TYPE_Pointer jarg1_,
            int jarg2);

    public final static native long KMSCN_HUE_ADJUSTMENT_MODE_TYPE_Pointer_cast(long jarg1,
            KMSCN_HUE_ADJUSTMENT_MODE_TYPE_Pointer jarg1_);

    public final static native long KMSCN_HUE_ADJUSTMENT_MODE_TYPE_Array_cast(long jarg1,
            KMSCN_HUE_ADJUSTMENT_MODE_TYPE_Array jarg1_);

    // arrays
    public final static native long KMSCN_HUE_ADJUSTMENT_MODE_TYPE_Array_frompointer(
            long jarg1);

    /**
     * No element count travels with the index, so this signature cannot check bounds. The caller
     * must keep the index within the native array behind jarg1.
     */
    public final static native int KMSCN_HUE_ADJUSTMENT_MODE_TYPE_Array_getitem(long jarg1,
            KMSCN_HUE_ADJUSTMENT_MODE_TYPE_Array jarg1_, int jarg2);

    public final static native void KMSCN_HUE_ADJUSTMENT_MODE_TYPE_Array_setitem(long jarg1,
            KMSCN_HUE_ADJUSTMENT_MODE_TYPE_Array jarg1_, int jarg2,
            int jarg3);

    /**
     * Reads the int currently stored at the pointer's address. Pair it with Pointer_assign, which
     * writes the value.
     */
    public final static native int KMSCN_HUE_ADJUSTMENT_MODE_TYPE_Pointer_value(long jarg1,
            KMSCN_HUE_ADJUSTMENT_MODE_TYPE_Pointer jarg1_);

    /**
     * Takes a bare address with no owning object, so nothing on the Java side keeps the memory
     * behind it alive. The caller must keep whatever owns that address reachable for as long as
     * the result is used.
     */
    public final static native long KMSCN_HUE_ADJUSTMENT_MODE_TYPE_Pointer_frompointer(
            long jarg1);

    /**
     * The host information constants are read from native code, just like the other enum-like
     * getters. Look them up rather than hard-coding them.
     */
    public final static native int KMSCN_HOST_INFORMATION_NO_SETUP_get();

    public final static native int KMSCN_HOST_INFORMATION_SCAN_SERVER_CODE_get();

    public final static native int KMSCN_HOST_INFORMATION_ACCOUNT_CODE_get();

    public final static native int KMSCN_HIGH_COMPRESS_PDF_QUALITY_NO_SETUP_get();

    // PTR
    public final static native void KMSCN_HIGH_COMPRESS_PDF_QUALITY_Pointer_assign(long jarg1,
            KMSCN_HIGH_COMPRESS_PDF_QUALITY_Pointer jarg1_, int jarg2);

    public final static native long KMSCN_HIGH_COMPRESS_PDF_QUALITY_Pointer_cast(long jarg1,
            KMSCN_HIGH_COMPRESS_PDF_QUALITY_Pointer jarg1_);

    public final static native long KMSCN_HIGH_COMPRESS_PDF_QUALITY_Array_cast(long jarg1,
            KMSCN_HIGH_COMPRESS_PDF_QUALITY_Array jarg1_);

    // arrays
    public final static native long KMSCN_HIGH_COMPRESS_PDF_QUALITY_Array_frompointer(
            long jarg1);

    public final static native int KMSCN_HIGH_COMPRESS_PDF_QUALITY_Array_getitem(long jarg1,
            KMSCN_HIGH_COMPRESS_PDF_QUALITY_Array jarg1_, int jarg2);

    public final static native void KMSCN_HIGH_COMPRESS_PDF_QUALITY_Array_setitem(long jarg1,
            KMSCN_HIGH_COMPRESS_PDF_QUALITY_Array jarg1_, int jarg2,
            int jarg3);

    public final static native int KMSCN_HIGH_COMPRESS_PDF_QUALITY_Pointer_value(long jarg1,
            KMSCN_HIGH_COMPRESS_PDF_QUALITY_Pointer jarg1_);

    public final static native long KMSCN_HIGH_COMPRESS_PDF_QUALITY_Pointer_frompointer(
            long jarg1);

    /**
     * The quality levels are fetched from native code. Compare against these results, never
     * against assumed numbers, because their Java-side values are not fixed here.
     */
    public final static native int KMSCN_HIGH_COMPRESS_PDF_QUALITY_MIDDLE_QUALITY_get();

    public final static native int KMSCN_HIGH_COMPRESS_PDF_QUALITY_LOW_QUALITY_get();

    public final static native int KMSCN_HIGH_COMPRESS_PDF_QUALITY_HIGH_QUALITY_get();

    public final static native long KMSCN_GetNextScanToSendCapabilityRes_next_scan_config_capability_get(
            long jarg1, KMSCN_GetNextScanToSendCapabilityRes jarg1_);

    /**
     * The nested capability is passed as an address plus its proxy. The proxy argument keeps it
     * reachable only during this call, not afterwards.
     */
    public final static native void KMSCN_GetNextScanToSendCapabilityRes_next_scan_config_capability_set(
            long jarg1, KMSCN_GetNextScanToSendCapabilityRes jarg1_,
            long jarg2, KMSCN_NextScanConfigCapabilityEntry jarg2_);

    public final static native long KMSCN_GetNextScanToPrintCapabilityRes_next_scan_config_capability_get(
            long jarg1, KMSCN_GetNextScanToPrintCapabilityRes jarg1_);

    public final static native void KMSCN_GetNextScanToPrintCapabilityRes_next_scan_config_capability_set(
            long jarg1, KMSCN_GetNextScanToPrintCapabilityRes jarg1_,
            long jarg2, KMSCN_NextScanConfigCapabilityEntry jarg2_);

    public final static native long KMSCN_GetNextScanToBoxCapabilityRes_next_scan_config_capability_get(
            long jarg1, KMSCN_GetNextScanToBoxCapabilityRes jarg1_);

    public final static native void KMSCN_GetNextScanToBoxCapabilityRes_next_scan_config_capability_set(
            long jarg1, KMSCN_GetNextScanToBoxCapabilityRes jarg1_,
            long jarg2, KMSCN_NextScanConfigCapabilityEntry jarg2_);

    public final static native long KMSCN_GetWsdScanDestinationRes_destination_get(long jarg1,
            KMSCN_GetWsdScanDestinationRes jarg1_);

    public final static native void KMSCN_GetWsdScanDestinationRes_destination_set(long jarg1,
            KMSCN_GetWsdScanDestinationRes jarg1_, long jarg2,
            KMSCN_WsdScanDestinationEntry jarg2_);

    /**
     * This int is the only count shown next to destination_get. Index the destination array only
     * within the range it gives, because getitem checks nothing.
     */
    public final static native int KMSCN_GetWsdScanDestinationRes_destination_size_get(
            long jarg1, KMSCN_GetWsdScanDestinationRes jarg1_);

    public final static native void KMSCN_GetWsdScanDestinationRes_destination_size_set(long jarg1,
            KMSCN_GetWsdScanDestinationRes jarg1_, int jarg2);

    public final static native long KMSCN_GetDsmSendDestinationRes_destination_get(long jarg1,
            KMSCN_GetDsmSendDestinationRes jarg1_);

    public final static native void KMSCN_GetDsmSendDestinationRes_destination_set(long jarg1,
            KMSCN_GetDsmSendDestinationRes jarg1_, long jarg2,
            KMSCN_DsmScanProcessEntry jarg2_);

    /**
     * This is the count paired with destination_get for DSM destinations. Set it together with the
     * destination address so the two agree.
     */
    public final static native int KMSCN_GetDsmSendDestinationRes_destination_size_get(
            long jarg1, KMSCN_GetDsmSendDestinationRes jarg1_);

    public final static native void KMSCN_GetDsmSendDestinationRes_destination_size_set(long jarg1,
            KMSCN_GetDsmSendDestinationRes jarg1_, int jarg2);

    public final static native long KMSCN_GetScanToSendCapabilityRes_ScanCapability_get(
            long jarg1, KMSCN_GetScanToSendCapabilityRes jarg1_);

    /**
     * GetCapabilityRes is passed by address. Its proxy must stay reachable while the native side
     * may still use that address.
     */
    public final static native void KMSCN_GetScanToSendCapabilityRes_ScanCapability_set(long jarg1,
            KMSCN_GetScanToSendCapabilityRes jarg1_, long jarg2,
            GetCapabilityRes jarg2_);

    public final static native long KMSCN_GetScanToBoxCapabilityRes_ScanCapability_get(
            long jarg1, KMSCN_GetScanToBoxCapabilityRes jarg1_);

    public final static native void KMSCN_GetScanToBoxCapabilityRes_ScanCapability_set(long jarg1,
            KMSCN_GetScanToBoxCapabilityRes jarg1_, long jarg2,
            GetCapabilityRes jarg2_);

    public final static native long KMSCN_GetScanToPrintCapabilityRes_original_configuration_capability_get(
            long jarg1, KMSCN_GetScanToPrintCapabilityRes jarg1_);

    public final static native void KMSCN_GetScanToPrintCapabilityRes_original_configuration_capability_set(
            long jarg1, KMSCN_GetScanToPrintCapabilityRes jarg1_,
            long jarg2,
            KMSCN_OriginalConfigurationCapabilityEntry jarg2_);

    public final static native long KMSCN_GetScanToPrintCapabilityRes_copy_setting_capability_get(
            long jarg1, KMSCN_GetScanToPrintCapabilityRes jarg1_);

    public final static native void KMSCN_GetScanToPrintCapabilityRes_copy_setting_capability_set(
            long jarg1, KMSCN_GetScanToPrintCapabilityRes jarg1_,
            long jarg2, KMSCN_CopySettingCapabilityEntry jarg2_);

    /**
     * data_size is an int read through the response's address. Any data it describes is not
     * exposed by the bridges in this class.
     */
    public final static native int KMSCN_GetNextActionScanToSendRes_data_size_get(long jarg1,
            KMSCN_GetNextActionScanToSendRes jarg1_);

    public final static native void KMSCN_GetNextActionScanToSendRes_data_size_set(long jarg1,
            KMSCN_GetNextActionScanToSendRes jarg1_, int jarg2);

}
