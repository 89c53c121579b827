// Stand-in for the device SDK's structure KMBOX_GetBoxInfoRes_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_GetBoxInfoRes_J {
    Vector_KMBOX_BoxReferenceEntry_J boxRefEntry = new Vector_KMBOX_BoxReferenceEntry_J();

    public KMBOX_GetBoxInfoRes_J() {
    }

    public Vector_KMBOX_BoxReferenceEntry_J getBoxRefEntry() {
        return boxRefEntry;
    }
}
