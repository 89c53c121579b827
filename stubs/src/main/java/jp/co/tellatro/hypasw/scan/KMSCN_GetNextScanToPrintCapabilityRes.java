// Stand-in for the device SDK's scan structure KMSCN_GetNextScanToPrintCapabilityRes; the app only makes one and hands it to KmScn.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_GetNextScanToPrintCapabilityRes {
}
