/*
 * Wraps a native array of personal address entries. The size constructor allocates an owned array,
 * getitem and setitem move single elements, and cast and frompointer convert between the array and
 * an entry pointer without taking ownership.
 */
package jp.co.tellatro.hypasw.addbok;

public class KMADDBOK_PersonalAddressEntryArray {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public KMADDBOK_PersonalAddressEntryArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KMADDBOK_PersonalAddressEntryArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        KmAddBokJNI.delete_KMADDBOK_PersonalAddressEntryArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public KMADDBOK_PersonalAddressEntryArray(int nelements) throws IllegalArgumentException {
    // Zero or negative sizes are rejected before any native allocation happens.
    if (nelements <= 0) throw new IllegalArgumentException("Only positive integers for array size are allowed.");
    swigCMemOwn = true;
    swigCPtr = KmAddBokJNI.new_KMADDBOK_PersonalAddressEntryArray(nelements);
  }

  public KMADDBOK_PersonalAddressEntry getitem(int index) {
    // Unlike the other accessors, this one marks the returned entry as owning its pointer, so that
    // entry's delete or finalize frees the native memory. The index is passed on unchecked.
    return new KMADDBOK_PersonalAddressEntry(KmAddBokJNI.KMADDBOK_PersonalAddressEntryArray_getitem(swigCPtr, this, index), true);
  }

  public void setitem(int index, KMADDBOK_PersonalAddressEntry value) {
    KmAddBokJNI.KMADDBOK_PersonalAddressEntryArray_setitem(swigCPtr, this, index, KMADDBOK_PersonalAddressEntry.getCPtr(value), value);
  }

  public KMADDBOK_PersonalAddressEntry cast() {
    long cPtr = KmAddBokJNI.KMADDBOK_PersonalAddressEntryArray_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new KMADDBOK_PersonalAddressEntry(cPtr, false);
  }

  public static KMADDBOK_PersonalAddressEntryArray frompointer(KMADDBOK_PersonalAddressEntry t) {
    long cPtr = KmAddBokJNI.KMADDBOK_PersonalAddressEntryArray_frompointer(KMADDBOK_PersonalAddressEntry.getCPtr(t), t);
    // A null entry sends pointer 0, and a zero result comes back as null rather than as an empty
    // wrapper.
    return (cPtr == 0) ? null : new KMADDBOK_PersonalAddressEntryArray(cPtr, false);
  }

}
