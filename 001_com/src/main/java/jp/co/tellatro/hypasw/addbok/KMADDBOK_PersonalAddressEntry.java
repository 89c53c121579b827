/*
 * Gives Java access to a native personal address-book entry held by pointer. Each get/set pair
 * reads or writes one nested information block through KmAddBokJNI. The no-argument constructor
 * allocates the native struct and owns it, while the pointer constructor adopts an existing
 * pointer under the ownership flag it is given. delete, called directly or from finalize, frees
 * owned memory at most once and then zeroes the pointer.
 */
package jp.co.tellatro.hypasw.addbok;

public class KMADDBOK_PersonalAddressEntry {
  /**
   * Address of the native struct; zero once delete has run.
   */
  private long swigCPtr;
  /**
   * True only when this object must free the native memory; wrappers returned by the getters are
   * built with false.
   */
  protected boolean swigCMemOwn;

  public KMADDBOK_PersonalAddressEntry(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to pointer 0, so a setter given null hands native code a zero pointer.
   */
  public static long getCPtr(KMADDBOK_PersonalAddressEntry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Synchronized and guarded so that a second call, or finalize after an explicit delete, frees
    // nothing twice. The flag is cleared before the native free, and the pointer is zeroed
    // afterwards.
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        KmAddBokJNI.delete_KMADDBOK_PersonalAddressEntry(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setName_information(KMADDBOK_NameInformationEntry value) {
    // Passes both the raw pointer and the Java object; a null value sends pointer 0.
    KmAddBokJNI.KMADDBOK_PersonalAddressEntry_name_information_set(swigCPtr, this, KMADDBOK_NameInformationEntry.getCPtr(value), value);
  }

  public KMADDBOK_NameInformationEntry getName_information() {
    long cPtr = KmAddBokJNI.KMADDBOK_PersonalAddressEntry_name_information_get(swigCPtr, this);
    // The returned wrapper does not own the memory it points to, so its delete never frees it; a
    // zero pointer yields null.
    return (cPtr == 0) ? null : new KMADDBOK_NameInformationEntry(cPtr, false);
  }

  public void setEmail_information(KMADDBOK_EmailInformationEntry value) {
    KmAddBokJNI.KMADDBOK_PersonalAddressEntry_email_information_set(swigCPtr, this, KMADDBOK_EmailInformationEntry.getCPtr(value), value);
  }

  public KMADDBOK_EmailInformationEntry getEmail_information() {
    long cPtr = KmAddBokJNI.KMADDBOK_PersonalAddressEntry_email_information_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KMADDBOK_EmailInformationEntry(cPtr, false);
  }

  public void setFtp_information(KMADDBOK_FtpInformationEntry value) {
    KmAddBokJNI.KMADDBOK_PersonalAddressEntry_ftp_information_set(swigCPtr, this, KMADDBOK_FtpInformationEntry.getCPtr(value), value);
  }

  public KMADDBOK_FtpInformationEntry getFtp_information() {
    long cPtr = KmAddBokJNI.KMADDBOK_PersonalAddressEntry_ftp_information_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KMADDBOK_FtpInformationEntry(cPtr, false);
  }

  public void setSmb_information(KMADDBOK_SmbInformationEntry value) {
    KmAddBokJNI.KMADDBOK_PersonalAddressEntry_smb_information_set(swigCPtr, this, KMADDBOK_SmbInformationEntry.getCPtr(value), value);
  }

  public KMADDBOK_SmbInformationEntry getSmb_information() {
    long cPtr = KmAddBokJNI.KMADDBOK_PersonalAddressEntry_smb_information_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KMADDBOK_SmbInformationEntry(cPtr, false);
  }

  public void setIfax_information(KMADDBOK_IfaxInformationEntry value) {
    KmAddBokJNI.KMADDBOK_PersonalAddressEntry_ifax_information_set(swigCPtr, this, KMADDBOK_IfaxInformationEntry.getCPtr(value), value);
  }

  public KMADDBOK_IfaxInformationEntry getIfax_information() {
    long cPtr = KmAddBokJNI.KMADDBOK_PersonalAddressEntry_ifax_information_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KMADDBOK_IfaxInformationEntry(cPtr, false);
  }

  public void setFax_information(KMADDBOK_FaxInformationEntry value) {
    KmAddBokJNI.KMADDBOK_PersonalAddressEntry_fax_information_set(swigCPtr, this, KMADDBOK_FaxInformationEntry.getCPtr(value), value);
  }

  public KMADDBOK_FaxInformationEntry getFax_information() {
    long cPtr = KmAddBokJNI.KMADDBOK_PersonalAddressEntry_fax_information_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KMADDBOK_FaxInformationEntry(cPtr, false);
  }

  public KMADDBOK_PersonalAddressEntry() {
    this(KmAddBokJNI.new_KMADDBOK_PersonalAddressEntry(), true);
  }

}
