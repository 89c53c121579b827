/*
 * Queries a printer's scan-to-print finishing capabilities and converts them into small integer
 * IDs for the caller. The constructor opens a KmScn session to https plus the given address and
 * logs in at once, recording in mAuthenticated whether the session may be used. Each list method
 * then issues its own capability request. It returns items only when that flag is set and the
 * request succeeded, and otherwise returns an empty list. Static helpers map staple, punch
 * position and punch mode values to IDs, and a tray name to an output bin.
 */
package com.galmerio.externalpanellib.util;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import com.galmerio.externalpanellib.Globals;

import java.util.ArrayList;

import jp.co.tellatro.hypasw.scan.KMSCNGetAuthModeStruct_J;
import jp.co.tellatro.hypasw.scan.KMSCNLoginReq;
import jp.co.tellatro.hypasw.scan.KMSCN_AUTHENTICATION;
import jp.co.tellatro.hypasw.scan.KMSCN_GetScanToPrintCapabilityRes;
import jp.co.tellatro.hypasw.scan.KMSCN_HANDLE;
import jp.co.tellatro.hypasw.scan.KMSCN_OUTPUT_BIN;
import jp.co.tellatro.hypasw.scan.KMSCN_PUNCH_MODE_TYPE;
import jp.co.tellatro.hypasw.scan.KMSCN_PUNCH_MODE_TYPE_Array;
import jp.co.tellatro.hypasw.scan.KMSCN_PUNCH_MODE_TYPE_Pointer;
import jp.co.tellatro.hypasw.scan.KMSCN_PUNCH_POSITION_TYPE;
import jp.co.tellatro.hypasw.scan.KMSCN_PUNCH_POSITION_TYPE_Array;
import jp.co.tellatro.hypasw.scan.KMSCN_PUNCH_POSITION_TYPE_Pointer;
import jp.co.tellatro.hypasw.scan.KMSCN_RESULT;
import jp.co.tellatro.hypasw.scan.KMSCN_STAPLE_POSITION_TYPE;
import jp.co.tellatro.hypasw.scan.KMSCN_STAPLE_POSITION_TYPE_Array;
import jp.co.tellatro.hypasw.scan.KMSCN_STAPLE_POSITION_TYPE_Pointer;
import jp.co.tellatro.hypasw.scan.KmScn;

public class KmScanUtil {
    /**
     * Session handle from KmScn.Init; when Init fails it is null, login does nothing, and the list
     * methods still pass it to the capability call.
     */
    KMSCN_HANDLE mHandle;
    Context mContext;
    String mIpAddress;
    /**
     * False by default. It becomes true when login succeeds, or when the device reports
     * authentication OFF or NO_SETUP, and stays false in every other case, including a null handle
     * or a failed auth mode query.
     */
    boolean mAuthenticated;

    public KmScanUtil(Context context, String ip) {
        mIpAddress = ip;
        mHandle = KmScn.Init("https://" + mIpAddress);
        mContext = context;

        // Login runs only here, so mAuthenticated is settled for this instance once construction
        // returns and is never refreshed.
        login();
    }

    private void login() {
        if (mHandle != null) {

            KMSCNGetAuthModeStruct_J authModeStruct = new KMSCNGetAuthModeStruct_J();

            if (KmScn.GetAuthMode(mHandle, authModeStruct) == KMSCN_RESULT.KMSCN_RESULT_OK.value()) {

                System.out.println("Current Authentication Mode: " + authModeStruct.getAuthenticationMode().toString());
                KMSCN_AUTHENTICATION auth = authModeStruct.getAuthenticationMode();

                // Credentials from Globals are sent only when the userLoginSwitch preference is on
                // and the device uses LOCAL or NETWORK authentication; the device's own method is
                // echoed back in the request.
                if (PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean("userLoginSwitch", false) &&
                        ( auth == KMSCN_AUTHENTICATION.KMSCN_AUTHENTICATION_LOCAL ||
                        auth == KMSCN_AUTHENTICATION.KMSCN_AUTHENTICATION_NETWORK)) {
                    KMSCNLoginReq loginReq = new KMSCNLoginReq();
                    loginReq.setAuthenticationMethod(auth);
                    loginReq.setUserId(Globals.userName);
                    loginReq.setPassword(Globals.password);

                    int nRet = KmScn.KMSCNLogin(mHandle, loginReq);
                    // Any non-OK login result leaves the instance unauthenticated.
                    mAuthenticated = nRet == KMSCN_RESULT.KMSCN_RESULT_OK.value() ? true : false;
                }
                else if (auth == KMSCN_AUTHENTICATION.KMSCN_AUTHENTICATION_OFF ||
                        auth == KMSCN_AUTHENTICATION.KMSCN_AUTHENTICATION_NO_SETUP) {
                    // No login request is sent when authentication is OFF or NO_SETUP, yet the
                    // session is treated as usable.
                    mAuthenticated = true;
                }

            }

        }
    }

    public ArrayList<Integer> getSupportedStapleList() {
        KMSCN_GetScanToPrintCapabilityRes scan_to_print_cap_res = new KMSCN_GetScanToPrintCapabilityRes();
        // The capability request goes out before the authentication check, so it is sent even for
        // an unauthenticated instance; its result is then discarded.
        int nRetCode = KmScn.KMSCNGetScanToPrintCapability(mHandle, scan_to_print_cap_res);
        ArrayList<Integer> staples = new ArrayList<>();

        if (mAuthenticated && nRetCode == KMSCN_RESULT.KMSCN_RESULT_OK.value()) {
            // The staple list arrives as a pointer object plus a separate count. The pointer is
            // wrapped as an array and read for exactly num_staple items, and a null pointer yields
            // an empty list.
            KMSCN_STAPLE_POSITION_TYPE_Pointer staple_pointer = scan_to_print_cap_res.getCopy_setting_capability().getFinishing_process_setting().getStaple();

            if (null != staple_pointer) {
                KMSCN_STAPLE_POSITION_TYPE_Array punchMode = KMSCN_STAPLE_POSITION_TYPE_Array.frompointer(staple_pointer);
                int arraySize = scan_to_print_cap_res.getCopy_setting_capability().getFinishing_process_setting().getNum_staple();
                for (int i = 0; i < arraySize; i++) {
                    KMSCN_STAPLE_POSITION_TYPE stapleType = punchMode.getitem(i);
                    Log.d("S/P STAPLE ", stapleType.toString());
                    // Each item passes through getStapleID, so unrecognised positions appear as 0,
                    // and duplicates are kept in device order.
                    staples.add(getStapleID(stapleType));
                }
            }
        }
        return staples;
    }

    public ArrayList<Integer> getSupportedPunchPositionList() {
        KMSCN_GetScanToPrintCapabilityRes scan_to_print_cap_res = new KMSCN_GetScanToPrintCapabilityRes();
        // Uses the same request and checks as getSupportedStapleList; because each list method
        // sends its own request, calling all three makes three requests.
        int nRetCode = KmScn.KMSCNGetScanToPrintCapability(mHandle, scan_to_print_cap_res);
        ArrayList<Integer> punches = new ArrayList<>();

        if (mAuthenticated && nRetCode == KMSCN_RESULT.KMSCN_RESULT_OK.value()) {
            KMSCN_PUNCH_POSITION_TYPE_Pointer pos_pointer = scan_to_print_cap_res.getCopy_setting_capability().getFinishing_process_setting().getPunch_position();

            if (null != pos_pointer) {
                KMSCN_PUNCH_POSITION_TYPE_Array punchMode = KMSCN_PUNCH_POSITION_TYPE_Array.frompointer(pos_pointer);
                // The count comes from num_punch_position and is paired with the punch_position
                // pointer.
                int arraySize = scan_to_print_cap_res.getCopy_setting_capability().getFinishing_process_setting().getNum_punch_position();
                for (int i = 0; i < arraySize; i++) {
                    KMSCN_PUNCH_POSITION_TYPE posType = punchMode.getitem(i);
                    Log.d("S/P PUNCH POSITION ", posType.toString());
                    punches.add(getPunchID(posType));
                }
            }
        }
        return punches;
    }

    public ArrayList<Integer> getSupportedPunchModeList() {
        KMSCN_GetScanToPrintCapabilityRes scan_to_print_cap_res = new KMSCN_GetScanToPrintCapabilityRes();
        int nRetCode = KmScn.KMSCNGetScanToPrintCapability(mHandle, scan_to_print_cap_res);
        ArrayList<Integer> punchModes = new ArrayList<>();

        if (mAuthenticated && nRetCode == KMSCN_RESULT.KMSCN_RESULT_OK.value()) {
            KMSCN_PUNCH_MODE_TYPE_Pointer mode_pointer = scan_to_print_cap_res.getCopy_setting_capability().getFinishing_process_setting().getPunch();

            if (null != mode_pointer) {
                KMSCN_PUNCH_MODE_TYPE_Array punchMode = KMSCN_PUNCH_MODE_TYPE_Array.frompointer(mode_pointer);
                // The count comes from num_punch and is paired with the punch pointer; items map
                // through getPunchModeID.
                int arraySize = scan_to_print_cap_res.getCopy_setting_capability().getFinishing_process_setting().getNum_punch();
                for (int i = 0; i < arraySize; i++) {
                    KMSCN_PUNCH_MODE_TYPE modeType = punchMode.getitem(i);
                    Log.d("S/P PUNCH MODE ", modeType.toString());
                    punchModes.add(getPunchModeID(modeType));
                }
            }
        }
        return punchModes;
    }

    /**
     * Maps LEFT, TOP, RIGHT and BOTTOM to 1 through 4 in that order; any other value, including
     * null, returns 0.
     */
    public static int getPunchID(KMSCN_PUNCH_POSITION_TYPE punch) {
        if (punch == KMSCN_PUNCH_POSITION_TYPE.KMSCN_PUNCH_POSITION_TYPE_LEFT) {
            return 1;
        } else if (punch == KMSCN_PUNCH_POSITION_TYPE.KMSCN_PUNCH_POSITION_TYPE_TOP) {
            return 2;
        } else if (punch == KMSCN_PUNCH_POSITION_TYPE.KMSCN_PUNCH_POSITION_TYPE_RIGHT) {
            return 3;
        } else if (punch == KMSCN_PUNCH_POSITION_TYPE.KMSCN_PUNCH_POSITION_TYPE_BOTTOM) {
            return 4;
        }
        return 0;
    }

    /**
     * Maps TWO, THREE, FOUR, MAIN and SUB to 1 through 5, e.g. THREE gives 2, and any unlisted
     * value gives 0.
     */
    public static int getPunchModeID(KMSCN_PUNCH_MODE_TYPE mode) {
        if (mode == KMSCN_PUNCH_MODE_TYPE.KMSCN_PUNCH_MODE_TYPE_TWO) {
            return 1;
        } else if (mode == KMSCN_PUNCH_MODE_TYPE.KMSCN_PUNCH_MODE_TYPE_THREE) {
            return 2;
        } else if (mode == KMSCN_PUNCH_MODE_TYPE.KMSCN_PUNCH_MODE_TYPE_FOUR) {
            return 3;
        } else if (mode == KMSCN_PUNCH_MODE_TYPE.KMSCN_PUNCH_MODE_TYPE_MAIN) {
            return 4;
        } else if (mode == KMSCN_PUNCH_MODE_TYPE.KMSCN_PUNCH_MODE_TYPE_SUB) {
            return 5;
        }
        return 0;
    }

    /**
     * The IDs do not follow the order of the checks: FRONT is 1, BOOKLET 2 and BACK 3, then LEFT
     * through TWO run from 4 to 11, and unlisted values give 0. Callers that compare against these
     * IDs depend on this exact numbering.
     */
    public static int getStapleID(KMSCN_STAPLE_POSITION_TYPE staple) {
        if (staple == KMSCN_STAPLE_POSITION_TYPE.KMSCN_STAPLE_POSITION_TYPE_FRONT) {
            return 1;
        } else if (staple == KMSCN_STAPLE_POSITION_TYPE.KMSCN_STAPLE_POSITION_TYPE_BACK) {
            return 3;
        } else if (staple == KMSCN_STAPLE_POSITION_TYPE.KMSCN_STAPLE_POSITION_TYPE_BOOKLET) {
            return 2;
        } else if (staple == KMSCN_STAPLE_POSITION_TYPE.KMSCN_STAPLE_POSITION_TYPE_LEFT) {
            return 4;
        } else if (staple == KMSCN_STAPLE_POSITION_TYPE.KMSCN_STAPLE_POSITION_TYPE_RIGHT) {
            return 5;
        } else if (staple == KMSCN_STAPLE_POSITION_TYPE.KMSCN_STAPLE_POSITION_TYPE_UPPER) {
            return 6;
        } else if (staple == KMSCN_STAPLE_POSITION_TYPE.KMSCN_STAPLE_POSITION_TYPE_UPPER_LEFT) {
            return 7;
        } else if (staple == KMSCN_STAPLE_POSITION_TYPE.KMSCN_STAPLE_POSITION_TYPE_UPPER_RIGHT) {
            return 8;
        } else if (staple == KMSCN_STAPLE_POSITION_TYPE.KMSCN_STAPLE_POSITION_TYPE_LOWER_LEFT) {
            return 9;
        } else if (staple == KMSCN_STAPLE_POSITION_TYPE.KMSCN_STAPLE_POSITION_TYPE_LOWER_RIGHT) {
            return 10;
        } else if (staple == KMSCN_STAPLE_POSITION_TYPE.KMSCN_STAPLE_POSITION_TYPE_TWO) {
            return 11;
        }

        return 0;
    }

    /**
     * Tray names must match exactly, including case. TRAY_B and any unrecognised name both yield
     * KMSCN_OUTPUT_BIN_FINISHER_TRAY, e.g. "tray_a" falls through to it. A null mainTray throws
     * NullPointerException at the first equals call.
     */
    public static KMSCN_OUTPUT_BIN getOuputBin(String mainTray) {

        if (mainTray.equals("TRAY_LEFT"))
            return KMSCN_OUTPUT_BIN.KMSCN_OUTPUT_BIN_FINISHER_TRAY_LEFT;

        else if (mainTray.equals("TRAY_UPPER_LEFT"))
            return KMSCN_OUTPUT_BIN.KMSCN_OUTPUT_BIN_FINISHER_TRAY_UPPER_LEFT;

        else if (mainTray.equals("TRAY_A"))
            return KMSCN_OUTPUT_BIN.KMSCN_OUTPUT_BIN_FINISHER_TRAY_A;

        else if (mainTray.equals("TRAY_B"))
            return KMSCN_OUTPUT_BIN.KMSCN_OUTPUT_BIN_FINISHER_TRAY;

        else if (mainTray.equals("TRAY_C"))
            return KMSCN_OUTPUT_BIN.KMSCN_OUTPUT_BIN_FINISHER_TRAY_C;
        else
            return KMSCN_OUTPUT_BIN.KMSCN_OUTPUT_BIN_FINISHER_TRAY;

    }
}
