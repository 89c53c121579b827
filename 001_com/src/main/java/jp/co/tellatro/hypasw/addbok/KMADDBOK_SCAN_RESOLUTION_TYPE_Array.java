/*
 * Holds a native array of scan resolution values through a raw address and converts each element
 * to and from the Java constants. The ownership flag decides whether delete, called directly or
 * from finalize, frees the native block. Arrays made by frompointer only view memory that is freed
 * elsewhere.
 */
package jp.co.tellatro.hypasw.addbok;

public class KMADDBOK_SCAN_RESOLUTION_TYPE_Array {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public KMADDBOK_SCAN_RESOLUTION_TYPE_Array(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KMADDBOK_SCAN_RESOLUTION_TYPE_Array obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears the flag before freeing and zeroes the address afterwards, so repeated calls, including
   * the one from finalize, free the block at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        KmAddBokJNI.delete_KMADDBOK_SCAN_RESOLUTION_TYPE_Array(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public KMADDBOK_SCAN_RESOLUTION_TYPE_Array(int nelements) throws IllegalArgumentException {
    if (nelements <= 0) throw new IllegalArgumentException("Only positive integers for array size are allowed.");
    swigCMemOwn = true;
    swigCPtr = KmAddBokJNI.new_KMADDBOK_SCAN_RESOLUTION_TYPE_Array(nelements);
  }

  /**
   * A native number that matches no constant makes valueToEnum throw IllegalArgumentException.
   * Passing a null value to setitem throws NullPointerException.
   */
  public KMADDBOK_SCAN_RESOLUTION_TYPE getitem(int index) {
    return KMADDBOK_SCAN_RESOLUTION_TYPE.valueToEnum(KmAddBokJNI.KMADDBOK_SCAN_RESOLUTION_TYPE_Array_getitem(swigCPtr, this, index));
  }

  public void setitem(int index, KMADDBOK_SCAN_RESOLUTION_TYPE value) {
    KmAddBokJNI.KMADDBOK_SCAN_RESOLUTION_TYPE_Array_setitem(swigCPtr, this, index, value.value());
  }

  public KMADDBOK_SCAN_RESOLUTION_TYPE_Pointer cast() {
    long cPtr = KmAddBokJNI.KMADDBOK_SCAN_RESOLUTION_TYPE_Array_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new KMADDBOK_SCAN_RESOLUTION_TYPE_Pointer(cPtr, false);
  }

  public static KMADDBOK_SCAN_RESOLUTION_TYPE_Array frompointer(KMADDBOK_SCAN_RESOLUTION_TYPE_Pointer t) {
    long cPtr = KmAddBokJNI.KMADDBOK_SCAN_RESOLUTION_TYPE_Array_frompointer(KMADDBOK_SCAN_RESOLUTION_TYPE_Pointer.getCPtr(t));
    return (cPtr == 0) ? null : new KMADDBOK_SCAN_RESOLUTION_TYPE_Array(cPtr, false);
  }

}
