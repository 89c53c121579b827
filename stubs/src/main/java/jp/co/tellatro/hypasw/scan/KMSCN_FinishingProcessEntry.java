// Stand-in for the device SDK's scan structure KMSCN_FinishingProcessEntry: the fields the app sets and reads; KmScn fills and reads them.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_FinishingProcessEntry {
  KMSCN_PUNCH_MODE_TYPE punch;
  KMSCN_PUNCH_POSITION_TYPE punch_position;
  KMSCN_STAPLE_POSITION_TYPE staple;

  public void setPunch(KMSCN_PUNCH_MODE_TYPE value) {
    punch = value;
  }

  public void setPunch_position(KMSCN_PUNCH_POSITION_TYPE value) {
    punch_position = value;
  }

  public void setStaple(KMSCN_STAPLE_POSITION_TYPE value) {
    staple = value;
  }
}
