/*
 * Wraps one native internet-fax information record, reading and writing each field straight
 * through JNI calls on the held native address. Enum fields cross as integers via value and
 * valueToEnum, text fields cross as strings, and pointer fields cross as KMADDBOK_*Pointer
 * wrappers. The no-argument constructor allocates a record that this object owns. The two-argument
 * constructor adopts an existing address and frees it on delete only when told it owns it.
 */
package jp.co.tellatro.hypasw.addbok;

public class KMADDBOK_IfaxInformationEntry {
  /**
   * Native address of the record, or 0 once deleted or for a wrapper built with 0.
   */
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public KMADDBOK_IfaxInformationEntry(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KMADDBOK_IfaxInformationEntry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Clearing the ownership flag before the native free, and the address afterward, means
    // repeated calls from code and from finalize free the record at most once.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        KmAddBokJNI.delete_KMADDBOK_IfaxInformationEntry(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setAddress(String value) {
    KmAddBokJNI.KMADDBOK_IfaxInformationEntry_address_set(swigCPtr, this, value);
  }

  public String getAddress() {
    return KmAddBokJNI.KMADDBOK_IfaxInformationEntry_address_get(swigCPtr, this);
  }

  public void setMode(KMADDBOK_FAX_MODE_TYPE value) {
    // A null mode fails with NullPointerException on value() before any native call.
    KmAddBokJNI.KMADDBOK_IfaxInformationEntry_mode_set(swigCPtr, this, value.value());
  }

  public KMADDBOK_FAX_MODE_TYPE getMode() {
    // Throws IllegalArgumentException if the stored integer matches no mode constant.
    return KMADDBOK_FAX_MODE_TYPE.valueToEnum(KmAddBokJNI.KMADDBOK_IfaxInformationEntry_mode_get(swigCPtr, this));
  }

  public void setSend_resolution(KMADDBOK_SCAN_RESOLUTION_TYPE_Pointer value) {
    KmAddBokJNI.KMADDBOK_IfaxInformationEntry_send_resolution_set(swigCPtr, this, KMADDBOK_SCAN_RESOLUTION_TYPE_Pointer.getCPtr(value));
  }

  public KMADDBOK_SCAN_RESOLUTION_TYPE_Pointer getSend_resolution() {
    long cPtr = KmAddBokJNI.KMADDBOK_IfaxInformationEntry_send_resolution_get(swigCPtr, this);
    // The returned wrapper does not own the memory, so deleting or finalizing it never frees
    // storage that belongs to this record.
    return (cPtr == 0) ? null : new KMADDBOK_SCAN_RESOLUTION_TYPE_Pointer(cPtr, false);
  }

  public void setSend_resolution_arrsize(KMADDBOK_IntPointer value) {
    KmAddBokJNI.KMADDBOK_IfaxInformationEntry_send_resolution_arrsize_set(swigCPtr, this, KMADDBOK_IntPointer.getCPtr(value));
  }

  public KMADDBOK_IntPointer getSend_resolution_arrsize() {
    long cPtr = KmAddBokJNI.KMADDBOK_IfaxInformationEntry_send_resolution_arrsize_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KMADDBOK_IntPointer(cPtr, false);
  }

  public void setFile_format(KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE value) {
    KmAddBokJNI.KMADDBOK_IfaxInformationEntry_file_format_set(swigCPtr, this, value.value());
  }

  public KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE getFile_format() {
    return KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE.valueToEnum(KmAddBokJNI.KMADDBOK_IfaxInformationEntry_file_format_get(swigCPtr, this));
  }

  public void setFile_size(KMADDBOK_SENDING_SIZE_TYPE value) {
    KmAddBokJNI.KMADDBOK_IfaxInformationEntry_file_size_set(swigCPtr, this, value.value());
  }

  public KMADDBOK_SENDING_SIZE_TYPE getFile_size() {
    return KMADDBOK_SENDING_SIZE_TYPE.valueToEnum(KmAddBokJNI.KMADDBOK_IfaxInformationEntry_file_size_get(swigCPtr, this));
  }

  public void setSending_mode(KMADDBOK_SENDING_MODE_TYPE value) {
    KmAddBokJNI.KMADDBOK_IfaxInformationEntry_sending_mode_set(swigCPtr, this, value.value());
  }

  public KMADDBOK_SENDING_MODE_TYPE getSending_mode() {
    return KMADDBOK_SENDING_MODE_TYPE.valueToEnum(KmAddBokJNI.KMADDBOK_IfaxInformationEntry_sending_mode_get(swigCPtr, this));
  }

  public KMADDBOK_IfaxInformationEntry() {
    this(KmAddBokJNI.new_KMADDBOK_IfaxInformationEntry(), true);
  }

}
