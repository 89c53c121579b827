// Stand-in for the device SDK's scan enum KMSCN_ZOOM: typesafe constants with value() and, as toString(), their name.
package jp.co.tellatro.hypasw.scan;

public final class KMSCN_ZOOM {
  public final static KMSCN_ZOOM KMSCN_ZOOM_AUTO = new KMSCN_ZOOM("KMSCN_ZOOM_AUTO", 0);
  public final static KMSCN_ZOOM KMSCN_ZOOM_100 = new KMSCN_ZOOM("KMSCN_ZOOM_100", 1);

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static KMSCN_ZOOM valueToEnum(int swigValue) {
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + KMSCN_ZOOM.class + " with value " + swigValue);
  }

  private KMSCN_ZOOM(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private static KMSCN_ZOOM[] swigValues = { KMSCN_ZOOM_AUTO, KMSCN_ZOOM_100 };
  private final int swigValue;
  private final String swigName;
}
