// Stand-in for the device SDK's scan structure KMSCNGetAuthModeStruct_J: the fields the app sets and reads; KmScn fills and reads them.
package jp.co.tellatro.hypasw.scan;

public class KMSCNGetAuthModeStruct_J {
  KMSCN_AUTHENTICATION authenticationMode;

  public KMSCN_AUTHENTICATION getAuthenticationMode() {
    return authenticationMode;
  }
}
