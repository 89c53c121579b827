package jp.co.tellatro.hypasw.scan;

// Native accessor declarations for the original placement, original size, output bin, output face,
// OCR, OHP setting and one-touch quality setting types.
public class KmScnJNI {
    /**
     * These are native methods, so the library that defines them must be loaded before the first
     * call. Until then, any call throws UnsatisfiedLinkError.
     */
    public final static native int KMSCN_ORIGINAL_PLACEMENT_PLATEN_get();
    public final static native int KMSCN_ORIGINAL_PLACEMENT_ADF_get();
    public final static native int KMSCN_ORIGINAL_PLACEMENT_NO_SETUP_get();
    public final static native int KMSCN_ORIGINAL_PLACEMENT_AUTO_get();
    /**
     * Each instance call takes the native address in jarg1 and the Java proxy in jarg1_. Passing
     * the proxy keeps that object reachable for the whole native call, so a collector-driven
     * release cannot free the memory while native code is still using it.
     */
    public final static native int KMSCN_ORIGINAL_PLACEMENT_Array_getitem(long jarg1, KMSCN_ORIGINAL_PLACEMENT_Array jarg1_, int jarg2);
    public final static native void KMSCN_ORIGINAL_PLACEMENT_Array_setitem(long jarg1, KMSCN_ORIGINAL_PLACEMENT_Array jarg1_, int jarg2, int jarg3);
    /**
     * This returns the raw address of the array's first element, for native calls that expect a
     * plain pointer to this enum type.
     */
    public final static native long KMSCN_ORIGINAL_PLACEMENT_Array_cast(long jarg1, KMSCN_ORIGINAL_PLACEMENT_Array jarg1_);
    /**
     * This takes a bare address with no Java proxy beside it. Nothing on the Java side keeps that
     * memory alive, so its owner must outlive every use of the result.
     */
    public final static native long KMSCN_ORIGINAL_PLACEMENT_Array_frompointer(long jarg1);
    /**
     * The value is written through the pointer held at jarg1. It must point to valid, writable
     * storage for one element.
     */
    public final static native void KMSCN_ORIGINAL_PLACEMENT_Pointer_assign(long jarg1, KMSCN_ORIGINAL_PLACEMENT_Pointer jarg1_, int jarg2);
    public final static native int KMSCN_ORIGINAL_PLACEMENT_Pointer_value(long jarg1, KMSCN_ORIGINAL_PLACEMENT_Pointer jarg1_);
    public final static native long KMSCN_ORIGINAL_PLACEMENT_Pointer_cast(long jarg1, KMSCN_ORIGINAL_PLACEMENT_Pointer jarg1_);
    public final static native long KMSCN_ORIGINAL_PLACEMENT_Pointer_frompointer(long jarg1);
    /**
     * The original size constants have the same lookup rules as the placement constants above.
     * Names with a leading underscore are used as they stand and must not be renamed.
     */
    public final static native int KMSCN_ORIGINAL_SIZE_NO_SETUP_get();
    public final static native int KMSCN_ORIGINAL_SIZE_AUTO_get();
    public final static native int KMSCN_ORIGINAL_SIZE__216_X_340_get();
    public final static native int KMSCN_ORIGINAL_SIZE_A3_get();
    public final static native int KMSCN_ORIGINAL_SIZE_A4_get();
    public final static native int KMSCN_ORIGINAL_SIZE_A4_R_get();
    public final static native int KMSCN_ORIGINAL_SIZE_A5_get();
    public final static native int KMSCN_ORIGINAL_SIZE_A5_R_get();
    public final static native int KMSCN_ORIGINAL_SIZE_A6_get();
    public final static native int KMSCN_ORIGINAL_SIZE_ENVELOPE_C5_get();
    public final static native int KMSCN_ORIGINAL_SIZE_ENVELOPE_DL_get();
    public final static native int KMSCN_ORIGINAL_SIZE_OUFUKU_HAGAKI_get();
    public final static native int KMSCN_ORIGINAL_SIZE_FOLIO_get();
    public final static native int KMSCN_ORIGINAL_SIZE_HAGAKI_get();
    public final static native int KMSCN_ORIGINAL_SIZE_LEDGER_get();
    public final static native int KMSCN_ORIGINAL_SIZE_LEGAL_get();
    public final static native int KMSCN_ORIGINAL_SIZE_LETTER_get();
    public final static native int KMSCN_ORIGINAL_SIZE_LETTER_R_get();
    public final static native int KMSCN_ORIGINAL_SIZE_STATEMENT_get();
    public final static native int KMSCN_ORIGINAL_SIZE_STATEMENT_R_get();
    public final static native int KMSCN_ORIGINAL_SIZE_B4_get();
    public final static native int KMSCN_ORIGINAL_SIZE_B5_get();
    public final static native int KMSCN_ORIGINAL_SIZE_B5_ISO_get();
    public final static native int KMSCN_ORIGINAL_SIZE_B5_R_get();
    public final static native int KMSCN_ORIGINAL_SIZE_B6_get();
    public final static native int KMSCN_ORIGINAL_SIZE_B6_R_get();
    public final static native int KMSCN_ORIGINAL_SIZE_ENVELOPE_10_get();
    public final static native int KMSCN_ORIGINAL_SIZE_ENVELOPE_9_get();
    public final static native int KMSCN_ORIGINAL_SIZE_ENVELOPE_6_get();
    public final static native int KMSCN_ORIGINAL_SIZE_ENVELOPE_MONARCH_get();
    public final static native int KMSCN_ORIGINAL_SIZE_OFICIO_II_get();
    public final static native int KMSCN_ORIGINAL_SIZE__8K_get();
    public final static native int KMSCN_ORIGINAL_SIZE__16K_get();
    public final static native int KMSCN_ORIGINAL_SIZE__16K_R_get();
    public final static native int KMSCN_ORIGINAL_SIZE_YOUKEI_2_get();
    public final static native int KMSCN_ORIGINAL_SIZE_YOUKEI_4_get();
    public final static native int KMSCN_ORIGINAL_SIZE_EXECUTIVE_get();
    public final static native int KMSCN_ORIGINAL_SIZE__11_X_15_get();
    public final static native int KMSCN_ORIGINAL_SIZE__8_5_X_13_5_get();
    public final static native int KMSCN_ORIGINAL_SIZE_CUSTOM_get();
    public final static native int KMSCN_ORIGINAL_SIZE_CUSTOM_1_get();
    public final static native int KMSCN_ORIGINAL_SIZE_CUSTOM_2_get();
    public final static native int KMSCN_ORIGINAL_SIZE_CUSTOM_3_get();
    public final static native int KMSCN_ORIGINAL_SIZE_CUSTOM_4_get();
    public final static native int KMSCN_ORIGINAL_SIZE_Array_getitem(long jarg1, KMSCN_ORIGINAL_SIZE_Array jarg1_, int jarg2);
    public final static native void KMSCN_ORIGINAL_SIZE_Array_setitem(long jarg1, KMSCN_ORIGINAL_SIZE_Array jarg1_, int jarg2, int jarg3);
    public final static native long KMSCN_ORIGINAL_SIZE_Array_cast(long jarg1, KMSCN_ORIGINAL_SIZE_Array jarg1_);
    public final static native long KMSCN_ORIGINAL_SIZE_Array_frompointer(long jarg1);
    public final static native void KMSCN_ORIGINAL_SIZE_Pointer_assign(long jarg1, KMSCN_ORIGINAL_SIZE_Pointer jarg1_, int jarg2);
    public final static native int KMSCN_ORIGINAL_SIZE_Pointer_value(long jarg1, KMSCN_ORIGINAL_SIZE_Pointer jarg1_);
    public final static native long KMSCN_ORIGINAL_SIZE_Pointer_cast(long jarg1, KMSCN_ORIGINAL_SIZE_Pointer jarg1_);
    public final static native long KMSCN_ORIGINAL_SIZE_Pointer_frompointer(long jarg1);
    /**
     * This is a separate enum from the original size above, with its own array and pointer
     * helpers. Its values must not be mixed with original size values.
     */
    public final static native int KMSCN_ORIGINAL_SIZE_MIXED_OFF_get();
    public final static native int KMSCN_ORIGINAL_SIZE_MIXED_DIFFERENT_WIDTH_get();
    public final static native int KMSCN_ORIGINAL_SIZE_MIXED_NO_SETUP_get();
    public final static native int KMSCN_ORIGINAL_SIZE_MIXED_SAME_WIDTH_get();
    public final static native int KMSCN_ORIGINAL_SIZE_MIXED_COPY_TO_SAME_SIZE_SAME_WIDTH_LONG_EDGE_get();
    public final static native int KMSCN_ORIGINAL_SIZE_MIXED_COPY_TO_SAME_SIZE_SAME_WIDTH_SHORT_EDGE_get();
    public final static native int KMSCN_ORIGINAL_SIZE_MIXED_COPY_TO_SAME_SIZE_DIFFERENT_WIDTH_LONG_EDGE_get();
    public final static native int KMSCN_ORIGINAL_SIZE_MIXED_COPY_TO_SAME_SIZE_DIFFERENT_WIDTH_SHORT_EDGE_get();
    public final static native int KMSCN_ORIGINAL_SIZE_MIXED_Array_getitem(long jarg1, KMSCN_ORIGINAL_SIZE_MIXED_Array jarg1_, int jarg2);
    public final static native void KMSCN_ORIGINAL_SIZE_MIXED_Array_setitem(long jarg1, KMSCN_ORIGINAL_SIZE_MIXED_Array jarg1_, int jarg2, int jarg3);
    public final static native long KMSCN_ORIGINAL_SIZE_MIXED_Array_cast(long jarg1, KMSCN_ORIGINAL_SIZE_MIXED_Array jarg1_);
    public final static native long KMSCN_ORIGINAL_SIZE_MIXED_Array_frompointer(long jarg1);
    public final static native void KMSCN_ORIGINAL_SIZE_MIXED_Pointer_assign(long jarg1, KMSCN_ORIGINAL_SIZE_MIXED_Pointer jarg1_, int jarg2);
    public final static native int KMSCN_ORIGINAL_SIZE_MIXED_Pointer_value(long jarg1, KMSCN_ORIGINAL_SIZE_MIXED_Pointer jarg1_);
    public final static native long KMSCN_ORIGINAL_SIZE_MIXED_Pointer_cast(long jarg1, KMSCN_ORIGINAL_SIZE_MIXED_Pointer jarg1_);
    public final static native long KMSCN_ORIGINAL_SIZE_MIXED_Pointer_frompointer(long jarg1);
    /**
     * For this type only the NO_SETUP value is read here. Other output bin values reach Java only
     * as plain ints through the helpers below.
     */
    public final static native int KMSCN_OUTPUT_BIN_NO_SETUP_get();
    public final static native int KMSCN_OUTPUT_BIN_Array_getitem(long jarg1, KMSCN_OUTPUT_BIN_Array jarg1_, int jarg2);
    public final static native void KMSCN_OUTPUT_BIN_Array_setitem(long jarg1, KMSCN_OUTPUT_BIN_Array jarg1_, int jarg2, int jarg3);
    public final static native long KMSCN_OUTPUT_BIN_Array_cast(long jarg1, KMSCN_OUTPUT_BIN_Array jarg1_);
    public final static native long KMSCN_OUTPUT_BIN_Array_frompointer(long jarg1);
    public final static native void KMSCN_OUTPUT_BIN_Pointer_assign(long jarg1, KMSCN_OUTPUT_BIN_Pointer jarg1_, int jarg2);
    public final static native int KMSCN_OUTPUT_BIN_Pointer_value(long jarg1, KMSCN_OUTPUT_BIN_Pointer jarg1_);
    public final static native long KMSCN_OUTPUT_BIN_Pointer_cast(long jarg1, KMSCN_OUTPUT_BIN_Pointer jarg1_);
    public final static native long KMSCN_OUTPUT_BIN_Pointer_frompointer(long jarg1);
    /**
     * For this type only the NO_SETUP value is read here. Other output face values arrive as plain
     * ints.
     */
    public final static native int KMSCN_OUTPUT_FACE_NO_SETUP_get();
    public final static native int KMSCN_OUTPUT_FACE_Array_getitem(long jarg1, KMSCN_OUTPUT_FACE_Array jarg1_, int jarg2);
    public final static native void KMSCN_OUTPUT_FACE_Array_setitem(long jarg1, KMSCN_OUTPUT_FACE_Array jarg1_, int jarg2, int jarg3);
    public final static native long KMSCN_OUTPUT_FACE_Array_cast(long jarg1, KMSCN_OUTPUT_FACE_Array jarg1_);
    public final static native long KMSCN_OUTPUT_FACE_Array_frompointer(long jarg1);
    public final static native void KMSCN_OUTPUT_FACE_Pointer_assign(long jarg1, KMSCN_OUTPUT_FACE_Pointer jarg1_, int jarg2);
    public final static native int KMSCN_OUTPUT_FACE_Pointer_value(long jarg1, KMSCN_OUTPUT_FACE_Pointer jarg1_);
    public final static native long KMSCN_OUTPUT_FACE_Pointer_cast(long jarg1, KMSCN_OUTPUT_FACE_Pointer jarg1_);
    public final static native long KMSCN_OUTPUT_FACE_Pointer_frompointer(long jarg1);
    /**
     * In the _J entry each capability field is a vector. The setter takes both the vector's native
     * address and its proxy, so the vector stays reachable during the call.
     */
    public final static native void KMSCN_OcrCapabilityEntry_J_ocrLanguage_set(long jarg1, KMSCN_OcrCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_DISPLAY_LANGUAGE_TYPE jarg2_);
    /**
     * The getter returns only an address. Whatever wraps it must not outlive the entry at jarg1.
     */
    public final static native long KMSCN_OcrCapabilityEntry_J_ocrLanguage_get(long jarg1, KMSCN_OcrCapabilityEntry_J jarg1_);
    public final static native void KMSCN_OcrCapabilityEntry_J_ooxmlImageMode_set(long jarg1, KMSCN_OcrCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_OOXML_IMAGE_MODE_TYPE jarg2_);
    public final static native long KMSCN_OcrCapabilityEntry_J_ooxmlImageMode_get(long jarg1, KMSCN_OcrCapabilityEntry_J jarg1_);
    public final static native void KMSCN_OcrCapabilityEntry_J_searchablePdf_set(long jarg1, KMSCN_OcrCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_ON_OFF jarg2_);
    public final static native long KMSCN_OcrCapabilityEntry_J_searchablePdf_get(long jarg1, KMSCN_OcrCapabilityEntry_J jarg1_);
    public final static native void KMSCN_OcrCapabilityEntry_J_autoAdjustRotation_set(long jarg1, KMSCN_OcrCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_ON_OFF jarg2_);
    public final static native long KMSCN_OcrCapabilityEntry_J_autoAdjustRotation_get(long jarg1, KMSCN_OcrCapabilityEntry_J jarg1_);
    /**
     * In the entry without the _J suffix each list is a bare address plus a separate count field.
     * The count must match the number of elements at that address, because nothing here ties the
     * two together.
     */
    public final static native void KMSCN_OcrCapabilityEntry_ocrLanguage_set(long jarg1, KMSCN_OcrCapabilityEntry jarg1_, long jarg2);
    public final static native long KMSCN_OcrCapabilityEntry_ocrLanguage_get(long jarg1, KMSCN_OcrCapabilityEntry jarg1_);
    /**
     * This counts the elements of ocrLanguage. Set it together with the address: a larger count
     * than the real list makes native readers run past it.
     */
    public final static native void KMSCN_OcrCapabilityEntry_numOcrLanguage_set(long jarg1, KMSCN_OcrCapabilityEntry jarg1_, int jarg2);
    public final static native int KMSCN_OcrCapabilityEntry_numOcrLanguage_get(long jarg1, KMSCN_OcrCapabilityEntry jarg1_);
    public final static native void KMSCN_OcrCapabilityEntry_ooxmlImageMode_set(long jarg1, KMSCN_OcrCapabilityEntry jarg1_, long jarg2);
    public final static native long KMSCN_OcrCapabilityEntry_ooxmlImageMode_get(long jarg1, KMSCN_OcrCapabilityEntry jarg1_);
    /**
     * This counts ooxmlImageMode elements. The lowercase "num" spelling is part of the native name
     * and must be kept.
     */
    public final static native void KMSCN_OcrCapabilityEntry_numooxmlImageMode_set(long jarg1, KMSCN_OcrCapabilityEntry jarg1_, int jarg2);
    public final static native int KMSCN_OcrCapabilityEntry_numooxmlImageMode_get(long jarg1, KMSCN_OcrCapabilityEntry jarg1_);
    public final static native void KMSCN_OcrCapabilityEntry_searchablePdf_set(long jarg1, KMSCN_OcrCapabilityEntry jarg1_, long jarg2);
    public final static native long KMSCN_OcrCapabilityEntry_searchablePdf_get(long jarg1, KMSCN_OcrCapabilityEntry jarg1_);
    /**
     * This counts the elements at searchablePdf. The same pairing rule as ocrLanguage applies.
     */
    public final static native void KMSCN_OcrCapabilityEntry_numSearchablePdf_set(long jarg1, KMSCN_OcrCapabilityEntry jarg1_, int jarg2);
    public final static native int KMSCN_OcrCapabilityEntry_numSearchablePdf_get(long jarg1, KMSCN_OcrCapabilityEntry jarg1_);
    public final static native void KMSCN_OcrCapabilityEntry_autoAdjustRotation_set(long jarg1, KMSCN_OcrCapabilityEntry jarg1_, long jarg2);
    public final static native long KMSCN_OcrCapabilityEntry_autoAdjustRotation_get(long jarg1, KMSCN_OcrCapabilityEntry jarg1_);
    /**
     * This counts the elements at autoAdjustRotation, with the same pairing rule.
     */
    public final static native void KMSCN_OcrCapabilityEntry_numAutoAdjustRotation_set(long jarg1, KMSCN_OcrCapabilityEntry jarg1_, int jarg2);
    public final static native int KMSCN_OcrCapabilityEntry_numAutoAdjustRotation_get(long jarg1, KMSCN_OcrCapabilityEntry jarg1_);
    /**
     * For struct arrays, getitem returns the address of the element at index jarg2 inside the
     * array, not a separate copy's address. It stays valid only while the array does.
     */
    public final static native long KMSCN_OcrCapabilityEntryArray_getitem(long jarg1, KMSCN_OcrCapabilityEntryArray jarg1_, int jarg2);
    /**
     * The new element is given by address and proxy, keeping its proxy reachable during the copy
     * into slot jarg2.
     */
    public final static native void KMSCN_OcrCapabilityEntryArray_setitem(long jarg1, KMSCN_OcrCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_OcrCapabilityEntry jarg3_);
    public final static native long KMSCN_OcrCapabilityEntryArray_cast(long jarg1, KMSCN_OcrCapabilityEntryArray jarg1_);
    /**
     * Unlike the enum arrays, this frompointer also takes the element proxy. That keeps the source
     * entry reachable while the array view is built.
     */
    public final static native long KMSCN_OcrCapabilityEntryArray_frompointer(long jarg1, KMSCN_OcrCapabilityEntry jarg1_);
    /**
     * The _J entry holds single selected values as ints, not lists. Each value should be one of
     * the matching enum values read above.
     */
    public final static native void KMSCN_OcrEntry_J_ocrLanguage_set(long jarg1, KMSCN_OcrEntry_J jarg1_, int jarg2);
    public final static native int KMSCN_OcrEntry_J_ocrLanguage_get(long jarg1, KMSCN_OcrEntry_J jarg1_);
    public final static native void KMSCN_OcrEntry_J_ooxmlImageMode_set(long jarg1, KMSCN_OcrEntry_J jarg1_, int jarg2);
    public final static native int KMSCN_OcrEntry_J_ooxmlImageMode_get(long jarg1, KMSCN_OcrEntry_J jarg1_);
    public final static native void KMSCN_OcrEntry_J_searchablePdf_set(long jarg1, KMSCN_OcrEntry_J jarg1_, int jarg2);
    public final static native int KMSCN_OcrEntry_J_searchablePdf_get(long jarg1, KMSCN_OcrEntry_J jarg1_);
    public final static native void KMSCN_OcrEntry_J_autoAdjustRotation_set(long jarg1, KMSCN_OcrEntry_J jarg1_, int jarg2);
    public final static native int KMSCN_OcrEntry_J_autoAdjustRotation_get(long jarg1, KMSCN_OcrEntry_J jarg1_);
    /**
     * This entry stores the same four settings as the _J form, each as a single int.
     */
    public final static native void KMSCN_OcrEntry_ocrLanguage_set(long jarg1, KMSCN_OcrEntry jarg1_, int jarg2);
    public final static native int KMSCN_OcrEntry_ocrLanguage_get(long jarg1, KMSCN_OcrEntry jarg1_);
    public final static native void KMSCN_OcrEntry_ooxmlImageMode_set(long jarg1, KMSCN_OcrEntry jarg1_, int jarg2);
    public final static native int KMSCN_OcrEntry_ooxmlImageMode_get(long jarg1, KMSCN_OcrEntry jarg1_);
    public final static native void KMSCN_OcrEntry_searchablePdf_set(long jarg1, KMSCN_OcrEntry jarg1_, int jarg2);
    public final static native int KMSCN_OcrEntry_searchablePdf_get(long jarg1, KMSCN_OcrEntry jarg1_);
    public final static native void KMSCN_OcrEntry_autoAdjustRotation_set(long jarg1, KMSCN_OcrEntry jarg1_, int jarg2);
    public final static native int KMSCN_OcrEntry_autoAdjustRotation_get(long jarg1, KMSCN_OcrEntry jarg1_);
    /**
     * This is the same element-address rule as the capability array. The returned address is
     * inside the array.
     */
    public final static native long KMSCN_OcrEntryArray_getitem(long jarg1, KMSCN_OcrEntryArray jarg1_, int jarg2);
    public final static native void KMSCN_OcrEntryArray_setitem(long jarg1, KMSCN_OcrEntryArray jarg1_, int jarg2, long jarg3, KMSCN_OcrEntry jarg3_);
    public final static native long KMSCN_OcrEntryArray_cast(long jarg1, KMSCN_OcrEntryArray jarg1_);
    public final static native long KMSCN_OcrEntryArray_frompointer(long jarg1, KMSCN_OcrEntry jarg1_);
    /**
     * feeder is a list address paired with num_feeder. The two must be set together so the count
     * matches the list.
     */
    public final static native void KMSCN_OhpSettingCapabilityEntry_feeder_set(long jarg1, KMSCN_OhpSettingCapabilityEntry jarg1_, long jarg2);
    public final static native long KMSCN_OhpSettingCapabilityEntry_feeder_get(long jarg1, KMSCN_OhpSettingCapabilityEntry jarg1_);
    public final static native void KMSCN_OhpSettingCapabilityEntry_num_feeder_set(long jarg1, KMSCN_OhpSettingCapabilityEntry jarg1_, int jarg2);
    public final static native int KMSCN_OhpSettingCapabilityEntry_num_feeder_get(long jarg1, KMSCN_OhpSettingCapabilityEntry jarg1_);
    /**
     * type is a list address paired with num_type, under the same pairing rule as feeder.
     */
    public final static native void KMSCN_OhpSettingCapabilityEntry_type_set(long jarg1, KMSCN_OhpSettingCapabilityEntry jarg1_, long jarg2);
    public final static native long KMSCN_OhpSettingCapabilityEntry_type_get(long jarg1, KMSCN_OhpSettingCapabilityEntry jarg1_);
    public final static native void KMSCN_OhpSettingCapabilityEntry_num_type_set(long jarg1, KMSCN_OhpSettingCapabilityEntry jarg1_, int jarg2);
    public final static native int KMSCN_OhpSettingCapabilityEntry_num_type_get(long jarg1, KMSCN_OhpSettingCapabilityEntry jarg1_);
    public final static native long KMSCN_OhpSettingCapabilityEntryArray_getitem(long jarg1, KMSCN_OhpSettingCapabilityEntryArray jarg1_, int jarg2);
    public final static native void KMSCN_OhpSettingCapabilityEntryArray_setitem(long jarg1, KMSCN_OhpSettingCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_OhpSettingCapabilityEntry jarg3_);
    public final static native long KMSCN_OhpSettingCapabilityEntryArray_cast(long jarg1, KMSCN_OhpSettingCapabilityEntryArray jarg1_);
    public final static native long KMSCN_OhpSettingCapabilityEntryArray_frompointer(long jarg1, KMSCN_OhpSettingCapabilityEntry jarg1_);
    /**
     * The setting entry holds one selected feeder as an int, where the capability entry holds the
     * list of allowed ones.
     */
    public final static native void KMSCN_OhpSettingEntry_feeder_set(long jarg1, KMSCN_OhpSettingEntry jarg1_, int jarg2);
    public final static native int KMSCN_OhpSettingEntry_feeder_get(long jarg1, KMSCN_OhpSettingEntry jarg1_);
    public final static native void KMSCN_OhpSettingEntry_type_set(long jarg1, KMSCN_OhpSettingEntry jarg1_, int jarg2);
    public final static native int KMSCN_OhpSettingEntry_type_get(long jarg1, KMSCN_OhpSettingEntry jarg1_);
    public final static native long KMSCN_OhpSettingEntryArray_getitem(long jarg1, KMSCN_OhpSettingEntryArray jarg1_, int jarg2);
    public final static native void KMSCN_OhpSettingEntryArray_setitem(long jarg1, KMSCN_OhpSettingEntryArray jarg1_, int jarg2, long jarg3, KMSCN_OhpSettingEntry jarg3_);
    public final static native long KMSCN_OhpSettingEntryArray_cast(long jarg1, KMSCN_OhpSettingEntryArray jarg1_);
    public final static native long KMSCN_OhpSettingEntryArray_frompointer(long jarg1, KMSCN_OhpSettingEntry jarg1_);
    /**
     * Only array helpers exist here for the one-touch quality capability entry. The "Qquality"
     * spelling is part of the native name and must be kept as is.
     */
    public final static native long KMSCN_OneTouchQqualitySettingCapabilityEntryArray_getitem(long jarg1, KMSCN_OneTouchQqualitySettingCapabilityEntryArray jarg1_, int jarg2);
    public final static native void KMSCN_OneTouchQqualitySettingCapabilityEntryArray_setitem(long jarg1, KMSCN_OneTouchQqualitySettingCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_OneTouchQqualitySettingCapabilityEntry jarg3_);
    public final static native long KMSCN_OneTouchQqualitySettingCapabilityEntryArray_cast(long jarg1, KMSCN_OneTouchQqualitySettingCapabilityEntryArray jarg1_);
    public final static native long KMSCN_OneTouchQqualitySettingCapabilityEntryArray_frompointer(long jarg1, KMSCN_OneTouchQqualitySettingCapabilityEntry jarg1_);
}
