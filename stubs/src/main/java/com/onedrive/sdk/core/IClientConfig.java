/*
 * Stand-in for the OneDrive SDK (com.onedrive.sdk), which is not served: the drive is a folder on
 * this machine standing for the user's OneDrive (see extensions/OneDriveClient); sign-in is a plain
 * stand-in. This file: what a client is built from: its authenticator and logger.
 */
package com.onedrive.sdk.core;

import com.onedrive.sdk.authentication.IAuthenticator;
import com.onedrive.sdk.logger.ILogger;

/**
 * The SDK's config also supplies executors, an HTTP provider and a serializer.
 */
public interface IClientConfig {
    IAuthenticator getAuthenticator();

    ILogger getLogger();
}
