// Stand-in for the device SDK's scan type KMSCN_HIGH_COMPRESS_PDF_QUALITY_Pointer; only KmScnJNI's declarations name it.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_HIGH_COMPRESS_PDF_QUALITY_Pointer {
}
