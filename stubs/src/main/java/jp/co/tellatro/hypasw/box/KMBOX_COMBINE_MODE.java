// Stand-in for the device SDK's enumeration KMBOX_COMBINE_MODE (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public final class KMBOX_COMBINE_MODE {
    public static final KMBOX_COMBINE_MODE KMBOX_COMBINE_MODE_2_IN_1 = new KMBOX_COMBINE_MODE("KMBOX_COMBINE_MODE_2_IN_1", 0);
    public static final KMBOX_COMBINE_MODE KMBOX_COMBINE_MODE_4_IN_1 = new KMBOX_COMBINE_MODE("KMBOX_COMBINE_MODE_4_IN_1", 1);
    public static final KMBOX_COMBINE_MODE KMBOX_COMBINE_MODE_NONE = new KMBOX_COMBINE_MODE("KMBOX_COMBINE_MODE_NONE", 2);

    private static final KMBOX_COMBINE_MODE[] swigValues = { KMBOX_COMBINE_MODE_2_IN_1, KMBOX_COMBINE_MODE_4_IN_1, KMBOX_COMBINE_MODE_NONE };
    private final int swigValue;
    private final String swigName;

    private KMBOX_COMBINE_MODE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMBOX_COMBINE_MODE valueToEnum(int swigValue) {
        for (KMBOX_COMBINE_MODE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMBOX_COMBINE_MODE.class + " with value " + swigValue);
    }
}
