// Stand-in for the device SDK's scan structure KMSCNLoginReq: the fields the app sets and reads; KmScn fills and reads them.
package jp.co.tellatro.hypasw.scan;

public class KMSCNLoginReq {
  KMSCN_AUTHENTICATION authenticationMethod;
  String password;
  String userId;

  public void setAuthenticationMethod(KMSCN_AUTHENTICATION value) {
    authenticationMethod = value;
  }

  public void setPassword(String value) {
    password = value;
  }

  public void setUserId(String value) {
    userId = value;
  }
}
