// Stand-in for the device SDK's KMSCN_PUNCH_MODE_TYPE_Array: indexed reads of a capability list.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_PUNCH_MODE_TYPE_Array {
  private final KMSCN_PUNCH_MODE_TYPE[] items;

  private KMSCN_PUNCH_MODE_TYPE_Array(KMSCN_PUNCH_MODE_TYPE[] items) {
    this.items = items;
  }

  public KMSCN_PUNCH_MODE_TYPE getitem(int index) {
    return items[index];
  }

  public static KMSCN_PUNCH_MODE_TYPE_Array frompointer(KMSCN_PUNCH_MODE_TYPE_Pointer t) {
    return (t == null) ? null : new KMSCN_PUNCH_MODE_TYPE_Array(t.items);
  }
}
