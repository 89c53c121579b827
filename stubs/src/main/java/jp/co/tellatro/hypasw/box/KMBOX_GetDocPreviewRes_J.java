// Stand-in for the device SDK's structure KMBOX_GetDocPreviewRes_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_GetDocPreviewRes_J {
    KMBOX_BinaryDocEntry_J entry = new KMBOX_BinaryDocEntry_J();

    public KMBOX_GetDocPreviewRes_J() {
    }

    public KMBOX_BinaryDocEntry_J getEntry() {
        return entry;
    }
}
