// Stand-in for the device SDK's enumeration KMJOBMNG_JOB_STATUS_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public final class KMJOBMNG_JOB_STATUS_TYPE {
    public static final KMJOBMNG_JOB_STATUS_TYPE KMJOBMNG_JOB_STATUS_TYPE_CANCELING = new KMJOBMNG_JOB_STATUS_TYPE("KMJOBMNG_JOB_STATUS_TYPE_CANCELING", 0);
    public static final KMJOBMNG_JOB_STATUS_TYPE KMJOBMNG_JOB_STATUS_TYPE_INTERRUPTED = new KMJOBMNG_JOB_STATUS_TYPE("KMJOBMNG_JOB_STATUS_TYPE_INTERRUPTED", 1);
    public static final KMJOBMNG_JOB_STATUS_TYPE KMJOBMNG_JOB_STATUS_TYPE_NO_SETUP = new KMJOBMNG_JOB_STATUS_TYPE("KMJOBMNG_JOB_STATUS_TYPE_NO_SETUP", 2);
    public static final KMJOBMNG_JOB_STATUS_TYPE KMJOBMNG_JOB_STATUS_TYPE_PROCESSING = new KMJOBMNG_JOB_STATUS_TYPE("KMJOBMNG_JOB_STATUS_TYPE_PROCESSING", 3);
    public static final KMJOBMNG_JOB_STATUS_TYPE KMJOBMNG_JOB_STATUS_TYPE_RUNNING = new KMJOBMNG_JOB_STATUS_TYPE("KMJOBMNG_JOB_STATUS_TYPE_RUNNING", 4);
    public static final KMJOBMNG_JOB_STATUS_TYPE KMJOBMNG_JOB_STATUS_TYPE_SUSPENDING = new KMJOBMNG_JOB_STATUS_TYPE("KMJOBMNG_JOB_STATUS_TYPE_SUSPENDING", 5);
    public static final KMJOBMNG_JOB_STATUS_TYPE KMJOBMNG_JOB_STATUS_TYPE_WAITING = new KMJOBMNG_JOB_STATUS_TYPE("KMJOBMNG_JOB_STATUS_TYPE_WAITING", 6);

    private static final KMJOBMNG_JOB_STATUS_TYPE[] swigValues = { KMJOBMNG_JOB_STATUS_TYPE_CANCELING, KMJOBMNG_JOB_STATUS_TYPE_INTERRUPTED, KMJOBMNG_JOB_STATUS_TYPE_NO_SETUP, KMJOBMNG_JOB_STATUS_TYPE_PROCESSING, KMJOBMNG_JOB_STATUS_TYPE_RUNNING, KMJOBMNG_JOB_STATUS_TYPE_SUSPENDING, KMJOBMNG_JOB_STATUS_TYPE_WAITING };
    private final int swigValue;
    private final String swigName;

    private KMJOBMNG_JOB_STATUS_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int sValue() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMJOBMNG_JOB_STATUS_TYPE sToEnum(int swigValue) {
        for (KMJOBMNG_JOB_STATUS_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMJOBMNG_JOB_STATUS_TYPE.class + " with value " + swigValue);
    }
}
