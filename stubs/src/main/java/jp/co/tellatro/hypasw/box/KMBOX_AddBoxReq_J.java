// Stand-in for the device SDK's structure KMBOX_AddBoxReq_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_AddBoxReq_J {
    KMBOX_BOX_TYPE boxType;
    KMBOX_BoxInformationEntry_J entry;

    public KMBOX_AddBoxReq_J() {
    }

    public void setBoxType(KMBOX_BOX_TYPE value) {
        boxType = value;
    }

    public void setEntry(KMBOX_BoxInformationEntry_J value) {
        entry = value;
    }
}
