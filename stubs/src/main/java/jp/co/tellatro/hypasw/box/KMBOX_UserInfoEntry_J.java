// Stand-in for the device SDK's structure KMBOX_UserInfoEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_UserInfoEntry_J {
    String loginUserName;
    String userName;

    public KMBOX_UserInfoEntry_J() {
    }

    public String getLoginUserName() {
        return loginUserName;
    }

    public String getUserName() {
        return userName;
    }
}
