// Stand-in for the device SDK's structure KMBOX_SendSettingEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_SendSettingEntry_J {
    KMBOX_SENDING_SIZE sendSize;

    public KMBOX_SendSettingEntry_J() {
    }

    public void setSendSize(KMBOX_SENDING_SIZE value) {
        sendSize = value;
    }
}
