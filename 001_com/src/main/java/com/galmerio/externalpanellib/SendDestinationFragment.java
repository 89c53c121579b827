/*
 * Manages the list of send destinations on a scan-to-send screen. Email addresses, SMB folders and
 * cloud folders are gathered from a popup on tablets or from a separate selection activity on
 * phones, stored in sendSettings, and mirrored into m_dstList for the on-screen ListView. Add
 * paths call canCombineType against getLastDestinationType and empty the list with
 * resetDestinationList when the kinds clash, then refresh through updateDestinationsList. SMB
 * folders can be browsed level by level: SmbBrowseFolderTask reports back through
 * onGetFoldersComplete or onConnectionFailed, while folderPathStack and folderStack keep the path
 * walked and each level's listing. The Start button is re-evaluated on Wi-Fi changes, because the
 * fragment is registered as an observer from onCreateView until onDestroyView.
 */
package com.galmerio.externalpanellib;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.galmerio.customui.QuickPopupWindow;
import com.galmerio.externalpanellib.Contact.ContactType;
import com.galmerio.externalpanellib.adapters.BrowseFolderListAdapter;
import com.galmerio.externalpanellib.dropbox.DropboxMainFragmentActivity;
import com.galmerio.externalpanellib.evernote.EvernoteMainFragmentActivity;
import com.galmerio.externalpanellib.onedrive.OneDriveMainFragmentActivity;
import com.galmerio.externalpanellib.send.DeviceAddressBookTask;
import com.galmerio.externalpanellib.send.SelectDestinationListActivity;
import com.galmerio.externalpanellib.send.SendDestinationEmailsDialog;
import com.galmerio.externalpanellib.send.SendToFolderTask;
import com.galmerio.externalpanellib.send.SmbBrowseFolderTask;
import com.galmerio.externalpanellib.util.CheckInternetAccessTask;
import com.galmerio.externalpanellib.util.CheckInternetAccessTask.CheckInternetAccessTaskListener;
import com.galmerio.externalpanellib.util.ConnectionUtility;
import com.galmerio.externalpanellib.util.PermissionsUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Stack;

/**
 * The class implements five callback interfaces, and it passes itself as the listener in each
 * case. This lets the address-book task, the contact list adapters, the SMB folder task and the
 * folder list adapter all report straight back here.
 */
public class SendDestinationFragment extends SendBaseFragment implements Observer, DeviceAddressBookTask.TaskCallback, ContactListAdapter.ContactSelectedListener, SmbBrowseFolderTask.SmbBrowseFolderListener, BrowseFolderListAdapter.OnFolderSelectedListener {

    public static final String TAG                  = "SendDestinationFragment";
    /**
     * Request code for the system contact picker; onActivityResult matches it and then reads the
     * chosen contact's email rows.
     */
    private final static int   ADD_FROM_MOBILE_REQUEST_CODE = 101;

    /**
     * Shows the destination count padded to four digits, so 7 destinations read "0007".
     */
    TextView m_numDestination;
    /**
     * Values used to prefill the SMB dialog when the folder button opens it through the
     * no-argument showSMBDialog.
     */
    CharSequence m_hostName;
    CharSequence m_path;
    CharSequence m_userName;
    CharSequence m_password;
    CharSequence m_domain;

    /**
     * Fields of the SMB dialog, rebound each time showSMBDialog inflates a new layout. The browse
     * and add-path code reads and writes them while that dialog is open.
     */
    EditText m_hostNameEditText;
    EditText m_pathEditText;
    EditText m_userNameEditText;
    EditText m_passwordEditText;
    EditText m_domainEditText;

    ImageView m_addDestination;
    /**
     * Built anew on every press of the add icon on tablets; showMobileDeviceContacts dismisses it
     * when it exists.
     */
    QuickPopupWindow selectDestinationPopup;

    Button    m_testConnectionButton;
    /**
     * Test-connection button inside the printer address book dialog; onContactSelected enables it
     * only while exactly one SMB contact is ticked.
     */
    Button    btnConnectionTest;


    ListView m_dstListView;

    /**
     * On-screen copy of the sendSettings destination list. It is cleared and refilled from the
     * settings list on each refresh, so any change meant to last must be made to the settings list
     * first.
     */
    List<Destination> m_dstList = new ArrayList<>();
    DestinationListAdapter m_dstListAdapter;

    /**
     * Holds the SMB dialog or the printer address book dialog while it is open; each is set back
     * to null when its dialog closes by a button or by cancel.
     */
    AlertDialog smbDialog = null;
    AlertDialog prnAddrDialog = null;

    /**
     * Remembers the long-pressed row, because the confirmation dialog's callback runs later and
     * must know which destination to delete.
     */
    int m_deleteFileIndex = -1;
    View root;
    ListView emailContactListView;
    ContactListAdapter adapter;
    /**
     * Filtered copies of the printer address book, built by getEmailContacts and getSmbContacts.
     * Their isSelected flags record the user's ticks and are read when Done is pressed.
     */
    List<Contact> m_addrBookListEmail;
    List<Contact> m_addrBookListSmb;

    /**
     * Last ticked SMB contact found by getSelectedSmbCount. The test-connection button uses it,
     * which only picks the right contact when exactly one is ticked.
     */
    Contact smbSelectedContactTestConnect = null;
    ListView smbContactListView;
    ContactListAdapter smbAdapter;
    /**
     * Kind of printer address-book contact currently ticked. onContactSelected uses it to keep
     * email and SMB picks apart. The printer-address-book button reads the value left from the
     * previous dialog to choose the destination type.
     */
    Contact.ContactType currentContactType = Contact.ContactType.NONE;
    private Button m_browseFolderBtn;
    /**
     * Set when a folder row is tapped and cleared when the listing task finishes or fails, so a
     * second tap during a fetch is ignored.
     */
    private boolean isClicked;
    /**
     * Folder names walked into during SMB browsing, bottom to top; getFullPathFromStack joins them
     * with backslashes to give the current path.
     */
    private Stack<String> folderPathStack;
    /**
     * Listing of each browsed level, kept parallel to folderPathStack, so going back can show the
     * parent listing again without another network call.
     */
    private Stack<ArrayList<String>> folderStack;
    /**
     * Path last sent to SmbBrowseFolderTask: either the typed path or the stack path plus the
     * tapped folder.
     */
    private String rootPath;
    private AlertDialog browseFolderDialog;

    private BrowseFolderListAdapter browseFolderListAdapter;
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Log.d(TAG,"==> onCreateView() - SendDestinationFragment");
        super.onCreateView(inflater, container, savedInstanceState);

        // Listen for wifi status change updates
        ((SelfCleaningFragmentActivity)getActivity()).addWifiStateObserver(this);

        root = inflater.inflate(R.layout.send_destination, container, false);
        Log.d(TAG, "<== onCreateView() - SendDestinationFragment");

        return root;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Unregister from wifi status change updates
        ((SelfCleaningFragmentActivity)getActivity()).deleteWifiStateObserver(this);
    }

    @Override
    public void update(Observable arg0, Object arg1)
    {
        // Called by the activity's Wi-Fi observable on each state change; the Start button is
        // refreshed only when it exists.
        if (m_start != null)
        {
            updateStartButtonState();
        }
    }

    private void updateStartButtonState()
    {
        if(m_start == null)
            return;
        ArrayList<Destination> arrayDestination = sendSettings.getDestinationNameList();
        // Start is enabled only when there is at least one destination, Common.mWifiAvailable is
        // set, and the current printer is not a dummy. A null or empty list always disables it.
        if(arrayDestination != null && !sendSettings.getDestinationNameList().isEmpty())
        {
            m_start.setEnabled((Common.mWifiAvailable && !Globals.currentPrinter.isDummy()));
        }
        else
        {
            m_start.setEnabled(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        Log.d(TAG, "==> onViewCreated() - SendDestinationFragment");
        super.onViewCreated(view, savedInstanceState);

        m_addDestination = (ImageView)view.findViewById(R.id.destAddIcon);
        m_addDestination.setContentDescription(getString(R.string.add_destination));
        // Handheld devices open a full selection activity; other devices show the popup anchored
        // to this icon.
        if (Globals.handheld)
        {
            m_addDestination.setOnClickListener(addDestinationListenerForPhone);
        }
        else
        {
            m_addDestination.setOnClickListener(addDestinationListener);
        }

        m_numDestination = (TextView)view.findViewById(R.id.destinationNum);
        // With no destinations the counter is set to "0000". Otherwise it shows the stored count,
        // which the lines below refresh again from the rebuilt list.
        if ((sendSettings.getDestinationNameList() == null) ||
            (sendSettings.getDestinationNameList().isEmpty()))
        {
            updateStartButtonState();
            m_numDestination.setText(String.format("%04d", Integer.valueOf(0)));
        }
        else
        {
            m_numDestination.setText(String.format("%04d", Integer.valueOf(sendSettings.getDestinationNameList().size())));
        }
        m_numDestination.setContentDescription(getString(R.string.destinations) + " " + sendSettings.getDestinationNameList().size());
        m_dstListView = (ListView)view.findViewById(R.id.destinationsListView);

        // The mirror list is cleared before initDestinationAdapterList appends the settings list
        // to it. Without this step, a view recreated in the same fragment would show each
        // destination twice.
        resetDestinationAdapterList();
        initDestinationListView();
        updateStartButtonState();
        // Returns the number of destinations copied; zero leaves the counter text set above
        // unchanged.
        int destinationSize = initDestinationAdapterList();
        if (destinationSize > 0)
        {
            m_numDestination.setText(String.format("%04d", destinationSize));
        }

        // On tablets the reset button sits in this layout. On handhelds it lives in the support
        // action bar's custom view and may be absent there, hence the null check.
        if(!Globals.handheld)
        {
            m_reset = (Button)view.findViewById(R.id.reset);
            m_reset.setOnClickListener(resetListener);
        }
        else
        {
            m_reset = (Button)((AppCompatActivity)getActivity()).getSupportActionBar().getCustomView()
                    .findViewById(R.id.reset);
            if (m_reset != null)
            {
                m_reset.setOnClickListener(resetListener);
            }
        }

        loadPrinterSettings(Globals.currentPrinter);
        Log.d(TAG, "<== onViewCreated() - SendDestinationFragment");
    }

    /**
     * Reset clears the stored settings through resetSettings. It then rebuilds the mirror from
     * whatever destination list remains and refreshes the list view and the Start button.
     */
    View.OnClickListener resetListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            resetSettings();
            resetDestinationAdapterList();
            initDestinationAdapterList();
            updateDestinationListView();
            updateStartButtonState();
        }
    };

    AdapterView.OnItemLongClickListener dstLongClickListener = new AdapterView.OnItemLongClickListener()
    {
        @Override public boolean onItemLongClick(
                AdapterView<?> parent, View view, int position, long id)
        {
            // Deletion is offered only when the list has entries. The long press is consumed
            // either way, so no normal click follows it.
            if (m_dstList != null && !m_dstList.isEmpty())
            {
                m_deleteFileIndex = position;
                new AlertDialog.Builder(getActivity())
                        .setTitle(getResources().getString(R.string.delete) + "?")
                        .setCancelable(true).setPositiveButton(getResources().getString(R.string.yes),
                        new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                if(m_dstList != null && !m_dstList.isEmpty())
                                {
                                    // Removal is by object, from both the settings list and the
                                    // mirror. It relies on m_deleteFileIndex still pointing at the
                                    // same row when Yes is pressed.
                                    Destination deleteDst = m_dstList.get(m_deleteFileIndex);
                                    sendSettings.getDestinationNameList().remove(deleteDst);
                                    if (!m_dstList.isEmpty())
                                    {
                                        if (m_dstListAdapter != null)
                                        {
                                            m_dstList.remove(deleteDst);
                                            updateDestinationListView();
                                        }
                                    }
                                    // Only an emptied list needs the Start button refreshed, since
                                    // removing one of several destinations leaves its state
                                    // unchanged.
                                    if(m_dstList.size() == 0)
                                    {
                                        updateStartButtonState();
                                    }
                                }
                            }
                        }).setNegativeButton(getResources().getString(R.string.no), null).create()
                        .show();
            }

            return true;
        }
    };

    View.OnClickListener addDestinationListenerForPhone = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            Intent browseIntent = new Intent(getActivity(), SelectDestinationListActivity.class);
            // The phone selection screen returns OPTION_SELECTED, which onActivityResult
            // dispatches under SEND_DESTINATION_REQUEST_CODE.
            startActivityForResult(browseIntent, KyoExternalPanel.SEND_DESTINATION_REQUEST_CODE);
        }
    };

    View.OnClickListener addDestinationListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            // The popup is created and wired on every press, so each button listener below
            // captures fresh views.
            selectDestinationPopup = new QuickPopupWindow(getActivity(),
                    R.layout.opt_destination_popup, getActivity(),
                    8,
                    getDeviceTypeColor());
            selectDestinationPopup.show(view,
                    QuickPopupWindow.Side.LEFT);
            PopupWindow window = selectDestinationPopup.getPopupWindow();
            RelativeLayout rootView = (RelativeLayout) window.getContentView()
                    .findViewById(R.id.popup_destination_options);
            m_PrinterAddrBook = (ImageButton) rootView
                    .findViewById(R.id.dest_printerAddrBook);
            m_MobileAddrBook = (ImageButton) rootView
                    .findViewById(R.id.dest_mobileAddrBook);
            m_Email = (ImageButton) rootView
                    .findViewById(R.id.dest_email);
            m_Folder = (ImageButton) rootView
                    .findViewById(R.id.dest_folder);
            m_Evernote = (ImageButton) rootView
                    .findViewById(R.id.dest_evernote);
            m_Dropbox = (ImageButton) rootView
                    .findViewById(R.id.dest_dropbox);
            m_OneDrive = (ImageButton) rootView
                    .findViewById(R.id.dest_onedrive);
            m_OneDrive.setContentDescription(getString(R.string.onedrive_talkback));

            // Over Wi-Fi Direct the Evernote and Dropbox icons are disabled; the OneDrive icon is
            // left enabled here.
            if (ConnectionUtility.isConnectedToWifiDirect(getActivity()))
            {
                disableIcon(m_Evernote);
                disableIcon(m_Dropbox);
            }
            else
            {
                enableIcon(m_Evernote);
                enableIcon(m_Dropbox);
            }

            m_PrinterAddrBook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Printer-backed destinations need a printer that can scan; otherwise a
                    // firmware toast is shown and nothing changes.
                    if (Globals.currentPrinter.canScan()) {
                        // currentContactType still holds the kind picked in the previous printer
                        // address-book dialog. The list is checked against type 11 after an SMB
                        // pick or type 1 after an email pick. With NONE, neither the check nor the
                        // type update happens.
                        if(currentContactType.equals(ContactType.SMB)) {
                            if(!canCombineType(getLastDestinationType(), 11)) {
                                resetDestinationList();
                            }
                            sendSettings.set_lastKnownDestinationType(11);
                        }else {
                            if(currentContactType.equals(ContactType.EMAIL)) {
                                if (!canCombineType(getLastDestinationType(), 1)) {
                                    resetDestinationList();
                                }
                                sendSettings.set_lastKnownDestinationType(1);
                            }
                        }

                        selectDestinationPopup.getPopupWindow().dismiss();
                        // The task fetches the printer address book and then calls back either
                        // showPrinterAddressBookDialog with the contacts or onCancelled.
                        new DeviceAddressBookTask(getActivity(),
                                SendDestinationFragment.this).execute();
                    } else {
                        Toast.makeText(getActivity(),
                                getActivity()
                                        .getString(
                                                R.string.device_not_supported_upgrade_firmware),
                                Toast.LENGTH_LONG).show();
                    }
                }
            });

            m_MobileAddrBook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String[] perm = new String[]{Manifest.permission.READ_CONTACTS};
                    // READ_CONTACTS is requested with request code 2. allowedFunction runs once
                    // permission is available; it records type 3 and opens the contact picker.
                    PermissionsUtil.requestPermission(getActivity(), perm, 2, new PermissionsUtil.PermissionFunction()
                    {
                        @Override
                        public void allowedFunction()
                        {
                            sendSettings.set_lastKnownDestinationType(3);
                            showMobileDeviceContacts();
                        }
                    });
                }
            });

            m_Email.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Globals.currentPrinter.canScan()) {
                        // Type 3 is recorded before the email dialog opens; the combine check
                        // happens later, inside addEmailDestination.
                        sendSettings.set_lastKnownDestinationType(3);
                        selectDestinationPopup.getPopupWindow().dismiss();
                        showEmailDialog();
                    } else {
                        Toast.makeText(getActivity(),
                                getActivity()
                                        .getString(
                                                R.string.device_not_supported_upgrade_firmware),
                                Toast.LENGTH_LONG).show();
                    }

                }
            });

            m_Folder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Globals.currentPrinter.canScan()) {
                        // Folder type 4 is checked against the current list before the SMB dialog
                        // is shown. Clashing destinations are therefore cleared even if the dialog
                        // is then cancelled.
                        if(!canCombineType(getLastDestinationType(), 4)) {
                            resetDestinationList();
                        }
                        sendSettings.set_lastKnownDestinationType(4);
                        showSMBDialog();
                        selectDestinationPopup.getPopupWindow().dismiss();
                    } else {
                        Toast.makeText(getActivity(),
                                getActivity()
                                        .getString(
                                                R.string.device_not_supported_upgrade_firmware),
                                Toast.LENGTH_LONG).show();
                    }
                }
            });

            m_Evernote.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The internet check is asynchronous. The combine check, the type update and
                    // the picker launch all wait for its result, and a failed check only shows a
                    // toast.
                    new CheckInternetAccessTask(getActivity(), new CheckInternetAccessTaskListener() {
                        @Override
                        public void onPostExecute(boolean connected) {
                            if(connected) {
                                if(!canCombineType(getLastDestinationType(), 5)) {
                                    resetDestinationList();
                                }
                                sendSettings.set_lastKnownDestinationType(5);
                                Intent browseIntent = new Intent(getActivity(), EvernoteMainFragmentActivity.class);
                                browseIntent.putExtra("selectSaveNotebook", true);
                                // The picker is launched through the activity, so the chosen
                                // notebook comes back to the activity's onActivityResult, not to
                                // this fragment's.
                                getActivity().startActivityForResult(browseIntent, KyoExternalPanel.SEND_DESTINATION_EVERNOTE_SELECT_NOTEBOOK);
                                selectDestinationPopup.getPopupWindow().dismiss();
                            } else {
                                Toast.makeText(getActivity(), getString(R.string.connection_error), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }).execute();


                }
            });

            m_Dropbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new CheckInternetAccessTask(getActivity(), new CheckInternetAccessTaskListener() {
                        @Override
                        public void onPostExecute(boolean connected) {
                            if (connected) {
                                if(!canCombineType(getLastDestinationType(), 6)) {
                                    resetDestinationList();
                                }
                                sendSettings.set_lastKnownDestinationType(6);
                                Intent browseIntent = new Intent(getActivity(), DropboxMainFragmentActivity.class);
                                browseIntent.putExtra("getFiles", false);
                                browseIntent.putExtra("saveFile", false);
                                browseIntent.putExtra("selectSaveFolder", true);
                                // Same pattern as Evernote: type 6 is recorded, and the Dropbox
                                // folder picker result goes to the activity under its own request
                                // code.
                                getActivity().startActivityForResult(browseIntent, KyoExternalPanel.SEND_DESTINATION_DROPBOX_SELECT_FOLDER);
                                selectDestinationPopup.getPopupWindow().dismiss();

                            } else {
                                Toast.makeText(getActivity(), getString(R.string.connection_error), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }).execute();
                }
            });

            m_OneDrive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new CheckInternetAccessTask(getActivity(), new CheckInternetAccessTaskListener() {
                        @Override
                        public void onPostExecute(boolean connected) {
                            if (connected) {
                                // A clashing list is cleared after the first check, before the
                                // second check runs. The popup is dismissed as soon as the second
                                // check starts, not when it finishes.
                                if(!canCombineType(getLastDestinationType(), 10)) {
                                    resetDestinationList();
                                }
                                new CheckInternetAccessTask(getActivity(), new CheckInternetAccessTaskListener() {
                                    @Override
                                    public void onPostExecute(boolean connected) {
                                        if(connected) {
                                            // Type 10 is recorded and the OneDrive picker launched
                                            // only after the second connectivity check also
                                            // succeeds.
                                            sendSettings.set_lastKnownDestinationType(10);
                                            Intent browseIntent = new Intent(getActivity(), OneDriveMainFragmentActivity.class);
                                            browseIntent.putExtra("getFiles", false);
                                            browseIntent.putExtra("saveFile", false);
                                            browseIntent.putExtra("selectSaveFolder", true);
                                            getActivity().startActivityForResult(browseIntent, KyoExternalPanel.SEND_DESTINATION_ONEDRIVE_SELECT_FOLDER);

                                        } else {
                                            Toast.makeText(getActivity(), getString(R.string.connection_error), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }).execute();
                                selectDestinationPopup.getPopupWindow().dismiss();

                            } else {
                                Toast.makeText(getActivity(), getString(R.string.connection_error), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }).execute();
                }
            });
        }
    };

    private boolean addAddressBookDestination(String name, String emailAddr) {
        // Prevent duplicate entries
        for(Destination d: sendSettings.getDestinationNameList()) {
            if(d.getName().equalsIgnoreCase(emailAddr)) {
                return false;
            }
        }

        int lastDestinationType = getLastDestinationType();
        // A clash with type 1 empties the list before this address is added, so an earlier folder
        // list is replaced rather than mixed with emails.
        if(!canCombineType(lastDestinationType, 1)) {
            resetDestinationList();
        }
        Destination destination = new Destination();;
        destination.setName(emailAddr);
        destination.setAddrBookEmail(emailAddr);
        destination.setAddrBookName(name);
        destination.setType(1);
        sendSettings.getDestinationNameList().add(destination);
        updateDestinationsList();
        return false;
    }

    /**
     * Adds a printer address-book SMB contact as a type 11 destination named host, backslash,
     * path; for example, host "srv" and path "scans" give "srv\scans". A folder with the same
     * host, path and user shows an error toast instead.
     */
    private boolean addAddressBookDestination(Contact selectedSmbContact) {
        String host = selectedSmbContact.getSmbHost();
        String path = selectedSmbContact.getSmbPath();
        String username = selectedSmbContact.getSmbUserName();
        String password = selectedSmbContact.getSmbPassword();
        String domain = selectedSmbContact.getSmbDomain();

        if(isExistingFolder(host, path, username)){
            Toast.makeText(getActivity(), getString(R.string.error_folder_exist), Toast.LENGTH_SHORT).show();
        } else {
            sendSettings.set_lastKnownDestinationType(11);
            int lastDestinationType = getLastDestinationType();
            if(!canCombineType(lastDestinationType, 11)) {
                resetDestinationList();
            }
            Destination destination = new Destination();;
            destination.setSmbHost(host);
            destination.setSmbPath(path);
            destination.setSmbUsername(username);
            destination.setSmbPassword(password);
            destination.setDomain(domain);
            destination.setName(host + "\\" + path);
            destination.setType(11);
            sendSettings.getDestinationNameList().add(destination);
            updateDestinationsList();
        }

        return false;
    }

    /**
     * Validates the address with Android's EMAIL_ADDRESS pattern. An invalid address shows a toast
     * and returns false; a valid one returns true whether it was added or was already present. The
     * stored type is the caller's addedDestinationInt (2 for phone contacts, 3 for typed
     * addresses), while the combine check always uses 3.
     */
    private boolean addEmailDestination(String emailAddr, int addedDestinationInt) {
        boolean isExisting = false;

        if(!isEmailValid(emailAddr)) {
            Toast.makeText(getActivity(),
                    getActivity().getResources().getString(R.string.invalid_email),
                    Toast.LENGTH_SHORT).show();
            Log.d(TAG,"Invalid Email");
            return false;
        } else {
            // Prevent duplicate entries
            for(Destination d: sendSettings.getDestinationNameList()) {
                if(d.getName().equalsIgnoreCase(emailAddr)) {
                    isExisting = true;
                    break;
                }
            }

            if(!isExisting) {
                int lastDestinationType = getLastDestinationType();
                // Because types 1, 2 and 3 combine with each other, this empties the list only
                // when it holds folder or cloud destinations.
                if(!canCombineType(lastDestinationType, 3)) {
                    resetDestinationList();
                }
                addDestination(emailAddr, null, addedDestinationInt);
                updateDestinationsList();
            }

            return true;
        }

    }

    /**
     * Appends straight to the settings list without refreshing the view; callers follow it with
     * updateDestinationsList. Every call in this file passes null as the extra.
     */
    private void addDestination(String destination, String type, int typeInt){
        Destination temp = new Destination();
        temp.setName(destination);
        temp.setExtra(type);
        temp.setType(typeInt);
        sendSettings.getDestinationNameList().add(temp);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // A dummy printer cannot take destinations, so the add icon is disabled for it.
        if (Globals.currentPrinter.isDummy())
        {
            m_addDestination.setEnabled(false);
        }
        else
        {
            m_addDestination.setEnabled(true);
        }
        // The list refresh may enable Start, so the scan-capability check below runs after it and
        // has the final say.
        updateDestinationsList();

        if (m_start != null)
        {
            if (!Globals.currentPrinter.isDummy() && !Globals.currentPrinter.canScan())
            {
                m_start.setEnabled(false);
                Toast.makeText(getActivity(),
                        getString(R.string.device_not_supported),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void resetDestinationList()
    {
        // Only a non-empty list is cleared; an empty list leaves the views alone.
        if(sendSettings.getDestinationNameList() != null && !sendSettings.getDestinationNameList().isEmpty())
        {
            sendSettings.getDestinationNameList().clear();
            resetDestinationAdapterList();
            updateDestinationListView();
            updateStartButtonState();
        }
    }

    private boolean isEmailValid(CharSequence email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Rebuilds the mirror and the views from the settings list. When that list is null or empty
     * nothing is refreshed, so callers that empty the list use resetDestinationList, which clears
     * the views itself.
     */
    private void updateDestinationsList()
    {
        Log.d(TAG, "==> updateDestinationsList()");
        if ((sendSettings.getDestinationNameList() == null)
                || (sendSettings.getDestinationNameList().isEmpty()))
        {

            Log.e(TAG,"No destinations found...");
        }
        else
        {
            resetDestinationAdapterList();
            initDestinationAdapterList();
            updateStartButtonState();
            updateDestinationListView();
            Log.d(TAG, "<== updateDestinationsList()");
        }
    }

    private void updateDestinationListView()
    {
        // The counter and its spoken description both come from the mirror list; for example, 12
        // destinations show "0012".
        m_numDestination.setText(String.format("%04d", m_dstList.size()));
        m_numDestination.setContentDescription(getString(R.string.destinations) + " " + m_dstList.size());
        m_dstListAdapter.setDestinations(m_dstList);
        m_dstListAdapter.notifyDataSetChanged();
        // The adapter is attached again after the change notice, so the list redraws from its
        // first row.
        m_dstListView.setAdapter(m_dstListAdapter);
    }

    private void initDestinationListView()
    {
        // Creates the single adapter used for the fragment's lifetime; updateDestinationListView
        // reuses it.
        m_dstListAdapter = new DestinationListAdapter(getActivity());
        m_dstListAdapter.setLayout(R.layout.destination_list);
        m_dstListAdapter.setDestinations(m_dstList);
        m_dstListAdapter.notifyDataSetChanged();
        m_dstListView.setOnItemLongClickListener(dstLongClickListener);
        m_dstListView.setAdapter(m_dstListAdapter);
    }

    /**
     * Appends every settings destination to m_dstList without clearing it first, so callers must
     * clear the mirror beforehand. Returns the resulting size, or 0 when the settings list is null
     * or empty.
     */
    private int initDestinationAdapterList()
    {
        int ret = 0;

        if (sendSettings.getDestinationNameList() == null ||
            sendSettings.getDestinationNameList().isEmpty())
        {
            return ret;
        }
        else
        {
            for (Destination item : sendSettings.getDestinationNameList())
            {
                m_dstList.add(item);
            }
        }
        ret = m_dstList.size();
        return ret;
    }

    /**
     * Clears only the mirror; the settings list is untouched.
     */
    private void resetDestinationAdapterList()
    {
        if ((m_dstList != null) && (m_dstList.size() != 0))
        {
            m_dstList.clear();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        Log.d(TAG, "==> onActivityResult() ");

        // Any result other than RESULT_OK, such as a cancelled picker, is ignored and leaves the
        // list unchanged.
        if (resultCode != Activity.RESULT_OK)
        {
            return;
        }

        if(requestCode == KyoExternalPanel.SEND_DESTINATION_REQUEST_CODE) {
            // OPTION_SELECTED carries the destination type chosen on the phone screen. A missing
            // extra gives -1, which matches no case, so nothing happens.
            int optionResult = data.getIntExtra("OPTION_SELECTED", -1);

            switch(optionResult) {
                case 1:
                    // NAMES and EMAILS are parallel lists from the phone address-book screen:
                    // entry i of each forms one type 1 destination. Each address still passes the
                    // duplicate check.
                    ArrayList<String> nameList = data.getStringArrayListExtra("NAMES");
                    ArrayList<String> emailList = data.getStringArrayListExtra("EMAILS");

                    if(nameList != null && emailList != null) {
                        if(nameList.size() > 0
                                && emailList.size() > 0) {
                            if(!canCombineType(getLastDestinationType(),optionResult)) {
                                resetDestinationList();
                            }
                            for (int i = 0; i < nameList.size(); i++)
                                addAddressBookDestination(nameList.get(i), emailList.get(i));
                        }
                    }
                    break;

                case 2:
                    if(!canCombineType(getLastDestinationType(),optionResult)) {
                        resetDestinationList();
                    }
                    // Here OPTION_RESULT holds a list of addresses; each one is validated and
                    // added as type 2.
                    ArrayList<String> emailResults = data.getStringArrayListExtra("OPTION_RESULT");
                    if(emailResults != null) {
                        for(String email: emailResults) {
                            addEmailDestination(email, optionResult);
                        }
                    }
                    break;

                case 3:
                    // Here OPTION_RESULT holds one typed address. The combine check runs only
                    // after a valid address was accepted, and addEmailDestination has already run
                    // its own check against type 3.
                    String emailAddr = data.getStringExtra("OPTION_RESULT");
                    if(addEmailDestination(emailAddr, optionResult)){
                        if(!canCombineType(getLastDestinationType(),optionResult)) {
                            resetDestinationList();
                        }
                    }
                    break;

                case 4:
                    if(!canCombineType(getLastDestinationType(),optionResult)) {
                        resetDestinationList();
                    }

                    String hostName = data.getStringExtra("HOSTNAME");
                    String path = data.getStringExtra("PATH");
                    String userName = data.getStringExtra("USERNAME");
                    String password = data.getStringExtra("PASSWORD");
                    String domainName = data.getStringExtra("DOMAIN_NAME");

                    // A folder with the same host, path and user ends handling early with a toast;
                    // any clashing list has already been cleared above.
                    if (isExistingFolder(hostName, path, userName)){
                        Toast.makeText(getActivity(), getString(R.string.error_folder_exist), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    sendSettings.set_lastKnownDestinationType(optionResult);
                    {
                        Destination destination = new Destination();;
                        destination.setSmbHost(hostName);
                        destination.setSmbPath(path);
                        destination.setSmbUsername(userName);
                        destination.setSmbPassword(password);
                        destination.setDomain(domainName);
                        // Builds the same record as the tablet SMB dialog: type 4, named host,
                        // backslash, path.
                        destination.setName(hostName + "\\" + path);
                        destination.setType(4);
                        sendSettings.getDestinationNameList().add(destination);
                        updateDestinationsList();
                    }
                    break;

                case 11:
                    if(!canCombineType(getLastDestinationType(),optionResult)) {
                        resetDestinationList();
                    }

                    // Ticked printer address-book SMB contacts arrive as parcelables. Null entries
                    // are skipped, and each contact goes through the duplicate check in
                    // addAddressBookDestination.
                    List<Contact> selectedSmb = data.getParcelableArrayListExtra("SMB");

                    if(selectedSmb != null){
                        if(!selectedSmb.isEmpty()) {
                            for(Contact contact: selectedSmb) {
                                if (contact != null){
                                    addAddressBookDestination(contact);
                                }
                            }
                        }
                    }

                    break;
                case 10:
                    if(!canCombineType(getLastDestinationType(),optionResult)) {
                        resetDestinationList();
                    }
                {
                    // Choosing OneDrive on the phone screen opens the OneDrive folder browser
                    // after an internet check; the chosen folder comes back to the activity under
                    // SEND_DESTINATION_ONEDRIVE_SELECT_FOLDER.
                    new CheckInternetAccessTask(getActivity(), new CheckInternetAccessTaskListener() {
                        @Override
                        public void onPostExecute(boolean connected) {
                            if (connected) {
                                sendSettings.set_lastKnownDestinationType(10);
                                Intent browseIntent = new Intent(getActivity(), OneDriveMainFragmentActivity.class);
                                browseIntent.putExtra("getFiles", false);
                                browseIntent.putExtra("saveFile", false);
                                browseIntent.putExtra("selectSaveFolder", true);
                                getActivity().startActivityForResult(browseIntent, KyoExternalPanel.SEND_DESTINATION_ONEDRIVE_SELECT_FOLDER);
                            } else {
                                Toast.makeText(getActivity(), getString(R.string.connection_error), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }).execute();
                }
                    break;
                case 5:
                {
                    // Choosing Evernote on the phone opens the notebook picker directly, without
                    // the internet check that OneDrive uses; the result goes to the activity.
                    if(!canCombineType(getLastDestinationType(), optionResult)) {
                        resetDestinationList();
                    }

                    sendSettings.set_lastKnownDestinationType(optionResult);
                    Intent browseIntent = new Intent(getActivity(), EvernoteMainFragmentActivity.class);
                    browseIntent.putExtra("selectSaveNotebook", true);
                    getActivity().startActivityForResult(browseIntent, KyoExternalPanel.SEND_DESTINATION_EVERNOTE_SELECT_NOTEBOOK);
                }
                    break;
                case 6:
                {
                    // Dropbox follows the same pattern with its folder picker, and the combine
                    // result is also logged.
                    boolean canCombine = canCombineType(getLastDestinationType(), optionResult);
                    if(!canCombine) {
                        resetDestinationList();
                    }

                    Log.e("SEND DESTINATION", "canCombineType: "+canCombine);

                    sendSettings.set_lastKnownDestinationType(6);
                    Intent browseIntent = new Intent(getActivity(), DropboxMainFragmentActivity.class);
                    browseIntent.putExtra("getFiles", false);
                    browseIntent.putExtra("saveFile", false);
                    browseIntent.putExtra("selectSaveFolder", true);
                    getActivity().startActivityForResult(browseIntent, KyoExternalPanel.SEND_DESTINATION_DROPBOX_SELECT_FOLDER);
                }
                    break;
            }
        }

        else if (requestCode == ADD_FROM_MOBILE_REQUEST_CODE) {
            Cursor cursor = null;

            try {

                // The picked contact's URI ends with its id, which selects that contact's rows in
                // the Email data table.
                Uri uri = data.getData();
                Log.e("destFromMobileAddrBook", "Got a contact result: " + uri.toString());

                // get the contact id
                String id = uri.getLastPathSegment();
                cursor = getActivity().getContentResolver().query(Email.CONTENT_URI, null, Email.CONTACT_ID + " = ?", new String[]{id}, null);
                String emailAddress;
                String type;

                int emailType;
                ArrayList<Map<String, String>> datas = new ArrayList<>();


                // Each email row becomes a map holding the address under EMAIL and its localized
                // type label under TYPE, such as Home or Work, so the chooser dialog can show
                // both.
                while (cursor.moveToNext()) {
                    emailAddress = cursor.getString(cursor.getColumnIndex(Email.DATA));
                    emailType = cursor.getInt(cursor.getColumnIndex(Email.TYPE));

                    type = (String) Email.getTypeLabel(getResources(), emailType, "");
                    Map<String, String> map = new HashMap<>(2);

                    map.put("EMAIL", emailAddress);
                    map.put("TYPE", type);

                    datas.add(map);

                    Log.d("TAG", type + " email: " + emailAddress);
                }
                // Several addresses open a checkable chooser, a single address is added at once,
                // and none gives a toast. Every added address is stored as type 2.
                if (datas.size() > 1) {

                    final SendDestinationEmailsDialog dialog = new SendDestinationEmailsDialog(getActivity(), datas, new String[]{"EMAIL", "TYPE"});
                    dialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogOk, int which) {

                            ArrayList<String> results = dialog.getCheckedItems();
                            for(int i = 0; i < results.size(); i++) {
                                addEmailDestination(results.get(i), 2);
                            }
                        }

                    });
                    dialog.create().show();
                } else if (datas.size() == 1){
                    addEmailDestination(datas.get(0).get("EMAIL"), 2);

                } else {
                    Toast.makeText(getActivity(), R.string.no_email_for_selected_contact, Toast.LENGTH_LONG).show();
                }

            } catch (Exception e) {
                // Any failure, such as a result without a URI, is logged and nothing is added; the
                // cursor is closed in finally either way.
                Log.e("destFromMobileAddrBook", "Failed to get email data", e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Only logs entry and exit; the printer argument is not read.
     */
    private void loadPrinterSettings(Printer currPrinter)
    {
        Log.d(TAG, "==> loadPrinterSettings() - SendDestinationFragment");

        Log.d(TAG, "<== loadPrinterSettings() - SendDestinationFragment");
    }

    void showEmailDialog()
    {
        AlertDialog.Builder emailAlertDialog = new AlertDialog.Builder(getActivity());
        emailAlertDialog.setTitle(
                getActivity().getResources().getString(R.string.new_email));
        // The EditText is the dialog's whole view, and tapping it clears any text.
        final EditText input = new EditText(getActivity());
        input.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        input.setHint(getActivity().getResources().getString(R.string.email_address));
        input.setImeActionLabel(getActivity().getString(R.string.email_address),
                EditorInfo.IME_ACTION_DONE);
        input.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                input.setText("");
            }
        });
        emailAlertDialog.setPositiveButton(
                getActivity().getResources().getString(R.string.done),
                new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        String value = input.getText().toString();
                        // An empty field shows an invalid-address toast. Otherwise the printer
                        // must be able to scan before addEmailDestination validates the address
                        // and adds it as type 3. The dialog closes after Done in every case, so an
                        // invalid address must be typed again in a new dialog.
                        if (!value.isEmpty())
                        {
                            if (Globals.currentPrinter.canScan())
                            {
                                if(addEmailDestination(value, 3)){
                                    input.setText("");
                                }
                            }
                            else
                            {
                                Toast.makeText(getActivity(),
                                        getActivity()
                                                .getString(
                                                        R.string.device_not_supported_upgrade_firmware),
                                        Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(getActivity(),
                                    getActivity().getString(R.string.invalid_email),
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                });
        emailAlertDialog.setNegativeButton(
                getActivity().getResources().getString(R.string.cancel),
                new DialogInterface.OnClickListener()
                {
                    @Override public void onClick(DialogInterface dialog, int which)
                    {
                        // Do nothing.
                    }
                });
        emailAlertDialog.setView(input);
        emailAlertDialog.show();
    }

    /**
     * Shows one level of an SMB folder listing in a new dialog. The previous level's dialog is
     * dismissed by onGetFoldersComplete or goToPreviousFolder.
     */
    void showBrowsePathDialog(final ArrayList<String> foldersInPath)
    {
        LayoutInflater browseInflater =
                (LayoutInflater)getActivity()
                        .getLayoutInflater();

        View browsePathView = browseInflater.inflate(R.layout.browse_folder_main, null);
        TextView cFolder = (TextView)browsePathView.findViewById(R.id.currentFolderTxt);
        TextView pFolder = (TextView)browsePathView.findViewById(R.id.prevFolderTxt);
        TextView breadCrumbs = (TextView)browsePathView.findViewById(R.id.breadcrumbsTxt);
        ImageView backButton = (ImageView)browsePathView.findViewById(R.id.backButton);

        // Handles bread crumb changes
        if(folderPathStack.size() == 1) {
            String current_pInfo = folderPathStack.peek();

            if(current_pInfo.contains("\\")) {
                // Doubling each backslash and then splitting on a single one leaves empty pieces
                // between the parts but keeps the last part last. For example, "share\docs" splits
                // into "share", "" and "docs", giving the heading "docs" and the breadcrumbs
                // "share > docs".
                String[] folders = current_pInfo.replace("\\", "\\\\").split("\\\\");
                pFolder.setVisibility(View.VISIBLE);
                breadCrumbs.setVisibility(View.VISIBLE);
                cFolder.setVisibility(View.GONE);
                pFolder.setText(folders[folders.length - 1]);
                backButton.setContentDescription(folders[folders.length - 1] + " " + getString(R.string.navigateup_talkback));
                breadCrumbs.setText(current_pInfo.replace("\\", " > "));
            } else {
                pFolder.setVisibility(View.GONE);
                breadCrumbs.setVisibility(View.GONE);
                cFolder.setVisibility(View.VISIBLE);
                cFolder.setText(current_pInfo);

                backButton.setContentDescription(current_pInfo + " " + getString(R.string.navigateup_talkback));
            }
        } else {
            // Deeper levels show the folder on top of the stack as the heading and the full joined
            // path as the breadcrumbs.
            pFolder.setVisibility(View.VISIBLE);
            pFolder.setText(folderPathStack.peek());

            breadCrumbs.setVisibility(View.VISIBLE);
            breadCrumbs.setText(getBreadcrumbs());

            cFolder.setVisibility(View.GONE);

            backButton.setContentDescription(folderPathStack.peek() + " " + getBreadcrumbs() + " " + getString(R.string.navigateup_talkback));
        }

        RelativeLayout backButtonLayout = (RelativeLayout)browsePathView.findViewById(R.id.backLayout);
        backButtonLayout.setEnabled(true);
        // The back row returns one level up, as the Back key does below.
        backButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToPreviousFolder();
            }
        });

        final Button addPath = (Button)browsePathView.findViewById(R.id.smbAddPathBtn);
        Button cancelBrowse = (Button)browsePathView.findViewById(R.id.smbCancelBtn);

        // The layout's own add and cancel buttons are hidden; the dialog's buttons are used
        // instead.
        addPath.setVisibility(View.GONE);
        cancelBrowse.setVisibility(View.GONE);

        ListView folderListView = (ListView)browsePathView.findViewById(R.id.browseFolderListView);
        browseFolderListAdapter = new BrowseFolderListAdapter(foldersInPath, getActivity());
        // The adapter reports row selection through onFolderSelected, which enables or disables
        // Add path.
        browseFolderListAdapter.setFolderSelectedListener(this);
        folderListView.setAdapter(browseFolderListAdapter);

        folderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, final View view, int position,
                    long id) {
                // The fetch path is built from the stack before the tapped name is pushed, so
                // getFoldersInPath adds the name exactly once. The name is popped again if the
                // fetch fails or finds nothing.
                if(!isClicked) {
                    isClicked = true;
                    getFoldersInPath(foldersInPath.get(position));
                    folderPathStack.push(foldersInPath.get(position));
                }

            }
        });

        AlertDialog.Builder browsePathDialog = new AlertDialog.Builder(getActivity());
        browsePathDialog.setTitle(null)
                .setView(browsePathView)
                .setPositiveButton(
                        getActivity().getResources().getString(R.string.add_path),
                        new DialogInterface.OnClickListener() {
                            @Override public void onClick(DialogInterface dialog, int which) {
                                // The chosen path is the walked path plus the selected row; for
                                // example, stack "share","docs" with "scans" selected gives
                                // "share\docs\scans". It is written into the SMB dialog's path
                                // field.
                                String selectedPath = getFullPathFromStack() + "\\" + getCurrentlySelectedFolder();
                                browseFolderDialog.dismiss();
                                m_pathEditText.setText(selectedPath);
                            }
                        }).setNegativeButton(
                        getActivity().getResources().getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface dialog, int whichButton) {
                                browseFolderDialog = null;
                            }
                        })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        browseFolderDialog = null;
                    }
                }).setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface arg0, int keyCode,
                            KeyEvent event) {
                        // Back is consumed on both press and release but acts only on release, so
                        // one press goes up exactly one level.
                        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                            if (event.getAction() == KeyEvent.ACTION_UP)
                                goToPreviousFolder();
                            return true;
                        }
                        return false;
                    }})
                .create();

        browseFolderDialog = browsePathDialog.show();
        // Add path stays disabled until a row is selected.
        browseFolderDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
    }

    /**
     * Closes the current level, drops its name and listing, and reopens the parent listing from
     * folderStack. When no listing remains, the browser stays closed.
     */
    private void goToPreviousFolder()
    {
        getCurrentBrowseDialog().dismiss();

        if(!folderPathStack.isEmpty()) {
            folderPathStack.pop();
        }

        if(!folderStack.isEmpty()) {
            folderStack.pop();
            if(!folderStack.isEmpty()) {
                final ArrayList<String> foldersInPath = folderStack.peek();
                showBrowsePathDialog(foldersInPath);
            }
        }
    }

    /**
     * For example, a stack holding "share","docs","scans" gives "share > docs > scans".
     */
    private String getBreadcrumbs() {
        String breadCrumbs = getFullPathFromStack();
        breadCrumbs = breadCrumbs.replace("\\", " > ");
        return breadCrumbs;
    }

    private String getCurrentlySelectedFolder() {
        String result = "";
        if(browseFolderListAdapter != null) {
            // Reads the row the adapter marks as selected; gives an empty string when no adapter
            // exists yet.
            result = (String)browseFolderListAdapter.getItem(browseFolderListAdapter.getSelectedPosition());
        }
        return result;
    }

    /**
     * Joins a copy of the stack from bottom to top with backslashes, leaving the original
     * untouched. Each pop prepends the older name, so bottom "share" and top "docs" give
     * "share\docs". A null stack gives null.
     */
    private String getFullPathFromStack() {
        String result = null;
        if(folderPathStack != null) {
            Stack<String> tmp = (Stack<String>)folderPathStack.clone();
            String returnedVal = "";
            while(!tmp.isEmpty()) {
                if(returnedVal.contentEquals("")) {
                    returnedVal = tmp.pop();
                } else {
                    returnedVal = tmp.pop() + "\\" + returnedVal;
                }
            }
            result = returnedVal;
        }
        return result;
    }

    /**
     * Opens the SMB dialog prefilled from the m_ fields.
     */
    void showSMBDialog()
    {
        showSMBDialog(m_hostName, m_path, m_userName, m_password, m_domain);
    }

    /**
     * Builds the SMB folder dialog. Its fields are kept in members so the browse dialog, the
     * folder task and the OK handler can read and write them while it is open.
     */
    void showSMBDialog(CharSequence hostName, CharSequence path, CharSequence userName,
            CharSequence password, CharSequence domain)
    {
        LayoutInflater smbInflater =
                (LayoutInflater)getActivity()
                        .getLayoutInflater();
        ScrollView smbView = (ScrollView)smbInflater.inflate(R.layout.smb, null);
        m_hostNameEditText = ((ClearableEditText)smbView.findViewById(R.id.hostname)).getEditText();
        m_pathEditText = ((ClearableEditText)smbView.findViewById(R.id.path)).getEditText();
        m_userNameEditText = ((ClearableEditText)smbView.findViewById(R.id.username)).getEditText();
        m_passwordEditText = ((ClearableEditText)smbView.findViewById(R.id.password)).getEditText();
        m_domainEditText = ((ClearableEditText)smbView.findViewById(R.id.domain)).getEditText();
        m_testConnectionButton = (Button)smbView.findViewById(R.id.test_connection);
        m_browseFolderBtn = (Button)smbView.findViewById(R.id.smb_browse_folder);

        m_hostNameEditText.setText(hostName);
        m_pathEditText.setText(path);
        m_userNameEditText.setText(userName);
        m_passwordEditText.setText(password);
        m_domainEditText.setText(domain);

        TextWatcher textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Browsing needs both a host and a user name; this check runs after every edit of
                // either field.
                m_browseFolderBtn.setEnabled((m_hostNameEditText.getText().toString().length() > 0) && (m_userNameEditText.getText().toString().length() > 0));
            }
        };

        // Starts disabled even when the fields are prefilled, since the watcher reacts only to
        // later edits.
        m_browseFolderBtn.setEnabled(false);

        m_browseFolderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each browse starts from fresh stacks holding only the typed path;
                // getFoldersInPath(null) then lists that path.
                folderPathStack = new Stack<>();
                folderStack = new Stack<>();
                // Get top level of hierarchy
                folderPathStack.push(m_pathEditText.getText().toString());
                // Root path doesn't need persistent reference
                getFoldersInPath(null);
            }
        });

        m_hostNameEditText.addTextChangedListener(textWatcher);
        m_userNameEditText.addTextChangedListener(textWatcher);

        // Input filters limit what each field accepts; the host and the path share the server-name
        // filter.
        InputFilter[] filterArray0 = new InputFilter[1];
        filterArray0[0] = InputFilters.usernamePolicyFilter;
        m_userNameEditText.setFilters(filterArray0);

        InputFilter[] filterArray1 = new InputFilter[1];
        filterArray1[0] = InputFilters.serverNameFilter;
        m_hostNameEditText.setFilters(filterArray1);

        InputFilter[] filterArray2 = new InputFilter[1];
        filterArray2[0] = InputFilters.passwordPolicyFilter;
        m_passwordEditText.setFilters(filterArray2);

        InputFilter[] filterArray3 = new InputFilter[1];
        filterArray3[0] = InputFilters.serverNameFilter;
        m_pathEditText.setFilters(filterArray3);

        m_testConnectionButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Test connection passes the unsaved field values to SendToFolderTask as a type 4
                // destination, with its flag set to true. The destination is not added to the
                // list.
                Destination testConnectDestination = new Destination();;
                testConnectDestination.setSmbHost(m_hostNameEditText.getText().toString());
                testConnectDestination.setSmbPath(m_pathEditText.getText().toString());
                testConnectDestination.setSmbUsername(m_userNameEditText.getText().toString());
                testConnectDestination.setSmbPassword(m_passwordEditText.getText().toString());
                testConnectDestination.setDomain(m_domainEditText.getText().toString());
                testConnectDestination.setName(m_hostNameEditText.getText().toString() + "\\" + m_pathEditText.getText().toString());
                testConnectDestination.setType(4);

                new SendToFolderTask(getActivity(), testConnectDestination, true).execute();
            }
        });

        AlertDialog.Builder smbAlertDialog = new AlertDialog.Builder(getActivity());
        smbAlertDialog.setTitle(
                getActivity().getResources().getString(R.string.folder_path))
                .setView(smbView)
                .setPositiveButton(
                        getActivity().getResources().getString(R.string.ok),
                        new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton)
                            {
                                // A folder with the same host, path and user is refused with a
                                // snackbar; returning here still closes the dialog.
                                if (isExistingFolder(m_hostNameEditText.getText().toString(), m_pathEditText.getText().toString(), m_userNameEditText.getText().toString())){
                                    Common.showSnackBar(R.string.error_folder_exist, requireView());
                                    return;
                                } else {
                                    // Each of several negative network codes from
                                    // ConnectionUtility shows its own snackbar and adds nothing.
                                    // Any other value adds the folder as a type 4 destination.
                                    if (ConnectionUtility.getNetworkType(getActivity()) == -3){
                                        Common.showSnackBar(R.string.wifi_needed, requireView());
                                    } else if(ConnectionUtility.getNetworkType(getActivity()) == -6) {
                                        Common.showSnackBar(R.string.location_not_enabled, requireView());
                                    } else if(ConnectionUtility.getNetworkType(getActivity()) == -2) {
                                        Common.showSnackBar(R.string.feature_unavailable, requireView());
                                    } else if(ConnectionUtility.getNetworkType(getActivity()) == -5) {

                                        Common.showSnackBar(R.string.allow_location, requireView());
                                    } else {
                                        Destination tmpDestination = new Destination();;
                                        tmpDestination.setSmbHost(m_hostNameEditText.getText().toString());
                                        tmpDestination.setSmbPath(m_pathEditText.getText().toString());
                                        tmpDestination.setSmbUsername(m_userNameEditText.getText().toString());
                                        tmpDestination.setSmbPassword(m_passwordEditText.getText().toString());
                                        tmpDestination.setDomain(m_domainEditText.getText().toString());
                                        tmpDestination.setName(m_hostNameEditText.getText().toString() + "\\" + m_pathEditText.getText().toString());
                                        tmpDestination.setType(4);
                                        sendSettings.getDestinationNameList().add(tmpDestination);
                                        updateDestinationsList();
                                        smbDialog = null;
                                    }
                                }
                            }
                        })
                .setNegativeButton(
                        getActivity().getResources().getString(R.string.cancel),
                        new DialogInterface.OnClickListener()
                        {
                            public void onClick(
                                    DialogInterface dialog, int whichButton)
                            {
                                smbDialog = null;
                            }
                        })
                .setOnCancelListener(new DialogInterface.OnCancelListener()
                {
                    @Override
                    public void onCancel(DialogInterface dialog)
                    {
                        smbDialog = null;
                    }
                })
                .create();
        smbDialog = smbAlertDialog.show();
    }

    /**
     * Reads the credentials from the open SMB dialog and starts a listing task. With null, the
     * typed path is listed. Otherwise the stack path plus the folder name is listed; for example,
     * "share\docs" plus "scans" gives "share\docs\scans".
     */
    private void getFoldersInPath(String nextPath) {
        String userName = m_userNameEditText.getText().toString();
        String password = m_passwordEditText.getText().toString();
        String domainName = m_domainEditText.getText().toString();

        rootPath = m_pathEditText.getText().toString();

        if(nextPath != null) {
            rootPath = getFullPathFromStack() + "\\" + nextPath;
        }

        String hostName = m_hostNameEditText.getText().toString();

        SmbBrowseFolderTask browseFoldersTask = new SmbBrowseFolderTask(userName, password, domainName, rootPath, hostName, this);
        browseFoldersTask.execute();
    }

    /**
     * Checks for duplicates only among type 4 and type 11 destinations, matching host, path and
     * user name in any letter case; password and domain are not compared. With no current printer
     * or no settings, nothing counts as a duplicate.
     */
    private boolean isExistingFolder(String host, String path, String username) {
        boolean result = false;
        if (Globals.currentPrinter == null){
            return result;
        }

        if(sendSettings == null) {
            return result;
        }

        List<Destination> destinationList = sendSettings.getDestinationNameList();

        for(Destination dest: destinationList){
            if(dest.getType() == 4 || dest.getType() == 11) {
                if (dest.getSmbHost().equalsIgnoreCase(host)
                        && dest.getSmbPath().equalsIgnoreCase(path)
                        && dest.getSmbUsername().equalsIgnoreCase(username)) {
                    result = true;
                    break;
                }
            }
        }

        return result;
    }

    @Override
    public void onCancelled() {
        // Called when the printer address-book task is cancelled.
        Toast.makeText(getActivity(), R.string.cancel, Toast.LENGTH_SHORT).show();
    }

    /**
     * Called by DeviceAddressBookTask; an empty contact list only shows a toast. Otherwise the
     * contacts are sorted by name ignoring case, then split into an email list and an SMB list
     * shown in one dialog.
     */
    @Override
    public void showPrinterAddressBookDialog(List<Contact> contactList) {
        if(contactList.size() > 0) {
            Collections.sort(contactList, new Comparator<Contact>() {
                @Override
                public int compare(Contact lhs, Contact rhs) {
                    return lhs.getName().compareToIgnoreCase(rhs.getName());
                }
            });

            LayoutInflater inflater = (LayoutInflater) getActivity().getLayoutInflater();
            ScrollView view = (ScrollView) inflater.inflate(R.layout.send_device_address_book_view, null);

            LinearLayout smbContactsLayout = (LinearLayout)view.findViewById(R.id.smbContactsLayout);
            smbContactsLayout.setVisibility(View.VISIBLE);

            ListView faxListView = (ListView)view.findViewById(R.id.faxListView);
            // The fax list in this shared layout is hidden when it is present.
            if(faxListView != null) {
                faxListView.setVisibility(View.GONE);
            }

            // Each dialog starts with nothing ticked, so the selection kind and the test button
            // are reset.
            currentContactType = ContactType.NONE;
            btnConnectionTest = (Button)view.findViewById(R.id.test_connection);
            btnConnectionTest.setEnabled(false);
            btnConnectionTest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // smbSelectedContactTestConnect is set by getSelectedSmbCount. The button is
                    // enabled only while exactly one SMB contact is ticked, so it tests that
                    // contact as type 11.
                    if(smbSelectedContactTestConnect != null) {
                        Destination testConnectDestination = new Destination();;
                        testConnectDestination.setSmbHost(smbSelectedContactTestConnect.getSmbHost());
                        testConnectDestination.setSmbPath(smbSelectedContactTestConnect.getSmbPath());
                        testConnectDestination.setSmbUsername(smbSelectedContactTestConnect.getSmbUserName());
                        testConnectDestination.setSmbPassword(smbSelectedContactTestConnect.getSmbPassword());
                        testConnectDestination.setDomain(smbSelectedContactTestConnect.getSmbDomain());
                        testConnectDestination.setName(smbSelectedContactTestConnect.getSmbHost() + "\\" + smbSelectedContactTestConnect.getSmbPath());
                        testConnectDestination.setType(11);

                        new SendToFolderTask(getActivity(), testConnectDestination, true).execute();
                    }
                }
            });

            emailContactListView = (ListView)view.findViewById(R.id.emailListView);
            adapter = new ContactListAdapter(getActivity(), ContactType.EMAIL);
            adapter.setLayout(R.layout.contacts_list_item);
            m_addrBookListEmail = new ArrayList<>();
            m_addrBookListEmail = getEmailContacts(contactList);
            adapter.setItems(m_addrBookListEmail);
            emailContactListView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            adapter.setContactSelectedListener(this);
            // Both lists sit inside a ScrollView, so each is given the full measured height of its
            // rows.
            setListViewHeightBasedOnItems(emailContactListView);

            smbContactListView = (ListView)view.findViewById(R.id.smbContactsListView);
            smbAdapter = new ContactListAdapter(getActivity(), ContactType.SMB);
            smbAdapter.setLayout(R.layout.contacts_list_item);
            m_addrBookListSmb = new ArrayList<>();
            m_addrBookListSmb = getSmbContacts(contactList);
            smbAdapter.setItems(m_addrBookListSmb);
            smbContactListView.setAdapter(smbAdapter);
            smbAdapter.notifyDataSetChanged();
            smbAdapter.setContactSelectedListener(this);
            setListViewHeightBasedOnItems(smbContactListView);

            AlertDialog.Builder duplicateFolderDialog = new AlertDialog.Builder(getActivity());
            duplicateFolderDialog.setTitle(getActivity().getResources().getString(R.string.dest_device_addrbook_list)).setView(view)
            .setPositiveButton(getActivity().getResources().getString(R.string.done), new DialogInterface.OnClickListener() {
                @SuppressWarnings("unchecked")
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // onContactSelected keeps ticks to one kind, so Done adds either the ticked
                    // SMB folders or the ticked email contacts, according to currentContactType.
                    // With NONE, nothing is added.
                    Pair<ArrayList<String>, ArrayList<String>> contactsList = getNameEmailPair();
                    List<Contact> selectedList = getSelectedSmbFolders();
                    if(selectedList != null && !selectedList.isEmpty() && (currentContactType.equals(ContactType.SMB))) {
                        for(Contact selectedSmbContact: selectedList) {
                            if (selectedSmbContact != null) {
                                addAddressBookDestination(selectedSmbContact);
                            }
                        }
                    } else {
                        if (contactsList != null && contactsList.first != null && !contactsList.first.isEmpty() && (currentContactType.equals(ContactType.EMAIL))) {
                            ArrayList<String> names = contactsList.first;
                            ArrayList<String> emails = contactsList.second;
                            int i = 0;
                            for (; i < names.size(); i++) {
                                addAddressBookDestination(names.get(i), emails.get(i));
                            }
                        }
                    }

                    prnAddrDialog = null;
                }
            }).setNegativeButton(getActivity().getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    prnAddrDialog = null;
                }
            }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface arg0) {
                    prnAddrDialog = null;
                }
            })
            .create();
            prnAddrDialog = duplicateFolderDialog.show();
        } else {
            Toast.makeText(getActivity(), R.string.error_getting_contacts, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Collects the names and addresses of ticked email contacts as parallel lists. Returns null
     * when the email list is null or empty, and two empty lists when nothing is ticked.
     */
    private Pair<ArrayList<String>, ArrayList<String>> getNameEmailPair(){
        Pair<ArrayList<String>, ArrayList<String>> result = null;
        if(m_addrBookListEmail != null && !m_addrBookListEmail.isEmpty()) {
            ArrayList<String> names = new ArrayList<String>();
            ArrayList<String> emails = new ArrayList<String>();

            for(Contact contact: m_addrBookListEmail) {
                if(contact.isSelected()) {
                    names.add(contact.getName());
                    emails.add(contact.getEmail());
                }
            }

            result = new Pair<ArrayList<String>, ArrayList<String>>(names, emails);
        }
        return result;
    }

    /**
     * Returns the ticked SMB contacts, or null only when the SMB list was never built.
     */
    private List<Contact> getSelectedSmbFolders(){
        List<Contact> result = null;

        if(m_addrBookListSmb != null){
            result = new ArrayList<Contact>();
            for(Contact contact: m_addrBookListSmb){
                if(contact.isSelected()){
                    result.add(contact);
                }
            }
        }

        return result;
    }

    /**
     * Returns false when the list has no adapter. Otherwise the sizing is posted to run after
     * layout, when the list's width is known, and true is returned at once.
     */
    public boolean setListViewHeightBasedOnItems(final ListView listView) {
        final ListAdapter listAdapter = listView.getAdapter();

        if (listAdapter == null) {
            return false;
        }

        // Get list items measured
        listView.post(new Runnable() {
            @Override public void run() {
                int totalItemsHeight = 0;
                // Rows are measured against the list's inner width, reusing one row view. The
                // height is the sum of the rows plus a divider between each pair; for example,
                // three 48-pixel rows with 1-pixel dividers give 48*3 + 1*2 = 146.
                final int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth() - listView.getPaddingLeft() - listView.getPaddingRight(), View.MeasureSpec.AT_MOST);
                View view = null;

                for (int i = 0; i < listAdapter.getCount(); i++) {
                    view = listAdapter.getView(i, view, listView);
                    view.measure(widthMeasureSpec, ViewGroup.LayoutParams.WRAP_CONTENT);
                    totalItemsHeight += view.getMeasuredHeight();
                }

                ViewGroup.LayoutParams params = listView.getLayoutParams();
                params.height = totalItemsHeight + listView.getDividerHeight() * (listAdapter.getCount() - 1);
                listView.setLayoutParams(params);
                listView.requestLayout();
            }
        });

        return true;
    }

    /**
     * Called on each checkbox change in either list. A tick is accepted when nothing is ticked or
     * the same kind is ticked; a tick of the other kind is undone at once, so email and SMB
     * selections never mix.
     */
    @Override
    public void onContactSelected(List<Contact> contacts, ContactType type, CheckBox checkBox, int position) {
        // Counting also updates smbSelectedContactTestConnect as a side effect.
        int smbExisting = getSelectedSmbCount(m_addrBookListSmb);
        Log.e("ContactListAdapter", "Previous ContactType: "+currentContactType+" Pressed Contact Type: " + currentContactType + " SmbSelectedCount: " + smbExisting);
        if(contacts != null && type.equals(ContactType.SMB)) { // SMB
            // if previous contact type is SMB or NONE
            if(currentContactType.equals(ContactType.SMB) || currentContactType.equals(ContactType.NONE)) {
                if(!checkBox.isChecked()) {
                    m_addrBookListSmb.get(position).setSelected(false);
                    int count = getSelectedSmbCount(m_addrBookListSmb);
                    Log.e("ContactListAdapter", "Previous ContactType: "+currentContactType+" Pressed Contact Type: " + currentContactType + " SmbSelectedCount: " + count);
                    // Unticking the last SMB contact frees the dialog for email picks again.
                    if(count == 0) { // No SMB contact is selected anymore
                        currentContactType = ContactType.NONE;
                    }
                    // The test button needs exactly one ticked SMB contact; two ticked contacts
                    // disable it.
                    if(count == 1) {
                        btnConnectionTest.setEnabled(true);
                    } else {
                        btnConnectionTest.setEnabled(false);
                    }
                } else {
                    currentContactType = ContactType.SMB;
                    m_addrBookListSmb.get(position).setSelected(true);
                    int count = getSelectedSmbCount(m_addrBookListSmb);
                    Log.e("ContactListAdapter", "Previous ContactType: "+currentContactType+" Pressed Contact Type: " + currentContactType + " SmbSelectedCount: " + count);

                    if(count == 1) {
                        btnConnectionTest.setEnabled(true);
                    } else {
                        btnConnectionTest.setEnabled(false);
                    }
                }
            } else {
                // uncheck the box
                Log.e("ContactListAdapter", "ContactType: "+currentContactType+" Pressed Contact Type: " + type + " SmbSelectedCount: " + smbExisting);
                checkBox.setChecked(false);
                m_addrBookListSmb.get(position).setSelected(false);
            }
        } else if(contacts != null && type.equals(ContactType.EMAIL)) { // EMAIL
            Log.e("ContactListAdapter", "ContactType: "+currentContactType+" Pressed Contact Type: " + type + " SmbSelectedCount: " + smbExisting);
            if(currentContactType.equals(ContactType.EMAIL) || currentContactType.equals(ContactType.NONE)) {
                if(!checkBox.isChecked()) {
                    m_addrBookListEmail.get(position).setSelected(false);
                    Pair<ArrayList<String>, ArrayList<String>> contactsPair = getNameEmailPair();
                    // Unticking the last email contact likewise returns the kind to NONE.
                    if(contactsPair == null || (contactsPair != null && contactsPair.first != null && contactsPair.first.isEmpty())) {
                        currentContactType = ContactType.NONE;
                    }
                } else {
                    currentContactType = ContactType.EMAIL;
                    m_addrBookListEmail.get(position).setSelected(true);
                }
            } else {
                // uncheck the box
                checkBox.setChecked(false);
                m_addrBookListEmail.get(position).setSelected(false);
            }
        }
    }

    /**
     * Counts ticked contacts and stores the last ticked one in smbSelectedContactTestConnect; that
     * is the only ticked contact when the count is 1.
     */
    private int getSelectedSmbCount(List<Contact> contactList) {
        int count = 0;

        for(Contact contact: contactList) {
            if(contact.isSelected()) {
                smbSelectedContactTestConnect = contact;
                count += 1;
            }
        }

        return count;
    }

    /**
     * Empties a clashing list, then opens the system contact picker for a type 2 destination. The
     * pick comes back under ADD_FROM_MOBILE_REQUEST_CODE.
     */
    public void showMobileDeviceContacts()
    {
        if (Globals.currentPrinter.canScan())
        {
            if(!canCombineType(getLastDestinationType(), 2)) {
                resetDestinationList();
            }
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setData(ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, ADD_FROM_MOBILE_REQUEST_CODE);
            sendSettings.set_lastKnownDestinationType(2);
            if(selectDestinationPopup != null && selectDestinationPopup.getPopupWindow() != null)
            {
                selectDestinationPopup.getPopupWindow().dismiss();
            }
        }
        else
        {
            Toast.makeText(getActivity(),
                    getActivity().getString(R.string.device_not_supported_upgrade_firmware),
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onGetFolderStarted() {
        // Not cancellable, so the user waits for onGetFoldersComplete or onConnectionFailed, both
        // of which dismiss it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.getting_folders));
        progressDialog.setCancelable(false);
        progressDialog.show();

    }

    @Override
    public void onGetFoldersComplete(ArrayList<String> values) {
        // Clearing isClicked lets folder rows be tapped again.
        isClicked = false;
        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // A non-empty listing is pushed beside the path and replaces the open browse dialog. A
        // null or empty listing pops the name pushed for this fetch, keeping both stacks at the
        // same depth.
        if(values != null && values.size() > 0) {
            folderStack.push(values);
            if(browseFolderDialog != null && browseFolderDialog.isShowing()) {
                browseFolderDialog.dismiss();
            }

            showBrowsePathDialog(values);
        } else if(values == null){
            folderPathStack.pop();
            Toast.makeText(getActivity(), getString(R.string.cannot_access_folder), Toast.LENGTH_SHORT).show();
        } else if(values != null && values.size() == 0){
            folderPathStack.pop();
            Toast.makeText(getActivity(), getString(R.string.folder_empty), Toast.LENGTH_SHORT).show();
        }
    }

    public AlertDialog getCurrentBrowseDialog() {
        return browseFolderDialog;
    }

    /**
     * Enables Add path only while a row is selected.
     */
    @Override public void onFolderSelected(boolean isEnabled) {
        browseFolderDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(isEnabled);
    }

    /**
     * Copies contacts with a valid address into new Contact objects, keeping the name, address and
     * tick. Returns null only for a null input.
     */
    public List<Contact> getEmailContacts(List<Contact> contactList) {
        List<Contact> results = null;

        if(contactList != null) {
            results = new ArrayList<Contact>();
            for(Contact contact: contactList) {
                if(contact.getEmail() != null && !contact.getEmail().isEmpty()) {
                    if(isEmailValid(contact.getEmail())) {
                        Contact emailContact = new Contact();
                        emailContact.setSelected(contact.isSelected());
                        emailContact.setEmail(contact.getEmail());
                        emailContact.setName(contact.getName());
                        results.add(emailContact);
                    }

                }
            }
        }

        return results;
    }

    /**
     * Keeps only contacts whose host, path, user name and password are all non-empty.
     */
    public List<Contact> getSmbContacts(List<Contact> contactList) {
        List<Contact> results = null;

        if(contactList != null) {
            results = new ArrayList<Contact>();

            for(Contact contact: contactList) {
                if(contact.getSmbHost() != null
                        && contact.getSmbPath() != null
                        && contact.getSmbUserName() != null
                        && contact.getSmbPassword() != null
                        && !contact.getSmbHost().isEmpty()
                        && !contact.getSmbPath().isEmpty()
                        && !contact.getSmbUserName().isEmpty()
                        && !contact.getSmbPassword().isEmpty()) {
                    String tempHostName = contact.getSmbHost();

                    if (tempHostName.contains(".")){
                        if (!ConnectionUtility.isIpv4Address(tempHostName)) {
                            contact.setSmbHost(tempHostName.substring(0, tempHostName.indexOf(".")));
                            contact.setSmbDomain(tempHostName.substring(tempHostName.indexOf(".") + 1));
                        }
                    }

                    Contact smbContact = new Contact();
                    smbContact.setSelected(contact.isSelected());
                    smbContact.setName(contact.getName());
                    smbContact.setSmbHost(contact.getSmbHost());
                    smbContact.setSmbPassword(contact.getSmbPassword() == null ? "" : contact.getSmbPassword());
                    smbContact.setSmbUserName(contact.getSmbUserName() == null ? "" : contact.getSmbUserName());
                    smbContact.setSmbPath(contact.getSmbPath());
                    // A missing domain becomes an empty string in the copy.
                    smbContact.setSmbDomain(contact.getSmbDomain() == null ? "" : contact.getSmbDomain());
                    results.add(smbContact);
                }
            }
        }

        return results;
    }

    @Override
    public void onConnectionFailed() {
        // As with an empty listing, a failed one releases the tap guard and hides the progress
        // dialog.
        isClicked = false;
        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // As after a failed listing, the name pushed for this browse is removed again.
        folderPathStack.pop();

        Toast.makeText(getActivity(), getString(R.string.smb_test_failed), Toast.LENGTH_SHORT).show();
    }

    // Email destinations (1, 2, 3) combine with each other;
    // folder and cloud destinations (4, 5, 6, 10, 11) combine with each other.
    private boolean canCombineType(int currentDestination, int incomingDestination) {
        boolean result = false;

        // Equal types always combine, including codes that have no case below. For example,
        // canCombineType(4, 4) is true and canCombineType(4, 3) is false, after which callers
        // empty the list with resetDestinationList.
        if(currentDestination == incomingDestination) {
            return true;
        } else {
            // A current value not listed here falls through to false, so any different incoming
            // type is rejected.
            switch(currentDestination) {
                case 4:
                    if (incomingDestination == 5
                            || incomingDestination == 6
                            || incomingDestination == 10
                            || incomingDestination == 11) {
                        result = true;
                    }
                    break;
                case 5:
                    if (incomingDestination == 6
                            || incomingDestination == 4
                            || incomingDestination == 11
                            || incomingDestination == 10) {
                        result = true;
                    }
                    break;
                case 6:
                    if (incomingDestination == 5
                            || incomingDestination == 4
                            || incomingDestination == 11
                            || incomingDestination == 10) {
                        result = true;
                    }
                    break;
                case 10:
                    if (incomingDestination == 6
                            || incomingDestination == 4
                            || incomingDestination == 11
                            || incomingDestination == 5) {
                        result = true;
                    }
                    break;
                case 11:
                    if (incomingDestination == 5
                            || incomingDestination == 6
                            || incomingDestination == 10
                            || incomingDestination == 4) {
                        result = true;
                    }
                    break;
                case 2:
                    if (incomingDestination == 3
                            || incomingDestination == 1) {
                        result = true;
                    }
                    break;
                case 1:
                    if (incomingDestination == 3
                            || incomingDestination == 2) {
                        result = true;
                    }
                    break;
                case 3:
                    if (incomingDestination == 2
                            || incomingDestination == 1) {
                        result = true;
                    }
                    break;
            }
        }
        return result;
    }
}
