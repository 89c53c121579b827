// Stand-in for the device SDK's scan type KMSCNInitStruct_J; only KmScnJNI's declarations name it.
package jp.co.tellatro.hypasw.scan;

public class KMSCNInitStruct_J {
}
