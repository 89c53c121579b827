// Stand-in for the device SDK's scan type KMSCN_HueAdjustmentSettingEntry; only KmScnJNI's declarations name it.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_HueAdjustmentSettingEntry {
}
