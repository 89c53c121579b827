// Stand-in for the device SDK's structure KMDEVJOBSET_IFaxSendResolutionCapabilityEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.devset.jobset;

public class KMDEVJOBSET_IFaxSendResolutionCapabilityEntry {
    KMDEVJOBSET_I_FAX_SEND_RESOLUTION_TYPE_Pointer i_fax_send_resolution = new KMDEVJOBSET_I_FAX_SEND_RESOLUTION_TYPE_Pointer();
    KMDEVJOBSET_IntPointer i_fax_send_resolution_arrsize = new KMDEVJOBSET_IntPointer();

    public KMDEVJOBSET_IFaxSendResolutionCapabilityEntry() {
    }

    public KMDEVJOBSET_I_FAX_SEND_RESOLUTION_TYPE_Pointer getI_fax_send_resolution() {
        return i_fax_send_resolution;
    }

    public KMDEVJOBSET_IntPointer getI_fax_send_resolution_arrsize() {
        return i_fax_send_resolution_arrsize;
    }
}
