// Stand-in for the device SDK's enumeration KMBOX_ON_OFF (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public final class KMBOX_ON_OFF {
    public static final KMBOX_ON_OFF KMBOX_ON_OFF_OFF = new KMBOX_ON_OFF("KMBOX_ON_OFF_OFF", 0);
    public static final KMBOX_ON_OFF KMBOX_ON_OFF_ON = new KMBOX_ON_OFF("KMBOX_ON_OFF_ON", 1);

    private static final KMBOX_ON_OFF[] swigValues = { KMBOX_ON_OFF_OFF, KMBOX_ON_OFF_ON };
    private final int swigValue;
    private final String swigName;

    private KMBOX_ON_OFF(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMBOX_ON_OFF valueToEnum(int swigValue) {
        for (KMBOX_ON_OFF v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMBOX_ON_OFF.class + " with value " + swigValue);
    }
}
