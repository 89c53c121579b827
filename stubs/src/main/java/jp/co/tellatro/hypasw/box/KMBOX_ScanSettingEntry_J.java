// Stand-in for the device SDK's structure KMBOX_ScanSettingEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_ScanSettingEntry_J {
    KMBOX_ColorSettingEntry_J color;
    KMBOX_ImageSettingEntry_J image;
    KMBOX_OriginalSizeSettingEntry_J original;
    KMBOX_ZoomSettingEntry_J zoom;

    public KMBOX_ScanSettingEntry_J() {
    }

    public void setColor(KMBOX_ColorSettingEntry_J value) {
        color = value;
    }

    public void setImage(KMBOX_ImageSettingEntry_J value) {
        image = value;
    }

    public void setOriginal(KMBOX_OriginalSizeSettingEntry_J value) {
        original = value;
    }

    public void setZoom(KMBOX_ZoomSettingEntry_J value) {
        zoom = value;
    }
}
