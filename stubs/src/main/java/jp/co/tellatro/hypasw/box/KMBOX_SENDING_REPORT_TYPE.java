// Stand-in for the device SDK's enumeration KMBOX_SENDING_REPORT_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public final class KMBOX_SENDING_REPORT_TYPE {
    public static final KMBOX_SENDING_REPORT_TYPE KMBOX_SENDING_REPORT_TYPE_NOSETUP = new KMBOX_SENDING_REPORT_TYPE("KMBOX_SENDING_REPORT_TYPE_NOSETUP", 0);

    private static final KMBOX_SENDING_REPORT_TYPE[] swigValues = { KMBOX_SENDING_REPORT_TYPE_NOSETUP };
    private final int swigValue;
    private final String swigName;

    private KMBOX_SENDING_REPORT_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMBOX_SENDING_REPORT_TYPE valueToEnum(int swigValue) {
        for (KMBOX_SENDING_REPORT_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMBOX_SENDING_REPORT_TYPE.class + " with value " + swigValue);
    }
}
