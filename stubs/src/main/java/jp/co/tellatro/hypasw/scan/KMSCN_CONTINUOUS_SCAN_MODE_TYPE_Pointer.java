// Stand-in for the device SDK's scan type KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Pointer; only KmScnJNI's declarations name it.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Pointer {
}
