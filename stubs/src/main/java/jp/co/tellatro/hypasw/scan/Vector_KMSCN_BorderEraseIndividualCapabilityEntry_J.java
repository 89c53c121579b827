// Stand-in for the device SDK's scan type Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J; only KmScnJNI's declarations name it.
package jp.co.tellatro.hypasw.scan;

public class Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J {
}
