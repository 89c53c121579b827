// Stand-in for the device SDK's structure KMBOX_GetBoxInfoReq_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_GetBoxInfoReq_J {
    KMBOX_BOX_TYPE boxType;

    public KMBOX_GetBoxInfoReq_J() {
    }

    public void setBoxType(KMBOX_BOX_TYPE value) {
        boxType = value;
    }
}
