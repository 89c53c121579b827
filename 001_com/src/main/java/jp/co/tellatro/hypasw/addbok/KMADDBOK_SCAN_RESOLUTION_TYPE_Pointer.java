/*
 * Wraps one native scan resolution value behind an address, so native calls can read or write it
 * through assign and value. The no-argument constructor allocates the value and owns it, so delete
 * or finalize frees it once.
 */
package jp.co.tellatro.hypasw.addbok;

public class KMADDBOK_SCAN_RESOLUTION_TYPE_Pointer {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public KMADDBOK_SCAN_RESOLUTION_TYPE_Pointer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KMADDBOK_SCAN_RESOLUTION_TYPE_Pointer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        KmAddBokJNI.delete_KMADDBOK_SCAN_RESOLUTION_TYPE_Pointer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public KMADDBOK_SCAN_RESOLUTION_TYPE_Pointer() {
    this(KmAddBokJNI.new_KMADDBOK_SCAN_RESOLUTION_TYPE_Pointer(), true);
  }

  public void assign(KMADDBOK_SCAN_RESOLUTION_TYPE value) {
    KmAddBokJNI.KMADDBOK_SCAN_RESOLUTION_TYPE_Pointer_assign(swigCPtr, this, value.value());
  }

  /**
   * Throws IllegalArgumentException if the stored number matches no constant.
   */
  public KMADDBOK_SCAN_RESOLUTION_TYPE value() {
    return KMADDBOK_SCAN_RESOLUTION_TYPE.valueToEnum(KmAddBokJNI.KMADDBOK_SCAN_RESOLUTION_TYPE_Pointer_value(swigCPtr, this));
  }

}
