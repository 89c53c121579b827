// Stand-in for the device SDK's enumeration KMBOX_COLOR_MODIFY_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public final class KMBOX_COLOR_MODIFY_TYPE {
    public static final KMBOX_COLOR_MODIFY_TYPE KMBOX_COLOR_MODIFY_TYPE_NOT_ALLOWED = new KMBOX_COLOR_MODIFY_TYPE("KMBOX_COLOR_MODIFY_TYPE_NOT_ALLOWED", 0);
    public static final KMBOX_COLOR_MODIFY_TYPE KMBOX_COLOR_MODIFY_TYPE_ALLOWED = new KMBOX_COLOR_MODIFY_TYPE("KMBOX_COLOR_MODIFY_TYPE_ALLOWED", 1);

    private static final KMBOX_COLOR_MODIFY_TYPE[] swigValues = { KMBOX_COLOR_MODIFY_TYPE_NOT_ALLOWED, KMBOX_COLOR_MODIFY_TYPE_ALLOWED };
    private final int swigValue;
    private final String swigName;

    private KMBOX_COLOR_MODIFY_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMBOX_COLOR_MODIFY_TYPE valueToEnum(int swigValue) {
        for (KMBOX_COLOR_MODIFY_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMBOX_COLOR_MODIFY_TYPE.class + " with value " + swigValue);
    }
}
