// Stand-in for the device SDK's enumeration KMBOX_ACCESS_PERMISSION_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public final class KMBOX_ACCESS_PERMISSION_TYPE {
    public static final KMBOX_ACCESS_PERMISSION_TYPE KMBOX_ACCESS_PERMISSION_TYPE_PASSWORD = new KMBOX_ACCESS_PERMISSION_TYPE("KMBOX_ACCESS_PERMISSION_TYPE_PASSWORD", 0);
    public static final KMBOX_ACCESS_PERMISSION_TYPE KMBOX_ACCESS_PERMISSION_TYPE_ALLOW = new KMBOX_ACCESS_PERMISSION_TYPE("KMBOX_ACCESS_PERMISSION_TYPE_ALLOW", 1);

    private static final KMBOX_ACCESS_PERMISSION_TYPE[] swigValues = { KMBOX_ACCESS_PERMISSION_TYPE_PASSWORD, KMBOX_ACCESS_PERMISSION_TYPE_ALLOW };
    private final int swigValue;
    private final String swigName;

    private KMBOX_ACCESS_PERMISSION_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMBOX_ACCESS_PERMISSION_TYPE valueToEnum(int swigValue) {
        for (KMBOX_ACCESS_PERMISSION_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMBOX_ACCESS_PERMISSION_TYPE.class + " with value " + swigValue);
    }
}
