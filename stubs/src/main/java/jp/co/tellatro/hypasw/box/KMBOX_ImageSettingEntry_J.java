// Stand-in for the device SDK's structure KMBOX_ImageSettingEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_ImageSettingEntry_J {
    KMBOX_ADJUST_LEVEL_TYPE level;
    KMBOX_ORIGINAL_IMAGE_TYPE original;
    KMBOX_IMAGE_RESOLUTION resolution;

    public KMBOX_ImageSettingEntry_J() {
    }

    public void setLevel(KMBOX_ADJUST_LEVEL_TYPE value) {
        level = value;
    }

    public void setOriginal(KMBOX_ORIGINAL_IMAGE_TYPE value) {
        original = value;
    }

    public void setResolution(KMBOX_IMAGE_RESOLUTION value) {
        resolution = value;
    }
}
