// Stand-in for the device SDK's structure KMBOX_GetDocInfoRes_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_GetDocInfoRes_J {
    Vector_KMBOX_BoxDocEntry_J entry = new Vector_KMBOX_BoxDocEntry_J();

    public KMBOX_GetDocInfoRes_J() {
    }

    public Vector_KMBOX_BoxDocEntry_J getEntry() {
        return entry;
    }
}
