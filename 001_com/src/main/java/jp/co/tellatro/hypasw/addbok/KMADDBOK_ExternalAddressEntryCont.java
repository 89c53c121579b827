/*
 * Wraps a native container with one external address entry slot and a size count, read and written
 * as separate fields. Setting one field never updates the other, so callers must keep the two
 * consistent.
 */
package jp.co.tellatro.hypasw.addbok;

public class KMADDBOK_ExternalAddressEntryCont {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public KMADDBOK_ExternalAddressEntryCont(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KMADDBOK_ExternalAddressEntryCont obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        KmAddBokJNI.delete_KMADDBOK_ExternalAddressEntryCont(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setExternal_address_entry(KMADDBOK_ExternalAddressEntry value) {
    KmAddBokJNI.KMADDBOK_ExternalAddressEntryCont_external_address_entry_set(swigCPtr, this, KMADDBOK_ExternalAddressEntry.getCPtr(value), value);
  }

  public KMADDBOK_ExternalAddressEntry getExternal_address_entry() {
    // Returns a non-owning wrapper, or null when the stored address is 0, so deleting the result
    // never frees the container's entry.
    long cPtr = KmAddBokJNI.KMADDBOK_ExternalAddressEntryCont_external_address_entry_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KMADDBOK_ExternalAddressEntry(cPtr, false);
  }

  public void setSize(int value) {
    // Size is a plain int with no Java-side range check, so a negative value passes through
    // unchanged.
    KmAddBokJNI.KMADDBOK_ExternalAddressEntryCont_size_set(swigCPtr, this, value);
  }

  public int getSize() {
    return KmAddBokJNI.KMADDBOK_ExternalAddressEntryCont_size_get(swigCPtr, this);
  }

  public KMADDBOK_ExternalAddressEntryCont() {
    this(KmAddBokJNI.new_KMADDBOK_ExternalAddressEntryCont(), true);
  }

}
