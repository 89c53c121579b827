// Stand-in for the device SDK's array view of i-fax send resolutions (plain Java, no native side).
package jp.co.tellatro.hypasw.devset.jobset;

public class KMDEVJOBSET_I_FAX_SEND_RESOLUTION_TYPE_Array {
    private final KMDEVJOBSET_I_FAX_SEND_RESOLUTION_TYPE_Pointer pointer;

    private KMDEVJOBSET_I_FAX_SEND_RESOLUTION_TYPE_Array(KMDEVJOBSET_I_FAX_SEND_RESOLUTION_TYPE_Pointer pointer) {
        this.pointer = pointer;
    }

    public static KMDEVJOBSET_I_FAX_SEND_RESOLUTION_TYPE_Array frompointer(KMDEVJOBSET_I_FAX_SEND_RESOLUTION_TYPE_Pointer t) {
        return new KMDEVJOBSET_I_FAX_SEND_RESOLUTION_TYPE_Array(t);
    }

    public KMDEVJOBSET_I_FAX_SEND_RESOLUTION_TYPE getitem(int index) {
        return pointer.items[index];
    }
}
