// Stand-in for the device SDK's enumeration KMBOX_AUTO_MANUAL_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public final class KMBOX_AUTO_MANUAL_TYPE {
    public static final KMBOX_AUTO_MANUAL_TYPE KMBOX_AUTO_MANUAL_TYPE_MANUAL = new KMBOX_AUTO_MANUAL_TYPE("KMBOX_AUTO_MANUAL_TYPE_MANUAL", 0);

    private static final KMBOX_AUTO_MANUAL_TYPE[] swigValues = { KMBOX_AUTO_MANUAL_TYPE_MANUAL };
    private final int swigValue;
    private final String swigName;

    private KMBOX_AUTO_MANUAL_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMBOX_AUTO_MANUAL_TYPE valueToEnum(int swigValue) {
        for (KMBOX_AUTO_MANUAL_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMBOX_AUTO_MANUAL_TYPE.class + " with value " + swigValue);
    }
}
