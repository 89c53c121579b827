// Stand-in for the device SDK's scan type KMSCN_BACKGROUND_EXPOSURE_ADJUST_Pointer; only KmScnJNI's declarations name it.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_BACKGROUND_EXPOSURE_ADJUST_Pointer {
}
