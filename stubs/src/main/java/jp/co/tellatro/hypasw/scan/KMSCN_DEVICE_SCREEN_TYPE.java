// Stand-in for the device SDK's scan enum KMSCN_DEVICE_SCREEN_TYPE: typesafe constants with value() and, as toString(), their name.
package jp.co.tellatro.hypasw.scan;

public final class KMSCN_DEVICE_SCREEN_TYPE {
  public final static KMSCN_DEVICE_SCREEN_TYPE KMSCN_DEVICE_SCREEN_TYPE_STATUS = new KMSCN_DEVICE_SCREEN_TYPE("KMSCN_DEVICE_SCREEN_TYPE_STATUS", 0);

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  private KMSCN_DEVICE_SCREEN_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private final int swigValue;
  private final String swigName;
}
