// Stand-in for the device SDK's structure KMBOX_DeleteBoxReq_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_DeleteBoxReq_J {
    KMBOX_BoxIdentificationInfoEntry_J entry;

    public KMBOX_DeleteBoxReq_J() {
    }

    public void setEntry(KMBOX_BoxIdentificationInfoEntry_J value) {
        entry = value;
    }
}
