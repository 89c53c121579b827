// Stand-in for the device SDK's KMSCN_SCAN_RESOLUTION_Pointer: a capability list the device hands back, read through KMSCN_SCAN_RESOLUTION_Array.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_SCAN_RESOLUTION_Pointer {
  final KMSCN_SCAN_RESOLUTION[] items;

  KMSCN_SCAN_RESOLUTION_Pointer(KMSCN_SCAN_RESOLUTION[] items) {
    this.items = items;
  }
}
