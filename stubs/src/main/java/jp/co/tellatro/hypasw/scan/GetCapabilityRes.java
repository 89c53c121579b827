// Stand-in for the device SDK's scan structure GetCapabilityRes: the fields the app sets and reads; KmScn fills and reads them.
package jp.co.tellatro.hypasw.scan;

public class GetCapabilityRes {
  int numScanResolution;
  KMSCN_SCAN_RESOLUTION_Pointer scanResolution;

  public int getNumScanResolution() {
    return numScanResolution;
  }

  public KMSCN_SCAN_RESOLUTION_Pointer getScanResolution() {
    return scanResolution;
  }
}
