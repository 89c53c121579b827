// Stand-in for the device SDK's structure KMAUTH_GetRealTokenReq: named by KmAuth, whose call of it the app never
// makes, so it holds nothing.
package jp.co.tellatro.hypasw.auth;

public class KMAUTH_GetRealTokenReq {
    /** There is no native object behind this plain class: KmAuthJNI is handed the object itself. */
    static long getCPtr(KMAUTH_GetRealTokenReq obj) {
        return 0;
    }
}
