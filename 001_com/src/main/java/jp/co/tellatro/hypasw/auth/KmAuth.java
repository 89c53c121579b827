/*
 * Static entry points for the authentication API. The static block loads kmencapi and then
 * kmauthapi. KMAUTH_Init turns a URL into a handle, and KMAUTH_Exit takes that handle back. Every
 * other call passes the handle and the native pointers of its request and response wrappers to
 * KmAuthJNI. Any non-zero native result becomes a KmAuthException, so a normal return means the
 * call reported success.
 */
package jp.co.tellatro.hypasw.auth;

public class KmAuth implements KmAuthConstants {
  static {
	  try{
		  System.loadLibrary("kmencapi");
		  System.loadLibrary("kmauthapi");
	  }
	  catch (UnsatisfiedLinkError e) {
		  System.err.println("FAILED TO LOAD KMAUTHAPI");
	      System.err.println("Native code library failed to load. \nUnsatisfiedLinkError " + e.getMessage());
	  }
  }

  public final static String VERSION = "3.3.7.18";

  public static KMAUTH_HANDLE KMAUTH_Init(String url) {
	KMAUTH_HANDLE retVal = null;
	// A null URL returns null without any native call. A zero pointer from the native init also
	// yields null, so callers must null-check the handle.
	if (null == url) {		
		return null;
	}
	long cPtr = KmAuthJNI.KMAUTH_Init(url);
	if (cPtr != 0) {
		// The handle is created as non-owning, so wrapper cleanup frees nothing; pass it to
		// KMAUTH_Exit when finished.
		retVal = new KMAUTH_HANDLE(cPtr, false);
	}
    return retVal;
  }

  public static int KMAUTH_Exit(KMAUTH_HANDLE handle) {
	// Unlike the calls below, a null handle here is reported as a result code, not thrown.
	if (null == handle) {
		return KMAUTH_RESULT.KMAUTH_RESULT_NOT_INITIALIZED_ERROR.value();
	}
    return KmAuthJNI.KMAUTH_Exit(KMAUTH_HANDLE.getCPtr(handle));
  }

  public static void KMAUTH_GetAuthStatus(KMAUTH_HANDLE handle, KMAUTH_GetAuthStatusRes getAuthStatusRes) throws KmAuthException {
	// A null response becomes pointer 0 through getCPtr. Whatever code the native call returns for
	// that is thrown unchanged inside KmAuthException.
	int retval = KmAuthJNI.KMAUTH_GetAuthStatus(KMAUTH_HANDLE.getCPtr(handle), KMAUTH_GetAuthStatusRes.getCPtr(getAuthStatusRes), getAuthStatusRes);
    if (retval != 0) {
		throw new KmAuthException(retval);
	}
  }

  public static void KMAUTH_Login(KMAUTH_HANDLE handle, KMAUTH_LoginReq loginReq, KMAUTH_LoginRes loginRes)  throws KmAuthException {
    // Request and response are each passed both as a pointer and as the Java object, so both must
    // stay live for the whole call.
    int retval = KmAuthJNI.KMAUTH_Login(KMAUTH_HANDLE.getCPtr(handle), KMAUTH_LoginReq.getCPtr(loginReq), loginReq, KMAUTH_LoginRes.getCPtr(loginRes), loginRes);
    if (retval != 0) {
		throw new KmAuthException(retval);
	}
  }

  public static void KMAUTH_Logout(KMAUTH_HANDLE handle, KMAUTH_LogoutReq logoutReq)  throws KmAuthException {
    int retval = KmAuthJNI.KMAUTH_Logout(KMAUTH_HANDLE.getCPtr(handle), KMAUTH_LogoutReq.getCPtr(logoutReq), logoutReq);
    if (retval != 0) {
		throw new KmAuthException(retval);
	}
  }

  public static void KMAUTH_GetRealToken(KMAUTH_HANDLE handle, KMAUTH_GetRealTokenReq getRealTokenReq, KMAUTH_GetRealTokenRes realTokenRes) throws KmAuthException {
	int retval =  KmAuthJNI.KMAUTH_GetRealToken(KMAUTH_HANDLE.getCPtr(handle), KMAUTH_GetRealTokenReq.getCPtr(getRealTokenReq), getRealTokenReq, KMAUTH_GetRealTokenRes.getCPtr(realTokenRes), realTokenRes);
	if (retval != 0) {
		throw new KmAuthException(retval);
	}
  }

  public static void KMAUTH_UpdateRealToken(KMAUTH_HANDLE handle, KMAUTH_UpdateRealTokenReq updateRealTokenReq, KMAUTH_UpdateRealTokenRes updateRealTokenRes)  throws KmAuthException {
    int retval = KmAuthJNI.KMAUTH_UpdateRealToken(KMAUTH_HANDLE.getCPtr(handle), KMAUTH_UpdateRealTokenReq.getCPtr(updateRealTokenReq), updateRealTokenReq, KMAUTH_UpdateRealTokenRes.getCPtr(updateRealTokenRes), updateRealTokenRes);
    if (retval != 0) {
		throw new KmAuthException(retval);
	}
  }

  public static void KMAUTH_GetServiceInfo(KMAUTH_HANDLE handle, KMAUTH_GetServiceInfoRes serviceInfoRes)  throws KmAuthException {
	int retval = KmAuthJNI.KMAUTH_GetServiceInfo(KMAUTH_HANDLE.getCPtr(handle), KMAUTH_GetServiceInfoRes.getCPtr(serviceInfoRes), serviceInfoRes);
	if (retval != 0) {
		throw new KmAuthException(retval);
	}
  }

  /**
   * Follows the same pattern: zero returns normally, and any other code is thrown.
   */
  public static void KMAUTH_GetUserInfo(KMAUTH_HANDLE handle, KMAUTH_GetUserInfoReq getUserInfoReq, KMAUTH_GetUserInfoRes userInfoRes)  throws KmAuthException {
	int retval = KmAuthJNI.KMAUTH_GetUserInfo(KMAUTH_HANDLE.getCPtr(handle), KMAUTH_GetUserInfoReq.getCPtr(getUserInfoReq), getUserInfoReq, KMAUTH_GetUserInfoRes.getCPtr(userInfoRes), userInfoRes);
	if (retval != 0) {
		throw new KmAuthException(retval);
	}
  }
}
