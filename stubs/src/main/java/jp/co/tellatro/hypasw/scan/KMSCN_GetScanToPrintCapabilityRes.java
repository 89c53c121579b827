// Stand-in for the device SDK's scan structure KMSCN_GetScanToPrintCapabilityRes: the fields the app sets and reads; KmScn fills and reads them.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_GetScanToPrintCapabilityRes {
  KMSCN_CopySettingCapabilityEntry copy_setting_capability = new KMSCN_CopySettingCapabilityEntry();

  public KMSCN_CopySettingCapabilityEntry getCopy_setting_capability() {
    return copy_setting_capability;
  }
}
