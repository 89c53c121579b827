// Stand-in for the device SDK's enumeration KMBOX_FILE_FORMAT (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public final class KMBOX_FILE_FORMAT {
    public static final KMBOX_FILE_FORMAT KMBOX_FILE_FORMAT_JPEG = new KMBOX_FILE_FORMAT("KMBOX_FILE_FORMAT_JPEG", 0);
    public static final KMBOX_FILE_FORMAT KMBOX_FILE_FORMAT_PDF = new KMBOX_FILE_FORMAT("KMBOX_FILE_FORMAT_PDF", 1);
    public static final KMBOX_FILE_FORMAT KMBOX_FILE_FORMAT_TIFF = new KMBOX_FILE_FORMAT("KMBOX_FILE_FORMAT_TIFF", 2);
    public static final KMBOX_FILE_FORMAT KMBOX_FILE_FORMAT_XPS = new KMBOX_FILE_FORMAT("KMBOX_FILE_FORMAT_XPS", 3);

    private static final KMBOX_FILE_FORMAT[] swigValues = { KMBOX_FILE_FORMAT_JPEG, KMBOX_FILE_FORMAT_PDF, KMBOX_FILE_FORMAT_TIFF, KMBOX_FILE_FORMAT_XPS };
    private final int swigValue;
    private final String swigName;

    private KMBOX_FILE_FORMAT(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMBOX_FILE_FORMAT valueToEnum(int swigValue) {
        for (KMBOX_FILE_FORMAT v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMBOX_FILE_FORMAT.class + " with value " + swigValue);
    }
}
