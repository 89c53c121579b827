// Stand-in for the device SDK's structure KMBOX_GetDetailBoxInfoReq_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_GetDetailBoxInfoReq_J {
    KMBOX_BoxIdentificationInfoEntry_J boxIdEntry;

    public KMBOX_GetDetailBoxInfoReq_J() {
    }

    public void setBoxIdEntry(KMBOX_BoxIdentificationInfoEntry_J value) {
        boxIdEntry = value;
    }
}
