/*
 * Wraps a native array of external address book kind codes and converts each element between its
 * int form and the enum constant when reading and writing through KmAddBokJNI. cast and
 * frompointer reinterpret the same native memory as a single-value pointer wrapper or back, and
 * the wrappers they return do not own it.
 */
package jp.co.tellatro.hypasw.addbok;

public class KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Array {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Array(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Array obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        KmAddBokJNI.delete_KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Array(swigCPtr);
      }
      swigCPtr=0;
    }
  }

  /**
   * Unlike the error record array, this constructor does not check the length; the wrapper owns
   * whatever the native call returns.
   */
  public KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Array(int nelements) {
    this(KmAddBokJNI.new_KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Array(nelements), true);
  }

  /**
   * Throws IllegalArgumentException when the stored int matches no kind constant.
   */
  public KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE getitem(int index) {
    return KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE.valueToEnum(KmAddBokJNI.KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Array_getitem(swigCPtr, this, index));
  }

  /**
   * A null value throws NullPointerException at value() before the native call is made.
   */
  public void setitem(int index, KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE value) {
    KmAddBokJNI.KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Array_setitem(swigCPtr, this, index, value.value());
  }

  public KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Pointer cast() {
    long cPtr = KmAddBokJNI.KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Array_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Pointer(cPtr, false);
  }

  public static KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Array frompointer(KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Pointer t) {
    // A null argument passes 0, and a result of 0 gives null.
    long cPtr = KmAddBokJNI.KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Array_frompointer(KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Pointer.getCPtr(t));
    return (cPtr == 0) ? null : new KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Array(cPtr, false);
  }

}
