/*
 * Manages user boxes on a device reached by IP address, through one KmBox handle shared by every
 * method. The constructor runs a license check, opens the handle and reads the device's
 * authentication mode; any failed step returns early and leaves the handle null. boxLogin then
 * builds its login request from that stored mode, and marks the session as admin when the user
 * list can be read. The other methods create boxes from CustomBox objects, read box lists,
 * details, quotas and document counts, and choose a default box number. exitBox logs out, if a
 * login succeeded, before closing the handle.
 */
package com.galmerio.externalpanellib.custombox;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Pair;

import com.galmerio.externalpanellib.CustomBox;
import com.galmerio.externalpanellib.Globals;

import java.util.ArrayList;
import java.util.TreeMap;
import java.util.TreeSet;

import jp.co.tellatro.hypasw.box.KMBOX_AUTHENTICATION_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_AddBoxReq_J;
import jp.co.tellatro.hypasw.box.KMBOX_BOX_DOCUMENT_AUTO_DELETE_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_BOX_DOCUMENT_OVER_WRITE_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_BOX_OWNER_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_BOX_PERMISSION_SETTING_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_BOX_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_BoxCommonEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_BoxIdentificationInfoEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_BoxInformationEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_BoxReferenceEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetAuthStatusRes_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetBoxInfoReq_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetBoxInfoRes_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetDetailBoxInfoReq_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetDetailBoxInfoRes_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetDocInfoReq_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetDocInfoRes_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetDocThumbnailReq_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetDocThumbnailRes_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetServiceInformationRes_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetUserBoxMaxQuotaReq_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetUserBoxMaxQuotaRes_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetUserListRes_J;
import jp.co.tellatro.hypasw.box.KMBOX_HANDLE;
import jp.co.tellatro.hypasw.box.KMBOX_LoginReq_J;
import jp.co.tellatro.hypasw.box.KMBOX_ON_OFF;
import jp.co.tellatro.hypasw.box.KMBOX_RESULT;
import jp.co.tellatro.hypasw.box.KMBOX_UserInfoEntry_J;
import jp.co.tellatro.hypasw.box.KmBox;
import jp.co.tellatro.hypasw.box.Vector_KMBOX_UserInfoEntry_J;
import jp.co.tellatro.hypasw.lchk.KMLCHK_RESULT;
import jp.co.tellatro.hypasw.lchk.KmLchk;

public class CustomBoxController {
    private static final String HCL_LICENSE_KEY = "0123456789123456";
    /**
     * Upper bound for box numbers: getDefaultBoxNumber wraps back to 1 when it reaches it, and
     * getBoxNumberRangeMax reports it to callers.
     */
    private static final int MAX_BOX_NUMBER = 1000;
    public static final int STORAGE_PERIOD_DEFAULT_DAYS = 7;
    public static final int USAGE_RESTRICTION_DEFAULT_MB = 200;
    public static final int USAGE_RESTRICTION_MAX_DEFAULT = 200;
    public static final int USAGE_RESTRICTION_MIN = 1;
    public static final int BOX_NUM_MIN = 1;
    /**
     * Set once by the constructor and passed to every KmBox call; it stays null when the arguments
     * are null, the license check fails or Init returns null.
     */
    private KMBOX_HANDLE mBoxHandle = null;
    /**
     * True only when the constructor read a LOCAL or NETWORK authentication mode; every other
     * outcome, including a failed query, leaves it false.
     */
    private boolean mIsLogInRequired = false;
    /**
     * Set by boxLogin after a successful login. exitBox reads it to decide whether to log out, and
     * getDefaultBoxNumber reads it to decide whether gaps may be reused.
     */
    private boolean mIsLoggedIn = false;
    /**
     * True only after a login whose follow-up user-list read returned a non-null map.
     */
    private boolean mIsAdmin = false;
    /**
     * Stays NOSETUP when the mode query never succeeds; boxLogin then returns 0 without contacting
     * the device.
     */
    private KMBOX_AUTHENTICATION_TYPE mAuthMode = KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_NOSETUP;

    public CustomBoxController(String ipAddress, Context context) {
        // Null arguments leave the object with a null handle and all flags at their defaults.
        if (ipAddress == null || context == null) {
            return;
        }
        // The license check must pass before KmBox.Init is attempted; any result other than OK
        // leaves the handle null.
        KMLCHK_RESULT hclCheckStatus = KmLchk.KMLCHK_Run("0123456789123456", context);
        System.out.println("License Check Result: " + hclCheckStatus);
        if (hclCheckStatus != KMLCHK_RESULT.KMLCHK_RESULT_OK) {
            return;
        }
        this.mBoxHandle = KmBox.Init(ipAddress);
        if (this.mBoxHandle == null) {
            return;
        }
        KMBOX_GetServiceInformationRes_J serviceInfoRes = new KMBOX_GetServiceInformationRes_J();
        KmBox.GetServiceInfo(this.mBoxHandle, serviceInfoRes);
        KMBOX_GetAuthStatusRes_J authModeRes = new KMBOX_GetAuthStatusRes_J();
        int authModeReturn = KmBox.GetAuthMode(this.mBoxHandle, authModeRes);
        System.out.println("Get Authentication Mode: " + authModeReturn);
        // A return of 307 gets exactly one immediate repeat of the query, before the deep-sleep
        // loop is considered.
        if (authModeReturn == 307) {
            authModeReturn = KmBox.GetAuthMode(this.mBoxHandle, authModeRes);
            System.out.println("Redirected. Calling GetAuthenticationMode again: " + authModeReturn);
        }
        // Device may be in deep sleep; retry for up to 10 seconds
        int retryCount = 0;
        // At most 10 further attempts, one second apart. If the sleep is interrupted, that pass
        // still counts, but the query is not repeated in it.
        while (authModeReturn == KMBOX_RESULT.KMBOX_RESULT_DEEP_SLEEP_NOW.value() && retryCount < 10) {
            try {
                Thread.sleep(1000L);
                authModeReturn = KmBox.GetAuthMode(this.mBoxHandle, authModeRes);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            retryCount++;
        }
        // If the result is still not OK after the retries, both the login flag and the stored mode
        // keep their defaults.
        if (authModeReturn == KMBOX_RESULT.KMBOX_RESULT_OK.value()) {
            System.out.println("Current Authentication Mode: " + authModeRes.getAuthType().toString());
            // Authentication types other than the four tested here leave the login flag false, but
            // they are still stored in mAuthMode below.
            if (authModeRes.getAuthType() == KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_LOCAL || authModeRes.getAuthType() == KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_NETWORK) {
                this.mIsLogInRequired = true;
            } else if (authModeRes.getAuthType() == KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_OFF || authModeRes.getAuthType() == KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_NOSETUP) {
                this.mIsLogInRequired = false;
            }
            this.mAuthMode = authModeRes.getAuthType();
        }
    }

    public boolean isLogInRequired() {
        return this.mIsLogInRequired;
    }

    /**
     * Returns the KmBox login result code. It returns 0 when the handle is null, when the device
     * mode is OFF or NOSETUP, or when isEnableLogIn is false; in those cases no request is sent.
     */
    public int boxLogin(boolean isEnableLogIn, String user, String pass, boolean IsLocalAuthentication) {
        int result = 0;
        KMBOX_HANDLE handle = this.mBoxHandle;
        if (handle != null) {
            int retCode = 0;
            // Both flags are cleared before the early return below, so a skipped login also leaves
            // the session marked as logged out, and exitBox will not call Logout.
            this.mIsLoggedIn = false;
            this.mIsAdmin = false;
            KMBOX_LoginReq_J loginReq = new KMBOX_LoginReq_J();
            if (this.mAuthMode == KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_OFF || this.mAuthMode == KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_NOSETUP || !isEnableLogIn) {
                return 0;
            }
            // The caller's local flag takes precedence over the device mode and always sends a
            // LOCAL request with the credentials.
            if (IsLocalAuthentication) {
                loginReq.setAuthType(KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_LOCAL);
                loginReq.setUserID(user);
                loginReq.setPassword(pass);
            } else if (this.mAuthMode == KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_OFF) {
                loginReq.setAuthType(KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_OFF);
            } else {
                // Otherwise the request follows the device mode: LOCAL stays LOCAL, and any other
                // mode that reaches here is sent as NETWORK.
                KMBOX_AUTHENTICATION_TYPE authType = this.mAuthMode;
                KMBOX_AUTHENTICATION_TYPE localType = KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_LOCAL;
                if (authType == localType) {
                    loginReq.setAuthType(localType);
                } else {
                    loginReq.setAuthType(KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_NETWORK);
                }
                loginReq.setUserID(user);
                loginReq.setPassword(pass);
            }
            retCode = KmBox.Login(this.mBoxHandle, loginReq);
            result = retCode;
            System.out.println("KMBOX Login Result: " + result);
            if (result == KMBOX_RESULT.KMBOX_RESULT_OK.value()) {
                this.mIsLoggedIn = true;
                // Only administrators are allowed to read the user list
                if (getUserList() != null) {
                    this.mIsAdmin = true;
                }
            }
        }
        return result;
    }

    public boolean isLoggedInUserAdmin() {
        return this.mIsAdmin;
    }

    /**
     * Maps a CustomBox onto an AddBox request and returns the KmBox result code, or -1 for null
     * input. The handle is passed without a null check.
     */
    public int addFolder(CustomBox folderInfo) {
        if (folderInfo != null) {
            KMBOX_AddBoxReq_J addBoxReq = new KMBOX_AddBoxReq_J();
            KMBOX_BoxInformationEntry_J boxInfoEntry = new KMBOX_BoxInformationEntry_J();
            KMBOX_BoxCommonEntry_J commEntry = new KMBOX_BoxCommonEntry_J();
            commEntry.setNumber(folderInfo.getNumber());
            // Name and owner are sent only when they are non-empty strings; otherwise those
            // request fields are left as the library sets them.
            if (folderInfo.getName() != null && folderInfo.getName().length() > 0) {
                commEntry.setName(folderInfo.getName());
            }
            if (folderInfo.getOwner() != null && folderInfo.getOwner().length() > 0) {
                commEntry.setOwner(folderInfo.getOwner());
            }
            // Only a NETWORK_USER owner also sends an owner domain. Owner types outside these
            // three leave the owner type unset.
            if (folderInfo.getOwnerType() == CustomBox.OWNER_TYPE.NO_OWNER) {
                commEntry.setOwnerType(KMBOX_BOX_OWNER_TYPE.KMBOX_BOX_OWNER_TYPE_NOSETUP);
            } else if (folderInfo.getOwnerType() == CustomBox.OWNER_TYPE.LOCAL_USER) {
                commEntry.setOwnerType(KMBOX_BOX_OWNER_TYPE.KMBOX_BOX_OWNER_TYPE_LOCAL_USER);
            } else if (folderInfo.getOwnerType() == CustomBox.OWNER_TYPE.NETWORK_USER) {
                commEntry.setOwnerType(KMBOX_BOX_OWNER_TYPE.KMBOX_BOX_OWNER_TYPE_NETWORK_USER);
                commEntry.setOwnerDomain(folderInfo.getOwnerDomain());
            }
            commEntry.setBoxType(KMBOX_BOX_TYPE.KMBOX_BOX_TYPE_USER);
            // A box password is sent only for a shared box; a private box is created without one.
            if (folderInfo.isPermitted()) {
                commEntry.setPermissionType(KMBOX_BOX_PERMISSION_SETTING_TYPE.KMBOX_BOX_PERMISSION_SETTING_TYPE_SHARED);
                boxInfoEntry.setBoxPassword(folderInfo.getPassword());
            } else {
                commEntry.setPermissionType(KMBOX_BOX_PERMISSION_SETTING_TYPE.KMBOX_BOX_PERMISSION_SETTING_TYPE_PRIVATE);
            }
            // The storage period is sent only when auto-delete is on.
            if (folderInfo.isAutoDeleted()) {
                boxInfoEntry.setAutoDelete(KMBOX_BOX_DOCUMENT_AUTO_DELETE_TYPE.KMBOX_BOX_DOCUMENT_AUTO_DELETE_TYPE_ON);
                boxInfoEntry.setStoragePeriod(folderInfo.getStoragePeriod());
            } else {
                boxInfoEntry.setAutoDelete(KMBOX_BOX_DOCUMENT_AUTO_DELETE_TYPE.KMBOX_BOX_DOCUMENT_AUTO_DELETE_TYPE_OFF);
            }
            boxInfoEntry.setOverWrite(folderInfo.isOverwrittenSetting() ? KMBOX_BOX_DOCUMENT_OVER_WRITE_TYPE.KMBOX_BOX_DOCUMENT_OVER_WRITE_TYPE_ON : KMBOX_BOX_DOCUMENT_OVER_WRITE_TYPE.KMBOX_BOX_DOCUMENT_OVER_WRITE_TYPE_OFF);
            boxInfoEntry.setDeleteAfterPrinted(folderInfo.isDeletedAfterPrint() ? KMBOX_ON_OFF.KMBOX_ON_OFF_ON : KMBOX_ON_OFF.KMBOX_ON_OFF_OFF);
            // The quota is passed unchanged, whereas getCustomBoxList and getBoxInfo divide the
            // sizes they read back by 1024.
            boxInfoEntry.setQuotaSize(folderInfo.getMaxQuota());
            boxInfoEntry.setCommonEntry(commEntry);
            addBoxReq.setBoxType(KMBOX_BOX_TYPE.KMBOX_BOX_TYPE_USER);
            addBoxReq.setEntry(boxInfoEntry);
            int rc = KmBox.AddBox(this.mBoxHandle, addBoxReq);
            System.out.println("Adding box... Result: " + rc);
            return rc;
        }
        return -1;
    }

    /**
     * Returns the maximum quota reported for the box number. It returns 0 when the handle is null,
     * the number is negative or the call fails, so a result of 0 cannot be told apart from a real
     * zero.
     */
    public int getUserBoxMaxQuota(int folderNum) {
        int ret;
        if ((this.mBoxHandle != null) && (folderNum >= 0)) {
            KMBOX_GetUserBoxMaxQuotaReq_J getUserBoxMaxQuotaReq = new KMBOX_GetUserBoxMaxQuotaReq_J();
            KMBOX_GetUserBoxMaxQuotaRes_J getUserBoxMaxQuotaRes = new KMBOX_GetUserBoxMaxQuotaRes_J();
            getUserBoxMaxQuotaReq.setBoxNum(folderNum);
            ret = KmBox.GetUserBoxMaxQuota(this.mBoxHandle, getUserBoxMaxQuotaReq, getUserBoxMaxQuotaRes);
            if (ret == KMBOX_RESULT.KMBOX_RESULT_OK.value()) {
                int result = getUserBoxMaxQuotaRes.getSize();
                return result;
            }
            return 0;
        }
        return 0;
    }

    /**
     * Returns login user name mapped to display name, sorted by login name; if two entries share a
     * login name, the later one wins. It returns null when the handle is null, the call fails, the
     * entry vector is null, or the vector is empty.
     */
    public TreeMap<String, String> getUserList() {
        if (this.mBoxHandle != null) {
            KMBOX_GetUserListRes_J userListres = new KMBOX_GetUserListRes_J();
            int ret = KmBox.GetUserList(this.mBoxHandle, userListres);
            System.out.println("Box GetUserList: " + ret);
            if (ret == KMBOX_RESULT.KMBOX_RESULT_OK.value()) {
                Vector_KMBOX_UserInfoEntry_J vecUserInfo = userListres.getEntry();
                if (vecUserInfo != null) {
                    long size = vecUserInfo.size();
                    TreeMap<String, String> userListMap = null;
                    if (size > 0) {
                        userListMap = new TreeMap<>();
                        for (int i = 0; i < size; i++) {
                            KMBOX_UserInfoEntry_J userInfo = vecUserInfo.get(i);
                            if (userInfo != null) {
                                userListMap.put(userInfo.getLoginUserName(), userInfo.getUserName());
                            }
                        }
                    }
                    // The native user-list buffer is released after its strings have been copied
                    // into the map; this runs only on the path where the entry vector was
                    // non-null.
                    KmBox.ReleaseUserListBuf(this.mBoxHandle);
                    return userListMap;
                }
            }
        }
        return null;
    }

    /**
     * Builds a map from box number to CustomBox for all user boxes, with one detail query per box.
     * It returns null when the handle is null or no box entries come back.
     */
    public TreeMap<Integer, CustomBox> getCustomBoxList() {
        if (this.mBoxHandle != null) {
            KMBOX_BoxReferenceEntry_J boxRefEntry = new KMBOX_BoxReferenceEntry_J();
            KMBOX_GetBoxInfoReq_J getReq = new KMBOX_GetBoxInfoReq_J();
            KMBOX_GetBoxInfoRes_J getRes = new KMBOX_GetBoxInfoRes_J();
            getReq.setBoxType(KMBOX_BOX_TYPE.KMBOX_BOX_TYPE_USER);
            int rc = KmBox.GetBoxInfo(this.mBoxHandle, getReq, getRes);
            // A failed GetBoxInfo is only logged; the response is still checked for entries below.
            if (rc != KMBOX_RESULT.KMBOX_RESULT_OK.value()) {
                System.out.println("GetBoxInfo error " + rc);
            }
            if (getRes.getBoxRefEntry() != null && getRes.getBoxRefEntry().size() > 0) {
                TreeMap<Integer, CustomBox> customBoxMap = new TreeMap<>();
                // Walks the entries from last to first. Because the map is keyed by box number,
                // the walk order does not affect the result; with duplicate numbers, the entry
                // nearer the front wins.
                for (int count = (int) getRes.getBoxRefEntry().size(); count - 1 >= 0; count--) {
                    KMBOX_BoxReferenceEntry_J boxRefEntry2 = getRes.getBoxRefEntry().get(count - 1);
                    CustomBox custombox = new CustomBox();
                    KMBOX_BoxReferenceEntry_J boxRefEntry3 = getRes.getBoxRefEntry().get(count - 1);
                    custombox.setName(boxRefEntry3.getCommonEntry().getName());
                    custombox.setNumber(boxRefEntry3.getCommonEntry().getNumber());
                    custombox.setOwner(boxRefEntry3.getCommonEntry().getOwner());
                    custombox.setAccessType(boxRefEntry3.getAccessType().value());
                    custombox.setDummy(false);
                    KMBOX_GetDetailBoxInfoReq_J getBoxReq = new KMBOX_GetDetailBoxInfoReq_J();
                    KMBOX_GetDetailBoxInfoRes_J getBoxRes = new KMBOX_GetDetailBoxInfoRes_J();
                    KMBOX_BoxIdentificationInfoEntry_J getBoxIdentityEntry = new KMBOX_BoxIdentificationInfoEntry_J();
                    getBoxIdentityEntry.setBoxNum(custombox.getNumber());
                    // The password sent here is whatever a newly constructed CustomBox returns,
                    // since it has not been set from the reference entry.
                    getBoxIdentityEntry.setBoxPassword(custombox.getPassword());
                    getBoxIdentityEntry.setBoxType(KMBOX_BOX_TYPE.KMBOX_BOX_TYPE_USER);
                    getBoxReq.setBoxIdEntry(getBoxIdentityEntry);
                    int rc2 = KmBox.GetDetailBoxInfo(this.mBoxHandle, getBoxReq, getBoxRes);
                    // An invalid-password result is accepted as well, so password-protected boxes
                    // are still listed. Boxes whose detail query fails in any other way are left
                    // out of the map.
                    if (rc2 == KMBOX_RESULT.KMBOX_RESULT_OK.value() || rc2 == KMBOX_RESULT.KMBOX_RESULT_INVALID_BOX_PASSWORD_ERROR.value()) {
                        // Sizes are converted with integer division by 1024, for example 5000
                        // becomes 4.
                        custombox.setUsedArea(getBoxRes.getEntry().getUsedSize() / 1024);
                        custombox.setMaxQuota(getBoxRes.getEntry().getQuotaSize() / 1024);
                        custombox.setDeletedAfterPrint(getBoxRes.getEntry().getDeleteAfterPrinted() == KMBOX_ON_OFF.KMBOX_ON_OFF_ON);
                        custombox.setAutoDeleted(getBoxRes.getEntry().getAutoDelete() == KMBOX_BOX_DOCUMENT_AUTO_DELETE_TYPE.KMBOX_BOX_DOCUMENT_AUTO_DELETE_TYPE_ON);
                        custombox.setStoragePeriod(getBoxRes.getEntry().getStoragePeriod());
                        customBoxMap.put(custombox.getNumber(), custombox);
                    }
                }
                return customBoxMap;
            }
            return null;
        }
        return null;
    }

    /**
     * Returns 1 when the handle is null or no boxes are listed. Otherwise it returns the highest
     * used number plus one, or the lowest gap when a logged-in user has gaps.
     */
    public int getDefaultBoxNumber() {
        int defaultNumber = 1;
        KMBOX_HANDLE handle = this.mBoxHandle;
        if (handle != null) {
            TreeMap<Integer, CustomBox> customboxListMap = getCustomBoxList();
            if (customboxListMap != null && !customboxListMap.isEmpty()) {
                TreeSet<Integer> usedBoxNumbers = new TreeSet<>();
                for (Integer boxNum : customboxListMap.keySet()) {
                    usedBoxNumbers.add(boxNum);
                }
                System.out.println("Used Box Num Set: " + usedBoxNumbers.toString());
                TreeSet<Integer> freeBoxNumbers = new TreeSet<>();
                int usedBoxNum = usedBoxNumbers.last().intValue();
                System.out.println("Highest Used: " + usedBoxNum);
                // When the highest number equals the count of used numbers, the numbers 1..n are
                // contiguous; {1,2,3} gives 4. When no one is logged in, gaps are ignored and
                // highest+1 is used: {1,2,5} gives 6.
                if (usedBoxNum == usedBoxNumbers.size() || !this.mIsLoggedIn) {
                    // If the highest used number is 1000 or more, the result falls back to 1.
                    if (usedBoxNum >= MAX_BOX_NUMBER) {
                        defaultNumber = 1;
                    } else {
                        defaultNumber = usedBoxNum + 1;
                    }
                } else if (usedBoxNum != usedBoxNumbers.size()) {
                    // There is a gap in the used numbers; pick the lowest free one
                    for (int i = 1; i <= usedBoxNum; i++) {
                        freeBoxNumbers.add(Integer.valueOf(i));
                    }
                    // Candidates are 1..highest minus the used numbers: for {1,2,5}, the highest
                    // is 5 and the count is 3, {1..5} minus {1,2,5} leaves {3,4}, and 3 is
                    // returned.
                    freeBoxNumbers.removeAll(usedBoxNumbers);
                    System.out.println("Free Box Num Set: " + freeBoxNumbers.toString());
                    defaultNumber = freeBoxNumbers.first().intValue();
                }
                System.out.println("First Free Box Num: " + defaultNumber);
            }
        }
        return defaultNumber;
    }

    /**
     * Fills the detail fields of info in place and returns the KmBox result code. Unlike
     * getCustomBoxList, any non-OK result, including an invalid password, leaves info unchanged.
     */
    public int getBoxInfo(CustomBox info) {
        KMBOX_GetDetailBoxInfoReq_J getBoxReq = new KMBOX_GetDetailBoxInfoReq_J();
        KMBOX_GetDetailBoxInfoRes_J getBoxRes = new KMBOX_GetDetailBoxInfoRes_J();
        KMBOX_BoxIdentificationInfoEntry_J getBoxIdentityEntry = new KMBOX_BoxIdentificationInfoEntry_J();
        getBoxIdentityEntry.setBoxNum(info.getNumber());
        getBoxIdentityEntry.setBoxPassword(info.getPassword());
        getBoxIdentityEntry.setBoxType(KMBOX_BOX_TYPE.KMBOX_BOX_TYPE_USER);
        getBoxReq.setBoxIdEntry(getBoxIdentityEntry);
        int rc = KmBox.GetDetailBoxInfo(this.mBoxHandle, getBoxReq, getBoxRes);
        if (rc == KMBOX_RESULT.KMBOX_RESULT_OK.value()) {
            info.setDeletedAfterPrint(getBoxRes.getEntry().getDeleteAfterPrinted() == KMBOX_ON_OFF.KMBOX_ON_OFF_ON);
            info.setAutoDeleted(getBoxRes.getEntry().getAutoDelete() == KMBOX_BOX_DOCUMENT_AUTO_DELETE_TYPE.KMBOX_BOX_DOCUMENT_AUTO_DELETE_TYPE_ON);
            info.setStoragePeriod(getBoxRes.getEntry().getStoragePeriod());
            // Used size and quota are stored after integer division by 1024, matching
            // getCustomBoxList.
            info.setUsedArea(getBoxRes.getEntry().getUsedSize() / 1024);
            info.setMaxQuota(getBoxRes.getEntry().getQuotaSize() / 1024);
            return rc;
        }
        return rc;
    }

    /**
     * Returns the number of thumbnail entries for the box, or 0 when the call fails.
     */
    public int getBoxThumbnailListCount(CustomBox info) {
        int result = 0;
        KMBOX_GetDocThumbnailReq_J getDocThumbnailReq = new KMBOX_GetDocThumbnailReq_J();
        KMBOX_GetDocThumbnailRes_J getDocThumbnailRes = new KMBOX_GetDocThumbnailRes_J();
        getDocThumbnailReq.getEntry().setBoxNum(info.getNumber());
        getDocThumbnailReq.getEntry().setBoxPassword(info.getPassword());
        getDocThumbnailReq.getEntry().setBoxType(KMBOX_BOX_TYPE.KMBOX_BOX_TYPE_USER);
        int rc = KmBox.GetDocThumbnail(this.mBoxHandle, getDocThumbnailReq, getDocThumbnailRes);
        if (rc == KMBOX_RESULT.KMBOX_RESULT_OK.value()) {
            result = (int) getDocThumbnailRes.getEntry().size();
        }
        // The thumbnail buffer is released on every path, after the count has been read.
        KmBox.ReleaseDocThumbnailBuf(this.mBoxHandle);
        return result;
    }

    public boolean checkThumbnailSupport(CustomBox boxInfo) {
        KMBOX_GetDocThumbnailReq_J getDocThumbnailReq = new KMBOX_GetDocThumbnailReq_J();
        KMBOX_GetDocThumbnailRes_J getDocThumbnailRes = new KMBOX_GetDocThumbnailRes_J();
        getDocThumbnailReq.getEntry().setBoxNum(boxInfo.getNumber());
        getDocThumbnailReq.getEntry().setBoxPassword(boxInfo.getPassword());
        getDocThumbnailReq.getEntry().setBoxType(KMBOX_BOX_TYPE.KMBOX_BOX_TYPE_USER);
        int rc = KmBox.GetDocThumbnail(this.mBoxHandle, getDocThumbnailReq, getDocThumbnailRes);
        // Only NOT_SUPPORTED counts as lacking support; any other result, including password or
        // access errors, returns true.
        boolean result = rc != KMBOX_RESULT.KMBOX_RESULT_NOT_SUPPORTED_ERROR.value();
        KmBox.ReleaseDocThumbnailBuf(this.mBoxHandle);
        return result;
    }

    /**
     * Returns the number of document entries in the box, or 0 when GetDocInfo fails.
     */
    public int getBoxListCount(CustomBox info) {
        int result = 0;
        KMBOX_GetDocInfoReq_J getDocInfoReq = new KMBOX_GetDocInfoReq_J();
        KMBOX_GetDocInfoRes_J getDocInfoRes = new KMBOX_GetDocInfoRes_J();
        getDocInfoReq.getEntry().setBoxNum(info.getNumber());
        getDocInfoReq.getEntry().setBoxPassword(info.getPassword());
        getDocInfoReq.getEntry().setBoxType(KMBOX_BOX_TYPE.KMBOX_BOX_TYPE_USER);
        int rc = KmBox.GetDocInfo(this.mBoxHandle, getDocInfoReq, getDocInfoRes);
        if (rc == KMBOX_RESULT.KMBOX_RESULT_OK.value()) {
            result = (int) getDocInfoRes.getEntry().size();
        }
        return result;
    }

    public ArrayList<String> getNetworkDomains() {
        ArrayList<String> domains = new ArrayList<>();
        return domains;
    }

    public Pair<Integer, Integer> getBoxUsageRestrictionRangeMax() {
        // The minimum is fixed at 1, and the maximum is the quota reported for box number 0. It is
        // 0 when that query fails, and its units are as KmBox returns them, with no division by
        // 1024.
        Pair<Integer, Integer> maxQuotaRange = new Pair<>(1, Integer.valueOf(getUserBoxMaxQuota(0)));
        return maxQuotaRange;
    }

    /**
     * Logout runs only after a successful boxLogin, and always before Exit, while the handle is
     * still open.
     */
    public void exitBox() {
        if (this.mIsLoggedIn) {
            KmBox.Logout(this.mBoxHandle);
        }
        KMBOX_HANDLE handle = this.mBoxHandle;
        if (handle != null) {
            KmBox.Exit(handle);
        }
    }

    /**
     * Returns true only if a login with the global credentials succeeds and the box's document
     * list can then be read using the box's password. The login step resets the session and admin
     * flags as a side effect.
     */
    public boolean checkBoxPassword(Activity activity, CustomBox boxInfo) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(activity);
        // The "userLoginSwitch" preference, default false, becomes isEnableLogIn; when it is
        // false, boxLogin returns 0 without sending a request.
        boolean IsLogInRequire = sharedPref.getBoolean("userLoginSwitch", false);
        int rc = boxLogin(IsLogInRequire, Globals.userName, Globals.password, Globals.bLocalAuthentication);
        if (rc != KMBOX_RESULT.KMBOX_RESULT_OK.value()) {
            return false;
        }
        KMBOX_GetDocInfoReq_J getDocInfoReq = new KMBOX_GetDocInfoReq_J();
        KMBOX_GetDocInfoRes_J getDocInfoRes = new KMBOX_GetDocInfoRes_J();
        getDocInfoReq.getEntry().setBoxNum(boxInfo.getNumber());
        getDocInfoReq.getEntry().setBoxPassword(boxInfo.getPassword());
        getDocInfoReq.getEntry().setBoxType(KMBOX_BOX_TYPE.KMBOX_BOX_TYPE_USER);
        int rc2 = KmBox.GetDocInfo(getBoxHandle(), getDocInfoReq, getDocInfoRes);
        if (rc2 == KMBOX_RESULT.KMBOX_RESULT_OK.value()) {
            return true;
        }
        return false;
    }

    public KMBOX_HANDLE getBoxHandle() {
        return this.mBoxHandle;
    }

    /**
     * The same bound at which getDefaultBoxNumber falls back to 1.
     */
    public int getBoxNumberRangeMax() {
        return MAX_BOX_NUMBER;
    }
}
