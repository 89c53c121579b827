// Stand-in for the device SDK's scan type KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Array; only KmScnJNI's declarations name it.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Array {
}
