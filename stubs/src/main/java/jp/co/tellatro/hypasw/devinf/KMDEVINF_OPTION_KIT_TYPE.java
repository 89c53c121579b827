// Stand-in for the device SDK's enumeration KMDEVINF_OPTION_KIT_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.devinf;

public final class KMDEVINF_OPTION_KIT_TYPE {
    public static final KMDEVINF_OPTION_KIT_TYPE KMDEVINF_OPTION_KIT_TYPE_DOCUMENT_GUARD_KIT = new KMDEVINF_OPTION_KIT_TYPE("KMDEVINF_OPTION_KIT_TYPE_DOCUMENT_GUARD_KIT", 0);
    public static final KMDEVINF_OPTION_KIT_TYPE KMDEVINF_OPTION_KIT_TYPE_IC_CARD_AUTHENTICATOIN_KIT = new KMDEVINF_OPTION_KIT_TYPE("KMDEVINF_OPTION_KIT_TYPE_IC_CARD_AUTHENTICATOIN_KIT", 1);
    public static final KMDEVINF_OPTION_KIT_TYPE KMDEVINF_OPTION_KIT_TYPE_IFAX_KIT = new KMDEVINF_OPTION_KIT_TYPE("KMDEVINF_OPTION_KIT_TYPE_IFAX_KIT", 2);
    public static final KMDEVINF_OPTION_KIT_TYPE KMDEVINF_OPTION_KIT_TYPE_SECURITY_KIT = new KMDEVINF_OPTION_KIT_TYPE("KMDEVINF_OPTION_KIT_TYPE_SECURITY_KIT", 3);

    private static final KMDEVINF_OPTION_KIT_TYPE[] swigValues = { KMDEVINF_OPTION_KIT_TYPE_DOCUMENT_GUARD_KIT, KMDEVINF_OPTION_KIT_TYPE_IC_CARD_AUTHENTICATOIN_KIT, KMDEVINF_OPTION_KIT_TYPE_IFAX_KIT, KMDEVINF_OPTION_KIT_TYPE_SECURITY_KIT };
    private final int swigValue;
    private final String swigName;

    private KMDEVINF_OPTION_KIT_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMDEVINF_OPTION_KIT_TYPE valueToEnum(int swigValue) {
        for (KMDEVINF_OPTION_KIT_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMDEVINF_OPTION_KIT_TYPE.class + " with value " + swigValue);
    }
}
