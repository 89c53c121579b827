// Stand-in for the device SDK's scan enum KMSCN_OPERATION_TYPE: typesafe constants with value() and, as toString(), their name.
package jp.co.tellatro.hypasw.scan;

public final class KMSCN_OPERATION_TYPE {
  public final static KMSCN_OPERATION_TYPE KMSCN_OPERATION_TYPE_CONTINUE = new KMSCN_OPERATION_TYPE("KMSCN_OPERATION_TYPE_CONTINUE", 0);
  public final static KMSCN_OPERATION_TYPE KMSCN_OPERATION_TYPE_TERMINATE = new KMSCN_OPERATION_TYPE("KMSCN_OPERATION_TYPE_TERMINATE", 1);

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  private KMSCN_OPERATION_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private final int swigValue;
  private final String swigName;
}
