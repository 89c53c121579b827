// Stand-in for the device SDK's enumeration KMBOX_ORIGINAL_IMAGE_TYPE (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public final class KMBOX_ORIGINAL_IMAGE_TYPE {
    public static final KMBOX_ORIGINAL_IMAGE_TYPE KMBOX_ORIGINAL_IMAGE_TYPE_PHOTO = new KMBOX_ORIGINAL_IMAGE_TYPE("KMBOX_ORIGINAL_IMAGE_TYPE_PHOTO", 0);
    public static final KMBOX_ORIGINAL_IMAGE_TYPE KMBOX_ORIGINAL_IMAGE_TYPE_TEXT = new KMBOX_ORIGINAL_IMAGE_TYPE("KMBOX_ORIGINAL_IMAGE_TYPE_TEXT", 1);
    public static final KMBOX_ORIGINAL_IMAGE_TYPE KMBOX_ORIGINAL_IMAGE_TYPE_TEXT_AND_PHOTO = new KMBOX_ORIGINAL_IMAGE_TYPE("KMBOX_ORIGINAL_IMAGE_TYPE_TEXT_AND_PHOTO", 2);

    private static final KMBOX_ORIGINAL_IMAGE_TYPE[] swigValues = { KMBOX_ORIGINAL_IMAGE_TYPE_PHOTO, KMBOX_ORIGINAL_IMAGE_TYPE_TEXT, KMBOX_ORIGINAL_IMAGE_TYPE_TEXT_AND_PHOTO };
    private final int swigValue;
    private final String swigName;

    private KMBOX_ORIGINAL_IMAGE_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static KMBOX_ORIGINAL_IMAGE_TYPE valueToEnum(int swigValue) {
        for (KMBOX_ORIGINAL_IMAGE_TYPE v : swigValues) {
            if (v.swigValue == swigValue) {
                return v;
            }
        }
        throw new IllegalArgumentException("No enum " + KMBOX_ORIGINAL_IMAGE_TYPE.class + " with value " + swigValue);
    }
}
