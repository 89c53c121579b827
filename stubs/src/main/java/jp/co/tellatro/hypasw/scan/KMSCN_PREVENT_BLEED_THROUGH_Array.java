// Stand-in for the device SDK's scan type KMSCN_PREVENT_BLEED_THROUGH_Array; only KmScnJNI's declarations name it.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_PREVENT_BLEED_THROUGH_Array {
}
