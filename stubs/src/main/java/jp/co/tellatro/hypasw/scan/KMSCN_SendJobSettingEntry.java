// Stand-in for the device SDK's scan structure KMSCN_SendJobSettingEntry: the fields the app sets and reads; KmScn fills and reads them.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_SendJobSettingEntry {
  KMSCN_JobChildElementEntry destination;

  public void setDestination(KMSCN_JobChildElementEntry value) {
    destination = value;
  }
}
