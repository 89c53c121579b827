/*
 * Opens and closes scanner sessions through KmScn, and creates and releases job-manager handles
 * through KmJobMng. openSession first reads the device's authentication mode, retrying while the
 * device reports deep sleep, and returns that code unless it is OK. If it is OK, openSession
 * builds the session request from stored preferences and the Globals account code, user name and
 * password, then opens the session. Both session methods return the library's result code and log
 * its enum name. initJobMng stores the handle it creates in m_jobMngHandle, while exitJobMng
 * releases whichever handle it is given; in unit-test mode neither touches the device.
 */
package com.galmerio.externalpanellib;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_HANDLE;
import jp.co.tellatro.hypasw.jobmng.KmJobMng;
import jp.co.tellatro.hypasw.scan.KMSCNGetAuthModeStruct_J;
import jp.co.tellatro.hypasw.scan.KMSCN_AUTHENTICATION;
import jp.co.tellatro.hypasw.scan.KMSCN_DEVICE_SCREEN_TYPE;
import jp.co.tellatro.hypasw.scan.KMSCN_HANDLE;
import jp.co.tellatro.hypasw.scan.KMSCN_HOST_INFORMATION;
import jp.co.tellatro.hypasw.scan.KMSCN_RESULT;
import jp.co.tellatro.hypasw.scan.KmScn;
import jp.co.tellatro.hypasw.scan.OpenSessionReq_J;

public class ScanController {
    protected  static final String  TAG                                    = "ScanController";
    KMJOBMNG_HANDLE m_jobMngHandle = null;
    Context m_ctx;

    ScanController(Context ctx) {
        m_ctx = ctx;
    }
    public int openSession(KMSCN_HANDLE scnHandle) {
        KMSCNGetAuthModeStruct_J    authModeStruct = new KMSCNGetAuthModeStruct_J();
        int ret = KmScn.GetAuthMode(scnHandle,authModeStruct);
        // retry once on result code 307
        if (ret == 307) {
            ret = KmScn.GetAuthMode(scnHandle,authModeStruct);
        }
        // Up to ten more tries, one second apart, while deep sleep is reported; once another code
        // returns, the remaining passes do nothing.
        for (int i=0;i<10;i++) {
            if (ret == KMSCN_RESULT.KMSCN_RESULT_DEEP_SLEEP_NOW.value()) {
                Log.d(TAG, "KmScn.GetAuthMode() DEEP_SLEEP_NOW : "+KMSCN_RESULT.valueToEnum(ret).toString());

                try {
                    Thread.sleep(1000);
                    ret = KmScn.GetAuthMode(scnHandle,authModeStruct);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        // Any code other than OK, including deep sleep still reported after the retries, is
        // returned before a session is attempted.
        if (ret != KMSCN_RESULT.KMSCN_RESULT_OK.value()){
            return ret;
        }
        OpenSessionReq_J openSessionReq = new OpenSessionReq_J();
        openSessionReq.setDeviceScreen(KMSCN_DEVICE_SCREEN_TYPE.KMSCN_DEVICE_SCREEN_TYPE_STATUS);
        // The account code is sent only when the job-accounting preference is on and an ID is set.
        if(PreferenceManager.getDefaultSharedPreferences(m_ctx).getBoolean(
                "jobAccountingSwitch", false) && Globals.jobAccountID!=null){

            openSessionReq.setData(Globals.jobAccountID);
            openSessionReq.setHostInformation(KMSCN_HOST_INFORMATION.KMSCN_HOST_INFORMATION_ACCOUNT_CODE);
        }
        // Credentials are sent only when the user-login preference is on and the device reports
        // authentication enabled; in every other case authentication is requested off.
        if(PreferenceManager.getDefaultSharedPreferences(m_ctx).getBoolean(
                "userLoginSwitch", false) && authModeStruct.getAuthenticationMode().value()!= KMSCN_AUTHENTICATION.KMSCN_AUTHENTICATION_OFF.value()){

            if(Globals.bLocalAuthentication){
                openSessionReq.setAuthenticationMethod(KMSCN_AUTHENTICATION.KMSCN_AUTHENTICATION_LOCAL);
                openSessionReq.setUserId(Globals.userName);
                // An empty stored password is sent as null.
                openSessionReq.setPassword(Globals.password.isEmpty() ? null : Globals.password);

            }else{
                //remote authentication
                if(authModeStruct.getAuthenticationMode().value() == KMSCN_AUTHENTICATION.KMSCN_AUTHENTICATION_OFF.value()){
                    // The requested method mirrors the mode the device reported; a mode matching
                    // none of the three leaves the method unset.
                    openSessionReq.setAuthenticationMethod(KMSCN_AUTHENTICATION.KMSCN_AUTHENTICATION_OFF);

                }else if(authModeStruct.getAuthenticationMode().value() == KMSCN_AUTHENTICATION.KMSCN_AUTHENTICATION_LOCAL.value()){
                    openSessionReq.setAuthenticationMethod(KMSCN_AUTHENTICATION.KMSCN_AUTHENTICATION_LOCAL);

                }else if(authModeStruct.getAuthenticationMode().value() == KMSCN_AUTHENTICATION.KMSCN_AUTHENTICATION_NETWORK.value()){
                    openSessionReq.setAuthenticationMethod(KMSCN_AUTHENTICATION.KMSCN_AUTHENTICATION_NETWORK);

                }

                // The same stored user name and password are sent whichever method was chosen.
                openSessionReq.setUserId(Globals.userName);
                openSessionReq.setPassword(Globals.password.isEmpty() ? null : Globals.password);

            }
        }else{
            openSessionReq.setAuthenticationMethod(KMSCN_AUTHENTICATION.KMSCN_AUTHENTICATION_OFF);
        }

        // If OpenSession throws, this 0 is what the method returns.
        ret = 0;
        try {
            ret = KmScn.OpenSession(scnHandle, openSessionReq);

            if (KMSCN_RESULT.valueToEnum(ret).equals(KMSCN_RESULT.KMSCN_RESULT_OK)) {
                Log.d(TAG, "KmScn.OpenSession() succeed : " + KMSCN_RESULT.KMSCN_RESULT_OK.toString());
            }
            else {
                Log.e(TAG, "KmScn.OpenSession() failed : " + KMSCN_RESULT.valueToEnum(ret).toString());
            }
        }
        catch (Exception e) {
            Log.e(TAG, "KmScn.OpenSession() exception has occurred");
            e.printStackTrace();
        }
        return ret;
    }

    public int closeSession(KMSCN_HANDLE scnHandle) {
        // Stays -1 if CloseSession throws, which lets callers tell that apart from a library code.
        int  ret = -1;
        try {
            ret = KmScn.CloseSession(scnHandle);

            if (KMSCN_RESULT.valueToEnum(ret).equals(KMSCN_RESULT.KMSCN_RESULT_OK)) {
                Log.d(TAG, "KmScn.CloseSession() succeed : "+KMSCN_RESULT.KMSCN_RESULT_OK.toString());
            }
            else {
                Log.e(TAG, "KmScn.CloseSession() failed : "+KMSCN_RESULT.valueToEnum(ret).toString());
            }
        }
        catch (Exception e) {
            Log.e(TAG, "KmScn.CloseSession failed : exception has occurred");
            e.printStackTrace();
        }

        return ret;

    }

    public KMJOBMNG_HANDLE initJobMng(Printer aPrinter, boolean isUnitTest) {

        if (aPrinter == null) {
            return null;
        }

        if (!isUnitTest) {
            // The handle targets the printer's IP over https.
            m_jobMngHandle = KmJobMng.KMJOBMNG_Init("https://"+aPrinter.getIP());

            Log.d(TAG, "initJobMng()");
        }

        return m_jobMngHandle;
    }

    public void exitJobMng(boolean isUnitTest, KMJOBMNG_HANDLE jobMngHandle) {

        // Skipped in unit-test mode or for a null handle.
        if(!isUnitTest && jobMngHandle != null){
            KmJobMng.KMJOBMNG_Exit(jobMngHandle);

        Log.d(TAG, "exitJobMng()");
        }
    }
}
