// Stand-in for the device SDK's enumeration KMDEVSYSSET_SYSTEM_SETTING_ENTRY_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.devset.sysset;

public final class KMDEVSYSSET_SYSTEM_SETTING_ENTRY_TYPE {
    public static final KMDEVSYSSET_SYSTEM_SETTING_ENTRY_TYPE KMDEVSYSSET_SYSTEM_SETTING_ENTRY_TYPE_NFC = new KMDEVSYSSET_SYSTEM_SETTING_ENTRY_TYPE("KMDEVSYSSET_SYSTEM_SETTING_ENTRY_TYPE_NFC", 0);

    private static final KMDEVSYSSET_SYSTEM_SETTING_ENTRY_TYPE[] swigValues = { KMDEVSYSSET_SYSTEM_SETTING_ENTRY_TYPE_NFC };
    private final int swigValue;
    private final String swigName;

    private KMDEVSYSSET_SYSTEM_SETTING_ENTRY_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMDEVSYSSET_SYSTEM_SETTING_ENTRY_TYPE valueToEnum(int swigValue) {
        for (KMDEVSYSSET_SYSTEM_SETTING_ENTRY_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMDEVSYSSET_SYSTEM_SETTING_ENTRY_TYPE.class + " with value " + swigValue);
    }
}
