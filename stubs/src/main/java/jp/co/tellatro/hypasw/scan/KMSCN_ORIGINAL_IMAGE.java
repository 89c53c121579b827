// Stand-in for the device SDK's scan enum KMSCN_ORIGINAL_IMAGE: typesafe constants with value() and, as toString(), their name.
package jp.co.tellatro.hypasw.scan;

public final class KMSCN_ORIGINAL_IMAGE {
  public final static KMSCN_ORIGINAL_IMAGE KMSCN_ORIGINAL_IMAGE_TEXT_AND_PHOTO = new KMSCN_ORIGINAL_IMAGE("KMSCN_ORIGINAL_IMAGE_TEXT_AND_PHOTO", 0);
  public final static KMSCN_ORIGINAL_IMAGE KMSCN_ORIGINAL_IMAGE_TEXT = new KMSCN_ORIGINAL_IMAGE("KMSCN_ORIGINAL_IMAGE_TEXT", 1);
  public final static KMSCN_ORIGINAL_IMAGE KMSCN_ORIGINAL_IMAGE_PHOTO = new KMSCN_ORIGINAL_IMAGE("KMSCN_ORIGINAL_IMAGE_PHOTO", 2);

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static KMSCN_ORIGINAL_IMAGE valueToEnum(int swigValue) {
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + KMSCN_ORIGINAL_IMAGE.class + " with value " + swigValue);
  }

  private KMSCN_ORIGINAL_IMAGE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private static KMSCN_ORIGINAL_IMAGE[] swigValues = { KMSCN_ORIGINAL_IMAGE_TEXT_AND_PHOTO, KMSCN_ORIGINAL_IMAGE_TEXT, KMSCN_ORIGINAL_IMAGE_PHOTO };
  private final int swigValue;
  private final String swigName;
}
