// Stand-in for the device SDK's structure KMAUTH_LoginReq (plain Java, no native side).
package jp.co.tellatro.hypasw.auth;

public class KMAUTH_LoginReq {
    KMAUTH_AUTHENTICATION_TYPE authType;
    String loginPassword;
    String loginUserName;

    public KMAUTH_LoginReq() {
    }

    public void setAuthType(KMAUTH_AUTHENTICATION_TYPE value) {
        authType = value;
    }

    public void setLoginPassword(String value) {
        loginPassword = value;
    }

    public void setLoginUserName(String value) {
        loginUserName = value;
    }

    /** There is no native object behind this plain class: KmAuthJNI is handed the object itself. */
    static long getCPtr(KMAUTH_LoginReq obj) {
        return 0;
    }
}
