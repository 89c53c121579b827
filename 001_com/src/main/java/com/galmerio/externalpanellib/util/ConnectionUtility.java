/*
 * Finds printers on the network and makes one of them the current printer. It checks Wi-Fi,
 * location and NFC state, reads a device's model and capabilities over SNMP and the vendor
 * libraries, and builds or reuses a Printer. Each connection request goes through
 * connectPrinterByIpAddress, which runs ConnectToPrinterTask. The task's background step looks the
 * printer up by address. Its completion step updates Globals.currentPrinter and the recent list,
 * then calls the ConnectPrinterTaskListener. connectPrinterByIpAddressThenWifiDirect chains such
 * attempts from NFC tag data, and shared state lives in Globals and in the static networkCallback.
 */
package com.galmerio.externalpanellib.util;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.format.Formatter;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import co.jp.hypasw.tellatro.KMNFC_NdefRecords;
import co.jp.hypasw.tellatro.WifiDirectPrintPayload;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.galmerio.externalpanellib.AdvancedSettingsActivity;
import com.galmerio.externalpanellib.DeviceCapabilities;
import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.Printer;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.SelfCleaningFragmentActivity;
import com.galmerio.externalpanellib.services.FaxPollingService;
import com.galmerio.fenranix.jpdflib.Devmode;
import com.galmerio.snmpv1.KxSnmpDiscover;
import com.galmerio.snmpv1.KxSnmpResult;
import com.galmerio.wifidirect.ConnectToWifiDirectAsyncTask;
import com.galmerio.wifidirect.IWifiDirectConnectionListener;
import com.galmerio.wifidirect.WifiDirectBroadcastReceiver;
import com.galmerio.wifidirect.WifiDirectPrintData;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.concurrent.ExecutionException;

import jp.co.tellatro.hypasw.auth.KMAUTH_GetServiceInfoRes;
import jp.co.tellatro.hypasw.auth.KMAUTH_HANDLE;
import jp.co.tellatro.hypasw.auth.KmAuth;
import jp.co.tellatro.hypasw.auth.KmAuthException;
import jp.co.tellatro.hypasw.devset.sysset.KMDEVSYSSET_HANDLE;
import jp.co.tellatro.hypasw.devset.sysset.KMDEVSYSSET_SYSTEM_SETTING_ENTRY_TYPE;
import jp.co.tellatro.hypasw.devset.sysset.KMDEVSYSSET_SystemSettingCapabilityEntryCont;
import jp.co.tellatro.hypasw.devset.sysset.KmDevSysSet;
import jp.co.tellatro.hypasw.devset.sysset.KmDevSysSetConstants;
import jp.co.tellatro.hypasw.lchk.KMLCHK_RESULT;
import jp.co.tellatro.hypasw.lchk.KmLchk;
import jp.co.tellatro.hypasw.lchk.KmLchkJNI;

public class ConnectionUtility {

    /**
     * Result codes used by ConnectToPrinterTask and passed to
     * ConnectPrinterTaskListener.connectionFailed; the fallback chain in
     * connectPrinterByIpAddressThenWifiDirect only moves on when it sees CONNECTION_ERROR.
     */
    public static int CONNECTION_ERROR = 1;
    public static int CONNECTION_ESTAR_POLARIS_SUPPORT_ERROR = 2;
    public static int CONNECTION_SUCCESS = 0;
    private static final String TAG = "ConnectionUtility";
    /**
     * Return values of getNetworkType, all negative; the check that fails first decides which one
     * is returned.
     */
    public static final int NETWORK_TYPE_WIFI_DIRECT = -2;
    public static final int NETWORK_TYPE_WIFI_DISABLED = -3;
    public static final int NETWORK_TYPE_WIFI_ENABLED = -4;
    public static final int LOCATION_NOT_GRANTED = -5;
    public static final int LOCATION_DISABLED = -6;

    /**
     * Set by setToForceWifi and kept static so that setToDefaultConnection can later unregister it
     * and reset it to null.
     */
    public static ConnectivityManager.NetworkCallback networkCallback;


    /**
     * ConnectToPrinterTask calls onStart from onPreExecute, then either connectionSuccess or
     * connectionFailed on the main thread once the lookup has finished.
     */
    public interface ConnectPrinterTaskListener {
        void connectionSuccess();

        void connectionFailed(int errorCode);

        void onStart();
    }

    /**
     * Reverses setToForceWifi: the Wi-Fi callback is unregistered first so it cannot bind again,
     * then the process binding is cleared so sockets follow the system default network.
     */
    public static void setToDefaultConnection(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        if (networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }

        // Passing null removes the binding; API 23 and later use bindProcessToNetwork, API 21 and
        // 22 use the static setProcessDefaultNetwork, and older levels fall back to a network
        // preference.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.bindProcessToNetwork(null);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ConnectivityManager.setProcessDefaultNetwork(null);
            isWifiConnected(activity);
        } else {
            below20ResetNetwork(connectivityManager);
        }
    }

    /**
     * Asks the system for any network with Wi-Fi transport and binds the whole process to it while
     * it is available, so printer traffic goes over Wi-Fi even when another network is the
     * default. When that network is lost, the binding is cleared. The callback stays registered
     * until setToDefaultConnection removes it.
     */
    public static void setToForceWifi(Activity activity) {

        final ConnectivityManager connectivityManager = (ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkRequest.Builder requestBuilder = new NetworkRequest.Builder();
        requestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                bindProcessTo(connectivityManager, network);
            }

            @Override
            public void onLost(Network network) {
                super.onLost(network);
                bindProcessTo(connectivityManager, null);
            }
        };
        connectivityManager.registerNetworkCallback(requestBuilder.build(), networkCallback);
    }

    /** Binds the process to the network (null unbinds), with the setter the API level has. */
    private static void bindProcessTo(ConnectivityManager connectivityManager, Network network) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.bindProcessToNetwork(network);
        } else {
            ConnectivityManager.setProcessDefaultNetwork(network);
        }
    }

    /**
     * Pre-Lollipop path: sets the Wi-Fi network type as the connectivity preference.
     */
    private static void below20NetworkForceWifi(ConnectivityManager connectivityManager) {
        connectivityManager.setNetworkPreference(ConnectivityManager.TYPE_WIFI);
    }

    /**
     * Pre-Lollipop path used by setToDefaultConnection; it sets the Wi-Fi network type as the
     * connectivity preference.
     */
    private static void below20ResetNetwork(ConnectivityManager connectivityManager) {
        connectivityManager.setNetworkPreference(ConnectivityManager.TYPE_WIFI);
    }

    /**
     * Reports whether the active network is Wi-Fi, mobile or WiMAX, read from the deprecated
     * NetworkInfo type.
     */
    public static boolean isConnectedToWifiOrMobile(FragmentActivity context) {
        //NETWORK CHECKER
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return ((activeNetwork != null) && (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI
                ||
                activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE
                ||
                activeNetwork.getType() == ConnectivityManager.TYPE_WIMAX)
        );
    }

    /**
     * True when the Wi-Fi radio is switched on, whether or not it is associated with any network.
     */
    public static boolean isWifiEnabled(Activity activity){
        WifiManager mWifiManager = (WifiManager)
                activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        return mWifiManager.isWifiEnabled();
    }





    /**
     * Compares the SSID from getCurrentSSID, with its quotes removed, against the given unquoted
     * SSID. The comparison is case-sensitive, so "Office" and "office" count as different
     * networks.
     */
    public static boolean checkSameConnection (String SSID, Activity from) {
            String connectedSSID = ConnectionUtility.getCurrentSSID(from);
            return connectedSSID.equals(SSID);
    }

    /**
     * Returns true only when the active network's type is Wi-Fi. Mobile, any other type or no
     * active network all give false.
     */
    public static boolean isWifiConnected(Activity cxt) {
        //NETWORK CHECKER
        ConnectivityManager cm =
                (ConnectivityManager) cxt.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                return false;
            } else {
                return false;
            }
        }

        return false;


    }


    /**
     * Runs its checks in this order: GPS provider off gives LOCATION_DISABLED, fine location not
     * granted gives LOCATION_NOT_GRANTED, Wi-Fi off or not the active network gives
     * NETWORK_TYPE_WIFI_DISABLED. After that, a completed association whose SSID contains "DIRECT"
     * gives NETWORK_TYPE_WIFI_DIRECT, and anything else gives NETWORK_TYPE_WIFI_ENABLED.
     */
    public static int getNetworkType(Activity activity) {
        ConnectivityManager cm = (ConnectivityManager)
                activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        LocationManager locationManager = (LocationManager)
                activity.getSystemService(Context.LOCATION_SERVICE);

        if (locationManager == null || !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return LOCATION_DISABLED;

        } else if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return LOCATION_NOT_GRANTED;

        } else {
            if (!isWifiEnabled(activity) || !isWifiConnected(activity)) {
                return NETWORK_TYPE_WIFI_DISABLED;
            } else {

                WifiManager wifiManager = (WifiManager)
                        activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                // The SSID is only inspected once the supplicant has finished associating. The raw
                // SSID still carries its quotes, which does not affect the case-sensitive contains
                // test: "\"DIRECT-xy\"" matches.
                if ((wifiInfo.getSupplicantState() == SupplicantState.COMPLETED)) {

                    String ssid = wifiInfo.getSSID();
                    System.out.println(ssid);

                    if (wifiInfo.getSSID().contains("DIRECT"))
                        return NETWORK_TYPE_WIFI_DIRECT;
                }
            }
            return NETWORK_TYPE_WIFI_ENABLED;
        }
    }

    /**
     * Connects to the printer described by an NFC tag. With Wi-Fi off it fails at once, with no
     * onStart call. Already on the tag's Wi-Fi Direct SSID, it connects to the DHCP gateway.
     * Otherwise it tries the wired address, then the Wi-Fi address, then a Wi-Fi Direct
     * connection. Each step runs only after the previous one reports CONNECTION_ERROR.
     */
    public static void connectPrinterByIpAddressThenWifiDirect(
            final Activity activity,
            final KMNFC_NdefRecords ndefRecord,
            final ConnectPrinterTaskListener listener
    ) {
        String ipAddress;
        // Globals.isIPv6 picks whether the tag's IPv4 address or its IPv6 link-local address is
        // used; the Wi-Fi step below makes the same choice.
        if(!Globals.isIPv6)
            ipAddress = ndefRecord.getWiredPrint().getIpAddress().getIpV4();
        else
            ipAddress = ndefRecord.getWiredPrint().getIpAddress().getIpV6LinkLocal();

        if(isWifiEnabled(activity)){
            if(!checkSameConnection(ndefRecord.getWifiDirectPrint().getSsidValue(), activity)){

                // While the phone sits on a Wi-Fi Direct network recorded by
                // addToWifiDirectSSIDList, that association is dropped before the LAN addresses
                // are tried.
                if (isWifiDirect(activity)) {
                    WifiManager mWifiManager = (WifiManager)activity.getApplicationContext().getSystemService
                  (Context.WIFI_SERVICE);
                    mWifiManager.disconnect();
                }

                // First attempt, using the wired address. Only this outer listener forwards
                // onStart, so the caller sees onStart once for the whole chain.
                connectPrinterByIpAddress(activity, ipAddress, new ConnectPrinterTaskListener() {
                    @Override
                    public void connectionSuccess() {
                        if (listener != null) {
                            listener.connectionSuccess();

                            if (activity instanceof SelfCleaningFragmentActivity)
                                ((SelfCleaningFragmentActivity) activity).updateDeviceBox();

                            Printer.updateRecentPrinterList();

                        }
                    }

                    @Override
                    public void connectionFailed(int errorCode) {
                        // Only CONNECTION_ERROR moves on to the Wi-Fi address; any other code ends
                        // the chain here and the caller's listener is not called.
                        if (errorCode == CONNECTION_ERROR) {
                            String ipAddress;
                            if(!Globals.isIPv6)
                                ipAddress = ndefRecord.getWifiPrint().getIpAddress().getIpV4();
                            else
                                ipAddress = ndefRecord.getWifiPrint().getIpAddress().getIpV6LinkLocal();

                            connectPrinterByIpAddress(activity, ipAddress, new ConnectPrinterTaskListener() {
                                @Override
                                public void connectionSuccess() {
                                    if (listener != null) {
                                        listener.connectionSuccess();

                                        if (activity instanceof SelfCleaningFragmentActivity)
                                            ((SelfCleaningFragmentActivity) activity).updateDeviceBox();

                                        Printer.updateRecentPrinterList();

                                    }
                                }

                                @Override
                                public void connectionFailed(int errorCode) {
                                    if (errorCode == CONNECTION_ERROR) {
                                        // Last step of the chain: the tag's Wi-Fi Direct SSID and
                                        // key are used to join the printer's own network, and
                                        // connectWifiDirect then reports to the caller's listener.
                                        connectWifiDirect(activity, ndefRecord, listener);
                                    }
                                }

                                @Override
                                public void onStart() {
                                }
                            });
                        }
                    }

                    @Override
                    public void onStart() {
                        if (listener != null)
                            listener.onStart();
                    }
                });

            }
            else {
                // The phone is already on the printer's Wi-Fi Direct network, so the DHCP gateway
                // address from getConnectedIpAddress is used as the printer address.
                connectPrinterByIpAddress(activity, getConnectedIpAddress(activity), new ConnectPrinterTaskListener() {
                    @Override
                    public void connectionSuccess() {
                        if (listener != null) {
                            listener.connectionSuccess();
                            if (activity instanceof SelfCleaningFragmentActivity)
                                ((SelfCleaningFragmentActivity) activity).updateDeviceBox();

                        }
                    }

                    @Override
                    public void connectionFailed(int errorCode) {
                        if (listener != null)
                            listener.connectionFailed(CONNECTION_ERROR);
                    }

                    @Override
                    public void onStart() {
                        if (listener != null)
                            listener.onStart();
                    }
                });
            }

        }
        else if(listener != null) {
                listener.connectionFailed(CONNECTION_ERROR);
            }
        }


    /**
     * True only when a context is given, the phone has an NFC adapter and that adapter is enabled.
     */
    public static boolean isDeviceNFCAvailable(Context context) {
        boolean deviceNFCAvailable = false;
        NfcAdapter nfcAdapter;

        if (context != null) {
            NfcManager nfcManager = (NfcManager) context.getSystemService(Context.NFC_SERVICE);

            if (nfcManager != null) {
                nfcAdapter = nfcManager.getDefaultAdapter();

                if (nfcAdapter != null && nfcAdapter.isEnabled()) {
                    deviceNFCAvailable = true;
                }
            }
        }

        return deviceNFCAvailable;
    }

    /**
     * Queries the device at ipAddress for its NFC system-setting capability. It returns true only
     * when that query succeeds with an NFC setting present and the phone's own NFC is enabled. The
     * query goes over the network, which is why ConnectToPrinterTask calls this from its
     * background step.
     */
    public static boolean checkNFCDevice(Context context, String ipAddress) {
        boolean deviceNFCAvailable = false;
        KMDEVSYSSET_HANDLE handle;
        handle = KmDevSysSet.KMDEVSYSSET_Init(ipAddress);
        KMDEVSYSSET_SystemSettingCapabilityEntryCont cont = new KMDEVSYSSET_SystemSettingCapabilityEntryCont();
        int status = KmDevSysSet.KMDEVSYSSET_GetSystemSettingCapability(
                handle,
                KMDEVSYSSET_SYSTEM_SETTING_ENTRY_TYPE.KMDEVSYSSET_SYSTEM_SETTING_ENTRY_TYPE_NFC,
                cont
        );
        boolean canUseNFC = status == KmDevSysSetConstants.KMDEVSYSSET_STATUS_OK &&
                cont.getSystem_setting_capability() != null &&
                cont.getSystem_setting_capability().getNfc_setting() != null;

        if (ConnectionUtility.isDeviceNFCAvailable(context) && canUseNFC) {
            deviceNFCAvailable = true;
        }

        return deviceNFCAvailable;
    }

    /**
     * WifiInfo reports the SSID in quotes, and the first and last characters are removed:
     * "\"Office\"" becomes "Office", and an empty SSID stays "".
     */
    public static String getCurrentSSID(Activity activity) {
        WifiManager wifiMan = (WifiManager) activity.getApplicationContext().
                getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMan.getConnectionInfo();
        int lenSSID = wifiInfo.getSSID().length();
        String ssid = "";
        if (lenSSID > 0) {
            ssid = wifiInfo.getSSID().substring(1, lenSSID - 1);
        }
        return ssid;
    }



    /**
     * Joins the printer's Wi-Fi Direct network from the tag's SSID and key through
     * ConnectToWifiDirectAsyncTask. Once joined, it connects to the DHCP gateway address with
     * ConnectToPrinterTask. On success the SSID is recorded for isWifiDirect, and on final failure
     * the caller gets CONNECTION_ERROR. The broadcast receiver is unregistered in both cases.
     */
    private static void connectWifiDirect(
            final Activity activity,
            final KMNFC_NdefRecords ndefRecord,
            final ConnectPrinterTaskListener listener) {


            WifiDirectPrintPayload wifiDirectPrintPayload = ndefRecord.getWifiDirectPrint();
            final WifiDirectBroadcastReceiver wifiDirectBroadcastReceiver = new WifiDirectBroadcastReceiver(wifiDirectPrintPayload.getSsidValue());
            WifiDirectPrintData wifiDirectPrintData = new WifiDirectPrintData();
            wifiDirectPrintData.setNetworkKey(wifiDirectPrintPayload.getNetworkKey());
            wifiDirectPrintData.setSsidValue(wifiDirectPrintPayload.getSsidValue());

            final ConnectToWifiDirectAsyncTask connectDirect = new ConnectToWifiDirectAsyncTask(wifiDirectPrintData, activity, wifiDirectBroadcastReceiver);
            connectDirect.setConnectionListener(
                    new IWifiDirectConnectionListener() {
                        // True from onStart until onSuccess or onFailure; the 30-second check
                        // reads it to decide whether the join timed out.
                        public boolean connecting = false;
                        @Override
                        public void onStart() {
                            this.connecting = true;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    // Created inside runOnUiThread, so the handler is bound to the
                                    // main looper and the timeout check runs on the main thread.
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        public void run() {

                                            if (connecting) {
                                                Log.i("connectWifiDirect", "TIMEOUT REACHED");
                                                connectionFailed();
                                            }
                                        }
                                    }, 30000);
                                }
                            });
                        }

                        // One counter for every attempt made on this Wi-Fi Direct connection. Each
                        // failed printer lookup reruns onSuccess, which reads the gateway address
                        // again and starts a new ConnectToPrinterTask.
                        int connectionRetries = 0;

                        @Override
                        public void onSuccess() {
                            this.connecting = false;
                            Log.i("connectWifiDirect", "connectPrinterByIpAddress using wifi direct ip: " + getConnectedIpAddress(activity));
                            connectPrinterByIpAddress(activity, getConnectedIpAddress(activity), new ConnectPrinterTaskListener() {
                                @Override
                                public void connectionSuccess() {

                                    if (listener != null) {
                                        Log.i("connectWifiDirect", "Successfully connected to wifi direct");
                                        listener.connectionSuccess();
                                        // Recording the SSID lets isWifiDirect recognize this
                                        // network on later connections; a failure to unregister
                                        // the receiver is only logged.
                                        ConnectionUtility.addToWifiDirectSSIDList(ndefRecord.getWifiDirectPrint().getSsidValue());
                                        try {
                                            connectDirect.unRegisterReceiver();
                                        } catch (Exception e) {
                                            Log.e("UnregisterReceiverError", "" + e.toString());
                                        }
                                    }

                                    if (activity instanceof SelfCleaningFragmentActivity)
                                        ((SelfCleaningFragmentActivity) activity).updateDeviceBox();

                                    Printer.updateRecentPrinterList();
                                }

                                @Override
                                public void connectionFailed(int errorCode) {

                                    // On the main thread onSuccess only starts the task and
                                    // returns, so the counter rises before that retry's result
                                    // arrives. Failures arriving at counts 0 through 99 each
                                    // trigger a retry. The failure that finds the counter at 100,
                                    // the 101st in all, reports CONNECTION_ERROR and unregisters
                                    // the receiver.
                                    if (connectionRetries < 100) {
                                        onSuccess();
                                        connectionRetries++;
                                    } else {
                                        if (listener != null) {
                                            listener.connectionFailed(CONNECTION_ERROR);
                                        }
                                        try {
                                            connectDirect.unRegisterReceiver();
                                        } catch (Exception ignored) {
                                            ignored.printStackTrace();
                                        }
                                    }
                                }

                                @Override
                                public void onStart() {

                                }
                            });
                        }

                        @Override
                        public void onFailure() {
                            this.connecting = false;
                            connectionFailed();
                        }

                        // Shared end of the timeout and onFailure paths: reports CONNECTION_ERROR
                        // to the caller and unregisters the receiver, logging any exception.
                        public void connectionFailed() {
                            Log.i("connectWifiDirect", "Failed to establish connection to wifi direct");
                            if (listener != null) {
                                listener.connectionFailed(CONNECTION_ERROR);
                            }
                            try {
                                connectDirect.unRegisterReceiver();
                            } catch (Exception ignored) {
                                ignored.printStackTrace();
                            }
                        }
                    });
            // The listener is attached before execute, so callbacks from the join attempt are not
            // missed.
            connectDirect.execute();
        }


    /**
     * Shows a short toast from any thread by posting the work to the activity's UI thread.
     */
    public static void toastOnUIThread(final Activity activity, final String text) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
            }
        });
    }


    public static void connectPrinterByIpAddress(
            Activity activity,
            String ipAddress,
            final ConnectPrinterTaskListener listener){

        ConnectionUtility.ConnectToPrinterTask connectToPrinterTask = new ConnectionUtility.ConnectToPrinterTask(activity, ipAddress, listener);
        try {
            // On the main thread the task is only started. Elsewhere execute().get() blocks the
            // calling thread until doInBackground has finished. The listener is not called from
            // here: its callbacks come later from onPostExecute on the main thread. When get() is
            // interrupted or fails, the exception is only printed.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                connectToPrinterTask.execute();
            } else if (connectToPrinterTask.execute().get() == CONNECTION_SUCCESS) {
                Globals.currentPrinterDeleted = false;
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the gateway of the current Wi-Fi DHCP lease in dotted IPv4 form; the Wi-Fi Direct
     * paths in this class use it as the printer's address.
     */
    public static String getConnectedIpAddress(Activity activity){
        WifiManager wm = (WifiManager) activity.getApplicationContext().
                getSystemService(Context.WIFI_SERVICE);
        String connectedAddress = Formatter.formatIpAddress(wm.getDhcpInfo().gateway);
        return connectedAddress;
    }

    /**
     * Looks up one printer by address in doInBackground. On success, a second task in
     * onPostExecute makes that printer current and moves it to the front of the recent list before
     * calling connectionSuccess.
     */
    static class ConnectToPrinterTask extends AsyncTask<Void, Void, Integer> {

        private static final String TAG = "ConnectToPrinterTask";
        /**
         * Set in the background step and read later in the nested task, where it is copied into
         * the current printer's constraints.
         */
        boolean isNFCSupported;
        private boolean running = false;
        String mIpAddress;
        Activity mActivity;
        /**
         * Result of the lookup; it stays null when the lookup fails, and onPostExecute checks for
         * that before switching printers.
         */
        Printer printerByIP;
        ConnectPrinterTaskListener mListener;
        private Tracker mTracker = null;

        public ConnectToPrinterTask(Activity activity, String ipAddress, ConnectPrinterTaskListener listener) {
            this.mActivity = activity;
            this.mIpAddress = ipAddress;
            this.mListener = listener;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // mListener is used without a null check, so every caller must pass a listener.
            mListener.onStart();
            running = true;

        }

        /**
         * Connects to printer.
         * Returns result based on ip address response.
         */
        private int connectToPrinter() {

            try {
                if (Globals.isIPv6) {
                    mIpAddress = resolveLinkLocalv6Address(mIpAddress.toString());
                }
                printerByIP = ConnectionUtility.getPrinter(this.mActivity, mIpAddress);
                printerByIP = Globals.knowPrinter(printerByIP);
            } catch (IOException e) {
                return CONNECTION_ERROR;
            }

            isNFCSupported = checkNFCDevice(this.mActivity, mIpAddress);
            // The tracker is created here, off the main thread, only when analytics is on; the
            // same flag guards the later send.
            if(Globals.bGetAnalytics){
                mTracker = this.getDefaultTracker();
            }


            return CONNECTION_SUCCESS;
        }


            @Override
            protected Integer doInBackground(Void... params) {

            final int result = connectToPrinter();

            return result;
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            // A non-success code is passed through unchanged, and a success without a printer
            // becomes CONNECTION_ERROR. Only the remaining case switches the current printer.
            if (!(result == CONNECTION_SUCCESS)) {
                mListener.connectionFailed(result);
            } else if (printerByIP == null) {
                mListener.connectionFailed(CONNECTION_ERROR);
            } else {
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        // When switching to a different Printer object, the previous printer's
                        // Devmode is carried over to the new one. Reselecting the same object
                        // copies nothing.
                        Devmode oldDevmode = null;
                        if (Globals.currentPrinter != null && (Globals.currentPrinter != printerByIP)) {
                            oldDevmode = Globals.currentPrinter.getDevMode();
                        }
                        // Fax polling is stopped and its notification turned off before the
                        // current printer changes.
                        Intent stopFaxServiceIntent = new Intent(mActivity, FaxPollingService.class); //Stop the fax service
                        mActivity.stopService(stopFaxServiceIntent);
                        AdvancedSettingsActivity.toggleFaxNotification(mActivity, false);

                        Globals.currentPrinter = printerByIP;
                        Globals.currentPrinterDeleted = false;
                        if (oldDevmode != null) {
                            Globals.currentPrinter.setDevMode(oldDevmode);
                        }

                        Globals.currentPrinter.getConstraint().setIsNFCSupported(isNFCSupported);

                        // Entries in the recent list are matched by hostname. A match is removed
                        // and the new printer put first, so reselecting printer B from [A, B, C]
                        // gives [B, A, C] with B now being printerByIP.
                        boolean found = false;
                        for (Printer printer : Globals.recentPrinters) {
                            if (printer.getHostname() != null && printer.getHostname().equals(Globals.currentPrinter.getHostname())) {
                                found = true;
                                break;
                            }
                        }

                        if (found) {
                            for (Printer printer : Globals.recentPrinters) {
                                if (printer.getHostname() != null && printer.getHostname().equals(Globals.currentPrinter.getHostname())) {
                                    Globals.recentPrinters.remove(printer);
                                    break;
                                }
                            }

                            Globals.recentPrinters.addFirst(printerByIP);

                        } else {

                            // Caps the list at 10 entries: with 10 stored and a new printer, the
                            // oldest is dropped and the new one added first, leaving 10.
                            if (Globals.recentPrinters.size() >= 10) {
                                Globals.recentPrinters.removeLast();
                            }

                            Globals.recentPrinters.addFirst(printerByIP);
                        }

                        if(Globals.bGetAnalytics){
                            mTracker.send(new HitBuilders.EventBuilder()
                                    .setCategory("Device Selection")
                                    .setAction("IP Address")
                                    .setLabel(Globals.currentPrinter.getName())
                                    .build());
                        }

                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);

                            // The "isAccessed" preference is reset to false before success is
                            // reported, so callers of connectionSuccess already see the reset
                            // value.
                            PreferenceManager
                                    .getDefaultSharedPreferences(mActivity.getApplication().getApplicationContext())
                                    .edit().putBoolean("isAccessed", false)
                                    .apply();

                        mListener.connectionSuccess();

                    }
                }.execute();
            }
        }

        /**
         * Creates the analytics tracker on first use, choosing between two tracker IDs by
         * Globals.bOEM and turning on IP anonymization. Later calls return the same tracker; the
         * method is synchronized on this task.
         */
        synchronized public Tracker getDefaultTracker(){
            if(mTracker == null){
                GoogleAnalytics analytics = GoogleAnalytics.getInstance(this.mActivity.getApplication().getApplicationContext());
                if(Globals.bOEM){
                    mTracker = analytics.newTracker("YOUR_OEM_TRACKING_ID");
                }
                else {
                    mTracker = analytics.newTracker("YOUR_TRACKING_ID");
                }
                mTracker.setAnonymizeIp(true);
            }
            return mTracker;
        }

        boolean isRunning() {
            return running;
        }
    }

    /**
     * Reads the model name over SNMP, then returns the first known printer with the same address
     * and matching name. For a supported model it builds a new Printer from the device's
     * capabilities instead. Unreachable or unsupported devices raise IOException carrying a
     * localized message.
     */
    public static Printer getPrinter(Activity activity, String IP) throws IOException {

        WifiManager wm = (WifiManager) activity.getApplicationContext().
                getSystemService(Context.WIFI_SERVICE);
        KxSnmpDiscover handle = new KxSnmpDiscover(wm);
        String modelName;
        KxSnmpResult result;

        try {
            // Any exception from the SNMP request, including a timeout, is turned into an
            // IOException with the device-connect error text.
            result = handle.SnmpGetRequest(IP, "1.3.6.1.4.1.1347.43.5.1.1.1.1", "public", 2000);
            // The reply is used as the model name only when its value type is 4; any other type
            // leaves modelName null. A null name never matches a known printer, because
            // equalsIgnoreCase(null) is false.
            if (result.nValueType == 4) {
                modelName = result.GetResultString();
            } else {
                modelName = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new IOException(activity.getResources().getString(R.string.device_connect_error));
        }

        for (Printer printer : Globals.knownPrinters) {
            String otherIP = printer.getCleanIP();
            // Known names carry a "Galmerio " prefix that the SNMP model name lacks, so it is
            // stripped before comparing: "Galmerio ABC" matches the model "ABC". A name without the
            // prefix becomes "" and can never match a real model name.
            String formattedName = printer.getName().startsWith("Galmerio") ? printer.getName().replace("Galmerio ", "") : "";
            if (otherIP.equals(IP) && formattedName.equalsIgnoreCase(modelName)) {
                //Printer already known
                return printer;
            }
        }

        if (!Globals.isSupportedDevice(modelName)) {
            throw new IOException(activity.getResources().getString(R.string.device_not_supported));
        } else {
            DeviceCapabilities dc = new DeviceCapabilities();
            dc.getDeviceCapabilities(IP, activity);

            // Fax support is written to the constructor, the printer and its fax constraints
            // alike, so all three agree with the capability query.
            Printer printer = new Printer(modelName, "", IP, dc.canScan(), dc.isColored(), dc.isStapleAvailable(), dc.isPunchAvailable(), dc.isA3Device(), dc.canFax());
            printer.setHostname(Printer.getDeviceHostName(IP, activity));
            printer.setCanonicalHostName(getHostNamefromIPv4(IP));
            printer.setFaxSupport(dc.canFax());
            printer.getConstraint().getFaxConstraints().setFaxSupported(dc.canFax());
            // An entry in recentPrinters that equals the new printer is returned in its place, so
            // the caller keeps the existing object.
            for (Printer knwPrinter : Globals.recentPrinters) {
                if (knwPrinter.equals(printer)) {
                    return knwPrinter;
                }
            }

            return printer;
        }
    }

    /**
     * Runs the license check and then asks the device at the given IPv4 address for its service
     * info. It returns true only when the license result is OK and KMAUTH_GetServiceInfo completes
     * without KmAuthException; a failed license or a thrown exception gives false.
     */
    public static boolean isHCLConnectionValid(Context context, String mfpIPv4Address) {
        KMLCHK_RESULT res;
        KMAUTH_GetServiceInfoRes KMAuth_GetServiceInfoRes = new KMAUTH_GetServiceInfoRes();
        KMAUTH_HANDLE handle = null;
        res = KmLchk.KMLCHK_Run("0123456789123456", context);
        System.out.println("Checking License... Result: "+res);

        if(res.value() == KmLchkJNI.KMLCHK_RESULT_OK_get()){
            Log.d("WifiDirectUtil", "License OK. Result: "+res);

            handle = KmAuth.KMAUTH_Init(mfpIPv4Address);
            if(handle != null){
                Log.d("WifiDirectUtil", "Initializing connection to MFP:" + mfpIPv4Address);
            } else{
                Log.d("WifiDirectUtil", "Cannot establish connection to MFP.");
            }

            try {
                KmAuth.KMAUTH_GetServiceInfo(handle, KMAuth_GetServiceInfoRes);
                return true;
            } catch (KmAuthException e) {
                e.printStackTrace();
            }
        } else{
            Log.d("WifiDirectUtil", "License NG. Result: "+res);
        }

        KmAuth.KMAUTH_Exit(handle);
        return false;
    }

    /**
     * True only while Wi-Fi is the active network and its quoted SSID appears in
     * Globals.knownWifiDirectSSIDList; a null list gives false.
     */
    public static boolean isWifiDirect(Activity activity) {
        boolean isWifiDirect = false;
        if (isWifiConnected(activity)) {
            WifiManager wm = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wm.getConnectionInfo();

            if(Globals.knownWifiDirectSSIDList != null)
                isWifiDirect = Globals.knownWifiDirectSSIDList.contains(info.getSSID());
        }
        return isWifiDirect;
    }

    public static void addToWifiDirectSSIDList(String ssidValue) {
        // The list is created on first use, and an SSID already present is not added again.
        if(Globals.knownWifiDirectSSIDList == null){
            Globals.knownWifiDirectSSIDList = new ArrayList<String>();
        }

        // Entries are stored quoted, the way WifiInfo.getSSID() reports them
        if(!Globals.knownWifiDirectSSIDList.contains("\"" + ssidValue + "\""))
            Globals.knownWifiDirectSSIDList.add("\"" + ssidValue + "\"");
    }

    /**
     * Resolves a host name to its address text. If resolution fails, the input string is returned
     * unchanged; an IP literal resolves to itself.
     */
    public static String getIPv4fromHost(String host){
        InetAddress ip= null;

        try {
            ip = InetAddress.getByName(host);
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }

        if( ip != null ) {
            host = ip.getHostAddress();
        }
        return host;

    }

    /**
     * Returns the canonical host name, which is the address text itself when no reverse name is
     * found, or "" when the input cannot be resolved.
     */
    public static String getHostNamefromIPv4(String ipAddress){
        InetAddress toResolve= null;
        String hostname = "";

        try {
            toResolve = InetAddress.getByName(ipAddress);
            if (toResolve != null)
                hostname = toResolve.getCanonicalHostName();

        } catch (UnknownHostException e) {
            e.printStackTrace();
        }

        return hostname;
    }


    /**
     * Sends one ping and returns true only when ping exits with 0. An I/O failure returns false;
     * an interrupt leaves the exit value at 1, which also gives false.
     */
    public static boolean isIpAvailable(String ip){
        Runtime runtime = Runtime.getRuntime();
        Process proc;
        int mExitValue = 1;
        try {
            String mPingCommand = "/system/bin/ping -c 1 -t 128 -w 5 ";
            proc = runtime.exec(mPingCommand + ip);  //args: count, TTL, deadline
            mExitValue = proc.waitFor();
            return (mExitValue == 0);

        } catch (InterruptedException e) {
            e.printStackTrace();
            System.out.println(" Exception:"+e);

        } catch (IOException e) {
            e.printStackTrace();
            System.out.println(" Exception:"+e);
            return false;
        }

        return (mExitValue == 0);
    }

    /**
     * Only when the "useHostNameSwitch" preference is on and the printer is not a dummy, its
     * stored canonical host name is resolved again and the result stored as its IP. An empty host
     * name leaves the printer unchanged.
     */
    public static void resolveNewIpAddress(final Activity activity, final Printer printer){
        SharedPreferences sharedpref = PreferenceManager.getDefaultSharedPreferences(activity);
        Boolean resolveOnce = sharedpref.getBoolean("useHostNameSwitch", false);

        if((!printer.isDummy())  && resolveOnce){
            String hostName = printer.getCanonicalHostName();
            String newIpAddress = getIPv4fromHost(hostName);

            if( !hostName.isEmpty() && hostName != newIpAddress ){
                printer.setIP(newIpAddress);
            }
        }
    }

    public static boolean isCurrentNetworkIPV6(){
        boolean ret = false;
        try {
            for (Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces(); networkInterfaces.hasMoreElements();) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                for (Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses(); inetAddresses.hasMoreElements();) {
                    InetAddress inetAddress = inetAddresses.nextElement();
                    String address = inetAddress.getHostAddress();
                    if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                        if(address.startsWith("169.254.")){
                            //IPv6
                            ret = true;
                            break;
                        }else{
                            if(!address.equals("127.0.0.1")){
                                //IPv4
                                break;
                            }
                        }
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Works out the IP version on a background thread and stores it in Globals.isIPv6. The call
     * returns at once, so the flag changes some time after it returns.
     */
    public static void checkNetworkIPVersionType( )
    {
        new AsyncTask<Void, Void, Void>() {

            ProgressDialog dialog;

            @Override
            protected void onPreExecute(){
            }

            @Override
            protected Void doInBackground(Void... params) {
                if(isCurrentNetworkIPV6())
                    Globals.isIPv6 = true;
                else
                    Globals.isIPv6 = false;

                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);

            }
        }.execute();
    }

    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean mobileDataEnabled = false;

        try {
            // Reads the hidden getMobileDataEnabled through reflection. Any exception leaves it
            // false; a connected active network still counts below.
            Class<?> connectivityManagerClass = Class.forName(connectivityManager.getClass().getName());
            Method method = connectivityManagerClass.getDeclaredMethod("getMobileDataEnabled");
            method.setAccessible(true);
            mobileDataEnabled = (Boolean)method.invoke(connectivityManager);
        } catch (Exception e) {
            Log.w(TAG, "getMobileDataEnabled unavailable", e);
        }

        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return mobileDataEnabled || (activeNetwork != null && activeNetwork.isConnected());
    }

    /**
     * In IPv6 mode, a link-local address without a scope gets "%wlan0" appended, so "fe80::1"
     * becomes "fe80::1%wlan0". Other addresses, IPv4 input and unresolvable input are returned
     * unchanged.
     */
    public static String resolveLinkLocalv6Address(String ipv6) {
        if (ipv6.contains(":") && Globals.isIPv6) { // use link local v6 address in ipv6 network
            try {
                Inet6Address v6Address = (Inet6Address) InetAddress.getByName(ipv6);
                if (v6Address.isLinkLocalAddress() && !ipv6.endsWith("%wlan0")) {
                    ipv6 += "%wlan0";
                }
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        }

        return ipv6;
    }

    public static boolean isIpv4Address(String source) {
        try {
            if (source == null || source.isEmpty()) {
                return false;
            }

            String[] array = source.split("\\.");
            if (array.length != 4) {
                return false;
            }

            for (String s : array) {
                int i = Integer.parseInt(s);
                if ((i < 0) || (i > 255)) {
                    return false;
                }
            }
            // split drops trailing empty parts, so "1.2.3.4." would otherwise pass as four
            // numbers; this check rejects it.
            if (source.endsWith(".")) {
                return false;
            }

            return true;
        } catch (NumberFormatException nfe) {
            return false;
        }
    }

    public static boolean isConnectedToWifiDirect(Activity activity) {
        return false;
    }
}
