/*
 * Wraps the native password cipher setting as three named constants with int codes. NO_SETUP reads
 * its code from KmAddBokJNI, and a shared counter in the constructors gives PLAIN and ENCRYPTION
 * the next two codes. valueToEnum turns a native int back into one of them.
 */
package jp.co.tellatro.hypasw.addbok;

public final class KMADDBOK_PASSWD_CIPHER_TYPE {
  public final static KMADDBOK_PASSWD_CIPHER_TYPE KMADDBOK_PASSWD_CIPHER_TYPE_NO_SETUP = new KMADDBOK_PASSWD_CIPHER_TYPE("KMADDBOK_PASSWD_CIPHER_TYPE_NO_SETUP", KmAddBokJNI.KMADDBOK_PASSWD_CIPHER_TYPE_NO_SETUP_get());
  public final static KMADDBOK_PASSWD_CIPHER_TYPE KMADDBOK_PASSWD_CIPHER_TYPE_PLAIN = new KMADDBOK_PASSWD_CIPHER_TYPE("KMADDBOK_PASSWD_CIPHER_TYPE_PLAIN");
  public final static KMADDBOK_PASSWD_CIPHER_TYPE KMADDBOK_PASSWD_CIPHER_TYPE_ENCRYPTION = new KMADDBOK_PASSWD_CIPHER_TYPE("KMADDBOK_PASSWD_CIPHER_TYPE_ENCRYPTION");

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static KMADDBOK_PASSWD_CIPHER_TYPE valueToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + KMADDBOK_PASSWD_CIPHER_TYPE.class + " with value " + swigValue);
  }

  private KMADDBOK_PASSWD_CIPHER_TYPE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private KMADDBOK_PASSWD_CIPHER_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Restarts the counter just after the native code, so if that call returns 4, PLAIN becomes 5
    // and ENCRYPTION becomes 6.
    swigNext = swigValue+1;
  }

  private KMADDBOK_PASSWD_CIPHER_TYPE(String swigName, KMADDBOK_PASSWD_CIPHER_TYPE swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Declared after the constants because static fields initialize in textual order. Placed
   * earlier, this array would capture nulls, and valueToEnum would fail on them.
   */
  private static KMADDBOK_PASSWD_CIPHER_TYPE[] swigValues = { KMADDBOK_PASSWD_CIPHER_TYPE_NO_SETUP, KMADDBOK_PASSWD_CIPHER_TYPE_PLAIN, KMADDBOK_PASSWD_CIPHER_TYPE_ENCRYPTION };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
