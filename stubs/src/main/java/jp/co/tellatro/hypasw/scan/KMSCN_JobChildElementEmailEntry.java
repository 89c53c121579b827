// Stand-in for the device SDK's KMSCN_JobChildElementEmailEntry: one destination of a send job. Set on a
// KMSCN_JobChildElementEntry either alone or as the first element of a KMSCN_JobChildElementEmailEntryArray (cast()).
package jp.co.tellatro.hypasw.scan;

public class KMSCN_JobChildElementEmailEntry {
  String address;
  /** The array this entry heads when it came from KMSCN_JobChildElementEmailEntryArray.cast(), else null. */
  KMSCN_JobChildElementEmailEntry[] block;

  public void setAddress(String value) {
    address = value;
  }

  /** Element i counted from this one, as a C pointer to the first element would give it. */
  KMSCN_JobChildElementEmailEntry at(int i) {
    return (block == null) ? (i == 0 ? this : null) : block[i];
  }
}
