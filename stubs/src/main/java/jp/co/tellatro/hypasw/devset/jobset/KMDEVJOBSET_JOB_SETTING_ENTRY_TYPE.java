// Stand-in for the device SDK's enumeration KMDEVJOBSET_JOB_SETTING_ENTRY_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.devset.jobset;

public final class KMDEVJOBSET_JOB_SETTING_ENTRY_TYPE {
    public static final KMDEVJOBSET_JOB_SETTING_ENTRY_TYPE KMDEVJOBSET_JOB_SETTING_ENTRY_TYPE_ALL = new KMDEVJOBSET_JOB_SETTING_ENTRY_TYPE("KMDEVJOBSET_JOB_SETTING_ENTRY_TYPE_ALL", 0);

    private static final KMDEVJOBSET_JOB_SETTING_ENTRY_TYPE[] swigValues = { KMDEVJOBSET_JOB_SETTING_ENTRY_TYPE_ALL };
    private final int swigValue;
    private final String swigName;

    private KMDEVJOBSET_JOB_SETTING_ENTRY_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMDEVJOBSET_JOB_SETTING_ENTRY_TYPE valueToEnum(int swigValue) {
        for (KMDEVJOBSET_JOB_SETTING_ENTRY_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMDEVJOBSET_JOB_SETTING_ENTRY_TYPE.class + " with value " + swigValue);
    }
}
