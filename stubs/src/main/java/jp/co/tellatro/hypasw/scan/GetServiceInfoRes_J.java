// Stand-in for the device SDK's scan type GetServiceInfoRes_J; only KmScnJNI's declarations name it.
package jp.co.tellatro.hypasw.scan;

public class GetServiceInfoRes_J {
}
