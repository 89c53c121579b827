package com.galmerio.externalpanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.hardware.Camera;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galmerio.externalpanellib.CopyMainFragmentActivity;
import com.galmerio.externalpanellib.DeviceSettingsFragmentActivity;
import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.Printer;
import com.galmerio.externalpanellib.qr.GenerateQrCodeDialog;
import com.galmerio.externalpanellib.qr.ScanQrCodeFragment;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import standin.device.Device;

/**
 * Choosing the device (jobs 15-21 and 34) against the stand-in device on 127.0.0.1: from the home
 * screen's search, SNMP and WS discovery, add by IP, a QR code, favourites and recents; an NFC tag
 * tapped on a job screen; the online icon and the Wi-Fi prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseDeviceTest {
    /**
     * Address of the Device every test talks to; the faked DHCP info puts the phone on the same
     * address.
     */
    static final String HOST = "127.0.0.1";
    Device device;
    /**
     * Controller of the settings screen that search opened, or null when none is open; back uses
     * it and then resets it.
     */
    ActivityController<DeviceSettingsFragmentActivity> settingsScreen;

    @Before
    public void setUp() {
        device = Device.start(HOST);
        // Runs AsyncTask work at once on the calling thread, so one main-looper idle is enough to
        // see discovery and connection results.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Application app = RuntimeEnvironment.getApplication();
        // The phone's Wi-Fi: address 127.0.0.1, host-only netmask, so the app's broadcast address is the loopback device.
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 0x0100007F;
        dhcp.netmask = 0xFFFFFFFF;
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        // GPS is enabled, NFC is present and on, and both location permissions are granted before
        // any screen is built.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        // Stops every Device, including the second one the offline test starts on 127.0.0.2.
        Device.stopAll();
    }

    @Test
    public void snmpDiscoveryListsTheDeviceAndTappingItMakesItCurrent() {
        ActivityController<KyoExternalPanelKM> home = HomeScreenStartTest.start();
        findAndTapTheDevice(search(home));
        assertTrue(Globals.currentPrinter.getConstraint().isNFCSupported());
        // After returning home, the toolbar's device box shows the model of the device just
        // chosen.
        back(home);
        assertEquals(device.profile().model(), HomeScreenStartTest.deviceBox(home.get()));
    }

    @Test
    public void wsDiscoveryListsTheDeviceAndTappingItMakesItCurrent() {
        ActivityController<KyoExternalPanelKM> home = HomeScreenStartTest.start();
        // The discovery choice is committed before search, so the settings screen reads it when it
        // starts, and its title then names the protocol.
        PreferenceManager.getDefaultSharedPreferences(home.get()).edit().putString("discoveryProtocol", home.get().getString(R.string.ws_discovery)).commit();
        DeviceSettingsFragmentActivity settings = search(home);
        findAndTapTheDevice(settings);
        assertEquals(home.get().getString(R.string.ws_discovery), settings.getTitle().toString());
    }

    /** Find, then tap the one device listed: it becomes the current device, with its capabilities read. */
    void findAndTapTheDevice(DeviceSettingsFragmentActivity settings) {
        settings.findViewById(R.id.findButton).performClick();
        // Idling after the click lets the discovery results reach the list.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) settings.getSupportFragmentManager().findFragmentById(R.id.deviceSettingsLayout).getView();
        // Exactly one row is expected, because the host-only netmask leaves the loopback Device as
        // the only answer.
        assertEquals(1, list.getAdapter().getCount());
        // Rows are built straight from the adapter rather than taken from laid-out children; a
        // null convertView makes the adapter inflate a fresh row.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(device.profile().model(), ((TextView) row.findViewById(R.id.listItemPrinterName)).getText().toString());
        // Clicks position 0 with id 0. The settings screen then finishes, and the current printer
        // holds the device's address, serial number and capabilities.
        list.performItemClick(row, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(settings.isFinishing());
        assertEquals(HOST, Globals.currentPrinter.getIP());
        assertEquals(device.profile().serialNumber(), Globals.currentPrinter.getSerialNumber());
        assertTrue(Globals.currentPrinter.canScan());
        assertTrue(Globals.currentPrinter.getFaxSupport());
    }

    @Test
    public void addByIpConnectsToTheDevice() {
        ActivityController<KyoExternalPanelKM> home = HomeScreenStartTest.start();
        DeviceSettingsFragmentActivity settings = addByIp(search(home), "1");
        assertTrue(settings.isFinishing());
        assertEquals(device.profile().model(), Globals.currentPrinter.getName());
        assertEquals(HOST, Globals.recentPrinters.getFirst().getIP());
    }

    @Test
    public void addByIpNeedsEveryFieldAndRefusesAnAddressWithoutADevice() {
        ActivityController<KyoExternalPanelKM> home = HomeScreenStartTest.start();
        // An empty last octet leaves OK disabled, so addByIp types the fields but does not press
        // OK.
        DeviceSettingsFragmentActivity settings = addByIp(search(home), "");
        assertFalse(settings.findViewById(R.id.ok).isEnabled());
        addByIp(settings, "2");
        assertFalse(settings.isFinishing());
        assertEquals(settings.getString(R.string.device_connect_error), ShadowToast.getTextOfLatestToast());
        assertTrue(Globals.currentPrinter.isDummy());
    }

    /** Add by IP: types 127.0.0.last (the screen opened when needed) and presses OK when it is enabled. */
    DeviceSettingsFragmentActivity addByIp(DeviceSettingsFragmentActivity settings, String last) {
        // The IP fields exist only after the by-IP button has been pressed, so a second call on
        // the same screen reuses them.
        if (settings.findViewById(R.id.ip1) == null) {
            settings.findViewById(R.id.byIpButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        String[] octets = {"127", "0", "0", last};
        int[] fields = {R.id.ip1, R.id.ip2, R.id.ip3, R.id.ip4};
        for (int i = 0; i < 4; i++) {
            ((EditText) settings.findViewById(fields[i])).setText(octets[i]);
        }
        // OK is pressed only when it is enabled; callers assert on its state when a field is
        // empty.
        if (settings.findViewById(R.id.ok).isEnabled()) {
            settings.findViewById(R.id.ok).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return settings;
    }

    @Test
    public void aRecentDeviceIsStarredKeptAcrossARestartPickedUnstarredAndRemoved() {
        ActivityController<KyoExternalPanelKM> home = HomeScreenStartTest.start();
        // Adding by IP puts the device at the head of the recents, and starring that row in a new
        // search adds it to the favourites.
        addByIp(search(home), "1");
        tapStar(search(home), R.id.recentPrinters);
        back(home);
        // The home screen is fully destroyed before the globals are cleared, so the next start can
        // only read what was stored.
        home.pause().stop().destroy();

        // A new process: only what was stored.
        Globals.currentPrinter = null;
        Globals.recentPrinters = null;
        Globals.favoritePrinters = null;
        Globals.knownPrinters = null;
        home = HomeScreenStartTest.start();
        assertEquals(HOST, Globals.recentPrinters.get(0).getIP());
        assertEquals(HOST, Globals.favoritePrinters.get(0).getIP());
        DeviceSettingsFragmentActivity settings = search(home);
        ListView favourites = settings.findViewById(R.id.favoritePrinters);
        // Picking the favourite connects like a search result: the screen finishes and the device
        // becomes current.
        favourites.performItemClick(row(favourites, 0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.isFinishing());
        assertEquals(device.profile().model(), Globals.currentPrinter.getName());

        // Tapping the star of a favourite unstars it, which empties the favourites.
        settings = tapStar(search(home), R.id.favoritePrinters);
        assertTrue(Globals.favoritePrinters.isEmpty());
        ListView recents = settings.findViewById(R.id.recentPrinters);
        // A long click on a recent asks for confirmation, and the positive button removes it.
        recents.getOnItemLongClickListener().onItemLongClick(recents, row(recents, 0), 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Globals.recentPrinters.isEmpty());
    }

    @Test
    public void favouritesAndRecentsHoldTenAtMost() {
        ActivityController<KyoExternalPanelKM> home = HomeScreenStartTest.start();
        for (int i = 2; i <= 11; i++) {
            Printer other = new Printer("Other " + i, "other" + i, "127.0.0." + i, false, false, false, false, false, false);
            Globals.favoritePrinters.add(other);
            Globals.recentPrinters.addLast(other);
        }
        addByIp(search(home), "1");
        assertEquals(10, Globals.recentPrinters.size());
        assertEquals(HOST, Globals.recentPrinters.getFirst().getIP());
        assertEquals("Other 10", Globals.recentPrinters.getLast().getName());

        // Starring while ten favourites are already held adds nothing and shows the favorites_full
        // toast.
        tapStar(search(home), R.id.recentPrinters);
        assertEquals(10, Globals.favoritePrinters.size());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.favorites_full), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aQrCodeOfTheDeviceSeenByTheCameraConnectsToIt() {
        ActivityController<KyoExternalPanelKM> home = HomeScreenStartTest.start();
        // Camera permission is granted before the scanner opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        DeviceSettingsFragmentActivity settings = search(home);
        settings.findViewById(R.id.qrButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The scanner fragment is found by its tag to reach its camera and preview callback.
        ScanQrCodeFragment scanner = (ScanQrCodeFragment) settings.getSupportFragmentManager().findFragmentByTag("QRCode");

        // The camera's frame (NV21: luminance first) shows on white the code the create dialog makes of the device.
        Camera camera = scanner.getCamera();
        Camera.Parameters parameters = camera.getParameters();
        // A 320x240 preview makes an NV21 frame of 320*240*3/2 = 115200 bytes, the first 76800 of
        // them luminance; filling it with 0xff makes it white.
        parameters.setPreviewSize(320, 240);
        camera.setParameters(parameters);
        byte[] frame = new byte[320 * 240 * 3 / 2];
        Arrays.fill(frame, (byte) 0xff);
        // The code comes from the app's own create dialog, built for the device's model and
        // address.
        Printer printer = new Printer(device.profile().model(), "", HOST, false, false, false, false, false, false);
        ImageView image = new GenerateQrCodeDialog(settings, printer).findViewById(R.id.qrCodeImage);
        Bitmap code = ((BitmapDrawable) image.getDrawable()).getBitmap();
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                // Each pixel goes to row 70+y, column 110+x of the luminance plane. The byte cast
                // keeps the low eight bits of the ARGB colour, its blue part, which is 0 for black
                // and 0xff for white. A code wider than 210 pixels would wrap into the next row.
                frame[(70 + y) * 320 + 110 + x] = (byte) code.getPixel(x, y);
            }
        }
        // The frame is fed straight to the preview callback, as the camera would deliver it,
        // before Connect is pressed.
        scanner.getPreviewCallback().onPreviewFrame(frame, camera);
        settings.findViewById(R.id.qrConnectButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(settings.isFinishing());
        assertEquals(HOST, Globals.currentPrinter.getIP());
        assertEquals(device.profile().model(), Globals.currentPrinter.getName());
    }

    @Test
    public void aTagTappedOnTheCopyScreenCopiesOnTheTaggedDevice() {
        // Only the home screen's start is needed here; its controller is not kept.
        HomeScreenStartTest.start();
        device.setOriginals(1);
        // The copy screen is set up first and then receives the tag through newIntent, as an
        // already running activity would.
        ActivityController<CopyMainFragmentActivity> copy = Robolectric.buildActivity(CopyMainFragmentActivity.class).setup();
        // Two external records: a wired one holding the address and a newline, and a second one
        // holding two newline-separated lines. The asserts show that the wired address becomes
        // current and a COPY job reaches the device.
        copy.newIntent(new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[] {new NdefMessage(
                NdefRecord.createExternal("hypasw.tellatro", "wiredprint", (HOST + "\n").getBytes(StandardCharsets.UTF_8)),
                NdefRecord.createExternal("hypasw.tellatro", "wifidirectprint", "DIRECT-xx-MFP\nkey".getBytes(StandardCharsets.UTF_8)))}));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(HOST, Globals.currentPrinter.getIP());
        assertEquals("COPY", device.jobs(Device.JobType.PRINT).get(0).kind());
    }

    @Test
    public void aDeviceThatStopsAnsweringAndWifiTurnedOffShowTheAppsIconAndDialog() {
        Device.start("127.0.0.2");
        ActivityController<KyoExternalPanelKM> home = HomeScreenStartTest.start();
        Globals.currentPrinter = Globals.knowPrinter(new Printer(device.profile().model(), "", "127.0.0.2", true, true, false, false, false, true));
        // Pausing and resuming the home screen, then idling, refreshes the online icon from the
        // current device's state.
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        MenuItem connected = HomeScreenStartTest.menus(home.get()).get(1).findItem(R.id.connectedIcon);
        assertEquals(home.get().getString(R.string.device_online), connected.getTitle().toString());

        // Once that Device stops, the same refresh shows the offline title and the
        // not_connected_to_device icon.
        Device.stop("127.0.0.2");
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        connected = HomeScreenStartTest.menus(home.get()).get(1).findItem(R.id.connectedIcon);
        assertEquals(home.get().getString(R.string.device_offline), connected.getTitle().toString());
        assertEquals(R.drawable.not_connected_to_device, shadowOf(connected.getIcon()).getCreatedFromResId());

        WifiManager wifi = (WifiManager) home.get().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi off plus a supplicant-disconnected broadcast brings up the no_wifi dialog, whose
        // positive button turns Wi-Fi back on.
        wifi.setWifiEnabled(false);
        home.get().sendBroadcast(new Intent(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION).putExtra(WifiManager.EXTRA_SUPPLICANT_CONNECTED, false));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.get().getString(R.string.no_wifi), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(wifi.isWifiEnabled());
    }

    /** A row of a device list, as the list draws it. */
    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** Taps the star of the first device of a list. */
    static DeviceSettingsFragmentActivity tapStar(DeviceSettingsFragmentActivity settings, int list) {
        // Clicks the row's listItemRightArrow view, which these tests use as the star; callers
        // assert on Globals right after, without idling.
        row(settings.findViewById(list), 0).findViewById(R.id.listItemRightArrow).performClick();
        return settings;
    }

    /** The toolbar's search button on the home screen opens the device settings. */
    DeviceSettingsFragmentActivity search(ActivityController<KyoExternalPanelKM> home) {
        // Only one settings screen is kept open: a left-over one is closed and home is resumed
        // first.
        if (settingsScreen != null) {
            back(home);
        }
        // Advances the main looper's clock by a second, so work the home screen posted with a
        // delay runs before the menu is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The search item is taken from the second menu, the bottom toolbar, so this relies on
        // that toolbar being present.
        home.get().onOptionsItemSelected(HomeScreenStartTest.menus(home.get()).get(1).findItem(R.id.searchButton));
        // Robolectric only records the started activity, so its intent is used to build the
        // settings screen by hand, and home is paused to match.
        Intent intent = shadowOf(home.get()).getNextStartedActivityForResult().intent;
        home.pause();
        settingsScreen = Robolectric.buildActivity(DeviceSettingsFragmentActivity.class, intent).setup();
        return settingsScreen.get();
    }

    /** Leaves the device settings, finished or not, for the home screen. */
    void back(ActivityController<KyoExternalPanelKM> home) {
        // Works whether or not the screen finished itself; afterwards a new search starts from a
        // resumed home.
        settingsScreen.pause().stop().destroy();
        settingsScreen = null;
        home.resume();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
