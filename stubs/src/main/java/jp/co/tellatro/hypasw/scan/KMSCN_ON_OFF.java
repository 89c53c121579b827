// Stand-in for the device SDK's scan enum KMSCN_ON_OFF: typesafe constants with value() and, as toString(), their name.
package jp.co.tellatro.hypasw.scan;

public final class KMSCN_ON_OFF {
  public final static KMSCN_ON_OFF KMSCN_ON_OFF_OFF = new KMSCN_ON_OFF("KMSCN_ON_OFF_OFF", 0);
  public final static KMSCN_ON_OFF KMSCN_ON_OFF_ON = new KMSCN_ON_OFF("KMSCN_ON_OFF_ON", 1);

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  private KMSCN_ON_OFF(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private final int swigValue;
  private final String swigName;
}
