// Stand-in for the device SDK's enumeration KMBOX_AUTHENTICATION_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public final class KMBOX_AUTHENTICATION_TYPE {
    public static final KMBOX_AUTHENTICATION_TYPE KMBOX_AUTHENTICATION_TYPE_LOCAL = new KMBOX_AUTHENTICATION_TYPE("KMBOX_AUTHENTICATION_TYPE_LOCAL", 0);
    public static final KMBOX_AUTHENTICATION_TYPE KMBOX_AUTHENTICATION_TYPE_NETWORK = new KMBOX_AUTHENTICATION_TYPE("KMBOX_AUTHENTICATION_TYPE_NETWORK", 1);
    public static final KMBOX_AUTHENTICATION_TYPE KMBOX_AUTHENTICATION_TYPE_NOSETUP = new KMBOX_AUTHENTICATION_TYPE("KMBOX_AUTHENTICATION_TYPE_NOSETUP", 2);
    public static final KMBOX_AUTHENTICATION_TYPE KMBOX_AUTHENTICATION_TYPE_OFF = new KMBOX_AUTHENTICATION_TYPE("KMBOX_AUTHENTICATION_TYPE_OFF", 3);

    private static final KMBOX_AUTHENTICATION_TYPE[] swigValues = { KMBOX_AUTHENTICATION_TYPE_LOCAL, KMBOX_AUTHENTICATION_TYPE_NETWORK, KMBOX_AUTHENTICATION_TYPE_NOSETUP, KMBOX_AUTHENTICATION_TYPE_OFF };
    private final int swigValue;
    private final String swigName;

    private KMBOX_AUTHENTICATION_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMBOX_AUTHENTICATION_TYPE valueToEnum(int swigValue) {
        for (KMBOX_AUTHENTICATION_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMBOX_AUTHENTICATION_TYPE.class + " with value " + swigValue);
    }
}
