package jp.co.tellatro.hypasw.scan;

/**
 * Native accessors for the copy setting capability and configuration entries.
 */
public class KmScnJNI {

  /**
   * Every method here is static native and is bound by its name, class and package, so renaming
   * one, or this class, makes the next call throw UnsatisfiedLinkError unless the native side
   * changes to match. A call made before the native library is loaded fails the same way. In each
   * method, jarg1 is the native address of the entry and jarg1_ is the Java object that holds it.
   * Because that object is an argument, it stays reachable for the whole native call, so the two
   * must always come from the same entry.
   */
  public final static native long KMSCN_CopySettingCapabilityEntry_sharpness_emphasis_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  /**
   * Capability scalars travel as Java long, while configuration scalars further down use int. The
   * new value is jarg2 itself, not an address, which is why no second proxy follows it.
   */
  public final static native void KMSCN_CopySettingCapabilityEntry_sharpness_emphasis_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);

  /**
   * sharpness, sharpness_emphasis and sharpness_mode are three separate members with separate
   * native functions. A getter for one never reads the others.
   */
  public final static native long KMSCN_CopySettingCapabilityEntry_sharpness_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native long KMSCN_CopySettingCapabilityEntry_sharpness_mode_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_sharpness_mode_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);

  public final static native void KMSCN_CopySettingCapabilityEntry_sharpness_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);

  public final static native long KMSCN_CopySettingCapabilityEntry_silent_mode_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_silent_mode_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);

  public final static native long KMSCN_CopySettingCapabilityEntry_single_color_copy_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_single_color_copy_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);

  public final static native long KMSCN_CopySettingCapabilityEntry_table_copy_mode_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_table_copy_mode_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);

  public final static native long KMSCN_CopySettingCapabilityEntry_two_color_copy_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_two_color_copy_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);

  /**
   * zoom is struct-valued: this getter returns a native address rather than a number, so the
   * result must be treated as a pointer, not arithmetic data.
   */
  public final static native long KMSCN_CopySettingCapabilityEntry_zoom_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  /**
   * For struct-valued setters, jarg2 is the source entry's native address and jarg3 is its proxy,
   * passed so the source cannot be collected mid-call. Passing an address taken from a different
   * proxy than jarg3 leaves that source unprotected.
   */
  public final static native void KMSCN_CopySettingCapabilityEntry_zoom_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_ZoomSettingCapabilityEntry jarg3);

  /**
   * Configuration scalars are Java int, so only 32-bit signed values can be passed. The
   * capitalized members (Border, Bottom, Gutter, Left, Right, Sheet, Top) are distinct from the
   * lowercase members that share a word. Java names are case-sensitive, so Border_set and
   * border_1_over_100_mm_set write different fields.
   */
  public final static native int KMSCN_CopySettingConfigurationEntry_Border_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_Border_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_Bottom_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_Bottom_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_Gutter_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_Gutter_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_Left_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_Left_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_Right_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_Right_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_Sheet_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_Sheet_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_Top_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_Top_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_auto_image_rotation_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_auto_image_rotation_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_backBorderErase_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_backBorderErase_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_back_cover_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_back_cover_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_background_exposure_adjust_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_background_exposure_adjust_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  /**
   * bates_stamp is struct-valued: the getter returns an address and the setter needs a
   * KMSCN_BatesStampEntry proxy alongside it.
   */
  public final static native long KMSCN_CopySettingConfigurationEntry_bates_stamp_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_bates_stamp_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_BatesStampEntry jarg3);

  public final static native int KMSCN_CopySettingConfigurationEntry_binding_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_binding_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_blank_page_detective_level_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_blank_page_detective_level_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_blank_page_skip_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_blank_page_skip_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  /**
   * booklet_setting follows the struct-valued pattern, with an address from the getter and an
   * address plus proxy for the setter.
   */
  public final static native long KMSCN_CopySettingConfigurationEntry_booklet_setting_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_booklet_setting_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_BookletSettingEntry jarg3);

  public final static native int KMSCN_CopySettingConfigurationEntry_borderErase_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_borderErase_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  /**
   * The name gives the unit as 1/100 mm, so a value of 1250 stands for 12.5 mm. Mixing this with
   * the capitalized Border field would pass a value in a different unit to a different member.
   */
  public final static native int KMSCN_CopySettingConfigurationEntry_border_1_over_100_mm_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_border_1_over_100_mm_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  /**
   * Same hundredths-of-a-millimetre unit as border_1_over_100_mm: 300 stands for 3 mm.
   */
  public final static native int KMSCN_CopySettingConfigurationEntry_bottom_1_over_100_mm_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_bottom_1_over_100_mm_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_centering_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_centering_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  /**
   * color_balance_setting is struct-valued and pairs an address with a
   * KMSCN_ColorBalanceSettingEntry proxy.
   */
  public final static native long KMSCN_CopySettingConfigurationEntry_color_balance_setting_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_color_balance_setting_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_ColorBalanceSettingEntry jarg3);

  public final static native int KMSCN_CopySettingConfigurationEntry_color_mode_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_color_mode_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native long KMSCN_CopySettingConfigurationEntry_combine_setting_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_combine_setting_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_CombineSettingEntry jarg3);

  /**
   * Despite the _mode suffix, continuous_scan_mode is struct-valued, unlike sharpness_mode and
   * silent_mode. Its getter returns an address and its setter takes a KMSCN_ContinuousScanEntry
   * proxy.
   */
  public final static native long KMSCN_CopySettingConfigurationEntry_continuous_scan_mode_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_continuous_scan_mode_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_ContinuousScanEntry jarg3);

  public final static native int KMSCN_CopySettingConfigurationEntry_contrast_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_contrast_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  /**
   * copies is a plain int, so any count must fit in a 32-bit signed value.
   */
  public final static native int KMSCN_CopySettingConfigurationEntry_copies_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_copies_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_cover_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_cover_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_document_processor_copy_mode_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_document_processor_copy_mode_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  /**
   * duplex is an int scalar, while print_duplex_setting further down is a separate struct-valued
   * member. Setting one does not go through the other's accessors.
   */
  public final static native int KMSCN_CopySettingConfigurationEntry_duplex_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_duplex_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  /**
   * ecoprint is struct-valued even though its name has no _setting suffix.
   */
  public final static native long KMSCN_CopySettingConfigurationEntry_ecoprint_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_ecoprint_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_EcoPrintEntry jarg3);

  public final static native int KMSCN_CopySettingConfigurationEntry_exposure_level_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_exposure_level_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_fileNameAdditionalInformation_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_fileNameAdditionalInformation_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  /**
   * fileName is the only String-valued member here. The native side receives a Java String rather
   * than an address.
   */
  public final static native String KMSCN_CopySettingConfigurationEntry_fileName_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_fileName_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, String jarg2);

  public final static native long KMSCN_CopySettingConfigurationEntry_finishing_process_setting_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_finishing_process_setting_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_FinishingProcessEntry jarg3);

  public final static native long KMSCN_CopySettingConfigurationEntry_form_overlay_setting_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_form_overlay_setting_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_FormOverlaySettingEntry jarg3);

  public final static native int KMSCN_CopySettingConfigurationEntry_front_cover_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_front_cover_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  /**
   * Unit of 1/100 mm, as with the other _1_over_100_mm members: 1000 stands for 10 mm.
   */
  public final static native int KMSCN_CopySettingConfigurationEntry_gutter_1_over_100_mm_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_gutter_1_over_100_mm_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_highlighter_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_highlighter_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native long KMSCN_CopySettingConfigurationEntry_hue_adjustment_setting_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_hue_adjustment_setting_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_HueAdjustmentSettingEntry jarg3);

  public final static native long KMSCN_CopySettingConfigurationEntry_image_repeat_setting_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_image_repeat_setting_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_ImageRepeatSettingEntry jarg3);

  /**
   * job_finish_notice is struct-valued and takes a KMSCN_JobFinishNoticeEntry proxy when set.
   */
  public final static native long KMSCN_CopySettingConfigurationEntry_job_finish_notice_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_job_finish_notice_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_JobFinishNoticeEntry jarg3);

  /**
   * Unit of 1/100 mm: 2550 stands for 25.5 mm.
   */
  public final static native int KMSCN_CopySettingConfigurationEntry_left_1_over_100_mm_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_left_1_over_100_mm_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native long KMSCN_CopySettingConfigurationEntry_margin_setting_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_margin_setting_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_MarginSettingEntry jarg3);

  public final static native long KMSCN_CopySettingConfigurationEntry_memo_page_setting_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_memo_page_setting_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_MemoPageSettingEntry jarg3);

  public final static native int KMSCN_CopySettingConfigurationEntry_mirror_image_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_mirror_image_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_negative_image_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_negative_image_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native long KMSCN_CopySettingConfigurationEntry_ohp_setting_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_ohp_setting_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_OhpSettingEntry jarg3);

  public final static native long KMSCN_CopySettingConfigurationEntry_one_touch_quality_setting_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  /**
   * The proxy type is KMSCN_OneTouchQqualitySettingEntry exactly as spelled. The parameter type
   * must match the existing class name or this will not compile.
   */
  public final static native void KMSCN_CopySettingConfigurationEntry_one_touch_quality_setting_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_OneTouchQqualitySettingEntry jarg3);

  public final static native int KMSCN_CopySettingConfigurationEntry_original_image_detail_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_original_image_detail_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_original_size_mixed_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_original_size_mixed_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_outside_erase_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_outside_erase_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native long KMSCN_CopySettingConfigurationEntry_page_setting_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_page_setting_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_PageSettingEntry jarg3);

  /**
   * paper_eject and paper_source are struct-valued despite lacking a _setting suffix. Each needs
   * an address plus its own entry proxy.
   */
  public final static native long KMSCN_CopySettingConfigurationEntry_paper_eject_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_paper_eject_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_PaperEjectEntry jarg3);

  public final static native long KMSCN_CopySettingConfigurationEntry_paper_source_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_paper_source_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_PaperSourceEntry jarg3);

  public final static native long KMSCN_CopySettingConfigurationEntry_poster_setting_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_poster_setting_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_PosterSettingEntry jarg3);

  public final static native int KMSCN_CopySettingConfigurationEntry_prevent_bleed_through_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_prevent_bleed_through_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  /**
   * print_duplex_setting is struct-valued and distinct from the int member duplex.
   */
  public final static native long KMSCN_CopySettingConfigurationEntry_print_duplex_setting_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_print_duplex_setting_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_PrintDuplexSettingEntry jarg3);

  /**
   * priority_override_setting is an int scalar, unlike the other _setting members here, which are
   * struct-valued. Its setter takes no proxy.
   */
  public final static native int KMSCN_CopySettingConfigurationEntry_priority_override_setting_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_priority_override_setting_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  /**
   * repeat_copy_setting is struct-valued and takes an address plus a KMSCN_RepeatCopySettingEntry
   * proxy when set.
   */
  public final static native long KMSCN_CopySettingConfigurationEntry_repeat_copy_setting_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_repeat_copy_setting_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_RepeatCopySettingEntry jarg3);

}
