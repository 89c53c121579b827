// Stand-in for the device SDK's scan type KMSCN_IMAGE_REPEAT_MODE_TYPE_Pointer; only KmScnJNI's declarations name it.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_IMAGE_REPEAT_MODE_TYPE_Pointer {
}
