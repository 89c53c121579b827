// Stand-in for the device SDK's enumeration KMBOX_SENDING_SIZE (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public final class KMBOX_SENDING_SIZE {
    public static final KMBOX_SENDING_SIZE KMBOX_SENDING_SIZE_A3 = new KMBOX_SENDING_SIZE("KMBOX_SENDING_SIZE_A3", 0);
    public static final KMBOX_SENDING_SIZE KMBOX_SENDING_SIZE_A4 = new KMBOX_SENDING_SIZE("KMBOX_SENDING_SIZE_A4", 1);
    public static final KMBOX_SENDING_SIZE KMBOX_SENDING_SIZE_A5 = new KMBOX_SENDING_SIZE("KMBOX_SENDING_SIZE_A5", 2);
    public static final KMBOX_SENDING_SIZE KMBOX_SENDING_SIZE_B5 = new KMBOX_SENDING_SIZE("KMBOX_SENDING_SIZE_B5", 3);
    public static final KMBOX_SENDING_SIZE KMBOX_SENDING_SIZE_EXECUTIVE = new KMBOX_SENDING_SIZE("KMBOX_SENDING_SIZE_EXECUTIVE", 4);
    public static final KMBOX_SENDING_SIZE KMBOX_SENDING_SIZE_FOLIO = new KMBOX_SENDING_SIZE("KMBOX_SENDING_SIZE_FOLIO", 5);
    public static final KMBOX_SENDING_SIZE KMBOX_SENDING_SIZE_LEDGER = new KMBOX_SENDING_SIZE("KMBOX_SENDING_SIZE_LEDGER", 6);
    public static final KMBOX_SENDING_SIZE KMBOX_SENDING_SIZE_LEGAL = new KMBOX_SENDING_SIZE("KMBOX_SENDING_SIZE_LEGAL", 7);
    public static final KMBOX_SENDING_SIZE KMBOX_SENDING_SIZE_LETTER = new KMBOX_SENDING_SIZE("KMBOX_SENDING_SIZE_LETTER", 8);
    public static final KMBOX_SENDING_SIZE KMBOX_SENDING_SIZE_SAME_AS_ORIGINAL = new KMBOX_SENDING_SIZE("KMBOX_SENDING_SIZE_SAME_AS_ORIGINAL", 9);
    public static final KMBOX_SENDING_SIZE KMBOX_SENDING_SIZE_STATEMENT = new KMBOX_SENDING_SIZE("KMBOX_SENDING_SIZE_STATEMENT", 10);

    private static final KMBOX_SENDING_SIZE[] swigValues = { KMBOX_SENDING_SIZE_A3, KMBOX_SENDING_SIZE_A4, KMBOX_SENDING_SIZE_A5, KMBOX_SENDING_SIZE_B5, KMBOX_SENDING_SIZE_EXECUTIVE, KMBOX_SENDING_SIZE_FOLIO, KMBOX_SENDING_SIZE_LEDGER, KMBOX_SENDING_SIZE_LEGAL, KMBOX_SENDING_SIZE_LETTER, KMBOX_SENDING_SIZE_SAME_AS_ORIGINAL, KMBOX_SENDING_SIZE_STATEMENT };
    private final int swigValue;
    private final String swigName;

    private KMBOX_SENDING_SIZE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMBOX_SENDING_SIZE valueToEnum(int swigValue) {
        for (KMBOX_SENDING_SIZE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMBOX_SENDING_SIZE.class + " with value " + swigValue);
    }
}
