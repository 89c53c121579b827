/*
 * Wraps a native filter record for an external address book search, holding a category, the item
 * searched, the search method and the search string. Enum fields cross the native boundary as
 * ints: value() sends them and valueToEnum turns them back into constants. A request record can
 * embed this filter through its own setter.
 */
package jp.co.tellatro.hypasw.addbok;

public class KMADDBOK_ExternalAddressBookFilterEntry {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public KMADDBOK_ExternalAddressBookFilterEntry(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KMADDBOK_ExternalAddressBookFilterEntry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native delete runs, and the method is synchronized, so a
   * second call or the finalizer cannot free the same record twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        KmAddBokJNI.delete_KMADDBOK_ExternalAddressBookFilterEntry(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setCategory_type(KMADDBOK_ADDRESS_CATEGORY_TYPE value) {
    // value.value() dereferences the argument, so passing null throws NullPointerException before
    // any native call is made.
    KmAddBokJNI.KMADDBOK_ExternalAddressBookFilterEntry_category_type_set(swigCPtr, this, value.value());
  }

  public KMADDBOK_ADDRESS_CATEGORY_TYPE getCategory_type() {
    // The native field holds a plain int, and valueToEnum maps it back to a category constant.
    return KMADDBOK_ADDRESS_CATEGORY_TYPE.valueToEnum(KmAddBokJNI.KMADDBOK_ExternalAddressBookFilterEntry_category_type_get(swigCPtr, this));
  }

  public void setSearch_item(KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE value) {
    KmAddBokJNI.KMADDBOK_ExternalAddressBookFilterEntry_search_item_set(swigCPtr, this, value.value());
  }

  public KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE getSearch_item() {
    return KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE.valueToEnum(KmAddBokJNI.KMADDBOK_ExternalAddressBookFilterEntry_search_item_get(swigCPtr, this));
  }

  public void setSearch_method(KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE value) {
    KmAddBokJNI.KMADDBOK_ExternalAddressBookFilterEntry_search_method_set(swigCPtr, this, value.value());
  }

  public KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE getSearch_method() {
    return KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE.valueToEnum(KmAddBokJNI.KMADDBOK_ExternalAddressBookFilterEntry_search_method_get(swigCPtr, this));
  }

  public void setSearch_string(String value) {
    KmAddBokJNI.KMADDBOK_ExternalAddressBookFilterEntry_search_string_set(swigCPtr, this, value);
  }

  public String getSearch_string() {
    return KmAddBokJNI.KMADDBOK_ExternalAddressBookFilterEntry_search_string_get(swigCPtr, this);
  }

  public KMADDBOK_ExternalAddressBookFilterEntry() {
    // Allocates a fresh native record and takes ownership of it, so delete or finalize frees it.
    this(KmAddBokJNI.new_KMADDBOK_ExternalAddressBookFilterEntry(), true);
  }

}
