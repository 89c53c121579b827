// Stand-in for the device SDK's structure KMDEVPRNSET_PrintSettingCapabilityEntryCont (plain Java, no native side).
package jp.co.tellatro.hypasw.devset.prnset;

public class KMDEVPRNSET_PrintSettingCapabilityEntryCont {
    KMDEVPRNSET_PrintSettingCapabilityEntry print_setting_capability = new KMDEVPRNSET_PrintSettingCapabilityEntry();

    public KMDEVPRNSET_PrintSettingCapabilityEntryCont() {
    }

    public KMDEVPRNSET_PrintSettingCapabilityEntry getPrint_setting_capability() {
        return print_setting_capability;
    }
}
