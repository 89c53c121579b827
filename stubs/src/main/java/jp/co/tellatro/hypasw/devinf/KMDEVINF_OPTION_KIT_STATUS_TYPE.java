// Stand-in for the device SDK's enumeration KMDEVINF_OPTION_KIT_STATUS_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.devinf;

public final class KMDEVINF_OPTION_KIT_STATUS_TYPE {
    public static final KMDEVINF_OPTION_KIT_STATUS_TYPE KMDEVINF_OPTION_KIT_STATUS_TYPE_INSTALLED = new KMDEVINF_OPTION_KIT_STATUS_TYPE("KMDEVINF_OPTION_KIT_STATUS_TYPE_INSTALLED", 0);
    public static final KMDEVINF_OPTION_KIT_STATUS_TYPE KMDEVINF_OPTION_KIT_STATUS_TYPE_NOT_INSTALLED = new KMDEVINF_OPTION_KIT_STATUS_TYPE("KMDEVINF_OPTION_KIT_STATUS_TYPE_NOT_INSTALLED", 1);

    private static final KMDEVINF_OPTION_KIT_STATUS_TYPE[] swigValues = { KMDEVINF_OPTION_KIT_STATUS_TYPE_INSTALLED, KMDEVINF_OPTION_KIT_STATUS_TYPE_NOT_INSTALLED };
    private final int swigValue;
    private final String swigName;

    private KMDEVINF_OPTION_KIT_STATUS_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMDEVINF_OPTION_KIT_STATUS_TYPE valueToEnum(int swigValue) {
        for (KMDEVINF_OPTION_KIT_STATUS_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMDEVINF_OPTION_KIT_STATUS_TYPE.class + " with value " + swigValue);
    }
}
