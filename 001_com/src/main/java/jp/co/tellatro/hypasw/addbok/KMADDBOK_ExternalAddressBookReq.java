/*
 * Wraps a native request for an external address book, holding the kind of book to query and an
 * embedded filter record. Setters push values into native memory through KmAddBokJNI. The filter
 * getter returns a non-owning wrapper around the address the native side hands back.
 */
package jp.co.tellatro.hypasw.addbok;

public class KMADDBOK_ExternalAddressBookReq {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public KMADDBOK_ExternalAddressBookReq(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KMADDBOK_ExternalAddressBookReq obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        KmAddBokJNI.delete_KMADDBOK_ExternalAddressBookReq(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setI_external_address(KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE value) {
    // value.value() means a null kind throws NullPointerException before native code is reached.
    KmAddBokJNI.KMADDBOK_ExternalAddressBookReq_i_external_address_set(swigCPtr, this, value.value());
  }

  public KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE getI_external_address() {
    return KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE.valueToEnum(KmAddBokJNI.KMADDBOK_ExternalAddressBookReq_i_external_address_get(swigCPtr, this));
  }

  public void setAddress_book_filter(KMADDBOK_ExternalAddressBookFilterEntry value) {
    KmAddBokJNI.KMADDBOK_ExternalAddressBookReq_address_book_filter_set(swigCPtr, this, KMADDBOK_ExternalAddressBookFilterEntry.getCPtr(value), value);
  }

  public KMADDBOK_ExternalAddressBookFilterEntry getAddress_book_filter() {
    // The returned wrapper does not own its pointer, so deleting it never calls the native filter
    // delete. An address of 0 gives null.
    long cPtr = KmAddBokJNI.KMADDBOK_ExternalAddressBookReq_address_book_filter_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KMADDBOK_ExternalAddressBookFilterEntry(cPtr, false);
  }

  public KMADDBOK_ExternalAddressBookReq() {
    this(KmAddBokJNI.new_KMADDBOK_ExternalAddressBookReq(), true);
  }

}
