// Stand-in for the device SDK's scan structure KMSCN_StartScanToBoxReq: the fields the app sets and reads; KmScn fills and reads them.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_StartScanToBoxReq {
  StartScanReq scanReq = new StartScanReq();
  KMSCN_StoreJobSettingEntry store_job_setting = new KMSCN_StoreJobSettingEntry();

  public StartScanReq getScanReq() {
    return scanReq;
  }

  public KMSCN_StoreJobSettingEntry getStore_job_setting() {
    return store_job_setting;
  }
}
