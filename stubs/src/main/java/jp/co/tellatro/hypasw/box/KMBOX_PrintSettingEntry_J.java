// Stand-in for the device SDK's structure KMBOX_PrintSettingEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_PrintSettingEntry_J {
    int copies;
    KMBOX_DuplexSettingEntry_J duplex;
    KMBOX_EcoPrintEntry_J ecoPrint;
    KMBOX_PaperSourceEntry_J paperSource;

    public KMBOX_PrintSettingEntry_J() {
    }

    public void setCopies(int value) {
        copies = value;
    }

    public void setDuplex(KMBOX_DuplexSettingEntry_J value) {
        duplex = value;
    }

    public void setEcoPrint(KMBOX_EcoPrintEntry_J value) {
        ecoPrint = value;
    }

    public void setPaperSource(KMBOX_PaperSourceEntry_J value) {
        paperSource = value;
    }
}
