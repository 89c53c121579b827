// Stand-in for the device SDK's scan type KMSCN_XY_ZOOM_CapabilityEntry; only KmScnJNI's declarations name it.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_XY_ZOOM_CapabilityEntry {
}
