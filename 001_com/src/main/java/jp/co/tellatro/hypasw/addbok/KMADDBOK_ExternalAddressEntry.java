/*
 * Wraps a native external address book entry: first and last name, section, a category, two
 * attribute data strings, an e-mail address and a fax number. Each getter and setter is a single
 * KmAddBokJNI call keyed on the stored address, so nothing is cached in Java and each read
 * reflects the native record as it is now. Instances come from the no-arg constructor, the entry
 * array or the entry container's getter.
 */
package jp.co.tellatro.hypasw.addbok;

public class KMADDBOK_ExternalAddressEntry {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public KMADDBOK_ExternalAddressEntry(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KMADDBOK_ExternalAddressEntry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The synchronized check-then-clear lets user code and the finalizer both call delete without
   * freeing the native entry twice. A non-owning wrapper only drops its address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        KmAddBokJNI.delete_KMADDBOK_ExternalAddressEntry(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Accessors pass the stored address unchanged, so after delete they hand 0 to native code; use
   * them only while the entry is live.
   */
  public void setFirst_name(String value) {
    KmAddBokJNI.KMADDBOK_ExternalAddressEntry_first_name_set(swigCPtr, this, value);
  }

  public String getFirst_name() {
    return KmAddBokJNI.KMADDBOK_ExternalAddressEntry_first_name_get(swigCPtr, this);
  }

  public void setLast_name(String value) {
    KmAddBokJNI.KMADDBOK_ExternalAddressEntry_last_name_set(swigCPtr, this, value);
  }

  public String getLast_name() {
    return KmAddBokJNI.KMADDBOK_ExternalAddressEntry_last_name_get(swigCPtr, this);
  }

  public void setSection(String value) {
    KmAddBokJNI.KMADDBOK_ExternalAddressEntry_section_set(swigCPtr, this, value);
  }

  public String getSection() {
    return KmAddBokJNI.KMADDBOK_ExternalAddressEntry_section_get(swigCPtr, this);
  }

  public void setAddress_category(KMADDBOK_ADDRESS_CATEGORY_TYPE value) {
    // The category crosses as its int value(), so a null category throws NullPointerException
    // here.
    KmAddBokJNI.KMADDBOK_ExternalAddressEntry_address_category_set(swigCPtr, this, value.value());
  }

  public KMADDBOK_ADDRESS_CATEGORY_TYPE getAddress_category() {
    return KMADDBOK_ADDRESS_CATEGORY_TYPE.valueToEnum(KmAddBokJNI.KMADDBOK_ExternalAddressEntry_address_category_get(swigCPtr, this));
  }

  public void setAttribute_result_data(String value) {
    KmAddBokJNI.KMADDBOK_ExternalAddressEntry_attribute_result_data_set(swigCPtr, this, value);
  }

  public String getAttribute_result_data() {
    return KmAddBokJNI.KMADDBOK_ExternalAddressEntry_attribute_result_data_get(swigCPtr, this);
  }

  public void setAttribute_detail_data(String value) {
    KmAddBokJNI.KMADDBOK_ExternalAddressEntry_attribute_detail_data_set(swigCPtr, this, value);
  }

  public String getAttribute_detail_data() {
    return KmAddBokJNI.KMADDBOK_ExternalAddressEntry_attribute_detail_data_get(swigCPtr, this);
  }

  public void setEmail_address(String value) {
    KmAddBokJNI.KMADDBOK_ExternalAddressEntry_email_address_set(swigCPtr, this, value);
  }

  public String getEmail_address() {
    return KmAddBokJNI.KMADDBOK_ExternalAddressEntry_email_address_get(swigCPtr, this);
  }

  public void setFax_number(String value) {
    KmAddBokJNI.KMADDBOK_ExternalAddressEntry_fax_number_set(swigCPtr, this, value);
  }

  public String getFax_number() {
    return KmAddBokJNI.KMADDBOK_ExternalAddressEntry_fax_number_get(swigCPtr, this);
  }

  public KMADDBOK_ExternalAddressEntry() {
    // Allocates a new native entry and owns it, and delete or finalize releases it.
    this(KmAddBokJNI.new_KMADDBOK_ExternalAddressEntry(), true);
  }

}
