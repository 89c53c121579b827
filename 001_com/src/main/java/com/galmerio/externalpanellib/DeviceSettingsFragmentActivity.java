/*
 * Hosts device discovery: it opens DiscoveryFragment in R.id.deviceSettingsLayout, in full-screen
 * form on handheld devices or as a dimmed popup window otherwise. It also routes permission
 * results and recognised voice commands to the hosted fragments. On each resume it turns on NFC
 * foreground dispatch and binds the voice command service; pausing unbinds that service. When
 * Common.mWifiAvailable is set, each resume also re-checks that location is switched on and
 * permitted, and the activity finishes if the user refuses either.
 */
package com.galmerio.externalpanellib;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.LocationManager;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galmerio.externalpanellib.VoiceCommand.VoiceCommandController;
import com.galmerio.externalpanellib.qr.ScanQrCodeFragment;
import com.galmerio.externalpanellib.util.Mappings;

public class DeviceSettingsFragmentActivity extends CancelableFragmentActivity {

    private static final String TAG = "NfcPresenter";
    /**
     * Action string added to the NFC filters next to the three standard discovery actions.
     */
    private static final String ACTION_TAG_LEFT_FIELD = "android.nfc.action.TAG_LOST";
    private NfcAdapter adapter = null;
    private PendingIntent pendingIntent = null;
    private IntentFilter[] intentFiltersArray = null;
    private String[][] techListsArray = null;
    /**
     * The activity itself, used wherever a Context or Activity is passed in this class.
     */
    private Activity      mActivity = this;
    /**
     * The location-disabled dialog; kept so that a later check can dismiss it once location is
     * available.
     */
    private AlertDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Theme and window features must be set before setContentView, which is why this branch
        // runs first.
        if(Globals.handheld){
            setTheme(R.style.MainThemeLightWithActionBar);
        } else {
            setTheme(R.style.DialogNoTitleBar);
            showAsPopup();
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        setContentView(R.layout.device_settings);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_home);
        if (toolbar != null) {
            toolbar.setContentInsetsAbsolute(0, 0);
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Mappings.initAllMaps(getResources());

        // A fixed orientation is requested only on versions below Android O; later versions keep
        // the orientation given elsewhere.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (Globals.handheld) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }

        // Only on first creation; after a recreation the fragment manager restores the existing
        // fragment instead of adding a second one.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            boolean fromPrintJob = (extras != null) && extras.getBoolean("printing");

            // The device communication fragment is created and added to this
            // document.  At the end of this method, the fragment manager uses
            // the contents (static and dynamic) of the res/layout folder to
            // determine the contents of the screen.
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

            DiscoveryFragment location = null;

            // The "printing" extra selects the constructor flag and turns scan mode off; a missing
            // extra or no extras count as false.
            if (fromPrintJob) {
                location = new DiscoveryFragment(true);
                location.setScanMode(false);
            } else {
                location = new DiscoveryFragment(false);
                location.setScanMode(true);
            }

            // The tag lets onRequestPermissionsResult find this fragment for the camera result
            // with code 10.
            fragmentTransaction.replace(R.id.deviceSettingsLayout, location, "DiscoveryFragment");
            fragmentTransaction.commit();
        }

        // getDefaultAdapter returns null on devices without NFC; enableForegroundDispatch then
        // does nothing.
        adapter = NfcAdapter.getDefaultAdapter(mActivity);
        if (adapter == null) {
            Log.e(TAG, "NfcAdapter is null!");
        }

        // SINGLE_TOP makes NFC intents go to the running instance of this activity instead of
        // starting a new one.
        pendingIntent = PendingIntent.getActivity(mActivity, 0,
                new Intent(mActivity, mActivity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

        IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        IntentFilter tag = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        IntentFilter tech = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
        IntentFilter tag_left = new IntentFilter(ACTION_TAG_LEFT_FIELD);


        try {
            ndef.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) { }

        intentFiltersArray = new IntentFilter[] {
                ndef,
                tag,
                tech,
                tag_left
        };
    }

    /**
     * Shrinks the window to a dimmed popup; e.g. on a 1920 x 1080 display it trims 768 pixels of
     * width and 86 of height, giving a 1152 x 994 window, which is 60% of the width and 92% of the
     * height.
     */
    public void showAsPopup() {
        requestWindowFeature(Window.FEATURE_ACTION_BAR);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        WindowManager.LayoutParams params = getWindow().getAttributes();

        Display display = getBaseContext().getDisplay();
        Point outPoint = new Point();
        display.getRealSize(outPoint);

        int dialogWidth = (int)(outPoint.x * 0.4); // 40% of the screen width
        int dialogHeight = (int)(outPoint.y * 0.08); // 8% of the screen height

        params.height = outPoint.y - dialogHeight;
        params.width =  outPoint.x - dialogWidth;
        params.alpha = 1.0f;
        params.dimAmount = 0.30f; // 0.0f is no dark effect, 1.0f is highly dark
        getWindow().setAttributes(params);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Returning true keeps the options menu shown; this activity adds no items of its own.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Returning false leaves these two items to the rest of the menu handling, such as the
        // hosted fragments.
        if (item.getItemId() == R.id.currentDevice) {
            return false;
        }

        if (item.getItemId() == R.id.searchButton) {
            return false;
        }

        // The Up arrow steps back one fragment while the back stack has entries and closes the
        // activity only when it is empty.
        if (item.getItemId() == android.R.id.home) {
            FragmentManager fm = getSupportFragmentManager();
            if (fm.getBackStackEntryCount() > 0) {
                fm.popBackStack();
            } else {
                this.finish();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request codes: 0 is camera for the "QRCode" fragment, 10 is camera for the QR view in
        // DiscoveryFragment, and 12 is location. An empty result, as from an interrupted request,
        // counts as refused.
        if (requestCode == 0) {
            // A single denied permission fails the whole request.
            boolean allGranted = grantResults.length > 0;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                FragmentManager fm = getSupportFragmentManager();
                ScanQrCodeFragment fragment = (ScanQrCodeFragment) fm.findFragmentByTag("QRCode");
                if(fragment != null && fragment.isVisible()){
                }
            } else {
                Toast.makeText(this,
                        getString(R.string.allow_camera),
                        Toast.LENGTH_SHORT).show();
            }
        }
        else if (requestCode == 10)
        {
            boolean allGranted = grantResults.length > 0;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                FragmentManager fm = getSupportFragmentManager();
                DiscoveryFragment fragment = (DiscoveryFragment) fm.findFragmentByTag("DiscoveryFragment");
                if(fragment != null && fragment.isVisible()){
                    fragment.showQr();
                }
            } else {
                Toast.makeText(this,
                               getString(R.string.allow_camera),
                               Toast.LENGTH_SHORT).show();
            }
        }
        else if (requestCode == 12)
        {
            boolean allGranted = grantResults.length > 0;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    allGranted = false;
                    break;
                }
            }
            // With coarse location granted, fine location is requested next under code 101.
            if (allGranted) {
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 101);
            } else {
                // Refusing location closes the activity.
                mActivity.finish();
                Toast.makeText(this,
                        getString(R.string.allow_location),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so permissions are checked again after the user returns from the
        // settings screen.
        enableForegroundDispatch();
        voiceCommandServiceController.bindVoiceCommandService();
        if (Common.mWifiAvailable) {
            checkPermissionLocation();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Balances the bind in onResume, so the service is bound only while this activity is in
        // the foreground.
        voiceCommandServiceController.unbindVoiceCommandService();
    }

    /**
     * Called from onResume, when the activity is in the foreground.
     */
    void enableForegroundDispatch() {
        if (adapter == null) {
            return;
        }
        adapter.enableForegroundDispatch(mActivity, pendingIntent, intentFiltersArray, techListsArray);
    }

    @Override
    public boolean onCommandResult(String mostLikelyResult) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.deviceSettingsLayout);
        if(fragment != null && fragment.isAdded()){
            if(fragment instanceof DiscoveryFragment){
                if (mostLikelyResult.equalsIgnoreCase(getString(VoiceCommandController.SELECT_DEVICE_COMMANDS.FIND_PRINTERS.value))) {
                    ((DiscoveryFragment)fragment).disoverDevices();
                } else if (mostLikelyResult.equalsIgnoreCase(getString(VoiceCommandController.COPY_COMMANDS.BACK_HOME.value))) {
                    finish();
                } else {
                    return false;
                }
            } else if (fragment instanceof DiscoveryTypeFragment){
                // The SNMP command matches when the phrase merely contains it, case-insensitively;
                // every other command must equal the phrase ignoring case.
                if (mostLikelyResult.toLowerCase().contains(getString(VoiceCommandController.DISCOVERY_COMMANDS.SELECT_SNMP_DISCOVERY.value).toLowerCase())) {
                    ((DiscoveryTypeFragment)fragment).switchProtocol(1);
                } else if (mostLikelyResult.equalsIgnoreCase(getString(VoiceCommandController.DISCOVERY_COMMANDS.SELECT_WS_DISCOVERY.value))) {
                    ((DiscoveryTypeFragment)fragment).switchProtocol(0);
                } else if (mostLikelyResult.equalsIgnoreCase(getString(VoiceCommandController.DISCOVERY_COMMANDS.START_DISCOVERY.value))) {
                    ((DiscoveryTypeFragment)fragment).startDiscovery();
                } else if (mostLikelyResult.equalsIgnoreCase(getString(VoiceCommandController.DISCOVERY_COMMANDS.BACK_SELECT_DEVICE.value))) {
                    fm.popBackStack();
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Checks in a fixed order and acts on the first gap: GPS provider off shows the settings
     * dialog, then a missing coarse or fine permission is requested under code 12. Only when all
     * three are satisfied is an open location dialog closed.
     */
    public void checkPermissionLocation() {
        LocationManager locationManager = (LocationManager)mActivity.getSystemService(Context.LOCATION_SERVICE);

        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            checkLocationEnabled();
        }
        else if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 12);
        } else if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 12);
        } else {
            if(mDialog != null){
                if(mDialog.isShowing()){
                    mDialog.dismiss();
                }
            }
        }
    }

    /**
     * Shows a dialog that cannot be cancelled: Yes opens the system location settings, and No
     * shows a notice and closes the activity. A missing LocationManager is treated the same as GPS
     * being off.
     */
    private void checkLocationEnabled() {
        LocationManager lm = (LocationManager)mActivity.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null || !lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            mDialog = new AlertDialog.Builder(mActivity)
                    .setMessage(getResources().getString(R.string.location_not_enabled))
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.yes), (dialog, which) -> {
                        //this will navigate user to the device location settings screen
                        mActivity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    })
                    .setNegativeButton(getString(R.string.no), (dialog, which) -> {
                        Toast.makeText(mActivity, getString(R.string.allow_location), Toast.LENGTH_LONG).show();
                        mActivity.finish();
                    })
                    .create();

            mDialog.show();
        }
    }

}
