// Stand-in for the device SDK's scan type KMSCN_MP_TRAY_SIZE_INPUT_MODE_Pointer; only KmScnJNI's declarations name it.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_MP_TRAY_SIZE_INPUT_MODE_Pointer {
}
