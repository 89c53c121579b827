/*
 * Declares the native entry points that the libraries loaded by KmLchk supply, including the
 * getters that provide KMLCHK_RESULT's codes.
 */
package jp.co.tellatro.hypasw.lchk;

public class KmLchkJNI {
  public final static native int KMLCHK_RunJ(int jniArg1, byte[] jniArg2, String jniArg3, String jniArg4);
  /**
   * The argument order is length, certificate bytes, password, product id, MAC, yyyymmdd date and
   * os code, exactly as KmLchk passes them.
   */
  public final static native int KMLCHK_RunAJ(int jniArg1, byte[] jniArg2, String jniArg3, String jniArg4, String jniArg5, int jniArg6, int jniArg7);
  public final static native int KMLCHK_RESULT_OK_get();
  public final static native int KMLCHK_RESULT_NG_get();
  public final static native int KMLCHK_RESULT_NG_FILE_NOT_FOUND_get();
  public final static native int KMLCHK_RESULT_NG_MACADDR_get();
  public final static native int KMLCHK_RESULT_NG_EXPIRED_get();
  public final static native int KMLCHK_RESULT_NG_PARAM_get();
  public final static native int KMLCHK_RESULT_NG_USERID_get();
  public final static native int KMLCHK_RESULT_NG_SPID_get();
}
