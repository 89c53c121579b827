// Stand-in for the device SDK's enumeration KMLOGINF_JOB_RESULT_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.loginf;

public final class KMLOGINF_JOB_RESULT_TYPE {
    public static final KMLOGINF_JOB_RESULT_TYPE KMLOGINF_JOB_RESULT_TYPE_OK = new KMLOGINF_JOB_RESULT_TYPE("KMLOGINF_JOB_RESULT_TYPE_OK", 0);
    public static final KMLOGINF_JOB_RESULT_TYPE KMLOGINF_JOB_RESULT_TYPE_ERROR = new KMLOGINF_JOB_RESULT_TYPE("KMLOGINF_JOB_RESULT_TYPE_ERROR", 1);

    private static final KMLOGINF_JOB_RESULT_TYPE[] swigValues = { KMLOGINF_JOB_RESULT_TYPE_OK, KMLOGINF_JOB_RESULT_TYPE_ERROR };
    private final int swigValue;
    private final String swigName;

    private KMLOGINF_JOB_RESULT_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMLOGINF_JOB_RESULT_TYPE valueToEnum(int swigValue) {
        for (KMLOGINF_JOB_RESULT_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMLOGINF_JOB_RESULT_TYPE.class + " with value " + swigValue);
    }
}
