// Stand-in for the device SDK's scan enum KMSCN_BINDING: typesafe constants with value() and, as toString(), their name.
package jp.co.tellatro.hypasw.scan;

public final class KMSCN_BINDING {
  public final static KMSCN_BINDING KMSCN_BINDING_NO_SETUP = new KMSCN_BINDING("KMSCN_BINDING_NO_SETUP", 0);
  public final static KMSCN_BINDING KMSCN_BINDING_LEFT_RIGHT = new KMSCN_BINDING("KMSCN_BINDING_LEFT_RIGHT", 1);
  public final static KMSCN_BINDING KMSCN_BINDING_TOP = new KMSCN_BINDING("KMSCN_BINDING_TOP", 2);

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  private KMSCN_BINDING(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private final int swigValue;
  private final String swigName;
}
