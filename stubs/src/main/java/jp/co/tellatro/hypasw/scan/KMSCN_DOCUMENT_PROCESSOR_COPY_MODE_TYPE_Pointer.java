// Stand-in for the device SDK's scan type KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Pointer; only KmScnJNI's declarations name it.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Pointer {
}
