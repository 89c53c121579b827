// Stand-in for the device SDK's scan type Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE; only KmScnJNI's declarations name it.
package jp.co.tellatro.hypasw.scan;

public class Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE {
}
