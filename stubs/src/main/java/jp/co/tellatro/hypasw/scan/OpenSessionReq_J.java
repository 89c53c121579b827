// Stand-in for the device SDK's scan structure OpenSessionReq_J: the fields the app sets and reads; KmScn fills and reads them.
package jp.co.tellatro.hypasw.scan;

public class OpenSessionReq_J {
  KMSCN_AUTHENTICATION authenticationMethod;
  String data;
  KMSCN_DEVICE_SCREEN_TYPE deviceScreen;
  KMSCN_HOST_INFORMATION hostInformation;
  String password;
  String userId;

  public void setAuthenticationMethod(KMSCN_AUTHENTICATION value) {
    authenticationMethod = value;
  }

  public void setData(String value) {
    data = value;
  }

  public void setDeviceScreen(KMSCN_DEVICE_SCREEN_TYPE value) {
    deviceScreen = value;
  }

  public void setHostInformation(KMSCN_HOST_INFORMATION value) {
    hostInformation = value;
  }

  public void setPassword(String value) {
    password = value;
  }

  public void setUserId(String value) {
    userId = value;
  }
}
