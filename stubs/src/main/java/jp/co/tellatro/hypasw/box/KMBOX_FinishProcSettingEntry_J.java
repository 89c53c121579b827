// Stand-in for the device SDK's structure KMBOX_FinishProcSettingEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_FinishProcSettingEntry_J {
    KMBOX_ON_OFF collate;

    public KMBOX_FinishProcSettingEntry_J() {
    }

    public void setCollate(KMBOX_ON_OFF value) {
        collate = value;
    }
}
