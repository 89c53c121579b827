// Stand-in for the device SDK's structure KMBOX_JobChildElementSettingEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_JobChildElementSettingEntry_J {
    Vector_KMBOX_JobChildElementEmailEntry_J email;

    public KMBOX_JobChildElementSettingEntry_J() {
    }

    public void setEmail(Vector_KMBOX_JobChildElementEmailEntry_J value) {
        email = value;
    }
}
