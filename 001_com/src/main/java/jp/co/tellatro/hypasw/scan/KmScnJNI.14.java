package jp.co.tellatro.hypasw.scan;

/**
 * Native JNI accessors for the memo page layout, MP tray size, multi-page form,
 * mail information, margin setting, memo page setting and MP tray capability
 * types: array element access, pointer operations, and field getters and setters.
 */
public class KmScnJNI {
  /**
   * Every instance accessor takes the native address in jarg1 and the Java wrapper in jarg1_. The
   * object goes along with the address because a JNI argument is a local reference, which keeps
   * the wrapper reachable until the native call returns. Nothing on the Java side checks the
   * address or the index jarg2, so the caller must keep both in range.
   */
  public final static native int KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Array_getitem(long jarg1, KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Array_setitem(long jarg1, KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Array jarg1_, int jarg2, int jarg3);
  /**
   * NO_SETUP values are read from the native library on each call rather than held as Java
   * constants. They cannot be inlined into callers, and the library must be loaded before the
   * first call or the lookup fails at link time.
   */
  public final static native int KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_NO_SETUP_get();
  /**
   * assign writes the int into the pointed-to location, so the address must still be valid and
   * writable when this is called.
   */
  public final static native void KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Pointer_assign(long jarg1, KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Pointer_cast(long jarg1, KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Pointer jarg1_);
  /**
   * frompointer returns only a long, so the caller still has to wrap the result before the typed
   * pointer methods can be used on it.
   */
  public final static native long KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Pointer_value(long jarg1, KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Pointer jarg1_);
  public final static native long KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_Array_cast(long jarg1, KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_Array jarg1_);
  public final static native long KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_Array_getitem(long jarg1, KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_Array_setitem(long jarg1, KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_NO_SETUP_get();
  public final static native void KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_Pointer_assign(long jarg1, KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_Pointer_cast(long jarg1, KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_Pointer jarg1_);
  public final static native long KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_Pointer_value(long jarg1, KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_Pointer jarg1_);
  public final static native long KMSCN_MP_TRAY_SIZE_INPUT_MODE_Array_cast(long jarg1, KMSCN_MP_TRAY_SIZE_INPUT_MODE_Array jarg1_);
  public final static native long KMSCN_MP_TRAY_SIZE_INPUT_MODE_Array_frompointer(long jarg1);
  public final static native int KMSCN_MP_TRAY_SIZE_INPUT_MODE_Array_getitem(long jarg1, KMSCN_MP_TRAY_SIZE_INPUT_MODE_Array jarg1_, int jarg2);
  public final static native void KMSCN_MP_TRAY_SIZE_INPUT_MODE_Array_setitem(long jarg1, KMSCN_MP_TRAY_SIZE_INPUT_MODE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_MP_TRAY_SIZE_INPUT_MODE_NO_SETUP_get();
  public final static native void KMSCN_MP_TRAY_SIZE_INPUT_MODE_Pointer_assign(long jarg1, KMSCN_MP_TRAY_SIZE_INPUT_MODE_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_MP_TRAY_SIZE_INPUT_MODE_Pointer_cast(long jarg1, KMSCN_MP_TRAY_SIZE_INPUT_MODE_Pointer jarg1_);
  public final static native long KMSCN_MP_TRAY_SIZE_INPUT_MODE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_MP_TRAY_SIZE_INPUT_MODE_Pointer_value(long jarg1, KMSCN_MP_TRAY_SIZE_INPUT_MODE_Pointer jarg1_);
  public final static native long KMSCN_MULTI_PAGE_FORM_Array_cast(long jarg1, KMSCN_MULTI_PAGE_FORM_Array jarg1_);
  public final static native long KMSCN_MULTI_PAGE_FORM_Array_frompointer(long jarg1);
  public final static native int KMSCN_MULTI_PAGE_FORM_Array_getitem(long jarg1, KMSCN_MULTI_PAGE_FORM_Array jarg1_, int jarg2);
  public final static native void KMSCN_MULTI_PAGE_FORM_Array_setitem(long jarg1, KMSCN_MULTI_PAGE_FORM_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_MULTI_PAGE_FORM_NO_SETUP_get();
  /**
   * OFF and ON come from native code like NO_SETUP. Compare settings against what these return,
   * not against assumed literals such as 0 or 1.
   */
  public final static native int KMSCN_MULTI_PAGE_FORM_OFF_get();
  public final static native int KMSCN_MULTI_PAGE_FORM_ON_get();
  public final static native void KMSCN_MULTI_PAGE_FORM_Pointer_assign(long jarg1, KMSCN_MULTI_PAGE_FORM_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_MULTI_PAGE_FORM_Pointer_cast(long jarg1, KMSCN_MULTI_PAGE_FORM_Pointer jarg1_);
  public final static native long KMSCN_MULTI_PAGE_FORM_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_MULTI_PAGE_FORM_Pointer_value(long jarg1, KMSCN_MULTI_PAGE_FORM_Pointer jarg1_);
  public final static native long KMSCN_MailInformationEntryArray_cast(long jarg1, KMSCN_MailInformationEntryArray jarg1_);
  /**
   * For struct arrays, frompointer takes an entry address and its wrapper, so an existing entry
   * can be indexed as the first element of a run. The wrapper argument keeps that entry reachable
   * during the call.
   */
  public final static native long KMSCN_MailInformationEntryArray_frompointer(long jarg1, KMSCN_MailInformationEntry jarg1_);
  /**
   * Struct array getitem returns an address, not a Java object. The caller must wrap it to reach
   * the entry's fields.
   */
  public final static native long KMSCN_MailInformationEntryArray_getitem(long jarg1, KMSCN_MailInformationEntryArray jarg1_, int jarg2);
  /**
   * The new element is passed as address plus wrapper, so the element's wrapper stays reachable
   * while the native side reads it.
   */
  public final static native void KMSCN_MailInformationEntryArray_setitem(long jarg1, KMSCN_MailInformationEntryArray jarg1_, int jarg2, long jarg3, KMSCN_MailInformationEntry jarg3_);
  /**
   * Mail text crosses as Java String in both directions. Email and ifax subject and body are
   * separate fields with separate setters, so setting the email subject leaves the ifax subject as
   * it was.
   */
  public final static native String KMSCN_MailInformationEntry_email_body_get(long jarg1, KMSCN_MailInformationEntry jarg1_);
  public final static native void KMSCN_MailInformationEntry_email_body_set(long jarg1, KMSCN_MailInformationEntry jarg1_, String jarg2);
  public final static native String KMSCN_MailInformationEntry_email_subject_get(long jarg1, KMSCN_MailInformationEntry jarg1_);
  public final static native void KMSCN_MailInformationEntry_email_subject_set(long jarg1, KMSCN_MailInformationEntry jarg1_, String jarg2);
  public final static native String KMSCN_MailInformationEntry_ifax_body_get(long jarg1, KMSCN_MailInformationEntry jarg1_);
  public final static native void KMSCN_MailInformationEntry_ifax_body_set(long jarg1, KMSCN_MailInformationEntry jarg1_, String jarg2);
  public final static native String KMSCN_MailInformationEntry_ifax_subject_get(long jarg1, KMSCN_MailInformationEntry jarg1_);
  public final static native void KMSCN_MailInformationEntry_ifax_subject_set(long jarg1, KMSCN_MailInformationEntry jarg1_, String jarg2);
  public final static native long KMSCN_MarginSettingCapabilityEntryArray_cast(long jarg1, KMSCN_MarginSettingCapabilityEntryArray jarg1_);
  public final static native long KMSCN_MarginSettingCapabilityEntryArray_frompointer(long jarg1, KMSCN_MarginSettingCapabilityEntry jarg1_);
  public final static native long KMSCN_MarginSettingCapabilityEntryArray_getitem(long jarg1, KMSCN_MarginSettingCapabilityEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_MarginSettingCapabilityEntryArray_setitem(long jarg1, KMSCN_MarginSettingCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_MarginSettingCapabilityEntry jarg3_);
  /**
   * In the capability entry, list-like fields such as back_face_mode are raw addresses, and
   * num_back_face_mode is a separate int. They are set by separate calls, and nothing here keeps
   * them consistent with each other.
   */
  public final static native long KMSCN_MarginSettingCapabilityEntry_back_face_mode_get(long jarg1, KMSCN_MarginSettingCapabilityEntry jarg1_);
  /**
   * This setter takes only an address, with no wrapper object. Nothing in the call keeps a Java
   * owner of that memory reachable afterwards.
   */
  public final static native void KMSCN_MarginSettingCapabilityEntry_back_face_mode_set(long jarg1, KMSCN_MarginSettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_MarginSettingCapabilityEntry_back_face_width_left_right_get(long jarg1, KMSCN_MarginSettingCapabilityEntry jarg1_);
  /**
   * Numerical capability setters take a KMSCN_VariableTypeNumericalCapabilityEntry as address plus
   * wrapper, while the matching getter returns only the address.
   */
  public final static native void KMSCN_MarginSettingCapabilityEntry_back_face_width_left_right_set(long jarg1, KMSCN_MarginSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_MarginSettingCapabilityEntry_back_face_width_top_bottom_get(long jarg1, KMSCN_MarginSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_MarginSettingCapabilityEntry_back_face_width_top_bottom_set(long jarg1, KMSCN_MarginSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_MarginSettingCapabilityEntry_mode_get(long jarg1, KMSCN_MarginSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_MarginSettingCapabilityEntry_mode_set(long jarg1, KMSCN_MarginSettingCapabilityEntry jarg1_, long jarg2);
  public final static native int KMSCN_MarginSettingCapabilityEntry_num_back_face_mode_get(long jarg1, KMSCN_MarginSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_MarginSettingCapabilityEntry_num_back_face_mode_set(long jarg1, KMSCN_MarginSettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_MarginSettingCapabilityEntry_num_mode_get(long jarg1, KMSCN_MarginSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_MarginSettingCapabilityEntry_num_mode_set(long jarg1, KMSCN_MarginSettingCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_MarginSettingCapabilityEntry_width_left_right_get(long jarg1, KMSCN_MarginSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_MarginSettingCapabilityEntry_width_left_right_set(long jarg1, KMSCN_MarginSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_MarginSettingCapabilityEntry_width_top_bottom_get(long jarg1, KMSCN_MarginSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_MarginSettingCapabilityEntry_width_top_bottom_set(long jarg1, KMSCN_MarginSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_MarginSettingEntryArray_cast(long jarg1, KMSCN_MarginSettingEntryArray jarg1_);
  public final static native long KMSCN_MarginSettingEntryArray_frompointer(long jarg1, KMSCN_MarginSettingEntry jarg1_);
  public final static native long KMSCN_MarginSettingEntryArray_getitem(long jarg1, KMSCN_MarginSettingEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_MarginSettingEntryArray_setitem(long jarg1, KMSCN_MarginSettingEntryArray jarg1_, int jarg2, long jarg3, KMSCN_MarginSettingEntry jarg3_);
  /**
   * In the margin setting entry the same field names are plain ints, whereas in the capability
   * entry they are long addresses. A value read from one type must not be written into the other.
   */
  public final static native int KMSCN_MarginSettingEntry_back_face_mode_get(long jarg1, KMSCN_MarginSettingEntry jarg1_);
  public final static native void KMSCN_MarginSettingEntry_back_face_mode_set(long jarg1, KMSCN_MarginSettingEntry jarg1_, int jarg2);
  /**
   * Each margin width appears twice, once with the _1_over_100_mm suffix. They are separate
   * fields, so setting one does not rewrite the other from the Java side. In the unit the suffix
   * names, 250 stands for 2.5 mm.
   */
  public final static native int KMSCN_MarginSettingEntry_back_face_width_left_right_1_over_100_mm_get(long jarg1, KMSCN_MarginSettingEntry jarg1_);
  public final static native void KMSCN_MarginSettingEntry_back_face_width_left_right_1_over_100_mm_set(long jarg1, KMSCN_MarginSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_MarginSettingEntry_back_face_width_left_right_get(long jarg1, KMSCN_MarginSettingEntry jarg1_);
  public final static native void KMSCN_MarginSettingEntry_back_face_width_left_right_set(long jarg1, KMSCN_MarginSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_MarginSettingEntry_back_face_width_top_bottom_1_over_100_mm_get(long jarg1, KMSCN_MarginSettingEntry jarg1_);
  public final static native void KMSCN_MarginSettingEntry_back_face_width_top_bottom_1_over_100_mm_set(long jarg1, KMSCN_MarginSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_MarginSettingEntry_back_face_width_top_bottom_get(long jarg1, KMSCN_MarginSettingEntry jarg1_);
  public final static native void KMSCN_MarginSettingEntry_back_face_width_top_bottom_set(long jarg1, KMSCN_MarginSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_MarginSettingEntry_mode_get(long jarg1, KMSCN_MarginSettingEntry jarg1_);
  public final static native void KMSCN_MarginSettingEntry_mode_set(long jarg1, KMSCN_MarginSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_MarginSettingEntry_width_left_right_1_over_100_mm_get(long jarg1, KMSCN_MarginSettingEntry jarg1_);
  public final static native void KMSCN_MarginSettingEntry_width_left_right_1_over_100_mm_set(long jarg1, KMSCN_MarginSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_MarginSettingEntry_width_left_right_get(long jarg1, KMSCN_MarginSettingEntry jarg1_);
  public final static native void KMSCN_MarginSettingEntry_width_left_right_set(long jarg1, KMSCN_MarginSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_MarginSettingEntry_width_top_bottom_1_over_100_mm_get(long jarg1, KMSCN_MarginSettingEntry jarg1_);
  public final static native void KMSCN_MarginSettingEntry_width_top_bottom_1_over_100_mm_set(long jarg1, KMSCN_MarginSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_MarginSettingEntry_width_top_bottom_get(long jarg1, KMSCN_MarginSettingEntry jarg1_);
  public final static native void KMSCN_MarginSettingEntry_width_top_bottom_set(long jarg1, KMSCN_MarginSettingEntry jarg1_, int jarg2);
  public final static native long KMSCN_MemoPageSettingCapabilityEntryArray_cast(long jarg1, KMSCN_MemoPageSettingCapabilityEntryArray jarg1_);
  public final static native long KMSCN_MemoPageSettingCapabilityEntryArray_frompointer(long jarg1, KMSCN_MemoPageSettingCapabilityEntry jarg1_);
  public final static native long KMSCN_MemoPageSettingCapabilityEntryArray_getitem(long jarg1, KMSCN_MemoPageSettingCapabilityEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_MemoPageSettingCapabilityEntryArray_setitem(long jarg1, KMSCN_MemoPageSettingCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_MemoPageSettingCapabilityEntry jarg3_);
  /**
   * Memo page capability fields (border_line, the layout positions, mode) are addresses, and their
   * num_ counterparts are separate ints written by separate calls.
   */
  public final static native long KMSCN_MemoPageSettingCapabilityEntry_border_line_get(long jarg1, KMSCN_MemoPageSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_MemoPageSettingCapabilityEntry_border_line_set(long jarg1, KMSCN_MemoPageSettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_MemoPageSettingCapabilityEntry_layout_position_2in1_get(long jarg1, KMSCN_MemoPageSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_MemoPageSettingCapabilityEntry_layout_position_2in1_set(long jarg1, KMSCN_MemoPageSettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_MemoPageSettingCapabilityEntry_layout_position_4in1_get(long jarg1, KMSCN_MemoPageSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_MemoPageSettingCapabilityEntry_layout_position_4in1_set(long jarg1, KMSCN_MemoPageSettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_MemoPageSettingCapabilityEntry_mode_get(long jarg1, KMSCN_MemoPageSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_MemoPageSettingCapabilityEntry_mode_set(long jarg1, KMSCN_MemoPageSettingCapabilityEntry jarg1_, long jarg2);
  public final static native int KMSCN_MemoPageSettingCapabilityEntry_num_border_line_get(long jarg1, KMSCN_MemoPageSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_MemoPageSettingCapabilityEntry_num_border_line_set(long jarg1, KMSCN_MemoPageSettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_MemoPageSettingCapabilityEntry_num_layout_position_2in1_get(long jarg1, KMSCN_MemoPageSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_MemoPageSettingCapabilityEntry_num_layout_position_2in1_set(long jarg1, KMSCN_MemoPageSettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_MemoPageSettingCapabilityEntry_num_layout_position_4in1_get(long jarg1, KMSCN_MemoPageSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_MemoPageSettingCapabilityEntry_num_layout_position_4in1_set(long jarg1, KMSCN_MemoPageSettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_MemoPageSettingCapabilityEntry_num_mode_get(long jarg1, KMSCN_MemoPageSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_MemoPageSettingCapabilityEntry_num_mode_set(long jarg1, KMSCN_MemoPageSettingCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_MemoPageSettingEntryArray_cast(long jarg1, KMSCN_MemoPageSettingEntryArray jarg1_);
  public final static native long KMSCN_MemoPageSettingEntryArray_frompointer(long jarg1, KMSCN_MemoPageSettingEntry jarg1_);
  public final static native long KMSCN_MemoPageSettingEntryArray_getitem(long jarg1, KMSCN_MemoPageSettingEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_MemoPageSettingEntryArray_setitem(long jarg1, KMSCN_MemoPageSettingEntryArray jarg1_, int jarg2, long jarg3, KMSCN_MemoPageSettingEntry jarg3_);
  /**
   * A memo page setting entry holds border_line, mode and both layout positions as independent
   * ints. Setting mode leaves layout_position_2in1 and layout_position_4in1 unchanged from the
   * Java side.
   */
  public final static native int KMSCN_MemoPageSettingEntry_border_line_get(long jarg1, KMSCN_MemoPageSettingEntry jarg1_);
  public final static native void KMSCN_MemoPageSettingEntry_border_line_set(long jarg1, KMSCN_MemoPageSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_MemoPageSettingEntry_layout_position_2in1_get(long jarg1, KMSCN_MemoPageSettingEntry jarg1_);
  public final static native void KMSCN_MemoPageSettingEntry_layout_position_2in1_set(long jarg1, KMSCN_MemoPageSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_MemoPageSettingEntry_layout_position_4in1_get(long jarg1, KMSCN_MemoPageSettingEntry jarg1_);
  public final static native void KMSCN_MemoPageSettingEntry_layout_position_4in1_set(long jarg1, KMSCN_MemoPageSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_MemoPageSettingEntry_mode_get(long jarg1, KMSCN_MemoPageSettingEntry jarg1_);
  public final static native void KMSCN_MemoPageSettingEntry_mode_set(long jarg1, KMSCN_MemoPageSettingEntry jarg1_, int jarg2);
  public final static native long KMSCN_MpTrayCapabilityEntryArray_cast(long jarg1, KMSCN_MpTrayCapabilityEntryArray jarg1_);
  public final static native long KMSCN_MpTrayCapabilityEntryArray_frompointer(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_);
  public final static native long KMSCN_MpTrayCapabilityEntryArray_getitem(long jarg1, KMSCN_MpTrayCapabilityEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_MpTrayCapabilityEntryArray_setitem(long jarg1, KMSCN_MpTrayCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_MpTrayCapabilityEntry jarg3_);
  /**
   * media_type is an address and num_media_type a separate int. As with the other capability
   * entries, updating one leaves the other as it was.
   */
  public final static native long KMSCN_MpTrayCapabilityEntry_media_type_get(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_);
  public final static native void KMSCN_MpTrayCapabilityEntry_media_type_set(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_, long jarg2);
  public final static native int KMSCN_MpTrayCapabilityEntry_num_media_type_get(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_);
  public final static native void KMSCN_MpTrayCapabilityEntry_num_media_type_set(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_MpTrayCapabilityEntry_num_paper_direction_get(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_);
  public final static native void KMSCN_MpTrayCapabilityEntry_num_paper_direction_set(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_, int jarg2);
}
