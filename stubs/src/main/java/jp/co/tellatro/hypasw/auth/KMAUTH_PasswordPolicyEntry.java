// Stand-in for the device SDK's password policy structure: named by KMAUTH_GetAuthStatusRes, whose
// password policy the app never reads, so it holds nothing.
package jp.co.tellatro.hypasw.auth;

public class KMAUTH_PasswordPolicyEntry {
    private final long swigCPtr;

    protected KMAUTH_PasswordPolicyEntry(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
    }

    protected static long getCPtr(KMAUTH_PasswordPolicyEntry obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
}
