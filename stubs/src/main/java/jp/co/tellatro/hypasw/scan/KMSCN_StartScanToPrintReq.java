// Stand-in for the device SDK's scan structure KMSCN_StartScanToPrintReq: the fields the app sets and reads; KmScn fills and reads them.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_StartScanToPrintReq {
  KMSCN_CopySettingConfigurationEntry copy_setting_configuration = new KMSCN_CopySettingConfigurationEntry();
  KMSCN_OriginalConfigurationEntry original_configuration = new KMSCN_OriginalConfigurationEntry();

  public KMSCN_CopySettingConfigurationEntry getCopy_setting_configuration() {
    return copy_setting_configuration;
  }

  public KMSCN_OriginalConfigurationEntry getOriginal_configuration() {
    return original_configuration;
  }
}
