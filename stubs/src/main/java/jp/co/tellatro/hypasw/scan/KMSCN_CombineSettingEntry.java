// Stand-in for the device SDK's scan structure KMSCN_CombineSettingEntry: the fields the app sets and reads; KmScn fills and reads them.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_CombineSettingEntry {
  KMSCN_COMBINE_BORDER_LINE_TYPE border_line;
  KMSCN_COMBINE_LAYOUT_TYPE layout;
  KMSCN_COMBINE_MODE_TYPE mode;

  public void setBorder_line(KMSCN_COMBINE_BORDER_LINE_TYPE value) {
    border_line = value;
  }

  public void setLayout(KMSCN_COMBINE_LAYOUT_TYPE value) {
    layout = value;
  }

  public void setMode(KMSCN_COMBINE_MODE_TYPE value) {
    mode = value;
  }
}
