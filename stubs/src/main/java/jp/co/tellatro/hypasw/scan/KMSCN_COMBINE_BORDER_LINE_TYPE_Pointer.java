// Stand-in for the device SDK's scan type KMSCN_COMBINE_BORDER_LINE_TYPE_Pointer; only KmScnJNI's declarations name it.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_COMBINE_BORDER_LINE_TYPE_Pointer {
}
