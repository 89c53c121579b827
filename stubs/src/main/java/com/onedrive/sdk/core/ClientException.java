/*
 * Stand-in for the OneDrive SDK (com.onedrive.sdk), which is not served: the drive is a folder on
 * this machine standing for the user's OneDrive (see extensions/OneDriveClient); sign-in is a plain
 * stand-in. This file: the error a request fails with.
 */
package com.onedrive.sdk.core;

public class ClientException extends RuntimeException {
    private final OneDriveErrorCodes errorCode;

    public ClientException(String message, Throwable ex, OneDriveErrorCodes errorCode) {
        super(message, ex);
        this.errorCode = errorCode;
    }

    public boolean isError(OneDriveErrorCodes expectedCode) {
        return errorCode == expectedCode;
    }
}
