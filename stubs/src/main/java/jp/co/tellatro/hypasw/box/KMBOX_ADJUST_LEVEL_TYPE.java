// Stand-in for the device SDK's enumeration KMBOX_ADJUST_LEVEL_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public final class KMBOX_ADJUST_LEVEL_TYPE {
    public static final KMBOX_ADJUST_LEVEL_TYPE KMBOX_ADJUST_LEVEL_TYPE_NEGATIVE_1 = new KMBOX_ADJUST_LEVEL_TYPE("KMBOX_ADJUST_LEVEL_TYPE_NEGATIVE_1", 0);
    public static final KMBOX_ADJUST_LEVEL_TYPE KMBOX_ADJUST_LEVEL_TYPE_NEGATIVE_2 = new KMBOX_ADJUST_LEVEL_TYPE("KMBOX_ADJUST_LEVEL_TYPE_NEGATIVE_2", 1);
    public static final KMBOX_ADJUST_LEVEL_TYPE KMBOX_ADJUST_LEVEL_TYPE_NEGATIVE_3 = new KMBOX_ADJUST_LEVEL_TYPE("KMBOX_ADJUST_LEVEL_TYPE_NEGATIVE_3", 2);
    public static final KMBOX_ADJUST_LEVEL_TYPE KMBOX_ADJUST_LEVEL_TYPE_NEGATIVE_4 = new KMBOX_ADJUST_LEVEL_TYPE("KMBOX_ADJUST_LEVEL_TYPE_NEGATIVE_4", 3);
    public static final KMBOX_ADJUST_LEVEL_TYPE KMBOX_ADJUST_LEVEL_TYPE_NEUTRAL_0 = new KMBOX_ADJUST_LEVEL_TYPE("KMBOX_ADJUST_LEVEL_TYPE_NEUTRAL_0", 4);
    public static final KMBOX_ADJUST_LEVEL_TYPE KMBOX_ADJUST_LEVEL_TYPE_POSITIVE_1 = new KMBOX_ADJUST_LEVEL_TYPE("KMBOX_ADJUST_LEVEL_TYPE_POSITIVE_1", 5);
    public static final KMBOX_ADJUST_LEVEL_TYPE KMBOX_ADJUST_LEVEL_TYPE_POSITIVE_2 = new KMBOX_ADJUST_LEVEL_TYPE("KMBOX_ADJUST_LEVEL_TYPE_POSITIVE_2", 6);
    public static final KMBOX_ADJUST_LEVEL_TYPE KMBOX_ADJUST_LEVEL_TYPE_POSITIVE_3 = new KMBOX_ADJUST_LEVEL_TYPE("KMBOX_ADJUST_LEVEL_TYPE_POSITIVE_3", 7);
    public static final KMBOX_ADJUST_LEVEL_TYPE KMBOX_ADJUST_LEVEL_TYPE_POSITIVE_4 = new KMBOX_ADJUST_LEVEL_TYPE("KMBOX_ADJUST_LEVEL_TYPE_POSITIVE_4", 8);

    private static final KMBOX_ADJUST_LEVEL_TYPE[] swigValues = { KMBOX_ADJUST_LEVEL_TYPE_NEGATIVE_1, KMBOX_ADJUST_LEVEL_TYPE_NEGATIVE_2, KMBOX_ADJUST_LEVEL_TYPE_NEGATIVE_3, KMBOX_ADJUST_LEVEL_TYPE_NEGATIVE_4, KMBOX_ADJUST_LEVEL_TYPE_NEUTRAL_0, KMBOX_ADJUST_LEVEL_TYPE_POSITIVE_1, KMBOX_ADJUST_LEVEL_TYPE_POSITIVE_2, KMBOX_ADJUST_LEVEL_TYPE_POSITIVE_3, KMBOX_ADJUST_LEVEL_TYPE_POSITIVE_4 };
    private final int swigValue;
    private final String swigName;

    private KMBOX_ADJUST_LEVEL_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMBOX_ADJUST_LEVEL_TYPE valueToEnum(int swigValue) {
        for (KMBOX_ADJUST_LEVEL_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMBOX_ADJUST_LEVEL_TYPE.class + " with value " + swigValue);
    }
}
