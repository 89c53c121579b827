/*
 * Declares the Java side of a native address-book library. Every method is a static native method,
 * and the static initializer loads the shared libraries that implement them. KMADDBOK_Init returns
 * a long handle. That handle is passed as the first 'land' argument to each address-book
 * operation, and finally to KMADDBOK_Exit. Native structures are created with new_ methods, read
 * and written field by field through _get/_set pairs that take the structure's raw address as a
 * long, and released with delete_ methods. Status codes and enumeration values are not Java
 * constants; they are read from the native side through argument-free _get methods.
 */
package jp.co.tellatro.hypasw.addbok;

/**
 * Holds no fields and no Java logic, so every memory rule is the caller's. Storage from any new_
 * method is native and invisible to the garbage collector. It stays allocated until the matching
 * delete_ method receives the same address. No Java code here checks an address before it reaches
 * native code, so a deleted or never-created address is passed through exactly as given.
 */
public class KmAddBokJNI {
  /**
   * Returns the address of freshly allocated native storage as a long. That long is the only
   * handle to the storage, so dropping it without calling delete_KMADDBOK_PersonalAddressEntry
   * leaves the storage allocated.
   */
  public final static native long new_KMADDBOK_PersonalAddressEntry();
  public final static native void delete_KMADDBOK_PersonalAddressEntry(long jarg1);
  /**
   * Field accessors take the structure's raw address (jarg1) together with its Java wrapper
   * (jarg1_). Only the address is needed to reach the field. The wrapper, as a native-method
   * argument, is held by a JNI local reference until the call returns, so the object cannot be
   * collected while native code is still using its address. The size stored here is a plain int
   * that nothing in this class compares with the entries the container refers to.
   */
  public final static native void KMADDBOK_PersonalAddressEntryCont_size_set(long jarg1, KMADDBOK_PersonalAddressEntryCont jarg1_, int jarg2);
  public final static native int KMADDBOK_PersonalAddressEntryCont_size_get(long jarg1, KMADDBOK_PersonalAddressEntryCont jarg1_);
  /**
   * Stores only an address: the container refers to its entries through personal_address_entry
   * rather than holding them inline, so the entries' storage has to stay allocated for as long as
   * the container is used. The getter below returns that same kind of address, which
   * KMADDBOK_PersonalAddressEntryArray_frompointer accepts so that entries after the first can be
   * reached by index.
   */
  public final static native void KMADDBOK_PersonalAddressEntryCont_personal_address_entry_set(long jarg1, KMADDBOK_PersonalAddressEntryCont jarg1_, long jarg2, KMADDBOK_PersonalAddressEntry jarg2_);
  public final static native long KMADDBOK_PersonalAddressEntryCont_personal_address_entry_get(long jarg1, KMADDBOK_PersonalAddressEntryCont jarg1_);
  /**
   * Allocates an empty container. Set both size and the entry address before handing it to an
   * operation that reads entries from it, such as KMADDBOK_AddPersonalAddress.
   */
  public final static native long new_KMADDBOK_PersonalAddressEntryCont();
  public final static native void delete_KMADDBOK_PersonalAddressEntryCont(long jarg1);
  /**
   * Array helpers share one pattern across entry types. new_ allocates a run of n entries, setitem
   * and getitem address one of them by zero-based index, cast yields the run's start address for
   * use in a structure field, and frompointer wraps an existing address so it can be indexed. For
   * example, new_KMADDBOK_PersonalAddressEntryArray(3) gives indices 0 to 2. A setitem with index
   * 2 writes the last entry, and the cast address together with size 3 describes all three in a
   * container. The index is passed to native code with no Java-side range check.
   */
  public final static native void KMADDBOK_PersonalAddressEntryArray_setitem(long jarg1, KMADDBOK_PersonalAddressEntryArray jarg1_, int jarg2, long jarg3, KMADDBOK_PersonalAddressEntry jarg3_);
  /**
   * Returns the indexed entry as a long address, which can then be handed to the
   * KMADDBOK_PersonalAddressEntry field accessors as their jarg1.
   */
  public final static native long KMADDBOK_PersonalAddressEntryArray_getitem(long jarg1, KMADDBOK_PersonalAddressEntryArray jarg1_, int jarg2);
  public final static native long new_KMADDBOK_PersonalAddressEntryArray(int jarg1);
  /**
   * Frees the whole run at once. The address produced by cast points at this run, so clear any
   * container still holding it before this call rather than after.
   */
  public final static native void delete_KMADDBOK_PersonalAddressEntryArray(long jarg1);
  public final static native long KMADDBOK_PersonalAddressEntryArray_cast(long jarg1, KMADDBOK_PersonalAddressEntryArray jarg1_);
  /**
   * Takes an entry address, such as the one
   * KMADDBOK_PersonalAddressEntryCont_personal_address_entry_get returns, and gives back an
   * address that can be indexed as an array. The container's size gives the valid range: a size of
   * 4 allows indices 0 through 3.
   */
  public final static native long KMADDBOK_PersonalAddressEntryArray_frompointer(long jarg1, KMADDBOK_PersonalAddressEntry jarg1_);
  public final static native long new_KMADDBOK_EmailInformationEntry();
  public final static native void delete_KMADDBOK_EmailInformationEntry(long jarg1);
  /**
   * The Java String is converted to native characters inside the native method, so any length
   * limit or encoding choice is applied there and not in Java.
   */
  public final static native void KMADDBOK_EmailInformationEntry_address_set(long jarg1, KMADDBOK_EmailInformationEntry jarg1_, String jarg2);
  public final static native String KMADDBOK_EmailInformationEntry_address_get(long jarg1, KMADDBOK_EmailInformationEntry jarg1_);
  /**
   * Writes the nested email structure by address and wrapper, like the container setters. The
   * matching getter returns an address through which the nested fields are read with the
   * KMADDBOK_EmailInformationEntry accessors.
   */
  public final static native void KMADDBOK_PersonalAddressEntry_email_information_set(long jarg1, KMADDBOK_PersonalAddressEntry jarg1_, long jarg2, KMADDBOK_EmailInformationEntry jarg2_);
  public final static native long KMADDBOK_PersonalAddressEntry_email_information_get(long jarg1, KMADDBOK_PersonalAddressEntry jarg1_);
  /**
   * Name information appears in personal entries, group entries and error entries. Each of those
   * three has a name_information setter that takes a KMADDBOK_NameInformationEntry address and
   * wrapper.
   */
  public final static native long new_KMADDBOK_NameInformationEntry();
  public final static native void delete_KMADDBOK_NameInformationEntry(long jarg1);
  public final static native void KMADDBOK_NameInformationEntry_name_set(long jarg1, KMADDBOK_NameInformationEntry jarg1_, String jarg2);
  public final static native String KMADDBOK_NameInformationEntry_name_get(long jarg1, KMADDBOK_NameInformationEntry jarg1_);
  public final static native void KMADDBOK_NameInformationEntry_furigana_set(long jarg1, KMADDBOK_NameInformationEntry jarg1_, String jarg2);
  public final static native String KMADDBOK_NameInformationEntry_furigana_get(long jarg1, KMADDBOK_NameInformationEntry jarg1_);
  /**
   * id is carried as a long, while the search-by-id operations take an int. A Java cast to int
   * keeps only the low 32 bits: 4294967297 becomes 1, and 2147483648 becomes -2147483648.
   */
  public final static native void KMADDBOK_NameInformationEntry_id_set(long jarg1, KMADDBOK_NameInformationEntry jarg1_, long jarg2);
  public final static native long KMADDBOK_NameInformationEntry_id_get(long jarg1, KMADDBOK_NameInformationEntry jarg1_);
  public final static native void KMADDBOK_PersonalAddressEntry_name_information_set(long jarg1, KMADDBOK_PersonalAddressEntry jarg1_, long jarg2, KMADDBOK_NameInformationEntry jarg2_);
  public final static native long KMADDBOK_PersonalAddressEntry_name_information_get(long jarg1, KMADDBOK_PersonalAddressEntry jarg1_);
  /**
   * SMB and FTP entries expose the same six fields in the same order: server name, port number,
   * login name, password type, password and file path. Each field has a _set/_get pair following
   * the address-plus-wrapper convention.
   */
  public final static native long new_KMADDBOK_SmbInformationEntry();
  public final static native void delete_KMADDBOK_SmbInformationEntry(long jarg1);
  public final static native void KMADDBOK_SmbInformationEntry_server_name_set(long jarg1, KMADDBOK_SmbInformationEntry jarg1_, String jarg2);
  public final static native String KMADDBOK_SmbInformationEntry_server_name_get(long jarg1, KMADDBOK_SmbInformationEntry jarg1_);
  /**
   * The port number travels as a long, so any port value fits. Nothing on the Java side checks its
   * range.
   */
  public final static native void KMADDBOK_SmbInformationEntry_port_number_set(long jarg1, KMADDBOK_SmbInformationEntry jarg1_, long jarg2);
  public final static native long KMADDBOK_SmbInformationEntry_port_number_get(long jarg1, KMADDBOK_SmbInformationEntry jarg1_);
  public final static native void KMADDBOK_SmbInformationEntry_login_name_set(long jarg1, KMADDBOK_SmbInformationEntry jarg1_, String jarg2);
  public final static native String KMADDBOK_SmbInformationEntry_login_name_get(long jarg1, KMADDBOK_SmbInformationEntry jarg1_);
  /**
   * The password type is a plain int. Only KMADDBOK_PASSWD_CIPHER_TYPE_NO_SETUP is exposed here as
   * a named value for it. A status named for a password and cipher type mismatch is also exposed,
   * so keep this field consistent with login_password when changing either.
   */
  public final static native void KMADDBOK_SmbInformationEntry_login_password_type_set(long jarg1, KMADDBOK_SmbInformationEntry jarg1_, int jarg2);
  public final static native int KMADDBOK_SmbInformationEntry_login_password_type_get(long jarg1, KMADDBOK_SmbInformationEntry jarg1_);
  public final static native void KMADDBOK_SmbInformationEntry_login_password_set(long jarg1, KMADDBOK_SmbInformationEntry jarg1_, String jarg2);
  public final static native String KMADDBOK_SmbInformationEntry_login_password_get(long jarg1, KMADDBOK_SmbInformationEntry jarg1_);
  public final static native void KMADDBOK_SmbInformationEntry_file_path_set(long jarg1, KMADDBOK_SmbInformationEntry jarg1_, String jarg2);
  public final static native String KMADDBOK_SmbInformationEntry_file_path_get(long jarg1, KMADDBOK_SmbInformationEntry jarg1_);
  public final static native void KMADDBOK_PersonalAddressEntry_smb_information_set(long jarg1, KMADDBOK_PersonalAddressEntry jarg1_, long jarg2, KMADDBOK_SmbInformationEntry jarg2_);
  public final static native long KMADDBOK_PersonalAddressEntry_smb_information_get(long jarg1, KMADDBOK_PersonalAddressEntry jarg1_);
  /**
   * Allocates an FTP entry with the same field set as the SMB entry. Its accessors follow the same
   * address-plus-wrapper convention and are released with delete_KMADDBOK_FtpInformationEntry.
   */
  public final static native long new_KMADDBOK_FtpInformationEntry();
  public final static native void delete_KMADDBOK_FtpInformationEntry(long jarg1);
  public final static native void KMADDBOK_FtpInformationEntry_server_name_set(long jarg1, KMADDBOK_FtpInformationEntry jarg1_, String jarg2);
  public final static native String KMADDBOK_FtpInformationEntry_server_name_get(long jarg1, KMADDBOK_FtpInformationEntry jarg1_);
  public final static native void KMADDBOK_FtpInformationEntry_port_number_set(long jarg1, KMADDBOK_FtpInformationEntry jarg1_, long jarg2);
  public final static native long KMADDBOK_FtpInformationEntry_port_number_get(long jarg1, KMADDBOK_FtpInformationEntry jarg1_);
  public final static native void KMADDBOK_FtpInformationEntry_login_name_set(long jarg1, KMADDBOK_FtpInformationEntry jarg1_, String jarg2);
  public final static native String KMADDBOK_FtpInformationEntry_login_name_get(long jarg1, KMADDBOK_FtpInformationEntry jarg1_);
  public final static native void KMADDBOK_FtpInformationEntry_login_password_type_set(long jarg1, KMADDBOK_FtpInformationEntry jarg1_, int jarg2);
  public final static native int KMADDBOK_FtpInformationEntry_login_password_type_get(long jarg1, KMADDBOK_FtpInformationEntry jarg1_);
  public final static native void KMADDBOK_FtpInformationEntry_login_password_set(long jarg1, KMADDBOK_FtpInformationEntry jarg1_, String jarg2);
  public final static native String KMADDBOK_FtpInformationEntry_login_password_get(long jarg1, KMADDBOK_FtpInformationEntry jarg1_);
  public final static native void KMADDBOK_FtpInformationEntry_file_path_set(long jarg1, KMADDBOK_FtpInformationEntry jarg1_, String jarg2);
  public final static native String KMADDBOK_FtpInformationEntry_file_path_get(long jarg1, KMADDBOK_FtpInformationEntry jarg1_);
  public final static native void KMADDBOK_PersonalAddressEntry_ftp_information_set(long jarg1, KMADDBOK_PersonalAddressEntry jarg1_, long jarg2, KMADDBOK_FtpInformationEntry jarg2_);
  public final static native long KMADDBOK_PersonalAddressEntry_ftp_information_get(long jarg1, KMADDBOK_PersonalAddressEntry jarg1_);
  /**
   * IFax entries mix an address string, several int settings, and a resolution list that is held
   * by address with a separate count.
   */
  public final static native long new_KMADDBOK_IfaxInformationEntry();
  public final static native void delete_KMADDBOK_IfaxInformationEntry(long jarg1);
  public final static native void KMADDBOK_IfaxInformationEntry_address_set(long jarg1, KMADDBOK_IfaxInformationEntry jarg1_, String jarg2);
  public final static native String KMADDBOK_IfaxInformationEntry_address_get(long jarg1, KMADDBOK_IfaxInformationEntry jarg1_);
  /**
   * sending_mode and file_size are stored as given. KMADDBOK_SENDING_MODE_TYPE_IFAX and
   * KMADDBOK_SENDING_SIZE_TYPE_A4_LETTER are the named values this class exposes for reading them.
   */
  public final static native void KMADDBOK_IfaxInformationEntry_sending_mode_set(long jarg1, KMADDBOK_IfaxInformationEntry jarg1_, int jarg2);
  public final static native int KMADDBOK_IfaxInformationEntry_sending_mode_get(long jarg1, KMADDBOK_IfaxInformationEntry jarg1_);
  public final static native void KMADDBOK_IfaxInformationEntry_file_size_set(long jarg1, KMADDBOK_IfaxInformationEntry jarg1_, int jarg2);
  public final static native int KMADDBOK_IfaxInformationEntry_file_size_get(long jarg1, KMADDBOK_IfaxInformationEntry jarg1_);
  /**
   * send_resolution_arrsize and send_resolution together describe a list: the count, and the
   * address of its first element. To store two resolutions, allocate
   * new_KMADDBOK_SCAN_RESOLUTION_TYPE_Array(2) and set items 0 and 1. Then pass its cast address
   * to send_resolution_set and 2 to send_resolution_arrsize_set. The array must stay allocated
   * while the entry is used.
   */
  public final static native void KMADDBOK_IfaxInformationEntry_send_resolution_arrsize_set(long jarg1, KMADDBOK_IfaxInformationEntry jarg1_, long jarg2);
  public final static native long KMADDBOK_IfaxInformationEntry_send_resolution_arrsize_get(long jarg1, KMADDBOK_IfaxInformationEntry jarg1_);
  /**
   * Unlike the structure-valued setters, this one takes a bare address with no wrapper argument.
   */
  public final static native void KMADDBOK_IfaxInformationEntry_send_resolution_set(long jarg1, KMADDBOK_IfaxInformationEntry jarg1_, long jarg2);
  public final static native long KMADDBOK_IfaxInformationEntry_send_resolution_get(long jarg1, KMADDBOK_IfaxInformationEntry jarg1_);
  /**
   * file_format and mode are plain ints. The named values available here come through the
   * argument-free methods, such as KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE_MH_get and
   * KMADDBOK_FAX_MODE_TYPE_FULL_get.
   */
  public final static native void KMADDBOK_IfaxInformationEntry_file_format_set(long jarg1, KMADDBOK_IfaxInformationEntry jarg1_, int jarg2);
  public final static native int KMADDBOK_IfaxInformationEntry_file_format_get(long jarg1, KMADDBOK_IfaxInformationEntry jarg1_);
  public final static native void KMADDBOK_IfaxInformationEntry_mode_set(long jarg1, KMADDBOK_IfaxInformationEntry jarg1_, int jarg2);
  public final static native int KMADDBOK_IfaxInformationEntry_mode_get(long jarg1, KMADDBOK_IfaxInformationEntry jarg1_);
  public final static native void KMADDBOK_PersonalAddressEntry_ifax_information_set(long jarg1, KMADDBOK_PersonalAddressEntry jarg1_, long jarg2, KMADDBOK_IfaxInformationEntry jarg2_);
  public final static native long KMADDBOK_PersonalAddressEntry_ifax_information_get(long jarg1, KMADDBOK_PersonalAddressEntry jarg1_);
  /**
   * Fax entries carry the most fields of any entry here: department, company, destination,
   * honorific and fax number, code-send and code-box settings with their key id and box number, an
   * fcode password pair with a sub address, the ecm setting and a starting connection speed.
   */
  public final static native long new_KMADDBOK_FaxInformationEntry();
  public final static native void delete_KMADDBOK_FaxInformationEntry(long jarg1);
  public final static native void KMADDBOK_FaxInformationEntry_department_set(long jarg1, KMADDBOK_FaxInformationEntry jarg1_, String jarg2);
  public final static native String KMADDBOK_FaxInformationEntry_department_get(long jarg1, KMADDBOK_FaxInformationEntry jarg1_);
  public final static native void KMADDBOK_FaxInformationEntry_company_set(long jarg1, KMADDBOK_FaxInformationEntry jarg1_, String jarg2);
  public final static native String KMADDBOK_FaxInformationEntry_company_get(long jarg1, KMADDBOK_FaxInformationEntry jarg1_);
  public final static native void KMADDBOK_FaxInformationEntry_destination_set(long jarg1, KMADDBOK_FaxInformationEntry jarg1_, String jarg2);
  public final static native String KMADDBOK_FaxInformationEntry_destination_get(long jarg1, KMADDBOK_FaxInformationEntry jarg1_);
  /**
   * honorific is an int; KMADDBOK_HONORIFIC_TYPE_HONORIFIC_1 is the one named value exposed for
   * it.
   */
  public final static native void KMADDBOK_FaxInformationEntry_honorific_set(long jarg1, KMADDBOK_FaxInformationEntry jarg1_, int jarg2);
  public final static native int KMADDBOK_FaxInformationEntry_honorific_get(long jarg1, KMADDBOK_FaxInformationEntry jarg1_);
  public final static native void KMADDBOK_FaxInformationEntry_fax_number_set(long jarg1, KMADDBOK_FaxInformationEntry jarg1_, String jarg2);
  public final static native String KMADDBOK_FaxInformationEntry_fax_number_get(long jarg1, KMADDBOK_FaxInformationEntry jarg1_);
  /**
   * The two setting fields are ints, while code_key_id and code_box_number are longs. Each is
   * written independently; nothing in Java ties a setting to its number.
   */
  public final static native void KMADDBOK_FaxInformationEntry_code_send_setting_set(long jarg1, KMADDBOK_FaxInformationEntry jarg1_, int jarg2);
  public final static native int KMADDBOK_FaxInformationEntry_code_send_setting_get(long jarg1, KMADDBOK_FaxInformationEntry jarg1_);
  public final static native void KMADDBOK_FaxInformationEntry_code_key_id_set(long jarg1, KMADDBOK_FaxInformationEntry jarg1_, long jarg2);
  public final static native long KMADDBOK_FaxInformationEntry_code_key_id_get(long jarg1, KMADDBOK_FaxInformationEntry jarg1_);
  public final static native void KMADDBOK_FaxInformationEntry_code_box_setting_set(long jarg1, KMADDBOK_FaxInformationEntry jarg1_, int jarg2);
  public final static native int KMADDBOK_FaxInformationEntry_code_box_setting_get(long jarg1, KMADDBOK_FaxInformationEntry jarg1_);
  public final static native void KMADDBOK_FaxInformationEntry_code_box_number_set(long jarg1, KMADDBOK_FaxInformationEntry jarg1_, long jarg2);
  public final static native long KMADDBOK_FaxInformationEntry_code_box_number_get(long jarg1, KMADDBOK_FaxInformationEntry jarg1_);
  /**
   * Same type-plus-password pair as the SMB and FTP logins, held under fcode_ names.
   */
  public final static native void KMADDBOK_FaxInformationEntry_fcode_password_type_set(long jarg1, KMADDBOK_FaxInformationEntry jarg1_, int jarg2);
  public final static native int KMADDBOK_FaxInformationEntry_fcode_password_type_get(long jarg1, KMADDBOK_FaxInformationEntry jarg1_);
  public final static native void KMADDBOK_FaxInformationEntry_fcode_password_set(long jarg1, KMADDBOK_FaxInformationEntry jarg1_, String jarg2);
  public final static native String KMADDBOK_FaxInformationEntry_fcode_password_get(long jarg1, KMADDBOK_FaxInformationEntry jarg1_);
  public final static native void KMADDBOK_FaxInformationEntry_fcode_sub_address_set(long jarg1, KMADDBOK_FaxInformationEntry jarg1_, String jarg2);
  public final static native String KMADDBOK_FaxInformationEntry_fcode_sub_address_get(long jarg1, KMADDBOK_FaxInformationEntry jarg1_);
  public final static native void KMADDBOK_FaxInformationEntry_ecm_set(long jarg1, KMADDBOK_FaxInformationEntry jarg1_, int jarg2);
  public final static native int KMADDBOK_FaxInformationEntry_ecm_get(long jarg1, KMADDBOK_FaxInformationEntry jarg1_);
  /**
   * The starting speed is carried as a long and is not range-checked in Java.
   */
  public final static native void KMADDBOK_FaxInformationEntry_connection_begining_speed_set(long jarg1, KMADDBOK_FaxInformationEntry jarg1_, long jarg2);
  public final static native long KMADDBOK_FaxInformationEntry_connection_begining_speed_get(long jarg1, KMADDBOK_FaxInformationEntry jarg1_);
  public final static native void KMADDBOK_PersonalAddressEntry_fax_information_set(long jarg1, KMADDBOK_PersonalAddressEntry jarg1_, long jarg2, KMADDBOK_FaxInformationEntry jarg2_);
  public final static native long KMADDBOK_PersonalAddressEntry_fax_information_get(long jarg1, KMADDBOK_PersonalAddressEntry jarg1_);
  /**
   * Operations on the address book take the handle from KMADDBOK_Init as land and return an int;
   * the KMADDBOK_STATUS_ methods supply the named values to compare such results against. Besides
   * the handle, this one takes only a raw address, the form produced by KMADDBOK_IntPointer_cast.
   */
  public final static native int KMADDBOK_GetPersonalAddressCount(long land, long jarg1);
  /**
   * The Create, Get...List and Destroy calls share an int in the same argument position. The list
   * call fills a KMADDBOK_PersonalAddressEntryCont passed by address and wrapper.
   */
  public final static native int KMADDBOK_CreatePersonalAddressEnumeration(long land, int jarg1, long jarg2);
  public final static native int KMADDBOK_GetPersonalAddressList(long land, int jarg1, long jarg2, KMADDBOK_PersonalAddressEntryCont jarg2_);
  /**
   * Takes only the handle and the int, so nothing here frees Java-side storage. Any container
   * filled by the list call is still deleted separately with
   * delete_KMADDBOK_PersonalAddressEntryCont.
   */
  public final static native int KMADDBOK_DestroyPersonalAddressEnumeration(long land, int jarg1);
  /**
   * Searches write into a caller-supplied container, so allocate one with
   * new_KMADDBOK_PersonalAddressEntryCont first and delete it after reading. The name is passed as
   * a Java String; the id is passed as an int.
   */
  public final static native int KMADDBOK_SearchPersonalAddressByName(long land, String jarg1, long jarg2, KMADDBOK_PersonalAddressEntryCont jarg2_);
  public final static native int KMADDBOK_SearchPersonalAddressById(long land, int jarg1, long jarg2, KMADDBOK_PersonalAddressEntryCont jarg2_);
  /**
   * Mirrors the personal-address calls one for one, with KMADDBOK_GroupAddressEntryCont in place
   * of the personal container.
   */
  public final static native int KMADDBOK_GetGroupAddressCount(long land, long jarg1);
  public final static native int KMADDBOK_CreateGroupAddressEnumeration(long land, int jarg1, long jarg2);
  public final static native int KMADDBOK_GetGroupAddressList(long land, int jarg1, long jarg2, KMADDBOK_GroupAddressEntryCont jarg2_);
  public final static native int KMADDBOK_DestroyGroupAddressEnumeration(long land, int jarg1);
  public final static native int KMADDBOK_SearchGroupAddressByName(long land, String jarg1, long jarg2, KMADDBOK_GroupAddressEntryCont jarg2_);
  public final static native int KMADDBOK_SearchGroupAddressById(long land, int jarg1, long jarg2, KMADDBOK_GroupAddressEntryCont jarg2_);
  /**
   * Arrays of error entries follow the same new_/setitem/getitem/cast/frompointer pattern as the
   * entry arrays. Indexing an error container's error_info address through frompointer reaches
   * each record.
   */
  public final static native void KMADDBOK_AddressErrorInformationEntryArray_setitem(long jarg1, KMADDBOK_AddressErrorInformationEntryArray jarg1_, int jarg2, long jarg3, KMADDBOK_AddressErrorInformationEntry jarg3_);
  public final static native long KMADDBOK_AddressErrorInformationEntryArray_getitem(long jarg1, KMADDBOK_AddressErrorInformationEntryArray jarg1_, int jarg2);
  public final static native long new_KMADDBOK_AddressErrorInformationEntryArray(int jarg1);
  public final static native void delete_KMADDBOK_AddressErrorInformationEntryArray(long jarg1);
  public final static native long KMADDBOK_AddressErrorInformationEntryArray_cast(long jarg1, KMADDBOK_AddressErrorInformationEntryArray jarg1_);
  public final static native long KMADDBOK_AddressErrorInformationEntryArray_frompointer(long jarg1, KMADDBOK_AddressErrorInformationEntry jarg1_);
  public final static native void KMADDBOK_AddressErrorInformationEntry_name_information_set(long jarg1, KMADDBOK_AddressErrorInformationEntry jarg1_, long jarg2, KMADDBOK_NameInformationEntry jarg2_);
  public final static native long KMADDBOK_AddressErrorInformationEntry_name_information_get(long jarg1, KMADDBOK_AddressErrorInformationEntry jarg1_);
  /**
   * result is an int; KMADDBOK_RESULT_CODE_TYPE_SUCCESS is the one named value exposed for it.
   */
  public final static native void KMADDBOK_AddressErrorInformationEntry_result_set(long jarg1, KMADDBOK_AddressErrorInformationEntry jarg1_, int jarg2);
  public final static native int KMADDBOK_AddressErrorInformationEntry_result_get(long jarg1, KMADDBOK_AddressErrorInformationEntry jarg1_);
  public final static native long new_KMADDBOK_AddressErrorInformationEntry();
  public final static native void delete_KMADDBOK_AddressErrorInformationEntry(long jarg1);
  /**
   * The error container holds a size and the address of its first error record, the same two-field
   * form as the entry containers.
   */
  public final static native void KMADDBOK_AddressErrorInformationEntryCont_size_set(long jarg1, KMADDBOK_AddressErrorInformationEntryCont jarg1_, int jarg2);
  public final static native int KMADDBOK_AddressErrorInformationEntryCont_size_get(long jarg1, KMADDBOK_AddressErrorInformationEntryCont jarg1_);
  public final static native void KMADDBOK_AddressErrorInformationEntryCont_error_info_set(long jarg1, KMADDBOK_AddressErrorInformationEntryCont jarg1_, long jarg2, KMADDBOK_AddressErrorInformationEntry jarg2_);
  public final static native long KMADDBOK_AddressErrorInformationEntryCont_error_info_get(long jarg1, KMADDBOK_AddressErrorInformationEntryCont jarg1_);
  public final static native long new_KMADDBOK_AddressErrorInformationEntryCont();
  public final static native void delete_KMADDBOK_AddressErrorInformationEntryCont(long jarg1);
  /**
   * Add and Update each take an entry container and an error container, both as address plus
   * wrapper. The error container's records each pair name information with an int result, read by
   * index after the call.
   */
  public final static native int KMADDBOK_AddPersonalAddress(long land, long jarg1, KMADDBOK_PersonalAddressEntryCont jarg1_, long jarg2, KMADDBOK_AddressErrorInformationEntryCont jarg2_);
  /**
   * Where Add takes an entry container, Delete takes a bare address and an int. It takes the same
   * error container as Add.
   */
  public final static native int KMADDBOK_DeletePersonalAddress(long land, long jarg1, int jarg2, long jarg3, KMADDBOK_AddressErrorInformationEntryCont jarg3_);
  public final static native int KMADDBOK_UpdatePersonalAddress(long land, long jarg1, KMADDBOK_PersonalAddressEntryCont jarg1_, long jarg2, KMADDBOK_AddressErrorInformationEntryCont jarg2_);
  /**
   * Group counterparts of the add, delete and update calls, taking KMADDBOK_GroupAddressEntryCont
   * where the personal calls take the personal container.
   */
  public final static native int KMADDBOK_AddGroupAddress(long land, long jarg1, KMADDBOK_GroupAddressEntryCont jarg1_, long jarg2, KMADDBOK_AddressErrorInformationEntryCont jarg2_);
  public final static native int KMADDBOK_DeleteGroupAddress(long land, long jarg1, int jarg2, long jarg3, KMADDBOK_AddressErrorInformationEntryCont jarg3_);
  public final static native int KMADDBOK_UpdateGroupAddress(long land, long jarg1, KMADDBOK_GroupAddressEntryCont jarg1_, long jarg2, KMADDBOK_AddressErrorInformationEntryCont jarg2_);
  /**
   * A single native int cell: assign writes it, value reads it, cast gives its address for a long
   * parameter, and frompointer wraps an existing address. Release it with
   * delete_KMADDBOK_IntPointer.
   */
  public final static native long new_KMADDBOK_IntPointer();
  public final static native void delete_KMADDBOK_IntPointer(long jarg1);
  public final static native void KMADDBOK_IntPointer_assign(long jarg1, KMADDBOK_IntPointer jarg1_, int jarg2);
  public final static native int KMADDBOK_IntPointer_value(long jarg1, KMADDBOK_IntPointer jarg1_);
  public final static native long KMADDBOK_IntPointer_cast(long jarg1, KMADDBOK_IntPointer jarg1_);
  public final static native long KMADDBOK_IntPointer_frompointer(long jarg1);
  /**
   * IntArray elements are ints, so getitem returns the value itself rather than an address, unlike
   * the structure arrays.
   */
  public final static native void KMADDBOK_IntArray_setitem(long jarg1, KMADDBOK_IntArray jarg1_, int jarg2, int jarg3);
  public final static native int KMADDBOK_IntArray_getitem(long jarg1, KMADDBOK_IntArray jarg1_, int jarg2);
  public final static native long new_KMADDBOK_IntArray(int jarg1);
  public final static native void delete_KMADDBOK_IntArray(long jarg1);
  public final static native long KMADDBOK_IntArray_cast(long jarg1, KMADDBOK_IntArray jarg1_);
  public final static native long KMADDBOK_IntArray_frompointer(long jarg1);
  /**
   * type is an int; KMADDBOK_ADDRESS_TYPE_SMB is the one named value exposed for it. The
   * personal_address field embeds a personal entry by address and wrapper.
   */
  public final static native void KMADDBOK_GroupAddressRegistrationInformationEntry_type_set(long jarg1, KMADDBOK_GroupAddressRegistrationInformationEntry jarg1_, int jarg2);
  public final static native int KMADDBOK_GroupAddressRegistrationInformationEntry_type_get(long jarg1, KMADDBOK_GroupAddressRegistrationInformationEntry jarg1_);
  public final static native void KMADDBOK_GroupAddressRegistrationInformationEntry_personal_address_set(long jarg1, KMADDBOK_GroupAddressRegistrationInformationEntry jarg1_, long jarg2, KMADDBOK_PersonalAddressEntry jarg2_);
  public final static native long KMADDBOK_GroupAddressRegistrationInformationEntry_personal_address_get(long jarg1, KMADDBOK_GroupAddressRegistrationInformationEntry jarg1_);
  public final static native long new_KMADDBOK_GroupAddressRegistrationInformationEntry();
  public final static native void delete_KMADDBOK_GroupAddressRegistrationInformationEntry(long jarg1);
  public final static native void KMADDBOK_GroupAddressRegistrationInformationEntryArray_setitem(long jarg1, KMADDBOK_GroupAddressRegistrationInformationEntryArray jarg1_, int jarg2, long jarg3, KMADDBOK_GroupAddressRegistrationInformationEntry jarg3_);
  public final static native long KMADDBOK_GroupAddressRegistrationInformationEntryArray_getitem(long jarg1, KMADDBOK_GroupAddressRegistrationInformationEntryArray jarg1_, int jarg2);
  public final static native long new_KMADDBOK_GroupAddressRegistrationInformationEntryArray(int jarg1);
  public final static native void delete_KMADDBOK_GroupAddressRegistrationInformationEntryArray(long jarg1);
  public final static native long KMADDBOK_GroupAddressRegistrationInformationEntryArray_cast(long jarg1, KMADDBOK_GroupAddressRegistrationInformationEntryArray jarg1_);
  public final static native long KMADDBOK_GroupAddressRegistrationInformationEntryArray_frompointer(long jarg1, KMADDBOK_GroupAddressRegistrationInformationEntry jarg1_);
  /**
   * Uses the same count-plus-address form as the IFax resolution list. Store the count in the
   * arrsize field, and store the start of a KMADDBOK_GroupAddressRegistrationInformationEntryArray
   * in group_address_registration_information. With arrsize 5, the valid indices through
   * frompointer are 0 to 4.
   */
  public final static native void KMADDBOK_GroupAddressEntry_group_address_registration_information_arrsize_set(long jarg1, KMADDBOK_GroupAddressEntry jarg1_, long jarg2);
  public final static native long KMADDBOK_GroupAddressEntry_group_address_registration_information_arrsize_get(long jarg1, KMADDBOK_GroupAddressEntry jarg1_);
  public final static native void KMADDBOK_GroupAddressEntry_group_address_registration_information_set(long jarg1, KMADDBOK_GroupAddressEntry jarg1_, long jarg2, KMADDBOK_GroupAddressRegistrationInformationEntry jarg2_);
  public final static native long KMADDBOK_GroupAddressEntry_group_address_registration_information_get(long jarg1, KMADDBOK_GroupAddressEntry jarg1_);
  /**
   * address_number is an int set and read as given.
   */
  public final static native void KMADDBOK_GroupAddressEntry_address_number_set(long jarg1, KMADDBOK_GroupAddressEntry jarg1_, int jarg2);
  public final static native int KMADDBOK_GroupAddressEntry_address_number_get(long jarg1, KMADDBOK_GroupAddressEntry jarg1_);
  public final static native void KMADDBOK_GroupAddressEntry_name_information_set(long jarg1, KMADDBOK_GroupAddressEntry jarg1_, long jarg2, KMADDBOK_NameInformationEntry jarg2_);
  public final static native long KMADDBOK_GroupAddressEntry_name_information_get(long jarg1, KMADDBOK_GroupAddressEntry jarg1_);
  public final static native long new_KMADDBOK_GroupAddressEntry();
  public final static native void delete_KMADDBOK_GroupAddressEntry(long jarg1);
  public final static native void KMADDBOK_GroupAddressEntryCont_size_set(long jarg1, KMADDBOK_GroupAddressEntryCont jarg1_, int jarg2);
  public final static native int KMADDBOK_GroupAddressEntryCont_size_get(long jarg1, KMADDBOK_GroupAddressEntryCont jarg1_);
  public final static native void KMADDBOK_GroupAddressEntryCont_group_address_entry_set(long jarg1, KMADDBOK_GroupAddressEntryCont jarg1_, long jarg2, KMADDBOK_GroupAddressEntry jarg2_);
  public final static native long KMADDBOK_GroupAddressEntryCont_group_address_entry_get(long jarg1, KMADDBOK_GroupAddressEntryCont jarg1_);
  public final static native long new_KMADDBOK_GroupAddressEntryCont();
  public final static native void delete_KMADDBOK_GroupAddressEntryCont(long jarg1);
  public final static native void KMADDBOK_GroupAddressEntryArray_setitem(long jarg1, KMADDBOK_GroupAddressEntryArray jarg1_, int jarg2, long jarg3, KMADDBOK_GroupAddressEntry jarg3_);
  public final static native long KMADDBOK_GroupAddressEntryArray_getitem(long jarg1, KMADDBOK_GroupAddressEntryArray jarg1_, int jarg2);
  public final static native long new_KMADDBOK_GroupAddressEntryArray(int jarg1);
  public final static native void delete_KMADDBOK_GroupAddressEntryArray(long jarg1);
  public final static native long KMADDBOK_GroupAddressEntryArray_cast(long jarg1, KMADDBOK_GroupAddressEntryArray jarg1_);
  public final static native long KMADDBOK_GroupAddressEntryArray_frompointer(long jarg1, KMADDBOK_GroupAddressEntry jarg1_);
  /**
   * Takes a request structure by address and wrapper, plus one raw address, alongside the handle.
   */
  public final static native int KMADDBOK_GetExternalAddressBookListCount(long land, long jarg1, KMADDBOK_ExternalAddressBookReq jarg1_, long jarg2);
  /**
   * Fills a KMADDBOK_ExternalAddressEntryCont, passed by address and wrapper, from the int given
   * in the first argument position.
   */
  public final static native int KMADDBOK_GetExternalAddressBookList(long land, int jarg1, long jarg2, KMADDBOK_ExternalAddressEntryCont jarg2_);
  /**
   * Service information consists of four strings, each with its own _set/_get pair.
   */
  public final static native void KMADDBOK_ServiceInformation_Version_set(long jarg1, KMADDBOK_ServiceInformation jarg1_, String jarg2);
  public final static native String KMADDBOK_ServiceInformation_Version_get(long jarg1, KMADDBOK_ServiceInformation jarg1_);
  public final static native void KMADDBOK_ServiceInformation_ReleaseDate_set(long jarg1, KMADDBOK_ServiceInformation jarg1_, String jarg2);
  public final static native String KMADDBOK_ServiceInformation_ReleaseDate_get(long jarg1, KMADDBOK_ServiceInformation jarg1_);
  public final static native void KMADDBOK_ServiceInformation_ModelName_set(long jarg1, KMADDBOK_ServiceInformation jarg1_, String jarg2);
  public final static native String KMADDBOK_ServiceInformation_ModelName_get(long jarg1, KMADDBOK_ServiceInformation jarg1_);
  public final static native void KMADDBOK_ServiceInformation_Information_set(long jarg1, KMADDBOK_ServiceInformation jarg1_, String jarg2);
  public final static native String KMADDBOK_ServiceInformation_Information_get(long jarg1, KMADDBOK_ServiceInformation jarg1_);
  public final static native long new_KMADDBOK_ServiceInformation();
  public final static native void delete_KMADDBOK_ServiceInformation(long jarg1);
  /**
   * Fills a KMADDBOK_ServiceInformation passed by address and wrapper. Its four string fields are
   * then read with their _get methods.
   */
  public final static native int KMADDBOK_GetServiceInformation(long land, long jarg1, KMADDBOK_ServiceInformation jarg1_);
  /**
   * Takes the same request structure as the count call, plus an int and a raw address.
   */
  public final static native int KMADDBOK_CreateExternalAddressBookEnumeration(long land, long jarg1, KMADDBOK_ExternalAddressBookReq jarg1_, int jarg2, long jarg3);
  /**
   * Takes only the handle and the int, like the personal and group destroy calls.
   */
  public final static native int KMADDBOK_DestroyExternalAddressBookEnumeration(long land, int jarg1);
  /**
   * Kind arrays hold ints, so getitem returns a value, as with KMADDBOK_IntArray.
   */
  public final static native void KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Array_setitem(long jarg1, KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Array_getitem(long jarg1, KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Array jarg1_, int jarg2);
  public final static native long new_KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Array(int jarg1);
  public final static native void delete_KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Array(long jarg1);
  public final static native long KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Array_cast(long jarg1, KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Array jarg1_);
  public final static native long KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Array_frompointer(long jarg1);
  /**
   * Unlike the entry containers, the kind-list setter takes a bare address with no wrapper. That
   * matches the long returned by KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Array_cast.
   */
  public final static native void KMADDBOK_ExternalAddressBookKindCont_size_set(long jarg1, KMADDBOK_ExternalAddressBookKindCont jarg1_, int jarg2);
  public final static native int KMADDBOK_ExternalAddressBookKindCont_size_get(long jarg1, KMADDBOK_ExternalAddressBookKindCont jarg1_);
  public final static native void KMADDBOK_ExternalAddressBookKindCont_external_address_book_kind_set(long jarg1, KMADDBOK_ExternalAddressBookKindCont jarg1_, long jarg2);
  public final static native long KMADDBOK_ExternalAddressBookKindCont_external_address_book_kind_get(long jarg1, KMADDBOK_ExternalAddressBookKindCont jarg1_);
  public final static native long new_KMADDBOK_ExternalAddressBookKindCont();
  public final static native void delete_KMADDBOK_ExternalAddressBookKindCont(long jarg1);
  /**
   * Fills a KMADDBOK_ExternalAddressBookKindCont passed by address and wrapper. Its kinds are then
   * read through the container's size and address.
   */
  public final static native int KMADDBOK_GetExternalAddressBookInformation(long land, long jarg1, KMADDBOK_ExternalAddressBookKindCont jarg1_);
  /**
   * A single native int cell for one kind value, with the same assign/value/cast/frompointer shape
   * as KMADDBOK_IntPointer.
   */
  public final static native void KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Pointer_assign(long jarg1, KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Pointer jarg1_, int jarg2);
  public final static native int KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Pointer_value(long jarg1, KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Pointer jarg1_);
  public final static native long KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Pointer_cast(long jarg1, KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Pointer jarg1_);
  public final static native long KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Pointer_frompointer(long jarg1);
  public final static native long new_KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Pointer();
  public final static native void delete_KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_Pointer(long jarg1);
  /**
   * A filter combines a search string with three ints.
   * KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE_ADDRESS_SEARCH_ITEM_FULL_NAME and
   * KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE_ADDRESS_SEARCH_METHOD_CONTAINS are the named values
   * exposed for the item and the method.
   */
  public final static native void KMADDBOK_ExternalAddressBookFilterEntry_search_string_set(long jarg1, KMADDBOK_ExternalAddressBookFilterEntry jarg1_, String jarg2);
  public final static native String KMADDBOK_ExternalAddressBookFilterEntry_search_string_get(long jarg1, KMADDBOK_ExternalAddressBookFilterEntry jarg1_);
  public final static native void KMADDBOK_ExternalAddressBookFilterEntry_search_item_set(long jarg1, KMADDBOK_ExternalAddressBookFilterEntry jarg1_, int jarg2);
  public final static native int KMADDBOK_ExternalAddressBookFilterEntry_search_item_get(long jarg1, KMADDBOK_ExternalAddressBookFilterEntry jarg1_);
  public final static native void KMADDBOK_ExternalAddressBookFilterEntry_search_method_set(long jarg1, KMADDBOK_ExternalAddressBookFilterEntry jarg1_, int jarg2);
  public final static native int KMADDBOK_ExternalAddressBookFilterEntry_search_method_get(long jarg1, KMADDBOK_ExternalAddressBookFilterEntry jarg1_);
  public final static native void KMADDBOK_ExternalAddressBookFilterEntry_category_type_set(long jarg1, KMADDBOK_ExternalAddressBookFilterEntry jarg1_, int jarg2);
  public final static native int KMADDBOK_ExternalAddressBookFilterEntry_category_type_get(long jarg1, KMADDBOK_ExternalAddressBookFilterEntry jarg1_);
  public final static native long new_KMADDBOK_ExternalAddressBookFilterEntry();
  public final static native void delete_KMADDBOK_ExternalAddressBookFilterEntry(long jarg1);
  /**
   * Filter arrays follow the common array pattern. A cast address from here can be stored in a
   * request's address_book_filter.
   */
  public final static native void KMADDBOK_ExternalAddressBookFilterEntryArray_setitem(long jarg1, KMADDBOK_ExternalAddressBookFilterEntryArray jarg1_, int jarg2, long jarg3, KMADDBOK_ExternalAddressBookFilterEntry jarg3_);
  public final static native long KMADDBOK_ExternalAddressBookFilterEntryArray_getitem(long jarg1, KMADDBOK_ExternalAddressBookFilterEntryArray jarg1_, int jarg2);
  public final static native long new_KMADDBOK_ExternalAddressBookFilterEntryArray(int jarg1);
  public final static native void delete_KMADDBOK_ExternalAddressBookFilterEntryArray(long jarg1);
  public final static native long KMADDBOK_ExternalAddressBookFilterEntryArray_cast(long jarg1, KMADDBOK_ExternalAddressBookFilterEntryArray jarg1_);
  public final static native long KMADDBOK_ExternalAddressBookFilterEntryArray_frompointer(long jarg1, KMADDBOK_ExternalAddressBookFilterEntry jarg1_);
  /**
   * The request holds its filter by address and wrapper, plus the int i_external_address. Both are
   * set before the request is passed to the count or create call.
   */
  public final static native void KMADDBOK_ExternalAddressBookReq_address_book_filter_set(long jarg1, KMADDBOK_ExternalAddressBookReq jarg1_, long jarg2, KMADDBOK_ExternalAddressBookFilterEntry jarg2_);
  public final static native long KMADDBOK_ExternalAddressBookReq_address_book_filter_get(long jarg1, KMADDBOK_ExternalAddressBookReq jarg1_);
  public final static native void KMADDBOK_ExternalAddressBookReq_i_external_address_set(long jarg1, KMADDBOK_ExternalAddressBookReq jarg1_, int jarg2);
  public final static native int KMADDBOK_ExternalAddressBookReq_i_external_address_get(long jarg1, KMADDBOK_ExternalAddressBookReq jarg1_);
  public final static native long new_KMADDBOK_ExternalAddressBookReq();
  public final static native void delete_KMADDBOK_ExternalAddressBookReq(long jarg1);
  /**
   * External entries hold six strings and an int address_category.
   * KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_UNKNOWN is the one named value exposed for the
   * category.
   */
  public final static native void KMADDBOK_ExternalAddressEntry_section_set(long jarg1, KMADDBOK_ExternalAddressEntry jarg1_, String jarg2);
  public final static native String KMADDBOK_ExternalAddressEntry_section_get(long jarg1, KMADDBOK_ExternalAddressEntry jarg1_);
  public final static native void KMADDBOK_ExternalAddressEntry_first_name_set(long jarg1, KMADDBOK_ExternalAddressEntry jarg1_, String jarg2);
  public final static native String KMADDBOK_ExternalAddressEntry_first_name_get(long jarg1, KMADDBOK_ExternalAddressEntry jarg1_);
  public final static native void KMADDBOK_ExternalAddressEntry_last_name_set(long jarg1, KMADDBOK_ExternalAddressEntry jarg1_, String jarg2);
  public final static native String KMADDBOK_ExternalAddressEntry_last_name_get(long jarg1, KMADDBOK_ExternalAddressEntry jarg1_);
  public final static native void KMADDBOK_ExternalAddressEntry_email_address_set(long jarg1, KMADDBOK_ExternalAddressEntry jarg1_, String jarg2);
  public final static native String KMADDBOK_ExternalAddressEntry_email_address_get(long jarg1, KMADDBOK_ExternalAddressEntry jarg1_);
  public final static native void KMADDBOK_ExternalAddressEntry_fax_number_set(long jarg1, KMADDBOK_ExternalAddressEntry jarg1_, String jarg2);
  public final static native String KMADDBOK_ExternalAddressEntry_fax_number_get(long jarg1, KMADDBOK_ExternalAddressEntry jarg1_);
  public final static native void KMADDBOK_ExternalAddressEntry_address_category_set(long jarg1, KMADDBOK_ExternalAddressEntry jarg1_, int jarg2);
  public final static native int KMADDBOK_ExternalAddressEntry_address_category_get(long jarg1, KMADDBOK_ExternalAddressEntry jarg1_);
  public final static native void KMADDBOK_ExternalAddressEntry_attribute_result_data_set(long jarg1, KMADDBOK_ExternalAddressEntry jarg1_, String jarg2);
  public final static native String KMADDBOK_ExternalAddressEntry_attribute_result_data_get(long jarg1, KMADDBOK_ExternalAddressEntry jarg1_);
  public final static native void KMADDBOK_ExternalAddressEntry_attribute_detail_data_set(long jarg1, KMADDBOK_ExternalAddressEntry jarg1_, String jarg2);
  public final static native String KMADDBOK_ExternalAddressEntry_attribute_detail_data_get(long jarg1, KMADDBOK_ExternalAddressEntry jarg1_);
  public final static native long new_KMADDBOK_ExternalAddressEntry();
  public final static native void delete_KMADDBOK_ExternalAddressEntry(long jarg1);
  /**
   * Same size-plus-address container form as the personal and group containers. frompointer on
   * KMADDBOK_ExternalAddressEntryArray indexes its entries.
   */
  public final static native void KMADDBOK_ExternalAddressEntryCont_size_set(long jarg1, KMADDBOK_ExternalAddressEntryCont jarg1_, int jarg2);
  public final static native int KMADDBOK_ExternalAddressEntryCont_size_get(long jarg1, KMADDBOK_ExternalAddressEntryCont jarg1_);
  public final static native void KMADDBOK_ExternalAddressEntryCont_external_address_entry_set(long jarg1, KMADDBOK_ExternalAddressEntryCont jarg1_, long jarg2, KMADDBOK_ExternalAddressEntry jarg2_);
  public final static native long KMADDBOK_ExternalAddressEntryCont_external_address_entry_get(long jarg1, KMADDBOK_ExternalAddressEntryCont jarg1_);
  public final static native long new_KMADDBOK_ExternalAddressEntryCont();
  public final static native void delete_KMADDBOK_ExternalAddressEntryCont(long jarg1);
  public final static native void KMADDBOK_ExternalAddressEntryArray_setitem(long jarg1, KMADDBOK_ExternalAddressEntryArray jarg1_, int jarg2, long jarg3, KMADDBOK_ExternalAddressEntry jarg3_);
  public final static native long KMADDBOK_ExternalAddressEntryArray_getitem(long jarg1, KMADDBOK_ExternalAddressEntryArray jarg1_, int jarg2);
  public final static native long new_KMADDBOK_ExternalAddressEntryArray(int jarg1);
  public final static native void delete_KMADDBOK_ExternalAddressEntryArray(long jarg1);
  public final static native long KMADDBOK_ExternalAddressEntryArray_cast(long jarg1, KMADDBOK_ExternalAddressEntryArray jarg1_);
  public final static native long KMADDBOK_ExternalAddressEntryArray_frompointer(long jarg1, KMADDBOK_ExternalAddressEntry jarg1_);
  /**
   * Passes a string to native code for the given handle and returns an int comparable with the
   * status values.
   */
  public final static native int KMADDBOK_SetToken(long land, String jarg1);
  /**
   * Keep the returned long for the whole session. Each operation above takes it as land, and
   * KMADDBOK_Exit takes it last. The path string is handed to native code unchanged.
   */
  public final static native long KMADDBOK_Init(String path);
  /**
   * Returns an int comparable with the status values. The handle is given up here; the Java side
   * keeps no record of it.
   */
  public final static native int KMADDBOK_Exit(long land);
  /**
   * Enumeration members are read from the native library on each call instead of being compiled
   * into Java, so their numbers match whatever library is loaded. Only one member of each
   * enumeration is exposed here.
   */
  public final static native int KMADDBOK_PASSWD_CIPHER_TYPE_NO_SETUP_get();
  public final static native int KMADDBOK_ON_OFF_TYPE_OFF_get();
  public final static native int KMADDBOK_HONORIFIC_TYPE_HONORIFIC_1_get();
  public final static native int KMADDBOK_IMAGE_FILE_FORMAT_TYPE_PDF_get();
  public final static native int KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE_MH_get();
  public final static native int KMADDBOK_SCAN_RESOLUTION_TYPE_RESOLUTION_200X100_get();
  public final static native int KMADDBOK_FAX_MODE_TYPE_FULL_get();
  public final static native int KMADDBOK_SENDING_SIZE_TYPE_A4_LETTER_get();
  public final static native int KMADDBOK_SENDING_MODE_TYPE_IFAX_get();
  /**
   * The character limit is read from native code as an int. Nothing in Java applies it to the
   * string setters.
   */
  public final static native int KMADDBOK_MAX_CHARACTERS_get();
  public final static native int KMADDBOK_ADDRESS_TYPE_SMB_get();
  public final static native int KMADDBOK_RESULT_CODE_TYPE_SUCCESS_get();
  public final static native int KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_UNKNOWN_get();
  public final static native int KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE_ADDRESS_SEARCH_ITEM_FULL_NAME_get();
  public final static native int KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE_ADDRESS_SEARCH_METHOD_CONTAINS_get();
  public final static native int KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_EXTERNAL_ADDRESS_BOOK_KIND_1_get();
  /**
   * Resolution arrays hold ints, so getitem returns a value. A cast address from here is the form
   * send_resolution_set accepts.
   */
  public final static native void KMADDBOK_SCAN_RESOLUTION_TYPE_Array_setitem(long jarg1, KMADDBOK_SCAN_RESOLUTION_TYPE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMADDBOK_SCAN_RESOLUTION_TYPE_Array_getitem(long jarg1, KMADDBOK_SCAN_RESOLUTION_TYPE_Array jarg1_, int jarg2);
  public final static native long new_KMADDBOK_SCAN_RESOLUTION_TYPE_Array(int jarg1);
  public final static native void delete_KMADDBOK_SCAN_RESOLUTION_TYPE_Array(long jarg1);
  public final static native long KMADDBOK_SCAN_RESOLUTION_TYPE_Array_cast(long jarg1, KMADDBOK_SCAN_RESOLUTION_TYPE_Array jarg1_);
  public final static native long KMADDBOK_SCAN_RESOLUTION_TYPE_Array_frompointer(long jarg1);
  /**
   * A single native int cell for one resolution value, released with
   * delete_KMADDBOK_SCAN_RESOLUTION_TYPE_Pointer.
   */
  public final static native void KMADDBOK_SCAN_RESOLUTION_TYPE_Pointer_assign(long jarg1, KMADDBOK_SCAN_RESOLUTION_TYPE_Pointer jarg1_, int jarg2);
  public final static native int KMADDBOK_SCAN_RESOLUTION_TYPE_Pointer_value(long jarg1, KMADDBOK_SCAN_RESOLUTION_TYPE_Pointer jarg1_);
  public final static native long KMADDBOK_SCAN_RESOLUTION_TYPE_Pointer_cast(long jarg1, KMADDBOK_SCAN_RESOLUTION_TYPE_Pointer jarg1_);
  public final static native long KMADDBOK_SCAN_RESOLUTION_TYPE_Pointer_frompointer(long jarg1);
  public final static native long new_KMADDBOK_SCAN_RESOLUTION_TYPE_Pointer();
  public final static native void delete_KMADDBOK_SCAN_RESOLUTION_TYPE_Pointer(long jarg1);
  /**
   * Status codes for the int results of the operations above. Compare results with these rather
   * than with literal numbers, since the numbers exist only in the native library. Each read is a
   * native call, so read once and keep the value when checking in a loop.
   */
  public final static native int KMADDBOK_STATUS_OK_get();
  public final static native int KMADDBOK_STATUS_ERROR_get();
  public final static native int KMADDBOK_STATUS_PARAMETER_ERROR_get();
  public final static native int KMADDBOK_STATUS_CONNECTION_ERROR_get();
  public final static native int KMADDBOK_STATUS_SSL_ERROR_get();
  public final static native int KMADDBOK_STATUS_MACHINE_ACCESS_ERROR_get();
  public final static native int KMADDBOK_STATUS_PASSWORD_AND_CIPHER_TYPE_MISMATCH_ERROR_get();
  public final static native int KMADDBOK_STATUS_MACHINE_DEEP_SLEEP_ERROR_get();
  public final static native int KMADDBOK_STATUS_MACHINE_PREPARING_NOW_get();
  public final static native int KMADDBOK_STATUS_MACHINE_DOESNT_ACCEPT_ERROR_get();
  public final static native int KMADDBOK_STATUS_MACHINE_SYSTEM_BUSY_ERROR_get();
  public final static native int KMADDBOK_STATUS_ENCRYPTION_DECRYPTION_FAILED_ERROR_get();
  public final static native int KMADDBOK_STATUS_AUTHENTICATION_ERROR_get();
  public final static native int KMADDBOK_STATUS_AUTHORIZE_ERROR_get();
  public final static native int KMADDBOK_STATUS_MACHINE_BUSY_ERROR_get();
  public final static native int KMADDBOK_STATUS_MACHINE_OVERLAP_ID_ERROR_get();
  public final static native int KMADDBOK_STATUS_MACHINE_DOESNT_SUPPORT_ERROR_get();
  public final static native int KMADDBOK_STATUS_MACHINE_MAXIMUM_REACHED_ERROR_get();
  public final static native int KMADDBOK_STATUS_MACHINE_INFORMATION_NOT_FOUND_ERROR_get();
  public final static native int KMADDBOK_STATUS_MACHINE_ALL_GET_COMPLETE_get();
  public final static native int KMADDBOK_STATUS_MACHINE_INDIVIDUAL_ERROR_get();
  public final static native int KMADDBOK_STATUS_MACHINE_ERROR_get();
  public final static native int KMADDBOK_STATUS_NOTINITIALIZED_ERROR_get();
  public final static native int KMADDBOK_STATUS_PARAMETER_SIZE_TOO_SMALL_ERROR_get();
  public final static native int KMADDBOK_STATUS_PARAMETER_NULL_ERROR_get();
  /**
   * Reads the native library's NULL value as an int.
   */
  public final static native int NULL_get();

  static {
    // Runs once when the class is initialized, before any native method here can be linked. The
    // libraries are loaded in the listed order, with kmaddbokapi last.
    try {
      // A failure stops the sequence at that library: the libraries after it in the list are not
      // attempted.
      System.loadLibrary("kdccrypto");
      System.loadLibrary("kdcssl");
      System.loadLibrary("kmlchkapi");
      System.loadLibrary("kmauthapi");
      System.loadLibrary("kmpassapi");
      System.loadLibrary("kmaddbokapi");
    } catch (UnsatisfiedLinkError e) {
      // The error is printed to standard error and swallowed, so class initialization still
      // succeeds. Afterwards, any native method whose library did not load throws
      // UnsatisfiedLinkError at the call itself.
      System.err.println("FAILED TO LOAD KMADDBOKAPI");
      System.err.println("Native code library failed to load. \nUnsatisfiedLinkError " + e.getMessage());
    }
  }
}
