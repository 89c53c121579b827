// Stand-in for the device SDK's structure KMBOX_UseFileSettingForSendingEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_UseFileSettingForSendingEntry_J {
    KMBOX_ON_OFF colorMode;
    KMBOX_ON_OFF contrast;
    KMBOX_ON_OFF exposureLevel;
    KMBOX_ON_OFF originalImage;
    KMBOX_ON_OFF scanResolution;

    public KMBOX_UseFileSettingForSendingEntry_J() {
    }

    public void setColorMode(KMBOX_ON_OFF value) {
        colorMode = value;
    }

    public void setContrast(KMBOX_ON_OFF value) {
        contrast = value;
    }

    public void setExposureLevel(KMBOX_ON_OFF value) {
        exposureLevel = value;
    }

    public void setOriginalImage(KMBOX_ON_OFF value) {
        originalImage = value;
    }

    public void setScanResolution(KMBOX_ON_OFF value) {
        scanResolution = value;
    }
}
