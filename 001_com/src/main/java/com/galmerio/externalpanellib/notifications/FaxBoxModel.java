/*
 * Wraps a KmBox device session that reads fax boxes and turns their documents into FaxDoc records
 * for polling. initBox must run first: it runs the license check, opens mHandle, and caches the
 * context and authentication mode that boxLogin and pollFaxBoxes use later. pollFaxBoxes can log
 * in first, then walks getFaxBoxes and getDocInfoList to build the FaxDoc entries. The static
 * methods merge, prune or delete entries in the polled list held by Globals.currentPrinter.
 * getFaxPreview fetches one page image of a stored document through the same handle.
 */
package com.galmerio.externalpanellib.notifications;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.POJO.FaxDoc;
import com.galmerio.externalpanellib.exception.BoxInfoException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;

import jp.co.tellatro.hypasw.box.KMBOX_AUTHENTICATION_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_BOX_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_BinaryDocEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_BoxCommonEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_BoxDocCommonEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_BoxIdentificationInfoEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_FILE_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_GetAuthStatusRes_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetBoxInfoReq_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetBoxInfoRes_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetDocInfoReq_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetDocInfoRes_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetDocPreviewReq_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetDocPreviewRes_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetServiceInformationRes_J;
import jp.co.tellatro.hypasw.box.KMBOX_HANDLE;
import jp.co.tellatro.hypasw.box.KMBOX_LoginReq_J;
import jp.co.tellatro.hypasw.box.KMBOX_RESULT;
import jp.co.tellatro.hypasw.box.KmBox;
import jp.co.tellatro.hypasw.lchk.KMLCHK_RESULT;
import jp.co.tellatro.hypasw.lchk.KmLchk;

public class FaxBoxModel {

    /**
     * Set by initBox and read by pollFaxBoxes for the shared preferences, so polling relies on
     * initBox having run with a context.
     */
    private Context mContext;
    /**
     * True only after the latest boxLogin got an OK result; each login attempt made with a handle
     * resets it first.
     */
    private boolean mIsLoggedIn;

    /**
     * Stays NOSETUP until initBox reads an OK authentication mode. boxLogin sends no request while
     * the mode is NOSETUP or OFF.
     */
    private KMBOX_AUTHENTICATION_TYPE mAuthMode = KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_NOSETUP;

    /**
     * Session handle from KmBox.Init; every device call in this class is skipped while it is null.
     */
    KMBOX_HANDLE mHandle;

    /**
     * Milliseconds in one day: 1000 * 60 * 60 * 24 = 86,400,000, which fits in an int before it
     * widens to long.
     */
    final static long DAY = 1000 * 60 * 60 * 24;
    /**
     * Passed to KmLchk.KMLCHK_Run; the handle is created only when that check returns OK.
     */
    private final static String HCL_LICENSE_KEY = "0123456789123456";

    /**
     * Returns the last KmBox result code. If ipAddress or mContext is null, or the license check
     * is not OK, no handle is made and the initial KMBOX_RESULT_OK value comes back unchanged. So
     * the return value alone does not show whether a handle exists. mContext is stored even when
     * it is null.
     */
    public int initBox(String ipAddress, Context mContext) {

        this.mContext = mContext;

        int result = KMBOX_RESULT.KMBOX_RESULT_OK.value();
        if (ipAddress != null && mContext != null) {

            KMLCHK_RESULT licenseCheck = KmLchk.KMLCHK_Run(HCL_LICENSE_KEY, mContext);
            System.out.println("License Check Result: " + licenseCheck);
            if (licenseCheck == KMLCHK_RESULT.KMLCHK_RESULT_OK) {
                mHandle = KmBox.Init(ipAddress);

                if (mHandle != null) {
                    KMBOX_GetServiceInformationRes_J mService = new KMBOX_GetServiceInformationRes_J();
                    KmBox.GetServiceInfo(mHandle, mService);

                    // Retrieve Authentication Mode
                    KMBOX_GetAuthStatusRes_J authStatusRes = new KMBOX_GetAuthStatusRes_J();
                    result = KmBox.GetAuthMode(mHandle, authStatusRes);
                    System.out.println("Get Authentication Mode: " + result);

                    // 307 = redirect, try again
                    if (result == 307) {
                        result = KmBox.GetAuthMode(mHandle, authStatusRes);
                        System.out.println("Redirected. Calling GetAuthenticationMode again: " + result);
                    }

                    // The printer is coming out of deep sleep mode
                    // Try up to 10 times (10 seconds)
                    int count = 0;
                    // Polls once per second for at most 10 tries while the device reports deep
                    // sleep. If a sleep is interrupted, that try's result is not refreshed but it
                    // still counts, so the loop ends after 10 rounds.
                    while (result == KMBOX_RESULT.KMBOX_RESULT_DEEP_SLEEP_NOW.value() && count < 10) {
                        try {
                            Thread.sleep(1000);
                            result = KmBox.GetAuthMode(mHandle, authStatusRes);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        count++;
                    }

                    // On any non-OK result the previous mAuthMode is kept, which is NOSETUP on a
                    // fresh instance.
                    if (result == KMBOX_RESULT.KMBOX_RESULT_OK.value()) {
                        System.out.println("Current Authentication Mode: " + authStatusRes.getAuthType().toString());
                        mAuthMode = authStatusRes.getAuthType();
                    }
                }
            }
        }

        return result;
    }

    /**
     * Builds a login request from the cached mAuthMode. When mHandle is null, or the mode is OFF
     * or NOSETUP, no request is sent and result stays 0. The return value then depends on whether
     * 0 equals the OK code.
     */
    public boolean boxLogin(String userName, String password, boolean bLocalAuth) {
        // Login to the printer
        int result = 0;
        if (mHandle != null) {

            mIsLoggedIn = false;

            KMBOX_LoginReq_J loginReq = new KMBOX_LoginReq_J();

            if (mAuthMode != KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_OFF && mAuthMode != KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_NOSETUP) {
                // bLocalAuth forces local authentication with the given credentials, whatever mode
                // the device reports.
                if (bLocalAuth) {
                    // login as local user
                    loginReq.setAuthType(KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_LOCAL);
                    loginReq.setUserID(userName);
                    loginReq.setPassword(password);

                } else {
                    // Determine the correct authentication type
                    if (mAuthMode == KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_OFF) {
                        loginReq.setAuthType(KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_OFF);

                    } else {

                        // Without the local flag, the device's own mode picks the type: LOCAL
                        // stays local, and any other mode that reaches here is sent as NETWORK.
                        if (mAuthMode == KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_LOCAL) {
                            loginReq.setAuthType(KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_LOCAL);

                        } else {
                            loginReq.setAuthType(KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_NETWORK);
                        }
                        loginReq.setUserID(userName);
                        loginReq.setPassword(password);
                    }
                }
                result = KmBox.Login(mHandle, loginReq);
                System.out.println("KMBOX Login Result: " + result);

                // mIsLoggedIn turns true only here; a failed attempt leaves it false from the
                // reset above.
                if (result == KMBOX_RESULT.KMBOX_RESULT_OK.value()) {
                    mIsLoggedIn = true;
                }
            }
        }
        if (result != KMBOX_RESULT.KMBOX_RESULT_OK.value()) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * Lists the common entry of each fax box. Returns an empty list when there is no handle. On a
     * non-OK result it throws BoxInfoException carrying the code rather than returning a partial
     * list.
     */
    public ArrayList<KMBOX_BoxCommonEntry_J> getFaxBoxes() throws BoxInfoException {

        ArrayList<KMBOX_BoxCommonEntry_J> response = new ArrayList<KMBOX_BoxCommonEntry_J>();

        if (mHandle != null) {
            KMBOX_GetBoxInfoReq_J mGetBoxInfoReq = new KMBOX_GetBoxInfoReq_J();
            KMBOX_GetBoxInfoRes_J mGetBoxInfoRes = new KMBOX_GetBoxInfoRes_J();
            mGetBoxInfoReq.setBoxType(KMBOX_BOX_TYPE.KMBOX_BOX_TYPE_FAX);

            // FAX MAILBOXES
            int result = KmBox.GetBoxInfo(mHandle, mGetBoxInfoReq, mGetBoxInfoRes);
            if (result != KMBOX_RESULT.KMBOX_RESULT_OK.value()) {
              throw new BoxInfoException(result);
            }

            for (int i = 0; i < mGetBoxInfoRes.getBoxRefEntry().size(); i++) {
                response.add(mGetBoxInfoRes.getBoxRefEntry().get(i).getCommonEntry());
            }
        }
        return response;
    }

    /**
     * Lists the documents in one box, identified by the box's number and type. Unlike getFaxBoxes,
     * a failed request yields an empty list, so an error and an empty box look the same to
     * callers. selectedBox must be non-null whenever a handle exists.
     */
    public ArrayList<KMBOX_BoxDocCommonEntry_J> getDocInfoList(KMBOX_BoxCommonEntry_J selectedBox) {

        ArrayList<KMBOX_BoxDocCommonEntry_J> response = new ArrayList<KMBOX_BoxDocCommonEntry_J>();

        if (mHandle != null) {

            // Get the documents in this box:
            KMBOX_BoxIdentificationInfoEntry_J mBoxIdentInfoReq = new KMBOX_BoxIdentificationInfoEntry_J();
            mBoxIdentInfoReq.setBoxNum(selectedBox.getNumber());
            mBoxIdentInfoReq.setBoxType(selectedBox.getBoxType());

            KMBOX_GetDocInfoReq_J mGetDocInfoReq = new KMBOX_GetDocInfoReq_J();
            KMBOX_GetDocInfoRes_J mGetDocInfoRes = new KMBOX_GetDocInfoRes_J();
            mGetDocInfoReq.setEntry(mBoxIdentInfoReq);
            int result = KmBox.GetDocInfo(mHandle, mGetDocInfoReq, mGetDocInfoRes);

            if (result == KMBOX_RESULT.KMBOX_RESULT_OK.value()) {
                for (int k = 0; k < mGetDocInfoRes.getEntry().size(); k++) {
                    response.add(mGetDocInfoRes.getEntry().get(k).getCommonEntry());
                }
            }
        }
        return response;

    }

    /**
     * Logs in first only when the "userLoginSwitch" preference is true, using the credentials in
     * Globals; a failed login returns an empty list. Otherwise the documents in each fax box
     * become FaxDoc records with name, box number, page count and registration time.
     */
    public ArrayList<FaxDoc> pollFaxBoxes() throws BoxInfoException {
          ArrayList<FaxDoc> faxList = new ArrayList<>();
          boolean loginSuccess = true;
          try {
              SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
              boolean userLoginSwitch = prefs.getBoolean("userLoginSwitch", false);
              if(userLoginSwitch)
                  loginSuccess = boxLogin(Globals.userName, Globals.password, Globals.bLocalAuthentication);
              if (loginSuccess) {
                  for (KMBOX_BoxCommonEntry_J box: getFaxBoxes()) {
                      ArrayList<KMBOX_BoxDocCommonEntry_J> docInfoList = getDocInfoList(box);
                      for (int i = 0; i < docInfoList.size(); i++) {
                          KMBOX_BoxDocCommonEntry_J doc = docInfoList.get(i);
                          FaxDoc faxDoc = new FaxDoc();
                          faxDoc.setDocName(doc.getName());
                          faxDoc.setBoxNumber(box.getNumber());
                          faxDoc.setPageCount(doc.getPageCount());
                          java.util.Calendar cal = Calendar.getInstance();
                          // The year arithmetic amounts to 1900 plus the register year: 2000 + y -
                          // 100 = 1900 + y, so y = 124 gives 2024.
                          cal.set(Calendar.YEAR, 2000 + doc.getRegisterDate().getYear() - 100);
                          cal.set(Calendar.MONTH, doc.getRegisterDate().getMonth());
                          cal.set(Calendar.DATE, doc.getRegisterDate().getDay());
                          cal.set(Calendar.HOUR_OF_DAY, doc.getRegisterDate().getHour());
                          cal.set(Calendar.MINUTE, doc.getRegisterDate().getMinute());
                          cal.set(Calendar.SECOND, doc.getRegisterDate().getSecond());
                          // Milliseconds are zeroed so that two polls of the same document give
                          // equal Dates, which the name-and-date matching in savePolledFaxList
                          // relies on.
                          cal.set(Calendar.MILLISECOND, 0);
                          faxDoc.setDate(cal.getTime());
                          faxList.add(faxDoc);
                      }
                  }
              }
          } catch (BoxInfoException e) {
                // The BoxInfoException from getFaxBoxes is rethrown unchanged, so callers see it
                // rather than a partial list.
                throw(e);
          }

          return faxList;
    }

    /**
     * Merges freshly polled documents into the list held by Globals.currentPrinter, changing it in
     * place, and returns how many were added. A document counts as new only if it was registered
     * within the last day and no stored entry has the same name and Date; older documents are
     * skipped like duplicates. Each addition marks the document unread, re-sorts the list newest
     * first, applies the 100-entry limit and saves persistent data, so saving happens once per new
     * document.
     */
    public static int savePolledFaxList(Context context, ArrayList<FaxDoc> pulledFaxDocList) {
        int numNew = 0;
        Log.d("FAX_POLLING", "---START SAVING---");
        ArrayList<FaxDoc> pastFaxDocList = Globals.currentPrinter.getPolledFaxList();
        for (FaxDoc newFaxDoc: pulledFaxDocList) {
            Boolean match = false;
            // With DAY = 86,400,000, a fax registered 25 hours ago fails inLastDay and is never
            // added, even when it is not stored yet.
            if (inLastDay(newFaxDoc.getDate())) {
                for (FaxDoc faxDoc : pastFaxDocList) {
                    // We have an existing list we are merging. We assume that a document
                    // with the same name and date is the same file. This is not ideal since
                    // the name and date pair could match for two unique documents but it should
                    // be unlikely.
                    if (faxDoc.getDocName().equals(newFaxDoc.getDocName()) && faxDoc.getDate().equals(newFaxDoc.getDate())) {
                        match = true;
                        break;
                    }
                }
            } else {
                // fax is over a day in the past - we won't want it
                match = true;
            }
            if (match == false) {
                Log.d("FAX_POLLING", "TOAST!");
                newFaxDoc.setUnread(true);
                pastFaxDocList.add(newFaxDoc);
                numNew++;
                // Sort the array by datetime
               Collections.sort(pastFaxDocList, new Comparator<FaxDoc>() {
                   public int compare(FaxDoc o1, FaxDoc o2) {
                       // Swapped order to sort in descending order
                       return o2.getDate().compareTo(o1.getDate());
                   }
               });
               // Only keep the most recent 100 documents
                if (pastFaxDocList.size() > 100) {
                    for (int i = 100; i < pastFaxDocList.size(); i++) {
                        pastFaxDocList.remove(i);
                    }
                }
                Globals.savePersistentData(context);
            }
        }
        Log.d("FAX_POLLING", "---STOP SAVING---");
        return numNew;
    }

    /**
     * Removes stored entries whose name and Date pair is absent from currentFaxDocList, and
     * returns how many went. An empty current list removes every stored entry. This method does
     * not save persistent data itself.
     */
    public static int removeDeletedFaxes(ArrayList<FaxDoc> currentFaxDocList) {
        int numRemoved = 0;
        ArrayList<FaxDoc> pastFaxDocList = Globals.currentPrinter.getPolledFaxList();
        // An explicit Iterator is used so that entries can be removed through iterator.remove()
        // while the list is being walked.
        for (Iterator<FaxDoc> iterator = pastFaxDocList.iterator(); iterator.hasNext(); ) {
            FaxDoc pastFaxDoc = iterator.next();
            Boolean match = false;
            for (FaxDoc currentFaxDoc : currentFaxDocList) {
                if (currentFaxDoc.getDocName().equals(pastFaxDoc.getDocName()) && currentFaxDoc.getDate().equals(pastFaxDoc.getDate())) {
                    match = true;
                    break;
                }
            }
            if (match == false) {
                numRemoved++;
                iterator.remove();
            }
        }
        return numRemoved;
    }

    /**
     * Removes stored entries that match the given document by name and box number, unlike the
     * name-and-date matching above. It does not save persistent data.
     */
    public static void deleteFaxFromList(FaxDoc faxDocToDelete) {
        ArrayList<FaxDoc> pastFaxDocList = Globals.currentPrinter.getPolledFaxList();
        for (int i = 0; i < pastFaxDocList.size(); i++) {
            if (pastFaxDocList.get(i).getDocName() == faxDocToDelete.getDocName() && pastFaxDocList.get(i).getBoxNumber() == faxDocToDelete.getBoxNumber()) {
                pastFaxDocList.remove(i);
            }
        }
    }

    /**
     * True when the date is less than 24 hours before the current time; a date in the future also
     * counts.
     */
    private static boolean inLastDay(Date date) {
        return (date.getTime() > System.currentTimeMillis() - DAY);
    }


    /**
     * Returns one page's image bytes for a stored fax. Null means either there is no handle or the
     * file type is not PNG, JPEG or TIFF. A non-OK device result throws FaxPreviewException with
     * the code instead.
     */
    public byte[] getFaxPreview(FaxDoc faxDoc, int page) throws FaxPreviewException {

        if (mHandle != null) {
            // Get the documents in this box:
            KMBOX_BoxIdentificationInfoEntry_J info = new KMBOX_BoxIdentificationInfoEntry_J();
            info.setBoxNum(faxDoc.getBoxNumber());
            // The box is opened with an empty password and with the type fixed to fax, regardless
            // of how the FaxDoc was found.
            info.setBoxPassword("");
            info.setBoxType(KMBOX_BOX_TYPE.KMBOX_BOX_TYPE_FAX);

            // Get Document Preview
            KMBOX_GetDocPreviewReq_J req = new KMBOX_GetDocPreviewReq_J();
            req.setEntry(info);
            req.setDocName(faxDoc.getDocName());
            req.setPageNumber(page);
            KMBOX_GetDocPreviewRes_J res = new KMBOX_GetDocPreviewRes_J();

            int result = KmBox.GetDocPreview(mHandle, req, res);
            if (result == KMBOX_RESULT.KMBOX_RESULT_OK.value()) {

                KMBOX_BinaryDocEntry_J bin = res.getEntry();

                if (bin.getFileType() == KMBOX_FILE_TYPE.KMBOX_FILE_TYPE_PNG ||
                        bin.getFileType() == KMBOX_FILE_TYPE.KMBOX_FILE_TYPE_JPEG ||
                        bin.getFileType() == KMBOX_FILE_TYPE.KMBOX_FILE_TYPE_TIFF) {
                    return bin.getBinaryData();

                } else {
                    return null;
                }
            } else {
                throw new FaxPreviewException(result);
            }
        }
        return null;
    }

   /**
    * Returns the same list object that the merge and delete methods change, so holders of it see
    * later updates.
    */
   public static ArrayList<FaxDoc> getPolledFaxList() {
       return Globals.currentPrinter.getPolledFaxList();
   }

   public boolean isLoggedIn() {
        return mIsLoggedIn;
   }
}
