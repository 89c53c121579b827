// Stand-in for the device SDK's scan structure KMSCN_FinishingProcessCapabilityEntry: the fields the app sets and reads; KmScn fills and reads them.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_FinishingProcessCapabilityEntry {
  int num_punch;
  int num_punch_position;
  int num_staple;
  KMSCN_PUNCH_MODE_TYPE_Pointer punch;
  KMSCN_PUNCH_POSITION_TYPE_Pointer punch_position;
  KMSCN_STAPLE_POSITION_TYPE_Pointer staple;

  public int getNum_punch() {
    return num_punch;
  }

  public int getNum_punch_position() {
    return num_punch_position;
  }

  public int getNum_staple() {
    return num_staple;
  }

  public KMSCN_PUNCH_MODE_TYPE_Pointer getPunch() {
    return punch;
  }

  public KMSCN_PUNCH_POSITION_TYPE_Pointer getPunch_position() {
    return punch_position;
  }

  public KMSCN_STAPLE_POSITION_TYPE_Pointer getStaple() {
    return staple;
  }
}
