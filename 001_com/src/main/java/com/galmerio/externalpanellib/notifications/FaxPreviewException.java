/*
 * Lets preview code report a refused fax page by its numeric result code, which catchers read back
 * through getErrorCode.
 */
package com.galmerio.externalpanellib.notifications;

/**
 * Checked exception for a fax page preview the device refused. It carries only the box result
 * code and sets no message.
 */
public class FaxPreviewException extends Exception
{
    int mErrorCode;
    public FaxPreviewException(int errorCode) {
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
