/*
 * Wraps a native container that pairs a pointer to kind values with a size count. The two fields
 * are set and read independently, so nothing here keeps the size matching the data pointed to.
 */
package jp.co.tellatro.hypasw.addbok;

public class KMADDBOK_ExternalAddressBookKindCont {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public KMADDBOK_ExternalAddressBookKindCont(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KMADDBOK_ExternalAddressBookKindCont obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        KmAddBokJNI.delete_KMADDBOK_ExternalAddressBookKindCont(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setExternal_address_book_kind(KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Pointer value) {
    // Only the raw address of value is passed, and value's wrapper keeps its own ownership flag,
    // so value must stay alive while the container refers to it.
    KmAddBokJNI.KMADDBOK_ExternalAddressBookKindCont_external_address_book_kind_set(swigCPtr, this, KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Pointer.getCPtr(value));
  }

  public KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Pointer getExternal_address_book_kind() {
    // Wraps the stored address without ownership and returns null when that address is 0.
    long cPtr = KmAddBokJNI.KMADDBOK_ExternalAddressBookKindCont_external_address_book_kind_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Pointer(cPtr, false);
  }

  public void setSize(int value) {
    KmAddBokJNI.KMADDBOK_ExternalAddressBookKindCont_size_set(swigCPtr, this, value);
  }

  public int getSize() {
    return KmAddBokJNI.KMADDBOK_ExternalAddressBookKindCont_size_get(swigCPtr, this);
  }

  public KMADDBOK_ExternalAddressBookKindCont() {
    this(KmAddBokJNI.new_KMADDBOK_ExternalAddressBookKindCont(), true);
  }

}
