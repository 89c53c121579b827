/*
 * Immutable value made only inside this package, by QrCodeFactory when it encodes text or reads a
 * frame; callers only read it.
 */
package com.galmerio.kcl.qr;

import android.graphics.Bitmap;

/**
 * A QR code: the text it holds and its picture (the code made, or the camera frame it was read
 * from).
 */
public class QrCode {
    private final String value;
    private final Bitmap bitmap;

    QrCode(String value, Bitmap bitmap) {
        this.value = value;
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getValue() {
        return value;
    }
}
