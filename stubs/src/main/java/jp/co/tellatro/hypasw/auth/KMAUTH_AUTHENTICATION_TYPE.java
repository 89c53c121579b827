// Stand-in for the device SDK's enumeration KMAUTH_AUTHENTICATION_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.auth;

public final class KMAUTH_AUTHENTICATION_TYPE {
    public static final KMAUTH_AUTHENTICATION_TYPE KMAUTH_AUTHENTICATION_TYPE_LOCAL = new KMAUTH_AUTHENTICATION_TYPE("KMAUTH_AUTHENTICATION_TYPE_LOCAL", 1);
    public static final KMAUTH_AUTHENTICATION_TYPE KMAUTH_AUTHENTICATION_TYPE_NETWORK = new KMAUTH_AUTHENTICATION_TYPE("KMAUTH_AUTHENTICATION_TYPE_NETWORK", 2);
    public static final KMAUTH_AUTHENTICATION_TYPE KMAUTH_AUTHENTICATION_TYPE_OFF = new KMAUTH_AUTHENTICATION_TYPE("KMAUTH_AUTHENTICATION_TYPE_OFF", 0);

    private static final KMAUTH_AUTHENTICATION_TYPE[] swigValues = { KMAUTH_AUTHENTICATION_TYPE_LOCAL, KMAUTH_AUTHENTICATION_TYPE_NETWORK, KMAUTH_AUTHENTICATION_TYPE_OFF };
    private final int swigValue;
    private final String swigName;

    private KMAUTH_AUTHENTICATION_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMAUTH_AUTHENTICATION_TYPE valueToEnum(int swigValue) {
        for (KMAUTH_AUTHENTICATION_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMAUTH_AUTHENTICATION_TYPE.class + " with value " + swigValue);
    }
}
