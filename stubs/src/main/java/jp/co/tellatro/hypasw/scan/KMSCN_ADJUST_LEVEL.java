// Stand-in for the device SDK's scan enum KMSCN_ADJUST_LEVEL: typesafe constants with value() and, as toString(), their name.
package jp.co.tellatro.hypasw.scan;

public final class KMSCN_ADJUST_LEVEL {
  public final static KMSCN_ADJUST_LEVEL KMSCN_ADJUST_LEVEL_POSITIVE_1 = new KMSCN_ADJUST_LEVEL("KMSCN_ADJUST_LEVEL_POSITIVE_1", 1);
  public final static KMSCN_ADJUST_LEVEL KMSCN_ADJUST_LEVEL_POSITIVE_2 = new KMSCN_ADJUST_LEVEL("KMSCN_ADJUST_LEVEL_POSITIVE_2", 2);
  public final static KMSCN_ADJUST_LEVEL KMSCN_ADJUST_LEVEL_POSITIVE_3 = new KMSCN_ADJUST_LEVEL("KMSCN_ADJUST_LEVEL_POSITIVE_3", 3);
  public final static KMSCN_ADJUST_LEVEL KMSCN_ADJUST_LEVEL_POSITIVE_4 = new KMSCN_ADJUST_LEVEL("KMSCN_ADJUST_LEVEL_POSITIVE_4", 4);

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  private KMSCN_ADJUST_LEVEL(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private final int swigValue;
  private final String swigName;
}
