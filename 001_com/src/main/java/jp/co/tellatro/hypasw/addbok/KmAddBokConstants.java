/*
 * Exposes address-book status codes and one character limit as interface constants, with each
 * value fetched from KmAddBokJNI when the interface is first initialized. Because every field is
 * set by a method call rather than a literal, none of them is a compile-time constant. So they
 * cannot serve as switch case labels, and their values are known only at run time. Classes that
 * implement the interface can use the names unqualified.
 */
package jp.co.tellatro.hypasw.addbok;

public interface KmAddBokConstants {
  /**
   * NULL comes from the same source as the status codes, so compare against this field rather than
   * assuming any particular number.
   */
  public final static int NULL = KmAddBokJNI.NULL_get();
  /**
   * Status results are plain ints, so callers must compare them with these fields, not with
   * literal numbers. A literal could silently disagree with the value supplied at run time.
   */
  public final static int KMADDBOK_STATUS_OK = KmAddBokJNI.KMADDBOK_STATUS_OK_get();
  public final static int KMADDBOK_STATUS_ERROR = KmAddBokJNI.KMADDBOK_STATUS_ERROR_get();
  public final static int KMADDBOK_STATUS_NOTINITIALIZED_ERROR = KmAddBokJNI.KMADDBOK_STATUS_NOTINITIALIZED_ERROR_get();
  public final static int KMADDBOK_STATUS_PARAMETER_ERROR = KmAddBokJNI.KMADDBOK_STATUS_PARAMETER_ERROR_get();
  public final static int KMADDBOK_STATUS_PARAMETER_NULL_ERROR = KmAddBokJNI.KMADDBOK_STATUS_PARAMETER_NULL_ERROR_get();
  public final static int KMADDBOK_STATUS_PARAMETER_SIZE_TOO_SMALL_ERROR = KmAddBokJNI.KMADDBOK_STATUS_PARAMETER_SIZE_TOO_SMALL_ERROR_get();
  public final static int KMADDBOK_STATUS_AUTHORIZE_ERROR = KmAddBokJNI.KMADDBOK_STATUS_AUTHORIZE_ERROR_get();
  public final static int KMADDBOK_STATUS_PASSWORD_AND_CIPHER_TYPE_MISMATCH_ERROR = KmAddBokJNI.KMADDBOK_STATUS_PASSWORD_AND_CIPHER_TYPE_MISMATCH_ERROR_get();
  public final static int KMADDBOK_STATUS_ENCRYPTION_DECRYPTION_FAILED_ERROR = KmAddBokJNI.KMADDBOK_STATUS_ENCRYPTION_DECRYPTION_FAILED_ERROR_get();
  public final static int KMADDBOK_STATUS_AUTHENTICATION_ERROR = KmAddBokJNI.KMADDBOK_STATUS_AUTHENTICATION_ERROR_get();
  public final static int KMADDBOK_STATUS_CONNECTION_ERROR = KmAddBokJNI.KMADDBOK_STATUS_CONNECTION_ERROR_get();
  public final static int KMADDBOK_STATUS_SSL_ERROR = KmAddBokJNI.KMADDBOK_STATUS_SSL_ERROR_get();
  public final static int KMADDBOK_STATUS_MACHINE_ERROR = KmAddBokJNI.KMADDBOK_STATUS_MACHINE_ERROR_get();
  public final static int KMADDBOK_STATUS_MACHINE_DEEP_SLEEP_ERROR = KmAddBokJNI.KMADDBOK_STATUS_MACHINE_DEEP_SLEEP_ERROR_get();
  public final static int KMADDBOK_STATUS_MACHINE_SYSTEM_BUSY_ERROR = KmAddBokJNI.KMADDBOK_STATUS_MACHINE_SYSTEM_BUSY_ERROR_get();
  public final static int KMADDBOK_STATUS_MACHINE_BUSY_ERROR = KmAddBokJNI.KMADDBOK_STATUS_MACHINE_BUSY_ERROR_get();
  public final static int KMADDBOK_STATUS_MACHINE_DOESNT_SUPPORT_ERROR = KmAddBokJNI.KMADDBOK_STATUS_MACHINE_DOESNT_SUPPORT_ERROR_get();
  public final static int KMADDBOK_STATUS_MACHINE_DOESNT_ACCEPT_ERROR = KmAddBokJNI.KMADDBOK_STATUS_MACHINE_DOESNT_ACCEPT_ERROR_get();
  public final static int KMADDBOK_STATUS_MACHINE_INFORMATION_NOT_FOUND_ERROR = KmAddBokJNI.KMADDBOK_STATUS_MACHINE_INFORMATION_NOT_FOUND_ERROR_get();
  public final static int KMADDBOK_STATUS_MACHINE_OVERLAP_ID_ERROR = KmAddBokJNI.KMADDBOK_STATUS_MACHINE_OVERLAP_ID_ERROR_get();
  public final static int KMADDBOK_STATUS_MACHINE_MAXIMUM_REACHED_ERROR = KmAddBokJNI.KMADDBOK_STATUS_MACHINE_MAXIMUM_REACHED_ERROR_get();
  public final static int KMADDBOK_STATUS_MACHINE_INDIVIDUAL_ERROR = KmAddBokJNI.KMADDBOK_STATUS_MACHINE_INDIVIDUAL_ERROR_get();
  public final static int KMADDBOK_STATUS_MACHINE_ACCESS_ERROR = KmAddBokJNI.KMADDBOK_STATUS_MACHINE_ACCESS_ERROR_get();
  /**
   * These last two codes carry no ERROR suffix, unlike the ones above them. Code that treats every
   * non-OK value as a failure should check them explicitly.
   */
  public final static int KMADDBOK_STATUS_MACHINE_PREPARING_NOW = KmAddBokJNI.KMADDBOK_STATUS_MACHINE_PREPARING_NOW_get();
  public final static int KMADDBOK_STATUS_MACHINE_ALL_GET_COMPLETE = KmAddBokJNI.KMADDBOK_STATUS_MACHINE_ALL_GET_COMPLETE_get();
  /**
   * KMADDBOK_MAX_CHARACTERS is the only limit here rather than a status. Like the rest, it is
   * fixed once the interface initializes.
   */
  public final static int KMADDBOK_MAX_CHARACTERS = KmAddBokJNI.KMADDBOK_MAX_CHARACTERS_get();
}
