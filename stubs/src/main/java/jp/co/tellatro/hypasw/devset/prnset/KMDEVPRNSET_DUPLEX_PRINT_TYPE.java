// Stand-in for the device SDK's enumeration KMDEVPRNSET_DUPLEX_PRINT_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.devset.prnset;

public final class KMDEVPRNSET_DUPLEX_PRINT_TYPE {
    public static final KMDEVPRNSET_DUPLEX_PRINT_TYPE KMDEVPRNSET_DUPLEX_PRINT_TYPE_NULL = new KMDEVPRNSET_DUPLEX_PRINT_TYPE("KMDEVPRNSET_DUPLEX_PRINT_TYPE_NULL", 0);
    public static final KMDEVPRNSET_DUPLEX_PRINT_TYPE KMDEVPRNSET_DUPLEX_PRINT_TYPE_LONG_EDGE = new KMDEVPRNSET_DUPLEX_PRINT_TYPE("KMDEVPRNSET_DUPLEX_PRINT_TYPE_LONG_EDGE", 1);

    private static final KMDEVPRNSET_DUPLEX_PRINT_TYPE[] swigValues = { KMDEVPRNSET_DUPLEX_PRINT_TYPE_NULL, KMDEVPRNSET_DUPLEX_PRINT_TYPE_LONG_EDGE };
    private final int swigValue;
    private final String swigName;

    private KMDEVPRNSET_DUPLEX_PRINT_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMDEVPRNSET_DUPLEX_PRINT_TYPE valueToEnum(int swigValue) {
        for (KMDEVPRNSET_DUPLEX_PRINT_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMDEVPRNSET_DUPLEX_PRINT_TYPE.class + " with value " + swigValue);
    }
}
