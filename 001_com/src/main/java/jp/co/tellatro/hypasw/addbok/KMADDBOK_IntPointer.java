/*
 * Wraps a single native int cell: the no-argument constructor allocates one that the wrapper owns,
 * assign writes it and value reads it. Wrappers that other classes' getters build pass ownership
 * false, so their delete only clears the address.
 */
package jp.co.tellatro.hypasw.addbok;

public class KMADDBOK_IntPointer {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public KMADDBOK_IntPointer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KMADDBOK_IntPointer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        KmAddBokJNI.delete_KMADDBOK_IntPointer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public KMADDBOK_IntPointer() {
    this(KmAddBokJNI.new_KMADDBOK_IntPointer(), true);
  }

  public void assign(int value) {
    KmAddBokJNI.KMADDBOK_IntPointer_assign(swigCPtr, this, value);
  }

  public int value() {
    return KmAddBokJNI.KMADDBOK_IntPointer_value(swigCPtr, this);
  }

}
