/*
 * Fetches the personal address book of Globals.currentPrinter in the background and hands the
 * contacts to a TaskCallback. onPreExecute shows a progress dialog with a Cancel button.
 * doInBackground then runs a fixed chain: create the address book handle, read service
 * information, log in and attach a token, and enumerate entries into m_addrBookList. onPostExecute
 * logs out, releases the handle, and either shows the list or shows an error toast. The isFax
 * flag, fixed at construction, decides whether each Contact gets email and SMB details or a fax
 * number and sub-address. The running and m_bCancel flags are shared between the dialog's Cancel
 * button and the result handling.
 */
package com.galmerio.externalpanellib.send;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.galmerio.externalpanellib.Contact;
import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.KyoExternalPanel;
import com.galmerio.externalpanellib.Printer;
import com.galmerio.externalpanellib.R;

import java.util.ArrayList;
import java.util.List;

import jp.co.tellatro.hypasw.addbok.KMADDBOK_HANDLE;
import jp.co.tellatro.hypasw.addbok.KMADDBOK_IntPointer;
import jp.co.tellatro.hypasw.addbok.KMADDBOK_PersonalAddressEntry;
import jp.co.tellatro.hypasw.addbok.KMADDBOK_PersonalAddressEntryArray;
import jp.co.tellatro.hypasw.addbok.KMADDBOK_PersonalAddressEntryCont;
import jp.co.tellatro.hypasw.addbok.KMADDBOK_ServiceInformation;
import jp.co.tellatro.hypasw.addbok.KMADDBOK_SmbInformationEntry;
import jp.co.tellatro.hypasw.addbok.KmAddBok;
import jp.co.tellatro.hypasw.addbok.KmAddBokConstants;
import jp.co.tellatro.hypasw.auth.KMAUTH_AUTHENTICATION_TYPE;
import jp.co.tellatro.hypasw.auth.KMAUTH_GetAuthStatusRes;
import jp.co.tellatro.hypasw.auth.KMAUTH_GetServiceInfoRes;
import jp.co.tellatro.hypasw.auth.KMAUTH_HANDLE;
import jp.co.tellatro.hypasw.auth.KMAUTH_LoginReq;
import jp.co.tellatro.hypasw.auth.KMAUTH_LoginRes;
import jp.co.tellatro.hypasw.auth.KMAUTH_LogoutReq;
import jp.co.tellatro.hypasw.auth.KmAuth;
import jp.co.tellatro.hypasw.auth.KmAuthException;
import jp.co.tellatro.hypasw.scan.KMSCN_StartScanToPrintReq;

public class DeviceAddressBookTask extends AsyncTask<Void, Void, Integer> {
    protected static final String TAG  = "DeviceAddressBookTask";
    /**
     * Private and never assigned in this class, so the progress dialog is always shown with a null
     * title.
     */
    private String title = null;
    KMAUTH_HANDLE m_authHandle;
    KMADDBOK_HANDLE m_handleAddrBook;
    String m_virtualToken;
    private ProgressDialog progressDialog;
    /**
     * Set true once the progress dialog is showing, and cleared by Cancel or by onPostExecute;
     * isRunning exposes it.
     */
    private boolean running = false;
    /**
     * Set only by the dialog's Cancel button. The background chain does not read it, so retrieval
     * still runs to the end, but onPostExecute then skips both the list callback and the toasts.
     */
    protected boolean m_bCancel = false;
    Context m_ctx;
    View rootview;
    /**
     * Makes initAddressBook create the handle once, and tells exitAddrBook whether there is a
     * handle to release.
     */
    boolean m_bAddrBookInit = false;
    AlertDialog continuousScanDialog;
    int m_continuousScanOperationType = 0;
    boolean m_bScanInit = false;
    KMSCN_StartScanToPrintReq m_printReq;
    boolean m_bContinuousScan;
    /**
     * Filled by getPersonalAddressList and passed as-is to the callback; it holds entries only if
     * the enumeration reached ALL_GET_COMPLETE.
     */
    List<Contact> m_addrBookList = new ArrayList<>();
    TaskCallback taskCallback;
    /**
     * Chooses fax fields over email and SMB fields when building each Contact; stays false with
     * the two-argument constructor.
     */
    private boolean isFax = false;


    public DeviceAddressBookTask(Context ctx, TaskCallback taskCallback) {
        m_ctx = ctx;
        this.taskCallback = taskCallback;
        Log.e(TAG, "isFax: " + isFax);
    }

    public DeviceAddressBookTask(Context ctx, TaskCallback taskCallback, boolean isFax) {
        m_ctx = ctx;
        this.taskCallback = taskCallback;
        this.isFax = isFax;
        Log.e(TAG, "isFax: " + isFax);
    }

    @Override
    protected void onPreExecute() {
        Log.d(TAG, "onPreExecute() - ScanToPrintTask");
        super.onPreExecute();
        progressDialog = new ProgressDialog(m_ctx);
        progressDialog.setTitle(title);
        progressDialog.setMessage(m_ctx.getResources().getString(R.string.getting_contacts));
        // Not cancelable by the back key or an outside touch, so before completion the only way
        // out is the Cancel button below.
        progressDialog.setCancelable(false);
        progressDialog.setOnKeyListener(KyoExternalPanel.ignoreSearchKeyListener);
        // Cancel flips the flags and tells the caller at once on the main thread; the background
        // chain keeps going and its result is discarded in onPostExecute.
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, m_ctx.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Log.d(TAG, "Operation canceled...");
                running = false;
                m_bCancel = true;
                taskCallback.onCancelled();
            }
        });

        Log.d(TAG, "--->> Show progress dialog...");
        progressDialog.show();
        running = true;

    }
    /**
     * Runs each step in order and returns the first status that is not OK, unchanged. The service
     * call and the list both use the handle created first, and logIn may attach a token to that
     * handle before the list is read.
     */
    private int getDeviceAddressBook() {
        Log.d(TAG, "getDeviceAddressBook()");
        int result = initAddressBook(Globals.currentPrinter);
        if (result != KmAddBok.KMADDBOK_STATUS_OK) {
            return result;
        }
        result = getServiceInformation();
        if (result != KmAddBok.KMADDBOK_STATUS_OK) {
            return result;
        }
        result = logIn(Globals.currentPrinter);
        if (result != KmAddBok.KMADDBOK_STATUS_OK) {
            return result;
        }
        result = getPersonalAddressList();
        return result;
    }
    private void stopGetDeviceAddressBook() {
        Log.d(TAG, "stopGetDeviceAddressBook()");
        exitAddrBook();
    }

    @Override
    protected Integer doInBackground(Void... param) {
        // Runs on the AsyncTask worker thread; the returned Integer becomes onPostExecute's
        // argument.
        return getDeviceAddressBook();
    }

    @Override
    protected void onPostExecute(Integer result) {
        Log.d(TAG, "onPostExecute() - ScanToPrintTask");
        super.onPostExecute(result);
        // Dismissed and nulled first, so neither a cancel nor an error leaves the dialog on
        // screen.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
        running = false;
        // Cleanup runs before the cancel check, so a cancelled task still logs out and releases
        // the handle.
        stopGetDeviceAddressBook();
        if(m_bCancel) {
            return;
        }

        // A result of 1008 still opens the list dialog together with the error toast, with the
        // list empty since it is filled only on success. Any other nonzero result shows only the
        // toast, and 0 shows only the list.
        if (result == 1008){
            taskCallback.showPrinterAddressBookDialog(m_addrBookList);
            Toast.makeText(m_ctx, m_ctx.getResources().getString(R.string.error_getting_contacts), Toast.LENGTH_SHORT).show();
        }  else if (result != 0) {
            Toast.makeText(m_ctx, m_ctx.getResources().getString(R.string.error_getting_contacts), Toast.LENGTH_SHORT).show();
        } else {
            taskCallback.showPrinterAddressBookDialog(m_addrBookList);
        }


    }

// ------------------------------------------------------------------------------------------------
// ------------------------------------------------------------------------------------------------
// ------------------------------- ADDRESS BOOK FUNCTIONS -----------------------------------------
// ------------------------------------------------------------------------------------------------
// ------------------------------------------------------------------------------------------------

    private int initAddressBook(Printer device) {

        if (!m_bAddrBookInit) {
            //create the address book object
            m_handleAddrBook = KmAddBok.KMADDBOK_Init("https://" + device.getIP());

            // A null handle is reported as not initialized and leaves m_bAddrBookInit false, so a
            // later call tries again.
            if (m_handleAddrBook == null) {
                return KmAddBokConstants.KMADDBOK_STATUS_NOTINITIALIZED_ERROR;
            }
            Log.d(TAG, "initAddressBook()");

            m_bAddrBookInit = true;
        }
        return KmAddBokConstants.KMADDBOK_STATUS_OK;
    }

    private void exitAddrBook() {
        Log.d(TAG, "exitAddrBook: " + m_virtualToken);
        // Both logout and release of the handle happen only when logIn stored a token.
        if (m_virtualToken != null) {
            logOut();

            if (m_bAddrBookInit) {
                //destroy the address book object
                KmAddBok.KMADDBOK_Exit(m_handleAddrBook);
                Log.d(TAG, "exitJobMng()");

                m_bAddrBookInit = false;
            }
        }
    }

    /**
     * Attaches the token from the last login to the address book handle; after a user login, logIn
     * returns this call's status.
     */
    public int setToken() {
        return KmAddBok.KMADDBOK_SetToken(m_handleAddrBook, m_virtualToken);
    }

    /**
     * Only the returned status is used; the filled service structure is dropped.
     */
    public int getServiceInformation() {
        KMADDBOK_ServiceInformation serviceInformation = new KMADDBOK_ServiceInformation();
        return KmAddBok.KMADDBOK_GetServiceInformation(m_handleAddrBook, serviceInformation);
    }

    /**
     * Returns KMADDBOK status codes so getDeviceAddressBook can treat it like the other steps. A
     * fresh auth handle is created on each call and kept in m_authHandle for logOut.
     */
    public int logIn(Printer device) {
        m_authHandle = KmAuth.KMAUTH_Init("https://" + device.getIP());
        SharedPreferences preferences = null;

        // Without a context the user-login preference counts as off, which gives an authentication
        // error on any printer whose authentication is not off.
        if (m_ctx != null){
            preferences = PreferenceManager.getDefaultSharedPreferences(m_ctx);
        } else {
            Log.d(TAG, "Activity is null, preferences set to NULL");
        }

        System.out.println("\nAuth HANDLE: " + m_authHandle);
        if(m_authHandle == null){
            return KmAddBok.KMADDBOK_STATUS_AUTHENTICATION_ERROR;
        }
        KMAUTH_GetServiceInfoRes serviceInfo = new KMAUTH_GetServiceInfoRes();
        // A service-info failure is only reported, and login continues anyway. The toast is posted
        // to the main looper because this code runs on the AsyncTask worker thread.
        try {
            KmAuth.KMAUTH_GetServiceInfo(m_authHandle, serviceInfo);
        } catch (KmAuthException e) {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(m_ctx, R.string.error_getting_contacts, Toast.LENGTH_SHORT).show());
            e.printStackTrace();
        }

        KMAUTH_LoginReq loginReq = new KMAUTH_LoginReq();
        KMAUTH_LoginRes loginRes = new KMAUTH_LoginRes();

        KMAUTH_GetAuthStatusRes res = new KMAUTH_GetAuthStatusRes();
        Log.d(TAG, "logIn: " + res.getAuthType().toString());
        try {
            KmAuth.KMAUTH_GetAuthStatus(m_authHandle, res);
            Log.d(TAG, "logIn: " + res.getAuthType().toString());
            // With authentication off, no login call is made and no token is stored; the method
            // reaches the final OK.
            if (res.getAuthType() == KMAUTH_AUTHENTICATION_TYPE.KMAUTH_AUTHENTICATION_TYPE_OFF) {
                loginReq.setAuthType(KMAUTH_AUTHENTICATION_TYPE.KMAUTH_AUTHENTICATION_TYPE_OFF);
                loginReq.setLoginUserName("");
                loginReq.setLoginPassword("");
            } else {
                // For any other authentication type, login uses the shared Globals credentials
                // only when the "userLoginSwitch" preference is true; otherwise the step fails
                // with an authentication error.
                boolean userLoginSwitch = false;
                if (preferences != null) {
                    userLoginSwitch = preferences.getBoolean("userLoginSwitch", false);
                } else {
                    Log.d(TAG, "Preferences is null, setting to false");
                }
                if (userLoginSwitch) {
                    loginReq.setLoginUserName(Globals.userName);
                    loginReq.setLoginPassword(Globals.password);
                    loginReq.setAuthType(res.getAuthType());
                    // The token from the response is stored before setToken, so exitAddrBook later
                    // sees it and logs out.
                    KmAuth.KMAUTH_Login(m_authHandle, loginReq, loginRes);
                    m_virtualToken = loginRes.getToken();
                    return setToken();
                }
               else {
                   return KmAddBok.KMADDBOK_STATUS_AUTHENTICATION_ERROR;
               }
            }
        } catch (KmAuthException e) {
            e.printStackTrace();
            Log.d(TAG, "logIns: " + e.getErrorNumber());
            // Error number 1000 becomes an authentication error; any other auth exception is
            // logged and the method still returns OK.
            if(e.getErrorNumber() == 1000){
                return KmAddBok.KMADDBOK_STATUS_AUTHENTICATION_ERROR;
            }
            Log.d(TAG, "Error logging in...\n");
        }
        return KmAddBok.KMADDBOK_STATUS_OK;
    }

    /**
     * Uses m_authHandle and m_virtualToken from logIn. Failures are only logged and not passed on,
     * so exitAddrBook goes on to release the handle.
     */
    public void logOut() {
        KMAUTH_LogoutReq logoutReq = new KMAUTH_LogoutReq();
        logoutReq.setToken(m_virtualToken);
        try {
            KmAuth.KMAUTH_Logout(m_authHandle, logoutReq);
        } catch (KmAuthException e) {
            Log.d(TAG, "logOut: " + e.getErrorNumber());
            e.printStackTrace();
            Log.d(TAG, "Error logging out...\n");
        }
    }
    /**
     * Opens an enumeration and polls it until it stops returning OK or MACHINE_PREPARING_NOW.
     * Entries become Contacts only when the final status is ALL_GET_COMPLETE; any other final
     * status destroys the enumeration and is returned.
     */
    public int getPersonalAddressList() {

        KMADDBOK_PersonalAddressEntryCont pAddrList = new KMADDBOK_PersonalAddressEntryCont();
        KMADDBOK_IntPointer nCount = new KMADDBOK_IntPointer();
        int status;

        //Get the total count of address in the Address Book
        status = KmAddBok.KMADDBOK_GetPersonalAddressCount(m_handleAddrBook, nCount);

        //Prepare to get address in the Address Book by creating an enumerator
        KMADDBOK_IntPointer nEnumIdx = new KMADDBOK_IntPointer();
        status = KmAddBok.KMADDBOK_CreatePersonalAddressEnumeration(m_handleAddrBook, 0, nEnumIdx);
        if (status != KmAddBokConstants.KMADDBOK_STATUS_OK) {
            //Failed to create the enumerator
            return status;
        }

        // Each call refills pAddrList; the loop ends on the first status that is neither OK nor
        // MACHINE_PREPARING_NOW.
        do {
            status = KmAddBok.KMADDBOK_GetPersonalAddressList(m_handleAddrBook, nEnumIdx.value(), pAddrList);
        } while (status == KmAddBokConstants.KMADDBOK_STATUS_MACHINE_PREPARING_NOW || status == KmAddBokConstants.KMADDBOK_STATUS_OK);

        // Wraps the entry pointer of pAddrList as an indexable array; items are read by index
        // below, bounded by pAddrList.getSize().
        KMADDBOK_PersonalAddressEntryArray personalAddressEntryArray = new KMADDBOK_PersonalAddressEntryArray(KMADDBOK_PersonalAddressEntry.getCPtr(pAddrList.getPersonal_address_entry()), false);

        if (status == KmAddBokConstants.KMADDBOK_STATUS_MACHINE_ALL_GET_COMPLETE) {
            // Cleared only once the full list is ready, so each run replaces the previous contacts
            // instead of appending to them.
            m_addrBookList.clear();
            Log.e(TAG, "isFax: " + isFax);
            for (int i = 0; i < pAddrList.getSize(); i++) {
                Contact tmpContact = new Contact();
                String name = personalAddressEntryArray.getitem(i).getName_information().getName();
                Log.e(TAG, "Name: " + name);
                tmpContact.setName(name);
                // Email mode copies the email address and, when present, the SMB folder details;
                // fax mode copies only the fax number and sub-address besides the name.
                if (!isFax) {
                    String email = personalAddressEntryArray.getitem(i).getEmail_information().getAddress();
                    Log.e(TAG, "Email: " + email);
                    tmpContact.setEmail(email);
                    KMADDBOK_SmbInformationEntry SmbInfo = personalAddressEntryArray.getitem(i).getSmb_information();
                    if (SmbInfo != null) {
                        String host = SmbInfo.getServer_name();
                        String path = SmbInfo.getFile_path();
                        String user = SmbInfo.getLogin_name();
                        String password = SmbInfo.getLogin_password();
                        int port = 0;
                        // The port is read only for the log line; Contact receives no port.
                        KMADDBOK_IntPointer type = SmbInfo.getPort_number();
                        if (type != null) {
                            port = type.value();
                        }
                        Log.e(TAG, "SMB  host name: " + host + " path: " + path + " user name: " + user + " password type: " + SmbInfo.getLogin_password_type() + " port: " + port);
                        // SMB details are stored only when host, path, user name and password are
                        // all non-null and non-empty; one blank field drops all four.
                        if (host != null && path != null && user != null && password != null) {
                            if (!host.isEmpty() && !path.isEmpty() && !user.isEmpty() && !password.isEmpty()) {
                                tmpContact.setSmbHost(host);
                                tmpContact.setSmbPath(path);
                                tmpContact.setSmbUserName(user);
                                tmpContact.setSmbPassword(password);
                            }
                        }
                    }
                } else {
                    String faxNumber = personalAddressEntryArray.getitem(i).getFax_information().getFax_number();
                    String SubAddr = personalAddressEntryArray.getitem(i).getFax_information().getFcode_sub_address();
                    tmpContact.setFaxNumber(faxNumber);
                    tmpContact.setFaxSubAddress(SubAddr);
                    Log.e(TAG, "FaxNumber: " + faxNumber);
                    Log.e(TAG, "FaxSubAddr: " + SubAddr);
                }
                m_addrBookList.add(tmpContact);
            }
            // Records a destination type on the printer's send settings in email mode, or on its
            // fax settings in fax mode, using the constants 1 and 8 as given.
            if (!isFax)
                Globals.currentPrinter.getSendSettings().set_lastKnownDestinationType(1);
            else Globals.currentPrinter.getFaxSettings().set_lastKnownDestinationType(8);
            return KmAddBokConstants.KMADDBOK_STATUS_OK;
        } else {
            Log.d(TAG, "Error retrieving address list. Error Code: " + status);
            //Failed to get data of address list. Prepare to destroy the enumerator.
            KmAddBok.KMADDBOK_DestroyPersonalAddressEnumeration(m_handleAddrBook, nEnumIdx.value());
            return status;
        }
    }

    /**
     * True between onPreExecute and either Cancel or onPostExecute.
     */
    boolean isRunning() {
        return running;
    }


    /**
     * Both methods are called on the main thread: onCancelled from the Cancel button, and
     * showPrinterAddressBookDialog from onPostExecute.
     */
    public interface TaskCallback{
        void onCancelled();

        void showPrinterAddressBookDialog(List<Contact> mAddrBookList);

    }
}
