// Stand-in for the device SDK's enumeration KMBOX_BOX_DOCUMENT_OVER_WRITE_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public final class KMBOX_BOX_DOCUMENT_OVER_WRITE_TYPE {
    public static final KMBOX_BOX_DOCUMENT_OVER_WRITE_TYPE KMBOX_BOX_DOCUMENT_OVER_WRITE_TYPE_OFF = new KMBOX_BOX_DOCUMENT_OVER_WRITE_TYPE("KMBOX_BOX_DOCUMENT_OVER_WRITE_TYPE_OFF", 0);
    public static final KMBOX_BOX_DOCUMENT_OVER_WRITE_TYPE KMBOX_BOX_DOCUMENT_OVER_WRITE_TYPE_ON = new KMBOX_BOX_DOCUMENT_OVER_WRITE_TYPE("KMBOX_BOX_DOCUMENT_OVER_WRITE_TYPE_ON", 1);

    private static final KMBOX_BOX_DOCUMENT_OVER_WRITE_TYPE[] swigValues = { KMBOX_BOX_DOCUMENT_OVER_WRITE_TYPE_OFF, KMBOX_BOX_DOCUMENT_OVER_WRITE_TYPE_ON };
    private final int swigValue;
    private final String swigName;

    private KMBOX_BOX_DOCUMENT_OVER_WRITE_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMBOX_BOX_DOCUMENT_OVER_WRITE_TYPE valueToEnum(int swigValue) {
        for (KMBOX_BOX_DOCUMENT_OVER_WRITE_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMBOX_BOX_DOCUMENT_OVER_WRITE_TYPE.class + " with value " + swigValue);
    }
}
