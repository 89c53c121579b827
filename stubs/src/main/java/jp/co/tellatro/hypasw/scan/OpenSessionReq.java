// Stand-in for the device SDK's scan type OpenSessionReq; only KmScnJNI's declarations name it.
package jp.co.tellatro.hypasw.scan;

public class OpenSessionReq {
}
