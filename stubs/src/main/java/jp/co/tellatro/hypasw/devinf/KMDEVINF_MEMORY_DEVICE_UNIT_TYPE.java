// Stand-in for the device SDK's enumeration KMDEVINF_MEMORY_DEVICE_UNIT_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.devinf;

public final class KMDEVINF_MEMORY_DEVICE_UNIT_TYPE {
    public static final KMDEVINF_MEMORY_DEVICE_UNIT_TYPE KMDEVINF_MEMORY_DEVICE_UNIT_TYPE_BYTE = new KMDEVINF_MEMORY_DEVICE_UNIT_TYPE("KMDEVINF_MEMORY_DEVICE_UNIT_TYPE_BYTE", 0);
    public static final KMDEVINF_MEMORY_DEVICE_UNIT_TYPE KMDEVINF_MEMORY_DEVICE_UNIT_TYPE_K_BYTE = new KMDEVINF_MEMORY_DEVICE_UNIT_TYPE("KMDEVINF_MEMORY_DEVICE_UNIT_TYPE_K_BYTE", 1);

    private static final KMDEVINF_MEMORY_DEVICE_UNIT_TYPE[] swigValues = { KMDEVINF_MEMORY_DEVICE_UNIT_TYPE_BYTE, KMDEVINF_MEMORY_DEVICE_UNIT_TYPE_K_BYTE };
    private final int swigValue;
    private final String swigName;

    private KMDEVINF_MEMORY_DEVICE_UNIT_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMDEVINF_MEMORY_DEVICE_UNIT_TYPE valueToEnum(int swigValue) {
        for (KMDEVINF_MEMORY_DEVICE_UNIT_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMDEVINF_MEMORY_DEVICE_UNIT_TYPE.class + " with value " + swigValue);
    }
}
