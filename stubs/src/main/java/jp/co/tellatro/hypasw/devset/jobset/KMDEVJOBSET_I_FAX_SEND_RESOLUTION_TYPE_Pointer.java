// Stand-in for the device SDK's pointer to an array of i-fax send resolutions (plain Java, no native side).
package jp.co.tellatro.hypasw.devset.jobset;

public class KMDEVJOBSET_I_FAX_SEND_RESOLUTION_TYPE_Pointer {
    KMDEVJOBSET_I_FAX_SEND_RESOLUTION_TYPE[] items = new KMDEVJOBSET_I_FAX_SEND_RESOLUTION_TYPE[0];
}
