package jp.co.tellatro.hypasw.scan;

// Native JNI bindings for scanner settings types, covering array access,
// pointer handling, and field getters and setters for page, paper and punch
// settings.

public class KmScnJNI
{
    /**
     * Every member is a static native entry point, so the native library has to be loaded before
     * the first call, or the JVM throws UnsatisfiedLinkError. A long argument is a raw native
     * address that the JVM never checks, so a stale or mismatched one goes straight to native
     * code. The wrapper object passed beside an address keeps that Java object reachable until the
     * call returns.
     */
    public final static native long KMSCN_PaperSourceEntryArray_getitem(long jarg1, KMSCN_PaperSourceEntryArray jarg1_, int jarg2);
    /**
     * The element is passed as both its address and its wrapper. The wrapper argument keeps the
     * source element's Java object alive while the native side reads from that address.
     */
    public final static native void KMSCN_PaperSourceEntryArray_setitem(long jarg1, KMSCN_PaperSourceEntryArray jarg1_, int jarg2, long jarg3, KMSCN_PaperSourceEntry jarg3_);
    /**
     * Enum-like fields travel as plain int. Nothing here checks that the int belongs to the
     * matching constant set, so any value reaches the native struct.
     */
    public final static native int KMSCN_PaperSourceEntry_media_type_get(long jarg1, KMSCN_PaperSourceEntry jarg1_);
    public final static native void KMSCN_PaperSourceEntry_media_type_set(long jarg1, KMSCN_PaperSourceEntry jarg1_, int jarg2);
    public final static native int KMSCN_PaperSourceEntry_feeder_selection_get(long jarg1, KMSCN_PaperSourceEntry jarg1_);
    public final static native void KMSCN_PaperSourceEntry_feeder_selection_set(long jarg1, KMSCN_PaperSourceEntry jarg1_, int jarg2);
    public final static native int KMSCN_PaperSourceEntry_Width_get(long jarg1, KMSCN_PaperSourceEntry jarg1_);
    public final static native void KMSCN_PaperSourceEntry_Width_set(long jarg1, KMSCN_PaperSourceEntry jarg1_, int jarg2);
    public final static native int KMSCN_PaperSourceEntry_Length_get(long jarg1, KMSCN_PaperSourceEntry jarg1_);
    public final static native void KMSCN_PaperSourceEntry_Length_set(long jarg1, KMSCN_PaperSourceEntry jarg1_, int jarg2);
    public final static native int KMSCN_PaperSourceEntry_feeder_get(long jarg1, KMSCN_PaperSourceEntry jarg1_);
    public final static native void KMSCN_PaperSourceEntry_feeder_set(long jarg1, KMSCN_PaperSourceEntry jarg1_, int jarg2);
    public final static native int KMSCN_PaperSourceEntry_length_1_over_10_mm_get(long jarg1, KMSCN_PaperSourceEntry jarg1_);
    public final static native void KMSCN_PaperSourceEntry_length_1_over_10_mm_set(long jarg1, KMSCN_PaperSourceEntry jarg1_, int jarg2);
    public final static native int KMSCN_PaperSourceEntry_paper_direction_get(long jarg1, KMSCN_PaperSourceEntry jarg1_);
    public final static native void KMSCN_PaperSourceEntry_paper_direction_set(long jarg1, KMSCN_PaperSourceEntry jarg1_, int jarg2);
    public final static native int KMSCN_PaperSourceEntry_paper_size_get(long jarg1, KMSCN_PaperSourceEntry jarg1_);
    public final static native void KMSCN_PaperSourceEntry_paper_size_set(long jarg1, KMSCN_PaperSourceEntry jarg1_, int jarg2);
    public final static native int KMSCN_PaperSourceEntry_size_input_mode_get(long jarg1, KMSCN_PaperSourceEntry jarg1_);
    public final static native void KMSCN_PaperSourceEntry_size_input_mode_set(long jarg1, KMSCN_PaperSourceEntry jarg1_, int jarg2);
    /**
     * This converts an array wrapper's address into an address of its first element, so one block
     * can be handed to calls that take a single entry. The reverse conversion is on the next line.
     */
    public final static native long KMSCN_PaperSourceEntryArray_cast(long jarg1, KMSCN_PaperSourceEntryArray jarg1_);
    /**
     * This wraps an existing element address as an array without knowing its length. Indexing the
     * result is only as sound as the count the caller keeps alongside it.
     */
    public final static native long KMSCN_PaperSourceEntryArray_frompointer(long jarg1, KMSCN_PaperSourceEntry jarg1_);
    public final static native long KMSCN_PaperSourceCapabilityEntryArray_getitem(long jarg1, KMSCN_PaperSourceCapabilityEntryArray jarg1_, int jarg2);
    public final static native void KMSCN_PaperSourceCapabilityEntryArray_setitem(long jarg1, KMSCN_PaperSourceCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_PaperSourceCapabilityEntry jarg3_);
    /**
     * Nested structures are set by passing both the address and the wrapper of the new value. The
     * value's wrapper must stay reachable at least for the call.
     */
    public final static native void KMSCN_PaperSourceCapabilityEntry_mp_tray_setting_set(long jarg1, KMSCN_PaperSourceCapabilityEntry jarg1_, long jarg2, KMSCN_MpTrayCapabilityEntry jarg3);
    public final static native long KMSCN_PaperSourceCapabilityEntry_mp_tray_setting_get(long jarg1, KMSCN_PaperSourceCapabilityEntry jarg1_);
    /**
     * The counts and the lists they describe (num_feeder with feeder, num_feeder_selection with
     * feeder_selection) are separate fields set by separate calls. Nothing here ties one to the
     * other, so a caller that changes a list must change its count too.
     */
    public final static native int KMSCN_PaperSourceCapabilityEntry_num_feeder_get(long jarg1, KMSCN_PaperSourceCapabilityEntry jarg1_);
    public final static native void KMSCN_PaperSourceCapabilityEntry_num_feeder_set(long jarg1, KMSCN_PaperSourceCapabilityEntry jarg1_, int jarg2);
    /**
     * Only an address is passed here, with no wrapper object. Whatever owns that memory has to be
     * kept alive by the caller for as long as the entry refers to it.
     */
    public final static native void KMSCN_PaperSourceCapabilityEntry_feeder_set(long jarg1, KMSCN_PaperSourceCapabilityEntry jarg1_, long jarg2);
    /**
     * The list comes back as a bare address. Reading it as an array needs the matching count
     * getter above.
     */
    public final static native long KMSCN_PaperSourceCapabilityEntry_feeder_get(long jarg1, KMSCN_PaperSourceCapabilityEntry jarg1_);
    public final static native int KMSCN_PaperSourceCapabilityEntry_num_feeder_selection_get(long jarg1, KMSCN_PaperSourceCapabilityEntry jarg1_);
    public final static native void KMSCN_PaperSourceCapabilityEntry_num_feeder_selection_set(long jarg1, KMSCN_PaperSourceCapabilityEntry jarg1_, int jarg2);
    public final static native void KMSCN_PaperSourceCapabilityEntry_feeder_selection_set(long jarg1, KMSCN_PaperSourceCapabilityEntry jarg1_, long jarg2);
    public final static native long KMSCN_PaperSourceCapabilityEntry_feeder_selection_get(long jarg1, KMSCN_PaperSourceCapabilityEntry jarg1_);
    public final static native long KMSCN_PaperSourceCapabilityEntryArray_cast(long jarg1, KMSCN_PaperSourceCapabilityEntryArray jarg1_);
    public final static native long KMSCN_PaperSourceCapabilityEntryArray_frompointer(long jarg1, KMSCN_PaperSourceCapabilityEntry jarg1_);
    /**
     * The eject entry and capability bindings follow the same getitem, setitem, cast and
     * frompointer pattern as the paper source ones above.
     */
    public final static native long KMSCN_PaperEjectEntryArray_getitem(long jarg1, KMSCN_PaperEjectEntryArray jarg1_, int jarg2);
    public final static native void KMSCN_PaperEjectEntryArray_setitem(long jarg1, KMSCN_PaperEjectEntryArray jarg1_, int jarg2, long jarg3, KMSCN_PaperEjectEntry jarg3_);
    public final static native int KMSCN_PaperEjectEntry_output_bin_get(long jarg1, KMSCN_PaperEjectEntry jarg1_);
    public final static native void KMSCN_PaperEjectEntry_output_bin_set(long jarg1, KMSCN_PaperEjectEntry jarg1_, int jarg2);
    public final static native int KMSCN_PaperEjectEntry_output_face_get(long jarg1, KMSCN_PaperEjectEntry jarg1_);
    public final static native void KMSCN_PaperEjectEntry_output_face_set(long jarg1, KMSCN_PaperEjectEntry jarg1_, int jarg2);
    public final static native long KMSCN_PaperEjectEntryArray_cast(long jarg1, KMSCN_PaperEjectEntryArray jarg1_);
    public final static native long KMSCN_PaperEjectEntryArray_frompointer(long jarg1, KMSCN_PaperEjectEntry jarg1_);
    public final static native long KMSCN_PaperEjectCapabilityEntryArray_getitem(long jarg1, KMSCN_PaperEjectCapabilityEntryArray jarg1_, int jarg2);
    public final static native void KMSCN_PaperEjectCapabilityEntryArray_setitem(long jarg1, KMSCN_PaperEjectCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_PaperEjectCapabilityEntry jarg3_);
    public final static native int KMSCN_PaperEjectCapabilityEntry_num_output_bin_get(long jarg1, KMSCN_PaperEjectCapabilityEntry jarg1_);
    public final static native void KMSCN_PaperEjectCapabilityEntry_num_output_bin_set(long jarg1, KMSCN_PaperEjectCapabilityEntry jarg1_, int jarg2);
    /**
     * As with the feeder lists, the output_bin and output_face lists are paired with
     * num_output_bin and num_output_face. The two are not kept in step here.
     */
    public final static native void KMSCN_PaperEjectCapabilityEntry_output_bin_set(long jarg1, KMSCN_PaperEjectCapabilityEntry jarg1_, long jarg2);
    public final static native long KMSCN_PaperEjectCapabilityEntry_output_bin_get(long jarg1, KMSCN_PaperEjectCapabilityEntry jarg1_);
    public final static native int KMSCN_PaperEjectCapabilityEntry_num_output_face_get(long jarg1, KMSCN_PaperEjectCapabilityEntry jarg1_);
    public final static native void KMSCN_PaperEjectCapabilityEntry_num_output_face_set(long jarg1, KMSCN_PaperEjectCapabilityEntry jarg1_, int jarg2);
    public final static native void KMSCN_PaperEjectCapabilityEntry_output_face_set(long jarg1, KMSCN_PaperEjectCapabilityEntry jarg1_, long jarg2);
    public final static native long KMSCN_PaperEjectCapabilityEntry_output_face_get(long jarg1, KMSCN_PaperEjectCapabilityEntry jarg1_);
    public final static native long KMSCN_PaperEjectCapabilityEntryArray_cast(long jarg1, KMSCN_PaperEjectCapabilityEntryArray jarg1_);
    public final static native long KMSCN_PaperEjectCapabilityEntryArray_frompointer(long jarg1, KMSCN_PaperEjectCapabilityEntry jarg1_);
    /**
     * Page setting fields are read and written one at a time. A multi-field change is therefore
     * not atomic with respect to other threads using the same native entry.
     */
    public final static native int KMSCN_PageSettingEntry_start_page_number_get(long jarg1, KMSCN_PageSettingEntry jarg1_);
    public final static native void KMSCN_PageSettingEntry_start_page_number_set(long jarg1, KMSCN_PageSettingEntry jarg1_, int jarg2);
    public final static native int KMSCN_PageSettingEntry_denominator_get(long jarg1, KMSCN_PageSettingEntry jarg1_);
    public final static native void KMSCN_PageSettingEntry_denominator_set(long jarg1, KMSCN_PageSettingEntry jarg1_, int jarg2);
    public final static native int KMSCN_PageSettingEntry_last_page_manual_setting_get(long jarg1, KMSCN_PageSettingEntry jarg1_);
    public final static native void KMSCN_PageSettingEntry_last_page_manual_setting_set(long jarg1, KMSCN_PageSettingEntry jarg1_, int jarg2);
    public final static native int KMSCN_PageSettingEntry_last_page_get(long jarg1, KMSCN_PageSettingEntry jarg1_);
    public final static native void KMSCN_PageSettingEntry_last_page_set(long jarg1, KMSCN_PageSettingEntry jarg1_, int jarg2);
    public final static native int KMSCN_PageSettingEntry_denominator_manual_setting_get(long jarg1, KMSCN_PageSettingEntry jarg1_);
    public final static native void KMSCN_PageSettingEntry_denominator_manual_setting_set(long jarg1, KMSCN_PageSettingEntry jarg1_, int jarg2);
    /**
     * fontSetting is a nested structure rather than an int, so it takes the address of the new
     * value together with its wrapper.
     */
    public final static native void KMSCN_PageSettingEntry_fontSetting_set(long jarg1, KMSCN_PageSettingEntry jarg1_, long jarg2, KMSCN_StampFontSettingEntry jarg3);
    public final static native long KMSCN_PageSettingEntry_fontSetting_get(long jarg1, KMSCN_PageSettingEntry jarg1_);
    public final static native int KMSCN_PageSettingEntry_type_get(long jarg1, KMSCN_PageSettingEntry jarg1_);
    public final static native void KMSCN_PageSettingEntry_type_set(long jarg1, KMSCN_PageSettingEntry jarg1_, int jarg2);
    public final static native int KMSCN_PageSettingEntry_print_position_get(long jarg1, KMSCN_PageSettingEntry jarg1_);
    public final static native void KMSCN_PageSettingEntry_print_position_set(long jarg1, KMSCN_PageSettingEntry jarg1_, int jarg2);
    public final static native int KMSCN_PageSettingEntry_first_page_get(long jarg1, KMSCN_PageSettingEntry jarg1_);
    public final static native void KMSCN_PageSettingEntry_first_page_set(long jarg1, KMSCN_PageSettingEntry jarg1_, int jarg2);
    public final static native long KMSCN_PageSettingEntryArray_getitem(long jarg1, KMSCN_PageSettingEntryArray jarg1_, int jarg2);
    public final static native void KMSCN_PageSettingEntryArray_setitem(long jarg1, KMSCN_PageSettingEntryArray jarg1_, int jarg2, long jarg3, KMSCN_PageSettingEntry jarg3_);
    public final static native long KMSCN_PageSettingEntryArray_cast(long jarg1, KMSCN_PageSettingEntryArray jarg1_);
    public final static native long KMSCN_PageSettingEntryArray_frompointer(long jarg1, KMSCN_PageSettingEntry jarg1_);
    public final static native int KMSCN_PageSettingCapabilityEntry_num_denominator_get(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_);
    public final static native void KMSCN_PageSettingCapabilityEntry_num_denominator_set(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_, int jarg2);
    public final static native int KMSCN_PageSettingCapabilityEntry_num_type_get(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_);
    public final static native void KMSCN_PageSettingCapabilityEntry_num_type_set(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_, int jarg2);
    public final static native int KMSCN_PageSettingCapabilityEntry_num_last_page_get(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_);
    public final static native void KMSCN_PageSettingCapabilityEntry_num_last_page_set(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_, int jarg2);
    public final static native int KMSCN_PageSettingCapabilityEntry_num_print_position_get(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_);
    public final static native void KMSCN_PageSettingCapabilityEntry_num_print_position_set(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_, int jarg2);
    /**
     * Manual-setting, first_page, start_page_number and last_page_manual_setting capabilities are
     * nested structures set by address plus wrapper. The plain list fields (denominator,
     * last_page, type, print_position) take only an address.
     */
    public final static native void KMSCN_PageSettingCapabilityEntry_denominator_manual_setting_set(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg3);
    public final static native long KMSCN_PageSettingCapabilityEntry_denominator_manual_setting_get(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_);
    public final static native void KMSCN_PageSettingCapabilityEntry_denominator_set(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_, long jarg2);
    public final static native long KMSCN_PageSettingCapabilityEntry_denominator_get(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_);
    public final static native void KMSCN_PageSettingCapabilityEntry_last_page_set(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_, long jarg2);
    public final static native long KMSCN_PageSettingCapabilityEntry_last_page_get(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_);
    public final static native void KMSCN_PageSettingCapabilityEntry_fontSetting_set(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_, long jarg2, KMSCN_StampFontSettingCapabilityEntry jarg3);
    public final static native long KMSCN_PageSettingCapabilityEntry_fontSetting_get(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_);
    public final static native void KMSCN_PageSettingCapabilityEntry_type_set(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_, long jarg2);
    public final static native long KMSCN_PageSettingCapabilityEntry_type_get(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_);
    public final static native void KMSCN_PageSettingCapabilityEntry_print_position_set(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_, long jarg2);
    public final static native long KMSCN_PageSettingCapabilityEntry_print_position_get(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_);
    public final static native void KMSCN_PageSettingCapabilityEntry_first_page_set(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg3);
    public final static native long KMSCN_PageSettingCapabilityEntry_first_page_get(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_);
    public final static native void KMSCN_PageSettingCapabilityEntry_start_page_number_set(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg3);
    public final static native long KMSCN_PageSettingCapabilityEntry_start_page_number_get(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_);
    /**
     * The getter of this pair is declared before its setter, unlike its neighbours. Callers
     * resolve natives by name, so the order has no effect.
     */
    public final static native long KMSCN_PageSettingCapabilityEntry_last_page_manual_setting_get(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_);
    public final static native void KMSCN_PageSettingCapabilityEntry_last_page_manual_setting_set(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg3);
    public final static native long KMSCN_PageSettingCapabilityEntryArray_cast(long jarg1, KMSCN_PageSettingCapabilityEntryArray jarg1_);
    public final static native long KMSCN_PageSettingCapabilityEntryArray_frompointer(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_);

    /**
     * Array access for page setting capabilities follows the same unchecked-index rule as the
     * other arrays.
     */
    public final static native long KMSCN_PageSettingCapabilityEntryArray_getitem(long jarg1, KMSCN_PageSettingCapabilityEntryArray jarg1_, int jarg2);
    public final static native void KMSCN_PageSettingCapabilityEntryArray_setitem(long jarg1, KMSCN_PageSettingCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_PageSettingCapabilityEntry jarg3_);

    /**
     * These constants are fetched from native code on every call rather than being compile-time
     * constants. That means they cannot be used as switch case labels, and their values should not
     * be copied into Java literals.
     */
    public final static native int KMSCN_PREVENT_BLEED_THROUGH_NO_SETUP_get();
    /**
     * PREVENT_BLEED_THROUGH is the only set here that exposes OFF and ON getters besides NO_SETUP.
     * The other types expose only their NO_SETUP value in this class.
     */
    public final static native int KMSCN_PREVENT_BLEED_THROUGH_OFF_get();
    public final static native int KMSCN_PREVENT_BLEED_THROUGH_ON_get();
  
    /**
     * Arrays of enum-like values hold plain ints, so getitem and setitem move ints directly with
     * no wrapper for the element.
     */
    public final static native int KMSCN_PREVENT_BLEED_THROUGH_Array_getitem(long jarg1, KMSCN_PREVENT_BLEED_THROUGH_Array jarg1_, int jarg2);
    public final static native void KMSCN_PREVENT_BLEED_THROUGH_Array_setitem(long jarg1, KMSCN_PREVENT_BLEED_THROUGH_Array jarg1_, int jarg2, int jarg3);
    public final static native long KMSCN_PREVENT_BLEED_THROUGH_Array_cast(long jarg1, KMSCN_PREVENT_BLEED_THROUGH_Array jarg1_);
    /**
     * Unlike the structure arrays, frompointer for value arrays takes only an address with no
     * wrapper object, so nothing here keeps the source memory's Java owner reachable.
     */
    public final static native long KMSCN_PREVENT_BLEED_THROUGH_Array_frompointer(long jarg1);

    public final static native int KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_NO_SETUP_get();
    
    public final static native int KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Array_getitem(long jarg1, KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Array jarg1_, int jarg2);
    public final static native void KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Array_setitem(long jarg1, KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Array jarg1_, int jarg2, int jarg3);
    public final static native long KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Array_cast(long jarg1, KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Array jarg1_);
    public final static native long KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Array_frompointer(long jarg1);

    public final static native int KMSCN_PUNCH_MODE_TYPE_NO_SETUP_get();
    
    public final static native int KMSCN_PUNCH_MODE_TYPE_Array_getitem(long jarg1, KMSCN_PUNCH_MODE_TYPE_Array jarg1_, int jarg2);
    public final static native void KMSCN_PUNCH_MODE_TYPE_Array_setitem(long jarg1, KMSCN_PUNCH_MODE_TYPE_Array jarg1_, int jarg2, int jarg3);
    public final static native long KMSCN_PUNCH_MODE_TYPE_Array_cast(long jarg1, KMSCN_PUNCH_MODE_TYPE_Array jarg1_);
    public final static native long KMSCN_PUNCH_MODE_TYPE_Array_frompointer(long jarg1);

    public final static native int KMSCN_PUNCH_POSITION_TYPE_NO_SETUP_get();
    
    public final static native int KMSCN_PUNCH_POSITION_TYPE_Array_getitem(long jarg1, KMSCN_PUNCH_POSITION_TYPE_Array jarg1_, int jarg2);
    public final static native void KMSCN_PUNCH_POSITION_TYPE_Array_setitem(long jarg1, KMSCN_PUNCH_POSITION_TYPE_Array jarg1_, int jarg2, int jarg3);
    public final static native long KMSCN_PUNCH_POSITION_TYPE_Array_cast(long jarg1, KMSCN_PUNCH_POSITION_TYPE_Array jarg1_);
    public final static native long KMSCN_PUNCH_POSITION_TYPE_Array_frompointer(long jarg1);
   
    /**
     * assign writes the int through the pointer and value reads it back. Both require the address
     * to point at live storage of this type.
     */
    public final static native void KMSCN_PUNCH_POSITION_TYPE_Pointer_assign(long jarg1, KMSCN_PUNCH_POSITION_TYPE_Pointer jarg1_, int jarg2);
    public final static native int KMSCN_PUNCH_POSITION_TYPE_Pointer_value(long jarg1, KMSCN_PUNCH_POSITION_TYPE_Pointer jarg1_);
    /**
     * cast returns the pointer's own native address so it can be passed to calls expecting a plain
     * address. frompointer wraps such an address again.
     */
    public final static native long KMSCN_PUNCH_POSITION_TYPE_Pointer_cast(long jarg1, KMSCN_PUNCH_POSITION_TYPE_Pointer jarg1_);
    public final static native long KMSCN_PUNCH_POSITION_TYPE_Pointer_frompointer(long jarg1);

    public final static native void KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Pointer_assign(long jarg1, KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Pointer jarg1_, int jarg2);
    public final static native int KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Pointer_value(long jarg1, KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Pointer jarg1_);
    public final static native long KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Pointer_cast(long jarg1, KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Pointer jarg1_);
    public final static native long KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Pointer_frompointer(long jarg1);

    public final static native void KMSCN_PREVENT_BLEED_THROUGH_Pointer_assign(long jarg1, KMSCN_PREVENT_BLEED_THROUGH_Pointer jarg1_, int jarg2);
    public final static native int KMSCN_PREVENT_BLEED_THROUGH_Pointer_value(long jarg1, KMSCN_PREVENT_BLEED_THROUGH_Pointer jarg1_);
    public final static native long KMSCN_PREVENT_BLEED_THROUGH_Pointer_cast(long jarg1, KMSCN_PREVENT_BLEED_THROUGH_Pointer jarg1_);
    public final static native long KMSCN_PREVENT_BLEED_THROUGH_Pointer_frompointer(long jarg1);


    public final static native void KMSCN_PUNCH_MODE_TYPE_Pointer_assign(long jarg1, KMSCN_PUNCH_MODE_TYPE_Pointer jarg1_, int jarg2);
    public final static native int KMSCN_PUNCH_MODE_TYPE_Pointer_value(long jarg1, KMSCN_PUNCH_MODE_TYPE_Pointer jarg1_);
    public final static native long KMSCN_PUNCH_MODE_TYPE_Pointer_cast(long jarg1, KMSCN_PUNCH_MODE_TYPE_Pointer jarg1_);
    public final static native long KMSCN_PUNCH_MODE_TYPE_Pointer_frompointer(long jarg1);
}
