/*
 * Stand-in for the NQ SMB client's com.visuality.nqm.SmbException (commercial, not served; see
 * CifsNqManager): an SMB request that failed, with the server's NT status code, or
 * CONNECTION_FAILED when the host could not be reached.
 */
package com.visuality.nqm;

public class SmbException extends Exception {
    public static final int CONNECTION_FAILED = -1;
    private final int errorCode;

    SmbException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
