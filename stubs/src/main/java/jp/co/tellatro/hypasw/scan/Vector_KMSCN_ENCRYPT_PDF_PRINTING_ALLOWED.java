// Stand-in for the device SDK's scan type Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED; only KmScnJNI's declarations name it.
package jp.co.tellatro.hypasw.scan;

public class Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED {
}
