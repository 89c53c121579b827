// Stand-in for the device SDK's scan enum KMSCN_AUTHENTICATION: typesafe constants with value() and, as toString(), their name.
package jp.co.tellatro.hypasw.scan;

public final class KMSCN_AUTHENTICATION {
  public final static KMSCN_AUTHENTICATION KMSCN_AUTHENTICATION_NO_SETUP = new KMSCN_AUTHENTICATION("KMSCN_AUTHENTICATION_NO_SETUP", 0);
  public final static KMSCN_AUTHENTICATION KMSCN_AUTHENTICATION_OFF = new KMSCN_AUTHENTICATION("KMSCN_AUTHENTICATION_OFF", 1);
  public final static KMSCN_AUTHENTICATION KMSCN_AUTHENTICATION_LOCAL = new KMSCN_AUTHENTICATION("KMSCN_AUTHENTICATION_LOCAL", 2);
  public final static KMSCN_AUTHENTICATION KMSCN_AUTHENTICATION_NETWORK = new KMSCN_AUTHENTICATION("KMSCN_AUTHENTICATION_NETWORK", 3);

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  private KMSCN_AUTHENTICATION(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private final int swigValue;
  private final String swigName;
}
