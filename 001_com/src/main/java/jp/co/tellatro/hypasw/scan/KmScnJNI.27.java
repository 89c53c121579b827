package jp.co.tellatro.hypasw.scan;

/**
 * Static entry points into a native library, one method per vector operation. Every method is
 * native, so this class holds no Java state and checks no argument before it crosses into native
 * code. Each method's JNI symbol is built from the package, this class name and the method name,
 * with every underscore escaped as "_1". For example, Vector_KMSCN_BINDING_add binds to
 * Java_jp_co_tellatro_hypasw_scan_KmScnJNI_Vector_1KMSCN_1BINDING_1add. Renaming the package,
 * the class or any method breaks that binding and the first call throws UnsatisfiedLinkError. A
 * call made before the library defining these symbols is loaded fails the same way.
 */
public class KmScnJNI {
  /**
   * The first two parameters name one vector twice: jarg1 is its raw native handle and jarg1_ is
   * the Java object of the matching wrapper type. Because the object is a call argument, it stays
   * reachable until the native call returns, so it cannot be collected while native code is using
   * the handle. Enumeration-valued elements cross as plain int values in both directions.
   */
  public final static native int Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST_get(long jarg1, Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST jarg1_, int jarg2);
  public final static native void Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST_set(long jarg1, Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST jarg1_, int jarg2, int jarg3);
  /**
   * size comes back as long while get and set take an int index. A caller looping over a vector of
   * size 3 narrows that count to int and uses indexes 0, 1 and 2. Positions beyond
   * Integer.MAX_VALUE cannot be addressed through get or set.
   */
  public final static native long Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST_size(long jarg1, Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST jarg1_);
  /**
   * reserve's count is a long, matching size and capacity rather than the int used for indexes.
   */
  public final static native void Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST_reserve(long jarg1, Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST jarg1_, long jarg2);
  public final static native boolean Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST_isEmpty(long jarg1, Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST jarg1_);
  public final static native void Vector_KMSCN_BACK_BORDER_ERASE_clear(long jarg1, Vector_KMSCN_BACK_BORDER_ERASE jarg1_);
  public final static native void Vector_KMSCN_BACK_BORDER_ERASE_add(long jarg1, Vector_KMSCN_BACK_BORDER_ERASE jarg1_, int jarg2);
  public final static native int Vector_KMSCN_BACK_BORDER_ERASE_get(long jarg1, Vector_KMSCN_BACK_BORDER_ERASE jarg1_, int jarg2);
  /**
   * set takes the index as jarg2 and the new value as jarg3; both are int, so swapping them still
   * compiles and silently writes the wrong slot.
   */
  public final static native void Vector_KMSCN_BACK_BORDER_ERASE_set(long jarg1, Vector_KMSCN_BACK_BORDER_ERASE jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_BACK_BORDER_ERASE_size(long jarg1, Vector_KMSCN_BACK_BORDER_ERASE jarg1_);
  /**
   * capacity is a query separate from size and, like it, returns long.
   */
  public final static native long Vector_KMSCN_BACK_BORDER_ERASE_capacity(long jarg1, Vector_KMSCN_BACK_BORDER_ERASE jarg1_);
  public final static native void Vector_KMSCN_BACK_BORDER_ERASE_reserve(long jarg1, Vector_KMSCN_BACK_BORDER_ERASE jarg1_, long jarg2);
  public final static native boolean Vector_KMSCN_BACK_BORDER_ERASE_isEmpty(long jarg1, Vector_KMSCN_BACK_BORDER_ERASE jarg1_);
  public final static native void Vector_KMSCN_BatesStampCapabilityEntry_J_clear(long jarg1, Vector_KMSCN_BatesStampCapabilityEntry_J jarg1_);
  /**
   * For structure vectors an element crosses as a pair, like the vector itself: jarg2 is the
   * element's native handle and jarg2_ its Java object, which stays reachable for the duration of
   * add.
   */
  public final static native void Vector_KMSCN_BatesStampCapabilityEntry_J_add(long jarg1, Vector_KMSCN_BatesStampCapabilityEntry_J jarg1_, long jarg2, KMSCN_BatesStampCapabilityEntry_J jarg2_);
  /**
   * For vectors of structure entries, get returns a raw long handle, not a
   * KMSCN_BatesStampCapabilityEntry_J object. The result cannot be used as that type until
   * something wraps it.
   */
  public final static native long Vector_KMSCN_BatesStampCapabilityEntry_J_get(long jarg1, Vector_KMSCN_BatesStampCapabilityEntry_J jarg1_, int jarg2);
  /**
   * The index comes first (jarg2), then the replacement element as handle plus Java object (jarg3,
   * jarg3_).
   */
  public final static native void Vector_KMSCN_BatesStampCapabilityEntry_J_set(long jarg1, Vector_KMSCN_BatesStampCapabilityEntry_J jarg1_, int jarg2, long jarg3, KMSCN_BatesStampCapabilityEntry_J jarg3_);
  public final static native long Vector_KMSCN_BatesStampCapabilityEntry_J_size(long jarg1, Vector_KMSCN_BatesStampCapabilityEntry_J jarg1_);
  public final static native long Vector_KMSCN_BatesStampCapabilityEntry_J_capacity(long jarg1, Vector_KMSCN_BatesStampCapabilityEntry_J jarg1_);
  public final static native void Vector_KMSCN_BatesStampCapabilityEntry_J_reserve(long jarg1, Vector_KMSCN_BatesStampCapabilityEntry_J jarg1_, long jarg2);
  public final static native boolean Vector_KMSCN_BatesStampCapabilityEntry_J_isEmpty(long jarg1, Vector_KMSCN_BatesStampCapabilityEntry_J jarg1_);
  public final static native void Vector_KMSCN_BatesStampEntry_J_clear(long jarg1, Vector_KMSCN_BatesStampEntry_J jarg1_);
  public final static native void Vector_KMSCN_BatesStampEntry_J_add(long jarg1, Vector_KMSCN_BatesStampEntry_J jarg1_, long jarg2, KMSCN_BatesStampEntry_J jarg2_);
  public final static native long Vector_KMSCN_BatesStampEntry_J_get(long jarg1, Vector_KMSCN_BatesStampEntry_J jarg1_, int jarg2);
  public final static native void Vector_KMSCN_BatesStampEntry_J_set(long jarg1, Vector_KMSCN_BatesStampEntry_J jarg1_, int jarg2, long jarg3, KMSCN_BatesStampEntry_J jarg3_);
  public final static native long Vector_KMSCN_BatesStampEntry_J_size(long jarg1, Vector_KMSCN_BatesStampEntry_J jarg1_);
  public final static native long Vector_KMSCN_BatesStampEntry_J_capacity(long jarg1, Vector_KMSCN_BatesStampEntry_J jarg1_);
  public final static native void Vector_KMSCN_BatesStampEntry_J_reserve(long jarg1, Vector_KMSCN_BatesStampEntry_J jarg1_, long jarg2);
  public final static native boolean Vector_KMSCN_BatesStampEntry_J_isEmpty(long jarg1, Vector_KMSCN_BatesStampEntry_J jarg1_);
  public final static native void Vector_KMSCN_BORDER_ERASE_clear(long jarg1, Vector_KMSCN_BORDER_ERASE jarg1_);
  public final static native void Vector_KMSCN_BORDER_ERASE_add(long jarg1, Vector_KMSCN_BORDER_ERASE jarg1_, int jarg2);
  public final static native int Vector_KMSCN_BORDER_ERASE_get(long jarg1, Vector_KMSCN_BORDER_ERASE jarg1_, int jarg2);
  public final static native void Vector_KMSCN_BORDER_ERASE_set(long jarg1, Vector_KMSCN_BORDER_ERASE jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_BORDER_ERASE_size(long jarg1, Vector_KMSCN_BORDER_ERASE jarg1_);
  public final static native long Vector_KMSCN_BORDER_ERASE_capacity(long jarg1, Vector_KMSCN_BORDER_ERASE jarg1_);
  public final static native void Vector_KMSCN_BORDER_ERASE_reserve(long jarg1, Vector_KMSCN_BORDER_ERASE jarg1_, long jarg2);
  public final static native boolean Vector_KMSCN_BORDER_ERASE_isEmpty(long jarg1, Vector_KMSCN_BORDER_ERASE jarg1_);
  public final static native void Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J_clear(long jarg1, Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_);
  public final static native void Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J_add(long jarg1, Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_, long jarg2, KMSCN_BorderEraseIndividualCapabilityEntry_J jarg2_);
  public final static native long Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J_get(long jarg1, Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_, int jarg2);
  public final static native void Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J_set(long jarg1, Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_, int jarg2, long jarg3, KMSCN_BorderEraseIndividualCapabilityEntry_J jarg3_);
  public final static native long Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J_size(long jarg1, Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_);
  public final static native long Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J_capacity(long jarg1, Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_);
  public final static native void Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J_reserve(long jarg1, Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_, long jarg2);
  public final static native boolean Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J_isEmpty(long jarg1, Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_);
  public final static native void Vector_KMSCN_BorderEraseBookCapabilityEntry_J_clear(long jarg1, Vector_KMSCN_BorderEraseBookCapabilityEntry_J jarg1_);
  public final static native void Vector_KMSCN_BorderEraseBookCapabilityEntry_J_add(long jarg1, Vector_KMSCN_BorderEraseBookCapabilityEntry_J jarg1_, long jarg2, KMSCN_BorderEraseBookCapabilityEntry_J jarg2_);
  public final static native long Vector_KMSCN_BorderEraseBookCapabilityEntry_J_get(long jarg1, Vector_KMSCN_BorderEraseBookCapabilityEntry_J jarg1_, int jarg2);
  public final static native void Vector_KMSCN_BorderEraseBookCapabilityEntry_J_set(long jarg1, Vector_KMSCN_BorderEraseBookCapabilityEntry_J jarg1_, int jarg2, long jarg3, KMSCN_BorderEraseBookCapabilityEntry_J jarg3_);
  public final static native long Vector_KMSCN_BorderEraseBookCapabilityEntry_J_size(long jarg1, Vector_KMSCN_BorderEraseBookCapabilityEntry_J jarg1_);
  public final static native long Vector_KMSCN_BorderEraseBookCapabilityEntry_J_capacity(long jarg1, Vector_KMSCN_BorderEraseBookCapabilityEntry_J jarg1_);
  public final static native void Vector_KMSCN_BorderEraseBookCapabilityEntry_J_reserve(long jarg1, Vector_KMSCN_BorderEraseBookCapabilityEntry_J jarg1_, long jarg2);
  public final static native boolean Vector_KMSCN_BorderEraseBookCapabilityEntry_J_isEmpty(long jarg1, Vector_KMSCN_BorderEraseBookCapabilityEntry_J jarg1_);
  public final static native void Vector_KMSCN_BINDING_clear(long jarg1, Vector_KMSCN_BINDING jarg1_);
  public final static native void Vector_KMSCN_BINDING_add(long jarg1, Vector_KMSCN_BINDING jarg1_, int jarg2);
  public final static native int Vector_KMSCN_BINDING_get(long jarg1, Vector_KMSCN_BINDING jarg1_, int jarg2);
  public final static native void Vector_KMSCN_BINDING_set(long jarg1, Vector_KMSCN_BINDING jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_BINDING_size(long jarg1, Vector_KMSCN_BINDING jarg1_);
  public final static native long Vector_KMSCN_BINDING_capacity(long jarg1, Vector_KMSCN_BINDING jarg1_);
  public final static native void Vector_KMSCN_BINDING_reserve(long jarg1, Vector_KMSCN_BINDING jarg1_, long jarg2);
  public final static native boolean Vector_KMSCN_BINDING_isEmpty(long jarg1, Vector_KMSCN_BINDING jarg1_);
  public final static native void Vector_KMSCN_CENTERING_clear(long jarg1, Vector_KMSCN_CENTERING jarg1_);
  public final static native void Vector_KMSCN_CENTERING_add(long jarg1, Vector_KMSCN_CENTERING jarg1_, int jarg2);
  public final static native int Vector_KMSCN_CENTERING_get(long jarg1, Vector_KMSCN_CENTERING jarg1_, int jarg2);
  public final static native void Vector_KMSCN_CENTERING_set(long jarg1, Vector_KMSCN_CENTERING jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_CENTERING_size(long jarg1, Vector_KMSCN_CENTERING jarg1_);
  public final static native long Vector_KMSCN_CENTERING_capacity(long jarg1, Vector_KMSCN_CENTERING jarg1_);
  public final static native void Vector_KMSCN_CENTERING_reserve(long jarg1, Vector_KMSCN_CENTERING jarg1_, long jarg2);
  public final static native boolean Vector_KMSCN_CENTERING_isEmpty(long jarg1, Vector_KMSCN_CENTERING jarg1_);
  public final static native void Vector_KMSCN_COLOR_SELECTION_clear(long jarg1, Vector_KMSCN_COLOR_SELECTION jarg1_);
  public final static native void Vector_KMSCN_COLOR_SELECTION_add(long jarg1, Vector_KMSCN_COLOR_SELECTION jarg1_, int jarg2);
  public final static native int Vector_KMSCN_COLOR_SELECTION_get(long jarg1, Vector_KMSCN_COLOR_SELECTION jarg1_, int jarg2);
  public final static native void Vector_KMSCN_COLOR_SELECTION_set(long jarg1, Vector_KMSCN_COLOR_SELECTION jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_COLOR_SELECTION_size(long jarg1, Vector_KMSCN_COLOR_SELECTION jarg1_);
  public final static native long Vector_KMSCN_COLOR_SELECTION_capacity(long jarg1, Vector_KMSCN_COLOR_SELECTION jarg1_);
  public final static native void Vector_KMSCN_COLOR_SELECTION_reserve(long jarg1, Vector_KMSCN_COLOR_SELECTION jarg1_, long jarg2);
  public final static native boolean Vector_KMSCN_COLOR_SELECTION_isEmpty(long jarg1, Vector_KMSCN_COLOR_SELECTION jarg1_);
  public final static native void Vector_KMSCN_CONTINUOUS_SCAN_clear(long jarg1, Vector_KMSCN_CONTINUOUS_SCAN jarg1_);
  public final static native void Vector_KMSCN_CONTINUOUS_SCAN_add(long jarg1, Vector_KMSCN_CONTINUOUS_SCAN jarg1_, int jarg2);
  public final static native int Vector_KMSCN_CONTINUOUS_SCAN_get(long jarg1, Vector_KMSCN_CONTINUOUS_SCAN jarg1_, int jarg2);
  public final static native void Vector_KMSCN_CONTINUOUS_SCAN_set(long jarg1, Vector_KMSCN_CONTINUOUS_SCAN jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_CONTINUOUS_SCAN_size(long jarg1, Vector_KMSCN_CONTINUOUS_SCAN jarg1_);
  public final static native long Vector_KMSCN_CONTINUOUS_SCAN_capacity(long jarg1, Vector_KMSCN_CONTINUOUS_SCAN jarg1_);
  public final static native void Vector_KMSCN_CONTINUOUS_SCAN_reserve(long jarg1, Vector_KMSCN_CONTINUOUS_SCAN jarg1_, long jarg2);
  public final static native boolean Vector_KMSCN_CONTINUOUS_SCAN_isEmpty(long jarg1, Vector_KMSCN_CONTINUOUS_SCAN jarg1_);
  public final static native void Vector_KMSCN_DATE_FORMAT_clear(long jarg1, Vector_KMSCN_DATE_FORMAT jarg1_);
  public final static native void Vector_KMSCN_DATE_FORMAT_add(long jarg1, Vector_KMSCN_DATE_FORMAT jarg1_, int jarg2);
  public final static native int Vector_KMSCN_DATE_FORMAT_get(long jarg1, Vector_KMSCN_DATE_FORMAT jarg1_, int jarg2);
  public final static native void Vector_KMSCN_DATE_FORMAT_set(long jarg1, Vector_KMSCN_DATE_FORMAT jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_DATE_FORMAT_size(long jarg1, Vector_KMSCN_DATE_FORMAT jarg1_);
  public final static native long Vector_KMSCN_DATE_FORMAT_capacity(long jarg1, Vector_KMSCN_DATE_FORMAT jarg1_);
  public final static native void Vector_KMSCN_DATE_FORMAT_reserve(long jarg1, Vector_KMSCN_DATE_FORMAT jarg1_, long jarg2);
  public final static native boolean Vector_KMSCN_DATE_FORMAT_isEmpty(long jarg1, Vector_KMSCN_DATE_FORMAT jarg1_);
  public final static native void Vector_KMSCN_DISPLAY_LANGUAGE_TYPE_clear(long jarg1, Vector_KMSCN_DISPLAY_LANGUAGE_TYPE jarg1_);
  public final static native void Vector_KMSCN_DISPLAY_LANGUAGE_TYPE_add(long jarg1, Vector_KMSCN_DISPLAY_LANGUAGE_TYPE jarg1_, int jarg2);
  public final static native int Vector_KMSCN_DISPLAY_LANGUAGE_TYPE_get(long jarg1, Vector_KMSCN_DISPLAY_LANGUAGE_TYPE jarg1_, int jarg2);
  public final static native void Vector_KMSCN_DISPLAY_LANGUAGE_TYPE_set(long jarg1, Vector_KMSCN_DISPLAY_LANGUAGE_TYPE jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_DISPLAY_LANGUAGE_TYPE_size(long jarg1, Vector_KMSCN_DISPLAY_LANGUAGE_TYPE jarg1_);
  public final static native long Vector_KMSCN_DISPLAY_LANGUAGE_TYPE_capacity(long jarg1, Vector_KMSCN_DISPLAY_LANGUAGE_TYPE jarg1_);
  public final static native void Vector_KMSCN_DISPLAY_LANGUAGE_TYPE_reserve(long jarg1, Vector_KMSCN_DISPLAY_LANGUAGE_TYPE jarg1_, long jarg2);
  public final static native boolean Vector_KMSCN_DISPLAY_LANGUAGE_TYPE_isEmpty(long jarg1, Vector_KMSCN_DISPLAY_LANGUAGE_TYPE jarg1_);
  public final static native void Vector_KMSCN_DUPLEX_MODE_clear(long jarg1, Vector_KMSCN_DUPLEX_MODE jarg1_);
  public final static native void Vector_KMSCN_DUPLEX_MODE_add(long jarg1, Vector_KMSCN_DUPLEX_MODE jarg1_, int jarg2);
  public final static native int Vector_KMSCN_DUPLEX_MODE_get(long jarg1, Vector_KMSCN_DUPLEX_MODE jarg1_, int jarg2);
  public final static native void Vector_KMSCN_DUPLEX_MODE_set(long jarg1, Vector_KMSCN_DUPLEX_MODE jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_DUPLEX_MODE_size(long jarg1, Vector_KMSCN_DUPLEX_MODE jarg1_);
  public final static native long Vector_KMSCN_DUPLEX_MODE_capacity(long jarg1, Vector_KMSCN_DUPLEX_MODE jarg1_);
  public final static native void Vector_KMSCN_DUPLEX_MODE_reserve(long jarg1, Vector_KMSCN_DUPLEX_MODE jarg1_, long jarg2);
  public final static native boolean Vector_KMSCN_DUPLEX_MODE_isEmpty(long jarg1, Vector_KMSCN_DUPLEX_MODE jarg1_);
  public final static native void Vector_KMSCN_ENCRYPT_PDF_LEVEL_clear(long jarg1, Vector_KMSCN_ENCRYPT_PDF_LEVEL jarg1_);
  public final static native void Vector_KMSCN_ENCRYPT_PDF_LEVEL_add(long jarg1, Vector_KMSCN_ENCRYPT_PDF_LEVEL jarg1_, int jarg2);
  public final static native int Vector_KMSCN_ENCRYPT_PDF_LEVEL_get(long jarg1, Vector_KMSCN_ENCRYPT_PDF_LEVEL jarg1_, int jarg2);
  public final static native long Vector_KMSCN_ENCRYPT_PDF_LEVEL_capacity(long jarg1, Vector_KMSCN_ENCRYPT_PDF_LEVEL jarg1_);
  public final static native boolean Vector_KMSCN_ENCRYPT_PDF_LEVEL_isEmpty(long jarg1, Vector_KMSCN_ENCRYPT_PDF_LEVEL jarg1_);
  public final static native void Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_clear(long jarg1, Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED jarg1_);
  public final static native void Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_add(long jarg1, Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED jarg1_, int jarg2);
  public final static native int Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_get(long jarg1, Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED jarg1_, int jarg2);
  public final static native void Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_set(long jarg1, Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_size(long jarg1, Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED jarg1_);
  public final static native long Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_capacity(long jarg1, Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED jarg1_);
  public final static native void Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_reserve(long jarg1, Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED jarg1_, long jarg2);
  public final static native boolean Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_isEmpty(long jarg1, Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED jarg1_);
  public final static native void Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_clear(long jarg1, Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED jarg1_);
  public final static native void Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_add(long jarg1, Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED jarg1_, int jarg2);
  public final static native int Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_get(long jarg1, Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED jarg1_, int jarg2);
  public final static native void Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_set(long jarg1, Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_size(long jarg1, Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED jarg1_);
  public final static native long Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_capacity(long jarg1, Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED jarg1_);
  public final static native void Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_reserve(long jarg1, Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED jarg1_, long jarg2);
  public final static native boolean Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_isEmpty(long jarg1, Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED jarg1_);
}
