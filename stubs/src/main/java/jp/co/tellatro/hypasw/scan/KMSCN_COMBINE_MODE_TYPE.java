// Stand-in for the device SDK's scan enum KMSCN_COMBINE_MODE_TYPE: typesafe constants with value() and, as toString(), their name.
package jp.co.tellatro.hypasw.scan;

public final class KMSCN_COMBINE_MODE_TYPE {
  public final static KMSCN_COMBINE_MODE_TYPE KMSCN_COMBINE_MODE_TYPE_NONE = new KMSCN_COMBINE_MODE_TYPE("KMSCN_COMBINE_MODE_TYPE_NONE", 0);
  public final static KMSCN_COMBINE_MODE_TYPE KMSCN_COMBINE_MODE_TYPE__2_IN_1 = new KMSCN_COMBINE_MODE_TYPE("KMSCN_COMBINE_MODE_TYPE__2_IN_1", 1);
  public final static KMSCN_COMBINE_MODE_TYPE KMSCN_COMBINE_MODE_TYPE__4_IN_1 = new KMSCN_COMBINE_MODE_TYPE("KMSCN_COMBINE_MODE_TYPE__4_IN_1", 2);

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  private KMSCN_COMBINE_MODE_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private final int swigValue;
  private final String swigName;
}
