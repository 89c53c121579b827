/*
 * Wraps a native array of external address entries, mirroring the filter array. The sized
 * constructor owns its allocation. frompointer and cast produce non-owning wrappers, so deleting
 * those leaves the memory alone.
 */
package jp.co.tellatro.hypasw.addbok;

public class KMADDBOK_ExternalAddressEntryArray {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public KMADDBOK_ExternalAddressEntryArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KMADDBOK_ExternalAddressEntryArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        KmAddBokJNI.delete_KMADDBOK_ExternalAddressEntryArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public KMADDBOK_ExternalAddressEntryArray(int nelements) {
    this(KmAddBokJNI.new_KMADDBOK_ExternalAddressEntryArray(nelements), true);
  }

  public KMADDBOK_ExternalAddressEntry getitem(int index) {
    // Each call wraps the returned address as an owning entry, so each result's delete or finalize
    // calls the native entry delete.
    return new KMADDBOK_ExternalAddressEntry(KmAddBokJNI.KMADDBOK_ExternalAddressEntryArray_getitem(swigCPtr, this, index), true);
  }

  public void setitem(int index, KMADDBOK_ExternalAddressEntry value) {
    // The element is passed as its address plus the wrapper itself, and a null value passes
    // address 0.
    KmAddBokJNI.KMADDBOK_ExternalAddressEntryArray_setitem(swigCPtr, this, index, KMADDBOK_ExternalAddressEntry.getCPtr(value), value);
  }

  public KMADDBOK_ExternalAddressEntry cast() {
    // Returns null when the native side gives address 0.
    long cPtr = KmAddBokJNI.KMADDBOK_ExternalAddressEntryArray_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new KMADDBOK_ExternalAddressEntry(cPtr, false);
  }

  public static KMADDBOK_ExternalAddressEntryArray frompointer(KMADDBOK_ExternalAddressEntry t) {
    long cPtr = KmAddBokJNI.KMADDBOK_ExternalAddressEntryArray_frompointer(KMADDBOK_ExternalAddressEntry.getCPtr(t), t);
    return (cPtr == 0) ? null : new KMADDBOK_ExternalAddressEntryArray(cPtr, false);
  }

}
