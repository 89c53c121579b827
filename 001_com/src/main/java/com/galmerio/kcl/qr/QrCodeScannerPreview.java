/*
 * Adds itself to the frame when built and does nothing more until its surface exists; only
 * surfaceCreated attaches and starts the camera. The owner stops it with releaseCamera and then
 * removePreview, because destroying the surface neither stops the preview nor frees the camera.
 */
package com.galmerio.kcl.qr;

import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

/**
 * The camera's preview, shown in the frame it is put into. Once its surface exists it lets the
 * scanner fit its layout to the camera, then starts the preview and sends the frames to the
 * scanner's preview callback.
 */
public class QrCodeScannerPreview extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = "QrCodeScannerPreview";
    private final FrameLayout frame;
    private final QrCodeScannerInterface scanner;

    public QrCodeScannerPreview(FrameLayout frame, QrCodeScannerInterface scanner) {
        super(frame.getContext());
        this.frame = frame;
        this.scanner = scanner;
        // The callback is added before the view joins the frame, so the surface's creation reaches
        // surfaceCreated.
        getHolder().addCallback(this);
        frame.addView(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Camera camera = scanner.getCamera();
        if (camera == null) {
            return;
        }
        try {
            // The order matters: the layout fits the camera first, the preview draws into this
            // surface, frames go to the callback, and only then does the preview start.
            scanner.changeLayoutDimensions(camera);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(scanner.getPreviewCallback());
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            // Failures are only logged, and the frame then shows no preview.
            Log.e(TAG, "preview could not start: " + e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /** Stops the frames and gives the camera back for others to open. */
    public void releaseCamera() {
        Camera camera = scanner.getCamera();
        if (camera != null) {
            // The callback is cleared before stopping, so no frame reaches the scanner once the
            // camera is released.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
        }
    }

    public void removePreview() {
        frame.removeView(this);
    }
}
