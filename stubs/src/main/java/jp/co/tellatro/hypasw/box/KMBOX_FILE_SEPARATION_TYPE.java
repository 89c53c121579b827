// Stand-in for the device SDK's enumeration KMBOX_FILE_SEPARATION_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public final class KMBOX_FILE_SEPARATION_TYPE {
    public static final KMBOX_FILE_SEPARATION_TYPE KMBOX_FILE_SEPARATION_TYPE_EACH_PAGE = new KMBOX_FILE_SEPARATION_TYPE("KMBOX_FILE_SEPARATION_TYPE_EACH_PAGE", 0);
    public static final KMBOX_FILE_SEPARATION_TYPE KMBOX_FILE_SEPARATION_TYPE_OFF = new KMBOX_FILE_SEPARATION_TYPE("KMBOX_FILE_SEPARATION_TYPE_OFF", 1);

    private static final KMBOX_FILE_SEPARATION_TYPE[] swigValues = { KMBOX_FILE_SEPARATION_TYPE_EACH_PAGE, KMBOX_FILE_SEPARATION_TYPE_OFF };
    private final int swigValue;
    private final String swigName;

    private KMBOX_FILE_SEPARATION_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMBOX_FILE_SEPARATION_TYPE valueToEnum(int swigValue) {
        for (KMBOX_FILE_SEPARATION_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMBOX_FILE_SEPARATION_TYPE.class + " with value " + swigValue);
    }
}
