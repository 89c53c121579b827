// Stand-in for the device SDK's job management error: carries the result number of a failed call.
// The app calls KmJobMng where no checked exception is declared, so it is unchecked.
package jp.co.tellatro.hypasw.jobmng;

public class KmJobMngException extends RuntimeException {
    private final int errorNumber;

    public KmJobMngException(int errorNumber) {
        super("KMJOBMNG error " + errorNumber);
        this.errorNumber = errorNumber;
    }

    public int getErrorNumber() {
        return errorNumber;
    }
}
