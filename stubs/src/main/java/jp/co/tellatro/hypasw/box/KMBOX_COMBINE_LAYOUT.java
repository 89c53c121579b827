// Stand-in for the device SDK's enumeration KMBOX_COMBINE_LAYOUT (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public final class KMBOX_COMBINE_LAYOUT {
    public static final KMBOX_COMBINE_LAYOUT KMBOX_COMBINE_LAYOUT_2_IN_1_LEFT_RIGHT = new KMBOX_COMBINE_LAYOUT("KMBOX_COMBINE_LAYOUT_2_IN_1_LEFT_RIGHT", 0);
    public static final KMBOX_COMBINE_LAYOUT KMBOX_COMBINE_LAYOUT_2_IN_1_RIGHT_LEFT = new KMBOX_COMBINE_LAYOUT("KMBOX_COMBINE_LAYOUT_2_IN_1_RIGHT_LEFT", 1);
    public static final KMBOX_COMBINE_LAYOUT KMBOX_COMBINE_LAYOUT_4_IN_1_LEFT_RIGHT_BOTTOM = new KMBOX_COMBINE_LAYOUT("KMBOX_COMBINE_LAYOUT_4_IN_1_LEFT_RIGHT_BOTTOM", 2);
    public static final KMBOX_COMBINE_LAYOUT KMBOX_COMBINE_LAYOUT_4_IN_1_RIGHT_LEFT_BOTTOM = new KMBOX_COMBINE_LAYOUT("KMBOX_COMBINE_LAYOUT_4_IN_1_RIGHT_LEFT_BOTTOM", 3);
    public static final KMBOX_COMBINE_LAYOUT KMBOX_COMBINE_LAYOUT_4_IN_1_TOP_BOTTOM_LEFT = new KMBOX_COMBINE_LAYOUT("KMBOX_COMBINE_LAYOUT_4_IN_1_TOP_BOTTOM_LEFT", 4);
    public static final KMBOX_COMBINE_LAYOUT KMBOX_COMBINE_LAYOUT_4_IN_1_TOP_BOTTOM_RIGHT = new KMBOX_COMBINE_LAYOUT("KMBOX_COMBINE_LAYOUT_4_IN_1_TOP_BOTTOM_RIGHT", 5);

    private static final KMBOX_COMBINE_LAYOUT[] swigValues = { KMBOX_COMBINE_LAYOUT_2_IN_1_LEFT_RIGHT, KMBOX_COMBINE_LAYOUT_2_IN_1_RIGHT_LEFT, KMBOX_COMBINE_LAYOUT_4_IN_1_LEFT_RIGHT_BOTTOM, KMBOX_COMBINE_LAYOUT_4_IN_1_RIGHT_LEFT_BOTTOM, KMBOX_COMBINE_LAYOUT_4_IN_1_TOP_BOTTOM_LEFT, KMBOX_COMBINE_LAYOUT_4_IN_1_TOP_BOTTOM_RIGHT };
    private final int swigValue;
    private final String swigName;

    private KMBOX_COMBINE_LAYOUT(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMBOX_COMBINE_LAYOUT valueToEnum(int swigValue) {
        for (KMBOX_COMBINE_LAYOUT v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMBOX_COMBINE_LAYOUT.class + " with value " + swigValue);
    }
}
