package jp.co.tellatro.hypasw.scan;

/**
 * Native accessors for several vector types, each with operations such as add, get, set, size, capacity,
 * reserve, clear and isEmpty.
 */
public class KmScnJNI {

    /**
     * All methods here are static natives, so the first call throws UnsatisfiedLinkError unless
     * the library defining them is already loaded. Each takes the vector as a long native handle
     * (jarg1) plus its Java wrapper (jarg1_). The wrapper is held by a local reference for the
     * whole native call, so it stays reachable until the call returns even if the caller drops its
     * own reference. The reserve count here is a Java long.
     */
    public final static native void Vector_KMSCN_ENCRYPT_PDF_LEVEL_reserve(long jarg1, Vector_KMSCN_ENCRYPT_PDF_LEVEL jarg1_, long jarg2);

    /**
     * Element values cross the boundary as plain int. Callers must turn an enum-like constant into
     * its int code before set or add, and turn the int from get back themselves.
     */
    public final static native void Vector_KMSCN_ENCRYPT_PDF_LEVEL_set(long jarg1, Vector_KMSCN_ENCRYPT_PDF_LEVEL jarg1_, int jarg2, int jarg3);

    /**
     * Size comes back as a long, but get and set take an int position. Only positions 0 through
     * 2147483647 can be reached through these methods. Compare against the long size before
     * narrowing; for example, size 3 means positions 0, 1 and 2.
     */
    public final static native long Vector_KMSCN_ENCRYPT_PDF_LEVEL_size(long jarg1, Vector_KMSCN_ENCRYPT_PDF_LEVEL jarg1_);

    /**
     * Appends one int code to the PRINTING_ALLOWED vector. Same handle-plus-wrapper rule as the
     * other vector methods.
     */
    public final static native void Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_add(long jarg1, Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED jarg1_, int jarg2);

    /**
     * Capacity is a long, like size, so compare it with size as long values rather than casting
     * either to int.
     */
    public final static native long Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_capacity(long jarg1, Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED jarg1_);

    /**
     * Works on the native vector named by jarg1. Nothing on the Java side tracks the contents, so
     * a size read before this call is stale afterwards.
     */
    public final static native void Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_clear(long jarg1, Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED jarg1_);

    /**
     * The int argument is a position and the result is the stored int code, not an enum object.
     */
    public final static native int Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_get(long jarg1, Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED jarg1_, int jarg2);

    /**
     * Reads emptiness straight from the native vector. A check against size is not needed first.
     */
    public final static native boolean Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_isEmpty(long jarg1, Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED jarg1_);

    /**
     * Takes a long count, matching the long returned by capacity and size.
     */
    public final static native void Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_reserve(long jarg1, Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED jarg1_, long jarg2);

    /**
     * Both trailing arguments are int. A value outside the int range cannot be passed, and a long
     * position must be narrowed before the call.
     */
    public final static native void Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_set(long jarg1, Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED jarg1_, int jarg2, int jarg3);

    /**
     * Same long-size versus int-position rule as Vector_KMSCN_ENCRYPT_PDF_LEVEL_size.
     */
    public final static native long Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_size(long jarg1, Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED jarg1_);

    /**
     * From here on, every enum-like vector repeats the same eight methods with identical argument
     * and return types. Only the wrapper class in the second parameter differs, and it must match
     * the handle passed in jarg1.
     */
    public final static native void Vector_KMSCN_ENCRYPT_PDF_add(long jarg1, Vector_KMSCN_ENCRYPT_PDF jarg1_, int jarg2);

    public final static native long Vector_KMSCN_ENCRYPT_PDF_capacity(long jarg1, Vector_KMSCN_ENCRYPT_PDF jarg1_);

    public final static native void Vector_KMSCN_ENCRYPT_PDF_clear(long jarg1, Vector_KMSCN_ENCRYPT_PDF jarg1_);

    /**
     * The position is an int while size is a long. Check the position against size before calling.
     */
    public final static native int Vector_KMSCN_ENCRYPT_PDF_get(long jarg1, Vector_KMSCN_ENCRYPT_PDF jarg1_, int jarg2);

    public final static native boolean Vector_KMSCN_ENCRYPT_PDF_isEmpty(long jarg1, Vector_KMSCN_ENCRYPT_PDF jarg1_);

    public final static native void Vector_KMSCN_ENCRYPT_PDF_reserve(long jarg1, Vector_KMSCN_ENCRYPT_PDF jarg1_, long jarg2);

    public final static native void Vector_KMSCN_ENCRYPT_PDF_set(long jarg1, Vector_KMSCN_ENCRYPT_PDF jarg1_, int jarg2, int jarg3);

    public final static native long Vector_KMSCN_ENCRYPT_PDF_size(long jarg1, Vector_KMSCN_ENCRYPT_PDF jarg1_);

    public final static native void Vector_KMSCN_EXPOSURE_LEVEL_add(long jarg1, Vector_KMSCN_EXPOSURE_LEVEL jarg1_, int jarg2);

    public final static native long Vector_KMSCN_EXPOSURE_LEVEL_capacity(long jarg1, Vector_KMSCN_EXPOSURE_LEVEL jarg1_);

    public final static native void Vector_KMSCN_EXPOSURE_LEVEL_clear(long jarg1, Vector_KMSCN_EXPOSURE_LEVEL jarg1_);

    public final static native int Vector_KMSCN_EXPOSURE_LEVEL_get(long jarg1, Vector_KMSCN_EXPOSURE_LEVEL jarg1_, int jarg2);

    public final static native boolean Vector_KMSCN_EXPOSURE_LEVEL_isEmpty(long jarg1, Vector_KMSCN_EXPOSURE_LEVEL jarg1_);

    public final static native void Vector_KMSCN_EXPOSURE_LEVEL_reserve(long jarg1, Vector_KMSCN_EXPOSURE_LEVEL jarg1_, long jarg2);

    public final static native void Vector_KMSCN_EXPOSURE_LEVEL_set(long jarg1, Vector_KMSCN_EXPOSURE_LEVEL jarg1_, int jarg2, int jarg3);

    public final static native long Vector_KMSCN_EXPOSURE_LEVEL_size(long jarg1, Vector_KMSCN_EXPOSURE_LEVEL jarg1_);

    public final static native void Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO_add(long jarg1, Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO jarg1_, int jarg2);

    public final static native long Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO_capacity(long jarg1, Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO jarg1_);

    public final static native void Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO_clear(long jarg1, Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO jarg1_);

    public final static native int Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO_get(long jarg1, Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO jarg1_, int jarg2);

    public final static native boolean Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO_isEmpty(long jarg1, Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO jarg1_);

    public final static native void Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO_reserve(long jarg1, Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO jarg1_, long jarg2);

    public final static native void Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO_set(long jarg1, Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO jarg1_, int jarg2, int jarg3);

    public final static native long Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO_size(long jarg1, Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO jarg1_);

    public final static native void Vector_KMSCN_FILE_SEPARATION_add(long jarg1, Vector_KMSCN_FILE_SEPARATION jarg1_, int jarg2);

    public final static native long Vector_KMSCN_FILE_SEPARATION_capacity(long jarg1, Vector_KMSCN_FILE_SEPARATION jarg1_);

    public final static native void Vector_KMSCN_FILE_SEPARATION_clear(long jarg1, Vector_KMSCN_FILE_SEPARATION jarg1_);

    public final static native int Vector_KMSCN_FILE_SEPARATION_get(long jarg1, Vector_KMSCN_FILE_SEPARATION jarg1_, int jarg2);

    public final static native boolean Vector_KMSCN_FILE_SEPARATION_isEmpty(long jarg1, Vector_KMSCN_FILE_SEPARATION jarg1_);

    public final static native void Vector_KMSCN_FILE_SEPARATION_reserve(long jarg1, Vector_KMSCN_FILE_SEPARATION jarg1_, long jarg2);

    public final static native void Vector_KMSCN_FILE_SEPARATION_set(long jarg1, Vector_KMSCN_FILE_SEPARATION jarg1_, int jarg2, int jarg3);

    public final static native long Vector_KMSCN_FILE_SEPARATION_size(long jarg1, Vector_KMSCN_FILE_SEPARATION jarg1_);

    public final static native void Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY_add(long jarg1, Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY jarg1_, int jarg2);

    public final static native long Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY_capacity(long jarg1, Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY jarg1_);

    public final static native void Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY_clear(long jarg1, Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY jarg1_);

    public final static native int Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY_get(long jarg1, Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY jarg1_, int jarg2);

    public final static native boolean Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY_isEmpty(long jarg1, Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY jarg1_);

    public final static native void Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY_reserve(long jarg1, Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY jarg1_, long jarg2);

    public final static native void Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY_set(long jarg1, Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY jarg1_, int jarg2, int jarg3);

    public final static native long Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY_size(long jarg1, Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY jarg1_);

    public final static native void Vector_KMSCN_IMAGE_FILE_FORMAT_add(long jarg1, Vector_KMSCN_IMAGE_FILE_FORMAT jarg1_, int jarg2);

    public final static native long Vector_KMSCN_IMAGE_FILE_FORMAT_capacity(long jarg1, Vector_KMSCN_IMAGE_FILE_FORMAT jarg1_);

    public final static native void Vector_KMSCN_IMAGE_FILE_FORMAT_clear(long jarg1, Vector_KMSCN_IMAGE_FILE_FORMAT jarg1_);

    public final static native int Vector_KMSCN_IMAGE_FILE_FORMAT_get(long jarg1, Vector_KMSCN_IMAGE_FILE_FORMAT jarg1_, int jarg2);

    public final static native boolean Vector_KMSCN_IMAGE_FILE_FORMAT_isEmpty(long jarg1, Vector_KMSCN_IMAGE_FILE_FORMAT jarg1_);

    public final static native void Vector_KMSCN_IMAGE_FILE_FORMAT_reserve(long jarg1, Vector_KMSCN_IMAGE_FILE_FORMAT jarg1_, long jarg2);

    public final static native void Vector_KMSCN_IMAGE_FILE_FORMAT_set(long jarg1, Vector_KMSCN_IMAGE_FILE_FORMAT jarg1_, int jarg2, int jarg3);

    public final static native long Vector_KMSCN_IMAGE_FILE_FORMAT_size(long jarg1, Vector_KMSCN_IMAGE_FILE_FORMAT jarg1_);

    public final static native void Vector_KMSCN_MULTI_PAGE_FORM_add(long jarg1, Vector_KMSCN_MULTI_PAGE_FORM jarg1_, int jarg2);

    public final static native long Vector_KMSCN_MULTI_PAGE_FORM_capacity(long jarg1, Vector_KMSCN_MULTI_PAGE_FORM jarg1_);

    public final static native void Vector_KMSCN_MULTI_PAGE_FORM_clear(long jarg1, Vector_KMSCN_MULTI_PAGE_FORM jarg1_);

    public final static native int Vector_KMSCN_MULTI_PAGE_FORM_get(long jarg1, Vector_KMSCN_MULTI_PAGE_FORM jarg1_, int jarg2);

    public final static native boolean Vector_KMSCN_MULTI_PAGE_FORM_isEmpty(long jarg1, Vector_KMSCN_MULTI_PAGE_FORM jarg1_);

    public final static native void Vector_KMSCN_MULTI_PAGE_FORM_reserve(long jarg1, Vector_KMSCN_MULTI_PAGE_FORM jarg1_, long jarg2);

    public final static native void Vector_KMSCN_MULTI_PAGE_FORM_set(long jarg1, Vector_KMSCN_MULTI_PAGE_FORM jarg1_, int jarg2, int jarg3);

    public final static native long Vector_KMSCN_MULTI_PAGE_FORM_size(long jarg1, Vector_KMSCN_MULTI_PAGE_FORM jarg1_);

    /**
     * ON_OFF values also travel as int, not boolean. Convert them explicitly on both sides.
     */
    public final static native void Vector_KMSCN_ON_OFF_add(long jarg1, Vector_KMSCN_ON_OFF jarg1_, int jarg2);

    public final static native long Vector_KMSCN_ON_OFF_capacity(long jarg1, Vector_KMSCN_ON_OFF jarg1_);

    public final static native void Vector_KMSCN_ON_OFF_clear(long jarg1, Vector_KMSCN_ON_OFF jarg1_);

    public final static native int Vector_KMSCN_ON_OFF_get(long jarg1, Vector_KMSCN_ON_OFF jarg1_, int jarg2);

    public final static native boolean Vector_KMSCN_ON_OFF_isEmpty(long jarg1, Vector_KMSCN_ON_OFF jarg1_);

    public final static native void Vector_KMSCN_ON_OFF_reserve(long jarg1, Vector_KMSCN_ON_OFF jarg1_, long jarg2);

    public final static native void Vector_KMSCN_ON_OFF_set(long jarg1, Vector_KMSCN_ON_OFF jarg1_, int jarg2, int jarg3);

    public final static native long Vector_KMSCN_ON_OFF_size(long jarg1, Vector_KMSCN_ON_OFF jarg1_);

    public final static native void Vector_KMSCN_OOXML_IMAGE_MODE_TYPE_add(long jarg1, Vector_KMSCN_OOXML_IMAGE_MODE_TYPE jarg1_, int jarg2);

    public final static native long Vector_KMSCN_OOXML_IMAGE_MODE_TYPE_capacity(long jarg1, Vector_KMSCN_OOXML_IMAGE_MODE_TYPE jarg1_);

    public final static native void Vector_KMSCN_OOXML_IMAGE_MODE_TYPE_clear(long jarg1, Vector_KMSCN_OOXML_IMAGE_MODE_TYPE jarg1_);

    public final static native int Vector_KMSCN_OOXML_IMAGE_MODE_TYPE_get(long jarg1, Vector_KMSCN_OOXML_IMAGE_MODE_TYPE jarg1_, int jarg2);

    public final static native boolean Vector_KMSCN_OOXML_IMAGE_MODE_TYPE_isEmpty(long jarg1, Vector_KMSCN_OOXML_IMAGE_MODE_TYPE jarg1_);

    public final static native void Vector_KMSCN_OOXML_IMAGE_MODE_TYPE_reserve(long jarg1, Vector_KMSCN_OOXML_IMAGE_MODE_TYPE jarg1_, long jarg2);

    public final static native void Vector_KMSCN_OOXML_IMAGE_MODE_TYPE_set(long jarg1, Vector_KMSCN_OOXML_IMAGE_MODE_TYPE jarg1_, int jarg2, int jarg3);

    public final static native long Vector_KMSCN_OOXML_IMAGE_MODE_TYPE_size(long jarg1, Vector_KMSCN_OOXML_IMAGE_MODE_TYPE jarg1_);

    public final static native void Vector_KMSCN_ORIGINAL_IMAGE_add(long jarg1, Vector_KMSCN_ORIGINAL_IMAGE jarg1_, int jarg2);

    public final static native long Vector_KMSCN_ORIGINAL_IMAGE_capacity(long jarg1, Vector_KMSCN_ORIGINAL_IMAGE jarg1_);

    public final static native void Vector_KMSCN_ORIGINAL_IMAGE_clear(long jarg1, Vector_KMSCN_ORIGINAL_IMAGE jarg1_);

    public final static native int Vector_KMSCN_ORIGINAL_IMAGE_get(long jarg1, Vector_KMSCN_ORIGINAL_IMAGE jarg1_, int jarg2);

    public final static native boolean Vector_KMSCN_ORIGINAL_IMAGE_isEmpty(long jarg1, Vector_KMSCN_ORIGINAL_IMAGE jarg1_);

    public final static native void Vector_KMSCN_ORIGINAL_IMAGE_reserve(long jarg1, Vector_KMSCN_ORIGINAL_IMAGE jarg1_, long jarg2);

    public final static native void Vector_KMSCN_ORIGINAL_IMAGE_set(long jarg1, Vector_KMSCN_ORIGINAL_IMAGE jarg1_, int jarg2, int jarg3);

    public final static native long Vector_KMSCN_ORIGINAL_IMAGE_size(long jarg1, Vector_KMSCN_ORIGINAL_IMAGE jarg1_);

    public final static native void Vector_KMSCN_ORIGINAL_ORIENTATION_add(long jarg1, Vector_KMSCN_ORIGINAL_ORIENTATION jarg1_, int jarg2);

    public final static native long Vector_KMSCN_ORIGINAL_ORIENTATION_capacity(long jarg1, Vector_KMSCN_ORIGINAL_ORIENTATION jarg1_);

    public final static native void Vector_KMSCN_ORIGINAL_ORIENTATION_clear(long jarg1, Vector_KMSCN_ORIGINAL_ORIENTATION jarg1_);

    public final static native int Vector_KMSCN_ORIGINAL_ORIENTATION_get(long jarg1, Vector_KMSCN_ORIGINAL_ORIENTATION jarg1_, int jarg2);

    public final static native boolean Vector_KMSCN_ORIGINAL_ORIENTATION_isEmpty(long jarg1, Vector_KMSCN_ORIGINAL_ORIENTATION jarg1_);

    public final static native void Vector_KMSCN_ORIGINAL_ORIENTATION_reserve(long jarg1, Vector_KMSCN_ORIGINAL_ORIENTATION jarg1_, long jarg2);

    public final static native void Vector_KMSCN_ORIGINAL_ORIENTATION_set(long jarg1, Vector_KMSCN_ORIGINAL_ORIENTATION jarg1_, int jarg2, int jarg3);

    public final static native long Vector_KMSCN_ORIGINAL_ORIENTATION_size(long jarg1, Vector_KMSCN_ORIGINAL_ORIENTATION jarg1_);

    public final static native void Vector_KMSCN_ORIGINAL_PLACEMENT_add(long jarg1, Vector_KMSCN_ORIGINAL_PLACEMENT jarg1_, int jarg2);

    public final static native long Vector_KMSCN_ORIGINAL_PLACEMENT_capacity(long jarg1, Vector_KMSCN_ORIGINAL_PLACEMENT jarg1_);

    public final static native void Vector_KMSCN_ORIGINAL_PLACEMENT_clear(long jarg1, Vector_KMSCN_ORIGINAL_PLACEMENT jarg1_);

    public final static native int Vector_KMSCN_ORIGINAL_PLACEMENT_get(long jarg1, Vector_KMSCN_ORIGINAL_PLACEMENT jarg1_, int jarg2);

    public final static native boolean Vector_KMSCN_ORIGINAL_PLACEMENT_isEmpty(long jarg1, Vector_KMSCN_ORIGINAL_PLACEMENT jarg1_);

    public final static native void Vector_KMSCN_ORIGINAL_PLACEMENT_reserve(long jarg1, Vector_KMSCN_ORIGINAL_PLACEMENT jarg1_, long jarg2);

    public final static native void Vector_KMSCN_ORIGINAL_PLACEMENT_set(long jarg1, Vector_KMSCN_ORIGINAL_PLACEMENT jarg1_, int jarg2, int jarg3);

    public final static native long Vector_KMSCN_ORIGINAL_PLACEMENT_size(long jarg1, Vector_KMSCN_ORIGINAL_PLACEMENT jarg1_);

    public final static native void Vector_KMSCN_ORIGINAL_SIZE_MIXED_add(long jarg1, Vector_KMSCN_ORIGINAL_SIZE_MIXED jarg1_, int jarg2);

    public final static native long Vector_KMSCN_ORIGINAL_SIZE_MIXED_capacity(long jarg1, Vector_KMSCN_ORIGINAL_SIZE_MIXED jarg1_);

    public final static native void Vector_KMSCN_ORIGINAL_SIZE_MIXED_clear(long jarg1, Vector_KMSCN_ORIGINAL_SIZE_MIXED jarg1_);

    public final static native int Vector_KMSCN_ORIGINAL_SIZE_MIXED_get(long jarg1, Vector_KMSCN_ORIGINAL_SIZE_MIXED jarg1_, int jarg2);

    public final static native boolean Vector_KMSCN_ORIGINAL_SIZE_MIXED_isEmpty(long jarg1, Vector_KMSCN_ORIGINAL_SIZE_MIXED jarg1_);

    public final static native void Vector_KMSCN_ORIGINAL_SIZE_MIXED_reserve(long jarg1, Vector_KMSCN_ORIGINAL_SIZE_MIXED jarg1_, long jarg2);

    public final static native void Vector_KMSCN_ORIGINAL_SIZE_MIXED_set(long jarg1, Vector_KMSCN_ORIGINAL_SIZE_MIXED jarg1_, int jarg2, int jarg3);

    public final static native long Vector_KMSCN_ORIGINAL_SIZE_MIXED_size(long jarg1, Vector_KMSCN_ORIGINAL_SIZE_MIXED jarg1_);

    public final static native void Vector_KMSCN_ORIGINAL_SIZE_add(long jarg1, Vector_KMSCN_ORIGINAL_SIZE jarg1_, int jarg2);

    public final static native long Vector_KMSCN_ORIGINAL_SIZE_capacity(long jarg1, Vector_KMSCN_ORIGINAL_SIZE jarg1_);

    public final static native void Vector_KMSCN_ORIGINAL_SIZE_clear(long jarg1, Vector_KMSCN_ORIGINAL_SIZE jarg1_);

    public final static native int Vector_KMSCN_ORIGINAL_SIZE_get(long jarg1, Vector_KMSCN_ORIGINAL_SIZE jarg1_, int jarg2);

    public final static native boolean Vector_KMSCN_ORIGINAL_SIZE_isEmpty(long jarg1, Vector_KMSCN_ORIGINAL_SIZE jarg1_);

    public final static native void Vector_KMSCN_ORIGINAL_SIZE_reserve(long jarg1, Vector_KMSCN_ORIGINAL_SIZE jarg1_, long jarg2);

    public final static native void Vector_KMSCN_ORIGINAL_SIZE_set(long jarg1, Vector_KMSCN_ORIGINAL_SIZE jarg1_, int jarg2, int jarg3);

    public final static native long Vector_KMSCN_ORIGINAL_SIZE_size(long jarg1, Vector_KMSCN_ORIGINAL_SIZE jarg1_);

    /**
     * Unlike the int vectors, an element is passed as its own native handle (jarg2) together with
     * its Java wrapper (jarg2_). The element wrapper, like the vector wrapper, stays reachable
     * until the native call returns.
     */
    public final static native void Vector_KMSCN_OcrCapabilityEntry_J_add(long jarg1, Vector_KMSCN_OcrCapabilityEntry_J jarg1_, long jarg2, KMSCN_OcrCapabilityEntry_J jarg2_);

    /**
     * Capacity is a long here too, so the same comparison rule as the int vectors applies.
     */
    public final static native long Vector_KMSCN_OcrCapabilityEntry_J_capacity(long jarg1, Vector_KMSCN_OcrCapabilityEntry_J jarg1_);

    public final static native void Vector_KMSCN_OcrCapabilityEntry_J_clear(long jarg1, Vector_KMSCN_OcrCapabilityEntry_J jarg1_);

    /**
     * Returns a long native handle rather than an int value or a Java object. Any Java wrapper for
     * the entry has to be built by the caller from this handle.
     */
    public final static native long Vector_KMSCN_OcrCapabilityEntry_J_get(long jarg1, Vector_KMSCN_OcrCapabilityEntry_J jarg1_, int jarg2);

    /**
     * A true result means get must not be called with any position.
     */
    public final static native boolean Vector_KMSCN_OcrCapabilityEntry_J_isEmpty(long jarg1, Vector_KMSCN_OcrCapabilityEntry_J jarg1_);
}
