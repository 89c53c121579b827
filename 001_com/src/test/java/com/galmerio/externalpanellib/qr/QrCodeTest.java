/*
 * Opens the device settings screen with no device chosen or known, and lets the QR scanner
 * fragment start. The test then feeds the scanner's preview callback one camera frame carrying a
 * QR code of a plain URL. The screen must toast the QR error, offer retry and keep the printer
 * details hidden.
 */
package com.galmerio.externalpanellib.qr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;

import com.galmerio.externalpanellib.DeviceSettingsFragmentActivity;
import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.Printer;
import com.galmerio.externalpanellib.R;
import com.galmerio.kcl.qr.QrCodeFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The QR code scanner (job 18) refusing a code that holds no device. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeTest {
    private DeviceSettingsFragmentActivity activity;
    private ScanQrCodeFragment scanner;

    @Before
    public void openScanner() {
        // no device chosen yet and none known, as at the app's first start
        Globals.currentPrinter = new Printer();
        Globals.recentPrinters = new LinkedList<>();
        Globals.favoritePrinters = new ArrayList<>();
        Globals.knownPrinters = new ArrayList<>();
        // Granted up front, so the scanner can open the camera without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity = Robolectric.buildActivity(DeviceSettingsFragmentActivity.class).setup().get();
        activity.findViewById(R.id.qrButton).performClick();
        // The button's fragment transaction is carried out only when the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        scanner = (ScanQrCodeFragment) activity.getSupportFragmentManager().findFragmentByTag("QRCode");
    }

    /** The camera shows the code on white; the frame is NV21, whose first bytes are the luminance. */
    private void showToCamera(Bitmap code) {
        Camera camera = scanner.getCamera();
        Camera.Parameters parameters = camera.getParameters();
        // The preview size matches the frame built below, so the scanner reads that frame with the
        // right width and height.
        parameters.setPreviewSize(320, 240);
        camera.setParameters(parameters);
        // 320 × 240 = 76800 luminance bytes, plus half as many chroma bytes, gives 115200 bytes.
        byte[] frame = new byte[320 * 240 * 3 / 2];
        // 0xff makes the luminance white, the background around the code.
        Arrays.fill(frame, (byte) 0xff);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                // Casting an ARGB pixel to byte keeps its blue channel, 0 for black and 255 for
                // white, so it serves as luminance. Row 70 and column 110 centre a 100-pixel code:
                // (240 − 100) / 2 = 70 and (320 − 100) / 2 = 110.
                frame[(70 + y) * 320 + 110 + x] = (byte) code.getPixel(x, y);
            }
        }
        // Hands the frame straight to the scanner's callback, as the camera would.
        scanner.getPreviewCallback().onPreviewFrame(frame, camera);
    }

    @Test
    public void codeOfOtherTextIsRefused() throws Exception {
        File dir = new File(activity.getCacheDir(), "other");
        // The code holds only a URL, with no device details.
        showToCamera(QrCodeFactory.createQrCode("http://127.0.0.1/", dir, "other", 100).getBitmap());

        assertEquals(activity.getString(R.string.qrcode_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.qrRetryButton).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.printerInfoContainer).getVisibility());
    }
}
