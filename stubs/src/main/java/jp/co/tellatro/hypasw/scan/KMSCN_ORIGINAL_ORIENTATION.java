// Stand-in for the device SDK's scan enum KMSCN_ORIGINAL_ORIENTATION: typesafe constants with value() and, as toString(), their name.
package jp.co.tellatro.hypasw.scan;

public final class KMSCN_ORIGINAL_ORIENTATION {
  public final static KMSCN_ORIGINAL_ORIENTATION KMSCN_ORIGINAL_ORIENTATION_TOP_EDGE_TOP = new KMSCN_ORIGINAL_ORIENTATION("KMSCN_ORIGINAL_ORIENTATION_TOP_EDGE_TOP", 0);
  public final static KMSCN_ORIGINAL_ORIENTATION KMSCN_ORIGINAL_ORIENTATION_TOP_EDGE_LEFT = new KMSCN_ORIGINAL_ORIENTATION("KMSCN_ORIGINAL_ORIENTATION_TOP_EDGE_LEFT", 1);

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static KMSCN_ORIGINAL_ORIENTATION valueToEnum(int swigValue) {
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + KMSCN_ORIGINAL_ORIENTATION.class + " with value " + swigValue);
  }

  private KMSCN_ORIGINAL_ORIENTATION(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private static KMSCN_ORIGINAL_ORIENTATION[] swigValues = { KMSCN_ORIGINAL_ORIENTATION_TOP_EDGE_TOP, KMSCN_ORIGINAL_ORIENTATION_TOP_EDGE_LEFT };
  private final int swigValue;
  private final String swigName;
}
