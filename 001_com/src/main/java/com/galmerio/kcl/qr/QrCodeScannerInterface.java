/*
 * Implemented by the scanning screen; a null camera from getCamera makes the preview skip
 * starting.
 */
package com.galmerio.kcl.qr;

import android.hardware.Camera;

/**
 * What QrCodeScannerPreview needs from the screen that scans: the open camera, where its frames
 * go, and a chance to fit the layout to the camera's preview size.
 */
public interface QrCodeScannerInterface {
    void changeLayoutDimensions(Camera camera);

    Camera getCamera();

    Camera.PreviewCallback getPreviewCallback();
}
