package jp.co.tellatro.hypasw.scan;

/**
 * Declares native getter and setter methods for the fields of the copy setting capability entry.
 */
public class KmScnJNI {

  /**
   * Each native method binds to its C function by its JNI-mangled name, where every underscore
   * becomes "_1". For example, this method must be exported as
   * Java_jp_co_tellatro_hypasw_scan_KmScnJNI_KMSCN_1CopySettingCapabilityEntry_1copies_1get
   * unless it is registered explicitly. Renaming the package, the class or any method here breaks
   * linking with UnsatisfiedLinkError on first call, and so does calling before the library is
   * loaded, since this class loads none itself.
   */
  public final static native long KMSCN_CopySettingCapabilityEntry_copies_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);
  /**
   * Struct-typed fields are set with a second pair: jarg2 is the value's address and jarg2_ its
   * holding object. Whether the native side copies the value or keeps the address is decided
   * there. Nothing in this class keeps jarg2_ reachable after the call returns.
   */
  public final static native void KMSCN_CopySettingCapabilityEntry_copies_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);

  /**
   * This field is passed as a plain long with no holding object. No Java reference keeps whatever
   * it names alive, so its lifetime is the caller's to manage. No getter is declared for this
   * field.
   */
  public final static native void KMSCN_CopySettingCapabilityEntry_color_mode_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);

  /**
   * Counts travel as Java int, which is signed 32-bit. Values above 2147483647 cannot be passed
   * in, and a native value with the high bit set reads back negative.
   */
  public final static native void KMSCN_CopySettingCapabilityEntry_num_color_mode_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_color_mode_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_contrast_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);
  /**
   * Plain long fields cross as signed 64-bit Java longs. How the bits are read is left to the
   * caller.
   */
  public final static native long KMSCN_CopySettingCapabilityEntry_contrast_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_contrast_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_contrast_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_highlighter_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_CopySettingCapabilityEntry_highlighter_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_highlighter_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_highlighter_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_exposure_level_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_CopySettingCapabilityEntry_exposure_level_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_exposure_level_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_exposure_level_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_duplex_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_CopySettingCapabilityEntry_duplex_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_duplex_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_duplex_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_image_repeat_setting_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_ImageRepeatSettingCapabilityEntry jarg2_);
  /**
   * Struct-typed getters return a bare address, not an object. Nothing here ties that address to
   * jarg1_, so a caller that wraps it must keep the parent entry alive for as long as the wrapper
   * is used.
   */
  public final static native long KMSCN_CopySettingCapabilityEntry_image_repeat_setting_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_memo_page_setting_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_MemoPageSettingCapabilityEntry jarg2_);
  public final static native long KMSCN_CopySettingCapabilityEntry_memo_page_setting_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_mirror_image_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_CopySettingCapabilityEntry_mirror_image_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_mirror_image_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_mirror_image_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_negative_image_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_CopySettingCapabilityEntry_negative_image_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_negative_image_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_negative_image_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_margin_setting_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_MarginSettingCapabilityEntry jarg2_);
  public final static native long KMSCN_CopySettingCapabilityEntry_margin_setting_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_finishing_process_setting_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_FinishingProcessCapabilityEntry jarg2_);
  public final static native long KMSCN_CopySettingCapabilityEntry_finishing_process_setting_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_original_image_detail_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_CopySettingCapabilityEntry_original_image_detail_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_original_image_detail_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_original_image_detail_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_job_finish_notice_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_JobFinishNoticeCapabilityEntry jarg2_);
  public final static native long KMSCN_CopySettingCapabilityEntry_job_finish_notice_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_print_duplex_setting_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_PrintDuplexSettingCapabilityEntry jarg2_);
  public final static native long KMSCN_CopySettingCapabilityEntry_print_duplex_setting_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_poster_setting_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_PosterSettingCapabilityEntry jarg2_);
  public final static native long KMSCN_CopySettingCapabilityEntry_poster_setting_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_form_overlay_setting_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_FormOverlaySettingCapabilityEntry jarg2_);
  public final static native long KMSCN_CopySettingCapabilityEntry_form_overlay_setting_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  /**
   * The value type is named exactly as written. It must match the Java class of that name for this
   * declaration to compile.
   */
  public final static native void KMSCN_CopySettingCapabilityEntry_one_touch_quality_setting_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_OneTouchQqualitySettingCapabilityEntry jarg2_);
  public final static native long KMSCN_CopySettingCapabilityEntry_one_touch_quality_setting_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_priority_override_setting_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_CopySettingCapabilityEntry_priority_override_setting_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_priority_override_setting_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_priority_override_setting_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_combine_setting_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_CombineSettingCapabilityEntry jarg2_);
  public final static native long KMSCN_CopySettingCapabilityEntry_combine_setting_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_hue_adjustment_setting_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_HueAdjustmentSettingCapabilityEntry jarg2_);
  public final static native long KMSCN_CopySettingCapabilityEntry_hue_adjustment_setting_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_repeat_copy_setting_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_RepeatCopySettingCapabilityEntry jarg2_);
  public final static native long KMSCN_CopySettingCapabilityEntry_repeat_copy_setting_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_outside_erase_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_CopySettingCapabilityEntry_outside_erase_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_outside_erase_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_outside_erase_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_original_size_mixed_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_CopySettingCapabilityEntry_original_size_mixed_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_original_size_mixed_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_original_size_mixed_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_front_cover_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_CopySettingCapabilityEntry_front_cover_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_cover_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_CopySettingCapabilityEntry_cover_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_cover_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_cover_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_front_cover_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_front_cover_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_back_cover_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_back_cover_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_blank_page_skip_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_blank_page_skip_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_blank_page_detective_level_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_blank_page_detective_level_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_auto_image_rotation_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_auto_image_rotation_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_sharpness_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_sharpness_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_single_color_copy_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_single_color_copy_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  /**
   * The mixed-case field name is part of the bound symbol and must match the native side exactly.
   * Mangling keeps its case and only escapes the underscores, giving
   * KMSCN_1CopySettingCapabilityEntry_1fileNameEntry_1set.
   */
  public final static native void KMSCN_CopySettingCapabilityEntry_fileNameEntry_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_FileNameCapabilityEntry jarg2_);
  public final static native long KMSCN_CopySettingCapabilityEntry_fileNameEntry_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_saturation_adjustment_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_CopySettingCapabilityEntry_saturation_adjustment_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_saturation_adjustment_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_saturation_adjustment_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_background_exposure_adjust_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_background_exposure_adjust_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  /**
   * As with the other struct setters, the address and the object passed for the value must refer
   * to the same native entry.
   */
  public final static native void KMSCN_CopySettingCapabilityEntry_continuous_scan_mode_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_ContinuousScanCapabilityEntry jarg2_);
  public final static native long KMSCN_CopySettingCapabilityEntry_continuous_scan_mode_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_document_processor_copy_mode_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_CopySettingCapabilityEntry_document_processor_copy_mode_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_ohp_setting_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_OhpSettingCapabilityEntry jarg2_);
  public final static native long KMSCN_CopySettingCapabilityEntry_ohp_setting_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_page_setting_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_PageSettingCapabilityEntry jarg2_);
  public final static native long KMSCN_CopySettingCapabilityEntry_page_setting_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  /**
   * The paper source value is exchanged as an address-and-object pair. Its getter returns only the
   * address, under the lifetime rule given for struct getters.
   */
  public final static native void KMSCN_CopySettingCapabilityEntry_paper_source_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_PaperSourceCapabilityEntry jarg2_);
  public final static native long KMSCN_CopySettingCapabilityEntry_paper_source_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_paper_eject_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_PaperEjectCapabilityEntry jarg2_);
  public final static native long KMSCN_CopySettingCapabilityEntry_paper_eject_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_silent_mode_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_silent_mode_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_binding_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_binding_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_document_processor_copy_mode_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_document_processor_copy_mode_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_prevent_bleed_through_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_CopySettingCapabilityEntry_prevent_bleed_through_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_prevent_bleed_through_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_prevent_bleed_through_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_centering_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_centering_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_two_color_copy_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_two_color_copy_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_sharpness_emphasis_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_sharpness_emphasis_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_table_copy_mode_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_table_copy_mode_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_sharpness_mode_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_sharpness_mode_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  /**
   * The same address-and-object rule holds for this value. The getter returns only the native
   * address.
   */
  public final static native void KMSCN_CopySettingCapabilityEntry_ecoprint_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_EcoPrintCapabilityEntry jarg2_);
  public final static native long KMSCN_CopySettingCapabilityEntry_ecoprint_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

}
