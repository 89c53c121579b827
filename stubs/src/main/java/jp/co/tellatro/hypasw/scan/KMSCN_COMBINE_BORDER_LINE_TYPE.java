// Stand-in for the device SDK's scan enum KMSCN_COMBINE_BORDER_LINE_TYPE: typesafe constants with value() and, as toString(), their name.
package jp.co.tellatro.hypasw.scan;

public final class KMSCN_COMBINE_BORDER_LINE_TYPE {
  public final static KMSCN_COMBINE_BORDER_LINE_TYPE KMSCN_COMBINE_BORDER_LINE_TYPE_NONE = new KMSCN_COMBINE_BORDER_LINE_TYPE("KMSCN_COMBINE_BORDER_LINE_TYPE_NONE", 0);

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  private KMSCN_COMBINE_BORDER_LINE_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private final int swigValue;
  private final String swigName;
}
