// Stand-in for the device SDK's enumeration KMDEVINF_FINISHER_COVER_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.devinf;

public final class KMDEVINF_FINISHER_COVER_TYPE {
    public static final KMDEVINF_FINISHER_COVER_TYPE KMDEVINF_FINISHER_COVER_TYPE_FOLDING_UNIT_COVER = new KMDEVINF_FINISHER_COVER_TYPE("KMDEVINF_FINISHER_COVER_TYPE_FOLDING_UNIT_COVER", 0);
    public static final KMDEVINF_FINISHER_COVER_TYPE KMDEVINF_FINISHER_COVER_TYPE_FOLDING_UNIT_LEFT_COVER = new KMDEVINF_FINISHER_COVER_TYPE("KMDEVINF_FINISHER_COVER_TYPE_FOLDING_UNIT_LEFT_COVER", 1);
    public static final KMDEVINF_FINISHER_COVER_TYPE KMDEVINF_FINISHER_COVER_TYPE_FOLDING_UNIT_TOP_COVER = new KMDEVINF_FINISHER_COVER_TYPE("KMDEVINF_FINISHER_COVER_TYPE_FOLDING_UNIT_TOP_COVER", 2);

    private static final KMDEVINF_FINISHER_COVER_TYPE[] swigValues = { KMDEVINF_FINISHER_COVER_TYPE_FOLDING_UNIT_COVER, KMDEVINF_FINISHER_COVER_TYPE_FOLDING_UNIT_LEFT_COVER, KMDEVINF_FINISHER_COVER_TYPE_FOLDING_UNIT_TOP_COVER };
    private final int swigValue;
    private final String swigName;

    private KMDEVINF_FINISHER_COVER_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMDEVINF_FINISHER_COVER_TYPE valueToEnum(int swigValue) {
        for (KMDEVINF_FINISHER_COVER_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMDEVINF_FINISHER_COVER_TYPE.class + " with value " + swigValue);
    }
}
