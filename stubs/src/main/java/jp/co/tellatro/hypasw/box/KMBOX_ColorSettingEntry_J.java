// Stand-in for the device SDK's structure KMBOX_ColorSettingEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_ColorSettingEntry_J {
    KMBOX_COLOR_MODE colorType;

    public KMBOX_ColorSettingEntry_J() {
    }

    public void setColorType(KMBOX_COLOR_MODE value) {
        colorType = value;
    }
}
