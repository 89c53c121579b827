// Stand-in for the device SDK's scan structure KMSCN_CopySettingConfigurationEntry: the fields the app sets and reads; KmScn fills and reads them.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_CopySettingConfigurationEntry {
  KMSCN_BINDING binding;
  KMSCN_COLOR_MODE_TYPE color_mode;
  KMSCN_CombineSettingEntry combine_setting = new KMSCN_CombineSettingEntry();
  KMSCN_ContinuousScanEntry continuous_scan_mode = new KMSCN_ContinuousScanEntry();
  int copies;
  KMSCN_DUPLEX_MODE duplex;
  KMSCN_EcoPrintEntry ecoprint = new KMSCN_EcoPrintEntry();
  KMSCN_EXPOSURE_LEVEL exposure_level;
  KMSCN_FinishingProcessEntry finishing_process_setting = new KMSCN_FinishingProcessEntry();
  KMSCN_PaperEjectEntry paper_eject = new KMSCN_PaperEjectEntry();
  KMSCN_PaperSourceEntry paper_source = new KMSCN_PaperSourceEntry();
  KMSCN_PrintDuplexSettingEntry print_duplex_setting = new KMSCN_PrintDuplexSettingEntry();
  KMSCN_ZoomSettingEntry zoom = new KMSCN_ZoomSettingEntry();

  public KMSCN_BINDING getBinding() {
    return binding;
  }

  public KMSCN_COLOR_MODE_TYPE getColor_mode() {
    return color_mode;
  }

  public void setColor_mode(KMSCN_COLOR_MODE_TYPE value) {
    color_mode = value;
  }

  public void setCombine_setting(KMSCN_CombineSettingEntry value) {
    combine_setting = value;
  }

  public void setContinuous_scan_mode(KMSCN_ContinuousScanEntry value) {
    continuous_scan_mode = value;
  }

  public void setCopies(int value) {
    copies = value;
  }

  public KMSCN_DUPLEX_MODE getDuplex() {
    return duplex;
  }

  public void setDuplex(KMSCN_DUPLEX_MODE value) {
    duplex = value;
  }

  public void setEcoprint(KMSCN_EcoPrintEntry value) {
    ecoprint = value;
  }

  public KMSCN_EXPOSURE_LEVEL getExposure_level() {
    return exposure_level;
  }

  public void setExposure_level(KMSCN_EXPOSURE_LEVEL value) {
    exposure_level = value;
  }

  public KMSCN_FinishingProcessEntry getFinishing_process_setting() {
    return finishing_process_setting;
  }

  public void setFinishing_process_setting(KMSCN_FinishingProcessEntry value) {
    finishing_process_setting = value;
  }

  public KMSCN_PaperEjectEntry getPaper_eject() {
    return paper_eject;
  }

  public KMSCN_PaperSourceEntry getPaper_source() {
    return paper_source;
  }

  public void setPaper_source(KMSCN_PaperSourceEntry value) {
    paper_source = value;
  }

  public void setPrint_duplex_setting(KMSCN_PrintDuplexSettingEntry value) {
    print_duplex_setting = value;
  }

  public KMSCN_ZoomSettingEntry getZoom() {
    return zoom;
  }

  public void setZoom(KMSCN_ZoomSettingEntry value) {
    zoom = value;
  }
}
