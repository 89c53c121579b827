// Stand-in for the device SDK's KMSCN_JobChildElementFaxEntry: one destination of a send job. Set on a
// KMSCN_JobChildElementEntry either alone or as the first element of a KMSCN_JobChildElementFaxEntryArray (cast()).
package jp.co.tellatro.hypasw.scan;

public class KMSCN_JobChildElementFaxEntry {
  String fax_number;
  String fcode_sub_address;
  /** The array this entry heads when it came from KMSCN_JobChildElementFaxEntryArray.cast(), else null. */
  KMSCN_JobChildElementFaxEntry[] block;

  public void setFax_number(String value) {
    fax_number = value;
  }

  public void setFcode_sub_address(String value) {
    fcode_sub_address = value;
  }

  /** Element i counted from this one, as a C pointer to the first element would give it. */
  KMSCN_JobChildElementFaxEntry at(int i) {
    return (block == null) ? (i == 0 ? this : null) : block[i];
  }
}
