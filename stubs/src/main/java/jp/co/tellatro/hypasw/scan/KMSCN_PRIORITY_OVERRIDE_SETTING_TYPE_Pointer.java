// Stand-in for the device SDK's scan type KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Pointer; only KmScnJNI's declarations name it.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Pointer {
}
