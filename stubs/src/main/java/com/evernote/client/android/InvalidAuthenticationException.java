/*
 * Stand-in for com.evernote.client.android.InvalidAuthenticationException of the Evernote Android
 * SDK 1.1.x, which is not served; the served 2.0.0-RC3 client lacks it. The app throws it when
 * logging out of a session that is not logged in.
 */
package com.evernote.client.android;

public class InvalidAuthenticationException extends Exception {
    public InvalidAuthenticationException(String detailMessage) {
        super(detailMessage);
    }
}
