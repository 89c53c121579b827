// Stand-in for the device SDK's scan structure KMSCN_PrintDuplexSettingEntry: the fields the app sets and reads; KmScn fills and reads them.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_PrintDuplexSettingEntry {
  KMSCN_ON_OFF book_original_copy_finishing;
  KMSCN_BINDING finishing_binding;
  KMSCN_ON_OFF mode;

  public void setBook_original_copy_finishing(KMSCN_ON_OFF value) {
    book_original_copy_finishing = value;
  }

  public void setFinishing_binding(KMSCN_BINDING value) {
    finishing_binding = value;
  }

  public void setMode(KMSCN_ON_OFF value) {
    mode = value;
  }
}
