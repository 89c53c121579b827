// Stand-in for the device SDK's scan enum KMSCN_COLOR_MODE_TYPE: typesafe constants with value() and, as toString(), their name.
package jp.co.tellatro.hypasw.scan;

public final class KMSCN_COLOR_MODE_TYPE {
  public final static KMSCN_COLOR_MODE_TYPE KMSCN_COLOR_MODE_TYPE_AUTO_COLOR = new KMSCN_COLOR_MODE_TYPE("KMSCN_COLOR_MODE_TYPE_AUTO_COLOR", 0);
  public final static KMSCN_COLOR_MODE_TYPE KMSCN_COLOR_MODE_TYPE_FULL_COLOR = new KMSCN_COLOR_MODE_TYPE("KMSCN_COLOR_MODE_TYPE_FULL_COLOR", 1);
  public final static KMSCN_COLOR_MODE_TYPE KMSCN_COLOR_MODE_TYPE_GRAYSCALE = new KMSCN_COLOR_MODE_TYPE("KMSCN_COLOR_MODE_TYPE_GRAYSCALE", 2);
  public final static KMSCN_COLOR_MODE_TYPE KMSCN_COLOR_MODE_TYPE_BLACK_AND_WHITE = new KMSCN_COLOR_MODE_TYPE("KMSCN_COLOR_MODE_TYPE_BLACK_AND_WHITE", 3);
  public final static KMSCN_COLOR_MODE_TYPE KMSCN_COLOR_MODE_TYPE_AUTO_COLOR_GRAYSCALE = new KMSCN_COLOR_MODE_TYPE("KMSCN_COLOR_MODE_TYPE_AUTO_COLOR_GRAYSCALE", 4);
  public final static KMSCN_COLOR_MODE_TYPE KMSCN_COLOR_MODE_TYPE_AUTO_COLOR_BLACK_AND_WHITE = new KMSCN_COLOR_MODE_TYPE("KMSCN_COLOR_MODE_TYPE_AUTO_COLOR_BLACK_AND_WHITE", 5);

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static KMSCN_COLOR_MODE_TYPE valueToEnum(int swigValue) {
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + KMSCN_COLOR_MODE_TYPE.class + " with value " + swigValue);
  }

  private KMSCN_COLOR_MODE_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private static KMSCN_COLOR_MODE_TYPE[] swigValues = { KMSCN_COLOR_MODE_TYPE_AUTO_COLOR, KMSCN_COLOR_MODE_TYPE_FULL_COLOR, KMSCN_COLOR_MODE_TYPE_GRAYSCALE, KMSCN_COLOR_MODE_TYPE_BLACK_AND_WHITE, KMSCN_COLOR_MODE_TYPE_AUTO_COLOR_GRAYSCALE, KMSCN_COLOR_MODE_TYPE_AUTO_COLOR_BLACK_AND_WHITE };
  private final int swigValue;
  private final String swigName;
}
