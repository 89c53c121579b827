// Stand-in for the device SDK's scan enum KMSCN_COLOR_SELECTION: typesafe constants with value() and, as toString(), their name.
package jp.co.tellatro.hypasw.scan;

public final class KMSCN_COLOR_SELECTION {
  public final static KMSCN_COLOR_SELECTION KMSCN_COLOR_SELECTION_FULL_COLOR = new KMSCN_COLOR_SELECTION("KMSCN_COLOR_SELECTION_FULL_COLOR", 0);
  public final static KMSCN_COLOR_SELECTION KMSCN_COLOR_SELECTION_GRAYSCALE = new KMSCN_COLOR_SELECTION("KMSCN_COLOR_SELECTION_GRAYSCALE", 1);
  public final static KMSCN_COLOR_SELECTION KMSCN_COLOR_SELECTION_BLACK_AND_WHITE = new KMSCN_COLOR_SELECTION("KMSCN_COLOR_SELECTION_BLACK_AND_WHITE", 2);
  public final static KMSCN_COLOR_SELECTION KMSCN_COLOR_SELECTION_AUTO_GRAYSCALE = new KMSCN_COLOR_SELECTION("KMSCN_COLOR_SELECTION_AUTO_GRAYSCALE", 3);
  public final static KMSCN_COLOR_SELECTION KMSCN_COLOR_SELECTION_AUTO_BLACK_AND_WHITE = new KMSCN_COLOR_SELECTION("KMSCN_COLOR_SELECTION_AUTO_BLACK_AND_WHITE", 4);

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static KMSCN_COLOR_SELECTION valueToEnum(int swigValue) {
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + KMSCN_COLOR_SELECTION.class + " with value " + swigValue);
  }

  private KMSCN_COLOR_SELECTION(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private static KMSCN_COLOR_SELECTION[] swigValues = { KMSCN_COLOR_SELECTION_FULL_COLOR, KMSCN_COLOR_SELECTION_GRAYSCALE, KMSCN_COLOR_SELECTION_BLACK_AND_WHITE, KMSCN_COLOR_SELECTION_AUTO_GRAYSCALE, KMSCN_COLOR_SELECTION_AUTO_BLACK_AND_WHITE };
  private final int swigValue;
  private final String swigName;
}
