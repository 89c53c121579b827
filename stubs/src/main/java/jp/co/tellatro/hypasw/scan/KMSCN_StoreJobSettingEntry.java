// Stand-in for the device SDK's scan structure KMSCN_StoreJobSettingEntry: the fields the app sets and reads; KmScn fills and reads them.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_StoreJobSettingEntry {
  int box_number;
  KMSCN_BOX_TYPE box_type;

  public void setBox_number(int value) {
    box_number = value;
  }

  public void setBox_type(KMSCN_BOX_TYPE value) {
    box_type = value;
  }
}
