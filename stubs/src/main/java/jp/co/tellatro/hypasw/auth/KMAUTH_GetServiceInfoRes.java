// Stand-in for the device SDK's structure KMAUTH_GetServiceInfoRes (plain Java, no native side).
package jp.co.tellatro.hypasw.auth;

public class KMAUTH_GetServiceInfoRes {
    public KMAUTH_GetServiceInfoRes() {
    }

    /** There is no native object behind this plain class: KmAuthJNI is handed the object itself. */
    static long getCPtr(KMAUTH_GetServiceInfoRes obj) {
        return 0;
    }
}
