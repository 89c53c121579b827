// Stand-in for the device SDK's scan type KMSCNOpenSession2Req; only KmScnJNI's declarations name it.
package jp.co.tellatro.hypasw.scan;

public class KMSCNOpenSession2Req {
}
