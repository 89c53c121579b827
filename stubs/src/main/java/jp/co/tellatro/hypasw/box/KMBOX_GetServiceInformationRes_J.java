// Stand-in for the device SDK's structure KMBOX_GetServiceInformationRes_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_GetServiceInformationRes_J {
    public KMBOX_GetServiceInformationRes_J() {
    }
}
