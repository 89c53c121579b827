// Stand-in for the device SDK's scan enum KMSCN_CONTINUOUS_SCAN_MODE_TYPE: typesafe constants with value() and, as toString(), their name.
package jp.co.tellatro.hypasw.scan;

public final class KMSCN_CONTINUOUS_SCAN_MODE_TYPE {
  public final static KMSCN_CONTINUOUS_SCAN_MODE_TYPE KMSCN_CONTINUOUS_SCAN_MODE_TYPE_OFF = new KMSCN_CONTINUOUS_SCAN_MODE_TYPE("KMSCN_CONTINUOUS_SCAN_MODE_TYPE_OFF", 0);
  public final static KMSCN_CONTINUOUS_SCAN_MODE_TYPE KMSCN_CONTINUOUS_SCAN_MODE_TYPE_ON = new KMSCN_CONTINUOUS_SCAN_MODE_TYPE("KMSCN_CONTINUOUS_SCAN_MODE_TYPE_ON", 1);

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  private KMSCN_CONTINUOUS_SCAN_MODE_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private final int swigValue;
  private final String swigName;
}
