// Stand-in for the device SDK's structure KMBOX_GetDocThumbnailRes_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_GetDocThumbnailRes_J {
    Vector_KMBOX_BinaryDocEntry_J entry = new Vector_KMBOX_BinaryDocEntry_J();

    public KMBOX_GetDocThumbnailRes_J() {
    }

    public Vector_KMBOX_BinaryDocEntry_J getEntry() {
        return entry;
    }
}
