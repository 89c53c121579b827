// Stand-in for the device SDK's enumeration KMBOX_COLOR_SELECTION_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public final class KMBOX_COLOR_SELECTION_TYPE {
    public static final KMBOX_COLOR_SELECTION_TYPE KMBOX_COLOR_SELECTION_TYPE_AUTO = new KMBOX_COLOR_SELECTION_TYPE("KMBOX_COLOR_SELECTION_TYPE_AUTO", 0);
    public static final KMBOX_COLOR_SELECTION_TYPE KMBOX_COLOR_SELECTION_TYPE_AUTO_BLACK_AND_WHITE = new KMBOX_COLOR_SELECTION_TYPE("KMBOX_COLOR_SELECTION_TYPE_AUTO_BLACK_AND_WHITE", 1);
    public static final KMBOX_COLOR_SELECTION_TYPE KMBOX_COLOR_SELECTION_TYPE_AUTO_GRAYSCALE = new KMBOX_COLOR_SELECTION_TYPE("KMBOX_COLOR_SELECTION_TYPE_AUTO_GRAYSCALE", 2);
    public static final KMBOX_COLOR_SELECTION_TYPE KMBOX_COLOR_SELECTION_TYPE_BLACK_AND_WHITE = new KMBOX_COLOR_SELECTION_TYPE("KMBOX_COLOR_SELECTION_TYPE_BLACK_AND_WHITE", 3);
    public static final KMBOX_COLOR_SELECTION_TYPE KMBOX_COLOR_SELECTION_TYPE_FULL_COLOR = new KMBOX_COLOR_SELECTION_TYPE("KMBOX_COLOR_SELECTION_TYPE_FULL_COLOR", 4);
    public static final KMBOX_COLOR_SELECTION_TYPE KMBOX_COLOR_SELECTION_TYPE_GRAYSCALE = new KMBOX_COLOR_SELECTION_TYPE("KMBOX_COLOR_SELECTION_TYPE_GRAYSCALE", 5);

    private static final KMBOX_COLOR_SELECTION_TYPE[] swigValues = { KMBOX_COLOR_SELECTION_TYPE_AUTO, KMBOX_COLOR_SELECTION_TYPE_AUTO_BLACK_AND_WHITE, KMBOX_COLOR_SELECTION_TYPE_AUTO_GRAYSCALE, KMBOX_COLOR_SELECTION_TYPE_BLACK_AND_WHITE, KMBOX_COLOR_SELECTION_TYPE_FULL_COLOR, KMBOX_COLOR_SELECTION_TYPE_GRAYSCALE };
    private final int swigValue;
    private final String swigName;

    private KMBOX_COLOR_SELECTION_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMBOX_COLOR_SELECTION_TYPE valueToEnum(int swigValue) {
        for (KMBOX_COLOR_SELECTION_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMBOX_COLOR_SELECTION_TYPE.class + " with value " + swigValue);
    }
}
