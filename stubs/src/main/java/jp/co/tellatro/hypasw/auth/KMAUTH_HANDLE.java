// Stand-in for the device SDK's session handle of the authentication interface: the number under
// which KmAuthJNI keeps the session.
package jp.co.tellatro.hypasw.auth;

public class KMAUTH_HANDLE {
    private final long swigCPtr;

    protected KMAUTH_HANDLE(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }

    protected static long getCPtr(KMAUTH_HANDLE obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
}
