// Stand-in for the device SDK's structure KMDEVINF_DocumentBoxInformationEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.devinf;

public class KMDEVINF_DocumentBoxInformationEntry {
    KMDEVINF_AVAILABLE_BOX_TYPE box_type = KMDEVINF_AVAILABLE_BOX_TYPE.KMDEVINF_AVAILABLE_BOX_TYPE_USER_BOX;

    public KMDEVINF_DocumentBoxInformationEntry() {
    }

    public KMDEVINF_AVAILABLE_BOX_TYPE getBox_type() {
        return box_type;
    }
}
