// Stand-in for the device SDK's system setting interface (KmDevSysSet): answers from the stand-in
// device started for the handle's host.
package jp.co.tellatro.hypasw.devset.sysset;

import standin.device.Device;

/** Reads the system setting capabilities (NFC) of the device. */
public class KmDevSysSet implements KmDevSysSetConstants {
    private static final int KMDEVSYSSET_STATUS_CONNECTION_ERROR = 28;
    private static final int KMDEVSYSSET_STATUS_NOT_INITIALIZED_ERROR = -1;

    /** A handle for a host (a bare address or an https URL); null for a null host. */
    public static KMDEVSYSSET_HANDLE KMDEVSYSSET_Init(String host) {
        return host == null ? null : new KMDEVSYSSET_HANDLE(host);
    }

    /** Fills the NFC capability: present when the profile says the device has NFC, else null. */
    public static int KMDEVSYSSET_GetSystemSettingCapability(KMDEVSYSSET_HANDLE handle, KMDEVSYSSET_SYSTEM_SETTING_ENTRY_TYPE type,
            KMDEVSYSSET_SystemSettingCapabilityEntryCont cont) {
        if (handle == null) {
            return KMDEVSYSSET_STATUS_NOT_INITIALIZED_ERROR;
        }
        Device device = Device.lookup(handle.host);
        if (device == null) {
            return KMDEVSYSSET_STATUS_CONNECTION_ERROR;
        }
        cont.system_setting_capability.nfc_setting = device.profile().nfc() ? new KMDEVSYSSET_NfcSettingCapabilityEntry() : null;
        return KMDEVSYSSET_STATUS_OK;
    }
}
