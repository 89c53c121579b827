/*
 * Checked exception that carries an integer error code, set when it is constructed and replaceable
 * later through the setter.
 */
package com.galmerio.externalpanellib.exception;

public class BoxInfoException extends Exception
{
    int mErrorCode;
    public BoxInfoException(int errorCode) {
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }
}
