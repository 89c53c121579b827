// Stand-in for the device SDK's structure KMDEVSYSSET_SystemSettingCapabilityEntryCont (plain Java, no native side).
package jp.co.tellatro.hypasw.devset.sysset;

public class KMDEVSYSSET_SystemSettingCapabilityEntryCont {
    KMDEVSYSSET_SystemSettingCapabilityEntry system_setting_capability = new KMDEVSYSSET_SystemSettingCapabilityEntry();

    public KMDEVSYSSET_SystemSettingCapabilityEntryCont() {
    }

    public KMDEVSYSSET_SystemSettingCapabilityEntry getSystem_setting_capability() {
        return system_setting_capability;
    }
}
