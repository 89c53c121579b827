// Stand-in for the device SDK's KMSCN_SCAN_RESOLUTION_Array: indexed reads of a capability list.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_SCAN_RESOLUTION_Array {
  private final KMSCN_SCAN_RESOLUTION[] items;

  private KMSCN_SCAN_RESOLUTION_Array(KMSCN_SCAN_RESOLUTION[] items) {
    this.items = items;
  }

  public KMSCN_SCAN_RESOLUTION getitem(int index) {
    return items[index];
  }

  public static KMSCN_SCAN_RESOLUTION_Array frompointer(KMSCN_SCAN_RESOLUTION_Pointer t) {
    return (t == null) ? null : new KMSCN_SCAN_RESOLUTION_Array(t.items);
  }
}
