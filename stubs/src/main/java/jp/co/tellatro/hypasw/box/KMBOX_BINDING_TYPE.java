// Stand-in for the device SDK's enumeration KMBOX_BINDING_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public final class KMBOX_BINDING_TYPE {
    public static final KMBOX_BINDING_TYPE KMBOX_BINDING_TYPE_LEFT_RIGHT = new KMBOX_BINDING_TYPE("KMBOX_BINDING_TYPE_LEFT_RIGHT", 0);
    public static final KMBOX_BINDING_TYPE KMBOX_BINDING_TYPE_TOP = new KMBOX_BINDING_TYPE("KMBOX_BINDING_TYPE_TOP", 1);

    private static final KMBOX_BINDING_TYPE[] swigValues = { KMBOX_BINDING_TYPE_LEFT_RIGHT, KMBOX_BINDING_TYPE_TOP };
    private final int swigValue;
    private final String swigName;

    private KMBOX_BINDING_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMBOX_BINDING_TYPE valueToEnum(int swigValue) {
        for (KMBOX_BINDING_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMBOX_BINDING_TYPE.class + " with value " + swigValue);
    }
}
