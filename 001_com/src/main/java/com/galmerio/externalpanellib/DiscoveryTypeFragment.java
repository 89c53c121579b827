/*
 * Base class for discovery-protocol screens that offers a protocol chooser dialog and swaps
 * between the WS and SNMP fragments. protocolListener preselects an option by matching substrings
 * of the "discoveryProtocol" preference, and picking an item calls switchProtocol. switchProtocol
 * stores the chosen protocol string, pops the current back-stack entry and replaces
 * deviceSettingsLayout with the matching fragment, carrying isScanMode over. Subclasses supply
 * startDiscovery.
 */
package com.galmerio.externalpanellib;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public abstract class DiscoveryTypeFragment extends SelfCleaningFragment {
    /**
     * These values are indexes into the discovery_protocol_entries array: the dialog's "which"
     * index is passed straight to switchProtocol, so the array order must stay WS first, SNMP
     * second.
     */
    public static final int WS_DISCOVERY = 0;
    public static final int SNMP_DISCOVERY = 1;
    public boolean isScanMode = false;

    public abstract void startDiscovery();

    public View.OnClickListener protocolListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
            // An empty default keeps the contains checks off null; WS is tested first, so a value
            // holding both words preselects WS.
            String protocolPref = prefs.getString("discoveryProtocol", "");
            final int checkedItem;
            if (protocolPref.contains("WS")) {
                checkedItem = WS_DISCOVERY;
            } else if (protocolPref.contains("SNMP")) {
                checkedItem = SNMP_DISCOVERY;
            } else {
                checkedItem = -1;
            }

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(getActivity().getResources().getString(R.string.discovery_protocol));
                    builder.setSingleChoiceItems(R.array.discovery_protocol_entries,
                            checkedItem, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            // Selecting the protocol already in use still switches, which reloads
                            // a fresh fragment for it.
                            switchProtocol(which);
                            d.dismiss();
                        }
                    });

                    builder.setNegativeButton(getActivity().getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });

                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            });
        }
    };

    public void switchProtocol(int protocol) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
        FragmentManager manager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Any value other than the two constants changes nothing, and the transaction begun above
        // is never committed.
        switch (protocol) {
            case WS_DISCOVERY:
                editor.putString("discoveryProtocol", getActivity().getResources().getString(R.string.ws_discovery));
                editor.commit();
                // The queued pop removes the current screen's back-stack entry so the new protocol
                // screen replaces it instead of stacking on top.
                getActivity().getSupportFragmentManager().popBackStack();

                WSDiscoveryFragment discoveryFragment = new WSDiscoveryFragment();
                discoveryFragment.setScanMode(isScanMode);
                transaction.replace(R.id.deviceSettingsLayout, discoveryFragment);
                transaction.addToBackStack("ws");
                transaction.commit();
                break;
            case SNMP_DISCOVERY:
                editor.putString("discoveryProtocol", getActivity().getResources().getString(R.string.snmp_discovery));
                editor.commit();
                getActivity().getSupportFragmentManager().popBackStack();

                SNMPDiscoveryFragment snmpDiscoveryFragment = new SNMPDiscoveryFragment();
                snmpDiscoveryFragment.setScanMode(isScanMode);
                transaction.addToBackStack("snmp");
                transaction.replace(R.id.deviceSettingsLayout, snmpDiscoveryFragment);
                transaction.commit();
                break;
        }
    }
}
