// Stand-in for the device SDK's structure KMAUTH_LoginRes (plain Java, no native side).
package jp.co.tellatro.hypasw.auth;

public class KMAUTH_LoginRes {
    String token;

    public KMAUTH_LoginRes() {
    }

    public String getToken() {
        return token;
    }

    /** There is no native object behind this plain class: KmAuthJNI is handed the object itself. */
    static long getCPtr(KMAUTH_LoginRes obj) {
        return 0;
    }
}
