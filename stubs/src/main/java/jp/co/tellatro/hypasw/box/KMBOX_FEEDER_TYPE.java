// Stand-in for the device SDK's enumeration KMBOX_FEEDER_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public final class KMBOX_FEEDER_TYPE {
    public static final KMBOX_FEEDER_TYPE KMBOX_FEEDER_TYPE_BULK_FEEDER = new KMBOX_FEEDER_TYPE("KMBOX_FEEDER_TYPE_BULK_FEEDER", 0);
    public static final KMBOX_FEEDER_TYPE KMBOX_FEEDER_TYPE_CASSETTE_1 = new KMBOX_FEEDER_TYPE("KMBOX_FEEDER_TYPE_CASSETTE_1", 1);
    public static final KMBOX_FEEDER_TYPE KMBOX_FEEDER_TYPE_CASSETTE_2 = new KMBOX_FEEDER_TYPE("KMBOX_FEEDER_TYPE_CASSETTE_2", 2);
    public static final KMBOX_FEEDER_TYPE KMBOX_FEEDER_TYPE_CASSETTE_3 = new KMBOX_FEEDER_TYPE("KMBOX_FEEDER_TYPE_CASSETTE_3", 3);
    public static final KMBOX_FEEDER_TYPE KMBOX_FEEDER_TYPE_CASSETTE_4 = new KMBOX_FEEDER_TYPE("KMBOX_FEEDER_TYPE_CASSETTE_4", 4);
    public static final KMBOX_FEEDER_TYPE KMBOX_FEEDER_TYPE_CASSETTE_5 = new KMBOX_FEEDER_TYPE("KMBOX_FEEDER_TYPE_CASSETTE_5", 5);
    public static final KMBOX_FEEDER_TYPE KMBOX_FEEDER_TYPE_CASSETTE_6 = new KMBOX_FEEDER_TYPE("KMBOX_FEEDER_TYPE_CASSETTE_6", 6);
    public static final KMBOX_FEEDER_TYPE KMBOX_FEEDER_TYPE_CASSETTE_7 = new KMBOX_FEEDER_TYPE("KMBOX_FEEDER_TYPE_CASSETTE_7", 7);
    public static final KMBOX_FEEDER_TYPE KMBOX_FEEDER_TYPE_ENVELOPE_FEEDER = new KMBOX_FEEDER_TYPE("KMBOX_FEEDER_TYPE_ENVELOPE_FEEDER", 8);
    public static final KMBOX_FEEDER_TYPE KMBOX_FEEDER_TYPE_MP_TRAY = new KMBOX_FEEDER_TYPE("KMBOX_FEEDER_TYPE_MP_TRAY", 9);
    public static final KMBOX_FEEDER_TYPE KMBOX_FEEDER_TYPE_NOSETUP = new KMBOX_FEEDER_TYPE("KMBOX_FEEDER_TYPE_NOSETUP", 10);

    private static final KMBOX_FEEDER_TYPE[] swigValues = { KMBOX_FEEDER_TYPE_BULK_FEEDER, KMBOX_FEEDER_TYPE_CASSETTE_1, KMBOX_FEEDER_TYPE_CASSETTE_2, KMBOX_FEEDER_TYPE_CASSETTE_3, KMBOX_FEEDER_TYPE_CASSETTE_4, KMBOX_FEEDER_TYPE_CASSETTE_5, KMBOX_FEEDER_TYPE_CASSETTE_6, KMBOX_FEEDER_TYPE_CASSETTE_7, KMBOX_FEEDER_TYPE_ENVELOPE_FEEDER, KMBOX_FEEDER_TYPE_MP_TRAY, KMBOX_FEEDER_TYPE_NOSETUP };
    private final int swigValue;
    private final String swigName;

    private KMBOX_FEEDER_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMBOX_FEEDER_TYPE valueToEnum(int swigValue) {
        for (KMBOX_FEEDER_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMBOX_FEEDER_TYPE.class + " with value " + swigValue);
    }
}
