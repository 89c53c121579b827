// Stand-in for the device SDK's scan structure KMSCN_EcoPrintEntry: the fields the app sets and reads; KmScn fills and reads them.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_EcoPrintEntry {
  KMSCN_ADJUST_LEVEL level;
  KMSCN_ON_OFF mode;

  public void setLevel(KMSCN_ADJUST_LEVEL value) {
    level = value;
  }

  public void setMode(KMSCN_ON_OFF value) {
    mode = value;
  }
}
