// Stand-in for the device SDK's KMSCN_JobChildElementEmailEntryArray: a fixed-size array of destinations.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_JobChildElementEmailEntryArray {
  private final KMSCN_JobChildElementEmailEntry[] items;

  public KMSCN_JobChildElementEmailEntryArray(int nelements) {
    items = new KMSCN_JobChildElementEmailEntry[nelements];
  }

  public void setitem(int index, KMSCN_JobChildElementEmailEntry value) {
    // Keeps the reference it is given, whereas SWIG's %array_class copies the structure into the
    // array.
    items[index] = value;
  }

  /** A pointer to the first element, through which KmScn reads the whole array. */
  public KMSCN_JobChildElementEmailEntry cast() {
    KMSCN_JobChildElementEmailEntry head = new KMSCN_JobChildElementEmailEntry();
    head.block = items;
    return head;
  }
}
