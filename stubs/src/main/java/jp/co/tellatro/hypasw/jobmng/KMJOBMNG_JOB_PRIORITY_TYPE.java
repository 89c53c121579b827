// Stand-in for the device SDK's enumeration KMJOBMNG_JOB_PRIORITY_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public final class KMJOBMNG_JOB_PRIORITY_TYPE {
    public static final KMJOBMNG_JOB_PRIORITY_TYPE KMJOBMNG_JOB_PRIORITY_TYPE_HIGH = new KMJOBMNG_JOB_PRIORITY_TYPE("KMJOBMNG_JOB_PRIORITY_TYPE_HIGH", 0);
    public static final KMJOBMNG_JOB_PRIORITY_TYPE KMJOBMNG_JOB_PRIORITY_TYPE_INTERRUPTION = new KMJOBMNG_JOB_PRIORITY_TYPE("KMJOBMNG_JOB_PRIORITY_TYPE_INTERRUPTION", 1);
    public static final KMJOBMNG_JOB_PRIORITY_TYPE KMJOBMNG_JOB_PRIORITY_TYPE_NORMAL = new KMJOBMNG_JOB_PRIORITY_TYPE("KMJOBMNG_JOB_PRIORITY_TYPE_NORMAL", 2);
    public static final KMJOBMNG_JOB_PRIORITY_TYPE KMJOBMNG_JOB_PRIORITY_TYPE_NO_SETUP = new KMJOBMNG_JOB_PRIORITY_TYPE("KMJOBMNG_JOB_PRIORITY_TYPE_NO_SETUP", 3);

    private static final KMJOBMNG_JOB_PRIORITY_TYPE[] swigValues = { KMJOBMNG_JOB_PRIORITY_TYPE_HIGH, KMJOBMNG_JOB_PRIORITY_TYPE_INTERRUPTION, KMJOBMNG_JOB_PRIORITY_TYPE_NORMAL, KMJOBMNG_JOB_PRIORITY_TYPE_NO_SETUP };
    private final int swigValue;
    private final String swigName;

    private KMJOBMNG_JOB_PRIORITY_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int sValue() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMJOBMNG_JOB_PRIORITY_TYPE sToEnum(int swigValue) {
        for (KMJOBMNG_JOB_PRIORITY_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMJOBMNG_JOB_PRIORITY_TYPE.class + " with value " + swigValue);
    }
}
