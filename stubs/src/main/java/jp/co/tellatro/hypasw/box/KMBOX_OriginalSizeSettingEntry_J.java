// Stand-in for the device SDK's structure KMBOX_OriginalSizeSettingEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_OriginalSizeSettingEntry_J {
    KMBOX_ORIGINAL_SIZE size;

    public KMBOX_OriginalSizeSettingEntry_J() {
    }

    public void setSize(KMBOX_ORIGINAL_SIZE value) {
        size = value;
    }
}
