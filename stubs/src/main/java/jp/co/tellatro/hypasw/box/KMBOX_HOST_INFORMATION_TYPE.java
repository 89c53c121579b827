// Stand-in for the device SDK's enumeration KMBOX_HOST_INFORMATION_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public final class KMBOX_HOST_INFORMATION_TYPE {
    public static final KMBOX_HOST_INFORMATION_TYPE KMBOX_HOST_INFORMATION_TYPE_ACCOUNT_CODE = new KMBOX_HOST_INFORMATION_TYPE("KMBOX_HOST_INFORMATION_TYPE_ACCOUNT_CODE", 0);

    private static final KMBOX_HOST_INFORMATION_TYPE[] swigValues = { KMBOX_HOST_INFORMATION_TYPE_ACCOUNT_CODE };
    private final int swigValue;
    private final String swigName;

    private KMBOX_HOST_INFORMATION_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMBOX_HOST_INFORMATION_TYPE valueToEnum(int swigValue) {
        for (KMBOX_HOST_INFORMATION_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMBOX_HOST_INFORMATION_TYPE.class + " with value " + swigValue);
    }
}
