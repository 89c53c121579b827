// Stand-in for the device SDK's scan enum KMSCN_HOST_INFORMATION: typesafe constants with value() and, as toString(), their name.
package jp.co.tellatro.hypasw.scan;

public final class KMSCN_HOST_INFORMATION {
  public final static KMSCN_HOST_INFORMATION KMSCN_HOST_INFORMATION_ACCOUNT_CODE = new KMSCN_HOST_INFORMATION("KMSCN_HOST_INFORMATION_ACCOUNT_CODE", 0);

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  private KMSCN_HOST_INFORMATION(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private final int swigValue;
  private final String swigName;
}
