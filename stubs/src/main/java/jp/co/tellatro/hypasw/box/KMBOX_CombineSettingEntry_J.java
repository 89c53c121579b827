// Stand-in for the device SDK's structure KMBOX_CombineSettingEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_CombineSettingEntry_J {
    KMBOX_COMBINE_BORDER_LINE border;
    KMBOX_COMBINE_LAYOUT layout;
    KMBOX_COMBINE_MODE mode;

    public KMBOX_CombineSettingEntry_J() {
    }

    public void setBorder(KMBOX_COMBINE_BORDER_LINE value) {
        border = value;
    }

    public void setLayout(KMBOX_COMBINE_LAYOUT value) {
        layout = value;
    }

    public void setMode(KMBOX_COMBINE_MODE value) {
        mode = value;
    }
}
