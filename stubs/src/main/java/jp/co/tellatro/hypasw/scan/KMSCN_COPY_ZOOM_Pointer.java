// Stand-in for the device SDK's scan type KMSCN_COPY_ZOOM_Pointer; only KmScnJNI's declarations name it.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_COPY_ZOOM_Pointer {
}
