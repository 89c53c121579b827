// Stand-in for the device SDK's structure KMBOX_GetDocThumbnailReq_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_GetDocThumbnailReq_J {
    KMBOX_BoxIdentificationInfoEntry_J entry = new KMBOX_BoxIdentificationInfoEntry_J();

    public KMBOX_GetDocThumbnailReq_J() {
    }

    public KMBOX_BoxIdentificationInfoEntry_J getEntry() {
        return entry;
    }
}
