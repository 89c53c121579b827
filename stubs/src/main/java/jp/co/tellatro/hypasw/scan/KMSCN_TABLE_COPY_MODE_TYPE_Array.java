// Stand-in for the device SDK's scan type KMSCN_TABLE_COPY_MODE_TYPE_Array; only KmScnJNI's declarations name it.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_TABLE_COPY_MODE_TYPE_Array {
}
