// Stand-in for the device SDK's enumeration KMBOX_COMBINE_BORDER_LINE (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public final class KMBOX_COMBINE_BORDER_LINE {
    public static final KMBOX_COMBINE_BORDER_LINE KMBOX_COMBINE_BORDER_LINE_NONE = new KMBOX_COMBINE_BORDER_LINE("KMBOX_COMBINE_BORDER_LINE_NONE", 0);

    private static final KMBOX_COMBINE_BORDER_LINE[] swigValues = { KMBOX_COMBINE_BORDER_LINE_NONE };
    private final int swigValue;
    private final String swigName;

    private KMBOX_COMBINE_BORDER_LINE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMBOX_COMBINE_BORDER_LINE valueToEnum(int swigValue) {
        for (KMBOX_COMBINE_BORDER_LINE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMBOX_COMBINE_BORDER_LINE.class + " with value " + swigValue);
    }
}
