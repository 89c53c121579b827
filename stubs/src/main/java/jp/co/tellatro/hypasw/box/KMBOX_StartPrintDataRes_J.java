// Stand-in for the device SDK's structure KMBOX_StartPrintDataRes_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_StartPrintDataRes_J {
    public KMBOX_StartPrintDataRes_J() {
    }
}
