/*
 * Presents a device-selection screen with buttons that open discovery, add-by-IP or QR scanning,
 * plus lists of favorite and recent printers that can be tapped to connect or long-pressed to
 * delete. The host activity reports Wi-Fi changes through the Observer interface, and
 * updateButtons then enables or disables the three buttons together from Common.mWifiAvailable.
 * Discovery is routed by the "discoveryProtocol" shared preference: disoverDevices defaults it to
 * the SNMP string, then replaces the deviceSettingsLayout container with an SNMP or WS fragment.
 * Connecting to a saved printer runs an AsyncTask that checks reachability off the UI thread, then
 * sets Globals.currentPrinter and finishes the activity. isScanMode and isInPrintDialog are handed
 * on to the fragments this screen opens.
 */
package com.galmerio.externalpanellib;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.galmerio.externalpanellib.qr.ScanQrCodeFragment;
import com.galmerio.externalpanellib.services.FaxPollingService;
import com.galmerio.externalpanellib.util.ConnectionUtility;
import com.galmerio.externalpanellib.util.PermissionsUtil;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 * Stays registered as a Wi-Fi observer only while its view exists: it registers in onCreateView
 * and unregisters in onDestroyView.
 */
public class DiscoveryFragment extends SelfCleaningFragment implements Observer
{
    public static final String TAG = "DiscoveryFragment";

	Button addByIpButton;
	Button findButton;
	Button qrButton;
	/**
	 * Root of the inflated layout; the two list-update methods return early while it is still
	 * null.
	 */
	View v;
	/**
	 * Not used here directly; it is copied into each child fragment through setScanMode.
	 */
	boolean isScanMode = false;
	View vmenu;
    /**
     * Survives recreation by being written in onSaveInstanceState and read back in onCreate,
     * because the system rebuilds fragments with the no-argument constructor.
     */
    boolean isInPrintDialog;

	/**
	 * Created only when Globals.bGetAnalytics is true; the connect task uses it under the same
	 * flag.
	 */
	private Tracker mTracker = null;

	public DiscoveryFragment() {
	}

	public DiscoveryFragment(boolean isInPrintDialog) {
        this.isInPrintDialog = isInPrintDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // Restores the flag written by onSaveInstanceState under the same "isInPrintDialog" key.
	    if (savedInstanceState != null) {
            this.isInPrintDialog = savedInstanceState.getBoolean("isInPrintDialog");
        }
    }

    /**
     * Observer callback for Wi-Fi state changes; the data argument is ignored and the global flag
     * is re-read instead.
     */
    @Override
	public void update(Observable observable, Object data)
	{
		updateButtons();
	}

	/**
	 * Updates buttons based on current WIFI state
	 */
	void updateButtons() {
		// The buttons are assigned in onCreateView, so this must not run before the view has been
		// created.
		boolean enabled = Common.mWifiAvailable;
		findButton.setEnabled(enabled);
		addByIpButton.setEnabled(enabled);
		qrButton.setEnabled(enabled);
	}

	public void setScanMode(boolean scan) {
		isScanMode = scan;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (container == null) {
			// We have different layouts, and in one of them this
			// fragment's containing frame doesn't exist.  The fragment
			// may still be created from its saved state, but there is
			// no reason to try to create its view hierarchy because it
			// won't be displayed.  Note this is not needed -- we could
			// just run the code below, where we would create and return
			// the view hierarchy; it would just never be used.
			return null;
		}

		// Builds or reuses the lazily created tracker only when analytics is switched on.
		if(Globals.bGetAnalytics) mTracker = getDefaultTracker();

		setRetainInstance(true); // Retain this object when configuration
		// changes. This is possible because the
		// object does not need to be destroyed on
		// a configuration change.

		((SelfCleaningFragmentActivity)getActivity()).addWifiStateObserver(this);

		// Cast assumes the host is a DeviceSettingsFragmentActivity; the options menu is enabled
		// only when that activity has an action bar.
		ActionBar bar = ((DeviceSettingsFragmentActivity)getActivity()).getSupportActionBar();
		if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
            bar.setDisplayShowTitleEnabled(true);
            setHasOptionsMenu(true);
        }

		// attachToRoot is false because the fragment manager attaches the returned view to the
		// container itself.
		v = inflater.inflate(R.layout.discovery, container, false);

        // findButton listener
		findButton = (Button) v.findViewById(R.id.findButton);
        findButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disoverDevices();
            }
        });

		// addByIpButton listener
		addByIpButton = (Button) v.findViewById(R.id.byIpButton);
		addByIpButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
                // Opens AddByIpFragment in the shared deviceSettingsLayout container; adding it to
                // the back stack lets Back return to this screen.
                FragmentManager manager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                AddByIpFragment fragment = new AddByIpFragment(isInPrintDialog);
                fragment.setScanMode(isScanMode);
                transaction.replace(R.id.deviceSettingsLayout, fragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

		qrButton = (Button)v.findViewById(R.id.qrButton);
        qrButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for the camera permission with request code 10; the QR scanner is opened
                // from the callback's allowedFunction, not directly.
                PermissionsUtil.requestPermission(
                        getActivity(),
                        new String[]{"android.permission.CAMERA"},
                        10,
                        new PermissionsUtil.PermissionFunction() {
                            @Override
                            public void allowedFunction() {
                                showQr();
                            }
                        });
            }
        });
		// Both lists are filled now that v is set; each also rebuilds itself later when a printer
		// is removed or marked as a favorite.
		updateRecentPrintersList();
		updateFavoritePrintersList();

		return v;
	}

	@Override
   public void onDestroyView() {
      super.onDestroyView();

	  ((SelfCleaningFragmentActivity)getActivity()).deleteWifiStateObserver(this);
	}

	@Override
    public void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);
        outState.putBoolean("isInPrintDialog", isInPrintDialog);
    }

	@Override
	public void onResume() {
		super.onResume();

        ((AppCompatActivity)getActivity()).setTitle(getActivity().getResources().getString(R.string.select_device));
		
		((AppCompatActivity)getActivity()).getSupportActionBar().show();

        // Re-reads Wi-Fi state, since it may have changed while the fragment was paused.
        updateButtons();

        // On non-handheld devices the activity window is shrunk and dimmed behind so the screen
        // looks like a dialog.
        if (!Globals.handheld) {
            showAsPopup(getActivity());
	    }

		((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(false);
	}

	/**
	 * Shrinks the window by 40% of the display width and 8% of its height; for a 1000x800 display
	 * that gives 1000 - 400 = 600 wide and 800 - 64 = 736 high.
	 */
	public void showAsPopup(Activity activity) {
		WindowManager.LayoutParams params = activity.getWindow().getAttributes();

		// size window as 60% of screen width and 92% of screen height
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        int height = point.y;
        int smallerWidth = width - (int) (width * 0.4);
        int smallerHeight = height - (int) (height * 0.08);

		params.height = smallerHeight;
		params.width = smallerWidth;
		params.alpha = 1.0f;
		params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		// With FLAG_DIM_BEHIND set, content behind the window is darkened by 30%.
		params.dimAmount = 0.3f;
		activity.getWindow().setAttributes(params);
	}

	/**
	 * Opens the QR scanner in the shared container under the tag "QRCode" and keeps this screen on
	 * the back stack.
	 */
	public void showQr() {
		FragmentManager manager = getActivity().getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
        ScanQrCodeFragment scanFragment = new ScanQrCodeFragment();
        scanFragment.setScanMode(isScanMode);
        transaction.replace(R.id.deviceSettingsLayout, scanFragment, "QRCode");
		transaction.addToBackStack(null);
		// commitAllowingStateLoss does not throw if the permission result arrives after the
		// activity state has been saved.
		transaction.commitAllowingStateLoss();
	}

	/**
	 * Protocol chooser: index 0 is WS and 1 is SNMP, matched by exact resource strings; choosing
	 * the option already checked only dismisses the dialog.
	 */
	View.OnClickListener protocolListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
			String protocolPref = prefs.getString("discoveryProtocol", null);
			final int checkedItem;
			if (protocolPref.equals(getActivity().getResources().getString(R.string.ws_discovery))) {
				checkedItem = 0;
			} else if (protocolPref.equals(getActivity().getResources().getString(R.string.snmp_discovery))) {
				checkedItem = 1;
			} else {
				// -1 leaves no option preselected in the single-choice list.
				checkedItem = -1;
			}

			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					TextView textView = new TextView(getContext());
					textView.setText("Select an option");
					textView.setPadding(20, 30, 20, 30);
					textView.setTextSize(20F);
					textView.setBackgroundColor(Color.CYAN);
					textView.setTextColor(Color.WHITE);

					AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
					builder.setTitle(getActivity().getResources().getString(R.string.discovery_protocol));
					// The custom cyan title view replaces the title set on the previous line.
					builder.setCustomTitle(textView);

					builder.setSingleChoiceItems(R.array.discovery_protocol_entries,
							checkedItem, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface d, int which) {
							SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
							switch (which) {
								case 0:
									if (checkedItem != 0) {
										editor.putString("discoveryProtocol", getActivity().getResources().getString(R.string.ws_discovery));
										editor.commit();
										// Pops the current back-stack entry before the replace, so
										// the new discovery screen takes that entry's place
										// instead of stacking on top of it.
										getActivity().getSupportFragmentManager().popBackStack();
										FragmentManager manager = getActivity().getSupportFragmentManager();
										FragmentTransaction transaction = manager.beginTransaction();
										WSDiscoveryFragment discoveryFragment = new WSDiscoveryFragment();
										discoveryFragment.setScanMode(isScanMode);
										transaction.replace(R.id.deviceSettingsLayout, discoveryFragment);
										transaction.addToBackStack("ws");
										transaction.commit();
									}
									break;
								case 1:
									if (checkedItem != 1) {
										editor.putString("discoveryProtocol", getActivity().getResources().getString(R.string.snmp_discovery));
										editor.commit();
										getActivity().getSupportFragmentManager().popBackStack();
										FragmentManager manager = getActivity().getSupportFragmentManager();
										FragmentTransaction transaction = manager.beginTransaction();
										SNMPDiscoveryFragment discoveryFragment = new SNMPDiscoveryFragment();
										discoveryFragment.setScanMode(isScanMode);
										// The order of addToBackStack and replace inside one
										// transaction does not matter; both apply at commit.
										transaction.addToBackStack("snmp");
										transaction.replace(R.id.deviceSettingsLayout, discoveryFragment);
										transaction.commit();
									}
									break;
							}

							// Dismisses in every case, including a re-tap on the already selected
							// protocol.
							d.dismiss();
						}
					});

					// The cancel button only closes the dialog.
					builder.setNegativeButton(getActivity().getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface d, int which) {
						}
					});

					AlertDialog alertDialog = builder.create();
					alertDialog.show();
					// The standard title view can be absent because a custom title is in use,
					// hence the null check.
					TextView title = (TextView)alertDialog.findViewById(android.R.id.title);
					if (title != null) {
						title.setTextColor(getResources().getColor(R.color.colorAccent));
					}
				}
			});
		}
	};

	/**
	 * Chooses the discovery screen from the stored protocol: a value containing "SNMP" but not
	 * "WS" opens SNMP, one containing "WS" but not "SNMP" opens WS, and one containing both or
	 * neither is overwritten with the SNMP string and opens SNMP.
	 */
	public void disoverDevices() {
		FragmentManager manager = getActivity().getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		// If the fragment is detached, the transaction begun above is never committed.
		if (isAdded()) { // not to crash
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
            String discoveryProtocol = prefs.getString("discoveryProtocol", null);
            // On first use the SNMP string is stored, so later reads, including the protocol
            // chooser, find a value.
            if (discoveryProtocol == null) {
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                editor.putString("discoveryProtocol", getActivity().getResources().getString(R.string.snmp_discovery));
                editor.commit();
                discoveryProtocol = getActivity().getResources().getString(R.string.snmp_discovery);
            }
			Log.d(TAG, "Discovery ProtocoL: " + discoveryProtocol);

			DiscoveryTypeFragment discoveryFragment;
            if (discoveryProtocol.contains("SNMP") && !discoveryProtocol.contains("WS")) {
                discoveryFragment = new SNMPDiscoveryFragment(isInPrintDialog);
                ((SNMPDiscoveryFragment)discoveryFragment).setScanMode(isScanMode);
            }
            else if (!discoveryProtocol.contains("SNMP") && discoveryProtocol.contains("WS")) {
                discoveryFragment = new WSDiscoveryFragment(isInPrintDialog);
                ((WSDiscoveryFragment)discoveryFragment).setScanMode(isScanMode);
            } else {
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                editor.putString("discoveryProtocol", getActivity().getResources().getString(R.string.snmp_discovery));
                editor.commit();
                discoveryFragment = new SNMPDiscoveryFragment(isInPrintDialog);
                ((SNMPDiscoveryFragment)discoveryFragment).setScanMode(isScanMode);
            }

            // Added to the back stack so Back from discovery returns to this selection screen.
            transaction.replace(R.id.deviceSettingsLayout, discoveryFragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
	}

	/**
	 * Long-press on a favorite does not remove it directly: it sets bMarkForDelete, and
	 * updateFavoritePrintersList removes every marked entry when it rebuilds.
	 */
	AdapterView.OnItemLongClickListener favPrnLongClickListener = new AdapterView.OnItemLongClickListener(){
        @Override
        public boolean onItemLongClick(AdapterView<?> arg0, View v, final int position, long id) {
            if (Globals.favoritePrinters != null && !Globals.favoritePrinters.isEmpty()){
                AlertDialog dialog = new AlertDialog.Builder(getActivity())
                        .setTitle(getResources().getString(R.string.delete) + "?")
                        .setCancelable(true)
                        .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Re-checks the list because it may have changed while the
                                // confirmation dialog was open; position is the one captured at
                                // the long-press.
                                if (Globals.favoritePrinters != null && !Globals.favoritePrinters.isEmpty()) {
                                    Printer printer = Globals.favoritePrinters.get(position);
                                    printer.bMarkForDelete = true;

                                    updateFavoritePrintersList();
                                    updateRecentPrintersList();
                                }
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.no), null).create();
                dialog.show();
            }

            // Returning true consumes the long-press so the item's click listener does not also
            // fire.
            return true;
        }
    };

	/**
	 * Long-press on a recent printer removes it from Globals.recentPrinters immediately after
	 * confirmation.
	 */
	AdapterView.OnItemLongClickListener recPrnLongClickListener = new AdapterView.OnItemLongClickListener(){
		@Override
		public boolean onItemLongClick(AdapterView<?> arg0, View v, final int position, long id) {
			if (Globals.recentPrinters != null && !Globals.recentPrinters.isEmpty()){
				AlertDialog dialog = new AlertDialog.Builder(getActivity())
						.setTitle(getResources().getString(R.string.delete) + "?")
						.setCancelable(true)
						.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
							public void onClick(DialogInterface dialog, int which) {
								if (Globals.recentPrinters != null && !Globals.recentPrinters.isEmpty()) {
                                    Printer printer = Globals.recentPrinters.get(position);
                                    Globals.recentPrinters.remove(position);
                                    // Printers are compared by hostname; a match flags the current
                                    // printer as deleted, and a later successful connect clears
                                    // that flag.
                                    if (Globals.currentPrinter != null &&
                                            Globals.currentPrinter.getHostname().equals(printer.getHostname())) {
                                        Globals.currentPrinterDeleted = true;
                                    }

                                    updateRecentPrintersList();
								}
							}
						})
						.setNegativeButton(getResources().getString(R.string.no), null).create();
				dialog.show();
			}

			return true;
		}
    };

    /**
     * The adapter's favorite callback rebuilds both lists, so toggling a favorite updates both
     * views at once.
     */
    private void updateFavoritePrintersList(){
        if (v == null){
            return;
        }

        final OnFavoriteCallback favoriteCallback = new OnFavoriteCallback() {
            @Override
            public void onClick() {
                updateRecentPrintersList();
                updateFavoritePrintersList();
            }
        };

        final ListView favoritePrinters = (ListView) v.findViewById(R.id.favoritePrinters);
        final PrinterListAdapter favoritePrinterListAdapter = new PrinterListAdapter(getActivity(), true, false, favoriteCallback);

        //remove all marked printers
        int numFavPrn = Globals.favoritePrinters.size();
        // Removing while iterating: i and numFavPrn both step back so the element that shifted
        // into the freed slot is still checked. With [A, B*, C], B is removed at i = 1, i returns
        // to 1 for C, and the loop ends at the new size of 2.
        for (int i = 0; i < numFavPrn; i++) {
            Printer printer = Globals.favoritePrinters.get(i);
            if (printer.bMarkForDelete) {
                Globals.favoritePrinters.remove(printer);
                i--;
                numFavPrn--;
            }
        }
        
        if (favoritePrinters != null){
            // clone is a shallow copy, so the adapter's list does not change until the next
            // rebuild; the cast is needed because clone returns Object.
            favoritePrinterListAdapter.setPrinters((ArrayList<Printer>) Globals.favoritePrinters.clone());
            favoritePrinters.deferNotifyDataSetChanged();
            favoritePrinters.setAdapter(favoritePrinterListAdapter);
        }
        favoritePrinters.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
                // Looks up the tapped printer in Globals.favoritePrinters by position, which
                // matches the adapter while the list is unchanged since the last rebuild.
                connectToSavedDevice(Globals.favoritePrinters.get(position));
            }

        });

        favoritePrinters.setOnItemLongClickListener(favPrnLongClickListener);
    }

    private void updateRecentPrintersList(){
        if (v == null){
            return;
        }
        final ListView recentPrinters = (ListView) v.findViewById(R.id.recentPrinters);
        // Unlike the favorites callback, this one rebuilds only the favorites list.
        final OnFavoriteCallback favoriteCallback = new OnFavoriteCallback() {    
            @Override
            public void onClick() {
                updateFavoritePrintersList();
            }
        };
        // Runs before the adapter is built, so the adapter receives the list as it is after this
        // call.
        Printer.updateRecentPrinterList();
        final PrinterListAdapter recentPrinterListAdapter = new PrinterListAdapter(getActivity(), true, false, favoriteCallback);
        // Unlike the favorites list, the adapter receives Globals.recentPrinters itself rather
        // than a copy.
        recentPrinterListAdapter.setPrinters(Globals.recentPrinters);
        recentPrinters.deferNotifyDataSetChanged();
        recentPrinters.setAdapter(recentPrinterListAdapter);
        recentPrinters.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
                connectToSavedDevice(Globals.recentPrinters.get(position));
            }

        });
        
        recentPrinters.setOnItemLongClickListener(recPrnLongClickListener);
    }

    /**
     * onPreExecute shows a progress dialog on the UI thread, doInBackground checks the printer's
     * IP off the UI thread, and onPostExecute applies the result back on the UI thread.
     */
    private void connectToSavedDevice(final Printer selectedPrinter){

		new AsyncTask<Void, Void, Integer>() {
            public final int SUCCESS = 0;
            public final int FAIL = 1;

            ProgressDialog dialog;

            int checkEstarPolarisSupport;
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                dialog = ProgressDialog.show(getActivity(),
                        null, DiscoveryFragment.this.getString(R.string.connecting));
            }

            @Override
            protected Integer doInBackground(Void... params) {
                // resolveNewIpAddress runs only when the stored IP is reachable; otherwise the
                // task fails without trying it.
                if (ConnectionUtility.isIpAvailable(selectedPrinter.getIP())) {
                    ConnectionUtility.resolveNewIpAddress(getActivity(), selectedPrinter);
                } else {
                    return FAIL;
                }

                return SUCCESS;
            }

            @Override
            protected void onPostExecute(Integer retVal) {
			    // Resets "isAccessed" to false whether or not the connection succeeded.
			    PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putBoolean("isAccessed", false).apply();
                if( dialog != null ) {
                   dialog.dismiss();
                }
                if (retVal == SUCCESS) {
                    // The fax polling service and fax notification are stopped when there is no
                    // current printer or its IP differs; reconnecting to the same IP leaves them
                    // running.
                    if (Globals.currentPrinter == null || !selectedPrinter.getIP().equals(Globals.currentPrinter.getIP())) {
                        //if printer has changed - clear FaxPollingService
                        Intent intent = new Intent(getActivity(), FaxPollingService.class);
                        getActivity().stopService(intent);
                        AdvancedSettingsActivity.toggleFaxNotification(getActivity(), false);
                    }

					Globals.currentPrinter = selectedPrinter;
					Globals.currentPrinterDeleted = false;
					//Device selection tag
					if(Globals.bGetAnalytics) {
						mTracker.send(new HitBuilders.EventBuilder().setCategory("Device Selection").setAction("Favorites/Recent").setLabel(Globals.currentPrinter.getName()).build());
					}

                    // Finishing the activity returns to its caller, which can read the selection
                    // from Globals.currentPrinter.
                    getActivity().finish();
				}
				else {
                    // On failure the screen stays open so another printer can be chosen.
                    Toast.makeText(getActivity(), R.string.device_connect_error, Toast.LENGTH_LONG).show();
                }

            }
        }.execute();
    }

	/**
	 * Synchronized lazy creation, so concurrent callers share one tracker; Globals.bOEM chooses
	 * between two tracker IDs, and IP anonymization is turned on.
	 */
	synchronized public Tracker getDefaultTracker() {
		if (mTracker == null) {
			GoogleAnalytics analytics = GoogleAnalytics.getInstance(getContext());
			if(Globals.bOEM) mTracker = analytics.newTracker("UA-XXXXXXXX-11");
			else mTracker = analytics.newTracker("UA-XXXXXXXX-10");
			mTracker.setAnonymizeIp(true);
		}
		return mTracker;
	}
}
