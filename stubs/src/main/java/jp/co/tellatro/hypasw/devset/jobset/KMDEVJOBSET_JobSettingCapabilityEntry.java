// Stand-in for the device SDK's structure KMDEVJOBSET_JobSettingCapabilityEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.devset.jobset;

public class KMDEVJOBSET_JobSettingCapabilityEntry {
    KMDEVJOBSET_SendSettingCapabilityEntry send_setting_entry = new KMDEVJOBSET_SendSettingCapabilityEntry();

    public KMDEVJOBSET_JobSettingCapabilityEntry() {
    }

    public KMDEVJOBSET_SendSettingCapabilityEntry getSend_setting_entry() {
        return send_setting_entry;
    }
}
