// Stand-in for the device SDK's KMSCN_OUTPUT_BIN_Pointer: a capability list the device hands back, read through KMSCN_OUTPUT_BIN_Array.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_OUTPUT_BIN_Pointer {
  final KMSCN_OUTPUT_BIN[] items;

  KMSCN_OUTPUT_BIN_Pointer(KMSCN_OUTPUT_BIN[] items) {
    this.items = items;
  }
}
