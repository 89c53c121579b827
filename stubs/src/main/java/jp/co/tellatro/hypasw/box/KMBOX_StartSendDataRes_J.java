// Stand-in for the device SDK's structure KMBOX_StartSendDataRes_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_StartSendDataRes_J {
    public KMBOX_StartSendDataRes_J() {
    }
}
