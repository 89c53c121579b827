// Stand-in for the device SDK's native side of the authentication interface (KmAuthJNI): plain Java
// that answers from the stand-in device started for the session's host. Native objects are numbers
// kept in a table here.
package jp.co.tellatro.hypasw.auth;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import standin.device.Constants;
import standin.device.Device;

/**
 * The calls KmAuth and KMAUTH_GetAuthStatusRes make, each returning a KMAUTH_RESULT number. A
 * KMAUTH_GetAuthStatusRes is passed as Object: that class is one of the app module's own files,
 * which this module can't name; its values are kept here under its number.
 */
public class KmAuthJNI {
    private static final AtomicLong NEXT = new AtomicLong(1);
    /** Session number to host. */
    private static final Map<Long, String> SESSIONS = new ConcurrentHashMap<>();
    /** GetAuthStatusRes number to its auth type value. */
    private static final Map<Long, Integer> AUTH_TYPES = new ConcurrentHashMap<>();

    private static final int OK = KMAUTH_RESULT.KMAUTH_RESULT_OK.value();
    private static final int CONNECTION_ERROR = KMAUTH_RESULT.KMAUTH_RESULT_CONNECTION_ERROR.value();
    private static final int NOT_INITIALIZED_ERROR = KMAUTH_RESULT.KMAUTH_RESULT_NOT_INITIALIZED_ERROR.value();

    /** A session for a host (a bare address or an https URL). */
    public static long KMAUTH_Init(String url) {
        long session = NEXT.getAndIncrement();
        SESSIONS.put(session, url);
        return session;
    }

    public static int KMAUTH_Exit(long handle) {
        return SESSIONS.remove(handle) == null ? NOT_INITIALIZED_ERROR : OK;
    }

    /** The error of a session that can't be served, or OK. */
    private static int check(long handle) {
        String host = SESSIONS.get(handle);
        if (host == null) {
            return NOT_INITIALIZED_ERROR;
        }
        return Device.lookup(host) == null ? CONNECTION_ERROR : OK;
    }

    /** The device's authentication mode: OFF, LOCAL or NETWORK. */
    public static int KMAUTH_GetAuthStatus(long handle, long resPtr, Object res) {
        int check = check(handle);
        if (check == OK) {
            AUTH_TYPES.put(resPtr, Constants.of(KMAUTH_AUTHENTICATION_TYPE.class, Device.lookup(SESSIONS.get(handle)).authMode()).value());
        }
        return check;
    }

    /** Logs in: the token of the new session, or INVALID_PASSWORD_OR_USERID_ERROR. */
    public static int KMAUTH_Login(long handle, long reqPtr, KMAUTH_LoginReq req, long resPtr, KMAUTH_LoginRes res) {
        int check = check(handle);
        if (check != OK) {
            return check;
        }
        String token = Device.lookup(SESSIONS.get(handle)).login(req.loginUserName, req.loginPassword);
        if (token == null) {
            return KMAUTH_RESULT.KMAUTH_RESULT_INVALID_PASSWORD_OR_USERID_ERROR.value();
        }
        res.token = token;
        return OK;
    }

    /** Ends the session of a token; OUT_OF_LOGIN_SESSION_ERROR for a token not logged in. */
    public static int KMAUTH_Logout(long handle, long reqPtr, KMAUTH_LogoutReq req) {
        int check = check(handle);
        if (check != OK) {
            return check;
        }
        return Device.lookup(SESSIONS.get(handle)).logout(req.token) ? OK : KMAUTH_RESULT.KMAUTH_RESULT_OUT_OF_LOGIN_SESSION_ERROR.value();
    }

    public static int KMAUTH_GetServiceInfo(long handle, long resPtr, KMAUTH_GetServiceInfoRes res) {
        return check(handle);
    }

    /** Real tokens are not offered by the stand-in device. */
    public static int KMAUTH_GetRealToken(long handle, long reqPtr, KMAUTH_GetRealTokenReq req, long resPtr, KMAUTH_GetRealTokenRes res) {
        int check = check(handle);
        return check != OK ? check : KMAUTH_RESULT.KMAUTH_RESULT_NOT_SUPPORTED_ERROR.value();
    }

    /** Real tokens are not offered by the stand-in device. */
    public static int KMAUTH_UpdateRealToken(long handle, long reqPtr, KMAUTH_UpdateRealTokenReq req, long resPtr,
            KMAUTH_UpdateRealTokenRes res) {
        int check = check(handle);
        return check != OK ? check : KMAUTH_RESULT.KMAUTH_RESULT_NOT_SUPPORTED_ERROR.value();
    }

    /** User information is not offered by the stand-in device. */
    public static int KMAUTH_GetUserInfo(long handle, long reqPtr, KMAUTH_GetUserInfoReq req, long resPtr, KMAUTH_GetUserInfoRes res) {
        int check = check(handle);
        return check != OK ? check : KMAUTH_RESULT.KMAUTH_RESULT_NOT_SUPPORTED_ERROR.value();
    }

    public static long new_KMAUTH_GetAuthStatusRes() {
        long ptr = NEXT.getAndIncrement();
        AUTH_TYPES.put(ptr, KMAUTH_AUTHENTICATION_TYPE.KMAUTH_AUTHENTICATION_TYPE_OFF.value());
        return ptr;
    }

    public static void delete_KMAUTH_GetAuthStatusRes(long ptr) {
        AUTH_TYPES.remove(ptr);
    }

    public static int KMAUTH_GetAuthStatusRes_authType_get(long ptr, Object res) {
        return AUTH_TYPES.getOrDefault(ptr, KMAUTH_AUTHENTICATION_TYPE.KMAUTH_AUTHENTICATION_TYPE_OFF.value());
    }

    public static void KMAUTH_GetAuthStatusRes_authType_set(long ptr, Object res, int value) {
        AUTH_TYPES.put(ptr, value);
    }

    /** The device sets no password policy. */
    public static long KMAUTH_GetAuthStatusRes_passwdPolicy_get(long ptr, Object res) {
        return 0;
    }

    /** The device sets no password policy, so there is nothing to keep. */
    public static void KMAUTH_GetAuthStatusRes_passwdPolicy_set(long ptr, Object res, long policyPtr,
            KMAUTH_PasswordPolicyEntry policy) {
    }
}
