// Stand-in for the device SDK's structure KMBOX_GetDocPreviewReq_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_GetDocPreviewReq_J {
    String docName;
    KMBOX_BoxIdentificationInfoEntry_J entry;
    int pageNumber;

    public KMBOX_GetDocPreviewReq_J() {
    }

    public void setDocName(String value) {
        docName = value;
    }

    public void setEntry(KMBOX_BoxIdentificationInfoEntry_J value) {
        entry = value;
    }

    public void setPageNumber(int value) {
        pageNumber = value;
    }
}
