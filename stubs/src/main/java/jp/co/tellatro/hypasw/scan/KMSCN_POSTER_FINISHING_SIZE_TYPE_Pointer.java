// Stand-in for the device SDK's scan type KMSCN_POSTER_FINISHING_SIZE_TYPE_Pointer; only KmScnJNI's declarations name it.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_POSTER_FINISHING_SIZE_TYPE_Pointer {
}
