/*
 * Stand-in for the OneDrive SDK (com.onedrive.sdk), which is not served: the drive is a folder on
 * this machine standing for the user's OneDrive (see extensions/OneDriveClient); sign-in is a plain
 * stand-in. This file: the logging levels.
 */
package com.onedrive.sdk.logger;

public enum LoggerLevel {
    Error,
    Debug
}
