// Stand-in for the device SDK's scan type KMSCN_SINGLE_COLOR_MODE_TYPE_Pointer; only KmScnJNI's declarations name it.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_SINGLE_COLOR_MODE_TYPE_Pointer {
}
