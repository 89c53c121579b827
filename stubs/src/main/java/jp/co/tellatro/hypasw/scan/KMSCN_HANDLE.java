// Stand-in for the device SDK's scan handle: the host it talks to and the state of its session and
// of the scan job it runs, which KmScn keeps here.
package jp.co.tellatro.hypasw.scan;

import java.util.ArrayList;
import java.util.List;

import standin.device.Page;

public class KMSCN_HANDLE {
  final String host;
  boolean open;
  String user = "";
  String account = "";
  /** The request of the scan job under way (StartScanReq_J or a StartScanTo*Req), or null. */
  Object job;
  /** Its colour mode, resolution and file format, as the device's Scanner names them. */
  String colour;
  String resolution;
  String format;
  /** Its page images so far, and how many of them Retrieve has handed out. */
  final List<Page> pages = new ArrayList<>();
  int retrieved;
  byte[] image;
  /** What KMSCNGetNextActionScanTo* answers next, after answering PREPARING_NOW as many times as preparing says. */
  KMSCN_RESULT next;
  int preparing;

  KMSCN_HANDLE(String host) {
    this.host = host;
  }
}
