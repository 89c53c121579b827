// Stand-in for the device SDK's structure KMBOX_GetAuthStatusRes_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_GetAuthStatusRes_J {
    KMBOX_AUTHENTICATION_TYPE authType = KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_LOCAL;

    public KMBOX_GetAuthStatusRes_J() {
    }

    public KMBOX_AUTHENTICATION_TYPE getAuthType() {
        return authType;
    }
}
