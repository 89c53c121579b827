// Stand-in for the device SDK's structure KMAUTH_LogoutReq (plain Java, no native side).
package jp.co.tellatro.hypasw.auth;

public class KMAUTH_LogoutReq {
    String token;

    public KMAUTH_LogoutReq() {
    }

    public void setToken(String value) {
        token = value;
    }

    /** There is no native object behind this plain class: KmAuthJNI is handed the object itself. */
    static long getCPtr(KMAUTH_LogoutReq obj) {
        return 0;
    }
}
