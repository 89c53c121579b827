// Stand-in for the device SDK's structure KMBOX_PaperSourceEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_PaperSourceEntry_J {
    KMBOX_AUTO_MANUAL_TYPE autoManuType;
    KMBOX_FEEDER_TYPE feederType;

    public KMBOX_PaperSourceEntry_J() {
    }

    public void setAutoManuType(KMBOX_AUTO_MANUAL_TYPE value) {
        autoManuType = value;
    }

    public void setFeederType(KMBOX_FEEDER_TYPE value) {
        feederType = value;
    }
}
