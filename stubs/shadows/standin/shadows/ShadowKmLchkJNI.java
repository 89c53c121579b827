/*
 * Stands in for the licence-check native library (kmlchkapi) behind
 * jp.co.tellatro.hypasw.lchk.KmLchkJNI. The licence check always refuses here: the eight result
 * codes are distinct, OK is 0, the refusals are negative (so none is a scan code the app takes for
 * success), and KMLCHK_RunAJ answers NG whatever it is given. No key file is read or made.
 */
package standin.shadows;

import jp.co.tellatro.hypasw.lchk.KmLchkJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Nothing is shown and no email hint is taken here, where the SDK's own MSAAuthenticator opens the
 * account sign-in page in its login(String). Only a null client id or null scopes make this login
 * fail.
 */
@Implements(KmLchkJNI.class)
public class ShadowKmLchkJNI {
  static final int OK = 0;
  static final int NG = -1;

  @Implementation
  protected static int KMLCHK_RunAJ(int len, byte[] jps, String osc, String jid, String mac, int date, int os) {
    return NG;
  }

  @Implementation
  protected static int KMLCHK_RESULT_OK_get() {
    return OK;
  }

  @Implementation
  protected static int KMLCHK_RESULT_NG_get() {
    return NG;
  }

  @Implementation
  protected static int KMLCHK_RESULT_NG_FILE_NOT_FOUND_get() {
    return -2;
  }

  @Implementation
  protected static int KMLCHK_RESULT_NG_MACADDR_get() {
    return -3;
  }

  @Implementation
  protected static int KMLCHK_RESULT_NG_EXPIRED_get() {
    return -4;
  }

  @Implementation
  protected static int KMLCHK_RESULT_NG_PARAM_get() {
    return -5;
  }

  @Implementation
  protected static int KMLCHK_RESULT_NG_USERID_get() {
    return -6;
  }

  @Implementation
  protected static int KMLCHK_RESULT_NG_SPID_get() {
    return -7;
  }
}
