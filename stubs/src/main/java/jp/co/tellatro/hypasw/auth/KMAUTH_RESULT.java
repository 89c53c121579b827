// Stand-in for the device SDK's enumeration KMAUTH_RESULT (plain Java, no native side). The numbers
// are the ones the app maps to messages (JobMngModel.getErrorMessage).
package jp.co.tellatro.hypasw.auth;

public final class KMAUTH_RESULT {
    public static final KMAUTH_RESULT KMAUTH_RESULT_OK = new KMAUTH_RESULT("KMAUTH_RESULT_OK", 0);
    public static final KMAUTH_RESULT KMAUTH_RESULT_CONNECTION_ERROR = new KMAUTH_RESULT("KMAUTH_RESULT_CONNECTION_ERROR", 28);
    public static final KMAUTH_RESULT KMAUTH_RESULT_INVALID_PASSWORD_OR_USERID_ERROR = new KMAUTH_RESULT("KMAUTH_RESULT_INVALID_PASSWORD_OR_USERID_ERROR", 1000);
    public static final KMAUTH_RESULT KMAUTH_RESULT_OUT_OF_LOGIN_SESSION_ERROR = new KMAUTH_RESULT("KMAUTH_RESULT_OUT_OF_LOGIN_SESSION_ERROR", 1001);
    public static final KMAUTH_RESULT KMAUTH_RESULT_NOT_SUPPORTED_ERROR = new KMAUTH_RESULT("KMAUTH_RESULT_NOT_SUPPORTED_ERROR", 1012);
    public static final KMAUTH_RESULT KMAUTH_RESULT_NOT_INITIALIZED_ERROR = new KMAUTH_RESULT("KMAUTH_RESULT_NOT_INITIALIZED_ERROR", -1);

    private final int swigValue;
    private final String swigName;

    private KMAUTH_RESULT(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
    }

    public final int value() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }
}
