// Stand-in for the device SDK's structure KMBOX_LoginReq_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_LoginReq_J {
    KMBOX_AUTHENTICATION_TYPE authType;
    String password;
    String userID;

    public KMBOX_LoginReq_J() {
    }

    public void setAuthType(KMBOX_AUTHENTICATION_TYPE value) {
        authType = value;
    }

    public void setPassword(String value) {
        password = value;
    }

    public void setUserID(String value) {
        userID = value;
    }
}
