// Stand-in for the device SDK's structure KMBOX_EcoPrintEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_EcoPrintEntry_J {
    KMBOX_ON_OFF mode;

    public KMBOX_EcoPrintEntry_J() {
    }

    public void setMode(KMBOX_ON_OFF value) {
        mode = value;
    }
}
