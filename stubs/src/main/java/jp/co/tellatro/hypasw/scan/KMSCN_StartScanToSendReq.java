// Stand-in for the device SDK's scan structure KMSCN_StartScanToSendReq: the fields the app sets and reads; KmScn fills and reads them.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_StartScanToSendReq {
  KMSCN_FaxSendJobSettingEntry fax_send_job_setting = new KMSCN_FaxSendJobSettingEntry();
  StartScanReq scanReq = new StartScanReq();
  KMSCN_SendJobSettingEntry send_job_setting = new KMSCN_SendJobSettingEntry();

  public KMSCN_FaxSendJobSettingEntry getFax_send_job_setting() {
    return fax_send_job_setting;
  }

  public StartScanReq getScanReq() {
    return scanReq;
  }

  public void setSend_job_setting(KMSCN_SendJobSettingEntry value) {
    send_job_setting = value;
  }
}
