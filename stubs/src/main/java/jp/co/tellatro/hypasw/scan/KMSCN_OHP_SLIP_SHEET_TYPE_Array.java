// Stand-in for the device SDK's scan type KMSCN_OHP_SLIP_SHEET_TYPE_Array; only KmScnJNI's declarations name it.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_OHP_SLIP_SHEET_TYPE_Array {
}
