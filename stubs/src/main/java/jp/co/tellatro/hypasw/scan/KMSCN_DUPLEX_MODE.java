// Stand-in for the device SDK's scan enum KMSCN_DUPLEX_MODE: typesafe constants with value() and, as toString(), their name.
package jp.co.tellatro.hypasw.scan;

public final class KMSCN_DUPLEX_MODE {
  public final static KMSCN_DUPLEX_MODE KMSCN_DUPLEX_MODE_SIMPLEX = new KMSCN_DUPLEX_MODE("KMSCN_DUPLEX_MODE_SIMPLEX", 0);
  public final static KMSCN_DUPLEX_MODE KMSCN_DUPLEX_MODE_DUPLEX = new KMSCN_DUPLEX_MODE("KMSCN_DUPLEX_MODE_DUPLEX", 1);

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  private KMSCN_DUPLEX_MODE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private final int swigValue;
  private final String swigName;
}
