/*
 * Holds a native container that pairs a personal address entry with an int size, read and written
 * through KmAddBokJNI. The no-argument constructor allocates the container and owns it; delete
 * frees that memory at most once.
 */
package jp.co.tellatro.hypasw.addbok;

public class KMADDBOK_PersonalAddressEntryCont {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public KMADDBOK_PersonalAddressEntryCont(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KMADDBOK_PersonalAddressEntryCont obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        KmAddBokJNI.delete_KMADDBOK_PersonalAddressEntryCont(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setPersonal_address_entry(KMADDBOK_PersonalAddressEntry value) {
    KmAddBokJNI.KMADDBOK_PersonalAddressEntryCont_personal_address_entry_set(swigCPtr, this, KMADDBOK_PersonalAddressEntry.getCPtr(value), value);
  }

  public KMADDBOK_PersonalAddressEntry getPersonal_address_entry() {
    long cPtr = KmAddBokJNI.KMADDBOK_PersonalAddressEntryCont_personal_address_entry_get(swigCPtr, this);
    // The entry wrapper is built without ownership, so deleting it leaves the container's memory
    // alone.
    return (cPtr == 0) ? null : new KMADDBOK_PersonalAddressEntry(cPtr, false);
  }

  public void setSize(int value) {
    // The size is stored as given; nothing here checks it against the entry data.
    KmAddBokJNI.KMADDBOK_PersonalAddressEntryCont_size_set(swigCPtr, this, value);
  }

  public int getSize() {
    return KmAddBokJNI.KMADDBOK_PersonalAddressEntryCont_size_get(swigCPtr, this);
  }

  public KMADDBOK_PersonalAddressEntryCont() {
    this(KmAddBokJNI.new_KMADDBOK_PersonalAddressEntryCont(), true);
  }

}
