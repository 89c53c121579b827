/*
 * Wraps a native record of four text fields, reached through a raw address: information, release
 * date, version and model name. Each getter and setter passes the address and this object to a
 * native accessor, and no field values are kept on the Java side.
 */
package jp.co.tellatro.hypasw.addbok;

public class KMADDBOK_ServiceInformation {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public KMADDBOK_ServiceInformation(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KMADDBOK_ServiceInformation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the record only when this object owns it, then zeroes the address, so later calls do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        KmAddBokJNI.delete_KMADDBOK_ServiceInformation(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setInformation(String value) {
    KmAddBokJNI.KMADDBOK_ServiceInformation_Information_set(swigCPtr, this, value);
  }

  public String getInformation() {
    return KmAddBokJNI.KMADDBOK_ServiceInformation_Information_get(swigCPtr, this);
  }

  public void setReleaseDate(String value) {
    KmAddBokJNI.KMADDBOK_ServiceInformation_ReleaseDate_set(swigCPtr, this, value);
  }

  public String getReleaseDate() {
    return KmAddBokJNI.KMADDBOK_ServiceInformation_ReleaseDate_get(swigCPtr, this);
  }

  public void setVersion(String value) {
    KmAddBokJNI.KMADDBOK_ServiceInformation_Version_set(swigCPtr, this, value);
  }

  public String getVersion() {
    return KmAddBokJNI.KMADDBOK_ServiceInformation_Version_get(swigCPtr, this);
  }

  public void setModelName(String value) {
    KmAddBokJNI.KMADDBOK_ServiceInformation_ModelName_set(swigCPtr, this, value);
  }

  public String getModelName() {
    return KmAddBokJNI.KMADDBOK_ServiceInformation_ModelName_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record and takes ownership of it, so delete or finalize will free it.
   */
  public KMADDBOK_ServiceInformation() {
    this(KmAddBokJNI.new_KMADDBOK_ServiceInformation(), true);
  }

}
