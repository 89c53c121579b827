// Stand-in for the device SDK's enumeration KMBOX_BOX_RESOLUTION_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public final class KMBOX_BOX_RESOLUTION_TYPE {
    public static final KMBOX_BOX_RESOLUTION_TYPE KMBOX_BOX_RESOLUTION_TYPE_1200X1200 = new KMBOX_BOX_RESOLUTION_TYPE("KMBOX_BOX_RESOLUTION_TYPE_1200X1200", 0);
    public static final KMBOX_BOX_RESOLUTION_TYPE KMBOX_BOX_RESOLUTION_TYPE_200X100 = new KMBOX_BOX_RESOLUTION_TYPE("KMBOX_BOX_RESOLUTION_TYPE_200X100", 1);
    public static final KMBOX_BOX_RESOLUTION_TYPE KMBOX_BOX_RESOLUTION_TYPE_200X200 = new KMBOX_BOX_RESOLUTION_TYPE("KMBOX_BOX_RESOLUTION_TYPE_200X200", 2);
    public static final KMBOX_BOX_RESOLUTION_TYPE KMBOX_BOX_RESOLUTION_TYPE_200X400 = new KMBOX_BOX_RESOLUTION_TYPE("KMBOX_BOX_RESOLUTION_TYPE_200X400", 3);
    public static final KMBOX_BOX_RESOLUTION_TYPE KMBOX_BOX_RESOLUTION_TYPE_300X300 = new KMBOX_BOX_RESOLUTION_TYPE("KMBOX_BOX_RESOLUTION_TYPE_300X300", 4);
    public static final KMBOX_BOX_RESOLUTION_TYPE KMBOX_BOX_RESOLUTION_TYPE_400X400 = new KMBOX_BOX_RESOLUTION_TYPE("KMBOX_BOX_RESOLUTION_TYPE_400X400", 5);
    public static final KMBOX_BOX_RESOLUTION_TYPE KMBOX_BOX_RESOLUTION_TYPE_600X600 = new KMBOX_BOX_RESOLUTION_TYPE("KMBOX_BOX_RESOLUTION_TYPE_600X600", 6);

    private static final KMBOX_BOX_RESOLUTION_TYPE[] swigValues = { KMBOX_BOX_RESOLUTION_TYPE_1200X1200, KMBOX_BOX_RESOLUTION_TYPE_200X100, KMBOX_BOX_RESOLUTION_TYPE_200X200, KMBOX_BOX_RESOLUTION_TYPE_200X400, KMBOX_BOX_RESOLUTION_TYPE_300X300, KMBOX_BOX_RESOLUTION_TYPE_400X400, KMBOX_BOX_RESOLUTION_TYPE_600X600 };
    private final int swigValue;
    private final String swigName;

    private KMBOX_BOX_RESOLUTION_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMBOX_BOX_RESOLUTION_TYPE valueToEnum(int swigValue) {
        for (KMBOX_BOX_RESOLUTION_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMBOX_BOX_RESOLUTION_TYPE.class + " with value " + swigValue);
    }
}
