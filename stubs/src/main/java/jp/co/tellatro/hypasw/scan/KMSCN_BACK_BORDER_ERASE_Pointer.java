// Stand-in for the device SDK's scan type KMSCN_BACK_BORDER_ERASE_Pointer; only KmScnJNI's declarations name it.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_BACK_BORDER_ERASE_Pointer {
}
