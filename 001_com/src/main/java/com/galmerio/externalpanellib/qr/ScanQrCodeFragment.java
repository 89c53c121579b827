/*
 * Runs a camera preview, decodes frames into a QR code, and accepts the code only if its text
 * yields an IP address and hostname whose address family matches Globals.isIPv6; on a match it
 * freezes the frame and shows the printer name and IP. Pressing Connect hands that IP to
 * ConnectionUtility. Camera setup starts from the permission grant in onActivityCreated and again
 * from onResume whenever isCameraShowing is false, which onPause ensures after releasing the
 * camera. QrCodeScannerPreview takes this fragment as its QrCodeScannerInterface and pulls the
 * camera, the frame callback and layout resizing from it. Retry rebuilds camera and preview and
 * resets the result views.
 */
package com.galmerio.externalpanellib.qr;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.galmerio.analytics.FirebaseGoogleAnalytics;
import com.galmerio.externalpanellib.Common;
import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.Printer;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.SelfCleaningFragment;
import com.galmerio.externalpanellib.util.ConnectionUtility;
import com.galmerio.externalpanellib.util.PermissionsUtil;
import com.galmerio.kcl.qr.QrCode;
import com.galmerio.kcl.qr.QrCodeFactory;
import com.galmerio.kcl.qr.QrCodeFormatChecker;
import com.galmerio.kcl.qr.QrCodeScannerInterface;
import com.galmerio.kcl.qr.QrCodeScannerPreview;

import java.util.Hashtable;
import java.util.Vector;

public class ScanQrCodeFragment extends SelfCleaningFragment implements QrCodeScannerInterface {
    public static final String TAG = "QRCode";

    private Printer printerByQRCode = null;

    private boolean isScanMode = false;

    private MultiFormatReader multiFormatReader = null;
    private Hashtable<DecodeHintType, Object> hints;
    private Vector<BarcodeFormat> decodeFormats;

    /**
     * Set to false once a code is decoded and the preview is stopped, and back to true by retry.
     */
    private boolean previewing = true;
    private Camera mCamera;
    QrCodeScannerPreview mPreview;

    /**
     * Both stay at -1 until changeLayoutDimensions runs; they size both the frozen result image
     * and the tablet popup width.
     */
    private int previewWidth = -1;
    private int previewHeight = -1;
    private int maxWidth;
    private int deviceWidth;

    /**
     * After parsing, index 0 holds the IP and index 1 the hostname, as read in the preview
     * callback.
     */
    QrCode mResult;
    String[] mIpandHostName;
    /**
     * True from the connection task's onStart until its dialog is dismissed; showCamera reshows a
     * still-held progress dialog while this is true.
     */
    Boolean isConnecting = false;

    private FrameLayout mFrame;
    private FrameLayout mPreviewLayout;
    private ImageView mPreviewResult;
    private Button btnConnect;
    private Button btnCancel;
    private Button btnRetry;
    private View mRoot;
    private ProgressDialog progressDialog;

    private View vPrinterInfoContainer;
    private TextView tvPrinterName;
    private TextView tvPrinterIP;

    /**
     * Runs for every preview frame. A null decode result leaves the preview running, so scanning
     * continues until some frame yields a code.
     */
    private Camera.PreviewCallback previewCb = new Camera.PreviewCallback() {
        public void onPreviewFrame(byte[] data, Camera camera) {
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = parameters.getPreviewSize();

            mResult = QrCodeFactory.decodeQrCode(data, size.width, size.height, parameters);
            if (mResult != null) {
                // The preview stops before validation, so a rejected code also freezes scanning;
                // only retry restarts it.
                camera.stopPreview();
                previewing = false;
                mIpandHostName = QrCodeFormatChecker.getIpAndHostname(mResult.getValue());
                if (mIpandHostName != null) {
                    String ip = mIpandHostName[0];
                    if (QrCodeFormatChecker.isIpAndHostnameValid(mIpandHostName)) {
                        if( (Globals.isIPv6 && ip.contains(":")) || (!Globals.isIPv6 && ip.contains(".")) ) {
                            Bitmap bitmap = mResult.getBitmap();
                            Matrix matrix = new Matrix();
                            // On handheld layouts the frame is turned 90 degrees. createBitmap
                            // with the matrix returns a new bitmap with that rotation applied.
                            if (Globals.handheld) {
                                matrix.postRotate(90);
                            }
                            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                            // The image view is sized to the live preview's dimensions, so the
                            // frozen frame fills the same area as the preview layout hidden just
                            // below.
                            mPreviewResult.getLayoutParams().width = previewWidth;
                            mPreviewResult.getLayoutParams().height = previewHeight;
                            mPreviewResult.setImageBitmap(bitmap);
                            mPreviewResult.requestLayout();

                            mPreviewResult.setVisibility(View.VISIBLE);
                            mPreviewLayout.setVisibility(View.INVISIBLE);

                            tvPrinterName.setText(mIpandHostName[1]);
                            tvPrinterIP.setText(ip);

                            vPrinterInfoContainer.setVisibility(View.VISIBLE);
                            if (btnConnect != null) {
                                btnConnect.setEnabled(true);
                            }
                        } else {
                            // Each of the three rejection paths (family mismatch, failed validity
                            // check, unparsable text) ends in qrInvalid, which replaces Connect
                            // with Retry.
                            qrInvalid();
                        }
                    } else {
                        qrInvalid();
                    }
                } else {
                    qrInvalid();
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        Log.d(TAG, "==> onCreateView() - BoxStoreFunctionsFragment");
        super.onCreateView(inflater, container, savedInstance);

        mRoot = inflater.inflate(R.layout.qrcode, container, false);
        // The reader is limited to QR_CODE through the POSSIBLE_FORMATS hint. An already non-empty
        // decodeFormats list is kept as it is.
        multiFormatReader = new MultiFormatReader();
        hints = new Hashtable<DecodeHintType, Object>(3);
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            decodeFormats = new Vector<BarcodeFormat>();
            decodeFormats.add(BarcodeFormat.QR_CODE);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        multiFormatReader.setHints(hints);

        return mRoot;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Activity activity = getActivity();
        mPreviewResult = (ImageView) mRoot.findViewById(R.id.qrPreviewResult);
        tvPrinterName = (TextView) mRoot.findViewById(R.id.qrPrinterName);
        tvPrinterIP = (TextView) mRoot.findViewById(R.id.qrPrinterIP);
        vPrinterInfoContainer = mRoot.findViewById(R.id.printerInfoContainer);
        mFrame = (FrameLayout) mRoot.findViewById(R.id.frame);
        mPreviewLayout = (FrameLayout) mRoot.findViewById(R.id.qrPreview);
        vPrinterInfoContainer.setVisibility(View.GONE);
        // Sets the preview width used by changeLayoutDimensions for every case except handheld
        // devices below Android Q.
        maxWidth = (int) getResources().getDimension(R.dimen.qr_scan_max_dimension);

        // deviceWidth is filled from the display metrics only on handheld devices.
        if (Globals.handheld) {
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            display.getMetrics(metrics);
            deviceWidth = metrics.widthPixels;

			/*
			 * When portrait mode for handset is enable, the deviceWidth should
			 * be display's width and normally measured as pixels.
			 */

        }

        btnConnect = (Button) mRoot.findViewById(R.id.qrConnectButton);
        btnConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Globals.bGetAnalytics) {
                    FirebaseGoogleAnalytics.sendSelectDeviceEvent(activity, "QR");
                }
                // Connects to whatever IP text the preview callback last put in tvPrinterIP.
                ConnectionUtility.connectPrinterByIpAddress(ScanQrCodeFragment.this.getActivity(), tvPrinterIP.getText().toString(),
                        new ConnectionUtility.ConnectPrinterTaskListener() {
                            @Override
                            public void connectionSuccess() {
                                // On success the isAccessed preference is cleared and the host
                                // activity finished, and then the progress dialog is dismissed.
                                PreferenceManager.getDefaultSharedPreferences(ScanQrCodeFragment.this.getActivity())
                                        .edit().putBoolean("isAccessed", false).apply();

                                ScanQrCodeFragment.this.getActivity().finish();
                                dismissProgressDialog();
                            }

                            @Override
                            public void connectionFailed(int errCode) {
                                // On failure Connect is hidden and Retry shown, so the user must
                                // rescan before trying again.
                                Toast.makeText(ScanQrCodeFragment.this.getActivity(), R.string.device_connect_error, Toast.LENGTH_LONG).show();
                                btnConnect.setVisibility(View.GONE);
                                btnRetry.setVisibility(View.VISIBLE);
                                dismissProgressDialog();
                            }

                            @Override
                            public void onStart() {
                                isConnecting = true;
                                // The dialog is stored in the shared field, so onPause and
                                // showCamera can also dismiss or reshow it.
                                progressDialog = ProgressDialog.show(ScanQrCodeFragment.this.getActivity(), null, getResources().getString(R.string.finding_devices));
                                progressDialog.setOnKeyListener(Common.ignoreSearchKeyListener);
                            }

                            // Clears isConnecting and drops the dialog reference, so later
                            // lifecycle calls do not act on a finished connection attempt.
                            void dismissProgressDialog() {
                                isConnecting = false;
                                if (progressDialog != null) {
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    progressDialog = null;
                                }
                            }
                        });
            }
        });

        btnRetry = (Button) mRoot.findViewById(R.id.qrRetryButton);
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retry();
            }
        });

        btnCancel = (Button) mRoot.findViewById(R.id.qrCancelButton);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel pops the fragment back stack rather than finishing the activity.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        // The camera is set up only inside the grant callback, so nothing opens without the CAMERA
        // permission.
        PermissionsUtil.requestPermission(getActivity(), new String[]{Manifest.permission.CAMERA}, 0, new PermissionsUtil.PermissionFunction() {
            @Override
            public void allowedFunction() {
                showCamera();
            }
        });
    }

    /**
     * Guards onResume against opening the camera a second time while one is already shown.
     */
    private boolean isCameraShowing = false;

    @Override
    public void onPause() {
        super.onPause();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        // The preview is stopped before QrCodeScannerPreview removes its view and releases the
        // camera.
        if (mCamera != null) {
            mCamera.stopPreview();
        }
        if (mPreview != null) {
            mPreview.removePreview();
            mPreview.releaseCamera();
        }
        isCameraShowing = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!isCameraShowing) {
            showCamera();
        }
    }

    /**
     * The callback is registered directly only in retry; on non-handheld devices the preview
     * object can obtain it through getPreviewCallback. On handheld devices, retry immediately
     * releases and re-acquires the camera through a fresh preview.
     */
    public void showCamera() {
        mCamera = QrCodeFactory.getCameraInstance();
        mPreview = new QrCodeScannerPreview(mPreviewLayout, this);
        isCameraShowing = true;
        if (progressDialog != null && isConnecting == true) {
            progressDialog.show();
        }
        getActivity().setTitle(R.string.qrcode_scan);

        if (mCamera != null) {
            mCamera.startPreview();
            if (Globals.handheld) {
                retry();
            }
        } else {
            // Shown when getCameraInstance returns null; its OK button only closes the dialog.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
            alertDialogBuilder.setMessage(R.string.camera_not_available);
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setNegativeButton(null, null);
            alertDialogBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            alertDialogBuilder.show();
        }

        // The post defers the measurement until after layout, so the root and Cancel heights are
        // real values; the popup height is their sum.
        if (!Globals.handheld) // Use the layout as a popup on tablets
        {
            mRoot.post(new Runnable() {
                @Override
                public void run() {
                    int popupHeight = mRoot.getHeight() + btnCancel.getHeight();
                    showAsPopup(getActivity(), popupHeight);
                }
            });
        }
    }

    /**
     * Change the shape of the preview to fit with the available screen real
     * estate.
     */
    @Override
    public void changeLayoutDimensions(Camera camera) {
        if (camera == null) {
            return;
        }

        // In portrait the ratio is height over width. For example, a 1280x720 preview gives
        // 0.5625, and with maxWidth 600 the height becomes round(600/0.5625) = 1067. In landscape
        // the ratio is about 1.778, giving a height of 338.
        Camera.Size size = camera.getParameters().getPreviewSize();
        final float aspectRatio;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            aspectRatio = (float) size.height / (float) size.width;
        } else {
            aspectRatio = (float) size.width / (float) size.height;
        }

        int newWidth = maxWidth;
        int newHeight = Math.round(newWidth / aspectRatio);

        // Handheld devices on older SDKs use the full display size
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && Globals.handheld) {
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            @SuppressWarnings("deprecation")
            int displayWidth = display.getWidth();
            @SuppressWarnings("deprecation")
            int displayHeight = display.getHeight();
            newWidth = displayWidth;
            newHeight = displayHeight;
        }

        previewWidth = newWidth;
        previewHeight = newHeight;

        mPreviewLayout.setLayoutParams(new FrameLayout.LayoutParams(previewWidth, previewHeight));
        // The frame becomes visible only once the preview has been given its final size.
        if (mFrame != null && mFrame.getVisibility() == View.INVISIBLE) {
            mFrame.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Camera getCamera() {
        return mCamera;
    }

    @Override
    public Camera.PreviewCallback getPreviewCallback() {
        return previewCb;
    }

    /**
     * Releases the old camera through the preview before acquiring a new one. If no camera is
     * returned, the callback is not set, but the result views are still reset to scanning mode.
     */
    private void retry() {
        mPreview.releaseCamera();
        mPreview.removePreview();

        mCamera = QrCodeFactory.getCameraInstance();
        mPreview = new QrCodeScannerPreview(mPreviewLayout, this);
        previewing = true;

        if (mCamera != null) {
            mCamera.setPreviewCallback(previewCb);
            mCamera.startPreview();
            isCameraShowing = true;
        }

        vPrinterInfoContainer.setVisibility(View.GONE);
        tvPrinterIP.setText("");
        tvPrinterName.setText("");
        btnConnect.setEnabled(false);
        btnConnect.setVisibility(View.VISIBLE);
        btnRetry.setVisibility(View.GONE);
        mPreviewResult.setVisibility(View.INVISIBLE);
        mPreviewLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Wraps the whole frame with no cropping. NV16 and NV21 are accepted by format code; any other
     * format must report "yuv420p" as its preview-format string, or an IllegalArgumentException is
     * thrown. mCamera must be non-null.
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect rect = new Rect(0, 0, width, height);

        PlanarYUVLuminanceSource source = null;

        int previewFormat = mCamera.getParameters().getPreviewFormat();
        String previewFormatString = mCamera.getParameters().get("preview-format");
        switch (previewFormat) {
            case ImageFormat.NV16:
            case ImageFormat.NV21:
                source = new PlanarYUVLuminanceSource(data, width, height,
                        rect.left, rect.top, rect.width(), rect.height(), false);
                break;
            default:
                // Only planar YUV 4:2:0 is accepted besides NV16/NV21
                if (!"yuv420p".equals(previewFormatString)) {
                    throw new IllegalArgumentException("Unsupported picture format: " + previewFormat + "/" + previewFormatString);
                }
                source = new PlanarYUVLuminanceSource(data, width, height,
                        rect.left, rect.top, rect.width(), rect.height(), false);
                break;
        }
        return source;
    }


    /**
     * @param isScanMode the isScanMode to set
     */
    public void setScanMode(boolean isScanMode) {
        this.isScanMode = isScanMode;
    }

    public void showAsPopup(Activity activity, int popupHeight) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();

        int width = 0;
        int height = 0;

        display.getSize(size);

        width = size.x;
        height = size.x;

        // Adds 48 pixels to each dimension. With previewWidth 600, the window width becomes 648;
        // if changeLayoutDimensions has not yet run, previewWidth is -1 and the width comes out as
        // 47.
        params.height = popupHeight + 48;
        params.width = previewWidth + 48;
        params.alpha = 1.0f;
        // Keeps the popup fully opaque while dimming whatever lies behind it by half.
        params.dimAmount = 0.5f;
        activity.getWindow().setAttributes(params);
    }

    /**
     * Also used from the preview callback; the frame stays frozen until Retry is pressed.
     */
    private void qrInvalid() {
        Toast.makeText(getActivity(), R.string.qrcode_error, Toast.LENGTH_LONG).show();
        btnConnect.setVisibility(View.GONE);
        btnRetry.setVisibility(View.VISIBLE);
    }
}
