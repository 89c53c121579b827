// Stand-in for the device SDK's scan enum KMSCN_SCAN_RESOLUTION: typesafe constants with value() and, as toString(), their name.
package jp.co.tellatro.hypasw.scan;

public final class KMSCN_SCAN_RESOLUTION {
  public final static KMSCN_SCAN_RESOLUTION KMSCN_SCAN_RESOLUTION_200X100 = new KMSCN_SCAN_RESOLUTION("KMSCN_SCAN_RESOLUTION_200X100", 0);
  public final static KMSCN_SCAN_RESOLUTION KMSCN_SCAN_RESOLUTION_200X200 = new KMSCN_SCAN_RESOLUTION("KMSCN_SCAN_RESOLUTION_200X200", 1);
  public final static KMSCN_SCAN_RESOLUTION KMSCN_SCAN_RESOLUTION_200X400 = new KMSCN_SCAN_RESOLUTION("KMSCN_SCAN_RESOLUTION_200X400", 2);
  public final static KMSCN_SCAN_RESOLUTION KMSCN_SCAN_RESOLUTION_300X300 = new KMSCN_SCAN_RESOLUTION("KMSCN_SCAN_RESOLUTION_300X300", 3);
  public final static KMSCN_SCAN_RESOLUTION KMSCN_SCAN_RESOLUTION_400X400 = new KMSCN_SCAN_RESOLUTION("KMSCN_SCAN_RESOLUTION_400X400", 4);
  public final static KMSCN_SCAN_RESOLUTION KMSCN_SCAN_RESOLUTION_600X600 = new KMSCN_SCAN_RESOLUTION("KMSCN_SCAN_RESOLUTION_600X600", 5);

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static KMSCN_SCAN_RESOLUTION valueToEnum(int swigValue) {
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + KMSCN_SCAN_RESOLUTION.class + " with value " + swigValue);
  }

  private KMSCN_SCAN_RESOLUTION(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private static KMSCN_SCAN_RESOLUTION[] swigValues = { KMSCN_SCAN_RESOLUTION_200X100, KMSCN_SCAN_RESOLUTION_200X200, KMSCN_SCAN_RESOLUTION_200X400, KMSCN_SCAN_RESOLUTION_300X300, KMSCN_SCAN_RESOLUTION_400X400, KMSCN_SCAN_RESOLUTION_600X600 };
  private final int swigValue;
  private final String swigName;
}
