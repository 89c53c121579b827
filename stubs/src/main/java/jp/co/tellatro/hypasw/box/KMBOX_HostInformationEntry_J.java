// Stand-in for the device SDK's structure KMBOX_HostInformationEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_HostInformationEntry_J {
    String data;
    KMBOX_HOST_INFORMATION_TYPE type;

    public KMBOX_HostInformationEntry_J() {
    }

    public void setData(String value) {
        data = value;
    }

    public void setType(KMBOX_HOST_INFORMATION_TYPE value) {
        type = value;
    }
}
