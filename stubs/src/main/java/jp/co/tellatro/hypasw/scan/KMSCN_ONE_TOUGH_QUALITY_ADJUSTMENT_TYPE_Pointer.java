// Stand-in for the device SDK's scan type KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Pointer; only KmScnJNI's declarations name it.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Pointer {
}
