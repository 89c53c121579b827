// Stand-in for the device SDK's scan enum KMSCN_PUNCH_POSITION_TYPE: typesafe constants with value() and, as toString(), their name.
package jp.co.tellatro.hypasw.scan;

public final class KMSCN_PUNCH_POSITION_TYPE {
  public final static KMSCN_PUNCH_POSITION_TYPE KMSCN_PUNCH_POSITION_TYPE_NONE = new KMSCN_PUNCH_POSITION_TYPE("KMSCN_PUNCH_POSITION_TYPE_NONE", 0);
  public final static KMSCN_PUNCH_POSITION_TYPE KMSCN_PUNCH_POSITION_TYPE_LEFT = new KMSCN_PUNCH_POSITION_TYPE("KMSCN_PUNCH_POSITION_TYPE_LEFT", 1);
  public final static KMSCN_PUNCH_POSITION_TYPE KMSCN_PUNCH_POSITION_TYPE_TOP = new KMSCN_PUNCH_POSITION_TYPE("KMSCN_PUNCH_POSITION_TYPE_TOP", 2);
  public final static KMSCN_PUNCH_POSITION_TYPE KMSCN_PUNCH_POSITION_TYPE_RIGHT = new KMSCN_PUNCH_POSITION_TYPE("KMSCN_PUNCH_POSITION_TYPE_RIGHT", 3);
  public final static KMSCN_PUNCH_POSITION_TYPE KMSCN_PUNCH_POSITION_TYPE_BOTTOM = new KMSCN_PUNCH_POSITION_TYPE("KMSCN_PUNCH_POSITION_TYPE_BOTTOM", 4);

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  private KMSCN_PUNCH_POSITION_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private final int swigValue;
  private final String swigName;
}
