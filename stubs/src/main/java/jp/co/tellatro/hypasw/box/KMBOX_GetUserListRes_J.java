// Stand-in for the device SDK's structure KMBOX_GetUserListRes_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_GetUserListRes_J {
    Vector_KMBOX_UserInfoEntry_J entry = new Vector_KMBOX_UserInfoEntry_J();

    public KMBOX_GetUserListRes_J() {
    }

    public Vector_KMBOX_UserInfoEntry_J getEntry() {
        return entry;
    }
}
