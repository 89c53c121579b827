// Stand-in for the device SDK's enumeration KMDEVPRNSET_PRINT_SETTING_ENTRY_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.devset.prnset;

public final class KMDEVPRNSET_PRINT_SETTING_ENTRY_TYPE {
    public static final KMDEVPRNSET_PRINT_SETTING_ENTRY_TYPE KMDEVPRNSET_PRINT_SETTING_ENTRY_TYPE_PRINTER_PAGE_SET = new KMDEVPRNSET_PRINT_SETTING_ENTRY_TYPE("KMDEVPRNSET_PRINT_SETTING_ENTRY_TYPE_PRINTER_PAGE_SET", 0);

    private static final KMDEVPRNSET_PRINT_SETTING_ENTRY_TYPE[] swigValues = { KMDEVPRNSET_PRINT_SETTING_ENTRY_TYPE_PRINTER_PAGE_SET };
    private final int swigValue;
    private final String swigName;

    private KMDEVPRNSET_PRINT_SETTING_ENTRY_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMDEVPRNSET_PRINT_SETTING_ENTRY_TYPE valueToEnum(int swigValue) {
        for (KMDEVPRNSET_PRINT_SETTING_ENTRY_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMDEVPRNSET_PRINT_SETTING_ENTRY_TYPE.class + " with value " + swigValue);
    }
}
