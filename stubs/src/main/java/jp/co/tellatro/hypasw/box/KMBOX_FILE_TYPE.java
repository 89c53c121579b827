// Stand-in for the device SDK's enumeration KMBOX_FILE_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public final class KMBOX_FILE_TYPE {
    public static final KMBOX_FILE_TYPE KMBOX_FILE_TYPE_JPEG = new KMBOX_FILE_TYPE("KMBOX_FILE_TYPE_JPEG", 0);
    public static final KMBOX_FILE_TYPE KMBOX_FILE_TYPE_PDF = new KMBOX_FILE_TYPE("KMBOX_FILE_TYPE_PDF", 1);
    public static final KMBOX_FILE_TYPE KMBOX_FILE_TYPE_PNG = new KMBOX_FILE_TYPE("KMBOX_FILE_TYPE_PNG", 2);
    public static final KMBOX_FILE_TYPE KMBOX_FILE_TYPE_TIFF = new KMBOX_FILE_TYPE("KMBOX_FILE_TYPE_TIFF", 3);
    public static final KMBOX_FILE_TYPE KMBOX_FILE_TYPE_XPS = new KMBOX_FILE_TYPE("KMBOX_FILE_TYPE_XPS", 4);

    private static final KMBOX_FILE_TYPE[] swigValues = { KMBOX_FILE_TYPE_JPEG, KMBOX_FILE_TYPE_PDF, KMBOX_FILE_TYPE_PNG, KMBOX_FILE_TYPE_TIFF, KMBOX_FILE_TYPE_XPS };
    private final int swigValue;
    private final String swigName;

    private KMBOX_FILE_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMBOX_FILE_TYPE valueToEnum(int swigValue) {
        for (KMBOX_FILE_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMBOX_FILE_TYPE.class + " with value " + swigValue);
    }
}
