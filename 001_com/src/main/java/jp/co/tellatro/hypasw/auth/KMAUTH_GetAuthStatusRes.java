/*
 * Wraps a native authentication-status result as a pointer plus an ownership flag. Each getter and
 * setter forwards to that memory through KmAuthJNI.
 */
package jp.co.tellatro.hypasw.auth;

public class KMAUTH_GetAuthStatusRes {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected KMAUTH_GetAuthStatusRes(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * A null object maps to pointer 0.
   */
  protected static long getCPtr(KMAUTH_GetAuthStatusRes obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Clears ownership before freeing and then zeroes the pointer, so repeat calls and the later
   * finalize do nothing. Memory the wrapper does not own is never freed here.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        KmAuthJNI.delete_KMAUTH_GetAuthStatusRes(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setAuthType(KMAUTH_AUTHENTICATION_TYPE value) {
    KmAuthJNI.KMAUTH_GetAuthStatusRes_authType_set(swigCPtr, this, value.value());
  }
  
  public KMAUTH_AUTHENTICATION_TYPE getAuthType() {
    return KMAUTH_AUTHENTICATION_TYPE.valueToEnum(KmAuthJNI.KMAUTH_GetAuthStatusRes_authType_get(swigCPtr, this));
  }
  
  public void setPasswdPolicy(KMAUTH_PasswordPolicyEntry value) {
    KmAuthJNI.KMAUTH_GetAuthStatusRes_passwdPolicy_set(swigCPtr, this, KMAUTH_PasswordPolicyEntry.getCPtr(value), value);
  }
  
  public KMAUTH_PasswordPolicyEntry getPasswdPolicy() {
    long cPtr = KmAuthJNI.KMAUTH_GetAuthStatusRes_passwdPolicy_get(swigCPtr, this);
    // The returned entry is built as non-owning, so deleting it frees nothing.
    return (cPtr == 0) ? null : new KMAUTH_PasswordPolicyEntry(cPtr, false);
  }
  
  public KMAUTH_GetAuthStatusRes() {
    // Objects created here own their native memory, so delete or finalize releases it.
    this(KmAuthJNI.new_KMAUTH_GetAuthStatusRes(), true);
  }
  
}
