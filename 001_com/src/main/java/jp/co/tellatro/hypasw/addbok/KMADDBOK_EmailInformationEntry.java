/*
 * Wraps a native e-mail information record held at a raw address, and reads and writes its single
 * string field through KmAddBokJNI calls.
 */
package jp.co.tellatro.hypasw.addbok;

public class KMADDBOK_EmailInformationEntry {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public KMADDBOK_EmailInformationEntry(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KMADDBOK_EmailInformationEntry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Only an owning wrapper calls the native delete. Clearing the address afterwards turns later
   * calls, including the one from finalize, into no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        KmAddBokJNI.delete_KMADDBOK_EmailInformationEntry(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setAddress(String value) {
    KmAddBokJNI.KMADDBOK_EmailInformationEntry_address_set(swigCPtr, this, value);
  }

  public String getAddress() {
    return KmAddBokJNI.KMADDBOK_EmailInformationEntry_address_get(swigCPtr, this);
  }

  public KMADDBOK_EmailInformationEntry() {
    this(KmAddBokJNI.new_KMADDBOK_EmailInformationEntry(), true);
  }

}
