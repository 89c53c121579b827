/*
 * Static helpers over ZXing and the android.hardware.Camera API. createQrCode goes from text to a
 * bit matrix, ARGB pixels, a Bitmap and a PNG file. decodeQrCode goes from preview bytes to a
 * luminance source, a binarizer and a reader, and builds a gray Bitmap only once a code is found.
 * A camera from getCameraInstance stays open until its user releases it, as QrCodeScannerPreview
 * does.
 */
package com.galmerio.kcl.qr;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.EncodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/**
 * Makes QR codes and reads them from camera frames.
 */
public final class QrCodeFactory {
    private static final String TAG = "QrCodeFactory";

    private QrCodeFactory() {
    }

    /** Encodes text in a size x size black-on-white code, also saved as dir/name.png. */
    public static QrCode createQrCode(String text, File dir, String name, int size) throws WriterException, IOException {
        Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
        // Stores the text as UTF-8, so non-ASCII text reads back unchanged.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
        // The sizes come from the matrix rather than from size, so the pixel buffer always matches
        // what was encoded.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major order: with width 200, module (5, 2) lands at index 405. Set modules
                // are opaque black and the others opaque white.
                pixels[y * width + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        // An existing folder is used as it is, and an existing file of that name is overwritten.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("can't make " + dir);
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new QrCode(text, bitmap);
    }

    /**
     * Looks for a QR code in a camera preview frame (NV21, NV16 or YV12: the first width x height
     * bytes are the luminance); null when the frame shows none. The code's picture is the frame
     * in gray.
     */
    public static QrCode decodeQrCode(byte[] data, int width, int height, Camera.Parameters parameters) {
        int format = parameters.getPreviewFormat();
        if (format != ImageFormat.NV21 && format != ImageFormat.NV16 && format != ImageFormat.YV12) {
            Log.e(TAG, "preview format " + format + " is not read");
            return null;
        }
        // The crop covers the whole frame, unmirrored; data must hold at least width x height
        // bytes.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
            int[] pixels = new int[width * height];
            for (int i = 0; i < pixels.length; i++) {
                // Masking undoes Java's signed bytes, so -1 becomes 255; each luminance byte gives
                // an opaque gray with equal red, green and blue.
                int y = data[i] & 0xff;
                pixels[i] = 0xff000000 | (y << 16) | (y << 8) | y;
            }
            return new QrCode(text, Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888));
        } catch (ReaderException e) {
            // ReaderException covers both the case where no code is found and a code that fails
            // its checks; both give null.
            return null;
        }
    }

    /** The first back-facing camera, or null when there is none or it is in use. */
    public static Camera getCameraInstance() {
        try {
            return Camera.open();
        } catch (RuntimeException e) {
            Log.e(TAG, "camera not available: " + e);
            return null;
        }
    }
}
