// Stand-in for the device SDK's enumeration KMDEVINF_AVAILABLE_BOX_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.devinf;

public final class KMDEVINF_AVAILABLE_BOX_TYPE {
    public static final KMDEVINF_AVAILABLE_BOX_TYPE KMDEVINF_AVAILABLE_BOX_TYPE_USER_BOX = new KMDEVINF_AVAILABLE_BOX_TYPE("KMDEVINF_AVAILABLE_BOX_TYPE_USER_BOX", 0);

    private static final KMDEVINF_AVAILABLE_BOX_TYPE[] swigValues = { KMDEVINF_AVAILABLE_BOX_TYPE_USER_BOX };
    private final int swigValue;
    private final String swigName;

    private KMDEVINF_AVAILABLE_BOX_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMDEVINF_AVAILABLE_BOX_TYPE valueToEnum(int swigValue) {
        for (KMDEVINF_AVAILABLE_BOX_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMDEVINF_AVAILABLE_BOX_TYPE.class + " with value " + swigValue);
    }
}
