// Stand-in for the device SDK's scan enum KMSCN_PUNCH_MODE_TYPE: typesafe constants with value() and, as toString(), their name.
package jp.co.tellatro.hypasw.scan;

public final class KMSCN_PUNCH_MODE_TYPE {
  public final static KMSCN_PUNCH_MODE_TYPE KMSCN_PUNCH_MODE_TYPE_OFF = new KMSCN_PUNCH_MODE_TYPE("KMSCN_PUNCH_MODE_TYPE_OFF", 0);
  public final static KMSCN_PUNCH_MODE_TYPE KMSCN_PUNCH_MODE_TYPE_TWO = new KMSCN_PUNCH_MODE_TYPE("KMSCN_PUNCH_MODE_TYPE_TWO", 1);
  public final static KMSCN_PUNCH_MODE_TYPE KMSCN_PUNCH_MODE_TYPE_THREE = new KMSCN_PUNCH_MODE_TYPE("KMSCN_PUNCH_MODE_TYPE_THREE", 2);
  public final static KMSCN_PUNCH_MODE_TYPE KMSCN_PUNCH_MODE_TYPE_FOUR = new KMSCN_PUNCH_MODE_TYPE("KMSCN_PUNCH_MODE_TYPE_FOUR", 3);
  public final static KMSCN_PUNCH_MODE_TYPE KMSCN_PUNCH_MODE_TYPE_MAIN = new KMSCN_PUNCH_MODE_TYPE("KMSCN_PUNCH_MODE_TYPE_MAIN", 4);
  public final static KMSCN_PUNCH_MODE_TYPE KMSCN_PUNCH_MODE_TYPE_SUB = new KMSCN_PUNCH_MODE_TYPE("KMSCN_PUNCH_MODE_TYPE_SUB", 5);

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  private KMSCN_PUNCH_MODE_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private final int swigValue;
  private final String swigName;
}
