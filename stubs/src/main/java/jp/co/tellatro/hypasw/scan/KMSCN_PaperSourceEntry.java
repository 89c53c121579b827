// Stand-in for the device SDK's scan structure KMSCN_PaperSourceEntry: the fields the app sets and reads; KmScn fills and reads them.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_PaperSourceEntry {
  KMSCN_FEEDER_TYPE feeder;
  KMSCN_AUTO_MANUAL_TYPE feeder_selection;
  KMSCN_PAPER_DIRECTION paper_direction;

  public void setFeeder(KMSCN_FEEDER_TYPE value) {
    feeder = value;
  }

  public void setFeeder_selection(KMSCN_AUTO_MANUAL_TYPE value) {
    feeder_selection = value;
  }

  public void setPaper_direction(KMSCN_PAPER_DIRECTION value) {
    paper_direction = value;
  }
}
