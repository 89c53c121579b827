// Stand-in for the device SDK's enumeration KMJOBMNG_JOB_STATUS_DETAIL_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public final class KMJOBMNG_JOB_STATUS_DETAIL_TYPE {
    public static final KMJOBMNG_JOB_STATUS_DETAIL_TYPE KMJOBMNG_JOB_STATUS_DETAIL_TYPE_IMMEDIATE_TX_WAIT = new KMJOBMNG_JOB_STATUS_DETAIL_TYPE("KMJOBMNG_JOB_STATUS_DETAIL_TYPE_IMMEDIATE_TX_WAIT", 0);
    public static final KMJOBMNG_JOB_STATUS_DETAIL_TYPE KMJOBMNG_JOB_STATUS_DETAIL_TYPE_NONE = new KMJOBMNG_JOB_STATUS_DETAIL_TYPE("KMJOBMNG_JOB_STATUS_DETAIL_TYPE_NONE", 1);
    public static final KMJOBMNG_JOB_STATUS_DETAIL_TYPE KMJOBMNG_JOB_STATUS_DETAIL_TYPE_NO_SETUP = new KMJOBMNG_JOB_STATUS_DETAIL_TYPE("KMJOBMNG_JOB_STATUS_DETAIL_TYPE_NO_SETUP", 2);
    public static final KMJOBMNG_JOB_STATUS_DETAIL_TYPE KMJOBMNG_JOB_STATUS_DETAIL_TYPE_SKIPPED = new KMJOBMNG_JOB_STATUS_DETAIL_TYPE("KMJOBMNG_JOB_STATUS_DETAIL_TYPE_SKIPPED", 3);

    private static final KMJOBMNG_JOB_STATUS_DETAIL_TYPE[] swigValues = { KMJOBMNG_JOB_STATUS_DETAIL_TYPE_IMMEDIATE_TX_WAIT, KMJOBMNG_JOB_STATUS_DETAIL_TYPE_NONE, KMJOBMNG_JOB_STATUS_DETAIL_TYPE_NO_SETUP, KMJOBMNG_JOB_STATUS_DETAIL_TYPE_SKIPPED };
    private final int swigValue;
    private final String swigName;

    private KMJOBMNG_JOB_STATUS_DETAIL_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int sValue() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMJOBMNG_JOB_STATUS_DETAIL_TYPE sToEnum(int swigValue) {
        for (KMJOBMNG_JOB_STATUS_DETAIL_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMJOBMNG_JOB_STATUS_DETAIL_TYPE.class + " with value " + swigValue);
    }
}
