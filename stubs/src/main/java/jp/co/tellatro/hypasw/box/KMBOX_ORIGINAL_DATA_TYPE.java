// Stand-in for the device SDK's enumeration KMBOX_ORIGINAL_DATA_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public final class KMBOX_ORIGINAL_DATA_TYPE {
    public static final KMBOX_ORIGINAL_DATA_TYPE KMBOX_ORIGINAL_DATA_TYPE_COMBINED_DOCUMENT = new KMBOX_ORIGINAL_DATA_TYPE("KMBOX_ORIGINAL_DATA_TYPE_COMBINED_DOCUMENT", 0);
    public static final KMBOX_ORIGINAL_DATA_TYPE KMBOX_ORIGINAL_DATA_TYPE_DATA_FROM_HOST = new KMBOX_ORIGINAL_DATA_TYPE("KMBOX_ORIGINAL_DATA_TYPE_DATA_FROM_HOST", 1);
    public static final KMBOX_ORIGINAL_DATA_TYPE KMBOX_ORIGINAL_DATA_TYPE_DATA_FROM_OTHER = new KMBOX_ORIGINAL_DATA_TYPE("KMBOX_ORIGINAL_DATA_TYPE_DATA_FROM_OTHER", 2);

    private static final KMBOX_ORIGINAL_DATA_TYPE[] swigValues = { KMBOX_ORIGINAL_DATA_TYPE_COMBINED_DOCUMENT, KMBOX_ORIGINAL_DATA_TYPE_DATA_FROM_HOST, KMBOX_ORIGINAL_DATA_TYPE_DATA_FROM_OTHER };
    private final int swigValue;
    private final String swigName;

    private KMBOX_ORIGINAL_DATA_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMBOX_ORIGINAL_DATA_TYPE valueToEnum(int swigValue) {
        for (KMBOX_ORIGINAL_DATA_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMBOX_ORIGINAL_DATA_TYPE.class + " with value " + swigValue);
    }
}
