// Stand-in for the device SDK's scan type KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Array; only KmScnJNI's declarations name it.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Array {
}
