// Stand-in for the device SDK's KMSCN_PUNCH_MODE_TYPE_Pointer: a capability list the device hands back, read through KMSCN_PUNCH_MODE_TYPE_Array.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_PUNCH_MODE_TYPE_Pointer {
  final KMSCN_PUNCH_MODE_TYPE[] items;

  KMSCN_PUNCH_MODE_TYPE_Pointer(KMSCN_PUNCH_MODE_TYPE[] items) {
    this.items = items;
  }
}
