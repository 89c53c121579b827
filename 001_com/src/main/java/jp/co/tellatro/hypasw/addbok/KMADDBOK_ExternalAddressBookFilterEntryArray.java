/*
 * Wraps a native array of filter records. The sized constructor allocates the array and owns it.
 * frompointer and cast return non-owning wrappers that share existing memory, and elements are
 * read and written by index through KmAddBokJNI.
 */
package jp.co.tellatro.hypasw.addbok;

public class KMADDBOK_ExternalAddressBookFilterEntryArray {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public KMADDBOK_ExternalAddressBookFilterEntryArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KMADDBOK_ExternalAddressBookFilterEntryArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        KmAddBokJNI.delete_KMADDBOK_ExternalAddressBookFilterEntryArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * nelements goes straight to the native allocation, and no length is kept on the Java side, so
   * callers must track the bound themselves.
   */
  public KMADDBOK_ExternalAddressBookFilterEntryArray(int nelements) {
    this(KmAddBokJNI.new_KMADDBOK_ExternalAddressBookFilterEntryArray(nelements), true);
  }

  public KMADDBOK_ExternalAddressBookFilterEntry getitem(int index) {
    // The returned wrapper is marked as owning its pointer, so its delete or finalize calls the
    // native filter delete on that address.
    return new KMADDBOK_ExternalAddressBookFilterEntry(KmAddBokJNI.KMADDBOK_ExternalAddressBookFilterEntryArray_getitem(swigCPtr, this, index), true);
  }

  public void setitem(int index, KMADDBOK_ExternalAddressBookFilterEntry value) {
    KmAddBokJNI.KMADDBOK_ExternalAddressBookFilterEntryArray_setitem(swigCPtr, this, index, KMADDBOK_ExternalAddressBookFilterEntry.getCPtr(value), value);
  }

  public KMADDBOK_ExternalAddressBookFilterEntry cast() {
    long cPtr = KmAddBokJNI.KMADDBOK_ExternalAddressBookFilterEntryArray_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new KMADDBOK_ExternalAddressBookFilterEntry(cPtr, false);
  }

  /**
   * A 0 result from native yields null. The returned array does not own its memory, so deleting it
   * never frees t's storage.
   */
  public static KMADDBOK_ExternalAddressBookFilterEntryArray frompointer(KMADDBOK_ExternalAddressBookFilterEntry t) {
    long cPtr = KmAddBokJNI.KMADDBOK_ExternalAddressBookFilterEntryArray_frompointer(KMADDBOK_ExternalAddressBookFilterEntry.getCPtr(t), t);
    return (cPtr == 0) ? null : new KMADDBOK_ExternalAddressBookFilterEntryArray(cPtr, false);
  }

}
