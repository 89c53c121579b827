// Stand-in for the device SDK's scan structure KMSCN_PaperEjectEntry: the fields the app sets and reads; KmScn fills and reads them.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_PaperEjectEntry {
  KMSCN_OUTPUT_BIN output_bin;

  public void setOutput_bin(KMSCN_OUTPUT_BIN value) {
    output_bin = value;
  }
}
