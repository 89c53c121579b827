// Stand-in for the device SDK's authentication error: carries the KMAUTH_RESULT number of a failed call.
package jp.co.tellatro.hypasw.auth;

public class KmAuthException extends Exception {
    private final int errorNumber;

    public KmAuthException(int errorNumber) {
        super("KMAUTH error " + errorNumber);
        this.errorNumber = errorNumber;
    }

    public int getErrorNumber() {
        return errorNumber;
    }
}
