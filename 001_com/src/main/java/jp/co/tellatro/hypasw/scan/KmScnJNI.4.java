package jp.co.tellatro.hypasw.scan;

/**
 * Native bindings of the scan library.
 */
public class KmScnJNI {
  /**
   * Every method here takes a native address as a long, together with the Java wrapper object that
   * holds that address. The wrapper is passed so it stays reachable for the whole call. Passing 0
   * or an address of the wrong struct type is not caught on the Java side.
   */
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntryArray_frompointer(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry jarg1_);
  /**
   * The index is a plain int and no length is passed, so the valid range depends on how many
   * elements the native array really has. The Java side cannot check it, and the caller must know
   * the element count.
   */
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntryArray_getitem(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_BorderEraseIndividualCapabilityEntryArray_setitem(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_BorderEraseIndividualCapabilityEntry jarg3_);
  /**
   * The _J getters return a native address as a long rather than a Java object. The caller has to
   * wrap it in the matching entry type before using it.
   */
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntry_J_bottom_get(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_);
  public final static native void KMSCN_BorderEraseIndividualCapabilityEntry_J_bottom_set(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
  /**
   * Each edge has two separate fields, a plain one and one suffixed _1_over_100_mm, and each has
   * its own getter and setter. Writing one field through these methods does not write the other.
   */
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntry_J_bottom_1_over_100_mm_get(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_);
  public final static native void KMSCN_BorderEraseIndividualCapabilityEntry_J_bottom_1_over_100_mm_set(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntry_J_left_get(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_);
  public final static native void KMSCN_BorderEraseIndividualCapabilityEntry_J_left_set(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntry_J_left_1_over_100_mm_get(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_);
  public final static native void KMSCN_BorderEraseIndividualCapabilityEntry_J_left_1_over_100_mm_set(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntry_J_right_get(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_);
  public final static native void KMSCN_BorderEraseIndividualCapabilityEntry_J_right_set(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntry_J_right_1_over_100_mm_get(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_);
  public final static native void KMSCN_BorderEraseIndividualCapabilityEntry_J_right_1_over_100_mm_set(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntry_J_top_get(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_);
  public final static native void KMSCN_BorderEraseIndividualCapabilityEntry_J_top_set(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntry_J_top_1_over_100_mm_get(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_);
  public final static native void KMSCN_BorderEraseIndividualCapabilityEntry_J_top_1_over_100_mm_set(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntry_bottom_get(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseIndividualCapabilityEntry_bottom_set(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntry_bottom_1_over_100_mm_get(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseIndividualCapabilityEntry_bottom_1_over_100_mm_set(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntry_left_get(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseIndividualCapabilityEntry_left_set(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntry_left_1_over_100_mm_get(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseIndividualCapabilityEntry_left_1_over_100_mm_set(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntry_right_get(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseIndividualCapabilityEntry_right_set(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntry_right_1_over_100_mm_get(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseIndividualCapabilityEntry_right_1_over_100_mm_set(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntry_top_get(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseIndividualCapabilityEntry_top_set(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntry_top_1_over_100_mm_get(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseIndividualCapabilityEntry_top_1_over_100_mm_set(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  /**
   * The _J form of the size entry holds its lists as Vector_ wrappers and has no num* count
   * fields. The plain form below holds single entry fields and keeps the counts separately, so
   * code that moves data between the two forms has to supply or derive the counts.
   */
  public final static native long KMSCN_BorderEraseSizeCapabilityEntry_J_sheet_get(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry_J jarg1_);
  /**
   * The setter stores the vector passed at this address into the entry. The wrapper passed with it
   * must refer to a live vector of the stated element type.
   */
  public final static native void KMSCN_BorderEraseSizeCapabilityEntry_J_sheet_set(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
  public final static native long KMSCN_BorderEraseSizeCapabilityEntry_J_sheet_1_over_100_mm_get(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry_J jarg1_);
  public final static native void KMSCN_BorderEraseSizeCapabilityEntry_J_sheet_1_over_100_mm_set(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
  public final static native long KMSCN_BorderEraseSizeCapabilityEntry_J_book_get(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry_J jarg1_);
  public final static native void KMSCN_BorderEraseSizeCapabilityEntry_J_book_set(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_BorderEraseBookCapabilityEntry_J jarg2_);
  public final static native long KMSCN_BorderEraseSizeCapabilityEntry_J_individual_get(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry_J jarg1_);
  public final static native void KMSCN_BorderEraseSizeCapabilityEntry_J_individual_set(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J jarg2_);
  public final static native long KMSCN_BorderEraseSizeCapabilityEntry_sheet_get(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseSizeCapabilityEntry_sheet_set(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_BorderEraseSizeCapabilityEntry_sheet_1_over_100_mm_get(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseSizeCapabilityEntry_sheet_1_over_100_mm_set(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  /**
   * The book field in the plain entry is a single book capability entry, while the _J form holds a
   * vector of them.
   */
  public final static native long KMSCN_BorderEraseSizeCapabilityEntry_book_get(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseSizeCapabilityEntry_book_set(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry jarg1_, long jarg2, KMSCN_BorderEraseBookCapabilityEntry jarg2_);
  public final static native long KMSCN_BorderEraseSizeCapabilityEntry_individual_get(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseSizeCapabilityEntry_individual_set(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry jarg1_, long jarg2, KMSCN_BorderEraseIndividualCapabilityEntry jarg2_);
  /**
   * In this struct each list is held as a single entry field plus a separate int count (numSheet,
   * numSheet1over100mm, numBook, numIndividual). Nothing on the Java side ties a count to its
   * entries, so a caller that replaces an entry field must set the matching count itself.
   */
  public final static native int KMSCN_BorderEraseSizeCapabilityEntry_numSheet_get(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseSizeCapabilityEntry_numSheet_set(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_BorderEraseSizeCapabilityEntry_numSheet1over100mm_get(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseSizeCapabilityEntry_numSheet1over100mm_set(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_BorderEraseSizeCapabilityEntry_numBook_get(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseSizeCapabilityEntry_numBook_set(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_BorderEraseSizeCapabilityEntry_numIndividual_get(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseSizeCapabilityEntry_numIndividual_set(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry jarg1_, int jarg2);
  /**
   * The frompointer methods wrap an existing native address; they do not create a new array. The
   * returned long points to the same memory as the argument, so its lifetime is bounded by the
   * original allocation.
   */
  public final static native long KMSCN_CENTERING_Array_frompointer(long jarg1);
  /**
   * The enum arrays exchange elements as ints. The int read or written here is the raw enum value,
   * so only values from the matching constant getters below belong in it.
   */
  public final static native int KMSCN_CENTERING_Array_getitem(long jarg1, KMSCN_CENTERING_Array jarg1_, int jarg2);
  public final static native void KMSCN_CENTERING_Array_setitem(long jarg1, KMSCN_CENTERING_Array jarg1_, int jarg2, int jarg3);
  /**
   * The Pointer methods read and write the single enum value stored at the wrapped address, and
   * value and assign act on the same location.
   */
  public final static native int KMSCN_CENTERING_Pointer_value(long jarg1, KMSCN_CENTERING_Pointer jarg1_);
  public final static native void KMSCN_CENTERING_Pointer_assign(long jarg1, KMSCN_CENTERING_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_CENTERING_Pointer_frompointer(long jarg1);
  public final static native long KMSCN_COLOR_MODE_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_COLOR_MODE_TYPE_Array_getitem(long jarg1, KMSCN_COLOR_MODE_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_COLOR_MODE_TYPE_Array_setitem(long jarg1, KMSCN_COLOR_MODE_TYPE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_COLOR_MODE_TYPE_Pointer_value(long jarg1, KMSCN_COLOR_MODE_TYPE_Pointer jarg1_);
  public final static native void KMSCN_COLOR_MODE_TYPE_Pointer_assign(long jarg1, KMSCN_COLOR_MODE_TYPE_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_COLOR_MODE_TYPE_Pointer_frompointer(long jarg1);
  public final static native long KMSCN_COLOR_SELECTION_Array_frompointer(long jarg1);
  public final static native int KMSCN_COLOR_SELECTION_Array_getitem(long jarg1, KMSCN_COLOR_SELECTION_Array jarg1_, int jarg2);
  public final static native void KMSCN_COLOR_SELECTION_Array_setitem(long jarg1, KMSCN_COLOR_SELECTION_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_COLOR_SELECTION_Pointer_value(long jarg1, KMSCN_COLOR_SELECTION_Pointer jarg1_);
  public final static native void KMSCN_COLOR_SELECTION_Pointer_assign(long jarg1, KMSCN_COLOR_SELECTION_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_COLOR_SELECTION_Pointer_frompointer(long jarg1);
  public final static native long KMSCN_COMBINE_BORDER_LINE_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_COMBINE_BORDER_LINE_TYPE_Array_getitem(long jarg1, KMSCN_COMBINE_BORDER_LINE_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_COMBINE_BORDER_LINE_TYPE_Array_setitem(long jarg1, KMSCN_COMBINE_BORDER_LINE_TYPE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_COMBINE_BORDER_LINE_TYPE_Pointer_value(long jarg1, KMSCN_COMBINE_BORDER_LINE_TYPE_Pointer jarg1_);
  public final static native void KMSCN_COMBINE_BORDER_LINE_TYPE_Pointer_assign(long jarg1, KMSCN_COMBINE_BORDER_LINE_TYPE_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_COMBINE_BORDER_LINE_TYPE_Pointer_frompointer(long jarg1);
  public final static native long KMSCN_COMBINE_LAYOUT_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_COMBINE_LAYOUT_TYPE_Array_getitem(long jarg1, KMSCN_COMBINE_LAYOUT_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_COMBINE_LAYOUT_TYPE_Array_setitem(long jarg1, KMSCN_COMBINE_LAYOUT_TYPE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_COMBINE_LAYOUT_TYPE_Pointer_value(long jarg1, KMSCN_COMBINE_LAYOUT_TYPE_Pointer jarg1_);
  public final static native void KMSCN_COMBINE_LAYOUT_TYPE_Pointer_assign(long jarg1, KMSCN_COMBINE_LAYOUT_TYPE_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_COMBINE_LAYOUT_TYPE_Pointer_frompointer(long jarg1);
  public final static native long KMSCN_COMBINE_MODE_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_COMBINE_MODE_TYPE_Array_getitem(long jarg1, KMSCN_COMBINE_MODE_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_COMBINE_MODE_TYPE_Array_setitem(long jarg1, KMSCN_COMBINE_MODE_TYPE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_COMBINE_MODE_TYPE_Pointer_value(long jarg1, KMSCN_COMBINE_MODE_TYPE_Pointer jarg1_);
  public final static native void KMSCN_COMBINE_MODE_TYPE_Pointer_assign(long jarg1, KMSCN_COMBINE_MODE_TYPE_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_COMBINE_MODE_TYPE_Pointer_frompointer(long jarg1);
  public final static native long KMSCN_CONTINUOUS_SCAN_Array_frompointer(long jarg1);
  public final static native int KMSCN_CONTINUOUS_SCAN_Array_getitem(long jarg1, KMSCN_CONTINUOUS_SCAN_Array jarg1_, int jarg2);
  public final static native void KMSCN_CONTINUOUS_SCAN_Array_setitem(long jarg1, KMSCN_CONTINUOUS_SCAN_Array jarg1_, int jarg2, int jarg3);

  /**
   * numType is a separate int next to the type field and is not derived from it. Reads of type
   * should stay within numType entries.
   */
  public final static native int KMSCN_BorderEraseCapabilityEntry_numType_get(long jarg1, KMSCN_BorderEraseCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseCapabilityEntry_numType_set(long jarg1, KMSCN_BorderEraseCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_BorderEraseCapabilityEntry_type_get(long jarg1, KMSCN_BorderEraseCapabilityEntry jarg1_);
  /**
   * Unlike the other setters, this one takes only a bare address with no wrapper object. Nothing
   * here keeps the object behind that address alive, so the caller has to keep it valid for as
   * long as the entry refers to it.
   */
  public final static native void KMSCN_BorderEraseCapabilityEntry_type_set(long jarg1, KMSCN_BorderEraseCapabilityEntry jarg1_, long jarg2);

  /**
   * The cast methods turn a wrapper back into its raw native address as a long. The result carries
   * no wrapper, so it must not outlive the object it came from.
   */
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntryArray_cast(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntryArray jarg1_);
  public final static native long KMSCN_CENTERING_Array_cast(long jarg1, KMSCN_CENTERING_Array jarg1_);
  public final static native long KMSCN_CENTERING_Pointer_cast(long jarg1, KMSCN_CENTERING_Pointer jarg1_);
  public final static native long KMSCN_COLOR_MODE_TYPE_Array_cast(long jarg1, KMSCN_COLOR_MODE_TYPE_Array jarg1_);
  public final static native long KMSCN_COLOR_MODE_TYPE_Pointer_cast(long jarg1, KMSCN_COLOR_MODE_TYPE_Pointer jarg1_);
  public final static native long KMSCN_COLOR_SELECTION_Array_cast(long jarg1, KMSCN_COLOR_SELECTION_Array jarg1_);
  public final static native long KMSCN_COLOR_SELECTION_Pointer_cast(long jarg1, KMSCN_COLOR_SELECTION_Pointer jarg1_);
  public final static native long KMSCN_COMBINE_BORDER_LINE_TYPE_Array_cast(long jarg1, KMSCN_COMBINE_BORDER_LINE_TYPE_Array jarg1_);
  public final static native long KMSCN_COMBINE_BORDER_LINE_TYPE_Pointer_cast(long jarg1, KMSCN_COMBINE_BORDER_LINE_TYPE_Pointer jarg1_);
  public final static native long KMSCN_COMBINE_LAYOUT_TYPE_Array_cast(long jarg1, KMSCN_COMBINE_LAYOUT_TYPE_Array jarg1_);
  public final static native long KMSCN_COMBINE_LAYOUT_TYPE_Pointer_cast(long jarg1, KMSCN_COMBINE_LAYOUT_TYPE_Pointer jarg1_);
  public final static native long KMSCN_COMBINE_MODE_TYPE_Array_cast(long jarg1, KMSCN_COMBINE_MODE_TYPE_Array jarg1_);
  public final static native long KMSCN_COMBINE_MODE_TYPE_Pointer_cast(long jarg1, KMSCN_COMBINE_MODE_TYPE_Pointer jarg1_);
  public final static native long KMSCN_CONTINUOUS_SCAN_Array_cast(long jarg1, KMSCN_CONTINUOUS_SCAN_Array jarg1_);

  /**
   * These enum values are read from the native library at run time rather than written as Java
   * constants. Compare them against the results of these getters instead of hard-coding the ints,
   * which could stop matching the native definitions.
   */
  public final static native int KMSCN_CENTERING_NO_SETUP_get();
  public final static native int KMSCN_CENTERING_ON_get();
  public final static native int KMSCN_CENTERING_OFF_get();
  /**
   * Each enum family has its own no-setup value returned by its own getter. Code should test for
   * that value rather than assume it equals zero or matches another family's no-setup value.
   */
  public final static native int KMSCN_COLOR_MODE_TYPE_NO_SETUP_get();
  /**
   * COLOR_SELECTION has the most values in this list. Several of them are automatic variants of a
   * fixed mode, and each one is a separate constant, so comparing against one of them does not
   * cover the others.
   */
  public final static native int KMSCN_COLOR_SELECTION_NO_SETUP_get();
  public final static native int KMSCN_COLOR_SELECTION_BLACK_AND_WHITE_get();
  public final static native int KMSCN_COLOR_SELECTION_AUTO_BLACK_AND_WHITE_get();
  public final static native int KMSCN_COLOR_SELECTION_GRAYSCALE_get();
  public final static native int KMSCN_COLOR_SELECTION_AUTO_GRAYSCALE_get();
  public final static native int KMSCN_COLOR_SELECTION_FULL_COLOR_get();
  public final static native int KMSCN_COLOR_SELECTION_AUTO_get();
  public final static native int KMSCN_COMBINE_BORDER_LINE_TYPE_NO_SETUP_get();
  public final static native int KMSCN_COMBINE_LAYOUT_TYPE_NO_SETUP_get();
  public final static native int KMSCN_COMBINE_MODE_TYPE_NO_SETUP_get();
  /**
   * These are read from the native library in the same way as the constants above. The no-setup
   * value is a separate constant here as well, not an implied zero.
   */
  public final static native int KMSCN_COM_MODULE_NO_SETUP_get();
  public final static native int KMSCN_COM_MODULE_WININET_get();
}
