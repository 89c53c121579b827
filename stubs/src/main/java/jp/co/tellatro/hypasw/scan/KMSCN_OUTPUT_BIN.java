// Stand-in for the device SDK's scan enum KMSCN_OUTPUT_BIN: typesafe constants with value() and, as toString(), their name.
package jp.co.tellatro.hypasw.scan;

public final class KMSCN_OUTPUT_BIN {
  public final static KMSCN_OUTPUT_BIN KMSCN_OUTPUT_BIN_FINISHER_TRAY = new KMSCN_OUTPUT_BIN("KMSCN_OUTPUT_BIN_FINISHER_TRAY", 0);
  public final static KMSCN_OUTPUT_BIN KMSCN_OUTPUT_BIN_FINISHER_TRAY_A = new KMSCN_OUTPUT_BIN("KMSCN_OUTPUT_BIN_FINISHER_TRAY_A", 1);
  public final static KMSCN_OUTPUT_BIN KMSCN_OUTPUT_BIN_FINISHER_TRAY_C = new KMSCN_OUTPUT_BIN("KMSCN_OUTPUT_BIN_FINISHER_TRAY_C", 2);
  public final static KMSCN_OUTPUT_BIN KMSCN_OUTPUT_BIN_FINISHER_TRAY_LEFT = new KMSCN_OUTPUT_BIN("KMSCN_OUTPUT_BIN_FINISHER_TRAY_LEFT", 3);
  public final static KMSCN_OUTPUT_BIN KMSCN_OUTPUT_BIN_FINISHER_TRAY_UPPER_LEFT = new KMSCN_OUTPUT_BIN("KMSCN_OUTPUT_BIN_FINISHER_TRAY_UPPER_LEFT", 4);
  public final static KMSCN_OUTPUT_BIN KMSCN_OUTPUT_BIN_INNER_FINISHER = new KMSCN_OUTPUT_BIN("KMSCN_OUTPUT_BIN_INNER_FINISHER", 5);

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  private KMSCN_OUTPUT_BIN(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private final int swigValue;
  private final String swigName;
}
