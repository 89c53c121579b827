// Stand-in for the device SDK's enumeration KMDEVINF_SCANNER_COVER_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.devinf;

public final class KMDEVINF_SCANNER_COVER_TYPE {
    public static final KMDEVINF_SCANNER_COVER_TYPE KMDEVINF_SCANNER_COVER_TYPE_DOCUMENT_PROCESSOR_COVER = new KMDEVINF_SCANNER_COVER_TYPE("KMDEVINF_SCANNER_COVER_TYPE_DOCUMENT_PROCESSOR_COVER", 0);

    private static final KMDEVINF_SCANNER_COVER_TYPE[] swigValues = { KMDEVINF_SCANNER_COVER_TYPE_DOCUMENT_PROCESSOR_COVER };
    private final int swigValue;
    private final String swigName;

    private KMDEVINF_SCANNER_COVER_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMDEVINF_SCANNER_COVER_TYPE valueToEnum(int swigValue) {
        for (KMDEVINF_SCANNER_COVER_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMDEVINF_SCANNER_COVER_TYPE.class + " with value " + swigValue);
    }
}
