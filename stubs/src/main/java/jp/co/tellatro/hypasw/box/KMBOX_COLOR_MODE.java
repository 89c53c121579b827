// Stand-in for the device SDK's enumeration KMBOX_COLOR_MODE (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public final class KMBOX_COLOR_MODE {
    public static final KMBOX_COLOR_MODE KMBOX_COLOR_MODE_AUTO_COLOR = new KMBOX_COLOR_MODE("KMBOX_COLOR_MODE_AUTO_COLOR", 0);
    public static final KMBOX_COLOR_MODE KMBOX_COLOR_MODE_AUTO_COLOR_BLACK_AND_WHITE = new KMBOX_COLOR_MODE("KMBOX_COLOR_MODE_AUTO_COLOR_BLACK_AND_WHITE", 1);
    public static final KMBOX_COLOR_MODE KMBOX_COLOR_MODE_AUTO_COLOR_GRAYSCALE = new KMBOX_COLOR_MODE("KMBOX_COLOR_MODE_AUTO_COLOR_GRAYSCALE", 2);
    public static final KMBOX_COLOR_MODE KMBOX_COLOR_MODE_BLACK_AND_WHITE = new KMBOX_COLOR_MODE("KMBOX_COLOR_MODE_BLACK_AND_WHITE", 3);
    public static final KMBOX_COLOR_MODE KMBOX_COLOR_MODE_FULL_COLOR = new KMBOX_COLOR_MODE("KMBOX_COLOR_MODE_FULL_COLOR", 4);
    public static final KMBOX_COLOR_MODE KMBOX_COLOR_MODE_GRAYSCALE = new KMBOX_COLOR_MODE("KMBOX_COLOR_MODE_GRAYSCALE", 5);

    private static final KMBOX_COLOR_MODE[] swigValues = { KMBOX_COLOR_MODE_AUTO_COLOR, KMBOX_COLOR_MODE_AUTO_COLOR_BLACK_AND_WHITE, KMBOX_COLOR_MODE_AUTO_COLOR_GRAYSCALE, KMBOX_COLOR_MODE_BLACK_AND_WHITE, KMBOX_COLOR_MODE_FULL_COLOR, KMBOX_COLOR_MODE_GRAYSCALE };
    private final int swigValue;
    private final String swigName;

    private KMBOX_COLOR_MODE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMBOX_COLOR_MODE valueToEnum(int swigValue) {
        for (KMBOX_COLOR_MODE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMBOX_COLOR_MODE.class + " with value " + swigValue);
    }
}
