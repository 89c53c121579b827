// Stand-in for the device SDK's structure KMBOX_BoxIdentificationInfoEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_BoxIdentificationInfoEntry_J {
    int boxNum;
    String boxPassword;
    KMBOX_BOX_TYPE boxType;

    public KMBOX_BoxIdentificationInfoEntry_J() {
    }

    public void setBoxNum(int value) {
        boxNum = value;
    }

    public void setBoxPassword(String value) {
        boxPassword = value;
    }

    public void setBoxType(KMBOX_BOX_TYPE value) {
        boxType = value;
    }
}
