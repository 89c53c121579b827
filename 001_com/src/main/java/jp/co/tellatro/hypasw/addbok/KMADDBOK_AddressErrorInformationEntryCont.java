/*
 * Wraps a native container that pairs an error record with an int size, and reads and writes both
 * through KmAddBokJNI getters and setters on the held pointer. The default constructor takes
 * ownership, so delete or finalize passes the pointer to the native delete once and then sets it
 * to 0.
 */
package jp.co.tellatro.hypasw.addbok;

public class KMADDBOK_AddressErrorInformationEntryCont {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public KMADDBOK_AddressErrorInformationEntryCont(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KMADDBOK_AddressErrorInformationEntryCont obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Only an owning wrapper calls the native delete; in both cases the pointer is cleared, so later
   * calls do nothing.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        KmAddBokJNI.delete_KMADDBOK_AddressErrorInformationEntryCont(swigCPtr);
      }
      swigCPtr=0;
    }
  }

  public void setError_info(KMADDBOK_AddressErrorInformationEntry value) {
    KmAddBokJNI.KMADDBOK_AddressErrorInformationEntryCont_error_info_set(swigCPtr, this, KMADDBOK_AddressErrorInformationEntry.getCPtr(value), value);
  }

  /**
   * The record wrapper does not own its native object, and a pointer of 0 gives null.
   */
  public KMADDBOK_AddressErrorInformationEntry getError_info() {
    long cPtr = KmAddBokJNI.KMADDBOK_AddressErrorInformationEntryCont_error_info_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KMADDBOK_AddressErrorInformationEntry(cPtr, false);
  }

  /**
   * The value is stored as given; nothing on the Java side checks it against the error records.
   */
  public void setSize(int value) {
    KmAddBokJNI.KMADDBOK_AddressErrorInformationEntryCont_size_set(swigCPtr, this, value);
  }

  public int getSize() {
    return KmAddBokJNI.KMADDBOK_AddressErrorInformationEntryCont_size_get(swigCPtr, this);
  }

  public KMADDBOK_AddressErrorInformationEntryCont() {
    this(KmAddBokJNI.new_KMADDBOK_AddressErrorInformationEntryCont(), true);
  }

}
