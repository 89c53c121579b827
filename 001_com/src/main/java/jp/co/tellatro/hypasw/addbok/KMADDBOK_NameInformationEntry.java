/*
 * Wraps a native name record whose name and furigana fields are passed as Java strings and whose
 * id field is a native int pointer. Each accessor forwards the held address to a JNI call, so
 * using an instance after delete passes address 0.
 */
package jp.co.tellatro.hypasw.addbok;

public class KMADDBOK_NameInformationEntry {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public KMADDBOK_NameInformationEntry(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KMADDBOK_NameInformationEntry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        KmAddBokJNI.delete_KMADDBOK_NameInformationEntry(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setName(String value) {
    KmAddBokJNI.KMADDBOK_NameInformationEntry_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return KmAddBokJNI.KMADDBOK_NameInformationEntry_name_get(swigCPtr, this);
  }

  public void setFurigana(String value) {
    KmAddBokJNI.KMADDBOK_NameInformationEntry_furigana_set(swigCPtr, this, value);
  }

  public String getFurigana() {
    return KmAddBokJNI.KMADDBOK_NameInformationEntry_furigana_get(swigCPtr, this);
  }

  public void setId(KMADDBOK_IntPointer value) {
    // A null argument stores address 0, because getCPtr maps null to 0.
    KmAddBokJNI.KMADDBOK_NameInformationEntry_id_set(swigCPtr, this, KMADDBOK_IntPointer.getCPtr(value));
  }

  public KMADDBOK_IntPointer getId() {
    long cPtr = KmAddBokJNI.KMADDBOK_NameInformationEntry_id_get(swigCPtr, this);
    // Returns null when the native id pointer is 0; otherwise returns a non-owning wrapper that
    // delete will not free.
    return (cPtr == 0) ? null : new KMADDBOK_IntPointer(cPtr, false);
  }

  public KMADDBOK_NameInformationEntry() {
    this(KmAddBokJNI.new_KMADDBOK_NameInformationEntry(), true);
  }

}
