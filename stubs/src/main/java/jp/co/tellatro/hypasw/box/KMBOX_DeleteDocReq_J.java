// Stand-in for the device SDK's structure KMBOX_DeleteDocReq_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_DeleteDocReq_J {
    String docName;
    KMBOX_BoxIdentificationInfoEntry_J entry;

    public KMBOX_DeleteDocReq_J() {
    }

    public void setDocName(String value) {
        docName = value;
    }

    public void setEntry(KMBOX_BoxIdentificationInfoEntry_J value) {
        entry = value;
    }
}
