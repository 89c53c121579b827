/*
 * Holds one job-management handle and one authentication handle against a single host, and reads
 * the host's print, reservation, send and store job-status lists into entity lists. The
 * constructor only stores the host and credentials. init() opens both handles and, when the host
 * reports an authentication type other than OFF, logs in and passes the token to the job handle.
 * Each get*JobStatus method then runs the same sequence: count, create an enumeration, repeat the
 * list call, walk the entries, destroy the enumeration. exit() logs out if a login took place and
 * closes both handles, so init must come before the getters and exit comes last.
 */
package com.galmerio.externalpanellib.jobstatus;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import jp.co.tellatro.hypasw.auth.KMAUTH_AUTHENTICATION_TYPE;
import jp.co.tellatro.hypasw.auth.KMAUTH_GetAuthStatusRes;
import jp.co.tellatro.hypasw.auth.KMAUTH_HANDLE;
import jp.co.tellatro.hypasw.auth.KMAUTH_LoginReq;
import jp.co.tellatro.hypasw.auth.KMAUTH_LoginRes;
import jp.co.tellatro.hypasw.auth.KMAUTH_LogoutReq;
import jp.co.tellatro.hypasw.auth.KmAuth;
import jp.co.tellatro.hypasw.auth.KmAuthException;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_CreatePrintJobStatusEnumReq;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_CreatePrintJobStatusEnumRes;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_CreateReservationJobStatusEnumReq;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_CreateReservationJobStatusEnumRes;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_CreateSendJobStatusEnumReq;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_CreateSendJobStatusEnumRes;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_CreateStoreJobStatusEnumReq;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_CreateStoreJobStatusEnumRes;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_DestinationEntry;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_DestroyPrintJobStatusEnumReq;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_DestroyPrintJobStatusEnumRes;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_DestroyReservationJobStatusEnumReq;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_DestroyReservationJobStatusEnumRes;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_DestroySendJobStatusEnumReq;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_DestroySendJobStatusEnumRes;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_DestroyStoreJobStatusEnumReq;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_DestroyStoreJobStatusEnumRes;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_GetPrintJobStatusCountReq;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_GetPrintJobStatusCountRes;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_GetPrintJobStatusListReq;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_GetPrintJobStatusListRes;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_GetReservationJobStatusCountRes;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_GetReservationJobStatusListReq;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_GetReservationJobStatusListRes;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_GetSendJobStatusCountReq;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_GetSendJobStatusCountRes;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_GetSendJobStatusListReq;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_GetSendJobStatusListRes;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_GetStoreJobStatusCountReq;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_GetStoreJobStatusCountRes;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_GetStoreJobStatusListReq;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_GetStoreJobStatusListRes;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_HANDLE;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_PrintJobStatusEntry;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_ReservationJobStatusEntry;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_SendJobStatusEntry;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_StoreJobStatusEntry;
import jp.co.tellatro.hypasw.jobmng.KmJobMng;
import jp.co.tellatro.hypasw.jobmng.KmJobMngException;

/**
 * One instance owns the two handles, the token and the login flag, and every public instance
 * method reads or changes that shared state.
 */
public class JobMngModel {

    /**
     * Log tag used by every Log call in this class, so all of its output can be filtered under one
     * name.
     */
    private static final String TAG = "JobMngModel";
    /**
     * Set by init through initHandle. It stays null when the host is null or opening the handle
     * fails, and each getter then logs and returns an empty list instead of calling the library.
     */
    private KMJOBMNG_HANDLE handle;
    /**
     * Set by init through initAuthHandle. login and logout return early when it is null, and
     * exitAuthHandle skips closing it.
     */
    private KMAUTH_HANDLE authHandle;
    /**
     * Token text returned by login, or null when no login happened or login found a null handle.
     * logout later sends it back.
     */
    private String loginToken;
    /**
     * True only when login returned a non-null token. exit reads it to decide whether logout must
     * run before the handles are closed.
     */
    private boolean isLoggedIn = false;
    /**
     * Host address passed to both handle initialisers. These four connection fields are written
     * only by the constructor and read only by init.
     */
    private String hostname;
    private String loginUserId;
    private String loginPassword;
    private KMAUTH_AUTHENTICATION_TYPE loginAuthType;

    /**
     * Stores the connection settings and opens nothing. No library call happens until init runs.
     */
    public JobMngModel(String hostname, KMAUTH_AUTHENTICATION_TYPE loginAuthType, String loginUserId, String loginPassword) {
        this.hostname = hostname;
        this.loginAuthType = loginAuthType;
        this.loginUserId = loginUserId;
        this.loginPassword = loginPassword;
    }

    /**
     * Instantiates KmAuth and KmJobMng through reflection, which makes the JVM load and initialise
     * both classes and run their static initialisers before any handle is opened. Reflection
     * failures are printed and swallowed, and the second class is still tried when the first
     * fails.
     */
    public static void initHclLibs() {
        try {
            KmAuth.class.newInstance();
        } catch (InstantiationException e1) {
            e1.printStackTrace();
        } catch (IllegalAccessException e1) {
            e1.printStackTrace();
        }
        try {
            KmJobMng.class.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the job handle first and the auth handle second, then asks the auth handle for the
     * host's authentication type. A KmAuthException from the status query or from login leaves
     * this method after both handle fields have already been assigned.
     */
    public void init() throws KmAuthException {
        handle = initHandle(hostname);
        authHandle = initAuthHandle(hostname);
        KMAUTH_GetAuthStatusRes getAuthStatusRes = new KMAUTH_GetAuthStatusRes();
        KmAuth.KMAUTH_GetAuthStatus(authHandle, getAuthStatusRes);
        // Example: when the host reports KMAUTH_AUTHENTICATION_TYPE_OFF, no login happens,
        // loginToken stays null and isLoggedIn stays false, so exit later skips logout.
        if (getAuthStatusRes.getAuthType() != KMAUTH_AUTHENTICATION_TYPE.KMAUTH_AUTHENTICATION_TYPE_OFF) {
            loginToken = login(handle, authHandle, loginAuthType, loginUserId, loginPassword);
            // login returns null when either handle is null, and in that case the flag stays
            // false.
            isLoggedIn = loginToken != null;
        }
    }

    /**
     * Logs out before closing the auth handle because logout needs that handle. If logout throws,
     * the exception leaves before either handle is closed and isLoggedIn stays true.
     */
    public void exit() throws KmAuthException {
        if (isLoggedIn) {
            logout(handle, authHandle, loginToken);
            isLoggedIn = false;
        }
        // Both close helpers report success as a boolean, and this method ignores both values.
        exitAuthHandle(authHandle);
        exitHandle(handle);
    }

    /**
     * Returns one PrintJobInfoEntity per print job, each with the destinations that were walked
     * right after that job's entry. An empty list means a null handle, a count of zero, or no
     * entries returned by the walk. Any KmJobMngException thrown by a library call propagates, and
     * the enumeration is then not destroyed.
     */
    public List<PrintJobInfoEntity> getPrintJobStatus() throws KmJobMngException {
        List<PrintJobInfoEntity> result = new ArrayList<PrintJobInfoEntity>();

        if (handle == null) {
            Log.e(TAG, "#err ********* Handle is null");
            return result;
        }

        // KMJOBMNG_GetPrintJobStatusCount 实行 (out -> count) 取得件数確認
        Log.i(TAG, "#inf ********* KMJOBMNG_GetPrintJobStatusCount (API No.02)");
        KMJOBMNG_GetPrintJobStatusCountReq prtCntReq = new KMJOBMNG_GetPrintJobStatusCountReq();
        KMJOBMNG_GetPrintJobStatusCountRes prtCntRes = new KMJOBMNG_GetPrintJobStatusCountRes();
        KmJobMng.KMJOBMNG_GetPrintJobStatusCount(handle, prtCntReq, prtCntRes);
        // With a count of zero, no enumeration is created, so there is nothing to destroy before
        // returning.
        if (prtCntRes.getCount() == 0) {
            return result;
        }
        // KMJOBMNG_CreatePrintJobStatusEnum 实行 取得件数設定
        // (API No.03)
        Log.i(TAG, "#inf ********* KMJOBMNG_CreatePrintJobStatusEnum (API No.03)");

        int num = 0;
        KMJOBMNG_CreatePrintJobStatusEnumReq prtCrtReq = new KMJOBMNG_CreatePrintJobStatusEnumReq();
        KMJOBMNG_CreatePrintJobStatusEnumRes prtCrtRes = new KMJOBMNG_CreatePrintJobStatusEnumRes();
        // num is never changed, so the create request always carries 0.
        prtCrtReq.setNumber(num);

        KmJobMng.KMJOBMNG_CreatePrintJobStatusEnum(handle, prtCrtReq, prtCrtRes);

        // JobStatus取得
        // (API No.04)
        Log.i(TAG, "#inf ********* KMJOBMNG_GetPrintJobStatusList (API No.04)");
        // (in -> handle, enumeration | out -> result)  (API No.03 out)
        KMJOBMNG_GetPrintJobStatusListReq prtLstReq = new KMJOBMNG_GetPrintJobStatusListReq();
        KMJOBMNG_GetPrintJobStatusListRes prtLstRes = new KMJOBMNG_GetPrintJobStatusListRes();
        // The enumeration from the create response ties the list calls to this enumeration. The
        // same value is passed to the destroy call at the end.
        prtLstReq.setEnumeration(prtCrtRes.getEnumeration());
        int couter = 0;
        // Re-issues the list call with the same request and response objects until the result text
        // is ALL_GET_COMPLETE. Example: results of "PROCESSING" and then "ALL_GET_COMPLETE" mean
        // two calls, and couter reaches 2.
        do {
            couter++;
            Log.i(TAG, "#inf <<couter no.>>---------------------------- " + couter);
            KmJobMng.KMJOBMNG_GetPrintJobStatusList(handle, prtLstReq, prtLstRes);
            // Any of these six result strings ends the loop. The method still walks whatever
            // entries are available and destroys the enumeration, so the caller gets a list,
            // possibly empty, rather than an exception.
            if (prtLstRes.getResult().equals("INTERNAL_ERROR")
                    || prtLstRes.getResult().equals("INVALID_VALUE_ERROR")
                    || prtLstRes.getResult().equals("NOT_EXIST_ERROR")
                    || prtLstRes.getResult().equals("NOT_ACCEPTED_ERROR")
                    || prtLstRes.getResult().equals("NOT_SUPPORTED_ERROR")
                    || prtLstRes.getResult().equals("DEEP_SLEEP_NOW_ERROR")) {
                Log.e(TAG, "#err \ufffd\ufffd KmJobMng.KMJOBMNG_GetPrintJobStatusList");
                break;
            }
            // An empty result string also ends the loop, with the same effect as the error strings
            // above.
            if (prtLstRes.getResult().equals("")) {
                Log.e(TAG, "#err \ufffd\ufffd KmJobMng.KMJOBMNG_GetPrintJobStatusList - null");
                break;
            }
        } while (!prtLstRes.getResult().equals("ALL_GET_COMPLETE"));

        // loop分
        // (API No.04取得)
        Log.i(TAG, "#inf ********* KMJOBMNG_NextPrintJobStatusEntry (API No.04 attached)");
        // Logs only. There is no early return here, so the entry walk below runs even when the
        // count is zero.
        if (prtLstRes.getJobStatusEntryNum() == 0) {
            Log.i(TAG, "#inf <<none>>");
        }
        // One entry object and one destination object are passed to every Next call below. Values
        // are read from them in the same iteration that fetched them.
        KMJOBMNG_PrintJobStatusEntry KMJOBMNG_PrintJobStatusEntry = new KMJOBMNG_PrintJobStatusEntry();
        KMJOBMNG_DestinationEntry KMJOBMNG_DestinationEntry = new KMJOBMNG_DestinationEntry();
        // Keeps fetching print entries while the call returns 0. Any other return value ends the
        // walk.
        while (KmJobMng.KMJOBMNG_NextPrintJobStatusEntry(handle, KMJOBMNG_PrintJobStatusEntry) == 0) {
            // KMJOBMNG_DestinationEntry
            // (API No.04取得)
            Log.i(TAG, "#inf ********* KMJOBMNG_NextPrintJobStatusDestinationEntry (API No.04 attached)");

            int value = KMJOBMNG_PrintJobStatusEntry.getDetail().getReceive_information_num();
            if (value == 0) {
                Log.i(TAG, "#inf <<none>>");
            }

            // A new destination list is made for each job, so destinations from the inner walk
            // attach only to the job fetched just before it.
            List<JobInfoDestinationEntity> destinationEntities = new LinkedList<JobInfoDestinationEntity>();
            // Keeps fetching destinations for the current job while the call returns 0.
            while (KmJobMng.KMJOBMNG_NextPrintJobStatusDestinationEntry(handle, KMJOBMNG_DestinationEntry) == 0) {
                JobInfoDestinationEntity destinationEntity = new JobInfoDestinationEntity(KMJOBMNG_DestinationEntry.getAddress_kind(), KMJOBMNG_DestinationEntry.getDestination());
                destinationEntities.add(destinationEntity);
            }

            // Builds the entity from the entry's common part, its detail part and the collected
            // destinations.
            result.add(new PrintJobInfoEntity(KMJOBMNG_PrintJobStatusEntry.getCommon(), KMJOBMNG_PrintJobStatusEntry.getDetail(), destinationEntities));

        }

        // (API No.05)
        // KMJOBMNG_DestroyPrintJobStatusEnum 实行(enumを破棄する)
        Log.i(TAG, "#inf ********* KMJOBMNG_DestroyPrintJobStatusEnum (API No.05)");
        // Releases the enumeration created above. This step runs only when the method reaches this
        // point without an exception.
        KMJOBMNG_DestroyPrintJobStatusEnumReq prtDssReq = new KMJOBMNG_DestroyPrintJobStatusEnumReq();
        KMJOBMNG_DestroyPrintJobStatusEnumRes prtDssRes = new KMJOBMNG_DestroyPrintJobStatusEnumRes();
        prtDssReq.setEnumeration(prtCrtRes.getEnumeration());
        KmJobMng.KMJOBMNG_DestroyPrintJobStatusEnum(handle, prtDssReq, prtDssRes);
        Log.i(TAG, "\ufffd\ufffd GetPrintJob routine is succeed");

        return result;
    }

    /**
     * Same sequence as getPrintJobStatus for reservation jobs: count, create the enumeration, list
     * until ALL_GET_COMPLETE, walk entries and their destinations, then destroy.
     */
    public List<ReservationJobInfoEntity> getReservationJobStatus() throws KmJobMngException {
        List<ReservationJobInfoEntity> result = new ArrayList<ReservationJobInfoEntity>();

        if (handle == null) {
            Log.e(TAG, "#err ********* Handle is null");
            return result;
        }

        // KMJOBMNG_GetReservationJobStatusCount (API No.17)
        Log.i(TAG, "#inf ********* KMJOBMNG_GetReservationJobStatusCount (API No.17)");
        KMJOBMNG_GetReservationJobStatusCountRes resCountResult = new KMJOBMNG_GetReservationJobStatusCountRes();
        // The count call gets a null request object, and only the response is read afterwards.
        KmJobMng.KMJOBMNG_GetReservationJobStatusCount(handle, null, resCountResult);
        int le = resCountResult.getCount();
        // With a count of zero, the method returns before an enumeration exists.
        if (le == 0) {
            return result;
        }
        // KMJOBMNG_CreateReservationJobStatusEnum (API No.18)
        Log.i(TAG, "#inf ********* KMJOBMNG_CreateReservationJobStatusEnum (API No.18)");
        int num = 0;
        KMJOBMNG_CreateReservationJobStatusEnumReq createReq = new KMJOBMNG_CreateReservationJobStatusEnumReq();
        KMJOBMNG_CreateReservationJobStatusEnumRes createRes = new KMJOBMNG_CreateReservationJobStatusEnumRes();
        createReq.setNumber(num);
        KmJobMng.KMJOBMNG_CreateReservationJobStatusEnum(handle, createReq, createRes);
        // KMJOBMNG_GetReservationJobStatusList (API No.19)
        Log.i(TAG, "#inf ********* KMJOBMNG_GetReservationJobStatusList (API No.19)");
        KMJOBMNG_GetReservationJobStatusListReq lstReq = new KMJOBMNG_GetReservationJobStatusListReq();
        KMJOBMNG_GetReservationJobStatusListRes lstRes = new KMJOBMNG_GetReservationJobStatusListRes();
        // The enumeration from the create response links this list call and, later, the destroy
        // call to the same enumeration.
        lstReq.setEnumeration(createRes.getEnumeration());
        // Same stop rules as the print loop: ALL_GET_COMPLETE, any of six error strings, or an
        // empty result. No pass counter is kept here.
        do {
            KmJobMng.KMJOBMNG_GetReservationJobStatusList(handle, lstReq, lstRes);
            if (lstRes.getResult().equals("INTERNAL_ERROR")
                    || lstRes.getResult().equals("INVALID_VALUE_ERROR")
                    || lstRes.getResult().equals("NOT_EXIST_ERROR")
                    || lstRes.getResult().equals("NOT_ACCEPTED_ERROR")
                    || lstRes.getResult().equals("NOT_SUPPORTED_ERROR")
                    || lstRes.getResult().equals("DEEP_SLEEP_NOW_ERROR")) {
                Log.e(TAG, "#err \ufffd\ufffd KmJobMng.KMJOBMNG_GetReservationJobStatusList");
                break;
            }
            if (lstRes.getResult().equals("")) {
                Log.e(TAG, "#err \ufffd\ufffd KmJobMng.KMJOBMNG_GetPrintJobStatusList - null");
                break;
            }
        } while (!lstRes.getResult().equals("ALL_GET_COMPLETE"));

        // loop分
        // (API No.19取得)
        Log.i(TAG, "#inf ********* KMJOBMNG_NextReservationJobStatusEntry (API No.19 attached)");
        // Logs only, and the walk below still runs.
        if (lstRes.getJobStatusEntryNum() == 0) {
            Log.i(TAG, "#inf <<none>>");
        }
        KMJOBMNG_ReservationJobStatusEntry KMJOBMNG_ReservationJobStatusEntry = new KMJOBMNG_ReservationJobStatusEntry();
        KMJOBMNG_DestinationEntry KMJOBMNG_DestinationEntry = new KMJOBMNG_DestinationEntry();
        // Keeps fetching reservation entries while the call returns 0. The same entry and
        // destination objects are reused for every call.
        while (KmJobMng.KMJOBMNG_NextReservationJobStatusEntry(handle, KMJOBMNG_ReservationJobStatusEntry) == 0) {
            // KMJOBMNG_DestinationEntry
            // (API No.19取得)
            Log.i(TAG, "#inf ********* KMJOBMNG_NextReservationJobStatusDestinatonEntry (API No.19 attached)");

            // The detail's destination count only chooses the log line, and the inner loop runs
            // regardless.
            if (KMJOBMNG_ReservationJobStatusEntry.getDetail().getDestination_infomation_num() == 0) {
                Log.i(TAG, "#inf <<none>>");
            }
            // Counts destinations for the current job for the log only. It is reset for each job.
            int couter = 0;
            List<JobInfoDestinationEntity> destinationEntities = new LinkedList<JobInfoDestinationEntity>();
            while (KmJobMng.KMJOBMNG_NextReservationJobStatusDestinatonEntry(handle, KMJOBMNG_DestinationEntry) == 0) {
                couter++;
                Log.i(TAG, "#inf <<destination>>----------------------------------- No." + couter);

                JobInfoDestinationEntity destinationEntity = new JobInfoDestinationEntity(KMJOBMNG_DestinationEntry.getAddress_kind(), KMJOBMNG_DestinationEntry.getDestination());
                destinationEntities.add(destinationEntity);
            }
            // Each reservation entity gets its own destination list, gathered just after its entry
            // was fetched.
            result.add(new ReservationJobInfoEntity(KMJOBMNG_ReservationJobStatusEntry.getCommon(), KMJOBMNG_ReservationJobStatusEntry.getDetail(), destinationEntities));

        }
        // KMJOBMNG_DestroyReservationJobStatusEnum (API No.20)
        Log.i(TAG, "#inf ********* KMJOBMNG_DestroyReservationJobStatusEnum (API No.20)");
        KMJOBMNG_DestroyReservationJobStatusEnumReq dsReq = new KMJOBMNG_DestroyReservationJobStatusEnumReq();
        KMJOBMNG_DestroyReservationJobStatusEnumRes dsRes = new KMJOBMNG_DestroyReservationJobStatusEnumRes();
        // Destroys the same enumeration the list calls used. A thrown KmJobMngException skips this
        // step.
        dsReq.setEnumeration(createRes.getEnumeration());
        KmJobMng.KMJOBMNG_DestroyReservationJobStatusEnum(handle, dsReq, dsRes);
        Log.d(TAG, "\ufffd\ufffd GetReservationJob routine is succeed");

        return result;
    }

    /**
     * Same sequence for send jobs, and it also returns an empty list on a null handle or a zero
     * count.
     */
    public List<SendJobInfoEntity> getSendJobStatus() throws KmJobMngException {

        List<SendJobInfoEntity> result = new ArrayList<SendJobInfoEntity>();
        if (handle == null) {
            // This error is written at info level, not error level as in the other getters.
            Log.i(TAG, "#err ********* Handle is null");
            return result;
        }

        // KMJOBMNG_GetSendJobStatusCount (API No.07)
        Log.i(TAG, "#inf ********* KMJOBMNG_GetSendJobStatusCount (API No.07)");
        KMJOBMNG_GetSendJobStatusCountReq cntReq = new KMJOBMNG_GetSendJobStatusCountReq();
        KMJOBMNG_GetSendJobStatusCountRes cntRes = new KMJOBMNG_GetSendJobStatusCountRes();
        KmJobMng.KMJOBMNG_GetSendJobStatusCount(handle, cntReq, cntRes);
        if (cntRes.getCount() == 0) {
            return result;
        }
        // KMJOBMNG_CeateSendJobStatusEnum (API No.08)
        Log.i(TAG, "#inf ********* KMJOBMNG_CeateSendJobStatusEnum (API No.08)");
        int num = 0;
        KMJOBMNG_CreateSendJobStatusEnumReq crtReq = new KMJOBMNG_CreateSendJobStatusEnumReq();
        KMJOBMNG_CreateSendJobStatusEnumRes crtRes = new KMJOBMNG_CreateSendJobStatusEnumRes();
        // num stays 0, as in the other getters.
        crtReq.setNumber(num);

        KmJobMng.KMJOBMNG_CreateSendJobStatusEnum(handle, crtReq, crtRes);

        // KMJOBMNG_GetSendJobStatusList (API No.09)
        Log.i(TAG, "#inf ********* KMJOBMNG_GetSendJobStatusList (API No.09)");
        KMJOBMNG_GetSendJobStatusListReq LstReq = new KMJOBMNG_GetSendJobStatusListReq();
        KMJOBMNG_GetSendJobStatusListRes LstRes = new KMJOBMNG_GetSendJobStatusListRes();
        // Links the list calls to the enumeration just created. The same value is destroyed at the
        // end.
        LstReq.setEnumeration(crtRes.getEnumeration());
        int couter = 0;
        // Same stop rules as the other list loops. couter counts passes for the log only.
        do {
            couter++;
            Log.i(TAG, "#inf <<couter no.>>---------------------------- " + couter);
            KmJobMng.KMJOBMNG_GetSendJobStatusList(handle, LstReq, LstRes);
            if (LstRes.getResult().equals("INTERNAL_ERROR")
                    || LstRes.getResult().equals("INVALID_VALUE_ERROR")
                    || LstRes.getResult().equals("NOT_EXIST_ERROR")
                    || LstRes.getResult().equals("NOT_ACCEPTED_ERROR")
                    || LstRes.getResult().equals("NOT_SUPPORTED_ERROR")
                    || LstRes.getResult().equals("DEEP_SLEEP_NOW_ERROR")) {
                Log.i(TAG, "#err \ufffd\ufffd KmJobMng.KMJOBMNG_GetSendJobStatusList");
                break;
            }
            if (LstRes.getResult().equals("")) {
                Log.i(TAG, "#err \ufffd\ufffd KmJobMng.KMJOBMNG_GetPrintJobStatusList - null");
                break;
            }
        } while (!LstRes.getResult().equals("ALL_GET_COMPLETE"));
        // loop分
        // (API No.09取得)
        Log.i(TAG, "#inf ********* KMJOBMNG_NextSendJobStatusEntry(API No.09 attached)");
        // Logs only, and there is no early return.
        if (LstRes.getJobStatusEntryNum() == 0) {
            Log.i(TAG, "#inf <<none>>");
        }
        KMJOBMNG_SendJobStatusEntry KMJOBMNG_SendJobStatusEntry = new KMJOBMNG_SendJobStatusEntry();
        KMJOBMNG_DestinationEntry KMJOBMNG_DestinationEntry = new KMJOBMNG_DestinationEntry();
        // Keeps fetching send entries while the call returns 0, reusing one entry object and one
        // destination object throughout.
        while (KmJobMng.KMJOBMNG_NextSendJobStatusEntry(handle, KMJOBMNG_SendJobStatusEntry) == 0) {

            // KMJOBMNG_DestinationEntry
            // (API No.09取得)
            Log.i(TAG, "#inf ********* KMJOBMNG_NextSendJobStatusDestinatonEntry (API No.09 attached)");

            int value = KMJOBMNG_SendJobStatusEntry.getDetail().getDestination_infomation_num();
            if (value == 0) {
                Log.i(TAG, "#inf <<none>>");
            }
            // Counts destinations for the current job for the log. It restarts at 0 for each job.
            int couter2 = 0;
            List<JobInfoDestinationEntity> destinationEntities = new LinkedList<JobInfoDestinationEntity>();
            while (KmJobMng.KMJOBMNG_NextSendJobStatusDestinatonEntry(handle, KMJOBMNG_DestinationEntry) == 0) {
                couter2++;
                Log.i(TAG, "#inf <<destination>>----------------------------------- No." + couter2);

                JobInfoDestinationEntity destinationEntity = new JobInfoDestinationEntity(KMJOBMNG_DestinationEntry.getAddress_kind(), KMJOBMNG_DestinationEntry.getDestination());
                destinationEntities.add(destinationEntity);

            }

            // One SendJobInfoEntity per entry, with the destinations walked right after it.
            result.add(new SendJobInfoEntity(KMJOBMNG_SendJobStatusEntry.getCommon(), KMJOBMNG_SendJobStatusEntry.getDetail(), destinationEntities));

        }
        // KMJOBMNG_DestroySendJobStatusEnum (API No.10)
        Log.i(TAG, "#inf ********* KMJOBMNG_DestroySendJobStatusEnum (API No.10)");
        KMJOBMNG_DestroySendJobStatusEnumReq dstReq = new KMJOBMNG_DestroySendJobStatusEnumReq();
        KMJOBMNG_DestroySendJobStatusEnumRes dstRes = new KMJOBMNG_DestroySendJobStatusEnumRes();
        // Releases the enumeration from the create call. This method logs no success line before
        // returning.
        dstReq.setEnumeration(crtRes.getEnumeration());

        KmJobMng.KMJOBMNG_DestroySendJobStatusEnum(handle, dstReq, dstRes);
        return result;
    }

    /**
     * Same count, create, list and walk sequence for store jobs, but with no destination sub-walk.
     * Destination data is read only from the detail's receive information.
     */
    public List<StoreJobInfoEntity> getStoreJobStatus() throws KmJobMngException {

        List<StoreJobInfoEntity> result = new ArrayList<StoreJobInfoEntity>();

        if (handle == null) {
            Log.e(TAG, "#err ********* Handle is null");
            return result;
        }

        // KMJOBMNG_GetStoreJobStatusCount (API No.12)
        Log.i(TAG, "#inf ********* KMJOBMNG_GetStoreJobStatusCount (API No.12)");
        KMJOBMNG_GetStoreJobStatusCountReq cntReq = new KMJOBMNG_GetStoreJobStatusCountReq();
        KMJOBMNG_GetStoreJobStatusCountRes cntRes = new KMJOBMNG_GetStoreJobStatusCountRes();
        KmJobMng.KMJOBMNG_GetStoreJobStatusCount(handle, cntReq, cntRes);
        // With a zero count, the method returns early and no enumeration is created.
        if (cntRes.getCount() == 0) {
            return result;
        }

        // KMJOBMNG_CreateStoreJobStatusEnum (API No.13)
        Log.i(TAG, "#inf ********* KMJOBMNG_CreateStoreJobStatusEnum (API No.13)");
        int num = 0;
        KMJOBMNG_CreateStoreJobStatusEnumReq enumReq = new KMJOBMNG_CreateStoreJobStatusEnumReq();
        KMJOBMNG_CreateStoreJobStatusEnumRes enumRes = new KMJOBMNG_CreateStoreJobStatusEnumRes();
        enumReq.setNumber(num);
        KmJobMng.KMJOBMNG_CreateStoreJobStatusEnum(handle, enumReq, enumRes);

        // KMJOBMNG_GetStoreJobStatusList (API No.14)
        Log.i(TAG, "#inf ********* KMJOBMNG_GetStoreJobStatusList (API No.14)");
        KMJOBMNG_GetStoreJobStatusListReq stLstReq = new KMJOBMNG_GetStoreJobStatusListReq();

        KMJOBMNG_GetStoreJobStatusListRes stLstRes = new KMJOBMNG_GetStoreJobStatusListRes();
        // The enumeration from the create response is shared by the list calls and by the destroy
        // call at the end.
        stLstReq.setEnumeration(enumRes.getEnumeration());
        int couter = 0;
        // Same stop rules as the other list loops: ALL_GET_COMPLETE, any of six error strings, or
        // an empty result.
        do {
            couter++;
            Log.i(TAG, "#inf <<couter no.>>---------------------------- " + couter);
            KmJobMng.KMJOBMNG_GetStoreJobStatusList(handle, stLstReq, stLstRes);

            if (stLstRes.getResult().equals("INTERNAL_ERROR")
                    || stLstRes.getResult().equals("INVALID_VALUE_ERROR")
                    || stLstRes.getResult().equals("NOT_EXIST_ERROR")
                    || stLstRes.getResult().equals("NOT_ACCEPTED_ERROR")
                    || stLstRes.getResult().equals("NOT_SUPPORTED_ERROR")
                    || stLstRes.getResult().equals("DEEP_SLEEP_NOW_ERROR")) {
                Log.e(TAG, "#err \ufffd\ufffd KmJobMng.KMJOBMNG_GetStoreJobStatusList");
                break;
            }
            if (stLstRes.getResult().equals("")) {
                Log.e(TAG, "#err \ufffd\ufffd KmJobMng.KMJOBMNG_GetStoreJobStatusList - null");
                break;
            }
        } while (!stLstRes.getResult().equals("ALL_GET_COMPLETE"));

        // loop分
        // (API No.14取得)
        Log.i(TAG, "#inf ********* MJOBMNG_NextStoreJobStatusEntry (API No.14 attached)");
        // Logs only, and the walk still runs.
        if (stLstRes.getJobStatusEntryNum() == 0) {
            Log.i(TAG, "#inf <<none>>");
        }
        KMJOBMNG_StoreJobStatusEntry KMJOBMNG_StoreJobStatusEntry = new KMJOBMNG_StoreJobStatusEntry();
        int couter3 = 0;
        // Keeps fetching store entries while the call returns 0, reusing the same entry object
        // each time.
        while (KmJobMng.KMJOBMNG_NextStoreJobStatusEntry(handle, KMJOBMNG_StoreJobStatusEntry) == 0) {

            Log.i(TAG, "#inf <<detail>>----------------------------------- No." + couter3);

            // These null checks on the receive destination and address kind only log at debug
            // level. The entity is still added below.
            if (KMJOBMNG_StoreJobStatusEntry.getDetail().getReceive_information().getDestination() == null) {
                Log.d(TAG, "out [Data Receive Destination information : destination] null");
            }

            if (KMJOBMNG_StoreJobStatusEntry.getDetail().getReceive_information().getAddress_kind() == null) {
                Log.d(TAG, "#out [Data Receive Destination information : address_kind] null");
            }
            // The store entity takes only the common and detail parts, with no separate
            // destination list.
            result.add(new StoreJobInfoEntity(KMJOBMNG_StoreJobStatusEntry.getCommon(), KMJOBMNG_StoreJobStatusEntry.getDetail()));

        }

        // DestroyStoreJobStatusEnum (API No.15)
        Log.i(TAG, "#inf ********* DestroyStoreJobStatusEnum (API No.15)");
        KMJOBMNG_DestroyStoreJobStatusEnumReq destroyReq = new KMJOBMNG_DestroyStoreJobStatusEnumReq();
        KMJOBMNG_DestroyStoreJobStatusEnumRes destroyRes = new KMJOBMNG_DestroyStoreJobStatusEnumRes();
        // Destroys the enumeration used by the list calls. A thrown exception skips this step.
        destroyReq.setEnumeration(enumRes.getEnumeration());
        KmJobMng.KMJOBMNG_DestroyStoreJobStatusEnum(handle, destroyReq, destroyRes);
        Log.d(TAG, "\ufffd\ufffd GetStoreJob routine is succeed");


        return result;
    }

    /**
     * Returns null in three cases: a null host, a null result from KMJOBMNG_Init, or an
     * UnsatisfiedLinkError or Exception thrown during init, which is logged and not rethrown. init
     * stores the result without checking it, and the getters handle the null.
     */
    private KMJOBMNG_HANDLE initHandle(String sHost) {
        KMJOBMNG_HANDLE handle = null;

        if (sHost == null) {
            Log.e(TAG, "#err ********* sHost is null");
            return null;
        }

        try {
            Log.i(TAG, "#inf \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");

            // KMJOBMNG_Init 実行
            // (sHost) → (KMJOBMNG_HANDLE)
            Log.i(TAG, "#inf ********* KMJOBMNG_Init (API No.00)");
            Log.d(TAG, "#in  [KmJobMng Jar Version] 3.3.8.15");
            Log.d(TAG, "#in  [Host Address] " + sHost);

            // The returned handle is what every later KmJobMng call in this class receives.
            handle = KmJobMng.KMJOBMNG_Init(sHost);
            if (handle != null) {
                Log.i(TAG, "#inf ********* KMJOBMNG_Init succeed");
            } else {
                Log.e(TAG, "#err ********* KMJOBMNG_Init failed");
            }

        } catch (UnsatisfiedLinkError e) {            Log.e(TAG, "#err \ufffd\ufffd KmJobMngException (UnsatisfiedLinkError)" + e.getMessage());
        } catch (Exception ne) {
            // Catching Exception here means a failure while opening the job handle never reaches
            // the caller of init. It shows up only as a null handle.
            Log.e(TAG, "#err \ufffd\ufffd KmJobMngException " + ne.getMessage());
        }

        return handle;
    }

    /**
     * Returns false for a null handle or an UnsatisfiedLinkError, and true after KMJOBMNG_Exit
     * returns. Only that link error is caught here.
     */
    private boolean exitHandle(KMJOBMNG_HANDLE lhandle) {

        if (lhandle == null) {
            Log.e(TAG, "#err ********* Handle is null");
            return false;
        }

        try {
            Log.i(TAG, "#inf \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");

            Log.i(TAG, "#inf ********* KMJOBMNG_Exit (API No.99)");

            KmJobMng.KMJOBMNG_Exit(lhandle);
            Log.i(TAG, "#inf ********* KMJOBMNG_Exit succeed");

            return true;
        } catch (UnsatisfiedLinkError e) {
            Log.e(TAG, "#err \ufffd\ufffd KmJobMngException (UnsatisfiedLinkError)");
            return false;
        }
    }

    /**
     * Unlike initHandle, this has no null-host check and catches only UnsatisfiedLinkError. It
     * returns null when KMAUTH_Init returns null or that error occurs.
     */
    private KMAUTH_HANDLE initAuthHandle(String sHost) {
        KMAUTH_HANDLE AuthHandle = null;
        try {
            Log.i(TAG, "#inf \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
            Log.i(TAG, "#inf ********* KMAUTH_Init");
            Log.d(TAG, "#in  [Host Address] " + sHost);

            AuthHandle = KmAuth.KMAUTH_Init(sHost);

            if (AuthHandle != null) {
                Log.i(TAG, "#inf ********* KMAUTH_Init succeed");
            } else {
                Log.e(TAG, "#err ********* KMAUTH_Init failed");
            }

        } catch (UnsatisfiedLinkError e) {
            Log.e(TAG, "#err \ufffd\ufffd KmAuthException (UnsatisfiedLinkError)");
        }
        return AuthHandle;
    }

    /**
     * A null handle returns true here, whereas exitHandle returns false for the same case. Only a
     * caught UnsatisfiedLinkError sets the result to false.
     */
    private boolean exitAuthHandle(KMAUTH_HANDLE lhandle) {

        boolean result = true;
        if (lhandle == null) {
            Log.e(TAG, "#err ********* AuthHandle is null");
            return result;
        }

        try {
            Log.i(TAG, "#inf \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
            Log.i(TAG, "#inf ********* KMAUTH_Exit");

            KmAuth.KMAUTH_Exit(lhandle);
            Log.i(TAG, "#inf ********* KMAUTH_Exit succeed");
        } catch (UnsatisfiedLinkError e) {
            result = false;
            Log.e(TAG, "#err \ufffd\ufffd KmAuthException (UnsatisfiedLinkError)");
        }

        return result;
    }

    /**
     * Logs in with the given type and credentials and returns the response token as a string. It
     * returns null without calling the library when either handle is null.
     */
    private String login(KMJOBMNG_HANDLE handle, KMAUTH_HANDLE AuthHandle,
                         KMAUTH_AUTHENTICATION_TYPE authType, String userName, String password)
            throws KmAuthException {

        if (handle == null) {
            Log.e(TAG, "#err ********* Handle is null");
            return null;
        }
        if (AuthHandle == null) {
            Log.e(TAG, "#err ********* AuthHandle is null");
            return null;
        }
        try {
            Log.i(TAG, "#inf ********* KMAUTH_Login");
            KMAUTH_LoginReq authReq = new KMAUTH_LoginReq();
            KMAUTH_LoginRes authRes = new KMAUTH_LoginRes();

            authReq.setAuthType(authType);

            authReq.setLoginUserName(userName);
            authReq.setLoginPassword(password);
            // If the login fails with a KmAuthException, the catch below logs its error number and
            // rethrows it, so init fails and the job handle gets no token.
            KmAuth.KMAUTH_Login(AuthHandle, authReq, authRes);
            Log.i(TAG, "#inf ********* KMAUTH_Login succeed");
            String result = authRes.getToken().toString();
            Log.i(TAG, "#inf ********* SetToken");
            // Passes the token to the job handle, tying later KmJobMng calls on that handle to
            // this login.
            KmJobMng.KMJOBMNG_SetToken(handle, result);
            Log.i(TAG, "#inf ********* SetToken succeed");
            return result;
        } catch (KmAuthException e) {
            Log.e(TAG, "#err \ufffd\ufffd KmAuthException (error code = " + e.getErrorNumber() + ")");
            throw e;
        }

    }

    /**
     * Sends the token to the auth handle's logout, returning true when it is sent and false when
     * the token is null. A null auth handle returns true before the try, so the finally block does
     * not run and the job handle's token is left as it is.
     */
    private boolean logout(KMJOBMNG_HANDLE handle, KMAUTH_HANDLE AuthHandle, String mVtoken) throws KmAuthException {

        if (AuthHandle == null) {
            Log.e(TAG, "#err ********* AuthHandle is null");
            return true;
        }
        try {
            Log.i(TAG, "#inf ********* KMAUTH_Logout");
            // A null token skips the logout request, but the finally block still clears the job
            // handle's token.
            if (mVtoken == null) {
                Log.e(TAG, "#err \ufffd\ufffd mVtoken == null");
                return false;
            }
            KMAUTH_LogoutReq logoutReq = new KMAUTH_LogoutReq();
            logoutReq.setToken(mVtoken);
            KmAuth.KMAUTH_Logout(AuthHandle, logoutReq);
            Log.i(TAG, "#inf ********* KMAUTH_Logout succeed");
        } catch (KmAuthException e) {
            Log.e(TAG, "#err \ufffd\ufffd KmAuthException (error code = " + e.getErrorNumber() + ")");
            // The exception is rethrown after logging, so exit stops before closing the handles.
            throw e;
        } finally {
            // Runs on every path out of the try: success, a null token, or a KmAuthException. Each
            // of these clears the token on the job handle.
            KmJobMng.KMJOBMNG_SetToken(handle, null);
        }
        return true;
    }

    /**
     * Turns a library exception's error number into its constant name, picking the table by the
     * exception type. Example: a KmAuthException with 1000 gives
     * KMAUTH_RESULT_INVALID_PASSWORD_OR_USERID_ERROR, and a KmJobMngException with -2 gives
     * KMJOBMNG_RESULT_INTERNAL_ERROR.
     */
    public static String getErrorMessage(Throwable e) {
        // The default is the four-letter text "null", not a null reference. It is returned for a
        // null argument, for any other Throwable, and for codes missing from either table.
        String message = "null";

        // Job-management codes are 0, the negatives -1 to -9, and a few positive connection and
        // HTTP codes.
        if (e instanceof KmJobMngException) {
            int errorCode = ((KmJobMngException) e).getErrorNumber();
            switch (errorCode) {
                case 0:
                    message = "KMJOBMNG_RESULT_OK";
                    break;
                case -1:
                    message = "KMJOBMNG_RESULT_NG";
                    break;
                case -2:
                    message = "KMJOBMNG_RESULT_INTERNAL_ERROR";
                    break;
                case -3:
                    message = "KMJOBMNG_RESULT_INVALID_ADDRESS_ERROR";
                    break;
                case -4:
                    message = "KMJOBMNG_RESULT_SET_ERROR";
                    break;
                case -5:
                    message = "KMJOBMNG_RESULT_NO_VALUE";
                    break;
                case -6:
                    message = "KMJOBMNG_RESULT_AUTH_ERROR";
                    break;
                case -7:
                    message = "KMJOBMNG_RESULT_NOT_EXIST_ERROR";
                    break;
                case -8:
                    message = "KMJOBMNG_RESULT_NOT_SUPPORTED_ERROR";
                    break;
                case -9:
                    message = "KMJOBMNG_RESULT_DEEP_SLEEP_NOW_ERROR";
                    break;
                // Codes 28, 201 and 505 occur in both tables. The exception type alone decides
                // whether the KMJOBMNG_ or KMAUTH_ name is returned.
                case 28:
                    message = "KMJOBMNG_RESULT_CONNECTION_ERROR";
                    break;
                case 201:
                    message = "KMJOBMNG_RESULT_HTTP_ERROR_201";
                    break;
                case 307:
                    message = "KMJOBMNG_RESULT_HTTP_ERROR_307";
                    break;
                case 401:
                    message = "KMJOBMNG_RESULT_HTTP_ERROR_401";
                    break;
                case 403:
                    message = "KMJOBMNG_RESULT_HTTP_ERROR_403";
                    break;
                case 505:
                    message = "KMJOBMNG_RESULT_HTTP_ERROR_505";
                    break;
                default:
                    break;
            }
        } else if (e instanceof KmAuthException) {
            int errorCode = ((KmAuthException) e).getErrorNumber();
            switch (errorCode) {
                case 0:
                    message = "KMAUTH_RESULT_OK";
                    break;
                case 28:
                    message = "KMAUTH_RESULT_CONNECTION_ERROR";
                    break;
                case 201:
                    message = "KMAUTH_RESULT_HTTP_ERROR_201";
                    break;
                case 505:
                    message = "KMAUTH_RESULT_HTTP_ERROR_505";
                    break;
                case 1000:
                    message = "KMAUTH_RESULT_INVALID_PASSWORD_OR_USERID_ERROR";
                    break;
                case 1001:
                    message = "KMAUTH_RESULT_OUT_OF_LOGIN_SESSION_ERROR";
                    break;
                case 1002:
                    message = "KMAUTH_RESULT_INVALID_AUTHENTICATION_TYPE_ERROR";
                    break;
                case 1003:
                    message = "KMAUTH_RESULT_INVALID_VALUE_ERROR";
                    break;
                case 1004:
                    message = "KMAUTH_RESULT_MEMORY_ALLOC_FAILED";
                    break;
                case 1005:
                    message = "KMAUTH_RESULT_INVALID_ADDRESS_ERROR";
                    break;
                case 1006:
                    message = "KMAUTH_RESULT_INVALID_REQUEST_INFO";
                    break;
                case 1007:
                    message = "KMAUTH_RESULT_INTERNAL_ERROR";
                    break;
                case 1008:
                    message = "KMAUTH_RESULT_HOST_INTERNAL_ERROR";
                    break;
                case 1009:
                    message = "KMAUTH_RESULT_AUTHENTICATION_ERROR";
                    break;
                case 1010:
                    message = "KMAUTH_RESULT_DOMAIN_NAME_ERROR";
                    break;
                case 1011:
                    message = "KMAUTH_RESULT_KERBEROS_SKEW_ERROR";
                    break;
                case 1012:
                    message = "KMAUTH_RESULT_NOT_SUPPORTED_ERROR";
                    break;
                case 1013:
                    message = "KMAUTH_RESULT_ACCOUNT_LOCKOUT_ERROR";
                    break;
                case 1014:
                    message = "KMAUTH_RESULT_DEEP_SLEEP_NOW";
                    break;
                case 1015:
                    message = "KMAUTH_RESULT_PASSWORD_POLICY_ERROR";
                    break;
                case 1016:
                    message = "KMAUTH_RESULT_PASSWORD_EXPIRED_ERROR";
                    break;
                // Any other authentication code leaves the message as the "null" text.
                default:
                    break;
            }
        }

        return message;
    }
}
