// Stand-in for the device SDK's structure KMBOX_ImageSettingEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_ImageSettingEntry_J {
    KMBOX_ADJUST_LEVEL_TYPE level = KMBOX_ADJUST_LEVEL_TYPE.KMBOX_ADJUST_LEVEL_TYPE_NEGATIVE_1;
    KMBOX_ORIGINAL_IMAGE_TYPE original = KMBOX_ORIGINAL_IMAGE_TYPE.KMBOX_ORIGINAL_IMAGE_TYPE_PHOTO;
    KMBOX_IMAGE_RESOLUTION resolution = KMBOX_IMAGE_RESOLUTION.KMBOX_IMAGE_RESOLUTION_200X100;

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
