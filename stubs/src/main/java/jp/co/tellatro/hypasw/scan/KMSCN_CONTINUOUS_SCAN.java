// Stand-in for the device SDK's scan enum KMSCN_CONTINUOUS_SCAN: typesafe constants with value() and, as toString(), their name.
package jp.co.tellatro.hypasw.scan;

public final class KMSCN_CONTINUOUS_SCAN {
  public final static KMSCN_CONTINUOUS_SCAN KMSCN_CONTINUOUS_SCAN_OFF = new KMSCN_CONTINUOUS_SCAN("KMSCN_CONTINUOUS_SCAN_OFF", 0);
  public final static KMSCN_CONTINUOUS_SCAN KMSCN_CONTINUOUS_SCAN_ON = new KMSCN_CONTINUOUS_SCAN("KMSCN_CONTINUOUS_SCAN_ON", 1);

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  private KMSCN_CONTINUOUS_SCAN(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private final int swigValue;
  private final String swigName;
}
