// Stand-in for the device SDK's structure KMDEVJOBSET_SendSettingCapabilityEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.devset.jobset;

public class KMDEVJOBSET_SendSettingCapabilityEntry {
    KMDEVJOBSET_IFaxSendResolutionCapabilityEntry i_fax_send_resolution = new KMDEVJOBSET_IFaxSendResolutionCapabilityEntry();

    public KMDEVJOBSET_SendSettingCapabilityEntry() {
    }

    public KMDEVJOBSET_IFaxSendResolutionCapabilityEntry getI_fax_send_resolution() {
        return i_fax_send_resolution;
    }
}
