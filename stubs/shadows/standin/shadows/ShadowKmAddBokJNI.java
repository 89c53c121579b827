/*
 * Stands in for the address book native library (kmaddbokapi) behind
 * jp.co.tellatro.hypasw.addbok.KmAddBokJNI: the natives that KmAddBok and the addbok proxies reach,
 * answered from the address book of the stand-in device (standin.device.Device) of the handle's
 * host. The native memory the proxies hold as long addresses is a registry of addresses to Java
 * objects; the entries of one list lie one entry size apart, so an array built on the address of
 * the first entry reaches the others.
 */
package standin.shadows;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.tellatro.hypasw.addbok.KMADDBOK_PersonalAddressEntryArray;
import jp.co.tellatro.hypasw.addbok.KMADDBOK_PersonalAddressEntryCont;
import jp.co.tellatro.hypasw.addbok.KMADDBOK_ServiceInformation;
import jp.co.tellatro.hypasw.addbok.KMADDBOK_EmailInformationEntry;
import jp.co.tellatro.hypasw.addbok.KMADDBOK_FaxInformationEntry;
import jp.co.tellatro.hypasw.addbok.KMADDBOK_IntPointer;
import jp.co.tellatro.hypasw.addbok.KMADDBOK_NameInformationEntry;
import jp.co.tellatro.hypasw.addbok.KMADDBOK_PersonalAddressEntry;
import jp.co.tellatro.hypasw.addbok.KMADDBOK_SmbInformationEntry;
import jp.co.tellatro.hypasw.addbok.KmAddBokJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import standin.device.AddressEntry;
import standin.device.Device;

@Implements(KmAddBokJNI.class)
public class ShadowKmAddBokJNI {

  // Status codes: library errors from 1, device answers from 1000.
  static final int OK = 0;
  static final int PARAMETER_ERROR = 3;
  static final int AUTHENTICATION_ERROR = 9;
  static final int CONNECTION_ERROR = 10;
  static final int ALL_GET_COMPLETE = 1012;

  /** The size of one personal address entry: six pointers. */
  private static final long ENTRY_SIZE = 48;
  private static final int PLAIN = 1;

  private static final Map<Long, Object> MEMORY = new HashMap<>();
  private static long next = 0x10000;

  /** An address book handle: the host it talks to, its token and its enumerations. */
  private static final class Session {
    final String host;
    String token;
    final Map<Integer, List<AddressEntry>> enumerations = new HashMap<>();
    int nextEnumeration = 1;

    Session(String host) {
      this.host = host;
    }
  }

  /** The SMB part of an entry: its address book entry and the address of its port number. */
  private static final class Smb {
    final AddressEntry address;
    final long port;

    Smb(AddressEntry address) {
      this.address = address;
      this.port = alloc(new int[] {address.smbPort()}, 4);
    }
  }

  /** A personal address entry: the addresses of its name, e-mail, fax and SMB parts (0 when absent). */
  private static final class Entry {
    long name;
    long email;
    long fax;
    long smb;

    Entry copy() {
      Entry e = new Entry();
      e.name = name;
      e.email = email;
      e.fax = fax;
      e.smb = smb;
      return e;
    }
  }

  /** An entry container: the address of its first entry and how many there are. */
  private static final class Cont {
    long entries;
    int size;
  }

  private static synchronized long alloc(Object object, long size) {
    long address = next;
    next += (size + 15) & ~15L;
    MEMORY.put(address, object);
    return address;
  }

  private static synchronized void put(long address, Object object) {
    MEMORY.put(address, object);
  }

  private static synchronized <T> T at(long address, Class<T> type) {
    Object object = MEMORY.get(address);
    return type.isInstance(object) ? type.cast(object) : null;
  }

  private static synchronized void free(long address) {
    MEMORY.remove(address);
  }

  // ---- the facade's calls

  @Implementation
  protected static long KMADDBOK_Init(String path) {
    return alloc(new Session(Device.normalise(path)), 16);
  }

  @Implementation
  protected static int KMADDBOK_Exit(long handle) {
    free(handle);
    return OK;
  }

  @Implementation
  protected static int KMADDBOK_SetToken(long handle, String token) {
    Session session = at(handle, Session.class);
    if (Device.lookup(session.host) == null) {
      return CONNECTION_ERROR;
    }
    session.token = token;
    return OK;
  }

  @Implementation
  protected static int KMADDBOK_GetServiceInformation(long handle, long info, KMADDBOK_ServiceInformation info_) {
    return Device.lookup(at(handle, Session.class).host) == null ? CONNECTION_ERROR : OK;
  }

  /** The device of a session, when it answers and the session may read its address book; else null. */
  private static Device device(Session session) {
    Device device = Device.lookup(session.host);
    if (device != null && !"OFF".equals(device.authMode()) && device.user(session.token) == null) {
      return null;
    }
    return device;
  }

  private static int refusal(Session session) {
    return Device.lookup(session.host) == null ? CONNECTION_ERROR : AUTHENTICATION_ERROR;
  }

  @Implementation
  protected static int KMADDBOK_GetPersonalAddressCount(long handle, long count) {
    Session session = at(handle, Session.class);
    Device device = device(session);
    if (device == null) {
      return refusal(session);
    }
    at(count, int[].class)[0] = device.addressBook().size();
    return OK;
  }

  /** Starts an enumeration of the address book from entry {@code start}. */
  @Implementation
  protected static int KMADDBOK_CreatePersonalAddressEnumeration(long handle, int start, long enumeration) {
    Session session = at(handle, Session.class);
    Device device = device(session);
    if (device == null) {
      return refusal(session);
    }
    List<AddressEntry> book = device.addressBook();
    int id = session.nextEnumeration++;
    session.enumerations.put(id, new ArrayList<>(book.subList(Math.min(start, book.size()), book.size())));
    at(enumeration, int[].class)[0] = id;
    return OK;
  }

  /** Fills the container with every entry the enumeration has left: all are got at once. */
  @Implementation
  protected static int KMADDBOK_GetPersonalAddressList(long handle, int enumeration, long cont, KMADDBOK_PersonalAddressEntryCont cont_) {
    Session session = at(handle, Session.class);
    if (Device.lookup(session.host) == null) {
      return CONNECTION_ERROR;
    }
    List<AddressEntry> left = session.enumerations.get(enumeration);
    if (left == null) {
      return PARAMETER_ERROR;
    }
    Cont c = at(cont, Cont.class);
    freeEntries(c);
    c.size = left.size();
    c.entries = c.size == 0 ? 0 : alloc(null, c.size * ENTRY_SIZE);
    for (int i = 0; i < c.size; i++) {
      put(c.entries + i * ENTRY_SIZE, entry(left.get(i)));
    }
    left.clear();
    return ALL_GET_COMPLETE;
  }

  private static Entry entry(AddressEntry address) {
    Entry e = new Entry();
    e.name = alloc(address, 16);
    e.email = alloc(address, 16);
    e.fax = alloc(address, 16);
    e.smb = address.smbServer() == null ? 0 : alloc(new Smb(address), 16);
    return e;
  }

  private static void freeEntries(Cont c) {
    for (int i = 0; i < c.size; i++) {
      Entry e = at(c.entries + i * ENTRY_SIZE, Entry.class);
      if (e != null) {
        free(e.name);
        free(e.email);
        free(e.fax);
        Smb smb = at(e.smb, Smb.class);
        if (smb != null) {
          free(smb.port);
          free(e.smb);
        }
      }
      free(c.entries + i * ENTRY_SIZE);
    }
    c.entries = 0;
    c.size = 0;
  }

  @Implementation
  protected static int KMADDBOK_DestroyPersonalAddressEnumeration(long handle, int enumeration) {
    return at(handle, Session.class).enumerations.remove(enumeration) == null ? PARAMETER_ERROR : OK;
  }

  // ---- structures

  @Implementation
  protected static long new_KMADDBOK_IntPointer() {
    return alloc(new int[1], 4);
  }

  @Implementation
  protected static void delete_KMADDBOK_IntPointer(long pointer) {
    free(pointer);
  }

  @Implementation
  protected static int KMADDBOK_IntPointer_value(long pointer, KMADDBOK_IntPointer pointer_) {
    return at(pointer, int[].class)[0];
  }

  @Implementation
  protected static long new_KMADDBOK_ServiceInformation() {
    return alloc(new Object(), 64);
  }

  @Implementation
  protected static void delete_KMADDBOK_ServiceInformation(long info) {
    free(info);
  }

  @Implementation
  protected static long new_KMADDBOK_PersonalAddressEntryCont() {
    return alloc(new Cont(), 16);
  }

  @Implementation
  protected static void delete_KMADDBOK_PersonalAddressEntryCont(long cont) {
    Cont c = at(cont, Cont.class);
    if (c != null) {
      freeEntries(c);
    }
    free(cont);
  }

  @Implementation
  protected static long KMADDBOK_PersonalAddressEntryCont_personal_address_entry_get(long cont, KMADDBOK_PersonalAddressEntryCont cont_) {
    return at(cont, Cont.class).entries;
  }

  @Implementation
  protected static int KMADDBOK_PersonalAddressEntryCont_size_get(long cont, KMADDBOK_PersonalAddressEntryCont cont_) {
    return at(cont, Cont.class).size;
  }

  /** Element {@code index} of an entry array, returned by value: a copy the caller owns. */
  @Implementation
  protected static long KMADDBOK_PersonalAddressEntryArray_getitem(long array, KMADDBOK_PersonalAddressEntryArray array_, int index) {
    return alloc(at(array + index * ENTRY_SIZE, Entry.class).copy(), ENTRY_SIZE);
  }

  @Implementation
  protected static void delete_KMADDBOK_PersonalAddressEntry(long entry) {
    free(entry);
  }

  @Implementation
  protected static long KMADDBOK_PersonalAddressEntry_name_information_get(long entry, KMADDBOK_PersonalAddressEntry entry_) {
    return at(entry, Entry.class).name;
  }

  @Implementation
  protected static long KMADDBOK_PersonalAddressEntry_email_information_get(long entry, KMADDBOK_PersonalAddressEntry entry_) {
    return at(entry, Entry.class).email;
  }

  @Implementation
  protected static long KMADDBOK_PersonalAddressEntry_fax_information_get(long entry, KMADDBOK_PersonalAddressEntry entry_) {
    return at(entry, Entry.class).fax;
  }

  @Implementation
  protected static long KMADDBOK_PersonalAddressEntry_smb_information_get(long entry, KMADDBOK_PersonalAddressEntry entry_) {
    return at(entry, Entry.class).smb;
  }

  // ---- fields: a text the entry lacks reads as an empty string

  private static AddressEntry address(long part) {
    Smb smb = at(part, Smb.class);
    return smb != null ? smb.address : at(part, AddressEntry.class);
  }

  private static String orEmpty(String s) {
    return s == null ? "" : s;
  }

  @Implementation
  protected static String KMADDBOK_NameInformationEntry_name_get(long name, KMADDBOK_NameInformationEntry name_) {
    return orEmpty(address(name).name());
  }

  @Implementation
  protected static String KMADDBOK_EmailInformationEntry_address_get(long email, KMADDBOK_EmailInformationEntry email_) {
    return orEmpty(address(email).email());
  }

  @Implementation
  protected static String KMADDBOK_FaxInformationEntry_fax_number_get(long fax, KMADDBOK_FaxInformationEntry fax_) {
    return orEmpty(address(fax).faxNumber());
  }

  @Implementation
  protected static String KMADDBOK_FaxInformationEntry_fcode_sub_address_get(long fax, KMADDBOK_FaxInformationEntry fax_) {
    return orEmpty(address(fax).faxSubAddress());
  }

  @Implementation
  protected static String KMADDBOK_SmbInformationEntry_server_name_get(long smb, KMADDBOK_SmbInformationEntry smb_) {
    return orEmpty(address(smb).smbServer());
  }

  @Implementation
  protected static String KMADDBOK_SmbInformationEntry_file_path_get(long smb, KMADDBOK_SmbInformationEntry smb_) {
    return orEmpty(address(smb).smbPath());
  }

  @Implementation
  protected static String KMADDBOK_SmbInformationEntry_login_name_get(long smb, KMADDBOK_SmbInformationEntry smb_) {
    return orEmpty(address(smb).smbLogin());
  }

  @Implementation
  protected static String KMADDBOK_SmbInformationEntry_login_password_get(long smb, KMADDBOK_SmbInformationEntry smb_) {
    return orEmpty(address(smb).smbPassword());
  }

  @Implementation
  protected static int KMADDBOK_SmbInformationEntry_login_password_type_get(long smb, KMADDBOK_SmbInformationEntry smb_) {
    return PLAIN;
  }

  @Implementation
  protected static long KMADDBOK_SmbInformationEntry_port_number_get(long smb, KMADDBOK_SmbInformationEntry smb_) {
    return at(smb, Smb.class).port;
  }

  // ---- constants

  @Implementation
  protected static int NULL_get() {
    return 0;
  }

  @Implementation
  protected static int KMADDBOK_MAX_CHARACTERS_get() {
    return 256;
  }

  @Implementation
  protected static int KMADDBOK_PASSWD_CIPHER_TYPE_NO_SETUP_get() {
    return 0;
  }

  @Implementation
  protected static int KMADDBOK_STATUS_OK_get() {
    return OK;
  }

  @Implementation
  protected static int KMADDBOK_STATUS_ERROR_get() {
    return 1;
  }

  @Implementation
  protected static int KMADDBOK_STATUS_NOTINITIALIZED_ERROR_get() {
    return 2;
  }

  @Implementation
  protected static int KMADDBOK_STATUS_PARAMETER_ERROR_get() {
    return PARAMETER_ERROR;
  }

  @Implementation
  protected static int KMADDBOK_STATUS_PARAMETER_NULL_ERROR_get() {
    return 4;
  }

  @Implementation
  protected static int KMADDBOK_STATUS_PARAMETER_SIZE_TOO_SMALL_ERROR_get() {
    return 5;
  }

  @Implementation
  protected static int KMADDBOK_STATUS_AUTHORIZE_ERROR_get() {
    return 6;
  }

  @Implementation
  protected static int KMADDBOK_STATUS_PASSWORD_AND_CIPHER_TYPE_MISMATCH_ERROR_get() {
    return 7;
  }

  @Implementation
  protected static int KMADDBOK_STATUS_ENCRYPTION_DECRYPTION_FAILED_ERROR_get() {
    return 8;
  }

  @Implementation
  protected static int KMADDBOK_STATUS_AUTHENTICATION_ERROR_get() {
    return AUTHENTICATION_ERROR;
  }

  @Implementation
  protected static int KMADDBOK_STATUS_CONNECTION_ERROR_get() {
    return CONNECTION_ERROR;
  }

  @Implementation
  protected static int KMADDBOK_STATUS_SSL_ERROR_get() {
    return 11;
  }

  @Implementation
  protected static int KMADDBOK_STATUS_MACHINE_ERROR_get() {
    return 1000;
  }

  @Implementation
  protected static int KMADDBOK_STATUS_MACHINE_DEEP_SLEEP_ERROR_get() {
    return 1001;
  }

  @Implementation
  protected static int KMADDBOK_STATUS_MACHINE_SYSTEM_BUSY_ERROR_get() {
    return 1002;
  }

  @Implementation
  protected static int KMADDBOK_STATUS_MACHINE_BUSY_ERROR_get() {
    return 1003;
  }

  @Implementation
  protected static int KMADDBOK_STATUS_MACHINE_DOESNT_SUPPORT_ERROR_get() {
    return 1004;
  }

  @Implementation
  protected static int KMADDBOK_STATUS_MACHINE_DOESNT_ACCEPT_ERROR_get() {
    return 1005;
  }

  @Implementation
  protected static int KMADDBOK_STATUS_MACHINE_INFORMATION_NOT_FOUND_ERROR_get() {
    return 1006;
  }

  @Implementation
  protected static int KMADDBOK_STATUS_MACHINE_OVERLAP_ID_ERROR_get() {
    return 1007;
  }

  @Implementation
  protected static int KMADDBOK_STATUS_MACHINE_MAXIMUM_REACHED_ERROR_get() {
    return 1008;
  }

  @Implementation
  protected static int KMADDBOK_STATUS_MACHINE_INDIVIDUAL_ERROR_get() {
    return 1009;
  }

  @Implementation
  protected static int KMADDBOK_STATUS_MACHINE_ACCESS_ERROR_get() {
    return 1010;
  }

  @Implementation
  protected static int KMADDBOK_STATUS_MACHINE_PREPARING_NOW_get() {
    return 1011;
  }

  @Implementation
  protected static int KMADDBOK_STATUS_MACHINE_ALL_GET_COMPLETE_get() {
    return ALL_GET_COMPLETE;
  }
}
