// Stand-in for the device SDK's enumeration KMBOX_ZOOM_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public final class KMBOX_ZOOM_TYPE {
    public static final KMBOX_ZOOM_TYPE KMBOX_ZOOM_TYPE_100 = new KMBOX_ZOOM_TYPE("KMBOX_ZOOM_TYPE_100", 0);
    public static final KMBOX_ZOOM_TYPE KMBOX_ZOOM_TYPE_AUTO = new KMBOX_ZOOM_TYPE("KMBOX_ZOOM_TYPE_AUTO", 1);

    private static final KMBOX_ZOOM_TYPE[] swigValues = { KMBOX_ZOOM_TYPE_100, KMBOX_ZOOM_TYPE_AUTO };
    private final int swigValue;
    private final String swigName;

    private KMBOX_ZOOM_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMBOX_ZOOM_TYPE valueToEnum(int swigValue) {
        for (KMBOX_ZOOM_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMBOX_ZOOM_TYPE.class + " with value " + swigValue);
    }
}
