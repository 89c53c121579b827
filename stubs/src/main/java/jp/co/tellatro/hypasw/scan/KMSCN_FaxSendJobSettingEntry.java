// Stand-in for the device SDK's scan structure KMSCN_FaxSendJobSettingEntry: the fields the app sets and reads; KmScn fills and reads them.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_FaxSendJobSettingEntry {
  KMSCN_SCAN_RESOLUTION fax_tx_resolution;

  public void setFax_tx_resolution(KMSCN_SCAN_RESOLUTION value) {
    fax_tx_resolution = value;
  }
}
