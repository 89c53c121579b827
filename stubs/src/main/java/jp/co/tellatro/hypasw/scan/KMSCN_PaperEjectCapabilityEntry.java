// Stand-in for the device SDK's scan structure KMSCN_PaperEjectCapabilityEntry: the fields the app sets and reads; KmScn fills and reads them.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_PaperEjectCapabilityEntry {
  int num_output_bin;
  KMSCN_OUTPUT_BIN_Pointer output_bin;

  public int getNum_output_bin() {
    return num_output_bin;
  }

  public KMSCN_OUTPUT_BIN_Pointer getOutput_bin() {
    return output_bin;
  }
}
