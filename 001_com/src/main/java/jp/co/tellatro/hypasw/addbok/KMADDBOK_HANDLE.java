/*
 * Stores a long handle without any ownership: it never frees the handle and ignores the flag
 * argument.
 */
package jp.co.tellatro.hypasw.addbok;

public class KMADDBOK_HANDLE {
	private transient long swigCPtr;

	protected KMADDBOK_HANDLE(long cPtr, boolean futureUse) {
		swigCPtr = cPtr;
	}

	protected KMADDBOK_HANDLE() {
		swigCPtr = 0;
	}

	protected static long getCPtr(KMADDBOK_HANDLE obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
}
