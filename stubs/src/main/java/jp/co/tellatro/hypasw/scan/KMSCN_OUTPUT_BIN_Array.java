// Stand-in for the device SDK's KMSCN_OUTPUT_BIN_Array: indexed reads of a capability list.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_OUTPUT_BIN_Array {
  private final KMSCN_OUTPUT_BIN[] items;

  private KMSCN_OUTPUT_BIN_Array(KMSCN_OUTPUT_BIN[] items) {
    this.items = items;
  }

  public KMSCN_OUTPUT_BIN getitem(int index) {
    return items[index];
  }

  public static KMSCN_OUTPUT_BIN_Array frompointer(KMSCN_OUTPUT_BIN_Pointer t) {
    return (t == null) ? null : new KMSCN_OUTPUT_BIN_Array(t.items);
  }
}
