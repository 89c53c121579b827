// Stand-in for the device SDK's scan structure KMSCN_CopySettingCapabilityEntry: the fields the app sets and reads; KmScn fills and reads them.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_CopySettingCapabilityEntry {
  KMSCN_FinishingProcessCapabilityEntry finishing_process_setting = new KMSCN_FinishingProcessCapabilityEntry();
  KMSCN_PaperEjectCapabilityEntry paper_eject = new KMSCN_PaperEjectCapabilityEntry();

  public KMSCN_FinishingProcessCapabilityEntry getFinishing_process_setting() {
    return finishing_process_setting;
  }

  public KMSCN_PaperEjectCapabilityEntry getPaper_eject() {
    return paper_eject;
  }
}
