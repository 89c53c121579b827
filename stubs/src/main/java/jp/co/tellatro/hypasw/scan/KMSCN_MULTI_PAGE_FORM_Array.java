// Stand-in for the device SDK's scan type KMSCN_MULTI_PAGE_FORM_Array; only KmScnJNI's declarations name it.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_MULTI_PAGE_FORM_Array {
}
