// Stand-in for the device SDK's scan enum KMSCN_BOX_TYPE: typesafe constants with value() and, as toString(), their name.
package jp.co.tellatro.hypasw.scan;

public final class KMSCN_BOX_TYPE {
  public final static KMSCN_BOX_TYPE KMSCN_BOX_TYPE_USER_BOX = new KMSCN_BOX_TYPE("KMSCN_BOX_TYPE_USER_BOX", 1);

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  private KMSCN_BOX_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private final int swigValue;
  private final String swigName;
}
