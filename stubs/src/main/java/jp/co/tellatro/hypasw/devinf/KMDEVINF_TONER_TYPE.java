// Stand-in for the device SDK's enumeration KMDEVINF_TONER_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.devinf;

public final class KMDEVINF_TONER_TYPE {
    public static final KMDEVINF_TONER_TYPE KMDEVINF_TONER_TYPE_CYAN = new KMDEVINF_TONER_TYPE("KMDEVINF_TONER_TYPE_CYAN", 1);
    public static final KMDEVINF_TONER_TYPE KMDEVINF_TONER_TYPE_MAGENTA = new KMDEVINF_TONER_TYPE("KMDEVINF_TONER_TYPE_MAGENTA", 2);
    public static final KMDEVINF_TONER_TYPE KMDEVINF_TONER_TYPE_YELLOW = new KMDEVINF_TONER_TYPE("KMDEVINF_TONER_TYPE_YELLOW", 3);
    public static final KMDEVINF_TONER_TYPE KMDEVINF_TONER_TYPE_BLACK = new KMDEVINF_TONER_TYPE("KMDEVINF_TONER_TYPE_BLACK", 4);
    public static final KMDEVINF_TONER_TYPE KMDEVINF_TONER_TYPE_WASTE_TONER = new KMDEVINF_TONER_TYPE("KMDEVINF_TONER_TYPE_WASTE_TONER", 5);

    private static final KMDEVINF_TONER_TYPE[] swigValues = { KMDEVINF_TONER_TYPE_CYAN, KMDEVINF_TONER_TYPE_MAGENTA, KMDEVINF_TONER_TYPE_YELLOW, KMDEVINF_TONER_TYPE_BLACK, KMDEVINF_TONER_TYPE_WASTE_TONER };
    private final int swigValue;
    private final String swigName;

    private KMDEVINF_TONER_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMDEVINF_TONER_TYPE valueToEnum(int swigValue) {
        for (KMDEVINF_TONER_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMDEVINF_TONER_TYPE.class + " with value " + swigValue);
    }
}
