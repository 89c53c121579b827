// Stand-in for the device SDK's KMSCN_STAPLE_POSITION_TYPE_Pointer: a capability list the device hands back, read through KMSCN_STAPLE_POSITION_TYPE_Array.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_STAPLE_POSITION_TYPE_Pointer {
  final KMSCN_STAPLE_POSITION_TYPE[] items;

  KMSCN_STAPLE_POSITION_TYPE_Pointer(KMSCN_STAPLE_POSITION_TYPE[] items) {
    this.items = items;
  }
}
