/*
 * Wraps a native array of address error records, either created with a given length or viewed over
 * an existing record pointer. Elements are read and written by index through KmAddBokJNI. cast and
 * frompointer convert between the array wrapper and a single-record wrapper over the same native
 * pointer, and the wrappers they return do not own that memory.
 */
package jp.co.tellatro.hypasw.addbok;

public class KMADDBOK_AddressErrorInformationEntryArray {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public KMADDBOK_AddressErrorInformationEntryArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KMADDBOK_AddressErrorInformationEntryArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        KmAddBokJNI.delete_KMADDBOK_AddressErrorInformationEntryArray(swigCPtr);
      }
      swigCPtr=0;
    }
  }

  /**
   * Zero and negative lengths are rejected before any native call, so no native array is created
   * in that case; otherwise the wrapper owns the new array.
   */
  public KMADDBOK_AddressErrorInformationEntryArray(int nelements) throws IllegalArgumentException {
    if( nelements <= 0 ) {
      throw new IllegalArgumentException( "Only positive integers for array size are allowed.");
    }
    swigCMemOwn = true;
    swigCPtr = KmAddBokJNI.new_KMADDBOK_AddressErrorInformationEntryArray(nelements);
  }

  /**
   * The index goes to the native call without any check on the Java side. The returned wrapper is
   * marked as owning the native object it receives, so its delete or finalize passes that pointer
   * to the native delete.
   */
  public KMADDBOK_AddressErrorInformationEntry getitem(int index) {
    return new KMADDBOK_AddressErrorInformationEntry(KmAddBokJNI.KMADDBOK_AddressErrorInformationEntryArray_getitem(swigCPtr, this, index), true);
  }

  /**
   * A null value passes pointer 0 to the native call.
   */
  public void setitem(int index, KMADDBOK_AddressErrorInformationEntry value) {
    KmAddBokJNI.KMADDBOK_AddressErrorInformationEntryArray_setitem(swigCPtr, this, index, KMADDBOK_AddressErrorInformationEntry.getCPtr(value), value);
  }

  public KMADDBOK_AddressErrorInformationEntry cast() {
    long cPtr = KmAddBokJNI.KMADDBOK_AddressErrorInformationEntryArray_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new KMADDBOK_AddressErrorInformationEntry(cPtr, false);
  }

  /**
   * A null argument passes pointer 0, and a result of 0 gives null.
   */
  public static KMADDBOK_AddressErrorInformationEntryArray frompointer(KMADDBOK_AddressErrorInformationEntry t) {
    long cPtr = KmAddBokJNI.KMADDBOK_AddressErrorInformationEntryArray_frompointer(KMADDBOK_AddressErrorInformationEntry.getCPtr(t), t);
    return (cPtr == 0) ? null : new KMADDBOK_AddressErrorInformationEntryArray(cPtr, false);
  }

}
