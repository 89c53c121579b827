// Stand-in for the device SDK's enumeration KMBOX_BOX_DOCUMENT_FORM_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public final class KMBOX_BOX_DOCUMENT_FORM_TYPE {
    public static final KMBOX_BOX_DOCUMENT_FORM_TYPE KMBOX_BOX_DOCUMENT_FORM_TYPE_COLOR = new KMBOX_BOX_DOCUMENT_FORM_TYPE("KMBOX_BOX_DOCUMENT_FORM_TYPE_COLOR", 0);
    public static final KMBOX_BOX_DOCUMENT_FORM_TYPE KMBOX_BOX_DOCUMENT_FORM_TYPE_GRAY = new KMBOX_BOX_DOCUMENT_FORM_TYPE("KMBOX_BOX_DOCUMENT_FORM_TYPE_GRAY", 1);
    public static final KMBOX_BOX_DOCUMENT_FORM_TYPE KMBOX_BOX_DOCUMENT_FORM_TYPE_MIXED = new KMBOX_BOX_DOCUMENT_FORM_TYPE("KMBOX_BOX_DOCUMENT_FORM_TYPE_MIXED", 2);
    public static final KMBOX_BOX_DOCUMENT_FORM_TYPE KMBOX_BOX_DOCUMENT_FORM_TYPE_MONOCHROME = new KMBOX_BOX_DOCUMENT_FORM_TYPE("KMBOX_BOX_DOCUMENT_FORM_TYPE_MONOCHROME", 3);

    private static final KMBOX_BOX_DOCUMENT_FORM_TYPE[] swigValues = { KMBOX_BOX_DOCUMENT_FORM_TYPE_COLOR, KMBOX_BOX_DOCUMENT_FORM_TYPE_GRAY, KMBOX_BOX_DOCUMENT_FORM_TYPE_MIXED, KMBOX_BOX_DOCUMENT_FORM_TYPE_MONOCHROME };
    private final int swigValue;
    private final String swigName;

    private KMBOX_BOX_DOCUMENT_FORM_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMBOX_BOX_DOCUMENT_FORM_TYPE valueToEnum(int swigValue) {
        for (KMBOX_BOX_DOCUMENT_FORM_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMBOX_BOX_DOCUMENT_FORM_TYPE.class + " with value " + swigValue);
    }
}
