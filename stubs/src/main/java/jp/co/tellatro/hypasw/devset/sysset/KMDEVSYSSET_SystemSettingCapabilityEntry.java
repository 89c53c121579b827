// Stand-in for the device SDK's structure KMDEVSYSSET_SystemSettingCapabilityEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.devset.sysset;

public class KMDEVSYSSET_SystemSettingCapabilityEntry {
    KMDEVSYSSET_NfcSettingCapabilityEntry nfc_setting = new KMDEVSYSSET_NfcSettingCapabilityEntry();

    public KMDEVSYSSET_SystemSettingCapabilityEntry() {
    }

    public KMDEVSYSSET_NfcSettingCapabilityEntry getNfc_setting() {
        return nfc_setting;
    }
}
