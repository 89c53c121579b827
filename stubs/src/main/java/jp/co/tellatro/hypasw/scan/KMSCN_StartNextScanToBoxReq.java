// Stand-in for the device SDK's scan structure KMSCN_StartNextScanToBoxReq: the fields the app sets and reads; KmScn fills and reads them.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_StartNextScanToBoxReq {
  KMSCN_NextScanConfigEntry next_scan_config = new KMSCN_NextScanConfigEntry();

  public KMSCN_NextScanConfigEntry getNext_scan_config() {
    return next_scan_config;
  }

  public void setNext_scan_config(KMSCN_NextScanConfigEntry value) {
    next_scan_config = value;
  }
}
