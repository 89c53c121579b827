// Stand-in for the device SDK's structure KMDEVJOBSET_JobSettingCapabilityEntryCont (plain Java, no native side).
package jp.co.tellatro.hypasw.devset.jobset;

public class KMDEVJOBSET_JobSettingCapabilityEntryCont {
    KMDEVJOBSET_JobSettingCapabilityEntry job_setting_capability = new KMDEVJOBSET_JobSettingCapabilityEntry();

    public KMDEVJOBSET_JobSettingCapabilityEntryCont() {
    }

    public KMDEVJOBSET_JobSettingCapabilityEntry getJob_setting_capability() {
        return job_setting_capability;
    }
}
