package jp.co.tellatro.hypasw.scan;

/** Native JNI bindings of the scan library, among them the add, capacity,
 * clear, get, isEmpty, reserve, set and size operations on vector
 * containers of scan-related types. */
public class KmScnJNI {
  /**
   * Every method here takes the native address of a vector as a long, followed by the Java wrapper
   * that owns that address. Passing the wrapper keeps it reachable until the native call returns,
   * so a caller must not hand in an address whose wrapper it has already let go of.
   */
  public final static native void Vector_KMSCN_OcrCapabilityEntry_J_reserve(long jarg1, Vector_KMSCN_OcrCapabilityEntry_J jarg1_, long jarg2);
  /**
   * For vectors of structure types, the new element comes as its native address plus its wrapper,
   * the same pairing used for the vector itself. The index is an int, while size and capacity are
   * returned as long.
   */
  public final static native void Vector_KMSCN_OcrCapabilityEntry_J_set(long jarg1, Vector_KMSCN_OcrCapabilityEntry_J jarg1_, int jarg2, long jarg3, KMSCN_OcrCapabilityEntry_J jarg3_);
  /**
   * The count comes back as a long, but get and set take an int index. Narrowing this value to int
   * is only valid while the vector holds no more than Integer.MAX_VALUE elements.
   */
  public final static native long Vector_KMSCN_OcrCapabilityEntry_J_size(long jarg1, Vector_KMSCN_OcrCapabilityEntry_J jarg1_);
  /**
   * The element is passed as a native address, so the wrapper given in jarg2_ must still be live
   * when this is called.
   */
  public final static native void Vector_KMSCN_OcrEntry_J_add(long jarg1, Vector_KMSCN_OcrEntry_J jarg1_, long jarg2, KMSCN_OcrEntry_J jarg2_);
  /**
   * Capacity is the room already allocated, not the element count. It can be larger than size, and
   * clear does not necessarily lower it.
   */
  public final static native long Vector_KMSCN_OcrEntry_J_capacity(long jarg1, Vector_KMSCN_OcrEntry_J jarg1_);
  public final static native void Vector_KMSCN_OcrEntry_J_clear(long jarg1, Vector_KMSCN_OcrEntry_J jarg1_);
  /**
   * The result is a native address inside the vector, not a new Java object. Any later add,
   * reserve or clear on the same vector can move the storage that address points into.
   */
  public final static native long Vector_KMSCN_OcrEntry_J_get(long jarg1, Vector_KMSCN_OcrEntry_J jarg1_, int jarg2);
  public final static native boolean Vector_KMSCN_OcrEntry_J_isEmpty(long jarg1, Vector_KMSCN_OcrEntry_J jarg1_);
  /**
   * Reserving does not change size. It only affects how many adds can follow before the storage
   * may be reallocated.
   */
  public final static native void Vector_KMSCN_OcrEntry_J_reserve(long jarg1, Vector_KMSCN_OcrEntry_J jarg1_, long jarg2);
  /**
   * This overwrites an existing slot, so the index must be below the current size. Use add to
   * append instead.
   */
  public final static native void Vector_KMSCN_OcrEntry_J_set(long jarg1, Vector_KMSCN_OcrEntry_J jarg1_, int jarg2, long jarg3, KMSCN_OcrEntry_J jarg3_);
  public final static native long Vector_KMSCN_OcrEntry_J_size(long jarg1, Vector_KMSCN_OcrEntry_J jarg1_);
  /**
   * From here on the vectors hold enumerated values, which cross the boundary as plain ints rather
   * than as address and wrapper pairs.
   */
  public final static native void Vector_KMSCN_PDF_TYPE_add(long jarg1, Vector_KMSCN_PDF_TYPE jarg1_, int jarg2);
  public final static native long Vector_KMSCN_PDF_TYPE_capacity(long jarg1, Vector_KMSCN_PDF_TYPE jarg1_);
  public final static native void Vector_KMSCN_PDF_TYPE_clear(long jarg1, Vector_KMSCN_PDF_TYPE jarg1_);
  /**
   * The returned int is the stored enumerated value. Turning it back into the Java-side constant
   * is left to the caller.
   */
  public final static native int Vector_KMSCN_PDF_TYPE_get(long jarg1, Vector_KMSCN_PDF_TYPE jarg1_, int jarg2);
  public final static native boolean Vector_KMSCN_PDF_TYPE_isEmpty(long jarg1, Vector_KMSCN_PDF_TYPE jarg1_);
  public final static native void Vector_KMSCN_PDF_TYPE_reserve(long jarg1, Vector_KMSCN_PDF_TYPE jarg1_, long jarg2);
  /**
   * Both the index and the new value are ints. Swapping them still passes type checks, so the
   * argument order has to be kept exactly.
   */
  public final static native void Vector_KMSCN_PDF_TYPE_set(long jarg1, Vector_KMSCN_PDF_TYPE jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_PDF_TYPE_size(long jarg1, Vector_KMSCN_PDF_TYPE jarg1_);
  public final static native void Vector_KMSCN_PREVENT_BLEED_THROUGH_add(long jarg1, Vector_KMSCN_PREVENT_BLEED_THROUGH jarg1_, int jarg2);
  public final static native long Vector_KMSCN_PREVENT_BLEED_THROUGH_capacity(long jarg1, Vector_KMSCN_PREVENT_BLEED_THROUGH jarg1_);
  public final static native void Vector_KMSCN_PREVENT_BLEED_THROUGH_clear(long jarg1, Vector_KMSCN_PREVENT_BLEED_THROUGH jarg1_);
  public final static native int Vector_KMSCN_PREVENT_BLEED_THROUGH_get(long jarg1, Vector_KMSCN_PREVENT_BLEED_THROUGH jarg1_, int jarg2);
  public final static native boolean Vector_KMSCN_PREVENT_BLEED_THROUGH_isEmpty(long jarg1, Vector_KMSCN_PREVENT_BLEED_THROUGH jarg1_);
  public final static native void Vector_KMSCN_PREVENT_BLEED_THROUGH_reserve(long jarg1, Vector_KMSCN_PREVENT_BLEED_THROUGH jarg1_, long jarg2);
  public final static native void Vector_KMSCN_PREVENT_BLEED_THROUGH_set(long jarg1, Vector_KMSCN_PREVENT_BLEED_THROUGH jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_PREVENT_BLEED_THROUGH_size(long jarg1, Vector_KMSCN_PREVENT_BLEED_THROUGH jarg1_);
  /**
   * The resolution, sending size, sharpness, silent mode and stamp vectors below follow the same
   * add, capacity, clear, get, isEmpty, reserve, set and size shape as the PDF type one. Only the
   * element type named in each method differs.
   */
  public final static native void Vector_KMSCN_SCAN_RESOLUTION_add(long jarg1, Vector_KMSCN_SCAN_RESOLUTION jarg1_, int jarg2);
  public final static native long Vector_KMSCN_SCAN_RESOLUTION_capacity(long jarg1, Vector_KMSCN_SCAN_RESOLUTION jarg1_);
  public final static native void Vector_KMSCN_SCAN_RESOLUTION_clear(long jarg1, Vector_KMSCN_SCAN_RESOLUTION jarg1_);
  public final static native int Vector_KMSCN_SCAN_RESOLUTION_get(long jarg1, Vector_KMSCN_SCAN_RESOLUTION jarg1_, int jarg2);
  /**
   * isEmpty is equivalent to size returning 0 and avoids the long-to-int question entirely.
   */
  public final static native boolean Vector_KMSCN_SCAN_RESOLUTION_isEmpty(long jarg1, Vector_KMSCN_SCAN_RESOLUTION jarg1_);
  public final static native void Vector_KMSCN_SCAN_RESOLUTION_reserve(long jarg1, Vector_KMSCN_SCAN_RESOLUTION jarg1_, long jarg2);
  public final static native void Vector_KMSCN_SCAN_RESOLUTION_set(long jarg1, Vector_KMSCN_SCAN_RESOLUTION jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_SCAN_RESOLUTION_size(long jarg1, Vector_KMSCN_SCAN_RESOLUTION jarg1_);
  public final static native void Vector_KMSCN_SENDING_SIZE_add(long jarg1, Vector_KMSCN_SENDING_SIZE jarg1_, int jarg2);
  public final static native long Vector_KMSCN_SENDING_SIZE_capacity(long jarg1, Vector_KMSCN_SENDING_SIZE jarg1_);
  public final static native void Vector_KMSCN_SENDING_SIZE_clear(long jarg1, Vector_KMSCN_SENDING_SIZE jarg1_);
  public final static native int Vector_KMSCN_SENDING_SIZE_get(long jarg1, Vector_KMSCN_SENDING_SIZE jarg1_, int jarg2);
  public final static native boolean Vector_KMSCN_SENDING_SIZE_isEmpty(long jarg1, Vector_KMSCN_SENDING_SIZE jarg1_);
  public final static native void Vector_KMSCN_SENDING_SIZE_reserve(long jarg1, Vector_KMSCN_SENDING_SIZE jarg1_, long jarg2);
  public final static native void Vector_KMSCN_SENDING_SIZE_set(long jarg1, Vector_KMSCN_SENDING_SIZE jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_SENDING_SIZE_size(long jarg1, Vector_KMSCN_SENDING_SIZE jarg1_);
  public final static native void Vector_KMSCN_SHARPNESS_MODE_add(long jarg1, Vector_KMSCN_SHARPNESS_MODE jarg1_, int jarg2);
  public final static native long Vector_KMSCN_SHARPNESS_MODE_capacity(long jarg1, Vector_KMSCN_SHARPNESS_MODE jarg1_);
  public final static native void Vector_KMSCN_SHARPNESS_MODE_clear(long jarg1, Vector_KMSCN_SHARPNESS_MODE jarg1_);
  public final static native int Vector_KMSCN_SHARPNESS_MODE_get(long jarg1, Vector_KMSCN_SHARPNESS_MODE jarg1_, int jarg2);
  public final static native boolean Vector_KMSCN_SHARPNESS_MODE_isEmpty(long jarg1, Vector_KMSCN_SHARPNESS_MODE jarg1_);
  public final static native void Vector_KMSCN_SHARPNESS_MODE_reserve(long jarg1, Vector_KMSCN_SHARPNESS_MODE jarg1_, long jarg2);
  public final static native void Vector_KMSCN_SHARPNESS_MODE_set(long jarg1, Vector_KMSCN_SHARPNESS_MODE jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_SHARPNESS_MODE_size(long jarg1, Vector_KMSCN_SHARPNESS_MODE jarg1_);
  public final static native void Vector_KMSCN_SHARPNESS_add(long jarg1, Vector_KMSCN_SHARPNESS jarg1_, int jarg2);
  public final static native long Vector_KMSCN_SHARPNESS_capacity(long jarg1, Vector_KMSCN_SHARPNESS jarg1_);
  public final static native void Vector_KMSCN_SHARPNESS_clear(long jarg1, Vector_KMSCN_SHARPNESS jarg1_);
  public final static native int Vector_KMSCN_SHARPNESS_get(long jarg1, Vector_KMSCN_SHARPNESS jarg1_, int jarg2);
  public final static native boolean Vector_KMSCN_SHARPNESS_isEmpty(long jarg1, Vector_KMSCN_SHARPNESS jarg1_);
  public final static native void Vector_KMSCN_SHARPNESS_reserve(long jarg1, Vector_KMSCN_SHARPNESS jarg1_, long jarg2);
  public final static native void Vector_KMSCN_SHARPNESS_set(long jarg1, Vector_KMSCN_SHARPNESS jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_SHARPNESS_size(long jarg1, Vector_KMSCN_SHARPNESS jarg1_);
  public final static native void Vector_KMSCN_SILENT_MODE_add(long jarg1, Vector_KMSCN_SILENT_MODE jarg1_, int jarg2);
  public final static native long Vector_KMSCN_SILENT_MODE_capacity(long jarg1, Vector_KMSCN_SILENT_MODE jarg1_);
  public final static native void Vector_KMSCN_SILENT_MODE_clear(long jarg1, Vector_KMSCN_SILENT_MODE jarg1_);
  public final static native int Vector_KMSCN_SILENT_MODE_get(long jarg1, Vector_KMSCN_SILENT_MODE jarg1_, int jarg2);
  public final static native boolean Vector_KMSCN_SILENT_MODE_isEmpty(long jarg1, Vector_KMSCN_SILENT_MODE jarg1_);
  public final static native void Vector_KMSCN_SILENT_MODE_reserve(long jarg1, Vector_KMSCN_SILENT_MODE jarg1_, long jarg2);
  public final static native void Vector_KMSCN_SILENT_MODE_set(long jarg1, Vector_KMSCN_SILENT_MODE jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_SILENT_MODE_size(long jarg1, Vector_KMSCN_SILENT_MODE jarg1_);
  public final static native void Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION_add(long jarg1, Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION jarg1_, int jarg2);
  public final static native long Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION_capacity(long jarg1, Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION jarg1_);
  public final static native void Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION_clear(long jarg1, Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION jarg1_);
  public final static native int Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION_get(long jarg1, Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION jarg1_, int jarg2);
  public final static native boolean Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION_isEmpty(long jarg1, Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION jarg1_);
  public final static native void Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION_reserve(long jarg1, Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION jarg1_, long jarg2);
  public final static native void Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION_set(long jarg1, Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION_size(long jarg1, Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION jarg1_);
  public final static native void Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE_add(long jarg1, Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE jarg1_, int jarg2);
  public final static native long Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE_capacity(long jarg1, Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE jarg1_);
  public final static native void Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE_clear(long jarg1, Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE jarg1_);
  public final static native int Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE_get(long jarg1, Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE jarg1_, int jarg2);
  public final static native boolean Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE_isEmpty(long jarg1, Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE jarg1_);
  public final static native void Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE_reserve(long jarg1, Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE jarg1_, long jarg2);
  public final static native void Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE_set(long jarg1, Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE_size(long jarg1, Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE jarg1_);
  public final static native void Vector_KMSCN_STAMP_BACKGROUND_add(long jarg1, Vector_KMSCN_STAMP_BACKGROUND jarg1_, int jarg2);
  public final static native long Vector_KMSCN_STAMP_BACKGROUND_capacity(long jarg1, Vector_KMSCN_STAMP_BACKGROUND jarg1_);
  public final static native void Vector_KMSCN_STAMP_BACKGROUND_clear(long jarg1, Vector_KMSCN_STAMP_BACKGROUND jarg1_);
  public final static native int Vector_KMSCN_STAMP_BACKGROUND_get(long jarg1, Vector_KMSCN_STAMP_BACKGROUND jarg1_, int jarg2);
  public final static native boolean Vector_KMSCN_STAMP_BACKGROUND_isEmpty(long jarg1, Vector_KMSCN_STAMP_BACKGROUND jarg1_);
  public final static native void Vector_KMSCN_STAMP_BACKGROUND_reserve(long jarg1, Vector_KMSCN_STAMP_BACKGROUND jarg1_, long jarg2);
  public final static native void Vector_KMSCN_STAMP_BACKGROUND_set(long jarg1, Vector_KMSCN_STAMP_BACKGROUND jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_STAMP_BACKGROUND_size(long jarg1, Vector_KMSCN_STAMP_BACKGROUND jarg1_);
  public final static native void Vector_KMSCN_STAMP_FONT_COLOR_add(long jarg1, Vector_KMSCN_STAMP_FONT_COLOR jarg1_, int jarg2);
  public final static native long Vector_KMSCN_STAMP_FONT_COLOR_capacity(long jarg1, Vector_KMSCN_STAMP_FONT_COLOR jarg1_);
  public final static native void Vector_KMSCN_STAMP_FONT_COLOR_clear(long jarg1, Vector_KMSCN_STAMP_FONT_COLOR jarg1_);
  public final static native int Vector_KMSCN_STAMP_FONT_COLOR_get(long jarg1, Vector_KMSCN_STAMP_FONT_COLOR jarg1_, int jarg2);
  public final static native boolean Vector_KMSCN_STAMP_FONT_COLOR_isEmpty(long jarg1, Vector_KMSCN_STAMP_FONT_COLOR jarg1_);
  public final static native void Vector_KMSCN_STAMP_FONT_COLOR_reserve(long jarg1, Vector_KMSCN_STAMP_FONT_COLOR jarg1_, long jarg2);
  public final static native void Vector_KMSCN_STAMP_FONT_COLOR_set(long jarg1, Vector_KMSCN_STAMP_FONT_COLOR jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_STAMP_FONT_COLOR_size(long jarg1, Vector_KMSCN_STAMP_FONT_COLOR jarg1_);
  public final static native void Vector_KMSCN_STAMP_FONT_STYLE_add(long jarg1, Vector_KMSCN_STAMP_FONT_STYLE jarg1_, int jarg2);
  public final static native long Vector_KMSCN_STAMP_FONT_STYLE_capacity(long jarg1, Vector_KMSCN_STAMP_FONT_STYLE jarg1_);
  public final static native void Vector_KMSCN_STAMP_FONT_STYLE_clear(long jarg1, Vector_KMSCN_STAMP_FONT_STYLE jarg1_);
  public final static native int Vector_KMSCN_STAMP_FONT_STYLE_get(long jarg1, Vector_KMSCN_STAMP_FONT_STYLE jarg1_, int jarg2);
  public final static native boolean Vector_KMSCN_STAMP_FONT_STYLE_isEmpty(long jarg1, Vector_KMSCN_STAMP_FONT_STYLE jarg1_);
  public final static native void Vector_KMSCN_STAMP_FONT_STYLE_reserve(long jarg1, Vector_KMSCN_STAMP_FONT_STYLE jarg1_, long jarg2);
  public final static native void Vector_KMSCN_STAMP_FONT_STYLE_set(long jarg1, Vector_KMSCN_STAMP_FONT_STYLE jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_STAMP_FONT_STYLE_size(long jarg1, Vector_KMSCN_STAMP_FONT_STYLE jarg1_);
  public final static native void Vector_KMSCN_STAMP_FONT_add(long jarg1, Vector_KMSCN_STAMP_FONT jarg1_, int jarg2);
  public final static native long Vector_KMSCN_STAMP_FONT_capacity(long jarg1, Vector_KMSCN_STAMP_FONT jarg1_);
  public final static native void Vector_KMSCN_STAMP_FONT_clear(long jarg1, Vector_KMSCN_STAMP_FONT jarg1_);
  public final static native int Vector_KMSCN_STAMP_FONT_get(long jarg1, Vector_KMSCN_STAMP_FONT jarg1_, int jarg2);
  public final static native boolean Vector_KMSCN_STAMP_FONT_isEmpty(long jarg1, Vector_KMSCN_STAMP_FONT jarg1_);
  public final static native void Vector_KMSCN_STAMP_FONT_reserve(long jarg1, Vector_KMSCN_STAMP_FONT jarg1_, long jarg2);
  public final static native void Vector_KMSCN_STAMP_FONT_set(long jarg1, Vector_KMSCN_STAMP_FONT jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_STAMP_FONT_size(long jarg1, Vector_KMSCN_STAMP_FONT jarg1_);
  public final static native void Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_add(long jarg1, Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE jarg1_, int jarg2);
  public final static native long Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_capacity(long jarg1, Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE jarg1_);
  public final static native void Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_clear(long jarg1, Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE jarg1_);
  public final static native int Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_get(long jarg1, Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE jarg1_, int jarg2);
  public final static native boolean Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_isEmpty(long jarg1, Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE jarg1_);
  public final static native void Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_reserve(long jarg1, Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE jarg1_, long jarg2);
  public final static native void Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_set(long jarg1, Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_size(long jarg1, Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE jarg1_);
  public final static native void Vector_KMSCN_STAMP_POSITION_add(long jarg1, Vector_KMSCN_STAMP_POSITION jarg1_, int jarg2);
  public final static native long Vector_KMSCN_STAMP_POSITION_capacity(long jarg1, Vector_KMSCN_STAMP_POSITION jarg1_);
  public final static native void Vector_KMSCN_STAMP_POSITION_clear(long jarg1, Vector_KMSCN_STAMP_POSITION jarg1_);
  public final static native int Vector_KMSCN_STAMP_POSITION_get(long jarg1, Vector_KMSCN_STAMP_POSITION jarg1_, int jarg2);
  public final static native boolean Vector_KMSCN_STAMP_POSITION_isEmpty(long jarg1, Vector_KMSCN_STAMP_POSITION jarg1_);
  public final static native void Vector_KMSCN_STAMP_POSITION_reserve(long jarg1, Vector_KMSCN_STAMP_POSITION jarg1_, long jarg2);
  public final static native void Vector_KMSCN_STAMP_POSITION_set(long jarg1, Vector_KMSCN_STAMP_POSITION jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_STAMP_POSITION_size(long jarg1, Vector_KMSCN_STAMP_POSITION jarg1_);
  /**
   * The table copy mode vector exposes add, capacity, clear, get, isEmpty and reserve here, but no
   * set or size.
   */
  public final static native void Vector_KMSCN_TABLE_COPY_MODE_TYPE_add(long jarg1, Vector_KMSCN_TABLE_COPY_MODE_TYPE jarg1_, int jarg2);
  public final static native long Vector_KMSCN_TABLE_COPY_MODE_TYPE_capacity(long jarg1, Vector_KMSCN_TABLE_COPY_MODE_TYPE jarg1_);
  public final static native void Vector_KMSCN_TABLE_COPY_MODE_TYPE_clear(long jarg1, Vector_KMSCN_TABLE_COPY_MODE_TYPE jarg1_);
  public final static native int Vector_KMSCN_TABLE_COPY_MODE_TYPE_get(long jarg1, Vector_KMSCN_TABLE_COPY_MODE_TYPE jarg1_, int jarg2);
  public final static native boolean Vector_KMSCN_TABLE_COPY_MODE_TYPE_isEmpty(long jarg1, Vector_KMSCN_TABLE_COPY_MODE_TYPE jarg1_);
  public final static native void Vector_KMSCN_TABLE_COPY_MODE_TYPE_reserve(long jarg1, Vector_KMSCN_TABLE_COPY_MODE_TYPE jarg1_, long jarg2);
}
