package jp.co.tellatro.hypasw.scan;

// Static native methods that release native objects for scan settings, arrays and vectors.
public class KmScnJNI {
    /**
     * Every method here is static and native. The class holds no state, and there is no Java body
     * to check a call before it crosses into native code.
     */
    public final static native void delete_KMSCN_MP_TRAY_SIZE_INPUT_MODE_Pointer(long jarg1);
    /**
     * Types that have both a _Pointer and an _Array method get two separate native entry points.
     * Nothing here ties a handle to either form, so the caller must keep track of how each handle
     * was created and use the matching method.
     */
    public final static native void delete_KMSCN_MP_TRAY_SIZE_INPUT_MODE_Array(long jarg1);
    public final static native void delete_KMSCN_MULTI_PAGE_FORM_Pointer(long jarg1);
    public final static native void delete_KMSCN_MULTI_PAGE_FORM_Array(long jarg1);
    public final static native void delete_KMSCN_MailInformationEntry(long jarg1);
    public final static native void delete_KMSCN_MailInformationEntryArray(long jarg1);
    public final static native void delete_KMSCN_MarginSettingCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_MarginSettingCapabilityEntryArray(long jarg1);
    public final static native void delete_KMSCN_MarginSettingEntry(long jarg1);
    public final static native void delete_KMSCN_MarginSettingEntryArray(long jarg1);
    public final static native void delete_KMSCN_MemoPageSettingCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_MemoPageSettingCapabilityEntryArray(long jarg1);
    public final static native void delete_KMSCN_MemoPageSettingEntry(long jarg1);
    public final static native void delete_KMSCN_MemoPageSettingEntryArray(long jarg1);
    public final static native void delete_KMSCN_MpTrayCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_MpTrayCapabilityEntryArray(long jarg1);
    public final static native void delete_KMSCN_NextScanConfigCapabilityEntry(long jarg1);
    /**
     * Some entries, such as this one, have no matching Array method here. Only single handles of
     * these types can be released through this class.
     */
    public final static native void delete_KMSCN_NextScanConfigEntry(long jarg1);
    public final static native void delete_KMSCN_OFFSET_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_OFFSET_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_OHP_SLIP_SHEET_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_OHP_SLIP_SHEET_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_ON_OFF_Pointer(long jarg1);
    public final static native void delete_KMSCN_ON_OFF_Array(long jarg1);
    public final static native void delete_KMSCN_OOXML_IMAGE_MODE_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_OOXML_IMAGE_MODE_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_ORIGINAL_IMAGE_Pointer(long jarg1);
    public final static native void delete_KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_ORIGINAL_IMAGE_Array(long jarg1);
    public final static native void delete_KMSCN_ORIGINAL_ORIENTATION_Pointer(long jarg1);
    public final static native void delete_KMSCN_ORIGINAL_ORIENTATION_Array(long jarg1);
    public final static native void delete_KMSCN_ORIGINAL_PLACEMENT_Pointer(long jarg1);
    public final static native void delete_KMSCN_ORIGINAL_PLACEMENT_Array(long jarg1);
    public final static native void delete_KMSCN_ORIGINAL_SIZE_Pointer(long jarg1);
    public final static native void delete_KMSCN_ORIGINAL_SIZE_MIXED_Pointer(long jarg1);
    public final static native void delete_KMSCN_ORIGINAL_SIZE_MIXED_Array(long jarg1);
    public final static native void delete_KMSCN_ORIGINAL_SIZE_Array(long jarg1);
    public final static native void delete_KMSCN_OUTPUT_BIN_Pointer(long jarg1);
    public final static native void delete_KMSCN_OUTPUT_BIN_Array(long jarg1);
    public final static native void delete_KMSCN_OUTPUT_FACE_Pointer(long jarg1);
    public final static native void delete_KMSCN_OUTPUT_FACE_Array(long jarg1);
    public final static native void delete_KMSCN_OcrCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_OcrCapabilityEntryArray(long jarg1);
    /**
     * The _J methods are entry points distinct from the methods that share their base name. A
     * handle is released through exactly one of them, the one matching the form it was created in,
     * never through both.
     */
    public final static native void delete_KMSCN_OcrCapabilityEntry_J(long jarg1);
    public final static native void delete_KMSCN_OcrEntry(long jarg1);
    public final static native void delete_KMSCN_OcrEntryArray(long jarg1);
    public final static native void delete_KMSCN_OcrEntry_J(long jarg1);
    public final static native void delete_KMSCN_OhpSettingCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_OhpSettingCapabilityEntryArray(long jarg1);
    public final static native void delete_KMSCN_OhpSettingEntry(long jarg1);
    public final static native void delete_KMSCN_OhpSettingEntryArray(long jarg1);
    public final static native void delete_KMSCN_OneTouchQqualitySettingCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_OneTouchQqualitySettingCapabilityEntryArray(long jarg1);
    public final static native void delete_KMSCN_OneTouchQqualitySettingEntry(long jarg1);
    public final static native void delete_KMSCN_OneTouchQqualitySettingEntryArray(long jarg1);
    public final static native void delete_KMSCN_OriginalConfigurationCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_OriginalConfigurationEntry(long jarg1);
    public final static native void delete_KMSCN_OriginalSizeCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_OriginalSizeCapabilityEntryArray(long jarg1);
    public final static native void delete_KMSCN_OriginalSizeCapabilityEntry_J(long jarg1);
    public final static native void delete_KMSCN_PAGE_NUMBER_POSITION_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_PAGE_NUMBER_POSITION_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_PAGE_NUMBER_STYLE_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_PAGE_NUMBER_STYLE_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_PAPER_DIRECTION_Pointer(long jarg1);
    public final static native void delete_KMSCN_PAPER_DIRECTION_Array(long jarg1);
    public final static native void delete_KMSCN_PAPER_SIZE_Pointer(long jarg1);
    public final static native void delete_KMSCN_PAPER_SIZE_Array(long jarg1);
    public final static native void delete_KMSCN_PDF_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_PDF_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_POSTER_FINISHING_SIZE_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_POSTER_FINISHING_SIZE_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_POSTER_MODE_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_POSTER_MODE_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_PREVENT_BLEED_THROUGH_Pointer(long jarg1);
    public final static native void delete_KMSCN_PREVENT_BLEED_THROUGH_Array(long jarg1);
    public final static native void delete_KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_PUNCH_MODE_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_PUNCH_MODE_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_PUNCH_POSITION_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_PUNCH_POSITION_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_PageSettingCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_PageSettingCapabilityEntryArray(long jarg1);
    public final static native void delete_KMSCN_PageSettingEntry(long jarg1);
    public final static native void delete_KMSCN_PageSettingEntryArray(long jarg1);
    public final static native void delete_KMSCN_PaperEjectCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_PaperEjectCapabilityEntryArray(long jarg1);
    public final static native void delete_KMSCN_PaperEjectEntry(long jarg1);
    public final static native void delete_KMSCN_PaperEjectEntryArray(long jarg1);
    public final static native void delete_KMSCN_PaperSourceCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_PaperSourceCapabilityEntryArray(long jarg1);
    public final static native void delete_KMSCN_PaperSourceEntry(long jarg1);
    public final static native void delete_KMSCN_PaperSourceEntryArray(long jarg1);
    public final static native void delete_KMSCN_PosterSettingCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_PosterSettingCapabilityEntryArray(long jarg1);
    public final static native void delete_KMSCN_PosterSettingEntry(long jarg1);
    public final static native void delete_KMSCN_PosterSettingEntryArray(long jarg1);
    public final static native void delete_KMSCN_PrintDuplexSettingCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_PrintDuplexSettingCapabilityEntryArray(long jarg1);
    public final static native void delete_KMSCN_PrintDuplexSettingEntry(long jarg1);
    public final static native void delete_KMSCN_PrintDuplexSettingEntryArray(long jarg1);
    public final static native void delete_KMSCN_RepeatCopySettingCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_RepeatCopySettingCapabilityEntryArray(long jarg1);
    public final static native void delete_KMSCN_RepeatCopySettingEntry(long jarg1);
    public final static native void delete_KMSCN_RepeatCopySettingEntryArray(long jarg1);
    public final static native void delete_KMSCN_SCAN_RESOLUTION_Pointer(long jarg1);
    public final static native void delete_KMSCN_SCAN_RESOLUTION_Array(long jarg1);
    public final static native void delete_KMSCN_SENDING_SIZE_Pointer(long jarg1);
    public final static native void delete_KMSCN_SENDING_SIZE_Array(long jarg1);
    public final static native void delete_KMSCN_SHARPNESS_Pointer(long jarg1);
    public final static native void delete_KMSCN_SHARPNESS_MODE_Pointer(long jarg1);
    public final static native void delete_KMSCN_SHARPNESS_MODE_Array(long jarg1);
    public final static native void delete_KMSCN_SHARPNESS_Array(long jarg1);
    public final static native void delete_KMSCN_SILENT_MODE_Pointer(long jarg1);
    public final static native void delete_KMSCN_SILENT_MODE_Array(long jarg1);
    public final static native void delete_KMSCN_SINGLE_COLOR_MODE_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_SINGLE_COLOR_MODE_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_STAMP_ADDITIONAL_INFORMATION_Pointer(long jarg1);
    public final static native void delete_KMSCN_STAMP_ADDITIONAL_INFORMATION_Array(long jarg1);
    public final static native void delete_KMSCN_STAMP_ADDITIONAL_MODE_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_STAMP_ADDITIONAL_MODE_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_STAMP_BACKGROUND_Pointer(long jarg1);
    public final static native void delete_KMSCN_STAMP_BACKGROUND_Array(long jarg1);
    public final static native void delete_KMSCN_STAMP_FONT_Pointer(long jarg1);
    public final static native void delete_KMSCN_STAMP_FONT_Array(long jarg1);
    public final static native void delete_KMSCN_STAMP_FONT_COLOR_Pointer(long jarg1);
    public final static native void delete_KMSCN_STAMP_FONT_COLOR_Array(long jarg1);
    public final static native void delete_KMSCN_STAMP_FONT_STYLE_Pointer(long jarg1);
    public final static native void delete_KMSCN_STAMP_FONT_STYLE_Array(long jarg1);
    public final static native void delete_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_STAMP_POSITION_Pointer(long jarg1);
    public final static native void delete_KMSCN_STAMP_POSITION_Array(long jarg1);
    public final static native void delete_KMSCN_STAPLE_POSITION_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_STAPLE_POSITION_TYPE_Array(long jarg1);
    /**
     * Entries in the Send, Store and Timer groups keep the same pairing as the rest: single
     * handles go to the plain method and array handles to the one ending in Array.
     */
    public final static native void delete_KMSCN_SendAndStoreSettingEntry(long jarg1);
    public final static native void delete_KMSCN_SendAndStoreSettingEntryArray(long jarg1);
    public final static native void delete_KMSCN_SendJobSettingEntry(long jarg1);
    public final static native void delete_KMSCN_StampAdditionalInformationCharactersCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_StampAdditionalInformationCharactersCapabilityEntry_J(long jarg1);
    public final static native void delete_KMSCN_StampAdditionalInformationCharactersEntry(long jarg1);
    public final static native void delete_KMSCN_StampAdditionalInformationCharactersEntry_J(long jarg1);
    public final static native void delete_KMSCN_StampAdditionalInformationKindCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_StampAdditionalInformationKindCapabilityEntry_J(long jarg1);
    public final static native void delete_KMSCN_StampAdditionalInformationKindEntry(long jarg1);
    public final static native void delete_KMSCN_StampAdditionalInformationKindEntry_J(long jarg1);
    public final static native void delete_KMSCN_StampAdditionalInformationSettingCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_StampAdditionalInformationSettingCapabilityEntry_J(long jarg1);
    public final static native void delete_KMSCN_StampAdditionalInformationSettingEntry(long jarg1);
    public final static native void delete_KMSCN_StampAdditionalInformationSettingEntry_J(long jarg1);
    public final static native void delete_KMSCN_StampFontSettingCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_StampFontSettingCapabilityEntry_J(long jarg1);
    public final static native void delete_KMSCN_StampFontSettingCapabilityEntryArray(long jarg1);
    public final static native void delete_KMSCN_StampFontSettingEntry(long jarg1);
    public final static native void delete_KMSCN_StampFontSettingEntry_J(long jarg1);
    public final static native void delete_KMSCN_StampSettingCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_StampSettingCapabilityEntry_J(long jarg1);
    public final static native void delete_KMSCN_StampSettingEntry(long jarg1);
    public final static native void delete_KMSCN_StampSettingEntry_J(long jarg1);
    public final static native void delete_KMSCN_StartNextScanToBoxReq(long jarg1);
    public final static native void delete_KMSCN_StartNextScanToPrintReq(long jarg1);
    public final static native void delete_KMSCN_StartNextScanToSendReq(long jarg1);
    public final static native void delete_KMSCN_StartScanToBoxReq(long jarg1);
    public final static native void delete_KMSCN_StartScanToPrintReq(long jarg1);
    public final static native void delete_KMSCN_StartScanToSendReq(long jarg1);
    public final static native void delete_KMSCN_StoreJobSettingEntry(long jarg1);
    public final static native void delete_KMSCN_TABLE_COPY_MODE_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_TABLE_COPY_MODE_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_THREE_FOLD_FACE_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_THREE_FOLD_FACE_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_THREE_FOLD_MODE_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_THREE_FOLD_MODE_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_ThreeFoldCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_ThreeFoldCapabilityEntryArray(long jarg1);
    public final static native void delete_KMSCN_TimerSendSettingEntry(long jarg1);
    public final static native void delete_KMSCN_TimerSendSettingEntryArray(long jarg1);
    public final static native void delete_KMSCN_VariableTypeNumericalCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_VariableTypeNumericalCapabilityEntry_J(long jarg1);
    public final static native void delete_KMSCN_VariableTypeNumericalCapabilityEntryArray(long jarg1);
    public final static native void delete_KMSCN_VariableTypeStringCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_VariableTypeStringCapabilityEntry_J(long jarg1);
    public final static native void delete_KMSCN_VariableTypeStringCapabilityEntryArray(long jarg1);
    public final static native void delete_KMSCN_WsdScanDestinationEntry(long jarg1);
    public final static native void delete_KMSCN_WsdScanDestinationEntryArray(long jarg1);
    public final static native void delete_KMSCN_XY_ZOOM_CapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_ZOOM_Pointer(long jarg1);
    public final static native void delete_KMSCN_ZOOM_Array(long jarg1);
    public final static native void delete_KMSCN_ZoomSettingCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_ZoomSettingCapabilityEntryArray(long jarg1);
    public final static native void delete_KMSCN_ZoomSettingEntry(long jarg1);
    public final static native void delete_KMSCN_ZoomSettingEntryArray(long jarg1);
    /**
     * This is the only method here that takes an int besides the handle. Callers must pass it on
     * every call. The Java side never checks it against the handle, so any value, zero or negative
     * included, reaches native code unchanged.
     */
    public final static native void delete_KMSCN_StringArray(long jarg1, int jarg2);
    /**
     * These request methods carry no KMSCN_ prefix. Their JNI symbols follow the Java names
     * exactly, so the prefix cannot be added on one side only.
     */
    public final static native void delete_StartScanReq(long jarg1);
    public final static native void delete_StartScanReq_J(long jarg1);
    public final static native void delete_OpenSessionReq(long jarg1);
    public final static native void delete_OpenSessionReq_J(long jarg1);
    /**
     * The Vector_ methods form a family apart from the _Pointer, _Array and _J methods. A vector
     * handle goes to the Vector_ method of its own name, not to the _Array method of the element
     * type.
     */
    public final static native void delete_Vector_KMSCN_MULTI_PAGE_FORM(long jarg1);
    public final static native void delete_Vector_KMSCN_OOXML_IMAGE_MODE_TYPE(long jarg1);
    public final static native void delete_Vector_KMSCN_ORIGINAL_ORIENTATION(long jarg1);
    public final static native void delete_Vector_KMSCN_ORIGINAL_IMAGE(long jarg1);
    public final static native void delete_Vector_KMSCN_SCAN_RESOLUTION(long jarg1);
    public final static native void delete_Vector_KMSCN_ORIGINAL_PLACEMENT(long jarg1);
    public final static native void delete_Vector_KMSCN_ORIGINAL_SIZE(long jarg1);
    public final static native void delete_Vector_KMSCN_BORDER_ERASE(long jarg1);
    public final static native void delete_Vector_KMSCN_ORIGINAL_SIZE_MIXED(long jarg1);
    public final static native void delete_Vector_KMSCN_BACK_BORDER_ERASE(long jarg1);
    /**
     * Like the other Vector_ methods, this takes only the handle and no length. The element count
     * is never passed from Java.
     */
    public final static native void delete_Vector_DOUBLE(long jarg1);
    public final static native void delete_Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO(long jarg1);
    public final static native void delete_Vector_KMSCN_STAMP_FONT(long jarg1);
    public final static native void delete_Vector_KMSCN_STAMP_BACKGROUND(long jarg1);
    public final static native void delete_Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED(long jarg1);
    /**
     * This method and the other Vector_ methods ending in _J take the vector handle only. Its
     * elements are not released one by one through the single-entry methods here.
     */
    public final static native void delete_Vector_KMSCN_OcrCapabilityEntry_J(long jarg1);
    public final static native void delete_Vector_KMSCN_SILENT_MODE(long jarg1);
    public final static native void delete_Vector_KMSCN_ENCRYPT_PDF_LEVEL(long jarg1);
    public final static native void delete_Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED(long jarg1);
    public final static native void delete_Vector_KMSCN_COLOR_SELECTION(long jarg1);
    public final static native void delete_Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY(long jarg1);
    public final static native void delete_Vector_KMSCN_EXPOSURE_LEVEL(long jarg1);
    public final static native void delete_Vector_KMSCN_BatesStampEntry_J(long jarg1);
    public final static native void delete_Vector_KMSCN_DATE_FORMAT(long jarg1);
    public final static native void delete_Vector_KMSCN_DUPLEX_MODE(long jarg1);
    public final static native void delete_Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE(long jarg1);
    public final static native void delete_Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION(long jarg1);
    public final static native void delete_Vector_KMSCN_BatesStampCapabilityEntry_J(long jarg1);
    public final static native void delete_Vector_KMSCN_FILE_SEPARATION(long jarg1);
    public final static native void delete_Vector_KMSCN_BorderEraseBookCapabilityEntry_J(long jarg1);
    public final static native void delete_Vector_KMSCN_CENTERING(long jarg1);
    public final static native void delete_Vector_KMSCN_IMAGE_FILE_FORMAT(long jarg1);
    public final static native void delete_Vector_KMSCN_ENCRYPT_PDF(long jarg1);
    public final static native void delete_Vector_KMSCN_SENDING_SIZE(long jarg1);
    public final static native void delete_Vector_KMSCN_SHARPNESS_MODE(long jarg1);
    public final static native void delete_Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J(long jarg1);
    public final static native void delete_Vector_KMSCN_DISPLAY_LANGUAGE_TYPE(long jarg1);
    public final static native void delete_Vector_KMSCN_CONTINUOUS_SCAN(long jarg1);
    public final static native void delete_Vector_KMSCN_PDF_TYPE(long jarg1);
    public final static native void delete_Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST(long jarg1);
    public final static native void delete_Vector_KMSCN_PREVENT_BLEED_THROUGH(long jarg1);
    public final static native void delete_Vector_KMSCN_BINDING(long jarg1);
    public final static native void delete_Vector_KMSCN_ON_OFF(long jarg1);
    public final static native void delete_Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED(long jarg1);
    public final static native void delete_Vector_KMSCN_OcrEntry_J(long jarg1);
    public final static native void delete_Vector_KMSCN_SHARPNESS(long jarg1);
}
