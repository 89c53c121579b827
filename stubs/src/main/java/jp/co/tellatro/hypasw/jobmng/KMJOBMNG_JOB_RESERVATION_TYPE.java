// Stand-in for the device SDK's enumeration KMJOBMNG_JOB_RESERVATION_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public final class KMJOBMNG_JOB_RESERVATION_TYPE {
    public static final KMJOBMNG_JOB_RESERVATION_TYPE KMJOBMNG_JOB_RESERVATION_TYPE_NO_SETUP = new KMJOBMNG_JOB_RESERVATION_TYPE("KMJOBMNG_JOB_RESERVATION_TYPE_NO_SETUP", 0);

    private static final KMJOBMNG_JOB_RESERVATION_TYPE[] swigValues = { KMJOBMNG_JOB_RESERVATION_TYPE_NO_SETUP };
    private final int swigValue;
    private final String swigName;

    private KMJOBMNG_JOB_RESERVATION_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int sValue() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMJOBMNG_JOB_RESERVATION_TYPE sToEnum(int swigValue) {
        for (KMJOBMNG_JOB_RESERVATION_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMJOBMNG_JOB_RESERVATION_TYPE.class + " with value " + swigValue);
    }
}
