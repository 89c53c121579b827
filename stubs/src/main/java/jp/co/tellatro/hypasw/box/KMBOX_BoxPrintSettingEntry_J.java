// Stand-in for the device SDK's structure KMBOX_BoxPrintSettingEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_BoxPrintSettingEntry_J {
    KMBOX_ON_OFF deleteAfterPrinted;
    Vector_KMBOX_FinishProcSettingEntry_J finishProc;
    Vector_KMBOX_PrintSettingEntry_J print;
    Vector_KMBOX_ZoomSettingEntry_J zoom;

    public KMBOX_BoxPrintSettingEntry_J() {
    }

    public void setDeleteAfterPrinted(KMBOX_ON_OFF value) {
        deleteAfterPrinted = value;
    }

    public void setFinishProc(Vector_KMBOX_FinishProcSettingEntry_J value) {
        finishProc = value;
    }

    public void setPrint(Vector_KMBOX_PrintSettingEntry_J value) {
        print = value;
    }

    public void setZoom(Vector_KMBOX_ZoomSettingEntry_J value) {
        zoom = value;
    }
}
