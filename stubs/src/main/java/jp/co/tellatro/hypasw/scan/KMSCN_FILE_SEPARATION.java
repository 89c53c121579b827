// Stand-in for the device SDK's scan enum KMSCN_FILE_SEPARATION: typesafe constants with value() and, as toString(), their name.
package jp.co.tellatro.hypasw.scan;

public final class KMSCN_FILE_SEPARATION {
  public final static KMSCN_FILE_SEPARATION KMSCN_FILE_SEPARATION_OFF = new KMSCN_FILE_SEPARATION("KMSCN_FILE_SEPARATION_OFF", 0);
  public final static KMSCN_FILE_SEPARATION KMSCN_FILE_SEPARATION_EACH_PAGE = new KMSCN_FILE_SEPARATION("KMSCN_FILE_SEPARATION_EACH_PAGE", 1);

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  private KMSCN_FILE_SEPARATION(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private final int swigValue;
  private final String swigName;
}
