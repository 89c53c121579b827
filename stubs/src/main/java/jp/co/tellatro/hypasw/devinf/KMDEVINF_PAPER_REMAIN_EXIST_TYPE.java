// Stand-in for the device SDK's enumeration KMDEVINF_PAPER_REMAIN_EXIST_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.devinf;

public final class KMDEVINF_PAPER_REMAIN_EXIST_TYPE {
    public static final KMDEVINF_PAPER_REMAIN_EXIST_TYPE KMDEVINF_PAPER_REMAIN_EXIST_TYPE_EMPTY = new KMDEVINF_PAPER_REMAIN_EXIST_TYPE("KMDEVINF_PAPER_REMAIN_EXIST_TYPE_EMPTY", 0);
    public static final KMDEVINF_PAPER_REMAIN_EXIST_TYPE KMDEVINF_PAPER_REMAIN_EXIST_TYPE_NO_SETUP = new KMDEVINF_PAPER_REMAIN_EXIST_TYPE("KMDEVINF_PAPER_REMAIN_EXIST_TYPE_NO_SETUP", 1);

    private static final KMDEVINF_PAPER_REMAIN_EXIST_TYPE[] swigValues = { KMDEVINF_PAPER_REMAIN_EXIST_TYPE_EMPTY, KMDEVINF_PAPER_REMAIN_EXIST_TYPE_NO_SETUP };
    private final int swigValue;
    private final String swigName;

    private KMDEVINF_PAPER_REMAIN_EXIST_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMDEVINF_PAPER_REMAIN_EXIST_TYPE valueToEnum(int swigValue) {
        for (KMDEVINF_PAPER_REMAIN_EXIST_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMDEVINF_PAPER_REMAIN_EXIST_TYPE.class + " with value " + swigValue);
    }
}
