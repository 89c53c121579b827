// Stand-in for the device SDK's print setting interface (KmDevPrnSet): answers from the stand-in
// device started for the handle's host.
package jp.co.tellatro.hypasw.devset.prnset;

import standin.device.Constants;
import standin.device.Device;

/** Reads the print setting capabilities (the duplex print type) of the device. */
public class KmDevPrnSet {
    public static final int KMDEVPRNSET_STATUS_OK = 0;
    private static final int KMDEVPRNSET_STATUS_CONNECTION_ERROR = 28;
    private static final int KMDEVPRNSET_STATUS_NOT_INITIALIZED_ERROR = -1;
    private static final int KMDEVPRNSET_STATUS_AUTHENTICATION_ERROR = 1000;

    /** A handle for a host (a bare address or an https URL); null for a null host. */
    public static KMDEVPRNSET_HANDLE KMDEVPRNSET_Init(String host) {
        return host == null ? null : new KMDEVPRNSET_HANDLE(host);
    }

    public static int KMDEVPRNSET_Exit(KMDEVPRNSET_HANDLE handle) {
        return handle == null ? KMDEVPRNSET_STATUS_NOT_INITIALIZED_ERROR : KMDEVPRNSET_STATUS_OK;
    }

    /** Sets the login token; a token the device does not know is refused. */
    public static int KMDEVPRNSET_SetToken(KMDEVPRNSET_HANDLE handle, String token) {
        if (handle == null) {
            return KMDEVPRNSET_STATUS_NOT_INITIALIZED_ERROR;
        }
        Device device = Device.lookup(handle.host);
        if (device == null) {
            return KMDEVPRNSET_STATUS_CONNECTION_ERROR;
        }
        if (token != null && device.user(token) == null) {
            return KMDEVPRNSET_STATUS_AUTHENTICATION_ERROR;
        }
        handle.token = token;
        return KMDEVPRNSET_STATUS_OK;
    }

    /** Fills the duplex print type of the profile ("NULL" when the device prints one side only). */
    public static int KMDEVPRNSET_GetPrintSettingCapability(KMDEVPRNSET_HANDLE handle, KMDEVPRNSET_PRINT_SETTING_ENTRY_TYPE type,
            KMDEVPRNSET_PrintSettingCapabilityEntryCont cont) {
        if (handle == null) {
            return KMDEVPRNSET_STATUS_NOT_INITIALIZED_ERROR;
        }
        Device device = Device.lookup(handle.host);
        if (device == null) {
            return KMDEVPRNSET_STATUS_CONNECTION_ERROR;
        }
        if (!device.authMode().equals("OFF") && device.user(handle.token) == null) {
            return KMDEVPRNSET_STATUS_AUTHENTICATION_ERROR;
        }
        KMDEVPRNSET_DUPLEX_PRINT_TYPE duplex = Constants.of(KMDEVPRNSET_DUPLEX_PRINT_TYPE.class, device.profile().duplexPrint());
        cont.print_setting_capability.printer_page_set.paper.duplex_print.duplex_print.value =
                duplex == null ? KMDEVPRNSET_DUPLEX_PRINT_TYPE.KMDEVPRNSET_DUPLEX_PRINT_TYPE_NULL : duplex;
        return KMDEVPRNSET_STATUS_OK;
    }
}
