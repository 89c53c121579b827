package jp.co.tellatro.hypasw.scan;

/**
 * Every member is a static native entry point, so the Java side holds only signatures and the JVM
 * binds each one to a native symbol derived from the package, class and method name. Renaming any
 * of these leaves the Java code compiling, but the first call to the renamed method throws
 * UnsatisfiedLinkError. The same error comes from any call made before the library exporting these
 * symbols is loaded.
 */
public class KmScnJNI {

    /**
     * Both the index and the stored value here are plain ints. The leading long is the vector's
     * handle, and the wrapper object travels with it, as in every vector call in this class.
     */
    public final static native void Vector_KMSCN_TABLE_COPY_MODE_TYPE_set(long jarg1, Vector_KMSCN_TABLE_COPY_MODE_TYPE jarg1_, int jarg2, int jarg3);

    /**
     * Sizes come back as long while get and set take an int index, so a count has to be narrowed
     * before it can be used as an index. Above 2147483647 the upper elements have no int index at
     * all. For example, with a size of 2147483648 the last element, index 2147483647 plus one,
     * cannot be reached through get or set.
     */
    public final static native long Vector_KMSCN_TABLE_COPY_MODE_TYPE_size(long jarg1, Vector_KMSCN_TABLE_COPY_MODE_TYPE jarg1_);

    /**
     * Entry vectors take each element as a handle plus its wrapper object. In contrast, the ZOOM
     * vector adds plain int values.
     */
    public final static native void Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J_add(long jarg1, Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);

    public final static native long Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J_capacity(long jarg1, Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J jarg1_);

    public final static native void Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J_clear(long jarg1, Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J jarg1_);

    /**
     * The element comes back as a long handle, not as a wrapper object. Nothing on the Java side
     * refers to the element until the caller builds something around that number.
     */
    public final static native long Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J_get(long jarg1, Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J jarg1_, int jarg2);

    public final static native boolean Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J_isEmpty(long jarg1, Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J jarg1_);

    /**
     * reserve takes a long count although elements are addressed by an int index. Reserving more
     * than 2147483647 slots gives capacity that no get or set call can index.
     */
    public final static native void Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J_reserve(long jarg1, Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J jarg1_, long jarg2);

    /**
     * set follows the same convention as add: an int index, then the element as a long handle
     * together with its wrapper.
     */
    public final static native void Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J_set(long jarg1, Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J jarg1_, int jarg2, long jarg3, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg3_);

    public final static native long Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J_size(long jarg1, Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J jarg1_);

    /**
     * The string capability entry vector has the same call set and argument layout as the
     * numerical one above. Both return sizes as long and take int indexes, so the narrowing rule
     * applies to each of them.
     */
    public final static native void Vector_KMSCN_VariableTypeStringCapabilityEntry_J_add(long jarg1, Vector_KMSCN_VariableTypeStringCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeStringCapabilityEntry_J jarg2_);

    public final static native long Vector_KMSCN_VariableTypeStringCapabilityEntry_J_capacity(long jarg1, Vector_KMSCN_VariableTypeStringCapabilityEntry_J jarg1_);

    public final static native void Vector_KMSCN_VariableTypeStringCapabilityEntry_J_clear(long jarg1, Vector_KMSCN_VariableTypeStringCapabilityEntry_J jarg1_);

    public final static native long Vector_KMSCN_VariableTypeStringCapabilityEntry_J_get(long jarg1, Vector_KMSCN_VariableTypeStringCapabilityEntry_J jarg1_, int jarg2);

    public final static native boolean Vector_KMSCN_VariableTypeStringCapabilityEntry_J_isEmpty(long jarg1, Vector_KMSCN_VariableTypeStringCapabilityEntry_J jarg1_);

    public final static native void Vector_KMSCN_VariableTypeStringCapabilityEntry_J_reserve(long jarg1, Vector_KMSCN_VariableTypeStringCapabilityEntry_J jarg1_, long jarg2);

    public final static native void Vector_KMSCN_VariableTypeStringCapabilityEntry_J_set(long jarg1, Vector_KMSCN_VariableTypeStringCapabilityEntry_J jarg1_, int jarg2, long jarg3, KMSCN_VariableTypeStringCapabilityEntry_J jarg3_);

    public final static native long Vector_KMSCN_VariableTypeStringCapabilityEntry_J_size(long jarg1, Vector_KMSCN_VariableTypeStringCapabilityEntry_J jarg1_);

    /**
     * The ZOOM vector stores int values directly. add, get and set carry the value itself, so this
     * vector creates no element handles and none needs a separate delete.
     */
    public final static native void Vector_KMSCN_ZOOM_add(long jarg1, Vector_KMSCN_ZOOM jarg1_, int jarg2);

    public final static native long Vector_KMSCN_ZOOM_capacity(long jarg1, Vector_KMSCN_ZOOM jarg1_);

    public final static native void Vector_KMSCN_ZOOM_clear(long jarg1, Vector_KMSCN_ZOOM jarg1_);

    /**
     * get returns the stored int value itself, not a handle, so the result stays valid to use
     * after the vector is cleared or deleted.
     */
    public final static native int Vector_KMSCN_ZOOM_get(long jarg1, Vector_KMSCN_ZOOM jarg1_, int jarg2);

    public final static native boolean Vector_KMSCN_ZOOM_isEmpty(long jarg1, Vector_KMSCN_ZOOM jarg1_);

    public final static native void Vector_KMSCN_ZOOM_reserve(long jarg1, Vector_KMSCN_ZOOM jarg1_, long jarg2);

    public final static native void Vector_KMSCN_ZOOM_set(long jarg1, Vector_KMSCN_ZOOM jarg1_, int jarg2, int jarg3);

    public final static native long Vector_KMSCN_ZOOM_size(long jarg1, Vector_KMSCN_ZOOM jarg1_);

    /**
     * Delete calls take only the handle, with no wrapper object beside it. Java passes the long by
     * value, so the call cannot reset the caller's copy. A field that held the handle still holds
     * the same number afterwards, and nothing on the Java side records that this call was made for
     * it.
     */
    public final static native void delete_GetCapabilityRes(long jarg1);

    public final static native void delete_GetCapabilityRes_J(long jarg1);

    public final static native void delete_GetServiceInfoRes(long jarg1);

    public final static native void delete_GetServiceInfoRes_J(long jarg1);

    public final static native void delete_KMSCNInitStruct(long jarg1);

    public final static native void delete_KMSCNInitStruct_J(long jarg1);

    public final static native void delete_KMSCNLoginReq(long jarg1);

    public final static native void delete_KMSCNOpenSession2Req(long jarg1);

    /**
     * Each enum-style type has both an _Array and a _Pointer delete, and both take a plain long.
     * The compiler cannot tell one kind of handle from another, so passing a pointer handle to the
     * array delete, or a handle of one type to another type's delete, compiles without complaint.
     * Only the caller's own bookkeeping keeps each handle matched to its delete.
     */
    public final static native void delete_KMSCN_ADDRESS_SELECT_MODE_Array(long jarg1);

    public final static native void delete_KMSCN_ADDRESS_SELECT_MODE_Pointer(long jarg1);

    public final static native void delete_KMSCN_ADJUST_LEVEL_Array(long jarg1);

    public final static native void delete_KMSCN_ADJUST_LEVEL_Pointer(long jarg1);

    public final static native void delete_KMSCN_AUTO_MANUAL_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_AUTO_MANUAL_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_BACKGROUND_EXPOSURE_ADJUST_Array(long jarg1);

    public final static native void delete_KMSCN_BACKGROUND_EXPOSURE_ADJUST_Pointer(long jarg1);

    public final static native void delete_KMSCN_BACK_BORDER_ERASE_Array(long jarg1);

    public final static native void delete_KMSCN_BACK_BORDER_ERASE_Pointer(long jarg1);
    
    public final static native void delete_KMSCN_BINDING_Array(long jarg1);
    
    public final static native void delete_KMSCN_BINDING_Pointer(long jarg1);
    
    public final static native void delete_KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_BOOKLET_COVER_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_BOOKLET_COVER_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_BORDER_ERASE_Array(long jarg1);

    public final static native void delete_KMSCN_BORDER_ERASE_Pointer(long jarg1);

    public final static native void delete_KMSCN_BOX_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_BOX_TYPE_Pointer(long jarg1);

    /**
     * Structure types can have up to three deletes: plain, Array and _J, all taking the same long.
     * As with the enum pairs, a handle sent to the wrong one of these is not caught at compile
     * time.
     */
    public final static native void delete_KMSCN_BatesStampCapabilityEntry(long jarg1);

    public final static native void delete_KMSCN_BatesStampCapabilityEntryArray(long jarg1);

    public final static native void delete_KMSCN_BatesStampCapabilityEntry_J(long jarg1);

    public final static native void delete_KMSCN_BatesStampEntry(long jarg1);

    public final static native void delete_KMSCN_BatesStampEntryArray(long jarg1);

    public final static native void delete_KMSCN_BatesStampEntry_J(long jarg1);

    public final static native void delete_KMSCN_BookletSettingCapabilityEntry(long jarg1);

    public final static native void delete_KMSCN_BookletSettingCapabilityEntryArray(long jarg1);

    public final static native void delete_KMSCN_BookletSettingEntry(long jarg1);

    public final static native void delete_KMSCN_BookletSettingEntryArray(long jarg1);

    public final static native void delete_KMSCN_BorderEraseBookCapabilityEntry(long jarg1);

    public final static native void delete_KMSCN_BorderEraseBookCapabilityEntryArray(long jarg1);

    public final static native void delete_KMSCN_BorderEraseBookCapabilityEntry_J(long jarg1);

    public final static native void delete_KMSCN_BorderEraseCapabilityEntry(long jarg1);

    public final static native void delete_KMSCN_BorderEraseCapabilityEntryArray(long jarg1);

    public final static native void delete_KMSCN_BorderEraseCapabilityEntry_J(long jarg1);

    public final static native void delete_KMSCN_BorderEraseIndividualCapabilityEntry(long jarg1);

    public final static native void delete_KMSCN_BorderEraseIndividualCapabilityEntryArray(long jarg1);

    public final static native void delete_KMSCN_BorderEraseIndividualCapabilityEntry_J(long jarg1);

    public final static native void delete_KMSCN_BorderEraseSizeCapabilityEntry(long jarg1);

    public final static native void delete_KMSCN_BorderEraseSizeCapabilityEntry_J(long jarg1);

    public final static native void delete_KMSCN_CENTERING_Array(long jarg1);

    public final static native void delete_KMSCN_CENTERING_Pointer(long jarg1);

    public final static native void delete_KMSCN_COLOR_MODE_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_COLOR_MODE_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_COLOR_SELECTION_Array(long jarg1);

    public final static native void delete_KMSCN_COLOR_SELECTION_Pointer(long jarg1);

    public final static native void delete_KMSCN_COMBINE_BORDER_LINE_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_COMBINE_BORDER_LINE_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_COMBINE_LAYOUT_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_COMBINE_LAYOUT_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_COMBINE_MODE_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_COMBINE_MODE_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_CONTINUOUS_SCAN_Array(long jarg1);

    public final static native void delete_KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_CONTINUOUS_SCAN_Pointer(long jarg1);

    public final static native void delete_KMSCN_CONTRAST_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_CONTRAST_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_COPY_ZOOM_Array(long jarg1);

    public final static native void delete_KMSCN_COPY_ZOOM_Pointer(long jarg1);

    public final static native void delete_KMSCN_COVER_PRINT_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_COVER_PRINT_TYPE_Pointer(long jarg1);
    
    public final static native void delete_KMSCN_ColorBalanceSettingCapabilityEntry(long jarg1);

    public final static native void delete_KMSCN_ColorBalanceSettingCapabilityEntryArray(long jarg1);

    public final static native void delete_KMSCN_ColorBalanceSettingEntry(long jarg1);

    public final static native void delete_KMSCN_ColorBalanceSettingEntryArray(long jarg1);

    public final static native void delete_KMSCN_CombineSettingCapabilityEntry(long jarg1);

    public final static native void delete_KMSCN_CombineSettingCapabilityEntryArray(long jarg1);

    public final static native void delete_KMSCN_CombineSettingEntry(long jarg1);

    public final static native void delete_KMSCN_CombineSettingEntryArray(long jarg1);

    public final static native void delete_KMSCN_ContinuousScanCapabilityEntry(long jarg1);

    public final static native void delete_KMSCN_ContinuousScanCapabilityEntryArray(long jarg1);

    public final static native void delete_KMSCN_ContinuousScanEntry(long jarg1);

    public final static native void delete_KMSCN_ContinuousScanEntryArray(long jarg1);

    public final static native void delete_KMSCN_CopySettingCapabilityEntry(long jarg1);

    public final static native void delete_KMSCN_CopySettingConfigurationEntry(long jarg1);

    public final static native void delete_KMSCN_DATE_FORMAT_Array(long jarg1);

    public final static native void delete_KMSCN_DATE_FORMAT_Pointer(long jarg1);

    public final static native void delete_KMSCN_DISPLAY_LANGUAGE_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_DISPLAY_LANGUAGE_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_DUPLEX_MODE_Array(long jarg1);

    public final static native void delete_KMSCN_DUPLEX_MODE_Pointer(long jarg1);

    /**
     * The primitive double wrappers follow the same Array/Pointer split, again with nothing in the
     * signature to keep the two kinds of handle apart.
     */
    public final static native void delete_KMSCN_DoubleArray(long jarg1);

    public final static native void delete_KMSCN_DoublePointer(long jarg1);

    public final static native void delete_KMSCN_DsmScanProcessEntry(long jarg1);

    public final static native void delete_KMSCN_DsmScanProcessEntryArray(long jarg1);

    public final static native void delete_KMSCN_ENCRYPT_PDF_Array(long jarg1);

    public final static native void delete_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_Array(long jarg1);

    public final static native void delete_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_Pointer(long jarg1);

    public final static native void delete_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_Array(long jarg1);

    public final static native void delete_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_Pointer(long jarg1);

    public final static native void delete_KMSCN_ENCRYPT_PDF_LEVEL_Array(long jarg1);

    public final static native void delete_KMSCN_ENCRYPT_PDF_LEVEL_Pointer(long jarg1);

    public final static native void delete_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Array(long jarg1);

    public final static native void delete_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Pointer(long jarg1);

    public final static native void delete_KMSCN_ENCRYPT_PDF_Pointer(long jarg1);

    public final static native void delete_KMSCN_EXPOSURE_LEVEL_Array(long jarg1);

    public final static native void delete_KMSCN_EXPOSURE_LEVEL_Pointer(long jarg1);

    public final static native void delete_KMSCN_EcoPrintCapabilityEntry(long jarg1);

    public final static native void delete_KMSCN_EcoPrintCapabilityEntryArray(long jarg1);

    public final static native void delete_KMSCN_EcoPrintEntry(long jarg1);

    public final static native void delete_KMSCN_EcoPrintEntryArray(long jarg1);

    public final static native void delete_KMSCN_EncryptPdfConfigurationCapabilityEntry(long jarg1);

    public final static native void delete_KMSCN_EncryptPdfConfigurationCapabilityEntry_J(long jarg1);

    public final static native void delete_KMSCN_FEEDER_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_FEEDER_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_FILE_NAME_ADDITIONAL_INFO_Array(long jarg1);

    public final static native void delete_KMSCN_FILE_NAME_ADDITIONAL_INFO_Pointer(long jarg1);

    public final static native void delete_KMSCN_FILE_SEPARATION_Array(long jarg1);

    public final static native void delete_KMSCN_FILE_SEPARATION_Pointer(long jarg1);

    public final static native void delete_KMSCN_FOLD_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_FOLD_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_FORM_OVERLAY_METHOD_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_FORM_OVERLAY_METHOD_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_FORM_OVERLAY_MODE_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_FORM_OVERLAY_MODE_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_FaxSendJobSettingEntry(long jarg1);

    public final static native void delete_KMSCN_FileNameCapabilityEntry(long jarg1);

    public final static native void delete_KMSCN_FileNameCapabilityEntryArray(long jarg1);

    public final static native void delete_KMSCN_FileNameCapabilityEntry_J(long jarg1);

    public final static native void delete_KMSCN_FinishingProcessCapabilityEntry(long jarg1);

    public final static native void delete_KMSCN_FinishingProcessCapabilityEntryArray(long jarg1);

    public final static native void delete_KMSCN_FinishingProcessEntry(long jarg1);

    public final static native void delete_KMSCN_FinishingProcessEntryArray(long jarg1);

    public final static native void delete_KMSCN_FormOverlaySettingCapabilityEntry(long jarg1);

    public final static native void delete_KMSCN_FormOverlaySettingCapabilityEntryArray(long jarg1);

    public final static native void delete_KMSCN_FormOverlaySettingEntry(long jarg1);

    public final static native void delete_KMSCN_FormOverlaySettingEntryArray(long jarg1);

    public final static native void delete_KMSCN_GetDsmSendDestinationRes(long jarg1);

    public final static native void delete_KMSCN_GetNextActionScanToSendRes(long jarg1);

    public final static native void delete_KMSCN_GetNextScanToBoxCapabilityRes(long jarg1);

    public final static native void delete_KMSCN_GetNextScanToPrintCapabilityRes(long jarg1);

    public final static native void delete_KMSCN_GetNextScanToSendCapabilityRes(long jarg1);

    public final static native void delete_KMSCN_GetScanToBoxCapabilityRes(long jarg1);

    public final static native void delete_KMSCN_GetScanToPrintCapabilityRes(long jarg1);

    public final static native void delete_KMSCN_GetScanToSendCapabilityRes(long jarg1);

    public final static native void delete_KMSCN_GetWsdScanDestinationRes(long jarg1);

    public final static native void delete_KMSCN_HIGH_COMPRESS_PDF_QUALITY_Array(long jarg1);

    public final static native void delete_KMSCN_HIGH_COMPRESS_PDF_QUALITY_Pointer(long jarg1);

    public final static native void delete_KMSCN_HUE_ADJUSTMENT_MODE_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_HUE_ADJUSTMENT_MODE_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_HueAdjustmentSettingCapabilityEntry(long jarg1);

    public final static native void delete_KMSCN_HueAdjustmentSettingCapabilityEntryArray(long jarg1);

    public final static native void delete_KMSCN_HueAdjustmentSettingEntry(long jarg1);

    public final static native void delete_KMSCN_HueAdjustmentSettingEntryArray(long jarg1);

    public final static native void delete_KMSCN_IMAGE_FILE_FORMAT_Array(long jarg1);

    public final static native void delete_KMSCN_IMAGE_FILE_FORMAT_Pointer(long jarg1);

    public final static native void delete_KMSCN_IMAGE_REPEAT_MODE_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_IMAGE_REPEAT_MODE_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_ImageRepeatSettingCapabilityEntry(long jarg1);

    public final static native void delete_KMSCN_ImageRepeatSettingCapabilityEntryArray(long jarg1);

    public final static native void delete_KMSCN_ImageRepeatSettingEntry(long jarg1);

    public final static native void delete_KMSCN_ImageRepeatSettingEntryArray(long jarg1);

    /**
     * The int wrappers likewise have separate Array and Pointer deletes that accept any long.
     */
    public final static native void delete_KMSCN_IntArray(long jarg1);

    public final static native void delete_KMSCN_IntPointer(long jarg1);

    public final static native void delete_KMSCN_JobChildElementDsmScanEntry(long jarg1);

    public final static native void delete_KMSCN_JobChildElementDsmScanEntryArray(long jarg1);

    public final static native void delete_KMSCN_JobChildElementEmailEntry(long jarg1);

    public final static native void delete_KMSCN_JobChildElementEmailEntryArray(long jarg1);

    public final static native void delete_KMSCN_JobChildElementEntry(long jarg1);

    public final static native void delete_KMSCN_JobChildElementEntryArray(long jarg1);

    public final static native void delete_KMSCN_JobChildElementFaxEntry(long jarg1);

    public final static native void delete_KMSCN_JobChildElementFaxEntryArray(long jarg1);

    public final static native void delete_KMSCN_JobChildElementFtpEntry(long jarg1);

    public final static native void delete_KMSCN_JobChildElementFtpEntryArray(long jarg1);

    public final static native void delete_KMSCN_JobChildElementIfaxEntry(long jarg1);

    public final static native void delete_KMSCN_JobChildElementIfaxEntryArray(long jarg1);

    public final static native void delete_KMSCN_JobChildElementSmbEntry(long jarg1);

    public final static native void delete_KMSCN_JobChildElementSmbEntryArray(long jarg1);

    public final static native void delete_KMSCN_JobChildElementWsdScanEntry(long jarg1);

    public final static native void delete_KMSCN_JobChildElementWsdScanEntryArray(long jarg1);

    public final static native void delete_KMSCN_JobFinishNoticeCapabilityEntry(long jarg1);

    public final static native void delete_KMSCN_JobFinishNoticeCapabilityEntryArray(long jarg1);

    public final static native void delete_KMSCN_JobFinishNoticeEntry(long jarg1);

    public final static native void delete_KMSCN_JobFinishNoticeEntryArray(long jarg1);

    public final static native void delete_KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_MEDIA_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_MEDIA_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_Pointer(long jarg1);
}
