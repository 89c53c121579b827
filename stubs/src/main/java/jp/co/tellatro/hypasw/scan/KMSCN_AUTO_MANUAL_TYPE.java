// Stand-in for the device SDK's scan enum KMSCN_AUTO_MANUAL_TYPE: typesafe constants with value() and, as toString(), their name.
package jp.co.tellatro.hypasw.scan;

public final class KMSCN_AUTO_MANUAL_TYPE {
  public final static KMSCN_AUTO_MANUAL_TYPE KMSCN_AUTO_MANUAL_TYPE_AUTO = new KMSCN_AUTO_MANUAL_TYPE("KMSCN_AUTO_MANUAL_TYPE_AUTO", 0);
  public final static KMSCN_AUTO_MANUAL_TYPE KMSCN_AUTO_MANUAL_TYPE_MANUAL = new KMSCN_AUTO_MANUAL_TYPE("KMSCN_AUTO_MANUAL_TYPE_MANUAL", 1);

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  private KMSCN_AUTO_MANUAL_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private final int swigValue;
  private final String swigName;
}
