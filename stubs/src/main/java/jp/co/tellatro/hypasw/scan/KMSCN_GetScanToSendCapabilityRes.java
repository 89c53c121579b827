// Stand-in for the device SDK's scan structure KMSCN_GetScanToSendCapabilityRes: the fields the app sets and reads; KmScn fills and reads them.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_GetScanToSendCapabilityRes {
  GetCapabilityRes scanCapability = new GetCapabilityRes();

  public GetCapabilityRes getScanCapability() {
    return scanCapability;
  }
}
