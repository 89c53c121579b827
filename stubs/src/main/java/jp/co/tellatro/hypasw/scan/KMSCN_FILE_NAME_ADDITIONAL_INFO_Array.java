// Stand-in for the device SDK's scan type KMSCN_FILE_NAME_ADDITIONAL_INFO_Array; only KmScnJNI's declarations name it.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_FILE_NAME_ADDITIONAL_INFO_Array {
}
