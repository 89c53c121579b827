// Stand-in for the device SDK's KMSCN_JobChildElementFaxEntryArray: a fixed-size array of destinations.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_JobChildElementFaxEntryArray {
  private final KMSCN_JobChildElementFaxEntry[] items;

  public KMSCN_JobChildElementFaxEntryArray(int nelements) {
    items = new KMSCN_JobChildElementFaxEntry[nelements];
  }

  public void setitem(int index, KMSCN_JobChildElementFaxEntry value) {
    // Keeps the reference it is given, whereas SWIG's %array_class copies the structure into the
    // array.
    items[index] = value;
  }

  /** A pointer to the first element, through which KmScn reads the whole array. */
  public KMSCN_JobChildElementFaxEntry cast() {
    KMSCN_JobChildElementFaxEntry head = new KMSCN_JobChildElementFaxEntry();
    head.block = items;
    return head;
  }
}
