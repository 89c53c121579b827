// Stand-in for the device SDK's scan enum KMSCN_FILE_NAME_ADDITIONAL_INFO: typesafe constants with value() and, as toString(), their name.
package jp.co.tellatro.hypasw.scan;

public final class KMSCN_FILE_NAME_ADDITIONAL_INFO {
  public final static KMSCN_FILE_NAME_ADDITIONAL_INFO KMSCN_FILE_NAME_ADDITIONAL_INFO_NO_SETUP = new KMSCN_FILE_NAME_ADDITIONAL_INFO("KMSCN_FILE_NAME_ADDITIONAL_INFO_NO_SETUP", 0);
  public final static KMSCN_FILE_NAME_ADDITIONAL_INFO KMSCN_FILE_NAME_ADDITIONAL_INFO_NONE = new KMSCN_FILE_NAME_ADDITIONAL_INFO("KMSCN_FILE_NAME_ADDITIONAL_INFO_NONE", 1);

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  private KMSCN_FILE_NAME_ADDITIONAL_INFO(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private final int swigValue;
  private final String swigName;
}
