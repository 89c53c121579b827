/*
 * Runs an SNMP discovery of printers on the local network, lists the supported ones, and connects
 * to the one the user taps. SNMPDiscoveryTask scans off the main thread under a Wi-Fi multicast
 * lock. For each device found, retrievePrinterInfo builds a Printer, and the shared handler posts
 * it to the main thread to join the printers list behind the adapter. A tap stores that printer in
 * Globals.currentPrinter; connectToMFP connects by IP, then a second background task fills in
 * serial number and capabilities before closing the activity. onActivityCreated must run before
 * any scan, because it creates the WifiManager, lock and handler that both tasks use.
 */
package com.galmerio.externalpanellib;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.galmerio.analytics.FirebaseGoogleAnalytics;
import com.galmerio.externalpanellib.util.ConnectionUtility;
import com.galmerio.snmpv1.KxSnmpDiscover;
import com.galmerio.snmpv1.KxSnmpResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SNMPDiscoveryFragment extends DiscoveryTypeFragment {
    private final static String TAG = "SnmpDiscover";
    ListView printerList;
    PrinterListAdapter discoveryListAdapter;
    SNMPDiscoveryTask task;
    /**
     * Shared by the main thread, which hands it to PrinterListUpdater runnables for new results
     * and indexes it on taps, and the saved state, which can replace it wholesale in onCreate.
     */
    List<Printer> printers = new ArrayList<Printer>();
    /**
     * Static, so all instances share one handler; it is recreated in onActivityCreated on the main
     * thread, which is where posted scan results therefore run.
     */
    private static Handler handler;
    WifiManager wifi;
    /**
     * Created in onActivityCreated. Each background task acquires it as reference-counted and
     * releases only its own acquisition, so overlapping tasks do not drop each other's hold.
     */
    WifiManager.MulticastLock lock;
    private ProgressDialog progressDialog;
    /**
     * True while the scan dialog is up; set in showSNMPProgressDialog, cleared on dismiss or
     * cancel, and checked to decide between re-showing a dialog and starting a new scan.
     */
    boolean isRunning = false;
    private Tracker mTracker = null;

    boolean isInPrintDialog;
    /**
     * Set when the scan task completes; while false, onActivityCreated starts a scan or
     * re-attaches a dialog to one still running.
     */
    boolean discoveryDone;

    /**
     * Used when the framework recreates the fragment; the flags then come from the saved bundle in
     * onCreate.
     */
    public SNMPDiscoveryFragment() {
    }

    public SNMPDiscoveryFragment(boolean isPrintMode) {
        isInPrintDialog = isPrintMode;
        discoveryDone = false;
    }

    /**
     * Sets the inherited isScanMode flag, which is also saved and restored with the instance
     * state.
     */
    public void setScanMode(boolean scanMode) {
        isScanMode = scanMode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the flags and earlier results, so the adapter built in onCreateView shows them
        // without scanning again.
        if (savedInstanceState != null) {
            isInPrintDialog = savedInstanceState.getBoolean("isInPrintDialog");
            discoveryDone = savedInstanceState.getBoolean("discoveryDone");
            isScanMode = savedInstanceState.getBoolean("isScanMode");
            printers = (List<Printer>) savedInstanceState.getSerializable("printers");
        }

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // With no container there is nowhere to attach the list, so no view is created.
        if (container == null) {
            return null;
        }

        // Keeps fields such as task across configuration changes; onActivityCreated relies on this
        // to find a scan that is still running.
        setRetainInstance(true);

        printerList = (ListView) inflater.inflate(R.layout.standard_list_view, container, false);
        if (!Globals.handheld)
            printerList.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        discoveryListAdapter = new PrinterListAdapter(getActivity());
        // The adapter gets the same list object that scan results are added to and that item
        // clicks index.
        discoveryListAdapter.setPrinters(printers);
        printerList.setAdapter(discoveryListAdapter);
        printerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // position matches the index in printers because the adapter displays that same
                // list.
                Globals.currentPrinter = printers.get(position);
                Globals.currentPrinterDeleted = false;
                connectToMFP();
            }

        });

        return printerList;
    }

    /**
     * Connects to Globals.currentPrinter by its IP. The listener shows a connecting dialog on
     * start, shows a toast on failure, and on success records analytics, gathers device details in
     * the background, and then closes the activity.
     */
    private void connectToMFP() {
        ConnectionUtility.connectPrinterByIpAddress(getActivity(),
                Globals.currentPrinter.getIP(),
                new ConnectionUtility.ConnectPrinterTaskListener() {
                    @Override
                    public void connectionSuccess() {
                        PreferenceManager
                                .getDefaultSharedPreferences(getActivity()).edit()
                                .putBoolean("isAccessed", false).apply();
                        if (Globals.bGetAnalytics) {
                            getDefaultTracker().send(new HitBuilders.EventBuilder()
                                    .setCategory("Device Selection")
                                    .setAction("SNMP Discovery")
                                    .setLabel(Globals.currentPrinter.getName())
                                    .build());
                        }
                        // The device queries are network calls, so they run on a background
                        // thread, and the activity is finished only after they return.
                        new AsyncTask<Void,Void,Void>() {
                            WifiManager.MulticastLock heldLock;

                            @Override
                            protected Void doInBackground(Void... params){
                                // If any of these is missing, the queries are skipped;
                                // onPostExecute still runs, and because heldLock stays null it
                                // releases nothing.
                                if(getActivity()==null) return null;
                                if(wifi==null) return null;
                                if(lock==null) return null;

                                // Keeps a task-local reference so onPostExecute releases exactly
                                // the acquisition made here.
                                heldLock = lock;
                                heldLock.setReferenceCounted(true);
                                heldLock.acquire();

                                KxSnmpDiscover discoverLoc = new KxSnmpDiscover(wifi);
                                if(Globals.currentPrinter!=null) {
                                    // The serial number, NFC support and each capability flag are
                                    // written straight onto the shared Globals.currentPrinter.
                                    Globals.currentPrinter.setSerialNumber(DeviceCapabilities.getSNMPRequest(Globals.currentPrinter.getIP(), discoverLoc,
                                            DeviceCapabilities.OID_SERIAL_NUMBER));
                                    Globals.currentPrinter.getConstraint().setIsNFCSupported(ConnectionUtility.checkNFCDevice(getActivity(), Globals.currentPrinter.getIP()));
                                    DeviceCapabilities deviceCaps = new DeviceCapabilities();
                                    deviceCaps.getDeviceCapabilities(Globals.currentPrinter.getIP(), getActivity());
                                    Globals.currentPrinter.setStapleFinisher(deviceCaps.isStapleAvailable());
                                    Globals.currentPrinter.setPunchFinisher(deviceCaps.isPunchAvailable());
                                    Globals.currentPrinter.canScan(deviceCaps.canScan());
                                    Globals.currentPrinter.setFaxSupport(deviceCaps.canFax());
                                    Globals.currentPrinter.getConstraint().getFaxConstraints().setFaxSupported(deviceCaps.canFax());
                                    // A4 support is recorded as the inverse of the A3 check.
                                    Globals.currentPrinter.setA4Device(!deviceCaps.isA3Device());
                                }

                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void aVoid){
                                Log.i("WSDiscovery","Hostname: "+Globals.currentPrinter.getHostname());
                                Log.i("WSDiscovery","Serial Number: "+Globals.currentPrinter.getSerialNumber());
                                if(heldLock!=null) heldLock.release();
                                dismissProgressDialog();
                                // Closes the hosting activity once setup ends, whether or not the
                                // queries ran.
                                if(getActivity()!=null) getActivity().finish();
                            }
                        }.execute();
                    }

                    @Override
                    public void connectionFailed(int errorCode) {
                        Toast.makeText(getActivity(),
                                R.string.device_connect_error, Toast.LENGTH_LONG).show();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onStart() {
                        progressDialog = ProgressDialog.show(
                                getActivity(),
                                null,
                                getResources()
                                        .getString(R.string.connecting));

                    }
                    // Clears the field after dismissing, so a second call does nothing.
                    void dismissProgressDialog() {
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            progressDialog = null;
                        }
                    }

                });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Taken from the application context so the service object is not bound to this activity.
        wifi = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        lock = wifi.createMulticastLock("mylockthereturn");

        handler = new Handler();
        // A retained fragment whose task is still running only gets a new progress dialog for the
        // new activity; otherwise a fresh scan starts.
        if(discoveryDone==false) {
            String title = getActivity().getResources().getString(
                    R.string.snmp_discovery);
            if (task != null && isRunning) {
                progressDialog = ProgressDialog.show(
                        getActivity(),
                        title,
                        getActivity().getResources().getString(
                                R.string.finding_devices));
                progressDialog.setOnKeyListener(KyoExternalPanel.ignoreSearchKeyListener);

            } else {
                startDiscovery();
            }
        }
    }

    @Override
    public void startDiscovery() {
        if (Globals.bGetAnalytics)
            FirebaseGoogleAnalytics.sendSelectDeviceEvent(getActivity(), "SNMP");

        // An AsyncTask can run only once, so a finished or never-run task is replaced; a running
        // one is left alone so two scans never overlap.
        if (task == null || task.getStatus() != AsyncTask.Status.RUNNING) {
            task = new SNMPDiscoveryTask();
            task.execute();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isInPrintDialog", isInPrintDialog);
        outState.putBoolean("discoveryDone", discoveryDone);
        outState.putBoolean("isScanMode", isScanMode);
        // Saves the found printers so a recreated fragment can show them without scanning.
        outState.putSerializable("printers", (Serializable) printers);
    }

    @Override
    public void onPause() {
        // The dialog is dismissed while paused; onResume shows it again if the scan is still
        // marked running.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (progressDialog != null && task != null && isRunning) {
            progressDialog.show();
        }
        // Rebuilds the action bar on each resume: a custom view whose protocol-menu button uses
        // protocolListener, the SNMP title, and the up arrow.
        LayoutInflater li = (LayoutInflater) getActivity().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        ActionBar.LayoutParams lp = new ActionBar.LayoutParams(Gravity.RIGHT);
        View v = li.inflate(R.layout.discovery_menu, null);
        Button protocolMenu = (Button) v.findViewById(R.id.discovery_protocol_menu);
        protocolMenu.setOnClickListener(protocolListener);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setCustomView(v, lp);
        String title = getActivity().getResources().getString(
                R.string.snmp_discovery);
        ((AppCompatActivity)getActivity()).setTitle(title);
        ((AppCompatActivity)getActivity()).getSupportActionBar().show();
        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Returns null for models Globals.isSupportedDevice rejects, and the caller then skips them.
     * For supported models it builds a Printer from model, IP and color capability, then adds the
     * host name, the name from ConnectionUtility.getHostNamefromIPv4, and the SNMP location. Its
     * calls block on the network, so it is only called from the scan task's background thread.
     */
    private Printer retrievePrinterInfo(String ip, String model,
                                        WifiManager wifi) {

        Printer printer = null;

        if (Globals.isSupportedDevice(model)) {
            String result;
            DeviceCapabilities devCaps = new DeviceCapabilities();
            devCaps.getDeviceColorCapability(ip, getActivity());
            printer = new Printer(model, "", ip, false, devCaps.isColored(),
                    false, false, false,false);

            String hostname = Printer.getDeviceHostName(ip, getActivity());

            printer.setHostname(hostname);

            String deviceName = "";

            deviceName = ConnectionUtility.getHostNamefromIPv4(ip);

            printer.setCanonicalHostName(deviceName);

            try {
                KxSnmpDiscover discoverLoc = new KxSnmpDiscover(wifi);

                // Uses the same "public" community as the scan. A null reply is stored as an empty
                // location; if an exception is thrown, the location stays unset, but the printer
                // is still returned.
                KxSnmpResult sysresult = discoverLoc.SnmpGetRequest(ip, ".1.3.6.1.2.1.1.6.0", "public", 1000);
                if (sysresult != null) {
                    result = sysresult.GetResultString();
                } else {
                    result = "";
                }
                printer.setSysLocation(result);
                printer.getDevCaps().setSysLocation(result);
                Log.e(TAG, "Syslocation: " + result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return printer;

    }

    /**
     * Runs one scan. On the main thread it shows the dialog and pauses voice commands, then scans
     * and resolves devices in the background. When it completes, it closes the dialog, marks
     * discovery done, resumes voice commands and releases the lock.
     */
    class SNMPDiscoveryTask extends AsyncTask<Void, Void, Void> {
        boolean error = false;
        DeviceSettingsFragmentActivity mDeviceSettingsFragmentActivity;
        WifiManager.MulticastLock heldLock;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showSNMPProgressDialog();

             // The host activity must be a DeviceSettingsFragmentActivity; voice commands stay
             // paused until onPostExecute resumes them.
             mDeviceSettingsFragmentActivity =
                    ((DeviceSettingsFragmentActivity) getActivity());
            mDeviceSettingsFragmentActivity.voiceCommandServiceController
                               .pauseVoiceCommand();
        }

        @Override
        protected Void doInBackground(Void... params) {
            startSNMPDiscovery();

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // error is set only when the discovery call itself throws.
            if(error) Toast.makeText(getActivity(),"Error retreiving devices",Toast.LENGTH_LONG).show();
            dismissSNMPProgressDialog();
            // Set even after an error, so a recreated fragment does not scan again on its own.
            discoveryDone = true;

            mDeviceSettingsFragmentActivity.voiceCommandServiceController
                               .resumeVoiceCommand();

            stopSNMPDiscovery();
        }

        private void startSNMPDiscovery() {
            // If the fragment is detached, nothing is scanned and heldLock stays null, so
            // stopSNMPDiscovery releases nothing.
            if (!SNMPDiscoveryFragment.this.isAdded())
                return;

            int j;
            // Reference-counted, so this acquire is matched by exactly one release in
            // stopSNMPDiscovery.
            heldLock = lock;
            heldLock.setReferenceCounted(true);
            heldLock.acquire();
            String ipAddr, ipAddrA;

            // Caches the tracker here so later analytics calls reuse it.
            if (Globals.bGetAnalytics)
                mTracker = getDefaultTracker();

            KxSnmpDiscover discover = new KxSnmpDiscover(wifi);
            int num = 0;
            try {
                // Picks IPv4 or IPv6 discovery by the global flag; num stays 0 if the call throws,
                // so the loop below does no work.
                if (!Globals.isIPv6) {
                    num = discover.SnmpDiscover("public", 5000);
                } else {
                    num = discover
                            .SnmpIPv6Discover("public", 5000);
                }
            } catch (Exception e) {
                error=true;
                Log.e(TAG, "No Devices Found..." + e);
            }
            Log.d(TAG, "SNMP number of devices: " + " " + num);
            // Walks results 0 to num-1 held inside discover and resolves them one after another,
            // so total time grows with each device that answers.
            for (j = 0; j < num; ++j) {
                ipAddr = discover.GetIpAddr(j);
                ipAddrA = discover.GetModel(j);
                Log.d(TAG, "Result is [" + j + "]: " + " "
                        + ipAddr + "," + ipAddrA + "\n");
                final Printer printer = retrievePrinterInfo(ipAddr, ipAddrA,
                        wifi);
                if (printer != null) {
                    // Only supported printers are posted, and the list changes happen on the main
                    // thread.
                    handler.post(new PrinterListUpdater(printers, discoveryListAdapter,
                            printer));
                }
            }


        }

        /**
         * Releases the acquisition made in startSNMPDiscovery, if one was made.
         */
        private void stopSNMPDiscovery() {
            if (heldLock != null) {
                heldLock.release();
            }
        }
    }

    /**
     * Shows the cancelable scan dialog and marks the scan running. Cancelling it stops the task
     * and closes the hosting activity.
     */
    public void showSNMPProgressDialog() {
        String title = getActivity().getResources().getString(
                R.string.snmp_discovery);
        progressDialog = ProgressDialog.show(
                getActivity(),
                title,
                getActivity().getResources().getString(
                        R.string.finding_devices));

        progressDialog.setCancelable(true);
        DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Log.d(TAG, "WSDiscovery canceled...");
                if (task != null) {
                    // cancel(true) may interrupt the background thread mid-scan.
                    task.cancel(true);
                }
                getActivity().finish();
                isRunning = false;
            }
        };
        progressDialog.setOnCancelListener(cancelListener);
        progressDialog.setOnKeyListener(KyoExternalPanel.ignoreSearchKeyListener);
        isRunning = true;
    }

    public void dismissSNMPProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
        isRunning = false;
    }

    /**
     * Creates the tracker lazily, choosing one of two property IDs by Globals.bOEM and enabling IP
     * anonymization. It is synchronized because startSNMPDiscovery calls it from the background
     * thread.
     */
    public synchronized Tracker getDefaultTracker() {
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(getContext());
            if (Globals.bOEM)
                mTracker = analytics.newTracker("UA-00000000-11");
            else
                mTracker = analytics.newTracker("UA-00000000-10");
            mTracker.setAnonymizeIp(true);
        }

        return mTracker;
    }
}
