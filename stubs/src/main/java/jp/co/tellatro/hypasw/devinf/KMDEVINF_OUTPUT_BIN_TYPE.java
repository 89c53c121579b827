// Stand-in for the device SDK's enumeration KMDEVINF_OUTPUT_BIN_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.devinf;

public final class KMDEVINF_OUTPUT_BIN_TYPE {
    public static final KMDEVINF_OUTPUT_BIN_TYPE KMDEVINF_OUTPUT_BIN_TYPE_JOB_SEPARATOR_FACE_DOWN = new KMDEVINF_OUTPUT_BIN_TYPE("KMDEVINF_OUTPUT_BIN_TYPE_JOB_SEPARATOR_FACE_DOWN", 0);
    public static final KMDEVINF_OUTPUT_BIN_TYPE KMDEVINF_OUTPUT_BIN_TYPE_JOB_SEPARATOR_RIGHT_FACE_DOWN = new KMDEVINF_OUTPUT_BIN_TYPE("KMDEVINF_OUTPUT_BIN_TYPE_JOB_SEPARATOR_RIGHT_FACE_DOWN", 1);

    private static final KMDEVINF_OUTPUT_BIN_TYPE[] swigValues = { KMDEVINF_OUTPUT_BIN_TYPE_JOB_SEPARATOR_FACE_DOWN, KMDEVINF_OUTPUT_BIN_TYPE_JOB_SEPARATOR_RIGHT_FACE_DOWN };
    private final int swigValue;
    private final String swigName;

    private KMDEVINF_OUTPUT_BIN_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMDEVINF_OUTPUT_BIN_TYPE valueToEnum(int swigValue) {
        for (KMDEVINF_OUTPUT_BIN_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMDEVINF_OUTPUT_BIN_TYPE.class + " with value " + swigValue);
    }
}
