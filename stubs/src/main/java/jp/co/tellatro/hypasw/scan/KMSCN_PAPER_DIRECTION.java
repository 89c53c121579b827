// Stand-in for the device SDK's scan enum KMSCN_PAPER_DIRECTION: typesafe constants with value() and, as toString(), their name.
package jp.co.tellatro.hypasw.scan;

public final class KMSCN_PAPER_DIRECTION {
  public final static KMSCN_PAPER_DIRECTION KMSCN_PAPER_DIRECTION_E = new KMSCN_PAPER_DIRECTION("KMSCN_PAPER_DIRECTION_E", 0);
  public final static KMSCN_PAPER_DIRECTION KMSCN_PAPER_DIRECTION_R = new KMSCN_PAPER_DIRECTION("KMSCN_PAPER_DIRECTION_R", 1);

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  private KMSCN_PAPER_DIRECTION(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private final int swigValue;
  private final String swigName;
}
