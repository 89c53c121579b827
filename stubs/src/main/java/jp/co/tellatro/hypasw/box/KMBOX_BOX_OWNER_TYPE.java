// Stand-in for the device SDK's enumeration KMBOX_BOX_OWNER_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public final class KMBOX_BOX_OWNER_TYPE {
    public static final KMBOX_BOX_OWNER_TYPE KMBOX_BOX_OWNER_TYPE_LOCAL_USER = new KMBOX_BOX_OWNER_TYPE("KMBOX_BOX_OWNER_TYPE_LOCAL_USER", 0);
    public static final KMBOX_BOX_OWNER_TYPE KMBOX_BOX_OWNER_TYPE_NETWORK_USER = new KMBOX_BOX_OWNER_TYPE("KMBOX_BOX_OWNER_TYPE_NETWORK_USER", 1);
    public static final KMBOX_BOX_OWNER_TYPE KMBOX_BOX_OWNER_TYPE_NOSETUP = new KMBOX_BOX_OWNER_TYPE("KMBOX_BOX_OWNER_TYPE_NOSETUP", 2);

    private static final KMBOX_BOX_OWNER_TYPE[] swigValues = { KMBOX_BOX_OWNER_TYPE_LOCAL_USER, KMBOX_BOX_OWNER_TYPE_NETWORK_USER, KMBOX_BOX_OWNER_TYPE_NOSETUP };
    private final int swigValue;
    private final String swigName;

    private KMBOX_BOX_OWNER_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMBOX_BOX_OWNER_TYPE valueToEnum(int swigValue) {
        for (KMBOX_BOX_OWNER_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMBOX_BOX_OWNER_TYPE.class + " with value " + swigValue);
    }
}
