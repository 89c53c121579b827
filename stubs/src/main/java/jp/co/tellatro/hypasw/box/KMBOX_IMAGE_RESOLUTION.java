// Stand-in for the device SDK's enumeration KMBOX_IMAGE_RESOLUTION (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public final class KMBOX_IMAGE_RESOLUTION {
    public static final KMBOX_IMAGE_RESOLUTION KMBOX_IMAGE_RESOLUTION_200X100 = new KMBOX_IMAGE_RESOLUTION("KMBOX_IMAGE_RESOLUTION_200X100", 0);
    public static final KMBOX_IMAGE_RESOLUTION KMBOX_IMAGE_RESOLUTION_200X200 = new KMBOX_IMAGE_RESOLUTION("KMBOX_IMAGE_RESOLUTION_200X200", 1);
    public static final KMBOX_IMAGE_RESOLUTION KMBOX_IMAGE_RESOLUTION_200X400 = new KMBOX_IMAGE_RESOLUTION("KMBOX_IMAGE_RESOLUTION_200X400", 2);
    public static final KMBOX_IMAGE_RESOLUTION KMBOX_IMAGE_RESOLUTION_300X300 = new KMBOX_IMAGE_RESOLUTION("KMBOX_IMAGE_RESOLUTION_300X300", 3);
    public static final KMBOX_IMAGE_RESOLUTION KMBOX_IMAGE_RESOLUTION_400X400 = new KMBOX_IMAGE_RESOLUTION("KMBOX_IMAGE_RESOLUTION_400X400", 4);
    public static final KMBOX_IMAGE_RESOLUTION KMBOX_IMAGE_RESOLUTION_600X600 = new KMBOX_IMAGE_RESOLUTION("KMBOX_IMAGE_RESOLUTION_600X600", 5);

    private static final KMBOX_IMAGE_RESOLUTION[] swigValues = { KMBOX_IMAGE_RESOLUTION_200X100, KMBOX_IMAGE_RESOLUTION_200X200, KMBOX_IMAGE_RESOLUTION_200X400, KMBOX_IMAGE_RESOLUTION_300X300, KMBOX_IMAGE_RESOLUTION_400X400, KMBOX_IMAGE_RESOLUTION_600X600 };
    private final int swigValue;
    private final String swigName;

    private KMBOX_IMAGE_RESOLUTION(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMBOX_IMAGE_RESOLUTION valueToEnum(int swigValue) {
        for (KMBOX_IMAGE_RESOLUTION v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMBOX_IMAGE_RESOLUTION.class + " with value " + swigValue);
    }
}
