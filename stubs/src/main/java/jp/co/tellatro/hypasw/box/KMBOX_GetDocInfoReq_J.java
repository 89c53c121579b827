// Stand-in for the device SDK's structure KMBOX_GetDocInfoReq_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_GetDocInfoReq_J {
    KMBOX_BoxIdentificationInfoEntry_J entry = new KMBOX_BoxIdentificationInfoEntry_J();

    public KMBOX_GetDocInfoReq_J() {
    }

    public KMBOX_BoxIdentificationInfoEntry_J getEntry() {
        return entry;
    }

    public void setEntry(KMBOX_BoxIdentificationInfoEntry_J value) {
        entry = value;
    }
}
