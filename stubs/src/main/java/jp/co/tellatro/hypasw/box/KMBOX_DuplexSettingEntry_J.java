// Stand-in for the device SDK's structure KMBOX_DuplexSettingEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_DuplexSettingEntry_J {
    KMBOX_ON_OFF bookOriginalCopyFinishing;
    KMBOX_BINDING_TYPE finishBinding;
    KMBOX_ON_OFF mode;

    public KMBOX_DuplexSettingEntry_J() {
    }

    public void setBookOriginalCopyFinishing(KMBOX_ON_OFF value) {
        bookOriginalCopyFinishing = value;
    }

    public void setFinishBinding(KMBOX_BINDING_TYPE value) {
        finishBinding = value;
    }

    public void setMode(KMBOX_ON_OFF value) {
        mode = value;
    }
}
