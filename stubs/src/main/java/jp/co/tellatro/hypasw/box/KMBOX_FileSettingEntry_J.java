// Stand-in for the device SDK's structure KMBOX_FileSettingEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_FileSettingEntry_J {
    KMBOX_FILE_FORMAT format;

    public KMBOX_FileSettingEntry_J() {
    }

    public void setFormat(KMBOX_FILE_FORMAT value) {
        format = value;
    }
}
