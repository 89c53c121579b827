// Stand-in for the device SDK's scan type KMSCN_OhpSettingEntryArray; only KmScnJNI's declarations name it.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_OhpSettingEntryArray {
}
