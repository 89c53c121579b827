/*
 * Wraps a native address error record that holds name information and a result code, and reads and
 * writes each field through KmAddBokJNI calls on the held pointer. When the wrapper owns the
 * record, delete, which finalize also calls, passes the pointer to the native delete once.
 */
package jp.co.tellatro.hypasw.addbok;

public class KMADDBOK_AddressErrorInformationEntry {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public KMADDBOK_AddressErrorInformationEntry(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KMADDBOK_AddressErrorInformationEntry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * A second call finds the pointer at 0 and does nothing; a wrapper that does not own its record
   * only clears the pointer.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        KmAddBokJNI.delete_KMADDBOK_AddressErrorInformationEntry(swigCPtr);
      }
      swigCPtr=0;
    }
  }

  public void setName_information(KMADDBOK_NameInformationEntry value) {
    KmAddBokJNI.KMADDBOK_AddressErrorInformationEntry_name_information_set(swigCPtr, this, KMADDBOK_NameInformationEntry.getCPtr(value), value);
  }

  /**
   * The returned wrapper does not own its native object, so its delete never calls the native
   * delete; a native pointer of 0 gives null.
   */
  public KMADDBOK_NameInformationEntry getName_information() {
    long cPtr = KmAddBokJNI.KMADDBOK_AddressErrorInformationEntry_name_information_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KMADDBOK_NameInformationEntry(cPtr, false);
  }

  public void setResult(KMADDBOK_RESULT_CODE_TYPE value) {
    KmAddBokJNI.KMADDBOK_AddressErrorInformationEntry_result_set(swigCPtr, this, value.value());
  }

  /**
   * Throws IllegalArgumentException if the stored code matches no KMADDBOK_RESULT_CODE_TYPE
   * constant.
   */
  public KMADDBOK_RESULT_CODE_TYPE getResult() {
    return KMADDBOK_RESULT_CODE_TYPE.valueToEnum(KmAddBokJNI.KMADDBOK_AddressErrorInformationEntry_result_get(swigCPtr, this));
  }

  /**
   * Creates a new native record and takes ownership of it.
   */
  public KMADDBOK_AddressErrorInformationEntry() {
    this(KmAddBokJNI.new_KMADDBOK_AddressErrorInformationEntry(), true);
  }

}
