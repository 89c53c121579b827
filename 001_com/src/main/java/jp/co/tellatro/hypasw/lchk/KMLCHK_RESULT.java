/*
 * Mirrors the native library's result codes as a fixed set of constants, one per outcome of the
 * license check. Each constant takes its integer from a native getter, so the Java values always
 * match whatever the native side defines. valueToEnum turns a raw code returned from native code
 * back into one of these constants.
 */
package jp.co.tellatro.hypasw.lchk;

public final class KMLCHK_RESULT {
  /**
   * The getters are native methods, so this class can only be initialized after KmLchk's static
   * block has loaded the libraries; otherwise the first getter call throws UnsatisfiedLinkError.
   */
  public final static KMLCHK_RESULT KMLCHK_RESULT_OK = new KMLCHK_RESULT("KMLCHK_RESULT_OK", KmLchkJNI.KMLCHK_RESULT_OK_get());
  public final static KMLCHK_RESULT KMLCHK_RESULT_NG = new KMLCHK_RESULT("KMLCHK_RESULT_NG", KmLchkJNI.KMLCHK_RESULT_NG_get());
  public final static KMLCHK_RESULT KMLCHK_RESULT_NG_FILE_NOT_FOUND = new KMLCHK_RESULT("KMLCHK_RESULT_NG_FILE_NOT_FOUND", KmLchkJNI.KMLCHK_RESULT_NG_FILE_NOT_FOUND_get());
  public final static KMLCHK_RESULT KMLCHK_RESULT_NG_MACADDR = new KMLCHK_RESULT("KMLCHK_RESULT_NG_MACADDR", KmLchkJNI.KMLCHK_RESULT_NG_MACADDR_get());
  public final static KMLCHK_RESULT KMLCHK_RESULT_NG_EXPIRED = new KMLCHK_RESULT("KMLCHK_RESULT_NG_EXPIRED", KmLchkJNI.KMLCHK_RESULT_NG_EXPIRED_get());
  public final static KMLCHK_RESULT KMLCHK_RESULT_NG_PARAM = new KMLCHK_RESULT("KMLCHK_RESULT_NG_PARAM", KmLchkJNI.KMLCHK_RESULT_NG_PARAM_get());
  public final static KMLCHK_RESULT KMLCHK_RESULT_NG_USERID = new KMLCHK_RESULT("KMLCHK_RESULT_NG_USERID", KmLchkJNI.KMLCHK_RESULT_NG_USERID_get());
  public final static KMLCHK_RESULT KMLCHK_RESULT_NG_SPID = new KMLCHK_RESULT("KMLCHK_RESULT_NG_SPID", KmLchkJNI.KMLCHK_RESULT_NG_SPID_get());

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Fast path: if a code equals its own position in swigValues, it is returned by direct indexing.
   * Otherwise a linear scan runs, and an unknown code throws. The bounds checks come before the
   * index so that negative or large codes never index out of range.
   */
  public static KMLCHK_RESULT valueToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + KMLCHK_RESULT.class + " with value " + swigValue);
  }

  private KMLCHK_RESULT(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets swigNext so that a later constant built without a value would take the next number.
   */
  private KMLCHK_RESULT(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Makes an alias that shares another constant's code.
   */
  private KMLCHK_RESULT(String swigName, KMLCHK_RESULT swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Static fields initialize in textual order, so this array is built after every constant above
   * exists. Its order fixes the index that valueToEnum's fast path checks.
   */
  private static KMLCHK_RESULT[] swigValues = { KMLCHK_RESULT_OK, KMLCHK_RESULT_NG, KMLCHK_RESULT_NG_FILE_NOT_FOUND, KMLCHK_RESULT_NG_MACADDR, KMLCHK_RESULT_NG_EXPIRED, KMLCHK_RESULT_NG_PARAM, KMLCHK_RESULT_NG_USERID, KMLCHK_RESULT_NG_SPID };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
