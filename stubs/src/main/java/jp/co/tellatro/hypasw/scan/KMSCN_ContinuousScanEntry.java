// Stand-in for the device SDK's scan structure KMSCN_ContinuousScanEntry: the fields the app sets and reads; KmScn fills and reads them.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_ContinuousScanEntry {
  KMSCN_CONTINUOUS_SCAN_MODE_TYPE mode;

  public void setMode(KMSCN_CONTINUOUS_SCAN_MODE_TYPE value) {
    mode = value;
  }
}
