// Stand-in for the device SDK's structure KMBOX_GetDetailBoxInfoRes_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_GetDetailBoxInfoRes_J {
    KMBOX_BoxInformationEntry_J entry = new KMBOX_BoxInformationEntry_J();

    public KMBOX_GetDetailBoxInfoRes_J() {
    }

    public KMBOX_BoxInformationEntry_J getEntry() {
        return entry;
    }
}
