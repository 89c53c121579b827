/*
 * Wraps a single native external address book kind value: assign stores a constant's code, and
 * value reads it back as a constant. cast and frompointer create further wrappers over the native
 * pointer that do not own it. The default constructor allocates through KmAddBokJNI and owns the
 * result, so delete or finalize passes it to the native delete once.
 */
package jp.co.tellatro.hypasw.addbok;

public class KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Pointer {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Pointer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Pointer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Only an owning wrapper calls the native delete; both kinds clear the pointer, so later calls
   * do nothing.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        KmAddBokJNI.delete_KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Pointer(swigCPtr);
      }
      swigCPtr=0;
    }
  }

  public KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Pointer() {
    this(KmAddBokJNI.new_KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Pointer(), true);
  }

  /**
   * A null value throws NullPointerException before the native call is made.
   */
  public void assign(KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE value) {
    KmAddBokJNI.KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Pointer_assign(swigCPtr, this, value.value());
  }

  /**
   * Throws IllegalArgumentException if the stored code matches no constant.
   */
  public KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE value() {
    return KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE.valueToEnum(KmAddBokJNI.KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Pointer_value(swigCPtr, this));
  }

  public KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Pointer cast() {
    long cPtr = KmAddBokJNI.KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Pointer_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Pointer(cPtr, false);
  }

  /**
   * Like cast, this returns a wrapper that never calls the native delete, so the memory stays with
   * the wrapper that owns it.
   */
  public static KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Pointer frompointer(KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Pointer t) {
    long cPtr = KmAddBokJNI.KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Pointer_frompointer(KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Pointer.getCPtr(t));
    return (cPtr == 0) ? null : new KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Pointer(cPtr, false);
  }

}
