// Stand-in for the device SDK's enumeration KMDEVINF_FUNCTION_STATUS (plain Java, no native side).
package jp.co.tellatro.hypasw.devinf;

public final class KMDEVINF_FUNCTION_STATUS {
    public static final KMDEVINF_FUNCTION_STATUS KMDEVINF_FUNCTION_STATUS_NOT_INSTALLED = new KMDEVINF_FUNCTION_STATUS("KMDEVINF_FUNCTION_STATUS_NOT_INSTALLED", 0);
    public static final KMDEVINF_FUNCTION_STATUS KMDEVINF_FUNCTION_STATUS_INSTALLED = new KMDEVINF_FUNCTION_STATUS("KMDEVINF_FUNCTION_STATUS_INSTALLED", 1);

    private static final KMDEVINF_FUNCTION_STATUS[] swigValues = { KMDEVINF_FUNCTION_STATUS_NOT_INSTALLED, KMDEVINF_FUNCTION_STATUS_INSTALLED };
    private final int swigValue;
    private final String swigName;

    private KMDEVINF_FUNCTION_STATUS(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMDEVINF_FUNCTION_STATUS valueToEnum(int swigValue) {
        for (KMDEVINF_FUNCTION_STATUS v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMDEVINF_FUNCTION_STATUS.class + " with value " + swigValue);
    }
}
