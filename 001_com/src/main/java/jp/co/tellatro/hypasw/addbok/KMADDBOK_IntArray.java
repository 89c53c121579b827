/*
 * Provides a native int array of fixed length, with element access through JNI and conversion to
 * and from KMADDBOK_IntPointer.
 */
package jp.co.tellatro.hypasw.addbok;

public class KMADDBOK_IntArray {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * Set only by the int constructor; wrappers built from an address or by frompointer report 0.
   */
  private int size;

  public KMADDBOK_IntArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KMADDBOK_IntArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        KmAddBokJNI.delete_KMADDBOK_IntArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  public int getSize() {
    return size;
  }

  public KMADDBOK_IntArray(int nelements) throws IllegalArgumentException {
	  // Zero and negative lengths are refused before any native allocation.
	  if( nelements <= 0 ) { 
		  throw new IllegalArgumentException("Only positive integers for array size are allowed.");
	  }
	  swigCMemOwn = true;
	  swigCPtr = KmAddBokJNI.new_KMADDBOK_IntArray(nelements);
	  size = nelements;
  }

  public int getitem(int index) {
    return KmAddBokJNI.KMADDBOK_IntArray_getitem(swigCPtr, this, index);
  }

  public void setitem(int index, int value) {
    KmAddBokJNI.KMADDBOK_IntArray_setitem(swigCPtr, this, index, value);
  }

  public KMADDBOK_IntPointer cast() {
    long cPtr = KmAddBokJNI.KMADDBOK_IntArray_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new KMADDBOK_IntPointer(cPtr, false);
  }

  public static KMADDBOK_IntArray frompointer(KMADDBOK_IntPointer t) {
    long cPtr = KmAddBokJNI.KMADDBOK_IntArray_frompointer(KMADDBOK_IntPointer.getCPtr(t));
    // The result does not own the memory, so its delete leaves the memory allocated, and its size
    // stays 0.
    return (cPtr == 0) ? null : new KMADDBOK_IntArray(cPtr, false);
  }

}
