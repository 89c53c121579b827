// Stand-in for the device SDK's scan type KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Array; only KmScnJNI's declarations name it.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Array {
}
