// Stand-in for the device SDK's structure KMBOX_ZoomSettingEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_ZoomSettingEntry_J {
    KMBOX_ZOOM_TYPE type;
    KMBOX_XyZoomEntry_J xyZoomEntry;

    public KMBOX_ZoomSettingEntry_J() {
    }

    public void setType(KMBOX_ZOOM_TYPE value) {
        type = value;
    }

    public void setXyZoomEntry(KMBOX_XyZoomEntry_J value) {
        xyZoomEntry = value;
    }
}
